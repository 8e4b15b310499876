/*
 * Runs a Swing screen that searches for JKysykBaseResponse entries, shows the chosen one, and lets
 * the user edit its JHendo values in two grids (kaisu and kingaku), saving only the differences as
 * create, update and delete lists. A search on the first tab first finds the previous and
 * second-previous JSyrdy from the menu's current JSyrdy, then fills the result table. Selecting a
 * table row loads that entry's JKeyak list into the KoyonaiyoPanel, and choosing a JKeyak rebuilds
 * both grids from row headers, columns and JHendo values read for the three JSyrdy periods. Every
 * JHendo shown is kept in jhendoList as the baseline, and the column codes first shown are kept as
 * default lists. Before saving, or before moving to another entry or JKeyak, the grids are
 * compared with these baselines, and the user must confirm before edits are dropped. The detail
 * tab stays disabled until an entry is selected, and selectedRowSettingflg mutes the JKeyak
 * listener while rows are set by code.
 */
package com.belnonex.campus.system.kyuyo.gtji.gthu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JHendoAppService;
import com.belnonex.campus.domain.jkysy.app.JKkvalAppService;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KeyakEndflgPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.app.HimokuAppService;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJHendoResponse;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoRequest;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuHimokBean;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuMeiskBean;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuTankaBean;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuValueBean;
import com.belnonex.campus.system.kyuyo.common.ui.swing.HimokuDialog;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KoyonaiyoPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.ShisyutsuHimokuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.gthu.app.GtjiGthuAppService;
import com.belnonex.campus.system.kyuyo.gtji.gthu.bean.GtjiGthuFukuhimokuRequest;
import com.belnonex.campus.system.kyuyo.gtji.gthu.bean.GtjiGthuMeiskRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 月次変動入力のパネルクラスです。
 */
