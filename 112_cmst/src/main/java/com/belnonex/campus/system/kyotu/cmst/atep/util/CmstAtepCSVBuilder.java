/*
 * Builds label-print CSV data for one kind of institution: a fixed seven-key record layout,
 * leading blank rows for the start position, and one record per printed entity. buildCSVData
 * creates a NamedStringRecords from getKeyList. In direct mode it writes every entity; otherwise
 * it writes only entities that compareEntities matches against the request's selected list. The
 * subclass's createCSVRecord supplies each record's values. Subclasses use the injected code
 * utility service for prefecture names and the batch logger for per-record logging, so both
 * setters must be called before building.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.util;

import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.NamedStringRecords;
import com.belnonex.campus.framework.util.StringRecords;
import com.belnonex.campus.framework.util.logging.LoggerInterface;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintCmstAtepRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CmstAtepCSVBuilder<E, R extends PrintCmstAtepRequest> {

	/**
	 * ZIPコード
	 */
	protected static final String KEY_ZIPCD = "zipcd";
	/**
	 * 住所
	 */
	protected static final String KEY_JYUSY = "jyusy";
	/**
	 * 機関名
	 */
	protected static final String KEY_KIKANNAME = "kikanname";
	/**
	 * 宛名
	 */
	protected static final String KEY_ATENA = "atena";
	/**
	 * 電話番号
	 */
	protected static final String KEY_TELNO = "telno";
	/**
	 * コード
	 */
	protected static final String KEY_CODE = "code";
	/**
	 * 備考
	 */
	protected static final String KEY_BIKOU = "bikou";

	private CodeUtilityService codeUtilityService;

	private LoggerInterface batchLogger;

	/**
	 * デフォルトのNamedStringRecordsを生成します。
	 *
	 * @return デフォルトのNamedStringRecords
	 */
	protected NamedStringRecords createNamedStringRecords() {
		// Every key from setNSRProperties is added before compile is called, and this compiled
		// instance is the one buildCSVData fills.
		NamedStringRecords nsr = new NamedStringRecords(new String[0]);
		setNSRProperties(nsr);
		nsr.compile();
		return nsr;

	}

	/**
	 * 生成するNamedStringRecordsに使用するキーを設定します。
	 * @param nsr 生成するNamedStringRecords
	 */
	protected void setNSRProperties(NamedStringRecords nsr) {
		for (String key : getKeyList()) {
			nsr.addNameToValue(key);
		}
	}

	/**
	 * CSVのキーリストを取得します。
	 *
	 * @return CSVのキーリスト
	 */
	protected List<String> getKeyList() {
		// Keys are registered in this order; a subclass that overrides this list also changes the
		// width of createEmptyCSVRecord, which is sized from it.
		List<String> keyList = new ArrayList<String>();
		keyList.add(KEY_ZIPCD);
		keyList.add(KEY_JYUSY);
		keyList.add(KEY_KIKANNAME);
		keyList.add(KEY_ATENA);
		keyList.add(KEY_TELNO);
		keyList.add(KEY_CODE);
		keyList.add(KEY_BIKOU);
		return keyList;
	}

	/**
	 * 位置調整をするためのデータを生成します。
	 *
	 * @param request 印字リクエスト
	 * @return 位置調整をするためのデータ
	 */
	public StringRecords createPositionControlData(PrintCmstAtepRequest request) {

		// 開始位置-1行の空レコードを出力する
		int emptyRecordCount = request.getPosition() - 1;

		// Position is 1-based: position 3 gives two blank records, position 1 gives none, and zero
		// or negative values also give none because the loop never runs.
		StringRecords sr = new StringRecords();
		for (int i = 0; i < emptyRecordCount; i++) {
			sr.addRecord(createEmptyCSVRecord());
		}

		return sr;

	}
	/**
	 * 空のCSVレコードを作成します。
	 *
	 * @return 空のCSVレコード
	 */
	protected List<String> createEmptyCSVRecord() {
		List<String> list = new ArrayList<String>();
		// With the default keys this yields seven empty strings per blank row.
		for (int i = 0; i < getKeyList().size(); i++) {
			list.add("");
		}
		return list;
	}

	/**
	 * CSV出力用データを作成します。
	 *
	 * @param request 印字リクエスト
	 * @param printList 印字用のEntityリスト
	 * @return CSV出力用データ
	 */
	public NamedStringRecords buildCSVData(PrintCmstAtepRequest request, List printList) {
		NamedStringRecords nsr = createNamedStringRecords();

		if (isDirectMode(request)) {
			// 直接入力モードの場合は印字用リストを全件出力する
			for (Iterator iterator = printList.iterator(); iterator.hasNext();) {
				E entity = (E) iterator.next();
				createCSVRecord(entity, nsr, (R) request);
				nsr.nextRecord();
			}

		} else {
			// それ以外の場合は選択された印字対象と一致するものだけ出力する
			for (Iterator iterator = printList.iterator(); iterator.hasNext();) {
				E entity = (E) iterator.next();

				// Each entity is compared with every selected element, so an entity matching two
				// selected elements is written twice, and output follows printList order rather
				// than selection order.
				for (Iterator iterator2 = request.getSelectedPrintList().iterator(); iterator2.hasNext();) {
					E element = (E) iterator2.next();
					if (compareEntities(entity, element)) {
						createCSVRecord(entity, nsr, (R) request);
						nsr.nextRecord();
					}

				}
			}
		}

		return nsr;
	}

	/**
	 * Entityの比較をします。印字対象判定に使用します。
	 *
	 * @param one 比較対象１
	 * @param another 比較対象2
	 * @return 同値の場合TRUE
	 */
	protected abstract boolean compareEntities(E one, E another);

	/**
	 * CSVのレコードを作成します。
	 *
	 * @param entity Entityデータ
	 * @param nsr {@link NamedStringRecords}
	 * @param request リクエスト
	 */
	protected abstract void createCSVRecord(E entity, NamedStringRecords nsr, R request);


	/**
	 * 都道府県コードから、都道府県名を取得します。
	 *
	 * @param codeNo 都道府県コード
	 * @return 都道府県名
	 */
	protected String getTodofukenName(String codeNo) {
		// Requires codeUtilityService to have been set; the name is looked up under the prefecture
		// code category.
		return getCodeUtilityService().getCodnamC(KubunCommon.CODE_TODOFUKEN, codeNo);
	}

	/**
	 * {@link PrintCmstAtepRequest}のモードを判定します。
	 *
	 * @param request 印字リクエスト
	 * @return 直接入力モードの場合はTRUE
	 */
	protected boolean isDirectMode(PrintCmstAtepRequest request) {
		// The comparison starts from the constant, so a null operation mode counts as not direct
		// and leads to the selection branch.
		return PrintCmstAtepRequest.OPERATION_MODE.DIRECT.equals(request.getOperationMode());
	}

	/**
	 * コード情報ユーティリティ。
	 * 
	 * @return CodeUtilityService
	 */
	public CodeUtilityService getCodeUtilityService() {
		return codeUtilityService;
	}

	/**
	 * コード情報ユーティリティを設定します。
	 * 
	 * @param codeUtilityService {@link CodeUtilityService}
	 */
	public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
		this.codeUtilityService = codeUtilityService;
	}

	public LoggerInterface getBatchLogger() {
		return batchLogger;
	}

	public void setBatchLogger(LoggerInterface bathLogger) {
		this.batchLogger = bathLogger;
	}

}
