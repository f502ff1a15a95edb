package app.rating;

/**
 * Listed by the fragment component base for the rating dialog; RatingDialog is a plain
 * DialogFragment with nothing injected, so it asks for no member.
 */
public interface RatingFragmentInjector {
}
