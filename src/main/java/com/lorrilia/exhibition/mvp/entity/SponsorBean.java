/*
 * One organiser row, built from a title string and a sponsor string.
 */
package com.lorrilia.exhibition.mvp.entity;

/**
 * One organiser row: its role (主办, 承办 ...) and the units.
 */
public class SponsorBean {

    private String title;
    private String sponsor;

    /**
     * The only constructor takes both values, so there is no no-argument form. The setters can
     * still replace either value later.
     */
    public SponsorBean(String title, String sponsor) {
        this.title = title;
        this.sponsor = sponsor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }
}
