/*
 * Prints the electronic settlement list as a batch: the base list-print batch calls countList for
 * the expected total, then findList for the rows, then createRecord once per row. The first two
 * pass the request straight to the injected DAO. Each record reuses the column layout built by the
 * travel-expense print batch and appends two more columns.
 */
package com.belnonex.campus.system.ysnsk.ryoh.seip.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.ysnsk.bupn.knip.app.impl.AbstractYsnskListPrintBatch;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.app.impl.RyohRyipPrintBatchImpl;
import com.belnonex.campus.system.ysnsk.ryoh.seip.app.RyohSeipPrintBatch;
import com.belnonex.campus.system.ysnsk.ryoh.seip.bean.RyohSeipRequest;
import com.belnonex.campus.system.ysnsk.ryoh.seip.bean.RyohSeipResponse;
import com.belnonex.campus.system.ysnsk.ryoh.seip.dao.RyohSeipDAO;

import java.util.List;

/**
 * 電子精算書の出力を行うバッチです。
 */
public class RyohSeipPrintBatchImpl extends AbstractYsnskListPrintBatch<RyohSeipRequest, RyohSeipResponse>
        implements RyohSeipPrintBatch {

    /** 電子精算書出力DAO */
    private RyohSeipDAO ryohSeipDAO;

    @Override
    protected Integer countList(RyohSeipRequest request) {
        return getRyohSeipDAO().countRyohSeipList(request);
    }

    @Override
    protected List<RyohSeipResponse> findList(RyohSeipRequest request) {
        return getRyohSeipDAO().findRyohSeipList(request);
    }

    @Override
    protected List<String> createRecord(RyohSeipRequest request, RyohSeipResponse row) {
        // The shared static builder supplies the leading columns from the print title and the row.
        // The two add calls below require the list it returns to be modifiable.
        List<String> record = RyohRyipPrintBatchImpl.createRyohRecord(getPrintTitle(), row);
        // Settlement date and edit flag go last and in this order, because a column's position in
        // the record fixes where it lands on the form.
        record.add(date(row.getSeisnydy()));
        record.add(str(row.getEditflg()));
        return record;
    }

    /**
     * 電子精算書出力DAOを取得します。
     * @return {@link #ryohSeipDAO}
     */
    public RyohSeipDAO getRyohSeipDAO() {
        return ryohSeipDAO;
    }

    /**
     * 電子精算書出力DAOを設定します。
     * @param ryohSeipDAO 設定する {@link #ryohSeipDAO}
     */
    @DAO
    public void setRyohSeipDAO(RyohSeipDAO ryohSeipDAO) {
        this.ryohSeipDAO = ryohSeipDAO;
    }
}
