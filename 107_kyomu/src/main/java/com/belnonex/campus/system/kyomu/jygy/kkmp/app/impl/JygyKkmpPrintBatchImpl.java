/*
 * Writes the lecture-subject check list as form CSV. start sets the expected row count from the
 * DAO count query, and execute reads the full list with the same request, flattens each row into
 * eleven string columns and writes them in one call.
 */
package com.belnonex.campus.system.kyomu.jygy.kkmp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.jygy.kkmp.app.JygyKkmpPrintBatch;
import com.belnonex.campus.system.kyomu.jygy.kkmp.bean.JygyKkmpPrintRequest;
import com.belnonex.campus.system.kyomu.jygy.kkmp.bean.JygyKkmpPrintResponse;
import com.belnonex.campus.system.kyomu.jygy.kkmp.dao.JygyKkmpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 講義科目確認リスト印刷バッチ実装クラス。
 * カリキュラム科目ごとに、その科目の講義を帳票CSVに出力します。
 */
public class JygyKkmpPrintBatchImpl extends AbstractPrintBatch implements JygyKkmpPrintBatch {

    /** 講義科目確認リストDAO */
    private JygyKkmpDAO jygyKkmpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Uses the count query, which applies the same conditions as the list query, so the
        // expected total matches the rows execute writes.
        setExpectedResults(getJygyKkmpDAO().countJygyKkmpList(getRequest()), true);
    }

    /**
     * カリキュラム科目・講義ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、カリキュラムコード、カリキュラム名、科目種類コード、科目コード、科目名、科目略称、
     * 履修年度、学期区分、講義コード、講義名
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // The DAO returns the rows already sorted by curriculum, subject and lecture.
        List<JygyKkmpPrintResponse> list = getJygyKkmpDAO().findJygyKkmpList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (JygyKkmpPrintResponse response : list) {
            List<String> record = new ArrayList<String>();
            // Every cell passes through defaultString, so a null value becomes an empty cell;
            // subjects without lectures therefore leave the lecture columns blank.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getCrclumcd()));
            record.add(StringUtils.defaultString(response.getCrcnamC()));
            record.add(StringUtils.defaultString(response.getKamsyucd()));
            record.add(StringUtils.defaultString(response.getKamokucd()));
            record.add(StringUtils.defaultString(response.getKamnamC()));
            record.add(StringUtils.defaultString(response.getKamnamR()));
            // The year is an object that may be null, for example on subjects without lectures, so
            // it is written as an empty string in that case.
            record.add(response.getRisyunen() == null ? "" : response.getRisyunen().toString());
            record.add(StringUtils.defaultString(response.getSemekikn()));
            record.add(StringUtils.defaultString(response.getKougicd()));
            record.add(StringUtils.defaultString(response.getRsunamC()));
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
    protected JygyKkmpPrintRequest getRequest() {
        // The print request is the application request carried by the batch request.
        return (JygyKkmpPrintRequest) getBatchRequest().getApplicationRequest();
    }

    public JygyKkmpDAO getJygyKkmpDAO() {
        return jygyKkmpDAO;
    }

    @DAO
    public void setJygyKkmpDAO(JygyKkmpDAO jygyKkmpDAO) {
        this.jygyKkmpDAO = jygyKkmpDAO;
    }
}
