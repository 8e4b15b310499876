/*
 * Base for the batches that rewrite one leader role's assigned teachers. It holds the role those
 * batches act on and the DAO for the role's assigned-teacher rows, and subclasses read both in
 * execute. The role must be set before execute runs; the batch factory sets it right after it
 * obtains each batch.
 */
package com.belnonex.campus.system.chart.chtk.ykwb.app.impl;

import com.belnonex.campus.domain.CSdykw;
import com.belnonex.campus.domain.chart.dao.CSdykkDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwriInfoExecuteBatch;

/**
 * CHTK役割データ一括更新バッチ(登録・削除)の基底クラスです。
 * <p>
 * 対象の役割デフォルト設定と、指導者役割担当教員DAOを保持します。
 */
public abstract class AbstractChtkYkwbBatch extends AbstractBatch implements ChtkYkwriInfoExecuteBatch {

    /** CHTK 役割デフォルト設定一括更新データ */
    private CSdykw sdykw;

    /** 指導者役割担当教員DAO */
    private CSdykkDAO csdykkDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        // None of the subclasses here override this, so every one of them reports the offline
        // batch type.
        return KubunCommon.BATCHTYPE_OFFLINE;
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
