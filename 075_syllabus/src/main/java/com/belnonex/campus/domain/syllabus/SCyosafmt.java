package com.belnonex.campus.domain.syllabus;

import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * SCyosafmt entity.
 */
public class SCyosafmt implements java.io.Serializable {

    // Fields

    private String cyofmnum;
    private String cyofmnam;
    private Integer updateno;
    private java.util.Date createdy;
    private java.util.Date updatedy;
    private String updatskn;
    private String updatuid;
    /**
     * The four sets are raw and kept by reference. What they hold is not checked here.
     */
    private Set SCyosakmks;
    private Set SKyoipsts;
    private Set SKyoipkkns;
    private Set SChosrslts;


    // Constructors

    /** full constructor */
    public SCyosafmt(String cyofmnum, String cyofmnam, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, Set SCyosakmks, Set SKyoipsts, Set SKyoipkkns, Set SChosrslts) {
        // Every argument is stored as given, nulls included.
        this.cyofmnum = cyofmnum;
        this.cyofmnam = cyofmnam;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.SCyosakmks = SCyosakmks;
        this.SKyoipsts = SKyoipsts;
        this.SKyoipkkns = SKyoipkkns;
        this.SChosrslts = SChosrslts;
    }

    /** default constructor */
    public SCyosafmt() {
    }

    /** constructor with params */
    public SCyosafmt(String cyofmnum, String cyofmnam, Set SCyosakmks, Set SKyoipsts, Set SKyoipkkns, Set SChosrslts) {
        // updateno, the two dates and the two update fields stay null after this constructor.
        this.cyofmnum = cyofmnum;
        this.cyofmnam = cyofmnam;
        this.SCyosakmks = SCyosakmks;
        this.SKyoipsts = SKyoipsts;
        this.SKyoipkkns = SKyoipkkns;
        this.SChosrslts = SChosrslts;
    }

    // Property accessors

    /**
     * @return Returns the cyofmnum.
     */
    public String getCyofmnum() {
        return this.cyofmnum;
    }

    /**
     * @param cyofmnum The cyofmnum to set.
     */
    public void setCyofmnum(String cyofmnum) {
        this.cyofmnum = cyofmnum;
    }

    /**
     * @return Returns the cyofmnam.
     */
    public String getCyofmnam() {
        return this.cyofmnam;
    }

    /**
     * @param cyofmnam The cyofmnam to set.
     */
    public void setCyofmnam(String cyofmnam) {
        this.cyofmnam = cyofmnam;
    }

    /**
     * @return Returns the updateno.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    /**
     * @param updateno The updateno to set.
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * @return Returns the createdy.
     */
    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    /**
     * @param createdy The createdy to set.
     */
    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }

    /**
     * @return Returns the updatedy.
     */
    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    /**
     * @param updatedy The updatedy to set.
     */
    public void setUpdatedy(java.util.Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * @return Returns the updatskn.
     */
    public String getUpdatskn() {
        return this.updatskn;
    }

    /**
     * @param updatskn The updatskn to set.
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * @return Returns the updatuid.
     */
    public String getUpdatuid() {
        return this.updatuid;
    }

    /**
     * @param updatuid The updatuid to set.
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * @return Returns the sCyosakmks.
     */
    public Set getSCyosakmks() {
        return this.SCyosakmks;
    }

    /**
     * @param cyosakmks The sCyosakmks to set.
     */
    public void setSCyosakmks(Set cyosakmks) {
        this.SCyosakmks = cyosakmks;
    }

    /**
     * @return Returns the sKyoipsts.
     */
    public Set getSKyoipsts() {
        return this.SKyoipsts;
    }

    /**
     * @param kyoipsts The sKyoipsts to set.
     */
    public void setSKyoipsts(Set kyoipsts) {
        this.SKyoipsts = kyoipsts;
    }

    /**
     * @return Returns the sKyoipkkns.
     */
    public Set getSKyoipkkns() {
        return this.SKyoipkkns;
    }

    /**
     * @param kyoipkkns The sKyoipkkns to set.
     */
    public void setSKyoipkkns(Set kyoipkkns) {
        this.SKyoipkkns = kyoipkkns;
    }

    /**
     * @return Returns the sChosrslts.
     */
    public Set getSChosrslts() {
        return this.SChosrslts;
    }

    /**
     * @param chosrslts The sChosrslts to set.
     */
    public void setSChosrslts(Set chosrslts) {
        this.SChosrslts = chosrslts;
    }

    /**
     * Only cyofmnum is printed, so none of the four sets is touched while logging. Without equals
     * or hashCode, identity decides equality, so two instances with the same cyofmnum are
     * different members of a set.
     */
    public String toString() {
        return new ToStringBuilder(this).append("cyofmnum", getCyofmnum())
        .toString();
    }

}
