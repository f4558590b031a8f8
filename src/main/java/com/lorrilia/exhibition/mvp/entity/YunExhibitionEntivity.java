/*
 * Holds one page of exhibition search results: a total count and a list of records, each with a
 * title, picture, start time, location names and a list of company logos. All three classes only
 * hold data; each getter returns the stored reference and each setter replaces it. Nothing is
 * validated, copied or defaulted beyond Java's own defaults, which are 0 for total and null for
 * every string and list.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One page of exhibitions.
 */
public class YunExhibitionEntivity {

    /**
     * Not derived from records, so it need not equal records.size(); it stays 0 until set.
     */
    private int total;
    /**
     * Null until set, so code that iterates it must check for null as well as for an empty list.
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
     * beginTime is kept as a raw string; no date parsing or formatting happens in this class.
     */
    public static class RecordsBean {

        private String unicode;
        private String title;
        private String pic;
        private String beginTime;
        private String countryName;
        private String stateName;
        private String cityName;
        /**
         * Null when never set rather than an empty list; each element carries only a logo string.
         */
        private List<CompanyVOSBean> companyVOS;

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

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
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

        public List<CompanyVOSBean> getCompanyVOS() {
            return companyVOS;
        }

        public void setCompanyVOS(List<CompanyVOSBean> companyVOS) {
            this.companyVOS = companyVOS;
        }

        public static class CompanyVOSBean {

            private String companyLogo;

            public String getCompanyLogo() {
                return companyLogo;
            }

            public void setCompanyLogo(String companyLogo) {
                this.companyLogo = companyLogo;
            }
        }
    }
}
