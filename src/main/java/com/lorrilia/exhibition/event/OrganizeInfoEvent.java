/*
 * Wraps one OrganizeInfoVO so it can be passed along as a single object; the reference is stored
 * as given, null included.
 */
package com.lorrilia.exhibition.event;

import com.lorrilia.exhibition.mvp.entity.OrganizeInfoVO;

public class OrganizeInfoEvent {

 public OrganizeInfoVO organizeInfoVO;

    public OrganizeInfoEvent(OrganizeInfoVO organizeInfoVO) {
        this.organizeInfoVO = organizeInfoVO;
    }

    public OrganizeInfoVO getOrganizeInfoVO() {
        return organizeInfoVO;
    }

    public void setOrganizeInfoVO(OrganizeInfoVO organizeInfoVO) {
        this.organizeInfoVO = organizeInfoVO;
    }
}
