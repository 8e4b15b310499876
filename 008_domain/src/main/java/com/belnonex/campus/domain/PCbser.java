/*
 * Serializable record that keeps a composite key object in comp_id, twenty-four plain data fields
 * and a free-form map of extra properties. Identity rests on the key alone: equals, hashCode and
 * toString each read only comp_id through the commons-lang builders. So two instances with the
 * same key compare equal however their other fields differ. Every other field is a plain get/set
 * pair with no checks, so nulls pass through untouched, and both accessors of the extra-properties
 * map keep it non-null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PCbser implements Serializable {

	// Fields

	private PCbserPK comp_id;
	private Integer cbfilId;
	private String titlenam;
	private String fileNam;
	private String fileId;
	private String creatnam;
	private Integer creatId;
	private String updatnam;
	private Integer updatId;
	private String setsumei;
	/**
	 * The five cbfldlv fields are independent slots; nothing in this class ties one level to
	 * another or requires the lower-numbered ones to be filled first.
	 */
	private String cbfldlv1;
	private String cbfldlv2;
	private String cbfldlv3;
	private String cbfldlv4;
	private String cbfldlv5;
	private Integer sortNo;
	private String operngkn;
	/**
	 * The F-suffixed date and two integers, and the T-suffixed trio below, are stored as separate
	 * values; this class never combines them into one timestamp or checks one against the other.
	 */
	private Date downdyF;
	private Integer downthF;
	private Integer downtmF;
	private Date downdyT;
	private Integer downthT;
	private Integer downtmT;
	private Date updmgDy;
	/**
	 * updateno is only stored here; no method of this class changes it when other setters run.
	 */
	private Integer updateno;

	// Constructors

	/** full constructor */
	public PCbser(PCbserPK comp_id, Integer cbfilId, String titlenam,
			String fileNam, String fileId, String creatnam, Integer creatId,
			String updatnam, Integer updatId, String setsumei, String cbfldlv1,
			String cbfldlv2, String cbfldlv3, String cbfldlv4, String cbfldlv5,
			Integer sortNo, String operngkn, Date downdyF, Integer downthF,
			Integer downtmF, Date downdyT, Integer downthT, Integer downtmT,
			Date updmgDy, Integer updateno) {
		// Assigns every argument as given, with no copying, so the Date objects are shared with
		// the caller and later changes to them show through the getters.
		this.comp_id = comp_id;
		this.cbfilId = cbfilId;
		this.titlenam = titlenam;
		this.fileNam = fileNam;
		this.fileId = fileId;
		this.creatnam = creatnam;
		this.creatId = creatId;
		this.updatnam = updatnam;
		this.updatId = updatId;
		this.setsumei = setsumei;
		this.cbfldlv1 = cbfldlv1;
		this.cbfldlv2 = cbfldlv2;
		this.cbfldlv3 = cbfldlv3;
		this.cbfldlv4 = cbfldlv4;
		this.cbfldlv5 = cbfldlv5;
		this.sortNo = sortNo;
		this.operngkn = operngkn;
		this.downdyF = downdyF;
		this.downthF = downthF;
		this.downtmF = downtmF;
		this.downdyT = downdyT;
		this.downthT = downthT;
		this.downtmT = downtmT;
		this.updmgDy = updmgDy;
		this.updateno = updateno;
	}

	/** default constructor */
	public PCbser() {
	}

	/** minimal constructor */
	public PCbser(PCbserPK comp_id, String titlenam, Integer creatId,
			Integer updatId, Date updmgDy) {
		// Every field not passed here stays null, so cbfilId and sortNo, for example, read back as
		// null until set.
		this.comp_id = comp_id;
		this.titlenam = titlenam;
		this.creatId = creatId;
		this.updatId = updatId;
		this.updmgDy = updmgDy;
	}

	// Property accessors

	public PCbserPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Replacing the key changes the results of hashCode and equals. Remove an instance held in a
	 * HashSet or used as a HashMap key before calling this, and add it back afterwards.
	 */
	public void setComp_id(PCbserPK comp_id) {
		this.comp_id = comp_id;
	}

	public Integer getCbfilId() {
		return this.cbfilId;
	}

	public void setCbfilId(Integer cbfilId) {
		this.cbfilId = cbfilId;
	}

	public String getTitlenam() {
		return this.titlenam;
	}

	public void setTitlenam(String titlenam) {
		this.titlenam = titlenam;
	}

	public String getFileNam() {
		return this.fileNam;
	}

	public void setFileNam(String fileNam) {
		this.fileNam = fileNam;
	}

	public String getFileId() {
		return this.fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getCreatnam() {
		return this.creatnam;
	}

	public void setCreatnam(String creatnam) {
		this.creatnam = creatnam;
	}

	public Integer getCreatId() {
		return this.creatId;
	}

	public void setCreatId(Integer creatId) {
		this.creatId = creatId;
	}

	public String getUpdatnam() {
		return this.updatnam;
	}

	public void setUpdatnam(String updatnam) {
		this.updatnam = updatnam;
	}

	public Integer getUpdatId() {
		return this.updatId;
	}

	public void setUpdatId(Integer updatId) {
		this.updatId = updatId;
	}

	public String getSetsumei() {
		return this.setsumei;
	}

	public void setSetsumei(String setsumei) {
		this.setsumei = setsumei;
	}

	public String getCbfldlv1() {
		return this.cbfldlv1;
	}

	public void setCbfldlv1(String cbfldlv1) {
		this.cbfldlv1 = cbfldlv1;
	}

	public String getCbfldlv2() {
		return this.cbfldlv2;
	}

	public void setCbfldlv2(String cbfldlv2) {
		this.cbfldlv2 = cbfldlv2;
	}

	public String getCbfldlv3() {
		return this.cbfldlv3;
	}

	public void setCbfldlv3(String cbfldlv3) {
		this.cbfldlv3 = cbfldlv3;
	}

	public String getCbfldlv4() {
		return this.cbfldlv4;
	}

	public void setCbfldlv4(String cbfldlv4) {
		this.cbfldlv4 = cbfldlv4;
	}

	public String getCbfldlv5() {
		return this.cbfldlv5;
	}

	public void setCbfldlv5(String cbfldlv5) {
		this.cbfldlv5 = cbfldlv5;
	}

	public Integer getSortNo() {
		return this.sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	public String getOperngkn() {
		return this.operngkn;
	}

	public void setOperngkn(String operngkn) {
		this.operngkn = operngkn;
	}

	public Date getDowndyF() {
		return this.downdyF;
	}

	public void setDowndyF(Date downdyF) {
		this.downdyF = downdyF;
	}

	public Integer getDownthF() {
		return this.downthF;
	}

	public void setDownthF(Integer downthF) {
		this.downthF = downthF;
	}

	public Integer getDowntmF() {
		return this.downtmF;
	}

	public void setDowntmF(Integer downtmF) {
		this.downtmF = downtmF;
	}

	public Date getDowndyT() {
		return this.downdyT;
	}

	public void setDowndyT(Date downdyT) {
		this.downdyT = downdyT;
	}

	public Integer getDownthT() {
		return this.downthT;
	}

	public void setDownthT(Integer downthT) {
		this.downthT = downthT;
	}

	public Integer getDowntmT() {
		return this.downtmT;
	}

	public void setDowntmT(Integer downtmT) {
		this.downtmT = downtmT;
	}

	public Date getUpdmgDy() {
		return this.updmgDy;
	}

	public void setUpdmgDy(Date updmgDy) {
		this.updmgDy = updmgDy;
	}

	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * Only the key is printed; the other fields never appear in the text.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * Uses instanceof, so a subclass instance with an equal key also compares equal; when both
	 * keys are null, EqualsBuilder treats them as equal.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof PCbser))
			return false;
		PCbser castOther = (PCbser) other;

		return new EqualsBuilder()
				.append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	/**
	 * Built from comp_id only, matching equals, so equal objects always share a hash code.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(getComp_id())
				.toHashCode();
	}
	
	//自訂屬性，不會是 null
	private Map<String, Object> customProps  = new HashMap<String, Object>();
	
	/**
	 * Recreates an empty map if the field is null, so callers can put entries straight into the
	 * result; the map returned is the live field, not a copy, and changes to it stay with this
	 * object.
	 */
	public Map<String, Object> getCustomProps() {
		if(customProps==null){
			customProps=new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Passing null installs a fresh empty map instead of null; any other map is kept by reference,
	 * so later changes the caller makes to it show up here too.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps==null){
			this.customProps=new HashMap<String, Object>();
		}else{
			this.customProps = customProps;
		}
	}

}
