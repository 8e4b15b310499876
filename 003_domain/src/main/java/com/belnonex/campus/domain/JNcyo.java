/*
 * Holds one record of nullable columns, all of them String except cushtady, which is a Date,
 * identified by a separate JNcyoPK key object. An instance is built with every value at once, with
 * only the key, or empty with the key set later. Setters store values unchecked, and getters hand
 * them back as stored. Equality, hashing and the text form look only at comp_id, so records
 * sharing a key are interchangeable in sets and maps whatever their other fields hold.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Year-end adjustment survey row of a person, keyed by JNcyoPK (kojinId, syorinen, necysykn).
 */
public class JNcyo implements Serializable {

    /** identifier field */
    private JNcyoPK comp_id;

    /** nullable persistent field */
    private Date cushtady;

    /** nullable persistent field */
    private String cushtakn;

    /** nullable persistent field */
    private String fukorodo;

    /** nullable persistent field */
    private String fukoroju;

    /** nullable persistent field */
    private String fukotaju;

    /** nullable persistent field */
    private String fukotoju;

    /** nullable persistent field */
    private String fuyokoro;

    /** nullable persistent field */
    private String fuyokota;

    /** nullable persistent field */
    private String fuyokoto;

    /** nullable persistent field */
    private String gaikjnkn;

    /** nullable persistent field */
    private String hagsyakn;

    /** nullable persistent field */
    private String haidoukn;

    /** nullable persistent field */
    private String haisyokn;

    /** nullable persistent field */
    private String hongaikn;

    /** nullable persistent field */
    private String honsyokn;

    /** nullable persistent field */
    private String jusakicd;

    /** nullable persistent field */
    private String jyusyo1;

    /** nullable persistent field */
    private String jyusyo2;

    /** nullable persistent field */
    private String jyusyo3;

    /** nullable persistent field */
    private String jyusyo4;

    /** nullable persistent field */
    private String kotahakn;

    /** nullable persistent field */
    private String kothjukn;

    /** nullable persistent field */
    private String kothrokn;

    /** nullable persistent field */
    private String kyuhadd1;

    /** nullable persistent field */
    private String kyuhadd2;

    /** nullable persistent field */
    private String kyuhadd3;

    /** nullable persistent field */
    private String kyuhadd4;

    /** nullable persistent field */
    private String kyuhaman;

    /** nullable persistent field */
    private String kyutelno;

    /** nullable persistent field */
    private String miseinkn;

    /** nullable persistent field */
    private String nencyokn;

    /** nullable persistent field */
    private String saigaikn;

    /** nullable persistent field */
    private String sibtaikn;

    /** nullable persistent field */
    private String syogaiso;

    /** nullable persistent field */
    private String syogaito;

    /** nullable persistent field */
    private String syoitodo;

    /** nullable persistent field */
    private String tekizekn;

    /** full constructor */
    public JNcyo(JNcyoPK comp_id, Date cushtady, String cushtakn, String fukorodo, String fukoroju, String fukotaju, String fukotoju, String fuyokoro, String fuyokota, String fuyokoto, String gaikjnkn, String hagsyakn, String haidoukn, String haisyokn, String hongaikn, String honsyokn, String jusakicd, String jyusyo1, String jyusyo2, String jyusyo3, String jyusyo4, String kotahakn, String kothjukn, String kothrokn, String kyuhadd1, String kyuhadd2, String kyuhadd3, String kyuhadd4, String kyuhaman, String kyutelno, String miseinkn, String nencyokn, String saigaikn, String sibtaikn, String syogaiso, String syogaito, String syoitodo, String tekizekn) {
        // Stores each argument in the field of the same name with no validation. Every value after
        // comp_id and cushtady is a String, so a call site that shifts or swaps any of the
        // thirty-six String arguments still compiles and silently fills the wrong fields.
        this.comp_id = comp_id;
        // cushtady is the only Date. It is kept as the caller's object, so later changes to that
        // Date show through getCushtady.
        this.cushtady = cushtady;
        this.cushtakn = cushtakn;
        this.fukorodo = fukorodo;
        this.fukoroju = fukoroju;
        this.fukotaju = fukotaju;
        this.fukotoju = fukotoju;
        this.fuyokoro = fuyokoro;
        this.fuyokota = fuyokota;
        this.fuyokoto = fuyokoto;
        this.gaikjnkn = gaikjnkn;
        this.hagsyakn = hagsyakn;
        this.haidoukn = haidoukn;
        this.haisyokn = haisyokn;
        this.hongaikn = hongaikn;
        this.honsyokn = honsyokn;
        this.jusakicd = jusakicd;
        this.jyusyo1 = jyusyo1;
        this.jyusyo2 = jyusyo2;
        this.jyusyo3 = jyusyo3;
        this.jyusyo4 = jyusyo4;
        this.kotahakn = kotahakn;
        this.kothjukn = kothjukn;
        this.kothrokn = kothrokn;
        this.kyuhadd1 = kyuhadd1;
        this.kyuhadd2 = kyuhadd2;
        this.kyuhadd3 = kyuhadd3;
        this.kyuhadd4 = kyuhadd4;
        this.kyuhaman = kyuhaman;
        this.kyutelno = kyutelno;
        this.miseinkn = miseinkn;
        this.nencyokn = nencyokn;
        this.saigaikn = saigaikn;
        this.sibtaikn = sibtaikn;
        this.syogaiso = syogaiso;
        this.syogaito = syogaito;
        this.syoitodo = syoitodo;
        this.tekizekn = tekizekn;
    }

