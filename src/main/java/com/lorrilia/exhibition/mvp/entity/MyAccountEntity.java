/*
 * Holds five coin amounts as doubles, each with its own getter and setter. Nothing relates them,
 * so setting one never updates another, and coinValidSum can disagree with coinValid or coinSum.
 */
package com.lorrilia.exhibition.mvp.entity;

public class MyAccountEntity {

    /**
     * coinSum : 0.0
     * coinValidSum : 0.0
     * coinValid : 0.0
     * coinIncome : 0.0
     * coinIncomeBlock : 0.0
     */

    private double coinSum;
    /**
     * All amounts default to 0.0 until their setter runs.
     */
    private double coinValidSum;
    private double coinValid;
    private double coinIncome;
    private double coinIncomeBlock;

    /**
     * Returns the double as stored with no rounding, so a value built as 0.1 + 0.2 reads back as
     * 0.30000000000000004.
     */
    public double getCoinSum() {
        return coinSum;
    }

    /**
     * Accepts any double, including negative numbers and NaN, with no check.
     */
    public void setCoinSum(double coinSum) {
        this.coinSum = coinSum;
    }

    public double getCoinValidSum() {
        return coinValidSum;
    }

    public void setCoinValidSum(double coinValidSum) {
        this.coinValidSum = coinValidSum;
    }

    public double getCoinValid() {
        return coinValid;
    }

    public void setCoinValid(double coinValid) {
        this.coinValid = coinValid;
    }

    public double getCoinIncome() {
        return coinIncome;
    }

    public void setCoinIncome(double coinIncome) {
        this.coinIncome = coinIncome;
    }

    public double getCoinIncomeBlock() {
        return coinIncomeBlock;
    }

    public void setCoinIncomeBlock(double coinIncomeBlock) {
        this.coinIncomeBlock = coinIncomeBlock;
    }
}
