/*
 * Dagger component built from BindingModule that also serves as a DataBindingComponent for Android
 * data binding.
 */
package right.apps.photo.map.di;

import androidx.databinding.DataBindingComponent;

import dagger.Component;

@Component(modules = {BindingModule.class})
public interface BindingComponent extends DataBindingComponent {
}
