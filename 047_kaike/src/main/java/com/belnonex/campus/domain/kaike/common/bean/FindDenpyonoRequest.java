/*
 * Request bean for drawing a new slip number at creation time. It carries company code, fiscal
 * year, a number state value and dpnowait.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;

/**
 * 新規作成時に新しい伝票番号を取得するためのメソッドDAOFacade.findDenpyono()用Request.
 * 
 */
public class FindDenpyonoRequest implements Serializable {

    private static final long serialVersionUID = -778433425975222197L;

    private String kaisyocd;
    private Integer kaikenen;
    private String dnpnojyo;
    /**
     * Primitive int, so unlike the other fields it defaults to 0 and can never be null. An unset
     * value cannot be told apart from an explicit 0.
     */
    private int dpnowait;

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getDnpnojyo() {
        return dnpnojyo;
    }

    public void setDnpnojyo(String dnpnojyo) {
        this.dnpnojyo = dnpnojyo;
    }

    public int getDpnowait() {
        return dpnowait;
    }

    public void setDpnowait(int dpnowait) {
        this.dpnowait = dpnowait;
    }

}
