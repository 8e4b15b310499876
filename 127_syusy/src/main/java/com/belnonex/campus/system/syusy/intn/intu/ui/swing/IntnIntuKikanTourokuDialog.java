/*
 * Shows a dialog for entering or editing one period record: a from/to date range, a required
 * prefecture code, an office name and a supplementary note. These are placed at fixed coordinates
 * on a panel that sits above a message panel. The constructor builds every component through the
 * lazy getters called from initialize, then fills them from the passed SIntkk bean. Each way of
 * closing leaves a result for the caller to read after disposal. Window close or the cancel button
 * sets the cancel flag, and the delete button sets the delete flag. A verified determine sets
 * neither flag and writes the field values back into that same bean.
 */
package com.belnonex.campus.system.syusy.intn.intu.ui.swing;

import com.belnonex.campus.domain.SIntkk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JSplitPane;

/**
 * 期間登録モーダルダイアログ
 *
 */
public class IntnIntuKikanTourokuDialog extends CDialog implements
		StateVerifiable, StateClearable, RequestMapper, ResponseMapper {
	/** serialVersionUID */
	private static final long serialVersionUID = 7130769801585002311L;

	/** メイン分割ペイン */
	private JSplitPane mainSplitPane = null;

	/** メインパネル */
	private CPanel mainPanel = null;

	/** メッセージパネル */
	private MessagePanel messagePanel = null;

	/** 期間ラベル */
	private CItemLabel kikanItemLabel = null;

	/** 期間開始〜終了 */
	private DateTextFieldFromToPanel kikanDateTextFieldFromToPanel = null;

	/** 補足項目ラベル */
	private CItemLabel hosokuItemLabel = null;

	/** 補足項目スクロールペイン */
	private CScrollPane hosokuScrollPane = null;

	/** 補足項目テキストエリア */
	private CTextArea hosokuTextArea = null;

	/** 削除ボタン */
	private CButton deleteButton = null;

	/** キャンセルボタン */
	private CButton cancelButton = null;

	/** 決定ボタン */
	private CButton determineButton = null;

	/** 機関所在地都道府県ラベル */
	private CItemLabel kigadrItemLabel = null;

	/** 事業所名ラベル */
	private CItemLabel jsbsynamItemLabel = null;

	/** 事業所スクロールペイン */
	private CScrollPane jsbsynamScrollPane = null;

	/** 事業所テキストエリア */
	private CTextArea jsbsynamTextArea = null;

	/** 機関所在地都道府県コンボボックス */
	private CodeComboBox kigadrComboBox = null;

	/** 新規フラグ */
	private boolean newFlg = false;
	// 呼び出し元へ返すフラグ
	private boolean cancelFlg = false;
	/**
	 * Set only by the delete button; like the cancel flag it is reset to false in initialize.
	 * Neither delete nor cancel maps any field into the bean.
	 */
	private boolean deleteFlg = false;

	// 戻す用のbean
	private SIntkk intkk = null;

	/**
	 * コンストラクタ : 新規フラグ指定
	 * 
	 * @param owner
	 *            親フレーム
	 * @param response
	 *            表示・更新対象のbean
	 * @param newFlg
	 *            新規フラグ
	 */
	public IntnIntuKikanTourokuDialog(Frame owner, SIntkk response,
			boolean newFlg) {
		// The owner frame is handed to CDialog before anything else is built.
		super(owner);
		// 新規か、修正かを取得
		setNewFlg(newFlg);
		initialize();
		// Stored before mapping so that a later determine writes into the caller's bean rather
		// than a new one.
		setIntkk(response);
		// Copies the bean's properties into the components whose mapping property names match,
		// such as kikanF, kikanT, intadrcd, jsbsynam and hosoku.
		SwingUtil
				.mappingComponentFromResponse(response, IntnIntuKikanTourokuDialog.this);

	}

	/**
	 * 画面情報初期化
	 */
	protected void initialize() {
		// Size 399 by 340 fits the 230-pixel top pane with the buttons at y 201, plus the message
		// panel below.
		this.setSize(new Dimension(399, 340));
		// Calling getMainSplitPane here triggers the lazy creation of every component in the
		// dialog.
		this.setContentPane(getMainSplitPane());
		this.setTitle(MessageManager.getMessage(getLocale(),
				"intunintu.dialog.kikan"));
		// Both result flags start false, so a verified determine is recognised by the caller as
		// neither cancel nor delete.
		setCancelFlg(false);
		setDeleteFlg(false);
		this
				.addWindowListener(new java.awt.event.WindowAdapter() {
					// Closing the window is treated the same as pressing cancel.
					public void windowClosing(java.awt.event.WindowEvent e) {
						setCancelFlg(true);
						IntnIntuKikanTourokuDialog.this.dispose();
					}
				});
		// 新規か修正かによって、削除ボタンを押下可かどうかかわらせる
		if (isNewFlg()) {
			this.getDeleteButton().setEnabled(false);
		}
	}

	/**
	 * メイン分割ペインメソッド
	 * 
	 * @return JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// A divider at 230 keeps the button row, which starts at y 201, inside the top pane.
			mainSplitPane.setDividerLocation(230);
			mainSplitPane.setDividerSize(4);
			mainSplitPane.setTopComponent(getMainPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}

	/**
	 * メインパネルメソッド
	 * 
	 * @return CPanel
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			// Each child carries its own absolute location and size from its getter, so the order
			// of these add calls does not set their positions.
			mainPanel.add(getKikanItemLabel(), null);
			mainPanel.add(getKigadrItemLabel(), null);
			mainPanel.add(getJsbsynamItemLabel(), null);
			mainPanel.add(getHosokuItemLabel(), null);
			mainPanel.add(getKikanDateTextFieldFromToPanel(), null);
			mainPanel.add(getKigadrComboBox(), null);
			mainPanel.add(getJsbsynamScrollPane(), null);
			mainPanel.add(getHosokuScrollPane(), null);
			mainPanel.add(getDeleteButton(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getDetermineButton(), null);
		}
		return mainPanel;
	}

	/**
	 * 期間項目ラベルメソッド
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getKikanItemLabel() {
		if (kikanItemLabel == null) {
			kikanItemLabel = new CItemLabel();
			kikanItemLabel.setSize(new Dimension(81, 21));
			kikanItemLabel.setLocation(new Point(6, 6));
			kikanItemLabel.setMessage("intunintu.label.kikan");
		}
		return kikanItemLabel;
	}

	/**
	 * 機関所在地都道府県ラベルメソッド
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getKigadrItemLabel() {
		if (kigadrItemLabel == null) {
			kigadrItemLabel = new CItemLabel();
			kigadrItemLabel.setSize(new Dimension(81, 21));
			kigadrItemLabel.setLocation(new Point(6, 32));
			kigadrItemLabel.setMessage("intunintu.label.kigadr");
		}
		return kigadrItemLabel;
	}

	/**
	 * 事業所名ラベルメソッド
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getJsbsynamItemLabel() {
		if (jsbsynamItemLabel == null) {
			jsbsynamItemLabel = new CItemLabel();
			jsbsynamItemLabel.setSize(new Dimension(81, 21));
			jsbsynamItemLabel.setLocation(new Point(6, 58));
			jsbsynamItemLabel.setMessage("intunintu.label.jsbsynam");
		}
		return jsbsynamItemLabel;

	}

	/**
	 * 補足項目ラベルメソッド
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getHosokuItemLabel() {
		if (hosokuItemLabel == null) {
			hosokuItemLabel = new CItemLabel();
			hosokuItemLabel.setSize(new Dimension(81, 21));
			hosokuItemLabel.setLocation(new Point(6, 129));
			hosokuItemLabel.setMessage("intunintu.label.hosoku");
		}
		return hosokuItemLabel;
	}

	/**
	 * メッセージパネルメソッド
	 * 
	 * @return MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * 期間開始〜終了メソッド
	 * 
	 * @return DateTextFieldFromToPanel
	 */
	protected DateTextFieldFromToPanel getKikanDateTextFieldFromToPanel() {
		if (kikanDateTextFieldFromToPanel == null) {
			kikanDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			kikanDateTextFieldFromToPanel.setBounds(new Rectangle(93, 6, 295,
					21));
			// Only the from date is marked as required here; an empty to date is not flagged by
			// this setting.
			kikanDateTextFieldFromToPanel.setInputRequiredFromDate(true);
			// Each half of the range is named from the period label's text plus a from or to
			// suffix, so the two date fields can be told apart.
			kikanDateTextFieldFromToPanel.setNameFromDate(getKikanItemLabel()
					.getText()
					+ MessageManager.getMessage("intnintu.from.label"));
			kikanDateTextFieldFromToPanel.setNameToDate(getKikanItemLabel()
					.getText()
					+ MessageManager.getMessage("intnintu.to.label"));
			// These property names tie the two date fields to the bean's kikanF and kikanT values
			// for both loading and saving.
			kikanDateTextFieldFromToPanel.setMappingPropertyNameFromDate("kikanF");
			kikanDateTextFieldFromToPanel.setMappingPropertyNameToDate("kikanT");
			kikanDateTextFieldFromToPanel.setName(getKikanItemLabel().getText());
		}
		return kikanDateTextFieldFromToPanel;
	}

	/**
	 * 機関所在地都道府県コンボボックスメソッド
	 * 
	 * @return CodeComboBox
	 */
	protected CodeComboBox getKigadrComboBox() {
		if (kigadrComboBox == null) {
			kigadrComboBox = new CodeComboBox();
			kigadrComboBox.setLocation(new Point(93, 32));
			kigadrComboBox.setSize(new Dimension(94, 21));
			// The choices come from the prefecture code category and are shown in the CODNAM_C
			// display form.
			kigadrComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			kigadrComboBox
					.setCodeDisplayType((DisplayType) CodeDisplayType.CODNAM_C);
			// The value is required and maps to the bean property intadrcd.
			kigadrComboBox.setInputRequired(true);
			kigadrComboBox.setMappingPropertyName("intadrcd");
			kigadrComboBox.setName(getKigadrItemLabel().getText());
		}
		return kigadrComboBox;
	}

	/**
	 * 事業所スクロールペインメソッド
	 * 
	 * @return CScrollPane
	 */
	protected CScrollPane getJsbsynamScrollPane() {
		if (jsbsynamScrollPane == null) {
			jsbsynamScrollPane = new CScrollPane();
			jsbsynamScrollPane.setLocation(new Point(93, 58));
			jsbsynamScrollPane.setSize(new Dimension(292, 67));
			jsbsynamScrollPane.setViewportView(getJsbsynamTextArea());
			// The scroll bar is always shown, so its appearance does not depend on how long the
			// text is.
			jsbsynamScrollPane
					.setVerticalScrollBarPolicy(CScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return jsbsynamScrollPane;
	}

	/**
	 * 事業所テキストエリアメソッド
	 * 
	 * @return CTextArea
	 */
	protected CTextArea getJsbsynamTextArea() {
		if (jsbsynamTextArea == null) {
			jsbsynamTextArea = new CTextArea();
			jsbsynamTextArea.setMappingPropertyName("jsbsynam");
			jsbsynamTextArea.setKanjiInputMode(true);
			// The office name allows 50 characters, while the note below allows 100.
			jsbsynamTextArea.setLimitLength(50);
		}
		return jsbsynamTextArea;
	}

	/**
	 * 補足項目スクロールペインメソッド
	 * 
	 * @return CScrollPane
	 */
	protected CScrollPane getHosokuScrollPane() {
		if (hosokuScrollPane == null) {
			hosokuScrollPane = new CScrollPane();
			hosokuScrollPane.setBounds(new Rectangle(93, 129, 292, 67));
			hosokuScrollPane.setViewportView(getHosokuTextArea());
			hosokuScrollPane
					.setVerticalScrollBarPolicy(CScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return hosokuScrollPane;
	}

	/**
	 * 補足項目テキストエリアメソッド
	 * 
	 * @return CTextArea
	 */
	protected CTextArea getHosokuTextArea() {
		if (hosokuTextArea == null) {
			hosokuTextArea = new CTextArea();
			hosokuTextArea.setMappingPropertyName("hosoku");
			hosokuTextArea.setKanjiInputMode(true);
			hosokuTextArea.setLimitLength(100);
		}
		return hosokuTextArea;
	}

	/**
	 * 削除ボタンメソッド
	 * 
	 * @return CButton
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setLocation(new Point(6, 201));
			deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			deleteButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The flag is set before dispose so it is already in place when the caller
					// resumes.
					setDeleteFlg(true);
					IntnIntuKikanTourokuDialog.this.dispose();
				}
			});
		}
		return deleteButton;
	}

	/**
	 * キャンセルボタンメソッド
	 * 
	 * @return CButton
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(153, 201));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					setCancelFlg(true);
					IntnIntuKikanTourokuDialog.this.dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 決定ボタンメソッド
	 * 
	 * @return CButton
	 */
	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setLocation(new Point(234, 201));
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The dialog closes only when verification passes; on failure it stays open,
					// both flags stay false, and an error dialog is shown over the main panel.
					if (verify(getMessagePanel())) {
						// The fields are written into the bean from the constructor and the
						// returned value is ignored, since it is the same object.
						mappingToRequest(getIntkk());
						IntnIntuKikanTourokuDialog.this.dispose();
					} else {
						SwingUtil.showErrorInfoDialog(getMainPanel());
					}
				}
			});
		}
		return determineButton;
	}

	/**
	 * The caller reads this after the dialog closes; it holds edited values only when determine
	 * succeeded.
	 */
	public SIntkk getIntkk() {
		return intkk;
	}

	public void setIntkk(SIntkk intkk) {
		this.intkk = intkk;
	}

	public boolean isCancelFlg() {
		return cancelFlg;
	}

	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	public boolean isDeleteFlg() {
		return deleteFlg;
	}

	public void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	protected boolean isNewFlg() {
		return newFlg;
	}

	protected void setNewFlg(boolean newFlg) {
		this.newFlg = newFlg;
	}

	public void clear() {
		// Passes the dialog's own top-level components to SwingUtil, so the reset is decided by
		// SwingUtil walking that tree.
		SwingUtil.clearState(getComponents());
	}

	public boolean verify(MessageViewer messageViewer) {
		// Messages from an earlier determine attempt are removed first, so only the current
		// problems are shown.
		messageViewer.clear();
		// Returns true only if SwingUtil finds every checked component valid, reporting each
		// problem to the given viewer.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only components under the main panel are mapped, so the message panel never takes part;
		// the same request object is returned after being filled.
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getMainPanel() });
		return request;
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Reads from the main panel subtree only; the constructor instead maps the whole dialog
		// through a different SwingUtil method.
		SwingUtil.mappingComponentsFromResponse(response,
				new Component[] { getMainPanel() });
		return response;
	}
}
