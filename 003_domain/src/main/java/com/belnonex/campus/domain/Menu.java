/*
 * Holds one menu entry: level codes menulv1 to menulv4, kinounam, three name variants, gaklmtkn
 * and sortNo, the shared update-count and timestamp fields, and links to a Knmsg, a Kinou, a Menun
 * and three raw Sets of related records. State enters through a 22-argument full constructor, a
 * 9-argument minimal one, or the setters, and is read back through the getters. Nothing is
 * validated or copied on the way in or out. Like the other beans it carries a customProps map for
 * extra values, and it defines no equals or hashCode, so equality is object identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Serializable, so the Knmsg, Kinou, Menun and the Set contents are serialized along with the menu
 * and must themselves be serializable.
 */
public class Menu  implements Serializable {

    /** identifier field */
    private Integer menuId;

    /**
     * メニュ-大<br/>
     *  <br/>
     * dbColumnName:menulv1<br/>
     * isRequired:true<br/>
     * altName:メニュ-大<br/>
     */
    private String menulv1;

    /**
     * メニュ-中<br/>
     *  <br/>
     * dbColumnName:menulv2<br/>
     * isRequired:true<br/>
     * altName:メニュ-中<br/>
     */
    private String menulv2;

    /**
     * メニュ-小<br/>
     *  <br/>
     * dbColumnName:menulv3<br/>
     * isRequired:true<br/>
     * altName:メニュ-小<br/>
     */
    private String menulv3;

    /**
     * メニュ-エッジ<br/>
     *  <br/>
     * dbColumnName:menulv4<br/>
     * isRequired:true<br/>
     * altName:メニュ-エッジ<br/>
     */
    private String menulv4;

    /**
     * 機能名<br/>
     *  <br/>
     * dbColumnName:kinounam<br/>
     * isRequired:true<br/>
     * altName:機能名<br/>
     */
    private String kinounam;

    /**
     * メニュ-名称_C<br/>
     *  <br/>
     * dbColumnName:mennam_c<br/>
     * isRequired:true<br/>
     * altName:メニュ-名称_C<br/>
     */
    private String mennamC;

    /**
     * メニュ-名称_R<br/>
     *  <br/>
     * dbColumnName:mennam_r<br/>
     * isRequired:true<br/>
     * altName:メニュ-名称_R<br/>
     */
    private String mennamR;

    /**
     * メニュ-名称<br/>
     *  <br/>
     * dbColumnName:mennam_e<br/>
     * isRequired:true<br/>
     * altName:メニュ-名称<br/>
     */
    private String mennamE;

    /**
     * 限定権限<br/>
     *  <br/>
     * dbColumnName:gaklmtkn<br/>
     * isRequired:true<br/>
     * altName:限定権限<br/>
     */
    private String gaklmtkn;

    /**
     * ソートNO<br/>
     *  <br/>
     * dbColumnName:sort_no<br/>
     * isRequired:true<br/>
     * altName:ソートNO<br/>
     */
    private Integer sortNo;

    /**
     * 更新回数
     * dbColumnName:updateno
     */
    private Integer updateno;

    /**
     * 作成日時
     * dbColumnName:createdy
     */
    private Date createdy;

    /**
     * 更新日時
     * dbColumnName:updatedy
     */
    private Date updatedy;

    /**
     * 更新機能種類
     * dbColumnName:updatskn
     */
    private String updatskn;

    /**
     * 更新使用者
     * dbColumnName:updatuid
     */
    private String updatuid;

    /**
     * menuId 1:1
     */
    private Knmsg knmsg;

    /**
     * kinouNo
     */
    private Kinou kinou;

    /**
     * menuId 1:n
     */
    private Set knlogs;

    /**
     * menuId 1:n
     */
    private Set bsknus;

    /**
     * menuId 1:n
     */
    private Set ywknus;

    /**
     * full constructor
     */
    public Menu(Integer menuId, String menulv1, String menulv2, String menulv3, String menulv4, String kinounam, String mennamC, String mennamR, String mennamE, String gaklmtkn, Integer sortNo, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Knmsg knmsg, Kinou kinou, Set knlogs, Set bsknus, Set ywknus, Menun menun) {
        // Arguments are stored in declared order. Several adjacent parameters are Strings (menulv1
        // to menulv4, kinounam, the three names, gaklmtkn), so a swap compiles and goes unnoticed.
        this.menuId = menuId;
        this.menulv1 = menulv1;
        this.menulv2 = menulv2;
        this.menulv3 = menulv3;
        this.menulv4 = menulv4;
        this.kinounam = kinounam;
        this.mennamC = mennamC;
        this.mennamR = mennamR;
        this.mennamE = mennamE;
        this.gaklmtkn = gaklmtkn;
        this.sortNo = sortNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.knmsg = knmsg;
        this.kinou = kinou;
        this.knlogs = knlogs;
        this.bsknus = bsknus;
        this.ywknus = ywknus;
        // menun is declared further down the class, but the Java language makes every field
        // visible to the constructor. menun has no initializer, so nothing runs later to replace
        // this assignment.
        this.menun = menun;
    }

