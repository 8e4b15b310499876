/*
 * Holds one row of data as a mutable bean: the two key columns are inherited from HBsskgKey, and
 * this class adds two mail strings, six bookkeeping columns and a list of related HBskgs rows.
 * Every accessor reads or writes its field directly with no checks, so null is accepted
 * everywhere. Equality is inherited from HBsskgKey, which does not override equals, so two
 * instances match only when they are the same object.
 */
package com.belnonex.campus.domain.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 部署別手当額マスターEntity
 */
public class HBsskg extends HBsskgKey {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -1936640078845671054L;

    // 個人メールアドレス
    private String khmailid;
    // 学内メールアドレス
    private String symailid;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private String rowid;

    // 部署別手当額関連エンティティ
    private List<HBskgs> hBskgsList = new ArrayList<HBskgs>();

    /* getter/setter */
    public String getKhmailid() {
        return khmailid;
    }

    public void setKhmailid(String khmailid) {
        this.khmailid = khmailid;
    }

    public String getSymailid() {
        return symailid;
    }

    public void setSymailid(String symailid) {
        this.symailid = symailid;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    public List<HBskgs> getHBskgsList() {
        // Returns the list itself, not a copy, so adding to it changes this entity. The list
        // starts as an empty ArrayList and is null only after setHBskgsList(null). Because the
        // setter stores the caller's list reference, later changes the caller makes to that list
        // show through here.
        return hBskgsList;
    }

    public void setHBskgsList(List<HBskgs> hBskgsList) {
        this.hBskgsList = hBskgsList;
    }

}
