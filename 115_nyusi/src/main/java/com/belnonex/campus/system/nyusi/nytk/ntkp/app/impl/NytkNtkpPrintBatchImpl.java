/*
 * Writes the headcount statistics report as CSV, one row per entrance system, or per entrance
 * system and aggregation unit. start counts the entrance systems and loads the unit rows for the
 * chosen aggregation mode into an ordered map. execute then reads that map for each entrance
 * system, so start must run first. For every row, createRecord asks the DAO for per-sex counts at
 * five stages, and addCounts turns each result into male, female and total columns.
 */
package com.belnonex.campus.system.nyusi.nytk.ntkp.app.impl;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.nytk.ntkp.app.NytkNtkpPrintBatch;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpAppCountRequest;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpBreakListResponse;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpCountResponse;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpRequest;
import com.belnonex.campus.system.nyusi.nytk.ntkp.bean.NytkNtkpSyukeiTaniMode;
import com.belnonex.campus.system.nyusi.nytk.ntkp.dao.NytkNtkpDAO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 人数統計表出力の印刷バッチ実装クラスです。
 * <p>
 * 入試系統(区切り)ごと、集計単位(入試系統・入試区分群・出身高校・高校所在地・高校学科・現浪)ごとに、
 * 志願・受験・合格・手続・入学の人数を男・女・計で帳票CSVに出力します。
 * 入試系統以外の集計単位では、志願者のいない行は出力しません。
 */
public class NytkNtkpPrintBatchImpl extends AbstractPrintBatch implements NytkNtkpPrintBatch {

    /** 人数統計表DAO */
    private NytkNtkpDAO nytkNtkpDAO;

    /** 集計単位の行(コード・名称) */
    private Map<String, String> units;

    /**
     * 印刷対象の件数を設定し、集計単位の行を読み込みます。
     */
    @Override
    public void start() {
        super.start();
        NytkNtkpRequest request = getRequest();
        // The expected result count is the number of entrance systems, matching countUp in
        // execute, not the number of CSV rows written.
        setExpectedResults(getNytkNtkpDAO().countNykeiListForBreak(request), true);
        units = new LinkedHashMap<String, String>();
        NytkNtkpSyukeiTaniMode mode = request.getSyukeiTani();
        if (NytkNtkpSyukeiTaniMode.NYUSISEIDO_GROUP.equals(mode)) {
            for (NSdgrp sdgrp : getNytkNtkpDAO().findSdgrpList(request)) {
                units.put(sdgrp.getComp_id().getSedgrpcd(), sdgrp.getGrpnamC());
            }
        } else if (NytkNtkpSyukeiTaniMode.SYUSINKOUKOU.equals(mode)) {
            for (Kouko kouko : getNytkNtkpDAO().findSysnKoukoList(request)) {
                units.put(kouko.getKoukoucd(), kouko.getKounamC());
            }
        } else if (NytkNtkpSyukeiTaniMode.KOUKOUSYOZAI.equals(mode)) {
            // Several high schools can share one prefecture code. put then overwrites the same
            // key, so each prefecture appears once, at the position where it was first inserted.
            // Schools without a prefecture code are skipped, so no null key is stored.
            for (Kouko kouko : getNytkNtkpDAO().findSysnKoukoList(request)) {
                if (kouko.getKouadrcd() != null) {
                    units.put(kouko.getKouadrcd(), CodeUtil.getCodnamC(KubunCommon.CODE_TODOFUKEN, kouko.getKouadrcd()));
                }
            }
        } else if (NytkNtkpSyukeiTaniMode.KOUKOUGAKKA.equals(mode)) {
            for (String kougakcd : getNytkNtkpDAO().findSysnKougkList(request)) {
                units.put(kougakcd, CodeUtil.getCodnamC(KubunCommon.CODE_KOUKOUGAKKA, kougakcd));
            }
        } else if (NytkNtkpSyukeiTaniMode.GENROU.equals(mode)) {
            for (Kubun kubun : KubunNyusiCategory.GENROU.getKubuns()) {
                units.put(kubun.getValue(), kubun.getName());
            }
        }
    }

