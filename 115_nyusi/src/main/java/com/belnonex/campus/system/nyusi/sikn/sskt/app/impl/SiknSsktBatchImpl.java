/*
 * Writes entrance-exam score rows from an Excel upload into the score entity for the admission
 * year chosen on the screen, creating, updating or deleting one record per row. Each row is keyed
 * by its first three cells plus that year. checkUploadOneData confirms that an application exists
 * for the exam number and that the raw score is numeric. uploadOneData then resolves the
 * application ID and writes the record through the injected DAO.
 */
package com.belnonex.campus.system.nyusi.sikn.sskt.app.impl;

import com.belnonex.campus.domain.NNysei;
import com.belnonex.campus.domain.NNyseiPK;
import com.belnonex.campus.domain.nysei.dao.NyseiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCounter;
import com.belnonex.campus.frameworkx.upload.UploadDataCheckUtil;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;
import com.belnonex.campus.frameworkx.upload.UploadType;
import com.belnonex.campus.system.nyusi.common.upload.AbstractNyusiSgnjyUploadDataBatch;
import com.belnonex.campus.system.nyusi.sikn.sskt.app.SiknSsktBatch;
import com.belnonex.campus.system.nyusi.sikn.sskt.bean.SiknSsktKeyBean;
import com.belnonex.campus.system.nyusi.sikn.sskt.bean.UploadSiknSsktRequest;
import com.belnonex.campus.system.nyusi.sikn.sskt.dao.SiknSsktDAO;

/**
 * 試験成績アップロードバッチ。<br>
 * 処理パネルで選んだ入試年度の出願について、アップロードファイル(Excel)の1～3列目の受験番号・試験区分・入試科目コード(キー)、
 * 4列目以降の入試成績(N_NYSEITBL)の項目(KESEKFLG、SOTEN、HYOTEN、SYOKEN、KAIJYOCD)を登録・更新・削除します。
 */
public class SiknSsktBatchImpl extends AbstractNyusiSgnjyUploadDataBatch<SiknSsktKeyBean> implements SiknSsktBatch {

    /** 試験区分の列 */
    private static final int SIKENKN_COLUMN = 1;

    /** 入試科目コードの列 */
    private static final int NYUKAMCD_COLUMN = 2;

    /** 欠席フラグの列 */
    private static final int KESEKFLG_COLUMN = 3;

    /** 素点の列 */
    private static final int SOTEN_COLUMN = 4;

    /** 評点の列 */
    private static final int HYOTEN_COLUMN = 5;

    /** 所見の列 */
    private static final int SYOKEN_COLUMN = 6;

    /** 会場コードの列 */
    private static final int KAIJYOCD_COLUMN = 7;

    /** 試験成績アップロードDAO */
    private SiknSsktDAO siknSsktDAO;

    /** 入試成績DAO */
    private NyseiDAO nyseiDAO;

    /**
     * 入試年度・受験番号・試験区分・入試科目コードを主キーとして取得します。
     */
    @Override
    protected SiknSsktKeyBean getPrimaryKey(UploadDataRecord record, BatchDataCheckResult result) {
        // Using &= instead of && runs all three checks, so a row missing two key cells records an
        // error for each; if any check fails, null is returned and no key bean is built.
        boolean ok = UploadDataCheckUtil.checkKey(JYUKENNO_COLUMN, record, result);
        ok &= UploadDataCheckUtil.checkKey(SIKENKN_COLUMN, record, result);
        ok &= UploadDataCheckUtil.checkKey(NYUKAMCD_COLUMN, record, result);
        if (!ok) {
            return null;
        }
        // The admission year comes from the request rather than the row, so the same exam number
        // in another year forms a different key.
        return new SiknSsktKeyBean(record.getStringAt(JYUKENNO_COLUMN), record.getStringAt(SIKENKN_COLUMN),
                record.getStringAt(NYUKAMCD_COLUMN), getNyusinen());
    }

    @Override
    protected boolean isExistsData(SiknSsktKeyBean pk) {
        return getSiknSsktDAO().isExistsNyseiByJyukenno(pk);
    }

