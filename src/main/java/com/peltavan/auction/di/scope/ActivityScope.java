/*
 * A custom javax.inject scope annotation, kept at runtime so it can be read reflectively.
 */
package com.peltavan.auction.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
