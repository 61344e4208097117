// Stand-in for the account server's wallet: no money is ever credited, so the balance is zero.
package unnamed;

import java.math.BigDecimal;

public class BalanceManager {
    private static final BalanceManager INSTANCE = new BalanceManager();

    public static BalanceManager getInstance() {
        return INSTANCE;
    }

    public BigDecimal getBalance() {
        return BigDecimal.ZERO;
    }
}
