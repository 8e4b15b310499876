/*
 * Lets the user search Kinou records by system kubun, name and abbreviation, list the results, and
 * edit the HojnKnpuKnprp rows of the chosen Kinou on a second tab. A search runs through
 * findButtonAction and HojnKnpuAppService.findKinouList and fills the lower list. Choosing a row
 * calls selectSearchAt, which loads that Kinou's rows, snapshots them in change checkers and opens
 * the definition tab. Edits made through the create and edit dialogs are compared with the
 * snapshot and sent as create, update and delete lists, and the Edit menu can call deleteAll for
 * the whole Kinou. The fields beforeSelectedRow, editKinou, listChecker and checkerMap are shared
 * by these steps, and selectSearchAt sets or rebuilds all four, so it must run before isChanged or
 * an update can compare anything.
 */
package com.belnonex.campus.system.hojin.hojn.knpu.ui.swing;

import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.entity.Kinou;
import com.belnonex.campus.domain.entity.Knprp;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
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
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.CKubunLabel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.knpu.app.HojnKnpuAppService;
import com.belnonex.campus.system.hojin.hojn.knpu.bean.HojnKnpuKnprp;
import com.belnonex.campus.system.hojin.hojn.knpu.bean.HojnKnpuRequest;
import com.belnonex.campus.system.hojin.hojn.knpu.bean.HojnKnpuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 画面PNLId:HojnKnpu
 */
