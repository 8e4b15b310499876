/*
 * Holds one row of data as a mutable bean: HKeiro adds 26 fields to the sinseiid and keiroNo it
 * inherits from HKeiroKey, and every field is reached only through its plain getter and setter.
 * Nothing is computed, checked or defaulted, so each field starts null and keeps exactly the last
 * value set. It is Serializable through HKeiroKey. Neither class overrides equals or hashCode, so
 * equality is Object identity.
 */
package com.belnonex.campus.domain.entity;

import java.math.BigDecimal;
import java.util.Date;

public class HKeiro extends HKeiroKey {

	/**
	 * Fixed so that bytes written by one build still read back in another. Changing it makes
	 * ObjectInputStream reject older serialized instances with InvalidClassException.
	 */
	private static final long serialVersionUID = -7894830058746125289L;

	/**
	 * denpyId is a Long, so it can hold values beyond 2147483647, the largest value the Integer
	 * key fields can hold.
	 */
	private Long denpyId;

	private Integer dnprowno;

	private String taisykkn;

	/**
	 * idody is a mutable java.util.Date, and getIdody returns the stored reference itself rather
	 * than a copy. A caller that changes that Date changes this entity too, and the same holds for
	 * createdy and updatedy.
	 */
	private Date idody;

	private String idosyudn;

	private String idokknF;

	private String idokknT;

	private String oufukukn;

	/**
	 * BigDecimal keeps exact decimal digits and their scale. Compare jousyken, tokkyken, kingaku
	 * and kyori with compareTo, because equals treats 1.0 and 1.00 as different values.
	 */
	private BigDecimal jousyken;

	private String jkincflg;

	private BigDecimal tokkyken;

	private String tkincflg;

	/**
	 * kingaku is stored exactly as set; the class never derives it from jousyken, tokkyken or any
	 * other field.
	 */
	private BigDecimal kingaku;

	private String jousyubt;

	private String seksyukn;

	private String seksyubt;

	private BigDecimal kyori;

	private String teikiflg;

	private String exprnflg;

	private String remark;

	/**
	 * Unboxing a null updateno throws NullPointerException, for example int n = getUpdateno() on a
	 * fresh instance. The same holds for dnprowno.
	 */
	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	private String rowid;

	public Long getDenpyId() {
		return denpyId;
	}

	public void setDenpyId(Long denpyId) {
		this.denpyId = denpyId;
	}

	public Integer getDnprowno() {
		return dnprowno;
	}

	public void setDnprowno(Integer dnprowno) {
		this.dnprowno = dnprowno;
	}

	public String getTaisykkn() {
		return taisykkn;
	}

	public void setTaisykkn(String taisykkn) {
		this.taisykkn = taisykkn;
	}

	public Date getIdody() {
		return idody;
	}

	public void setIdody(Date idody) {
		this.idody = idody;
	}

	public String getIdosyudn() {
		return idosyudn;
	}

	public void setIdosyudn(String idosyudn) {
		this.idosyudn = idosyudn;
	}

	public String getIdokknF() {
		return idokknF;
	}

	public void setIdokknF(String idokknF) {
		this.idokknF = idokknF;
	}

	public String getIdokknT() {
		return idokknT;
	}

	public void setIdokknT(String idokknT) {
		this.idokknT = idokknT;
	}

	public String getOufukukn() {
		return oufukukn;
	}

	public void setOufukukn(String oufukukn) {
		this.oufukukn = oufukukn;
	}

	public BigDecimal getJousyken() {
		return jousyken;
	}

	public void setJousyken(BigDecimal jousyken) {
		this.jousyken = jousyken;
	}

	public String getJkincflg() {
		return jkincflg;
	}

	public void setJkincflg(String jkincflg) {
		this.jkincflg = jkincflg;
	}

	public BigDecimal getTokkyken() {
		return tokkyken;
	}

	public void setTokkyken(BigDecimal tokkyken) {
		this.tokkyken = tokkyken;
	}

	public String getTkincflg() {
		return tkincflg;
	}

	public void setTkincflg(String tkincflg) {
		this.tkincflg = tkincflg;
	}

	public BigDecimal getKingaku() {
		return kingaku;
	}

	public void setKingaku(BigDecimal kingaku) {
		this.kingaku = kingaku;
	}

	public String getJousyubt() {
		return jousyubt;
	}

	public void setJousyubt(String jousyubt) {
		this.jousyubt = jousyubt;
	}

	public String getSeksyukn() {
		return seksyukn;
	}

	public void setSeksyukn(String seksyukn) {
		this.seksyukn = seksyukn;
	}

	public String getSeksyubt() {
		return seksyubt;
	}

	public void setSeksyubt(String seksyubt) {
		this.seksyubt = seksyubt;
	}

	public BigDecimal getKyori() {
		return kyori;
	}

	public void setKyori(BigDecimal kyori) {
		this.kyori = kyori;
	}

	public String getTeikiflg() {
		return teikiflg;
	}

	public void setTeikiflg(String teikiflg) {
		this.teikiflg = teikiflg;
	}

	public String getExprnflg() {
		return exprnflg;
	}

	public void setExprnflg(String exprnflg) {
		this.exprnflg = exprnflg;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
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

	public String getRowid() {
		return rowid;
	}

	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

}
