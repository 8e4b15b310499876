package com.belnonex.campus.system.nyusi.dncn.ssdd.dao;

import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.system.nyusi.dncn.ssdd.bean.DncnSsddRequest;
import com.belnonex.campus.system.nyusi.dncn.ssdd.bean.DncnSsddSgnjyCountResponse;
import com.belnonex.campus.system.nyusi.dncn.ssdd.bean.DncnSsddSgnjyResponse;

import java.util.List;

/**
 * 成績請求データ作成用DAOです。
 *
 */
public interface DncnSsddDAO {

	/**
	 * 成績請求データ作成用取得データ（受験番号、在籍情報）をを取得します。
	 *
	 * @param request 引数
	 * @return 成績請求データ作成用取得データ（受験番号、在籍情報）
	 */
	public List<NCesst> findDncnSsddCesstRelationsList(DncnSsddRequest request) throws IllegalArgumentException;

	/**
	 * 試験科目単位で登録されている対象学生のカウントと小さいほうと大きいほうの受験番号を取得します。
	 *
	 * @param nykeiPK 入試系PK
	 * @return 試験科目単位で登録されている対象学生のカウントと小さいほうと大きいほうの受験番号
	 */
	public DncnSsddSgnjyCountResponse findDncnSsddSgnjyCountAndJyukennoFromTo(NNykeiPK nykeiPK) throws IllegalArgumentException;

	/**
	 * 試験科目単位で登録されている対象学生の必要情報を全て取得します。
	 *
	 * @param nykeiPK 入試系PK
	 * @return 試験科目単位で登録されている対象学生の必要情報を全て
	 */
	public List<DncnSsddSgnjyResponse> findDncnSsddSgnjy(NNykeiPK nykeiPK) throws IllegalArgumentException;

	/**
	 * 成績請求データ作成用試合リストを検索します。
	 * <br>
	 *
	 * @param nyusinen 入試年度
	 * @param nyusedcd 入試区分コード
	 * @return 取得したデータを返します
	 * @throws IllegalArgumentException　引数の異常
	 */
	public List<Setti> findSettiList(Integer nyusinen, String nyusedcd) throws IllegalArgumentException;

}
