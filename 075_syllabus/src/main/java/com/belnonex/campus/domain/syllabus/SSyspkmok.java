/*
 * Carries one S_SYSPKMOK row: an SSyspkmokPK key, several String and Integer columns and a Set of
 * SSyspkmkr children. The class does not override equals, hashCode or toString, so two instances
 * are equal only when they are the same object, and a hashed set keeps separate entries for two
 * instances holding the same key.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_SYSPKMOKテーブルを表現するエンティティクラス。
 */
public class SSyspkmok implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Not read by any equality check, so two instances built with equal keys are still different
     * objects to equals and HashSet.
     */
    private SSyspkmokPK comp_id;
    private String komokukn;
    private String kmktagC;
    private Integer foutprdr;
    private String dispkbn;
    private Integer inpordr;
    private Integer dispordr;
    /**
     * Holds whatever Set reference the setter is given, without copying it, and stays null until
     * the setter is called.
     */
    private Set<SSyspkmkr> SSyspkmkrs;

    /** default constructor */
    public SSyspkmok() {
    }

    public SSyspkmokPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SSyspkmokPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKomokukn() {
        return this.komokukn;
    }

    public void setKomokukn(String komokukn) {
        this.komokukn = komokukn;
    }

    public String getKmktagC() {
        return this.kmktagC;
    }

    public void setKmktagC(String kmktagC) {
        this.kmktagC = kmktagC;
    }

    public Integer getFoutprdr() {
        return this.foutprdr;
    }

    public void setFoutprdr(Integer foutprdr) {
        this.foutprdr = foutprdr;
    }

    public String getDispkbn() {
        return this.dispkbn;
    }

    public void setDispkbn(String dispkbn) {
        this.dispkbn = dispkbn;
    }

    public Integer getInpordr() {
        return this.inpordr;
    }

    public void setInpordr(Integer inpordr) {
        this.inpordr = inpordr;
    }

    public Integer getDispordr() {
        return this.dispordr;
    }

    public void setDispordr(Integer dispordr) {
        this.dispordr = dispordr;
    }

    public Set<SSyspkmkr> getSSyspkmkrs() {
        return this.SSyspkmkrs;
    }

    public void setSSyspkmkrs(Set<SSyspkmkr> SSyspkmkrs) {
        this.SSyspkmkrs = SSyspkmkrs;
    }
}
