package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.BunyaBean;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.CSUbunyaBean;
import com.belnonex.campus.domain.syllabus.cs.CSUbnysz;

import java.util.List;

/**
 * 分野総数一覧を取得する{@link CSUbunyaBean}リストオブジェクトを返却するインタフェースです。
 * <p>
 * 分野総数一覧は画面一覧表示の用途で公開されるインタフェースです。
 * </p>
 */
public interface CampusCSUbnyszDAO {

	/**
	 * 分野総数一覧を取得します。
	 * 
	 * @return 分野List
	 */
	public List<CSUbunyaBean> findCSUbnyszList();

	/**
	 * 分野総数一覧を取得します。
	 * 
	 * @param bunyaTargetRequest 
	 *            開講期間情報のリクエストオブジェクト
	 * @return 分野CSUBeanList
	 */
	public List<CSUbunyaBean> findCSUbnyszList(BunyaTargetRequest bunyaTargetRequest);
	
	/**
	 * 分野総数を取得します。 <br>
	 * 
	 * @param bunyaBeanpd
	 *            分野情報の共通ビーン
	 * @return 分野総数のEntity
	 */
	public CSUbnysz findCSUbnysz(BunyaBean bunyaBeanpd);

}
