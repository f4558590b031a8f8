/*
 * Holds the two values of a recharge request, an amount and a payment type, set together by the
 * constructor and changeable through setters.
 */
package com.lorrilia.exhibition.netBody;

public class RechargeBody {
    private double coinOriginal;  //double	充值金额	是	充值金额，单位元
    private int financeType;  //integer(int32)	支付类型	是

    /**
     * No no-argument constructor exists, so both values must be supplied when the object is built.
     */
    public RechargeBody(double coinOriginal, int financeType) {
        this.coinOriginal = coinOriginal;
        this.financeType = financeType;
    }

    public double getCoinOriginal() {
        return coinOriginal;
    }

    public void setCoinOriginal(double coinOriginal) {
        this.coinOriginal = coinOriginal;
    }

    public int getFinanceType() {
        return financeType;
    }

    public void setFinanceType(int financeType) {
        this.financeType = financeType;
    }
}
