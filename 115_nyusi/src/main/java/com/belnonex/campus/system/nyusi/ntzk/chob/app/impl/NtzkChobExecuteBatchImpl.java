/*
 * Defines an online CSV batch. It first asks the DAO for the number of target rows and gives that
 * number to the base class as the expected result. It then fetches the rows, turns each one into
 * nine string columns, writes them as CSV and counts them. The request for both DAO calls comes
 * from the batch request's application request.
 */
package com.belnonex.campus.system.nyusi.ntzk.chob.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.nyusi.ntzk.chob.app.NtzkChobExecuteBatch;
import com.belnonex.campus.system.nyusi.ntzk.chob.bean.NtzkChobRequest;
import com.belnonex.campus.system.nyusi.ntzk.chob.bean.NtzkChobResponse;
import com.belnonex.campus.system.nyusi.ntzk.chob.dao.NtzkChobDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 入試重複者チェックバッチ.<br>
 * 指定の入試年度で、同じ個人が2件以上の出願で手続済・入学済となっているものを、出願ごとに1行でCSVに出力します。
 */
public class NtzkChobExecuteBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements NtzkChobExecuteBatch {

    /** ファイルID */
    private static final String FILE_ID = "NTZKCHOB";

    /** 入試重複者チェックDAO */
    private NtzkChobDAO ntzkChobDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    /**
     * 対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Sets the expected count before execute runs, from the same request that findNtzkChobList
        // receives later.
        setExpectedResults(getNtzkChobDAO().countNtzkChobList(getRequest()), true);
    }

    /**
     * 重複者をCSVに出力します。
     * 列: 個人ID、氏名カナ、出願ID、受験番号、入試制度コード、入試制度名、合格学部コード、合格学科コード、手続コード
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<NtzkChobResponse> list = getNtzkChobDAO().findNtzkChobList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NtzkChobResponse r : list) {
            List<String> record = new ArrayList<String>();
            // Null IDs become empty strings, and null text fields become empty through
            // defaultString, so no cell is ever null.
            record.add(r.getKojinId() == null ? "" : r.getKojinId().toString());
            record.add(StringUtils.defaultString(r.getShimeiK()));
            record.add(r.getSiganId() == null ? "" : r.getSiganId().toString());
            record.add(StringUtils.defaultString(r.getJyukenno()));
            record.add(StringUtils.defaultString(r.getNyusedcd()));
            record.add(StringUtils.defaultString(r.getSednamR()));
            record.add(StringUtils.defaultString(r.getGohgabcd()));
            record.add(StringUtils.defaultString(r.getGohgakcd()));
            record.add(StringUtils.defaultString(r.getTetuzkcd()));
            csvDataList.add(record);
        }
        // All rows are written in one writeCSV call, then countUp adds the same number, so the
        // processed count equals the number of CSV lines written.
        writeCSV(csvDataList);
        countUp(list.size());

        // Control goes back to the base class through next().
        return next();
    }

    /**
     * 処理条件を取得します。
     * @return 処理条件
     */
    protected NtzkChobRequest getRequest() {
        // The application request must be an NtzkChobRequest, or this cast throws
        // ClassCastException.
        return (NtzkChobRequest) getBatchRequest().getApplicationRequest();
    }

    public NtzkChobDAO getNtzkChobDAO() {
        return ntzkChobDAO;
    }

    @DAO
    public void setNtzkChobDAO(NtzkChobDAO ntzkChobDAO) {
        this.ntzkChobDAO = ntzkChobDAO;
    }
}
