/*
 * Plugs the employee-roster DAO into the shared progress-list print batch. The base class runs the
 * batch, and this class only supplies the expected count and the rows by overriding its two lookup
 * methods. Both lookups pass the request unchanged to SinrSyupDAO.
 */
package com.belnonex.campus.system.syusy.sinr.syup.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.syusy.common.app.impl.AbstractPrintSinroListBatch;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;
import com.belnonex.campus.system.syusy.sinr.syup.app.SinrSyupPrintBatch;
import com.belnonex.campus.system.syusy.sinr.syup.dao.SinrSyupDAO;

import java.util.List;

/**
 * 就職者名簿の印刷バッチ実装クラス。<br>
 * 進路決定の就職者ごとに1行を帳票CSVに出力します。
 */
public class SinrSyupPrintBatchImpl extends AbstractPrintSinroListBatch implements SinrSyupPrintBatch {

    /** 就職者名簿のDAO */
    private SinrSyupDAO sinrSyupDAO;

    @Override
    protected Long getListCount(PrintSinroRequest request) {
        // Uses the same DAO count as the screen service, so the expected total matches the number
        // shown on screen.
        return getSinrSyupDAO().findSyusyokusyaListCount(request);
    }

    @Override
    protected List<PrintSinroResponse> findList(PrintSinroRequest request) {
        // Rows come from the DAO ready for output; nothing is filtered or reordered here.
        return getSinrSyupDAO().findSyusyokusyaList(request);
    }

    public SinrSyupDAO getSinrSyupDAO() {
        return sinrSyupDAO;
    }

    @DAO
    public void setSinrSyupDAO(SinrSyupDAO sinrSyupDAO) {
        this.sinrSyupDAO = sinrSyupDAO;
    }
}
