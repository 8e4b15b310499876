/*
 * A serializable pair of year and kaisyocd. HojnBanuNewDialog fills one from its input fields and
 * keeps it as the confirmed result, and the same type is passed to findHojnBanuListResponse as the
 * lookup key.
 */
package com.belnonex.campus.system.hojin.hojn.banu.bean;

import java.io.Serializable;

public class HojnBanuInfoResponse implements Serializable {

    private static final long serialVersionUID = 2367692104748865490L;

    /**
     * 開催年
     */
    private Integer kaikenen;

    /**
     * 開催場コード
     */
    private String kaisyocd;

    public HojnBanuInfoResponse() {
    }
    
    public Integer getKaikenen() {
        return this.kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    
}
