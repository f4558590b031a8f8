/*
 * Holds one page of RecordsBean entries together with a total count. The two are set separately,
 * and nothing here checks that total agrees with records.size().
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/** 名片列表（分页） */
public class BusinessCardEntity {
    /**
     * An int, so an unset total reads 0, the same as an explicitly empty result.
     */
    private int total;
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

    /**
     * Stores the given list reference as is, so later changes to that list show up here; passing
     * null leaves records null.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested, so it can be created without an outer instance. Other entity classes have
     * their own nested RecordsBean, told apart only by the outer class name.
     */
    public static class RecordsBean {
        /**
         * Defaults to 0 when never set, and the setter enforces no range.
         */
        private int type;
        /**
         * The String fields start as null and the getters pass null through, so code that displays
         * them must handle it.
         */
        private String memunicode;
        private String pic;
        private String companyLogo;
        private String companyName;
        private String contact;
        private String post;
        private String roleName;
        private String countryName;
        private String stateName;
        private String cityName;
        private String regionName;
        /**
         * address is one String beside the separate country, state, city and region names; nothing
         * here joins them.
         */
        private String address;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMemunicode() {
            return memunicode;
        }

        public void setMemunicode(String memunicode) {
            this.memunicode = memunicode;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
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

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
