/*
 * Builds a two-tab Swing screen for printing a per-student grade list: a condition tab where the
 * user confirms an admission year, picks an admission-year code for that year, chooses an upload
 * file and a name display mode, and a preview tab for the result. The year button toggles a
 * two-value state kept in `state`: confirming a year locks the year field and fills the code combo
 * box, and pressing again unlocks the year and empties the combo. Printing runs verify, asks for
 * confirmation, builds a DncnKskpRequest from the components, the file bytes and the selected
 * code's names, sends it to DncnKskpAppService and previews the returned job. Components are
 * created lazily by their getters, and some getters read labels that another getter must create
 * first.
 */
package com.belnonex.campus.system.nyusi.dncn.kskp.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.dnd.DragAndDropUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NysedComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.dncn.kskp.app.DncnKskpAppService;
import com.belnonex.campus.system.nyusi.dncn.kskp.bean.DncnKskpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.Serializable;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * 個人別成績一覧表作成パネル
 */
public class DncnKskpPanel extends ExtractConditionPanel implements
		StateClearable, StateVerifiable {
	private static final long serialVersionUID = 7348515806591021826L;
	/**
	 * Shared by all instances; used in executePrint and print to record failures that are not
	 * shown to the user.
	 */
	private static final Logger logger = Logger.getLogger(DncnKskpPanel.class);

	/**
	 * 操作の状態を定義したEnum
	 */
	public enum EDIT_ITEM {

		/** 入学年度コード・コンボボックス検索条件指定状態 */
		NYSED,
		/** 入学年度指定状態 */
		NENDO;
	}

	/**
	 * Every component field below stays null until its getter runs for the first time, and the
	 * getters build it once and reuse it.
	 */
	private CTabbedPane controlTabbedPane = null;
	private CPanel conditionPanel = null;
	private CButton printButton = null;
	private CButton clearButton = null;
	/**
	 * Shown on the second tab, which stays disabled until a print succeeds and is disabled again
	 * by clear.
	 */
	private PrintPreviewPanel printPreviewPanel;
	private PrintPanel printPanel;
	private CPanel fileSelectCPanel = null;
	private CTextField fileSelectCTextField = null;
	private CButton fileButton = null;
	private CItemLabel fileCItemLabel = null;
	private CPanel nyusedCPanel = null;
	private CItemLabel nyusinenCItemLabel = null;
	private CItemLabel nyusedCItemLabel = null;
	private NysedComboBox nyusedPanel = null;
	private NyusinenNendoPanel nyusinenNendoPanel = null;
	private CButton nendoSelectButton = null;
	private CPanel simeiCPanel = null;
	private CItemLabel simeiCItemLabel = null;
	private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel = null;
	private CRadioButton kanjiCRadioButton = null;
	private CRadioButton kanaCRadioButton = null;

	/** 操作の状態 */
	private EDIT_ITEM state;

	/**
	 * 個人別成績一覧表作成パネルをインスタンス化します。
	 */
	public DncnKskpPanel() {
		// Building the tab pane through initialize creates the whole component tree, including the
		// labels that getFileSelectCTextField, getNyusinenPanel and getNysedComboBox read, so it
		// must come before anything else here.
		this.initialize();
		// Starting in NENDO makes the next call take the year-confirmation branch of
		// changeOperationType.
		this.setState(EDIT_ITEM.NENDO);
		// If the year panel already holds a year, this moves the screen to NYSED and fills the
		// combo; if it is empty, the error path runs and the state stays NENDO.
		this.changeOperationType(this.getState());
		// Lets a file dropped onto the path field supply its path, as an alternative to the
		// chooser button.
		DragAndDropUtil.fileDragAndDropForTextComponent(this
				.getFileSelectCTextField(), true);
	}

	/**
	 * This method initializes this パネルのプロパティを設定します。
	 */
	protected void initialize() {
		// The panel uses fixed bounds for all children, so every component below is placed with
		// explicit coordinates rather than a layout.
		this.setBounds(new Rectangle(0, 0, 952, 573));
		this.add(this.getControlTabbedPane(), null);
	}

	/**
	 * 操作状態を変更する。
	 * @param state
	 */
	protected void changeOperationType(EDIT_ITEM state) {
		// The branch is chosen by the current state, so each call toggles: NYSED goes back to
		// NENDO and NENDO goes to NYSED when a year is present.
		if (state == EDIT_ITEM.NYSED) {
			// Reopening the year for editing discards any chosen code, because the code list
			// depends on the year and would be stale.
			this.setState(EDIT_ITEM.NENDO);
			this.getNyusinenPanel().setEnabled(true);
			// The button text now offers confirmation, since the next press will run the NENDO
			// branch.
			this.getNendoSelectButton().setMessage("dncnkskp.button.nendocommit");
			this.getNysedComboBox().clear();
			this.getNysedComboBox().setEnabled(false);
		} else if (state == EDIT_ITEM.NENDO) {
			// A code list cannot be built without a year, so an empty year leaves the state
			// unchanged and reports an error against the year panel.
			if (this.getNyusinenPanel().getNyusinen() == null) {
				this.getMessageViewer().clear();
				this.addErrorMessage(this.getNyusinenPanel(), MessageManager
						.getMessage("dncnkskp.error.nyusinen"),
						this.getMessageViewer());
				// エラーテーブルを表示する
				SwingUtil.showErrorInfoDialog(DncnKskpPanel.this);
				// Returning here keeps the year editable and the combo disabled, so the user can
				// enter a year and press again.
				return;
			}
			// Locking the year keeps the combo's list consistent with the year it was built from.
			this.setState(EDIT_ITEM.NYSED);
			this.getNyusinenPanel().setEnabled(false);
			this.getNendoSelectButton().setMessage("dncnkskp.button.nendochange");
			this.getNysedComboBox().clear();
			this.getNysedComboBox().setEnabled(true);
			// Must follow clear and setEnabled so the newly built list replaces the old one in an
			// enabled combo.
			this.initNysedComboBox();
		}
	}

	/**
	 * 入試年度コードコンボボックスのリストを表示します。
	 */
	protected void initNysedComboBox() {
		// The combo needs the year before its list is built; for example, year 2020 yields only
		// the codes the combo finds for 2020.
		this.getNysedComboBox().setNyusinen(
				this.getNyusinenPanel().getNyusinen());
		// The flag passed here is interpreted by NysedComboBox; its meaning is not shown.
		this.getNysedComboBox().makeNysedListComboBox(false);
	}

	/**
	 * タブ｜個人別成績一覧表 或いは タブ｜印刷を返します。
	 * @return タブ｜個人別成績一覧表 或いは タブ｜印刷
	 */
	protected CTabbedPane getControlTabbedPane() {
		if (this.controlTabbedPane == null) {
			this.controlTabbedPane = new CTabbedPane();
			this.controlTabbedPane.setLocation(new Point(1, 0));
			this.controlTabbedPane.setSize(new Dimension(950, 573));
			// Tab titles are given as message keys, which CTabbedPane is expected to resolve.
			this.controlTabbedPane.addTab("dncnkskp.tabtitle.print", null, this
					.getConditionPanel(), null);
			this.controlTabbedPane.addTab("dncnkskp.tabtitle.preview", null, this
					.getPrintPreviewPanel(), null);
			this.controlTabbedPane.setEnabledAt(this.controlTabbedPane
			        .indexOfComponent(this.getConditionPanel()), true);
			// Preview stays disabled until executePrint enables it after a successful print call.
			this.controlTabbedPane.setEnabledAt(this.controlTabbedPane
					.indexOfComponent(this.getPrintPreviewPanel()), false);
		}
		return this.controlTabbedPane;
	}

	/**
	 * タブ｜個人別成績一覧表表 パネルを返します。
	 * @return タブ｜個人別成績一覧表表 パネル
	 */
	protected CPanel getConditionPanel() {
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			this.conditionPanel.setBevelBorder(true);
			this.conditionPanel.add(this.getNyusedCPanel(), null);
			this.conditionPanel.add(this.getFileSelectCPanel(), null);
			this.conditionPanel.add(this.getSimeiCPanel(), null);
			this.conditionPanel.add(this.getPrintPanel(), null);
			this.conditionPanel.add(this.getClearButton(),null);
			this.conditionPanel.add(this.getPrintButton(), null);
		}
		return this.conditionPanel;
	}

	/**
	 * パネル｜個人別成績一覧表 印刷ボタンを返します。
	 * @return パネル｜個人別成績一覧表 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (this.printButton == null) {
			this.printButton = new CButton();
			this.printButton.setLocation(new Point(783, 513));
			this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			// The handler delegates to executePrint so verification, confirmation and preview
			// follow one path.
			this.printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					DncnKskpPanel.this.executePrint();
				}
			});
		}
		return this.printButton;
	}

	/**
	 * この画面の印刷を実行します。
	 */
	protected void executePrint() {
		// Verification fills the message viewer; on failure the error dialog shows those messages
		// and nothing is sent to the service.
		if (!this.verify(this.getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// Only a YES answer continues; NO or closing the dialog leaves the screen unchanged.
		int result = JOptionPane.showConfirmDialog(this.getConditionPanel(),
				MessageManager.getMessage("dncnkskp.msg.printD"), MessageManager
						.getMessage("dncnkskp.title.printD"),
				JOptionPane.YES_NO_OPTION);
		if (result == JOptionPane.YES_OPTION) {
			try {
				// Clearing first removes the previous job's pages before a new preview starts.
				this.getPrintPreviewPanel().clear();
				// print returns the job ID from the service, which the preview panel uses to show
				// the output.
				this.getPrintPreviewPanel().startPreview(this.print());
				// The preview tab is enabled and selected only after startPreview returns without
				// an exception.
				this.getControlTabbedPane().setEnabledComponent(
						this.getPrintPreviewPanel(), true);
				this.getControlTabbedPane().setSelectedComponent(
						this.getPrintPreviewPanel());
			} catch (Exception ex) {
				// Any failure in print or preview is logged only; the user stays on the condition
				// tab with no dialog.
				logger.error(ex, "個人別成績一覧表出力中にエラーが発生しました。");
			}
		}
	}

	/**
	 * 個人別成績一覧表　印刷を実行します。
	 * @return ジョブID
	 */
	protected Long print() {

		DncnKskpRequest request = new DncnKskpRequest();
		// The path is read again from the text field, so it must still match what verify checked.
		File uploadFile = new File(this.getFileSelectCTextField().getText());
		byte[] uploadFileByBytes = null;
		try {
			// If reading fails, the bytes stay null and the request is still sent without the file
			// content.
			uploadFileByBytes = FileUtil.toByteArray(uploadFile);
		} catch (FileIOException e) {
			logger.error("ファイルの取得に失敗しました[ファイル名=%s]", uploadFile.getAbsolutePath());
		}

		// Copies each mapped component value into the request by its mapping property name, such
		// as nyusinen, nyusedcd and shimeiMode.
		SwingUtil.mappingComponentsToRequest(request, this
				.getControlTabbedPane().getComponents());
		// Set after the mapping so the bytes read above are the ones the request carries.
		request.setFileBytes(uploadFileByBytes);

		// Cast to NNysed because the combo's item beans are admission-year-code records; this
		// relies on an item being selected, which verify requires through the combo's
		// required-input flag.
		request.setSednamC(((NNysed) this.getNysedComboBox().getSelectedBean())
				.getSednamC());
		request.setSednamR(((NNysed) this.getNysedComboBox().getSelectedBean())
				.getSednamR());

		// The service is looked up on each print, not held in a field.
		DncnKskpAppService service = (DncnKskpAppService) ApplicationServiceRegistry
				.getServiceObject(DncnKskpAppService.class);
		// The returned Long is the job ID that executePrint hands to the preview panel.
		return service.print(request);
	}

	/**
	 * タブ｜個人別成績一覧表 クリアボタンを返します。
	 * @return タブ｜個人別成績一覧表 クリアボタン
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setLocation(new Point(699, 513));
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			this.clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					DncnKskpPanel.this.clear();
				}
			});
		}
		return this.clearButton;
	}

	/**
	 * この画面の各コンポーネントをクリアします。
	 */
	public void clear() {
		// The superclass clear runs first, then this screen restores its tab, state and radio
		// defaults.
		super.clear();
		this.getControlTabbedPane().setSelectedComponent(
				this.getConditionPanel());
		this.getControlTabbedPane().setEnabledComponent(
				this.getPrintPreviewPanel(), false);
		// Forcing NENDO before the call means the year-confirmation branch always runs, so a
		// present year is locked and its code list reloaded.
		this.setState(EDIT_ITEM.NENDO);
		this.changeOperationType(this.getState());
		// Kanji is the default name display mode, matching the initial selection in
		// getKanjiCRadioButton.
		this.getKanjiCRadioButton().setSelected(true);
		this.getMessageViewer().clear();
	}

	/**
	 * この画面の各コンポーネントの妥当性検証を行います。
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework
	 *      .ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		boolean result = true;
		// 検証中はコンボボックスを一時的に有効にする
		boolean enableOldNysed = this.getNysedComboBox().isEnabled();
		// The combo's previous enabled flag is saved and then restored after the checks, so
		// verification does not change what the user can edit.
		this.getNysedComboBox().setEnabled(true);
		// In NENDO the year has not been confirmed and no code list exists, so printing is refused
		// with an error on the year button.
		if (this.getState() == EDIT_ITEM.NENDO) {
			this.addErrorMessage(this.getNendoSelectButton(), MessageManager
					.getMessage("dncnkskp.msg.nendoerror"), messageViewer);
			result &= false;
		}

		// 指定されたファイルが存在するかを検証する。
		File uploadFile = new File(this.getFileSelectCTextField().getText());
		// Only a non-empty path that points to nothing is reported here; an empty path is not
		// reported by this check.
		if (StringUtil.notEmpty(this.getFileSelectCTextField().getText())
				&& !uploadFile.exists()) {
			MessageUtil.addErrorMessage(messageViewer,
					this.getFileSelectCTextField(), MessageManager
							.getMessage("kikanupload.msg.notexistfile"));
			result &= false;
		}
		// Runs the component-level checks, such as required inputs, over the whole screen and
		// combines them with the results above.
		result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
		// Restoring here, after all checks, is why the saved flag must be read before
		// setEnabled(true).
		this.getNysedComboBox().setEnabled(enableOldNysed);

		return result;
	}

	/**
	 * タブ｜個人別成績一覧表 印刷プレビューを返します。
	 * @return タブ｜個人別成績一覧表 印刷プレビュー
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (this.printPreviewPanel == null) {
			this.printPreviewPanel = new PrintPreviewPanel();
		}
		return this.printPreviewPanel;
	}

	/**
	 * タブ｜個人別成績一覧表 印刷パネルを返します。
	 * @return タブ｜個人別成績一覧表 印刷パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (this.printPanel == null) {
			this.printPanel = new PrintPanel();
			this.printPanel.setBounds(new Rectangle(9, 177, 924, 45));
		}
		return this.printPanel;
	}

	/**
	 * ファイル選択パネルを返します。
	 * @return ファイル選択パネル
	 */
	protected CPanel getFileSelectCPanel() {
		if (this.fileSelectCPanel == null) {
			// The label is created before the text field because getFileSelectCTextField uses its
			// text as the field's name.
			this.fileCItemLabel = new CItemLabel();
			this.fileCItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			this.fileCItemLabel.setMessage("dncnkskp.ilabel.filename");
			this.fileSelectCPanel = new CPanel();
			this.fileSelectCPanel.setBounds(new Rectangle(9, 83, 459, 45));
			this.fileSelectCPanel.setTitleLetterMessage("dncnkskp.panel.filepanel");
			this.fileSelectCPanel.add(getFileSelectCTextField(), null);
			this.fileSelectCPanel.add(getFileButton(), null);
			this.fileSelectCPanel.add(fileCItemLabel,null);
		}
		return this.fileSelectCPanel;
	}

	/**
	 * アップロードファイルは表示するテキストを返します。
	 * @return アップロードファイルテキスト
	 */
	protected CTextField getFileSelectCTextField() {
		if (this.fileSelectCTextField == null) {
			this.fileSelectCTextField = new CTextField();
			this.fileSelectCTextField.setBounds(new Rectangle(93, 15, 312, 21));
			this.fileSelectCTextField.setInputRequired(true);
			// Reads the label created in getFileSelectCPanel; calling this getter before that one
			// would find fileCItemLabel still null.
			this.fileSelectCTextField.setName(this.fileCItemLabel.getText());
			this.fileSelectCTextField.setMappingPropertyName("filePath");
		}
		return this.fileSelectCTextField;
	}

	/**
	 * ファイル選択ボタンを返します。
	 * @return ファイル選択ボタン
	 */
	protected CButton getFileButton() {
		if (this.fileButton == null) {
			this.fileButton = new CButton();
			// The icon's resource path comes from a message key, so it is resolved for the panel's
			// locale.
			this.fileButton.setIcon(new ImageIcon(this.getClass()
					.getResource(MessageManager.getMessage(this.getLocale(),
							"dncnkskp.icom.fileinfo"))));
			this.fileButton.setPreferredSize(new Dimension(21, 21));
			this.fileButton.setBounds(new Rectangle(411, 15, 21, 21));
			this.fileButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					JFileChooser fileChooser = new JFileChooser();
					fileChooser
							.setFileSelectionMode(JFileChooser.FILES_ONLY);
					fileChooser.setDialogTitle(MessageManager.getMessage(
							DncnKskpPanel.this.getLocale(),
							"kikanupload.title.filechooserfilesoonly"));
					// Any result other than approval, such as cancel or an error, leaves the
					// current path untouched.
					int ret = fileChooser.showOpenDialog(DncnKskpPanel.this);
					if (ret != JFileChooser.APPROVE_OPTION) {
						return;
					}
					String fileName = fileChooser.getSelectedFile()
							.getAbsolutePath();
					// The absolute path is stored so print and verify can open it regardless of
					// the working directory.
					DncnKskpPanel.this.getFileSelectCTextField().setText(
							fileName);
				}

			});
		}
		return this.fileButton;
	}

	/**
	 * 入学年度コード指定パネルを返します。
	 * @return 入学年度コード指定パネル
	 */
	protected CPanel getNyusedCPanel() {
		if (this.nyusedCPanel == null) {
			// Both labels are created before the year panel and combo, whose getters read their
			// text and message.
			this.nyusedCItemLabel = new CItemLabel();
			this.nyusedCItemLabel.setLocation(new Point(6, 42));
			this.nyusedCItemLabel.setMessage("dncnkskp.ilabel.nyusedcd");
			this.nyusinenCItemLabel = new CItemLabel();
			this.nyusinenCItemLabel.setLocation(new Point(6, 15));
			this.nyusinenCItemLabel.setMessage("dncnkskp.ilabel.nyusinen");
			this.nyusedCPanel = new CPanel();
			this.nyusedCPanel.setBounds(new Rectangle(9, 9, 459, 72));
			this.nyusedCPanel.setTitleLetterMessage("dncnkskp.panel.nyusedcd");
			this.nyusedCPanel.add(this.nyusinenCItemLabel, null);
			this.nyusedCPanel.add(this.nyusedCItemLabel, null);
			this.nyusedCPanel.add(getNyusinenPanel(),null);
			this.nyusedCPanel.add(getNendoSelectButton(),null);
			this.nyusedCPanel.add(getNysedComboBox(), null);
		}
		return this.nyusedCPanel;
	}

	/**
	 * 入学年度コード一覧コンボボックスを返します。
	 * @return 入学年度コード一覧コンボボックス
	 */
	protected NysedComboBox getNysedComboBox() {
		if (this.nyusedPanel == null) {
			this.nyusedPanel = new NysedComboBox();
			this.nyusedPanel.setBounds(new Rectangle(93, 42, 201, 21));
			this.nyusedPanel.setInputRequired(true);
			this.nyusedPanel
					.setMessage(nyusedCItemLabel.getMessage());
			// An empty first entry lets the combo show no selection, which the required-input
			// check can then catch.
			this.nyusedPanel.setDisplayFirstEmptyItem(true);
			// Passes the shared TAISYOU_YES value to the combo as its flag for building the code
			// list.
			this.nyusedPanel.setDncryflg(KubunCommon.TAISYOU_YES
					.getValue());
			// Each item bean's comp_id.nyusedcd is the value that is mapped into the request's
			// nyusedcd property.
			this.nyusedPanel.setMappingToItemPropertyName("comp_id.nyusedcd");
			this.nyusedPanel.setMappingPropertyName("nyusedcd");
		}
		return this.nyusedPanel;
	}

	/**
	 * 年度パネルを返します。
	 * @return 年度パネル
	 */
	protected NyusinenNendoPanel getNyusinenPanel() {
		if (this.nyusinenNendoPanel == null) {
			this.nyusinenNendoPanel = new NyusinenNendoPanel();
			this.nyusinenNendoPanel.setLocation(new Point(93, 15));
			this.nyusinenNendoPanel.setInputRequired(true);
			this.nyusinenNendoPanel.setMappingPropertyName("nyusinen");
			this.nyusinenNendoPanel.setName(this.nyusinenCItemLabel
					.getText());
		}
		return this.nyusinenNendoPanel;
	}

	/**
	 * タブ｜確定ボタンを返します。
	 * @return タブ｜確定ボタン
	 */
	protected CButton getNendoSelectButton() {
		if (this.nendoSelectButton == null) {
			this.nendoSelectButton = new CButton();
			this.nendoSelectButton.setBounds(new Rectangle(234, 15, 60, 21));
			this.nendoSelectButton
					.setMessage("dncnkskp.button.nendochange");
			this.nendoSelectButton.setMargin(new Insets(1, 1, 1, 1));
			this.nendoSelectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Passes the current state so changeOperationType toggles between confirming
					// and reopening the year.
					DncnKskpPanel.this.changeOperationType(DncnKskpPanel.this
							.getState());
				}
			});
		}
		return this.nendoSelectButton;
	}

	/**
	 * 姓名表示区分Panelを返します。
	 * @return 姓名表示区分Panel
	 */
	protected CPanel getSimeiCPanel() {
		if (this.simeiCPanel == null) {
			this.simeiCItemLabel = new CItemLabel();
			this.simeiCItemLabel.setLocation(new Point(6, 15));
			this.simeiCItemLabel.setMessage("dncnkskp.ilabel.shimei");
			this.simeiCPanel = new CPanel();
			this.simeiCPanel.setBounds(new Rectangle(9, 130, 459, 45));
			this.simeiCPanel.setTitleLetterMessage("dncnkskp.panel.shimeimode");
			this.simeiCPanel.add(this.simeiCItemLabel, null);
			this.simeiCPanel.add(this.getExclusiveButtonGroupPanel(), null);
		}
		return this.simeiCPanel;
	}

	/**
	 * タブ｜個人別成績一覧表 姓名表示区分ラジオボタングループパネルを返します。
	 * @return タブ｜個人別成績一覧表 姓名表示区分ラジオボタングループパネル
	 */
	protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
		if (this.exclusiveButtonGroupPanel == null) {
			this.exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			this.exclusiveButtonGroupPanel.setBounds(new Rectangle(93, 15, 198,
					21));
			this.exclusiveButtonGroupPanel.add(this.getKanjiCRadioButton(),
					null);
			this.exclusiveButtonGroupPanel.add(this.getKanaCRadioButton(),
					null);
			this.exclusiveButtonGroupPanel
					.setMappingPropertyName("shimeiMode");
		}
		return this.exclusiveButtonGroupPanel;
	}

	/**
	 * タブ｜個人別成績一覧表 姓名表示区分ラジオボタン｜漢字を返します。
	 * @return タブ｜個人別成績一覧表 姓名表示区分ラジオボタン｜漢字
	 */
	protected CRadioButton getKanjiCRadioButton() {
		if (this.kanjiCRadioButton == null) {
			this.kanjiCRadioButton = new CRadioButton();
			this.kanjiCRadioButton.setBounds(new Rectangle(0, 0, 61, 21));
			// Kanji starts selected so shimeiMode is never left unset on a new screen.
			this.kanjiCRadioButton.setSelected(true);
			this.kanjiCRadioButton
					.setMessage("dncnkskp.ilabel.c");
			this.kanjiCRadioButton.setMappingPropertyName("shimeiMode");
			// All three shimeiMode mappings carry the SHIMEI value of the selected button, C here
			// and K for kana.
			this.kanjiCRadioButton.setValue(DncnKskpRequest.SHIMEI.C);
		}
		return this.kanjiCRadioButton;
	}

	/**
	 * タブ｜個人別成績一覧表 姓名表示区分ラジオボタン｜カナを返します。
	 * @return タブ｜個人別成績一覧表 姓名表示区分ラジオボタン｜カナ
	 */
	protected CRadioButton getKanaCRadioButton() {
		if (this.kanaCRadioButton == null) {
			this.kanaCRadioButton = new CRadioButton();
			this.kanaCRadioButton.setBounds(new Rectangle(80, 0, 72, 21));
			this.kanaCRadioButton
					.setMessage("dncnkskp.ilabel.k");
			this.kanaCRadioButton.setMappingPropertyName("shimeiMode");
			this.kanaCRadioButton.setValue(DncnKskpRequest.SHIMEI.K);
		}
		return this.kanaCRadioButton;
	}

	/**
	 * 操作の状態を返します。
	 * @return 操作の状態
	 */
	public EDIT_ITEM getState() {
		return this.state;
	}

	/**
	 * 操作の状態を設定します。
	 * @param state
	 */
	public void setState(EDIT_ITEM state) {
		this.state = state;
	}

	/**
	 * 検索条件を格納するBeanを返します。
	 * @return 検索条件を格納するBean
	 */
	protected Serializable getExtractConditionRequest() {
		// Returns a fresh, empty request; the superclass fills it with the saved condition.
		return new DncnKskpRequest();
	}

	/**
	 * サービスから結果を取得するタブを返します。
	 * @return サービスから結果を取得するタブ
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		// Condition saving and loading work on the same tab pane as printing.
		return this.getControlTabbedPane();
	}

	/**
	 * コンポーネントの値をRequestにマッピングする。
	 * @param request
	 *            リクエスト
	 * @return リクエスト
	 */
	protected Serializable mappingPanelToXml(Serializable request) {
		// Copies only the components chosen by getMappingXmlComponents into the given request and
		// returns it.
		return (Serializable) SwingUtil.mappingComponentsToRequest(request,
				getMappingXmlComponents());
	}

	/**
	 * Responseの値をコンポーネントにマッピングする。
	 * @param response
	 *            レスポンス
	 */
	protected void mappingPanelFromXml(Serializable response) {
		// The year is restored first, on its own, because the code list can only be built for a
		// known year.
		SwingUtil.mappingComponentsFromResponse(response,
				new Component[] { getNyusinenPanel() });
		// Rebuilding the list before the second mapping lets the saved code find a matching item
		// in the combo.
		this.initNysedComboBox();
		// Restores the remaining condition values, including the selected admission-year code.
		SwingUtil.mappingComponentsFromResponse(response,
				getMappingXmlComponents());
	}

	/**
	 * 設定/クリアボタンの入力可/不可状態の切り替え、またはXML設定を行う対象となる部分コンポーネントの取得を行う。
	 * @return XML設定対象のコンポーネント群
	 */
	protected Component[] getMappingXmlComponents() {
		// The file-selection panel is passed to getPartOfComponents on the condition panel, which
		// decides from it the components used for enabling and for condition mapping.
		return getConditionPanel().getPartOfComponents(
				new Component[] { getFileSelectCPanel()});
	}
}
