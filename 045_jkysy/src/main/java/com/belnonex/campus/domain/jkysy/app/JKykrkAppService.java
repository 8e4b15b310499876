package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.JKykrkPK;
import com.belnonex.campus.domain.jkysy.bean.JKykrkRequest;

import java.util.List;

/**
 * <p>マスタメインテナンスサービス（共給与）</p>
 * <p>口座組合せTBL</p>
 */
public interface JKykrkAppService {

	/**
	 * 口座組合せTBLを取得する
	 * @param jkykrk リクエストオブジェクト
	 * @return JKykrk 口座組合せエンティティ
	 * @throws IllegalArgumentException
	 */
	public JKykrk findJKykrk(JKykrkRequest jkykrk) throws IllegalArgumentException;

	/**
	 * 口座組合せTBLを取得する
	 * @param jkykrk リクエストオブジェクト
	 * @return List<JKykrk> 口座組合せエンティティ
	 * @throws IllegalArgumentException
	 */
	public List<JKykrk> findJKykrkList(JKykrkRequest jkykrk) throws IllegalArgumentException;

	/**
	 * 口座組合せTBLを取得する
	 * @param key 主キー
	 * @return JKykrk 口座組合せエンティティ
	 * @throws IllegalArgumentException
	 */
	public JKykrk findByPrimaryKey (JKykrkPK key) throws IllegalArgumentException ;
}
