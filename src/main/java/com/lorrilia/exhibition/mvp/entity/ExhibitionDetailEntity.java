/*
 * Holds one exhibition or meeting entry in mutable fields: identifiers, company name and logo,
 * room ids, URL strings named backurl, pullurl and pushurl, titles, counters, times and charge
 * values. Each getter and setter reads or writes one field with no checks. Relations such as those
 * between charge, currentCharge and amount, or between status and the time fields, are not
 * enforced here. Fields are declared after the methods that use them, which Java allows.
 */
package com.lorrilia.exhibition.mvp.entity;

public class ExhibitionDetailEntity {

    /**
     * currentCharge and charge are separate ints; neither is computed from the other or from
     * amount.
     */
    private int currentCharge;

    public int getCurrentCharge() {
        return currentCharge;
    }

    public void setCurrentCharge(int currentCharge) {
        this.currentCharge = currentCharge;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    private String industryName;

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    private String unicode;

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    private int moduleId;

    public String getBizUnicode() {
        return bizUnicode;
    }

    public void setBizUnicode(String bizUnicode) {
        this.bizUnicode = bizUnicode;
    }

    private String bizUnicode;


    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    private String companyName;

    private  String companyLogo;


    public String getMasterCode() {
        return masterCode;
    }

    public void setMasterCode(String masterCode) {
        this.masterCode = masterCode;
    }

    public String getExhibitionOrMettingTitle() {
        return exhibitionOrMettingTitle;
    }

    public void setExhibitionOrMettingTitle(String exhibitionOrMettingTitle) {
        this.exhibitionOrMettingTitle = exhibitionOrMettingTitle;
    }

    private String masterCode;

    private String exhibitionOrMettingTitle;


    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    private String roomId;

    /**
     * roomTitle is typed Object while roomId is a String, so a caller must check the title's type
     * before using it as text.
     */
    public Object getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(Object roomTitle) {
        this.roomTitle = roomTitle;
    }

    private Object roomTitle;

    public int getSimulationNumOnlive() {
        return simulationNumOnlive;
    }

    public void setSimulationNumOnlive(int simulationNumOnlive) {
        this.simulationNumOnlive = simulationNumOnlive;
    }

    /**
     * Stored independently of numOnlive; neither setter touches the other field.
     */
    private int simulationNumOnlive;

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    private String industryId;

    public String getHuanxinRoomid() {
        return huanxinRoomid;
    }

    public void setHuanxinRoomid(String huanxinRoomid) {
        this.huanxinRoomid = huanxinRoomid;
    }

    /**
     * Kept separately from roomId; setting one leaves the other unchanged.
     */
    private String huanxinRoomid;

    private String banner;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBackurl() {
        return backurl;
    }

    public void setBackurl(String backurl) {
        this.backurl = backurl;
    }

    public String getPullurl() {
        return pullurl;
    }

    public void setPullurl(String pullurl) {
        this.pullurl = pullurl;
    }

    public String getPushurl() {
        return pushurl;
    }

    public void setPushurl(String pushurl) {
        this.pushurl = pushurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /**
     * A plain int; nothing here computes it from startTime and endTime.
     */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getNumOnback() {
        return numOnback;
    }

    public void setNumOnback(int numOnback) {
        this.numOnback = numOnback;
    }

    public int getNumOnlive() {
        return numOnlive;
    }

    public void setNumOnlive(int numOnlive) {
        this.numOnlive = numOnlive;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPrestartTime() {
        return prestartTime;
    }

    public void setPrestartTime(String prestartTime) {
        this.prestartTime = prestartTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public int getCharge() {
        return charge;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    private String backurl;
    private String pullurl;
    private String pushurl;
    private String title;
    private String notice;
    private int duration;
    private int numOnback;

    /**
     * Takes no arguments and sets nothing, so ints read 0, amount reads 0.0 and every reference
     * field is null until the setters run. Since no other constructor is declared, it behaves like
     * the one Java would supply.
     */
    public ExhibitionDetailEntity(){
    }

    private int numOnlive;

    /**
     * Any int is accepted, and 0 is both the default and a storable value, so an unset status
     * cannot be told apart from a stored 0.
     */
    private  int status;

    /**
     * prestartTime and startTime are Strings while endTime is Object, so the three times cannot be
     * compared without conversion by the caller.
     */
    private String prestartTime;
    private String startTime;
    private Object  endTime;

    private int   charge;
    /**
     * The only floating-point field in this class; it reads 0.0 until set.
     */
    private double amount;

}
