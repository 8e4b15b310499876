/*
 * Serializable carrier for the bulk raise batch, holding the target rows (each with its new
 * JSyoky) that KojnTesbExecuteBatchImpl reads and requires to be non-null.
 */
package com.belnonex.campus.system.jkcmn.kojn.tesb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 定期昇給一括処理対象の更新リクエスト
 */
public class KojnTesbUpdateRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -1413342782188147547L;

    /** 処理対象教員リスト */
    private List<KojnTesbResponse> kojnTesbResponseList;

    /**
     * 処理対象教員リストを取得します。
     * @return 処理対象教員リスト
     */
    public List<KojnTesbResponse> getKojnTesbResponseList() {
        return kojnTesbResponseList;
    }

    /**
     * 処理対象教員リストを設定します。
     * @param kojnTesbResponseList 処理対象教員リスト
     */
    public void setKojnTesbResponseList(List<KojnTesbResponse> kojnTesbResponseList) {
        this.kojnTesbResponseList = kojnTesbResponseList;
    }
}
