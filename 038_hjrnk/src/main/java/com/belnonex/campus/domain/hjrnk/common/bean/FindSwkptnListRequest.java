/*
 * Gathers the conditions for a Swkptn list lookup: kaisyocd, four kn strings, a list of yakuwacd
 * values, a kinounam and a kubun map. It is serializable and ParamSettable. Each field except
 * kubun has its own setter and is read back unchanged.
 */
package com.belnonex.campus.domain.hjrnk.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 仕訳パターン一覧取得共通Request
 *
 */
public class FindSwkptnListRequest implements Serializable, ParamSettable {

    private static final long serialVersionUID = 3814465829105304945L;

    private String kaisyocd;

    private String hjnsyskn;

    private String dsbkgskn;

    private String kgskn;

    private String systemkn;

    /**
     * Held by reference with no copy and null until set, so readers must tell a missing list apart
     * from an empty one.
     */
    private List<String> yakuwacdList;

    private String kinounam;

    /**
     * Unlike FindKrdnmListRequest, this class has no setter for kubun, so the map created here is
     * the only one and stays non-null. Callers fill it in place through getKubun.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getHjnsyskn() {
        return hjnsyskn;
    }

    public void setHjnsyskn(String hjnsyskn) {
        this.hjnsyskn = hjnsyskn;
    }

    public String getDsbkgskn() {
        return dsbkgskn;
    }

    public void setDsbkgskn(String dsbkgskn) {
        this.dsbkgskn = dsbkgskn;
    }

    public String getKgskn() {
        return kgskn;
    }

    public void setKgskn(String kgskn) {
        this.kgskn = kgskn;
    }

    public String getSystemkn() {
        return systemkn;
    }

    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    public String getKinounam() {
        return kinounam;
    }

    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }
}
