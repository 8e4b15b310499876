/*
 * First link of a numbering chain: it writes the screen's search conditions and the chosen
 * numbering mode to the batch log and changes no data. It reads the same application request that
 * the numbering batches receive later in the chain.
 */
package com.belnonex.campus.system.nyusi.sign.jfbb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.nyusi.sign.jfbb.app.SignJfbbLoggerBatch;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbExcuteRequest;
import org.apache.commons.lang.StringUtils;

/**
 * 受験番号採番ログバッチ.
 * 画面で指定した付番の条件(入試年度・入試形態・入試制度・学部・学科・採番モード)をバッチログに出力します。
 */
public class SignJfbbLoggerBatchImpl extends AbstractBatch implements SignJfbbLoggerBatch {

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 付番の条件をバッチログに出力します。
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        SignJfbbExcuteRequest request = (SignJfbbExcuteRequest) getBatchRequest().getApplicationRequest();
        // Null conditions are logged as empty text. Any mode other than RE_NUMBERING, including
        // null, is logged as next numbering.
        batchLogger.info(MessageManager.getMessage("signjfbb.msg.condition"),
                request.getFindNyusinen() == null ? "" : request.getFindNyusinen().toString(),
                StringUtils.defaultString(request.getFindGrpnamR()), StringUtils.defaultString(request.getFindSednamR()),
                StringUtils.defaultString(request.getFindNyugabcd()), StringUtils.defaultString(request.getFindNyugakcd()),
                MessageManager.getMessage(SignJfbbExcuteRequest.NUMBERING_MODE.RE_NUMBERING.equals(request.getNumberingMode())
                        ? "signjfbb.radio.newfuban" : "signjfbb.radio.nextfuban"));
        return next();
    }
}