public class HojnKnpuPanel extends CPanel implements FunctionMenuBarGettable, StateVerifiable, StateChangeChecker,
    RowSwitchable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1069597304216865700L;

    /** 検索リストの横幅 */
    private static final int[] SRCHRSLT_COL_WIDTH = new int[]{186, 153, 286, 153, 153};
    /** PR設定テーブルの横幅 */
    private static final int[] KNPRP_COL_WIDTH = new int[]{40, 147, 147, 277, 277};

    /** メイン画面用スプリットペイン */
    private JSplitPane mainSplitPane;
    /** 本体画面用タブパネル */
    private CTabbedPane bodyTabbedPane;
    /** 機能選択タブパネル */
    private CPanel conditionTabPanel;
    /** 機能(条件)パネル */
    private CPanel kinouConBorderPanel;
    /** システム区分ラベル */
    private CItemLabel systemknConItemLabel;
    /** システム区分コンボ */
    private KubunComboBox systemknConComboBox;
    /** 機能名検索ラベル */
    private CItemLabel kinounamConItemLabel;
    /** 機能名検索テキストフィールド */
    private CTextField kinounamConTextField;
    /** 機能略称検索ラベル */
    private CItemLabel knonamCConItemLabel;
    /** 機能略称検索テキストフィールド */
    private CTextField knonamCConTextField;
    /** 機能選択タブのクリアボタン */
    private CButton clearButton;
    /** 機能選択タブの実行ボタン */
    private CButton findButton;
    /** 対象定義タブパネル */
    private CPanel knprpTabPanel;
    /** 機能パネル */
    private CPanel kinouBorderPanel;
    /** システム区分不変ラベル */
    private CItemLabel systemknItemLabel;
    /** システム区分ラベル */
    private CKubunLabel systemknLabel;
    /** 機能略称不変ラベル */
    private CItemLabel knonamCItemLabel;
    /** 機能略称ラベル */
    private CLabel knonamCLabel;
    /** PRパネル */
    private CPanel knprpBorderPanel;
    /** 作成ボタン */
    private CButton createButton;
    /** PRスクロールペイン */
    private CTableScrollPane knprpScrollPane;
    /** PRテーブル */
    private CListTable<HojnKnpuKnprp> knprpListTable;
    /** 対象定義タブの更新ボタン */
    private CButton updateButton;
    /** 検索一覧リストパネル */
    private CPanel searchListPanel;
    /** 検索結果リストヘッダパネル */
    private SearchListHeaderComPanel searchListHeaderPanel;
    /** 一覧スクロールペイン */
    private CTableScrollPane searchListScrollPane;
    /** 一覧テーブル */
    private CListTable<Kinou> searchListTable;
    /** 削除メニュ */
    private JMenuItem deleteMenuItem;

    /** 検索結果制限 */
    private FindResultLimitter findResultLimitter;

    /** 一覧画面での選択行の保持用 */
    private int beforeSelectedRow;

    /** 画面で編集対象となっている機能マスタ */
    private Kinou editKinou;

    /** PR一覧変更チェッカー */
    private BeanListStateChangedChecker<HojnKnpuKnprp> listChecker;

    /** PR変更チェッカーマップ */
    private Map<String, BeanStateChangedChecker<HojnKnpuKnprp>> checkerMap;

    /**
     * コンストラクタです。
     */
    public HojnKnpuPanel() {
        // Builds the whole component tree once; each lazy getter below creates its child on first
        // request, so this single call wires every panel, table and listener.
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {
        // Sizes the panel from shared layout constants; the split pane added next holds the tabbed
        // body on top and the search list below it.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Requesting the split pane creates both tab panels and the search list in turn, including
        // the search table columns through initializeSearchListTable.
        add(getMainSplitPane());

        // 検索件数制限
        findResultLimitter = new FindResultLimitterForKyotu();
    }

    /**
     * スプリットペインを戻します。
     * @return スプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        // Every getter in this class follows this pattern: it creates its component only while the
        // field is null and returns the same instance afterwards, so the action handlers never
        // rebuild the UI.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane keeps the divider at DIVIDER_LOCATION, so the user cannot
            // drag it; the same split pane instance is later handed to the search list header
            // panel.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * 本体画面用タブを戻します。
     * @return 本体画面用タブ
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
            // Tab titles are message keys; the condition tab comes first and the definition tab,
            // holding the row table, comes second.
            bodyTabbedPane.addTab("hojnknpu.tabtitle.condition", getConditionTabPanel());
            bodyTabbedPane.addTab("hojnknpu.tabtitle.taisy", getKnprpTabPanel());
            // The definition tab starts disabled. selectSearchAt is the only method here that
            // enables it; clear disables it again, and so does a search that returns anything
            // other than exactly one row.
            bodyTabbedPane.setEnabledComponent(getKnprpTabPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 機能選択タブパネルを戻します。
     * @return 機能選択タブパネル
     */
    protected CPanel getConditionTabPanel() {
        if (conditionTabPanel == null) {
            conditionTabPanel = new CPanel();
            // findButtonAction maps the components under this panel into the search request, so a
            // new search field must be placed somewhere in this panel to take part in the search.
            conditionTabPanel.setBevelBorder(true);
            conditionTabPanel.add(getKinouConBorderPanel());
            conditionTabPanel.add(getClearButton());
            conditionTabPanel.add(getFindButton());
        }
        return conditionTabPanel;
    }

    /**
     * 機能(条件)パネルを戻します
     * @return 機能(条件)パネル
     */
    protected CPanel getKinouConBorderPanel() {
        if (kinouConBorderPanel == null) {
            kinouConBorderPanel = new CPanel();
            // The title comes from a message key, and the display-only panel on the definition tab
            // reuses the same key.
            kinouConBorderPanel.setTitleLetterMessage("hojnknpu.ptitle.kinou");
            kinouConBorderPanel.setLocation(new Point(9, 6));
            kinouConBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_12.getIntValue(), 99));
            kinouConBorderPanel.add(getSystemknConItemLabel());
            kinouConBorderPanel.add(getSystemknConComboBox());
            kinouConBorderPanel.add(getKinounamConItemLabel());
            kinouConBorderPanel.add(getKinounamConTextField());
            kinouConBorderPanel.add(getKnonamCConItemLabel());
            kinouConBorderPanel.add(getKnonamCConTextField());
        }
        return kinouConBorderPanel;
    }

    /**
     * システム区分ラベルを戻します。
     * @return システム区分ラベル
     */
    protected CItemLabel getSystemknConItemLabel() {
        if (systemknConItemLabel == null) {
            systemknConItemLabel = new CItemLabel();
            systemknConItemLabel.setLocation(new Point(6, 15));
            systemknConItemLabel.setMessage("hojnknpu.ilabel.systemkn");
        }
        return systemknConItemLabel;
    }

    /**
     * システム区分コンボを戻します。
     * @return システム区分コンボ
     */
    protected KubunComboBox getSystemknConComboBox() {
        if (systemknConComboBox == null) {
            systemknConComboBox = new KubunComboBox();
            systemknConComboBox.setLocation(new Point(93, 15));
            systemknConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The combo is named after its label's text; calling the label getter here creates the
            // label first if needed, so the name always matches the visible label.
            systemknConComboBox.setName(getSystemknConItemLabel().getText());
            // Names the request property that this combo is mapped to when
            // mappingComponentsToRequest fills HojnKnpuRequest.
            systemknConComboBox.setMappingPropertyName("systemkn");
            // An empty first entry is shown, so the user does not have to pick a system before
            // searching.
            systemknConComboBox.setDisplayFirstEmptyItem(true);
            // The Filter is applied to each Kubun of the SYSTEM category; an entry is listed only
            // when SystemInstallUtil.existSystem accepts it.
            systemknConComboBox.setKubunCategory(KubunCommonCategory.SYSTEM, new Filter<Kubun>() {
                public boolean accept(Kubun obj) {
                    // 導入されているシステムのみ
                    return SystemInstallUtil.existSystem(obj);
                }
            });
        }
        return systemknConComboBox;
    }

    /**
     * 機能名検索ラベルを戻します。
     * @return 機能名検索ラベル
     */
    protected CItemLabel getKinounamConItemLabel() {
        if (kinounamConItemLabel == null) {
            kinounamConItemLabel = new CItemLabel();
            kinounamConItemLabel.setLocation(new Point(6, 42));
            kinounamConItemLabel.setMessage("hojnknpu.ilabel.kinounam");
        }
        return kinounamConItemLabel;
    }

    /**
     * 機能名検索テキストフィールドを戻します。
     * @return 機能名検索テキストフィールド
     */
    protected CTextField getKinounamConTextField() {
        if (kinounamConTextField == null) {
            kinounamConTextField = new CTextField();
            kinounamConTextField.setLocation(new Point(93, 42));
            kinounamConTextField.setSize(new Dimension(147, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kinounamConTextField.setName(getKinounamConItemLabel().getText());
            // The name field uses ASCII input mode, while the abbreviation field below uses kanji
            // input mode.
            kinounamConTextField.setAsciiInputMode(true);
            // Mapped to the kinounam property of the search request.
            kinounamConTextField.setMappingPropertyName("kinounam");
        }
        return kinounamConTextField;
    }

    /**
     * 機能略称検索ラベルを戻します。
     * @return 機能略称検索ラベル
     */
    protected CItemLabel getKnonamCConItemLabel() {
        if (knonamCConItemLabel == null) {
            knonamCConItemLabel = new CItemLabel();
            knonamCConItemLabel.setLocation(new Point(6, 69));
            knonamCConItemLabel.setMessage("hojnknpu.ilabel.knonamc");
        }
        return knonamCConItemLabel;
    }

    /**
     * 機能略称検索テキストフィールドを戻します。
     * @return 機能略称検索テキストフィールド
     */
    protected CTextField getKnonamCConTextField() {
        if (knonamCConTextField == null) {
            knonamCConTextField = new CTextField();
            knonamCConTextField.setLocation(new Point(93, 69));
            knonamCConTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            knonamCConTextField.setName(getKnonamCConItemLabel().getText());
            knonamCConTextField.setKanjiInputMode(true);
            // Mapped to the knonamC property of the search request.
            knonamCConTextField.setMappingPropertyName("knonamC");
        }
        return knonamCConTextField;
    }

    /**
     * クリアボタンを戻します。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // A click calls clearButtonAction, which only delegates to clear.
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 実行ボタンを戻します。
     * @return 実行ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                .getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // A click runs findButtonAction on the event dispatch thread, so the service search
            // runs synchronously there and the UI waits for it.
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 対象定義タブを戻します。
     * @return 対象定義タブ
     */
    protected CPanel getKnprpTabPanel() {
        if (knprpTabPanel == null) {
            knprpTabPanel = new CPanel();
            knprpTabPanel.setBevelBorder(true);
            knprpTabPanel.add(getKinouBorderPanel());
            knprpTabPanel.add(getKnprpBorderPanel());
            // The update button is placed inside this tab, so it can only be clicked while this
            // tab is showing; this is what sends verify into its table branch.
            knprpTabPanel.add(getUpdateButton());
        }
        return knprpTabPanel;
    }

    /**
     * 機能パネルを戻します。
     * @return 機能パネル
     */
    protected CPanel getKinouBorderPanel() {
        if (kinouBorderPanel == null) {
            kinouBorderPanel = new CPanel();
            kinouBorderPanel.setTitleLetterMessage("hojnknpu.ptitle.kinou");
            kinouBorderPanel.setLocation(new Point(9, 6));
            // Display-only panel; selectSearchAt fills it from the edited Kinou through
            // mappingComponentFromResponse.
            kinouBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 45));
            kinouBorderPanel.add(getSystemknItemLabel());
            kinouBorderPanel.add(getSystemknLabel());
            kinouBorderPanel.add(getKnonamCItemLabel());
            kinouBorderPanel.add(getKnonamCLabel());
        }
        return kinouBorderPanel;
    }

    /**
     * システム区分不変ラベルを戻します。
     * @return システム区分不変ラベル
     */
    protected CItemLabel getSystemknItemLabel() {
        if (systemknItemLabel == null) {
            systemknItemLabel = new CItemLabel();
            systemknItemLabel.setLocation(new Point(6, 15));
            systemknItemLabel.setMessage("hojnknpu.ilabel.systemkn");
        }
        return systemknItemLabel;
    }

    /**
     * システム区分ラベルを戻します。
     * @return システム区分ラベル
     */
    protected CKubunLabel getSystemknLabel() {
        if (systemknLabel == null) {
            systemknLabel = new CKubunLabel();
            systemknLabel.setLocation(new Point(93, 15));
            systemknLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Reads systemkn from the mapped bean and shows it as a Kubun of the SYSTEM category.
            systemknLabel.setMappingFromPropertyName("systemkn");
            systemknLabel.setKubunCategory(KubunCommonCategory.SYSTEM);
        }
        return systemknLabel;
    }

    /**
     * 機能略称不変ラベルを戻します。
     * @return 機能略称不変ラベル
     */
    protected CItemLabel getKnonamCItemLabel() {
        if (knonamCItemLabel == null) {
            knonamCItemLabel = new CItemLabel();
            knonamCItemLabel.setLocation(new Point(315, 15));
            knonamCItemLabel.setMessage("hojnknpu.ilabel.knonamc");
        }
        return knonamCItemLabel;
    }

    /**
     * 機能略称ラベルを戻します。
     * @return 機能略称ラベル
     */
    protected CLabel getKnonamCLabel() {
        if (knonamCLabel == null) {
            knonamCLabel = new CLabel();
            knonamCLabel.setLocation(new Point(402, 15));
            knonamCLabel.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                .getIntValue()));
            // Shows the knonamC property of the edited Kinou.
            knonamCLabel.setMappingFromPropertyName("knonamC");
        }
        return knonamCLabel;
    }

    /**
     * PRパネルを戻します。
     * @return PRパネル
     */
    protected CPanel getKnprpBorderPanel() {
        if (knprpBorderPanel == null) {
            knprpBorderPanel = new CPanel();
            knprpBorderPanel.setTitleLetterMessage("hojnknpu.ptitle.knprp");
            knprpBorderPanel.setLocation(new Point(9, 53));
            knprpBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 288));
            knprpBorderPanel.add(getCreateButton());
            knprpBorderPanel.add(getKnprpScrollPane());
        }
        return knprpBorderPanel;
    }

    /**
     * 作成ボタンを戻します。
     * @return 作成ボタン
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(763, 15));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            // A click opens the insert dialog through createButtonAction.
            createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * PRスクロールペインを戻します。
     * @return PRスクロールペイン
     */
    protected CTableScrollPane getKnprpScrollPane() {
        if (knprpScrollPane == null) {
            knprpScrollPane = new CTableScrollPane();
            // Bounds, location and size are set to the same rectangle. KNPRP_COL_WIDTH adds up to
            // 888 pixels (40+147+147+277+277), which fits inside this 906-pixel width.
            knprpScrollPane.setBounds(new Rectangle(9, 45, 906, 234));
            knprpScrollPane.setLocation(new Point(9, 45));
            knprpScrollPane.setSize(new Dimension(906, 234));
            knprpScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            knprpScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            knprpScrollPane.setViewportView(getKnprpListTable());
        }
        return knprpScrollPane;
    }

    /**
     * PRテーブルを戻します。
     * @return PRテーブル
     */
    protected CListTable<HojnKnpuKnprp> getKnprpListTable() {
        if (knprpListTable == null) {
            knprpListTable = new CListTable<HojnKnpuKnprp>();
            // Single selection, no sorting and no column reordering keep the view and model
            // positions identical. knprpListTableDClickAction depends on this, because it passes a
            // model index to getValueAt and showCell.
            knprpListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            knprpListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            knprpListTable.setAutoResizeColumnWidth(false);
            knprpListTable.setSortable(false);
            // 列の入れ替え禁止
            knprpListTable.getTableHeader().setReorderingAllowed(false);
            knprpListTable.setTableHeaderHeight(21);
            knprpListTable.setRowHeight(21);
            // Column 0 is a checkbox bound to each row bean's delete property.
            // knprpListTableDClickAction casts getValueAt(row, 0) to CCheckBox, so this column
            // must stay first.
            knprpListTable.addInputItem("hojnknpu.columnhead.delete",
                "delete",
                new InputComponentCreator<HojnKnpuKnprp>() {
                    @Override
                    public JComponent create(int row, String propertyName
                            , ItemPropertyOperator<HojnKnpuKnprp> operator, HojnKnpuKnprp data) {
                        CCheckBox checkBox = new CCheckBox();
                        checkBox.setMappingPropertyName(propertyName);
                        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                        // A checked box writes true and an unchecked box writes false to delete,
                        // which isDelete later reads.
                        checkBox.setCheckedValue(true);
                        checkBox.setUncheckedValue(false);
                        // A row whose prpvalue is empty gets a disabled checkbox, so it cannot be
                        // marked for deletion. An edit confirmed in the double-click dialog
                        // enables the box again.
                        if (StringUtil.isEmpty(data.getPrpvalue())) {
                            checkBox.setEnabled(false);
                        }
                        return checkBox;
                    }
                });
            // Column 1 shows mangrKn as the name of a UNYOU-category Kubun. Columns 2 to 4 show
            // prpName, prpvalue and defvalue, and column 3 is the cell refreshed after an edit.
            knprpListTable.addKubunItem("hojnknpu.columnhead.mangrkn", "mangrKn", KubunCommonCategory.UNYOU,
                KubunDisplayType.NAME);
            knprpListTable.addItem("hojnknpu.columnhead.prpname", "prpName");
            knprpListTable.addItem("hojnknpu.columnhead.prpvalue", "prpvalue");
            knprpListTable.addItem("hojnknpu.columnhead.defvalue", "defvalue");

            // A double-click hands the model index of the clicked row to the edit-dialog handler.
            knprpListTable.addListDClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    knprpListTableDClickAction(e.getModelIndex());
                }
            });
        }

        return knprpListTable;
    }

    /**
     * 対象定義タブの更新ボタンを戻します。
     * @return 対象定義タブの更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                .getIntValue()));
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
     * 検索一覧リストパネルを戻します。
     * @return 検索一覧リストパネル
     */
    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            searchListPanel.setLayout(new BorderLayout());
            // The header panel sits above the scrolling list, and most selection paths here call
            // its updateControls after the selection changes.
            searchListPanel.add(getSearchListHeaderPanel(), BorderLayout.NORTH);
            searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    /**
     * 検索結果リストヘッダパネルを戻します。
     * @return 検索結果リストヘッダパネル
     */
    protected SearchListHeaderComPanel getSearchListHeaderPanel() {
        if (searchListHeaderPanel == null) {
            // Receives this panel, which implements getCurrentNo, getTotalNo, next and previous
            // from RowSwitchable, together with the split pane and the search table.
            searchListHeaderPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderPanel;
    }

    /**
     * 一覧スクロールペインを戻します。
     * @return 一覧スクロールペイン
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            searchListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * 一覧テーブルを戻します。
     * @return 一覧テーブル
     */
    protected CListTable<Kinou> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<Kinou>();
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            searchListTable.setAutoResizeColumnWidth(false);
            // Selection changes arrive as view indexes. searchListTableAction may undo the change
            // when the user refuses to drop unsaved edits.
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
            // ヘッド押下イベントを追加(ソート後の記憶行を更新するため)
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                @Override
                public void tableHeaderClick(MouseEvent e) {
                    // Header clicks can re-sort the view, so the stored row index is refreshed
                    // from the table's current selected view row.
                    searchListTableHeaderAction(e);
                }
            });
            // Columns are added here when the table is first created, and added again by clear.
            initializeSearchListTable();
        }
        return searchListTable;
    }

    /**
     * このコンポ―ネントに対するメニューバーを戻します。
     * @return メニューバー
     */
    public JMenuBar getMenuBar() {
        // Builds a new menu and menu bar on each call, but both reuse the single lazily created
        // delete item.
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("hojnknpu.menu.edit"));
        menu.add(getDeleteMenuItem());
        menu.addMenuListener(new MenuListener() {
            // Each time the Edit menu opens, the delete item's enabled state is recomputed from
            // isDeletable.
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

    /**
     * 削除メニュアイテムを戻します。
     * @return 削除メニュアイテム
     */
    protected JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage("hojnknpu.menuitem.delete"));
            // Starts disabled and stays so until the menu is opened and isDeletable allows it.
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
     * 「クリア」ボタン押下時の処理です。
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * 「執行」ボタン押下時の処理です。
     */
    protected void findButtonAction() {
        // メッセージクリア
        getMessageViewer().clear();
        // 入力チェック(各文字種チェック)
        if (!verify(getMessageViewer())) {
            // The find button lives on the condition tab, so verify checks the condition fields
            // here; on failure an error dialog is shown and no search runs.
            SwingUtil.showErrorInfoDialog(HojnKnpuPanel.this);
            return;
        }

        // リクエストに入力値をセット
        HojnKnpuRequest request = new HojnKnpuRequest();
        // Copies each component under the condition tab into HojnKnpuRequest by its mapping
        // property name.
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getConditionTabPanel()});
        // setCount writes the limiter's count into the request. After the search, adjust receives
        // the result list, and a false return adds the excess warning carrying getFindMaxCount.
        findResultLimitter.setCount(request);

        // 検索実行
        List<Kinou> searchList = getHojnKnpuAppService().findKinouList(request);
        // 検索結果調整
        if (!findResultLimitter.adjust(searchList)) {
            // This warning does not stop the flow; the results that remain are still shown.
            addWarnMessage(null, "hojnknpu.wrnmsg.excess", findResultLimitter.getFindMaxCount());
        }
        // 編集対象となっている機能マスタをクリア
        setEditKinou(null);
        // 一覧表に表示
        getSearchListTable().setDataList(searchList);
        // editKinou was cleared just before, so isChanged returns false until a row is selected
        // again, and the next selection does not prompt about edits to the previous Kinou.
        getSearchListHeaderPanel().updateControls();
        // Example: 0 rows shows the no-result dialog and then disables the definition tab; 1 row
        // opens that Kinou directly; 3 rows keep the tab disabled until the user picks one.
        if (searchList.size() == 0) {
            SwingUtil.showNoSearchResultDialog(HojnKnpuPanel.this);
        }
        // 件数が1件の場合は、直接選択
        if (searchList.size() == 1) {
            selectSearchAt(0);
            // The header is refreshed again because selectSearchAt has just changed the selection.
            getSearchListHeaderPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(getKnprpTabPanel(), false);
        }
    }

    /**
     * 一覧テーブルヘッド押下イベント
     * @param e マウスイベント
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // ヘッド押下イベントから情報取得
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // rowIndex is the selected view row after the click, or -1 when nothing is selected; it is
        // stored either way, so beforeSelectedRow can become -1.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // 記憶行設定
        setBeforeSelectedRow(rowIndex);
        // 前の行がある場合のみ
        if (rowIndex >= 0) {
            // コントロール更新
            getSearchListHeaderPanel().updateControls();
        }
    }

    /**
     * 一覧テーブルの選択変更時のアクションです。
     * @param viewIndex 選択行
     */
    protected void searchListTableAction(int viewIndex) {
        // 変更が確認して画面を構築し直す
        if (canMoveNextSearch()) {
            // With no pending edits, or after the user confirms dropping them, messages are
            // cleared and the row is loaded. Otherwise the selection goes back to
            // beforeSelectedRow, so the list keeps showing the Kinou whose edits are pending.
            getMessageViewer().clear();
            selectSearchAt(viewIndex);
        } else {
            // 選択状態を戻す
            getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        }
        // コントロール更新
        getSearchListHeaderPanel().updateControls();
    }

    /**
     * 「作成」ボタン押下時の処理です。
     */
    protected void createButtonAction() {
        // The insert dialog receives the table's current data list.
        HojnKnpuKnprpDialog dialog = new HojnKnpuKnprpDialog();
        dialog.setOperationType(OperationType.INSERT);
        dialog.setKnprpList(getKnprpListTable().getDataList());
        dialog.setLocationRelativeTo(getRootPane());
        dialog.toFront();
        // The dialog is modal, so setVisible blocks until it closes and isDetermine can be read
        // right after.
        dialog.setModal(true);
        dialog.setVisible(true);
        // Only a confirmed dialog appends its row. The new row has no rowid, so
        // mappingToUpdateRequest sends it in the create list if its prpvalue is not empty.
        if (dialog.isDetermine()) {
            getKnprpListTable().addData(dialog.getKnprp());
        }
    }

    /**
     * PRテーブルのダブルクリック時のアクションです。
     * @param modelIndex 選択行
     */
    protected void knprpListTableDClickAction(int modelIndex) {
        HojnKnpuKnprpDialog dialog = new HojnKnpuKnprpDialog();
        dialog.setOperationType(OperationType.UPDATE);
        // The dialog receives the row bean at the clicked index. Because sorting is off, this
        // index is also the view row.
        dialog.setKnprp(getKnprpListTable().getData(modelIndex));
        dialog.setLocationRelativeTo(getRootPane());
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // Only on confirm is the row's delete checkbox enabled and the prpvalue cell (column 3)
        // redrawn; cancelling leaves the row untouched.
        if (dialog.isDetermine()) {
            ((CCheckBox) getKnprpListTable().getValueAt(modelIndex, 0)).setEnabled(true);
            getKnprpListTable().showCell(modelIndex, 3);
        }
    }

    /**
     * 「更新」ボタン押下時の処理です。
     */
    protected void updateButtonAction() {
        // メッセージクリア
        getMessageViewer().clear();
        // 存在チェック
        if (!verify(getMessageViewer())) {
            // With the definition tab showing, verify needs at least one row that is not marked
            // for deletion and has a non-empty prpvalue.
            SwingUtil.showErrorInfoDialog(HojnKnpuPanel.this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(HojnKnpuPanel.this,
            MessageManager.getMessage("hojnknpu.update.dialog.message"),
            MessageManager.getMessage("hojnknpu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
        // JOptionPane.OK_OPTION and YES_OPTION share the value 0, so Yes continues; No or closing
        // the dialog abandons the update.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // リクエストクラスに入力内容をセット
        HojnKnpuUpdateRequest updateRequest = new HojnKnpuUpdateRequest();
        // Fills the create, update and delete lists by comparing the table with the snapshot taken
        // in selectSearchAt.
        mappingToUpdateRequest(updateRequest);
        // A false result shows the exclusive error dialog and returns, leaving the edited table as
        // it is.
        if (!getHojnKnpuAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(HojnKnpuPanel.this);
            return;
        }

        // beforeSelectedRow holds the view row of the Kinou just saved; reselecting it reloads the
        // saved rows and resets the change checkers.
        int viewIndex = getBeforeSelectedRow();
        // 更新後、同じ行を再選択
        selectSearchAt(viewIndex);

        // 次へ選択肢を表示するか
        int nextRow = viewIndex + 1;
        // Example: with 5 list rows, saving row 4 gives nextRow 5, which is not below 5, so only
        // the completion message appears. Saving row 2 gives nextRow 3 and offers the choice to
        // move on.
        if (nextRow >= getSearchListTable().getRowCount()) {
            // 完了メッセージ
            JOptionPane.showMessageDialog(HojnKnpuPanel.this,
                MessageManager.getMessage("hojnknpu.update.dialog.result.message"),
                MessageManager.getMessage("hojnknpu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            // Two buttons: index 0 stays on this row and index 1 moves to the next row.
            Object[] option = new Object[2];
            option[0] = MessageManager.getMessage("hojnknpu.update.dialog.agree");
            option[1] = MessageManager.getMessage("hojnknpu.update.dialog.next");

            result = JOptionPane.showOptionDialog(HojnKnpuPanel.this,
                MessageManager.getMessage("hojnknpu.update.dialog.result.message"),
                MessageManager.getMessage("hojnknpu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

            // showOptionDialog returns the chosen button's index. Only 1 moves on; 0 or a closed
            // dialog keeps the current row. The move calls selectSearchAt directly, with no change
            // prompt, as the rows were just reloaded.
            if (result == 1) {
                selectSearchAt(nextRow);
                getSearchListHeaderPanel().updateControls();
            }
        }
    }

    /**
     * 編集メニュを参照された時の処理です。
     */
    protected void menuSelectedAction() {
        // Enabled only when isDeletable finds stored rows on the showing definition tab.
        getDeleteMenuItem().setEnabled(isDeletable());
    }

    /**
     * 削除メニューの処理です。
     */
    protected void deleteMenuItemAction() {
        // メッセージクリア
        getMessageViewer().clear();

        // Unsaved table edits are not checked here; after a successful delete, the reload below
        // replaces them.
        int result = JOptionPane.showConfirmDialog(HojnKnpuPanel.this,
            MessageManager.getMessage("hojnknpu.delete.dialog.message"),
            MessageManager.getMessage("hojnknpu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // The Knprp passed to deleteAll carries only the kinounam of the Kinou being edited.
        Knprp knprp = new Knprp();
        knprp.setKinounam(getEditKinou().getKinounam());
        // A false result shows the exclusive error dialog and skips both the completion message
        // and the reload.
        if (!getHojnKnpuAppService().deleteAll(knprp)) {
            SwingUtil.showExclusiveErrorDialog(HojnKnpuPanel.this);
            return;
        }
        // 完了メッセージ
        JOptionPane.showMessageDialog(HojnKnpuPanel.this,
            MessageManager.getMessage("hojnknpu.delete.dialog.result.message"),
            MessageManager.getMessage("hojnknpu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        // 一覧選択も再表示
        selectSearchAt(getBeforeSelectedRow());
        // The reload on the previous line has changed the selection, so the header controls are
        // refreshed.
        getSearchListHeaderPanel().updateControls();
    }

    /**
     * 一覧テーブルを初期化します。
     */
    protected void initializeSearchListTable() {
        // The table is rebuilt by adding all five columns again after clearAll. SRCHRSLT_COL_WIDTH
        // holds one width per column in this same order.
        getSearchListTable().clearAll();
        getSearchListTable().addKubunItem("hojnknpu.columnhead.systemkn",
            "systemkn",
            KubunCommonCategory.SYSTEM,
            KubunDisplayType.NAME);
        getSearchListTable().addItem("hojnknpu.columnhead.kinounam", "kinounam");
        getSearchListTable().addItem("hojnknpu.columnhead.knonamc", "knonamC");
        getSearchListTable().addKubunItem("hojnknpu.columnhead.kinoukn",
            "kinouKn",
            KubunCommonCategory.KINOU,
            KubunDisplayType.NAME);
        getSearchListTable().addItem("hojnknpu.columnhead.knkinnam", "knkinnam");
        getSearchListTable().setColumnWidth(SRCHRSLT_COL_WIDTH);
    }

    /**
     * 選択した行に基づく業務処理を行います。<br />
     * @param viewIndex 選択行
     */
    protected void selectSearchAt(int viewIndex) {
        // 選択した行を記憶
        setBeforeSelectedRow(viewIndex);
        // 選択行をセット
        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        // 選択した機能マスタを編集対象とする
        setEditKinou((Kinou) getSearchListTable().getViewData(viewIndex));
        // リクエスト
        List<HojnKnpuKnprp> dataList = getHojnKnpuAppService().findKnprpList(getEditKinou());
        // 機能パネルにデータ表示
        SwingUtil.mappingComponentFromResponse(getEditKinou(), getKinouBorderPanel());
        // PR一覧に一覧表示
        getKnprpListTable().setDataList(dataList);
        // 変更チェッカー初期化
        initStateChangedChecker();
        // initStateChangedChecker has just snapshotted the freshly loaded list, so isChanged
        // measures later edits against what the service returned. Widths are applied on every
        // selection, one per column with the checkbox column first.
        getKnprpListTable().setColumnWidth(KNPRP_COL_WIDTH);
        // 選択行の情報に応じた設定
        getSearchListHeaderPanel().changeDisplayModeForSelectedTable();
        // 対象定義タブ表示
        getBodyTabbedPane().setEnabledComponent(getKnprpTabPanel(), true);
        // Shows the definition tab. verify and isDeletable then take their definition-tab
        // branches.
        getBodyTabbedPane().setSelectedComponent(getKnprpTabPanel());
    }

    /**
     * 変更チェックを初期化します。
     */
    protected void initStateChangedChecker() {
        // Both checkers compare only the delete and prpvalue properties, so changes to other
        // properties never count as edits.
        List<HojnKnpuKnprp> dataList = getKnprpListTable().getDataList();
        // 画面一覧変更チェッカー
        listChecker = new BeanListStateChangedChecker<HojnKnpuKnprp>();
        // The list checker is the snapshot that isChanged compares against.
        listChecker.setPropertyNames("delete", "prpvalue");
        listChecker.setBeforeBeanList(dataList);
        // 画面Bean変更チェッカー
        checkerMap = new HashMap<String, BeanStateChangedChecker<HojnKnpuKnprp>>();
        // One checker per loaded row, keyed by rowid. Rows added later through the create dialog
        // get no entry; mappingToUpdateRequest asks isChangedData only about rows that have a
        // rowid.
        for (HojnKnpuKnprp data : dataList) {
            BeanStateChangedChecker<HojnKnpuKnprp> checker = new BeanStateChangedChecker<HojnKnpuKnprp>();
            checker.setPropertyNames("delete", "prpvalue");
            checker.setBeforeBean(data);
            checkerMap.put(data.getRowid(), checker);
        }
    }

    /**
     * 次の行を選択して変更チェックします。
     * @return 選択可能な場合：true
     */
    protected boolean canMoveNextSearch() {
        // isChanged is false while no Kinou is loaded, so the prompt appears only when there are
        // edits. Answering Yes lets the caller reload and drop them.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(HojnKnpuPanel.this,
                MessageManager.getMessage("hojnknpu.move.dialog.message"),
                MessageManager.getMessage("hojnknpu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.OK_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 画面データを更新リクエストクラスにセットします。
     * <p>
     * リクエストクラスのcreateList、updateList、deleteListが画面本体からセットします。<br />
     * <p>
     * @param request リクエストクラス
     */
    protected void mappingToUpdateRequest(HojnKnpuUpdateRequest request) {
        List<Knprp> createList = new ArrayList<Knprp>();
        List<Knprp> updateList = new ArrayList<Knprp>();
        List<Knprp> deleteList = new ArrayList<Knprp>();

        // getEditedKnprpList calls commit on the table before handing back its data list.
        for (HojnKnpuKnprp data : getEditedKnprpList()) {
            // Rows are sorted into lists as follows. A row marked for deletion that has a rowid is
            // deleted; one without a rowid is dropped. An unmarked row without a rowid is created
            // if its prpvalue is filled and dropped if it is empty. A row with a rowid is updated
            // only if it changed. Example: A(rowid, marked), B(no rowid, value), C(rowid, value
            // edited) gives delete [A], create [B], update [C].
            if (data.isDelete()) {
                if (StringUtil.notEmpty(data.getRowid())) {
                    deleteList.add(data);
                }
            } else {
                if (StringUtil.isEmpty(data.getRowid())) {
                    // New rows get their kinounam from the search row at beforeSelectedRow, which
                    // selectSearchAt set to the Kinou being shown.
                    if (StringUtil.notEmpty(data.getPrpvalue())) {
                        // 選択中の機能名を設定
                        data.setKinounam(((Kinou) getSearchListTable().getViewData(getBeforeSelectedRow()))
                            .getKinounam());
                        createList.add(data);
                    }
                } else {
                    // A stored row counts as changed when its delete flag or prpvalue differs from
                    // its snapshot; unchanged stored rows are left out of every list.
                    if (isChangedData(data)) {
                        updateList.add(data);
                    }
                }
            }
        }
        // All three lists are always set on the request, even when empty.
        request.setCreateKnprpList(createList);
        request.setUpdateKnprpList(updateList);
        request.setDeleteKnprpList(deleteList);
    }

    /**
     * データが変更されたか判定します。
     * @param data データ
     * @return 変更済みデータ：true
     */
    protected boolean isChangedData(HojnKnpuKnprp data) {
        // Looks up the snapshot checker by rowid. Only rows loaded in selectSearchAt have an
        // entry, and callers pass only such rows.
        BeanStateChangedChecker<HojnKnpuKnprp> checker = checkerMap.get(data.getRowid());
        return checker.isChanged(data);
    }

    /**
     * 削除可能か判定します。
     * @return 削除可能：true、削除不可：false
     */
    protected boolean isDeletable() {
        // Deleting is offered only while the definition tab is selected and at least one row has a
        // rowid. A table holding only newly created rows returns false.
        Object seletedTabComponent = getBodyTabbedPane().getSelectedComponent();
        if (seletedTabComponent.equals(getKnprpTabPanel())) {
            // データベースに登録されているデータが存在するとき
            for (HojnKnpuKnprp data : getKnprpListTable().getDataList()) {
                if (StringUtil.notEmpty(data.getRowid())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 一覧画面で選択された異なる機能を記憶した場合Indexを戻します。
     * @return 一覧画面で選択された異なる機能を記憶した場合Index
     */
    protected int getBeforeSelectedRow() {
        // The view index of the last loaded row. It is set by selectSearchAt and by header clicks,
        // and read to undo a refused selection, to reselect after an update or delete, and to find
        // the kinounam of new rows.
        return beforeSelectedRow;
    }

    /**
     * 一覧画面で選択された異なる機能を記憶した場合Indexを設定します。
     * @param beforeSelectedRow 一覧画面で選択された異なる機能を記憶した場合Index
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 画面で編集対象となっている機能マスタを戻します。
     * @return 画面で編集対象となっている機能マスタ
     */
    protected Kinou getEditKinou() {
        return editKinou;
    }

    /**
     * 画面で編集対象となっている機能マスタを設定します。
     * @param editKinou 画面で編集対象となっている機能マスタ
     */
    protected void setEditKinou(Kinou editKinou) {
        // null means no Kinou is loaded, which makes isChanged return false.
        this.editKinou = editKinou;
    }

    /**
     * 編集後のPR一覧を戻します
     * @return 編集後のPR一覧
     */
    protected List<HojnKnpuKnprp> getEditedKnprpList() {
        // commit runs before every read here, so verify, isChanged and mappingToUpdateRequest all
        // see the table after commit.
        getKnprpListTable().commit();
        return getKnprpListTable().getDataList();
    }

    /**
     * 共通ユーティリティ以外のチェックを行います。<br />
     * <ul>
     * <li>・対象定義タブの表示時、PR一覧にいずれかのPRが定義されていること。
     * </ul>
     * <p>
     * @param messageViewer メッセージビュアー
     * @return チェックNGの場合：false
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result;
        // Any tab other than the condition tab takes the table check. Example: two rows, one
        // marked for deletion and one with an empty prpvalue, leave result false and add the
        // required-error message.
        if (!getBodyTabbedPane().getSelectedComponent().equals(getConditionTabPanel())) {
            // 対象定義タブの画面入力チェック
            // 1つも入力されていないとエラー(具体的に確認)
            result = false;
            for (HojnKnpuKnprp data : getEditedKnprpList()) {
                if (!data.isDelete() && StringUtil.notEmpty(data.getPrpvalue())) {
                    result = true;
                    break;
                }
            }
            if (!result) {
                // The message carries the row panel's title as its argument and is attached to the
                // row table. The condition branch instead checks the condition tab's components
                // through verifyStates.
                MessageUtil.addErrorMessage(messageViewer, getKnprpListTable(), MessageManager.getMessage(
                    "hojnknpu.errmsg.required", getKnprpBorderPanel().getTitleLetter()));
            }
        } else {
            // 機能選択タブの画面入力チェック
            result = SwingUtil.verifyStates(messageViewer, getConditionTabPanel().getComponents());
        }
        return result;
    }

    /**
     * クリア処理を行います。<br />
     */
    @Override
    public void clear() {
        // クリア+入力可否属性変更
        super.clear();
        // メッセージクリア
        getMessageViewer().clear();
        // タブをクリア+入力可否
        getBodyTabbedPane().setEnabledComponent(getKnprpTabPanel(), false);
        // テーブルクリア
        initializeSearchListTable();
    }

    /**
     * 変更を判定します
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // 対象選択していない場合
        if (getEditKinou() == null) {
            // Before any Kinou is chosen there is nothing to compare. Otherwise the list checker
            // compares the committed table with the snapshot.
            return false;
        }

        // 比較
        return listChecker.isChanged(getEditedKnprpList());
    }

    /**
     * 選択行を戻します。
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
     */
    public Integer getCurrentNo() {
        // One-based position for the header panel: view row 0 gives 1, and no selection (-1) gives
        // 0.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /**
     * 総数を戻します。
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getTotalNo
     */
    public Integer getTotalNo() {
        // The number of rows currently shown in the search list.
        return getSearchListTable().getRowCount();
    }

    /**
     * 次のデータに切り替えます。
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#next
     */
    public void next() {
        // Goes through searchListTableAction, so the unsaved-edit prompt still applies; selected
        // view row 2 leads to row 3.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /**
     * 前のデータに切り替えます。
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#previous()
     */
    public void previous() {
        // Same path as next, one view row up; selected row 3 leads to row 2.
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /**
     * 指定されたアプリケーションサービスを戻します。
     * @return アプリケーションサービス
     */
    protected HojnKnpuAppService getHojnKnpuAppService() {
        // The service is fetched from the registry on each call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(HojnKnpuAppService.class);
    }
}
