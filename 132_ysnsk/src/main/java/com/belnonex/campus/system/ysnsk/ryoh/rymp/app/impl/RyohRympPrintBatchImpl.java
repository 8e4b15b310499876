/*
 * The overrides plug RyohRympDAO's count and find queries into AbstractYsnskListPrintBatch, and
 * createRecord writes each row as 24 string columns. The request argument is not used when
 * building a record.
 */
package com.belnonex.campus.system.ysnsk.ryoh.rymp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.ysnsk.bupn.knip.app.impl.AbstractYsnskListPrintBatch;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.app.RyohRympPrintBatch;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.bean.RyohRympRequest;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.bean.RyohRympResponse;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.dao.RyohRympDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 旅費明細書の出力を行うバッチです。
 */
public class RyohRympPrintBatchImpl extends AbstractYsnskListPrintBatch<RyohRympRequest, RyohRympResponse>
        implements RyohRympPrintBatch {

    /** 旅費明細書出力DAO */
    private RyohRympDAO ryohRympDAO;

    @Override
    protected Integer countList(RyohRympRequest request) {
        return getRyohRympDAO().countRyohRympList(request);
    }

    @Override
    protected List<RyohRympResponse> findList(RyohRympRequest request) {
        return getRyohRympDAO().findRyohRympList(request);
    }

    @Override
    protected List<String> createRecord(RyohRympRequest request, RyohRympResponse row) {
        List<String> record = new ArrayList<String>();
        // The first 19 columns repeat RyohRyipPrintBatchImpl.createRyohRecord in the same order,
        // so any change to that shared part must be made in both places.
        record.add(StringUtils.defaultString(getPrintTitle()));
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
        // The five columns from here on (seisnydy, hojokncd, syhzeicd, syhzeflg, editflg) appear
        // only in this output.
        record.add(date(row.getSeisnydy()));
        record.add(str(row.getHojokncd()));
        record.add(str(row.getSyhzeicd()));
        record.add(str(row.getSyhzeflg()));
        record.add(str(row.getEditflg()));
        return record;
    }

    /**
     * 旅費明細書出力DAOを取得します。
     * @return {@link #ryohRympDAO}
     */
    public RyohRympDAO getRyohRympDAO() {
        return ryohRympDAO;
    }

    /**
     * 旅費明細書出力DAOを設定します。
     * @param ryohRympDAO 設定する {@link #ryohRympDAO}
     */
    @DAO
    public void setRyohRympDAO(RyohRympDAO ryohRympDAO) {
        // countList and findList dereference this field without a check, so it must be set before
        // the batch runs.
        this.ryohRympDAO = ryohRympDAO;
    }
}
