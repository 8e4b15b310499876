package com.belnonex.campus.domain.gakse.app;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;

import java.util.List;

/**
 *  学生情報アプリケーションインタフェース.
*/
public interface GakseAppService {

	/**
	 * 指定された学籍番号に対応する、学生オブジェクトを返します。<br>
	 * 一致する学籍番号がない場合は null を返します。
	 *
	 * @param gaksekno
	 *            学籍番号
	 * @return 学生オブジェクト
	 * @throws IllegalArgumentException
	 *             引数が null の場合
	 * @see GakseDAO#findUniqueGakseByGaksekno(String)
	 */
	public Gakse findGakse(String gaksekno) throws IllegalArgumentException;

	/**
	 * 指定された学生IDに対応する学生オブジェクトを返します。
	 *
	 * <p>
	 * 以下の情報を取得します。
	 * <ul>
	 * <li>学生情報</li>
	 * <li>学生に対応する個人情報</li>
	 * <li>個人住所情報</li>
	 * </ul>
	 * </p>
	 *
	 * @param gakseId
	 *            学生ID
	 * @returns 当学生IDに一致する学生オブジェクト存在しない場合は null
	 * @throws IllegalArgumentException
	 *             引数が null の場合
	 * @see GakseDAO#findUniqueGakseDetailInfo(Integer)
	 */
	public Gakse findUniqueGakseDetailInfo(Integer gakseId);

	/**
	 * 指定された学生IDに対応する学生オブジェクトを返します。
	 *
	 * <p>
	 * 以下の情報を取得します。
	 * <ul>
	 * <li>学生情報</li>
	 * </ul>
	 * </p>
	 *
	 * @param gakseId
	 *            学生id
	 * @returns 当学生IDに一致する学生オブジェクト存在しない場合は null
	 * @see GakseDAO#findUniqueGakseBaseInfo(Integer)
	 */
	public Gakse findUniqueGakseBaseInfo(Integer gakseId);

	/**
	 * 指定された学籍番号に対応する学生オブジェクトを返します。
	 *
	 * <p>
	 * 以下の情報を取得します。
	 * <ul>
	 * <li>学生情報</li>
	 * </ul>
	 * </p>
	 *
	 * @param gaksekno
	 *            学籍番号
	 * @returns 当学籍番号に一致する学生オブジェクト存在しない場合は null
	 * @see GakseDAO#findUniqueGakseBaseInfo(String)
	 */
	public Gakse findUniqueGakseBaseInfo(String gaksekno);

	/**
	 * 引数で指定される学生に関する学生及び住所情報を検索して返します。
	 *
	 * @param gaksekno 学籍番号
	 * @return 検索された学生及び住所情報から組み立てられた学生オブジェクト。
	 * @see GakseDAO#findUniqueGakseJyusiesInfo(String)
	 */
	public Gakse findUniqueGakseJyusiesInfo(String gaksekno);

	/**
	 * 指定された学生ID に対応する学生情報を取得します。
	 *
	 * @param gakseId
	 *            学生ID
	 * @return 指定された学生ID と一致する学生オブジェクト。存在しない場合は null
	 * @throws IllegalArgumentException
	 *             条件が null の場合
	 * @see GakseDAO#findUniquePartialGakse(Integer)
	 */
	public GakseResponse findUniquePartialGakseByGakseId(Integer gakseId);

	/**
	 * 指定された学籍番号 に対応する学生情報を取得します。
	 *
	 * @param gaksekno
	 *            学籍番号
	 * @return 指定された学籍番号と一致する学生オブジェクト。存在しない場合は null
	 * @throws IllegalArgumentException
	 *             条件が null の場合
	 * @see GakseDAO#findGakseIdByGaksekno(String)
	 * @see #findUniquePartialGakseByGakseId(Integer)
	 */
	public GakseResponse findUniquePartialGakseByGaksekno(String gaksekno);

	/**
	 * 条件に応じた学生情報のリストを返します。
	 *
	 * @param condition
	 *            検索条件
	 * @return 条件に一致する学生リスト。
	 * @throws IllegalArgumentException
	 *             条件が null の場合
	 * @see GakseDAO#findPartialGakseList(FindGakseListRequest)
	 */
	public List<GakseResponse> findPartialGakseList(FindGakseListRequest condition);

	/**
	 * 引数で渡ってくる学生の情報を自身を介して永続化します。<br>
	 * 既に引数で渡ってくる対象が学生情報として存在している場合でも別のIDの学生となるように新規登録を行います。
	 *
	 * @param gakse 登録する学生オブジェクト
	 * @return 登録された学生IDを返却
	 * @throws IllegalArgumentException DAOの取得に失敗した、引数が null の場合
	 */
	public Integer createGakse(Gakse gakse) throws IllegalArgumentException;

	/**
	 * 引数で渡ってくる学生の情報を自身を介して永続化します。<br>
	 * 入力情報は既存のレコードに上書きする形で更新します。
	 *
	 * @param gakse 更新する学生オブジェクト
	 */
	public void updateGakse(Gakse gakse) throws IllegalArgumentException;

	/**
	 * 引数で渡ってくる学籍番号の学生が存在しているかを返却します。<br>
	 *
	 * @param gaksekno 学籍番号
	 * @return 対象の学籍番号の学生が存在しているかのboolean結果
	 */
	public boolean exists(String gaksekno);

}
