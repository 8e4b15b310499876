package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Gaksk;

import java.util.List;

/**
 * 学科情報を取得する{@link V1Gaksk}Listオブジェクトを返却するインタフェースです。<br>
 * <p>
 * 学科情報は画面一覧表示の用途で公開されるインタフェースです。<br>
 * </p>
 * <br>
 */
public interface CampusV1GakskDAO {

	/**
	 * 学科情報を取得します。 <br>
	 * 
	 * @param bean
	 *            学科情報ビーン
	 * @return 学科情報
	 */
	public V1Gaksk findV1Gaksk(GakseBean bean);

	/**
	 * 学科情報を取得します。 <br>
	 * 
	 * @param bean
	 *            取得条件パラメータ
	 * @return 学科情報リスト
	 */
	public List<V1Gaksk> findV1GakskList(GakseTargetRequest bean);
}
