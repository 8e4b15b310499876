/*
 * Writes one info line to the batch log that names the admission year and every targeted system
 * entry, then continues with next(). The year and the list are supplied through the setters before
 * execute. The list starts empty, so if it is never set only the year is logged.
 */
package com.belnonex.campus.system.nyusi.sikn.khyb.app.impl;

import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.nyusi.sikn.khyb.app.SiknKhybLoggerBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * 成績登録のログバッチです。入試年度と登録対象の入試系統所属の一覧をバッチログに出力します。
 */
public class SiknKhybLoggerBatchImpl extends AbstractBatch implements SiknKhybLoggerBatch {

    /** 入試年度 */
    private Integer nyusinen;

    /** 入試系統所属リスト */
    private List<NNyksy> nyksyList = new ArrayList<NNyksy>();

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 入試年度と入試系統所属(入試制度/学部/学科/試験区分)をバッチログに出力します。
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        // Format is the year, a colon, then a space and system/faculty/department/category for
        // each entry. For example, two entries give "Y: A/B/C/D E/F/G/H". A null year prints as
        // "null".
        StringBuilder output = new StringBuilder().append(nyusinen).append(':');
        for (NNyksy nyksy : nyksyList) {
            NNyksyPK pk = nyksy.getComp_id();
            output.append(' ').append(pk.getNyusedcd()).append('/').append(pk.getNyugabcd()).append('/')
                    .append(pk.getNyugakcd()).append('/').append(pk.getSikenkn());
        }
        // The whole line is built first, so the list appears as one log record.
        batchLogger.info(output.toString());
        return next();
    }

    /**
     * {@inheritDoc}
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * {@inheritDoc}
     */
    public void setNyksyList(List<NNyksy> nyksyList) {
        // execute iterates this list, so it must not be null.
        this.nyksyList = nyksyList;
    }
}
