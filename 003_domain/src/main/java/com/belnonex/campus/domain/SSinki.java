/*
 * Holds one record keyed by an SSinkiPK, with many single-value columns, a link to one Gakse and
 * two sets of related SOndem and SKbokn objects. Three constructors fill all of the fields, a few
 * of them or none, and plain getters and setters expose each one. Identity rests only on the key:
 * equals, hashCode and toString read comp_id and nothing else. A map of extra properties sits
 * beside the columns, and its accessors keep it from being null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Entity identified by an SSinkiPK composite key; equality and hash code
 * depend on that key only.
 */
public class SSinki implements Serializable {

    /**
     * the composite primary key
     */
    private SSinkiPK comp_id;

    /**
     * This is a primitive int, so it can't be null; the default constructor leaves it at 0, and
     * both other constructors require a value for it.
     */
    private int syusynen;

    /**
     * It is one of the five values the minimal constructor takes, along with comp_id, syusynen and
     * the two sets; the default constructor leaves it null.
     */
    private Date entrydy;

    /**
     * Integer rather than int, so unlike syusynen it may be null, which is what the minimal and
     * default constructors leave it as; the same holds for toeflsc and updateno.
     */
    private Integer toeicsc;

    private Integer toeflsc;

    private String eikencd;

    private String otherggk;

    private String intrship;

    private String prtokugi;

    /**
     * First of three numbered slots kept as separate fields rather than a list. The same pattern
     * holds for othersn, gysycd, sysycd, kgynam and kigycd, with three slots each, and for sytkskk
     * and kiboskk, with five each. Adding a slot therefore means a new field, a getter and setter
     * pair, and a new full-constructor parameter.
     */
    private String sinkicd1;

    private String sinkicd2;

    private String sinkicd3;

    private String othersn1;

    private String othersn2;

    private String othersn3;

    private String gysycd1;

    private String gysycd2;

    private String gysycd3;

    private String sysycd1;

    private String sysycd2;

    private String sysycd3;

    private String kgynam1;

    private String kgynam2;

    private String kgynam3;

    /**
     * Named with a leading capital, unlike the other columns, so its accessors are getMPhone and
     * setMPhone.
     */
    private  String MPhone;

    private String mlstpflg;

    private String mailAdd;

    private String mailFlg;

    private String sytkskk1;

    private String sytkskk2;

    private String sytkskk3;

    private String sytkskk4;

    private String sytkskk5;

    private String otherskk;

    private String kiboskk1;

    private String kiboskk2;

    private String kiboskk3;

    private String kiboskk4;

    private String kiboskk5;

    private String otherksk;

    private String remark;

    private String kyremark;

    /**
     * No method in this class reads it, and equals and hashCode ignore it, so a record with this
     * flag set still equals a copy without it.
     */
    private String deletflg;

    /**
     * No method here raises it or touches updatedy, updatskn or updatuid; each changes only
     * through its own setter or the full constructor.
     */
    private Integer updateno;

    /**
     * Stored by reference, like every Date here; the accessors neither copy nor check it.
     */
    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private String kigycd1;

    private String kigycd2;

    private String kigycd3;

    /**
     * The single related Gakse is held by reference; toString, equals and hashCode don't read it.
     */
    private Gakse gakse;

    /**
     * This is a raw Set, so the setter and constructors accept any element type. getSOndems hands
     * it back as Set<SOndem> through an unchecked conversion, so an element of the wrong type
     * surfaces only as a ClassCastException when it is read as an SOndem. The same holds for
     * SKbokns.
     */
    private Set SOndems;

    private Set SKbokns;


