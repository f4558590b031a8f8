/*
 * Pairs a memberUnicode string with a list of QNTrackInfo objects from the imported RTC library;
 * the list is stored and returned by reference and stays null until setList runs.
 */
package com.lorrilia.exhibition.mvp.entity;

import com.qiniu.droid.rtc.QNTrackInfo;

import java.util.List;

public class MyRecordsBean {
    private String memberUnicode;//	String	用户unicode
    private List<QNTrackInfo> list;

    public List<QNTrackInfo> getList() {
        return list;
    }

    public void setList(List<QNTrackInfo> list) {
        this.list = list;
    }

    public String getMemberUnicode() {
        return memberUnicode;
    }

    public void setMemberUnicode(String memberUnicode) {
        this.memberUnicode = memberUnicode;
    }

}
