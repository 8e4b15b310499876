package com.belnonex.campus.system.kyomu.sisk.skju.bean;

import java.io.Serializable;

/**
 * 修学指導（成績登録・学生単位）の学生一覧の1行です。
 * 
 */
public class SiskSkjuGakseResponse implements Serializable {
    /** シリアルID */
    private static final long serialVersionUID = 8830412375946510092L;

    /** 学籍ID */
    private Integer gakseId;

    /** 学籍番号 */
    private String gaksekno;

    /** 氏名 */
    private String shimeiC;

    /** 在籍区分 */
    private String zaisekkn;

    /** 学年コード */
    private String gradeCd;

    /** 学生種別コード */
    private String gaksyucd;

    /** 所属略称 */
    private String szknamR;

    /** カリキュラムコード */
    private String crclumcd;

    /** 設置CD */
    private String settiCd;

    /** 所属CD1 */
    private String syozkcd1;

    /** 所属CD2 */
    private String syozkcd2;

    /** 所属CD3 */
    private String syozkcd3;

    /** 所属CD4 */
    private String syozkcd4;

    /** 所属CD5 */
    private String syozkcd5;

    /**
     * 学籍IDを返します。
     * 
     * @return 学籍ID
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * 学籍IDを設定します。
     * 
     * @param gakseId 学籍ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * 学籍番号を返します。
     * 
     * @return 学籍番号
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * 学籍番号を設定します。
     * 
     * @param gaksekno 学籍番号
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * 氏名を返します。
     * 
     * @return 氏名
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名を設定します。
     * 
     * @param shimeiC 氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 在籍区分を返します。
     * 
     * @return 在籍区分
     */
    public String getZaisekkn() {
        return zaisekkn;
    }

    /**
     * 在籍区分を設定します。
     * 
     * @param zaisekkn 在籍区分
     */
    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }

    /**
     * 学年コードを返します。
     * 
     * @return 学年コード
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * 学年コードを設定します。
     * 
     * @param gradeCd 学年コード
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * 学生種別コードを返します。
     * 
     * @return 学生種別コード
     */
    public String getGaksyucd() {
        return gaksyucd;
    }

    /**
     * 学生種別コードを設定します。
     * 
     * @param gaksyucd 学生種別コード
     */
    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }

    /**
     * 所属略称を返します。
     * 
     * @return 所属略称
     */
    public String getSzknamR() {
        return szknamR;
    }

    /**
     * 所属略称を設定します。
     * 
     * @param szknamR 所属略称
     */
    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    /**
     * カリキュラムコードを返します。
     * 
     * @return カリキュラムコード
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * カリキュラムコードを設定します。
     * 
     * @param crclumcd カリキュラムコード
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * 設置CDを返します。
     * 
     * @return 設置CD
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置CDを設定します。
     * 
     * @param settiCd 設置CD
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属CD1を返します。
     * 
     * @return 所属CD1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属CD1を設定します。
     * 
     * @param syozkcd1 所属CD1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属CD2を返します。
     * 
     * @return 所属CD2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属CD2を設定します。
     * 
     * @param syozkcd2 所属CD2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属CD3を返します。
     * 
     * @return 所属CD3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属CD3を設定します。
     * 
     * @param syozkcd3 所属CD3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属CD4を返します。
     * 
     * @return 所属CD4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属CD4を設定します。
     * 
     * @param syozkcd4 所属CD4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属CD5を返します。
     * 
     * @return 所属CD5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属CD5を設定します。
     * 
     * @param syozkcd5 所属CD5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }
}
