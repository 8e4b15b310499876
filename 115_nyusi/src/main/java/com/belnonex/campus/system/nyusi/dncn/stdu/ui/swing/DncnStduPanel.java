/*
 * This panel takes an entrance-exam year and exam type, one or two upload file paths and two
 * processing modes, then sends a batch registration request and shows its result on a second tab.
 * The component getters each build their component on first call, starting from initialize. The
 * state field switches between NENDO, where the year can be edited and the type combo is disabled,
 * and NYSED, where the year is locked and the combo lists types for that year. changeOperationType
 * performs that switch, and verify refuses to submit while the state is NENDO. On execute,
 * component values are mapped into a DncnStduRequest by property name, the file contents are read
 * as bytes, and the service's upload result is handed to the result panel's preview.
 */
package com.belnonex.campus.system.nyusi.dncn.stdu.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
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
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NysedComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.dncn.stdu.app.DncnStduUploadAppService;
import com.belnonex.campus.system.nyusi.dncn.stdu.bean.DncnStduRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * The clear, verify and request-mapping interface methods all work over this panel's own component
 * tree, so any component added under the condition panel takes part in all three.
 */
@SuppressWarnings("unused")
public class DncnStduPanel extends CPanel
	implements StateClearable, StateVerifiable, RequestMapper {

	private static final long serialVersionUID = 9089687254803702599L;
	
	/** ロガー */
	private static final Logger logger = Logger.getLogger(DncnStduPanel.class);
	
	
	/** 編集項目 */
	public enum EDIT_ITEM {NYSED, NENDO}
	
	/** メインタブペイン */
	private CTabbedPane mainTabbedPane;
	/** 抽出条件タブ */
	private CPanel conditionPanel;
	/** 抽出結果タブ */
	private BatchResultPanel downloadResultPanel;
	/** 入試年度情報パネル */
	private CPanel nyusedInfoPanel;
	/** 入試年度ラベル */
	private CItemLabel nyusinenItemLabel;
	/** 入試年度パネル */
	private NyusinenNendoPanel nyusinenNendoPanel;
	/** 年度選択ボタン */
	private CButton nendoSelectButton;
	/** 入試種別ラベル */
	private CItemLabel nyusedcdItemLabel;
	/** 入試種別コンボボックス */
	private NysedComboBox nyusedcdComboBox;
	/** クリアボタン */
	private CButton clearButton;
	/** 実行ボタン */
	private CButton uploadButton;
	
	/** 編集状態 */
	private EDIT_ITEM state;
	/** ファイル情報パネル */
	private CPanel filePanel;
	/** 個人成績の入出力ファイル */
	private CItemLabel kojinSeisekiItemLabel;
	/** 個人成績の入出力ファイル */
	private CTextField kojinSeisekiTextField;
	/** 個人成績の入出力ファイル */
	private CButton kojinSeisekiButton;
	/** 成績分布の入出力ファイル */
	private CItemLabel seisekiBunpuItemLabel;
	/** 成績分布の入出力ファイル */
	private CTextField seisekiBunpuTextField;
	/** 成績分布の入出力ファイル */
	private CButton seisekiBunpuButton;
	/** 処理モードパネル */
	private CPanel processingModePanel;
	/** エラーが発生した時のラベル */
	private CItemLabel errorLabel;
	/** 上書きモードのラベル */
	private CItemLabel uwagakiItemLabel;
	/** エラー時排他グループボタンパネル */
	private ExclusiveButtonGroupPanel errorExclusiveButtonGroupPanel;
	/** 中断モードラジオボタン */
	private CRadioButton chudanRadioButton;
	/** スキップモードラジオボタン */
	private CRadioButton skipRadioButton;
	/** 上書き排他グループボタンパネル */
	private ExclusiveButtonGroupPanel uwagakiExclusiveButtonGroupPanel;
	/** 上書きONモードラジオボタン */
	private CRadioButton yesRadioButton;
	/** 上書きOFFモードラジオボタン */
	private CRadioButton noRadioButton;
	/** メッセージラベル */
	private CLabel messageLabel;

	/**
	 * Every child component exists once initialize returns, because the getters it calls build the
	 * whole tree.
	 */
	public DncnStduPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
		//状態初期化
		setState(EDIT_ITEM.NENDO);
		// Setting NENDO and then passing it to changeOperationType tries to commit the year at
		// once. If the year panel already holds a year, the state becomes NYSED and the type list
		// is loaded. Otherwise the missing-year error is shown and the state stays NENDO.
		changeOperationType(getState());
		//ドラッグ＆ドロップ設定
		DragAndDropUtil.fileDragAndDropForTextComponent(getSeisekiBunpuTextField(), true);
		// File paths can be dropped onto either path field through DragAndDropUtil, as well as
		// picked with the chooser buttons.
		DragAndDropUtil.fileDragAndDropForTextComponent(getKojinSeisekiTextField(), true);
	}

	/**
	 * This method initializes mainTabbedPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		// The component is built on first call and reused afterwards. Each component getter in
		// this class follows this pattern, so calling them in any order or more than once never
		// creates duplicates.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			// Tab titles are given as message keys.
			mainTabbedPane.addTab("dncnstdu.title.find", null, getConditionPanel(), null);
			mainTabbedPane.addTab("dncnstdu.title.result", null, getDownloadResultPanel(), null);
			mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			// The result tab stays disabled until an upload is submitted successfully in
			// execUploadButton, and clear disables it again.
			mainTabbedPane.setEnabledComponent(getDownloadResultPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * This method initializes conditionPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
			conditionPanel.add(getNyusedInfoPanel(), null);
			conditionPanel.add(getFilePanel(), null);
			conditionPanel.add(getProcessingModePanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getUploadButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes downloadResultPanel
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.BatchResultPanel
	 */
	protected BatchResultPanel getDownloadResultPanel() {
		if (downloadResultPanel == null) {
			downloadResultPanel = new BatchResultPanel();
			downloadResultPanel.setUseCSVDownload(true);
		}
		return downloadResultPanel;
	}

	/**
	 * This method initializes nyusedInfoPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getNyusedInfoPanel() {
		if (nyusedInfoPanel == null) {
			// Both labels must exist before getNyusedcdComboBox is first called, because that
			// getter copies nyusedcdItemLabel's message. For that reason this getter creates them
			// before it adds the combo.
			nyusedcdItemLabel = new CItemLabel();
			nyusedcdItemLabel.setLocation(new Point(6, 42));
			nyusedcdItemLabel.setMessage("dncnstdu.ilabel.nyusedcd");
			nyusinenItemLabel = new CItemLabel();
			nyusinenItemLabel.setLocation(new Point(6, 15));
			nyusinenItemLabel.setMessage("dncnstdu.ilabel.nyusinen");
			nyusedInfoPanel = new CPanel();
			nyusedInfoPanel.setBounds(new Rectangle(9, 6, 459, 69));
			nyusedInfoPanel.setTitleLetterMessage("dncnstdu.title.nyusedinfo");
			nyusedInfoPanel.add(nyusinenItemLabel, null);
			nyusedInfoPanel.add(getNyusinenPanel(), null);
			nyusedInfoPanel.add(getNendoSelectButton(), null);
			nyusedInfoPanel.add(nyusedcdItemLabel, null);
			nyusedInfoPanel.add(getNyusedcdComboBox(), null);
		}
		return nyusedInfoPanel;
	}

	/**
	 * This method initializes nyusinenPanel
	 * 
	 * @return com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel
	 */
	protected NyusinenNendoPanel getNyusinenPanel() {
		if (nyusinenNendoPanel == null) {
			nyusinenNendoPanel = new NyusinenNendoPanel();
			nyusinenNendoPanel.setLocation(new Point(90, 15));
			nyusinenNendoPanel.setInputRequired(true);
		}
		return nyusinenNendoPanel;
	}

	/**
	 * This method initializes nendoSelectButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getNendoSelectButton() {
		if (nendoSelectButton == null) {
			nendoSelectButton = new CButton();
			nendoSelectButton.setBounds(new Rectangle(234, 15, 60, 21));
			nendoSelectButton.setMargin(new Insets(1, 1, 1, 1));
			// This one button both commits and reopens the year. Each press passes the current
			// state to changeOperationType, which flips it and swaps the caption.
			nendoSelectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					changeOperationType(getState());
				}
			});
		}
		return nendoSelectButton;
	}

	/**
	 * This method initializes nyusedcdComboBox
	 * 
	 * @return com.belnonex.campus.system.nyusi.common.ui.swing.NysedComboBox
	 */
	protected NysedComboBox getNyusedcdComboBox() {
		if (nyusedcdComboBox == null) {
			nyusedcdComboBox = new NysedComboBox();
			nyusedcdComboBox.setBounds(new Rectangle(93, 42, 201, 21));
			nyusedcdComboBox.setInputRequired(true);
			// This reads the label created in getNyusedInfoPanel, so it throws if the label has
			// not been created yet.
			nyusedcdComboBox.setMessage(nyusedcdItemLabel.getMessage());
			// An empty first entry lets the combo be cleared to no selection.
			nyusedcdComboBox.setDisplayFirstEmptyItem(true);
			nyusedcdComboBox.setDncryflg(KubunCommon.TAISYOU_YES.getValue());
			// The combo takes its key from each item's comp_id.nyusedcd, and mappingToRequest
			// writes it to the request's nyusedcd property.
			nyusedcdComboBox.setMappingToItemPropertyName("comp_id.nyusedcd");
			nyusedcdComboBox.setMappingToPropertyName("nyusedcd");
		}
		return nyusedcdComboBox;
	}

	/**
	 * Acts on the state passed in and then stores the opposite one. From NYSED it unlocks the
	 * year, clears and disables the combo, and shows the commit caption. From NENDO it commits the
	 * year if one is entered. Any other value, including null, changes nothing.
	 */
	protected void changeOperationType(EDIT_ITEM state) {
		if (state == EDIT_ITEM.NYSED) {
			setState(EDIT_ITEM.NENDO);
			getNyusinenPanel().setEnabled(true);
			getNendoSelectButton().setMessage("dncnstdu.button.nendocommit");
			getNyusedcdComboBox().clear();
			getNyusedcdComboBox().setEnabled(false);
		} else if (state == EDIT_ITEM.NENDO) {
			// With no year, the error is attached to the year panel, the error dialog opens, and
			// the state stays NENDO, so the combo stays as it was.
			if (getNyusinenPanel().getNyusinen() == null) {
				getMessageViewer().clear();
				addErrorMessage(
						getNyusinenPanel(), MessageManager.getMessage("dncnstdu.msg.inputnendoerror"),
						new Object[] {getMessageViewer()});
				SwingUtil.showErrorInfoDialog(SwingUtil.getParentFrame(this));
			} else {
				setState(EDIT_ITEM.NYSED);
				getNyusinenPanel().setEnabled(false);
				getNendoSelectButton().setMessage("dncnstdu.button.nendochange");
				// The combo is cleared before it is rebuilt, so a type selected under an earlier
				// year does not carry over.
				getNyusedcdComboBox().clear();
				getNyusedcdComboBox().setEnabled(true);
				// The combo is given the committed year so that makeNysedListComboBox builds its
				// list for that year.
				getNyusedcdComboBox().setNyusinen(getNyusinenPanel().getNyusinen());
				getNyusedcdComboBox().makeNysedListComboBox(false);
			}
		}
	}

	protected EDIT_ITEM getState() {
		return state;
	}

	protected void setState(EDIT_ITEM state) {
		this.state = state;
	}

	/**
	 * This method initializes clearButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		// The clear button resets the whole screen through clear, not just the field that has
		// focus.
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	public void clear() {
		// clearState resets this panel's child components. The following lines restore this
		// screen's own defaults: the condition tab is selected, the result tab is disabled and
		// messages are cleared.
		SwingUtil.clearState(getComponents());
		getMainTabbedPane().setSelectedComponent(getConditionPanel());
		getMainTabbedPane().setEnabledComponent(getDownloadResultPanel(),false);
		getMessageViewer().clear();
		setState(EDIT_ITEM.NENDO);
		// This repeats the startup sequence, so any year still held by the year panel is committed
		// again and the type list is reloaded.
		changeOperationType(getState());
		// These match the defaults set when the radio buttons are built: stop on error, and no
		// overwrite.
		getChudanRadioButton().setSelected(true);
		getNoRadioButton().setSelected(true);
	}

	/**
	 * This method initializes uploadButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getUploadButton() {
		// The execute button starts verify, then a confirmation prompt, then the upload, in that
		// order, through execUploadButton.
		if (uploadButton == null) {
			uploadButton = new CButton();
			uploadButton.setLocation(new Point(783, 513));
			uploadButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			uploadButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					execUploadButton();
				}
			});
		}
		return uploadButton;
	}

	/**
	 * 個人成績・成績分布一括登録アプリケーションサービスの取得.
	 * 
	 * @return 個人成績・成績分布一括登録アプリケーションサービス
	 */
	protected DncnStduUploadAppService getDncnStduUploadAppService() {

		// アプリケーションサービスの取得
		return (DncnStduUploadAppService) ApplicationServiceRegistry.getServiceObject(
			DncnStduUploadAppService.class);
	}

	/**
	 * 実行ボタン押下時処理
	 */
	protected void execUploadButton() {

		// 検証
		if (!verify(getMessageViewer())) {
			// verify has already written its messages to the viewer. The dialog shows them and
			// nothing is sent.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 確認ダイアログ表示
		int result = JOptionPane.showConfirmDialog(
			this,
			MessageManager.getMessage("dncnstdu.msg.execD"),
			MessageManager.getMessage("dncnstdu.title.execD"),
			JOptionPane.YES_NO_OPTION);

		// Yesの場合
		if (result == JOptionPane.OK_OPTION) {
			// The result panel is cleared before execute runs. If execute throws, the exception is
			// only logged: no dialog appears, and the result tab keeps whatever enabled state it
			// had before.
			try {
				// 抽出結果をクリアする
				this.getDownloadResultPanel().clear();
				// 個人成績・成績分布を一括登録する
				this.getDownloadResultPanel().startPreview(execute());
				// 抽出結果タブの設定
				getMainTabbedPane().setEnabledComponent(getDownloadResultPanel(), true);
				// The result tab is enabled and brought forward only after startPreview has taken
				// the returned id without throwing.
				getMainTabbedPane().setSelectedComponent(getDownloadResultPanel());
			} catch (Exception e) {
				// ErrorLogの出力
				logger.error(
					e,
					MessageManager.getMessage("dncnstdu.msg.execerror"));
			}
		}
	}

	/**
	 * 個人成績・成績分布一括登録処理実装
	 */
	protected Long execute()
		throws Exception {

		//リクエストオブジェクト生成
		DncnStduRequest request = new DncnStduRequest();
		// リクエストオブジェクトにパラメータを設定
		mappingToRequest(request);
		//アップロードファイルバイト設定
		File uploadFile = new File(request.getFilePath());
		// If reading fails, the FileIOException is only logged, this stays null, and the request
		// is still sent with null bytes.
		byte[] uploadFileByBytes = null;
		try{
		    // The path comes from the personal-results field, which is mapped to the request's
		    // filePath property.
		    uploadFileByBytes = FileUtil.toByteArray(uploadFile);
		}catch (FileIOException e) {
		    logger.error("ファイルの取得に失敗しました[ファイル名=%s]", new Object[]{uploadFile.getAbsolutePath()});
		}
		//アップロードファイルバイト設定
		if(StringUtil.notEmpty(request.getFilePath2())){
			// The second file is optional. When its path is empty, setUploadFileBytes2 is never
			// called and only the first file's bytes are set.
			File uploadFile2 = new File(request.getFilePath2());
			byte[] uploadFileByBytes2 = null;
			try{
			    uploadFileByBytes2 = FileUtil.toByteArray(uploadFile2);
			}catch (FileIOException e) {
			    logger.error("ファイルの取得に失敗しました[ファイル名=%s]", new Object[]{uploadFile2.getAbsolutePath()});
			}
			request.setUploadFileBytes2(uploadFileByBytes2);
		}
		request.setUploadFileBytes(uploadFileByBytes);
		//帳票用の入試種別名設定
		request.setSednamR(((NNysed)getNyusedcdComboBox().getSelectedBean()).getSednamR());

		// ログ出力
		logger.debug("アプリケーションサービスにバッチ処理実行要求を指示します");

		// アプリケーションサービスにバッチ処理実行要求を指示する
		return this.getDncnStduUploadAppService().upload(request);
	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {

		// メッセージのクリア
		messageViewer.clear();
		// The result starts true and is ANDed with each check, so every check still runs and all
		// messages are collected even after an earlier check fails.
		boolean result = true;
		//Combo読み取り専用OFF
		boolean enableOldNysed = getNyusedcdComboBox().isEnabled();
		// The combo's previous enabled state is saved here and put back just before returning, so
		// verify leaves the combo as it found it.
		getNyusedcdComboBox().setEnabled(true);
		
		// 年度変更チェック
		if (getState() == EDIT_ITEM.NENDO) {
			// While the state is NENDO the year has not been committed, so the error is attached
			// to the year button and verify fails whatever the other inputs are.
			addErrorMessage(
				this.getNendoSelectButton(),
				MessageManager.getMessage("dncnstdu.msg.nendoerror"),
				new Object[] {
					messageViewer });
			result &= false;
		}
		
		//状態検証
		result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
		// File objects are built even for empty text, but the existence checks below run only when
		// the text is non-empty. An empty path is therefore never reported as a missing file here.
		File kojinSeisekiFile = new File(this.getKojinSeisekiTextField().getText());
		File seisekiBunpuFile = new File(this.getSeisekiBunpuTextField().getText());
		//存在しないファイルの場合
		if(StringUtil.notEmpty(this.getKojinSeisekiTextField().getText())&&! kojinSeisekiFile.exists()){
			// The message names the field through its label text, so it follows whatever message
			// the label shows.
			MessageUtil.addErrorMessage(messageViewer, this.getKojinSeisekiTextField(),MessageManager.getMessage("dncnstdu.msg.noexist",new Object[]{this.kojinSeisekiItemLabel.getText()}));
			result &= false;
		}
		if(StringUtil.notEmpty(this.getSeisekiBunpuTextField().getText())&&! seisekiBunpuFile.exists()){
			MessageUtil.addErrorMessage(messageViewer, this.getSeisekiBunpuTextField(),MessageManager.getMessage("dncnstdu.msg.noexist",new Object[]{this.seisekiBunpuItemLabel.getText()}));
			result &= false;
		}
		//Combo読み取り専用ON
		getNyusedcdComboBox().setEnabled(enableOldNysed);
		
		// True only if the year is committed, verifyStates passed, and every non-empty path points
		// to an existing file.
		return result;
	}

	/**
	 * This method initializes filePanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getFilePanel() {
		if (filePanel == null) {
			// These labels are kept in fields because verify reads their text for the missing-file
			// messages.
			seisekiBunpuItemLabel = new CItemLabel();
			seisekiBunpuItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
			seisekiBunpuItemLabel.setMessage("dncnstdu.title.bunpu");
			kojinSeisekiItemLabel = new CItemLabel();
			kojinSeisekiItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			kojinSeisekiItemLabel.setMessage("dncnstdu.title.kojinseiseki");
			filePanel = new CPanel();
			filePanel.setBounds(new Rectangle(9, 77, 459, 69));
			filePanel.setTitleLetterMessage("dncnstdu.title.fileinfo");
			filePanel.add(kojinSeisekiItemLabel, null);
			filePanel.add(getKojinSeisekiTextField(), null);
			filePanel.add(getKojinSeisekiButton(), null);
			filePanel.add(seisekiBunpuItemLabel, null);
			filePanel.add(getSeisekiBunpuTextField(), null);
			filePanel.add(getSeisekiBunpuButton(), null);
		}
		return filePanel;
	}

	/**
	 * This method initializes kojinSeisekiTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getKojinSeisekiTextField() {
		if (kojinSeisekiTextField == null) {
			kojinSeisekiTextField = new CTextField();
			kojinSeisekiTextField.setBounds(new Rectangle(93, 15, 312, 21));
			kojinSeisekiTextField.setInputRequired(true);
			// The filePath property this maps to is what execute reads as the first upload file.
			kojinSeisekiTextField.setMappingPropertyName("filePath");
			// The component name is set to the localized field title.
			kojinSeisekiTextField.setName(
				MessageManager.getMessage("dncnstdu.title.kojinseiseki"));
		}
		return kojinSeisekiTextField;
	}

	/**
	 * This method initializes kojinSeisekiButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getKojinSeisekiButton() {
		if (kojinSeisekiButton == null) {
			kojinSeisekiButton = new CButton();
			kojinSeisekiButton.setBounds(new Rectangle(411, 15, 21, 21));
			// The icon's resource path comes from a message key and is resolved relative to this
			// class through getResource.
			kojinSeisekiButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage(getLocale(), "dncnstdu.img.fileinfo"))));
			kojinSeisekiButton.setPreferredSize(new Dimension(21, 21));
			kojinSeisekiButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// A new chooser is created on each press, so it does not keep the folder used
					// last time.
					JFileChooser fileChooser = new JFileChooser();
					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					fileChooser.setDialogTitle(
						MessageManager.getMessage(
							getLocale(),
							"kikanupload.title.filechooserfilesoonly"));
					int ret = fileChooser.showOpenDialog(DncnStduPanel.this);
					// If the dialog is cancelled or fails, the text field keeps its current path.
					if (ret != JFileChooser.APPROVE_OPTION) {
						return;
					}
					String fileName = fileChooser.getSelectedFile().getAbsolutePath();
					// The absolute path is stored, so the File built later in verify and execute
					// does not depend on the working directory.
					DncnStduPanel.this.getKojinSeisekiTextField().setText(fileName);
				}
			});
		}
		return kojinSeisekiButton;
	}

	/**
	 * This method initializes seisekiBunpuTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getSeisekiBunpuTextField() {
		if (seisekiBunpuTextField == null) {
			seisekiBunpuTextField = new CTextField();
			seisekiBunpuTextField.setBounds(new Rectangle(93, 42, 312, 21));
			// Unlike the first field, this field is not marked as required. Its filePath2 value is
			// read only when it is non-empty.
			seisekiBunpuTextField.setMappingPropertyName("filePath2");
		}
		return seisekiBunpuTextField;
	}

	/**
	 * This method initializes seisekiBunpuButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getSeisekiBunpuButton() {
		if (seisekiBunpuButton == null) {
			seisekiBunpuButton = new CButton();
			seisekiBunpuButton.setBounds(new Rectangle(411, 42, 21, 21));
			seisekiBunpuButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage(getLocale(), "dncnstdu.img.fileinfo"))));
			seisekiBunpuButton.setPreferredSize(new Dimension(21, 21));
			seisekiBunpuButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The chooser logic matches the personal-results button but writes into the
					// distribution field.
					JFileChooser fileChooser = new JFileChooser();
					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					fileChooser.setDialogTitle(
						MessageManager.getMessage(
							getLocale(),
							"kikanupload.title.filechooserfilesoonly"));
					int ret = fileChooser.showOpenDialog(DncnStduPanel.this);
					if (ret != JFileChooser.APPROVE_OPTION) {
						return;
					}
					String fileName = fileChooser.getSelectedFile().getAbsolutePath();
					DncnStduPanel.this.getSeisekiBunpuTextField().setText(fileName);
				}
			});
		}
		return seisekiBunpuButton;
	}

	/**
	 * This method initializes processingModePanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getProcessingModePanel() {
		if (processingModePanel == null) {
			messageLabel = new CLabel();
			messageLabel.setBounds(new Rectangle(290, 42, 161, 21));
			messageLabel.setMessage("dncnstdu.msg.infomation");
			// The information label is shown in red beside the overwrite choice.
			messageLabel.setForeground(Color.red);
			uwagakiItemLabel = new CItemLabel();
			uwagakiItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
			uwagakiItemLabel.setMessage("dncnstdu.msg.uwagaki");
			errorLabel = new CItemLabel();
			errorLabel.setBounds(new Rectangle(6, 15, 81, 21));
			errorLabel.setMessage("dncnstdu.ilabel.error");
			processingModePanel = new CPanel();
			processingModePanel.setBounds(new Rectangle(9, 148, 459, 69));
			processingModePanel.setTitleLetterMessage("dncnstdu.title.kojinbetsu");
			processingModePanel.add(errorLabel, null);
			processingModePanel.add(uwagakiItemLabel, null);
			processingModePanel.add(getErrorExclusiveButtonGroupPanel(), null);
			processingModePanel.add(getUwagakiExclusiveButtonGroupPanel(), null);
			processingModePanel.add(messageLabel, null);
		}
		return processingModePanel;
	}

	/**
	 * This method initializes errorExclusiveButtonGroupPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getErrorExclusiveButtonGroupPanel() {
		if (errorExclusiveButtonGroupPanel == null) {
			errorExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			errorExclusiveButtonGroupPanel.setBounds(new Rectangle(93, 15, 191, 21));
			errorExclusiveButtonGroupPanel.add(getChudanRadioButton(), null);
			errorExclusiveButtonGroupPanel.add(getSkipRadioButton(), null);
			// The selected radio button's value is mapped into the request's error property.
			errorExclusiveButtonGroupPanel.setMappingPropertyName("error");
		}
		return errorExclusiveButtonGroupPanel;
	}

	/**
	 * This method initializes chudanRadioButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
	 */
	protected CRadioButton getChudanRadioButton() {
		if (chudanRadioButton == null) {
			chudanRadioButton = new CRadioButton();
			chudanRadioButton.setBounds(new Rectangle(0, 0, 81, 21));
			chudanRadioButton.setMessage("dncnstdu.radio.interupt");
			// Stop-on-error starts selected, and clear selects it again.
			chudanRadioButton.setSelected(true);
			// This value, INTERRUPTION, is what the error property receives when this button is
			// selected.
			chudanRadioButton.setValue(DncnStduRequest.ERROR.INTERRUPTION);
		}
		return chudanRadioButton;
	}

	/**
	 * This method initializes skipRadioButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
	 */
	protected CRadioButton getSkipRadioButton() {
		if (skipRadioButton == null) {
			skipRadioButton = new CRadioButton();
			skipRadioButton.setBounds(new Rectangle(87, 0, 81, 21));
			skipRadioButton.setMessage("dncnstdu.radio.skip");
			// This value, SKIP, is what the error property receives when this button is selected.
			skipRadioButton.setValue(DncnStduRequest.ERROR.SKIP);
		}
		return skipRadioButton;
	}

	/**
	 * This method initializes uwagakiExclusiveButtonGroupPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getUwagakiExclusiveButtonGroupPanel() {
		if (uwagakiExclusiveButtonGroupPanel == null) {
			uwagakiExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			uwagakiExclusiveButtonGroupPanel.setBounds(new Rectangle(93, 42, 191, 21));
			uwagakiExclusiveButtonGroupPanel.add(getYesRadioButton(), null);
			uwagakiExclusiveButtonGroupPanel.add(getNoRadioButton(), null);
			// The selected radio button's value is mapped into the request's superscription
			// property.
			uwagakiExclusiveButtonGroupPanel.setMappingPropertyName("superscription");
		}
		return uwagakiExclusiveButtonGroupPanel;
	}

	/**
	 * This method initializes yesRadioButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
	 */
	protected CRadioButton getYesRadioButton() {
		if (yesRadioButton == null) {
			yesRadioButton = new CRadioButton();
			yesRadioButton.setBounds(new Rectangle(0, 0, 81, 21));
			yesRadioButton.setMessage("dncnstdu.radio.uwagakion");
			// This value is mapped to superscription only when this button is selected. It is not
			// the default.
			yesRadioButton.setValue(DncnStduRequest.SUPERSCRIPTION_MODE.ON);
		}
		return yesRadioButton;
	}

	/**
	 * This method initializes noRadioButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
	 */
	protected CRadioButton getNoRadioButton() {
		if (noRadioButton == null) {
			noRadioButton = new CRadioButton();
			noRadioButton.setBounds(new Rectangle(87, 0, 81, 21));
			noRadioButton.setMessage("dncnstdu.radio.uwagakioff");
			// Overwrite off starts selected, and clear selects it again.
			noRadioButton.setSelected(true);
			noRadioButton.setValue(DncnStduRequest.SUPERSCRIPTION_MODE.OFF);
		}
		return noRadioButton;
	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		//条件パネルの各コンポーネントの値をリクエストに設定
		SwingUtil.mappingComponentsToRequest(request, this.getConditionPanel().getComponents());
		// The request passed in is filled in place and null is returned, so callers such as
		// execute go on using their own request object.
		return null;
	}
}
