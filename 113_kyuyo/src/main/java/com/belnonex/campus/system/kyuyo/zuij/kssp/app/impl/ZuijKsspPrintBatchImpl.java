/*
 * Writes the tax and resident-tax link CSV, one line per person and payment. For each person from
 * the DAO, execute loads the address and that person's pay details. It groups the details by year,
 * processing date and payment kind into arrays with one slot per entry of
 * ZuijKsspDAOImpl.MEISYUKNS, stores both results on the person, and then emits a line per group.
 * All lines are collected in memory and written by one writeCSV call.
 */
package com.belnonex.campus.system.kyuyo.zuij.kssp.app.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.zuij.kssp.app.ZuijKsspPrintBatch;
import com.belnonex.campus.system.kyuyo.zuij.kssp.bean.ZuijKsspMeisaiResponse;
import com.belnonex.campus.system.kyuyo.zuij.kssp.bean.ZuijKsspRequest;
import com.belnonex.campus.system.kyuyo.zuij.kssp.bean.ZuijKsspResponse;
import com.belnonex.campus.system.kyuyo.zuij.kssp.dao.ZuijKsspDAO;
import com.belnonex.campus.system.kyuyo.zuij.kssp.dao.impl.ZuijKsspDAOImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 税・住民税連携用課税支給スペース出力の印刷バッチです。<br>
 * 対象者ごとに住所と、対象期間の支給ごとの総支給額・課税対象額・所得税を帳票CSVに出力します。
 */
public class ZuijKsspPrintBatchImpl extends AbstractPrintBatch implements ZuijKsspPrintBatch {

    /** 税・住民税連携用課税支給スペース出力DAO */
    private ZuijKsspDAO zuijKsspDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getZuijKsspDAO().countZuijKsspList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、証明日（適用日）、教職員番号、氏名、氏名カナ、郵便番号、住所1～4、処理年、処理日、支給区分、
     * 総支給額、課税対象額、所得税（支給ごとに1行）
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final ZuijKsspRequest request = getRequest();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (ZuijKsspResponse person : getZuijKsspDAO().findZuijKsspList(request)) {
            // Two more DAO queries run per person: one for the address by kojinid, and one for the
            // pay details by kyosyoid.
            final Jyusy jyusy = getZuijKsspDAO().findJyusyData(person.getKojinid());
            person.setJyusy(jyusy);
            final Map<String, ZuijKsspMeisaiResponse[]> shikyus = new LinkedHashMap<String, ZuijKsspMeisaiResponse[]>();
            for (ZuijKsspMeisaiResponse meisai : getZuijKsspDAO().findJKmsaiList(request, person.getKyosyoid())) {
                // For example, two details sharing year, date and kind but of different detail
                // kinds fill two slots of one array and produce one CSV line.
                final String key = meisai.getSyorinen() + "\t" + meisai.getSyoritdy().getTime() + "\t"
                        + meisai.getShikyukn();
                ZuijKsspMeisaiResponse[] row = shikyus.get(key);
                if (row == null) {
                    row = new ZuijKsspMeisaiResponse[ZuijKsspDAOImpl.MEISYUKNS.size()];
                    shikyus.put(key, row);
                }
                // The slot is the detail kind's position in MEISYUKNS, so the amount columns print
                // in that list's order; a later detail with the same key and kind replaces an
                // earlier one.
                row[ZuijKsspDAOImpl.MEISYUKNS.indexOf(meisai.getMeisyukn())] = meisai;
            }
            person.setJKmsaiList(new ArrayList<ZuijKsspMeisaiResponse[]>(shikyus.values()));
            for (ZuijKsspMeisaiResponse[] row : person.getJKmsaiList()) {
                final List<String> record = new ArrayList<String>();
                record.add(StringUtils.defaultString(getPrintTitle()));
                record.add(DateUtil.convertDateToString(request.getTekiyody()));
                record.add(StringUtils.defaultString(person.getKysykNo()));
                record.add(StringUtils.defaultString(person.getShimeiC()));
                record.add(StringUtils.defaultString(person.getShimeiK()));
                // A person without an address record gets five empty address fields.
                record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getZipCd()));
                record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo1()));
                record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo2()));
                record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo3()));
                record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo4()));
                ZuijKsspMeisaiResponse first = null;
                // Takes the first non-null slot, since every detail in a group shares the year,
                // date and kind; each array holds at least the detail that created it.
                for (ZuijKsspMeisaiResponse meisai : row) {
                    first = first == null ? meisai : first;
                }
                record.add(first.getSyorinen());
                record.add(DateUtil.convertDateToString(first.getSyoritdy()));
                record.add(first.getShikyukn());
                for (ZuijKsspMeisaiResponse meisai : row) {
                    // Empty slots and null values print as empty fields, and toPlainString writes
                    // the number without exponent notation.
                    record.add(meisai == null || meisai.getValue() == null ? "" : meisai.getValue().toPlainString());
                }
                csvDataList.add(record);
            }
        }
        writeCSV(csvDataList);
        // This counts CSV lines, which is the number of payments summed over all people, not the
        // number of people from start.
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected ZuijKsspRequest getRequest() {
        return (ZuijKsspRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 税・住民税連携用課税支給スペース出力DAO
     */
    public ZuijKsspDAO getZuijKsspDAO() {
        return zuijKsspDAO;
    }

    /**
     * @param zuijKsspDAO 税・住民税連携用課税支給スペース出力DAO
     */
    @DAO
    public void setZuijKsspDAO(final ZuijKsspDAO zuijKsspDAO) {
        this.zuijKsspDAO = zuijKsspDAO;
    }
}
