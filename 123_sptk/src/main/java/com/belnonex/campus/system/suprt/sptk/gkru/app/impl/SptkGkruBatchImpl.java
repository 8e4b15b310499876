/*
 * Online upload batch that reads an Excel sheet and turns each row into a report-target entry. For
 * each row it checks that the student exists and that the optional staff member exists. Accepted
 * rows become entries collected in one response object. The methods are overrides of the base
 * upload batch: the student number in the first column serves as the row key, isExistsData reports
 * no existing data, checkUploadOneData records errors, and uploadOneData builds the entry. Nothing
 * is written to the database; the caller reads getResponse afterwards.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.kyosy.dao.KyosyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCounter;
import com.belnonex.campus.frameworkx.upload.AbstractUploadDataBatch;
import com.belnonex.campus.frameworkx.upload.UploadDataCheckUtil;
import com.belnonex.campus.frameworkx.upload.UploadDataReader;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;
import com.belnonex.campus.frameworkx.upload.UploadType;
import com.belnonex.campus.frameworkx.upload.excel.UploadDataReaderForExcelFile;
import com.belnonex.campus.system.suprt.sptk.gkru.app.SptkGkruBatch;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruTaisyoResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruUploadResponse;

/**
 * 報告書の対象者アップロードバッチ。<br>
 * アップロードファイル(1列目: 学籍番号、2列目: 担当教職員のスタッフNo、3列目: 分類名)の学生を、
 * 報告書の対象者としてレスポンスに返します(対象者の比較に使う学生・担当教職員・分類名の列)。
 * 登録は行いません。返された対象者は画面の対象者一覧に反映され、報告書の登録・更新で保存されます。
 */
public class SptkGkruBatchImpl extends AbstractUploadDataBatch<String> implements SptkGkruBatch {

    /** 学籍番号の列 */
    private static final int GAKSEKNO_COLUMN = 0;

    /** スタッフNoの列 */
    private static final int STAFFNO_COLUMN = 1;

    /** 分類名の列 */
    private static final int BUNRPNAM_COLUMN = 2;

    /** 学生DAO */
    private GakseDAO gakseDAO;

    /** 教職員DAO */
    private KyosyDAO kyosyDAO;

    /** アップロードレスポンス */
    private final SptkGkruUploadResponse response = new SptkGkruUploadResponse();

    /**
     * 画面から起動するオンラインバッチです。
     */
    @Override
    public Kubun getBatchType() {
        // Marks this as an online batch, one started from a screen.
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * {@inheritDoc}
     */
    public SptkGkruUploadResponse getResponse() {
        // The same response instance is returned on every call, holding every entry added so far.
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected UploadDataReader createDataReader() {
        // Rows are read from an Excel file.
        return new UploadDataReaderForExcelFile();
    }

    /**
     * 学籍番号を主キーとして取得します。
     */
    @Override
    protected String getPrimaryKey(UploadDataRecord record, BatchDataCheckResult result) {
        // When the key check fails, its error is recorded in result and null is returned as the
        // key.
        if (!UploadDataCheckUtil.checkKey(GAKSEKNO_COLUMN, record, result)) {
            return null;
        }
        return record.getStringAt(GAKSEKNO_COLUMN);
    }

    /**
     * このアップロードは登録を行わず対象者を画面へ返すため、重複する登録済みのデータはありません。
     */
    @Override
    protected boolean isExistsData(String pk) {
        // Always false: no lookup is made, so no row is treated as already present.
        return false;
    }

    /**
     * 学籍番号の学生と、指定があればスタッフNoの教職員が存在することをチェックします。
     */
    @Override
    protected void checkUploadOneData(UploadDataRecord record, BatchDataCheckResult result, UploadType uploadType) {
        String gaksekno = record.getStringAt(GAKSEKNO_COLUMN);
        // A missing student is recorded as a column error rather than thrown, so checking can go
        // on.
        if (getGakseDAO().findUniqueGakseByGaksekno(gaksekno) == null) {
            result.error(record.getColumnInfoAt(GAKSEKNO_COLUMN),
                    MessageManager.getMessage("sptkgkru.upload.error.notexistgakse"), gaksekno);
        }
        String staffNo = record.getStringAt(STAFFNO_COLUMN);
        // The staff column is optional. A blank value skips the lookup, and only a non-blank
        // number that matches no staff member is an error.
        if (!StringUtil.isEmpty(staffNo) && getKyosyDAO().findUniqueKyosyByStaffNo(staffNo) == null) {
            result.error(record.getColumnInfoAt(STAFFNO_COLUMN),
                    MessageManager.getMessage("sptkgkru.upload.error.notexistkyosy"), staffNo);
        }
    }

    /**
     * 学生を報告書の対象者としてレスポンスに加えます。
     */
    @Override
    protected void uploadOneData(UploadDataRecord record, UploadType uploadType, BatchDataCounter counter) {
        // The student is looked up again and used without a null check, so this relies on the
        // student having been found for this row in checkUploadOneData.
        Gakse gakse = getGakseDAO().findUniqueGakseByGaksekno(record.getStringAt(GAKSEKNO_COLUMN));
        SptkGkruTaisyoResponse taisyo = new SptkGkruTaisyoResponse();
        taisyo.setGakseId(gakse.getGakseId());
        taisyo.setGaksekno(gakse.getGaksekno());
        taisyo.setGradeCd(gakse.getGradeCd());
        // Name and affiliation are optional links; when one is missing, its field stays unset.
        if (gakse.getKojin() != null) {
            taisyo.setGaksmiC(gakse.getKojin().getShimeiC());
        }
        if (gakse.getSyozk() != null) {
            taisyo.setSzknamR(gakse.getSyozk().getSzknamR());
        }
        String staffNo = record.getStringAt(STAFFNO_COLUMN);
        // Staff fields are filled only when the column is non-blank, using the staff member
        // checked earlier.
        if (!StringUtil.isEmpty(staffNo)) {
            Kyosy kyosy = getKyosyDAO().findUniqueKyosyByStaffNo(staffNo);
            taisyo.setStaffNo(kyosy.getStaffNo());
            taisyo.setKyosyoid(kyosy.getKyosyoid());
            if (kyosy.getKojin() != null) {
                taisyo.setKyosmiC(kyosy.getKojin().getShimeiC());
            }
        }
        String bunrpnam = record.getStringAt(BUNRPNAM_COLUMN);
        // A blank class name leaves bunrpnam unset instead of storing an empty string.
        if (!StringUtil.isEmpty(bunrpnam)) {
            taisyo.setBunrpnam(bunrpnam);
        }
        // Entries accumulate in the shared response list in the order rows are processed; this
        // class never clears the list.
        response.getTaisyoresList().add(taisyo);
        // The row is counted as an insert in the batch totals although nothing is stored.
        counter.insert();
    }

    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    public KyosyDAO getKyosyDAO() {
        return kyosyDAO;
    }

    @DAO
    public void setKyosyDAO(KyosyDAO kyosyDAO) {
        this.kyosyDAO = kyosyDAO;
    }
}
