/*
 * Declares a fragment-scoped subcomponent whose only task is to inject a DocumentCountryFragment.
 * Its factory is entered into a map keyed by the fragment class, so a dispatching Android injector
 * can look up the right factory when that fragment asks to be injected.
 */
package ru.obnovex.feature.document.country;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

/**
 * This module is declared, so that Dagger can generate {@code
 * DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent}.
 */
@dagger.Module(subcomponents = DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent
.class)
public abstract class DocumentCountryModule_DocumentCountryFragment$app_scProdRelease {
  private DocumentCountryModule_DocumentCountryFragment$app_scProdRelease() {}

  /**
   * Adds the subcomponent factory to the multibound map under DocumentCountryFragment.class.
   * Dagger rejects a second binding with the same class key in one component.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentCountryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DocumentCountryFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface DocumentCountryFragmentSubcomponent extends AndroidInjector<DocumentCountryFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentCountryFragment> {}
  }
}
