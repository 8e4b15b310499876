/*
 * Builds the career-decision breakdown report as CSV rows in start, then writes them in execute,
 * so start must run first and fill the shared row list. For each checked report type, taken in a
 * fixed order, it asks the DAO for per-affiliation counts split by sex and then for the overall
 * totals per category. Every result becomes one row with the same fixed column layout. The row
 * count is passed to setExpectedResults before execute writes anything.
 */
package com.belnonex.campus.system.syusy.sytk.ketp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.syusy.sytk.ketp.app.SytkKetpPrintBatch;
import com.belnonex.campus.system.syusy.sytk.ketp.bean.SytkKetpRequest;
import com.belnonex.campus.system.syusy.sytk.ketp.bean.SytkKetpResponse;
import com.belnonex.campus.system.syusy.sytk.ketp.dao.SytkKetpDAO;
import com.belnonex.campus.system.syusy.sytk.ketp.util.SytkKetpPrintType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 進路決定状況内訳の印刷バッチ実装クラス。<br>
 * 選択された帳票種別ごとに、所属・区分ごとの男女別件数の行と、区分ごとの総合計の行を帳票CSVに出力します。
 */
public class SytkKetpPrintBatchImpl extends AbstractPrintBatch implements SytkKetpPrintBatch {

    /** 進路決定状況内訳のDAO */
    private SytkKetpDAO sytkKetpDAO;

    /** 出力する帳票CSVの行 */
    private List<List<String>> csvDataList;

    /**
     * 選択された帳票種別の集計を行い、出力行数を設定します。
     */
    @Override
    public void start() {
        super.start();
        SytkKetpRequest request = getRequest();
        // Sort items are set before any query runs because the DAO orders rows by
        // request.getSort(); with no page break the request's sort is left as it came.
        if (request.getPrintInfo().getBreakPage() != null) {
            request.setSortItems();
        }
        // A new list is made on each start, so rows from an earlier run are not carried over;
        // execute reads this same list.
        csvDataList = new ArrayList<List<String>>();
        for (SytkKetpPrintType type : getPrintTypes(request)) {
            // Per-affiliation rows come first and the totals for the same type follow, so in the
            // CSV each type's totals come after its detail rows.
            for (SytkKetpResponse res : getSytkKetpDAO().findUchiwakeKetteiCountList(request, type,
                    request.getSyusynen())) {
                csvDataList.add(createRecord(request, type, res));
            }
            for (SytkKetpResponse res : getSytkKetpDAO().findUchiwakeKetteiTotalCount(request, type,
                    request.getSyusynen())) {
                csvDataList.add(createRecord(request, type, res));
            }
        }
        setExpectedResults(csvDataList.size(), true);
    }

    /**
     * 帳票CSVを出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // Writes every row in one call and counts them all at once, so the whole report is
        // finished in this single step before next() supplies the result.
        writeCSV(csvDataList);
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 選択された帳票種別を画面の並び順で返します。
     */
    private List<SytkKetpPrintType> getPrintTypes(SytkKetpRequest request) {
        List<SytkKetpPrintType> types = new ArrayList<SytkKetpPrintType>();
        // The order of these checks fixes the section order: industry, company location, company
        // size, listing division, public service. If no type is checked the list is empty and
        // start collects no rows.
        if (request.getSangyflg()) {
            types.add(SytkKetpPrintType.SANGYO);
        }
        if (request.getKigadflg()) {
            types.add(SytkKetpPrintType.KIGYO_ADDRESS);
        }
        if (request.getKiboflg()) {
            types.add(SytkKetpPrintType.KIBO);
        }
        if (request.getJyojyoflg()) {
            types.add(SytkKetpPrintType.JYOJYO);
        }
        if (request.getKoumuflg()) {
            types.add(SytkKetpPrintType.KOUMUIN);
        }
        return types;
    }

    /**
     * 帳票CSVの1行を作成します。総合計の行は所属コードが空です。
     * 列: 帳票タイトル、作成日、就職年度、帳票種別、設置コード、所属コード１～５、区分コード、男、女、計
     */
    private List<String> createRecord(SytkKetpRequest request, SytkKetpPrintType type, SytkKetpResponse res) {
        List<String> record = new ArrayList<String>();
        record.add(StringUtils.defaultString(getPrintTitle()));
        // A missing print date leaves the column empty; otherwise the date is formatted as
        // year/month/day separated by slashes.
        record.add(request.getPrintday() == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(request.getPrintday()));
        // ObjectUtils.toString turns a null year into an empty string.
        record.add(ObjectUtils.toString(request.getSyusynen()));
        record.add(StringUtils.defaultString(type.getTypeName()));
        record.add(StringUtils.defaultString(res.getSettiCd()));
        record.add(StringUtils.defaultString(res.getSyozkcd1()));
        record.add(StringUtils.defaultString(res.getSyozkcd2()));
        record.add(StringUtils.defaultString(res.getSyozkcd3()));
        record.add(StringUtils.defaultString(res.getSyozkcd4()));
        record.add(StringUtils.defaultString(res.getSyozkcd5()));
        record.add(StringUtils.defaultString(res.getCodeNo()));
        record.add(ObjectUtils.toString(res.getMancount()));
        record.add(ObjectUtils.toString(res.getWomancount()));
        // The total column adds only the man and woman counts, so students with any other sex
        // value are left out. For example, a group with 3 men, 2 women and 1 other student shows
        // 3, 2 and 5. Both counts must be non-null; the DAO sets both on every row.
        record.add(String.valueOf(res.getMancount().longValue() + res.getWomancount().longValue()));
        return record;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SytkKetpRequest getRequest() {
        return (SytkKetpRequest) getBatchRequest().getApplicationRequest();
    }

    public SytkKetpDAO getSytkKetpDAO() {
        return sytkKetpDAO;
    }

    @DAO
    public void setSytkKetpDAO(SytkKetpDAO sytkKetpDAO) {
        this.sytkKetpDAO = sytkKetpDAO;
    }
}
