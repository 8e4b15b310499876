/*
 * Reuses the name-list condition of KojinShimeiMultiHQLAppender but sets its default entity to the
 * aosjy.NSgnkh path instead of aosjy.
 */
package com.belnonex.campus.domain.sgnjy.common.dao.impl;

import com.belnonex.campus.domain.kojin.common.dao.impl.KojinShimeiMultiHQLAppender;

/**
 * 生徒Entity用HQL出力クラス(氏名 複数指定)
 * 
 */
public class AosjyShimeiMultiHQLAppender extends KojinShimeiMultiHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        return "aosjy.NSgnkh";
    }
}
