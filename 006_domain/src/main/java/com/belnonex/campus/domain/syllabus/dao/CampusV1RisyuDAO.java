package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Risyu;
import com.belnonex.campus.domain.syllabus.camjv1.V1RisyuPK;

import java.util.List;

/**
 * 履修状態情報を取得する{@link V1Risyu}リストオブジェクトを返却するインタフェースです。<br>
 * <p>
 * 履修状態情報は画面一覧表示の用途で公開されるインタフェースです。<br>
 * </p>
 * <br>
 */
public interface CampusV1RisyuDAO {

	/**
	 * 引数として渡された主キーをもとにV1Risyuを取得します。
	 * 
	 * @param comp_IDpd
	 *            パラメータ
	 * @return 取得から戻ってきたデータ
	 */
	public V1Risyu findV1Risyu(V1RisyuPK comp_IDpd);

	/**
	 * 履修状態情報を取得します。
	 * 
	 * @param gakrisyutarget
	 *            取得条件パラメータ
	 * @return 履修状態情報List
	 */
	public List<V1Risyu> findV1RisyuList(
			GakrisyuTargetRequest gakrisyutarget);
	
}
