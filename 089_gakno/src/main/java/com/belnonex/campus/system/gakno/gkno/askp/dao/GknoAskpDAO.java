package com.belnonex.campus.system.gakno.gkno.askp.dao;

import com.belnonex.campus.domain.hojin.common.bean.HYwkgnRequest;
import com.belnonex.campus.system.gakno.gkno.askp.bean.GknoAskpRequest;
import com.belnonex.campus.system.gakno.gkno.askp.bean.GknoAskpResponse;

import java.util.List;

/**
 * 
 * 連絡入力：子供へのアンケート画面に対しDBへアクセス処理するDAOクラス
 */
public interface GknoAskpDAO {

	/**
	 * 
	 * 連絡入力：子供へのアンケート画面。期間、カテゴリ、学校、学年、組　子供区分　子供氏名（生徒氏）を取得する。
	 * 
	 * @param request
	 * @return List<GknoAskpResponse>
	 * @throws IllegalArgumentException
	 */
	public List<GknoAskpResponse> findGknoAskpList(GknoAskpRequest request) throws IllegalArgumentException;
	
	/**
	 * 
	 * 連絡入力：子供へのアンケート画面。学校の児童生徒教職員所属情報を検索する。
	 * 
	 * @param data
	 * @return List<String>
	 * @throws IllegalArgumentException
	 */
	public List<String> findJyusyucdList(HYwkgnRequest data) throws IllegalArgumentException;
	
	/**
	 * 
	 * 連絡入力：子供へのアンケート画面の件数を取得する。
	 * 
	 * @param request
	 * @return Integer
	 * @throws IllegalArgumentException
	 */
	public Integer countGknoAskpList(GknoAskpRequest request) throws IllegalArgumentException;
	
}
