/*
 * Shows and edits the list of people registered for one Anket inside a Swing panel. Rows can be
 * added from a multi-select search dialog, removed through a delete-button column, or merged in
 * from an uploaded file, and a format file can be downloaded. mappingFromResponse loads the rows
 * from the service, or starts with none for an Anket without a sequence number, and then takes the
 * snapshot that isChanged compares against. mappingToRequest writes the rows back as Ankgk keys.
 * Each add, remove or replace pushes the registered and answered counts to the header panel, if
 * one was set.
 */
package com.belnonex.campus.system.wkytu.cmst.anku.ui.swing;

import com.belnonex.campus.domain.Anket;
import com.belnonex.campus.domain.Ankgk;
import com.belnonex.campus.domain.AnkgkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.FileSaveActionListener;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.UIPropertiesRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.upload.ui.swing.UploadFormatFileDownloader;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfDialog;
import com.belnonex.campus.system.wkytu.cmst.anku.app.CmstAnkuAppService;
import com.belnonex.campus.system.wkytu.cmst.anku.app.CmstAnkuUploadAppService;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.CmstAnkuGakseResponse;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.CmstAnkuGakseUploadResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.io.FileUtils;

/**
 * Plugs into the framework's request/response mapping and change-check contracts; isChanged relies
 * on the checker created in mappingFromResponse, so that call must come first.
 */
