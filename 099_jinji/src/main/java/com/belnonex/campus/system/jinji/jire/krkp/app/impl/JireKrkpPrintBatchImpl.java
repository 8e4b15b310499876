/*
 * Print batch that writes the 職位別経歴一覧 as report CSV. start loads every row through the DAO into
 * the list field and sets the expected count. execute turns each row into one record and writes
 * all records in a single writeCSV call. execute depends on start having filled the list, and the
 * request is read again from the batch request each time.
 */
package com.belnonex.campus.system.jinji.jire.krkp.app.impl;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jinji.jire.krkp.app.JireKrkpPrintBatch;
import com.belnonex.campus.system.jinji.jire.krkp.bean.JireKrkpRequest;
import com.belnonex.campus.system.jinji.jire.krkp.bean.JireKrkpResponse;
import com.belnonex.campus.system.jinji.jire.krkp.dao.JireKrkpDAO;

/**
 * 職位別経歴一覧の印刷バッチ。
 * 適用日時点の職位ごとの教職員と、その発令の経歴を帳票CSVに出力します。
 */
public class JireKrkpPrintBatchImpl extends AbstractPrintBatch implements JireKrkpPrintBatch {

    /** 職位別経歴一覧印刷DAO */
    private JireKrkpDAO jireKrkpDAO;

    /** 出力する行 */
    private List<JireKrkpResponse> list;

    /**
     * 出力する行を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The whole result is read in one call, which is why the application service leaves paging
        // unset.
        list = getJireKrkpDAO().findJireKrkpList(getRequest());
        // The expected count equals the rows loaded; execute later advances progress by the same
        // number.
        setExpectedResults(list.size(), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、適用日、職位、教職員番号、氏名、生年月日、採用日、職位着任日、給料表、級、号、
     * 以降 発令日と発令事由の組を発令日順に
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final JireKrkpRequest request = getRequest();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (final JireKrkpResponse response : list) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The applied date comes from the request, so every record repeats the same value.
            record.add(DateUtil.convertDateToString(request.getTekiyody()));
            record.add(StringUtils.defaultString(response.getSyokuicd()));
            record.add(StringUtils.defaultString(response.getKysykNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(DateUtil.convertDateToString(response.getBirthday()));
            record.add(DateUtil.convertDateToString(response.getSaiyody()));
            record.add(DateUtil.convertDateToString(response.getSyokuidy()));
            record.add(StringUtils.defaultString(response.getKyryhycd()));
            // A null 級 or 号 becomes an empty string rather than the text null.
            record.add(response.getKyu() == null ? "" : response.getKyu().toString());
            record.add(response.getGou() == null ? "" : response.getGou().toString());
            // Each row adds a variable number of trailing column pairs, one 発令日 and its 発令事由 per
            // appointment record. With three records, a record has 11 fixed columns plus 6, giving
            // 17. Both arrays are read with the same index and come from the same query rows in
            // the DAO.
            for (int i = 0; i < response.getHaturedies().length; i++) {
                record.add(DateUtil.convertDateToString(response.getHaturedies()[i]));
                record.add(StringUtils.defaultString(response.getIdonaiyos()[i]));
            }
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress is advanced by all rows in one step, after the CSV has been written.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected JireKrkpRequest getRequest() {
        // The application request held by the batch request is cast to this batch's request type.
        return (JireKrkpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 職位別経歴一覧印刷DAOを取得します。
     * @return {@link #jireKrkpDAO}
     */
    public JireKrkpDAO getJireKrkpDAO() {
        return jireKrkpDAO;
    }

    /**
     * 職位別経歴一覧印刷DAOを設定します。
     * @param jireKrkpDAO 設定する {@link #jireKrkpDAO}
     */
    @DAO
    public void setJireKrkpDAO(JireKrkpDAO jireKrkpDAO) {
        this.jireKrkpDAO = jireKrkpDAO;
    }
}
