/*
 * Prints the per-teacher class roster as CSV through the print batch base class. start() records
 * the expected count from the lecture count query. execute() lists the lectures, fetches each
 * lecture's students and writes one CSV record per student. The lecture query returns one row per
 * timetable slot and teacher, so a key built from year, term, lecture code and staff number skips
 * repeats. The screen request is read back from the batch request whenever it is needed.
 */
package com.belnonex.campus.system.kyomu.risy.jmep.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.risy.jmep.app.RisyJmepPrintBatch;
import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepKougiRequest;
import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepKougiResponse;
import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepRisyuRequest;
import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepRisyuResponse;
import com.belnonex.campus.system.kyomu.risy.jmep.dao.JmepDAO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 履修者名簿（科目担当者別）印刷バッチ実装クラス。
 * 担当教員の講義ごとに、履修者を帳票CSVに出力します。
 */
public class RisyJmepPrintBatchImpl extends AbstractPrintBatch implements RisyJmepPrintBatch {

    /** 履修者名簿のDAO */
    private JmepDAO jmepDAO;

    /**
     * 印刷対象の講義の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // countKougiList uses the same from and where clauses as findKougiList, so the expected
        // count equals the number of lecture rows. That is one per lecture, slot and teacher
        // combination, not per distinct lecture.
        setExpectedResults(getJmepDAO().countKougiList(getRequest()), true);
    }

    /**
     * 講義・担当教員ごとに（時間割が複数ある講義は最初の時間割で）履修者の行を出力します。
     * 列: 帳票タイトル、履修年度、開講時期、講義コード、講義名称、開講期間、曜日、時限、職員番号、教員氏名、教員氏名カナ、
     * 学籍番号、氏名、ふりがな（カナ氏名または英字氏名）、設置、所属1～5、所属略称、学年、在籍状況、成績区分、評価
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        RisyJmepKougiRequest request = getRequest();
        // Decided once for all rows. When true, the furigana column takes the English name
        // (shimeiE), otherwise the kana name (shimeiK).
        boolean eiji = RisyJmepKougiRequest.FURIGANA_TYPE.EIJISHIMEI == request.getFuriganakn();
        List<RisyJmepKougiResponse> kougiList = getJmepDAO().findKougiList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        Set<String> printed = new HashSet<String>();
        for (RisyJmepKougiResponse kougi : kougiList) {
            // Example: slots 1 and 2 of the same lecture taught by the same teacher give the same
            // key, year|term|code|staff. A null field becomes the text "null" in the key.
            String key = kougi.getRisyunen() + "|" + kougi.getSemekikn() + "|" + kougi.getKougicd() + "|"
                    + kougi.getStaffNo();
            // add returns false for a key already seen, so later slots of the same lecture and
            // teacher are skipped and their students are not printed twice. The day and period
            // columns therefore come from the first row in query order.
            if (!printed.add(key)) {
                continue;
            }
            RisyJmepRisyuRequest risyuRequest = new RisyJmepRisyuRequest();
            // Student-side conditions are taken from the screen request. The year, term and
            // lecture code are then set from this lecture row, so those three always come from the
            // lecture.
            PropertyUtil.copyPartOfProperty(risyuRequest, request, "kougicd");
            risyuRequest.setRisyunen(kougi.getRisyunen());
            risyuRequest.setSemekikn(kougi.getSemekikn());
            risyuRequest.setKougicd(kougi.getKougicd());
            // One student query runs per distinct lecture and teacher. A lecture with no matching
            // students adds no records.
            for (RisyJmepRisyuResponse risyu : getJmepDAO().findRisyuFromKougi(risyuRequest)) {
                List<String> record = new ArrayList<String>();
                // The order of these adds is the CSV column layout. defaultString and
                // ObjectUtils.toString turn null into an empty cell rather than the text "null".
                record.add(StringUtils.defaultString(getPrintTitle()));
                record.add(ObjectUtils.toString(kougi.getRisyunen()));
                record.add(StringUtils.defaultString(kougi.getSemekikn()));
                record.add(StringUtils.defaultString(kougi.getKougicd()));
                record.add(StringUtils.defaultString(kougi.getRsunamC()));
                record.add(StringUtils.defaultString(kougi.getKkikancd()));
                record.add(StringUtils.defaultString(kougi.getYobikn()));
                record.add(StringUtils.defaultString(kougi.getJigencd()));
                record.add(StringUtils.defaultString(kougi.getStaffNo()));
                record.add(StringUtils.defaultString(kougi.getShimeiC()));
                record.add(StringUtils.defaultString(kougi.getShimeiK()));
                record.add(StringUtils.defaultString(risyu.getGaksekno()));
                record.add(StringUtils.defaultString(risyu.getShimeiC()));
                record.add(StringUtils.defaultString(eiji ? risyu.getShimeiE() : risyu.getShimeiK()));
                record.add(StringUtils.defaultString(risyu.getSettiCd()));
                record.add(StringUtils.defaultString(risyu.getSyozkcd1()));
                record.add(StringUtils.defaultString(risyu.getSyozkcd2()));
                record.add(StringUtils.defaultString(risyu.getSyozkcd3()));
                record.add(StringUtils.defaultString(risyu.getSyozkcd4()));
                record.add(StringUtils.defaultString(risyu.getSyozkcd5()));
                record.add(StringUtils.defaultString(risyu.getSyozkR()));
                record.add(StringUtils.defaultString(risyu.getGradeCd()));
                record.add(StringUtils.defaultString(risyu.getZaisekkn()));
                record.add(StringUtils.defaultString(risyu.getSeisekkn()));
                record.add(StringUtils.defaultString(risyu.getHyoukacd()));
                csvDataList.add(record);
            }
        }
        // All records are held in memory and written in a single call after every lecture is
        // processed.
        writeCSV(csvDataList);
        // This counts lecture rows, skipped duplicates included, so the progress total matches the
        // expected count set in start().
        countUp(kougiList.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected RisyJmepKougiRequest getRequest() {
        // The application request is cast to RisyJmepKougiRequest. A request of any other type
        // fails here with a ClassCastException.
        return (RisyJmepKougiRequest) getBatchRequest().getApplicationRequest();
    }

    public JmepDAO getJmepDAO() {
        return jmepDAO;
    }

    @DAO
    public void setJmepDAO(JmepDAO jmepDAO) {
        this.jmepDAO = jmepDAO;
    }
}
