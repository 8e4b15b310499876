package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;

import java.util.List;

/**
 * リレーション データアプリケーションサービス。
 *
 */
public interface JKmsaiAppService {
	/**
	 * 履歴情報(JKmsai )リストにを取得します。
	 *
	 * @param pk 主キー
	 * @return 履歴情報リスト
	 * @throws IllegalArgumentException
	 */
	public List<JKmsai> findJKmsaiListByPrimaryKey(JKmsaiPK pk) throws IllegalArgumentException;

}
