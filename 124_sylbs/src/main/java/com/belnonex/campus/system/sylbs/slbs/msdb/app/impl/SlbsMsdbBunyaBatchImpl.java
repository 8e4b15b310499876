/*
 * Deletes each selected field from the field master and logs each deletion, making one call to the
 * field service per target. It copies the curriculum code and the four field-code values from the
 * target into a fresh bean for the service. The batch reports itself as an online batch type.
 */
package com.belnonex.campus.system.sylbs.slbs.msdb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.app.SBunyaAppService;
import com.belnonex.campus.domain.syllabus.bean.BunyaBean;
import com.belnonex.campus.system.sylbs.common.bean.BunyaTargetBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.sylbs.slbs.msdb.app.SlbsMsdbBunyaBatch;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.BunyaBatchRequest;

/**
 * {@link SlbsMsdbBunyaBatch}の実装クラスです。
 * <p>
 * 対象の分野を分野マスタから削除します。
 */
public class SlbsMsdbBunyaBatchImpl extends AbstractBatch implements SlbsMsdbBunyaBatch {

    /** 分野サービス */
    private SBunyaAppService sBunyaAppService;

    /** {@inheritDoc} */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /** {@inheritDoc} */
    @Override
    public BatchResult execute() {
        BunyaBatchRequest request = (BunyaBatchRequest) getBatchRequest().getApplicationRequest();
        // Targets are deleted in list order. If a delete throws, the loop stops, later targets are
        // not deleted and endProcess is not reached.
        for (BunyaTargetBean target : request.getTargets()) {
            // A new bean for each target keeps one target's codes from carrying over into the next
            // delete.
            BunyaBean bean = new BunyaBean();
            bean.setCrclumcd(target.getCrclumcd());
            bean.setBunyacd1(target.getBunyacd1());
            bean.setBunyacd2(target.getBunyacd2());
            bean.setBunyacd3(target.getBunyacd3());
            bean.setBunyacd(target.getBunyacd());
            getSBunyaAppService().deleteBunya(bean);
            // The log shows only the curriculum and the full field code, not the three separate
            // code parts that were also passed.
            batchLogger.info("分野を削除しました[カリキュラム=%s, 分野コード=%s]", target.getCrclumcd(), target.getBunyacd());
        }
        return endProcess();
    }

    /**
     * @return 分野サービス
     */
    public SBunyaAppService getSBunyaAppService() {
        return sBunyaAppService;
    }

    /**
     * @param sBunyaAppService 分野サービス
     */
    @ApplicationService
    public void setSBunyaAppService(SBunyaAppService sBunyaAppService) {
        this.sBunyaAppService = sBunyaAppService;
    }
}
