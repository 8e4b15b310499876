/*
 * Drives a preview button from the batch result records held by a BatchViewState. changeState
 * groups the records into preview entries. For each entry whose print file exists, it attaches
 * either a merge-print listener (printer class and CSV present) or a PDF-open listener, then
 * enables the button, relabels it and sets a tooltip showing the file size. clear disables the
 * button and removes both kinds of listener, while changeStateToShutdown does nothing. The button
 * text captured at construction is the fallback label whenever no printer class supplies a name.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.SystemDefaultOperationExecuteListener;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.BatchDataFile;
import com.belnonex.campus.frameworkx.print.printer.PreviewNameGettable;
import com.belnonex.campus.frameworkx.print.printer.Printer;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * バッチの実行結果TBLレコードから
 * プレビューボタンを有効/無効にするクラスです。
 *
 */
class PreviewButtonBatchViewState implements BatchViewStateComponent {

    /** Loggerオブジェクト */
    private static final Logger logger = Logger.getLogger(PreviewButtonBatchViewState.class);

	/** バッチの実行結果TBLレコードの状態を保持したBatchViewStateオブジェクト */
	private final BatchViewState state ;

	/** 現在の状態を反映するプレビューボタン */
	private final CButton previewButton ;

	/** デフォルトのプレビューボタン名称 */
	private String defaultPreviewButtonText ;


