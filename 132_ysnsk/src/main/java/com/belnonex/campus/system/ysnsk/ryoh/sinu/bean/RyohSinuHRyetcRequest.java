/*
 * Request bean for other-cost lookups on a travel application. It carries an application ID, two
 * codes, a repeat count and a nested string-keyed map. It implements ParamSettable alongside
 * Serializable.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
* 旅費申請：旅費(招へい謝金申請モジュール) Request Class
*/

public class RyohSinuHRyetcRequest implements Serializable, ParamSettable {

	private static final long serialVersionUID = -4140498517611410461L;

	/**  申請ＩＤ	 */
	private Integer sinseiid;

	/** 皆部署コード   */
	private String kaisyocd;

	/** 本部区分コード */
	private String ysnsyocd;

	/** 皆部区分利用履歴繰り返し数 */
	private Integer kaikenen;

	/** 本部区分利用履歴用MAP */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	public Integer getSinseiid() {
		return sinseiid;
	}

	public void setSinseiid(Integer sinseiid) {
		this.sinseiid = sinseiid;
	}

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public String getYsnsyocd() {
		return ysnsyocd;
	}

	public void setYsnsyocd(String ysnsyocd) {
		this.ysnsyocd = ysnsyocd;
	}

	public Integer getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * kubun is created empty along with the object and has no setter. Callers fill it through the
	 * map this getter returns, so it is never null.
	 */
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}

}
