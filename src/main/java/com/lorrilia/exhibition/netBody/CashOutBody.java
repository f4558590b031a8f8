/*
 * Groups four String values with plain getters and setters and no constructor, so each starts null
 * until set.
 */
package com.lorrilia.exhibition.netBody;

public class CashOutBody {

    private String cashoutAccount;
    private String cashoutName;
    /**
     * The amount is kept as text; nothing here parses, checks or rounds it, so a value such as
     * "10.50" stays exactly as the caller wrote it.
     */
    private String coinOriginal;
    private String verifycode;

    public String getCashoutAccount() {
        return cashoutAccount;
    }

    public void setCashoutAccount(String cashoutAccount) {
        this.cashoutAccount = cashoutAccount;
    }

    public String getCashoutName() {
        return cashoutName;
    }

    public void setCashoutName(String cashoutName) {
        this.cashoutName = cashoutName;
    }

    public String getCoinOriginal() {
        return coinOriginal;
    }

    public void setCoinOriginal(String coinOriginal) {
        this.coinOriginal = coinOriginal;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }
}
