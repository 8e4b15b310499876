/*
 * Merge print batch that sends the Excel merge to a remote printer. The printer reaches the remote
 * side through the ServiceFactory injected by the @ApplicationServiceFactory setter.
 */
package com.belnonex.campus.frameworkx.downloadx.app.impl;

import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.frameworkx.print.MergePrintProcess;
import com.belnonex.campus.frameworkx.print.RemoteMergePrintProcess;
import com.belnonex.campus.frameworkx.print.printer.GenericMSExcelMergeRemotePrinter;
import com.belnonex.campus.frameworkx.print.printer.RemotePrinter;

public class MergeExcelRemotePrintExtendedDownloadBatchImpl extends AbstractPrintExtendedDownloadBatchImpl {
	
	private ServiceFactory serviceFactory;
	
	@ApplicationServiceFactory
	public void setServiceFactory(ServiceFactory serviceFactory) {
		this.serviceFactory = serviceFactory;
	}
	
	@Override
	protected MergePrintProcess createMergePrintProcess() {
		RemotePrinter printer = new GenericMSExcelMergeRemotePrinter();
		// The factory must be injected before createMergePrintProcess runs; otherwise the printer
		// receives null.
		printer.setSerivceFactory(serviceFactory);
		return new RemoteMergePrintProcess(printer);
	}


}
