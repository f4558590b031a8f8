/*
 * Holds one module's count, created only through the constructor with a moduleId; count starts at
 * 0 and changes through setCount.
 */
package com.lorrilia.exhibition.mvp.entity;

/** 个人主页各模块的停留计数 */
public class CountBean {
    private int moduleId;
    private int count;

    public CountBean(int moduleId) {
        this.moduleId = moduleId;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
