/*
 * Provides the Swing main screen for keeping grade-pattern records (HCyptn) and the HCptms rows
 * that belong to them. The upper tab pane holds a search-condition tab and a target tab for
 * editing, and the lower pane lists the search results. Search input is mapped into a
 * GkmgPtnuRequest and sent to GkmgPtnuAppService. Choosing a row reloads that record by its two
 * keys, fills the target tab through setEditHCyptn and switches to update mode, while the
 * new-entry dialog switches to insert mode instead. editHCyptn, the static change checker,
 * beforeSelectedRow and operationType are state shared by the button, menu and table handlers, and
 * isChanged compares the screen against the snapshot taken in setEditHCyptn before the user may
 * leave an edited record.
 */
package com.belnonex.campus.system.gakno.gkmg.ptnu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.FindResultLimitterForGakno;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.entity.HCptms;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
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
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakno.gkmg.ptnu.app.GkmgPtnuAppService;
import com.belnonex.campus.system.gakno.gkmg.ptnu.bean.GkmgPtnuCptmsResponse;
import com.belnonex.campus.system.gakno.gkmg.ptnu.bean.GkmgPtnuRequest;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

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
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * [成績パターン更新]メインパネルを表すクラスです。<BR>
 */
public class GkmgPtnuPanel extends CPanel implements StateVerifiable, StateChangeChecker, FunctionMenuBarGettable,
        RowSwitchable {

    private static final long serialVersionUID = -2452316706933252578L;

    /** VIEW一覧テーブルの列幅の設定 */
    private static final int[] COLSIZE = { 138, 96, 261, 138, 84, 60, 154 };

    /**
     * Holds the snapshot that setEditHCyptn takes and compares it with getPresentHCyptn inside
     * isChanged. The field is static, so every instance of this panel shares it, and each call to
     * initialize replaces it with a new checker.
     */
    private static BeanStateChangedChecker<HCyptn> hcyptnChecker;

    /**
     * 削除メニューアイテム
     */
    private JMenuItem deleteMenuItem;

    /** メイン用スプリッター */
    private JSplitPane mainSplitPane;

    /** 本文用タブ */
    private CTabbedPane bodyTabbedPane;

    /** 条件エリア */
    private CPanel conditionPanel;

    /** 対象エリア */
    private CPanel taisyPanel;

    /** 検索条件用パネル */
    private CPanel baseInfoConBorderPanel;

    /** 検索条件用頭国部ラベル(成績処理形態) */
    private CItemLabel cyptsbcdConItemLabel;

    /** 検索条件用成績処理形態コンボボックス*/
    private CodeComboBox cyptsbcdConComboBox;

    /** 検索条件用頭国部ラベル(成績パターンCD) */
    private CItemLabel cyoptncdConItemLabel;

    /** 検索条件用成績パターンCDテキストフィールド */
    private CTextField cyoptncdConTextField;

    /** 新規ボタン指定 */
    private CButton createButton;

    /** クリアボタン指定 */
    private CButton clearButton;

    /** 検索ボタン指定 */
    private CButton findButton;

    /**対象部主表部用パネル */
    private CPanel baseInfoBorderPanel;

    /**対象部主表部用頭国部ラベル(成績処理形態) */
    private CItemLabel cyptsbcdItemLabel;

    /**出力専用ラベル(成績処理形態) */
    private CLabel cyptsbcdLabel;

    /** 対象部主表部用頭国部ラベル(成績パターンCD) */
    private CItemLabel cyoptncdItemLabel;

    /** 出力専用ラベル(成績パターンCD) */
    private CLabel cyoptncdLabel;

    /** 対象部主表部用頭国部ラベル(成績パターン略称(全角)) */
    private CItemLabel cptnamCItemLabel;

    /** 対象部主表部用入力テキストフィールド(成績パターン略称(全角)) */
    private CTextField cptnamCTextField;

    /** 対象部主表部用頭国部ラベル(成績パターン略称(かな)) */
    private CItemLabel cptnamKItemLabel;

    /** 対象部主表部用入力テキストフィールド(成績パターン略称(かな)) */
    private CTextField cptnamKTextField;

    /** 対象部主表部用頭国部ラベル(成績パターン略称(半角)) */
    private CItemLabel cptnamRItemLabel;

    /** 対象部主表部用入力テキストフィールド(成績パターン略称(半角)) */
    private CTextField cptnamRTextField;

    /** 対象部主表部用頭国部ラベル(成績パターン略称(英語名)) */
    private CItemLabel cptnamEItemLabel;

    /** 対象部主表部用入力テキストフィールド(成績パターン略称(英語名)) */
    private CTextField cptnamETextField;

    /** 替授科目券支配表、詳細用スイッチ */
    private CTabbedPane cyoptnInfoTabbedPane;

    /** 替授科目券支配用パネル */
    private GkmgPtnuCptmsPanel gkmgPtnuCptmsPanel;

    /** 詳細用パネル */
    private GkmgPtnuSyosaiPanel gkmgPtnuSyosaiPanelPanel;

    /** 確定ボタン */
    private CButton commitButton;

    /** 更新ボタン */
    private CButton updateButton;

    /**検索結果表示用パネル */
    private CPanel searchResultPanel;

    /** 検索結果リスト(標準)テーブル用ヘッダ */
    private SearchListHeaderComPanel searchListHeaderComPanel;

    /**検索結果リスト用テーブル表示スクロールペイン */
    private CTableScrollPane hcyptnListTableScrollPane;

    /** 検索結果リスト用テーブル */
    private CListTable<HCyptn> hcyptnListTable;

    /** 操作タイプ */
    private OperationType operationType;

    /** 成績情報のリスト */
    private List<HCyptn> hcyptnList = new ArrayList<HCyptn>();

    /** 直前に選択されていた行 */
    private int beforeSelectedRow;

    /** 検索制限クラス */
    private FindResultLimitter findResultLimitter;

    /**
     * 主表部
     */
    private HCyptn editHCyptn;

    /**
     * コンストラクタです。 <br>
     * {@link #initialize() initialize()}メソッドを呼び出し、初期化処理を行います。
     */
    public GkmgPtnuPanel() {
        super();
        // initialize builds the whole component tree through the lazy getters, starting from the
        // split pane, and then creates the change checker and result limiter that the event
        // handlers use later.
        initialize();
    }

    /**
     * 初期化処理を行います。 <br>
     * 処理の流れは以下の通りです。
     * <ol>
     * <li>自クラスのサイズを設定します。</li>
     * <li>{@link #getMainSplitPane()}を呼び出し、メインSplitPaneを自クラスのコンポーネントとして追加します。</li>
     * </ol>
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the split pane runs every lazy getter beneath it, so all child panels, fields,
        // buttons and the result table exist once this line returns.
        this.add(getMainSplitPane());
        // Created after the components but before any handler can run; setEditHCyptn stores its
        // snapshot here and isChanged compares against it.
        hcyptnChecker = new BeanStateChangedChecker<HCyptn>();
        // findButtonAction uses this to put the row cap into the search request, and setHCyptnList
        // uses it to check the returned list against that cap.
        findResultLimitter = new FindResultLimitterForGakno();
    }

    /**
     * {@link #deleteMenuItem}を取得します。 <br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return 削除メニューアイテム
     */
    protected JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage("gkmgptnu.menuber.delete"));
            // Starts disabled; menuAction turns it on only while the target tab is selected and
            // the panel is in update mode, so it never acts without a loaded record.
            deleteMenuItem.setEnabled(false);
            deleteMenuItem.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Deletes the record currently held in editHCyptn, using its two key values.
                    deleteMenuItemAction();
                }
            });
        }
        return deleteMenuItem;
    }

    /**
     * 主表部，詳細部、新規、更新の切り替え用Splitを表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return JSplitPane mainSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabled so the divider is not dragged by hand; the divider location is read by
            // isHCyptnListDisplayMode, where a location of 1 means the list display mode.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                    .getIntValue()));
            mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            // The tabbed search and edit area goes on top and the result list below; the list
            // panel is built after the tabs have been created.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchResultPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * 本文用タブを定義するクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CTabbedPane bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // Tab order matters: menuAction treats selected index 1 as the target tab, so the
            // condition tab must be added first and the target tab second.
            bodyTabbedPane.addTab("gkmgptnu.tabtitle.search", getConditionPanel());
            bodyTabbedPane.addTab("gkmgptnu.tabtitle.info", getTaisyPanel());
            // The target tab stays disabled until a row is selected or the new-entry dialog is
            // confirmed; clear and cancelled dialogs disable it again.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索条件エリアのコンポーネントをまとめたコンポーネントを表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CPanel conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBaseInfoConBorderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /**
     * 対象エリアの成績情報表示部に対する操作を行うクラス<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CPanel taisyPanel
     */
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getBaseInfoBorderPanel());
            taisyPanel.add(getCyoptnInfoTabbedPane());
            taisyPanel.add(getUpdateButton());
            taisyPanel.add(getCommitButton());
        }
        return taisyPanel;
    }

    /**
     * 検索条件用パネルを表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CPanel baseInfoConBorderPanel
     */
    protected CPanel getBaseInfoConBorderPanel() {
        if (baseInfoConBorderPanel == null) {
            baseInfoConBorderPanel = new CPanel();
            baseInfoConBorderPanel.setTitleLetterMessage("gkmgptnu.ptitle.cyoptn");
            baseInfoConBorderPanel.setBounds(new Rectangle(9, 6, 459, 72));
            baseInfoConBorderPanel.add(getCyptsbcdConItemLabel());
            baseInfoConBorderPanel.add(getCyoptncdConItemLabel());
            baseInfoConBorderPanel.add(getCyptsbcdConComboBox());
            baseInfoConBorderPanel.add(getCyoptncdConTextField());
        }
        return baseInfoConBorderPanel;
    }

    /**
     * 検索条件用頭国部ラベル(成績処理形態)を表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CItemLabel cyptsbcdConItemLabel
     */
    protected CItemLabel getCyptsbcdConItemLabel() {
        if (cyptsbcdConItemLabel == null) {
            cyptsbcdConItemLabel = new CItemLabel();
            cyptsbcdConItemLabel.setMessage("gkmgptnu.ilabel.cyptsbcd");
            cyptsbcdConItemLabel.setBounds(new Rectangle(9, 15, 81, 21));
        }
        return cyptsbcdConItemLabel;
    }

    /**
     * 検索条件用入力コンボボックスを表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CodeComboBox cyptsbcdConComboBox
     */
    protected CodeComboBox getCyptsbcdConComboBox() {
        if (cyptsbcdConComboBox == null) {
            cyptsbcdConComboBox = new CodeComboBox();
            cyptsbcdConComboBox.setBounds(new Rectangle(96, 15, 201, 21));
            // An empty first item lets the search run with no processing-form filter, since the
            // empty choice maps to no value for cyptsbcd.
            cyptsbcdConComboBox.setDisplayFirstEmptyItem(true);
            cyptsbcdConComboBox.setCodeCategory(KubunGakno.CODE_CYPTSB);
            // The property name must match the request field that findButtonAction fills through
            // mappingComponentsToRequest.
            cyptsbcdConComboBox.setMappingToPropertyName("cyptsbcd");
            cyptsbcdConComboBox.setName(getCyptsbcdItemLabel().getText());
        }
        return cyptsbcdConComboBox;
    }

    /**
     * 検索条件用頭国部ラベル(成績パターンCD)を表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CItemLabel cyoptncdConItemLabel
     */
    protected CItemLabel getCyoptncdConItemLabel() {
        if (cyoptncdConItemLabel == null) {
            cyoptncdConItemLabel = new CItemLabel();
            cyoptncdConItemLabel.setBounds(new Rectangle(9, 42, 81, 21));
            cyoptncdConItemLabel.setMessage("gkmgptnu.ilabel.cyoptncd");
        }
        return cyoptncdConItemLabel;
    }

    /**
     * 検索条件用成績パターンCDテキストフィールドを表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CTextField cyoptncdConTextField
     */
    protected CTextField getCyoptncdConTextField() {
        if (cyoptncdConTextField == null) {
            cyoptncdConTextField = new CTextField();
            cyoptncdConTextField.setBounds(new Rectangle(96, 42, 24, 21));
            // Only two ASCII characters are accepted here, and the value maps to cyoptncd in the
            // search request built by findButtonAction.
            cyoptncdConTextField.setAsciiInputMode(true);
            cyoptncdConTextField.setMappingToPropertyName("cyoptncd");
            cyoptncdConTextField.setName(getCyoptncdConItemLabel().getText());
            cyoptncdConTextField.setLimitLength(2);
        }
        return cyoptncdConTextField;
    }

    /**
     * 新規ボタンを表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CButton createButton
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(), HJConst.CREATEBUTTON_NOSPLIT_Y
                    .getIntValue()));
            createButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * クリアボタンを表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CButton clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y
                    .getIntValue()));
            clearButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンを表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CButton findButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton
                    .setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 成績情報表示部のために、主表部の情報を表示するための対象部主表部用成績情報表示用パネルです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CPanel baseInfoBorderPanel
     */
    protected CPanel getBaseInfoBorderPanel() {
        if (baseInfoBorderPanel == null) {
            baseInfoBorderPanel = new CPanel();
            baseInfoBorderPanel.setTitleLetterMessage("gkmgptnu.ptitle.cyoptn");
            baseInfoBorderPanel.setSize(new Dimension(922, 101));
            baseInfoBorderPanel.setLocation(new Point(9, 6));
            // setEditHCyptn maps a record onto this panel's direct children, so any field added
            // here with a mapping property name is filled from the record automatically.
            baseInfoBorderPanel.add(getCyptsbcdItemLabel());
            baseInfoBorderPanel.add(getCyptsbcdLabel());
            baseInfoBorderPanel.add(getCyoptncdItemLabel());
            baseInfoBorderPanel.add(getCyoptncdLabel());
            baseInfoBorderPanel.add(getCptnamCItemLabel());
            baseInfoBorderPanel.add(getCptnamCTextField());
            baseInfoBorderPanel.add(getCptnamRTextField());
            baseInfoBorderPanel.add(getCptnamKTextField());
            baseInfoBorderPanel.add(getCptnamKItemLabel());
            baseInfoBorderPanel.add(getCptnamRItemLabel());
            baseInfoBorderPanel.add(getCptnamEItemLabel());
            baseInfoBorderPanel.add(getCptnamETextField());
        }
        return baseInfoBorderPanel;
    }

    /**
     * 対象部主表部用頭国部ラベル(成績処理形態)を表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CItemLabel cyptsbcdItemLabel
     */
    protected CItemLabel getCyptsbcdItemLabel() {
        if (cyptsbcdItemLabel == null) {
            cyptsbcdItemLabel = new CItemLabel();
            cyptsbcdItemLabel.setMessage("gkmgptnu.ilabel.cyptsbcd");
            cyptsbcdItemLabel.setBounds(new Rectangle(9, 15, 81, 21));
        }
        return cyptsbcdItemLabel;
    }

    /**
     * 出力用専用コンポーネントを表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CLabel cyptsbcdLabel
     */
    protected CLabel getCyptsbcdLabel() {
        if (cyptsbcdLabel == null) {
            cyptsbcdLabel = new CLabel();
            // Has no mapping property; setEditHCyptn and displayGkmgPtnuNewDialog set its text to
            // the short code name of cyptsbcd instead of the raw code.
            cyptsbcdLabel.setBounds(new Rectangle(96, 15, 124, 21));
        }
        return cyptsbcdLabel;
    }

    /**
     * 対象部主表部用頭国部ラベル(成績パターンCD)を表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CItemLabel cyoptncdItemLabel
     */
    protected CItemLabel getCyoptncdItemLabel() {
        if (cyoptncdItemLabel == null) {
            cyoptncdItemLabel = new CItemLabel();
            cyoptncdItemLabel.setBounds(new Rectangle(9, 42, 81, 21));
            cyoptncdItemLabel.setMessage("gkmgptnu.ilabel.cyoptncd");
        }
        return cyoptncdItemLabel;
    }

    /**
     * 出力用成績パターンCDコンポーネントを表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CLabel cyoptncdLabel
     */
    protected CLabel getCyoptncdLabel() {
        if (cyoptncdLabel == null) {
            cyoptncdLabel = new CLabel();
            cyoptncdLabel.setBounds(new Rectangle(96, 42, 21, 21));
            // Filled from the record's cyoptncd when setEditHCyptn maps the base panel;
            // displayGkmgPtnuNewDialog also sets its text directly from the dialog result.
            cyoptncdLabel.setMappingFromPropertyName("cyoptncd");
        }
        return cyoptncdLabel;
    }

    /**
     * 対象部主表部用頭国部ラベル(成績パターン略称(全角))を表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CItemLabel cptnamCItemLabel
     */
    protected CItemLabel getCptnamCItemLabel() {
        if (cptnamCItemLabel == null) {
            cptnamCItemLabel = new CItemLabel();
            cptnamCItemLabel.setBounds(new Rectangle(317, 42, 81, 21));
            cptnamCItemLabel.setMessage("gkmgptnu.ilabel.cptnamcC");
        }
        return cptnamCItemLabel;
    }

    /**
     * 対象部主表部用入力テキストフィールド(成績パターン略称(全角))を表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CTextField cptnamCTextField
     */
    protected CTextField getCptnamCTextField() {
        if (cptnamCTextField == null) {
            cptnamCTextField = new CTextField();
            cptnamCTextField.setBounds(new Rectangle(404, 42, 183, 21));
            // Required and kanji mode with a limit of 20 characters; its value is written into the
            // record as cptnamC on commit, on update and in the change check.
            cptnamCTextField.setInputRequired(true);
            cptnamCTextField.setMappingPropertyName("cptnamC");
            cptnamCTextField.setName(getCptnamCItemLabel().getText());
            cptnamCTextField.setKanjiInputMode(true);
            cptnamCTextField.setLimitLength(20);
        }
        return cptnamCTextField;
    }

    /**
     * 対象部主表部用頭国部ラベル(成績パターン略称(半角))を表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CItemLabel cptnamRItemLabel
     */
    protected CItemLabel getCptnamRItemLabel() {
        if (cptnamRItemLabel == null) {
            cptnamRItemLabel = new CItemLabel();
            cptnamRItemLabel.setBounds(new Rectangle(625, 42, 81, 21));
            cptnamRItemLabel.setMessage("gkmgptnu.ilabel.cptnamcR");
        }
        return cptnamRItemLabel;
    }

    /**
     * 対象部主表部用入力テキストフィールド(成績パターン略称(半角))を表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CTextField cptnamRTextField
     */
    protected CTextField getCptnamRTextField() {
        if (cptnamRTextField == null) {
            cptnamRTextField = new CTextField();
            cptnamRTextField.setBounds(new Rectangle(712, 42, 124, 21));
            // Required with a limit of 10 characters, and tied to the cptnamC field through
            // setOriginTextField.
            cptnamRTextField.setInputRequired(true);
            cptnamRTextField.setMappingPropertyName("cptnamR");
            cptnamRTextField.setName(getCptnamRItemLabel().getText());
            cptnamRTextField.setLimitLength(10);
            cptnamRTextField.setKanjiInputMode(true);
            cptnamRTextField.setOriginTextField(getCptnamCTextField());
        }
        return cptnamRTextField;
    }

    /**
     * 対象部主表部用頭国部ラベル(成績パターン略称(かな))を表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CItemLabel cptnamKItemLabel
     */
    protected CItemLabel getCptnamKItemLabel() {
        if (cptnamKItemLabel == null) {
            cptnamKItemLabel = new CItemLabel();
            cptnamKItemLabel.setBounds(new Rectangle(317, 69, 81, 21));
            cptnamKItemLabel.setMessage("gkmgptnu.ilabel.cptnamcK");
        }
        return cptnamKItemLabel;
    }

    /**
     * 対象部主表部用入力テキストフィールド(成績パターン略称(かな))を表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CTextField cptnamKTextField
     */
    protected CTextField getCptnamKTextField() {
        if (cptnamKTextField == null) {
            cptnamKTextField = new CTextField();
            cptnamKTextField.setBounds(new Rectangle(404, 69, 183, 21));
            cptnamKTextField.setMappingPropertyName("cptnamK");
            cptnamKTextField.setName(getCptnamKItemLabel().getText());
            // Katakana mode with a limit of 40 characters and a check that the text is all
            // full-width katakana; mapped as cptnamK.
            cptnamKTextField.setKatakanaInputMode(true);
            cptnamKTextField.setLimitLength(40);
            cptnamKTextField.setCheckFullKatakana(true);
        }
        return cptnamKTextField;
    }

    /**
     * 対象部主表部用頭国部ラベル(成績パターン略称(英語名))を表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CItemLabel cptnamEItemLabel
     */
    protected CItemLabel getCptnamEItemLabel() {
        if (cptnamEItemLabel == null) {
            cptnamEItemLabel = new CItemLabel();
            cptnamEItemLabel.setBounds(new Rectangle(625, 69, 81, 21));
            cptnamEItemLabel.setMessage("gkmgptnu.ilabel.cptnamcE");
        }
        return cptnamEItemLabel;
    }

    /**
     * 対象部主表部用入力テキストフィールド(成績パターン略称(英語名))を表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CTextField cptnamETextField
     */
    protected CTextField getCptnamETextField() {
        if (cptnamETextField == null) {
            cptnamETextField = new CTextField();
            cptnamETextField.setBounds(new Rectangle(712, 69, 183, 21));
            cptnamETextField.setMappingPropertyName("cptnamE");
            cptnamETextField.setName(getCptnamEItemLabel().getText());
            // ASCII mode with a limit of 60 characters and an ASCII character check; mapped as
            // cptnamE.
            cptnamETextField.setAsciiInputMode(true);
            cptnamETextField.setLimitLength(60);
            cptnamETextField.setCheckAsciiChars(true);
        }
        return cptnamETextField;
    }

    /**
     * 主表部の下部に位置する替授用科目券フラグ設定と詳細情報設定部を表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CTabbedPane cyoptnInfoTabbedPane
     */
    protected CTabbedPane getCyoptnInfoTabbedPane() {
        if (cyoptnInfoTabbedPane == null) {
            cyoptnInfoTabbedPane = new CTabbedPane();
            cyoptnInfoTabbedPane.setBounds(new Rectangle(9, 114, 925, 220));
            // Tab 0 is the HCptms panel, which displayGkmgPtnuNewDialog selects for a new record;
            // tab 1 is the detail panel. isChanged walks every tab of this pane to look for
            // unsaved edits.
            cyoptnInfoTabbedPane.addTab("gkmgptnu.tabtitle.cptms", getGkmgPtnuCptmsPanel());
            cyoptnInfoTabbedPane.addTab("gkmgptnu.tabtitle.syosai", getGkmgPtnuSyosaiPanelPanel());
            // The HCptms panel receives its parent tab pane only after both tabs have been added
            // to it.
            getGkmgPtnuCptmsPanel().setParentTabbedPane(cyoptnInfoTabbedPane);
        }
        return cyoptnInfoTabbedPane;
    }

    /**
     * 主表部の下部に位置する替授用科目券を表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return GkmgPtnuCptmsPanel gkmgPtnuCptmsPanel
     */
    protected GkmgPtnuCptmsPanel getGkmgPtnuCptmsPanel() {
        if (gkmgPtnuCptmsPanel == null) {
            gkmgPtnuCptmsPanel = new GkmgPtnuCptmsPanel();
            gkmgPtnuCptmsPanel.setBevelBorder(true);
        }
        return gkmgPtnuCptmsPanel;
    }

    /**
     * 主表部の下部に位置する詳細設定部を表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return GkmgPtnuSyosaiPanel gkmgPtnuSyosaiPanelPanel
     */
    protected GkmgPtnuSyosaiPanel getGkmgPtnuSyosaiPanelPanel() {
        if (gkmgPtnuSyosaiPanelPanel == null) {
            gkmgPtnuSyosaiPanelPanel = new GkmgPtnuSyosaiPanel();
            gkmgPtnuSyosaiPanelPanel.setBevelBorder(true);
        }
        return gkmgPtnuSyosaiPanelPanel;
    }

    /**
     * 確定ボタンを表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CButton commitButton
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            // Placed at the same coordinates as the update button; setOperationType makes only one
            // of the two visible at a time.
            commitButton
                    .setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            commitButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * 更新ボタンを表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CButton updateButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            // Shares its position with the commit button, and is shown only in update mode.
            updateButton
                    .setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            updateButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 検索結果リストを表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CPanel searchResultPanel
     */
    protected CPanel getSearchResultPanel() {
        if (searchResultPanel == null) {
            searchResultPanel = new CPanel();
            searchResultPanel.setLayout(new BorderLayout());
            searchResultPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            searchResultPanel.add(getHCyptnListTableScrollPane(), BorderLayout.CENTER);
        }
        return searchResultPanel;
    }

    /**
     * 検索結果リスト上部ヘッダ部を表すコンポーネントです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return SearchListHeaderComPanel searchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header panel is given this panel, the split pane and the result table, so it can
            // work with all three for its controls.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getHCyptnListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 検索結果リスト表示部を表すスクロールペインです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CTableScrollPane hcyptnListTableScrollPane
     */
    protected CTableScrollPane getHCyptnListTableScrollPane() {
        if (hcyptnListTableScrollPane == null) {
            hcyptnListTableScrollPane = new CTableScrollPane();
            hcyptnListTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The vertical scroll bar is always shown, whatever the number of rows.
            hcyptnListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            hcyptnListTableScrollPane.setViewportView(getHCyptnListTable());
        }
        return hcyptnListTableScrollPane;
    }

    /**
     * 検索結果リスト表示部を表すクラスです。<br>
     * 未生成の場合、生成したインスタンスを返します。
     * @return CListTable<HCyptn> hcyptnListTable
     */
    protected CListTable<HCyptn> getHCyptnListTable() {
        if (hcyptnListTable == null) {
            hcyptnListTable = new CListTable<HCyptn>();
            hcyptnListTable.setSize(new Dimension(668, 84));
            hcyptnListTable.setEnabled(true);
            hcyptnListTable.setRequestFocusEnabled(true);
            hcyptnListTable.setOpaque(true);
            hcyptnListTable.setColumnSelectionAllowed(false);
            // Single selection lets getSelectedRow identify exactly one record for update, delete
            // and the next and previous moves.
            hcyptnListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            hcyptnListTable.setShowGrid(true);
            hcyptnListTable.setShowHorizontalLines(true);
            hcyptnListTable.setShowVerticalLines(true);
            // Automatic resizing is off so the preferred widths from COLSIZE, set in
            // initializeHCyptnListTable, are kept.
            hcyptnListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            hcyptnListTable.setMinimumSize(new Dimension(668, 84));
            hcyptnListTable.setAutoResizeColumnWidth(false);
            // hcyptnListTable is already assigned at this point, so the getHCyptnListTable calls
            // inside initializeHCyptnListTable return this table instead of building another one.
            initializeHCyptnListTable();

            hcyptnListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // The view index of the newly chosen row goes to searchListTableAction, which
                    // may refuse the move and restore the earlier selection.
                    searchListTableAction(e.getViewIndex());
                }
            });
            hcyptnListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    // Header clicks go to searchListTableHeaderAction, which records the row
                    // selected at that moment.
                    searchListTableHeaderAction(e);
                }
            });
        }
        return hcyptnListTable;
    }

    /**
     * 取得する操作タイプを取得します。
     * @return 取得する操作タイプ
     */
    protected OperationType getOperationType() {
        return operationType;
    }

    /**
     * 設定する操作タイプを設定します。
     * @param operationType 設定する操作タイプ
     */
    protected void setOperationType(OperationType operationType) {
        this.operationType = operationType;
        // INSERT shows only the commit button and UPDATE only the update button, because both sit
        // at the same spot; any other value changes only the field. menuAction reads the stored
        // value to decide whether delete is allowed.
        if (operationType == OperationType.INSERT) {
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    /**
     * 取得するテーブル内の成績CDリストを取得します。
     * @return 取得するテーブル内の成績CDリスト
     */
    protected List<HCyptn> getHCyptnList() {
        return hcyptnList;
    }

    /**
     * 設定するテーブル内の成績CDリストを設定します。
     * @param hCyptnList 設定するテーブル内の成績CDリスト
     */
    protected void setHCyptnList(List<HCyptn> hCyptnList) {

        // When adjust returns false the list exceeded the search cap, and a warning carrying the
        // maximum count is added; the list is then stored and shown either way.
        if (!findResultLimitter.adjust(hCyptnList)) {
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.hcyptnList = hCyptnList;
        // The table receives the same list object the panel keeps, and getTotalNo reports its
        // size.
        getHCyptnListTable().setDataList(hcyptnList);
        // -1 marks that no row has been chosen, so searchListTableAction clears rather than
        // restores a selection when the user declines to leave an edited record.
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 取得するテーブル内の選択前の行を取得します。
     * @return 取得するテーブル内の選択前の行
     */
    public int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 設定するテーブル内の選択前の行を設定します。
     * @param beforeSelectedRow 設定するテーブル内の選択前の行
     */
    public void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 成績情報新規作成ボタン押下時のアクションです。 <br>
     */
    protected void createButtonAction() {
        // Old messages are cleared before the modal dialog opens, so only messages from the new
        // entry remain afterwards.
        getMessageViewer().clear();
        displayGkmgPtnuNewDialog(DialogType.NEW);
    }

    /**
     * クリアボタン押下時のアクションです。 <br>
     */
    protected void clearButtonAction() {
        this.clear();
    }

    /**
     * 検索ボタン押下時のアクションです。<br>
     *
     */
    protected void findButtonAction() {
        getMessageViewer().clear();

        // 検索処理
        GkmgPtnuRequest request = new GkmgPtnuRequest();
        // Only the code text field and the processing-form combo box are mapped, through their
        // property names cyoptncd and cyptsbcd.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getCyoptncdConTextField(),
                getCyptsbcdConComboBox() });
        // The limiter writes its row count into the request before the service call.
        findResultLimitter.setCount(request);

        // The previously edited record is dropped before the new list is shown, so no record from
        // the old result remains in editHCyptn.
        editHCyptn = null;
        setHCyptnList(findHCyptnList(request));
        // Zero hits show the no-result dialog and then reach the else branch below, which disables
        // the target tab.
        if (getHCyptnList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }
        // Exactly one hit is opened at once in the target tab in update mode; two or more hits
        // leave the target tab disabled until a row is picked.
        if (getHCyptnList().size() == 1) {
            selectHCyptnAt(0);
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * 確定ボタン押下時のアクションです。 <br>
     */
    protected void commitButtonAction() {
        // verify clears the message viewer and checks all direct child components; on failure the
        // error dialog appears and nothing is saved.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("gkmgptnu.commit.dialog.message"),
                MessageManager.getMessage("gkmgptnu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer other than yes, closing the dialog included, cancels the commit with nothing
        // written.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // A new record is built from the four name fields and the detail panel; the two key values
        // come from editHCyptn, which displayGkmgPtnuNewDialog filled from the new-entry dialog.
        HCyptn createHCyptn = new HCyptn();
        SwingUtil.mappingComponentsToRequest(createHCyptn, new Component[] { getCptnamCTextField(),
                getCptnamRTextField(), getCptnamKTextField(), getCptnamETextField() });
        getGkmgPtnuSyosaiPanelPanel().mappingToRequest(createHCyptn);
        createHCyptn.setCyptsbcd(editHCyptn.getCyptsbcd());
        createHCyptn.setCyoptncd(editHCyptn.getCyoptncd());

        // Only the insert list is sent, since a record being created has no stored HCptms rows to
        // change or delete.
        List<HCptms> insertHCptmsList = getGkmgPtnuCptmsPanel().getInsertHCptmsList();
        // A false result from the service shows the exclusive-error dialog and leaves the list and
        // the edit state untouched, so the user can retry.
        if (!getGkmgPtnuAppService().createHCyptnHCptms(createHCyptn, insertHCptmsList)) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // Appending and then passing the same list back runs the limiter check again, refreshes
        // the table and resets beforeSelectedRow to -1.
        getHCyptnList().add(createHCyptn);
        setHCyptnList(getHCyptnList());
        // Clearing the edited record means later change checks report nothing pending for the
        // entry just saved.
        editHCyptn = null;

        // Button 0 carries the agree label and button 1 the next-entry label; showOptionDialog
        // returns the index of the chosen button.
        Object[] option = { MessageManager.getMessage("gkmgptnu.button.agree"),
                MessageManager.getMessage("gkmgptnu.commit.dialog.next.message") };
        int nextResult = JOptionPane.showOptionDialog(this, MessageManager
                .getMessage("gkmgptnu.commit.dialog.result.message"), MessageManager
                .getMessage("gkmgptnu.commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // Button 1 equals NO_OPTION, so continuing opens the dialog in CONTINUE mode, which skips
        // clear and keeps the extended list; any other answer, closing included, returns to the
        // condition tab with the target tab disabled.
        if (nextResult == JOptionPane.NO_OPTION) {
            displayGkmgPtnuNewDialog(DialogType.CONTINUE);
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 更新ボタン押下時のアクションです。 <br>
     */
    protected void updateButtonAction() {
        if (!verify(getMessageViewer())) {
            // Unlike commit, the error dialog here is anchored on the target tab.
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("gkmgptnu.update.dialog.message"),
                MessageManager.getMessage("gkmgptnu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // Unlike commit, screen values are written straight into editHCyptn, the record
        // selectHCyptnAt loaded from the service, so its keys and hidden fields are kept.
        SwingUtil.mappingComponentsToRequest(editHCyptn, new Component[] { getCptnamCTextField(),
                getCptnamRTextField(), getCptnamKTextField(), getCptnamETextField() });
        getGkmgPtnuSyosaiPanelPanel().mappingToRequest(editHCyptn);

        // The HCptms panel supplies separate insert, update and delete lists, and all three go to
        // the service together with the pattern record.
        List<HCptms> insertHCptmsList = getGkmgPtnuCptmsPanel().getInsertHCptmsList();
        List<HCptms> updateHCptmsList = getGkmgPtnuCptmsPanel().getUpdateHCptmsList();
        List<HCptms> deleteHCptmsList = getGkmgPtnuCptmsPanel().getDeleteHCptmsList();

        // A false result shows the exclusive-error dialog and returns before the list or the
        // selection changes.
        if (!getGkmgPtnuAppService().updateHCyptnHCptms(editHCyptn, insertHCptmsList, updateHCptmsList,
                deleteHCptmsList)) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        int selectedRow = getHCyptnListTable().getSelectedRow();
        // Copies the edited names into the list row and redraws the table; selectHCyptnAt then
        // rereads the saved record from the service and refills the target tab.
        rebuildHCyptnListTable(selectedRow);
        selectHCyptnAt(selectedRow);

        int nextRow = selectedRow + 1;
        // On the last row, for example row 4 of 5 rows, nextRow 5 equals the row count, so only
        // the result message appears and the same row stays selected.
        if (nextRow >= getHCyptnListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("gkmgptnu.update.dialog.result.message"),
                    MessageManager.getMessage("gkmgptnu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            selectHCyptnAt(selectedRow);
        } else {
            Object[] option = { MessageManager.getMessage("gkmgptnu.button.agree"),
                    MessageManager.getMessage("gkmgptnu.update.dialog.next.message") };
            result = JOptionPane.showOptionDialog(this, MessageManager
                    .getMessage("gkmgptnu.update.dialog.result.message"), MessageManager
                    .getMessage("gkmgptnu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

            // NO_OPTION is the second button, the move-to-next label, and the move goes through
            // searchListTableAction and so through its change check.
            if (result == JOptionPane.NO_OPTION) {
                this.searchListTableAction(nextRow);
            } else {
                this.searchListTableAction(selectedRow);
            }
        }
    }

    /**
     * 科目CDリスト表示テーブル選択時のアクションです。 <br>
     * 処理の流れは以下の通りです。
     * <ol>
     * <li>主表部、詳細部が変更されている場合、移動してよいか確認します。</li>
     * <li>移動可能な場合、メッセージをクリアし指定行を選択します。</li>
     * <li>移動しない場合、直前に選択していた行の選択に戻します。</li>
     * <li>直前の選択行がない場合、選択を解除し最初のコンポーネントにフォーカスを移します。</li>
     * </ol>
     * @param viewIndex 表をクリックした時、又は方向キーの上矢印、下矢印を押された時の行
     */
    protected void searchListTableAction(int viewIndex) {

        // The confirmation appears only when isChanged reports unsaved edits; with none, the
        // chosen row is loaded without a question.
        if (canMoveNextHCyptn()) {
            getMessageViewer().clear();
            selectHCyptnAt(viewIndex);
        } else if (getBeforeSelectedRow() >= 0) {
            getHCyptnListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        } else {
            // With no earlier row, for example right after a search reset it to -1, the clicked
            // row is unselected and focus moves to the first component.
            getHCyptnListTable().removeRowSelectionInterval(viewIndex, viewIndex);
            SwingUtil.focusFirstComponent(this);
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 科目CDリスト表示テーブルヘッダ選択時のアクションです。 <br>
     * 処理の流れは以下の通りです。
     * <ol>
     * <li>テーブルの行が選択されている場合、その行を選択前の行として保持し、ヘッダ部の表示を更新します。</li>
     * </ol>
     * @param e マウスイベント
     */
    protected void searchListTableHeaderAction(MouseEvent e) {

        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // The event source is the table header; the row selected at the time of the click is taken
        // from its table.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // -1 means nothing is selected, and then the stored row and the header controls are left
        // as they are.
        if (rowIndex >= 0) {
            setBeforeSelectedRow(rowIndex);
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * メニューが選択された場合のアクションです。 <br>
     * 処理の流れは以下の通りです。
     * <ol>
     * <li>対象タブが選択され、かつ更新モードの場合のみ削除メニューを使用可能にします。</li>
     * </ol>
     */
    protected void menuAction() {
        // Index 1 is the target tab, the second tab added in getBodyTabbedPane; delete is offered
        // only there while a stored record is loaded in update mode.
        if (getBodyTabbedPane().getSelectedIndex() == 1 && getOperationType() == OperationType.UPDATE) {
            getDeleteMenuItem().setEnabled(true);
        } else {
            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * 削除メニュー選択時のアクションです。<br>
     */
    protected void deleteMenuItemAction() {

        // 削除処理
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("gkmgptnu.delete.dialog.message"),
                MessageManager.getMessage("gkmgptnu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer other than yes cancels the delete.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // The record is deleted by the two keys in editHCyptn; a false result shows the
        // exclusive-error dialog and leaves the table unchanged.
        if (!getGkmgPtnuAppService().deleteHCyptnHCptms(editHCyptn.getCyptsbcd(), editHCyptn.getCyoptncd())) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }

        JOptionPane.showMessageDialog(this, MessageManager.getMessage("gkmgptnu.delete.dialog.result.message"),
                MessageManager.getMessage("gkmgptnu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        getMessageViewer().clear();
        int selectedRow = getHCyptnListTable().getSelectedRow();
        // The row at the selected view index is removed from the table before the list size is
        // checked below.
        getHCyptnListTable().removeViewData(selectedRow);

        // When no rows remain, the condition tab is shown and an empty list is installed, which
        // also resets beforeSelectedRow to -1.
        if (getHCyptnList().size() == 0) {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            setHCyptnList(new ArrayList<HCyptn>());
            return;
        }

        // Dropping the deleted record makes isChanged return false, so the searchListTableAction
        // calls below move to a neighbour row without a leave prompt.
        editHCyptn = null;

        // Deleting the last row, for example index 4 of 5, leaves 4 rows, and 4 >= 4 selects index
        // 3; otherwise the row that moved into the deleted slot is selected.
        if (selectedRow >= getHCyptnList().size()) {
            searchListTableAction(selectedRow - 1);
        } else {
            searchListTableAction(selectedRow);
        }

    }

    /**
     * 成績情報アプリケーションサービスを取得します。
     * @return 成績情報アプリケーションサービス
     */
    protected GkmgPtnuAppService getGkmgPtnuAppService() {
        // The service is looked up from the registry at every call rather than kept in a field.
        return (GkmgPtnuAppService) ApplicationServiceRegistry.getServiceObject(GkmgPtnuAppService.class);
    }

    /**
     * 検索結果リストの表示モードかどうかを判定します。 <br>
     * @return 検索結果リストの表示モードの場合 true
     */
    protected boolean isHCyptnListDisplayMode() {
        // A divider location of exactly 1 counts as the list display mode; any other location
        // returns false.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 科目CDテーブルを初期化します。
     */
    protected void initializeHCyptnListTable() {

        // Called from the table getter and again from clear; each call starts with clearAll before
        // adding the seven columns in order.
        getHCyptnListTable().clearAll();
        // The code column shows the name for cyptsbcd from the CODE_CYPTSB category rather than
        // the raw code.
        getHCyptnListTable().addCodeItem("gkmgptnu.columnhead.cyptsbcd", "cyptsbcd", KubunGakno.CODE_CYPTSB);
        getHCyptnListTable().addItem("gkmgptnu.columnhead.cyoptncd", "cyoptncd");
        getHCyptnListTable().addItem("gkmgptnu.columnhead.cptnamC", "cptnamC");
        getHCyptnListTable().addItem("gkmgptnu.columnhead.cptnamR", "cptnamR");
        // A computed column that joins the rounding unit and the rounding type through
        // getHasusyoriDisp.
        getHCyptnListTable().addItem("gkmgptnu.columnhead.hasusr", new DefaultPropertyOperator<HCyptn>("") {

            @Override
            public Object getProperty(HCyptn data) {
                return getHasusyoriDisp(data.getHasuulen(), data.getHasusrkn());
            }
        });
        // Shows the kubun name of keizokkn from the KEIZOKKN category.
        getHCyptnListTable().addKubunItem("gkmgptnu.columnhead.keizokkn", "keizokkn", KubunHojinCategory.KEIZOKKN,
                KubunDisplayType.NAME);

        // A computed column that shows the linkage content through getRenkeiNaiyouDisp.
        getHCyptnListTable().addItem("gkmgptnu.columnhead.renkei", new DefaultPropertyOperator<HCyptn>("") {

            @Override
            public Object getProperty(HCyptn data) {

                return getRenkeiNaiyouDisp(data.getCyrksbkn(), data.getCyptrkcd());
            }
        });

        // COLSIZE holds one width per column added above, seven in all; getColumn(i) needs the two
        // counts to match, so adding or removing a column needs a matching COLSIZE change.
        for (int i = 0; i < COLSIZE.length; i++) {
            getHCyptnListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * 端数処理の表示文字列を取得します。<br>
     * @param hasuulen 端数単位
     * @param hasusrkn 端数処理区分
     * @return 端数処理の表示文字列
     */
    protected String getHasusyoriDisp(Integer hasuulen, String hasusrkn) {

        StringBuilder hasusyori = new StringBuilder();

        // For example, hasuulen 10 and a non-empty hasusrkn give "10", then the unit text, then
        // the kubun name with no separator; a null unit and an empty type give an empty string.
        if (hasuulen != null) {
            hasusyori.append(hasuulen);
            hasusyori.append(MessageManager.getMessage("gkmgptnu.label.hasuulen"));
        }

        if (StringUtil.notEmpty(hasusrkn)) {
            // The rounding type code is looked up in the HASUSRKN category, and its name is
            // appended after any unit text.
            Kubun kubun = KubunHojinCategory.HASUSRKN.getKubun(hasusrkn);
            hasusyori.append(kubun.getName());
        }

        return hasusyori.toString();
    }

    /**
     * 連携内容を取得します。<br>
     * @param cyrksbkn 連携内容種別
     * @param cyptrkcd 成績パターン表連携CD
     * @return 連携内容
     */
    protected String getRenkeiNaiyouDisp(String cyrksbkn, String cyptrkcd) {

        String renkeiNaiyou = "";

        // 連携内容または連携内容CDがnullまたは空文字の場合
        if (!StringUtil.notEmpty(cyrksbkn) || !StringUtil.notEmpty(cyptrkcd)) {
            return renkeiNaiyou;
        }

        // 在籍状況定義表で定義されている連携内容である場合
        Kubun cyrksbKubun = KubunGaknoCategory.CYRKSBKN.getKubun(cyrksbkn);
        // The enrollment-status type takes its name from the ZAISEKIJYO category; every other type
        // goes through a code master category chosen by getCyosyRenkeiCodekn.
        if (KubunGakno.CYRKSBKN_ZAISEKIJYO.equals(cyrksbKubun)) {

            Kubun zaisekikn = KubunGakseCategory.ZAISEKIJYO.getKubun(cyptrkcd);
            renkeiNaiyou = zaisekikn.getName();
        } else {

            // getCyosyRenkeiCodekn returns null for a type it does not map, and that value is
            // passed on to CodeUtil.getCodnamR as the category.
            Kubun codekn = getCyosyRenkeiCodekn(cyrksbKubun);
            renkeiNaiyou = CodeUtil.getCodnamR(codekn, cyptrkcd);
        }
        return renkeiNaiyou;
    }

    /**
     * 連携内容区分に対応するコードマスタ分類区分を取得します。<br>
     * @param cyrksbkn 連携内容区分
     * @return コードマスタ分類区分。対応するものがない場合はnull
     */
    protected Kubun getCyosyRenkeiCodekn(Kubun cyrksbkn) {
        // Stays null when no branch below matches the given linkage type.
        Kubun codekn = null;
        // 連携内容区分が留学種別の場合
        if (KubunGakno.CYRKSBKN_RYUSYUCD.equals(cyrksbkn)) {
            codekn = KubunGakse.CODE_RYUGAKUSYUBETSU;
        }
        // 連携内容区分が転科等の事由CDの場合
        else if (KubunGakno.CYRKSBKN_TKTISECD.equals(cyrksbkn)) {
            codekn = KubunGakse.CODE_TKTISE;
        }
        else if (KubunGakno.CYRKSBKN_SYOSYUCD.equals(cyrksbkn)) {
            codekn = KubunGakse.CODE_SYOGKSYUBETSU;
        }
        // 連携内容区分が系列高校の場合
        else if (KubunGakno.CYRKSBKN_KRTGMNCD.equals(cyrksbkn)) {
            codekn = KubunNyusi.CODE_KEIRETSUKOUGENMEN;
        }
        // 連携内容区分が指定校の場合
        else if (KubunGakno.CYRKSBKN_STEGMNCD.equals(cyrksbkn)) {
            codekn = KubunNyusi.CODE_SHITEIGENMEN;
        }
        // 連携内容区分が学年を表す場合
        else if (KubunGakno.CYRKSBKN_NGKGRDCD.equals(cyrksbkn) || KubunGakno.CYRKSBKN_CTSGRDCD.equals(cyrksbkn)) {
            codekn = KubunCommon.CODE_GRADE;
        }
        else if (KubunGakno.CYRKSBKN_CYORENCD.equals(cyrksbkn)) {
            codekn = KubunGakno.CODE_CYOREN;
        }
        return codekn;
    }

    /**
     * 指定した位置の科目CDを選択します。 <br>
     * @param viewIndex 画面上の行
     */
    protected void selectHCyptnAt(int viewIndex) {

        // Stored before the lookup so that a later declined move can restore this row through
        // searchListTableAction.
        setBeforeSelectedRow(viewIndex);
        getHCyptnListTable().setCListRowSelectionInterval(viewIndex);
        // Data is fetched by view index, so the row matches what the user sees even when the view
        // order differs from the model order.
        HCyptn hcyptn = getHCyptnListTable().getViewData(viewIndex);

        GkmgPtnuRequest request = new GkmgPtnuRequest();
        request.setCyptsbcd(hcyptn.getCyptsbcd());
        request.setCyoptncd(hcyptn.getCyoptncd());
        // The record is read again from the service by its two keys, so the target tab shows the
        // stored state rather than the copy held in the list.
        List<HCyptn> list = getGkmgPtnuAppService().findHCyptnList(request);
        // An empty result means the record is no longer found: the error is shown and its row is
        // removed from the table.
        if (list.isEmpty()) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            getHCyptnListTable().removeViewData(viewIndex);
            if (getHCyptnListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                // 行がCListTableの最後の行より後ろにある場合
                if (viewIndex >= getHCyptnListTable().getRowCount()) {
                    selectHCyptnAt(viewIndex - 1);
                } else {
                    selectHCyptnAt(viewIndex);
                }
            }
            return;
        }

        // The first record returned becomes the edited record and the source of the change
        // snapshot.
        setEditHCyptn(list.get(0));
        setOperationType(OperationType.UPDATE);
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        // The header panel switches to its display mode for a selected row after the target tab is
        // shown.
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    /**
     * 主表部を設定します。 <br>
     * @param hcyptn 主表部
     */
    protected void setEditHCyptn(HCyptn hcyptn) {
        this.editHCyptn = hcyptn;

        // A null argument only sets the field and leaves the screen and the snapshot as they are.
        if (editHCyptn != null) {
            // The snapshot is taken before the screen is filled, and isChanged later compares it
            // with the screen values.
            hcyptnChecker.setBeforeBean(hcyptn);
            // The processing form is shown as its short code name, since this label has no mapping
            // property.
            getCyptsbcdLabel().setText(CodeUtil.getCodnamR(KubunGakno.CODE_CYPTSB, hcyptn.getCyptsbcd()));
            SwingUtil.mappingComponentsFromResponse(hcyptn, getBaseInfoBorderPanel().getComponents());
            getGkmgPtnuSyosaiPanelPanel().mappingFromResponse(hcyptn);

            GkmgPtnuRequest request = new GkmgPtnuRequest();
            request.setCyptsbcd(hcyptn.getCyptsbcd());
            request.setCyoptncd(hcyptn.getCyoptncd());

            // The HCptms rows for the same two keys are read and handed to the HCptms panel
            // together with the keys.
            List<GkmgPtnuCptmsResponse> responseList = getGkmgPtnuAppService().findHCptmsList(request);
            getGkmgPtnuCptmsPanel().setCyptsbcd(hcyptn.getCyptsbcd());
            getGkmgPtnuCptmsPanel().setCyoptncd(hcyptn.getCyoptncd());
            // Child input components of the HCptms panel are removed from the tab pane before the
            // new response list is set.
            getCyoptnInfoTabbedPane().removeChildInputComponents(getGkmgPtnuCptmsPanel());
            getGkmgPtnuCptmsPanel().setGkmgPtnuCptmsResponseList(responseList);
        }

    }

    /**
     * パターン情報の新規登録条件を設定するダイアログを表示します。
     * @param dialogType ダイアログタイプ
     */
    protected void displayGkmgPtnuNewDialog(DialogType dialogType) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        GkmgPtnuNewDialog newDialog = null;
        // The dialog is owned by the enclosing frame when one exists; otherwise it is created
        // without an owner.
        if (parentFrame != null) {
            newDialog = new GkmgPtnuNewDialog(parentFrame);
        } else {
            newDialog = new GkmgPtnuNewDialog();
        }

        newDialog.setLocationRelativeTo(this);
        newDialog.toFront();
        // Modal is set before setVisible, so setVisible blocks until the dialog closes and its
        // results can be read right after.
        newDialog.setModal(true);
        newDialog.setVisible(true);

        if (!newDialog.isCancelFlg()) {
            // NEW clears the list and the edit state first; CONTINUE, used after a commit, keeps
            // the current list.
            if (dialogType.equals(DialogType.NEW)) {
                this.clear();
            }

            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
            // The HCptms tab is selected first for a new record.
            getCyoptnInfoTabbedPane().setSelectedIndex(0);
            setOperationType(OperationType.INSERT);

            getCyptsbcdLabel().setText(
                    CodeUtil.getCodnamR(KubunGakno.CODE_CYPTSB, newDialog.getCyptsbcd()));
            getCyoptncdLabel().setText(newDialog.getCyoptncd());

            HCyptn newHCyptn = new HCyptn();
            newHCyptn.setCyptsbcd(newDialog.getCyptsbcd());
            newHCyptn.setCyoptncd(newDialog.getCyoptncd());

            getGkmgPtnuCptmsPanel().setCyptsbcd(newDialog.getCyptsbcd());
            getGkmgPtnuCptmsPanel().setCyoptncd(newDialog.getCyoptncd());
            // A new pattern starts with an empty HCptms list for the keys chosen in the dialog.
            getGkmgPtnuCptmsPanel().setGkmgPtnuCptmsResponseList(new ArrayList<GkmgPtnuCptmsResponse>());

            // The defaults are set before setEditHCyptn, so the snapshot already holds them and
            // they do not count as user edits in isChanged.
            newHCyptn.setHasusrkn(KubunHojin.HASUSRKN_KIRIST.getValue());
            newHCyptn.setKeizokkn(KubunHojin.KEIZOKKN_NO.getValue());
            setEditHCyptn(newHCyptn);

            focusFirstComponent();
        } else {
            // A cancelled dialog returns to the condition tab with the target tab disabled.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 主表部の最初のフィールドにフォーカスを設定します。
     */
    protected void focusFirstComponent() {

        // Deferred with invokeLater so the focus request runs after the current event, including
        // the tab switch, has been handled on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                SwingUtil.focusFirstComponent(getTaisyPanel());
            }
        });
    }

    /**
     * 成績情報を検索します。
     * @param request 成績情報RequestDTO
     * @return 成績情報ResponseDTOリスト
     */
    protected List<HCyptn> findHCyptnList(GkmgPtnuRequest request) {
        // Fails at once if the service cannot be found in the registry, before any search is sent.
        Assert.state(getGkmgPtnuAppService() != null);
        return getGkmgPtnuAppService().findHCyptnList(request);
    }

    /**
     * 成績情報を別のレコードへ移動可能か判定します。
     * @return 移動可能の場合はtrue、移動不可の場合はfalse
     */
    protected boolean canMoveNextHCyptn() {

        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("gkmgptnu.move.dialog.message"), MessageManager
                    .getMessage("gkmgptnu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            // Only an explicit yes allows the move; no or closing the dialog keeps the current
            // record.
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 表示されている成績情報を取得します。
     * @return 表示されている科目CD情報
     */
    protected HCyptn getPresentHCyptn() {
        // All properties of editHCyptn are copied first, so keys and fields not on screen match
        // the snapshot and only editable values can differ; editHCyptn must not be null, which
        // isChanged checks before calling.
        HCyptn presentHCyptn = new HCyptn();
        PropertyUtil.copyProperty(presentHCyptn, editHCyptn);
        SwingUtil.mappingComponentsToRequest(presentHCyptn, new Component[] { getCptnamCTextField(),
                getCptnamRTextField(), getCptnamKTextField(), getCptnamETextField() });
        getGkmgPtnuSyosaiPanelPanel().mappingToRequest(presentHCyptn);
        return presentHCyptn;
    }

    /**
     * 成績情報一覧テーブルの該当行を再表示します。
     * @param viewIndex 画面上の行
     */
    protected void rebuildHCyptnListTable(int viewIndex) {

        // The view index is converted to a model index because the view order can differ from the
        // model order, and the screen values are written into that row's object.
        int modelIndex = getHCyptnListTable().modelIndex(viewIndex);
        SwingUtil.mappingComponentsToRequest(getHCyptnListTable().getData(modelIndex), new Component[] {
                getCptnamCTextField(), getCptnamRTextField(), getGkmgPtnuSyosaiPanelPanel() });
        // The table is rebuilt so the updated names appear in the list.
        getHCyptnListTable().buildList();
    }

    /**
     * コンポーネントをクリアします。<BR>
     * 一覧テーブルを初期化し、編集中の主表部とメッセージをクリアした上で、対象タブを使用不可にします。
     */
    @Override
    public void clear() {
        // Child input components of the HCptms panel are removed first, before the table columns
        // and edit state are reset.
        getCyoptnInfoTabbedPane().removeChildInputComponents(getGkmgPtnuCptmsPanel());
        initializeHCyptnListTable();
        // With no edited record, isChanged reports no changes and delete cannot act on an old
        // record.
        editHCyptn = null;
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        // The superclass clear runs last, after the target tab has been disabled.
        super.clear();
    }

    /**
     * 成績情報のためのメニューを取得します。<br>
     * @return メニューバー
     */
    public JMenuBar getMenuBar() {

        // A new menu is built on each call, but the delete item is the single instance kept in
        // deleteMenuItem.
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("gkmgptnu.menu.edit"));
        menu.add(getDeleteMenuItem());
        // Each time the menu opens, menuAction decides again whether delete is enabled, so the
        // item follows the current tab and mode.
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                menuAction();
            }

            public void menuDeselected(MenuEvent e) { }

            public void menuCanceled(MenuEvent e) { }
        });

        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 現在のテーブルの選択行を返します。
     * @return 現在の選択行
     */
    public Integer getCurrentNo() {
        // Gives a 1-based position, so the first row is 1 and no selection gives 0.
        return getHCyptnListTable().getSelectedRow() + 1;
    }

    /**
     * テーブルの総データ数を返します。
     * @return 総データ数
     */
    public Integer getTotalNo() {
        // Counts the panel's list, not the table's visible rows.
        return getHCyptnList().size();
    }

    /**
     * 次の科目CDを選択します。<br>
     * 画面上の科目CDテーブルの選択行を次の行に動かします。
     */
    public void next() {
        // With no row selected, -1 + 1 passes 0, the first row; the move goes through the change
        // check in searchListTableAction.
        searchListTableAction(getHCyptnListTable().getSelectedRow() + 1);
    }

    /**
     * 前の科目CDを選択します。<br>
     * 画面上の科目CDテーブルの選択行を前の行に動かします。
     */
    public void previous() {
        // From row 0 this passes -1 to searchListTableAction.
        searchListTableAction(getHCyptnListTable().getSelectedRow() - 1);
    }

    /**
     * 表示中の項目が変更されているかを返します。<br>
     * 本メソッドはクラスの状態が変更されているかを返す必要があるときに呼び出されます。
     * @return 状態変更フラグ。変更があった場合はtrueを、変更がない場合はfalseを返します。
     */
    public boolean isChanged() {
        boolean result = false;
        // With no edited record there is nothing to compare, and false is returned.
        if (editHCyptn != null) {
            // The main record is compared with its snapshot; the value is kept while the tabs are
            // checked.
            result |= hcyptnChecker.isChanged(getPresentHCyptn());

            for (int index = 0; index < getCyoptnInfoTabbedPane().getTabCount(); index++) {
                Component tab = getCyoptnInfoTabbedPane().getComponentAt(index);

                if (tab instanceof StateChangeChecker) {
                    // Any tab that reports its own changes ends the check at once with true.
                    if (((StateChangeChecker) tab).isChanged()) {
                        return true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * コンポーネントの入力チェックを行います。<br>
     * StateVerifiableインターフェースのメソッドです。
     * @param messageViewer MessageViewer
     * @return 検証が成功した時はtrueを返す。
     * 実際に行う処理は、SwingUtilのstaticメソッドのverifyStates()を呼び出すだけです。
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first so only this run's errors remain; the direct children of
        // this panel go to SwingUtil.verifyStates.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }
}
