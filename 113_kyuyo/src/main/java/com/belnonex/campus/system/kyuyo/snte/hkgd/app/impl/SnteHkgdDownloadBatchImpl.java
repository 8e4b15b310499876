/*
 * Writes the monthly-change decision CSV as an online batch. start asks the DAO for the row count
 * and registers it as the expected result. execute then fetches the rows for the same request,
 * turns each response into one line of text values and writes all lines in one call. Both steps
 * read the request from the batch request, so the count and the list use the same conditions.
 */
package com.belnonex.campus.system.kyuyo.snte.hkgd.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.kyuyo.snte.hkgd.app.SnteHkgdDownloadBatch;
import com.belnonex.campus.system.kyuyo.snte.hkgd.bean.SnteHkgdRequest;
import com.belnonex.campus.system.kyuyo.snte.hkgd.bean.SnteHkgdResponse;
import com.belnonex.campus.system.kyuyo.snte.hkgd.dao.SnteHkgdDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 月額変更決定CSV出力のダウンロードバッチです。<br>
 * 対象者一人を一行として、年間の月別給与と年間平均による等級、定時決定の3か月の給与と等級をCSVに出力します。
 */
public class SnteHkgdDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements SnteHkgdDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "SnteHkgd";

    /** 月額変更決定CSV出力DAO */
    private SnteHkgdDAO snteHkgdDAO;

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
        // The count comes from the DAO with the same request that execute later uses for the list.
        setExpectedResults(getSnteHkgdDAO().countSnteHkgdList(getRequest()), true);
    }

    /**
     * 行をCSVに出力します。<br>
     * 列: 処理年、教職員番号、氏名、カナ氏名、設置、所属1～5、所属名、学校記号番号、共済番号、
     * 前年7月から当年6月までの基本給・現物給与・非固定給与（各12か月）、希望、年間平均額、単独等級・単独標準報酬・調整等級・
     * 調整標準報酬、定時決定の4月から6月の基本給・現物給与・非固定給与（各3か月）、平均額、単独等級・単独標準報酬・調整等級・
     * 調整標準報酬
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final SnteHkgdRequest request = getRequest();
        final List<SnteHkgdResponse> list = getSnteHkgdDAO().findSnteHkgdList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SnteHkgdResponse r : list) {
            final List<String> record = new ArrayList<String>();
            // Each line has 69 columns in the order of the add calls: 13 header values, 36 monthly
            // values, 6 annual-average values, 9 regular-decision monthly values and 5
            // regular-decision results.
            add(record, request.getSyorinen(), r.getKysykNo(), r.getShimeiC(), r.getShimeiK(), r.getKsetticd(),
                    r.getKsyzkcd1(), r.getKsyzkcd2(), r.getKsyzkcd3(), r.getKsyzkcd4(), r.getKsyzkcd5(), r.getKszknamc(),
                    r.getGkkigono(), r.getKyosaino());
            // Monthly values are written from July to December and then from January to June, so
            // the column order follows the span that starts in the previous July, not the month
            // number.
            add(record, r.getKihnkyo7(), r.getKihnkyo8(), r.getKihnkyo9(), r.getKihnkyo10(), r.getKihnkyo11(),
                    r.getKihnkyo12(), r.getKihnkyo1(), r.getKihnkyo2(), r.getKihnkyo3(), r.getKihnkyo4(), r.getKihnkyo5(),
                    r.getKihnkyo6());
            add(record, r.getGenbkyo7(), r.getGenbkyo8(), r.getGenbkyo9(), r.getGenbkyo10(), r.getGenbkyo11(),
                    r.getGenbkyo12(), r.getGenbkyo1(), r.getGenbkyo2(), r.getGenbkyo3(), r.getGenbkyo4(), r.getGenbkyo5(),
                    r.getGenbkyo6());
            add(record, r.getHiktkyo7(), r.getHiktkyo8(), r.getHiktkyo9(), r.getHiktkyo10(), r.getHiktkyo11(),
                    r.getHiktkyo12(), r.getHiktkyo1(), r.getHiktkyo2(), r.getHiktkyo3(), r.getHiktkyo4(), r.getHiktkyo5(),
                    r.getHiktkyo6());
            add(record, r.getHkiboflg(), r.getHeikingk(), r.getTantkGo(), r.getTanhjGo(), r.getChotkGo(), r.getChohjGo());
            // The regular-decision values cover only the three months April to June, taken from
            // the properties with the Kystk suffix.
            add(record, r.getKihnkyo1Kystk(), r.getKihnkyo2Kystk(), r.getKihnkyo3Kystk(), r.getGenbkyo1Kystk(),
                    r.getGenbkyo2Kystk(), r.getGenbkyo3Kystk(), r.getHiktkyo1Kystk(), r.getHiktkyo2Kystk(),
                    r.getHiktkyo3Kystk());
            add(record, r.getHeikingk2(), r.getTantkGo2(), r.getTanhjGo2(), r.getChotkGo2(), r.getChohjGo2());
            csvDataList.add(record);
        }
        // All lines are built in memory and written in one call, and the counter is then raised by
        // the number of responses.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 値を文字列にして加えます（nullは空文字）。
     * @param record 行
     * @param values 値
     */
    private static void add(final List<String> record, final Object... values) {
        for (Object value : values) {
            // Each value is written in its toString form, and null becomes an empty string, so the
            // column count of a line never changes.
            record.add(value == null ? "" : value.toString());
        }
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SnteHkgdRequest getRequest() {
        // The cast assumes the batch was started with a SnteHkgdRequest, and any other request
        // type throws ClassCastException.
        return (SnteHkgdRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 月額変更決定CSV出力DAO
     */
    public SnteHkgdDAO getSnteHkgdDAO() {
        return snteHkgdDAO;
    }

    /**
     * @param snteHkgdDAO 月額変更決定CSV出力DAO
     */
    @DAO
    public void setSnteHkgdDAO(final SnteHkgdDAO snteHkgdDAO) {
        this.snteHkgdDAO = snteHkgdDAO;
    }
}
