/*
 * Swing panel that lists the target students of one grade report and turns the user's edits into
 * TRptsy entities to create, update and delete. The user can add or change rows by uploading a
 * file, or drop rows one at a time or all at once. mappingFromResponse must run first: it loads
 * the list for the report id, keeps a snapshot keyed by student id in initializeRequestSet, and
 * resets every working set. Uploads, removeData and removeAllData then record rows in the
 * temporary create, update and remove sets while changing the table. mappingToRequest compares the
 * table with those sets and the snapshot, and callers read the three result sets through their
 * getters.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.TGkrep;
import com.belnonex.campus.domain.TRptsy;
import com.belnonex.campus.domain.TRptsyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.FileSaveActionListener;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.UIPropertiesRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.upload.ui.swing.UploadFormatFileDownloader;
import com.belnonex.campus.system.suprt.sptk.gkru.app.SptkGkruAppService;
import com.belnonex.campus.system.suprt.sptk.gkru.app.SptkGkruUploadAppService;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruTaisyoResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruUploadResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 対象情報入力パネル
 *
 */
public class SptkGkruTaisyoInfoPanel extends CPanel implements RequestMapper,
		ResponseMapper, StateVerifiable, StateChangeChecker {

	/**
	 * serialVerionUID
	 */
	private static final long serialVersionUID = 8067677694341765336L;

	/**
	 * テーブル幅
	 */
	private static final int[] TAISYO_COLSIZE = { 10, 90, 120, 70, 220, 90,
			120, 180 };

	/**
	 * ロガー
	 */
	private static final Logger logger = Logger
			.getLogger(SptkGkruTaisyoInfoPanel.class);

	/**
	 * フォーマットファイル名
	 */
	private static final String FORMAT_FILE_NAME_KEY = "uploadF";

	/**
	 * ローカルフォーマットファイル名
	 */
	private static final String FORMAT_LOCAL_FILE_NAME_KEY = "uploadLF";

	/**
	 * アップロードクラス名
	 */
	private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";

	/**
	 * アップロードファイルディレクトリキー
	 */
	private static final String UPLOAD_FILE_DIRECTORY = "upload.file.dir";

	/**
	 * フォーマットダウンロードボタン
	 */
	private CButton formatDownloadButton;

	/**
	 * アップロードボタン
	 */
	private CButton uploadButton;

	/**
	 * 対象者数ラベル
	 */
	private CLabel taisyoCountLabel;

	/**
	 * 対象者リストスクロールペイン
	 */
	private CTableScrollPane taisyoListScrollPane;

	/**
	 * 対象者リストテーブル
	 */
	private CListTable<SptkGkruTaisyoResponse> taisyoListTable;

	/**
	 * 対象者リスト
	 */
	private List<SptkGkruTaisyoResponse> taisyoList = new ArrayList<SptkGkruTaisyoResponse>();

	/**
	 * 対象者全削除ボタン
	 */
	private CButton allDeleteButton;

	/**
	 * 成績報告ID(nullの場合あり)
	 */
	private Integer gakrepid;

	/**
	 * 対象者の変更チェッカー
	 */
	private BeanListStateChangedChecker<SptkGkruTaisyoResponse> changedChecker = BeanListStateChangedChecker
			.getNull();

	/**
	 * フォーマットファイルダウンロードクラス
	 */
	private UploadFormatFileDownloader formatFileDownloader;

	/**
	 * 初期化時対象者リスト
	 */
	private Map<Integer, SptkGkruTaisyoResponse> initializeRequestSet = new HashMap<Integer, SptkGkruTaisyoResponse>();

	/**
	 * 一時的に削除した対象者
	 */
	private Set<SptkGkruTaisyoResponse> removeTRptsiesTemporaly = new HashSet<SptkGkruTaisyoResponse>();

	/**
	 * 一時的に更新した対象者
	 */
	private Set<SptkGkruTaisyoResponse> updateTRptsiesTemporaly = new HashSet<SptkGkruTaisyoResponse>();

	/**
	 * 一時的に作成した対象者
	 */
	private Set<SptkGkruTaisyoResponse> createTRptsiesTemporaly = new HashSet<SptkGkruTaisyoResponse>();

	/**
	 * 削除対象者
	 */
	private Set<TRptsy> removeTRptsies = new HashSet<TRptsy>();

	/**
	 * 更新対象者
	 */
	private Set<TRptsy> updateTRptsies = new HashSet<TRptsy>();

	/**
	 * 作成対象者
	 */
	private Set<TRptsy> createTRptsies = new HashSet<TRptsy>();

	/**
	 * デフォルトコンストラクタ。
	 */
	public SptkGkruTaisyoInfoPanel() {
		// Building the panel reads environment properties through initFormatFileDownloader, so a
		// user must already be set in UserManager when the constructor runs; otherwise the
		// assertion there fails.
		initialize();
	}

	/**
	 * 初期化
	 */
	protected void initialize() {
		setBounds(new Rectangle(0, 0, 920, 200));
		add(getFormatDownloadButton(), null);
		add(getUploadButton(), null);
		add(getTaisyoCountLabel(), null);
		add(getTaisyoListScrollPane(), null);
		add(getAllDeleteButton(), null);
		// Runs after the buttons are added because it looks up the format download button and
		// attaches the save listener to it.
		initFormatFileDownloader();
	}

	/**
	 * ファイルダウンロード
	 *
	 * @return formatFileDownloader
	 */
	protected UploadFormatFileDownloader getFormatFileDownloader() {
		return formatFileDownloader;
	}

	/**
	 * ダウンロード処理を前準備とイベントを登録します
	 */
	protected void initFormatFileDownloader() {

		User user = UserManager.get();
		Assert.state(user != null,
				"ユーザ情報が初期化されていないため、環境プロパティが取得できません");

		// The format file name and the local file name both come from the current user's
		// environment under the KubunCommon.UNYOU_KINOU section, read with the uploadF and
		// uploadLF keys.
		String formatFile = user.getEnv().getString(KubunCommon.UNYOU_KINOU,
				FORMAT_FILE_NAME_KEY);
		String localFile = user.getEnv().getString(KubunCommon.UNYOU_KINOU,
				FORMAT_LOCAL_FILE_NAME_KEY);
		formatFileDownloader = new UploadFormatFileDownloader(formatFile,
				localFile);
		// Clicking the format button hands the downloader to a FileSaveActionListener, with this
		// panel as the parent component.
		getFormatDownloadButton().addActionListener(
				new FileSaveActionListener(getFormatFileDownloader(), this,
						true));
	}

	/**
	 * 対象者数ラベル
	 *
	 * @return
	 */
	protected CLabel getTaisyoCountLabel() {
		if (taisyoCountLabel == null) {
			taisyoCountLabel = new CLabel();
			taisyoCountLabel.setBounds(new Rectangle(6, 6, 300, 21));
		}
		return taisyoCountLabel;
	}

	/**
	 * フォーマットダウンロードボタン
	 *
	 * @return
	 */
	protected CButton getFormatDownloadButton() {
		if (formatDownloadButton == null) {
			formatDownloadButton = new CButton();
			formatDownloadButton.setBounds(new Rectangle(554, 6, 200, 24));
			formatDownloadButton.setMessage("sptkgkru.button.format");
		}
		return formatDownloadButton;
	}

	/**
	 * アップロードボタン
	 *
	 * @return
	 */
	protected CButton getUploadButton() {
		if (uploadButton == null) {
			uploadButton = new CButton();
			uploadButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			uploadButton.setLocation(new Point(760, 6));
			uploadButton.setSize(new Dimension(150, 24));
			uploadButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("button.upload.img"))));
			uploadButton.setMessage("sptkgkru.button.upload");
			uploadButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The taisyoList field is sorted even when the user cancelled or the upload
					// reported an error. After a successful merge the field already holds the
					// merged, sorted list, so this only rebuilds the table.
					uploadAction();
					sortList(getTaisyoList());
				}
			});
		}
		return uploadButton;
	}

	/**
	 * 対象者全削除ボタン
	 *
	 * @return
	 */
	protected CButton getAllDeleteButton() {
		if (allDeleteButton == null) {
			allDeleteButton = new CButton();
			allDeleteButton.setBounds(new Rectangle(6, 179, 101, 24));
			allDeleteButton.setMessage("sptkgkru.button.alldelete");
			allDeleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					removeAllData();
				}
			});
		}
		return allDeleteButton;
	}

	/**
	 * 全データを削除します
	 */
	protected void removeAllData() {

		// The submitted check uses each row's current status. The confirmation appears at most
		// once: the first submitted row triggers it. No or closing the dialog abandons the whole
		// removal with nothing changed. Yes breaks out of the loop, so the remaining rows are not
		// asked about.
		List<SptkGkruTaisyoResponse> dataList = getTaisyoListTable()
				.getDataList();

		for (SptkGkruTaisyoResponse data : dataList) {

			if (isTaisyoDataMkhjyoknByTeisyutsu(data)) {
				// 提出の状態の場合、確認ダイアログを表示します
				int dialogResult = JOptionPane.showConfirmDialog(this,
						MessageManager.getMessage(getLocale(),
								"sptkgkru.msg.alldeletesansyoD"),
						MessageManager.getMessage(getLocale(),
								"delete.dialog.title"),
						JOptionPane.YES_NO_OPTION);

				if (dialogResult != JOptionPane.YES_OPTION) {
					return;
				}
				break;
			}
		}

		// Every row joins the remove set and leaves the create and update sets, so rows that were
		// only uploaded during this edit produce no entity. Actual deletions are decided later by
		// mappingToRequest, from the snapshot entries that are missing from the table.
		removeTRptsiesTemporaly.addAll(dataList);
		// 更新分からも削除
		updateTRptsiesTemporaly.removeAll(dataList);
		// 作成分からも削除
		createTRptsiesTemporaly.removeAll(dataList);

		getTaisyoListTable().clear();

		setTaisyoCountLabelText();
	}

	/**
	 * 対象者リストスクロールペイン
	 *
	 * @return
	 */
	protected CTableScrollPane getTaisyoListScrollPane() {
		if (taisyoListScrollPane == null) {
			taisyoListScrollPane = new CTableScrollPane();
			taisyoListScrollPane.setBounds(new Rectangle(6, 36, 906, 137));
			taisyoListScrollPane.setViewportView(getTaisyoListTable());
		}
		return taisyoListScrollPane;
	}

	/**
	 * 対象者リストテーブル
	 * 
	 * @return
	 */
	protected CListTable<SptkGkruTaisyoResponse> getTaisyoListTable() {
		if (taisyoListTable == null) {
			taisyoListTable = new CListTable<SptkGkruTaisyoResponse>();
			taisyoListTable.setEnabled(true);
			taisyoListTable.setOpaque(true);
			taisyoListTable.setRequestFocusEnabled(true);
			taisyoListTable.setColumnSelectionAllowed(false);
			taisyoListTable.setShowGrid(true);
			taisyoListTable.setShowHorizontalLines(true);
			taisyoListTable.setShowVerticalLines(true);
			taisyoListTable.setCellSelectionEnabled(false);
			taisyoListTable.setRowSelectionAllowed(true);
			taisyoListTable.setBounds(new Rectangle(0, 0, 906, 137));
			taisyoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			taisyoListTable.setAutoResizeColumnWidth(false);
			taisyoListTable.setSortable(false);
			taisyoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// The delete column's listener passes the model index of the clicked row to
			// removeIndex.
			taisyoListTable.addDeleteButton("", "delete",
					new CListSelectedListener() {
						public void selected(CListSelectedEvent e) {
							removeIndex(e.getModelIndex());
						}
					});

			taisyoListTable.addItem("sptkgkru.tableheader.gaksekno", "gaksekno");
			taisyoListTable.addItem("sptkgkru.tableheader.gaksmiC", "gaksmiC");
			taisyoListTable.addCodeItem("sptkgkru.tableheader.gradeCd",
					"gradeCd", KubunCommon.CODE_GRADE);
			taisyoListTable.addItem("sptkgkru.tableheader.szknamR", "szknamR");
			taisyoListTable.addItem("sptkgkru.tableheader.staffNo", "staffNo");
			taisyoListTable.addItem("sptkgkru.tableheader.kyosmiC", "kyosmiC");
			taisyoListTable.addItem("sptkgkru.tableheader.bunrpnam", "bunrpnam");

			// TAISYO_COLSIZE holds eight widths, applied by position to the columns in the order
			// they were registered above: the delete column first, then seven items. The array
			// must change together with that list. Auto resizing is switched off, so these widths
			// are kept.
			for (int i = 0; i < TAISYO_COLSIZE.length; i++) {
				taisyoListTable.getColumnModel().getColumn(i)
						.setPreferredWidth(TAISYO_COLSIZE[i]);
			}
		}
		return taisyoListTable;
	}

	/**
	 * 選択した対象者をテーブルから削除する
	 * 
	 * @param index
	 */
	protected void removeIndex(int index) {

		// The row is fetched before anything is removed, so that removeData can check it against
		// the snapshot.
		SptkGkruTaisyoResponse response = getTaisyoListTable().getData(index);

		boolean gakseAnsState = removeData(response);

		// removeData returns false only when the user declines the confirmation for a submitted
		// row. That stops the removal only when a report id is set; the table row and the count
		// then stay unchanged.
		if (getGakrepid() != null && !gakseAnsState) {
			return;
		}

		// リスト表示の削除
		getTaisyoListTable().removeData(index);
		setTaisyoCountLabelText();

	}

	/**
	 * 対象者リストをテーブルに設定する
	 * 
	 * @param taisyoList
	 */
	protected void setDataList(List<SptkGkruTaisyoResponse> taisyoList) {
		getTaisyoListTable().setDataList(taisyoList);
		setTaisyoCountLabelText();
	}

	/**
	 * 対象者リストを学籍番号の順番にソート
	 * 
	 * @param list
	 */
	@SuppressWarnings("unchecked")
	protected void sortList(List<SptkGkruTaisyoResponse> list) {
		// BeanComparator reads the gaksekno property of each element and compares the values by
		// natural order, so the list is sorted in place in ascending order. For example A002,
		// A010, A001 becomes A001, A002, A010. buildList then refreshes the table display.
		Collections.sort(list, new BeanComparator("gaksekno"));
		getTaisyoListTable().buildList();
	}

	/**
	 * 対象者数ラベルテキストを設定します。
	 */
	protected void setTaisyoCountLabelText() {
		// The count is the size of the table's current data list, so it is refreshed after each
		// single removal, bulk removal and list change.
		getTaisyoCountLabel().setText(
				MessageManager.getMessage("sptkgkru.label.taisyocount",
						getTaisyoListTable().getDataList().size()));
	}

	/**
	 * アップロードボタン押下時のアクション
	 */
	protected void uploadAction() {
		// ファイルを指定
		JFileChooser fileChooser = new JFileChooser();

		// ファイル選択のみ
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

		// ダイアログタイトル
		fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(),
				"kikanupload.title.filechooserfilesoonly"));

		// 開くディレクトリ設定
		ConfigurationProperties props = UIPropertiesRegistry.getProperties();
		// The starting directory comes from the UI property upload.file.dir when present. After an
		// approved selection that property is overwritten with the chooser's directory, so the
		// next upload opens there.
		if (props.hasKey(UPLOAD_FILE_DIRECTORY)) {
			fileChooser.setCurrentDirectory(new File(props
					.getString(UPLOAD_FILE_DIRECTORY)));
		}

		// ファイル選択ダイアログ表示
		int ret = fileChooser.showOpenDialog(this);

		// ファイル選択がされなかったら処理終了
		if (ret != JFileChooser.APPROVE_OPTION) {
			return;
		}

		// カレントディレクトリを保持
		UIPropertiesRegistry.set(UPLOAD_FILE_DIRECTORY, fileChooser
				.getCurrentDirectory().getPath());

		// ファイル取得・検査
		File uploadFile = new File(fileChooser.getSelectedFile()
				.getAbsolutePath());

		// エラーメッセージをクリアする
		getMessageViewer().clear();

		// ファイル検査を行う（存在チェック）
		if (!verifyUpload(getMessageViewer(), uploadFile)) {
			return;
		}

		// アップロード処理
		byte[] uploadFileByBytes = null;
		// The whole file is read into memory as bytes. If reading fails, the error is logged
		// together with the file's absolute path.
		try {
			uploadFileByBytes = FileUtil.toByteArray(uploadFile);
		} catch (FileIOException e) {
			logger.error(MessageManager
					.getMessage("sptkgkru.error.upload.failgetfile"),
					uploadFile.getAbsolutePath());
		}
		execTaisyoUploadInternal(uploadFileByBytes);
	}

	/**
	 * アップロード時の対象ファイル検査を行う
	 *
	 * @param messageViewer
	 * @param file
	 * @return boolean true:正常。false:エラー。
	 */
	protected boolean verifyUpload(MessageViewer messageViewer, File file) {
		// Only existence is checked. A missing file adds an error message with no field to the
		// viewer and yields false.
		boolean result = true;
		if (!file.exists()) {
			MessageUtil.addErrorMessage(messageViewer,
					null,
					MessageManager.getMessage("kikanupload.msg.notexistfile"));
			result &= false;
		}
		return result;
	}

	/**
	 * 対象者アップロード処理
	 *
	 * @param uploadFileByBytes
	 */
	protected void execTaisyoUploadInternal(byte[] uploadFileByBytes) {

		// The server-side upload class name comes from the user's environment under the uploadCls
		// key. The request carries that name, the file bytes, and the ALL_LOG and ALL_CHECK
		// options.
		String uploadClassName = UserManager.get().getEnv()
				.getString(KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);

		UploadRequest request = new UploadRequest();
		request.setUploadClassName(uploadClassName);
		request.setUploadFileBytes(uploadFileByBytes);
		request.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);
		request.setErrorStop(UploadRequest.ERRORSTOP_TYPE.ALL_CHECK);

		SptkGkruUploadResponse uploadResponse = getUploadAppService().upload(
				request);

		// The result dialog is parented to the frame that contains this panel, and it previews the
		// batch id returned by the upload service.
		Frame parentFrame = SwingUtil.getParentFrame(this);

		// アップロード結果表示ダイアログの生成
		SptkGkruTaisyoUploadResultDialog uploadResultDialog = new SptkGkruTaisyoUploadResultDialog(
				parentFrame);

		// アップロード結果表示ダイアログの設定
		uploadResultDialog.startPreview(uploadResponse.getBatchId());

		uploadResultDialog.getMessageLabel().setText(
				MessageManager.getMessage("sptkgkru.msg.upload.action"));
		// The info and close buttons start disabled while the in-progress message is shown.
		uploadResultDialog.getInfoButton().setEnabled(false);
		uploadResultDialog.getCloseButton().setEnabled(false);

		// アップロード結果表示ダイアログの表示
		uploadResultDialog.setLocationRelativeTo(this);
		uploadResultDialog.toFront();
		// Making the dialog modal before setVisible makes setVisible block until the dialog
		// closes, so isErrorflg is read only after the user has seen the result.
		uploadResultDialog.setModal(true);
		uploadResultDialog.setVisible(true);

		// When the dialog reports an error, nothing is merged, and the table and working sets stay
		// as they were.
		if (uploadResultDialog.isErrorflg()) {
			return;
		}

		// マッピング
		mappingTaisyoUploadResponse(uploadResponse);
	}

	/**
	 * アップロード結果をコンポーネントにマッピングする処理
	 *
	 * @param response
	 * @throws IllegalArgumentException
	 */
	public void mappingTaisyoUploadResponse(SptkGkruUploadResponse response)
			throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullは指定できません");
		// An empty uploaded list leaves the table and all sets untouched.
		if (!response.getTaisyoresList().isEmpty()) {

			// Keyed by student number and keeping insertion order. Uploaded rows are put first, so
			// a later uploaded row with the same number replaces the earlier one in place, and
			// uploaded rows win over table rows with that number.
			Map<String, SptkGkruTaisyoResponse> mergeTaisyoDataMap = new LinkedHashMap<String, SptkGkruTaisyoResponse>();

			for (SptkGkruTaisyoResponse taisyo : response.getTaisyoresList()) {

				mergeTaisyoDataMap.put(taisyo.getGaksekno(), taisyo);

				// A student id that is not in the snapshot is new to this report and is marked for
				// creation. A known id is compared with its snapshot row instead.
				if (!initializeRequestSet.containsKey(taisyo.getGakseId())) {
					// 登録対象のマージ対象に
					createTRptsiesTemporaly.add(taisyo);
				} else {

					// 以前の情報
					SptkGkruTaisyoResponse beforeTaisyo = initializeRequestSet
							.get(taisyo.getGakseId());

					// 変更有無のチェック
					if (mergeTaisyoDataMap.get(taisyo.getGaksekno())
							.equals(beforeTaisyo)) {

						// 変更なし
						updateTRptsiesTemporaly.remove(mergeTaisyoDataMap
								.get(taisyo.getGaksekno()));
						// The row is identical to the snapshot, so it is taken out of every
						// working set. mappingToRequest will then neither create nor update it,
						// and because it is back in the table it is not deleted either.
						removeTRptsiesTemporaly.remove(taisyo);
						createTRptsiesTemporaly.remove(taisyo);
					} else {
						// 変更あり
					 mergeTaisyoDataMap.get(taisyo.getGaksekno()).setUpdateno(beforeTaisyo.getUpdateno());
						// The row has changed. It was given the snapshot's update count on the
						// line above, is marked for update here, and is taken out of the remove
						// and create sets.
						updateTRptsiesTemporaly.add(mergeTaisyoDataMap
								.get(taisyo.getGaksekno()));
						removeTRptsiesTemporaly.remove(taisyo);
						createTRptsiesTemporaly.remove(taisyo);
					}
				}
			}

			// Table rows whose student number was not uploaded are appended. Example: the table
			// holds A001 and A002, and the upload holds a changed A002 and a new A003. The map
			// becomes A002, A003, A001 and sorts to A001, A002, A003. A002 is marked for update,
			// and A003 for creation if its student id is not in the snapshot.
			for (SptkGkruTaisyoResponse taisyo : getTaisyoDataList()) {

				if (!mergeTaisyoDataMap.containsKey(taisyo.getGaksekno())) {
					mergeTaisyoDataMap.put(taisyo.getGaksekno(), taisyo);
				}
			}

			// The table is cleared and committed before the merged list replaces its contents.
			getTaisyoListTable().clear();
			getTaisyoListTable().commit();

			// ソート
			List<SptkGkruTaisyoResponse> list = new ArrayList<SptkGkruTaisyoResponse>(
					mergeTaisyoDataMap.values());
			sortList(list);

			// The merged list becomes both the taisyoList field and the table data, so isChanged
			// compares against it.
			setTaisyoList(list);
			setDataList(list);
		}
	}

	/*
	 * (非 Javadoc Comment)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged() {
		// Compares the taisyoList field with the list stored by mappingFromResponse; until that
		// runs, changedChecker is the object from BeanListStateChangedChecker.getNull(). The debug
		// line runs the same comparison a second time.
		logger.debug("isChanged = %s", new Object[] { changedChecker
				.isChanged(getTaisyoList().toArray(
						new SptkGkruTaisyoResponse[] {})) });
		return changedChecker.isChanged(getTaisyoList().toArray(
				new SptkGkruTaisyoResponse[] {}));
	}

	/*
	 * (非 Javadoc Comment)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// 初期化
		initializeRequestSet = new HashMap<Integer, SptkGkruTaisyoResponse>();
		// All working sets are replaced before the assertions, so a null or non-TGkrep response
		// still leaves the panel with empty sets when the exception is thrown.
		removeTRptsies = new HashSet<TRptsy>();
		createTRptsies = new HashSet<TRptsy>();
		updateTRptsies = new HashSet<TRptsy>();
		removeTRptsiesTemporaly = new HashSet<SptkGkruTaisyoResponse>();
		createTRptsiesTemporaly = new HashSet<SptkGkruTaisyoResponse>();
		updateTRptsiesTemporaly = new HashSet<SptkGkruTaisyoResponse>();

		Assert.notNull(response, "responseにnullを指定することはできません");
		Assert.isTrue(response instanceof TGkrep, "responseがTGkrepではありません");

		initializeRequestSet = new HashMap<Integer, SptkGkruTaisyoResponse>();

		// 成績報告IDを取得
		setGakrepid(((TGkrep) response).getGakrepid());

		// 対象者一覧を取得
		List<SptkGkruTaisyoResponse> responseList;
		// A null report id yields an empty list and therefore an empty snapshot, so no row can
		// later become a deletion.
		if (getGakrepid() != null) {
			responseList = getSptkGkruService().findTaisyoResponseList(
					getGakrepid());
		} else {
			responseList = new ArrayList<SptkGkruTaisyoResponse>();
		}

		// The same list object is used for the taisyoList field and for the table, and it also
		// becomes the change checker's before-state.
		setTaisyoList(responseList);
		setDataList(getTaisyoList());

		// 状態の比較ロジック
		changedChecker = new BeanListStateChangedChecker<SptkGkruTaisyoResponse>();
		changedChecker.setBeforeBeanList(getTaisyoList());

		// 初期リクエストをマップに追加して比較データとする
		for (SptkGkruTaisyoResponse taisyoResponse : responseList) {
			// The snapshot is keyed by student id, so if two rows share an id the later row is
			// kept. mappingToRequest later removes entries from this map as it matches them.
			initializeRequestSet.put(taisyoResponse.getGakseId(),
					taisyoResponse);
		}

		return response;
	}

	/**
	 * 参照複写の場合（成績報告ID・提出状況・更新回数をnullとする）
	 */
	public void referMappingFromResponse() {

		// 初期化
		initializeRequestSet = new HashMap<Integer, SptkGkruTaisyoResponse>();
		// Used for copying by reference. The snapshot is emptied, so no row can become a deletion.
		// Each table row is then changed in place, with its report id, status and update count set
		// to null, and every row is marked for creation.
		removeTRptsies = new HashSet<TRptsy>();
		createTRptsies = new HashSet<TRptsy>();
		updateTRptsies = new HashSet<TRptsy>();
		removeTRptsiesTemporaly = new HashSet<SptkGkruTaisyoResponse>();
		createTRptsiesTemporaly = new HashSet<SptkGkruTaisyoResponse>();
		updateTRptsiesTemporaly = new HashSet<SptkGkruTaisyoResponse>();
		List<SptkGkruTaisyoResponse> newTaisyoList = new ArrayList<SptkGkruTaisyoResponse>();
		// 新規の対象者として登録するため、成績報告ID・提出状況・更新回数をnullにする
		for (SptkGkruTaisyoResponse taisyo : getTaisyoDataList()) {
			taisyo.setGakrepid(null);
			// With the status cleared, isTaisyoDataMkhjyoknByTeisyutsu returns false for these
			// rows, so removeAllData shows no confirmation for them.
			taisyo.setMkhjyokn(null);
			taisyo.setUpdateno(null);
			newTaisyoList.add(taisyo);
		}
		// すべて登録対象として扱う
		createTRptsiesTemporaly.addAll(newTaisyoList);
		setDataList(newTaisyoList);
	}

	/*
	 * (非 Javadoc Comment)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The request is only checked for null and then returned unchanged. The results go into
		// the createTRptsies, updateTRptsies and removeTRptsies fields, which are not cleared
		// here; only mappingFromResponse or referMappingFromResponse starts them fresh.
		Assert.notNull(request, "requestにnullを指定することはできません");
		// 1回の呼び出し内でのKyosyのキャッシュ
		Map<Integer, Kyosy> kyosyMap = new HashMap<Integer, Kyosy>();

		// 以下処理
		// initializeRequestSet：最初のリクエストの結果。テーブルに残っていないものが削除対象となる
		// createTRptsiesTemporaly：処理中にアップロード動作によって作られたもの
		// removeTRptsiesTemporaly：処理中に削除されたもの
		// updateTRptsiesTemporaly：処理中に変更されたもの

		for (int i = 0; i < getTaisyoDataList().size(); i++) {
			// 対象者
			SptkGkruTaisyoResponse response = getTaisyoDataList().get(i);

			// 学生IDと教官IDはnullでない
			Assert.notNull(response.getKyosyoid());
			// Each table row must carry both a teacher id and a student id, otherwise an assertion
			// fails.
			Assert.notNull(response.getGakseId());

			// 対象者
			TRptsy trptsy = new TRptsy();

			// 学生IDと成績報告ID
			trptsy.setComp_id(new TRptsyPK());
			// The key pairs the row's student id with this panel's report id, not with the row's
			// own report id.
			trptsy.getComp_id().setGakseId(response.getGakseId());
			trptsy.getComp_id().setGakrepid(getGakrepid());

			// Teacher lookups go through kyosyMap, so each teacher id reaches the service at most
			// once per call.
			trptsy.setKyosy(findUniqueKyosyByKyosyId(response.getKyosyoid(),
					kyosyMap));

			trptsy.setBunrpnam(response.getBunrpnam());

			// 更新回数をレスポンスから取得
			trptsy.setUpdateno(response.getUpdateno());

			// 対象者の添付教官IDそのもの
			Assert.notNull(trptsy.getKyosy().getKyosyoid());

			// 作成された場合
			if (createTRptsiesTemporaly.contains(response)) {

				// 提出状況は未提出固定
				trptsy.setMkhjyokn(KubunSuprt.TEISYUTSUJYO_MITEISYUTSU
						.getValue());

				// 以下の項目も未提出固定
				trptsy.setHykjyokn(KubunSuprt.TEISYUTSUJYO_MITEISYUTSU
						.getValue());

				// Like the status fields set just above, every status field of a created row is
				// fixed to the not-submitted value, whatever the uploaded row held.
				trptsy.setKymhcmkn(KubunSuprt.TEISYUTSUJYO_MITEISYUTSU
						.getValue());

				trptsy.setKyhkcmkn(KubunSuprt.TEISYUTSUJYO_MITEISYUTSU
						.getValue());

				trptsy.setKdkjyokn(KubunSuprt.TEISYUTSUJYO_MITEISYUTSU
						.getValue());

				trptsy.setGksjyokn(KubunSuprt.TEISYUTSUJYO_MITEISYUTSU
						.getValue());

				trptsy.setKysjyokn(KubunSuprt.TEISYUTSUJYO_MITEISYUTSU
						.getValue());

				// Each created row is removed from the temporary set as it is converted.
				createTRptsies.add(trptsy);

				// 中継バッファから外す
				createTRptsiesTemporaly.remove(response);

			}
			// 更新された場合
			else if (updateTRptsiesTemporaly.contains(response)) {

				// 添付教官は必須
				Assert.notNull(response.getKyosyoid());

				// Rows in neither temporary set were unchanged and produce no entity. An updated
				// row carries the row's own update count, which for a changed upload is the
				// snapshot's count.
				updateTRptsies.add(trptsy);

				// 中継バッファから外す
				updateTRptsiesTemporaly.remove(response);

			}

			// 初期リクエストセットをバッファからも削除
			initializeRequestSet.remove(response.getGakseId());
		}

		// 初期リクエストセットの残りをすべて削除
		for (SptkGkruTaisyoResponse response : initializeRequestSet.values()) {
			// 対象者
			TRptsy trptsy = new TRptsy();

			// Snapshot entries still present here had no matching student id in the table, so they
			// become deletions built from the snapshot row's values. Example: ids 1 and 2 were
			// loaded and the table now holds only id 2, so id 1 goes into removeTRptsies.
			trptsy.setComp_id(new TRptsyPK());
			trptsy.getComp_id().setGakseId(response.getGakseId());
			trptsy.getComp_id().setGakrepid(getGakrepid());
			trptsy.setKyosy(findUniqueKyosyByKyosyId(response.getKyosyoid(),
					kyosyMap));
			trptsy.setBunrpnam(response.getBunrpnam());
			trptsy.setUpdateno(response.getUpdateno());

			removeTRptsies.add(trptsy);

			// 一応中継バッファからも削除
			removeTRptsiesTemporaly.remove(response);
		}

		return request;
	}

	/**
	 * IDからKyosyを取得する（引数のマップにキャッシュする）
	 *
	 * @param kyosyoid
	 * @param kyosyMap
	 * @return
	 */
	protected Kyosy findUniqueKyosyByKyosyId(Integer kyosyoid,
			Map<Integer, Kyosy> kyosyMap) {

		// Using containsKey rather than a null check on get means a null result from the service
		// is cached as well and is not looked up again.
		if (kyosyMap.containsKey(kyosyoid)) {
			return kyosyMap.get(kyosyoid);
		}

		Kyosy kyosy = getKyosyAppService().findUniqueKyosyByKyosyoId(kyosyoid);
		kyosyMap.put(kyosyoid, kyosy);
		return kyosy;
	}

	/**
	 * 対象者を削除する。<br>
	 * データがデータベースに存在しており、提出済みの場合ダイアログを表示する。<br>
	 * ユーザがその操作をキャンセルした場合は false
	 *
	 * @param sptkGkruTaisyoResponse
	 * @return 削除処理が行われた場合、true
	 */
	public boolean removeData(SptkGkruTaisyoResponse sptkGkruTaisyoResponse) {
		// 元のリクエストのセットに削除要求のデータが存在する場合
		// （中継バッファでのデータ編集も行う）
		if (initializeRequestSet.containsKey(sptkGkruTaisyoResponse
				.getGakseId())) {

			// 提出済みか判定
			if (isTaisyoDataMkhjyoknByTeisyutsu(initializeRequestSet
					.get(sptkGkruTaisyoResponse.getGakseId()))) {

				// 削除確認ダイアログを表示
				int result = JOptionPane.showConfirmDialog(this,
						MessageManager.getMessage(getLocale(),
								"sptkgkru.msg.deletesansyoD",
								sptkGkruTaisyoResponse.getGaksekno()),
						MessageManager.getMessage(getLocale(),
								"delete.dialog.title"),
						JOptionPane.YES_NO_OPTION);

				// The status checked is the snapshot row's, not the current row's. Declining or
				// closing the dialog returns false and changes no set.
				if (result != JOptionPane.YES_OPTION) {
					return false;
				}

				// 中継バッファ
				removeTRptsiesTemporaly.add(sptkGkruTaisyoResponse);

				createTRptsiesTemporaly.remove(sptkGkruTaisyoResponse);
				updateTRptsiesTemporaly.remove(sptkGkruTaisyoResponse);

				return true;

			} else {

				// 中継バッファ
				removeTRptsiesTemporaly.add(sptkGkruTaisyoResponse);

				// Apart from the dialog, both branches do the same bookkeeping: the row joins the
				// remove set and leaves the create and update sets.
				createTRptsiesTemporaly.remove(sptkGkruTaisyoResponse);
				updateTRptsiesTemporaly.remove(sptkGkruTaisyoResponse);

				return true;
			}
		}
		// 新規追加されて処理中に削除される場合
		else {

			// 作成中データからも削除
			createTRptsiesTemporaly.remove(sptkGkruTaisyoResponse);

			// A row that is not in the snapshot was only added during this edit, so dropping it
			// from the create set is enough, and it can never become a deletion.
			return true;
		}

	}

	/**
	 * 対象者に提出済みのデータが存在するかを確認します
	 *
	 * @return 存在する場合true
	 */
	protected boolean existsTeisyutsuByTaisyoList() {
		// Returns true as soon as any table row has a submitted status; an empty table gives
		// false.
		boolean exists = false;
		List<SptkGkruTaisyoResponse> taisyoDataList = getTaisyoListTable()
				.getDataList();
		for (SptkGkruTaisyoResponse taisyoData : taisyoDataList) {
			// 一件でも提出済みがあれば
			if (isTaisyoDataMkhjyoknByTeisyutsu(taisyoData)) {
				exists = true;
				break;
			}
		}
		return exists;
	}

	/**
	 * 対象者の提出状況が空でも未提出でもないか判定します
	 *
	 * @param taisyoData
	 * @return
	 */
	protected boolean isTaisyoDataMkhjyoknByTeisyutsu(
			SptkGkruTaisyoResponse taisyoData) {
		// Submitted means a non-empty status other than the not-submitted value. A null or empty
		// status gives false, the not-submitted code gives false, and any other code gives true.
		return StringUtil.notEmpty(taisyoData.getMkhjyokn())
				&& !KubunSuprt.TEISYUTSUJYO_MITEISYUTSU.valueEquals(taisyoData
						.getMkhjyokn());
	}

	/**
	 * 対象者CListTableからデータを取得
	 *
	 * @return
	 */
	@SuppressWarnings("unchecked")
	protected List<SptkGkruTaisyoResponse> getTaisyoDataList() {
		// The table's data list is cast without a check.
		return (List<SptkGkruTaisyoResponse>) getTaisyoListTable()
				.getDataList();
	}

	/**
	 * @return taisyoList
	 */
	protected List<SptkGkruTaisyoResponse> getTaisyoList() {
		// Set by mappingFromResponse and after successful uploads. It is the list that isChanged
		// and the upload button's sort use.
		return taisyoList;
	}

	/**
	 * @param taisyoList セットする taisyoList
	 */
	protected void setTaisyoList(List<SptkGkruTaisyoResponse> taisyoList) {
		this.taisyoList = taisyoList;
	}

	/**
	 * SptkGkruAppServiceを取得します。
	 * 
	 * @return
	 */
	protected SptkGkruAppService getSptkGkruService() {
		// Each call fetches the service from ApplicationServiceRegistry; the panel keeps no
		// reference to it.
		return (SptkGkruAppService) ApplicationServiceRegistry
				.getServiceObject(SptkGkruAppService.class);
	}

	/**
	 * SptkGkruUploadAppServiceを取得します。<br>
	 *
	 * @return
	 */
	public SptkGkruUploadAppService getUploadAppService() {
		return (SptkGkruUploadAppService) ApplicationServiceRegistry
				.getServiceObject(SptkGkruUploadAppService.class);
	}

	/**
	 * KyosyAppServiceを取得します。
	 * 
	 * @return
	 */
	protected KyosyAppService getKyosyAppService() {
		return (KyosyAppService) ApplicationServiceRegistry
				.getServiceObject(KyosyAppService.class);
	}

	/*
	 * (非 Javadoc Comment)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
	 */
	@Override
	public void clear() {
		super.clear();
		// The count label is refreshed after the base clear, so it shows the size of the table's
		// list as it is afterwards.
		setTaisyoCountLabelText();
	}

	/**
	 * @return gakrepid Get gakrepid.
	 */
	public Integer getGakrepid() {
		return gakrepid;
	}

	/**
	 * @param gakrepid セットする gakrepid
	 */
	public void setGakrepid(Integer gakrepid) {
		this.gakrepid = gakrepid;
	}

	/*
	 * (非 Javadoc Comment)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Verification is delegated to SwingUtil.verifyStates over this panel's child components.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * @return removeTRptsies Get removeTRptsies.
	 */
	public Set<TRptsy> getRemoveTRptsies() {
		// The field's own set is returned, as filled by mappingToRequest.
		return removeTRptsies;
	}

	/**
	 * @return createTRptsies Get createTRptsies.
	 */
	public Set<TRptsy> getCreateTRptsies() {
		return createTRptsies;
	}

	/**
	 * @return updateTRptsies Get updateTRptsies.
	 */
	public Set<TRptsy> getUpdateTRptsies() {
		return updateTRptsies;
	}
}
