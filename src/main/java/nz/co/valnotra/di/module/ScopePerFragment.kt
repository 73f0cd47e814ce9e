/*
 * Dagger scope: bindings marked with it live once per scoped component.
 */
package nz.co.valnotra.di.module

import javax.inject.Scope

@Scope
annotation class ScopePerFragment
