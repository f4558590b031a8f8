/*
 * Holds a page of RecordsBean entries with a total count. Each entry pairs exchangCardId and
 * exchangStatus with contact, company and location strings. total and records are set
 * independently, and nothing here checks that they agree.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/** 名片交换申请（分页） */
public class CardStatusEntity {
    /**
     * Reads 0 until set, the same as an explicitly empty page.
     */
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, which is null until setRecords is called.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's list reference, so later edits to it are visible here.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested, so it is built without an outer instance. Its simple name RecordsBean is
     * shared with nested classes in other entities.
     */
    public static class RecordsBean {
        /**
         * exchangCardId and exchangStatus are ints that read 0 until set. No set of allowed status
         * values is enforced here.
         */
        private int exchangCardId;
        private int exchangStatus;
        /**
         * Both roleId and roleName are stored; nothing here keeps them consistent with each other.
         */
        private int roleId;
        private String roleName;
        private String contact;
        private String post;
        private String companyName;
        private String companyLogo;
        /**
         * phonearea, phone and fixedphone are three independent Strings, each null until set.
         */
        private String phonearea;
        private String phone;
        private String fixedphone;
        private String email;
        /**
         * Location runs from continentName down to regionName, plus a free address. Each level is
         * set on its own and may be null.
         */
        private String continentName;
        private String countryName;
        private String stateName;
        private String cityName;
        private String regionName;
        private String address;

        public int getExchangCardId() {
            return exchangCardId;
        }

        public void setExchangCardId(int exchangCardId) {
            this.exchangCardId = exchangCardId;
        }

        public int getExchangStatus() {
            return exchangStatus;
        }

        /**
         * Overwrites the status with any int given; no transition between values is checked.
         */
        public void setExchangStatus(int exchangStatus) {
            this.exchangStatus = exchangStatus;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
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

        public String getPhonearea() {
            return phonearea;
        }

        public void setPhonearea(String phonearea) {
            this.phonearea = phonearea;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getFixedphone() {
            return fixedphone;
        }

        public void setFixedphone(String fixedphone) {
            this.fixedphone = fixedphone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getContinentName() {
            return continentName;
        }

        public void setContinentName(String continentName) {
            this.continentName = continentName;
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

        /**
         * Stores the address as given. null is allowed and is returned unchanged by getAddress.
         */
        public void setAddress(String address) {
            this.address = address;
        }
    }
}
