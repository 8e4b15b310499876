/*
 * Builds the timetable report CSV for teachers. start() loads the teachers, each with its
 * lectures; execute() then fills each lecture's timetable slots and each slot's rooms. It writes
 * one row per slot, or one row per room in the room-request format, for every selected print
 * format. headerList is shared state set by start(), so start() must run before execute(). Rows
 * are grouped by format first, so with two formats the whole teacher list appears twice, once
 * under each format name.
 */
package com.belnonex.campus.system.jikan.jikn.kbhp.app.impl;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jikan.jikn.kbhp.app.JiknKbhpPrintBatch;
import com.belnonex.campus.system.jikan.jikn.kbhp.bean.JiknKbhpHeader;
import com.belnonex.campus.system.jikan.jikn.kbhp.bean.JiknKbhpJikan;
import com.belnonex.campus.system.jikan.jikn.kbhp.bean.JiknKbhpJikky;
import com.belnonex.campus.system.jikan.jikn.kbhp.bean.JiknKbhpKougi;
import com.belnonex.campus.system.jikan.jikn.kbhp.bean.JiknKbhpRequest;
import com.belnonex.campus.system.jikan.jikn.kbhp.dao.JiknKbhpDAO;
import com.belnonex.campus.system.jikan.jikn.kbhp.ui.swing.PrintFormatSelecter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 時間割表出力の印刷バッチ。
 * 担当教員 → 講義 → 時間割の順にたどり、選択された印刷形式ごとに帳票CSVへ出力します。
 * 出講希望は時間割(曜日時限)ごとに1行、教室希望は時間割の教室ごとに1行です。
 */
public class JiknKbhpPrintBatchImpl extends AbstractPrintBatch implements JiknKbhpPrintBatch {

    /** 時間割表出力DAO */
    private JiknKbhpDAO jiknKbhpDAO;

    /** 印刷対象の教員 */
    private List<JiknKbhpHeader> headerList;

    /**
     * 印刷対象の教員を取得し、件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The DAO returns teachers already grouped, each holding its lectures. The expected count
        // is the teacher count, not the row count, which matches countUp in execute().
        headerList = getJiknKbhpDAO().findJiknKbhpList(getRequest());
        setExpectedResults(headerList.size(), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、印刷形式、教員番号、氏名、年度、学期、講義CD、講義名、開講期間、時間NO、
     *     期間区分、曜日、時限、時限区分、教室CD、教室名、出教フラグ
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<PrintFormatSelecter> formats = getRequest().getPrintFormats();
        if (formats.isEmpty()) {
            // 印刷形式の選択がない(変更フラグON)場合は全形式を出力します。
            formats = Arrays.asList(PrintFormatSelecter.values());
        }
        // All slot and room data is loaded before any row is built, because the output loop below
        // walks every teacher once per format. This pass must stay ahead of the output loop, which
        // reads the lists it sets.
        for (JiknKbhpHeader header : headerList) {
            for (JiknKbhpKougi kougi : header.getKougiList()) {
                kougi.setJikanList(getJiknKbhpDAO().findJikanJikkyList(
                        new KougiPK(kougi.getRisyunen(), kougi.getSemekikn(), kougi.getKougicd())));
                for (JiknKbhpJikan jikan : kougi.getJikanList()) {
                    jikan.setJikkyList(getJiknKbhpDAO().findJikkyList(new JikanPK(kougi.getRisyunen(),
                            kougi.getSemekikn(), kougi.getKougicd(), jikan.getJikanNo())));
                }
            }
        }
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (PrintFormatSelecter format : formats) {
            for (JiknKbhpHeader header : headerList) {
                for (JiknKbhpKougi kougi : header.getKougiList()) {
                    for (JiknKbhpJikan jikan : kougi.getJikanList()) {
                        // In the room-request format, a slot with no rooms yields no row at all,
                        // and a slot with three rooms yields three rows that repeat the same 14
                        // leading columns.
                        if (format == PrintFormatSelecter.KyosituKibou) {
                            for (JiknKbhpJikky jikky : jikan.getJikkyList()) {
                                List<String> record = createRecord(format, header, kougi, jikan);
                                record.add(StringUtils.defaultString(jikky.getKyositcd()));
                                record.add(StringUtils.defaultString(jikky.getKyostNameC()));
                                record.add(StringUtils.defaultString(jikky.getSyukyflg()));
                                csvDataList.add(record);
                            }
                        } else {
                            // Other formats pad the three room columns with empty strings, so
                            // every row has the same 17 columns as the room-request rows.
                            List<String> record = createRecord(format, header, kougi, jikan);
                            record.add("");
                            record.add("");
                            record.add("");
                            csvDataList.add(record);
                        }
                    }
                }
            }
        }
        writeCSV(csvDataList);
        // Progress counts teachers, matching the total set in start(). All rows go out in one
        // writeCSV call, so the count moves only after the whole file is written.
        countUp(headerList.size());

        return next();
    }

    /**
     * 教員・講義・時間割の列を作成します。
     * @param format 印刷形式
     * @param header 教員
     * @param kougi 講義
     * @param jikan 時間割
     * @return 行
     */
    private List<String> createRecord(PrintFormatSelecter format, JiknKbhpHeader header, JiknKbhpKougi kougi,
            JiknKbhpJikan jikan) {
        // Builds the 14 shared leading columns in the order listed on execute(). Null strings and
        // null numbers both become empty strings, so the CSV never holds the text null. The format
        // column is the enum constant name, e.g. KyosituKibou.
        List<String> record = new ArrayList<String>();
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(format.name());
        record.add(StringUtils.defaultString(header.getStaffNo()));
        record.add(StringUtils.defaultString(header.getStaffName()));
        record.add(kougi.getRisyunen() == null ? "" : kougi.getRisyunen().toString());
        record.add(StringUtils.defaultString(kougi.getSemekikn()));
        record.add(StringUtils.defaultString(kougi.getKougicd()));
        record.add(StringUtils.defaultString(kougi.getKougiNameC()));
        record.add(StringUtils.defaultString(kougi.getKkikancd()));
        record.add(jikan.getJikanNo() == null ? "" : jikan.getJikanNo().toString());
        record.add(StringUtils.defaultString(jikan.getKikankn()));
        record.add(StringUtils.defaultString(jikan.getYobikn()));
        record.add(StringUtils.defaultString(jikan.getJigencd()));
        record.add(StringUtils.defaultString(jikan.getJigenkn()));
        return record;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected JiknKbhpRequest getRequest() {
        // Casts the framework's application request; a batch started with any other request type
        // fails here with ClassCastException.
        return (JiknKbhpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 時間割表出力DAOを取得します。
     * @return {@link #jiknKbhpDAO}
     */
    public JiknKbhpDAO getJiknKbhpDAO() {
        return jiknKbhpDAO;
    }

    /**
     * 時間割表出力DAOを設定します。
     * @param jiknKbhpDAO 設定する {@link #jiknKbhpDAO}
     */
    @DAO
    public void setJiknKbhpDAO(JiknKbhpDAO jiknKbhpDAO) {
        this.jiknKbhpDAO = jiknKbhpDAO;
    }
}
