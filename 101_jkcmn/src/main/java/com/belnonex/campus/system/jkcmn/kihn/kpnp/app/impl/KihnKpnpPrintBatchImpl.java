/*
 * Print batch for the 計算パターン一覧. start loads every matching JKsptn row through KihnKpnpDAO into the
 * list field and declares that count as the expected result. execute turns each row into one
 * 13-column record, writes all records in a single writeCSV call, and counts them. execute depends
 * on start having run first: list is only assigned in start, and without it the loop would meet a
 * null list.
 */
package com.belnonex.campus.system.jkcmn.kihn.kpnp.app.impl;

import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jkcmn.kihn.kpnp.app.KihnKpnpPrintBatch;
import com.belnonex.campus.system.jkcmn.kihn.kpnp.bean.KihnKpnpRequest;
import com.belnonex.campus.system.jkcmn.kihn.kpnp.dao.KihnKpnpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 計算パターン一覧の印刷バッチ。
 * 適用日に有効な計算パターン明細を帳票CSVに出力します。
 */
public class KihnKpnpPrintBatchImpl extends AbstractPrintBatch implements KihnKpnpPrintBatch {

    /** 計算パターン一覧DAO */
    private KihnKpnpDAO kihnKpnpDAO;

    /** 出力する行 */
    private List<JKsptn> list;

    /**
     * 出力する行を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        // The base class's start runs before the query, and getRequest is read only after it.
        super.start();
        list = getKihnKpnpDAO().findKihnKpnpList(getRequest());
        // The expected count is the number of rows fetched, and execute later reports the same
        // number through countUp.
        setExpectedResults(list.size(), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、適用日、計算パターン、支給区分、賞与区分、順序No、明細No、計算項目、明細名称、
     * 計算分類、計算式、適用開始日、適用終了日
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // Read once and reused for the 適用日 column of every record.
        final KihnKpnpRequest request = getRequest();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (final JKsptn jksptn : list) {
            final List<String> record = new ArrayList<String>();
            // defaultString turns null into "", so each record keeps all 13 columns in fixed
            // positions even when fields are missing.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(DateUtil.convertDateToString(request.getTekiyody()));
            record.add(StringUtils.defaultString(jksptn.getComp_id().getKsnptncd()));
            record.add(StringUtils.defaultString(jksptn.getComp_id().getShikyukn()));
            record.add(StringUtils.defaultString(jksptn.getComp_id().getSyouyokn()));
            // Numeric fields are written with toString, and null is written as "", to keep the
            // column count fixed.
            record.add(jksptn.getJunjoNo() == null ? "" : jksptn.getJunjoNo().toString());
            record.add(jksptn.getMeisaino() == null ? "" : jksptn.getMeisaino().toString());
            record.add(StringUtils.defaultString(jksptn.getComp_id().getKsnkmkcd()));
            record.add(StringUtils.defaultString(jksptn.getMesainam()));
            record.add(StringUtils.defaultString(jksptn.getKsnbnrkn()));
            record.add(StringUtils.defaultString(jksptn.getKeisnski()));
            record.add(DateUtil.convertDateToString(jksptn.getComp_id().getTeksttdy()));
            record.add(DateUtil.convertDateToString(jksptn.getTekenddy()));
            csvDataList.add(record);
        }
        // All records are buffered first and written in one call, so memory grows with the number
        // of rows.
        writeCSV(csvDataList);
        // Counts every row at once, matching the total declared in start.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected KihnKpnpRequest getRequest() {
        // The application request is cast to KihnKpnpRequest; any other request type throws
        // ClassCastException.
        return (KihnKpnpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 計算パターン一覧DAO
     */
    public KihnKpnpDAO getKihnKpnpDAO() {
        return kihnKpnpDAO;
    }

    /**
     * @param kihnKpnpDAO 計算パターン一覧DAO
     */
    @DAO
    public void setKihnKpnpDAO(KihnKpnpDAO kihnKpnpDAO) {
        this.kihnKpnpDAO = kihnKpnpDAO;
    }
}
