/*
 * Carries the role code that HojnYkguDAOImpl puts into each per-kind list query. A null code is
 * passed through unchecked.
 */
package com.belnonex.campus.system.hojin.hojn.ykgu.bean;

import java.io.Serializable;

/**
 * 役割権限の種別ごとの一覧の検索条件です。
 */
public class HojnYkguHYwkgnRequest implements Serializable {

    private static final long serialVersionUID = -6631950478220413185L;

    /** 役割コード */
    private String yakuwacd;

    public String getYakuwacd() {
        return yakuwacd;
    }

    public void setYakuwacd(String yakuwacd) {
        this.yakuwacd = yakuwacd;
    }
}
