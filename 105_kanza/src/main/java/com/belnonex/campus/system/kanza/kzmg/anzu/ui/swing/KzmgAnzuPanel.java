/*
 * Builds a Swing screen inside a vertical split pane. The top half is a tab pane holding a
 * condition form and an edit panel, and the bottom half holds the list of HKsbab search results.
 * findButtonAction maps the condition components into a KzmgAnzuRequest, asks KzmgAnzuAppService
 * for the list and shows it. Selecting a row through selectSearchAt reloads that record's HKsbab
 * rows from the service and keeps them in beforeEditHksbabList as the unedited snapshot; copies of
 * them go into an editable table with a one-row totals table beneath it. Only cystkyen and
 * cyruiyen are editable, and isChanged, verifyUpdate and getUpdateHksbabList compare the copies
 * with the snapshot index by index, so both lists must keep the same order. updateButtonAction
 * sends only the changed rows and then reloads the same record, and selectedData must be set
 * before the edit table renders because its first column reads the year from it.
 */
package com.belnonex.campus.system.kanza.kzmg.anzu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.FindResultLimitterForKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HKsbab;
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
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.BumoncdComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.hojin.hbumon.util.HBumonUtil;
import com.belnonex.campus.system.kanza.kzmg.anzu.app.KzmgAnzuAppService;
import com.belnonex.campus.system.kanza.kzmg.anzu.bean.KzmgAnzuRequest;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * ★（案）資産管理-案内反映情報の画面クラス
 */
public class KzmgAnzuPanel extends CPanel implements StateVerifiable, StateChangeChecker,RowSwitchable {

    private static final long serialVersionUID = -8848836132577180480L;

    /** 支出負担部門名称の列位置 */
    private static final int COLUMN_SAKBMNNAM = 0;

    /** 支出年の列位置 */
    private static final int COLUMN_CYSTKYEN = 2;

    /** 合計支出年の列位置 */
    private static final int COLUMN_STKYENTOTAL = 3;

    /** 支出累計年の列位置 */
    private static final int COLUMN_CYRUIYEN = 5;

    /** 合計支出累計年の列位置 */
    private static final int COLUMN_RUIYENTOTAL = 6;

    /** 検索結果テーブルのカラムサイズの配列 */
    private static final int[] COLSIZE_SEARCH = {100, 277, 277, 277};

    /** 案内反映情報テーブルのカラムサイズの配列 */
    private static final int[] COLSIZE_CODE = {173, 120, 120, 120, 120, 120, 120};

    /** メインのスプリットペイン */
    private JSplitPane mainSplitPane;

    /** 条件入力と対象入力のタブ */
    private CTabbedPane bodyTabbedPane;

    /** 条件入力のパネル */
    private CPanel conditionPanel;

    /** 案内反映情報の検索条件を入力する領域のグループボックス */
    private CPanel anbnInfoBorderPanel;

    /** 開催年検索用アイテムラベル */
    private CItemLabel kaikenenConItemLabel;

    /** 開催年検索用年指定パネル */
    private YearSpinnerPanel kaikenenConSpinner;

    /** 「年度」ラベル */
    private CLabel nendoLabel;

    /** 資産種類検索条件アイテムラベル */
    private CItemLabel ssnsricdConItemLabel;

    /** 資産種類コンボボックスコンポーネント */
    private HojnYwkgnComComboBox ssnsricdConComboBox;

    /** 案分先部門検索条件アイテムラベル */
    private CItemLabel bmnanbnConItemLabel;

    /** 案分先部門コンボボックスコンポーネント */
    private CodeComboBox bmnanbnConComboBox;

    /** 案分元部門検索条件アイテムラベル */
    private CItemLabel anbnmotoConItemLabel;

    /** 案分元部門コンボボックスコンポーネント */
    private BumoncdComboBox anbnmotoConComboBoxPanel;

    /** クリアボタン */
    private CButton clearButton;

    /** 検索ボタン */
    private CButton findButton;

    /** 検索結果一覧パネル */
    private CPanel searchListPanel;

    /** 検索結果一覧のヘッダ部分に見せる面のパネル */
    private SearchListHeaderComPanel searchListHeaderComPanel;

    /** 検索結果一覧の対象一覧テーブル */
    private CListTable<HKsbab> searchListTable;

    /** 検索結果一覧の対象一覧テーブルスクロールペイン */
    private CTableScrollPane searchListScrollPane;

    /** 未案分対象パネル */
    private CPanel taisyPanel;

    /** 案内反映情報の基本情報を表示する領域のグループボックス */
    private CPanel anbnBaseInfoBorderPanel;

    /** 開催年アイテムラベル */
    private CItemLabel kaikenenItemLabel;

    /** 開催年データラベル */
    private CLabel kaikenenLabel;

    /** 案内先部門アイテムラベル */
    private CItemLabel bmnAnbnItemLabel;

    /** 案内先部門データラベル */
    private CLabel bmnAnbnLabel;

    /** 資産種類アイテムラベル */
    private CItemLabel shisansriItemLabel;

    /** 資産種類データラベル */
    private CLabel shisansriLabel;

    /** 案内元部門アイテムラベル */
    private CItemLabel anbnmotoItemLabel;

    /** 案内元部門データラベル */
    private CLabel anbnmotoLabel;

    /** 案内反映情報を表示する領域のグループボックス */
    private CPanel anbnZanInfoBorderPanel;

    /** 案内反映情報の一覧テーブルスクロールペイン */
    private CTableScrollPane anbnZanInfoScrollPane;

    /** 合計行スクロールペイン */
    private CTableScrollPane gokeiScrollPane;

    /** 案内反映情報の一覧テーブル */
    private CListTable<HKsbab> anbnZanTable;

    /** 案内反映情報合計テーブル */
    private CListTable<TotalBean> anbnZanTotalTable;

    /** 更新ボタン */
    private CButton updateButton;

    /** 検索結果の件数の制約を判定する能力を持つデリゲート */
    private FindResultLimitterForKanza findResultLimitter;

    /** 検索結果一覧 */
    private List<HKsbab> searchList = new ArrayList<HKsbab>();

    /**
     * 検索一覧から選択されたデータ<br>
     * (現在対象パネルで表示中のデータ)
     */
    private HKsbab selectedData;

    /** 選択されなくなる直前の行 */
    private int beforeSelectedRow;

    /** 現在案内反映情報をもつ案内先負担金支出データの編集前のリスト */
    private List<HKsbab> beforeEditHksbabList;

    /**
     * コンストラクタ
     */
    public KzmgAnzuPanel() {
        super();
        // The whole component tree is built during construction, because initialize adds the split
        // pane and every child is created lazily by its getter the first time it is asked for.
        initialize();
    }

    /**
     * 初期化処理。このパネルを初期化して使用可能にします。
     */
    protected void initialize() {
        // Sizes the panel from HJConst values and builds the components, then prepares the state
        // used by the search and edit paths.
        setAutoscrolls(true);
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the split pane pulls in both tab panels and the result list through the getter
        // chain, so every component exists once this line returns.
        add(getMainSplitPane());
        // Starts with an empty snapshot, so isChanged returns false before any record is shown and
        // no discard prompt appears on the first selection.
        setBeforeEditHksbabList(new ArrayList<HKsbab>());
        // The limiter is used only by findButtonAction and setSearchList, neither of which runs
        // while the components are being built, so creating it after them is enough.
        findResultLimitter = new FindResultLimitterForKanza();
    }

