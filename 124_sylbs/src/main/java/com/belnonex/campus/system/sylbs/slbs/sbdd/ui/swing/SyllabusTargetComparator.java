/*
 * Orders SyllabusTargetBean entries by the chosen sort keys, moving to the next key only on a tie.
 * When no keys are given it falls back to list number, semester period code and course code. It
 * follows CrclmKougiResponseComparator but treats blank semester period codes as "" and null list
 * numbers as 0.
 */
package com.belnonex.campus.system.sylbs.slbs.sbdd.ui.swing;

import com.belnonex.campus.domain.syllabus.bean.CrclmKougiRequest;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.sylbs.slbs.sbdd.bean.SyllabusTargetBean;

import java.util.Comparator;

/**
 * Bean比較クラス
 *
 */
public final class SyllabusTargetComparator
	extends SyllabusBaseComparator
	implements Comparator<SyllabusTargetBean> {

	/** 並び替え条件 */
	private CrclmKougiRequest.SORT[] sorts;

	/**
	 * コンストラクタ
	 */
	public SyllabusTargetComparator(CrclmKougiRequest.SORT[] sorts) {
		this.sorts = sorts;
	}

	@Override
	public int compare(SyllabusTargetBean o1, SyllabusTargetBean o2) {

		// A null bean fails the assertion instead of being sorted.
		Assert.notNull(o1);
		Assert.notNull(o2);

		int ret = 0;
		// Both a null and an empty key array select the default order.
		if(sorts != null && 0 < sorts.length) {
			for(CrclmKougiRequest.SORT sort : sorts) {
				if(sort == CrclmKougiRequest.SORT.KAIKOUSAKI) {
					ret = compareString(o1.getCrclumcd(), o2.getCrclumcd());
				} else if(sort == CrclmKougiRequest.SORT.GAKKI) {
					// Any value StringUtil.isEmpty accepts becomes "", so null and empty semester
					// period codes tie.
					String kkikancd1 = StringUtil.isEmpty(o1.getKkikancd()) ? "" : o1.getKkikancd();
					String kkikancd2 = StringUtil.isEmpty(o2.getKkikancd()) ? "" : o2.getKkikancd();
					ret = compareString(kkikancd1, kkikancd2);
				} else if(sort == CrclmKougiRequest.SORT.KOUGICD) {
					ret = compareString(o1.getKougicd(), o2.getKougicd());
				} else if(sort == CrclmKougiRequest.SORT.KOUGINAME) {
					ret = compareString(o1.getRsunamC(), o2.getRsunamC());
				} else if(sort == CrclmKougiRequest.SORT.FORMNUM) {
					ret = compareString(o1.getFormnum(), o2.getFormnum());
				} else if(sort == CrclmKougiRequest.SORT.SORT_NO) {
					// A null sortNo counts as 0, so null and 0 tie.
					Integer sortno1 = o1.getSortNo() == null ? new Integer(0) : o1.getSortNo();
					Integer sortno2 = o2.getSortNo() == null ? new Integer(0) : o2.getSortNo();
					ret = compareInteger(sortno1, sortno2);
				}
				// The first key that tells the beans apart decides; later keys are not read.
				if(ret != 0) {
					break;
				}
			}

		} else {
			ret = compareDefault(o1, o2);
		}

		return ret;

	}

	protected int compareDefault(SyllabusTargetBean o1, SyllabusTargetBean o2) {
		int ret = 0;

		// リスト順
		if(o1.getSortNo() != null && o2.getSortNo() != null) {
		    ret = compareInteger(o1.getSortNo(), o2.getSortNo());
		    if(ret != 0) {
		        return ret;
		    }
		}

		// 学期
		ret = compareString(o1.getSemekikn(), o2.getSemekikn());
		if(ret != 0) {
			return ret;
		}

		// 科目コード
		ret = compareString(o1.getKougicd(), o2.getKougicd());
		if(ret != 0) {
			return ret;
		}

		// Beans equal in sortNo, semekikn and kougicd compare as 0.
		return 0;
	}

}
