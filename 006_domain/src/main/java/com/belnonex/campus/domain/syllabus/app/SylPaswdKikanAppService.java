package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.syllabus.bean.PaswdBean;

import java.util.List;

/**
 * パスワード有効期限管理情報ロジッククラス。
 */
public interface SylPaswdKikanAppService {

	/**
	 * 主キーを指定し値のリストを取得する。
	 * @param key
	 * @return
	 */
	List<Paswd> findPaswdList(PaswdBean key);

}
