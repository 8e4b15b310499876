/*
 * Produces the CSV download of people with leave settings for an online batch. start() counts the
 * matching rows through the DAO to set the expected result count. execute() then loads the rows,
 * writes the header row supplied by the screen, and writes one fixed-layout record per leave row.
 * Each row costs one more DAO lookup to fetch the organisation name. Date and Integer values are
 * turned into text by the two private toString overloads, which give an empty string for null.
 */
package com.belnonex.campus.system.kyuyo.kkhn.ksjp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.jkcmn.common.bean.JKjnsySyozkResponse;
import com.belnonex.campus.system.kyuyo.kkhn.ksjp.app.KkhnKsjpDownloadBatch;
import com.belnonex.campus.system.kyuyo.kkhn.ksjp.bean.KkhnKsjpRequest;
import com.belnonex.campus.system.kyuyo.kkhn.ksjp.bean.KkhnKsjpResponse;
import com.belnonex.campus.system.kyuyo.kkhn.ksjp.dao.KkhnKsjpDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 休職設定者情報一覧出力のダウンロードバッチです。<br>
 * 画面が渡すCSVヘッダ項目の行に続けて、休職設定者の情報を一行ずつCSVに出力します。
 */
public class KkhnKsjpDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements KkhnKsjpDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "KkhnKsjp";

    /** 休職設定者情報一覧出力DAO */
    private KkhnKsjpDAO kkhnKsjpDAO;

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
        // The count comes from the same query as the list but without paging, and it is set before
        // execute() runs so the framework knows how many results to expect.
        setExpectedResults(getKkhnKsjpDAO().countKkhnKsjpList(getRequest()), true);
    }

    /**
     * 行をCSVに出力します。<br>
     * 列は画面のCSVヘッダ項目の順: 番号、氏名、カナ氏名、性別、所属名、事由、発令日、期間開始、期間終了、
     * 資格取得時報酬(試算・本決・一括)、一時報酬資格取得時(試算・本決・一括)、中間(6列、休職情報に項目なし)、
     * 資格喪失時報酬(試算・本決・一括)、一時報酬資格喪失時(試算・本決・一括)。休職情報に項目のない列は空です。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final KkhnKsjpRequest request = getRequest();
        final List<KkhnKsjpResponse> list = getKkhnKsjpDAO().findKkhnKsjpList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        // The header row is written only when there is at least one data row and the screen sent a
        // non-empty header list, so an empty result yields no lines at all.
        if (!list.isEmpty() && request.getCsvHeaderItemList() != null && !request.getCsvHeaderItemList().isEmpty()) {
            // The header list is copied so later changes to the request's list do not change the
            // CSV data.
            csvDataList.add(new ArrayList<String>(request.getCsvHeaderItemList()));
        }
        for (KkhnKsjpResponse response : list) {
            // This issues one extra query per row; the DAO returns an empty bean rather than null
            // when no organisation matches, so the name column becomes an empty string.
            final JKjnsySyozkResponse syozk = getKkhnKsjpDAO().findKkhnKsjpSzknamc(response);
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(response.getKysykNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getSeibetkn()));
            record.add(StringUtils.defaultString(syozk.getSzknamC()));
            record.add(StringUtils.defaultString(response.getJirjiycd()));
            record.add(toString(response.getHaturedy()));
            record.add(toString(response.getKikastdy()));
            record.add(toString(response.getKikaendy()));
            record.add(toString(response.getSttchobs()));
            record.add(toString(response.getSttchobb()));
            record.add(toString(response.getSttchori()));
            record.add(toString(response.getStttsubs()));
            record.add(toString(response.getStttsubb()));
            record.add(toString(response.getStttsuri()));
            // Six empty middle columns keep the later columns aligned with the screen's header,
            // which has six items the leave data does not supply.
            for (int i = 0; i < 6; i++) {
                record.add("");
            }
            record.add(toString(response.getEndchobs()));
            record.add(toString(response.getEndchobb()));
            // The lump-sum column for the loss-of-qualification remuneration has no source field,
            // so it stays empty; the same applies at the end of the record.
            record.add("");
            record.add(toString(response.getEndtsubs()));
            record.add(toString(response.getEndtsubb()));
            record.add("");
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Only data rows are counted; the header row is not included.
        countUp(list.size());

        return next();
    }

    /**
     * 日付を文字列にします。
     * @param date 日付
     * @return 文字列(nullなら空文字)
     */
    private static String toString(final Date date) {
        // A null date becomes an empty string, so a missing period end shows as a blank cell
        // instead of failing.
        return date == null ? "" : DateUtil.convertDateToString(date);
    }

    /**
     * 数値を文字列にします。
     * @param value 数値
     * @return 文字列(nullなら空文字)
     */
    private static String toString(final Integer value) {
        return value == null ? "" : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected KkhnKsjpRequest getRequest() {
        // The application request is cast without a check, so the batch must be started with a
        // KkhnKsjpRequest.
        return (KkhnKsjpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 休職設定者情報一覧出力DAO
     */
    public KkhnKsjpDAO getKkhnKsjpDAO() {
        return kkhnKsjpDAO;
    }

    /**
     * @param kkhnKsjpDAO 休職設定者情報一覧出力DAO
     */
    @DAO
    public void setKkhnKsjpDAO(final KkhnKsjpDAO kkhnKsjpDAO) {
        this.kkhnKsjpDAO = kkhnKsjpDAO;
    }
}
