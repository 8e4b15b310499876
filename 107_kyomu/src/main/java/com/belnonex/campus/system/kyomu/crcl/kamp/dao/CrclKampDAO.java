package com.belnonex.campus.system.kyomu.crcl.kamp.dao;

import com.belnonex.campus.domain.crclm.dao.KamokDAO;
import com.belnonex.campus.system.kyomu.common.bean.PrintKamokListRequest;

/**
 * 受講管理科目データ取得インターフェース。
 *
 */
public interface CrclKampDAO extends KamokDAO {

	/**
	 * 受講管理用科目データを件数を抽出します。
	 *
	 * @param printCrclKampListRequest 科目一覧出力Xml
	 * @return 科目データレコード件数
	 * @throws IllegalArgumentException IF printCrclKampListRequestがnullのとき
	 */
	Integer countCrclKampList(PrintKamokListRequest printCrclKampListRequest)
			throws IllegalArgumentException ;

}
