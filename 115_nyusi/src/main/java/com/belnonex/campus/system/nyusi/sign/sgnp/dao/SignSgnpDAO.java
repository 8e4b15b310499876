package com.belnonex.campus.system.nyusi.sign.sgnp.dao;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.system.nyusi.sign.sgnp.bean.SignSgnpRequest;
import com.belnonex.campus.system.nyusi.sign.sgnp.bean.SignSgnpResponse;

import java.util.List;

/**
 * シグナルDAO。
 */
public interface SignSgnpDAO {

	/**
	 * APT用繊維情報を取得する。<br/>
	 * 取得条件は志願者番号である。
	 * @param req シグナルリクエスト
	 * @return APT用繊維情報リスト
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	List<SignSgnpResponse> findSignSgnpList(SignSgnpRequest req) throws IllegalArgumentException;;

	/**
	 * APT用繊維情報リストをカウントする。<br/>
	 * 取得条件は志願者番号である。
	 * @param req シグナルリクエスト
	 * @return APT用繊維情報リストの件数
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	Integer countSignSgnpList(SignSgnpRequest req) throws IllegalArgumentException;

	/**
	 * APT用出願データを取得する。<br/>
	 * 取得条件は志願者番号である。
	 * @param req シグナルリクエスト
	 * @return APT用出願データリスト
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	List<NSgnjy> findSignSgnpHosokList(SignSgnpRequest req) throws IllegalArgumentException;
}
