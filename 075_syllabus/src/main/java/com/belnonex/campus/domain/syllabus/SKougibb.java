package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Entity identified by {@link SKougibbPK}; equality and hash code use only the key.
 */
public class SKougibb implements Serializable {

    /**
     * The key is the only state that equals and hashCode read, so every other field can change
     * without moving an instance within a hash-based collection.
     */
    private SKougibbPK comp_id;

    private String title;

    private String naiyo;

    private String editfl;

    /**
     * Date values are held by reference, so changing a Date obtained from a getter also changes
     * this instance.
     */
    private Date editdate;

    private String delFl;

    private Date deldate;

    private String username;

    private Date sbmtdate;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private SKougi SKougi;

    private SKyosy SKyosy;

    /**
     * This is a constructor that has all arguments.
     */
    public SKougibb(SKougibbPK comp_id, String title, String naiyo, String editfl,
        Date editdate, String delFl, Date deldate, String username, Date sbmtdate,
        Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid,
        SKougi SKougi, SKyosy SKyosy) {

        // Arguments are stored as given, with no null checks and no copies. A null comp_id makes
        // this instance equal to any other instance whose key is also null.
        this.comp_id = comp_id;
        this.title = title;
        this.naiyo = naiyo;
        this.editfl = editfl;
        this.editdate = editdate;
        this.delFl = delFl;
        this.deldate = deldate;
        this.username = username;
        this.sbmtdate = sbmtdate;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        // The this prefix is required because the parameter has the same name as the field.
        // Without it, the assignment would only write to the parameter.
        this.SKougi = SKougi;
        this.SKyosy = SKyosy;
    }

    /**
     * This is a constructor without arguments.
     */
    public SKougibb() {
    }

    /**
     * This is a constructor that sets only the key and the associations.
     */
    public SKougibb(SKougibbPK comp_id, SKougi SKougi, SKyosy SKyosy) {
        // Every field not passed here stays null. Equality still works because it depends only on
        // comp_id.
        this.comp_id = comp_id;
        this.SKougi = SKougi;
        this.SKyosy = SKyosy;
    }

    /**
     * This is a getter method for comp_id.
     */
    public SKougibbPK getComp_id() {
        return this.comp_id;
    }

    /**
     * This is a setter method for comp_id.
     *
     * @param comp_id Set the value of comp_id.
     */
    public void setComp_id(SKougibbPK comp_id) {
        // Changing the key changes hashCode. An instance already held in a HashSet, or used as a
        // HashMap key, must be removed before this call and added back after it.
        this.comp_id = comp_id;
    }

    /**
     * This is a getter method for title.
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * This is a setter method for title.
     *
     * @param title Set the value of title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This is a getter method for naiyo.
     */
    public String getNaiyo() {
        return this.naiyo;
    }

    /**
     * This is a setter method for naiyo.
     *
     * @param naiyo Set the value of naiyo.
     */
    public void setNaiyo(String naiyo) {
        this.naiyo = naiyo;
    }

    /**
     * This is a getter method for editfl.
     */
    public String getEditfl() {
        return this.editfl;
    }

    /**
     * This is a setter method for editfl.
     *
     * @param editfl Set the value of editfl.
     */
    public void setEditfl(String editfl) {
        this.editfl = editfl;
    }

    /**
     * This is a getter method for editdate.
     */
    public Date getEditdate() {
        return this.editdate;
    }

    /**
     * This is a setter method for editdate.
     *
     * @param editdate Set the value of editdate.
     */
    public void setEditdate(Date editdate) {
        this.editdate = editdate;
    }

    /**
     * This is a getter method for delFl.
     */
    public String getDelFl() {
        return this.delFl;
    }

    /**
     * This is a setter method for delFl.
     *
     * @param delFl Set the value of delFl.
     */
    public void setDelFl(String delFl) {
        this.delFl = delFl;
    }

    /**
     * This is a getter method for deldate.
     */
    public Date getDeldate() {
        return this.deldate;
    }

    /**
     * This is a setter method for deldate.
     *
     * @param deldate Set the value of deldate.
     */
    public void setDeldate(Date deldate) {
        this.deldate = deldate;
    }

    /**
     * This is a getter method for username.
     */
    public String getUsername() {
        return this.username;
    }

    /**
     * This is a setter method for username.
     *
     * @param username Set the value of username.
     */
    public void setUsername(String username) {
        this.username = username;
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
     * This is a getter method for sbmtdate.
     */
    public Date getSbmtdate() {
        return this.sbmtdate;
    }

    /**
     * This is a setter method for sbmtdate.
     *
     * @param sbmtdate Set the value of sbmtdate.
     */
    public void setSbmtdate(Date sbmtdate) {
        this.sbmtdate = sbmtdate;
    }

    /**
     * Returns the string representation of this instance.
     */
    public String toString() {
        // Only the key is printed, so toString never reads the associations or the other fields.
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }

    public boolean equals(Object other) {
        // The same reference is equal without any key comparison.
        if (this == other) return true;

        // instanceof is false for null, so equals(null) returns false. Subclass instances pass
        // this test and are compared by key alone.
        if ( !(other instanceof SKougibb) ) return false;
        SKougibb castOther = (SKougibb) other;

        // EqualsBuilder treats two null keys as equal and a single null key as unequal. Otherwise
        // it uses SKougibbPK.equals.
        return new EqualsBuilder()
                .append(this.getComp_id(), castOther.getComp_id())
                .isEquals();
    }

    public int hashCode() {
        // This uses the same single field as equals, so equal instances always get equal hash
        // codes. With the builder's default seed 17 and multiplier 37, a null key gives 17 * 37 =
        // 629. A non-null key gives 629 plus the key's hashCode.
        return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
    }

}
