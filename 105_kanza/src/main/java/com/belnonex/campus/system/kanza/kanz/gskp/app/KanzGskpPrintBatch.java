package com.belnonex.campus.system.kanza.kanz.gskp.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 月別減価償却一覧表印刷バッチインターフェース
 */
public interface KanzGskpPrintBatch extends Batch
{
    /**
     * 部門情報を設定します。
     * 
     * @param bmnlvlInfo 部門情報
     */
    public void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);
}
