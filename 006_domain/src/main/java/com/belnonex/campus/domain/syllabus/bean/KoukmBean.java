/*
 * Identifies one record by four keys, risyunen, semekikn, kougicd and crclumcd, and carries an
 * extra bunyacd beside them. equals, hashCode and toString use only those four keys, so bunyacd
 * never affects how the bean behaves in sets or maps.
 */
package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.framework.util.Assert;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KoukmBean implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -227794748634329412L;

    private Integer risyunen;
    private String semekikn;
    private String kougicd;
    private String crclumcd;

    private String bunyacd;

    public KoukmBean() {
	}

    /**
     * The parameter is spelled crclmcd but is stored in crclumcd. bunyacd is left null here and
     * has to be set on its own.
     */
    public KoukmBean(Integer risyunen, String semekikn, String kougicd, String crclmcd) {
    	setRisyunen(risyunen);
    	setSemekikn(semekikn);
    	setKougicd(kougicd);
    	setCrclumcd(crclmcd);
	}

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKougicd() {
        return kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public String getCrclumcd() {
		return crclumcd;
	}

	public void setCrclumcd(String crclmcd) {
		this.crclumcd = crclmcd;
	}

	public String getBunyacd() {
        return bunyacd;
    }

    public void setBunyacd(String bunyacd) {
        this.bunyacd = bunyacd;
    }

	/** {@inheritDoc} */
	@Override
	public String toString() {
        // bunyacd is left out of the text, which keeps the output in line with the keys that
        // equals and hashCode use.
        return new ToStringBuilder(this)
            .append("risyunen", this.getRisyunen())
            .append("semekikn", this.getSemekikn())
            .append("kougicd",  this.getKougicd())
            .append("crclumcd", this.getCrclumcd())
            .toString();
	}

	/** {@inheritDoc} */
	@Override
	public boolean equals(Object other) {
        // Identity and type are tested first, so a null argument or one that is not a KoukmBean
        // returns before any of the Assert checks below run.
        if (this == other){
            return true;
        }

        if (!(other instanceof KoukmBean)){
            return false;
        }

        KoukmBean castOther = (KoukmBean) other;

        Assert.notNull(castOther.getRisyunen());
        Assert.notNull(castOther.getSemekikn());
        Assert.notNull(castOther.getKougicd());
        Assert.notNull(castOther.getCrclumcd());

        // EqualsBuilder compares each pair of keys with equals. For example, (5, "A", "K1", "C1")
        // with bunyacd "X" equals (5, "A", "K1", "C1") with bunyacd "Y".
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(),  castOther.getKougicd())
            .append(this.getCrclumcd(), castOther.getCrclumcd())
            .isEquals();
	}

	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		// The hash is built from the same four keys as equals, so equal beans always give equal
		// hash codes. If a key changes after the bean is put into a HashSet or HashMap, the entry
		// stays filed under its old hash.
		return new HashCodeBuilder()
			.append(this.getRisyunen())
			.append(this.getSemekikn())
			.append(this.getKougicd())
			.append(this.getCrclumcd())
			.toHashCode();
	}

}