    /** default constructor */
    public Menu() {
    }

    /** minimal constructor */
    public Menu(Integer menuId, String menulv1, String menulv2, String menulv3, String menulv4, Kinou kinou, Set knlogs, Set bsknus, Set ywknus) {
        // Leaves kinounam, the names, gaklmtkn, sortNo, the update fields, knmsg and menun null.
        // The Sets are stored as passed, so a null Set stays null.
        this.menuId = menuId;
        this.menulv1 = menulv1;
        this.menulv2 = menulv2;
        this.menulv3 = menulv3;
        this.menulv4 = menulv4;
        this.kinou = kinou;
        this.knlogs = knlogs;
        this.bsknus = bsknus;
        this.ywknus = ywknus;
    }


    public Integer getMenuId() {
        return this.menuId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    public String getMenulv1() {
        return this.menulv1;
    }

    public void setMenulv1(String menulv1) {
        this.menulv1 = menulv1;
    }

    public String getMenulv2() {
        return this.menulv2;
    }

    public void setMenulv2(String menulv2) {
        this.menulv2 = menulv2;
    }

    public String getMenulv3() {
        return this.menulv3;
    }

    public void setMenulv3(String menulv3) {
        this.menulv3 = menulv3;
    }

    public String getMenulv4() {
        return this.menulv4;
    }

    public void setMenulv4(String menulv4) {
        this.menulv4 = menulv4;
    }

    public String getKinounam() {
        return this.kinounam;
    }

    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    public String getMennamC() {
        return this.mennamC;
    }

    public void setMennamC(String mennamC) {
        this.mennamC = mennamC;
    }

    public String getMennamR() {
        return this.mennamR;
    }

    public void setMennamR(String mennamR) {
        this.mennamR = mennamR;
    }

    public String getMennamE() {
        return this.mennamE;
    }

    public void setMennamE(String mennamE) {
        this.mennamE = mennamE;
    }

    public String getGaklmtkn() {
        return this.gaklmtkn;
    }

    public void setGaklmtkn(String gaklmtkn) {
        this.gaklmtkn = gaklmtkn;
    }

    /**
     * Boxed; null after the default or minimal constructor unless set, and unboxing it then throws
     * NullPointerException.
     */
    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * Unlike kinou, not set by the minimal constructor.
     */
    public Knmsg getKnmsg() {
        return this.knmsg;
    }

    public void setKnmsg(Knmsg knmsg) {
        this.knmsg = knmsg;
    }

    /**
     * Set by both the full and the minimal constructor; null only after the default constructor or
     * when null is passed.
     */
    public Kinou getKinou() {
        return this.kinou;
    }

    public void setKinou(Kinou kinou) {
        this.kinou = kinou;
    }

    /**
     * Returns the stored Set itself, so adding or removing elements changes this menu's
     * collection. The type is raw, so callers must cast the elements.
     */
    public Set getKnlogs() {
        return this.knlogs;
    }

    /**
     * The Set is kept by reference, not copied.
     */
    public void setKnlogs(Set knlogs) {
        this.knlogs = knlogs;
    }

    public Set getBsknus() {
        return this.bsknus;
    }

    public void setBsknus(Set bsknus) {
        this.bsknus = bsknus;
    }

    public Set getYwknus() {
        return this.ywknus;
    }

    public void setYwknus(Set ywknus) {
        this.ywknus = ywknus;
    }


    /**
     * Includes only menuId, so printing a menu does not walk knmsg, kinou, menun or the Sets.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("menuId", getMenuId())
            .toString();
    }

    /**
     * Created eagerly, so a new Menu already has an empty map.
     */
    private java.util.Map<String, Object> customProps = new java.util.HashMap<String, Object>();
    /**
     * 字段扩展 map，用于存储追加的字段
     */
    public java.util.Map<String, Object> getCustomProps() {
        // Makes the getter return a map in every case.
        if(this.customProps == null) {
            this.customProps = new java.util.HashMap<String, Object>();
        }
        // Returns the live map, not a copy.
        return customProps;
    }
    /**
     * 字段扩展 map，用于存储追加的字段
     */
    public void setCustomProps(java.util.Map<String, Object> customProps) {
        // Null is turned into a fresh empty map, keeping the field non-null.
        if(customProps == null) {
            this.customProps = new java.util.HashMap<String, Object>();
        } else {
            // The caller's map is stored by reference.
            this.customProps = customProps;
        }
    }

    /**
     * menuId 1:1
     */
    private Menun menun;

    /**
     * Null unless set by the full constructor or setMenun; the minimal constructor never sets it.
     */
    public Menun getMenun() {
        return this.menun;
    }

    public void setMenun(Menun menun) {
        this.menun = menun;
    }

}
