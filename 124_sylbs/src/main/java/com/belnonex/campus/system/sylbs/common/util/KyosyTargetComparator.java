/*
 * Orders staff target beans by staffNo alone, using the inherited compareString. Two beans with
 * the same staffNo compare equal, and null beans fail the asserts.
 */
package com.belnonex.campus.system.sylbs.common.util;

import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.sylbs.common.bean.KyosyTargetBean;

import java.util.Comparator;

public class KyosyTargetComparator extends SyllabusBaseComparator
implements Comparator<KyosyTargetBean> {

	public int compare(KyosyTargetBean bean1, KyosyTargetBean bean2){
		Assert.notNull(bean1);
		Assert.notNull(bean2);

		// 職員ＮＯ
		return compareString(bean1.getStaffNo(), bean2.getStaffNo());
	}
}
