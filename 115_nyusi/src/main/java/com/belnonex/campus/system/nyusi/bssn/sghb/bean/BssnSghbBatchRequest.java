/*
 * Carries the screen's search condition and the rows found with it to the batch in one
 * serializable object. The batch reads the mode from the condition and processes each listed row.
 */
package com.belnonex.campus.system.nyusi.bssn.sghb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 入試バッチ実行画面からバッチに渡されるリクエスト。<br>
 * 検索条件と、その条件で検索した処理対象のリストを持ちます。
 */
public class BssnSghbBatchRequest implements Serializable {

    /** <code>serialVersionUID</code>フィールド。 */
    private static final long serialVersionUID = 5402183562311770954L;

    /** 検索条件。 */
    private BssnSghbRequest bssnSghbRequest;

    /** 処理対象リスト。 */
    private List<BssnSghbResponse> bssnSghbResponseList;

    /**
     * 検索条件を返す。
     * @return 検索条件
     */
    public BssnSghbRequest getBssnSghbRequest() {
        return bssnSghbRequest;
    }

    /**
     * 検索条件を設定する。
     * @param bssnSghbRequest 検索条件
     */
    public void setBssnSghbRequest(BssnSghbRequest bssnSghbRequest) {
        this.bssnSghbRequest = bssnSghbRequest;
    }

    /**
     * 処理対象リストを返す。
     * @return 処理対象リスト
     */
    public List<BssnSghbResponse> getBssnSghbResponseList() {
        return bssnSghbResponseList;
    }

    /**
     * 処理対象リストを設定する。
     * @param bssnSghbResponseList 処理対象リスト
     */
    public void setBssnSghbResponseList(List<BssnSghbResponse> bssnSghbResponseList) {
        // The list reference is kept as passed, so later changes the caller makes to the list are
        // seen by the batch.
        this.bssnSghbResponseList = bssnSghbResponseList;
    }
}
