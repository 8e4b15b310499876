/*
 * Download batch that renders a form from the generated CSV through LocalPrintService when the
 * batch ends. If no CSV was produced, it returns USERERROR and no print runs. The path returned by
 * the print service is stored, and getResults uses it to put a PDF result entry ahead of the
 * superclass results. The print file name is the print id followed by an id derived from the batch
 * id, cached on first use. A shutdown request deletes both the CSV and the print file.
 */
package com.belnonex.campus.frameworkx.downloadx.app.impl;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.batch.BatchState;
import com.belnonex.campus.frameworkx.print.LocalPrintService;
import com.belnonex.campus.frameworkx.print.PrintRequest;
import com.belnonex.campus.frameworkx.print.PrintRequestFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PrintExtendedDownloadBatchImpl extends ExtendedDownloadBatchImpl {
	protected static final String PRINT_CSV_CATEGORY_ID = KubunCommon.FILECATEGORYID_PRINT_CSV.getValue();
	protected static final String PRINT_PDF_CATEGORY_ID = KubunCommon.FILECATEGORYID_PRINT_PDF.getValue();
	private static final Logger logger = Logger.getLogger(PrintExtendedDownloadBatchImpl.class);
	
	private LocalPrintService localPrintService;
	private PrintRequestFactory requestFactory;
	/**
	 * Lazily built by getPrintName and then reused, so the PDF path stays the same for the whole
	 * run.
	 */
	private String printName;
	/**
	 * Stays null until printLocal stores the service's output path; while it is null, getPDFResult
	 * adds no entry.
	 */
	private String outputPrintFilePath;
	
	protected File getPrintFile() {
		// The PDF file id comes from the cached print name under the PDF category.
		String pdfFileId = getPDFDataFileId(getPrintName());
		String pdfFilePath = getDataFileManager().getAbsoluteDataFilePath(pdfFileId);
		return new File(pdfFilePath);
	}
	
	protected String getPrintName() {
		if (printName == null) {
			// Print id "P01" becomes "P01" followed by whatever StringUtil.createID returns for
			// the batch id as a string.
			printName = getPrintId() + StringUtil.createID(String.valueOf(getBatchId()));
		}
		return printName;
	}
	
	/**
	 * The print definition file id is the same as the print id.
	 */
	public String getPrintDefinicationFileID() {
		return getPrintId();
	}
	
	public String getPrintId() {
		// Read from the download definition property "print.printId".
		String printId = getDownloadRequest().getDownloadDefinition().getProperties().getString("print.printId");
		return printId;
	}
	
	@ApplicationService
	public void setLocalPrintService(LocalPrintService service) {
		localPrintService = service;
	}

	@ApplicationService
	public void setPrintRequestFactory(PrintRequestFactory factory) {
		requestFactory = factory;
	}
	
	protected LocalPrintService getLocalPrintService() {
		return localPrintService;
	}
	
	protected PrintRequestFactory getPrintRequestFactory() {
		return requestFactory;
	}
	
	@Override
	public final Kubun getBatchType() {
		return KubunCommon. BATCHTYPE_PRINT;
	}


	@Override
	public void shutdown() {
		
		batchLogger.warn("ユーザからの停止要求により、帳票出力処理を中断しました。");
		// Both the CSV file and the print file are removed.
		getCSVFile().delete();
		getPrintFile().delete();
	}
	
	@Override
	public List<Btrlt> getResults() {
		//バッチ結果登録用ビーンを生成
		List<Btrlt> btrltList = new ArrayList<Btrlt>();
		//PDF
		Btrlt pdfBtrlt = getPDFResult();
		// A null result means no print output path was recorded, so no PDF entry is added.
		if (pdfBtrlt != null){
			btrltList.add(pdfBtrlt);
		}
		// The PDF entry comes first, followed by the superclass download results.
		btrltList.addAll(super.getResults());
		return btrltList;
	}
	
	protected Btrlt getPDFResult() {
		if (getOutputPrintFilePath() == null) return null;
		Btrlt pdfBtrlt = new Btrlt();
		pdfBtrlt.setBatrltkn(KubunCommon.BATCHRESULT_PRINT.getValue());
		// Stores the file id of the output file name under the PDF category, not the full path.
		pdfBtrlt.setBatreslt(
			getDataFileManager().getFileId(
				PRINT_PDF_CATEGORY_ID, new File(getOutputPrintFilePath()).getName()));
		return pdfBtrlt;
	}

	protected String getOutputPrintFilePath() {
		return outputPrintFilePath;
	}

	protected void setOutputPrintFilePath(String outputPrintFilePath) {
		this.outputPrintFilePath = outputPrintFilePath;
	}
	
	@Override
	protected boolean isAddHeaderValues() {
		return false;
	}
	
	@Override
	protected BatchResult endProcess() {
		// Printing replaces the superclass end step, and its BatchResult becomes the batch result.
		return print();
	}

	protected BatchResult print() {
		//帳票出力処理
		//データ取得できることを確認
		if (!(getCSVFile().exists())) {
			logger.warn("帳票データが作成されていません。帳票出力処理を実行しません。");
			batchLogger.error("検索条件に該当するデータが存在しません。");
			return new BatchResult(BatchState.USERERROR, "検索条件に該当するデータが存在しません。");
		}

		// The boolean result is not checked; printLocal as shown always returns true.
		printLocal();
		
		//正常終了
		return createBatchResultNormalEnd();
   }

	protected boolean printLocal() {
		logger.debug("プレビュー印刷を開始します[id=%s,csvFile=%s]", getPrintDefinicationFileID(), getCSVFile().getAbsolutePath());	
		PrintRequest printRequest = createPrintRequest();
		// The path returned by the service is stored, because getPDFResult builds the result from
		// it rather than from getPrintFile.
		setOutputPrintFilePath(getLocalPrintService().output(printRequest, getPrintFile().getAbsolutePath()));
		logger.debug("プレビュー印刷処理を実行しました。");

		return true;
	}

	protected PrintRequest createPrintRequest() {
		PrintRequest printRequest = null;
		// Pairs the CSV path with the print definition id to build a single-form request.
		printRequest = getPrintRequestFactory().createSingleFormPrintRequest(getCSVFile().getAbsolutePath(), getPrintDefinicationFileID());
		return printRequest;
	}
	
	protected String getPDFDataFileId(String pdfFileName){
		return getDataFileManager().getFileId(PRINT_PDF_CATEGORY_ID, pdfFileName);
	}

}
