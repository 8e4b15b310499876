package com.belnonex.campus.system.hjrnk.hjrn.shnu.app;

import com.belnonex.campus.domain.entity.HSwksj;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindSwhnptRequest;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindSwhnptResponse;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuRequest;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuResponse;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuUpdateRequest;

import java.util.List;

/**
 * <p>
 * 変換表（科目設定情報）登録処理のサービスのインターフェースです。
 * </p>
 */
public interface HjrnShnuAppService {

	/**
	 * <p>
	 * 条件に一致する変換パターンの一覧を取得します。
	 * </p>
	 *
	 * @param request 検索条件
	 * @return 変換パターンの一覧
	 * @exception IllegalArgumentException
	 */
	List<HjrnShnuFindSwhnptResponse> findSwhnptList(HjrnShnuFindSwhnptRequest request) throws IllegalArgumentException;

	/**
	 * <p>
	 * 変換パターンの変換対象項目区分と、年度区分ごとの科目設定情報を取得します。
	 * </p>
	 *
	 * @param request システム区分・変換パターンコード・変換対象区分・会社コード
	 * @return 科目設定情報
	 * @exception IllegalArgumentException
	 */
	HjrnShnuResponse findHjrnShnuResponse(HjrnShnuRequest request) throws IllegalArgumentException;

	/**
	 * <p>
	 * 変換パターンの仕訳TMのリストを取得します。
	 * </p>
	 *
	 * @param swhnptcd 変換パターンコード
	 * @return 仕訳TMエンティティのリスト
	 * @exception IllegalArgumentException
	 */
	List<HSwksj> findHSwksjList(String swhnptcd) throws IllegalArgumentException;

	/**
	 * <p>
	 * 変換対象項目と科目設定情報を新規に登録します。
	 * </p>
	 *
	 * @param request 登録内容
	 * @return 登録できた場合true、排他エラーの場合false
	 * @exception IllegalArgumentException
	 */
	boolean insert(HjrnShnuUpdateRequest request) throws IllegalArgumentException;

	/**
	 * <p>
	 * 科目設定情報を追加・更新・削除します。
	 * </p>
	 *
	 * @param request 更新内容
	 * @return 更新できた場合true、排他エラーの場合false
	 * @exception IllegalArgumentException
	 */
	boolean update(HjrnShnuUpdateRequest request) throws IllegalArgumentException;

	/**
	 * <p>
	 * 変換パターンの変換対象項目と科目設定情報を削除します。
	 * </p>
	 *
	 * @param systemkn システム区分
	 * @param swhnptcd 変換パターンコード
	 * @param swhntskn 変換対象区分
	 * @return 削除できた場合true、排他エラーの場合false
	 * @exception IllegalArgumentException
	 */
	boolean delete(String systemkn, String swhnptcd, String swhntskn) throws IllegalArgumentException;

}
