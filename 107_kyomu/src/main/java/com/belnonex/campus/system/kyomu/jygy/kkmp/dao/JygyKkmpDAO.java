package com.belnonex.campus.system.kyomu.jygy.kkmp.dao;

import com.belnonex.campus.system.kyomu.jygy.kkmp.bean.JygyKkmpPrintRequest;
import com.belnonex.campus.system.kyomu.jygy.kkmp.bean.JygyKkmpPrintResponse;

import java.util.List;

/**
 * 講義科目確認リストのDAOインターフェース。<br />
 * <br />
 */
public interface JygyKkmpDAO {

	/**
	 * 講義科目確認リストの印刷データを取得します。<br />
	 *
	 * @param request 講義科目確認リストのリクエストBean
	 * @return 講義科目確認リストの印刷データ
	 * @throws IllegalArgumentException 講義検索要求パラメータがいずれも指定されていない場合
	 */
	public List<JygyKkmpPrintResponse> findJygyKkmpList(
			JygyKkmpPrintRequest request) throws IllegalArgumentException;

	/**
	 * 講義科目確認リストの印刷データの件数を取得します。<br />
	 *
	 * @param request 講義科目確認リストのリクエストBean
	 * @return 講義科目確認リストの印刷件数
	 * @throws IllegalArgumentException 講義検索要求パラメータがいずれも指定されていない場合
	 */
	public Integer countJygyKkmpList(JygyKkmpPrintRequest request)
			throws IllegalArgumentException;
}
