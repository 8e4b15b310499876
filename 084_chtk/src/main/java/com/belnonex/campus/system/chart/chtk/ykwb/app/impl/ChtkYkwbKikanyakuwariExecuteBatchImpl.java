/*
 * Register step for roles of this batch's kind; its targets are the staff who hold the role's
 * institutional role code.
 */
package com.belnonex.campus.system.chart.chtk.ykwb.app.impl;

import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwbKikanyakuwariExecuteBatch;
import com.belnonex.campus.system.chart.common.bean.ChtkYkwariTaisyoCheckResponse;

import java.util.List;

/**
 * {@link ChtkYkwbKikanyakuwariExecuteBatch}の実装クラスです。
 * <p>
 * 役割コードの機関役割を持つ教職員を指導者役割の担当教員として登録します。
 */
public class ChtkYkwbKikanyakuwariExecuteBatchImpl extends AbstractChtkYkwbExecuteBatch implements ChtkYkwbKikanyakuwariExecuteBatch {

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<ChtkYkwariTaisyoCheckResponse> findTaisyoList() {
        // The role's own role code is passed in, so two roles of this kind can get different
        // target lists.
        return getChtkYkwariDAO().findTaisyoKikanCheckList(getSdykw().getYakuwacd());
    }
}
