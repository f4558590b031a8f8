/*
 * Carries a message string fixed at construction; the field is final, so it never changes
 * afterwards.
 */
package com.lorrilia.exhibition.event;

public class RefreshEvent {
    public final String message;

    public RefreshEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
