/*
 * Merge print batch that merges the CSV into an Excel layout on the local machine.
 */
package com.belnonex.campus.frameworkx.downloadx.app.impl;

import com.belnonex.campus.frameworkx.print.LocalMergePrintProcess;
import com.belnonex.campus.frameworkx.print.MergePrintProcess;
import com.belnonex.campus.frameworkx.print.printer.GenericMSExcelMergePrinter;

public class MergeExcelPrintExtendedDownloadBatchImpl extends AbstractPrintExtendedDownloadBatchImpl {
	
	@Override
	protected MergePrintProcess createMergePrintProcess()	{
		// A new process and printer are created on each call, so no printer state is shared
		// between runs.
		return new LocalMergePrintProcess(new GenericMSExcelMergePrinter());
	}
	


}
