/*
 * Writes the specified dependents list as report CSV. start runs the DAO count to set the expected
 * total; execute runs the same search again and writes one 11-column record for each dependent,
 * all in one call. The running number and the age filter both come from the DAO, so the rows
 * arrive already numbered and in final order.
 */
package com.belnonex.campus.system.kyuyo.nnch.tfsp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.tfsp.app.NnchTfspPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.tfsp.bean.NnchTfspRequest;
import com.belnonex.campus.system.kyuyo.nnch.tfsp.bean.NnchTfspResponse;
import com.belnonex.campus.system.kyuyo.nnch.tfsp.dao.NnchTfspDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 特定扶養者一覧表の印刷バッチです。<br>
 * 対象年の特定扶養親族を、教職員ごとに帳票CSVに出力します。
 */
public class NnchTfspPrintBatchImpl extends AbstractPrintBatch implements NnchTfspPrintBatch {

    /** 特定扶養者一覧表DAO */
    private NnchTfspDAO nnchTfspDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // countNnchTfspList runs the full search and the age filter, so the data are read here and
        // again in execute.
        setExpectedResults(getNnchTfspDAO().countNnchTfspList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、対象年、並び順番号、設置、所属1、所属名、教職員番号、氏名、家族番号、家族氏名(カナ)、生年月日
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final NnchTfspRequest request = getRequest();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        // Each row is one dependent, not one staff member, so a staff member with two qualifying
        // dependents produces two records.
        for (NnchTfspResponse row : getNnchTfspDAO().findNnchTfspList(request)) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getTaisyonen()));
            // sortNo was numbered 1, 2, 3 and so on by the DAO in output order, so this column
            // gives the record's position in the list.
            record.add(String.valueOf(row.getSortNo()));
            record.add(StringUtils.defaultString(row.getKsetticd()));
            record.add(StringUtils.defaultString(row.getKsyzkcd1()));
            record.add(StringUtils.defaultString(row.getKszknamc()));
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            // A null family number becomes an empty cell.
            record.add(row.getKazokNo() == null ? "" : row.getKazokNo().toString());
            record.add(StringUtils.defaultString(row.getKaznamC()));
            // The DAO query keeps only family details whose birthday is not null, so a date is
            // always available here.
            record.add(DateUtil.convertDateToString(row.getKazBirthday()));
            csvDataList.add(record);
        }
        // The number passed to countUp is the number of dependents written.
        writeCSV(csvDataList);
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NnchTfspRequest getRequest() {
        return (NnchTfspRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 特定扶養者一覧表DAO
     */
    public NnchTfspDAO getNnchTfspDAO() {
        return nnchTfspDAO;
    }

    /**
     * @param nnchTfspDAO 特定扶養者一覧表DAO
     */
    @DAO
    public void setNnchTfspDAO(final NnchTfspDAO nnchTfspDAO) {
        this.nnchTfspDAO = nnchTfspDAO;
    }
}
