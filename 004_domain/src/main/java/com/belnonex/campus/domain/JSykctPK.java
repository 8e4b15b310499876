/*
 * Composite key of TJ_SYKCT: a start date and four code strings, all of which feed equals,
 * hashCode and toString in the same order. JSykct takes its identity entirely from this key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * TJ_SYKCTの主キー
 */
public class JSykctPK implements Serializable {

    /**
     * Compared through Date.equals, which checks the exact millisecond value, so two keys for the
     * same calendar day but different times are different keys.
     */
    private Date teksttdy;

    private String tnkrnkcd;

    /**
     * 支給区分
     */
    private String shikyukn;

    /**
     * 計算コード
     */
    private String keisancd;

    private String kskmsycd;

	/**
	 * Stores each argument as given; the Date is shared with the caller, so mutating it afterwards
	 * changes this key and its hash code.
	 */
	public JSykctPK(Date teksttdy, String tnkrnkcd, String shikyukn,
			String keisancd, String kskmsycd) {
		super();
		this.teksttdy = teksttdy;
		this.tnkrnkcd = tnkrnkcd;
		this.shikyukn = shikyukn;
		this.keisancd = keisancd;
		this.kskmsycd = kskmsycd;
	}

	public JSykctPK() {
		super();
	}

	public Date getTeksttdy() {
		return teksttdy;
	}

	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	public String getTnkrnkcd() {
		return tnkrnkcd;
	}

	public void setTnkrnkcd(String tnkrnkcd) {
		this.tnkrnkcd = tnkrnkcd;
	}

	public String getShikyukn() {
		return shikyukn;
	}

	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	public String getKeisancd() {
		return keisancd;
	}

	public void setKeisancd(String keisancd) {
		this.keisancd = keisancd;
	}

	public String getKskmsycd() {
		return kskmsycd;
	}

	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}

	/**
	 * 文字列化します。
     * @see java.lang.Object#toString()
	 */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("teksttdy", getTeksttdy())
                .append("tnkrnkcd", getTnkrnkcd())
                .append("shikyukn", getShikyukn())
                .append("keisancd", getKeisancd())
                .append("kskmsycd", getKskmsycd()).toString();
    }

    /**
     * 等価
     * @param other other
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof JSykctPK)) {
            return false;
        }
        JSykctPK castOther = (JSykctPK)other;
        // All five fields must match; a null on both sides counts as a match, while a null on only
        // one side makes the keys unequal.
        return new EqualsBuilder().append(getTeksttdy(), castOther.getTeksttdy())
        		.append(getTnkrnkcd(), castOther.getTnkrnkcd())
        		.append(getShikyukn(), castOther.getShikyukn())
        		.append(getKeisancd(), castOther.getKeisancd())
        		.append(getKskmsycd(), castOther.getKskmsycd())
        		.isEquals();
    }

    /**
     * ハッシュコード値を返します。
     */
    @Override
    public int hashCode() {
        // Combines the five fields in the equals order, starting from 17 and multiplying the
        // running total by 37 before adding each field's hash, with null adding 0, so the hash
        // stays consistent with equals.
        return new HashCodeBuilder().append(getTeksttdy())
        		.append(getTnkrnkcd())
        		.append(getShikyukn())
        		.append(getKeisancd())
        		.append(getKskmsycd())
        		.toHashCode();
    }

}
