/*
 * Writes the official-university standard-salary base notification as CSV, one line per staff
 * member returned by the DAO. start asks the DAO for the row count, and execute reads the same
 * request and builds every record in memory. It then writes them in one writeCSV call and reports
 * how many lines were written. Request-level values such as the school code and the reference date
 * are repeated on every line, followed by that person's own columns.
 */
package com.belnonex.campus.system.kyuyo.tskz.ksdp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.tskz.ksdp.app.TskzKsdpPrintBatch;
import com.belnonex.campus.system.kyuyo.tskz.ksdp.bean.TskzKsdpRequest;
import com.belnonex.campus.system.kyuyo.tskz.ksdp.bean.TskzKsdpResponse;
import com.belnonex.campus.system.kyuyo.tskz.ksdp.dao.TskzKsdpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 標準俸給基礎届（官立大学）の印刷バッチです。<br>
 * 退職財団に加入する教職員ごとに、基準年の定時決定の補給額を帳票CSVに出力します。
 */
public class TskzKsdpPrintBatchImpl extends AbstractPrintBatch implements TskzKsdpPrintBatch {

    /** 標準俸給基礎届DAO */
    private TskzKsdpDAO tskzKsdpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count goes through the same DAO query as execute, and that query rejects a request
        // without tzaidankijudy before any output is produced.
        setExpectedResults(getTskzKsdpDAO().countTskzKsdpList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、基準年、学校記号、設置者名、学校名、文書コード、異動年月日、
     * 財団番号、教職員番号、氏名、カナ氏名、生年月日、補給額、退職フラグ、休職フラグ
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final TskzKsdpRequest request = getRequest();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (TskzKsdpResponse row : getTskzKsdpDAO().findTskzKsdpList(request)) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getTaisyonen()));
            record.add(StringUtils.defaultString(request.getTzaidangakkono()));
            record.add(StringUtils.defaultString(request.getSetnamC()));
            record.add(StringUtils.defaultString(request.getKounamC()));
            record.add(StringUtils.defaultString(request.getBunsyocd()));
            // No null guard is needed here: findTskzKsdpList in the loop header has already
            // asserted that tzaidankijudy is non-null, so a null date never reaches this line.
            record.add(DateUtil.convertDateToString(request.getTzaidankijudy()));
            record.add(StringUtils.defaultString(row.getTsykzdno()));
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getShimeiK()));
            // A null birthday or hokyugak becomes an empty field instead of being passed to the
            // converter or to toString.
            record.add(row.getBirthday() == null ? "" : DateUtil.convertDateToString(row.getBirthday()));
            record.add(row.getHokyugak() == null ? "" : row.getHokyugak().toString());
            record.add(StringUtils.defaultString(row.getTaiyoflg()));
            record.add(StringUtils.defaultString(row.getKyuskflg()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The count is the number of CSV lines, which here equals the number of DAO rows.
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected TskzKsdpRequest getRequest() {
        // The application request is cast without a check, so the batch must be started with a
        // TskzKsdpRequest.
        return (TskzKsdpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 標準俸給基礎届DAO
     */
    public TskzKsdpDAO getTskzKsdpDAO() {
        return tskzKsdpDAO;
    }

    /**
     * @param tskzKsdpDAO 標準俸給基礎届DAO
     */
    @DAO
    public void setTskzKsdpDAO(final TskzKsdpDAO tskzKsdpDAO) {
        this.tskzKsdpDAO = tskzKsdpDAO;
    }
}
