/*
 * Holds the two search conditions, admission year and method code, that
 * NykyFbsuAppService.findJknnoList takes as its NykyFbsuRequest argument.
 */
package com.belnonex.campus.system.nyusi.nyky.fbsu.bean;

import java.io.Serializable;

public class NykyFbsuRequest implements Serializable {

    /**  */
    private static final long serialVersionUID = -3267946708009344577L;

    /** 入試年次 */
    private Integer nyusinen;

    /** 入試方式コード */
    private String nyusedcd;

    /**
     * コンストラクタ
     */
    public NykyFbsuRequest() {
    }

    /**
     * @return 入試年次
     */
    public Integer getNyusinen() {
        // Returns null until setNyusinen is called; no default is applied.
        return nyusinen;
    }

    /**
     * @param nyusinen 入試年次 をセットする
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * @return 入試方式コード
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * @param nyusedcd 入試方式コード をセットする
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

}
