package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusBean;

import java.util.List;

/**
 * 講義シラバス(S_KOGISYLL)エンティティ取得サービスAPI
 */
public interface SKogisyllAppService {

	/**
	 * 講義シラバスSELECT
	 *
	 * @param kougiBean 講義BeanはkougiID、kamokuID、kateiID持っているもの
	 * @return SKogisyll
	 */
	public SKogisyll findSKogisyllByKougiBean(KougiBean kougiBean);

	/**
	 * シラバスIDから講義シラバスJOINし、講義シラバスをSELECT
	 *
	 * @param syllabusBean（SyllabusIDを持っているもの）
	 * @return List<SKogisyll> 講義シラバス
	 */
	public List<SKogisyll> findSKogisyllsBySyllabusBean(SyllabusBean syllabusBean);

	/**
	 * 講義シラバスINSERT
	 *
	 * @param sKogisyll 講義シラバスエンティティ
	 */
	public void insertSKogisyll(SKogisyll sKogisyll);

	/**
	 * 講義シラバスMERGE
	 *
	 * @param sKogisyll 講義シラバスエンティティ
	 */
	public void mergeSKogisyll(SKogisyll sKogisyll);

	/**
	 * 講義シラバスDELETE
	 *
	 * @param sKogisyll 講義シラバスエンティティ
	 */
	public void deleteSKogisyll(SKogisyll sKogisyll);
}
