/*
 * Carries the conditions for the transfer-source budget list: office, budget body, fiscal year,
 * budget number and transfer id, plus a kubun map exposed through ParamSettable. The fields are
 * plain holders with no validation, and each one except kubun starts null.
 */
package com.belnonex.campus.system.ysnsk.ynhn.rytu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 流用-予算情報リクエスト.
 *
 */
public class YnhnRytuYosanInfoRequest implements Serializable , ParamSettable{

    /**
     * 流用
     */
    private static final long serialVersionUID = -374787420543392083L;

    private String kaisyocd;

    private String ysntkecd;

    private Integer kaikenen;

    private Integer yosanNo;

    private Integer ryuyouid;

    /**
     * Maps a string key to an inner string-to-string map. It starts as an empty HashMap, so
     * getKubun returns non-null unless setKubun(null) is called. getKubun hands out the live map,
     * so a caller that fills it is changing this request.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();


    /**
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }
    /**
     * @param kaisyocd kaisyocd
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
     * @param ysntkecd ysntkecd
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
     * @param kaikenen kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }
    /**
     * @return yosanNo
     */
    public Integer getYosanNo() {
        return yosanNo;
    }
    /**
     * @param yosanNo yosanNo
     */
    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }
    /**
     * @return ryuyouid
     */
    public Integer getRyuyouid() {
        return ryuyouid;
    }
    /**
     * @param ryuyouid ryuyouid
     */
    public void setRyuyouid(Integer ryuyouid) {
        this.ryuyouid = ryuyouid;
    }
    /**
     * @return kubun
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

    /**
     * @param kubun kubun
     */
    public void setKubun(Map<String, Map<String, String>> kubun) {
        // Replaces the reference without copying, so later changes to the passed map show up in
        // this request.
        this.kubun = kubun;
    }
}
