/*
 * Stores LocaltionEntity rows in the local database by forwarding each call to DbManager with the
 * entity class. It exposes one lazily created instance with insert, lookup by id, full listing, a
 * filtered query, batch insert and deletion of every row.
 */
package com.lorrilia.exhibition.manager;

import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;

import java.util.List;

public class LocationManager {
    private volatile static LocationManager instance;

    public static LocationManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new LocationManager();
                }
            }
        }
        return instance;
    }

    private LocationManager() {

    }

    public void insert(LocaltionEntity t) {
        DbManager.getInstance().insert(t);
    }

    public LocaltionEntity query(String id) {
        return DbManager.getInstance().getQueryById(id, LocaltionEntity.class);
    }

    public List<LocaltionEntity> getQueryAll() {
        return DbManager.getInstance().getQueryAll(LocaltionEntity.class);
    }

    /**
     * The where clause and its argument array reach DbManager unchanged, and DbManager decides how
     * placeholders are bound.
     */
    public List<LocaltionEntity> getQueryByWhere(String where, String[] args) {
        return DbManager.getInstance().getQueryByWhere(LocaltionEntity.class, where, args);
    }

    public void insertAll(List<LocaltionEntity> mLocaltionEntityList) {
        DbManager.getInstance().insertAll(mLocaltionEntityList);
    }

    public void deletAll() {
        DbManager.getInstance().delete(LocaltionEntity.class);
    }

}
