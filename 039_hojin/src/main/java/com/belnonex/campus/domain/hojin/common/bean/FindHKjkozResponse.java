package com.belnonex.campus.domain.hojin.common.bean;

import java.io.Serializable;

/**
 * 法人支払先家族口座（TO）.
 */
public class FindHKjkozResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4629529199560200093L;

    /** 対象者番号（対象者番号） */
    private String taisyono;

    /** 対象者名称（対象者名称） */
    private String tsynamR;

    /**
     * 対象者番号（対象者番号）を取得
     *
     * @return 対象者番号
     */
    public String getTaisyono() {
        // Both fields start out null and are set only through their setters. A response built
        // without them reports null.
        return taisyono;
    }

    /**
     * 対象者番号（対象者番号）を設定
     *
     * @param taisyono
     *            対象者番号
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

    /**
     * 対象者名称（対象者名称）を取得
     *
     * @return 対象者名称
     */
    public String getTsynamR() {
        // The name is returned exactly as stored. No conversion is done here.
        return tsynamR;
    }

    /**
     * 対象者名称（対象者名称）を設定
     *
     * @param tsynamR
     *            対象者名称
     */
    public void setTsynamR(String tsynamR) {
        this.tsynamR = tsynamR;
    }

}
