/*
 * Turns each row of the purchase-request list into one line of print data for the shared
 * list-print batch base class. countList and findList pass the request unchanged to the injected
 * BupnKnypDAO, so that DAO must be set before the batch runs. createRecord starts each record with
 * the print title and the request's stamp condition, then adds the row's fields through the
 * inherited str and date helpers. The position of each add call is the column layout of the
 * output, so reordering a call moves every later column.
 */
package com.belnonex.campus.system.ysnsk.bupn.knyp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.ysnsk.bupn.knip.app.impl.AbstractYsnskListPrintBatch;
import com.belnonex.campus.system.ysnsk.bupn.knyp.app.BupnKnypPrintBatch;
import com.belnonex.campus.system.ysnsk.bupn.knyp.bean.BupnKnypRequest;
import com.belnonex.campus.system.ysnsk.bupn.knyp.bean.BupnKnypResponse;
import com.belnonex.campus.system.ysnsk.bupn.knyp.dao.BupnKnypDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 購入伺い書の出力を行うバッチです。
 */
public class BupnKnypPrintBatchImpl extends AbstractYsnskListPrintBatch<BupnKnypRequest, BupnKnypResponse>
        implements BupnKnypPrintBatch {

    /** 購入伺い書出力DAO */
    private BupnKnypDAO bupnKnypDAO;

    @Override
    protected Integer countList(BupnKnypRequest request) {
        // Receives the same request object that findList later receives, so values the DAO sets on
        // it apply to both.
        return getBupnKnypDAO().countBupnKnypList(request);
    }

    @Override
    protected List<BupnKnypResponse> findList(BupnKnypRequest request) {
        return getBupnKnypDAO().findBupnKnypList(request);
    }

    @Override
    protected List<String> createRecord(BupnKnypRequest request, BupnKnypResponse row) {
        List<String> record = new ArrayList<String>();
        record.add(StringUtils.defaultString(getPrintTitle()));
        // The stamp condition comes from the request, not the row, so every record of one run has
        // the same second column; null becomes an empty string.
        record.add(StringUtils.defaultString(request.getStampCond()));
        record.add(str(row.getSinseino()));
        // The application date is the only date column here and is formatted by the date helper.
        record.add(date(row.getSinseidy()));
        record.add(str(row.getStaffNo()));
        record.add(str(row.getShimeiC()));
        record.add(str(row.getKihyousyno()));
        record.add(str(row.getKihyousynm()));
        // Each code column comes just before its name column, for both the purchase code and the
        // payment code.
        record.add(str(row.getKounyucd()));
        record.add(str(row.getKnynamc()));
        record.add(str(row.getSiharacd()));
        record.add(str(row.getShrnamc()));
        record.add(str(row.getNonyubsy()));
        record.add(str(row.getMatomnam()));
        record.add(str(row.getRingino()));
        record.add(str(row.getSyohnnam()));
        record.add(str(row.getKataban()));
        record.add(str(row.getTanka()));
        record.add(str(row.getSuuryou()));
        record.add(str(row.getSutanicd()));
        record.add(str(row.getKingaku()));
        record.add(str(row.getYsntkecd()));
        record.add(str(row.getMobunId()));
        record.add(str(row.getUnkamkcd()));
        record.add(str(row.getBumoncd()));
        record.add(str(row.getHojokncd()));
        record.add(str(row.getSyhzeicd()));
        // The record ends with the consumption-tax flag; it has no remark column.
        record.add(str(row.getSyhzeflg()));
        return record;
    }

    /**
     * 購入伺い書出力DAOを取得します。
     * @return {@link #bupnKnypDAO}
     */
    public BupnKnypDAO getBupnKnypDAO() {
        return bupnKnypDAO;
    }

    /**
     * 購入伺い書出力DAOを設定します。
     * @param bupnKnypDAO 設定する {@link #bupnKnypDAO}
     */
    @DAO
    public void setBupnKnypDAO(BupnKnypDAO bupnKnypDAO) {
        this.bupnKnypDAO = bupnKnypDAO;
    }
}
