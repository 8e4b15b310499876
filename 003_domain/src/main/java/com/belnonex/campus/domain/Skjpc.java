/*
 * Links a parent entry to a child entry. Each is named by four values, a year as an Integer and
 * three String codes, the same shape as SkjnsPK, and the class can also hold the parent and child
 * Sknjc objects directly. The eight values and the two references are set independently, and
 * nothing here keeps them in agreement. equals and hashCode are not overridden, so two instances
 * are equal only if they are the same object, even when all eight values match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Skjpc  implements Serializable{
	
	/** 親＿科目グループ用．履修年度 */
	private Integer prisynen; 
	
	/** 親＿科目グループ用．履修期間区分 */
	private String psknkikn; 
	
	/** 親＿科目グループ用．受身着科目区分 */
	private String psemekkn; 
	
	/** 親＿科目グループ用．講義コード */
	private String pkougicd; 
	
	/** 子＿科目グループ用．履修年度 */
	private Integer crisynen; 
	
	/** 子＿科目グループ用．履修期間区分 */
	private String csknkikn; 
	
	/** 子＿科目グループ用．受身着科目区分 */
	private String csemekkn; 
	
	/** 子＿科目グループ用．講義コード */
	private String ckougicd; 

	/**
	 * Not checked against the four parent values above; setting one does not update the other.
	 */
	private Sknjc parentSknjc;
	
	/**
	 * Likewise independent of the four child values, and left out of toString.
	 */
	private Sknjc childSknjc;
	
	/**
	 * The parameters run parent year, the three parent codes, the child's four values in the same
	 * order, then the two references. The Strings within each group share a type, so a swapped
	 * argument compiles without complaint.
	 */
	public Skjpc(Integer prisynen, String psknkikn, String psemekkn,
			String pkougicd, Integer crisynen, String csknkikn,
			String csemekkn, String ckougicd, Sknjc parentSknjc,
			Sknjc childSknjc) {
		super();
		this.prisynen = prisynen;
		this.psknkikn = psknkikn;
		this.psemekkn = psemekkn;
		this.pkougicd = pkougicd;
		this.crisynen = crisynen;
		this.csknkikn = csknkikn;
		this.csemekkn = csemekkn;
		this.ckougicd = ckougicd;
		this.parentSknjc = parentSknjc;
		this.childSknjc = childSknjc;
	}

	/** constructor */
	public Skjpc()
	{
		super();
	}
	
	/**
	 * Sets only the eight values; both Sknjc references stay null until their setters are called.
	 */
	public Skjpc(Integer prisynen, String psknkikn, String psemekkn, String pkougicd, Integer crisynen, String csknkikn, String csemekkn, String ckougicd)
	{
		super();
		this.prisynen = prisynen;
		this.psknkikn = psknkikn;
		this.psemekkn = psemekkn;
		this.pkougicd = pkougicd;
		this.crisynen = crisynen;
		this.csknkikn = csknkikn;
		this.csemekkn = csemekkn;
		this.ckougicd = ckougicd;
	}
	
	public Integer getPrisynen() {
		return prisynen;
	}

	public void setPrisynen(Integer prisynen) {
		this.prisynen = prisynen;
	}

	public String getPsknkikn() {
		return psknkikn;
	}

	public void setPsknkikn(String psknkikn) {
		this.psknkikn = psknkikn;
	}

	public String getPsemekkn() {
		return psemekkn;
	}

	public void setPsemekkn(String psemekkn) {
		this.psemekkn = psemekkn;
	}

	public String getPkougicd() {
		return pkougicd;
	}

	public void setPkougicd(String pkougicd) {
		this.pkougicd = pkougicd;
	}

	public Integer getCrisynen() {
		return crisynen;
	}

	public void setCrisynen(Integer crisynen) {
		this.crisynen = crisynen;
	}

	public String getCsknkikn() {
		return csknkikn;
	}

	public void setCsknkikn(String csknkikn) {
		this.csknkikn = csknkikn;
	}

	public String getCsemekkn() {
		return csemekkn;
	}

	public void setCsemekkn(String csemekkn) {
		this.csemekkn = csemekkn;
	}

	public String getCkougicd() {
		return ckougicd;
	}

	public void setCkougicd(String ckougicd) {
		this.ckougicd = ckougicd;
	}
	public Sknjc getParentSknjc() {
		return parentSknjc;
	}

	public void setParentSknjc(Sknjc parentSknjc) {
		this.parentSknjc = parentSknjc;
	}

	public Sknjc getChildSknjc() {
		return childSknjc;
	}

	public void setChildSknjc(Sknjc childSknjc) {
		this.childSknjc = childSknjc;
	}

	/**
	 * Lists all eight values, parent first. The default style also prefixes the class name and
	 * identity hash, so distinct instances with the same values still print differently.
	 */
	public String toString() {
		return new ToStringBuilder(this)
		.append("prisynen", getPrisynen())
		.append("psknkikn", getPsknkikn())
		.append("psemekkn", getPsemekkn())
		.append("pkougicd", getPkougicd())
		.append("crisynen", getCrisynen())
		.append("csknkikn", getCsknkikn())
		.append("csemekkn", getCsemekkn())
		.append("ckougicd", getCkougicd())
		.toString();
	}

	/**
	 * This map is serialized with the object, so any value stored in it must be serializable as
	 * well.
	 */
	private java.util.Map<java.lang.String, java.lang.Object> customProps=new HashMap();

	/**
	 * Return the custom property map, creating an empty one if none is set
	 */
	public java.util.Map<java.lang.String, java.lang.Object> getCustomProps () {
		if(this.customProps==null){
			this.customProps=new HashMap<java.lang.String, java.lang.Object>();
		}
		return customProps;
	}

	/**
	 * Set the custom property map; null is replaced by an empty map
	 */
	public void setCustomProps (java.util.Map<java.lang.String, java.lang.Object> aValue) {
		if(aValue==null){
			this.customProps=new HashMap<java.lang.String, java.lang.Object>();
		}else{
			// Keeps the caller's map itself, so changes made through either reference are shared.
			this.customProps=aValue;
		}
	}
}
