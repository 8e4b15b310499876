/*
 * Writes one CSV row per enrolled student for each lecture on the current page. start sets the
 * expected total to the lecture count. execute reads a page of lectures, queries each lecture's
 * students through a request built by createRisyuRequest, and writes the page's rows with one
 * writeCSV call. Progress is counted in lectures, not rows. The evaluation and score columns are
 * blanked when the request says not to print the evaluation.
 */
package com.belnonex.campus.system.kyomu.sisk.sskp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.sskp.app.SiskSskpPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpKougiResponse;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpRequest;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpRisyuRequest;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpRisyuResponse;
import com.belnonex.campus.system.kyomu.sisk.sskp.dao.SskpDAO;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 成績登録確認表印刷バッチ実装クラス。<br>
 * 対象講義ごとに、出力対象の履修学生と成績（評価印字しない場合は空欄）を帳票CSVに出力します。
 */
public class SiskSskpPrintBatchImpl extends AbstractPrintBatch implements SiskSskpPrintBatch {

    /** 成績登録確認表DAO */
    private SskpDAO sskpDAO;

    /**
     * 印刷対象の講義数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The total is in lectures, to match countUp(kougiList.size()) in execute.
        setExpectedResults(getSskpDAO().countKougiList(getRequest()), true);
    }

    /**
     * 講義の履修学生を1人1行で帳票CSVに出力します。
     * 列: 帳票タイトル、履修年度、学期区分、講義コード、講義名、開講期間、職員番号、教員氏名、学籍番号、氏名、
     * 氏名（カナまたは英字）、所属略称、学年、評価、得点、成績区分
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SiskSskpRequest request = getRequest();
        setPagingCount(request);
        List<SiskSskpKougiResponse> kougiList = getSskpDAO().findKougiList(request);
        // Any value other than NOTHYOKAINJI prints the evaluation, null included.
        boolean hyokaInji = !SiskSskpRequest.HYOKAINJI_TYPE.NOTHYOKAINJI.equals(request.getHyokaInji());
        // Only EIJISHIMEI selects the English name. Every other value, null included, selects the
        // kana name.
        boolean eiji = SiskSskpRequest.KANA_TYPE.EIJISHIMEI.equals(request.getFuriganakn());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SiskSskpKougiResponse kougi : kougiList) {
            for (SiskSskpRisyuResponse risyu : getSskpDAO().findRisyuFromKougi(createRisyuRequest(request, kougi))) {
                List<String> record = new ArrayList<String>();
                // defaultString turns null into an empty string, so every row keeps all 16
                // columns.
                record.add(StringUtils.defaultString(getPrintTitle()));
                // A null year prints as an empty string.
                record.add(kougi.getRisyunen() == null ? "" : kougi.getRisyunen().toString());
                record.add(StringUtils.defaultString(kougi.getSemekikn()));
                record.add(StringUtils.defaultString(kougi.getKougicd()));
                record.add(StringUtils.defaultString(kougi.getRsunamC()));
                record.add(StringUtils.defaultString(kougi.getKkikancd()));
                record.add(StringUtils.defaultString(kougi.getStaffNo()));
                record.add(StringUtils.defaultString(kougi.getShimeiC()));
                record.add(StringUtils.defaultString(risyu.getGaksekno()));
                record.add(StringUtils.defaultString(risyu.getShimeiC()));
                record.add(StringUtils.defaultString(eiji ? risyu.getShimeiE() : risyu.getShimeiK()));
                record.add(StringUtils.defaultString(risyu.getSzknamR()));
                record.add(StringUtils.defaultString(risyu.getGradeCd()));
                // The evaluation and the score are blanked together, while the grade category
                // column is still printed.
                record.add(hyokaInji ? StringUtils.defaultString(risyu.getHyoukacd()) : "");
                record.add(hyokaInji && risyu.getTokuten() != null ? risyu.getTokuten().toString() : "");
                record.add(StringUtils.defaultString(risyu.getSeisekkn()));
                csvDataList.add(record);
            }
        }
        // writeCSV is called once per page, even when no rows were built.
        writeCSV(csvDataList);
        // Lectures with no students still count toward progress.
        countUp(kougiList.size());

        return next();
    }

    /**
     * 講義の履修学生を取得する条件を作成します（画面の学生条件・出力条件に講義のキーを加えたもの）。
     *
     * @param request 出力条件
     * @param kougi 講義
     * @return 履修学生の条件
     */
    protected SiskSskpRisyuRequest createRisyuRequest(SiskSskpRequest request, SiskSskpKougiResponse kougi) {
        SiskSskpRisyuRequest risyuRequest = new SiskSskpRisyuRequest();
        try {
            // Properties with matching names are copied from the screen request. Any copy failure
            // is rethrown as IllegalArgumentException with the cause attached.
            PropertyUtils.copyProperties(risyuRequest, request);
        } catch (Exception e) {
            throw new IllegalArgumentException("履修学生の条件を作成できません", e);
        }
        // The copied paging is cleared so that each lecture's full student list is read.
        risyuRequest.setFirstResult(null);
        risyuRequest.setMaxResults(null);
        // The lecture's key fields replace any copied values of the same names.
        risyuRequest.setRisyunen(kougi.getRisyunen());
        risyuRequest.setSemekikn(kougi.getSemekikn());
        risyuRequest.setKougicd(kougi.getKougicd());
        return risyuRequest;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SiskSskpRequest getRequest() {
        // The cast assumes the batch was started with a SiskSskpRequest.
        return (SiskSskpRequest) getBatchRequest().getApplicationRequest();
    }

    public SskpDAO getSskpDAO() {
        return sskpDAO;
    }

    @DAO
    public void setSskpDAO(SskpDAO sskpDAO) {
        this.sskpDAO = sskpDAO;
    }
}
