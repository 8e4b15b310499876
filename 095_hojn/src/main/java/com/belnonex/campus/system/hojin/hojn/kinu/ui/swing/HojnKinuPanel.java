/*
 * Maintains financial-institution code records (Code rows whose codeKn is KubunHojin.CODE_KINYUU)
 * together with the HKinyu head-office rows that belong to each one. The search tab builds a
 * request from four criteria fields and fills the bottom code list. Selecting a row, or finishing
 * the new-entry dialog, loads one Code into saveCode and its HKinyu rows into the lower table, and
 * opens the detail tab in UPDATE or INSERT mode. The commit, update and delete actions read the
 * form back through getPresentCode and createHKinyuList and pass the results to
 * HojnKinuAppService. saveCode, operationType, beforeSelectedRow and the state checkers are shared
 * by these handlers, and isChanged uses the checkers to ask the user before leaving unsaved edits.
 */
package com.belnonex.campus.system.hojin.hojn.kinu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.HojnComCodeRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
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
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuComDialog;
import com.belnonex.campus.system.hojin.common.ui.swing.ListDataFindPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.kinu.app.HojnKinuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 保険情報メンテナンス 金融情報登録更新Panel
 * [用途]･･･保険情報の金融テーブルの登録、更新をおこなう画面を表現する。
 * 
 */
public class HojnKinuPanel extends CPanel implements StateVerifiable, FunctionMenuBarGettable, StateChangeChecker, RowSwitchable {
	private static final long serialVersionUID = -5797818067082709413L;

	/** 金融情報メイン表の列サイズ */
	private static final int[] COLSIZE_CODE = { 52, 256, 256, 367 };

	/** 保険情報金融表の列サイズ */
	private static final int[] COLSIZE_HKINYU = {42,52,256,128,256,162};

	/**
	 * 表示最大行数.
	 * [用途]･･･テーブルに表示する最大行数を設定する。
	 */
	private static final int MAX_ROWS = 7;

	/** メインｓｐｌｉｔｐａｎｅ*/
	private JSplitPane mainSplitPane = null;
	/** Body部分（検索・詳細）を表現するTab */
	private CTabbedPane bodyTabbedPane = null;
	/** 検索条件Panel */
	private CPanel conditionPanel = null;
	/** 編集・詳細Panel */
	private CPanel taisyPanel = null;
	/** 検索条件入力欄Panel */
	private CPanel baseInfoConBorderPanel = null;
	/** 金融機関コードのラベル(左側に表示される検索条件の枠に即してのもの) */
	private CItemLabel kinyuuCdConItemLabel = null;
	/** 金融機関コードのフィールド(左側に表示される検索条件の枠に即してのもの) */
	private CTextField kinyuuCdConTextField = null;
	/** 金融機関名のラベル(左側に表示される検索条件の枠に即してのもの) */
	private CItemLabel kinnamCConItemLabel = null;
	/** 金融機関名のフィールド(左側に表示される検索条件の枠に即してのもの) */
	private CTextField kinnamCConTextField = null;
	/** 金融機関カナ名のラベル(左側に表示される検索条件の枠に即してのもの) */
	private CItemLabel kinnamKConItemLabel = null;
	/** 金融機関カナ名のフィールド(左側に表示される検索条件の枠に即してのもの) */
	private CTextField kinnamKConTextField = null;
	/** 金融機関名（略称）のラベル(左側に表示される検索条件の枠に即してのもの) */
	private CItemLabel kinnamRConItemLabel = null;
	/** 金融機関名（略称）のフィールド(左側に表示される検索条件の枠に即してのもの) */
	private CTextField kinnamRConTextField = null;
	/** 新規用ボタン */
	private CButton createButton = null;
	/** クリア用ボタン */
	private CButton clearButton = null;
	/** 検索用ボタン  */
	private CButton findButton = null;
	/** 金融機関情報入力欄Panel */
	private CPanel kinyuInfoBorderPanel = null;
	/** 金融機関コードのラベル(一つ上の枠に即してのもの) */
	private CItemLabel codeNoItemLabe = null;
	/** 金融機関コードのフィールド(一つ上の枠に即してのもの) */
	private CLabel codeNoLabel = null;
	/** 金融機関名のラベル */
	private CItemLabel codnamCItemLabel = null;
	/** 金融機関名のフィールド */
	private CTextField codnamCTextField = null;
	/** 金融機関カナ名のラベル */
	private CItemLabel codnamKItemLabel = null;
	/** 金融機関カナ名のフィールド */
	private CTextField codnamKTextField = null;
	/** 金融機関名（略称）のラベル */
	private CItemLabel codnamRItemLabel = null;
	/** 金融機関名（略称）のフィールド */
	private CTextField codnamRTextField = null;
	/** 金融機関英字名のラベル */
	private CItemLabel codnamEItemLabel = null;
	/** 金融機関英字名のフィールド */
	private CTextField codnamETextField = null;
	/** 金融グループコードのラベル */
	private CItemLabel kingrpcdItemLabel = null;
	/** 金融グループコードの表示のComboBox */
	private CodeComboBox kingrpcdComboBox = null;
	/** 金融業務コードのラベル */
	private CItemLabel knygytItemLabel = null;
	/** 金融業務コードの表示用ComboBox */
	private KubunComboBox knygytComboBox = null;
	/** 保険情報本店一覧表表示(一つ上に示された金融機関に所属する保険情報本店の一覧が示される) */
	private CPanel hkinyutblTableBorderPanel = null;
	/** 金融情報内に存在する保険情報を絞込検索するパネル */
	private ListDataFindPanel<HKinyu> kinyuFindPanel = null;
	/** 本店を新規作成するボタン */
	private CButton createHKinyuButton = null;
	/** 保険情報本店一覧の表示枠 */
	private CTableScrollPane hkinyutblTableScrollPane = null;
	/** 保険情報本店一覧 */
	private CListTable<HKinyu> hkinyuListTable = null;
	/** 登録の際にデータを反映させるボタン */
	private CButton commitButton = null;
	/** 変更の際にデータを反映させるボタン */
	private CButton updateButton = null;
	/** 金融機関Panel(右下の金融機関の一覧が表示される領域、この一覧から変更を行う金融機関を選択できる) */
	private CPanel kinyuListPanel = null;
	/** 金融機関一覧Tableのヘッダパネル */
	private SearchListHeaderComPanel searchListHeaderComPanel = null;
	/** 金融機関一覧Tableのスクロールペイン */
	private CTableScrollPane kinyuListScrollPane = null;
	/** 金融機関一覧Table(実際に金融機関の要素が入っている場所) */
	private CListTable<Code> codeListTable = null;
	/** メニューバー｢削除」 */
	private JMenuItem delMenuItem = null;
	// 内部データ
	/** 操作区分 */
	private OperationType operationType;
	/** 前回選択した金融機関一覧の行Index */
	private int beforeSelectedRow;

	/** コード情報状態変更チェッカ */
	private BeanStateChangedChecker<Code> codeChecker;
	/** 本店一覧の状態変更チェッカ */
	private BeanListStateChangedChecker<HKinyu> hkinyuChecker;
	/** 本店コードごとの更新状態チェッカ */
	private Map<String, BeanStateChangedChecker<HKinyu>> updateCheckerMap;

	/** 検索結果制限設定 */
	private FindResultLimitter findResultLimitter;
	/** 金融機関一覧 */
	private List<Code> codeList = new ArrayList<>();
	/** 編集を行う金融機関、選択中のもの */
	private Code saveCode;

	/**
	 * Builds the whole component tree at once through initialize, so every lazily created
	 * component and both action buttons exist before any handler can run.
	 */
	public HojnKinuPanel() {
		// initialize must run before setOperationType is ever called, because setOperationType
		// reads the commitButton and updateButton fields directly instead of going through their
		// getters; getMainSplitPane creates both buttons indirectly.
		initialize();
	}
	// 画面初期化処理

