/*
 * Request bean for fetching a list of department abn numbers. It carries company code, fiscal
 * year, operation model code and department code, plus a nested map of category values. It
 * implements ParamSettable, and its getters and setters store values without any validation.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 部門abn番号のリスト取得用request.
 * 
 */
public class FindBmnabncdRequest implements Serializable, ParamSettable {

    private static final long serialVersionUID = 3190864003273487773L;

    // 開設者会社コード
    private String kaisyocd;
    // 会計年
    private Integer kaikenen;
    // 運用モデルコード
    private String unkamkcd;
    // 部門コード
    private String bumoncd;
    // 区分をもつmap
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

    public String getUnkamkcd() {
        return unkamkcd;
    }

    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    public String getBumoncd() {
        return bumoncd;
    }

    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * @return the kubun
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, not a copy, so entries a caller puts into it become part of this
        // request.
        return kubun;
    }

    /**
     * Replaces the map outright. Passing null makes getKubun return null instead of the empty
     * HashMap the field starts with.
     */
    public void setKubun(Map<String, Map<String, String>> kubun) {
        this.kubun = kubun;
    }

}
