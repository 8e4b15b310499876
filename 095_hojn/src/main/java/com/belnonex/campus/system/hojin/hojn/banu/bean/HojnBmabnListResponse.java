/*
 * A serializable result row that pairs one motbmncd string with a list of HBmabn entities.
 * findHojnBanuListResponse returns a list of these rows. HojnBanuNewDialog only checks whether
 * that list is empty, so neither field here is read there.
 */
package com.belnonex.campus.system.hojin.hojn.banu.bean;

import com.belnonex.campus.domain.entity.HBmabn;

import java.io.Serializable;
import java.util.List;

/**
 * 番組コード組み合わせレスポンス
 */
public class HojnBmabnListResponse implements Serializable {

    private static final long serialVersionUID = -1679397732058563299L;

    /**
     * 本場部門コードCOMBO値レスポンス項目
     */
    private String motbmncd;

    /**
     * 番組組み合わせ
     */
    private List<HBmabn> hbmabnList;

    public HojnBmabnListResponse() {
    }

    public String getMotbmncd() {
        return motbmncd;
    }

    public void setMotbmncd(String motbmncd) {
        this.motbmncd = motbmncd;
    }

    public List<HBmabn> getHbmabnList() {
        return hbmabnList;
    }

    public void setHbmabnList(List<HBmabn> hbmabnList) {
        this.hbmabnList = hbmabnList;
    }

}
