/*
 * Extends the shared GsybRequest bean with one String field for sex, stored and returned exactly
 * as given, with no check or default applied.
 */
package com.belnonex.campus.system.syusy.sytk.gsyb.bean;

import com.belnonex.campus.system.common.gsyb.bean.GsybRequest;

/**
 * データ入力IFを定義するクラス
 * 
 * 
 */
public class SytkGsybRequest extends GsybRequest {
    private static final long serialVersionUID = 7750079251004240525L;
    private String seibetkn;//性別


    public SytkGsybRequest() {
    }

    public String getSeibetkn() {
		return seibetkn;
	}

	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}

}
