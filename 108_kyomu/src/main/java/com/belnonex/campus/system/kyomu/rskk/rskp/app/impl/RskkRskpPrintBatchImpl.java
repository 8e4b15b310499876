/*
 * Writes the curriculum-record confirmation sheets as CSV, driven by the selected sheet kinds in
 * the request. start() records the student count. execute() loads the students, then for each
 * student appends rows for each requested sheet in a fixed order: course status, self-evaluation,
 * then off-campus activities. Lookups that depend only on the record code (subjects, questions)
 * are cached per record code within one run. Per-student data (course status, evaluation sheets,
 * history, activities) is fetched for every student.
 */
package com.belnonex.campus.system.kyomu.rskk.rskp.app.impl;

import com.belnonex.campus.domain.WGksht;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.rskrt.bean.RisyuJyokyoDetailResponse;
import com.belnonex.campus.domain.rskrt.bean.WGkshtRequest;
import com.belnonex.campus.domain.rskrt.dao.WGkshtDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.rskk.rskp.app.RskkRskpPrintBatch;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpDisplayBean;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpHyokaResponse;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpJkhuResponse;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpKamokRequest;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpKamokResponse;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpRequest;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpResponse;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpSheetRequest;
import com.belnonex.campus.system.kyomu.rskk.rskp.dao.RskkRskpDAO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * KY_RSKK_履修登録確認票印刷バッチクラスです。<br>
 * 条件の履修カルテの学生ごとに、選択された配布シートの行を帳票CSVに出力します。
 * 各行の先頭は帳票タイトル、履修カルテコード、カルテ名、学籍番号、氏名、学年、シート区分です。
 * <ul>
 * <li>履修状況シート: 履修カルテの科目ごと・学生の履修した講義ごとに年度・科目区分・科目名・単位数・
 * 修得・仮評価・評価・担当教員・振り返り(履修状況の無い科目は科目区分・科目名・単位数のみ)</li>
 * <li>自己評価シート: 設問ごと・評価時期ごとに設問名・設問内容・評価時期・評価(評価時期の最新の評価履歴)</li>
 * <li>学外活動シート: 学生の学外活動ごとに活動名・期間・内容</li>
 * </ul>
 */
public class RskkRskpPrintBatchImpl extends AbstractPrintBatch implements RskkRskpPrintBatch {

    /** 履修カルテ印刷DAO */
    private RskkRskpDAO rskkRskpDAO;

