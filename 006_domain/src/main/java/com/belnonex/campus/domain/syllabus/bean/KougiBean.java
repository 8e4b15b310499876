/*
 * Identifies one record by three string keys, risyunen, semekikn and kougicd, and carries two
 * boolean flags that default to false. Constructors taking an Integer risyunen convert it with
 * String.valueOf and delegate, so the key is held in a String field in every case. equals,
 * hashCode and toString use only the three keys, which lets instances serve as set or map keys
 * while the flags stay outside identity.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KougiBean implements Serializable {

    private static final long serialVersionUID = -4592029720830506889L;

    private String risyunen;

    private String semekikn;

    private String kougicd;

    private boolean campusDB;

    private boolean countupFlg;

    public KougiBean() {
    }

    public KougiBean(String risyunen, String semekikn, String kougicd) {
        setRisyunen(risyunen);
        setSemekikn(semekikn);
        setKougicd(kougicd);
    }

    public KougiBean(String risyunen, String semekikn, String kougicd, boolean campusDB) {
        setRisyunen(risyunen);
        setSemekikn(semekikn);
        setKougicd(kougicd);
        setCampusDB(campusDB);
    }

    /**
     * Example: new KougiBean(123, "1", "A") stores "123" and equals new KougiBean("123", "1",
     * "A"), but not one built with "0123"; a null Integer becomes the text "null".
     */
    public KougiBean(Integer risyunen, String semekikn, String kougicd) {
        this(String.valueOf(risyunen), semekikn, kougicd);
    }

    public KougiBean(Integer risyunen, String semekikn, String kougicd, boolean campusDB) {
        this(String.valueOf(risyunen), semekikn, kougicd, campusDB);
    }

    public String getRisyunen() {
        return this.risyunen;
    }

    /**
     * Parses the stored text on each call; null, or non-numeric text such as "null", throws
     * NumberFormatException.
     */
    public Integer getIntRisyunen() {
        return Integer.parseInt(risyunen);
    }

    public void setRisyunen(String risyunen) {
        this.risyunen = risyunen;
    }

    public void setIntRisyunen(Integer risyunen) {
        this.risyunen = String.valueOf(risyunen);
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

    public boolean isCampusDB() {
        return campusDB;
    }

    public void setCampusDB(boolean campusDB) {
        this.campusDB = campusDB;
    }

    public boolean isCountupFlg() {
        return countupFlg;
    }

    public void setCountupFlg(boolean countupFlg) {
        this.countupFlg = countupFlg;
    }

    public String toString() {
        return new ToStringBuilder(this).append("risyunen", getRisyunen()).append("semekikn", getSemekikn())
                .append("kougicd", getKougicd()).toString();
    }

    /**
     * Beans that differ only in campusDB or countupFlg compare equal, so a HashSet keeps just the
     * first of them; a null key matches only another null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KougiBean)) {
            return false;
        }
        KougiBean castOther = (KougiBean) other;
        return new EqualsBuilder().append(this.getRisyunen(), castOther.getRisyunen())
                .append(this.getSemekikn(), castOther.getSemekikn()).append(this.getKougicd(), castOther.getKougicd())
                .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(getRisyunen()).append(getSemekikn()).append(getKougicd()).toHashCode();
    }

}
