/*
 * Carries the sinseiid, kaisyocd, ysnsyocd and kaikenen keys for an item-row lookup. It implements
 * ParamSettable by exposing kubun, a map from strings to string maps. The kubun map is created
 * with the object and has no setter, so it is never null. Callers fill it in place through
 * getKubun, which returns the live map rather than a copy, and whatever they add travels with this
 * request.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 物品情報申請更新画面の品目情報表示要求クラス
 *
 */
public class BupnSinuHinmeiInfoRequest implements Serializable, ParamSettable {

    private static final long serialVersionUID = 1897499955384159666L;

    /** 申請情報ID */
    private Integer sinseiid;

    /** 会社コード */
    private String kaisyocd;

    /** 予算書コード */
    private String ysnsyocd;

    /** 会計年度 */
    private Integer kaikenen;

    /** 汎用区分 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    public Integer getSinseiid() {
        return sinseiid;
    }

    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getYsnsyocd() {
        return ysnsyocd;
    }

    public void setYsnsyocd(String ysnsyocd) {
        this.ysnsyocd = ysnsyocd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    @Override
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }
}
