/*
 * An empty data type with no fields or methods of its own.
 */
package com.telmeno.core.deviceActivate;

public class PrejudgeNatureBean {
}
