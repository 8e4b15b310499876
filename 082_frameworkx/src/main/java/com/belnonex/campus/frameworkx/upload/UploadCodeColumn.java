/*
 * Checks that a column value is a code of the set code category. The parent's NOT NULL check runs
 * first, and then, when a category is set and the record is a check target, the code is looked up
 * through the code service. The service must be set before check is called, because check asserts
 * it for every record, even when no category is set.
 */
package com.belnonex.campus.frameworkx.upload;

import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;

/**
 * 指定したコード区分のコードをもつカラムのアップロードクラスです。
 */
public class UploadCodeColumn extends UploadColumn {

	private Kubun codeKubun;
	private CodeUtilityService codeUtilityService;

	public UploadCodeColumn(final int columnIndex, final String columnName, final String mappingPropertyName, final TYPE type) {
		super(columnIndex, columnName, mappingPropertyName, type);
	}

	public UploadCodeColumn(final int columnIndex, final String columnName, final TYPE type) {
		super(columnIndex, columnName, type);
	}

	public UploadCodeColumn(final int columnIndex, final String columnName) {
		super(columnIndex, columnName);
	}

	public Kubun getCodeKubun() {
		return codeKubun;
	}

	public void setCodeKubun(Kubun codeKubun) {
		this.codeKubun = codeKubun;
	}

	@Override
	public boolean check(UploadDataRecord record, BatchDataCheckResult checkResult, UploadType uploadType) {
		Assert.notNull(getCodeUtilityService(), "codeUtilityServiceが設定されていません。存在チェックには進めません。");
		boolean result = true;

		// NOT NULLチェック
		result &= super.check(record, checkResult, uploadType);

		// With no category, only the NOT NULL check applies.
		if (getCodeKubun() != null) {
			if (isCheckTarget(record, uploadType)) {
				// The existence result is combined with the NOT NULL result, so either failure
				// makes the column fail.
				result &= UploadDataCheckUtil.checkExistsCode(getIndex(), record, checkResult, getCodeKubun(), getCodeUtilityService());
			}
		}
		return result;
	}

	/**
	 * コードサービスを取得します。
	 * 
	 * @return codeUtilityService
	 */
	public CodeUtilityService getCodeUtilityService() {
		return codeUtilityService;
	}

	/**
	 * コードサービスを設定します。
	 * 
	 * @param codeUtilityService
	 *            設定する codeUtilityService
	 */
	public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
		this.codeUtilityService = codeUtilityService;
	}

}
