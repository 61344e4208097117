/*
 * Contract with a single query: whether the user has paid.
 */
package com.telmeno.core.base.services.function;

public interface FunctionInnerBuy {
    boolean isPaid();
}
