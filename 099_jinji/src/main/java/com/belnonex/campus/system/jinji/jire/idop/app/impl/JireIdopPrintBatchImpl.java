/*
 * Print batch for the personnel transfer list. start loads every row for the request into the list
 * field and declares the count; execute writes them all as one CSV and counts them, so start must
 * run before execute. Rows keep the order the DAO returns, which is its in-memory sort. Each
 * record has 40 columns. Strings pass through defaultString and numbers through the local toString
 * helper, so a null in either becomes empty text; dates are formatted by DateUtil.
 */
package com.belnonex.campus.system.jinji.jire.idop.app.impl;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jinji.jire.idop.app.JireIdopPrintBatch;
import com.belnonex.campus.system.jinji.jire.idop.bean.JireIdopRequest;
import com.belnonex.campus.system.jinji.jire.idop.bean.JireIdopResponse;
import com.belnonex.campus.system.jinji.jire.idop.dao.JireIdopDAO;

/**
 * 人事異動予定一覧（辞令）の印刷バッチ。
 * 対象発令日の発令ごとに、教職員と各辞令の内容を帳票CSVに出力します。
 */
public class JireIdopPrintBatchImpl extends AbstractPrintBatch implements JireIdopPrintBatch {

    /** 人事異動予定一覧（辞令）DAO */
    private JireIdopDAO jireIdopDAO;

    /** 出力する行 */
    private List<JireIdopResponse> list;

    /**
     * 出力する行を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The whole result, already expanded per contract and sorted by the DAO, is held in
        // memory.
        list = getJireIdopDAO().findJireIdopList(getRequest());
        // The same size is passed to countUp after writing, so the declared and counted totals
        // match.
        setExpectedResults(list.size(), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、発令日、設置、設置名、所属1～5、所属名、教職員番号、氏名、カナ氏名、発令番号、発令コード、
     * 採用（身分、職種）、異動（身分、職種）、契約番号、契約終了日、契約異動（区分、期間開始日、期間終了日）、
     * 役職異動（区分、役職、兼務、適用開始日、適用終了日）、給与異動（給料表、級、号）、
     * 委員（区分、委員会、委員役職、適用開始日、適用終了日）、休職（休職フラグ、適用終了日）、懲戒区分
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // One record is built for each row, and an empty list produces a CSV with no records.
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (final JireIdopResponse response : list) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The issue date comes from each row, unlike the placement batch, which repeats the
            // request's date in every record.
            record.add(DateUtil.convertDateToString(response.getHaturedy()));
            record.add(StringUtils.defaultString(response.getKsetticd()));
            record.add(StringUtils.defaultString(response.getSetnamC()));
            record.add(StringUtils.defaultString(response.getKsyzkcd1()));
            record.add(StringUtils.defaultString(response.getKsyzkcd2()));
            record.add(StringUtils.defaultString(response.getKsyzkcd3()));
            record.add(StringUtils.defaultString(response.getKsyzkcd4()));
            record.add(StringUtils.defaultString(response.getKsyzkcd5()));
            record.add(StringUtils.defaultString(response.getSzknamC()));
            record.add(StringUtils.defaultString(response.getKysykNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            // The issue number is a Long, so it goes through the local toString to turn null into
            // empty text.
            record.add(toString(response.getSaihatureno()));
            record.add(StringUtils.defaultString(response.getHatreicd()));
            record.add(StringUtils.defaultString(response.getSaimibunCd()));
            record.add(StringUtils.defaultString(response.getSaisyoksycd()));
            record.add(StringUtils.defaultString(response.getMibunCd()));
            record.add(StringUtils.defaultString(response.getSyoksycd()));
            // The contract issue number and contract end date are empty for issues that have no
            // contract record, because the DAO sets them only for contracts it finds.
            record.add(toString(response.getSaikeihatno()));
            record.add(DateUtil.convertDateToString(response.getSaikeienddy()));
            record.add(StringUtils.defaultString(response.getKeyidokn()));
            record.add(DateUtil.convertDateToString(response.getKikastdy()));
            record.add(DateUtil.convertDateToString(response.getKikaendy()));
            record.add(StringUtils.defaultString(response.getYakidokn()));
            record.add(StringUtils.defaultString(response.getYaksykcd()));
            record.add(StringUtils.defaultString(response.getKenmuflg()));
            record.add(DateUtil.convertDateToString(response.getYidteksttdy()));
            record.add(DateUtil.convertDateToString(response.getYidtekenddy()));
            record.add(StringUtils.defaultString(response.getKyryhycd()));
            // Grade and step are numbers; a null gives an empty column.
            record.add(toString(response.getKyu()));
            record.add(toString(response.getGou()));
            record.add(StringUtils.defaultString(response.getIinidokn()));
            record.add(StringUtils.defaultString(response.getIinkaicd()));
            record.add(StringUtils.defaultString(response.getIinyakcd()));
            record.add(DateUtil.convertDateToString(response.getIinteksttdy()));
            record.add(DateUtil.convertDateToString(response.getIintekenddy()));
            record.add(StringUtils.defaultString(response.getKyuskflg()));
            record.add(DateUtil.convertDateToString(response.getKyjtekenddy()));
            record.add(StringUtils.defaultString(response.getCyokaikn()));
            csvDataList.add(record);
        }
        // A single write holds every record.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 数値を文字列にします。
     * @param value 数値
     * @return 文字列（nullは空文字）
     */
    private static String toString(Number value) {
        // Uses the number's own toString, so a Long 12 gives "12" with no grouping or padding.
        return value == null ? "" : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected JireIdopRequest getRequest() {
        // Casts the batch's application request; a request of any other type fails here with a
        // ClassCastException.
        return (JireIdopRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 人事異動予定一覧（辞令）DAOを取得します。
     * @return {@link #jireIdopDAO}
     */
    public JireIdopDAO getJireIdopDAO() {
        return jireIdopDAO;
    }

    /**
     * 人事異動予定一覧（辞令）DAOを設定します。
     * @param jireIdopDAO 設定する {@link #jireIdopDAO}
     */
    @DAO
    public void setJireIdopDAO(JireIdopDAO jireIdopDAO) {
        this.jireIdopDAO = jireIdopDAO;
    }
}
