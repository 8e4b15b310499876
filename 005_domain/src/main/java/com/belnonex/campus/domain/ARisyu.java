package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identity is comp_id alone. gaksekno, the shimei fields, ASsekrs and customProps never affect
 * equals or hashCode, so two instances with the same key but different contents are equal.
 */
public class ARisyu
   implements Serializable {

    /** identifier field */
    private ARisyuPK comp_id;

    /** nullable persistent field */
    private String gaksekno;

    /** nullable persistent field */
    private String shimeiC;

    /** nullable persistent field */
    private String shimeiK;

    /** nullable persistent field */
    private String shimeiE;

    private Set ASsekrs;
    
    /** full constructor */
    public ARisyu(ARisyuPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public ARisyu() {
    }

	/**
	 * @return Returns the comp_id.
	 */
	public ARisyuPK getComp_id() {
		return comp_id;
	}

	/**
	 * @param comp_id The comp_id to set.
	 */
	public void setComp_id(ARisyuPK comp_id) {
		this.comp_id = comp_id;
	}

	/**
	 * @return Returns the gaksekno.
	 */
	public String getGaksekno() {
		return gaksekno;
	}

	/**
	 * @param gaksekno The gaksekno to set.
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	/**
	 * @return Returns the shimeiC.
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC The shimeiC to set.
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * @return Returns the shimeiK.
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * @param shimeiK The shimeiK to set.
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * @return Returns the shimeiE.
	 */
	public String getShimeiE() {
		return shimeiE;
	}

	/**
	 * @param shimeiE The shimeiE to set.
	 */
	public void setShimeiE(String shimeiE) {
		this.shimeiE = shimeiE;
	}

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two instances whose comp_id is null are equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof ARisyu) ) return false;
        ARisyu castOther = (ARisyu) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * With comp_id null this returns 17 * 37 = 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	public Set getASsekrs() {
		return ASsekrs;
	}

	/**
	 * The given set is stored by reference, so later changes made through the caller's reference
	 * show up here.
	 */
	public void setASsekrs(Set sekseis) {
		ASsekrs = sekseis;
	}

	/**
	 * Holds extra values that play no part in equality or toString. The class is Serializable and
	 * this field is not transient, so every value put here must itself be serializable for the
	 * instance to be serialized.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * カスタムプロパティ用のマップを返します。
	 * 
	 * @return カスタムプロパティ
	 */
	public Map<String, Object> getCustomProps() {
		if (this.customProps == null) {
			customProps = new HashMap<String, Object>();
		}

		return customProps;
	}

	/**
	 * カスタムプロパティ用のマップを設定します。
	 * 
	 * @param customProps
	 *            カスタムプロパティ用のマップ
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument is replaced with an empty map. A non-null map is kept by reference, not
		// copied.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
