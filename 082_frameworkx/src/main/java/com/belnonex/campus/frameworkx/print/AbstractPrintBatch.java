/*
 * Provides a base batch that turns the CSV from the CSV download batch into a printed form, either
 * as a local preview file or as a job sent to a print server. endProcess calls print. print
 * requires the CSV file to exist and then dispatches on the PrintMode held in the request's
 * PrintInfo. Media files written by outputMediaFile are tracked in mediaFileList and mediaDir,
 * attached to each print request and deleted in finish. getResults combines the preview file
 * result with the download results and retypes them for server printing. The services and the
 * request factory are injected through @ApplicationService setters, and settings are read from the
 * environment under UNYOU_KINOU.
 */
package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.batch.BatchState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 帳票出力バッチ.
 * CSVデータを帳票出力するバッチ.<br>
 */
public abstract class AbstractPrintBatch extends AbstractCSVDownloadBatch {

	/** 帳票CSV用ファイルカテゴリー */
	protected static final String PRINT_CSV_CATEGORY_ID = KubunCommon.FILECATEGORYID_PRINT_CSV.getValue();
	/** 帳票PDF用ファイルカテゴリー */
	protected static final String PRINT_PDF_CATEGORY_ID = KubunCommon.FILECATEGORYID_PRINT_PDF.getValue();
	/** 帳票メディアファイル用ファイルカテゴリー */
	protected static final String PRINT_MEDIA_CATEGORY_ID = KubunCommon.FILECATEGORYID_PRINT_MEDIA.getValue();

	/** ロガー */
	private static final Logger logger = Logger.getLogger(AbstractPrintBatch.class);


	/** ローカル印刷サービス */
	private LocalPrintService localPrintService;
	/** サーバ印刷サービス */
	private ServerPrintService serverPrintService;
	/** 帳票印刷リクエスト生成ファクトリ */
	private PrintRequestFactory requestFactory;

	/** プリント名 */
	private String printName;
	/** 出力PDFファイルパス */
	private String outputPrintFilePath;

	/**
	 * 出力したメディアファイル名の一覧
	 */
	private List<String> mediaFileList = new ArrayList<String>();

	/** メディアファイル格納ディレクトリ（メディアファイル生成時にセットされる） */
	private String mediaDir;


	/**
	 * 帳票PDFファイルを取得する.
	 * @return 帳票PDFファイル
	 */
	protected File getPrintFile() {

		// The file id is built from the print name in the print-PDF category, and the data file
		// manager resolves it to an absolute path.
		final String pdfFileId = this.getPDFDataFileId(getPrintName());
		final String pdfFilePath = this.getDataFileManager().getAbsoluteDataFilePath(pdfFileId);
		return new File(pdfFilePath);
	}

	/**
	 * 印刷名を取得する.
	 * @return 印刷名
	 */
	protected String getPrintName() {
		// The name is computed once and cached, so printLocal and shutdown resolve the same file
		// even if they are called at different times.
		if (this.printName == null) {
			// 帳票IDとバッチIDから生成したIDがプリント名となる
			this.printName = getPrintId() + StringUtil.createID(String.valueOf(this.getBatchId()));
		}
		return this.printName;
	}

	/**
	 * 帳票定義ファイルID群（セミコロン区切り形式）を取得する.
	 *
	 * @return 帳票定義ファイルID群
	 */
	public String getPrintDefinicationFileID() {
		// getPrintId() is passed as the default for the same "printId" key.
		return super.getEnv().getString(KubunCommon.UNYOU_KINOU, "printId", this.getPrintId());
	}

	/**
	 * 帳票定義ファイルID群を取得する.
	 *
	 * @return 帳票定義ファイルID群
	 */
	public String[] getPrintDefinicationFileIDs() {
		final String printDefinicationFileId = this.getPrintDefinicationFileID();
		// When the value equals the plain print id, the list comes from getPrintIds so subclasses
		// can override it. Otherwise the value is split on ';', for example "A;B" gives ["A","B"].
		if (printDefinicationFileId.equals(this.getPrintId())) {
			// 区切り文字なし
			return this.getPrintIds();
		}
		else {
			// 区切り文字あり
			return printDefinicationFileId.split(";");
		}
	}