    /**
     * メインのスプリットペインを返します。
     * @return mainSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Lazily creates the split pane with the tab pane on top and the result list panel at the
        // bottom; the divider position and size come from HJConst.
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setSize(
                new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            this.mainSplitPane.setEnabled(true);
            this.mainSplitPane.setLocation(new Point(1, 0));
            this.mainSplitPane.setTopComponent(getBodyTabbedPane());
            this.mainSplitPane.setBottomComponent(getSearchListPanel());
            this.mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return this.mainSplitPane;
    }

    /**
     * 条件入力と対象入力のタブを返します。
     * @return bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        // The edit tab starts disabled. selectSearchAt enables it when a record's rows load;
        // clear, a search that does not return exactly one row, and the removal of the last result
        // row disable it again.
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
            this.bodyTabbedPane.addTab("kzmganzu.tabtitle.condition", getConditionPanel());
            this.bodyTabbedPane.addTab("kzmganzu.tabtitle.taisy", getTaisyPanel());
            this.bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return this.bodyTabbedPane;
    }

    /**
     * 条件入力のパネルを返します。
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        // The condition panel holds the condition group box and the clear and find buttons.
        // findButtonAction copies its components into the request and verify checks them, so
        // inputs added elsewhere would take part in neither.
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            this.conditionPanel.add(getAnbnInfoBorderPanel());
            this.conditionPanel.add(getClearButton());
            this.conditionPanel.add(getFindButton());
        }
        return this.conditionPanel;
    }

    /**
     * 案内反映情報の検索条件を入力する領域のグループボックスを返します。
     * @return anbnInfoBorderPanel
     */
    protected CPanel getAnbnInfoBorderPanel() {
        // Lays out four rows of conditions at y 15, 42, 69 and 96, with each item label at x 6 and
        // its input at x 93.
        if (this.anbnInfoBorderPanel == null) {
            this.anbnInfoBorderPanel = new CPanel();
            this.anbnInfoBorderPanel.setBounds(new Rectangle(9, 6, 459, 126));
            this.anbnInfoBorderPanel.setTitleLetterMessage("kzmganzu.ptitle.anbnzaninfo");
            this.anbnInfoBorderPanel.add(getKaikenenConItemLabel());
            this.anbnInfoBorderPanel.add(getKaikenenConSpinner());
            this.anbnInfoBorderPanel.add(getNendoLabel());
            this.anbnInfoBorderPanel.add(getSsnsricdConItemLabel());
            this.anbnInfoBorderPanel.add(getSsnsricdConComboBox());
            this.anbnInfoBorderPanel.add(getBmnanbnConItemLabel());
            this.anbnInfoBorderPanel.add(getBmnanbnConComboBox());
            this.anbnInfoBorderPanel.add(getAnbnmotoConItemLabel());
            this.anbnInfoBorderPanel.add(getAnbnmotoConComboBox());
        }
        return this.anbnInfoBorderPanel;
    }

    /**
     * 開催年検索用条件アイテムラベルを返します。
     * @return kaikenenConItemLabel
     */
    protected CItemLabel getKaikenenConItemLabel() {
        if (this.kaikenenConItemLabel == null) {
            this.kaikenenConItemLabel = new CItemLabel();
            this.kaikenenConItemLabel.setLocation(new Point(6, 15));
            this.kaikenenConItemLabel.setMessage("kzmganzu.ilabel.kaikenen");
        }
        return this.kaikenenConItemLabel;
    }

