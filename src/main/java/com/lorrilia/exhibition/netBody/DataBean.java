package com.lorrilia.exhibition.netBody;

/**
 * A comment row kept in the local database.
 */
public class DataBean {
}
