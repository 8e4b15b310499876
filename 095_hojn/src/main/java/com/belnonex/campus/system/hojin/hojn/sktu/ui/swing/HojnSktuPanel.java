/*
 * Maintains HYsntk records and their per-year HojnSktuYstlvResponse rows in a Swing panel that is
 * split vertically: a tabbed pane with a search tab and an edit tab sits on top, and the
 * search-result list sits below. A search fills hysntkList through HojnSktuAppService. Picking a
 * row reloads that record from the service, makes it editHYsntk, loads its year rows into a
 * fixed-column table and switches to UPDATE; the new-entry dialog instead builds a fresh bean and
 * switches to INSERT. Commit and update turn the edited name fields and the table's delete
 * checkboxes into one HojnSktuUpdateRequest. The handlers share editHYsntk, addYstlvFlg,
 * ystlvResponseList and beforeSelectedRow, and isChanged, fed by checker, decides whether leaving
 * the current record needs confirmation.
 */
package com.belnonex.campus.system.hojin.hojn.sktu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYstlv;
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
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.YsntkecdComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.sktu.app.HojnSktuAppService;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuCheckExistRequest;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuMokknrcdResponse;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuRequest;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuYstlvResponse;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 法人・作品情報メンテ機能で使用する画面パネルクラスです。
 */
