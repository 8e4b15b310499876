package com.belnonex.campus.system.hojin.common.bean;

import java.io.Serializable;

/**
 * 対象者基本情報Request.
 */
public class HojnTaisyBaseInfoRequest extends HojnTaisySzkDtlRequest
        implements Serializable {

    /** 生成ID */
    private static final long serialVersionUID = 7854147721169116399L;

    /** 対象者番号 モード */
    private Integer taisyonoMode;

    /** 対象者番号（From） */
    private String taisyonoFrom;

    /** 対象者番号（To） */
    private String taisyonoTo;

    /** 対象者番号 */
    private String taisyono;

    /** 対象者番号Array */
    private String[] taisyonos;

    /** 住所コード */
    private String jyusyucd;

    /** 氏名 */
    private String shimeiK;

    /** 氏名 */
    private String shimeiC;

    /**
     * @return 対象者番号 モード
     */
    public Integer getTaisyonoMode() {
        // The mode is an Integer, so it can be null. Nothing here ties the mode to which of the
        // number, the From/To range or the array is filled.
        return taisyonoMode;
    }

    /**
     * @param taisyonoMode
     *        対象者番号 モード
     */
    public void setTaisyonoMode(Integer taisyonoMode) {
        this.taisyonoMode = taisyonoMode;
    }

    /**
     * @return 対象者番号
     */
    public String getTaisyono() {
        return taisyono;
    }

    /**
     * @param taisyono
     *        対象者番号
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

    /**
     * @return 対象者番号Array
     */
    public String[] getTaisyonos() {
        // The array is returned and stored as it is, so changes the caller makes after setting it
        // show up in this request.
        return taisyonos;
    }

    /**
     * @param taisyonos
     *        対象者番号Array
     */
    public void setTaisyonos(String[] taisyonos) {
        this.taisyonos = taisyonos;
    }

    /**
     * @return 対象者番号（From）
     */
    public String getTaisyonoFrom() {
        // From and To are plain strings. No order between them is checked here, and either one can
        // be null on its own.
        return taisyonoFrom;
    }

    /**
     * @param taisyonoFrom
     *        対象者番号（From）
     */
    public void setTaisyonoFrom(String taisyonoFrom) {
        this.taisyonoFrom = taisyonoFrom;
    }

    /**
     * @return 対象者番号（To）
     */
    public String getTaisyonoTo() {
        return taisyonoTo;
    }

    /**
     * @param taisyonoTo
     *        対象者番号（To）
     */
    public void setTaisyonoTo(String taisyonoTo) {
        this.taisyonoTo = taisyonoTo;
    }

    /**
     * @return 住所コード
     */
    public String getJyusyucd() {
        return jyusyucd;
    }

    /**
     * @param jyusyucd
     *        住所コード
     */
    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    /**
     * @return 氏名
     */
    public String getShimeiK() {
        // shimeiK and shimeiC are two separate name fields, and each is set on its own.
        return shimeiK;
    }

    /**
     * @param shimeiK
     *        氏名
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * @return 氏名
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC
     *        氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
}
