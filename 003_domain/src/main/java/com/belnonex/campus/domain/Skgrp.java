/*
 * Holds an SkgrpPK key and six sets of related Sknjj, Sknkg, Skndy, Sknkj, Sknkk and Sknky
 * objects. The full constructor and the setters store each Set reference as passed, without
 * copying, so the caller and this object share the same Set instances. The default constructor
 * leaves every set null, so callers must check for null or set the sets before use. toString reads
 * only the key, so printing never walks the six sets.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SkgrpPK. Equality uses comp_id only. Sets: sknjjs, sknkgs, skndies, sknkjs, sknkks,
 * sknkies.
 */
public class Skgrp implements Serializable {

    /** identifier field */
    private SkgrpPK comp_id;

    /** persistent field */
    private Set<Sknjj> sknjjs;

    /** persistent field */
    private Set<Sknkg> sknkgs;

    /** persistent field */
    private Set<Skndy> skndies;

    /** persistent field */
    private Set<Sknkj> sknkjs;

    /** persistent field */
    private Set<Sknkk> sknkks;

    /** persistent field */
    private Set<Sknky> sknkies;

    /** full constructor */
    public Skgrp(SkgrpPK comp_id, Set<Sknjj> sknjjs, Set<Sknkg> sknkgs, Set<Skndy> skndies, Set<Sknkj> sknkjs, Set<Sknkk> sknkks, Set<Sknky> sknkies) {
        // Each set argument may be null, and nothing is checked here.
        this.comp_id = comp_id;
        this.sknjjs = sknjjs;
        this.sknkgs = sknkgs;
        this.skndies = skndies;
        this.sknkjs = sknkjs;
        this.sknkks = sknkks;
        this.sknkies = sknkies;
    }

    /** default constructor */
    public Skgrp() {
    }

    public SkgrpPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SkgrpPK comp_id) {
        this.comp_id = comp_id;
    }

    public Set<Sknjj> getSknjjs() {
        return this.sknjjs;
    }

    public void setSknjjs(Set<Sknjj> sknjjs) {
        this.sknjjs = sknjjs;
    }

    public Set<Sknkg> getSknkgs() {
        return this.sknkgs;
    }

    public void setSknkgs(Set<Sknkg> sknkgs) {
        this.sknkgs = sknkgs;
    }

    public Set<Skndy> getSkndies() {
        return this.skndies;
    }

    public void setSkndies(Set<Skndy> skndies) {
        this.skndies = skndies;
    }

    public Set<Sknkj> getSknkjs() {
        return this.sknkjs;
    }

    public void setSknkjs(Set<Sknkj> sknkjs) {
        this.sknkjs = sknkjs;
    }

    public Set<Sknkk> getSknkks() {
        return this.sknkks;
    }

    public void setSknkks(Set<Sknkk> sknkks) {
        this.sknkks = sknkks;
    }

    public Set<Sknky> getSknkies() {
        return this.sknkies;
    }

    public void setSknkies(Set<Sknky> sknkies) {
        this.sknkies = sknkies;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Because the sets are left out, adding or removing members of any set never changes whether
     * two Skgrp objects are equal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Skgrp) ) return false;
        Skgrp castOther = (Skgrp) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Returns 629 plus the key's hash code. The value stays stable while set contents change, but
     * it shifts if the key's parts are changed through SkgrpPK setters.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
