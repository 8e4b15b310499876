/*
 * Reads an Excel upload whose first column holds student numbers, checks that each number belongs
 * to an existing student, and collects one Ankgk per valid row into a response object held by the
 * batch instance, without writing anything to the database. The hook methods of
 * AbstractUploadDataBatch share that one response field. uploadOneData looks the student up again
 * rather than reusing the check's result, and the caller reads the collected rows through
 * getResponse.
 */
package com.belnonex.campus.system.wkytu.cmst.anku.app.impl;

import com.belnonex.campus.domain.Ankgk;
import com.belnonex.campus.domain.AnkgkPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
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
import com.belnonex.campus.system.wkytu.cmst.anku.app.CmstAnkuBatch;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.CmstAnkuGakseUploadResponse;

import java.util.LinkedHashSet;

/**
 * 企画アンケートの回答対象者アップロードバッチ。<br>
 * アップロードファイル(1列目: 学籍番号)の学生を、回答対象者としてレスポンスに返します。
 * 登録は行いません。返された対象者は画面の一覧に加えられ、アンケートの登録・変更で保存されます。
 */
public class CmstAnkuBatchImpl extends AbstractUploadDataBatch<String> implements CmstAnkuBatch {

	/** 学籍番号の列 */
	private static final int GAKSEKNO_COLUMN = 0;

	/** 画面側と同じ、アンケート順序番号の仮番号 */
	private static final int TEMP_ANKSEQNO = -1;

	/** 学生DAO */
	private GakseDAO gakseDAO;

	/** 回答対象者のレスポンス */
	private final CmstAnkuGakseUploadResponse response = new CmstAnkuGakseUploadResponse();

	/**
	 * コンストラクタ
	 */
	public CmstAnkuBatchImpl() {
		// The set starts empty and keeps Ankgk rows in the order uploadOneData adds them, since
		// LinkedHashSet iterates in insertion order.
		response.setAnkgks(new LinkedHashSet<Ankgk>());
	}

	/**
	 * 画面から起動するオンラインバッチです。
	 */
	@Override
	public Kubun getBatchType() {
		return KubunCommon.BATCHTYPE_ONLINE;
	}

	@Override
	public CmstAnkuGakseUploadResponse getResponse() {
		return response;
	}

	@Override
	protected UploadDataReader createDataReader() {
		return new UploadDataReaderForExcelFile();
	}

	/**
	 * 学籍番号を主キーとして取得します。
	 */
	@Override
	protected String getPrimaryKey(UploadDataRecord record, BatchDataCheckResult result) {
		// When checkKey fails for the key column, no key is read and null is returned; result is
		// handed to checkKey unchanged.
		if (!UploadDataCheckUtil.checkKey(GAKSEKNO_COLUMN, record, result)) {
			return null;
		}
		return record.getStringAt(GAKSEKNO_COLUMN);
	}

	/**
	 * このアップロードは登録を行わず対象者を画面へ返すため、重複する登録済みのデータはありません。
	 * (ファイル内の学籍番号の重複は、主キーの重複チェックでエラーになります。)
	 */
	@Override
	protected boolean isExistsData(String pk) {
		return false;
	}

	/**
	 * 学籍番号の学生が存在することをチェックします。
	 */
	@Override
	protected void checkUploadOneData(UploadDataRecord record, BatchDataCheckResult result, UploadType uploadType) {
		String gaksekno = record.getStringAt(GAKSEKNO_COLUMN);
		// A number with no matching student is reported against the key column, with the number
		// itself as the message argument; nothing is added to the response here.
		if (getGakseDAO().findUniqueGakseByGaksekno(gaksekno) == null) {
			result.error(record.getColumnInfoAt(GAKSEKNO_COLUMN),
					MessageManager.getMessage("cmstanku.upload.error.notexistgakse"), gaksekno);
		}
	}

	/**
	 * 学生を回答対象者としてレスポンスに加えます。
	 */
	@Override
	protected void uploadOneData(UploadDataRecord record, UploadType uploadType, BatchDataCounter counter) {
		// The student is fetched again here; if none exists, gakse.getGakseId below throws
		// NullPointerException.
		Gakse gakse = getGakseDAO().findUniqueGakseByGaksekno(record.getStringAt(GAKSEKNO_COLUMN));
		Ankgk ankgk = new Ankgk();
		// Every row gets TEMP_ANKSEQNO as ankseqno, so within one response the keys differ only by
		// gakseId.
		ankgk.setComp_id(new AnkgkPK(TEMP_ANKSEQNO, gakse.getGakseId()));
		ankgk.setGakse(gakse);
		response.getAnkgks().add(ankgk);
		// The row is tallied as an insert in the counter although no record is written.
		counter.insert();
	}

	public GakseDAO getGakseDAO() {
		return gakseDAO;
	}

	@DAO
	public void setGakseDAO(GakseDAO gakseDAO) {
		this.gakseDAO = gakseDAO;
	}
}