    /** 学外活動シートDAO */
    private WGkshtDAO wGkshtDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // This counts the same student set findGakseList returns, so the expected total is the
        // number of students, not the number of CSV rows.
        setExpectedResults(getRskkRskpDAO().countGakseList(getRequest()), true);
    }

    /**
     * 履修カルテの学生ごとに帳票CSVの行を出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        RskkRskpRequest request = getRequest();
        List<RskkRskpResponse> gakseList = getRskkRskpDAO().findGakseList(request);
        // The subject list and question list depend only on the record code. Keeping them in maps
        // means students who share a record code trigger one DAO call for each list instead of one
        // per student.
        Map<String, List<RskkRskpKamokResponse>> kamokMap = new HashMap<String, List<RskkRskpKamokResponse>>();
        Map<String, List<RskkRskpJkhuResponse>> setumonMap = new HashMap<String, List<RskkRskpJkhuResponse>>();
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (RskkRskpResponse gakse : gakseList) {
            // Each sheet block runs only if its kind value is in the request's sheetkns list.
            // Several blocks can therefore add rows for the same student, one block after another.
            if (request.getSheetkns().contains(KubunKyomu.SHEET_RISY_JYOKYO.getValue())) {
                if (!kamokMap.containsKey(gakse.getRsykrtcd())) {
                    RskkRskpKamokRequest kamokRequest = new RskkRskpKamokRequest();
                    kamokRequest.setRsykrtcd(gakse.getRsykrtcd());
                    kamokMap.put(gakse.getRsykrtcd(), getRskkRskpDAO().findKamokList(kamokRequest));
                }
                RskkRskpSheetRequest sheetRequest = new RskkRskpSheetRequest();
                sheetRequest.setRsykrtcd(gakse.getRsykrtcd());
                sheetRequest.setGakseId(gakse.getGakseId());
                // Course status is fetched per student. Every subject in the record gets at least
                // one row, whether or not the student took it.
                List<RisyuJyokyoDetailResponse> jyokyoList = getRskkRskpDAO().findRisyuJyokyoList(sheetRequest);
                for (RskkRskpKamokResponse kamok : kamokMap.get(gakse.getRsykrtcd())) {
                    for (RskkRskpDisplayBean display : createDisplayList(kamok, jyokyoList)) {
                        List<String> record = createRecord(gakse, KubunKyomu.SHEET_RISY_JYOKYO.getValue());
                        // A null year or credit value becomes an empty cell. toPlainString writes
                        // credits without exponent notation.
                        record.add(display.getRisyunen() == null ? "" : display.getRisyunen().toString());
                        record.add(StringUtils.defaultString(display.getKmbnricd()));
                        record.add(StringUtils.defaultString(display.getKamnamC()));
                        record.add(display.getTani() == null ? "" : display.getTani().toPlainString());
                        record.add(StringUtils.defaultString(display.getSyutokkn()));
                        record.add(StringUtils.defaultString(display.getSminjflg()));
                        record.add(StringUtils.defaultString(display.getHyknamC()));
                        // Teacher names are joined with single spaces. An empty list gives an
                        // empty string.
                        record.add(StringUtils.join(display.getJktntnamList(), " "));
                        record.add(StringUtils.defaultString(display.getFrikaeri()));
                        csvDataList.add(record);
                    }
                }
            }
            if (request.getSheetkns().contains(KubunKyomu.SHEET_JIKO_HYOKA.getValue())) {
                RskkRskpSheetRequest sheetRequest = new RskkRskpSheetRequest();
                sheetRequest.setRsykrtcd(gakse.getRsykrtcd());
                sheetRequest.setGakseId(gakse.getGakseId());
                sheetRequest.setJyokyokns(request.getJyokyokns());
                if (!setumonMap.containsKey(gakse.getRsykrtcd())) {
                    // This is cached by record code even though the request also holds the student
                    // and statuses. findSetumonList filters only on the record code and the
                    // optional question number, so the same list applies to every student with
                    // that code.
                    setumonMap.put(gakse.getRsykrtcd(), getRskkRskpDAO().findSetumonList(sheetRequest));
                }
                List<RskkRskpHyokaResponse> sheetList = getRskkRskpDAO().findHyokaSheetList(sheetRequest);
                // 評価時期ごとの最新の評価(履歴は履歴番号の順)
                Map<String, String> hyoukacdMap = new HashMap<String, String>();
                for (RskkRskpHyokaResponse rireki : getRskkRskpDAO().findHyokaRirekiList(sheetRequest)) {
                    // The history arrives ordered by question, period and history number, so a
                    // later put for the same key overwrites an earlier one. For example, entries 1
                    // "A" and 2 "B" for question 3, period X leave the key "3/X" holding "B", the
                    // latest evaluation.
                    hyoukacdMap.put(rireki.getSetseqno() + "/" + rireki.getHyknjikn(), rireki.getHyoukacd());
                }
                for (RskkRskpJkhuResponse setumon : setumonMap.get(gakse.getRsykrtcd())) {
                    boolean hyoka = false;
                    for (RskkRskpHyokaResponse sheet : sheetList) {
                        // Question numbers are compared with equals, so both sides must have the
                        // same boxed type. One row is written for each evaluation period found for
                        // the question.
                        if (setumon.getSetseqno().equals(sheet.getSetseqno())) {
                            List<String> record = createSetumonRecord(gakse, setumon);
                            record.add(StringUtils.defaultString(sheet.getHyknjikn()));
                            record.add(StringUtils.defaultString(
                                    hyoukacdMap.get(sheet.getSetseqno() + "/" + sheet.getHyknjikn())));
                            csvDataList.add(record);
                            hyoka = true;
                        }
                    }
                    // A question with no evaluation-sheet rows still gets one row, with empty
                    // period and evaluation cells, so every question of the record appears.
                    if (!hyoka) {
                        List<String> record = createSetumonRecord(gakse, setumon);
                        record.add("");
                        record.add("");
                        csvDataList.add(record);
                    }
                }
            }
            if (request.getSheetkns().contains(KubunKyomu.SHEET_GAKGAI_KATUDO.getValue())) {
                WGkshtRequest gkshtRequest = new WGkshtRequest();
                gkshtRequest.setGakseId(gakse.getGakseId());
                // An activity is listed for each of the student's activity sheets. The list is not
                // filtered by record code or status.
                for (WGksht gksht : getWGkshtDAO().findWGkshtList(gkshtRequest)) {
                    List<String> record = createRecord(gakse, KubunKyomu.SHEET_GAKGAI_KATUDO.getValue());
                    record.add(StringUtils.defaultString(gksht.getActnam()));
                    record.add(format(gksht.getActdayF()));
                    record.add(format(gksht.getActdayT()));
                    record.add(StringUtils.defaultString(gksht.getActnaiyo()));
                    csvDataList.add(record);
                }
            }
        }
        writeCSV(csvDataList);
        // This counts students processed, not CSV rows. A student with no matching sheet rows
        // still counts as one.
        countUp(gakseList.size());

        return next();
    }

    /**
     * 行の先頭(帳票タイトル、履修カルテ、学生、シート区分)を作成します。
     * @param gakse 履修カルテの学生
     * @param sheetKn シート区分
     * @return 行
     */
    protected List<String> createRecord(RskkRskpResponse gakse, String sheetKn) {
        // The first seven columns are shared by all three sheet kinds. Each caller appends that
        // sheet's own columns after them.
        List<String> record = new ArrayList<String>();
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(StringUtils.defaultString(gakse.getRsykrtcd()));
        record.add(StringUtils.defaultString(gakse.getKartenam()));
        record.add(StringUtils.defaultString(gakse.getGaksekno()));
        record.add(StringUtils.defaultString(gakse.getShimeiC()));
        record.add(StringUtils.defaultString(gakse.getGradeCd()));
        record.add(sheetKn);
        return record;
    }

    /**
     * 履修状況シートの科目の行を作成します。<br>
     * 学生の履修状況が有る科目は講義(年度・学期・講義)ごとに1行とし、時間割ごとの担当教員名をまとめます。
     * 履修状況が無い科目は科目区分・科目名・単位数のみの1行です。
     * @param kamok 履修カルテの科目
     * @param jyokyoList 学生の履修状況
     * @return 行
     */
    protected List<RskkRskpDisplayBean> createDisplayList(RskkRskpKamokResponse kamok,
            List<RisyuJyokyoDetailResponse> jyokyoList) {
        // LinkedHashMap keeps the lectures in the order of their first status row, and each key
        // merges rows for one lecture. For example, two timetable rows for year 2 / term 1 /
        // lecture K01 with teachers T1 and T2 give one entry whose teacher list is T1 then T2.
        Map<String, RskkRskpDisplayBean> displayMap = new LinkedHashMap<String, RskkRskpDisplayBean>();
        for (RisyuJyokyoDetailResponse jyokyo : jyokyoList) {
            // Only status rows for this subject, matched on both subject type code and subject
            // code, are used; rows for other subjects are skipped.
            if (!StringUtils.equals(kamok.getKamsyucd(), jyokyo.getKamsyucd())
                    || !StringUtils.equals(kamok.getKamokucd(), jyokyo.getKamokucd())) {
                continue;
            }
            String key = jyokyo.getRisyunen() + "/" + jyokyo.getSemekikn() + "/" + jyokyo.getKougicd();
            RskkRskpDisplayBean display = displayMap.get(key);
            // Display fields are taken from the first row of each lecture. Later rows for the same
            // lecture add only teacher names.
            if (display == null) {
                display = new RskkRskpDisplayBean();
                display.setRisyunen(jyokyo.getRisyunen());
                display.setKmbnricd(jyokyo.getKmbnricd());
                display.setKamnamC(jyokyo.getKamnamC());
                display.setTani(jyokyo.getTani());
                display.setSyutokkn(jyokyo.getSyutokkn());
                display.setSminjflg(jyokyo.getSminjflg());
                display.setHyknamC(jyokyo.getHyknamC());
                display.setFrikaeri(jyokyo.getFrikaeri());
                displayMap.put(key, display);
            }
            // Empty teacher names are skipped, and a name already in the list is not added again.
            if (StringUtils.isNotEmpty(jyokyo.getJktntnam())
                    && !display.getJktntnamList().contains(jyokyo.getJktntnam())) {
                display.getJktntnamList().add(jyokyo.getJktntnam());
            }
        }
        // With no status rows for the subject, the result is one entry built from the subject
        // itself. It leaves year, status and evaluation null, and those become empty cells.
        if (displayMap.isEmpty()) {
            RskkRskpDisplayBean display = new RskkRskpDisplayBean();
            display.setKmbnricd(kamok.getKmbnricd());
            display.setKamnamC(kamok.getKamnamC());
            display.setTani(kamok.getTani());
            displayMap.put("", display);
        }
        return new ArrayList<RskkRskpDisplayBean>(displayMap.values());
    }

    /**
     * 自己評価シートの設問の行を作成します。
     * @param gakse 履修カルテの学生
     * @param setumon 設問
     * @return 行
     */
    protected List<String> createSetumonRecord(RskkRskpResponse gakse, RskkRskpJkhuResponse setumon) {
        // Question name and content are added after the shared columns. Callers then add the
        // period and evaluation columns.
        List<String> record = createRecord(gakse, KubunKyomu.SHEET_JIKO_HYOKA.getValue());
        record.add(StringUtils.defaultString(setumon.getSetmnnam()));
        record.add(StringUtils.defaultString(setumon.getSetnaiyo()));
        return record;
    }

    /**
     * 日付を編集します。
     * @param date 日付
     * @return 編集した日付
     */
    protected String format(Date date) {
        // A new SimpleDateFormat is created on each call, so no formatter is shared between calls;
        // null gives an empty cell.
        return date == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(date);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected RskkRskpRequest getRequest() {
        // The cast holds only when the batch was started with a RskkRskpRequest.
        return (RskkRskpRequest) getBatchRequest().getApplicationRequest();
    }

    public RskkRskpDAO getRskkRskpDAO() {
        return rskkRskpDAO;
    }

    @DAO
    public void setRskkRskpDAO(RskkRskpDAO rskkRskpDAO) {
        this.rskkRskpDAO = rskkRskpDAO;
    }

    public WGkshtDAO getWGkshtDAO() {
        return wGkshtDAO;
    }

    @DAO
    public void setWGkshtDAO(WGkshtDAO wGkshtDAO) {
        this.wGkshtDAO = wGkshtDAO;
    }
}
