/*
 * Writes the fee-item summary CSV, one row per summed amount within each summary unit. start fixes
 * the units: the setting/department code combinations from the DAO when aggregating by department,
 * otherwise one null unit covering everyone. execute loads the selected fee items once. For each
 * unit it stores the unit on the request so the DAO queries filter by it, reads a headcount table
 * and the summed rows, and joins them by fee-item position and status code. All rows go out in one
 * writeCSV call, and progress advances once per unit.
 */
package com.belnonex.campus.system.kyuyo.gtji.hmbp.app.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.app.GtjiHmbpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiHimokuResponse;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiHmbpRequest;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiHmbpResponse;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiSyukeiTaniResponse;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.dao.GtjiHmbpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 費目別集計表の印刷バッチです。<br>
 * 集計単位（所属で集計するときは設置・所属の組、ほかは全体）ごとに、費目・支払区分・計算項目（身分別出力では身分
 * コードも）ごとの金額の合計と、その費目の人数を１行ずつ帳票CSVへ出力します。
 */
public class GtjiHmbpPrintBatchImpl extends AbstractPrintBatch implements GtjiHmbpPrintBatch {

    /** 費目別集計表DAO */
    private GtjiHmbpDAO gtjiHmbpDAO;

    /** 集計単位（全体のときは null の１件） */
    private List<GtjiSyukeiTaniResponse> syukeitaniList;

    /**
     * 集計単位を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        syukeitaniList = new ArrayList<GtjiSyukeiTaniResponse>();
        GtjiHmbpRequest request = getRequest();
        // Both checks are needed because findGtjiSyukeiTaniList asserts that syozkkn is non-null;
        // if it finds no unit, the list stays empty and no rows are written.
        if (KubunJkcmn.SYUKEI_SYOZOKU.equals(request.getSyukeikn()) && request.getSyozkkn() != null) {
            syukeitaniList.addAll(getGtjiHmbpDAO().findGtjiSyukeiTaniList(request));
        } else {
            // A null unit makes the DAO add no unit filter and leaves the six unit columns blank.
            syukeitaniList.add(null);
        }
        // Counted in units, to match the countUp(1) per unit in execute.
        setExpectedResults(syukeitaniList.size(), true);
    }

    /**
     * 集計単位ごとの行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、処理日、集計単位（設置・所属1～5）、身分コード、費目コード、費目略称、支払区分、計算項目コード、
     * 金額、人数
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GtjiHmbpRequest request = getRequest();
        // Ordered by fee-item code; that order sets the column positions of the headcount table.
        List<GtjiHimokuResponse> himokuList = getGtjiHmbpDAO().findGtjiHimokuList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GtjiSyukeiTaniResponse syukeitani : syukeitaniList) {
            // Must be set before both queries below, which read it from the request to narrow to
            // this unit.
            request.setSyukeitaniC(syukeitani);
            Object[][] ninzuList = getGtjiHmbpDAO().findGtjiNinzuList(request, himokuList);
            for (GtjiHmbpResponse row : getGtjiHmbpDAO().findGtjiHmbpList(request)) {
                final List<String> record = new ArrayList<String>();
                record.add(StringUtils.defaultString(getPrintTitle()));
                record.add(DateUtil.convertDateToString(request.getJSyrdy().getComp_id().getSyoritdy()));
                for (String code : syukeitani == null ? new String[6] : new String[] {syukeitani.getCode1(),
                    syukeitani.getCode2(), syukeitani.getCode3(), syukeitani.getCode4(), syukeitani.getCode5(),
                    syukeitani.getCode6(), }) {
                    record.add(StringUtils.defaultString(code));
                }
                record.add(StringUtils.defaultString(row.getMibunCd()));
                record.add(StringUtils.defaultString(row.getHimokucd()));
                String himokrya = "";
                int column = 0;
                // Finds the short name and the position; column = index + 1 because cell 0 of a
                // headcount row holds the status code. With fee items [A, B], a row for B gets
                // column 2; with no match, column stays 0 and the headcount stays "0".
                for (int i = 0; i < himokuList.size(); i++) {
                    if (himokuList.get(i).getHimokucd().equals(row.getHimokucd())) {
                        himokrya = StringUtils.defaultString(himokuList.get(i).getHimokrya());
                        column = i + 1;
                    }
                }
                record.add(himokrya);
                record.add(StringUtils.defaultString(row.getShiharaikn()));
                record.add(StringUtils.defaultString(row.getKesnkmcd()));
                record.add(row.getValue() == null ? "" : row.getValue().toPlainString());
                String ninzu = "0";
                // Takes the headcount row with the same status code; in the total output the
                // table's only key is null, and StringUtils.equals treats two nulls as equal.
                for (Object[] counts : ninzuList) {
                    if (column > 0 && StringUtils.equals((String) counts[0], row.getMibunCd())) {
                        ninzu = String.valueOf(counts[column]);
                    }
                }
                record.add(ninzu);
                csvDataList.add(record);
            }
            countUp(1);
        }
        writeCSV(csvDataList);

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiHmbpRequest getRequest() {
        return (GtjiHmbpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 費目別集計表DAO
     */
    public GtjiHmbpDAO getGtjiHmbpDAO() {
        return gtjiHmbpDAO;
    }

    /**
     * @param gtjiHmbpDAO 費目別集計表DAO
     */
    @DAO
    public void setGtjiHmbpDAO(final GtjiHmbpDAO gtjiHmbpDAO) {
        this.gtjiHmbpDAO = gtjiHmbpDAO;
    }
}
