/*
 * Stores one subject-transfer rule: an FkekmPK key, the syoriNo number, the fkehyokn and fkesyukn
 * strings, then ten source pairs and ten target pairs of subject codes, held as separate fields
 * rather than arrays. Objects are built either by the full constructor or by the default
 * constructor followed by setters. Nothing checks that a pair is fully filled or that slots are
 * used in order. Equality, hashing and printing use only the key, so rows that differ in any
 * subject code still count as the same object when their keys match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Subject-transfer definition of a curriculum, keyed by FkekmPK (crclumcd, fkeseqno).
 * kmsycd/kamkcd 1 to 10 name the source subjects, fksycd/fkkmcd 1 to 10 the subjects they count
 * as.
 */
public class Fkekm implements Serializable {

    /** identifier field */
    private FkekmPK comp_id;

    /** nullable persistent field */
    private Integer syoriNo;

    /** nullable persistent field */
    private String fkehyokn;

    /** nullable persistent field */
    private String kmsycd1;

    /** nullable persistent field */
    private String kamkcd1;

    /** nullable persistent field */
    private String kmsycd2;

    /** nullable persistent field */
    private String kamkcd2;

    /** nullable persistent field */
    private String kmsycd3;

    /** nullable persistent field */
    private String kamkcd3;

    /** nullable persistent field */
    private String kmsycd4;

    /** nullable persistent field */
    private String kamkcd4;

    /** nullable persistent field */
    private String kmsycd5;

    /** nullable persistent field */
    private String kamkcd5;

    /** nullable persistent field */
    private String kmsycd6;

    /** nullable persistent field */
    private String kamkcd6;

    /** nullable persistent field */
    private String kmsycd7;

    /** nullable persistent field */
    private String kamkcd7;

    /** nullable persistent field */
    private String kmsycd8;

    /** nullable persistent field */
    private String kamkcd8;

    /** nullable persistent field */
    private String kmsycd9;

    /** nullable persistent field */
    private String kamkcd9;

    /** nullable persistent field */
    private String kmsycd10;

    /** nullable persistent field */
    private String kamkcd10;

    /** nullable persistent field */
    private String fksycd1;

    /** nullable persistent field */
    private String fkkmcd1;

    /** nullable persistent field */
    private String fksycd2;

    /** nullable persistent field */
    private String fkkmcd2;

    /** nullable persistent field */
    private String fksycd3;

    /** nullable persistent field */
    private String fkkmcd3;

    /** nullable persistent field */
    private String fksycd4;

    /** nullable persistent field */
    private String fkkmcd4;

    /** nullable persistent field */
    private String fksycd5;

    /** nullable persistent field */
    private String fkkmcd5;

    /** nullable persistent field */
    private String fksycd6;

    /** nullable persistent field */
    private String fkkmcd6;

    /** nullable persistent field */
    private String fksycd7;

    /** nullable persistent field */
    private String fkkmcd7;

    /** nullable persistent field */
    private String fksycd8;

    /** nullable persistent field */
    private String fkkmcd8;

    /** nullable persistent field */
    private String fksycd9;

    /** nullable persistent field */
    private String fkkmcd9;

    /** nullable persistent field */
    private String fksycd10;

    /** nullable persistent field */
    private String fkkmcd10;

    /** nullable persistent field */
    private String fkesyukn;

