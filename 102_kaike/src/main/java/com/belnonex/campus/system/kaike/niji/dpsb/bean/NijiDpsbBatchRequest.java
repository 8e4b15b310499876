/*
 * Serializable carrier for the slips chosen for bulk deletion. Its element type is the same bean
 * the slip search returns, so search results can be put here without conversion.
 */
package com.belnonex.campus.system.kaike.niji.dpsb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * [概要]<br>
 * 伝票一括削除 バッチリクエスト
 */
public class NijiDpsbBatchRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 伝票リスト */
    private List<NijiDpsbDenpyoResponse> denpyoList;

    /**
     * 伝票リストを取得する。
     *
     * @return 伝票リスト
     */
    public List<NijiDpsbDenpyoResponse> getDenpyoList() {
        return denpyoList;
    }

    /**
     * 伝票リストを設定する。
     *
     * @param denpyoList 伝票リスト
     */
    public void setDenpyoList(List<NijiDpsbDenpyoResponse> denpyoList) {
        this.denpyoList = denpyoList;
    }
}
