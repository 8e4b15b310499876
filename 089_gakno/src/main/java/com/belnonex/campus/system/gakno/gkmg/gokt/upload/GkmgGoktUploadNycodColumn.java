/*
 * Upload code column that refuses to check a record until nyusinen has been set, then defers to
 * the inherited NyusiUploadCodeColumn check.
 */
package com.belnonex.campus.system.gakno.gkmg.gokt.upload;

import com.belnonex.campus.domain.common.nyusi.codes.upload.NyusiUploadCodeColumn;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;
import com.belnonex.campus.frameworkx.upload.UploadColumn;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;
import com.belnonex.campus.frameworkx.upload.UploadType;

public class GkmgGoktUploadNycodColumn extends NyusiUploadCodeColumn {

	public GkmgGoktUploadNycodColumn(int columnIndex, String columnName, UploadColumn.TYPE type) {
		// The fourth superclass argument is always passed as null.
		super(columnIndex, columnName, type, null);
	}

	public void setNyusinen(Integer nyusinen){
		// No nyusinen field is declared in this class, so the value is written by field name
		// through FieldUtil instead of being assigned directly.
		FieldUtil.setFieldValue(this, "nyusinen", nyusinen);
	}

	@Override
	public boolean check(UploadDataRecord record, BatchDataCheckResult checkResult, UploadType uploadType) {
		// Stops before any record work when setNyusinen was never called or was given null.
		Assert.notNull(this.getNyusinen(), "入試年度が設定されていません。");

		return super.check(record, checkResult, uploadType);
	}
}
