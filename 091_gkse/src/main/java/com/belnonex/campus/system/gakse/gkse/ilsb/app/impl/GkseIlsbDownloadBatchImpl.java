/*
 * Writes one CSV row per student found by GkseIlsbDAO, each with 20 columns taken from the
 * student, its syozk and kojin, and the address picked for the requested jyusyucd. start runs a
 * count with the same request and reports it as the expected total. execute reads one page of
 * students, builds the rows, writes them and counts up the number read. The request is shared
 * through getBatchRequest. When no rows come out, an empty data file is still saved.
 */
package com.belnonex.campus.system.gakse.gkse.ilsb.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractCSVDownloadBatch;
import com.belnonex.campus.system.gakse.gkse.gkgp.app.impl.AbstractGkseJyusyPrintBatch;
import com.belnonex.campus.system.gakse.gkse.ilsb.app.GkseIlsbDownloadBatch;
import com.belnonex.campus.system.gakse.gkse.ilsb.bean.GkseIlsbRequest;
import com.belnonex.campus.system.gakse.gkse.ilsb.dao.GkseIlsbDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * IT2Uレコード送信のダウンロードバッチ。
 * 履修年度に履修のある学生を1人1行でCSVに出力します。住所種別が指定された場合はその住所を出力します。
 * 列: ILIS部局、ILIS地区、最高学年、氏名、氏名カナ、学籍番号、在籍区分、学種、学年区分、生年月日、
 * 電話番号、FAX番号、郵便番号、住所1～4、メールアドレス、携帯メールアドレス、住所種別
 */
public class GkseIlsbDownloadBatchImpl extends AbstractCSVDownloadBatch implements GkseIlsbDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "GkseIlsb";

    /** 学籍情報一覧 DAO */
    private GkseIlsbDAO gkseIlsbDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    /**
     * オフラインバッチ（bin/batch から起動）です。
     * @return バッチ種別
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_OFFLINE;
    }

    /**
     * 出力対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The DAO applies the same risyunen filter here that findGkseIlsbList uses, so this total
        // matches the rows execute counts up over all pages.
        setExpectedResults(getGkseIlsbDAO().countGkseIlsbList(getRequest()), true);
    }

    /**
     * 学生をCSVに出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GkseIlsbRequest request = getRequest();
        // Must precede the DAO call, because findGkseIlsbList hands this request to
        // HibernateUtil.setPagingCount.
        setPagingCount(request);
        List<Gakse> list = getGkseIlsbDAO().findGkseIlsbList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (Gakse gakse : list) {
            // jyusy may be null. Every address column below then writes an empty string, so the
            // row still has all 20 columns.
            Jyusy jyusy = AbstractGkseJyusyPrintBatch.findJyusy(gakse, request.getJyusyucd());
            List<String> record = new ArrayList<String>();
            // defaultString turns null into "" so column positions stay fixed. getSyozk and
            // getKojin are not checked, because the DAO's inner fetch joins return only students
            // that have both.
            record.add(StringUtils.defaultString(gakse.getSyozk().getIlissect()));
            record.add(StringUtils.defaultString(gakse.getSyozk().getIlisarea()));
            record.add(StringUtils.defaultString(gakse.getSyozk().getMaxgrade()));
            record.add(StringUtils.defaultString(gakse.getKojin().getShimeiC()));
            record.add(StringUtils.defaultString(gakse.getKojin().getShimeiK()));
            record.add(StringUtils.defaultString(gakse.getGaksekno()));
            record.add(StringUtils.defaultString(gakse.getZaikn()));
            record.add(StringUtils.defaultString(gakse.getGaksyucd()));
            record.add(StringUtils.defaultString(gakse.getGaknenkn()));
            // The birthday is formatted by DateUtil instead of going through defaultString.
            record.add(DateUtil.convertDateToString(gakse.getKojin().getBirthday()));
            record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getPhoneNo()));
            record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getFaxNo()));
            record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getZipCd()));
            record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo1()));
            record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo2()));
            record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo3()));
            record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo4()));
            record.add(StringUtils.defaultString(gakse.getMailAdd()));
            record.add(StringUtils.defaultString(gakse.getKojin().getMAddrs1()));
            // The last column is the matched address's own jyusyucd from its key, or blank when no
            // address matched.
            record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getComp_id().getJyusyucd()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        if (csvDataList.isEmpty()) {
            // 送信対象が無くても、起動プログラムがコピーする空のファイルを作成する
            getDataFileManager().saveDataFileByBytes(getCSVDataFileId(getCSVFile().getName()), new byte[0], true);
        }
        // Counts students read; this equals the rows written, since each student yields exactly
        // one row.
        countUp(list.size());

        // Returns through the base class's next(), unlike GkseNrfbBatchImpl, which ends with
        // endProcess after one pass.
        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GkseIlsbRequest getRequest() {
        // Expects a GkseIlsbRequest in the BatchRequest, as executeGkseIlsb puts there; any other
        // type fails here with ClassCastException.
        return (GkseIlsbRequest) getBatchRequest().getApplicationRequest();
    }

    public GkseIlsbDAO getGkseIlsbDAO() {
        return gkseIlsbDAO;
    }

    @DAO
    public void setGkseIlsbDAO(GkseIlsbDAO gkseIlsbDAO) {
        this.gkseIlsbDAO = gkseIlsbDAO;
    }
}
