/*
 * Immutable value pair: both fields are final, set once in the constructor, and title is stored
 * exactly as given.
 */
package app.menu;

/**
 * One entry of the file rows' more menu (ConvertersKt.showMoreInfoDialog): its position and title.
 */
public final class MenuAction {
    public final int position;
    public final String title;

    public MenuAction(int position, String title) {
        this.position = position;
        this.title = title;
    }
}
