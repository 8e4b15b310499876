package com.belnonex.campus.system.kyotu.cmst.extu.dao;

import com.belnonex.campus.domain.ExtndPK;

import java.util.List;

/**
 * 汎用区分マスタメンテ用Dao。
 */
public interface CmstExtuDAO {

	/**
	 * 汎用区分に関連するパラメータ情報のNYRYOKKNをNULLに更新します。
	 * <br/>
	 * 引数か、もしくは関連リソースが無効な時、
	 * {@link IllegalArgumentException}をスローする。
	 *
	 * @param kbn	汎用区分
	 * @param detail	詳細区分一覧
	 * @throws IllegalArgumentException 更新できない場合。
	 */
	public void updateExtndnamSetNull(String kbn, List<String> detail)
	throws IllegalArgumentException;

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
