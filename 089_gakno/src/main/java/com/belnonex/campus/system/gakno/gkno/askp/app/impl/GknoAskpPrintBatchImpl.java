/*
 * Prints the address list as one CSV write. start asks the DAO for the number of targets and sets
 * it as the expected count. execute asks the DAO again for the full list, builds one
 * thirteen-column record per row, and writes all records together. Because the count and the list
 * come from separate DAO calls, the expected count reflects the data as it was at start. Break
 * names come from the injected break-name service, one call per row.
 */
package com.belnonex.campus.system.gakno.gkno.askp.app.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakno.gkno.askp.app.GknoAskpBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.askp.app.GknoAskpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.askp.bean.GknoAskpRequest;
import com.belnonex.campus.system.gakno.gkno.askp.bean.GknoAskpResponse;
import com.belnonex.campus.system.gakno.gkno.askp.dao.GknoAskpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 宛先名簿出力の印刷バッチ。
 * 出力条件に該当する対象者の宛先を1人1行で帳票CSVに出力します。
 */
public class GknoAskpPrintBatchImpl extends AbstractPrintBatch implements GknoAskpPrintBatch {

    /** 宛先名簿DAO */
    private GknoAskpDAO gknoAskpDAO;

    /** 内訳名称サービス */
    private GknoAskpBreakNameAppService gknoAskpBreakNameAppService;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getGknoAskpDAO().countGknoAskpList(getRequest()), true);
    }

    /**
     * 対象者の宛先を帳票CSVに出力します。
     * 列: 帳票タイトル、内訳名称、徴収科目、対象番号、氏名、氏名カナ、宛名、郵便番号、住所1～4、電話番号
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoAskpRequest request = getRequest();
        // The whole list is held in memory; with no targets the loop is skipped and an empty
        // record list is written.
        List<GknoAskpResponse> list = getGknoAskpDAO().findGknoAskpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoAskpResponse response : list) {
            List<String> record = new ArrayList<String>();
            // Every field goes through defaultString, so null values become empty strings. Each
            // record therefore keeps all thirteen columns, even for targets the DAO found no
            // address for.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(getGknoAskpBreakNameAppService().getBreakName(request, response)));
            // The collection subject name comes from the request, so it is the same on every row.
            record.add(StringUtils.defaultString(request.getCyokkrcdName()));
            record.add(StringUtils.defaultString(response.getTaisyono()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getKyonamC()));
            record.add(StringUtils.defaultString(response.getZipCd()));
            record.add(StringUtils.defaultString(response.getJyusyo1()));
            record.add(StringUtils.defaultString(response.getJyusyo2()));
            record.add(StringUtils.defaultString(response.getJyusyo3()));
            record.add(StringUtils.defaultString(response.getJyusyo4()));
            record.add(StringUtils.defaultString(response.getPhoneNo()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The counter grows by the number of rows read, which equals the number of records
        // written.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoAskpRequest getRequest() {
        // Casts the application request; start and execute both read the request through this
        // call.
        return (GknoAskpRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoAskpDAO getGknoAskpDAO() {
        return gknoAskpDAO;
    }

    @DAO
    public void setGknoAskpDAO(GknoAskpDAO gknoAskpDAO) {
        this.gknoAskpDAO = gknoAskpDAO;
    }

    public GknoAskpBreakNameAppService getGknoAskpBreakNameAppService() {
        return gknoAskpBreakNameAppService;
    }

    @ApplicationService
    public void setGknoAskpBreakNameAppService(GknoAskpBreakNameAppService gknoAskpBreakNameAppService) {
        this.gknoAskpBreakNameAppService = gknoAskpBreakNameAppService;
    }
}
