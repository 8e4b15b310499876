/*
 * Print batch for the purchase inquiry list. It plugs BupnKnipDAO into the shared list-print flow,
 * using the count query for the expected total and the list query for each page. Each row is laid
 * out as a CSV record of 16 columns.
 */
package com.belnonex.campus.system.ysnsk.bupn.knip.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.ysnsk.bupn.knip.app.BupnKnipPrintBatch;
import com.belnonex.campus.system.ysnsk.bupn.knip.bean.BupnKnipRequest;
import com.belnonex.campus.system.ysnsk.bupn.knip.bean.BupnKnipResponse;
import com.belnonex.campus.system.ysnsk.bupn.knip.dao.BupnKnipDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 物品購入伺い一覧表の出力を行うバッチです。
 */
public class BupnKnipPrintBatchImpl extends AbstractYsnskListPrintBatch<BupnKnipRequest, BupnKnipResponse>
        implements BupnKnipPrintBatch {

    /** 物品購入伺い一覧表出力DAO */
    private BupnKnipDAO bupnKnipDAO;

    @Override
    protected Integer countList(BupnKnipRequest request) {
        // Called once from start to set the expected total.
        return getBupnKnipDAO().countBupnKnipList(request);
    }

    @Override
    protected List<BupnKnipResponse> findList(BupnKnipRequest request) {
        // Called on each execute, with the request already holding the page settings.
        return getBupnKnipDAO().findBupnKnipList(request);
    }

    @Override
    protected List<String> createRecord(BupnKnipRequest request, BupnKnipResponse row) {
        List<String> record = new ArrayList<String>();
        // The print title comes first in every record; a null title becomes an empty string.
        record.add(StringUtils.defaultString(getPrintTitle()));
        // The order of these adds is the CSV layout, so adding, removing or reordering a line
        // shifts every later column; str turns null into an empty string.
        record.add(str(row.getSinseino()));
        // Dates are written as yyyy/MM/dd through date, with null giving an empty string.
        record.add(date(row.getSinseidy()));
        record.add(str(row.getStaffNo()));
        record.add(str(row.getShimeiC()));
        record.add(str(row.getKounyucd()));
        record.add(str(row.getKnynamC()));
        record.add(str(row.getShrnamC()));
        record.add(date(row.getKibonndy()));
        record.add(str(row.getNonyubsy()));
        record.add(str(row.getMatomnam()));
        record.add(str(row.getRingino()));
        record.add(str(row.getKihyousyno()));
        record.add(str(row.getKihyousyC()));
        record.add(str(row.getGaiyou()));
        // The total amount is written in its toString form, with no number formatting.
        record.add(str(row.getTotalgak()));
        return record;
    }

    /**
     * 物品購入伺い一覧表出力DAOを取得します。
     * @return {@link #bupnKnipDAO}
     */
    public BupnKnipDAO getBupnKnipDAO() {
        return bupnKnipDAO;
    }

    /**
     * 物品購入伺い一覧表出力DAOを設定します。
     * @param bupnKnipDAO 設定する {@link #bupnKnipDAO}
     */
    @DAO
    public void setBupnKnipDAO(BupnKnipDAO bupnKnipDAO) {
        this.bupnKnipDAO = bupnKnipDAO;
    }
}
