package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.cs.CSUtaisy;

import java.util.List;

/**
 * 授業リスト一覧を取得するためのインタフェースです。
 */
public interface CampusCSUtaisyDAO {
	/**
	 * 授業リスト一覧を取得します。
	 * 
	 * @param subjectCd
	 *            取得条件パラメータ
	 * @return 授業Beanリスト
	 */
	public List<CSUtaisy> findUtaisyListBySubjectcd(final String subjectCd);

	/**
	 * 講義情報に該当する件数を取得します。<br>
	 * 
	 * 
	 * @param kougiBean
	 *            講義情報
	 * @return 講義数
	 */
	public int findKoukmCount(KougiBean kougiBean);

}
