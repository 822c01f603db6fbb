/*
 * Builds an activity's component: App.resolveBuilder supplies it, callers set the Holder module,
 * then build the ActivityProvider.
 */
package au.com.cyvetro.gavl.ui.activity.base;

public interface ComponentBuilder<M extends Holder, C extends ActivityProvider> {

    ComponentBuilder<M, C> setModule(M module);

    C build();

}
