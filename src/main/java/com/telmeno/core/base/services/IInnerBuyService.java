// Stand-in for the billing (inner buy) service: no billing is linked; EmptyService answers unpaid.
package com.telmeno.core.base.services;

import com.telmeno.core.base.services.function.FunctionInnerBuy;

public interface IInnerBuyService extends FunctionInnerBuy {
    /** Used when no billing service is there: nothing is ever paid. */
    class EmptyService implements IInnerBuyService {
        @Override
        public boolean isPaid() {
            return false;
        }
    }
}
