/*
 * Carries the inputs of the update call: company, budget-owner, fiscal-year and budget fields,
 * purpose codes, target and non-target row lists, flags and update metadata. Most members are
 * plain accessors over fields. A few getters compute values from other fields at the moment they
 * are called: getKaisousuu reads the mokknrcds array, getListListList picks a row list by
 * targetflg and splits it, and getMocodListSize reads mocodList. setNotFreeMokknrcdList also
 * refreshes notFreeMokknrcdCount. The class implements Serializable and ParamSettable, so every
 * field type it holds is part of what gets serialized.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 編成実績付替業務リクエスト
 */
public class YnhnSjhuUpdateRequest implements Serializable, ParamSettable {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -3839239892526288193L;

    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * 予算担当コード
     */
    private String ysntkecd;

    /**
     * 経費年度
     */
    private Integer kaikenen;

    /**
     * 予算No
     */
    private Integer yosanNo;

    /**
     * 予算執行日
     */
    private Date ysnsindy;

    /**
     * 目的コード
     */
    private String[] mokknrcds = new String[9];

    /**
     * データリスト（対象目的コード）
     */
    private List<List<String>> targetListList;

    /**
     * データリスト（対象外目的コード）
     */
    private List<List<String>> notTargetListList;

    /**
     * 対象目的コードデータリストの数
     */
    private Integer targetCount;

    /**
     * 対象外目的コードデータリストの数
     */
    private Integer notTargetCount;

    /**
     * 金額の付け替え対象かどうか 対象:値なし　対象外:ON
     */
    private String targetflg;

    /**
     * 物品情報変更許可フラグ
     */
    private String bskgnflg;

    /**
     * 充当対象目的コードがフリー以外のリスト
     */
    private List<String> notFreeMokknrcdList = new ArrayList<String>();

    /**
     * 充当対象目的コードがフリー以外の数
     */
    private Integer notFreeMokknrcdCount;

    /**
     * 物品購入区分がオンの目的コードリスト
     */
    private List<String> bskgnflgOnMokknrcdList;

    /**
     * 契約購入区分がオンの目的コードリスト
     */
    private List<String> kykgnflgOnMokknrcdList;

    /**
     * 支出科目情報テーブル名称
     */
    private String kengenTableName;

    /**
     * 予算科目
     */
    private String yosnkgkn;

    /**
     * 予算執行科目
     */
    private String operatkn;

    /**
     * キーに目的コードを、値に予算科目と充当科目がキーの Map
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 共通購買処理ID
     */
    private Integer kyosyoid;

    /**
     * 役割コードリスト
     */
    private List<String> yakuwacdList;

    /**
     * 目的情報リスト
     */
    private List<FindMobunIdMocod> mocodList;

    /**
     * Held apart from targetListList and notTargetListList; getListListList never reads this
     * field.
     */
    private List<List<String>> listList;

    private String ysnjyokn;

    private String sybsycd;

    private String updatskn;

    private String updatuid;

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getYsntkecd() {
        return ysntkecd;
    }

    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public Integer getYosanNo() {
        return yosanNo;
    }

    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

    public Date getYsnsindy() {
        return ysnsindy;
    }

    public void setYsnsindy(Date ysnsindy) {
        this.ysnsindy = ysnsindy;
    }

    /**
     * Returns the stored array itself, so writing into it changes what getKaisousuu counts on its
     * next call.
     */
    public String[] getMokknrcds() {
        return mokknrcds;
    }

    /**
     * Replacing the default nine-slot array changes the bound getKaisousuu loops to, and a null
     * array makes getKaisousuu throw NullPointerException on its length check.
     */
    public void setMokknrcds(String[] mokknrcds) {
        this.mokknrcds = mokknrcds;
    }

    public List<List<String>> getTargetListList() {
        return targetListList;
    }

    public void setTargetListList(List<List<String>> targetListList) {
        this.targetListList = targetListList;
    }

    public List<List<String>> getNotTargetListList() {
        return notTargetListList;
    }

    public void setNotTargetListList(List<List<String>> notTargetListList) {
        this.notTargetListList = notTargetListList;
    }

    public Integer getTargetCount() {
        return targetCount;
    }

    public void setTargetCount(Integer targetCount) {
        this.targetCount = targetCount;
    }

    public Integer getNotTargetCount() {
        return notTargetCount;
    }

    public void setNotTargetCount(Integer notTargetCount) {
        this.notTargetCount = notTargetCount;
    }

