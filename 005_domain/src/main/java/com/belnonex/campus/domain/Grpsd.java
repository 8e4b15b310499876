/*
 * Holds one group record keyed by grpsdCd, with three name variants, audit values and three raw
 * Sets of related records: gstais, gsjkns and kjnsds. It does not override equals or hashCode, so
 * two Grpsd objects are equal only when they are the same instance. toString shows only grpsdCd.
 * The customProps map follows the same never-null rule as the other beans here.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * グループ区分マスタモデル
 */
public class Grpsd  implements Serializable {

	/**
	 * グループ区分
	 */
	private String grpsdCd;
	
	/**
	 * グループ区分名（漢字或いはカナ）
	 */
	private String grpnamC;
	
	/**
	 * グループ区分名（ローマ字）
	 */
	private String grpnamR;
	
	/**
	 * グループ名
	 */
	private String grpnamE;
	
	/**
	 * 更新カウント
	 */
	private Integer updateno;
	
	/**
	 * 作成日時
	 */
	private Date createdy;
	
	/**
	 * 更新日時
	 */
	private Date updatedy;
	
	/**
	 * 更新システム
	 */
	private String updatskn;
	
	/**
	 * 更新アカウント
	 */
	private String updatuid;
	
	/**
	 * グループ個人関連
	 */
	private Set gstais;
	
	/**
	 * グループ条件個人関連
	 */
	private Set gsjkns;
	
	/**
	 * 個人別パッケージ領域
	 */
	private Set kjnsds;

	/**
	 * Stores each Set reference as given, with no copy and no null check. A null Set stays null,
	 * and callers that share a Set see each other's changes.
	 */
	public Grpsd(String grpsdCd, String grpnamC, String grpnamR,
			String grpnamE, Integer updateno, Date createdy, Date updatedy,
				String updatskn, String updatuid, Set gstais, Set gsjkns,
					Set kjnsds) {
		this.grpsdCd = grpsdCd;
		this.grpnamC = grpnamC;
		this.grpnamR = grpnamR;
		this.grpnamE = grpnamE;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.gstais = gstais;
		this.gsjkns = gsjkns;
		this.kjnsds = kjnsds;
	}

	public Grpsd() {
	}

	/**
	 * Leaves grpnamE and every audit field null, updateno included.
	 */
	public Grpsd(String grpsdCd, String grpnamC, String grpnamR,
			Set gstais, Set gsjkns, Set kjnsds) {
		this.grpsdCd = grpsdCd;
		this.grpnamC = grpnamC;
		this.grpnamR = grpnamR;
		this.gstais = gstais;
		this.gsjkns = gsjkns;
		this.kjnsds = kjnsds;
	}

	public String getGrpsdCd() {
		return this.grpsdCd;
	}

	public void setGrpsdCd(String grpsdCd) {
		this.grpsdCd = grpsdCd;
	}

	public String getGrpnamC() {
		return this.grpnamC;
	}

	public void setGrpnamC(String grpnamC) {
		this.grpnamC = grpnamC;
	}

	public String getGrpnamR() {
		return this.grpnamR;
	}

	public void setGrpnamR(String grpnamR) {
		this.grpnamR = grpnamR;
	}

	public String getGrpnamE() {
		return this.grpnamE;
	}

	public void setGrpnamE(String grpnamE) {
		this.grpnamE = grpnamE;
	}

	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return this.createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return this.updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return this.updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return this.updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	public Set getGstais() {
		return this.gstais;
	}

	/**
	 * Takes a raw Set, so the compiler checks nothing about what the Set holds.
	 */
	public void setGstais(Set gstais) {
		this.gstais = gstais;
	}
	
	/**
	 * The typed return reads a raw field, which is an unchecked conversion. setGsjkns accepts any
	 * Set, and an element that is not a Gsjkn fails with ClassCastException only when it is read
	 * through this getter as a Gsjkn.
	 */
	public Set<Gsjkn> getGsjkns() {
		return this.gsjkns;
	}

	public void setGsjkns(Set gsjkns) {
		this.gsjkns = gsjkns;
	}
	
	public Set getKjnsds() {
		return this.kjnsds;
	}

	public void setKjnsds(Set kjnsds) {
		this.kjnsds = kjnsds;
	}

	public String toString() {
		return new ToStringBuilder(this).append("grpsdCd", getGrpsdCd())
				.toString();
	}

	private Map<String,Object> customProps = new HashMap<String,Object>();

	/**
	 * Never returns null: a null field is replaced with an empty map before the live map is
	 * returned.
	 */
	public Map<String,Object> getCustomProps() {
		if(customProps == null) customProps = new HashMap<String,Object>();
		return customProps;
	}

	/**
	 * Null becomes a new empty map; any other map is kept by reference.
	 */
	public void setCustomProps(Map<String,Object> customProps) {
		if(customProps==null) this.customProps = new HashMap<String,Object>();
		else this.customProps = customProps;
	}
}
