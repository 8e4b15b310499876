/*
 * Holds one row as a serializable bean whose identity is the composite key object alone: equals,
 * hashCode and toString read only comp_id, while the thirty String columns data01 to data30 are
 * plain properties. Every setter stores its argument unchanged, so null, empty or oversized values
 * are kept as given. Because hash and equality follow comp_id, the key should be set before an
 * instance is put into a hash-based collection and not replaced while it is there.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_CHOSRSLTテーブルを表現するエンティティクラス。
 */
public class SChosrslt implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Composite key object and the only state read by equals, hashCode and toString, so two
     * instances with equal keys count as the same row even when their data columns differ.
     */
    private SChosrsltPK comp_id;
    /**
     * First of thirty String columns built the same way: a private field with a getter returning
     * the stored reference and a setter replacing it. None of them takes part in equality, hashing
     * or the string form.
     */
    private String data01;
    private String data02;
    private String data03;
    private String data04;
    private String data05;
    private String data06;
    private String data07;
    private String data08;
    private String data09;
    private String data10;
    private String data11;
    private String data12;
    private String data13;
    private String data14;
    private String data15;
    private String data16;
    private String data17;
    private String data18;
    private String data19;
    private String data20;
    private String data21;
    private String data22;
    private String data23;
    private String data24;
    private String data25;
    private String data26;
    private String data27;
    private String data28;
    private String data29;
    private String data30;

    /** default constructor */
    public SChosrslt() {
    }

    /**
     * Returns the key object itself rather than a copy, so changes made through it alter this
     * instance's equality and hash code.
     */
    public SChosrsltPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key of an instance already stored in a HashSet or used as a HashMap key leaves
     * it in the bucket of its old hash, where lookups no longer find it.
     */
    public void setComp_id(SChosrsltPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getData01() {
        return this.data01;
    }

    public void setData01(String data01) {
        this.data01 = data01;
    }

    public String getData02() {
        return this.data02;
    }

    public void setData02(String data02) {
        this.data02 = data02;
    }

    public String getData03() {
        return this.data03;
    }

    public void setData03(String data03) {
        this.data03 = data03;
    }

    public String getData04() {
        return this.data04;
    }

    public void setData04(String data04) {
        this.data04 = data04;
    }

    public String getData05() {
        return this.data05;
    }

    public void setData05(String data05) {
        this.data05 = data05;
    }

    public String getData06() {
        return this.data06;
    }

    public void setData06(String data06) {
        this.data06 = data06;
    }

    public String getData07() {
        return this.data07;
    }

    public void setData07(String data07) {
        this.data07 = data07;
    }

    public String getData08() {
        return this.data08;
    }

    public void setData08(String data08) {
        this.data08 = data08;
    }

    public String getData09() {
        return this.data09;
    }

    public void setData09(String data09) {
        this.data09 = data09;
    }

    public String getData10() {
        return this.data10;
    }

    public void setData10(String data10) {
        this.data10 = data10;
    }

    public String getData11() {
        return this.data11;
    }

    public void setData11(String data11) {
        this.data11 = data11;
    }

    public String getData12() {
        return this.data12;
    }

    public void setData12(String data12) {
        this.data12 = data12;
    }

    public String getData13() {
        return this.data13;
    }

    public void setData13(String data13) {
        this.data13 = data13;
    }

    public String getData14() {
        return this.data14;
    }

    public void setData14(String data14) {
        this.data14 = data14;
    }

    public String getData15() {
        return this.data15;
    }

    public void setData15(String data15) {
        this.data15 = data15;
    }

    public String getData16() {
        return this.data16;
    }

    public void setData16(String data16) {
        this.data16 = data16;
    }

    public String getData17() {
        return this.data17;
    }

    public void setData17(String data17) {
        this.data17 = data17;
    }

    public String getData18() {
        return this.data18;
    }

    public void setData18(String data18) {
        this.data18 = data18;
    }

    public String getData19() {
        return this.data19;
    }

    public void setData19(String data19) {
        this.data19 = data19;
    }

    public String getData20() {
        return this.data20;
    }

    public void setData20(String data20) {
        this.data20 = data20;
    }

    public String getData21() {
        return this.data21;
    }

    public void setData21(String data21) {
        this.data21 = data21;
    }

    public String getData22() {
        return this.data22;
    }

    public void setData22(String data22) {
        this.data22 = data22;
    }

    public String getData23() {
        return this.data23;
    }

    public void setData23(String data23) {
        this.data23 = data23;
    }

    public String getData24() {
        return this.data24;
    }

    public void setData24(String data24) {
        this.data24 = data24;
    }

    public String getData25() {
        return this.data25;
    }

    public void setData25(String data25) {
        this.data25 = data25;
    }

    public String getData26() {
        return this.data26;
    }

    public void setData26(String data26) {
        this.data26 = data26;
    }

    public String getData27() {
        return this.data27;
    }

    public void setData27(String data27) {
        this.data27 = data27;
    }

    public String getData28() {
        return this.data28;
    }

    public void setData28(String data28) {
        this.data28 = data28;
    }

    public String getData29() {
        return this.data29;
    }

    public void setData29(String data29) {
        this.data29 = data29;
    }

    /**
     * Last of the thirty data columns; any column added here reaches neither toString nor equals
     * unless it is also appended to those builders.
     */
    public String getData30() {
        return this.data30;
    }

    public void setData30(String data30) {
        this.data30 = data30;
    }

    /**
     * Prints only the class name, identity hash and comp_id, rendered through the key's own
     * toString, so the data columns never appear in log output.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        // The same-reference shortcut skips building an EqualsBuilder when an instance is compared
        // with itself.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check; an instance of a subclass still passes this test.
        if (!(other instanceof SChosrslt)) return false;
        SChosrslt castOther = (SChosrslt) other;
        // EqualsBuilder counts two null keys as equal and a single null key as unequal; otherwise
        // it calls the key's equals, so a newly created instance without a key equals any other
        // keyless instance.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // HashCodeBuilder starts from 17 and multiplies by 37 for each appended value: with
        // comp_id null the result is 17 × 37 = 629, otherwise it is 629 plus the key's hashCode.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
