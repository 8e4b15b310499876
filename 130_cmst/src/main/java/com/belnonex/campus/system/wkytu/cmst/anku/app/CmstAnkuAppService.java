package com.belnonex.campus.system.wkytu.cmst.anku.app;

import com.belnonex.campus.domain.Anket;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.CmstAnkuGakseResponse;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.FindAnketListRequest;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.FindAnketListResponse;

import java.util.List;

/**
 * Application-layer API for listing, reading, creating, updating and deleting questionnaires and
 * for reading their respondent lists. Every method declares IllegalArgumentException. createAnket
 * returns the new sequence number, and isAnswerExist reports whether any answer exists for a given
 * number.
 */
public interface CmstAnkuAppService {

	/**
	 * アンケートリストを取得する
	 * @param request 検索条件
	 * @return FindAnketListResponse リスト
	 */
	List<FindAnketListResponse> findAnketList(FindAnketListRequest request) throws IllegalArgumentException;

	/**
	 * キーを指定してアンケートの詳細情報を取得する
	 * @param ankseqno アンケート順序番号
	 * @return アンケート
	 */
	Anket findAnket(Integer ankseqno) throws IllegalArgumentException;

	/**
	 * 回答対象者リストを取得する
	 * @param ankseqno アンケート順序番号
	 * @return CmstAnkuGakseResponse リスト
	 */
	List<CmstAnkuGakseResponse> findGakseList(Integer ankseqno) throws IllegalArgumentException;

	/**
	 * アンケートを追加する
	 * @param anket アンケート
	 * @return アンケート順序番号
	 */
	Integer createAnket(Anket anket) throws IllegalArgumentException;

	/**
	 * アンケートを変更する
	 * @param anket アンケート
	 */
	void updateAnket(Anket anket) throws IllegalArgumentException;

	/**
	 * アンケートを削除する
	 * @param anket アンケート
	 */
	void deleteAnket(Anket anket) throws IllegalArgumentException;

	/**
	 * 回答チェックを行う
	 * @param ankseqno アンケート順序番号
	 * @return 回答が存在する場合true
	 */
	boolean isAnswerExist(Integer ankseqno) throws IllegalArgumentException;
}
