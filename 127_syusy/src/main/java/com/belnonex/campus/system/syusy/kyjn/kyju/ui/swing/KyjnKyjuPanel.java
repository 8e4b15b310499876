/*
 * Builds and drives a Swing screen for searching, registering, copy-registering, updating and
 * deleting kyuji records, using the AbstractRegisterPanel template. Each widget held in a field is
 * created lazily by its getter. The search tab feeds findDataList, whose results fill the list
 * table below the split divider; choosing a company/office in the new-entry dialog, or copying a
 * row, moves work to the edit tab. Entry and update each run verify, then a confirmation dialog,
 * then entryAction or updateAction; these call createData or updateData, which pass the bean to
 * KyjnKyjuAppService and only afterwards commit the two attached-file panels. As a
 * CooperativeFunction, another screen can open this one through setKyujiNew or setKyujiUpdate,
 * register a listener and be told through fireOperationFinished when the work is done, while
 * setDisplayEnabled(false) turns it into a read-only reference view.
 */
package com.belnonex.campus.system.syusy.kyjn.kyju.ui.swing;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyuga;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.SKyukgPK;
import com.belnonex.campus.domain.SKyuki;
import com.belnonex.campus.domain.SKyusy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kigyo.app.KigyoAppService;
import com.belnonex.campus.domain.kyuji.bean.FindKyujiListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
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
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunction;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionDialog;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionEvent;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionListener;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.syusy.common.help.bean.HelpKigfKigyoResponse;
import com.belnonex.campus.system.syusy.common.help.ui.swing.HelpKigfDialog;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguJigyoKyujiRequest;
import com.belnonex.campus.system.syusy.kyjn.common.ui.swing.KyujinBaseInfoPanel;
import com.belnonex.campus.system.syusy.kyjn.common.ui.swing.KyujinKinroBosyuPanel;
import com.belnonex.campus.system.syusy.kyjn.common.ui.swing.KyujinOuboSenkoPanel;
import com.belnonex.campus.system.syusy.kyjn.common.ui.swing.KyujinTaiguFukuriPanel;
import com.belnonex.campus.system.syusy.kyjn.kyju.app.KyjnKyjuAppService;
import com.belnonex.campus.system.syusy.kyjn.kyju.bean.KyjnKyjuReqResBean;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 *  求人票登録処理クラス。
 * <p>
 * 概要説明：<br>
 * 求人情報登録処理を定義。<br>
 * </p>
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class KyjnKyjuPanel extends AbstractRegisterPanel<KyjnKyjuReqResBean,
    FindKyujiListRequest, KyjnKyjuReqResBean> implements CooperativeFunction<SKyuji> {

    /**
     * シリアルバージョンＩＤ.
     */
    private static final long serialVersionUID = -2786078714735541875L;

    /**
     * 協力型機能(協力機能)定数.
     */
    private static final String COOPERATION_KIGYOTOUROKU = "cooperation_kigyotouroku";

    /**
     * 協力型機能(協力機能名)定数.
     */
    private static final String KIGYOTOUROKU_KINOUNAM = "KigyKigu";


    /**
     * 一覧テーブルの参照作成ボタン列のインデックス.
     */
    private static final int BROWSE_CREATE_ROW = 7;

    /**
     * メインスプリットパネル.
     */
    private JSplitPane mainSplitPane;
    /**
     * メインタッブドパネル.
     */
    private CTabbedPane mainTabbedPane;

    /**
     * 検索条件パネル.
     */
    private CPanel conditionPanel;
    /**
     * 求人情報パネル.
     */
    private CPanel kyujinPanel;
    /**
     * 求人票基本情報検索パネル.
     */
    private KyjnKyjuBaseSearchPanel baseInfoPanel;
    /**
     * 新規登録ボタン.
     */
    private CButton createButton;
    /**
     * クリアボタン.
     */
    private CButton clearButton;
    /**
     * 検索ボタン.
     */
    private CButton searchButton;
    /**
     * 検索結果一覧パネル.
     */
    private CPanel searchResultListPanel;
    /**
     * 検索結果一覧ヘッダパネル.
     */
    private CPanel searchResultListHeaderPanel;
    /**
     * 求人票情報のスクロールペーン.
     */
    private CTableScrollPane kyujinListScrollPane;
    /**
     * 検索結果一覧ヘッダに表示する件数ラベル.
     */
    private CLabel searchResultListHeaderCountLabel;
    /**
     * 一覧表示ボタン.
     */
    private CButton displayListButton;
    /**
     * 拡張求人情報パネル.
     */
    private CTabbedPane extendInfoTabbedPane;
    /**
     * 求人票一覧テーブル.
     */
    private CListTable<KyjnKyjuReqResBean> kyujinListTable;
    /**
     * 登録ボタン.
     */
    private CButton entryButton;
    /**
     * 更新ボタン.
     */
    private CButton updateButton;
    /**
     * 追加ボタン.
     */
    private CButton kjaddButton;

    /**
     * 事業基本情報パネル.
     */
    private KyjnKyjuJigyoBaseInfoPanel jigyoBaseInfoPanel;
    /**
     * 拡張求人情報職種パネル.
     */
    private KyjnKyjuExtendKyujinSyokusyuPanel extendKyujinSyokusyuPanel;
    /**
     * 受付ＮＯのマルチ検索パネル.
     */
    private MultiSearchFieldPanel fileNoMultiSearchFieldPanel;
    /**
     * 受付年月のDateTextField帯パネル.
     */
    private DateTextFieldFromToPanel ukekyudyFromToDatePanel;
    /**
     * 募集期間のDateTextField範囲パネル.
     */
    private DateTextFieldFromToPanel obokknFromToDatePanel;
    /**
     * 随時求人チェックボックス.
     */
    private CCheckBox zuijiflgCheckBox;
    /**
     * 受付年月項目ラベル.
     */
    private CItemLabel ukekyudyItemLabel;
    /**
     * 募集期間項目ラベル.
     */
    private CItemLabel obokknItemLabel;
    /**
     * 随時求人項目ラベル.
     */
    private CItemLabel zuijiflgItemLabel;

    /**
     * 前へボタン.
     */
    private CButton preButton;
    /**
     * 次へボタン.
     */
    private CButton nextButton;
    /**
     * カウントラベル.
     */
    private CLabel countLabel;
    /**
     * 求人情報の基本情報パネル.
     */
    private KyujinBaseInfoPanel<KyjnKyjuReqResBean> kyujinBaseInfoPanel;
    /**
     * 求人情報の勤労・募集パネル.
     */
    private KyujinKinroBosyuPanel<KyjnKyjuReqResBean> kyujinKinroBosyuPanel;
    /**
     * 求人情報の待遇・福利パネル.
     */
    private KyujinTaiguFukuriPanel<KyjnKyjuReqResBean> kyujinTaiguFukuriPanel;
    /**
     * 求人情報の応募・選考パネル.
     */
    private KyujinOuboSenkoPanel<KyjnKyjuReqResBean> kyujinOuboSenkoPanel;
    /**
     * 求人情報の特記・備考パネル.
     */
    private TokkiBikouPanel<KyjnKyjuReqResBean> tokkiBikouPanel;

    /**
     * 協力機能リスナ.
     */
    private CooperativeFunctionListener<SKyuji> listener;

    /**
     * 表示有効化の有無.
     * <p>
     * false の場合は参照表示になります。
     * </p>
     */
    private boolean displayEnabled;

    /**
     * This method initializes
     */
    public KyjnKyjuPanel() {
        // The superclass constructor must finish before initialize runs, because initialize calls
        // inherited members such as getDelMenuItem and getFindMaxCount.
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(952, 573));
        // Adding the split pane builds the whole component tree: getMainSplitPane calls
        // getMainTabbedPane and getSearchResultListPanel, and these call the other lazy getters in
        // turn, so all the widget fields of this class exist once this line returns.
        add(getMainSplitPane(), null);
        getDelMenuItem().setText(MessageManager.getMessage("kijnkyju.menuitem.delete"));
        // The limiter is built once from getFindMaxCount and reused by findDataList, which stamps
        // its count onto each FindKyujiListRequest.
        findResultLimitter = new FindResultLimitter(getFindMaxCount());
        // Editable display is the default, and only setDisplayEnabled(false) switches the screen
        // to reference mode.
        displayEnabled = true;
    }

    /**
     * This method initializes mainSplitPane
     *
     * @return JSplitPane
     */
    @Override
    protected JSplitPane getMainSplitPane() {
        // Lazy creation: the first call builds and configures the pane and later calls return the
        // same instance, so the setup below runs once however many callers ask for it. The other
        // field-backed getters in this class follow the same pattern.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The pane is 573 pixels high, the divider sits at 414 and the divider is 5 pixels
            // wide, so the tabbed area gets the top 414 pixels and the result list gets the
            // remaining 573 - 414 - 5 = 154 pixels.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setEnabled(false);
            // The top side holds the search and edit tabs; the bottom side holds the result list
            // with its count header.
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getSearchResultListPanel());
        }
        return mainSplitPane;
    }

    /**
     * メインタブドパネルのゲッター.
     *
     * @return CTabbedPane
     */
    @Override
    protected CTabbedPane getMainTabbedPane() {
        if (null == mainTabbedPane) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setPreferredSize(new Dimension(78, 48));
            // Tab order matters: the condition panel is index 0 and the edit panel is index 1, and
            // the cancel path of displayNewDialog returns to the search tab with
            // setSelectedIndex(0).
            mainTabbedPane.addTab("kyjnkyju.tabtitle.condition", getConditionPanel());
            mainTabbedPane.addTab("kyjnkyju.tabtitle.kyjninfo", getEditPanel());
            // Only the search tab is usable at start. The edit tab is disabled here, and the
            // cancel path of displayNewDialog and the finishing branch of entryAction disable it
            // again through setEnabled.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getEditPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 検索条件パネルのゲッター.
     *
     * @return conditionPanel
     */
    @Override
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setPreferredSize(new Dimension(1, 1));
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getCreateButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getSearchButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 求人情報パネルのゲッター.
     *
     * @return editPanel
     */
    @Override
    protected CPanel getEditPanel() {
        // Backs getEditPanel; getUpdateRequest passes this panel's components to
        // SwingUtil.mappingComponentsToRequest, so the widgets placed under it are the source of
        // the values laid over the selected data when a save request is built.
        if (kyujinPanel == null) {
            kyujinPanel = new CPanel();
            kyujinPanel.setPreferredSize(new Dimension(1, 1));
            kyujinPanel.add(getJigyoBaseInfoPanel(), null);
            kyujinPanel.add(getExtendInfoTabbedPane(), null);
            kyujinPanel.add(getEntryButton(), null);
            kyujinPanel.add(getUpdateButton(), null);
            kyujinPanel.add(getPreButton(), null);
            kyujinPanel.add(getCountLabel(), null);
            kyujinPanel.add(getNextButton(), null);
        }
        return kyujinPanel;
    }

    /**
     * This method initializes baseInfoPanel
     *
     * @return KyjnKyjuBaseSearchPanel
     */
    protected KyjnKyjuBaseSearchPanel getBaseInfoPanel() {
        // findDataList reads the search conditions from this panel through mappingToRequest and
        // asks its company/office combo for the selected office number; displayKigyKiguDialog
        // writes a company code into the same combo.
        if (baseInfoPanel == null) {
            baseInfoPanel = new KyjnKyjuBaseSearchPanel();
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(766, 240));
            baseInfoPanel.setTitleLetterMessage("kyjnkyju.titlemsg.baseinfo");
            baseInfoPanel.add(getUkekyudyItemLabel(), null);
            baseInfoPanel.add(getObokknItemLabel(), null);
            baseInfoPanel.add(getZuijiflgItemLabel(), null);
            baseInfoPanel.add(getFileNoMultiSearchFieldPanel(), null);
            baseInfoPanel.add(getUkekyudyFromToDatePanel(), null);
            baseInfoPanel.add(getObokknFromToDatePanel(), null);
            baseInfoPanel.add(getZuijiflgCheckBox(), null);
            baseInfoPanel.add(getKjaddButton(), null);
        }
        return baseInfoPanel;
    }

    /**
     * This method initializes fileNoMultiSearchFieldPanel.
     *
     * @return MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getFileNoMultiSearchFieldPanel() {
        if (fileNoMultiSearchFieldPanel == null) {
            fileNoMultiSearchFieldPanel = new MultiSearchFieldPanel();
            fileNoMultiSearchFieldPanel.setLocation(new Point(6, 123));
            fileNoMultiSearchFieldPanel.setSize(new Dimension(456, 26));
            fileNoMultiSearchFieldPanel.setLabelText("kyjnkyju.label.fileNo");
            // The search text is mapped into the request's fileNo property. For this field, ASCII
            // input is switched on and kanji input is switched off.
            fileNoMultiSearchFieldPanel.setMappingToPropertyName("fileNo");
            fileNoMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(false);
            fileNoMultiSearchFieldPanel.setCustomizeSize(30);
            fileNoMultiSearchFieldPanel.getSearchTextField().setAsciiInputMode(true);
            fileNoMultiSearchFieldPanel.
                getSearchTextField().setName(MessageManager.getMessage("kyjnkyju.label.fileNo"));
        }
        return fileNoMultiSearchFieldPanel;
    }

    /**
     * 「受付年月」ラベルのゲッター.
     *
     * @return CItemLabel
     */
    protected CItemLabel getUkekyudyItemLabel() {
        if (ukekyudyItemLabel == null) {
            ukekyudyItemLabel = new CItemLabel();
            ukekyudyItemLabel.setLocation(new Point(9, 153));
            ukekyudyItemLabel.setSize(new Dimension(111, 21));
            ukekyudyItemLabel.setMessage("kyjnkyju.label.ukekyudy");
        }
        return ukekyudyItemLabel;
    }

    /**
     * 受付年月範囲パネルのゲッター.
     *
     * @return DateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getUkekyudyFromToDatePanel() {
        if (ukekyudyFromToDatePanel == null) {
            ukekyudyFromToDatePanel = new DateTextFieldFromToPanel();
            ukekyudyFromToDatePanel.setBounds(new Rectangle(126, 153, 302, 21));
            // The from and to dates are mapped into the ukekyudyFrom and ukekyudyTo properties of
            // the search request.
            ukekyudyFromToDatePanel.setMappingPropertyNameFromDate("ukekyudyFrom");
            ukekyudyFromToDatePanel.setMappingPropertyNameToDate("ukekyudyTo");
            ukekyudyFromToDatePanel.setNameFromDate(MessageManager.getMessage("kyjnkyju.label.ukekyudyFrom"));
            ukekyudyFromToDatePanel.setNameToDate(MessageManager.getMessage("kyjnkyju.label.ukekyudyTo"));
            ukekyudyFromToDatePanel.setName("kyjnkyju.label.ukekyudy");
        }
        return ukekyudyFromToDatePanel;
    }

    /**
     * 「募集期間」ラベルのゲッター.
     *
     * @return CItemLabel
     */
    protected CItemLabel getObokknItemLabel() {
        if (obokknItemLabel == null) {
            obokknItemLabel = new CItemLabel();
            obokknItemLabel.setLocation(new Point(9, 180));
            obokknItemLabel.setSize(new Dimension(111, 21));
            obokknItemLabel.setMessage("kyjnkyju.label.obokkn");
        }
        return obokknItemLabel;
    }

    /**
     * 募集期間範囲パネルのゲッター.
     *
     * @return DateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getObokknFromToDatePanel() {
        if (obokknFromToDatePanel == null) {
            obokknFromToDatePanel = new DateTextFieldFromToPanel();
            obokknFromToDatePanel.setBounds(new Rectangle(126, 180, 302, 21));
            // Unlike the ukekyudy pair, these map to obokknF and obokknT, the same property names
            // that the list table shows in two of its date columns.
            obokknFromToDatePanel.setMappingPropertyNameFromDate("obokknF");
            obokknFromToDatePanel.setMappingPropertyNameToDate("obokknT");
            obokknFromToDatePanel.setNameFromDate(MessageManager.getMessage("kyjnkyju.label.obokknF"));
            obokknFromToDatePanel.setNameToDate(MessageManager.getMessage("kyjnkyju.label.obokknT"));
            obokknFromToDatePanel.setName("kyjnkyju.label.obokkn");
        }
        return obokknFromToDatePanel;
    }

    /**
     * 「随時求人」ラベルのゲッター.
     *
     * @return CItemLabel
     */
    protected CItemLabel getZuijiflgItemLabel() {
        if (zuijiflgItemLabel == null) {
            zuijiflgItemLabel = new CItemLabel();
            zuijiflgItemLabel.setLocation(new Point(9, 207));
            zuijiflgItemLabel.setSize(new Dimension(111, 21));
            zuijiflgItemLabel.setMessage("kyjnkyju.label.zuijiflg");
        }
        return zuijiflgItemLabel;
    }

    /**
     * 随時求人チェックボックスのゲッター.
     *
     * @return zuijiflgCheckBox CCheckBox
     */
    protected CCheckBox getZuijiflgCheckBox() {
        if (zuijiflgCheckBox == null) {
            zuijiflgCheckBox = new CCheckBox();
            zuijiflgCheckBox.setLocation(new Point(126, 207));
            zuijiflgCheckBox.setSize(new Dimension(73, 21));
            zuijiflgCheckBox.setMessage("kyjnkyju.label.zuijiflglabel");
            zuijiflgCheckBox.setMappingPropertyName("zuijiflg");
            // When the box is ticked, the zuijiflg property receives the TAISYOU_YES value; when
            // it is unticked, the property receives null rather than a separate no value.
            zuijiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            zuijiflgCheckBox.setUncheckedValue(null);
        }
        return zuijiflgCheckBox;
    }

    /**
     * 新規登録ボタンのゲッター.
     *
     * @return createButton
     */
    @Override
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(781, 13));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
        }
        return createButton;
    }

    /**
     * クリアボタンのゲッター.
     *
     * @return clearButton
     */
    @Override
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
        }
        return clearButton;
    }

    /**
     * 検索ボタンのゲッター.
     *
     * @return searchButton
     */
    @Override
    protected CButton getSearchButton() {
        if (searchButton == null) {
            searchButton = new CButton();
            searchButton.setLocation(new Point(783, 354));
            searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        }
        return searchButton;
    }

    /**
     * 検索結果一覧パネルのゲッター.
     *
     * @return JPanel
     */
    protected CPanel getSearchResultListPanel() {
        if (null == searchResultListPanel) {
            searchResultListPanel = new CPanel();
            searchResultListPanel.setLayout(new BorderLayout());
            searchResultListPanel.add(getSearchResultListHeaderPanel(), BorderLayout.NORTH);
            searchResultListPanel.add(getKyujinListScrollPane(), BorderLayout.CENTER);
        }
        return searchResultListPanel;
    }

    /**
     * 検索結果一覧ヘッダパネルのゲッター.
     *
     * @return CPanel
     */
    protected CPanel getSearchResultListHeaderPanel() {
        if (searchResultListHeaderPanel == null) {
            searchResultListHeaderPanel = new CPanel();
            searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            searchResultListHeaderPanel.add(getDataListHeaderCountLabel(), null);
            searchResultListHeaderPanel.add(getDisplayListButton(), null);
        }
        return searchResultListHeaderPanel;
    }

    /**
     * 求人票一覧スクロールペーンのゲッター.
     *
     * @return CTableScrollPane
     */
    protected CTableScrollPane getKyujinListScrollPane() {
        if (kyujinListScrollPane == null) {
            kyujinListScrollPane = new CTableScrollPane();
            kyujinListScrollPane.setPreferredSize(new Dimension(450, 418));
            kyujinListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            kyujinListScrollPane.setViewportView(getDataListTable());
        }
        return kyujinListScrollPane;
    }

    /**
     * 一覧表示ボタンのゲッター.
     *
     * @return displayListButton
     */
    @Override
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.
                    getMessage("prev.img"))));
            // The button starts disabled; setKyujiUpdate enables it after loading its record into
            // the list.
            displayListButton.setEnabled(false);
        }
        return displayListButton;
    }

    /**
     * 事業所基本情報パネルのゲッター.
     *
     * @return jigyoBaseInfoPanel KyjnKyjuJigyoBaseInfoPanel
     */
    protected KyjnKyjuJigyoBaseInfoPanel getJigyoBaseInfoPanel() {
        if (null == jigyoBaseInfoPanel) {
            jigyoBaseInfoPanel = new KyjnKyjuJigyoBaseInfoPanel();
        }
        return jigyoBaseInfoPanel;
    }

    /**
     * 拡張求人情報パネルのゲッター.
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getExtendInfoTabbedPane() {
        if (null == extendInfoTabbedPane) {
            extendInfoTabbedPane = new CTabbedPane();
            extendInfoTabbedPane.setLocation(new Point(9, 114));
            extendInfoTabbedPane.setSize(new Dimension(925, 240));
            extendInfoTabbedPane.setPreferredSize(new Dimension(78, 48));
            extendInfoTabbedPane.addTab("kyjnkyju.tabtitle.baseinfo", getKyujinBaseInfoPanel());
            extendInfoTabbedPane.addTab("kyjnkyju.tabtitle.kinrorm", getKyujinKinroBosyuPanel());
            extendInfoTabbedPane.addTab("kyjnkyju.tabtitle.tigfkr", getKyujinTaiguFukuriPanel());
            extendInfoTabbedPane.addTab("kyjnkyju.tabtitle.oubosenkorm", getKyujinOuboSenkoPanel());
            extendInfoTabbedPane.addTab("kyjnkyju.tabtitle.kyjnsyksy", getExtendKyujinSyokusyuPanel());
            extendInfoTabbedPane.addTab("panel.titlemsg.tokkibikou", getTokkiBikouPanel());
        }
        return extendInfoTabbedPane;
    }

    /**
     * 企業求人票一覧テーブルのゲッター.
     *
     * @return dataListTable
     */
    @Override
    protected CListTable<KyjnKyjuReqResBean> getDataListTable() {
        if (null == kyujinListTable) {
            kyujinListTable = new CListTable();
            kyujinListTable.setSize(new Dimension(668, 90));
            kyujinListTable.setMinimumSize(new Dimension(668, 90));
            kyujinListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            kyujinListTable.setEnabled(true);
            kyujinListTable.setRequestFocusEnabled(true);
            kyujinListTable.setOpaque(true);
            kyujinListTable.setColumnSelectionAllowed(false);
            // Single selection keeps one current row, which updateAction relies on when it reads
            // the selected view index and offers index + 1 as the next record.
            kyujinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kyujinListTable.setShowGrid(true);
            kyujinListTable.setShowHorizontalLines(true);
            kyujinListTable.setShowVerticalLines(true);
            kyujinListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            kyujinListTable.setPane(getKyujinListScrollPane());
            // Columns are bound to bean property paths; comp_id.kyujinen reads kyujinen from the
            // nested composite key object.
            kyujinListTable.addItem("kyjnkyju.listlabel.kyujinen", "comp_id.kyujinen");
            // The three date columns are rendered with DateUtil.EraType.CHRISTIAN_ERA.
            kyujinListTable.addDateItem("kyjnkyju.listlabel.ukekyudy", "ukekyudy", DateUtil.EraType.CHRISTIAN_ERA);
            kyujinListTable.addItem("kyjnkyju.listlabel.kignamC", "kignamC");
            kyujinListTable.addItem("kyjnkyju.listlabel.jignamC", "jignamC");
            kyujinListTable.addDateItem("kyjnkyju.listlabel.obokknF", "obokknF", DateUtil.EraType.CHRISTIAN_ERA);
            kyujinListTable.addDateItem("kyjnkyju.listlabel.obokknT", "obokknT", DateUtil.EraType.CHRISTIAN_ERA);
            kyujinListTable.addItem("kyjnkyju.listlabel.fileNo", "fileNo");
            // 参照作成ボタン列
            kyujinListTable.addSelectButton("kyjnkyju.listlabel.refermake", "select",
                new CListSelectedListener[] {
                    new CListSelectedListener() {
                        @Override
                        public void selected(CListSelectedEvent e) {
                            // The event source is the row's KyjnKyjuReqResBean, so pressing the
                            // button in a row starts copy registration from that row's data, after
                            // a confirmation dialog.
                            KyjnKyjuReqResBean bean = (KyjnKyjuReqResBean) e.getSource();
                            triggerCopyEntryAction(bean);
                        }
                    }
                });
            // Seven data columns are added before the button column, so counting from zero the
            // button column sits at index 7. Sorting is switched off for that index, and
            // changeDisplayReference removes the same index, so adding or reordering columns above
            // means changing BROWSE_CREATE_ROW too.
            kyujinListTable.setDisableSortColumn(BROWSE_CREATE_ROW);
        }
        return kyujinListTable;
    }

    /**
     * 登録ボタンのゲッター.
     *
     * @return entryButton
     */
    @Override
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 357));
            // The entry and update buttons share one location, (783, 357), and
            // changeDisplayReference hides both together.
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
        }
        return entryButton;
    }

    /**
     * 更新ボタンのゲッター.
     *
     * @return updateButton
     */
    @Override
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 357));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
        }
        return updateButton;
    }

    /**
     * 企業情報追加ボタンのゲッター.
     *
     * @return kjaddButton CButton
     */
    protected CButton getKjaddButton() {
        if (kjaddButton == null) {
            kjaddButton = new CButton();
            kjaddButton.setLocation(new Point(224, 18));
            kjaddButton.setSize(new java.awt.Dimension(129, 24));
            kjaddButton.setFocusPainted(false);
            kjaddButton.setMessage("kyjnkyju.buttonlabel.kjadd");
            kjaddButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The cooperative company registration dialog opens; on success it fills in
                    // only the company code text in the search panel and runs no search.
                    displayKigyKiguDialog();
                }
            });
        }
        return kjaddButton;
    }

    /**
     * 企業登録（協力機能）ダイアログの表示.
     */
    protected void displayKigyKiguDialog() {
        // The first constructor argument of the dialog is read from the logged-in user's
        // environment, using KubunCommon.UNYOU_SYUSYOKU and the two cooperation constants as keys.
        User user = UserManager.get();
        CooperativeFunctionDialog<SKigyo> dialog =
            new CooperativeFunctionDialog<SKigyo>(user.getEnv().
                getString(KubunCommon.UNYOU_SYUSYOKU, COOPERATION_KIGYOTOUROKU,
                    KIGYOTOUROKU_KINOUNAM), SwingUtil.getParentFrame(this));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modality is set before setVisible(true), so that call blocks until the dialog closes,
        // and the cancel flag and the bean can be read straight after it.
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelflg()) {
            SKigyo kigyo = dialog.getBean();
            // Only the company code text field is set; the office selection in the same combo
            // panel is not touched here.
            getBaseInfoPanel().getKigyoJigyoCodeSearchComboPanel().
                getKigyoucdTextField().setText(kigyo.getKigyoucd());
        }
    }

    /**
     * 拡張求人情報職種パネルのゲッター.
     *
     * @return extendKyujinSyokusyuPanel KyjnKyjuExtendKyujinSyokusyuPanel
     */
    protected KyjnKyjuExtendKyujinSyokusyuPanel getExtendKyujinSyokusyuPanel() {
        if (null == extendKyujinSyokusyuPanel) {
            extendKyujinSyokusyuPanel = new KyjnKyjuExtendKyujinSyokusyuPanel(this);
        }
        return extendKyujinSyokusyuPanel;
    }

    /**
     * 【新規登録】ボタン押下処理.
     *
     * @param dialogType 登録ダイアログタイプ
     */
    @Override
    protected void displayNewDialog(AbstractRegisterPanel.DIALOG_TYPE dialogType) {
        // The help dialog opens in office search mode and is modal, so the code below runs only
        // after the user closes it.
        HelpKigfDialog helpDialog = new HelpKigfDialog(SwingUtil.getParentFrame(this));
        helpDialog.setSearchMode(HelpKigfDialog.SEARCH_MODE.JIGYOUSYO); //事業所を検索するモードに設定
        helpDialog.setLocationRelativeTo(this);
        helpDialog.toFront();
        helpDialog.setModal(true); //モーダル
        helpDialog.setVisible(true);
        // ＯＫの場合
        if (!helpDialog.isCancelFlg()) {
            // 新規ボタンを押下した場合
            if(dialogType.equals(AbstractRegisterPanel.DIALOG_TYPE.NEW)){
                // Only a NEW request clears the screen; the CONTINUE call from entryAction skips
                // clear() and goes straight to entry mode with the newly chosen company and
                // office.
                clear(); //画面をクリア
            }
            changeOperationType(AbstractRegisterPanel.OPERATION_TYPE.ENTRY);

            // On OK, the first selected company and the first selected office are used; the code
            // relies on both lists holding at least one entry whenever the dialog was not
            // cancelled.
            SKigyo kigyo = ((HelpKigfKigyoResponse) helpDialog.getSelectedKigyoList().get(0)).getKigyo();
            SJigyo jigyo = (SJigyo) helpDialog.getSelectedJigyoList().get(0);

            // The bean is prefilled from the company and office, with ukekyudy set to the system
            // date. It then becomes both the selected data and the edit-area content before the
            // edit tab is shown.
            KyjnKyjuReqResBean bean = setKyjnKyjuReqResBean(kigyo, jigyo);

            setSelectedData(bean);
            setEditData(bean);
            moveToEditPanel(); // 求人(情報)入力タブを選択済みにする
        } else {
            // On cancel, the edit tab is disabled and the search tab at index 0 is shown again.
            setEnabled(getMainTabbedPane(), getEditPanel(), false);
            getMainTabbedPane().setSelectedIndex(0);
        }
    }

    /**
     * コピー登録処理のトリガー処理.
     * <pre>
     * 内部処理シーケンス：
     * 1.確認ダイアログを表示します。
     *   〔自装置〕
     * 2.ユーザ押下したボタンが「はい」である場合にコピー登録処理を実施します。
     *   〔自装置〕
     * 3.ユーザ押下したボタンが「いいえ」の場合にコピー登録処理を実施しません。
     *   一覧の選択状態を元に戻します。
     *   〔自装置〕
     * </pre>
     *
     * @param bean 求人情報Bean
     */
    protected void triggerCopyEntryAction(KyjnKyjuReqResBean bean) {
        // The confirmation uses YES_NO_OPTION, and any result other than YES_OPTION, including
        // closing the dialog, is handled as no.
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("copy.dialog.confirm.message"),
                MessageManager.getMessage("kyjnkyju.copy.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            copyEntryAction(bean);
        } else {
            // Declining restores the earlier list table selection instead of copying.
            restoreDataListTableSelection();
        }
    }

    /**
     * コピー登録処理.
     *
     * @param originalBean 求人情報Bean
     */
    protected void copyEntryAction(KyjnKyjuReqResBean originalBean) {
        // The row bean is not edited directly: findData reloads the record by its key from the
        // service and makes it the selected data, and the copy registration then works on that
        // reloaded bean.
        KyjnKyjuReqResBean bean = findData(originalBean);
        //システム管理項目は引継ぎしないため、一旦クリア
        bean.setCreatedy(null);
        // Creation and update tracking fields are blanked so the new insert does not carry over
        // the source record's values for them.
        bean.setUpdatedy(null);
        bean.setUpdateno(null);
        bean.setUpdatskn(null);
        bean.setUpdatuid(null);

        // With kyuseqno null on the parent, createData later stores the sequence number returned
        // by createKyuji into the request's key.
        bean.setKyuseqno(null); //求人連番をnullに設定

        //求人詳細の求人連番をnullに設定
        for (SKyuki kyuki : bean.getSKyukis()) {
            // The detail rows, the job-type rows and the kyuga rows nested under each kyusy all
            // hold kyuseqno inside their composite keys. Each one is nulled so that no child key
            // still carries the source record's sequence number.
            kyuki.getComp_id().setKyuseqno(null);
        }
        //求人職種の求人連番をnullに設定
        for (SKyusy kyusy : bean.getSKyusies()) {
            kyusy.getComp_id().setKyuseqno(null);
            //下位データの求人連番をnullに設定
            for (SKyuga kyuga : kyusy.getSKyugas()) {
                kyuga.getComp_id().setKyuseqno(null);
            }
        }

        //受付年月初期表示（システム日付）
        bean.setUkekyudy(DateUtil.getNowSystemDate());

        //画面をクリアし、新規登録モードでコピー元データを表示する
        clear();
        // Order matters here: clear() runs first so it cannot wipe the copied values, then entry
        // mode is set, and only then is the bean installed as both the selected data and the edit
        // content.
        changeOperationType(AbstractRegisterPanel.OPERATION_TYPE.ENTRY);
        setSelectedData(bean);
        setEditData(bean);
        //求人入力タブへ移動
        moveToEditPanel();
        //事業所名の検索はボタンを表示する
        getJigyoBaseInfoPanel().setHelpKigfHelpButtonVisible(true);
    }

    /**
     * 「前へ」ボタン.
     *
     * @return preButton
     */
    @Override
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 357));
            preButton.setSize(new Dimension(120, 24));
            preButton.setMessage("pre.button");
            preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("arrowl.img"))));
        }
        return preButton;
    }

    /**
     * 「次へ」ボタン.
     *
     * @return nextButton
     */
    @Override
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(198, 357));
            nextButton.setSize(new Dimension(120, 24));
            nextButton.setMessage("next.button");
            nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("arrowr.img"))));
            // The text is placed before the icon, so the right arrow follows the label.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return nextButton;
    }

    /**
     * This method initializes countLabel
     *
     * @return CLabel
     */
    @Override
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            // The label sits between the navigation buttons: the previous button spans x 9 to 129,
            // this label spans 135 to 191, and the next button spans 198 to 318.
            countLabel.setLocation(new Point(135, 357));
            countLabel.setSize(new Dimension(56, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * メニューバー.
     *
     * @return JMenuBar
     */
    @Override
    public JMenuBar getMenuBar() {
        // A new menu bar and menu are built on every call, but each of them holds the same delete
        // item from getDelMenuItem, whose text initialize has set.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu(MessageManager.getMessage("kikanmenu.menu.edit"));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                // Each time the menu is opened, menuItemChangeaction refreshes the item state
                // before the user can pick delete.
                menuItemChangeaction();
            }
            /** ***********************************************
             * 未使用
             * ***********************************************/
            @Override
            public void menuDeselected(MenuEvent e) {
            }
            /** ***********************************************
             * 未使用
             * ***********************************************/
            @Override
            public void menuCanceled(MenuEvent e) {
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * ヘッダに表示する件数ラベルを取得します。
     *
     * @return ヘッダ情報処理件数
     */
    @Override
    protected CLabel getDataListHeaderCountLabel() {
        if (searchResultListHeaderCountLabel == null) {
            searchResultListHeaderCountLabel = new CLabel();
            searchResultListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
            // The label shows a result count of 0 before any search has run.
            searchResultListHeaderCountLabel.setMessageWithParams("find.message.findresult",
                    new Object[] {0});
        }
        return searchResultListHeaderCountLabel;
    }

    /**
     * 編集エリアの情報・選択データ取得処理.
     *
     * @param dataBean
     *            パラメータ
     * @return KyjnKyjuReqResBean
     */
    @Override
    protected KyjnKyjuReqResBean findData(KyjnKyjuReqResBean dataBean) {
        //主キーPKを設定
        SKyukgPK pk = new SKyukgPK();
        // Key fields are copied by property name from the bean into an SKyukgPK, so the bean must
        // carry the key values under matching names.
        PropertyUtil.copyProperty(pk, dataBean);

        // The record is reloaded from the service and also made the selected data here, so callers
        // such as copyEntryAction receive a bean that is already selected.
        KyjnKyjuReqResBean response = getKyjnKyjuAppService().findKyuji(pk);
        setSelectedData(response);
        return response;
    }

    /**
     * 更新処理のトリガー処理.
     * <pre>
     * 内部処理シーケンス：
     * 1.入力チェックを実施します。
     *   〔自装置〕
     * 2.入力チェックエラーが存在する場合は、エラーダイアログを表示します。
     *   〔自装置〕
     * 3.入力チェックエラーが存在しない場合は、確認ダイアログを表示します。
     *   〔自装置〕
     * 3.1.ユーザ押下したボタンが「はい」である場合に更新処理を実施します。
     *   〔自装置〕
     * 3.2.ユーザ押下したボタンが「いいえ」の場合に更新処理を実施しません。（何もしない）
     *   〔自装置〕
     * </pre>
     *
     */
    @Override
    protected void triggerUpdateAction() {
        // Messages from an earlier attempt are cleared first so the viewer shows only the errors
        // of this verification. If verification fails, an error dialog is shown and nothing is
        // sent.
        getMessageViewer().clear();
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The company code that decides the confirmation wording is read from the selected data,
        // not from the edit widgets. When isKokaiKigyoExist returns true, the shared update
        // message is used; otherwise the kyjnkyju-specific message is used, and both lead to the
        // same update path.
        KyjnKyjuReqResBean request = getSelectedData();
        String msgPrp;
        if (getKigyoAppService().isKokaiKigyoExist(request.getKigyoucd())) {
            msgPrp = "update.dialog.confirm.message";
        } else {
            msgPrp = "kyjnkyju.dialog.confirm.update";
        }
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(msgPrp),
                MessageManager.getMessage("update.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Only YES runs updateAction; NO or closing the dialog leaves the screen unchanged.
        if (result == JOptionPane.YES_OPTION) {
            updateAction();
        }
    }

    /**
     * 修正処理の実行.
     *
     * @param request KyjnKyjuReqResBean
     */
    @Override
    protected void updateData(KyjnKyjuReqResBean request) {
        // Attachments are committed only after updateKyuji returns. If it throws, as with the
        // StaleObjectStateException that updateAction catches, commitAttachedFile is skipped.
        getKyjnKyjuAppService().updateKyuji(request);
        commitAttachedFile();
    }

    /**
     * 更新リクエストBeanを取得します。.
     *
     * @return KyjnKyjuReqResBean
     */
    @Override
    protected KyjnKyjuReqResBean getUpdateRequest() {
        // The request starts as a property copy of the selected data, and the edit-panel widgets
        // are then mapped over it, so screen values win where both exist and the remaining fields
        // come from the selection.
        KyjnKyjuReqResBean request = new KyjnKyjuReqResBean();
        PropertyUtil.copyProperty(request, getSelectedData());
        SwingUtil.mappingComponentsToRequest(request, getEditPanel().getComponents());
        return request;
    }

    /**
     * 登録処理のトリガー処理.
     *
     * <pre>
     * 内部処理シーケンス：
     * 1.エラーメッセージクリーンアップ処理を実施します。
     *  〔自装置〕
     * 2.入力チェック処理を実施します。
     *  〔自装置〕
     * 3.入力チェックエラーが存在する場合は、エラーダイアログを表示します。
     *  〔自装置〕
     * 4.入力チェックエラーが存在しない場合は、確認ダイアログを表示します。
     *  〔自装置〕
     * 5.ユーザ押下したボタンが「はい」である場合に「登録実処理」を呼び出します。
     *  〔自装置〕
     * </pre>
     */
    @Override
    protected void triggerEntryAction() {
        getMessageViewer().clear();
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        KyjnKyjuReqResBean request = getSelectedData();
        String msgPrp;
        // As in triggerUpdateAction, isKokaiKigyoExist on the selected company code chooses
        // between the shared insert message and the kyjnkyju-specific one.
        if (getKigyoAppService().isKokaiKigyoExist(request.getKigyoucd())) {
            msgPrp = "insert.dialog.confirm.message";
        } else {
            msgPrp = "kyjnkyju.dialog.confirm.insert";
        }
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(msgPrp),
                MessageManager.getMessage("insert.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            // Only YES continues to entryAction; any other answer returns without saving.
            entryAction();
        }
    }

    /**
     * データ登録処理.
     *
     * @param request KyjnKyjuReqResBean
     */
    @Override
    protected void createData(KyjnKyjuReqResBean request) {
        // createKyuji returns the new sequence number, which is written into the request's
        // composite key, so the bean that entryAction adds to the list carries its assigned
        // kyuseqno. Attachments are committed only after that call succeeds.
        request.getComp_id().setKyuseqno(getKyjnKyjuAppService().createKyuji(request));
        commitAttachedFile();
    }

    /**
     * 削除処理実行.
     *
     * @return true/false
     */
    @Override
    protected boolean deleteData() {
        // The service must be available; deletion goes through deleteKyuji with the kyuji of the
        // selected bean.
        Assert.state(getKyjnKyjuAppService() != null);
        // A false result from deleteKyuji is reported as a delete error on the edit panel and the
        // method returns false; it returns true only when the service reports success.
        if (!getKyjnKyjuAppService().deleteKyuji(getSelectedData().getKyuji())) {
            addErrorMessage(getEditPanel(), "kyjnkyju.dialog.deleteerror");
            SwingUtil.showErrorInfoDialog(this);
            return false;
        }
        return true;
    }

    /**
     * 検索処理を実行します。.
     *
     * @return 求人情報Bean一覧
     */
    @Override
    protected List<KyjnKyjuReqResBean> findDataList() {
        // The request is built in a fixed order: panel mappings first, then the office number from
        // the company/office combo, then the result limit. Because of this order, the explicit
        // office number replaces anything the mapping may have put into jigyonum.
        Assert.state(getKyjnKyjuAppService() != null);
        //検索リクエスト作成
        FindKyujiListRequest request = new FindKyujiListRequest();
        //画面上の検索条件を設定
        getBaseInfoPanel().mappingToRequest(request);
        //選択された事業所番号を設定
        request.setJigyonum(getBaseInfoPanel().getKigyoJigyoCodeSearchComboPanel().getSelectedJigyoNum());
        //検索結果最大件数を設定
        findResultLimitter.setCount(request);
        return getKyjnKyjuAppService().findKyujiList(request);
    }

    /**
     * 求人票登録アプリケーションサービスのゲッター.
     *
     * @return kyjnKyjuAppService
     */
    protected KyjnKyjuAppService getKyjnKyjuAppService() {
        // The service is looked up from ApplicationServiceRegistry on each call rather than kept
        // in a field.
        return (KyjnKyjuAppService) ApplicationServiceRegistry.
                getServiceObject(KyjnKyjuAppService.class);
    }

    /**
     * 企業アプリケーションサービスのゲッター.
     *
     * @return KigyoAppService
     */
    protected KigyoAppService getKigyoAppService() {
        return (KigyoAppService) ApplicationServiceRegistry.
                getServiceObject(KigyoAppService.class);
    }

    /**
     * 新規登録モードへ切り替えます。.
     */
    @Override
    protected void changeOperationTypeToEntry() {
        //ステータスを新規登録へ変更
        super.changeOperationTypeToEntry();
        //求人票ＩＤを使用可にする
        getJigyoBaseInfoPanel().setKyujinenPanelState(true);
    }

    /**
     * 修正モードへ切り替えます。.
     */
    @Override
    protected void changeOperationTypeToUpdate() {
        //ステータスを修正へ変更
        super.changeOperationTypeToUpdate();
        //求人票ＩＤを使用不可にする
        getJigyoBaseInfoPanel().setKyujinenPanelState(false);
    }

    /**
     * 求人情報の基本情報パネル.
     *
     * @return kyujinBaseInfoPanel
     */
    protected KyujinBaseInfoPanel getKyujinBaseInfoPanel() {
        if (kyujinBaseInfoPanel == null) {
            // The four Kyujin panels and TokkiBikouPanel are each created with the bean class, so
            // those edit tabs work with KyjnKyjuReqResBean.
            kyujinBaseInfoPanel = new KyujinBaseInfoPanel<KyjnKyjuReqResBean>(KyjnKyjuReqResBean.class);
        }
        return kyujinBaseInfoPanel;
    }

    /**
     * 求人情報の勤労・募集パネル.
     *
     * @return kyujinKinroBosyuPanel
     */
    protected KyujinKinroBosyuPanel getKyujinKinroBosyuPanel() {
        if (kyujinKinroBosyuPanel == null) {
            kyujinKinroBosyuPanel = new KyujinKinroBosyuPanel<KyjnKyjuReqResBean>(KyjnKyjuReqResBean.class);
        }
        return kyujinKinroBosyuPanel;
    }

    /**
     * 求人情報の待遇・福利.
     *
     * @return kyujinTaiguFukuriPanel
     */
    protected KyujinTaiguFukuriPanel getKyujinTaiguFukuriPanel() {
        if (kyujinTaiguFukuriPanel == null) {
            kyujinTaiguFukuriPanel = new KyujinTaiguFukuriPanel<KyjnKyjuReqResBean>(KyjnKyjuReqResBean.class);
        }
        return kyujinTaiguFukuriPanel;
    }

    /**
     * 求人情報の応募・選考.
     *
     * @return kyujinOuboSenkoPanel
     */
    protected KyujinOuboSenkoPanel getKyujinOuboSenkoPanel() {
        if (kyujinOuboSenkoPanel == null) {
            kyujinOuboSenkoPanel = new KyujinOuboSenkoPanel<KyjnKyjuReqResBean>(KyjnKyjuReqResBean.class);
        }
        return kyujinOuboSenkoPanel;
    }

    /**
     * 求人情報の特記・備考パネル.
     *
     * @return tokkiBikouPanel
     */
    protected TokkiBikouPanel getTokkiBikouPanel() {
        if (tokkiBikouPanel == null) {
            tokkiBikouPanel = new TokkiBikouPanel<KyjnKyjuReqResBean>(KyjnKyjuReqResBean.class);
        }
        return tokkiBikouPanel;
    }

    /**
     * 添付ファイルパネルのコミット.
     */
    protected void commitAttachedFile() {
        // Both attached-file panels on the base info tab are committed; createData and updateData
        // call this only after their service call has returned.
        getKyujinBaseInfoPanel().getAttachedFilePanel1().commit();
        getKyujinBaseInfoPanel().getAttachedFilePanel2().commit();
    }

    /**
     * 指定された企業・事業所の求人票を新規登録する時に画面の初期化処理を実施します。
     *
     * @param request KigyKiguJigyoKyujiRequest
     */
    public void setKyujiNew(KigyKiguJigyoKyujiRequest request) {
        // Entry point for another screen. The screen is reset, messages are cleared and entry mode
        // is set before the company and office are loaded, so the prefilled bean is not wiped.
        clear();
        getMessageViewer().clear();
        OPERATION_TYPE newOpeType = OPERATION_TYPE.ENTRY;
        changeOperationType(newOpeType); //新規登録モード変更

        // The office key is assembled from the request's company code and office number, while the
        // company is looked up by its code alone.
        SJigyoPK jigyoPK = new SJigyoPK();
        jigyoPK.setKigyoucd(request.getKigyoucd());
        jigyoPK.setJigyonum(request.getJigyonum());
        SKigyo kigyo = getKyjnKyjuAppService().findKigyo(request.getKigyoucd());
        SJigyo jigyo = getKyjnKyjuAppService().findJigyo(jigyoPK);

        KyjnKyjuReqResBean bean = setKyjnKyjuReqResBean(kigyo, jigyo);
        // setKyjnKyjuReqResBean does not set kyujinen, so the caller's value is put into the bean
        // here.
        bean.setKyujinen(request.getKyujinen());

        // The same bean becomes the selected data and the edit content. The edit tab is then shown
        // and the search tab is disabled, which keeps the user on the given company and office.
        setSelectedData(bean);
        setEditData(bean);

        //求人入力タブへ移動
        moveToEditPanel();

        //検索タブを使用不可にする。
        getMainTabbedPane().setEnabledComponent(getConditionPanel(), false);
    }

    /**
     * 指定された求人情報を修正する時に画面の初期処理を実施します。
     *
     * @param kyukgPK SKyukgPK
     */
    public void setKyujiUpdate(SKyukgPK kyukgPK){
        // Entry point for updating one known record: after clearing, the record found by kyukgPK
        // is added to the data list, the table is given that list, and the count label is set from
        // its size.
        clear();
        getMessageViewer().clear();
        getDataList().add(getKyjnKyjuAppService().findKyuji(kyukgPK));
        getDataListTable().setDataList(getDataList());
        getDisplayListButton().setEnabled(true);
        setDataCountText(getDataList().size());
        // Selecting row 0 loads the added record, and the search tab is then disabled so searching
        // is not offered from this screen.
        selectDataAt(0);
        //検索タブを使用不可にする。
        getMainTabbedPane().setEnabledComponent(getConditionPanel(), false);
    }

    /**
     * 画面表示用の求人票Bean設定.
     *
     * @param kigyo SKigyo 企業
     * @param jigyo SJigyo 事業所
     * @return 求人票Bean
     */
    protected KyjnKyjuReqResBean setKyjnKyjuReqResBean(SKigyo kigyo, SJigyo jigyo) {
        // Builds a fresh bean for a new entry. The company code, company name and four company
        // flags come from the company; the office number, office name, four address lines and two
        // flags come from the office; ukekyudy is set to the system date, and no kyuseqno or
        // kyujinen is set here.
        KyjnKyjuReqResBean bean = new KyjnKyjuReqResBean();
        //企業コード
        bean.setKigyoucd(kigyo.getKigyoucd());
        //事業所番号
        bean.setJigyonum(jigyo.getComp_id().getJigyonum());
        //企業名
        bean.setKignamC(kigyo.getKignamC());
        //事業所名
        bean.setJignamC(jigyo.getJignamC());
        /** 住所1 */
        bean.setJyusyo1(jigyo.getJyusyo1());
        /** 住所2 */
        bean.setJyusyo2(jigyo.getJyusyo2());
        /** 住所3 */
        bean.setJyusyo3(jigyo.getJyusyo3());
        /** 住所4 */
        bean.setJyusyo4(jigyo.getJyusyo4());
        //企業フラグ
        bean.setKyjnaflg(kigyo.getKyjnaflg());
        //紹介フラグ
        bean.setSiyoaflg(kigyo.getSiyoaflg());
        //内定フラグ
        bean.setIntnaflg(kigyo.getIntnaflg());
        //要注意フラグ
        bean.setYoutyflg(kigyo.getYoutyflg());
        //宛名フラグ
        bean.setAtenaflg(jigyo.getAtenaflg());
        //協定フラグ
        bean.setKyuprflg(jigyo.getKyuprflg());
        //受付年月（システム日付）
        bean.setUkekyudy(DateUtil.getNowSystemDate());
        return bean;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected KyjnKyjuReqResBean convertSelectedDataToListData(KyjnKyjuReqResBean refresh) {
        // この時点で、選択データ＝一覧データであることを保証されているので、何もしないで返す。
        return refresh;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setFunctionListener(CooperativeFunctionListener<SKyuji> listener) {
        // The listener methods synchronize on this panel, so setting, removing and firing do not
        // interleave. A non-null listener also switches entryAction to its cooperative branch.
        this.listener = listener;
    }

    /**
     * 操作完了イベントの通知.
     *
     * @param event CooperativeFunctionEvent
     */
    public synchronized void fireOperationFinished(CooperativeFunctionEvent<SKyuji> event) {
        // Does nothing when no listener is registered.
        if (listener != null) {
            listener.operationFinished(event);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void removeFunctionListener() {
        // After removal, entryAction goes back to its standalone completion dialog, and neither
        // action sends an event.
        this.listener = null;
    }

    /**
     * 登録実処理.
     * <pre>
     * 内部処理シーケンス：
     * 1.更新リクエストデータ取得処理を実施します。
     *  〔自装置〕
     *  DB アクセス：無
     * 2.データ登録処理を実施します。
     *  〔自装置〕
     * 3.一覧の選択中データと、詳細画面のデータを更新します。
     *  〔自装置〕
     *  DB アクセス：無
     * 4.協力機能かどうか判定します。
     *  〔自装置〕
     * 5.協力機能である場合は登録完了ダイアログを表示し、操作完了を通知します。
     *  〔自装置〕
     * 6.協力機能ではない場合
     *  〔自装置〕
     * 6.1.登録完了ダイアログ（次の求人票登録の選択付き）を表示します。
     *   〔自装置〕
     * 6.2.次の登録が選択された場合に、再び新規登録ダイアログを表示します。
     *   〔自装置〕
     * 6.3.それ以外の場合にここで処理を終了し検索条件パネルへ移動します。
     *   〔自装置〕
     * </pre>
     */
    @Override
    protected void entryAction() {
        // Unlike updateAction, the request here comes from getUpdateRequest: the selected data
        // overlaid with the edit panel values.
        KyjnKyjuReqResBean request = getUpdateRequest();

        // A ConstraintViolationException from createKyuji is shown with the
        // kyjnkyju.insert.dialog.uniqueError message, and the method returns before the list or
        // the selection is touched.
        try {
            createData(request);
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            addErrorMessage(this,
                    MessageManager.getMessage("kyjnkyju.insert.dialog.uniqueError"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // convertSelectedDataToListData returns the same object, so the new list row, the selected
        // data and the edit content are one bean, which already holds the kyuseqno set by
        // createData.
        getDataList().add(convertSelectedDataToListData(request));
        setDataList(getDataList());
        setSelectedData(request);
        setEditData(request);
        // 協力機能である場合
        if (listener != null) {
            //登録完了ダイアログを表示
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("insert.dialog.result.message"),
                    MessageManager.getMessage("insert.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            // In cooperative mode, a plain completion dialog is shown and the saved request is
            // sent to the listener; the next-entry choice is not offered.
            fireOperationFinished(new CooperativeFunctionEvent(this, request));
        } else {
            Object[] option = {MessageManager.getMessage("kyjnkyju.agree.button"), MessageManager.getMessage("insert.dialog.next.message")};
            // showOptionDialog returns the index of the chosen option: 0 for the agree button, 1
            // for the next-entry button, or -1 if the dialog is closed, so only 1 starts another
            // entry.
            int result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("insert.dialog.result.message"),
                MessageManager.getMessage("insert.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            // 次の登録をする場合
            if (result == 1) {
                // 新規登録ダイアログ表示
                displayNewDialog(AbstractRegisterPanel.DIALOG_TYPE.CONTINUE);
                // This runs after displayNewDialog returns, including when that dialog was
                // cancelled.
                resetFocusOnNextEntry();
            } else {
                // Finishing disables the edit tab and returns to the search tab.
                setEnabled(getMainTabbedPane(), getEditPanel(), false);
                getMainTabbedPane().setSelectedComponent(getConditionPanel());
            }
        }
    }

    /**
     * 更新実処理.
     * <pre>
     * 内部処理シーケンス：
     * 1.更新リクエストデータ取得処理を実施します。
     *  〔自装置〕
     *  DB アクセス：無
     * 2.データ修正処理を実施します。
     *  〔自装置〕
     * 3.一覧の選択中データと、詳細画面のデータを更新します。
     *  〔自装置〕
     *  DB アクセス：無
     * 4.次データがあるかどうか判定します。
     *  〔自装置〕
     * 5.次データがない場合は完了ダイアログを表示し、協力機能であれば操作完了を通知して処理を終了します。
     *  〔自装置〕
     * 6.次データがある場合
     *  〔自装置〕
     * 6.1.完了ダイアログ（次の求人票修正の選択付き）を表示します。
     *   〔自装置〕
     * 6.2.次の修正が選択された場合に、次データを選択します。
     *   〔自装置〕
     * 6.3.それ以外の場合はここで処理を終了します。
     *   〔自装置〕
     * </pre>
     */
    @Override
    protected void updateAction() {
        //更新リクエストデータ取得処理を実施
        KyjnKyjuReqResBean request = getUpdateExistDataRequest();
        //求人データの修正
        try {
            // A StaleObjectStateException from updateKyuji ends the update with the
            // exclusive-error dialog; the list is not refreshed and no completion is reported.
            updateData(request);
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        //選択中データＩＮＤＥＸ取得
        int selectedRow = getSelectedRowViewIndex();
        //一覧の選択中データセット
        selectDataAt(selectedRow);
        //一覧の選択中データの要素更新
        updateDataListRow(selectedRow);
        //次のＩＮＤＥＸ
        int nextRow = selectedRow + 1;
        //次データがない場合
        if (nextRow >= getDataListTable().getRowCount()) {
            //完了ダイアログを表示
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("update.dialog.result.message"),
                    MessageManager.getMessage("update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            // 操作完了を通知
            if (listener != null) {
                // Completion is reported to a cooperative listener only when the updated row is
                // the last row in the table.
                fireOperationFinished(new CooperativeFunctionEvent(this, request));
            }
            return;
        }
        // This point is reached only when another row follows. For example, with the third of five
        // rows selected, selectedRow is 2 and nextRow is 3, which is less than 5, so the next row
        // is offered; on the last row, index 4, nextRow is 5, which equals the count, so the
        // method has already returned above.
        Object[] option = {MessageManager.getMessage("agree.button"), MessageManager.getMessage("update.dialog.next.message")};
        int result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("update.dialog.result.message"),
            MessageManager.getMessage("update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
            JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // Choosing the second option (index 1) selects the next row for editing, while agree or
        // closing the dialog leaves the current row selected.
        if (result == 1) {
            selectDataAt(nextRow);
        }
    }

    /**
     * 表示有効化有無.
     *
     * @param displayEnabled 表示有効化有無.
     */
    public void setDisplayEnabled(boolean displayEnabled) {
        // Passing false switches to reference mode at once; passing true only records the flag and
        // changes no component here.
        this.displayEnabled = displayEnabled;
        if (!isDisplayEnabled()) {
            changeDisplayReference();
        }
    }

    /**
     * 表示有効化有無.
     *
     * @return 表示有効化有無
     */
    public boolean isDisplayEnabled() {
        return this.displayEnabled;
    }

    /**
     * 参照表示に変更.
     */
    protected void changeDisplayReference() {
        // Reference mode: the base info and job-type panels first switch their own display, then
        // each non-label component in the five bean-bound edit tabs is disabled.
        getKyujinBaseInfoPanel().changeDisplayReference();

        getExtendKyujinSyokusyuPanel().changeDisplayReference();

        SwingUtil.setEnabledToComponentsExceptedLabel(false, getKyujinBaseInfoPanel(),
            getKyujinKinroBosyuPanel(), getKyujinTaiguFukuriPanel(),
            getKyujinOuboSenkoPanel(), getTokkiBikouPanel());

        // The entry and update buttons are hidden. Then the column at index 7 is removed from the
        // table's column model, which takes the copy button column out of the view without
        // changing the row data.
        SwingUtil.setVisibleToComponents(false, getEntryButton(), getUpdateButton());

        //参照作成ボタン列を削除
        getDataListTable().getColumnModel().removeColumn(
                getDataListTable().getColumnModel().getColumn(BROWSE_CREATE_ROW));
    }
}
