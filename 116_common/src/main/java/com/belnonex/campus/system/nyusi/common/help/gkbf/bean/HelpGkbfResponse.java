/*
 * One row of the recruitment-unit help result. It holds the recruitment year, event code,
 * reception ID, kana name, and the high-school code, kana school name and high-school department
 * code. It is a Serializable holder with no logic: every field starts null and is only written and
 * read through its getter and setter pair.
 */
package com.belnonex.campus.system.nyusi.common.help.gkbf.bean;

import java.io.Serializable;

/**
 * 募集単位ヘルプ検索結果引渡しクラス
 *
 */
public class HelpGkbfResponse implements Serializable {

    private static final long serialVersionUID = -4287027307620181427L;

    /** 募集年度 */
    private Integer bosyunen;

    /** イベントコード */
    private String eventCd;

    /** 受付ＩＤ */
    private String uketukid;

    /** 氏名（カナ） */
    private String shimeiC;

    /** 高校コード */
    private String koukoucd;

    /** 高校名（カナ） */
    private String kounamC;

    /** 高校学科コード */
    private String kougakcd;

    /**
     * bosyunen is an Integer, so a missing year comes back as null, and unboxing it to int without
     * a check would throw NullPointerException.
     */
    public Integer getBosyunen() {
        return bosyunen;
    }

    public void setBosyunen(Integer bosyunen) {
        this.bosyunen = bosyunen;
    }

    public String getEventCd() {
        return eventCd;
    }
    public void setEventCd(String eventCd) {
        this.eventCd = eventCd;
    }
    public String getUketukid() {
        return uketukid;
    }
    public void setUketukid(String uketukid) {
        this.uketukid = uketukid;
    }
    public String getShimeiC() {
        return shimeiC;
    }
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
    public String getKoukoucd() {
        return koukoucd;
    }
    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }
    public String getKounamC() {
        return kounamC;
    }
    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    public String getKougakcd() {
        return kougakcd;
    }

    public void setKougakcd(String kougakcd) {
        this.kougakcd = kougakcd;
    }
}
