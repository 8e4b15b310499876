package com.belnonex.campus.system.gakno.gkno.syjr.bean;

import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozListResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 就学照会／徴収詳細Response
 */
public class GknoSyjrCyosyResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 848551708574611180L;

    /** 個人口座 */
    private FindHKjkozListResponse kjkoz;

    /** 学校口座 */
    private HGkkoz gkkoz;

    /** 徴収詳細明細リスト */
    private List<GknoSyjrCyosyDetailResponse> detailList;

    /**
     * 個人口座
     * 
     * @return kjkoz 個人口座
     */
    public FindHKjkozListResponse getKjkoz() {
        return kjkoz;
    }

    /**
     * 個人口座
     * 
     * @param kjkoz 個人口座
     */
    public void setKjkoz(FindHKjkozListResponse kjkoz) {
        this.kjkoz = kjkoz;
    }

    /**
     * 学校口座
     * 
     * @return gkkoz 学校口座
     */
    public HGkkoz getGkkoz() {
        return gkkoz;
    }

    /**
     * 学校口座
     * 
     * @param gkkoz 学校口座
     */
    public void setGkkoz(HGkkoz gkkoz) {
        this.gkkoz = gkkoz;
    }

    /**
     * 徴収詳細明細リスト
     * 
     * @return detailList 徴収詳細明細リスト
     */
    public List<GknoSyjrCyosyDetailResponse> getDetailList() {
        return detailList;
    }

    /**
     * 徴収詳細明細リスト
     * 
     * @param detailList 徴収詳細明細リスト
     */
    public void setDetailList(List<GknoSyjrCyosyDetailResponse> detailList) {
        this.detailList = detailList;
    }
}
