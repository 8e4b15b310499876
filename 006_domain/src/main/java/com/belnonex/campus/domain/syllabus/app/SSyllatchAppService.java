package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SSyllatch;
import com.belnonex.campus.domain.syllabus.bean.AtchfileBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusBean;

import java.util.List;

/**
 * シラバス添付エンティティ取得サービスAPI <br>
 * <br>
 *
 * @see com.belnonex.campus.domain.syllabus.SSyllatch
 */
public interface SSyllatchAppService {

	/**
	 * 指定したシラバスBeanのシラバス添付情報を取得する <br>
	 *
	 * @return List<SSyllatch>
	 */
	public List<SSyllatch> findSSyllatchsBySyllabusBean(SyllabusBean syllaBusBean);

	/**
	 * 添付ファイル情報を元に特定のシラバス添付エンティティを取得する <br>
	 *
	 * @param atchfileBean 添付ファイルBEAN
	 * @return シラバス添付エンティティ
	 */
	public SSyllatch findSSyllatchByAtchfileBean(AtchfileBean atchfileBean);

}
