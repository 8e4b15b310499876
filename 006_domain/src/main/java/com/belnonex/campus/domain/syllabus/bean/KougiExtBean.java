/*
 * Identifies one record by an Integer risyunen plus the semekikn and kougicd strings, with a
 * campusDB flag, and converts itself to the string-keyed KougiBean through getKougiBean. equals,
 * hashCode and toString use only the three keys, so campusDB never affects equality, though
 * getKougiBean carries it across.
 */
package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.framework.util.Assert;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KougiExtBean implements Serializable {

    private static final long serialVersionUID = 8290377782663719376L;

    private Integer risyunen;

    private String semekikn;

    private String kougicd;

    private boolean campusDB;

    public KougiExtBean() {
    }

    public KougiExtBean(Integer risyunen, String semekikn, String kougicd) {
        this.setRisyunen(risyunen);
        this.setSemekikn(semekikn);
        this.setKougicd(kougicd);
    }

    public KougiExtBean(Integer risyunen, String semekikn, String kougicd, boolean campusDB) {
        this.setRisyunen(risyunen);
        this.setSemekikn(semekikn);
        this.setKougicd(kougicd);
        this.setCampusDB(campusDB);
    }

    /**
     * Builds a new KougiBean on each call through setIntRisyunen: risyunen 123 becomes "123", and
     * a null risyunen becomes the text "null", which then makes the result's getIntRisyunen throw;
     * countupFlg on the result stays false.
     */
    public KougiBean getKougiBean() {
        KougiBean bean = new KougiBean();
        bean.setIntRisyunen(getRisyunen());
        bean.setSemekikn(getSemekikn());
        bean.setKougicd(getKougicd());
        bean.setCampusDB(this.isCampusDB());
        return bean;
    }

    public boolean isCampusDB() {
        return campusDB;
    }

    public void setCampusDB(boolean campusDB) {
        this.campusDB = campusDB;
    }

    public String getKougicd() {
        return this.kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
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

    public String toString() {
        return new ToStringBuilder(this).append("risyunen", getRisyunen()).append("semekikn", getSemekikn())
                .append("kougicd", getKougicd()).toString();
    }

    /**
     * A KougiBean never equals a KougiExtBean even with the same keys, because of the instanceof
     * check; convert with getKougiBean before comparing across the two types.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KougiExtBean)) {
            return false;
        }
        // Only the other bean's keys reach Assert.notNull; this bean's own null keys are still
        // compared by EqualsBuilder, where null matches only null.
        KougiExtBean castOther = (KougiExtBean) other;

        // 比較対象のキー項目はすべて必須
        Assert.notNull(((KougiExtBean) castOther).getRisyunen());
        Assert.notNull(((KougiExtBean) castOther).getSemekikn());
        Assert.notNull(((KougiExtBean) castOther).getKougicd());
        return new EqualsBuilder().append(this.getRisyunen(), castOther.getRisyunen())
                .append(this.getSemekikn(), castOther.getSemekikn()).append(this.getKougicd(), castOther.getKougicd())
                .isEquals();
    }

    /**
     * Hashes the same three keys as equals, so equal beans share a hash; null keys are accepted
     * here.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getRisyunen()).append(getSemekikn()).append(getKougicd()).toHashCode();
    }

}
