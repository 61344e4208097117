/*
 * Empty type passed with each support-service dialog request; it holds no data.
 */
package com.telmeno.core.base.common.ad;

public class SceneAdPath {
}
