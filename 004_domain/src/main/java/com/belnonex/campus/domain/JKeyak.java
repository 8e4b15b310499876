/*
 * Holds one record keyed by a JKeyakPK. It carries a start and end date, an integer id, a run of
 * optional strings including five numbered ones, a long number, the usual audit fields and four
 * sets of related records. It can be created empty, from the key, the two dates, the id and the
 * four sets, or from every field. The sets are kept in raw-typed fields and setters but come back
 * through typed getters, so their element types are only checked when a caller reads the elements.
 * Identity, hashing and the text form depend on the key alone.
 */
package com.belnonex.campus.domain;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JKeyak entity.
 */
public class JKeyak implements java.io.Serializable {

    /** identifier field */
    private JKeyakPK comp_id;

    /** persistent field */
    private java.util.Date keisttdy;

    /** persistent field */
    private java.util.Date keienddy;

    /** persistent field */
    private java.lang.Integer kojinId;

    /** nullable persistent field */
    private String tnkrnkcd;

    /** nullable persistent field */
    private String shikyukn;

    /** nullable persistent field */
    private String kinmchcd;

    /** nullable persistent field */
    private String sykojflg;

    /** nullable persistent field */
    private String keykktai;

    /** nullable persistent field */
    private String kinmbsyo;

    /** nullable persistent field */
    private String kinmnayo;

    /** nullable persistent field */
    private String kimjirem;

    /** nullable persistent field */
    private String calcuflg;

    /** nullable persistent field */
    private String settiCd;

    /** nullable persistent field */
    private String syozkcd1;

    /** nullable persistent field */
    private String syozkcd2;

    /** nullable persistent field */
    private String syozkcd3;

    /** nullable persistent field */
    private String syozkcd4;

    /** nullable persistent field */
    private String syozkcd5;

    /** nullable persistent field */
    private java.lang.Long hatureno;

    /** nullable persistent field */
    private java.util.Date createdy;

    /** nullable persistent field */
    private java.util.Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** nullable persistent field */
    private java.lang.Integer updateno;

    /** persistent field */
    private Set JKykhms;

    /** persistent field */
    private Set JKykkjs;

    /** persistent field */
    private Set JKykcts;

    /** persistent field */
    private Set JKykkos;

    /** full constructor */
    public JKeyak(JKeyakPK comp_id, java.util.Date keisttdy, java.util.Date keienddy, java.lang.Integer kojinId, String tnkrnkcd, String shikyukn, String kinmchcd, String sykojflg, String keykktai, String kinmbsyo, String kinmnayo, String kimjirem, String calcuflg, String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, java.lang.Long hatureno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, java.lang.Integer updateno, Set JKykhms, Set JKykkjs, Set JKykcts, Set JKykkos) {
        // Every argument is stored as given. The four sets are shared with the caller, so adding
        // to a set the caller still holds changes this record's collections.
        this.comp_id = comp_id;
        this.keisttdy = keisttdy;
        this.keienddy = keienddy;
        this.kojinId = kojinId;
        this.tnkrnkcd = tnkrnkcd;
        this.shikyukn = shikyukn;
        this.kinmchcd = kinmchcd;
        this.sykojflg = sykojflg;
        this.keykktai = keykktai;
        this.kinmbsyo = kinmbsyo;
        this.kinmnayo = kinmnayo;
        this.kimjirem = kimjirem;
        this.calcuflg = calcuflg;
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
        this.hatureno = hatureno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
        this.JKykhms = JKykhms;
        this.JKykkjs = JKykkjs;
        this.JKykcts = JKykcts;
        this.JKykkos = JKykkos;
    }

    /** default constructor */
    public JKeyak() {
    }

    /** minimal constructor */
    public JKeyak(JKeyakPK comp_id, java.util.Date keisttdy, java.util.Date keienddy, java.lang.Integer kojinId, Set JKykhms, Set JKykkjs, Set JKykcts, Set JKykkos) {
        // Here the four sets are required alongside the key, dates and id, while all optional
        // strings, the long number and audit fields stay null. Passing null sets makes the
        // matching getters return null.
        this.comp_id = comp_id;
        this.keisttdy = keisttdy;
        this.keienddy = keienddy;
        this.kojinId = kojinId;
        this.JKykhms = JKykhms;
        this.JKykkjs = JKykkjs;
        this.JKykcts = JKykcts;
        this.JKykkos = JKykkos;
    }

    public JKeyakPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes equals and hashCode, so do not call this while the record sits in
     * a HashSet or as a HashMap key.
     */
    public void setComp_id(JKeyakPK comp_id) {
        this.comp_id = comp_id;
    }

    public java.util.Date getKeisttdy() {
        return this.keisttdy;
    }

