package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.BunyaBean;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Bunya;

import java.util.List;

/**
 * 分野総数を取得する{@link V2Bunya}リストオブジェクトを返却するインタフェースです。
 * <p>
 * 分野総数は画面一覧表示の用途で公開されるインタフェースです。
 * </p>
 */
public interface CampusV2BunyaDAO{

	/**
	 * 分野総数一覧を取得します。
	 * 
	 * @param bunyaTargetRequest
	 *            取得条件パラメータ
	 * @return 分野List
	 */
	public List<V2Bunya> findV2BunyaList(BunyaTargetRequest bunyaTargetRequest);

	/**
	 * 分野総数を取得します。 <br>
	 * 
	 * @param bunyaBeanpd
	 *            分野情報の共通ビーン
	 * @return 分野総数のEntity
	 */
	public V2Bunya findV2Bunya(BunyaBean bunyaBeanpd);

}
