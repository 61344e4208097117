/*
 * Supplies a JSON object of request header values when asked.
 */
package com.telmeno.core.adcore.core;

import org.json.JSONObject;

public interface RequestHeaderProvider {
    JSONObject getRequestHeader();
}
