/*
 * Serializable result bean that pairs one calculation-division code with the HZaikj entities
 * grouped under it; the findHojnZaikListResponse methods of HojnZkjuAppService and HojnZkjuDAO
 * return lists of these.
 */
package com.belnonex.campus.system.hojin.hojn.zkju.bean;

import com.belnonex.campus.domain.entity.HZaikj;

import java.io.Serializable;
import java.util.List;

/**
 * 在席者情報一覧画面結果オブジェクトを保持するためのレスポンス情報です。
 */
public class HojnZaikListResponse implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -1679397732058563299L;

    /**
     * 算定区分コード.
     */
    private String ksnptncd;

    /**
     * 商保当月在席者情報リスト.
     */
    private List<HZaikj> hzaikjList;

    /**
     * ksnptncdのゲッター.
     * 
     * @return ksnptncd
     */
    public String getKsnptncd() {
        return ksnptncd;
    }

    /**
     * ksnptncdのセッター.
     * 
     * @param ksnptncd ksnptncd
     */
    public void setKsnptncd(String ksnptncd) {
        this.ksnptncd = ksnptncd;
    }

    /**
     * hzaikjListのゲッター.
     * 
     * @return hzaikjList
     */
    public List<HZaikj> getHzaikjList() {
        // Returns the stored list itself, so changes made through it change this response; it is
        // null until the setter has been called.
        return hzaikjList;
    }

    /**
     * hzaikjListのセッター.
     * 
     * @param hzaikjList hzaikjList
     */
    public void setHzaikjList(List<HZaikj> hzaikjList) {
        this.hzaikjList = hzaikjList;
    }

}
