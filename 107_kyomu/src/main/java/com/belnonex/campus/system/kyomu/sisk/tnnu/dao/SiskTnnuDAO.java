package com.belnonex.campus.system.kyomu.sisk.tnnu.dao;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.system.kyomu.sisk.tnnu.bean.SiskTnnuFindGakseListRequest;
import com.belnonex.campus.system.kyomu.sisk.tnnu.bean.SiskTnnuResponse;

import java.util.List;

/**
 * Certified subjects are removed for a whole student at once, because deleteNinteiKamoku takes
 * only the student-register ID. They are created one Risyu at a time, so replacing them takes one
 * delete followed by one create per item.
 */
public interface SiskTnnuDAO {


	/**
	 * 指定された条件をもとに学生を取得する
	 * 
	 * @param request 学生簿一覧取得リクエスト
	 * @return 学生簿リスト
	 * @throws IllegalArgumentException
	 */
	public List<GakseResponse> findPartialGakseList(
			SiskTnnuFindGakseListRequest request)
			throws IllegalArgumentException;

	
	/**
	 * 指定された学生簿の認定科目一覧を取得する。
	 * 
	 * @param gakseId 学生簿ID
	 * @return 認定科目リスト
	 * @throws IllegalArgumentException
	 */
	public List<SiskTnnuResponse> findNinteiKamokuList(Integer gakseId) 
				throws IllegalArgumentException;
	
	/**
	 * 認定科目の登録を行う。
	 * 
	 * @param risyu 履修情報
	 * @throws IllegalArgumentException
	 */
	public void createNinteiKamoku(Risyu risyu) throws IllegalArgumentException;
	
	/**
	 * 認定科目情報を削除する
	 * 
	 * @param gakseId 学生簿ID
	 * @throws IllegalArgumentException
	 */
	public void deleteNinteiKamoku(Integer gakseId) throws IllegalArgumentException;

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
