package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.domain.jkysy.bean.JKykinRequest;

import java.util.List;

/**
 * <p>マスタメインテナンスサービス（共給与）</p>
 * <p>控除限度情報TBL(JKYKIN) </p>
 */
public interface JKykinAppService {

	/**
	 * 控除限度情報TBLを取得
	 * @param primaryKey 主キー
	 * @return JKykin
	 * @throws IllegalArgumentException
	 */
	public JKykin findUniqueJKykinByPrimaryKey(JKykinPK primaryKey) throws IllegalArgumentException;

	/**
	 * 控除限度情報TBLを取得
	 * @param key 主キー
	 * @return List 控除限度情報TBL
	 * @throws IllegalArgumentException
	 */
	public List<JKykin> findJKykinList(JKykinPK key) throws IllegalArgumentException;

	/**
	 * 控除限度情報TBLを取得
	 * @param keyk 主キー
	 * @param cyoTno 帳票種類コード
	 * @return List 控除限度情報TBL
	 * @throws IllegalArgumentException
	 */
	public List<JKykin> findJKykinList(JKykinPK keyk, String cyoTno[]) throws IllegalArgumentException;

	/**
	 * 控除限度情報TBLを取得
	 * @param keyk 主キー
	 * @param mkyo 明細主キー
	 * @return List 控除限度情報TBL
	 * @throws IllegalArgumentException
	 */
	public List<JKykin> findJKykinList(JKykinPK keyk, JMeiskPK mkyo[]) throws IllegalArgumentException;

	/**
	 * 控除限度情報TBLを取得
	 * @param sykData リクエストオブジェクト
	 * @return List<JKykin> 控除限度情報エンティティ
	 * @throws IllegalArgumentException
	 */
	public List<JKykin> findJKykinList(JKykinRequest sykData) throws IllegalArgumentException;

	/**
	 * 挿入/更新/有効期限満了リストを元にDBを更新する
	 * @param insertList 挿入リスト
	 * @param updateList 更新リスト
	 * @param deleteList 有効期限満了リスト
	 * @throws IllegalArgumentException
	 */
	public void updateJKykin(List<JKykin> insertList
			, List<JKykin> updateList, List<JKykin> deleteList)
			throws IllegalArgumentException;
}
