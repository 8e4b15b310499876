package com.belnonex.campus.system.jikan.sist.syku.bean;

import com.belnonex.campus.system.jikan.sist.common.bean.SisetuYoyakuSearchJknRequest;

import java.util.List;

/**
 * 予約情報検索の入力を保持する。
 *
 */
public class SistSykuFindRequest extends SisetuYoyakuSearchJknRequest {
    /** serialVersionUID */
    private static final long serialVersionUID = -3456183568903377630L;
    
    /** 所有権限のある施設コード */
    private String[] kengenSisetucds = new String[0];

    /** 段取スケジュールID */
    private List<String> sstyykidList;

    /**
     * 所有権限のある施設コード
     *
     * @return the kengenSisetucds
     */
    public String[] getKengenSisetucds() {
        // A null passed to the setter is not returned. Callers always get an array, empty when
        // nothing was set, so they can loop without a null check.
        if (kengenSisetucds == null) {
            return new String[0];
        }
        return kengenSisetucds;
    }

    /**
     * @param kengenSisetucds the kengenSisetucds to set
     */
    public void setKengenSisetucds(String[] kengenSisetucds) {
        this.kengenSisetucds = kengenSisetucds;
    }

    /**
     * 段取スケジュールリスト
     *
     * @return the sstyykidList
     */
    public List<String> getSstyykidList() {
        // This may be null. Unlike kengenSisetucds there is no empty default.
        return sstyykidList;
    }

    /**
     * @param sstyykidList the sstyykidList to set
     */
    public void setSstyykidList(List<String> sstyykidList) {
        this.sstyykidList = sstyykidList;
    }
}
