package com.belnonex.campus.domain.jyugy.dao;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.jyugy.bean.FindJikanListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 時間情報DAO定義です。
 * 
 */
public interface JikanDAO extends GenericDAO<Jikan, JikanPK> {

	/**
	 * 履修年度、セメスタ期間、講義コードごとに時間情報IDの最大値を取得します。<br>
	 * 
	 * @return 時間情報IDの最大値を格納したキーのリスト
	 * @throws IllegalArgumentException
	 *             不正な引数が指定された場合
	 */
	List<JikanPK> findJikanMaxJikanNo() throws IllegalArgumentException;

	/**
	 * 指定されたキー情報の時間情報リストを取得します。
	 * 
	 * jikanPKで指定されるプロパティで、null以外のプロパティがすべて、条件として使用されます。
	 * 
	 * @param jikanPK
	 *            キー
	 * @return 時間情報リスト
	 * @throws IllegalArgumentException
	 *             jikanPKに、nullを指定した場合
	 */
	List<Jikan> findJikanList(JikanPK jikanPK) throws IllegalArgumentException;

	/**
	 * 指定されたキー情報および講義コードリスト(request.kougicdsList)を条件として時間情報リストを取得します。
	 * 
	 * request.kougicds、request.kougicdsArrayが指定された場合はこれらをも条件として使用されます。
	 * 
	 * @param request
	 *            リクエストモデル
	 * @return 時間情報リスト
	 * @throws IllegalArgumentException
	 *             requestがnullの場合
	 */
	List<Jikan> findJikanListByKougicds(FindJikanListRequest request)
			throws IllegalArgumentException;

	/**
	 * 指定されたキー情報に対して一致するレコードを削除します。<br>
	 * 
	 * 引数のjikanPKについて、以下のパターンの指定が必要です。
	 * <ul>
	 * <li>risyunen、semekikn、kougicdプロパティが指定されている JikanPK
	 * </ul>
	 * 
	 * @param jikanPK
	 *            キー
	 * @throws IllegalArgumentException
	 *             必要なプロパティの指定がない場合
	 */
	void deleteJikan(JikanPK jikanPK) throws IllegalArgumentException;

	/**
	 * 指定されたキー情報に対して一致するレコードの有無を調べます。<br>
	 * 
	 * 引数のjikanPKについて、以下のパターンの指定が必要です。
	 * <ul>
	 * <li>risyunen、semekikn、kougicdプロパティが指定されている JikanPK
	 * </ul>
	 * 
	 * @param jikanPK
	 *            キー
	 * @return 指定されたキーに対して一致するレコードがある場合はtrue
	 * @throws IllegalArgumentException
	 *             必要なプロパティの指定がない場合
	 */
	boolean isExistsJikan(JikanPK jikanPK) throws IllegalArgumentException;

}
