/*
 * Print batch for the unpaid list. start sets the expected total from the count query. execute
 * reads every matching row in one query and turns each row into one 18-column CSV record, then
 * writes them all with a single writeCSV call. Both steps take the same GknoMnopRequest from the
 * batch request. The DAO and the break-name service are set through the annotated setters and are
 * read through the getters.
 */
package com.belnonex.campus.system.gakno.gkno.mnop.app.impl;

import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakno.gkno.mnop.app.GknoMnopBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.mnop.app.GknoMnopPrintBatch;
import com.belnonex.campus.system.gakno.gkno.mnop.bean.GknoMnopRequest;
import com.belnonex.campus.system.gakno.gkno.mnop.bean.GknoMnopResponse;
import com.belnonex.campus.system.gakno.gkno.mnop.dao.GknoMnopDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 未納者一覧表の印刷バッチ。
 * 出力条件に該当する未納の徴収(対象者・徴収時期ごと)を1件1行で帳票CSVに出力します。
 */
public class GknoMnopPrintBatchImpl extends AbstractPrintBatch implements GknoMnopPrintBatch {

    /** 未納者一覧表DAO */
    private GknoMnopDAO gknoMnopDAO;

    /** 内訳名称サービス */
    private GknoMnopBreakNameAppService gknoMnopBreakNameAppService;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        // The base start runs first, so its setup is done before the expected count is recorded.
        super.start();
        // Counts with the same request that execute uses for the list, so the expected total and
        // the rows written come from the same conditions.
        setExpectedResults(getGknoMnopDAO().countGknoMnopList(getRequest()), true);
    }

    /**
     * 未納の徴収を帳票CSVに出力します。
     * 列: 帳票タイトル、指定日、内訳名称、徴収単位略名、対象番号、氏名、徴収年度、徴収時期、収納期限日、徴収パターン略名、分納延納、
     * 徴収金額、収納金額、未納金額、異動コード、異動日、判定、手続
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoMnopRequest request = getRequest();
        // All rows are loaded at once; the app service sets no paging.
        List<GknoMnopResponse> list = getGknoMnopDAO().findGknoMnopList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoMnopResponse r : list) {
            // Null amounts are treated as 0 so the subtraction below cannot fail; syunoyen gets
            // the same treatment on the next line.
            long cyosyyen = r.getCyosyyen() == null ? 0L : r.getCyosyyen().longValue();
            long syunoyen = r.getSyunoyen() == null ? 0L : r.getSyunoyen().longValue();
            List<String> record = new ArrayList<String>();
            // Text columns go through defaultString, so a null value becomes an empty cell rather
            // than the text "null".
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The designated date comes from the request, so every row carries the same value.
            record.add(DateUtil.convertDateToString(request.getShiteidy()));
            // The break name is built per row from the request and the row, using the
            // collection-unit rule of the break-name service.
            record.add(StringUtils.defaultString(getGknoMnopBreakNameAppService().getBreakName(request, r)));
            record.add(StringUtils.defaultString(r.getCytnamR()));
            record.add(StringUtils.defaultString(r.getTaisyono()));
            record.add(StringUtils.defaultString(r.getShimeiC()));
            // The year is written with toString, or as an empty cell when it is null.
            record.add(r.getCyosynen() == null ? "" : r.getCyosynen().toString());
            record.add(StringUtils.defaultString(r.getCysykicd()));
            record.add(DateUtil.convertDateToString(r.getSyukgndy()));
            record.add(StringUtils.defaultString(r.getCptnamR()));
            record.add(StringUtils.defaultString(r.getBnoenocd()));
            record.add(String.valueOf(cyosyyen));
            record.add(String.valueOf(syunoyen));
            // The unpaid amount is derived here rather than read. Example: 50000 collected and
            // 20000 received gives 30000. If both are null it gives 0.
            record.add(String.valueOf(cyosyyen - syunoyen));
            record.add(StringUtils.defaultString(r.getIdocd()));
            record.add(DateUtil.convertDateToString(r.getIdody()));
            record.add(StringUtils.defaultString(r.getHanteicd()));
            record.add(StringUtils.defaultString(r.getTetuzkcd()));
            csvDataList.add(record);
        }
        // Writes every record in one call after the loop. An empty result passes an empty list.
        writeCSV(csvDataList);
        // Counts one per response row, which equals the number of CSV records because each row
        // yields exactly one record.
        countUp(list.size());

        // The result comes from the base class's next.
        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoMnopRequest getRequest() {
        // The application request is cast to GknoMnopRequest, so this batch must be launched with
        // that request type.
        return (GknoMnopRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoMnopDAO getGknoMnopDAO() {
        return gknoMnopDAO;
    }

    @DAO
    public void setGknoMnopDAO(GknoMnopDAO gknoMnopDAO) {
        this.gknoMnopDAO = gknoMnopDAO;
    }

    public GknoMnopBreakNameAppService getGknoMnopBreakNameAppService() {
        return gknoMnopBreakNameAppService;
    }

    @ApplicationService
    public void setGknoMnopBreakNameAppService(GknoMnopBreakNameAppService gknoMnopBreakNameAppService) {
        this.gknoMnopBreakNameAppService = gknoMnopBreakNameAppService;
    }
}
