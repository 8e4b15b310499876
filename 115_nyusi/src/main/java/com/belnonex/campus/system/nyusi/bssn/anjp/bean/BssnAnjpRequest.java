/*
 * Carries the print conditions for one request: a document code, the two issue-state flags mihakko
 * and hakkosumi, and a reception-date range from uketukdyFrom to uketukdyTo. These sit on top of
 * whatever PrintAosjyListRequest already holds. The panel fills the request by mapping each
 * component's property name onto these setters.
 */
package com.belnonex.campus.system.nyusi.bssn.anjp.bean;

import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.nyusi.common.bean.PrintAosjyListRequest;

import java.util.Date;

public class BssnAnjpRequest extends PrintAosjyListRequest implements PrintableRequest
{
	/** serialVersionUID */
	private static final long serialVersionUID = 8498553126837055315L;
	
	private String bunsyocd;
	
	/**
	 * The boolean flags start as false when no setter runs, but the panel's checkboxes are checked
	 * by default, so a request built from the screen normally arrives with both set to true.
	 */
	private boolean mihakko;
	
	private boolean hakkosumi;
	
	private Date uketukdyFrom;
	
	private Date uketukdyTo;
	
	public String getBunsyocd() {
		return bunsyocd;
	}
	public void setBunsyocd(String bunsyocd) {
		this.bunsyocd = bunsyocd;
	}
	public boolean getHakkosumi() {
		return hakkosumi;
	}
	public void setHakkosumi(boolean hkko) {
		this.hakkosumi = hkko;
	}
	public boolean getMihakko() {
		return mihakko;
	}
	public void setMihakko(boolean mhk) {
		this.mihakko = mhk;
	}
	public Date getUketukdyFrom() {
		return uketukdyFrom;
	}
	public void setUketukdyFrom(Date uketukdyFrom) {
		this.uketukdyFrom = uketukdyFrom;
	}
	public Date getUketukdyTo() {
		return uketukdyTo;
	}
	public void setUketukdyTo(Date uketukdyTo) {
		this.uketukdyTo = uketukdyTo;
	}

}
