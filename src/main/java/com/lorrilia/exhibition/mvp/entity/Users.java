/*
 * Holds one account's data: top-level fields with accessor pairs, plus three static nested holders
 * for company, member card and account balances, each reached through its own getter. The nested
 * objects are stored by reference and start null, so reading getCompany().getCompanyName()
 * requires first checking that a company was set. No method computes or validates anything. Flags
 * and levels are plain ints and timestamps plain strings, so their meaning and format depend on
 * whoever fills the object.
 */
package com.lorrilia.exhibition.mvp.entity;

public class Users {

    private String roomId;
    private String username;
    private String phone;
    private String email;
    private String memunicode;
    /**
     * Nothing links this int to whether company is null; the two can disagree.
     */
    private int companyFlag;
    /**
     * Null until setCompany runs; likewise memberCard and memberAccount.
     */
    private CompanyBean company;
    private MemberCardBean memberCard;
    private MemberAccountBean memberAccount;
    /**
     * roleId and auditRoleId are separate ints and are set independently.
     */
    private int roleId;
    private String avatar;
    /**
     * Kept as a string; no parsing or format check happens here.
     */
    private String createTime;
    private int auditRoleId;
    private String huanxinId;
    /**
     * An int, not a boolean, so any integer value is stored.
     */
    private int hadRename;
    /**
     * Independent of memberVipEndTime: nothing compares the end time with the current time or
     * updates this status.
     */
    private int vipStatus;
    private String memberVipEndTime;
    private String inviteCode;
    private String wxOpenid;
    private String industryId;
    private String companyIndustry;
    /**
     * Plain int with no allowed range.
     */
    private int accountLevel;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMemunicode() {
        return memunicode;
    }

    public void setMemunicode(String memunicode) {
        this.memunicode = memunicode;
    }

    public int getCompanyFlag() {
        return companyFlag;
    }

    public void setCompanyFlag(int companyFlag) {
        this.companyFlag = companyFlag;
    }

    /**
     * Returns the stored reference, so setters called on the returned CompanyBean change this
     * Users' company directly.
     */
    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public MemberCardBean getMemberCard() {
        return memberCard;
    }

    public void setMemberCard(MemberCardBean memberCard) {
        this.memberCard = memberCard;
    }

    public MemberAccountBean getMemberAccount() {
        return memberAccount;
    }

    public void setMemberAccount(MemberAccountBean memberAccount) {
        this.memberAccount = memberAccount;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getAuditRoleId() {
        return auditRoleId;
    }

    public void setAuditRoleId(int auditRoleId) {
        this.auditRoleId = auditRoleId;
    }

    public String getHuanxinId() {
        return huanxinId;
    }

    public void setHuanxinId(String huanxinId) {
        this.huanxinId = huanxinId;
    }

    public int getHadRename() {
        return hadRename;
    }

    public void setHadRename(int hadRename) {
        this.hadRename = hadRename;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getMemberVipEndTime() {
        return memberVipEndTime;
    }

    public void setMemberVipEndTime(String memberVipEndTime) {
        this.memberVipEndTime = memberVipEndTime;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    public int getAccountLevel() {
        return accountLevel;
    }

    public void setAccountLevel(int accountLevel) {
        this.accountLevel = accountLevel;
    }

    /**
     * Static nested holder; its createTime is separate from the outer Users.createTime.
     */
    public static class CompanyBean {
        private String comunicode;
        private String companyName;
        private String logo;
        private String createTime;
        /**
         * The four Up/Down ints are set one by one, and no relation between them is checked.
         */
        private int pshExhibitionUp;
        private int pshExhibitionDown;
        private int pshMeetingUp;
        private int pshMeetingDown;

        public String getComunicode() {
            return comunicode;
        }

        public void setComunicode(String comunicode) {
            this.comunicode = comunicode;
        }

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getPshExhibitionUp() {
            return pshExhibitionUp;
        }

        public void setPshExhibitionUp(int pshExhibitionUp) {
            this.pshExhibitionUp = pshExhibitionUp;
        }

        public int getPshExhibitionDown() {
            return pshExhibitionDown;
        }

        public void setPshExhibitionDown(int pshExhibitionDown) {
            this.pshExhibitionDown = pshExhibitionDown;
        }

        public int getPshMeetingUp() {
            return pshMeetingUp;
        }

        public void setPshMeetingUp(int pshMeetingUp) {
            this.pshMeetingUp = pshMeetingUp;
        }

        public int getPshMeetingDown() {
            return pshMeetingDown;
        }

        public void setPshMeetingDown(int pshMeetingDown) {
            this.pshMeetingDown = pshMeetingDown;
        }
    }

    /**
     * Its phone and email are fields of their own, separate from Users.phone and Users.email, so
     * the two sets can differ.
     */
    public static class MemberCardBean {
        private String contact;
        private String phonearea;
        private String phone;
        private String email;
        private String post;
        /**
         * Object typed, so readers must check the runtime type.
         */
        private Object wechat;

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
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

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public Object getWechat() {
            return wechat;
        }

        public void setWechat(Object wechat) {
            this.wechat = wechat;
        }
    }

    /**
     * Balances are doubles, and no sum is derived: coinSum is not computed from coinValid or
     * coinIncome, and the setters store each value as given.
     */
    public static class MemberAccountBean {
        private double coinSum;
        private double coinValidSum;
        private double coinValid;
        private double coinIncome;
        private double coinIncomeBlock;

        public double getCoinSum() {
            return coinSum;
        }

        public void setCoinSum(double coinSum) {
            this.coinSum = coinSum;
        }

        public double getCoinValidSum() {
            return coinValidSum;
        }

        public void setCoinValidSum(double coinValidSum) {
            this.coinValidSum = coinValidSum;
        }

        public double getCoinValid() {
            return coinValid;
        }

        public void setCoinValid(double coinValid) {
            this.coinValid = coinValid;
        }

        public double getCoinIncome() {
            return coinIncome;
        }

        public void setCoinIncome(double coinIncome) {
            this.coinIncome = coinIncome;
        }

        public double getCoinIncomeBlock() {
            return coinIncomeBlock;
        }

        public void setCoinIncomeBlock(double coinIncomeBlock) {
            this.coinIncomeBlock = coinIncomeBlock;
        }
    }
}
