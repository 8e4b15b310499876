package com.belnonex.campus.system.ysnsk.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 目的コード権限情報追加処理（本申請固定・追加集合）Response。
 */
public class MergeKengenResponse<T> implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -1662810730355353584L;

    /** 目的コード権限情報申請と権限設定処理Responseリスト */
    private List<T> mobunList = new ArrayList<T>();

    /** 目的コード情報エラー目的コードリスト */
    private List<MocodResponse> errorMocodList = new ArrayList<MocodResponse>();

    /**
     * @return the mobunList
     */
    public List<T> getMobunList() {
        // Returns the live list, so callers can add to it in place.
        return this.mobunList;
    }

    /**
     * @param mobunList the mobunList to set
     */
    public void setMobunList(List<T> mobunList) {
        // Replaces the reference as given. Passing null makes the getter return null instead of
        // the empty default.
        this.mobunList = mobunList;
    }

    /**
     * @return the errorMocodList
     */
    public List<MocodResponse> getErrorMocodList() {
        return this.errorMocodList;
    }

    /**
     * @param errorMocodList the errorMocodList to set
     */
    public void setErrorMocodList(List<MocodResponse> errorMocodList) {
        // Same as the mobunList setter: null replaces the empty default.
        this.errorMocodList = errorMocodList;
    }

}
