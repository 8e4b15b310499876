/*
 * Lets a user search Code records of the fixed code kind KubunJkcmn.CODE_KEISANKOUMOKU, pick one
 * from a results table, edit its name fields and cdkan01 to cdkan19 attributes, and then create,
 * update or delete it through JKCodeAppService. The upper half of a vertical split holds two tabs,
 * search conditions and code info, and the lower half holds the results list. Search results go
 * into codeList and the table. Selecting a row reloads the record by primary key into
 * selectedCode, and setEditCode copies it into the editors and keeps it as beforeCode. isChanged
 * compares the editors with beforeCode. Every move to another record first goes through
 * canMoveNextCode, which asks before unsaved edits are dropped.
 */
package com.belnonex.campus.system.jkcmn.kihn.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.codes.app.JKCodeAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * The panel registers itself on its own list table, so the table calls selectedChange when the
 * user picks a row and tableHeaderClick when the user clicks a column header to sort.
 */
public class KihnCodePanel extends CPanel implements MessageViewerSettable, StateVerifiable, CListSelectedChangeListener, CListTableHeaderClickListener {

	private static final long serialVersionUID = -820305081812790726L;

	/**
	 * Chooses which button set changeOperationType shows on the code info tab: ENTRY for a code
	 * that is not stored yet, UPDATE for a code loaded from the service.
	 */
	protected enum OPERATION_TYPE {
		// 登録
		ENTRY,
		// 更新
		UPDATE;
	}

	/**
	 * Starts as MessageViewer.NULL rather than null; verify() clears it before a search.
	 */
	private MessageViewer messageViewer = MessageViewer.NULL;

	/**
	 * Holds the VerificationDocuments that the text field getters register through
	 * addValidationDocument when each field is first built; verify(MessageViewer) runs them all in
	 * one call.
	 */
	private VerificationDocumentList documentList = new VerificationDocumentList();

	/**
	 * Collects the codnamC and codnamR text fields and the hyoujikn combo box as each getter first
	 * builds them; this class only adds to it.
	 */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

	/**
	 * Looked up from ApplicationServiceRegistry in initialize and replaceable through
	 * setCodeAppService; every search, load, create, update and delete goes through this field.
	 */
	private JKCodeAppService codeAppService;

	private JSplitPane mainSplitPane = null;

	private CTabbedPane bodyTabbedPane = null;

	private CPanel conditionPanel = null;

	private CButton newCodeButton = null;

	private CButton findButton = null;

	private CButton clearButton = null;

	private CPanel codeInfoPanel = null;

	private CButton createButton = null;

	private CButton updateButton = null;

	private CButton deleteButton = null;

	private CButton preButton = null;

	private CButton nextButton = null;

	/**
	 * Built inside getCodeInfoPanel rather than by a getter of its own, so it stays null until
	 * that panel exists; changeOperationType and changePreNextButtonDisplay write to it directly.
	 */
	private CLabel countLabel = null;

	private CPanel codeListPanel = null;

	private CPanel codeListHeaderPanel = null;

	private CButton displayListButton = null;

	/**
	 * Built inside getCodeListHeaderPanel; setCodeCountText writes to it directly, so the header
	 * panel must be built before any count is set.
	 */
	private CLabel codeListHeaderCountLabel = null;

	private CTableScrollPane codeListScrollPane = null;

	/**
	 * The user can sort this table, so a view row can differ from the position of the same Code in
	 * codeList; getSelectedCodeIndex and modelIndex convert a view row into a list index.
	 */
	private CListTable<Code> codeListTable = null;

	private CItemLabel codeKnLabel = null;

	private CItemLabel codeNoLabel = null;

	private CItemLabel codnamCLabel = null;

	private CPanel baseInfoPanel = null;

	private CItemLabel codnamRLabel = null;

	private CItemLabel codnamKLabel = null;

	private CItemLabel codnamELabel = null;

	private CItemLabel sortNoLabel = null;

	private CItemLabel hyoujiknLabel = null;

	private CTabbedPane cdkanTabbedPane = null;

	private CPanel cdkanPanel = null;

	/**
	 * Shows the code kind of the loaded record as plain text, because the primary key is not
	 * editable on this screen.
	 */
	private CLabel codeKnLabel1 = null;

	/**
	 * Shows the code number of the loaded record as plain text, next to codeKnLabel1.
	 */
	private CLabel codeNoLabel1 = null;

	private CTextField codnamCTextField = null;

	private CTextField codnamRTextField = null;

	private CTextField codnamKTextField = null;

	private CTextField codnamETextField = null;

	private CTextField sortNoTextField = null;

	private KubunComboBox hyoujiknComboBox = null;

	private CItemLabel cdkan01Label = null;

	private CItemLabel cdkan02Label = null;

	private CItemLabel cdkan03Label = null;

	private CItemLabel cdkan04Label = null;

	private CItemLabel cdkan05Label = null;

	private CItemLabel cdkan06Label = null;

	private CItemLabel cdkan07Label = null;

	private CItemLabel cdkan08Label = null;

	private KubunComboBox shiharaiknComboBox = null;

	private KubunComboBox shiharaijikiknComboBox = null;

	private KubunComboBox meisaisyubetsuComboBox = null;

	private CCheckBox kazeiCheckBox = null;

	private CCheckBox santeiCheckBox = null;

	private CCheckBox santeikoteiCheckBox = null;

	private CCheckBox jikangaijCheckBox = null;

	private CCheckBox rodohokenCheckBox = null;

	/**
	 * The current search results, also handed to the table through setDataList;
	 * changePreNextButtonDisplay and selectCodeAt index into it with model indexes.
	 */
	private List<Code> codeList;

	/**
	 * The record the editors were last filled from; isChanged compares the editors against it, and
	 * null switches change detection off.
	 */
	private Code beforeCode;

	/**
	 * The last view row the user was allowed to move to; selectNowSelectedRow puts the table
	 * selection back here when the user declines to leave unsaved edits.
	 */
	private int beforeSelectedRow;

	/**
	 * The record that update, create and delete operate on; mappingToSelectedCode writes the
	 * editor contents into it before each create or update.
	 */
	private Code selectedCode;

	/**
	 * Search criteria for the base name fields; findCodeList asks it to copy its inputs into the
	 * probe Code.
	 */
	private KihnCodeBaseInfoConditionPanel kihnCodeBaseInfoConditionPanel = null;

	/**
	 * Search criteria for the cdkan attributes, copied into the same probe Code right after the
	 * base criteria.
	 */
	private KihnCodeCdkanConditionPanel kihnCodeCdkanConditionPanel = null;

	private CItemLabel hasushoriHouhouLabel = null;

	private CItemLabel hasushoriTaniLabel = null;

	private CItemLabel getsujiShikiLabel = null;

	private CItemLabel shoyoShikiLabel = null;

	private KubunComboBox hasushoriHouhouComboBox = null;

	private KubunComboBox hasushoriTaniComboBox = null;

	private CCheckBox getsujiShikiCheckBox = null;

	private CCheckBox shoyoShikiCheckBox = null;

	private CItemLabel soushikyuJogaiLabel = null;

	private CCheckBox soushikyuJogaiCheckBox = null;

	private CItemLabel cdkan14Label = null;

	private CItemLabel cdkan15Label = null;

	private CItemLabel cdkan16Label = null;

	private CItemLabel cdkan17Label = null;

	private CItemLabel cdkan18Label = null;

	private CItemLabel cdkan19Label = null;

	private CCheckBox kyosaiTaisyogaiCheckBox = null;

	private CCheckBox sagakuKeisanCheckBox = null;

	/**
	 * Lists only the codes that isAccept passes, and its selection is stored as cdkan16 by code
	 * number.
	 */
	private CodeComboBox sokyuKomokuComboBox = null;

	private CCheckBox taisyokukinCheckBox = null;

	private KubunComboBox syoteate1ComboBox = null;

	private KubunComboBox syoteate2ComboBox = null;

	/**
	 * Everything is built eagerly here, because initialize reaches every getter through the main
	 * split pane.
	 */
	public KihnCodePanel() {
		initialize();
	}

	/**
	 * Builds the component tree, binds the application service, and leaves only the search tab
	 * usable until a code is loaded or created.
	 */
	protected void initialize() {
		setName("");
		setAutoscrolls(true);
		setSize(new java.awt.Dimension(952,573));
		// Adding the split pane pulls in the tabbed pane, both tab panels, the list panel and,
		// through their getters, every editor and validation document.
		add(getMainSplitPane(), null);

		setLocation(new java.awt.Point(0,0));
		add(getMainSplitPane(), null);

		// 以前に選択されていた行を格納
		beforeSelectedRow = 1;
		// The registry lookup is keyed by the service interface; the cast relies on the registry
		// returning an implementation of it.
		codeAppService = (JKCodeAppService) ApplicationServiceRegistry.getServiceObject(JKCodeAppService.class);
		// 検索条件タブを選択
		getBodyTabbedPane().setEnabledComponent(getConditionPanel(), true);
		// コード情報を非活性化
		getBodyTabbedPane().setEnabledComponent(getCodeInfoPanel(), false);
	}