	/**
	 * 帳票IDを取得する.
	 * @return 帳票ID
	 */
	public String getPrintId() {
		return super.getEnv().getString(KubunCommon.UNYOU_KINOU, "printId");
	}

	/**
	 * 帳票タイトルを取得する.
	 * @return 帳票タイトル
	 */
	protected String getPrintTitle() {
		return super.getEnv().getString(KubunCommon.UNYOU_KINOU, "printTitle");
	}

	/**
	 * 帳票定義ファイルID群を取得する.
	 * 通常はgetPrintId()と同じ内容を設定します。
	 * @return 帳票定義ファイルIDの配列
	 */
	public String[] getPrintIds() {
		// This returns one element, and createPrintRequest treats a length of 1 as a single-form
		// print.
		return new String[]{getPrintId()};
	}

	@Override
	public String getFileId() {
		// The CSV download file id is the print id.
		return getPrintId();
	}

	/**
	 * ローカル印刷サービスを設定します.
	 * @param localPrintService ローカル印刷サービス
	 */
	@ApplicationService
	public void setLocalPrintService(LocalPrintService localPrintService) {
		this.localPrintService = localPrintService;
	}

	/**
	 * サーバ印刷サービスを設定します.
	 * @param serverPrintService サーバ印刷サービス
	 */
	@ApplicationService
	public void setServerPrintService(ServerPrintService serverPrintService) {
		this.serverPrintService = serverPrintService;
	}

	/**
	 * 帳票印刷リクエスト生成ファクトリを設定します.
	 * @param requestFactory 帳票印刷リクエスト生成ファクトリ
	 */
	@ApplicationService
	public void setPrintRequestFactory(PrintRequestFactory requestFactory) {
		this.requestFactory = requestFactory;
	}


	/**
	 * ローカル印刷サービスを取得します.
	 * @return ローカル印刷サービス
	 */
	protected LocalPrintService getLocalPrintService() {
		return this.localPrintService;
	}

	/**
	 * サーバ印刷サービスを取得します.
	 * @return サーバ印刷サービス
	 */
	protected ServerPrintService getServerPrintService() {
		return this.serverPrintService;
	}

	/**
	 * 帳票印刷リクエスト生成ファクトリを取得します.
	 * @return 帳票印刷リクエスト生成ファクトリ
	 */
	protected PrintRequestFactory getPrintRequestFactory() {
		return this.requestFactory;
	}

	@Override
	public String getName() {
		// getPrintInfo throws IllegalStateException when the request carries no print info.
		if(getPrintInfo().getPrintMode() != null){
			// For example, menu title "X" and a mode named "Y" give "X [Y]".
			return String.format("%s [%s]", super.getEnv().getString(KubunCommon.UNYOU_KINOU, "menuTitle"), getPrintInfo().getPrintMode().getName());
		}
		return this.getPrintId();
	}

	/**
	 * バッチ種別を取得します.
	 * 印刷固定
	 * 
     */
	@Override
	public Kubun getBatchType() {
		return KubunCommon.BATCHTYPE_PRINT;
	}

	@Override
	public void setUp(BatchRequest request) {
		// This check runs before super.setUp, so the later cast in getPrintInfo cannot fail on a
		// wrong request type.
		Assert.isTrue(request.getApplicationRequest() instanceof PrintableRequest,
    			String.format("指定された帳票出力リクエスト[class=%s]はインターフェース[%s]を実装する必要があります。",
    					request.getApplicationRequest().getClass().getName(), PrintableRequest.class.getName()));
		super.setUp(request);
	}

	/**
	 * 印刷前処理
	 *
	 * 下位クラスにてオーバーライド
	 */
	protected void printPreProcess(){
	}

	@Override
	public void finish() {

		// メディアファイル削除
		this.deleteMediaFiles();
		// Media files are removed before the superclass finishes.
		super.finish();
	}

	/**
	 * インタランプトキャッチ時の処理.
	 * ファイル削除
	 */
	@Override
	public void shutdown() {
		// On interruption both the CSV and the print file are removed. A missing file makes
		// File.delete return false without raising an error.
		this.batchLogger.warn("ユーザからの停止要求により、帳票出力処理を中断しました。", new Object[]{});
		// 中断時にはCSVファイル及びPDFファイルを削除する。
		this.getCSVFile().delete();
		// The path is rebuilt from the cached print name, so it matches the file printLocal was
		// given.
		this.getPrintFile().delete();
	}

