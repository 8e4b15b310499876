/*
 * Base class for print batches that write one CSV record for each row returned by
 * findKeisanGetujiList. execute fetches the rows once and passes them to
 * GejiKsnrAppServiceImpl.setKeisan with zankrkkn and whether yosanNo is set. It then reads
 * zennenhi, sikkoritsu and zougen from the rows. Each record has fixed leading columns, then the
 * amounts from addKingaku, then zanyen, zougen and one ratio, then whatever addHiritsu adds. The
 * order of the two hooks therefore fixes the column positions a subclass gets.
 */
package com.belnonex.campus.system.kaike.geji.zntp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kaike.common.bean.KaikKsnComRequest;
import com.belnonex.campus.system.kaike.geji.ksnr.app.impl.GejiKsnrAppServiceImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 計算書の記載科目1件を1レコードとして出力する印刷バッチ（残高表・計算書印刷）の基底クラスです。<br>
 * レコードは帳票名・会社・年度・月・計算書・部門階層名・科目レベル・科目名、機能ごとの金額、当月末残、
 * 増減（予算残）、前年比（執行率）、機能ごとの比率の順で、計算は計算書（残高）照会と同じです。
 */
public abstract class AbstractKaikKsnPrintBatch extends AbstractPrintBatch {

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /** 部門階層情報 */
    private BmnlvlInfo bmnlvlInfo;

    /**
     * 部門階層情報を設定します。
     * @param bmnlvlInfo 部門階層情報
     */
    public void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo) {
        // Stored for execute to copy into the request; null leaves the request's own department
        // level in effect.
        this.bmnlvlInfo = bmnlvlInfo;
    }

    @Override
    public BatchResult execute() {
        KaikKsnComRequest request = getRequest();
        if (bmnlvlInfo != null) {
            // 部門の条件はこのバッチの部門レベルの部門
            request.setBmnlvlInfo(bmnlvlInfo);
        }
        BmnlvlInfo info = request.getBmnlvlInfo();
        String blvnamR = info == null ? "" : StringUtils.defaultString(info.getBlvnamR());

        List<FindKeisanResponse> list = getKaikComDAO().findKeisanGetujiList(request.getFindKeisanGetujiRequest());
        // Runs before the loop so the record building below reads the rows after setKeisan has
        // handled them. The third argument is true only when yosanNo is non-null.
        GejiKsnrAppServiceImpl.setKeisan(list, request.getZankrkkn(), request.getYosanNo() != null);

        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (FindKeisanResponse row : list) {
            // 前年比（残高繰越の計算書）か執行率（予算を指定した計算書）の、設定された方
            BigDecimal hiritsu = row.getZennenhi() != null ? row.getZennenhi() : row.getSikkoritsu();
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getKaisyocd()));
            record.add(request.getKaikenen() == null ? "" : String.valueOf(request.getKaikenen()));
            record.add(StringUtils.defaultString(request.getSkmnthkn()));
            record.add(StringUtils.defaultString(request.getKsnsyokn()));
            record.add(blvnamR);
            record.add(String.valueOf(row.getKmklvlkn()));
            record.add(StringUtils.defaultString(row.getKamoknam()));
            addKingaku(record, row);
            record.add(String.valueOf(GejiKsnrAppServiceImpl.nullToZero(row.getZanyen())));
            record.add(row.getZougen() == null ? "" : String.valueOf(row.getZougen()));
            // toPlainString never uses exponent notation; for example, 1E+2 is written as 100.
            record.add(hiritsu == null ? "" : hiritsu.toPlainString());
            addHiritsu(record, row);
            csvDataList.add(record);
        }
        // With no rows, writeCSV is skipped, but countUp still runs, with 0.
        if (!csvDataList.isEmpty()) {
            writeCSV(csvDataList);
        }
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 科目名と当月末残の間に出力する、機能ごとの金額を加えます。
     * @param record 出力レコード
     * @param row 計算書情報
     */
    protected abstract void addKingaku(List<String> record, FindKeisanResponse row);

    /**
     * レコードの最後に出力する、機能ごとの比率を加えます（既定では何も加えません）。
     * @param record 出力レコード
     * @param row 計算書情報
     */
    protected void addHiritsu(List<String> record, FindKeisanResponse row) {
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected KaikKsnComRequest getRequest() {
        // The application request must be a KaikKsnComRequest, or the cast throws
        // ClassCastException.
        return (KaikKsnComRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 会計共通DAOを取得します。
     * @return {@link #kaikComDAO}
     */
    public KaikComDAO getKaikComDAO() {
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     * @param kaikComDAO 設定する {@link #kaikComDAO}
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        // execute reads this DAO through getKaikComDAO, so it must be set before execute runs.
        this.kaikComDAO = kaikComDAO;
    }
}
