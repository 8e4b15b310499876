/*
 * Prints by launching a batch file through the operating system's default application. print looks
 * up two managed data files, a batch file and a script file, through the registered
 * DataFileManager. It then passes their absolute paths, the bare names of the data and definition
 * files, and the system encoding as arguments.
 */
package com.belnonex.campus.frameworkx.print.printer;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.DataFile;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.RuntimeUtil;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.file.ManagedDataFile;

import java.io.File;

/**
 * PTouchPrinter
 * PTouchPrinterの印刷実行クラス。
 */
public class PTouchPrinter implements Printer, PreviewNameGettable {

	/**
	 * Both file IDs are read from message resources once, when the class is initialised.
	 */
	private static final String PTOUCH_BATCH_FILE_ID = MessageManager.getMessage("ptouch.batch.fileid");
	private static final String PTOUCH_SCRIPT_FILE_ID = MessageManager.getMessage("ptouch.scirpt.fileid");

	@Override
	public String getPreviewName() {
		return MessageManager.getMessage("ptouch.name.preview");
	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.frameworkx.print.printer.Printer#print(java.lang.String, java.lang.String)
	 */
	@Override
	public void print(String printDefFilePath, String printDataFilePath) {
		DataFile batchDataFile = new ManagedDataFile(PTOUCH_BATCH_FILE_ID, (DataFileManager) ApplicationServiceRegistry.getServiceObject(DataFileManager.class));
		String batchFilePath = batchDataFile.getAbsolutePath();

		DataFile scriptDataFile = new ManagedDataFile(PTOUCH_SCRIPT_FILE_ID, (DataFileManager) ApplicationServiceRegistry.getServiceObject(DataFileManager.class));
		String scriptFilePath = scriptDataFile.getAbsolutePath();

		// File.getName keeps only the last path segment, so for a data path like
		// /tmp/out/label.csv only label.csv is passed.
		RuntimeUtil.openFileWithDefaultApplication(batchFilePath,
				scriptFilePath,
				new File(printDataFilePath).getName(),
				new File(printDefFilePath).getName(),
				CharacterUtil.getSystemEncoding());
	}

}
