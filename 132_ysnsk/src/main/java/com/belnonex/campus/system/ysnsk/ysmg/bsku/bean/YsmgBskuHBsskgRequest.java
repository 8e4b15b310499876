/*
 * Serializable parameter holder for looking up one HBsskg row by a department code plus two name
 * strings, each with a plain getter and setter.
 */
package com.belnonex.campus.system.ysnsk.ysmg.bsku.bean;

import java.io.Serializable;

/**
 * 指導補助業務要員設定の指導補助業務要員テーブル用のパラメータBeanです。
 */
public class YsmgBskuHBsskgRequest implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1557164150555779250L;

    // 所属コード
    private String busyoCd;

    // 申請者氏名
    private String sinssykn;

    // 申請資格名
    private String bssnstkn;

    /**
     * All three fields start null, and the accessors store and return values as given with no
     * checks or trimming.
     */
    public String getBusyoCd() {
        return busyoCd;
    }

    public void setBusyoCd(String busyoCd) {
        this.busyoCd = busyoCd;
    }

    public String getSinssykn() {
        return sinssykn;
    }

    public void setSinssykn(String sinssykn) {
        this.sinssykn = sinssykn;
    }

    public String getBssnstkn() {
        return bssnstkn;
    }

    public void setBssnstkn(String bssnstkn) {
        this.bssnstkn = bssnstkn;
    }

}
