/*
 * Carries two nullable Integer settings, maxcount and findcount, on top of UnyouBean;
 * CmstCuyuPanel's spinners use these exact property names as their mapping names, so renaming
 * either one breaks that link.
 */
package com.belnonex.campus.system.kyotu.cmst.cuyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

/**
 * 共通保守連携画面 Bean クラス<br>
 * <br>
 * (共通保守連携画面 Bean クラス)
 */
public class CmstCuyuBean extends UnyouBean {

	private static final long serialVersionUID = 8857506725564933021L;

	private Integer maxcount;

	private Integer findcount;

	public Integer getMaxcount() {
		return maxcount;
	}

	public void setMaxcount(Integer maxcount) {
		this.maxcount = maxcount;
	}

	public Integer getFindcount() {
		return findcount;
	}

	public void setFindcount(Integer findcount) {
		this.findcount = findcount;
	}

}
