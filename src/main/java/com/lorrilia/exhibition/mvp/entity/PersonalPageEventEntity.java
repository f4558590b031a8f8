package com.lorrilia.exhibition.mvp.entity;

/**
 * EventBus message asking the personal page to switch to tab `type`.
 */
public class PersonalPageEventEntity {

    private int type;

    public PersonalPageEventEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
