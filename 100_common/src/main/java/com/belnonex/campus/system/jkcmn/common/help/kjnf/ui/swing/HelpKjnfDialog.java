/*
 * Runs a modal Swing dialog that searches teacher records by many criteria and hands the chosen
 * teacher numbers and names back to its caller. The lazy getters build a two-tab pane (criteria,
 * results) above a message panel, and initialize triggers the whole tree through the content pane.
 * find verifies the criteria and maps the criteria tab into a HelpKjnfRequest. It then queries
 * HelpKjnfAppService, checks the result count against a limiter, fills the result table and
 * switches to the results tab, which stays disabled until a search returns rows. The select button
 * or a double-click stores the chosen rows in arrays and disposes the dialog, and a caller can
 * read them through getSelectedResult, getSelectedKysykNo and getSelectedShimeiC once it has
 * closed. setSelectionMode and setUseName decide how many rows may be chosen and which column
 * supplies the name.
 */
package com.belnonex.campus.system.jkcmn.common.help.kjnf.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.app.HelpKjnfAppService;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.bean.HelpKjnfRequest;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.bean.HelpKjnfResponse;
import com.belnonex.campus.system.jkcmn.common.ui.swing.BirthdayAgePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KounamCPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KounamKPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KyosainoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KyosyknoInputMode;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KyosyknoVariousPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KyosyoknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RemarkPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SaiyodyFromToPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SeibetPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ShimeiCPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ShimeiEPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ShimeiKPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 教師氏名検索ダイアログ
 *
 * <p>
 * 教師氏名検索ダイアログ画面です。
 * </p>
 *
 */
