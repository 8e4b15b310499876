/*
 * Bundles the inputs of a model lookup as a serializable bean: codes, a year and an id set through
 * getter/setter pairs, four String lists, and a kubun map created with the object. The lists are
 * held by reference, so changes the caller makes later show through the getters.
 * getNotFreeMokknrcdCount works out its result from notFreeMokknrcdList on every call instead of
 * storing a count. getKubun returns the map built at construction, so it is never null.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 与信対象科目の年度情報を持ったモデル情報 出力RequestBean
 */
public class FindMobunIdByMkykgRequest implements Serializable  ,ParamSettable{
    /**
     * Fixed serialVersionUID; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 168770367860623525L;

    /** 開設団体コード*/
    private String kaisyocd;
    /** 与信識別コード*/
    private String ysntkecd;
    /**開設年度*/
    private Integer kaikenen;
    /**与信識別コード*/
    private String yosnkgkn;
    /**給付制限区分 正課，通常科目の科目情報（提供区分）の取得用*/
    private String operatkn;
    /**教養Id*/
    private Integer kyosyoid;
    /**
     * Has no comment of its own; like the other lists it is stored by reference and is null until
     * setYakuwacdList is called.
     */
    private List<String> yakuwacdList;
    /**物理支給同意ありの科目リスト*/
    private List<String> bskgnflgOnMokknrcdList;
    /**生協支給同意ありの科目リスト*/
    private List<String> kykgnflgOnMokknrcdList;
    /**物理支給同意あり、生協支給同意なしの科目リスト*/
    private List<String> notFreeMokknrcdList;


    /**
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }
    /**
     * @param kaisyocd セットする kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }
    /**
     * @return ysntkecd
     */
    public String getYsntkecd() {
        return ysntkecd;
    }
    /**
     * @param ysntkecd セットする ysntkecd
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }
    /**
     * @return kaikenen
     */
    public Integer getKaikenen() {
        return kaikenen;
    }
    /**
     * @param kaikenen セットする kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }
    /**
     * @return yosnkgkn
     */
    public String getYosnkgkn() {
        return yosnkgkn;
    }
    /**
     * @param yosnkgkn セットする yosnkgkn
     */
    public void setYosnkgkn(String yosnkgkn) {
        this.yosnkgkn = yosnkgkn;
    }
    /**
     * @return operatkn
     */
    public String getOperatkn() {
        return operatkn;
    }
    /**
     * @param operatkn セットする operatkn
     */
    public void setOperatkn(String operatkn) {
        this.operatkn = operatkn;
    }
    /**
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }
    /**
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }
    /**
     * @return yakuwacdList
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }
    /**
     * @param yakuwacdList セットする yakuwacdList
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }
    /**
     * @return bskgnflgOnMokknrcdList
     */
    public List<String> getBskgnflgOnMokknrcdList() {
        return bskgnflgOnMokknrcdList;
    }
    /**
     * @param bskgnflgOnMokknrcdList セットする bskgnflgOnMokknrcdList
     */
    public void setBskgnflgOnMokknrcdList(List<String> bskgnflgOnMokknrcdList) {
        this.bskgnflgOnMokknrcdList = bskgnflgOnMokknrcdList;
    }
    /**
     * @return kykgnflgOnMokknrcdList
     */
    public List<String> getKykgnflgOnMokknrcdList() {
        return kykgnflgOnMokknrcdList;
    }
    /**
     * @param kykgnflgOnMokknrcdList セットする kykgnflgOnMokknrcdList
     */
    public void setKykgnflgOnMokknrcdList(List<String> kykgnflgOnMokknrcdList) {
        this.kykgnflgOnMokknrcdList = kykgnflgOnMokknrcdList;
    }

    public List<String> getNotFreeMokknrcdList() {
        return notFreeMokknrcdList;
    }

    public void setNotFreeMokknrcdList(List<String> notFreeMokknrcdList) {
        this.notFreeMokknrcdList = notFreeMokknrcdList;
    }

    /**
     * Computes the count from the current list on each call, so it follows later additions or
     * removals. A null list gives 0, an empty list gives 0, and a list of three codes gives 3. No
     * separate count field exists that could fall out of step with the list.
     */
    public int getNotFreeMokknrcdCount() {
        if(getNotFreeMokknrcdList() == null) {
            return 0;
        }
        return getNotFreeMokknrcdList().size();
    }    
    
    /**
     * 異体系対応区分マップ
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();
    
    /**
     * 異体系対応区分マップを取得する。
     * @return kubun
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Returns the map created with the object; since there is no setter, the same instance
        // comes back every time and callers fill it in place.
        return kubun;
    }  


}
