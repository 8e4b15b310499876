package com.belnonex.campus.system.nyusi.dncn.cstb.app;

import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.frameworkx.batch.Batch;

import java.util.List;

/**
 * <pre>
 * センター成績登録処理のDncnCstbExecuteBatch(バッチ)をリストで作成するファクトリーインターフェイスです。
 * </pre>
 */
public interface DncnCstbExecuteBatchFactory {

    /**
     * バッチ作成者はこのメソッドを実装し、センター成績リレーションのリストからDncnCstbExecuteBatchのリストを返します。
     * @param cesstList センター成績リレーション
     * 
     * @return DncnCstbExecuteBatchのバッチリスト
     */
    List<Batch> createExecuteBatchList(List<NCesst> cesstList);
}
