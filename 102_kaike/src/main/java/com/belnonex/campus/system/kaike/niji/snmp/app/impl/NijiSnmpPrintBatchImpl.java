/*
 * Writes the journal monitor list as CSV, one record per slip detail row returned by NijiSnmpDAO.
 * start() asks the DAO for the total row count and passes it to setExpectedResults. Each execute()
 * call applies paging to the request, fetches those rows and builds 26 string columns per row in a
 * fixed order, then hands them to writeCSV. Nulls become empty strings, dates are written as
 * yyyy/MM/dd, and amounts are written without exponent notation.
 */
package com.belnonex.campus.system.kaike.niji.snmp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kaike.niji.snmp.app.NijiSnmpPrintBatch;
import com.belnonex.campus.system.kaike.niji.snmp.bean.NijiSnmpRequest;
import com.belnonex.campus.system.kaike.niji.snmp.bean.NijiSnmpResponse;
import com.belnonex.campus.system.kaike.niji.snmp.dao.NijiSnmpDAO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 仕訳モニタ リストの一括出力を行うバッチです。伝票明細1行を1レコードとして出力します。
 */
public class NijiSnmpPrintBatchImpl extends AbstractPrintBatch implements NijiSnmpPrintBatch {

    /** 仕訳モニタ リスト出力DAO */
    private NijiSnmpDAO nijiSnmpDAO;

    @Override
    public void start() {
        super.start();
        // The count uses the same request object that execute() queries with, so the expected
        // total and the rows fetched follow the same search conditions.
        setExpectedResults(getNijiSnmpDAO().countNijiSnmpList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        NijiSnmpRequest request = getRequest();
        // setPagingCount is called before the query so its paging values are on the request. The
        // DAO pages only when maxResults is non-null; otherwise it reads every matching row.
        setPagingCount(request);
        List<NijiSnmpResponse> list = getNijiSnmpDAO().findNijiSnmpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NijiSnmpResponse row : list) {
            List<String> record = new ArrayList<String>();
            // The first column repeats the print title on every record, or is empty when there is
            // no title.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(row.getSkmnthkn()));
            record.add(format(row.getDenpyody()));
            record.add(StringUtils.defaultString(row.getDenpyono()));
            record.add(StringUtils.defaultString(row.getDnpsbtcd()));
            record.add(StringUtils.defaultString(row.getShtanicd()));
            // The row number and the amount in the last column go through the BigDecimal toString
            // helper, so a null value becomes an empty column.
            record.add(toString(row.getDnprowno()));
            record.add(StringUtils.defaultString(row.getTaisykkn()));
            record.add(StringUtils.defaultString(row.getUnkamkcd()));
            record.add(StringUtils.defaultString(row.getBumoncd()));
            record.add(StringUtils.defaultString(row.getBmnabncd()));
            record.add(StringUtils.defaultString(row.getMstky1cd()));
            record.add(StringUtils.defaultString(row.getMstekyo1()));
            record.add(StringUtils.defaultString(row.getMstky2cd()));
            record.add(StringUtils.defaultString(row.getMstekyo2()));
            record.add(StringUtils.defaultString(row.getSyhzeicd()));
            record.add(StringUtils.defaultString(row.getHojokncd()));
            record.add(StringUtils.defaultString(row.getSiharacd()));
            record.add(StringUtils.defaultString(row.getShrnamR()));
            record.add(StringUtils.defaultString(row.getKinyuucd()));
            record.add(StringUtils.defaultString(row.getHonstncd()));
            record.add(StringUtils.defaultString(row.getHstnamR()));
            record.add(StringUtils.defaultString(row.getYknsmkcd()));
            record.add(StringUtils.defaultString(row.getKouzaNo()));
            record.add(StringUtils.defaultString(row.getKmgnamK()));
            record.add(toString(row.getDnpyoyen()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The count grows by the number of rows fetched, and only after writeCSV returns, so an
        // exception while writing leaves it unchanged.
        countUp(list.size());

        return next();
    }

    private static String format(Date date) {
        // A new SimpleDateFormat is made on each call, so no instance is shared. The pattern pads
        // month and day to two digits, so March 5 gives 03/05 after the year.
        return date == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(date);
    }

    private static String toString(BigDecimal value) {
        // toPlainString avoids scientific notation: a value of 1E+3 is written as 1000, while
        // toString() would give 1E+3.
        return value == null ? "" : value.toPlainString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NijiSnmpRequest getRequest() {
        // This is an unchecked cast, so the batch must be started with a NijiSnmpRequest; start()
        // and execute() both read this same object.
        return (NijiSnmpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 仕訳モニタ リスト出力DAOを取得します。
     * @return {@link #nijiSnmpDAO}
     */
    public NijiSnmpDAO getNijiSnmpDAO() {
        return nijiSnmpDAO;
    }

    /**
     * 仕訳モニタ リスト出力DAOを設定します。
     * @param nijiSnmpDAO 設定する {@link #nijiSnmpDAO}
     */
    @DAO
    public void setNijiSnmpDAO(NijiSnmpDAO nijiSnmpDAO) {
        this.nijiSnmpDAO = nijiSnmpDAO;
    }
}
