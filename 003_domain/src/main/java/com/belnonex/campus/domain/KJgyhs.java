/*
 * Mutable bean with 28 fields, identified for display by the rirekino Long. It mixes primitive int
 * and long fields with nullable wrapper and String fields, and ends with the same update-counter,
 * timestamp and update-attribution fields as the other entities. It does not override equals or
 * hashCode, so two instances are equal only when they are the same object, unlike the key-based
 * entities. It carries the same customProps map as KJgycd and KJgydy, with accessors that never
 * return null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Silences the warning about a missing serialVersionUID. The JVM still derives a UID from the
 * class shape, so adding or removing fields changes it, and objects serialized before such a
 * change can no longer be read.
 */
@SuppressWarnings("serial")
public class KJgyhs implements Serializable {

	private Long rirekino;
	/**
	 * Primitive, so it is 0 rather than null when not set, for example after the no-arg
	 * constructor; the same holds for jikanNo, jygyoNo, sstyykid and sinssyid. Passing a null
	 * wrapper to the int setter throws NullPointerException on unboxing.
	 */
	private int risyunen;
	private String semekikn;
	private String kougicd;
	private int jikanNo;
	private int jygyoNo;
	private String jgyjtikn;
	private long sstyykid;
	private String ryusyakn;
	private Integer riyouId;
	private String shimeiC;
	private String phoneNo;
	private String mailAdd;
	private String rsvsyucd;
	private String rsdetail;
	private String bikoutxt;
	private String sinsyukn;
	private int sinssyid;
	private String remark;
	private Long kohengrp;
	private Long yykktgrp;
	private Long messgId;
	private Long jgknrNo;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;

	/**
	 * Takes all 28 values in field declaration order. Inside, the assignment order differs, but
	 * each field is set exactly once from its same-named parameter.
	 */
	public KJgyhs(Long rirekino, int risyunen, String semekikn, String kougicd,
			int jikanNo, int jygyoNo, String jgyjtikn, long sstyykid,
			String ryusyakn, Integer riyouId, String shimeiC, String phoneNo,
			String mailAdd, String rsvsyucd, String rsdetail, String bikoutxt,
			String sinsyukn, int sinssyid, String remark, Long kohengrp,
			Long yykktgrp, Long messgId, Long jgknrNo, Integer updateno,
			Date createdy, Date updatedy, String updatskn, String updatuid) {
		this.rirekino = rirekino;
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.jikanNo = jikanNo;
		this.jygyoNo = jygyoNo;
		this.jgyjtikn = jgyjtikn;
		this.sstyykid = sstyykid;
		this.ryusyakn = ryusyakn;
		this.riyouId = riyouId;
		this.shimeiC = shimeiC;
		this.phoneNo = phoneNo;
		this.mailAdd = mailAdd;
		this.rsvsyucd = rsvsyucd;
		this.rsdetail = rsdetail;
		this.bikoutxt = bikoutxt;
		this.sinsyukn = sinsyukn;
		this.sinssyid = sinssyid;
		this.remark = remark;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.kohengrp = kohengrp;
		this.yykktgrp = yykktgrp;
		this.messgId = messgId;
		this.jgknrNo = jgknrNo;
	}

	public KJgyhs() {
	}

	/**
	 * Fills only the twelve fields it is given. Every other bean field is reference-typed and
	 * stays null, including riyouId, the contact strings, the four Long fields, updateno and the
	 * timestamps.
	 */
	public KJgyhs(Long rirekino, int risyunen, String semekikn, String kougicd,
			int jikanNo, int jygyoNo, String jgyjtikn, long sstyykid,
			String ryusyakn, String shimeiC, String sinsyukn, int sinssyid) {
		this.rirekino = rirekino;
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.jikanNo = jikanNo;
		this.jygyoNo = jygyoNo;
		this.jgyjtikn = jgyjtikn;
		this.sstyykid = sstyykid;
		this.ryusyakn = ryusyakn;
		this.shimeiC = shimeiC;
		this.sinsyukn = sinsyukn;
		this.sinssyid = sinssyid;
	}

