/*
 * Swing maintenance screen for HSwkpt records and their detail lists. A condition tab collects
 * search criteria, and the find button maps them into a KkmgSptuRequest for KkmgSptuAppService.
 * The results fill a single-selection table in the bottom half of a vertical split pane. Selecting
 * a row fetches that record and its detail list again from the service, loads both into the
 * display tab and sets the operation type to UPDATE; the new button instead runs KkmgSptuNewDialog
 * and sets INSERT. The handlers share editHSwkpt, the checker's before-bean, hswkptList and
 * beforeSelectedRow, and commit, update and delete each run input checks, a confirmation dialog, a
 * service call and then a list refresh. initialize builds the component tree before it creates the
 * limiter and checker, and it calls initializeComponents last.
 */
package com.belnonex.campus.system.kaike.kkmg.sptu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.UnkmkList;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsMeisaiCtrlPanel;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsPanel;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsRowCtrlPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox;
import com.belnonex.campus.system.kaike.common.ui.swing.MstkycdSinglePanel;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;
import com.belnonex.campus.system.kaike.kkmg.sptu.app.KkmgSptuAppService;
import com.belnonex.campus.system.kaike.kkmg.sptu.bean.KkmgSptuRequest;
import com.belnonex.campus.system.kaike.kkmg.sptu.bean.KkmgSptuSwkptResponse;
import com.belnonex.campus.system.kaike.kkmg.sptu.bean.KkmgSptuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 顧客用振込先メンテナンスパネルクラスです。
 */
