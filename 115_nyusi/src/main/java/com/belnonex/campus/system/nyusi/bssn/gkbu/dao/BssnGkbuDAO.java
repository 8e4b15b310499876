package com.belnonex.campus.system.nyusi.bssn.gkbu.dao;

import com.belnonex.campus.domain.NBosyu;
import com.belnonex.campus.domain.bosyu.bean.FindBosyuListRequest;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuChofukuInfoResponse;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuMatchedRequest;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuMatchedResponse;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuResponse;

import java.util.List;

/**
 * 募集情報修正用のDAOインタフェースクラスです。
 */
public interface BssnGkbuDAO {

	/**
	 * 基本情報一覧情報を取得します。
	 * 
	 * @param bean リクエストオブジェクト
	 * @return レスポンスオブジェクト
	 * @throws IllegalArgumentException 引数のクラスまたはプロパティ・チェックされたプロパティに異常がある場合。
	 */
	List<BssnGkbuResponse> findGkbjyList(FindBosyuListRequest bean) throws IllegalArgumentException;
	
	/**
	 * 重複一覧情報を取得します。
	 *
	 * @param bean Reqestクラス
	 * @return List<BssnGkbuChofukuInfoResponse>　　重複一覧情報
	 * @throws IllegalArgumentException	引数のクラスまたはプロパティ・チェックされたプロパティに異常がある場合。
	 */
	List<BssnGkbuChofukuInfoResponse> findGkbjyChofukuList(NBosyu bean) throws IllegalArgumentException;

	/**
	 * 一括抽出の募集情報（同人）レスポンス一覧を取得する。
	 * 
	 * @param bean リクエストクラス
	 * @return List<BssnGkbuMatchedResponse> 
	 * @throws IllegalArgumentException 引数異常例外
	 */
	List<BssnGkbuMatchedResponse> findBosyuDoujinList(BssnGkbuMatchedRequest bean) throws IllegalArgumentException;
}
