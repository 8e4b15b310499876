/*
 * Serves as the ten-part composite key of JFilt, as JFilt's comp_id field and its equals and
 * hashCode show. Each part is a nullable wrapper, String or Date, and all ten take part in equals,
 * hashCode and toString, so two keys match only when every part matches.
 */
package com.belnonex.campus.domain;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JFiltPK implements java.io.Serializable {

    /**
     * All ten parts are object types, so the no-argument constructor leaves each of them null
     * until a setter runs.
     */
    private Long torikmno;
    private String filetskn;
    private Integer kyosyoid;
    private Integer keyakNo;
    private String syorinen;
    /**
     * Compared through Date.equals, which compares millisecond values: a date at midnight and the
     * same day at 09:30 give two different keys.
     */
    private Date syoritdy;
    private String shikyukn;
    private String kesnkmcd;
    private String kskmsycd;
    private String himokucd;

    public JFiltPK(Long torikmno, String filetskn, Integer kyosyoid, Integer keyakNo,
                   String syorinen, Date syoritdy, String shikyukn, String kesnkmcd,
                   String kskmsycd, String himokucd) {
        this.torikmno = torikmno;
        this.filetskn = filetskn;
        this.kyosyoid = kyosyoid;
        this.keyakNo = keyakNo;
        this.syorinen = syorinen;
        this.syoritdy = syoritdy;
        this.shikyukn = shikyukn;
        this.kesnkmcd = kesnkmcd;
        this.kskmsycd = kskmsycd;
        this.himokucd = himokucd;
    }
    
    public JFiltPK() {}

	public Long getTorikmno() {
		return torikmno;
	}

	public void setTorikmno(Long torikmno) {
		this.torikmno = torikmno;
	}

	public String getFiletskn() {
		return filetskn;
	}

	public void setFiletskn(String filetskn) {
		this.filetskn = filetskn;
	}

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public Integer getKeyakNo() {
		return keyakNo;
	}

	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	public String getSyorinen() {
		return syorinen;
	}

	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	public Date getSyoritdy() {
		return syoritdy;
	}

	public void setSyoritdy(Date syoritdy) {
		this.syoritdy = syoritdy;
	}

	public String getShikyukn() {
		return shikyukn;
	}

	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	public String getKesnkmcd() {
		return kesnkmcd;
	}

	public void setKesnkmcd(String kesnkmcd) {
		this.kesnkmcd = kesnkmcd;
	}

	public String getKskmsycd() {
		return kskmsycd;
	}

	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}

	public String getHimokucd() {
		return himokucd;
	}

	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	/**
	 * Lists every part by name, so a JFilt's toString shows the full key.
	 */
	@Override
	public String toString() {
        return new ToStringBuilder(this)
            .append("torikmno", getTorikmno())
            .append("filetskn", getFiletskn())
            .append("kyosyoid", getKyosyoid())
            .append("keyakNo", getKeyakNo())
            .append("syorinen", getSyorinen())
            .append("syoritdy", getSyoritdy())
            .append("shikyukn", getShikyukn())
            .append("kesnkmcd", getKesnkmcd())
            .append("kskmsycd", getKskmsycd())
            .append("himokucd", getHimokucd())
            .toString();
    }

    /**
     * Compares the ten parts in declaration order with EqualsBuilder, which skips the remaining
     * comparisons after the first mismatch. A null part equals only a null part, so a key with
     * himokucd null and one with himokucd set to an empty string are different keys. The
     * instanceof test lets a subclass instance compare equal to a JFiltPK.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		if ( !(other instanceof JFiltPK) ) return false;
		
		JFiltPK castOther = (JFiltPK) other;
        return new EqualsBuilder()
            .append(this.getTorikmno(), castOther.getTorikmno())
            .append(this.getFiletskn(), castOther.getFiletskn())
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .append(this.getKeyakNo(), castOther.getKeyakNo())
            .append(this.getSyorinen(), castOther.getSyorinen())
            .append(this.getSyoritdy(), castOther.getSyoritdy())
            .append(this.getShikyukn(), castOther.getShikyukn())
            .append(this.getKesnkmcd(), castOther.getKesnkmcd())
            .append(this.getKskmsycd(), castOther.getKskmsycd())
            .append(this.getHimokucd(), castOther.getHimokucd())
            .isEquals();
    }

    /**
     * Appends the same ten parts that equals compares, so equal keys always give equal hash codes;
     * adding a part to one method without the other would break HashMap and HashSet lookups of
     * JFilt objects.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
        	.append(getTorikmno())
            .append(getFiletskn())
            .append(getKyosyoid())
            .append(getKeyakNo())
            .append(getSyorinen())
            .append(getSyoritdy())
            .append(getShikyukn())
            .append(getKesnkmcd())
            .append(getKskmsycd())
            .append(getHimokucd())
            .toHashCode();
    }

}
