/*
 * Carries the full detail of one booth model: an InfoBean with its descriptive text, sizes and
 * counters, a list of FilesBean file URLs, and three integer flags. The types only hold values:
 * each getter returns the field as stored and each setter overwrites it. Of the two nested types,
 * only InfoBean implements Serializable. So it can go through Java serialization on its own, and
 * neither the outer entity nor FilesBean can.
 */
package com.lorrilia.exhibition.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Model (展台模型) detail.
 */
public class ModelDetailEntity {

    /**
     * Null until set, so code that reads info fields must check it first.
     */
    private InfoBean info;
    /**
     * Each FilesBean holds just one URL. The list stays null until set and keeps the order it was
     * given.
     */
    private List<FilesBean> files;
    /**
     * These three are primitives, so each reads 0 until set. What their values mean is not defined
     * in this class.
     */
    private int roleId;
    private int companyFlag;
    private int buyStatus;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getCompanyFlag() {
        return companyFlag;
    }

    public void setCompanyFlag(int companyFlag) {
        this.companyFlag = companyFlag;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class's members. Adding,
     * removing or renaming a member changes it, and then instances serialized before the change
     * can no longer be read.
     */
    public static class InfoBean implements Serializable {

        private String unicode;
        private String title;
        private String pic;
        /**
         * The price and the measurements below are Strings. Any arithmetic or unit conversion has
         * to parse them and cope with text that is not a number.
         */
        private String price;
        private String industryName;
        private String companyName;
        private String area;
        private String height;
        private String length;
        private String width;
        /**
         * The size and version are text too, and nothing here converts them.
         */
        private String fileSize;
        private String fileVersion;
        private String dicKaikouName;
        private String dengguang;
        private String categoryName;
        private String memberAvatar;
        private String qietu;
        /**
         * The counters are ints that default to 0, so an unset count reads as zero rather than as
         * missing.
         */
        private int numRead;
        private int numFav;
        private int numDownload;
        /**
         * A second identifier beside unicode. The two are separate fields, and nothing here links
         * them.
         */
        private String memberunicode;
        /**
         * An int, not a boolean, so a check must compare it against a value. It reads 0 until set.
         */
        private int hadFav;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public String getFileVersion() {
            return fileVersion;
        }

        public void setFileVersion(String fileVersion) {
            this.fileVersion = fileVersion;
        }

        public String getDicKaikouName() {
            return dicKaikouName;
        }

        public void setDicKaikouName(String dicKaikouName) {
            this.dicKaikouName = dicKaikouName;
        }

        public String getDengguang() {
            return dengguang;
        }

        public void setDengguang(String dengguang) {
            this.dengguang = dengguang;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public void setMemberAvatar(String memberAvatar) {
            this.memberAvatar = memberAvatar;
        }

        public String getQietu() {
            return qietu;
        }

        public void setQietu(String qietu) {
            this.qietu = qietu;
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

        public int getNumDownload() {
            return numDownload;
        }

        public void setNumDownload(int numDownload) {
            this.numDownload = numDownload;
        }

        public String getMemberunicode() {
            return memberunicode;
        }

        public void setMemberunicode(String memberunicode) {
            this.memberunicode = memberunicode;
        }

        public int getHadFav() {
            return hadFav;
        }

        public void setHadFav(int hadFav) {
            this.hadFav = hadFav;
        }
    }

    public static class FilesBean {

        /**
         * The only field. Nothing here rules out a null URL or a null entry in the files list.
         */
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
