package com.belnonex.campus.system.jinji.jire.jhcp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 辞令控一覧印刷のレスポンス用beanクラス(発令ごとに1行)
 */
public class JireJhcpResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2804117395541660153L;

    /** 発令番号 */
    private Long hatureno;

    /** 発令日 */
    private Date haturedy;

    /** 発令コード */
    private String hatreicd;

    /** 発令名 */
    private String hatreinm;

    /** 辞令区分 */
    private String jireikn;

    /** 教職員番号 */
    private String kysykNo;

    /** 氏名 */
    private String shimeiC;

    /** カナ氏名 */
    private String shimeiK;

    /** 所属名 */
    private String kszknamc;

    /**
     * 発令番号を取得します。
     * @return 発令番号
     */
    public Long getHatureno() {
        return hatureno;
    }

    /**
     * 発令番号を設定します。
     * @param hatureno 発令番号
     */
    public void setHatureno(Long hatureno) {
        this.hatureno = hatureno;
    }

    /**
     * 発令日を取得します。
     * @return 発令日
     */
    public Date getHaturedy() {
        return haturedy;
    }

    /**
     * 発令日を設定します。
     * @param haturedy 発令日
     */
    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    /**
     * 発令コードを取得します。
     * @return 発令コード
     */
    public String getHatreicd() {
        return hatreicd;
    }

    /**
     * 発令コードを設定します。
     * @param hatreicd 発令コード
     */
    public void setHatreicd(String hatreicd) {
        this.hatreicd = hatreicd;
    }

    /**
     * 発令名を取得します。
     * @return 発令名
     */
    public String getHatreinm() {
        return hatreinm;
    }

    /**
     * 発令名を設定します。
     * @param hatreinm 発令名
     */
    public void setHatreinm(String hatreinm) {
        this.hatreinm = hatreinm;
    }

    /**
     * 辞令区分を取得します。
     * @return 辞令区分
     */
    public String getJireikn() {
        return jireikn;
    }

    /**
     * 辞令区分を設定します。
     * @param jireikn 辞令区分
     */
    public void setJireikn(String jireikn) {
        this.jireikn = jireikn;
    }

    /**
     * 教職員番号を取得します。
     * @return 教職員番号
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * 教職員番号を設定します。
     * @param kysykNo 教職員番号
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 氏名を取得します。
     * @return 氏名
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名を設定します。
     * @param shimeiC 氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * カナ氏名を取得します。
     * @return カナ氏名
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * カナ氏名を設定します。
     * @param shimeiK カナ氏名
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 所属名を取得します。
     * @return 所属名
     */
    public String getKszknamc() {
        return kszknamc;
    }

    /**
     * 所属名を設定します。
     * @param kszknamc 所属名
     */
    public void setKszknamc(String kszknamc) {
        this.kszknamc = kszknamc;
    }
}
