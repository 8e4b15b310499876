package com.belnonex.campus.system.kyomu.risy.common.dao;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.framework.data.PropertyValueException;

import java.util.List;

/**
 * WRIS001Sl 履修再チェックDAO定義<br>
 *
 */
public interface RisyRecheckDAO {

	/**
	 * ユニーク情報取得
	 * @param gakseno 学生識別コード<br>
	 * @return 学生<br>
	 */
	public Gakse findUniqueGakse(Integer gakseno);

	/**
     * 履修データ＆履修状態の物理削除<br>
     * @param nendo 年度<br>
     * @param syanairenno 社内連番<br>
     * @param sksyacd 社員コード<br>
	 * @throws IllegalArgumentException
     */
	public void deleteRisyuAndRsuer(
			Integer nendo, String syanairenno, Integer sksyacd)
			throws IllegalArgumentException;
	
	
	/**
	 * 履修データ登録・履修状態登録<br>
	 * @param risyuList 履修情報リスト<br>
	 * @throws IllegalArgumentException
	 * @throws PropertyValueException
	 */
	public void createRisyuAndRsuer(List<Risyu> risyuList)
			throws IllegalArgumentException, PropertyValueException;

}
