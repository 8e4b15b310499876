package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Kyosy;

import java.util.List;

/**
 * 担当教員を取得する{@link V1Kyosy}リストオブジェクトを返却するインタフェースです。
 * <p>
 * 担当教員は画面一覧表示の用途で公開されるインタフェースです。
 * </p>
 */
public interface CampusV1KyosyDAO {

	/**
	 * 担当教員を取得します。
	 * 
	 * @param kyosyTargetRequest
	 *            指定された開講学期リスト一覧
	 * @return 担当教員List
	 */
	public List<V1Kyosy> findV1KyosyList(KyosyTargetRequest kyosyTargetRequest);

	/**
	 * 担当教員を取得します。<br>
	 * 担当教員検索処理。<br>
	 * 引数で渡された情報に該当する担当教員情報を返却します。<br>
	 * 
	 * 
	 * @param kyosyBeanpd
	 *            担当教員の共通ビーン
	 * @return 担当教員のEntity
	 */
	public V1Kyosy findV1Kyosy(KyosyBean kyosyBeanpd);

	/**
	 * 教員データ一括出力するために教員情報を取得します。
	 * 
	 * @param sKyosyRequestreq
	 *            指定された開講学期リスト一覧,担当教師コード
	 * @return 担当教員List
	 */
	public List<V1Kyosy> findV1KyosyList(SKyosyRequest sKyosyRequestreq);
}
