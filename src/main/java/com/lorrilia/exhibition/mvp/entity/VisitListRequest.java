package com.lorrilia.exhibition.mvp.entity;

/**
 * Body of the live visit list request; the app sets nothing on it.
 */
public class VisitListRequest {
}
