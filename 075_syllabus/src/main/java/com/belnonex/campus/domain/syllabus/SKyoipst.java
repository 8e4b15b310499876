/*
 * Holds one serializable record identified by an SKyoipstPK. It carries String and Date values, a
 * maildate, strings reserve1 to reserve5, the updateno, createdy, updatedy, updatskn and updatuid
 * values also found on SKyoipkkn, and links to an SKyosy and an SCyosafmt. It is built empty, from
 * the key plus the SCyosafmt, or from every field, and each value is then read or written through
 * getters and setters that store references as given. Only the key takes part in equals, hashCode
 * and toString, so records with the same risyunen and kyosyoid count as equal whatever else they
 * hold.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The key has the same two parts as SKyoipkknPK but is a separate type, so an SKyoipst key and an
 * SKyoipkkn key never compare equal even when their numbers match.
 */
public class SKyoipst implements Serializable {

	/** identifier field */
	private SKyoipstPK comp_id;

	/** nullable persistent field */
	private String ohiptKn;

	/** nullable persistent field */
	private Date ohuDate;

	/** nullable persistent field */
	private String ohuId;

	/** nullable persistent field */
	private String isiptKn;

	/** nullable persistent field */
	private Date isuDate;

	/** nullable persistent field */
	private String isuId;

	/** nullable persistent field */
	private Date maildate;

	/** nullable persistent field */
	private String reserve1;

	/** nullable persistent field */
	private String reserve2;

	/** nullable persistent field */
	private String reserve3;

	/** nullable persistent field */
	private String reserve4;

	/** nullable persistent field */
	private String reserve5;

	/** nullable persistent field */
	private Integer updateno;

	/** nullable persistent field */
	private Date createdy;

	/** nullable persistent field */
	private Date updatedy;

	/** nullable persistent field */
	private String updatskn;

	/** nullable persistent field */
	private String updatuid;

	/** nullable persistent field */
	private SKyosy SKyosy;

	/** persistent field */
	private SCyosafmt SCyosafmt;

	/** full constructor */
	public SKyoipst(SKyoipstPK comp_id, String ohiptKn, Date ohuDate,
			String ohuId, String isiptKn, Date isuDate, String isuId,
			Date maildate, String reserve1, String reserve2, String reserve3,
			String reserve4, String reserve5, Integer updateno,
			Date createdy, Date updatedy, String updatskn, String updatuid,
			SKyosy SKyosy, SCyosafmt SCyosafmt) {
		// Every argument is assigned without checks or copies; the Date arguments and both linked
		// objects stay shared with the caller.
		this.comp_id = comp_id;
		this.ohiptKn = ohiptKn;
		this.ohuDate = ohuDate;
		this.ohuId = ohuId;
		this.isiptKn = isiptKn;
		this.isuDate = isuDate;
		this.isuId = isuId;
		this.maildate = maildate;
		this.reserve1 = reserve1;
		this.reserve2 = reserve2;
		this.reserve3 = reserve3;
		this.reserve4 = reserve4;
		this.reserve5 = reserve5;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.SKyosy = SKyosy;
		this.SCyosafmt = SCyosafmt;
	}

	/** default constructor */
	public SKyoipst() {
	}

	/** minimal constructor */
	public SKyoipst(SKyoipstPK comp_id, SCyosafmt SCyosafmt) {
		// Sets the key and the SCyosafmt link and leaves the other eighteen fields null; nothing
		// here rejects a null SCyosafmt.
		this.comp_id = comp_id;
		this.SCyosafmt = SCyosafmt;
	}

	public SKyoipstPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Changing the key changes equals and hashCode, so avoid it while this record sits in a
	 * hash-based set or map.
	 */
	public void setComp_id(SKyoipstPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getOhiptKn() {
		return this.ohiptKn;
	}

	public void setOhiptKn(String ohiptKn) {
		this.ohiptKn = ohiptKn;
	}

	/**
	 * The stored Date is returned directly, as with every Date getter here, so changes the caller
	 * makes to it land in this record.
	 */
	public Date getOhuDate() {
		return this.ohuDate;
	}

	public void setOhuDate(Date ohuDate) {
		this.ohuDate = ohuDate;
	}

	public String getOhuId() {
		return this.ohuId;
	}

	public void setOhuId(String ohuId) {
		this.ohuId = ohuId;
	}

	public String getIsiptKn() {
		return this.isiptKn;
	}

	public void setIsiptKn(String isiptKn) {
		this.isiptKn = isiptKn;
	}

	public Date getIsuDate() {
		return this.isuDate;
	}

	public void setIsuDate(Date isuDate) {
		this.isuDate = isuDate;
	}

	public String getIsuId() {
		return this.isuId;
	}

	public void setIsuId(String isuId) {
		this.isuId = isuId;
	}

	public Date getMaildate() {
		return this.maildate;
	}

	public void setMaildate(Date maildate) {
		this.maildate = maildate;
	}

	public String getReserve1() {
		return this.reserve1;
	}

	public void setReserve1(String reserve1) {
		this.reserve1 = reserve1;
	}

	public String getReserve2() {
		return this.reserve2;
	}

	public void setReserve2(String reserve2) {
		this.reserve2 = reserve2;
	}

	public String getReserve3() {
		return this.reserve3;
	}

	public void setReserve3(String reserve3) {
		this.reserve3 = reserve3;
	}

	public String getReserve4() {
		return this.reserve4;
	}

	public void setReserve4(String reserve4) {
		this.reserve4 = reserve4;
	}

	public String getReserve5() {
		return this.reserve5;
	}

	public void setReserve5(String reserve5) {
		this.reserve5 = reserve5;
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

	public com.belnonex.campus.domain.syllabus.SKyosy getSKyosy() {
		return this.SKyosy;
	}

	public void setSKyosy(SKyosy SKyosy) {
		this.SKyosy = SKyosy;
	}

	public SCyosafmt getSCyosafmt() {
		return this.SCyosafmt;
	}

	/**
	 * The SCyosafmt link is the one association the minimal constructor takes, yet this setter
	 * accepts null like every other.
	 */
	public void setSCyosafmt(SCyosafmt SCyosafmt) {
		this.SCyosafmt = SCyosafmt;
	}

	/**
	 * Prints only the class name, identity hash and comp_id; the field values and both links are
	 * left out.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Rejects null and objects of other types before the cast; subclasses of SKyoipst pass.
		if ((other instanceof SKyoipst) == false) {
			return false;
		}
		SKyoipst castOther = (SKyoipst) other;
		// Equality depends only on SKyoipstPK.equals, so two records with equal keys match even
		// when their other fields differ, and two records with null keys also match.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * The result is 17 * 37 plus the key's hash: a key (7, 3) hashing to 23535 gives 24164, and a
	 * null key gives 629.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

}
