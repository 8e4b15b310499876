package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Entity identified by {@link SKoukmPK}; equality and hash code use only the key.
 */
public class SKoukm implements Serializable {

    /**
     * The key is the only state that equals and hashCode read. Codes, names and associations can
     * change without affecting membership in hash-based collections.
     */
    private SKoukmPK comp_id;

    private String kamsyucd;

    private String kamokucd;

    private String kamnamC;

    private String kamnamc2;

    private String kamnamR;

    private String kamnamK;

    private String kamnamE;

    private String kamname2;

    private String bunyacd;

    private String kambunkn;

    private String kambuncd;

    private String gradecd;

    private String maxgrdcd;

    /**
     * tani is a boxed Double and may be null. Unboxing a null value to double throws
     * NullPointerException.
     */
    private Double tani;

    private String kaikoKn;

    /**
     * sortNo plays no part in equals or hashCode, so two instances differing only here are equal.
     */
    private Integer sortNo;

    private Integer updateno;

    /**
     * Date values are held by reference, so changing a Date obtained from a getter also changes
     * this instance.
     */
    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private SCrclm SCrclm;

    private SKougi SKougi;

    /**
     * This is a constructor that has all arguments.
     */
    public SKoukm(SKoukmPK comp_id, String kamsyucd, String kamokucd, String kamnamC,
        String kamnamc2, String kamnamR, String kamnamK, String kamnamE, String kamname2,
        String bunyacd, String kambunkn, String kambuncd, String gradecd, String maxgrdcd,
        Double tani, String kaikoKn, Integer sortNo, Integer updateno, Date createdy,
        Date updatedy, String updatskn, String updatuid, SCrclm SCrclm, SKougi SKougi) {

        // Arguments are stored as given, with no null checks and no copies. A null comp_id makes
        // this instance equal to any other keyless instance.
        this.comp_id = comp_id;
        this.kamsyucd = kamsyucd;
        this.kamokucd = kamokucd;
        this.kamnamC = kamnamC;
        this.kamnamc2 = kamnamc2;
        this.kamnamR = kamnamR;
        this.kamnamK = kamnamK;
        this.kamnamE = kamnamE;
        this.kamname2 = kamname2;
        this.bunyacd = bunyacd;
        this.kambunkn = kambunkn;
        this.kambuncd = kambuncd;
        this.gradecd = gradecd;
        this.maxgrdcd = maxgrdcd;
        this.tani = tani;
        this.kaikoKn = kaikoKn;
        this.sortNo = sortNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        // The this prefix is required because these parameters share their field names. Without
        // it, the assignment would only write to the parameter.
        this.SCrclm = SCrclm;
        this.SKougi = SKougi;
    }

    /**
     * This is a constructor without arguments.
     */
    public SKoukm() {
    }

    /**
     * This is a constructor that sets only the key, the codes and the names.
     */
    public SKoukm(SKoukmPK comp_id, String kamsyucd, String kamokucd, String kamnamC, String kamnamR) {
        // Every field not passed here stays null, including tani, sortNo and both associations.
        this.comp_id = comp_id;
        this.kamsyucd = kamsyucd;
        this.kamokucd = kamokucd;
        this.kamnamC = kamnamC;
        this.kamnamR = kamnamR;
    }

    /**
     * This is a getter method for comp_id.
     */
    public SKoukmPK getComp_id() {
        return this.comp_id;
    }

    /**
     * This is a setter method for comp_id.
     *
     * @param comp_id Set the value of comp_id.
     */
    public void setComp_id(SKoukmPK comp_id) {
        // Changing the key changes hashCode. Remove the instance from any HashSet or HashMap
        // before this call and add it back after.
        this.comp_id = comp_id;
    }

    /**
     * This is a getter method for kamsyucd.
     */
    public String getKamsyucd() {
        return this.kamsyucd;
    }

    /**
     * This is a setter method for kamsyucd.
     *
     * @param kamsyucd Set the value of kamsyucd.
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /**
     * This is a getter method for kamokucd.
     */
    public String getKamokucd() {
        return this.kamokucd;
    }

    /**
     * This is a setter method for kamokucd.
     *
     * @param kamokucd Set the value of kamokucd.
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    /**
     * This is a getter method for kamnamC.
     */
    public String getKamnamC() {
        return this.kamnamC;
    }

    /**
     * This is a setter method for kamnamC.
     *
     * @param kamnamC Set the value of kamnamC.
     */
    public void setKamnamC(String kamnamC) {
        this.kamnamC = kamnamC;
    }

    /**
     * This is a getter method for kamnamc2.
     */
    public String getKamnamc2() {
        return this.kamnamc2;
    }

    /**
     * This is a setter method for kamnamc2.
     *
     * @param kamnamc2 Set the value of kamnamc2.
     */
    public void setKamnamc2(String kamnamc2) {
        this.kamnamc2 = kamnamc2;
    }

    /**
     * This is a getter method for kamnamR.
     */
    public String getKamnamR() {
        return this.kamnamR;
    }

    /**
     * This is a setter method for kamnamR.
     *
     * @param kamnamR Set the value of kamnamR.
     */
    public void setKamnamR(String kamnamR) {
        this.kamnamR = kamnamR;
    }

