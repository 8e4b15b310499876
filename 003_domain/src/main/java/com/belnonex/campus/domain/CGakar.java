/*
 * Holds one chart row: a composite key and fifty optional string slots, extara1 through extara50,
 * each reached through a plain getter and setter pair. Nothing is checked or converted here, so
 * every slot starts null and keeps whatever string is set, an empty one included. Equality,
 * hashing and the printed form depend only on comp_id, so two rows with the same key but different
 * slot values are equal. A slot can be reached by number through its bean property name, such as
 * extara12 for getExtara12 and setExtara12.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Chart row keyed by CGakarPK (gaksekno, extendid), with the student's values of the extended
 * area items extara1 to extara50 (CGakarDAO checks them by property name).
 */
public class CGakar implements Serializable {

    /** identifier field */
    private CGakarPK comp_id;

    /** 拡張エリア1 */
    private String extara1;

    /** 拡張エリア2 */
    private String extara2;

    /** 拡張エリア3 */
    private String extara3;

    /** 拡張エリア4 */
    private String extara4;

    /** 拡張エリア5 */
    private String extara5;

    /** 拡張エリア6 */
    private String extara6;

    /** 拡張エリア7 */
    private String extara7;

    /** 拡張エリア8 */
    private String extara8;

    /** 拡張エリア9 */
    private String extara9;

    /** 拡張エリア10 */
    private String extara10;

    /** 拡張エリア11 */
    private String extara11;

    /** 拡張エリア12 */
    private String extara12;

    /** 拡張エリア13 */
    private String extara13;

    /** 拡張エリア14 */
    private String extara14;

    /** 拡張エリア15 */
    private String extara15;

    /** 拡張エリア16 */
    private String extara16;

    /** 拡張エリア17 */
    private String extara17;

    /** 拡張エリア18 */
    private String extara18;

    /** 拡張エリア19 */
    private String extara19;

    /** 拡張エリア20 */
    private String extara20;

    /** 拡張エリア21 */
    private String extara21;

    /** 拡張エリア22 */
    private String extara22;

    /** 拡張エリア23 */
    private String extara23;

    /** 拡張エリア24 */
    private String extara24;

    /** 拡張エリア25 */
    private String extara25;

    /** 拡張エリア26 */
    private String extara26;

    /** 拡張エリア27 */
    private String extara27;

    /** 拡張エリア28 */
    private String extara28;

    /** 拡張エリア29 */
    private String extara29;

    /** 拡張エリア30 */
    private String extara30;

    /** 拡張エリア31 */
    private String extara31;

    /** 拡張エリア32 */
    private String extara32;

    /** 拡張エリア33 */
    private String extara33;

    /** 拡張エリア34 */
    private String extara34;

    /** 拡張エリア35 */
    private String extara35;

    /** 拡張エリア36 */
    private String extara36;

    /** 拡張エリア37 */
    private String extara37;

    /** 拡張エリア38 */
    private String extara38;

    /** 拡張エリア39 */
    private String extara39;

    /** 拡張エリア40 */
    private String extara40;

    /** 拡張エリア41 */
    private String extara41;

    /** 拡張エリア42 */
    private String extara42;

    /** 拡張エリア43 */
    private String extara43;

    /** 拡張エリア44 */
    private String extara44;

    /** 拡張エリア45 */
    private String extara45;

    /** 拡張エリア46 */
    private String extara46;

    /** 拡張エリア47 */
    private String extara47;

    /** 拡張エリア48 */
    private String extara48;

    /** 拡張エリア49 */
    private String extara49;

    /** 拡張エリア50 */
    private String extara50;

    /** full constructor */
    public CGakar(CGakarPK comp_id) {
        // Sets only the key, so a row built here reports null from every getExtaraN until the
        // matching setter runs.
        this.comp_id = comp_id;
    }

    /** default constructor */
    public CGakar() {
    }

