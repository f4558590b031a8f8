/*
 * Holds a company summary as mutable fields: counters, completion degrees, a status, a lock value
 * with its reason, and name and logo text. Every accessor reads or writes one field directly.
 * Nothing here sums the per-section degrees into degreeCompletionAll or ties lockReason to
 * lockCloud, so any such relation comes from whoever sets the values.
 */
package com.lorrilia.exhibition.mvp.entity;

public class CompanyCloudInfoEntity {

    private String companyName;
    private String logo;
    /**
     * The num counters are plain ints that read 0 until set. Their setters accept negative values
     * and overwrite rather than add.
     */
    private int numRead;
    private int numTransmit;
    private int numLiked;
    private int status;
    private int degreeCompletionBase;
    private int degreeCompletionBusiness;
    private int degreeCompletionContent;
    private int degreeCompletionContact;
    /**
     * Stored independently of the four section degrees above; setting one of them does not change
     * this field.
     */
    private int degreeCompletionAll;
    private int degreeAbove;
    /**
     * An int, not a boolean, so any value can be stored; the code gives no meaning to particular
     * values.
     */
    private int lockCloud;
    /**
     * Stays null until set, even when lockCloud has been set.
     */
    private String lockReason;
    private int numOwnTransmit;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getNumRead() {
        return numRead;
    }

    public void setNumRead(int numRead) {
        this.numRead = numRead;
    }

    public int getNumTransmit() {
        return numTransmit;
    }

    public void setNumTransmit(int numTransmit) {
        this.numTransmit = numTransmit;
    }

    public int getNumLiked() {
        return numLiked;
    }

    public void setNumLiked(int numLiked) {
        this.numLiked = numLiked;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDegreeCompletionBase() {
        return degreeCompletionBase;
    }

    public void setDegreeCompletionBase(int degreeCompletionBase) {
        this.degreeCompletionBase = degreeCompletionBase;
    }

    public int getDegreeCompletionBusiness() {
        return degreeCompletionBusiness;
    }

    public void setDegreeCompletionBusiness(int degreeCompletionBusiness) {
        this.degreeCompletionBusiness = degreeCompletionBusiness;
    }

    public int getDegreeCompletionContent() {
        return degreeCompletionContent;
    }

    public void setDegreeCompletionContent(int degreeCompletionContent) {
        this.degreeCompletionContent = degreeCompletionContent;
    }

    public int getDegreeCompletionContact() {
        return degreeCompletionContact;
    }

    public void setDegreeCompletionContact(int degreeCompletionContact) {
        this.degreeCompletionContact = degreeCompletionContact;
    }

    public int getDegreeCompletionAll() {
        return degreeCompletionAll;
    }

    public void setDegreeCompletionAll(int degreeCompletionAll) {
        this.degreeCompletionAll = degreeCompletionAll;
    }

    public int getDegreeAbove() {
        return degreeAbove;
    }

    public void setDegreeAbove(int degreeAbove) {
        this.degreeAbove = degreeAbove;
    }

    public int getLockCloud() {
        return lockCloud;
    }

    public void setLockCloud(int lockCloud) {
        this.lockCloud = lockCloud;
    }

    public String getLockReason() {
        return lockReason;
    }

    public void setLockReason(String lockReason) {
        this.lockReason = lockReason;
    }

    public int getNumOwnTransmit() {
        return numOwnTransmit;
    }

    public void setNumOwnTransmit(int numOwnTransmit) {
        this.numOwnTransmit = numOwnTransmit;
    }
}
