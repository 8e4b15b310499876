package com.belnonex.campus.system.kyotu.cmst.mnuu.dao;

/**
 * メニュー保守DAOインタフェース
 */
public interface CmstMnuuDAO {

	/**
	 * 機能実行ログが持つ最大のメニューIDを取得する(削除したメニューのログも残るため)
	 * @return 最大のメニューID(ログが無い場合はnull)
	 */
	Integer findMaxKnlogMenuId();

}
