package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JShrai;
import com.belnonex.campus.domain.JShraiPK;

import java.util.List;

/**
 * <p>明細項目名称別使用点数TBLサービス</p>
 */
public interface JShraiAppService {

	/**
	 * 明細項目名称別使用点数TBLリストを取得
	 * @param key JShraiPK
	 * @return List<JShrai>
	 * @throws IllegalArgumentException
	 */
	public List<JShrai> findJShraiList(JShraiPK key) throws IllegalArgumentException;

	/**
	 * 明細項目名称別使用点数TBLを取得
	 * @param primaryKey JShraiPK
	 * @return JShrai
	 * @throws IllegalArgumentException
	 */
	public JShrai findUniqueJShraiByPrimaryKey(JShraiPK primaryKey) throws IllegalArgumentException;

	/**
	 * 明細項目名称別使用点数TBLを作成
	 * @param jShrai
	 * @throws IllegalArgumentException
	 */
	public void createJShrai(JShrai jShrai) throws IllegalArgumentException;

	/**
	 * 明細項目名称別使用点数TBLを削除
	 * @param jShrai
	 * @throws IllegalArgumentException
	 */
	public void deleteJShrai(JShrai jShrai) throws IllegalArgumentException;

	/**
	 * 明細項目名称別使用点数TBLを更新
	 * @param jShrai
	 * @throws IllegalArgumentException
	 */
	public void updateJShrai(JShrai jShrai) throws IllegalArgumentException;
}
