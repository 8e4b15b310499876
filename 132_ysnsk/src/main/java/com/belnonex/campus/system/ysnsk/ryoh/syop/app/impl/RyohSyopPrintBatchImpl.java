package com.belnonex.campus.system.ysnsk.ryoh.syop.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.ysnsk.ryoh.syop.app.RyohSyopPrintBatch;
import com.belnonex.campus.system.ysnsk.ryoh.syop.bean.RyohSyopRequest;
import com.belnonex.campus.system.ysnsk.ryoh.syop.bean.RyohSyopResponse;
import com.belnonex.campus.system.ysnsk.ryoh.syop.dao.RyohSyopDAO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 証票添付用紙の出力を行うバッチです。
 */
public class RyohSyopPrintBatchImpl extends AbstractPrintBatch implements RyohSyopPrintBatch {

    /** 証票添付用紙出力DAO */
    private RyohSyopDAO ryohSyopDAO;

    @Override
    public void start() {
        super.start();
        setExpectedResults(getRyohSyopDAO().countRyohSyopList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        RyohSyopRequest request = getRequest();
        setPagingCount(request);
        List<RyohSyopResponse> list = getRyohSyopDAO().findRyohSyopList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (RyohSyopResponse row : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getBunsyocd()));
            record.add(str(row.getSinseino()));
            record.add(date(row.getSinseidy()));
            record.add(str(row.getStaffNo()));
            record.add(str(row.getShimeiC()));
            record.add(str(row.getShimeiK()));
            record.add(str(row.getShimeiE()));
            record.add(str(row.getKihyousyno()));
            record.add(str(row.getKihyousynm()));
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
    protected RyohSyopRequest getRequest() {
        return (RyohSyopRequest) getBatchRequest().getApplicationRequest();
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
