package com.belnonex.campus.system.sseki.sskk.hrkr.bean;

import java.io.Serializable;

/**
 * 出欠変更履歴詳細で表示する履修者の出欠の変更情報。
 */
public class SskkHrkrDetailInfoResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 出欠変更区分 */
    private String ssekchkn;

    /** 学籍番号 */
    private String gaksekno;

    /** 学生氏名 */
    private String shimeiC;

    /** 変更前出欠状態コード */
    private String bfsjyocd;

    /** 変更後出欠状態コード */
    private String afsjyocd;

    /**
     * @return 出欠変更区分
     */
    public String getSsekchkn() {
        return ssekchkn;
    }

    /**
     * @param ssekchkn 出欠変更区分
     */
    public void setSsekchkn(String ssekchkn) {
        this.ssekchkn = ssekchkn;
    }

    /**
     * @return 学籍番号
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * @param gaksekno 学籍番号
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * @return 学生氏名
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC 学生氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return 変更前出欠状態コード
     */
    public String getBfsjyocd() {
        return bfsjyocd;
    }

    /**
     * @param bfsjyocd 変更前出欠状態コード
     */
    public void setBfsjyocd(String bfsjyocd) {
        this.bfsjyocd = bfsjyocd;
    }

    /**
     * @return 変更後出欠状態コード
     */
    public String getAfsjyocd() {
        return afsjyocd;
    }

    /**
     * @param afsjyocd 変更後出欠状態コード
     */
    public void setAfsjyocd(String afsjyocd) {
        this.afsjyocd = afsjyocd;
    }
}