    /**
     * This is a getter method for kamnamK.
     */
    public String getKamnamK() {
        return this.kamnamK;
    }

    /**
     * This is a setter method for kamnamK.
     *
     * @param kamnamK Set the value of kamnamK.
     */
    public void setKamnamK(String kamnamK) {
        this.kamnamK = kamnamK;
    }

    /**
     * This is a getter method for kamnamE.
     */
    public String getKamnamE() {
        return this.kamnamE;
    }

    /**
     * This is a setter method for kamnamE.
     *
     * @param kamnamE Set the value of kamnamE.
     */
    public void setKamnamE(String kamnamE) {
        this.kamnamE = kamnamE;
    }

    /**
     * This is a getter method for kamname2.
     */
    public String getKamname2() {
        return this.kamname2;
    }

    /**
     * This is a setter method for kamname2.
     *
     * @param kamname2 Set the value of kamname2.
     */
    public void setKamname2(String kamname2) {
        this.kamname2 = kamname2;
    }

    /**
     * This is a getter method for bunyacd.
     */
    public String getBunyacd() {
        return this.bunyacd;
    }

    /**
     * This is a setter method for bunyacd.
     *
     * @param bunyacd Set the value of bunyacd.
     */
    public void setBunyacd(String bunyacd) {
        this.bunyacd = bunyacd;
    }

    /**
     * This is a getter method for kambunkn.
     */
    public String getKambunkn() {
        return this.kambunkn;
    }

    /**
     * This is a setter method for kambunkn.
     *
     * @param kambunkn Set the value of kambunkn.
     */
    public void setKambunkn(String kambunkn) {
        this.kambunkn = kambunkn;
    }

    /**
     * This is a getter method for kambuncd.
     */
    public String getKambuncd() {
        return this.kambuncd;
    }

    /**
     * This is a setter method for kambuncd.
     *
     * @param kambuncd Set the value of kambuncd.
     */
    public void setKambuncd(String kambuncd) {
        this.kambuncd = kambuncd;
    }

    /**
     * This is a getter method for gradecd.
     */
    public String getGradecd() {
        return this.gradecd;
    }

    /**
     * This is a setter method for gradecd.
     *
     * @param gradecd Set the value of gradecd.
     */
    public void setGradecd(String gradecd) {
        this.gradecd = gradecd;
    }

    /**
     * This is a getter method for maxgrdcd.
     */
    public String getMaxgrdcd() {
        return this.maxgrdcd;
    }

    /**
     * This is a setter method for maxgrdcd.
     *
     * @param maxgrdcd Set the value of maxgrdcd.
     */
    public void setMaxgrdcd(String maxgrdcd) {
        this.maxgrdcd = maxgrdcd;
    }

    /**
     * This is a getter method for tani.
     */
    public Double getTani() {
        return this.tani;
    }

    /**
     * This is a setter method for tani.
     *
     * @param tani Set the value of tani.
     */
    public void setTani(Double tani) {
        this.tani = tani;
    }

    /**
     * This is a getter method for kaikoKn.
     */
    public String getKaikoKn() {
        return this.kaikoKn;
    }

    /**
     * This is a setter method for kaikoKn.
     *
     * @param kaikoKn Set the value of kaikoKn.
     */
    public void setKaikoKn(String kaikoKn) {
        this.kaikoKn = kaikoKn;
    }

    /**
     * This is a getter method for sortNo.
     */
    public Integer getSortNo() {
        return this.sortNo;
    }

    /**
     * This is a setter method for sortNo.
     *
     * @param sortNo Set the value of sortNo.
     */
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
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
     * This is a getter method for SCrclm.
     */
    public SCrclm getSCrclm() {
        return this.SCrclm;
    }

    /**
     * This is a setter method for SCrclm.
     *
     * @param SCrclm Set the value of SCrclm.
     */
    public void setSCrclm(SCrclm SCrclm) {
        this.SCrclm = SCrclm;
    }

    /**
     * This is a getter method for SKougi.
     */
    public SKougi getSKougi() {
        return this.SKougi;
    }

    /**
     * This is a setter method for SKougi.
     *
     * @param SKougi Set the value of SKougi.
     */
    public void setSKougi(SKougi SKougi) {
        this.SKougi = SKougi;
    }

    /**
     * Returns the string representation of this instance.
     */
    public String toString() {
        // Only the key is printed, so toString never reads the associations or the name fields.
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }

    public boolean equals(Object other) {
        // The same reference is equal without any key comparison.
        if (this == other) return true;

        // instanceof is false for null, so equals(null) returns false. Subclass instances pass and
        // are compared by key alone.
        if ( !(other instanceof SKoukm) ) return false;
        SKoukm castOther = (SKoukm) other;

        // Two null keys count as equal and one null key as unequal. Otherwise the comparison is
        // SKoukmPK.equals.
        return new EqualsBuilder()
                .append(this.getComp_id(), castOther.getComp_id())
                .isEquals();
    }

    public int hashCode() {
        // With the default seed 17 and multiplier 37, a null key hashes to 629. Otherwise the
        // result is 629 plus the key's hashCode, matching the single field used by equals.
        return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
    }

}
