/*
 * The three overrides plug RyohRyipDAO's count and find queries and a per-row record builder into
 * AbstractYsnskListPrintBatch. The row layout lives in createRyohRecord, which is public and
 * static so that other outputs can reuse the same leading columns.
 */
package com.belnonex.campus.system.ysnsk.ryoh.ryip.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.ysnsk.bupn.knip.app.impl.AbstractYsnskListPrintBatch;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.app.RyohRyipPrintBatch;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.bean.RyohRyipRequest;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.bean.RyohRyipResponse;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.dao.RyohRyipDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 旅費申請一覧表の出力を行うバッチです。
 */
public class RyohRyipPrintBatchImpl extends AbstractYsnskListPrintBatch<RyohRyipRequest, RyohRyipResponse>
        implements RyohRyipPrintBatch {

    /** 旅費申請一覧表出力DAO */
    private RyohRyipDAO ryohRyipDAO;

    @Override
    protected Integer countList(RyohRyipRequest request) {
        return getRyohRyipDAO().countRyohRyipList(request);
    }

    @Override
    protected List<RyohRyipResponse> findList(RyohRyipRequest request) {
        return getRyohRyipDAO().findRyohRyipList(request);
    }

    @Override
    protected List<String> createRecord(RyohRyipRequest request, RyohRyipResponse row) {
        // The request is not used here; every row receives the same print title in its first
        // column.
        return createRyohRecord(getPrintTitle(), row);
    }

    /**
     * 旅費申請の1行を作ります（電子精算書の行もこの列で始まります）。
     */
    public static List<String> createRyohRecord(String printTitle, RyohRyipResponse row) {
        List<String> record = new ArrayList<String>();
        // A null title becomes an empty string, so each record always has exactly 19 columns.
        record.add(StringUtils.defaultString(printTitle));
        // Column order is the output layout: inserting or moving a field shifts every later
        // column, including those in outputs that reuse this method. str and date are inherited
        // helpers, so their null handling applies to every column.
        record.add(str(row.getSinseino()));
        record.add(date(row.getSinseidy()));
        record.add(str(row.getStaffNo()));
        record.add(str(row.getShimeiC()));
        record.add(str(row.getKihyousyno()));
        record.add(str(row.getKihyousynm()));
        record.add(date(row.getKikandyf()));
        record.add(date(row.getKikandyt()));
        record.add(str(row.getMokutkcd()));
        record.add(str(row.getMokutkti()));
        record.add(str(row.getSyupatcd()));
        record.add(str(row.getSyupatti()));
        record.add(str(row.getGaiyou()));
        record.add(str(row.getTotalgak()));
        record.add(str(row.getYsntkecd()));
        record.add(str(row.getMobunId()));
        record.add(str(row.getUnkamkcd()));
        record.add(str(row.getBumoncd()));
        return record;
    }

    /**
     * 旅費申請一覧表出力DAOを取得します。
     * @return {@link #ryohRyipDAO}
     */
    public RyohRyipDAO getRyohRyipDAO() {
        return ryohRyipDAO;
    }

    /**
     * 旅費申請一覧表出力DAOを設定します。
     * @param ryohRyipDAO 設定する {@link #ryohRyipDAO}
     */
    @DAO
    public void setRyohRyipDAO(RyohRyipDAO ryohRyipDAO) {
        // countList and findList dereference this field without a check, so it must be set before
        // the batch runs.
        this.ryohRyipDAO = ryohRyipDAO;
    }
}
