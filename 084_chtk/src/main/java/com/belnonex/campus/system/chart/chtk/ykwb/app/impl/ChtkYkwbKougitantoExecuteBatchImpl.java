/*
 * Register step for roles of this batch's kind; its targets are the lecture teachers returned by
 * the role-target DAO.
 */
package com.belnonex.campus.system.chart.chtk.ykwb.app.impl;

import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwbKougitantoExecuteBatch;
import com.belnonex.campus.system.chart.common.bean.ChtkYkwariTaisyoCheckResponse;

import java.util.List;

/**
 * {@link ChtkYkwbKougitantoExecuteBatch}の実装クラスです。
 * <p>
 * 講義担当教員を指導者役割の担当教員として登録します。
 */
public class ChtkYkwbKougitantoExecuteBatchImpl extends AbstractChtkYkwbExecuteBatch implements ChtkYkwbKougitantoExecuteBatch {

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<ChtkYkwariTaisyoCheckResponse> findTaisyoList() {
        // The query takes no argument, so every role of this kind gets the same target list.
        return getChtkYkwariDAO().findTaisyoKougiCheckList();
    }
}
