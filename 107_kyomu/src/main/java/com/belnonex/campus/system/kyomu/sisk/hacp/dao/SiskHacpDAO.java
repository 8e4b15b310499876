package com.belnonex.campus.system.kyomu.sisk.hacp.dao;

import com.belnonex.campus.system.kyomu.sisk.hacp.bean.SiskHacpRequest;
import com.belnonex.campus.system.kyomu.sisk.hacp.bean.SiskHacpResponse;

import java.util.List;

/**
 * 【校務D】進級卒業合否結果リスト出力機能のDAOです。<br><br>
 * 
 */
public interface SiskHacpDAO {
	
	/**
	 * 進級卒業合否結果リストのレコード数を取得します。<br><br>
	 * 
	 * @param request 抽出条件
	 * @return 進級卒業合否結果リストのレコード数
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	public Integer countSiskHacpList(SiskHacpRequest request) throws IllegalArgumentException;
	
	
	/**
	 * 所属学生のレコード数を取得します。<br><br>
	 * 
	 * @param request 抽出条件
	 * @return 所属学生のレコード数
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	public Integer countGakseList(SiskHacpRequest request) throws IllegalArgumentException;
	
	
	/**
	 * 進級卒業合否結果リストを取得します。<br><br>
	 * 
	 * @param request 抽出条件
	 * @return 進級卒業合否結果リスト
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	public List<SiskHacpResponse> findSiskHacpList(SiskHacpRequest request) throws IllegalArgumentException;
}
