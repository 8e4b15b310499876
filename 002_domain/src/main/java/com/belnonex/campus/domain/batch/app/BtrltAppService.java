package com.belnonex.campus.domain.batch.app;

import com.belnonex.campus.domain.Btrlt;

import java.util.List;

/**
 *
 * BtrltAppService: バッチ履歴サービスクラスインタフェース
 *
 */
public interface BtrltAppService {

    /**
     *
     * バッチIDに該当するデータを取得するメソッド
     *
     * @param batchId
     *            バッチID
     *
     * @return result 実行結果
     * @throws IllegalArgumentException
     *             基アプリケーションサービスのIllegalArgumentExceptionを参照
     *
     */
    List<Btrlt> findBtrltList(Long batchId) throws IllegalArgumentException;

}
