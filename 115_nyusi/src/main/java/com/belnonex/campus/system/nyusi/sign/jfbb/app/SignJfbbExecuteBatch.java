package com.belnonex.campus.system.nyusi.sign.jfbb.app;

import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NJknnoPK;
import com.belnonex.campus.frameworkx.batch.Batch;

import java.util.List;

/**
 * サインアップ情報_受験番号採番実行(Batch)。
 *
 */
public interface SignJfbbExecuteBatch extends Batch {

	/**
	 * <pre>
	 * 受験番号採番実行対象の情報を設定する。
	 * </pre>
	 * @param jknno 受験番号採番実行対象
	 */
	public void setJknno(NJknno jknno);

	/**
	 * <pre>
	 * 受験番号採番実行対象のサインアップ情報キーリストを設定する。
	 * </pre>
	 * @param jknnoKeyList サインアップ情報キーリスト
	 */
	public void setJknnoKeyList(List<NJknnoPK> jknnoKeyList);
}
