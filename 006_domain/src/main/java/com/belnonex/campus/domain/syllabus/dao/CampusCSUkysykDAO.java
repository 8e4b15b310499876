package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.domain.syllabus.cs.CSUkysyk;
import com.belnonex.campus.domain.syllabus.cs.CSUrkamk;

import java.util.List;

/**
 * 担当教員を取得する{@link CSUkysyk}リストオブジェクトを返却するインタフェースです。
 * <p>
 * 担当教員は画面一覧表示の用途で公開されるインタフェースです。
 * </p>
 */
public interface CampusCSUkysykDAO {

	/**
	 * 担当教員を取得します。
	 * 
	 * @param kyosytargetreq
	 *            指定された開講学期リスト一覧
	 * @return 担当教員List
	 */
	public List<CSUkysyk> findCSUkysykList(KyosyTargetRequest kyosytargetreq);

	/**
	 * 担当教員を取得します。<br>
	 * 担当教員検索処理。<br>
	 * 引数で渡された情報に該当する担当教員情報を返却します。<br>
	 * 
	 * 
	 * @param bean
	 *            担当教員の共通ビーン
	 * @return 担当教員のEntity
	 */
	public CSUkysyk findCSUkysyk(KyosyBean bean);

	/**
	 * 担当教員を取得します。<br>
	 * 担当教員検索処理。<br>
	 * 引数で渡された開講情報に該当する担当教員情報を返却します。<br>
	 * 
	 * @param urkamk
	 *            開講一覧データのオブジェクト
	 * @return 担当教員のEntity
	 */
	public CSUkysyk findCSUkysykByKougiInfo(final CSUrkamk urkamk);

	/**
	 * 担当教員一覧を取得します。<br>
	 * 担当教員検索処理。<br>
	 * 引数で渡された開講情報に該当する担当教員情報を返却します。<br>
	 * 
	 * @param urkamk
	 *            開講一覧データのオブジェクト
	 * @param teacherNo
	 *            教員コード
	 * @return 担当教員List
	 */
	public List<CSUkysyk> findCSUkysykListByKougiInfo(final CSUrkamk urkamk,
			final String teacherNo);

	/**
	 * 教員データ一括出力するために教員情報を取得します。
	 * 
	 * @param sKyosyRequestreq
	 *            指定された開講学期リスト一覧,担当教師コード
	 * @return 担当教員List
	 */
	public List<CSUkysyk> findCSUkysykList(SKyosyRequest sKyosyRequestreq);

	/**
	 * 教員一覧を取得します。<br>
	 * 教員検索処理。<br>
	 * 引数で渡された開講学期リストに該当する教員情報を返却します。<br>
	 * 
	 * @param targetTermRequestreq
	 *            開講期間情報のリクエストオブジェクト
	 * @return 担当教員List
	 */
	public List<CSUkysyk> findCSUkysykListByMasterData(KyosyTargetRequest targetTermRequestreq);

	/**
	 * 教員を取得します。<br>
	 * 教員検索処理。<br>
	 * 引数で渡された教員情報に該当する担当教員情報を返却します。<br>
	 * 
	 * @param bean
	 *            担当教員の共通ビーン
	 * @return 教員のEntity
	 */
	public CSUkysyk findCSUkysykByMasterData(KyosyBean bean);

}
