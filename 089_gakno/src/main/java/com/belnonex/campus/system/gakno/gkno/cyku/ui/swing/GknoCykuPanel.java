/*
 * A Swing screen that searches target records, lists the results, and lets the user edit, insert
 * or delete the data of one chosen record through two application services. A vertical split holds
 * a tabbed pane on top, with a search-condition tab and a target-information tab, and the result
 * table below. A find fills the table, and choosing a row runs selectResponseAt and then
 * setTaisyInfo, which query the services and fill the cyosy, syozk, kouza and bunno sub-panels.
 * The new-record dialog instead puts the screen in INSERT mode. The fields taisyoInfoRequest,
 * taisyoInfoResponse and taisyokn carry the current search key, the loaded record and its category
 * between the loading methods and the request builders, so a record must be loaded before commit,
 * update or delete runs.
 */
package com.belnonex.campus.system.gakno.gkno.cyku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.FindResultLimitterForGakno;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.entity.HCptwt;
import com.belnonex.campus.domain.entity.HCykmk;
import com.belnonex.campus.domain.entity.HCyobn;
import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.domain.entity.HCyszk;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.domain.gakno.common.bean.CreateHCykmkGenmenbunRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.domain.gakno.hcytni.util.HCytniUtil;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozListResponse;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.TaisyFindConPanel;
import com.belnonex.campus.system.gakno.common.util.GNDateUtil;
import com.belnonex.campus.system.gakno.gkno.cyku.app.GknoCykuAppService;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCykmkRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCykmkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyobnRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyobnResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyrrkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyszkRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyszkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuDeleteRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuTaisyRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuUpdateRequest;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.BorderLayout;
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
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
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
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 成債情報の整理パネルクラスです。
 */
