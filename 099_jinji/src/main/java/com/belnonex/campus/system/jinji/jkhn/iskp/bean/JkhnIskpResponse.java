package com.belnonex.campus.system.jinji.jkhn.iskp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 委嘱状出力のレスポンス用beanクラス(教職員ごとに1行)
 */
public class JkhnIskpResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3051728815064932711L;

    /** 教職員番号 */
    private String kysykNo;

    /** 氏名 */
    private String shimeiC;

    /** カナ氏名 */
    private String shimeiK;

    /** 所属名 */
    private String kszknamr;

    /** 採用日 */
    private Date saiyody;

    /** 契約開始日 */
    private Date keisttdy;

    /** 契約終了日 */
    private Date keienddy;

    /** 単価ランクコード */
    private String tnkrnkcd;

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
    public String getKszknamr() {
        return kszknamr;
    }

    /**
     * 所属名を設定します。
     * @param kszknamr 所属名
     */
    public void setKszknamr(String kszknamr) {
        this.kszknamr = kszknamr;
    }

    /**
     * 採用日を取得します。
     * @return 採用日
     */
    public Date getSaiyody() {
        return saiyody;
    }

    /**
     * 採用日を設定します。
     * @param saiyody 採用日
     */
    public void setSaiyody(Date saiyody) {
        this.saiyody = saiyody;
    }

    /**
     * 契約開始日を取得します。
     * @return 契約開始日
     */
    public Date getKeisttdy() {
        return keisttdy;
    }

    /**
     * 契約開始日を設定します。
     * @param keisttdy 契約開始日
     */
    public void setKeisttdy(Date keisttdy) {
        this.keisttdy = keisttdy;
    }

    /**
     * 契約終了日を取得します。
     * @return 契約終了日
     */
    public Date getKeienddy() {
        return keienddy;
    }

    /**
     * 契約終了日を設定します。
     * @param keienddy 契約終了日
     */
    public void setKeienddy(Date keienddy) {
        this.keienddy = keienddy;
    }

    /**
     * 単価ランクコードを取得します。
     * @return 単価ランクコード
     */
    public String getTnkrnkcd() {
        return tnkrnkcd;
    }

    /**
     * 単価ランクコードを設定します。
     * @param tnkrnkcd 単価ランクコード
     */
    public void setTnkrnkcd(String tnkrnkcd) {
        this.tnkrnkcd = tnkrnkcd;
    }
}
