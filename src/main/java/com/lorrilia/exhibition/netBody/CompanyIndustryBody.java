/*
 * Pairs an industry label with its id, both as Strings. Keeping industryId as text preserves
 * leading zeros: "001" stays "001", where an int would become 1.
 */
package com.lorrilia.exhibition.netBody;

public class CompanyIndustryBody {

    /**
     * companyIndustry : 抽烟喝酒
     * industryId : 001
     */

    private String companyIndustry;
    private String industryId;

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }
}
