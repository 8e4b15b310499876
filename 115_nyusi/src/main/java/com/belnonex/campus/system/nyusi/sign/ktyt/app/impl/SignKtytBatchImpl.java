/*
 * Uploads school-report grades from an Excel sheet, one row per applicant and report item: column
 * 0 holds the exam number, column 1 the item code and column 2 the grade. These overrides of the
 * upload base class supply the record key (getPrimaryKey), the existence test (isExistsData), the
 * row checks (checkUploadOneData) and the create, update or delete of an NKouty (uploadOneData).
 * The entrance year is not in the file. getNyusinen reads it from the upload request, and both the
 * key and the application lookup depend on it.
 */
package com.belnonex.campus.system.nyusi.sign.ktyt.app.impl;

import com.belnonex.campus.domain.NKouty;
import com.belnonex.campus.domain.NKoutyPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sgnjy.dao.KoutyDAO;
import com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCounter;
import com.belnonex.campus.frameworkx.upload.AbstractUploadDataBatch;
import com.belnonex.campus.frameworkx.upload.UploadDataCheckUtil;
import com.belnonex.campus.frameworkx.upload.UploadDataReader;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;
import com.belnonex.campus.frameworkx.upload.UploadType;
import com.belnonex.campus.frameworkx.upload.excel.UploadDataReaderForExcelFile;
import com.belnonex.campus.system.nyusi.sign.ktyt.app.SignKtytBatch;
import com.belnonex.campus.system.nyusi.sign.ktyt.bean.SignKtytKeyBean;
import com.belnonex.campus.system.nyusi.sign.ktyt.bean.UploadSignKtytRequest;
import com.belnonex.campus.system.nyusi.sign.ktyt.dao.SignKtytDAO;

/**
 * 調査書アップロードバッチ。<br>
 * 処理パネルで選んだ入試年度の出願について、アップロードファイル(Excel)の1・2列目の受験番号・調査書項目コード(キー)と
 * 3列目の評定(N_KOUTYTBL.HYOTEI)を登録・更新・削除します。
 */
public class SignKtytBatchImpl extends AbstractUploadDataBatch<SignKtytKeyBean> implements SignKtytBatch {

    /** 受験番号の列 */
    private static final int JYUKENNO_COLUMN = 0;

    /** 調査書項目コードの列 */
    private static final int KTYOSACD_COLUMN = 1;

    /** 評定の列 */
    private static final int HYOTEI_COLUMN = 2;

    /** 調査書アップロードDAO */
    private SignKtytDAO signKtytDAO;

    /** 調査書DAO */
    private KoutyDAO koutyDAO;

    /** 出願DAO */
    private SgnjyDAO sgnjyDAO;

    /**
     * 画面から起動するオンラインバッチです。
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    protected UploadDataReader createDataReader() {
        return new UploadDataReaderForExcelFile();
    }

    /**
     * 受験番号・入試年度・調査書項目コードを主キーとして取得します。
     */
    @Override
    protected SignKtytKeyBean getPrimaryKey(UploadDataRecord record, BatchDataCheckResult result) {
        // The exam-number check runs on its own line, so the short-circuit below never skips it.
        // Both key columns are therefore checked on every row, and each one reports its own error.
        boolean jyukenno = UploadDataCheckUtil.checkKey(JYUKENNO_COLUMN, record, result);
        if (!UploadDataCheckUtil.checkKey(KTYOSACD_COLUMN, record, result) || !jyukenno) {
            return null;
        }
        // The key carries the exam number, the year and the item code.
        // SignKtytDAOImpl.isExistKouty binds these by property name, so the bean's getters must
        // match :jyukenno, :nyusinen and :ktyosacd.
        return new SignKtytKeyBean(record.getStringAt(JYUKENNO_COLUMN), getNyusinen(),
                record.getStringAt(KTYOSACD_COLUMN));
    }

    @Override
    protected boolean isExistsData(SignKtytKeyBean pk) {
        return getSignKtytDAO().isExistKouty(pk);
    }

    /**
     * 受験番号の出願が入試年度にあることと、評定が数値であることをチェックします。
     */
    @Override
    protected void checkUploadOneData(UploadDataRecord record, BatchDataCheckResult result, UploadType uploadType) {
        String jyukenno = record.getStringAt(JYUKENNO_COLUMN);
        // An unknown exam number is reported but does not stop the grade check, so one row can
        // produce both errors.
        if (findSgnjy(jyukenno) == null) {
            result.error(record.getColumnInfoAt(JYUKENNO_COLUMN),
                    MessageManager.getMessage("signktyt.upload.error.notexistsgnjy"), jyukenno);
        }
        UploadDataCheckUtil.checkBigDecimal(HYOTEI_COLUMN, record, result);
    }

    /**
     * 調査書を1件登録・更新・削除します。
     */
    @Override
    protected void uploadOneData(UploadDataRecord record, UploadType uploadType, BatchDataCounter counter) {
        // findSgnjy is queried again here to turn the exam number into the siganId for the key. If
        // no application exists, this throws NullPointerException, so it depends on the existence
        // test in checkUploadOneData.
        NKoutyPK pk = new NKoutyPK(findSgnjy(record.getStringAt(JYUKENNO_COLUMN)).getSiganId(),
                record.getStringAt(KTYOSACD_COLUMN));
        if (uploadType == UploadType.CREATE) {
            NKouty kouty = new NKouty();
            kouty.setComp_id(pk);
            kouty.setHyotei(record.getBigDecimalAt(HYOTEI_COLUMN));
            getKoutyDAO().create(kouty);
            counter.insert();
        } else if (uploadType == UploadType.UPDATE) {
            NKouty kouty = getKoutyDAO().findByPrimaryKey(pk);
            // A grade cell overwrites the stored value only when it is marked as an update target.
            // Otherwise the row is saved with its current grade.
            if (record.isUpdateTargetColumn(HYOTEI_COLUMN)) {
                kouty.setHyotei(record.getBigDecimalAt(HYOTEI_COLUMN));
            }
            getKoutyDAO().update(kouty);
            counter.update();
        } else if (uploadType == UploadType.DELETE) {
            // The stored row is loaded by its key first, then passed to delete.
            getKoutyDAO().delete(getKoutyDAO().findByPrimaryKey(pk));
            counter.delete();
        }
    }

    /**
     * 処理パネルで選んだ入試年度を返します。
     */
    private Integer getNyusinen() {
        // The upload request must be an UploadSignKtytRequest, or this cast throws
        // ClassCastException.
        return ((UploadSignKtytRequest) getUploadRequest()).getNyusinen();
    }

    /**
     * 入試年度の有効な出願を受験番号で取得します。
     */
    private NSgnjy findSgnjy(String jyukenno) {
        // The year comes from the request, so an exam number only matches applications of the
        // selected year.
        return getSgnjyDAO().findSgnjyOnlyByJyukenno(getNyusinen(), jyukenno);
    }

    public SignKtytDAO getSignKtytDAO() {
        return signKtytDAO;
    }

    @DAO
    public void setSignKtytDAO(SignKtytDAO signKtytDAO) {
        this.signKtytDAO = signKtytDAO;
    }

    public KoutyDAO getKoutyDAO() {
        return koutyDAO;
    }

    @DAO
    public void setKoutyDAO(KoutyDAO koutyDAO) {
        this.koutyDAO = koutyDAO;
    }

    public SgnjyDAO getSgnjyDAO() {
        return sgnjyDAO;
    }

    @DAO
    public void setSgnjyDAO(SgnjyDAO sgnjyDAO) {
        this.sgnjyDAO = sgnjyDAO;
    }
}
