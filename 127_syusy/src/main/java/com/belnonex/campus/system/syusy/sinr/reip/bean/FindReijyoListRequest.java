/*
 * Search condition for the list lookup in SinrReipAppService.findReijyoList. It adds a year, two
 * flag strings and screen state to the conditions inherited from FindKigyoListRequest. It also
 * carries a nested print request alongside them.
 */
package com.belnonex.campus.system.syusy.sinr.reip.bean;

import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;

public class FindReijyoListRequest extends FindKigyoListRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = -7964295168803795779L;

    /** 年度 */
    private Integer nendo;

    /** 礼状発行フラグ */
    private String reihkflg;

    /** 要投函フラグ */
    private String youtyflg;

    /**
     * Primitive boolean, so an unset value reads as false rather than null, unlike the Integer
     * fields here.
     */
    private boolean executeFind;

    /**
     * Boxed Integer, so null means no tab index has been set yet.
     */
    private Integer selectedTabIndex;

    /**
     * Starts as null and is only filled through setPrintRequest, so callers reading it must allow
     * for null.
     */
    private PrintReijyoListRequest printRequest;

    public Integer getNendo() {
        return nendo;
    }

    public void setNendo(Integer nendo) {
        this.nendo = nendo;
    }

    public String getReihkflg() {
        return reihkflg;
    }

    public void setReihkflg(String reihkflg) {
        this.reihkflg = reihkflg;
    }

    public String getYoutyflg() {
        return youtyflg;
    }

    public void setYoutyflg(String youtyflg) {
        this.youtyflg = youtyflg;
    }

    public boolean isExecuteFind() {
        return executeFind;
    }

    public void setExecuteFind(boolean executeFind) {
        this.executeFind = executeFind;
    }

    public Integer getSelectedTabIndex() {
        return selectedTabIndex;
    }

    public void setSelectedTabIndex(Integer selectedTabIndex) {
        this.selectedTabIndex = selectedTabIndex;
    }

    public PrintReijyoListRequest getPrintRequest() {
        return printRequest;
    }

    public void setPrintRequest(PrintReijyoListRequest printRequest) {
        this.printRequest = printRequest;
    }
}
