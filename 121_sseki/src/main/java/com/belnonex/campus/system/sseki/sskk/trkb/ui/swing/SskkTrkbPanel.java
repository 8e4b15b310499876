/*
 * A Swing screen where the user picks a uketukcd entry, a required torikmcd entry and a data file,
 * then runs an import batch on that file. Components are built lazily by their getters, and the
 * constructor assembles them through getMainTabbedPane. On execute, the data path runs from the
 * condition panel's fields through mappingToRequest into an SskkTrkbRequest. execute then adds the
 * system date, an online flag and the file's bytes, and hands the request to the batch service.
 * The returned job ID drives the result tab. Saved extraction conditions (the XML mapping) cover
 * only the file panel.
 */
package com.belnonex.campus.system.sseki.sskk.trkb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sseki.app.ATrkknAppService;
import com.belnonex.campus.domain.sseki.app.AUktukAppService;
import com.belnonex.campus.domain.sseki.bean.FindATrkknRequest;
import com.belnonex.campus.domain.sseki.bean.FindATrkknResponse;
import com.belnonex.campus.domain.sseki.bean.FindAUktukRequest;
import com.belnonex.campus.domain.sseki.bean.FindAUktukResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.UIPropertiesRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.dnd.DragAndDropUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.sseki.sskk.trkb.app.SskkTrkbAppService;
import com.belnonex.campus.system.sseki.sskk.trkb.bean.SskkTrkbFileUploadBean;
import com.belnonex.campus.system.sseki.sskk.trkb.bean.SskkTrkbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * 出席データ取込パネルクラス
 * <p>クラス概要：出席データファイルを選択し、取込バッチ処理を実行する画面のIO制御を行う。</p>
 * <p>クラス詳細：</p>
 *
 */