    public void setKeisttdy(java.util.Date keisttdy) {
        this.keisttdy = keisttdy;
    }

    public java.util.Date getKeienddy() {
        return this.keienddy;
    }

    public void setKeienddy(java.util.Date keienddy) {
        // Nothing compares this date with keisttdy, so any order between the two dates is left to
        // callers.
        this.keienddy = keienddy;
    }

    public java.lang.Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(java.lang.Integer kojinId) {
        // Changing kojinId leaves equals and hashCode unchanged, since both read only comp_id.
        this.kojinId = kojinId;
    }

    public String getTnkrnkcd() {
        return this.tnkrnkcd;
    }

    public void setTnkrnkcd(String tnkrnkcd) {
        this.tnkrnkcd = tnkrnkcd;
    }

    public String getShikyukn() {
        return this.shikyukn;
    }

    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    public String getKinmchcd() {
        return this.kinmchcd;
    }

    public void setKinmchcd(String kinmchcd) {
        this.kinmchcd = kinmchcd;
    }

    public String getSykojflg() {
        return this.sykojflg;
    }

    public void setSykojflg(String sykojflg) {
        this.sykojflg = sykojflg;
    }

    public String getKeykktai() {
        return this.keykktai;
    }

    public void setKeykktai(String keykktai) {
        this.keykktai = keykktai;
    }

    public String getKinmbsyo() {
        return this.kinmbsyo;
    }

    public void setKinmbsyo(String kinmbsyo) {
        this.kinmbsyo = kinmbsyo;
    }

    public String getKinmnayo() {
        return this.kinmnayo;
    }

    public void setKinmnayo(String kinmnayo) {
        this.kinmnayo = kinmnayo;
    }

    public String getKimjirem() {
        return this.kimjirem;
    }

    public void setKimjirem(String kimjirem) {
        this.kimjirem = kimjirem;
    }

    public String getCalcuflg() {
        return this.calcuflg;
    }

    public void setCalcuflg(String calcuflg) {
        this.calcuflg = calcuflg;
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    public java.lang.Long getHatureno() {
        return this.hatureno;
    }

    public void setHatureno(java.lang.Long hatureno) {
        this.hatureno = hatureno;
    }

    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }

    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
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

    public java.lang.Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(java.lang.Integer updateno) {
        this.updateno = updateno;
    }

    public Set<JKykhm> getJKykhms() {
        // The raw set is returned under a JKykhm element type through an unchecked conversion. An
        // element of another type only fails, with ClassCastException, when a caller reads it as
        // JKykhm.
        return this.JKykhms;
    }

    public void setJKykhms(Set JKykhms) {
        // Any Set is accepted without element checks and kept by reference, so callers must put
        // only JKykhm elements in it.
        this.JKykhms = JKykhms;
    }

    public Set<JKykkj> getJKykkjs() {
        // The typed view is unchecked: elements are cast to JKykkj only when read.
        return this.JKykkjs;
    }

    public void setJKykkjs(Set JKykkjs) {
        // The set is kept by reference with no element check, so it must hold only JKykkj
        // elements.
        this.JKykkjs = JKykkjs;
    }

    public Set<JKykct> getJKykcts() {
        // The typed view is unchecked: elements are cast to JKykct only when read.
        return this.JKykcts;
    }

    public void setJKykcts(Set JKykcts) {
        // The set is kept by reference with no element check, so it must hold only JKykct
        // elements.
        this.JKykcts = JKykcts;
    }

    public Set<JKykko> getJKykkos() {
        // The typed view is unchecked: elements are cast to JKykko only when read.
        return this.JKykkos;
    }

    public void setJKykkos(Set JKykkos) {
        // The set is kept by reference with no element check, so it must hold only JKykko
        // elements.
        this.JKykkos = JKykkos;
    }

    public String toString() {
        // Only the key is printed, so none of the four sets is walked when the text is built.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        // A null argument fails the instanceof test and yields false.
        if ( !(other instanceof JKeyak) ) return false;
        JKeyak castOther = (JKeyak) other;
        // Keys alone decide equality, so two records with equal keys match even when their dates,
        // strings or sets differ, and two records with null keys match each other.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // The hash is 629 plus the key's hashCode, or 629 alone for a null key. With kyosyoid 3
        // and keyakNo 5 that is 629 + 23389 = 24018.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
	
	private Map<String, Object> customProps = new HashMap<String, Object>();
	public Map<String, Object> getCustomProps() {
		if(customProps==null)customProps = new HashMap<String, Object>();
		// The same map is returned, not a copy, and it is never null because the null case is
		// replaced with a new empty map.
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument becomes a new empty map, and any other map is kept by reference.
		if(customProps==null)this.customProps = new HashMap<String, Object>();else this.customProps = customProps;
	}
}
