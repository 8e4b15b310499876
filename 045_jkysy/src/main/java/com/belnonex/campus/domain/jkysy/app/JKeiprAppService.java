package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKeiprPK;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 計画データアプリケーションサービス。
 *
 */
public interface JKeiprAppService extends Serializable {
	/**
	 * 計画リストを取得します。
	 *
	 * @param filterYmd 画面年月日
	 * @param pkey 計画の主キー
	 * @return 計画リスト
	 */
	public List<JKeipr> findJKeiprList(Date filterYmd, JKeiprPK pkey) throws IllegalArgumentException;
}
