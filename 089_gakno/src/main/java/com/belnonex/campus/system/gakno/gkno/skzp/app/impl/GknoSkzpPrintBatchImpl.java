/*
 * Writes one report CSV row for each target person, using the account data that the DAO finds for
 * the print request. start() runs first and records the expected row count from the DAO. execute()
 * then reads the full list and maps each entry to fifteen string columns, turning nulls into empty
 * text. It writes all rows in one call and advances progress by the list size. Both steps read the
 * same request object from the batch request, so the count and the rows use the same conditions.
 */
package com.belnonex.campus.system.gakno.gkno.skzp.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakno.gkno.skzp.app.GknoSkzpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.skzp.bean.GknoSkzpRequest;
import com.belnonex.campus.system.gakno.gkno.skzp.bean.GknoSkzpResponse;
import com.belnonex.campus.system.gakno.gkno.skzp.dao.GknoSkzpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 銀行払込用紙作成の印刷バッチ。
 * 出力条件に該当する対象者の口座情報を1人1行で帳票CSVに出力します。
 */
public class GknoSkzpPrintBatchImpl extends AbstractPrintBatch implements GknoSkzpPrintBatch {

    /** 銀行払込用紙DAO */
    private GknoSkzpDAO gknoSkzpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // countGknoSkzpList builds the whole filtered list and returns its size. The target search
        // and the per-target account queries therefore run here and again in execute().
        setExpectedResults(getGknoSkzpDAO().countGknoSkzpList(getRequest()), true);
    }

    /**
     * 対象者の口座情報を帳票CSVに出力します。
     * 列: 帳票タイトル、徴収科目、請求区分、対象番号、氏名、学校口座、口座連番、金融機関コード、本支店コード、本支店名、
     * 預金種目、口座番号、口座名義人、口座名義人カナ、口座新規区分
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoSkzpRequest request = getRequest();
        // The whole list is loaded at once, with no paging, which matches the empty paging hook in
        // the app service.
        List<GknoSkzpResponse> list = getGknoSkzpDAO().findGknoSkzpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoSkzpResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The fee subject name and the billing kubun name come from the request, so they
            // repeat on every row.
            record.add(StringUtils.defaultString(request.getCyokkrcdName()));
            record.add(StringUtils.defaultString(request.getCysykicdName()));
            record.add(StringUtils.defaultString(response.getTaisyono()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getKoznamR()));
            // kozrenno is an object. A null prints as an empty column; otherwise its toString text
            // is written.
            record.add(response.getKozrenno() == null ? "" : response.getKozrenno().toString());
            record.add(StringUtils.defaultString(response.getKinyuucd()));
            record.add(StringUtils.defaultString(response.getHonstncd()));
            record.add(StringUtils.defaultString(response.getHstnamR()));
            record.add(StringUtils.defaultString(response.getYknsmkcd()));
            record.add(StringUtils.defaultString(response.getKouzaNo()));
            record.add(StringUtils.defaultString(response.getKmgnamC()));
            record.add(StringUtils.defaultString(response.getKmgnamK()));
            // The new-account kubun is printed by name only when the code is registered in
            // KubunHojinCategory.KOZNEWKN. A null or unregistered code gives an empty column.
            String koznewkn = response.getKoznewkn();
            record.add(koznewkn != null && KubunHojinCategory.KOZNEWKN.containsKubun(koznewkn)
                    ? KubunHojinCategory.KOZNEWKN.getKubun(koznewkn).getName() : "");
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress advances by the number of rows just written.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoSkzpRequest getRequest() {
        // The application request is cast directly, so any other request type raises
        // ClassCastException here.
        return (GknoSkzpRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoSkzpDAO getGknoSkzpDAO() {
        return gknoSkzpDAO;
    }

    /**
     * getGknoSkzpDAO returns null until this setter has been called.
     */
    @DAO
    public void setGknoSkzpDAO(GknoSkzpDAO gknoSkzpDAO) {
        this.gknoSkzpDAO = gknoSkzpDAO;
    }
}
