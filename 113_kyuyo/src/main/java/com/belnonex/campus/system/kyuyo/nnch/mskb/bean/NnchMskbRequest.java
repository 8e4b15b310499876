/*
 * Extends NnchMskbJKysykRequest with a list of NnchMskbJKysykResponse records, so one request
 * carries the inherited fields together with the application rows.
 */
package com.belnonex.campus.system.kyuyo.nnch.mskb.bean;

import java.util.List;

/**
 * NnchMskbRequest
 * 給与申請（NnchMskb）のリクエストデータを保持する。
 */
public class NnchMskbRequest extends NnchMskbJKysykRequest {
    /** serialVersionUID */
    private static final long serialVersionUID = 7602659740676790230L;

    /** 申請データ一覧 */
    private List<NnchMskbJKysykResponse> nnchMskbJKysykList;

    /**
     * @return nnchMskbJKysykList
     */
    public List<NnchMskbJKysykResponse> getNnchMskbJKysykList() {
        // Null until set; the stored list is returned itself, so changes by the caller show in
        // this request.
        return nnchMskbJKysykList;
    }

    /**
     * @param nnchMskbJKysykList
     *            セットする nnchMskbJKysykList
     */
    public void setNnchMskbJKysykList(List<NnchMskbJKysykResponse> nnchMskbJKysykList) {
        this.nnchMskbJKysykList = nnchMskbJKysykList;
    }
}
