/*
 * The search argument of findKojinKyoiList. It adds dates, a list of shikyukn values and a system
 * day to the fields inherited from FindJKysykListRequest. Every added field is null until set.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyoi.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;
import java.util.List;

public class KojnKyoiRequest extends FindJKysykListRequest {

	private static final long serialVersionUID = 7906569513117068349L;

	private Date zaisyokukikan;

	/**
	 * Together with keiyakusyaTo, each bound is stored on its own, so either may be null.
	 */
	private Date keiyakusyaFrom;

	private Date keiyakusyaTo;

	private Date keiyakusyuryosya;

	/**
	 * Set as given, not copied, so later changes to the caller's list show through.
	 */
	private List<String> shikyukns;

	/**
	 * Stored as given, like the other Date fields here, so changing the passed Date afterwards
	 * changes this request.
	 */
	private Date systemday;

	public Date getZaisyokukikan() {
		return zaisyokukikan;
	}

	public void setZaisyokukikan(Date zaisyokukikan) {
		this.zaisyokukikan = zaisyokukikan;
	}

	public Date getKeiyakusyaFrom() {
		return keiyakusyaFrom;
	}

	public void setKeiyakusyaFrom(Date keiyakusyaFrom) {
		this.keiyakusyaFrom = keiyakusyaFrom;
	}

	public Date getKeiyakusyaTo() {
		return keiyakusyaTo;
	}

	public void setKeiyakusyaTo(Date keiyakusyaTo) {
		this.keiyakusyaTo = keiyakusyaTo;
	}

	public Date getKeiyakusyuryosya() {
		return keiyakusyuryosya;
	}

	public void setKeiyakusyuryosya(Date keiyakusyuryosya) {
		this.keiyakusyuryosya = keiyakusyuryosya;
	}

	public List<String> getShikyukns() {
		return shikyukns;
	}

	public void setShikyukns(List<String> shikyukns) {
		this.shikyukns = shikyukns;
	}

	public Date getSystemday() {
		return systemday;
	}

	public void setSystemday(Date systemday) {
		this.systemday = systemday;
	}

}
