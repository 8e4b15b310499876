/*
 * Runs the flag update as one step. It reads the request from the batch request and counts the
 * registrations whose advance flag differs from the requested state. It then logs and records that
 * count, and lets the DAO rewrite the flag on the rows picked by the same filter. The DAO is
 * injected through the @DAO setter.
 */
package com.belnonex.campus.system.kyomu.risy.jtfb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kyomu.risy.jtfb.app.RisyJtfbExecuteBatch;
import com.belnonex.campus.system.kyomu.risy.jtfb.bean.RisyJtfbRequest;
import com.belnonex.campus.system.kyomu.risy.jtfb.dao.RisyJtfbDAO;

/**
 * 履修順序情報一括作成バッチの実装です。<br>
 * 条件に合う講義の履修のうち事前フラグが指定と異なるものを、指定の事前フラグ（ON/OFF）に更新します。
 */
public class RisyJtfbExecuteBatchImpl extends AbstractBatch implements RisyJtfbExecuteBatch {

    /** 履修順序情報一括作成DAO */
    private RisyJtfbDAO risyJtfbDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 履修の事前フラグを更新します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        RisyJtfbRequest request = (RisyJtfbRequest) getBatchRequest().getApplicationRequest();
        // The count is taken before the update because both queries share the filter "flag differs
        // from requested". Once the changed rows are written, they no longer match, so counting
        // afterwards would miss them.
        Integer count = getRisyJtfbDAO().countRisyJtfbList(request);
        outputCountLog(count);
        getRisyJtfbDAO().updateJizenflg(request);
        // The pre-update count is recorded as the processed count, so it equals the number shown
        // in the log line below.
        countUp(count.intValue());

        batchLogger.info("履修の事前フラグを更新しました[更新件数=%s]", count);
        return super.next();
    }

    public RisyJtfbDAO getRisyJtfbDAO() {
        return risyJtfbDAO;
    }

    @DAO
    public void setRisyJtfbDAO(RisyJtfbDAO risyJtfbDAO) {
        this.risyJtfbDAO = risyJtfbDAO;
    }
}
