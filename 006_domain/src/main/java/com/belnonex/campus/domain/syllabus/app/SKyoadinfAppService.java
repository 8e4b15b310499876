package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKyoadinf;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;

import java.util.List;

/**
 * 相談情報エンティティ取得サービスAPI <br>
 * <br>
 *
 * @see com.belnonex.campus.domain.syllabus.SKyoadinf
 */
public interface SKyoadinfAppService {

	/**
	 * 相談情報を教師Beanから検索します。
	 *
	 * @param kyosyBean
	 * @see com.belnonex.campus.domain.syllabus.bean.KyosyBean
	 * @return SKyoadinf
	 */
	public SKyoadinf findSKyoadinfByOfficehour(KyosyBean kyosyBean);

	/**
	 * 相談情報を教師Beanから検索します
	 *
	 * @param kyosyBean
	 * @see com.belnonex.campus.domain.syllabus.bean.KyosyBean
	 * @return List<SKyoadinf>
	 */
	public List<SKyoadinf> findSKyoadinfListByOfficehour(KyosyBean kyosyBean);

}
