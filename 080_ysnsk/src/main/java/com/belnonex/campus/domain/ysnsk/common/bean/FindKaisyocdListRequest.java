/*
 * Holds the parameters of one list lookup as a serializable bean: six values set and read through
 * getter/setter pairs, and a kubun map of maps that is built with the object and exposed only by
 * getKubun, so callers fill it in place rather than replace it.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 団体コードリスト取得用画面リクエスト
 */
public class FindKaisyocdListRequest implements Serializable,ParamSettable{
 
    /**
     * A fixed serialVersionUID keeps serialized instances readable across recompiles; changing it
     * makes forms serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -8852736957416179963L;
    
    /**与信識別コード*/
    private String yosnkgkn;
    /**開設年度*/
    private Integer kaikenen;
    /**給付制限区分*/
    private String operatkn;
    /**割賦コード*/
    private List<String> yakuwacdList;
    /**教養ID*/
    private Integer kyosyoid;
    /**系統番号*/
    private String sybsycd;
    
    /**
     * 異体系対応区分マップ
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();
    
    public String getYosnkgkn() {
        return yosnkgkn;
    }
    public void setYosnkgkn(String yosnkgkn) {
        this.yosnkgkn = yosnkgkn;
    }
    public Integer getKaikenen() {
        return kaikenen;
    }
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }
    public String getOperatkn() {
        return operatkn;
    }
    public void setOperatkn(String operatkn) {
        this.operatkn = operatkn;
    }
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }
    public Integer getKyosyoid() {
        return kyosyoid;
    }
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }
    public String getSybsycd() {
        return sybsycd;
    }
    public void setSybsycd(String sybsycd) {
        this.sybsycd = sybsycd;
    }
    /**
     * Returns the live map, never null because it is created at construction and has no setter;
     * entries a caller adds stay in this request.
     */
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

}
