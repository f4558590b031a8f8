/*
 * Holds one page of an exhibition's companies: a total count plus, for each company, its name,
 * logo and description and five item lists. All five lists use LivesBean as their element type, so
 * an item from any of them carries the same six fields (unicode, threeDimensionalId, title, pic,
 * url, status). Any field that is not set stays null, or 0 for status. The classes only hold data:
 * getters hand back the stored references and setters replace them without checks or copies.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/**
 * One page of an exhibition's companies with their 3D works, products and lives.
 */
public class YunExhibitionNewDetailCompanyEntity {

    /**
     * Independent of records.size(); it is 0 until set.
     */
    private int total;
    /**
     * Null until set; code that draws the list has to handle both null and an empty list.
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
     * Every list field defaults to null, so each of the five lists needs its own null check before
     * use.
     */
    public static class RecordsBean {

        private String memunicode;
        private String companyName;
        private String companyLogo;
        private String companyDescription;
        /**
         * Typed as LivesBean even though it is not the lives list; code reading it uses the same
         * getters as for lives.
         */
        private List<LivesBean> thirdProducts;
        private List<LivesBean> thirdCompanys;
        private List<LivesBean> thirdScenes;
        private List<LivesBean> products;
        private List<LivesBean> lives;

        public String getMemunicode() {
            return memunicode;
        }

        public void setMemunicode(String memunicode) {
            this.memunicode = memunicode;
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

        public String getCompanyDescription() {
            return companyDescription;
        }

        public void setCompanyDescription(String companyDescription) {
            this.companyDescription = companyDescription;
        }

        public List<LivesBean> getThirdProducts() {
            return thirdProducts;
        }

        public void setThirdProducts(List<LivesBean> thirdProducts) {
            this.thirdProducts = thirdProducts;
        }

        public List<LivesBean> getThirdCompanys() {
            return thirdCompanys;
        }

        public void setThirdCompanys(List<LivesBean> thirdCompanys) {
            this.thirdCompanys = thirdCompanys;
        }

        public List<LivesBean> getThirdScenes() {
            return thirdScenes;
        }

        public void setThirdScenes(List<LivesBean> thirdScenes) {
            this.thirdScenes = thirdScenes;
        }

        public List<LivesBean> getProducts() {
            return products;
        }

        public void setProducts(List<LivesBean> products) {
            this.products = products;
        }

        public List<LivesBean> getLives() {
            return lives;
        }

        public void setLives(List<LivesBean> lives) {
            this.lives = lives;
        }

        /**
         * Shared element type for all five lists of RecordsBean, so changing its fields changes
         * what every list can carry.
         */
        public static class LivesBean {

            private String unicode;
            private String threeDimensionalId;
            private String title;
            private String pic;
            private String url;
            /**
             * Kept as a plain int with no range check, so other values pass through unchanged; an
             * item whose status is never set reads 0, which is neither of the two listed values.
             */
            private int status; // 1 预告, 2 回放

            public String getUnicode() {
                return unicode;
            }

            public void setUnicode(String unicode) {
                this.unicode = unicode;
            }

            public String getThreeDimensionalId() {
                return threeDimensionalId;
            }

            public void setThreeDimensionalId(String threeDimensionalId) {
                this.threeDimensionalId = threeDimensionalId;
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
