package com.belnonex.campus.system.kyomu.risy.mrsp.bean;

import java.io.Serializable;

/**
 * 履修パターン結果クラス.<br>
 *
 * 
 */
public class RisyMrspResponse implements Serializable {

    /**
     * Changing this value makes previously serialized results fail to deserialize with an
     * InvalidClassException. Every field is a String, so instances serialize without extra
     * handling. Reordering fields does not affect Java serialization, but changing a field's type
     * breaks reading older data.
     */
    private static final long serialVersionUID = -1081504905964437860L;

    /** 学籍番号 */
    private String gaksekno;
    /** 設置コード */
    private String settiCd;
    /** 所属コード1 */
    private String syozkcd1;
    /** 所属コード2 */
    private String syozkcd2;
    /** 所属コード3 */
    private String syozkcd3;
    /** 所属コード4 */
    private String syozkcd4;
    /** 所属コード5 */
    private String syozkcd5;
    /** 氏名 漢字*/
    private String shimeiC;
    /** 氏名カナ */
    private String shimeiK;
    /** 在籍区分 */
    private String zaisekkn;
    /** 学科略称 */
    private String szknamR;
    /** 年次 */
    private String gradeCd;
    /** メールアドレス */
    private String mailAdd;
    /** 電話番号 */
    private String phoneNo;
    /** 携帯番号1 */
    private String mPhone1;

    /**
     * 学籍番号を返す.<br>
     *
     * @return the gaksekno
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * 学籍番号を設定する.<br>
     *
     * @param gaksekno the gaksekno to set
     */
    public void setGaksekno(String gaksekno) {
        // Setters store values as given, with no checks or trimming, and getters return them
        // unchanged. Any field never set stays null, so callers must handle null for every column.
        this.gaksekno = gaksekno;
    }

    /**
     * 氏名漢字を返す.<br>
     *
     * @return the shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名漢字を設定する.<br>
     *
     * @param shimeiC the shimeiC to set
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 氏名カナを返す.<br>
     *
     * @return the shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名カナを設定する.<br>
     *
     * @param shimeiK the shimeiK to set
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 在籍区分を返す.<br>
     *
     * @return the zaisekkn
     */
    public String getZaisekkn() {
        return zaisekkn;
    }

    /**
     * 在籍区分を設定する.<br>
     *
     * @param zaisekkn the zaisekkn to set
     */
    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }

    /**
     * 学科略称を返す.<br>
     *
     * @return the szknamR
     */
    public String getSzknamR() {
        return szknamR;
    }

    /**
     * 学科略称を設定する.<br>
     *
     * @param szknamR the szknamR to set
     */
    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    /**
     * 年次を返す.<br>
     *
     * @return the gradeCd
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * 年次を設定する.<br>
     *
     * @param gradeCd the gradeCd to set
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * メールアドレスを返す.<br>
     *
     * @return the mailAdd
     */
    public String getMailAdd() {
        return mailAdd;
    }

    /**
     * メールアドレスを設定する.<br>
     *
     * @param mailAdd the mailAdd to set
     */
    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }

    /**
     * 電話番号を返す.<br>
     *
     * @return the phoneNo
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * 電話番号を設定する.<br>
     *
     * @param phoneNo the phoneNo to set
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * 携帯番号1を返す.<br>
     *
     * @return the mPhone1
     */
    public String getMPhone1() {
        // Under JavaBeans naming, this getter and its setter expose the property as "MPhone1", not
        // "mPhone1", because the first two letters after get/set are upper case. Code that binds
        // by property name must use that spelling.
        return mPhone1;
    }

    /**
     * 携帯番号1を設定する.<br>
     *
     * @param mPhone1 the mPhone1 to set
     */
    public void setMPhone1(String mPhone1) {
        this.mPhone1 = mPhone1;
    }

    /**
     * 設置コードを返す.<br>
     *
     * @return 設置コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置コードを設定する.<br>
     *
     * @param settiCd 設置コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属コード1を返す.<br>
     *
     * @return 所属コード1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属コード1を設定する.<br>
     *
     * @param syozkcd1 所属コード
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード2を返す.<br>
     *
     * @return 所属コード2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード2を設定する.<br>
     *
     * @param syozkcd2 所属コード
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード3を返す.<br>
     *
     * @return 所属コード3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード3を設定する.<br>
     *
     * @param syozkcd3 所属コード
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード4を返す.<br>
     *
     * @return 所属コード4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード4を設定する.<br>
     *
     * @param syozkcd4 所属コード
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード5を返す.<br>
     *
     * @return 所属コード5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属コード5を設定する.<br>
     *
     * @param syozkcd5 所属コード
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }
}