    /** full constructor */
    public Fkekm(FkekmPK comp_id, Integer syoriNo, String fkehyokn, String kmsycd1, String kamkcd1, String kmsycd2, String kamkcd2, String kmsycd3, String kamkcd3, String kmsycd4, String kamkcd4, String kmsycd5, String kamkcd5, String kmsycd6, String kamkcd6, String kmsycd7, String kamkcd7, String kmsycd8, String kamkcd8, String kmsycd9, String kamkcd9, String kmsycd10, String kamkcd10, String fksycd1, String fkkmcd1, String fksycd2, String fkkmcd2, String fksycd3, String fkkmcd3, String fksycd4, String fkkmcd4, String fksycd5, String fkkmcd5, String fksycd6, String fkkmcd6, String fksycd7, String fkkmcd7, String fksycd8, String fkkmcd8, String fksycd9, String fkkmcd9, String fksycd10, String fkkmcd10) {
        // The key is stored by reference, so later changes to that FkekmPK through its setters
        // also change this object's equals and hashCode results.
        this.comp_id = comp_id;
        // syoriNo and fkehyokn may be null; the constructor passes every argument through
        // unchecked.
        this.syoriNo = syoriNo;
        this.fkehyokn = fkehyokn;
        // Source slots are filled in argument order, kmsycd then kamkcd for each index from 1 to
        // 10, so a call that swaps the two strings of a pair stores them crosswise without any
        // error.
        this.kmsycd1 = kmsycd1;
        this.kamkcd1 = kamkcd1;
        this.kmsycd2 = kmsycd2;
        this.kamkcd2 = kamkcd2;
        this.kmsycd3 = kmsycd3;
        this.kamkcd3 = kamkcd3;
        this.kmsycd4 = kmsycd4;
        this.kamkcd4 = kamkcd4;
        this.kmsycd5 = kmsycd5;
        this.kamkcd5 = kamkcd5;
        this.kmsycd6 = kmsycd6;
        this.kamkcd6 = kamkcd6;
        this.kmsycd7 = kmsycd7;
        this.kamkcd7 = kamkcd7;
        this.kmsycd8 = kmsycd8;
        this.kamkcd8 = kamkcd8;
        this.kmsycd9 = kmsycd9;
        this.kamkcd9 = kamkcd9;
        this.kmsycd10 = kmsycd10;
        this.kamkcd10 = kamkcd10;
        // Target slots follow the same order, fksycd then fkkmcd, indices 1 to 10; nothing in this
        // class ties a target index to the source index with the same number.
        this.fksycd1 = fksycd1;
        this.fkkmcd1 = fkkmcd1;
        this.fksycd2 = fksycd2;
        this.fkkmcd2 = fkkmcd2;
        this.fksycd3 = fksycd3;
        this.fkkmcd3 = fkkmcd3;
        this.fksycd4 = fksycd4;
        this.fkkmcd4 = fkkmcd4;
        this.fksycd5 = fksycd5;
        this.fkkmcd5 = fkkmcd5;
        this.fksycd6 = fksycd6;
        this.fkkmcd6 = fkkmcd6;
        this.fksycd7 = fksycd7;
        this.fkkmcd7 = fkkmcd7;
        this.fksycd8 = fksycd8;
        this.fkkmcd8 = fkkmcd8;
        this.fksycd9 = fksycd9;
        this.fkkmcd9 = fkkmcd9;
        this.fksycd10 = fksycd10;
        // fkesyukn has no constructor argument, so after this constructor it stays null until
        // setFkesyukn is called.
        this.fkkmcd10 = fkkmcd10;
    }

    /** default constructor */
    public Fkekm() {
    }

