/*
 * Holds a record with an Integer kojinId, a long run of String and Date fields, the same update
 * fields as the other records here (yukreckn, updateno, createdy, updatedy, updatskn, updatuid)
 * and two raw Sets, gakses and kyosies. Unlike V2Jikky and V2Jiktt it overrides neither equals nor
 * hashCode, so two instances are equal only when they are the same object, whatever kojinId holds.
 * No constructor sets kojinId; it is assigned only through setKojinId, and toString reports just
 * that id.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * V2Kojin entity.
 * 
 */
public class V2Kojin implements Serializable {

    // Fields

	private Integer kojinId;
    private String shimeiC;
    private String shimeiK;
    private String shimeiE;
    private String oldsmiC;
    private String oldsmiK;
    private String oldsmiE;
    private Date birthday;
    private String seibetkn;
    private String gikkskkn;
    private String kokuskcd;
    private String honsekcd;
    /**
     * These field names begin with a capital M while the matching constructor and setter
     * parameters begin with a lowercase m, which is why the setters below can assign without this.
     */
    private String MPhone1;
    private String MPhone2;
    private String MAddrs1;
    private String MAddrs2;
    private String syomibno;
    private String hakkouno;
    private Date hakkoudy;
    private Date yukouDy;
    private String yukreckn;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    
    /**
     * gakses and kyosies are raw Sets with no element type, so nothing here checks what they hold,
     * and callers must cast each element themselves.
     */
    @SuppressWarnings("rawtypes")
	private Set gakses;
    @SuppressWarnings("rawtypes")
	private Set kyosies;

    /**
     * Copies every value except kojinId, which stays null. The Sets and Dates are kept by
     * reference, so later changes made through the caller's objects show up here.
     */
    public V2Kojin(String shimeiC, String shimeiK, String shimeiE,
			String oldsmiC, String oldsmiK, String oldsmiE, Date birthday,
			String seibetkn, String gikkskkn, String kokuskcd,
			String honsekcd, String mPhone1, String mPhone2, String mAddrs1,
			String mAddrs2, String syomibno, String hakkouno, Date hakkoudy,
			Date yukouDy, String yukreckn, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid,
			@SuppressWarnings("rawtypes") Set gakses,
			@SuppressWarnings("rawtypes") Set kyosies) {
		this.shimeiC = shimeiC;
		this.shimeiK = shimeiK;
		this.shimeiE = shimeiE;
		this.oldsmiC = oldsmiC;
		this.oldsmiK = oldsmiK;
		this.oldsmiE = oldsmiE;
		this.birthday = birthday;
		this.seibetkn = seibetkn;
		this.gikkskkn = gikkskkn;
		this.kokuskcd = kokuskcd;
		this.honsekcd = honsekcd;
		this.MPhone1 = mPhone1;
		this.MPhone2 = mPhone2;
		this.MAddrs1 = mAddrs1;
		this.MAddrs2 = mAddrs2;
		this.syomibno = syomibno;
		this.hakkouno = hakkouno;
		this.hakkoudy = hakkoudy;
		this.yukouDy = yukouDy;
		this.yukreckn = yukreckn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.gakses = gakses;
		this.kyosies = kyosies;
	}

	/** default constructor */
    public V2Kojin() {
    }

    /** minimal constructor */
    public V2Kojin(String shimeiC, String shimeiK, String seibetkn,
			String gikkskkn, Set gakses,Set kyosies) {
		// Only these four Strings and two Sets are set, and kojinId and all the other fields
		// remain null.
		this.shimeiC = shimeiC;
		this.shimeiK = shimeiK;
		this.seibetkn = seibetkn;
		this.gikkskkn = gikkskkn;
		this.gakses = gakses;
		this.kyosies = kyosies;
	}
    
	/**
	 * Returns null until setKojinId is called, since no constructor assigns it.
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getShimeiK() {
		return shimeiK;
	}

	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	public String getShimeiE() {
		return shimeiE;
	}

	public void setShimeiE(String shimeiE) {
		this.shimeiE = shimeiE;
	}

	public String getOldsmiC() {
		return oldsmiC;
	}

	public void setOldsmiC(String oldsmiC) {
		this.oldsmiC = oldsmiC;
	}

	public String getOldsmiK() {
		return oldsmiK;
	}

	public void setOldsmiK(String oldsmiK) {
		this.oldsmiK = oldsmiK;
	}

	public String getOldsmiE() {
		return oldsmiE;
	}

	public void setOldsmiE(String oldsmiE) {
		this.oldsmiE = oldsmiE;
	}

	/**
	 * Date getters hand out the stored object itself, so mutating a returned Date alters this
	 * record.
	 */
	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public String getSeibetkn() {
		return seibetkn;
	}

	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}

	public String getGikkskkn() {
		return gikkskkn;
	}

	public void setGikkskkn(String gikkskkn) {
		this.gikkskkn = gikkskkn;
	}

	public String getKokuskcd() {
		return kokuskcd;
	}

	public void setKokuskcd(String kokuskcd) {
		this.kokuskcd = kokuskcd;
	}

	public String getHonsekcd() {
		return honsekcd;
	}

	public void setHonsekcd(String honsekcd) {
		this.honsekcd = honsekcd;
	}

	public String getMPhone1() {
		return MPhone1;
	}

	public void setMPhone1(String mPhone1) {
		MPhone1 = mPhone1;
	}

	public String getMPhone2() {
		return MPhone2;
	}

	public void setMPhone2(String mPhone2) {
		MPhone2 = mPhone2;
	}

	public String getMAddrs1() {
		return MAddrs1;
	}

	public void setMAddrs1(String mAddrs1) {
		MAddrs1 = mAddrs1;
	}

	public String getMAddrs2() {
		return MAddrs2;
	}

	public void setMAddrs2(String mAddrs2) {
		MAddrs2 = mAddrs2;
	}

	public String getSyomibno() {
		return syomibno;
	}

	public void setSyomibno(String syomibno) {
		this.syomibno = syomibno;
	}

	public String getHakkouno() {
		return hakkouno;
	}

	public void setHakkouno(String hakkouno) {
		this.hakkouno = hakkouno;
	}

	public Date getHakkoudy() {
		return hakkoudy;
	}

	public void setHakkoudy(Date hakkoudy) {
		this.hakkoudy = hakkoudy;
	}

	public Date getYukouDy() {
		return yukouDy;
	}

	public void setYukouDy(Date yukouDy) {
		this.yukouDy = yukouDy;
	}

	public String getYukreckn() {
		return yukreckn;
	}

	public void setYukreckn(String yukreckn) {
		this.yukreckn = yukreckn;
	}

	/**
	 * updateno is a boxed Integer, so it is null unless the full constructor or this setter
	 * supplied it.
	 */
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

	/**
	 * Returns the stored Set itself, so adding to it or removing from it changes this record's
	 * contents directly.
	 */
	@SuppressWarnings("rawtypes")
	public Set getGakses() {
		return gakses;
	}

	/**
	 * Only the reference is replaced, and the previous Set is left unchanged.
	 */
	@SuppressWarnings("rawtypes")
	public void setGakses(Set gakses) {
		this.gakses = gakses;
	}

	@SuppressWarnings("rawtypes")
	public Set getKyosies() {
		return kyosies;
	}

	@SuppressWarnings("rawtypes")
	public void setKyosies(Set kyosies) {
		this.kyosies = kyosies;
	}

	/**
	 * Prints only kojinId, which ToStringBuilder's default style shows as <null> before an id has
	 * been assigned.
	 */
	public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .toString();
    }
}
