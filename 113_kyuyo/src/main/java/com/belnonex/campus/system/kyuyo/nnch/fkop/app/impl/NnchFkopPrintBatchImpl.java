/*
 * Writes the dependent-deduction declaration report as CSV, one record per staff member. start
 * sets the expected count from the DAO. execute loads the staff list, then fetches each person's
 * address, spouse and dependents with three more DAO calls and stores them on the response.
 * createRecord then turns the response into columns. Request options decide which columns are
 * filled. An option that is off leaves its fixed columns empty so positions do not shift, but the
 * dependents block is left out entirely. All records are written in one writeCSV call, and then
 * the count is raised.
 */
package com.belnonex.campus.system.kyuyo.nnch.fkop.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.fkop.app.NnchFkopPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopJKzksyResponse;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopJyusyResponse;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopRequest;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopResponse;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.NnchFkopDAO;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.NnchFkopDAOImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 扶養控除申告書の印刷バッチです。<br>
 * 教職員ごとに１行、対象年の1月1日時点の住所・配偶者・扶養家族を帳票CSVへ出力します。画面の出力項目で選ばれていない項目は空欄です。
 */
public class NnchFkopPrintBatchImpl extends AbstractPrintBatch implements NnchFkopPrintBatch {

    /** 扶養控除申告書DAO */
    private NnchFkopDAO nnchFkopDAO;

