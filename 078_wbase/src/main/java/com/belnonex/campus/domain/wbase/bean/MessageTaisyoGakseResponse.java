package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;

/**
 * 学生送信対象選択の検索結果を格納するBeanクラス
 * 
 */
public class MessageTaisyoGakseResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 学籍番号 */
    private String gaksekno;

    /** 学生ID */
    private Integer gakseId;

    /** 学年コード */
    private String gradeCd;

    /** 在籍区分 */
    private String zaisekkn;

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

    /** 所属名称 */
    private String szknamC;

    /** 所属名称英字 */
    private String szknamE;

    /** 氏名 */
    private String shimeiC;

    /** 氏名カナ */
    private String shimeiK;

    /** 氏名英字 */
    private String shimeiE;

    /** 個人ID */
    private Integer kojinId;

    /**
     * 学籍番号を取得します。
     * 
     * @return gaksekno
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
     * 学生IDを取得します。
     * 
     * @return gakseId
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * 学生IDを設定します。
     * 
     * @param gakseId 学生ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * 学年コードを取得します。
     * 
     * @return gradeCd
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
     * 在籍区分を取得します。
     * 
     * @return zaisekkn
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
     * 設置コードを取得します。
     * 
     * @return settiCd
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置コードを設定します。
     * 
     * @param settiCd 設置コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属コード1を取得します。
     * 
     * @return syozkcd1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属コード1を設定します。
     * 
     * @param syozkcd1 所属コード1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード2を取得します。
     * 
     * @return syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード2を設定します。
     * 
     * @param syozkcd2 所属コード2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード3を取得します。
     * 
     * @return syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード3を設定します。
     * 
     * @param syozkcd3 所属コード3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード4を取得します。
     * 
     * @return syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード4を設定します。
     * 
     * @param syozkcd4 所属コード4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード5を取得します。
     * 
     * @return syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属コード5を設定します。
     * 
     * @param syozkcd5 所属コード5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 所属名称を取得します。
     * 
     * @return szknamC
     */
    public String getSzknamC() {
        return szknamC;
    }

    /**
     * 所属名称を設定します。
     * 
     * @param szknamC 所属名称
     */
    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

    /**
     * 所属名称英字を取得します。
     * 
     * @return szknamE
     */
    public String getSzknamE() {
        return szknamE;
    }

    /**
     * 所属名称英字を設定します。
     * 
     * @param szknamE 所属名称英字
     */
    public void setSzknamE(String szknamE) {
        this.szknamE = szknamE;
    }

    /**
     * 氏名を取得します。
     * 
     * @return shimeiC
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
     * 氏名カナを取得します。
     * 
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名カナを設定します。
     * 
     * @param shimeiK 氏名カナ
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 氏名英字を取得します。
     * 
     * @return shimeiE
     */
    public String getShimeiE() {
        return shimeiE;
    }

    /**
     * 氏名英字を設定します。
     * 
     * @param shimeiE 氏名英字
     */
    public void setShimeiE(String shimeiE) {
        this.shimeiE = shimeiE;
    }

    /**
     * 個人IDを取得します。
     * 
     * @return kojinId
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人IDを設定します。
     * 
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }
}
