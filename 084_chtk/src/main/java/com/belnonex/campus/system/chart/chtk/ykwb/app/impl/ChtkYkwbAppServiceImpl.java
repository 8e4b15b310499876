/*
 * Starts the offline job that rebuilds the assigned teachers of every leader role marked for
 * automatic update. It reads those roles, has the factory turn them into a delete-then-register
 * pair for each role, adds the pairs to one chain, starts the chain through the batch manager, and
 * returns the status record of the started batch.
 */
package com.belnonex.campus.system.chart.chtk.ykwb.app.impl;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.CSdykw;
import com.belnonex.campus.domain.chart.dao.CSdykwDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwbAppService;
import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwbExecuteBatchFactory;

import java.util.List;

/**
 * {@link ChtkYkwbAppService}の実装クラスです。
 * <p>
 * 自動更新が指定された指導者役割ごとに、担当教員を削除して役割の対象者で作り直すバッチを
 * チェインにして実行します。
 */
public class ChtkYkwbAppServiceImpl extends AbstractBatchApplicationService implements ChtkYkwbAppService {

    /** 執行バッチファクトリ */
    private ChtkYkwbExecuteBatchFactory executeBatchFactory;

    /** 指導者役割DAO */
    private CSdykwDAO csdykwDAO;

    /**
     * {@inheritDoc}
     *
     * @throws IllegalArgumentException 自動更新の指導者役割がない場合
     */
    @Override
    public Batst executeChtkYkwbBatch() {

        // 自動更新が指定された指導者役割
        List<CSdykw> csdykwList = getCsdykwDAO().findYakuwariListByAutoFlgOn();
        // If no role is marked for automatic update, the call stops here with the declared
        // IllegalArgumentException carrying the no-data message, and no chain is built.
        Assert.isFalse(csdykwList.isEmpty(), MessageManager.getMessage("chtkykwb.msg.nodata"));

        // The chain's title comes from the user's environment settings, with the execute message
        // as the last argument, and the chain is tagged offline like its batches.
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
            "menuTitle", MessageManager.getMessage("chtkykwb.msg.execute")), KubunCommon.BATCHTYPE_OFFLINE);
        for (Batch batch : getExecuteBatchFactory().createExecuteBatchList(csdykwList)) {
            // Batches are added in the factory's order, so each role's delete batch stays just
            // ahead of its register batch.
            batchChain.add(batch);
        }

        // The manager returns the new batch's ID, which is then used to fetch that batch's status
        // row for the caller.
        Long batchId = getBatchManager().execute(batchChain, new BatchRequest());
        return getBatchManager().findUniqueBatstByBatchId(batchId);
    }

    /**
     * 執行バッチファクトリを取得します。
     *
     * @return 執行バッチファクトリ
     */
    public ChtkYkwbExecuteBatchFactory getExecuteBatchFactory() {
        return executeBatchFactory;
    }

    /**
     * 執行バッチファクトリを設定します。
     *
     * @param executeBatchFactory 執行バッチファクトリ
     */
    @ApplicationService
    public void setExecuteBatchFactory(ChtkYkwbExecuteBatchFactory executeBatchFactory) {
        this.executeBatchFactory = executeBatchFactory;
    }

    /**
     * 指導者役割DAOを取得します。
     *
     * @return 指導者役割DAO
     */
    public CSdykwDAO getCsdykwDAO() {
        return csdykwDAO;
    }

    /**
     * 指導者役割DAOを設定します。
     *
     * @param csdykwDAO 指導者役割DAO
     */
    @DAO
    public void setCsdykwDAO(CSdykwDAO csdykwDAO) {
        this.csdykwDAO = csdykwDAO;
    }
}
