/*
 * Carries the inputs for looking up operations-management usage rights: a search-right string, a
 * department code and a role-code list. All three are null until set, and the class is
 * serializable under a fixed serialVersionUID.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 申請_運用管理利用権限取得Request
 */
public class FindHYwbsyOperatknRequest implements Serializable {
    /** シリアライズバージョンＩＤ */
    private static final long serialVersionUID = 6102924148564672236L;
    /** 運用管理検索権限 */
    private String ysfindkn;
    /** 部署コード */
    private String busyoCd;
    /** 役割コードリスト */
    private List<String> yakuwacdList;

    public String getYsfindkn() {
        return ysfindkn;
    }

    public void setYsfindkn(String ysfindkn) {
        this.ysfindkn = ysfindkn;
    }

    public String getBusyoCd() {
        return busyoCd;
    }

    public void setBusyoCd(String busyoCd) {
        this.busyoCd = busyoCd;
    }

    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * Stores the caller's list itself, so changes made to it after this call are seen here.
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }
}
