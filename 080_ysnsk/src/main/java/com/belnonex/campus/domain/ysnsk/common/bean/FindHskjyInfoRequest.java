/*
 * Holds the conditions for fetching application information: a company code, an Integer year, a
 * list of Long ids and a 区分 map. The list and map start empty. Unlike in FindHSyortListRequest,
 * both have setters that store whatever is passed, including null.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申請_トランザクション情報取得条件DTO
 */
public class FindHskjyInfoRequest implements Serializable, ParamSettable {
    /** シリアルバージョンID */
    private static final long serialVersionUID = 4027890239803322847L;
    /** 会社コード */
    private String kaisyocd;
    /** 開催年度 */
    private Integer kaikenen;
    /** 母部IdList */
    private List<Long> mobunIdList = new ArrayList<Long>();
    /** 区分マップ */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();
    public String getKaisyocd() {
        return kaisyocd;
    }
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }
    public Integer getKaikenen() {
        return kaikenen;
    }
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }
    public List<Long> getMobunIdList() {
        return mobunIdList;
    }
    /**
     * Replaces the initial empty list with the given reference. Passing null makes getMobunIdList
     * return null, so readers cannot rely on the empty default.
     */
    public void setMobunIdList(List<Long> mobunIdList) {
        this.mobunIdList = mobunIdList;
    }
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }
    /**
     * Swaps in the given map, so entries later added through getKubun go into the caller's map.
     * Passing null leaves getKubun returning null.
     */
    public void setKubun(Map<String, Map<String, String>> kubun) {
        this.kubun = kubun;
    }

}
