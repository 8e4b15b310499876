package com.belnonex.campus.system.kyotu.cmst.extu.app;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.ExtndPK;
import com.belnonex.campus.framework.data.ConstraintViolationException;

import java.util.Map;

/**
 * 汎用区分用アプリケーションサービス。
 * <br/>
 * 汎用区分用の処理を提供するアプリケーションサービス。
 */
public interface CmstExtuAppService {

	/**
	 * 汎用区分情報一式、及び関連テーブルを更新します。
	 * <br/>
	 * 引数か、もしくは関連リソースが無効な時、
	 * {@link IllegalArgumentException}をスローする。
	 *
	 * @param newExtndMap		汎用区分情報一式
	 * @param extendCode		汎用区分コード
	 * @param deleteDisplayNos	削除区分値
	 * @throws IllegalArgumentException	引数異常
	 * @throws ConstraintViolationException　制約エラー
	 */
	public void updateExtndSetAndRelatedTable(
			Map<String, Extnd> newExtndMap,
			String extendCode,
			String[] deleteDisplayNos) throws IllegalArgumentException, ConstraintViolationException;

	/**
	 * 指定されたキー項目を条件にして、汎用区分マスタ(<code>EXTND</code>)を読み込み、
	 * 汎用区分に相当するデータが存在するか判断します。
	 * <br/>
	 * 引数の<code>extndsPK</code>が無効な時、
	 * {@link IllegalArgumentException}をスローする。
	 *
	 * @param	extndsPK	汎用区分マスタ(<code>EXTND</code>)のプライマリキークラス
	 * @return	汎用区分データが存在する場合は<code>true</code>,
	 *			存在しない場合は<code>false</code>を返します。
	 * @throws	IllegalArgumentException 引数が無効な場合。
	 */
	public boolean isExistExtend(ExtndPK extndsPK) throws IllegalArgumentException;

}