	public Long getRirekino() {
		return this.rirekino;
	}

	public void setRirekino(Long rirekino) {
		this.rirekino = rirekino;
	}

	public int getRisyunen() {
		return this.risyunen;
	}

	public void setRisyunen(int risyunen) {
		this.risyunen = risyunen;
	}

	public String getSemekikn() {
		return this.semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String getKougicd() {
		return this.kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public int getJikanNo() {
		return this.jikanNo;
	}

	public void setJikanNo(int jikanNo) {
		this.jikanNo = jikanNo;
	}

	public int getJygyoNo() {
		return this.jygyoNo;
	}

	public void setJygyoNo(int jygyoNo) {
		this.jygyoNo = jygyoNo;
	}

	public String getJgyjtikn() {
		return this.jgyjtikn;
	}

	public void setJgyjtikn(String jgyjtikn) {
		this.jgyjtikn = jgyjtikn;
	}

	public long getSstyykid() {
		return this.sstyykid;
	}

	public void setSstyykid(long sstyykid) {
		this.sstyykid = sstyykid;
	}

	public String getRyusyakn() {
		return this.ryusyakn;
	}

	public void setRyusyakn(String ryusyakn) {
		this.ryusyakn = ryusyakn;
	}

	public Integer getRiyouId() {
		return this.riyouId;
	}

	public void setRiyouId(Integer riyouId) {
		this.riyouId = riyouId;
	}

	public String getShimeiC() {
		return this.shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getPhoneNo() {
		return this.phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getMailAdd() {
		return this.mailAdd;
	}

	public void setMailAdd(String mailAdd) {
		this.mailAdd = mailAdd;
	}

	public String getRsvsyucd() {
		return this.rsvsyucd;
	}

	public void setRsvsyucd(String rsvsyucd) {
		this.rsvsyucd = rsvsyucd;
	}

	public String getRsdetail() {
		return this.rsdetail;
	}

	public void setRsdetail(String rsdetail) {
		this.rsdetail = rsdetail;
	}

	public String getBikoutxt() {
		return this.bikoutxt;
	}

	public void setBikoutxt(String bikoutxt) {
		this.bikoutxt = bikoutxt;
	}

	public String getSinsyukn() {
		return this.sinsyukn;
	}

	public void setSinsyukn(String sinsyukn) {
		this.sinsyukn = sinsyukn;
	}

	public int getSinssyid() {
		return this.sinssyid;
	}

	public void setSinssyid(int sinssyid) {
		this.sinssyid = sinssyid;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Long getKohengrp() {
		return this.kohengrp;
	}

	/**
	 * The parameter is named jgyntgrp, but the value is stored in kohengrp, which getKohengrp
	 * returns.
	 */
	public void setKohengrp(Long jgyntgrp) {
		this.kohengrp = jgyntgrp;
	}

	public Long getYykktgrp() {
		return this.yykktgrp;
	}

	public void setYykktgrp(Long yykktgrp) {
		this.yykktgrp = yykktgrp;
	}

	public Long getMessgId() {
		return this.messgId;
	}

	public void setMessgId(Long messgId) {
		this.messgId = messgId;
	}

	public Long getJgknrNo() {
		return this.jgknrNo;
	}

	public void setJgknrNo(Long jgknrNo) {
		this.jgknrNo = jgknrNo;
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

	/**
	 * Prints only rirekino. An instance built without it shows <null> there, whatever its other
	 * fields hold.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("rirekino", getRirekino())
				.toString();
	}

	/**
	 * Holds extra values outside the bean fields and takes no part in toString. It is serialized
	 * with the object, so a non-Serializable value makes serialization fail.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Replaces a null field with an empty map and returns the live map, so a caller's edits affect
	 * this object.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Stores the argument by reference, so later changes to the caller's map show here. A null
	 * argument becomes a new empty map.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
