package com.belnonex.campus.system.kyotu.cmst.kngu.bean;

import com.belnonex.campus.domain.codes.request.CodeRequest;

public class CmstKnguCodeRequest extends CodeRequest {

    /** serialVersionUID ． */
    private static final long serialVersionUID = -3154538103526338005L;

    /** システムコード . */
    private String[] systemkns = {};

    /**
     * setSystemknsメソッドを呼び出す。
     * @param systemkn システムコード
     */
    public void setSystemkn(String systemkn) {
        // The String argument is wrapped by varargs, so null here yields an array holding one
        // null, not an empty array.
        setSystemkns(systemkn);
    }

    /**
     * システムコード を取得する。
     * @return the systemkns
     */
    public String[] getSystemkns() {
        return systemkns;
    }

    /**
     * システムコード を設定する。
     * @param systemkns the systemkns to set
     */
    public void setSystemkns(String... systemkns) {
        if (systemkns == null) {
            // A null array becomes empty, so getSystemkns never returns null.
            this.systemkns = new String[] {};
            return;
        }
        this.systemkns = systemkns;
    }
}
