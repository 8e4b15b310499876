package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKykct;
import com.belnonex.campus.domain.JKykctPK;

import java.util.List;

/**
 * <p>マスタメインテナンスサービス（共給与）</p>
 * <p>特別徴収市町村</p>
 */
public interface JKykctAppService {

	/**
	 * 特別徴収市町村コードを取得する
	 * @param primaryKey 主キー
	 * @return JKykct
	 * @throws IllegalArgumentException
	 */
	public JKykct findUniqueJKykctByPrimaryKey(JKykctPK primaryKey) throws IllegalArgumentException;

	/**
	 * 特別徴収市町村リストを取得する
	 * @param key 主キー（引数はnullにしておく）
	 * @return List 特別徴収市町村リスト
	 * @throws IllegalArgumentException
	 */
	public List<JKykct> findJKykctList(JKykctPK key) throws IllegalArgumentException;

}
