package com.belnonex.campus.system.hojin.hojn.ukmu.bean;

import java.io.Serializable;

/**
 * 任意情報管理：エラーチェック結果を保持するDTOです。<br>
 * 
 */
public class HojnUkmuErrorCheckResult implements Serializable {

    /**
     * Pairs the object on which a check failed with its message. Both fields stay null until set.
     */
    private static final long serialVersionUID = -6154115525480854191L;
    /**
     * エラーを検出した対象オブジェクト。<br>
     */
    private Object            errobj;
    /**
     * エラーメッセージ。<br>
     */
    private String            errmsg;

    /**
     * エラーを検出した対象オブジェクトを取得します。<br>
     * 
     * @return errobj
     */
    public Object getErrobj() {
        return errobj;
    }

    /**
     * エラーを検出した対象オブジェクトを設定します。<br>
     * 
     * @param errobj
     *            the errobj to set
     */
    public void setErrobj(Object errobj) {
        this.errobj = errobj;
    }

    /**
     * エラーメッセージを取得します。<br>
     * 
     * @return errmsg
     */
    public String getErrmsg() {
        return errmsg;
    }

    /**
     * エラーメッセージを設定します。<br>
     * 
     * @param errmsg
     *            the errmsg to set
     */
    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

}
