/*
 * Fallback batch for when no setti code is found: it writes one info line with the request's
 * sykeinen and syukeino to the batch log and moves on.
 */
package com.belnonex.campus.system.common.app.impl;

import com.belnonex.campus.domain.codes.request.FindGksykListRequest;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.common.app.GakkoDataDownloadLoggerBatch;

/**
 * バッチのログ出力だけをするバッチです。<br/>
 * 出力対象の学校データ送信一覧が無い場合に、検索条件と対象なしをバッチログに出力します。
 */
public class GakkoDataDownloadLoggerBatchImpl extends AbstractBatch implements GakkoDataDownloadLoggerBatch {

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 検索条件と対象なしのメッセージをバッチログに出力します。
     *
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // The cast relies on the application service having set a FindGksykListRequest as the
        // application request.
        FindGksykListRequest request = (FindGksykListRequest) getBatchRequest().getApplicationRequest();
        // The message text takes sykeinen and syukeino as its two arguments.
        batchLogger.info(MessageManager.getMessage("gakkodownload.msg.nodata"), request.getSykeinen(),
                request.getSyukeino());
        return next();
    }
}