    /**
     * Returns the key itself, not a copy, so changing it through its setters alters this row's
     * identity.
     */
    public FkekmPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Swapping the key while this object sits in a HashSet, or serves as a HashMap key, leaves it
     * in the bucket of the old hash, where lookups no longer find it.
     */
    public void setComp_id(FkekmPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Returns the Integer as stored; unboxing it to int throws NullPointerException when it is
     * null, as it is after the default constructor.
     */
    public Integer getSyoriNo() {
        return this.syoriNo;
    }

    /**
     * Accepts null, which clears the number.
     */
    public void setSyoriNo(Integer syoriNo) {
        this.syoriNo = syoriNo;
    }

    /**
     * fkehyokn is a plain String with no length or value check here.
     */
    public String getFkehyokn() {
        return this.fkehyokn;
    }

    public void setFkehyokn(String fkehyokn) {
        this.fkehyokn = fkehyokn;
    }

    /**
     * Source pair 1; each getter and setter from here up to index 10 reads or writes one field,
     * with no trimming or validation.
     */
    public String getKmsycd1() {
        return this.kmsycd1;
    }

    public void setKmsycd1(String kmsycd1) {
        this.kmsycd1 = kmsycd1;
    }

    public String getKamkcd1() {
        return this.kamkcd1;
    }

    public void setKamkcd1(String kamkcd1) {
        this.kamkcd1 = kamkcd1;
    }

    /**
     * Pair 2 is kept apart from pair 1, and leaving pair 1 null while filling pair 2 is accepted,
     * so readers cannot assume that slots are packed from index 1.
     */
    public String getKmsycd2() {
        return this.kmsycd2;
    }

    public void setKmsycd2(String kmsycd2) {
        this.kmsycd2 = kmsycd2;
    }

    public String getKamkcd2() {
        return this.kamkcd2;
    }

    public void setKamkcd2(String kamkcd2) {
        this.kamkcd2 = kamkcd2;
    }

    public String getKmsycd3() {
        return this.kmsycd3;
    }

    public void setKmsycd3(String kmsycd3) {
        this.kmsycd3 = kmsycd3;
    }

    public String getKamkcd3() {
        return this.kamkcd3;
    }

    public void setKamkcd3(String kamkcd3) {
        this.kamkcd3 = kamkcd3;
    }

    public String getKmsycd4() {
        return this.kmsycd4;
    }

    public void setKmsycd4(String kmsycd4) {
        this.kmsycd4 = kmsycd4;
    }

    public String getKamkcd4() {
        return this.kamkcd4;
    }

    public void setKamkcd4(String kamkcd4) {
        this.kamkcd4 = kamkcd4;
    }

    public String getKmsycd5() {
        return this.kmsycd5;
    }

    public void setKmsycd5(String kmsycd5) {
        this.kmsycd5 = kmsycd5;
    }

    public String getKamkcd5() {
        return this.kamkcd5;
    }

    public void setKamkcd5(String kamkcd5) {
        this.kamkcd5 = kamkcd5;
    }

    public String getKmsycd6() {
        return this.kmsycd6;
    }

    public void setKmsycd6(String kmsycd6) {
        this.kmsycd6 = kmsycd6;
    }

    public String getKamkcd6() {
        return this.kamkcd6;
    }

    public void setKamkcd6(String kamkcd6) {
        this.kamkcd6 = kamkcd6;
    }

    public String getKmsycd7() {
        return this.kmsycd7;
    }

    public void setKmsycd7(String kmsycd7) {
        this.kmsycd7 = kmsycd7;
    }

    public String getKamkcd7() {
        return this.kamkcd7;
    }

    public void setKamkcd7(String kamkcd7) {
        this.kamkcd7 = kamkcd7;
    }

    public String getKmsycd8() {
        return this.kmsycd8;
    }

    public void setKmsycd8(String kmsycd8) {
        this.kmsycd8 = kmsycd8;
    }

    public String getKamkcd8() {
        return this.kamkcd8;
    }

    public void setKamkcd8(String kamkcd8) {
        this.kamkcd8 = kamkcd8;
    }

    public String getKmsycd9() {
        return this.kmsycd9;
    }

    public void setKmsycd9(String kmsycd9) {
        this.kmsycd9 = kmsycd9;
    }

    public String getKamkcd9() {
        return this.kamkcd9;
    }

    public void setKamkcd9(String kamkcd9) {
        this.kamkcd9 = kamkcd9;
    }

    /**
     * Index 10 is the last source slot, so a rule that needs more source subjects cannot be stored
     * in this object.
     */
    public String getKmsycd10() {
        return this.kmsycd10;
    }

    public void setKmsycd10(String kmsycd10) {
        this.kmsycd10 = kmsycd10;
    }

    public String getKamkcd10() {
        return this.kamkcd10;
    }

    public void setKamkcd10(String kamkcd10) {
        this.kamkcd10 = kamkcd10;
    }

    /**
     * Target pair 1, read and written the same way as the source pairs.
     */
    public String getFksycd1() {
        return this.fksycd1;
    }

    public void setFksycd1(String fksycd1) {
        this.fksycd1 = fksycd1;
    }

    /**
     * fkkmcd1 goes with fksycd1; setting one without the other leaves a half-filled target slot,
     * which this class allows.
     */
    public String getFkkmcd1() {
        return this.fkkmcd1;
    }

    public void setFkkmcd1(String fkkmcd1) {
        this.fkkmcd1 = fkkmcd1;
    }

    public String getFksycd2() {
        return this.fksycd2;
    }

    public void setFksycd2(String fksycd2) {
        this.fksycd2 = fksycd2;
    }

    public String getFkkmcd2() {
        return this.fkkmcd2;
    }

    public void setFkkmcd2(String fkkmcd2) {
        this.fkkmcd2 = fkkmcd2;
    }

    public String getFksycd3() {
        return this.fksycd3;
    }

    public void setFksycd3(String fksycd3) {
        this.fksycd3 = fksycd3;
    }

    public String getFkkmcd3() {
        return this.fkkmcd3;
    }

    public void setFkkmcd3(String fkkmcd3) {
        this.fkkmcd3 = fkkmcd3;
    }

    public String getFksycd4() {
        return this.fksycd4;
    }

    public void setFksycd4(String fksycd4) {
        this.fksycd4 = fksycd4;
    }

    public String getFkkmcd4() {
        return this.fkkmcd4;
    }

    public void setFkkmcd4(String fkkmcd4) {
        this.fkkmcd4 = fkkmcd4;
    }

    public String getFksycd5() {
        return this.fksycd5;
    }

    public void setFksycd5(String fksycd5) {
        this.fksycd5 = fksycd5;
    }

    public String getFkkmcd5() {
        return this.fkkmcd5;
    }

    public void setFkkmcd5(String fkkmcd5) {
        this.fkkmcd5 = fkkmcd5;
    }

    public String getFksycd6() {
        return this.fksycd6;
    }

    public void setFksycd6(String fksycd6) {
        this.fksycd6 = fksycd6;
    }

    public String getFkkmcd6() {
        return this.fkkmcd6;
    }

    public void setFkkmcd6(String fkkmcd6) {
        this.fkkmcd6 = fkkmcd6;
    }

    public String getFksycd7() {
        return this.fksycd7;
    }

    public void setFksycd7(String fksycd7) {
        this.fksycd7 = fksycd7;
    }

    public String getFkkmcd7() {
        return this.fkkmcd7;
    }

    public void setFkkmcd7(String fkkmcd7) {
        this.fkkmcd7 = fkkmcd7;
    }

    public String getFksycd8() {
        return this.fksycd8;
    }

    public void setFksycd8(String fksycd8) {
        this.fksycd8 = fksycd8;
    }

    public String getFkkmcd8() {
        return this.fkkmcd8;
    }

    public void setFkkmcd8(String fkkmcd8) {
        this.fkkmcd8 = fkkmcd8;
    }

    public String getFksycd9() {
        return this.fksycd9;
    }

    public void setFksycd9(String fksycd9) {
        this.fksycd9 = fksycd9;
    }

    public String getFkkmcd9() {
        return this.fkkmcd9;
    }

    public void setFkkmcd9(String fkkmcd9) {
        this.fkkmcd9 = fkkmcd9;
    }

    /**
     * Index 10 is also the last target slot.
     */
    public String getFksycd10() {
        return this.fksycd10;
    }

    public void setFksycd10(String fksycd10) {
        this.fksycd10 = fksycd10;
    }

    public String getFkkmcd10() {
        return this.fkkmcd10;
    }

    public void setFkkmcd10(String fkkmcd10) {
        this.fkkmcd10 = fkkmcd10;
    }

    /**
     * fkesyukn is the only field the full constructor does not take, so this setter and getter are
     * its only way in and out.
     */
    public String getFkesyukn() {
        return this.fkesyukn;
    }

    /**
     * Stores null as given; fkesyukn takes no part in equals, hashCode or toString.
     */
    public void setFkesyukn(String fkesyukn) {
        this.fkesyukn = fkesyukn;
    }

    /**
     * Prints only comp_id in ToStringBuilder's default style, so none of the subject codes appear
     * in the output.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        // Also returns false for null and for objects of other types; subclasses of Fkekm can
        // pass.
        if ( !(other instanceof Fkekm) ) return false;
        Fkekm castOther = (Fkekm) other;
        // Compares just the keys through FkekmPK.equals, so two rows with equal crclumcd and
        // fkeseqno are equal even if every subject code differs; two rows with null keys are equal
        // too.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes only the key, matching equals, so equal rows share a hash code; a null key hashes to
     * the builder's fixed value for a null part.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
