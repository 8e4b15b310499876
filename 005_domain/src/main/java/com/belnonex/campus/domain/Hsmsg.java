/*
 * Holds one serializable record keyed by HsmsgPK: msgsyucd and msgsyukn, sender name, title,
 * message body, two groups each of a Date and two Integers (suffixed F and T), several further
 * code, flag and number fields, and update bookkeeping. It references one Messg and keeps a raw
 * set of Hmtai objects, each of which may point back to it. toString, equals and hashCode read
 * comp_id only, which also keeps them from walking the Hmtai set. customProps holds extra values
 * outside that identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Hsmsg implements Serializable {

    /** identifier field */
    private HsmsgPK comp_id;

    private String msgsyucd;

    private String msgsyukn;

    private String sndrNam;

    private String title;

    private String message;

    /**
     * keijdyF, keijthF and keijtmF form one group and keijdyT, keijthT and keijtmT the matching T
     * group; each part is stored on its own, and nothing here checks one group against the other.
     */
    private Date keijdyF;

    private Integer keijthF;

    private Integer keijtmF;

    private Date keijdyT;

    private Integer keijthT;

    private Integer keijtmT;

    private String jyuyoCd;

    private String mailfwkn;

    private String deletflg;

    private Integer risyunen;

    private String semekikn;

    private String kougicd;

    private Integer jikanNo;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private Messg messg;

    /**
     * Raw Set: the setter and constructors accept any Set while getHmtais presents it as
     * Set<Hmtai>, so only Hmtai elements may be placed in it or reads through the getter throw
     * ClassCastException.
     */
    private Set hmtais;

    /** full constructor */
    public Hsmsg(HsmsgPK comp_id, String msgsyucd, String msgsyukn, String sndrNam, String title, String message, Date keijdyF, Integer keijthF, Integer keijtmF, Date keijdyT, Integer keijthT, Integer keijtmT, String jyuyoCd, String mailfwkn, String deletflg, Integer risyunen, String semekikn, String kougicd, Integer jikanNo, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Messg messg, Set hmtais) {
        // Keeps the given hmtais set itself, not a copy, so later changes to that set show here;
        // the Hmtai elements are not updated to reference this object.
        this.comp_id = comp_id;
        this.msgsyucd = msgsyucd;
        this.msgsyukn = msgsyukn;
        this.sndrNam = sndrNam;
        this.title = title;
        this.message = message;
        this.keijdyF = keijdyF;
        this.keijthF = keijthF;
        this.keijtmF = keijtmF;
        this.keijdyT = keijdyT;
        this.keijthT = keijthT;
        this.keijtmT = keijtmT;
        this.jyuyoCd = jyuyoCd;
        this.mailfwkn = mailfwkn;
        this.deletflg = deletflg;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.messg = messg;
        this.hmtais = hmtais;
    }

    /** default constructor */
    public Hsmsg() {
    }

    /** minimal constructor */
    public Hsmsg(HsmsgPK comp_id, String msgsyucd, String msgsyukn, String deletflg, Set hmtais) {
        // Needs only the key, the two msgsyu fields, deletflg and the set; the text, both date
        // groups, the other codes, the update fields and messg stay null.
        this.comp_id = comp_id;
        this.msgsyucd = msgsyucd;
        this.msgsyukn = msgsyukn;
        this.deletflg = deletflg;
        this.hmtais = hmtais;
    }

    public HsmsgPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(HsmsgPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getMsgsyucd() {
        return this.msgsyucd;
    }

    public void setMsgsyucd(String msgsyucd) {
        this.msgsyucd = msgsyucd;
    }

    public String getMsgsyukn() {
        return this.msgsyukn;
    }

    public void setMsgsyukn(String msgsyukn) {
        this.msgsyukn = msgsyukn;
    }

    public String getSndrNam() {
        return this.sndrNam;
    }

    public void setSndrNam(String sndrNam) {
        this.sndrNam = sndrNam;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Date getKeijdyF() {
        return this.keijdyF;
    }

    public void setKeijdyF(Date keijdyF) {
        this.keijdyF = keijdyF;
    }

    public Integer getKeijthF() {
        return this.keijthF;
    }

    public void setKeijthF(Integer keijthF) {
        this.keijthF = keijthF;
    }

    public Integer getKeijtmF() {
        return this.keijtmF;
    }

    public void setKeijtmF(Integer keijtmF) {
        this.keijtmF = keijtmF;
    }

    public Date getKeijdyT() {
        return this.keijdyT;
    }

    public void setKeijdyT(Date keijdyT) {
        this.keijdyT = keijdyT;
    }

    public Integer getKeijthT() {
        return this.keijthT;
    }

    public void setKeijthT(Integer keijthT) {
        this.keijthT = keijthT;
    }

    public Integer getKeijtmT() {
        return this.keijtmT;
    }

    public void setKeijtmT(Integer keijtmT) {
        this.keijtmT = keijtmT;
    }

    public String getJyuyoCd() {
        return this.jyuyoCd;
    }

    public void setJyuyoCd(String jyuyoCd) {
        this.jyuyoCd = jyuyoCd;
    }

    public String getMailfwkn() {
        return this.mailfwkn;
    }

    public void setMailfwkn(String mailfwkn) {
        this.mailfwkn = mailfwkn;
    }

    public String getDeletflg() {
        return this.deletflg;
    }

    public void setDeletflg(String deletflg) {
        this.deletflg = deletflg;
    }

    public Integer getRisyunen() {
        return this.risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return this.semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKougicd() {
        return this.kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public Integer getJikanNo() {
        return this.jikanNo;
    }

    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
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

    public Messg getMessg() {
        return this.messg;
    }

    public void setMessg(Messg messg) {
        this.messg = messg;
    }

    /**
     * Returns the stored set itself, or null if none was given; the conversion to Set<Hmtai> is
     * unchecked.
     */
    public Set<Hmtai> getHmtais() {
        return this.hmtais;
    }

    /**
     * Replaces the whole set reference; Hmtai objects in the old or new set keep whatever Hsmsg
     * they already reference.
     */
    public void setHmtais(Set hmtais) {
        this.hmtais = hmtais;
    }

    public String toString() {
        // Printing only comp_id also keeps the Hmtai back-references from being printed in a loop.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Hsmsg) ) return false;
        Hsmsg castOther = (Hsmsg) other;
        // Two Hsmsg objects with the same key are equal even if their text, dates or hmtais
        // differ.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Hashing only the key means the hmtais set is never walked, and since Hmtai also hashes
        // only its own key, the two-way link cannot make hashing recurse.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	/**
	 * Not part of equals, hashCode or toString.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Never returns null; the live map is returned so callers can add values directly.
	 */
	public Map<String, Object> getCustomProps() {
		if(this.customProps == null){
			this.customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument becomes a fresh empty map, keeping the getter's non-null rule; any other
		// map is stored as is and shared with the caller.
		if(customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}


}
