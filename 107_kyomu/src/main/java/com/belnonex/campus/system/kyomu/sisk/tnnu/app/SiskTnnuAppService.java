package com.belnonex.campus.system.kyomu.sisk.tnnu.app;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.system.kyomu.sisk.tnnu.bean.SiskTnnuFindGakseListRequest;
import com.belnonex.campus.system.kyomu.sisk.tnnu.bean.SiskTnnuResponse;

import java.util.List;

/**
 * Every method here except two is keyed by the student-register ID. The list search takes a
 * request instead, and findCrkmr takes its composite key. updateNinteiKamokuList is documented to
 * delete before it registers. The passed list therefore replaces the student's certified subjects
 * as a whole, and an empty list leaves none.
 */
public interface SiskTnnuAppService {

	/**
	 * 学生簿情報を取得する
	 * 
	 * @param gakseId 学生簿ID
	 * @return 学生簿情報
	 * @throws IllegalArgumentException
	 */
	public Gakse findUniqueGakse(Integer gakseId)
			throws IllegalArgumentException;

	/**
	 * 指定された条件をもとに学生を取得する。
	 * 
	 * @param request 学生簿一覧取得リクエスト
	 * @return 学生簿情報のリスト
	 * @throws IllegalArgumentException
	 */
	public List<GakseResponse> findPartialGakseList(
			SiskTnnuFindGakseListRequest request)
			throws IllegalArgumentException;

	/**
	 * 指定された学生簿の認定科目一覧を取得する。
	 * @param gakseId 学生簿ID
	 * @return 認定科目情報
	 * @throws IllegalArgumentException
	 */
	public List<SiskTnnuResponse> findNinteiKamokuList(Integer gakseId)
			throws IllegalArgumentException;
	
	/**
	 * Crkmrを取得する。
	 * 
	 * @param pk Crkmrのキー
	 * @return Crkmr
	 * @throws IllegalArgumentException
	 */
	public Crkmr findCrkmr(CrkmrPK pk) throws IllegalArgumentException;
	
	/**
	 * 認定科目情報を削除後、認定科目を登録する
	 * 
	 * @param gakseId 学生簿ID
	 * @param kamokuRisyuList 科目リスト
	 * @return 認定科目情報
	 * @throws IllegalArgumentException
	 */
	public List<SiskTnnuResponse> updateNinteiKamokuList(Integer gakseId,
			List<Risyu> kamokuRisyuList) throws IllegalArgumentException;

	/**
	 * 学生簿IDをもとにRisyuの一覧を取得する。
	 * 
	 * @param gakseId 学生簿ID
	 * @return 履修リスト
	 * @throws IllegalArgumentException
	 */
	public List<Risyu> findNinteiRisyuList(Integer gakseId)
			throws IllegalArgumentException;

}
