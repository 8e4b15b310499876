/*
 * Print batch that writes the roster CSV. start asks the DAO for the row count and records it as
 * the expected total. execute then fetches the rows with the same request, turns each row into one
 * 11-column record and writes them all with a single writeCSV call. Both steps read the request
 * from the batch request, cast to JiknKbdpRequest, so the count and the rows follow the same
 * filters.
 */
package com.belnonex.campus.system.jikan.jikn.kbdp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jikan.jikn.kbdp.app.JiknKbdpPrintBatch;
import com.belnonex.campus.system.jikan.jikn.kbdp.bean.JiknKbdpRequest;
import com.belnonex.campus.system.jikan.jikn.kbdp.bean.JiknKbdpResponse;
import com.belnonex.campus.system.jikan.jikn.kbdp.dao.JiknKbdpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 学科別時間割カリキュラム名簿の印刷バッチ。
 * 年度・時間割・コースで絞り込んだ講義の担当教員ごとの行を帳票CSVに出力します。
 */
public class JiknKbdpPrintBatchImpl extends AbstractPrintBatch implements JiknKbdpPrintBatch {

    /** 学科別時間割カリキュラム名簿DAO */
    private JiknKbdpDAO jiknKbdpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        // The base start runs before the expected count is set.
        super.start();
        setExpectedResults(getJiknKbdpDAO().countJiknKbdpList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、年度、コース、学期、時間割、講義コード、科目名、時間割No、教員番号、氏名、主担当
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<JiknKbdpResponse> list = getJiknKbdpDAO().findJiknKbdpList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (JiknKbdpResponse response : list) {
            List<String> record = new ArrayList<String>();
            // The print title is repeated on every row. Null strings become empty strings, and the
            // two Integer fields use toString with a null check, so a jikanNo of 3 gives "3" and
            // null gives "".
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(response.getRisyunen() == null ? "" : response.getRisyunen().toString());
            record.add(StringUtils.defaultString(response.getKaisyocd()));
            record.add(StringUtils.defaultString(response.getSemekikn()));
            record.add(StringUtils.defaultString(response.getKkikancd()));
            record.add(StringUtils.defaultString(response.getKougicd()));
            record.add(StringUtils.defaultString(response.getRsunamC()));
            record.add(response.getJikanNo() == null ? "" : response.getJikanNo().toString());
            record.add(StringUtils.defaultString(response.getStaffNo()));
            record.add(StringUtils.defaultString(response.getSyomeiC()));
            record.add(StringUtils.defaultString(response.getSytanflg()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress advances by the whole list size after writing; 40 rows, for example, add 40 at
        // once.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected JiknKbdpRequest getRequest() {
        // The generic application request is cast here; a request of any other type fails with
        // ClassCastException.
        return (JiknKbdpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 学科別時間割カリキュラム名簿DAOを取得します。
     * @return {@link #jiknKbdpDAO}
     */
    public JiknKbdpDAO getJiknKbdpDAO() {
        return jiknKbdpDAO;
    }

    /**
     * 学科別時間割カリキュラム名簿DAOを設定します。
     * @param jiknKbdpDAO 設定する {@link #jiknKbdpDAO}
     */
    @DAO
    public void setJiknKbdpDAO(JiknKbdpDAO jiknKbdpDAO) {
        this.jiknKbdpDAO = jiknKbdpDAO;
    }
}
