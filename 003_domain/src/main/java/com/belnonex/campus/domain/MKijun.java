/*
 * Keeps one Serializable record under a composite comp_id key, with every other field forming an F
 * and T pair. Twenty of those pairs are BigDecimal; the ketath and ketatl pairs are Integer. The
 * full constructor takes the key first, then every pair F before T, and stores each value as
 * given. Accessors read and write one field at a time, so whether an F value stays at or below its
 * T partner, and whether both ends are present, is left to the caller. equals, hashCode and
 * toString look only at comp_id, so two instances with the same key are equal even when their
 * bounds differ.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Reference ranges of the health check values, keyed by MKijunPK (ijornkcd, seibetkn). Each value
 * has a lower bound (F) and an upper bound (T).
 */
public class MKijun implements Serializable {

    /** identifier field */
    private MKijunPK comp_id;

    /** nullable persistent field */
    private BigDecimal bmiF;

    /** nullable persistent field */
    private BigDecimal bmiT;

    /** nullable persistent field */
    private Integer ketathF;

    /** nullable persistent field */
    private Integer ketathT;

    /** nullable persistent field */
    private Integer ketatlF;

    /** nullable persistent field */
    private Integer ketatlT;

    /** nullable persistent field */
    private BigDecimal rbcF;

    /** nullable persistent field */
    private BigDecimal rbcT;

    /** nullable persistent field */
    private BigDecimal wbcF;

    /** nullable persistent field */
    private BigDecimal wbcT;

    /** nullable persistent field */
    private BigDecimal hgbF;

    /** nullable persistent field */
    private BigDecimal hgbT;

    /** nullable persistent field */
    private BigDecimal hctF;

    /** nullable persistent field */
    private BigDecimal hctT;

    /** nullable persistent field */
    private BigDecimal mcvF;

    /** nullable persistent field */
    private BigDecimal mcvT;

    /** nullable persistent field */
    private BigDecimal mchF;

    /** nullable persistent field */
    private BigDecimal mchT;

    /** nullable persistent field */
    private BigDecimal mchcF;

    /** nullable persistent field */
    private BigDecimal mchcT;

    /** nullable persistent field */
    private BigDecimal neutF;

    /** nullable persistent field */
    private BigDecimal neutT;

    /** nullable persistent field */
    private BigDecimal lympF;

    /** nullable persistent field */
    private BigDecimal lympT;

    /** nullable persistent field */
    private BigDecimal acidF;

    /** nullable persistent field */
    private BigDecimal acidT;

    /** nullable persistent field */
    private BigDecimal basoF;

    /** nullable persistent field */
    private BigDecimal basoT;

    /** nullable persistent field */
    private BigDecimal monoF;

    /** nullable persistent field */
    private BigDecimal monoT;

    /** nullable persistent field */
    private BigDecimal platF;

    /** nullable persistent field */
    private BigDecimal platT;

    /** nullable persistent field */
    private BigDecimal rdwF;

    /** nullable persistent field */
    private BigDecimal rdwT;

    /** nullable persistent field */
    private BigDecimal gotF;

    /** nullable persistent field */
    private BigDecimal gotT;

    /** nullable persistent field */
    private BigDecimal gptF;

    /** nullable persistent field */
    private BigDecimal gptT;

    /** nullable persistent field */
    private BigDecimal ggtpF;

    /** nullable persistent field */
    private BigDecimal ggtpT;

    /** nullable persistent field */
    private BigDecimal crpF;

    /** nullable persistent field */
    private BigDecimal crpT;

    /** nullable persistent field */
    private BigDecimal tchF;

    /** nullable persistent field */
    private BigDecimal tchT;

