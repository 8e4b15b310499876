/*
 * Builds a recommendation-result screen: a search tab and a student-designation tab sit above a
 * result list in a vertical split pane. findDataList binds the search tab's fields into a request,
 * caps the row count and asks SinrSuiuAppService for job postings. findData takes one posting bean
 * and loads its companies and recommended students into a response that becomes the selected data.
 * It also keeps a copy of the request and the loaded student list in two fields. verifyEdit reads
 * those two fields to re-fetch and compare before a save, so findData must run before verifyEdit.
 * entryAction saves through the service and then offers to move to the next row.
 */
package com.belnonex.campus.system.syusy.sinr.suiu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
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
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyBaseSearchPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.SyokusyuComboPanel;
import com.belnonex.campus.system.syusy.sinr.suiu.app.SinrSuiuAppService;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.FindSuisenKyujinRequestBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenGakseReqResBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenKigyoReqResBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenKyujinReqResBean;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 進路状況推薦結果登録のメインパネルです。
 */
public class SinrSuiuPanel
    extends
        AbstractRegisterPanel<SuisenKyujinReqResBean, FindSuisenKyujinRequestBean, SuisenKyujinReqResBean> {

    private static final long serialVersionUID = 2987633554046403541L;

    /**
     * デフォルト進路コードのシステム環境キーです。
     */
    private static final String DEFAULT_SINROCODE_SYUSY_KEY = "sinrSuiuSinrocdDefault";

    /**
     * 排他チェック用の検索条件です。
     */
    private SuisenKyujinReqResBean findDataBean = new SuisenKyujinReqResBean();

    /**
     * 排他チェック用の検索時点の推薦学生リストです。
     */
    private List<SuisenGakseReqResBean> findSuisenGakseList = new ArrayList<SuisenGakseReqResBean>();

    /**
     * メインSplitPaneです。
     */
    private JSplitPane mainSplitPane;

    /**
     * メインタブパネルです。
     */
    private CTabbedPane mainTabbedPane;

    /**
     * 検索条件入力タブパネルです。
     */
    private CPanel conditionPanel;

    /**
     * 学生指定入力タブパネルです。
     */
    private CPanel gakseiPanel;

    /**
     * クリアボタンです。
     */
    private CButton clearButton;

    /**
     * 検索ボタンです。
     */
    private CButton searchButton;

    /**
     * 検索結果パネルです。
     */
    private CPanel gakseiListPanel;

    /**
     * 検索結果ヘッダーパネルです。
     */
    private CPanel searchResultListHeaderPanel;

    /**
     * 検索結果スクロールPaneです。
     */
    private CTableScrollPane dataListScrollPane;

    /**
     * 件数ラベルです。
     */
    private CLabel searchResultListHeaderCountLabel;

    /**
     * 一覧表示ボタンです。
     */
    private CButton displayListButton;

    /**
     * 検索結果リストTableです。
     */
    private CListTable<SuisenKyujinReqResBean> kyujinListTable;

    /**
     * 登録ボタンです。
     */
    private CButton entryButton;

    /**
     * 更新ボタンです。
     */
    private CButton updateButton;

    /**
     * 企業選択パネルです。
     */
    private KigyBaseSearchPanel kigyBaseSearchPanel;

    /**
     * 求人情報入力パネルです。
     */
    private CPanel kyujinInfoPanel;

    /**
     * 表示用求人期間ラベルです。
     */
    private CItemLabel obokknLabel;

    /**
     * 表示用職種ラベルです。
     */
    private CItemLabel syoksycdLabel;

    /**
     * 終了ラベルです。
     */
    private CItemLabel syuryflgLabel;

    /**
     * 求人期間入力パネルです。
     */
    private DateTextFieldFromToPanel obokknFromToPanel;

    /**
     * 推薦状況求人情報パネルです。
     */
    private SinrSuiuKyujinInfoPanel sinrSuiuKyujinInfoPanel;

    /**
     * 推薦状況学生指定パネルです。
     */
    private SinrSuiuGakseListPanel sinrSuiuSuisenGakseInfoPanel;

    /**
     * 職種選択パネルです。
     */
    private SyokusyuComboPanel syokusyuComboPanel;

    /**
     * 戻るボタンです。
     */
    private CButton preButton;

    /**
     * 進むボタンです。
     */
    private CButton nextButton;

    /**
     * 選択件数ラベルです。
     */
    private CLabel countLabel;

    /**
     * 終了フラグのチェックボックスです。
     */
    private CCheckBox syuryflgCheckBox;

    /**
     * 入力チェック対象です。
     */
    private InputCheckedComponents inputCheckedComps;

    /**
     * デフォルトコンストラクタです。
     */
    public SinrSuiuPanel() {
        // All components are built by initialize through the lazy getters, so they exist as soon
        // as the panel is constructed.
        initialize();
    }

    /**
     * Adding the split pane pulls in the whole component tree, because getMainSplitPane reaches
     * the tabs, the list and every button through their getters.
     */
    protected void initialize() {
        // The panel is 952 by 573, which leaves room for the 950-wide split pane placed at x = 1.
        this.setSize(new Dimension(952, 573));
        this.setLocation(new Point(0, 0));
        this.add(getMainSplitPane(), null);
        // findDataList calls setCount on this limiter, so it must be created here before the first
        // search can run.
        findResultLimitter = new FindResultLimitter(getFindMaxCount());
    }

    /**
     * この部分は、データを検索するボタンです。 {@inheritDoc}
     */
    @Override
    protected CButton getSearchButton() {
        // Each getter creates its component on the first call and returns that same instance
        // afterwards. Repeated calls from verifyEdit, clear and the tab setup therefore never
        // build duplicates.
        if (searchButton == null) {
            searchButton = new CButton();
            // The search button sits at x 783, to the right of the clear button at x 699 on the
            // same row.
            searchButton.setLocation(new Point(783, 385));
            searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        }
        return searchButton;
    }

    /**
     * この部分は、検索結果ヘッダーパネルと検索結果一覧を含むパネルです。
     * 
     * @return 検索結果パネル
     */
    protected CPanel getGakseiListPanel() {
        // The header strip goes in NORTH and the table's scroll pane in CENTER. This panel becomes
        // the bottom half of the split pane.
        if (gakseiListPanel == null) {
            gakseiListPanel = new CPanel();
            gakseiListPanel.setLayout(new BorderLayout());
            gakseiListPanel.add(getSearchResultListHeaderPanel(), BorderLayout.NORTH);
            gakseiListPanel.add(getDataListScrollPane(), BorderLayout.CENTER);
        }
        return gakseiListPanel;
    }

    /**
     * 件数ラベルと一覧ボタンが含まれるこの部分。
     * 
     * @return 検索結果ヘッダーパネル
     */
    protected CPanel getSearchResultListHeaderPanel() {
        if (searchResultListHeaderPanel == null) {
            searchResultListHeaderPanel = new CPanel();
            // BorderLayout NORTH uses only the preferred height, so 25 fixes the strip's height
            // while its width stretches to the panel.
            searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            searchResultListHeaderPanel.add(getDataListHeaderCountLabel(), null);
            searchResultListHeaderPanel.add(getDisplayListButton(), null);
        }
        return searchResultListHeaderPanel;
    }

    /**
     * この部分は、検索結果件数ラベルです。 {@inheritDoc}
     */
    @Override
    protected CLabel getDataListHeaderCountLabel() {
        if (searchResultListHeaderCountLabel == null) {
            searchResultListHeaderCountLabel = new CLabel();
            searchResultListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
            // The count message starts with the value 0 so the header reads correctly before any
            // search has run.
            searchResultListHeaderCountLabel.setMessageWithParams("find.message.findresult", 0);
        }
        return searchResultListHeaderCountLabel;
    }

    /**
     * 検索結果のスクロールPaneです。
     * 
     * @return 検索結果スクロールPane
     */
    protected CTableScrollPane getDataListScrollPane() {
        if (dataListScrollPane == null) {
            dataListScrollPane = new CTableScrollPane();
            dataListScrollPane.setPreferredSize(new Dimension(450, 418));
            // An empty border removes the default scroll pane frame, so the table lines up with
            // the panel edges.
            dataListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            dataListScrollPane.setViewportView(getDataListTable());
        }
        return dataListScrollPane;
    }

    /**
     * 一覧表示ボタンです。 {@inheritDoc}
     */
    @Override
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            // The icon's resource path is looked up under the message key "prev.img" and resolved
            // relative to this class.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("prev.img"))));
            // The list button starts disabled, and clear() disables it again.
            displayListButton.setEnabled(false);
        }
        return displayListButton;
    }

    /**
     * この部分は、一覧テーブルです。 {@inheritDoc}
     */
    @Override
    protected CListTable<SuisenKyujinReqResBean> getDataListTable() {
        // The table and the scroll pane refer to each other, but the cycle ends. Whichever getter
        // runs first assigns its field before calling the other getter, so the nested call returns
        // the existing instance instead of recursing.
        if (kyujinListTable == null) {
            kyujinListTable = new CListTable<SuisenKyujinReqResBean>();
            kyujinListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            kyujinListTable.setEnabled(true);
            kyujinListTable.setRequestFocusEnabled(true);
            kyujinListTable.setOpaque(true);
            kyujinListTable.setColumnSelectionAllowed(false);
            // Single selection means only one posting can be the target of findData and of the
            // edit tab at a time.
            kyujinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kyujinListTable.setShowGrid(true);
            kyujinListTable.setShowHorizontalLines(true);
            kyujinListTable.setShowVerticalLines(true);
            kyujinListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            kyujinListTable.setPane(getDataListScrollPane());

            // The three date columns are shown in Western-calendar form.
            kyujinListTable.addDateItem("sinrsuiu.listlabel.updatedy", "updatedy",
                DateUtil.EraType.CHRISTIAN_ERA);
            kyujinListTable.addDateItem("sinrsuiu.listlabel.obokknF", "obokknF",
                DateUtil.EraType.CHRISTIAN_ERA);
            kyujinListTable.addDateItem("sinrsuiu.listlabel.obokknT", "obokknT",
                DateUtil.EraType.CHRISTIAN_ERA);
            // The job-type column shows the code converted through the KubunSyusy.CODE_SYOKUSYU
            // code table.
            kyujinListTable.addCodeItem("sinrsuiu.listlabel.syoksycd", "syoksycd",
                KubunSyusy.CODE_SYOKUSYU);
            kyujinListTable.addItem("sinrsuiu.listlabel.kokaisme", "kokaisme");
            // The column's value is computed here rather than read from a property. If sujknflg
            // equals TAISYOU_YES, the "jyakkanmei.label" text is shown. Otherwise the suisnsuu
            // number is shown, or nothing when it is null. With the flag set and suisnsuu 3, the
            // label text appears. With the flag unset and suisnsuu 3, "3" appears. With the flag
            // unset and suisnsuu null, the cell is empty.
            kyujinListTable.addItem("sinrsuiu.listlabel.suisnsuu",
                new DefaultPropertyOperator<SuisenKyujinReqResBean>("") {
                    @Override
                    public Object getProperty(SuisenKyujinReqResBean data) {
                        StringBuilder codnam = new StringBuilder();
                        if (KubunCommon.TAISYOU_YES.valueEquals(data.getSujknflg())) {
                            codnam.append(MessageManager.getMessage("jyakkanmei.label"));
                        } else if (data.getSuisnsuu() != null) {
                            codnam.append(data.getSuisnsuu());
                        }
                        return codnam.toString();
                    }
                }, false, null);
            // The end column shows "syuryflg.label" when either kyujiEndflg or kyusyEndflg equals
            // TAISYOU_YES, and is blank when neither does. Both branches append the same text, so
            // which flag is set makes no difference to the cell.
            kyujinListTable.addItem("sinrsuiu.listlabel.syuryflg",
                new DefaultPropertyOperator<SuisenKyujinReqResBean>("") {
                    @Override
                    public Object getProperty(SuisenKyujinReqResBean data) {
                        StringBuilder codnam = new StringBuilder();
                        if (KubunCommon.TAISYOU_YES.valueEquals(data.getKyujiEndflg())) {
                            codnam.append(MessageManager.getMessage("syuryflg.label"));
                        } else if (KubunCommon.TAISYOU_YES.valueEquals(data.getKyusyEndflg())) {
                            codnam.append(MessageManager.getMessage("syuryflg.label"));
                        }
                        return codnam.toString();
                    }
                }, false, null);
        }
        return kyujinListTable;
    }

    /**
     * この部分は、登録ボタンです。 {@inheritDoc}
     */
    @Override
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            // The entry and update buttons are both placed at (783, 386) in the edit panel. Both
            // are also handed to the student list panel.
            entryButton.setLocation(new Point(783, 386));
            // The COMMIT attribute marks this button as the register action.
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
        }
        return entryButton;
    }

    /**
     * この部分は、アップデートボタンです。 {@inheritDoc}
     */
    @Override
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 386));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
        }
        return updateButton;
    }

    /**
     * この部分は、入力値と排他状態をチェックします。 {@inheritDoc}
     */
    @Override
    public boolean verifyEdit(MessageViewer messageViewer) {
        // SWINGチェック
        if (!SwingUtil.verifyStates(messageViewer, getEditPanel().getComponents())
            || !verifyDefaultSinro()) {
            // The Swing checks run first. Because of the short-circuit, the default course check
            // only runs once every edit-panel component has passed.
            return false;
        }
        // 排他チェック
        BeanListStateChangedChecker<SuisenGakseReqResBean> checker = new BeanListStateChangedChecker<SuisenGakseReqResBean>();
        // findData's copy of the list holds references to the same beans it later fills with
        // syusyocdList, while a fresh fetch lacks that property. Ignoring it keeps the comparison
        // from always reporting a change.
        checker.setIgnorePropertyNames("syusyocdList");
        checker.setBeforeBeanList(findSuisenGakseList);
        // findDataBean is a copy of the request given to findData, so the re-fetch uses exactly
        // the conditions of the original load.
        if (checker.isChanged(getSinrSuiuAppService().findSuisenKyujinGakseList(findDataBean))) {
            // The exclusive-error message is recorded and false is returned, which stops the save.
            this.addErrorMessage(this, "dialog.msg.exclusiveError");
            return false;
        }
        return true;
    }

    /**
     * この部分は、デフォルトの進路コードがログインユーザ用のシステム環境に登録されているかをチェックします。
     * 
     * @return プロパティが存在する時のみtrue
     */
    protected boolean verifyDefaultSinro() {
        // The logged-in user must already be set up; Assert.state rejects the case where
        // UserManager returns null.
        User user = UserManager.get();
        Assert.state(user != null, "ユーザ情報が初期化されていないため、運用プロパティが取得できません");
        // Only the presence of the key in the user's UNYOU_SYUSYOKU environment section is
        // checked, not its value. A missing key produces the "sinrsuiu.message.nosinro" error.
        if (!user.getEnv().hasKey(KubunCommon.UNYOU_SYUSYOKU, DEFAULT_SINROCODE_SYUSY_KEY)) {
            this.addErrorMessage(this, "sinrsuiu.message.nosinro");
            return false;
        }
        return true;
    }

    /**
     * この部分は、企業ベース検索パネルです。
     * 
     * @return 企業ベース検索パネル
     */
    protected KigyBaseSearchPanel getKigyBaseSearchPanel() {
        if (kigyBaseSearchPanel == null) {
            kigyBaseSearchPanel = new KigyBaseSearchPanel();
            kigyBaseSearchPanel.setLocation(new Point(9, 6));
            kigyBaseSearchPanel.setSize(new Dimension(766, 106));
            kigyBaseSearchPanel.setPreferredSize(new Dimension(766, 106));
            // The year spinner, the company code and the office code are all made mandatory for
            // the search.
            kigyBaseSearchPanel.getKyujinenSpinnerPanel().setInputRequired(true);
            kigyBaseSearchPanel.getKigyoJigyoCodeSearchComboPanel()
                .setCheckRequiredKigyoucd(true);
            kigyBaseSearchPanel.getKigyoJigyoCodeSearchComboPanel()
                .setCheckRequiredJigyosyocd(true);
            // The company code field is registered in the input-check set. That set is created
            // lazily by its getter, so this works whichever one is built first.
            getInputCheckedComponents().add(
                kigyBaseSearchPanel.getKigyoJigyoCodeSearchComboPanel().getKigyoucdTextField());
        }
        return kigyBaseSearchPanel;
    }

    /**
     * この部分は、求人情報検索パネルです。
     * 
     * @return 求人情報検索パネル
     */
    protected CPanel getKyujinInfoPanel() {
        if (kyujinInfoPanel == null) {
            kyujinInfoPanel = new CPanel();
            // The job-information block sits directly under the company block: it starts at y 112,
            // which is 6 plus the company block's height of 106.
            kyujinInfoPanel.setLocation(new Point(9, 112));
            kyujinInfoPanel.setSize(new Dimension(766, 106));
            kyujinInfoPanel.setPreferredSize(new Dimension(1, 1));
            kyujinInfoPanel.setTitleLetterMessage("sinrsuiu.titlemsg.kyujininfo");
            kyujinInfoPanel.add(getObokknLabel(), null);
            kyujinInfoPanel.add(getSyoksycdLabel(), null);
            kyujinInfoPanel.add(getSyuryflgLabel(), null);
            kyujinInfoPanel.add(getObokknFromToPanel(), null);
            kyujinInfoPanel.add(getSyokusyuComboPanel(), null);
            kyujinInfoPanel.add(getSyuryflgCheckBox(), null);
        }
        return kyujinInfoPanel;
    }

    /**
     * この部分は、求人期間表示用のラベルです。
     * 
     * @return 表示用の求人期間ラベル
     */
    protected CItemLabel getObokknLabel() {
        if (obokknLabel == null) {
            obokknLabel = new CItemLabel();
            obokknLabel.setLocation(new Point(9, 22));
            obokknLabel.setSize(new Dimension(111, 21));
            obokknLabel.setMessage("sinrsuiu.label.obokkn");
        }
        return obokknLabel;
    }

    /**
     * この部分は、表示用の職種ラベルです。
     * 
     * @return 表示用の職種ラベル
     */
    protected CItemLabel getSyoksycdLabel() {
        if (syoksycdLabel == null) {
            syoksycdLabel = new CItemLabel();
            syoksycdLabel.setLocation(new Point(9, 49));
            syoksycdLabel.setSize(new Dimension(111, 21));
            syoksycdLabel.setMessage("sinrsuiu.label.syoksycd");
        }
        return syoksycdLabel;
    }

    /**
     * この部分は、終了ラベルです。
     * 
     * @return 終了ラベル
     */
    protected CItemLabel getSyuryflgLabel() {
        if (syuryflgLabel == null) {
            syuryflgLabel = new CItemLabel();
            syuryflgLabel.setLocation(new Point(9, 76));
            syuryflgLabel.setSize(new Dimension(111, 21));
            syuryflgLabel.setMessage("sinrsuiu.label.syuryflg");
        }
        return syuryflgLabel;
    }

    /**
     * この部分は、求人日付の期間検索コンポーネントです。
     * 
     * @return 求人日付の期間検索コンポーネント
     */
    protected DateTextFieldFromToPanel getObokknFromToPanel() {
        if (obokknFromToPanel == null) {
            obokknFromToPanel = new DateTextFieldFromToPanel();
            obokknFromToPanel.setBounds(new Rectangle(126, 22, 295, 21));
            // The from and to dates bind to obokknF and obokknT, the same properties the list
            // columns show. findDataList copies them into the search request through
            // mappingComponentsToRequest.
            obokknFromToPanel.setMappingPropertyNameFromDate("obokknF");
            obokknFromToPanel.setMappingPropertyNameToDate("obokknT");
            // The range takes its name from the label text and each end's name from the list
            // column captions, so the wording matches across the screen.
            obokknFromToPanel.setName(getObokknLabel().getText());
            obokknFromToPanel.setNameFromDate(MessageManager
                .getMessage("sinrsuiu.listlabel.obokknF"));
            obokknFromToPanel.setNameToDate(MessageManager
                .getMessage("sinrsuiu.listlabel.obokknT"));
        }
        return obokknFromToPanel;
    }

    /**
     * この部分は、職種フィールドです。
     * 
     * @return 職種フィールドパネル
     */
    protected SyokusyuComboPanel getSyokusyuComboPanel() {
        if (syokusyuComboPanel == null) {
            syokusyuComboPanel = new SyokusyuComboPanel();
            syokusyuComboPanel.setBounds(new Rectangle(126, 49, 355, 22));
            // The selected job type binds to the syoksycd property of the search request.
            syokusyuComboPanel.setMappingPropertyName("syoksycd");
        }
        return syokusyuComboPanel;
    }

    /**
     * この部分は、求人パネルです。
     * 
     * @return 求人パネルです
     */
    protected SinrSuiuKyujinInfoPanel getSinrSuiuKyujinInfoPanel() {
        if (sinrSuiuKyujinInfoPanel == null) {
            // Both edit-tab panels are created with SuisenKyujinReqResBean.class, the bean type
            // that findData returns.
            sinrSuiuKyujinInfoPanel = new SinrSuiuKyujinInfoPanel(SuisenKyujinReqResBean.class);
            sinrSuiuKyujinInfoPanel.setBounds(new Rectangle(9, 2, 925, 157));
        }
        return sinrSuiuKyujinInfoPanel;
    }

    /**
     * この部分は、推薦情報学生パネルです。
     * 
     * @return 推薦パネルです
     */
    protected SinrSuiuGakseListPanel getSinrSuiuSuisenGakseInfoPanel() {
        if (sinrSuiuSuisenGakseInfoPanel == null) {
            sinrSuiuSuisenGakseInfoPanel = new SinrSuiuGakseListPanel(SuisenKyujinReqResBean.class);
            sinrSuiuSuisenGakseInfoPanel.setBounds(new Rectangle(9, 158, 925, 223));
            // The student list panel receives the same entry and update buttons that getEditPanel
            // places.
            sinrSuiuSuisenGakseInfoPanel.setEntryButton(getEntryButton());
            sinrSuiuSuisenGakseInfoPanel.setUpdateButton(getUpdateButton());
        }
        return sinrSuiuSuisenGakseInfoPanel;
    }

    /**
     * この部分は、終了フラグのチェックボックスです。
     * 
     * @return 終了フラグのチェックボックス
     */
    protected CCheckBox getSyuryflgCheckBox() {
        if (syuryflgCheckBox == null) {
            syuryflgCheckBox = new CCheckBox();
            syuryflgCheckBox.setLocation(new Point(126, 76));
            syuryflgCheckBox.setSize(new Dimension(208, 21));
            // A checked box binds the TAISYOU_YES value to syuryflg. An unchecked box binds null,
            // so an unchecked box adds no end-flag value to the search.
            syuryflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            syuryflgCheckBox.setUncheckedValue(null);
            syuryflgCheckBox.setMappingPropertyName("syuryflg");
            syuryflgCheckBox.setMessage("sinrsuiu.checkbox.syuryflg");
        }
        return syuryflgCheckBox;
    }

    /**
     * この部分は、学生指定タブのパネルです。
     * 
     * @return 学生指定パネルです
     */
    @Override
    protected CPanel getEditPanel() {
        // verifyEdit checks this panel's components, and getUpdateRequest binds them into the save
        // request.
        if (gakseiPanel == null) {
            gakseiPanel = new CPanel();
            gakseiPanel.setPreferredSize(new Dimension(1, 1));
            gakseiPanel.add(getSinrSuiuKyujinInfoPanel(), null);
            gakseiPanel.add(getSinrSuiuSuisenGakseInfoPanel(), null);
            gakseiPanel.add(getEntryButton(), null);
            gakseiPanel.add(getUpdateButton(), null);
            gakseiPanel.add(getPreButton(), null);
            gakseiPanel.add(getCountLabel(), null);
            gakseiPanel.add(getNextButton(), null);
        }
        return gakseiPanel;
    }

    /**
     * この部分は、検索条件タブのパネルです。 {@inheritDoc}
     */
    @Override
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setPreferredSize(new Dimension(1, 1));
            conditionPanel.add(getKigyBaseSearchPanel(), null);
            conditionPanel.add(getKyujinInfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getSearchButton(), null);
        }
        return conditionPanel;
    }

    /**
     * この部分はタブのインタフェースです。 {@inheritDoc}
     */
    @Override
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setPreferredSize(new Dimension(78, 48));
            // The search tab is added first and the student tab second.
            mainTabbedPane.addTab("sinrsuiu.maintab.label.search", getConditionPanel());
            mainTabbedPane.addTab("sinrsuiu.maintab.label.gakse", getEditPanel());
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The student tab starts disabled; clear() and entryAction disable it again through
            // setEnabled.
            mainTabbedPane.setEnabledComponent(getEditPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 主部分の入れ物。 {@inheritDoc}
     */
    @Override
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // With a 573 height, the divider at 445 gives the tabs 445 pixels. The list gets the
            // remaining space minus the 5-pixel divider.
            mainSplitPane.setDividerLocation(445);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getGakseiListPanel());
        }
        return mainSplitPane;
    }

    /**
     * この部分はBackボタンです。 {@inheritDoc}
     */
    @Override
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 386));
            preButton.setSize(new Dimension(120, 24));
            preButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("arrowl.img"))));
            preButton.setMessage("pre.button");
        }
        return preButton;
    }

    /**
     * この部分は次へボタンです。 {@inheritDoc}
     */
    @Override
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(197, 386));
            nextButton.setSize(new Dimension(120, 24));
            nextButton.setMessage("next.button");
            // Placing the text at LEADING puts the right arrow after the "next" text. The back
            // button keeps the default order, with its left arrow before the text.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("arrowr.img"))));
        }
        return nextButton;
    }

    /**
     * このセクションは、検索条件をクリアするボタンです。
     * 
     * @return クリアボタン
     */
    @Override
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 385));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
        }
        return clearButton;
    }

    /**
     * このセクションは、件数ラベルです。 {@inheritDoc}
     */
    @Override
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(135, 386));
            countLabel.setSize(new Dimension(56, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /** {@inheritDoc} */
    @Override
    protected CButton getCreateButton() {
        // No create button is offered, so null is returned.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected SuisenKyujinReqResBean findData(SuisenKyujinReqResBean dataBean) {
        // The service and the request are both required. Assert.notNull rejects a null for either.
        Assert.notNull(getSinrSuiuAppService(), "AppServiceにnullを指定することはできません");
        Assert.notNull(dataBean, "dataBeanにnullを指定することはできません");
        SuisenKyujinReqResBean response = new SuisenKyujinReqResBean();
        // 企業取得
        List<SuisenKigyoReqResBean> kigyoList = getSinrSuiuAppService().findSuisenKyujinKigyoList(
            dataBean);
        // The recommended count is fetched only for the first company and then copied to every
        // company bean. When the list is empty it stays 0. For example, three companies with 5 for
        // the first give 5 on all three.
        Long suisenzumiCount = 0L;
        if (kigyoList.size() != 0) {
            suisenzumiCount = getSinrSuiuAppService().getSuisenzumiCount(kigyoList.get(0));
        }
        for (SuisenKigyoReqResBean kigyoBean : kigyoList) {
            kigyoBean.setSuisenzumisuu(suisenzumiCount);
        }
        response.setKigyoList(kigyoList);
        // 推薦学生リスト取得
        List<SuisenGakseReqResBean> suisenGakseList = getSinrSuiuAppService()
            .findSuisenKyujinGakseList(dataBean);
        // 排他チェック用に検索条件と検索結果を保持
        findDataBean = new SuisenKyujinReqResBean();
        PropertyUtil.copyProperty(findDataBean, dataBean);
        findSuisenGakseList = new ArrayList<SuisenGakseReqResBean>(suisenGakseList);

        // One service call per student fills syusyocdList from the setti code and the five
        // affiliation codes.
        for (SuisenGakseReqResBean suisenGakseBean : suisenGakseList) {
            suisenGakseBean.setSyusyocdList(getSinrSuiuAppService().getSyusyocd(
                suisenGakseBean.getSettiCd(),
                suisenGakseBean.getSyozkcd1(),
                suisenGakseBean.getSyozkcd2(),
                suisenGakseBean.getSyozkcd3(),
                suisenGakseBean.getSyozkcd4(),
                suisenGakseBean.getSyozkcd5()));
        }
        response.setGakseList(suisenGakseList);
        // suisnsuu and sujknflg are carried from the request into the response, not taken from the
        // service results.
        response.setSuisnsuu(dataBean.getSuisnsuu());
        response.setSujknflg(dataBean.getSujknflg());

        // The response becomes the selected data that getUpdateRequest later copies from.
        setSelectedData(response);
        return response;
    }

    @Override
    protected SuisenKyujinReqResBean getUpdateRequest() {
        // The order of the copies decides which value wins. The selected data is copied first, the
        // edit-panel fields overwrite it, and then the first company's properties overwrite both.
        // The kigyoList must hold at least one company, since get(0) on an empty list throws
        // IndexOutOfBoundsException.
        SuisenKyujinReqResBean requestBean = new SuisenKyujinReqResBean();
        // 選択データをコピーし、パネルからリクエストクラスへバインドを行う。
        PropertyUtil.copyProperty(requestBean, getSelectedData());
        SwingUtil.mappingComponentsToRequest(requestBean, getEditPanel().getComponents());
        // 先頭の企業情報をバインド
        PropertyUtil.copyProperty(requestBean, requestBean.getKigyoList().get(0));
        return requestBean;
    }

    @Override
    protected SuisenKyujinReqResBean getUpdateExistDataRequest() {
        // The base request is given the same first-company overlay as getUpdateRequest, so both
        // requests carry matching company fields.
        SuisenKyujinReqResBean bean = super.getUpdateExistDataRequest();
        PropertyUtil.copyProperty(bean, bean.getKigyoList().get(0));
        return bean;
    }

    /**
     * Saving does not refresh any list row here.
     */
    @Override
    protected void updateDataListRow(int viewIndex) {
        // 何もしません
    }

    @Override
    protected void createData(SuisenKyujinReqResBean request) {
        // Registering and updating both call updateSinrSuiu, so both paths go through one service
        // method.
        getSinrSuiuAppService().updateSinrSuiu(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void updateData(SuisenKyujinReqResBean request) {
        getSinrSuiuAppService().updateSinrSuiu(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean deleteData() {
        // Nothing is deleted, and false is returned.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<SuisenKyujinReqResBean> findDataList() {
        Assert.state(getSinrSuiuAppService() != null);
        // フォームから値バインド
        FindSuisenKyujinRequestBean request = new FindSuisenKyujinRequestBean();
        // Only the search tab's components are bound, so the edit tab's values never leak into the
        // search.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getConditionPanel(), });
        // 事業所番号特別処理
        request.setJigyonum(getKigyBaseSearchPanel().getKigyoJigyoCodeSearchComboPanel()
            .getSelectedJigyoNum());
        // The limiter writes its maximum count into the request before the service is called.
        findResultLimitter.setCount(request);
        return getSinrSuiuAppService().findSuisenKyujinList(request);
    }

    @Override
    protected SuisenKyujinReqResBean convertSelectedDataToListData(
        SuisenKyujinReqResBean selectedData) {
        // 変換せずにそのまま返す
        return selectedData;
    }

    @Override
    protected void updateDataListRow(int viewIndex, SuisenKyujinReqResBean listData) {
        // 何もしない
    }

    @Override
    protected void displayNewDialog(DIALOG_TYPE type) {
        // 新規ダイアログは使用しない
    }

    protected SinrSuiuAppService getSinrSuiuAppService() {
        // The service is looked up in the registry on every call and is not cached.
        return (SinrSuiuAppService) ApplicationServiceRegistry.getServiceObject(SinrSuiuAppService.class);
    }

    @Override
    public JMenuBar getMenuBar() {
        // メニューへの連携はない
        return null;
    }

    @Override
    public void clear() {
        // メッセージ、コンポーネントクリア
        getMessageViewer().clear();
        // Clearing runs in this order: messages first, then every child component's state.
        SwingUtil.clearState(getComponents());
        // タブ制御
        setEnabled(getMainTabbedPane(), getEditPanel(), false);
        // データ管理インスタンスクリア
        getDisplayListButton().setEnabled(false);
        // An empty list and a null selection leave nothing for the edit tab to show.
        setDataList(new ArrayList<SuisenKyujinReqResBean>());
        setSelectedData(null);
    }

    @Override
    protected void entryAction() {
        // The request is built from the selected data and the edit panel, then saved.
        SuisenKyujinReqResBean request = getUpdateRequest();
        createData(request);

        // The saved request becomes both the selected data and the edit data, so the panel shows
        // what was stored.
        setSelectedData(request);
        setEditData(request);

        // The next row is the current view index plus 1. With 4 rows and row 3 selected, nextRow
        // is 4 and not less than 4, so only the result dialog appears and the edit tab stays open.
        // With row 1 selected, nextRow is 2 and the choice dialog is shown.
        int nextRow = getSelectedRowViewIndex() + 1;
        if (nextRow >= getDataListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager
                .getMessage("insert.dialog.result.message"), MessageManager
                .getMessage("insert.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        Object[] option = new Object[] {
            MessageManager.getMessage("sinrsuiu.agree.button"),
            MessageManager.getMessage("insert.dialog.next.message") };
        // showOptionDialog returns the chosen option's index. 0 means agree and 1 means next, and
        // closing the dialog returns -1.
        int result = JOptionPane.showOptionDialog(this, MessageManager
            .getMessage("insert.dialog.result.message"), MessageManager
            .getMessage("insert.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
            JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // 次を選択された場合のみ（選択肢の2番目）、次の行を選択する
        if (result == 1) {
            selectDataAt(nextRow);
        } else {
            // Choosing agree or closing the dialog disables the student tab and switches back to
            // the search tab.
            setEnabled(getMainTabbedPane(), getEditPanel(), false);
            getMainTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 入力チェック対象です。
     * 
     * @return 入力チェック対象
     */
    public InputCheckedComponents getInputCheckedComponents() {
        // The input-check set is created on first use and shared by every later caller.
        if (inputCheckedComps == null) {
            inputCheckedComps = new InputCheckedComponents();
        }
        return inputCheckedComps;
    }

}
