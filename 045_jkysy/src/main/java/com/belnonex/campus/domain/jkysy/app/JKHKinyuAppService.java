package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.HKinyu;
import com.belnonex.campus.domain.HKinyuPK;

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
	public List<HKinyu> findHKinyuList(HKinyuPK key) throws IllegalArgumentException;

	/**
	 * 主キーを条件に金融機関選択ＭＳＴを取得します。
	 *
	 * @param key 金融機関選択ＭＳＴの主キー
	 * @return 金融機関選択ＭＳＴ
	 */
	public HKinyu findUniqueHKinyuByPrimaryKey(HKinyuPK key) throws IllegalArgumentException;
}
