package com.belnonex.campus.system.gakse.gkse.sdkp.bean;

import com.belnonex.campus.system.kyosy.common.bean.PrintKyosyListRequest;

/**
 *　[処理名] 在籍学生証発行リクエストBean　<br>
 *　[クラス名] GkseSdkpPrintRequest　<br>
 * <br>
 * [機能概要]    <br>
 * <br>
 */
public class GkseSdkpPrintRequest extends PrintKyosyListRequest {

    /** serialVersion */
    private static final long serialVersionUID = -6904119925168102753L;

    /** 身分証区分 */
    private SIDO_TYPE sidotype;

    /** 入学年度 */
    private Integer risyunen;

    /** 現住所コード */
    private String genJyusycd;

    /**身分証区分*/
    public enum SIDO_TYPE {
        /** 新規申請 SYSIDOIN */
        SYSIDOIN,

        /** 更新申請 FKSIDOIN */
        FKSIDOIN
    }

    /**
     * 身分証区分を取得します。
     *
     * @return sidotype
     */
    public SIDO_TYPE getSidotype() {
        // This is null until setSidotype is called. Callers switching on it must check first,
        // since a switch on a null enum throws NullPointerException.
        return sidotype;
    }

    /**
     * 身分証区分を設定します。
     *
     * @param sen
     *        身分証区分
     */
    public void setSidotype(final SIDO_TYPE sen) {
        this.sidotype = sen;
    }

    /**
     * 入学年度を取得します。
     *
     * @return risyunen 入学年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 入学年度を設定します。
     *
     * @param year
     *        入学年度
     */
    public void setRisyunen(final Integer year) {
        // Held as Integer, not int, so an unset year stays null instead of becoming 0.
        this.risyunen = year;
    }

    /**
     * 現住所コードを取得します。
     *
     * @return genJyusycd 現住所コード
     */
    public String getGenJyusycd() {
        return genJyusycd;
    }

    /**
     * 現住所コードを設定します。
     *
     * @param cd
     *        現住所コード
     */
    public void setGenJyusycd(final String cd) {
        this.genJyusycd = cd;
    }
}
