/*
 * Prints each matching exam subject's scores as CSV, one row per applicant. start() sets the
 * expected count from the DAO's subject count. execute() reads the subject list and, for each
 * subject, narrows a copy of the request to that one subject. It then fetches the applicants'
 * scores with the narrowed copy and writes all rows in a single CSV call. Names appear only when
 * the request asks for them.
 */
package com.belnonex.campus.system.nyusi.sikn.common.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.sikn.common.app.SiknSktTokpPrintBatch;
import com.belnonex.campus.system.nyusi.sikn.common.bean.SiknSktTokpNykamResponse;
import com.belnonex.campus.system.nyusi.sikn.common.bean.SiknSktTokpPrintRequest;
import com.belnonex.campus.system.nyusi.sikn.common.bean.SiknSktTokpPrintResponse;
import com.belnonex.campus.system.nyusi.sikn.common.dao.SiknSktTokpPrintDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.SerializationUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 選抜得点の印刷バッチです。<br>
 * 対象の入試科目ごとに、その科目の受験者の得点を受験番号順に帳票CSVへ1行ずつ出力します。
 * 氏名は氏名印字の指定がある場合だけ出力します。
 */
public class SiknSktTokpPrintBatchImpl extends AbstractPrintBatch implements SiknSktTokpPrintBatch {

    /** 選抜得点印刷DAO */
    private SiknSktTokpPrintDAO siknSktTokpPrintDAO;

    /**
     * 印刷対象(入試科目)の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Counted with the same subject query as the list read in execute(), so the progress total
        // is the number of subjects, not of applicants.
        setExpectedResults(getSiknSktTokpPrintDAO().countNykamInfoList(getRequest()), true);
    }

    /**
     * 帳票CSVを出力します。
     * 列: 帳票タイトル、入試年度、入試制度コード、入試制度名、学部コード、学科コード、試験区分、入試科目コード、評価区分、
     * 受験番号、会場コード、会場名、氏名(個人の shimeiC)、氏名(個人の shimeiK)、素点、換算点、偏差値、評点、欠席フラグ、試験状態コード
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SiknSktTokpPrintRequest request = getRequest();
        List<SiknSktTokpNykamResponse> nykams = getSiknSktTokpPrintDAO().findNykamInfoList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SiknSktTokpNykamResponse nykam : nykams) {
            // A serialized deep copy is changed per subject, so the shared request keeps its
            // original filters for the next iteration and for the name flag read below.
            SiknSktTokpPrintRequest kamoku = (SiknSktTokpPrintRequest) SerializationUtils.clone(request);
            kamoku.setNyusinen(nykam.getNyusinen());
            // A one-element array replaces the original institution selection, so the score query
            // targets only this subject's institution.
            kamoku.setNyusedcds(new String[] {nykam.getNyusedcd()});
            kamoku.setNyugabcd(nykam.getNyugabcd());
            kamoku.setNyugakcd(nykam.getNyugakcd());
            kamoku.setSikenkn(nykam.getSikenkn());
            kamoku.setNyukamcd(nykam.getNyukamcd());
            for (SiknSktTokpPrintResponse response : getSiknSktTokpPrintDAO().findSgnjyList(kamoku)) {
                List<String> record = new ArrayList<String>();
                record.add(StringUtils.defaultString(getPrintTitle()));
                record.add(String.valueOf(nykam.getNyusinen()));
                record.add(StringUtils.defaultString(response.getNyusedcd()));
                record.add(StringUtils.defaultString(response.getSednamC()));
                record.add(StringUtils.defaultString(response.getNyugabcd()));
                record.add(StringUtils.defaultString(response.getNyugakcd()));
                record.add(StringUtils.defaultString(nykam.getSikenkn()));
                record.add(StringUtils.defaultString(response.getNyukamcd()));
                record.add(StringUtils.defaultString(nykam.getHyoukakn()));
                record.add(StringUtils.defaultString(response.getJyukenno()));
                record.add(StringUtils.defaultString(response.getKaijyocd()));
                record.add(StringUtils.defaultString(response.getKainamC()));
                // The name columns stay in the row but are empty when names are not requested,
                // keeping the column count fixed.
                record.add(request.isInjishimei() ? StringUtils.defaultString(response.getShimeiC()) : "");
                record.add(request.isInjishimei() ? StringUtils.defaultString(response.getShimeiK()) : "");
                record.add(toString(response.getSoten()));
                record.add(toString(response.getKansn()));
                record.add(toString(response.getHensa()));
                record.add(StringUtils.defaultString(response.getHyoten()));
                record.add(StringUtils.defaultString(response.getKesekflg()));
                record.add(StringUtils.defaultString(response.getSiknstcd()));
                csvDataList.add(record);
            }
        }
        writeCSV(csvDataList);
        // Progress advances by the number of subjects, matching the expected count set in start().
        countUp(nykams.size());

        return next();
    }

    /**
     * Plain-string form keeps decimals out of scientific notation, and null prints as an empty
     * column.
     */
    private static String toString(BigDecimal value) {
        return value == null ? "" : value.toPlainString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SiknSktTokpPrintRequest getRequest() {
        return (SiknSktTokpPrintRequest) getBatchRequest().getApplicationRequest();
    }

    public SiknSktTokpPrintDAO getSiknSktTokpPrintDAO() {
        return siknSktTokpPrintDAO;
    }

    @DAO
    public void setSiknSktTokpPrintDAO(SiknSktTokpPrintDAO siknSktTokpPrintDAO) {
        this.siknSktTokpPrintDAO = siknSktTokpPrintDAO;
    }
}
