/*
 * Declares two queries over a print request: one returns the matching print data list, the other a
 * count.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.app;

import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintCmstAtepRequest;

import java.util.List;

public interface CmstAtepAppService {

	public List findPrintDataList(PrintCmstAtepRequest printCmstAtepRequest) throws IllegalArgumentException;
		
	public Integer countPrintDataList(PrintCmstAtepRequest printCmstAtepRequest) throws IllegalArgumentException;
	
}
