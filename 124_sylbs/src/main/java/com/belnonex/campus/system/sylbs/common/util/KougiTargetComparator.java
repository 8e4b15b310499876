/*
 * Orders lecture target beans by risyunen, then semekikn, then kougicd, using compareInteger and
 * compareString inherited from SyllabusBaseComparator. A later key is consulted only when every
 * earlier key compares equal. Null beans fail the asserts.
 */
package com.belnonex.campus.system.sylbs.common.util;

import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.sylbs.common.bean.KougiDataTargetBean;

import java.util.Comparator;

public class KougiTargetComparator extends SyllabusBaseComparator
implements Comparator<KougiDataTargetBean> {

	public int compare(KougiDataTargetBean bean1, KougiDataTargetBean bean2){
		Assert.notNull(bean1);
		Assert.notNull(bean2);
		int ret = 0;
		
		// 履修年度
		ret = compareInteger(bean1.getRisyunen(), bean2.getRisyunen());
		// Returning as soon as a key differs means the later keys only break ties.
		if(ret != 0){
			return ret;
		}

		// 開講期
		ret = compareString(bean1.getSemekikn(), bean2.getSemekikn());
		if(ret != 0){
			return ret;
		}

		// 講義コード
		ret = compareString(bean1.getKougicd(), bean2.getKougicd());
		return ret;
	}
}
