/*
 * Carries the search and print options for this print job: year, kaikokns, a single staff number,
 * a from/to range, a staff-number array, changeFlg, chosen print formats and a PrintInfo. It
 * implements PrintableRequest, is the request type of JiknKbhpAppService and is passed to
 * JiknKbhpDAO.findJiknKbhpList. Both array fields are cloned on the way in and on the way out.
 */
package com.belnonex.campus.system.jikan.jikn.kbhp.bean;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.jikan.jikn.kbhp.ui.swing.PrintFormatSelecter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JiknKbhpRequest implements Serializable, PrintableRequest {

	/**
	 * serial No
	 */
	private static final long serialVersionUID = -4683255024426262309L;
	/**
	 * Created up front, so getPrintInfo returns non-null unless setPrintInfo is given null.
	 */
	private PrintInfo printInfo = new PrintInfo();
	
	private Integer risyunen;
	/**
	 * Both arrays start empty rather than null. Their setters accept null, and after that the
	 * matching getter also returns null.
	 */
	private String[] kaikokns = new String[0];
	private String staffNo;
	private String staffNoFrom;
	private String staffNoTo;
	private String[] staffNos = new String[0];
	private Boolean changeFlg;
	private List<PrintFormatSelecter> printFormats = new ArrayList<PrintFormatSelecter>();

	/**
	 * This is the getPrintFormats method.
	 *
	 * @return return the printFormats
	 */
	public List<PrintFormatSelecter> getPrintFormats() {
		return printFormats;
	}

	/**
	 * This is the setPrintFormat method.
	 *
	 * @param printFormat the printFormat to set
	 */
	public void setPrintFormat(PrintFormatSelecter printFormat) {
		// Appends instead of replacing: each non-null call adds one entry, so two calls with the
		// same selector list it twice. A null argument is ignored.
		if (printFormat != null) {
			this.getPrintFormats().add(printFormat);
		}
	}

	public Boolean getChangeFlg() {
		return changeFlg;
	}

	public String[] getKaikokns() {
		if (kaikokns != null) {
			// Returns a copy, so changing the returned array leaves this request unchanged.
			return kaikokns.clone();
		}
		return null;
	}

	public PrintInfo getPrintInfo() {
		return printInfo;
	}

	public Integer getRisyunen() {
		return risyunen;
	}

	public String getStaffNo() {
		return staffNo;
	}

	public String getStaffNoFrom() {
		return staffNoFrom;
	}
	
	public String getStaffNoLike() {
		// Adds a trailing % for a LIKE-style prefix match; for example, staffNo 12 gives 12%. A
		// null staffNo first goes through StringUtil.nullToEmpty.
		return StringUtil.nullToEmpty(this.getStaffNo()) + "%";
	}

	public String[] getStaffNos() {
		if (staffNos != null) {
			return staffNos.clone();
		}
		return null;
	}

	public String getStaffNoTo() {
		return staffNoTo;
	}

	public void setChangeFlg(Boolean changeFlg) {
		this.changeFlg = changeFlg;
	}

	public void setKaikokns(String[] kaikokn) {
		if (kaikokn != null) {
			// Cloned on the way in, so the caller's later edits to its array do not reach this
			// request.
			this.kaikokns = kaikokn.clone();
		}else {
			this.kaikokns = null;
		}
	}

	public void setPrintInfo(PrintInfo printInfo) {
		this.printInfo = printInfo;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	public void setStaffNoFrom(String staffNoFrom) {
		this.staffNoFrom = staffNoFrom;
	}

	public void setStaffNos(String[] staffNos) {
		if (staffNos != null) {
			this.staffNos = staffNos.clone();
		}else {
			this.staffNos = null;
		}
	}

	public void setStaffNoTo(String staffNoTo) {
		this.staffNoTo = staffNoTo;
	}

}