public class HojnSktuPanel extends CPanel implements FunctionMenuBarGettable,
		RowSwitchable, StateChangeChecker, StateVerifiable {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 886986022932056876L;

	/** 作品別履修情報リスト幅 */
	private static final int[] COLSIZE_YSTLV = { 40, 104, 150 };

	/** 有料制度情報リスト幅 */
	private static final int[] COLSIZE_YSNTKECD = { 130, 115, 283, 120, 283 };

	/** 作品別履修情報の固定カラム数 */
	private static final int FIXCOL_CONT = 2;

	/** 作品別履修情報のチェックボックスカラム位置 */
	private static final int CHECKBOX_COLUMN = 0;

	/** 作品別履修情報の開講年度カラム位置 */
	private static final int KAIKENEN_COLUMN = 1;

	/** 削除メニューアイテム */
	private JMenuItem deleteMenuItem;

	/** メイン左右に表示されるスプリットペイン */
	private JSplitPane mainSplitPane;

	/** ボディのタブペイン */
	private CTabbedPane bodyTabbedPane;

	/** 検索条件タブペイン */
	private CPanel conditionPanel;

	/** 有料制度情報保持パネル */
	private CPanel ysnsyoInfoConBorderPanel;

	/** 有料制度コンポーネント */
	private YsntkecdComPanel conYsntkecdComPanel;

	/** 有料制度情報コード(EQ)(ラベル) */
	private CItemLabel ysnsyocdConItemLabel;

	/** 有料制度情報コード(EQ)(テキスト) */
	private CTextField ysnsyocdConTextField;

	/** 有料制度情報名称（カナ／前方一致）（ラベル） */
	private CItemLabel ystnamCConItemLabel;

	/** 有料制度情報名称（カナ／前方一致）（テキスト） */
	private CTextField ystnamCConTextField;

	/** 新規作成ボタン */
	private CButton createButton;

	/** クリアボタン */
	private CButton clearButton;

	/** 検索ボタン */
	private CButton findButton;

	/** 対象選択タブペイン */
	private CPanel taisyPanel;

	/** 有料制度情報保持パネル */
	private CPanel ysnsyoInfoBorderPanel;

	/** 開設大学コード（ラベル） */
	private CItemLabel kaisyocdItemLabel;

	/** 開設大学コード（文字列ラベル） */
	private CLabel kaisyocdLabel;

	/** 有料制度コード（ラベル） */
	private CItemLabel ysntkecdItemLabel;

	/** 有料制度コード（文字列ラベル） */
	private CLabel ysntkecdLabel;

	/** 有料制度区分（ラベル） */
	private CItemLabel mokbunknItemLabel;

	/** 有料制度区分（文字列ラベル） */
	private CLabel mokbunknLabel;

	/** 有料制度情報コード（ラベル） */
	private CItemLabel ysnsyocdItemLabel;

	/** 有料制度情報コード（文字列ラベル） */
	private CLabel ysnsyocdLabel;

	/** 記者会見名制度情報名称（カナ）（ラベル） */
	private CItemLabel ystnamCItemLabel;

	/** 記者会見名制度情報名称（カナ）（テキスト） */
	private CTextField ystnamCTextField;

	/** 記者会見名制度情報名称（漢字）（ラベル） */
	private CItemLabel ystnamRItemLabel;

	/** 記者会見名制度情報名称（漢字）（テキスト） */
	private CTextField ystnamRTextField;

	/** 記者会見名制度情報名称（カナ１全角のみ）（ラベル） */
	private CItemLabel ystnamKItemLabel;

	/** 記者会見名制度情報名称（カナ１全角のみ）（テキスト） */
	private CTextField ystnamKTextField;

	/** 記者会見名制度情報名称（英語）（ラベル） */
	private CItemLabel ystnamEItemLabel;

	/** 記者会見名制度情報名称（英語）（テキスト） */
	private CTextField ystnamETextField;

	/** 作品別履修情報保持パネル */
	private CPanel ystlvInfoBorderPanel;

	/** 作品別履修情報タブ新規作成ボタン */
	private CButton createYstlvButton;

	/** 作品別履修情報一覧 */
	private CFixedColumnTable<HojnSktuYstlvResponse> ystlvInfoListTablePane;

	/** コミットボタン */
	private CButton commitButton;

	/** 更新ボタン */
	private CButton updateButton;

	/** 有料制度情報一覧保持パネル */
	private CPanel ysnsyoInfoListPanel;

	/** 検索一覧のヘッダ部分(メニューボタン、表示件数など)のコンポーネントです */
	private SearchListHeaderComPanel searchListHeaderComPanel;

	/** 有料制度情報一覧のスクロールペイン */
	private CTableScrollPane ysnsyoInfoListTableScrollPane;

	/** 有料制度情報一覧 */
	private CListTable<HYsntk> ysnsyoInfoListTable;

	/** 条件のtableから取得した法人・作品情報リスト List<HYsntk>を保持します */
	private List<HYsntk> hysntkList = new ArrayList<HYsntk>();

	/** 画面のtableから取得した履修制限情報リスト List<HojnSktuYstlvResponse>を保持します */
	private List<HojnSktuYstlvResponse> ystlvResponseList = new ArrayList<HojnSktuYstlvResponse>();

	/** 前に選択されていた行の番号 */
	private int beforeSelectedRow;

	/** 検索結果限定クラス を保持します */
	private FindResultLimitter findResultLimitter;

	/** 比較クラス を保持します */
	private BeanStateChangedChecker<HYsntk> checker;

	/** DB 操作種類 を保持します */
	private OperationType operationType;

	/** 編集している条件のハード系情報 を保持します */
	private HYsntk editHYsntk;

	/** 作品別履修情報の履修限界が追加ボタン経由の場合 を保持します */
	private boolean addYstlvFlg;

	/*
	 * 以下メソッド
	 */

	/**
	 * コンストラクタ
	 */
	public HojnSktuPanel() {

		super();

		// initialize adds the split pane, which pulls in the tabbed pane, both tabs and the result
		// list through the lazy getters, so those getters hand back already built components from
		// then on.
		initialize();
	}

	/**
	 * 初期化
	 */
	protected void initialize() {

		// パネルサイズ
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));

		// 部品配置
		this.add(getMainSplitPane());

		// 検索結果数Limitter
		findResultLimitter = new FindResultLimitterForHojin();
		// 比較対象のプロパティを設定しておく
		checker = new BeanStateChangedChecker<HYsntk>();
		// Only these four name properties are compared against the bean given to setBeforeBean, so
		// isChanged and mappingToUpdateRequest ignore differences in any other HYsntk property,
		// such as the keys or rowid.
		checker.setPropertyNames(new String[] { "ystnamC", "ystnamR",
				"ystnamK", "ystnamE" });

		// UserManagerから条件ののコンポーネントの値を入れる
		EnvProperties prp = UserManager.get().getEnv();
		// 開設年度区分
		if (prp.hasKey(KubunCommon.UNYOU_KINOU, "ytkkgskn")) {
			// The stored ytkkgskn value is pushed into the condition component panel only when the
			// environment holds that key; otherwise the panel is left untouched here.
			getConYsntkecdComPanel().setYtkkgskn(
					prp.getString(KubunCommon.UNYOU_KINOU, "ytkkgskn"));
		}
	}

	/**
	 * 削除メニューアイテム
	 * 
	 * @return 削除メニューアイテムを返します
	 */
	protected JMenuItem getDeleteMenuItem() {

		// The item is created once and shared by every menu bar that getMenuBar builds; menuAction
		// recomputes its enabled state each time the menu opens.
		if (deleteMenuItem == null) {

			deleteMenuItem = new JMenuItem();

			// メニューの表示名を設定
			deleteMenuItem.setText(MessageManager.getMessage(
					"hojnsktu.menu.delete", new Object[0]));
			// It starts disabled because no stored record is loaded when the panel is first shown.
			deleteMenuItem.setEnabled(false);
			deleteMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteMenuItemAction();
				}
			});
		}

		return deleteMenuItem;
	}

	/**
	 * メイン左右に表示されるスプリットペイン
	 * 
	 * @return メイン左右に表示されるスプリットペインを返します
	 */
	protected JSplitPane getMainSplitPane() {

		if (mainSplitPane == null) {

			// The field is assigned before the children are built. getYsnsyoInfoListPanel reaches
			// getSearchListHeaderComPanel, which calls getMainSplitPane again, and the non-null
			// field makes that inner call return this pane instead of building a second one or
			// recursing without end.
			mainSplitPane = new JSplitPane();

			mainSplitPane.setSize(new Dimension(
					HJConst.SPRITPANE_WIDTH.getIntValue(),
					HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainSplitPane.setLocation(new Point(
					HJConst.LOCATION_X.getIntValue(),
					HJConst.LOCATION_Y.getIntValue()));
			mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
			// Top and bottom, not left and right: the tabbed condition/edit area goes on top and
			// the result list with its header goes below.
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION
					.getIntValue());
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getYsnsyoInfoListPanel());
			// 有料制度情報一覧分割機能の無効化を保持します
			mainSplitPane.setEnabled(false);
		}

		return mainSplitPane;
	}

	/**
	 * ボディのタブペイン
	 * 
	 * @return ボディのタブペインを返します
	 */
	protected CTabbedPane getBodyTabbedPane() {

		if (bodyTabbedPane == null) {

			// The edit tab stays disabled until setEditHYsntk or createButtonAction enables it;
			// clear, an emptied list, a finished commit or a cancelled new-entry dialog disable it
			// again.
			bodyTabbedPane = new CTabbedPane();

			// 検索条件タブ
			bodyTabbedPane.addTab("hojnsktu.tabtitle.findcondition",
					getConditionPanel());

			// 対象選択タブ
			bodyTabbedPane.addTab("hojnsktu.tabtitle.taisy", getTaisyPanel());
			// 初期表示で選択できない様にします
			bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
		}

		return bodyTabbedPane;
	}

	/**
	 * 検索条件タブペイン
	 * 
	 * @return 検索条件タブペインを返します
	 */
	protected CPanel getConditionPanel() {

		if (conditionPanel == null) {

			conditionPanel = new CPanel();

			// 枠のベベルボーダー
			conditionPanel.setBevelBorder(true);

			// コンポーネントの配置
			conditionPanel.add(getYsnsyoInfoConBorderPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
			conditionPanel.add(getCreateButton());
		}

		return conditionPanel;
	}

	/**
	 * 有料制度情報保持パネル
	 * 
	 * @return 有料制度情報保持パネルを返します
	 */
	protected CPanel getYsnsyoInfoConBorderPanel() {

		if (ysnsyoInfoConBorderPanel == null) {

			ysnsyoInfoConBorderPanel = new CPanel();

			ysnsyoInfoConBorderPanel.setBounds(new Rectangle(9, 6,
					HJConst.PANEL_WIDTH_12.getIntValue(), 126));
			ysnsyoInfoConBorderPanel
					.setTitleLetterMessage("hojnsktu.ptitle.ysnsyoinfo");

			ysnsyoInfoConBorderPanel.add(getConYsntkecdComPanel());
			ysnsyoInfoConBorderPanel.add(getYsnsyocdConItemLabel());
			ysnsyoInfoConBorderPanel.add(getYsnsyocdConTextField());
			ysnsyoInfoConBorderPanel.add(getYstnamCConItemLabel());
			ysnsyoInfoConBorderPanel.add(getYstnamCConTextField());
		}

		return ysnsyoInfoConBorderPanel;
	}

	/**
	 * 有料制度コンポーネント
	 * 
	 * @return 有料制度コンポーネントを返します
	 */
	protected YsntkecdComPanel getConYsntkecdComPanel() {

		if (conYsntkecdComPanel == null) {

			// EnvPropertiesの「systemkn」を渡して有料制度コンポーネントを作成します
			EnvProperties env = UserManager.get().getEnv();
			// The panel is built with the systemkn value from the environment; initialize later
			// sets ytkkgskn on this same instance.
			conYsntkecdComPanel = new YsntkecdComPanel(env.getString(
					KubunCommon.UNYOU_KINOU, "systemkn"));
			conYsntkecdComPanel.setLocation(new Point(6, 15));
		}

		return conYsntkecdComPanel;
	}

	/**
	 * 有料制度情報コード(EQ)(ラベル)
	 * 
	 * @return 有料制度情報コード(EQ)(ラベル)を返します
	 */
	protected CItemLabel getYsnsyocdConItemLabel() {

		if (ysnsyocdConItemLabel == null) {

			ysnsyocdConItemLabel = new CItemLabel();

			ysnsyocdConItemLabel.setLocation(new Point(6, 69));
			ysnsyocdConItemLabel.setMessage("hojnsktu.ilabel.ysnsyocd");
		}

		return ysnsyocdConItemLabel;
	}

	/**
	 * 有料制度情報コード(EQ)(テキスト)
	 * 
	 * @return 有料制度情報コード(EQ)(テキスト)を返します
	 */
	protected CTextField getYsnsyocdConTextField() {

		if (ysnsyocdConTextField == null) {

			ysnsyocdConTextField = new CTextField();

			ysnsyocdConTextField.setBounds(new Rectangle(93, 69,
					HJConst.TEXT_HAN_NUMBER_WIDTH_4.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The mapping name ties this field to the ysnsyocd property when findButtonAction maps
			// the whole condition panel into a HojnSktuRequest; the name field below does the same
			// for ystnamC.
			ysnsyocdConTextField.setMappingPropertyName("ysnsyocd");
			ysnsyocdConTextField.setName(getYsnsyocdConItemLabel().getText());
		}

		return ysnsyocdConTextField;
	}

	/**
	 * 有料制度情報名称（カナ／前方一致）（ラベル）
	 * 
	 * @return 有料制度情報名称（カナ／前方一致）（ラベル）を返します
	 */
	protected CItemLabel getYstnamCConItemLabel() {

		if (ystnamCConItemLabel == null) {

			ystnamCConItemLabel = new CItemLabel();
			ystnamCConItemLabel.setLocation(new Point(6, 96));
			ystnamCConItemLabel.setMessage("hojnsktu.ilabel.ystnamc");
		}

		return ystnamCConItemLabel;
	}

	/**
	 * 有料制度情報名称（カナ／前方一致）（テキスト）
	 * 
	 * @return 有料制度情報名称（カナ／前方一致）（テキスト）を返します
	 */
	protected CTextField getYstnamCConTextField() {

		if (ystnamCConTextField == null) {

			ystnamCConTextField = new CTextField();

			ystnamCConTextField.setBounds(new Rectangle(93, 96,
					HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

			ystnamCConTextField.setMappingPropertyName("ystnamC");
			ystnamCConTextField.setName(getYstnamCConItemLabel().getText());
			// 漢字入力モード
			ystnamCConTextField.setKanjiInputMode(true);
		}

		return ystnamCConTextField;
	}

	/**
	 * 新規作成ボタン
	 * 
	 * @return 新規作成ボタンを返します
	 */
	protected CButton getCreateButton() {

		if (createButton == null) {

			createButton = new CButton();

			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createButton.setLocation(new Point(
					HJConst.CREATEBUTTON_X.getIntValue(),
					HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
			createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					createButtonAction(DialogType.NEW);
				}
			});
		}

		return createButton;
	}

	/**
	 * クリアボタン
	 * 
	 * @return クリアボタンを返します
	 */
	protected CButton getClearButton() {

		if (clearButton == null) {

			clearButton = new CButton();

			clearButton.setLocation(new Point(
					HJConst.CLEARBUTTON_X.getIntValue(),
					HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}

		return clearButton;
	}

	/**
	 * 検索ボタン
	 * 
	 * @return 検索ボタンを返します
	 */
	protected CButton getFindButton() {

		if (findButton == null) {

			findButton = new CButton();

			findButton.setLocation(new Point(
					HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_SPLIT_Y.getIntValue()));

			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}

		return findButton;
	}

	/**
	 * 対象選択タブペイン
	 * 
	 * @return 対象選択タブペインを返します
	 */
	protected CPanel getTaisyPanel() {

		if (taisyPanel == null) {

			taisyPanel = new CPanel();

			// 枠のベベルボーダー
			taisyPanel.setBevelBorder(true);

			// コンポーネントの配置
			taisyPanel.add(getYsnsyoInfoBorderPanel());
			taisyPanel.add(getYstlvInfoBorderPanel());
			taisyPanel.add(getCommitButton());
			taisyPanel.add(getUpdateButton());
		}

		return taisyPanel;
	}

	/**
	 * 有料制度情報保持パネル
	 * 
	 * @return 有料制度情報保持パネルを返します
	 */
	protected CPanel getYsnsyoInfoBorderPanel() {

		if (ysnsyoInfoBorderPanel == null) {

			ysnsyoInfoBorderPanel = new CPanel();

			ysnsyoInfoBorderPanel.setBounds(new Rectangle(9, 6,
					HJConst.PANEL_WIDTH.getIntValue(), 96));
			ysnsyoInfoBorderPanel
					.setTitleLetterMessage("hojnsktu.ptitle.ysnsyoinfo");

			ysnsyoInfoBorderPanel.add(getKaisyocdItemLabel());
			ysnsyoInfoBorderPanel.add(getKaisyocdLabel());
			ysnsyoInfoBorderPanel.add(getYsntkecdItemLabel());
			ysnsyoInfoBorderPanel.add(getYsntkecdLabel());
			ysnsyoInfoBorderPanel.add(getMokbunknItemLabel());
			ysnsyoInfoBorderPanel.add(getMokbunknLabel());
			ysnsyoInfoBorderPanel.add(getYsnsyocdItemLabel());
			ysnsyoInfoBorderPanel.add(getYsnsyocdLabel());
			ysnsyoInfoBorderPanel.add(getYstnamCItemLabel());
			ysnsyoInfoBorderPanel.add(getYstnamCTextField());
			ysnsyoInfoBorderPanel.add(getYstnamRItemLabel());
			ysnsyoInfoBorderPanel.add(getYstnamRTextField());
			ysnsyoInfoBorderPanel.add(getYstnamKItemLabel());
			ysnsyoInfoBorderPanel.add(getYstnamKTextField());
			ysnsyoInfoBorderPanel.add(getYstnamEItemLabel());
			ysnsyoInfoBorderPanel.add(getYstnamETextField());
		}

		return ysnsyoInfoBorderPanel;
	}

	/**
	 * 開設大学コード（ラベル）
	 * 
	 * @return 開設大学コード（ラベル）を返します
	 */
	protected CItemLabel getKaisyocdItemLabel() {

		if (kaisyocdItemLabel == null) {

			kaisyocdItemLabel = new CItemLabel();

			kaisyocdItemLabel.setLocation(new Point(6, 15));
			kaisyocdItemLabel.setMessage("hojnsktu.ilabel.kaisyocd");
		}

		return kaisyocdItemLabel;
	}

	/**
	 * 開設大学コード（文字列ラベル）
	 * 
	 * @return 開設大学コード（文字列ラベル）を返します
	 */
	protected CLabel getKaisyocdLabel() {

		if (kaisyocdLabel == null) {

			kaisyocdLabel = new CLabel();
			kaisyocdLabel.setBounds(new Rectangle(93, 15,
					HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}

		return kaisyocdLabel;
	}

	/**
	 * 有料制度コード（ラベル）
	 * 
	 * @return 有料制度コード（ラベル）を返します
	 */
	protected CItemLabel getYsntkecdItemLabel() {

		if (ysntkecdItemLabel == null) {

			ysntkecdItemLabel = new CItemLabel();
			ysntkecdItemLabel.setLocation(new Point(315, 15));
			ysntkecdItemLabel.setMessage("hojnsktu.ilabel.ysntkecd");
		}

		return ysntkecdItemLabel;
	}

	/**
	 * 有料制度コード（文字列ラベル）
	 * 
	 * @return 有料制度コード（文字列ラベル）を返します
	 */
	protected CLabel getYsntkecdLabel() {

		if (ysntkecdLabel == null) {

			ysntkecdLabel = new CLabel();
			ysntkecdLabel.setBounds(new Rectangle(402, 15,
					HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}

		return ysntkecdLabel;
	}

	/**
	 * 有料制度区分（ラベル）
	 * 
	 * @return 有料制度区分（ラベル）を返します
	 */
	protected CItemLabel getMokbunknItemLabel() {

		if (mokbunknItemLabel == null) {

			mokbunknItemLabel = new CItemLabel();
			mokbunknItemLabel.setLocation(new Point(624, 15));
			mokbunknItemLabel.setMessage("hojnsktu.ilabel.mokbunkn");
		}

		return mokbunknItemLabel;
	}

	/**
	 * 有料制度区分（文字列ラベル）
	 * 
	 * @return 有料制度区分（文字列ラベル）を返します
	 */
	protected CLabel getMokbunknLabel() {

		if (mokbunknLabel == null) {

			mokbunknLabel = new CLabel();
			mokbunknLabel.setBounds(new Rectangle(711, 15,
					HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}

		return mokbunknLabel;
	}

	/**
	 * 有料制度情報コード（ラベル）
	 * 
	 * @return 有料制度情報コード（ラベル）を返します
	 */
	protected CItemLabel getYsnsyocdItemLabel() {

		if (ysnsyocdItemLabel == null) {

			ysnsyocdItemLabel = new CItemLabel();
			ysnsyocdItemLabel.setLocation(new Point(6, 42));
			ysnsyocdItemLabel.setMessage("hojnsktu.ilabel.ysnsyocd");
		}

		return ysnsyocdItemLabel;
	}

	/**
	 * 有料制度情報コード（文字列ラベル）
	 * 
	 * @return 有料制度情報コード（文字列ラベル）を返します
	 */
	protected CLabel getYsnsyocdLabel() {

		if (ysnsyocdLabel == null) {

			ysnsyocdLabel = new CLabel();
			ysnsyocdLabel.setBounds(new Rectangle(93, 42,
					HJConst.TEXT_HAN_WIDTH_4.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The code is shown read-only through a label that is filled from the bean in
			// setEditHYsntk, so the key can be seen but not edited on this tab.
			ysnsyocdLabel.setMappingFromPropertyName("ysnsyocd");
		}

		return ysnsyocdLabel;
	}

	/**
	 * 記者会見名制度情報名称（カナ）（ラベル）
	 * 
	 * @return 記者会見名制度情報名称（カナ）（ラベル）を返します
	 */
	protected CItemLabel getYstnamCItemLabel() {

		if (ystnamCItemLabel == null) {

			ystnamCItemLabel = new CItemLabel();
			ystnamCItemLabel.setLocation(new Point(315, 42));
			ystnamCItemLabel.setMessage("hojnsktu.ilabel.ystnamc");
		}

		return ystnamCItemLabel;
	}

	/**
	 * 記者会見名制度情報名称（カナ）（テキスト）
	 * 
	 * @return 記者会見名制度情報名称（カナ）（テキスト）を返します
	 */
	protected CTextField getYstnamCTextField() {

		if (ystnamCTextField == null) {

			ystnamCTextField = new CTextField();

			ystnamCTextField.setBounds(new Rectangle(402, 42,
					201,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// ystnamC is one of the four properties checker compares, so once this text differs
			// from the loaded bean isChanged reports a change; the field is required and has a
			// length limit of 20.
			ystnamCTextField.setMappingPropertyName("ystnamC");
			ystnamCTextField.setName(getYstnamCItemLabel().getText());
			ystnamCTextField.setInputRequired(true);
			ystnamCTextField.setKanjiInputMode(true);
			ystnamCTextField.setLimitLength(20);
		}

		return ystnamCTextField;
	}

	/**
	 * 記者会見名制度情報名称（漢字）（ラベル）
	 * 
	 * @return 記者会見名制度情報名称（漢字）（ラベル）を返します
	 */
	protected CItemLabel getYstnamRItemLabel() {

		if (ystnamRItemLabel == null) {

			ystnamRItemLabel = new CItemLabel();
			ystnamRItemLabel.setLocation(new Point(624, 42));
			ystnamRItemLabel.setMessage("hojnsktu.ilabel.ystnamr");
		}

		return ystnamRItemLabel;
	}

	/**
	 * 記者会見名制度情報名称（漢字）（テキスト）
	 * 
	 * @return 記者会見名制度情報名称（漢字）（テキスト）を返します
	 */
	protected CTextField getYstnamRTextField() {

		if (ystnamRTextField == null) {

			ystnamRTextField = new CTextField();

			ystnamRTextField.setBounds(new Rectangle(711, 42,
					HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			ystnamRTextField.setMappingPropertyName("ystnamR");
			ystnamRTextField.setName(getYstnamRItemLabel().getText());
			ystnamRTextField.setInputRequired(true);
			ystnamRTextField.setKanjiInputMode(true);
			ystnamRTextField.setOriginTextField(getYstnamCTextField());
			// The same rules as the ystnamC field apply, but with a length limit of 10; the field
			// also takes the ystnamC field as its origin field.
			ystnamRTextField.setLimitLength(10);
		}

		return ystnamRTextField;
	}

	/**
	 * 記者会見名制度情報名称（カナ１全角のみ）（ラベル）
	 * 
	 * @return 記者会見名制度情報名称（カナ１全角のみ）（ラベル）を返します
	 */
	protected CItemLabel getYstnamKItemLabel() {

		if (ystnamKItemLabel == null) {

			ystnamKItemLabel = new CItemLabel();
			ystnamKItemLabel.setLocation(new Point(315, 69));
			ystnamKItemLabel.setMessage("hojnsktu.ilabel.ystnamk");
		}

		return ystnamKItemLabel;
	}

	/**
	 * 記者会見名制度情報名称（カナ１全角のみ）（テキスト）
	 * 
	 * @return 記者会見名制度情報名称（カナ１全角のみ）（テキスト）を返します
	 */
	protected CTextField getYstnamKTextField() {

		if (ystnamKTextField == null) {

			ystnamKTextField = new CTextField();

			ystnamKTextField.setBounds(new Rectangle(402, 69,
					201,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			ystnamKTextField.setMappingPropertyName("ystnamK");
			ystnamKTextField.setName(getYstnamKItemLabel().getText());
			// Katakana input mode plus the half-width katakana check, with a length limit of 40;
			// unlike the two fields above, it is not required.
			ystnamKTextField.setKatakanaInputMode(true);
			ystnamKTextField.setCheckHalfKatakana(true);
			// 長さ制限
			ystnamKTextField.setLimitLength(40);
		}

		return ystnamKTextField;
	}

	/**
	 * 記者会見名制度情報名称（英語）（ラベル）
	 * 
	 * @return 記者会見名制度情報名称（英語）（ラベル）を返します
	 */
	protected CItemLabel getYstnamEItemLabel() {

		if (ystnamEItemLabel == null) {

			ystnamEItemLabel = new CItemLabel();
			ystnamEItemLabel.setLocation(new Point(624, 69));
			ystnamEItemLabel.setMessage("hojnsktu.ilabel.ystname");
		}

		return ystnamEItemLabel;
	}

	/**
	 * 記者会見名制度情報名称（英語）（テキスト）
	 * 
	 * @return 記者会見名制度情報名称（英語）（テキスト）を返します
	 */
	protected CTextField getYstnamETextField() {

		if (ystnamETextField == null) {

			ystnamETextField = new CTextField();

			ystnamETextField.setBounds(new Rectangle(711, 69,
					201,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			ystnamETextField.setMappingPropertyName("ystnamE");
			ystnamETextField.setName(getYstnamEItemLabel().getText());
			// ASCII input mode plus the ASCII character check, with a length limit of 60; it is
			// not required.
			ystnamETextField.setAsciiInputMode(true);
			ystnamETextField.setCheckAsciiChars(true);
			// 長さ制限
			ystnamETextField.setLimitLength(60);
		}

		return ystnamETextField;
	}

	/**
	 * 作品別履修情報保持パネル
	 * 
	 * @return 作品別履修情報保持パネルを返します
	 */
	protected CPanel getYstlvInfoBorderPanel() {

		if (ystlvInfoBorderPanel == null) {

			ystlvInfoBorderPanel = new CPanel();

			ystlvInfoBorderPanel.setBounds(new Rectangle(9, 108, 924, 240));
			ystlvInfoBorderPanel.setTitleLetterMessage(
					"hojnsktu.ptitle.ystlvinfo");

			ystlvInfoBorderPanel.add(getCreateYstlvButton());
			ystlvInfoBorderPanel.add(getYstlvInfoListTablePane());
		}

		return ystlvInfoBorderPanel;
	}

	/**
	 * 作品別履修情報タブ新規作成ボタン
	 * 
	 * @return 作品別履修情報タブ新規作成ボタンを返します
	 */
	protected CButton getCreateYstlvButton() {

		if (createYstlvButton == null) {

			createYstlvButton = new CButton();

			createYstlvButton.setLocation(new Point(768, 15));
			createYstlvButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createYstlvButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					createYstlvButtonAction();
				}
			});
		}

		return createYstlvButton;
	}

	/**
	 * 作品別履修情報一覧
	 * 
	 * @return 作品別履修情報一覧を返します
	 */
	@SuppressWarnings("unchecked")
	protected CFixedColumnTable<HojnSktuYstlvResponse> getYstlvInfoListTablePane() {

		if (ystlvInfoListTablePane == null) {

			ystlvInfoListTablePane = new CFixedColumnTable<HojnSktuYstlvResponse>();

			ystlvInfoListTablePane.setBounds(6, 45, 912, 186);
			ystlvInfoListTablePane
					.setHorizontalScrollBarPolicy(
							JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			ystlvInfoListTablePane
					.setVerticalScrollBarPolicy(
							JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			// オートリサイズ（OFF）
			ystlvInfoListTablePane.getTable().setAutoResizeMode(0);
			ystlvInfoListTablePane.getTable().setRowHeight(21);
			ystlvInfoListTablePane.getTable().setTableHeaderHeight(21);
			// The two leading columns, delete checkbox and year, stay fixed while the per-count
			// columns after them scroll. Auto-resize mode 0 is JTable.AUTO_RESIZE_OFF, so the
			// widths set by setColumnWidthYstlvInfoListTable are kept and the always-shown
			// horizontal bar handles overflow.
			ystlvInfoListTablePane.setFixedColumns(FIXCOL_CONT);
		}

		return ystlvInfoListTablePane;
	}

	/**
	 * コミットボタン
	 * 
	 * @return コミットボタンを返します
	 */
	protected CButton getCommitButton() {

		if (commitButton == null) {

			commitButton = new CButton();

			commitButton.setLocation(new Point(
					HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			commitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					commitButtonAction();
				}
			});
		}

		return commitButton;
	}

	/**
	 * 更新ボタン
	 * 
	 * @return 更新ボタンを返します
	 */
	protected CButton getUpdateButton() {

		if (updateButton == null) {

			updateButton = new CButton();

			// The commit and update buttons share one position; setOperationType makes exactly one
			// of them visible for INSERT or UPDATE.
			updateButton.setLocation(new Point(
					HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateButtonAction();
				}
			});
		}

		return updateButton;
	}

	/**
	 * 有料制度情報一覧保持パネル
	 * 
	 * @return 有料制度情報一覧保持パネルを返します
	 */
	protected CPanel getYsnsyoInfoListPanel() {

		if (ysnsyoInfoListPanel == null) {

			ysnsyoInfoListPanel = new CPanel();

			ysnsyoInfoListPanel.setLayout(new BorderLayout());
			ysnsyoInfoListPanel.add(getSearchListHeaderComPanel(),
					BorderLayout.NORTH);
			ysnsyoInfoListPanel.add(getYsnsyoInfoListTableScrollPane(),
					BorderLayout.CENTER);
		}

		return ysnsyoInfoListPanel;
	}

	/**
	 * 検索一覧のヘッダ部分(メニューボタン、表示件数など)のコンポーネントです
	 * 
	 * @return 検索一覧のヘッダ部分(メニューボタン、表示件数など)のを返します
	 */
	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {

		if (searchListHeaderComPanel == null) {

			// The header receives this panel, which implements RowSwitchable through getCurrentNo,
			// getTotalNo, next and previous, together with the split pane and the result table.
			searchListHeaderComPanel = new SearchListHeaderComPanel(this,
					getMainSplitPane(), getYsnsyoInfoListTable());
			searchListHeaderComPanel
					.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}

		return searchListHeaderComPanel;
	}

	/**
	 * 有料制度情報一覧のスクロールペイン
	 * 
	 * @return 有料制度情報一覧のスクロールペインを返します
	 */
	protected CTableScrollPane getYsnsyoInfoListTableScrollPane() {

		if (ysnsyoInfoListTableScrollPane == null) {

			ysnsyoInfoListTableScrollPane = new CTableScrollPane();

			ysnsyoInfoListTableScrollPane.setBorder(BorderFactory
					.createEmptyBorder(0, 0, 0, 0));
			ysnsyoInfoListTableScrollPane
					.setHorizontalScrollBarPolicy(
							JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			ysnsyoInfoListTableScrollPane
					.setVerticalScrollBarPolicy(
							JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			ysnsyoInfoListTableScrollPane
					.setViewportView(getYsnsyoInfoListTable());
		}

		return ysnsyoInfoListTableScrollPane;
	}

	/**
	 * 有料制度情報一覧
	 * 
	 * @return 有料制度情報一覧を返します
	 */
	@SuppressWarnings("unchecked")
	protected CListTable<HYsntk> getYsnsyoInfoListTable() {

		if (ysnsyoInfoListTable == null) {

			ysnsyoInfoListTable = new CListTable<HYsntk>();

			// Single selection keeps exactly one record under edit at a time.
			ysnsyoInfoListTable
		.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// 自動リサイズモード
			ysnsyoInfoListTable
					.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			ysnsyoInfoListTable.setMinimumSize(new Dimension(668, 90));
			ysnsyoInfoListTable.setAutoResizeColumnWidth(false);

			// 有料制度情報リストテーブル初期化
			initializeYsntkeInfoListTable();

			// Selection changes arrive here with a view index and go to searchListTableAction,
			// which may refuse the move; header clicks go to searchListTableHeaderAction.
			ysnsyoInfoListTable
					.addListSelectedChangeListener(
							new CListSelectedChangeListener() {
				public void selectedChange(CListSelectedEvent e) {
					searchListTableAction(e.getViewIndex());
				}
			});

			ysnsyoInfoListTable
					.addListTableHeaderClickListener(
							new CListTableHeaderClickListener() {
				public void tableHeaderClick(MouseEvent e) {
					searchListTableHeaderAction(e);
				}
			});
		}

		return ysnsyoInfoListTable;
	}

	/**
	 * チェックボックスを返します
	 * 
	 * @return 削除対象のチェックボックス
	 */
	protected CCheckBox getTaisyoCheckBox() {

		// A new checkbox is made on every call, so each row of the year table owns one. isChanged,
		// verify, checkExistHMbhnk and setHYstlvListToRequest read it back by casting
		// getValueAt(row, 0).
		CCheckBox checkBox = new CCheckBox();
		checkBox.setPreferredSize(new Dimension(29, 21));
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);

		return checkBox;
	}

	/**
	 * 法人・作品情報リストを返します
	 * 
	 * @return 法人・作品情報リストを返します
	 */
	public List<HYsntk> getHysntkList() {
		return hysntkList;
	}

	/**
	 * 法人・作品情報リストを設定する
	 * 
	 * @param hysntkList
	 *            法人・作品情報リストを設定します
	 */
	public void setHysntkList(List<HYsntk> hysntkList) {

		// 上限値をチェック
		if (!findResultLimitter.adjust(hysntkList)) {
			// When adjust reports false, a warning naming the limiter's maximum count is added.
			// The list is still stored and displayed, in whatever state adjust left it.
			addWarnMessage(null, "hojnsktu.excess.error.message",
					new Object[] { findResultLimitter.getFindMaxCount() });
		}

		// The same list object is stored here and handed to the result table, so getHysntkList,
		// getTotalNo and commitButtonAction's add all work on the list the table displays.
		this.hysntkList = hysntkList;

		getYsnsyoInfoListTable().setDataList(hysntkList);

		// 選択している行をNOSELECTにします
		setBeforeSelectedRow(-1);
		// Resetting beforeSelectedRow to -1 means that, if the user refuses to leave unsaved edits
		// before any row was selected, searchListTableAction clears the clicked row instead of
		// restoring an old one.
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 作品別履修情報リストTableを返します
	 * 
	 * @return 作品別履修情報リストTableを返します
	 */
	public List<HojnSktuYstlvResponse> getYstlvResponseList() {
		return ystlvResponseList;
	}

	/**
	 * 作品別履修情報リストを設定する
	 * 
	 * @param ystlvResponseList
	 *            作品別履修情報リストを設定します
	 */
	public void setYstlvResponseList(List<HojnSktuYstlvResponse> ystlvResponseList) {
		// This list feeds the year table and setHYstlvListToRequest, which reads it by table row
		// index. Its order must therefore match the table rows, as mappingToYstlvInfoTabbedPane
		// and createYstlvButtonAction keep it.
		this.ystlvResponseList = ystlvResponseList;
	}

	/**
	 * 前に選択されていた行の番号を返します
	 * 
	 * @return 前に選択されていた行の番号を返します
	 */
	public int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}

	/**
	 * 前に選択されていた行の番号を設定する
	 * 
	 * @param beforeSelectedRow
	 *            前に選択されていた行の番号を設定します
	 */
	public void setBeforeSelectedRow(int beforeSelectedRow) {
		// This holds a view index of the result list, or -1 for none. searchListTableAction
		// restores it when the user declines to leave unsaved edits, and selectHYsntkAt and the
		// header handler update it.
		this.beforeSelectedRow = beforeSelectedRow;
	}

	/**
	 * DB 操作種類を返します
	 * 
	 * @return DB 操作種類を返します
	 */
	public OperationType getOperationType() {

		return operationType;
	}

	/**
	 * DB 操作種類を設定する
	 * 
	 * @param operationType
	 *            DB 操作種類を設定します
	 */
	public void setOperationType(OperationType operationType) {

		this.operationType = operationType;

		// Only INSERT and UPDATE change the buttons; any other value, null included, leaves both
		// visibility settings as they were. menuAction also reads the type, enabling delete only
		// for UPDATE.
		if (operationType == OperationType.INSERT) {
			getCommitButton().setVisible(true);
			getUpdateButton().setVisible(false);
		} else if (operationType == OperationType.UPDATE) {
			getCommitButton().setVisible(false);
			getUpdateButton().setVisible(true);
		}
	}

	/**
	 * 編集している法人・作品情報を返します
	 * 
	 * @return 編集している法人・作品情報を返します
	 */
	public HYsntk getEditHYsntk() {
		return editHYsntk;
	}

	/**
	 * 編集している法人・作品情報を設定する
	 * 
	 * @param editHYsntk
	 *            編集している法人・作品情報を設定します
	 */
	public void setEditHYsntk(HYsntk editHYsntk) {

		// editHYsntk must be non-null because it is dereferenced below. The field is assigned
		// first because getKaisonum, which sizes the year table's columns during
		// mappingToYstlvInfoTabbedPane, reads it. The checker baseline and the reset flag make
		// isChanged start from false for this record.
		this.editHYsntk = editHYsntk;
		// 比較クラスを設定します
		checker.setBeforeBean(editHYsntk);
		// フラグ初期化
		addYstlvFlg = false;

		// The three keys select the year rows. A bean just built from the new-entry dialog is
		// queried the same way, with whatever keys the dialog mapped into it.
		HojnSktuRequest request = new HojnSktuRequest();
		request.setKaisyocd(editHYsntk.getKaisyocd());
		request.setYsntkecd(editHYsntk.getYsntkecd());
		request.setYsnsyocd(editHYsntk.getYsnsyocd());

		// 作品別履修情報を取得します
		setYstlvResponseList(
				getHojnSktuAppService().findHojnSktuYstlvResponseList(request));

		// 開設大学コードラベル
		getKaisyocdLabel().setText(CodeUtil.getCodnamR(
				KubunHojin.CODE_KAISYO, editHYsntk.getKaisyocd()));
		// 有料制度コードラベル
		getYsntkecdLabel().setText(
				HYsntkUtil.getYstnamR(editHYsntk.getKaisyocd(),
						editHYsntk.getYsntkecd(),
						KubunHojin.SETTEIKN_NO.getValue(),
						KubunCommon.SYSTEM_KK.getValue()));
		// 有料制度区分
		String mokbunkn = HYsntkUtil.getMokbunkn(
				editHYsntk.getKaisyocd(), editHYsntk.getYsntkecd(),
				KubunHojin.SETTEIKN_NO.getValue(),
				KubunCommon.SYSTEM_KK.getValue());
		// An empty category code from getMokbunkn blanks the label; only a non-empty code is
		// looked up in KubunHojinCategory.MOKBUNKN for its name.
		if (StringUtil.notEmpty(mokbunkn)) {
			getMokbunknLabel().setText(
					KubunHojinCategory.MOKBUNKN.getKubun(
							mokbunkn).getName());
		} else {
			getMokbunknLabel().setText("");
		}

		// 有料情報保持パネル
		SwingUtil.mappingComponentsFromResponse(editHYsntk,
				new Component[] { getYsnsyocdLabel(),
						getYstnamCTextField(),
						getYstnamRTextField(),
						getYstnamKTextField(),
						getYstnamETextField() });

		// 履修情報保持パネル
		mappingToYstlvInfoTabbedPane();

		// 対象選択タブペイン
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
		// The edit tab is enabled and selected last, so it opens only after every label, field and
		// the year table have been filled for this record.
		getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

		// 法人・作品情報のテーブルの「表示モードを機能別テーブルに切り替える」
		getSearchListHeaderComPanel()
				.changeDisplayModeForSelectedTable();
	}

	/**
	 * 画面で使う サービス を返します
	 * 
	 * @return サービス を返します
	 */
	protected HojnSktuAppService getHojnSktuAppService() {

		// The service is fetched from ApplicationServiceRegistry on each call rather than kept in
		// a field.
		return (HojnSktuAppService) ApplicationServiceRegistry.
				getServiceObject(HojnSktuAppService.class);
	}

	/*
	 * 以下イベント処理
	 */

	/**
	 * メニュー選択時のアクションを実装します。
	 */
	protected void menuAction() {

		// 対象選択タブで編集中の場合だけ有効化します
		if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())
				&& getOperationType() == OperationType.UPDATE) {
			// Delete is offered only while the edit tab is showing and the operation is UPDATE;
			// the search tab or a new INSERT entry leaves it disabled.
			getDeleteMenuItem().setEnabled(true);
		} else {
			getDeleteMenuItem().setEnabled(false);
		}
	}

	/**
	 * 削除メニューを選択した時のアクションを実装します。
	 */
	protected void deleteMenuItemAction() {

		// 入力値チェック
		if (!verifyDelete(getMessageViewer())) {
			// verifyDelete fails when the service reports existing data for the three keys; the
			// error dialog then shows the message it added.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 確認ダイアログ
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("hojnsktu.delete.dialog.message",
						new Object[0]),
				MessageManager.getMessage("hojnsktu.delete.dialog.title",
						new Object[0]),
				JOptionPane.YES_NO_OPTION);
		// Any answer other than YES, including closing the dialog, cancels the delete.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// 削除します
		if (!getHojnSktuAppService().delete(getEditHYsntk())) {
			// A false result from delete is shown as an exclusive-update error. Messages are
			// cleared and the list and edit state stay as they were.
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
			return;
		}

		// 結果ダイアログ
		JOptionPane.showMessageDialog(this,
				MessageManager.getMessage("hojnsktu.delete.dialog.result.message",
						new Object[0]),
				MessageManager.getMessage("hojnsktu.delete.dialog.result.title",
						new Object[0]),
				JOptionPane.INFORMATION_MESSAGE);

		getMessageViewer().clear();

		// リストから削除して次のデータを表示します
		int selectedRow = getYsnsyoInfoListTable().getSelectedRow();
		// The selected view index is read before removal and reused afterwards. editHYsntk is
		// cleared before the next selection, so isChanged returns false and searchListTableAction
		// moves on without a confirmation prompt.
		getYsnsyoInfoListTable().removeViewData(selectedRow);
		// 編集状態を削除します
		editHYsntk = null;
		// When no rows remain, the edit tab is disabled and the search tab shown. Otherwise the
		// same index is selected again, which now holds the following row, or the previous row
		// when the deleted one was last.
		if (getHysntkList().size() == 0) {
			// 空リストをセット
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			// A fresh empty list also rebuilds the table's data and resets beforeSelectedRow to
			// -1.
			setHysntkList(new ArrayList<HYsntk>());
		} else /* 1件以上あるときの次データの表示 */ {
			// 最後行を選択していた場合は選択行-1にします
			if (selectedRow >= getHysntkList().size()) {
				// 行の選択処理
				searchListTableAction(selectedRow - 1);
			} else {
				// Example with rows 0 to 4: deleting row 4 leaves size 4, and 4 >= 4 selects row
				// 3; deleting row 1 selects row 1, which now holds the former row 2.
				searchListTableAction(selectedRow);
			}
		}
	}

	/**
	 * 新規作成ボタンのアクションを実装します。
	 */
	@SuppressWarnings("unchecked")
	protected void createButtonAction(DialogType dialogType) {

		// ダイアログ表示
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// The dialog is modal, so setVisible(true) blocks until it closes and isCancelFlg can be
		// read right after.
		HojnSktuNewDialog newDialog = new HojnSktuNewDialog(
				parentFrame);
		newDialog.setLocationRelativeTo(this);
		newDialog.toFront();
		newDialog.setModal(true);
		newDialog.setVisible(true);

		// NEW runs clear() first and wipes the result list. CONTINUE, passed after a commit, skips
		// that and keeps the list that now includes the committed row.
		if (!newDialog.isCancelFlg()) {
			// 新規作成処理
			if (dialogType.equals(DialogType.NEW)) {
				// クリアボタンを実行します
				clear();
			}
			// The fresh bean holds only what the dialog's components map into it. setEditHYsntk
			// then makes it the checker baseline and loads any year rows the service has for its
			// keys; focus moves to the edit tab later on the event queue.
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
			getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

			// 操作種類を設定します
			setOperationType(OperationType.INSERT);

			// 編集Beanを設定します
			HYsntk hysntk = new HYsntk();
			// マッピングします
			SwingUtil.mappingComponentToRequest(hysntk, newDialog);
			// 編集中のBeanを設定します
			setEditHYsntk(hysntk);

			// フォーカス制御
			focusFirstComponent();
		} else {
			// Cancelling falls back to the search tab with the edit tab disabled, whether or not a
			// record was open before.
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * クリアボタンのアクションを実装します。
	 */
	protected void clearButtonAction() {

		// クリアボタンを実行します
		clear();
	}

	/**
	 * 検索ボタンのアクションを実装します。
	 */
	@SuppressWarnings("unchecked")
	protected void findButtonAction() {

		getMessageViewer().clear();

		// マッピング
		HojnSktuRequest request = new HojnSktuRequest();
		// Mapping the condition panel covers the component panel and the two text fields; setCount
		// then adds the limiter's count to the same request before the search runs.
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getConditionPanel() });

		// 上限値を設定します
		findResultLimitter.setCount(request);

		// 有料情報Bean
		editHYsntk = null;
		// setCount後に検索します
		setHysntkList(getHojnSktuAppService().findHYsntkList(request));

		// 0 hits show the no-result dialog, 1 hit is selected and opened for UPDATE at once, and 2
		// or more leave the edit tab disabled until a row is picked. Because editHYsntk was
		// cleared above, that first pick passes canMoveNext without a prompt.
		if (getHysntkList().size() == 0) {

			// エラーダイアログ
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
		} else if (getHysntkList().size() == 1) {
			// 対象タブ
			selectHYsntkAt(0);
			getSearchListHeaderComPanel().updateControls();
		} else {
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		}
	}

	/**
	 * コミットボタンのアクションを実装します。
	 */
	@SuppressWarnings("unchecked")
	protected void commitButtonAction() {

		// 入力値チェック
		if (!verify(getMessageViewer())) {
			// Validation errors are shown over the edit tab, and nothing is sent.
			SwingUtil.showErrorInfoDialog(getTaisyPanel());
			return;
		}

		// 確認ダイアログ
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("hojnsktu.commit.dialog.message",
						new Object[0]),
				MessageManager.getMessage("hojnsktu.commit.dialog.title",
						new Object[0]),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// コミットボタン処理(insert)
		HojnSktuUpdateRequest updateRequest = new HojnSktuUpdateRequest();
		// For a dialog-built bean the rowid is null, so if its names differ from the baseline the
		// bean goes into the request as the create entry; the year rows are added as create and
		// delete lists.
		mappingToUpdateRequest(updateRequest);

		// 新規作成処理
		if (!getHojnSktuAppService().update(updateRequest)) {
			// On a false result nothing local has been changed, so the user can retry or leave.
			SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
			return;
		}

		// 有料制度情報
		SwingUtil.mappingComponentToRequest(editHYsntk,
				getYsnsyoInfoBorderPanel());

		// 登録完了後に編集しているものをリストに追加し更新後に一覧をselect処理します
		getHysntkList().add(editHYsntk);
		// The panel values are mapped into editHYsntk itself, which is appended to hysntkList.
		// Passing the same list back runs the limiter check again, refreshes the table and resets
		// beforeSelectedRow to -1.
		setHysntkList(getHysntkList());

		getMessageViewer().clear();
		// 編集状態を解除
		editHYsntk = null;
		// コミット処理後の次の登録分岐
		Object[] option = {
				MessageManager.getMessage("hojnsktu.button.agree",
						new Object[0]),
				MessageManager.getMessage("hojnsktu.commit.dialog.next.message",
						new Object[0]) };
		// showOptionDialog returns the index of the pressed button: 0 for the first, 1 for the
		// second. 1 equals JOptionPane.NO_OPTION, so the second button starts another entry;
		// closing the dialog returns CLOSED_OPTION (-1) and falls to the else branch.
		result = JOptionPane.showOptionDialog(
				this,
				MessageManager.getMessage("hojnsktu.commit.dialog.result.message",
						new Object[0]),
				MessageManager.getMessage("hojnsktu.commit.dialog.result.title",
						new Object[0]),
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

		// 「次の作品を登録」選択時
		if (result == JOptionPane.NO_OPTION) {
			// CONTINUE skips clear(), so the row just committed stays in the result list while the
			// next entry is made.
			createButtonAction(DialogType.CONTINUE);
		} else {
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * 更新ボタンのアクションを実装します。
	 */
	@SuppressWarnings("unchecked")
	protected void updateButtonAction() {

		// 入力値チェック
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 確認ダイアログ
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("hojnsktu.update.dialog.message",
						new Object[0]),
				MessageManager.getMessage("hojnsktu.update.dialog.title",
						new Object[0]),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// 更新処理
		HojnSktuUpdateRequest updateRequest = new HojnSktuUpdateRequest();
		mappingToUpdateRequest(updateRequest);

		// Insert and update use the same service call; the request differs only in whether
		// mappingToUpdateRequest set a create or an update bean.
		if (!getHojnSktuAppService().update(updateRequest)) {
			SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
			return;
		}

		// 更新完了後にレコードを選択します
		int selectedRow = getYsnsyoInfoListTable().getSelectedRow();

		// selectHYsntkAt reloads the row from the service, so the list and the fields show what
		// was stored. If the row is gone, it removes it, selects a neighbour and returns false,
		// which ends this handler.
		if (!selectHYsntkAt(selectedRow)) {
			// 対象が存在しない場合
			return;
		}
		getYsnsyoInfoListTable().showRow(selectedRow);

		// Example with 5 rows: after updating row 4, nextRow is 5 and 5 >= 5, so only a completion
		// message appears. After updating row 2, nextRow is 3, and the second button, index 1 or
		// NO_OPTION, selects row 3.
		int nextRow = selectedRow + 1;
		// 最後の場合
		if (nextRow >= getYsnsyoInfoListTable().getRowCount()) {
			// ダイアログ表示
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage("hojnsktu.update.dialog.result.message",
							new Object[0]),
					MessageManager.getMessage("hojnsktu.update.dialog.result.title",
							new Object[0]),
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// ダイアログ表示
		Object[] option = {
				MessageManager.getMessage("hojnsktu.button.agree",
						new Object[0]),
				MessageManager.getMessage("hojnsktu.update.dialog.next.message",
						new Object[0]) };
		result = JOptionPane.showOptionDialog(this,
				MessageManager.getMessage("hojnsktu.update.dialog.result.message",
						new Object[0]),
				MessageManager.getMessage("hojnsktu.update.dialog.result.title",
						new Object[0]),
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

		// The next row is selected directly through selectHYsntkAt, without canMoveNext, because
		// the reload just above reset the baseline and the year table.
		if (result == JOptionPane.NO_OPTION) {
			selectHYsntkAt(nextRow);
			getSearchListHeaderComPanel().updateControls();
		}
	}

	/**
	 * 法人・作品情報一覧テーブルを選択した時のアクションを実装します。
	 * 
	 * @param viewIndex
	 *            選択行のインデックス
	 */
	protected void searchListTableAction(int viewIndex) {

		// 変更チェック
		if (canMoveNext()) {
			// Messages are cleared only once the move is allowed, so on refusal the current
			// record's messages stay.
			getMessageViewer().clear();
			selectHYsntkAt(viewIndex);
		} else {
			// 選択状態を元に戻します
			if (getBeforeSelectedRow() >= 0) {
				// On refusal the previously selected row is selected again, so the list keeps
				// pointing at the record still being edited.
				getYsnsyoInfoListTable()
				.setCListRowSelectionInterval(getBeforeSelectedRow());
			} else {
				// With no earlier row, the clicked row is simply deselected and focus goes to the
				// first component of this panel.
				getYsnsyoInfoListTable()
						.removeRowSelectionInterval(viewIndex, viewIndex);
				// フォーカス制御
				SwingUtil.focusFirstComponent(this);
			}
		}

		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 法人・作品情報一覧テーブルのヘッドを選択した時のアクションを実装します。
	 * 
	 * @param e
	 *            選択行のイベント
	 */
	protected void searchListTableHeaderAction(MouseEvent e) {

		JTableHeader tableHeader = ((JTableHeader) e.getSource());
		// The current selected view index is recorded as beforeSelectedRow, or -1 when none, so
		// that a later refused move restores the index the table holds after the header click.
		int rowIndex = tableHeader.getTable().getSelectedRow();

		setBeforeSelectedRow(rowIndex);

		if (rowIndex >= 0) {
			getSearchListHeaderComPanel().updateControls();
		}
	}

	/**
	 * 作品別履情報タブの新規作成処理です。
	 */
	protected void createYstlvButtonAction() {

		// ダイアログ表示
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// editHYsntk must be non-null, since its keys are read here; the button sits on the edit
		// tab, which is enabled only once a bean is loaded.
		HojnSktuYstlvDialog dialog = new HojnSktuYstlvDialog(parentFrame);
		// The dialog gets the count for its per-count inputs, the two keys, and from
		// createKaikenenList only the years not yet in ystlvResponseList, so the same year cannot
		// be added twice.
		dialog.setKaisonum(getKaisonum());
		dialog.setKaisyocd(editHYsntk.getKaisyocd());
		dialog.setYsntkecd(editHYsntk.getYsntkecd());
		// 開講年度コンボボックス用リスト作成
		dialog.setKaikenenList(createKaikenenList());
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		if (!dialog.isCancelFlg()) {

			// コンポーネントをバインドします
			HojnSktuYstlvResponse ystlvResponse = new HojnSktuYstlvResponse();
			SwingUtil.mappingComponentToRequest(ystlvResponse, dialog);

			// 作品別履修情報を追加してテーブルをセットする
			getYstlvResponseList().add(ystlvResponse);
			// The new response is appended to ystlvResponseList and the table is rebuilt from it,
			// so the new row comes last. addYstlvFlg makes isChanged true even if nothing else
			// changed.
			mappingToYstlvInfoTabbedPane();

			// 履修限界フラグTrueにします
			addYstlvFlg = true;
			// Example: with 2 rows before the add, the table has 3 and lastRow is 2, which is
			// selected.
			int lastRow = getYstlvInfoListTablePane().getTable().getRowCount() - 1;
			getYstlvInfoListTablePane().getTable()
					.setRowSelectionInterval(lastRow, lastRow);
		}
	}

	/**
	 * クリアを行う
	 */
	public void clear() {

		// 法人・作品テーブル
		initializeYsntkeInfoListTable();
		// 編集Bean
		editHYsntk = null;
		// 追加ボタン
		addYstlvFlg = false;

		// The result table's columns are rebuilt and emptied, and the edit bean and flag are
		// dropped, so isChanged reports false. The edit tab is disabled before the superclass
		// clear runs.
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		getMessageViewer().clear();

		super.clear();
	}

	/**
	 * メニューを構築して返す
	 * 
	 * @return メニューバー
	 */
	public JMenuBar getMenuBar() {

		// A new menu and bar are built on each call, but all of them share the single delete item
		// from getDeleteMenuItem.
		JMenu menu = new JMenu();
		menu.setText(MessageManager.getMessage("hojnsktu.menubar.edit",
				new Object[] { }));
		menu.add(getDeleteMenuItem());
		// Only menuSelected acts: each opening of the menu recomputes whether delete is enabled.
		menu.addMenuListener(new MenuListener() {
			public void menuSelected(MenuEvent e) {
				menuAction();
			}

			public void menuDeselected(MenuEvent e) {
			}

			public void menuCanceled(MenuEvent e) {
			}
		});

		JMenuBar menuBar = new JMenuBar();
		menuBar.add(menu);

		return menuBar;
	}

	/**
	 * フォームの状態が変化した場合はtrueを返します。
	 */
	public boolean isChanged() {

		// 編集中法人作品情報がない場合
		if (editHYsntk == null) {
			// Without a loaded bean nothing counts as a change, so input on the search tab never
			// triggers the move prompt.
			return false;
		}

		// Example: with the flag false, no delete boxes ticked and the four names equal to the
		// baseline, the result is false; adding a year row or ticking any box makes it true.
		boolean result = false;
		// 新規履修情報があれば変更ありと見なす
		result |= addYstlvFlg;
		// 削除対象が選択されていたら変更ありと見なす
		for (int row = 0; row < getYstlvInfoListTablePane().getTable().getRowCount(); row++) {
			CCheckBox checkBox = (CCheckBox) getYstlvInfoListTablePane().getTable()
					.getValueAt(row, 0);
			if (checkBox.isSelected()) {
				result = true;
			}
		}

		// 編集Beanと入力値が違う場合は変わっているという判断
		result |= ((BeanStateChangedChecker<HYsntk>) checker).isChanged(
				SwingUtil.mappingComponentsToRequest(new HYsntk(),
						new Component[] { getYsnsyoInfoBorderPanel() }));

		// The four name properties, mapped from the edit panel into a fresh HYsntk, are compared
		// with the baseline set in setEditHYsntk; any difference also makes the result true.
		return result;
	}

	/**
	 * 対象選択タブの入力値をチェックする
	 * 
	 * @param messageViewer
	 *            メッセージ表示用
	 */
	public boolean verify(MessageViewer messageViewer) {

		// The panel's own message viewer is cleared, although checkExistHMbhnk below writes to the
		// viewer passed in; the callers pass getMessageViewer().
		getMessageViewer().clear();

		boolean result = true;

		// 履修制限情報の必須項目チェック
		if (getYstlvInfoListTablePane().getTable().getRowCount() == 0 ||
				isCheckAllDeleteCheckBox()) {
			// isCheckAllDeleteCheckBox also returns true on an empty table, so both an empty table
			// and every row ticked fail: at least one year row must remain after the save.
			MessageUtil.addErrorMessage(getMessageViewer(), getCreateYstlvButton(),
					"input.required.message", new Object[] {
					MessageManager.getMessage("hojnsktu.ptitle.ystlvinfo",
							new Object[] {})});
			result = false;
		}

		// 指定されたコンポーネント上の入力コンポーネントに対し、verify()の結果を&で連結して返します。
		result &= SwingUtil.verifyStates(getMessageViewer(),
				new Component[] { getTaisyPanel() });

		// DBチェック
		result &= checkExistHMbhnk(messageViewer);

		// The checks are joined with &= rather than &&, so all three always run and every error
		// message is collected for a single dialog.
		return result;
	}

	/**
	 *
	 * 対象のデータがH_MBHNKに登録済みでないかチェックします。
	 *
	 * @param messageViewer
	 *            メッセージビュワー
	 */
	protected boolean checkExistHMbhnk(MessageViewer messageViewer) {

		boolean result = true;

		// One request is reused: the three keys stay fixed and kaikenen is overwritten for each
		// ticked row. Only rows marked for deletion are checked, and each hit adds an error naming
		// the year text from column 1.
		HojnSktuCheckExistRequest request = new HojnSktuCheckExistRequest();
		request.setKaisyocd(getEditHYsntk().getKaisyocd());
		request.setYsntkecd(getEditHYsntk().getYsntkecd());
		request.setYsnsyocd(getEditHYsntk().getYsnsyocd());
		for (int i = 0; i < getYstlvInfoListTablePane().getTable().getRowCount(); i++) {
			// チェックボックス取得
			CCheckBox checkBox = (CCheckBox) getYstlvInfoListTablePane().getTable()
					.getValueAt(i, CHECKBOX_COLUMN);
			// Example: with rows for two years and only the second ticked, the service is asked
			// once, with the second year's kaikenen.
			if (checkBox.isSelected()){
				request.setKaikenen(((HojnSktuYstlvResponse) getYstlvInfoListTablePane()
						.getTable().getData(i)).getKaikenen());
				// 存在チェック
				if (getHojnSktuAppService().checkExistHMbhnk(request)) {
					result = false;
					MessageUtil.addErrorMessage(messageViewer ,checkBox,
							"hojnsktu.msg.existhmbhnk.kaikenen",
							new Object[] { getYstlvInfoListTablePane().getTable()
							.getValueAt(i, KAIKENEN_COLUMN) });
				}
			}
		}
		return result;
	}

	/**
	 * 対象データを削除可能かチェックします。
	 *
	 * @param messageViewer
	 *            メッセージビュワー
	 * @return trueの場合削除可能、falseの場合削除不可能
	 */
	public boolean verifyDelete(MessageViewer messageViewer) {

		getMessageViewer().clear();

		// The request carries only the three keys and no kaikenen, so the check covers the record
		// as a whole rather than one year.
		HojnSktuCheckExistRequest request = new HojnSktuCheckExistRequest();
		request.setKaisyocd(getEditHYsntk().getKaisyocd());
		request.setYsntkecd(getEditHYsntk().getYsntkecd());
		request.setYsnsyocd(getEditHYsntk().getYsnsyocd());


		// 存在チェックします。
		if (getHojnSktuAppService().checkExistHMbhnk(request)) {

			MessageUtil.addErrorMessage(messageViewer, this,
					"hojnsktu.msg.existhmbhnk", new Object[0]);
			return false;
		}

		return true;
	}

	/*
	 * 以下は RowSwitchable の実装
	 */
	/**
	 * 現在何行目を示しているかを返します。
	 * 
	 * @return 現在の行
	 */
	public Integer getCurrentNo() {

		// The view index is turned into a 1-based number: selected row 0 gives 1, and no selection
		// (-1) gives 0.
		return getYsnsyoInfoListTable().getSelectedRow() + 1;
	}

	/**
	 * 総行数を返します。
	 * 
	 * @return 一覧件数
	 */
	public Integer getTotalNo() {

		// The total comes from hysntkList, the same list shown in the result table.
		return getHysntkList().size();
	}

	/**
	 * レコードをナビゲートします。
	 */
	public void next() {

		// The index is one past the current selection, with no bounds check in this method; the
		// row change still goes through searchListTableAction and its change prompt.
		searchListTableAction(getYsnsyoInfoListTable().getSelectedRow() + 1);
	}

	/**
	 * レコードをナビゲートします。
	 */
	public void previous() {

		// The same as next, with one before the current selection.
		searchListTableAction(getYsnsyoInfoListTable().getSelectedRow() - 1);
	}

	/**
	 * 作品別履修情報リストの列のサイズを調整する
	 */
	protected void setColumnWidthYstlvInfoListTable() {

		// The widths come from COLSIZE_YSTLV: 40 for the checkbox and 104 for the year.
		getYstlvInfoListTablePane().getTable().setColumnWidth(CHECKBOX_COLUMN,
				COLSIZE_YSTLV[0]);
		getYstlvInfoListTablePane().getTable().setColumnWidth(KAIKENEN_COLUMN,
				COLSIZE_YSTLV[1]);

		// Each per-count column gets 150. Example: with kaisonum 3, columns 2, 3 and 4 each get
		// 150, giving 40 + 104 + 450 = 594 in all.
		for (int i = 0; i < getKaisonum(); i++) {
			getYstlvInfoListTablePane().getTable().setColumnWidth(
					i + FIXCOL_CONT, COLSIZE_YSTLV[2]);
		}
	}

	/**
	 * 有料制度情報リストTableを初期化する
	 */
	protected void initializeYsntkeInfoListTable() {

		// クリアします
		getYsnsyoInfoListTable().clearAll();

		// コードの項目を追加します。
		getYsnsyoInfoListTable().addCodeItem("hojnsktu.columnhead.kaisyocd",
				"kaisyocd", KubunHojin.CODE_KAISYO);

		// 法人・作品情報のbeanに格納
		getYsnsyoInfoListTable().addItem(
				"hojnsktu.columnhead.ysntkecd", "ysntkecd");

		// The third column uses HojnSktuHYsntkPropertyOperator, which looks up a second HYsntk by
		// the row's kaisyocd and ysntkecd and shows that bean's ystnamC; the fifth column shows
		// the row's own ystnamC. The five columns match the five widths in COLSIZE_YSNTKECD.
		getYsnsyoInfoListTable().addItem(
				"hojnsktu.columnhead.ystnamc",
				new HojnSktuHYsntkPropertyOperator<HYsntk>("ystnamC"));

		getYsnsyoInfoListTable().addItem("hojnsktu.columnhead.ysnsyocd",
				"ysnsyocd");

		getYsnsyoInfoListTable().addItem("hojnsktu.columnhead.yssnamc",
				"ystnamC");

		// 列のサイズを設定します。
		getYsnsyoInfoListTable().setColumnWidth(COLSIZE_YSNTKECD);
	}

	/**
	 * 作品別履修情報リストテーブルのヘッダーを作成する
	 * 
	 * @return 作品別履修情報リストテーブルのヘッダー
	 */
	protected String[] createYstlvInfoListTableHeader() {

		// Example: with kaisonum 3 the header is the delete label, the year label, then "1", "2"
		// and "3".
		List<String> headerList = new ArrayList<String>();

		headerList.add(MessageManager.getMessage("hojnsktu.columnhead.delete",
				new Object[0]));
		headerList.add(MessageManager.getMessage("hojnsktu.columnhead.kaikenen",
				new Object[0]));

		// The loop is 1-based, so the labels start at "1"; a count of 0 gives only the two fixed
		// headers.
		for (int i = 1; i <= getKaisonum(); i++) {
			headerList.add(String.valueOf(i));
		}

		return headerList.toArray(new String[headerList.size()]);
	}

	/**
	 * 開設数を取得する
	 * 
	 * @return 開設数
	 */
	protected Integer getKaisonum() {

		// With no edit bean the count is 0, so the year table is built with only its two fixed
		// columns.
		if (editHYsntk != null) {
			return editHYsntk.getKaisonum();
		}

		return 0;
	}

	/**
	 * 開講年度コンボボックス用リストを作成する
	 * 
	 * @return 開講年度コンボボックス用リスト
	 */
	protected List<Integer> createKaikenenList() {

		List<Integer> kaikenenList = new ArrayList<Integer>();

		// The service's years for the two keys are filtered against the years already present,
		// keeping the service's order. Example: years 2020, 2021 and 2022 with 2021 already
		// present give 2020 and 2022.
		for (Integer kaikenen : getHojnSktuAppService().findYstlvKaikenenList(
				editHYsntk.getKaisyocd(), editHYsntk.getYsntkecd())) {
			if (!isExistKaikenen(kaikenen)) {
				kaikenenList.add(kaikenen);
			}
		}

		return kaikenenList;
	}

	/**
	 * 開講年度が作品別履修情報リストに存在するかをチェックする
	 * 
	 * @param kaikenen
	 *            開講年度
	 * @return true:既に存在する、false:存在しない
	 */
	protected boolean isExistKaikenen(Integer kaikenen) {

		// 作品別履修情報リスト
		for (HojnSktuYstlvResponse ystlvResponse : getYstlvResponseList()) {
			// equals is called on the row's own kaikenen and compares Integer values.
			if (ystlvResponse.getKaikenen().equals(kaikenen)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 指定行の法人・作品情報を選択する
	 * 
	 * @param viewIndex 選択するViewのインデックス
	 * @return true:表示に成功した場合、false:存在しない場合
	 */
	protected boolean selectHYsntkAt(int viewIndex) {

		// 行の選択状態を保存する
		setBeforeSelectedRow(viewIndex);
		// beforeSelectedRow is set before the service lookup, so even when the row turns out to be
		// missing it holds the index that was tried.
		getYsnsyoInfoListTable().setCListRowSelectionInterval(viewIndex);

		// 法人・作品情報の表示
		HYsntk selectedHYsntk = getYsnsyoInfoListTable().getViewData(viewIndex);
		String kaisyocd = selectedHYsntk.getKaisyocd();
		String ysntkecd = selectedHYsntk.getYsntkecd();
		String ysnsyocd = selectedHYsntk.getYsnsyocd();
		// 表示する法人・作品情報をDBより取得します
		HYsntk hysntk = getHojnSktuAppService().findHYsntk(kaisyocd,
				ysntkecd, ysnsyocd);
		// If the record is gone from the service, an error is shown and the row is removed. The
		// method then recurses to the same index, or to the one before when the removed row was
		// last; each call removes a row or succeeds, so the recursion ends once rows run out.
		if (hysntk == null) {
			// 存在しない場合
			getMessageViewer().clear();

			MessageUtil.addErrorMessage(getMessageViewer(), this,
					MessageManager.getMessage("hojnsktu.msg.nodata",
							new Object[0]), new Object[0]);
			// エラーダイアログ
			SwingUtil.showErrorInfoDialog(this);

			// Listから削除します
			getYsnsyoInfoListTable().removeViewData(viewIndex);
			// With the list emptied, the edit tab is disabled and the search tab shown, and false
			// is returned without selecting anything.
			if (getYsnsyoInfoListTable().getRowCount() == 0) {
				// 空リストをセット
				getBodyTabbedPane().setEnabledComponent(getTaisyPanel(),
						false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else {
				// 存在しないの場合
				if (viewIndex >= getYsnsyoInfoListTable().getRowCount()) {
					selectHYsntkAt(viewIndex - 1);
				} else {
					selectHYsntkAt(viewIndex);
				}
			}
			return false;
		}

		// 法人・作品情報をコピーする
		PropertyUtil.copyProperty(selectedHYsntk, hysntk);

		// The fetched values are copied into the list's own bean, which becomes editHYsntk, so the
		// list row and the edit bean are one object. mappingToUpdateRequest therefore edits a copy
		// and leaves that shared bean as the baseline.
		setEditHYsntk(selectedHYsntk);

		// The type is set after the bean is loaded, which shows the update button in place of
		// commit.
		setOperationType(OperationType.UPDATE);

		return true;
	}

	/**
	 * 既にデータが存在するかを判定
	 * 
	 * @param kaisyocd
	 *            開設大学コード
	 * @param ysntkecd
	 *            有料制度コード
	 * @param ysnsyocd
	 *            有料制度情報コード
	 * @return List<HYsntk> List<HYsntk> 法人・作品情報リスト
	 */
	protected List<HYsntk> isExist(String kaisyocd, String ysntkecd,
			String ysnsyocd) {

		HojnSktuRequest request = new HojnSktuRequest();
		request.setKaisyocd(kaisyocd);
		request.setYsntkecd(ysntkecd);
		request.setYsnsyocd(ysnsyocd);

		// The same search as findHYsntkList is run with all three keys; an empty result means no
		// matching record.
		return getHojnSktuAppService().findHYsntkList(request);
	}

	/**
	 * 全ての削除チェックボックスを選択しているか
	 * 
	 * @return true:すべて選択している false:選択していない
	 */
	protected boolean isCheckAllDeleteCheckBox() {

		// 削除チェックボックス
		for (int i = 0; i < getYstlvInfoListTablePane().getTable().getRowCount(); i++) {
			// The loop stops at the first unticked box. With zero rows it never runs, so the
			// method returns true.
			CCheckBox checkBox =
					(CCheckBox) getYstlvInfoListTablePane().getTable()
					.getValueAt(i, 0);
			if (!checkBox.isSelected()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * 他の法人・作品情報へ移動可能かチェックします。
	 * 
	 * @return 移動可能であればtrue、移動不可能であればfalse
	 */
	protected boolean canMoveNext() {

		// 変更判定
		if (isChanged()) {

			// Without a change the move is always allowed. Otherwise only YES allows it; NO or
			// closing the dialog keeps the current record.
			int result = JOptionPane.showConfirmDialog(this, MessageManager
					.getMessage("hojnsktu.move.dialog.message", new Object[0]),
					MessageManager.getMessage("hojnsktu.move.dialog.title",
							new Object[0]), JOptionPane.YES_NO_OPTION);

			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 項目を作品別履修情報CTabbedPaneにマッピングする
	 */
	protected void mappingToYstlvInfoTabbedPane() {

		List<HojnSktuYstlvResponse> dataList = new ArrayList<HojnSktuYstlvResponse>();
		// The table gets its own HojnSktuYstlvResponse objects, each filled by
		// PropertyUtil.copyProperty from the matching entry, in the same order as
		// ystlvResponseList.
		for (HojnSktuYstlvResponse response : ystlvResponseList) {
			HojnSktuYstlvResponse hojinSktuYstly = new HojnSktuYstlvResponse();
			PropertyUtil.copyProperty(hojinSktuYstly, response);
			dataList.add(hojinSktuYstly);
		}

		// The columns are rebuilt before the data is set because their number depends on
		// getKaisonum and therefore on the current editHYsntk.
		initializeYstlvInfoListTable();
		getYstlvInfoListTablePane().getTable().setDataList(dataList);
	}

	/**
	 * 作品別履修情報リストTableを初期化する
	 */
	protected void initializeYstlvInfoListTable() {

		// クリアします
		getYstlvInfoListTablePane().getTable().clearAll();

		// 削除チェックボックスカラム
		getYstlvInfoListTablePane().getTable()
				.addItem("hojnsktu.columnhead.delete",
						new SelectCheckBoxOperator<HojnSktuYstlvResponse>() {
							protected CCheckBox createCheckBox(int row) {
								// Every row gets its own new checkbox, so rebuilding the table
								// unticks all delete boxes.
								return getTaisyoCheckBox();
							}
						});

		// 開講年度カラム
		getYstlvInfoListTablePane().getTable()
				.addItem("hojnsktu.columnhead.kaikenen",
						new DefaultPropertyOperator<HojnSktuYstlvResponse>("kaikenen") {
							public Object convertValue(Object value, boolean enable) {

								// The stored year is formatted by HJDateUtil using the era that
								// ExtendDateUtil returns for HJUnprpUtil.getUnyou().
								return HJDateUtil.convertNendoToFormattedString(
										(Integer) value,
										ExtendDateUtil
											.getEraFromUnprp(HJUnprpUtil.getUnyou()));
							}
						});

		// 開設数分のカラム
		for (int i = 1; i <= getKaisonum(); i++) {
			// i is copied into a final local for the anonymous class: column "1" reads mokknrcd
			// entry 0, column "2" reads entry 1, and so on, so each row needs at least kaisonum
			// entries. Each code is shown by its name from CodeUtil.
			final int col = i - 1;
			getYstlvInfoListTablePane().getTable().addItem(String.valueOf(i),
					new DefaultPropertyOperator<HojnSktuYstlvResponse>() {
						public Object getProperty(HojnSktuYstlvResponse data) {
							HojnSktuMokknrcdResponse mokknrcdResponse =
									data.getMokknrcdResponseList().get(col);

							return CodeUtil.getCodnamR(
									KubunHojin.CODE_MOKKNR,
									mokknrcdResponse.getMokknrcd());
						}
					});
		}

		// 作品別履修情報リステーブルの列のサイズを調整します
		setColumnWidthYstlvInfoListTable();
		// buildTable runs last, after all columns and their widths are defined.
		getYstlvInfoListTablePane().buildTable();
	}

	/**
	 * リクエストにマッピングします。
	 * 
	 * @param request
	 *            リクエスト
	 */
	protected void mappingToUpdateRequest(HojnSktuUpdateRequest request) {

		// 編集Bean用のHYsntkを生成します

		HYsntk hysntk = new HYsntk();

		// 編集Beanをコピーします
		PropertyUtil.copyProperty(hysntk, editHYsntk);

		// 編集Beanに値をセットします
		SwingUtil.mappingComponentToRequest(hysntk,
				getYsnsyoInfoBorderPanel());

		// The copy is overlaid with the edit panel's values, so editHYsntk keeps its loaded values
		// as the baseline. The bean is sent only if one of the four names changed, as an update
		// when it has a rowid and as a create otherwise; with no change, neither is set.
		if (checker.isChanged(hysntk)) {
			if (hysntk.getRowid() == null) {
				request.setCreateHYsntk(hysntk);
			} else {
				request.setUpdateHYsntk(hysntk);
			}
		}

		// 作品別履修情報をセットします
		setHYstlvListToRequest(request);
	}

	/**
	 * 作品別履修情報リストをセットします
	 * 
	 * @param request HojnSktuUpdateRequest リクエスト
	 */
	protected void setHYstlvListToRequest(HojnSktuUpdateRequest request) {

		// 登録リスト
		List<HYstlv> createList = new ArrayList<HYstlv>();

		// 削除リスト
		List<HYstlv> deleteList = new ArrayList<HYstlv>();

		// The same row index serves both the table and ystlvResponseList, which relies on the two
		// staying in the same order.
		for (int row = 0; row < getYstlvInfoListTablePane().getTable().getRowCount(); row++) {

			// 削除データ
			CCheckBox checkBox = (CCheckBox) getYstlvInfoListTablePane().getTable()
					.getValueAt(row, CHECKBOX_COLUMN);
			// The response comes from ystlvResponseList, not from the table's copies, while the
			// tick state comes from the table.
			HojnSktuYstlvResponse ystlvResponse = getYstlvResponseList().get(row);
			// For a ticked row, only the rowid of the first mokknrcd entry is looked at. Example:
			// a stored year with a rowid yields one delete entry for that whole year; a ticked
			// year added in this session has no rowid and yields nothing.
			if (checkBox.isSelected()) {

				// 一個目を見て判定
				if (StringUtil.notEmpty(
						ystlvResponse.getMokknrcdResponseList().get(0).getRowid())) {
					// 削除対象リストに追加
					HYstlv hystlv = new HYstlv();
					// The delete entry carries the three keys and the year only, with no ystlvlno
					// or mokknrcd.
					hystlv.setKaisyocd(editHYsntk.getKaisyocd());
					hystlv.setYsntkecd(editHYsntk.getYsntkecd());
					hystlv.setYsnsyocd(editHYsntk.getYsnsyocd());
					hystlv.setKaikenen(ystlvResponse.getKaikenen());

					deleteList.add(hystlv);
				}
			} else {
				// 編集値チェック
				List<HojnSktuMokknrcdResponse> mokknrcdResponseList =
						ystlvResponse.getMokknrcdResponseList();
				for (HojnSktuMokknrcdResponse mokknrcdResponse : mokknrcdResponseList) {
					// In unticked rows, each entry without a rowid becomes a create entry for that
					// year, its ystlvlno and its mokknrcd; entries that already have a rowid are
					// left out.
					if (StringUtil.isEmpty(mokknrcdResponse.getRowid())) {
						// 登録対象リストに
						HYstlv hystlv = new HYstlv();
						hystlv.setKaisyocd(editHYsntk.getKaisyocd());
						hystlv.setYsntkecd(editHYsntk.getYsntkecd());
						hystlv.setYsnsyocd(editHYsntk.getYsnsyocd());
						hystlv.setKaikenen(ystlvResponse.getKaikenen());
						hystlv.setYstlvlno(mokknrcdResponse.getYstlvlno());
						hystlv.setMokknrcd(mokknrcdResponse.getMokknrcd());

						createList.add(hystlv);
					}
				}
			}
		}

		// Both lists are always set, possibly empty, so the service always receives non-null
		// create and delete lists.
		request.setCreateHYstlvList(createList);
		request.setDeleteHYstlvList(deleteList);
	}

	/**
	 * フォーカス制御
	 */
	protected void focusFirstComponent() {

		// Focusing is posted to the event queue so it runs after the current handler has finished,
		// after the modal dialog has closed and the edit tab has been selected.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				SwingUtil.focusFirstComponent(getTaisyPanel());
			}
		});
	}

	/**
	 * 法人・作品情報の表示用プロパティオペレータ
	 */
	public static class HojnSktuHYsntkPropertyOperator<T> extends
			DefaultPropertyOperator<T> {

		/**
		 * This is the property read from the looked-up HYsntk in convertValue; the list registers
		 * it with "ystnamC".
		 */
		private final String displayProperty;

		/**
		 * コンストラクタ
		 * 
		 * @param displayProperty
		 *            プロパティ名
		 */
		public HojnSktuHYsntkPropertyOperator(String displayProperty) {

			// T is generic, but getProperty reads kaisyocd and ysntkecd as String properties, so
			// row beans must have both.
			this.displayProperty = displayProperty;
		}

		/**
		 * テーブルの値オブジェクトに表示する対象プロパティを取得します。
		 */
		@Override
		public Object getProperty(T data) {

			// 開設大学コード
			String kaisyocd = (String) PropertyUtil.getProperty(data,
					"kaisyocd", String.class);
			// 有料制度コード
			String ysntkecd = (String) PropertyUtil.getProperty(data,
					"ysntkecd", String.class);

			// The lookup uses the row's two keys, ytkkgskn from the environment or the SETTEIKN_NO
			// value when the key is absent, and systemkn. The found HYsntk, not the row, becomes
			// the cell value.
			EnvProperties env = UserManager.get().getEnv();
			HYsntk hysntk = HYsntkUtil.getHYsntk(kaisyocd, ysntkecd,
				env.getString(KubunCommon.UNYOU_KINOU, "ytkkgskn",
						KubunHojin.SETTEIKN_NO.getValue()),
				env.getString(KubunCommon.UNYOU_KINOU, "systemkn"));

			return hysntk;
		}

		/**
		 * HYsntkのデータのDISPLAYに表示する対象を取得します。
		 */
		public Object convertValue(Object value, boolean enable) {

			// The configured property is read from the value returned by getProperty, so the cell
			// shows a field of the looked-up record rather than of the row.
			return PropertyUtil.getProperty(value, displayProperty,
					Object.class);
		}
	}
}
