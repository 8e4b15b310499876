/*
 * Serializable result of the abnormal-value check API, pairing the list of error responses with
 * the list of health records. Both lists start as null until their setters run.
 */
package com.belnonex.campus.system.kenko.common.bean;

import com.belnonex.campus.domain.MKenko;

import java.io.Serializable;
import java.util.List;

/**
 * 異常値判定APIのレスポンスデータ<br>
 */
public class IjornkHanteiResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2107285142894180247L;

    /** エラーレスポンスリスト */
    private List<IjornkHanteiErrorResponse> errorResponseList;

    /** 健康診断データリスト */
    private List<MKenko> kenkoList;

    /**
     * @return errorResponseList
     */
    public List<IjornkHanteiErrorResponse> getErrorResponseList() {
        // Returns the stored list itself, not a copy, so changes by the caller show up in this
        // object.
        return errorResponseList;
    }

    /**
     * @param errorResponseList
     *        セットする errorResponseList
     */
    public void setErrorResponseList(List<IjornkHanteiErrorResponse> errorResponseList) {
        this.errorResponseList = errorResponseList;
    }

    /**
     * @return kenkoList
     */
    public List<MKenko> getKenkoList() {
        return kenkoList;
    }

    /**
     * @param kenkoList
     *        セットする kenkoList
     */
    public void setKenkoList(List<MKenko> kenkoList) {
        // Keeps the given reference as is, so later changes to the caller's list are visible
        // through getKenkoList.
        this.kenkoList = kenkoList;
    }

}
