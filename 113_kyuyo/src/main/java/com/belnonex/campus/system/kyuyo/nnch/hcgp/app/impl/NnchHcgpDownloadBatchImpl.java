/*
 * Writes the statutory report summary CSV as an online download batch. start asks the DAO for the
 * number of target records, keeps it in count and registers it as the expected result count.
 * execute then loads the summary rows, writes the request's header line when one is given, adds
 * one 20-column record per row and counts up by the stored count. The count field is the only
 * state shared between the two calls, so execute relies on start having run first.
 */
package com.belnonex.campus.system.kyuyo.nnch.hcgp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.kyuyo.nnch.hcgp.app.NnchHcgpDownloadBatch;
import com.belnonex.campus.system.kyuyo.nnch.hcgp.bean.NnchHcgpRequest;
import com.belnonex.campus.system.kyuyo.nnch.hcgp.bean.NnchHcgpResponse;
import com.belnonex.campus.system.kyuyo.nnch.hcgp.dao.NnchHcgpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 法定調書合計表データ出力のダウンロードバッチです。<br>
 * 画面が渡すCSVヘッダ項目の行に続けて、処理年の源泉データの集計を１行でCSVに出力します。
 */
public class NnchHcgpDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements NnchHcgpDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "NnchHcgp";

    /** 法定調書合計表DAO */
    private NnchHcgpDAO nnchHcgpDAO;

    /** 集計対象の件数 */
    private int count;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 集計対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Stored in a field because execute reports this same number through countUp instead of
        // the number of CSV rows.
        count = getNnchHcgpDAO().countNnchHcgpList(getRequest());
        setExpectedResults(count, true);
    }

    /**
     * 集計結果をCSVに出力します。<br>
     * 列は画面のCSVヘッダ項目の順: 処理年、総合計(人数・支払額・源泉)、年調(人数・支払額・源泉)、年調で源泉なし(人数・支払額)、
     * 年調の内訳(人数・支払額・源泉)、年調以外(人数・支払額・源泉)、年調以外で源泉なし(人数・支払額)、年調以外の内訳(人数・支払額・源泉)
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final NnchHcgpRequest request = getRequest();
        final List<NnchHcgpResponse> list = getNnchHcgpDAO().findNnchHcgpList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        // The header line is written whenever the request supplies one, even when the DAO returns
        // no rows.
        if (request.getCsvHeaderItemList() != null && !request.getCsvHeaderItemList().isEmpty()) {
            csvDataList.add(new ArrayList<String>(request.getCsvHeaderItemList()));
        }
        for (NnchHcgpResponse response : list) {
            final List<String> record = new ArrayList<String>();
            // A null year becomes an empty string; all numeric columns use toString below, which
            // writes 0 for null.
            record.add(StringUtils.defaultString(request.getSyorinen()));
            // The grand totals are year-end adjusted plus not adjusted; for example 12 people and
            // 3 people give 15, and a null on either side counts as zero.
            record.add(toString(add(response.getCountnenNinzu(), response.getCountmiNinzu())));
            record.add(toString(add(response.getSumnenSiharai(), response.getSummiSiharai())));
            record.add(toString(add(response.getSumnenGensen(), response.getSummiGensen())));
            record.add(toString(response.getCountnenNinzu()));
            record.add(toString(response.getSumnenSiharai()));
            record.add(toString(response.getSumnenGensen()));
            // Groups without withholding have only a head count and a payment column, which is why
            // these are two columns instead of three.
            record.add(toString(response.getCountnenzeroNinzu()));
            record.add(toString(response.getSumnenzeroSiharai()));
            record.add(toString(response.getCountnenutiNinzu()));
            record.add(toString(response.getSumnenutiSiharai()));
            record.add(toString(response.getSumnenutiGensen()));
            record.add(toString(response.getCountmiNinzu()));
            record.add(toString(response.getSummiSiharai()));
            record.add(toString(response.getSummiGensen()));
            record.add(toString(response.getCountmizeroNinzu()));
            record.add(toString(response.getSummizeroSiharai()));
            record.add(toString(response.getCountmiutiNinzu()));
            record.add(toString(response.getSummiutiSiharai()));
            record.add(toString(response.getSummiutiGensen()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Uses the count from start, so the reported progress matches the expected results
        // registered there.
        countUp(count);

        return next();
    }

    /**
     * null を 0 として加算します。
     */
    private static BigDecimal add(final BigDecimal a, final BigDecimal b) {
        // Treats null as zero on both sides, so two nulls give BigDecimal.ZERO rather than null.
        return (a == null ? BigDecimal.ZERO : a).add(b == null ? BigDecimal.ZERO : b);
    }

    /**
     * 金額・人数を文字列にします（null は 0）。
     */
    private static String toString(final BigDecimal value) {
        // toPlainString avoids exponent notation, so an amount held as 1E+3 is written as 1000.
        return value == null ? "0" : value.toPlainString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NnchHcgpRequest getRequest() {
        // Assumes the batch was started with an NnchHcgpRequest; any other request type fails with
        // ClassCastException.
        return (NnchHcgpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 法定調書合計表DAO
     */
    public NnchHcgpDAO getNnchHcgpDAO() {
        return nnchHcgpDAO;
    }

    /**
     * @param nnchHcgpDAO 法定調書合計表DAO
     */
    @DAO
    public void setNnchHcgpDAO(final NnchHcgpDAO nnchHcgpDAO) {
        this.nnchHcgpDAO = nnchHcgpDAO;
    }
}
