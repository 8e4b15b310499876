package com.belnonex.campus.system.kyomu.jygy.kogu.dao;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguGakseResponse;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguRequest;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguResponse;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.KoguCrkamResponse;

import java.util.List;

/**
 * Data Access Object for 授業・講義 WEB画面群（共通部分）
 * 
 */
public interface JygyKoguDAO {

	/**
	 * 講義情報を取得します。
	 * 
	 * @param id 講義情報PK
	 * @return 講義情報
	 * @throws IllegalArgumentException
	 */
	public Kougi findKougiWithJikan(KougiPK id)
			throws IllegalArgumentException;

	/**
	 * 「新規作成」を選択時は、科目マスターから、
	 * 該当年度・科目CDで講義マスタへ登録するのに必要な情報を取得してレスポンスに設定します。
	 * 
	 * @param nendo
	 *            年度
	 * @param kamkkcd
	 *            科目CD
	 * @return 講義マスタ登録情報のリスト
	 * @throws IllegalArgumentException
	 */
	public List<KoguCrkamResponse> findCrkamList(String nendo, String kamkkcd) throws IllegalArgumentException;

	/**
	 * 引数RequestBeanの時間割リストから講義CDのリストを取得して、そのリストを戻り値に設定します。
	 * 
	 * @param request リクエスト
	 * @return 講義CDリスト
	 * @throws IllegalArgumentException
	 */
	public List<String> findKougicdList(FindJikanListRequest request) throws IllegalArgumentException;

	/**
	 * 講義マスタ〜科目マスタ結合、講義マスタ〜時間割モジュール結合にて
	 * ヘッダリクエストとの一致検索を行い、戻り値となるレスポンスクラスをリスト化して返す。
	 * 
	 * @param request リクエスト
	 * @return レスポンスクラスのリスト
	 * @throws IllegalArgumentException
	 */
	public List<JygyKoguResponse> findKougiList(JygyKoguRequest request) throws IllegalArgumentException;

	/**
	 * Finds one Crkmr by its CrkmrPK key; like every method of this interface, it declares
	 * IllegalArgumentException.
	 */
	public Crkmr findUniqueCrkmrByPrimaryKey(CrkmrPK id) throws IllegalArgumentException;

	/**
	 * Returns a boxed Integer. Assigning it to an int throws NullPointerException if an
	 * implementation ever returns null.
	 */
	public Integer countRisyuGakseInKoukm(Koukm condition) throws IllegalArgumentException;
	/**
	 * Takes the same Koukm condition as the count above, and unboxing its result carries the same
	 * null risk.
	 */
	public Integer countTyusnGakseInKoukm(Koukm condition) throws IllegalArgumentException;

	/**
	 * 講義CDから対象の開講コースの学生を取得する
	 * 開講モーダルのコンボボックスに設定するため、外の変数は学年＞専攻コースCD＞学生CDの順にソートします。
	 * @param id 講義PK
	 * @return 対象学生リスト
	 */
	public List<JygyKoguGakseResponse> findTargetGakseByCrclm(KougiPK id) throws IllegalArgumentException;

	/**
	 * 履修登録検索条件から対象の学生を取得する。
	 * 講義情報の「履修登録する」のチェックボックスにチェック有の学生を取得します。
	 * 割当できる成績学生（取得したリストの「finded」の項目が「true」の学生）のみ
	 * 遂次登録する講義に講義マスタ単位設定で指定された値に適用させて登録するので、
	 * 指定した最大回数を超える回数の学生処理を保留し、レスポンス返却後ユーザにエラーメッセージにより通知します。
	 * @param condition 検索条件
	 * @return 対象学生リスト
	 */
	public List<JygyKoguGakseResponse> findTargetGakseByRstjk(FindGakseListRequest condition) throws IllegalArgumentException;

	/**
	 * 科目情報（科目CD、科目名、単位設定、授業形式、授業形態、授業細区分、廃止）を取得します。
	 * 主に時間割情報画面からの呼出した際の履修・成績エントリ画面用です。
	 * @param nendo  実施年度
	 * @param kamkkcd 科目CD
	 * @return キーに対応する科目情報
	 */
	public KamokResponse findKamokInfo(String nendo, String kamkkcd) throws IllegalArgumentException;
}
