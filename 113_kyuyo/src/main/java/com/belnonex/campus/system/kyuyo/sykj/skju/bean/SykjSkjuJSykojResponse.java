/*
 * Wraps one JSykoj row as a serializable element of the list returned by
 * SykjSkjuDAO.findSykjSkjuJSykojList.
 */
package com.belnonex.campus.system.kyuyo.sykj.skju.bean;

import com.belnonex.campus.domain.JSykoj;

import java.io.Serializable;

/**
 * J_SYKOJを保持するレスポンスデータ
 *
 */
public class SykjSkjuJSykojResponse implements Serializable {
    private static final long serialVersionUID = 1310580372186731977L;
    /*
     * J_SYKOJ
     */
    private JSykoj jsykoj;


    /**
     * @param jsykoj J_SYKOJ
     */
    public SykjSkjuJSykojResponse(JSykoj jsykoj) {
        super();
        // Keeps the given reference as it is, so later changes to that JSykoj show through
        // getJSykoj.
        this.jsykoj = jsykoj;
    }

    /**
     * コンストラクタ
     */
    public SykjSkjuJSykojResponse() {

    }

    /**
     * @return jsykoj
     */
    public JSykoj getJSykoj() {
        return this.jsykoj;
    }

    /**
     * @param jsykoj J_SYKOJ
     */
    public void setJSykoj(JSykoj jsykoj) {
        this.jsykoj = jsykoj;
    }

}
