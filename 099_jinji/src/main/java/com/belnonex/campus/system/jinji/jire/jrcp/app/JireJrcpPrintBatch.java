package com.belnonex.campus.system.jinji.jire.jrcp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 事故報告書印刷バッチ処理のインタフェース
 *
 */
public interface JireJrcpPrintBatch extends Batch {

    /**
     * 事苦報告書作成(一括)一覧画面で選択した部署コードを設定する。
     *
     * @param bunsyocd 提出部署コード
     */
    public void setBunsyocd(String bunsyocd);
}
