/*
 * Writes the fixed asset ledger CSV in one pass. start sets the expected count from countKdcpList.
 * execute then reads every matching asset with findKdcpList and, for each asset, queries its
 * detail rows by movement ID and row number. Asset lines and detail lines go into one list, so
 * each asset's details follow it directly, and the list is written once at the end. Both queries
 * read the request from getRequest, so the count and the list use the same conditions.
 */
package com.belnonex.campus.system.kanza.kanz.kdcp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kanza.kanz.kdcp.app.KanzKdcpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.kdcp.bean.KanzKdcpMSInfoRequest;
import com.belnonex.campus.system.kanza.kanz.kdcp.bean.KanzKdcpMSInfoResponse;
import com.belnonex.campus.system.kanza.kanz.kdcp.bean.KanzKdcpRequest;
import com.belnonex.campus.system.kanza.kanz.kdcp.bean.KanzKdcpResponse;
import com.belnonex.campus.system.kanza.kanz.kdcp.dao.KanzKdcpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 固定資産台帳の印刷バッチ。
 * 条件に合う資産を出力日時点の資産異動で並び順に、それぞれ続けてその明細（部署）を帳票CSVへ出力します。
 */
public class KanzKdcpPrintBatchImpl extends AbstractPrintBatch implements KanzKdcpPrintBatch {

    /** 固定資産台帳DAO */
    private KanzKdcpDAO kanzKdcpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected count is the number of assets, not the number of CSV lines, which matches
        // the countUp in execute.
        setExpectedResults(getKanzKdcpDAO().countKdcpList(getRequest()), true);
    }

    /**
     * 資産の行と明細の行を帳票CSVに出力します。
     * 資産行の列: 帳票タイトル、資産番号、資産名称、取得日、資産種別、大分類、中分類、小分類、取得金額、数量、耐用年数、部門
     * 明細行の列: 帳票タイトル、資産番号、部署
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<KanzKdcpResponse> list = getKanzKdcpDAO().findKdcpList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KanzKdcpResponse response : list) {
            // Null text fields become empty strings, so every asset line keeps all twelve columns.
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getSisanNo()));
            record.add(StringUtils.defaultString(response.getSisannam()));
            // A null date, amount or quantity becomes an empty column instead of failing on the
            // conversion.
            record.add(response.getSyutokdy() == null ? "" : DateUtil.convertDateToString(response.getSyutokdy()));
            record.add(StringUtils.defaultString(response.getSsnsricd()));
            record.add(StringUtils.defaultString(response.getSbrdaiR()));
            record.add(StringUtils.defaultString(response.getSbrcyuR()));
            record.add(StringUtils.defaultString(response.getSbrsyoR()));
            record.add(response.getSyutkyen() == null ? "" : response.getSyutkyen().toString());
            record.add(response.getSuuryou() == null ? "" : response.getSuuryou().toString());
            record.add(StringUtils.defaultString(response.getTaiyonen()));
            record.add(StringUtils.defaultString(response.getBumoncd()));
            csvDataList.add(record);

            // One query per asset. Example: an asset with two department rows adds three CSV
            // lines, its own twelve-column line and two three-column detail lines.
            KanzKdcpMSInfoRequest msInfoRequest = new KanzKdcpMSInfoRequest();
            msInfoRequest.setSsnidId(response.getSsnidId());
            msInfoRequest.setSsnidono(response.getSsnidono());
            for (KanzKdcpMSInfoResponse msInfo : getKanzKdcpDAO().findKanzKdcpMSInfoList(msInfoRequest)) {
                List<String> msRecord = new ArrayList<String>();
                msRecord.add(StringUtils.defaultString(getPrintTitle()));
                msRecord.add(StringUtils.defaultString(response.getSisanNo()));
                msRecord.add(StringUtils.defaultString(msInfo.getBusyocd()));
                csvDataList.add(msRecord);
            }
        }
        writeCSV(csvDataList);
        // Counts assets only. Detail lines add to the CSV but not to this count.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected KanzKdcpRequest getRequest() {
        // Casts the application request; a request that is not a KanzKdcpRequest throws
        // ClassCastException here.
        return (KanzKdcpRequest) getBatchRequest().getApplicationRequest();
    }

    public KanzKdcpDAO getKanzKdcpDAO() {
        return kanzKdcpDAO;
    }

    @DAO
    public void setKanzKdcpDAO(KanzKdcpDAO kanzKdcpDAO) {
        this.kanzKdcpDAO = kanzKdcpDAO;
    }
}
