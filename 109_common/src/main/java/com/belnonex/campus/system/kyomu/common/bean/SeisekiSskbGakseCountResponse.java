package com.belnonex.campus.system.kyomu.common.bean;

import java.io.Serializable;

public class SeisekiSskbGakseCountResponse implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 2790792681230702966L;

    /** カリキュラムコード. */
    private String crclumcd;

    /** カリキュラム名称(全角). */
    private String crcnamC;

    /** 件数. */
    private long count;

    /**
     * コンストラクタ。<br>
     *<br>
     */
    public SeisekiSskbGakseCountResponse() {
    }

    /**
     * コンストラクタ。<br>
     *<br>
     * @param crclumcd カリキュラムコード
     * @param crcnamC  カリキュラム名称(全角)
     * @param count 件数
     */
    public SeisekiSskbGakseCountResponse(final String crclumcd, final String crcnamC, final long count) {
        // Fills all three fields at once. The no-argument constructor leaves both strings null and
        // count at 0.
        this.crclumcd = crclumcd;
        this.crcnamC = crcnamC;
        this.count = count;
    }

    /**
     * 件数を取得。<br>
     * @return 件数
     */
    public long getCount() {
        // count is a primitive long and never null. Unlike SeisekiGpabGakseCountResponse, this
        // class does not override equals or hashCode, so two instances with the same values are
        // not equal.
        return count;
    }

    /**
     * 件数をセット。<br>
     * @param count 件数
     */
    public void setCount(final long count) {
        this.count = count;
    }

    /**
     * カリキュラムコードを取得。<br>
     * @return カリキュラムコード
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * カリキュラムコードをセットする。<br>
     * @param crclumcd カリキュラムコード
     */
    public void setCrclumcd(final String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * カリキュラム名称(全角)を取得。<br>
     * @return カリキュラム名称(全角)
     */
    public String getCrcnamC() {
        return crcnamC;
    }

    /**
     * カリキュラム名称(全角)をセットする。<br>
     * @param crcnamC カリキュラム名称(全角)
     */
    public void setCrcnamC(final String crcnamC) {
        this.crcnamC = crcnamC;
    }

}