    /**
     * full constructor
     */
    public SSinki(SSinkiPK comp_id, int syusynen, Date entrydy,
                  Integer toeicsc, Integer toeflsc, String eikencd,
                  String otherggk, String intrship, String prtokugi,
                  String sinkicd1, String sinkicd2, String sinkicd3,
                  String othersn1, String othersn2, String othersn3,
                  String gysycd1, String gysycd2, String gysycd3,
                  String sysycd1, String sysycd2, String sysycd3,
                  String kgynam1, String kgynam2, String kgynam3,
                  String MPhone, String mlstpflg, String mailAdd,
                  String mailFlg, String sytkskk1, String sytkskk2,
                  String sytkskk3, String sytkskk4, String sytkskk5,
                  String otherskk, String kiboskk1, String kiboskk2,
                  String kiboskk3, String kiboskk4, String kiboskk5,
                  String otherksk, String remark, String kyremark,
                  String deletflg, Integer updateno, Date createdy,
                  Date updatedy, String updatskn, String updatuid,
                  String kigycd1, String kigycd2, String kigycd3,
                  Gakse gakse, Set SOndems, Set SKbokns) {
        // Takes one argument per field, in declaration order, and stores each as given, with the
        // sets and the Gakse kept by reference. Because many String parameters sit in a row,
        // swapping two of them still compiles and silently puts values in the wrong columns.
        this.comp_id = comp_id;
        this.syusynen = syusynen;
        this.entrydy = entrydy;
        this.toeicsc = toeicsc;
        this.toeflsc = toeflsc;
        this.eikencd = eikencd;
        this.otherggk = otherggk;
        this.intrship = intrship;
        this.prtokugi = prtokugi;
        this.sinkicd1 = sinkicd1;
        this.sinkicd2 = sinkicd2;
        this.sinkicd3 = sinkicd3;
        this.othersn1 = othersn1;
        this.othersn2 = othersn2;
        this.othersn3 = othersn3;
        this.gysycd1 = gysycd1;
        this.gysycd2 = gysycd2;
        this.gysycd3 = gysycd3;
        this.sysycd1 = sysycd1;
        this.sysycd2 = sysycd2;
        this.sysycd3 = sysycd3;
        this.kgynam1 = kgynam1;
        this.kgynam2 = kgynam2;
        this.kgynam3 = kgynam3;
        this.MPhone = MPhone;
        this.mlstpflg = mlstpflg;
        this.mailAdd = mailAdd;
        this.mailFlg = mailFlg;
        this.sytkskk1 = sytkskk1;
        this.sytkskk2 = sytkskk2;
        this.sytkskk3 = sytkskk3;
        this.sytkskk4 = sytkskk4;
        this.sytkskk5 = sytkskk5;
        this.otherskk = otherskk;
        this.kiboskk1 = kiboskk1;
        this.kiboskk2 = kiboskk2;
        this.kiboskk3 = kiboskk3;
        this.kiboskk4 = kiboskk4;
        this.kiboskk5 = kiboskk5;
        this.otherksk = otherksk;
        this.remark = remark;
        this.kyremark = kyremark;
        this.deletflg = deletflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.kigycd1 = kigycd1;
        this.kigycd2 = kigycd2;
        this.kigycd3 = kigycd3;
        this.gakse = gakse;
        // The caller's sets become this object's sets, so anything added to them afterwards, on
        // either side, shows up in both.
        this.SOndems = SOndems;
        this.SKbokns = SKbokns;
    }

    /**
     * default constructor
     */
    public SSinki() {
    }

    /**
     * minimal constructor
     */
    public SSinki(SSinkiPK comp_id, int syusynen, Date entrydy,
                  Set SOndems, Set SKbokns) {
        // Every other column stays null here, and customProps is already an empty map, because
        // field initializers run before any constructor body.
        this.comp_id = comp_id;
        this.syusynen = syusynen;
        this.entrydy = entrydy;
        this.SOndems = SOndems;
        this.SKbokns = SKbokns;
    }

    /**
     * Returns the stored key itself, so changing its fields through its setters also changes this
     * object's equality and hash.
     */
    public SSinkiPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key while this object sits in a HashSet, or serves as a HashMap key, leaves it
     * under the old hash, where lookups no longer find it.
     */
    public void setComp_id(SSinkiPK comp_id) {
        this.comp_id = comp_id;
    }

    public int getSyusynen() {
        return this.syusynen;
    }

    public void setSyusynen(int syusynen) {
        this.syusynen = syusynen;
    }

    public Date getEntrydy() {
        return this.entrydy;
    }

    public void setEntrydy(Date entrydy) {
        this.entrydy = entrydy;
    }

    public Integer getToeicsc() {
        return this.toeicsc;
    }

    public void setToeicsc(Integer toeicsc) {
        this.toeicsc = toeicsc;
    }

    public Integer getToeflsc() {
        return this.toeflsc;
    }

    public void setToeflsc(Integer toeflsc) {
        this.toeflsc = toeflsc;
    }

