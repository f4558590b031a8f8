/*
 * Request body that answers a card exchange request by card id.
 */
package com.lorrilia.exhibition.netBody;

/**
 * Answer to a card exchange request: 1 agree, 2 refuse.
 */
public class ExchangeCardBody {

    private int cardId;
    /**
     * Takes any int; values other than the two listed are not rejected here.
     */
    private int status;

    public ExchangeCardBody(int cardId, int status) {
        this.cardId = cardId;
        this.status = status;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