    /**
     * 人数統計表の帳票CSVを出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        NytkNtkpRequest request = getRequest();
        // findNykeiListForBreak applies the request's paging to its query. Calling this first lets
        // the request carry the paging range before the entrance systems are read.
        setPagingCount(request);
        List<NytkNtkpBreakListResponse> breakList = getNytkNtkpDAO().findNykeiListForBreak(request);
        // A null mode is treated like the entrance-system mode.
        boolean byNykei = request.getSyukeiTani() == null || NytkNtkpSyukeiTaniMode.NYKEI.equals(request.getSyukeiTani());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NytkNtkpBreakListResponse nykei : breakList) {
            if (byNykei) {
                // In entrance-system mode the unit columns are filled with the department code and
                // the entrance category name. The count request has no extra unit filter.
                csvDataList.add(createRecord(request, nykei, createCountRequest(nykei), nykei.getNyugakcd(),
                        nykei.getNysed() == null ? null : nykei.getNysed().getSednamC()));
                continue;
            }
            for (Map.Entry<String, String> unit : units.entrySet()) {
                // A fresh count request is built for each unit. It narrows the entrance-system
                // conditions by exactly one unit field, chosen by the mode.
                NytkNtkpAppCountRequest count = createCountRequest(nykei);
                NytkNtkpSyukeiTaniMode mode = request.getSyukeiTani();
                if (NytkNtkpSyukeiTaniMode.NYUSISEIDO_GROUP.equals(mode)) {
                    count.setSedgrpcd(unit.getKey());
                } else if (NytkNtkpSyukeiTaniMode.SYUSINKOUKOU.equals(mode)) {
                    count.setKoukoucd(unit.getKey());
                } else if (NytkNtkpSyukeiTaniMode.KOUKOUSYOZAI.equals(mode)) {
                    count.setKouadrcd(unit.getKey());
                } else if (NytkNtkpSyukeiTaniMode.KOUKOUGAKKA.equals(mode)) {
                    count.setKougakcd(unit.getKey());
                } else {
                    // Any mode not matched above falls here. Only the current/repeat (genrou) mode
                    // fills units with entries that reach this branch.
                    count.setGenroukn(unit.getKey());
                }
                List<String> record = createRecord(request, nykei, count, unit.getKey(), unit.getValue());
                // Index 9 is the applicant total: columns 0 to 6 are the seven header columns, and
                // 7, 8 and 9 are the applicant male, female and total counts. For example, a high
                // school with no applicants in this entrance system gives "0" there and its row is
                // left out.
                if (!"0".equals(record.get(9))) {
                    csvDataList.add(record);
                }
            }
        }
        // All rows are collected first and then written in one call.
        writeCSV(csvDataList);
        countUp(breakList.size());
        return next();
    }

    /**
     * 入試系統の集計条件を作成します。
     */
    protected NytkNtkpAppCountRequest createCountRequest(NytkNtkpBreakListResponse nykei) {
        NytkNtkpAppCountRequest count = new NytkNtkpAppCountRequest();
        count.setNyusinen(nykei.getNyusinen());
        count.setNyusedcd(nykei.getNyusedcd());
        count.setNyugabcd(nykei.getNyugabcd());
        count.setNyugakcd(nykei.getNyugakcd());
        return count;
    }

    /**
     * 1行分の帳票データを作成します。
     * 列は入試年度・入試区分・入試区分名・入学学部・入学学科・集計単位コード・集計単位名と、
     * 志願・受験・合格・手続・入学それぞれの男・女・計です。
     */
    protected List<String> createRecord(NytkNtkpRequest request, NytkNtkpBreakListResponse nykei,
            NytkNtkpAppCountRequest count, String unitCode, String unitName) {
        List<String> record = new ArrayList<String>();
        // Null header values become empty strings, so every row has the same seven leading
        // columns. With the five count groups of three columns each, a row has 22 columns.
        record.add(nykei.getNyusinen() == null ? "" : nykei.getNyusinen().toString());
        record.add(StringUtils.defaultString(nykei.getNyusedcd()));
        record.add(nykei.getNysed() == null ? "" : StringUtils.defaultString(nykei.getNysed().getSednamC()));
        record.add(StringUtils.defaultString(nykei.getNyugabcd()));
        record.add(StringUtils.defaultString(nykei.getNyugakcd()));
        record.add(StringUtils.defaultString(unitCode));
        record.add(StringUtils.defaultString(unitName));
        NytkNtkpDAO dao = getNytkNtkpDAO();
        // Only the applicant and examinee counts take the request, because those two stages change
        // under the pass-count setting. The pass, procedure and enrolment stages depend only on
        // the count conditions.
        addCounts(record, dao.countSgnjyInSigan(request, count));
        addCounts(record, dao.countSgnjyInJyuken(request, count));
        addCounts(record, dao.countSgnjyInGohkaku(count));
        addCounts(record, dao.countSgnjyInTetuzuki(count));
        addCounts(record, dao.countSgnjyInNyugaku(count));
        return record;
    }

    /**
     * 性別ごとの人数を男・女・計の3列で加えます。
     */
    private static void addCounts(List<String> record, List<NytkNtkpCountResponse> counts) {
        long man = 0;
        long woman = 0;
        long total = 0;
        for (NytkNtkpCountResponse count : counts) {
            // A null count is read as 0.
            long value = count.getCountSgnjy() == null ? 0 : count.getCountSgnjy().longValue();
            if (KubunCommon.SEX_MAN.valueEquals(count.getSeibetkn())) {
                man += value;
            } else if (KubunCommon.SEX_WOMAN.valueEquals(count.getSeibetkn())) {
                woman += value;
            }
            // The total adds every returned row, including sex values that are neither male nor
            // female, such as null. The total can therefore be larger than male plus female.
            total += value;
        }
        // Exactly three columns are added, even when counts is empty. In that case all three are
        // "0".
        record.add(String.valueOf(man));
        record.add(String.valueOf(woman));
        record.add(String.valueOf(total));
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NytkNtkpRequest getRequest() {
        // Assumes the batch request carries an NytkNtkpRequest. Any other type makes this cast
        // throw ClassCastException.
        return (NytkNtkpRequest) getBatchRequest().getApplicationRequest();
    }

    public NytkNtkpDAO getNytkNtkpDAO() {
        return nytkNtkpDAO;
    }

    @DAO
    public void setNytkNtkpDAO(NytkNtkpDAO nytkNtkpDAO) {
        this.nytkNtkpDAO = nytkNtkpDAO;
    }
}
