/*
 * Builds the job-opening breakdown report in start and writes it in execute, with the row list
 * shared between the two. For each checked report type and each given job-opening year, it adds
 * one row per category from the DAO and then one total row. Every row has the same five columns.
 * The row count is passed to setExpectedResults before execute writes anything.
 */
package com.belnonex.campus.system.syusy.sytk.kyjp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.syusy.sytk.kyjp.app.SytkKyjpPrintBatch;
import com.belnonex.campus.system.syusy.sytk.kyjp.bean.SytkKyjpRequest;
import com.belnonex.campus.system.syusy.sytk.kyjp.bean.SytkKyjpResponse;
import com.belnonex.campus.system.syusy.sytk.kyjp.dao.SytkKyjpDAO;
import com.belnonex.campus.system.syusy.sytk.kyjp.util.SytkKyjpPrintType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 求人状況内訳の印刷バッチ実装クラス。<br>
 * 選択された帳票種別ごと、求人年度1・2ごとに、区分ごとの求人企業数の行と合計の行を帳票CSVに出力します。
 */
public class SytkKyjpPrintBatchImpl extends AbstractPrintBatch implements SytkKyjpPrintBatch {

    /** 求人状況内訳のDAO */
    private SytkKyjpDAO sytkKyjpDAO;

    /** 帳票種別名のメッセージキー(SytkKyjpPrintTypeの並び順) */
    private static final String[] TYPE_NAME_KEYS = {"sytkkyjp.checkbox.sangy", "sytkkyjp.checkbox.kigad",
            "sytkkyjp.checkbox.kibo", "sytkkyjp.checkbox.jyojyo"};

    /** 出力する帳票CSVの行 */
    private List<List<String>> csvDataList;

    /**
     * 選択された帳票種別の集計を行い、出力行数を設定します。
     */
    @Override
    public void start() {
        super.start();
        SytkKyjpRequest request = getRequest();
        // A null entry is skipped below, and the order of this array sets the order of the report
        // sections.
        SytkKyjpPrintType[] types = {request.getSangyflg(), request.getKigadflg(), request.getKiboflg(),
                request.getJyojyoflg()};
        // Year 1 is processed before year 2; if both hold the same year, that year's rows appear
        // twice.
        Integer[] years = {request.getKyujinen1(), request.getKyujinen2()};
        csvDataList = new ArrayList<List<String>>();
        for (SytkKyjpPrintType type : types) {
            if (type == null) {
                continue;
            }
            for (Integer year : years) {
                if (year == null) {
                    continue;
                }
                for (SytkKyjpResponse res : getSytkKyjpDAO().findUchiwakeKigyoCountList(request, type, year)) {
                    csvDataList.add(createRecord(type, year, res.getCodeNo(), res.getCount()));
                }
                Long total = getSytkKyjpDAO().findUchiwakeKigyoTotalCount(request, type, year);
                // A zero total adds no total row; when a total row is added, its category column
                // is blank.
                if (total.longValue() > 0) {
                    csvDataList.add(createRecord(type, year, "", total));
                }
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
        // Writes all rows in one call and counts them at once before next() returns the result.
        writeCSV(csvDataList);
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 帳票CSVの1行を作成します。合計の行は区分コードが空です。
     * 列: 帳票タイトル、帳票種別、求人年度、区分コード、企業数
     */
    private List<String> createRecord(SytkKyjpPrintType type, Integer year, String codeNo, Long count) {
        List<String> record = new ArrayList<String>();
        record.add(StringUtils.defaultString(getPrintTitle()));
        // The message key is chosen by enum ordinal, so the keys must stay in the enum's
        // declaration order with one key per constant. A constant past the fourth would index
        // beyond the array.
        record.add(MessageManager.getMessage(TYPE_NAME_KEYS[type.ordinal()]));
        // ObjectUtils.toString turns a null year or count into an empty string.
        record.add(ObjectUtils.toString(year));
        record.add(StringUtils.defaultString(codeNo));
        record.add(ObjectUtils.toString(count));
        return record;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SytkKyjpRequest getRequest() {
        return (SytkKyjpRequest) getBatchRequest().getApplicationRequest();
    }

    public SytkKyjpDAO getSytkKyjpDAO() {
        return sytkKyjpDAO;
    }

    @DAO
    public void setSytkKyjpDAO(SytkKyjpDAO sytkKyjpDAO) {
        this.sytkKyjpDAO = sytkKyjpDAO;
    }
}
