package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Entity identified by {@link SKyoadinfPK}; equality and hash code use only the key.
 */
public class SKyoadinf implements Serializable {

    /**
     * The key is the only state that equals and hashCode read. Contact fields, yobi1 to yobi5 and
     * SKyooffhrs can change without affecting hash-based collections.
     */
    private SKyoadinfPK comp_id;

    private String officerm;

    private String telnum;

    private String email;

    private String biko;

    private String yobi1;

    private String yobi2;

    private String yobi3;

    private String yobi4;

    private String yobi5;

    private Integer updateno;

    /**
     * Date values are held by reference, so changing a Date obtained from a getter also changes
     * this instance.
     */
    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private SKyosy SKyosy;

    /**
     * The Set is held by reference. The constructors and setter store the caller's Set, and the
     * getter returns that same Set, so changes made through any of them are shared.
     */
    private Set SKyooffhrs;

    /**
     * This is a constructor that has all arguments.
     */
    public SKyoadinf(SKyoadinfPK comp_id, String officerm, String telnum, String email,
        String biko, String yobi1, String yobi2, String yobi3, String yobi4, String yobi5,
        Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid,
        SKyosy SKyosy, Set SKyooffhrs) {

        // Arguments are stored as given, with no null checks and no copies. A null comp_id makes
        // this instance equal to any other keyless instance.
        this.comp_id = comp_id;
        this.officerm = officerm;
        this.telnum = telnum;
        this.email = email;
        this.biko = biko;
        this.yobi1 = yobi1;
        this.yobi2 = yobi2;
        this.yobi3 = yobi3;
        this.yobi4 = yobi4;
        this.yobi5 = yobi5;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        // The this prefix is required because the parameter shares the field's name. Without it,
        // the assignment would only write to the parameter.
        this.SKyosy = SKyosy;
        this.SKyooffhrs = SKyooffhrs;
    }

    /**
     * This is a constructor without arguments.
     */
    public SKyoadinf() {
    }

    /**
     * This is a constructor that sets only the key and SKyooffhrs.
     */
    public SKyoadinf(SKyoadinfPK comp_id, Set SKyooffhrs) {
        // Every field not passed here stays null, including SKyosy.
        this.comp_id = comp_id;
        this.SKyooffhrs = SKyooffhrs;
    }

    /**
     * This is a getter method for comp_id.
     */
    public SKyoadinfPK getComp_id() {
        return this.comp_id;
    }

    /**
     * This is a setter method for comp_id.
     *
     * @param comp_id Set the value of comp_id.
     */
    public void setComp_id(SKyoadinfPK comp_id) {
        // Changing the key changes hashCode. Remove the instance from any HashSet or HashMap
        // before this call and add it back after.
        this.comp_id = comp_id;
    }

    /**
     * This is a getter method for officerm.
     */
    public String getOfficerm() {
        return this.officerm;
    }

    /**
     * This is a setter method for officerm.
     *
     * @param officerm Set the value of officerm.
     */
    public void setOfficerm(String officerm) {
        this.officerm = officerm;
    }

    /**
     * This is a getter method for telnum.
     */
    public String getTelnum() {
        return this.telnum;
    }

    /**
     * This is a setter method for telnum.
     *
     * @param telnum Set the value of telnum.
     */
    public void setTelnum(String telnum) {
        this.telnum = telnum;
    }

    /**
     * This is a getter method for email.
     */
    public String getEmail() {
        return this.email;
    }

    /**
     * This is a setter method for email.
     *
     * @param email Set the value of email.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * This is a getter method for biko.
     */
    public String getBiko() {
        return this.biko;
    }

    /**
     * This is a setter method for biko.
     *
     * @param biko Set the value of biko.
     */
    public void setBiko(String biko) {
        this.biko = biko;
    }

    /**
     * This is a getter method for yobi1.
     */
    public String getYobi1() {
        return this.yobi1;
    }

    /**
     * This is a setter method for yobi1.
     *
     * @param yobi1 Set the value of yobi1.
     */
    public void setYobi1(String yobi1) {
        this.yobi1 = yobi1;
    }

