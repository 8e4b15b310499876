package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import java.io.Serializable;

/**
 * 予算目的情報Bean<br>
 *
 */
public class YnhnSinbMokutekiInfo implements Serializable {

    /** デフォルトシリアルバージョンID */
    private static final long serialVersionUID = -7989772513305443640L;

    /** 科研費目的コード */
    private String moktkiknrcd;

    /** 科研費目的名（英語） */
    private String moknamR;

    /** 科研費目的名（日本語） */
    private String moknamC;

    /** 科研費小目的コード */
    private String moktkicd;

    /** 予算（科研費）リテラル順番号 */
    private Integer ystlv;

    /** デフォルトコンストラクタ<br> */
    public YnhnSinbMokutekiInfo() {
    }

    /**
     * コンストラクタ<br>
     *
     * @param ystlv 予算（科研費）リテラル順番号
     * @param moktkiknrcd 科研費目的コード
     * @param moktkicd 科研費小目的コード
     * @param moknamC 科研費目的名（日本語）
     * @param moknamR 科研費目的名（英語）
     */
    public YnhnSinbMokutekiInfo(Integer ystlv, String moktkiknrcd, String moktkicd, String moknamC,
        String moknamR) {
        // Argument order differs from field order: the Japanese name comes before the English
        // name. Callers passing positional strings must follow this order.
        this.ystlv = ystlv;
        this.moktkiknrcd = moktkiknrcd;
        this.moktkicd = moktkicd;
        this.moknamC = moknamC;
        this.moknamR = moknamR;
    }

    /**
     * ystlv取得します。
     * @return ystlv
     */
    public int getYstlv() {
        // Auto-unboxing to int throws NullPointerException while ystlv is null. That is the case
        // after the default constructor, or when null is passed to the other constructor.
        return ystlv;
    }

    /**
     * ystlv設定します。
     * @param ystlv ystlv
     */
    public void setYstlv(int ystlv) {
        // Takes a primitive int, so this setter cannot reset the value to null.
        this.ystlv = ystlv;
    }

    /**
     * moktkiknrcd取得します。
     * @return moktkiknrcd
     */
    public String getMoktkiknrcd() {
        return moktkiknrcd;
    }

    /**
     * moktkiknrcd設定します。
     * @param moktkiknrcd moktkiknrcd
     */
    public void setMoktkiknrcd(String moktkiknrcd) {
        this.moktkiknrcd = moktkiknrcd;
    }

    /**
     * moktkicd取得します。
     * @return moktkicd
     */
    public String getMoktkicd() {
        return moktkicd;
    }

    /**
     * moktkicd設定します。
     * @param moktkicd moktkicd
     */
    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
    }

    /**
     * moknamC取得します。
     * @return moknamC
     */
    public String getMoknamC() {
        return moknamC;
    }

    /**
     * moknamC設定します。
     * @param moknamC moknamC
     */
    public void setMoknamC(String moknamC) {
        this.moknamC = moknamC;
    }

    /**
     * moknamR取得します。
     * @return moknamR
     */
    public String getMoknamR() {
        return moknamR;
    }

    /**
     * moknamR設定します。
     * @param moknamR moknamR
     */
    public void setMoknamR(String moknamR) {
        this.moknamR = moknamR;
    }
}
