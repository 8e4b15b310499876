/*
 * Writes a CSV of standard-salary report data. start loads every row for the request through the
 * DAO into the list field and reports the row count; execute then writes one record per row and
 * counts them all as processed. start must run before execute, because execute iterates the list
 * that start fills. The school code and target year come from the request rather than the row, so
 * they repeat on every line. Null strings and null values become empty cells.
 */
package com.belnonex.campus.system.kyuyo.tskz.ksdb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.kyuyo.tskz.ksdb.app.TskzKsdbDownloadBatch;
import com.belnonex.campus.system.kyuyo.tskz.ksdb.bean.TskzKsdbRequest;
import com.belnonex.campus.system.kyuyo.tskz.ksdb.bean.TskzKsdbResponse;
import com.belnonex.campus.system.kyuyo.tskz.ksdb.dao.TskzKsdbDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 退職金標準俸給基礎届データ出力のダウンロードバッチです。<br>
 * 退職財団に加入する教職員ごとに、対象年の定時決定の補給額をCSVへ出力します。
 */
public class TskzKsdbDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements TskzKsdbDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "TskzKsdb";

    /** 標準俸給基礎届データ出力DAO */
    private TskzKsdbDAO tskzKsdbDAO;

    /** 出力する行 */
    private List<TskzKsdbResponse> list;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    /**
     * オンラインのバッチ種別を返します。
     * @return バッチ種別
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 出力する行を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        list = getTskzKsdbDAO().findTskzKsdbList(getRequest());
        // The expected count is the number of fetched rows, which execute later reports back
        // through countUp.
        setExpectedResults(list.size(), true);
    }

    /**
     * 行をCSVに出力します。<br>
     * 列: 学校記号、対象年、財団番号、教職員番号、氏名、カナ氏名、生年月日、性別、補給額、退職フラグ、休職フラグ
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (TskzKsdbResponse row : list) {
            final List<String> record = new ArrayList<String>();
            // These two cells are taken from the request, so they hold the same value on every
            // line.
            record.add(StringUtils.defaultString(getRequest().getTzaidangakkono()));
            record.add(StringUtils.defaultString(getRequest().getTaisyonen()));
            record.add(StringUtils.defaultString(row.getTsykzdno()));
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getShimeiK()));
            // A missing birthday gives an empty cell instead of calling the date converter with
            // null.
            record.add(row.getBirthday() == null ? "" : DateUtil.convertDateToString(row.getBirthday()));
            record.add(StringUtils.defaultString(row.getSeibetkn()));
            // The amount is written with toString of its value, with no formatting applied.
            record.add(row.getHokyugak() == null ? "" : row.getHokyugak().toString());
            record.add(StringUtils.defaultString(row.getTaiyoflg()));
            record.add(StringUtils.defaultString(row.getKyuskflg()));
            csvDataList.add(record);
        }
        // All records are built in memory first and written in a single call.
        writeCSV(csvDataList);
        // The processed count equals the size used in setExpectedResults, so every fetched row is
        // counted once.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected TskzKsdbRequest getRequest() {
        // The application request must be a TskzKsdbRequest, otherwise this cast throws
        // ClassCastException.
        return (TskzKsdbRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 標準俸給基礎届データ出力DAO
     */
    public TskzKsdbDAO getTskzKsdbDAO() {
        return tskzKsdbDAO;
    }

    /**
     * @param tskzKsdbDAO 標準俸給基礎届データ出力DAO
     */
    @DAO
    public void setTskzKsdbDAO(final TskzKsdbDAO tskzKsdbDAO) {
        this.tskzKsdbDAO = tskzKsdbDAO;
    }
}
