/*
 * Prints monthly issue counts. start runs the DAO query once to set the expected result count.
 * execute runs the same query again and writes one CSV row per returned group. The rows are
 * gathered in memory, written in one writeCSV call, and then the progress count is raised by the
 * number of groups.
 */
package com.belnonex.campus.system.symei.symi.gwtp.app.impl;

import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.symei.symi.gwtp.app.SymiGwtpPrintBatch;
import com.belnonex.campus.system.symei.symi.gwtp.bean.SymiGwtpRequest;
import com.belnonex.campus.system.symei.symi.gwtp.bean.SymiGwtpResponse;
import com.belnonex.campus.system.symei.symi.gwtp.dao.SymiGwtpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 学生証発行通知の印刷バッチ。
 * 受理コード・取消区分・発行年月ごとの発行件数を1行として帳票CSVに出力します。
 */
public class SymiGwtpPrintBatchImpl extends AbstractPrintBatch implements SymiGwtpPrintBatch {

    /** 学生証発行DAO */
    private SymiGwtpDAO symiGwtpDAO;

    /** コード情報ユーティリティ */
    private CodeUtilityService codeUtilityService;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // start and execute each run their own query, so the expected count reflects the data as
        // it stood when start ran.
        setExpectedResults(getSymiGwtpDAO().findSymiGwtpList(getRequest()).size(), true);
    }

    /**
     * 列: 帳票タイトル、発行年度、受理コード名、発行年月、件数、取消区分
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SymiGwtpRequest request = getRequest();
        List<SymiGwtpResponse> list = getSymiGwtpDAO().findSymiGwtpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SymiGwtpResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // hakkonen is asserted non-null inside the DAO call above, so the value reaching this
            // line is never null.
            record.add(String.valueOf(request.getHakkonen()));
            // The third column holds the name registered under KubunSymei.CODE_RIYU for the row's
            // hariyucd, or "" when the row has none.
            record.add(StringUtil.isEmpty(response.getHariyucd()) ? ""
                    : StringUtils.defaultString(getCodeUtilityService().getCodnamC(KubunSymei.CODE_RIYU,
                            response.getHariyucd())));
            // The DAO already formatted this as four-digit year plus two-digit month, for example
            // "202005".
            record.add(response.getHakkoDyMonth());
            record.add(String.valueOf(response.getHakkoDyCount()));
            record.add(StringUtils.defaultString(response.getCancelkn()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SymiGwtpRequest getRequest() {
        // The request is the application request carried inside the batch request, cast to this
        // batch's request type.
        return (SymiGwtpRequest) getBatchRequest().getApplicationRequest();
    }

    public SymiGwtpDAO getSymiGwtpDAO() {
        return symiGwtpDAO;
    }

    @DAO
    public void setSymiGwtpDAO(SymiGwtpDAO symiGwtpDAO) {
        this.symiGwtpDAO = symiGwtpDAO;
    }

    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }
}