	/**
	 * 処理結果を取得する.<br>
	 * 1.PDFデータ<br>
	 * 2.帳票対象データ<br>
	 * @return 処理結果
	 */
	@Override
	public List<Btrlt> getResults(){

		// The print file result comes first in the list, followed by any download results.
		List<Btrlt> btrltList = new ArrayList<Btrlt>();
		Btrlt pdfBtrlt = getPDFResult();
		if(pdfBtrlt != null){
			btrltList.add(pdfBtrlt);
		}
		// Download results are included unless useDownload is set to something other than FLAG_ON.
		if(isUseDownload()){
			btrltList.addAll(super.getResults());
		}

	    // サーバ印刷モードの場合、結果種別をサーバ印刷に変更する
		if (getPrintInfo().getPrintMode() != null && getPrintInfo().getPrintMode().equals(PrintMode.PRINTOUT)) {
			for (Btrlt btrlt : btrltList) {
				// データダウンロードは種別を変えず、サーバ印刷のみ種別変更
				if (!KubunCommon.BATCHRESULT_DOWNLOAD_DATASTYLE.valueEquals(btrlt.getBatrltkn())) {
					btrlt.setBatrltkn(KubunCommon.BATCHRESULT_PRINT_SERVER.getValue());
				}
			}
		}

		return btrltList;
	}


	/**
	 * PDF印刷結果を取得する.
	 * @return PDF印刷結果
	 */
	protected Btrlt getPDFResult(){
		// printServer never sets this path, so in PRINTOUT mode no print file result is produced.
		if (this.getOutputPrintFilePath() == null) {
			return null;
		}
		final Btrlt pdfBtrlt = new Btrlt();
		pdfBtrlt.setBatrltkn (KubunCommon.BATCHRESULT_PRINT.getValue());
		// Only the file name part of the path is used, and it is registered under the PDF category
		// whatever the preview format.
		pdfBtrlt.setBatreslt(this.getDataFileManager().getFileId(
				PRINT_PDF_CATEGORY_ID, new File(this.getOutputPrintFilePath()).getName()));
		return pdfBtrlt;
	}

	/**
	 * 印刷情報を取得します.<br>
     * バッチリクエストは印刷可能なリクエスト（{@link PrintableRequest}を実装したリクエスト）である必要がある。
	 * @return 印刷情報
	 * @throws ClassCastException バッチリクエストが印刷可能なリクエスト以外の場合
	 * @throws IllegalStateException 印刷情報が設定されていない場合
	 */
	protected PrintInfo getPrintInfo() throws ClassCastException, IllegalStateException{
		// The request is cast on every call with no caching, so setUp's type check is what keeps
		// this cast from failing.
		PrintInfo info = ((PrintableRequest)this.getBatchRequest().getApplicationRequest()).getPrintInfo();
		Assert.state(info != null,
				String.format("帳票出力共通情報が設定されていません[request=%s]", this.getBatchRequest().getClass()));
		return info;
	}

	/**
	 * 出力帳票ファイルパスを取得します.
	 * @return 出力帳票ファイルパス
	 */
	protected String getOutputPrintFilePath() {
		return outputPrintFilePath;
	}

	/**
	 * 出力帳票ファイルパスを設定します.
	 * @param outputPrintFilePath 出力帳票ファイルパス
	 */
	protected void setOutputPrintFilePath(String outputPrintFilePath) {
		this.outputPrintFilePath = outputPrintFilePath;
	}


	@Override
	protected BatchResult endProcess() {
		// Printing runs as the final step of the batch.
		return print();
	}


