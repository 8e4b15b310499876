/*
 * Holds the ten note strings biko01 to biko10 for one record keyed by risyunen, semekikn and
 * kougicd, as a mutable serializable bean with plain getters and setters. The key uses an Integer
 * risyunen, unlike KougiBean's String, so 123 here corresponds to "123" there. No equals or
 * hashCode is defined, so two responses with the same key and notes are equal only when they are
 * the same object.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class KougiBikoResponse implements Serializable {

    /**
     * Fixed so that serialized instances stay readable while the set of fields stays compatible.
     */
    private static final long serialVersionUID = -1153344309388305960L;

    private Integer risyunen;

    private String semekikn;

    private String kougicd;

    /**
     * The ten slots are separate fields rather than an array, so adding or removing one means a
     * new field with its own getter and setter; each starts null and keeps whatever string is set,
     * including an empty one.
     */
    private String biko01;

    private String biko02;

    private String biko03;

    private String biko04;

    private String biko05;

    private String biko06;

    private String biko07;

    private String biko08;

    private String biko09;

    private String biko10;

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

    public String getBiko01() {
        return this.biko01;
    }

    public void setBiko01(String biko01) {
        this.biko01 = biko01;
    }

    public String getBiko02() {
        return this.biko02;
    }

    public void setBiko02(String biko02) {
        this.biko02 = biko02;
    }

    public String getBiko03() {
        return this.biko03;
    }

    public void setBiko03(String biko03) {
        this.biko03 = biko03;
    }

    public String getBiko04() {
        return this.biko04;
    }

    public void setBiko04(String biko04) {
        this.biko04 = biko04;
    }

    public String getBiko05() {
        return this.biko05;
    }

    public void setBiko05(String biko05) {
        this.biko05 = biko05;
    }

    public String getBiko06() {
        return this.biko06;
    }

    public void setBiko06(String biko06) {
        this.biko06 = biko06;
    }

    public String getBiko07() {
        return this.biko07;
    }

    public void setBiko07(String biko07) {
        this.biko07 = biko07;
    }

    public String getBiko08() {
        return this.biko08;
    }

    public void setBiko08(String biko08) {
        this.biko08 = biko08;
    }

    public String getBiko09() {
        return this.biko09;
    }

    public void setBiko09(String biko09) {
        this.biko09 = biko09;
    }

    public String getBiko10() {
        return this.biko10;
    }

    public void setBiko10(String biko10) {
        this.biko10 = biko10;
    }

}
