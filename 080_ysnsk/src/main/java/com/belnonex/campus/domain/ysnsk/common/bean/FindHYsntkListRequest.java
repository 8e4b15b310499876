/*
 * Plain serializable holder for four list conditions: a company code, two further codes and an
 * Integer year. None has a default, so each getter returns null until its setter runs. Unlike the
 * sibling requests, it has no 区分 map and does not implement ParamSettable.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import java.io.Serializable;

/**
 * 申請_トランザクション一覧取得条件DTO
 */
public class FindHYsntkListRequest implements Serializable {
    /** シリアルバージョンID */
    private static final long serialVersionUID = 579870527129428049L;
    /** 会社コード */
    private String kaisyocd;
    /** ysntkeコード */
    private String ysntkecd;
    /** ysnsyoコード */
    private String ysnsyocd;
    /** 開催年度 */
    private Integer kaikenen;

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getYsntkecd() {
        return ysntkecd;
    }

    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    public String getYsnsyocd() {
        return ysnsyocd;
    }

    public void setYsnsyocd(String ysnsyocd) {
        this.ysnsyocd = ysnsyocd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }
}
