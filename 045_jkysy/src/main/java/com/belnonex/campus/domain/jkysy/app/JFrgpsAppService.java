package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JFrgp;

import java.io.Serializable;
import java.util.List;

/**
 * 返済予定表番号マスタ情報データアプリケーションサービス。
 *
 */
public interface JFrgpsAppService extends Serializable {

	/**
	 * 返済予定表番号マスタ情報を全検索します。
	 *
	 * @return 返済予定表番号マスタ情報JFrgpリスト
	 * @throws IllegalArgumentException
	 */
	public List<JFrgp> findAllJFrgpsList() throws IllegalArgumentException;

	/**
	 * 主キーを条件に返済予定表番号マスタ情報を検索します。
	 *
	 * @param sysyoTyohyoid 帳表ID
	 * @return 返済予定表番号マスタ情報JFrgp
	 * @throws IllegalArgumentException
	 */
	public JFrgp findUniqueJFrgpsByPrimaryKey(String sysyoTyohyoid) throws IllegalArgumentException;
}
