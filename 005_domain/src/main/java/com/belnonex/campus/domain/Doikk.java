/*
 * Holds one keyed record of text fields as a serializable bean: mtitle, btname, five numbered
 * title and cntxt pairs and agreet, each kept as a C and an E string, plus creation and update
 * audit values. Identity comes only from the DoikkPK in comp_id. equals, hashCode and toString
 * read nothing else, and the comparison itself is handed to DoikkPK. A customProps map carries
 * extra values alongside the fixed fields and never affects equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Doikk implements Serializable {
	
	/**
	 * 定型コメント同意画面モデル
	 */
	private DoikkPK comp_id;
	private String mtitleC;
	private String mtitleE;
	private String btnameC;
	private String btnameE;
	/**
	 * The five numbered slots are separate fields rather than a list. A sixth slot needs new
	 * fields, new constructor parameters and new accessors, and the full constructor's parameter
	 * order must be kept in step.
	 */
	private String title1C;
	private String title1E;
	private String cntxt1C;
	private String cntxt1E;
	private String title2C;
	private String title2E;
	private String cntxt2C;
	private String cntxt2E;
	private String title3C;
	private String title3E;
	private String cntxt3C;
	private String cntxt3E;
	private String title4C;
	private String title4E;
	private String cntxt4C;
	private String cntxt4E;
	private String title5C;
	private String title5E;
	private String cntxt5C;
	private String cntxt5E;
	private String agreetC;
	private String agreetE;
	/**
	 * Audit values are plain fields. Nothing in this class stamps the dates, fills in the updater
	 * or increments updateno; they change only through the full constructor or the setters.
	 */
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private Integer updateno;

	/**
	 * Arguments are positional and almost all are Strings, so the compiler cannot catch two
	 * swapped text arguments. Pass them in exactly the order the fields are declared.
	 */
	public Doikk(DoikkPK comp_id, String mtitleC, String mtitleE, String btnameC,
			String btnameE, String title1C, String title1E, String cntxt1C,
				String cntxt1E, String title2C, String title2E, String cntxt2C,
					String cntxt2E, String title3C, String title3E, String cntxt3C,
						String cntxt3E, String title4C, String title4E, String cntxt4C,
							String cntxt4E, String title5C, String title5E, String cntxt5C,
									String cntxt5E, String agreetC, String agreetE, Date createdy,
											Date updatedy, String updatskn, String updatuid, Integer updateno) {
		this.comp_id = comp_id;		
		this.mtitleC = mtitleC;
		this.mtitleE = mtitleE;
		this.btnameC = btnameC;
		this.btnameE = btnameE;
		this.title1C = title1C;
		this.title1E = title1E;
		this.cntxt1C = cntxt1C;
		this.cntxt1E = cntxt1E;
		this.title2C = title2C;
		this.title2E = title2E;
		this.cntxt2C = cntxt2C;
		this.cntxt2E = cntxt2E;
		this.title3C = title3C;
		this.title3E = title3E;
		this.cntxt3C = cntxt3C;
		this.cntxt3E = cntxt3E;
		this.title4C = title4C;
		this.title4E = title4E;
		this.cntxt4C = cntxt4C;
		this.cntxt4E = cntxt4E;
		this.title5C = title5C;
		this.title5E = title5E;
		this.cntxt5C = cntxt5C;
		this.cntxt5E = cntxt5E;
		this.agreetC = agreetC;
		this.agreetE = agreetE;
		this.createdy = createdy;
		this.updatedy = updatedy;	
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.updateno = updateno;
	}

	/**
	 * Leaves every field null except customProps, which its initializer sets to an empty map. Two
	 * instances without a key compare as equal, because both comp_id values are null.
	 */
	public Doikk() {
	}

	/**
	 * Fills only the key, mtitleC and btnameC. The E variants, the numbered pairs, the agreet
	 * texts and the audit fields stay null.
	 */
	public Doikk(DoikkPK comp_id, String mtitleC, String btnameC) {
		this.comp_id = comp_id;
		this.mtitleC = mtitleC;
		this.btnameC = btnameC;
	}

	public DoikkPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Replacing the key changes equals and hashCode. Do not re-key an instance while it is held in
	 * a HashSet or used as a HashMap key, or later lookups will miss it.
	 */
	public void setComp_id(DoikkPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getMtitleC() {
		return this.mtitleC;
	}

	public void setMtitleC(String mtitleC) {
		this.mtitleC = mtitleC;
	}

	public String getMtitleE() {
		return this.mtitleE;
	}

	public void setMtitleE(String mtitleE) {
		this.mtitleE = mtitleE;
	}

	public String getBtnameC() {
		return this.btnameC;
	}

	public void setBtnameC(String btnameC) {
		this.btnameC = btnameC;
	}

	public String getBtnameE() {
		return this.btnameE;
	}

	public void setBtnameE(String btnameE) {
		this.btnameE = btnameE;
	}

	public String getTitle1C() {
		return this.title1C;
	}

	public void setTitle1C(String title1C) {
		this.title1C = title1C;
	}

	public String getTitle1E() {
		return this.title1E;
	}

	public void setTitle1E(String title1E) {
		this.title1E = title1E;
	}

	public String getCntxt1C() {
		return this.cntxt1C;
	}

	public void setCntxt1C(String cntxt1C) {
		this.cntxt1C = cntxt1C;
	}

	public String getCntxt1E() {
		return this.cntxt1E;
	}

	public void setCntxt1E(String cntxt1E) {
		this.cntxt1E = cntxt1E;
	}

	public String getTitle2C() {
		return this.title2C;
	}

	public void setTitle2C(String title2C) {
		this.title2C = title2C;
	}

	public String getTitle2E() {
		return this.title2E;
	}

	public void setTitle2E(String title2E) {
		this.title2E = title2E;
	}

	public String getCntxt2C() {
		return this.cntxt2C;
	}

	public void setCntxt2C(String cntxt2C) {
		this.cntxt2C = cntxt2C;
	}

	public String getCntxt2E() {
		return this.cntxt2E;
	}

	public void setCntxt2E(String cntxt2E) {
		this.cntxt2E = cntxt2E;
	}

	public String getTitle3C() {
		return this.title3C;
	}

	public void setTitle3C(String title3C) {
		this.title3C = title3C;
	}

	public String getTitle3E() {
		return this.title3E;
	}

	public void setTitle3E(String title3E) {
		this.title3E = title3E;
	}

	public String getCntxt3C() {
		return this.cntxt3C;
	}

	public void setCntxt3C(String cntxt3C) {
		this.cntxt3C = cntxt3C;
	}

	public String getCntxt3E() {
		return this.cntxt3E;
	}

	public void setCntxt3E(String cntxt3E) {
		this.cntxt3E = cntxt3E;
	}

	public String getTitle4C() {
		return this.title4C;
	}

	public void setTitle4C(String title4C) {
		this.title4C = title4C;
	}

	public String getTitle4E() {
		return this.title4E;
	}

	public void setTitle4E(String title4E) {
		this.title4E = title4E;
	}

	public String getCntxt4C() {
		return this.cntxt4C;
	}

	public void setCntxt4C(String cntxt4C) {
		this.cntxt4C = cntxt4C;
	}

	public String getCntxt4E() {
		return this.cntxt4E;
	}

	public void setCntxt4E(String cntxt4E) {
		this.cntxt4E = cntxt4E;
	}

	public String getTitle5C() {
		return this.title5C;
	}

	public void setTitle5C(String title5C) {
		this.title5C = title5C;
	}

	public String getTitle5E() {
		return this.title5E;
	}

	public void setTitle5E(String title5E) {
		this.title5E = title5E;
	}

	public String getCntxt5C() {
		return this.cntxt5C;
	}

	public void setCntxt5C(String cntxt5C) {
		this.cntxt5C = cntxt5C;
	}

	public String getCntxt5E() {
		return this.cntxt5E;
	}

	public void setCntxt5E(String cntxt5E) {
		this.cntxt5E = cntxt5E;
	}
	
	public String getAgreetC() {
		return this.agreetC;
	}

	public void setAgreetC(String agreetC) {
		this.agreetC = agreetC;
	}
	
	public String getAgreetE() {
		return this.agreetE;
	}

	public void setAgreetE(String agreetE) {
		this.agreetE = agreetE;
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

	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * Equality is key-only. The same reference is equal at once, and a null or non-Doikk argument
	 * fails the instanceof test. Otherwise the two comp_id values are compared with
	 * DoikkPK.equals. For example, two records with the same key values but different mtitleC
	 * texts are equal.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof Doikk))
			return false;
		Doikk castOther = (Doikk) other;
		return new EqualsBuilder().append(getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Built from the key alone, so records that are equal under equals always hash alike. If
	 * equals ever reads another field, that field must be added here as well.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	
  	   /**
  	    * Holds extra values outside the fixed fields and plays no part in equals, hashCode or
  	    * toString. Because the class is Serializable, every value stored here must itself be
  	    * serializable for the object to serialize.
  	    */
  	   private Map<String,Object> customProps = new HashMap<String,Object>();

       /**
        * Never returns null: a null field is first replaced with a new empty map. The returned map
        * is the live one, so changes made through it change this object.
        */
       public Map<String,Object> getCustomProps() {
       	if(customProps == null)
           customProps = new HashMap<String,Object>();
       	return customProps;
        }

       /**
        * A null argument becomes a fresh empty map, which keeps the getter's non-null rule. Any
        * other map is stored by reference, not copied, so the caller and this object share it.
        */
       public void setCustomProps(Map<String,Object> customProps) {
       	 if(customProps==null) this.customProps = new HashMap<String,Object>();
       	 else this.customProps = customProps;
       }
}
