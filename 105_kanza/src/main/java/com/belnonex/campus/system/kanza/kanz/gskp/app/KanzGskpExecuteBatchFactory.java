package com.belnonex.campus.system.kanza.kanz.gskp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kanza.kanz.gskp.bean.KanzGskpRequest;

import java.util.List;

/**
 * 実行バッチインスタンス生成クラス
 */
public interface KanzGskpExecuteBatchFactory
{
    /**
     * 実行バッチリストを作成します。
     * 
     * @param request 処理条件
     * @return 実行バッチリスト
     */
    public List<Batch> createExecuteBatchList(KanzGskpRequest request);
}
