/*
 * Holds two string key fields in a serializable value object. Its equality, hash and text form are
 * all built from both fields through the commons-lang builders. The two-argument constructor fills
 * both fields at once, while the no-argument constructor and the setters let the fields be filled
 * one at a time.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * システム別コード表示順テーブル(S_SYLLKMOK)の複合主キーを表現するクラス。
 * 
 * @hibernate.class
 */
public class SSyllkmokPK implements Serializable {

    /**	シラバス様式No */
    private String formnum;

    /** コード表記コード */
    private String komoknum;
    
    /**
     * コンストラクタ。
     * 
     * @param formnum	シラバス様式No
     * @param komoknum	コード表記コード
     */
    public SSyllkmokPK(String formnum,String komoknum) {
    	this.formnum = formnum;
    	this.komoknum = komoknum;
    }

    /** default constructor */
    public SSyllkmokPK() {
    }

	public String getFormnum() {
		return formnum;
	}
	public void setFormnum(String formnum) {
		this.formnum = formnum;
	}
	public String getKomoknum() {
		return komoknum;
	}
	public void setKomoknum(String komoknum) {
		this.komoknum = komoknum;
	}

	/* (非 Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return new ToStringBuilder(this)
				.append("formnum", getFormnum())
				.append("komoknum", getKomoknum())
				.toString();
	}

	/* (非 Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		// A null argument also fails this instanceof test, so equals(null) returns false, while an
		// instance of a subclass can still pass.
		if ( !(other instanceof SSyllkmokPK) ) return false;
		SSyllkmokPK castOther = (SSyllkmokPK) other;
		// EqualsBuilder compares each field with null-safe equals, so two keys whose fields are
		// both null compare equal.
		return new EqualsBuilder()
				.append(this.getFormnum(), castOther.getFormnum())
				.append(this.getKomoknum(), castOther.getKomoknum())
				.isEquals();
	}

	/* (非 Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Both fields are mixed in the same order that equals uses, so equal keys hash alike; with
		// both fields null the result is 17*37*37 = 23273. The setters change this hash, so fill
		// the key before storing it in a hash-based collection.
		return new HashCodeBuilder()
				.append(getFormnum())
				.append(getKomoknum())
				.toHashCode();
	}

}
