package com.belnonex.campus.system.nyusi.dncn.sytp.dao;

import com.belnonex.campus.system.nyusi.dncn.sytp.bean.DncnSytpExistRequest;

/**
 * サーバサイド側処理でのDAOのインターフェースとして使用されます。
 * 
 * 
 */
public interface DncnSytpDAO {

	/**
	 * 引数に設定されたデータの在籍情報入力1を取得します。
	 * 
	 * @param request 引数に設定されたデータの在籍情報入力1を取得する実装に必要な情報が格納されたクラスです。
	 * @return 在籍情報入力1のデータが存在する場合はtrue、存在しない場合はfalse
	 */
	boolean existCheckNSgnjy(DncnSytpExistRequest request) throws IllegalArgumentException;

}
