/*
 * Holds four double values for a coin account: income, a minimum cash-out, a commission rate and a
 * minimum recharge. Each is read and written through plain accessors with no checks.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * Description：提现相关
 */
public class AccountCashOutEntity {

    private double coinIncome;
    private double minCashout;
    /**
     * Stored as given, so whether it is a fraction or a percentage is not fixed by this class.
     */
    private double coinCommissionRate;
    private double minRecharge;

    public double getCoinIncome() {
        return coinIncome;
    }

    public void setCoinIncome(double coinIncome) {
        this.coinIncome = coinIncome;
    }

    public double getMinCashout() {
        return minCashout;
    }

    public void setMinCashout(double minCashout) {
        this.minCashout = minCashout;
    }

    public double getCoinCommissionRate() {
        return coinCommissionRate;
    }

    public void setCoinCommissionRate(double coinCommissionRate) {
        this.coinCommissionRate = coinCommissionRate;
    }

    public double getMinRecharge() {
        return minRecharge;
    }

    public void setMinRecharge(double minRecharge) {
        this.minRecharge = minRecharge;
    }
}
