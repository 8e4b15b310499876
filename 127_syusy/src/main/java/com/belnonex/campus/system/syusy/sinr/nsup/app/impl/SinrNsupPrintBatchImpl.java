/*
 * Supplies data to the job-offer count print batch. The abstract base takes the row total from
 * getListCount and the counted rows from findList, and both call SinrNsupDAO with the same
 * request.
 */
package com.belnonex.campus.system.syusy.sinr.nsup.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.syusy.common.app.impl.AbstractPrintSinroSuBatch;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;
import com.belnonex.campus.system.syusy.sinr.nsup.app.SinrNsupPrintBatch;
import com.belnonex.campus.system.syusy.sinr.nsup.dao.SinrNsupDAO;

import java.util.List;

/**
 * 内定者数一覧表の印刷バッチ実装クラス。<br>
 * 改頁条件と集計条件の組ごとに、男女別の内定者数を1行として帳票CSVに出力します。
 */
public class SinrNsupPrintBatchImpl extends AbstractPrintSinroSuBatch implements SinrNsupPrintBatch {

    /** 内定者数一覧表のDAO */
    private SinrNsupDAO sinrNsupDAO;

    @Override
    protected Long getListCount(PrintSinroRequest request) {
        return getSinrNsupDAO().getNaiteiSuListCount(request);
    }

    @Override
    protected List<PrintSinroResponse> findList(PrintSinroRequest request) {
        return getSinrNsupDAO().findNaiteiSuList(request);
    }

    public SinrNsupDAO getSinrNsupDAO() {
        return sinrNsupDAO;
    }

    @DAO
    public void setSinrNsupDAO(SinrNsupDAO sinrNsupDAO) {
        this.sinrNsupDAO = sinrNsupDAO;
    }
}
