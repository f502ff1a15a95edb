package app.home.handlers;

/**
 * The name app.di.ActivityComponentBase lists for the HomeFragment injector; it is
 * FragmentComponent.
 */
public interface HomeFragmentInjector extends FragmentComponent {
}
