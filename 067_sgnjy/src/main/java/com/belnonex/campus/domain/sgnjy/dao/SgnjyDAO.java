package com.belnonex.campus.domain.sgnjy.dao;

import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 出願情報DAO。
 *
 */
public interface SgnjyDAO extends GenericDAO<NSgnjy, Integer> {

	/**
	 * 指定された入試情報に紐づく出願者情報が存在しないことをチェックします。<br/>
	 * 指定された入試情報に紐づく出願者情報は以下の通り。<br/>
	 * - 年度<br/>
	 * - 入試区分デ<br/>
	 * - 入学学科コード<br/>
	 * - エントリーNo<br/>
	 * @param nykeiPK 入試情報
	 * @return 存在する場合TRUEを返す
	 * @throws IllegalArgumentException 無効な引数が指定された場合、例外スローします。
	 */
	boolean isExistSgnjyByNykeiPK(NNykeiPK nykeiPK) throws IllegalArgumentException;

	/**
	 * 与えられた条件で有効フラグを求める
	 * @param siganId 出願情報ID
	 * @return 有効フラグ
	 * @throws IllegalArgumentException 有効引数が指定されていない時
	 */
	String findYukreckn(Integer siganId) throws IllegalArgumentException;

	/**
	 * 与えられた条件で出願者の前所属が存在確認を行う.
	 * @param gansyonos 願書Noリスト
	 * @param qtValues Qtへの登録リスト
	 * @return 出願者がいる場合はtrueを、いない場合falseを返す
	 */
	boolean isExistSgnjy(String gansyonos, List<String> qtValues);

	/**
	 * 与えられた条件で出願者が存在確認を行う
	 * @param nykeiPK 入試情報PK
	 * @param jyukenno 受験番号
	 * @return 出願者がいる場合はtrueを、いない場合falseを返す
	 */
	boolean isExistSgnjyNNykei(NNykeiPK nykeiPK, String jyukenno);

	/**
	 * 受験番号より対象の出願者情報の存在有無を取得する.
	 * @param nyusinen 入試年度
	 * @param jyukenno 受験番号
	 * @return 出願者情報の存在有無
	 */
	boolean isExistSgnjyByJyukenno(Integer nyusinen, String jyukenno);

	/**
	 * 受験番号より対象の出願者を取得する.
	 * @param nyusinen 入試年度
	 * @param jyukenno 受験番号
	 * @return 出願者情報
	 */
	NSgnjy findSgnjyByJyukenno(Integer nyusinen, String jyukenno);

	/**
	 * 与えられた条件で出願者を取得する.
	 * @param nyusinen 入試年度
	 * @param gansyonos 願書No配列
	 * @return 出願者リスト
	 */
	List<NSgnjy> findSgnjyByGansyono(Integer nyusinen, String... gansyonos);

	/**
	 * Takes the same year and exam-number key as findSgnjyByJyukenno and findSgnjyOnlyByJyukenno,
	 * and also returns one NSgnjy. The signatures alone do not say which associations each one
	 * loads or what each returns when no applicant matches, so do not swap one for another without
	 * comparing their queries.
	 */
	NSgnjy findSgnjyInfoByJyukenno(Integer nyusinen, String jyukenno);

	/**
	 * 出願者情報を取得する
	 * @param nyusinen 入試年度
	 * @param jyukenno 受験番号
	 * @return 出願者情報
	 */
	public NSgnjy findSgnjyOnlyByJyukenno(Integer nyusinen, String jyukenno);

	/**
	 * 入試年度・入試区分デ・受験番号が一致する出願情報が存在するかをチェックします。<br/>
	 * @param nyusinen 入試年度
	 * @param nyusedcd 入試区分デ
	 * @param jyukenno 受験番号
	 * @return 存在しない場合FALSE
	 */
	boolean findSgnjyByNyusinenAndNyusedcdAndJyukenno(Integer nyusinen, String nyusedcd, String jyukenno);

	/**
	 * 入試情報に対しての出願者の有無チェックを行う。
	 * @param nykeiPK 入試情報
	 * @param jyukenno 調整後受験番号
	 * @return 出願者の有無
	 * @throws IllegalArgumentException 引数nykeiPK,jyukennoに"null"を指定した場合
	 */
	boolean isExistSgnjyByNykeiPKAndJyukenno(NNykeiPK nykeiPK, String jyukenno)
			throws IllegalArgumentException;

	/**
	 * 入試情報に対しての出願者の有無チェックを行う。
	 * @param nykeiPK 入試情報
	 * @param kojinId 個人ID
	 * @return 出願者の有無
	 * @throws IllegalArgumentException 引数NULLチェック
	 */
	boolean isExistSgnjyByNykeiPKAndKojinID(NNykeiPK nykeiPK, Integer kojinId)
			throws IllegalArgumentException;

	/**
	 * 出願者の有無チェックを行う。
	 * @param nyusinen 入試年度
	 * @param jyukenno 受験番号
	 * @param siganId 出願者ID
	 * @return 出願者の有無
	 * @throws IllegalArgumentException 引数が有効な値ではない時
	 */
	boolean isExistSgnjyByJyukennoOtherSiganId(Integer nyusinen, String jyukenno, Integer siganId) throws IllegalArgumentException;

}
