package com.belnonex.campus.system.gakse.gkse.gsyb.dao;

import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybRequest;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybResponse;

import java.util.List;

/**
 * 留学生件数取得の為のデータアクセスオブジェクトクラス
 */
public interface GkseGsybGaikokDAO {
	/**
	 * 国コードの件数を取得するdao 担当者設定用パターンが設定されていた場合に使用する。
	 * 
	 * @param 　請求情報
	 * @return 件数
	 * @throws IllegalArgumentException
	 */		
	public Integer countKokuskcdList(GkseGsybRequest reqBean) throws IllegalArgumentException;
	
	



	/**
	 * 国コードを取得するdao 担当者設定用パターンが設定されていた場合に使用する。
	 * 
	 * @param 　請求情報
	 * @return 国コードリスト
	 * @throws IllegalArgumentException
	 */		
	public List<String> findKokuskcdList(GkseGsybRequest reqBean) throws IllegalArgumentException;
	
	
	
	
	/**
	 * 件数を取得するdao
	 * GkseGsybRequestの内容をもとに条件を組み立て留学生を取得
	 * 
	 * @param 　請求情報
	 * @return 応答情報
	 * @throws IllegalArgumentException
	 */		
	 public GkseGsybResponse countGaikok(GkseGsybRequest reqBean) throws IllegalArgumentException ;
}
