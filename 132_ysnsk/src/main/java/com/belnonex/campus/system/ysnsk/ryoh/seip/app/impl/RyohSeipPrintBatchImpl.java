package com.belnonex.campus.system.ysnsk.ryoh.seip.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.ysnsk.ryoh.seip.app.RyohSeipPrintBatch;
import com.belnonex.campus.system.ysnsk.ryoh.seip.bean.RyohSeipRequest;
import com.belnonex.campus.system.ysnsk.ryoh.seip.bean.RyohSeipResponse;
import com.belnonex.campus.system.ysnsk.ryoh.seip.dao.RyohSeipDAO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 電子精算書の出力を行うバッチです。
 */
public class RyohSeipPrintBatchImpl extends AbstractPrintBatch implements RyohSeipPrintBatch {

    /** 電子精算書出力DAO */
    private RyohSeipDAO ryohSeipDAO;

    @Override
    public void start() {
        super.start();
        setExpectedResults(getRyohSeipDAO().countRyohSeipList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        RyohSeipRequest request = getRequest();
        setPagingCount(request);
        List<RyohSeipResponse> list = getRyohSeipDAO().findRyohSeipList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (RyohSeipResponse row : list) {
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
            record.add(date(row.getSeisnydy()));
            record.add(str(row.getEditflg()));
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
    protected RyohSeipRequest getRequest() {
        return (RyohSeipRequest) getBatchRequest().getApplicationRequest();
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
