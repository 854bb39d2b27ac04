/*
 * A javax.inject qualifier, kept at runtime, that tells apart bindings marked HttpUrl.
 */
package com.peltavan.auction.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpUrl {
}