    /** default constructor */
    public JNcyo() {
    }

    /** minimal constructor */
    public JNcyo(JNcyoPK comp_id) {
        // Sets only the key, and every other field stays null until its setter runs. That is
        // enough for equals and hashCode, which read nothing else.
        this.comp_id = comp_id;
    }

    /**
     * The key is null after the default constructor until setComp_id runs. While it is null, this
     * record equals only other records whose key is also null, and it hashes to 17 × 37 = 629.
     */
    public JNcyoPK getComp_id() {
        return this.comp_id;
    }

    /**
     * A new key changes hashCode and equals, so a record already held in a hash-based set or map
     * must be taken out before this call and put back afterwards.
     */
    public void setComp_id(JNcyoPK comp_id) {
        this.comp_id = comp_id;
    }

    public Date getCushtady() {
        return this.cushtady;
    }

    public void setCushtady(Date cushtady) {
        this.cushtady = cushtady;
    }

    public String getCushtakn() {
        return this.cushtakn;
    }

    public void setCushtakn(String cushtakn) {
        this.cushtakn = cushtakn;
    }

    public String getFukorodo() {
        return this.fukorodo;
    }

    public void setFukorodo(String fukorodo) {
        this.fukorodo = fukorodo;
    }

    public String getFukoroju() {
        return this.fukoroju;
    }

    public void setFukoroju(String fukoroju) {
        this.fukoroju = fukoroju;
    }

    public String getFukotaju() {
        return this.fukotaju;
    }

    public void setFukotaju(String fukotaju) {
        this.fukotaju = fukotaju;
    }

    public String getFukotoju() {
        return this.fukotoju;
    }

    public void setFukotoju(String fukotoju) {
        this.fukotoju = fukotoju;
    }

    public String getFuyokoro() {
        return this.fuyokoro;
    }

    public void setFuyokoro(String fuyokoro) {
        this.fuyokoro = fuyokoro;
    }

    public String getFuyokota() {
        return this.fuyokota;
    }

    public void setFuyokota(String fuyokota) {
        this.fuyokota = fuyokota;
    }

    public String getFuyokoto() {
        return this.fuyokoto;
    }

    public void setFuyokoto(String fuyokoto) {
        this.fuyokoto = fuyokoto;
    }

    public String getGaikjnkn() {
        return this.gaikjnkn;
    }

    public void setGaikjnkn(String gaikjnkn) {
        this.gaikjnkn = gaikjnkn;
    }

    public String getHagsyakn() {
        return this.hagsyakn;
    }

    public void setHagsyakn(String hagsyakn) {
        this.hagsyakn = hagsyakn;
    }

    public String getHaidoukn() {
        return this.haidoukn;
    }

    public void setHaidoukn(String haidoukn) {
        this.haidoukn = haidoukn;
    }

    public String getHaisyokn() {
        return this.haisyokn;
    }

    public void setHaisyokn(String haisyokn) {
        this.haisyokn = haisyokn;
    }

    public String getHongaikn() {
        return this.hongaikn;
    }

    public void setHongaikn(String hongaikn) {
        this.hongaikn = hongaikn;
    }

    public String getHonsyokn() {
        return this.honsyokn;
    }

    public void setHonsyokn(String honsyokn) {
        this.honsyokn = honsyokn;
    }

    public String getJusakicd() {
        return this.jusakicd;
    }

    public void setJusakicd(String jusakicd) {
        this.jusakicd = jusakicd;
    }

    /**
     * jyusyo1 to jyusyo4 are four independent fields. Nothing here joins them or checks that they
     * are filled in order, so code that assembles them must handle a null in any position.
     */
    public String getJyusyo1() {
        return this.jyusyo1;
    }

