/*
 * Tells a TargetPanel which DownloadColumn entries are fixed by returning each column's own
 * isFixed value; a null column throws NullPointerException.
 */
package com.belnonex.campus.system.common.download.ui.swing;

import com.belnonex.campus.frameworkx.download.DownloadColumn;
import com.belnonex.campus.system.common.ui.swing.TargetColumnFixable;

/**
 * 固定可能項目を作成するクラスです。
 */
public class DownloadTargetColumnFixable implements
		TargetColumnFixable<DownloadColumn> {

	/** {@inheritDoc} */
	@Override
	public boolean isFixed(DownloadColumn object) {
		return object.isFixed();
	}
}
