package com.belnonex.campus.system.nyusi.nyky.fbsu.dao;

import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuCheckRequest;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuHelpRequest;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuHelpResponse;

import java.util.List;

/**
 * Data access for the shared exam-number screen: builds the help list of candidate rows and checks
 * whether a setting code, reference number and digit count are already in use.
 */
public interface NykyFbsuDAO {

	/**
	 * ヘルプ画面で表示する「入学識別コード」「入学科コード」「会場コード」「試験コード」をリストで返す。
	 * 若しくは既に割り当て済みの受験番号が存在すれば、それを返す。
	 *
	 * @param request ヘルプ画面で検索する為の情報
	 * @return ヘルプ画面でユーザが選択する一覧情報
	 * @throws IllegalArgumentException 引数がnullの場合に発生。
	 */
	List<NykyFbsuHelpResponse> findNykyFbsuHelpList(NykyFbsuHelpRequest request) throws IllegalArgumentException;

	/**
	 * 指定試験コードと整理番号と受験桁数にて、入力済み受験番号が存在するかどうかを判定する。
	 * 共有受験番号が存在するならばtrueを、存在しないならばfalseを返す。
	 *
	 * @param request チェックする為の条件
	 * @return 共有受験番号が存在する場合はtrue、しない場合はfalse
	 */
	boolean isExistSettokig(NykyFbsuCheckRequest request) throws IllegalArgumentException;
}
