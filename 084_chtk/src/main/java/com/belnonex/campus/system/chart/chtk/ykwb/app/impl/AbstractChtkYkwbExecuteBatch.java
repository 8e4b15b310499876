package com.belnonex.campus.system.chart.chtk.ykwb.app.impl;

import com.belnonex.campus.domain.CSdykk;
import com.belnonex.campus.domain.CSdykkPK;
import com.belnonex.campus.domain.CSdykw;
import com.belnonex.campus.domain.chart.dao.CSdykkDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwriInfoExecuteBatch;
import com.belnonex.campus.system.chart.common.bean.ChtkYkwariTaisyoCheckResponse;
import com.belnonex.campus.system.chart.common.dao.ChtkYkwariDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 指導者役割区分ごとのCHTK役割データ一括更新バッチの基底クラスです。
 * <p>
 * 役割区分の対象となる教職員を取得し、指導者役割の担当教員として登録します。
 */
public abstract class AbstractChtkYkwbExecuteBatch extends AbstractBatch implements ChtkYkwriInfoExecuteBatch {

    /** CHTK 役割デフォルト設定一括更新データ */
    private CSdykw sdykw;

    /** 指導者役割担当教員DAO */
    private CSdykkDAO csdykkDAO;

    /** 役割対象者DAO */
    private ChtkYkwariDAO chtkYkwariDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_OFFLINE;
    }

    /**
     * 対象の教職員を担当教員として登録します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        List<CSdykk> csdykkList = new ArrayList<CSdykk>();
        for (ChtkYkwariTaisyoCheckResponse taisyo : findTaisyoList()) {
            csdykkList.add(new CSdykk(new CSdykkPK(getSdykw().getSdykwCd(), taisyo.getKyosyoid())));
        }
        getCsdykkDAO().createEntities(csdykkList);

        batchLogger.info(MessageManager.getMessage("chtkykwb.msg.create"), getSdykw().getSdykwCd(),
            getSdykw().getSdynamC(), csdykkList.size());
        return super.next();
    }

    /**
     * 役割区分の対象となる教職員を取得します。
     *
     * @return 対象の教職員リスト
     */
    protected abstract List<ChtkYkwariTaisyoCheckResponse> findTaisyoList();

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

    /**
     * @return 役割対象者DAO
     */
    public ChtkYkwariDAO getChtkYkwariDAO() {
        return chtkYkwariDAO;
    }

    /**
     * @param chtkYkwariDAO 役割対象者DAO
     */
    @DAO
    public void setChtkYkwariDAO(ChtkYkwariDAO chtkYkwariDAO) {
        this.chtkYkwariDAO = chtkYkwariDAO;
    }
}
