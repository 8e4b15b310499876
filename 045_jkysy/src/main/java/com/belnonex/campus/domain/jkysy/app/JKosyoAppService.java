package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKosyo;
import com.belnonex.campus.domain.JKosyoPK;

import java.util.Date;
import java.util.List;

/**
 * 公務傷マスタ情報データアプリケーションサービス。
 *
 */
public interface JKosyoAppService {
	/**
	 * 公務援護マスタ情報リストを取得します。
	 *
	 * @param pk 公務援護マスタの主キー
	 * @param kbn 日付
	 * @return 情報
	 * @throws IllegalArgumentException
	 */
	public List<JKosyo> findJKosyoList(JKosyoPK pk, Date kbn) throws IllegalArgumentException;

	/**
	 * 公務援護マスタの情報を登録します。
	 *
	 * @param pk  公務援護マスタ情報
	 * @throws IllegalArgumentException
	 */
	public void createJKosyo(JKosyo pk) throws IllegalArgumentException;

	/**
	 * 公務援護マスタの情報を削除します。
	 *
	 * @param pk  公務援護マスタ情報
	 */
	public void deleteJKosyo(JKosyo pk) throws IllegalArgumentException;

	/**
	 * 公務援護マスタの情報を更新します。
	 *
	 * @param pk  公務援護マスタ情報
	 * @throws IllegalArgumentException
	 */
	public void updateJKosyo(JKosyo pk) throws IllegalArgumentException;
}
