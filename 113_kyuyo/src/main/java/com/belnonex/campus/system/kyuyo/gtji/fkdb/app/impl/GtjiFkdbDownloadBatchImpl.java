/*
 * Builds a transfer data CSV for one request. start asks the DAO for the expected row count.
 * execute then fetches the transfer rows and the paying company and account. It writes a type "1"
 * header row from the request and that lookup, one type "2" row per transfer, and a type "8"
 * trailer with the row count and summed amount. Both methods read the same request from the batch
 * request, and start must run first so the expected count is in place.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdb.app.impl;

import com.belnonex.campus.domain.HGkkoz;
import com.belnonex.campus.domain.JFrgp;
import com.belnonex.campus.domain.JFurkm;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.app.GtjiFkdbDownloadBatch;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.bean.GtjiFkdbGkkzResponse;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.bean.GtjiFkdbRequest;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.bean.GtjiFkdbResponse;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.dao.GtjiFkdbDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 振込データ作成のダウンロードバッチです。<br>
 * 振込企業と出金用口座の行(1)、振込情報を一件一行(2)、件数と合計額の行(8)をCSVに出力します。
 */
public class GtjiFkdbDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements GtjiFkdbDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "GtjiFkdb";

    /** 振込データ作成DAO */
    private GtjiFkdbDAO gtjiFkdbDAO;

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
        // The expected count comes from the same request that execute reads, so the count and the
        // output cover the same rows when the data does not change between the calls.
        setExpectedResults(getGtjiFkdbDAO().countGtjiFkdbList(getRequest()), true);
    }

    /**
     * 振込データをCSVに出力します。<br>
     * 1: 振込企業コード、振込企業名、支給日、出金用口座の金融機関・本支店・預金種目・口座番号・口座名義(カナ)<br>
     * 2: 金融機関コード、金融機関名(カナ)、本支店コード、本支店名(カナ)、預金種目、口座番号、口座名義(カナ)、振込額、教職員番号<br>
     * 8: 件数、振込額合計
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final GtjiFkdbRequest request = getRequest();
        final List<GtjiFkdbResponse> list = getGtjiFkdbDAO().findGtjiFkdbList(request);
        // May be null; the header row then gets blank company name and account fields instead of
        // failing.
        final GtjiFkdbGkkzResponse gkkz = getGtjiFkdbDAO().findGtjiFkdbGkkz(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        final JFrgp jfrgp = gkkz == null ? null : gkkz.getJfrgp();
        final HGkkoz hgkkoz = gkkz == null ? null : gkkz.getHgkkoz();
        // Each null field becomes an empty string, so the header always has nine columns, the
        // record type included.
        csvDataList.add(Arrays.asList("1",
                StringUtils.defaultString(request.getFrkmgpcd()),
                jfrgp == null ? "" : StringUtils.defaultString(jfrgp.getFrgnamC()),
                request.getShikyudy() == null ? "" : DateUtil.convertDateToString(request.getShikyudy()),
                hgkkoz == null ? "" : StringUtils.defaultString(hgkkoz.getKinyuucd()),
                hgkkoz == null ? "" : StringUtils.defaultString(hgkkoz.getHonstncd()),
                hgkkoz == null ? "" : StringUtils.defaultString(hgkkoz.getYknsmkcd()),
                hgkkoz == null ? "" : StringUtils.defaultString(hgkkoz.getKouzaNo()),
                hgkkoz == null ? "" : StringUtils.defaultString(hgkkoz.getKmgnamK())));
        // Running sum of transfer amounts for the trailer, held in a long; e.g. amounts 1000 and
        // 2500 give a trailer of "8", "2", "3500".
        long total = 0;
        for (GtjiFkdbResponse response : list) {
            // Unlike the header, jfurkm and its composite id are used without a null check, so
            // every response must carry them.
            final JFurkm jfurkm = response.getJfurkm();
            csvDataList.add(Arrays.asList("2",
                    StringUtils.defaultString(jfurkm.getComp_id().getKinyuucd()),
                    StringUtils.defaultString(jfurkm.getKinyuK()),
                    StringUtils.defaultString(jfurkm.getComp_id().getHonstncd()),
                    StringUtils.defaultString(jfurkm.getHstnamK()),
                    StringUtils.defaultString(jfurkm.getComp_id().getYknsmkcd()),
                    StringUtils.defaultString(jfurkm.getComp_id().getKouzaNo()),
                    StringUtils.defaultString(jfurkm.getKmgnamK()),
                    String.valueOf(jfurkm.getFurkmgk()),
                    StringUtils.defaultString(jfurkm.getKysykNo())));
            total += jfurkm.getFurkmgk();
        }
        // The trailer is built even when there are no rows, but it is only written when at least
        // one transfer exists.
        csvDataList.add(Arrays.asList("8", String.valueOf(list.size()), String.valueOf(total)));
        // With no transfer rows nothing is written, not even the header; the result count is still
        // advanced by zero below.
        if (!list.isEmpty()) {
            writeCSV(csvDataList);
        }
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiFkdbRequest getRequest() {
        // Casts the application request, so the batch must be started with a GtjiFkdbRequest or a
        // ClassCastException is thrown.
        return (GtjiFkdbRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 振込データ作成DAO
     */
    public GtjiFkdbDAO getGtjiFkdbDAO() {
        return gtjiFkdbDAO;
    }

    /**
     * @param gtjiFkdbDAO 振込データ作成DAO
     */
    @DAO
    public void setGtjiFkdbDAO(final GtjiFkdbDAO gtjiFkdbDAO) {
        this.gtjiFkdbDAO = gtjiFkdbDAO;
    }
}
