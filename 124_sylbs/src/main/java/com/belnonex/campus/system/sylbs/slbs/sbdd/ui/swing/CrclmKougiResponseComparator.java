/*
 * Orders CrclmKougiResponse rows by the chosen sort keys in priority order, moving to the next key
 * only while two rows tie. With a null key array it falls back to a fixed order of list number,
 * semester period code and course code.
 */
package com.belnonex.campus.system.sylbs.slbs.sbdd.ui.swing;

import com.belnonex.campus.domain.syllabus.bean.CrclmKougiRequest;
import com.belnonex.campus.domain.syllabus.bean.CrclmKougiResponse;
import com.belnonex.campus.domain.syllabus.comparator.SyllabusBaseComparator;
import com.belnonex.campus.framework.util.Assert;

import java.util.Comparator;

/**
 * CrclmKougiResponseの比較クラス
 *
 */
public final class CrclmKougiResponseComparator
	extends SyllabusBaseComparator
	implements Comparator<CrclmKougiResponse>
{
	/** 並び替え条件 */
	private CrclmKougiRequest.SORT[] sorts;

	/**
	 * コンストラクタ
	 */
	public CrclmKougiResponseComparator(CrclmKougiRequest.SORT[] sorts) {
		this.sorts = sorts;
	}

	@Override
	public int compare(CrclmKougiResponse o1, CrclmKougiResponse o2) {
		// A null row fails the assertion instead of being placed first or last.
		Assert.notNull(o1);
		Assert.notNull(o2);

		int ret = 0;
		// Only null selects the default order; an empty array skips the loop and returns 0, so
		// every pair counts as equal.
		if(sorts != null) {
			for(CrclmKougiRequest.SORT sort : sorts) {
				if(sort == CrclmKougiRequest.SORT.KAIKOUSAKI) {
					ret = compareString(o1.getCrclumcd(), o2.getCrclumcd());
				} else if(sort == CrclmKougiRequest.SORT.GAKKI) {
					ret = compareString(o1.getKkikancd(), o2.getKkikancd());
				} else if(sort == CrclmKougiRequest.SORT.KOUGICD) {
					ret = compareString(o1.getKougicd(), o2.getKougicd());
				} else if(sort == CrclmKougiRequest.SORT.KOUGINAME) {
					// KOUGINAME compares rsunamC, not crcnamR.
					ret = compareString(o1.getRsunamC(), o2.getRsunamC());
				} else if(sort == CrclmKougiRequest.SORT.FORMNUM) {
					ret = compareString(o1.getFormnum(), o2.getFormnum());
				} else if(sort == CrclmKougiRequest.SORT.SORT_NO) {
					ret = compareInteger(o1.getSortNo(), o2.getSortNo());
				}
				// Example: with keys {GAKKI, KOUGICD} and equal kkikancd values, kougicd decides;
				// the first nonzero result ends the loop.
				if(ret != 0) {
					break;
				}
			}

		} else {
			ret = compareDefault(o1, o2);
		}

		return ret;

	}

	/**
	 * The default order reads semekikn, while the GAKKI key reads kkikancd, and it passes sortNo
	 * to compareInteger without a null check.
	 */
	protected int compareDefault(CrclmKougiResponse o1, CrclmKougiResponse o2) {
		int ret = 0;

		// リスト順
		ret = compareInteger(o1.getSortNo(), o2.getSortNo());
		if(ret != 0) {
			return ret;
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

		return 0;
	}

}
