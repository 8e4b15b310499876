/*
 * Holds a company code and a department code for a department request, together with a nested
 * string map that callers fill through its getter.
 */
package com.belnonex.campus.system.hojin.hojn.bmnu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.util.HashMap;
import java.util.Map;

/** 部門リクエスト */
public class HojnBmnuBumonRequest implements ParamSettable {
	
	private static final long serialVersionUID = 2367692104748865490L;
	
	/** 会社コード */
	private String kaisyocd;
	/** 部門コード */
	private String bumoncd;
	
	/**
	 * Created empty and never replaced, since there is no setter, so entries go into this same
	 * instance.
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	public String getKaisyocd() {
		return kaisyocd;
	}
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}
	public String getBumoncd() {
		return bumoncd;
	}
	public void setBumoncd(String bumoncd) {
		this.bumoncd = bumoncd;
	}
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}

}
