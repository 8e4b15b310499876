/*
 * Register step for roles of this batch's kind; its targets are the students' sub-supervisor
 * teachers returned by the role-target DAO.
 */
package com.belnonex.campus.system.chart.chtk.ykwb.app.impl;

import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwbFukushidokyoinExecuteBatch;
import com.belnonex.campus.system.chart.common.bean.ChtkYkwariTaisyoCheckResponse;

import java.util.List;

/**
 * {@link ChtkYkwbFukushidokyoinExecuteBatch}の実装クラスです。
 * <p>
 * 学生の副指導教員を指導者役割の担当教員として登録します。
 */
public class ChtkYkwbFukushidokyoinExecuteBatchImpl extends AbstractChtkYkwbExecuteBatch implements ChtkYkwbFukushidokyoinExecuteBatch {

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<ChtkYkwariTaisyoCheckResponse> findTaisyoList() {
        // The query takes no argument, so every role of this kind gets the same target list.
        return getChtkYkwariDAO().findTaisyoFukushidoCheckList();
    }
}
