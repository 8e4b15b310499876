/*
 * Writes the label CSV. start sets the expected count from the count query. execute loads all
 * matching rows, builds one 5-column row per applicant with the optional columns blanked by the
 * screen checkboxes, and puts blank rows in front to skip used labels on the sheet. All rows go
 * out in a single writeCSV call.
 */
package com.belnonex.campus.system.nyusi.sign.jybp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.sign.jybp.app.SignJybpPrintBatch;
import com.belnonex.campus.system.nyusi.sign.jybp.bean.SignJybpRequest;
import com.belnonex.campus.system.nyusi.sign.jybp.bean.SignJybpResponse;
import com.belnonex.campus.system.nyusi.sign.jybp.dao.SignJybpDAO;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.StringUtils;

/**
 * 受験番号シールの印刷バッチ.
 * 出力条件に該当する出願者を1人1ラベルとして帳票CSVに出力します。
 * 開始位置の指定がある場合は、その手前のラベル分の空行を先頭に出力します。
 */
public class SignJybpPrintBatchImpl extends AbstractPrintBatch implements SignJybpPrintBatch {

    /** 1ラベルの列数 */
    private static final int COLUMN_COUNT = 5;

    /** 受験番号シール印刷DAO */
    private SignJybpDAO signJybpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getSignJybpDAO().countSignJybpList(getRequest()), true);
    }

    /**
     * 出願者のラベルを帳票CSVに出力します。
     * 列: 受験番号(受験番号印字の指定がある場合)、入試制度名(入試制度印字の指定がある場合)、
     * 会場名(会場印字の指定がある場合)、試験教室コード、氏名
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SignJybpRequest request = getRequest();
        List<SignJybpResponse> list = getSignJybpDAO().findSignJybpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SignJybpResponse r : list) {
            List<String> record = new ArrayList<String>();
            // An unchecked option still writes an empty column, so every row keeps five columns.
            record.add(request.isJukennoInjiCheckbox() ? StringUtils.defaultString(r.getJyukenno()) : "");
            record.add(request.isNyusedInjiCheckbox() ? StringUtils.defaultString(r.getSednamC()) : "");
            record.add(request.isKaijoInjiCheckbox() ? StringUtils.defaultString(r.getkainamC()) : "");
            record.add(StringUtils.defaultString(r.getSiknstcd()));
            record.add(StringUtils.defaultString(r.getShimeiC()));
            csvDataList.add(record);
        }
        // Blank rows are added only when there is at least one label, so an empty result writes
        // nothing but the empty list.
        if (!csvDataList.isEmpty()) {
            // 開始位置より前のラベルは空行で埋める
            List<List<String>> blankList = new ArrayList<List<String>>();
            // Example: position 4 adds 3 blank rows, so the first applicant lands on the fourth
            // label. A position of 1 or less adds none.
            for (int i = 1; i < request.getPosition(); i++) {
                List<String> blank = new ArrayList<String>();
                for (int j = 0; j < COLUMN_COUNT; j++) {
                    blank.add("");
                }
                blankList.add(blank);
            }
            // The blanks go at index 0, in front of every applicant row.
            csvDataList.addAll(0, blankList);
        }
        writeCSV(csvDataList);
        // Only applicant rows are counted, not blank rows, which matches the count set in start.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SignJybpRequest getRequest() {
        return (SignJybpRequest) getBatchRequest().getApplicationRequest();
    }

    public SignJybpDAO getSignJybpDAO() {
        return signJybpDAO;
    }

    @DAO
    public void setSignJybpDAO(SignJybpDAO signJybpDAO) {
        this.signJybpDAO = signJybpDAO;
    }
}
