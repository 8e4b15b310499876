/*
 * Prints the 発令履歴一覧 as CSV. start asks the DAO for the row count to set the expected total;
 * execute then reads all matching rows with the same request, turns each into eleven text columns
 * and writes them in one call. Both DAO calls take the request stored on the batch, so the count
 * and the rows come from the same conditions.
 */
package com.belnonex.campus.system.jinji.jkhn.hrkp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.hrkp.app.JkhnHrkpPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.hrkp.bean.JkhnHrkpRequest;
import com.belnonex.campus.system.jinji.jkhn.hrkp.bean.JkhnHrkpResponse;
import com.belnonex.campus.system.jinji.jkhn.hrkp.dao.JkhnHrkpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 発令履歴一覧(発令記録簿)の印刷バッチ。
 * 条件に合う教員の発令記録を、選択された辞令区分について帳票CSVへ出力します。
 */
public class JkhnHrkpPrintBatchImpl extends AbstractPrintBatch implements JkhnHrkpPrintBatch {

    /** 発令記録DAO */
    private JkhnHrkpDAO jkhnHrkpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count is taken after the base start has run; it shares the list query's FROM and
        // WHERE, so the expected total equals the rows execute writes.
        setExpectedResults(getJkhnHrkpDAO().countJkhnHrkpList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、教職員番号、氏名、カナ氏名、所属名、発令日、辞令区分、辞令職階区分、辞令事由コード、
     * 期間開始日、期間終了日
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // A single read of every matching row; no paging is applied to this request.
        final List<JkhnHrkpResponse> list = getJkhnHrkpDAO().findJkhnHrkpList(getRequest());
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (final JkhnHrkpResponse response : list) {
            final List<String> record = new ArrayList<String>();
            // The print title is repeated on every row, and defaultString turns null fields into
            // empty strings, so each record keeps its eleven columns.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getKysykNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getSzknamC()));
            record.add(DateUtil.convertDateToString(response.getHaturedy()));
            record.add(StringUtils.defaultString(response.getJireikn()));
            record.add(StringUtils.defaultString(response.getJiresykn()));
            record.add(StringUtils.defaultString(response.getJirjiycd()));
            record.add(DateUtil.convertDateToString(response.getKikastdy()));
            record.add(DateUtil.convertDateToString(response.getKikaendy()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress is counted once, for the whole list, after the write.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected JkhnHrkpRequest getRequest() {
        // Throws ClassCastException if the batch was started with any other request type.
        return (JkhnHrkpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 発令記録DAOを取得します。
     * @return {@link #jkhnHrkpDAO}
     */
    public JkhnHrkpDAO getJkhnHrkpDAO() {
        return jkhnHrkpDAO;
    }

    /**
     * 発令記録DAOを設定します。
     * @param jkhnHrkpDAO 設定する {@link #jkhnHrkpDAO}
     */
    @DAO
    public void setJkhnHrkpDAO(JkhnHrkpDAO jkhnHrkpDAO) {
        this.jkhnHrkpDAO = jkhnHrkpDAO;
    }
}
