package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.cs.CSUrisyu;
import com.belnonex.campus.domain.syllabus.cs.CSUrisyuPK;

import java.util.List;

/**
 * CSUrisyuTableDAO。<br>
 * 履修状態情報を取得する{@link CSUrisyu}リストオブジェクトを返却するインタフェースです。<br>
 * <p>
 * 履修状態情報は画面一覧表示の用途で公開されるインタフェースです。<br>
 * </p>
 * <br>
 */
public interface CampusCSUrisyuDAO {

	/**
	 * 引数として渡された主キーをもとにCSUrisyuを取得します。
	 * 
	 * @param comp_IDpd
	 *            パラメータ
	 * @return 取得から戻ってきたデータ
	 */
	public CSUrisyu findCSUrisyu(CSUrisyuPK comp_IDpd);

	/**
	 * 履修状態情報を取得します。
	 * 
	 * @param gakrisyutarget
	 *            取得条件パラメータ
	 * @return 履修状態情報List
	 */
	public List<CSUrisyu> findCSUrisyuList(GakrisyuTargetRequest gakrisyutarget);
	
}
