/*
 * Provides the base for admission uploads keyed by exam number. Rows are read from an Excel file,
 * and the first cell of each row is matched to an application in the admission year that the
 * subclass returns from getNyusinen. Subclasses call checkSgnjy while validating a row and
 * findSgnjy when writing it; each call runs a fresh DAO lookup, with nothing cached between them.
 */
package com.belnonex.campus.system.nyusi.common.upload;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;
import com.belnonex.campus.frameworkx.upload.AbstractUploadDataBatch;
import com.belnonex.campus.frameworkx.upload.UploadDataReader;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;
import com.belnonex.campus.frameworkx.upload.excel.UploadDataReaderForExcelFile;

/**
 * 入試の出願ごとのアップロードバッチの基底クラスです。<br>
 * アップロードファイル(Excel)の1列目の受験番号で、処理パネルで選んだ入試年度の出願を取得します。
 *
 * @param <T> 主キーの型
 */
public abstract class AbstractNyusiSgnjyUploadDataBatch<T> extends AbstractUploadDataBatch<T> {

    /** 受験番号の列 */
    protected static final int JYUKENNO_COLUMN = 0;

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
     * 処理パネルで選んだ入試年度を返します。
     */
    protected abstract Integer getNyusinen();

    /**
     * 受験番号の出願が入試年度にあることをチェックします。
     */
    protected void checkSgnjy(UploadDataRecord record, BatchDataCheckResult result, String messageKey) {
        String jyukenno = record.getStringAt(JYUKENNO_COLUMN);
        if (findSgnjy(jyukenno) == null) {
            // The error is attached to the exam-number column and carries the cell's value, while
            // the caller chooses the message key.
            result.error(record.getColumnInfoAt(JYUKENNO_COLUMN), MessageManager.getMessage(messageKey), jyukenno);
        }
    }

    /**
     * 入試年度の有効な出願を受験番号で取得します。
     */
    protected NSgnjy findSgnjy(String jyukenno) {
        // The year comes from the subclass, so getNyusinen must already return a value before any
        // row is checked or written.
        return getSgnjyDAO().findSgnjyOnlyByJyukenno(getNyusinen(), jyukenno);
    }

    public SgnjyDAO getSgnjyDAO() {
        return sgnjyDAO;
    }

    @DAO
    public void setSgnjyDAO(SgnjyDAO sgnjyDAO) {
        this.sgnjyDAO = sgnjyDAO;
    }
}
