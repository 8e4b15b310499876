/*
 * Writes one report CSV line per aggregated row for the offer-holder count and employed-student
 * count sheets, each row holding the male, female and total counts for one combination of grouping
 * values. start registers the subclass count as the expected total. execute reads the request
 * once, takes the page-break title, fetches the aggregated rows from findList and writes them in a
 * single writeCSV call. Progress advances by the sum of per-row totals rather than by the number
 * of lines, so it moves in the same unit as the expected total.
 */
package com.belnonex.campus.system.syusy.common.app.impl;

import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 内定者数一覧表・就職者数一覧表の印刷バッチの共通実装です。<br>
 * 改頁条件と集計条件の組ごとに、男女別の人数を1行として帳票CSVに出力します。
 */
public abstract class AbstractPrintSinroSuBatch extends AbstractPrintBatch {

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getListCount(getRequest()).intValue(), true);
    }

    /**
     * 集計行ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、年度、設置コード、所属コード１～５、集計条件名、業種コード、職種コード、企業地域区分、
     * 企業コード、企業名、男性数、女性数、合計
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        PrintSinroRequest request = getRequest();
        // The title defaults to empty; only the first item of the second page-break setting is
        // used, and a missing setting or an empty item list leaves it blank.
        String listTitle = "";
        if (request.getBreakPage2() != null && !request.getBreakPage2().getBreakKeyItemList().isEmpty()) {
            listTitle = request.getBreakPage2().getBreakKeyItemList().get(0).getDisplayName();
        }
        List<PrintSinroResponse> list = findList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        int count = 0;
        for (PrintSinroResponse res : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The year is taken from the request, not from the row, because aggregated rows are
            // grouped only by the sort items and need not carry a year; a null year gives an empty
            // cell.
            record.add(ObjectUtils.toString(request.getSyusynen()));
            record.add(StringUtils.defaultString(res.getSettiCd()));
            record.add(StringUtils.defaultString(res.getSyozkcd1()));
            record.add(StringUtils.defaultString(res.getSyozkcd2()));
            record.add(StringUtils.defaultString(res.getSyozkcd3()));
            record.add(StringUtils.defaultString(res.getSyozkcd4()));
            record.add(StringUtils.defaultString(res.getSyozkcd5()));
            record.add(StringUtils.defaultString(listTitle));
            record.add(StringUtils.defaultString(res.getGyosycd1()));
            record.add(StringUtils.defaultString(res.getSyoksycd()));
            record.add(StringUtils.defaultString(res.getKigadrcd()));
            record.add(StringUtils.defaultString(res.getKigyoucd()));
            record.add(StringUtils.defaultString(res.getKignam()));
            // Missing counts are printed as 0 rather than left blank.
            record.add(ObjectUtils.toString(res.getMenCount(), "0"));
            record.add(ObjectUtils.toString(res.getWomenCount(), "0"));
            record.add(ObjectUtils.toString(res.getListCount(), "0"));
            csvDataList.add(record);
            // A null total counts as zero; for two rows with totals 3 and 5, progress advances by
            // 8 after writing two lines.
            count += res.getListCount() == null ? 0 : res.getListCount().intValue();
        }
        writeCSV(csvDataList);
        countUp(count);

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected PrintSinroRequest getRequest() {
        return (PrintSinroRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 印刷対象の件数を返します。
     * @param request 出力条件
     * @return 件数
     */
    protected abstract Long getListCount(PrintSinroRequest request);

    /**
     * 改頁条件と集計条件の組ごとに男女別に数えた集計行を返します。
     * @param request 出力条件
     * @return 集計行の一覧
     */
    protected abstract List<PrintSinroResponse> findList(PrintSinroRequest request);
}
