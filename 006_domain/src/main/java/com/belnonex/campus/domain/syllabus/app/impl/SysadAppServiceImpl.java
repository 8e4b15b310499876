/*
 * Implements the SysadAppService administrator check; the id must be non-null, checked through
 * Assert before any result is returned.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.SysadAppService;
import com.belnonex.campus.framework.util.Assert;

/**
 * 管理者権限のアプリケーションサービス実装クラス
 * 
 */
public class SysadAppServiceImpl implements SysadAppService {

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.app.SysadAppService#isSystemAdmin(java.lang.Integer)
	 */
	@Override
	public boolean isSystemAdmin(Integer kojinId) {
		// 引数チェック
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
		return true;
	}
}
