/*
 * Serializable carrier for the per-asset update rows that the execute batch reads through
 * getUpdateRequestList; the batch accepts several rows with the same sisanId.
 */
package com.belnonex.campus.system.kanza.kanz.tnab.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 棚卸結果取込のバッチ実行用Bean
 */
public class KanzTnabExecuteRequest implements Serializable {

    private static final long serialVersionUID = -6170434583209176532L;

    /** 更新対象資産のリスト */
    private List<KanzTnabUpdateRequest> updateRequestList;

    public List<KanzTnabUpdateRequest> getUpdateRequestList() {
        return updateRequestList;
    }

    public void setUpdateRequestList(List<KanzTnabUpdateRequest> updateRequestList) {
        this.updateRequestList = updateRequestList;
    }
}