    /**
     * Returns the key reference held by this row, which is the same object that equals and
     * hashCode consult.
     */
    public CGakarPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes equals and hashCode at once. A row already stored in a HashSet, or
     * used as a HashMap key, should be removed before the key changes and added back afterwards.
     */
    public void setComp_id(CGakarPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Slots are numbered from 1 to 50. There is no extara0, so a number outside that range has no
     * matching property.
     */
    public String getExtara1() {
        return this.extara1;
    }

    /**
     * The string is stored as is, with no length check, format check or trimming, so a blank
     * string and an empty string both stay distinct from null.
     */
    public void setExtara1(String extara1) {
        this.extara1 = extara1;
    }

    public String getExtara2() {
        return this.extara2;
    }

    public void setExtara2(String extara2) {
        this.extara2 = extara2;
    }

    public String getExtara3() {
        return this.extara3;
    }

    public void setExtara3(String extara3) {
        this.extara3 = extara3;
    }

    public String getExtara4() {
        return this.extara4;
    }

    public void setExtara4(String extara4) {
        this.extara4 = extara4;
    }

    public String getExtara5() {
        return this.extara5;
    }

    public void setExtara5(String extara5) {
        this.extara5 = extara5;
    }

    public String getExtara6() {
        return this.extara6;
    }

    public void setExtara6(String extara6) {
        this.extara6 = extara6;
    }

    public String getExtara7() {
        return this.extara7;
    }

    public void setExtara7(String extara7) {
        this.extara7 = extara7;
    }

    public String getExtara8() {
        return this.extara8;
    }

    public void setExtara8(String extara8) {
        this.extara8 = extara8;
    }

    public String getExtara9() {
        return this.extara9;
    }

    public void setExtara9(String extara9) {
        this.extara9 = extara9;
    }

    /**
     * Names run from extara1 to extara9 without zero padding and then from extara10 upward. A name
     * built from a number must not be padded: extara10, not extara010, and extara9, not extara09.
     */
    public String getExtara10() {
        return this.extara10;
    }

    public void setExtara10(String extara10) {
        this.extara10 = extara10;
    }

    public String getExtara11() {
        return this.extara11;
    }

    public void setExtara11(String extara11) {
        this.extara11 = extara11;
    }

    public String getExtara12() {
        return this.extara12;
    }

    public void setExtara12(String extara12) {
        this.extara12 = extara12;
    }

    public String getExtara13() {
        return this.extara13;
    }

    public void setExtara13(String extara13) {
        this.extara13 = extara13;
    }

    public String getExtara14() {
        return this.extara14;
    }

    public void setExtara14(String extara14) {
        this.extara14 = extara14;
    }

    public String getExtara15() {
        return this.extara15;
    }

    public void setExtara15(String extara15) {
        this.extara15 = extara15;
    }

    public String getExtara16() {
        return this.extara16;
    }

    public void setExtara16(String extara16) {
        this.extara16 = extara16;
    }

    public String getExtara17() {
        return this.extara17;
    }

    public void setExtara17(String extara17) {
        this.extara17 = extara17;
    }

    public String getExtara18() {
        return this.extara18;
    }

    public void setExtara18(String extara18) {
        this.extara18 = extara18;
    }

    public String getExtara19() {
        return this.extara19;
    }

    public void setExtara19(String extara19) {
        this.extara19 = extara19;
    }

    /**
     * Each getter returns only the field with its own number. No slot falls back to another slot
     * when it is null.
     */
    public String getExtara20() {
        return this.extara20;
    }

    public void setExtara20(String extara20) {
        this.extara20 = extara20;
    }

    public String getExtara21() {
        return this.extara21;
    }

    public void setExtara21(String extara21) {
        this.extara21 = extara21;
    }

    public String getExtara22() {
        return this.extara22;
    }

    public void setExtara22(String extara22) {
        this.extara22 = extara22;
    }

    public String getExtara23() {
        return this.extara23;
    }

    public void setExtara23(String extara23) {
        this.extara23 = extara23;
    }

    public String getExtara24() {
        return this.extara24;
    }

    public void setExtara24(String extara24) {
        this.extara24 = extara24;
    }

    public String getExtara25() {
        return this.extara25;
    }

    public void setExtara25(String extara25) {
        this.extara25 = extara25;
    }

    public String getExtara26() {
        return this.extara26;
    }

    public void setExtara26(String extara26) {
        this.extara26 = extara26;
    }

    public String getExtara27() {
        return this.extara27;
    }

    public void setExtara27(String extara27) {
        this.extara27 = extara27;
    }

    public String getExtara28() {
        return this.extara28;
    }

    public void setExtara28(String extara28) {
        this.extara28 = extara28;
    }

    public String getExtara29() {
        return this.extara29;
    }

    public void setExtara29(String extara29) {
        this.extara29 = extara29;
    }

    /**
     * Slot values play no part in equals. Setting extara30 on one of two equal rows leaves them
     * equal even though their contents now differ.
     */
    public String getExtara30() {
        return this.extara30;
    }

    public void setExtara30(String extara30) {
        this.extara30 = extara30;
    }

    public String getExtara31() {
        return this.extara31;
    }

    public void setExtara31(String extara31) {
        this.extara31 = extara31;
    }

    public String getExtara32() {
        return this.extara32;
    }

    public void setExtara32(String extara32) {
        this.extara32 = extara32;
    }

    public String getExtara33() {
        return this.extara33;
    }

    public void setExtara33(String extara33) {
        this.extara33 = extara33;
    }

    public String getExtara34() {
        return this.extara34;
    }

    public void setExtara34(String extara34) {
        this.extara34 = extara34;
    }

    public String getExtara35() {
        return this.extara35;
    }

    public void setExtara35(String extara35) {
        this.extara35 = extara35;
    }

    public String getExtara36() {
        return this.extara36;
    }

    public void setExtara36(String extara36) {
        this.extara36 = extara36;
    }

    public String getExtara37() {
        return this.extara37;
    }

    public void setExtara37(String extara37) {
        this.extara37 = extara37;
    }

    public String getExtara38() {
        return this.extara38;
    }

    public void setExtara38(String extara38) {
        this.extara38 = extara38;
    }

    public String getExtara39() {
        return this.extara39;
    }

    public void setExtara39(String extara39) {
        this.extara39 = extara39;
    }

    /**
     * Setters return nothing and signal no change, so a caller that needs the old value must read
     * the getter before calling the setter.
     */
    public String getExtara40() {
        return this.extara40;
    }

    public void setExtara40(String extara40) {
        this.extara40 = extara40;
    }

    public String getExtara41() {
        return this.extara41;
    }

    public void setExtara41(String extara41) {
        this.extara41 = extara41;
    }

    public String getExtara42() {
        return this.extara42;
    }

    public void setExtara42(String extara42) {
        this.extara42 = extara42;
    }

    public String getExtara43() {
        return this.extara43;
    }

    public void setExtara43(String extara43) {
        this.extara43 = extara43;
    }

    public String getExtara44() {
        return this.extara44;
    }

    public void setExtara44(String extara44) {
        this.extara44 = extara44;
    }

    public String getExtara45() {
        return this.extara45;
    }

    public void setExtara45(String extara45) {
        this.extara45 = extara45;
    }

    public String getExtara46() {
        return this.extara46;
    }

    public void setExtara46(String extara46) {
        this.extara46 = extara46;
    }

    public String getExtara47() {
        return this.extara47;
    }

    public void setExtara47(String extara47) {
        this.extara47 = extara47;
    }

    public String getExtara48() {
        return this.extara48;
    }

    public void setExtara48(String extara48) {
        this.extara48 = extara48;
    }

    public String getExtara49() {
        return this.extara49;
    }

    public void setExtara49(String extara49) {
        this.extara49 = extara49;
    }

    /**
     * extara50 is the last slot, and a fifty-first value has no field or accessor here to receive
     * it.
     */
    public String getExtara50() {
        return this.extara50;
    }

    public void setExtara50(String extara50) {
        this.extara50 = extara50;
    }

    public String toString() {
        // Only the key is printed, so logging a row identifies it but shows none of its fifty slot
        // values.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof CGakar) ) return false;
        CGakar castOther = (CGakar) other;
        // Rows are equal when their keys are equal under CGakarPK's equals. Two rows that both
        // have a null key also count as equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // The hash is taken from comp_id only, which keeps it consistent with equals. Every row
        // with a null key gets the same hash.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
