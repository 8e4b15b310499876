/*
 * Holds an upload request for linking course masters to course classification masters. It adds an
 * ERROR mode field to the inherited upload fields, and that field stays null until setError is
 * called.
 */
package com.belnonex.campus.system.kyotu.cmst.kout.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * 
 * 
 * 講座マスタ等と講座分類マスタの紐付きアップロードリクエスト。<br><br>
 * 
 */
public class CmstKoutRequest extends UploadRequest {
	
	private static final long serialVersionUID = 6606619083180391986L;
	
	/**
	 * エラー時の動作<br><br>
	 */
	private ERROR error;
	
	/**
	 * The two ways to handle a bad row: INTERRUPTION stops the upload, and SKIP leaves out only
	 * the failing rows.
	 */
	public enum ERROR {
		/**
		 * 中断
		 */
		INTERRUPTION,
		
		/**
		 * エラー行のみ登録スキップ
		 */
		SKIP;
	}

	public ERROR getError() {
		return error;
	}

	public void setError(ERROR error) {
		this.error = error;
	}
}
