/*
 * Holds a record identified by a single Long messgId, with dates, code and text fields, update
 * bookkeeping, references to a Messg and a PKmsyo, and three raw Sets. Unlike PKmkyo and PKmrpt,
 * it overrides neither equals nor hashCode, so it keeps Object's identity semantics: two instances
 * with the same messgId are separate members of a HashSet. toString prints only messgId. The sets
 * and the customProps map are stored and handed out by reference, so changes made through a getter
 * act on this object's own state.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class PKmmsg implements Serializable {

    /** identifier field */
    private Long messgId;

    private Date kaisiDy;

    private Date syuryody;

    private String kkriyucd;

    private String kkriyu;

    private String kkriyukjkn;

    private String kkhokokn;

    private String hksjgncd;

    private String hkejgncd;

    private String jhyobikn;

    private String jhjgncd;

    /**
     * reprtdy is a Date while reprtth and reprttm are plain Integers; nothing here range-checks
     * them.
     */
    private Date reprtdy;

    private Integer reprtth;

    private Integer reprttm;

    private String rptsytkn;

    private String keijibiko;

    private String kanribiko;

    private String message;

    /**
     * updateno through updatuid are stored as passed; no method here sets or advances them when
     * other fields change.
     */
    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * Messg and PKmsyo references are stored as given, may be null and take no part in toString.
     */
    private Messg messg;

    private PKmsyo PKmsyo;

    /**
     * These raw Sets have no element type the compiler enforces; getPKmjkns alone exposes its set
     * as Set<PKmjkn>.
     */
    private Set PKmjkns;

    private Set PKmksts;

    private Set PKmkyos;

    /** full constructor */
    public PKmmsg(Long messgId, Date kaisiDy, Date syuryody, String kkriyucd, String kkriyu, String kkriyukjkn, String kkhokokn, String hksjgncd, String hkejgncd, String jhyobikn, String jhjgncd, Date reprtdy, Integer reprtth, Integer reprttm, String rptsytkn, String keijibiko, String kanribiko, String message, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Messg messg, PKmsyo PKmsyo, Set PKmjkns, Set PKmksts, Set PKmkyos) {
        // Assigns all 28 arguments in declaration order with no validation; Dates and Sets stay
        // the caller's own objects.
        this.messgId = messgId;
        this.kaisiDy = kaisiDy;
        this.syuryody = syuryody;
        this.kkriyucd = kkriyucd;
        this.kkriyu = kkriyu;
        this.kkriyukjkn = kkriyukjkn;
        this.kkhokokn = kkhokokn;
        this.hksjgncd = hksjgncd;
        this.hkejgncd = hkejgncd;
        this.jhyobikn = jhyobikn;
        this.jhjgncd = jhjgncd;
        this.reprtdy = reprtdy;
        this.reprtth = reprtth;
        this.reprttm = reprttm;
        this.rptsytkn = rptsytkn;
        this.keijibiko = keijibiko;
        this.kanribiko = kanribiko;
        this.message = message;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.messg = messg;
        this.PKmsyo = PKmsyo;
        this.PKmjkns = PKmjkns;
        this.PKmksts = PKmksts;
        this.PKmkyos = PKmkyos;
    }

    /** default constructor */
    public PKmmsg() {
    }

    /** minimal constructor */
    public PKmmsg(Long messgId, Set PKmjkns, Set PKmksts, Set PKmkyos) {
        // Sets only the id and the three collections, leaving every other field null; null sets
        // passed here come back as null from their getters, since nothing substitutes an empty
        // set.
        this.messgId = messgId;
        this.PKmjkns = PKmjkns;
        this.PKmksts = PKmksts;
        this.PKmkyos = PKmkyos;
    }

    public Long getMessgId() {
        return this.messgId;
    }

    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    public Date getKaisiDy() {
        return this.kaisiDy;
    }

    /**
     * Date setters keep the caller's mutable Date, so changing that Date later changes this field
     * too.
     */
    public void setKaisiDy(Date kaisiDy) {
        this.kaisiDy = kaisiDy;
    }

    public Date getSyuryody() {
        return this.syuryody;
    }

    public void setSyuryody(Date syuryody) {
        this.syuryody = syuryody;
    }

    public String getKkriyucd() {
        return this.kkriyucd;
    }

    public void setKkriyucd(String kkriyucd) {
        this.kkriyucd = kkriyucd;
    }

    public String getKkriyu() {
        return this.kkriyu;
    }

    public void setKkriyu(String kkriyu) {
        this.kkriyu = kkriyu;
    }

    public String getKkriyukjkn() {
        return this.kkriyukjkn;
    }

    public void setKkriyukjkn(String kkriyukjkn) {
        this.kkriyukjkn = kkriyukjkn;
    }

    public String getKkhokokn() {
        return this.kkhokokn;
    }

    public void setKkhokokn(String kkhokokn) {
        this.kkhokokn = kkhokokn;
    }

    public String getHksjgncd() {
        return this.hksjgncd;
    }

    public void setHksjgncd(String hksjgncd) {
        this.hksjgncd = hksjgncd;
    }

    public String getHkejgncd() {
        return this.hkejgncd;
    }

    public void setHkejgncd(String hkejgncd) {
        this.hkejgncd = hkejgncd;
    }

    public String getJhyobikn() {
        return this.jhyobikn;
    }

    public void setJhyobikn(String jhyobikn) {
        this.jhyobikn = jhyobikn;
    }

    public String getJhjgncd() {
        return this.jhjgncd;
    }

    public void setJhjgncd(String jhjgncd) {
        this.jhjgncd = jhjgncd;
    }

    public Date getReprtdy() {
        return this.reprtdy;
    }

    public void setReprtdy(Date reprtdy) {
        this.reprtdy = reprtdy;
    }

    public Integer getReprtth() {
        return this.reprtth;
    }

    public void setReprtth(Integer reprtth) {
        this.reprtth = reprtth;
    }

    public Integer getReprttm() {
        return this.reprttm;
    }

    public void setReprttm(Integer reprttm) {
        this.reprttm = reprttm;
    }

    public String getRptsytkn() {
        return this.rptsytkn;
    }

    public void setRptsytkn(String rptsytkn) {
        this.rptsytkn = rptsytkn;
    }

    public String getKeijibiko() {
        return this.keijibiko;
    }

    public void setKeijibiko(String keijibiko) {
        this.keijibiko = keijibiko;
    }

    public String getKanribiko() {
        return this.kanribiko;
    }

    public void setKanribiko(String kanribiko) {
        this.kanribiko = kanribiko;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public PKmsyo getPKmsyo() {
        return this.PKmsyo;
    }

    public void setPKmsyo(PKmsyo PKmsyo) {
        this.PKmsyo = PKmsyo;
    }

    /**
     * The raw field is returned as Set<PKmjkn> by an unchecked conversion; an element of another
     * type fails with ClassCastException only when a caller reads it as PKmjkn.
     */
    public Set<PKmjkn> getPKmjkns() {
        return this.PKmjkns;
    }

    /**
     * Accepts any Set, so callers must supply PKmjkn elements for getPKmjkns to be usable.
     */
    public void setPKmjkns(Set PKmjkns) {
        this.PKmjkns = PKmjkns;
    }

    /**
     * Returned raw, so callers cast the elements themselves.
     */
    public Set getPKmksts() {
        return this.PKmksts;
    }

    public void setPKmksts(Set PKmksts) {
        this.PKmksts = PKmksts;
    }

    public Set getPKmkyos() {
        return this.PKmkyos;
    }

    public void setPKmkyos(Set PKmkyos) {
        this.PKmkyos = PKmkyos;
    }

    /**
     * toString
     * @return String
     */
    public String toString() {
        // Only messgId is printed, so two instances with the same id print alike apart from the
        // identity hash ToStringBuilder includes.
        return new ToStringBuilder(this)
            .append("messgId", getMessgId())
            .toString();
    }

    
    // Custom properties
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Returns the map of custom properties
     * @return Map<String, Object>
     */
    public Map<String, Object> getCustomProps() {
        // Rebuilds the map if it is null; the returned map is this object's own, so entries the
        // caller adds stay with the instance.
        if (customProps == null)
            customProps = new HashMap<String, Object>();
        return (this.customProps);
    }

    /**
     * Set the map of custom properties
     * @param Map<String, Object> - Custom Props
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument resets to an empty map instead of storing null; any other map is kept by
        // reference.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
