package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.jkysy.bean.JNmsaiRequest;

import java.util.List;

/**
 * <p>年調明細細別情報マスタ(登録)サービス</p>
 */
public interface JNmsaiAppService {

	/**
	 * 年調明細細別情報マスタ(登録)リストを取得
	 * @param key JNmsaiPK
	 * @return List<JNmsai> 年調明細細別情報マスタ(登録)
	 * @throws IllegalArgumentException
	 */
	public List<JNmsai> findJNmsaiListByPrimaryKey(JNmsaiPK key) throws IllegalArgumentException;

	/**
	 * 年調明細細別情報マスタ(登録)リストを取得
	 * @param smreq JNmsaiRequest
	 * @return List<JNmsai> 年調明細細別情報マスタ(登録)
	 * @throws IllegalArgumentException
	 */
	public List<JNmsai> findJNmsaiList(JNmsaiRequest smreq) throws IllegalArgumentException;
}
