package com.belnonex.campus.system.kyotu.cmst.ryou.app;

import com.belnonex.campus.domain.Ryou;
import com.belnonex.campus.domain.gaibu.bean.FindRyouListRequest;
import com.belnonex.campus.domain.gaibu.bean.RyouResponse;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;

import java.util.List;

/**
 * 寮管理マスタApplicationインターフェース。
 */
public interface CmstRyouAppService {
	
	/**
	 * 寮コードにもとづいて寮を検索する。
	 * @param code 寮コード
	 * @return 対象寮オブジェクト
	 */
	public Ryou findRyou(String code) throws IllegalArgumentException;
	
	/**
	 * 寮マスタで寮コードによって寮が存在するかどうかチェックする。
	 * @param code 寮コード
	 * @return 寮が存在の場合<code>true</code>;そうしないの場合<code>false</code>
	 */
	public boolean isRyouExist(String code);
	
	/**
	 * 入力にもとづいて寮オブジェクトを生成するようにリクエスト処理を行う。
	 * @param ryou 新規寮オブジェクト
	 */
	public void createRyou(Ryou ryou) throws ConstraintViolationException;

	/**
	 * 入力にもとづいて寮オブジェクトを更新するようにリクエスト処理を行う。
	 * @param ryou 更新寮オブジェクト
	 */
	public void updateRyou(Ryou ryou) throws StaleObjectStateException;

	/**
	 * 入力にもとづいて寮オブジェクトを削除するようにリクエスト処理を行う。
	 * @param ryou 削除寮オブジェクト
	 */
	public void deleteRyou(Ryou ryou) throws IllegalArgumentException;
	
	/**
	 * 指定寮を除いて、寮マスタリストを検索する
	 * @param request 条件にもとづいて、寮一覧を検索する情報ホルダー
	 *        [前提条件]
	 *        request.getPageNumber()!=-1　(ページングあり) or 
	 *        request.getPageNumber()==-1　(ページングなし)
	 *        [事後条件]
	 *        検索条件によって、該当データの一覧を返す
	 *        request.getPageNumber()!=-1　(ページングあり) ：④指定のページ分の一覧を返す
	 *        - 返されるデータ容量は指定されたページ数に基づいて決まるの。
	 *        request.getPageNumber()==-1　(ページングなし) ：④全部の一覧を返す　
	 *        該当データなしの場合は、一覧オブジェクトが空です。
	 * @return 寮一覧
	 */
	public List<RyouResponse> findRyouList(FindRyouListRequest request) throws IllegalArgumentException;
	
	/**
	 * 指定された寮コードは学生在籍で使用されているかどうか
	 * @param code 寮コード
	 * @return 使用中の場合<code>true</code>、そうしないの場合<code>false</code>
	 */
	public boolean isRyouExistInGakse(String code);
}
