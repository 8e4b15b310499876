/*
 * Carries one refresh run's input from the application service to the batch: the group name used
 * in log lines, the view names refreshed in list order, and the DB-link name passed to the DAO.
 */
package com.belnonex.campus.system.wbase.wbsk.dtrb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * マテビュ最新化バッチのリクエスト.
 */
public class WbskDtrbRequest implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** グループ名. */
    private String groupName;

    /** 最新化するマテビュエンティティ名リスト. */
    private List<String> targetEntityList;

    /** dblink名. */
    private String dblink;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Has no default, and the batch's start takes its size, so it must be set before the run.
     */
    public List<String> getTargetEntityList() {
        return targetEntityList;
    }

    public void setTargetEntityList(List<String> targetEntityList) {
        this.targetEntityList = targetEntityList;
    }

    public String getDblink() {
        return dblink;
    }

    public void setDblink(String dblink) {
        this.dblink = dblink;
    }
}
