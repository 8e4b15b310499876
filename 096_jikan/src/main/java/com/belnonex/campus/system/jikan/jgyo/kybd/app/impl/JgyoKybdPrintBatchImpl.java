/*
 * Builds the teacher lesson record CSV as a print batch. start() sets the expected row count from
 * two DAO counts. execute() loads the non-cancelled lesson rows and then the cancelled ones with
 * the same request, groups them by staff number and marks each row whose timetable slot and
 * teacher appear in the main-teacher list. It then writes one fourteen-column record per row and
 * counts them. Both methods read their conditions through getRequest(), so they work on the same
 * request.
 */
package com.belnonex.campus.system.jikan.jgyo.kybd.app.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.CompareToBuilder;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jikan.jgyo.kybd.app.JgyoKybdPrintBatch;
import com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdJkntantoResponse;
import com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdRequest;
import com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdResponse;
import com.belnonex.campus.system.jikan.jgyo.kybd.dao.JgyoKybdDAO;

/**
 * 教員授業実績簿の印刷バッチ。<br>
 * 出力対象教員ごとに、実施した授業（通常・補講）と休講の授業を帳票CSVに出力します。
 */
public class JgyoKybdPrintBatchImpl extends AbstractPrintBatch implements JgyoKybdPrintBatch {

    /** 教員授業実績簿DAO */
    private JgyoKybdDAO jgyoKybdDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The non-cancelled count (mode true) plus the cancelled count mirrors the two lists
        // execute() concatenates.
        setExpectedResults(getJgyoKybdDAO().countPrintList(getRequest(), true)
                + getJgyoKybdDAO().countCurrentKyukoList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、年度、教員番号、氏名、講義コード、科目名、期間、曜日、時限、授業日、開始時間、終了時間、授業/時間区分、主担当
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        JgyoKybdRequest request = getRequest();
        // Wrapped in a new ArrayList here so the cancelled rows can be appended and the combined
        // list sorted.
        List<JgyoKybdResponse> list = new ArrayList<JgyoKybdResponse>(getJgyoKybdDAO().findPrintList(request, true));
        list.addAll(getJgyoKybdDAO().findCurrentKyukoList(request));
        // 教員ごとにまとめる（教員の中では通常・補講の後に休講）
        Collections.sort(list, new Comparator<JgyoKybdResponse>() {
            public int compare(JgyoKybdResponse a, JgyoKybdResponse b) {
                return new CompareToBuilder().append(a.getStaffNo(), b.getStaffNo()).toComparison();
            }
        });

        // 時間割主担当
        Set<String> syutantoKeys = new HashSet<String>();
        // These keys include the teacher number, so the lookup below asks whether this exact
        // teacher is a main teacher of this exact timetable slot.
        for (JgyoKybdJkntantoResponse syutanto : getJgyoKybdDAO().findJknsyutantoList(request)) {
            syutantoKeys.add(createKey(syutanto.getRisyunen(), syutanto.getSemekikn(), syutanto.getKougicd(),
                    syutanto.getJikanNo(), syutanto.getJkntanto()));
        }

        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (JgyoKybdResponse response : list) {
            // This key has no teacher part, so it identifies the timetable slot alone, e.g.
            // 1_A_K01_3.
            response.setJikanKey(createKey(response.getRisyunen(), response.getSemekikn(), response.getKougicd(),
                    response.getJikanNo(), null));
            // The flag is set only when risyunen, semekikn, kougicd, jikanNo and jkntanto all
            // agree, e.g. 1_A_K01_3_7. A row with null jkntanto builds a four-part key, which
            // matches only a main-teacher entry whose jkntanto is also null.
            response.setPrintSytanflg(syutantoKeys.contains(createKey(response.getRisyunen(), response.getSemekikn(),
                    response.getKougicd(), response.getJikanNo(), response.getJkntanto())) ? KubunCommon.TAISYOU_YES
                    .getValue() : "");
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // Null values become empty cells so every record keeps all fourteen columns in their
            // fixed order.
            record.add(response.getRisyunen() == null ? "" : response.getRisyunen().toString());
            record.add(StringUtils.defaultString(response.getStaffNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getKougicd()));
            record.add(StringUtils.defaultString(response.getRsunamC()));
            record.add(StringUtils.defaultString(response.getKkikancd()));
            record.add(StringUtils.defaultString(response.getYobikn()));
            record.add(StringUtils.defaultString(response.getJjigencd()));
            record.add(response.getSstyykdy() == null ? "" : DateUtil.convertDateToString(response.getSstyykdy()));
            record.add(StringUtils.defaultString(response.getStime()));
            record.add(StringUtils.defaultString(response.getEtime()));
            record.add(StringUtils.defaultString(response.getJgyjtikn()));
            record.add(StringUtils.defaultString(response.getPrintSytanflg()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counts every row loaded, which equals the number of records just written.
        countUp(list.size());

        return next();
    }

    /**
     * 時間割（と担当者）のキーを作成します。
     */
    private String createKey(Integer risyunen, String semekikn, String kougicd, Integer jikanNo, Integer jkntanto) {
        // Null parts other than jkntanto print as the text null through string concatenation,
        // while a null jkntanto drops the last segment. For example, (1, A, K01, 3, 7) gives
        // 1_A_K01_3_7 and (1, A, K01, 3, null) gives 1_A_K01_3.
        return risyunen + "_" + semekikn + "_" + kougicd + "_" + jikanNo + (jkntanto == null ? "" : "_" + jkntanto);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected JgyoKybdRequest getRequest() {
        // The cast assumes the batch was started with a JgyoKybdRequest; any other application
        // request fails here with ClassCastException.
        return (JgyoKybdRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 教員授業実績簿DAOを取得します。
     * @return {@link #jgyoKybdDAO}
     */
    public JgyoKybdDAO getJgyoKybdDAO() {
        return jgyoKybdDAO;
    }

    /**
     * 教員授業実績簿DAOを設定します。
     * @param jgyoKybdDAO 設定する {@link #jgyoKybdDAO}
     */
    @DAO
    public void setJgyoKybdDAO(JgyoKybdDAO jgyoKybdDAO) {
        this.jgyoKybdDAO = jgyoKybdDAO;
    }
}
