package com.belnonex.campus.system.sseki.common.bean;

import java.io.Serializable;

/**
 * 欠席連絡メッセージの送信対象者1件分の情報。
 */
public class KessekiSendTargetResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 対象者番号 */
    private String taisyono;

    /** 対象者区分 */
    private String taisyokn;

    /** 対象者氏名 */
    private String tsynamC;

    /** 所属名称(学生) */
    private String szknamR;

    /** 設置コード */
    private String settiCd;

    /** 所属コード１ */
    private String syozkcd1;

    /** 所属コード２ */
    private String syozkcd2;

    /** 所属コード３ */
    private String syozkcd3;

    /** 所属コード４ */
    private String syozkcd4;

    /** 所属コード５ */
    private String syozkcd5;

    /** 学年コード */
    private String gradeCd;

    /** 送信理由 */
    private String sosnriyu;

    /**
     * @return 対象者番号
     */
    public String getTaisyono() {
        return taisyono;
    }

    /**
     * @param taisyono 対象者番号
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

    /**
     * @return 対象者区分
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * @param taisyokn 対象者区分
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * @return 対象者氏名
     */
    public String getTsynamC() {
        return tsynamC;
    }

    /**
     * @param tsynamC 対象者氏名
     */
    public void setTsynamC(String tsynamC) {
        this.tsynamC = tsynamC;
    }

    /**
     * @return 所属名称(学生)
     */
    public String getSzknamR() {
        return szknamR;
    }

    /**
     * @param szknamR 所属名称(学生)
     */
    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    /**
     * @return 設置コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * @param settiCd 設置コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * @return 所属コード１
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * @param syozkcd1 所属コード１
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * @return 所属コード２
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * @param syozkcd2 所属コード２
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * @return 所属コード３
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * @param syozkcd3 所属コード３
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * @return 所属コード４
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * @param syozkcd4 所属コード４
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * @return 所属コード５
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * @param syozkcd5 所属コード５
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * @return 学年コード
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * @param gradeCd 学年コード
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * @return 送信理由
     */
    public String getSosnriyu() {
        return sosnriyu;
    }

    /**
     * @param sosnriyu 送信理由
     */
    public void setSosnriyu(String sosnriyu) {
        this.sosnriyu = sosnriyu;
    }
}
