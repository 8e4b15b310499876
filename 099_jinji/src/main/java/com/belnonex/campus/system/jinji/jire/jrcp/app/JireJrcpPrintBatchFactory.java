package com.belnonex.campus.system.jinji.jire.jrcp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpRequest;

import java.util.List;

/**
 * 事故報告書印刷バッチファクトリーのインターフェースです。
 *
 */
public interface JireJrcpPrintBatchFactory {

    /**
     * バッチのリストを作成する
     *
     * @param jireJrcpRequest 事請報告書作成(一括)一覧画面入力
     * @return バッチリスト(検索された部署数件を含む Batch の List)
     */
    List<Batch> createPrintBatchList(JireJrcpRequest jireJrcpRequest);
}
