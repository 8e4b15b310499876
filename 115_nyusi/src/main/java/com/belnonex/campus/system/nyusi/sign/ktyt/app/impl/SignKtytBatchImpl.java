/*
 * Uploads examination report grades. For each record it builds a key from the examination number
 * and item code columns plus the year chosen on the processing panel, then validates the
 * application and the grade. It then creates, updates or deletes one report row identified by the
 * application ID and item code. These overrides are the hooks the upload base class calls, and the
 * two DAOs are set through the @DAO setters.
 */
package com.belnonex.campus.system.nyusi.sign.ktyt.app.impl;

import com.belnonex.campus.domain.NKouty;
import com.belnonex.campus.domain.NKoutyPK;
import com.belnonex.campus.domain.sgnjy.dao.KoutyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCounter;
import com.belnonex.campus.frameworkx.upload.UploadDataCheckUtil;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;
import com.belnonex.campus.frameworkx.upload.UploadType;
import com.belnonex.campus.system.nyusi.common.upload.AbstractNyusiSgnjyUploadDataBatch;
import com.belnonex.campus.system.nyusi.sign.ktyt.app.SignKtytBatch;
import com.belnonex.campus.system.nyusi.sign.ktyt.bean.SignKtytKeyBean;
import com.belnonex.campus.system.nyusi.sign.ktyt.bean.UploadSignKtytRequest;
import com.belnonex.campus.system.nyusi.sign.ktyt.dao.SignKtytDAO;

/**
 * 調査書アップロードバッチ。<br>
 * 処理パネルで選んだ入試年度の出願について、アップロードファイル(Excel)の1・2列目の受験番号・調査書項目コード(キー)と
 * 3列目の評定(N_KOUTYTBL.HYOTEI)を登録・更新・削除します。
 */
public class SignKtytBatchImpl extends AbstractNyusiSgnjyUploadDataBatch<SignKtytKeyBean> implements SignKtytBatch {

    /** 調査書項目コードの列 */
    private static final int KTYOSACD_COLUMN = 1;

    /** 評定の列 */
    private static final int HYOTEI_COLUMN = 2;

    /** 調査書アップロードDAO */
    private SignKtytDAO signKtytDAO;

    /** 調査書DAO */
    private KoutyDAO koutyDAO;

    /**
     * 受験番号・入試年度・調査書項目コードを主キーとして取得します。
     */
    @Override
    protected SignKtytKeyBean getPrimaryKey(UploadDataRecord record, BatchDataCheckResult result) {
        // The examination number is checked before the condition, so both key columns are always
        // checked and both errors reach result. A missing key returns null instead of a key bean.
        boolean jyukenno = UploadDataCheckUtil.checkKey(JYUKENNO_COLUMN, record, result);
        if (!UploadDataCheckUtil.checkKey(KTYOSACD_COLUMN, record, result) || !jyukenno) {
            return null;
        }
        return new SignKtytKeyBean(record.getStringAt(JYUKENNO_COLUMN), getNyusinen(),
                record.getStringAt(KTYOSACD_COLUMN));
    }

    @Override
    protected boolean isExistsData(SignKtytKeyBean pk) {
        // Existence is looked up by the key bean (examination number, year, item code) through the
        // upload DAO, not by the application ID.
        return getSignKtytDAO().isExistKouty(pk);
    }

    /**
     * 受験番号の出願が入試年度にあることと、評定が数値であることをチェックします。
     */
    @Override
    protected void checkUploadOneData(UploadDataRecord record, BatchDataCheckResult result, UploadType uploadType) {
        checkSgnjy(record, result, "signktyt.upload.error.notexistsgnjy");
        UploadDataCheckUtil.checkBigDecimal(HYOTEI_COLUMN, record, result);
    }

    /**
     * 調査書を1件登録・更新・削除します。
     */
    @Override
    protected void uploadOneData(UploadDataRecord record, UploadType uploadType, BatchDataCounter counter) {
        // The application is looked up again by examination number to get its ID. This relies on
        // checkSgnjy having accepted the record.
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
            // When the grade column is not an update target, the stored grade is kept, but the row
            // is still updated and counted.
            if (isUpdateTarget(record, HYOTEI_COLUMN)) {
                kouty.setHyotei(record.getBigDecimalAt(HYOTEI_COLUMN));
            }
            getKoutyDAO().update(kouty);
            counter.update();
        } else if (uploadType == UploadType.DELETE) {
            // Deletion loads the row by key first and passes that entity to delete. Upload types
            // other than create, update and delete write nothing and count nothing.
            getKoutyDAO().delete(getKoutyDAO().findByPrimaryKey(pk));
            counter.delete();
        }
    }

    /**
     * 処理パネルで選んだ入試年度を返します。
     */
    @Override
    protected Integer getNyusinen() {
        return ((UploadSignKtytRequest) getUploadRequest()).getNyusinen();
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
}
