/*
 * Route descriptor with a fixed path that carries a list of YunExhiDetailEntity.DescriptionsBean
 * plus four unit strings. Either every field is set at once or only the list is. Setters can
 * change any of them afterwards.
 */
package com.lorrilia.exhibition.router;

import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;

import java.util.List;

public class RouterLearnMore extends AbstractRouter {
    public static final String PATH = "/path/RouterLearnMore";

    /**
     * The caller's list reference is kept as is, so changes made to that list after construction
     * are seen through getDescriptions.
     */
    private List<YunExhiDetailEntity.DescriptionsBean> descriptions;
    private String unitZhuban;
    private String unitZhichi;
    private String unitChengban;
    private String unitXieban;


    /**
     * The four strings follow descriptions in the order unitZhuban, unitZhichi, unitChengban,
     * unitXieban. Because all four are String, a swapped pair still compiles.
     */
    public RouterLearnMore(List<YunExhiDetailEntity.DescriptionsBean> descriptions, String unitZhuban, String unitZhichi, String unitChengban, String unitXieban) {
        this.descriptions = descriptions;
        this.unitZhuban = unitZhuban;
        this.unitZhichi = unitZhichi;
        this.unitChengban = unitChengban;
        this.unitXieban = unitXieban;
    }

    /**
     * All four unit strings stay null here, so code that reads them must handle null when this
     * constructor was used.
     */
    public RouterLearnMore(List<YunExhiDetailEntity.DescriptionsBean> descriptions) {
        this.descriptions = descriptions;
    }

    public String getUnitZhuban() {
        return unitZhuban;
    }

    public void setUnitZhuban(String unitZhuban) {
        this.unitZhuban = unitZhuban;
    }

    public String getUnitZhichi() {
        return unitZhichi;
    }

    public void setUnitZhichi(String unitZhichi) {
        this.unitZhichi = unitZhichi;
    }

    public String getUnitChengban() {
        return unitChengban;
    }

    public void setUnitChengban(String unitChengban) {
        this.unitChengban = unitChengban;
    }

    public String getUnitXieban() {
        return unitXieban;
    }

    public void setUnitXieban(String unitXieban) {
        this.unitXieban = unitXieban;
    }

    public List<YunExhiDetailEntity.DescriptionsBean> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(List<YunExhiDetailEntity.DescriptionsBean> descriptions) {
        this.descriptions = descriptions;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
