/*
 * Carries a document code and its applicable year as two plain strings, with simple accessors and
 * no validation or defaults.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb.bean;

import java.io.Serializable;

public class BunsyoResponse implements Serializable{

	/**
	 * Fixed so that serialized instances stay compatible when the class is rebuilt.
	 */
	private static final long serialVersionUID = 2812777023665491933L;

    /**
     * 共通項目：文書コード
     */
    private String bunsyocd;

    /**
     * 共通項目：文書適用年度
     */
    private String bunteiF;

    public String getBunsyocd() {
        return bunsyocd;
    }
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }
    public String getBunteiF() {
        return bunteiF;
    }
    public void setBunteiF(String bunteiF) {
        this.bunteiF = bunteiF;
    }
}
