/*
 * Register step for roles of this batch's kind; its targets are the staff in charge of
 * extracurricular activities returned by the role-target DAO.
 */
package com.belnonex.campus.system.chart.chtk.ykwb.app.impl;

import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwbKagaikatsudoExecuteBatch;
import com.belnonex.campus.system.chart.common.bean.ChtkYkwariTaisyoCheckResponse;

import java.util.List;

/**
 * {@link ChtkYkwbKagaikatsudoExecuteBatch}の実装クラスです。
 * <p>
 * 課外活動の担当教職員を指導者役割の担当教員として登録します。
 */
public class ChtkYkwbKagaikatsudoExecuteBatchImpl extends AbstractChtkYkwbExecuteBatch implements ChtkYkwbKagaikatsudoExecuteBatch {

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<ChtkYkwariTaisyoCheckResponse> findTaisyoList() {
        // The query takes no argument, so every role of this kind gets the same target list.
        return getChtkYkwariDAO().findTaisyoKagaiCheckList();
    }
}
