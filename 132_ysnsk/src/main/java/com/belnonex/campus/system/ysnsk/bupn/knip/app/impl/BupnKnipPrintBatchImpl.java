package com.belnonex.campus.system.ysnsk.bupn.knip.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.ysnsk.bupn.knip.app.BupnKnipPrintBatch;
import com.belnonex.campus.system.ysnsk.bupn.knip.bean.BupnKnipRequest;
import com.belnonex.campus.system.ysnsk.bupn.knip.bean.BupnKnipResponse;
import com.belnonex.campus.system.ysnsk.bupn.knip.dao.BupnKnipDAO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 物品購入伺い一覧表の出力を行うバッチです。
 */
public class BupnKnipPrintBatchImpl extends AbstractPrintBatch implements BupnKnipPrintBatch {

    /** 物品購入伺い一覧表出力DAO */
    private BupnKnipDAO bupnKnipDAO;

    @Override
    public void start() {
        super.start();
        setExpectedResults(getBupnKnipDAO().countBupnKnipList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        BupnKnipRequest request = getRequest();
        setPagingCount(request);
        List<BupnKnipResponse> list = getBupnKnipDAO().findBupnKnipList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (BupnKnipResponse row : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(str(row.getSinseino()));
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
            record.add(str(row.getTotalgak()));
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
    protected BupnKnipRequest getRequest() {
        return (BupnKnipRequest) getBatchRequest().getApplicationRequest();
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
