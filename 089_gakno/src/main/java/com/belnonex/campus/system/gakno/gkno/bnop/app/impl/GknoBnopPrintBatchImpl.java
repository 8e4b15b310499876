/*
 * Prints the installment list as one CSV write, fifteen columns per installment row. For each row,
 * execute builds a receipt request and decides whether the collected sum covers the cumulative
 * installment. It then asks the DAO for the receipt of either the paid-up case or the unpaid case,
 * so each row costs one extra DAO call. The expected count from start and the rows from execute
 * come from separate DAO calls.
 */
package com.belnonex.campus.system.gakno.gkno.bnop.app.impl;

import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakno.gkno.bnop.app.GknoBnopBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.bnop.app.GknoBnopPrintBatch;
import com.belnonex.campus.system.gakno.gkno.bnop.bean.GknoBnopRequest;
import com.belnonex.campus.system.gakno.gkno.bnop.bean.GknoBnopResponse;
import com.belnonex.campus.system.gakno.gkno.bnop.bean.GknoBnopSyunouRequest;
import com.belnonex.campus.system.gakno.gkno.bnop.bean.GknoBnopSyunouResponse;
import com.belnonex.campus.system.gakno.gkno.bnop.dao.GknoBnopDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 分納一覧表出力の印刷バッチ。
 * 出力条件に該当する分納1回ごとに、分納額・分納累計・指定日現在の収納済額と、
 * 累計まで収納済みならその収納の、未納なら最後の収納の収納日と学校口座を帳票CSVに出力します。
 */
public class GknoBnopPrintBatchImpl extends AbstractPrintBatch implements GknoBnopPrintBatch {

    /** 分納一覧表DAO */
    private GknoBnopDAO gknoBnopDAO;

    /** 内訳名称サービス */
    private GknoBnopBreakNameAppService gknoBnopBreakNameAppService;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getGknoBnopDAO().countGknoBnopBunnouReponse(getRequest()), true);
    }

    /**
     * 分納の一覧を帳票CSVに出力します。
     * 列: 帳票タイトル、改ページ名称、対象番号、氏名、徴収単位、徴収時期、分納コード、分納理由、出力期限日、分納額、
     * 分納累計額、収納済額、完納(1)・未納(0)、収納日、学校口座
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoBnopRequest request = getRequest();
        // The whole list is loaded before any receipt lookup starts.
        List<GknoBnopResponse> list = getGknoBnopDAO().findGknoBnopResponseList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoBnopResponse response : list) {
            GknoBnopSyunouRequest syunouRequest = new GknoBnopSyunouRequest();
            // Subject, year, target kind and receipt date come from the request; target id, unit,
            // period and cumulative amount come from the row.
            syunouRequest.setTaisyId(response.getTaisyId());
            syunouRequest.setCyokkrcd(request.getCyokkrcd());
            syunouRequest.setCytanicd(response.getCytanicd());
            syunouRequest.setCyosynen(request.getCyosynen());
            syunouRequest.setCysykicd(response.getCysykicd());
            syunouRequest.setTaisyokn(request.getTaisyokn());
            syunouRequest.setSyunoudy(request.getSyunoudy());
            syunouRequest.setBunnoyenRui(response.getBunnoyenRui());
            // Null amounts count as zero. Collected 30000 against a cumulative 30000 gives
            // paid-up, 20000 against 30000 gives unpaid, and both null gives 0 >= 0, which is
            // paid-up.
            boolean kannou = value(response.getSyunoyenSum()) >= value(response.getBunnoyenRui());
            // The paid-up and unpaid lookups are separate DAO methods; a null result leaves the
            // receipt date and account columns empty.
            GknoBnopSyunouResponse syunou = kannou
                    ? getGknoBnopDAO().findGknoBnopSyunouKannou(syunouRequest)
                    : getGknoBnopDAO().findGknoBnopSyunouMinou(syunouRequest);
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(getGknoBnopBreakNameAppService().getBreakName(request, response)));
            record.add(StringUtils.defaultString(response.getTaisyono()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getCytanicd()));
            record.add(StringUtils.defaultString(response.getCysykicd()));
            record.add(StringUtils.defaultString(response.getBnoenocd()));
            record.add(StringUtils.defaultString(response.getBnenriyu()));
            record.add(DateUtil.convertDateToString(response.getSyukgndy()));
            // Amounts print through value, so a null amount prints as 0 rather than as an empty
            // column.
            record.add(String.valueOf(value(response.getBunnoyen())));
            record.add(String.valueOf(value(response.getBunnoyenRui())));
            record.add(String.valueOf(value(response.getSyunoyenSum())));
            // The paid-up flag reuses the same comparison that chose the lookup.
            record.add(kannou ? "1" : "0");
            record.add(syunou == null ? "" : DateUtil.convertDateToString(syunou.getSyunoudy()));
            record.add(syunou == null ? "" : StringUtils.defaultString(syunou.getKoznamR()));
            csvDataList.add(record);
        }
        // All records are written together after the loop.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * Unboxes a possibly null amount, treating null as zero.
     */
    private static long value(Long value) {
        return value == null ? 0L : value.longValue();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoBnopRequest getRequest() {
        return (GknoBnopRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoBnopDAO getGknoBnopDAO() {
        return gknoBnopDAO;
    }

    @DAO
    public void setGknoBnopDAO(GknoBnopDAO gknoBnopDAO) {
        this.gknoBnopDAO = gknoBnopDAO;
    }

    public GknoBnopBreakNameAppService getGknoBnopBreakNameAppService() {
        return gknoBnopBreakNameAppService;
    }

    @ApplicationService
    public void setGknoBnopBreakNameAppService(GknoBnopBreakNameAppService gknoBnopBreakNameAppService) {
        this.gknoBnopBreakNameAppService = gknoBnopBreakNameAppService;
    }
}
