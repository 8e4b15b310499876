package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.HGkkoz;

import java.util.List;

/**
 * 学校口座情報ＴＢＬデータアプリケーションサービス。
 *
 */
public interface JKHGkkozAppService {

	/**
	 * 学校口座情報ＴＢＬリストを全件取得します。
	 *
	 * @return 学校口座情報ＴＢＬリスト
	 */
	public List<HGkkoz> findAllHGkkozList() throws IllegalArgumentException;

	/**
	 * 学校口座情報ＴＢＬリストを取得します。
	 *
	 * @return 学校口座情報ＴＢＬリスト
	 */
	public List<HGkkoz> findJKHGkkozList() throws IllegalArgumentException;

	/**
	 * 主キーを条件に学校口座情報ＴＢＬを取得します。
	 *
	 * @param hgkkozyno 学校口座情報ＴＢＬの主キー
	 * @return 学校口座情報ＴＢＬ
	 */
	public HGkkoz findUniqueHGkkozByPrimaryKey(String hgkkozyno) throws IllegalArgumentException;
}
