/*
 * Holds the result of a reservation-status search: a KSiset, the list of YoyakuInfoResponse
 * entries and two maps keyed by Integer, one of boolean arrays and one of Long sets. The list and
 * both maps start empty, so a new response can be filled through its getters without null checks.
 * The getters return these live collections, not copies.
 */
package com.belnonex.campus.system.jikan.sist.common.bean;

import com.belnonex.campus.domain.KSiset;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 機能概要　　　：予約状況照会Bean<br>
 * <br>
 *
 */
public class YoyakuTaisyoFindResponse implements Serializable {

    private static final long serialVersionUID = -5519149628822580520L;

    private KSiset kSiset;
    private List<YoyakuInfoResponse> yoyakuInfoResponseList = new ArrayList<YoyakuInfoResponse>();
    /**
     * Each boolean[] is stored as given, and a flag changed in the array shows through this map.
     */
    private Map<Integer, boolean[]> jyokyoIconMap = new HashMap<Integer, boolean[]>();
    /**
     * Because the values are Sets, adding the same Long id twice under one key keeps it once.
     */
    private Map<Integer, Set<Long>> sstyykidMap = new HashMap<Integer, Set<Long>>();

    public KSiset getkSiset() {
        return kSiset;
    }

    public void setkSiset(KSiset kSiset) {
        this.kSiset = kSiset;
    }

    /**
     * yoyakuInfoResponseListを取得します。
     *
     * @return yoyakuInfoResponseList
     */
    public List<YoyakuInfoResponse> getYoyakuInfoResponseList() {
        return yoyakuInfoResponseList;
    }

    /**
     * yoyakuInfoResponseListを設定します。
     *
     * @param yoyakuInfoResponseList
     *            yoyakuInfoResponseList
     */
    public void setYoyakuInfoResponseList(List<YoyakuInfoResponse> yoyakuInfoResponseList) {
        this.yoyakuInfoResponseList = yoyakuInfoResponseList;
    }

    /**
     * jyokyoIconMapを取得します。
     *
     * @return jyokyoIconMap
     */
    public Map<Integer, boolean[]> getJyokyoIconMap() {
        return jyokyoIconMap;
    }

    /**
     * jyokyoIconMapを設定します。
     *
     * @param jyokyoIconMap
     *            jyokyoIconMap
     */
    public void setJyokyoIconMap(Map<Integer, boolean[]> jyokyoIconMap) {
        this.jyokyoIconMap = jyokyoIconMap;
    }

    /**
     * sstyykidMapを取得します。
     *
     * @return sstyykidMap
     */
    public Map<Integer, Set<Long>> getSstyykidMap() {
        return sstyykidMap;
    }

    /**
     * sstyykidMapを設定します。
     *
     * @param sstyykidMap
     *            sstyykidMap
     */
    public void setSstyykidMap(Map<Integer, Set<Long>> sstyykidMap) {
        this.sstyykidMap = sstyykidMap;
    }
}