    /**
     * 出力する教職員の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The total comes from the DAO's count query, which runs separately from the list fetch in
        // execute.
        setExpectedResults(getNnchFkopDAO().countNnchFkopList(getRequest()), true);
    }

    /**
     * 扶養控除申告書を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、対象年、用紙、支払者（設置名・住所）、教職員番号、所属名、氏名、カナ氏名、生年月日、世帯主区分、本人障害・外国人区分、
     * 郵便番号、住所1～4、配偶者（有無、氏名、生年月日、控除対象・老人・障害・同居の区分）、障害者数（一般・特別・同居特別）、
     * 扶養家族ごとに（氏名、続柄、生年月日、特定・老人・障害・同居の区分）
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final NnchFkopRequest request = getRequest();
        // The reference date comes from the DAO class's static helper and is passed to both the
        // spouse and the dependent lookups, so both use the same date.
        final Date kijunDy = NnchFkopDAOImpl.getKijunDy(request);
        final List<NnchFkopResponse> list = getNnchFkopDAO().findNnchFkopList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NnchFkopResponse response : list) {
            // Each person costs three further queries, so 100 staff means 300 lookups after the
            // list.
            response.setNnchFkopJyusyResponse(getNnchFkopDAO().findNnchFkopJyusy(response.getKojinId(), request));
            response.setNnchFkopHagushaResponse(getNnchFkopDAO().findNnchFkopHaigu(response.getKojinId(), kijunDy,
                    request));
            response.setNnchFkopJKzksyResponseList(getNnchFkopDAO().findNnchFkopJKzksyList(response.getKojinId(),
                    kijunDy, request));
            // createRecord reads the three sub-results set just above, so they must be set before
            // it is called.
            csvDataList.add(createRecord(request, response));
        }
        writeCSV(csvDataList);
        // The count rises once by the list size, after the file has been written.
        countUp(list.size());

        return next();
    }

    /**
     * 教職員１人を帳票CSVのレコードにします。
     *
     * @param request 印刷条件
     * @param response 教職員
     * @return レコード
     */
    protected List<String> createRecord(final NnchFkopRequest request, final NnchFkopResponse response) {
        final List<String> record = new ArrayList<String>();
        // The first three columns come from the request and repeat on every record.
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(StringUtils.defaultString(request.getTaisyonen()));
        record.add(StringUtils.defaultString(request.getBunsyocd()));
        // Payer name and address are filled only when the payer option is on and the person has
        // setting data; otherwise both columns are empty.
        boolean setti = request.isShiharaisyamei() && response.getSetti() != null;
        record.add(setti ? StringUtils.defaultString(response.getSetti().getSetnamC()) : "");
        // The two address parts become one column. A null part adds nothing, so "A" and null give
        // "A".
        record.add(setti ? StringUtils.defaultString(response.getSetti().getSetadr1())
                + StringUtils.defaultString(response.getSetti().getSetadr2()) : "");
        record.add(request.isKyosykcd() ? StringUtils.defaultString(response.getKysykNo()) : "");
        record.add(request.isSyozknf() ? StringUtils.defaultString(response.getKszknamc()) : "");
        record.add(request.isKysykmei() ? StringUtils.defaultString(response.getShimeiC()) : "");
        record.add(request.isKysykmei() ? StringUtils.defaultString(response.getShimeiK()) : "");
        // Birthday, householder code and foreigner code are written whatever options are chosen;
        // the person's own disability code needs the disability option.
        record.add(toString(response.getBirthday()));
        record.add(StringUtils.defaultString(response.getSetainkn()));
        record.add(request.isSyoginf() ? StringUtils.defaultString(response.getHsyogakn()) : "");
        record.add(StringUtils.defaultString(response.getHgaitokn()));
        // The address is used only with the address option on. A missing address also gives five
        // empty columns.
        NnchFkopJyusyResponse jyusy = request.isKysykadd() ? response.getNnchFkopJyusyResponse() : null;
        record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getZipCd()));
        record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo1()));
        record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo2()));
        record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo3()));
        record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo4()));
        // These seven spouse columns stay empty unless the spouse option is on and a spouse result
        // exists.
        NnchFkopJKzksyResponse haigu = request.isHaiguum() ? response.getNnchFkopHagushaResponse() : null;
        record.add(haigu == null ? "" : StringUtils.defaultString(haigu.getHaiguflg()));
        record.add(haigu == null ? "" : StringUtils.defaultString(haigu.getHaigunam()));
        record.add(haigu == null ? "" : toString(haigu.getHaibirdy()));
        record.add(haigu == null ? "" : StringUtils.defaultString(haigu.getKojtaflg()));
        record.add(haigu == null ? "" : StringUtils.defaultString(haigu.getKojroflg()));
        record.add(haigu == null ? "" : StringUtils.defaultString(haigu.getHaisygkn()));
        record.add(haigu == null ? "" : StringUtils.defaultString(haigu.getHaidoukn()));
        // The three disability counts are read from the same spouse result, but they depend on the
        // disability option rather than the spouse option.
        NnchFkopJKzksyResponse kazok = request.isSyoginf() ? response.getNnchFkopHagushaResponse() : null;
        record.add(kazok == null ? "" : toString(kazok.getFusyogsu()));
        record.add(kazok == null ? "" : toString(kazok.getFusytbsu()));
        record.add(kazok == null ? "" : toString(kazok.getFusydtsu()));
        // The fixed columns end here at 28, and each dependent adds 7. Two dependents give 42
        // columns, so records differ in length.
        if (request.isFuyoinf() && response.getNnchFkopJKzksyResponseList() != null) {
            for (NnchFkopJKzksyResponse fuyo : response.getNnchFkopJKzksyResponseList()) {
                record.add(StringUtils.defaultString(fuyo.getKaznamC()));
                record.add(StringUtils.defaultString(fuyo.getZokgarcd()));
                record.add(toString(fuyo.getBirthday()));
                record.add(StringUtils.defaultString(fuyo.getSyotkzkn()));
                record.add(StringUtils.defaultString(fuyo.getRoujinkn()));
                // Within a dependent, only the disability code depends on the disability option,
                // and the column is written empty when the option is off.
                record.add(request.isSyoginf() ? StringUtils.defaultString(fuyo.getSyogaikn()) : "");
                record.add(StringUtils.defaultString(fuyo.getDoukyokn()));
            }
        }
        return record;
    }

    /**
     * 日付を文字列にします（null は空文字）。
     */
    private static String toString(final Date date) {
        // Dates go through the framework's DateUtil conversion, and null gives "".
        return date == null ? "" : DateUtil.convertDateToString(date);
    }

    /**
     * 数値を文字列にします（null は空文字）。
     */
    private static String toString(final Integer value) {
        return value == null ? "" : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NnchFkopRequest getRequest() {
        // Requires a NnchFkopRequest; any other application request type fails here with
        // ClassCastException.
        return (NnchFkopRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 扶養控除申告書DAO
     */
    public NnchFkopDAO getNnchFkopDAO() {
        return nnchFkopDAO;
    }

    /**
     * @param nnchFkopDAO 扶養控除申告書DAO
     */
    @DAO
    public void setNnchFkopDAO(final NnchFkopDAO nnchFkopDAO) {
        this.nnchFkopDAO = nnchFkopDAO;
    }
}
