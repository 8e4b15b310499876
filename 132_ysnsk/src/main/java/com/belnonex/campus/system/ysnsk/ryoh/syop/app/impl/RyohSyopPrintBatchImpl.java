/*
 * Produces the voucher attachment sheet: the base list-print batch calls countList and findList,
 * which pass the request to the DAO, and then createRecord once per row to build one CSV record.
 * Each record is a flat list of strings whose position fixes the form column, so the add order
 * must match the form.
 */
package com.belnonex.campus.system.ysnsk.ryoh.syop.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.ysnsk.bupn.knip.app.impl.AbstractYsnskListPrintBatch;
import com.belnonex.campus.system.ysnsk.ryoh.syop.app.RyohSyopPrintBatch;
import com.belnonex.campus.system.ysnsk.ryoh.syop.bean.RyohSyopRequest;
import com.belnonex.campus.system.ysnsk.ryoh.syop.bean.RyohSyopResponse;
import com.belnonex.campus.system.ysnsk.ryoh.syop.dao.RyohSyopDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 証票添付用紙の出力を行うバッチです。
 */
public class RyohSyopPrintBatchImpl extends AbstractYsnskListPrintBatch<RyohSyopRequest, RyohSyopResponse>
        implements RyohSyopPrintBatch {

    /** 証票添付用紙出力DAO */
    private RyohSyopDAO ryohSyopDAO;

    @Override
    protected Integer countList(RyohSyopRequest request) {
        return getRyohSyopDAO().countRyohSyopList(request);
    }

    @Override
    protected List<RyohSyopResponse> findList(RyohSyopRequest request) {
        return getRyohSyopDAO().findRyohSyopList(request);
    }

    @Override
    protected List<String> createRecord(RyohSyopRequest request, RyohSyopResponse row) {
        // A new list is built here rather than reusing the travel-record builder as the settlement
        // print does, so this layout is defined entirely by the add calls below.
        List<String> record = new ArrayList<String>();
        // Title and document code go through defaultString, which turns null into an empty string;
        // row fields use the inherited str and date helpers instead.
        record.add(StringUtils.defaultString(getPrintTitle()));
        // The document code comes from the request, so every record of one run carries the same
        // value.
        record.add(StringUtils.defaultString(request.getBunsyocd()));
        record.add(str(row.getSinseino()));
        record.add(date(row.getSinseidy()));
        record.add(str(row.getStaffNo()));
        record.add(str(row.getShimeiC()));
        record.add(str(row.getShimeiK()));
        record.add(str(row.getShimeiE()));
        record.add(str(row.getKihyousyno()));
        record.add(str(row.getKihyousynm()));
        // The period takes three columns for its start and three for its end: date, hour, minute.
        record.add(date(row.getKikandyf()));
        record.add(str(row.getKikanhhf()));
        record.add(str(row.getKikanmmf()));
        record.add(date(row.getKikandyt()));
        record.add(str(row.getKikanhht()));
        record.add(str(row.getKikanmmt()));
        record.add(str(row.getSyupatti()));
        record.add(str(row.getMokutkti()));
        record.add(str(row.getAitsinse()));
        record.add(date(row.getSeisnydy()));
        record.add(str(row.getGaiyou()));
        record.add(str(row.getTotalgak()));
        return record;
    }

    /**
     * 証票添付用紙出力DAOを取得します。
     * @return {@link #ryohSyopDAO}
     */
    public RyohSyopDAO getRyohSyopDAO() {
        return ryohSyopDAO;
    }

    /**
     * 証票添付用紙出力DAOを設定します。
     * @param ryohSyopDAO 設定する {@link #ryohSyopDAO}
     */
    @DAO
    public void setRyohSyopDAO(RyohSyopDAO ryohSyopDAO) {
        this.ryohSyopDAO = ryohSyopDAO;
    }
}
