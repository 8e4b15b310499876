/*
 * Download batch whose results become a merged print. When a CSV file was produced, a
 * subclass-supplied MergePrintProcess merges it with the layout file named by the definition
 * property "print.buntei". The result list then holds a print entry plus the CSV result. Without a
 * CSV file the ordinary download results are returned. The batch reports itself as a print batch.
 */
package com.belnonex.campus.frameworkx.downloadx.app.impl;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.MergePrintProcess;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPrintExtendedDownloadBatchImpl extends ExtendedDownloadBatchImpl {
	

	@Override
	public List<Btrlt> getResults() {
		// Merging is attempted only when the CSV exists, which avoids handing the print process a
		// missing data path.
		if (getCSVFile() != null && getCSVFile().exists()) {
			MergePrintProcess printProcess = this.createMergePrintProcess();
			printProcess.output(getPrintDefinitionFile().getAbsolutePath(), getCSVFile().getAbsolutePath());
			// Starts from a new empty list, so only the print entry and the CSV result are
			// recorded, not the superclass results.
			return printProcess.appendResults(new ArrayList<Btrlt>(), getPrintFile(), getCSVResult());
		} else {
			return super.getResults();
		}
	}

	protected abstract MergePrintProcess createMergePrintProcess();
	

	protected File getPrintDefinitionFile() {
		String bunteiFileId = getBunteiFileId();
		// The layout file id is turned into an absolute path through the data file manager.
		String bunteiFilePath = getDataFileManager().getAbsoluteDataFilePath(bunteiFileId);
		return new File(bunteiFilePath);
	}

	protected String getBunteiFileId() {
		return getDownloadRequest().getDownloadDefinition().getProperties().getString("print.buntei");
	}

	protected Btrlt getPrintFile() {
		Btrlt printFileBtrlt = new Btrlt();
		printFileBtrlt.setBatrltkn(KubunCommon.BATCHRESULT_PRINT.getValue());
		// The print result records the layout file id, not a generated output file.
		printFileBtrlt.setBatreslt(getBunteiFileId());
		return printFileBtrlt;
	}

	@Override
	public Kubun getBatchType() {
		return KubunCommon.BATCHTYPE_PRINT;
	}

}
