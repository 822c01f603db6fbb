/*
 * Base module that stores the object it was built for in a final field for subclasses.
 */
package au.com.cyvetro.gavl.ui.fragment.base;

public abstract class ComponentModule<T> {

  protected final T module;

  public ComponentModule(T module) {
    this.module = module;
  }
}
