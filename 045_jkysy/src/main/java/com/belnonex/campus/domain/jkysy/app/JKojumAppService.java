package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKojum;
import com.belnonex.campus.domain.JKojumPK;

import java.util.Date;
import java.util.List;

/**
 * 公務援護マスタ情報データアプリケーションサービス。
 *
 */
public interface JKojumAppService {
	/**
	 * 公務援護マスタ情報リストを取得します。
	 *
	 * @param pk 公務援護マスタの主キー
	 * @param nfzankyu 日付
	 * @return 名前リスト
	 * @throws IllegalArgumentException
	 */
	public List<JKojum> findJKojumList(JKojumPK pk,  Date nfzankyu) throws IllegalArgumentException;

	/**
	 * 公務援護マスタの情報を登録します。
	 *
	 * @param pk  公務援護マスタ情報
	 * @throws IllegalArgumentException
	 */
	public void createJKojum(JKojum pk) throws IllegalArgumentException;

	/**
	 * 公務援護マスタの情報を削除します。
	 *
	 * @param pk  公務援護マスタ情報
	 */
	public void deleteJKojum(JKojum pk) throws IllegalArgumentException;

	/**
	 * 公務援護マスタの情報を更新します。
	 *
	 * @param pk  公務援護マスタ情報
	 * @throws IllegalArgumentException
	 */
	public void updateJKojum(JKojum pk) throws IllegalArgumentException;

}
