package com.belnonex.campus.system.gakse.gkse.gsyb.dao;

import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybRequest;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybResponse;

/**
 * 年齢件数取得の為のデータアクセスオブジェクトクラス
 */
public interface GkseGsybNenreiDAO {
	/**
	 * 件数を取得するdao
	 * GkseGsybRequestの内容をもとに条件を組み立て学籍より年齢を取得
	 * 
	 * @param 　請求情報
	 * @return 応答情報
	 * @throws IllegalArgumentException
	 */			
	 public GkseGsybResponse countNenrei(GkseGsybRequest reqBean) throws IllegalArgumentException ;
}
