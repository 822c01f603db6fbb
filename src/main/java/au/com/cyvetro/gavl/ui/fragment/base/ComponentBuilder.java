/*
 * Builder contract a ComponentProvider hands out: module takes the fragment's module and returns
 * the builder for chaining, then build creates the injector.
 */
package au.com.cyvetro.gavl.ui.fragment.base;

public interface ComponentBuilder<M extends ComponentModule, C extends FragmentInjector> {

  ComponentBuilder<M, C> module(M module);

  C build();

}
