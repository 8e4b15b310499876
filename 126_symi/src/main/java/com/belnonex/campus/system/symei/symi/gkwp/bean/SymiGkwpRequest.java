/*
 * Carries the student-card check input on top of the inherited request fields: a validity date, a
 * system date, a check flag, a display flag, and a SymiGkwpResponse slot, so the same object can
 * hold the found student alongside the conditions.
 */
package com.belnonex.campus.system.symei.symi.gkwp.bean;

import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;

import java.util.Date;

/**
 * 学生証納入チェックリクエスト
 *
 *
 */
public class SymiGkwpRequest extends GakseBunsyRequest {
    private static final long serialVersionUID = -8242364602980322937L;
    /**
     * 有効年月日
     */
    private Date yuukoudy;

    /**
     * The check flag is a free string, not a boolean, so its allowed values are not enforced by
     * this bean.
     */
    private String checkflg;

    private SymiGkwpResponse response;

    /**
     * システム日付
     */
    private Date systemdy;

    private boolean executeFind; // 表示用フラグ

    public Date getYuukoudy() {
        return this.yuukoudy;
    }

    public void setYuukoudy(Date yuukoudy) {
        this.yuukoudy = yuukoudy;
    }

    public String getCheckflg() {
        return this.checkflg;
    }

    public void setCheckflg(String checkflg) {
        this.checkflg = checkflg;
    }

    public SymiGkwpResponse getResponse() {
        return this.response;
    }

    public void setResponse(SymiGkwpResponse response) {
        this.response = response;
    }

    public Date getSystemdy() {
        return this.systemdy;
    }

    public void setSystemdy(Date systemdy) {
        this.systemdy = systemdy;
    }

    public boolean isExecuteFind() {
        return this.executeFind;
    }

    public void setExecuteFind(boolean executeFind) {
        this.executeFind = executeFind;
    }
}