	private void initialize() {

		// 画面サイズを指定
		this.setAutoscrolls(true);
		// The panel size comes from shared HJConst layout values, so it matches the other screens
		// that use the same constants.
		this.setSize(new Dimension((int) HJConst.MAINPANEL_WIDTH.getIntValue(), (int) HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// mainSplitPaneの設定
		this.add(getMainSplitPane());
		// 検索結果制限取得
		this.findResultLimitter = new FindResultLimitterForHojin();

		// 状態チェッカをnullパターンに設定
		this.codeChecker = BeanStateChangedChecker.getNull();
		// Null-pattern checkers keep codeChecker and hkinyuChecker non-null before any code has
		// been selected; selectCodeAt and displayNewDialog later replace them with real snapshots.
		this.hkinyuChecker = BeanListStateChangedChecker.getNull();
	}

	/**
	 * Builds a new menu bar on every call, but the delete item is a single lazily created
	 * instance, so each bar holds the same JMenuItem and its enabled state.
	 */
	public JMenuBar getMenuBar() {
		JMenu menu = new JMenu();
		////メニュー「編集」
		menu.setText(MessageManager.getMessage("hojnkinu.menu.edit"));
		// メニュー項目「削除」を追加
		menu.add(getDelMenuItem());

		// メニューリスナの追加
		menu.addMenuListener(new MenuListener() {
			public void menuSelected(MenuEvent e) {
				// Re-evaluates whether delete is allowed each time the Edit menu opens, so the
				// item reflects the current tab and operation type rather than a stale state.
				HojnKinuPanel.this.menuAction();
			}

			// Only opening the menu matters here; closing or cancelling it needs no action.
			public void menuDeselected(MenuEvent e) {
			}

			public void menuCanceled(MenuEvent e) {
			}
		});

		// The returned bar contains just the single Edit menu built above.
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(menu);
		return menuBar;
	}

	// メインSplitPaneを作る

	private JSplitPane getMainSplitPane() {
		// Built once. The top area holds the search/detail tabs and the bottom area holds the code
		// list. setEnabled(false) keeps the user from dragging the divider. The later
		// setDividerSize(5) replaces the HJConst divider size that is set first.
		if (mainSplitPane == null) {
			//splitpaneをつくる
			mainSplitPane = new JSplitPane();
			// 画面の分割方法を指定
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// 画面の分割位置を指定
			mainSplitPane.setDividerLocation((int) HJConst.DIVIDER_LOCATION.getIntValue());
			//分割バーを固定
			mainSplitPane.setEnabled(false);
			//Location指定
			mainSplitPane.setLocation(new Point((int) HJConst.LOCATION_X.getIntValue(), (int) HJConst.LOCATION_Y.getIntValue()));
			//size指定
			mainSplitPane.setSize(new Dimension((int) HJConst.SPRITPANE_WIDTH.getIntValue(), (int) HJConst.MAINPANEL_HEIGHT.getIntValue()));
			// 分割バーの大きさを指定
			mainSplitPane.setDividerSize((int) HJConst.DIVIDER_SIZE.getIntValue());
			// 上の領域にbodyTabbedPane（検索及び編集・詳細画面）を指定
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			// 下の領域に金融機関一覧を表現するTableを指定
			mainSplitPane.setBottomComponent(getKinyuListPanel());
			// 分割バーの大きさを指定
			mainSplitPane.setDividerSize(5);
		}
		return mainSplitPane;
	}

	//検索、編集のタブ

	private CTabbedPane getBodyTabbedPane() {
		// Tab order matters: index 0 is the search panel and index 1 is the detail panel, and
		// menuAction checks getSelectedIndex() == 1 to recognise the detail tab.
		if (bodyTabbedPane == null) {
			//tabを作る
			bodyTabbedPane = new CTabbedPane();
			// タブの位置を上に指定
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			//検索タブをつくる
			bodyTabbedPane.addTab("hojnkinu.tabtitle.serch", getConditionPanel());  
			//編集タブをつくる
			bodyTabbedPane.addTab("hojnkinu.tabtitle.info", getTaisyPanel());

			// The detail tab stays disabled until a code is selected or a new one is started, so
			// the user cannot open an empty form.
			bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
		}
		return bodyTabbedPane;
	}

	//保険情報　金融情報検索（conditionTap)

	private CPanel getConditionPanel() {
		// The search tab holds the criteria border panel plus the clear, find and create buttons,
		// each placed at its own HJConst coordinates.
		if (conditionPanel == null) {
			//sippitPaneのタブに来る用に、Panelをつくる
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getBaseInfoConBorderPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
			conditionPanel.add(getCreateButton());

		}
		return conditionPanel;
	}

	//	保険情報　金融情報詳細（taiyoTabbedPane）

	private CPanel getTaisyPanel() {
		// The detail tab holds the code form, the head-office list and both save buttons. The two
		// buttons sit at the same point, and setOperationType shows only one of them.
		if (taisyPanel == null) {
			//sippitPaneのタブに来る用に、Panelをつくる
			taisyPanel = new CPanel();
			taisyPanel.setBevelBorder(true);
			taisyPanel.add(getKinyuInfoBorderPanel());
			taisyPanel.add(getHkinyutblTableBorderPanel());
			taisyPanel.add(getCommitButton());
			taisyPanel.add(getUpdateButton());

		}
		return taisyPanel;
	}
	/**
	 * The criteria group. findButtonAction maps its four text fields into a HojnComCodeRequest
	 * through their property names codeNo, codnamC, codnamR and codnamK.
	 */
	private CPanel getBaseInfoConBorderPanel() {
		if (baseInfoConBorderPanel == null) {
			baseInfoConBorderPanel = new CPanel();
			baseInfoConBorderPanel.setTitleLetterMessage("hojnkinu.ptitle.kinyuu");
			baseInfoConBorderPanel.setBounds(new Rectangle(9, 6, (int) HJConst.PANEL_WIDTH_12.getIntValue(), 126));
			baseInfoConBorderPanel.add(getKinyuuCdConItemLabel());
			baseInfoConBorderPanel.add(getKinyuuCdConTextField());
			baseInfoConBorderPanel.add(getKinnamCConItemLabel());
			baseInfoConBorderPanel.add(getKinnamCConTextField());
			baseInfoConBorderPanel.add(getKinnamRConItemLabel());
			baseInfoConBorderPanel.add(getKinnamRConTextField());
			baseInfoConBorderPanel.add(getKinnamKConItemLabel());
			baseInfoConBorderPanel.add(getKinnamKConTextField());
		}
		return baseInfoConBorderPanel;
	}

	/**
	 * Label for the code criterion; its text is also used below as the component name of the
	 * matching field.
	 */
	private CItemLabel getKinyuuCdConItemLabel() {
		if (kinyuuCdConItemLabel == null) {
			kinyuuCdConItemLabel = new CItemLabel();
			kinyuuCdConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			kinyuuCdConItemLabel.setMessage("hojnkinu.ilabel.codeNo");
		}
		return kinyuuCdConItemLabel;
	}

	/**
	 * 金融機関コードの設定枠(左上にて)
	 */
	private CTextField getKinyuuCdConTextField() {
		// The code criterion accepts ASCII input up to 4 characters and maps to codeNo. The
		// component name is taken from the label, whose getter creates it if needed, so the call
		// order here is safe.
		if (kinyuuCdConTextField == null) {
			kinyuuCdConTextField = new CTextField();
			kinyuuCdConTextField.setBounds(new Rectangle(93, 15, 31, 21));
			kinyuuCdConTextField.setAsciiInputMode(true);
			kinyuuCdConTextField.setMappingPropertyName("codeNo");
			kinyuuCdConTextField.setName(getKinyuuCdConItemLabel().getText());
			kinyuuCdConTextField.setLimitLength(4);

			// *が押された場合、金融情報マスタの一覧画面を表示させる
			kinyuuCdConTextField.addKeyListener(new KeyAdapter() {
				// Only the typed '*' key is handled; every other key falls through to normal text
				// input.
				public void keyTyped(KeyEvent e) {
					// consume() stops the asterisk from being inserted into the field before the
					// picker dialog opens.
					if (e.getKeyChar() == '*') {
						// イベントを読み捨てて、以降のイベントに影響を与えない
						e.consume();
						// Opens the modal picker; the field text changes only if the user confirms
						// a choice there.
						HojnKinuPanel.this.kinyuuCdTextFieldKeyPressAction();
					}
				}
			});
		}
		return kinyuuCdConTextField;
	}

	private CItemLabel getKinnamCConItemLabel() {
		if (kinnamCConItemLabel == null) {
			kinnamCConItemLabel = new CItemLabel();
			kinnamCConItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
			kinnamCConItemLabel.setMessage("hojnkinu.ilabel.codnamC");
		}
		return kinnamCConItemLabel;
	}

	/**
	 * Name criterion with kanji input mode, mapped to codnamC for the search request.
	 */
	private CTextField getKinnamCConTextField() {
		if (kinnamCConTextField == null) {
			kinnamCConTextField = new CTextField();
			kinnamCConTextField.setBounds(new Rectangle(93, 42, 256, 21));
			kinnamCConTextField.setMappingToPropertyName("codnamC");
			kinnamCConTextField.setKanjiInputMode(true);
			kinnamCConTextField.setName(getKinnamCConItemLabel().getText());
		}
		return kinnamCConTextField;
	}

	private CItemLabel getKinnamRConItemLabel() {
		if (kinnamRConItemLabel == null) {
			kinnamRConItemLabel = new CItemLabel();
			kinnamRConItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
			kinnamRConItemLabel.setMessage("hojnkinu.ilabel.codnamR");
		}
		return kinnamRConItemLabel;
	}

	/**
	 * Abbreviated-name criterion, mapped to codnamR and limited in width to 128 pixels.
	 */
	private CTextField getKinnamRConTextField() {
		if (kinnamRConTextField == null) {
			kinnamRConTextField = new CTextField();
			kinnamRConTextField.setBounds(new Rectangle(93, 69, 128, 21));
			kinnamRConTextField.setMappingToPropertyName("codnamR");
			kinnamRConTextField.setKanjiInputMode(true);
			kinnamRConTextField.setName(getKinnamRConItemLabel().getText());
		}
		return kinnamRConTextField;
	}

	private CItemLabel getKinnamKConItemLabel() {
		if (kinnamKConItemLabel == null) {
			kinnamKConItemLabel = new CItemLabel();
			kinnamKConItemLabel.setBounds(new Rectangle(6, 96, 81, 21));
			kinnamKConItemLabel.setMessage("hojnkinu.ilabel.codnamK");
		}
		return kinnamKConItemLabel;
	}

	/**
	 * Kana-name criterion in katakana input mode, mapped to codnamK.
	 */
	private CTextField getKinnamKConTextField() {
		if (kinnamKConTextField == null) {
			kinnamKConTextField = new CTextField();
			kinnamKConTextField.setBounds(new Rectangle(93, 96, 256, 21));
			kinnamKConTextField.setMappingToPropertyName("codnamK");
			kinnamKConTextField.setKatakanaInputMode(true);
			kinnamKConTextField.setName(getKinnamKConItemLabel().getText());
		}
		return kinnamKConTextField;
	}

	//	新規用ボタンを表現する

	private CButton getCreateButton() {
		// The create button starts the new-entry flow through createButtonAction, which first
		// clears any messages.
		if (createButton == null) {
			createButton = new CButton();
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createButton.setLocation(new Point((int) HJConst.CREATEBUTTON_X.getIntValue(), (int) HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
			createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					HojnKinuPanel.this.createButtonAction();
				}
			});
		}
		return createButton;
	}

	//	クリア用ボタンを表現する

	private CButton getClearButton() {
		// The clear button resets the whole screen through clear(), including both tables and the
		// state checkers.
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.setLocation(new Point((int) HJConst.CLEARBUTTON_X.getIntValue(), (int) HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					HojnKinuPanel.this.clearButtonAction();
				}
			});

		}
		return clearButton;
	}

	//	検索用ボタンを表現する
	private CButton getFindButton() {
		// The find button runs the search in findButtonAction.
		if (findButton == null) {
			findButton = new CButton();
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.setLocation(new Point((int) HJConst.CONBUTTON_X.getIntValue(), (int) HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					HojnKinuPanel.this.findButtonAction();
				}
			});
		}
		return findButton;
	}
	//保険情報　金融情報詳細（遷移後　）

	private CPanel getKinyuInfoBorderPanel(){
		// The detail form. setSaveCode maps a Code's properties onto these components, and
		// getPresentCode reads them back into a copy of saveCode.
		if(kinyuInfoBorderPanel == null){
			kinyuInfoBorderPanel = new CPanel();
			kinyuInfoBorderPanel.setBounds(new Rectangle(9, 6, 924, 99));
			kinyuInfoBorderPanel.setTitleLetterMessage("hojnkinu.ptitle.kinyuu");
			kinyuInfoBorderPanel.add(getCodeNoItemLabe());
			kinyuInfoBorderPanel.add(getCodeNoLabel());
			kinyuInfoBorderPanel.add(getCodnamCItemLabel());
			kinyuInfoBorderPanel.add(getCodnamCTextField());
			kinyuInfoBorderPanel.add(getCodnamRItemLabel());
			kinyuInfoBorderPanel.add(getCodnamRTextField());
			kinyuInfoBorderPanel.add(getCodnamKItemLabel());
			kinyuInfoBorderPanel.add(getCodnamKTextField());
			kinyuInfoBorderPanel.add(getCodnamEItemLabel());
			kinyuInfoBorderPanel.add(getCodnamETextField());
			kinyuInfoBorderPanel.add(getKingrpcdItemLabel());
			kinyuInfoBorderPanel.add(getKingrpcdComboBox());
			kinyuInfoBorderPanel.add(getKnygytItemLabel());
			kinyuInfoBorderPanel.add(getKnygytComboBox());
		}
		return kinyuInfoBorderPanel;
	}

	/**
	 * Code Noラベル
	 */
	private CItemLabel getCodeNoItemLabe() {
		// Label for the read-only code number shown in the detail form.
		if (codeNoItemLabe == null) {
			codeNoItemLabe = new CItemLabel();
			codeNoItemLabe.setBounds(new Rectangle(6, 15, 81, 21));
			codeNoItemLabe.setMessage("hojnkinu.ilabel.codeNo");
		}
		return codeNoItemLabe;
	}

	/**
	 * コードNo
	 */
	private CLabel getCodeNoLabel() {
		// A display-only label, filled from codeNo by setSaveCode. createHKinyuButtonAction and
		// commitButtonAction read its text to set kinyuucd on head-office rows, so it must show
		// the current code before either runs.
		if (codeNoLabel == null) {
			codeNoLabel = new CLabel();
			codeNoLabel.setBounds(new Rectangle(93, 15, 29, 21));
			codeNoLabel.setMappingFromPropertyName("codeNo");
		}
		return codeNoLabel;
	}
	/**
	 * 金融機関名ラベル
	 */
	private CItemLabel getCodnamCItemLabel() {
		// Label for the full institution name field.
		if (codnamCItemLabel == null) {
			codnamCItemLabel = new CItemLabel();
			codnamCItemLabel.setBounds(new Rectangle(316, 15, 81, 21));
			codnamCItemLabel.setMessage("hojnkinu.ilabel.codnamC");
		}
		return codnamCItemLabel;
	}
	/**
	 * 金融機関名
	 */
	private CTextField getCodnamCTextField() {
		// Required, kanji input, up to 20 characters, mapped to codnamC. verify reports it when it
		// is empty.
		if (codnamCTextField == null) {
			codnamCTextField = new CTextField();
			codnamCTextField.setBounds(new Rectangle(403, 15, 185, 21));
			//Component nameの設定
			codnamCTextField.setName(getCodnamCItemLabel().getText());
			//漢字入力
			codnamCTextField.setKanjiInputMode(true);
			//コードのマッピング
			codnamCTextField.setMappingPropertyName("codnamC");
			//文字数の制限
			codnamCTextField.setLimitLength(20);
			//必須にチェック
			codnamCTextField.setInputRequired(true);
		}
		return codnamCTextField;
	}
	/**
	 * 金融機関名略称ラベル
	 */
	private CItemLabel getCodnamRItemLabel() {
		if (codnamRItemLabel == null) {
			codnamRItemLabel = new CItemLabel();
			codnamRItemLabel.setBounds(new Rectangle(626, 15, 81, 21));
			codnamRItemLabel.setMessage("hojnkinu.ilabel.codnamR");
		}
		return codnamRItemLabel;
	}
	/**
	 * 金融機関　名略称
	 */
	private CTextField getCodnamRTextField() {
		// Required abbreviated name of up to 10 characters, mapped to codnamR. The full-name field
		// is registered as its origin field.
		if (codnamRTextField == null) {
			codnamRTextField = new CTextField();
			codnamRTextField.setBounds(new Rectangle(713, 15, 128, 21));
			codnamRTextField.setName(getCodnamRItemLabel().getText());
			codnamRTextField.setKanjiInputMode(true);
			codnamRTextField.setMappingPropertyName("codnamR");
			codnamRTextField.setLimitLength(10);
			codnamRTextField.setInputRequired(true);
			//金融機関名をコピー元に設定
			codnamRTextField.setOriginTextField(getCodnamCTextField());
		}
		return codnamRTextField;
	}
	/**
	 * 金融機関カナ名ラベル
	 */
	private CItemLabel getCodnamKItemLabel() {
		// Label for the kana-name field.
		if (codnamKItemLabel == null) {
			codnamKItemLabel = new CItemLabel();
			codnamKItemLabel.setBounds(new Rectangle(316, 42, 81, 21));
			codnamKItemLabel.setMessage("hojnkinu.ilabel.codnamK");
		}
		return codnamKItemLabel;
	}
	/**
	 * 金融機関カナ名
	 */
	private CTextField getCodnamKTextField() {
		// Required kana name of up to 40 characters, checked for full-width katakana and mapped to
		// codnamK.
		if (codnamKTextField == null) {
			codnamKTextField = new CTextField();
			codnamKTextField.setBounds(new Rectangle(403, 42, 185, 21));
			codnamKTextField.setKatakanaInputMode(true);
			codnamKTextField.setLimitLength(40);
			codnamKTextField.setMappingPropertyName("codnamK");
			codnamKTextField.setCheckFullKatakana(true);
			codnamKTextField.setName(getCodnamKItemLabel().getText());
			codnamKTextField.setInputRequired(true);
		}
		return codnamKTextField;
	}
	/**
	 * 金融機関英字名ラベル
	 */
	private CItemLabel getCodnamEItemLabel() {
		// Label for the English-name field.
		if (codnamEItemLabel == null) {
			codnamEItemLabel = new CItemLabel();
			codnamEItemLabel.setBounds(new Rectangle(626, 42, 81, 21));
			codnamEItemLabel.setMessage("hojnkinu.ilabel.codnamE");
		}
		return codnamEItemLabel;
	}
	/**
	 * 金融機関英字名
	 */
	private CTextField getCodnamETextField() {
		// Optional English name of up to 60 ASCII characters, mapped to codnamE; it is not marked
		// required, unlike the three name fields above.
		if (codnamETextField == null) {
			codnamETextField = new CTextField();
			codnamETextField.setBounds(new Rectangle(713, 42, 185, 21));
			codnamETextField.setName(getCodnamEItemLabel().getText());
			codnamETextField.setMappingPropertyName("codnamE");
			codnamETextField.setAsciiInputMode(true);
			codnamETextField.setLimitLength(60);
			codnamETextField.setCheckAsciiChars(true);
		}
		return codnamETextField;
	}

	/**
	 * 金融機関グループコードラベル
	 */
	private CItemLabel getKingrpcdItemLabel() {
		// Label for the group-code combo box.
		if (kingrpcdItemLabel == null) {
			kingrpcdItemLabel = new CItemLabel();
			kingrpcdItemLabel.setBounds(new Rectangle(316, 69, 81, 21));
			kingrpcdItemLabel.setMessage("hojnkinu.ilabel.kingrpcd");
		}
		return kingrpcdItemLabel;
	}

	/**
	 * 金融グループコード
	 */
	private CodeComboBox getKingrpcdComboBox() {
		// Group code chosen from the KINGRP code category and mapped to cdkan01. The leading empty
		// item lets the value be left unset.
		if (kingrpcdComboBox == null) {
			kingrpcdComboBox = new CodeComboBox();
			kingrpcdComboBox.setBounds(new Rectangle(403, 69, 201, 21));
			kingrpcdComboBox.setDisplayFirstEmptyItem(true);
			kingrpcdComboBox.setCodeCategory(KubunHojin.CODE_KINGRP);
			kingrpcdComboBox.setMappingPropertyName("cdkan01");
			kingrpcdComboBox.setName(getKingrpcdItemLabel().getText());
		}
		return kingrpcdComboBox;
	}

	/**
	 * 金融業務ラベル
	 */
	private CItemLabel getKnygytItemLabel() {
		// Label for the business-type combo box.
		if (knygytItemLabel == null) {
			knygytItemLabel = new CItemLabel();
			knygytItemLabel.setBounds(new Rectangle(626, 69, 81, 21));
			knygytItemLabel.setMessage("hojnkinu.ilabel.knygyt");
		}
		return knygytItemLabel;
	}

	/**
	 * 金融業務コード
	 */
	private KubunComboBox getKnygytComboBox() {
		// Business-type value taken from the KNYGYTKN kubun category and mapped to cdkan02, also
		// with a leading empty item.
		if (knygytComboBox == null) {
			knygytComboBox = new KubunComboBox();
			knygytComboBox.setBounds(new Rectangle(713, 69, 201, 21));
			knygytComboBox.setDisplayFirstEmptyItem(true);
			knygytComboBox.setKubunCategory(KubunHojinCategory.KNYGYTKN);
			knygytComboBox.setMappingPropertyName("cdkan02");
			knygytComboBox.setName(getKnygytItemLabel().getText());
		}
		return knygytComboBox;
	}
	/**
	 * 保険情報本店一覧Panel
	 */
	private CPanel getHkinyutblTableBorderPanel(){
		// Groups the head-office filter, the add button and the head-office table inside one
		// titled border.
		if(hkinyutblTableBorderPanel == null){
			hkinyutblTableBorderPanel = new CPanel();
			hkinyutblTableBorderPanel.setTitleLetterMessage("hojnkinu.ptitle.honstn");
			hkinyutblTableBorderPanel.setBounds(new Rectangle(9, 107, 924, 231));
			hkinyutblTableBorderPanel.add(getKinyuFindPanel());
			hkinyutblTableBorderPanel.add(getCreateHKinyuButton());
			hkinyutblTableBorderPanel.add(getHkinyutblTableScrollPane());
		}
		return hkinyutblTableBorderPanel;
	}

	/**
	 * 保険情報一覧search
	 */
	protected ListDataFindPanel<HKinyu>  getKinyuFindPanel(){
		// The filter panel is built around the head-office table itself, so getHkinyuListTable
		// runs first. It searches the five listed HKinyu properties, with MAX_ROWS (7) passed as
		// the row setting.
		if(kinyuFindPanel==null){
			//kinyuuFindPanelをつくる
			final String[] KEY_NAMES = {"honstncd","hstnamC","hstnamR","hstnamK","adressAll"};
			// KEY_NAMES must name real HKinyu properties, the same ones the table shows in its
			// columns.
			kinyuFindPanel = new ListDataFindPanel<HKinyu>(getHkinyuListTable(), MAX_ROWS, KEY_NAMES);
			kinyuFindPanel.setBounds(new Rectangle(9, 15, 441, 24));
		}
		return kinyuFindPanel;
	}

	/**
	 * 本店を新規作成するボタン
	 */
	private CButton getCreateHKinyuButton(){
		// Adds a new head-office row through a dialog; the row is kept only on screen until commit
		// or update sends it.
		if(createHKinyuButton==null){
			//ボタンをつくる
			createHKinyuButton = new CButton();
			createHKinyuButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createHKinyuButton.setLocation(new Point(769, 15));
			createHKinyuButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					HojnKinuPanel.this.createHKinyuButtonAction();
				}
			});
		}
		return createHKinyuButton;
	}

	/**
	 * 本店一覧のスクロールペイン
	 */
	private CTableScrollPane getHkinyutblTableScrollPane(){
		// The scroll pane wraps the head-office table and takes its viewport from the same lazily
		// built instance.
		if(hkinyutblTableScrollPane == null){
			hkinyutblTableScrollPane = new CTableScrollPane();
			hkinyutblTableScrollPane.setBounds(new Rectangle(6, 51, 914, 171));
			hkinyutblTableScrollPane.setHorizontalScrollBarPolicy(30);
			hkinyutblTableScrollPane.setVerticalScrollBarPolicy(22);
			hkinyutblTableScrollPane.setViewportView(getHkinyuListTable());
		}
		return hkinyutblTableScrollPane;
	}

	/**
	 * 保険情報本店一覧
	 */
	private CListTable<HKinyu> getHkinyuListTable(){
		// Sorting and column reordering are turned off, so the column positions stay fixed. Column
		// 0 is always the delete checkbox, which commitButtonAction, createHKinyuList and
		// isChanged read by position.
		if(hkinyuListTable==null){
			//一覧table制作
			hkinyuListTable = new CListTable<HKinyu>();
			hkinyuListTable.setAutoResizeMode(0);
			hkinyuListTable.setAutoResizeColumnWidth(false);
			hkinyuListTable.setRowSelectionAllowed(true);
			hkinyuListTable.setColumnSelectionAllowed(false);
			//カラムをmove禁止
			hkinyuListTable.getTableHeader().setReorderingAllowed(false);
			//Headerclick禁止
			hkinyuListTable.setSortable(false);
			//カラムHeight
			hkinyuListTable.setTableHeaderHeight(21);
			//row height
			hkinyuListTable.setRowHeight(21);
			//カラムのマッピング等
			initializeHkinyuListTable();
			//ダブルクリックしたときのlisten
			hkinyuListTable.addListDClickListener(new CListSelectedListener() {
				// A double-click passes the view index to hkinyuTableAction, which converts it to
				// a model index before it refreshes any cells.
				public void selected(CListSelectedEvent e) {
					HojnKinuPanel.this.hkinyuTableAction(e.getViewIndex());
				}
			});
		}
		return hkinyuListTable;
	}
	/**
	 * 登録の際にデータを反映させるボタン
	 */
	private CButton getCommitButton(){
		// Shown only in INSERT mode; it shares its location with the update button.
		if(commitButton==null){
			commitButton = new CButton();
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			commitButton.setLocation(new Point((int) HJConst.CONBUTTON_X.getIntValue(), (int) HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			commitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					HojnKinuPanel.this.commitButtonAction();
				}
			});
		}
		return commitButton;
	}
	/**
	 * 変更の際にデータを反映させるボタン
	 */
	private CButton getUpdateButton(){
		// Shown only in UPDATE mode, at the same point as the commit button.
		if(updateButton==null){
			updateButton = new CButton();
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.setLocation(new Point((int) HJConst.CONBUTTON_X.getIntValue(), (int) HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					HojnKinuPanel.this.updateButtonAction();
				}
			});
		}
		return updateButton;
	}
		
	//検索後の一覧表制作
	private CPanel getKinyuListPanel() {
		// The code list takes the centre of a BorderLayout, so it fills the bottom area under the
		// header bar.
		if (kinyuListPanel == null) {
			//金融機関一覧表をつくる
			kinyuListPanel = new CPanel();
			kinyuListPanel.setLayout(new BorderLayout());
			//検索のpanel&table制作
			kinyuListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
			//検索後の一覧スクロールペイン
			kinyuListPanel.add(getKinyuListScrollPane(), BorderLayout.CENTER);
		}
		return kinyuListPanel;
	}

	//一覧Tableの上方のpanel制作

	private SearchListHeaderComPanel getSearchListHeaderComPanel() {
		if (searchListHeaderComPanel == null) {
			// The header bar is given this panel, which implements RowSwitchable, along with the
			// split pane and the code table. updateControls is called on it after every change to
			// the list or the selection.
			searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getCodeListTable());
			searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
		}
		return searchListHeaderComPanel;
	}
	private CTableScrollPane getKinyuListScrollPane() {
		if (kinyuListScrollPane == null) {
			// The scroll pane shows the code table with no border so it sits flush under the
			// header bar.
			kinyuListScrollPane = new CTableScrollPane();
			kinyuListScrollPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			kinyuListScrollPane.setHorizontalScrollBarPolicy(30);
			kinyuListScrollPane.setVerticalScrollBarPolicy(22);
			kinyuListScrollPane.setViewportView(getCodeListTable());
		}
		return kinyuListScrollPane;
	}
	/**
	 * Single-selection list of codes. Every selection change goes through codeListTableAction,
	 * which may refuse the move and restore the previous row; header clicks record the current
	 * selection.
	 */
	private CListTable<Code> getCodeListTable() {
		if (codeListTable == null) {
			codeListTable = new CListTable<Code>();
			codeListTable.setSize(new Dimension(668, 84));
			codeListTable.setEnabled(true);
			codeListTable.setRequestFocusEnabled(true);
			codeListTable.setOpaque(true);
			codeListTable.setColumnSelectionAllowed(false);
			codeListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			codeListTable.setShowGrid(true);
			codeListTable.setShowHorizontalLines(true);
			codeListTable.setShowVerticalLines(true);
			codeListTable.setAutoResizeMode(0);
			codeListTable.setMinimumSize(new Dimension(668, 84));
			codeListTable.setAutoResizeColumnWidth(false);
			//列初期化
			initializeCodeListTable();

			codeListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
				public void selectedChange(CListSelectedEvent e) {
					HojnKinuPanel.this.codeListTableAction(e.getViewIndex());
				}
			});
			codeListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
				public void tableHeaderClick(MouseEvent e) {
					HojnKinuPanel.this.codeListTableHeaderAction(e);
				}
			});
		}
		return codeListTable;
	}

	//menubar「編集(削除メニュー）」

	public JMenuItem getDelMenuItem() {
		// Starts disabled; menuAction enables it only while an existing code is open on the detail
		// tab.
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem();
			delMenuItem.setText(MessageManager.getMessage("hojnkinu.menuber.delete"));
			delMenuItem.setEnabled(false);
			// リスナーの登録
			delMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					HojnKinuPanel.this.deleteMenuAction();
				}
			});

		}
		return delMenuItem;
	}

	/**
	 * 選択チェックボックス（対象用）生成する.
	 *
	 * @return 生成されたｺﾝﾎﾟｰﾈﾝﾄ
	 */
	protected CCheckBox getTaisyoCheckBox() {
		// Creates a new, unselected, centred checkbox for each row of the delete column;
		// initializeHkinyuListTable's operator calls it once for each row.
		CCheckBox checkBox = new CCheckBox();
		checkBox.setPreferredSize(new Dimension(29, 21));
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		return checkBox;
	}

	/*！！
	 * 内部データ処理用
	 */

	/**
	 * 操作区分取得
	 * @return 操作区分
	 */
	protected OperationType getOperationType() {
		return operationType;
	}
	/**
	 * 操作区分設定.
	 * 画面の対応した部品の表示/非表示を変更する。
	 *
	 * @param operationType 設定する操作区分
	 */
	protected void setOperationType(OperationType operationType) {
		// Any other operation type stores the value but leaves both buttons' visibility as it was.
		this.operationType = operationType;
		// INSERT shows commit and UPDATE shows update. The two buttons overlap on screen, so
		// exactly one of them must be visible.
		if (operationType == OperationType.INSERT) {
			this.commitButton.setVisible(true);
			this.updateButton.setVisible(false);
		} else if (operationType == OperationType.UPDATE) {
			this.commitButton.setVisible(false);
			this.updateButton.setVisible(true);
		}
	}
	/**
	 * 最後に選択した金融機関一覧の行Index取得
	 *
	 * @return 前回選択した行Index
	 */
	protected int getBeforeSelectedRow() {
		// -1 means no remembered row; codeListTableAction then clears the selection instead of
		// restoring it.
		return beforeSelectedRow;
	}

	/**
	 * 最後に選択した金融機関一覧の行Index設定
	 *
	 * @param beforeSelectedRow 前回選択した金融機関一覧の行Index
	 */
	protected void setBeforeSelectedRow(int beforeSelectedRow) {
		// Set by selectCodeAt and by header clicks, and reset to -1 whenever a new list is loaded.
		this.beforeSelectedRow = beforeSelectedRow;
	}

	/**
	 * 金融機関一覧を取得
	 * @return 金融機関一覧
	 */
	protected List<Code> getCodeList() {
		// Returns the same list object that was last handed to the table.
		return codeList;
	}

	/**
	 * 金融機関一覧設定.
	 * [用途]･･･一覧(codeListTable)に金融機関一覧を表示するためのメソッド
	 *
	 * @param codeList 設定する金融機関一覧
	 */
	protected void setCodeList(List<Code> codeList) {
		//検索結果を制限
		if (!findResultLimitter.adjust(codeList)) {
			// When adjust returns false, a warning with the configured maximum count is queued,
			// and the list is still shown as adjust leaves it.
			addWarnMessage(null, "hojnkinu.excess.error.message", findResultLimitter.getFindMaxCount());
		}
		// The field and the table both hold this same list object, so commitButtonAction's add()
		// followed by setCodeList shows the new code in the table.
		this.codeList = codeList;
		// Loading a new list makes any old row index meaningless, which is why the remembered row
		// is reset right after.
		getCodeListTable().setDataList(codeList);
		//最終選択番号
		setBeforeSelectedRow(-1);
		//テーブルサーチボタン
		getSearchListHeaderComPanel().updateControls();
	}
	/**
	 * 編集の対象となるべきデータ取得
	 *
	 * @return 編集の対象となるべきデータ
	 */
	protected Code getSaveCode() {
		return saveCode;
	}

	/**
	 * 　編集の対象となるべきデータが入っている。検索後詳細画面に映るデータ
	 * @param saveCode 編集の対象となるべきデータ
	 */
	protected void setSaveCode(Code saveCode) {
		// null only clears the reference and leaves the form showing its old values. Callers that
		// need empty fields also call clear or select another code.
		this.saveCode = saveCode;

		// When non-null, the Code's properties are mapped onto the seven detail components; the
		// criteria fields are not touched.
		if (saveCode != null) {
			// 画面各種項目に選択金融機関の情報を表示させている。
			SwingUtil.mappingComponentsFromResponse(saveCode, new Component[]{getCodeNoLabel(),
					getCodnamRTextField(),
					getCodnamKTextField(),
					getCodnamCTextField(),
					getCodnamETextField(),
					getKingrpcdComboBox(),
					getKnygytComboBox()
			});
		}
	}

	/**
	 * 法人サービスクラス取得.
	 * @return 法人サービスクラス
	 */
	protected HojnComAppService getHojnComAppService() {
		// Looked up from the registry on every call rather than cached in a field.
		return (HojnComAppService) ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
	}

	/**
	 * 保険情報ｱﾌﾟﾘｹｰｼｮﾝｻｰﾋﾞｽｸﾗｽ取得.
	 * @return com.belnonex.campus.system.hojin.hojn.kinu.app.HojnKinuAppService
	 */
	protected HojnKinuAppService getHojnKinuService() {
		// Same registry lookup, for the service that reads and writes codes together with their
		// head-office rows.
		return (HojnKinuAppService) ApplicationServiceRegistry.getServiceObject(HojnKinuAppService.class);
	}


	// 金融機関コードで*が押された場合に呼び出される。
	protected void kinyuuCdTextFieldKeyPressAction() {
		// The dialog's parent frame is found from the search panel.
		final Frame parentFrame = SwingUtil.getParentFrame(this.getConditionPanel());
		// 金融機関共通画面を生成
		KinyuComDialog dialog = new KinyuComDialog(parentFrame);
		// 金融機関情報を取得
		CodeUtil.clearThreadLocalCache();
		// Clears the thread-local code cache first so the picker lists codes read fresh, not a
		// cached copy. The fully qualified domain Code type here is a different type from the
		// entity Code used elsewhere.
		List<com.belnonex.campus.domain.Code> kinyuList = CodeUtil.getCodeList(KubunHojin.CODE_KINYUU, true);
		// 金融機関共通画面に渡す
		dialog.setKinyuList(kinyuList);
		//画面を表示
		dialog.setLocationRelativeTo(getBaseInfoConBorderPanel());
		dialog.toFront();
		dialog.setModal(true);
		// The dialog is modal, so setVisible blocks until it closes and the result can be read
		// right after.
		dialog.setVisible(true);
		String setCodeNo = null;
		// 「決定」がクリックされた場合、選択された金融機関コードの値を画面項目「金融機関コード」に設定
		if (dialog.getSelectFlg() && !dialog.getSelectedState().equals(HJConst.ERROR.getValue())) {
			// Reached only when the select flag is set and the selected value is not
			// HJConst.ERROR's value; otherwise the criterion field keeps whatever it held.
			setCodeNo = dialog.getSelectedState();
			getKinyuuCdConTextField().setText(setCodeNo);
		}
	}

	//新規ボタン

	protected void createButtonAction(){

		//メッセージを消す
		getMessageViewer().clear();

		//新規ダイアログを表示する。
		displayNewDialog(DialogType.NEW);

	}

	//クリアボタン

	protected void clearButtonAction(){
		//クリア処理
		clear();
	}
	/**
	 * 金融機関の検索
	 */
	protected void findButtonAction(){
		//メッセージを消す
		getMessageViewer().clear();
		//検索リクエストを作成
		HojnComCodeRequest request = new HojnComCodeRequest();
		
		// Limits the search to financial-institution codes whatever the user types.
		request.setCodeKn(KubunHojin.CODE_KINYUU.getValue());
		//検索条件
		SwingUtil.mappingComponentsToRequest(request,new Component[]{
			getKinyuuCdConTextField(),
			getKinnamCConTextField(),
			getKinnamKConTextField(),
			getKinnamRConTextField()
			});

		//検索結果制限
		findResultLimitter.setCount(request);

		//編集対象をクリア
		setSaveCode(null);


		// Clearing saveCode first means isChanged returns false while the new list loads.
		// setCodeList then applies the result limit and resets the remembered row.
		setCodeList(getHojnKinuService().findKinyuListLike(request));

		
		//結果が空の場合
		if (getCodeList().size() == 0) {
			//ﾀﾞｲｱﾛｸﾞで「該当データがありません」を表示
			SwingUtil.showNoSearchResultDialog(this.getConditionPanel());
		}

		// 検索結果が一件の場合は明細を表示させる		
		if (getCodeList().size() == 1) {
			// Branches on the result count: zero shows the no-result dialog and leaves the detail
			// tab disabled; exactly one opens it directly in UPDATE mode; two or more disable the
			// detail tab until the user picks a row.
			selectCodeAt(0);
			//テーブルサーチボタン
			getSearchListHeaderComPanel().updateControls();
		}
		else {
			//詳細タブを無効にする
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);			
		}

	}

	/**
	 * 保険金融情報登録のアクション
	 */
	protected void createHKinyuButtonAction(){
	//保険情報金融画面をつくる
	final Frame parentFrame = SwingUtil.getParentFrame(this);
	// Opens the head-office dialog in INSERT mode and gives it the current table rows.
	HojnKinuDialog dialog = new HojnKinuDialog(parentFrame);
	dialog.changeOperationType(OperationType.INSERT);
	//	・Dialogパネルに必要なデータを渡す
	dialog.setHkinyutblList(getHkinyuListTable().getDataList());
	//	・画面表示
	dialog.setLocationRelativeTo(this.getTaisyPanel());
	dialog.toFront();
	dialog.setModal(true);
	dialog.setVisible(true);
	//	・決定ボタンを押したかどうかでaction変更
	//	・View上に追加
	if(dialog.getButtonFlg()==true){
		//データ
		HKinyu hkinyu = dialog.getHKinyutbl();
		//保険情報金融機関コードをView上のものと一致させる。
		hkinyu.setKinyuucd(getCodeNoLabel().getText());
		// The new row's kinyuucd is overwritten with the code number on display. Because it has no
		// rowid from a prior load, createHKinyuList treats it as an insert, and commit sends it
		// with the others.
		getHkinyuListTable().addData(hkinyu);
	}
}

	/**
	 *
	 * @param viewIndex
	 * テーブル上のview番号
	 */
	protected void hkinyuTableAction(int viewIndex){
		// The dialog receives the row object from the table itself, not a copy.
		final Frame parentFrame = SwingUtil.getParentFrame(this);
		//	・データをDialogに送る
		HojnKinuDialog dialog = new HojnKinuDialog(parentFrame);
		// UPDATE mode here, in contrast to the INSERT used for new rows.
		dialog.changeOperationType(OperationType.UPDATE);
		//	・表示
		dialog.setHKinyutbl((HKinyu) getHkinyuListTable().getViewData(viewIndex));
		dialog.setLocationRelativeTo(this.getTaisyPanel());
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
		//テーブル上のデータを変更する
		if(dialog.getButtonFlg()==true){
			// 更新対象行
			int row = getHkinyuListTable().modelIndex(viewIndex);
			// 1列目以降
			for (int i = 1; i < COLSIZE_HKINYU.length; i++) {
				// Starts at column 1, so the delete checkbox in column 0 keeps its state. With
				// COLSIZE_HKINYU holding 6 widths, columns 1 to 5 are redrawn.
				getHkinyuListTable().showCell(row, i);
			}
		}

	}

	/**
	 * 登録の際にデータを反映させるボタンが押された際に実行　重要
	 */
	protected void commitButtonAction(){
		//①画面内容チェック
		if(!verify(getMessageViewer())){
			// 【①】チェックエラーの場合
			SwingUtil.showErrorInfoDialog(this);
			// Validation failures stop the commit before any confirmation dialog is shown.
			return;
		}

		//②登録確認

		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnkinu.commit.dialog.message"),MessageManager.getMessage("hojnkinu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
		// Anything other than Yes, including closing the dialog, cancels without changes.
		if (result != JOptionPane.YES_OPTION) {
			//「いいえ」の場合
			return;
		}
		//③画面状態の編集
		//現在表示しているcodeデータ。
		Code createCode = getPresentCode();
		// Holds the head-office rows to create along with the new code; rows checked for deletion
		// in column 0 are left out.
		List<HKinyu> hkinyutblList = new ArrayList<>();

		//④本店の一覧を作り、リクエストする。削除の対象となったものは含めないように

		// 保険情報テーブルに全行、繰り返し。
		for (int i = 0; getHkinyuListTable().getRowCount() > i; i++) {

			// Each row is copied before kinyuucd is set, so the objects held by the table are not
			// modified.
			HKinyu insertHKinyutbl = new HKinyu();
			//  ②　keepしてきた、dataをinsertHKinyutblに
			PropertyUtil.copyProperty(insertHKinyutbl, getHkinyuListTable().getViewData(i));
			
			//削除を対象かどうかのチェック
			if (((CCheckBox) getHkinyuListTable().getValueAt(i, 0)).isSelected() == true) {
				// 【④】削除の対象の場合
				continue;
			}else{
				//リクエストの構築  画面の金融機関番号をセット。リストに追加
				insertHKinyutbl.setKinyuucd(getCodeNoLabel().getText());
				// Every kept row is tied to the code number shown in the label, whatever kinyuucd
				// it had before.
				hkinyutblList.add(insertHKinyutbl); 
			}
		}
		//⑤登録処理を実行
		if(getHojnKinuService().createHKinyutblCodeTbl(hkinyutblList, createCode)==false){
			//エラー場合処理
			SwingUtil.showExclusiveErrorDialog(this);
			// On failure the screen is left as it was, so the user can retry.
			return;
		}

		//登録したものを一覧に追加
		getCodeList().add(createCode);
		// The new code is appended to the shared list, and setCodeList runs again so the table,
		// the result limit and the remembered row are all refreshed.
		setCodeList(getCodeList());
		// Clearing saveCode makes isChanged return false, so the next row change does not prompt
		// about unsaved edits.
		setSaveCode(null);

		// Button 0 is the agree button and button 1 starts another new entry.
		Object[] option = {
				MessageManager.getMessage("hojnkinu.button.agree"),
				MessageManager.getMessage("hojnkinu.commit.dialog.next.message") };
		result = JOptionPane.showOptionDialog(
				this,
				MessageManager.getMessage("hojnkinu.commit.dialog.result.message"),
				MessageManager.getMessage("hojnkinu.commit.dialog.result.title"),
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
		// NO_OPTION equals 1, the index of the second button, which opens the new-entry dialog in
		// CONTINUE mode and keeps the search results. The first button, or closing the dialog,
		// returns to the search tab.
		if (result == JOptionPane.NO_OPTION) {
			displayNewDialog(DialogType.CONTINUE);
		} else {
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	

		//テーブルサーチボタン
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 	更新ボタンを押した際の処理
	 *
	 */
	protected void updateButtonAction(){
		//① 入力エラーチェック
		if (verify(getMessageViewer()) == false) {
			//入力内容にエラーがある場合
			SwingUtil.showErrorInfoDialog(this.getTaisyPanel());
			// As with commit, invalid input stops the update before any confirmation is shown.
			return;
		}
		//② 更新確認ダイアログ
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnkinu.update.dialog.message"), MessageManager.getMessage("hojnkinu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			//「いいえ」の場合
			return;
		}
		//差分リストを作成
		List<HKinyu> updateHKinyutblList =  new ArrayList<>();
		List<HKinyu> insertHKinyutblList =  new ArrayList<>();
		List<HKinyu> deleteHKinyutblList =  new ArrayList<>();
		// Splits the table rows into updated, inserted and deleted lists, comparing each row
		// against the snapshots taken when the code was loaded.
		createHKinyuList(updateHKinyutblList, insertHKinyutblList, deleteHKinyutblList);
		//③更新処理を実行
		if (getHojnKinuService().updateHKinyutblCodeTbl(getPresentCode(), updateHKinyutblList, insertHKinyutblList, deleteHKinyutblList) == false) {
			//エラー場合処理
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		//④一覧の更新
		//現在選択行
		int selectedRow = getCodeListTable().getSelectedRow();
		// Writes the form values into the selected row's Code so the list shows them. selectCodeAt
		// then reloads the code and its head offices from the service and takes new snapshots.
		rebuildCodeListTable(selectedRow);
		//選択行を再表示
		selectCodeAt(selectedRow);
		//⑤NEXTの処理
		int nextRow = selectedRow + 1;
		// For example, with 3 rows and row 2 selected, nextRow is 3, so only the result message is
		// shown. With row 0 selected, the user may go straight to row 1.
		if (nextRow >= getCodeListTable().getRowCount()) {
			JOptionPane.showMessageDialog(this, MessageManager.getMessage("hojnkinu.update.dialog.result.message"), MessageManager.getMessage("hojnkinu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
		} else {
			//next押しての動作への切替
			Object[] option = {
					MessageManager.getMessage("hojnkinu.button.agree"),
					MessageManager.getMessage("hojnkinu.update.dialog.next.message") };
			result = JOptionPane.showOptionDialog(
					this,
					MessageManager.getMessage("hojnkinu.update.dialog.result.message"),
					MessageManager.getMessage("hojnkinu.update.dialog.result.title"),
					JOptionPane.DEFAULT_OPTION,
					JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
			if (result == JOptionPane.NO_OPTION) {
				// Moves straight to the next row; no unsaved-change prompt is needed because the
				// current record was just saved.
				selectCodeAt(nextRow);
				getSearchListHeaderComPanel().updateControls();
			}
		}
	}

	/**
	 * 列をclickすると金融情報の編集画面に入るアクション
	 * @param viewIndex
	 * 選択行。select状態を変え、詳細部分の画面表示が切り替わる
	 */
	protected void codeListTableAction(int viewIndex) {
		//①選択不可否チェック
		if (canMoveNextCode()) {
			// 【①】選択可の場合
			//メッセージを消す
			getMessageViewer().clear();
			//Searchテキストクリア
			getKinyuFindPanel().clear();
			// 【③】選択
			selectCodeAt(viewIndex);
		} else {
			// 【①】選択不可の場合
			// 【④】前回選択行に戻す
			if (getBeforeSelectedRow() >= 0) {
				// Puts the selection back on the last accepted row when the user declines to leave
				// unsaved edits.
				getCodeListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
			} else {
				// 【⑤】選択行を解除
				getCodeListTable().removeRowSelectionInterval(viewIndex, viewIndex);
				//先頭の項目にフォーカスを移す
				SwingUtil.focusFirstComponent(this);
			}
		}
		//テーブルサーチボタン
		getSearchListHeaderComPanel().updateControls();
	}
	/**
	 * 金融一覧テーブルのヘッダクリック時のaction
	 * @param e イベント
	 */

	protected void codeListTableHeaderAction(MouseEvent e) {
		// 選択行を取得
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		// Only the selected row index is recorded, so a later refused move goes back to this row.
		int rowIndex = tableHeader.getTable().getSelectedRow();
		// 【②】選択行を記憶
		setBeforeSelectedRow(rowIndex);
		//テーブルサーチボタン
		if (rowIndex >= 0) {
			// A negative index means nothing is selected, and the header bar is left unchanged.
			getSearchListHeaderComPanel().updateControls();
		}

	}


	/**
	 * menubar内の「編集」を選択した際の削除メニューの制御
	 *
	 */
	protected void menuAction(){
		//削除ﾒﾆｭｰの活性・抑止制御
		if (getBodyTabbedPane().getSelectedIndex() == 1 && operationType == OperationType.UPDATE) {
			// Delete is offered only on tab index 1 in UPDATE mode. A code being inserted has no
			// stored record to delete.
			getDelMenuItem().setEnabled(true);
		} else {
			getDelMenuItem().setEnabled(false);
		}
	}

	/**
	 * 金融機関削除の動き。保存データを元に
	 */

	protected void deleteMenuAction() {

		//①確認ダイアログを表示
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnkinu.delete.dialog.message"), MessageManager.getMessage("hojnkinu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
		// Anything other than Yes leaves the record untouched.
		if (result != JOptionPane.YES_OPTION) {
			//「いいえ」の場合
			return;
		}
		// 【②】DB確定
		if (getHojnKinuService().deleteHKinyutblCodeTbl(getSaveCode()) == false) {
			//エラー場合処理
			getMessageViewer().clear();
			//排他エラーダイアログ表示
			SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
			// On failure the message area is cleared and the exclusive-error dialog is shown over
			// the detail tab.
			return;
		}
		// 【④】処理成功ダイアログ表示
		JOptionPane.showMessageDialog(this, MessageManager.getMessage("hojnkinu.delete.dialog.result.message"), MessageManager.getMessage("hojnkinu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
		//メッセージ 整理
		getMessageViewer().clear();
		//選択行を取得
		int selectedRow = getCodeListTable().getSelectedRow();
		// 【⑤】選択行を削除
		getCodeListTable().removeViewData(selectedRow);
		//金融機関一覧の件数が0かどうかで、詳細画面の内容を更新
		// 【⑥】サイズが０の場合画面遷移
		if (getCodeList().size() == 0) {
			// When no codes remain, the screen returns to the search tab with an empty list.
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			setCodeList(new ArrayList<Code>());
			// The early return skips choosing a next row when none exist.
			return;
		}

		//編集用saverequestnullセット
		setSaveCode(null);

		//一覧アクション
		if (selectedRow >= getCodeList().size()) {
			// Picks the row that replaces the deleted one. For example, with 3 rows, deleting
			// index 2 leaves 2, so index 1 is selected; deleting index 0 keeps index 0. saveCode
			// was cleared just before, so codeListTableAction does not ask about unsaved changes.
			codeListTableAction(selectedRow - 1);
		} else {
			codeListTableAction(selectedRow);
		}
}
	/**
	 * テーブルから保険金融リスト生成
	 * 追加・変更・削除で金融のリストを作る
	 */
	protected void createHKinyuList(List<HKinyu> updateHKinyutblList, List<HKinyu> insertHKinyutblList, List<HKinyu> deleteHKinyutblList) {
		// 保険情報テーブルの全件確認
		for (int i = 0; getHkinyuListTable().getRowCount() > i; i++) {

			//削除チェックボックスを取得
			CCheckBox checkBox = (CCheckBox) getHkinyuListTable().getValueAt(i,0);

			//checkBox選択されている行は削除
			if (checkBox.isSelected() == true) {
				// 【③】選択行の場合
				HKinyu deleteHKinyutbl = new HKinyu();
				// A checked row is copied and sent for deletion only if it has a rowid. A checked
				// row that was added on screen and never saved is simply dropped.
				PropertyUtil.copyProperty(deleteHKinyutbl, getHkinyuListTable().getViewData(i));
				//rowidが空(画面上で追加したもの)の場合削除対象に入れない
				if (StringUtil.notEmpty(deleteHKinyutbl.getRowid())) {
					// Only rows that already exist in storage reach the delete list.
					deleteHKinyutblList.add(deleteHKinyutbl);
				}
			} else {
				HKinyu updateHKinyutbl = new HKinyu();
				// An unchecked row is copied so the classification below never changes the table's
				// own objects.
				PropertyUtil.copyProperty(updateHKinyutbl, getHkinyuListTable().getViewData(i));
				//rowidが空(画面上で追加したもの)の場合は追加対象
				if (StringUtil.notEmpty(updateHKinyutbl.getRowid())) {
					// Saved rows count as updates only when their snapshot checker, looked up by
					// honstncd, reports a change. Rows without a rowid are new and go to the
					// insert list.
					if (updateCheckerMap.get(updateHKinyutbl.getHonstncd()).isChanged(updateHKinyutbl) == true) {
						// updateテーブルに追加
						updateHKinyutblList.add(updateHKinyutbl);
					}
				} else {
					// Rows without a rowid are inserts whether or not they were edited.
					insertHKinyutblList.add(updateHKinyutbl);
				}
			}
		}
	}

	/**
	 * 新規ダイアログ表示
	 *
	 * @param dialogType ダイアログタイプ
	 */
	protected void displayNewDialog(DialogType dialogType) {
		
		//金融機関新規画面表示
		final Frame parentFrame = SwingUtil.getParentFrame(this);
		// A modal dialog that asks for the new code number; nothing changes here unless the user
		// confirms.
		HojnKinuNewDialog hojnKinuDialog = new HojnKinuNewDialog(parentFrame);
		hojnKinuDialog.setLocationRelativeTo(this);
		hojnKinuDialog.toFront();
		hojnKinuDialog.setModal(true);
		// Blocks until the dialog closes.
		hojnKinuDialog.setVisible(true);
		// OKの場合
		if (hojnKinuDialog.getDetermineFlg()) {
			
			//検索画面をクリア
			if (dialogType.equals(DialogType.NEW)) {
				// NEW clears the search tab and list first. CONTINUE, used after a successful
				// commit, keeps the current results.
				clear();
			}
			//詳細タブを有効にして表示
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
			getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

			// Showing the commit button requires the INSERT mode to be set here.
			setOperationType(OperationType.INSERT);
			//新規コードを作成
			Code newCode = new Code();
			newCode.setCodeKn(KubunHojin.CODE_KINYUU.getValue());
			newCode.setCodeNo(hojnKinuDialog.getKinyucd());
			newCode.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
			// Only codeKn, codeNo and hyoujikn are filled in, so the form shows those values and
			// the Code defaults for everything else.
			setSaveCode(newCode);

			getHkinyuListTable().clear();
			getKinyuFindPanel().clear();
			//状態チェック用チェッカをコード情報、本店一覧に対して設定
			codeChecker = new BeanStateChangedChecker<>(getSaveCode());			
			// Both snapshots are taken after the head-office table is emptied, so any typed value
			// or added row later counts as a change.
			hkinyuChecker = new BeanListStateChangedChecker<>(getHkinyuListTable().getDataList());

		} else {
			// Cancelling returns to the search tab with the detail tab disabled, including when
			// the dialog was opened to continue after a commit.
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * コード情報一覧を再描画する。
	 *
	 * @param selectedRow 再描画する行のviewIndex
	 */
	protected void rebuildCodeListTable(int selectedRow) {
		// The view index is converted to a model index before the row's Code is fetched and
		// overwritten.
		int modelIndex = getCodeListTable().modelIndex(selectedRow);
		//金融機関一覧のデータを画面データとして上書き

		SwingUtil.mappingComponentsToRequest(getCodeListTable().getData(modelIndex), new Component[] { 
				getCodnamCTextField(),
				getCodnamRTextField(),
				getCodnamKTextField(),
				getCodnamETextField(),
				getKnygytComboBox()
		});
	
		//一覧画面に更新した金融機関情報を反映
		getCodeListTable().buildList();
	}

	/**
	 * 詳細画面に金融機関情報を表示する。
	 * viewIndexに一致する金融機関を一覧表から選択する。
	 *
	 * @param viewIndex 選択する行のviewIndex
	 */
	protected void selectCodeAt(int viewIndex) {
		// 【②】選択された行を記憶
		setBeforeSelectedRow(viewIndex);
		
		// 【①】【②】選択
		getCodeListTable().setCListRowSelectionInterval(viewIndex);

		// 選択された金融機関を取得
		String codeNo =  ((Code) getCodeListTable().getViewData(viewIndex)).getCodeNo();
		//金融機関情報を再取得
		Code selectedOldCode = getHojnComAppService().findCode(KubunHojin.CODE_KINYUU.getValue(), codeNo);

		// When the code can no longer be found, an error is shown and its row removed. The method
		// then calls itself on a neighbouring row: with 4 rows and index 3 missing, 3 rows remain
		// and index 2 is tried. This repeats until a row loads or the table is empty.
		if (selectedOldCode == null) {
			//取得に失敗した場合エラーメッセージを表示してデータがもうないviewindexを削除
			getMessageViewer().clear();
			//エラーメッセージを追加
			MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata"));
			//データ再取得メッセージ
			SwingUtil.showErrorInfoDialog(this);
			//Viewデータ削除
			getCodeListTable().removeViewData(viewIndex);
			//行が残っていないか
			if (getCodeListTable().getRowCount() == 0) {
				//詳細タブを無効にする
				getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else if (viewIndex >= getCodeListTable().getRowCount()) {
				selectCodeAt(viewIndex - 1);
			} else {
				selectCodeAt(viewIndex);
			}
			// Returns so the missing code never becomes saveCode.
			return;
		}
		// 編集対象を設定
		setSaveCode(selectedOldCode);

		//同じPanel上にある保険情報の一覧を取得。
		//	①検索キーの設定
		HKinyu hkinyutbl = new HKinyu();
		// Head offices are loaded by the selected code number alone.
		hkinyutbl.setKinyuucd(getSaveCode().getCodeNo());
		// The loop that follows puts a fresh, enabled, unchecked checkbox in column 0 of each
		// loaded row.
		getHkinyuListTable().setDataList(getHojnKinuService().findHKinyutblList(hkinyutbl));

		//削除項目を書き込み。全て未選択
		for(int i=0;getHkinyuListTable().getRowCount()>i;i++){
			//全部false
			getHkinyuListTable().setValueAt(getTableCheckBox(OperationType.UPDATE),i,0);
		}

		// 状態変化チェック用の状態チェッカを設定します。
		codeChecker  = new BeanStateChangedChecker<>(getSaveCode());
		//本店一覧の状態変化チェッカ
		hkinyuChecker = new BeanListStateChangedChecker< >(getHkinyuListTable().getDataList());
		
		//本店一覧の中身を一つづつ、更新状態と比較
		updateCheckerMap = new HashMap<String,BeanStateChangedChecker<HKinyu>>();
		
		// One checker per row, keyed by honstncd; a later row with the same honstncd replaces the
		// earlier entry in the map.
		for(HKinyu hkinyu:getHkinyuListTable().getDataList()){
			//一行ごとのDataと最初のDataを比較するチェッカーを生成
			updateCheckerMap.put(hkinyu.getHonstncd(), createUpdateChecker(hkinyu));
		}

		// UPDATE mode shows the update button and allows the delete menu.
		setOperationType(OperationType.UPDATE);

		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
		// Opens the detail tab only after all data and snapshots are in place.
		getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
		//テーブルサーチボタン
		getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();		
	}
	/**
	 * 保険金融情報更新チェッカ生成
	 * @param hkinyutbl 指定した保険金融
	 * @return 生成したチェッカ
	 */
	protected BeanStateChangedChecker<HKinyu> createUpdateChecker(HKinyu hkinyutbl) {
		// Keys, audit fields, rowid and adressAll are ignored, so only user-editable content
		// counts as a change. For example, a different updateno alone does not put a row in the
		// update list.
		BeanStateChangedChecker<HKinyu> checker = new BeanStateChangedChecker<>();
		checker.setIgnorePropertyNames(new String[]{"kinyuucd", "honstncd", "updateno", "createdy", "updatedy", "updatskn", "updatuid", "rowid", "adressAll"});
		checker.setBeforeBean(hkinyutbl);
		return checker;
	}
	
	/**
	 * 操作区分に応じた状態のチェックボックスを返す
	 * @param operationtype 動き
	 * @return 生成したチェックボックス
	 */
	
	protected CCheckBox getTableCheckBox(OperationType operationtype){
		// Starts unchecked and centred. INSERT disables it, UPDATE enables it, DELETE checks it,
		// and any other value leaves the default enabled state.
		CCheckBox checkBox = new CCheckBox();
		checkBox.setSelected(false);
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		
		//動きに合わせた状態選択
		if(operationtype == OperationType.INSERT){
			checkBox.setEnabled(false);
		}else if(operationtype == OperationType.UPDATE){
			checkBox.setEnabled(true);
		}else if(operationtype == OperationType.DELETE){
			checkBox.setSelected(true);
		}
		return checkBox;
	}
	/**
	 * 選択行を移動できるか確認するメソッド
	 * 画面が変更されていれば、移動してよいか確認する
	 * @return 選択可否
	 */
	protected boolean canMoveNextCode() {
		// 【①】画面状態が変更をされている場合
		if (isChanged()) {
			//画面状態が変更をされている場合変更チェック
			int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnkinu.move.dialog.message"), MessageManager.getMessage("hojnkinu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
			// Moving on is allowed when nothing changed, or when the user answers Yes. Any other
			// answer keeps the current record.
			if (result!= JOptionPane.YES_OPTION) {
				//「いいえ」の場合
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 現在取得できる編集中のコードを取得するメソッド
	 * @return 画面の内容を反映したコード
	 */
	protected Code getPresentCode() {

		//現在からCodeクラス得る。
		Code presentCode = new Code();

		//編集の元となるものを基本形に
		PropertyUtil.copyProperty(presentCode, getSaveCode());

		//現在の画面の状態を反映

		SwingUtil.mappingComponentsToRequest(presentCode, new Component[] {
				getCodnamCTextField(),
				getCodnamRTextField(),
				getCodnamKTextField(),
				getCodnamETextField(),
				getKingrpcdComboBox(),
				getKnygytComboBox()
				});
		

		// The result is what commit and update send, and what codeChecker compares against its
		// snapshot.
		return presentCode;
	}

	/**
	 * テーブル項目設定.
	 */
	protected void initializeCodeListTable() {
		//全項目を消す
		getCodeListTable().clearAll();
		// Four columns are added, matching the four widths in COLSIZE_CODE. getColumn would fail
		// if the widths outnumbered the columns.
		getCodeListTable().addItem("hojnkinu.columnhead.codeNo", "codeNo");
		getCodeListTable().addItem("hojnkinu.columnhead.kinnamC", "codnamC");
		getCodeListTable().addItem("hojnkinu.columnhead.kinnamR", "codnamR");
		getCodeListTable().addItem("hojnkinu.columnhead.kinnamK", "codnamK");
		
		// Widths are applied by position, so column order and the array order must match.
		for (int i = 0; i < COLSIZE_CODE.length; i++) {
			//列幅の調整
			getCodeListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_CODE[i]);
		}
	}

	/**
	 * 保険金融　本店一覧Tableの項目を追加
	 */
	protected void initializeHkinyuListTable() {
		//全項目を消す
		getHkinyuListTable().clearAll();
		//対象checkを追加
		getHkinyuListTable().addItem("hojnkinu.columnhead.delete", new  SelectCheckBoxOperator<HKinyu>() {

			// Each row's delete cell gets its own new checkbox from getTaisyoCheckBox.
			protected CCheckBox createCheckBox(int row){
				return HojnKinuPanel.this.getTaisyoCheckBox();
			}
		});
		getHkinyuListTable().addItem("hojnkinu.columnhead.honstncd", "honstncd");
		getHkinyuListTable().addItem("hojnkinu.columnhead.hstnamC", "hstnamC");
		getHkinyuListTable().addItem("hojnkinu.columnhead.hstnamR", "hstnamR");
		getHkinyuListTable().addItem("hojnkinu.columnhead.hstnamK", "hstnamK");
		getHkinyuListTable().addItem("hojnkinu.columnhead.hstadr", "adressAll");
		// Six columns (the delete checkbox plus five properties) match the six widths in
		// COLSIZE_HKINYU.
		for (int i = 0; i < COLSIZE_HKINYU.length; i++) {
			getHkinyuListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_HKINYU[i]);
		}
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
	 */
	public Integer getCurrentNo() {
		// One-based position. With no selection, -1 + 1 gives 0.
		return getCodeListTable().getSelectedRow() + 1;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getTotalNo()
	 */
	public Integer getTotalNo() {
		// Counts the shared list, which is the same object as the table data.
		return getCodeList().size();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#next()
	 */
	public void next() {
		// Row moves go through codeListTableAction, so the unsaved-change prompt still applies.
		codeListTableAction(getCodeListTable().getSelectedRow() + 1);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#previous()
	 */
	public void previous() {
		// Moves back one row through the same checked path as next.
		codeListTableAction(getCodeListTable().getSelectedRow() -1);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Old messages are cleared before validating, so only the current errors are shown.
		messageViewer.clear();
		// Only components on the detail tab are checked; the search criteria are never validated
		// here.
		return SwingUtil.verifyStates(messageViewer, getTaisyPanel().getComponents());
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged(){
		//各項目変更？
		boolean result = false;
		// With no saveCode, the result is always false and the user is never prompted.
		if (getSaveCode() != null) {
			result |= codeChecker.isChanged(getPresentCode());
			// Compares the form with the code snapshot and the head-office list with its snapshot.
			// Any checked delete box also counts as a change, even when nothing else was edited.
			result |= hkinyuChecker.isChanged(getHkinyuListTable().getDataList());
			
			//1件1件チェック
			for(int i=0;getHkinyuListTable().getRowCount()>i;i++){
				//対象かどうか
				result |= ((CCheckBox) getHkinyuListTable().getValueAt(i,0)).isSelected();
				
			}
		}
		return result;
		
	}
	/**
	 * 画面表示の内容をクリアします。
	 */
	@Override
	public void clear() {
		// Runs the base-class clear first, then resets the panel's own state on top of it.
		super.clear();
		getMessageViewer().clear();
		// The detail tab is disabled so the user cannot open it while no code is loaded.
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(),false);
		
		
		//一覧表tableクリア(テーブルの中身を削除)
		initializeCodeListTable();
		// Rebuilding the column setup also empties both tables.
		initializeHkinyuListTable();

		//編集対象コードをクリア
		setSaveCode(null);
		//金融機関一覧を空に
		setCodeList(new ArrayList<Code>());
		// 状態変化チェック用の状態チェッカをnullパターンに設定します。
		codeChecker = BeanStateChangedChecker.getNull();
		// The null checkers match the state set up by initialize, so the panel behaves as if newly
		// built.
		hkinyuChecker = BeanListStateChangedChecker.getNull();
	}

}
