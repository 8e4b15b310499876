/*
 * Shows one item's remark and detailed remark next to a table of attached files, either for
 * editing (UPDATE) or read-only (REFER). Each constructor runs initialize, which builds the whole
 * component tree through lazy getters that cache into fields, and then initializeComponent, which
 * applies the mode. mappingFromResponse fills the file table from the response's "hmynfiList"
 * property and the other components through SwingUtil. mappingToRequest commits the table and
 * writes the file list and the two text inputs back to the request. Every way of closing sets the
 * cancel flag (true for close, cancel and window close, false for determine), so callers read
 * isCancel after the dialog is disposed.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HMynfi;
import com.belnonex.campus.framework.ui.swing.AttachedFileCommiter;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.UIPropertiesRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.util.AttachedFileUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.bean.HMynfiResponse;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * <pre>
 * 項目詳細画面で使用するDialogを表します。
 * </pre>
 */
public class KoumokSyosaiDialog extends CDialog implements
	CListSelectedListener, ResponseMapper, RequestMapper, AttachedFileCommiter {

	private static final long serialVersionUID = -5553555259793387793L;

	/** 最終ディレクトリ */
	private static final String UPLOAD_FILE_DIRECTORY = "uplaod.file.dir";

	/** 予算申請添付 */
	private static final String MOYSN_TENPU_FILE_CATEGORY_ID = KubunCommon.FILECATEGORYID_ATTACH_MYNFI
		.getValue();

	/**
	 * Widths for the delete-button column followed by the file name column; 25 + 559 = 584, the
	 * same total as COLSIZE2, so the table keeps its width in either mode.
	 */
	private static final int[] COLSIZE1 = new int[] {25, 559, };

	/**
	 * Width of the single file name column used when the dialog is not enabled and no delete
	 * column is added.
	 */
	private static final int[] COLSIZE2 = new int[] {584, };
	
	/**
	 * UPDATE enables the text inputs and shows the file-add, cancel and determine buttons; REFER
	 * disables the inputs and leaves only the close button.
	 */
	public enum MODE_TYPE {
		UPDATE, REFER
	};

	/** Dialogのコンテントパネル。 */
	private CPanel baseContentPane;

	private JSplitPane bodySplitPane;

	private CPanel mainPanel;

	/** 項目情報パネル。 */
	private CPanel komokInfoPanel;

	private MessagePanel messagePanel;

	/** 予算項目ラベル */
	private CItemLabel yosankmItemLabel;

	/** 予算項目 */
	private CLabel yosankmLabel;

	/** 備考ラベル */
	private CItemLabel remarkItemLabel;

	/** 備考 */
	private CTextField remarkTextField;

	/** 詳細備考ラベル */
	private CItemLabel syosaiRemarkItemLabel;

	private CScrollPane syosaiRmkScrollPane;
	
	/** 詳細備考 */
	private CTextArea syosaiRemarkTextArea;

	/** 添付ファイルラベル */
	private CItemLabel fileItemLabel;

	private CTableScrollPane hMynfiListTableScrollPane;

	/**
	 * Rows are HMynfi objects: rows from mappingFromResponse come from the response list, and rows
	 * added through the file chooser are HMynfiResponse instances holding a local File.
	 */
	private CListTable<HMynfi> hMynfiListTable;

	/** ファイル追加(対象ファイル選択)ボタン */
	private CButton fileButton;

	/** 閉じるボタン */
	private CButton closeButton;

	/** ｷｬﾝｾﾙボタン */
	private CButton cancelButton;

	/** 決定ボタン */
	private CButton determineButton;

	/** キャンセル */
	private boolean cancel;
	
	/**
	 * Holds the last value passed to setDialogEnabled; it is still false while initialize first
	 * builds the file table, because initializeComponent runs afterwards.
	 */
	private boolean enabled;

	/**
	 * Defaults to UPDATE mode; the layout is built first and the mode applied second.
	 */
	public KoumokSyosaiDialog() {
		super();
		initialize();
		initializeComponent(MODE_TYPE.UPDATE);
	}

	/**
	 * 
	 * @param owner
	 */
	public KoumokSyosaiDialog(Frame owner) {
		super(owner);
		initialize();
		initializeComponent(MODE_TYPE.UPDATE);
	}

	/**
	 * 
	 * @param owner
	 * @param type
	 */
	public KoumokSyosaiDialog(Frame owner, MODE_TYPE type) {
		// A null type is rejected by the assertion in initializeComponent.
		super(owner);
		initialize();
		initializeComponent(type);
	}

	protected void initializeComponent(MODE_TYPE type) {

		Assert.notNull(type, "モードが設定されていません。");

		// 更新、参照ﾓｰﾄﾞ毎の画面制御はここで行う
		if (type.equals(MODE_TYPE.UPDATE)) {
			getCloseButton().setVisible(false);
			// Enabling here does not rebuild the file table, which was built during initialize
			// while the flag was false, so the delete column appears only when
			// initializeHMynfiTable runs again, as mappingFromResponse does.
			setDialogEnabled(true);
		} else {
			// In reference mode every button that adds files or confirms is hidden, leaving the
			// close button and the window close as the only exits.
			getDetermineButton().setVisible(false);
			getCancelButton().setVisible(false);
			getFileButton().setVisible(false);
			setDialogEnabled(false);
		}
	}

	/**
	 * Only the two text inputs are toggled directly; the stored flag decides the file table's
	 * delete column and widths the next time initializeHMynfiTable runs.
	 */
	protected void setDialogEnabled(boolean enabled) {
		getRemarkTextField().setEnabled(enabled);
		getSyosaiRemarkTextArea().setEnabled(enabled);
		this.enabled = enabled;
	}

	public boolean isDialogEnabled() {
		return enabled;
	}
	
	protected void initialize() {
		this.setSize(new Dimension(728, 619));
		// Building the content pane runs the whole chain of lazy getters, so every component,
		// including the message panel and the file table, exists after this line.
		this.setContentPane(getBaseContentPane());
		this.setResizable(false);
		this.setTitle(MessageManager.getMessage("syosaidialog.dtitle.syosaiinfo"));
		// クローズボタンの動作を実装
		addWindowListener(new WindowAdapter() {
			// Closing from the title bar counts as a cancel, the same as the close and cancel
			// buttons.
			public void windowClosing(WindowEvent e) {
				setCancel(true);
				dispose();
			}
		});
	}

	/**
	 * 
	 * @return base ContentPane
	 */
	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getBodySplitPane(), null);
		}
		return baseContentPane;
	}

	/**
	 * 
	 * @return JSplitPane
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			// The split is fixed and disabled, so of the 589 px height the main panel gets the top
			// 515 px, the 4 px divider follows, and the message panel gets the remaining 70 px.
			bodySplitPane.setDividerLocation(515);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(728, 589));
			bodySplitPane.setTopComponent(getMainPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * mainPanelを返します。
	 * 
	 * @return mainPanel
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getKomokInfoPanel(), null);
			mainPanel.add(getCloseButton(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getDetermineButton(), null);
		}
		return mainPanel;
	}

	/**
	 * 項目情報パネル表示
	 * 
	 * @return 項目情報パネル
	 */
	protected CPanel getKomokInfoPanel() {
		if (komokInfoPanel == null) {
			komokInfoPanel = new CPanel();
			komokInfoPanel.setLocation(new Point(9, 6));
			komokInfoPanel.setSize(new Dimension(704, 471));
			komokInfoPanel.setTitleLetterMessage("syosaidialog.ptitle.syosaiinfo");
			komokInfoPanel.add(getYosankmItemLabel(), null);
			komokInfoPanel.add(getYosankmLabel(), null);
			komokInfoPanel.add(getRemarkItemLabel(), null);
			komokInfoPanel.add(getRemarkTextField(), null);
			komokInfoPanel.add(getSyosaiRemarkItemLabel(), null);
			komokInfoPanel.add(getDetermineButton(), null);
			komokInfoPanel.add(getSyosaiRemarkItemLabel(), null);
			komokInfoPanel.add(getSyosaiRmkScrollPane(), null);
			komokInfoPanel.add(getFileItemLabel(), null);
			komokInfoPanel.add(getHMynfiListTableScrollPane(), null);
			komokInfoPanel.add(getFileButton(), null);
		}
		return komokInfoPanel;
	}

	/**
	 * 予算項目ﾗﾍﾞﾙ表示
	 * 
	 * @return 予算項目ﾗﾍﾞﾙ
	 */
	protected CItemLabel getYosankmItemLabel() {
		if (yosankmItemLabel == null) {
			yosankmItemLabel = new CItemLabel();
			// メッセージキーから表示名を取得
			yosankmItemLabel.setMessage("syosaidialog.ilabel.yosankomoku");
			yosankmItemLabel.setLocation(6, 15);
		}
		return yosankmItemLabel;
	}

	/**
	 * 予算項目表示
	 * 
	 * @return 予算項目
	 */
	protected CLabel getYosankmLabel() {
		if (yosankmLabel == null) {
			yosankmLabel = new CLabel();
			yosankmLabel.setLocation(new Point(93, 15));
			yosankmLabel.setSize(new Dimension(571, 21));
			// This label is only filled from the response's "ysnkomok" property; mappingToRequest
			// never writes it back.
			yosankmLabel.setMappingFromPropertyName("ysnkomok");
		}
		return yosankmLabel;
	}

	/**
	 * 備考ラベル表示
	 * 
	 * @return 備考ラベル
	 */
	protected CItemLabel getRemarkItemLabel() {
		if (remarkItemLabel == null) {
			remarkItemLabel = new CItemLabel();
			remarkItemLabel.setLocation(new Point(6, 42));
			// メッセージキーから表示名を取得
			remarkItemLabel.setMessage("syosaidialog.ilabel.remark");
		}
		return remarkItemLabel;
	}

	/**
	 * 備考表示
	 * 
	 * @return 備考
	 */
	protected CTextField getRemarkTextField() {
		if (remarkTextField == null) {
			remarkTextField = new CTextField();
			remarkTextField.setLocation(new Point(93, 42));
			remarkTextField.setSize(new Dimension(YSConst.TEXT_ZEN_WIDTH_50
					.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// "moysnrmk" is the bean property that SwingUtil reads and writes for this field;
			// input is capped at 50 characters.
			remarkTextField.setMappingPropertyName("moysnrmk");
			remarkTextField.setKanjiInputMode(true);
			remarkTextField.setLimitLength(50);
		}
		return remarkTextField;
	}
	
	/**
	 * 詳細備考ラベル表示
	 * 
	 * @return 詳細備考ラベル
	 */
	protected CItemLabel getSyosaiRemarkItemLabel() {
		if (syosaiRemarkItemLabel == null) {
			syosaiRemarkItemLabel = new CItemLabel();
			syosaiRemarkItemLabel.setLocation(new Point(6, 69));
			// メッセージキーから表示名を取得
			syosaiRemarkItemLabel.setMessage("syosaidialog.ilabel.syosairemark");
		}
		return syosaiRemarkItemLabel;
	}
	
	protected CScrollPane getSyosaiRmkScrollPane() {
		if (syosaiRmkScrollPane == null) {
			syosaiRmkScrollPane = new CScrollPane();
			syosaiRmkScrollPane.setSize(new Dimension(602, 258));
			syosaiRmkScrollPane.setLocation(new Point(93, 69));
			syosaiRmkScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			// The text area is the scroll pane's view, so long text scrolls vertically, and with
			// line wrap on it wraps at word boundaries instead of growing sideways.
			syosaiRmkScrollPane.setViewportView(getSyosaiRemarkTextArea());
		}
		return syosaiRmkScrollPane;
	}

	/**
	 * 詳細備考表示
	 * 
	 * @return 詳細備考
	 */
	protected CTextArea getSyosaiRemarkTextArea() {
		if (syosaiRemarkTextArea == null) {
			syosaiRemarkTextArea = new CTextArea();
			syosaiRemarkTextArea.setLocation(new Point(93, 69));
			// "myssyrmk" is the bean property for the detailed remark, capped at 1000 characters.
			syosaiRemarkTextArea.setMappingPropertyName("myssyrmk");
			syosaiRemarkTextArea.setKanjiInputMode(true);
			syosaiRemarkTextArea.setLineWrap(true);
			syosaiRemarkTextArea.setWrapStyleWord(true);
			syosaiRemarkTextArea.setLimitLength(1000);
		}
		return syosaiRemarkTextArea;
	}
	
	/**
	 * 添付ファイルラベル表示
	 * 
	 * @return 添付ファイルラベル
	 */
	protected CItemLabel getFileItemLabel() {
		if (fileItemLabel == null) {
			fileItemLabel = new CItemLabel();
			fileItemLabel.setLocation(new Point(6, 333));
			// メッセージキーから表示名を取得
			fileItemLabel.setMessage("syosaidialog.ilabel.tempfile");
		}
		return fileItemLabel;
	}

	/**
	 * HMynfiListTableScrollPaneを表示します。
	 * 
	 * @return HMynfiListTableScrollPane
	 */
	protected CTableScrollPane getHMynfiListTableScrollPane() {
		if (hMynfiListTableScrollPane == null) {
			hMynfiListTableScrollPane = new CTableScrollPane();
			hMynfiListTableScrollPane.setLocation(new Point(93, 363));
			hMynfiListTableScrollPane.setSize(new Dimension(602, 99));
			hMynfiListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			hMynfiListTableScrollPane.setViewportView(getHMynfiListTable());
		}
		return hMynfiListTableScrollPane;
	}

	/**
	 * HMynfiListTableを表示します。
	 * 
	 * @return HMynfiListTable
	 */
	protected CListTable<HMynfi> getHMynfiListTable() {
		if (hMynfiListTable == null) {
			hMynfiListTable = new CListTable<HMynfi>();

			// Auto-resize is off so the preferred widths set by setColumnWidth are kept instead of
			// being stretched to fit.
			hMynfiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			hMynfiListTable.setAutoResizeColumnWidth(false);
			hMynfiListTable.setRowSelectionAllowed(true);
			hMynfiListTable.setColumnSelectionAllowed(false);

			// Sorting and column reordering are off, keeping rows and columns in the order they
			// were built; selected passes the event's view index straight to removeData.
			hMynfiListTable.setSortable(false);
			hMynfiListTable.getTableHeader().setReorderingAllowed(false);
			hMynfiListTable.setTableHeaderHeight(21);
			hMynfiListTable.setRowHeight(21);

			// This runs only after the field is assigned, because initializeHMynfiTable calls
			// getHMynfiListTable again and would otherwise recurse.
			initializeHMynfiTable();
		}
		return hMynfiListTable;
	}

	/**
	 * HMynfiテーブルを初期化します。
	 */
	protected void initializeHMynfiTable() {
		// Every mappingFromResponse calls this method, so the table is cleared before the columns
		// are added again.
		getHMynfiListTable().clearAll();
		// The delete column is added only when the dialog is enabled; its listener is this dialog,
		// whose selected method removes the clicked row.
		if (isDialogEnabled())
			getHMynfiListTable().addDeleteButton("", "delete",
				new CListSelectedListener[] {this });
		// The file column is tied to the attachment file category id taken from KubunCommon.
		getHMynfiListTable().addAttachedFileItem("syosaidialog.columnhead.filename",
				"filename", MOYSN_TENPU_FILE_CATEGORY_ID);
		// Widths are set after the columns exist, because setColumnWidth looks them up by index.
		setColumnWidth();
	}
	
	/**
	 * Chooses the widths using the same flag that decided the delete column, so the array length
	 * matches the column count: enabled gives 2 columns {25, 559}, otherwise 1 column {584}.
	 */
	private void setColumnWidth() {
		int[] colsize = null;
		if (isDialogEnabled()) {
			colsize = COLSIZE1;
		} else {
			colsize = COLSIZE2;
		}
		for (int i = 0; i < colsize.length; i++) {
			getHMynfiListTable().getColumnModel().getColumn(i).setPreferredWidth(
					colsize[i]);
		}
	}

	/**
	 * ファイル追加ボタンクリック処理。
	 */
	protected void fileButtonAction() {

		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

		fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(),
				"syosaidialog.title.filechooser"));
		// Several files can be added in one pass.
		fileChooser.setMultiSelectionEnabled(true);

		// ディレクトリの設定
		ConfigurationProperties props = UIPropertiesRegistry.getProperties();
		// Opens in the directory saved after the last approved selection; on first use the key is
		// absent and the chooser's default directory is used.
		if (props.hasKey(UPLOAD_FILE_DIRECTORY)) {
			fileChooser.setCurrentDirectory(new File(props
				.getString(UPLOAD_FILE_DIRECTORY)));
		}

		// ダイアログを表示
		int ret = fileChooser.showOpenDialog(this);

		// キャンセルの場合は終了
		if (ret != JFileChooser.APPROVE_OPTION) {
			// On cancel the messages, the saved directory and the table are all left unchanged.
			return;
		}

		// Old messages are cleared so only this selection's validation results are shown.
		getMessageViewer().clear();

		// 選択したファイルのパスを取得
		UIPropertiesRegistry.set(UPLOAD_FILE_DIRECTORY, fileChooser
			.getCurrentDirectory().getPath());

		// 文書ファイルの取得と整合性チェック
		File[] files = fileChooser.getSelectedFiles();
		// Valid files are collected and added in one call, and a rejected file does not stop the
		// rest; for example, with 3 files selected and the second rejected, 2 rows are added.
		List<HMynfi> hMynfiList = new ArrayList<HMynfi>();
		for (File newFile : files) {

			// ファイルの整合性を検査する（ファイル名サイズ、ファイルサイズ）
			if (!AttachedFileUtil.validateNewFile(newFile,
				getFileNameUpperSize(), getFileUpperSize(),
				getMessageViewer())) {
				// validateNewFile gets the name length limit, the size limit and the message
				// viewer; a file that fails is skipped.
				continue;
			}

			// 新規ファイル追加行を設定する
			HMynfiResponse hMynfi = new HMynfiResponse();
			hMynfi.setLocalFile(newFile);
			hMynfiList.add(hMynfi);
		}

		// If every file was rejected the table is left untouched.
		if (!hMynfiList.isEmpty()) {
			getHMynfiListTable().addDataList(hMynfiList);
		}

	}

	/**
	 * ファイル追加ボタンを表示します。
	 * 
	 * @return ファイル追加ボタン
	 */
	protected CButton getFileButton() {
		if (fileButton == null) {
			fileButton = new CButton();
			// The icon path comes from a message resource and is resolved against this class's
			// resources.
			fileButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage(getLocale(),
							"syosaidialog.img.file"))));
			fileButton.setLocation(new Point(544, 333));
			fileButton.setMessage("syosaidialog.button.fileadd");
			fileButton.setVisible(true);
			// The shortcut is the first character of the message text; an empty message would
			// throw StringIndexOutOfBoundsException.
			fileButton.setShortCutKey(MessageManager
					.getMessage("syosaidialog.add.shortcut").charAt(0));
			fileButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					fileButtonAction();
				}
			});
		}
		return fileButton;
	}

	/**
	 * 閉じるボタンを返します。
	 * 
	 * @return 閉じるボタン
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(9, 486));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.setFocusable(true);
			closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setCancel(true);
					dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * ｷｬﾝｾﾙﾎﾞﾀﾝを返します。
	 * 
	 * @return ｷｬﾝｾﾙﾎﾞﾀﾝ
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(482, 486));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setCancel(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 決定ボタンを表示します。
	 * 
	 * @return 決定ボタン
	 */
	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setLocation(new Point(562, 486));
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					determineButtonAction();
				}
			});
		}
		return determineButton;
	}

	/**
	 * 決定ボタン押下時処理。
	 */
	protected void determineButtonAction() {
		// Determine is the only exit that clears the cancel flag, so isCancel returns false after
		// a confirm.
		setCancel(false);
		dispose();
	}

	/**
	 * messagePanelを返します。
	 * 
	 * @return messagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering the panel as the message viewer is what lets getMessageViewer in
			// fileButtonAction and the file validation write to it.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * <p>
	 * レスポンス Bean のプロパティを GUI コンポーネントに写します。
	 * </p>
	 * 
	 * @param response
	 *            レスポンス Bean
	 * @param <T> responseの型
	 * @return レスポンスBean
	 * @throws IllegalArgumentException
	 *             レスポンス Bean にマッピングするプロパティが存在しない場合にスローされます。
	 * 
	 */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {

		// Mapping用のテーブル初期化
		initializeHMynfiTable();

		// The response's list is copied into a new list so the table does not hold the response's
		// own list object.
		List<HMynfi> hmynfiList = new ArrayList<HMynfi>();
		hmynfiList.addAll(PropertyUtil.getProperty(response, "hmynfiList",
				List.class));

		// テーブルにデータを設定
		getHMynfiListTable().setDataList(hmynfiList);

		// The remaining components are filled from the response by SwingUtil over this dialog's
		// components, and its result is returned.
		return SwingUtil.mappingComponentsFromResponse(response,
				getComponents());
	}

	/**
	 * <p>
	 * GUI コンポーネントのプロパティを reqest Bean に写します。
	 * </p>
	 * 
	 * @param request request Bean
	 * @param <T> requestの型
	 * @return request Bean
	 * @throws IllegalArgumentException
	 *             リクエスト Bean にマッピングするプロパティが存在しない場合にスローされます。
	 * 
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// テーブルデータのコミット
		getHMynfiListTable().commit();

		// Mapping設定
		PropertyUtil.setProperty(request, "hmynfiList",
				getHMynfiDataListForUpdate());

		// Only the remark field and the detailed remark area are written to the request; the item
		// label is for display only.
		return SwingUtil.mappingComponentsToRequest(request,
				new Component[] {getRemarkTextField(), getSyosaiRemarkTextArea()});
	}

	/**
	 * キャンセルされたかを呼び元にて判定するためのメソッドです。 キャンセルボタンが押下された時に true を返却します。
	 * 
	 * @return キャンセルが押下された場合：true
	 */
	public boolean isCancel() {
		// False until a button or the window close sets it: true after close, cancel or window
		// close, false after determine.
		return cancel;
	}

	/**
	 * cancelを設定する。
	 * 
	 * @param cancel
	 *            cancel
	 */
	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}

	/**
	 * Returns the table's data list itself, unlike getHMynfiDataListForUpdate, which copies it.
	 */
	public List<HMynfi> getHMynfiDataList() {
		return getHMynfiListTable().getDataList();
	}

	/**
	 * 予算添付ファイルを表すHMynfiのテーブルに表示されているデータを返します。
	 * 
	 * @return 予算添付ファイルを表すHMynfiのリスト
	 */
	public List<HMynfi> getHMynfiDataListForUpdate() {
		// A new list with the same elements in the same order, so adding to or removing from it
		// leaves the table's list unchanged; the HMynfi objects themselves are shared.
		List<HMynfi> hMynfiList = new ArrayList<HMynfi>();

		for (HMynfi hSinfi : getHMynfiDataList()) {
			hMynfiList.add(hSinfi);
		}

		return hMynfiList;
	}
	
	/** {@inheritDoc} */
	public boolean fileCommit() {
		// Saving the attached files is delegated to the table, and its result is returned as is.
		return getHMynfiListTable().commitAttachedFiles();
	}

	/** {@inheritDoc} */
	public Integer getFileNameUpperSize() {
		// Parses the message text with Integer.valueOf, so a non-numeric value throws
		// NumberFormatException; fileButtonAction uses it as the file name length limit.
		return Integer.valueOf(MessageManager
			.getMessage("syosaidialog.limitsize.filename"));
	}

	/** {@inheritDoc} */
	public Long getFileUpperSize() {
		// Parsed with Long.valueOf in the same way, giving the file size limit that
		// fileButtonAction passes to validation.
		return Long.valueOf(MessageManager
			.getMessage("syosaidialog.limitsize.file"));
	}

	/** {@inheritDoc} */
	public void selected(CListSelectedEvent e) {
		// 表示上のみ行削除
		getHMynfiListTable().removeData(e.getViewIndex());
	}
}
