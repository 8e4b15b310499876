package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identified by sinseino. There is no equals or hashCode, so two instances are equal only when
 * they are the same object. Many-to-one, each may be null: TSinse, TSnskk. Sets: TSnnais.
 */
public class TSngak implements Serializable {

    /** identifier field */
    private String sinseino;

    /** nullable persistent field */
    private String jyotaikn;

    /** nullable persistent field */
    private TSinse TSinse;

    /** nullable persistent field */
    private TSnskk TSnskk;

    /** persistent field */
    private Set<TSnnai> TSnnais;

    /** nullable persistent field (学生ID) */
    private Integer gakseId;

    /** nullable persistent field (申請日) */
    private Date sinseidy;

    /** full constructor */
    public TSngak(String sinseino, String jyotaikn, TSinse TSinse, TSnskk TSnskk, Set<TSnnai> TSnnais) {
        this.sinseino = sinseino;
        this.jyotaikn = jyotaikn;
        this.TSinse = TSinse;
        this.TSnskk = TSnskk;
        this.TSnnais = TSnnais;
    }

    /** default constructor */
    public TSngak() {
    }

    /** minimal constructor */
    public TSngak(String sinseino, Set<TSnnai> TSnnais) {
        this.sinseino = sinseino;
        this.TSnnais = TSnnais;
    }

    public String getSinseino() {
        return this.sinseino;
    }

    public void setSinseino(String sinseino) {
        this.sinseino = sinseino;
    }

    public String getJyotaikn() {
        return this.jyotaikn;
    }

    public void setJyotaikn(String jyotaikn) {
        this.jyotaikn = jyotaikn;
    }

    public TSinse getTSinse() {
        return this.TSinse;
    }

    public void setTSinse(TSinse TSinse) {
        this.TSinse = TSinse;
    }

    public TSnskk getTSnskk() {
        return this.TSnskk;
    }

    public void setTSnskk(TSnskk TSnskk) {
        this.TSnskk = TSnskk;
    }

    public Set<TSnnai> getTSnnais() {
        return this.TSnnais;
    }

    public void setTSnnais(Set<TSnnai> TSnnais) {
        this.TSnnais = TSnnais;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("sinseino", getSinseino())
            .toString();
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public Date getSinseidy() {
        return this.sinseidy;
    }

    public void setSinseidy(Date sinseidy) {
        this.sinseidy = sinseidy;
    }

}
