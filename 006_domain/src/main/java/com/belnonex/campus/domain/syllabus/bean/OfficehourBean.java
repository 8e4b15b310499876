/*
 * Holds one teacher's office hour record: ids, a registration year, a validity period, contact
 * text, five spare strings, a count, seven string arrays and an update timestamp. Every accessor
 * is a plain get or set; none copies dates or arrays, checks ranges, or links one field to
 * another. Fields that are never set stay null, except officelength, which starts at 0.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class OfficehourBean implements Serializable {

    /**
     * Fixed so serialized instances stay compatible; changing it makes earlier serialized forms
     * fail to deserialize.
     */
    private static final long serialVersionUID = 7759048234265082298L;

    /**
     * kyosyoid and targetKyosyoid are separate Integer fields; nothing here derives one from the
     * other.
     */
    private Integer kyosyoid;

    private Integer targetKyosyoid;

    private Integer registnendo; //登録年度

    /**
     * Date objects are stored by reference, so mutating a Date after setting it changes this bean
     * too; nothing here compares ohiptFr with ohiptTo.
     */
    private Date ohiptFr; //有効期間FROM
    private Date ohiptTo; //有効期間TO

    private String  officerm; // オフィスアワー
    private String  telnum; // 電話番号
    private String  email; // eメール
    private String  biko; // 備考

    // 予備項目
    private String  yobi1; // 予備項目格納用１
    private String  yobi2; // 予備項目格納用２
    private String  yobi3; // 予備項目格納用３
    private String  yobi4; // 予備項目格納用４
    private String  yobi5; // 予備項目格納用５

    /** オフィスアワー */
    private int officelength;
    /**
     * The seven arrays and the officelength count are separate fields: setting an array does not
     * update officelength, and nothing checks that the arrays share one length.
     */
    private String[] delbox;
    private String[] jkikancd;
    private String[] yobikn;
    private String[] jigenetc;
    private String[] officeyobi1;
    private String[] officeyobi2;
    private String[] officeyobi3;

    /**
     * java.sql.Timestamp extends java.util.Date and adds nanosecond precision, unlike the plain
     * Date fields used for the validity period.
     */
    private Timestamp ohuDate; //オフィスアワー更新用の日付

    public String getBiko() {
        return biko;
    }

    public void setBiko(String biko) {
        this.biko = biko;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String[] getJigenetc() {
        return jigenetc;
    }

    public void setJigenetc(String[] jigenetc) {
        this.jigenetc = jigenetc;
    }

    public String[] getJkikancd() {
        return jkikancd;
    }

    public void setJkikancd(String[] jkikancd) {
        this.jkikancd = jkikancd;
    }

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * Primitive int, so it returns 0 until set, whereas the Integer fields return null.
     */
    public int getOfficelength() {
        return officelength;
    }

    public void setOfficelength(int officelength) {
        this.officelength = officelength;
    }

    public String getOfficerm() {
        return officerm;
    }

    public void setOfficerm(String officerm) {
        this.officerm = officerm;
    }

    public String[] getOfficeyobi1() {
        return officeyobi1;
    }

    public void setOfficeyobi1(String[] officeyobi1) {
        this.officeyobi1 = officeyobi1;
    }

    public String[] getOfficeyobi2() {
        return officeyobi2;
    }

    public void setOfficeyobi2(String[] officeyobi2) {
        this.officeyobi2 = officeyobi2;
    }

    public String[] getOfficeyobi3() {
        return officeyobi3;
    }

    public void setOfficeyobi3(String[] officeyobi3) {
        this.officeyobi3 = officeyobi3;
    }

    public Date getOhiptFr() {
        return ohiptFr;
    }

    public void setOhiptFr(Date ohiptFr) {
        this.ohiptFr = ohiptFr;
    }

    public Date getOhiptTo() {
        return ohiptTo;
    }

    public void setOhiptTo(Date ohiptTo) {
        this.ohiptTo = ohiptTo;
    }

    public Integer getRegistnendo() {
        return registnendo;
    }

    public void setRegistnendo(Integer registnendo) {
        this.registnendo = registnendo;
    }

    public String getTelnum() {
        return telnum;
    }

    public void setTelnum(String telnum) {
        this.telnum = telnum;
    }

    public String getYobi1() {
        return yobi1;
    }

    public void setYobi1(String yobi1) {
        this.yobi1 = yobi1;
    }

    public String getYobi2() {
        return yobi2;
    }

    public void setYobi2(String yobi2) {
        this.yobi2 = yobi2;
    }

    public String getYobi3() {
        return yobi3;
    }

    public void setYobi3(String yobi3) {
        this.yobi3 = yobi3;
    }

    public String getYobi4() {
        return yobi4;
    }

    public void setYobi4(String yobi4) {
        this.yobi4 = yobi4;
    }

    public String getYobi5() {
        return yobi5;
    }

    public void setYobi5(String yobi5) {
        this.yobi5 = yobi5;
    }

    public String[] getYobikn() {
        return yobikn;
    }

    public void setYobikn(String[] yobikn) {
        this.yobikn = yobikn;
    }

    public Integer getTargetKyosyoid() {
        return this.targetKyosyoid;
    }

    public void setTargetKyosyoid(Integer targetKyosyoid) {
        this.targetKyosyoid = targetKyosyoid;
    }

    /**
     * Returns the stored array itself, which is null until setDelbox is called, so callers must
     * guard before reading its length.
     */
    public String[] getDelbox() {
        return this.delbox;
    }

    public void setDelbox(String[] delbox) {
        this.delbox = delbox;
    }

    public Timestamp getOhuDate() {
        return this.ohuDate;
    }

    public void setOhuDate(Timestamp ohuDate) {
        this.ohuDate = ohuDate;
    }
}
