package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * TJ_SMSAIの主キー
 */
@SuppressWarnings("serial")
public class JSmsaiPK implements Serializable {

    /**
     * All six fields are compared in equals and hashed in hashCode, so together they identify one
     * row. Any of them may be null, and null matches only null.
     */
    private Integer kyosyoid;
    
    /** 処理年 */
    private String syorinen;
    
    /** 処理日 */
    private Date syoritdy;
    
    /** 支給区分 */
    private String shikyukn;
    
    private Integer keyakNo;
    
    private String ksnkmkcd;

	/**
	 * Values are stored as given, with no checks. The Date is held by reference, so if the caller
	 * later changes that Date, this key changes too.
	 */
	public JSmsaiPK(Integer kyosyoid, String syorinen, Date syoritdy, String shikyukn, Integer keyakNo, String ksnkmkcd) {
		super();
		this.kyosyoid = kyosyoid;
		this.syorinen = syorinen;
		this.syoritdy = syoritdy;
		this.shikyukn = shikyukn;
		this.keyakNo = keyakNo;
		this.ksnkmkcd = ksnkmkcd;
	}

	/**
	 * Leaves all six fields null; two keys built this way compare equal.
	 */
	public JSmsaiPK() {
		super();
	}

	/**
	 * @return the kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid the kyosyoid to set
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return the syorinen
	 */
	public String getSyorinen() {
		return syorinen;
	}

	/**
	 * @param syorinen the syorinen to set
	 */
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	/**
	 * @return the syoritdy
	 */
	public Date getSyoritdy() {
		return syoritdy;
	}

	/**
	 * @param syoritdy the syoritdy to set
	 */
	public void setSyoritdy(Date syoritdy) {
		// Changing any key field while the key is in a hash-based set or map changes its hash, and
		// the entry can then no longer be found.
		this.syoritdy = syoritdy;
	}

	/**
	 * @return the shikyukn
	 */
	public String getShikyukn() {
		return shikyukn;
	}

	/**
	 * @param shikyukn the shikyukn to set
	 */
	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	/**
	 * @return the keyakNo
	 */
	public Integer getKeyakNo() {
		return keyakNo;
	}

	/**
	 * @param keyakNo the keyakNo to set
	 */
	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	/**
	 * @return the ksnkmkcd
	 */
	public String getKsnkmkcd() {
		return ksnkmkcd;
	}

	/**
	 * @param ksnkmkcd the ksnkmkcd to set
	 */
	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}

	/**
     * 文字列化します。
     * @return String 文字列化した結果。
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("kyosyoid", getKyosyoid())
                .append("syorinen", getSyorinen())
                .append("syoritdy", getSyoritdy())
                .append("shikyukn", getShikyukn())
                .append("keyakNo", getKeyakNo())
                .append("ksnkmkcd", getKsnkmkcd())
                .toString();
    }

    /**
     * 等価。
     * @param obj obj。
     * @return boolean 等しい場合true。
     * @see java.lang.Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JSmsaiPK)) {
            return false;
        }
        JSmsaiPK other = (JSmsaiPK)obj;
        // syoritdy is compared to the millisecond, so two dates on the same day with different
        // times give unequal keys.
        return new EqualsBuilder()
                .append(getKyosyoid(), other.getKyosyoid())
                .append(getSyorinen(), other.getSyorinen())
                .append(getSyoritdy(), other.getSyoritdy())
                .append(getShikyukn(), other.getShikyukn())
                .append(getKeyakNo(), other.getKeyakNo())
                .append(getKsnkmkcd(), other.getKsnkmkcd())
                .isEquals();
    }

    /**
     * ハッシュコード値を返します。
     * @return int ハッシュコード値。
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Must append exactly the fields compared in equals, or two equal keys could hash
        // differently.
        return new HashCodeBuilder()
                .append(getKyosyoid())
                .append(getSyorinen())
                .append(getSyoritdy())
                .append(getShikyukn())
                .append(getKeyakNo())
                .append(getKsnkmkcd())
                .toHashCode();
    }
}