    public String getEikencd() {
        return this.eikencd;
    }

    public void setEikencd(String eikencd) {
        this.eikencd = eikencd;
    }

    public String getOtherggk() {
        return this.otherggk;
    }

    public void setOtherggk(String otherggk) {
        this.otherggk = otherggk;
    }

    public String getIntrship() {
        return this.intrship;
    }

    public void setIntrship(String intrship) {
        this.intrship = intrship;
    }

    public String getPrtokugi() {
        return this.prtokugi;
    }

    public void setPrtokugi(String prtokugi) {
        this.prtokugi = prtokugi;
    }

    public String getSinkicd1() {
        return this.sinkicd1;
    }

    public void setSinkicd1(String sinkicd1) {
        this.sinkicd1 = sinkicd1;
    }

    public String getSinkicd2() {
        return this.sinkicd2;
    }

    public void setSinkicd2(String sinkicd2) {
        this.sinkicd2 = sinkicd2;
    }

    public String getSinkicd3() {
        return this.sinkicd3;
    }

    public void setSinkicd3(String sinkicd3) {
        this.sinkicd3 = sinkicd3;
    }

    public String getOthersn1() {
        return this.othersn1;
    }

    public void setOthersn1(String othersn1) {
        this.othersn1 = othersn1;
    }

    public String getOthersn2() {
        return this.othersn2;
    }

    public void setOthersn2(String othersn2) {
        this.othersn2 = othersn2;
    }

    public String getOthersn3() {
        return this.othersn3;
    }

    public void setOthersn3(String othersn3) {
        this.othersn3 = othersn3;
    }

    public String getGysycd1() {
        return this.gysycd1;
    }

    public void setGysycd1(String gysycd1) {
        this.gysycd1 = gysycd1;
    }

    public String getGysycd2() {
        return this.gysycd2;
    }

    public void setGysycd2(String gysycd2) {
        this.gysycd2 = gysycd2;
    }

    public String getGysycd3() {
        return this.gysycd3;
    }

    public void setGysycd3(String gysycd3) {
        this.gysycd3 = gysycd3;
    }

    public String getSysycd1() {
        return this.sysycd1;
    }

    public void setSysycd1(String sysycd1) {
        this.sysycd1 = sysycd1;
    }

    public String getSysycd2() {
        return this.sysycd2;
    }

    public void setSysycd2(String sysycd2) {
        this.sysycd2 = sysycd2;
    }

    public String getSysycd3() {
        return this.sysycd3;
    }

    public void setSysycd3(String sysycd3) {
        this.sysycd3 = sysycd3;
    }

    public String getKgynam1() {
        return this.kgynam1;
    }

    public void setKgynam1(String kgynam1) {
        this.kgynam1 = kgynam1;
    }

    public String getKgynam2() {
        return this.kgynam2;
    }

    public void setKgynam2(String kgynam2) {
        this.kgynam2 = kgynam2;
    }

    public String getKgynam3() {
        return this.kgynam3;
    }

    public void setKgynam3(String kgynam3) {
        this.kgynam3 = kgynam3;
    }

    public String getMPhone() {
        return this.MPhone;
    }

    public void setMPhone(String MPhone) {this.MPhone = MPhone;}

    public String getMlstpflg() {
        return this.mlstpflg;
    }

    public void setMlstpflg(String mlstpflg) {this.mlstpflg = mlstpflg;}

    public String getMailAdd() {
        return this.mailAdd;
    }

    public void setMailAdd(String mailAdd) {this.mailAdd = mailAdd;}

    public String getMailFlg() {
        return this.mailFlg;
    }

    public void setMailFlg(String mailFlg) {this.mailFlg = mailFlg;}

    public String getSytkskk1() {
        return this.sytkskk1;
    }

    public void setSytkskk1(String sytkskk1) {
        this.sytkskk1 = sytkskk1;
    }

    public String getSytkskk2() {
        return this.sytkskk2;
    }

    public void setSytkskk2(String sytkskk2) {
        this.sytkskk2 = sytkskk2;
    }

    public String getSytkskk3() {
        return this.sytkskk3;
    }

    public void setSytkskk3(String sytkskk3) {
        this.sytkskk3 = sytkskk3;
    }

    public String getSytkskk4() {
        return this.sytkskk4;
    }

