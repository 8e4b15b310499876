/*
 * Prints the budget breakdown for one department entry. execute narrows the request to that
 * entry's kaitnicd and gakkoucd, builds a single breakdown title from the header query and then
 * turns each row of the detail query into an eleven-column CSV record. setHBmnlv must run before
 * execute; a null entry means no department filter. The request comes from the batch request and
 * is changed in place.
 */
package com.belnonex.campus.system.kaike.yosn.ysup.app.impl;

import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kaike.common.util.KKCalcUtil;
import com.belnonex.campus.system.kaike.yosn.ysup.app.YosnYsupPrintBatch;
import com.belnonex.campus.system.kaike.yosn.ysup.bean.YosnYsupHeaderResponse;
import com.belnonex.campus.system.kaike.yosn.ysup.bean.YosnYsupRequest;
import com.belnonex.campus.system.kaike.yosn.ysup.bean.YosnYsupResponse;
import com.belnonex.campus.system.kaike.yosn.ysup.dao.YosnYsupDAO;
import org.apache.commons.lang.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 予算内訳表（予実集計(予算)）を改頁部門ごとに出力するPrintBatchです。
 * 記載科目1行を1レコードとし、内訳タイトルには内訳部門（第１・第２並び順）の名称を並べます。
 */
public class YosnYsupPrintBatchImpl extends AbstractPrintBatch implements YosnYsupPrintBatch {

    /** 予算内訳表DAO */
    private YosnYsupDAO yosnYsupDAO;

    /** 改頁部門（会社単位の場合はnull） */
    private HBmnlv hbmnlv;

    @Override
    public void setHBmnlv(HBmnlv hBmnlv) {
        this.hbmnlv = hBmnlv;
    }

    @Override
    public BatchResult execute() {
        YosnYsupRequest request = getRequest();
        // The codes are written into the request so that both DAO queries below filter on this
        // entry; a null entry sets them to null, replacing any codes already there.
        request.setKaitnicd(hbmnlv == null ? null : hbmnlv.getKaitnicd());
        request.setGakkoucd(hbmnlv == null ? null : hbmnlv.getGakkoucd());
        // A null entry or a null name gives an empty string, so this column is never null.
        String blvnamR = hbmnlv == null ? "" : StringUtils.defaultString(hbmnlv.getBlvnamR());

        List<String> titles = new ArrayList<String>();
        for (YosnYsupHeaderResponse header : getYosnYsupDAO().findYosnYsupHeaderList(request)) {
            // The two key names are joined with no separator: key1 "A" with a null key2 gives "A",
            // and key1 "A" with key2 "B" gives "AB".
            String title = StringUtils.defaultString(header.getKey1namU()) + StringUtils.defaultString(header.getKey2namU());
            // Empty titles are dropped and a repeated title keeps only its first place, so the
            // order follows the header query.
            if (StringUtils.isNotEmpty(title) && !titles.contains(title)) {
                titles.add(title);
            }
        }
        // For titles A, B and A the result is "A/B"; with no headers it is an empty string.
        String uwktitle = StringUtils.join(titles, "/");

        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (YosnYsupResponse row : getYosnYsupDAO().findYosnYsupList(request)) {
            // Every row gets the same title.
            row.setUwktitle(uwktitle);
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getKaisyocd()));
            // A null year or number becomes an empty column through the helper below.
            record.add(toString(request.getKaikenen()));
            record.add(toString(request.getYosanNo()));
            record.add(StringUtils.defaultString(request.getKuraikn()));
            record.add(blvnamR);
            record.add(StringUtils.defaultString(row.getUwktitle()));
            record.add(String.valueOf(row.getKmklvlkn()));
            record.add(StringUtils.defaultString(row.getKamoknam()));
            // The amount is passed through KKCalcUtil.divideScaleZero with the request's kuraikn;
            // a null amount is printed as "0" without that call.
            record.add(row.getYosanyen() == null ? "0"
                    : String.valueOf(KKCalcUtil.divideScaleZero(row.getYosanyen(), request.getKuraikn())));
            // The ybhsyyen amount follows the same rule as the budget amount.
            record.add(row.getYbhsyyen() == null ? "0"
                    : String.valueOf(KKCalcUtil.divideScaleZero(row.getYbhsyyen(), request.getKuraikn())));
            csvDataList.add(record);
        }
        // No CSV is written when the query returns no rows.
        if (!csvDataList.isEmpty()) {
            writeCSV(csvDataList);
        }
        // The count is updated even when nothing was written, in that case by zero.
        countUp(csvDataList.size());

        // The result comes from next() in the base class, not from this method.
        return next();
    }

    /**
     * Used for Integer columns so that null prints as an empty string and not as "null".
     */
    private static String toString(Integer value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected YosnYsupRequest getRequest() {
        // The application request must be a YosnYsupRequest; any other type makes the cast throw
        // ClassCastException.
        return (YosnYsupRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 予算内訳表DAOを取得します。
     * @return {@link #yosnYsupDAO}
     */
    public YosnYsupDAO getYosnYsupDAO() {
        return yosnYsupDAO;
    }

    /**
     * 予算内訳表DAOを設定します。
     * @param yosnYsupDAO 設定する {@link #yosnYsupDAO}
     */
    @DAO
    public void setYosnYsupDAO(YosnYsupDAO yosnYsupDAO) {
        this.yosnYsupDAO = yosnYsupDAO;
    }
}
