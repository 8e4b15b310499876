/*
 * Plain carrier of seven fields: an Integer hogsyId, a nullable gakseId, a code, two mail fields
 * and two phone fields, all settable without validation. It declares no equals or hashCode, so
 * sets and maps treat each instance as distinct even when hogsyId matches. toString exposes only
 * hogsyId.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Guardian of a student, identified by hogsyId. gakseId names the student.
 */
public class Hogsy implements Serializable {

    /** identifier field */
    private Integer hogsyId;

    /** nullable persistent field */
    private Integer gakseId;

    /** nullable persistent field */
    private String zokugrcd;

    /** nullable persistent field */
    private String mailadd1;

    /** nullable persistent field */
    private String mailadd2;

    /** nullable persistent field */
    private String phoneno1;

    /** nullable persistent field */
    private String phoneno2;

    /** full constructor */
    public Hogsy(Integer hogsyId, Integer gakseId, String zokugrcd, String mailadd1, String mailadd2, String phoneno1, String phoneno2) {
        // The constructor stores every argument as given and requires none of them, so an object
        // may exist with a null gakseId or null contact fields.
        this.hogsyId = hogsyId;
        this.gakseId = gakseId;
        this.zokugrcd = zokugrcd;
        this.mailadd1 = mailadd1;
        this.mailadd2 = mailadd2;
        this.phoneno1 = phoneno1;
        this.phoneno2 = phoneno2;
    }

    /** default constructor */
    public Hogsy() {
    }

    public Integer getHogsyId() {
        return this.hogsyId;
    }

    public void setHogsyId(Integer hogsyId) {
        this.hogsyId = hogsyId;
    }

    /**
     * May return null, since gakseId is nullable and neither constructor supplies a default; unbox
     * only after a null check.
     */
    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getZokugrcd() {
        return this.zokugrcd;
    }

    public void setZokugrcd(String zokugrcd) {
        this.zokugrcd = zokugrcd;
    }

    public String getMailadd1() {
        return this.mailadd1;
    }

    public void setMailadd1(String mailadd1) {
        this.mailadd1 = mailadd1;
    }

    public String getMailadd2() {
        return this.mailadd2;
    }

    public void setMailadd2(String mailadd2) {
        this.mailadd2 = mailadd2;
    }

    public String getPhoneno1() {
        return this.phoneno1;
    }

    public void setPhoneno1(String phoneno1) {
        this.phoneno1 = phoneno1;
    }

    public String getPhoneno2() {
        return this.phoneno2;
    }

    public void setPhoneno2(String phoneno2) {
        this.phoneno2 = phoneno2;
    }

    /**
     * Only hogsyId is printed, so the mail and phone values never reach text built from toString.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("hogsyId", getHogsyId())
            .toString();
    }

}
