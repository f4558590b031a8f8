package com.lorrilia.exhibition.netBody;

/**
 * Like of a company post (动态).
 */
public class LikeConditionBody {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
