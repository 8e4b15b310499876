package com.belnonex.campus.system.gakse.common.app;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;

import java.util.List;

/**
 * 学生抽出アプリケーションサービスを提供します。<br/>
 * 
 *
 */
public interface GakseGkduAppService {

	/**
	 * 条件にあった学生情報の検索をします。（所属絞込用）
	 * 
	 * @param request 検索条件
	 * @return 検索結果<b>nullは返しません。</b>
	 * @throws IllegalArgumentException requestがnullの場合、または検索条件が設定されていない場合にスローされます。
	 * @see GakseKengnRequest#isCriteriaSet()
	 */
	public List<GakseResponse> findPartialGakseList(FindGakseListRequest request)
			throws IllegalArgumentException;

	/**
	 * 主キーを元に学生情報を取得します。
	 * 
	 * @param gaksekno 学生管理番号
	 * @return 学生情報 見つからない場合<code>null</code>
	 */
	public Gakse findGakse(Integer gaksekno);

	/**
	 * 指定された学生管理番号の循環参照データが存在するかを確認します。
	 * 
	 * @param gaksekno 学生管理番号
	 * @return 学生とGKGKGが循環参照にある場合<code>true</code>
	 */
	public boolean existsGkgkg(Integer gaksekno);

	/**
	 * 指定された学生管理番号に一括留年実行データが存在するか確認します。
	 * 
	 * @param gaksekno 学生管理番号
	 * @return 一括留年実行データが存在すれば<code>true</code>
	 */
	public boolean existsRyugk(Integer gaksekno);

	/**
	 * 指定された学生管理番号に賞罰配置場所データが存在するかを確認します。
	 * 
	 * @param gaksekno 学生管理番号
	 * @return 賞罰配置場所データが存在すれば<code>true</code>
	 */
	public boolean existsSyobt(Integer gaksekno);

	/**
	 * 指定された学生管理番号に論文データが存在するかを確認します。
	 * 
	 * @param gaksekno 学生管理番号
	 * @return 論文データが存在すれば<code>true</code>
	 */
	public boolean existsRonbn(Integer gaksekno);

	/**
	 * 指定された学生管理番号に証書交付データが存在するかを確認します。
	 * 
	 * @param gaksekno 学生管理番号
	 * @return 証書交付データが存在すれば<code>true</code>
	 */
	public boolean existsSyogk(Integer gaksekno);

	/**
	 * 指定された学生管理番号に仮卒業データが存在するかを確認します。
	 * 
	 * @param gaksekno 学生管理番号
	 * @return 仮卒業データが存在すれば<code>true</code>
	 */
	public boolean existsKatgk(Integer gaksekno);

	/**
	 * 指定された学生管理番号の循環参照データが存在するかを確認します。
	 * 
	 * @param gaksekno 学生管理番号
	 * @param idocdList 異動コードリスト
	 * @return 学生と履修Pの循環参照にある場合<code>true</code>
	 */
	public boolean existsIdrrk(Integer gaksekno, String... idocdList);

	/**
	 * 学生試験データの存在チェックを行います。
	 * 
	 * @param gaksekno
	 *            学生管理番号
	 * @return 処理成功した場合 <code>true</code> 存在しない場合 <code>false</code>
	 */
	public boolean existsSkksn(Integer gaksekno);

	/**
	 * 学生欄外データの存在チェックを行います。
	 * 
	 * @param gaksekno
	 *            学生管理番号
	 * @return 処理成功した場合 <code>true</code> 存在しない場合 <code>false</code>
	 */
	public boolean existsGaklm(Integer gaksekno);

	/**
	 * 反訓練校データの存在チェックを行います。
	 * 
	 * @param gaksekno
	 *            学生管理番号
	 * @return 処理成功した場合 <code>true</code> 存在しない場合 <code>false</code>
	 */
	public boolean existsHntcg(Integer gaksekno);

	/**
	 * 履修プログラムデータの存在チェックを行います。
	 * 
	 * @param gaksekno
	 *            学生管理番号
	 * @return 処理成功した場合 <code>true</code> 存在しない場合 <code>false</code>
	 */
	public boolean existsRisyu(Integer gaksekno);

	/**
	 * 学生情報の削除を行います。<br/>
	 * <ul>
	 * <li>以下のテーブルは、削除数を返す。
	 * <li>・試験（学生試験）</li>、 <li>・欄外（学生欄外）</li> <li>・反訓練校（反訓練校登録）</li> <li>
	 * ・履修P（学生履修プログラム）</li>
	 * </ul>
	 * 
	 * @param gakse
	 *            学生
	 * @return 削除した学生
	 * @exception IllegalArgumentException
	 *                gakseがnullの場合にスローされます。
	 * @exception StaleObjectStateException
	 *                楽観ロック例外
	 */
	public Gakse deleteGakse(Gakse gakse) throws IllegalArgumentException;
}