    /**
     * This is a getter method for yobi2.
     */
    public String getYobi2() {
        return this.yobi2;
    }

    /**
     * This is a setter method for yobi2.
     *
     * @param yobi2 Set the value of yobi2.
     */
    public void setYobi2(String yobi2) {
        this.yobi2 = yobi2;
    }

    /**
     * This is a getter method for yobi3.
     */
    public String getYobi3() {
        return this.yobi3;
    }

    /**
     * This is a setter method for yobi3.
     *
     * @param yobi3 Set the value of yobi3.
     */
    public void setYobi3(String yobi3) {
        this.yobi3 = yobi3;
    }

    /**
     * This is a getter method for yobi4.
     */
    public String getYobi4() {
        return this.yobi4;
    }

    /**
     * This is a setter method for yobi4.
     *
     * @param yobi4 Set the value of yobi4.
     */
    public void setYobi4(String yobi4) {
        this.yobi4 = yobi4;
    }

    /**
     * This is a getter method for yobi5.
     */
    public String getYobi5() {
        return this.yobi5;
    }

    /**
     * This is a setter method for yobi5.
     *
     * @param yobi5 Set the value of yobi5.
     */
    public void setYobi5(String yobi5) {
        this.yobi5 = yobi5;
    }

    /**
     * This is a getter method for updateno.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    /**
     * This is a setter method for updateno.
     *
     * @param updateno Set the value of updateno.
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * This is a getter method for createdy.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * This is a setter method for createdy.
     *
     * @param createdy Set the value of createdy.
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * This is a getter method for updatedy.
     */
    public Date getUpdatedy() {
        return this.updatedy;
    }

    /**
     * This is a setter method for updatedy.
     *
     * @param updatedy Set the value of updatedy.
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * This is a getter method for updatskn.
     */
    public String getUpdatskn() {
        return this.updatskn;
    }

    /**
     * This is a setter method for updatskn.
     *
     * @param updatskn Set the value of updatskn.
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * This is a getter method for updatuid.
     */
    public String getUpdatuid() {
        return this.updatuid;
    }

    /**
     * This is a setter method for updatuid.
     *
     * @param updatuid Set the value of updatuid.
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * This is a getter method for SKyosy.
     */
    public SKyosy getSKyosy() {
        return this.SKyosy;
    }

    /**
     * This is a setter method for SKyosy.
     *
     * @param SKyosy Set the value of SKyosy.
     */
    public void setSKyosy(SKyosy SKyosy) {
        this.SKyosy = SKyosy;
    }

    /**
     * This is a getter method for SKyooffhrs.
     */
    public Set getSKyooffhrs() {
        // This returns the stored Set itself, which may be null if none was set.
        return this.SKyooffhrs;
    }

    /**
     * This is a setter method for SKyooffhrs.
     *
     * @param SKyooffhrs Set the value of SKyooffhrs.
     */
    public void setSKyooffhrs(Set SKyooffhrs) {
        this.SKyooffhrs = SKyooffhrs;
    }

    /**
     * Returns the string representation of this instance.
     */
    public String toString() {
        // Only the key is printed, so toString never reads SKyooffhrs or SKyosy.
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }

    public boolean equals(Object other) {
        // The same reference is equal without any key comparison.
        if (this == other) return true;

        // instanceof is false for null, so equals(null) returns false. Subclass instances pass and
        // are compared by key alone.
        if ( !(other instanceof SKyoadinf) ) return false;
        SKyoadinf castOther = (SKyoadinf) other;

        // Two null keys count as equal and one null key as unequal. Otherwise the comparison is
        // SKyoadinfPK.equals.
        return new EqualsBuilder()
                .append(this.getComp_id(), castOther.getComp_id())
                .isEquals();
    }

    public int hashCode() {
        // With the default seed 17 and multiplier 37, a null key gives 629. Otherwise the result
        // is 629 plus the key's hashCode.
        return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
    }

}
