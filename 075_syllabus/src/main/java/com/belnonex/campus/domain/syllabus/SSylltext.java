/*
 * Carries one record of book fields (ISBN, titles, authors, publisher, publication year, spare
 * text) and five audit fields, keyed by an SSylltextPK held in comp_id. Every data field is a
 * plain property with a getter and setter and no checks, so any value, including null, is stored
 * as given. Identity is the key alone: equals, hashCode and toString read only comp_id, so two
 * objects with the same key but different book data compare equal. The no-argument constructor
 * leaves every field null, the key-only constructor sets just comp_id, and the full constructor
 * sets all twenty fields.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * ISBN等を表現するクラス。
 * 
 */

public class SSylltext implements Serializable {

    /** identifier field */
    private SSylltextPK comp_id;

    /**	ISBN（13桁）	 */
    private String isbnnm;
    
    /**	書籍名（日本語・1行目）	 */
    private String bknmC;
    
    /**	書籍名（英語・1行目）	 */
    private String bknmE;
    
    /**	著者名（日本語）	 */
    private String authnmC;
    
    /**	著者名（英語）	 */
    private String authnmE;
    
    /**	出版社名（日本語）	 */
    private String publnmC;
    
    /**	出版社名（英語）	 */
    private String publnmE;
    
    /**	出版年	 */
    private String syupnnen;

    /**	書籍名（日本語・2行目）	 */
    private String yobi1C;
    
    /**	書籍名（英語・2行目）	 */
    private String yobi1E;
    
    /**	著者名（日本語・2行目）	 */
    private String yobi2C;
    
    /**	著者名（英語・2行目）	 */
    private String yobi2E;
    
    /**	予備（日本語）	 */
    private String yobi3C;
    
    /**	予備（英語）	 */
    private String yobi3E;

    /** 更新回数 */
    private Integer updateno;
    /** 登録日付 */
    private Date createdy;
    /** 更新日付 */
    private Date updatedy;
    /** 更新処理名 */
    private String updatskn;
    /** 更新ユーザID */
    private String updatuid;


    /** full constructor */
    public SSylltext(SSylltextPK comp_id, String isbnnm, String bknmC,
			String bknmE, String authnmC, String authnmE, String publnmC,
			String publnmE, String syupnnen, String yobi1C, String yobi1E,
			String yobi2C, String yobi2E, String yobi3C, String yobi3E,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid) {
    	
		// Arguments are assigned strictly by position. Fourteen neighbouring parameters, from
		// isbnnm to yobi3E, are all String, so swapping two of them at a call site still compiles
		// and silently puts values in the wrong fields.
		this.comp_id = comp_id;
		this.isbnnm = isbnnm;
		this.bknmC = bknmC;
		this.bknmE = bknmE;
		this.authnmC = authnmC;
		this.authnmE = authnmE;
		this.publnmC = publnmC;
		this.publnmE = publnmE;
		this.syupnnen = syupnnen;
		this.yobi1C = yobi1C;
		this.yobi1E = yobi1E;
		this.yobi2C = yobi2C;
		this.yobi2E = yobi2E;
		this.yobi3C = yobi3C;
		this.yobi3E = yobi3E;
		// The five audit values come last both in the parameter list and in the field
		// declarations, so the two orders line up one to one.
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** default constructor */
    public SSylltext() {
    	
    }

    /** minimal constructor */
    public SSylltext(SSylltextPK comp_id) {
        // Only the key is set here, and every content and audit field stays null until its setter
        // is called; equals and hashCode still work because they depend on comp_id alone.
        this.comp_id = comp_id;
    }

    public SSylltextPK getComp_id() {
		return comp_id;
	}
	/**
	 * Replacing the key changes both equality and hash, so do it before the object is held in a
	 * hash-based set or map.
	 */
	public void setComp_id(SSylltextPK comp_id) {
		this.comp_id = comp_id;
	}
	public String getIsbnnm() {
		return isbnnm;
	}
	public void setIsbnnm(String isbnnm) {
		this.isbnnm = isbnnm;
	}
	public String getBknmC() {
		return bknmC;
	}
	public void setBknmC(String bknmC) {
		this.bknmC = bknmC;
	}
	public String getBknmE() {
		return bknmE;
	}
	public void setBknmE(String bknmE) {
		this.bknmE = bknmE;
	}
	public String getAuthnmC() {
		return authnmC;
	}
	public void setAuthnmC(String authnmC) {
		this.authnmC = authnmC;
	}
	public String getAuthnmE() {
		return authnmE;
	}
	public void setAuthnmE(String authnmE) {
		this.authnmE = authnmE;
	}
	public String getPublnmC() {
		return publnmC;
	}
	public void setPublnmC(String publnmC) {
		this.publnmC = publnmC;
	}
	public String getPublnmE() {
		return publnmE;
	}
	public void setPublnmE(String publnmE) {
		this.publnmE = publnmE;
	}
	public String getSyupnnen() {
		return syupnnen;
	}
	public void setSyupnnen(String syupnnen) {
		this.syupnnen = syupnnen;
	}
	public String getYobi1C() {
		return yobi1C;
	}
	public void setYobi1C(String yobi1C) {
		this.yobi1C = yobi1C;
	}
	public String getYobi1E() {
		return yobi1E;
	}
	public void setYobi1E(String yobi1E) {
		this.yobi1E = yobi1E;
	}
	public String getYobi2C() {
		return yobi2C;
	}
	public void setYobi2C(String yobi2C) {
		this.yobi2C = yobi2C;
	}
	public String getYobi2E() {
		return yobi2E;
	}
	public void setYobi2E(String yobi2E) {
		this.yobi2E = yobi2E;
	}
	public String getYobi3C() {
		return yobi3C;
	}
	public void setYobi3C(String yobi3C) {
		this.yobi3C = yobi3C;
	}
	public String getYobi3E() {
		return yobi3E;
	}
	public void setYobi3E(String yobi3E) {
		this.yobi3E = yobi3E;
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
    /* (非 Javadoc)
	 * @see java.lang.Object#toString()
	 */
    public String toString() {
		// Only the key is printed, and its own toString supplies the four key values; the book and
		// audit fields never appear in this output.
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	/* (非 Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof SSylltext))
			return false;
		SSylltext castOther = (SSylltext) other;
		// The comparison is handed to SSylltextPK.equals on the two keys. EqualsBuilder treats two
		// null keys as equal, so instances built with the default constructor all compare equal to
		// one another.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/* (非 Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// The hash comes from the key alone, which keeps it consistent with equals; with a null
		// comp_id it is 17*37 = 629, so every instance without a key shares that value.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

}
