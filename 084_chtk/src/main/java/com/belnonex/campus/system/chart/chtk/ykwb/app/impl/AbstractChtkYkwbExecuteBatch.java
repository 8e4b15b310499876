/*
 * Template for the register step of one role. execute asks the subclass for its target staff
 * through findTaisyoList, turns each target into an assigned-teacher row keyed by the role code
 * and the staff ID, stores all the rows in one call, and logs the count.
 */
package com.belnonex.campus.system.chart.chtk.ykwb.app.impl;

import com.belnonex.campus.domain.CSdykk;
import com.belnonex.campus.domain.CSdykkPK;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.chart.common.bean.ChtkYkwariTaisyoCheckResponse;
import com.belnonex.campus.system.chart.common.dao.ChtkYkwariDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 指導者役割区分ごとのCHTK役割データ一括更新バッチの基底クラスです。
 * <p>
 * 役割区分の対象となる教職員を取得し、指導者役割の担当教員として登録します。
 */
public abstract class AbstractChtkYkwbExecuteBatch extends AbstractChtkYkwbBatch {

    /** 役割対象者DAO */
    private ChtkYkwariDAO chtkYkwariDAO;

    /**
     * 対象の教職員を担当教員として登録します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        List<CSdykk> csdykkList = new ArrayList<CSdykk>();
        for (ChtkYkwariTaisyoCheckResponse taisyo : findTaisyoList()) {
            // Each target gives one new row whose key pairs the current role's code with the staff
            // ID. An empty target list stores nothing but still logs a count of 0.
            csdykkList.add(new CSdykk(new CSdykkPK(getSdykw().getSdykwCd(), taisyo.getKyosyoid())));
        }
        // The factory adds the delete batch for the same role just ahead of this one in the chain,
        // so these rows are inserted after that role's old rows are gone.
        getCsdykkDAO().createEntities(csdykkList);

        batchLogger.info(MessageManager.getMessage("chtkykwb.msg.create"), getSdykw().getSdykwCd(),
            getSdykw().getSdynamC(), csdykkList.size());
        // The result of the base class's next is returned as this step's result.
        return super.next();
    }

    /**
     * 役割区分の対象となる教職員を取得します。
     *
     * @return 対象の教職員リスト
     */
    protected abstract List<ChtkYkwariTaisyoCheckResponse> findTaisyoList();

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
