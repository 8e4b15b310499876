package com.belnonex.campus.system.nyusi.sikn.tktu.dao;

import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNykamInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNyseiInfoRequest;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNyseiInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuSenkmInfoRequest;

import java.util.List;

/**
 * 入試情報を取得するDAOインターフェースです。<br>
 *
 */
public interface SiknTktuDAO {

	/**
	 * 入シスサーバから選考情報を取得します。<br>
	 * @param aReq 入試情報検索用Requestオブジェクト
	 * @return 選考情報リストあるいは、NULL (対象がない場合)
	 * @throws IllegalArgumentException 不正引数の場合
	 */
	public List<String> findSenkmInfoList(FindSiknTktuSenkmInfoRequest aReq) throws IllegalArgumentException;


	/**
	 * 入シスサーバから入試データを取得します。<br>
	 * @param aReq 入試情報検索用Requestオブジェクト
	 * @return 入試データリストあるいは、NULL (対象がない場合)
	 * @throws IllegalArgumentException 不正引数の場合
	 */
	public List<FindSiknTktuNyseiInfoResponse> findNyseiInfoList(FindSiknTktuNyseiInfoRequest aReq) throws IllegalArgumentException;

	/**
	 * 入シスサーバから入試科目情報を取得します。<br>
	 * @param aReq 入試情報検索用Requestオブジェクト
	 * @return 入試科目情報データリストあるいは、NULL (対象がない場合)
	 * @throws IllegalArgumentException 不正引数の場合
	 */
	public List<FindSiknTktuNykamInfoResponse> findNykamInfoList(FindSiknTktuNyseiInfoRequest aReq) throws IllegalArgumentException;

}
