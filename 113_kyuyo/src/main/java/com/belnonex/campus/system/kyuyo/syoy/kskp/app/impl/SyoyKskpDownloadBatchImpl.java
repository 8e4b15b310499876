/*
 * Writes the contract bonus breakdown as a CSV file, one line per row that the DAO returns. start
 * loads every row into the list field and reports their count. execute reads that field, so start
 * must run before it. For each row, execute makes a second DAO call, keyed on the request's
 * payment and the row's staff, contract and item code, to get the item name. It writes all lines
 * in one writeCSV call and counts them.
 */
package com.belnonex.campus.system.kyuyo.syoy.kskp.app.impl;

import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.kyuyo.syoy.kskp.app.SyoyKskpDownloadBatch;
import com.belnonex.campus.system.kyuyo.syoy.kskp.bean.SyoyKskpRequest;
import com.belnonex.campus.system.kyuyo.syoy.kskp.bean.SyoyKskpResponse;
import com.belnonex.campus.system.kyuyo.syoy.kskp.dao.SyoyKskpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 契約賞与計算内訳書のダウンロードバッチです。<br>
 * 教職員の契約の費目ごとに、支給の契約別計算条件と計算明細の金額をCSVへ出力します。
 */
public class SyoyKskpDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements SyoyKskpDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "SyoyKskp";

    /** 契約賞与計算内訳書DAO */
    private SyoyKskpDAO syoyKskpDAO;

    /** 出力する行 */
    private List<SyoyKskpResponse> list;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    /**
     * オンラインのバッチ種別を返します。
     * @return バッチ種別
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 出力する行を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        // super.start runs first, so the inherited batch setup is complete before the DAO is
        // called.
        super.start();
        list = getSyoyKskpDAO().findSyoyKskpList(getRequest());
        // No header line is written, so the expected count equals the number of CSV lines execute
        // produces.
        setExpectedResults(list.size(), true);
    }

    /**
     * 行をCSVに出力します。<br>
     * 列: 教職員番号、氏名、カナ氏名、身分コード、契約番号、支給区分、費目コード、費目名称、勤務時間、勤務日数、
     * 支給率、加算、調整率、金額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // The payment record supplies the year, date and payment kind for each row's name lookup.
        final JSyrdy jsyrdy = getRequest().getJSrydy();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SyoyKskpResponse row : list) {
            // The last key part is left null. The lookup filters by the key's staff, year, date,
            // payment kind and contract, and takes the item code as a separate argument.
            final JKmsaiPK pk = new JKmsaiPK(row.getKyosyoid(), jsyrdy.getComp_id().getSyorinen(),
                    jsyrdy.getComp_id().getSyoritdy(), jsyrdy.getComp_id().getShikyukn(), row.getKeyakNo(),
                    row.getHimokucd(), null);
            // This issues one extra query per row, so the run time grows with the row count.
            final List<SyoyKskpResponse> names = getSyoyKskpDAO().findJKmsaiCodeList(pk, row.getHimokucd());
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getShimeiK()));
            record.add(StringUtils.defaultString(row.getMibunCd()));
            // ObjectUtils.toString turns null into an empty string, just as defaultString does for
            // the text columns.
            record.add(ObjectUtils.toString(row.getKeyakNo()));
            record.add(StringUtils.defaultString(row.getShikyukn()));
            record.add(StringUtils.defaultString(row.getHimokucd()));
            // The name comes from the first detail. Every detail returned shares the requested
            // item code, and an empty result gives an empty name column.
            record.add(names.isEmpty() ? "" : StringUtils.defaultString(names.get(0).getHimoknam()));
            record.add(ObjectUtils.toString(row.getKoyotime()));
            record.add(ObjectUtils.toString(row.getKoyodayn()));
            record.add(ObjectUtils.toString(row.getSikyurit()));
            record.add(ObjectUtils.toString(row.getSikkasan()));
            record.add(ObjectUtils.toString(row.getChoseiri()));
            record.add(ObjectUtils.toString(row.getKingaku()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The count is the row count, which matches the expected count set in start.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SyoyKskpRequest getRequest() {
        return (SyoyKskpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 契約賞与計算内訳書DAO
     */
    public SyoyKskpDAO getSyoyKskpDAO() {
        return syoyKskpDAO;
    }

    /**
     * @param syoyKskpDAO 契約賞与計算内訳書DAO
     */
    @DAO
    public void setSyoyKskpDAO(final SyoyKskpDAO syoyKskpDAO) {
        this.syoyKskpDAO = syoyKskpDAO;
    }
}
