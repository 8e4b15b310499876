/*
 * One company and role pair returned by the registration screen's search, holding the company code
 * and the role code.
 */
package com.belnonex.campus.system.hojin.hojn.kyku.bean;

import java.io.Serializable;

/**
 * 会計役割権限登録の検索結果の1行です。
 */
public class HojnKykuResponse implements Serializable {

    private static final long serialVersionUID = -772319561240869914L;

    /** 会社コード */
    private String kaisyocd;

    /** 役割コード */
    private String yakuwacd;

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getYakuwacd() {
        return yakuwacd;
    }

    public void setYakuwacd(String yakuwacd) {
        this.yakuwacd = yakuwacd;
    }
}