	/**
	 * 印刷処理を実行する.
	 */
	protected BatchResult print(){

		// This hook runs before the CSV check. Media files must be written through outputMediaFile
		// before createPrintRequest so that they are attached to the request.
		printPreProcess();

		// A missing CSV means no data matched, so the batch ends as a user error without printing.
		if (!this.getCSVFile().exists()) {
			logger.warn("帳票データが作成されていません。帳票出力処理を実行しません。", new Object[]{});
			this.batchLogger.error("検索条件に該当するデータが存在しません。", new Object[]{});
			return new BatchResult(BatchState.USERERROR, "検索条件に該当するデータが存在しません。");
		}

		// Any mode other than PRINTOUT, or none (a screen without a print-method choice), is handled as a preview.
		if(PrintMode.PRINTOUT.equals(getPrintInfo().getPrintMode())){
			logger.info("サーバー印刷が選択されました。", new Object[]{});
			// The boolean returned by printServer or printLocal is ignored, so both paths end
			// normally.
			this.printServer();
		} else {
			logger.info("プレビューが選択されました。", new Object[]{});
			this.printLocal();
		}

		return createBatchResultNormalEnd();
	}

	/**
	 * プレビュー印刷を実行する.
	 * @return 処理結果
	 */
	protected boolean printLocal() {
		logger.debug("プレビュー印刷を開始します[id=%s,csvFile=%s]", new Object[]{this.getPrintId(),
				this.getCSVFile().getAbsolutePath()});
		// The request already carries the media file list and directory when it is returned.
		PrintRequest printRequest = createPrintRequest();

		// プレビュー出力形式をリクエストにセット
        printRequest.setPreviewPrintFormat(getPrintInfo().getPreviewPrintFormat());

        // The path returned by the service may differ from the one passed in, for example by its
        // extension. It is stored so getPDFResult can report it.
        this.setOutputPrintFilePath(this.getLocalPrintService().output(printRequest, this.getPrintFile().getAbsolutePath() ));

		logger.debug("プレビュー印刷処理を実行しました。", new Object[]{});
		return true;
	}


	/**
	 * サーバ印刷を実行する.
	 * @return true.
	 */
	protected boolean printServer() {
		logger.info("サーバ印刷処理を開始します[id=%s,csvFile=%s]", new Object[]{this.getPrintId(),
				this.getCSVFile().getAbsolutePath()});
		// This repeats the check in print for callers that invoke printServer directly, and it
		// returns false instead of throwing.
		if (!this.getCSVFile().exists()) {
			logger.warn("印刷対象のCSVファイルが存在しません[csvFile=%s]", new Object[]{this.getCSVFile().getAbsolutePath()});
			return false;
		}

		PrintRequest printRequest = createPrintRequest();
		// The printer server address and printer path come from PrintInfo. No output path is
		// recorded here.
		getServerPrintService().output(printRequest, getPrintInfo().getPrinterServerAddress(), getPrintInfo().getPrinterPath());
		logger.info("サーバ印刷処理を実行しました。", new Object[]{});
		return true;
	}

    /**
     * プリントリクエストを生成する.
     * @return プリントリクエスト
     */
    protected PrintRequest createPrintRequest() {
		// リクエスト生成
		PrintRequest printRequest = null;
		// One definition id gives a single-form request built from the id string. More than one
		// gives a multi-form request built from the id array.
		if (this.getPrintIds().length == 1) {
			// 単票印刷リクエスト
			printRequest = this.getPrintRequestFactory()
					.createSingleFormPrintRequest(this.getCSVFile().getAbsolutePath(), this.getPrintDefinicationFileID());
		} else {
			// 複数帳票印刷リクエスト
			printRequest = this.getPrintRequestFactory().createMultiFormPrintRequest(
					this.getCSVFile().getAbsolutePath(), this.getPrintDefinicationFileIDs());
		}
        // メディアファイル一覧を取得し、リクエストに設定する
        this.setMediaFileProperties(printRequest);

        return printRequest;
    }

    /**
     * 印刷リクエストにメディアファイル情報を設定する.
     * @param printRequest 印刷リクエスト
     */
    private void setMediaFileProperties(PrintRequest printRequest){

    	// 出力したメディアファイルをすべて追加する
    	for (String mediaFileName : mediaFileList){
    		// Only file names are added; the directory is passed separately through setMediaDir.
    		printRequest.addMediaFilePath(mediaFileName);
    	}

    	// mediaDir is still null when no media file has been written successfully.
    	printRequest.setMediaDir(mediaDir);

    }