public class GtjiGthuPanel extends SyrdyMenuPanel implements MessageViewerSettable, StateVerifiable,
        CListSelectedChangeListener, CListTableHeaderClickListener {

    private static final long serialVersionUID = -905221146313598112L;

    /**
     * Used for the fatal log when a JHendo copy fails and for the search timing logged at warn
     * level.
     */
    private static final Logger logger = Logger.getLogger(GtjiGthuPanel.class);

    /**
     * Widths for the five result columns, applied in the order the columns are added in
     * getKojinListTable; setKyosyList applies them again after every data change.
     */
    private static final int[] COLSIZE_KOJINLIST = { 100, 250, 250, 250, 100 };

    private JSplitPane mainSplitPane = null;

    private CTabbedPane bodyTabbedPane = null;

    private CPanel kojinListPanel = null;

    private CPanel conditionPanel = null;

    private CPanel getuhenInfoPanel = null;

    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;

    private CButton clearButton = null;

    private CButton findButton = null;

    private CPanel kojinListHeaderPanel = null;

    private CTableScrollPane kojinListScrollPane = null;

    private CLabel kojinListHeaderCountLabel;

    private CButton displayListButton = null;

    private CListTable<JKysykBaseResponse> kojinListTable;

    private KihonInfoPanel kojinBaseInfoPanel = null;

    private CPanel hendoInfoPanel = null;

    private CButton preButton = null;

    private CButton nextButton = null;

    /**
     * Created inside getGetuhenInfoPanel, not by a getter of its own, so
     * changePreNextButtonDisplay needs that panel built first; initialize builds it through
     * getMainSplitPane and getBodyTabbedPane.
     */
    private CLabel countLabel = null;

    private CButton updateButton;

    // 『項目追加』ボタン
    private CButton addHimokuButton = null;

    /**
     * Filled only by getGtjiGthuNewHimkDialog; addHimokuAction builds a fresh HimokuDialog on each
     * press instead of using this one.
     */
    private HimokuDialog gtjiGthuHimokuDialog = null;

    private KoyonaiyoPanel gtjiGthuKoyonaiyoPanel;

    // 『項目削除』ボタン
    private CButton deleteHimokuButton = null;

    // 回数系パネル
    private GtjiGthuKaisuListPanel gtjiGthuKaisuListPanel = null;

    // 金額系パネル
    private GtjiGthuKingakuListPanel gtjiGthuKingakuListPanel = null;

    private CPanel syozkInfoPanel;

    private SyozkPanel syozkPanel;

    private CPanel syosaiInfPanel;

    private MibunCdPanel mibunCdPanel;

    private JyokinknPanel jyokinknPanel;

    private ZaisykknPanel zaisykknPanel;

    private KeyakEndflgPanel keyakEndflgPanel;

    private CTabbedPane kaisukingakuPanel;

    /**
     * Current search result in model order; a view row from the table must go through modelIndex
     * before it indexes this list, as selectKyosyAt and changePreNextButtonDisplay do.
     */
    private List<JKysykBaseResponse> gtjiGthuList = new ArrayList<JKysykBaseResponse>();

    /**
     * Written both with result-table view rows (changePreNextButtonDisplay, tableHeaderClick) and
     * with KoyonaiyoPanel rows (selectKyosyAt, selectKoyonaiyoAt), so it holds whichever was set
     * last; both refusal paths restore a row from it.
     */
    private int beforeKyosySelectedRow;

    // 選択中の教員情報
    private JKysykBaseResponse selectedGtjiGthu;

    private CLabel kyuyoLabel;

    /**
     * The JKeyak whose keyakNo goes into every JHendo key read by findJHendoList and
     * findFukuHimokList and created by makeCreateData.
     */
    private JKeyak selectedKoyonaiyo;

    /**
     * Column codes of the kingaku grid as currently shown: rebuilt in setKingakuListInfo, appended
     * to by addHimokuAction and trimmed at the end by deleteHimokuAction.
     */
    private List<String> kingakuHimokucdList = new ArrayList<String>();

    /**
     * Column codes of the kaisu grid as currently shown, kept the same way as kingakuHimokucdList
     * and passed to HimokuDialog when the kaisu tab is active.
     */
    private List<String> kaisuHimokucdList = new ArrayList<String>();

    /**
     * Baseline JHendo records behind the visible cells of both grids, added by
     * createShisyutsuHimokuValueBean. It is null after initialize and clear, which makes
     * checkUpdateData report no change; makeUpdateData and makeCreateData iterate it directly, so
     * they need it non-null.
     */
    private List<JHendo> jhendoList = new ArrayList<JHendo>();

    private FindResultLimitter findResultLimitter;

    /**
     * True only while selectKyosyAt runs, so that the koyoclick listener ignores the JKeyak rows
     * it sets by code.
     */
    private boolean selectedRowSettingflg;

    /**
     * Second-previous JSyrdy, found from zengetsuJsyrdy in findAction; rows with
     * SHIHARAIJIKI_YOKUYOKUGETSU are read from and created under this period.
     */
    private JSyrdy zenzengetsuJsyrdy;

    /**
     * Previous JSyrdy, found from the menu's JSyrdy in findAction; rows with
     * SHIHARAIJIKI_YOKUGETSU are read from and created under this period.
     */
    private JSyrdy zengetsuJsyrdy;

    /**
     * Column codes captured when the kaisu grid was last built, held in a list separate from
     * kaisuHimokucdList so added or deleted columns leave it as it was; compareHimokcdList checks
     * the grid against it.
     */
    private List<String> defaultKaisuHimokcdList;

    /**
     * Same as defaultKaisuHimokcdList, for the kingaku grid.
     */
    private List<String> defaultKingakuKaisuHimokcdList;

    /**
     * 初期化
     */
    public GtjiGthuPanel() {
        super();
        initialize();
    }

    /** {@inheritDoc} */
    protected void initialize() {
        setName("");
        setAutoscrolls(true);
        setSize(new Dimension(952, 573));
        setLocation(new Point(0, 0));
        // The split pane must be added before setKyosyList is called: building it creates
        // kojinListHeaderCountLabel, which setKyosyCountText writes to, and the detail panel that
        // creates countLabel.
        this.add(getMainSplitPane(), null);
        setKyosyList(new ArrayList<JKysykBaseResponse>());
        // A null baseline keeps checkUpdateData, and so isChanged, from reporting edits before any
        // JKeyak is loaded.
        setJHendoList(null);
    }

    /**
     *
     * <br/>
     * 変動一覧画面の更新可能チェックです。<br/>
     *
     * @param messageViewer {@link MessageViewer}
     * @return boolean 更新可能な場合はtrue
     */
    public boolean verifyUpdate(final MessageViewer messageViewer) {
        boolean result = true;
        messageViewer.clear();
        // The JSyrdy with togsyflg on is fetched from the service on every call, not taken from a
        // cache, and is then compared with the menu's JSyrdy.
        final JSyrdy jsyrdy = this.getJSyrdyAppService().findJSyrdyByTogsyflgOn();

        final JSyrdy exJSyrdy = getSyrdyMenu().getJsyrdy();
        // Update is refused when no such JSyrdy exists or when any of syorinen, syoritdy, shikyukn
        // or kijunDy differs; for example, the same syorinen and syoritdy with another shikyukn
        // still fails.
        if (jsyrdy == null || !jsyrdy.getComp_id().getSyorinen().equals(exJSyrdy.getComp_id().getSyorinen())
                || !jsyrdy.getComp_id().getSyoritdy().equals(exJSyrdy.getComp_id().getSyoritdy())
                || !jsyrdy.getComp_id().getShikyukn().equals(exJSyrdy.getComp_id().getShikyukn())
                || !jsyrdy.getKijunDy().equals(exJSyrdy.getKijunDy())) {
            result = false;
        }

        if (!result) {
            // The error is added to getMessageViewer(), the viewer updateAction passes in, so the
            // showErrorInfoDialog that follows in updateAction shows it.
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(this, MessageManager.getMessage(getLocale(), "c.jsyrdy.update.error"),
                            MessageLevel.ERROR));

        }
        return result;
    }

    /**
     *
     * <br/>
     * 主分割パネルを生成します。
     *
     * @return JSplitPane 主分割パネル
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
            mainSplitPane.setDividerSize(5);
            // Disabled so the divider can't be dragged; only the list button switches between the
            // 440 basic position and the list-mode position 1.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            // Tabs on top and the result list below, so moving the divider to 1 gives the list
            // almost all the height; isKojinListDisplayMode and isKyosyListDisplayMode test for
            // exactly that value.
            mainSplitPane.setBottomComponent(getKojinListPanel());
            // 基本表示モードの分割位置を設定する。
            mainSplitPane.setDividerLocation(440);
        }
        return mainSplitPane;
    }

    /**
     *
     * <br/>
     * ボディタブ付きペインを生成します。
     *
     * @return CTabbedPane ボディタブ付きペイン
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("月次変動情報", null, getGetuhenInfoPanel(), null);
            // Stays disabled until selectKyosyAt enables it; clear disables it again, and so does
            // findAction unless exactly one entry is found.
            bodyTabbedPane.setEnabledComponent(getGetuhenInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     *
     * <br/>
     * 選択されている教員が変更可能なことをチェックします。
     *
     * @return true:変更可能、false:変更不可
     */
    protected boolean canMoveNextKyosy() {

        // 変更されていたら確認し、同意されなければ移動を許可しない
        boolean isPermitMoveNext = true;
        // No question is asked when isChanged finds nothing; otherwise any answer but YES,
        // including closing the dialog, keeps the current row.
        if (isChanged()) {
            final int result = JOptionPane.showConfirmDialog(this.getGetuhenInfoPanel(),
                    MessageManager.getMessage(this.getLocale(), "gtjigthu.move.dialog.msg"),
                    MessageManager.getMessage(this.getLocale(), "move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                isPermitMoveNext = false;
            }

        }
        return isPermitMoveNext;
    }

    /**
     * True when the selected entry has unsaved edits: either a grid's column codes differ from the
     * defaults captured at load, or makeUpdateData and makeCreateData would produce any work. It
     * is always false while no entry is selected.
     */
    public boolean isChanged() {
        if (this.getSelectedGtjiGthu() == null) {
            return false;
        }

        // 費目コードの構成が変わるかの判定
        if (!compareHimokcdList()) {
            return true;
        }
        // 費目コードの構成は変わらないがjhendoの値が変わるかの判定
        if (checkUpdateData()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when both grids show exactly their default column codes in the same order.
     * A different count, or any position holding another code, gives false; for example defaults
     * [A, B] against current [B, A] count as changed.
     */
    protected boolean compareHimokcdList() {
        final List<String> kaisuHimokcdList = this.getGtjiGthuKaisuListPanel().getShisyutsuHimokuPanel()
                .getHimokucdList();
        final List<String> kingakuHimokcdList = this.getGtjiGthuKingakuListPanel().getShisyutsuHimokuPanel()
                .getHimokucdList();
        // Sizes are checked before the index loops so the get calls stay in range for both lists.
        if (kaisuHimokcdList.size() != getDefaultKaisuHimokcdList().size()) {
            return false;
        }
        if (kingakuHimokcdList.size() != getDefaultKingakuKaisuHimokcdList().size()) {
            return false;
        }

        for (int idx = 0; idx < getDefaultKaisuHimokcdList().size(); idx++) {
            if (!kaisuHimokcdList.get(idx).equals(getDefaultKaisuHimokcdList().get(idx))) {
                return false;
            }
        }
        for (int idx = 0; idx < getDefaultKingakuKaisuHimokcdList().size(); idx++) {
            if (!kingakuHimokcdList.get(idx).equals(getDefaultKingakuKaisuHimokcdList().get(idx))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the same three lists updateAction sends, through the same makeUpdateData and
     * makeCreateData calls, and keeps only whether any of them is non-empty.
     */
    protected boolean checkUpdateData() {
        if (this.getJHendoList() != null) {
            final List<JHendo> createJHendoList = new ArrayList<JHendo>();
            final List<JHendo> updateJHendoList = new ArrayList<JHendo>();
            final List<JHendo> deleteJHendoList = new ArrayList<JHendo>();
            makeUpdateData(updateJHendoList, deleteJHendoList);
            makeCreateData(createJHendoList);
            if (createJHendoList.size() > 0 || updateJHendoList.size() > 0 || deleteJHendoList.size() > 0) {
                return true;
            }
        }
        return false;
    }

    protected List<JHendo> getJHendoList() {
        return this.jhendoList;
    }

    /**
     *
     * <br/>
     * 個人一覧パネルを作成します。
     *
     * @return CPanel 個人一覧パネル
     */
    protected CPanel getKojinListPanel() {
        if (kojinListPanel == null) {
            kojinListPanel = new CPanel();
            kojinListPanel.setLayout(new BorderLayout());
            kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
            kojinListPanel.add(getKojinListScrollPane(), BorderLayout.CENTER);
        }
        return kojinListPanel;
    }

    /**
     *
     * <br/>
     * 条件パネルを生成します。
     *
     * @return CPanel 条件パネル
     */
    protected CPanel getConditionPanel() {
        // The components added here are also what mappingToRequest reads the search conditions
        // from and what SwingUtil.clearState resets in clear.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     *
     * <br/>
     * 月次変動情報パネルを作成します。
     *
     * @return CPanel 月次変動情報パネル
     */
    protected CPanel getGetuhenInfoPanel() {
        if (getuhenInfoPanel == null) {
            countLabel = new CLabel();
            countLabel.setBounds(new Rectangle(123, 380, 81, 24));
            // Placeholder text until changePreNextButtonDisplay writes the "n / total" position.
            countLabel.setText("*/*");
            countLabel.setHorizontalAlignment(CLabel.CENTER);
            getuhenInfoPanel = new CPanel();
            getuhenInfoPanel.add(getKojinBaseInfoPanel(), null);
            getuhenInfoPanel.add(getHendoInfoPanel(), null);
            getuhenInfoPanel.add(getPreButton(), null);
            getuhenInfoPanel.add(getNextButton(), null);
            getuhenInfoPanel.add(countLabel, null);
            getuhenInfoPanel.add(getUpdateButton(), null);
        }
        return getuhenInfoPanel;
    }

    /**
     * 更新ボタン押下。<br/>
     * 設定されたjhendoListの情報で更新します。
     */
    protected void updateAction() {
        // The menu's JSyrdy must still match the JSyrdy the service reports before any change
        // lists are built.
        if (!verifyUpdate(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        final List<JHendo> createJHendoList = new ArrayList<JHendo>();
        final List<JHendo> updateJHendoList = new ArrayList<JHendo>();
        final List<JHendo> deleteJHendoList = new ArrayList<JHendo>();
        // 更新データ作成
        makeUpdateData(updateJHendoList, deleteJHendoList);
        makeCreateData(createJHendoList);
        // A press with no differences is rejected with an error instead of sending empty lists.
        if (createJHendoList.size() == 0 && updateJHendoList.size() == 0 && deleteJHendoList.size() == 0) {
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(this,
                            MessageManager.getMessage(getLocale(), "gtjigthu.notupdate.error"), MessageLevel.ERROR));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(getLocale(), "update.dialog.message"),
                MessageManager.getMessage(getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            final boolean updateFlg = updateJHendo(createJHendoList, updateJHendoList, deleteJHendoList);
            if (updateFlg) {

                // The current view row decides the follow-up: at the last row only the info
                // message is shown and the current JKeyak is reloaded.
                final int selectedRow = getSelectedKyosyIndex();
                final int nextRow = selectedRow + 1;
                if (nextRow >= getKojinListTable().getRowCount()) {
                    JOptionPane.showMessageDialog(this,
                            MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                            MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
                            JOptionPane.INFORMATION_MESSAGE);
                    selectKoyonaiyoAt();
                    return;
                }
                // With custom options, showOptionDialog returns the index of the chosen option, so
                // the second option (index 1) equals NO_OPTION and moves to the next row; the
                // first option or closing the dialog (CLOSED_OPTION) falls through to reloading
                // the current JKeyak.
                final Object[] option = new Object[] { MessageManager.getMessage(getLocale(), "button.agree"),
                        MessageManager.getMessage(getLocale(), "update.dialog.nextkysyk.message") };
                result = JOptionPane.showOptionDialog(this,
                        MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                        MessageManager.getMessage(getLocale(), "update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                        JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
                if (result == JOptionPane.NO_OPTION) {
                    selectKyosyAt(nextRow);
                    return;
                }
            }
            // Also reached when the save failed, so the grids are rebuilt from stored JHendo and
            // the edits are dropped; after a successful save it loads the new baseline.
            selectKoyonaiyoAt();
        }

    }

    /**
     * Adds a new JHendo for each grid cell whose kesnkmcd, kskmsycd and himokucd match no baseline
     * record. The key's syorinen, syoritdy and shikyukn come from getTaisyoJsyrdy for the cell's
     * row, so a YOKUGETSU row is created under zengetsuJsyrdy, the same period getHendouchi reads
     * it from. kyosyoid and kojinId come from the selected entry and keyakNo from the selected
     * JKeyak.
     */
    protected void makeCreateData(final List<JHendo> createJHendoList) {
        final ShisyutsuHimokuPanel panel = this.getGtjiGthuKaisuListPanel().getShisyutsuHimokuPanel();
        final List<ShisyutsuHimokuValueBean> list = panel.getShisyutsuHimokuInfo();
        final ShisyutsuHimokuPanel kingakuPanel = this.getGtjiGthuKingakuListPanel().getShisyutsuHimokuPanel();
        final List<ShisyutsuHimokuValueBean> kingakuList = kingakuPanel.getShisyutsuHimokuInfo();
        // The kingaku cells are appended to the kaisu cells so one pass covers both grids.
        list.addAll(kingakuList);
        for (ShisyutsuHimokuValueBean bean : list) {
            boolean existFlg = false;
            for (JHendo jhendo : getJHendoList()) {
                if (jhendo.getComp_id().getKesnkmcd().equals(bean.getKsnkmkcd())
                        && jhendo.getComp_id().getKskmsycd().equals(bean.getKskmsycd())
                        && jhendo.getComp_id().getHimokucd().equals(bean.getHimokucd())) {
                    existFlg = true;
                    break;
                }
            }
            if (!existFlg) {
                // テーブルにデータが存在しない
                final JHendoPK jhendoPK = new JHendoPK();
                jhendoPK.setKyosyoid(this.getSelectedGtjiGthu().getKyosyoid());
                jhendoPK.setSyorinen(getTaisyoJsyrdy(bean.getKsnkmkcd()).getComp_id().getSyorinen());
                jhendoPK.setSyoritdy(getTaisyoJsyrdy(bean.getKsnkmkcd()).getComp_id().getSyoritdy());
                jhendoPK.setShikyukn(getTaisyoJsyrdy(bean.getKsnkmkcd()).getComp_id().getShikyukn());
                jhendoPK.setKeyakNo(this.getSelectedKoyonaiyo().getComp_id().getKeyakNo());
                jhendoPK.setKesnkmcd(bean.getKsnkmkcd());
                jhendoPK.setKskmsycd(bean.getKskmsycd());
                jhendoPK.setHimokucd(bean.getHimokucd());
                JHendo newJHendo = new JHendo();
                newJHendo.setComp_id(jhendoPK);
                newJHendo.setKojinId(this.getSelectedGtjiGthu().getKojinId());
                newJHendo.setValue(bean.getValue());
                createJHendoList.add(newJHendo);
            }
        }
    }

    /**
     * Picks the JSyrdy a row belongs to from cdkan02 of the KubunJkcmn.CODE_KEISANKOUMOKU code for
     * ksnkmkcd: YOKUGETSU gives zengetsuJsyrdy, YOKUYOKUGETSU gives zenzengetsuJsyrdy, TOGETSU
     * gives the menu's JSyrdy, and any other value gives null.
     */
    protected JSyrdy getTaisyoJsyrdy(final String ksnkmkcd) {
        final Code code = CodeUtil.getCode(KubunJkcmn.CODE_KEISANKOUMOKU, ksnkmkcd);
        JSyrdy taisyoJsyrdy = new JSyrdy();
        if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(code.getCdkan02())) {
            taisyoJsyrdy = getZengetsuJsyrdy();
        } else if (KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(code.getCdkan02())) {
            taisyoJsyrdy = getZenzengetsuJsyrdy();
        } else if (KubunJkcmn.SHIHARAIJIKI_TOGETSU.valueEquals(code.getCdkan02())) {
            taisyoJsyrdy = getSyrdyMenu().getJsyrdy();
        } else {
            taisyoJsyrdy = null;
        }
        return taisyoJsyrdy;
    }

    /**
     *
     * <br/>
     * 更新処理です。<br/>
     *
     * @param createJHendoList 新規作成リスト
     * @param updateJHendoList 更新リスト
     * @param deleteJHendoList 削除リスト
     * @return boolean 更新できた場合はtrue,できなかった場合はfalse
     */
    protected boolean updateJHendo(final List<JHendo> createJHendoList, final List<JHendo> updateJHendoList,
            final List<JHendo> deleteJHendoList) {
        // The two exceptions are handled the same way, with the exclusive-error dialog and false,
        // after which updateAction reloads the current JKeyak; any other exception goes to the
        // caller.
        try {
            this.getGtjiGthuAppService().updateJHendo(createJHendoList, updateJHendoList, deleteJHendoList);
            return true;
        } catch (final StaleObjectStateException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        } catch (final ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        }
    }

    // j_hendoテーブルから取得したデータと回数・金額パネルにチェックされている項目を比較し、
    // updateJHendoListに更新するデータを、deleteJHendoListに削除するデータをセットします。
    protected void makeUpdateData(final List<JHendo> updateJHendoList, final List<JHendo> deleteJHendoList) {
        final ShisyutsuHimokuPanel panel = this.getGtjiGthuKaisuListPanel().getShisyutsuHimokuPanel();
        final List<ShisyutsuHimokuValueBean> list = panel.getShisyutsuHimokuInfo();
        final ShisyutsuHimokuPanel kingakuPanel = this.getGtjiGthuKingakuListPanel().getShisyutsuHimokuPanel();
        final List<ShisyutsuHimokuValueBean> kingakuList = kingakuPanel.getShisyutsuHimokuInfo();
        list.addAll(kingakuList);
        // Each baseline record is matched against the cells by its three-part key. When no cell
        // matches, its row or column is no longer shown, so the record goes to the delete list.
        for (JHendo jhendo : getJHendoList()) {
            boolean existFlg = false;
            boolean chgFlg = false;
            ShisyutsuHimokuValueBean chgBean = new ShisyutsuHimokuValueBean();
            for (ShisyutsuHimokuValueBean bean : list) {
                if (jhendo.getComp_id().getKesnkmcd().equals(bean.getKsnkmkcd())
                        && jhendo.getComp_id().getKskmsycd().equals(bean.getKskmsycd())
                        && jhendo.getComp_id().getHimokucd().equals(bean.getHimokucd())) {
                    // データが存在する
                    existFlg = true;
                    // Values are compared as two-decimal strings so scale alone is no change: 1.5
                    // and 1.50 both give "1.50". A null on one side gives "", so a stored 0
                    // against a cleared cell ("0.00" against "") counts as changed.
                    if (!(bigDecimalToVariableValueString(jhendo.getValue())).equals(bigDecimalToVariableValueString(bean
                            .getValue()))) {
                        // データに変更があるので更新対象
                        chgFlg = true;
                        chgBean = bean;
                    }
                    break;
                }
            }
            if (existFlg) {
                if (chgFlg) {
                    // The update entry is a copy, so the baseline record in jhendoList keeps the
                    // value as read and later comparisons still see the edit.
                    final JHendo copyJHendo = getCopyJHendo(jhendo);
                    copyJHendo.setValue(chgBean.getValue());
                    updateJHendoList.add(copyJHendo);
                }
            } else {
                deleteJHendoList.add(jhendo);
            }
        }
    }

    /**
     * Makes a shallow copy with commons-beanutils PropertyUtils.copyProperties, so comp_id and
     * other object-valued properties are shared with the source. On any exception it logs at fatal
     * level and still returns the new instance.
     */
    protected JHendo getCopyJHendo(final JHendo jhendo) {
        final JHendo copyJHendo = new JHendo();
        try {
            PropertyUtils.copyProperties(copyJHendo, jhendo);
        } catch (final Exception e) {
            logger.fatal(e, "変動項目情報のコピー処理で異常が発生しました。");
        }
        return copyJHendo;
    }

    // 指定された数値を小数点第二位までの文字列にして返します。
    // nullが渡された場合は空文字を返します。
    protected String bigDecimalToVariableValueString(BigDecimal num) {
        if (num == null) {
            return "";
        }

        // The pattern gives at least one integer digit, exactly two decimals and no grouping: 0
        // gives "0.00" and 1234.5 gives "1234.50"; further decimals are rounded in DecimalFormat's
        // default HALF_EVEN mode.
        final DecimalFormat df = new DecimalFormat("##0.00");

        return df.format(num);
    }

    /**
     *
     * <br/>
     * 検索条件ベースパネルを作成します。
     *
     * @return KojinFindConditionBasePanel
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 921, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     *
     * <br/>
     * クリアボタンを作成します。
     *
     * @return CButton クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage(MessageManager.getMessage(getLocale(), "gtjigthu.button.clear"));
            clearButton.setBounds(new Rectangle(699, 380, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });

        }
        return clearButton;
    }

    /**
     * クリア処理
     */
    @Override
    public void clear() {
        // Resetting through setKyosyList also sets the count label to 0 and disables the list
        // button.
        this.setKyosyList(new ArrayList<JKysykBaseResponse>());
        setEnabled(getBodyTabbedPane(), getGetuhenInfoPanel(), false);
        getMessageViewer().clear();
        setJHendoList(null);
        SwingUtil.clearState(getConditionPanel());
        // clearState runs first, then the zaisykkn choice is put back to ZAISYOKU_YES, the same
        // default getZaisykknPanel starts with.
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        reconfigureSyrdyMenu();
        // Refreshed after reconfigureSyrdyMenu so the label shows the menu's JSyrdy as it now
        // stands.
        getKyuyoLabel().setText(getSikyutaisyoym());
    }

    /**
     *
     * <br/>
     * 検索ボタンを作成します。
     *
     * @return CButton 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage(MessageManager.getMessage(getLocale(), "gtjigthu.button.find"));
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setBounds(new Rectangle(783, 380, 150, 24));

        }
        findButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                findAction();
            }

        });
        return findButton;

    }

    /**
     *
     * <br/>
     * 教員リストのヘッダパネルを生成します。
     *
     * @return CPanel 教員リストのヘッダパネル
     */
    protected CPanel getKojinListHeaderPanel() {
        if (kojinListHeaderPanel == null) {
            kojinListHeaderCountLabel = new CLabel();
            kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
            kojinListHeaderCountLabel.setText(MessageManager
                    .getMessage("find.result.count.title", new Object[] { Integer.valueOf(0) }));
            kojinListHeaderPanel = new CPanel();
            kojinListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
            kojinListHeaderPanel.add(getDisplayListButton(), null);

        }
        return kojinListHeaderPanel;
    }

    /**
     * この変動一覧のスクロールペインを生成します。
     */
    protected CTableScrollPane getKojinListScrollPane() {
        if (kojinListScrollPane == null) {
            kojinListScrollPane = new CTableScrollPane();
            kojinListScrollPane.setBounds(new Rectangle(23, 50, 325, 38));
            kojinListScrollPane.setViewportView(getKojinListTable());
        }
        return kojinListScrollPane;
    }

    /**
     *
     * <br/>
     * 教員リスト表示モードに変更します。
     *
     */
    protected void changeToKyosyListDisplayMode() {
        // JSplitPane remembers the previous location as lastDividerLocation, which
        // changeToBasicDisplayMode restores.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_next.gif")));
    }

    /**
     * 表示モード切替ボタンを作成します。
     *
     * @return CButton
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage(getLocale(), "gtjigthu.img.select_prev"))));
            displayListButton.setHorizontalAlignment(CButton.CENTER);
            // Stays disabled until setKyosyList receives a non-empty result.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Toggles on the divider position: any location other than 1 switches to list
                    // mode, and 1 switches back.
                    if (isBasicDisplayMode()) {
                        changeToKyosyListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     *
     * <br/>
     * 変動一覧を生成します。
     *
     * @return CListTable<JKysykBaseResponse> 変動一覧
     */
    protected CListTable<JKysykBaseResponse> getKojinListTable() {
        if (kojinListTable == null) {
            kojinListTable = new CListTable<JKysykBaseResponse>();
            // Single selection keeps getSelectedRow meaningful as the one entry shown in the
            // detail tab.
            kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kojinListTable.addItem("jKysyk.kysykNo", "kysykNo");
            kojinListTable.addItem("kojin.shimeiC", "shimeiC");
            kojinListTable.addItem("title.syozk", "kszknamr");
            // Shows the short code name from KubunCommon.CODE_KYOUINMIBUN, with a null mibunCd
            // looked up as an empty code.
            kojinListTable.addItem("jKysyk.mibunCd", new DefaultPropertyOperator<JKysykBaseResponse>() {
                @Override
                public Object getProperty(JKysykBaseResponse response) {
                    return CodeUtil.getCodnamR(KubunCommon.CODE_KYOUINMIBUN,
                            StringUtil.nullToEmpty(response.getMibunCd()));
                }
            });
            // Shows the ZAISYOKU category name for zaisykkn, with null treated as an empty value.
            kojinListTable.addItem("jKysyk.zaisykkn", new DefaultPropertyOperator<JKysykBaseResponse>() {
                @Override
                public Object getProperty(JKysykBaseResponse response) {
                    return KubunJkcmnCategory.ZAISYOKU.getKubun(StringUtil.nullToEmpty(response.getZaisykkn()))
                            .getName();
                }
            });
            kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
            // Registers this panel, so row changes go through selectedChange and header clicks
            // through tableHeaderClick.
            kojinListTable.addListSelectedChangeListener(this);
            kojinListTable.addListTableHeaderClickListener(this);
        }
        return kojinListTable;
    }

    /** {@inheritDoc} */
    public void selectedChange(CListSelectedEvent e) {
        // Delegates to selectNowSelectedRowKyosy, which may ask before dropping unsaved edits.
        selectNowSelectedRowKyosy();
    }

    /** {@inheritDoc} */
    public void tableHeaderClick(MouseEvent e) {
        // If a header click reorders the rows, the selected entry can sit at another view row, so
        // the buttons, tooltips, count and beforeKyosySelectedRow are recomputed for the row
        // selected now; with no selection (-1) nothing changes.
        final JTableHeader tableHeader = (JTableHeader) e.getSource();
        final int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            this.beforeKyosySelectedRow = rowIndex;
        }

    }

    /**
     *
     * <br/>
     * 個人基本情報パネルを生成します。
     *
     * @return KihonInfoPanel 個人基本情報パネル
     */
    protected KihonInfoPanel getKojinBaseInfoPanel() {
        if (kojinBaseInfoPanel == null) {
            kojinBaseInfoPanel = new KihonInfoPanel();
            kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
        }
        return kojinBaseInfoPanel;
    }

    /**
     *
     * <br/>
     * 変動情報パネルを生成します。
     *
     * @return CPanel 変動情報パネル
     */
    protected CPanel getHendoInfoPanel() {
        if (hendoInfoPanel == null) {
            hendoInfoPanel = new CPanel();
            hendoInfoPanel.setBounds(new Rectangle(9, 53, 924, 314));
            hendoInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjigthu.title.hendoInfo"));
            hendoInfoPanel.add(getGtjiGthuKoyonaiyoPanel(), null);
            hendoInfoPanel.add(getDeleteHimokuButton(), null);
            hendoInfoPanel.add(getAddHimokuButton(), null);
            hendoInfoPanel.add(getKaisukingakuPanel(), null);
            hendoInfoPanel.add(getKyuyoLabel(), null);
        }
        return hendoInfoPanel;
    }

    /**
     *
     * <br/>
     * 給与ラベルを生成します。
     *
     * @return CLabel 支給対象年月を表示するラベル
     */
    protected CLabel getKyuyoLabel() {
        if (kyuyoLabel == null) {
            kyuyoLabel = new CLabel();
            kyuyoLabel.setBounds(new Rectangle(216, 15, 228, 21));
            // Filled from getSikyutaisyoym when created; clear sets it again after the menu is
            // reconfigured.
            kyuyoLabel.setText(getSikyutaisyoym());
            kyuyoLabel.setFont(new Font("Dialog", Font.BOLD, 14));

        }
        return kyuyoLabel;
    }

    /**
     *
     * <br/>
     * 前へボタンを生成します。
     *
     * @return CButton 前へボタン
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setBounds(new Rectangle(9, 380, 108, 24));
            preButton.setMessage(MessageManager.getMessage(getLocale(), "button.pre.jkysy"));
            preButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.previous.img"))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Moves only after the discard check; at view row 0 the button has already
                    // been disabled by changePreNextButtonDisplay, so preRow is not negative.
                    if (canMoveNextKyosy()) {
                        final int selectedRow = getSelectedKyosyIndex();
                        final int preRow = selectedRow - 1;
                        assert preRow < getKojinListTable().getRowCount();
                        selectKyosyAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * 主パネルが基本表示モードかどうかを判定します。
     *
     * @return boolean 基本表示モードの場合はtrue
     */
    protected boolean isBasicDisplayMode() {
        // Any divider location other than exactly 1 counts as basic mode.
        return !isKojinListDisplayMode();
    }

    /**
     *
     * <br/>
     * 教員リスト表示モードかどうかを判定します。
     *
     * @return 教員リスト表示モードの場合はtrue
     */
    protected boolean isKojinListDisplayMode() {
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     *
     * <br/>
     * 次へボタンを生成します。
     *
     * @return CButton 次へボタン
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setBounds(new Rectangle(210, 380, 108, 24));
            nextButton.setMessage(MessageManager.getMessage(getLocale(), "button.next.jkysy"));
            nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.next.img"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Moves only after the discard check; on the last row the button has been
                    // disabled by changePreNextButtonDisplay, so nextRow stays within the list.
                    if (canMoveNextKyosy()) {
                        final int selectedRow = getSelectedKyosyIndex();
                        final int nextRow = selectedRow + 1;
                        assert nextRow < getKojinListTable().getRowCount();
                        selectKyosyAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     *
     * <br/>
     * 更新ボタンを生成します。
     *
     * @return CButton 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(783, 380, 150, 24));
            updateButton.setMessage(MessageManager.getMessage(getLocale(), "gtjigthu.button.update"));
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     *
     * <br/>
     * 項目追加ボタンを生成します。
     *
     * @return CButton 項目追加ボタン
     */
    protected CButton getAddHimokuButton() {
        if (addHimokuButton == null) {
            addHimokuButton = new CButton();
            addHimokuButton.setBounds(new Rectangle(765, 15, 150, 24));
            addHimokuButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addHimokuButton.setMessage(MessageManager.getMessage(getLocale(), "gtjigthu.button.addhimoku"));
            addHimokuButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addHimokuAction();
                }
            });
        }
        return addHimokuButton;
    }

    /**
     * 項目追加ボタン押下。 ダイアログから費目を選択し、選択された費目の列を一覧に追加します。
     */
    protected void addHimokuAction() {
        final List<String> himokulist;
        // Tab index 0 is the kaisu grid and any other index the kingaku grid, the order the tabs
        // are added in getKaisukingakuPanel.
        if (getKaisukingakuPanel().getSelectedIndex() == 0) {
            himokulist = this.getKaisuHimokucdList();
        } else {
            himokulist = this.getKingakuHimokucdList();
        }
        HimokuDialog himokuDialog = null;
        final Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            // The dialog is given the menu's kijunDy and the active grid's current column codes,
            // and the parent frame when one is found.
            himokuDialog = new HimokuDialog(getSyrdyMenu().getJsyrdy().getKijunDy(), himokulist, parentFrame);
        } else {
            himokuDialog = new HimokuDialog(getSyrdyMenu().getJsyrdy().getKijunDy(), himokulist);
        }

        // The dialog's state is checked before it is shown: isAddHimokucd false gives a warning
        // error, and a cancel flag already set ends the action without a message.
        if (!himokuDialog.isAddHimokucd()) {
            getMessageViewer().clear();
            addErrorMessage(this, "himoku.add.warn.dialog.message");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        if (himokuDialog.isCancelFlg()) {
            return;
        }
        himokuDialog.setLocationRelativeTo(this);
        himokuDialog.toFront();
        // Modal, so setVisible blocks until the dialog closes and the cancel flag read next holds
        // the user's choice.
        himokuDialog.setModal(true);
        himokuDialog.setVisible(true);
        if (!himokuDialog.isCancelFlg()) {
            final JHimok jhimok = himokuDialog.getSelectedHimok();

            final ShisyutsuHimokuHimokBean bean = new ShisyutsuHimokuHimokBean();
            bean.setHimoknam(jhimok.getHimokrya());
            bean.setHimokucd(jhimok.getComp_id().getHimokucd());

            // Column and code are added to the same grid so the code list keeps column order; the
            // default list is untouched, so compareHimokcdList will report the change.
            if (getKaisukingakuPanel().getSelectedIndex() == 0) {
                this.getGtjiGthuKaisuListPanel().getShisyutsuHimokuPanel().insertColumn(bean);
                this.getKaisuHimokucdList().add(jhimok.getComp_id().getHimokucd());
            } else {
                this.getGtjiGthuKingakuListPanel().getShisyutsuHimokuPanel().insertColumn(bean);
                this.getKingakuHimokucdList().add(jhimok.getComp_id().getHimokucd());
            }
        }
    }

    protected List<String> getKaisuHimokucdList() {
        return this.kaisuHimokucdList;
    }

    protected List<String> getKingakuHimokucdList() {
        return this.kingakuHimokucdList;
    }

    protected Component getThis() {
        return null;
    }

    /**
     *
     * <br/>
     * 新規費目選択ダイアログを生成します。
     *
     * @return HimokuDialog 新規費目選択ダイアログ
     */
    public HimokuDialog getGtjiGthuNewHimkDialog() {
        if (gtjiGthuHimokuDialog == null) {

            // Created once, dated by JKDateUtil.getThisDate() rather than the menu's kijunDy.
            gtjiGthuHimokuDialog = new HimokuDialog(JKDateUtil.getThisDate());
        }
        return gtjiGthuHimokuDialog;
    }

    /**
     *
     * <br/>
     * 雇用内容パネルを生成します。
     *
     * @return KoyonaiyoPanel 雇用内容パネル
     */
    protected KoyonaiyoPanel getGtjiGthuKoyonaiyoPanel() {
        if (gtjiGthuKoyonaiyoPanel == null) {
            gtjiGthuKoyonaiyoPanel = new KoyonaiyoPanel();
            gtjiGthuKoyonaiyoPanel.setBounds(new Rectangle(6, 45, 207, 260));
            gtjiGthuKoyonaiyoPanel.setSizeWithScrollPane(207, 260);
            // Reacts to the KoyonaiyoPanel's koyoclick property. The event is ignored while this
            // panel or the KoyonaiyoPanel is setting a row by code; otherwise the new JKeyak is
            // loaded after the discard check, or on refusal the row held in beforeKyosySelectedRow
            // is selected again.
            gtjiGthuKoyonaiyoPanel.addPropertyChangeListener("koyoclick", new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent e) {
                    if (!isSelectedRowSettingflg() && !getGtjiGthuKoyonaiyoPanel().isSelectedRowSettingflg()) {
                        if (canMoveNext()) {
                            selectKoyonaiyoAt();
                        } else {
                            getGtjiGthuKoyonaiyoPanel().setSelectRow(getBeforeKyosySelectedRow());
                        }
                    }
                }
            });
        }
        return gtjiGthuKoyonaiyoPanel;
    }

    /**
     * Same check as canMoveNextKyosy, with the dialog parented to this panel instead of the detail
     * panel.
     */
    protected boolean canMoveNext() {
        if (isChanged()) {
            final int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage(this.getLocale(), "gtjigthu.move.dialog.msg"),
                    MessageManager.getMessage(this.getLocale(), "move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    protected void setKaisuHimokucdList(final List<String> himokucdList) {
        this.kaisuHimokucdList = himokucdList;

    }

    protected void setKingakuHimokucdList(final List<String> himokucdList) {
        this.kingakuHimokucdList = himokucdList;
    }

    protected JHendoAppService getJHendoAppService() {
        return ApplicationServiceRegistry.getServiceObject(JHendoAppService.class);
    }

    /**
     * Needs jhendoList non-null; selectKoyonaiyoAt and selectKyosyAt replace it with an empty list
     * before the grids are built.
     */
    protected void addJHendoList(final JHendo jhendo) {
        this.jhendoList.add(jhendo);
    }

    protected void clearJHendoList() {
        // A new list replaces the old one, so lists handed out earlier keep their contents.
        this.jhendoList = new ArrayList<JHendo>();
    }

    public void setJHendoList(List<JHendo> jhendoList) {
        this.jhendoList = jhendoList;
    }

    protected void setSelectedKoyonaiyo(JKeyak selectedKoyonaiyo) {
        this.selectedKoyonaiyo = selectedKoyonaiyo;
    }

    /**
     *
     * <br/>
     * 金額系の行ヘッダ項目をすべて取得します。
     *
     * @param meiskList 行ヘッダ項目の格納先リスト
     */
    protected void getKingakuRowHeaderItem(final List<ShisyutsuHimokuMeiskBean> meiskList) {
        final GtjiGthuMeiskRequest request = new GtjiGthuMeiskRequest();

        // Row headers are requested with the menu's kijunDy, shikyukn and syouyokn and the
        // selected entry's ksnptncd.
        request.setDate(getSyrdyMenu().getJsyrdy().getKijunDy());
        request.setKsnptncd(this.getSelectedGtjiGthu().getKsnptncd());
        request.setShikyukn(getSyrdyMenu().getJsyrdy().getComp_id().getShikyukn());
        request.setSyouyokn(getSyrdyMenu().getJsyrdy().getSyouyokn());
        // 支給区分が「月次年調」ならば「月次」に変更する。
        if (KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(request.getShikyukn())) {
            request.setShikyukn(KubunJkcmn.SHIKYU_GETSUJI.getValue());
        }
        // Each returned row is tagged GETUJIHENDO and appended to the caller's list, which
        // setKingakuListInfo passes in empty.
        final List<ShisyutsuHimokuMeiskBean> list = this.getGtjiGthuAppService().findGtjiGthuKingakuRowHeaderList(
                request);
        for (ShisyutsuHimokuMeiskBean bean : list) {
            bean.setSyoriType(ShisyutsuHimokuMeiskBean.SYORITYPE.GETUJIHENDO);
            meiskList.add(bean);
        }
    }

    protected JKeyak getSelectedKoyonaiyo() {
        return this.selectedKoyonaiyo;
    }

    protected HimokuAppService getHimokuAppService() {
        return ApplicationServiceRegistry.getServiceObject(HimokuAppService.class);
    }

    protected CButton getDeleteHimokuButton() {
        if (deleteHimokuButton == null) {
            deleteHimokuButton = new CButton();
            deleteHimokuButton.setMessage(MessageManager.getMessage(getLocale(), "gtjigthu.button.deletehimoku"));
            deleteHimokuButton.setBounds(new Rectangle(673, 15, 86, 24));
            deleteHimokuButton.setFocusable(false);
            deleteHimokuButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteHimokuAction();
                }
            });

        }
        return deleteHimokuButton;
    }

    protected void deleteHimokuAction() {
        // Only tabs 0 and 1 are handled. The code list loses its last entry only when deleteColumn
        // reports true, matching addHimokuAction's append at the end.
        if (getKaisukingakuPanel().getSelectedIndex() == 0) {
            boolean result = this.getGtjiGthuKaisuListPanel().getShisyutsuHimokuPanel().deleteColumn();
            if (result) {
                this.getKaisuHimokucdList().remove((this.getKaisuHimokucdList().size() - 1));
            }

        } else if (getKaisukingakuPanel().getSelectedIndex() == 1) {
            boolean result = this.getGtjiGthuKingakuListPanel().getShisyutsuHimokuPanel().deleteColumn();
            if (result) {
                this.getKingakuHimokucdList().remove((this.getKingakuHimokucdList().size() - 1));
            }

        }
    }

    protected GtjiGthuKaisuListPanel getGtjiGthuKaisuListPanel() {
        if (gtjiGthuKaisuListPanel == null) {
            gtjiGthuKaisuListPanel = new GtjiGthuKaisuListPanel();
            // The grid's ShisyutsuHimokuPanel is given this panel as its owner.
            gtjiGthuKaisuListPanel.getShisyutsuHimokuPanel().setOwnerPanel(this);
        }
        return gtjiGthuKaisuListPanel;
    }

    /**
     *
     * <br/>
     * 所属情報パネルを生成します。
     *
     * @return CPanel 所属情報パネル
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 275));
        }
        return syozkInfoPanel;
    }

    /**
     *
     * <br/>
     * 所属選択パネルを生成します。
     *
     * @return SyozkPanel 所属選択パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報パネルを生成します。
     *
     * @return CPanel 詳細情報パネル
     */
    protected CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            syosaiInfPanel.setBounds(new Rectangle(320, 80, 304, 275));
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjigthu.title.detailinfo"));
            syosaiInfPanel.add(getMibunCdPanel(), null);
            syosaiInfPanel.add(getJyokinknPanel(), null);
            syosaiInfPanel.add(getZaisykknPanel(), null);
            syosaiInfPanel.add(getKeiyakEndflgPanel(), null);
        }
        return syosaiInfPanel;
    }

    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
            // ZAISYOKU_YES is the starting choice, and clear sets it back to the same value.
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
        }
        return zaisykknPanel;
    }

    protected KeyakEndflgPanel getKeiyakEndflgPanel() {
        if (keyakEndflgPanel == null) {
            keyakEndflgPanel = new KeyakEndflgPanel();
            keyakEndflgPanel.setLocation(new Point(6, 96));
            keyakEndflgPanel.setSize(new Dimension(200, 21));
        }
        return keyakEndflgPanel;
    }

    /**
     * 回数金額タブのパネルを生成します。
     *
     * @return CTabbedPane 回数金額タブのパネル
     */
    protected CTabbedPane getKaisukingakuPanel() {
        if (kaisukingakuPanel == null) {
            kaisukingakuPanel = new CTabbedPane();
            kaisukingakuPanel.setBounds(new Rectangle(216, 45, 702, 260));
            // The tab order fixes index 0 as kaisu and 1 as kingaku for addHimokuAction and
            // deleteHimokuAction.
            kaisukingakuPanel.addTab("回数系", null, getGtjiGthuKaisuListPanel(), null);
            kaisukingakuPanel.addTab("金額系", null, getGtjiGthuKingakuListPanel(), null);

        }
        return kaisukingakuPanel;
    }

    /**
     * 金額系パネルを生成します。
     *
     * @return GtjiGthuKingakuListPanel 金額系パネル
     */
    protected GtjiGthuKingakuListPanel getGtjiGthuKingakuListPanel() {
        if (gtjiGthuKingakuListPanel == null) {
            gtjiGthuKingakuListPanel = new GtjiGthuKingakuListPanel();
            gtjiGthuKingakuListPanel.getShisyutsuHimokuPanel().setOwnerPanel(this);
        }
        return gtjiGthuKingakuListPanel;

    }

    /**
     * @return GtjiGthuAppService
     */
    protected GtjiGthuAppService getGtjiGthuAppService() {
        return ApplicationServiceRegistry.getServiceObject(GtjiGthuAppService.class);
    }

    /**
     *
     * <br/>
     * 処理月度サービスを取得します。
     *
     * @return {@link JSyrdyAppService}
     */
    protected JSyrdyAppService getJSyrdyAppService() {
        return ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
    }

    /**
     *
     * <br/>
     * 検索処理を行います。
     *
     */
    protected void findAction() {
        // Start time for the elapsed milliseconds logged at warn level at the end.
        final long start = System.currentTimeMillis();
        // 前月・前々月の処理月度を取得
        this.setZengetsuJsyrdy(findPrevJsyrdy(getSyrdyMenu().getJsyrdy()));
        this.setZenzengetsuJsyrdy(findPrevJsyrdy(getZengetsuJsyrdy()));

        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        this.setKyosyList(findGtjiGthuList());
        // The old selection is dropped before choosing. Exactly one result is shown at once; zero
        // or several results leave the detail tab disabled, and zero also shows the no-result
        // dialog.
        this.setSelectedGtjiGthu(null);
        if (this.getKyosyList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }
        if (this.getKyosyList().size() == 1) {
            selectKyosyAt(0);
        } else {
            setEnabled(getBodyTabbedPane(), getGetuhenInfoPanel(), false);
        }

        final long stop = System.currentTimeMillis();
        logger.warn("【月次変動入力-検索時間： " + (stop - start) + " ミリ秒】", "");
    }

    @Override
    public boolean verify(final MessageViewer messageViewer) {
        messageViewer.clear();
        boolean result = true;
        // &= runs every check and adds all their messages even after one has failed.
        result &= getKojinFindConditionBasePanel().verify(messageViewer);
        result &= verifyJsyrdy(messageViewer);
        if (getZengetsuJsyrdy() == null) {
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage(getLocale(), "c.errormsg.zen.jsyrdy"), MessageLevel.ERROR));
        }
        if (getZenzengetsuJsyrdy() == null) {
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage(getLocale(), "c.errormsg.zenzen.jsyrdy"), MessageLevel.ERROR));
        }
        return result;
    }

    protected void setKyosyList(List<JKysykBaseResponse> resultGtjiGthuList) {
        // The limiter's adjust runs on the result before it is stored; when it returns false, an
        // error naming getFindMaxCount is queued and the list is still used.
        if (!getFindResultLimitter().adjust(resultGtjiGthuList)) {
            // エラーメッセージ
            addErrorMessage(null, "excess.error.message", getFindResultLimitter().getFindMaxCount());
        }
        // The same list object becomes the table's data and the source for getKyosyList, so model
        // indexes from the table index straight into it.
        this.gtjiGthuList = resultGtjiGthuList;
        getKojinListTable().setDataList(this.gtjiGthuList);
        getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);
        if (resultGtjiGthuList.size() > 0) {
            this.getDisplayListButton().setEnabled(true);
        } else {
            this.getDisplayListButton().setEnabled(false);
        }
        setKyosyCountText(this.getKyosyList().size());

    }

    /**
     *
     * <br/>
     * 教員数_検索件数テキストを、指定されたカウントの情報に設定します。
     *
     * @param count 件数
     */
    protected void setKyosyCountText(int count) {
        kojinListHeaderCountLabel.setText(MessageManager.getMessage(getLocale(), "find.count.message",
                new Object[] { count }));
    }

    protected List<JKysykBaseResponse> getKyosyList() {
        return this.gtjiGthuList;
    }

    protected List<JKysykBaseResponse> findGtjiGthuList() {
        Assert.state(getJkyosyAppService() != null);
        // Conditions are mapped from the condition panel's components by SwingUtil, then the
        // menu's kijunDy is set as yukoKijundy and the limiter sets its count on the request.
        final FindJKysykListRequest request = mappingToRequest(new FindJKysykListRequest());

        // 基準日の情報を検索条件に追加
        request.setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        getFindResultLimitter().setCount(request);

        return getJkyosyAppService().findKyosyList(request);
    }

    /**
     * 検索条件部分より、条件を生成します。 <br/>
     * 生成された条件は指定されたリクエストにセットされます。
     *
     * @param request
     *        条件を生成する検索リクエストオブジェクト。
     * @return (T)条件
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
    }

    /**
     * Enables or disables the tab that holds component; the asserts require both arguments and
     * that component is one of the pane's tabs.
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");

        int index = tabbedPane.indexOfComponent(component);

        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");

        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * 指定された教員リストのIndexの情報を画面に表示します。 教員リスト表示モードの場合は、基本情報モードに移行します。
     *
     * @param kyosyListIndex 選択対象の教員リストのIndex.
     */
    protected void selectKyosyAt(int kyosyListIndex) {
        // kyosyListIndex is a view row; the buttons and updateAction pass the current row plus or
        // minus 1.
        Assert.isTrue(kyosyListIndex < getKyosyList().size());
        // Held true for the whole method so the koyoclick listener ignores the rows set here;
        // cleared at the end.
        setSelectedRowSettingflg(true);
        getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);
        // The view row is mapped to a model index because the result list is kept in model order.
        final JKysykBaseResponse response = getKyosyList().get(getKojinListTable().modelIndex(kyosyListIndex));
        // Must be set before setKyosyBaseInfo, createKoyonaiyoInfo and selectKoyonaiyoAt, which
        // all read it.
        setSelectedGtjiGthu(response);
        getMessageViewer().clear();
        setKyosyBaseInfo();
        setEnabled(getBodyTabbedPane(), getGetuhenInfoPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getGetuhenInfoPanel());
        changePreNextButtonDisplay(kyosyListIndex);
        // Leaves list mode so the detail tab, now selected, is visible.
        if (isKyosyListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        createKoyonaiyoInfo(response);
        clearJHendoList();
        boolean enable = false;
        // With at least one JKeyak the first is selected and loaded; with none, update, add,
        // delete and the grid tabs stay disabled and jhendoList stays empty.
        if (getGtjiGthuKoyonaiyoPanel().getKoyonaiyoSize() > 0) {
            getGtjiGthuKoyonaiyoPanel().setSelectRow(0);
            beforeKyosySelectedRow = 0;
            selectKoyonaiyoAt();
            enable = true;
        }
        getUpdateButton().setEnabled(enable);
        // 項目追加・削除ボタンも制御する
        getAddHimokuButton().setEnabled(enable);
        getDeleteHimokuButton().setEnabled(enable);
        getKaisukingakuPanel().setEnabled(enable);
        setSelectedRowSettingflg(false);

    }

    protected void createKoyonaiyoInfo(final JKysykBaseResponse response) {
        // JKeyak entries are requested for the entry's kyosyoid, with the menu's kijunDy as
        // syoritdy, the keyakEndflg choice from the condition tab, the entry's zaisykkn, and its
        // teksttdy shifted by -1 through DateUtil.getChangedDate.
        final KoyonaiyoRequest koyonaiyoRequest = new KoyonaiyoRequest();
        koyonaiyoRequest.setKyosyoid(response.getKyosyoid());
        koyonaiyoRequest.setSyoritdy(getSyrdyMenu().getJsyrdy().getKijunDy());
        koyonaiyoRequest.setKeyakendflg(getKeiyakEndflgPanel().getSelectedKeyakEndflg());
        koyonaiyoRequest.setZaisykkn(response.getZaisykkn());
        koyonaiyoRequest.setPreTeksttdy(DateUtil.getChangedDate(response.getTeksttdy(), -1));
        getGtjiGthuKoyonaiyoPanel().setKoyoInfo(koyonaiyoRequest);
    }

    protected String getSikyutaisyoym() {
        // Empty when the menu has no JSyrdy; otherwise the syoritdy as year and month, a space,
        // and the SHIKYU name of shikyukn.
        if (getSyrdyMenu().getJsyrdy() == null) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(JKDateUtil.convertDateToFormattedString(getSyrdyMenu().getJsyrdy().getComp_id().getSyoritdy(),
                DateUtil.DisplayType.YEAR_MONTH));
        sb.append(" ");
        sb.append(KubunJkcmnCategory.SHIKYU.getKubun(getSyrdyMenu().getJsyrdy().getComp_id().getShikyukn()).getName());
        return sb.toString();

    }

    /**
     *
     * <br/>
     * 選択された雇用内容の情報を画面に表示します。
     *
     */
    protected void selectKoyonaiyoAt() {

        // The KoyonaiyoPanel's row, or 0 when it reports none, is remembered so a refused
        // koyoclick can put it back.
        final Integer selectedRow = getGtjiGthuKoyonaiyoPanel().getRowAtPoint();
        if (selectedRow == null) {
            setBeforeKyosySelectedRow(0);
        } else {
            setBeforeKyosySelectedRow(selectedRow);
        }
        getMessageViewer().clear();

        final JKeyak keyak = getGtjiGthuKoyonaiyoPanel().getKoyoInfo();
        this.setSelectedKoyonaiyo(keyak);
        // The baseline is emptied, then the kaisu grid and then the kingaku grid are built, so
        // afterwards it holds the records of both grids.
        this.clearJHendoList();
        setKaisuListInfo();
        setKingakuListInfo();
    }

    protected void setKaisuListInfo() {
        final List<ShisyutsuHimokuMeiskBean> kaisuMeiskList = new ArrayList<ShisyutsuHimokuMeiskBean>();
        final List<ShisyutsuHimokuHimokBean> kaisuHimokList = new ArrayList<ShisyutsuHimokuHimokBean>();
        final List<ShisyutsuHimokuValueBean> kaisuValueList = new ArrayList<ShisyutsuHimokuValueBean>();
        List<ShisyutsuHimokuTankaBean> tankaList = new ArrayList<ShisyutsuHimokuTankaBean>();
        // Without ksnptncd no queries run and the grid is shown empty; without row headers,
        // neither columns nor values are looked up.
        if (this.getSelectedGtjiGthu().getKsnptncd() != null) {
            getKaisuRowHeaderItem(kaisuMeiskList);
            if (kaisuMeiskList.size() != 0) {
                // Columns come first from getShisyutsuHimoku and then from JHendo over the three
                // periods; values need both rows and columns, and only this grid gets tanka.
                getShisyutsuHimoku(kaisuHimokList);
                getShisyutsuHimokuJHendo(kaisuHimokList, kaisuMeiskList);
                getHendouchi(kaisuValueList, kaisuHimokList, kaisuMeiskList);
                tankaList = getTankaList(kaisuMeiskList);
            }
        }
        // The default codes are captured from the columns just built, before any addition or
        // deletion.
        this.setDefaultKaisuHimokcdList(createDefaultHimokCdList(kaisuHimokList));
        // The kaisu grid gets the strings "0.00" and "999999.99" and 2, where the kingaku grid
        // gets "-9999999", "99999999" and 0.
        getGtjiGthuKaisuListPanel().getShisyutsuHimokuPanel().setShisyutsuHimokuInfo(kaisuMeiskList, kaisuHimokList,
                kaisuValueList, tankaList, "0.00", "999999.99", 2, getSyrdyMenu().getJsyrdy());
        // A second, separate code list is built so later column edits leave the default list
        // untouched.
        final List<String> hcdList = new ArrayList<String>();
        for (ShisyutsuHimokuHimokBean bean : kaisuHimokList) {
            hcdList.add(bean.getHimokucd());
        }
        setKaisuHimokucdList(hcdList);
    }

    /**
     * Same request as getKingakuRowHeaderItem, including the GETSUJINENCHO to GETSUJI change, but
     * asks the service for the kaisu rows.
     */
    protected void getKaisuRowHeaderItem(List<ShisyutsuHimokuMeiskBean> meiskList) {
        final GtjiGthuMeiskRequest request = new GtjiGthuMeiskRequest();

        request.setDate(getSyrdyMenu().getJsyrdy().getKijunDy());
        request.setKsnptncd(this.getSelectedGtjiGthu().getKsnptncd());
        request.setShikyukn(getSyrdyMenu().getJsyrdy().getComp_id().getShikyukn());
        request.setSyouyokn(getSyrdyMenu().getJsyrdy().getSyouyokn());
        // 支給区分が「月次年調」ならば「月次」に変更する。
        if (KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(request.getShikyukn())) {
            request.setShikyukn(KubunJkcmn.SHIKYU_GETSUJI.getValue());
        }

        final List<ShisyutsuHimokuMeiskBean> list = this.getGtjiGthuAppService().findGtjiGthuKaisuRowHeaderList(
                request);
        for (ShisyutsuHimokuMeiskBean bean : list) {
            bean.setSyoriType(ShisyutsuHimokuMeiskBean.SYORITYPE.GETUJIHENDO);
            meiskList.add(bean);
        }
    }

    /**
     * One tanka bean per row header, in row order. The JKkval is looked up by the menu's kijunDy
     * and the row's ksnkmkcd and kskmsycd; its value is used, as intValue(), only when the record
     * exists, the value is non-null and ataikn is ATAI_KINGAKU, otherwise the tanka is null.
     */
    protected List<ShisyutsuHimokuTankaBean> getTankaList(final List<ShisyutsuHimokuMeiskBean> kaisuMeiskList) {
        final List<ShisyutsuHimokuTankaBean> tankaList = new ArrayList<ShisyutsuHimokuTankaBean>();
        for (ShisyutsuHimokuMeiskBean bean : kaisuMeiskList) {
            final JKkvalPK pk = new JKkvalPK();
            pk.setKsnkmkcd(bean.getKsnkmkcd());
            pk.setKskmsycd(bean.getKskmsycd());
            final JKkval val = getJKkvalAppService().findUniqueJKkvalByPrimaryKey(
                    getSyrdyMenu().getJsyrdy().getKijunDy(), pk);
            final ShisyutsuHimokuTankaBean newTankaBean = new ShisyutsuHimokuTankaBean();
            newTankaBean.setKsnkmkcd(bean.getKsnkmkcd());
            newTankaBean.setKskmsycd(bean.getKskmsycd());
            if (val != null && val.getValue() != null && KubunJkcmn.ATAI_KINGAKU.valueEquals(val.getAtaikn())) {
                newTankaBean.setTankaValue(val.getValue().intValue());
            } else {
                newTankaBean.setTankaValue(null);
            }

            tankaList.add(newTankaBean);
        }
        return tankaList;
    }

    /**
     * Like setKaisuListInfo, but with no tanka (an empty list is passed) and with different bounds
     * and decimals for the grid.
     */
    protected void setKingakuListInfo() {
        final List<ShisyutsuHimokuMeiskBean> kingakuMeiskList = new ArrayList<ShisyutsuHimokuMeiskBean>();
        final List<ShisyutsuHimokuHimokBean> kingakuHimokList = new ArrayList<ShisyutsuHimokuHimokBean>();
        final List<ShisyutsuHimokuValueBean> kingakuValueList = new ArrayList<ShisyutsuHimokuValueBean>();
        if (this.getSelectedGtjiGthu().getKsnptncd() != null) {
            getKingakuRowHeaderItem(kingakuMeiskList);
            if (kingakuMeiskList.size() != 0) {
                getShisyutsuHimoku(kingakuHimokList);
                getShisyutsuHimokuJHendo(kingakuHimokList, kingakuMeiskList);
                getHendouchi(kingakuValueList, kingakuHimokList, kingakuMeiskList);
            }
        }

        this.setDefaultKingakuKaisuHimokcdList(createDefaultHimokCdList(kingakuHimokList));
        getGtjiGthuKingakuListPanel().getShisyutsuHimokuPanel().setShisyutsuHimokuInfo(kingakuMeiskList,
                kingakuHimokList, kingakuValueList, new ArrayList<ShisyutsuHimokuTankaBean>(), "-9999999", "99999999",
                0, getSyrdyMenu().getJsyrdy());
        final List<String> hcdList = new ArrayList<String>();
        for (ShisyutsuHimokuHimokBean bean : kingakuHimokList) {
            hcdList.add(bean.getHimokucd());
        }
        setKingakuHimokucdList(hcdList);
    }

    /**
     * Returns a new list, so the defaults don't change when the live code lists do.
     */
    protected List<String> createDefaultHimokCdList(final List<ShisyutsuHimokuHimokBean> himokBeanList) {
        final List<String> himokucdList = new ArrayList<String>();
        for (ShisyutsuHimokuHimokBean himokBean : himokBeanList) {
            himokucdList.add(himokBean.getHimokucd());
        }
        return himokucdList;
    }

    /**
     * Columns present for every JKeyak: findSyuhimokuList for the selected JKeyak at kijunDy, each
     * marked with syuhmflg TAISYOU_YES, in the order the service returns.
     */
    protected void getShisyutsuHimoku(List<ShisyutsuHimokuHimokBean> himokList) {
        final List<JHimok> list = getHimokuAppService().findSyuhimokuList(getSelectedKoyonaiyo(),
                getSyrdyMenu().getJsyrdy().getKijunDy());
        for (JHimok jhimok : list) {
            final ShisyutsuHimokuHimokBean bean = new ShisyutsuHimokuHimokBean();
            bean.setHimokucd(jhimok.getComp_id().getHimokucd());
            bean.setHimoknam(jhimok.getHimokrya());
            bean.setSyuhmflg(KubunCommon.TAISYOU_YES.getValue());
            himokList.add(bean);
        }
    }

    /**
     * Adds further columns from JHendo found for the selected JKeyak in the current, previous and
     * second-previous periods, each query carrying its own SHIHARAIJIKI value as cdkan02.
     */
    protected void getShisyutsuHimokuJHendo(List<ShisyutsuHimokuHimokBean> himokList,
            List<ShisyutsuHimokuMeiskBean> meiskList) {
        final List<String> hList = new ArrayList<String>();
        for (ShisyutsuHimokuHimokBean himokBean : himokList) {
            hList.add(himokBean.getHimokucd());
        }
        final List<String> ksnkmcdList = new ArrayList<String>();
        for (ShisyutsuHimokuMeiskBean meiskBean : meiskList) {
            ksnkmcdList.add(meiskBean.getKsnkmkcd());
        }
        final List<FukuhimokuJHendoResponse> resultList = new ArrayList<FukuhimokuJHendoResponse>();

        // 当月
        resultList.addAll(findFukuHimokList(hList, ksnkmcdList, getSyrdyMenu().getJsyrdy(),
                KubunJkcmn.SHIHARAIJIKI_TOGETSU.getValue()));
        // 前月
        resultList
                .addAll(findFukuHimokList(hList, ksnkmcdList, getZengetsuJsyrdy(), KubunJkcmn.SHIHARAIJIKI_YOKUGETSU
                        .getValue()));
        // 前々月
        resultList.addAll(findFukuHimokList(hList, ksnkmcdList, getZenzengetsuJsyrdy(),
                KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.getValue()));

        // himokcd順でソート
        sortByHimokcd(resultList);
        // Example: codes B, A, B, C sort to A, B, B, C, and the walk adds A, B and C, skipping the
        // second B because it equals lastHimokucd. A response whose ksnkmkcd and kskmsycd match no
        // row header adds nothing and leaves lastHimokucd as it was.
        String lastHimokucd = "";
        for (FukuhimokuJHendoResponse jhendo : resultList) {
            final ShisyutsuHimokuHimokBean bean = new ShisyutsuHimokuHimokBean();
            for (ShisyutsuHimokuMeiskBean meisk : meiskList) {
                if (meisk.getKsnkmkcd().equals(jhendo.getKesnkmcd()) && meisk.getKskmsycd().equals(jhendo.getKskmsycd())) {
                    if (!(lastHimokucd.equals(jhendo.getHimokucd()))) {

                        bean.setHimokucd(jhendo.getHimokucd());
                        bean.setHimoknam(jhendo.getHimokrya());
                        himokList.add(bean);
                        lastHimokucd = jhendo.getHimokucd();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Ascending by himokucd with String.compareTo; Collections.sort is stable, so equal codes keep
     * their query order (current, previous, second-previous), and equal codes end up adjacent,
     * which the duplicate check relies on.
     */
    protected void sortByHimokcd(List<FukuhimokuJHendoResponse> resultList) {
        Collections.sort(resultList, new Comparator<FukuhimokuJHendoResponse>() {
            public int compare(final FukuhimokuJHendoResponse o1, final FukuhimokuJHendoResponse o2) {
                final String himokcd1 = o1.getHimokucd();
                final String himokcd2 = o2.getHimokucd();
                return himokcd1.compareTo(himokcd2);
            }
        });
    }

    /**
     * The request carries kyosyoid, the given JSyrdy's syorinen and syoritdy, its shikyukn family
     * from getTaisyoShikyuknsReturnList, the JKeyak's keyakNo, the current column codes and row
     * codes, and shiharaijiki as cdkan02.
     */
    protected List<FukuhimokuJHendoResponse> findFukuHimokList(List<String> himokList, List<String> ksnkmcdList,
            JSyrdy jsyrd, String shiharaijiki) {
        final GtjiGthuFukuhimokuRequest request = new GtjiGthuFukuhimokuRequest();
        request.setKyosyoid(getSelectedGtjiGthu().getKyosyoid());
        request.setSyorinen(jsyrd.getComp_id().getSyorinen());
        request.setSyoritdy(jsyrd.getComp_id().getSyoritdy());

        request.setShikyukns(getTaisyoShikyuknsReturnList(jsyrd));
        request.setKeyakNo(getSelectedKoyonaiyo().getComp_id().getKeyakNo());
        request.setHimokucds(himokList);
        request.setCdkan02(shiharaijiki);
        request.setKesnkmcds(ksnkmcdList);
        final List<FukuhimokuJHendoResponse> list = this.getGtjiGthuAppService().findFukuhimokuJHendoList(request);
        return list;
    }

    protected void getHendouchi(List<ShisyutsuHimokuValueBean> valueList, List<ShisyutsuHimokuHimokBean> himokList,
            List<ShisyutsuHimokuMeiskBean> meiskList) {
        // Column codes as an array, the form JHendoAppService.findJHendoList takes.
        String[] himokcdList = new String[himokList.size()];
        for (int i = 0; i < himokList.size(); i++) {
            himokcdList[i] = himokList.get(i).getHimokucd();
        }
        final List<JHendo> resultList = new ArrayList<JHendo>();
        // Each period is read only for rows whose timing matches it: TOGETSU rows from the menu's
        // JSyrdy, YOKUGETSU rows from zengetsuJsyrdy and YOKUYOKUGETSU rows from
        // zenzengetsuJsyrdy, the same mapping getTaisyoJsyrdy uses when creating.
        resultList.addAll(findJHendoList(himokcdList, getTaisyoHimokcdList(meiskList,
                KubunJkcmn.SHIHARAIJIKI_TOGETSU), getSyrdyMenu().getJsyrdy()));
        resultList.addAll(findJHendoList(himokcdList, getTaisyoHimokcdList(meiskList,
                KubunJkcmn.SHIHARAIJIKI_YOKUGETSU), getZengetsuJsyrdy()));
        resultList.addAll(findJHendoList(himokcdList, getTaisyoHimokcdList(meiskList,
                KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU), getZenzengetsuJsyrdy()));
        // One bean per cell, row by row: 2 rows and 3 columns give 6 beans, with the first row's
        // three first.
        for (ShisyutsuHimokuMeiskBean meisk : meiskList) {
            for (ShisyutsuHimokuHimokBean himok : himokList) {
                valueList.add(createShisyutsuHimokuValueBean(meisk, himok, resultList));
            }
        }
    }

    protected ShisyutsuHimokuValueBean createShisyutsuHimokuValueBean(ShisyutsuHimokuMeiskBean meisk,
            ShisyutsuHimokuHimokBean himok, List<JHendo> resultList) {
        final ShisyutsuHimokuValueBean bean = new ShisyutsuHimokuValueBean();
        bean.setKsnkmkcd(meisk.getKsnkmkcd());
        bean.setKskmsycd(meisk.getKskmsycd());
        bean.setHimokucd(himok.getHimokucd());
        // The first record matching all three key parts supplies the value and joins the baseline.
        // With no match the bean has no value set and no baseline entry, so a value typed there
        // becomes a create in makeCreateData.
        for (JHendo jhendo : resultList) {
            if (meisk.getKsnkmkcd().equals(jhendo.getComp_id().getKesnkmcd())
                    && meisk.getKskmsycd().equals(jhendo.getComp_id().getKskmsycd())
                    && himok.getHimokucd().equals(jhendo.getComp_id().getHimokucd())) {
                bean.setValue(jhendo.getValue());
                addJHendoList(jhendo);
                break;
            }
        }
        return bean;
    }

    /**
     * Keeps the row headers whose ksnkmkcd code has cdkan02 equal to shiharaijiki. The three
     * branches differ only in the constant, and a shiharaijiki outside them gives an empty list.
     */
    protected List<ShisyutsuHimokuMeiskBean> getTaisyoHimokcdList(List<ShisyutsuHimokuMeiskBean> meiskList,
            KubunJkcmn shiharaijiki) {
        final List<ShisyutsuHimokuMeiskBean> taisyoList = new ArrayList<ShisyutsuHimokuMeiskBean>();
        if (shiharaijiki.valueEquals(KubunJkcmn.SHIHARAIJIKI_TOGETSU.getValue())) {
            for (ShisyutsuHimokuMeiskBean bean : meiskList) {
                if (KubunJkcmn.SHIHARAIJIKI_TOGETSU.valueEquals(CodeUtil.getCode(KubunJkcmn.CODE_KEISANKOUMOKU,
                        bean.getKsnkmkcd()).getCdkan02())) {
                    taisyoList.add(bean);
                }

            }
        } else if (shiharaijiki.valueEquals(KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.getValue())) {
            for (ShisyutsuHimokuMeiskBean bean : meiskList) {
                if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(CodeUtil.getCode(KubunJkcmn.CODE_KEISANKOUMOKU,
                        bean.getKsnkmkcd()).getCdkan02())) {
                    taisyoList.add(bean);
                }

            }
        } else if (shiharaijiki.valueEquals(KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.getValue())) {
            for (ShisyutsuHimokuMeiskBean bean : meiskList) {
                if (KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(CodeUtil.getCode(KubunJkcmn.CODE_KEISANKOUMOKU,
                        bean.getKsnkmkcd()).getCdkan02())) {
                    taisyoList.add(bean);
                }
            }
        }
        return taisyoList;
    }

    /**
     * True when any row header has this ksnkmkcd; kskmsycd is not compared here.
     */
    protected boolean compareKsnkmkcd(final String kesnkmcd,
            final List<ShisyutsuHimokuMeiskBean> taisyoMeiskList) {
        boolean result = false;
        for (ShisyutsuHimokuMeiskBean bean : taisyoMeiskList) {
            if (bean.getKsnkmkcd().equals(kesnkmcd)) {
                result = true;
                break;
            }
        }
        return result;
    }

    protected List<JHendo> findJHendoList(final String[] himokcdList,
            final List<ShisyutsuHimokuMeiskBean> taisyoMeiskList, final JSyrdy jsyrdy) {
        // The key is only partly filled (kyosyoid, the period's syorinen, syoritdy and shikyukn,
        // and keyakNo) and is sent with the column codes.
        final JHendoPK jhendoPK = new JHendoPK();
        jhendoPK.setKyosyoid(getSelectedGtjiGthu().getKyosyoid());
        jhendoPK.setSyorinen(jsyrdy.getComp_id().getSyorinen());
        jhendoPK.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
        jhendoPK.setShikyukn(jsyrdy.getComp_id().getShikyukn());
        jhendoPK.setKeyakNo(getSelectedKoyonaiyo().getComp_id().getKeyakNo());
        final List<JHendo> deleteList = new ArrayList<JHendo>();

        final List<JHendo> list = getJHendoAppService().findJHendoList(jhendoPK, himokcdList);
        // Records whose kesnkmcd is not among the given rows are collected first and removed in a
        // second pass, so the index loop doesn't skip entries; with an empty row list every record
        // is removed.
        for (int idx = 0; idx < list.size(); idx++) {
            if (!compareKsnkmkcd(list.get(idx).getComp_id().getKesnkmcd(), taisyoMeiskList)) {
                deleteList.add(list.get(idx));
            }
        }
        for (JHendo deleteJHendo : deleteList) {
            list.remove(deleteJHendo);
        }
        return list;

    }

    protected JSyrdy getZengetsuJsyrdy() {
        return zengetsuJsyrdy;
    }

    protected void setZengetsuJsyrdy(final JSyrdy zengetsuJsyrdy) {
        this.zengetsuJsyrdy = zengetsuJsyrdy;
    }

    protected JSyrdy getZenzengetsuJsyrdy() {
        return this.zenzengetsuJsyrdy;
    }

    protected void setZenzengetsuJsyrdy(final JSyrdy zenzengetsuJsyrdy) {
        this.zenzengetsuJsyrdy = zenzengetsuJsyrdy;
    }

    /**
     * A null input gives null, which lets findAction chain the two lookups.
     */
    protected JSyrdy findPrevJsyrdy(JSyrdy jsyrdy) {
        if (jsyrdy == null) {
            return null;
        }
        // The lookup uses the given syoritdy, its shikyukn family and its key, with sortFlg false.
        final JSyrdyRequest request = new JSyrdyRequest();
        request.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
        request.setShikyukns(getTaisyoShikyukns(jsyrdy));
        request.setSortFlg(false);
        request.setJsyrdyPK(jsyrdy.getComp_id());

        return getJSyrdyAppService().findJSyrdyByNextJSyrdy(request);
    }

    /**
     *
     * <br/>
     * 指定された支給情報のある対象支給区分を返します。<br>
     * 支給区分が月次の場合、検索対象は月次と月次年調になります。
     *
     * @param jsyrdy 指定された支給情報
     * @return String[] 支給区分の配列
     */
    protected String[] getTaisyoShikyukns(JSyrdy jsyrdy) {
        // GETSUJI and GETSUJINENCHO each give the pair {GETSUJI, GETSUJINENCHO}; any other value
        // gives a one-element array holding itself.
        final String taisyoShiukyukn = jsyrdy.getComp_id().getShikyukn();
        if (KubunJkcmn.SHIKYU_GETSUJI.valueEquals(taisyoShiukyukn)
                || KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(taisyoShiukyukn)) {
            return new String[] { KubunJkcmn.SHIKYU_GETSUJI.getValue(), KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue() };
        } else {
            return new String[] { taisyoShiukyukn };
        }
    }

    /**
     * Same rule as getTaisyoShikyukns, returned as a List.
     */
    protected List<String> getTaisyoShikyuknsReturnList(JSyrdy jsyrdy) {
        final String taisyoShiukyukn = jsyrdy.getComp_id().getShikyukn();
        final List<String> list = new ArrayList<String>();
        if (KubunJkcmn.SHIKYU_GETSUJI.valueEquals(taisyoShiukyukn)
                || KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(taisyoShiukyukn)) {
            list.add(KubunJkcmn.SHIKYU_GETSUJI.getValue());
            list.add(KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue());
            return list;
        } else {
            list.add(taisyoShiukyukn);
            return list;
        }
    }

    public void setBeforeKyosySelectedRow(int beforeKyosySelectedRow) {
        this.beforeKyosySelectedRow = beforeKyosySelectedRow;
    }

    /**
     * 教員基本情報をセットします。
     */
    protected void setKyosyBaseInfo() {
        // The KihonInfoPanel key is built from the selected entry's kyosyoid, teksttdy, kojinId
        // and keyakNo.
        final JAgmtiPK pk = new JAgmtiPK();
        pk.setKyosyoid(this.getSelectedGtjiGthu().getKyosyoid());
        pk.setTeksttdy(this.getSelectedGtjiGthu().getTeksttdy());
        pk.setKojinId(this.getSelectedGtjiGthu().getKojinId());
        pk.setKeyakNo(this.getSelectedGtjiGthu().getKeyakNo());
        this.getKojinBaseInfoPanel().setJAgmtiPK(pk);
    }

    protected JKysykBaseResponse getSelectedGtjiGthu() {
        return selectedGtjiGthu;
    }

    /**
     * 月次変動情報パネルにセットしたパネルを初期化します。
     */
    protected void init() {
        // Only direct children of the detail panel are visited; each one implementing
        // GtjiGthuPanelInterface receives the selected entry.
        for (int index = 0; index < getGetuhenInfoPanel().getComponentCount(); index++) {
            Component component = getGetuhenInfoPanel().getComponent(index);
            if (component instanceof GtjiGthuPanelInterface) {
                ((GtjiGthuPanelInterface) component).init(getSelectedGtjiGthu());
            }
        }
    }

    /**
     * 教員リスト表示モードかどうかを判定します。
     *
     * @return boolean 教員リスト表示モードの場合はtrue
     */
    protected boolean isKyosyListDisplayMode() {
        // Same test as isKojinListDisplayMode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 一覧画面選択時に前へ次へボタンの表示を制御する
     */
    protected void changePreNextButtonDisplay(int kyosyListIndex) {
        // Also records the index in beforeKyosySelectedRow.
        setBeforeKyosySelectedRow(kyosyListIndex);
        if (kyosyListIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {

            // Tooltips show the neighbouring view rows' kysykNo, so the view row is mapped to a
            // model index first.
            final int modelIndex = getKojinListTable().modelIndex(kyosyListIndex - 1);
            final JKysykBaseResponse preKyosy = getKyosyList().get(modelIndex);
            getPreButton().setToolTipText(preKyosy.getKysykNo());
            getPreButton().setEnabled(true);
        }
        if (kyosyListIndex == getKyosyList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            final int modelIndex = getKojinListTable().modelIndex(kyosyListIndex + 1);
            final JKysykBaseResponse nextKyosy = getKyosyList().get(modelIndex);

            getNextButton().setToolTipText(nextKyosy.getKysykNo());
            getNextButton().setEnabled(true);

        }
        // Example: index 0 of 3 disables previous, sets next's tooltip to view row 1's kysykNo and
        // shows "1 / 3"; index 2 of 3 disables next and shows "3 / 3"; a single result disables
        // both and shows "1 / 1".
        if (getKyosyList().size() > 0) {
            // 選択された行は1はじまりなのでインクリメントする
            final int selectedKysykNo = kyosyListIndex + 1;
            countLabel.setText(String.format("%s / %s", selectedKysykNo, getKyosyList().size()));
            countLabel.setVisible(true);
        } else {
            countLabel.setVisible(false);
        }

    }

    protected void changeToBasicDisplayMode() {
        // Restores the location JSplitPane recorded before the last move to 1.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
    }

    /**
     * 選択中の教員情報を設定します。
     *
     * @param selectedGtjiGthu 選択中の教員情報
     */
    protected void setSelectedGtjiGthu(JKysykBaseResponse selectedGtjiGthu) {
        this.selectedGtjiGthu = selectedGtjiGthu;
    }

    /**
     *
     * <br/>
     * 選択された教員行の情報を表示します。
     *
     */
    protected void selectNowSelectedRowKyosy() {
        // 表示対象の行を取得
        final int selectedRow = getSelectedKyosyIndex();
        // selectedRow is the table's selection as it is now; if the user keeps the edits, the
        // selection and buttons are set back to beforeKyosySelectedRow.
        if (canMoveNextKyosy()) {
            selectKyosyAt(selectedRow);
        } else {
            getKojinListTable().setCListRowSelectionInterval(getBeforeKyosySelectedRow());
            changePreNextButtonDisplay(getBeforeKyosySelectedRow());
        }
    }

    /**
     *
     * <br/>
     * 選択された教員リストのIndexを取得します。
     *
     * @return int selected row index
     */
    protected int getSelectedKyosyIndex() {
        // A view row of the result table, not a model index.
        int result = getKojinListTable().getSelectedRow();
        return result;
    }

    public int getBeforeKyosySelectedRow() {
        return beforeKyosySelectedRow;
    }

    /**
     * 検索結果制限設定を取得します。
     *
     * @return FindResultLimitter 検索結果制限設定
     */
    protected FindResultLimitter getFindResultLimitter() {
        if (findResultLimitter == null) {
            // Created once and shared, so the count set on the request in findGtjiGthuList and the
            // adjust in setKyosyList use the same limiter.
            findResultLimitter = new FindResultLimitterForJinkyu();

        }
        return findResultLimitter;
    }

    public boolean isSelectedRowSettingflg() {
        return selectedRowSettingflg;
    }

    public void setSelectedRowSettingflg(boolean selectedRowSettingflg) {
        this.selectedRowSettingflg = selectedRowSettingflg;
    }

    /**
     * 教員AppServiceを取得します。
     *
     * @return JKyosyAppService 教員AppService
     */
    public JKyosyAppService getJkyosyAppService() {
        return ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class);
    }

    public JKkvalAppService getJKkvalAppService() {
        return ApplicationServiceRegistry.getServiceObject(JKkvalAppService.class);
    }

    public void setDefaultKaisuHimokcdList(List<String> defaultKaisuHimokcdList) {
        this.defaultKaisuHimokcdList = defaultKaisuHimokcdList;
    }

    public List<String> getDefaultKaisuHimokcdList() {
        return defaultKaisuHimokcdList;
    }

    public void setDefaultKingakuKaisuHimokcdList(List<String> defaultKingakuKaisuHimokcdList) {
        this.defaultKingakuKaisuHimokcdList = defaultKingakuKaisuHimokcdList;
    }

    public List<String> getDefaultKingakuKaisuHimokcdList() {
        return defaultKingakuKaisuHimokcdList;
    }

}
