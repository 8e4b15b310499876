/*
 * Writes the external-result report as CSV, one row per applicant of the selected external
 * institutions. start sets the expected row count from the DAO's count query. execute then loads
 * the full list with the same request, builds each row and writes all rows at once. Because the
 * count and the list share the same FROM and WHERE, the progress total matches the rows written.
 */
package com.belnonex.campus.system.nyusi.gohi.gaip.app.impl;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.gohi.gaip.app.GohiGaipPrintBatch;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.PrintGohiGaipRequest;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.PrintGohiGaipResponse;
import com.belnonex.campus.system.nyusi.gohi.gaip.dao.GohiGaipDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 外部判定結果出力の印刷バッチ.
 * 選ばれた外部機関の出願者を1人1行で帳票CSVに出力します。
 */
public class GohiGaipPrintBatchImpl extends AbstractPrintBatch implements GohiGaipPrintBatch {

    /** 外部判定結果出力DAO */
    private GohiGaipDAO gohiGaipDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count uses the same request that execute will use; an unselected institution kind
        // gives 0 here and an empty list there.
        setExpectedResults(getGohiGaipDAO().countSiganInfoList(getRequest()), true);
    }

    /**
     * 出願者を帳票CSVに出力します。
     * 列: 帳票タイトル、発行日、学種、宛名1、宛名2、外部機関コード、外部機関名、郵便番号・住所(住所を印字しない場合は空)、設置名、学長署名、
     * 受験番号、氏名、氏名カナ、入試制度名、学部コード、学科コード、判定コード
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        PrintGohiGaipRequest request = getRequest();
        List<PrintGohiGaipResponse> list = getGohiGaipDAO().findSiganInfoList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        // Each row carries 18 fields; the first five are the same on every row, and null values
        // are written as empty strings.
        for (PrintGohiGaipResponse r : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(DateUtil.convertDateToString(request.getDate()));
            record.add(StringUtils.defaultString(request.getGaksyu()));
            record.add(StringUtils.defaultString(request.getAtena1()));
            record.add(StringUtils.defaultString(request.getAtena2()));
            String[] kikan;
            // The institution kind decides which four response fields fill the code, name,
            // postcode and address columns.
            if (KubunNyusi.GAIBUKIKAN_KOUKOU.valueEquals(request.getGaibukikankn())) {
                // High schools have a single address field, so it is used as is.
                kikan = new String[] {r.getKoukoucd(), r.getKounamC(), r.getKouzipcd(), r.getKouaddrs()};
            } else if (KubunNyusi.GAIBUKIKAN_DAIGAKU.valueEquals(request.getGaibukikankn())) {
                // Universities split the address into four parts, and each null part counts as
                // empty; for example "A", null, "B", null becomes "AB".
                kikan = new String[] {r.getDaigkCd(), r.getDainamC(), r.getDaizipcd(),
                    StringUtils.defaultString(r.getDaiadr1()) + StringUtils.defaultString(r.getDaiadr2())
                        + StringUtils.defaultString(r.getDaiadr3()) + StringUtils.defaultString(r.getDaiadr4())};
            } else {
                // Any other kind uses the partner-school fields; the DAO returns no rows unless
                // the kind is one of the three, so only partner schools reach here with data.
                kikan = new String[] {r.getTeikeicd(), r.getTeinamC(), r.getTeizipcd(),
                    StringUtils.defaultString(r.getTeiadr1()) + StringUtils.defaultString(r.getTeiadr2())
                        + StringUtils.defaultString(r.getTeiadr3()) + StringUtils.defaultString(r.getTeiadr4())};
            }
            record.add(StringUtils.defaultString(kikan[0]));
            record.add(StringUtils.defaultString(kikan[1]));
            // With address printing off, postcode and address are written as empty strings rather
            // than dropped, so later columns keep their positions.
            record.add(request.isJyusyoInjiCheckbox() ? StringUtils.defaultString(kikan[2]) : "");
            record.add(request.isJyusyoInjiCheckbox() ? StringUtils.defaultString(kikan[3]) : "");
            record.add(StringUtils.defaultString(r.getSetnamC()));
            record.add(StringUtils.defaultString(r.getGakchoSyomeiC()));
            record.add(StringUtils.defaultString(r.getJyukenno()));
            record.add(StringUtils.defaultString(r.getSyomeiC()));
            record.add(StringUtils.defaultString(r.getSyomeiK()));
            record.add(StringUtils.defaultString(r.getSednamC()));
            record.add(StringUtils.defaultString(r.getNyugabcd()));
            record.add(StringUtils.defaultString(r.getNyugakcd()));
            record.add(StringUtils.defaultString(r.getHanteicd()));
            csvDataList.add(record);
        }
        // All rows go out in one call after the loop, and the processed count then advances by the
        // number of applicants.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected PrintGohiGaipRequest getRequest() {
        // The batch request carries the application request, which is cast to the print request
        // type.
        return (PrintGohiGaipRequest) getBatchRequest().getApplicationRequest();
    }

    public GohiGaipDAO getGohiGaipDAO() {
        return gohiGaipDAO;
    }

    @DAO
    public void setGohiGaipDAO(GohiGaipDAO gohiGaipDAO) {
        this.gohiGaipDAO = gohiGaipDAO;
    }
}
