/*
 * Register step for roles of this batch's kind; its targets are the students' main supervisor
 * teachers returned by the role-target DAO.
 */
package com.belnonex.campus.system.chart.chtk.ykwb.app.impl;

import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwbSyushidokyoinExecuteBatch;
import com.belnonex.campus.system.chart.common.bean.ChtkYkwariTaisyoCheckResponse;

import java.util.List;

/**
 * {@link ChtkYkwbSyushidokyoinExecuteBatch}の実装クラスです。
 * <p>
 * 学生の主指導教員を指導者役割の担当教員として登録します。
 */
public class ChtkYkwbSyushidokyoinExecuteBatchImpl extends AbstractChtkYkwbExecuteBatch implements ChtkYkwbSyushidokyoinExecuteBatch {

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<ChtkYkwariTaisyoCheckResponse> findTaisyoList() {
        // The query takes no argument, so every role of this kind gets the same target list.
        return getChtkYkwariDAO().findTaisyoSyushidoCheckList();
    }
}