    public void setJyusyo1(String jyusyo1) {
        this.jyusyo1 = jyusyo1;
    }

    public String getJyusyo2() {
        return this.jyusyo2;
    }

    public void setJyusyo2(String jyusyo2) {
        this.jyusyo2 = jyusyo2;
    }

    public String getJyusyo3() {
        return this.jyusyo3;
    }

    public void setJyusyo3(String jyusyo3) {
        this.jyusyo3 = jyusyo3;
    }

    public String getJyusyo4() {
        return this.jyusyo4;
    }

    public void setJyusyo4(String jyusyo4) {
        this.jyusyo4 = jyusyo4;
    }

    public String getKotahakn() {
        return this.kotahakn;
    }

    public void setKotahakn(String kotahakn) {
        this.kotahakn = kotahakn;
    }

    public String getKothjukn() {
        return this.kothjukn;
    }

    public void setKothjukn(String kothjukn) {
        this.kothjukn = kothjukn;
    }

    public String getKothrokn() {
        return this.kothrokn;
    }

    public void setKothrokn(String kothrokn) {
        this.kothrokn = kothrokn;
    }

    /**
     * kyuhadd1 to kyuhadd4 are likewise separate fields, and setting one leaves the other three as
     * they were.
     */
    public String getKyuhadd1() {
        return this.kyuhadd1;
    }

    public void setKyuhadd1(String kyuhadd1) {
        this.kyuhadd1 = kyuhadd1;
    }

    public String getKyuhadd2() {
        return this.kyuhadd2;
    }

    public void setKyuhadd2(String kyuhadd2) {
        this.kyuhadd2 = kyuhadd2;
    }

    public String getKyuhadd3() {
        return this.kyuhadd3;
    }

    public void setKyuhadd3(String kyuhadd3) {
        this.kyuhadd3 = kyuhadd3;
    }

    public String getKyuhadd4() {
        return this.kyuhadd4;
    }

    public void setKyuhadd4(String kyuhadd4) {
        this.kyuhadd4 = kyuhadd4;
    }

    public String getKyuhaman() {
        return this.kyuhaman;
    }

    public void setKyuhaman(String kyuhaman) {
        this.kyuhaman = kyuhaman;
    }

    /**
     * The value is kept as a String, so leading zeros and separator characters survive unchanged;
     * nothing here checks its format.
     */
    public String getKyutelno() {
        return this.kyutelno;
    }

    public void setKyutelno(String kyutelno) {
        this.kyutelno = kyutelno;
    }

    public String getMiseinkn() {
        return this.miseinkn;
    }

    public void setMiseinkn(String miseinkn) {
        this.miseinkn = miseinkn;
    }

    public String getNencyokn() {
        return this.nencyokn;
    }

    public void setNencyokn(String nencyokn) {
        this.nencyokn = nencyokn;
    }

    public String getSaigaikn() {
        return this.saigaikn;
    }

    public void setSaigaikn(String saigaikn) {
        this.saigaikn = saigaikn;
    }

    public String getSibtaikn() {
        return this.sibtaikn;
    }

    public void setSibtaikn(String sibtaikn) {
        this.sibtaikn = sibtaikn;
    }

    public String getSyogaiso() {
        return this.syogaiso;
    }

    public void setSyogaiso(String syogaiso) {
        this.syogaiso = syogaiso;
    }

    public String getSyogaito() {
        return this.syogaito;
    }

    public void setSyogaito(String syogaito) {
        this.syogaito = syogaito;
    }

    public String getSyoitodo() {
        return this.syoitodo;
    }

    public void setSyoitodo(String syoitodo) {
        this.syoitodo = syoitodo;
    }

    /**
     * Like every other String getter here, returns null rather than an empty string when the value
     * was never set.
     */
    public String getTekizekn() {
        return this.tekizekn;
    }

    public void setTekizekn(String tekizekn) {
        this.tekizekn = tekizekn;
    }

    /**
     * Lists only the key, rendered by JNcyoPK.toString, so log lines do not show the other
     * columns; a null key appears as <null>.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Once both sides are JNcyo records with non-null keys, the comparison goes to JNcyoPK.equals
     * through EqualsBuilder. A null argument or any other type fails the instanceof test and gives
     * false, and two null keys count as equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JNcyo) ) return false;
        JNcyo castOther = (JNcyo) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes only the key to match equals: the result is 17 × 37 plus the key's own hashCode, or
     * plus 0 when the key is null.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