public class CmstAnkuGakseListPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

	private static final long serialVersionUID = -2351630535929585090L;
	
	protected static final Logger logger = Logger.getLogger(CmstAnkuGakseListPanel.class);
	/**
	 * Sequence number placed in every AnkgkPK built by mappingToRequest; only the gakse ID in each
	 * key comes from the table rows.
	 */
	private static final int TEMP_ANKSEQNO = -1;
	/**
	 * Keys read under KubunCommon.UNYOU_KINOU from the user's environment: format file name,
	 * upload class name, and local file name.
	 */
	private static final String FORMAT_FILE_NAME_KEY = "uploadF";
	private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";
	private static final String FORMAT_LOCAL_FILE_NAME_KEY = "uploadLF";

	/**
	 * UI property key holding the directory last used in the upload file chooser, so the next
	 * dialog opens there.
	 */
	private static final String UPLOAD_FILE_DIRECTORY = "upload.file.dir";
	
	/** 行削除ボタン列 */
    private static final int DELETE_COL_COLUMN = 0;

	private CButton addButton;
	private CButton uploadGakseButton;
	private CButton formatDownloadButton;
	private CLabel gakseCountLabel;
	private CTableScrollPane gakseListTableScrollPane;
	
	private CListTable<CmstAnkuGakseResponse> gakseListTable;
	
	/**
	 * Created in mappingFromResponse; compares rows only by their gakseId property.
	 */
	private BeanListStateChangedChecker<CmstAnkuGakseResponse> changeChecker;
	
	/**
	 * Optional; while null, setGakseCount does nothing.
	 */
	private CmstAnkuHeaderInfoPanel headerPanel;

	/**
	 * Set in mappingFromResponse and read by the answer-status column each time a cell is
	 * rendered.
	 */
	private Anket anket;

	/** フォーマットファイルダウンロード */
	private UploadFormatFileDownloader formatFileDownloader;
	
	/** コンストラクタ */
	public CmstAnkuGakseListPanel() {
		initialize();
	}
	
	/** 初期化 */
	protected void initialize(){
        this.gakseCountLabel = new CLabel();
        this.gakseCountLabel.setLocation(new Point(6, 6));
        this.gakseCountLabel.setSize(new Dimension(155, 21));
        this.gakseCountLabel.setMessageWithParams("cmstanku.ilabel.taisyosyacount", new Object[] {0});
		// The buttons and the scroll pane are created lazily by their getters, so adding them here
		// builds them. initFormatFileDownloader must run after getFormatDownloadButton exists,
		// because it attaches the download listener to that button.
		this.setSize(new Dimension(920, 207));
		this.add(getFormatDownloadButton(), null);
		this.add(getUploadGakseButton(), null);
		this.add(getAddButton(), null);
		this.add(getGakseListTableScrollPane(), null);
		initFormatFileDownloader();
	}
	
	/**
	 * 「受検者アップロード」ボタンの取得
	 * @return 「受検者アップロード」ボタン
	 */
	protected CButton getUploadGakseButton() {
		if (uploadGakseButton == null) {
			uploadGakseButton = new CButton();
			uploadGakseButton.setSize(new Dimension(154, 24));
			uploadGakseButton.setLocation(new Point(600, 6));
			uploadGakseButton.setMessage("upload.button");
			// The icon path comes from the message resources and is resolved relative to this
			// class.
			uploadGakseButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("button.upload.img", new Object[0]))));
			uploadGakseButton.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
					execGakseUpload();
	            }
			});
		}
		return uploadGakseButton;
	}
	
	/** 登録者一括アップロード実行 */
	protected void execGakseUpload() {
		// アップロードファイル選択ダイアログを開く
		final JFileChooser fileChooser = new JFileChooser();
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fileChooser.setDialogTitle(MessageManager.getMessage(
				this.getLocale(), "kikanupload.title.filechooserfilesoonly", new Object[0]));
		// 前回ディレクトリの設定
		ConfigurationProperties props = UIPropertiesRegistry.getProperties();
		// Only restores a directory that was stored by an earlier upload.
		if (props.hasKey(UPLOAD_FILE_DIRECTORY)) {
			fileChooser.setCurrentDirectory(new File(props.getString(UPLOAD_FILE_DIRECTORY)));
		}
		
		// ファイル選択ダイアログ表示
		final int ret = fileChooser.showOpenDialog(this);
		// Cancel or error closes the dialog without clearing messages or uploading.
		if (ret != JFileChooser.APPROVE_OPTION) {
			return;
		}
		
		// 選択したディレクトリの保持
		UIPropertiesRegistry.set(UPLOAD_FILE_DIRECTORY,
				fileChooser.getCurrentDirectory().getPath());
		
		// ファイルの存在チェック
		final File uploadFile = new File(fileChooser.getSelectedFile().getAbsolutePath());
		

		// Cleared first so that only errors from this attempt are shown.
		getMessageViewer().clear();
		boolean isOk = verifyUpload(getMessageViewer(), uploadFile);
		if (!isOk) {
			return;
		}
		// ファイルをByte配列に変換
		byte[] uploadFileByBytes = null;
		try {
			// On IOException the array stays null, and that null is still passed to
			// execGakseUploadInternal.
			uploadFileByBytes = FileUtils.readFileToByteArray(uploadFile);
		} catch (IOException e) {
			// 読み込みに失敗してもログ出力のみで処理を継続する
			logger.error(MessageManager.getMessage("cmstanku.error.failgetfile", new Object[0]), new Object[]{uploadFile.getAbsolutePath()});
		}
		
		execGakseUploadInternal(uploadFileByBytes);
		
	}
	
	/**
	 * アップロードファイルを検証します。
	 * @return 検証結果
	 */
	protected boolean verifyUpload(MessageViewer messageViewer, File file) {
		// Existence is the only check, so the result is false exactly when the file is missing.
		boolean result = true;
		// ファイル有無
		if (!file.exists()) {
			MessageUtil.addErrorMessage(messageViewer, null, "cmstanku.msg.notexistfile", new Object[0]);
			result &= false;
		}
		return result;
	}

	/**
	 * 「フォーマットダウンロード」ボタンの取得
	 * @return 「フォーマットダウンロード」ボタン
	 */
	protected CButton getFormatDownloadButton() {
		if (formatDownloadButton == null) {
			formatDownloadButton = new CButton();
			formatDownloadButton.setSize(new Dimension(192, 24));
			formatDownloadButton.setLocation(new Point(398, 6));
			formatDownloadButton.setMessage("cmstanku.button.formatdownload");
		}
		return formatDownloadButton;
	}

	/**
	 * フォーマットファイルダウンローダを取得します。
	 * @return formatFileDownloader フォーマットファイルダウンローダ
	 */
	protected UploadFormatFileDownloader getFormatFileDownloader() {
		return formatFileDownloader;
	}
	
	/** フォーマットファイルダウンローダを初期化します。 */
	protected void initFormatFileDownloader() {
		User user = UserManager.get();
		// Throws if no user is logged in; since the constructor calls this, the panel cannot be
		// built before a user is set.
		Assert.state(user != null, "ユーザ情報が初期化されていないため、環境プロパティが取得できません");
		String formatFile = user.getEnv().getString(KubunCommon.UNYOU_KINOU, FORMAT_FILE_NAME_KEY);
		String localFile = user.getEnv().getString(KubunCommon.UNYOU_KINOU, FORMAT_LOCAL_FILE_NAME_KEY);
		formatFileDownloader = new UploadFormatFileDownloader(formatFile, localFile);
		// The button gets its listener here rather than in getFormatDownloadButton, because the
		// downloader needs the user's environment values.
		getFormatDownloadButton().addActionListener(
				new FileSaveActionListener(getFormatFileDownloader(), this, true));
	}
	
	/**
	 * アップロード用アプリケーションサービスを取得します。
	 * @return アップロード用アプリケーションサービス
	 */
	public CmstAnkuUploadAppService getUploadAppService() {
		return (CmstAnkuUploadAppService)ApplicationServiceRegistry.getServiceObject(CmstAnkuUploadAppService.class);
	}
	
	/** アップロード実行
	 * @param uploadFileByBytes アップロードファイル */
	protected void execGakseUploadInternal(byte[] uploadFileByBytes) {
		// The upload class to run is configured per user environment, not fixed in this panel.
		String uploadClassName = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);
		final UploadRequest request = new UploadRequest();
		request.setUploadClassName(uploadClassName);
		request.setUploadFileBytes(uploadFileByBytes);
		// 処理区分は「新規」
		request.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);
		request.setErrorStop(UploadRequest.ERRORSTOP_TYPE.ALL_CHECK);
		request.setSyorikn(UploadRequest.SYORI_TYPE.CREATE_ONLY);
	
		// The response carries the batch ID used by the result dialog and the Ankgk rows merged
		// afterwards.
		CmstAnkuGakseUploadResponse uploadResponse = getUploadAppService().upload(request);
		
		Frame parentFrame = SwingUtil.getParentFrame(this);
		CmstAnkuGakseUploadResultDialog cmstAnkuGakseUploadResultDialog = new CmstAnkuGakseUploadResultDialog(parentFrame);
		cmstAnkuGakseUploadResultDialog.startPreview(uploadResponse.getBatchId());
		cmstAnkuGakseUploadResultDialog.setLocationRelativeTo(this);
		cmstAnkuGakseUploadResultDialog.toFront();
		cmstAnkuGakseUploadResultDialog.setModal(true);
		// The dialog is modal, so this call blocks until the user closes it.
		cmstAnkuGakseUploadResultDialog.setVisible(true);
		
		// Rows are merged only when the result dialog reports no error; otherwise the table stays
		// as it was.
		if (!cmstAnkuGakseUploadResultDialog.isErrorflg()) {
			// ダイアログからの戻りでエラーがない場合、
			// レスポンスの返却値をマッピング
			mappingGakseFromUploadResponse(uploadResponse);
		}
	}
	
	/**
	 * Merges uploaded rows into the table. The current rows are copied into a set, the table is
	 * cleared, and each uploaded Ankgk is added. Any old row whose gakseId was not uploaded is
	 * then added back, and the result is sorted. Example: existing IDs {1,2} and uploaded {2,3}
	 * give rows 2 and 3 from the upload plus the old row 1, and the uploaded row 2 has a
	 * kaitoCount of 0. An empty upload leaves the table untouched.
	 */
	public void mappingGakseFromUploadResponse(CmstAnkuGakseResponse response) throws IllegalArgumentException  {
		Assert.notNull(response, "responseにnullは指定できません");
		
		CmstAnkuGakseResponse anketRes = response;
		if (!anketRes.getAnkgks().isEmpty()) {

			Set<CmstAnkuGakseResponse> gakseSet = new HashSet<CmstAnkuGakseResponse>();
			Set<Integer> uploadGakseIdSet = new HashSet<Integer>();

			// いったん、既存の値をすべて保持する
			for (CmstAnkuGakseResponse gakse : getGakseList() ) {
				// Copied before clear so the old rows survive the table reset.
				gakseSet.add(gakse);
			}

			// いったん、テーブルをすべて消す
			getGakseListTable().clear();
			
			// ダイアログからの戻りでエラーがない場合、
			// レスポンスの返却値のマッピング
			for (Ankgk ankgk : anketRes.getAnkgks()) {
				// IDs collected here decide which old rows are kept below.
				uploadGakseIdSet.add(ankgk.getComp_id().getGakseId());
				addGakse(convertAnkgkToSCmstAnkuGakseResponse(ankgk));
			}

			// 既存のものについて、アップロードしていないものがあれば、追加する
			for (CmstAnkuGakseResponse gakse : gakseSet) {
				if (!uploadGakseIdSet.contains(gakse.getGakseId())) {
					addGakse(gakse);
				}
			}
			
			// 最後に並び替え
			sortList(getGakseList());
		}
	}

	/**
	 * CmstAnkuGakseResponse型のリストを並べ替えて、テーブルに反映します。
	 * @param list CmstAnkuGakseResponse型のリスト
	 */
	protected void sortList(List<CmstAnkuGakseResponse> list) {
		// Sorts in place by the gaksekno property's natural order, then rebuilds the table display
		// from the data.
		Collections.sort(list, new BeanComparator("gaksekno"));
		getGakseListTable().buildList();
	}

	/**
	 * 登録者一覧テーブルの中身のオブジェクトを取得します。
	 * @return 登録者一覧テーブルの中身のオブジェクト
	 */
	protected List<CmstAnkuGakseResponse> getGakseList() {
		// This is the table's own data list, so sorting it reorders the table.
		return getGakseListTable().getDataList();
	}

	/** 
	 * ヘッダ用のパネルを登録します。<br/>
	 * <br/>
	 * 注意）<br/>
	 * このセットを忘れると、カウント（登録数・解答数）の設定ができません。<br/>
	 * @param headerPanel パネルオブジェクト
	 */
	public void setCmstAnkuHeaderInfoPanel(CmstAnkuHeaderInfoPanel headerPanel) {
		this.headerPanel = headerPanel;
	}
	
	/** 
	 * ヘッダ用のパネルを取得します。
	 */
	protected CmstAnkuHeaderInfoPanel getHeaderPanel() {
		return this.headerPanel;
	}
	
	/**
	 * 登録数/解答数をヘッダパネルに登録します。
	 */
	protected void setGakseCount() {
		// Example: rows with kaitoCount 0, 2 and 1 give a registered count of 3 and an answered
		// count of 2.
		if (getHeaderPanel() != null) {
			getHeaderPanel().setTaisyosyaCount(getGakseList().size());
			
			int kaitoCount = 0;
			for (CmstAnkuGakseResponse gakse : getGakseList()) {
				if (gakse.getKaitoCount() > 0) {
					kaitoCount++;
				}
			}
			getHeaderPanel().setKaitosyaCount(kaitoCount);
		}
	}
	
	/** 「登録」ボタン */
	protected CButton getAddButton() {
		if (addButton == null) {
			addButton = new CButton();
			addButton.setLocation(new Point(762, 6));
			addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);

			addButton.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
					displayGakseDialog();
	            }
			});
		}
		return addButton;
	}
	
	/** 登録者テーブルスクロール */
	protected CTableScrollPane getGakseListTableScrollPane() {
		if (gakseListTableScrollPane == null) {
			// Assigned before setViewportView because getGakseListTable calls back into this
			// getter through setPane; the assigned field stops a second pane from being built.
			gakseListTableScrollPane = new CTableScrollPane();
			gakseListTableScrollPane.setBounds(new Rectangle(6, 36, 907, 166));
			gakseListTableScrollPane.setViewportView(getGakseListTable());
		}
		return gakseListTableScrollPane;
	}
	
	/** 登録者テーブル */
	protected CListTable<CmstAnkuGakseResponse> getGakseListTable() {
		if (gakseListTable == null) {
			gakseListTable = new CListTable<CmstAnkuGakseResponse>();
			gakseListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			gakseListTable.setAutoResizeColumnWidth(true);
			gakseListTable.setEnabled(true);
			gakseListTable.setRequestFocusEnabled(true);
			gakseListTable.setOpaque(true);
			gakseListTable.setColumnSelectionAllowed(false);
			// Single selection, with grid lines shown and column selection off.
			gakseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			gakseListTable.setShowGrid(true); // グリッドを表示
			gakseListTable.setShowHorizontalLines(true); // 水平線を表示
			gakseListTable.setShowVerticalLines(true); // 垂直線を表示
			gakseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

			// スクロールペインを設定
			gakseListTable.setPane(getGakseListTableScrollPane());
			// Adds the delete-button column at index 0; its listener receives the row's bean as
			// the event source and removes it, which also refreshes the counts.
			gakseListTable.addDeleteButton("", "delete", new CListSelectedListener[] {new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                	removeGakse((CmstAnkuGakseResponse)e.getSource());
                }
            }});
			
			// 列の設定(列タイトル, プロパティ名, コード種別名, TableCellEditable)
			gakseListTable.addItem("cmstanku.listlabel.gaksekno", "gaksekno");
			gakseListTable.addItem("cmstanku.listlabel.shimeiC", "shimeiC");
			gakseListTable.addItem("cmstanku.listlabel.syozk", "szknamR");
			gakseListTable.addCodeItem("cmstanku.listlabel.gradeCd", "gradeCd", KubunCommon.CODE_GRADE);

            // 解答有無
			gakseListTable.addItem("cmstanku.listlabel.answerstatus", new DefaultPropertyOperator<CmstAnkuGakseResponse>("") {
                @Override
                public Object getProperty(CmstAnkuGakseResponse data) {
                	// When the anket's tokmeflg equals TAISYOU_YES, every row shows the kokaino
                	// message. Otherwise a row shows answered if its kaitoCount is above 0 and
                	// unanswered if not. Because this reads getAnket(), the anket must be set
                	// before the table renders.
                	if (!KubunCommon.TAISYOU_YES.valueEquals(getAnket().getTokmeflg())) {
						if (data.getKaitoCount() > 0) {
							return MessageManager.getMessage("cmstanku.listlabel.answeryes", new Object[0]);
						} else {
							return MessageManager.getMessage("cmstanku.listlabel.answerno", new Object[0]);
						}
                	} else {
                		return MessageManager.getMessage("cmstanku.listlabel.kokaino", new Object[0]);
                	}
                    
                }
            }, false, null);
			
			// 自動ソートさせない
            gakseListTable.setDisableSortColumn(DELETE_COL_COLUMN);

		}
		return gakseListTable;
	}
	
	/** 登録者選択ダイアログを表示します。 */
	protected void displayGakseDialog() {
		Frame frame = SwingUtil.getParentFrame(this);
		HelpGksfDialog helpDialog = new HelpGksfDialog(frame);
		
		// Multiple people can be picked, and the numbers already in the table are passed as
		// exclusions so they are not offered again.
		helpDialog.setSelectionMode(SearchResultSelectionMode.MULTI);
		if (getGakseList().size() > 0) {
			List<String> gakseknoList = new ArrayList<String>();
			for (CmstAnkuGakseResponse gakse : getGakseList()) {
				gakseknoList.add(gakse.getGaksekno());
			}
			helpDialog.setExceptedGakses(gakseknoList);
		}
		helpDialog.setLocationRelativeTo(this);
		helpDialog.toFront();
		helpDialog.setModal(true);
		helpDialog.setVisible(true);

		// The check uses getGakseknoList, but the rows come from getSelectedGakseResponseList.
		if (helpDialog.getGakseknoList() != null && helpDialog.getGakseknoList().size() > 0) {
			for (GakseResponse response : helpDialog.getSelectedGakseResponseList()) {
				CmstAnkuGakseResponse gakse = convertGakseResponseToCmstAnkuGakseResponse(response);
				addGakse(gakse);
			}
			// addGakse appends without ordering, so the list is sorted once after all picks are
			// added.
			sortList(getGakseList());
		}
	}

	/**
	 * 登録者をリストに追加します。
	 * @param response 登録者
	 */
	protected void addGakse(CmstAnkuGakseResponse response) {
		getGakseListTable().addData(response);
		// Counts are refreshed after every single add, so a bulk merge updates them once per row.
		setGakseCount();
	}

	/**
	 * 登録者をリストから削除します。
	 * @param gakse 登録者 
	 */
	protected void removeGakse(CmstAnkuGakseResponse gakse) {
		getGakseListTable().removeData(gakse);
		setGakseCount();
	}

	/**
	 * 登録者の一覧を登録します。
	 * @param gakseList 登録者の一覧
	 */
	protected void setGakseList(List<CmstAnkuGakseResponse> gakseList) {
		getGakseListTable().setDataList(gakseList);
		setGakseCount();
	}

	/**
	 * A newly picked person starts with a kaitoCount of 0 and shows as unanswered.
	 */
	protected CmstAnkuGakseResponse convertGakseResponseToCmstAnkuGakseResponse(GakseResponse response) {
		CmstAnkuGakseResponse newResponse = new CmstAnkuGakseResponse();
		newResponse.setGakseId(response.getGakseId());
		newResponse.setGaksekno(response.getGaksekno());
		newResponse.setGradeCd(response.getGradeCd());
		newResponse.setKaitoCount(0L);
		newResponse.setShimeiC(response.getShimeiC());
		newResponse.setSzknamR(response.getSzknamR());
		return newResponse;
	}
	
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The request must be a non-null Anket, or the call throws IllegalArgumentException.
		Assert.notNull(request, "requestにnullは指定できません");
		Assert.isTrue(request instanceof Anket, "requestがAnketではありません");
		
		// Replaces the Anket's whole Ankgk set with one key per table row; an empty table yields
		// an empty set.
		Set<Ankgk> gakseSet = new HashSet<Ankgk>();
		for (CmstAnkuGakseResponse response : getGakseList()) {
			Ankgk ankgk = new Ankgk();
			ankgk.setComp_id(new AnkgkPK(TEMP_ANKSEQNO, response.getGakseId()));
			gakseSet.add(ankgk);
		}
		((Anket)request).setAnkgks(gakseSet);
		return request;
	}
	
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullは指定できません");
		Assert.isTrue(response instanceof Anket, "responseがAnketではありません");
		
		// With no sequence number the Anket is new, so the table starts empty and no service call
		// is made; otherwise the rows are fetched and sorted by gaksekno.
		Integer ankseqno = ((Anket)response).getAnkseqno();
		List<CmstAnkuGakseResponse> gakseList = null;
		if (ankseqno != null) {
			gakseList = getCmstAnkuAppService().findGakseList(ankseqno);
			sortList(gakseList);
		} else {
			gakseList = new ArrayList<CmstAnkuGakseResponse>();
		}

		// The anket is set before the rows so the answer-status column can read it while the table
		// rebuilds.
		setAnket((Anket)response);
		setGakseList(gakseList);
		
		// 変更チェッカー初期化
		changeChecker = new BeanListStateChangedChecker<CmstAnkuGakseResponse>();
		changeChecker.setPropertyNames(new String[] {"gakseId"});
		changeChecker.setBeforeBeanList(getGakseList());
		return response;
	}
	
	public boolean isChanged() {
		return changeChecker.isChanged(getGakseList());
	}
	
	/**
	 * @return cmstAnkuAppServiceを戻します。
	 */
	protected CmstAnkuAppService getCmstAnkuAppService() {
		return (CmstAnkuAppService)ApplicationServiceRegistry.getServiceObject(CmstAnkuAppService.class);
	}

	/**
	 * @return anketを戻します。
	 */
	public Anket getAnket() {
		return anket;
	}

	/**
	 * @param anket 設定する anket
	 */
	public void setAnket(Anket anket) {
		this.anket = anket;
	}
	
	/**
	 * Reads the number, name, affiliation and grade through the Ankgk's gakse, kojin and syozk
	 * objects. kaitoCount is set to 0 for every uploaded row.
	 */
	protected CmstAnkuGakseResponse convertAnkgkToSCmstAnkuGakseResponse(Ankgk ankgk) {
		CmstAnkuGakseResponse newResponse = new CmstAnkuGakseResponse();
		newResponse.setGakseId(ankgk.getComp_id().getGakseId());
		newResponse.setGaksekno(ankgk.getGakse().getGaksekno());
		newResponse.setShimeiC(ankgk.getGakse().getKojin().getShimeiC());
		newResponse.setSzknamR(ankgk.getGakse().getSyozk().getSzknamR());
		newResponse.setGradeCd(ankgk.getGakse().getGradeCd());
		newResponse.setKaitoCount(0L);
		return newResponse;
	}
}