    /**
     * 開催年検索用年指定パネルを返します。
     *
     * @return kaikenenConSpinner
     */
    protected YearSpinnerPanel getKaikenenConSpinner() {
        // A spinner value change and the text field losing focus both call kaikenenChangedAction,
        // so a typed year reaches the motbmncd combo box even when the spinner arrows are never
        // used.
        if (this.kaikenenConSpinner == null) {
            this.kaikenenConSpinner = new YearSpinnerPanel();
            this.kaikenenConSpinner.setLocation(new Point(93, 15));
            // The mapping property name kaikenen is the name under which this year is copied into
            // the request by findButtonAction.
            this.kaikenenConSpinner.setMappingPropertyName("kaikenen");
            // The era style comes from ExtendDateUtil for UNYOU_KANZAI, the same call used by the
            // result list's year column and by the kaikenen label, so all three show years in one
            // style.
            this.kaikenenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            this.kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
            this.kaikenenConSpinner.addSpinnerChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent event) {
                    kaikenenChangedAction();
                }
            });
            this.kaikenenConSpinner.getTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenChangedAction();
                }
            });
        }
        return this.kaikenenConSpinner;
    }

    /**
     * 年度ラベルを返します。
     *
     * @return nendoLabel
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setBounds(new Rectangle(146, 15, 30, 21));
            nendoLabel.setMessage("kzmganzu.label.nendo");
        }
        return nendoLabel;
    }

    /**
     * 資産種類検索条件アイテムラベルを返します。
     *
     * @return ssnsricdConItemLabel
     */
    protected CItemLabel getSsnsricdConItemLabel() {
        if (ssnsricdConItemLabel == null) {
            ssnsricdConItemLabel = new CItemLabel();
            ssnsricdConItemLabel.setMessage("kzmganzu.ilabel.ssnsri");
            ssnsricdConItemLabel.setLocation(new Point(6, 42));
        }
        return ssnsricdConItemLabel;
    }

    /**
     * 資産種類コンボボックスコンポーネントを返します。
     *
     * @return ssnsricdConComboBox
     */
    protected HojnYwkgnComComboBox getSsnsricdConComboBox() {
        if (ssnsricdConComboBox == null) {
            // The combo box is built with the ssrkgskn value read from the user environment by
            // getUnprpSsrkgskn, and it lists codes of category CODE_SSNSRI.
            ssnsricdConComboBox = new HojnYwkgnComComboBox(getUnprpSsrkgskn());
            ssnsricdConComboBox.setBounds(new Rectangle(
                93,
                42,
                HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssnsricdConComboBox.setMessage(getSsnsricdConItemLabel().getMessage());
            ssnsricdConComboBox.setMappingPropertyName("ssnsricd");
            ssnsricdConComboBox.setDisplayFirstEmptyItem(true);
            ssnsricdConComboBox.setHYwkgnCodeCategory(KubunKanza.CODE_SSNSRI);
        }
        return ssnsricdConComboBox;
    }

    /**
     * 案分先部門検索条件アイテムラベルを返します。
     *
     * @return bmnanbnConItemLabel
     */
    protected CItemLabel getBmnanbnConItemLabel() {
        if (bmnanbnConItemLabel == null) {
            bmnanbnConItemLabel = new CItemLabel();
            bmnanbnConItemLabel.setMessage("kzmganzu.ilabel.bmnanbn");
            bmnanbnConItemLabel.setLocation(new Point(6, 69));
        }
        return bmnanbnConItemLabel;
    }

    /**
     * 案分先部門コンボボックスコンポーネントを返します。
     *
     * @return bmnanbnConComboBox
     */
    protected CodeComboBox getBmnanbnConComboBox() {
        if (bmnanbnConComboBox == null) {
            // Lists codes of category CODE_ZAIKJY under the mapping name bmnabncd; the same
            // category is used to show bmnabncd names in the result list and on the edit tab's
            // label.
            bmnanbnConComboBox = new CodeComboBox();
            bmnanbnConComboBox.setBounds(new Rectangle(
                93,
                69,
                HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bmnanbnConComboBox.setMessage(getBmnanbnConItemLabel().getMessage());
            bmnanbnConComboBox.setMappingPropertyName("bmnabncd");
            bmnanbnConComboBox.setDisplayFirstEmptyItem(true);
            bmnanbnConComboBox.setCodeCategory(KubunHojin.CODE_ZAIKJY);
        }
        return bmnanbnConComboBox;
    }

    /**
     * 案分元部門検索条件アイテムラベルを返します。
     *
     * @return anbnmotoConItemLabel
     */
    protected CItemLabel getAnbnmotoConItemLabel() {
        if (anbnmotoConItemLabel == null) {
            anbnmotoConItemLabel = new CItemLabel();
            anbnmotoConItemLabel.setLocation(new Point(6, 96));
            anbnmotoConItemLabel.setMessage("kzmganzu.ilabel.anbnmotobmn");
        }
        return anbnmotoConItemLabel;
    }

    /**
     * 案分元部門コンボボックスコンポーネントを返します。
     *
     * @return anbnmotoConComboBoxPanel
     */
    protected BumoncdComboBox getAnbnmotoConComboBox() {
        if (anbnmotoConComboBoxPanel == null) {
            // The department list is scoped by the SYSTEM_KZ and UNYOU_KANZAI values passed here.
            anbnmotoConComboBoxPanel = new BumoncdComboBox(
                KubunCommon.SYSTEM_KZ.getValue(),
                KubunCommon.UNYOU_KANZAI.getValue());
            anbnmotoConComboBoxPanel.setLocation(new Point(93, 96));
            anbnmotoConComboBoxPanel.setName(getAnbnmotoConItemLabel().getText());
            anbnmotoConComboBoxPanel.setMappingPropertyName("motbmncd");
            anbnmotoConComboBoxPanel.setDisplayFirstEmptyItem(true);
            // The first list is built for the login kaisyocd and for whatever year the spinner
            // holds at creation; later year changes reach the combo box only through
            // kaikenenChangedAction and its setKaikenen call.
            anbnmotoConComboBoxPanel.buildList(getKaisyocd(), getKaikenenConSpinner().getYear());
        }
        return anbnmotoConComboBoxPanel;
    }

    /**
     * クリアボタンを返します。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(
                HJConst.CLEARBUTTON_X.getIntValue(),
                HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // A click goes to clearButtonAction, which simply runs clear.
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンを返します。
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(
                HJConst.CONBUTTON_X.getIntValue(),
                HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // A click goes to findButtonAction, which validates, queries and fills the result
            // list.
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索結果一覧のパネルを返します。
     * @return searchListPanel
     */
    protected CPanel getSearchListPanel() {
        if (this.searchListPanel == null) {
            this.searchListPanel = new CPanel();
            this.searchListPanel.setLayout(new BorderLayout());
            this.searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            this.searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return this.searchListPanel;
    }

    /**
     * 検索結果一覧のヘッダ部分に見せる面のパネルを返します。
     * @return searchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (this.searchListHeaderComPanel == null) {
            // The header panel is given this panel, the split pane and the result table, and
            // setSearchList, searchListTableAction and selectSearchAt call its updateControls or
            // changeDisplayModeForSelectedTable after the list or selection changes.
            this.searchListHeaderComPanel = new SearchListHeaderComPanel(
                    this,
                    getMainSplitPane(),
                    getSearchListTable());
            this.searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return this.searchListHeaderComPanel;
    }

    /**
     * 検索結果一覧の対象一覧テーブルスクロールペインを返します。
     * @return searchListScrollPane
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (this.searchListScrollPane == null) {
            this.searchListScrollPane = new CTableScrollPane();
            this.searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // Horizontal scrolling appears only when the fixed column widths exceed the view,
            // while the vertical bar is always shown.
            this.searchListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            this.searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.searchListScrollPane.setViewportView(getSearchListTable());
        }
        return this.searchListScrollPane;
    }

    /**
     * 検索結果一覧の対象一覧テーブルを返します。
     * @return searchListTable
     */
    protected CListTable<HKsbab> getSearchListTable() {
        // Single row selection with no column selection; auto-resize is off so the widths in
        // COLSIZE_SEARCH apply as given.
        if (searchListTable == null) {
            searchListTable = new CListTable<HKsbab>();
            searchListTable.setSize(new Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);
            // The field is already assigned when this runs, so the getSearchListTable calls inside
            // initializeSearchListTable return this same instance instead of creating another.
            initializeSearchListTable();
            // Selection changes pass the view index to searchListTableAction, which may put the
            // selection back if the user refuses to discard edits.
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
            // Header clicks go to searchListTableHeaderAction, which re-records the selected row
            // as the revert target.
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
        }
        return searchListTable;
    }

    /**
     * 対象パネルのパネルを返します。
     * @return taisyPanel
     */
    protected CPanel getTaisyPanel() {
        // The edit tab holds the record's base information, the editable table with its totals
        // row, and the update button.
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getAnbnBaseInfoBorderPanel());
            taisyPanel.add(getAnbnZanBorderPanel());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    /**
     * 案内反映情報の基本情報を表示する領域のグループボックスを返します。
     * @return anbnBaseInfoBorderPanel
     */
    protected CPanel getAnbnBaseInfoBorderPanel() {
        // The four data labels in this box stay empty until setEditHKsbab fills them for the
        // selected record.
        if (this.anbnBaseInfoBorderPanel == null) {
            this.anbnBaseInfoBorderPanel = new CPanel();
            this.anbnBaseInfoBorderPanel.setTitleLetterMessage("kzmganzu.ptitle.anbnznbaseinfo");
            this.anbnBaseInfoBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 72));
            this.anbnBaseInfoBorderPanel.add(getKaikenenItemLabel());
            this.anbnBaseInfoBorderPanel.add(getKaikenenLabel());
            this.anbnBaseInfoBorderPanel.add(getBmnAnbnItemLabel());
            this.anbnBaseInfoBorderPanel.add(getBmnAnbnLabel());
            this.anbnBaseInfoBorderPanel.add(getShisansriItemLabel());
            this.anbnBaseInfoBorderPanel.add(getShisansriLabel());
            this.anbnBaseInfoBorderPanel.add(getAnbnmotoItemLabel());
            this.anbnBaseInfoBorderPanel.add(getAnbnmotoLabel());
        }
        return this.anbnBaseInfoBorderPanel;
    }

    /**
     * 開催年アイテムラベルを返します。
     * @return kaikenenItemLabel
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (this.kaikenenItemLabel == null) {
            this.kaikenenItemLabel = new CItemLabel();
            this.kaikenenItemLabel.setMessage("kzmganzu.ilabel.kaikenen");
            this.kaikenenItemLabel.setLocation(new Point(6, 15));
        }
        return this.kaikenenItemLabel;
    }

    /**
     * 開催年データラベルを返します。
     * @return kaikenenLabel
     */
    protected CLabel getKaikenenLabel() {
        if (this.kaikenenLabel == null) {
            this.kaikenenLabel = new CLabel();
            // Text is set by setEditHKsbab from the selected record's kaikenen, formatted with the
            // era style.
            this.kaikenenLabel.setBounds(new Rectangle(93, 15, 201, 21));
        }
        return this.kaikenenLabel;
    }

    /**
     * 案内先部門アイテムラベルを返します。
     * @return bmnAnbnItemLabel
     */
    protected CItemLabel getBmnAnbnItemLabel() {
        if (this.bmnAnbnItemLabel == null) {
            this.bmnAnbnItemLabel = new CItemLabel();
            this.bmnAnbnItemLabel.setMessage("kzmganzu.ilabel.bmnanbn");
            this.bmnAnbnItemLabel.setLocation(new Point(6, 42));
        }
        return this.bmnAnbnItemLabel;
    }

    /**
     * 案内先部門データラベルを返します。
     * @return bmnAnbnLabel
     */
    protected CLabel getBmnAnbnLabel() {
        if (this.bmnAnbnLabel == null) {
            this.bmnAnbnLabel = new CLabel();
            // Text is set by setEditHKsbab from the bmnabncd name in CODE_ZAIKJY.
            this.bmnAnbnLabel.setBounds(new Rectangle(93, 42, 201, 21));
        }
        return this.bmnAnbnLabel;
    }

    /**
     * 資産種類アイテムラベルを返します。
     * @return shisansriItemLabel
     */
    protected CItemLabel getShisansriItemLabel() {
        if (this.shisansriItemLabel == null) {
            this.shisansriItemLabel = new CItemLabel();
            this.shisansriItemLabel.setMessage("kzmganzu.ilabel.ssnsri");
            this.shisansriItemLabel.setLocation(new Point(316, 15));
        }
        return this.shisansriItemLabel;
    }

    /**
     * 資産種類データラベルを返します。
     * @return shisansriLabel
     */
    protected CLabel getShisansriLabel() {
        if (this.shisansriLabel == null) {
            this.shisansriLabel = new CLabel();
            // Text is set by setEditHKsbab from the ssnsricd name in CODE_SSNSRI.
            this.shisansriLabel.setBounds(new Rectangle(403, 15, 201, 21));
        }
        return this.shisansriLabel;
    }

    /**
     * 案内元部門アイテムラベルを返します。
     * @return anbnmotoItemLabel
     */
    protected CItemLabel getAnbnmotoItemLabel() {
        if (this.anbnmotoItemLabel == null) {
            this.anbnmotoItemLabel = new CItemLabel();
            this.anbnmotoItemLabel.setMessage("kzmganzu.ilabel.anbnmotobmn");
            this.anbnmotoItemLabel.setLocation(new Point(316, 42));
        }
        return this.anbnmotoItemLabel;
    }

    /**
     * 案内元部門データラベルを返します。
     * @return anbnmotoLabel
     */
    protected CLabel getAnbnmotoLabel() {
        if (this.anbnmotoLabel == null) {
            this.anbnmotoLabel = new CLabel();
            // Text is set by setEditHKsbab through getBmnnamR for the record's motbmncd.
            this.anbnmotoLabel.setBounds(new Rectangle(403, 42, 201, 21));
        }
        return this.anbnmotoLabel;
    }

    /**
     * 案内反映情報を表示する領域のグループボックスを返します。
     * @return anbnZanInfoBorderPanel
     */
    protected CPanel getAnbnZanBorderPanel() {
        if (anbnZanInfoBorderPanel == null) {
            anbnZanInfoBorderPanel = new CPanel();
            anbnZanInfoBorderPanel.setTitleLetterMessage("kzmganzu.ptitle.anbnzaninfo");
            // Holds the editable table's scroll pane above the totals scroll pane.
            anbnZanInfoBorderPanel.setBounds(new Rectangle(9, 80, 924, 268));
            anbnZanInfoBorderPanel.add(getAnbnScrollPane());
            anbnZanInfoBorderPanel.add(getGokeiScrollPane());
        }
        return anbnZanInfoBorderPanel;
    }

    /**
     * 案内反映情報の一覧テーブルスクロールペインを返します。
     * @return anbnZanInfoScrollPane
     */
    protected CTableScrollPane getAnbnScrollPane() {
        if (anbnZanInfoScrollPane == null) {
            anbnZanInfoScrollPane = new CTableScrollPane();
            // COLSIZE_CODE sums to 893 pixels (173 + 6 × 120), so this 911-pixel pane leaves 18
            // pixels beside the columns for its always-shown vertical scroll bar; horizontal
            // scrolling is turned off.
            anbnZanInfoScrollPane.setBounds(new Rectangle(6, 15, 911, 213));
            anbnZanInfoScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            anbnZanInfoScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            anbnZanInfoScrollPane.setViewportView(getAnbnZanTable());
        }
        return anbnZanInfoScrollPane;
    }

    /**
     * 支出合計行スクロールペインを返します。
     * @return gokeiScrollPane
     */
    protected CTableScrollPane getGokeiScrollPane() {
        if (gokeiScrollPane == null) {
            gokeiScrollPane = new CTableScrollPane();
            // Placed directly under the list pane with no scroll bars. The totals table uses the
            // same COLSIZE_CODE widths, so its seven cells line up under the list's seven columns.
            gokeiScrollPane.setBounds(new Rectangle(6, 227, 895, 23));
            gokeiScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            gokeiScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            gokeiScrollPane.setViewportView(getAnbnZanTotalTable());
        }
        return gokeiScrollPane;
    }

    /**
     * 案内反映情報の一覧テーブルを返します。
     * @return anbnZanTable
     */
    protected CListTable<HKsbab> getAnbnZanTable() {
        // Sorting is off, so table row i keeps matching snapshot index i for isChanged and
        // verifyUpdate. Column reordering is off, so the fixed COLUMN_* positions used with
        // getValueAt and showCell keep pointing at the same columns.
        if (anbnZanTable == null) {
            anbnZanTable = new CListTable<HKsbab>();
            anbnZanTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            anbnZanTable.setAutoResizeColumnWidth(false);
            anbnZanTable.setRowSelectionAllowed(true);
            anbnZanTable.setColumnSelectionAllowed(false);
            anbnZanTable.setSortable(false);
            anbnZanTable.getTableHeader().setReorderingAllowed(false);
            anbnZanTable.getTableHeader().setResizingAllowed(false);
            anbnZanTable.setTableHeaderHeight(21);
            anbnZanTable.setRowHeight(21);
            // Columns are defined after the table settings, using the fixed order that the
            // COLUMN_* constants depend on.
            initializeAnbnZanInfoListTable();
        }
        return anbnZanTable;
    }

    /**
     * 支出年入力のNumTextFieldを生成します。
     * @param row テーブル内の選択行
     * @return textField
     */
    protected NumTextField getCystkyenNumTextField(final int row) {
        // A new field is built for each row by the input item creator. The row is captured as
        // final so the focus listener updates that data row, and the limits allow 12 digits on
        // either side of zero, from -999999999999 to 999999999999.
        NumTextField textField = new NumTextField();
        textField.setMappingPropertyName("cystkyen");
        textField.setMax(new BigDecimal("999999999999"));
        textField.setMin(new BigDecimal("-999999999999"));
        textField.setInputMinusFlg(true);
        textField.setName("kzmganzu.columnhead.cystkyen");
        textField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                cystkyenNumTextFieldAction(row);
            }
        });
        return textField;
    }

    /**
     * 支出累計年入力のNumTextFieldを生成します。
     * @param row テーブル内の選択行
     * @return textField
     */
    protected NumTextField getCyruiyenNumTextField(final int row) {
        // Works like getCystkyenNumTextField for the cyruiyen property, with the same limits, and
        // reports focus loss to cyruiyenNumTextFieldAction.
        NumTextField textField = new NumTextField();
        textField.setMappingPropertyName("cyruiyen");
        textField.setMax(new BigDecimal("999999999999"));
        textField.setMin(new BigDecimal("-999999999999"));
        textField.setInputMinusFlg(true);
        textField.setName("kzmganzu.columnhead.cyruiyen");
        textField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                cyruiyenNumTextFieldAction(row);
            }
        });
        return textField;
    }

    /**
     * 支出合計テーブルを返します。
     * @return anbnZanTotalTable
     */
    protected CListTable<TotalBean> getAnbnZanTotalTable() {
        if (anbnZanTotalTable == null) {
            // Header height 0 hides the header, matching the empty titles given to every column in
            // initializeAnbnZanTotalTable; row height 21 matches the list table.
            anbnZanTotalTable = new CListTable<TotalBean>();
            anbnZanTotalTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            anbnZanTotalTable.setAutoResizeColumnWidth(false);
            anbnZanTotalTable.setRowSelectionAllowed(true);
            anbnZanTotalTable.setColumnSelectionAllowed(false);
            anbnZanTotalTable.setSortable(false);
            anbnZanTotalTable.getTableHeader().setReorderingAllowed(false);
            anbnZanTotalTable.getTableHeader().setResizingAllowed(false);
            anbnZanTotalTable.setTableHeaderHeight(0);
            anbnZanTotalTable.setRowHeight(21);
            // initializeAnbnZanTotalTable ends by calling setTotalTableData, which reads the edit
            // table's current rows to build the first totals row.
            initializeAnbnZanTotalTable();
        }
        return anbnZanTotalTable;
    }

    /**
     * 更新ボタンを返します。
     * @return updateButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // Takes the find button's HJConst coordinates, but inside the edit tab rather than the
            // condition tab.
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.setLocation(new Point(
                HJConst.CONBUTTON_X.getIntValue(),
                HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 検索結果一覧を返します。
     * @return searchList
     */
    protected List<HKsbab> getSearchList() {
        return searchList;
    }

    /**
     * 検索結果一覧をセットします。
     * @param searchList セットする searchList
     */
    protected void setSearchList(List<HKsbab> searchList) {
        // When the limiter's adjust reports false, a warning carrying the limiter's maximum count
        // is added; the list is stored and shown in either case.
        if (!findResultLimitter.adjust(searchList)) {
            addWarnMessage(null, "kzmganzu.excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.searchList = searchList;
        // The result table shows the same list object held in searchList, so getTotalNo counts
        // exactly what the table was given.
        getSearchListTable().setDataList(searchList);
        // 選択される直前の行を未選択にする
        setBeforeSelectedRow(-1);
        // beforeSelectedRow has just been reset to -1 because positions in the old list no longer
        // apply; the header panel then refreshes its controls for the new list.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 選択される直前の行を返します。
     * @return beforeSelectedRow
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 選択される直前の行をセットします。
     * @param beforeSelectedRow セットする beforeSelectedRow
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 現在案内反映情報をもつ案内先負担金支出データのリスト(編集前)を返します。
     * @return beforeEditHksbabList
     */
    protected List<HKsbab> getBeforeEditHksbabList() {
        return beforeEditHksbabList;
    }

    /**
     * 現在案内反映情報をもつ案内先負担金支出データのリスト(編集前)をセットします。
     * @param beforeEditHksbabList セットする beforeEditHksbabList
     */
    protected void setBeforeEditHksbabList(List<HKsbab> beforeEditHksbabList) {
        this.beforeEditHksbabList = beforeEditHksbabList;
    }

    /**
     * 検索一覧から選択されたデータを返します。<br>
     * (現在対象パネルで表示中のデータ)
     * @return selectedData
     */
    protected HKsbab getSelectedData() {
        return this.selectedData;
    }

    /**
     * 検索一覧から選択されたデータをセットします。<br>
     * (現在対象パネルで表示中のデータ)
     * @param selectedData セットする selectedData
     */
    protected void setSelectedData(HKsbab selectedData) {
        this.selectedData = selectedData;
    }

    /**
     * 案分元部門の年度を変更します。
     */
    protected void kaikenenChangedAction() {
        // Pushes the spinner's current year into the motbmncd combo box, which was first built
        // with the year the spinner held at creation.
        getAnbnmotoConComboBox().setKaikenen(getKaikenenConSpinner().getYear());
    }

    /**
     * クリアボタン押下時の処理を行います。
     */
    protected void clearButtonAction() {
        // Clearing needs no confirmation even when the edit table holds unsaved changes, because
        // clear does not call isChanged.
        clear();
    }

    /**
     * 検索ボタン押下時の処理を行います。
     */
    protected void findButtonAction() {
        //画面上、編集前データをnewします。
        setBeforeEditHksbabList(new ArrayList<HKsbab>());

        // 画面上の入力チェック
        if (!verify(getMessageViewer())) {
            // The snapshot was already replaced by an empty list at the start of this method, so
            // even on this early return isChanged reports false afterwards.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 案内先負担金支出データリスト取得
        KzmgAnzuRequest request = new KzmgAnzuRequest();
        // Copies the condition components' values into the request under their mapping property
        // names: kaikenen, ssnsricd, bmnabncd and motbmncd.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel());

        // The limiter puts its count into the request before the query, and setSearchList then
        // checks the returned list with adjust.
        findResultLimitter.setCount(request);
        setSearchList(getKzmgAnzuAppService().findHKsbabList(request));
        
        // 検索結果が0件の場合は検索結果０件のダイアログを表示する
        if (getSearchList().size() == 0) {
            // Zero results show the no-result dialog and then fall into the else branch below,
            // which keeps the edit tab disabled.
            SwingUtil.showNoSearchResultDialog(this);
        }
        // With exactly one result its record opens at once; with zero or two or more the edit tab
        // stays disabled until the user picks a row.
        if (getSearchList().size() == 1) {
            // 検索結果が1件の場合は対象パネルを表示する
            selectSearchAt(0);
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * 検索結果一覧の対象一覧テーブルのセルをクリックイベント処理を行います。
     */
    protected void searchListTableAction(int viewIndex) {
        // 表示中のデータを編集したかをチェックし、よければ次データの表示を、ダメであれば選択されるデータを元に戻す
        if (canMoveNext()) {
            // Old messages are cleared before the next record loads, and only after canMoveNext
            // has allowed the move.
            getMessageViewer().clear();
            selectSearchAt(viewIndex);
        } else {
            // The user kept their edits, so the selection goes back to beforeSelectedRow, the row
            // still shown in the edit tab; selectedData and the snapshot are left untouched.
            getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        }
        // Runs in both branches so the header panel reflects the final selection.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 検索結果一覧の対象一覧テーブルのヘッダークリックイベント処理を行います。
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // The event source is the clicked JTableHeader, and its table's current selected row
        // becomes the revert target, or -1 when nothing is selected.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 更新ボタンが押下されたときのイベント処理です。
     */
    protected void updateButtonAction() {
        // 画面上の入力チェック
        if (!verifyUpdate(getMessageViewer())) {
            // verifyUpdate has already put its errors into the message viewer; nothing is sent to
            // the service.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 更新確認ダイアログの表示
        int result = 
            JOptionPane.showConfirmDialog(
                    this,
                    MessageManager.getMessage("kzmganzu.update.dialog.message"),
                    MessageManager.getMessage("kzmganzu.update.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, abandons the update and leaves
        // the edits in place.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // 更新処理
        if (!getKzmgAnzuAppService().update(
            getKaisyocd(),
            getSelectedData().getKaikenen(),
            getUpdateHksbabList())) {
            // A false result from update shows the exclusive-error dialog on the edit tab and
            // keeps the edited values, with the snapshot unchanged.
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }
        // Reloading the same row refreshes both the snapshot and the table copies from the
        // service, so isChanged is false again after a successful save.
        int selectedRow = getSearchListTable().getSelectedRow();
        if (!selectSearchAt(selectedRow)) {
            // A false return means the record's rows were gone on reload; selectSearchAt has
            // already removed that row and moved the selection, so no result dialog is shown.
            return;
        }
        int nextRow = selectedRow + 1;
        // When the saved row was the last one there is no next row to offer, so only a plain
        // information dialog appears.
        if (nextRow >= getSearchListTable().getRowCount()) {
            JOptionPane.showMessageDialog(
                this,
                MessageManager.getMessage("kzmganzu.update.dialog.result.message"),
                MessageManager.getMessage("kzmganzu.update.dialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);
        } else {
            // Index 0 is the agree button and index 1 is the button that moves on to the next
            // record.
            Object[] option = new Object[] {
                MessageManager.getMessage("kzmganzu.button.agree"),
                MessageManager.getMessage("kzmganzu.update.dialog.next.message")};
            // showOptionDialog returns the index of the chosen button. Index 1 equals
            // JOptionPane.NO_OPTION, so only the second button moves on; index 0 or CLOSED_OPTION
            // (-1) stays on the saved record.
            result = JOptionPane.showOptionDialog(
                this,
                MessageManager.getMessage("kzmganzu.update.dialog.result.message"),
                MessageManager.getMessage("kzmganzu.update.dialog.result.title"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE,
                null,
                option,
                option[0]);
            if (result == JOptionPane.NO_OPTION) {
                // No unsaved-edit prompt is needed here, because the current record was just
                // reloaded and holds no edits.
                selectSearchAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * 支出年入力フィールド入力後の処理
     * @param row 案内反映情報の一覧テーブルの行位置
     */
    protected void cystkyenNumTextFieldAction(int row) {
        // Reads the NumTextField in column 2 of the given row. Blank text becomes 0, and the value
        // is written back into the field so it shows 0 instead of staying empty.
        NumTextField textField = (NumTextField) getAnbnZanTable().getValueAt(row, COLUMN_CYSTKYEN);
        String cystkyenStr = textField.getText();
        Long cystkyen = 0L;
        if (StringUtil.notEmpty(cystkyenStr)) {
           cystkyen = Long.valueOf(textField.getText());
        }
        textField.setValue(cystkyen);
        ((HKsbab) getAnbnZanTable().getData(row)).setCystkyen(cystkyen);
        // Column 3 is computed at render time from ksstkyen + cystkyen, so showing it again after
        // the write makes it current. For example, ksstkyen 1000 and a new cystkyen of 250 show
        // 1250.
        getAnbnZanTable().showCell(row, COLUMN_STKYENTOTAL);
        this.getAnbnZanTable().repaint();
        // 合計行の再設定
        setTotalTableData();
    }

    /**
     * 支出累計年入力フィールド入力後の処理
     * @param row 案内反映情報の一覧テーブルの行位置
     */
    protected void cyruiyenNumTextFieldAction(int row) {
        // Same flow as cystkyenNumTextFieldAction for column 5, storing the value into the row's
        // cyruiyen. The field's value is not set back, so blank text is stored as 0 while the
        // field itself stays blank.
        NumTextField textField = (NumTextField) getAnbnZanTable().getValueAt(row, COLUMN_CYRUIYEN);
        String cyruiyenStr = textField.getText();
        Long cyruiyen = 0L;
        if (StringUtil.notEmpty(cyruiyenStr)) {
            cyruiyen = Long.valueOf(textField.getText());
        }
        ((HKsbab) getAnbnZanTable().getData(row)).setCyruiyen(cyruiyen);
        // Column 6 renders ksruiyen + cyruiyen; for example, ksruiyen 800 with a new cyruiyen of
        // 300 shows 1100.
        getAnbnZanTable().showCell(row, COLUMN_RUIYENTOTAL);
        this.getAnbnZanTable().repaint();
        // 合計行の再設定
        setTotalTableData();
    }

    /**
     * 検索結果一覧の対象一覧テーブルを初期化します。<br>
     * テーブルに表示すべき項目(プロパティ、列名、プロパティ値のオペレータ)を設定します。
     */
    protected void initializeSearchListTable() {
        // Drops and redefines the four result columns, and clear runs this again.
        getSearchListTable().clearAll();
        // 開催年
        getSearchListTable().addItem("kzmganzu.columnhead.kaikenen", new NendoPropertyOperator(
                "kaikenen",
                ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI)));
        // 資産種類
        getSearchListTable().addCodeItem("kzmganzu.columnhead.ssnsri", "ssnsricd", KubunKanza.CODE_SSNSRI);
        // 案分先部門
        getSearchListTable().addItem("kzmganzu.columnhead.bmnanbn", new DefaultPropertyOperator<HKsbab>("bmnabncd") {
            // When the bmnabncd value equals the TEISUKN_NULLBMNABN value, that constant's own
            // name is shown; any other value is looked up as a code name in CODE_ZAIKJY.
            public Object convertValue(Object value, boolean enable) {
            	// 定数経費不要部門を判定する
                if (KubunHojin.TEISUKN_NULLBMNABN.valueEquals((String) value)) {
                    return KubunHojin.TEISUKN_NULLBMNABN.getName();
                }
                return CodeUtil.getCodnamR(KubunHojin.CODE_ZAIKJY, (String) value);
            }
        });
        // 案内元部門
        getSearchListTable().addItem("kzmganzu.columnhead.anbnmotobmn", new DefaultPropertyOperator<HKsbab>() {
            @Override
            public Object getProperty(HKsbab data) {
                // Uses each result row's own kaikenen, so the motbmncd name is resolved for that
                // row's year rather than for the condition year.
                return getBmnnamR(data.getKaikenen(), data.getMotbmncd());
            }
        });
        // Four widths for the four columns defined above.
        getSearchListTable().setColumnWidth(COLSIZE_SEARCH);
    }

    /**
     * 案内反映情報の一覧テーブルを初期化します。<br>
     * テーブルに表示すべき項目(プロパティ、列名、プロパティ値のオペレータ)を設定します。
     */
    protected void initializeAnbnZanInfoListTable() {
        // The column order defines the COLUMN_* positions: 0 department name, 1 ksstkyen, 2
        // cystkyen input, 3 stkyentotal, 4 ksruiyen, 5 cyruiyen input and 6 ruiyentotal.
        getAnbnZanTable().clearAll();
        // 支出負担部門名称
        getAnbnZanTable().addItem("kzmganzu.columnhead.anbnsakibmn", new DefaultPropertyOperator<HKsbab>() {
            @Override
            public Object getProperty(HKsbab data) {
                // Every row is resolved with the selected record's kaikenen, so selectedData must
                // already be set when the table renders; selectSearchAt sets it before
                // setEditHKsbab loads the rows.
                return getBmnnamR(getSelectedData().getKaikenen(), data.getSakbmncd());
            }
        });
        // 支出年
        getAnbnZanTable().addItem("kzmganzu.columnhead.ksstkyen", new NumberPropertyOperator("ksstkyen", true));
        // 支出年
        getAnbnZanTable().addInputItem("kzmganzu.columnhead.cystkyen", "cystkyen", new InputComponentCreator<HKsbab>() {
            @Override
            public JComponent create(int row, String propertyName, ItemPropertyOperator<HKsbab> operator, HKsbab data) {
                // The creator ignores the property name, operator and data and builds a field
                // bound only to the row index.
                return getCystkyenNumTextField(row);
            }
        });
        // 合計支出年
        getAnbnZanTable().addItem("kzmganzu.columnhead.stkyentotal", new DefaultPropertyOperator<HKsbab>() {
            @Override
            public Object getProperty(HKsbab data) {
                // Summed from the row copy on every render, so the column follows edits once the
                // cell is shown again and the table repaints.
                Long stkyentotal = data.getKsstkyen() + data.getCystkyen();
                return HJNumberUtil.convertToNumberFormatString(stkyentotal, true);
            }
        }, 4);
        // 支出累計年
        getAnbnZanTable().addItem("kzmganzu.columnhead.ksruiyen", new NumberPropertyOperator("ksruiyen", true));
        // 支出累計年
        getAnbnZanTable().addInputItem(
            "kzmganzu.columnhead.cyruiyen",
            "cyruiyen",
            new InputComponentCreator<HKsbab>() {
                @Override
                public JComponent create(
                        int row,
                        String propertyName,
                        ItemPropertyOperator<HKsbab> operator,
                        HKsbab data) {
                    return getCyruiyenNumTextField(row);
                }
            });
        // 合計支出累計年
        getAnbnZanTable().addItem("kzmganzu.columnhead.ruiyentotal", new DefaultPropertyOperator<HKsbab>() {
            @Override
            public Object getProperty(HKsbab data) {
                // Summed the same way from ksruiyen and cyruiyen.
                Long ruiyentotal = data.getKsruiyen() + data.getCyruiyen();
                return HJNumberUtil.convertToNumberFormatString(ruiyentotal, true);
            }
        }, 4);
        // Seven widths for the seven columns, and the totals table reuses this same array.
        getAnbnZanTable().setColumnWidth(COLSIZE_CODE);
    }

    /**
     * 案内反映情報合計テーブルを初期化します。<br>
     * テーブルに表示すべき項目(プロパティ、列名、プロパティ値のオペレータ)を設定します。
     */
    protected void initializeAnbnZanTotalTable() {
        getAnbnZanTotalTable().clearAll();
        // 支出負担部門名称(列名は非表示)
        getAnbnZanTotalTable().addItem("", new DefaultPropertyOperator<TotalBean>() {
            @Override
            public Object getProperty(TotalBean data) {
                // The first cell shows the totals label that setTotalTableData sets from a message
                // key.
                return data.getTotalnam();
            }
        }, COLUMN_SAKBMNNAM);
        // 支出年
        getAnbnZanTotalTable().addItem("", new NumberPropertyOperator("totalKsstkyen", true));
        // 支出年
        getAnbnZanTotalTable().addItem("", new NumberPropertyOperator("totalCystkyen", true));
        // 合計支出年
        getAnbnZanTotalTable().addItem("", new NumberPropertyOperator("totalSyutokyen", true));
        // 支出累計年
        getAnbnZanTotalTable().addItem("", new NumberPropertyOperator("totalKsruiyen", true));
        // 支出累計年
        getAnbnZanTotalTable().addItem("", new NumberPropertyOperator("totalCyruiyen", true));
        // 合計支出累計年
        getAnbnZanTotalTable().addItem("", new NumberPropertyOperator("totalRuikeiyen", true));

        // Builds the initial totals row now, so the totals table holds a row before any record is
        // selected.
        setTotalTableData();

        // Reuses the list table's widths so each total sits under its own column.
        getAnbnZanTotalTable().setColumnWidth(COLSIZE_CODE);
    }

    /**
     * 条件を検証します。
     * @return true/false
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so only problems found in the condition panel remain
        // afterwards.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getConditionPanel());
    }

    /**
     * 支出年/支出累計年が入力値から変更されているかを判断します。
     * @return true/false
     */
    @Override
    public boolean isChanged() {
        // An empty snapshot means no record is shown, so nothing counts as changed. Otherwise
        // snapshot row i is compared with table view row i for both cystkyen and cyruiyen, and the
        // first difference returns true.
        if (!getBeforeEditHksbabList().isEmpty()) {
            for (int i = 0; i < getBeforeEditHksbabList().size(); i++) {
                HKsbab beforeData = getBeforeEditHksbabList().get(i);
                HKsbab tableData = getAnbnZanTable().getViewData(i);
                // 支出年の修正有無
                if (!beforeData.getCystkyen().equals(tableData.getCystkyen())) {
                    return true;
                }
                // 支出累計年の修正有無
                if (!beforeData.getCyruiyen().equals(tableData.getCyruiyen())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 現在対象パネルに表示中の対象No(選択項目のindex+1の値)を返します。
     *
     * @return 現在対象パネルに表示中の対象No
     */
    public Integer getCurrentNo() {
        // getSelectedRow returns -1 when no row is selected, so this reports 0 in that case and 1
        // for the first row.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /**
     * 検索結果一覧の対象数を返します。
     *
     * @return 検索結果一覧の対象数
     */
    public Integer getTotalNo() {
        // Counts the list stored by setSearchList, and it does not drop when selectSearchAt
        // removes vanished rows from the table.
        return getSearchList().size();
    }

    /**
     * 次のデータに移動します。
     *
     */
    public void next() {
        // Goes through searchListTableAction, so a move to the next row asks first when the shown
        // record has unsaved edits.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /**
     * 前のデータに移動します。
     *
     */
    public void previous() {
        // Goes through searchListTableAction, so a move to the previous row asks first when the
        // shown record has unsaved edits.
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /**
     * 指定の行が選択された際に動作する処理を行います。
     * @param viewIndex 選択位置
     * @return true OK/false NG
     */
    protected boolean selectSearchAt(int viewIndex) {
        // The revert target, table selection and selectedData are set first, because the reload
        // and setEditHKsbab read selectedData.
        setBeforeSelectedRow(viewIndex);
        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        setSelectedData(getSearchListTable().getViewData(viewIndex));
        // 画面上、編集前データを再取得します。
        setBeforeEditHksbabList(getKzmgAnzuAppService().findHKsbabListByHKsbab(getSelectedData()));
        //排他のため再取得した結果、案内先負担金支出データがない場合
        if (getBeforeEditHksbabList().size() == 0) {
            //エラー出力せずにダイアログを表示します。
            getMessageViewer().clear();
            // The record's rows were gone when reloaded, so messages are cleared and only the
            // no-result dialog is shown before the row is dropped from the table.
            SwingUtil.showNoSearchResultDialog(this);
            // Removes the vanished row from the table; the searchList field is not touched.
            getSearchListTable().removeViewData(viewIndex);
            if (getSearchListTable().getRowCount() == 0) {
                // With no rows left, the edit tab is disabled and the condition tab is brought
                // back.
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                // Picks the neighbour by recursion. With 3 rows, if index 2 vanishes, 2 rows
                // remain and 2 >= 2, so index 1 is tried; if index 0 vanishes, the old index 1
                // slides to 0 and is tried. The neighbour can vanish too and recurse again.
                if (viewIndex >= getSearchListTable().getRowCount()) {
                    selectSearchAt(viewIndex - 1);
                } else {
                    selectSearchAt(viewIndex);
                }
            }
            // Returns false even when a neighbour was loaded, so the update flow's reload does not
            // go on to offer the next row.
            return false;
        }
        // Fills the labels and the tables from selectedData and the fresh snapshot.
        setEditHKsbab();
        // Enables the edit tab and switches to it.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        return true;
    }

    /**
     * テーブルに案内反映情報を設定します。
     */
    protected void setEditHKsbab() {
        // The year label uses the same era style as the condition spinner.
        getKaikenenLabel().setText(
                HJDateUtil.convertNendoToFormattedString(getSelectedData().getKaikenen(), ExtendDateUtil
                        .getEraFromUnprp(KubunCommon.UNYOU_KANZAI)));
        getShisansriLabel().setText(CodeUtil.getCodnamR(KubunKanza.CODE_SSNSRI, getSelectedData().getSsnsricd()));
        getBmnAnbnLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_ZAIKJY, getSelectedData().getBmnabncd()));
        getAnbnmotoLabel().setText(getBmnnamR(getSelectedData().getKaikenen(), getSelectedData().getMotbmncd()));

        //データ設定します。
        List<HKsbab> dataList = new ArrayList<HKsbab>();
        // The table gets separate HKsbab instances copied from the snapshot, so setters called on
        // table rows leave the snapshot objects' fields as loaded, which the change checks rely
        // on.
        for (HKsbab hks: getBeforeEditHksbabList()) {
            HKsbab newHskbab = new HKsbab();
            PropertyUtil.copyProperty(newHskbab, hks);
            dataList.add(newHskbab);
        }
        getAnbnZanTable().setDataList(dataList);
        // Totals are rebuilt for the new rows.
        setTotalTableData();
        // The seven widths are applied again after the new data list is set.
        getAnbnZanTable().setColumnWidth(COLSIZE_CODE);
    }

    /**
     * 次のレコードに移動します。<br>
     *
     * @return true 移動OK／false 移動NG
     */
    protected boolean canMoveNext() {
        // 画面上のデータが変更されているかチェックします。
        if (isChanged()) {
            // Prompts only when isChanged finds an edit; with no edits the move is always allowed.
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("kzmganzu.move.dialog.message"),
                    MessageManager.getMessage("kzmganzu.move.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            // Any answer other than Yes, including closing the dialog, keeps the user on the
            // current record.
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * ログイン会社のキーを返します。
     * @return kaisyocd
     */
    protected String getKaisyocd() {
        // The kaisyocd comes from the user environment under UNYOU_KANZAI, and it is read on every
        // call rather than cached.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd");
    }

    /**
     * 部門コードから部門略称を取得します。
     *
     * @param kaikenen 開催年
     * @param bumoncd 部門コード
     * @return 部門略称
     */
    protected String getBmnnamR(Integer kaikenen, String bumoncd) {
        //設定区分
        String bmnkgskn = KubunHojin.SETTEIKN_NO.getValue();
        //システム区分
        String systemkn = KubunCommon.SYSTEM_KZ.getValue();
        // Always looks up with the SETTEIKN_NO and SYSTEM_KZ values for the login kaisyocd,
        // varying only the year and the department code.
        return HBumonUtil.getBmnnamR(getKaisyocd(), kaikenen, bumoncd, bmnkgskn, systemkn);
    }
    
    /**
     * サービスを取得します。
     *
     * @return サービス
     */
    protected KzmgAnzuAppService getKzmgAnzuAppService() {
        // The service is fetched from the registry on every call rather than kept in a field.
        return (KzmgAnzuAppService) ApplicationServiceRegistry.getServiceObject(KzmgAnzuAppService.class);
    }

    /**
     * ユーザ環境の運用プロパティ(ssrkgskn)を取得します。
     *
     * @return 運用プロパティ値
     */
    protected String getUnprpSsrkgskn() {
        // Read once when the ssnsricd combo box is created, to pass into its constructor.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssrkgskn");
    }

    /**
     * 入力項目チェックを行います。<br>
     * チェック項目リストは以下の通り<br>
     *  1.支出年/累計支出年<br>
     *  2.変更なし<br>
     * @param messageViewer 表示用メッセージ
     * @return result エラーがない場合: true <br>
     *                エラーがある場合: false
     */
    protected boolean verifyUpdate(MessageViewer messageViewer) {
        // Checks only rows whose cystkyen or cyruiyen differ from the snapshot, and each row is
        // matched to the snapshot by the same index.
        messageViewer.clear();
        boolean result = true;
        boolean unChanged = true;
        for (int row = 0; row < getAnbnZanTable().getDataList().size(); row++) {
            HKsbab data = getAnbnZanTable().getData(row);
            HKsbab beforeData = getBeforeEditHksbabList().get(row);
            //  支出年/累計支出年の変更有無
            if (!beforeData.getCystkyen().equals(data.getCystkyen())
                    || !beforeData.getCyruiyen().equals(data.getCyruiyen())) {
                unChanged = false;
                //支出負担部門名称
                String sakbmnNam = (String) getAnbnZanTable().getValueAt(row, COLUMN_SAKBMNNAM);
                // Sum rule: for example, ksstkyen 1000 with cystkyen 0 gives 1000, while ksruiyen
                // 800 with cyruiyen 300 gives 1100. Since 1000 < 1100, an error naming that row's
                // department, read from column 0, is added.
                Long stkyenTotal = data.getCystkyen() + data.getKsstkyen();
                Long ruiyenTotal = data.getCyruiyen() + data.getKsruiyen();
                //支出合計が支出累計合計未満の場合
                if (stkyenTotal.compareTo(ruiyenTotal) < 0) {
                    MessageUtil.addErrorMessage(messageViewer, null,
                            MessageManager.getMessage("kzmganzu.error.message.kingakerror"),
                            sakbmnNam);
                    // Errors are added for every failing row rather than stopping at the first
                    // one.
                    result &= false;
                }
            }
        }
        //２．変更なしチェック
        if (unChanged) {
            // If no row differs from the snapshot at all, the update is refused with the unchanged
            // message.
            MessageUtil.addErrorMessage(messageViewer, null,
                    MessageManager.getMessage("kzmganzu.error.message.unchanged"));
            result &= false;
        }
        return result;
    }

    /**
     * 更新する項目のリストを取得します。
     * @return 案内先負担金支出データの更新するリスト
     */
    protected List<HKsbab> getUpdateHksbabList() {
        // Builds one new HKsbab per changed row, setting only the changed fields. For example, if
        // cystkyen went from 0 to 250 and cyruiyen did not change, the entry carries cystkyen 250
        // and no cyruiyen value.
        List<HKsbab> updateList = new ArrayList<HKsbab>();
        //修正記録リスト
        for (int i = 0; i < getBeforeEditHksbabList().size(); i++) {
            boolean needUpdate = false;
            HKsbab updateData = new HKsbab();
            HKsbab beforeData = getBeforeEditHksbabList().get(i);
            HKsbab tableData = getAnbnZanTable().getDataList().get(i);
            // 支出年の修正有無
            if (!beforeData.getCystkyen().equals(tableData.getCystkyen())) {
                updateData.setCystkyen(tableData.getCystkyen());
                needUpdate = true;
            }
            // 支出累計年の修正有無
            if (!beforeData.getCyruiyen().equals(tableData.getCyruiyen())) {
                updateData.setCyruiyen(tableData.getCyruiyen());
                needUpdate = true;
            }
            if (needUpdate) {
                // Each entry also carries the snapshot's updateno and rowid, the values read when
                // the record was loaded; rows with no change get no entry.
                updateData.setUpdateno(beforeData.getUpdateno());
                updateData.setRowid(beforeData.getRowid());
                updateList.add(updateData);
            }
        }
        return updateList;
    }

    /**
     * 合計行の情報をセットします。
     */
    protected void setTotalTableData() {
        // Sums the four stored columns over the edit table's rows and derives the two combined
        // totals. For example, rows with ksstkyen 1000 and 500 and cystkyen 250 and 0 give 1500,
        // 250 and a totalSyutokyen of 1750.
        Long totalKsstkyen = 0L;
        Long totalCystkyen = 0L;
        Long totalKsruiyen = 0L;
        Long totalCyruiyen = 0L;
        for (HKsbab hksbab : getAnbnZanTable().getDataList()) {
            totalKsstkyen += hksbab.getKsstkyen();
            totalCystkyen += hksbab.getCystkyen();
            totalKsruiyen += hksbab.getKsruiyen();
            totalCyruiyen += hksbab.getCyruiyen();
        }
        TotalBean data = new TotalBean();
        data.setTotalnam(MessageManager.getMessage("kzmganzu.columnhead.totalnam"));
        data.setTotalKsstkyen(totalKsstkyen);
        data.setTotalCystkyen(totalCystkyen);
        data.setTotalSyutokyen(totalKsstkyen + totalCystkyen);
        data.setTotalKsruiyen(totalKsruiyen);
        data.setTotalCyruiyen(totalCyruiyen);
        data.setTotalRuikeiyen(totalKsruiyen + totalCyruiyen);
        List<TotalBean> totalList = new ArrayList<TotalBean>();
        totalList.add(data);
        // Replaces the totals table's data with a new one-element list on each call, so there is
        // only ever one totals row.
        getAnbnZanTotalTable().setDataList(totalList);
    }

    /**
     *
     * 画面の表示を初期化します。<br>
     *<br>
     */
    @Override
    public void clear() {
        // Resets messages and the snapshot, so isChanged is false afterwards, then disables the
        // edit tab and returns to the conditions.
        getMessageViewer().clear();
        setBeforeEditHksbabList(new ArrayList<HKsbab>());
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        // Redefines the result columns before the superclass clear runs.
        initializeSearchListTable();
        super.clear();
    }

    /*
     * 案内反映情報合計Bean
     */
    public static class TotalBean{
        //合計
        private String totalnam;

        //支出年
        private Long totalKsstkyen;

        //支出年
        private Long totalCystkyen;

        //合計支出年
        private Long totalSyutokyen;

        //支出累計年
        private Long totalKsruiyen;

        //支出累計年
        private Long totalCyruiyen;

        //合計支出累計年
        private Long totalRuikeiyen;

        /**
         * TotalBean holds the single totals row built by setTotalTableData. The totals table reads
         * totalnam through getTotalnam and the numeric columns by the property names passed to
         * NumberPropertyOperator, so these getter names must match those strings.
         */
        public String getTotalnam() {
            return totalnam;
        }

        public void setTotalnam(String totalnam) {
            this.totalnam = totalnam;
        }

        public Long getTotalKsstkyen() {
            return totalKsstkyen;
        }

        public void setTotalKsstkyen(Long totalKsstkyen) {
            this.totalKsstkyen = totalKsstkyen;
        }

        public Long getTotalCystkyen() {
            return totalCystkyen;
        }

        public void setTotalCystkyen(Long totalCystkyen) {
            this.totalCystkyen = totalCystkyen;
        }

        /**
         * setTotalTableData fills this with totalKsstkyen + totalCystkyen rather than summing it
         * row by row.
         */
        public Long getTotalSyutokyen() {
            return totalSyutokyen;
        }

        public void setTotalSyutokyen(Long totalSyutokyen) {
            this.totalSyutokyen = totalSyutokyen;
        }

        public Long getTotalKsruiyen() {
            return totalKsruiyen;
        }

        public void setTotalKsruiyen(Long totalKsruiyen) {
            this.totalKsruiyen = totalKsruiyen;
        }

        public Long getTotalCyruiyen() {
            return totalCyruiyen;
        }

        public void setTotalCyruiyen(Long totalCyruiyen) {
            this.totalCyruiyen = totalCyruiyen;
        }

        /**
         * setTotalTableData fills this with totalKsruiyen + totalCyruiyen rather than summing it
         * row by row.
         */
        public Long getTotalRuikeiyen() {
            return totalRuikeiyen;
        }

        public void setTotalRuikeiyen(Long totalRuikeiyen) {
            this.totalRuikeiyen = totalRuikeiyen;
        }
    }
}
