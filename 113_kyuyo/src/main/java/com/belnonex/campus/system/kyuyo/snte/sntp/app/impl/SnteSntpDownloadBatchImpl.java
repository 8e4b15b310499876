/*
 * Writes one CSV row per calculation-basis record that SnteSntpDAO returns for the download
 * request. start sets the expected count from the DAO's count query. execute then runs the find,
 * puts the screen's header row first when one is given, writes all rows in a single writeCSV call
 * and records how many data rows were written. Null values become empty strings throughout.
 */
package com.belnonex.campus.system.kyuyo.snte.sntp.app.impl;

import com.belnonex.campus.domain.JKystk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.kyuyo.snte.sntp.app.SnteSntpDownloadBatch;
import com.belnonex.campus.system.kyuyo.snte.sntp.bean.SnteSntpRequest;
import com.belnonex.campus.system.kyuyo.snte.sntp.bean.SnteSntpResponse;
import com.belnonex.campus.system.kyuyo.snte.sntp.dao.SnteSntpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 標準報酬月額算定情報一覧のダウンロードバッチです。<br>
 * 算定対象者一人を一行としてCSVに出力します。
 */
public class SnteSntpDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements SnteSntpDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "SnteSntp";

    /** 標準報酬月額算定情報一覧DAO */
    private SnteSntpDAO snteSntpDAO;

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
     * 出力対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // super.start runs first, and then the expected result count comes from a separate count
        // query on the same request.
        setExpectedResults(getSnteSntpDAO().countSnteSntpList(getRequest()), true);
    }

    /**
     * 行をCSVに出力します。<br>
     * 列: 教職員番号、氏名、所属名、学校記号番号、共済番号、改定対象、（3か月分の）算定基礎月・支払基礎日数・基本給・現物給与・
     * 非固定給与、平均額、改定前（単独等級・単独標準報酬・調整等級・調整標準報酬）、改定後（同）
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final SnteSntpRequest request = getRequest();
        final List<SnteSntpResponse> list = getSnteSntpDAO().findSnteSntpList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        // The header row is written whenever the request carries one, even if no data rows follow.
        if (request.getCsvHeaderItemList() != null && !request.getCsvHeaderItemList().isEmpty()) {
            csvDataList.add(new ArrayList<String>(request.getCsvHeaderItemList()));
        }
        for (SnteSntpResponse row : list) {
            // Every column after the five staff columns comes from this calculation-basis entity,
            // which is selected with the row.
            final JKystk k = row.getJkystk();
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getKszknamr()));
            record.add(StringUtils.defaultString(row.getGkkigono()));
            record.add(StringUtils.defaultString(row.getKyosaino()));
            record.add(StringUtils.defaultString(k.getSyoriflg()));
            // Each month adds five columns in the fixed order basis month, payment days, basic
            // pay, in-kind pay and non-fixed pay, so the three calls give 15 columns. With the six
            // leading columns, the average and the two groups of four grade values, a row has 30
            // columns.
            add(record, k.getSakisot1(), k.getSikisoh1(), k.getKihnkyo1(), k.getGenbkyo1(), k.getHiktkyo1());
            add(record, k.getSakisot2(), k.getSikisoh2(), k.getKihnkyo2(), k.getGenbkyo2(), k.getHiktkyo2());
            add(record, k.getSakisot3(), k.getSikisoh3(), k.getKihnkyo3(), k.getGenbkyo3(), k.getHiktkyo3());
            add(record, k.getHeikingk());
            add(record, k.getTantkmae(), k.getTanhjmae(), k.getChotkmae(), k.getChohjmae());
            add(record, k.getTantkGo(), k.getTanhjGo(), k.getChotkGo(), k.getChohjGo());
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Only data rows are counted; the header line is not included.
        countUp(list.size());

        return next();
    }

    /**
     * 値を文字列にして加えます（nullは空文字）。
     * @param record 行
     * @param values 値
     */
    private static void add(final List<String> record, final Object... values) {
        // Values are converted with toString, so add(record, null, 5) appends an empty string and
        // then "5".
        for (Object value : values) {
            record.add(value == null ? "" : value.toString());
        }
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SnteSntpRequest getRequest() {
        // The application request is cast to SnteSntpRequest, so any other request type throws
        // ClassCastException.
        return (SnteSntpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 標準報酬月額算定情報一覧DAO
     */
    public SnteSntpDAO getSnteSntpDAO() {
        return snteSntpDAO;
    }

    /**
     * @param snteSntpDAO 標準報酬月額算定情報一覧DAO
     */
    @DAO
    public void setSnteSntpDAO(final SnteSntpDAO snteSntpDAO) {
        this.snteSntpDAO = snteSntpDAO;
    }
}
