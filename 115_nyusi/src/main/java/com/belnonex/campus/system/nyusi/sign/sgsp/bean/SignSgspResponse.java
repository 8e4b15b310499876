/*
 * One row of the DAO result (SignSgspDAO.findSignSgspList) for the applicant list print. It
 * carries the key columns a row can be grouped on and a count for summary rows. The properties
 * nyugabcd and nyugakcd have the same names as the break keys that SignSgspPanel registers.
 */
package com.belnonex.campus.system.nyusi.sign.sgsp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>志願者表一覧表印刷処理にて、
 * 帳票印刷情報を取得するためのBeanクラス。</p>
 */
public class SignSgspResponse implements Serializable{

    private static final long serialVersionUID = -3816205439255974429L;

    // 入学学部コード
    private String nyugabcd;

    // 入学学科コード
    private String nyugakcd;

    // 性別
    private String seibetkn;

    // 高校コード
    private String koukoucd;

    // 高校名
    private String kounamC;

    // 高校所在地コード
    private String syozaicd;

    // 受付日
    private Date uketukdy;

    // 会場コード
    private String kaijyocd;

    /**
     * No label is given in the code, and no getter or setter here assigns it a meaning beyond
     * holding the value.
     */
    private String settsykn;

    // 集計行のカウント値
    private long count;

    public String getKounamC() {
        return kounamC;
    }

    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    public String getSettsykn() {
        return settsykn;
    }

    public void setSettsykn(String settsykn) {
        this.settsykn = settsykn;
    }

    /**
     * count is a primitive long, so a row whose count was never set reports 0, not null.
     */
    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getKaijyocd() {
        return kaijyocd;
    }

    public void setKaijyocd(String kaijyocd) {
        this.kaijyocd = kaijyocd;
    }

    public String getKoukoucd() {
        return koukoucd;
    }

    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }

    public String getNyugabcd() {
        return nyugabcd;
    }

    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    public String getNyugakcd() {
        return nyugakcd;
    }

    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    public String getSeibetkn() {
        return seibetkn;
    }

    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    public String getSyozaicd() {
        return syozaicd;
    }

    public void setSyozaicd(String syozaicd) {
        this.syozaicd = syozaicd;
    }

    /**
     * Returns the same Date object the setter stored.
     */
    public Date getUketukdy() {
        return uketukdy;
    }

    public void setUketukdy(Date uketukdy) {
        this.uketukdy = uketukdy;
    }

}
