package com.belnonex.campus.system.suprt.sptk.aplu.dao;

import com.belnonex.campus.domain.TSnkmkPK;

/**
 * 申請定義の回答DAOインタフェース
 */
public interface SptkApluAnswerDAO {

	/**
	 * 学生の回答(削除した申請項目の回答も残る)が持つ最大の項目SEQNOを取得する
	 * @param sinseCd 申請コード
	 * @return 最大の項目SEQNO(回答が無い場合はnull)
	 */
	Integer findMaxKmkseqno(String sinseCd);

	/**
	 * 学生の回答(削除した選択肢の番号も残る)が持つ最大の選択肢SEQNOを取得する
	 * @param kmkPK 申請項目のキー
	 * @return 最大の選択肢SEQNO(番号の回答が無い場合はnull)
	 */
	Integer findMaxSelseqno(TSnkmkPK kmkPK);

}
