/*
 * Batch that writes applicant rows into a print CSV. start counts the matching applications once,
 * so the framework knows the expected total. Each execute call then fetches one page with the
 * request's paging, turns every application into a row of eleven strings, writes the page, adds
 * its size to the processed count and returns next(). The request's flags decide which personal
 * columns are filled; columns that are switched off still get an empty cell, so column positions
 * never shift. The origin column takes its name from one of several related records, chosen by the
 * origin type picked on the screen.
 */
package com.belnonex.campus.system.nyusi.bssn.hntp.app.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.gaibu.dao.KoukoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.bssn.hntp.app.BssnHntpPrintBatch;
import com.belnonex.campus.system.nyusi.bssn.hntp.bean.BssnHntpPrintRequest;
import com.belnonex.campus.system.nyusi.bssn.hntp.dao.BssnHntpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 入試管理システム - BssnHntp一覧出力 - 一覧出力バッチ.
 * 出力対象の志願者ごとに1行を帳票CSVに出力します。印字しない項目は空欄です。
 * 列: 入試年度、選抜区分名、学部、学科、受験番号、願書番号、氏名、氏名カナ、性別、出身（画面で選んだ出身区分の名称）、評定平均
 */
public class BssnHntpPrintBatchImpl extends AbstractPrintBatch implements BssnHntpPrintBatch {

    /** 一覧出力DAO */
    private BssnHntpDAO bssnHntpDAO;

    /** 高校DAO */
    private KoukoDAO koukoDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Counted once per run, before any execute pass, using the same request object that
        // execute pages through.
        setExpectedResults(getBssnHntpDAO().countBssnHntpList(getRequest()), true);
    }

    /**
     * 一覧の帳票CSVを出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        BssnHntpPrintRequest request = getRequest();
        // setPagingCount is applied to the request before the query, so the DAO reads the paging
        // values it sets.
        setPagingCount(request);
        List<NAosjy> list = getBssnHntpDAO().findBssnHntpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NAosjy aosjy : list) {
            NSgnkh sgnkh = aosjy.getNSgnkh();
            // The applicant and person records may be absent; the null is carried forward so the
            // affected columns fall back to empty strings.
            Kojin kojin = sgnkh == null ? null : sgnkh.getKojin();
            NNysed nysed = aosjy.getNNykei() == null ? null : aosjy.getNNykei().getNNysed();
            List<String> record = new ArrayList<String>();
            // Each record gets exactly one value per column, in fixed order.
            record.add(aosjy.getNyusinen() == null ? "" : aosjy.getNyusinen().toString());
            record.add(nysed == null ? "" : StringUtils.defaultString(nysed.getSednamC()));
            record.add(StringUtils.defaultString(aosjy.getNyugabcd()));
            record.add(StringUtils.defaultString(aosjy.getNyugakcd()));
            record.add(StringUtils.defaultString(aosjy.getJyukenno()));
            // The entry number is printed only when its flag is set; otherwise an empty cell holds
            // the column's place.
            record.add(request.isInjientryno() ? StringUtils.defaultString(aosjy.getEntryNo()) : "");
            // The kanji name and the kana name share the single name flag.
            record.add(request.isInjishimei() && kojin != null ? StringUtils.defaultString(kojin.getShimeiC()) : "");
            record.add(request.isInjishimei() && kojin != null ? StringUtils.defaultString(kojin.getShimeiK()) : "");
            record.add(request.isInjisex() && kojin != null ? StringUtils.defaultString(kojin.getSeibetkn()) : "");
            record.add(request.isInjisyussin() ? getSyussinName(request.getSyussin(), sgnkh) : "");
            // The grade average needs its flag, an applicant record and a non-null value, and is
            // printed with toString.
            record.add(request.isInjihyotei() && sgnkh != null && sgnkh.getHyoteavg() != null
                    ? sgnkh.getHyoteavg().toString() : "");
            csvDataList.add(record);
        }
        // The whole page is written in one call; the processed count then grows by the page size,
        // so 50 fetched rows add 50.
        writeCSV(csvDataList);
        countUp(list.size());

        // The framework's next() decides whether another execute pass follows.
        return next();
    }

    /**
     * 画面で選んだ出身区分（高校・予備校・大学・提携校・勤務）の名称を返します。
     */
    protected String getSyussinName(String syussin, NSgnkh sgnkh) {
        // With no applicant record the origin cell is blank, whatever origin type was chosen.
        if (sgnkh == null) {
            return "";
        }
        // The origin types are checked in turn against the screen's choice; a value matching none
        // of them yields an empty string.
        if (KubunNyusi.SYUSSIN_KOUKOU.valueEquals(syussin)) {
            if (StringUtil.isEmpty(sgnkh.getKoukoucd())) {
                return "";
            }
            // The high-school name needs a separate lookup by code; the other types read a record
            // already linked to the applicant.
            Kouko kouko = getKoukoDAO().findByPrimaryKey(sgnkh.getKoukoucd());
            return kouko == null ? "" : StringUtils.defaultString(kouko.getKounamC());
        } else if (KubunNyusi.SYUSSIN_YOBIKO.valueEquals(syussin)) {
            return sgnkh.getNYobik() == null ? "" : StringUtils.defaultString(sgnkh.getNYobik().getYobnamC());
        } else if (KubunNyusi.SYUSSIN_DAIGAKU.valueEquals(syussin)) {
            return sgnkh.getDaigk() == null ? "" : StringUtils.defaultString(sgnkh.getDaigk().getDainamC());
        } else if (KubunNyusi.SYUSSIN_TEIKEI.valueEquals(syussin)) {
            return sgnkh.getTeike() == null ? "" : StringUtils.defaultString(sgnkh.getTeike().getTeinamC());
        } else if (KubunNyusi.SYUSSIN_KINMU.valueEquals(syussin)) {
            // The workplace name is a field on the applicant record itself.
            return StringUtils.defaultString(sgnkh.getKinnamC());
        }
        return "";
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected BssnHntpPrintRequest getRequest() {
        // Casts the application request held in the batch request, which is the print request the
        // app service put there.
        return (BssnHntpPrintRequest) getBatchRequest().getApplicationRequest();
    }

    public BssnHntpDAO getBssnHntpDAO() {
        return bssnHntpDAO;
    }

    @DAO
    public void setBssnHntpDAO(BssnHntpDAO bssnHntpDAO) {
        this.bssnHntpDAO = bssnHntpDAO;
    }

    public KoukoDAO getKoukoDAO() {
        return koukoDAO;
    }

    @DAO
    public void setKoukoDAO(KoukoDAO koukoDAO) {
        this.koukoDAO = koukoDAO;
    }
}
