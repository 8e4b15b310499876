/*
 * Writes teaching staff information as form CSV, one row per lecture with its representative
 * teacher. start sets the expected row count from the DAO count query. execute reads the list with
 * the same request, flattens each response into sixteen string columns, writes them in one call
 * and raises the processed count by the list size.
 */
package com.belnonex.campus.system.kyomu.jygy.kogp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.jygy.kogp.app.JygyKogpPrintBatch;
import com.belnonex.campus.system.kyomu.jygy.kogp.bean.JygyKogpRequest;
import com.belnonex.campus.system.kyomu.jygy.kogp.bean.JygyKogpResponse;
import com.belnonex.campus.system.kyomu.jygy.kogp.dao.JygyKogpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 授業担当者情報印刷バッチ実装クラス。
 * 条件に合う講義とその代表教員を帳票CSVに出力します。
 */
public class JygyKogpPrintBatchImpl extends AbstractPrintBatch implements JygyKogpPrintBatch {

    /** 授業担当者情報DAO */
    private JygyKogpDAO jygyKogpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected total comes from a separate count query on the same request.
        setExpectedResults(getJygyKogpDAO().countJygyKogpList(getRequest()), true);
    }

    /**
     * 講義ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、履修年度、学期区分、講義コード、講義名、講義略称、開講期間、教職員番号、教員氏名、
     * 定員、授業形態、開講所属、履修不可、成績不可、追再試不可、抽選
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<JygyKogpResponse> list = getJygyKogpDAO().findJygyKogpList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (JygyKogpResponse response : list) {
            List<String> record = new ArrayList<String>();
            // Every string cell passes through defaultString, so null values become empty cells.
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The year and capacity are objects that may be null, so they are converted to text
            // only when present and left empty otherwise.
            record.add(response.getRisyunen() == null ? "" : response.getRisyunen().toString());
            record.add(StringUtils.defaultString(response.getSemekikn()));
            record.add(StringUtils.defaultString(response.getKougicd()));
            record.add(StringUtils.defaultString(response.getRsunamC()));
            record.add(StringUtils.defaultString(response.getRsunamR()));
            record.add(StringUtils.defaultString(response.getKkikancd()));
            record.add(StringUtils.defaultString(response.getStaffNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(response.getTeiin() == null ? "" : response.getTeiin().toString());
            record.add(StringUtils.defaultString(response.getJyukeicd()));
            record.add(StringUtils.defaultString(response.getKaisyocd()));
            // The four flags (no enrolment, no grades, no supplementary exams, lottery) are
            // written as stored, without any conversion.
            record.add(StringUtils.defaultString(response.getRsnoflg()));
            record.add(StringUtils.defaultString(response.getSsknoflg()));
            record.add(StringUtils.defaultString(response.getTusaiflg()));
            record.add(StringUtils.defaultString(response.getTyusnflg()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The processed count is raised by the full list size after the CSV is written.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected JygyKogpRequest getRequest() {
        // The print request is the application request carried by the batch request.
        return (JygyKogpRequest) getBatchRequest().getApplicationRequest();
    }

    public JygyKogpDAO getJygyKogpDAO() {
        return jygyKogpDAO;
    }

    @DAO
    public void setJygyKogpDAO(JygyKogpDAO jygyKogpDAO) {
        this.jygyKogpDAO = jygyKogpDAO;
    }
}
