/*
 * Print batch for the certificate issue-count statistics. start sets the expected count to the
 * number of certificate/affiliation groups. execute then walks those groups and reuses the shared
 * request as the filter for each group's per-month counts, writing one CSV row per group and issue
 * month. Because execute changes the request in place, its syomeicd and selected affiliation
 * fields end up holding the last group's values.
 */
package com.belnonex.campus.system.symei.symi.syop.app.impl;

import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.domain.syozk.app.SyozkUtilityService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.symei.symi.syop.app.SymiSyopPrintBatch;
import com.belnonex.campus.system.symei.symi.syop.bean.SymiSyopRequest;
import com.belnonex.campus.system.symei.symi.syop.bean.SymiSyopSyomeicdResponse;
import com.belnonex.campus.system.symei.symi.syop.bean.SymiSyopSyukeiResponse;
import com.belnonex.campus.system.symei.symi.syop.dao.SymiSyopDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 証明書発行枚数統計資料の印刷バッチ。
 * 証明書コード・改ページ所属ごとに、発行年月ごとの発行枚数を1行として帳票CSVに出力します。
 */
public class SymiSyopPrintBatchImpl extends AbstractPrintBatch implements SymiSyopPrintBatch {

    /** 改ページ所属の項目 */
    private static final String[] SYOZK_ITEMS = new String[] {
            "settiCd", "syozkcd1", "syozkcd2", "syozkcd3", "syozkcd4", "syozkcd5"};

    /** 証明書発行枚数統計資料DAO */
    private SymiSyopDAO symiSyopDAO;

    /** コード情報ユーティリティ */
    private CodeUtilityService codeUtilityService;

    /** 所属ユーティリティ */
    private SyozkUtilityService syozkUtilityService;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Counting runs the same grouping query that execute runs, so the expected count equals
        // the number of groups, not the number of CSV rows.
        setExpectedResults(getSymiSyopDAO().countSymiSyopSyomeicdList(getRequest()), true);
    }

    /**
     * 列: 帳票タイトル、発行年度、証明書名、所属名、発行年月、発行枚数
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SymiSyopRequest request = getRequest();
        List<SymiSyopSyomeicdResponse> list = getSymiSyopDAO().findSymiSyopSyomeicdList(request);
        List<String> breakItems = new ArrayList<String>();
        // With no print info or no page break set, breakItems stays empty and no affiliation field
        // is copied into the request, so each group is filtered by certificate code alone, as the
        // grouping query then groups by code alone.
        if (request.getPrintInfo() != null && request.getPrintInfo().getBreakPage() != null) {
            for (BreakKeyItem item : request.getPrintInfo().getBreakPage().getBreakKeyItemList()) {
                breakItems.add(item.getItem());
            }
        }
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SymiSyopSyomeicdResponse response : list) {
            // 証明書コードと改ページ所属を条件にして発行年月ごとに集計する
            request.setSyomeicd(response.getSyomeicd());
            // Only the affiliation fields chosen as page-break keys are copied from the group into
            // the request; every group sets the same fields, so no value from the previous group
            // is left over.
            for (String item : SYOZK_ITEMS) {
                if (breakItems.contains(item)) {
                    PropertyUtil.setProperty(request, item, PropertyUtil.getProperty(response, item, String.class));
                }
            }
            String syomeiName = StringUtils.defaultString(
                    getCodeUtilityService().getCodnamC(KubunSymei.CODE_SYOMEISYO, response.getSyomeicd()));
            String szknam = "";
            // Without a setti code the affiliation name stays empty, as happens when affiliation
            // is not a break key and the group carries no affiliation values.
            if (response.getSettiCd() != null) {
                szknam = StringUtils.defaultString(getSyozkUtilityService().getSzknamC(response.getSettiCd(),
                        response.getSyozkcd1(), response.getSyozkcd2(), response.getSyozkcd3(),
                        response.getSyozkcd4(), response.getSyozkcd5()));
            }
            // Runs one count query per group, filtered by the values just set on the request; each
            // returned month becomes one CSV row.
            for (SymiSyopSyukeiResponse syukei : getSymiSyopDAO().findSymiSyopSyukeiList(request)) {
                List<String> record = new ArrayList<String>();
                record.add(StringUtils.defaultString(getPrintTitle()));
                // The year column is the issue year that the DAO copies onto each group, not a
                // value from the month query.
                record.add(String.valueOf(response.getHakkonen()));
                record.add(syomeiName);
                record.add(szknam);
                record.add(syukei.getNengetsu());
                record.add(String.valueOf(syukei.getCount()));
                csvDataList.add(record);
            }
        }
        writeCSV(csvDataList);
        // Progress counts groups, matching the expected count set in start.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SymiSyopRequest getRequest() {
        return (SymiSyopRequest) getBatchRequest().getApplicationRequest();
    }

    public SymiSyopDAO getSymiSyopDAO() {
        return symiSyopDAO;
    }

    @DAO
    public void setSymiSyopDAO(SymiSyopDAO symiSyopDAO) {
        this.symiSyopDAO = symiSyopDAO;
    }

    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }

    public SyozkUtilityService getSyozkUtilityService() {
        return syozkUtilityService;
    }

    @ApplicationService
    public void setSyozkUtilityService(SyozkUtilityService syozkUtilityService) {
        this.syozkUtilityService = syozkUtilityService;
    }
}
