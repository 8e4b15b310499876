package com.belnonex.campus.system.kaike.geji.knzp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.geji.knzp.bean.GejiKnzpRequest;

import java.util.List;

/**
 * KBC月次・ＡＲ／ＡＰ月次・貸借（現金以外）月次の印刷バッチファクトリー。
 *
 */
public interface GejiKnzpExecuteBatchFactory {

    /**
     * KBC月次・ＡＲ／ＡＰ月次・貸借（現金以外）月次の印刷バッチリストを生成します。
     *
     * @param request リクエスト。
     * @return 印刷バッチリスト。
     */
    List<Batch> createExecuteBatchList(GejiKnzpRequest request);
}
