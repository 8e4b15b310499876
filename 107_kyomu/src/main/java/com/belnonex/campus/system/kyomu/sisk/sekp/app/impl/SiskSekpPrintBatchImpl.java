/*
 * Prints each selected student's grades for the subjects of that student's own curriculum. `start`
 * registers the student count as the expected total. `execute` loads the curriculum subjects and
 * the students with one request, loads each student's enrolments, and matches them to subjects
 * through `isTarget`, writing one CSV record per matching enrolment. The grade column is either
 * the score or the evaluation code, depending on the request. Rows without a grade are skipped
 * unless printing of in-progress enrolments is requested, and progress is counted in students, not
 * rows.
 */
package com.belnonex.campus.system.kyomu.sisk.sekp.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.risyu.dao.RisyuDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.sekp.app.SiskSekpPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.sekp.bean.SiskSekpCrkmrResponse;
import com.belnonex.campus.system.kyomu.sisk.sekp.bean.SiskSekpRequest;
import com.belnonex.campus.system.kyomu.sisk.sekp.dao.SiskSekpDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 成績印刷バッチ実装クラス。<br>
 * 学生ごとに、カリキュラムの科目のうち指定年度・学期に履修した科目の成績（評価または得点）を帳票CSVに出力します。
 * 成績のない履修は「履修中も印字」の指定がある場合だけ出力します。
 */
public class SiskSekpPrintBatchImpl extends AbstractPrintBatch implements SiskSekpPrintBatch {

    /** 成績印刷DAO */
    private SiskSekpDAO siskSekpDAO;

    /** 履修DAO */
    private RisyuDAO risyuDAO;

    /**
     * 印刷対象の学生数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Expected results are counted in students, matching the `countUp(gakseList.size())` call
        // at the end of `execute`.
        setExpectedResults(getSiskSekpDAO().countSiskSekpGakseList(getRequest()), true);
    }

    /**
     * 学生・科目ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、学籍番号、氏名、所属略称、学年、カリキュラムコード、履修年度、学期区分、講義コード、
     * 科目コード、科目名、単位数、成績（評価または得点）
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SiskSekpRequest request = getRequest();
        // The subject list covers the curricula of all selected students, so each student below
        // uses only the entries for that student's own curriculum.
        List<SiskSekpCrkmrResponse> crkmrList = getSiskSekpDAO().findSiskSekpCrkmrList(request);
        List<Gakse> gakseList = getSiskSekpDAO().findSiskSekpGakseList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (Gakse gakse : gakseList) {
            // One enrolment query runs per student.
            List<Risyu> risyuList = getRisyuDAO().findRisyuListByGakseId(gakse.getGakseId());
            for (SiskSekpCrkmrResponse crkmr : crkmrList) {
                // The `equals` call needs a non-null curriculum code on the subject, and this
                // student's curriculum must be set, as the DAO's student query requires.
                if (!crkmr.getCrclumcd().equals(gakse.getCrclm().getCrclumcd())) {
                    continue;
                }
                // Every enrolment is tested against each subject, so a subject taken in two years
                // or semesters yields two rows.
                for (Risyu risyu : risyuList) {
                    if (!isTarget(request, crkmr, risyu)) {
                        continue;
                    }
                    // `TOKUTEN` selects the score, e.g. 85 becomes "85"; any other setting prints
                    // `hyoukacd`. A null in either case becomes an empty string.
                    String seiseki = SiskSekpRequest.SEISEKI_TYPE.TOKUTEN == request.getSeisekiType()
                            ? ObjectUtils.toString(risyu.getTokuten()) : StringUtils.defaultString(risyu.getHyoukacd());
                    // An empty grade means the enrolment has no result yet. Such rows are printed
                    // only when `isPrintRisyu` is set.
                    if (StringUtil.isEmpty(seiseki) && !request.isPrintRisyu()) {
                        continue;
                    }
                    List<String> record = new ArrayList<String>();
                    record.add(StringUtils.defaultString(getPrintTitle()));
                    record.add(StringUtils.defaultString(gakse.getGaksekno()));
                    record.add(StringUtils.defaultString(gakse.getKojin().getShimeiC()));
                    record.add(StringUtils.defaultString(gakse.getSyozk().getSzknamR()));
                    record.add(StringUtils.defaultString(gakse.getGradeCd()));
                    // No null default is needed here, since this code already passed the `equals`
                    // check above.
                    record.add(crkmr.getCrclumcd());
                    record.add(ObjectUtils.toString(risyu.getComp_id().getRisyunen()));
                    record.add(StringUtils.defaultString(risyu.getComp_id().getSemekikn()));
                    record.add(StringUtils.defaultString(risyu.getComp_id().getKougicd()));
                    record.add(StringUtils.defaultString(crkmr.getKamokucd()));
                    record.add(StringUtils.defaultString(crkmr.getKamnamR()));
                    record.add(ObjectUtils.toString(crkmr.getTani()));
                    record.add(seiseki);
                    csvDataList.add(record);
                }
            }
        }
        writeCSV(csvDataList);
        // Counted once per student after all rows are written, including students who produced no
        // rows.
        countUp(gakseList.size());

        return next();
    }

    /**
     * 履修が科目のもので、指定の年度・学期・開講期間に当たるかどうかを返します。
     */
    private boolean isTarget(SiskSekpRequest request, SiskSekpCrkmrResponse crkmr, Risyu risyu) {
        // Subject category and code must match exactly, and the year, semester and `kkikancd`
        // filters each apply only when given. A null year, an empty semester, or a null or empty
        // `kkikancds` array accepts any value. For example, with two period codes selected, an
        // enrolment whose `kkikancd` is neither of them is skipped.
        return crkmr.getKamsyucd().equals(risyu.getKamsyucd()) && crkmr.getKamokucd().equals(risyu.getKamokucd())
                && (request.getRisyunen() == null || request.getRisyunen().equals(risyu.getComp_id().getRisyunen()))
                && (StringUtil.isEmpty(request.getSemekikn())
                        || request.getSemekikn().equals(risyu.getComp_id().getSemekikn()))
                && (request.getKkikancds() == null || request.getKkikancds().length == 0
                        || Arrays.asList(request.getKkikancds()).contains(risyu.getKkikancd()));
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SiskSekpRequest getRequest() {
        return (SiskSekpRequest) getBatchRequest().getApplicationRequest();
    }

    public SiskSekpDAO getSiskSekpDAO() {
        return siskSekpDAO;
    }

    @DAO
    public void setSiskSekpDAO(SiskSekpDAO siskSekpDAO) {
        this.siskSekpDAO = siskSekpDAO;
    }

    public RisyuDAO getRisyuDAO() {
        return risyuDAO;
    }

    @DAO
    public void setRisyuDAO(RisyuDAO risyuDAO) {
        this.risyuDAO = risyuDAO;
    }
}
