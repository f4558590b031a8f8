/*
 * A separate scope annotation built like ActivityScope, so its bindings are kept apart from those
 * scoped there.
 */
package com.lorrilia.exhibition.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
