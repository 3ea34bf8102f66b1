/*
 * Generic factory for WidgetAdapterPart, parameterised by a data type and a widget type able to
 * bind that data or one of its supertypes.
 */
package right.apps.photo.map.ui.common.view.partedadapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import right.apps.photo.map.BaseContext;

public final class WidgetAdapterPart_Factory<DATA, WIDGET extends AdapterWidget<? super DATA>>
    implements Factory<WidgetAdapterPart<DATA, WIDGET>> {
  private final Provider<BaseContext> baseContextProvider;

  private final Provider<WIDGET> widgetProvider;

  public WidgetAdapterPart_Factory(
      Provider<BaseContext> baseContextProvider,
      Provider<WIDGET> widgetProvider) {
    this.baseContextProvider = baseContextProvider;
    this.widgetProvider = widgetProvider;
  }

  @Override
  public WidgetAdapterPart<DATA, WIDGET> get() {
    // The BaseContext is resolved once per part, but the widget provider is passed on unresolved,
    // so the part itself decides when and how often to call get() for widgets.
    return new WidgetAdapterPart<DATA, WIDGET>(
        baseContextProvider.get(), widgetProvider);
  }

  /**
   * Type parameters are inferred at the call site; with no members injector, the part is
   * configured only through its constructor.
   */
  public static <DATA, WIDGET extends AdapterWidget<? super DATA>
          >
      Factory<WidgetAdapterPart<DATA, WIDGET>> create(
          Provider<BaseContext> baseContextProvider,
          Provider<WIDGET> widgetProvider) {
    return new WidgetAdapterPart_Factory<DATA, WIDGET>(
        baseContextProvider, widgetProvider);
  }
}
