/*
 * Writes the auxiliary summary as CSV. It sets this batch's department codes on the request, runs
 * one aggregate query, and flattens the result. Each subject row holds a list of
 * per-auxiliary-code totals. Each total becomes one record that repeats the subject row's columns
 * and adds that code and amount.
 */
package com.belnonex.campus.system.kaike.kesn.hskp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kaike.kesn.hskp.app.KesnHskpPrintBatch;
import com.belnonex.campus.system.kaike.kesn.hskp.bean.KesnHskpDetailResponse;
import com.belnonex.campus.system.kaike.kesn.hskp.bean.KesnHskpRequest;
import com.belnonex.campus.system.kaike.kesn.hskp.bean.KesnHskpResponse;
import com.belnonex.campus.system.kaike.kesn.hskp.dao.KesnHskpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 補助集計表の出力を行うバッチです。<br>
 * 部門階層ごとに、計算書科目と補助コードの組ごとの期間内集計額を1レコードで出力します。
 */
public class KesnHskpPrintBatchImpl extends AbstractPrintBatch implements KesnHskpPrintBatch {

    /** 補助集計表DAO */
    private KesnHskpDAO kesnHskpDAO;

    /** 部門レベル情報 */
    private BmnlvlInfo bmnlvlInfo;

    /**
     * 部門レベル情報を設定します。
     *
     * @param bmnlvlInfo 部門レベル情報(nullは全部門)
     */
    @Override
    public void setBmnlvlInfo(final BmnlvlInfo bmnlvlInfo) {
        this.bmnlvlInfo = bmnlvlInfo;
    }

    /**
     * 補助集計表のデータを出力します。
     *
     * @return 処理結果
     */
    @Override
    public BatchResult execute() {
        KesnHskpRequest request = getRequest();
        // Null level information clears the department filter, so the query spans all departments.
        request.setBumoncdList(bmnlvlInfo == null ? null : bmnlvlInfo.getBumoncdList());
        // The level name is shared by every record of this batch, and is empty without a level.
        String blvnamR = bmnlvlInfo == null ? "" : StringUtils.defaultString(bmnlvlInfo.getBlvnamR());

        List<List<String>> csvDataList = new ArrayList<List<String>>();
        // One query serves the whole batch; the subject rows come back with their detail lists
        // already nested.
        for (KesnHskpResponse row : getKesnHskpDAO().findKesnHskpList(request)) {
            // A subject row without a detail list emits nothing, and an empty list likewise adds
            // no records.
            if (row.getDetailDataList() == null) {
                continue;
            }
            // For example, a subject with three auxiliary codes yields three records that repeat
            // the subject columns.
            for (KesnHskpDetailResponse detail : row.getDetailDataList()) {
                csvDataList.add(createRecord(request, blvnamR, row, detail));
            }
        }
        // writeCSV is skipped entirely when nothing was found.
        if (!csvDataList.isEmpty()) {
            writeCSV(csvDataList);
        }
        // The count is records written, not subject rows.
        countUp(csvDataList.size());
        return next();
    }

    /**
     * 1レコードを作成します。
     */
    private List<String> createRecord(KesnHskpRequest request, String blvnamR, KesnHskpResponse row,
            KesnHskpDetailResponse detail) {
        List<String> record = new ArrayList<String>();
        // Column order is title, company, year, month range, level name, then the subject row's
        // columns, then the detail's auxiliary code and amount. Null strings become empty strings.
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(StringUtils.defaultString(request.getKaisyocd()));
        record.add(request.getKaikenen() == null ? "" : String.valueOf(request.getKaikenen()));
        record.add(StringUtils.defaultString(request.getSkmnthknFrom()));
        record.add(StringUtils.defaultString(request.getSkmnthknTo()));
        record.add(blvnamR);
        record.add(StringUtils.defaultString(row.getBukeiCd()));
        record.add(StringUtils.defaultString(row.getSyokeicd()));
        record.add(StringUtils.defaultString(row.getDaikmkcd()));
        record.add(StringUtils.defaultString(row.getCyukmkcd()));
        record.add(StringUtils.defaultString(row.getSyokmkcd()));
        record.add(StringUtils.defaultString(row.getUtiwk1cd()));
        record.add(StringUtils.defaultString(row.getUtiwk2cd()));
        record.add(StringUtils.defaultString(row.getUtiwk3cd()));
        record.add(StringUtils.defaultString(row.getKsinamC()));
        // A null value here becomes an empty column.
        record.add(row.getKmklvlkn() == null ? "" : String.valueOf(row.getKmklvlkn()));
        record.add(StringUtils.defaultString(row.getStrksgkn()));
        record.add(StringUtils.defaultString(detail.getHojyocd()));
        // Unlike the other columns, a null amount is written as 0 rather than empty. toPlainString
        // avoids exponent form; for example, 1.2E+3 prints as 1200.
        record.add(detail.getZandkyen() == null ? "0" : detail.getZandkyen().toPlainString());
        return record;
    }

    /**
     * 出力条件を取得します。
     *
     * @return 出力条件
     */
    protected KesnHskpRequest getRequest() {
        // Casts the framework's application request, so that request must be a KesnHskpRequest.
        return (KesnHskpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 補助集計表DAOを取得します。
     *
     * @return 補助集計表DAO
     */
    public KesnHskpDAO getKesnHskpDAO() {
        return kesnHskpDAO;
    }

    /**
     * 補助集計表DAOを設定します。
     *
     * @param kesnHskpDAO 補助集計表DAO
     */
    @DAO
    public void setKesnHskpDAO(KesnHskpDAO kesnHskpDAO) {
        this.kesnHskpDAO = kesnHskpDAO;
    }
}
