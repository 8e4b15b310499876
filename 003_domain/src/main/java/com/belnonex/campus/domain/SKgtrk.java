package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identified by kigyoucd. There is no equals or hashCode, so two instances are equal only when
 * they are the same object. Sets: SJgtrks.
 */
public class SKgtrk implements Serializable {

    /** identifier field */
    private String kigyoucd;

    /** nullable persistent field */
    private String kignamC;

    /** nullable persistent field */
    private String kignamR;

    /** nullable persistent field */
    private String kignamK;

    /** nullable persistent field */
    private String kignamE;

    /** nullable persistent field */
    private String kignamT;

    /** nullable persistent field */
    private String zipCd;

    /** nullable persistent field */
    private String kigadrcd;

    /** nullable persistent field */
    private String jyusyo1;

    /** nullable persistent field */
    private String jyusyo2;

    /** nullable persistent field */
    private String jyusyo3;

    /** nullable persistent field */
    private String jyusyo4;

    /** nullable persistent field */
    private String kigtelno;

    /** nullable persistent field */
    private String kigfaxno;

    /** nullable persistent field */
    private String kapplykn;

    /** nullable persistent field */
    private Date kapplydy;

    /** nullable persistent field */
    private String ksinsakn;

    /** persistent field */
    private Set<SJgtrk> SJgtrks;

    /** full constructor */
    public SKgtrk(String kigyoucd, String kignamC, String kignamR, String kignamK, String kignamE, String kignamT, String zipCd, String kigadrcd, String jyusyo1, String jyusyo2, String jyusyo3, String jyusyo4, String kigtelno, String kigfaxno, String kapplykn, Date kapplydy, String ksinsakn, Set<SJgtrk> SJgtrks) {
        this.kigyoucd = kigyoucd;
        this.kignamC = kignamC;
        this.kignamR = kignamR;
        this.kignamK = kignamK;
        this.kignamE = kignamE;
        this.kignamT = kignamT;
        this.zipCd = zipCd;
        this.kigadrcd = kigadrcd;
        this.jyusyo1 = jyusyo1;
        this.jyusyo2 = jyusyo2;
        this.jyusyo3 = jyusyo3;
        this.jyusyo4 = jyusyo4;
        this.kigtelno = kigtelno;
        this.kigfaxno = kigfaxno;
        this.kapplykn = kapplykn;
        this.kapplydy = kapplydy;
        this.ksinsakn = ksinsakn;
        this.SJgtrks = SJgtrks;
    }

    /** default constructor */
    public SKgtrk() {
    }

    /** minimal constructor */
    public SKgtrk(String kigyoucd, Set<SJgtrk> SJgtrks) {
        this.kigyoucd = kigyoucd;
        this.SJgtrks = SJgtrks;
    }

    public String getKigyoucd() {
        return this.kigyoucd;
    }

    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    public String getKignamC() {
        return this.kignamC;
    }

    public void setKignamC(String kignamC) {
        this.kignamC = kignamC;
    }

    public String getKignamR() {
        return this.kignamR;
    }

    public void setKignamR(String kignamR) {
        this.kignamR = kignamR;
    }

    public String getKignamK() {
        return this.kignamK;
    }

    public void setKignamK(String kignamK) {
        this.kignamK = kignamK;
    }

    public String getKignamE() {
        return this.kignamE;
    }

    public void setKignamE(String kignamE) {
        this.kignamE = kignamE;
    }

    public String getKignamT() {
        return this.kignamT;
    }

    public void setKignamT(String kignamT) {
        this.kignamT = kignamT;
    }

    public String getZipCd() {
        return this.zipCd;
    }

    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }

    public String getKigadrcd() {
        return this.kigadrcd;
    }

    public void setKigadrcd(String kigadrcd) {
        this.kigadrcd = kigadrcd;
    }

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

    public String getKigtelno() {
        return this.kigtelno;
    }

    public void setKigtelno(String kigtelno) {
        this.kigtelno = kigtelno;
    }

    public String getKigfaxno() {
        return this.kigfaxno;
    }

    public void setKigfaxno(String kigfaxno) {
        this.kigfaxno = kigfaxno;
    }

    public String getKapplykn() {
        return this.kapplykn;
    }

    public void setKapplykn(String kapplykn) {
        this.kapplykn = kapplykn;
    }

    public Date getKapplydy() {
        return this.kapplydy;
    }

    public void setKapplydy(Date kapplydy) {
        this.kapplydy = kapplydy;
    }

    public String getKsinsakn() {
        return this.ksinsakn;
    }

    public void setKsinsakn(String ksinsakn) {
        this.ksinsakn = ksinsakn;
    }

    public Set<SJgtrk> getSJgtrks() {
        return this.SJgtrks;
    }

    public void setSJgtrks(Set<SJgtrk> SJgtrks) {
        this.SJgtrks = SJgtrks;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kigyoucd", getKigyoucd())
            .toString();
    }

}