    /**
     * 受験番号の出願が入試年度にあることと、素点が数値であることをチェックします。
     */
    @Override
    protected void checkUploadOneData(UploadDataRecord record, BatchDataCheckResult result, UploadType uploadType) {
        checkSgnjy(record, result, "siknsskt.upload.error.notexistsgnjy");
        UploadDataCheckUtil.checkBigDecimal(SOTEN_COLUMN, record, result);
    }

    /**
     * 入試成績を1件登録・更新・削除します。
     */
    @Override
    protected void uploadOneData(UploadDataRecord record, UploadType uploadType, BatchDataCounter counter) {
        // The score key uses the application ID, not the exam number; getSiganId is called
        // directly on the lookup result, so this relies on the application check in
        // checkUploadOneData having passed for the row.
        NNyseiPK pk = new NNyseiPK(findSgnjy(record.getStringAt(JYUKENNO_COLUMN)).getSiganId(),
                record.getStringAt(SIKENKN_COLUMN), record.getStringAt(NYUKAMCD_COLUMN));
        // Only CREATE, UPDATE and DELETE change data; any other upload type leaves both the record
        // and the counter untouched.
        if (uploadType == UploadType.CREATE) {
            NNysei nysei = new NNysei();
            nysei.setComp_id(pk);
            setProperties(nysei, record);
            getNyseiDAO().create(nysei);
            counter.insert();
        } else if (uploadType == UploadType.UPDATE) {
            // An update loads the stored record and overwrites only the target columns, so cells
            // outside the update targets keep their stored values.
            NNysei nysei = getNyseiDAO().findByPrimaryKey(pk);
            setProperties(nysei, record);
            getNyseiDAO().update(nysei);
            counter.update();
        } else if (uploadType == UploadType.DELETE) {
            getNyseiDAO().delete(getNyseiDAO().findByPrimaryKey(pk));
            counter.delete();
        }
    }

    /**
     * 処理パネルで選んだ入試年度を返します。
     */
    @Override
    protected Integer getNyusinen() {
        // The upload request must be an UploadSiknSsktRequest, otherwise this cast throws
        // ClassCastException.
        return ((UploadSiknSsktRequest) getUploadRequest()).getNyusinen();
    }

    /**
     * 更新対象の列の値を入試成績に設定します。
     */
    private void setProperties(NNysei nysei, UploadDataRecord record) {
        // Each column is copied only when isUpdateTarget allows it, so a newly created record
        // keeps NNysei's initial value for any skipped column.
        if (isUpdateTarget(record, KESEKFLG_COLUMN)) {
            nysei.setKesekflg(value(record, KESEKFLG_COLUMN));
        }
        if (isUpdateTarget(record, SOTEN_COLUMN)) {
            // The raw score is read as a BigDecimal, having already been checked as numeric in
            // checkUploadOneData.
            nysei.setSoten(record.getBigDecimalAt(SOTEN_COLUMN));
        }
        if (isUpdateTarget(record, HYOTEN_COLUMN)) {
            nysei.setHyoten(value(record, HYOTEN_COLUMN));
        }
        if (isUpdateTarget(record, SYOKEN_COLUMN)) {
            nysei.setSyoken(value(record, SYOKEN_COLUMN));
        }
        if (isUpdateTarget(record, KAIJYOCD_COLUMN)) {
            nysei.setKaijyocd(value(record, KAIJYOCD_COLUMN));
        }
    }

    private static String value(UploadDataRecord record, int column) {
        String value = record.getStringAt(column);
        // Blank cells become null, so an empty cell clears the column: "" gives null, while "A1"
        // stays "A1".
        return StringUtil.isEmpty(value) ? null : value;
    }

    public SiknSsktDAO getSiknSsktDAO() {
        return siknSsktDAO;
    }

    @DAO
    public void setSiknSsktDAO(SiknSsktDAO siknSsktDAO) {
        this.siknSsktDAO = siknSsktDAO;
    }

    public NyseiDAO getNyseiDAO() {
        return nyseiDAO;
    }

    @DAO
    public void setNyseiDAO(NyseiDAO nyseiDAO) {
        this.nyseiDAO = nyseiDAO;
    }
}
