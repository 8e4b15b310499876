/*
 * Carries the role code whose rights rows HojnYkguAppServiceImpl.delete removes through
 * HojnYkguDAOImpl.deleteHYwkgn.
 */
package com.belnonex.campus.system.hojin.hojn.ykgu.bean;

import java.io.Serializable;

/**
 * 役割権限の削除リクエストです。
 */
public class HojnYkguDeleteRequest implements Serializable {

    private static final long serialVersionUID = 2457803116932560947L;

    /** 役割コード */
    private String yakuwacd;

    public String getYakuwacd() {
        return yakuwacd;
    }

    public void setYakuwacd(String yakuwacd) {
        this.yakuwacd = yakuwacd;
    }
}
