/*
 * Serializable holder for one subject-level entry: a kmklvlkn string, two property names and an
 * Integer maxlength. The constructor fills all four values at once, and each value can later be
 * read or replaced through its own getter and setter.
 */
package com.belnonex.campus.system.hojin.hojn.ksiu.bean;

import java.io.Serializable;

/**
 * [予算科目]の科目レベルBean
 */
public class HojnKsiuKmklvBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after a recompile, as long as
     * the field layout stays compatible.
     */
    private static final long serialVersionUID = -993287614854445207L;

    private String kmklvlkn;
    private String propertyName;
    private String propertyNameJun;
    /**
     * This is a boxed Integer, so it may hold null, and unboxing it into an int would then throw a
     * NullPointerException.
     */
    private Integer maxlength;

    public HojnKsiuKmklvBean(String kmklvlkn, String propertyName,
        String propertyNameJun, Integer maxlength) {
        super();
        // The constructor does not check its arguments, so any of the four values may be null.
        this.kmklvlkn = kmklvlkn;
        this.propertyName = propertyName;
        this.propertyNameJun = propertyNameJun;
        this.maxlength = maxlength;
    }

    /**
     * @return kmklvlkn
     */
    public String getKmklvlkn() {
        return kmklvlkn;
    }

    /**
     * @param kmklvlkn セットする kmklvlkn
     */
    public void setKmklvlkn(String kmklvlkn) {
        this.kmklvlkn = kmklvlkn;
    }

    /**
     * @return propertyName
     */
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * @param propertyName セットする propertyName
     */
    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * @return propertyNameJun
     */
    public String getPropertyNameJun() {
        return propertyNameJun;
    }

    /**
     * @param propertyNameJun セットする propertyNameJun
     */
    public void setPropertyNameJun(String propertyNameJun) {
        this.propertyNameJun = propertyNameJun;
    }

    /**
     * @return maxlength
     */
    public Integer getMaxlength() {
        return maxlength;
    }

    /**
     * @param maxlength セットする maxlength
     */
    public void setMaxlength(Integer maxlength) {
        this.maxlength = maxlength;
    }
}
