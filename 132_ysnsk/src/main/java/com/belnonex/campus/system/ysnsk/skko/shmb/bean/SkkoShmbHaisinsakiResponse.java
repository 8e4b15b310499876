/*
 * Holds one recipient row returned by findHaisinsakiList: target category, staff ID,
 * concurrent-post category, staff number, name and mail address, each behind a plain getter and
 * setter.
 */
package com.belnonex.campus.system.ysnsk.skko.shmb.bean;

import java.io.Serializable;

/**
 * 配信先取得用Response
 *
 */
public class SkkoShmbHaisinsakiResponse implements Serializable {

    /**
     * Fixed so serialized rows stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 2369649149082696502L;

    /** 対象者区分 */
    private String taisyokn;

    /** 対象職員No */
    private Integer taisyId;

    /** 兼職区分 */
    private String kyosyokn;

    /** 対象職員番号 */
    private String taisyono;

    /** 対象者氏名 */
    private String tsynamC;

    /** メールアドレス */
    private String mailAdd;

    public String getTaisyokn() {
        return taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * Boxed Integer, so it is null when never set; unboxing it to int without a check throws
     * NullPointerException.
     */
    public Integer getTaisyId() {
        return taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    public String getKyosyokn() {
        return kyosyokn;
    }

    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    public String getTaisyono() {
        return taisyono;
    }

    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

    public String getTsynamC() {
        return tsynamC;
    }

    public void setTsynamC(String tsynamC) {
        this.tsynamC = tsynamC;
    }

    public String getMailAdd() {
        return mailAdd;
    }

    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }

}
