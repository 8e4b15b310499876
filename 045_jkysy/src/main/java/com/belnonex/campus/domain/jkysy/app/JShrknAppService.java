package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JShrkn;
import com.belnonex.campus.domain.JShrknPK;

import java.util.List;

/**
 * <p>公払保留TBLサービス</p>
 */
public interface JShrknAppService {

	/**
	 * 公払保留TBLを取得
	 * @param primaryKey JShrknPK
	 * @return JShrkn
	 * @throws IllegalArgumentException
	 */
	public JShrkn findUniqueJShrknByPrimaryKey(JShrknPK primaryKey) throws IllegalArgumentException;

	/**
	 * 取得しリクエストされたリフレッシュリスト、デリートリストを使用してテーブルを操作する
	 * @param refleshList 公払保留リスト
	 * @param deleteList 削除リスト
	 * @throws IllegalArgumentException
	 */
	public void updateJShrkn(List<JShrkn> refleshList,List<JShrkn> deleteList) throws IllegalArgumentException;
}