    public void setSytkskk4(String sytkskk4) {
        this.sytkskk4 = sytkskk4;
    }

    public String getSytkskk5() {
        return this.sytkskk5;
    }

    public void setSytkskk5(String sytkskk5) {
        this.sytkskk5 = sytkskk5;
    }

    public String getOtherskk() {
        return this.otherskk;
    }

    public void setOtherskk(String otherskk) {
        this.otherskk = otherskk;
    }

    public String getKiboskk1() {
        return this.kiboskk1;
    }

    public void setKiboskk1(String kiboskk1) {
        this.kiboskk1 = kiboskk1;
    }

    public String getKiboskk2() {
        return this.kiboskk2;
    }

    public void setKiboskk2(String kiboskk2) {
        this.kiboskk2 = kiboskk2;
    }

    public String getKiboskk3() {
        return this.kiboskk3;
    }

    public void setKiboskk3(String kiboskk3) {
        this.kiboskk3 = kiboskk3;
    }

    public String getKiboskk4() {
        return this.kiboskk4;
    }

    public void setKiboskk4(String kiboskk4) {
        this.kiboskk4 = kiboskk4;
    }

    public String getKiboskk5() {
        return this.kiboskk5;
    }

    public void setKiboskk5(String kiboskk5) {
        this.kiboskk5 = kiboskk5;
    }

    public String getOtherksk() {
        return this.otherksk;
    }

    public void setOtherksk(String otherksk) {
        this.otherksk = otherksk;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getKyremark() {
        return this.kyremark;
    }

    public void setKyremark(String kyremark) {
        this.kyremark = kyremark;
    }

    public String getDeletflg() {
        return this.deletflg;
    }

    public void setDeletflg(String deletflg) {
        this.deletflg = deletflg;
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

    public Gakse getGakse() {
        return this.gakse;
    }

    public void setGakse(Gakse gakse) {
        this.gakse = gakse;
    }

    public String getKigycd1() {
        return this.kigycd1;
    }

    public void setKigycd1(String kigycd1) {
        this.kigycd1 = kigycd1;
    }

    public String getKigycd2() {
        return this.kigycd2;
    }

    public void setKigycd2(String kigycd2) {
        this.kigycd2 = kigycd2;
    }

    public String getKigycd3() {
        return this.kigycd3;
    }

    public void setKigycd3(String kigycd3) {
        this.kigycd3 = kigycd3;
    }


    /**
     * Returns the stored set itself, not a copy, or null if no set was supplied; the generic type
     * is asserted, not checked.
     */
    public Set<SOndem> getSOndems() {
        return this.SOndems;
    }

    /**
     * Stores the given set as it is; a null is accepted and kept.
     */
    public void setSOndems(Set SOndems) {
        this.SOndems = SOndems;
    }

    /**
     * Gives the same unchecked Set<SKbokn> view of a raw set as getSOndems does for its set.
     */
    public Set<SKbokn> getSKbokns() {
        return this.SKbokns;
    }

    public void setSKbokns(Set SKbokns) {
        this.SKbokns = SKbokns;
    }

    /**
     * The output holds the class name and identity hash, then [comp_id=...] built from the key's
     * own toString, so printing never walks gakse or either set.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }

    /**
     * Two SSinki objects are equal when their keys are equal by SSinkiPK.equals. Two null keys
     * also count as equal, so all instances still lacking a key match each other and share one
     * hash.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        // instanceof also admits subclasses and rejects null, so equals(null) returns false.
        if ( !(other instanceof SSinki) ) return false;
        SSinki castOther = (SSinki) other;
        return new EqualsBuilder()
                .append(getComp_id(), castOther.getComp_id())
                .isEquals();
    }

    /**
     * Hashes only comp_id, to stay consistent with equals; the builder starts from 17 and
     * multiplies by 37, so a null key gives 17*37 = 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
    }

    /**
     * Extra free-form properties; never null.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Replaces a null field with an empty map, so the result is never null and callers can put
     * into it directly; the map returned is the live field, so changes persist.
     */
    public Map<String, Object> getCustomProps() {
        if(customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument becomes a fresh empty map, dropping any earlier entries; any other map is
     * kept by reference, so the caller and this object share it afterwards.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if(customProps == null)
            this.customProps = new HashMap<String, Object>();
        else this.customProps = customProps;
    }


}