	/**
	 * Full check run before create and update, as opposed to the no-argument search check. The
	 * `result &=` and the separate if blocks let every failing rule add its message, so the user
	 * sees all errors at once rather than only the first one.
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		if (messageViewer != null) {
			messageViewer.clear();
		}
		boolean result = true;
		// Runs the per-field documents: required text, maximum length, full-width katakana, ASCII
		// characters and numeric content, as each field getter set them up.
		result &= documentList.verify(messageViewer);

		// 表示区分は必須項目
		if (!getHyoujiknComboBox().isSelected()) {
			result = false;
			messageViewer.addMessage(
					MessageUtil.createMessage(
							getHyoujiknComboBox(),
							MessageManager.getMessage("input.required.message", 
									MessageManager.getMessage("jBunsy.hyoujikn")),
									MessageLevel.ERROR));
		}

		// 基調査書用 差額集計の入力チェック
		if (getSokyuKomokuComboBox().isSelected() && !getSagakuKeisanCheckBox().isSelected()) {
			result = false;
			messageViewer.addMessage(
					MessageUtil.createMessage(
							getSagakuKeisanCheckBox(),
							MessageManager.getMessage("kihncode.sagakusokyu.error"),
							MessageLevel.ERROR));
		}

		// The opposite case: the box is checked but no retroactive item is chosen, so the message
		// is attached to the combo box.
		if (getSagakuKeisanCheckBox().isSelected() && !getSokyuKomokuComboBox().isSelected()) {
			result = false;
			messageViewer.addMessage(
					MessageUtil.createMessage(
							getSokyuKomokuComboBox(),
							MessageManager.getMessage("kihncode.sokyukoumoku.error"),
							MessageLevel.ERROR));
		}

		// The chosen retroactive code's cdkan01 must match this code's payment kind. Both HONKYU
		// and TEATE require a retroactive code whose cdkan01 is the TEATE value, and KOJO requires
		// the KOJO value. For example, a HONKYU code pointing at a code with cdkan01 equal to the
		// KOJO value fails. Any other payment kind gets no check here.
		if (getSokyuKomokuComboBox().isSelected()) {
			if (getShiharaiknComboBox().getSelectedKubun().equals(KubunJkcmn.SHIHARAI_TEATE) ||
					getShiharaiknComboBox().getSelectedKubun().equals(KubunJkcmn.SHIHARAI_HONKYU)) {
				if (!getSokyuKomokuComboBox().getSelectedCode().getCdkan01().equals(KubunJkcmn.SHIHARAI_TEATE.getValue())) {
					result = false;
					messageViewer.addMessage(
							MessageUtil.createMessage(
									getSokyuKomokuComboBox(),
									MessageManager.getMessage("kihncode.sokyukoumoku_shiharai.error"),
									MessageLevel.ERROR));
				}
			}

			// Separate from the TEATE/HONKYU branch, so a KOJO code only passes when the
			// retroactive code is also KOJO.
			if (getShiharaiknComboBox().getSelectedKubun().equals(KubunJkcmn.SHIHARAI_KOJO)) {
				if (!getSokyuKomokuComboBox().getSelectedCode().getCdkan01().equals(KubunJkcmn.SHIHARAI_KOJO.getValue())) {
					result = false;
					messageViewer.addMessage(
							MessageUtil.createMessage(
									getSokyuKomokuComboBox(),
									MessageManager.getMessage("kihncode.sokyukoumoku_shiharai.error"),
									MessageLevel.ERROR));
				}
			}
		}

		return result;
	}

	/**
	 * The divider starts at 440 pixels, giving the tabs the top part and the list the rest.
	 * Dragging is disabled, so only the display toggle moves the divider, and isListDisplayMode
	 * relies on that.
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setBounds(new java.awt.Rectangle(0,0,949,570));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(440);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getCodeListPanel());
			mainSplitPane.setDividerSize(5);
		}
		return mainSplitPane;
	}

	/**
	 * Tab 0 is the search conditions and tab 1 the code info. setEnabled finds tabs by component
	 * rather than by index, so this order is not hard-coded elsewhere.
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setName("");
			bodyTabbedPane.setToolTipText("");
			bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("コード情報", null, getCodeInfoPanel(), null);
		}
		return bodyTabbedPane;
	}

	/**
	 * Holds both condition sub-panels together with the find, clear and new buttons at fixed
	 * bounds.
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getKihnCodeBaseInfoConditionPanel(), null);
			conditionPanel.add(getKihnCodeCdkanConditionPanel(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getNewCodeButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * Starts creating a new code. Clearing first empties the results list and disables the code
	 * info tab, so a cancelled dialog leaves a fresh search screen.
	 */
	protected CButton getNewCodeButton() {
		if (newCodeButton == null) {
			newCodeButton = new CButton();
			newCodeButton.setBounds(new java.awt.Rectangle(783,13,150,24));
			newCodeButton.setType(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_TYPE.UNCOMMIT);
			newCodeButton.setMessage("button.create");
			newCodeButton.addActionListener(
					new java.awt.event.ActionListener() {
						@Override
						public void actionPerformed(java.awt.event.ActionEvent e) {

							// 検索条件内容クリア
							clear();

							//新規作成ダイアログ表示
							displayNewCodeDialog();
						}
					});
		}
		return newCodeButton;
	}

