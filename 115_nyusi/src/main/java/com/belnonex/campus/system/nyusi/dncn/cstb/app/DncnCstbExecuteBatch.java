package com.belnonex.campus.system.nyusi.dncn.cstb.app;

import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <pre>
 * [入試システム]センター成績登録処理の各センター成績ごとに行う実処理をまとめたバッチ処理インターフェイスです。
 * </pre>
 * @see com.belnonex.campus.frameworkx.batch.Batch
 */
public interface DncnCstbExecuteBatch extends Batch {

    /**
     * バッチ処理の引数として対象とするセンター成績を設定します。
     * @param cesst センター成績
     */
    void setCesst(NCesst cesst);
}
