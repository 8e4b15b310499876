/*
 * Writes one page of payee ledger rows to CSV for a single department level, or for all
 * departments when no level is set. start registers the expected row total from countSharShmpList.
 * execute fetches a page with findSharShmpList, turns each row into a fixed 26-column string
 * record, writes the records and counts them up. Both methods build their filter through
 * getRequest, so the count and the fetched rows use the same department list. setBmnlvlInfo has to
 * be called before start, because getRequest reads the level it stores.
 */
package com.belnonex.campus.system.kaike.shar.shmp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kaike.shar.shmp.app.SharShmpPrintBatch;
import com.belnonex.campus.system.kaike.shar.shmp.bean.SharShmpRequest;
import com.belnonex.campus.system.kaike.shar.shmp.bean.SharShmpResponse;
import com.belnonex.campus.system.kaike.shar.shmp.dao.SharShmpDAO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 支払先台帳の出力を行うバッチです。部門レベル1件分の、支払先のある伝票明細1行を1レコードとして出力します。
 */
public class SharShmpPrintBatchImpl extends AbstractPrintBatch implements SharShmpPrintBatch {

    /** 支払先台帳DAO */
    private SharShmpDAO sharShmpDAO;

    /** 出力する部門レベル（nullは全部門） */
    private BmnlvlInfo bmnlvlInfo;

    @Override
    public void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo) {
        this.bmnlvlInfo = bmnlvlInfo;
    }

    @Override
    public void start() {
        super.start();
        // The total comes from the same filtered request that execute pages through, so the
        // expected count and the rows written agree on the department filter.
        setExpectedResults(getSharShmpDAO().countSharShmpList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        SharShmpRequest request = getRequest();
        // Runs before the query, so any paging values it places on the request are what the DAO's
        // maxResults/firstResult branch reads.
        setPagingCount(request);
        List<SharShmpResponse> list = getSharShmpDAO().findSharShmpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        // The level name is read once per page. With no level, or a null name, this column is an
        // empty string on every record.
        String blvnamR = bmnlvlInfo == null ? "" : StringUtils.defaultString(bmnlvlInfo.getBlvnamR());
        for (SharShmpResponse row : list) {
            List<String> record = new ArrayList<String>();
            // Column order is the CSV layout: title, level name, two dates, the slip and payee
            // codes and names, the bank, account and posting codes, two remarks, and the amount
            // last. Adding or moving a field shifts every later column. Null fields become empty
            // strings, so each record keeps 26 columns.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(blvnamR);
            record.add(format(row.getDenpyody()));
            record.add(format(row.getSiharady()));
            record.add(StringUtils.defaultString(row.getDenpyono()));
            record.add(StringUtils.defaultString(row.getDnpsbtcd()));
            record.add(StringUtils.defaultString(row.getShtanicd()));
            record.add(StringUtils.defaultString(row.getShrjyokn()));
            record.add(StringUtils.defaultString(row.getSiharacd()));
            record.add(StringUtils.defaultString(row.getShrnamR()));
            record.add(StringUtils.defaultString(row.getShrnamK()));
            record.add(StringUtils.defaultString(row.getKinyuucd()));
            record.add(StringUtils.defaultString(row.getHonstncd()));
            record.add(StringUtils.defaultString(row.getHstnamR()));
            record.add(StringUtils.defaultString(row.getYknsmkcd()));
            record.add(StringUtils.defaultString(row.getKouzaNo()));
            record.add(StringUtils.defaultString(row.getKmgnamK()));
            record.add(StringUtils.defaultString(row.getUnkamkcd()));
            record.add(StringUtils.defaultString(row.getBumoncd()));
            record.add(StringUtils.defaultString(row.getAitunkamkcd()));
            record.add(StringUtils.defaultString(row.getAitbumoncd()));
            record.add(StringUtils.defaultString(row.getSyhzeicd()));
            record.add(StringUtils.defaultString(row.getHojokncd()));
            record.add(StringUtils.defaultString(row.getMstekyo1()));
            record.add(StringUtils.defaultString(row.getMstekyo2()));
            // toPlainString keeps amounts out of exponent form, so a value held as 1.2E+4 is
            // written as 12000. A null amount writes an empty cell.
            record.add(row.getDnpyoyen() == null ? "" : row.getDnpyoyen().toPlainString());
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counts only this page's rows, and only after writeCSV returns, so rows from a failed
        // write are not counted.
        countUp(list.size());

        return next();
    }

    private static String format(Date date) {
        // A new formatter is made on each call, so no formatter state is shared between calls. A
        // null date gives an empty cell, and any other date gives year/month/day separated by
        // slashes.
        return date == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(date);
    }

    /**
     * 出力条件を取得します。部門の条件はこのバッチの部門レベルの部門です。
     * @return 出力条件
     */
    protected SharShmpRequest getRequest() {
        SharShmpRequest request = (SharShmpRequest) getBatchRequest().getApplicationRequest();
        // Whatever object getApplicationRequest returns is changed in place. A null level clears
        // the department list; otherwise the list is replaced by this level's department codes, so
        // the latest call decides the filter.
        request.setBumoncdList(bmnlvlInfo == null ? null : bmnlvlInfo.getBumoncdList());
        return request;
    }

    /**
     * 支払先台帳DAOを取得します。
     * @return {@link #sharShmpDAO}
     */
    public SharShmpDAO getSharShmpDAO() {
        return sharShmpDAO;
    }

    /**
     * 支払先台帳DAOを設定します。
     * @param sharShmpDAO 設定する {@link #sharShmpDAO}
     */
    @DAO
    public void setSharShmpDAO(SharShmpDAO sharShmpDAO) {
        this.sharShmpDAO = sharShmpDAO;
    }
}
