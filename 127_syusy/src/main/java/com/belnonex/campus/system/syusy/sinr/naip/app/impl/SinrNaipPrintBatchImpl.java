/*
 * Supplies data to the job-offer list print batch. The abstract base takes the row total from
 * getListCount and the rows from findList, and both call SinrNaipDAO with the same request, so the
 * total and the rows follow the same conditions.
 */
package com.belnonex.campus.system.syusy.sinr.naip.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.syusy.common.app.impl.AbstractPrintSinroListBatch;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;
import com.belnonex.campus.system.syusy.sinr.naip.app.SinrNaipPrintBatch;
import com.belnonex.campus.system.syusy.sinr.naip.dao.SinrNaipDAO;

import java.util.List;

/**
 * 内定者一覧表の印刷バッチ実装クラス。<br>
 * 内定・決定の進路ごとに1行を帳票CSVに出力します。
 */
public class SinrNaipPrintBatchImpl extends AbstractPrintSinroListBatch implements SinrNaipPrintBatch {

    /** 内定者一覧表のDAO */
    private SinrNaipDAO sinrNaipDAO;

    @Override
    protected Long getListCount(PrintSinroRequest request) {
        return getSinrNaipDAO().getNaiteiListCount(request);
    }

    @Override
    protected List<PrintSinroResponse> findList(PrintSinroRequest request) {
        return getSinrNaipDAO().findNaiteiList(request);
    }

    public SinrNaipDAO getSinrNaipDAO() {
        return sinrNaipDAO;
    }

    @DAO
    public void setSinrNaipDAO(SinrNaipDAO sinrNaipDAO) {
        this.sinrNaipDAO = sinrNaipDAO;
    }
}
