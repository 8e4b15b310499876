/*
 * Turns one department's share of the breakdown table into CSV. It narrows the request to this
 * batch's department, reads the column headers and the subject rows through KesnKsupDAO, and
 * writes one 17-field record for every row-and-header pair. Each record's amounts are picked from
 * the row's amount list by the header's key1/key2 pair. setHBmnlv must be called before execute; a
 * null department means the whole company.
 */
package com.belnonex.campus.system.kaike.kesn.ksup.app.impl;

import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kaike.kesn.ksup.app.KesnKsupPrintBatch;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupHeaderResponse;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupKingakResponse;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupRequest;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupResponse;
import com.belnonex.campus.system.kaike.kesn.ksup.dao.KesnKsupDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 内訳表（様式８－２）を改頁部門ごとに出力するPrintBatchです。
 * 記載科目と内訳の部門（キー１・キー２の見出し）の組1つを1レコードとし、前年度残・期首残・残高を出力します。
 */
public class KesnKsupPrintBatchImpl extends AbstractPrintBatch implements KesnKsupPrintBatch {

    /** 内訳表DAO */
    private KesnKsupDAO kesnKsupDAO;

    /** 改頁部門（会社単位の場合はnull） */
    private HBmnlv hbmnlv;

    @Override
    public void setHBmnlv(HBmnlv hBmnlv) {
        // Stores the department that execute uses to narrow the request. null is allowed.
        this.hbmnlv = hBmnlv;
    }

    @Override
    public BatchResult execute() {
        // Both codes are always set, including to null, so values left on the request by an
        // earlier run cannot carry over into this department's queries.
        KesnKsupRequest request = getRequest();
        request.setKaitnicd(hbmnlv == null ? null : hbmnlv.getKaitnicd());
        request.setGakkoucd(hbmnlv == null ? null : hbmnlv.getGakkoucd());
        // A company-wide run, or a department with no short name, prints an empty department
        // field.
        String blvnamR = hbmnlv == null ? "" : StringUtils.defaultString(hbmnlv.getBlvnamR());

        // The headers are read once and reused for every row, so the output size is rows times
        // headers. For example, 3 subject rows and 4 headers give 12 records, and 0 headers give
        // none even when rows exist.
        List<KesnKsupHeaderResponse> headerList = getKesnKsupDAO().findKesnKsupHeaderList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KesnKsupResponse row : getKesnKsupDAO().findKesnKsupList(request)) {
            for (KesnKsupHeaderResponse header : headerList) {
                // A header with no matching amount still yields a record, with all three amounts
                // written as 0.
                KesnKsupKingakResponse kingak = findKingak(row, header);
                List<String> record = new ArrayList<String>();
                record.add(StringUtils.defaultString(getPrintTitle()));
                record.add(StringUtils.defaultString(request.getKaisyocd()));
                // A null fiscal year is written as an empty field rather than "null".
                record.add(request.getKaikenen() == null ? "" : String.valueOf(request.getKaikenen()));
                record.add(StringUtils.defaultString(request.getSkmnthknFrom()));
                record.add(StringUtils.defaultString(request.getSkmnthknTo()));
                record.add(blvnamR);
                record.add(StringUtils.defaultString(row.getUwktitle()));
                record.add(StringUtils.defaultString(header.getKey1()));
                record.add(StringUtils.defaultString(header.getKey1namU()));
                record.add(StringUtils.defaultString(header.getKey2()));
                record.add(StringUtils.defaultString(header.getKey2namU()));
                record.add(String.valueOf(row.getKmklvlkn()));
                record.add(StringUtils.defaultString(row.getKamoknam()));
                record.add(format(kingak == null ? null : kingak.getKrzanyen()));
                record.add(format(kingak == null ? null : kingak.getKszanyen()));
                record.add(format(kingak == null ? null : kingak.getZanyen()));
                record.add(StringUtils.defaultString(row.getStrksgkn()));
                csvDataList.add(record);
            }
        }
        // writeCSV is skipped when there are no records, but countUp still runs with 0.
        if (!csvDataList.isEmpty()) {
            writeCSV(csvDataList);
        }
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 記載科目の金額のうち、見出しの内訳の部門のものを返します。
     */
    private static KesnKsupKingakResponse findKingak(KesnKsupResponse row, KesnKsupHeaderResponse header) {
        // A row without an amount list matches nothing, so the caller writes zeros.
        if (row.getKingakList() == null) {
            return null;
        }
        // The first matching amount wins. StringUtils.equals treats two nulls as equal, so a
        // header whose key2 is null matches an amount whose key2 is null.
        for (KesnKsupKingakResponse kingak : row.getKingakList()) {
            if (StringUtils.equals(kingak.getKey1(), header.getKey1())
                    && StringUtils.equals(kingak.getKey2(), header.getKey2())) {
                return kingak;
            }
        }
        return null;
    }

    /**
     * Writes a plain decimal with no grouping: null gives "0", 1500 gives "1500" and -20 gives
     * "-20".
     */
    private static String format(Long yen) {
        return String.valueOf(yen == null ? 0L : yen.longValue());
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected KesnKsupRequest getRequest() {
        // The cast requires the batch to have been started with a KesnKsupRequest; any other type
        // throws ClassCastException.
        return (KesnKsupRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 内訳表DAOを取得します。
     * @return {@link #kesnKsupDAO}
     */
    public KesnKsupDAO getKesnKsupDAO() {
        return kesnKsupDAO;
    }

    /**
     * 内訳表DAOを設定します。
     * @param kesnKsupDAO 設定する {@link #kesnKsupDAO}
     */
    @DAO
    public void setKesnKsupDAO(KesnKsupDAO kesnKsupDAO) {
        this.kesnKsupDAO = kesnKsupDAO;
    }
}
