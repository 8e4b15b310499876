/*
 * Writes the thank-you letter CSV for the companies chosen on screen. start sets the expected
 * count to the number of chosen companies. execute looks up each company through
 * SinrReipAppService.findReijyo, using the row's year and company code and the request's sort. It
 * then builds one record per student, writes all records in a single writeCSV call, and reports
 * how many companies produced output.
 */
package com.belnonex.campus.system.syusy.sinr.reip.app.impl;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.syusy.sinr.reip.app.SinrReipAppService;
import com.belnonex.campus.system.syusy.sinr.reip.app.SinrReipPrintBatch;
import com.belnonex.campus.system.syusy.sinr.reip.bean.FindReijyoRequest;
import com.belnonex.campus.system.syusy.sinr.reip.bean.PrintReijyoListRequest;
import com.belnonex.campus.system.syusy.sinr.reip.bean.ReijyoGakseResponse;
import com.belnonex.campus.system.syusy.sinr.reip.bean.ReijyoRecordResponse;
import com.belnonex.campus.system.syusy.sinr.reip.bean.ReijyoResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 礼状管理の印刷バッチ実装クラス。<br>
 * 選択された企業ごとに礼状を作り、その年度に内定・決定した学生1人につき1行を帳票CSVに出力します。
 */
public class SinrReipPrintBatchImpl extends AbstractPrintBatch implements SinrReipPrintBatch {

    /** 礼状管理のアプリケーションサービス */
    private SinrReipAppService sinrReipAppService;

    /**
     * 印刷対象の件数(企業数)を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Expected results count companies, not students. A selection of 3 companies expects 3,
        // even if they yield 10 rows.
        setExpectedResults(getRequest().getReijyoList().size(), true);
    }

    /**
     * 企業・学生ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、文書コード、文書名、文書定型、年度、企業コード、企業名、企業名略称、郵便番号、企業地域区分、
     * 住所１～４、代表者コード、代表者名、学籍番号、氏名、氏名カナ、所属名称、学年、設置名、所属名、
     * 設置コード、所属コード１～５
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        PrintReijyoListRequest request = getRequest();
        Bunsy bunsy = request.getBunsyo();
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        int count = 0;
        for (ReijyoRecordResponse row : request.getReijyoList()) {
            FindReijyoRequest find = new FindReijyoRequest();
            find.setSyusynen(row.getSyusynen());
            find.setKigyoucd(row.getKigyoucd());
            find.setSort(request.getSort());
            ReijyoResponse res = getSinrReipAppService().findReijyo(find);
            // A company that is missing or has no students adds no rows and is not counted. With 3
            // chosen companies of which one has no students, countUp receives 2 while 3 were
            // expected.
            if (res == null || res.getGakseList().isEmpty()) {
                continue;
            }
            for (ReijyoGakseResponse gakse : res.getGakseList()) {
                List<String> record = new ArrayList<String>();
                // defaultString turns null into an empty string, so every record has the same 29
                // columns, in the order listed in the Javadoc.
                record.add(StringUtils.defaultString(getPrintTitle()));
                // When no document was chosen, the three document columns are left empty.
                record.add(bunsy == null || bunsy.getComp_id() == null ? "" : StringUtils.defaultString(bunsy.getComp_id().getBunsyocd()));
                record.add(bunsy == null ? "" : StringUtils.defaultString(bunsy.getBunnamC()));
                record.add(bunsy == null ? "" : StringUtils.defaultString(bunsy.getBunteiF()));
                // The year comes from the selected row, the same value used for the lookup.
                // ObjectUtils.toString gives an empty string for null.
                record.add(ObjectUtils.toString(row.getSyusynen()));
                record.add(StringUtils.defaultString(res.getKigyoucd()));
                record.add(StringUtils.defaultString(res.getKignamC()));
                record.add(StringUtils.defaultString(res.getKignamR()));
                record.add(StringUtils.defaultString(res.getZipCd()));
                record.add(StringUtils.defaultString(res.getKigadrcd()));
                record.add(StringUtils.defaultString(res.getJyusyo1()));
                record.add(StringUtils.defaultString(res.getJyusyo2()));
                record.add(StringUtils.defaultString(res.getJyusyo3()));
                record.add(StringUtils.defaultString(res.getJyusyo4()));
                record.add(StringUtils.defaultString(res.getDaisyacd()));
                record.add(StringUtils.defaultString(res.getDainamC()));
                record.add(StringUtils.defaultString(gakse.getGaksekno()));
                record.add(StringUtils.defaultString(gakse.getShimeiC()));
                record.add(StringUtils.defaultString(gakse.getShimeiK()));
                record.add(StringUtils.defaultString(gakse.getSyomeiC()));
                record.add(StringUtils.defaultString(gakse.getGradeCd()));
                record.add(StringUtils.defaultString(gakse.getSetnamC()));
                record.add(StringUtils.defaultString(gakse.getSzknamC()));
                record.add(StringUtils.defaultString(gakse.getSettiCd()));
                record.add(StringUtils.defaultString(gakse.getSyozkcd1()));
                record.add(StringUtils.defaultString(gakse.getSyozkcd2()));
                record.add(StringUtils.defaultString(gakse.getSyozkcd3()));
                record.add(StringUtils.defaultString(gakse.getSyozkcd4()));
                record.add(StringUtils.defaultString(gakse.getSyozkcd5()));
                csvDataList.add(record);
            }
            // count grows once per company with output, after all of that company's students have
            // been added.
            count++;
        }
        // All records are held in memory and written at once after the loop.
        writeCSV(csvDataList);
        countUp(count);

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected PrintReijyoListRequest getRequest() {
        // The application request is cast to PrintReijyoListRequest, so the batch must be started
        // with that request type.
        return (PrintReijyoListRequest) getBatchRequest().getApplicationRequest();
    }

    public SinrReipAppService getSinrReipAppService() {
        return sinrReipAppService;
    }

    @ApplicationService
    public void setSinrReipAppService(SinrReipAppService sinrReipAppService) {
        this.sinrReipAppService = sinrReipAppService;
    }
}
