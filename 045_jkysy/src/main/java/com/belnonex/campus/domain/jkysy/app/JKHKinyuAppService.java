package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.entity.HKinyuKey;

import java.util.List;

/**
 * 金融機関選択ＭＳＴデータアプリケーションサービス。
 *
 */
public interface JKHKinyuAppService {
	/**
	 * 金融機関選択ＭＳＴリストを取得します。
	 *
	 * @param key 金融機関選択ＭＳＴの主キー
	 * @return 金融機関選択ＭＳＴリスト
	 */
	public List<HKinyu> findHKinyuList(HKinyuKey key) throws IllegalArgumentException;

	/**
	 * 主キーを条件に金融機関選択ＭＳＴを取得します。
	 *
	 * @param key 金融機関選択ＭＳＴの主キー
	 * @return 金融機関選択ＭＳＴ
	 */
	public HKinyu findUniqueHKinyuByPrimaryKey(HKinyuKey key) throws IllegalArgumentException;
}
