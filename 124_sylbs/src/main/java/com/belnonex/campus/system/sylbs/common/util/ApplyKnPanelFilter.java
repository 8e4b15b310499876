/*
 * Accepts a Kubun only when it equals SYLLAPLY_SAVE or SYLLAPLY_APPLY. A null argument fails
 * Assert.notNull before any comparison is made.
 */
package com.belnonex.campus.system.sylbs.common.util;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;

public class ApplyKnPanelFilter implements Filter<Kubun> {

	public boolean accept(Kubun kubun) {

		Assert.notNull(kubun);
		
		boolean ret = false;

		// 保存
		ret |= kubun.equals(KubunSyllabus.SYLLAPLY_SAVE);

		// 申請/承認依頼済み
		ret |= kubun.equals(KubunSyllabus.SYLLAPLY_APPLY);
		
		return ret;
	}
}
