/*
 * Describes operating slots as a three-level tree. A slot has a title, two module ids, a sort
 * value and a list of details. Each detail has display fields and an optional bizVO. Each bizVO
 * carries member and company fields, timing and price strings, a list of cloud entries that reuses
 * CloudSystemEntity's nested type, and a list of sub-contents that each hold one picture. Every
 * level is a plain holder whose setters assign the given value directly, so lists passed in are
 * shared with the caller rather than copied.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/** 运营位（首页推荐等） */
public class LocationEntity {
    private String title;
    /**
     * The two module ids are ints, so a value that was never set reads as 0 rather than null and
     * cannot be told apart from an explicit 0.
     */
    private int datamoduleId;
    private int datamodulesubId;
    /**
     * Sort value stored as given; nothing in this class orders slots by it, so slots with sort 2
     * and 1 keep their list order unless a caller sorts them.
     */
    private int sort;
    /**
     * Null until set; the details of one slot keep the order in which they were set.
     */
    private List<DetailsBean> details;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDatamoduleId() {
        return datamoduleId;
    }

    public void setDatamoduleId(int datamoduleId) {
        this.datamoduleId = datamoduleId;
    }

    public int getDatamodulesubId() {
        return datamodulesubId;
    }

    public void setDatamodulesubId(int datamodulesubId) {
        this.datamodulesubId = datamodulesubId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * Static nested class, so it can be created without an enclosing LocationEntity instance.
     */
    public static class DetailsBean {
        /**
         * String key held alongside bizVO; nothing here checks that it matches
         * bizVO.getMemunicode().
         */
        private String bizUnicode;
        private String title;
        private String pic;
        /**
         * Stored as given; nothing here checks that it is well formed.
         */
        private String url;
        /**
         * Free-form string; no splitting or parsing is done here.
         */
        private String features;
        /**
         * May be null, so code that reads nested fields through getBizVO() must check it first.
         */
        private BizVOBean bizVO;

        public String getBizUnicode() {
            return bizUnicode;
        }

        public void setBizUnicode(String bizUnicode) {
            this.bizUnicode = bizUnicode;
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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFeatures() {
            return features;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public BizVOBean getBizVO() {
            return bizVO;
        }

        public void setBizVO(BizVOBean bizVO) {
            this.bizVO = bizVO;
        }

        /**
         * Every field is read and written only through the plain accessors below; the strings
         * start null and the three ints start at 0.
         */
        public static class BizVOBean {
            private String memunicode;
            /**
             * roleId and roleName are stored separately and are not kept in sync, so setting one
             * leaves the other unchanged.
             */
            private int roleId;
            private String roleName;
            private String contact;
            private String post;
            private String companyName;
            /**
             * The logo and address strings are independent of companyName, and each may be null.
             */
            private String companylogo;
            private String companyaddress;
            private String description;
            private String goodedCategory;
            private String countryName;
            private String stateName;
            private String cityName;
            /**
             * beginTime, endTime and createTime are raw strings; nothing here parses them, handles
             * time zones or checks that begin comes before end.
             */
            private String beginTime;
            private String endTime;
            private String createTime;
            /**
             * price is a string, so any arithmetic needs parsing first, while pricemodel is an int
             * code whose values are not defined in this class.
             */
            private String price;
            private int pricemodel;
            /**
             * Int status that reads 0 when never set; its codes are not defined here.
             */
            private int status;
            private String thriddUrl;
            /**
             * Reuses the element type nested in CloudSystemEntity, so changes to that class change
             * what this list holds.
             */
            private List<CloudSystemEntity.RecordsBean.BizVOListBean> clouds;
            /**
             * Null until set; each entry holds only a picture string.
             */
            private List<SubContentsBean> subContents;

            public String getMemunicode() {
                return memunicode;
            }

            public void setMemunicode(String memunicode) {
                this.memunicode = memunicode;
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

            public String getCompanylogo() {
                return companylogo;
            }

            public void setCompanylogo(String companylogo) {
                this.companylogo = companylogo;
            }

            public String getCompanyaddress() {
                return companyaddress;
            }

            public void setCompanyaddress(String companyaddress) {
                this.companyaddress = companyaddress;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getGoodedCategory() {
                return goodedCategory;
            }

            public void setGoodedCategory(String goodedCategory) {
                this.goodedCategory = goodedCategory;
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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getPricemodel() {
                return pricemodel;
            }

            public void setPricemodel(int pricemodel) {
                this.pricemodel = pricemodel;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getThriddUrl() {
                return thriddUrl;
            }

            public void setThriddUrl(String thriddUrl) {
                this.thriddUrl = thriddUrl;
            }

            public List<CloudSystemEntity.RecordsBean.BizVOListBean> getClouds() {
                return clouds;
            }

            public void setClouds(List<CloudSystemEntity.RecordsBean.BizVOListBean> clouds) {
                this.clouds = clouds;
            }

            public List<SubContentsBean> getSubContents() {
                return subContents;
            }

            /**
             * Assigns the list reference directly, so later changes to the caller's list show up
             * here.
             */
            public void setSubContents(List<SubContentsBean> subContents) {
                this.subContents = subContents;
            }

            /**
             * Wraps one pic string per list element.
             */
            public static class SubContentsBean {
                private String pic;

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }
            }
        }
    }
}
