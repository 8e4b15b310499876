package com.belnonex.campus.system.kyomu.rskk.rsku.app;

import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.rskrt.bean.WJkshtRequest;
import com.belnonex.campus.domain.rskrt.bean.WRskjkRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuAuthKyoinRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuAuthKyoinResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuGakseRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuGakseResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKamokRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKamokResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKyosyokuGakseRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKyosyokuKamokRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuRskrtRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuRskrtResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUpdateRequest;

import java.util.List;

/**
 * アプリケーションサービスクラス（担任登録）
 */
public interface RskkRskuAppService {
	/**
	 * 成績情報(担任情報)登録処理<br>
	 * 
	 * @param request 成績情報(担任情報)更新リクエスト<br>
	 * @throws IllegalArgumentException
	 */
	public void createRskrtInfo(RskkRskuUpdateRequest request)
			throws IllegalArgumentException;

	/**
	 * 成績情報(担任情報)更新処理<br>
	 * 
	 * @param updateRequest 成績情報(担任情報)更新リクエスト<br>
	 * @throws IllegalArgumentException
	 */
	public void updateRskrtInfo(RskkRskuUpdateRequest updateRequest)
			throws IllegalArgumentException;

	/**
	 * 成績情報(担任情報)削除処理<br>
	 * 
	 * @param crclumcd カリキュラムコード<br>
	 * @throws IllegalArgumentException
	 */
	public void deleteRskrtInfo(String crclumcd) throws IllegalArgumentException;

	/**
	 * ワーク成績情報リスト取得<br>
	 * (概要)<br>
	 * ワーク成績情報テーブルより対象データを取得します。<br>
	 * 
	 * @param request 成績情報(担任登録)リクエスト<br>
	 * @return Beanのリスト<br>
	 * @throws IllegalArgumentException
	 */
	public List<RskkRskuRskrtResponse> findRskrtList(RskkRskuRskrtRequest request)
			throws IllegalArgumentException;

	/**
	 * 学生情報リスト取得<br>
	 * (概要)<br>
	 * 大学ごとの学生情報リストを取得します。<br>
	 * 
	 * @param request 成績情報(担任登録)リクエスト<br>
	 * @return Beanのリスト<br>
	 * @throws IllegalArgumentException
	 */
	public List<RskkRskuGakseResponse> findGakseList(
			RskkRskuGakseRequest request) throws IllegalArgumentException;

	/**
	 * 科目リスト取得<br>
	 * (概要)<br>
	 * 大学ごとの科目リストを取得します。<br>
	 * 
	 * @param request 成績情報(担任登録)リクエスト<br>
	 * @return Beanのリスト : 科目のリスト<br>
	 * @throws IllegalArgumentException
	 */
	public List<RskkRskuKamokResponse> findKamokList(
			RskkRskuKamokRequest request) throws IllegalArgumentException;

	/**
	 * 認可教員リスト取得<br>
	 * (概要)<br>
	 * 大学ごとの認可教員リストを取得します。<br>
	 * 
	 * @param request 成績情報(担任登録)リクエスト<br>
	 * @return Beanのリスト<br>
	 * @throws IllegalArgumentException
	 */
	public List<RskkRskuAuthKyoinResponse> findAuthKyoinList(
			RskkRskuAuthKyoinRequest request) throws IllegalArgumentException;

	/**
	 * ワーク成績情報取得<br>
	 * 
	 * @param crclumcd カリキュラムコード<br>
	 * @return ワーク成績情報<br>
	 * @throws IllegalArgumentException
	 */
	public WRskrt findWRskrtByPrimaryKey(String crclumcd)
			throws IllegalArgumentException;

	/**
	 * ワーク成績情報存在チェック<br>
	 * 
	 * @param crclumcd カリキュラムコード<br>
	 * @return 存在する場合:true<br>
	 * @throws IllegalArgumentException
	 */
	public boolean existsWRskrt(String crclumcd)
			throws IllegalArgumentException;

	/**
	 * 学生情報リスト取得<br>
	 * (概要)<br>
	 * 教員の担当学生情報リストを取得します。<br>
	 * 
	 * @param request 成績情報(担任登録)リクエスト<br>
	 * @return Beanのリスト : 学生情報のリスト<br>
	 * @throws IllegalArgumentException
	 */
	public List<RskkRskuGakseResponse> findKyosyokuGakseList(
			RskkRskuKyosyokuGakseRequest request)
			throws IllegalArgumentException;

	/**
	 * 授業リスト取得<br>
	 * (概要)<br>
	 * 教員の担当授業リストを取得します。<br>
	 * 
	 * @param request 成績情報(担任登録)リクエスト<br>
	 * @return Beanのリスト<br>
	 * @throws IllegalArgumentException
	 */
	public List<RskkRskuKamokResponse> findKyosyokuKamokList(
			RskkRskuKyosyokuKamokRequest request)
			throws IllegalArgumentException;

	/**
	 * 対象情報存在チェック(ワーク成績情報)<br>
	 * (概要)<br>
	 * ワーク成績情報登録依頼情報に、引数に渡された情報が存在するかチェック<br>
	 * 
	 * @param request ワーク成績情報登録依頼リクエスト<br>
	 * @return boolean 取得データが存在する場合:true<br>
	 *         取得データが存在しない場合:false<br>
	 * @throws IllegalArgumentException
	 */
	public boolean existsWRskjk(WRskjkRequest request)
			throws IllegalArgumentException;

	/**
	 * 対象情報の設定連番（最大値）を取得(ワーク成績情報)<br>
	 * 
	 * @param crclumcd カリキュラムコード<br>
	 * @return 設定連番の最大値<br>
	 * @throws IllegalArgumentException
	 */
	public Integer findMaxSetseqno(String crclumcd)
			throws IllegalArgumentException;

	/**
	 * 班情報存在チェック<br>
	 * 
	 * @param hanjyPK 班情報の主キー<br>
	 * @return boolean<br>
	 * @throws IllegalArgumentException
	 */
	public boolean existsHanjy(HanjyPK hanjyPK)
			throws IllegalArgumentException;

	/**
	 * 対象情報存在チェック<br>
	 * 
	 * @param request リクエスト<br>
	 * @return boolean<br>
	 * @throws IllegalArgumentException
	 */
	public boolean existsWJksht(WJkshtRequest request)
			throws IllegalArgumentException;

}
