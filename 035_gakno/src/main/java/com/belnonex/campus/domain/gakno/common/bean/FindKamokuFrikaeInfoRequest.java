/*
 * Request bean carrying five lookup keys (cyptsbcd, cyokkrcd, cytanicd, taisyokn and taisyId) plus
 * the kubun map that ParamSettable requires. It is filled field by field through setters and
 * performs no checks, so any key left unset goes out as null.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FindKamokuFrikaeInfoRequest implements Serializable, ParamSettable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 5449486290806945908L;

	/**
	 *  徴収細目分類コード
	 */
	private String cyptsbcd;

	/**
	 *  徴収区分
	 */
	private String cyokkrcd;

	/**
	 *  単位コード
	 */
	private String cytanicd;

	/**
	 *  対象区分
	 */
	private String taisyokn;

	/**
	 *  対象ID
	 */
	private Integer taisyId;

	/**
	 * SYS区分
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<>();

	public String getCyptsbcd() {
		return cyptsbcd;
	}

	public void setCyptsbcd(String cyptsbcd) {
		this.cyptsbcd = cyptsbcd;
	}

	public String getCyokkrcd() {
		return cyokkrcd;
	}

	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	public String getCytanicd() {
		return cytanicd;
	}

	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	public String getTaisyokn() {
		return taisyokn;
	}

	public void setTaisyokn(String taisyokn) {
		this.taisyokn = taisyokn;
	}

	public Integer getTaisyId() {
		return taisyId;
	}

	public void setTaisyId(Integer taisyId) {
		this.taisyId = taisyId;
	}


	/**
	 * kubun starts as an empty HashMap and has no setter, so getKubun is never null. Callers add
	 * entries to the returned map itself.
	 */
	@Override
	public Map<String, Map<String, String>> getKubun() {
		return this.kubun;
	}

}
