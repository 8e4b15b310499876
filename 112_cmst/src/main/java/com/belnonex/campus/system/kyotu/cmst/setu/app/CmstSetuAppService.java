package com.belnonex.campus.system.kyotu.cmst.setu.app;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.syozk.bean.FindSettiListRequest;
import com.belnonex.campus.domain.syozk.bean.SettiListResponse;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;

import java.util.List;

/**
 * 施設マスタApplicationインターフェース。
 */
public interface CmstSetuAppService {
	/**
	 * 施設コードにもとづいて施設を検索する。
	 * @param code 施設コード
	 * @return 指定施設オブジェクト
	 */
	public Setti findSetti(String code);
	
	/**
	 * 施設マスタで施設コードによって施設が存在するかどうかチェックする。
	 * @param code 施設コード
	 * @return 施設が存在の場合<code>true</code>;そうしないの場合<code>false</code>
	 */
	public boolean isSettiExist(String code);
	
	/**
	 * 入力にもとづいて施設オブジェクトを生成するようにリクエスト処理を行う。
	 * @param setti 施設エンティティ
	 */
	public void createSetti(Setti setti) throws ConstraintViolationException;

	/**
	 * 入力にもとづいて施設オブジェクトを更新するようにリクエスト処理を行う。
	 * @param setti 施設エンティティ
	 */
	public void updateSetti(Setti setti) throws StaleObjectStateException;

	/**
	 * 入力にもとづいて施設オブジェクトを削除するようにリクエスト処理を行う。
	 * @param setti 施設エンティティ
	 */
	public void deleteSetti(Setti setti) throws IllegalArgumentException, ConstraintViolationException;

	/**
	 * 該当条件に基づいて、施設一覧を検索する
	 * @param request 条件にもとづいて、施設一覧を検索する情報ホルダー
	 *        [前提条件]
	 *        request.getPageNumber()!=-1　(ページングあり) or 
	 *        request.getPageNumber()==-1　(ページングなし)
	 *        [事後条件]
	 *        検索条件によって、該当データの一覧を返す
	 *        request.getPageNumber()!=-1　(ページングあり) ：④指定のページ分の一覧を返す
	 *        - 返されるデータ容量は指定されたページ数に基づいて決まるの。
	 *        request.getPageNumber()==-1　(ページングなし) ：④全部の一覧を返す　
	 *        該当データなしの場合は、一覧オブジェクトが空です。
	 * @return 施設一覧
	 */
	public List<SettiListResponse> findSettiList(FindSettiListRequest request) throws IllegalArgumentException;
}
