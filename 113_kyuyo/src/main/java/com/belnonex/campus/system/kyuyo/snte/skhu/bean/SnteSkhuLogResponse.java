/*
 * Holds one per-person outcome: kysykNo and shimeiC strings, a SUCCESS or FAIL result and a
 * boolean hknsyFlg, as mutable Serializable bean properties with no validation.
 */
package com.belnonex.campus.system.kyuyo.snte.skhu.bean;

import java.io.Serializable;

/**
 * 履歴管理DBを登録するための引数。
 * 
 */
public class SnteSkhuLogResponse implements Serializable {

    private static final long serialVersionUID = 5695910972797087035L;

    public enum RESULT_TYPE {
        /** 成功。 */
        SUCCESS,
        /** 失敗。 */
        FAIL,
    }

    private String kysykNo;
    private String shimeiC;
    /**
     * Null until setResultType is called, so a reader can find neither SUCCESS nor FAIL here.
     */
    private RESULT_TYPE resultType;
    /**
     * Primitive, so it reads false when never set.
     */
    private boolean hknsyFlg;

    public String getKysykNo() {
        return kysykNo;
    }

    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public RESULT_TYPE getResultType() {
        return resultType;
    }

    public void setResultType(RESULT_TYPE resultType) {
        this.resultType = resultType;
    }

    public boolean isHknsyFlg() {
        return hknsyFlg;
    }

    public void setHknsyFlg(boolean hknsyFlg) {
        this.hknsyFlg = hknsyFlg;
    }
}
