package com.belnonex.campus.system.kyuyo.gtji.kmhu.app;

import com.belnonex.campus.domain.JHndkj;
import com.belnonex.campus.domain.JHndkjPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuKsptncdRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuResponse;

import java.util.List;

/**
 * Service 給与:インタフェース定義
 *
 */
public interface GtjiKmhuAppService {
	/**
	 * 教員の控除情報一覧取得<br>
	 * 教員の控除情報一覧取得処理を行う。<br>
	 * 
	 * @param param 検索パラメータ
	 * @return 教員の控除情報情報
	 */
	public List<GtjiKmhuResponse> findGtjiKmhuList(GtjiKmhuRequest param);

	/**
	 * 人的控除情報一覧更新<br>
	 * 教員の控除情報一覧更新処理を行う。<br>
	 * 
	 * @param insParam 登録対象の人的控除情報
	 * @param updParam 更新対象の人的控除情報
	 * @param delParam 削除対象の人的控除情報
	 */
	public void updateJHndkj(List<JHndkj> insParam,List<JHndkj> updParam,List<JHndkj> delParam) throws IllegalArgumentException;

	/**
	 * 人的控除情報取得<br>
	 * 教員人的控除情報取得処理を行う。<br>
	 * 
	 * @param jhndkjPK 検索パラメータ
	 * @return JHndkj 人的控除情報
	 */
	public JHndkj findJHndkjInfo(JHndkjPK jhndkjPK) throws IllegalArgumentException;

	/**
	 * 教員適合チェック<br>
	 * 教員人的控除情報有効チェック処理を行う。<br>
	 * 
	 * @param param 検索パラメータ
	 * @return TRUE/FALSE
	 */
	public boolean kyosyTekigoCheck(GtjiKmhuKsptncdRequest param) throws IllegalArgumentException;
	
	/**
	 * 教員存在チェック<br>
	 * 教員存在チェック処理を行う。<br>
	 * 
	 * @param param 検索パラメータ
	 * @return TRUE/FALSE
	 */
	public boolean kyosySonzaiCheck(GtjiKmhuRequest param) throws IllegalArgumentException;

	/**
	 * 入力した教員番号の教員情報取得<br>
	 * 
	 * @param request 検索パラメータ
	 * @return JKysyk 教員情報
	 */
	public JKysyk findJkysykByKysykNo(String request) throws IllegalArgumentException;
}