public class GknoCykuPanel extends CPanel implements StateVerifiable,
        StateChangeChecker, FunctionMenuBarGettable, RowSwitchable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1287417751938889189L;

    /** TableカラムSize */
    private static final int[] COLSIZE = { 68, 128, 192, 68, 68, 68, 82, 128,
            128 };

    /**
     * Lazily built menu item that opens the new-record dialog. menuSelectedAction enables it only
     * while the search-condition tab is showing.
     */
    private JMenuItem createMenuItem;

    /**
     * Lazily built delete menu item. menuSelectedAction enables it from canDeleteCyosyInfo each
     * time the edit menu opens.
     */
    private JMenuItem deleteMenuItem;

    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    /**
     * Target-information tab. It stays disabled until a row is loaded or the new-record dialog is
     * confirmed, and it is disabled again on clear, on cancel and after a find that does not
     * return exactly one row.
     */
    private CPanel taisyPanel;

    private TaisyFindConPanel conTaisyFindConPanel;

    private CButton clearButton;

    private CButton findButton;

    private CPanel taisyInfoBorderPanel;

    /**
     * The item labels in this block are captions and the plain labels next to them show values.
     * setTaisyInfo fills the values, and setTaisyokn switches three of the captions by category.
     */
    private CItemLabel cytanicdItemLabel;

    private CLabel cytanicdLabel;

    private CItemLabel cyosynenItemLabel;

    private CLabel cyosynenLabel;

    private CItemLabel cysykicdItemLabel;

    private CLabel cysykicdLabel;

    private CItemLabel taisyonoItemLabel;

    private CLabel taisyonoLabel;

    private CItemLabel shimeiCItemLabel;

    private CLabel shimeiCLabel;

    private CItemLabel shimeiKItemLabel;

    private CLabel shimeiKLabel;

    /**
     * The commit and update buttons share one position. setOperationType shows exactly one of them
     * for INSERT or UPDATE and leaves both as they are for null.
     */
    private CButton commitButton;

    private CButton updateButton;

    private CPanel taisyListPanel;

    private CTableScrollPane taisyListScrollPane;

    /**
     * Result table whose rows are the FindTaisyoInfoResponse objects of responseList. Its columns
     * are rebuilt by initializeTaisyListTable for each category.
     */
    private CListTable<FindTaisyoInfoResponse> taisyListTable;

    private SearchListHeaderComPanel searchListHeaderComPanel;

    /**
     * Holds the sub-panel tabs. It is emptied and refilled by setTaisyokn, so which panels are
     * present depends on the last category set.
     */
    private CTabbedPane cyosyTabbedPane;

    private GknoCykuCyosyPanel cyosyPanel;

    private GknoCykuSyozkPanel syozkPanel;

    private GknoCykuKouzaPanel kouzaPanel;

    private GknoCykuBunnoPanel bunnoPanel;

    /** 削除メニュー使用可否フラグ(履歴番号が2以上の場合のみ削除可) */
    private boolean canDeleteCyosyInfo;

    /** 対象情報Request */
    private FindTaisyoInfoRequest taisyoInfoRequest;

    /** 対象情報Response */
    private FindTaisyoInfoResponse taisyoInfoResponse;

    /** 検索件数上限設定 */
    private FindResultLimitter findResultLimitter;

    /** 直前選択行  */
    private int beforeSelectedRow;

    /** 対象情報リスト */
    private List<FindTaisyoInfoResponse> responseList;

    /** 整理区分 */
    private OperationType operationType;

    /**
     * Category of the current search or new record. It decides the tabs, the captions, whether the
     * kouza panel is loaded, checked for changes and written to the history DTO.
     */
    private String taisyokn;

    /**
     * コンストラクタです。
     */
    public GknoCykuPanel() {
        // All components are built lazily through their getters, so initialize only needs to
        // trigger the root ones.
        initialize();
    }

    /**
     * パネルの初期化処理を行います。
     */
    protected void initialize() {
        this.setAutoscrolls(true);

        // The panel size comes from shared layout constants rather than from a layout manager.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(this.getMainSplitPane());

        // setResponseList dereferences this limiter, so it must exist before any find or clear
        // runs.
        findResultLimitter = new FindResultLimitterForGakno();

        // Builds the table columns from the category currently chosen in the condition panel, so
        // the empty table already shows matching headers.
        initializeTaisyListTable(getConTaisyFindConPanel().getTaisyokn().getValue());
    }

    /**
     * 新規メニューアイテムのインスタンスを返します。
     * 
     * @return 新規メニューアイテム
     */
    protected JMenuItem getCreateMenuItem() {
        // Each getter in this class creates its component on the first call and returns the same
        // instance afterwards. Repeated calls from many methods therefore all share one component.
        if (this.createMenuItem == null) {
            this.createMenuItem = new JMenuItem();
            this.createMenuItem.setText(MessageManager.getMessage(
                    "gknocyku.menu.create", new Object[0]));
            // The item starts disabled and is only switched on by menuSelectedAction when the menu
            // is opened.
            this.createMenuItem.setEnabled(false);
            this.createMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // A menu click always starts a fresh entry. The CONTINUE mode is reached only
                    // from commitButtonAction.
                    createMenuItemAction(DialogType.NEW);
                }
            });
        }

        return this.createMenuItem;
    }

    /**
     * 削除メニューアイテムのインスタンスを返します。
     * 
     * @return 削除メニューアイテム
     */
    protected JMenuItem getDeleteMenuItem() {
        if (this.deleteMenuItem == null) {
            this.deleteMenuItem = new JMenuItem();
            this.deleteMenuItem.setText(MessageManager.getMessage(
                    "gknocyku.menu.delete", new Object[0]));
            this.deleteMenuItem.setEnabled(false);
            this.deleteMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteMenuItemAction();
                }
            });
        }

        return this.deleteMenuItem;
    }

    /**
     * メインSplitPaneのインスタンスを返します。
     * 
     * @return メインSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            // Size, location, divider position and divider width all come from HJConst, so this
            // screen shares its split geometry with the other screens that use those constants.
            this.mainSplitPane.setSize(new Dimension(
                    HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            this.mainSplitPane.setLocation(new Point(HJConst.LOCATION_X
                    .getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            this.mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION
                    .getIntValue());
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE
                    .getIntValue());
            // Disabling the split pane stops the user from dragging the divider. The split pane is
            // also handed to SearchListHeaderComPanel, which receives it together with the table.
            this.mainSplitPane.setEnabled(false);
            this.mainSplitPane.setTopComponent(this.getBodyTabbedPane());
            this.mainSplitPane.setBottomComponent(this.getTaisyListPanel());
        }
        return this.mainSplitPane;
    }

    /**
     * 中央のパレットtabbedPaneのインスタンスを返します。
     * 
     * @return 中央のパレットtabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            // Tab titles are passed as message keys, not as display text.
            this.bodyTabbedPane.addTab("gknocyku.tabtitle.findcondition",
                    this.getConditionPanel());
            this.bodyTabbedPane.addTab("gknocyku.tabtitle.taisyinfo",
                    this.getTaisyPanel());
            // No record is loaded yet, so the target tab cannot be selected until a row is chosen
            // or a new record is confirmed.
            this.bodyTabbedPane.setEnabledComponent(this.getTaisyPanel(),
                    false);
        }

        return this.bodyTabbedPane;
    }

    /**
     * 検索条件パレットのインスタンスを返します。
     * 
     * @return 検索条件パレット
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            this.conditionPanel.add(this.getConTaisyFindConPanel());
            this.conditionPanel.add(this.getClearButton());
            this.conditionPanel.add(this.getFindButton());
        }

        return this.conditionPanel;
    }

    /**
     * 対象情報パレットのインスタンスを返します。
     * 
     * @return 対象情報パレット
     */
    protected CPanel getTaisyPanel() {
        if (this.taisyPanel == null) {
            this.taisyPanel = new CPanel();
            this.taisyPanel.setBevelBorder(true);
            this.taisyPanel.add(this.getTaisyInfoBorderPanel());
            this.taisyPanel.add(this.getCyosyTabbedPane());
            this.taisyPanel.add(this.getCommitButton());
            this.taisyPanel.add(this.getUpdateButton());
        }

        return this.taisyPanel;
    }

    /**
     * 検索面 １対象面 パレットのインスタンスを返します。
     * 
     * @return コンポーネントのインスタンス
     */
    protected TaisyFindConPanel getConTaisyFindConPanel() {
        if (this.conTaisyFindConPanel == null) {
            this.conTaisyFindConPanel = new TaisyFindConPanel();
            this.conTaisyFindConPanel.setLocation(9, 9);
            // Making cyosynen and cysykicd required means verify rejects a find without them. Both
            // values later also key every detail query and every DTO built from taisyoInfoRequest.
            this.conTaisyFindConPanel.setInputRequiredCyosynen(true);
            this.conTaisyFindConPanel.setInputRequiredCysykicd(true);
            this.conTaisyFindConPanel.setInitZaikn(null);
        }

        return this.conTaisyFindConPanel;
    }

    /**
     * クリアボタンのインスタンスを返します。
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            // The attribute sets the standard clear-button look. The action itself is wired just
            // below.
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X
                    .getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));

            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }

        return this.clearButton;
    }

    /**
     * 検索ボタンのインスタンスを返します。
     * 
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.setLocation(new Point(HJConst.CONBUTTON_X
                    .getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));

            this.findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }

        return this.findButton;
    }

    /**
     * 対象基本情報Panelのインスタンスを返します。
     * 
     * @return 対象基本情報Panel
     */
    protected CPanel getTaisyInfoBorderPanel() {
        if (this.taisyInfoBorderPanel == null) {
            this.taisyInfoBorderPanel = new CPanel();
            // The bordered box holds two rows of three caption/value pairs, at y 15 and y 42, with
            // captions 81 pixels wide and values 201 pixels wide.
            this.taisyInfoBorderPanel.setBounds(new Rectangle(9, 6, 922, 72));
            this.taisyInfoBorderPanel
                    .setTitleLetterMessage("gknocyku.ptitle.baseinfo");
            this.taisyInfoBorderPanel.add(this.getCytanicdItemLabel());
            this.taisyInfoBorderPanel.add(this.getCytanicdLabel());
            this.taisyInfoBorderPanel.add(this.getCyosynenItemLabel());
            this.taisyInfoBorderPanel.add(this.getCyosynenLabel());
            this.taisyInfoBorderPanel.add(this.getCysykicdItemLabel());
            this.taisyInfoBorderPanel.add(this.getCysykicdLabel());
            this.taisyInfoBorderPanel.add(this.getTaisyonoItemLabel());
            this.taisyInfoBorderPanel.add(this.getTaisyonoLabel());
            this.taisyInfoBorderPanel.add(this.getShimeiCItemLabel());
            this.taisyInfoBorderPanel.add(this.getShimeiCLabel());
            this.taisyInfoBorderPanel.add(this.getShimeiKItemLabel());
            this.taisyInfoBorderPanel.add(this.getShimeiKLabel());
        }

        return this.taisyInfoBorderPanel;
    }

    /**
     * 教棟教室のインスタンスを返します。
     * 
     * @return 教棟教室
     */
    protected CItemLabel getCytanicdItemLabel() {
        if (this.cytanicdItemLabel == null) {
            this.cytanicdItemLabel = new CItemLabel();
            this.cytanicdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            this.cytanicdItemLabel.setMessage("gknocyku.ilabel.cytanicd");
        }

        return this.cytanicdItemLabel;
    }

    /**
     * 教棟教室のインスタンスを返します。
     * 
     * @return 教棟教室
     */
    protected CLabel getCytanicdLabel() {
        if (this.cytanicdLabel == null) {
            this.cytanicdLabel = new CLabel();
            // The value label is empty until setTaisyInfo writes the classroom short name returned
            // by getCytnamR.
            this.cytanicdLabel.setBounds(new Rectangle(93, 15, 201, 21));
        }

        return this.cytanicdLabel;
    }

    /**
     * 開始年度のインスタンスを返します。
     * 
     * @return 開始年度
     */
    protected CItemLabel getCyosynenItemLabel() {
        if (this.cyosynenItemLabel == null) {
            this.cyosynenItemLabel = new CItemLabel();
            this.cyosynenItemLabel.setBounds(new Rectangle(315, 15, 81, 21));
            this.cyosynenItemLabel.setMessage("gknocyku.ilabel.cyosynen");
        }

        return this.cyosynenItemLabel;
    }

    /**
     * 開始年度のインスタンスを返します。
     * 
     * @return 開始年度
     */
    protected CLabel getCyosynenLabel() {
        if (this.cyosynenLabel == null) {
            this.cyosynenLabel = new CLabel();
            this.cyosynenLabel.setBounds(new Rectangle(402, 15, 201, 21));
        }

        return this.cyosynenLabel;
    }

    /**
     * 成績情報区分のインスタンスを返します。
     * 
     * @return 成績情報区分
     */
    protected CItemLabel getCysykicdItemLabel() {
        // Unlike the sibling getters, this one builds a new label on each call. Only the instance
        // added by getTaisyInfoBorderPanel is placed on screen.
        this.cysykicdItemLabel = new CItemLabel();
        this.cysykicdItemLabel.setBounds(new Rectangle(624, 15, 81, 21));
        this.cysykicdItemLabel.setMessage("gknocyku.ilabel.cysykicd");

        return this.cysykicdItemLabel;
    }

    /**
     * 成績情報区分のインスタンスを返します。
     * 
     * @return 成績情報区分
     */
    protected CLabel getCysykicdLabel() {
        if (this.cysykicdLabel == null) {
            this.cysykicdLabel = new CLabel();
            this.cysykicdLabel.setBounds(new Rectangle(711, 15, 201, 21));
        }

        return this.cysykicdLabel;
    }

    /**
     * 対象番号のインスタンスを返します。
     * 
     * @return 対象番号
     */
    protected CItemLabel getTaisyonoItemLabel() {
        if (this.taisyonoItemLabel == null) {
            this.taisyonoItemLabel = new CItemLabel();
            // No caption is set here. setTaisyokn sets it later to the student-number or
            // applicant-number message, depending on the category.
            this.taisyonoItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
        }

        return this.taisyonoItemLabel;
    }

    /**
     * 対象番号のインスタンスを返します。
     * 
     * @return 対象番号
     */
    protected CLabel getTaisyonoLabel() {
        if (this.taisyonoLabel == null) {
            this.taisyonoLabel = new CLabel();
            this.taisyonoLabel.setBounds(new Rectangle(93, 42, 201, 21));
        }

        return this.taisyonoLabel;
    }

    /**
     * 対象生徒名(漢字)のインスタンスを返します。
     * 
     * @return 対象生徒名(漢字)
     */
    protected CItemLabel getShimeiCItemLabel() {
        if (this.shimeiCItemLabel == null) {
            this.shimeiCItemLabel = new CItemLabel();
            this.shimeiCItemLabel.setBounds(new Rectangle(315, 42, 81, 21));
        }

        return this.shimeiCItemLabel;
    }

    /**
     * 対象生徒名(漢字)のインスタンスを返します。
     * 
     * @return 対象生徒名(漢字)
     */
    protected CLabel getShimeiCLabel() {
        if (this.shimeiCLabel == null) {
            this.shimeiCLabel = new CLabel();
            this.shimeiCLabel.setBounds(new Rectangle(402, 42, 201, 21));
        }

        return this.shimeiCLabel;
    }

    /**
     * 対象生徒名(かな)のインスタンスを返します。
     * 
     * @return 対象生徒名(かな)
     */
    protected CItemLabel getShimeiKItemLabel() {
        if (this.shimeiKItemLabel == null) {
            this.shimeiKItemLabel = new CItemLabel();
            this.shimeiKItemLabel.setBounds(new Rectangle(624, 42, 81, 21));
        }

        return this.shimeiKItemLabel;
    }

    /**
     * 対象生徒名(かな)のインスタンスを返します。
     * 
     * @return 対象生徒名(かな)
     */
    protected CLabel getShimeiKLabel() {
        if (this.shimeiKLabel == null) {
            this.shimeiKLabel = new CLabel();
            this.shimeiKLabel.setBounds(new Rectangle(711, 42, 201, 21));
        }

        return this.shimeiKLabel;
    }

    /**
     * 確定ボタンのインスタンスを返します。
     * 
     * @return 確定ボタン
     */
    protected CButton getCommitButton() {
        if (this.commitButton == null) {
            this.commitButton = new CButton();
            this.commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            // Same point as the update button. Only one of the two is visible at a time, switched
            // by setOperationType.
            this.commitButton.setLocation(new Point(HJConst.CONBUTTON_X
                    .getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            this.commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    commitButtonAction();
                }
            });
        }

        return this.commitButton;
    }

    /**
     * 更新ボタンのインスタンスを返します。
     * 
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.updateButton.setLocation(new Point(HJConst.CONBUTTON_X
                    .getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            this.updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }

        return this.updateButton;
    }

    /**
     * 対象者一覧パレットのインスタンスを返します。
     * 
     * @return 対象者一覧パレット
     */
    protected CPanel getTaisyListPanel() {
        if (this.taisyListPanel == null) {
            this.taisyListPanel = new CPanel();
            // BorderLayout keeps the header controls above the table and lets the table take the
            // remaining height.
            this.taisyListPanel.setLayout(new BorderLayout());
            this.taisyListPanel.add(this.getSearchListHeaderComPanel(),
                    BorderLayout.NORTH);
            this.taisyListPanel.add(this.getTaisyListScrollPane(),
                    BorderLayout.CENTER);
        }

        return this.taisyListPanel;
    }

    /**
     * 対象者一覧テーブルスクロールのインスタンスを返します。
     * 
     * @return 対象者一覧テーブルスクロール
     */
    protected CTableScrollPane getTaisyListScrollPane() {
        if (this.taisyListScrollPane == null) {
            this.taisyListScrollPane = new CTableScrollPane();
            this.taisyListScrollPane.setBorder(BorderFactory
                    .createEmptyBorder(0, 0, 0, 0));
            this.taisyListScrollPane
                    .setVerticalScrollBarPolicy(
                            JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            this.taisyListScrollPane.setViewportView(this.getTaisyListTable());
        }

        return this.taisyListScrollPane;
    }

    /**
     * 対象者一覧テーブルのインスタンスを返します。
     * 
     * @return 対象者一覧テーブル
     */
    @SuppressWarnings("unchecked")
    protected CListTable<FindTaisyoInfoResponse> getTaisyListTable() {
        if (this.taisyListTable == null) {
            this.taisyListTable = new CListTable();
            this.taisyListTable.setSize(new Dimension(668, 84));
            this.taisyListTable.setEnabled(true);
            this.taisyListTable.setRequestFocusEnabled(true);
            this.taisyListTable.setOpaque(true);
            this.taisyListTable.setColumnSelectionAllowed(false);
            // Single selection matters because the rest of the class reads only getSelectedRow and
            // loads one record at a time.
            this.taisyListTable
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.taisyListTable.setShowGrid(true);
            this.taisyListTable.setShowHorizontalLines(true);
            this.taisyListTable.setShowVerticalLines(true);
            // With automatic resizing off, the widths from COLSIZE are kept and wide tables scroll
            // sideways.
            this.taisyListTable
                    .setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.taisyListTable.setMinimumSize(new Dimension(669, 84));
            this.taisyListTable.setAutoResizeColumnWidth(false);
            this.taisyListTable
                    .addListSelectedChangeListener(new CListSelectedChangeListener() {
                        public void selectedChange(CListSelectedEvent e) {
                            // The event gives a view index, meaning the row position as currently
                            // sorted on screen. selectResponseAt reads the data through
                            // getViewData with that same index.
                            searchListTableAction(e.getViewIndex());
                        }
                    });
            this.taisyListTable
                    .addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                        public void tableHeaderClick(MouseEvent e) {
                            // Header clicks are passed on so the remembered selected row can be
                            // refreshed after the click.
                            searchListTableHeaderAction(e);
                        }
                    });
        }

        return this.taisyListTable;
    }

    /**
     * リストのコントロールパレットのインスタンスを返します。
     * 
     * @return リストのコントロールパレット
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (this.searchListHeaderComPanel == null) {
            // Receives this panel, which implements RowSwitchable, together with the split pane
            // and the table. Its updateControls is called whenever the selection or the list
            // changes.
            this.searchListHeaderComPanel = new SearchListHeaderComPanel(this,
                    this.getMainSplitPane(), this.getTaisyListTable());
            this.searchListHeaderComPanel.setBorder(BorderFactory
                    .createEmptyBorder(0, 0, 0, 0));
        }

        return this.searchListHeaderComPanel;
    }

    /**
     * 成績情報tabbedPaneのインスタンスを返します。
     * 
     * @return 成績情報tabbedPane
     */
    protected CTabbedPane getCyosyTabbedPane() {
        if (this.cyosyTabbedPane == null) {
            this.cyosyTabbedPane = new CTabbedPane();
            // The fixed size and location place the tabs below the base-information box inside the
            // target tab.
            this.cyosyTabbedPane.setSize(new Dimension(925, 257));
            this.cyosyTabbedPane.setLocation(new Point(9, 81));
        }

        return this.cyosyTabbedPane;
    }

    /**
     * 成績Tabのインスタンスを返します。
     * 
     * @return 成績Tab
     */
    protected GknoCykuCyosyPanel getCyosyPanel() {
        if (this.cyosyPanel == null) {
            this.cyosyPanel = new GknoCykuCyosyPanel();
            this.cyosyPanel.setBevelBorder(true);
            // The sub-panel reports its validation messages to the same viewer as this panel, so
            // verify collects everything in one place.
            this.cyosyPanel.setMessageViewer(getMessageViewer());
            this.cyosyPanel.addBnoenoItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // A change in the payment-method combo of the sub-panel decides whether the
                    // bunno tab is usable.
                    bnoenocdChangeAction(e);
                }
            });
            this.cyosyPanel.addCyosyyenChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent e) {
                    // Each change of the amount in the cyosy panel is forwarded to the bunno
                    // panel.
                    cyosyyenChangeAction(e);
                }
            });
            // Links the syozk panel into the cyosy panel. Calling getSyozkPanel here creates it
            // first if it does not exist yet.
            this.cyosyPanel.setGknoCykuSyozkPanel(this.getSyozkPanel());
        }

        return this.cyosyPanel;
    }

    /**
     * 所属Tabのインスタンスを返します。
     * 
     * @return 所属Tab
     */
    protected GknoCykuSyozkPanel getSyozkPanel() {
        if (this.syozkPanel == null) {
            this.syozkPanel = new GknoCykuSyozkPanel();
            this.syozkPanel.setBevelBorder(true);
        }

        return this.syozkPanel;
    }

    /**
     * 口座情報Tabのインスタンスを返します。
     * 
     * @return 口座情報Tab
     */
    protected GknoCykuKouzaPanel getKouzaPanel() {
        if (this.kouzaPanel == null) {
            this.kouzaPanel = new GknoCykuKouzaPanel();
            this.kouzaPanel.setBevelBorder(true);
        }

        return this.kouzaPanel;
    }

    /**
     * 分納Tabのインスタンスを返します。
     * 
     * @return 分納Tab
     */
    protected GknoCykuBunnoPanel getBunnoPanel() {
        if (this.bunnoPanel == null) {
            this.bunnoPanel = new GknoCykuBunnoPanel();
            this.bunnoPanel.setBevelBorder(true);
        }

        return this.bunnoPanel;
    }

    /**
     * 直前選択行を返します。
     * 
     * @return 直前選択行
     */
    protected int getBeforeSelectedRow() {
        return this.beforeSelectedRow;
    }

    /**
     * 直前選択行を設定します。
     * 
     * @param beforeSelectedRow
     *            選択行
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 対象情報リストを返します。
     * 
     * @return 対象情報リスト
     */
    protected List<FindTaisyoInfoResponse> getResponseList() {
        return this.responseList;
    }

    /**
     * 対象情報リストを設定します。
     * 
     * @param responseList
     *            対象情報リスト
     */
    protected void setResponseList(List<FindTaisyoInfoResponse> responseList) {
        // adjust returns false when the list exceeds the configured limit, and a warning naming
        // getFindMaxCount is then queued. The list is stored and shown in either case.
        if (!findResultLimitter.adjust(responseList)) {
            addWarnMessage(null, "gknocyku.excess.error.message",
                    new Object[] { findResultLimitter.getFindMaxCount() });
        }
        this.responseList = responseList;
        getTaisyListTable().setDataList(this.responseList);
        // Row indices of the old list mean nothing for the new one, so the remembered row drops to
        // -1. That value is what makes searchListTableAction clear the selection instead of
        // restoring it.
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 整理区分を返します。
     * 
     * @return 整理区分
     */
    protected OperationType getOperationType() {
        return operationType;
    }

    /**
     * 整理区分を設定します。
     * 
     * @param operationType 整理区分
     */
    protected void setOperationType(OperationType operationType) {
        // With null, as set after a find or a commit, neither branch runs and the buttons keep
        // their previous visibility. isChanged treats null as meaning no unsaved edits.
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
     * 共通サービスのインスタンスを返します。
     *
     * @return 共通サービスのインスタンス
     */
    protected GknoComAppService getGknoComAppService() {
        // The service is looked up from the registry on each call, not cached in a field.
        return (GknoComAppService) ApplicationServiceRegistry
                .getServiceObject(GknoComAppService.class);
    }

    /**
     * 成債整理サービスのインスタンスを返します。
     *
     * @return 成債整理サービスのインスタンス
     */
    protected GknoCykuAppService getGknoCykuAppService() {
        return (GknoCykuAppService) ApplicationServiceRegistry
                .getServiceObject(GknoCykuAppService.class);
    }

    /**
     * 整理メニューが選択されたときの処理です。
     */
    protected void menuSelectedAction() {
        // New is allowed only from the search-condition tab, so a record being edited cannot be
        // replaced silently from the menu.
        getCreateMenuItem().setEnabled(
                this.getBodyTabbedPane().getSelectedComponent().equals(
                        this.getConditionPanel()));
        // The flag was computed by the last setTaisyInfoToCyosyPanel call from the history number
        // of the loaded record.
        getDeleteMenuItem().setEnabled(
                this.canDeleteCyosyInfo);
    }

    /**
     * 新規メニューのアクションです。
     * @param dialogType ダイアログタイプ
     */
    protected void createMenuItemAction(DialogType dialogType) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        GknoCykuNewDialog newDialog = null;
        // When no owning frame is found, the dialog is created without an owner.
        if (parentFrame != null) {
            newDialog = new GknoCykuNewDialog(parentFrame);
        } else {
            newDialog = new GknoCykuNewDialog();
        }
        // 継続処理の場合、現在の対象情報でダイアログを継続モードにする
        if (dialogType.equals(DialogType.CONTINUE)) {
            // Continue mode hands the dialog the request of the record that was just committed, so
            // it can start from the same search keys.
            newDialog.setContinueMode(taisyoInfoRequest);
        }
        newDialog.setLocationRelativeTo(this);
        newDialog.toFront();
        // Modal display makes setVisible block until the dialog closes, so the cancel flag and the
        // dialog values below are final when read.
        newDialog.setModal(true);
        newDialog.setVisible(true);
        if (!newDialog.isCancelFlg()) {
            // 新規の場合、画面を初期化する
            if (dialogType.equals(DialogType.NEW)) {
                // Only NEW wipes the screen and rebuilds the columns for the dialog's category.
                // CONTINUE keeps the current list, which commitButtonAction has just extended with
                // the committed record.
                clear();
                initializeTaisyListTable(newDialog.getTaisyokn());
            }
            this.setOperationType(OperationType.INSERT);
            // A fresh request filled from the dialog replaces the shared one, so the labels and
            // every DTO built later use the dialog's keys.
            taisyoInfoRequest = new FindTaisyoInfoRequest();
            newDialog.mappingToRequest(taisyoInfoRequest);
            // setTaisyokn must come before setTaisyInfo. It rebuilds the tabs and disables the
            // bunno tab, and setTaisyInfo reads taisyokn to decide whether the kouza panel is
            // loaded.
            this.setTaisyokn(taisyoInfoRequest.getTaisyokn());
            this.setTaisyInfo(newDialog.getResponse());
            // Set after setTaisyInfo, because setTaisyInfo remaps the cyosy panel and would
            // otherwise overwrite this value.
            this.getCyosyPanel().setSyukgndy(
                    newDialog.getSyukgndy());
            this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(),
                    true);
            this.getBodyTabbedPane().setSelectedComponent(this.getTaisyPanel());
        } else {
            // On cancel, in both NEW and CONTINUE mode, the screen falls back to the
            // search-condition tab with the target tab disabled.
            this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(),
                    false);
            this.getBodyTabbedPane().setSelectedComponent(
                    this.getConditionPanel());
        }
    }

    /**
     * 削除メニューのアクションです。
     */
    protected void deleteMenuItemAction() {
        // The delete menu is enabled only for a history number of 2 or more, so this assertion
        // holds whenever the menu is the caller.
        Assert.state(this.getCyosyPanel().getCyorrkno().intValue() > 1);

        // verifyForDelete clears the viewer and then lets the cyosy panel decide whether deletion
        // is allowed.
        if (!verifyForDelete(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("gknocyku.delete.dialog.message", new Object[0]),
                MessageManager.getMessage("gknocyku.delete.dialog.title",
                        new Object[0]), JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // リクエストの作成
        GknoCykuDeleteRequest deleteRequest = new GknoCykuDeleteRequest();
        // Builds the four delete DTOs for the history, detail, GP and bunno rows of the loaded
        // record, all keyed by the same history number.
        this.mappingToDeleteRequest(deleteRequest);

        // 削除
        if (!this.getGknoCykuAppService().delete(deleteRequest)) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }

        // 削除完了メッセージを表示
        JOptionPane.showMessageDialog(this, MessageManager.getMessage(
                "gknocyku.delete.dialog.result.message", new Object[0]),
                MessageManager.getMessage("gknocyku.delete.dialog.result.title",
                        new Object[0]), JOptionPane.INFORMATION_MESSAGE);
        getMessageViewer().clear();

        // Reloads the same row so the panels are queried again and show what remains after the
        // deletion.
        int selectedRow = getTaisyListTable().getSelectedRow();
        selectResponseAt(selectedRow);
    }

    /**
     * クリアボタン押下処理
     */
    protected void clearButtonAction() {
        // Clears the bunno panel's copy first, then resets the whole screen.
        getBunnoPanel().clearCopy();
        clear();
    }

    /**
     * 検索ボタン押下処理
     */
    protected void findButtonAction() {
        // The find button is on the condition tab, so verify checks only the condition components
        // here.
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this.getConditionPanel());
            return;
        }
        // Columns are rebuilt for the newly searched category before the new rows arrive.
        initializeTaisyListTable(getConTaisyFindConPanel().getTaisyokn().getValue());
        SwingUtil.clearState(getTaisyPanel());
        // A fresh request is built for every find, and it becomes the shared key used to load and
        // save any row chosen from these results.
        taisyoInfoRequest = new FindTaisyoInfoRequest();
        this.mappingToFindRequest(this.taisyoInfoRequest);
        this.setResponseList(this.getGknoComAppService()
                .findTaisyoInfoList(
                taisyoInfoRequest));
        // The tabs are rebuilt for the new category before any row is loaded, because setTaisyInfo
        // reads taisyokn.
        this.setTaisyokn(taisyoInfoRequest.getTaisyokn());
        // Nothing is loaded right after a find, so change tracking is switched off until a row is
        // selected.
        this.setOperationType(null);
        if (this.getResponseList().size() == 0) {
            // 検索結果0件の場合のエラー表示
            SwingUtil.showNoSearchResultDialog(this.getConditionPanel());
        }
        // Exactly one result is opened at once. With zero results the no-result dialog appears and
        // the target tab is also disabled. With two or more rows the user must pick a row first.
        if (this.getResponseList().size() == 1) {
            this.selectResponseAt(0);
            this.getSearchListHeaderComPanel().updateControls();
            focusFirstComponent();
        } else {
            this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(),
                    false);
        }
    }

    /**
     * 確定ボタン押下処理
     */
    protected void commitButtonAction() {
        // With the target tab showing, verify checks the cyosy, syozk and kouza panels, and the
        // bunno panel too when its tab is enabled.
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("gknocyku.commit.dialog.message", new Object[0]),
                MessageManager.getMessage("gknocyku.commit.dialog.title",
                        new Object[0]), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // リクエストの作成
        GknoCykuUpdateRequest updateRequest = new GknoCykuUpdateRequest();
        // Insert and update share mappingToUpdateRequest and the same service call. The two
        // buttons differ only in how the list and the follow-up dialog are handled.
        this.mappingToUpdateRequest(updateRequest);

        // 更新
        if (!this.getGknoCykuAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(this.getTaisyPanel());
            return;
        }

        // 更新後の対象情報リストを設定する
        this.getResponseList().add(this.taisyoInfoResponse);
        this.setResponseList(this.getResponseList());
        // Clearing the loaded record and the mode marks the screen as unchanged before any
        // follow-up dialog opens.
        this.taisyoInfoResponse = null;
        this.setOperationType(null);

        // 確定完了メッセージを表示
        Object[] option = { MessageManager.getMessage(
            "gknokkgu.button.agree", new Object[0]), MessageManager
            .getMessage("gknocyku.commit.dialog.next.message", new Object[0])
        };
        // The dialog returns the index of the chosen option. Index 1, the second button, continues
        // with another entry. Index 0, or closing the dialog (-1), returns to the condition tab.
        int result1 = JOptionPane.showOptionDialog(this, MessageManager
                .getMessage("gknocyku.commit.dialog.result.message",
                        new Object[0]), MessageManager.getMessage(
                "gknocyku.commit.dialog.result.title", new Object[0]),
            JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
            option, option[0]);
        if (result1 == 1) {
            createMenuItemAction(DialogType.CONTINUE);
        } else {
            this.getBodyTabbedPane()
                    .setEnabledComponent(this.getTaisyPanel(), false);
            this.getBodyTabbedPane().setSelectedComponent(
                    this.getConditionPanel());
        }
        this.getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 更新ボタン押下処理
     */
    protected void updateButtonAction() {
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this.getTaisyPanel());
            return;
        }
        String message = "";
        // When the cyosy panel reports that bunno data will be deleted, the confirmation warns
        // about that instead of showing the plain update question.
        if (this.getCyosyPanel().isDeleteBunno()) {
            message = MessageManager.getMessage("gknocyku.msg.deletebunno",
                    new Object[0]);
        } else {
            message = MessageManager.getMessage("gknocyku.update.dialog.message",
                    new Object[0]);
        }
        int result = JOptionPane.showConfirmDialog(this, message,
                MessageManager.getMessage("gknocyku.update.dialog.title",
                        new Object[0]), JOptionPane.YES_NO_OPTION);
        // 更新メッセージにおいて、"いいえ"が選択された場合、処理を終了する
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // リクエストの作成
        GknoCykuUpdateRequest updateRequest = new GknoCykuUpdateRequest();
        this.mappingToUpdateRequest(updateRequest);

        // 更新
        if (!this.getGknoCykuAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(this.getTaisyPanel());
            return;
        }
        // 更新された対象情報を表示する
        int selectedRow = getTaisyListTable().getSelectedRow();
        // Reloads the saved row so that the panels show what the service stored.
        selectResponseAt(selectedRow);

        // Example: with the third row selected (index 2) in a table of 5 rows, nextRow is 3, which
        // is less than 5, so the user is offered the next row. With index 4 selected, nextRow is
        // 5, which is not less than 5, so only the plain completion message is shown.
        int nextRow = selectedRow + 1;
        if (nextRow >= getTaisyListTable().getRowCount()) {
            // 更新完了メッセージを表示
            JOptionPane.showMessageDialog(this, MessageManager.getMessage(
                    "gknocyku.update.dialog.result.message", new Object[0]),
                    MessageManager.getMessage(
                            "gknocyku.update.dialog.result.title", new Object[0]),
                            JOptionPane.INFORMATION_MESSAGE);
        } else {
            // 更新完了メッセージを表示
            Object[] option = { MessageManager.getMessage(
                    "gknocyku.button.agree", new Object[0]), MessageManager
                    .getMessage("gknocyku.update.dialog.next.message",
                            new Object[0])
            };
            result = JOptionPane.showOptionDialog(this, MessageManager
                    .getMessage("gknocyku.update.dialog.result.message",
                            new Object[0]), MessageManager.getMessage(
                    "gknocyku.update.dialog.result.title", new Object[0]),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                    null, option, option[0]);
            // With DEFAULT_OPTION and custom options the dialog returns the option index, so
            // NO_OPTION, which is 1, matches the second button, the one for moving to the next
            // row.
            if (result == JOptionPane.NO_OPTION) {
                // The next row is loaded directly, with no unsaved-change prompt, because the
                // current row was just saved and reloaded.
                selectResponseAt(nextRow);
                this.getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * 対象者一覧テーブルヘッダークリック処理
     * @param e mouse event
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // The event source is the table header, and through it the table is reached to read
        // whatever row it reports as selected at the time of the click.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);
        // With no selection, -1 is still stored, but the header controls are left alone.
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 対象者一覧テーブルクリック処理
     * @param viewIndex view index 
     */
    protected void searchListTableAction(int viewIndex) {
        // A move is allowed when nothing has changed or when the user agrees to discard the
        // changes.
        if (canMoveNextTaisy()) {
            getMessageViewer().clear();
            // レスポンスをセットする
            selectResponseAt(viewIndex);
            getTaisyListTable().requestFocus();
        } else {
            // When the user refuses, the previous row is selected again. If there was none (-1),
            // the new selection is removed and focus goes to the first component, so the table
            // never shows a row whose data is not loaded.
            if (this.getBeforeSelectedRow() >= 0) {
                this.getTaisyListTable().setCListRowSelectionInterval(
                        this.getBeforeSelectedRow());
            } else {
                this.getTaisyListTable().removeRowSelectionInterval(viewIndex,
                        viewIndex);
                SwingUtil.focusFirstComponent(this);
            }
        }
        // Runs on every path, so the header controls always match the final selection.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 分納コンポーネントの制御
     * @param e itemEvent
     */
    protected void bnoenocdChangeAction(ItemEvent e) {
        // Only a CodeComboBox from the cyosy panel is registered as the source of this event.
        CodeComboBox comboBox = (CodeComboBox) e.getSource();
        Code code = comboBox.getSelectedCode();

        // 分納の場合のみ分納Tabを使用可能にする
        if (KubunGakno.BNOENOKN_BUNNO.valueEquals(code.getCdkan01())) {
            this.getCyosyTabbedPane().setEnabledComponent(this.getBunnoPanel(),
                    true);
            this.getBunnoPanel().setInputRequired(true);
        } else {
            this.getCyosyTabbedPane().setEnabledComponent(this.getBunnoPanel(),
                    false);
            this.getBunnoPanel().setInputRequired(false);
        }
    }

    /**
     * 分納コンポーネントの制御
     * @param e change evnet
     */
    protected void cyosyyenChangeAction(PropertyChangeEvent e) {
        // The new property value is expected to be a Long. Another type would fail the cast.
        this.getBunnoPanel().setCyosyyen((Long) e.getNewValue());
    }

    /**
     * FindTaisyoInfoRequestを取得します。
     * @param request request
     */
    @SuppressWarnings("synthetic-access")
    protected void mappingToFindRequest(FindTaisyoInfoRequest request) {
        // Copies the condition component values into the request first, so the parameter helpers
        // below add to the user's input rather than being overwritten by it.
        SwingUtil.mappingComponentToRequest(request, this
                .getConTaisyFindConPanel());

        GNRequestUtil.setCyptsbConSQLParamKubun(request);
        GNRequestUtil.setBnoenoConSQLParamKubun(request);
        GNRequestUtil.setNounyuConSQLParamKubun(request);
        GNRequestUtil.setGradeInfoConSQLParamKubun(request);
        GNRequestUtil.setKengenGakseGroupSQLParamKubun(request);
        GNRequestUtil.setPresentAddressConSQLParamKubun(request);
        HJRequestUtil.setGakseStateConSQLParamKubun(request);
        HJRequestUtil.setParamSingi(request);

        // Limits the search to the group codes of the logged-in user. The cast assumes UserManager
        // holds a KikanUser.
        KikanUser user = (KikanUser) UserManager.get();
        request.setGroupCdList(user.getGroupCdList());

        // The limiter writes its count into the request last, after all other parameters are in
        // place.
        this.findResultLimitter.setCount(request);
    }


    /**
     * GknoCykuUpdateRequestを取得します。
     * @param updateRequest update request
     */
    protected void mappingToUpdateRequest(GknoCykuUpdateRequest updateRequest) {
        // The result is computed once here and used to decide whether a history DTO is built.
        boolean isChangeCyosy = this.isChangeCyosy();
        // When the cyosy panel reports no change of its udy value, delete DTOs keyed on the
        // current history number go into the request beside the detail and GP rows mapped next.
        // When it does report a change, the old rows are not listed for deletion.
        if (!this.getCyosyPanel().isChangeCyosyudy()) {
            updateRequest.setDeleteHCykmk(this.createDeleteHCykmk());
            updateRequest.setDeleteHCptwt(createDeleteHCptwt());
        }
        this.getCyosyPanel().mappingHCykmkHCptwtToRequest(updateRequest);
        if (isChangeCyosy) {
            HCyrrk hcyrrk = new HCyrrk();
            this.getCyosyPanel().mappingToHCyrrk(hcyrrk);
            // The kouza panel only exists for the GAKSE category, so only then are its values
            // merged into the history DTO.
            if (KubunHojin.TAISYOKN_GAKSE.valueEquals(taisyokn)) {
                this.getKouzaPanel().mappingToHCyrrk(hcyrrk);
            }
            updateRequest.setHcyrrk(hcyrrk);
        }
        // Always attached, whatever else changed, and keyed with the update history number.
        updateRequest.setCreateHCykmkGenmenbunRequest(this
                .createGenmenbunRequest());
        if (this.getSyozkPanel().isChanged()) {
            HCyszk hcyszk = new HCyszk();
            this.getSyozkPanel().mappingToHCyszk(hcyszk);
            // Year, term, category and target id come from the shared request and the loaded
            // record, not from the panel.
            hcyszk.setCyosynen(this.taisyoInfoRequest.getCyosynen());
            hcyszk.setSemekikn(this.taisyoInfoRequest.getSemekikn());
            hcyszk.setTaisyokn(this.taisyoInfoRequest.getTaisyokn());
            hcyszk.setTaisyId(taisyoInfoResponse.getTaisyId());
            updateRequest.setHcyszk(hcyszk);
        }
        // The bunno branches are exclusive and checked in this order: with a udy change only new
        // rows keyed with the update history number are sent; with bunno deletion only a delete
        // DTO is sent; with edited bunno data both the delete DTO and the new rows are sent;
        // otherwise no bunno data is sent.
        if (this.getCyosyPanel().isChangeCyosyudy()) {
            updateRequest.setHcyobnList(this.getBunnoPanel().getHCyobnList(
                    this.taisyoInfoRequest, this.taisyoInfoResponse,
                    this.getCyosyPanel().getUpdateCyorrkno()));
        } else if (this.getCyosyPanel().isDeleteBunno()) {
            HCyobn deleteHCyobn = this.createDeleteHCyobn();
            updateRequest.setDeleteHCyobn(deleteHCyobn);
        } else if (this.getBunnoPanel().isChanged()) {
            HCyobn deleteHCyobn = this.createDeleteHCyobn();
            updateRequest.setDeleteHCyobn(deleteHCyobn);
            updateRequest.setHcyobnList(this.getBunnoPanel().getHCyobnList(
                    this.taisyoInfoRequest, this.taisyoInfoResponse,
                    this.getCyosyPanel().getUpdateCyorrkno()));
        }
    }

    /**
     * @return the changed
     */
    protected boolean isChangeCyosy() {
        // For GAKSE, changes in the kouza panel also count, because its values feed the same
        // history DTO.
        if (KubunHojin.TAISYOKN_GAKSE.valueEquals(taisyokn)) {
            return this.getCyosyPanel().isChangeCyosy()
                || this.getKouzaPanel().isChanged();
        }
        return this.getCyosyPanel().isChangeCyosy();
    }

    /**
     * GknoCykuDeleteRequestを取得します。
     * @param deleteRequest delete request
     */
    protected void mappingToDeleteRequest(GknoCykuDeleteRequest deleteRequest) {
        // All four DTOs share one key, so the service receives the history row and its dependent
        // rows of a single history number.
        deleteRequest.setDeleteHCyrrk(this.createDeleteHCyrrk());
        deleteRequest.setDeleteHCykmk(this.createDeleteHCykmk());
        deleteRequest.setDeleteHCptwt(this.createDeleteHCptwt());
        deleteRequest.setDeleteHCyobn(this.createDeleteHCyobn());
    }

    /**
     * 成債履歴削除用DTOを作成します。
     * @return 成債履歴情報
     */
    protected HCyrrk createDeleteHCyrrk() {
        // The key is split across sources: cyokkrcd, cyosynen, cysykicd and taisyokn come from the
        // search request, cytanicd and taisyId from the loaded record, and the history number from
        // the cyosy panel. A record must be loaded when this runs.
        HCyrrk deleteHCyrrk = new HCyrrk();
        deleteHCyrrk.setCyokkrcd(this.taisyoInfoRequest
                .getCyokkrcd());
        deleteHCyrrk.setCytanicd(this.taisyoInfoResponse
                .getCytanicd());
        deleteHCyrrk.setCyosynen(this.taisyoInfoRequest.getCyosynen());
        deleteHCyrrk.setCysykicd(this.taisyoInfoRequest.getCysykicd());
        deleteHCyrrk.setTaisyokn(this.taisyoInfoRequest.getTaisyokn());
        deleteHCyrrk.setTaisyId(this.taisyoInfoResponse.getTaisyId());
        deleteHCyrrk.setCyorrkno(getCyosyPanel().getCyorrkno());
        return deleteHCyrrk;
    }

    /**
     * 現免分情報作成用Requestを作成します。
     * @return 現免分情報作成用Request
     */
    protected CreateHCykmkGenmenbunRequest createGenmenbunRequest() {
        CreateHCykmkGenmenbunRequest createHCykmkGenmenbunRequest
        = new CreateHCykmkGenmenbunRequest();
        createHCykmkGenmenbunRequest.setCyokkrcd(this.taisyoInfoRequest
                .getCyokkrcd());
        createHCykmkGenmenbunRequest.setCytanicd(this.taisyoInfoResponse
                .getCytanicd());
        createHCykmkGenmenbunRequest.setCyosynen(this.taisyoInfoRequest
                .getCyosynen());
        createHCykmkGenmenbunRequest.setCysykicd(this.taisyoInfoRequest
                .getCysykicd());
        createHCykmkGenmenbunRequest.setTaisyokn(this.taisyoInfoRequest
                .getTaisyokn());
        createHCykmkGenmenbunRequest.setTaisyId(this.taisyoInfoResponse
                .getTaisyId());
        // Unlike the delete DTOs, this request uses the update history number from the cyosy
        // panel, not its current one.
        createHCykmkGenmenbunRequest.setCyorrkno(this.getCyosyPanel().getUpdateCyorrkno());
        GNRequestUtil.setCreateHCykmkGenmenbunSQLParamKubun(createHCykmkGenmenbunRequest);
        return createHCykmkGenmenbunRequest;
    }

    /**
     * 成債明細削除用DTOを作成します。
     * @return 成債明細削除用DTO
     */
    protected HCykmk createDeleteHCykmk() {
        // Same key layout as createDeleteHCyrrk, aimed at the detail rows of the current history
        // number.
        HCykmk deleteHCykmk = new HCykmk();
        deleteHCykmk.setCyokkrcd(this.taisyoInfoRequest
                .getCyokkrcd());
        deleteHCykmk.setCytanicd(this.taisyoInfoResponse
                .getCytanicd());
        deleteHCykmk.setCyosynen(this.taisyoInfoRequest.getCyosynen());
        deleteHCykmk.setCysykicd(this.taisyoInfoRequest.getCysykicd());
        deleteHCykmk.setTaisyokn(this.taisyoInfoRequest.getTaisyokn());
        deleteHCykmk.setTaisyId(this.taisyoInfoResponse.getTaisyId());
        deleteHCykmk.setCyorrkno(this.getCyosyPanel().getCyorrkno());
        return deleteHCykmk;
    }

    /**
     * ＧＰ集計ファイル削除用DTOを作成します。
     * @return ＧＰ集計ファイル削除用DTO
     */
    protected HCptwt createDeleteHCptwt() {
        // Same key layout, aimed at the GP rows of the current history number.
        HCptwt deleteHCptwt = new HCptwt();
        deleteHCptwt.setCyokkrcd(this.taisyoInfoRequest
                .getCyokkrcd());
        deleteHCptwt.setCytanicd(this.taisyoInfoResponse
                .getCytanicd());
        deleteHCptwt.setCyosynen(this.taisyoInfoRequest.getCyosynen());
        deleteHCptwt.setCysykicd(this.taisyoInfoRequest.getCysykicd());
        deleteHCptwt.setTaisyokn(this.taisyoInfoRequest.getTaisyokn());
        deleteHCptwt.setTaisyId(this.taisyoInfoResponse.getTaisyId());
        deleteHCptwt.setCyorrkno(this.getCyosyPanel().getCyorrkno());
        return deleteHCptwt;
    }

    /**
     * 成債分納情報削除用DTOを作成します。
     * @return 成債分納情報削除用DTO
     */
    protected HCyobn createDeleteHCyobn() {
        // Same key layout, aimed at the bunno rows of the current history number.
        HCyobn deleteHCyobn = new HCyobn();
        deleteHCyobn.setCyokkrcd(this.taisyoInfoRequest
                .getCyokkrcd());
        deleteHCyobn.setCytanicd(this.taisyoInfoResponse
                .getCytanicd());
        deleteHCyobn.setCyosynen(this.taisyoInfoRequest.getCyosynen());
        deleteHCyobn.setCysykicd(this.taisyoInfoRequest.getCysykicd());
        deleteHCyobn.setTaisyokn(this.taisyoInfoRequest.getTaisyokn());
        deleteHCyobn.setTaisyId(this.taisyoInfoResponse.getTaisyId());
        deleteHCyobn.setCyorrkno(this.getCyosyPanel().getCyorrkno());
        return deleteHCyobn;
    }

    /**
     * レスポンスをセットする
     * @param viewIndex view index 
     */
    protected void selectResponseAt(final int viewIndex) {
        // The row is remembered before loading, so a later refused move can return to it.
        setBeforeSelectedRow(viewIndex);
        getTaisyListTable().setCListRowSelectionInterval(viewIndex);
        // Reads by view index, so the record matches the row the user sees even when the table is
        // sorted.
        FindTaisyoInfoResponse findResponse = getTaisyListTable().getViewData(
                viewIndex);
        this.setTaisyInfo(findResponse);
        this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(),
                true);
        this.getBodyTabbedPane().setSelectedComponent(this.getTaisyPanel());
        this.getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        // UPDATE is set only after the panels are filled. It shows the update button and enables
        // change tracking for this record.
        this.setOperationType(OperationType.UPDATE);
    }

    /**
     * 対象情報をセットします。
     * @param findResponse 対象者情報レスポンス
     */
    protected void setTaisyInfo(FindTaisyoInfoResponse findResponse) {
        // Stored first, because the request builders and the syozk mapping later read this field,
        // not the parameter.
        taisyoInfoResponse = findResponse;
        // The target panel is cleared before filling, so values from the previous record cannot
        // remain where the new one has none.
        SwingUtil.clearState(this.getTaisyPanel());
        this.getCytanicdLabel().setText(
                getCytnamR(findResponse.getCyokkrcd(),
                        findResponse.getCytanicd()));
        // Year and category are shown from the search request, since those values are the same for
        // every row of one search.
        this.getCyosynenLabel().setText(
                GNDateUtil.convertNendoToFormattedString(taisyoInfoRequest
                        .getCyosynen()));
        this.getCysykicdLabel().setText(
                CodeUtil.getCodnamR(KubunGakno.CODE_CYSYKI,
                        taisyoInfoRequest.getCysykicd()));
        this.getTaisyonoLabel().setText(findResponse.getTaisyono());
        this.getShimeiCLabel().setText(findResponse.getShimeiC());
        this.getShimeiKLabel().setText(findResponse.getShimeiK());
        GknoCykuTaisyRequest taisyRequest = new GknoCykuTaisyRequest();
        taisyRequest.setCyokkrcd(taisyoInfoRequest.getCyokkrcd());
        taisyRequest.setCytanicd(findResponse.getCytanicd());
        taisyRequest.setCyosynen(taisyoInfoRequest.getCyosynen());
        taisyRequest.setCysykicd(taisyoInfoRequest.getCysykicd());
        taisyRequest.setTaisyokn(taisyoInfoRequest.getTaisyokn());
        taisyRequest.setTaisyId(findResponse.getTaisyId());
        // 成債履歴の表示
        GknoCykuCyrrkResponse cyrrkResponse = this.getGknoCykuAppService()
                .findGknoCykuCyrrkResponse(taisyRequest);
        // A record with no history gets a placeholder with history number 0. The GP, detail and
        // bunno queries then run with 0, and delete stays disabled because 0 is less than 2.
        if (cyrrkResponse == null) {
            cyrrkResponse = new GknoCykuCyrrkResponse();
            cyrrkResponse.setCyorrkno(0);
        }
        setTaisyInfoToCyosyPanel(findResponse, taisyRequest, cyrrkResponse);
        setTaisyInfoToSyozkPanel(findResponse);
        // The kouza panel is filled only for GAKSE, matching setTaisyokn, which adds its tab only
        // for that category.
        if (KubunHojin.TAISYOKN_GAKSE.valueEquals(taisyokn)) {
            setTaisyInfoToKouzaPanel(findResponse, cyrrkResponse);
        }
        // Bunno is filled last because it reads the cyosy panel's history number and the bunno
        // tab's enabled state after the cyosy panel has been filled.
        setTaisyInfoToBunnoPanel(findResponse, taisyRequest);
    }

    /**
     * 成績Tabに対象情報をセットします。
     * @param taisyoInfoResponse 対象者情報レスポンス
     * @param taisyRequest 対象情報Request
     * @param cyrrkResponse 成債履歴情報レスポンス
     */
    protected void setTaisyInfoToCyosyPanel(FindTaisyoInfoResponse taisyoInfoResponse,
            GknoCykuTaisyRequest taisyRequest, GknoCykuCyrrkResponse cyrrkResponse) {
        this.getCyosyPanel().setTaisyoInfoRequest(taisyoInfoRequest);
        this.getCyosyPanel().setTaisyoInfoResponse(taisyoInfoResponse);
        // GP集計ファイルの表示
        HCptwt hcptwt = new HCptwt();
        // The GP query key is copied from the target request by property name, with the history
        // number added separately.
        PropertyUtil.copyProperty(hcptwt, taisyRequest);
        hcptwt.setCyorrkno(cyrrkResponse.getCyorrkno());
        List<HCptwt> hcptwtList = this.getGknoCykuAppService()
                .findHCptwtList(hcptwt);
        // 削除メニューの使用可否フラグを設定する（履歴番号が2以上の場合に削除可）
        if (cyrrkResponse.getCyorrkno().intValue() >= 2) {
            canDeleteCyosyInfo = true;
        } else {
            canDeleteCyosyInfo = false;
        }
        // 成績明細の表示
        GknoCykuCykmkRequest cykmkRequest = new GknoCykuCykmkRequest();
        PropertyUtil.copyProperty(cykmkRequest, taisyRequest);
        cykmkRequest.setCyorrkno(cyrrkResponse.getCyorrkno());
        // The detail request also gets a parameter from the GNRequestUtil helper before the query
        // runs.
        GNRequestUtil.setParamCyosyukn(cykmkRequest);
        List<GknoCykuCykmkResponse> cykmkResponseList = this
                .getGknoCykuAppService().findGknoCykuCykmkResponseList(
                        cykmkRequest);
        // An empty result is replaced by a single blank response, so the panel always receives at
        // least one row to map.
        if (cykmkResponseList.isEmpty()) {
            cykmkResponseList.add(new GknoCykuCykmkResponse());
        }
        // The history, the GP rows and the detail rows are mapped into the same panel in turn.
        SwingUtil.mappingComponentFromResponse(cyrrkResponse, this
                .getCyosyPanel());
        SwingUtil.mappingComponentFromResponse(hcptwtList, this
                .getCyosyPanel());
        SwingUtil.mappingComponentFromResponse(cykmkResponseList, this
                .getCyosyPanel());
        // 収納額を分納Tabに設定する
        this.getBunnoPanel().setSyunoyen(this.getCyosyPanel().getSyunoyen());
    }

    /**
     * 所属Tabに対象情報をセットします。
     * @param taisyoInfoResponse 対象者情報レスポンス
     */
    protected void setTaisyInfoToSyozkPanel(FindTaisyoInfoResponse taisyoInfoResponse) {
        // 所属情報
        this.getSyozkPanel().setTaisyokn(this.taisyoInfoRequest.getTaisyokn());
        // The syozk query uses the year, term and category from the search request plus the loaded
        // record's target id.
        GknoCykuCyszkRequest cyszkRequest = new GknoCykuCyszkRequest();
        cyszkRequest.setCyosynen(taisyoInfoRequest.getCyosynen());
        cyszkRequest.setSemekikn(taisyoInfoRequest.getSemekikn());
        cyszkRequest.setTaisyokn(taisyoInfoRequest.getTaisyokn());
        cyszkRequest.setTaisyId(taisyoInfoResponse.getTaisyId());
        GknoCykuCyszkResponse cyszkResponse = this.getGknoCykuAppService()
                .findGknoCykuCyszkResponse(cyszkRequest);
        // With no stored syozk row, the panel is filled from the find result's matching properties
        // instead.
        if (cyszkResponse == null) {
            cyszkResponse = new GknoCykuCyszkResponse();
            PropertyUtil.copyProperty(cyszkResponse, taisyoInfoResponse);
        }
        SwingUtil.mappingComponentFromResponse(cyszkResponse, this
                .getSyozkPanel());
    }

    /**
     * 口座情報Tabに対象情報をセットします。
     * @param taisyoInfoResponse 対象情報レスポンス
     * @param cyrrkResponse 成債履歴情報レスポンス
     */
    protected void setTaisyInfoToKouzaPanel(FindTaisyoInfoResponse taisyoInfoResponse,
            GknoCykuCyrrkResponse cyrrkResponse) {
        // 口座情報
        List<FindHKjkozListResponse> kjkozResponseList = this
                .getGknoCykuAppService().findGknoCykuKjkozResponseList(
                        taisyoInfoResponse.getKojinId());
        // The account list is looked up by the record's kojinId. The history response is mapped
        // into the same panel afterwards, and the panel writes those values back in
        // mappingToHCyrrk.
        SwingUtil.mappingComponentFromResponse(kjkozResponseList, this
                .getKouzaPanel());
        SwingUtil.mappingComponentFromResponse(cyrrkResponse, this
                .getKouzaPanel());
    }

    /**
     * 分納Tabに対象情報をセットします。
     * @param taisyoInfoResponse 対象情報レスポンス
     * @param taisyRequest 対象照会情報Request
     */
    protected void setTaisyInfoToBunnoPanel(FindTaisyoInfoResponse taisyoInfoResponse,
            GknoCykuTaisyRequest taisyRequest) {
        // 成債分納情報の表示
        int index = this.getCyosyTabbedPane().indexOfComponent(this.getBunnoPanel());
        // The bunno data is queried only when the tab is enabled. That state depends on the
        // payment method loaded into the cyosy panel, and setTaisyokn disables the tab each time
        // the tabs are rebuilt.
        if (this.getCyosyTabbedPane().isEnabledAt(index)) {
            // 成債分納情報
            GknoCykuCyobnRequest cyobnRequest = new GknoCykuCyobnRequest();
            PropertyUtil.copyProperty(cyobnRequest, taisyRequest);
            // Uses the history number now shown by the cyosy panel, which was just filled from the
            // history response.
            cyobnRequest.setCyorrkno(this.getCyosyPanel().getCyorrkno());
            List<GknoCykuCyobnResponse> cyobnResponseList = this
                    .getGknoCykuAppService().findGknoCykuCyobnResponseList(cyobnRequest);
            SwingUtil.mappingComponentFromResponse(cyobnResponseList, this
                    .getBunnoPanel());

        } else {
            // A disabled tab still gets an empty list, so the previous record's bunno rows cannot
            // remain in it.
            this.getBunnoPanel().mappingFromResponse(new ArrayList<>());
            // If the disabled bunno tab is the one showing, the first tab is selected instead.
            if (this.getCyosyTabbedPane().getSelectedIndex() == index) {
                this.getCyosyTabbedPane().setSelectedIndex(0);
            }
        }
    }

    /**
    * 教室名略称を取得します。
    * @param cyokkrcd 教室コード
    * @param cytanicd 教室単位コード
    * @return 教室名略称
    */
    protected String getCytnamR(String cyokkrcd, String cytanicd) {
        // Both codes are needed for the lookup. If either is null or empty the label is left
        // blank, for example for a record without a classroom unit.
        if (StringUtil.notEmpty(cyokkrcd) && StringUtil.notEmpty(cytanicd)) {
            return HCytniUtil.getCytnamR(cyokkrcd, cytanicd);
        }
        return "";
    }

    /**
    * 他のデータを選択しても良いかを判断します。変更がある場合は確認ダイアログを表示します。
    * @return 次選択は可否フラグ
    */
    @SuppressWarnings("synthetic-access")
    protected boolean canMoveNextTaisy() {
        // With no changes the move is allowed without asking. With changes, only a YES answer
        // allows it, and closing the dialog counts as a refusal.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("gknocyku.move.dialog.message", new Object[0]),
                    MessageManager.getMessage("gknocyku.move.dialog.title",
                            new Object[0]), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }

        return true;
    }

    /**
     * 対象者一覧のTableを初期化します。
     * @param taisyokn 対象区分
     */
    protected void initializeTaisyListTable(String taisyokn) {
        // clearAll drops the previous columns, so switching category never mixes the two layouts.
        this.getTaisyListTable().clearAll();

        // The GAKSE layout has nine columns: number, name, affiliation, grade, entry year,
        // enrollment state, classroom, and two teacher names.
        if (KubunHojin.TAISYOKN_GAKSE.valueEquals(taisyokn)) {
            this.getTaisyListTable().addItem("gknocyku.columnhead.gaksekno",
                "taisyono");
            this.getTaisyListTable().addItem("gknocyku.columnhead.gaknamc",
                "shimeiC");
            // The affiliation column is computed per row from the settlement code and five
            // affiliation codes, not read from one property.
            this.getTaisyListTable().addItem("gknocyku.columnhead.syozk",
                new DefaultPropertyOperator<FindTaisyoInfoResponse>() {
                    public Object getProperty(FindTaisyoInfoResponse data) {
                        return SyozkUtil.getSzknamR(data.getSettiCd(), data.getSyozkcd1(),
                                data.getSyozkcd2(), data.getSyozkcd3(), data.getSyozkcd4(),
                                data.getSyozkcd5());
                    }
                }
            );
            this.getTaisyListTable().addCodeItem("gknocyku.columnhead.gradecd",
                "gradeCd", KubunCommon.CODE_GRADE);
            // The entry year is shown through NendoPropertyOperator, using the era that
            // ExtendDateUtil returns for the gakunou operation setting.
            this.getTaisyListTable().addItem("gknocyku.columnhead.nyugknen",
                (ItemPropertyOperator) new NendoPropertyOperator("nyugknen",
                ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU)));
            this.getTaisyListTable()
                    .addKubunItem("gknocyku.columnhead.zaisekkn", "zaisekkn",
                    KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);
            this.getTaisyListTable().addItem("gknocyku.columnhead.cytnamr",
                    "cytnamR");
            this.getTaisyListTable().addItem("gknocyku.columnhead.kyonamc",
                    "kyonamC");
            this.getTaisyListTable().addItem("gknocyku.columnhead.kyonamk",
                "kyonamK");
        } else if (KubunHojin.TAISYOKN_SIGAN.valueEquals(taisyokn)) {
            this.getTaisyListTable().addItem("gknocyku.columnhead.jyukenno",
            "taisyono");
            this.getTaisyListTable().addItem("gknocyku.columnhead.sgnnamc",
            "shimeiC");
            this.getTaisyListTable().addItem("gknocyku.columnhead.syozk",
                new DefaultPropertyOperator<FindTaisyoInfoResponse>() {
                    public Object getProperty(FindTaisyoInfoResponse data) {
                        return SyozkUtil.getSzknamR(data.getSettiCd(), data.getSyozkcd1(),
                                data.getSyozkcd2(), data.getSyozkcd3(), data.getSyozkcd4(),
                                data.getSyozkcd5());
                    }
                }
            );
            this.getTaisyListTable().addCodeItem("gknocyku.columnhead.ngkgrdcd",
            "ngkgrdcd", KubunCommon.CODE_GRADE);
            this.getTaisyListTable().addCodeItem("gknocyku.columnhead.hanteicd",
                "hanteicd", KubunNyusi.CODE_GOHIHANTEI);
            this.getTaisyListTable().addCodeItem("gknocyku.columnhead.tetuzkcd",
                "tetuzkcd", KubunNyusi.CODE_NYUTETUZUKI);
            this.getTaisyListTable().addItem("gknocyku.columnhead.cytnamr",
            "cytnamR");
            this.getTaisyListTable().addItem("gknocyku.columnhead.kyonamc",
            "kyonamC");
            this.getTaisyListTable().addItem("gknocyku.columnhead.kyonamk",
                "kyonamK");
        }

        // TableカラムSizeを設定
        if (this.getTaisyListTable().getColumnModel().getColumnCount() ==
                                                        COLSIZE.length) {
            for (int i = 0; i < COLSIZE.length; i++) {
                this.getTaisyListTable().getColumnModel().getColumn(i)
                        .setPreferredWidth(COLSIZE[i]);
            }
        }
   }

   /**
    * 対象区分を設定します。
    * @param taisyokn 対象区分
    */
   protected void setTaisyokn(String taisyokn) {
       // Every call rebuilds the sub-panel tabs from scratch. The tab order therefore always
       // starts with the cyosy panel, which setTaisyInfoToBunnoPanel relies on when it falls back
       // to index 0.
       this.taisyokn = taisyokn;
       this.getCyosyTabbedPane().removeAll();
       if (KubunHojin.TAISYOKN_GAKSE.valueEquals(taisyokn)) {
           this.getTaisyonoItemLabel()
                   .setMessage("gknocyku.ilabel.gaksekno");
           this.getShimeiCItemLabel().setMessage("gknocyku.ilabel.gaknamc");
           this.getShimeiKItemLabel().setMessage("gknocyku.ilabel.gaknamr");
           // GAKSE gets four tabs, including kouza. SIGAN gets three without kouza. Any other
           // value leaves the tabbed pane empty.
           this.getCyosyTabbedPane().addTab("gknocyku.tabtitle.cyosy",
                   this.getCyosyPanel());
           this.getCyosyTabbedPane().addTab("gknocyku.tabtitle.syozk",
                   this.getSyozkPanel());
           this.getCyosyTabbedPane().addTab("gknocyku.tabtitle.kouza",
                   this.getKouzaPanel());
           this.getCyosyTabbedPane().addTab("gknocyku.tabtitle.bunno",
                   this.getBunnoPanel());
       } else if (KubunHojin.TAISYOKN_SIGAN.valueEquals(taisyokn)) {
            this.getTaisyonoItemLabel()
                    .setMessage("gknocyku.ilabel.jyukenno");
            this.getShimeiCItemLabel().setMessage("gknocyku.ilabel.sgnnamc");
            this.getShimeiKItemLabel().setMessage("gknocyku.ilabel.sgnnamr");
            this.getCyosyTabbedPane().addTab("gknocyku.tabtitle.cyosy",
                   this.getCyosyPanel());
            this.getCyosyTabbedPane().addTab("gknocyku.tabtitle.syozk",
                   this.getSyozkPanel());
            this.getCyosyTabbedPane().addTab("gknocyku.tabtitle.bunno",
                   this.getBunnoPanel());
       }
       // The bunno tab always starts disabled after a rebuild, and only bnoenocdChangeAction
       // enables it again.
       this.getCyosyTabbedPane().setEnabledComponent(this.getBunnoPanel(),
                false);
   }

    /**
     * データに変更があるかを返します。
     * 
     * @return データに変更がある場合：true
     */
    public boolean isChanged() {
        // Null mode means nothing is loaded, or the record was just committed, so no confirmation
        // is ever needed.
        if (getOperationType() == null) {
            return false;
        }
        // Only the tabs currently in the tabbed pane are checked, so for SIGAN the kouza panel
        // never counts as changed.
        for (int index = 0; index < this.getCyosyTabbedPane().getTabCount();
                                                                index++) {
            Component tab = this.getCyosyTabbedPane().getComponentAt(index);
            if (tab instanceof StateChangeChecker
                    && ((StateChangeChecker) tab).isChanged()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 入力チェックを行います。
     * 
     * @param messageViewer
     *            MessageViewer
     * @return true、入力チェック実行成功
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        // Which checks run depends on the selected tab: the condition tab checks only its own
        // components, and any other tab checks the sub-panels.
        if (getBodyTabbedPane().getSelectedComponent().equals(
                getConditionPanel())) {
            return SwingUtil.verifyStates(messageViewer, this
                    .getConditionPanel().getComponents());
        }
        boolean result = true;
        // The results are combined with &=, so every panel is verified and all messages are
        // collected even after one panel fails.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { this.getCyosyPanel() });
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { this.getSyozkPanel() });
        // The kouza panel is verified here whatever the category, even when it is not in the
        // tabbed pane.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { this.getKouzaPanel() });
        // Bunno input is checked only when its tab is enabled, matching the required flag set by
        // bnoenocdChangeAction.
        if (this.getCyosyTabbedPane().isEnabledAt(
                this.getCyosyTabbedPane().indexOfComponent(this.getBunnoPanel()))) {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { this.getBunnoPanel() });
        }
        return result;
    }

    /**
     * 削除時の入力チェックを行います。
     * @param messageViewer メッセージViewer
     * @return 削除可の場合：true
     */
    protected boolean verifyForDelete(MessageViewer messageViewer) {
        messageViewer.clear();
        return this.getCyosyPanel().verifyForDelete(messageViewer);
    }

    /**
     * 先頭項目にフォーカスを設定します。
     */
    protected void focusFirstComponent() {
        // Queued with invokeLater, so the focus change runs after the events already waiting,
        // including those from the tab switch made just before.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                SwingUtil.focusFirstComponent(getTaisyPanel());
            }
        });
    }

    public void clear() {
        // Rebuilds the columns for the condition panel's current category and empties the list.
        // The empty list also resets the remembered row to -1.
        initializeTaisyListTable(getConTaisyFindConPanel().getTaisyokn().getValue());
        setResponseList(new ArrayList<FindTaisyoInfoResponse>());
        // With the list empty, no record can be shown, so the target tab is locked.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getMessageViewer().clear();
        super.clear();
    }

    /**
     * A new menu is built on every call, but it always holds the same two lazily created items, so
     * their enabled state is shared.
     */
    public JMenuBar getMenuBar() {
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("kikanmenu.menu.edit",
                new Object[0]));
        menu.add(getCreateMenuItem());
        menu.add(getDeleteMenuItem());
        // The enabled state of both items is recomputed each time the menu opens, not when the
        // screen state changes.
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                menuSelectedAction();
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

    public Integer getCurrentNo() {
        // Numbering starts at 1, so no selection (-1) gives 0.
        return (getTaisyListTable().getSelectedRow() + 1);
    }

    public Integer getTotalNo() {
        return (getTaisyListTable().getRowCount());
    }

    public void next() {
        // Goes through searchListTableAction, so unsaved changes still trigger the confirmation
        // before the neighbouring row loads.
        searchListTableAction(getTaisyListTable().getSelectedRow() + 1);
    }

    public void previous() {
        searchListTableAction(getTaisyListTable().getSelectedRow() - 1);
    }
}
