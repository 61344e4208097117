/*
 * Marker annotation with no members, kept only in source and not in class files.
 */
package com.telmeno.core.adcore.global;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdPositionType {
}
