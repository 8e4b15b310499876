/*
 * Print batch that turns the transfer records chosen on screen, carried in the request's print
 * target list, into report CSV rows. start sets the expected total from that list. execute then
 * reads each student's addresses, picks the address of the requested address type, and builds one
 * 16-column row per record with the chosen honorific appended to the name. All rows are written in
 * a single call and counted afterwards, so this batch does no paging of its own.
 */
package com.belnonex.campus.system.gakse.gkse.idkp.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakse.gkse.gkgp.app.impl.AbstractGkseJyusyPrintBatch;
import com.belnonex.campus.system.gakse.gkse.idkp.app.GkseIdkpPrintBatch;
import com.belnonex.campus.system.gakse.gkse.idkp.bean.GkseIdkpFindResponse;
import com.belnonex.campus.system.gakse.gkse.idkp.bean.GkseIdkpRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 異動表紙の印刷バッチ。
 * 画面で選んだ異動（印刷対象情報）ごとに、宛先（指定の住所種別の住所と敬称付きの氏名）と異動の内容を
 * 1件1行で帳票CSVに出力します。
 */
public class GkseIdkpPrintBatchImpl extends AbstractPrintBatch implements GkseIdkpPrintBatch {

    /** 学生アプリケーションサービス */
    private GakseAppService gakseAppService;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected total is the number of selected records, which matches the count that
        // execute adds after writing.
        setExpectedResults(getRequest().getPrintTargetList().size(), true);
    }

    /**
     * 異動表紙を帳票CSVに出力します。
     * 列: 帳票タイトル、発行日、郵便番号、住所1～4、学籍番号、氏名＋敬称、氏名カナ、異動番号、異動コード、
     * 進級議案区分、異動日、異動終了日、承認日
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GkseIdkpRequest request = getRequest();
        // The honorific depends only on the request, so it is resolved once before the loop and
        // reused for every row.
        String keisyo = getKeisyo(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GkseIdkpFindResponse row : request.getPrintTargetList()) {
            // One student lookup per selected row, keyed by student number; rows for the same
            // student repeat the lookup.
            Gakse gakse = getGakseAppService().findUniqueGakseJyusiesInfo(row.getGaksekno());
            // A null from either step, whether the student is missing or findJyusy returns nothing
            // for the address type, leaves the zip code and all four address columns empty instead
            // of failing the row.
            Jyusy jyusy = gakse == null ? null : AbstractGkseJyusyPrintBatch.findJyusy(gakse, request.getJyusyucd());
            List<String> record = new ArrayList<String>();
            // A null print title becomes an empty first column in every row.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(DateUtil.convertDateToString(request.getHakkoDy()));
            record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getZipCd()));
            record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo1()));
            record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo2()));
            record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo3()));
            record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo4()));
            record.add(StringUtils.defaultString(row.getGaksekno()));
            // The honorific is appended even when the name is null, so a missing name prints the
            // honorific alone.
            record.add(StringUtils.defaultString(row.getSyomeiC()) + keisyo);
            record.add(StringUtils.defaultString(row.getSyomeiK()));
            // The transfer number is a non-string value, so it is checked for null before toString
            // to avoid a NullPointerException.
            record.add(row.getIdonum() == null ? "" : row.getIdonum().toString());
            record.add(StringUtils.defaultString(row.getIdocd()));
            record.add(StringUtils.defaultString(row.getSingiKn()));
            record.add(DateUtil.convertDateToString(row.getIdody()));
            record.add(DateUtil.convertDateToString(row.getIdoenddy()));
            record.add(DateUtil.convertDateToString(row.getSyonindy()));
            csvDataList.add(record);
        }
        // Rows are written as one list after the loop; an empty target list writes an empty list.
        writeCSV(csvDataList);
        // Counts every selected record, including rows whose address columns came out blank.
        countUp(request.getPrintTargetList().size());

        // Control passes back to the base batch through next().
        return next();
    }

    /**
     * 敬称を返します（様、殿、その他は入力された敬称）。
     * @param request 出力条件
     * @return 敬称
     */
    protected String getKeisyo(GkseIdkpRequest request) {
        // The honorific types are compared by identity. A null type matches neither branch and
        // falls through to the typed text.
        if (request.getKeisyo() == GkseIdkpRequest.KEISYO_TYPE.SAMA) {
            return MessageManager.getMessage("gkseidkp.msg.sama");
        } else if (request.getKeisyo() == GkseIdkpRequest.KEISYO_TYPE.DONO) {
            return MessageManager.getMessage("gkseidkp.msg.dono");
        }
        // Any other type uses the free text entered on screen; null text becomes empty, so the
        // name prints with no honorific.
        return StringUtils.defaultString(request.getInputKeisyo());
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GkseIdkpRequest getRequest() {
        // The cast requires the batch request to carry a GkseIdkpRequest; any other request type
        // throws ClassCastException.
        return (GkseIdkpRequest) getBatchRequest().getApplicationRequest();
    }

    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }
}