public class KkmgSptuPanel extends CPanel implements RowSwitchable,
        FunctionMenuBarGettable, StateVerifiable, StateChangeChecker {

    /** シリアルバージョン */
    private static final long serialVersionUID = 8962755743746299530L;

    /**
     * ＜顧客用振込先リストのテーブル　列幅サイズ＞
     */
    private static final int[] COLSIZE_SWKPT = { 145, 421, 200, 165 };

    /** 削除メニュー */
    private JMenuItem deleteMenuItem;

    /** スプリットペイン */
    private JSplitPane mainSplitPane;

    /** タブペイン */
    private CTabbedPane bodyTabbedPane;

    /** 条件入力タブを構成するパネル */
    private CPanel conditionPanel;

    /** 表示タブを構成するパネル */
    private CPanel taisyPanel;

    /** 顧客用振込先条件を構成するパネル */
    private CPanel swkptBaseInfoConBorderPanel;

    /** 回社コードのラベル */
    private CItemLabel kaisyocdConItemLabel;

    /** 回社コードの条件プルダウンリスト */
    private HojnKaisyocdComComboBox kaisyocdConComboBox;

    /** 振込先コードのラベル */
    private CItemLabel swkptncdConItemLabel;

    /** 振込先コードの条件テキストフィールド */
    private CTextField swkptncdConTextField;

    /** 振込先名（カナ）のラベル */
    private CItemLabel sptnamCConItemLabel;

    /** 振込先名（カナ）の条件テキストフィールド */
    private CTextField sptnamCConTextField;

    /** 振込先同一区分のラベル */
    private CItemLabel dnpsbtcdConItemLabel;

    /** 振込先同一区分の条件プルダウンリスト */
    private DnpsbtcdComboBox dnpsbtcdConComboBox;

    /** 振込通知先業務コードのラベル */
    private CItemLabel dnpbricdConItemLabel;

    /** 振込通知先業務コードの条件プルダウンリスト */
    private HojnYwkgnComComboBox dnpbricdConComboBox;

    /** ユーザ情報を構成するパネル */
    private CPanel updateInfoConBorderPanel;

    /** 更新日のラベル */
    private CItemLabel updatedyConItemLabel;

    /** 更新日の範囲指定パネル */
    private DateTextFieldFromToPanel updatedyFromToConPanel;

    /** 更新ユーザのラベル */
    private CItemLabel updatuidConItemLabel;

    /** 枠線用の更新ユーザの枠パネル */
    private CPanel updatuidConBorderPanel;

    /** 更新ユーザのチェックボックス */
    private CCheckBox updatuidConCheckBox;

    /** 振込先情報を構成するパネル */
    private CPanel sptmsInfoConBorderPanel;

    /** 運用単位コードのラベル */
    private CItemLabel unkamkcdConItemLabel;

    /** 運用単位コードの条件一覧 */
    private UnkmkList unkamkcdConList;

    /** 部門識別コードのラベル */
    private CItemLabel bmnabncdConItemLabel;

    /** 部門識別コードの条件プルダウンリスト */
    private CodeComboBox bmnabncdConComboBox;

    /** 消費税コードのラベル */
    private CItemLabel syhzeicdConItemLabel;

    /** 消費税コードの条件プルダウンリスト */
    private CodeComboBox syhzeicdConComboBox;

    /** 補助金コードのラベル */
    private CItemLabel hojokncdConItemLabel;

    /** 補助金コードの条件プルダウンリスト */
    private CodeComboBox hojokncdConComboBox;

    /** 摘要コードのラベル */
    private CItemLabel mstkycdConItemLabel;

    /** 摘要コードの複文パネル */
    private MstkycdSinglePanel mstkycdConSinglePanel;

    /** 摘要記要のラベル */
    private CItemLabel mstekyoConItemLabel;

    /** 摘要記要の条件テキストフィールド */
    private CTextField mstekyoConTextField;

    /** 支払情報を構成するパネル */
    private CPanel shiharaiInfoConBorderPanel;

    /** 出力単位のラベル */
    private CItemLabel shtanicdConItemLabel;

    /** 出力単位の条件プルダウンリスト */
    private CodeComboBox shtanicdConComboBox;

    /** 支払先コードのラベル */
    private CItemLabel siharacdConItemLabel;

    /** 支払先コードの複文パネル */
    private SiharacdVariousPanel siharacdConVariousPanel;

    /** 部門情報を構成するパネル */
    private CPanel bumonInfoConBorderPanel;

    /** 部門選択パネル */
    private HojnBumonTreeComPanel conHojnBumonTreeComPanel;

    /** 新規ボタン */
    private CButton createButton;

    /** クリアボタン（条件） */
    private CButton clearButton;

    /** 検索ボタン */
    private CButton findButton;

    /** 顧客用振込先パネルを構成するボーダーパネル */
    private CPanel swkptBorderPanel;

    /** 顧客用振込先パネル */
    private KkmgSptuSwkptPanel swkptPanel;

    /** 行制御枠線パネル */
    private CPanel dnpmsRowCtrlBorderPanel;

    /** 行制御パネル */
    private DnpmsRowCtrlPanel dnpmsRowCtrlPanel;

    /** 明細制御枠線パネル */
    private CPanel dnpmsMeisaiCtrlBorderPanel;

    /** 明細制御パネル */
    private DnpmsMeisaiCtrlPanel dnpmsMeisaiCtrlPanel;

    /** 振込先枠線パネル */
    private CPanel dnpmsBorderPanel;

    /** 振込先パネル */
    private DnpmsPanel dnpmsPanel;

    /** 確定ボタン */
    private CButton commitButton;

    /** 修正ボタン */
    private CButton updateButton;

    /** 検索結果リスト用ヘッダーパネル */
    private SearchListHeaderComPanel searchListHeaderComPanel;

    /** 検索結果リスト用パネル */
    private CPanel searchListPanel;

    /** 検索結果リスト用スクロールパネル */
    private CTableScrollPane searchListScrollPane;

    /** 検索結果リスト用テーブル */
    private CListTable<HSwkpt> searchListTable;

    /** 検索結果リストの件数制限器 */
    private FindResultLimitter findResultLimitter;

    /** ＜顧客用振込先情報の変更チェッカー＞ */
    private BeanStateChangedChecker<HSwkpt> checker;

    /** 選択前の行番号 */
    private int beforeSelectedRow;

    /** 操作種別 */
    private OperationType operationType;

    /** 顧客用振込先リスト */
    private List<HSwkpt> hswkptList = new ArrayList<HSwkpt>();

    /**
     * チェック結果および検索結果を示す顧客用振込先情報
     */
    private HSwkpt editHSwkpt;

    /** コンストラクタ */
    public KkmgSptuPanel() {
        // All construction goes through the overridable initialize, which builds the components
        // with the lazy getters below and then creates the result limiter and the change checker.
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {

        // 自動スクロールを設定します。
        setAutoscrolls(true);
        // パネルのサイズを設定します。
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // 上部スプリットペインを設定します。
        add(getMainSplitPane());

        // 検索結果の件数制限器を作成します。
        findResultLimitter = new FindResultLimitterForKaike();
        // ＜項目変更チェッカー＞を作成します。
        checker = new BeanStateChangedChecker<HSwkpt>();
        // チェック対象のプロパティを設定します。
        checker.setPropertyNames(new String[] { "sptnamC", "sptnamK", "dnpbricd", "shtanicd" });

        // コンポーネントの状態を初期化します。
        initializeComponents();
    }

    /**
     * 削除メニューを生成します。
     * @return 　削除メニュー
     */
    protected JMenuItem getDeleteMenuItem() {
        // The item is created once, so every menu bar built by getMenuBar holds this same
        // instance, and the enabled state set by menuAction reaches all of them.
        if (this.deleteMenuItem == null) {
            this.deleteMenuItem = new JMenuItem();
            this.deleteMenuItem.setText(MessageManager.getMessage("kkmgsptu.menu.delete"));
            // The item starts disabled. menuAction enables it each time the menu opens, but only
            // while the display tab is selected and the operation type is UPDATE, that is, when an
            // existing record is loaded.
            this.deleteMenuItem.setEnabled(false);
            this.deleteMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The handler asks for confirmation first and only then calls the service
                    // delete with the current editHSwkpt.
                    deleteMenuItemAction();
                }
            });
        }
        return this.deleteMenuItem;
    }

    /**
     * 上部スプリットペインを作成します。
     * @return 上部スプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        // The split pane is built on first call only. Later calls, including the one made by the
        // result header panel, get the same instance.
        if (this.mainSplitPane == null) {
            // The field is assigned before the children are built. getSearchListHeaderComPanel,
            // reached through getSearchListPanel below, calls this getter again and must get this
            // same pane while it is still being set up.
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The divider position and size come from shared HJConst values, so this screen splits
            // the same way as other screens that use those constants.
            this.mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // A disabled split pane ignores mouse drags on its divider, so the user cannot resize
            // the two halves by hand.
            this.mainSplitPane.setEnabled(false);
            this.mainSplitPane.setLocation(new Point(1, 0));
            // The top half holds the condition/display tabs and the bottom half holds the search
            // result list with its header.
            this.mainSplitPane.setTopComponent(getBodyTabbedPane());
            this.mainSplitPane.setBottomComponent(getSearchListPanel());
            this.mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }

        return this.mainSplitPane;
    }

    /**
     * 本体用タブパネルを作成します。
     * @return 本体用タブパネル
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // The condition tab is added first, so it is the tab shown at start-up and the one the
            // code switches back to after a cancel, an empty result or a delete of the last row.
            this.bodyTabbedPane.addTab("kkmgsptu.tabtitle.findcondition", getConditionPanel());
            this.bodyTabbedPane.addTab("kkmgsptu.tabtitle.taisy", getTaisyPanel());
            // The display tab starts disabled. setEditHSwkpt and a confirmed new dialog enable it,
            // and clear, empty results and several cancel paths disable it again.
            this.bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }

        return this.bodyTabbedPane;
    }

    /**
     * 条件入力タブを作成します。
     * @return 条件入力タブ
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            // Every input with a mapping property name inside this panel becomes a search
            // criterion, because findButtonAction maps the whole condition panel into
            // KkmgSptuRequest.
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            // The five titled border panels use absolute bounds. The left column sits at x 9 with
            // y 6, 113 and 241, and the right column sits at x 629 with y 39 and 113.
            this.conditionPanel.add(getSwkptBaseInfoConBorderPanel());
            this.conditionPanel.add(getUpdateInfoConBorderPanel());
            this.conditionPanel.add(getSptmsInfoConBorderPanel());
            this.conditionPanel.add(getShiharaiInfoConBorderPanel());
            this.conditionPanel.add(getBumonInfoConBorderPanel());
            // The new, clear and find buttons sit on the condition tab with the criteria. verify
            // only checks the selected tab, so only these inputs are checked when find is pressed.
            this.conditionPanel.add(getCreateButton());
            this.conditionPanel.add(getClearButton());
            this.conditionPanel.add(getFindButton());
        }

        return this.conditionPanel;
    }

    /**
     * 表示タブを作成します。
     * @return 　表示タブ
     */
    protected CPanel getTaisyPanel() {
        if (this.taisyPanel == null) {
            // When this tab is selected, verify and the commit and update buttons work only on its
            // children: the record panel, the two control panels and the detail panel.
            this.taisyPanel = new CPanel();
            this.taisyPanel.setBevelBorder(true);
            this.taisyPanel.add(getSwkptBorderPanel());
            this.taisyPanel.add(getDnpmsRowCtrlBorderPanel());
            this.taisyPanel.add(getDnpmsMeisaiCtrlBorderPanel());
            this.taisyPanel.add(getDnpmsBorderPanel());
            // The commit and update buttons share this tab. setOperationType shows exactly one of
            // them for INSERT or UPDATE.
            this.taisyPanel.add(getCommitButton());
            this.taisyPanel.add(getUpdateButton());
        }

        return this.taisyPanel;
    }

    /**
     * 顧客用振込先条件パネルを作成します。
     * @return 　顧客用振込先条件パネル
     */
    protected CPanel getSwkptBaseInfoConBorderPanel() {
        if (this.swkptBaseInfoConBorderPanel == null) {
            this.swkptBaseInfoConBorderPanel = new CPanel();
            // The border title is given as a message key, like the other titled panels on this
            // screen.
            this.swkptBaseInfoConBorderPanel.setTitleLetterMessage("kkmgsptu.ptitle.swkptbaseinfo");
            this.swkptBaseInfoConBorderPanel
                    .setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 105));

            this.swkptBaseInfoConBorderPanel.add(getKaisyocdConItemLabel());
            this.swkptBaseInfoConBorderPanel.add(getKaisyocdConComboBox());

            this.swkptBaseInfoConBorderPanel.add(getSwkptncdConItemLabel());
            this.swkptBaseInfoConBorderPanel.add(getSwkptncdConTextField());

            this.swkptBaseInfoConBorderPanel.add(getSptnamCConItemLabel());
            this.swkptBaseInfoConBorderPanel.add(getSptnamCConTextField());

            this.swkptBaseInfoConBorderPanel.add(getDnpsbtcdConItemLabel());
            this.swkptBaseInfoConBorderPanel.add(getDnpsbtcdConComboBox());
            this.swkptBaseInfoConBorderPanel.add(getDnpbricdConItemLabel());
            this.swkptBaseInfoConBorderPanel.add(getDnpbricdConComboBox());
        }

        return this.swkptBaseInfoConBorderPanel;
    }

    /**
     * 回社コードラベルを作成します。
     * @return 　回社コードラベル
     */
    protected CItemLabel getKaisyocdConItemLabel() {
        if (this.kaisyocdConItemLabel == null) {
            this.kaisyocdConItemLabel = new CItemLabel();
            // Labels take a message key. The inputs then use the label's resolved text as their
            // component name.
            this.kaisyocdConItemLabel.setMessage("kkmgsptu.ilabel.kaisyocd");
            this.kaisyocdConItemLabel.setLocation(6, 15);
        }

        return this.kaisyocdConItemLabel;
    }

    /**
     * 回社コードプルダウンリストを作成します。
     * @return 　回社コードプルダウンリスト
     */
    protected HojnKaisyocdComComboBox getKaisyocdConComboBox() {
        if (this.kaisyocdConComboBox == null) {
            // The company list is built for the system value of KubunCommon.SYSTEM_KK, so it shows
            // the company codes of that system.
            this.kaisyocdConComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            this.kaisyocdConComboBox.setLocation(new Point(93, 15));
            // The input is marked required, so verify on the condition tab fails while no company
            // is chosen.
            this.kaisyocdConComboBox.setInputRequired(true);
            this.kaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
            // A change of selection fires a DESELECTED event for the old item and a SELECTED event
            // for the new one. Checking for SELECTED makes kaisyocdComboBoxAction run once per
            // change instead of twice.
            this.kaisyocdConComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        // Changing the company resets the company-dependent inputs: the same-kind
                        // list, the code list, the summary panel and the department tree.
                        kaisyocdComboBoxAction();
                    }
                }
            });
        }

        return this.kaisyocdConComboBox;
    }

    /**
     * 振込先コードラベルを作成します。
     * @return 　 振込先コードラベル
     */
    protected CItemLabel getSwkptncdConItemLabel() {
        if (this.swkptncdConItemLabel == null) {
            this.swkptncdConItemLabel = new CItemLabel();
            this.swkptncdConItemLabel.setMessage("kkmgsptu.ilabel.swkptncd");
            this.swkptncdConItemLabel.setLocation(6, 42);
        }

        return this.swkptncdConItemLabel;
    }

    /**
     * 振込先コードテキストフィールドを作成します。
     * @return 　振込先コードテキストフィールド
     */
    protected CTextField getSwkptncdConTextField() {
        if (this.swkptncdConTextField == null) {
            this.swkptncdConTextField = new CTextField();
            // The width comes from a half-width six-character constant, and the height of 21
            // matches the other single-line inputs.
            this.swkptncdConTextField.setBounds(new Rectangle(93, 42, HJConst.TEXT_HAN_WIDTH_6.getIntValue(),
                    21));
            this.swkptncdConTextField.setName(getSwkptncdConItemLabel().getText());
            // swkptncd is the property name this field's value is written to when the condition
            // panel is mapped into KkmgSptuRequest.
            this.swkptncdConTextField.setMappingPropertyName("swkptncd");
        }

        return this.swkptncdConTextField;
    }

    /**
     * 振込先名（カナ）ラベルを作成します。
     * @return 　振込先名（カナ）ラベル
     */
    protected CItemLabel getSptnamCConItemLabel() {
        if (this.sptnamCConItemLabel == null) {
            this.sptnamCConItemLabel = new CItemLabel();
            this.sptnamCConItemLabel.setMessage("kkmgsptu.ilabel.sptnamc");
            this.sptnamCConItemLabel.setLocation(6, 69);
        }

        return this.sptnamCConItemLabel;
    }

    /**
     * 振込先名（カナ）テキストフィールドを作成します。
     * @return 　 振込先名（カナ）テキストフィールド
     */
    protected CTextField getSptnamCConTextField() {
        if (this.sptnamCConTextField == null) {
            this.sptnamCConTextField = new CTextField();
            this.sptnamCConTextField.setBounds(new Rectangle(93, 69,
                    HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), 21));
            // Kanji input mode is switched on for this name criterion. The code field above leaves
            // it off.
            this.sptnamCConTextField.setKanjiInputMode(true);
            this.sptnamCConTextField.setName(getSptnamCConItemLabel().getText());
            // sptnamC is also one of the four properties the change checker compares, but that
            // check maps the display tab's record panel, not this condition field.
            this.sptnamCConTextField.setMappingPropertyName("sptnamC");
        }

        return this.sptnamCConTextField;
    }

    /**
     * 振込先同一区分ラベルを作成します。
     * @return 　振込先同一区分ラベル
     */
    protected CItemLabel getDnpsbtcdConItemLabel() {
        if (this.dnpsbtcdConItemLabel == null) {
            this.dnpsbtcdConItemLabel = new CItemLabel();
            this.dnpsbtcdConItemLabel.setMessage("kkmgsptu.ilabel.dnpsbtcd");
            this.dnpsbtcdConItemLabel.setLocation(315, 15);
        }

        return this.dnpsbtcdConItemLabel;
    }

    /**
     * 振込先同一区分プルダウンリストを作成します。
     * @return 　　振込先同一区分プルダウンリスト
     */
    protected DnpsbtcdComboBox getDnpsbtcdConComboBox() {
        if (this.dnpsbtcdConComboBox == null) {
            this.dnpsbtcdConComboBox = new DnpsbtcdComboBox();
            this.dnpsbtcdConComboBox.setBounds(new Rectangle(402, 15,
                    HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.dnpsbtcdConComboBox.setName(getDnpsbtcdConItemLabel().getName());
            // A leading empty item lets the user leave this criterion unset instead of being
            // forced to pick a code.
            this.dnpsbtcdConComboBox.setDisplayFirstEmptyItem(true);
        }

        return this.dnpsbtcdConComboBox;
    }

    /**
     * 振込通知先業務コードラベルを作成します。
     * @return 　振込通知先業務コードラベル
     */
    protected CItemLabel getDnpbricdConItemLabel() {
        if (this.dnpbricdConItemLabel == null) {
            this.dnpbricdConItemLabel = new CItemLabel();
            this.dnpbricdConItemLabel.setMessage("kkmgsptu.ilabel.dnpbricd");
            this.dnpbricdConItemLabel.setLocation(315, 42);
        }

        return this.dnpbricdConItemLabel;
    }

    /**
     * 振込通知先業務コードプルダウンリストを作成します。
     * @return 　 振込通知先業務コードプルダウンリスト
     */
    protected HojnYwkgnComComboBox getDnpbricdConComboBox() {
        if (this.dnpbricdConComboBox == null) {
            this.dnpbricdConComboBox = new HojnYwkgnComComboBox();
            this.dnpbricdConComboBox.setBounds(new Rectangle(402, 42,
                    HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The business-code list is limited to the KubunKaike.CODE_DNPBRI category.
            this.dnpbricdConComboBox.setHYwkgnCodeCategory(KubunKaike.CODE_DNPBRI);
            this.dnpbricdConComboBox.setDisplayFirstEmptyItem(true);
            // The selected code maps to the dnpbricd property of the search request, and the
            // checker compares a property with the same name on HSwkpt.
            this.dnpbricdConComboBox.setMappingPropertyName("dnpbricd");
            this.dnpbricdConComboBox.setName(getDnpbricdConItemLabel().getText());
        }

        return this.dnpbricdConComboBox;
    }

    /**
     * 更新情報パネルを作成します。
     * @return　更新情報パネル
     */
    protected CPanel getUpdateInfoConBorderPanel() {
        if (this.updateInfoConBorderPanel == null) {
            this.updateInfoConBorderPanel = new CPanel();
            this.updateInfoConBorderPanel.setTitleLetterMessage("kkmgsptu.ptitle.updateinfo");
            // This panel sits to the right of the base-info panel (x 629, y 39) and is 72 high,
            // enough for the date row at y 15 and the user row at y 42.
            this.updateInfoConBorderPanel.setBounds(new Rectangle(629, 39, HJConst.PANEL_WIDTH_13
                    .getIntValue(), 72));

            this.updateInfoConBorderPanel.add(getUpdatedyConItemLabel());
            this.updateInfoConBorderPanel.add(getUpdatedyFromToConPanel());

            this.updateInfoConBorderPanel.add(getUpdatuidConItemLabel());
            this.updateInfoConBorderPanel.add(getUpdatuidConBorderPanel());

            this.updateInfoConBorderPanel.add(getUpdatuidConItemLabel());
            this.updateInfoConBorderPanel.add(getUpdatuidConBorderPanel());
        }

        return this.updateInfoConBorderPanel;
    }

    /**
     * 更新日ラベルを作成します。
     * @return 　更新日ラベル
     */
    protected CItemLabel getUpdatedyConItemLabel() {
        if (this.updatedyConItemLabel == null) {
            this.updatedyConItemLabel = new CItemLabel();
            this.updatedyConItemLabel.setMessage("kkmgsptu.ilabel.updatedy");
            this.updatedyConItemLabel.setLocation(6, 15);
        }

        return this.updatedyConItemLabel;
    }

    /**
     * 更新日の範囲パネルを作成します。
     * @return　更新日の範囲パネル
     */
    protected DateTextFieldFromToPanel getUpdatedyFromToConPanel() {
        if (this.updatedyFromToConPanel == null) {
            this.updatedyFromToConPanel = new DateTextFieldFromToPanel();
            this.updatedyFromToConPanel.setBounds(new Rectangle(93, 15, 201, 21));
            // Each end of the date range gets its own display name, built from a message template
            // with the label text as its only argument.
            this.updatedyFromToConPanel.setNameFromDate(MessageManager.getMessage(
                    "kkmgsptu.label.updatedyfrom", new Object[] { getUpdatedyConItemLabel().getText() }));
            this.updatedyFromToConPanel.setNameToDate(MessageManager.getMessage(
                    "kkmgsptu.label.updatedyto", new Object[] { getUpdatedyConItemLabel().getText() }));
            this.updatedyFromToConPanel.setName(getUpdatedyConItemLabel().getText());
            // The era used by the date fields is taken from the accounting operation unit through
            // ExtendDateUtil.
            this.updatedyFromToConPanel.setEraType(ExtendDateUtil
                    .getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // The two ends map to the separate properties updatedyFrom and updatedyTo, so the
            // request gets an inclusive range rather than one date.
            this.updatedyFromToConPanel.setMappingPropertyNameFromDate("updatedyFrom");
            this.updatedyFromToConPanel.setMappingPropertyNameToDate("updatedyTo");
        }

        return this.updatedyFromToConPanel;
    }

    /**
     * 更新ユーザラベルを作成します。
     * @return 　更新ユーザラベル
     */
    protected CItemLabel getUpdatuidConItemLabel() {
        if (this.updatuidConItemLabel == null) {
            this.updatuidConItemLabel = new CItemLabel();
            this.updatuidConItemLabel.setMessage("kkmgsptu.ilabel.updatuid");
            this.updatuidConItemLabel.setLocation(6, 42);
        }

        return this.updatuidConItemLabel;
    }

    /**
     * 更新ユーザの枠線パネルを作成します。
     * @return　更新ユーザの枠線パネル
     */
    protected CPanel getUpdatuidConBorderPanel() {
        if (this.updatuidConBorderPanel == null) {
            this.updatuidConBorderPanel = new CPanel();
            // The one-pixel gray line border makes the checkbox area look like the bordered text
            // inputs beside it.
            this.updatuidConBorderPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            this.updatuidConBorderPanel.setBounds(new Rectangle(93, 42, 201, 21));

            this.updatuidConBorderPanel.add(getUpdatuidConCheckBox());
        }
        return this.updatuidConBorderPanel;
    }

    /**
     * 更新ユーザのチェックボックスを作成します。
     * @return　更新ユーザのチェックボックス
     */
    protected CCheckBox getUpdatuidConCheckBox() {
        if (this.updatuidConCheckBox == null) {
            this.updatuidConCheckBox = new CCheckBox();
            this.updatuidConCheckBox.setBounds(new Rectangle(1, 1, 150, 19));
            // The caption is the logged-in user's name followed by a suffix from a message key;
            // getUpdatuidStr builds it.
            this.updatuidConCheckBox.setText(getUpdatuidStr());
            this.updatuidConCheckBox.setMappingPropertyName("updatuid");
            // When checked, the current user's id is mapped into the updatuid criterion. When
            // unchecked, null is mapped, so the search is not restricted by updating user.
            this.updatuidConCheckBox.setCheckedValue(UserManager.get().getId());
            this.updatuidConCheckBox.setUncheckedValue(null);
        }
        return this.updatuidConCheckBox;
    }

    /**
     * 支払先パネルを作成します。
     * @return　支払先パネル
     */
    protected CPanel getSptmsInfoConBorderPanel() {
        if (this.sptmsInfoConBorderPanel == null) {

            this.sptmsInfoConBorderPanel = new CPanel();
            // This panel is placed at x 9, y 113, 126 high. It holds the code list on the left and
            // the tax, subsidy and summary inputs on the right at x 315/402.
            this.sptmsInfoConBorderPanel.setTitleLetterMessage("kkmgsptu.ptitle.sptmsinfo");
            this.sptmsInfoConBorderPanel.setBounds(new Rectangle(9, 113, HJConst.PANEL_WIDTH_23
                    .getIntValue(), 126));

            this.sptmsInfoConBorderPanel.add(getUnkamkcdConItemLabel());
            this.sptmsInfoConBorderPanel.add(getUnkamkcdConList());
            this.sptmsInfoConBorderPanel.add(getBmnabncdConItemLabel());
            this.sptmsInfoConBorderPanel.add(getBmnabncdConComboBox());

            this.sptmsInfoConBorderPanel.add(getSyhzeicdConItemLabel());
            this.sptmsInfoConBorderPanel.add(getSyhzeicdConComboBox());
            this.sptmsInfoConBorderPanel.add(getHojokncdConItemLabel());
            this.sptmsInfoConBorderPanel.add(getHojokncdConComboBox());

            this.sptmsInfoConBorderPanel.add(getMstkycdConItemLabel());
            this.sptmsInfoConBorderPanel.add(getMstkycdConSinglePanel());
            this.sptmsInfoConBorderPanel.add(getMstekyoConItemLabel());
            this.sptmsInfoConBorderPanel.add(getMstekyoConTextField());
        }

        return this.sptmsInfoConBorderPanel;
    }

    /**
     * 運用単位コードラベルを作成します。
     * @return　運用単位コードラベル
     */
    protected CItemLabel getUnkamkcdConItemLabel() {
        if (this.unkamkcdConItemLabel == null) {
            this.unkamkcdConItemLabel = new CItemLabel();
            this.unkamkcdConItemLabel.setMessage("kkmgsptu.ilabel.unkamkcd");
            this.unkamkcdConItemLabel.setLocation(6, 15);
        }

        return this.unkamkcdConItemLabel;
    }

    /**
     * 運用単位コードリストを作成します。
     * @return　運用単位コードリスト
     */
    protected UnkmkList getUnkamkcdConList() {
        if (this.unkamkcdConList == null) {
            // The code list gets the system value and a setting named ukmkgskn, read from the
            // current user's environment under the accounting operation unit.
            this.unkamkcdConList = new UnkmkList(KubunCommon.SYSTEM_KK.getValue(), UserManager.get().getEnv()
                    .getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn"));
            this.unkamkcdConList.setLocation(new Point(93, 15));
            // Unlike most inputs here, the name is taken from the label's getName rather than its
            // getText.
            this.unkamkcdConList.setName(getUnkamkcdConItemLabel().getName());
        }

        return this.unkamkcdConList;
    }

    /**
     * 部門（補助）識別コードラベルを作成します。
     * @return　部門（補助）識別コードラベル
     */
    protected CItemLabel getBmnabncdConItemLabel() {
        if (this.bmnabncdConItemLabel == null) {
            this.bmnabncdConItemLabel = new CItemLabel();
            this.bmnabncdConItemLabel.setMessage("kkmgsptu.ilabel.bmnabncd");
            // The label sits at y 96, below the space the code list takes from y 15.
            this.bmnabncdConItemLabel.setLocation(6, 96);
        }

        return this.bmnabncdConItemLabel;
    }

    /**
     * 部門（補助）識別コードプルダウンリストを作成します。
     * @return　部門（補助）識別コードプルダウンリスト
     */
    protected CodeComboBox getBmnabncdConComboBox() {
        if (this.bmnabncdConComboBox == null) {
            this.bmnabncdConComboBox = new CodeComboBox();
            this.bmnabncdConComboBox.setBounds(new Rectangle(93, 96,
                    HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The department/sub-ledger code list uses the KubunHojin.CODE_ZAIKJY category, and
            // its value maps to bmnabncd.
            this.bmnabncdConComboBox.setCodeCategory(KubunHojin.CODE_ZAIKJY);
            this.bmnabncdConComboBox.setDisplayFirstEmptyItem(true);
            this.bmnabncdConComboBox.setMappingPropertyName("bmnabncd");
            this.bmnabncdConComboBox.setName(getBmnabncdConItemLabel().getText());
        }

        return this.bmnabncdConComboBox;
    }

    /**
     * 消費税コードラベルを作成します。
     * @return　消費税コードラベル
     */
    protected CItemLabel getSyhzeicdConItemLabel() {
        if (this.syhzeicdConItemLabel == null) {
            this.syhzeicdConItemLabel = new CItemLabel();
            // The caption comes from the code category's own name instead of a kkmgsptu message
            // key, so the label matches the category's wording.
            this.syhzeicdConItemLabel.setMessage(KubunHojin.CODE_SYHZEI.getName());
            this.syhzeicdConItemLabel.setLocation(315, 15);
        }

        return this.syhzeicdConItemLabel;
    }

    /**
     * 消費税コードプルダウンリストを作成します。
     * @return　消費税コードプルダウンリスト
     */
    protected CodeComboBox getSyhzeicdConComboBox() {
        if (this.syhzeicdConComboBox == null) {
            this.syhzeicdConComboBox = new CodeComboBox();
            this.syhzeicdConComboBox.setBounds(new Rectangle(402, 15, HJConst.COMBO_WIDTH_3.getIntValue(),
                    21));
            // The tax code list and its label both rely on the KubunHojin.CODE_SYHZEI category,
            // one for its items and one for its caption.
            this.syhzeicdConComboBox.setCodeCategory(KubunHojin.CODE_SYHZEI);
            this.syhzeicdConComboBox.setDisplayFirstEmptyItem(true);
            this.syhzeicdConComboBox.setMappingPropertyName("syhzeicd");
            this.syhzeicdConComboBox.setName(getSyhzeicdConItemLabel().getText());
        }

        return this.syhzeicdConComboBox;
    }

    /**
     * 補助金コードラベルを作成します。
     * @return　補助金コードラベル
     */
    protected CItemLabel getHojokncdConItemLabel() {
        if (this.hojokncdConItemLabel == null) {
            this.hojokncdConItemLabel = new CItemLabel();
            this.hojokncdConItemLabel.setMessage(KubunHojin.CODE_HOJOKN.getName());
            this.hojokncdConItemLabel.setLocation(315, 42);
        }

        return this.hojokncdConItemLabel;
    }

    /**
     * 補助金コードプルダウンリストを作成します。
     * @return 　補助金コードプルダウンリスト
     */
    protected CodeComboBox getHojokncdConComboBox() {
        if (this.hojokncdConComboBox == null) {
            this.hojokncdConComboBox = new CodeComboBox();
            this.hojokncdConComboBox.setBounds(new Rectangle(402, 42, HJConst.COMBO_WIDTH_3.getIntValue(),
                    21));
            // The subsidy code list uses the KubunHojin.CODE_HOJOKN category, and its value maps
            // to hojokncd.
            this.hojokncdConComboBox.setCodeCategory(KubunHojin.CODE_HOJOKN);
            this.hojokncdConComboBox.setDisplayFirstEmptyItem(true);
            this.hojokncdConComboBox.setMappingPropertyName("hojokncd");
            this.hojokncdConComboBox.setName(getHojokncdConItemLabel().getText());
        }

        return this.hojokncdConComboBox;
    }

    /**
     * 摘要コードラベルを作成します。
     * @return　摘要コードラベル
     */
    protected CItemLabel getMstkycdConItemLabel() {
        if (this.mstkycdConItemLabel == null) {
            this.mstkycdConItemLabel = new CItemLabel();
            this.mstkycdConItemLabel.setMessage("kkmgsptu.ilabel.mstkycd");
            this.mstkycdConItemLabel.setLocation(315, 69);
        }

        return this.mstkycdConItemLabel;
    }

    /**
     * 摘要コード複文パネルを作成します。
     * @return　摘要コード複文パネル
     */
    protected MstkycdSinglePanel getMstkycdConSinglePanel() {
        if (this.mstkycdConSinglePanel == null) {
            // setKaisyocd is called on this panel whenever the company changes, so its lookups
            // follow the chosen company.
            this.mstkycdConSinglePanel = new MstkycdSinglePanel();
            this.mstkycdConSinglePanel.setLocation(new Point(402, 69));
            // Only the inner text field is named, since that field is the part that is checked and
            // reported.
            this.mstkycdConSinglePanel.getInputTextField().setName(getMstkycdConItemLabel().getText());
        }

        return this.mstkycdConSinglePanel;
    }

    /**
     * 摘要記要ラベルを作成します。
     * @return　摘要記要ラベル
     */
    protected CItemLabel getMstekyoConItemLabel() {
        if (this.mstekyoConItemLabel == null) {
            this.mstekyoConItemLabel = new CItemLabel();
            this.mstekyoConItemLabel.setMessage("kkmgsptu.ilabel.mstekyo");
            this.mstekyoConItemLabel.setLocation(315, 96);
        }

        return this.mstekyoConItemLabel;
    }

    /**
     * 摘要記要テキストフィールドを作成します。
     * @return　摘要記要テキストフィールド
     */
    protected CTextField getMstekyoConTextField() {
        if (this.mstekyoConTextField == null) {
            this.mstekyoConTextField = new CTextField();
            this.mstekyoConTextField.setBounds(new Rectangle(402, 96, 201, HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // The summary-text criterion accepts kanji and maps to the mstekyo property.
            this.mstekyoConTextField.setKanjiInputMode(true);
            this.mstekyoConTextField.setName(getMstekyoConItemLabel().getText());
            this.mstekyoConTextField.setMappingPropertyName("mstekyo");
        }

        return this.mstekyoConTextField;

    }

    /**
     * 支払情報パネルを作成します。
     * @return　支払情報パネル
     */
    protected CPanel getShiharaiInfoConBorderPanel() {
        if (this.shiharaiInfoConBorderPanel == null) {
            this.shiharaiInfoConBorderPanel = new CPanel();
            // This panel sits at x 9, y 241, 88 high, and holds the output-unit list and the payee
            // code panel.
            this.shiharaiInfoConBorderPanel.setTitleLetterMessage("kkmgsptu.ptitle.shiharaiinfo");
            this.shiharaiInfoConBorderPanel.setBounds(new Rectangle(9, 241, HJConst.PANEL_WIDTH_23
                    .getIntValue(), 88));

            this.shiharaiInfoConBorderPanel.add(getShtanicdConItemLabel());
            this.shiharaiInfoConBorderPanel.add(getShtanicdConComboBox());

            this.shiharaiInfoConBorderPanel.add(getSiharacdConItemLabel());
            this.shiharaiInfoConBorderPanel.add(getSiharacdConVariousPanel());
        }

        return this.shiharaiInfoConBorderPanel;

    }

    /**
     * 出力単位ラベルを作成します。
     * @return　出力単位ラベル
     */
    protected CItemLabel getShtanicdConItemLabel() {
        if (this.shtanicdConItemLabel == null) {
            this.shtanicdConItemLabel = new CItemLabel();
            this.shtanicdConItemLabel.setMessage("kkmgsptu.ilabel.shtanicd");
            this.shtanicdConItemLabel.setLocation(6, 15);
        }

        return this.shtanicdConItemLabel;
    }

    /**
     * 出力単位プルダウンリストを作成します。
     * @return　出力単位プルダウンリスト
     */
    protected CodeComboBox getShtanicdConComboBox() {
        if (this.shtanicdConComboBox == null) {
            this.shtanicdConComboBox = new CodeComboBox();
            this.shtanicdConComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The output-unit list uses the KubunHojin.CODE_SHTANI category. The record panel on
            // the display tab has its own output-unit combo, which is separate from this one.
            this.shtanicdConComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
            this.shtanicdConComboBox.setDisplayFirstEmptyItem(true);
            this.shtanicdConComboBox.setMappingPropertyName("shtanicd");
            this.shtanicdConComboBox.setName(getShtanicdConItemLabel().getText());
        }

        return this.shtanicdConComboBox;
    }

    /**
     * 支払先コードラベルを作成します。
     * @return　支払先コードラベル
     */
    protected CItemLabel getSiharacdConItemLabel() {
        if (this.siharacdConItemLabel == null) {
            this.siharacdConItemLabel = new CItemLabel();
            this.siharacdConItemLabel.setMessage("kkmgsptu.ilabel.siharacd");
            this.siharacdConItemLabel.setLocation(new Point(6, 42));
        }

        return this.siharacdConItemLabel;
    }

    /**
     * 支払先コード様々パネルを作成します。
     * @return　支払先コード様々パネル
     */
    protected SiharacdVariousPanel getSiharacdConVariousPanel() {
        if (this.siharacdConVariousPanel == null) {
            // The payee code panel is built for the accounting operation unit and is 354 wide,
            // enough for its several parts.
            this.siharacdConVariousPanel = new SiharacdVariousPanel(KubunCommon.UNYOU_KAIKEI);
            this.siharacdConVariousPanel.setBounds(new Rectangle(93, 42, 354, HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
        }

        return this.siharacdConVariousPanel;
    }

    /**
     * 部門パネルを作成します。
     * @return　部門パネル
     */
    protected CPanel getBumonInfoConBorderPanel() {
        if (this.bumonInfoConBorderPanel == null) {
            this.bumonInfoConBorderPanel = new CPanel();
            this.bumonInfoConBorderPanel.setTitleLetterMessage("kkmgsptu.ptitle.bumoninfo");
            // The department panel fills the right column from y 113 down to the bottom of the
            // payment panel (113 + 216 = 329, level with 241 + 88).
            this.bumonInfoConBorderPanel.setBounds(new Rectangle(629, 113, HJConst.PANEL_WIDTH_13
                    .getIntValue(), 216));

            this.bumonInfoConBorderPanel.add(getConHojnBumonTreeComPanel());
        }
        return this.bumonInfoConBorderPanel;
    }

    /**
     * 部門ツリーパネルを作成します。
     * @return　部門ツリーパネル
     */
    protected HojnBumonTreeComPanel getConHojnBumonTreeComPanel() {
        if (this.conHojnBumonTreeComPanel == null) {
            // kaisyocdComboBoxAction rebuilds the tree with the chosen company, the accounting
            // operation unit and the system value.
            this.conHojnBumonTreeComPanel = new HojnBumonTreeComPanel();
            this.conHojnBumonTreeComPanel.setBounds(new Rectangle(6, 15, 292, 195));
            // The department selection is required, so a search with no department chosen fails
            // verify.
            this.conHojnBumonTreeComPanel.setInputRequired(true);
        }
        return this.conHojnBumonTreeComPanel;
    }

    /**
     * 新規ボタンを作成します。
     * @return　新規ボタン
     */
    protected CButton getCreateButton() {
        if (this.createButton == null) {
            this.createButton = new CButton();
            this.createButton.setBounds(new Rectangle(HJConst.CREATEBUTTON_X.getIntValue(),
                    HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue(), 150, 24));
            this.createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            this.createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // DialogType.NEW makes createButtonAction clear the panel after the dialog is
                    // confirmed. The commit flow passes CONTINUE instead, so the panel is not
                    // cleared.
                    createButtonAction(DialogType.NEW);
                }
            });
        }

        return this.createButton;
    }

    /**
     * クリアボタンを作成します。
     * @return　クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setBounds(new Rectangle(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y
                    .getIntValue(), 75, 24));
            // The button attribute sets the button's role; its caption comes from that attribute,
            // since no text is set here.
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }

        return this.clearButton;
    }

    /**
     * 検索ボタンを作成します。
     * @return　検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            this.findButton = new CButton();
            this.findButton.setBounds(new Rectangle(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue(), 150, 24));
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The find handler resets editHSwkpt before the search, so a record still
                    // shown on the display tab is no longer the edit target.
                    findButtonAction();
                }
            });
        }

        return this.findButton;
    }

    /**
     * 顧客用振込先パネルに属するボーダーパネルを作成します。
     * @return　顧客用振込先パネルに属するボーダーパネル
     */
    protected CPanel getSwkptBorderPanel() {
        if (this.swkptBorderPanel == null) {
            this.swkptBorderPanel = new CPanel();
            // This titled panel on the display tab holds KkmgSptuSwkptPanel. That is the panel
            // mapped in and out of HSwkpt when a record is loaded, checked for changes or sent to
            // the service.
            this.swkptBorderPanel.setTitleLetterMessage("kkmgsptu.ptitle.swkptinfo");
            this.swkptBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 207));

            this.swkptBorderPanel.add(getSwkptPanel());
        }

        return this.swkptBorderPanel;
    }

    /**
     * 顧客用振込先パネルを作成します。
     * @return ＜顧客用振込先パネル＞
     */
    protected KkmgSptuSwkptPanel getSwkptPanel() {
        if (this.swkptPanel == null) {
            this.swkptPanel = new KkmgSptuSwkptPanel();
            this.swkptPanel.setLocation(new Point(6, 15));
            // The listener is not filtered by state change, so every item event on the record's
            // output-unit combo calls shtanicdChangedAction. Each call reads the combo's current
            // selection.
            this.swkptPanel.getShtanicdComboBox().addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    shtanicdChangedAction();
                }
            });
        }

        return this.swkptPanel;
    }

    /**
     * 行制御パネルに属するボーダーパネルを作成します。
     * @return　行制御パネルに属するボーダーパネル
     */
    protected CPanel getDnpmsRowCtrlBorderPanel() {
        if (this.dnpmsRowCtrlBorderPanel == null) {
            this.dnpmsRowCtrlBorderPanel = new CPanel();
            this.dnpmsRowCtrlBorderPanel.setTitleLetterMessage("kkmgsptu.ptitle.rowctrl");
            this.dnpmsRowCtrlBorderPanel.setBounds(new Rectangle(9, 215, HJConst.PANEL_WIDTH_13
                    .getIntValue(), 42));

            this.dnpmsRowCtrlBorderPanel.add(getDnpmsRowCtrlPanel());
        }
        return this.dnpmsRowCtrlBorderPanel;
    }

    /**
     * 行制御パネルを作成します。
     * @return 　行制御パネル
     */
    protected DnpmsRowCtrlPanel getDnpmsRowCtrlPanel() {
        if (this.dnpmsRowCtrlPanel == null) {
            this.dnpmsRowCtrlPanel = new DnpmsRowCtrlPanel();
            this.dnpmsRowCtrlPanel.setLocation(new Point(6, 15));
            // The row-control panel gets the one DnpmsPanel instance returned by getDnpmsPanel, so
            // its row actions work on the detail list shown on this tab.
            this.dnpmsRowCtrlPanel.setDnpmsPanel(getDnpmsPanel());
        }
        return this.dnpmsRowCtrlPanel;
    }

    /**
     * 明細制御パネルに属するボーダーパネルを作成します。
     * @return　明細制御パネルに属するボーダーパネル
     */
    protected CPanel getDnpmsMeisaiCtrlBorderPanel() {
        if (this.dnpmsMeisaiCtrlBorderPanel == null) {
            this.dnpmsMeisaiCtrlBorderPanel = new CPanel();
            this.dnpmsMeisaiCtrlBorderPanel.setBounds(new Rectangle(9, 263, HJConst.PANEL_WIDTH_13
                    .getIntValue(), 85));
            this.dnpmsMeisaiCtrlBorderPanel.setTitleLetterMessage("kkmgsptu.ptitle.meisaictrl");

            this.dnpmsMeisaiCtrlBorderPanel.add(getDnpmsMeisaiCtrlPanel());
        }
        return this.dnpmsMeisaiCtrlBorderPanel;
    }

    /**
     * 明細制御パネルを作成します。
     * @return　明細制御パネル
     */
    protected DnpmsMeisaiCtrlPanel getDnpmsMeisaiCtrlPanel() {
        if (this.dnpmsMeisaiCtrlPanel == null) {
            this.dnpmsMeisaiCtrlPanel = new DnpmsMeisaiCtrlPanel();
            this.dnpmsMeisaiCtrlPanel.setLocation(new Point(6, 15));
            // This control panel is wired to the same DnpmsPanel instance as the row-control
            // panel, so both act on one detail list.
            this.dnpmsMeisaiCtrlPanel.setDnpmsPanel(getDnpmsPanel());
        }
        return this.dnpmsMeisaiCtrlPanel;
    }

    /**
     * 振込先枠線パネルを作成します。
     * @return 　振込先枠線パネル
     */
    protected CPanel getDnpmsBorderPanel() {
        if (this.dnpmsBorderPanel == null) {
            this.dnpmsBorderPanel = new CPanel();
            // The detail panel fills the right side of the display tab from x 319, 342 high, level
            // with the bottom of the left column (263 + 85 = 348 from y 6).
            this.dnpmsBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 342));
            this.dnpmsBorderPanel.setTitleLetterMessage("kkmgsptu.ptitle.sptmsinfo");
            this.dnpmsBorderPanel.add(getDnpmsPanel());
        }

        return this.dnpmsBorderPanel;
    }

    /**
     * 振込先パネルを作成します。
     * @return 　振込先パネル
     */
    protected DnpmsPanel getDnpmsPanel() {
        if (this.dnpmsPanel == null) {
            this.dnpmsPanel = new DnpmsPanel();
            this.dnpmsPanel.setLocation(new Point(6, 15));
            // setForSwkpt(true) is called here, and setEditHSwkpt supplies the company, year and
            // same-kind code before the detail list is loaded.
            this.dnpmsPanel.setForSwkpt(true);
        }

        return this.dnpmsPanel;
    }

    /**
     * 確定ボタンを作成します。
     * @return　確定ボタン
     */
    protected CButton getCommitButton() {
        if (this.commitButton == null) {
            this.commitButton = new CButton();
            // Only the position is set here, so the button keeps whatever size its attribute gives
            // it.
            this.commitButton.setLocation(new Point(HJConst.COMMITBUTTON_X.getIntValue(),
                    HJConst.COMMITBUTTON_SPLIT_Y.getIntValue()));
            this.commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            this.commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    commitButtonAction();
                }
            });
        }

        return this.commitButton;
    }

    /**
     * 修正ボタンを作成します。
     * @return　修正ボタン
     */
    protected CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setBounds(new Rectangle(5, 5, 34, 10));
            // setLocation replaces the position given by setBounds above. The 34 by 10 size from
            // setBounds stays.
            this.updateButton.setLocation(new Point(HJConst.UPDATEBUTTON_X.getIntValue(),
                    HJConst.UPDATEBUTTON_SPLIT_Y.getIntValue()));
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }

        return this.updateButton;
    }

    /**
     * 検索結果リスト用パネルを作成します。
     * @return　検索結果リスト用パネルパネル
     */
    protected CPanel getSearchListPanel() {
        if (this.searchListPanel == null) {
            this.searchListPanel = new CPanel();
            // BorderLayout puts the header on top and lets the scroll pane take all the remaining
            // space in the bottom half of the split pane.
            this.searchListPanel.setLayout(new BorderLayout());
            this.searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            this.searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }

        return this.searchListPanel;
    }

    /**
     * 検索結果リスト用ヘッダーパネルを作成します。
     * @return ＜検索結果リスト用ヘッダーパネル＞
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (this.searchListHeaderComPanel == null) {
            // The header gets this panel, which implements RowSwitchable through next, previous,
            // getCurrentNo and getTotalNo. It also gets the split pane and the result table.
            this.searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(),
                    getSearchListTable());
            this.searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }

        return this.searchListHeaderComPanel;
    }

    /**
     * 検索結果リスト用スクロールパネルを作成します。
     * @return＜検索結果リスト用スクロールパネル＞
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (this.searchListScrollPane == null) {
            this.searchListScrollPane = new CTableScrollPane();
            this.searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The vertical scroll bar is always shown. With auto-resize off, the horizontal bar
            // appears once the four fixed column widths are wider than the view.
            this.searchListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            this.searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.searchListScrollPane.setViewportView(getSearchListTable());
        }

        return this.searchListScrollPane;
    }

    /**
     * 検索結果リスト用テーブルを作成します。
     * @return＜検索結果リスト用テーブル＞
     */
    protected CListTable<HSwkpt> getSearchListTable() {
        if (this.searchListTable == null) {
            this.searchListTable = new CListTable<HSwkpt>();
            // Single selection means getSelectedRow always points at one row. delete, update and
            // the row navigation methods use it as the current record.
            this.searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.searchListTable.setAutoResizeColumnWidth(false);

            // Each change of selection reaches searchListTableAction with the view index. That
            // method may refuse the move and put back the earlier selection.
            this.searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });

            // A header click passes the mouse event on so the row still selected after the click
            // is stored as beforeSelectedRow.
            this.searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });

            // initializeSearchListTable calls getSearchListTable again. This works because the
            // field was assigned before this call.
            initializeSearchListTable();
        }

        return searchListTable;
    }

    /**
     * 選択前の行数を取得します。
     * @return　選択前の行数
     */
    public int getBeforeSelectedRow() {
        // Returns -1 when no row counts as previously selected. searchListTableAction uses that
        // value to clear the selection instead of restoring a row.
        return beforeSelectedRow;
    }

    /**
     * 選択前の行数を設定します。
     * @param beforeSelectedRow　選択前の行数
     */
    public void setBeforeSelectedRow(int beforeSelectedRow) {
        // setHswkptList sets -1, and selectHSqkptAt and the header click handler set real rows.
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 操作種別を取得します。
     * @return　操作種別
     */
    public OperationType getOperationType() {
        return operationType;
    }

    /**
     * 操作種別を設定します。
     * @param operationType　操作種別
     */
    public void setOperationType(OperationType operationType) {
        // Only INSERT and UPDATE change the button visibility. Any other value, including null, is
        // stored but leaves both buttons as they were.
        this.operationType = operationType;

        if (operationType == OperationType.INSERT) {
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    /**
     * 顧客用振込先リストを取得します。
     * @return　顧客用振込先リスト
     */
    public List<HSwkpt> getHswkptList() {
        return hswkptList;
    }

    /**
     * 顧客用振込先リストを設定します。
     * @param hswkptList　顧客用振込先リスト
     */
    public void setHswkptList(List<HSwkpt> hswkptList) {
        // The limiter's adjust runs on the incoming list. When it returns false, a warning with
        // getFindMaxCount as its argument is added to the message area.
        if (!findResultLimitter.adjust(hswkptList)) {
            addWarnMessage(null, "kkmgsptu.excess.error.message", findResultLimitter.getFindMaxCount());
        }
        // The list reference itself is stored and handed to the table. commitButtonAction adds to
        // the list from getHswkptList and passes that same list back in.
        this.hswkptList = hswkptList;
        // The table is refilled from the list and beforeSelectedRow is set to -1, so any earlier
        // selection no longer counts.
        getSearchListTable().setDataList(hswkptList);

        // 選択前の行を無効な値に設定します。
        setBeforeSelectedRow(-1);

        // The header's controls are updated after every list change so they reflect the new row
        // count.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 編集対象の顧客用振込先情報を取得します。
     * @return 編集対象の顧客用振込先情報
     */
    public HSwkpt getEditHSwkpt() {
        return editHSwkpt;
    }

    /**
     * 編集対象の顧客用振込先情報を設定します。
     * @param editHSwkpt　編集対象の顧客用振込先情報
     */
    public void setEditHSwkpt(HSwkpt editHSwkpt) {
        // The one-argument form loads the record with no detail list and isRefered false.
        setEditHSwkpt(editHSwkpt, null, false);
    }

    /**
     * ＜シングルトン - 顧客用振込先アプリケーション＞を取得します。
     * @return　顧客用振込先アプリケーションサービス
     */
    protected KkmgSptuAppService getKkmgSptuAppService() {
        // The service is looked up in the registry on every call rather than kept in a field.
        return (KkmgSptuAppService) ApplicationServiceRegistry.getServiceObject(KkmgSptuAppService.class);
    }

    /**
     * 回社プルダウンリストのアクションイベントです。
     */
    @SuppressWarnings("deprecation")
    protected void kaisyocdComboBoxAction() {
        // The company code is the code number inside the selected code's compound id.
        // initializeComponents reaches this line during construction.
        String kaisyocd = getKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo();

        // パネルの内容を変更します。
        getDnpsbtcdConComboBox().setKaisyocd(kaisyocd);
        // The same-kind list, the code list and the summary panel each receive the new company
        // code before the department tree is rebuilt for it.
        getUnkamkcdConList().setKaisyocd(kaisyocd);

        getMstkycdConSinglePanel().setKaisyocd(kaisyocd);
        // The department tree is rebuilt from scratch for the company, with the accounting
        // operation unit and system values as fixed arguments.
        getConHojnBumonTreeComPanel().build(kaisyocd, KubunCommon.UNYOU_KAIKEI.getValue(),
                KubunCommon.SYSTEM_KK.getValue());
    }

    /**
     * メニューのアクションイベントです。
     */
    protected void menuAction() {
        // The selected tab is compared by equals against the display panel. The delete item is
        // enabled only when that tab is showing and an existing record (UPDATE) is loaded.
        if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel()) &&
                getOperationType() == OperationType.UPDATE) {
            getDeleteMenuItem().setEnabled(true);
        } else {
            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * 削除メニューのアクションイベントです。
     */
    protected void deleteMenuItemAction() {
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("kkmgsptu.delete.dialog.message"), MessageManager
                .getMessage("kkmgsptu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);

        // JOptionPane.OK_OPTION and YES_OPTION share the value 0, so pressing Yes continues. No,
        // or closing the dialog, returns without deleting.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // 顧客用振込先の情報を削除します。
        if (!getKkmgSptuAppService().delete(getEditHSwkpt())) {
            // 排他エラーの場合
            getMessageViewer().clear();
            // A false result from the service delete is reported as an exclusive-update error, and
            // the record stays loaded.
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }

        // 成功ダイアログを表示します。
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("kkmgsptu.delete.dialog.result.message"),
                MessageManager.getMessage("kkmgsptu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

        // メッセージエリアの内容をクリアします。
        getMessageViewer().clear();

        // 検索結果一覧の削除処理を行います。
        int selectedRow = getSearchListTable().getSelectedRow();
        // The deleted row is removed from the table view, and editHSwkpt is cleared so isChanged
        // reports no pending edits.
        getSearchListTable().removeViewData(selectedRow);
        editHSwkpt = null;

        // After removal: an empty list sends the user back to the condition tab and resets the
        // list. If the removed row was the last one, the new last row is selected; otherwise the
        // row that moved into the same index is selected. For example, with 2 rows left and row 2
        // deleted, row 1 is shown.
        if (getHswkptList().size() == 0) {
            // 検索リストが0件の場合の処理
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            // Calling setHswkptList with a fresh empty list also sets beforeSelectedRow to -1 and
            // refreshes the header controls.
            setHswkptList(new ArrayList<HSwkpt>());
        } else if (selectedRow >= getHswkptList().size()) {
            searchListTableAction(selectedRow - 1);
        } else {
            searchListTableAction(selectedRow);
        }
    }

    /**
     * 新規ボタンのアクションイベントです。
     * @param dialogType　ダイアログ種別
     */
    protected void createButtonAction(DialogType dialogType) {

        // The dialog is owned by the frame that contains this panel, so as a modal dialog it
        // blocks that frame.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        KkmgSptuNewDialog dialog = new KkmgSptuNewDialog(parentFrame);

        // ダイアログ表示の準備を行います。
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Because the dialog is modal, setVisible blocks until the dialog closes. The confirmation
        // flag is therefore final when it is read below.
        dialog.setModal(true);
        dialog.setVisible(true);

        // Only a confirmed dialog opens the display tab. A cancel disables that tab and returns to
        // the condition tab, even when it was opened from the commit result dialog.
        if (dialog.isDetermineFlg()) {
            // 新規ボタンから表示した場合、値のクリアを行います。
            if (dialogType.equals(DialogType.NEW)) {
                // Only the NEW path clears the conditions and the current record. CONTINUE keeps
                // them.
                clear();
            }

            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

            // 新規作成時のデータ設定を行います。
            setOperationType(OperationType.INSERT);
            // The INSERT operation type is set first so the commit button is showing, and the
            // dialog's record and detail list are loaded with isRefered true.
            setEditHSwkpt(dialog.getHswkpt(), dialog.getDnpmsList(), true);
        } else {
            // On cancel the display tab is turned off, so the user cannot reach any earlier
            // half-entered record from there.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * クリアボタンのアクションイベントです。
     */
    protected void clearButtonAction() {
        // Clear keeps the result list but drops the edit target and messages and disables the
        // display tab.
        clear();
    }

    /**
     * 検索ボタンのアクションイベントです。
     */
    protected void findButtonAction() {
        // 入力チェックを行います。
        getMessageViewer().clear();
        // verify only checks the selected tab's components. Pressing find runs it on the condition
        // tab, where the company and the department selection are required.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 顧客用振込先の検索処理を行います。（表示タブに表示するものではない）
        KkmgSptuRequest request = new KkmgSptuRequest();
        // Every mapped input on the condition tab writes its value into the request under its
        // mapping property name, for example swkptncd, updatedyFrom or updatuid.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });

        // 件数制限の設定を行います。
        findResultLimitter.setCount(request);

        // 編集対象の顧客用振込先情報を未選択状態にします。
        editHSwkpt = null;

        // 検索処理を行います。
        setHswkptList(getKkmgSptuAppService().findHSwkptList(request));

        // No results shows a dialog. Exactly one result is loaded at once into the display tab
        // through selectHSqkptAt(0). Two or more keep the display tab disabled until the user
        // picks a row.
        if (getHswkptList().size() == 0) {
            // 検索結果が0件の場合
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        } else if (getHswkptList().size() == 1) {
            // 検索結果が1件の場合
            // 検索結果リストの1件目を選択し、表示処理を行います。
            selectHSqkptAt(0);

            // 検索結果リストヘッダのボタンを更新します。
            getSearchListHeaderComPanel().updateControls();
        } else {
            // 検索結果が複数件の場合
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * 出力単位プルダウンリストを変更されたことによるイベントです。
     */
    protected void shtanicdChangedAction() {
        // The detail panel receives the code number of the output unit now chosen in the display
        // tab's record panel.
        getDnpmsPanel().setShtanicd(getSwkptPanel().getShtanicdComboBox().getSelectedCode().getComp_id()
                .getCodeNo());
    }

    /**
     * 確定ボタンのアクションイベントです。
     */
    protected void commitButtonAction() {
        // 入力チェックを行います。
        getMessageViewer().clear();
        // Commit checks only the display tab, since it is the tab that holds the commit button.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("kkmgsptu.commit.dialog.message"), MessageManager
                .getMessage("kkmgsptu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);

        // As with delete, only Yes (value 0) goes on to create the record.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // リクエストボデーにデータをマッピングします。
        KkmgSptuUpdateRequest updateRequest = new KkmgSptuUpdateRequest();
        // The request is built from a copy of editHSwkpt with the panel values on top of it, plus
        // the detail panel's values.
        mappingToUpdateRequest(updateRequest);

        // 顧客用振込先のデータを作成します。
        if (!getKkmgSptuAppService().create(updateRequest)) {
            // A false result from create is reported as an exclusive error, and the entered data
            // stays on screen.
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }

        // 作成されたデータを編集対象の顧客用振込先情報にマッピングします。
        SwingUtil.mappingComponentToRequest(getEditHSwkpt(), getSwkptBorderPanel());

        // 編集対象の顧客用振込先情報を検索結果に追加します。
        getHswkptList().add(getEditHSwkpt());

        // 検索結果リストを更新します。
        setHswkptList(getHswkptList());

        // メッセージをクリアします。
        getMessageViewer().clear();
        // 編集対象の顧客用振込先情報をクリアします。
        editHSwkpt = null;

        // 「成功結果」ダイアログを表示します。
        Object[] option = { MessageManager.getMessage("kkmgsptu.button.agree"),
                MessageManager.getMessage("kkmgsptu.commit.dialog.next.message") };
        // The custom option dialog returns the index of the button pressed: 0 for agree and 1 for
        // the next-entry option. Closing the window returns -1, which is handled the same way as
        // agree.
        result = JOptionPane.showOptionDialog(this, MessageManager
                .getMessage("kkmgsptu.commit.dialog.result.message"), MessageManager
                .getMessage("kkmgsptu.commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

        // Choosing the second option opens the new dialog again with CONTINUE, so the next record
        // can be entered without clearing the conditions.
        if (result == 1) {
            // 作成後判定パネルを表示します。
            createButtonAction(DialogType.CONTINUE);
        } else {
            // 遷移後条件入力タブを表示します。
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            // Otherwise the user returns to the condition tab with the display tab disabled, since
            // editHSwkpt was cleared above.
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 修正ボタンのアクションイベントです。
     */
    protected void updateButtonAction() {
        // 入力チェックを行います。
        getMessageViewer().clear();
        // Update uses the same check, confirmation and mapping steps as commit before it calls the
        // service update.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("kkmgsptu.update.dialog.message"), MessageManager
                .getMessage("kkmgsptu.update.dialog.title"), JOptionPane.YES_NO_OPTION);

        // Only Yes (value 0) goes on to the update.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // リクエストボデーにデータをマッピングします。
        KkmgSptuUpdateRequest updateRequest = new KkmgSptuUpdateRequest();
        // The copy inside the request carries every property of the loaded record, including its
        // timestamp, with the panel's edits on top of it.
        mappingToUpdateRequest(updateRequest);

        // 顧客用振込先のデータを更新します。
        if (!getKkmgSptuAppService().update(updateRequest)) {
            // When the service update returns false, the error is shown and the list and panels
            // are left as they were.
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }

        // 表示中データを更新します。
        int selectedRow = getSearchListTable().getSelectedRow();
        // The row is reloaded from the service so the stored row and the panels show the saved
        // values. If the record is gone, selectHSqkptAt handles it and this method stops.
        if (!selectHSqkptAt(selectedRow)) {
            return;
        }
        // showRow is called for the row just reloaded.
        getSearchListTable().showRow(selectedRow);

        // Example: with 5 rows and row 4 updated, nextRow is 5, which is not less than 5, so only
        // the success dialog appears. With row 2 updated, the dialog offers to move on to row 3.
        int nextRow = selectedRow + 1;
        if (nextRow >= getSearchListTable().getRowCount()) {
            // 成功ダイアログを表示します。
            JOptionPane.showMessageDialog(this, MessageManager
                    .getMessage("kkmgsptu.update.dialog.result.message"), MessageManager
                    .getMessage("kkmgsptu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            // 「次の顧客用振込先へ」ダイアログを表示します。
            Object[] option = { MessageManager.getMessage("kkmgsptu.button.agree"),
                    MessageManager.getMessage("kkmgsptu.update.dialog.next.message") };
            // Index 1 of the options is the next-record choice. Index 0, or closing the dialog,
            // stays on the updated row.
            result = JOptionPane.showOptionDialog(this, MessageManager
                    .getMessage("kkmgsptu.update.dialog.result.message"), MessageManager
                    .getMessage("kkmgsptu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

            // The next row is loaded directly, without asking through canMoveNext, because the
            // current row was just saved and reloaded.
            if (result == 1) {
                selectHSqkptAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * ＜検索結果リストテーブル＞の選択行が変更されたことによるイベントです。
     * @param viewIndex テーブル上の行インデックス
     */
    protected void searchListTableAction(int viewIndex) {
        // 入力内容が変更されているときはダイアログで確認を行います。
        if (canMoveNext()) {
            // メッセージをクリアします。
            getMessageViewer().clear();

            // 選択された顧客用振込先の情報を表示します。
            selectHSqkptAt(viewIndex);
        } else {
            // 不正な選択行移動の場合、選択を前の状態に戻します。
            if (getBeforeSelectedRow() >= 0) {
                // If the move is refused and a previous row is known, that row is selected again,
                // so the highlighted row and the loaded record match.
                getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
            } else {
                // With no previous row (-1), the new row is simply deselected and focus goes to
                // the first component of this panel.
                getSearchListTable().removeRowSelectionInterval(viewIndex, viewIndex);
                SwingUtil.focusFirstComponent(this);
            }
        }

        // ＜検索結果リスト用ヘッダーパネル＞のボタン状態を更新します。
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * ＜検索結果リストテーブルヘッダ＞をクリックすると発生するイベントです。
     * @param e 　マウスイベントオブジェクト
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // クリック後、選択済みの行インデックスを取得します。
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // The table is reached through the header that raised the event, and its selected row is
        // read after the click has been handled.
        int rowIndex = tableHeader.getTable().getSelectedRow();

        // 現在選択されている行を選択前の行とします。
        setBeforeSelectedRow(rowIndex);

        // The header controls are updated only when a row is still selected. A -1 is stored but
        // causes no update.
        if (rowIndex >= 0) {
            // ＜検索結果リスト用ヘッダーパネル＞のボタン状態を更新します。
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 現在の表示順番号を取得します。
     * @return　現在の表示順番号
     */
    public Integer getCurrentNo() {
        // This gives a 1-based position: row 0 gives 1, and no selection (-1) gives 0.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /**
     * 表示順番号の最大値を取得します。
     * @return　表示順番号の最大値
     */
    public Integer getTotalNo() {
        // The total is the size of the stored list.
        return getHswkptList().size();
    }

    /**
     * 次へボタンのアクションです。
     */
    public void next() {
        // Moving to the next row goes through searchListTableAction, so unsaved changes still
        // prompt before the move.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /**
     * 前へボタンのアクションです。
     */
    public void previous() {
        // Moving to the previous row also goes through searchListTableAction and its
        // unsaved-change prompt.
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /**
     * "{@inheritDoc }"
     * @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
     */
    public JMenuBar getMenuBar() {
        // A new menu and menu bar are made on every call, but they share the one delete item from
        // getDeleteMenuItem.
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("kkmgsptu.menubar.edit"));
        menu.add(getDeleteMenuItem());

        menu.addMenuListener(new MenuListener() {
            // Opening the menu re-evaluates whether delete is allowed, so the item's state matches
            // the current tab and operation type each time it is shown.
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
     * "{@inheritDoc }"
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // With no record loaded there is nothing to compare, so no change is reported and row
        // moves need no confirmation.
        if (getEditHSwkpt() == null) {
            return false;
        }

        // Both checks use |=, so both always run. The record panel is mapped into a new HSwkpt and
        // compared with the before-bean on sptnamC, sptnamK, dnpbricd and shtanicd. The detail
        // panel reports its own change state.
        boolean result = false;
        result |= ((BeanStateChangedChecker) checker).isChanged(SwingUtil.mappingComponentsToRequest(
                new HSwkpt(), new Component[] { getSwkptPanel() }));
        result |= SwingUtil.checkChangedStates(new Component[] { getDnpmsPanel() });

        return result;
    }

    /**
     * "{@inheritDoc }"
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the tab selected at call time is checked. On the condition tab that means the
        // search criteria; on the display tab, the record and detail inputs.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getBodyTabbedPane()
                .getSelectedComponent() });
    }

    /**
     * "{@inheritDoc }"
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // The base class clear runs first for the child components; after it, the edit target is
        // dropped, messages are cleared and the display tab is disabled.
        super.clear();

        // 編集対象の顧客用振込先情報をクリアします。
        editHSwkpt = null;

        // メッセージエリアをクリアします。
        getMessageViewer().clear();

        // 表示タブの値を更新します。
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    }

    /**
     * コンポーネントの状態を初期化します。
     */
    protected void initializeComponents() {
        // Running the company handler once at start-up fills the company-dependent inputs for the
        // company already selected, since no item event fires for that first selection.
        kaisyocdComboBoxAction();
    }

    /**
     * ＜検索結果リストテーブル＞を初期化します。
     */
    protected void initializeSearchListTable() {
        // Columns are cleared before they are added, so calling this method again rebuilds the
        // same four columns and does not append duplicates.
        getSearchListTable().clearAll();
        // Each column pairs a header message key with the HSwkpt property it shows.
        getSearchListTable().addItem("kkmgsptu.columnhead.swkptncd", "swkptncd");
        getSearchListTable().addItem("kkmgsptu.columnhead.sptnamc", "sptnamC");
        getSearchListTable().addItem("kkmgsptu.columnhead.sptnamk", "sptnamK");
        getSearchListTable().addItem("kkmgsptu.columnhead.dnpsbtcd",
                new DefaultPropertyOperator<HSwkpt>("dnpsbtcd") {
                    // The enable flag is not used here; the name is found from the value alone.
                    public Object convertValue(Object value, boolean enable) {
                        // The lookup uses the company selected in the condition combo at the time
                        // the cell is shown, together with the row's dnpsbtcd value.
                        return HDnpsbUtil.getDsbnamR(getKaisyocdConComboBox().getSelectedCode().getComp_id()
                                .getCodeNo(), (String) value);
                    }
                });
        // The four widths in COLSIZE_SWKPT match the four columns in the order they were added:
        // code, name C, name K and same-kind name.
        getSearchListTable().setColumnWidth(COLSIZE_SWKPT);
    }

    /**
     * 更新ユーザの表示名を取得します。
     * @return　更新ユーザの表示名
     */
    protected String getUpdatuidStr() {
        // The caption is the user's full name followed by a suffix taken from a message key.
        StringBuilder sb = new StringBuilder();
        // The current user is cast to KikanUser to read the full name, so a user object of another
        // type would raise a ClassCastException here.
        sb.append(((KikanUser) UserManager.get()).getShimei());
        sb.append(MessageManager.getMessage("kkmgsptu.label.san"));

        return sb.toString();
    }

    /**
     * 指定したインデックスに対応する顧客用振込先情報を、 選択された顧客用振込先情報に設定します。
     * @param viewIndex テーブル上の行インデックス
     * @return true:選択された顧客用振込先情報が存在する
     */
    protected boolean selectHSqkptAt(int viewIndex) {
        // 現在選択されている行を選択前の行に設定します。
        setBeforeSelectedRow(viewIndex);

        // 該当行を選択済みの状態にします。
        getSearchListTable().setCListRowSelectionInterval(viewIndex);

        // 顧客用振込先テープル情報を取得します。
        HSwkpt selectedHSwkpt = getSearchListTable().getViewData(viewIndex);

        // サービス経由で顧客用振込先情報を取得します。
        String kaisyocd = selectedHSwkpt.getKaisyocd();
        // Only the company code and swkptncd from the table row are passed to the service, which
        // returns the stored record and its detail list.
        String swkptncd = selectedHSwkpt.getSwkptncd();
        // The record is always fetched again, so the display reflects the stored data rather than
        // what the search returned.
        KkmgSptuSwkptResponse response = getKkmgSptuAppService().findKkmgSptuSwkptResponse(kaisyocd, swkptncd);

        // Responsにより、ベースリスト情報が存在するかどうかを判断します。
        if (response.getHswkpt() == null) {
            // A null record in the response means the row no longer exists on the server, so the
            // error path runs.
            getMessageViewer().clear();
            // The not-found message goes to the message area, and the error dialog then points the
            // user to it.
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
                    .getMessage("kkmgsptu.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);

            // ベース顧客用振込先情報が削除されたため、検索結果のリストから該当行を削除します。
            getSearchListTable().removeViewData(viewIndex);

            // After the row is removed: no rows left returns to the condition tab; a removed last
            // row loads the new last row; otherwise the row now at the same index is loaded. Each
            // of these loads can repeat this check for its own row.
            if (getSearchListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (viewIndex >= getSearchListTable().getRowCount()) {
                selectHSqkptAt(viewIndex - 1);
            } else {
                selectHSqkptAt(viewIndex);
            }
            // False tells updateButtonAction that nothing was loaded, so it skips its follow-up
            // dialogs.
            return false;
        }

        // リスト情報をタイムスタンプを含めて置き換えます。
        PropertyUtil.copyProperty(selectedHSwkpt, response.getHswkpt());

        // 取得データをパネル群に表示します。
        setOperationType(OperationType.UPDATE);
        // The operation type is set to UPDATE first so the update button shows. The same row
        // object then becomes editHSwkpt, with isRefered false.
        setEditHSwkpt(selectedHSwkpt, response.getSptmsList(), false);

        // True means the row exists and is now loaded into the display tab.
        return true;
    }

    /**
     * パネルデータを更新します。
     * @param hswkpt 入力されたデータ
     * @param dnpmsList 振込先リスト
     * @param isRefered 参照:true / 修正:false
     */
    protected void setEditHSwkpt(HSwkpt hswkpt, List<FindDnpmsListResponse> dnpmsList, boolean isRefered) {
        // 選択行のデータを編集対象にセットします。
        editHSwkpt = hswkpt;
        // The before-bean is set from the record being loaded, so later isChanged calls compare
        // the panel's values against what was loaded here.
        checker.setBeforeBean(editHSwkpt);

        // 入力内容をパネルにマッピングします。
        SwingUtil.mappingComponentFromResponse(hswkpt, getSwkptPanel());

        // 取得データの複文コードをパネル群に設定します。
        getDnpmsPanel().setKaisyocd(hswkpt.getKaisyocd());
        getDnpmsPanel().setKaikenen(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
        // The same-kind code comes from the record being loaded, so the detail panel follows each
        // record.
        getDnpmsPanel().setDnpsbtcd(hswkpt.getDnpsbtcd());

        // 前回選択行のデータをクリアします。
        getDnpmsPanel().clear();

        // 取得データを振込先パネルに表示します。
        getDnpmsPanel().setDnpmsList(dnpmsList, isRefered);

        // Loading any record enables the display tab and switches to it.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

        // 検索結果リストヘッダのボタンを表示モードに変更します。
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    /**
     * 次の顧客用振込先に移動可否チェックを行います。
     * @return true:移動可
     */
    protected boolean canMoveNext() {

        // The user is asked only when isChanged finds differences. With no edits, the move goes
        // ahead without a dialog.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("kkmgsptu.move.dialog.message"), MessageManager
                    .getMessage("kkmgsptu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            // Any answer other than Yes (value 0), including closing the dialog, blocks the move.
            if (result != JOptionPane.OK_OPTION) {
                return false;
            }
        }

        // True means the move may go ahead, possibly dropping edits the user agreed to lose.
        return true;
    }

    /**
     * リクエストデータを作成し、対象データをマッピングします。
     * @param request リクエストデータ
     */
    protected void mappingToUpdateRequest(KkmgSptuUpdateRequest request) {
        // リクエストボディにデータをマッピングします。
        HSwkpt hswkpt = new HSwkpt();
        // A new HSwkpt gets every property of the edit target first, so fields not shown in the
        // panel, such as keys and the timestamp, still reach the service.
        PropertyUtil.copyProperty(hswkpt, getEditHSwkpt());
        // The record panel's inputs are mapped on top of the copy, so edited values replace the
        // copied ones.
        SwingUtil.mappingComponentsToRequest(hswkpt, new Component[] { getSwkptPanel() });
        // editHSwkpt itself is not changed; the request holds the new copy.
        request.setHswkpt(hswkpt);
        // The detail panel's values are mapped onto the request object itself rather than onto the
        // record.
        SwingUtil.mappingComponentToRequest(request, getDnpmsPanel());
    }
}
