/*
 * Dagger module with no provider methods, so it contributes no bindings.
 */
package right.apps.photo.map.di

import dagger.Module

@Module
class BindingModule