	/**
	 * 帳票ファイルに出力するメディアファイルを出力する.
	 *
	 * @param mediaFileKey 帳票ファイル内で定義されたこのメディアファイルを識別するユニークキー
	 * @param bytes 出力ファイルバイト配列
	 * @return 出力メディアファイル名（書き出しに失敗した場合はnull）
	 */
	protected String outputMediaFile(String mediaFileKey, byte[] bytes){

		// The name is the CSV file name plus "_" plus the key, so CSV name "abc" with key "logo"
		// gives "abc_logo".
		String mediaFileName = createMediaFileName(mediaFileKey);
		String mediaFileId = getMediaDataFileId(mediaFileName);
		String mediaFilePath = this.getDataFileManager().getAbsoluteDataFilePath(mediaFileId);

		try {
			// When the write fails, the name is not recorded, so the file is neither attached to a
			// request nor deleted later.
			FileUtil.writeBytesToFile(mediaFilePath, bytes);
			// 出力したメディアファイル名を保持
			mediaFileList.add(mediaFileName);

			// メディアファイルフォルダが未定義の場合は保管
			if (mediaDir == null){
				// The directory is taken from the first successful write, and deleteMediaFiles
				// resolves every recorded name against it.
				mediaDir = new File(mediaFilePath).getParent();
			}

			// Callers receive the bare file name, not the full path.
			return mediaFileName;

		} catch (FileIOException fe) {
			logger.error(fe, "メディアファイル書き出し時に異常が発生しました", new Object[]{});
			// A write failure is logged and reported by returning null rather than by throwing.
			return null;
		}

	}

	/**
	 * アプリ実行環境上のメディアファイル格納IDを生成する.<br>
	 * フォルダはアプリ管理対象の帳票タイプ毎で一意となります.
	 * @param fileName ファイル名
	 * @return 指定ファイル名に実体を持つ論理IDを取得する．
	 */
	protected String getMediaDataFileId(final String fileName) {
		// Media files live in the print-media category, separate from the CSV and PDF files.
		return this.getDataFileManager().getFileId(PRINT_MEDIA_CATEGORY_ID, fileName);
	}

	/**
	 * 出力PDFファイルID
	 * @param pdfFileName PDFファイル名
	 * @return 出力PDFファイルID
	 */
	protected String getPDFDataFileId(final String pdfFileName) {
		return this.getDataFileManager().getFileId(PRINT_PDF_CATEGORY_ID, pdfFileName);
	}

	/**
	 * 出力中のCSVファイルID
	 * @param fileName 出力中のCSVファイル名
	 * @return 出力中のCSVファイルID
	 */
	@Override
	protected String getCSVDataFileId(final String fileName) {
		// The override places the CSV under the print-CSV category instead of the superclass's
		// category.
		return this.getDataFileManager().getFileId(PRINT_CSV_CATEGORY_ID, fileName);
	}

	/**
	 * 出力中のメディアファイル名を生成する.<br>
	 * 出力CSVファイル名_メディアキーで構成される.
	 *
	 * @param mediaFileKey 帳票ファイル内で定義されたこのメディアファイルを識別するユニークキー
	 * @return メディアファイル名
	 */
	private String createMediaFileName(String mediaFileKey) {
		// The CSV name prefix keeps media files from different batches apart, and the key
		// separates the files within one batch.
		return getCSVFileName() + "_" + mediaFileKey;
	}

	/**
	 * 生成したメディアファイルをすべて削除する.<br>
	 */
	protected void deleteMediaFiles() {
		// A non-empty list implies that mediaDir was set, because both are updated together on a
		// successful write.
		logger.info("メディアファイルの削除を行います。削除ディレクトリ[%s]", new Object[]{mediaDir});
		for (String fileName : this.mediaFileList){
			logger.debug("対象ファイル[%s]", new Object[]{fileName});
			File file = new File(mediaDir, fileName);
			// Delete failures are ignored, and the list is not cleared.
			file.delete();
		}
	}


	/**
	 * ダウンロード機能経由での帳票データ使用可否判定
	 *
	 * @return true:使用、false：未使用
	 */
	protected boolean isUseDownload() {
		// FLAG_ON is the default, so an unset useDownload counts as enabled.
		return KubunCommon.FLAG_ON.valueEquals(getEnv().getString(KubunCommon.UNYOU_KINOU , "useDownload"
				, KubunCommon.FLAG_ON.getValue()));
	}

}
