package com.belnonex.campus.system.nyusi.gohi.hntb.bean;

import java.io.Serializable;

/**
 * 対象者数を保持するためのフォームです。
 *
 */
public class GohiHntbCountBean implements Serializable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -250214432714835295L;
    /**
     * 入学学部
     */
    private String nyugabgakcd;

    /**
     * 対象合格件数
     */
    private String taisyoCount;

    /**
     * 入学学部コードを取得します。
     *
     * @return the nyugabgakcd
     */
    public String getNyugabgakcd() {
        return nyugabgakcd;
    }

    /**
     * 入学学部コードを設定します。
     *
     * @param nyugabgakcd the nyugabgakcd to set
     */
    public void setNyugabgakcd(String nyugabgakcd) {
        this.nyugabgakcd = nyugabgakcd;
    }

    /**
     * 対象合格件数を取得します。
     *
     * @return the taisyoCount
     */
    public String getTaisyoCount() {
        return taisyoCount;
    }

    /**
     * 対象合格件数を設定します。
     *
     * @param taisyoCount the taisyoCount to set
     */
    public void setTaisyoCount(String taisyoCount) {
        // The count is held as a String. countGohiHntb returns an Integer, so it has to be
        // converted to text before it is stored here.
        this.taisyoCount = taisyoCount;
    }

}
