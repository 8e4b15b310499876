/*
 * Writes the subject-based curriculum list as CSV rows through the print batch base class. start
 * records the expected row count from the DAO's count query. execute then fetches the full list
 * with the same request, turns each response into one row of 44 string columns, and writes all
 * rows in a single call. Both steps read the request from the batch request that the application
 * service filled in, so this batch needs a CrclCrcpPrintRequest as its application request. The
 * base class start runs first, and the base class next supplies the result.
 */
package com.belnonex.campus.system.kyomu.crcl.crcp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.crcl.crcp.app.CrclCrcpKamokPrintBatch;
import com.belnonex.campus.system.kyomu.crcl.crcp.bean.CrclCrcpKamokPrintResponse;
import com.belnonex.campus.system.kyomu.crcl.crcp.bean.CrclCrcpPrintRequest;
import com.belnonex.campus.system.kyomu.crcl.crcp.dao.CrclCrcpKamokDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * カリキュラム一覧（科目）の帳票出力バッチ実装クラス。
 * カリキュラム科目ごとに帳票CSVの行を出力します。
 */
public class CrclCrcpKamokPrintBatchImpl extends AbstractPrintBatch implements CrclCrcpKamokPrintBatch {

    /** カリキュラムマップ印刷のDAO（科目選択分） */
    private CrclCrcpKamokDAO crclCrcpKamokDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count and the list come from queries with the same joins and conditions, so the
        // expected count matches the rows written unless the data changes between the two queries.
        setExpectedResults(getCrclCrcpKamokDAO().countCrclCrcpKamokList(getRequest()), true);
    }

    /**
     * カリキュラム科目ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、カリキュラムコード、カリキュラム略称、カリキュラム年度From、To、評価グループ、最高学年、設置、
     * 所属コード1～5、分野コード1～3、科目種類コード、科目コード、科目略称、
     * 科目マスタの科目分類区分・科目分類・配当学年・最高学年・単位・履修受講区分・修得受講区分・履修制限区分・
     * 再履修区分・履修登録不可・履修取消不可・学外履修区分、
     * カリキュラム科目の同項目、開講区分
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // The whole list is loaded in one query with no paging, so memory use grows with the
        // number of matching curriculum subjects.
        List<CrclCrcpKamokPrintResponse> list = getCrclCrcpKamokDAO().findCrclCrcpKamokList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (CrclCrcpKamokPrintResponse response : list) {
            List<String> record = new ArrayList<String>();
            // The print title is repeated as the first column of every row. defaultString turns
            // null into "", so no row loses a column and positions stay fixed.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getCrclumcd()));
            record.add(StringUtils.defaultString(response.getCrcnamR()));
            // The year values are not strings. ObjectUtils.toString gives "" for null and
            // toString() otherwise, so a year of 2020 becomes "2020".
            record.add(ObjectUtils.toString(response.getCrcnenF()));
            record.add(ObjectUtils.toString(response.getCrcnenT()));
            record.add(StringUtils.defaultString(response.getHykgrpcd()));
            // getMaxgrade holds the curriculum's highest grade, filled from the curriculum in the
            // DAO. It is distinct from getMaxgrdcd further down, which is the subject master's.
            record.add(StringUtils.defaultString(response.getMaxgrade()));
            record.add(StringUtils.defaultString(response.getSettiCd()));
            record.add(StringUtils.defaultString(response.getSyozkcd1()));
            record.add(StringUtils.defaultString(response.getSyozkcd2()));
            record.add(StringUtils.defaultString(response.getSyozkcd3()));
            record.add(StringUtils.defaultString(response.getSyozkcd4()));
            record.add(StringUtils.defaultString(response.getSyozkcd5()));
            record.add(StringUtils.defaultString(response.getBunyacd1()));
            record.add(StringUtils.defaultString(response.getBunyacd2()));
            record.add(StringUtils.defaultString(response.getBunyacd3()));
            record.add(StringUtils.defaultString(response.getKamsyucd()));
            record.add(StringUtils.defaultString(response.getKamokucd()));
            record.add(StringUtils.defaultString(response.getKamnamR()));
            // The columns from here through getGairsukn come from the subject master. The columns
            // with the Crkam suffix that follow repeat the same settings as stored on the
            // curriculum subject.
            record.add(StringUtils.defaultString(response.getKambunkn()));
            record.add(StringUtils.defaultString(response.getKambuncd()));
            record.add(StringUtils.defaultString(response.getGradeCd()));
            record.add(StringUtils.defaultString(response.getMaxgrdcd()));
            // Units are not a string, so they take the same null-to-empty conversion as the years.
            record.add(ObjectUtils.toString(response.getTani()));
            record.add(StringUtils.defaultString(response.getRsujyukn()));
            record.add(StringUtils.defaultString(response.getSyujyukn()));
            record.add(StringUtils.defaultString(response.getRsulmtkn()));
            record.add(StringUtils.defaultString(response.getRetrsukn()));
            record.add(StringUtils.defaultString(response.getRtsrfflg()));
            record.add(StringUtils.defaultString(response.getRttsgflg()));
            record.add(StringUtils.defaultString(response.getGairsukn()));
            record.add(StringUtils.defaultString(response.getKambunknCrkam()));
            record.add(StringUtils.defaultString(response.getKambuncdCrkam()));
            record.add(StringUtils.defaultString(response.getGradecdCrkam()));
            record.add(StringUtils.defaultString(response.getMaxgrdcdCrkam()));
            // The curriculum subject's units may be null; null prints as an empty column, not
            // zero.
            record.add(ObjectUtils.toString(response.getTaniCrkam()));
            record.add(StringUtils.defaultString(response.getRsujyuknCrkam()));
            record.add(StringUtils.defaultString(response.getSyujyuknCrkam()));
            record.add(StringUtils.defaultString(response.getRsulmtknCrkam()));
            record.add(StringUtils.defaultString(response.getRetrsuknCrkam()));
            record.add(StringUtils.defaultString(response.getRtsrfflgCrkam()));
            record.add(StringUtils.defaultString(response.getRttsgflgCrkam()));
            record.add(StringUtils.defaultString(response.getGairsuknCrkam()));
            record.add(StringUtils.defaultString(response.getKaikoKn()));
            csvDataList.add(record);
        }
        // All rows are written in one call after the loop. With no matching data, an empty list is
        // passed.
        writeCSV(csvDataList);
        // Progress is counted by the number of responses, which equals the number of rows written.
        countUp(list.size());

        // All work is done in this single pass, and the base class decides the returned result.
        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected CrclCrcpPrintRequest getRequest() {
        // The cast assumes the application request is a CrclCrcpPrintRequest. Any other type
        // throws ClassCastException.
        return (CrclCrcpPrintRequest) getBatchRequest().getApplicationRequest();
    }

    public CrclCrcpKamokDAO getCrclCrcpKamokDAO() {
        return crclCrcpKamokDAO;
    }

    /**
     * The framework injects the DAO through this annotated setter. Until then, start and execute
     * throw NullPointerException.
     */
    @DAO
    public void setCrclCrcpKamokDAO(CrclCrcpKamokDAO crclCrcpKamokDAO) {
        this.crclCrcpKamokDAO = crclCrcpKamokDAO;
    }
}
