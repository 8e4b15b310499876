package com.belnonex.campus.system.kaike.yosn.ybhu.bean;

import com.belnonex.campus.domain.entity.HYosan;

import java.io.Serializable;
import java.util.List;

/**
 * [概要]<br>
 * 予備費更新 検索結果レスポンス
 */
public class YosnYbhuFindResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 予算 */
    private HYosan hyosan;
    /** 予備費情報リスト */
    private List<YosnYbhuResponse> responseList;

    /**
     * 予算を取得する。
     *
     * @return 予算
     */
    public HYosan getHyosan() {
        return hyosan;
    }

    /**
     * 予算を設定する。
     *
     * @param hyosan 予算
     */
    public void setHyosan(HYosan hyosan) {
        this.hyosan = hyosan;
    }

    /**
     * 予備費情報リストを取得する。
     *
     * @return 予備費情報リスト
     */
    public List<YosnYbhuResponse> getResponseList() {
        return responseList;
    }

    /**
     * 予備費情報リストを設定する。
     *
     * @param responseList 予備費情報リスト
     */
    public void setResponseList(List<YosnYbhuResponse> responseList) {
        this.responseList = responseList;
    }
}