	/**
	 * Runs a search and decides what to show from the number of hits.
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setBounds(new java.awt.Rectangle(783,380,150,24));
			findButton.setType(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_TYPE.FIND);
			findButton.setMessage("button.find");
			findButton.addActionListener(
					new java.awt.event.ActionListener() {
						@Override
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// The no-argument verify() shown below clears messages and returns
							// true, so every click goes on to the search.
							if (verify()) {
								getMessageViewer().clear();

								// コード情報のリスト取得
								setCodeList(findCodeList());

								// リスト選択状態の初期化
								setSelectedCode(null);

								// One hit opens that code at once, zero hits show the no-result
								// dialog, and two or more keep the code info tab disabled until
								// the user picks a row in the list.
								if (getCodeList().size() == 1) {
									// コード情報を表示
									selectCodeAt(0);
								} else if (getCodeList().size() == 0){
									// 該当なし
									SwingUtil.showNoSearchResultDialog(KihnCodePanel.this);
								} else {
									// 検索結果が複数件の場合は、コード情報を非活性化
									setEnabled(getBodyTabbedPane(), getCodeInfoPanel(), false);
								}
							}
						}
					});
		}
		return findButton;
	}

	/**
	 * Resets both the search criteria and the results; see clear().
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setBounds(new java.awt.Rectangle(699,380,75,24));
			clearButton.setMessage("button.clear");
			// Not focusable, so clicking it leaves keyboard focus where it was.
			clearButton.setFocusable(false);
			clearButton.addActionListener(
					new java.awt.event.ActionListener() {
						@Override
						public void actionPerformed(java.awt.event.ActionEvent e) {
							clear();
						}
					});
		}
		return clearButton;
	}

	protected CPanel getCodeInfoPanel() {
		if (codeInfoPanel == null) {
			countLabel = new CLabel();
			countLabel.setBounds(new java.awt.Rectangle(123,380,81,24));
			countLabel.setText("*/*");
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
			codeInfoPanel = new CPanel();
			codeInfoPanel.add(getBaseInfoPanel(), null);
			codeInfoPanel.add(getCdkanTabbedPane(), null);
			codeInfoPanel.add(getPreButton(), null);
			codeInfoPanel.add(countLabel, null);
			codeInfoPanel.add(getNextButton(), null);
			codeInfoPanel.add(getDeleteButton(), null);
			codeInfoPanel.add(getCreateButton(), null);
			codeInfoPanel.add(getUpdateButton(), null);
		}
		return codeInfoPanel;
	}

	/**
	 * Shown only in ENTRY mode; it saves the code that came from the new-code dialog.
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setBounds(new java.awt.Rectangle(783,380,150,24));
			createButton.setType(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_TYPE.COMMIT);
			createButton.setMessage("button.create");
			createButton.addActionListener(
					new java.awt.event.ActionListener() {
						@Override
						public void actionPerformed(java.awt.event.ActionEvent e) {
							createCodeAction();
						}
					});
		}
		return createButton;
	}

	/**
	 * Shown only in UPDATE mode, in the same place as the create button.
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setBounds(new java.awt.Rectangle(783,380,150,24));
			updateButton.setType(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_TYPE.COMMIT);
			updateButton.setMessage("button.update");
			updateButton.addActionListener(
					new java.awt.event.ActionListener() {
						@Override
						public void actionPerformed(java.awt.event.ActionEvent e) {
							updateCodeAction();
						}
					});
		}
		return updateButton;
	}

	/**
	 * Shown only in UPDATE mode; deleteCodeAction asks for confirmation before removing the
	 * record.
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setBounds(new java.awt.Rectangle(699,380,75,24));
			deleteButton.setMessage("button.delete");
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(
					new java.awt.event.ActionListener() {
						@Override
						public void actionPerformed(java.awt.event.ActionEvent e) {
							deleteCodeAction();
						}
					});
		}
		return deleteButton;
	}

	/**
	 * Moves to the previous view row after canMoveNextCode lets the user keep or drop pending
	 * edits.
	 */
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setBounds(new java.awt.Rectangle(9,380,108,24));
			preButton.setMessage("button.pre.jkcmnkeisankoumoku");
			preButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("button.previous.img"))));
			preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			preButton.addActionListener(
					new java.awt.event.ActionListener() {
						@Override
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// changePreNextButtonDisplay disables this button on row 0, which
							// keeps preRow from becoming -1 through a click; the assertion only
							// checks the upper bound, and only when assertions are enabled.
							if (canMoveNextCode()) {
								int selectedRow = getSelectedListIndex();
								int preRow = selectedRow - 1;
								assert preRow < getCodeListTable().getRowCount();
								selectCodeAt(preRow);
							}
						}
					});
		}
		return preButton;
	}

	/**
	 * Moves to the next view row under the same discard check as the previous button.
	 */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setBounds(new java.awt.Rectangle(210,380,108,24));
			nextButton.setMessage("button.next.jkcmnkeisankoumoku");
			nextButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("button.next.img"))));
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(
					new java.awt.event.ActionListener() {
						@Override
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// changePreNextButtonDisplay disables this button on the last row, so
							// nextRow stays below the row count for a click.
							if (canMoveNextCode()) {
								int selectedRow = getSelectedListIndex();
								int nextRow = selectedRow + 1;
								assert nextRow < getCodeListTable().getRowCount();
								selectCodeAt(nextRow);
							}
						}
					});
		}
		return nextButton;
	}

	/**
	 * The header with the count and the display toggle sits above the scrollable table.
	 */
	protected CPanel getCodeListPanel() {
		if (codeListPanel == null) {
			codeListPanel = new CPanel();
			codeListPanel.setLayout(new BorderLayout());
			codeListPanel.add(getCodeListHeaderPanel(), BorderLayout.NORTH);
			codeListPanel.add(getCodeListScrollPane(), BorderLayout.CENTER);
		}
		return codeListPanel;
	}

	/**
	 * The count starts at 0 until setCodeList or a delete updates it through setCodeCountText.
	 */
	protected CPanel getCodeListHeaderPanel() {
		if (codeListHeaderPanel == null) {
			codeListHeaderCountLabel = new CLabel();
			codeListHeaderCountLabel.setBounds(new java.awt.Rectangle(5,5,86,16));
			codeListHeaderCountLabel.setText(MessageManager.getMessage("find.result.count.title", 0));
			codeListHeaderCountLabel.setPreferredSize(new Dimension(86,16));
			codeListHeaderPanel = new CPanel();
			codeListHeaderPanel.setPreferredSize(new Dimension(1,25));
			codeListHeaderPanel.add(getDisplayListButton(), null);
			codeListHeaderPanel.add(codeListHeaderCountLabel, null);
		}
		return codeListHeaderPanel;
	}

	/**
	 * Switches between the split layout and a full-height list. It starts disabled and setCodeList
	 * enables it only when there are results.
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setBounds(new java.awt.Rectangle(95,5,36,16));
			displayListButton.setIcon(new ImageIcon(getClass().getResource(
					"/img/select_prev.gif")));
			displayListButton.setEnabled(false);
			displayListButton.setPreferredSize(new Dimension(36,16));
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			displayListButton.addActionListener(
					new java.awt.event.ActionListener() {
						@Override
						public void actionPerformed(java.awt.event.ActionEvent e) {
							if (isBasicDisplayMode()) {
								changeToListDisplayMode();
							} else {
								changeToBasicDisplayMode();
							}
						}
					});
		}
		return displayListButton;
	}

	/**
	 * List mode is encoded only as a divider at position 1. Because dragging is disabled, only
	 * changeToListDisplayMode puts it there.
	 */
	protected boolean isListDisplayMode() {
		return getMainSplitPane().getDividerLocation() == 1;
	}

	protected boolean isBasicDisplayMode() {
		return !isListDisplayMode();
	}

	/**
	 * A divider at 1 collapses the tab area so the list fills almost the whole panel; the icon
	 * swaps to show the way back.
	 */
	protected void changeToListDisplayMode() {
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(
				"/img/select_next.gif")));
	}

	/**
	 * getLastDividerLocation returns the position the divider had before it moved to 1, for
	 * example 440 when the user switched from the initial layout.
	 */
	protected void changeToBasicDisplayMode() {
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(
				"/img/select_prev.gif")));
	}

	protected CTableScrollPane getCodeListScrollPane() {
		if (codeListScrollPane == null) {
			codeListScrollPane = new CTableScrollPane();
			codeListScrollPane.setViewportView(getCodeListTable());
		}
		return codeListScrollPane;
	}

	/**
	 * Each column is bound to a property path of Code, for example "comp_id.codeNo" for the key's
	 * code number. hyoujikn is shown as the name of its kubun rather than its raw value.
	 */
	protected CListTable<Code> getCodeListTable() {
		if (codeListTable == null) {
			codeListTable = new CListTable<Code>();
			codeListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			codeListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			codeListTable.addItem("code.codeNo", "comp_id.codeNo");
			codeListTable.addItem("code.codnamC", "codnamC");
			codeListTable.addItem("code.sortNo", "sortNo");
			codeListTable.addKubunItem("code.hyoujikn", "hyoujikn", KubunCommonCategory.HYOUJI, KubunDisplayType.NAME);
			// These two registrations route row selection and header clicks back into this panel.
			codeListTable.addListSelectedChangeListener(this);
			codeListTable.addListTableHeaderClickListener(this);
		}
		return codeListTable;
	}

	/**
	 * Lays out labels in two columns at x 6 and x 449, each with its editor to the right. The key
	 * fields use plain labels because the key cannot be edited here.
	 */
	protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			codeNoLabel1 = new CLabel();
			codeNoLabel1.setBounds(new java.awt.Rectangle(93,42,81,21));
			codeKnLabel1 = new CLabel();
			codeKnLabel1.setBounds(new java.awt.Rectangle(93,15,81,21));
			hyoujiknLabel = new CItemLabel();
			hyoujiknLabel.setBounds(new java.awt.Rectangle(449,42,81,21));
			hyoujiknLabel.setMessage("code.hyoujikn");
			sortNoLabel = new CItemLabel();
			sortNoLabel.setBounds(new java.awt.Rectangle(449,15,81,21));
			sortNoLabel.setMessage("code.sortNo");
			codnamELabel = new CItemLabel();
			codnamELabel.setBounds(new java.awt.Rectangle(449,96,81,21));
			codnamELabel.setMessage("code.codnamE");
			codnamKLabel = new CItemLabel();
			codnamKLabel.setBounds(new java.awt.Rectangle(449,69,81,21));
			codnamKLabel.setMessage("code.codnamK");
			codnamRLabel = new CItemLabel();
			codnamRLabel.setBounds(new java.awt.Rectangle(6,96,81,21));
			codnamRLabel.setMessage("code.codnamR");
			codnamCLabel = new CItemLabel();
			codnamCLabel.setBounds(new java.awt.Rectangle(6,69,81,21));
			codnamCLabel.setMessage("code.codnamC");
			codeNoLabel = new CItemLabel();
			codeNoLabel.setBounds(new java.awt.Rectangle(6,42,81,21));
			codeNoLabel.setMessage("code.codeNo");
			codeKnLabel = new CItemLabel();
			codeKnLabel.setBounds(new java.awt.Rectangle(6,15,81,21));
			codeKnLabel.setMessage("code.codeKn");
			baseInfoPanel = new CPanel();
			baseInfoPanel.setBounds(new java.awt.Rectangle(9,6,924,126));
			baseInfoPanel.setTitleLetterMessage("baseinfo.title");
			baseInfoPanel.add(codeKnLabel, null);
			baseInfoPanel.add(codeNoLabel, null);
			baseInfoPanel.add(codnamCLabel, null);
			baseInfoPanel.add(codnamRLabel, null);
			baseInfoPanel.add(codnamKLabel, null);
			baseInfoPanel.add(codnamELabel, null);
			baseInfoPanel.add(sortNoLabel, null);
			baseInfoPanel.add(hyoujiknLabel, null);
			baseInfoPanel.add(codeKnLabel1, null);
			baseInfoPanel.add(codeNoLabel1, null);
			baseInfoPanel.add(getCodnamCTextField(), null);
			baseInfoPanel.add(getCodnamRTextField(), null);
			baseInfoPanel.add(getSortNoTextField(), null);
			baseInfoPanel.add(getHyoujiknComboBox(), null);
			baseInfoPanel.add(getCodnamKTextField(), null);
			baseInfoPanel.add(getCodnamETextField(), null);
		}
		return baseInfoPanel;
	}

	/**
	 * A single tab holds all cdkan editors; its title is passed as a message key.
	 */
	protected CTabbedPane getCdkanTabbedPane() {
		if (cdkanTabbedPane == null) {
			cdkanTabbedPane = new CTabbedPane();
			cdkanTabbedPane.setBounds(new java.awt.Rectangle(9,135,924,235));
			cdkanTabbedPane.addTab("kihncode.title.cdkanTabbedPane", null, getCdkanPanel(), null);
		}
		return cdkanTabbedPane;
	}

	/**
	 * Labels and editors sit on a grid of three label/editor pairs at x 6/123, 312/429 and
	 * 618/735, with rows about every 27 pixels from y 9 down to y 171.
	 */
	protected CPanel getCdkanPanel() {
		if (cdkanPanel == null) {
			cdkanPanel = new CPanel();
			soushikyuJogaiLabel = new CItemLabel();
			soushikyuJogaiLabel.setBounds(new java.awt.Rectangle(618,63,111,21));
			soushikyuJogaiLabel.setMessage("kihncode.ilabel.cdkan_13");
			shoyoShikiLabel = new CItemLabel();
			shoyoShikiLabel.setBounds(new java.awt.Rectangle(618,37,111,21));
			shoyoShikiLabel.setMessage("cmstcodu.ilabel.keisankoumoku.cdkan_12");
			getsujiShikiLabel = new CItemLabel();
			getsujiShikiLabel.setBounds(new java.awt.Rectangle(618,9,111,21));
			getsujiShikiLabel.setMessage("cmstcodu.ilabel.keisankoumoku.cdkan_11");
			hasushoriTaniLabel = new CItemLabel();
			hasushoriTaniLabel.setBounds(new java.awt.Rectangle(6,117,111,21));
			hasushoriTaniLabel.setMessage("cmstcodu.ilabel.keisankoumoku.cdkan_10");
			hasushoriHouhouLabel = new CItemLabel();
			hasushoriHouhouLabel.setBounds(new java.awt.Rectangle(6,90,111,21));
			hasushoriHouhouLabel.setMessage("cmstcodu.ilabel.keisankoumoku.cdkan_09");
			cdkan08Label = new CItemLabel();
			cdkan08Label.setBounds(new java.awt.Rectangle(312,90,111,21));
			cdkan08Label.setMessage("cmstcodu.ilabel.keisankoumoku.cdkan_08");
			cdkan07Label = new CItemLabel();
			cdkan07Label.setBounds(new java.awt.Rectangle(312,63,111,21));
			cdkan07Label.setMessage("cmstcodu.ilabel.keisankoumoku.cdkan_07");
			cdkan06Label = new CItemLabel();
			cdkan06Label.setBounds(new java.awt.Rectangle(312,36,111,21));
			cdkan06Label.setMessage("kihncode.ilabel.cdkan_06");
			cdkan05Label = new CItemLabel();
			cdkan05Label.setBounds(new java.awt.Rectangle(312,9,111,21));
			cdkan05Label.setMessage("kihncode.ilabel.cdkan_05");
			cdkan04Label = new CItemLabel();
			cdkan04Label.setBounds(new java.awt.Rectangle(6,63,111,21));
			cdkan04Label.setMessage("cmstcodu.ilabel.keisankoumoku.cdkan_04");
			cdkan03Label = new CItemLabel();
			cdkan03Label.setBounds(new java.awt.Rectangle(6,144,111,21));
			cdkan03Label.setMessage("cmstcodu.ilabel.keisankoumoku.cdkan_03");
			cdkan02Label = new CItemLabel();
			cdkan02Label.setBounds(new java.awt.Rectangle(6,36,111,21));
			cdkan02Label.setMessage("cmstcodu.ilabel.keisankoumoku.cdkan_02");
			cdkan01Label = new CItemLabel();
			cdkan01Label.setBounds(new java.awt.Rectangle(6,9,111,21));
			cdkan01Label.setMessage("cmstcodu.ilabel.keisankoumoku.cdkan_01");
			cdkanPanel.add(cdkan01Label, null);
			cdkanPanel.add(cdkan02Label, null);
			cdkanPanel.add(cdkan03Label, null);
			cdkanPanel.add(cdkan04Label, null);
			cdkanPanel.add(cdkan05Label, null);
			cdkanPanel.add(cdkan06Label, null);
			cdkanPanel.add(cdkan07Label, null);
			cdkanPanel.add(cdkan08Label, null);
			cdkanPanel.add(getShiharaiknComboBox(), null);
			cdkanPanel.add(getShiharaijikiknComboBox(), null);
			cdkanPanel.add(getMeisaisyubetsuComboBox(), null);
			cdkanPanel.add(getHasushoriHouhouComboBox(), null);
			cdkanPanel.add(getHasushoriTaniComboBox(), null);
			cdkanPanel.add(getKazeiCheckBox(), null);
			cdkanPanel.add(getSanteiCheckBox(), null);
			cdkanPanel.add(getSanteikoteiCheckBox(), null);
			cdkanPanel.add(getJikangaijCheckBox(), null);
			cdkanPanel.add(getRodohokenCheckBox(), null);
			cdkanPanel.add(hasushoriHouhouLabel, null);
			cdkanPanel.add(hasushoriTaniLabel, null);
			cdkanPanel.add(getsujiShikiLabel, null);
			cdkanPanel.add(shoyoShikiLabel, null);
			cdkanPanel.add(soushikyuJogaiLabel, null);
			cdkanPanel.add(getTaisyokukinCheckBox(), null);
			cdkanPanel.add(getSagakuKeisanCheckBox(), null);
			cdkanPanel.add(getSokyuKomokuComboBox(), null);
			cdkanPanel.add(getCdkan14Label(), null);
			cdkanPanel.add(getCdkan15Label(), null);
			cdkanPanel.add(getCdkan16Label(), null);
			cdkanPanel.add(getCdkan17Label(), null);
			cdkanPanel.add(getCdkan18Label(), null);
			cdkanPanel.add(getCdkan19Label(), null);
			cdkanPanel.add(getGetsujiShikiCheckBox(), null);
			cdkanPanel.add(getShoyoShikiCheckBox(), null);
			cdkanPanel.add(getSoushikyuJogaiCheckBox(), null);
			cdkanPanel.add(getKyosaiTaisyogaiCheckBox(), null);
			cdkanPanel.add(getSyoteate1ComboBox(), null);
			cdkanPanel.add(getSyoteate2ComboBox(), null);
		}
		return cdkanPanel;
	}

	/**
	 * Built lazily like the other cdkan labels; it sits in the third column, fourth row.
	 */
	protected CItemLabel getCdkan14Label() {
		if (cdkan14Label == null) {
			cdkan14Label = new CItemLabel();
			cdkan14Label.setBounds(new java.awt.Rectangle(618,90,111,21));
			cdkan14Label.setMessage("kihncode.ilabel.cdkan_14");
		}
		return cdkan14Label;
	}

	protected CItemLabel getCdkan15Label() {
		if (cdkan15Label == null) {
			cdkan15Label = new CItemLabel();
			cdkan15Label.setBounds(new java.awt.Rectangle(312,144,111,21));
			cdkan15Label.setMessage("kihncode.ilabel.cdkan_15");
		}
		return cdkan15Label;
	}

	protected CItemLabel getCdkan16Label() {
		if (cdkan16Label == null) {
			cdkan16Label = new CItemLabel();
			cdkan16Label.setBounds(new java.awt.Rectangle(312,171,111,21));
			cdkan16Label.setMessage("kihncode.ilabel.cdkan_16");
		}
		return cdkan16Label;
	}

	protected CItemLabel getCdkan17Label() {
		if (cdkan17Label == null) {
			cdkan17Label = new CItemLabel();
			cdkan17Label.setBounds(new java.awt.Rectangle(312,117,111,21));
			cdkan17Label.setMessage("kihncode.ilabel.cdkan_17");
		}
		return cdkan17Label;
	}

	protected CItemLabel getCdkan18Label() {
		if (cdkan18Label == null) {
			cdkan18Label = new CItemLabel();
			cdkan18Label.setBounds(new java.awt.Rectangle(618,117,111,21));
			cdkan18Label.setMessage("kihncode.ilabel.cdkan_18");
		}
		return cdkan18Label;
	}

	protected CItemLabel getCdkan19Label() {
		if (cdkan19Label == null) {
			cdkan19Label = new CItemLabel();
			cdkan19Label.setBounds(new java.awt.Rectangle(618,144,111,21));
			cdkan19Label.setMessage("kihncode.ilabel.cdkan_19");
		}
		return cdkan19Label;
	}

	/**
	 * Required, at most 30 characters, kanji input mode. The getter calls inside this block return
	 * the field already assigned above, so there is no recursion.
	 */
	protected CTextField getCodnamCTextField() {
		if (codnamCTextField == null) {
			codnamCTextField = new CTextField();
			codnamCTextField.setBounds(new java.awt.Rectangle(93,69,341,21));
			codnamCTextField.setKanjiInputMode(true);
			codnamCTextField.setName(MessageManager.getMessage("code.codnamC"));
			// 入力チェック
            VerificationDocument codnamCTextFieldVerificationDocument = new VerificationDocument();
            codnamCTextFieldVerificationDocument.setCheckRequired(true);
            codnamCTextFieldVerificationDocument.setLimitLength(30);
            codnamCTextFieldVerificationDocument.setJTextComponent(getCodnamCTextField());
            // Registering here means documentList only checks this field once the getter has run,
            // which happens while the base info panel is built.
            addValidationDocument(codnamCTextFieldVerificationDocument);
            inputCheckedComps.add(getCodnamCTextField());
		}
		return codnamCTextField;
	}

	/**
	 * Required, at most 15 characters, kanji input mode; registered the same way as codnamC.
	 */
	protected CTextField getCodnamRTextField() {
		if (codnamRTextField == null) {
			codnamRTextField = new CTextField();
			codnamRTextField.setBounds(new java.awt.Rectangle(93,96,341,21));
			codnamRTextField.setKanjiInputMode(true);
			codnamRTextField.setName(MessageManager.getMessage("code.codnamR"));
			// 入力チェック
            VerificationDocument codnamRTextFieldVerificationDocument = new VerificationDocument();
            codnamRTextFieldVerificationDocument.setCheckRequired(true);
            codnamRTextFieldVerificationDocument.setLimitLength(15);
            codnamRTextFieldVerificationDocument.setJTextComponent(getCodnamRTextField());
            addValidationDocument(codnamRTextFieldVerificationDocument);
            inputCheckedComps.add(getCodnamRTextField());
		}
		return codnamRTextField;
	}

	/**
	 * Optional, at most 40 characters, and restricted to full-width katakana when text is present.
	 */
	protected CTextField getCodnamKTextField() {
		if (codnamKTextField == null) {
			codnamKTextField = new CTextField();
			codnamKTextField.setBounds(new java.awt.Rectangle(536,72,371,21));
			codnamKTextField.setKatakanaInputMode(true);
			codnamKTextField.setName(MessageManager.getMessage("code.codnamK"));
			// 入力チェック
            VerificationDocument codnamKTextFieldVerificationDocument = new VerificationDocument();
            codnamKTextFieldVerificationDocument.setCheckRequired(false);
            codnamKTextFieldVerificationDocument.setLimitLength(40);
            // 全角カタカナチェック
            codnamKTextFieldVerificationDocument.setCheckFullKatakana(true);
            codnamKTextFieldVerificationDocument.setJTextComponent(getCodnamKTextField());
            addValidationDocument(codnamKTextFieldVerificationDocument);
		}
		return codnamKTextField;
	}

	/**
	 * Optional, at most 60 characters of ASCII input.
	 */
	protected CTextField getCodnamETextField() {
		if (codnamETextField == null) {
			codnamETextField = new CTextField();
			codnamETextField.setBounds(new java.awt.Rectangle(536,96,371,21));
			codnamETextField.setName(MessageManager.getMessage("code.codnamE"));
			codnamETextField.setAsciiInputMode(true);
			// 入力チェック
            VerificationDocument codnamETextFieldVerificationDocument = new VerificationDocument();
            codnamETextFieldVerificationDocument.setCheckRequired(false);
            codnamETextFieldVerificationDocument.setLimitLength(60);
            // 半角英数字チェック
            codnamETextFieldVerificationDocument.setCheckAsciiChars(true);
            codnamETextFieldVerificationDocument.setJTextComponent(getCodnamETextField());
            addValidationDocument(codnamETextFieldVerificationDocument);
		}
		return codnamETextField;
	}

	/**
	 * Optional, at most 4 numeric ASCII characters. mappingToSelectedCode parses it as an int, so
	 * stored values range from 0 to 9999, or null when the field is empty.
	 */
	protected CTextField getSortNoTextField() {
		if (sortNoTextField == null) {
			sortNoTextField = new CTextField();
			sortNoTextField.setBounds(new java.awt.Rectangle(536,15,61,21));
			sortNoTextField.setName(MessageManager.getMessage("code.sortNo"));
			// 入力チェック
            VerificationDocument sortNoTextFieldVerificationDocument = new VerificationDocument();
            sortNoTextFieldVerificationDocument.setCheckRequired(false);
            sortNoTextFieldVerificationDocument.setLimitLength(4);
            // 半角英数字チェック
            sortNoTextFieldVerificationDocument.setCheckAsciiChars(true);
            // 数値チェック
            sortNoTextFieldVerificationDocument.setCheckNumber(true);
            sortNoTextFieldVerificationDocument.setJTextComponent(getSortNoTextField());
            addValidationDocument(sortNoTextFieldVerificationDocument);
		}
		return sortNoTextField;
	}

	/**
	 * The blank first entry lets "not chosen" exist, and verify(MessageViewer) rejects it.
	 */
	protected KubunComboBox getHyoujiknComboBox() {
		if (hyoujiknComboBox == null) {
			hyoujiknComboBox = new KubunComboBox();
			hyoujiknComboBox.setBounds(new java.awt.Rectangle(536,42,142,21));
			hyoujiknComboBox.setDisplayFirstEmptyItem(true);
			hyoujiknComboBox.setKubunCategory(KubunCommonCategory.HYOUJI);
			inputCheckedComps.add(getHyoujiknComboBox());
		}
		return hyoujiknComboBox;
	}

	/**
	 * Every change of the payment kind reruns changeInputSteate, so the difference-calculation box
	 * and the retroactive item follow the current choice at once.
	 */
	protected KubunComboBox getShiharaiknComboBox() {
		if (shiharaiknComboBox == null) {
			shiharaiknComboBox = new KubunComboBox();
			shiharaiknComboBox.setBounds(new java.awt.Rectangle(123,9,171,21));
			shiharaiknComboBox.setDisplayFirstEmptyItem(true);
			shiharaiknComboBox.setKubunCategory(KubunJkcmnCategory.SHIHARAI);
			shiharaiknComboBox.addActionListener(
				new java.awt.event.ActionListener() {
					@Override
					public void actionPerformed(java.awt.event.ActionEvent e) {
						changeInputSteate();
					}
				}
			);
		}
		return shiharaiknComboBox;
	}

	protected KubunComboBox getShiharaijikiknComboBox() {
		if (shiharaijikiknComboBox == null) {
			shiharaijikiknComboBox = new KubunComboBox();
			shiharaijikiknComboBox.setBounds(new java.awt.Rectangle(123,36,171,21));
			shiharaijikiknComboBox.setDisplayFirstEmptyItem(true);
			shiharaijikiknComboBox.setKubunCategory(KubunJkcmnCategory.SHIHARAIJIKI);
		}
		return shiharaijikiknComboBox;
	}

	/**
	 * Also reruns changeInputSteate, because the detail type is the other input of the same
	 * enabling rule.
	 */
	protected KubunComboBox getMeisaisyubetsuComboBox() {
		if (meisaisyubetsuComboBox == null) {
			meisaisyubetsuComboBox = new KubunComboBox();
			meisaisyubetsuComboBox.setBounds(new java.awt.Rectangle(123,63,171,21));
			meisaisyubetsuComboBox.setDisplayFirstEmptyItem(true);
			meisaisyubetsuComboBox.setKubunCategory(KubunJkcmnCategory.MEISAISYUBETSU);
			meisaisyubetsuComboBox.addActionListener(
				new java.awt.event.ActionListener() {
					@Override
					public void actionPerformed(java.awt.event.ActionEvent e) {
						changeInputSteate();
					}
				}
			);
		}
		return meisaisyubetsuComboBox;
	}

	/**
	 * Stored as cdkan03 through getFlagFromCheckBox and read back through isSelectCheckBox.
	 */
	protected CCheckBox getKazeiCheckBox() {
		if (kazeiCheckBox == null) {
			kazeiCheckBox = new CCheckBox();
			kazeiCheckBox.setBounds(new java.awt.Rectangle(123,144,31,21));
		}
		return kazeiCheckBox;
	}

	protected CCheckBox getSanteiCheckBox() {
		if (santeiCheckBox == null) {
			santeiCheckBox = new CCheckBox();
			santeiCheckBox.setBounds(new java.awt.Rectangle(429,9,21,21));
		}
		return santeiCheckBox;
	}

	protected CCheckBox getSanteikoteiCheckBox() {
		if (santeikoteiCheckBox == null) {
			santeikoteiCheckBox = new CCheckBox();
			santeikoteiCheckBox.setBounds(new java.awt.Rectangle(429,36,21,21));
		}
		return santeikoteiCheckBox;
	}

	protected CCheckBox getJikangaijCheckBox() {
		if (jikangaijCheckBox == null) {
			jikangaijCheckBox = new CCheckBox();
			jikangaijCheckBox.setBounds(new java.awt.Rectangle(429,63,21,21));
		}
		return jikangaijCheckBox;
	}

	protected CCheckBox getRodohokenCheckBox() {
		if (rodohokenCheckBox == null) {
			rodohokenCheckBox = new CCheckBox();
			rodohokenCheckBox.setBounds(new java.awt.Rectangle(429,90,21,21));
		}
		return rodohokenCheckBox;
	}

	public JKCodeAppService getCodeAppService() {
		return codeAppService;
	}

	public void setCodeAppService(JKCodeAppService codeAppService) {
		this.codeAppService = codeAppService;
	}

	/**
	 * Returns the same list object the table was given, not a copy.
	 */
	public List<Code> getCodeList() {
		return codeList;
	}

	/**
	 * Callers must pass a non-null list, because size() is called on it; clear passes an empty
	 * ArrayList.
	 */
	public void setCodeList(List<Code> codeList) {
		this.codeList = codeList;
		// リストテーブルに登録
		getCodeListTable().setDataList(codeList);
		// リスト参照ボタンの状態
		getDisplayListButton().setEnabled(codeList.size() > 0);
		// コードカウント
		setCodeCountText(codeList.size());
	}

	/**
	 * Example: count 3 fills the "find.result.count.title" message with 3.
	 */
	protected void setCodeCountText(int count) {
		codeListHeaderCountLabel.setMessageWithParams("find.result.count.title", count);
	}

	public Code getBeforeCode() {
		return beforeCode;
	}

	/**
	 * Passing null turns change detection off, because isChanged returns false while beforeCode is
	 * null.
	 */
	public void setBeforeCode(Code beforeCode) {
		this.beforeCode = beforeCode;
	}

	public int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}

	public void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	public Code getSelectedCode() {
		return selectedCode;
	}

	public void setSelectedCode(Code selectedCode) {
		this.selectedCode = selectedCode;
	}

	/**
	 * 検索条件の入力チェック
	 * @return 入力チェックの結果(正常: {@literal true}/異常: {@literal false})
	 */
	protected boolean verify() {
		// Search criteria have no checks of their own; this only clears earlier messages and
		// reports success.
		if (messageViewer != null) {
			messageViewer.clear();
		}
		boolean result = true;
		return result;
	}

	/**
	 * 検索条件で指定された内容を基にコード情報を検索する。
	 */
	protected List<Code> findCodeList() {
		// The search needs the service, so a null service fails here rather than deeper in the
		// call.
		Assert.state(getCodeAppService() != null);

		// Builds a probe Code whose key kind is fixed to CODE_KEISANKOUMOKU. The two condition
		// panels then copy their inputs into it, and the service returns the matching records.
		Code code = new Code();
		CodePK codePK = new CodePK();
		codePK.setCodeKn(KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
		code.setComp_id(codePK);

		// 基本情報
		getKihnCodeBaseInfoConditionPanel().mappingToCode(code);
		// Cdkan
		getKihnCodeCdkanConditionPanel().mappingToCode(code);

		// 検索結果を取得
		return getCodeAppService().findCodeList(code);
	}

	/**
	 * tabbedPane上のcomponentのタブの活性状態を設定する<br>
	 * tabbedPaneやcomponentにnullを指定した場合やtabbedPaneに存在しないcomponentを指定した場合はエラーとなる
	 * @param tabbedPane
	 * @param component
	 * @param enabled 設定する値
	 */
	protected void setEnabled(JTabbedPane tabbedPane, Component component, boolean enabled) {
		Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
		Assert.notNull(component, "componentにnullを指定することはできません");

		// indexOfComponent returns -1 for a component that is not a tab, which the assertion turns
		// into an error. For example, getCodeInfoPanel() maps to index 1.
		int index = tabbedPane.indexOfComponent(component);
		Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
		tabbedPane.setEnabledAt(index, enabled);
	}

	/**
	 * 画面表示状態を初期化するメソッド
	 */
	@Override
	public void clear() {

		// Setting an empty list first resets the table, the count label and the list toggle. The
		// code info tab is then disabled, messages cleared, condition inputs reset, and change
		// detection switched off. selectedCode itself is left unchanged.
		setCodeList(new ArrayList<Code>());

		setEnabled(getBodyTabbedPane(), getCodeInfoPanel(), false);
		getMessageViewer().clear();
		SwingUtil.clearState(getConditionPanel());
		setBeforeCode(null);
	}

	/**
	 * 選択している行レコードを表示する
	 * @param selectedRow コード情報リストの行番号
	 */
	protected void selectNowSelectedRow(int selectedRow) {
		// 既存のコード情報が編集されたかをチェック
		if (canMoveNextCode()) {
			selectCodeAt(selectedRow);
		} else {
			getCodeListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
			changePreNextButtonDisplay(getBeforeSelectedRow());
		}
	}

	/**
	 * 選択された列における、モデルのインデックスを返す
	 * @param listIndex 選択されたインデックス
	 * @return 指定されたインデックスに対応するモデル インデックス
	 */
	protected int getSelectedCodeIndex(int listIndex) {
		// Example: after sorting by name, view row 0 may hold the Code at position 3 in codeList,
		// and this returns 3.
		return getCodeListTable().modelIndex(listIndex);
	}

	protected int getSelectedListIndex() {
		return getCodeListTable().getSelectedRow();
	}

	/**
	 * Only asks when a code is loaded and its editors differ from beforeCode. Any answer other
	 * than YES, including closing the dialog, keeps the user on the current code.
	 */
	protected boolean canMoveNextCode() {
		if (getSelectedCode() != null &&
				isChanged()) {
			int result = JOptionPane.showConfirmDialog(
					getCodeInfoPanel(),
					MessageManager.getMessage(
							"move.dialog.msg",MessageManager.getMessage("kihncode.move.dialog.title")),
							MessageManager.getMessage("move.dialog.title"),
							JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	/**
	 * <strong>コードの編集内容が選択済レコードから変更されているかを判定する</strong><br />
	 * @return {@literal true}：編集が存在する / {@literal false}：編集なし
	 */
	public boolean isChanged() {
		// No loaded record means nothing to compare, so a fresh panel never reports changes.
		if (beforeCode == null) {
			return false;
		}

		// 基本情報/コード関連の内容に変更があるかチェックを行う
		if (isBaseInfoChanged()) {
			return true;
		}
		if (isCdkanChanged()) {
			return true;
		}

		return false;
	}

	/**
	 * Stored null names are compared as empty strings, because an empty text field returns "". For
	 * example, a stored codnamK of null with an empty field counts as unchanged.
	 */
	protected boolean isBaseInfoChanged() {
		if (!StringUtil.nullToEmpty(beforeCode.getCodnamC()).equals(
				getCodnamCTextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeCode.getCodnamR()).equals(
				getCodnamRTextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeCode.getCodnamK()).equals(
				getCodnamKTextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeCode.getCodnamE()).equals(
				getCodnamETextField().getText())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(beforeCode.getSortNo()).equals(
				getSortNoTextField().getText())) {
			return true;
		}
		// Both sides are normalized, because the blank first combo entry can give a null value
		// where the record holds null or "".
		if (!StringUtil.nullToEmpty(getHyoujiknComboBox().getSelectedKubun().getValue()).equals(
				StringUtil.nullToEmpty(beforeCode.getHyoujikn()))) {
			return true;
		}

		return false;
	}

	/**
	 * Checks cdkan01 to cdkan19 in order against the editor each one is loaded into. Combo boxes
	 * are compared by kubun value, checkboxes through isSameCheckboxAndBefore, and cdkan16 by the
	 * code number of the retroactive item. It stops at the first difference.
	 */
	protected boolean isCdkanChanged() {
		if (!StringUtil.nullToEmpty(getShiharaiknComboBox().getSelectedKubun().getValue()).equals(
				StringUtil.nullToEmpty(beforeCode.getCdkan01()))) {
			return true;
		}
		if (!StringUtil.nullToEmpty(getShiharaijikiknComboBox().getSelectedKubun().getValue()).equals(
				StringUtil.nullToEmpty(beforeCode.getCdkan02()))) {
			return true;
		}
		if (!isSameCheckboxAndBefore(beforeCode.getCdkan03(), getKazeiCheckBox())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(getMeisaisyubetsuComboBox().getSelectedKubun().getValue()).equals(
				StringUtil.nullToEmpty(beforeCode.getCdkan04()))) {
			return true;
		}
		if (!isSameCheckboxAndBefore(beforeCode.getCdkan05(), getSanteiCheckBox())) {
			return true;
		}
		if (!isSameCheckboxAndBefore(beforeCode.getCdkan06(), getSanteikoteiCheckBox())) {
			return true;
		}
		if (!isSameCheckboxAndBefore(beforeCode.getCdkan07(), getJikangaijCheckBox())) {
			return true;
		}
		if (!isSameCheckboxAndBefore(beforeCode.getCdkan08(), getRodohokenCheckBox())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(getHasushoriHouhouComboBox().getSelectedKubun().getValue()).equals(
				StringUtil.nullToEmpty(beforeCode.getCdkan09()))) {
			return true;
		}
		if (!StringUtil.nullToEmpty(getHasushoriTaniComboBox().getSelectedKubun().getValue()).equals(
				StringUtil.nullToEmpty(beforeCode.getCdkan10()))) {
			return true;
		}
		if (!isSameCheckboxAndBefore(beforeCode.getCdkan11(), getGetsujiShikiCheckBox())) {
			return true;
		}
		if (!isSameCheckboxAndBefore(beforeCode.getCdkan12(), getShoyoShikiCheckBox())) {
			return true;
		}

		if (!isSameCheckboxAndBefore(beforeCode.getCdkan13(), getSoushikyuJogaiCheckBox())) {
			return true;
		}
		if (!isSameCheckboxAndBefore(beforeCode.getCdkan14(), getKyosaiTaisyogaiCheckBox())) {
			return true;
		}
		if (!isSameCheckboxAndBefore(beforeCode.getCdkan15(), getSagakuKeisanCheckBox())) {
			return true;
		}
		// cdkan16 stores a code number, so the comparison goes through the selected code's primary
		// key rather than a kubun value.
		if (!StringUtil.nullToEmpty(getSokyuKomokuComboBox().getSelectedCode().getComp_id().getCodeNo()).equals(
				StringUtil.nullToEmpty(beforeCode.getCdkan16()))) {
			return true;
		}
		if (!isSameCheckboxAndBefore(beforeCode.getCdkan17(), getTaisyokukinCheckBox())) {
			return true;
		}
		if (!StringUtil.nullToEmpty(getSyoteate1ComboBox().getSelectedKubun().getValue()).equals(
				StringUtil.nullToEmpty(beforeCode.getCdkan18()))) {
			return true;
		}
		if (!StringUtil.nullToEmpty(getSyoteate2ComboBox().getSelectedKubun().getValue()).equals(
				StringUtil.nullToEmpty(beforeCode.getCdkan19()))) {
			return true;
		}

		return false;
	}

	/**
	 * 項目の値とcheckBoxのチェック状態が一致しているか比較
	 * @param cdkan 項目
	 * @param checkBox
	 * @return {@literal true}：同一 / {@literal false}：不一致
	 */
	protected boolean isSameCheckboxAndBefore(String cdkan, JCheckBox checkBox) {
		// CheckBox選択時、項目が対象の値の場合は同一
		if (cdkan != null &&
				KubunCommon.TAISYOU_YES.valueEquals(cdkan) &&
				checkBox.isSelected()) {
			// Checked together with the stored TAISYOU_YES value is the first matching pair.
			return true;
		}
		// CheckBox未選択時、項目がnullの場合は同一
		if (cdkan == null &&
				!checkBox.isSelected()) {
			// Unchecked together with a stored null is the only other matching pair. Any other
			// stored value counts as a change whatever the box state, which mirrors
			// getFlagFromCheckBox writing only TAISYOU_YES or null.
			return true;
		}

		return false;
	}

	/**
	 * 指定されたコードリストのインデックスにおけるコード情報を選択する
	 * @param rowIndex コードリストのインデックス
	 */
	protected void selectCodeAt(int rowIndex) {
		// The list entry only supplies the code number. The record shown in the editors is fetched
		// again from the service by primary key, so the editors show the stored state rather than
		// the possibly stale list row.
		Assert.isTrue(rowIndex < getCodeList().size());
		// コード帳情報を選択した状態にする
		getCodeListTable().setCListRowSelectionInterval(rowIndex);

		com.belnonex.campus.domain.CodePK codePK = new com.belnonex.campus.domain.CodePK();
		codePK.setCodeKn(KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
		// 選択されたコード帳Objectクラスから、コード番号を取得
		codePK.setCodeNo(getCodeList().get(getSelectedCodeIndex(rowIndex)).getComp_id().getCodeNo());
		// コード情報取得
		com.belnonex.campus.domain.Code code = getCodeAppService().findUniqueCodeByPrimaryKey(codePK);

		// Stored before setEditCode, which then fills the editors from this same object and keeps
		// it as beforeCode.
		setSelectedCode(code);

		// コードの前後ボタン名,ツールチップを設定
		changePreNextButtonDisplay(rowIndex);

		// 作成ボタンの表示切替
		changeOperationType(OPERATION_TYPE.UPDATE);
		// コード情報タブをアクティブに
		setEnabled(getBodyTabbedPane(), getCodeInfoPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getCodeInfoPanel());
		// リスト表示中はコードを選択時に、一覧に戻す
		if (isListDisplayMode()) {
			changeToBasicDisplayMode();
		}
		// 取得したコード情報をセットする
		setEditCode(getSelectedCode());
	}

	/**
	 * コード情報編集パネルにコード編集情報をセットする
	 * @param selectedCode 選択されたCode
	 */
	protected void setEditCode(Code selectedCode) {

		// Fills every editor from the given code in cdkan order. Because the code itself becomes
		// beforeCode, editors and snapshot agree right after the call. changeInputSteate then runs
		// last; where the loaded payment kind and detail type do not allow a difference
		// calculation, it clears those two editors, and isChanged will then see a difference.
		codeKnLabel1.setText(selectedCode.getComp_id().getCodeKn());
		codeNoLabel1.setText(selectedCode.getComp_id().getCodeNo());
		getCodnamCTextField().setText(selectedCode.getCodnamC());
		getCodnamRTextField().setText(selectedCode.getCodnamR());
		getCodnamKTextField().setText(selectedCode.getCodnamK());
		getCodnamETextField().setText(selectedCode.getCodnamE());
		// A null sort number shows as an empty field, which mappingToSelectedCode turns back into
		// null.
		if (selectedCode.getSortNo() != null) {
			getSortNoTextField().setText(selectedCode.getSortNo().toString());
		} else {
			getSortNoTextField().setText("");
		}
		getHyoujiknComboBox().setSelectedKubun(selectedCode.getHyoujikn());
		getShiharaiknComboBox().setSelectedKubun(selectedCode.getCdkan01());
		getShiharaijikiknComboBox().setSelectedKubun(selectedCode.getCdkan02());
		getKazeiCheckBox().setSelected(isSelectCheckBox(selectedCode.getCdkan03()));
		getMeisaisyubetsuComboBox().setSelectedKubun(selectedCode.getCdkan04());
		getSanteiCheckBox().setSelected(isSelectCheckBox(selectedCode.getCdkan05()));
		getSanteikoteiCheckBox().setSelected(isSelectCheckBox(selectedCode.getCdkan06()));
		getJikangaijCheckBox().setSelected(isSelectCheckBox(selectedCode.getCdkan07()));
		getRodohokenCheckBox().setSelected(isSelectCheckBox(selectedCode.getCdkan08()));
		getHasushoriHouhouComboBox().setSelectedKubun(selectedCode.getCdkan09());
		getHasushoriTaniComboBox().setSelectedKubun(selectedCode.getCdkan10());
		getGetsujiShikiCheckBox().setSelected(isSelectCheckBox(selectedCode.getCdkan11()));
		getShoyoShikiCheckBox().setSelected(isSelectCheckBox(selectedCode.getCdkan12()));

		getSoushikyuJogaiCheckBox().setSelected(isSelectCheckBox(selectedCode.getCdkan13()));
		getKyosaiTaisyogaiCheckBox().setSelected(isSelectCheckBox(selectedCode.getCdkan14()));
		getSagakuKeisanCheckBox().setSelected(isSelectCheckBox(selectedCode.getCdkan15()));
		getSokyuKomokuComboBox().setSelectedCode(selectedCode.getCdkan16());
		getTaisyokukinCheckBox().setSelected(isSelectCheckBox(selectedCode.getCdkan17()));
		getSyoteate1ComboBox().setSelectedKubun(selectedCode.getCdkan18());
		getSyoteate2ComboBox().setSelectedKubun(selectedCode.getCdkan19());


		// 検索時のコード情報(before情報) を設定する
		setBeforeCode(selectedCode);

		// 項目の活性状態
		changeInputSteate();
	}


	/**
	 * 値がチェックボックスを選択状態にする値の場合は{@literal true}を返す
	 * @param value 項目の値
	 */
	protected boolean isSelectCheckBox(String value) {
		// 対象区分で否であれば、{@literal false}を返す
		if (value != null &&
				KubunCommon.TAISYOU_YES.valueEquals(value)) {
			return true;
		}
		return false;
	}

	/**
	 * 前後ボタンのボタン名を設定する
	 * @param listIndex 選択された中からのインデックス
	 */
	protected void changePreNextButtonDisplay(int listIndex) {
		// Stores the row as the new revert point, then sets the navigation buttons and the count
		// for that view row. Example with 5 rows and view row 2: the previous button's tooltip is
		// the code number at view row 1, next is enabled with row 3's code number, and the label
		// reads "3 / 5". At row 4, next is disabled with an empty tooltip.
		beforeSelectedRow = listIndex;
		// 前ボタンの活性化・非活性化
		if (listIndex == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			// Tooltips show the neighbour in view order, so each view index is mapped to a model
			// index before codeList is read.
			int modelIndex = getCodeListTable().modelIndex(listIndex - 1);
			Code preCode = getCodeList().get(modelIndex);
			getPreButton().setToolTipText(preCode.getComp_id().getCodeNo());
			getPreButton().setEnabled(true);
		}
		// 後ボタンの活性化・非活性化
		if (listIndex == getCodeList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			int modelIndex = getCodeListTable().modelIndex(listIndex + 1);
			Code nextCode = getCodeList().get(modelIndex);

			getNextButton().setToolTipText(nextCode.getComp_id().getCodeNo());
			getNextButton().setEnabled(true);
		}

		// 件数の表示
		if (getCodeList().size() > 0) {
			// 選択中 / リスト総数
			int selectedCodeNo = listIndex + 1;
			// Shows the position 1-based: view row 0 reads "1 / n".
			countLabel.setText(String.format("%s / %s", selectedCodeNo, getCodeList().size()));
			countLabel.setVisible(true);
		} else {
			countLabel.setVisible(false);
		}
	}

	/**
	 * Uses the button fields directly instead of their getters, so getCodeInfoPanel must already
	 * have run, which initialize ensures.
	 */
	protected void changeOperationType(OPERATION_TYPE state) {
		// A new code has no list position, so navigation, delete and the count are hidden and only
		// create remains.
		if (state == OPERATION_TYPE.ENTRY) {
			/* 新規ボタンの表示・非表示 */
			createButton.setVisible(true);
			updateButton.setVisible(false);
			deleteButton.setVisible(false);
			preButton.setVisible(false);
			nextButton.setVisible(false);
			countLabel.setVisible(false);

		} else if (state == OPERATION_TYPE.UPDATE) {
			/* 新規ボタンの表示・非表示 */
			createButton.setVisible(false);
			// A loaded code gets update, delete and list navigation; create is hidden, since it
			// shares the update button's bounds.
			updateButton.setVisible(true);
			deleteButton.setVisible(true);
			preButton.setVisible(true);
			nextButton.setVisible(true);
			countLabel.setVisible(true);
		}
	}

	/**
	 * 新規作成ボタン押下時の処理
	 */
	protected void createCodeAction() {

		// 入力チェック
		if (!verify(getMessageViewer())) {
			// Validation messages are already in the message viewer; the dialog only tells the
			// user to look there.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = JOptionPane.showConfirmDialog(getCodeInfoPanel(),
				MessageManager.getMessage("create.dialog.message"),
				MessageManager.getMessage("create.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// createCode copies the editors into selectedCode and saves it. Either data exception
		// shows the exclusive-error dialog and leaves the editors as they are for another attempt.
		try {
			createCode();

			Object[] option = {
					MessageManager.getMessage("button.agree"),
					MessageManager.getMessage("create.dialog.next.message") };
			// 2番目の選択肢で続けて新規作成する
			result = JOptionPane.showOptionDialog(
					getCodeInfoPanel(),
					MessageManager.getMessage("create.dialog.result.message"),
					MessageManager.getMessage("create.dialog.result.title"),
					JOptionPane.DEFAULT_OPTION,
					JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
			// Index 1 is the second option, "create next", which opens the new-code dialog again.
			// Index 0 or a closed dialog (-1) disables the code info tab and returns to the search
			// tab.
			if (result == 1) {
				displayNewCodeDialog();
			} else {
				// コード情報を非活性化
				setEnabled(getBodyTabbedPane(), getCodeInfoPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			}

		} catch (StaleObjectStateException e) {
			// 例外発生時は排他制御エラーメッセージを表示
			SwingUtil.showExclusiveErrorDialog(this);
		} catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(this);
		}
	}

	/**
	 * 更新ボタン押下時の処理
	 */
	protected void updateCodeAction() {

		// コード情報の内容に変更があるかチェック
		if (!isChanged()) {
			// Checked before validation, so an untouched code gets a "nothing edited" notice
			// instead of validation errors.
			JOptionPane.showMessageDialog(getCodeInfoPanel(),
					MessageManager.getMessage("update.dialog.notedit.message"),
					MessageManager.getMessage("update.dialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// 入力チェック
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = JOptionPane.showConfirmDialog(getCodeInfoPanel(),
				MessageManager.getMessage("update.dialog.message"),
				MessageManager.getMessage("update.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// The rows are captured before saving, because the selectCodeAt calls below change the
		// selection and need the original position.
		int selectedRow = getSelectedListIndex();
		int nextRow = selectedRow + 1;
		try {
			updateCode();
			// Example with 4 rows: updating view row 3 gives nextRow 4, which equals the row
			// count, so only the completion message appears and row 3 is reloaded. Updating row 1
			// offers option index 1 to move on to row 2.
			if (nextRow >= getCodeListTable().getRowCount()) {
				// 次のデータが無い場合は完了メッセージのみ表示
				JOptionPane.showMessageDialog(getCodeInfoPanel(),
						MessageManager.getMessage("update.dialog.result.message"),
						MessageManager.getMessage("update.dialog.result.title"),
						JOptionPane.INFORMATION_MESSAGE);
				// 更新したコードを選択状態にする
				selectCodeAt(selectedRow);
			} else {
				Object[] option = {
						MessageManager.getMessage("button.agree"),
						MessageManager.getMessage("kihncode.update.dialog.next.message") };

				// 2番目の選択肢で次のコードへ移動する
				result = JOptionPane.showOptionDialog(
						getCodeInfoPanel(),
						MessageManager.getMessage("update.dialog.result.message"),
						MessageManager.getMessage("update.dialog.result.title"),
						JOptionPane.DEFAULT_OPTION,
						JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
				if (result == 1) {
					selectCodeAt(nextRow);
				} else {
					selectCodeAt(selectedRow);
					setBeforeCode(selectedCode);
				}
			}
		} catch (StaleObjectStateException e) {
			// 例外発生時は排他制御エラーメッセージを表示
			SwingUtil.showExclusiveErrorDialog(this);
			// After a failed save the row is reloaded from the service, so the editors drop the
			// rejected input and show the stored record.
			selectCodeAt(selectedRow);
		} catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(this);
			selectCodeAt(selectedRow);
		}
	}

	/**
	 * コード情報を更新する
	 */
	protected void updateCode() {
		// mappingToSelectedCode also changes beforeCode, which is the same object as selectedCode
		// after setEditCode, so isChanged compares equal after this call.
		mappingToSelectedCode();
		getCodeAppService().updateCode(selectedCode);

		// 選択したコード帳情報リストをリペイント
		repaintSelectedCodeUpdate(selectedCode);
	}

	/**
	 * 選択したコード情報リストをリペイントする
	 * @param response 更新したコード情報
	 */
	protected void repaintSelectedCodeUpdate(Code response) {
		// Copies the new codnamC and sortNo into the list's row object at the selected model
		// index, then redraws that row, so the list shows the new name and order without another
		// search.
		int index = getSelectedListIndex();
		int modelIndex = getSelectedCodeIndex(index);
		Code code = getCodeListTable().getData(modelIndex);
		// 一覧に表示するコード名称/並び順番号を反映
		code.setCodnamC(response.getCodnamC());
		code.setSortNo(response.getSortNo());

		getCodeListTable().showRow(modelIndex);
	}

	/**
	 * 削除ボタン押下時の処理
	 */
	protected void deleteCodeAction() {

		int result = JOptionPane.showConfirmDialog(getCodeInfoPanel(),
				MessageManager.getMessage("delete.dialog.message"),
				MessageManager.getMessage("delete.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// The view row is read before the delete, because removing the row from the table changes
		// the selection.
		int selectedCodeIndex = getSelectedListIndex();
		try {
			deleteCode();

			JOptionPane.showMessageDialog(getCodeInfoPanel(),
					MessageManager.getMessage("delete.dialog.result.message"),
					MessageManager.getMessage("delete.dialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);

			// コードテーブルから1件削除する
			getCodeListTable().removeData(getSelectedCodeIndex(selectedCodeIndex));

			// The count is taken from the table after removal, so the header shows the remaining
			// number of rows.
			setCodeCountText(getCodeListTable().getRowCount());
			// 0件になった場合は検索タブに戻し、それ以外はコードを選択しなおす
			if (getCodeList().size() == 0) {
				// 項目非活性化
				setEnabled(getBodyTabbedPane(), getCodeInfoPanel(), false);
				// 検索タブをアクティブに
				getBodyTabbedPane()
						.setSelectedComponent(getConditionPanel());
			} else {
				// 末尾を削除した場合は1つ前のコードを選択
				if (selectedCodeIndex >= getCodeList().size()) {
					// Example with 3 rows: deleting view row 2 leaves 2 rows, and 2 >= 2 selects
					// row 1. Deleting row 0 selects row 0, which is now the former row 1.
					selectCodeAt(selectedCodeIndex - 1);
				} else {
					selectCodeAt(selectedCodeIndex);
				}

				if (getCodeList().size() == 1) {
					getBodyTabbedPane().setSelectedComponent(getCodeInfoPanel());
				}
			}
		} catch (StaleObjectStateException e) {
			// 例外発生時は排他制御エラーメッセージを表示
			SwingUtil.showExclusiveErrorDialog(this);
			// After a failed delete the same row is opened again; canMoveNextCode may first ask
			// about unsaved edits.
			selectNowSelectedRow(selectedCodeIndex);
		} catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(this);
			selectNowSelectedRow(selectedCodeIndex);
		}
	}

	/**
	 * Deletes selectedCode as held in memory; the editor contents are not mapped into it first.
	 */
	protected void deleteCode() {
		// コード情報削除
		getCodeAppService().deleteCode(selectedCode);
	}

	/**
	 * コード情報編集パネルの入力内容を選択中のコードに反映する
	 */
	protected void mappingToSelectedCode() {
		// 入力情報から変更情報へ
		selectedCode.setCodnamC(getCodnamCTextField().getText());
		// Copies every editor into selectedCode in the same field order that setEditCode reads. A
		// later save sends exactly what the user sees.
		selectedCode.setCodnamK(getCodnamKTextField().getText());
		selectedCode.setCodnamR(getCodnamRTextField().getText());
		selectedCode.setCodnamE(getCodnamETextField().getText());
		try {
			// Example: "25" becomes 25. An empty field throws NumberFormatException, which is
			// caught and stored as null.
			selectedCode.setSortNo(Integer.parseInt(getSortNoTextField().getText()));
		} catch (NumberFormatException e) {
			selectedCode.setSortNo(null);
		}
		selectedCode.setHyoujikn(getHyoujiknComboBox().getSelectedKubun().getValue());
		selectedCode.setCdkan01(getShiharaiknComboBox().getSelectedKubun().getValue());
		selectedCode.setCdkan02(getShiharaijikiknComboBox().getSelectedKubun().getValue());
		selectedCode.setCdkan03(getFlagFromCheckBox(getKazeiCheckBox()));
		selectedCode.setCdkan04(getMeisaisyubetsuComboBox().getSelectedKubun().getValue());
		selectedCode.setCdkan05(getFlagFromCheckBox(getSanteiCheckBox()));
		selectedCode.setCdkan06(getFlagFromCheckBox(getSanteikoteiCheckBox()));
		selectedCode.setCdkan07(getFlagFromCheckBox(getJikangaijCheckBox()));
		selectedCode.setCdkan08(getFlagFromCheckBox(getRodohokenCheckBox()));
		selectedCode.setCdkan09(getHasushoriHouhouComboBox().getSelectedKubun().getValue());
		selectedCode.setCdkan10(getHasushoriTaniComboBox().getSelectedKubun().getValue());
		selectedCode.setCdkan11(getFlagFromCheckBox(getGetsujiShikiCheckBox()));
		selectedCode.setCdkan12(getFlagFromCheckBox(getShoyoShikiCheckBox()));

		selectedCode.setCdkan13(getFlagFromCheckBox(getSoushikyuJogaiCheckBox()));
		selectedCode.setCdkan14(getFlagFromCheckBox(getKyosaiTaisyogaiCheckBox()));
		selectedCode.setCdkan15(getFlagFromCheckBox(getSagakuKeisanCheckBox()));
		// cdkan16 takes the code number from the primary key of the chosen retroactive code, the
		// same value isCdkanChanged compares.
		selectedCode.setCdkan16(getSokyuKomokuComboBox().getSelectedCode().getComp_id().getCodeNo());
		selectedCode.setCdkan17(getFlagFromCheckBox(getTaisyokukinCheckBox()));
		selectedCode.setCdkan18(getSyoteate1ComboBox().getSelectedKubun().getValue());
		selectedCode.setCdkan19(getSyoteate2ComboBox().getSelectedKubun().getValue());


	}

	/**
	 * Writes TAISYOU_YES for a checked box and null otherwise, the two values isSelectCheckBox and
	 * isSameCheckboxAndBefore treat as checked and unchecked.
	 */
	public String getFlagFromCheckBox(JCheckBox jCheckBox) {
		if (jCheckBox.isSelected()) {
			return com.belnonex.campus.domain.common.KubunCommon.TAISYOU_YES.getValue();
		}
		return null;
	}

	protected void addValidationDocument(VerificationDocument document) {
		// Registered documents stay in the list for the panel's lifetime and are all run by
		// verify(MessageViewer).
		documentList.add(document);
	}

	/**
	 * コード情報の新規作成ダイアログを開く
	 */
	protected void displayNewCodeDialog() {
		KihnCodeNewCodeDialog dialog = null;
		// The dialog is owned by the enclosing frame when one is found, and is created without an
		// owner otherwise.
		java.awt.Frame parentFrame = SwingUtil.getParentFrame(this);
		if (parentFrame != null) {
			dialog = new KihnCodeNewCodeDialog(parentFrame);
		} else {
			dialog = new KihnCodeNewCodeDialog();
		}
		// 自身の位置を基準に表示
		dialog.setLocationRelativeTo(this);
		// ダイアログのフォーカスをアクティブにする
		dialog.toFront();
		// ダイアログモードの設定 / trueはモーダル、falseはモードレス
		dialog.setModal(true);
		// ダイアログを表示
		dialog.setVisible(true);
		// 新規ダイアログがキャンセルされなかった場合
		if (!dialog.isCancelFlg()) {

			// コード情報をアクティブに
			setEnabled(getBodyTabbedPane(), getCodeInfoPanel(), true);
			getBodyTabbedPane().setSelectedComponent(getCodeInfoPanel());
			// 新規操作
			changeOperationType(OPERATION_TYPE.ENTRY);
			// 選択コードを設定
			Code code = dialog.getCode();
			// 表示区分初期値
			code.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
			setSelectedCode(code);
			// 取得したコード情報をセットする
			setEditCode(code);
		} else {
			// 一覧画面に戻る
			// コード情報を非活性化
			setEnabled(getBodyTabbedPane(), getCodeInfoPanel(), false);
			// On cancel, the code info tab is disabled again and the search tab is shown.
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * Copies the editors into the new code and hands it to the service; callers handle the
	 * stale-object and constraint exceptions.
	 */
	protected void createCode() {
		// メイン領域からの新規コードの編集内容
		mappingToSelectedCode();
		// 新規コード情報の登録
		getCodeAppService().createCode(selectedCode);
	}

	/**
	 * Copies its inputs into the search probe in findCodeList.
	 */
	protected KihnCodeBaseInfoConditionPanel getKihnCodeBaseInfoConditionPanel() {
		if (kihnCodeBaseInfoConditionPanel == null) {
			kihnCodeBaseInfoConditionPanel = new KihnCodeBaseInfoConditionPanel();
			kihnCodeBaseInfoConditionPanel.setBounds(new java.awt.Rectangle(9,6,768,45));
			kihnCodeBaseInfoConditionPanel.setTitleLetterMessage("baseinfo.title");
		}
		return kihnCodeBaseInfoConditionPanel;
	}

	/**
	 * Supplies the cdkan part of the search probe, after the base info panel.
	 */
	protected KihnCodeCdkanConditionPanel getKihnCodeCdkanConditionPanel() {
		if (kihnCodeCdkanConditionPanel == null) {
			kihnCodeCdkanConditionPanel = new KihnCodeCdkanConditionPanel();
			kihnCodeCdkanConditionPanel.setBounds(new java.awt.Rectangle(9,54,304,234));
			kihnCodeCdkanConditionPanel.setTitleLetterMessage("cmstcodu.title.cdkantab");
		}
		return kihnCodeCdkanConditionPanel;
	}

	/**
	 * Loaded from cdkan09 and written back to it.
	 */
	protected KubunComboBox getHasushoriHouhouComboBox() {
		if (hasushoriHouhouComboBox == null) {
			hasushoriHouhouComboBox = new KubunComboBox();
			hasushoriHouhouComboBox.setBounds(new java.awt.Rectangle(123,90,171,21));
			hasushoriHouhouComboBox.setDisplayFirstEmptyItem(true);
			hasushoriHouhouComboBox.setKubunCategory(KubunJkcmnCategory.HASUSYORIHOUHOU);
		}
		return hasushoriHouhouComboBox;
	}

	/**
	 * Loaded from cdkan10 and written back to it.
	 */
	protected KubunComboBox getHasushoriTaniComboBox() {
		if (hasushoriTaniComboBox == null) {
			hasushoriTaniComboBox = new KubunComboBox();
			hasushoriTaniComboBox.setBounds(new java.awt.Rectangle(123,117,171,21));
			hasushoriTaniComboBox.setDisplayFirstEmptyItem(true);
			hasushoriTaniComboBox.setKubunCategory(KubunJkcmnCategory.HASUSYORITANI);
		}
		return hasushoriTaniComboBox;
	}

	protected CCheckBox getGetsujiShikiCheckBox() {
		if (getsujiShikiCheckBox == null) {
			getsujiShikiCheckBox = new CCheckBox();
			getsujiShikiCheckBox.setBounds(new java.awt.Rectangle(735,9,21,21));
		}
		return getsujiShikiCheckBox;
	}

	protected CCheckBox getShoyoShikiCheckBox() {
		if (shoyoShikiCheckBox == null) {
			shoyoShikiCheckBox = new CCheckBox();
			shoyoShikiCheckBox.setBounds(new java.awt.Rectangle(735,36,21,21));
		}
		return shoyoShikiCheckBox;
	}

	protected CCheckBox getSoushikyuJogaiCheckBox() {
		if (soushikyuJogaiCheckBox == null) {
			soushikyuJogaiCheckBox = new CCheckBox();
			soushikyuJogaiCheckBox.setBounds(new java.awt.Rectangle(735,63,21,21));
		}
		return soushikyuJogaiCheckBox;
	}

	protected CCheckBox getKyosaiTaisyogaiCheckBox() {
		if (kyosaiTaisyogaiCheckBox == null) {
			kyosaiTaisyogaiCheckBox = new CCheckBox();
			kyosaiTaisyogaiCheckBox.setBounds(new java.awt.Rectangle(735,90,21,21));
		}
		return kyosaiTaisyogaiCheckBox;
	}

	protected CCheckBox getSagakuKeisanCheckBox() {
		if (sagakuKeisanCheckBox == null) {
			sagakuKeisanCheckBox = new CCheckBox();
			sagakuKeisanCheckBox.setBounds(new java.awt.Rectangle(429,144,21,21));
			// Checking or unchecking reruns changeInputSteate, so the retroactive item is enabled
			// only while this box is checked.
			sagakuKeisanCheckBox.addActionListener(
				new java.awt.event.ActionListener() {
					@Override
					public void actionPerformed(java.awt.event.ActionEvent e) {
						changeInputSteate();
					}
				}
			);
		}
		return sagakuKeisanCheckBox;
	}

	/*
	 * 入力状態
	 */
	protected void changeInputSteate() {

		// Allowed cases, for example: payment kind HONKYU or TEATE with any detail type except
		// TSUKINTEATE. Payment kind KOJO qualifies only with KOYOKOTEI, KOTEIKOUJO or KOJINKOTEI.
		// Any other combination disables the box.
		boolean isEnabled = false;

		String shiharaikn = getShiharaiknComboBox().getSelectedKubun().getValue();
		String meisaisyubesukn = getMeisaisyubetsuComboBox().getSelectedKubun().getValue();

		// 支払区分が本給/手当で、明細種別が通勤手当以外の場合は差額計算を指定可
		if ((KubunJkcmn.SHIHARAI_HONKYU.valueEquals(shiharaikn)
				|| KubunJkcmn.SHIHARAI_TEATE.valueEquals(shiharaikn))
				&& !KubunJkcmn.MEISAISYUBETSU_TSUKINTEATE.valueEquals(meisaisyubesukn)) {
			isEnabled = true;
		}

		// 支払区分が控除で、明細種別が所定の固定控除系の場合は差額計算を指定可
		if (KubunJkcmn.SHIHARAI_KOJO.valueEquals(shiharaikn)
				&& (KubunJkcmn.MEISAISYUBETSU_KOYOKOTEI.valueEquals(meisaisyubesukn)
						|| KubunJkcmn.MEISAISYUBETSU_KOTEIKOUJO.valueEquals(meisaisyubesukn)
						|| KubunJkcmn.MEISAISYUBETSU_KOJINKOTEI.valueEquals(meisaisyubesukn))) {
			isEnabled = true;
		}

		// 差額計算チェックボックスの活性状態
		getSagakuKeisanCheckBox().setEnabled(isEnabled);

		if (!isEnabled) {
			// Clearing the disabled box keeps a hidden checked state from being saved as cdkan15
			// or from passing the pair check in verify.
			getSagakuKeisanCheckBox().clear();
		}

		// 遡及項目は差額計算が選択されている場合のみ指定可
		getSokyuKomokuComboBox().setEnabled(getSagakuKeisanCheckBox().isSelected());

		if (!getSagakuKeisanCheckBox().isSelected()) {
			getSokyuKomokuComboBox().clear();
		}
	}

	/**
	 * Offers only CODE_KEISANKOUMOKU codes that pass getSokyuFilter, with a blank first entry for
	 * "none".
	 */
	protected CodeComboBox getSokyuKomokuComboBox() {
		if (sokyuKomokuComboBox == null) {
			sokyuKomokuComboBox = new CodeComboBox();
			sokyuKomokuComboBox.setBounds(new java.awt.Rectangle(429,171,171,21));
			sokyuKomokuComboBox.setDisplayFirstEmptyItem(true);
			sokyuKomokuComboBox.setCodeCategory(KubunJkcmn.CODE_KEISANKOUMOKU,
					getSokyuFilter());
		}
		return sokyuKomokuComboBox;
	}

	protected com.belnonex.campus.framework.util.Filter<Code> getSokyuFilter() {
		// Delegates to isAccept, so a subclass that overrides isAccept changes which codes the
		// combo box offers.
		return new com.belnonex.campus.framework.util.Filter<Code>() {
			@Override
			public boolean accept(Code code) {
				return isAccept(code);
			}
		};
	}

	/**
	 * 遡及項目の選択肢として対象とするかを判定する<br>
	 * @param code 判定するコード
	 * @return {@literal true}：対象 / {@literal false}：対象外
	 */
	public boolean isAccept(Code code) {
		// Accepts a code only when cdkan01 and cdkan04 are both set, cdkan01 is TEATE or KOJO, and
		// cdkan04 is HENDO_KINGAKU. For example, a HONKYU code is rejected even with
		// HENDO_KINGAKU, and a code with a null cdkan04 is always rejected.
		boolean result = false;
		if (code.getCdkan01() != null && code.getCdkan04() != null) {
			// 支払区分が手当又は控除で、明細種別が変動金額の場合は対象
			if ((KubunJkcmn.SHIHARAI_TEATE.valueEquals(code.getCdkan01())
					|| KubunJkcmn.SHIHARAI_KOJO.valueEquals(code.getCdkan01()))
							&& KubunJkcmn.MEISAISYUBETSU_HENDO_KINGAKU.valueEquals(code.getCdkan04())) {
				result = true;
			}
		}
		return result;
	}

	protected CCheckBox getTaisyokukinCheckBox() {
		if (taisyokukinCheckBox == null) {
			taisyokukinCheckBox = new CCheckBox();
			taisyokukinCheckBox.setBounds(new java.awt.Rectangle(429,117,21,21));
		}
		return taisyokukinCheckBox;
	}

	/**
	 * Loaded from cdkan18; offers the same category as the second box.
	 */
	protected KubunComboBox getSyoteate1ComboBox() {
		if (syoteate1ComboBox == null) {
			syoteate1ComboBox = new KubunComboBox();
			syoteate1ComboBox.setBounds(new java.awt.Rectangle(735,117,171,21));
			syoteate1ComboBox.setDisplayFirstEmptyItem(true);
			syoteate1ComboBox.setKubunCategory(KubunJkcmnCategory.KISOCHOSASYOTEATE);
		}
		return syoteate1ComboBox;
	}

	/**
	 * Loaded from cdkan19, with the same choices as the first box.
	 */
	protected KubunComboBox getSyoteate2ComboBox() {
		if (syoteate2ComboBox == null) {
			syoteate2ComboBox = new KubunComboBox();
			syoteate2ComboBox.setBounds(new java.awt.Rectangle(735,144,171,21));
			syoteate2ComboBox.setDisplayFirstEmptyItem(true);
			syoteate2ComboBox.setKubunCategory(KubunJkcmnCategory.KISOCHOSASYOTEATE);
		}
		return syoteate2ComboBox;
	}

	@Override
	public void selectedChange(CListSelectedEvent e) {
		// The event gives a view row, which selectNowSelectedRow handles after the discard check.
		selectNowSelectedRow(e.getViewIndex());
	}

	@Override
	public void tableHeaderClick(MouseEvent e) {
		// コードリストテーブルのヘッダークリックイベント
		javax.swing.table.JTableHeader tableHeader = (javax.swing.table.JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		// Tableが未選択状態の場合、ボタン状態は切り替えません
		if (rowIndex >= 0) {
			// 前後ボタンと件数表示を更新
			changePreNextButtonDisplay(rowIndex);
			setBeforeSelectedRow(rowIndex);
		}
	}
}
