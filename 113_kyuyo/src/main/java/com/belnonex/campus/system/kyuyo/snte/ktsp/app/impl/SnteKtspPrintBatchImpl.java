/*
 * Turns each listed staff member into one 17-column CSV row. start sets the expected result count
 * from a DAO count query. execute lists the rows again; for each row it looks up the address valid
 * on the system date and, when that address has a postcode, the kana address for it. It then
 * writes every row at once and counts them.
 */
package com.belnonex.campus.system.kyuyo.snte.ktsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.snte.ktsp.app.SnteKtspPrintBatch;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspJyusyRequest;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspJyusyResponse;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspRequest;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspResponse;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspYujyuRequest;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspYujyuResponse;
import com.belnonex.campus.system.kyuyo.snte.ktsp.dao.SnteKtspDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 算定通知印字（現況調査一覧表）の印刷バッチです。<br>
 * 共済に加入する教職員ごとに、共済の番号と現住所（住所種別の区分1が立っている種別の住所）を帳票CSVに出力します。
 */
public class SnteKtspPrintBatchImpl extends AbstractPrintBatch implements SnteKtspPrintBatch {

    /** 現況調査DAO */
    private SnteKtspDAO snteKtspDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count is its own DAO query, run before execute; execute lists the rows again and
        // counts what it actually wrote.
        setExpectedResults(getSnteKtspDAO().countSnteKtspList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、文書コード、作成日、学校記号番号、教採番号、教職員番号、氏名、カナ氏名、生年月日、性別、
     * 郵便番号、住所1～4、カナ住所1・2
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final SnteKtspRequest request = getRequest();
        // All rows are kept in memory and written in one writeCSV call after the loop.
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SnteKtspResponse row : getSnteKtspDAO().findSnteKtspList(request)) {
            final List<String> record = new ArrayList<String>();
            // defaultString turns null into an empty string, so each row always has all 17 columns
            // in fixed positions.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getBunsyocd()));
            // sysdate is non-null here because the DAO asserts it while building the list query,
            // before any row is returned; the same date drives the address lookup below.
            record.add(DateUtil.convertDateToString(request.getSysdate()));
            record.add(StringUtils.defaultString(row.getGkkigono()));
            record.add(StringUtils.defaultString(row.getKyosaino()));
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getShimeiK()));
            // A null birthday becomes an empty column; the date conversion runs only on a real
            // date.
            record.add(row.getBirthday() == null ? "" : DateUtil.convertDateToString(row.getBirthday()));
            record.add(StringUtils.defaultString(row.getSeibetkn()));

            final SnteKtspJyusyRequest jyusyRequest = new SnteKtspJyusyRequest();
            jyusyRequest.setKojinId(row.getKojinId());
            // Asks for an address whose type code has cdkan01 equal to FLAG_ON and that is valid
            // on the system date; the DAO returns the highest-numbered match or null.
            jyusyRequest.setCodeKn(KubunCommon.CODE_JYUSYOSYUBETU.getValue());
            jyusyRequest.setCdkan01(KubunCommon.FLAG_ON.getValue());
            jyusyRequest.setDate(request.getSysdate());
            final SnteKtspJyusyResponse jyusy = getSnteKtspDAO().findSnteKtspJyusy(jyusyRequest);
            SnteKtspYujyuResponse yujyu = null;
            // The kana lookup needs a postcode; with no address or an empty postcode, both kana
            // columns stay empty.
            if (jyusy != null && StringUtils.isNotEmpty(jyusy.getZipCd())) {
                final SnteKtspYujyuRequest yujyuRequest = new SnteKtspYujyuRequest();
                yujyuRequest.setZipCd(jyusy.getZipCd());
                yujyu = getSnteKtspDAO().findSnteKtspYujyu(yujyuRequest);
            }
            record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getZipCd()));
            record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo1()));
            record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo2()));
            record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo3()));
            record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo4()));
            record.add(yujyu == null ? "" : StringUtils.defaultString(yujyu.getYbjad1K()));
            record.add(yujyu == null ? "" : StringUtils.defaultString(yujyu.getYbjad2K()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counted after the write, so the count equals the rows written.
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SnteKtspRequest getRequest() {
        // Any other application request type fails here with ClassCastException.
        return (SnteKtspRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 現況調査DAO
     */
    public SnteKtspDAO getSnteKtspDAO() {
        return snteKtspDAO;
    }

    /**
     * @param snteKtspDAO 現況調査DAO
     */
    @DAO
    public void setSnteKtspDAO(final SnteKtspDAO snteKtspDAO) {
        this.snteKtspDAO = snteKtspDAO;
    }
}