public class HelpKjnfDialog extends AbstractSearchDialog implements StateClearable, RequestMapper, CListSelectedListener,
		StateVerifiable {

	/**
	 * Fixed serialization id for this serializable dialog; it does not affect the search logic.
	 */
	private static final long serialVersionUID = 2898171910883120061L;

	/** body content pane。 */
	private CPanel bodyContentPane;

	/** 教師氏名検索タブ。 */
	private CTabbedPane findKysykTabbedPane;

	/** 教師氏名検索パネル。 */
	private CPanel findKysykPanel;

	/** 検索ボタン。 */
	private CButton findButton;

	/** クリアボタン。 */
	private CButton clearButton;

	/** 閉じるボタン。 */
	private CButton closeButton;

	/** 教師氏名照会タブ。 */
	private CPanel resultKysykPanel;

	/** 選択ボタン。 */
	private CButton selectButton;

	/** 戻るボタン。 */
	private CButton backToFindButton;

	/** 閉じるボタン。 */
	private CButton closeButton2;

	/** 項目一覧領域。 */
	private CTableScrollPane komokuListPane;

	/** 教師リスト表。 */
	private CListTable<HelpKjnfResponse> komokuListTable;

	/** KysykListSelectionModel。 */
	private DefaultListSelectionModel kysykListSelectionModel;

	/** 教師番号ラベル。 */
	private CItemLabel kysykNoLabel;

	/** メインスプリッタ。 */
	private JSplitPane mainSplitPane;

	/** メッセージ。 */
	private MessagePanel messagePanel;

	/** 身分コードコンボボックス。 */
	private MibunCdPanel mibunCdPanel;

	/** 教諭役職コード入力パネル。 */
	private CodeComboInputPanel yaksykcdPanel;

	/** 組織情報パネル。 */
	private CPanel syozkInfoPanel;

	/** 組織パネル。 */
	private SyozkPanel syozkPanel;

	/** 在職区分コンボ。 */
	private ZaisykknPanel zaisykknPanel;

	/** 性別コンボボックス。 */
	private SeibetPanel seibetknPanel;

	/** 助教区分コンボボックス。 */
	private JyokinknPanel jyokinknPanel;

	/** 氏名検索（漢字）コントロール。 */
	private ShimeiKPanel shimeiKPanel;

	/** 氏名検索（カナ）コントロール。 */
	private ShimeiCPanel shimeiCPanel;

	/** 氏名検索（Eng）コントロール。 */
	private ShimeiEPanel shimeiEPanel;

	/** 呼称（カナ）コントロール。 */
	private KounamCPanel kounamCPanel;

	/** 呼称（漢字）コントロール。 */
	private KounamKPanel kounamKPanel;

	/** メモ。 */
	private RemarkPanel remarkPanel;

	/** 教諭区分コンボ。 */
	private KyosyoknPanel kyosyoknPanel;

	/** 教員DB　機器No.＋教員No.。 */
	private KyosainoPanel kyosainoPanel;

	/** 採用日パネル。 */
	private SaiyodyFromToPanel saiyodyFromToPanel;

	/** 生年月日。 */
	private BirthdayAgePanel birthdayAgePanel;

	/** 教師番号。 */
	private KyosyknoVariousPanel kyosyknoVariousPanel;

	/** 絞込パネル。 */
	private ExtendFindPanel extendFindPanel;

	/** 選択モード。 */
	private HelpKjnfSelectionMode selectionMode;

	/** 呼び元の押下された氏名 (本名 or 呼称）。 */
	private HelpKjnfSearchButton.HelpKjnfUseName useName;

	/** 教師番号。 */
	private String[] selectedKysykNos = new String[0];

	/** 氏名。 */
	private String[] selectedShimeiCs = new String[0];

	/**
	 * Rows from the most recent search; setResultJKysykList replaces the whole list each time, and
	 * it starts empty so size checks never meet null.
	 */
	private List<HelpKjnfResponse> resultJKysykList = new ArrayList<HelpKjnfResponse>();

	/**
	 * the constructor of HelpKjnfDialog.
	 *
	 */
	public HelpKjnfDialog() {
		super();
		// Builds the full component tree at once, because every lazy getter is reached from the
		// content pane, and sets the dialog defaults.
		initialize();
	}

	/**
	 * the constructor of HelpKjnfDialog.
	 *
	 * @param owner owner
	 */
	public HelpKjnfDialog(Frame owner) {
		// Same setup as the no-argument constructor, but the owner frame is passed to the dialog
		// superclass.
		super(owner);
		initialize();
	}

	/**
	 * 初期処理
	 */
	private void initialize() {
		// The content pane is set after the size, and getBodyContentPane creates every child
		// panel, including the message panel that find and select later rely on through
		// getMessageViewer.
		this.setSize(700, 663);
		this.setContentPane(getBodyContentPane());
		this.setModal(true);
		this.setResizable(false);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// The title text is also reused as a message argument in select's multiple-selection
		// error.
		this.setTitle(MessageManager.getMessage("helpkjnf.title.searchkysykNo"));
		// Defaults the employment status filter to ZAISYOKU_YES; clear() restores this same value
		// so a reset returns to the opening state.
		this.getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);

		// Limits the teacher-number input to the single-value and from-to modes; no other input
		// mode is offered in this dialog.
		this.getKyosyknoVariousPanel().setSelectableInputMode(KyosyknoInputMode.SINGLE, KyosyknoInputMode.FROMTO);
	}

	/**
	 * 教師氏名検索タブを取得します。
	 *
	 * @return 教師氏名検索タブ
	 */
	protected CTabbedPane getFindKysykTabbedPane() {
		// Built once; tab 0 holds the criteria and tab 1 the results, and the index 1 used by find
		// and clear refers to this order.
		if (findKysykTabbedPane == null) {
			findKysykTabbedPane = new CTabbedPane();
			findKysykTabbedPane.setLocation(new Point(1, 1));
			findKysykTabbedPane.addTab("検索条件", null, getFindKysykPanel(), null);
			findKysykTabbedPane.addTab("検索結果", null, getResultKysykPanel(), null);
			// The results tab starts disabled so it cannot be opened before a search has produced
			// rows.
			findKysykTabbedPane.setEnabledAt(1, false);
		}
		return findKysykTabbedPane;
	}

	/**
	 * 教師氏名検索パネルを取得します。
	 *
	 * @return 教師氏名検索パネル
	 */
	protected CPanel getFindKysykPanel() {
		// Every criteria component is positioned by explicit coordinates set in its own getter, so
		// the add order here only matters for overlaps, not for layout.
		if (findKysykPanel == null) {
			kysykNoLabel = new CItemLabel();
			kysykNoLabel.setMessage("helpkjnf.ilabel.kysykNo");
			kysykNoLabel.setLocation(new Point(9, 9));

			findKysykPanel = new CPanel();
			findKysykPanel.setVisible(false);
			findKysykPanel.add(kysykNoLabel, null);
			findKysykPanel.add(getKyosyknoVariousPanel(), null);
			findKysykPanel.add(getShimeiKPanel(), null);
			findKysykPanel.add(getShimeiCPanel(), null);
			findKysykPanel.add(getShimeiEPanel(), null);
			findKysykPanel.add(getMibunCdPanel(), null);
			findKysykPanel.add(getYaksykcdPanel(), null);
			findKysykPanel.add(getZaisykknPanel(), null);
			findKysykPanel.add(getKyosyoknPanel(), null);
			findKysykPanel.add(getJyokinknPanel(), null);
			findKysykPanel.add(getSyozkInfoPanel(), null);
			findKysykPanel.add(getKounamCPanel(), null);
			findKysykPanel.add(getKounamKPanel(), null);
			findKysykPanel.add(getSaiyodyFromToPanel(), null);
			findKysykPanel.add(getSeibetknPanel(), null);
			findKysykPanel.add(getBirthdayAgePanel(), null);
			findKysykPanel.add(getKyosainoPanel(), null);
			findKysykPanel.add(getRemarkPanel(), null);
			// Only components added to this panel take part in mappingToRequest, so a new
			// criterion must be added here to reach the request.
			findKysykPanel.add(getExtendFindPanel(), null);

			findKysykPanel.add(getCloseButton(), null);
			findKysykPanel.add(getClearButton(), null);
			findKysykPanel.add(getFindButton(), null);
		}
		return findKysykPanel;
	}

	/**
	 * 検索ボタンを作成します。
	 *
	 * @return 検索ボタン
	 */
	private CButton getFindButton() {
		// Shares its position with the select button on the results tab, so each tab shows its
		// primary action in the same place.
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(527, 502));
			findButton.setSize(new Dimension(150, 24));
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setMessage("helpkjnf.button.find");
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Runs verification and the search on the event thread; the dialog waits for
					// the service call before it repaints.
					find();
				}
			});
		}
		return findButton;
	}

	/**
	 * リセットボタンを取得します。
	 *
	 * @return リセットボタン
	 */
	private CButton getClearButton() {
		// Not focusable, so pressing it leaves keyboard focus in the field being edited.
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("helpkjnf.button.clear");
			clearButton.setSize(new Dimension(75, 24));
			clearButton.setLocation(new Point(444, 502));
			clearButton.setFocusable(false);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Resets every component in the dialog, not only the criteria tab; see clear()
					// for what is restored afterwards.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 閉じるボタンを取得します。
	 *
	 * @return 閉じるボタン
	 */
	private CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setMessage("helpkjnf.button.close");
			closeButton.setSize(new Dimension(75, 24));
			closeButton.setLocation(new Point(9, 502));
			closeButton.setFocusable(false);
			closeButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Closing without selecting leaves the selected-number and name arrays as they
					// were, empty if nothing was ever chosen.
					dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * 教師氏名照会パネルを取得します。
	 *
	 * @return 教師氏名照会パネル
	 */
	protected CPanel getResultKysykPanel() {
		// Result list, close, back and select buttons; the select button is enabled only while a
		// table row is selected.
		if (resultKysykPanel == null) {
			resultKysykPanel = new CPanel();
			resultKysykPanel.add(getKomokuListPane(), null);
			resultKysykPanel.add(getClearButton2(), null);
			resultKysykPanel.add(getBackToFindButton(), null);
			resultKysykPanel.add(getSelectButton(), null);
		}
		return resultKysykPanel;
	}

	/**
	 * 選択ボタンを取得します。
	 *
	 * @return 選択ボタン
	 */
	protected CButton getSelectButton() {
		if (selectButton == null) {
			selectButton = new CButton();
			selectButton.setMessage("helpkjnf.button.select");
			selectButton.setLocation(new Point(527, 502));
			selectButton.setSize(new Dimension(150, 24));
			selectButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			// Starts disabled; the selection model listener turns it on once a row is chosen.
			selectButton.setEnabled(false);
			selectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					select();
				}
			});
		}
		return selectButton;
	}

	/**
	 * 戻るボタンを取得します。
	 *
	 * @return 戻るボタン
	 */
	private CButton getBackToFindButton() {
		if (backToFindButton == null) {
			backToFindButton = new CButton();
			backToFindButton.setMessage("helpkjnf.button.backToFind");
			backToFindButton.setLocation(new Point(368, 502));
			backToFindButton.setSize(new Dimension(150, 24));
			backToFindButton.setFocusable(false);
			backToFindButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Switches tabs only, keeping both the entered criteria and the current result
					// rows.
					getFindKysykTabbedPane().setSelectedComponent(getFindKysykPanel());
				}
			});
		}
		return backToFindButton;
	}

	/**
	 * 閉じるボタンを作成します。
	 *
	 * @return 閉じるボタン
	 */
	private CButton getClearButton2() {
		// Second close button for the results tab; a Swing component can sit in only one parent,
		// so the criteria tab's button cannot be shared.
		if (closeButton2 == null) {
			closeButton2 = new CButton();
			closeButton2.setMessage("helpkjnf.button.close");
			closeButton2.setLocation(new Point(9, 502));
			closeButton2.setSize(new Dimension(75, 24));
			closeButton2.setFocusable(false);
			closeButton2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					dispose();
				}
			});
		}
		return closeButton2;
	}

	/**
	 * 項目一覧領域を取得します。
	 *
	 * @return 項目一覧領域
	 */
	private CTableScrollPane getKomokuListPane() {
		if (komokuListPane == null) {
			komokuListPane = new CTableScrollPane();
			// The scroll pane's titled border is later rewritten with the result count by
			// displayResultJKysykCount, which casts it back to TitledBorder.
			komokuListPane.setBounds(new Rectangle(3, 3, 678, 492));
			komokuListPane.setVerticalScrollBarPolicy(
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			komokuListPane.setHorizontalScrollBarPolicy(
					JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			komokuListPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));
			// getResultListTable creates the table here during construction, before any caller can
			// run setSelectionMode.
			komokuListPane.setViewportView(getResultListTable());
		}
		return komokuListPane;
	}

	/**
	 * KysykListSelectionModelを取得します。
	 *
	 * @return KysykListSelectionModel
	 */
	private DefaultListSelectionModel getKysykListSelectionModel() {
		// Custom model so the table's selection drives the enabled state of the select button.
		if (kysykListSelectionModel == null) {
			kysykListSelectionModel = new DefaultListSelectionModel();
			kysykListSelectionModel.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// Events fired while the user is still dragging a selection are skipped, so
					// the button toggles once per settled change.
					if (!e.getValueIsAdjusting()) {
						int index = getResultListTable().getSelectedRow();
						// getSelectedRow returns -1 when no row is selected, which disables the
						// button; any selected row enables it.
						if (index == -1) {
							getSelectButton().setEnabled(false);
						} else {
							getSelectButton().setEnabled(true);
						}
					}
				}
			});
		}
		return kysykListSelectionModel;
	}

	/**
	 * body content paneを取得します。
	 *
	 * @return body content pane
	 */
	private CPanel getBodyContentPane() {
		if (bodyContentPane == null) {
			bodyContentPane = new CPanel();
			bodyContentPane.setBackground(new Color(204, 204, 255));

			// The split pane is the only child; the tabs and the message area both sit inside it.
			bodyContentPane.add(getMainSplitPane(), null);
		}
		return bodyContentPane;
	}

	/**
	 * メインスプリッタを取得します。
	 *
	 * @return メインスプリッタ
	 */
	private JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			// The split pane stacks the tabs above the message panel; the divider at 559 gives the
			// tabs most of the height.
			mainSplitPane.setSize(896, 633);
			mainSplitPane.setDividerSize(4);
			mainSplitPane.setDividerLocation(559);
			mainSplitPane.setBackground(new Color(204, 204, 255));
			mainSplitPane.setTopComponent(getFindKysykTabbedPane());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// Disabling the split pane keeps the divider fixed at the coded position.
			mainSplitPane.setEnabled(false);
		}
		return mainSplitPane;
	}

	/**
	 * メッセージを取得します。
	 *
	 * @return メッセージ
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers this panel as the dialog's message viewer, so getMessageViewer() in find,
			// select and verify writes into it.
			this.setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 氏名検索（漢字）コントロール
	 *
	 * @return 氏名検索（漢字）コントロール
	 */
	private ShimeiKPanel getShimeiKPanel() {
		if (shimeiKPanel == null) {
			shimeiKPanel = new ShimeiKPanel();
			shimeiKPanel.setSize(new Dimension(309, 21));
			shimeiKPanel.setLocation(new Point(9, 36));
		}
		return shimeiKPanel;
	}

	/**
	 * 氏名検索（カナ）コントロール。
	 *
	 * @return 氏名検索（カナ）コントロール。
	 */
	private ShimeiCPanel getShimeiCPanel() {
		if (shimeiCPanel == null) {
			shimeiCPanel = new ShimeiCPanel();
			shimeiCPanel.setSize(new Dimension(309, 21));
			shimeiCPanel.setLocation(new Point(9, 63));
		}
		return shimeiCPanel;
	}

	/**
	 * 氏名検索（Eng）コントロール。
	 *
	 * @return 氏名検索（Eng）コントロール。
	 */
	private ShimeiEPanel getShimeiEPanel() {
		if (shimeiEPanel == null) {
			shimeiEPanel = new ShimeiEPanel();
			shimeiEPanel.setSize(new Dimension(309, 21));
			shimeiEPanel.setLocation(new Point(9, 90));
		}
		return shimeiEPanel;
	}

	/**
	 * 身分コードコンボボックスを取得します。
	 *
	 * @return 身分コードコンボボックス
	 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			// Each criteria component is placed in a left column at x 9, with rows spaced 27
			// pixels apart starting at y 36.
			mibunCdPanel.setBounds(new Rectangle(9, 117, 221, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * 教諭役職コード入力パネルを取得します。
	 *
	 * @return 教諭役職コード入力パネル
	 */
	private CodeComboInputPanel getYaksykcdPanel() {
		if (yaksykcdPanel == null) {
			// Code combo for the position code, labelled from the message key and filled from the
			// KubunCommon position code list; the width and boolean are passed as given.
			yaksykcdPanel = new CodeComboInputPanel(MessageManager.getMessage(getLocale(), "jYaksk.yaksykcd"), 150, KubunCommon.CODE_KYOSYOYAKUSYOKU, true);
			yaksykcdPanel.setBounds(new Rectangle(9, 144, 237, 21));
			// mappingToRequest copies this panel's value into the request property named yaksykcd.
			yaksykcdPanel.setMappingPropertyName("yaksykcd");
		}
		return yaksykcdPanel;
	}

	/**
	 * 在職区分コンボを取得します。
	 *
	 * @return 在職区分コンボ
	 */
	private ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new Rectangle(9, 171, 221, 21));
			// Turns off the year-specified option of the employment status panel for this search.
			zaisykknPanel.setNenShitei(false);
		}
		return zaisykknPanel;
	}

	/**
	 * 教諭区分コンボを取得します。
	 *
	 * @return 教諭区分コンボ
	 */
	private KyosyoknPanel getKyosyoknPanel() {
		if (kyosyoknPanel == null) {
			kyosyoknPanel = new KyosyoknPanel();
			kyosyoknPanel.setSize(new Dimension(168, 21));
			kyosyoknPanel.setLocation(new Point(9, 198));
		}
		return kyosyoknPanel;
	}

	/**
	 * 助教区分コンボボックスを取得します。
	 *
	 * @return 助教区分コンボボックス
	 */
	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(9, 225, 221, 21));
			// Moves the combo inside the panel to x 87 so it lines up with the other labelled
			// combos.
			jyokinknPanel.getJyokinknComboBox().setLocation(87, 0);
		}
		return jyokinknPanel;
	}

	/**
	 * 組織情報パネルを取得します。
	 *
	 * @return 組織情報パネル
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			// The organization block spans rows from y 252 down to the buttons at y 502 in the
			// left column.
			syozkInfoPanel.setBounds(new Rectangle(9, 252, 309, 243));
		}
		return syozkInfoPanel;
	}

	/**
	 * 組織パネルを取得します。
	 *
	 * @return 組織パネル
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			// Shows teacher organizations, and the fiscal-year spinner uses the era type from
			// JKDateUtil.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			// Called after configuration so the panel's initial state is reset under the chosen
			// display type and era.
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 呼称（カナ）コントロール
	 *
	 * @return 呼称（カナ）コントロール。
	 */
	private KounamCPanel getKounamCPanel() {
		if (kounamCPanel == null) {
			kounamCPanel = new KounamCPanel();
			// Right-hand column starts at x 324 and mirrors the left column's row spacing.
			kounamCPanel.setLocation(new Point(324, 36));
			kounamCPanel.setSize(new Dimension(309, 21));
		}
		return kounamCPanel;
	}

	/**
	 * 呼称（漢字）コントロール
	 *
	 * @return 呼称（漢字）コントロール
	 */
	private KounamKPanel getKounamKPanel() {
		if (kounamKPanel == null) {
			kounamKPanel = new KounamKPanel();
			kounamKPanel.setSize(new Dimension(309, 21));
			kounamKPanel.setLocation(new Point(324, 63));
		}
		return kounamKPanel;
	}

	/**
	 * 採用日パネルを取得します。
	 *
	 * @return 採用日パネル
	 */
	private SaiyodyFromToPanel getSaiyodyFromToPanel() {
		if (saiyodyFromToPanel == null) {
			saiyodyFromToPanel = new SaiyodyFromToPanel();
			saiyodyFromToPanel.setBounds(new Rectangle(324, 90, 363, 21));
			// Moves the separator label and the to-field inside the panel to fit its 363-pixel
			// width.
			saiyodyFromToPanel.getFromToLabel().setLocation(217, -3);
			saiyodyFromToPanel.getSaiyodyToTextField().setLocation(238, 0);
			saiyodyFromToPanel.getSaiyodyFromTextField().addFocusListener(new FocusAdapter () {

				/* (非 Javadoc)
				 * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
				 */
				@Override
				public void focusLost(FocusEvent e) {
					// Copies only when focus moves straight from the from-date to the to-date and
					// the to-date is empty; for example, typing a start date and tabbing over
					// fills the end date with the same day, giving a one-day range.
					if (getSaiyodyFromToPanel().getSaiyodyToTextField().equals(e.getOppositeComponent()) &&
							saiyodyFromToPanel.getSaiyodyToTextField().getDate() == null) {
						saiyodyFromToPanel.getSaiyodyToTextField().setDate(saiyodyFromToPanel.getSaiyodyFromTextField().getDate());
					}
				}

			});
		}
		return saiyodyFromToPanel;
	}

	/**
	 * 性別コンボボックスを取得します。
	 *
	 * @return 性別コンボボックス
	 */
	private SeibetPanel getSeibetknPanel() {
		if (seibetknPanel == null) {
			seibetknPanel = new SeibetPanel();
			seibetknPanel.setBounds(new Rectangle(324, 117, 221, 21));
			seibetknPanel.getSeibetComboBox().setLocation(87, 0);
		}
		return seibetknPanel;
	}

	/**
	 * 生年月日を取得します。
	 *
	 * @return 生年月日
	 */
	private BirthdayAgePanel getBirthdayAgePanel() {
		if (birthdayAgePanel == null) {
			birthdayAgePanel = new BirthdayAgePanel();
			birthdayAgePanel.setBounds(new Rectangle(324, 144, 363, 50));
			// Focus listeners on the birthday and age from-fields fill an empty to-field from the
			// from-field, so entering one value searches for that exact value.
			birthdayAgePanel.getBirthdayfromTextField().getDateTextField().addFocusListener(new FocusAdapter() {

				@Override
				public void focusLost(FocusEvent e) {
					super.focusLost(e);
					// Runs on any focus loss, not only a move to the to-field, and copies whatever
					// the from-date holds, including null.
					if (birthdayAgePanel.getBirthdaytoTextField().getDate() == null) {
						birthdayAgePanel.getBirthdaytoTextField().setDate(birthdayAgePanel.getBirthdayfromTextField().getDate());
					}
				}

			});

			birthdayAgePanel.getAgeTextfromField().addFocusListener(new FocusAdapter() {

				@Override
				public void focusLost(FocusEvent e) {
					super.focusLost(e);
					// Only an empty to-age is filled; a to-age the user already typed is never
					// overwritten.
					if (StringUtil.isEmpty(birthdayAgePanel.getAgeTexttoField().getText())) {
						try {
							// For example, from-age "35" sets to-age 35; empty or non-numeric text
							// throws NumberFormatException, which is caught so the to-age simply
							// stays empty.
							birthdayAgePanel.getAgeTexttoField().setValue(Integer.parseInt(birthdayAgePanel.getAgeTextfromField().getText()));
						} catch (NumberFormatException ne) {
							//処理なし
						}
					}
				}

			});
		}
		return birthdayAgePanel;
	}

	/**
	 * メモパネルを取得します
	 *
	 * @return メモパネル
	 */
	private RemarkPanel getRemarkPanel() {
		if (remarkPanel == null) {
			remarkPanel = new RemarkPanel();
			remarkPanel.setSize(new Dimension(309, 21));
			remarkPanel.setLocation(new Point(324, 227));
			// mappingToRequest copies the remark text into the request property kojinrem, the same
			// property the result table's remark column shows.
			remarkPanel.getRemarkTextField().setMappingToPropertyName("kojinrem");
		}
		return remarkPanel;
	}

	/**
	 * 教員DB　機器No.＋教員Noを取得します。
	 *
	 * @return 教員DB　機器No.＋教員No.
	 */
	private KyosainoPanel getKyosainoPanel() {
		if (kyosainoPanel == null) {
			kyosainoPanel = new KyosainoPanel();
			kyosainoPanel.setBounds(new Rectangle(324, 200, 309, 21));
		}
		return kyosainoPanel;
	}

	/**
	 * 教師番号を取得します。
	 *
	 * @return 教師番号
	 */
	private KyosyknoVariousPanel getKyosyknoVariousPanel() {
		if (kyosyknoVariousPanel == null) {
			kyosyknoVariousPanel = new KyosyknoVariousPanel();
			kyosyknoVariousPanel.setBounds(new Rectangle(96, 7, 362, 24));
			// Hides the number panel's own search button in this dialog.
			kyosyknoVariousPanel.setSearchButtonVisible(false);
		}
		return kyosyknoVariousPanel;
	}

	/**
	 * 絞込パネルを取得します。
	 *
	 * @return 絞込パネル
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// The filter panel is built for the teacher table category, so its filter options
			// refer to that table.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_KYOSY);
			extendFindPanel.setLocation(new Point(324, 252));
			extendFindPanel.setSize(new Dimension(309, 243));
			extendFindPanel.setTitleLetterMessage("helpkjnf.extend.title");
		}
		return extendFindPanel;
	}

	/**
	 * {@link HelpKjnfSelectionMode} を取得します。
	 *
	 * @return {@link HelpKjnfSelectionMode}
	 */
	public HelpKjnfSelectionMode getSelectionMode() {
		return selectionMode;
	}

	/**
	 * {@link HelpKjnfSelectionMode} を設定します。
	 *
	 * @param selectionMode the selectionMode to set
	 */
	public void setSelectionMode(HelpKjnfSelectionMode selectionMode) {
		this.selectionMode = selectionMode;
		// A null or any other mode leaves the table's current selection mode unchanged, which
		// after construction is SINGLE_INTERVAL_SELECTION.
		if (selectionMode == HelpKjnfSelectionMode.SINGLE)
			getResultListTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		else if (selectionMode == HelpKjnfSelectionMode.MULTI)
			getResultListTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	/**
	 * {@link HelpKjnfSearchButton.HelpKjnfUseName}を取得します。
	 *
	 * @return {@link HelpKjnfSearchButton.HelpKjnfUseName}
	 */
	public HelpKjnfSearchButton.HelpKjnfUseName getUseName() {
		return useName;
	}

	/**
	 * {@link HelpKjnfSearchButton.HelpKjnfUseName}を設定します。
	 *
	 * @param useName the useName to set
	 */
	public void setUseName(HelpKjnfSearchButton.HelpKjnfUseName useName) {
		// Read by getName during select to choose which result column supplies each returned name.
		this.useName = useName;
	}

	/**
	 * 選択された教師番号を","区切り文字で取得します。
	 *
	 * @return 教師番号
	 */
	protected String getSelectedKysykNo() {
		// Joins the stored numbers with commas, for example {"A1","B2"} gives "A1,B2".
		return StringUtil.stringArrayToDelimitedList(selectedKysykNos, ",");
	}

	/**
	 * 選択された氏名を","区切り文字で取得します。
	 *
	 * @return 氏名
	 */
	protected String getSelectedShimeiC() {
		return StringUtil.stringArrayToDelimitedList(selectedShimeiCs, ",");
	}

	/**
	 * 検索された教師リストを取得します。
	 *
	 * @return 検索された教師リスト
	 */
	protected List<HelpKjnfResponse> getResultJKysykList() {
		// Returns the live list rather than a copy, so changes by a caller affect what find shows.
		return resultJKysykList;
	}

	/**
	 * 指定された行番号による教師番号を取得します。
	 *
	 * @param index 行番号
	 * @return 教師番号
	 */
	protected String getJKysykNo(int index) {
		// Reads column 0 of the table model at the given row; the column positions come from the
		// order of the addItem and addKubunItem calls in getResultListTable.
		return getResultListTable().getModel().getValueAt(index, 0).toString();
	}

	/**
	 * 指定された行番号による氏名を取得します。
	 *
	 * @param index 行番号
	 * @return 氏名
	 */
	protected String getName(int index) {
		// Column 2 is the default for a null useName and for any value other than KOUNAM_C;
		// KOUNAM_C reads column 10 instead, and both indexes depend on the column order in
		// getResultListTable.
		int shimeiIndex = 2;
		if (getUseName() != null) {
			if (getUseName().equals(HelpKjnfSearchButton.HelpKjnfUseName.SHIMEI_C)) {
				shimeiIndex = 2;
			} else if (getUseName().equals(HelpKjnfSearchButton.HelpKjnfUseName.KOUNAM_C)) {
				shimeiIndex = 10;
			}
		}

		return getResultListTable().getModel().getValueAt(index, shimeiIndex).toString();
	}

	/**
	 * 選択した教師番号をセットします。
	 *
	 * @param selectedKysyknos 教師番号
	 */
	protected void setSelectedKysyknos(String[] selectedKysyknos) {
		// Stores the array reference as given; getSelectedKysykNo and getSelectedResult join
		// whatever it holds.
		this.selectedKysykNos = selectedKysyknos;
	}

	/**
	 * 選択した氏名をセットします。
	 *
	 * @param selectedShimeis 氏名
	 */
	protected void setSelectedNames(String[] selectedShimeis) {
		this.selectedShimeiCs = selectedShimeis;
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	public void clear() {
		// パネルの状態をクリア
		SwingUtil.clearState(this.getComponents());

		// Disables the results tab again, so the old rows cannot be reopened until another search
		// finds rows.
		this.getFindKysykTabbedPane().setEnabledAt(1, false);

		// clearState may reset the employment status combo, so the opening default is set again
		// afterwards.
		this.getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
	}

	/**
	 * (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// マッピング
		SwingUtil.mappingComponentToRequest(request, this.getFindKysykPanel());

		// Returns the same request object it was given, now filled from the criteria tab.
		return request;
	}

	/**
	 * 教師氏名リストを検索する
	 *
	 */
	protected void find() {
		// Clears messages from a previous search first, so only this run's errors and limit
		// warnings are shown.
		getMessageViewer().clear();
		// 情報の検証
		if (!this.verify(getMessageViewer())) {
			// Stops before any query when a criterion fails, leaving the previous results and tab
			// state untouched.
			SwingUtil.showErrorInfoDialog(getBodyContentPane());
			return;
		}

		// 検索教師リスト作成
		setResultJKysykList();

		// When nothing matches, the results tab is disabled and the table keeps its previous data,
		// which cannot be reached until the next successful search.
		if (getResultJKysykList().size() == 0) {
			getFindKysykTabbedPane().setEnabledAt(1, false);

			// 検索結果が見つからないため、ダイアログを表示
			SwingUtil.showNoSearchResultDialog(getBodyContentPane());
		} else {
			getResultListTable().setDataList(getResultJKysykList());
			// Column widths are adjusted after the new data is set so they fit the current values.
			SwingUtil.adjustColumnPreferredWidths(getResultListTable()); //列幅調整

			getFindKysykTabbedPane().setEnabledAt(1, true);
			getFindKysykTabbedPane().setSelectedComponent(this.getResultKysykPanel());
		}
	}

	/**
	 * データの検証
	 *
	 * @param messageViewer メッセージマネージャ
	 * @return true:検証成功
	 */
	public boolean verify(MessageViewer messageViewer) {

		// Uses &= and separate if checks so every panel's verify runs and adds its messages, even
		// after an earlier one fails.
		boolean result = true;

		// 教師番号検索
		result &= this.getKyosyknoVariousPanel().verify(messageViewer);

		// 採用日検索
		if (!this.getSaiyodyFromToPanel().verify(messageViewer)) {
			result = false;
		}

		// 生年月日
		if (!this.getBirthdayAgePanel().verify(messageViewer)) {
			result = false;
		}

		return result;
	}

	/**
	 * 教師リストの検索結果。
	 */
	protected void setResultJKysykList() {
		// The limiter sets the count on the request before the query and checks the returned list
		// afterwards.
		FindResultLimitterForJinkyu findResultLimitter = new FindResultLimitterForJinkyu();
		HelpKjnfAppService helpKjnfService = (HelpKjnfAppService)ApplicationServiceRegistry.getServiceObject(HelpKjnfAppService.class);

		HelpKjnfRequest request = mappingToRequest(new HelpKjnfRequest());
		// The date is set after mapping, so it always holds today's date from JKDateUtil, whatever
		// the criteria tab contains.
		request.setDate(JKDateUtil.getThisDate());
		findResultLimitter.setCount(request);

		resultJKysykList = helpKjnfService.findHelpKjnfList(request);

		// 検索結果の数チェック
		if (!findResultLimitter.adjust(resultJKysykList)) {
			// When adjust reports false, an error message with the maximum count is added, but
			// find still goes on to display the returned rows.
			addErrorMessage(null, "excess.error.message", new Object[] {findResultLimitter.getFindMaxCount()});
		}

		// The count is shown after the limiter check and also for an empty result.
		displayResultJKysykCount(resultJKysykList.size());
	}

	/**
	 * Display Detailed Item List Count
	 *
	 * @param count detailed item list count
	 */
	protected void displayResultJKysykCount(final int count) {
		// The cast relies on getKomokuListPane having given the scroll pane a TitledBorder.
		TitledBorder border = (TitledBorder)getKomokuListPane().getBorder();
		// The count fills the find.count.message template, and the border title shows the result.
		border.setTitle(MessageManager.getMessage(getLocale(), "find.count.message", new Object[] {count}));
	}

	/**
	 * 選択された教師リスト選択情報を保存します。
	 */
	protected void select() {
		// Clears old messages so a repeated click does not pile up the same error.
		getMessageViewer().clear();

		int[] selectedJKysykIndexes = getResultListTable().getSelectedRows();

		// １つ以上の教師が選択され、SINGLE_SELECTIONの場合
		if( selectedJKysykIndexes.length > 1 && this.getSelectionMode() == HelpKjnfSelectionMode.SINGLE) {
			getMessageViewer().addMessage(
					new MessageObject[] {MessageUtil.createMessage(this,
							MessageManager.getMessage("helpkjnf.error.selectKysykNo", new Object[] {MessageManager.getMessage("helpkjnf.title.searchkysykNo")}),
							MessageLevel.ERROR) }
				);
			return;
		}

		List<String> selectedKyosyoidList = new ArrayList<>();
		List<String> selectedNameList = new ArrayList<>();

		// Numbers and names are filled in the same row order, so index i of both arrays refers to
		// the same teacher.
		for (int index : selectedJKysykIndexes) {
			selectedKyosyoidList.add(getJKysykNo(index));

			selectedNameList.add(getName(index));
		}

		setSelectedKysyknos(selectedKyosyoidList.toArray(new String[0]));

		setSelectedNames(selectedNameList.toArray(new String[0]));

		// Closing the modal dialog hands control back to the caller, which can then read the
		// stored arrays.
		this.dispose();
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
	 */
	public void selected(CListSelectedEvent e) {
		// A double-click stores just the clicked row's number and closes at once, without the
		// SINGLE-mode count check; the names array is not set here.
		setSelectedKysyknos(new String[] { getJKysykNo(e.getViewIndex()) });

		this.dispose();
	}

	/**
	 * 検索結果の教師リスト表を取得します。
	 *
	 * @return 教師リスト表
	 */
	@Override
	public CListTable<HelpKjnfResponse> getResultListTable() {
		// Built once during construction; it shares the selection model that enables the select
		// button.
		if (komokuListTable == null) {
			komokuListTable = new CListTable<HelpKjnfResponse>();
			komokuListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			komokuListTable.setAutoResizeMode(
					CListTable.AUTO_RESIZE_OFF);
			komokuListTable.setSelectionModel(getKysykListSelectionModel());

			// selectionMode is still null at construction, so this branch sets
			// SINGLE_INTERVAL_SELECTION until setSelectionMode replaces it.
			if (getSelectionMode() == HelpKjnfSelectionMode.SINGLE) {
				komokuListTable.setSelectionMode(
						ListSelectionModel.SINGLE_SELECTION);
			} else {
				komokuListTable.setSelectionMode(
						ListSelectionModel.SINGLE_INTERVAL_SELECTION);
			}

			// Each addItem or addKubunItem call adds a column in order, and getJKysykNo and
			// getName read those columns by fixed index.
			komokuListTable.addItem(
					"helpkjnf.ilabel.kysykNo",
					"kysykNo");
			komokuListTable.addItem(
					"helpkjnf.ilabel.shimeiK",
					"shimeiK");
			komokuListTable.addItem(
					"helpkjnf.ilabel.shimeiC",
					"shimeiC");
			komokuListTable.addItem(
					"helpkjnf.ilabel.shimeiE",
					"shimeiE");
			komokuListTable.addItem(
					"helpkjnf.ilabel.mibunCd",
					"mcodnamr");
			komokuListTable.addItem(
					"helpkjnf.ilabel.syozk",
					"kszknamr");
			komokuListTable.addItem(
					"helpkjnf.ilabel.kounamC",
					"kounamC");
			komokuListTable.addItem(
					"helpkjnf.ilabel.kounamK",
					"kounamK");
			// Code-valued columns show the name of the code from the given category rather than
			// the raw code.
			komokuListTable.addKubunItem(
					"helpkjnf.ilabel.zaisykkn",
					"zaisykkn",
					KubunJkcmnCategory.ZAISYOKU,
					KubunDisplayType.NAME);
			komokuListTable.addKubunItem(
					"helpkjnf.ilabel.kyosyokn",
					"kyosyokn",
					KubunCommonCategory.KYOUSYOKUIN,
					KubunDisplayType.NAME);
			komokuListTable.addKubunItem(
					"helpkjnf.ilabel.jyokinkn",
					"jyokinkn",
					KubunCommonCategory.JYOKIN,
					KubunDisplayType.NAME);
			komokuListTable.addItem(
					"helpkjnf.ilabel.saiyody",
					new DefaultPropertyOperator<HelpKjnfResponse>() {
						/*
						 * (非 Javadoc)
						 * @see com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator#getProperty(java.lang.Object)
						 */
						@Override
						public Object getProperty(HelpKjnfResponse response) {
							// A null hire date renders as an empty string instead of failing the
							// formatter.
							if (response.getSaiyody() != null) {
								return JKDateUtil.convertDateToFormattedString(response.getSaiyody());
							}
							return "";
						}
			});

			komokuListTable.addItem(
					"jYaksk.yaksykcd",
					"ycodnamr");
			komokuListTable.addItem(
					"helpkjnf.ilabel.yszknamr",
					"yszknamr");
			komokuListTable.addItem(
					"helpkjnf.ilabel.birthday",
					new DefaultPropertyOperator<HelpKjnfResponse>() {
						/*
						 * (非 Javadoc)
						 * @see com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator#getProperty(java.lang.Object)
						 */
						@Override
						public Object getProperty(HelpKjnfResponse response) {
							if (response.getBirthday() != null) {
								return JKDateUtil.convertDateToFormattedString(response.getBirthday());
							}
							return "";
						}
					});

			komokuListTable.addItem(
					"helpkjnf.ilabel.age",
					new DefaultPropertyOperator<HelpKjnfResponse>() {
						/*
						 * (非 Javadoc)
						 * @see com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator#getProperty(java.lang.Object)
						 */
						@Override
						public Object getProperty(HelpKjnfResponse response) {
							if (response.getBirthday() != null) {
								// Age is worked out from the birthday against today's date each
								// time the cell value is read.
								return JKDateUtil.getAge(response.getBirthday(), JKDateUtil.getThisDate());
							}
							return "";
						}
					});
			komokuListTable.addKubunItem(
					"helpkjnf.ilabel.seibetkn",
					"seibetkn", KubunCommonCategory.SEX, KubunDisplayType.NAME);
			komokuListTable.addItem(
					"helpkjnf.ilabel.kyosaino",
					new DefaultPropertyOperator<HelpKjnfResponse>() {
						/*
						 * (非 Javadoc)
						 * @see com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator#getProperty(java.lang.Object)
						 */
						@Override
						public Object getProperty(HelpKjnfResponse response) {
							// Joins the two number parts with nulls treated as empty, so a row
							// with only one part shows that part alone.
							return StringUtil.nullToEmpty(response.getGkkigono()) + StringUtil.nullToEmpty(response.getKyosaino());
						}
					});
			komokuListTable.addItem(
					"helpkjnf.ilabel.remark",
					"kojinrem");

			// Registers this dialog for double-clicks, which call selected() with the clicked
			// row's view index.
			komokuListTable.addListDClickListener(this);
		}
		return komokuListTable;
	}

	/**
	 * 選択された教師番号を","区切り文字で取得します。
	 *
	 * @return 教師番号
	 */
	public String getSelectedResult() {
		// Same comma-joined teacher numbers as getSelectedKysykNo, offered as the public result of
		// the search dialog.
		return StringUtil.stringArrayToDelimitedList(selectedKysykNos, ",");
	}
}
