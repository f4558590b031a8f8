/*
 * Carries a cash-out request's values as text. Every field is a String, so amounts and rates are
 * kept exactly as the caller formatted them, and nothing is parsed or checked here.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization; all of the fields are
 * Strings, which are themselves serializable.
 */
public class CashOutSendEntity implements Serializable {

    private String cashoutAccount;
    private String cashoutName;
    private String coinActualSum;
    private String coinCommissionActual;
    private String coinCommissionRate;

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

    public String getCoinActualSum() {
        return coinActualSum;
    }

    public void setCoinActualSum(String coinActualSum) {
        this.coinActualSum = coinActualSum;
    }

    public String getCoinCommissionActual() {
        return coinCommissionActual;
    }

    public void setCoinCommissionActual(String coinCommissionActual) {
        this.coinCommissionActual = coinCommissionActual;
    }

    public String getCoinCommissionRate() {
        return coinCommissionRate;
    }

    public void setCoinCommissionRate(String coinCommissionRate) {
        this.coinCommissionRate = coinCommissionRate;
    }

    /**
     * Declared after the other fields and their accessors; its position has no effect on
     * behaviour, and it starts as null like the rest.
     */
    private String coinOriginal;

    public String getCoinOriginal() {
        return coinOriginal;
    }

    public void setCoinOriginal(String coinOriginal) {
        this.coinOriginal = coinOriginal;
    }


}
