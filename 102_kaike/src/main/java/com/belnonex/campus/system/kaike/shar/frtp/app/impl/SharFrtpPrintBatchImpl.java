/*
 * Writes a payment notice CSV from one search request. start takes the payee count from the DAO as
 * the expected result count. execute then fetches the payees and, for each payee, one extra amount
 * from findFrtsryen and that payee's slip detail rows, turning every detail row into a 13-column
 * record. All records are held in memory and written with a single writeCSV call. Progress is then
 * advanced by the number of payees, not the number of rows.
 */
package com.belnonex.campus.system.kaike.shar.frtp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kaike.shar.frtp.app.SharFrtpPrintBatch;
import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpDnpmsRequest;
import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpDnpmsResponse;
import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpFrtsryenRequest;
import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpRequest;
import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpResponse;
import com.belnonex.campus.system.kaike.shar.frtp.dao.SharFrtpDAO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 支払通知書の出力を行うバッチです。支払先ごとに、その支払先の伝票明細1行を1レコードとして、
 * 支払先の合計額・伝票日付の範囲・伝票合計との差額を添えて出力します。
 */
public class SharFrtpPrintBatchImpl extends AbstractPrintBatch implements SharFrtpPrintBatch {

    /** 支払通知書DAO */
    private SharFrtpDAO sharFrtpDAO;

    @Override
    public void start() {
        super.start();
        // Expected results are counted in payees, which matches countUp(list.size()) at the end of
        // execute.
        setExpectedResults(getSharFrtpDAO().countSharFrtpList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        SharFrtpRequest request = getRequest();
        List<SharFrtpResponse> list = getSharFrtpDAO().findSharFrtpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SharFrtpResponse siharai : list) {
            // Both per-payee requests copy the same search conditions from the batch request and
            // add this payee's id and amount, so the detail rows and the extra amount are narrowed
            // in the same way.
            SharFrtpDnpmsRequest dnpmsRequest = new SharFrtpDnpmsRequest();
            dnpmsRequest.setKaisyocd(request.getKaisyocd());
            dnpmsRequest.setShtanicd(request.getShtanicd());
            dnpmsRequest.setDenpyodyFrom(request.getDenpyodyFrom());
            dnpmsRequest.setDenpyodyTo(request.getDenpyodyTo());
            dnpmsRequest.setShrjyokns(request.getShrjyokns());
            dnpmsRequest.setSiharakn(siharai.getSiharakn());
            dnpmsRequest.setSiharId(siharai.getSiharId());

            SharFrtpFrtsryenRequest frtsryenRequest = new SharFrtpFrtsryenRequest();
            frtsryenRequest.setKaisyocd(request.getKaisyocd());
            frtsryenRequest.setShtanicd(request.getShtanicd());
            frtsryenRequest.setDenpyodyFrom(request.getDenpyodyFrom());
            frtsryenRequest.setDenpyodyTo(request.getDenpyodyTo());
            frtsryenRequest.setShrjyokns(request.getShrjyokns());
            frtsryenRequest.setSiharakn(siharai.getSiharakn());
            frtsryenRequest.setSiharId(siharai.getSiharId());
            // Fetched once per payee and repeated in column 7 of every record for that payee. A
            // null result becomes an empty string.
            String frtsryen = toString(getSharFrtpDAO().findFrtsryen(frtsryenRequest));

            // A payee with no detail rows adds no records but still counts toward countUp.
            for (SharFrtpDnpmsResponse row : getSharFrtpDAO().findDnpmsFrtList(dnpmsRequest)) {
                List<String> record = new ArrayList<String>();
                // Column order: title, payee code, payee name, earliest and latest slip date,
                // siharyen, the per-payee amount, slip date, slip number, row number, two memo
                // texts, dnpyoyen. Every null becomes an empty string.
                record.add(StringUtils.defaultString(getPrintTitle()));
                record.add(StringUtils.defaultString(siharai.getSiharacd()));
                record.add(StringUtils.defaultString(siharai.getShrnamC()));
                record.add(format(row.getDenpyodyMin()));
                record.add(format(row.getDenpyodyMax()));
                record.add(toString(row.getSiharyen()));
                record.add(frtsryen);
                record.add(format(row.getDenpyody()));
                record.add(StringUtils.defaultString(row.getDenpyono()));
                record.add(row.getDnprowno() == null ? "" : row.getDnprowno().toString());
                record.add(StringUtils.defaultString(row.getMstekyo1()));
                record.add(StringUtils.defaultString(row.getMstekyo2()));
                record.add(toString(row.getDnpyoyen()));
                csvDataList.add(record);
            }
        }
        // writeCSV is still called when there are no payees, with an empty record list.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    private static String format(Date date) {
        // Uses the pattern yyyy/MM/dd with zero-padded month and day and creates a new formatter
        // on each call. A null date gives an empty string.
        return date == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(date);
    }

    private static String toString(BigDecimal value) {
        // toPlainString avoids exponent notation, so a value of 1E+3 is written as 1000.
        return value == null ? "" : value.toPlainString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SharFrtpRequest getRequest() {
        // The batch request carries the application request as a general object, and this cast
        // requires it to be a SharFrtpRequest.
        return (SharFrtpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 支払通知書DAOを取得します。
     * @return {@link #sharFrtpDAO}
     */
    public SharFrtpDAO getSharFrtpDAO() {
        return sharFrtpDAO;
    }

    /**
     * 支払通知書DAOを設定します。
     * @param sharFrtpDAO 設定する {@link #sharFrtpDAO}
     */
    @DAO
    public void setSharFrtpDAO(SharFrtpDAO sharFrtpDAO) {
        this.sharFrtpDAO = sharFrtpDAO;
    }
}
