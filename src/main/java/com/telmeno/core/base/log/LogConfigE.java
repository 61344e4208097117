/*
 * Names the log areas that can be chosen: ad, account and statistics.
 */
package com.telmeno.core.base.log;

public enum LogConfigE {
    AD, ACCOUNT, STATISTICS
}
