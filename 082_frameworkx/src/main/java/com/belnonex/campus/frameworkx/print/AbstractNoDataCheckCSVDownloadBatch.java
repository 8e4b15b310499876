/*
 * Ends a CSV download batch as a user error when no CSV file was written, and otherwise defers to
 * the parent's normal end processing.
 */
package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.batch.BatchState;

/**
 * CSVダウンロードバッチのうち、出力データが無くCSVファイルを作成しなかった実行を
 * 帳票バッチやダウンロードバッチの汎用実装と同じくユーザーエラーで終了させる共通処理です。
 */
public abstract class AbstractNoDataCheckCSVDownloadBatch extends AbstractCSVDownloadBatch {

    /**
     * {@inheritDoc}<br>
     * CSVファイルが作成されていない場合は「検索条件に該当するデータが存在しません。」で終了します。
     */
    @Override
    protected BatchResult endProcess() {
        if (!getCSVFile().exists()) {
            batchLogger.error("検索条件に該当するデータが存在しません。");
            return new BatchResult(BatchState.USERERROR, "検索条件に該当するデータが存在しません。");
        }
        // Reached only when the file exists, so the parent finishes the run as usual.
        return super.endProcess();
    }
}
