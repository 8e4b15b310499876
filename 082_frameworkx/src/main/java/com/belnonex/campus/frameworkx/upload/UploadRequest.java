package com.belnonex.campus.frameworkx.upload;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * アップロード時のRequest情報を扱うクラスです。
 */
public class UploadRequest implements Serializable, Pagable {

	/**	 シリアルバージョンUID */
	private static final long serialVersionUID = 4305892457744943961L;

	/**
	 * アップロード処理区分
	 */
	public static enum SYORI_TYPE {
		/** 登録のみ */
		CREATE_ONLY,
		/** 更新のみ */
		UPDATE_ONLY,
		/** 登録/更新 */
		CREATE_OR_UPDATE,
		/** 登録/削除 */
		CREATE_OR_DELETE,
		/** 登録/更新/削除 */
		CREATE_OR_UPDATE_OR_DELETE,
	}

	/**
	 * 一括アップロードのエラー停止タイプ
	 */
	public static enum ERRORSTOP_TYPE {
		/** 全てのデータへチェック後、エラー出力 */
		ALL_CHECK,
		/** 最大数までエラーデータを検知した場合、そこまでのエラー出力 */
		SELECT_ERROR_COUNT
	}

	/**
	 * 一括アップロードのログ出力タイプ
	 */
	public static enum LOG_TYPE {
		/** 全てのデータを抽出 */
		ALL_LOG,
		/** エラーデータのみを抽出 */
		ERROR_LOG
	}

	/**
	  * 一括アップロードで許可する一括アップロード区分タイプ
	 */
	public static enum ALLOW_UPLOAD_TYPE {

		/** 登録 */
		CREATE("C"),
		/** 更新 */
		UPDATE("U"),
		/** 削除 */
		DELETE("D");

		private final String value;

		/**
		 * Each permitted type carries a one-letter code: C, U or D.
		 */
		private ALLOW_UPLOAD_TYPE(String value){
			this.value = value;
		}

		/**
		 * Returns the one-letter code given in the constant's declaration.
		 */
		public String getValue(){
			return value;
		}

	}

	/**
	 * アップロードするデータ(CSV)のインポート定義クラス
	 */
	private String uploadClassName;

	/**
	 * アップロードするデータ(CSV)
	 */
	private byte[] uploadFileBytes;

	/**
	 * データ検索時の表示開始位置（ページング用）
	 */
	private Integer firstResult;

	/**
	 * データ検索時の最大取得数
	 */
	private Integer maxResults;

	/**
	 * 画面に表示されたファイルパスを格納
	 */
	private String filePath;

	/**
	 * 選択された選択タイプを格納
	 */
	private SYORI_TYPE syorikn;

	/**
	 * 選択されたエラー停止タイプを格納
	 */
	private ERRORSTOP_TYPE errorStop;

	/**
	 * 選択されたログ出力タイプを格納
	 */
	private LOG_TYPE logType;

	/**
	 * 指定されたエラー停止数
	 */
	private Integer errorCount;

	/**
	 * 許可された一括アップロード区分
	 */
	private ALLOW_UPLOAD_TYPE[] allowUploadTypes;

	/**
	 * アップロードデータのブランクをスキップするかどうかを格納
	 */
	private boolean skipBlank;

	public String getUploadClassName() {
		return this.uploadClassName;
	}

	/**
	 * @param uploadClassName セットする uploadClassName
	 */
	public void setUploadClassName(String uploadClassName) {
		this.uploadClassName = uploadClassName;
	}

	/**
	 * Returns the stored array itself, so changes made by the caller change this request.
	 */
	public byte[] getUploadFileBytes() {
		return this.uploadFileBytes;
	}

	/**
	 * @param uploadFileBytes セットする uploadFileBytes
	 */
	public void setUploadFileBytes(byte[] uploadFileBytes) {
		// Keeps the caller's array, not a copy.
		this.uploadFileBytes = uploadFileBytes;
	}

	@Override
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * @param maxResults セットする maxResults
	 */
	@Override
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	public String getFilePath() {
		return this.filePath;
	}

	/**
	 * @param filePath セットする filePath
	 */
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public SYORI_TYPE getSyorikn() {
		return this.syorikn;
	}

	/**
	 * @param syorikn セットする syorikn
	 */
	public void setSyorikn(SYORI_TYPE syorikn) {
		this.syorikn = syorikn;
	}

	public ERRORSTOP_TYPE getErrorStop() {
		return this.errorStop;
	}

	/**
	 * @param errorStop セットする errorStop
	 */
	public void setErrorStop(ERRORSTOP_TYPE errorStop) {
		this.errorStop = errorStop;
	}

	/**
	 * Per ERRORSTOP_TYPE, this count matters only with SELECT_ERROR_COUNT. It may be null when
	 * unset.
	 */
	public Integer getErrorCount() {
		return this.errorCount;
	}

	/**
	 * @param errorCount セットする errorCount
	 */
	public void setErrorCount(Integer errorCount) {
		this.errorCount = errorCount;
	}

	public LOG_TYPE getLogType() {
		return this.logType;
	}

	/**
	 * @param logType セットする logType
	 */
	public void setLogType(LOG_TYPE logType) {
		this.logType = logType;
	}

	/**
	 * Returns the stored array itself. It is null until set.
	 */
	public ALLOW_UPLOAD_TYPE[] getAllowUploadTypes() {
		return allowUploadTypes;
	}

	/**
	 * @param allowUploadTypes セットする allowUploadTypes
	 */
	public void setAllowUploadTypes(ALLOW_UPLOAD_TYPE[] allowUploadTypes) {
		// Keeps the caller's array, not a copy.
		this.allowUploadTypes = allowUploadTypes;
	}

	/**
	 * @return ブランクをスキップする場合はtrue
	 */
	public boolean isSkipBlank() {
		// A primitive field, so false until set.
		return skipBlank;
	}

	/**
	 * @param skipBlank セットする skipBlank
	 */
	public void setSkipBlank(boolean skipBlank) {
		this.skipBlank = skipBlank;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.util.Pagable#getFirstResult()
	 */
	public Integer getFirstResult() {
		// Null until set. Together with maxResults, this carries the paging window through
		// Pagable.
		return firstResult;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.util.Pagable#setFirstResult(java.lang.Integer)
	 */
	@Override
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

}
