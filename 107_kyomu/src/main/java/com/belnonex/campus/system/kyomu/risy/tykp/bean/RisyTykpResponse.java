/*
 * Holds one row of data for the lottery-result check sheet: the lecture's year, semester and code,
 * one student's identity and enrolment fields, the responsible teacher, first- and second-round
 * lottery counts, capacities and timetable slots. The class has only getter/setter pairs and no
 * logic, so every value is stored and read back unchanged. It is filled from query results and
 * read when the sheet is printed, and it is Serializable so rows can be passed between layers as
 * objects.
 */
package com.belnonex.campus.system.kyomu.risy.tykp.bean;

import com.belnonex.campus.domain.Jikan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RisyTykpResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after changes to the class.
     * Change it only when old serialized forms should stop deserializing.
     */
    private static final long serialVersionUID = 3957398883477809777L;
    /**
     * Year and semester are stored per row along with the lecture code, so each row says which
     * offering it belongs to and does not rely on the request that produced it.
     */
    private Integer risyunen; // 履修年度
    private String semekikn; // セメスタ区分
    private String kougicd; //講義コード
    
    private String gaksekno; //学籍番号
    private String shimeiC; //氏名カナ
    private String shimeiK; //氏名漢字
    private String zaisekkn; //在籍区分
    private String szknamR;
    private String gradeCd; // 学年区分
    
    private String staffNo; //教員番号
    private String ssktanto; //責任教員
    /**
     * Counts and capacities are boxed Integer values and stay null until set. Unboxing one without
     * a null check, for example in arithmetic such as kibou1ji - tousen1ji, throws
     * NullPointerException.
     */
    private Integer tousen1ji; //1次当選
    private Integer kibou1ji; //1次希望
    private Integer tousen2ji; //2次当選
    private Integer kibou2ji; //2次希望
    private Integer zansu; //残数
    private String bosyukn; //履修登録
    private String torakukn; //履修削除
    private String rsunamC; // コース略称カナ名
    private Integer teiin; // 定員
    private Integer tateiin; // 他定員
    private Integer hyoteiin; // 標準定員
    private String kkikancd; // 講義期間
    private String jikanwari; // 時間割曜日時限
    /**
     * Starts as an empty ArrayList, so getJikanList returns a usable, non-null list unless
     * setJikanList has been given null.
     */
    private List<Jikan> jikanList = new ArrayList<Jikan>();

    public String getGaksekno() {
        return gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getShimeiK() {
        return shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getZaisekkn() {
        return zaisekkn;
    }

    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }   
    
    /**
     * The accessor pair exposes the property as sknamR while the field is szknamR. Reflection or
     * bean-property mapping therefore sees the name "sknamR", and that name must be used when
     * binding this value.
     */
    public String getSknamR() {
        return szknamR;
    }
    
    public void setSknamR(String sknamR) {
        this.szknamR = sknamR;
    }
    
    public String getGradeCd() {
        return gradeCd;
    }
    
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }
    
    public String getStaffNo() {
        return staffNo;
    }
    
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }
    
    public String getSsktanto() {
        return ssktanto;
    }

    public void setSsktanto(String ssktanto) {
        this.ssktanto = ssktanto;
    }
    
    public Integer getTousen1ji() {
        return tousen1ji;
    }
    
    public void setTousen1ji(Integer tousen1ji) {
        this.tousen1ji = tousen1ji;
    }
    
    public Integer getKibou1ji() {
        return kibou1ji;
    }
    
    public void setKibou1ji(Integer kibou1ji) {
        this.kibou1ji = kibou1ji;
    }
    
    public Integer getTousen2ji() {
        return tousen2ji;
    }
    
    public void setTousen2ji(Integer tousen2ji) {
        this.tousen2ji = tousen2ji;
    }
    
    public Integer getKibou2ji() {
        return kibou2ji;
    }
    
    public void setKibou2ji(Integer kibou2ji) {
        this.kibou2ji = kibou2ji;
    }
    
    public Integer getZansu() {
        return zansu;
    }
    
    public void setZansu(Integer zansu) {
        this.zansu = zansu;
    }
    
    public String getBosyukn() {
        return bosyukn;
    }
    
    public void setBosyukn(String bosyukn) {
        this.bosyukn = bosyukn;
    }
    
    public String getTorakukn() {
        return torakukn;
    }
    
    public void setTorakukn(String torakukn) {
        this.torakukn = torakukn;
    }

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getRsunamC() {
        return rsunamC;
    }

    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    public Integer getTeiin() {
        return teiin;
    }

    public void setTeiin(Integer teiin) {
        this.teiin = teiin;
    }

    public Integer getTateiin() {
        return tateiin;
    }

    public void setTateiin(Integer tateiin) {
        this.tateiin = tateiin;
    }

    public Integer getHyoteiin() {
        return hyoteiin;
    }

    public void setHyoteiin(Integer hyoteiin) {
        this.hyoteiin = hyoteiin;
    }

    public String getKkikancd() {
        return kkikancd;
    }

    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }
    /**
     * @return kougicdを戻します。
     */
    public String getKougicd() {
        return kougicd;
    }
    /**
     * @param kougicd kougicdを設定
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }
    /**
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }
    /**
     * @param semekikn セットする semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }
    
    public String getJikanwari() {
        return jikanwari;
    }

    public void setJikanwari(String jikanwari) {
        this.jikanwari = jikanwari;
    }

    /**
     * Returns the held list itself, not a copy, so a caller that adds Jikan entries to it changes
     * this bean directly.
     */
    public List<Jikan> getJikanList() {
        return jikanList;
    }

    /**
     * Replaces the list reference outright. Passing null makes later getJikanList calls return
     * null instead of the initial empty list.
     */
    public void setJikanList(List<Jikan> jikanList) {
        this.jikanList = jikanList;
    }
}
