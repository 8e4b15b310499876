package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.syllabus.bean.PaswdBean;

/**
 * 個人パスワード管理情報ロジッククラス。
 */
public interface SylPaswdAppService {

	/**
	 * 主キーを指定し値を取得する。
	 * @param key
	 * @return
	 */
	public Paswd findPaswdByPK(PaswdBean key);
	
	/**
	 * パスワード更新処理。
	 * 
	 * @param key
	 */
	public void updatePaswd(PaswdBean key);
}
