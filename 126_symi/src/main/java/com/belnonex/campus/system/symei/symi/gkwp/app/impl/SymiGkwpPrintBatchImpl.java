/*
 * Prints discount certificates for one student already confirmed on screen. execute writes one CSV
 * row per copy and registers one issue history row for each copy. When numbering is selected, it
 * first advances a certificate number, so the CSV row and the history row carry the same number.
 * All rows are collected in memory, written in one writeCSV call, and then the progress count is
 * raised by the row count.
 */
package com.belnonex.campus.system.symei.symi.gkwp.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.symei.symi.common.syomei.app.impl.AbstractSyomeiPrintBatch;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;
import com.belnonex.campus.system.symei.symi.gkwp.app.SymiGkwpPrintBatch;
import com.belnonex.campus.system.symei.symi.gkwp.bean.SymiGkwpRequest;
import com.belnonex.campus.system.symei.symi.gkwp.bean.SymiGkwpResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 学割証発行の印刷バッチ。
 * 画面で確定した学生について、通数分の学割証を1枚1行として帳票CSVに出力し、
 * 1枚ごとに証明書発行履歴(SYRRKTBL)を登録します。
 * 証明書番号を採番する場合は、証明書番号管理(SYBANTBL)の番号を進めます。
 */
public class SymiGkwpPrintBatchImpl extends AbstractSyomeiPrintBatch implements SymiGkwpPrintBatch {

    /**
     * 印刷対象の件数は通数です。
     * @return 通数
     */
    @Override
    protected int countTargets() {
        // The loop in execute runs the same getTsusu count, so the count reported here matches the
        // rows written.
        return getRequest().getTsusu();
    }

    /**
     * 列: 帳票タイトル、発行日、学籍番号、氏名、所属名、学年、有効期限、発行理由、証明書番号
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SymiGkwpRequest request = (SymiGkwpRequest) getRequest();
        SymiGkwpResponse gakse = request.getResponse();
        // The setti code and the five affiliation codes, in that order, are passed to both
        // numbering and history registration.
        String[] syozk = new String[] {gakse.getSettiCd(), gakse.getSyozkcd1(), gakse.getSyozkcd2(),
                gakse.getSyozkcd3(), gakse.getSyozkcd4(), gakse.getSyozkcd5()};
        // Taken once before the loop, so every history row from this run shares the same
        // processing date.
        Date syoriDy = DateUtil.getNowSystemDate();
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (int i = 0; i < request.getTsusu(); i++) {
            Integer syomeino = null;
            // Numbering runs before createSyrrk, so the history row for this copy receives the new
            // number. With numbering off, syomeino stays null and the last column is blank. Three
            // copies with numbering on call nextSyomeino three times, giving one number per row
            // and per history entry.
            if (request.isSyomeinoSelectFlg()) {
                syomeino = nextSyomeino(request, syozk);
            }
            createSyrrk(request, syoriDy, gakse.getGakseId(), gakse.getGaksekno(), gakse.getSyomeiC(),
                    gakse.getZaikn(), gakse.getGradeCd(), syozk, syomeino);

            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(DateUtil.convertDateToString(request.getHakkoDy()));
            record.add(StringUtils.defaultString(gakse.getGaksekno()));
            record.add(StringUtils.defaultString(gakse.getSyomeiC()));
            record.add(StringUtils.defaultString(gakse.getSzknamC()));
            // The grade column holds the name looked up from the grade code table, or "" when the
            // student has no grade code.
            record.add(StringUtil.isEmpty(gakse.getGradeCd()) ? "" : StringUtils.defaultString(
                    getCodeUtilityService().getCodnamC(KubunCommon.CODE_GRADE, gakse.getGradeCd())));
            record.add(request.getYuukoudy() == null ? "" : DateUtil.convertDateToString(request.getYuukoudy()));
            record.add(StringUtil.isEmpty(request.getHariyucd()) ? "" : StringUtils.defaultString(
                    getCodeUtilityService().getCodnamC(KubunSymei.CODE_RIYU, request.getHariyucd())));
            record.add(syomeino == null ? "" : String.valueOf(syomeino));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 学割証は1枚1行で出力するため、明細列は使いません。
     */
    @Override
    protected List<List<String>> createDetailRecords(GakseBunsyRequest request, GakseResponse response,
            Gakse gakse) {
        // execute builds whole rows itself, so no detail rows are supplied.
        return new ArrayList<List<String>>();
    }
}
