/*
 * Fills the two hooks of AbstractPrintSinroSuBatch for the 就職者数一覧表: getListCount and findList both
 * take the request and go to the injected SinrSsupDAO, so that DAO must be set before either is
 * called.
 */
package com.belnonex.campus.system.syusy.sinr.ssup.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.syusy.common.app.impl.AbstractPrintSinroSuBatch;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;
import com.belnonex.campus.system.syusy.sinr.ssup.app.SinrSsupPrintBatch;
import com.belnonex.campus.system.syusy.sinr.ssup.dao.SinrSsupDAO;

import java.util.List;

/**
 * 就職者数一覧表の印刷バッチ実装クラス。<br>
 * 改頁条件と集計条件の組ごとに、男女別の就職者数を1行として帳票CSVに出力します。
 */
public class SinrSsupPrintBatchImpl extends AbstractPrintSinroSuBatch implements SinrSsupPrintBatch {

    /** 就職者数一覧表のDAO */
    private SinrSsupDAO sinrSsupDAO;

    @Override
    protected Long getListCount(PrintSinroRequest request) {
        // The same DAO count that the screen shows through the application service.
        return getSinrSsupDAO().getSyusyokuSuListCount(request);
    }

    @Override
    protected List<PrintSinroResponse> findList(PrintSinroRequest request) {
        // Each response in the list becomes one CSV line in the base batch.
        return getSinrSsupDAO().findSyusyokuSuList(request);
    }

    public SinrSsupDAO getSinrSsupDAO() {
        return sinrSsupDAO;
    }

    @DAO
    public void setSinrSsupDAO(SinrSsupDAO sinrSsupDAO) {
        this.sinrSsupDAO = sinrSsupDAO;
    }
}
