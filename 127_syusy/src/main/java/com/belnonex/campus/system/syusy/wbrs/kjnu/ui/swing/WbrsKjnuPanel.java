/*
 * Builds the Swing screen for searching SKjtrk records and updating a chosen one, filling in the
 * hooks that AbstractRegisterPanel declares. Construction lays out a fixed vertical split. The top
 * is a tabbed pane with a search-condition tab and an edit tab, and the bottom holds a
 * result-count header above the result table. findDataList maps the condition panel into a
 * FindKjtrkListRequest and gets WbrsKjnuResponse rows from WbrsKyjuAppService. findData loads the
 * full SKjtrk for one row and stores it as the selected data. getUpdateRequest starts from that
 * selected data and overlays the edit panel's values, and updateData sends the result and then
 * commits the two attached-file panels. Each sub-component is built lazily by its getter and
 * cached in a field, so repeated calls return the same instance.
 */
package com.belnonex.campus.system.syusy.wbrs.kjnu.ui.swing;

import com.belnonex.campus.domain.SKjtrk;
import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.domain.SKstrk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.domain.kgapl.dao.bean.FindKjtrkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyBaseSearchPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyousinsaknPanel;
import com.belnonex.campus.system.syusy.wbrs.common.ui.swing.KigyousinsaknSelectedEvent;
import com.belnonex.campus.system.syusy.wbrs.common.ui.swing.KigyousinsaknSelectedListener;
import com.belnonex.campus.system.syusy.wbrs.common.ui.swing.WbrsBikouPanel;
import com.belnonex.campus.system.syusy.wbrs.common.ui.swing.WbrsKigyoInspectPanel;
import com.belnonex.campus.system.syusy.wbrs.kjnu.app.WbrsKyjuAppService;
import com.belnonex.campus.system.syusy.wbrs.kjnu.bean.WbrsKjnuResponse;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 求人登録画面
 *
 */
