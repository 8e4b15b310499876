/*
 * Print batch that writes one CSV row per student matched by the request: fixed student columns,
 * then three columns per kept 履修, then optionally a credit total. start sets the expected count
 * from countGakseList. execute reads the students with findGakseList, reads each student's 履修 with
 * findRisyuListByGakseId, filters them in memory, writes all rows at once with writeCSV and counts
 * the students. Both DAOs must be set before start runs.
 */
package com.belnonex.campus.system.kyomu.risy.rsup.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.risyu.dao.RisyuDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.risy.rsup.app.RisyRsupPrintBatch;
import com.belnonex.campus.system.kyomu.risy.rsup.bean.RisyRsupRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 履修登録確認表の印刷バッチ。
 * 条件に合う学生ごとに、履修年度(学期区分の指定があればその学期)の履修を帳票CSVに出力します。
 * 取消の履修は出力せず、成績登録済の科目は「成績登録済科目を印字する」の指定があるときだけ出力し、
 * 「単位集計を行う」の指定があれば出力した履修の単位の合計を最後に出力します。
 */
public class RisyRsupPrintBatchImpl extends AbstractPrintBatch implements RisyRsupPrintBatch {

    /** 学生のDAO */
    private GakseDAO gakseDAO;

    /** 履修のDAO */
    private RisyuDAO risyuDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected count and the rows read in execute both use the request returned by
        // getRequest.
        setExpectedResults(getGakseDAO().countGakseList(getRequest()), true);
    }

    /**
     * 学生ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、学籍番号、氏名、所属、学年、履修ごとに講義コード・講義名称・単位数、(単位集計時)単位合計
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        RisyRsupRequest request = getRequest();
        List<Gakse> gakseList = getGakseDAO().findGakseList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (Gakse gakse : gakseList) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(gakse.getGaksekno()));
            // A student without a kojin or syozk gets an empty cell, not a missing one, so the
            // columns stay in the same positions up to 学年.
            record.add(gakse.getKojin() == null ? "" : StringUtils.defaultString(gakse.getKojin().getShimeiC()));
            record.add(gakse.getSyozk() == null ? "" : StringUtils.defaultString(gakse.getSyozk().getSzknamR()));
            record.add(StringUtils.defaultString(gakse.getGradeCd()));
            // The total starts at zero for each student, so a student with no kept 履修 prints 0
            // when totals are on.
            BigDecimal taniTotal = BigDecimal.ZERO;
            for (Risyu risyu : getRisyuDAO().findRisyuListByGakseId(gakse.getGakseId())) {
                // Filtering is done in memory over all of the student's 履修. The year must equal
                // the request's year, and the 学期区分 is compared only when the request gives one. A
                // null request year therefore keeps nothing, because equals(null) is false.
                if (!risyu.getComp_id().getRisyunen().equals(request.getRisyunen())
                        || (StringUtil.notEmpty(request.getSemekikn())
                                && !request.getSemekikn().equals(risyu.getComp_id().getSemekikn()))) {
                    continue;
                }
                // 取消の履修と成績登録済の科目
                if (KubunKyomu.SEISEKI_TORIKESI.valueEquals(risyu.getSeisekkn()) || !request.isInjiKamok()
                        && risyu.getSeisekkn() != null && !KubunKyomu.SEISEKI_DEFAULT.valueEquals(risyu.getSeisekkn())) {
                    continue;
                }
                record.add(StringUtils.defaultString(risyu.getComp_id().getKougicd()));
                record.add(risyu.getKougi() == null ? "" : StringUtils.defaultString(risyu.getKougi().getRsunamC()));
                // ObjectUtils.toString writes an empty cell for a null tani, and such a row adds
                // nothing to the total below.
                record.add(ObjectUtils.toString(risyu.getTani()));
                if (risyu.getTani() != null) {
                    // BigDecimal keeps fractions exact: credits of 2 and 1.5 give a total printed
                    // as 3.5.
                    taniTotal = taniTotal.add(risyu.getTani());
                }
            }
            if (request.isTaniSyukei()) {
                // The total follows a variable number of 履修 columns, so its column position
                // differs from row to row.
                record.add(taniTotal.toString());
            }
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The counter advances by the number of students, which is the unit countGakseList gives
        // to start.
        countUp(gakseList.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected RisyRsupRequest getRequest() {
        // The cast requires the batch's application request to be a RisyRsupRequest; any other
        // type throws ClassCastException.
        return (RisyRsupRequest) getBatchRequest().getApplicationRequest();
    }

    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    /**
     * start and execute read both DAOs through the getters, so both setters must have been called
     * before the batch runs.
     */
    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    public RisyuDAO getRisyuDAO() {
        return risyuDAO;
    }

    @DAO
    public void setRisyuDAO(RisyuDAO risyuDAO) {
        this.risyuDAO = risyuDAO;
    }
}
