/*
 * Carries the inputs for one count operation as a plain serializable bean: six scalar keys, a list
 * of cyptsbcd codes, and the kubun map exposed through ParamSettable. Each field is set and read
 * through its own getter and setter. Nothing is validated or derived, so unset fields stay null.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountGnmSykmkRequest implements Serializable, ParamSettable {

	/**
	 * Fixed stream identifier; changing it makes earlier serialized forms of this class fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -4063297850851129717L;
	
	/** 徴収区分 */
	private String cyokkrcd;
	
	/** 単位コード */
	private String cytanicd;
	
	/** 徴収年 */
	private Integer cyosynen;
	
	/** 賦課期 */
	private String cysykicd;
	
	/** 対象区分 */
	private String taisyokn;
	
	/** 対象ＩＤ */
	private Integer taisyId;
	
	/** 徴収細目分類コード */
	private List<String> cyptsbcdList;
	
	/**
	 * Starts as an empty map, so getKubun returns a non-null value until setKubun is given null.
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<>();
	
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

	public Integer getCyosynen() {
		return cyosynen;
	}

	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	public String getCysykicd() {
		return cysykicd;
	}

	public void setCysykicd(String cysykicd) {
		this.cysykicd = cysykicd;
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

	public List<String> getCyptsbcdList() {
		return cyptsbcdList;
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show through this
	 * request.
	 */
	public void setCyptsbcdList(List<String> cyptsbcd) {
		this.cyptsbcdList = cyptsbcd;
	}
	
	@Override
	public Map<String, Map<String, String>> getKubun() {
		return this.kubun;
	}
	public void setKubun(Map<String, Map<String, String>> kubun) {
		this.kubun = kubun;
	}

	

}