public class SskkTrkbPanel extends ExtractConditionPanel implements
		StateVerifiable, RequestMapper {

	private static final long serialVersionUID = -2863064732836079694L;

	/** ログ出力定数  */
	private static final Logger logger = Logger.getLogger(SskkTrkbPanel.class);

	/** プロパティファイルキー(ファイルアップロードパスキー) */
    private static final String UPLOAD_FILE_DIRECTORY = "uplaod.file.dir";

    /** タブバー */
    private CTabbedPane mainTabbedPane = null;

	/** 条件、ボタン用パネル */
	private CPanel conditionPanel = null;

	/** 受付・取込CPanel */
	private CPanel uketsukeTorikomiPanel = null;

	/** 出席データCPanel */
	private CPanel syussekiDataPanel = null;

	/** 受付コードラベル */
	private CItemLabel uketukcdItemLabel = null;

	/** 受付コードコンボボックス */
	private BeanListComboBox<FindAUktukResponse> uketukcdCombobBox = null;

	/** 取込コードラベル */
	private CItemLabel torikmcdItemLabel = null;

	/** 取込コードコンボボックス */
	private BeanListComboBox<FindATrkknResponse> torikmcdCombobBox = null;

	/** 出席データ情報ラベル */
	private CItemLabel syussekiDataItemLabel = null;

	/** 出席データ情報テキストフィールド */
	private CTextField syussekiDataTextField = null;

	/** 出席データファイル選択ボタン */
	private CButton syussekiDataButton = null;

	/** クリアボタン */
	private CButton clearButton = null;

	/** 実行ボタン */
	private CButton executeButton = null;

	/** バッチ処理結果パネル */
	private BatchResultPanel batchResultPanel = null;

	/**
	 * デフォルトコンストラクタ
	 */
	public SskkTrkbPanel() {
		super();
		// Builds the component tree through the lazy getters, so each child component is created
		// once, in the order the tab pane's getters request them.
		initialize();
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.Panel#initialize()
	 */
	protected void initialize() {
		setLocation(new java.awt.Point(0, 0));
		setSize(new java.awt.Dimension(952, 573));
		// getMainTabbedPane pulls in every other panel through its getters, so the text field
		// already exists by the next step, and drag-and-drop is attached to that same instance.
		add(getMainTabbedPane());
		// テキストフィールドにFileのDraggAndDrop設定
		DragAndDropUtil.fileDragAndDropForTextComponent(
				getSyussekiDataTextField(), true);
	}

	/**
	 * 条件パネルと実行結果パネルを表示するためのタブを返します。
	 * 
	 * @return mainTabbedPane 条件パネルと実行結果パネルを表示するためのタブ
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new java.awt.Point(1, 0));
			mainTabbedPane.setSize(new java.awt.Dimension(950, 573));
			// The tab titles are passed as message keys; the first tab holds the condition inputs
			// and buttons, the second the batch result panel.
			mainTabbedPane.addTab("sskktrkb.title.maintab",
					getConditionPanel());
			mainTabbedPane.addTab("sskktrkb.title.resulttab",
					getBatchResultPanel());
			// The result tab stays disabled until executeAction has started a batch, and clear
			// disables it again, so after construction or clearing only the condition tab can be
			// selected.
			mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * 条件、ボタン用まとめパネル
	 * 
	 * @return conditionPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			// ボタン用パネル
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			// ボタン
			conditionPanel.add(getClearButton());
			// getConfirmButton creates the execute button; both buttons use fixed locations near
			// the bottom of the 950x573 tab area.
			conditionPanel.add(getConfirmButton());
			// 画面部品
			conditionPanel.add(getUketsukeTorikomiPanel());
			conditionPanel.add(getSyussekiDataPanel());
		}
		return conditionPanel;
	}

	/**
	 * 受付・取込用CPanel
	 * 
	 * @return uketsukeTorikomiPanel
	 */
	protected CPanel getUketsukeTorikomiPanel() {
		if (uketsukeTorikomiPanel == null) {
			uketsukeTorikomiPanel = new CPanel();
			uketsukeTorikomiPanel.setLocation(new Point(9, 6));
			uketsukeTorikomiPanel.setSize(new Dimension(459, 76));
			uketsukeTorikomiPanel.setTitleLetterMessage("sskktrkb.title.uketsuketorikomi");
			uketsukeTorikomiPanel.add(getUketukcdItemLabel());
			uketsukeTorikomiPanel.add(getUketukcdComboBox());
			uketsukeTorikomiPanel.add(getTorikmcdItemLabel());
			uketsukeTorikomiPanel.add(getTorikmcdComboBox());
		}
		return uketsukeTorikomiPanel;
	}

	/**
	 * 受付コードのラベルです
	 * 
	 * @return uketukcdItemLabel
	 */
	protected CItemLabel getUketukcdItemLabel() {
		if (uketukcdItemLabel == null) {
			uketukcdItemLabel = new CItemLabel();
			uketukcdItemLabel.setLocation(new java.awt.Point(6, 18));
			uketukcdItemLabel
					.setMessage("sskktrkb.label.uketukcd");
		}
		return uketukcdItemLabel;
	}

	/**
	 * 受付コードのコンボボックスです
	 * 
	 * @return uketukcdCombobBox
	 */
	protected BeanListComboBox<FindAUktukResponse> getUketukcdComboBox() {
		if (uketukcdCombobBox == null) {
			uketukcdCombobBox = new BeanListComboBox<FindAUktukResponse>();
			uketukcdCombobBox.setBounds(new java.awt.Rectangle(93, 18, 103, 21));
			// The combo's message comes from the label's text, so the label must already carry its
			// message; calling the label getter here guarantees that regardless of which getter
			// runs first.
			uketukcdCombobBox.setMessage(getUketukcdItemLabel().getText());
			// The leading empty item lets this box stay unselected, and since it is not marked
			// required, verify accepts an empty uketukcd.
			uketukcdCombobBox.setDisplayFirstEmptyItem(true);
			uketukcdCombobBox.setPropertyNameForDisplay("uktuknam");
			// On mapping, the selected bean's uketukcd value is copied to the request property of
			// the same name; the box shows uktuknam as its display text.
			uketukcdCombobBox.setMappingPropertyName("uketukcd");
			uketukcdCombobBox.setMappingToItemPropertyName("uketukcd");
			// The list is fetched from the service once, when the box is first created, with
			// paging ignored so every row is loaded; later changes are not reloaded by this panel.
			uketukcdCombobBox.setBeanList(getAUktukList());
		}
		return uketukcdCombobBox;
	}

	/**
	 * @return FindAUktukResponseオブジェクトのリスト
	 */
	@SuppressWarnings("deprecation")
	protected List<FindAUktukResponse> getAUktukList() {
		// 検索条件のセット
		FindAUktukRequest request = new FindAUktukRequest();

		// ペッジング処理を無視
		request.setIgnorePaging(true);

		// アプリケーショントに対象データ一覧取得要求を処理
		return getAUktukAppService().findAUktukList(request);
	}

	/**
	 * 取込コードのラベルです
	 * 
	 * @return torikmcdItemLabel
	 */
	protected CItemLabel getTorikmcdItemLabel() {
		if (torikmcdItemLabel == null) {
			torikmcdItemLabel = new CItemLabel();
			torikmcdItemLabel.setLocation(new java.awt.Point(6, 45));
			torikmcdItemLabel
					.setMessage("sskktrkb.label.torikmcd");
		}
		return torikmcdItemLabel;
	}

	/**
	 * 取込コードのコンボボックスです
	 * 
	 * @return torikmcdCombobBox
	 */
	protected BeanListComboBox<FindATrkknResponse> getTorikmcdComboBox() {
		if (torikmcdCombobBox == null) {
			torikmcdCombobBox = new BeanListComboBox<FindATrkknResponse>();
			torikmcdCombobBox.setBounds(new java.awt.Rectangle(93, 45, 103, 21));
			torikmcdCombobBox.setMessage(getTorikmcdItemLabel().getText());
			// Marking the box required makes SwingUtil.verifyStates in verify report an error when
			// the empty first item is still selected.
			torikmcdCombobBox.setInputRequired(true);
			torikmcdCombobBox.setDisplayFirstEmptyItem(true);
			torikmcdCombobBox.setPropertyNameForDisplay("torikmnm");
			torikmcdCombobBox.setMappingPropertyName("torikmcd");
			torikmcdCombobBox.setMappingToItemPropertyName("torikmcd");
			// As with the uketukcd box, the torikmcd list is loaded once, unpaged, at creation
			// time.
			torikmcdCombobBox.setBeanList(getATrkknList());
		}
		return torikmcdCombobBox;
	}

	/**
	 * @return FindATrkknResponseオブジェクトのリスト
	 */
	@SuppressWarnings("deprecation")
	protected List<FindATrkknResponse> getATrkknList() {
		// 検索条件のセット
		FindATrkknRequest request = new FindATrkknRequest();

		// ペッジング処理を無視
		request.setIgnorePaging(true);

		// アプリケーショントに対象データ一覧取得要求を処理
		return getATrkknAppService().findATrkknList(request);
	}

	/**
	 * 出席データ情報のラベルです
	 * 
	 * @return syussekiDataItemLabel
	 */
	protected CItemLabel getSyussekiDataItemLabel() {
		if (syussekiDataItemLabel == null) {
			syussekiDataItemLabel = new CItemLabel();
			syussekiDataItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			syussekiDataItemLabel.setMessage("sskktrkb.label.data");
		}
		return syussekiDataItemLabel;
	}

	/**
	 * 出席データ選択まとめパネルです
	 * 
	 * @return syussekiDataPanel
	 */
	protected CPanel getSyussekiDataPanel() {
		if (syussekiDataPanel == null) {
			syussekiDataPanel = new CPanel();
			syussekiDataPanel.setBounds(new Rectangle(9, 88, 459, 43));
			syussekiDataPanel.setTitleLetterMessage("sskktrkb.title.datainfo");
			syussekiDataPanel.add(getSyussekiDataItemLabel());
			syussekiDataPanel.add(getSyussekiDataTextField());
			syussekiDataPanel.add(getSyussekiDataButton());
		}
		return syussekiDataPanel;
	}

	/**
	 * 出席データのテキストフィールドです
	 * 
	 * @return syussekiDataTextField
	 */
	protected CTextField getSyussekiDataTextField() {
		if (syussekiDataTextField == null) {
			syussekiDataTextField = new CTextField();
			syussekiDataTextField.setBounds(new Rectangle(93, 15, 312, 21));
			syussekiDataTextField.setInputRequired(true);
			// filePath is the request property that mappingToRequest fills from this text, and
			// execute reads it back to locate the upload file.
			syussekiDataTextField.setMappingPropertyName("filePath");
			syussekiDataTextField.setMessage(getSyussekiDataItemLabel()
					.getText());
		}
		return syussekiDataTextField;
	}

	/**
	 * 出席データのファイル選択ボタンです
	 * 
	 * @return syussekiDataButton
	 */
	protected CButton getSyussekiDataButton() {
		if (syussekiDataButton == null) {
			syussekiDataButton = new CButton();
			syussekiDataButton.setBounds(new Rectangle(411, 15, 21, 21));
			// The icon's resource path is itself looked up as a message for the current locale and
			// then resolved relative to this class.
			syussekiDataButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage(getLocale(),
							"sskktrkb.img.datainfo"))));
			syussekiDataButton.setPreferredSize(new Dimension(21, 21));
			syussekiDataButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					// The file-selection button only opens the chooser; the text field can also be
					// filled by typing or by dropping a file onto it.
					fileButtonAction();
				}
			});
		}
		return syussekiDataButton;
	}

	/**
	 * ファイルチューザーをポップアップして、ファイルを選択する
	 */
	protected void fileButtonAction() {
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(),
				"sskktrkb.kikanupload.title.filechooserfilesoonly"));
		// 初回は、カレントディレクトリを取得,2回目からは、最終選択ディレクトリを設定
		ConfigurationProperties props = UIPropertiesRegistry.getProperties();
		// On the first use the key is absent and JFileChooser opens in its default directory;
		// after an approved selection the key holds the last directory, so the next dialog reopens
		// there.
		if (props.hasKey(UPLOAD_FILE_DIRECTORY)) {
			fileChooser.setCurrentDirectory(new File(props
					.getString(UPLOAD_FILE_DIRECTORY)));
		}

		// ファイルチューザーを表示して、ユーザーが操作するまで待ち、操作結果を取得
		int ret = fileChooser.showOpenDialog(this);

		// ユーザーが[取消]ボタンを押すと、処理を終止する
		if (ret != JFileChooser.APPROVE_OPTION) {
			// Cancel, closing the dialog and an error result all return here, leaving both the
			// saved directory and the text field unchanged.
			return;
		}

		// ユーザーが[開く]ボタンを押す場合、選択時のディレクトリをプロパティに保存
		UIPropertiesRegistry
				.set(UPLOAD_FILE_DIRECTORY, fileChooser
						.getCurrentDirectory().getPath());
		// The absolute path is written to the field, so verify and execute see a full path, for
		// example C:\data\att.csv.
		String fileName = fileChooser.getSelectedFile().getAbsolutePath();
		getSyussekiDataTextField().setText(fileName);
	}

	/**
	 * クリアボタンのゲッターです
	 * 
	 * @return clearButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 510));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * クリア処理を行います。
	 */
	@Override
	public void clear() {
		// After the base-class clear, the tab pane returns to its post-construction state:
		// condition tab selected and result tab disabled.
		super.clear();
		getMainTabbedPane().setSelectedComponent(getConditionPanel());
		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
		// Messages left by an earlier verify are removed so the cleared screen shows no stale
		// errors.
		getMessageViewer().clear();
	}

	/**
	 * 情報表示パネルのゲッターです。
	 * 
	 * @return batchResultPanel
	 */
	protected BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}

	/**
	 * [実行]ボタンを返します.
	 * 
	 * @return executeButton
	 */
	protected CButton getConfirmButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setLocation(new Point(783, 510));
			executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			executeButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					executeAction();
				}
			});
		}
		return executeButton;
	}

	/**
	 * 実行ボタンの動作を持つメソッドです
	 */
	protected void executeAction() {
		// verify clears the viewer and collects every error before this check; on failure an error
		// dialog is shown and neither confirmation nor the batch call happens.
		if (!verify(getMessageViewer())) {
			// エラーが発生した場合は以降の処理を行わない
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// Only YES continues; NO or closing the dialog returns without touching the result panel.
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("sskktrkb.msg.execD"), MessageManager
				.getMessage("sskktrkb.title.execD"),
				JOptionPane.YES_NO_OPTION);

		if (result == JOptionPane.YES_OPTION) {

			// The result panel is cleared before startPreview so output from an earlier job is not
			// mixed in. Any exception from execute or the service call is logged, and because it
			// is caught before the tab is enabled, a failed first run leaves the result tab
			// disabled.
			try {
				// 登録済みなものをクリア
				getBatchResultPanel().clear();
				// ファイル情報プレビュー
				getBatchResultPanel().startPreview(execute());
				// 実行結果タブ有効化
				getMainTabbedPane().setEnabledComponent(getBatchResultPanel(),
						true);
				// The view switches to the result tab only after startPreview has returned.
				getMainTabbedPane().setSelectedComponent(getBatchResultPanel()); 
			} catch (Exception ex) {
				logger.error(ex, MessageManager
						.getMessage("sskktrkb.msg.execerror"));
			}
		}
	}

	/**
	 * 入力チェックを行います。
	 * 
	 * @param messageViewer
	 *            メッセージビュアー
	 * @return true 入力チェック成功 false 入力チェック失敗
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(MessageViewer)
	 */
	public boolean verify(final MessageViewer messageViewer) {
		// Clearing first means the viewer holds only errors from this run.
		messageViewer.clear();
		boolean result = true;
		File file = new File(getSyussekiDataTextField().getText());
		// The existence check runs only for non-empty text; for example, "C:\none.csv" with no
		// such file adds the not-found error. An empty field is left to the required check inside
		// verifyStates.
		if (StringUtil.notEmpty(getSyussekiDataTextField().getText())
				&& !file.exists()) {
			MessageUtil.addErrorMessage(messageViewer,
					getSyussekiDataTextField(),
					MessageManager.getMessage("sskktrkb.msg.notexitfile"));
			result = false;
		}
		// Using &= keeps a false from the file check, while verifyStates still runs so its errors
		// are collected in the same pass.
		result &= SwingUtil.verifyStates(messageViewer,
				new Component[] { getConditionPanel() });

		return result;
	}

	/**
	 * 出席データ取込処理の実行を行います。
	 * 
	 * @return Long バッチジョブＩＤ
	 */
	protected Long execute() {

		// Copies every mapped component of the condition panel (uketukcd, torikmcd, filePath) into
		// a fresh request before the extra fields are set.
		SskkTrkbRequest request = mappingToRequest(new SskkTrkbRequest());
		request.setSystemDate(DateUtil.getNowSystemDate());
		// The online flag is set to the FLAG_ON value for every run started from this screen.
		request.setOnLineFlg(KubunCommon.FLAG_ON.getValue());

		// The path is taken from the mapped request rather than the text field, so it matches what
		// verify checked only if nothing changed in between.
		File uploadFile = new File(request.getFilePath());
		try {
			List<SskkTrkbFileUploadBean> beanList = new ArrayList<SskkTrkbFileUploadBean>();
			SskkTrkbFileUploadBean bean = new SskkTrkbFileUploadBean();
			bean.setFileName(uploadFile.getName());
			// The whole file is read into memory and sent as a one-element list; the bean keeps
			// only the file name, so C:\data\att.csv becomes att.csv.
			bean.setFileBytes(FileUtil.toByteArray(uploadFile));
			beanList.add(bean);
			request.setUploadbeanList(beanList);
		} catch (FileIOException e) {
			// A read failure is logged with the absolute path, and control still reaches the
			// service call below.
			logger
					.error(
							"ファイルの取得に失敗しました[ファイル名=%s]", uploadFile
									.getAbsolutePath());
		}
		logger.debug("アプリケーションサービスにバッチ処理実行要求を指示します");
		// The returned job ID is what executeAction passes to BatchResultPanel.startPreview.
		return getSskkTrkbAppService().executeBatch(request);
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(final T request)
			throws IllegalArgumentException {

		// Mapping covers all components inside the condition panel, so both combo boxes and the
		// file field reach the request through their mapping property names.
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getConditionPanel() });
		return request;
	}

	/**
	 * 出席データ取込処理を実行するアプリケーションサービスを返します。
	 * 
	 * @return SskkTrkbAppService 出席データ取込処理を実行するアプリケーションサービス
	 */
	protected SskkTrkbAppService getSskkTrkbAppService() {
		// The service is looked up from the registry on each call; this panel keeps no reference
		// to it.
		return (SskkTrkbAppService) ApplicationServiceRegistry
				.getServiceObject(SskkTrkbAppService.class);
	}

	/**
	 * 受付コード一覧を取得するアプリケーションサービスを返します。
	 * 
	 * @return AUktukAppService 受付コード一覧を取得するアプリケーションサービス
	 */
	protected AUktukAppService getAUktukAppService() {
		return (AUktukAppService) ApplicationServiceRegistry
				.getServiceObject(AUktukAppService.class);
	}

	/**
	 * 取込コード一覧を取得するアプリケーションサービスを返します。
	 * 
	 * @return ATrkknAppService 取込コード一覧を取得するアプリケーションサービス
	 */
	protected ATrkknAppService getATrkknAppService() {
		return (ATrkknAppService) ApplicationServiceRegistry
				.getServiceObject(ATrkknAppService.class);
	}

	/**
	 * 『SskkTrkbRequest』を画面IOオブジェクトとして生成して返します。
	 * 
	 * @return 画面IOオブジェクト
	 */
	@Override
	protected Serializable getExtractConditionRequest() {
		// The base class receives a new, empty SskkTrkbRequest as the object that saved conditions
		// are written into and read from.
		return new SskkTrkbRequest();
	}

	/**
	 * 抽出条件を持つタブを返します。
	 * 
	 * @return mainTabbedPane
	 */
	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		// The base class gets the same tab pane that holds the condition and result tabs.
		return getMainTabbedPane();
	}

	/**
	 * パネル→IO変換（xmlファイルへ）
	 * 
	 * @param request
	 *            IO変換前オージェクト
	 * @return Serializable 画面IOオブジェクト
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#mappingPanelToXml(java.io.Serializable)
	 */
	@SuppressWarnings( { "unchecked", "rawtypes" })
	@Override
	protected Serializable mappingPanelToXml(Serializable request) {
		// ここではgetMappingXmlComponentsのみのIO変換を行う
		return (Serializable) SwingUtil.mappingComponentsToRequest(request,
				getMappingXmlComponents());
	}

	/**
	 * IO→パネル変換
	 * <p>
	 * xmlファイルから読み込んで、各パネルに値を表示させる（xml読み込む時に利用）
	 * </p>
	 * 
	 * @param response
	 *            IO変換前オージェクト
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#mappingPanelFromXml(java.io.Serializable)
	 */
	@Override
	protected void mappingPanelFromXml(Serializable response) {

		// Restores only the file panel's components, so loading saved conditions sets the file
		// path but leaves both combo selections as they are.
		SwingUtil.mappingComponentsFromResponse(response,
				getMappingXmlComponents());

	}

	/**
	 * Xml変換範囲を返します.
	 * <p>
	 * 条件パネルのうち、出席データ選択パネルを対象とします。
	 * </p>
	 * 
	 * @return Component[] 対象画面項目リスト
	 */
	protected Component[] getMappingXmlComponents() {

		// The list is filled with the condition panel's components limited to the file panel,
		// which keeps the combo boxes and buttons out of the XML mapping.
		List<Component> list = new ArrayList<Component>();

		// 対象項目をListに追加
		list.addAll(Arrays.asList(getConditionPanel().getPartOfComponents(
				new Component[] { getSyussekiDataPanel() })));

		// The array is sized to the list, so toArray fills it without allocating another.
		return (Component[]) list.toArray(new Component[list.size()]);
	}
}
