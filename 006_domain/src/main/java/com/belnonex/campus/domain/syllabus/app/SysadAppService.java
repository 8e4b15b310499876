package com.belnonex.campus.domain.syllabus.app;

/**
 * Decides whether the given teacher id belongs to a system administrator.
 */
public interface SysadAppService {
	/**
	 * システム管理者判定
	 * 
	 * @param	userid	教員ＩＤ
	 * @return	判定結果
	 */
	boolean isSystemAdmin( Integer userid );
}
