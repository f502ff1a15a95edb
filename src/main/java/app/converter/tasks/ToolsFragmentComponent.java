/*
 * Injects a ConverterToolsFragment; ToolsFragmentBase calls it once when attached.
 */
package app.converter.tasks;

public interface ToolsFragmentComponent {
    void inject(ConverterToolsFragment toolsFragment);
}
