/*
 * Holds the support settings edited on SptkUnyuPanel's tab: three Integer counts and four header
 * and footer strings, whose field names match the mapping property names set on the panel's
 * spinners and text areas, plus maxDispListCount. The class only stores values; required-input and
 * length settings live on the panel's components, not here.
 */
package com.belnonex.campus.system.suprt.sptk.unyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

public class SptkUnyuBean extends UnyouBean{

	private static final long serialVersionUID = -3310027813090544046L;

	/**
	 * The Integer fields start as null until a setter runs, so callers that unbox a getter's
	 * result must handle null.
	 */
	private Integer maxcount;
	private Integer findcount;
	private Integer maxdispcount;
	private String gakrepheaderGakse;
	private String gakrepfooterGakse;
	private String gakrepheaderKyoin;
	private String gakrepfooterKyoin;
	/**
	 * Kept as a String, unlike the three Integer counts above.
	 */
	private String maxDispListCount;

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

	public Integer getMaxdispcount() {
		return maxdispcount;
	}

	public void setMaxdispcount(Integer maxdispcount) {
		this.maxdispcount = maxdispcount;
	}

	public String getGakrepheaderGakse() {
		return gakrepheaderGakse;
	}

	public void setGakrepheaderGakse(String gakrepheaderGakse) {
		this.gakrepheaderGakse = gakrepheaderGakse;
	}

	public String getGakrepfooterGakse() {
		return gakrepfooterGakse;
	}

	public void setGakrepfooterGakse(String gakrepfooterGakse) {
		this.gakrepfooterGakse = gakrepfooterGakse;
	}

	public String getGakrepheaderKyoin() {
		return gakrepheaderKyoin;
	}

	public void setGakrepheaderKyoin(String gakrepheaderKyoin) {
		this.gakrepheaderKyoin = gakrepheaderKyoin;
	}

	public String getGakrepfooterKyoin() {
		return gakrepfooterKyoin;
	}

	public void setGakrepfooterKyoin(String gakrepfooterKyoin) {
		this.gakrepfooterKyoin = gakrepfooterKyoin;
	}

	public String getMaxDispListCount() {
		return maxDispListCount;
	}

	public void setMaxDispListCount(String maxDispListCount) {
		this.maxDispListCount = maxDispListCount;
	}

}
