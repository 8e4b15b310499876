/*
 * Describes an upload column whose cell may hold several code values joined by a delimiter, and
 * adds a code-existence check to the multi-value checks it inherits. check first requires a
 * CodeUtilityService, then runs the inherited checks. Only when a code kubun is configured and the
 * row is a check target does it ask UploadDataCheckUtil to verify the codes, passing the same
 * delimiter and service.
 */
package com.belnonex.campus.frameworkx.upload;

import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;

/**
 * 複数値が格納される可能性のある区分値項目カラム情報クラスです。<br>
 *
 */
public class UploadMultiCodeColumn extends UploadMultiColumn {

	private Kubun codeKubun;
	/**
	 * Kept here as well as in the parent because the parent's field is private, and check must
	 * pass it to the code existence check.
	 */
	private String delemiter;
	private CodeUtilityService codeUtilityService;

	/**
	 * コンストラクタです。
	 *
	 * @param index 列位置
	 * @param name 列名
	 * @param type アップロードデータのカラム属性
	 * @param delemiter 区切り文字
	 */
	public UploadMultiCodeColumn(int index, String name, UploadColumn.TYPE type, String delemiter) {
		super(index, name, type, delemiter);
		this.delemiter = delemiter;
	}

	/**
	 * コンストラクタです。<br>
	 * このコンストラクタ利用時はカラム属性はTYPE.DATAとなります。
	 */
	public UploadMultiCodeColumn(int index, String name, String delemiter) {
		super(index, name, delemiter);
		this.delemiter = delemiter;
	}

	/**
	 * 区分値をもつKubun型(app/*.xmlで設定されたKubun型)を取得します。
	 * @return codeKubun コードの区分値
	 */
	public Kubun getCodeKubun() {
		return codeKubun;
	}

	/**
	 * 区分値をもつKubun型(app/*.xmlで設定されたKubun型)を設定します。
	 * @param codeKubun コードの区分値
	 */
	public void setCodeKubun(Kubun codeKubun) {
		this.codeKubun = codeKubun;
	}

	/**
	 * 以下について検査します。（デフォルト検査：TYPEチェック、NOTNULLチェック）<br>
	 * また、インポートカラム定義に区分値をもつ区分値の設定をしている場合は区分値による存在チェックを追加で実施します。
	 */
	@Override
	public boolean check(UploadDataRecord record, BatchDataCheckResult checkResult, UploadType uploadType) {
		
		// Runs before any other check, even when no code kubun is set, so setCodeUtilityService
		// must be called before check is used.
		Assert.notNull(getCodeUtilityService(), "codeUtilityServiceが設定されていません。存在チェックには進めません。");
		
		boolean result = true;

		//デフォルト検査
		result &= super.check(record, checkResult, uploadType);

		if (getCodeKubun() != null && isCheckTarget(record, uploadType)) {

			result &= UploadDataCheckUtil.checkExistsCodes(getIndex(), record, checkResult, getCodeKubun(), delemiter, getCodeUtilityService());
		}

		return result;

	}

	public CodeUtilityService getCodeUtilityService() {
		return codeUtilityService;
	}

	public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
		this.codeUtilityService = codeUtilityService;
	}

}
