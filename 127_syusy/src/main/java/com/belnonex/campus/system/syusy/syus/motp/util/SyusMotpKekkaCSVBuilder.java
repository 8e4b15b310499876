/*
 * Student CSV builder for the interview result list: it adds five result-section label keys after
 * the student header and registers no extra columns, so each row holds student data only.
 */
package com.belnonex.campus.system.syusy.syus.motp.util;

import com.belnonex.campus.framework.util.NamedStringRecords;
import com.belnonex.campus.system.syusy.syus.motp.bean.PrintSyusMotpListRequest;
import com.belnonex.campus.system.syusy.syus.motp.bean.SyusMotpGakseResponse;

public class SyusMotpKekkaCSVBuilder extends SyusMotpCSVBuilder {

	public SyusMotpKekkaCSVBuilder(String printId) {
		super(printId);
	}

	public SyusMotpKekkaCSVBuilder(String printId,PrintSyusMotpListRequest request) {
		super(printId,request);
	}


	@Override
	public void setupCSVLabels(NamedStringRecords nsr) {
		nsr.addFixedValue("syusmotp.csvheader.mendnkekka");
		nsr.addFixedValue("syusmotp.csvheader.mendndate");
		nsr.addFixedValue("syusmotp.csvheader.mendndateformat");
		nsr.addFixedValue("syusmotp.csvheader.outaisya");
		nsr.addFixedValue("syusmotp.csvheader.mendndetail");
	}

	/**
	 * Always ends the row after the student columns, since this builder registers no columns of
	 * its own.
	 */
	public void addGakseRecord(SyusMotpGakseResponse gakse) {

		super.addGakseRecord(gakse, true);
	}

}
