package com.belnonex.campus.domain.kanza.common.bean;

import java.io.Serializable;

/**
 * 機関資産情報更新処理結果
 */
public class UpdateHSisanInfoResponse implements Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** sisanId */
    private Long sisanId;

    /** sisanNo */
    private String sisanNo;

    /** resultFlg */
    private boolean resultFlg;

    /**
     * @return sisanId
     */
    public Long getSisanId() {
        return sisanId;
    }

    /**
     * @param sisanId sisanId
     */
    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * @return sisanNo
     */
    public String getSisanNo() {
        return sisanNo;
    }

    /**
     * @param sisanNo sisanNo
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * @return resultFlg
     */
    public boolean isResultFlg() {
        return resultFlg;
    }

    /**
     * @param resultFlg resultFlg
     */
    public void setResultFlg(boolean resultFlg) {
        this.resultFlg = resultFlg;
    }

}
