/*
 * Accepts a Kubun only when it equals CYOSA_TARGET_ON, and rejects all others. A null argument
 * fails Assert.notNull first.
 */
package com.belnonex.campus.system.sylbs.common.util;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;

public class IstgtFlPanelFilter implements Filter<Kubun> {

	public boolean accept(Kubun kubun) {

		Assert.notNull(kubun);
		
		boolean ret = false;

		// 調査対象
		ret |= kubun.equals(KubunSyllabus.CYOSA_TARGET_ON);
		
		return ret;
	}
}