	/**
	 * {@link PreviewButtonBatchViewState}クラスのインスタンスを初期化します。
	 *
	 * @param state バッチの実行結果TBLレコードの状態を保持したBatchViewStateオブジェクト
	 * @param previewButton 現在の状態を反映するプレビューボタン
	 * @throws IllegalArgumentException stateまたはpreviewButtonにnullを指定した場合
	 */
	PreviewButtonBatchViewState(BatchViewState state, CButton previewButton) throws IllegalArgumentException {
		Assert.notNull(
				state,
				"state\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(
				previewButton,
				"previewButton\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		this.state = state ;
		this.previewButton = previewButton ;

		//デフォルトのプレビューボタン名称を取得
		defaultPreviewButtonText = previewButton.getText() ;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * <ul>
	 * <li>プレビューボタンを無効化とします</li>
	 * <li>正しく処理結果が取得できる場合はプレビューボタンを有効化とします</li>
	 * <li>正しく処理結果が取得できない場合はプレビューボタンを無効化とします</li>
	 * <li>正しく処理結果が取得できる場合でプレビューボタン名が変更可能な場合は、プレビューボタン名を変更します</li>
	 * <li>正しく処理結果が取得できる場合で「プリンタクラス」レコードが登録されている場合は差し込み印刷用プレビューを設定します</li>
	 * <li>正しく処理結果が取得できる場合で「プリンタクラス」レコードが未登録の場合はＰＤＦプレビューを設定します</li>
	 * </ul>
	 *
	 */
	@Override
	public void changeState() {
		//プレビューボタンを無効化
		getPreviewButton().setEnabled(false);

		//プレビューボタン名称
		String previewButtonText = defaultPreviewButtonText ;
		//プレビュー対象ファイルのファイルサイズ
		Long fileSize = null ;

		//BATRLT TBL読込み
		List<PreviewData> previewDataList = getPreviewDataList() ;
		// Entries are handled in list order; when several have existing print files, each one adds
		// its own listener, and the label and file size of the last such entry win.
		for (PreviewData previewData : previewDataList) {
			//１．印刷ファイルが存在する場合
			if (state.existsFile(previewData.getPrintFileName())) {
				// ２．プレビューボタンのラベルをClassNameから決める
				if (previewData.getPrinterClassName() != null) {
					// If the CSV file is missing, the label still changes and the button is still
					// enabled below, but no listener is added for this entry.
					previewButtonText = createPreviewButtonName(previewData) ;
					// ３．差込み印刷プレビューは CSV ＆ ＤＥＦがある時のみ
					if (state.existsFile(previewData.getCsvFileName())) {
						logger.debug("差し込み印刷プレビュー", new Object[0]);
						getPreviewButton().addActionListener(createLocalMergetExecuteListener(previewData));
					}
				} else {
					// ２．PDFプレビューはＰＤＦがある時のみ
					logger.debug("PDFプレビュー[PDFファイル名=%s]", new Object[]{previewData.getPrintFileName()});
					getPreviewButton().addActionListener(createPdfPreviewListener(previewData));
				}

				// ファイルサイズを取得
				fileSize = state.getFileSize(previewData.getPrintFileName());
				//プレビューボタンを有効化
				getPreviewButton().setEnabled(true);
			}
		}

		// Runs even when no entry matched, which puts back the default label left over from an
		// earlier call.
		getPreviewButton().setText(previewButtonText);

		//ファイルサイズが取得できている場合
		if (fileSize != null) {
			//ツールチップ用テキスト
			String fileSizeStr = null ;
			//1MBを超える場合
			if (1024 * 1024 < fileSize) {
				//1MBに換算し保持します
				fileSizeStr = String.format("%dMB", fileSize / 1024L / 1024L) ;
			}
			//1MB以下であり1KBを超える場合
			else if (1024 < fileSize) {
				//1KBに換算し保持します
				fileSizeStr = String.format("%dKB", fileSize / 1024L) ;
			}
			//バイトのままで保持します
			else {
				fileSizeStr = String.format("%dB", fileSize) ;
			}

			//ツールチップ用テキストを設定します
			getPreviewButton().setToolTipText(
					MessageManager.getMessage("batchdialog.label.filesize", new Object[]{fileSizeStr})) ;
		}
		//ファイルサイズが取得できない場合
		else {
			//ツールチップ用テキストを初期化します
			getPreviewButton().setToolTipText(null) ;
		}
	}

	/**
	 * 印刷プレビューボタン名称を作成します。印刷クラスPreviewNameGettableインターフェースの実装印刷部品であればその名前にします。
	 * それ以外の場合はデフォルト名称を返します。
	 * @param previewData 印刷データ
	 * @return プレビューボタン名称
	 */
	protected String createPreviewButtonName(PreviewData previewData) {
		// The printer class is instantiated by name only to read its preview name, and any class
		// that does not implement PreviewNameGettable yields the default label.
		Printer printerObject = ObjectUtil.getInstance(previewData.getPrinterClassName(), Printer.class) ;
		// プレビューボタンのラベル切替対応
		if (printerObject instanceof PreviewNameGettable) {
			return ((PreviewNameGettable) printerObject).getPreviewName();
		} else {
			return defaultPreviewButtonText ;
		}
	}

	/**
	 * 実行結果TBLレコードから印刷データを取得しリストにして返します。
	 * @return 印刷プレビュー用データのリスト
	 */
	private List<PreviewData> getPreviewDataList() {
		PreviewData previewData = null ;
		List<PreviewData> previewDataList = new ArrayList<PreviewData>() ;
		// CSV and printer-class records fill the pending entry and a print record completes it.
		// For example, [CSV a, CLASS X, PRINT p, PRINT q] gives (p,a,X) and (q,null,null); a
		// second CSV before a print record overwrites the first, and records after the last print
		// record are not added.
		for (Btrlt btrlt: getBtrltListOrderByBatrltnoDesc()) {
			if (previewData == null) {
				previewData = new PreviewData() ;
			}
			//  ①プレビュー対象ＤＥＦファイル名
			if (KubunCommon.BATCHRESULT_PRINT.valueEquals(btrlt.getBatrltkn())) {
				previewData.setPrintFileName(btrlt.getBatreslt());
				previewDataList.add(previewData);	//新しいPrinterDataを追加
				// Clearing the pending entry makes the next records start a new one instead of
				// changing the entry just added.
				previewData = null;
			}
			//  	  ②ＣＳＶファイル名
			else if (KubunCommon.BATCHRESULT_DOWNLOAD_DATA.valueEquals(btrlt.getBatrltkn()) ||
					KubunCommon.BATCHRESULT_PRINT_SERVER.valueEquals(btrlt.getBatrltkn())) {
				previewData.setCsvFileName(btrlt.getBatreslt());
			}
			//  	  ③印刷クラス名
			else if (KubunCommon.BATCHRESULT_PRINTER_CLASS.valueEquals(btrlt.getBatrltkn())) {
				previewData.setPrinterClassName(btrlt.getBatreslt());
			}
		}
		logger.debug("プレビューデータ件数 [%s]件================================", new Object[]{previewDataList.size()});
		for (PreviewData data : previewDataList) {
			logger.debug("　プレビューデータ[file=%s,csv=%s,class=%s]", new Object[]{data.getPrintFileName(), data.getCsvFileName(), data.getPrinterClassName()});
		}
		logger.debug("=========================================================", new Object[0]);
		logger.debug("", new Object[0]);
		return previewDataList;
	}

	/**
	 * 実行結果TBLのレコードを取得して返します。
	 * @return BATRLTレコードのListオブジェクト
	 */
	private List<Btrlt> getBtrltListOrderByBatrltnoDesc() {
		return state.getBtrltList() ;
	}

	/**
	 * 印刷データから、差し込み印刷実行用のアクションリスナーを生成して返します。
	 *
	 * @param previewData 印刷データ
	 * @return  差し込み印刷実行用のアクションリスナー
	 */
	private ActionListener createLocalMergetExecuteListener(PreviewData previewData) {
		BatchDataFile printDefFile = new BatchDataFile(state.getBatchManager(), previewData.getPrintFileName());
		BatchDataFile csvFile = new BatchDataFile(state.getBatchManager(), previewData.getCsvFileName());

		//ファイル名を保持します
		printDefFile.setKeepFileName(true) ;
		csvFile.setKeepFileName(true) ;

		// The merge listener receives the DEF file, the CSV file and the printer class name from
		// the same grouped entry.
		return new LocalMergePrintExecuteListener(printDefFile, csvFile, previewData.getPrinterClassName()) ;
	}

	/**
	 * PDFファイルから、PDF実行用のアクションリスナーを生成して返します。
	 *
	 * @param previewData 印刷データ
	 * @return PDFプレビュー用のアクションリスナー
	 */
	private ActionListener createPdfPreviewListener(PreviewData previewData) {
		BatchDataFile pdfFile = new BatchDataFile(state.getBatchManager(), previewData.getPrintFileName());
		return new SystemDefaultOperationExecuteListener(pdfFile, true);
	}

	@Override
	public void changeStateToShutdown() {
		//何もしない
	}

	/**
	 * {@inheritDoc}
	 * プレビューボタン関連のリスナー等を初期化します。
	 */
	@Override
	public void clear() {
		// プレビューボタンを無効化します。
		getPreviewButton().setEnabled(false);

		// Only the two listener classes that changeState attaches are removed, so any other
		// listeners on the button stay in place.
		SwingUtil.removeActionListener(
				getPreviewButton(), SystemDefaultOperationExecuteListener.class);

		SwingUtil.removeActionListener(
				getPreviewButton(), LocalMergePrintExecuteListener.class);
	}

	/**
	 * 現在の状態を反映するプレビューボタンを取得します。
	 * @return 現在の状態を反映するプレビューボタン
	 */
	private CButton getPreviewButton() {
		return previewButton ;
	}

	/**
	 * 印刷データを取り出してdataとして使用します。
	 */
	private final static class PreviewData {
		/** 印刷定義ＤＥＦファイル名 */
		private String printFileName ;
		/**	ＣＳＶファイル名 */
		private String csvFileName ;
		/** 印刷クラス名　*/
		private String printerClassName ;

		public String getCsvFileName() {
			return csvFileName;
		}
		public void setCsvFileName(String csvFileName) {
			this.csvFileName = csvFileName;
		}
		public String getPrinterClassName() {
			return printerClassName;
		}
		public void setPrinterClassName(String printerClassName) {
			this.printerClassName = printerClassName;
		}
		public String getPrintFileName() {
			return printFileName;
		}
		public void setPrintFileName(String printFileName) {
			this.printFileName = printFileName;
		}
	}
}
