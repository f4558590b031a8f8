/*
 * Holds one page of the user's items: a total and a list of RecordsBean rows. Each row carries
 * text fields (title, picture, price text, times, place, contact, remarks), an int status and
 * liveFlag, and a run of int counters. The class only stores what the setters receive; it
 * converts, checks and sums nothing. Any totals or display text are built by callers.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One page of the user's exhibitions, meetings, models, goods or sign-ups.
 */
public class ReleaseEntity {

    /**
     * Reads 0 until set, and is not checked against records.size().
     */
    private int total;
    /**
     * Null until setRecords runs. The same list reference is returned, not a copy.
     */
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One row shape serves every kind of item listed. Fields a response leaves out stay null for
     * Strings and 0 for ints, so callers should check before display.
     */
    public static class RecordsBean {

        private String unicode;
        private String title;
        private String pic;
        /**
         * The price is kept only as text, so there is no numeric price. Any arithmetic needs the
         * caller to parse it.
         */
        private String priceText;
        /**
         * createTime, beginTime and endTime are Strings with no parsing. Comparing them compares
         * characters, not times.
         */
        private String createTime;
        private String beginTime;
        private String endTime;
        /**
         * An int whose values this class does not define. It is 0 when unset.
         */
        private int status;
        private int liveFlag; // 0 云上, 1 线下
        private String showroomName;
        /**
         * showroomName and showRoomTitle are separate fields that differ in case and meaning.
         * Their getters are getShowroomName and getShowRoomTitle, so take care to pick the right
         * one.
         */
        private String showRoomTitle;
        private String countryName;
        private String stateName;
        private String cityName;
        /**
         * Address and the contact fields that follow are stored exactly as given, with no format
         * check on tel or email.
         */
        private String address;
        private String yourname;
        private String tel;
        private String email;
        private String wechat;
        /**
         * remark and exremark are two independent Strings; setting one never touches the other.
         */
        private String remark;
        private String exremark;
        /**
         * An int, so it holds whole numbers only. It wraps to a negative value past 2147483647
         * (Integer.MAX_VALUE).
         */
        private int sumPay;
        private int lookLiveNum;
        /**
         * productNum and numProduct are separate counters, each set on its own. Nothing here keeps
         * them equal.
         */
        private int productNum;
        /**
         * This counter and those after it are ints that read 0 when unset. Nothing in this class
         * increments or totals them.
         */
        private int numCanzhan;
        private int numCanguan;
        private int numZhantai;
        private int numProduct;
        private int numRead;
        private int numFav;
        private int numSponsor;
        private int numAlbum;

        public String getUnicode() {
            return unicode;
        }

        public void setUnicode(String unicode) {
            this.unicode = unicode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPriceText() {
            return priceText;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getLiveFlag() {
            return liveFlag;
        }

        public void setLiveFlag(int liveFlag) {
            this.liveFlag = liveFlag;
        }

        public String getShowroomName() {
            return showroomName;
        }

        public void setShowroomName(String showroomName) {
            this.showroomName = showroomName;
        }

        public String getShowRoomTitle() {
            return showRoomTitle;
        }

        public void setShowRoomTitle(String showRoomTitle) {
            this.showRoomTitle = showRoomTitle;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getYourname() {
            return yourname;
        }

        public void setYourname(String yourname) {
            this.yourname = yourname;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getExremark() {
            return exremark;
        }

        public void setExremark(String exremark) {
            this.exremark = exremark;
        }

        public int getSumPay() {
            return sumPay;
        }

        public void setSumPay(int sumPay) {
            this.sumPay = sumPay;
        }

        public int getLookLiveNum() {
            return lookLiveNum;
        }

        public void setLookLiveNum(int lookLiveNum) {
            this.lookLiveNum = lookLiveNum;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public int getNumCanzhan() {
            return numCanzhan;
        }

        public void setNumCanzhan(int numCanzhan) {
            this.numCanzhan = numCanzhan;
        }

        public int getNumCanguan() {
            return numCanguan;
        }

        public void setNumCanguan(int numCanguan) {
            this.numCanguan = numCanguan;
        }

        public int getNumZhantai() {
            return numZhantai;
        }

        public void setNumZhantai(int numZhantai) {
            this.numZhantai = numZhantai;
        }

        public int getNumProduct() {
            return numProduct;
        }

        public void setNumProduct(int numProduct) {
            this.numProduct = numProduct;
        }

        public int getNumRead() {
            return numRead;
        }

        public void setNumRead(int numRead) {
            this.numRead = numRead;
        }

        public int getNumFav() {
            return numFav;
        }

        public void setNumFav(int numFav) {
            this.numFav = numFav;
        }

        public int getNumSponsor() {
            return numSponsor;
        }

        public void setNumSponsor(int numSponsor) {
            this.numSponsor = numSponsor;
        }

        public int getNumAlbum() {
            return numAlbum;
        }

        public void setNumAlbum(int numAlbum) {
            this.numAlbum = numAlbum;
        }
    }
}