    /** full constructor */
    public MKijun(MKijunPK comp_id, BigDecimal bmiF, BigDecimal bmiT, Integer ketathF, Integer ketathT, Integer ketatlF, Integer ketatlT, BigDecimal rbcF, BigDecimal rbcT, BigDecimal wbcF, BigDecimal wbcT, BigDecimal hgbF, BigDecimal hgbT, BigDecimal hctF, BigDecimal hctT, BigDecimal mcvF, BigDecimal mcvT, BigDecimal mchF, BigDecimal mchT, BigDecimal mchcF, BigDecimal mchcT, BigDecimal neutF, BigDecimal neutT, BigDecimal lympF, BigDecimal lympT, BigDecimal acidF, BigDecimal acidT, BigDecimal basoF, BigDecimal basoT, BigDecimal monoF, BigDecimal monoT, BigDecimal platF, BigDecimal platT, BigDecimal rdwF, BigDecimal rdwT, BigDecimal gotF, BigDecimal gotT, BigDecimal gptF, BigDecimal gptT, BigDecimal ggtpF, BigDecimal ggtpT, BigDecimal crpF, BigDecimal crpT, BigDecimal tchF, BigDecimal tchT) {
        // All 45 parameters are assigned in declaration order. The 44 bound arguments share just
        // two types, so swapping an F argument with its T argument compiles and stores the range
        // reversed.
        this.comp_id = comp_id;
        this.bmiF = bmiF;
        this.bmiT = bmiT;
        // The four ketath and ketatl bounds are Integer, unlike the BigDecimal pairs around them,
        // so they take whole numbers only.
        this.ketathF = ketathF;
        this.ketathT = ketathT;
        this.ketatlF = ketatlF;
        this.ketatlT = ketatlT;
        this.rbcF = rbcF;
        this.rbcT = rbcT;
        this.wbcF = wbcF;
        this.wbcT = wbcT;
        this.hgbF = hgbF;
        this.hgbT = hgbT;
        this.hctF = hctF;
        this.hctT = hctT;
        this.mcvF = mcvF;
        this.mcvT = mcvT;
        this.mchF = mchF;
        this.mchT = mchT;
        this.mchcF = mchcF;
        this.mchcT = mchcT;
        this.neutF = neutF;
        this.neutT = neutT;
        this.lympF = lympF;
        this.lympT = lympT;
        this.acidF = acidF;
        this.acidT = acidT;
        this.basoF = basoF;
        this.basoT = basoT;
        this.monoF = monoF;
        this.monoT = monoT;
        this.platF = platF;
        this.platT = platT;
        this.rdwF = rdwF;
        this.rdwT = rdwT;
        this.gotF = gotF;
        this.gotT = gotT;
        this.gptF = gptF;
        this.gptT = gptT;
        this.ggtpF = ggtpF;
        this.ggtpT = ggtpT;
        this.crpF = crpF;
        this.crpT = crpT;
        this.tchF = tchF;
        this.tchT = tchT;
    }

    /** default constructor */
    public MKijun() {
    }

    /** minimal constructor */
    public MKijun(MKijunPK comp_id) {
        // Only the key is set here. All 44 bound fields stay null, which is still enough for
        // equals and hashCode.
        this.comp_id = comp_id;
    }

    /**
     * toString, equals and hashCode all read this getter, so the key alone decides the identity of
     * the bean.
     */
    public MKijunPK getComp_id() {
        return this.comp_id;
    }

