package com.belnonex.campus.system.chart.chtk.ykwb.app.impl;

import com.belnonex.campus.domain.CSdykw;
import com.belnonex.campus.domain.chart.dao.CSdykkDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwbDeleteBatch;

/**
 * {@link ChtkYkwbDeleteBatch}の実装クラスです。
 * <p>
 * 指導者役割の担当教員をすべて削除します。
 */
public class ChtkYkwbDeleteBatchImpl extends AbstractBatch implements ChtkYkwbDeleteBatch {

    /** CHTK 役割デフォルト設定一括更新データ */
    private CSdykw sdykw;

    /** 指導者役割担当教員DAO */
    private CSdykkDAO csdykkDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_OFFLINE;
    }

    /**
     * 指導者役割の担当教員を削除します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        getCsdykkDAO().deleteBySdykwCd(getSdykw().getSdykwCd());
        batchLogger.info(MessageManager.getMessage("chtkykwb.msg.delete"), getSdykw().getSdykwCd(),
            getSdykw().getSdynamC());
        return super.next();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSdykw(CSdykw csdykw) {
        this.sdykw = csdykw;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CSdykw getSdykw() {
        return sdykw;
    }

    /**
     * @return 指導者役割担当教員DAO
     */
    public CSdykkDAO getCsdykkDAO() {
        return csdykkDAO;
    }

    /**
     * @param csdykkDAO 指導者役割担当教員DAO
     */
    @DAO
    public void setCsdykkDAO(CSdykkDAO csdykkDAO) {
        this.csdykkDAO = csdykkDAO;
    }
}
