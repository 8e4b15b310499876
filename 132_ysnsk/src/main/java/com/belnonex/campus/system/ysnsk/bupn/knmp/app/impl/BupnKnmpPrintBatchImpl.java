/*
 * Turns each row of the purchase-request detail list into one line of print data for the shared
 * list-print batch base class. countList and findList both pass the request unchanged to the
 * injected BupnKnmpDAO, so that DAO must be set before the batch runs. createRecord builds one
 * fixed-order list of strings per row: the print title first, then the row's fields, each turned
 * into text by the inherited str and date helpers. The position of each add call is the column
 * layout of the output, so adding, removing or reordering a call moves every later column.
 */
package com.belnonex.campus.system.ysnsk.bupn.knmp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.ysnsk.bupn.knip.app.impl.AbstractYsnskListPrintBatch;
import com.belnonex.campus.system.ysnsk.bupn.knmp.app.BupnKnmpPrintBatch;
import com.belnonex.campus.system.ysnsk.bupn.knmp.bean.BupnKnmpRequest;
import com.belnonex.campus.system.ysnsk.bupn.knmp.bean.BupnKnmpResponse;
import com.belnonex.campus.system.ysnsk.bupn.knmp.dao.BupnKnmpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 購入伺い明細書の出力を行うバッチです。
 */
public class BupnKnmpPrintBatchImpl extends AbstractYsnskListPrintBatch<BupnKnmpRequest, BupnKnmpResponse>
        implements BupnKnmpPrintBatch {

    /** 購入伺い明細書出力DAO */
    private BupnKnmpDAO bupnKnmpDAO;

    @Override
    protected Integer countList(BupnKnmpRequest request) {
        // Passes the same request object that findList later receives, so any values the DAO
        // writes into it are seen by both calls.
        return getBupnKnmpDAO().countBupnKnmpList(request);
    }

    @Override
    protected List<BupnKnmpResponse> findList(BupnKnmpRequest request) {
        return getBupnKnmpDAO().findBupnKnmpList(request);
    }

    /**
     * Reads only the row and the print title; the request parameter is not used here, so every
     * column except the first comes from the row.
     */
    @Override
    protected List<String> createRecord(BupnKnmpRequest request, BupnKnmpResponse row) {
        List<String> record = new ArrayList<String>();
        // defaultString turns a null title into an empty string, so the first column is present
        // even when no title is set.
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(str(row.getSinseino()));
        // Date fields go through the inherited date helper rather than str, so they are formatted
        // instead of printed with toString.
        record.add(date(row.getSinseidy()));
        record.add(str(row.getStaffNo()));
        record.add(str(row.getShimeiC()));
        record.add(str(row.getKihyousyno()));
        record.add(str(row.getKihyousyC()));
        record.add(str(row.getKnynamC()));
        record.add(str(row.getShrnamC()));
        record.add(date(row.getKibonndy()));
        record.add(str(row.getNonyubsy()));
        record.add(str(row.getMatomnam()));
        record.add(str(row.getRingino()));
        record.add(str(row.getSyohnnam()));
        record.add(str(row.getKataban()));
        record.add(str(row.getSeizomot()));
        record.add(str(row.getTanka()));
        record.add(str(row.getSuuryou()));
        record.add(str(row.getSutanicd()));
        record.add(str(row.getKingaku()));
        record.add(str(row.getYsntkecd()));
        record.add(str(row.getMobunId()));
        record.add(str(row.getBusyocd()));
        record.add(str(row.getUnkamkcd()));
        record.add(str(row.getBumoncd()));
        record.add(str(row.getHojokncd()));
        record.add(str(row.getSyhzeicd()));
        record.add(str(row.getSyhzeflg()));
        record.add(str(row.getTantonmC()));
        record.add(str(row.getCamnamc()));
        record.add(str(row.getTmnnamc()));
        record.add(str(row.getKyonamc()));
        // The remark is the last column; a new column added after it stays compatible with the
        // existing column positions.
        record.add(str(row.getRemark()));
        return record;
    }

    /**
     * 購入伺い明細書出力DAOを取得します。
     * @return {@link #bupnKnmpDAO}
     */
    public BupnKnmpDAO getBupnKnmpDAO() {
        return bupnKnmpDAO;
    }

    /**
     * 購入伺い明細書出力DAOを設定します。
     * @param bupnKnmpDAO 設定する {@link #bupnKnmpDAO}
     */
    @DAO
    public void setBupnKnmpDAO(BupnKnmpDAO bupnKnmpDAO) {
        // Until this setter runs, countList and findList fail with a NullPointerException.
        this.bupnKnmpDAO = bupnKnmpDAO;
    }
}