    /**
     * A new key changes both equals and hashCode. Do not replace it while the bean sits in a
     * HashSet or serves as a HashMap key, or lookups will no longer find it.
     */
    public void setComp_id(MKijunPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Null means this bound was never set. Check for null before calling compareTo on the result,
     * because compareTo on a null reference throws NullPointerException.
     */
    public BigDecimal getBmiF() {
        return this.bmiF;
    }

    public void setBmiF(BigDecimal bmiF) {
        this.bmiF = bmiF;
    }

    /**
     * This getter is read together with getBmiF to form one range. Either end can be null on its
     * own, because each has its own setter.
     */
    public BigDecimal getBmiT() {
        return this.bmiT;
    }

    public void setBmiT(BigDecimal bmiT) {
        this.bmiT = bmiT;
    }

    /**
     * The result is an Integer, so unboxing a null ketathF into an int throws
     * NullPointerException.
     */
    public Integer getKetathF() {
        return this.ketathF;
    }

    public void setKetathF(Integer ketathF) {
        this.ketathF = ketathF;
    }

    public Integer getKetathT() {
        return this.ketathT;
    }

    public void setKetathT(Integer ketathT) {
        this.ketathT = ketathT;
    }

    public Integer getKetatlF() {
        return this.ketatlF;
    }

    public void setKetatlF(Integer ketatlF) {
        this.ketatlF = ketatlF;
    }

    public Integer getKetatlT() {
        return this.ketatlT;
    }

    public void setKetatlT(Integer ketatlT) {
        this.ketatlT = ketatlT;
    }

    /**
     * From rbc onward, every pair is BigDecimal and follows the same layout, an F getter and
     * setter and then a T getter and setter, down to tch.
     */
    public BigDecimal getRbcF() {
        return this.rbcF;
    }

    public void setRbcF(BigDecimal rbcF) {
        this.rbcF = rbcF;
    }

    public BigDecimal getRbcT() {
        return this.rbcT;
    }

    public void setRbcT(BigDecimal rbcT) {
        this.rbcT = rbcT;
    }

    public BigDecimal getWbcF() {
        return this.wbcF;
    }

    public void setWbcF(BigDecimal wbcF) {
        this.wbcF = wbcF;
    }

    public BigDecimal getWbcT() {
        return this.wbcT;
    }

    public void setWbcT(BigDecimal wbcT) {
        this.wbcT = wbcT;
    }

    public BigDecimal getHgbF() {
        return this.hgbF;
    }

    public void setHgbF(BigDecimal hgbF) {
        this.hgbF = hgbF;
    }

    public BigDecimal getHgbT() {
        return this.hgbT;
    }

    public void setHgbT(BigDecimal hgbT) {
        this.hgbT = hgbT;
    }

    public BigDecimal getHctF() {
        return this.hctF;
    }

    public void setHctF(BigDecimal hctF) {
        this.hctF = hctF;
    }

    public BigDecimal getHctT() {
        return this.hctT;
    }

    public void setHctT(BigDecimal hctT) {
        this.hctT = hctT;
    }

    /**
     * To compare these bounds with other BigDecimal values, use compareTo rather than equals,
     * because equals also weighs scale. For example, 4.0 and 4.00 are unequal under equals, while
     * compareTo returns 0 for them.
     */
    public BigDecimal getMcvF() {
        return this.mcvF;
    }

    public void setMcvF(BigDecimal mcvF) {
        this.mcvF = mcvF;
    }

    public BigDecimal getMcvT() {
        return this.mcvT;
    }

    public void setMcvT(BigDecimal mcvT) {
        this.mcvT = mcvT;
    }

    public BigDecimal getMchF() {
        return this.mchF;
    }

    public void setMchF(BigDecimal mchF) {
        this.mchF = mchF;
    }

    public BigDecimal getMchT() {
        return this.mchT;
    }

    public void setMchT(BigDecimal mchT) {
        this.mchT = mchT;
    }

    public BigDecimal getMchcF() {
        return this.mchcF;
    }

    public void setMchcF(BigDecimal mchcF) {
        this.mchcF = mchcF;
    }

    public BigDecimal getMchcT() {
        return this.mchcT;
    }

    public void setMchcT(BigDecimal mchcT) {
        this.mchcT = mchcT;
    }

    public BigDecimal getNeutF() {
        return this.neutF;
    }

    public void setNeutF(BigDecimal neutF) {
        this.neutF = neutF;
    }

    public BigDecimal getNeutT() {
        return this.neutT;
    }

    public void setNeutT(BigDecimal neutT) {
        this.neutT = neutT;
    }

    public BigDecimal getLympF() {
        return this.lympF;
    }

    public void setLympF(BigDecimal lympF) {
        this.lympF = lympF;
    }

    public BigDecimal getLympT() {
        return this.lympT;
    }

    public void setLympT(BigDecimal lympT) {
        this.lympT = lympT;
    }

    public BigDecimal getAcidF() {
        return this.acidF;
    }

    public void setAcidF(BigDecimal acidF) {
        this.acidF = acidF;
    }

    public BigDecimal getAcidT() {
        return this.acidT;
    }

    public void setAcidT(BigDecimal acidT) {
        this.acidT = acidT;
    }

    public BigDecimal getBasoF() {
        return this.basoF;
    }

    public void setBasoF(BigDecimal basoF) {
        this.basoF = basoF;
    }

    public BigDecimal getBasoT() {
        return this.basoT;
    }

    public void setBasoT(BigDecimal basoT) {
        this.basoT = basoT;
    }

    public BigDecimal getMonoF() {
        return this.monoF;
    }

    public void setMonoF(BigDecimal monoF) {
        this.monoF = monoF;
    }

    public BigDecimal getMonoT() {
        return this.monoT;
    }

    public void setMonoT(BigDecimal monoT) {
        this.monoT = monoT;
    }

    public BigDecimal getPlatF() {
        return this.platF;
    }

    public void setPlatF(BigDecimal platF) {
        this.platF = platF;
    }

    public BigDecimal getPlatT() {
        return this.platT;
    }

    public void setPlatT(BigDecimal platT) {
        this.platT = platT;
    }

    public BigDecimal getRdwF() {
        return this.rdwF;
    }

    public void setRdwF(BigDecimal rdwF) {
        this.rdwF = rdwF;
    }

    public BigDecimal getRdwT() {
        return this.rdwT;
    }

    public void setRdwT(BigDecimal rdwT) {
        this.rdwT = rdwT;
    }

    public BigDecimal getGotF() {
        return this.gotF;
    }

    public void setGotF(BigDecimal gotF) {
        this.gotF = gotF;
    }

    public BigDecimal getGotT() {
        return this.gotT;
    }

    public void setGotT(BigDecimal gotT) {
        this.gotT = gotT;
    }

    public BigDecimal getGptF() {
        return this.gptF;
    }

    public void setGptF(BigDecimal gptF) {
        this.gptF = gptF;
    }

    public BigDecimal getGptT() {
        return this.gptT;
    }

    public void setGptT(BigDecimal gptT) {
        this.gptT = gptT;
    }

    public BigDecimal getGgtpF() {
        return this.ggtpF;
    }

    public void setGgtpF(BigDecimal ggtpF) {
        this.ggtpF = ggtpF;
    }

    public BigDecimal getGgtpT() {
        return this.ggtpT;
    }

    public void setGgtpT(BigDecimal ggtpT) {
        this.ggtpT = ggtpT;
    }

    public BigDecimal getCrpF() {
        return this.crpF;
    }

    public void setCrpF(BigDecimal crpF) {
        this.crpF = crpF;
    }

    public BigDecimal getCrpT() {
        return this.crpT;
    }

    public void setCrpT(BigDecimal crpT) {
        this.crpT = crpT;
    }

    public BigDecimal getTchF() {
        return this.tchF;
    }

    public void setTchF(BigDecimal tchF) {
        this.tchF = tchF;
    }

    /**
     * This is the last bound. Like every other bound accessor, it has no effect on equals,
     * hashCode or toString.
     */
    public BigDecimal getTchT() {
        return this.tchT;
    }

    public void setTchT(BigDecimal tchT) {
        this.tchT = tchT;
    }

    /**
     * Prints only comp_id, using the default style of ToStringBuilder. The text takes the form
     * com.belnonex.campus.domain.MKijun@<identity hash in hex>[comp_id=<the key's toString>]. None
     * of the bounds appear in it.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        // instanceof rejects null and every type outside MKijun. It accepts subclasses, so a
        // subclass instance with an equal key compares equal.
        if ( !(other instanceof MKijun) ) return false;
        MKijun castOther = (MKijun) other;
        // EqualsBuilder uses the key's own equals method and treats two null keys as equal. Two
        // beans made with the default constructor are therefore equal, whatever bounds were set on
        // them afterwards.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Uses the same single field as equals, so equal beans hash alike. HashCodeBuilder
        // computes 17*37 plus the key's hash: a key hashing to 10 gives 639, and a null key gives
        // 629.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
