/*
 * Holds one student's record as returned by the student-card lookup: the personal and enrolment
 * IDs, student number, certificate type, the setting code and five affiliation codes, name and
 * enrolment states, grade, and a judgment result with its date. It is a plain serializable value
 * bean; every field starts null and is filled only through its setters, with no checks on format
 * or range.
 */
package com.belnonex.campus.system.symei.symi.gkwp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 学生証納入チェックレスポンス
 *
 *
 */
public class SymiGkwpResponse implements Serializable {
    private static final long serialVersionUID = 453533786904040895L;

    /**
     * 個人ID
     */
    private Integer kojinId;

    /**
     * 学籍ID
     */
    private Integer gakseId;

    /**
     * 学籍番号
     */
    private String gaksekno;

    /**
     * 証明種別コード
     */
    private String syomeiC;

    /**
     * 設置コード
     */
    private String settiCd;

    /**
     * 所属コード1
     */
    private String syozkcd1;

    /**
     * 所属コード2
     */
    private String syozkcd2;

    /**
     * 所属コード3
     */
    private String syozkcd3;

    /**
     * 所属コード4
     */
    private String syozkcd4;

    /**
     * 所属コード5
     */
    private String syozkcd5;

    /**
     * 所属略名C
     */
    private String szknamC;

    /**
     * 学生氏名（漢字）
     */
    private String gakseikn;

    /**
     * 在籍状態
     */
    private String zaikn;

    /**
     * 在籍状態（最終）
     */
    private String zaisekkn;

    /**
     * 学年
     */
    private String gradeCd;

    /**
     * 判定結果
     */
    private String hntkekkn;

    /**
     * 判定年月日
     */
    private Date hanteidy;

    /**
     * Both IDs are boxed Integer, so an unset ID reads as null, and unboxing it into an int would
     * throw NullPointerException.
     */
    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getSyomeiC() {
        return this.syomeiC;
    }

    public void setSyomeiC(String syomeiC) {
        this.syomeiC = syomeiC;
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * The five affiliation codes are independent fields rather than an array, so code that walks
     * the hierarchy has to read each getter in turn and handle any that are unset.
     */
    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    public String getSzknamC() {
        return this.szknamC;
    }

    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

    public String getGakseikn() {
        return this.gakseikn;
    }

    public void setGakseikn(String gakseikn) {
        this.gakseikn = gakseikn;
    }

    /**
     * Two enrolment-state strings are kept side by side, one for the current state and one for the
     * final state per their field comments; nothing here keeps them consistent.
     */
    public String getZaikn() {
        return this.zaikn;
    }

    public void setZaikn(String zaikn) {
        this.zaikn = zaikn;
    }

    public String getZaisekkn() {
        return this.zaisekkn;
    }

    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }

    public String getGradeCd() {
        return this.gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getHntkekkn() {
        return this.hntkekkn;
    }

    public void setHntkekkn(String hntkekkn) {
        this.hntkekkn = hntkekkn;
    }

    /**
     * The getter hands out the stored Date itself, and Date is mutable, so changing the returned
     * object alters this response's judgment date too.
     */
    public Date getHanteidy() {
        return this.hanteidy;
    }

    public void setHanteidy(Date hanteidy) {
        this.hanteidy = hanteidy;
    }
}