public class WbrsKjnuPanel extends AbstractRegisterPanel<WbrsKjnuResponse, FindKjtrkListRequest, SKjtrk>
    implements KigyousinsaknSelectedListener {
    
    /** SerialId */
    private static final long serialVersionUID = -6215739991101372327L;
    
    /** メイン SplitPane */
    private JSplitPane mainSplitPane;
    
    /** タブペイン */
    private CTabbedPane mainTabbedPane;
    
    /** 条件入力パネル */
    private CPanel conditionPanel;
    
    /** 求人一覧パネル */
    private CPanel kyujinPanel;
    
    /** 基本検索条件入力パネル */
    private KigyBaseSearchPanel baseInfoPanel;
    
    /** 検索条件クリアボタン */
    private CButton clearButton;
    
    /** 検索ボタン */
    private CButton searchButton;
    
    /** 求人一覧パネル */
    private CPanel searchResultListPanel;
    
    /** 求人一覧ヘッダーパネル */
    private CPanel searchResultListHeaderPanel;
    
    /** 求人一覧ＳcrollPane */
    private CTableScrollPane kyujinListScrollPane;
    
    /** 求人一覧ヘッダーラベル */
    private CLabel searchResultListHeaderCountLabel;
    
    /** 表示ボタン */
    private CButton displayListButton;
    
    /** 求人基本情報＆拡張情報タブ */
    private CTabbedPane extendInfoTabbedPane;
    
    /** 求人一覧テーブル */
    private CListTable<WbrsKjnuResponse> kyujinListTable;
    
    /** 更新ボタン */
    private CButton updateButton;
    
    /** 入力項目：応募期間From-To-Panel */
    private DateTextFieldFromToPanel obokknFromToDatePanel;
                                                                   
    /** 事業先情報入力パネル */
    private WbrsKjnuJigyoBaseInfoPanel jigyoBaseInfoPanel; 
    
    /** 入力項目：随時フラグ */
    private CCheckBox zuijiflgCheckBox;
    
    /** 入力項目：応募期間ラベル */
    private CItemLabel obokknItemLabel;
                                               
    /** 入力項目：随時フラグラベル */
    private CItemLabel zuijiflgItemLabel;
                                                 
    /**
     * Returned by the getPreButton override and built there with the arrowl.img icon and the
     * pre.button message.
     */
    private CButton preButton;
    
    /**
     * Returned by the getNextButton override; its text is placed before its arrowr.img icon.
     */
    private CButton nextButton;
    
    /**
     * Placed between the previous and next buttons at x=135, with centred text; no text is set
     * here.
     */
    private CLabel countLabel;
    
    /** ユーザー入力項目：受付日 */
    private CPanel kapplydyFromToPanel;
    
    /** 入力項目：受付日ラベル */
    private CItemLabel kapplydyLabel;
    
    /** ユーザー入力項目：受付日FromTo DateTextField */
    private DateTextFieldFromToPanel kapplydyDateTextFieldFromToPanel;
    
    /** 企業審査区分ラベル */
    private CItemLabel ksinsaknLabel;
    
    /** 詳細情報パネル */
    private CPanel syosaiPanel;
    
    /** 企業審査区分選択パネル */
    private KigyousinsaknPanel kigyousinsaknPanel;
    
    /** 基本情報タブ */
    private WbrsKjnuBaseInfoPanel wbrsKjnuBaseInfoPanel;
    
    /** 求人職種情報入力 */
    private WbrsKjnuExtendKyujinSyokusyuPanel wbrsKjnuExtendKyujinSyokusyuPanel;
    
    /** 勤労・募集情報 */
    private WbrsKjnuKinroBosyuPanel wbrsKjnuKinroBosyuPanel;
    
    /** 待遇・福利厚生情報 */
    private WbrsKjnuTaiguFukuriPanel wbrsKjnuTaiguFukuriPanel;
    
    /** 応募・選考情報 */
    private WbrsKjnuOuboSenkoPanel wbrsKjnuOuboSenkoPanel;
    
    /** 求人備考 */
    private WbrsBikouPanel<SKjtrk> wbrsBikouPanel;
    
    /** 企業チェックタブ */
    private WbrsKigyoInspectPanel<SKjtrk> wbrsKigyoInspectPanel;
    
    /**
     * コンストラクタ
     */
    public WbrsKjnuPanel() {
        // Building the layout in the constructor means everything reachable from the main split
        // pane exists once construction ends, and getDataListHeaderCountLabel relies on that.
        initialize();
    }
    
    /**
     * 画面を初期化する。
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.setLocation(new Point(0, 0));
        this.add(getMainSplitPane(), null);
        // The limiter is created after the layout with the maximum from getFindMaxCount;
        // findDataList applies it to every request, so it must exist before the first search.
        findResultLimitter = new FindResultLimitter(getFindMaxCount());
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #getMainSplitPane()
     */
    protected JSplitPane getMainSplitPane() {
        // The pane is built only on the first call and cached, so the configuration below runs
        // once however often the base class asks for it.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setSize(new Dimension(950, 573));
            // The tabs get the top 414 pixels of the 573-pixel-high pane; the result list takes
            // the rest below the 5-pixel divider.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            // Disabling the split pane stops the user from dragging the divider, so the tab area
            // keeps its fixed height.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getSearchResultListPanel());
            mainSplitPane.setLocation(new Point(1, 0));
        }
        return mainSplitPane;
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #getMainTabbedPane()
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setPreferredSize(new Dimension(78, 48));
            // The tab titles are message keys. The condition tab is made usable and the edit tab
            // unusable at start; nothing in this class changes those states later.
            mainTabbedPane.addTab("wbrskjnu.tabtitle.condition",
                null, getConditionPanel(), null);
            mainTabbedPane.addTab("wbrskjnu.tabtitle.kyjninfo",
                null, getEditPanel(), null);
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getEditPanel(), false);
        }
        return mainTabbedPane;
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #getConditionPanel()
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setPreferredSize(new Dimension(1, 1));
            // findDataList maps the components of this panel into the search request, so an input
            // meant to filter the search has to be placed inside this panel.
            conditionPanel.add(getKapplydyFromToPanel(), null);
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getSyosaiPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getSearchButton(), null);
        }
        return conditionPanel;
    }
    
    /**
     * ユーザー入力項目：受付日 パネルを取得する。
     * @return パネル
     */
    protected CPanel getKapplydyFromToPanel() {
        if (kapplydyFromToPanel == null) {
            kapplydyFromToPanel = new CPanel();
            kapplydyFromToPanel.setBounds(new Rectangle(9, 6, 304, 45));
            // The title is passed as a message key, split into two string literals that are joined
            // into one key.
            kapplydyFromToPanel.setTitleLetterMessage("wbrskjnu"
                + ".titlemsg.kapplyinfo");
            kapplydyFromToPanel.add(getKapplydyLabel(), null);
            kapplydyFromToPanel.add(getKapplydyDateTextFieldFromToPanel(), null);
        }
        return kapplydyFromToPanel;
    }
    
    /**
     * 入力項目：受付日 ラベルを取得する。
     * @return ラベル
     */
    protected CItemLabel getKapplydyLabel() {
        if (kapplydyLabel == null) {
            kapplydyLabel = new CItemLabel();
            kapplydyLabel.setLocation(new Point(6, 15));
            kapplydyLabel.setMessage("wbrskjnu.label.kapplydy");
        }
        return kapplydyLabel;
    }
    
    /**
     * ユーザー入力項目：受付日FromTo DateTextField を取得する。
     * @return DateTextFieldFromTo
     */
    protected DateTextFieldFromToPanel getKapplydyDateTextFieldFromToPanel() {
        if (kapplydyDateTextFieldFromToPanel == null) {
            kapplydyDateTextFieldFromToPanel 
                = new DateTextFieldFromToPanel();
            kapplydyDateTextFieldFromToPanel.setBounds(new Rectangle(93, 15,
                200, 21));
            // These are the property names the from and to dates are bound to when components are
            // mapped to a request, here kapplydyFrom and kapplydyTo on FindKjtrkListRequest. A
            // rename on the request bean must be matched here.
            kapplydyDateTextFieldFromToPanel.setMappingPropertyNameFromDate(
                "kapplydyFrom");
            kapplydyDateTextFieldFromToPanel.setMappingPropertyNameToDate(
                "kapplydyTo");
            // The from and to names receive message text already resolved through MessageManager,
            // while setName below receives the raw key.
            kapplydyDateTextFieldFromToPanel.setNameFromDate(
                MessageManager.getMessage("wbrskjnu.label.kapplydyFrom"));
            kapplydyDateTextFieldFromToPanel.setNameToDate(
                MessageManager.getMessage("wbrskjnu.label.kapplydyTo"));
            kapplydyDateTextFieldFromToPanel.setName("wbrskjnu.label.kapplydy");
        }
        return kapplydyDateTextFieldFromToPanel;
    }
    
    
    /**
     * 基本検索条件入力パネルを取得する。<BR>
     * @return <br> 基本検索条件入力パネル
     */
    public KigyBaseSearchPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new KigyBaseSearchPanel();
            baseInfoPanel.setLocation(new Point(9, 53));
            baseInfoPanel.setSize(new Dimension(924, 157));
            baseInfoPanel.setTitleLetterMessage(
                "wbrskjnu.titlemsg.baseinfo");
            // These two rows are placed inside the base search panel at y=100 and y=127, under the
            // controls that KigyBaseSearchPanel itself provides.
            baseInfoPanel.add(getObokknItemLabel(), null);
            baseInfoPanel.add(getObokknFromToDatePanel(), null);
            baseInfoPanel.add(getZuijiflgItemLabel(), null);
            baseInfoPanel.add(getZuijiflgCheckBox(), null);
            // Resizes and moves controls that KigyBaseSearchPanel owns so its labels match the
            // 81-pixel labels added above and its inputs start at x=96, the same column as the
            // obokkn and zuijiflg inputs.
            baseInfoPanel.getKyujinenItemLabel().setSize(81, 21);
            baseInfoPanel.getKyujinenSpinnerPanel().setBounds(
                new Rectangle(96, 18, 51, 21));
            baseInfoPanel.getKyujinenCommentLabel().setLocation(
                new Point(153, 18));
            baseInfoPanel.getKigyoucdItemLabel().setSize(81, 21);
            baseInfoPanel.getJigyonumItemLabel().setSize(81, 21);
            baseInfoPanel.getKigyoJigyoCodeSearchComboPanel().setLocation(
                new Point(96, 45));
        }
        return baseInfoPanel;
    }
    
    /**
     * 入力項目：応募期間 ラベルを取得する。
     * @return ラベル
     */
    protected CItemLabel getObokknItemLabel() {
        if (obokknItemLabel == null) {
            obokknItemLabel = new CItemLabel();
            obokknItemLabel.setSize(new Dimension(81, 21));
            obokknItemLabel.setLocation(new Point(9, 100));
            obokknItemLabel.setMessage("wbrskjnu.label.obokkn");
        }
        return obokknItemLabel;
    }
    
    /**
     * 入力項目：応募期間From-To-Panelを取得する。
     * @return パネル
     */
    protected DateTextFieldFromToPanel getObokknFromToDatePanel() {
        if (obokknFromToDatePanel == null) {
            obokknFromToDatePanel = new DateTextFieldFromToPanel();
            obokknFromToDatePanel.setBounds(new Rectangle(96, 100, 302, 21));
            // Binds the two dates to obokknF and obokknT, the same property names the result table
            // shows as columns.
            obokknFromToDatePanel.setMappingPropertyNameFromDate("obokknF");
            obokknFromToDatePanel.setMappingPropertyNameToDate("obokknT");
            obokknFromToDatePanel.setNameFromDate(MessageManager
                .getMessage("wbrskjnu.label.obokknF"));
            obokknFromToDatePanel.setNameToDate(MessageManager
                .getMessage("wbrskjnu.label.obokknT"));
            obokknFromToDatePanel.setName("wbrskjnu.label.obokkn");
        }
        return obokknFromToDatePanel;
    }
    
    /**
     * 入力項目：随時フラグ ラベルを取得する。
     * @return ラベル
     */
    protected CItemLabel getZuijiflgItemLabel() {
        if (zuijiflgItemLabel == null) {
            zuijiflgItemLabel = new CItemLabel();
            zuijiflgItemLabel.setSize(new Dimension(81, 21));
            zuijiflgItemLabel.setLocation(new Point(9, 127));
            zuijiflgItemLabel.setMessage("wbrskjnu.label.zuijiflg");
        }
        return zuijiflgItemLabel;
    }
    
    /**
     * 入力項目：随時フラグを取得する。
     * 
     * @return チェックボックス
     */
    protected CCheckBox getZuijiflgCheckBox() {
        if (zuijiflgCheckBox == null) {
            zuijiflgCheckBox = new CCheckBox();
            zuijiflgCheckBox.setSize(new Dimension(73, 21));
            zuijiflgCheckBox.setLocation(new Point(96, 127));
            // チェックボックス値設定
            zuijiflgCheckBox
                .setMessage("wbrskjnu.label.zuijiflglabel");
            // When checked, the zuijiflg property gets the value of KubunCommon.TAISYOU_YES. When
            // unchecked it gets null rather than a "no" value, so code reading zuijiflg has to
            // treat null as unchecked.
            zuijiflgCheckBox.setMappingPropertyName("zuijiflg");
            zuijiflgCheckBox
                .setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            zuijiflgCheckBox.setUncheckedValue(null);
        }
        return zuijiflgCheckBox;
    }
    
    /**
     * 詳細情報パネルを取得する。
     * @return パネル
     */
    protected CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            syosaiPanel.setSize(new Dimension(614, 45));
            syosaiPanel.setLocation(new Point(9, 213));
            syosaiPanel.setTitleLetterMessage("wbrskjnu.title.Syosaiinfo");
            syosaiPanel.add(getKsinsaknLabel(), null);
            // The selector sits at x=93, the same column as the kapplydy date inputs in the panel
            // above.
            syosaiPanel.add(getKigyousinsaknPanel(), null);
        }
        return syosaiPanel;
    }
    
    /**
     * 企業審査区分ラベルを取得する。
     * @return ラベル
     */
    protected CItemLabel getKsinsaknLabel() {
        if (ksinsaknLabel == null) {
            ksinsaknLabel = new CItemLabel();
            ksinsaknLabel.setLocation(new Point(8, 15));
            ksinsaknLabel.setMessage("wbrskjnu.label.ksinsakn");
        }
        return ksinsaknLabel;
    }
    
    /**
     * 企業審査区分選択パネルを取得する。
     * @return パネル
     */
    protected KigyousinsaknPanel getKigyousinsaknPanel() {
        if (kigyousinsaknPanel == null) {
            kigyousinsaknPanel = new KigyousinsaknPanel();
            kigyousinsaknPanel.setLocation(new Point(93, 15));
        }
        return kigyousinsaknPanel;
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #getClearButton()
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 354));
            // No listener is attached here; the button is identified only by its CLEAR attribute.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
        }
        return clearButton;
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #getSearchButton()
     */
    protected CButton getSearchButton() {
        if (searchButton == null) {
            searchButton = new CButton();
            searchButton.setLocation(new Point(783, 354));
            // As with the clear button, only the FIND attribute is set; the search itself runs
            // through findDataList.
            searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        }
        return searchButton;
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #getEditPanel()
     */
    protected CPanel getEditPanel() {
        // getUpdateRequest maps the components of this panel onto the update request, so an edit
        // field has to be placed here to reach the service.
        if (kyujinPanel == null) {
            kyujinPanel = new CPanel();
            kyujinPanel.setPreferredSize(new Dimension(1, 1));
            kyujinPanel.add(getJigyoBaseInfoPanel(), null);
            kyujinPanel.add(getExtendInfoTabbedPane(), null);
            kyujinPanel.add(getUpdateButton(), null);
            // The navigation row runs left to right: previous at x=9, the count label at x=135,
            // then next at x=198.
            kyujinPanel.add(getPreButton(), null);
            kyujinPanel.add(getCountLabel(), null);
            kyujinPanel.add(getNextButton(), null);
        }
        return kyujinPanel;
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #getCreateButton()
     */
    protected CButton getCreateButton() {
        // 求人登録画面では使用しない想定
        return null;
    }
    
    /**
     * 求人一覧パネルを取得する。
     * @return パネル
     */
    protected CPanel getSearchResultListPanel() {
        if (searchResultListPanel == null) {
            searchResultListPanel = new CPanel();
            // BorderLayout keeps the 25-pixel-high header above the table and lets the scroll pane
            // take the remaining height.
            searchResultListPanel.setLayout(new BorderLayout());
            searchResultListPanel.add(getSearchResultListHeaderPanel(),
                BorderLayout.NORTH);
            searchResultListPanel.add(getKyujinListScrollPane(),
                BorderLayout.CENTER);
        }
        return searchResultListPanel;
    }
    
    /**
     * 求人一覧ヘッダーパネルを取得する。
     * @return パネル
     */
    protected CPanel getSearchResultListHeaderPanel() {
        if (searchResultListHeaderPanel == null) {
            // The count label is created inside this getter rather than in one of its own, so
            // getDataListHeaderCountLabel returns null until this getter has run. It starts with
            // the find.message.findresult message and a count of 0.
            searchResultListHeaderCountLabel = new CLabel();
            searchResultListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107,
                16));
            searchResultListHeaderCountLabel.setMessageWithParams(
                "find.message.findresult", 0);
            searchResultListHeaderPanel = new CPanel();
            searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            searchResultListHeaderPanel.add(searchResultListHeaderCountLabel,
                null);
            searchResultListHeaderPanel.add(getDisplayListButton(), null);
        }
        return searchResultListHeaderPanel;
    }
    
    /**
     * 求人一覧ScrollPaneを取得する。
     * @return ScrollPane
     */
    protected CTableScrollPane getKyujinListScrollPane() {
        if (kyujinListScrollPane == null) {
            kyujinListScrollPane = new CTableScrollPane();
            kyujinListScrollPane.setPreferredSize(new Dimension(450, 418));
            // getDataListTable calls back into this getter through setPane. The field is already
            // assigned above, so that call returns this pane instead of creating another one.
            kyujinListScrollPane.setViewportView(getDataListTable());
            kyujinListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0,
                0, 0));
        }
        return kyujinListScrollPane;
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #getDisplayListButton()
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            // The icon's resource path is itself looked up under the prev.img key for the panel's
            // locale. The button starts disabled and nothing in this class enables it.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage(getLocale(),
                    "prev.img"))));
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            displayListButton.setEnabled(false);
        }
        return displayListButton;
    }
    
    /**
     * 事業先情報を設定するためのパネルを取得する。
     * @return パネル
     */
    protected WbrsKjnuJigyoBaseInfoPanel getJigyoBaseInfoPanel() {
        if (jigyoBaseInfoPanel == null) {
            jigyoBaseInfoPanel = new WbrsKjnuJigyoBaseInfoPanel();
        }
        return jigyoBaseInfoPanel;
    }
    
    /**
     * 求人基本情報＆拡張情報タブ を取得する。
     * @return タブ
     */
    protected CTabbedPane getExtendInfoTabbedPane() {
        if (extendInfoTabbedPane == null) {
            extendInfoTabbedPane = new CTabbedPane();
            extendInfoTabbedPane.setLocation(new Point(9, 114));
            extendInfoTabbedPane.setPreferredSize(new Dimension(78, 48));
            extendInfoTabbedPane.setSize(new Dimension(925, 240));
            extendInfoTabbedPane.addTab(
                "wbrskjnu.tabtitle.baseinfo", null, getWbrsKjnuBaseInfoPanel(),
                null);
            extendInfoTabbedPane.addTab(
                "wbrskjnu.tabtitle.kinrorm", null, getWbrsKjnuKinroBosyuPanel(),
                null);
            extendInfoTabbedPane.addTab(
                "wbrskjnu.tabtitle.tigfkr", null, getWbrsKjnuTaiguFukuriPanel(),
                null);
            extendInfoTabbedPane.addTab("wbrskjnu.tabtitle.oubosenkorm",
                null, getWbrsKjnuOuboSenkoPanel(), null);
            extendInfoTabbedPane.addTab("wbrskjnu.tabtitle.kyjnsyksy",
                null, getWbrsKjnuExtendKyujinSyokusyuPanel(), null);
            extendInfoTabbedPane.addTab("wbrskjnu.tabtitle.bikou",
                null, getWbrsBikouPanel(), null);
            extendInfoTabbedPane.addTab("wbrskjnu.tabtitle.apply",
                null, getKiguKigyoInspectPanel(), null);
        }
        return extendInfoTabbedPane;
    }
    
    /*
     * (非 Javadoc)
     * @see
     *com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #getDataListTable()
     */
    protected CListTable<WbrsKjnuResponse> getDataListTable() {
        if (kyujinListTable == null) {
            // Assigning the field before the setup below matters: the call to
            // getKyujinListScrollPane further down calls back into this getter, which then returns
            // this table, so the two getters finish in one round whichever runs first.
            kyujinListTable = new CListTable<WbrsKjnuResponse>();
            kyujinListTable.setSize(new Dimension(668, 90));
            kyujinListTable.setMinimumSize(new Dimension(668, 90));
            kyujinListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            kyujinListTable.setEnabled(true);
            kyujinListTable.setRequestFocusEnabled(true);
            kyujinListTable.setOpaque(true);
            kyujinListTable.setColumnSelectionAllowed(false);
            // Only one row can be selected at a time, which matches findData loading a single
            // record from a single row bean.
            kyujinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kyujinListTable.setShowGrid(true);
            kyujinListTable.setShowHorizontalLines(true);
            kyujinListTable.setShowVerticalLines(true);
            // A cursor type of 0 is Cursor.DEFAULT_CURSOR.
            kyujinListTable.setCursor(new Cursor(0));
            
            kyujinListTable.setPane(getKyujinListScrollPane());
            // The second argument of each item is the WbrsKjnuResponse property shown in that
            // column. Date columns use the Christian era, and ksinsakn is shown through the
            // KIGYOUSINSA code category rather than as a raw value.
            kyujinListTable.addDateItem("wbrskjnu.listlabel.kapplydy",
                "kapplydy", DateUtil.EraType.CHRISTIAN_ERA);
            kyujinListTable.addItem("wbrskjnu.listlabel.kyujinen", "kyujinen");
            kyujinListTable.addItem("wbrskjnu.listlabel.kignamC", "kignamC");
            kyujinListTable.addItem("wbrskjnu.listlabel.jignamC", "jignamC");
            kyujinListTable.addDateItem("wbrskjnu.listlabel.obokknF",
                "obokknF", DateUtil.EraType.CHRISTIAN_ERA);
            kyujinListTable.addDateItem("wbrskjnu.listlabel.obokknT",
                "obokknT", DateUtil.EraType.CHRISTIAN_ERA);
            kyujinListTable.addKubunItem(
                "wbrskjnu.listlabel.ksinsakn",
                "ksinsakn", KubunSyusyCategory.KIGYOUSINSA);
        }
        return kyujinListTable;
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #getEntryButton()
     */
    protected CButton getEntryButton() {
        // 求人登録画面では使用しない。
        return new CButton();
    }
    
    /**
     * 更新ボタンを取得する。
     * @return ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 357));
            // Whether this button is enabled is set again by findData each time a record is
            // loaded.
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
        }
        return updateButton;
    }
    
    /**
     * 求人職種情報入力パネルを取得する。
     * @return パネル
     */
    protected WbrsKjnuExtendKyujinSyokusyuPanel
        getWbrsKjnuExtendKyujinSyokusyuPanel() {
        if (wbrsKjnuExtendKyujinSyokusyuPanel == null) {
            // The job-type panel receives this screen as its constructor argument.
            wbrsKjnuExtendKyujinSyokusyuPanel =
                new WbrsKjnuExtendKyujinSyokusyuPanel(
                    this);
        }
        return wbrsKjnuExtendKyujinSyokusyuPanel;
    }
    
    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #displayNewDialog(com.belnonex.campus.system.syusy.common.ui.swing
     * .AbstractRegisterPanel.DIALOG_TYPE)
     */
    protected void displayNewDialog(DIALOG_TYPE dialogType) {
        
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #getPreButton()
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 357));
            preButton.setSize(new Dimension(120, 24));
            preButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage(getLocale(), "arrowl.img"))));
            preButton.setMessage("pre.button");
        }
        return preButton;
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #getNextButton()
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.setLocation(new Point(198, 357));
            nextButton.setSize(new Dimension(120, 24));
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage(getLocale(), "arrowr.img"))));
            nextButton.setMessage("next.button");
        }
        return nextButton;
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #getCountLabel()
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(135, 357));
            countLabel.setSize(new Dimension(56, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }
    
    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #getDataListHeaderCountLabel()
     */
    protected CLabel getDataListHeaderCountLabel() {
        return searchResultListHeaderCountLabel;
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #findData
     */
    protected SKjtrk findData(WbrsKjnuResponse dataBean) {
        // The key is built by copying matching properties from the row bean into a fresh SKjtrkPK,
        // so the row bean has to carry the key fields for the lookup to find the record.
        SKjtrkPK pk = new SKjtrkPK();
        PropertyUtil.copyProperty(pk, dataBean);
        SKjtrk response = getWbrsKyjuAppService().findKjtrk(pk);
        
        // For each SKstrk whose kokaisme is empty, the code name for its syoksycd under
        // KubunSyusy.CODE_SYOKUSYU is filled in, and values that are already set are kept. This
        // runs before setSelectedData, so the stored selection already holds the filled names.
        for (SKstrk skstrk : response.getSKstrks()) {
            if (StringUtil.isEmpty(skstrk.getKokaisme())) {
                skstrk.setKokaisme(CodeUtil.getCodnamC(KubunSyusy.CODE_SYOKUSYU, skstrk
                    .getSyoksycd()));
            }
        }
        // Stored before the button state is set; getUpdateRequest later copies from this object,
        // including the filled kokaisme values.
        setSelectedData(response);

        if (KubunSyusy.KIGYOUSINSA_YES.valueEquals(response.getKsinsakn())) {
            // 対象求人が企業審査済の場合、更新ボタンを操作不能にする。
            getUpdateButton().setEnabled(false);
        } else {
            // Any value that does not match KIGYOUSINSA_YES enables the button again, so a
            // disabled state left by a previously loaded record never carries over.
            getUpdateButton().setEnabled(true);
        }
        return response;
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #updateData
     */
    protected void updateData(SKjtrk request) {
        // If updateKyuji throws, commitAttachedFile is never reached, so the attached files are
        // committed only after the record update returns normally.
        getWbrsKyjuAppService().updateKyuji(
            request);
        commitAttachedFile();
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #getUpdateRequest()
     */
    protected SKjtrk getUpdateRequest() {
        SKjtrk request = new SKjtrk();
        // Copying the loaded record first and mapping the edit components second means properties
        // without a bound component keep their loaded values. Swapping the two steps would let the
        // loaded values overwrite the user's input.
        PropertyUtil.copyProperty(request, getSelectedData());
        SwingUtil.mappingComponentsToRequest(request,
            getEditPanel().getComponents());
        return request;
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #createData
     */
    protected void createData(SKjtrk request) {
    
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #deleteData()
     */
    protected boolean deleteData() {
        return true;
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #findDataList()
     */
    protected List<WbrsKjnuResponse> findDataList() {
        // The search fails at once when the registry returns no WbrsKyjuAppService.
        Assert.state(getWbrsKyjuAppService() != null);
        FindKjtrkListRequest request = new FindKjtrkListRequest();
        SwingUtil.mappingComponentsToRequest(
            request, getConditionPanel().getComponents());
        // jigyonum is set explicitly from the combo after the mapping, so this value replaces
        // whatever the mapping step put there.
        request.setJigyonum(getBaseInfoPanel()
            .getKigyoJigyoCodeSearchComboPanel().getSelectedJigyoNum());
        
        // 検索件数の上限を設定する
        findResultLimitter.setCount(request);
        // kapplykn is set after the mapping, so every search sends KIGYOTEISYUTU_TEISYUTU whatever
        // the condition panel holds.
        request.setKapplykn(KubunSyusy.KIGYOTEISYUTU_TEISYUTU.getValue());
        return getWbrsKyjuAppService().
            findKjtrkList(request);
    }
    
    /**
     * 求人サービスを取得する。
     * @return 求人サービス
     */
    protected WbrsKyjuAppService getWbrsKyjuAppService() {
        // The service is looked up in the registry on every call rather than kept in a field.
        return ApplicationServiceRegistry
            .getServiceObject(WbrsKyjuAppService.class);
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #changeOperationTypeToEntry()
     */
    protected void changeOperationTypeToEntry() {
        // super runs first, so the kyujinen setting below is applied after whatever the base class
        // changes and is not undone by it.
        super.changeOperationTypeToEntry();
        // 登録のとき、求人年度入力が可能になる。
        getJigyoBaseInfoPanel().setKyujinenPanelState(true);
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #changeOperationTypeToUpdate()
     */
    protected void changeOperationTypeToUpdate() {
        // Same order as the entry case, with the kyujinen input turned off instead.
        super.changeOperationTypeToUpdate();
        // 更新のとき、求人年度入力を不可にする。
        getJigyoBaseInfoPanel().setKyujinenPanelState(false);
    }
    
    /**
     * 求人基本情報パネルを取得する。
     * @return パネル
     */
    protected WbrsKjnuBaseInfoPanel getWbrsKjnuBaseInfoPanel() {
        if (wbrsKjnuBaseInfoPanel == null) {
            wbrsKjnuBaseInfoPanel = new WbrsKjnuBaseInfoPanel();
        }
        
        return wbrsKjnuBaseInfoPanel;
    }
    
    /**
     * 勤労・募集情報パネルを取得する。
     * @return 勤労・募集情報パネル
     */
    protected WbrsKjnuKinroBosyuPanel getWbrsKjnuKinroBosyuPanel() {
        if (wbrsKjnuKinroBosyuPanel == null) {
            wbrsKjnuKinroBosyuPanel = new WbrsKjnuKinroBosyuPanel();
        }
        return wbrsKjnuKinroBosyuPanel;
    }
    
    /**
     * 待遇・福利厚生情報パネルを取得する
     * @return 待遇・福利厚生情報パネル
     */
    protected WbrsKjnuTaiguFukuriPanel getWbrsKjnuTaiguFukuriPanel() {
        if (wbrsKjnuTaiguFukuriPanel == null) {
            wbrsKjnuTaiguFukuriPanel = new WbrsKjnuTaiguFukuriPanel();
        }
        
        return wbrsKjnuTaiguFukuriPanel;
    }
    
    /**
     * 応募・選考情報パネルを取得する
     * @return 応募・選考情報パネル
     */
    protected WbrsKjnuOuboSenkoPanel getWbrsKjnuOuboSenkoPanel() {
        if (wbrsKjnuOuboSenkoPanel == null) {
            wbrsKjnuOuboSenkoPanel = new WbrsKjnuOuboSenkoPanel();
        }
        return wbrsKjnuOuboSenkoPanel;
    }
    
    /**
     * 求人備考入力パネルを取得する。
     * @return パネル
     */
    protected WbrsBikouPanel<SKjtrk> getWbrsBikouPanel() {
        if (wbrsBikouPanel == null) {
            // The remarks panel is typed to SKjtrk and given its class.
            wbrsBikouPanel = new WbrsBikouPanel<SKjtrk>(SKjtrk.class);
        }
        return wbrsBikouPanel;
    }
    
    /**
     * 企業（申請）チェックパネルを取得する。
     * @return 企業チェックパネル
     */
    protected WbrsKigyoInspectPanel<SKjtrk> getKiguKigyoInspectPanel() {
        if (wbrsKigyoInspectPanel == null) {
            wbrsKigyoInspectPanel = new WbrsKigyoInspectPanel<SKjtrk>(
                SKjtrk.class);
            // Registering inside the lazy block adds this screen as a listener only once, and that
            // registration is what routes selections to kigyousinsaknSelected.
            wbrsKigyoInspectPanel.addKigyousinsaknSelectedListener(this);
        }
        return wbrsKigyoInspectPanel;
    }
    
    /**
     * 添付ファイルアップロード処理
     */
    protected void commitAttachedFile() {
        // Both attached-file panels of the base info tab are committed, first panel 1 and then
        // panel 2.
        getWbrsKjnuBaseInfoPanel().getAttachedFilePanel1().commit();
        getWbrsKjnuBaseInfoPanel().getAttachedFilePanel2().commit();
    }
    
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #convertSelectedDataToListData
     */
    protected WbrsKjnuResponse convertSelectedDataToListData(SKjtrk selectedData) {
        WbrsKjnuResponse respose = new WbrsKjnuResponse();
        // Four copies run into one flat bean: the record, its comp_id key, its SJgtrk and that
        // object's SKgtrk. If a property name occurs in more than one source, the value from the
        // later copy is the one left.
        PropertyUtil.copyProperty(respose, selectedData);
        PropertyUtil.copyProperty(respose, selectedData.getComp_id());
        PropertyUtil.copyProperty(respose, selectedData.getSJgtrk());
        PropertyUtil.copyProperty(respose, selectedData.getSJgtrk()
            .getSKgtrk());
        return respose;
    }
    
    /* (非 Javadoc)
     * @see com.belnonex.campus.system.syusy.wbrs.common.ui.swing.KigyousinsaknSelectedListener#kigyousinsaknSelected(
     * com.belnonex.campus.system.syusy.wbrs.common.ui.swing.KigyousinsaknSelectedEvent)
     */
    public void kigyousinsaknSelected(KigyousinsaknSelectedEvent e) {
        // When the event's value matches KIGYOUSINSA_YES, the ukekyudy date field is added to the
        // base info panel's input-checked components. Any other value removes it, so the field
        // stays registered only while the matching value is selected.
        if (KubunSyusy.KIGYOUSINSA_YES.valueEquals(e.getKigyousinsakn())) {
            getWbrsKjnuBaseInfoPanel().addInputCheckedComponents(new JComponent[]{
                getWbrsKjnuBaseInfoPanel().getUkekyudyDateTextFieldPanel().getDateTextField()});
        } else {
            getWbrsKjnuBaseInfoPanel().removeInputCheckedComponents(new JComponent[]{
                getWbrsKjnuBaseInfoPanel().getUkekyudyDateTextFieldPanel().getDateTextField()});
        }
        // Both the tab pane and the date field are repainted so the change to the checked
        // components shows at once.
        getExtendInfoTabbedPane().repaint();
        getWbrsKjnuBaseInfoPanel().getUkekyudyDateTextFieldPanel().getDateTextField().repaint();
    }
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel
     * #getMenuBar()
     */
    public JMenuBar getMenuBar() {
        return null;
    }
    
    
}
