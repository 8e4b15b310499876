package com.belnonex.campus.system.kyuyo.nnch.mskb.bean;

import java.io.Serializable;

/**
 * NnchMskbLogResponse
 * 給与申請（NnchMskb）のログのメッセージ用のレスポンスデータを保持する。
 */
public class NnchMskbLogResponse implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = -4154588997370606888L;

    /** 結果の種別 */
    public enum RESULT_TYPE {
        /** 成功 */
        SUCCESS,

        /** 個人口座情報なし */
        NOTFOUND_KOJINKOUZA,

        /** JFrgpt 情報なし */
        NOTFOUND_JFRGPT,

        /** 種別コードなし */
        NOTFOUND_SYUHMKCD,

        /** JKosyo 情報なし */
        NOTFOUND_JKOSYO,

        /** 採用日未設定 */
        EMPTY_SAIYODY,

        /** 年調給与が範囲外 */
        NENCHOKYUYO_NOTRANGE,

        /** 所得控除後給与が範囲外 */
        SYOTOKUKOJOGOKYUYO_NOTRANGE,

        /** 所得税額が範囲外 */
        SYOTOKUZEIGAKU_NOTRANGE,

        /** 所得税の JKsptn 情報なし */
        NOTFOUND_SYOTOKUZEI_JKSPTN,

        /** 総控除額の JMejh 情報なし */
        NOTFOUND_SOUKOUJYOGAKU_JMEJH,

        /** 差引支給額の JMejh 情報なし */
        NOTFOUND_SASHIHIKISHIKYUGAKU_JMEJH,

        /** 振込額の JMejh 情報なし */
        NOTFOUND_FURIKOMIGAKU_JMEJH,

        /** 現金支給額の JMejh 情報なし */
        NOTFOUND_GENKINSHIKYUGAKU_JMEJH,

        /** 振込額・現金支給額の計算異常 */
        CALCFAULT_FURIKOMI_GENKINSHIKYUGAKU,

        /** 名寄せ対象の契約なし */
        NOTFOUND_NAYOSE_JKEYAK,

        /** 名寄せ対象の個人口座情報なし */
        NOTFOUND_NAYOSE_KOJINKOUZA,

        /** 名寄せ対象の JFrgpt 情報なし */
        NOTFOUND_NAYOSE_JFRGPT,

        /** 名寄せ対象の振込額・現金支給額の計算異常 */
        CALCFAULT_NAYOSE_FURIKOMI_GENKINSHIKYUGAKU,

        /** DBエラー */
        DB_ERROR,

        /** アサーションエラー */
        ASSERT
    }

    /** メッセージの結果種別 */
    private RESULT_TYPE resultType;

    /** 申請番号 */
    private String kysykNo;

    /** 氏名 */
    private String shimeiC;

    /** 年調計算区分フラグ */
    private boolean calcNenchoFlg;

    /** エラー金額 */
    private Integer errkingak;

    /** 年調項目名 */
    private String nencyokn;

    /** 摘要欄 */
    private String tekizekn;

    /** 支払額 */
    private Integer siharagk;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 契約番号 */
    private Integer keyakNo;

    /** 名寄せ対象の申請番号 */
    private String kysykNoNayose;

    /** 住民税支払 */
    private String juminzeiShiharai;

    /**
     * @return resultType
     */
    public RESULT_TYPE getResultType() {
        // Null until setResultType is called. Comparing null with == against a RESULT_TYPE
        // constant gives false rather than an exception, so an unset result matches no case.
        return resultType;
    }
    /**
     * @param resultType セットする resultType
     */
    public void setResultType(RESULT_TYPE resultType) {
        this.resultType = resultType;
    }
    /**
     * @return kysykNo
     */
    public String getKysykNo() {
        return kysykNo;
    }
    /**
     * @param kysykNo セットする kysykNo
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }
    /**
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }
    /**
     * @param shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
    /**
     * @return calcNenchoFlg
     */
    public boolean isCalcNenchoFlg() {
        // This class spells the flag calcNenchoFlg, while NnchMskbJKysykSaveMemory uses
        // calcNencyoFlg. Copying by matching property names would therefore not carry this flag
        // across.
        return calcNenchoFlg;
    }
    /**
     * @param calcNenchoFlg セットする calcNenchoFlg
     */
    public void setCalcNenchoFlg(boolean calcNenchoFlg) {
        this.calcNenchoFlg = calcNenchoFlg;
    }
    /**
     * @return errkingak
     */
    public Integer getErrkingak() {
        // Boxed Integer, null when no amount was set. Unboxing it to int while it is null throws
        // NullPointerException.
        return errkingak;
    }
    /**
     * @param errkingak
     *            セットする errkingak
     */
    public void setErrkingak(Integer errkingak) {
        this.errkingak = errkingak;
    }
    /**
     * @return nencyokn
     */
    public String getNencyokn() {
        return nencyokn;
    }
    /**
     * @param nencyokn
     *            セットする nencyokn
     */
    public void setNencyokn(String nencyokn) {
        this.nencyokn = nencyokn;
    }
    /**
     * @return tekizekn
     */
    public String getTekizekn() {
        return tekizekn;
    }
    /**
     * @param tekizekn
     *            セットする tekizekn
     */
    public void setTekizekn(String tekizekn) {
        this.tekizekn = tekizekn;
    }
    /**
     * @return siharagk
     */
    public Integer getSiharagk() {
        // Null until set, like the other Integer fields of this class.
        return siharagk;
    }
    /**
     * @param siharagk
     *            セットする siharagk
     */
    public void setSiharagk(Integer siharagk) {
        this.siharagk = siharagk;
    }
    /**
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }
    /**
     * @param kyosyoid
     *            セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }
    /**
     * @return keyakNo
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }
    /**
     * @param keyakNo
     *            セットする keyakNo
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }
    /**
     * @return kysykNoNayose
     */
    public String getKysykNoNayose() {
        // Kept apart from kysykNo, so one log entry can carry both the main application number and
        // the 名寄せ target's number.
        return kysykNoNayose;
    }
    /**
     * @param kysykNoNayose
     *            セットする kysykNoNayose
     */
    public void setKysykNoNayose(String kysykNoNayose) {
        this.kysykNoNayose = kysykNoNayose;
    }
    /**
     * @return juminzeiShiharai
     */
    public String getJuminzeiShiharai() {
        // Held as a String rather than a number, so compare it with equals.
        return juminzeiShiharai;
    }
    /**
     * @param juminzeiShiharai
     *            セットする juminzeiShiharai
     */
    public void setJuminzeiShiharai(String juminzeiShiharai) {
        this.juminzeiShiharai = juminzeiShiharai;
    }
}