    /**
     * This value alone decides which row list getListListList splits.
     */
    public String getTargetflg() {
        return targetflg;
    }

    public void setTargetflg(String targetflg) {
        this.targetflg = targetflg;
    }

    public String getBskgnflg() {
        return bskgnflg;
    }

    public void setBskgnflg(String bskgnflg) {
        this.bskgnflg = bskgnflg;
    }

    /**
     * Starts as an empty ArrayList rather than null, but notFreeMokknrcdCount stays null until
     * setNotFreeMokknrcdList is called.
     */
    public List<String> getNotFreeMokknrcdList() {
        return notFreeMokknrcdList;
    }

    /**
     * The list is stored before size() runs, so a null argument is kept and then throws
     * NullPointerException, leaving the old count in place.
     */
    public void setNotFreeMokknrcdList(List<String> notFreeMokknrcdList) {
        this.notFreeMokknrcdList = notFreeMokknrcdList;
        this.setNotFreeMokknrcdCount(notFreeMokknrcdList.size());
    }

    /**
     * Null while the list is still the initial empty ArrayList, because only the two setters write
     * it.
     */
    public Integer getNotFreeMokknrcdCount() {
        return notFreeMokknrcdCount;
    }

    public void setNotFreeMokknrcdCount(Integer notFreeMokknrcdCount) {
        this.notFreeMokknrcdCount = notFreeMokknrcdCount;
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

    public String getKengenTableName() {
        return kengenTableName;
    }

    public void setKengenTableName(String kengenTableName) {
        this.kengenTableName = kengenTableName;
    }

    public String getYosnkgkn() {
        return yosnkgkn;
    }

    public void setYosnkgkn(String yosnkgkn) {
        this.yosnkgkn = yosnkgkn;
    }

    public String getOperatkn() {
        return operatkn;
    }

    public void setOperatkn(String operatkn) {
        this.operatkn = operatkn;
    }

    /**
     * Starts as an empty HashMap, so callers can add entries without setting it first, unless a
     * setter has replaced it with null.
     */
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

    public void setKubun(Map<String, Map<String, String>> kubun) {
        this.kubun = kubun;
    }

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    public List<FindMobunIdMocod> getMocodList() {
        return mocodList;
    }

    public void setMocodList(List<FindMobunIdMocod> mocodList) {
        this.mocodList = mocodList;
    }

    /**
     * mocodList has no initial value, so this throws NullPointerException until setMocodList has
     * been given a list.
     */
    public Integer getMocodListSize() {
        return mocodList.size();
    }

    public List<List<String>> getListList() {
        return listList;
    }

    public void setListList(List<List<String>> listList) {
        this.listList = listList;
    }

    /**
     * Returns the index of the last filled code in the unbroken run from slot 0, not a count. For
     * example, with {"A","B",null,...} the loop sets 0, then 1, and stops at slot 2, so the result
     * is 1. The loop stops at the first empty slot, so codes after a gap are ignored. An empty
     * slot 0 and a single filled slot both give 0. With the default nine slots, the largest
     * possible result is 8.
     */
    public Integer getKaisousuu() {
        Integer kaisousuu = 0;
        // The emptiness test is in the loop condition, so one empty entry ends the scan instead of
        // being skipped.
        for (int i = 0; i < this.getMokknrcds().length && !StringUtil.isEmpty(this.getMokknrcds()[i]); i++) {
            kaisousuu = i;
        }
        return kaisousuu;
    }

    /**
     * Uses targetListList when targetflg is empty according to StringUtil.isEmpty, and
     * notTargetListList otherwise. It then passes that list to ListUtil.split with a size of 1000,
     * returning the rows grouped in that form. The choice is made on every call, so changing
     * targetflg between calls switches the source list.
     */
    public List<List<List<String>>> getListListList() {
        List<List<String>> listlist = null;
        if (StringUtil.isEmpty(this.getTargetflg())) {
            listlist = this.getTargetListList();
        }
        else {
            listlist = this.getNotTargetListList();
        }
        // If the chosen list was never set, null is what reaches ListUtil.split.
        return ListUtil.split(listlist, 1000);
    }

    public String getYsnjyokn() {
        return ysnjyokn;
    }

    public void setYsnjyokn(String ysnjyokn) {
        this.ysnjyokn = ysnjyokn;
    }

    public String getSybsycd() {
        return sybsycd;
    }

    public void setSybsycd(String sybsycd) {
        this.sybsycd = sybsycd;
    }

    public String getUpdatskn() {
        return updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

}
