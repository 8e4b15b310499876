/*
 * Drives a search-and-edit screen for two kinds of master records: JHimok entries, which carry a
 * dated history, and JSokjo entries, which are edited one at a time. A search from the condition
 * tab fills masterList and the list table in the lower half of a split pane. Selecting a row,
 * whether by click, by the ＜/＞ buttons or after a save, loads that record into the matching edit
 * tab, and the master field decides which tab and path apply. JHimok edits work on the whole
 * history of one code in himokRirekiList and are saved together with create and delete lists. The
 * flags and beforeSelectedRow carry state between steps and are reset on each new selection.
 */
package com.belnonex.campus.system.jkcmn.kihn.mstm.ui.swing;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kihn.mstm.app.KihnMstmAppService;
import com.belnonex.campus.system.jkcmn.kihn.mstm.bean.KihnMstmRequest;
import com.belnonex.campus.system.jkcmn.kihn.mstm.bean.KihnMstmResponse;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 基本マスタテーブルメインパネルクラス
 * 
 */
public class KihnMstmPanel extends CPanel
		implements
			MessageViewerSettable,
			StateClearable,
			RequestMapper,
			StateVerifiable,
			RirekiControllable,
			FunctionMenuBarGettable,
			CListSelectedChangeListener,
			CListTableHeaderClickListener {

	/**
	 * Used only by mappingToRequest, to log when request mapping starts and ends.
	 */
	private static final Logger logger = Logger.getLogger(KihnMstmPanel.class);
	private static final long serialVersionUID = 5039892461945534556L;
	/**
	 * 主画面と明細画面を割るスプリットペイン
	 */
	private JSplitPane mainSplitPane;
	/**
	 * 条件画面タブのパネル
	 */
	private CTabbedPane bodyTabbedPane;
	/**
	 * メッセージ表示用のオブジェクト
	 */
	private MessageViewer messageViewer = MessageViewer.NULL;
	/**
	 * マスタリスト
	 */
	private KihnMstmMasterPanel masterPanel;
	/**
	 * 検索条件タブ内
	 */
	private CPanel conditionPanel;
	/**
	 * 「検索条件」タブ
	 */
	private KihnMstmKihonPanel kihonPanel;
	/**
	 * 「検索条件」タブ - 「検索」ボタン
	 */
	private CButton findButton;
	/**
	 * 「検索条件」タブ - 「クリア」ボタン
	 */
	private CButton clearButton;
	/**
	 * 「検索条件」タブ - 「新マスタ」ボタン
	 */
	private CButton newMasterButton;
	/**
	 * 「費目マスタ情報」タブ
	 */
	private CPanel himoktblPanel;
	/**
	 * 「費目マスタ情報」タブ - 「費目マスタ情報」パネル
	 */
	private KihnMstmHimoktblPanel himoktblPanel1;
	/**
	 * 「費目マスタ情報」タブ - 履歴制御ボタン
	 */
	private RirekiCtrlButton rirekiCtrlButton;
	/**
	 * 「費目マスタ情報」タブ - 「変更」ボタン
	 */
	private CButton updateButton;
	/**
	 * 「費目マスタ情報」タブ - 「追加」ボタン
	 */
	private CButton insertButton;
	/**
	 * 「費目マスタ情報」タブ - 選択項目/件数ラベル
	 */
	private CLabel countLabel;
	/**
	 * 「費目マスタ情報」タブ - ＜ボタン
	 */
	private CButton preButton;
	/**
	 * 「費目マスタ情報」タブ - ＞ボタン
	 */
	private CButton nextButton;
	/**
	 * 「諸控除マスタ情報」タブ
	 */
	private CPanel sokjotblPanel;
	/**
	 * 「諸控除マスタ情報」タブ - 「諸控除マスタ情報」パネル
	 */
	private KihnMstmSokjotblPanel sokjotblPanel1;
	/**
	 * 「諸控除マスタ情報」タブ - 選択項目/件数ラベル
	 */
	private CLabel countLabel1;
	/**
	 * 「諸控除マスタ情報」タブ - ＜ボタン
	 */
	private CButton preButton1;
	/**
	 * 「諸控除マスタ情報」タブ -  ＞ボタン
	 */
	private CButton nextButton1;
	/**
	 * 「諸控除マスタ情報」タブ - 「変更」ボタン
	 */
	private CButton updateButton1;
	/**
	 * 「諸控除マスタ情報」タブ - 「追加」ボタン
	 */
	private CButton insertButton1;
	/**
	 * 対象マスタ
	 */
	private TARGET_MASTER master;
	/**
	 * 「新マスタ作成」ダイアログ
	 */
	private KihnMstmNewMasterDialog kihnMstmNewMasterDialog;
	/**
	 * 入力チェック対象コンポーネントリスト
	 */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
	/**
	 * 検証用ドキュメントリスト
	 */
	private VerificationDocumentList documentList = new VerificationDocumentList();
	/**
	 * リクエスト作成オブジェクトマッピング用リスト
	 */
	private RequestMapperList requestMapperList = new RequestMapperList();
	/**
	 * 適用サービス
	 */
	private KihnMstmAppService kihnMstmAppService;
	/**
	 * 変更中のJHimokの履歴idx
	 */
	private int himokRirekiIndex;
	/**
	 * JHimokの履歴リスト
	 */
	private List<JHimok> himokRirekiList = new ArrayList<JHimok>();
	/**
	 * 更新対象の費目マスタリスト
	 */
	private List<JHimok> updateHimokList = new ArrayList<JHimok>();
	/**
	 * 削除対象の費目マスタリスト
	 */
	private List<JHimok> deleteHimokList = new ArrayList<JHimok>();
	/**
	 * 新規作成対象の費目マスタリスト
	 */
	private List<JHimok> createHimokList = new ArrayList<JHimok>();
	/**
	 * 変更フラグ
	 */
	private boolean changeFlg;
	/**
	 * 新規履歴作成フラグ
	 */
	private boolean createRirekiFlg;
	/**
	 * 入力チェックスキップフラグ
	 */
	private boolean skipVerify;
	/**
	 * 前選択行
	 */
	private int beforeSelectedRow;
	/**
	 * マスタリスト
	 */
	private List<KihnMstmResponse> masterList = new ArrayList<KihnMstmResponse>();
	/**
	 * メニュー項目
	 */
	private JMenuItem delMenuItem;
	/**
	 * 状態
	 */
	private OPERATION_TYPE editstate = OPERATION_TYPE.ADD_NEW;

	/**
	 * 主タブ状態enum
	 */
	protected enum OPERATION_TYPE {
		/**
		 * 初期
		 */
		FIND,
		/**
		 * 更新
		 */
		UPDATE,
		/**
		 * 新規
		 */
		ADD_NEW,
		/**
		 * 選択なし
		 */
		NONE
	}

	/**
	 * 対象マスタenum
	 */
	protected enum TARGET_MASTER {
		/**
		 * 費目
		 */
		HIMOK,
		/**
		 * 諸控除
		 */
		SOKJO,
		/**
		 * 選択なし
		 */
		NONE
	}

	/**
	 * This is the default constructor
	 */
	public KihnMstmPanel() {
		super();
		// Builds every child component and looks up the service, so the panel is ready for use
		// once construction returns.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setName("");
		this.setAutoscrolls(true);
		this.setSize(new Dimension(952, 573));
		// getMainSplitPane builds the whole component tree on first call: the tabbed edit area on
		// top and the master list panel below.
		this.add(getMainSplitPane(), null);
		// The service comes from the registry. Searches and most saves check it with Assert.state,
		// so a failed lookup only shows up at the first such action.
		this.kihnMstmAppService = (KihnMstmAppService) ApplicationServiceRegistry.getServiceObject(KihnMstmAppService.class);
		// Fresh pending lists for JHimok creates, deletes and updates; the same three are replaced
		// again on every selectHimokAt and after a successful insertAction.
		setCreateHimokList(new ArrayList<JHimok>());
		setDeleteHimokList(new ArrayList<JHimok>());
		setUpdateHimokList(new ArrayList<JHimok>());
		// 変更フラグ
		setChangeFlg(false);
		// 新規履歴作成フラグ
		setCreateRirekiFlg(false);
	}

	/**
	 * This method initializes mainSplitPane
	 * 
	 * @return javax.swing.JSplitPane
	 */
	private JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// The divider starts at 440 px. changeToListDisplayMode moves it to 1 and
			// isListDisplayMode tests for exactly 1, so list mode is defined by that single
			// position.
			mainSplitPane.setDividerLocation(440);
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getMasterPanel());
			// With the split pane disabled the user cannot drag the divider, so its position only
			// changes through the display-mode toggle.
			mainSplitPane.setEnabled(false);
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes bodyTabbedPane
	 * 
	 * @return CTabbedPane
	 */
	private CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setName("");
			bodyTabbedPane.setToolTipText("");
			bodyTabbedPane.setTabPlacement(SwingUtilities.TOP);
			// Tab order matters: index 0 is the condition tab, 1 the JHimok edit tab and 2 the
			// JSokjo edit tab. findAction, newMasterAction, selectTabAction and
			// menuItemChangeaction refer to tabs by these numbers.
			bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("費目マスタ情報", null, getHimoktblPanel(), null);
			// Both edit tabs start disabled; they are enabled only when a row is selected or a new
			// master is started.
			bodyTabbedPane.addTab("諸控除マスタ情報", null, getSokjotblPanel(), null);
			// 「費目マスタ情報」タブ
			bodyTabbedPane.setEnabledAt(1, false);
			// 「諸控除マスタ情報」タブ
			bodyTabbedPane.setEnabledAt(2, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * This method initializes conditionPanel
	 * 
	 * @return CPanel
	 */
	private CPanel getConditionPanel() {
		if (conditionPanel == null) {
			// Holds the find, clear and new-master buttons above the condition fields, whose
			// values drive both kinds of search and give the reference date for the history.
			conditionPanel = new CPanel();
			// 「検索」ボタン
			conditionPanel.add(getFindButton(), null);
			// 「クリア」ボタン
			conditionPanel.add(getClearButton(), null);
			// 「新マスタ」ボタン
			conditionPanel.add(getNewMasterButton(), null);
			// 「検索条件」パネル
			conditionPanel.add(getKihonPanel(), null);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes Panel
	 * 
	 * @return CPanel
	 */
	private CPanel getHimoktblPanel() {
		if (himoktblPanel == null) {
			// 選択項目/件数ラベル
			countLabel = new CLabel();
			// countLabel is created here rather than through a getter, so it exists only once this
			// tab has been built; changeStateCountLabel depends on initialize having run.
			countLabel.setBounds(new Rectangle(123, 380, 81, 24));
			countLabel.setHorizontalAlignment(SwingUtilities.CENTER);
			// Placeholder until changeStateCountLabel writes the position, e.g. "3 / 5".
			countLabel.setText("*/*");
			himoktblPanel = new CPanel();
			himoktblPanel.setBounds(new Rectangle(9, 8, 925, 153));
			// 「費目マスタ情報」パネル
			himoktblPanel.add(getHimoktblPanel1(), null);
			// ＜ボタン
			himoktblPanel.add(getPreButton(), null);
			// 選択項目/件数
			himoktblPanel.add(countLabel, null);
			// ＞ボタン
			himoktblPanel.add(getNextButton(), null);
			// 「変更」ボタン
			himoktblPanel.add(getUpdateButton(), null);
			// 「追加」ボタン
			himoktblPanel.add(getInsertButton(), null);
		}
		return himoktblPanel;
	}

	/**
	 * This method initializes Panel1
	 * 
	 * @return CPanel
	 */
	private CPanel getSokjotblPanel() {
		if (sokjotblPanel == null) {
			// 選択項目/件数ラベル
			countLabel1 = new CLabel();
			// Same layout as the JHimok tab's counter; changeStateCountLabel1 drives countLabel1.
			countLabel1.setBounds(new Rectangle(123, 380, 81, 24));
			countLabel1.setHorizontalAlignment(SwingUtilities.CENTER);
			countLabel1.setText("*/*");
			sokjotblPanel = new CPanel();
			// 「諸控除マスタ情報」パネル
			sokjotblPanel.add(getSokjotblPanel1(), null);
			// ＜ボタン
			sokjotblPanel.add(getPreButton1(), null);
			// 選択項目/件数
			sokjotblPanel.add(countLabel1, null);
			// ＞ボタン
			sokjotblPanel.add(getNextButton1(), null);
			// 「変更」ボタン
			sokjotblPanel.add(getUpdateButton1(), null);
			// 「追加」ボタン
			sokjotblPanel.add(getInsertButton1(), null);
		}
		return sokjotblPanel;
	}

	/**
	 * This method initializes findButton
	 * 
	 * @return CButton
	 */
	private CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setText(MessageManager.getMessage(getLocale(), "kihnmstm.button.find"));
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setBounds(new Rectangle(783, 380, 150, 24));
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Searches for whichever master type is chosen in the condition panel.
					findAction();
				}
			});

		}
		return findButton;
	}

	/**
	 * This method initializes clearButton
	 * 
	 * @return CButton
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setText(MessageManager.getMessage(getLocale(), "kihnmstm.button.clear"));
			clearButton.setBounds(new Rectangle(699, 380, 75, 24));
			// Because the clear button cannot take focus, clicking it does not pull focus away
			// from the field being edited.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Wipes inputs on all three tabs and empties every list; the master type
					// itself is kept.
					clear();
				}
			});

		}
		return clearButton;
	}

	/**
	 * This method initializes newMasterButton
	 * 
	 * @return CButton
	 */
	private CButton getNewMasterButton() {
		if (newMasterButton == null) {
			newMasterButton = new CButton();
			newMasterButton.setBounds(new Rectangle(783, 13, 150, 24));
			newMasterButton.setText(MessageManager.getMessage(getLocale(), "kihnmstm.button.newKysyk"));
			// The button type is UNCOMMIT, unlike the COMMIT type used for the update buttons.
			newMasterButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			newMasterButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Opens the new-master dialog and, unless it is cancelled, prepares an edit
					// tab for a new record.
					newMasterAction();
				}
			});
		}
		return newMasterButton;
	}

	/**
	 * 「新マスタ作成」ダイアログ表示
	 * 
	 */
	protected void displayNewMasterDialog() {
		this.kihnMstmNewMasterDialog = new KihnMstmNewMasterDialog();
		// When an enclosing frame exists, the dialog is owned by it; otherwise an unowned dialog
		// is used.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		if (parentFrame != null) {
			this.kihnMstmNewMasterDialog = new KihnMstmNewMasterDialog(parentFrame);
		} else {
			this.kihnMstmNewMasterDialog = new KihnMstmNewMasterDialog();
		}
		this.kihnMstmNewMasterDialog.setLocationRelativeTo(this);
		this.kihnMstmNewMasterDialog.toFront();
		// Modal, so setVisible(true) blocks until the dialog closes. newMasterAction relies on
		// this to read isCancelFlg and the entered values right after this call returns.
		this.kihnMstmNewMasterDialog.setModal(true);
		this.kihnMstmNewMasterDialog.setVisible(true);
	}

	/**
	 * 「検索条件」パネル
	 * 
	 */
	private KihnMstmKihonPanel getKihonPanel() {
		if (kihonPanel == null) {
			kihonPanel = new KihnMstmKihonPanel();
		}
		return kihonPanel;
	}

	/**
	 * マスタリスト
	 * 
	 */
	private KihnMstmMasterPanel getMasterPanel() {
		if (this.masterPanel == null) {
			this.masterPanel = new KihnMstmMasterPanel();
			// The display-list button toggles between list mode, with the divider pushed to the
			// top, and basic mode, with the divider back at its previous position.
			this.masterPanel.getDisplayListButton().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (isBasicDisplayMode()) {
						changeToListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return this.masterPanel;
	}

	/**
	 * MasterListTable編集
	 * 
	 */
	protected void editMasterListTable() {
		// The table columns are built for the current master type, so setMaster must run before
		// this, as it does in findAction.
		getMasterPanel().editMasterListTable(getMaster());
		// Row selections reach selectedChange and header clicks reach tableHeaderClick through
		// these two registrations.
		getMasterPanel().getMasterListTable().addListSelectedChangeListener(this);
		getMasterPanel().getMasterListTable().addListTableHeaderClickListener(this);
	}

	@Override
	public void setMessageViewer(MessageViewer messageViewer) {
		// Replaces the MessageViewer.NULL default the field starts with.
		this.messageViewer = messageViewer;
	}

	@Override
	public MessageViewer getMessageViewer() {
		return this.messageViewer;
	}

	/**
	 * 「変更」ボタン（費目マスタ）
	 * 
	 */
	private CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			// Shares its bounds with the insert button; changeStateUpdateInsertButton makes only
			// one of the two visible.
			updateButton.setBounds(new Rectangle(783, 380, 150, 24));
			updateButton.setText(MessageManager.getMessage(getLocale(), "kihnmstm.button.update"));
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Saves the edited history of the selected JHimok code.
					updateActionHimoku();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 「追加」ボタン（費目マスタ）
	 * 
	 */
	private CButton getInsertButton() {
		if (insertButton == null) {
			insertButton = new CButton();
			insertButton.setBounds(new Rectangle(783, 380, 150, 24));
			insertButton.setText(MessageManager.getMessage(getLocale(), "button.create"));
			// The icon path is read from the message resources and resolved against this class's
			// location.
			insertButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage(getLocale(), "commit.button.img"))));
			insertButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Saves a brand-new JHimok entered after newMasterAction.
					insertAction();
				}
			});

		}
		return insertButton;
	}

	/**
	 * ＜ボタン（費目マスタ）
	 * 
	 */
	private CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			preButton.setBounds(new Rectangle(9, 380, 108, 24));
			preButton.setText(MessageManager.getMessage(getLocale(), "button.pre.jhimok"));
			preButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.previous.img"))));
			preButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Moves to the row above in the table, after asking about unsaved JHimok
					// edits.
					preAction();
				}
			});

		}
		return preButton;
	}

	/**
	 * ＞ボタン（費目マスタ）
	 * 
	 */
	private CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setBounds(new Rectangle(210, 380, 108, 24));
			nextButton.setText(MessageManager.getMessage(getLocale(), "button.next.jhimok"));
			nextButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.next.img"))));
			// LEADING places the text before the icon, the reverse of the ＜ button.
			nextButton.setHorizontalTextPosition(SwingUtilities.LEADING);
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Moves to the row below in the table, after asking about unsaved JHimok
					// edits.
					nextAction();
				}
			});
		}
		return nextButton;
	}

	/**
	 * ＜ボタン（諸控除マスタ）
	 * 
	 */
	private CButton getPreButton1() {
		if (preButton1 == null) {
			preButton1 = new CButton();
			preButton1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			preButton1.setBounds(new Rectangle(9, 380, 108, 24));
			preButton1.setText(MessageManager.getMessage(getLocale(), "button.pre.jsykoj"));
			preButton1.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.previous.img"))));
			preButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// JSokjo counterpart of the ＜ button; it asks about unsaved JSokjo edits
					// instead.
					preAction1();
				}
			});
		}
		return preButton1;
	}

	/**
	 * ＞ボタン（諸控除マスタ）
	 * 
	 */
	private CButton getNextButton1() {
		if (nextButton1 == null) {
			nextButton1 = new CButton();
			nextButton1.setBounds(new Rectangle(210, 380, 108, 24));
			nextButton1.setText(MessageManager.getMessage(getLocale(), "button.next.jsykoj"));
			nextButton1.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.next.img"))));
			nextButton1.setHorizontalTextPosition(SwingUtilities.LEADING);
			nextButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// JSokjo counterpart of the ＞ button.
					nextAction1();
				}
			});
		}
		return nextButton1;
	}

	/**
	 * 「変更」ボタン（諸控除マスタ）
	 * 
	 */
	private CButton getUpdateButton1() {
		if (updateButton1 == null) {
			updateButton1 = new CButton();
			updateButton1.setBounds(new Rectangle(783, 380, 150, 24));
			updateButton1.setText(MessageManager.getMessage(getLocale(), "kihnmstm.button.update"));
			updateButton1.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Saves the edited JSokjo and rewrites its row in masterList.
					updateActionSyokojo();
				}
			});

		}
		return updateButton1;
	}

	/**
	 * 「追加」ボタン（諸控除マスタ）
	 * 
	 */
	private CButton getInsertButton1() {
		if (insertButton1 == null) {
			insertButton1 = new CButton();
			insertButton1.setBounds(new Rectangle(783, 380, 150, 24));
			insertButton1.setText(MessageManager.getMessage(getLocale(), "button.create"));
			insertButton1.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage(getLocale(), "commit.button.img"))));
			insertButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Saves a brand-new JSokjo entered after newMasterAction.
					insertAction1();
				}
			});

		}
		return insertButton1;
	}

	/**
	 * 「費目マスタ情報」パネル
	 * 
	 */
	private KihnMstmHimoktblPanel getHimoktblPanel1() {
		if (himoktblPanel1 == null) {
			himoktblPanel1 = new KihnMstmHimoktblPanel();
			// The history control button sits inside the JHimok edit panel. This panel is passed
			// to it as its RirekiControllable, implemented by the history-control methods further
			// down.
			himoktblPanel1.add(getRirekiCtrlButton(), null);
		}
		return himoktblPanel1;
	}

	/**
	 * 履歴制御ボタン（費目マスタ）
	 * 
	 */
	private RirekiCtrlButton getRirekiCtrlButton() {
		if (rirekiCtrlButton == null) {
			rirekiCtrlButton = new RirekiCtrlButton(this);
			rirekiCtrlButton.setBounds(new Rectangle(240, 69, 21, 20));
		}
		return rirekiCtrlButton;
	}

	/**
	 * 「諸控除マスタ情報」パネル
	 * 
	 */
	private KihnMstmSokjotblPanel getSokjotblPanel1() {
		if (sokjotblPanel1 == null) {
			sokjotblPanel1 = new KihnMstmSokjotblPanel();
		}
		return sokjotblPanel1;
	}

	/**
	 * 選択項目/件数状態変化（費目マスタ）
	 * 
	 */
	protected void changeStateCountLabel(int masterListIndex) {
		if (getMasterList().size() > 0) {
			int selectedMstNo = masterListIndex + 1;
			// Shows a one-based position: index 2 in a 5-row list gives "3 / 5". Only an empty
			// masterList hides the label; an index of -1 on a non-empty list would read "0 / n".
			this.countLabel.setText(String.format("%s / %s", selectedMstNo, getMasterList().size()));
			this.countLabel.setVisible(true);
		} else {
			this.countLabel.setVisible(false);
		}
	}

	/**
	 * ＜、＞ボタン状態変化（費目マスタ）
	 * 
	 */
	protected void changeStatePreNextButton(int masterListIndex) {
		// 前選択行格納
		setBeforeSelectedRow(masterListIndex);
		// 選択されていない場合、＜＞ボタンを非表示にする
		if (masterListIndex < 0) {
			// beforeSelectedRow now holds this view index even when it is -1, and the change
			// checks treat -1 as "no record loaded".
			getPreButton().setVisible(false);
			getNextButton().setVisible(false);
			return;
		}
		// ＜＞ボタン表示
		getPreButton().setVisible(true);
		getNextButton().setVisible(true);
		// 先頭単位ときは、＜ボタンを無効にする
		if (masterListIndex == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			// The neighbouring view row is converted to a model index before reading masterList,
			// so after a header sort the tooltip names the record shown next to it on screen.
			int modelIndex = this.getMasterPanel().getMasterListTable().modelIndex(masterListIndex - 1);
			KihnMstmResponse premaster = getMasterList().get(modelIndex);
			getPreButton().setToolTipText(premaster.getHimokucd());
			getPreButton().setEnabled(true);
		}
		// 最後のあとのときは、＞ボタンを無効にする
		if (masterListIndex == getMasterList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			int modelIndex = this.getMasterPanel().getMasterListTable().modelIndex(masterListIndex + 1);
			KihnMstmResponse nextmaster = getMasterList().get(modelIndex);
			getNextButton().setToolTipText(nextmaster.getHimokucd());
			getNextButton().setEnabled(true);
		}
	}

	/**
	 * 「変更」/「追加」ボタン状態変化（費目マスタ）
	 * 
	 */
	protected void changeStateUpdateInsertButton(OPERATION_TYPE type) {
		// タイプが新規の場合
		if (type.equals(OPERATION_TYPE.ADD_NEW)) {
			// ADD_NEW shows only the insert button, UPDATE only the update button; FIND and NONE
			// leave both as they are.
			getUpdateButton().setVisible(false);
			getInsertButton().setVisible(true);
			// タイプが変更の場合
		} else if  (type.equals(OPERATION_TYPE.UPDATE)) {
			getUpdateButton().setVisible(true);
			getInsertButton().setVisible(false);
		}
	}

	/**
	 * 「変更」/「追加」ボタン状態変化（諸控除マスタ）
	 * 
	 */
	protected void changeStateUpdate1Insert1Button(OPERATION_TYPE type) {
		// タイプが新規の場合
		if (type.equals(OPERATION_TYPE.ADD_NEW)) {
			// Same rule as for the JHimok buttons, applied to the JSokjo tab's pair.
			getUpdateButton1().setVisible(false);
			getInsertButton1().setVisible(true);
			// タイプが変更の場合
		} else if (type.equals(OPERATION_TYPE.UPDATE)) {
			getUpdateButton1().setVisible(true);
			getInsertButton1().setVisible(false);
		}
	}

	/**
	 * メニュー項目「削除」状態変化 
	 * 
	 */
	protected void changeStateDeleteButton(OPERATION_TYPE type) {
		// タイプが新規の場合
		if (type.equals(OPERATION_TYPE.ADD_NEW)) {
			// Changes no component. It only records editstate, which menuItemChangeaction reads
			// when the edit menu opens to decide whether delete is enabled.
			editstate = OPERATION_TYPE.ADD_NEW;
			// タイプが変更の場合
		} else if (type.equals(OPERATION_TYPE.UPDATE)) {
			editstate = OPERATION_TYPE.UPDATE;
		}
	}

	/**
	 * ＜、＞ボタン状態変化（諸控除マスタ）
	 * 
	 */
	protected void changeStatePreNextButton1(int masterListIndex) {
		// 前選択行格納
		setBeforeSelectedRow(masterListIndex);
		// 選択されていない場合、＜＞ボタンを非表示にする
		if (masterListIndex < 0) {
			// Same rules as changeStatePreNextButton, but tooltips show kojsyucd. It also
			// overwrites beforeSelectedRow, which clearMasterList relies on when it passes -1 to
			// both versions.
			getPreButton1().setVisible(false);
			getNextButton1().setVisible(false);
			return;
		}
		// ＜＞ボタン表示
		getPreButton1().setVisible(true);
		getNextButton1().setVisible(true);
		// 先頭単位ときは、＜ボタンを無効にする
		if (masterListIndex == 0) {
			getPreButton1().setToolTipText("");
			getPreButton1().setEnabled(false);
		} else {
			int modelIndex = this.getMasterPanel().getMasterListTable().modelIndex(masterListIndex - 1);
			KihnMstmResponse premaster = getMasterList().get(modelIndex);
			getPreButton1().setToolTipText(premaster.getKojsyucd());
			getPreButton1().setEnabled(true);
		}
		// 最後のあとのときは、＞ボタンを無効にする
		if (masterListIndex == getMasterList().size() - 1) {
			getNextButton1().setToolTipText("");
			getNextButton1().setEnabled(false);
		} else {
			int modelIndex = this.getMasterPanel().getMasterListTable().modelIndex(masterListIndex + 1);
			KihnMstmResponse nextmaster = getMasterList().get(modelIndex);
			getNextButton1().setToolTipText(nextmaster.getKojsyucd());
			getNextButton1().setEnabled(true);
		}
	}

	/**
	 * 選択項目/件数状態変化（諸控除マスタ）
	 * 
	 */
	protected void changeStateCountLabel1(int masterListIndex) {
		if (getMasterList().size() > 0) {
			int selectedMstNo = masterListIndex + 1;
			// Same one-based format as the JHimok counter, e.g. index 0 of 4 rows gives "1 / 4".
			this.countLabel1.setText(String.format("%s / %s", selectedMstNo, getMasterList().size()));
			this.countLabel1.setVisible(true);
		} else {
			this.countLabel1.setVisible(false);
		}
	}

	/**
	 * 「検索」ボタン　クリックAction
	 * 
	 */
	protected void findAction() {
		// Checks the condition panel first; on failure an error dialog appears and nothing on
		// screen is reset.
		if (!verifyFind()) {
			SwingUtil.showErrorInfoDialog(KihnMstmPanel.this);
			return;
		}
		// マスタ
		setMaster(getKihonPanel().getMaster());
		// リスト初期化
		clearMasterList();
		// 変更フラグ
		setChangeFlg(false);
		// MasterListTable編集
		editMasterListTable();
		// タブボタン制御
		this.getBodyTabbedPane().setEnabledAt(1, false);
		// Both edit tabs stay disabled until a row is selected. A single-hit search selects its
		// row below, which enables the matching tab again.
		this.getBodyTabbedPane().setEnabledAt(2, false);
		// Any master value other than HIMOK takes the JSokjo search in the else branch.
		if (getMaster().equals(TARGET_MASTER.HIMOK)) {
			List<KihnMstmResponse> jhimok = findJhimokList();
			if (jhimok.size() == 0) {
				// With no hits the JHimok path stores the empty list and returns to the condition
				// tab; the JSokjo path below only shows the dialog and leaves the tab as it is.
				SwingUtil.showNoSearchResultDialog(KihnMstmPanel.this);
				// マスタ編集
				setMasterList(jhimok);
				getBodyTabbedPane().setEnabledAt(0, true);
				getBodyTabbedPane().setEnabledAt(1, false);
				getBodyTabbedPane().setEnabledAt(2, false);
				getBodyTabbedPane().setSelectedIndex(0);
				return;
			}
			// マスタ編集
			setMasterList(jhimok);
			// The table, its header count and the list-mode button are all fed from the list just
			// stored in masterList, so table rows and masterList positions match.
			getMasterPanel().setDataList(jhimok, getMaster());
			getMasterPanel().editMasterListHeaderCountLabel(jhimok.size());
			// 表示リストモードボタン活性化状態変化
			getMasterPanel().changeStateDisplayListButton(jhimok);
			// A single hit is selected automatically, as if the user had clicked row 0; with two
			// or more hits the user must choose.
			if (jhimok.size() == 1) {
				// 自動選択
				int selectedRow = 0;
				// マスタ選択
				getMasterPanel().getMasterListTable().setCListRowSelectionInterval(selectedRow);
				// マスタ選択(費目)
				selectHimokAt(selectedRow);
			}
		} else {
			// Unlike the JHimok search, this request is not stored back as the current conditions.
			List<KihnMstmResponse> jsokjo = findJsokjokList();
			if (jsokjo.size() == 0) {
				SwingUtil.showNoSearchResultDialog(KihnMstmPanel.this);
				return;
			}
			// マスタ編集
			setMasterList(jsokjo);
			getMasterPanel().setDataList(jsokjo, getMaster());
			getMasterPanel().editMasterListHeaderCountLabel(jsokjo.size());
			// 表示リストモードボタン活性化状態変化
			getMasterPanel().changeStateDisplayListButton(jsokjo);
			if (jsokjo.size() == 1) {
				// 自動選択
				int selectedRow = 0;
				// マスタ選択
				getMasterPanel().getMasterListTable().setCListRowSelectionInterval(selectedRow);
				// マスタ選択(諸控除)
				selectSokjoAt(selectedRow);
			}
		}
	}

	/**
	 * 「新マスタ」ボタン　クリックAction
	 * 
	 */
	protected void newMasterAction() {
		// Clears old messages before the dialog opens.
		if (messageViewer != null) {
			messageViewer.clear();
		}
		// ダイアログ表示
		this.displayNewMasterDialog();
		// キャンセルではない場合
		if (!this.kihnMstmNewMasterDialog.isCancelFlg()) {
			// A confirmed dialog maps its values into a fresh request, and the request's master
			// value decides which edit tab opens.
			KihnMstmRequest request = new KihnMstmRequest();
			// マッピング
			this.kihnMstmNewMasterDialog.mappingToRequest(request);
			// リスト初期化
			clearMasterList();
			// 費目の場合
			if (KubunJkcmn.MASTER_HIMOKU.valueEquals(request.getMaster())) {
				// マスタタイプ
				setMaster(TARGET_MASTER.HIMOK);
				// 表示タブ切替
				this.getBodyTabbedPane().setEnabledAt(1, true);
				// Only the JHimok tab is enabled and selected, so the user cannot switch to the
				// other edit tab while entering the new record.
				this.getBodyTabbedPane().setEnabledAt(2, false);
				this.getBodyTabbedPane().setSelectedIndex(1);
				// テキスト変化
				this.getHimoktblPanel1().changeStateTeksttDy(OPERATION_TYPE.ADD_NEW);
				// 「変更」/「追加」ボタン表示状態変更
				this.changeStateUpdateInsertButton(OPERATION_TYPE.ADD_NEW);
				// 費目マスタ編集
				this.getHimoktblPanel1().editHimoktblPanelFromRequest(request);
				// The history button is disabled for a record that does not exist yet. The name
				// fields are made visible because rirekiCtrlDataNull hides them when the history
				// was empty.
				this.getRirekiCtrlButton().setEnabled(false);
				this.getHimoktblPanel1().getHimoknamTextField().setVisible(true);
				this.getHimoktblPanel1().getHimokryaTextField().setVisible(true);
			}
			// 諸控除の場合
			else if (KubunJkcmn.MASTER_SHOKOUJO.valueEquals(request.getMaster())) {
				// マスタタイプ
				setMaster(TARGET_MASTER.SOKJO);
				// 表示タブ切替
				this.getBodyTabbedPane().setEnabledAt(1, false);
				// For JSokjo, editstate is set to ADD_NEW just below, which keeps the delete menu
				// item disabled while the new record is entered.
				this.getBodyTabbedPane().setEnabledAt(2, true);
				this.getBodyTabbedPane().setSelectedIndex(2);
				// 「変更」/「追加」ボタン表示状態変更
				this.changeStateUpdate1Insert1Button(OPERATION_TYPE.ADD_NEW);
				// 削除メニュー有効状態変更
				this.changeStateDeleteButton(OPERATION_TYPE.ADD_NEW);
				// 諸控除マスタ編集
				this.getSokjotblPanel1().editSokjotblPanelFromRequest(request);
			}
		} else {
			// On cancel the screen goes back to the condition tab with both edit tabs disabled;
			// masterList is left as it was.
			getBodyTabbedPane().setEnabledAt(0, true);
			getBodyTabbedPane().setEnabledAt(1, false);
			getBodyTabbedPane().setEnabledAt(2, false);
			getBodyTabbedPane().setSelectedIndex(0);
		}
	}

	/**
	 * 選択中のマスタから履歴リストIndex取得する
	 * 
	 */
	protected int getRirekiIndexFromSelectedMaster() {

		// Finds the history entry whose himokucd and teksttdy both match the selected row,
		// returning its position or -1 if none matches.
		KihnMstmResponse selected = getMasterList().get(getMasterPanel().getSelectedMasterIndex());

		for (int i = 0; i < getHimokRirekiList().size(); i++) {
			JHimok tmp = getHimokRirekiList().get(i);
			if (tmp.getComp_id().getHimokucd().equals(selected.getHimokucd()) && tmp.getComp_id().getTeksttdy().equals(selected.getTeksttdy())) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 「変更」ボタン（費目マスタ） クリックAction
	 * 
	 */
	protected void updateActionHimoku() {
		// 未変更の場合
		if (!isChangedHimok()) {
			// isChangedHimok is true when changeFlg is set or the panel differs from the current
			// history entry. If neither holds, only an info dialog appears and nothing is saved.
			JOptionPane.showMessageDialog(getHimoktblPanel(), MessageManager.getMessage(getLocale(), "update.dialog.notedit.message"),
					MessageManager.getMessage(getLocale(), "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// 費目マスタ情報
		updateJHimokData();
		// 入力チェック
		if (!isSkipVerify()) {
			// The panel values were just copied into the current history entry, so verifyUpdate
			// checks the edited list. skipVerify, set when every entry was deleted, bypasses the
			// check so that empty history can still be saved.
			if (!verifyUpdate()) {
				SwingUtil.showErrorInfoDialog(KihnMstmPanel.this);
				return;
			}
		}
		// 更新確認ダイアログ
		int result = JOptionPane.showConfirmDialog(getHimoktblPanel(), MessageManager.getMessage(getLocale(), "update.dialog.message"),
				MessageManager.getMessage(getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);
		// OK以外の場合は中断
		if (result != 0) {
			// Any answer other than YES (0), including closing the dialog (-1), cancels the save.
			return;
		}
		// 選択行Idx
		int selectedRow = getMasterPanel().getSelectedMasterIndex();
		try {
			// updateTeksttdy next moves entries with no end date into the create list and closes
			// the entry before each one; the whole history list is then sent as the update
			// argument along with the create and delete lists.
			Assert.state(getKihnMstmAppService() != null);
			// 更新日付追加
			updateTeksttdy();
			// 費目マスタ更新
			this.getKihnMstmAppService().updateJHimokList(getCreateHimokList(), getHimokRirekiList(), getDeleteHimokList());
			// 新選択行
			this.setHimokRirekiIndex(selectedRow);
			// If a row exists after the saved one, the result dialog offers a second option (index
			// 1) to continue with it.
			int nextRow = selectedRow + 1;
			// 次の行がない場合
			if (nextRow >= this.getMasterPanel().getMasterListTable().getRowCount()) {
				JOptionPane.showMessageDialog(getHimoktblPanel(), MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
						MessageManager.getMessage(getLocale(), "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
			} else {
				// 更新確認ダイアログ
				Object[] option = new Object[]{MessageManager.getMessage(getLocale(), "button.agree"),
						MessageManager.getMessage(getLocale(), "kihnmstm.update.dialog.next.message", MessageManager.getMessage(getLocale(), "kihnmstm.tabtitle.Himoktbl"))};
				result = JOptionPane.showOptionDialog(this.getHimoktblPanel(), MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
						MessageManager.getMessage(getLocale(), "update.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option,
						option[0]);
				// 次のマスタに移動
				if (result == 1) {
					// selectedRow is a table row; the re-search below rebuilds the table, and this
					// row is then selected again.
					selectedRow = nextRow;
				}
			}
		} catch (StaleObjectStateException e) {
			// Both exception types show the same dialog and then fall through to the re-search, so
			// the screen is reloaded either way.
			SwingUtil.showExclusiveErrorDialog(KihnMstmPanel.this);
		} catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(KihnMstmPanel.this);
		}
		// 再検索
		this.findAction();
		// findAction reloads masterList with the stored conditions. If nothing comes back there is
		// no row to select; otherwise the saved row is selected, or the one before it when the
		// list got shorter.
		if (getMasterList().size() == 0) {
			return;
		}
		// Example: with selectedRow 4 and only 4 rows left, row 3 is selected instead.
		if (selectedRow < this.getMasterPanel().getMasterListTable().getRowCount()) {
			// 再選択
			selectHimokAt(selectedRow);
		} else {
			// 再選択
			selectHimokAt(selectedRow - 1);
		}
	}

	/**
	 * 「追加」ボタン（費目マスタ） クリックAction
	 * 
	 */
	protected void insertAction() {
		// 入力チェック
		if (!verifyUpdate()) {
			SwingUtil.showErrorInfoDialog(KihnMstmPanel.this);
			return;
		}
		// 追加確認ダイアログ
		int result = JOptionPane.showConfirmDialog(getHimoktblPanel(), MessageManager.getMessage(getLocale(), "create.dialog.message"),
				MessageManager.getMessage(getLocale(), "create.dialog.title"), JOptionPane.YES_NO_OPTION);
		// OK以外の場合は中断
		if (result != 0) {
			return;
		}
		try {
			Assert.state(getKihnMstmAppService() != null);
			// 費目マスタ情報
			JHimok jhimok = this.getHimoktblPanel1().getHimokInfo();
			// The new record is built from the panel values and added to the create list, which is
			// sent with the update and delete lists as they stand.
			this.getCreateHimokList().add(jhimok);
			// 費目マスタ更新
			this.getKihnMstmAppService().updateJHimokList(getCreateHimokList(), getUpdateHimokList(), getDeleteHimokList());
			// リスト初期化
			this.setCreateHimokList(new ArrayList<JHimok>());
			// All three pending lists are replaced only after a successful save; if an exception
			// is thrown, these lines are skipped and the lists keep their entries.
			this.setDeleteHimokList(new ArrayList<JHimok>());
			this.setUpdateHimokList(new ArrayList<JHimok>());
			// 追加確認ダイアログ
			Object[] option = new Object[]{MessageManager.getMessage(getLocale(), "button.agree"),
			MessageManager.getMessage(getLocale(), "create.dialog.next.message")};
			// Option 1 chains straight into newMasterAction to enter another record. Option 0, or
			// closing the dialog, disables the JHimok tab and returns to the condition tab.
			int result1 = JOptionPane.showOptionDialog(this.getHimoktblPanel(), MessageManager.getMessage(getLocale(), "create.dialog.result.message"),
					MessageManager.getMessage(getLocale(), "create.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
			// 次のマスタを入力する
			if (result1 == 1) {
				// 「新マスタ作成」ダイアログ表示
				newMasterAction();
			} else {
				// タブボタン制御
				setEnabled(this.getBodyTabbedPane(), this.getHimoktblPanel(), false);
				this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
			}
		} catch (StaleObjectStateException e) {
			SwingUtil.showExclusiveErrorDialog(KihnMstmPanel.this);
		} catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(KihnMstmPanel.this);
		}
	}

	/**
	 * 「変更」ボタン（諸控除マスタ） クリックAction
	 * 
	 */
	protected void updateActionSyokojo() {
		// 未変更の場合
		if (!isChangedSokjo()) {
			// isChangedSokjo compares the panel with the row at beforeSelectedRow; with no
			// difference, only an info dialog appears.
			JOptionPane.showMessageDialog(getSokjotblPanel(), MessageManager.getMessage(getLocale(), "update.dialog.notedit.message"),
					MessageManager.getMessage(getLocale(), "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// 入力チェック
		if (!verifyUpdate1()) {
			// Unlike the JHimok path there is no skip flag, so verifyUpdate1 always runs.
			SwingUtil.showErrorInfoDialog(KihnMstmPanel.this);
			return;
		}
		// 更新確認ダイアログ
		int result = JOptionPane.showConfirmDialog(getHimoktblPanel(), MessageManager.getMessage(getLocale(), "update.dialog.message"),
				MessageManager.getMessage(getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);
		// OK以外の場合は中断
		if (result != 0) {
			return;
		}
		// 選択行Idx
		int selectedRow = getMasterPanel().getSelectedMasterIndex();
		try {
			// The edited JSokjo is saved, then the panel is mapped into a new response that
			// replaces the selected row in masterList.
			Assert.state(getKihnMstmAppService() != null);
			// 諸控除マスタ情報
			JSokjo jsokjo = this.getSokjotblPanel1().getSokjoInfo();
			// 諸控除マスタ更新
			this.getKihnMstmAppService().updateJSokjo(jsokjo);
			KihnMstmResponse newResponse = new KihnMstmResponse();
			newResponse = this.getSokjotblPanel1().mappingToRequest(newResponse);
			// The master panel's selected index is used directly as the masterList position here.
			this.getMasterList().set(selectedRow, newResponse);
			int nextRow = selectedRow + 1;
			// 次の行がない場合
			if (nextRow >= this.getMasterPanel().getMasterListTable().getRowCount()) {
				JOptionPane.showMessageDialog(getSokjotblPanel(), MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
						MessageManager.getMessage(getLocale(), "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
			} else {
				// 更新確認ダイアログ
				Object[] option = new Object[]{MessageManager.getMessage(getLocale(), "button.agree"),
						MessageManager.getMessage(getLocale(), "kihnmstm.update.dialog.next.message", MessageManager.getMessage(getLocale(), "kihnmstm.tabtitle.Sokjotbl"))};
				result = JOptionPane.showOptionDialog(this.getSokjotblPanel(), MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
						MessageManager.getMessage(getLocale(), "update.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option,
						option[0]);
				// 次のマスタに移動
				if (result == 1) {
					selectedRow = nextRow;
				}
			}
		} catch (StaleObjectStateException e) {
			// After a failure the current row is shown again at once. The re-search after the
			// catch then reloads the list and selects it once more.
			SwingUtil.showExclusiveErrorDialog(KihnMstmPanel.this);
			selectSokjoAt(selectedRow);
		} catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(KihnMstmPanel.this);
			selectSokjoAt(selectedRow);
		}
		// 再検索
		this.findAction();
		// 再選択
		selectSokjoAt(selectedRow);
	}

	/**
	 * 「削除」メニュー（諸控除マスタ） クリックAction
	 * 
	 */
	protected void deleteSyokojoAction() {
		// 削除確認ダイアログ
		int result = JOptionPane.showConfirmDialog(getSokjotblPanel(), MessageManager.getMessage(getLocale(), "delete.dialog.message"),
				MessageManager.getMessage(getLocale(), "delete.dialog.title"), JOptionPane.YES_NO_OPTION);
		// OK以外の場合は中断
		if (result != 0) {
			return;
		}
		// selectedRow stays 0 unless the delete succeeds, so a failed delete ends with the first
		// row selected.
		int selectedMasterIndex = this.getMasterPanel().getSelectedMasterIndex();
		int selectedRow = 0;
		try {
			// 諸控除マスタ情報
			JSokjo jsokjo =  this.getSokjotblPanel1().getSokjoInfo();
			// 諸控除マスタ削除
			this.getKihnMstmAppService().deleteJSokjo(jsokjo);
			JOptionPane.showMessageDialog(getSokjotblPanel(), MessageManager.getMessage(getLocale(), "delete.dialog.result.message"),
					MessageManager.getMessage(getLocale(), "delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

			// The deleted row is removed from masterList before the next selection is chosen.
			// Removing the only row clears the screen and returns to the condition tab without a
			// re-search.
			this.getMasterList().remove(selectedMasterIndex);
			if(this.getMasterList().size() == 0) {
				this.clear();
				clearMasterList();
				setEnabled(this.getBodyTabbedPane(), this.getSokjotblPanel(), false);
				this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
				return;
			}
			// Example: deleting row 2 of 3 leaves 2 rows, so 2 >= 2 and row 1 is selected;
			// deleting row 0 keeps index 0.
			if(selectedMasterIndex >= this.getMasterList().size()) {
				selectedRow = selectedMasterIndex - 1;
			} else {
				selectedRow = selectedMasterIndex;
			}
		} catch (StaleObjectStateException e) {
			SwingUtil.showExclusiveErrorDialog(KihnMstmPanel.this);
			selectSokjoAt(selectedRow);
		} catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(KihnMstmPanel.this);
			selectSokjoAt(selectedRow);
		}
		// 再検索
		this.findAction();
		// 再選択
		selectSokjoAt(selectedRow);
	}

	/**
	 * 「追加」ボタン（諸控除マスタ） クリックAction
	 * 
	 */
	protected void insertAction1() {
		// 入力チェック
		if (!verifyUpdate1()) {
			// Uses verifyUpdate1, the JSokjo edit panel's own check.
			SwingUtil.showErrorInfoDialog(KihnMstmPanel.this);
			return;
		}
		// 追加確認ダイアログ
		int result = JOptionPane.showConfirmDialog(getHimoktblPanel(), MessageManager.getMessage(getLocale(), "create.dialog.message"),
				MessageManager.getMessage(getLocale(), "create.dialog.title"), JOptionPane.YES_NO_OPTION);
		// OK以外の場合は中断
		if (result != 0) {
			return;
		}
		try {
			Assert.state(getKihnMstmAppService() != null);
			// 諸控除マスタ情報
			JSokjo jsokjo =  this.getSokjotblPanel1().getSokjoInfo();

			// 諸控除マスタ登録
			this.getKihnMstmAppService().createJSokjo(jsokjo);
			// 追加結果ダイアログ
			Object[] option = new Object[]{MessageManager.getMessage(getLocale(), "button.agree"),
			MessageManager.getMessage(getLocale(), "create.dialog.next.message")};
			// Same choice as for a new JHimok: option 1 starts another new master, while anything
			// else disables the JSokjo tab and returns to the condition tab.
			int result1 = JOptionPane.showOptionDialog(this.getSokjotblPanel(), MessageManager.getMessage(getLocale(), "create.dialog.result.message"),
					MessageManager.getMessage(getLocale(), "create.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
			// 次のマスタを入力する
			if (result1 == 1) {
				// 「新マスタ作成」ダイアログ表示
				newMasterAction();
			} else {
				// タブボタン制御
				setEnabled(this.getBodyTabbedPane(), this.getSokjotblPanel(), false);
				this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
			}
		} catch (StaleObjectStateException e) {
			SwingUtil.showExclusiveErrorDialog(KihnMstmPanel.this);
		} catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(KihnMstmPanel.this);
		}
	}

	/**
	 * 左のマスタから選択
	 * 
	 */
	protected void selectNowSelectedRowAction(int selectedRow) {
		// 費目マスタ場合
		if (getMaster().equals(TARGET_MASTER.HIMOK)) {
			// 費目マスタ次マスタに移行チェック
			if (!canMoveNextHimok()) {
				// Declining the prompt puts the table selection back on beforeSelectedRow, so the
				// record being edited stays selected.
				getMasterPanel().getMasterListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
				return;
			}
			if (this.getMessageViewer() != null) {
				this.getMessageViewer().clear();
			}
			// 入力チェックスキップフラグ有効の場合
			if (isSkipVerify()) {
				// A pending skip flag from deleting every history entry is dropped once the user
				// moves to another row.
				setSkipVerify(false);
			}
			// 諸控除マスタ場合
		} else if (getMaster().equals(TARGET_MASTER.SOKJO)) {
			// 諸控除マスタ次マスタに移行チェック
			if (!canMoveNextSokjo()) {
				getMasterPanel().getMasterListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
				return;
			}
			if (this.getMessageViewer() != null) {
				this.getMessageViewer().clear();
			}
		}
		// 選択行Idx
		Assert.isTrue(selectedRow < getMasterList().size());
		// 費目マスタ場合
		if (getMaster().equals(TARGET_MASTER.HIMOK)) {
			// selectedRow is the view index from the table event; selectHimokAt and selectSokjoAt
			// convert it to a model index where they read masterList.
			selectHimokAt(selectedRow);
			// 諸控除マスタ場合
		} else if (getMaster().equals(TARGET_MASTER.SOKJO)) {
			selectSokjoAt(selectedRow);
		}
	}

	/**
	 * 「＜」ボタン クリックAction
	 * 
	 */
	protected void preAction() {
		// 次マスタに移行チェック
		if (!canMoveNextHimok()) {
			// Returns without moving if the user declines the unsaved-change prompt.
			return;
		}
		// 入力チェックスキップフラグ有効の場合
		if (isSkipVerify()) {
			setSkipVerify(false);
		}
		// 選択行Idx
		int selectedRow = getMasterPanel().getSelectedMasterIndex();
		// 選択行
		int preRow = selectedRow - 1;

		// The assert runs only with assertions enabled. ＜ is disabled on row 0 by
		// changeStatePreNextButton, which keeps preRow from reaching -1.
		assert preRow < this.getMasterPanel().getMasterListTable().getRowCount();
		// 選択
		selectHimokAt(preRow);
	}

	/**
	 * 「＞」ボタン クリックAction
	 * 
	 */
	protected void nextAction() {
		// 次マスタに移行チェック
		if (!canMoveNextHimok()) {
			return;
		}
		// 入力チェックスキップフラグ有効の場合
		if (isSkipVerify()) {
			setSkipVerify(false);
		}
		// 選択行Idx
		int selectedRow = getMasterPanel().getSelectedMasterIndex();
		// 選択行
		int nextRow = selectedRow + 1;

		// ＞ is disabled on the last row, which keeps nextRow inside the table.
		assert nextRow < this.getMasterPanel().getMasterListTable().getRowCount();
		// 選択
		selectHimokAt(nextRow);
	}

	/**
	 * 「＜」ボタン（諸控除マスタ） クリックAction
	 * 
	 */
	protected void preAction1() {
		// 次マスタに移行チェック
		if (!canMoveNextSokjo()) {
			// The JSokjo navigation has no skip flag to reset.
			return;
		}
		// 選択行Idx
		int selectedRow = getMasterPanel().getSelectedMasterIndex();
		// 選択行
		int preRow = selectedRow - 1;

		// ＜ is disabled on row 0 by changeStatePreNextButton1, which keeps preRow from reaching
		// -1.
		assert preRow < this.getMasterPanel().getMasterListTable().getRowCount();
		// 選択
		selectSokjoAt(preRow);
	}

	/**
	 * 「＞」ボタン（諸控除マスタ） クリックAction
	 * 
	 */
	protected void nextAction1() {
		// 次マスタに移行チェック
		if (!canMoveNextSokjo()) {
			return;
		}
		// 選択行Idx
		int selectedRow = getMasterPanel().getSelectedMasterIndex();
		// 選択行
		int nextRow = selectedRow + 1;

		// ＞ is disabled on the last row by changeStatePreNextButton1, which keeps nextRow inside
		// the table.
		assert nextRow < this.getMasterPanel().getMasterListTable().getRowCount();
		// 選択
		selectSokjoAt(nextRow);
	}

	/**
	 * タブ切り替えボタン　クリックリスナ
	 * 
	 */
	protected void selectTabAction(ChangeEvent e) {
		// 費目マスタ場合
		if (getMaster().equals(TARGET_MASTER.HIMOK)) {
			// 次マスタに移行チェック
			if (canMoveNextHimok()) {
				// Switching tabs wipes the whole screen through clear once any unsaved change has
				// been confirmed. If the user declines, the pane is forced back to the JHimok tab
				// at index 1.
				clear();
			} else {
				// 選択不可の場合、元のタブに切り替える
				((CTabbedPane) e.getSource()).setSelectedIndex(1);
			}
		// 入力チェックスキップフラグ有効の場合
			if (isSkipVerify()) {
				setSkipVerify(false);
			}
			// 諸控除マスタ場合
		} else if (getMaster().equals(TARGET_MASTER.SOKJO)) {
			// 次マスタに移行チェック
			if (canMoveNextSokjo()) {
				// Same rule for JSokjo edits, returning to tab index 2 when the user declines.
				clear();
			} else {
				// 選択不可の場合、元のタブに切り替える
				((CTabbedPane) e.getSource()).setSelectedIndex(2);
			}
		}
	}

	/**
	 * 入力チェック対象コンポーネント追加
	 * 
	 * @param component コンポーネント
	 */
	protected void addInputCheckedComps(JComponent component) {
		this.inputCheckedComps.add(component);
	}

	/**
	 * RequestMapperListを返す。
	 * 
	 * @return RequestMapperList
	 */
	public RequestMapperList getRequestMapperList() {
		// Holds the mappers added through addRequest; mappingToRequest delegates to this list.
		return this.requestMapperList;
	}

	/**
	 * RequestMapperを追加する。
	 * 
	 * @param mapper RequestMapper
	 */
	protected void addRequest(RequestMapper mapper) {
		this.requestMapperList.add(mapper);
	}

	/**
	 * 適用サービス取得
	 * 
	 */
	public KihnMstmAppService getKihnMstmAppService() {
		return kihnMstmAppService;
	}

	/**
	 * 適用サービス設定
	 * 
	 */
	public void setKihnMstmAppService(KihnMstmAppService kihnMstmAppService) {
		// Replaces the service found in the registry during initialize.
		this.kihnMstmAppService = kihnMstmAppService;
	}

	/**
	 * 検証対象オブジェクトの追加
	 * 
	 * @param document 検証対象オブジェクト
	 */
	protected void addValidationDocument(VerificationDocument document) {
		this.documentList.add(document);
	}

	/**
	 * マスタ取得
	 * 
	 */
	public TARGET_MASTER getMaster() {
		// Null until findAction or newMasterAction sets it.
		return master;
	}

	/**
	 * マスタ設定
	 * 
	 */
	public void setMaster(TARGET_MASTER master) {
		this.master = master;
	}

	/**
	 * 更新日付設定
	 * 
	 */
	protected void updateTeksttdy() {
		// Each history entry without an end date counts as new. It gets the fixed end-date string
		// and is queued in the create list, and the entry before it is given an end date one day
		// before the new entry's start.
		for (int i = 0; i < getHimokRirekiList().size(); i++) {
			JHimok tmp = getHimokRirekiList().get(i);
			// 終了日付NULL判断
			if (tmp.getTekenddy() == null) {
				// 作成対象リストに追加
				tmp.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
				this.getCreateHimokList().add(tmp);
				// 履歴が複数ある場合、前履歴の終了日を設定
				if (this.getHimokRirekiList().size() > 1) {
					Date last = DateUtil.getChangedDate(tmp.getComp_id().getTeksttdy(), -1);
					this.getHimokRirekiList().get(i - 1).setTekenddy(last);
				}
			}
		}
	}

	/**
	 * 選択（費目マスタ）
	 * 
	 */
	protected void selectHimokAt(int masterListIndex) {
		// 新規履歴作成フラグ
		setCreateRirekiFlg(false);
		// 変更フラグ
		setChangeFlg(false);
		// 入力チェックスキップフラグ有効の場合
		if (isSkipVerify()) {
			// Flags are reset first, so edits to the previously shown record no longer count as
			// changes.
			setSkipVerify(false);
		}
		// 表示リストモード→基本表示モード
		if (isListDisplayMode()) {
			// Selecting a row always returns to basic mode so that the edit tab is visible.
			changeToBasicDisplayMode();
		}
		// マスタ表示
		getMasterPanel().setDataList(getMasterList(), getMaster());
		// 結果説明表示
		getMasterPanel().editMasterListHeaderCountLabel(getMasterList().size());
		// 表示リストモードボタン活性化状態変化
		getMasterPanel().changeStateDisplayListButton(getMasterList());
		// 選択
		getMasterPanel().getMasterListTable().setCListRowSelectionInterval(masterListIndex);
		// ＜＞ボタン状態変化
		changeStatePreNextButton(masterListIndex);
		// 「変更」/「追加」ボタン表示状態変更
		changeStateUpdateInsertButton(OPERATION_TYPE.UPDATE);
		// 選択項目/件数状態変化
		changeStateCountLabel(masterListIndex);
		// 適用開始日の状態変化
		getHimoktblPanel1().changeStateTeksttDy(OPERATION_TYPE.UPDATE);
		// リスト初期化
		setCreateHimokList(new ArrayList<JHimok>());
		// Pending lists are discarded, so any unsaved history edits for the previous record are
		// lost; canMoveNextHimok is the prompt that guards this.
		setDeleteHimokList(new ArrayList<JHimok>());
		setUpdateHimokList(new ArrayList<JHimok>());
		// リスト編集
		setHimokRirekiList(findJhimokRirekiList());
		// 履歴リストから抽出するIDX
		int i;
		// findJhimokRirekiList fetches the history for the selected himokucd. The loop stops at
		// the entry whose himokucd and teksttdy match the selected row, and i keeps that position.
		for (i = 0; i < getHimokRirekiList().size(); i++) {
			JHimok tmp = getHimokRirekiList().get(i);
			int modelindex = getMasterPanel().getMasterListTable().modelIndex(getMasterPanel().getSelectedMasterIndex());
			if (tmp.getComp_id().getHimokucd().equals(getMasterList().get(modelindex).getHimokucd()) && tmp.getComp_id().getTeksttdy()
					.equals(getMasterList().get(modelindex).getTeksttdy())) {
				break;
			}
		}
		// 格納変更中のJHimokIdx
		setHimokRirekiIndex(i);
		// 費目マスタ編集
		getHimoktblPanel1().editHimoktblPanel(getHimokRirekiList().get(i));
		// The history button is enabled for existing records; newMasterAction disables it for new
		// ones.
		getRirekiCtrlButton().setEnabled(true);
		// 履歴ボタン制御
		rirekiCtrl();
		// タブボタン制御
		setEnabled(this.getBodyTabbedPane(), this.getHimoktblPanel(), true);
		this.getBodyTabbedPane().setSelectedComponent(this.getHimoktblPanel());
	}

	/**
	 * 諸控除マスタ選択
	 * 
	 */
	protected void selectSokjoAt(int masterListIndex) {
		// 表示リストモード→基本表示モード
		if (isListDisplayMode()) {
			// Unlike selectHimokAt, no flags are reset and no history is loaded; the row's own
			// response object fills the edit panel.
			changeToBasicDisplayMode();
		}
		// マスタ表示
		getMasterPanel().setDataList(getMasterList(), getMaster());
		// 結果説明表示
		getMasterPanel().editMasterListHeaderCountLabel(getMasterList().size());
		// 表示リストモードボタン活性化状態変化
		getMasterPanel().changeStateDisplayListButton(getMasterList());
		// 選択
		getMasterPanel().getMasterListTable().setCListRowSelectionInterval(masterListIndex);
		// ＜＞ボタン状態変化
		changeStatePreNextButton1(masterListIndex);
		// 諸控除マスタは「追加」ボタンfalse
		changeStateUpdate1Insert1Button(OPERATION_TYPE.UPDATE);
		// 削除メニュー有効状態変更
		changeStateDeleteButton(OPERATION_TYPE.UPDATE);
		// 選択項目/件数状態変化
		changeStateCountLabel1(masterListIndex);
		// 諸控除マスタ編集
		getSokjotblPanel1().editSokjotblPanel(getMasterList().get(getMasterPanel().getMasterListTable().modelIndex(getMasterPanel().getSelectedMasterIndex())));
		// タブボタン制御
		setEnabled(this.getBodyTabbedPane(), this.getSokjotblPanel(), true);
		this.getBodyTabbedPane().setSelectedComponent(this.getSokjotblPanel());
	}

	/**
	 * 「クリア」ボタン　クリックAction
	 * 
	 */
	public void clear() {
		// Resets every tab's inputs through SwingUtil.clearState and empties all lists. The master
		// type is kept, so later selections still follow the last search's type.
		getMessageViewer().clear();
		SwingUtil.clearState(getConditionPanel());
		SwingUtil.clearState(getHimoktblPanel());
		SwingUtil.clearState(getSokjotblPanel());
		// 新規履歴作成フラグ
		setCreateRirekiFlg(false);
		// 変更フラグ
		setChangeFlg(false);
		// 状態変化（費目）
		changeStateCountLabel(-1);
		// リスト初期化
		clearMasterList();
		setMasterList(new ArrayList<KihnMstmResponse>());
		setCreateHimokList(new ArrayList<JHimok>());
		setDeleteHimokList(new ArrayList<JHimok>());
		setUpdateHimokList(new ArrayList<JHimok>());
		setHimokRirekiList(new ArrayList<JHimok>());
		setMasterList(new ArrayList<KihnMstmResponse>());
		// タブボタン制御
		this.bodyTabbedPane.setEnabledAt(1, false);
		// The tabs are disabled through the field directly, since initialize has already built the
		// pane.
		this.bodyTabbedPane.setEnabledAt(2, false);
	}

	@Override
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		// Any exception from the mappers is wrapped in IllegalArgumentException, and the cause is
		// kept.
		try {
			logger.debug("リクエストへのマッピングを開始します。");
			getRequestMapperList().mappingToRequest(request);
			logger.debug("リクエストへのマッピングを完了しました。");
			return request;
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

	@Override
	public boolean verify(final MessageViewer messageViewer) {
		// Always returns true. The screen's actual checks are verifyFind, verifyUpdate and
		// verifyUpdate1, which the button actions call.
		boolean result = true;
		return result;
	}

	/**
	 * 「検索」ボタンへのクリック検証
	 * 
	 */
	public boolean verifyFind() {
		boolean result = true;
		if (messageViewer != null) {
			messageViewer.clear();
		}
		// Only the condition panel is checked; its messages go to the shared viewer.
		result &= getKihonPanel().verify(messageViewer);
		return result;
	}

	/**
	 * 「変更」ボタンへのクリック検証(費目マスタ）
	 * 
	 */
	public boolean verifyUpdate() {
		boolean result = true;
		if (messageViewer != null) {
			messageViewer.clear();
		}
		// 費目マスタ画面
		result &= getHimoktblPanel1().verify(messageViewer);

		// Both strings stay empty unless the history has two or more entries, and then the order
		// check after the loop does nothing.
		String lastTeksttdy = "";
		String lastPreTeksttdy = "";
		// 履歴テキスト（必須、範囲エラー）
		for (JHimok jhimok : getHimokRirekiList()) {
			// Every history entry is checked, not only the one shown. Each failure adds an error
			// aimed at the start-date field and, where the entry has a start date, names that
			// date.
			if (jhimok.getComp_id().getTeksttdy() == null) {
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(getHimoktblPanel1().getTeksttDyTextField(), //
						MessageManager.getMessage(getLocale(), "input.required.message", MessageManager.getMessage(getLocale(), "kihnmstm.ilabel.teksttdy")),
						MessageLevel.ERROR));
			}
			// 費目内容（必須）
			if (StringUtil.isEmpty(jhimok.getHimoknam())) {
				result = false;
				String teksttdy = "";
				if (jhimok.getComp_id().getTeksttdy() != null) {
					teksttdy = JKDateUtil.convertDateToFormattedString(jhimok.getComp_id().getTeksttdy());
				}
				messageViewer.addMessage(MessageUtil.createMessage(getHimoktblPanel1().getTeksttDyTextField(), //
						MessageManager.getMessage(getLocale(), "kihnmstm.input.error.message", teksttdy, MessageManager.getMessage(getLocale(), "kihnmstm.ilabel.himoknam")),
						MessageLevel.ERROR));
			}
			// 費目略称（必須）
			if (StringUtil.isEmpty(jhimok.getHimokrya())) {
				result = false;
				String teksttdy = "";
				if (jhimok.getComp_id().getTeksttdy() != null) {
					teksttdy = JKDateUtil.convertDateToFormattedString(jhimok.getComp_id().getTeksttdy());
				}
				messageViewer.addMessage(MessageUtil.createMessage(getHimoktblPanel1().getTeksttDyTextField(), //
						MessageManager.getMessage(getLocale(), "kihnmstm.input.error.message", teksttdy, MessageManager.getMessage(getLocale(), "kihnmstm.ilabel.himokrya")),
						MessageLevel.ERROR));
			}

			// 履歴中日付チェック
			if (getHimokRirekiList().size() > 1) {
				// The last two entries' start dates are formatted as Christian-era strings. They
				// are recomputed on every pass, but depend only on the list, not on the current
				// entry.
				lastTeksttdy = DateUtil.convertDateToString(getHimokRirekiList().get(getHimokRirekiList().size() - 1).getComp_id().getTeksttdy(),
						DateUtil.EraType.CHRISTIAN_ERA);
				lastPreTeksttdy = DateUtil.convertDateToString(getHimokRirekiList().get(getHimokRirekiList().size() - 2).getComp_id().getTeksttdy(),
						DateUtil.EraType.CHRISTIAN_ERA);
			}
		}

		// 履歴中最後から二番目の適用開始日が、履歴中最後の適用開始日以降の場合
		if (!lastPreTeksttdy.equals("") && !lastTeksttdy.equals("")) {
			// The formatted strings are compared as text; a result of 0 or more, meaning the
			// second-to-last start is the same as or after the last, fails the check.
			if (lastPreTeksttdy.compareTo(lastTeksttdy) >= 0) {
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(getHimoktblPanel1().getTeksttDyTextField(), //
						MessageManager.getMessage("range.error.message", MessageManager.getMessage("kihnmstm.ilabel.teksttdy")), MessageLevel.ERROR));
			}
		}
		return result;
	}

	/**
	 * 「変更」ボタンへのクリック検証(諸控除マスタ）
	 * 
	 */
	public boolean verifyUpdate1() {
		boolean result = true;
		if (messageViewer != null) {
			messageViewer.clear();
		}
		// The edit panel's result replaces the starting true outright.
		result = getSokjotblPanel1().verify(messageViewer);
		return result;
	}

	/**
	 * 条件せっていおよび検索
	 * 
	 */
	protected List<KihnMstmResponse> findJhimokList() {
		Assert.state(getKihnMstmAppService() != null);
		// The request is also stored back in the condition panel through setConditions;
		// getCurrentRirekiIndex later reads its teksttdy as the reference date.
		KihnMstmRequest request = getKihonPanel().mappingToRequest(new KihnMstmRequest());
		getKihonPanel().setConditions(request);
		return this.getKihnMstmAppService().findKihnMstmJHimokList(request);
	}

	/**
	 * 条件せっていおよび検索（費目履歴）
	 * 
	 */
	protected List<JHimok> findJhimokRirekiList() {
		Assert.state(getKihnMstmAppService() != null);
		// マスタから、履歴リストを取得
		int modelindex = getMasterPanel().getMasterListTable().modelIndex(getMasterPanel().getSelectedMasterIndex());
		KihnMstmResponse selected = getMasterList().get(modelindex);

		JHimokPK jhimokPK = new JHimokPK();
		jhimokPK.setHimokucd(selected.getHimokucd());
		return this.getKihnMstmAppService().findKihnMstmJHimokList(jhimokPK);
	}

	/**
	 * クリア（マスタの一覧を中心とする）
	 * 
	 */
	protected void clearMasterList() {
		// マスタ
		getMasterPanel().clearMasterList();
		// Resets the list panel, masterList, both tabs' ＜＞ buttons and both counters. Setting
		// beforeSelectedRow to -1 makes the change checks skip their panel comparison.
		setMasterList(new ArrayList<KihnMstmResponse>());
		// ＜＞ボタン状態変化
		changeStatePreNextButton(-1);
		changeStatePreNextButton1(-1);
		// 選択項目/件数状態変化
		changeStateCountLabel(-1);
		changeStateCountLabel1(-1);
		// 前選択行
		setBeforeSelectedRow(-1);
	}

	/**
	 * 条件せっていおよび検索（諸控除マスタ）
	 * 
	 */
	protected List<KihnMstmResponse> findJsokjokList() {
		Assert.state(getKihnMstmAppService() != null);
		// The request is not stored back with setConditions, unlike in findJhimokList.
		KihnMstmRequest request = getKihonPanel().mappingToRequest(new KihnMstmRequest());
		return this.getKihnMstmAppService().findKihnMstmJSokjoList(request);
	}

	/**
	 * タブ使用可否設定
	 * 
	 */
	protected void setEnabled(final CTabbedPane tabbedPane, final Component component, final boolean enabled) {
		// Looks up the tab holding the component instead of using a fixed index; a component not
		// in the pane fails the assertion.
		Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
		Assert.notNull(component, "componentにnullを指定することはできません");
		int index = tabbedPane.indexOfComponent(component);
		Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
		tabbedPane.setEnabledAt(index, enabled);
	}

	/**
	 * 次費目マスタに移行チェック
	 * 
	 */
	protected boolean canMoveNextHimok() {
		// 変更の場合
		if (isChangedHimok()) {
			// 前の変更内容を保存確認ダイアログ
			int result = JOptionPane.showConfirmDialog(getHimoktblPanel(),
					MessageManager.getMessage(getLocale(), "kihnmstm.move.dialog.message", MessageManager.getMessage(getLocale(), "kihnmstm.tabtitle.Himoktbl")),
					MessageManager.getMessage(getLocale(), "move.dialog.title"), JOptionPane.YES_NO_OPTION);
			// OK以外の場合は移行不可
			if (result != 0) {
				// Only YES (0) allows the move. NO or closing the dialog keeps the user on the
				// edited record. YES saves nothing; the selection that follows discards the edits.
				return false;
			}
		}
		return true;
	}

	/**
	 * 次諸控除マスタに移行チェック
	 * 
	 */
	protected boolean canMoveNextSokjo() {
		// 変更の場合
		if (isChangedSokjo()) {
			// 前の変更内容を保存確認ダイアログ
			int result = JOptionPane.showConfirmDialog(getSokjotblPanel(),
					MessageManager.getMessage(getLocale(), "kihnmstm.move.dialog.message", MessageManager.getMessage(getLocale(), "kihnmstm.tabtitle.Sokjotbl")),
					MessageManager.getMessage(getLocale(), "move.dialog.title"), JOptionPane.YES_NO_OPTION);
			// OK以外の場合は移行不可
			if (result != 0) {
				// Same rule for JSokjo: only YES lets the caller move on, and nothing is saved.
				return false;
			}
		}
		return true;
	}

	/**
	 * 内容がすでに変更される検査（費目マスタ）
	 * 
	 */
	public boolean isChangedHimok() {
		// 変更フラグ
		if (isChangeFlg()) {
			// changeFlg covers edits already folded into the history list, such as creating or
			// deleting entries. Otherwise the panel is compared with the entry at
			// himokRirekiIndex.
			return true;
		}
		if (getBeforeSelectedRow() == -1) {
			return false;
		}
		return getHimoktblPanel1().isChange(getHimokRirekiList().get(getHimokRirekiIndex()));
	}

	/**
	 * 内容がすでに変更される検査（諸控除マスタ）
	 * 
	 */
	public boolean isChangedSokjo() {
		// Compares the panel with the masterList row at beforeSelectedRow, converted to a model
		// index; this side has no change flag.
		if (getBeforeSelectedRow() == -1) {
			return false;
		}
		KihnMstmSokjotblPanel sokjotbl = getSokjotblPanel1();
		return sokjotbl.isChange(getMasterList().get(getMasterPanel().getMasterListTable().modelIndex(getBeforeSelectedRow())));
	}

	/**
	 * 基本表示モードであるか否かの判断
	 * 
	 */
	protected boolean isBasicDisplayMode() {
		return !isListDisplayMode();
	}

	/**
	 * リスト表示モードに切替え
	 * 
	 */
	protected void changeToListDisplayMode() {
		// A divider at 1 leaves just the master list in view, and the toggle button's icon is
		// switched.
		getMainSplitPane().setDividerLocation(1);
		getMasterPanel().getDisplayListButton().setIcon(new ImageIcon(KihnMstmPanel.class.getResource("/img/" + "select_next.gif")));
	}

	/**
	 * 基本表示モードに切替え
	 * 
	 */
	protected void changeToBasicDisplayMode() {
		// JSplitPane keeps the location held before the last move, so this restores the position
		// from before list mode.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getMasterPanel().getDisplayListButton().setIcon(new ImageIcon(KihnMstmPanel.class.getResource("/img/" + "select_prev.gif")));
	}

	/**
	 * リスト表示の判断
	 * 
	 */
	protected boolean isListDisplayMode() {
		return getMainSplitPane().getDividerLocation() == 1;
	}

	// -------------------- 履歴制御インターフェース
	/**
	 * 履歴生成
	 * 
	 */
	public void createRireki() {
		// result starts at 1 (NO). With an empty history no dialog is shown, and the bare branch
		// below, using the selected row's himokucd, is taken.
		int result = 1;
		if (getHimokRirekiList().size() > 0) {
			// 履歴追加確認ダイアログ
			result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager.getMessage(getLocale(), "rireki.add.dialog.message"),
					MessageManager.getMessage(getLocale(), "rireki.add.dialog.title"), JOptionPane.YES_NO_OPTION);
		}
		// ダイアログが閉じられた場合
		if (result == JOptionPane.CLOSED_OPTION) {
			// Closing the dialog aborts. Answering NO still adds an entry, but without copying the
			// names.
			return;
		}
		this.getHimoktblPanel1().changeStateTeksttDy(OPERATION_TYPE.ADD_NEW);
		JHimok newJhimok = new JHimok();
		JHimokPK newJhimokPK = new JHimokPK();
		newJhimok.setComp_id(newJhimokPK);
		// On YES, the himokucd of the entry being edited and the current text of both name fields
		// are copied. The start date is always left empty for the user to fill in.
		if (getHimokRirekiIndex() >= 0 && result == 0) {
			JHimok jhimok = getHimokRirekiList().get(getHimokRirekiIndex());
			newJhimokPK.setHimokucd(jhimok.getComp_id().getHimokucd());
			newJhimok.setComp_id(newJhimokPK);
			// 費目内容、費目略称は現在選択されている履歴の内容がコピーされる
			newJhimok.setHimoknam(getHimoktblPanel1().getHimoknamTextField().getText());
			newJhimok.setHimokrya(getHimoktblPanel1().getHimokryaTextField().getText());
		} else {
			// 費目コード
			int modelindex = getMasterPanel().getMasterListTable().modelIndex(getMasterPanel().getSelectedMasterIndex());
			String himokucd = getMasterList().get(modelindex).getHimokucd();
			newJhimokPK.setHimokucd(himokucd);
			newJhimok.setComp_id(newJhimokPK);
		}
		// A null end date marks an unsaved entry: updateTeksttdy queues exactly such entries for
		// creation, and the navigation methods show ADD_NEW mode for them.
		newJhimok.setTekenddy(null);
		getHimoktblPanel1().editHimoktblPanel(newJhimok);
		// The new entry goes to the end of the list and becomes the edited index. changeFlg makes
		// it count as a change, and createRirekiFlg disables the create button until the next
		// selection.
		getHimokRirekiList().add(newJhimok);
		setHimokRirekiIndex(getHimokRirekiList().size() - 1);
		setChangeFlg(true);
		setCreateRirekiFlg(true);
		// 履歴制御
		this.rirekiCtrl();
		// ダイアログ終了
		this.getRirekiCtrlButton().closeRirekiCtrlDialog();
	}

	/**
	 * 履歴削除
	 * 
	 */
	public void deleteRireki() {
		// Any answer other than YES (0) leaves the history untouched.
		int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager.getMessage(getLocale(), "rireki.del.dialog.message"),
				MessageManager.getMessage(getLocale(), "rireki.del.dialog.title"), JOptionPane.YES_NO_OPTION);
		// OK以外の場合は中断
		if (result != 0) {
			return;
		}
		// Only the last entry is removed. If it has an end date it is queued for deletion; an
		// unsaved entry, whose end date is null, is just dropped from the list.
		JHimok last = getHimokRirekiList().get(getHimokRirekiList().size() - 1);
		if (last.getTekenddy() != null) {
			getDeleteHimokList().add(last);
		}
		getHimokRirekiList().remove(getHimokRirekiList().size() - 1);
		// 変更中のJHimok=新規の行の場合
		if (getHimoktblPanel1().getTeksttDyTextField().isVisible()) {
			// 新規履歴作成フラグ
			setCreateRirekiFlg(false);
		}
		// The remaining last entry becomes the edited index and gets the fixed end-date string
		// again.
		setHimokRirekiIndex(getHimokRirekiList().size() - 1);
		JHimok newLast = null;
		if (getHimokRirekiList().size() > 0) {
			newLast = getHimokRirekiList().get(getHimokRirekiIndex());
			newLast.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
			getHimoktblPanel1().editHimoktblPanel(newLast);
		} else {
			// With no entries left the panel is cleared, and skipVerify lets updateActionHimoku
			// save the empty history without running verifyUpdate.
			SwingUtil.clearState(getHimoktblPanel1());
			// 履歴がすべて削除されるときは、入力チェックをスキップする
			setSkipVerify(true);
		}
		// 移行受け入れの場合
		if (newLast != null && newLast.getTekenddy() == null) {
			// 移行受け入れモード
			this.getHimoktblPanel1().changeStateTeksttDy(OPERATION_TYPE.ADD_NEW);
		} else {
			// 初期検索モード
			this.getHimoktblPanel1().changeStateTeksttDy(OPERATION_TYPE.UPDATE);
		}
		// Marks the history as changed, so leaving the row triggers the save prompt.
		setChangeFlg(true);
		// 履歴ボタン制御
		rirekiCtrl();
	}

	/**
	 * 前履歴表示
	 * 
	 */
	public void getPreviousRireki() {
		// The panel values are written back into the entry being left, so moving between entries
		// keeps edits; changeFlg is also set if the panel differed.
		updateJHimokData();
		// 格納変更中のJHimokIdx
		setHimokRirekiIndex(getHimokRirekiIndex() - 1);
		// The index steps down by one. rirekiCtrl disables the previous button at index 0, which
		// keeps this in range.
		JHimok jhimok = getHimokRirekiList().get(getHimokRirekiIndex());
		getHimoktblPanel1().editHimoktblPanel(jhimok);
		// 移行受け入れの場合
		if (jhimok.getTekenddy() == null) {
			// 移行受け入れモード
			this.getHimoktblPanel1().changeStateTeksttDy(OPERATION_TYPE.ADD_NEW);
		} else {
			// 初期検索モード
			this.getHimoktblPanel1().changeStateTeksttDy(OPERATION_TYPE.UPDATE);
		}

		// 履歴ボタン制御
		rirekiCtrl();
	}

	/**
	 * 現在履歴表示
	 * 
	 */
	public void getCurrentRireki() {
		updateJHimokData();
		// 格納変更中のJHimokIdx
		setHimokRirekiIndex(getCurrentRirekiIndex());
		// getCurrentRirekiIndex can return -1; rirekiCtrl disables the current button in that
		// case.
		JHimok jhimok = getHimokRirekiList().get(getHimokRirekiIndex());
		getHimoktblPanel1().editHimoktblPanel(jhimok);
		// 移行受け入れの場合
		if (jhimok.getTekenddy() == null) {
			// 移行受け入れモード
			this.getHimoktblPanel1().changeStateTeksttDy(OPERATION_TYPE.ADD_NEW);
		} else {
			// 初期検索モード
			this.getHimoktblPanel1().changeStateTeksttDy(OPERATION_TYPE.UPDATE);
		}
		// 履歴ボタン制御
		rirekiCtrl();
	}

	/**
	 * 後履歴表示
	 * 
	 */
	public void getNextRireki() {
		updateJHimokData();
		// 格納変更中のJHimokIdx
		setHimokRirekiIndex(getHimokRirekiIndex() + 1);
		// rirekiCtrl enables next only when an entry follows the current index.
		JHimok jhimok = getHimokRirekiList().get(getHimokRirekiIndex());
		getHimoktblPanel1().editHimoktblPanel(jhimok);
		// 移行受け入れの場合
		if (jhimok.getTekenddy() == null) {
			// 移行受け入れモード
			this.getHimoktblPanel1().changeStateTeksttDy(OPERATION_TYPE.ADD_NEW);
		} else {
			// 初期検索モード
			this.getHimoktblPanel1().changeStateTeksttDy(OPERATION_TYPE.UPDATE);
		}
		// 履歴ボタン制御
		rirekiCtrl();
	}

	/**
	 * 履歴ボタン制御
	 * 
	 */
	protected void rirekiCtrl() {
		// An empty history gets the state where only create is available; otherwise each button
		// follows the current index.
		if (getHimokRirekiList().size() == 0) {
			// リスト中のデータがNULLの場合
			rirekiCtrlDataNull();
		} else {
			// リスト中のデータがNULL以外の場合
			rirekiCtrlDataNotNull();
		}
	}

	/**
	 * 履歴ボタン制御（データがNULL）
	 * 
	 */
	protected void rirekiCtrlDataNull() {
		// 前
		this.getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
		// 現在
		this.getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
		// 後
		this.getRirekiCtrlButton().getRcd().setEnableNextButton(false);
		// 作成
		this.getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
		// 削除
		this.getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
		// テキスト非表示
		this.getHimoktblPanel1().getHimoknamTextField().setVisible(false);
		// Only create stays enabled, and both name fields are hidden because there is no entry to
		// show.
		this.getHimoktblPanel1().getHimokryaTextField().setVisible(false);
	}

	/**
	 * 履歴ボタン制御（データがNULL以外の場合）
	 * 
	 */
	protected void rirekiCtrlDataNotNull() {
		// 全データ表示
		this.getHimoktblPanel1().getHimoknamTextField().setVisible(true);
		// Name fields hidden by the empty-history state are shown again.
		this.getHimoktblPanel1().getHimokryaTextField().setVisible(true);
		// 新規履歴作成フラグ有効の場合
		if (isCreateRirekiFlg()) {
			// While createRirekiFlg is set, no second new entry can be added.
			this.getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
		} else {
			this.getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
		}
		// 最新リスト中かつ最新のJHimokを表示する場合
		if (getHimokRirekiList().size() != 0 && getHimokRirekiIndex() == getHimokRirekiList().size() - 1) {
			// Delete is offered only on the last entry, matching deleteRireki, which removes the
			// last one. Example: with 3 entries, index 2 enables delete and index 1 disables it.
			this.getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
		} else {
			this.getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
		}

		// 最初のJHimokを表示する場合
		if (getHimokRirekiIndex() <= 0) {
			// An index of -1 or 0 disables the previous button.
			this.getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
		} else {
			this.getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
		}
		// 履歴中の現在のデータが存在なし場合
		if (getCurrentRirekiIndex() == -1) {
			// The current button is off when no entry covers the reference date or when that entry
			// is already shown.
			this.getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
			// 現在データを表示している場合
		} else if (getCurrentRirekiIndex() == getHimokRirekiIndex()) {
			this.getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
		} else {
			this.getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
		}
		// 後続の履歴がある場合
		if (getHimokRirekiList().size() > getHimokRirekiIndex() + 1) {
			// Example: with 3 entries, index 1 gives 3 > 2, so next is enabled; index 2 disables
			// it.
			this.getRirekiCtrlButton().getRcd().setEnableNextButton(true);
		} else {
			// 最後のJHimokを表示している場合
			this.getRirekiCtrlButton().getRcd().setEnableNextButton(false);
		}
	}

	/**
	 * 格納変更中のJHimokIdx取得
	 * 
	 */
	protected int getHimokRirekiIndex() {
		return himokRirekiIndex;
	}

	/**
	 * 格納変更中のJHimokIdx設定
	 * 
	 */
	protected void setHimokRirekiIndex(int himokRirekiIndex) {
		this.himokRirekiIndex = himokRirekiIndex;
	}

	/**
	 * 履歴から現在のJHimokIndex 取得
	 * 
	 */
	protected int getCurrentRirekiIndex() {
		// 検索条件の適用開始日を取得
		Date condition = getKihonPanel().getConditions().getTeksttdy();
		// The reference date is the teksttdy of the conditions stored by findJhimokList.
		String nowDate = DateUtil.convertDateToString(condition, DateUtil.EraType.CHRISTIAN_ERA);
		for (int i = 0; i < getHimokRirekiList().size(); i++) {
			JHimok himok = getHimokRirekiList().get(i);
			// Entries missing a start or end date, such as an unsaved one from createRireki, are
			// skipped and can never be current.
			if (himok.getComp_id().getTeksttdy() == null || himok.getTekenddy() == null) {
				continue;
			}
			// FromからToまでの期間ををテストする
			String teksttdy = DateUtil.convertDateToString(himok.getComp_id().getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
			String tekenddy = DateUtil.convertDateToString(himok.getTekenddy(), DateUtil.EraType.CHRISTIAN_ERA);
			// 「Fromの日付」<=条件日付<=「Toの日付」
			if (teksttdy.compareTo(nowDate) <= 0 && tekenddy.compareTo(nowDate) >= 0) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 作成対象リスト取得
	 * 
	 */
	protected List<JHimok> getCreateHimokList() {
		// Filled by updateTeksttdy and insertAction, and passed as the first argument of
		// updateJHimokList.
		return createHimokList;
	}

	/**
	 * 作成対象リスト設定
	 * 
	 */
	protected void setCreateHimokList(List<JHimok> createHimokList) {
		this.createHimokList = createHimokList;
	}

	/**
	 * 削除対象リスト取得
	 * 
	 */
	protected List<JHimok> getDeleteHimokList() {
		// Filled by deleteRireki with removed entries that have an end date.
		return deleteHimokList;
	}

	/**
	 * 削除対象リスト設定
	 * 
	 */
	protected void setDeleteHimokList(List<JHimok> deleteHimokList) {
		this.deleteHimokList = deleteHimokList;
	}

	/**
	 * 更新対象リスト取得
	 * 
	 */
	protected List<JHimok> getUpdateHimokList() {
		return updateHimokList;
	}

	/**
	 * 更新対象リスト設定
	 * 
	 */
	protected void setUpdateHimokList(List<JHimok> updateHimokList) {
		this.updateHimokList = updateHimokList;
	}

	/**
	 * 履歴中の現在履歴情報を更新
	 * 
	 */
	protected void updateJHimokData() {
		// 変更内容がある場合
		if (isChangedHimok()) {
			// 変更フラグ設定
			setChangeFlg(true);
		}
		// Copies the panel's code, start date, end date and both names into the entry at
		// himokRirekiIndex, changing that object inside the history list. Nothing is copied when
		// the history is empty.
		if (getHimokRirekiList().size() > 0) {
			JHimok jhimok = getHimokRirekiList().get(getHimokRirekiIndex());
			JHimokPK jhimokPK = jhimok.getComp_id();
			jhimokPK.setHimokucd(getHimoktblPanel1().getHimokucdLabel().getText());
			jhimokPK.setTeksttdy(getHimoktblPanel1().getTeksttDyTextField().getDate());
			jhimok.setComp_id(jhimokPK);
			jhimok.setTekenddy(getHimoktblPanel1().getTekenddyLabel().getDate());
			jhimok.setHimoknam(getHimoktblPanel1().getHimoknamTextField().getText());
			jhimok.setHimokrya(getHimoktblPanel1().getHimokryaTextField().getText());
		}
	}

	/**
	 * 変化フラグを取得
	 * 
	 */
	protected boolean isChangeFlg() {
		return changeFlg;
	}

	/**
	 * 変化フラグを設定
	 * 
	 */
	protected void setChangeFlg(boolean changeFlg) {
		this.changeFlg = changeFlg;
	}

	/**
	 * 新規履歴作成フラグを取得
	 * 
	 */
	protected boolean isCreateRirekiFlg() {
		return createRirekiFlg;
	}
	/**
	 * 新規履歴作成フラグを設定
	 * 
	 */
	protected void setCreateRirekiFlg(boolean createRirekiFlg) {
		this.createRirekiFlg = createRirekiFlg;
	}

	/**
	 * 入力チェックスキップフラグ取得
	 * 
	 */
	protected boolean isSkipVerify() {
		return skipVerify;
	}

	/**
	 * 入力チェックスキップフラグ設定
	 * 
	 */
	protected void setSkipVerify(boolean skipVerify) {
		this.skipVerify = skipVerify;
	}

	/**
	 * JHimokの履歴リスト取得
	 * 
	 */
	protected List<JHimok> getHimokRirekiList() {
		return himokRirekiList;
	}

	/**
	 * JHimokの履歴リスト設定
	 * 
	 */
	protected void setHimokRirekiList(List<JHimok> himokRirekiList) {
		this.himokRirekiList = himokRirekiList;
	}

	/**
	 * マスタリスト取得
	 * 
	 */
	public List<KihnMstmResponse> getMasterList() {
		return masterList;
	}

	/**
	 * マスタリスト設定
	 * 
	 */
	public void setMasterList(List<KihnMstmResponse> masterList) {
		this.masterList = masterList;
	}

	/**
	 * 選択済のマスタ行Idx取得（費目マスタ）
	 * 
	 */
	protected int getMasterListIndex(JHimok jhimok) {
		// Returns the first masterList position whose himokucd and teksttdy match the entry, or
		// -1.
		for (int i = 0; i < getMasterList().size(); i++) {
			KihnMstmResponse tmp = getMasterList().get(i);
			if (tmp.getHimokucd().equals(jhimok.getComp_id().getHimokucd()) && tmp.getTeksttdy().equals(jhimok.getComp_id().getTeksttdy())) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 前選択行取得
	 * 
	 */
	protected int getBeforeSelectedRow() {
		// Holds a view row index, or -1 when nothing is selected.
		return beforeSelectedRow;
	}

	/**
	 * 前選択行設定
	 * 
	 */
	protected void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	/**
	 * メニュー設定
	 * 
	 */
	public JMenuBar getMenuBar() {
		// A new menu bar is built on each call, but every one shares the delete item from
		// getDelMenuItem.
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu();
		menu.setText(MessageManager.getMessage("jkcmnmenu.menu.edit"));
		menu.add(getDelMenuItem());
		menu.addMenuListener(new MenuListener() {
			public void menuCanceled(MenuEvent e) {

			}
			public void menuDeselected(MenuEvent e) {

			}
			// Each time the edit menu opens, the delete item's enabled state is worked out again.
			public void menuSelected(MenuEvent e) {
				// 選択される場合
				menuItemChangeaction();
			}
		});
		menuBar.add(menu);
		return menuBar;
	}

	/**
	 * メニュー項目状態変化（諸控除マスタ）
	 * 
	 */
	public void menuItemChangeaction() {
		// タブは「編集」状態の時、の時のみ「削除」可能
		if (this.getBodyTabbedPane().getSelectedIndex() == 2 && editstate == OPERATION_TYPE.UPDATE) {
			// Delete is enabled only when tab 2 is selected and editstate is UPDATE; selectSokjoAt
			// sets UPDATE and the JSokjo path of newMasterAction sets ADD_NEW.
			getDelMenuItem().setEnabled(true);
		} else {
			getDelMenuItem().setEnabled(false);
		}
	}

	/**
	 * メニュー項目「削除」設定
	 * 
	 */
	public JMenuItem getDelMenuItem() {
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem();
			delMenuItem.setText(MessageManager.getMessage("kihnmstm.menuitem.syokojo.delete"));
			// Starts disabled; menuItemChangeaction turns it on when the menu opens.
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Deletes the JSokjo shown in the edit panel after confirmation.
					deleteSyokojoAction();
				}
			});
		}
		return delMenuItem;
	}

	/**
	 * 選択マスタリスト行状態変化リスナー
	 * 
	 */
	public void selectedChange(CListSelectedEvent e) {
		// 変化リスナー
		selectNowSelectedRowAction(e.getViewIndex());
	}

	/**
	 * ソートボタン　クリックリスナ
	 * 
	 */
	public void tableHeaderClick(MouseEvent e) {
		// TableHeader取得
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		// 選択行Idx
		int rowIndex = tableHeader.getTable().getSelectedRow();
		// After a sort the selected view row can hold a different record, so the JHimok ＜＞
		// tooltips and beforeSelectedRow are refreshed from the table's selection. With no
		// selection nothing changes.
		if (rowIndex >= 0) {
			// 状態変化
			changeStatePreNextButton(rowIndex);
			setBeforeSelectedRow(rowIndex);
		}
	}
}
