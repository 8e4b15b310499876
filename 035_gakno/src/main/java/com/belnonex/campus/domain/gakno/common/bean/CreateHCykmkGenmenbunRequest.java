/*
 * Holds the inputs for one create operation as a plain serializable bean: the same six keys as the
 * count request, plus cyorrkno and the two update fields updatskn and updatuid. Each field has a
 * plain getter and setter. No check or conversion happens here, so a field left unset is passed on
 * as null.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CreateHCykmkGenmenbunRequest implements Serializable, ParamSettable {

	/**
	 * Fixed stream identifier; changing it makes previously serialized instances of this class
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 5365455858093813342L;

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
	
	/** 徴収履歴番号 */
	private Integer cyorrkno;
	
	/** 更新日時 */
	private String updatskn;
	
	/** 更新者ユーザーＩＤ */
	private String updatuid;
	
	/**
	 * Starts as an empty HashMap, so getKubun is non-null unless setKubun replaces it.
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

	public Integer getCyorrkno() {
		return cyorrkno;
	}

	public void setCyorrkno(Integer cyorrkno) {
		this.cyorrkno = cyorrkno;
	}

	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}
	@Override
	public Map<String, Map<String, String>> getKubun() {
		return this.kubun;
	}
	/**
	 * Replaces the whole map; passing null makes getKubun return null.
	 */
	public void setKubun(Map<String, Map<String, String>> kubun) {
		this.kubun = kubun;
	}


	
}
