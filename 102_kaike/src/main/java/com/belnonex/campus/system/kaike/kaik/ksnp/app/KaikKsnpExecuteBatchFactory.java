package com.belnonex.campus.system.kaike.kaik.ksnp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.common.bean.KaikKsnComRequest;

import java.util.List;

/**
 * 科目別標準仕訳入力リストアプリ内のバッチを作成するインターフェース
 *
 */
public interface KaikKsnpExecuteBatchFactory {

    /**
     * バッチリストを作成する
     *
     * @param kaikKsnComRequest 科目別標準仕訳入力リスト共通リクエスト
     * @return <code>List&lt;Batch&gt;</code>
     */
    List<Batch> createExecuteBatchList(KaikKsnComRequest kaikKsnComRequest);
}
