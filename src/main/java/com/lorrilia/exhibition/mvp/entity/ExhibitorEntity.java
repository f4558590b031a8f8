/*
 * Holds one page of exhibitor companies as a total plus records. Each record carries company
 * strings and a nested list of product summaries, giving the path page → company → product.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.util.List;

/** 展商列表（分页） */
public class ExhibitorEntity {
    /**
     * Not derived from records and not checked against it.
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

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        /**
         * Two separate identifiers: unicode and exhibitorUniCode are stored independently, and
         * either may differ from the other or be null on its own.
         */
        private String unicode;
        private String exhibitorUniCode;
        /**
         * Spelled with a lower-case n, so its accessors are getCompanyname and setCompanyname,
         * unlike the getCompanyName of other records in this package.
         */
        private String companyname;
        private String companyLogo;
        private String companyDescription;
        private String companyThriddUrl;
        /**
         * Null until set; code that loops over it should check for null first, as no default empty
         * list is created.
         */
        private List<ProductInfoVOSBean> productInfoVOS;

        public String getUnicode() {
            return unicode;
        }

        public void setUnicode(String unicode) {
            this.unicode = unicode;
        }

        public String getExhibitorUniCode() {
            return exhibitorUniCode;
        }

        public void setExhibitorUniCode(String exhibitorUniCode) {
            this.exhibitorUniCode = exhibitorUniCode;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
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

        public String getCompanyThriddUrl() {
            return companyThriddUrl;
        }

        public void setCompanyThriddUrl(String companyThriddUrl) {
            this.companyThriddUrl = companyThriddUrl;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this record.
         */
        public List<ProductInfoVOSBean> getProductInfoVOS() {
            return productInfoVOS;
        }

        public void setProductInfoVOS(List<ProductInfoVOSBean> productInfoVOS) {
            this.productInfoVOS = productInfoVOS;
        }

        /**
         * Holds three strings, unicode, title and pic, each null unless set.
         */
        public static class ProductInfoVOSBean {
            private String unicode;
            private String title;
            private String pic;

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
        }
    }
}
