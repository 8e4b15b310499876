package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HKjkozKey;

import java.util.List;

/**
 * 口座情報選択ＭＳＴデータアプリケーションサービス。
 *
 */
public interface JKHKjkozAppService {
	/**
	 * 口座情報選択ＭＳＴリストを取得します。
	 *
	 * @param key 口座情報選択ＭＳＴの主キー
	 * @return 口座情報選択ＭＳＴリスト
	 */
	public List<HKjkoz> findHKjkozList(HKjkozKey key) throws IllegalArgumentException;

	/**
	 * 主キーを条件に口座情報選択ＭＳＴを取得します。
	 *
	 * @param key 口座情報選択ＭＳＴの主キー
	 * @return 口座情報選択ＭＳＴ
	 */
	public HKjkoz findUniqueHKjkozByPrimaryKey(HKjkozKey key) throws IllegalArgumentException;
}
