package com.belnonex.campus.system.ysnsk.ryoh.ryip.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.app.RyohRyipPrintBatch;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.bean.RyohRyipRequest;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.bean.RyohRyipResponse;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.dao.RyohRyipDAO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 旅費申請一覧表の出力を行うバッチです。
 */
public class RyohRyipPrintBatchImpl extends AbstractPrintBatch implements RyohRyipPrintBatch {

    /** 旅費申請一覧表出力DAO */
    private RyohRyipDAO ryohRyipDAO;

    @Override
    public void start() {
        super.start();
        setExpectedResults(getRyohRyipDAO().countRyohRyipList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        RyohRyipRequest request = getRequest();
        setPagingCount(request);
        List<RyohRyipResponse> list = getRyohRyipDAO().findRyohRyipList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (RyohRyipResponse row : list) {
            List<String> record = new ArrayList<String>();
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
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 値を文字列にします（nullは空文字）。
     */
    private static String str(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * 日付を yyyy/MM/dd の文字列にします（nullは空文字）。
     */
    private static String date(Date value) {
        return value == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(value);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected RyohRyipRequest getRequest() {
        return (RyohRyipRequest) getBatchRequest().getApplicationRequest();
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
        this.ryohRyipDAO = ryohRyipDAO;
    }
}
