/*
 * Holds the search criteria for the find call, adding to FindMobunInfoRequest a budget number, an
 * execution date, several flag strings and lists of purpose codes. All of it is plain state read
 * through getters. The one coupling between fields is that setNotFreeMokknrcdList also records the
 * list's size in notFreeMokknrcdCount, so the two stay aligned only while callers set the list
 * through that setter.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunInfoRequest;

import java.util.Date;
import java.util.List;

public class YnhnSjhuFindRequest extends FindMobunInfoRequest {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -3991132498500221628L;

    /**
     * 予算No
     */
    private Integer yosanNo;

    /**
     * 予算執行日
     */
    private Date ysnsindy;

    /**
     * 化学物質支給フラグ
     */
    private String kasouflg;

    /**
     * 充当対象目的コードがフリー以外のリスト
     */
    private List<String> notFreeMokknrcdList;

    /**
     * 充当対象目的コードがフリー以外の数
     */
    private Integer notFreeMokknrcdCount;

    /**
     * 物品物品情報変更許可の有効無効
     */
    private boolean bsykgflg;

    /**
     * 物品情報変更許可
     */
    private String bskgnflg;

    /**
     * 物品購入区分がオンの目的コードリスト
     */
    private List<String> bskgnflgOnMokknrcdList;

    /**
     * 契約購入区分がオンの目的コードリスト
     */
    private List<String> kykgnflgOnMokknrcdList;

    /**
     * 予算執行科目
     */
    private String ysnjyokn;

    /**
     * getter
     * 
     * @return 予算No
     */
    public Integer getYosanNo() {
        return yosanNo;
    }

    /**
     * setter
     * 
     * @param yosanNo
     *            予算No
     */
    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

    public Date getYsnsindy() {
        return ysnsindy;
    }

    public void setYsnsindy(Date ysnsindy) {
        this.ysnsindy = ysnsindy;
    }

    public String getKasouflg() {
        return kasouflg;
    }

    public void setKasouflg(String kasouflg) {
        this.kasouflg = kasouflg;
    }

    public List<String> getNotFreeMokknrcdList() {
        return notFreeMokknrcdList;
    }

    /**
     * The list field is assigned before size() runs, so passing null stores null and then throws
     * NullPointerException, leaving the count at its old value.
     */
    public void setNotFreeMokknrcdList(List<String> notFreeMokknrcdList) {
        this.notFreeMokknrcdList = notFreeMokknrcdList;
        // Deriving the count here means a list of three codes leaves notFreeMokknrcdCount at 3
        // without a separate call.
        this.setNotFreeMokknrcdCount(notFreeMokknrcdList.size());
    }

    /**
     * Null until one of the two setters runs, because nothing initializes it.
     */
    public Integer getNotFreeMokknrcdCount() {
        return notFreeMokknrcdCount;
    }

    /**
     * Writing the count directly can put it out of step with notFreeMokknrcdList, since nothing
     * here recomputes it from the list.
     */
    public void setNotFreeMokknrcdCount(Integer notFreeMokknrcdCount) {
        this.notFreeMokknrcdCount = notFreeMokknrcdCount;
    }

    /**
     * Primitive, so it reads false until set, unlike the Integer, String and List fields, which
     * start null.
     */
    public boolean isBsykgflg() {
        return bsykgflg;
    }

    public void setBsykgflg(boolean bsykgflg) {
        this.bsykgflg = bsykgflg;
    }

    public String getBskgnflg() {
        return bskgnflg;
    }

    public void setBskgnflg(String bskgnflg) {
        this.bskgnflg = bskgnflg;
    }

    public List<String> getBskgnflgOnMokknrcdList() {
        return bskgnflgOnMokknrcdList;
    }

    public void setBskgnflgOnMokknrcdList(List<String> bskgnflgOnMokknrcdList) {
        this.bskgnflgOnMokknrcdList = bskgnflgOnMokknrcdList;
    }

    public List<String> getKykgnflgOnMokknrcdList() {
        return kykgnflgOnMokknrcdList;
    }

    public void setKykgnflgOnMokknrcdList(List<String> kykgnflgOnMokknrcdList) {
        this.kykgnflgOnMokknrcdList = kykgnflgOnMokknrcdList;
    }

    public String getYsnjyokn() {
        return ysnjyokn;
    }

    public void setYsnjyokn(String ysnjyokn) {
        this.ysnjyokn = ysnjyokn;
    }
}
