/*
 * Registers a fragment-scoped subcomponent that injects DocumentFragment. Its factory is placed in
 * a class-keyed multibound map, which the dispatching Android injector reads to pick the factory
 * for this fragment type.
 */
package ru.obnovex.feature.document.main;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

/**
 * This module is declared, so that Dagger can generate {@code
 * DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent}.
 */
@dagger.Module(subcomponents = DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent
.class)
public abstract class DocumentModule_DocumentFragment$app_scProdRelease {
  private DocumentModule_DocumentFragment$app_scProdRelease() {}

  /**
   * The map key is DocumentFragment.class; a duplicate key in the same component fails the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DocumentFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface DocumentFragmentSubcomponent extends AndroidInjector<DocumentFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentFragment> {}
  }
}
