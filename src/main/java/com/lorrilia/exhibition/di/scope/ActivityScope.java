/*
 * Scope annotation that limits bindings marked with it to one instance per scoped component.
 */
package com.lorrilia.exhibition.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
