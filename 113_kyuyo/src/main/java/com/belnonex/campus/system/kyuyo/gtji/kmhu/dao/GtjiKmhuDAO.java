package com.belnonex.campus.system.kyuyo.gtji.kmhu.dao;

import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuKsptncdRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuResponse;

import java.util.List;

/**
 * 給与：DAO
 */
public interface GtjiKmhuDAO {
	/**
	 * 教員の控除情報一覧取得<br>
	 * 教員の控除情報一覧取得処理を行う。<br>
	 * 
	 * @param param 検索パラメータ
	 * @return 教員の控除情報情報
	 */
	public List<GtjiKmhuResponse> findGtjiKmhuList(GtjiKmhuRequest param) throws IllegalArgumentException;

	/**
	 * 教員適合チェック<br>
	 * 人的控除情報有効チェック処理を行う。<br>
	 * 
	 * @param param 検索パラメータ
	 * @return TRUE/FALSE
	 */
	public boolean kyosyTekigoCheck(GtjiKmhuKsptncdRequest param) throws IllegalArgumentException;

	/**
	 * 入力した教員番号の教員情報取得<br>
	 * 
	 * @param param 検索パラメータ
	 * @return JKysyk 教員情報
	 */
	public JKysyk findJkysykByKysykNo(String param) throws IllegalArgumentException;

	/**
	 * 教員存在チェック<br>
	 * 教員存在チェック処理を行う。<br>
	 * 
	 * @param param 検索パラメータ
	 * @return TRUE/FALSE
	 */
	boolean kyosySonzaiCheck(GtjiKmhuRequest param) throws IllegalArgumentException;
}
