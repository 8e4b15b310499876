package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKyhkr;

import java.util.List;

/**
 * 再契約予定により期末・勤勉計算テーブルを持たない契約を取得する
 * アプリケーションサービス。
 *
 */
public interface JKyhkrAppService {
	/**
	 * 期末勤勉計算テーブルリストを取得します。
	 *
	 * @return 期末勤勉計算リスト
	 * @throws IllegalArgumentException
	 */
	public List<JKyhkr> findJKyhkrList() throws IllegalArgumentException;
}
