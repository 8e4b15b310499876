/*
 * Swing screen that searches SyoySymuResponse rows by the conditions on its first tab, lists them
 * in a table in the lower half of a vertical split, and lets the user create, update or delete the
 * JKmkin for the selected row on its second tab. findAction checks the conditions, takes the
 * JSyrdy chosen in the inherited menu, maps the condition panels into a SyoySymuRequest and fills
 * kyosyList and the table. A row click, the previous/next buttons or a one-row result all go
 * through selectKyosyAt, which loads the JKmkin by key and hands it to each sub-tab through init.
 * Updating pulls the sub-tab values back into the JKmkin through RequestMapper and then creates or
 * updates it, depending on jkmkinExistFlg. The shared fields jsyrdy, selectedKyosy, jkmkin,
 * jkmkinExistFlg and deleteMenuEnable are filled in that order, so a search must come before a
 * selection, and a selection before an update or delete.
 */
package com.belnonex.campus.system.kyuyo.syoy.symu.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKmkin;
import com.belnonex.campus.domain.JKmkinPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkysy.app.JKmkinAppService;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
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
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.syoy.symu.app.SyoySymuAppService;
import com.belnonex.campus.system.kyuyo.syoy.symu.bean.SyoySymuRequest;
import com.belnonex.campus.system.kyuyo.syoy.symu.bean.SyoySymuResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * このクラスは、賞与管理画面(Panel)のソースです。
 */
public class SyoySymuPanel extends SyrdyMenuPanel implements CListSelectedChangeListener, CListTableHeaderClickListener {

    /** serialVersionUID */
    private static final long serialVersionUID = 1517778780999955391L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(SyoySymuPanel.class);

    /**
     * 個人一覧のテーブルの幅
     */
    private static final int[] COLSIZE_KOJINLIST = { 100, 250, 250, 250, 100 };

    /** 画面のメインのスプリットパネル */
    private JSplitPane mainSplitPane = null;

    /** 画面部のタブパネル */
    private CTabbedPane bodyTabbedPane = null;

    /** 個人のリストを表示するパネル */
    private CPanel kojinListPanel = null;

    /** 検索条件画面のパネル */
    private CPanel conditionPanel = null;

    /** 賞与情報画面のパネル */
    private CPanel updatePanel = null;

    /** 個人情報検索条件基本画面 */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;

    /** 擬似クリアボタン */
    private CButton clearButton = null;

    /** 検索ボタン */
    private CButton findButton = null;

    /** 個人のリストのヘッダパネル */
    private CPanel kojinListHeaderPanel = null;

    /** 個人のリストのスクロールパネル */
    private CTableScrollPane kojinListScrollPane = null;

    /** 個人リストヘッダのラベル */
    private CLabel kojinListHeaderCountLabel = null;

    /** リスト表示ボタン */
    private CButton displayListButton = null;

    /** 賞与のリスト */
    private CListTable<SyoySymuResponse> kojinListTable = null;

    /** 個人の基本情報画面のパネル */
    private KihonInfoPanel kojinBaseInfoPanel = null;

    /** 前へボタン */
    private CButton preButton = null;

    /** 次へボタン */
    private CButton nextButton = null;

    /** 賞与ラベルの「カウント表示/ラベル」 */
    private CLabel countLabel = null;

    /** 更新ボタン */
    private CButton updateButton = null;

    /** 所属・詳細情報のパネル */
    private CPanel syozkInfoPanel = null;

    /** 所属パネル */
    private SyozkPanel syozkPanel = null;

    /** 詳細情報のパネル */
    private CPanel syosaiInfPanel = null;

    /** 身分コードのパネル */
    private MibunCdPanel mibunCdPanel = null;

    /** 除却事由のパネル */
    private JyokinknPanel jyokinknPanel = null;

    /** 在籍区分のパネル */
    private ZaisykknPanel zaisykknPanel = null;

    /** 賞与情報のパネル */
    private CPanel syoyoInfoPanel = null;

    /** TabbedPane(期末勤勉、所得税率調整) */
    private CTabbedPane syoySymuTabbedPane = null;

    /** 期末・勤勉のパネル */
    private SyoySymuKmtKinbenPanel syoySymuKmtKinbenPanel = null;

    /** 所得税率調整のパネル */
    private SyoySymuSyotokuzeiPanel syoySymuSyotokuzeiPanel = null;

    /**
     * リクエスト保持コレクション
     */
    private RequestMapperList requestMapperList = new RequestMapperList();

    /** 賞与のアプリケーションサービス */
    private SyoySymuAppService syoySymuAppService;

    /** JSyrdyのApplicationService */
    private JSyrdyAppService jsyrdyAppService;

    /** 賞与情報Service */
    private JKmkinAppService jkmkinAppService;

    /** 賞与の一覧 */
    private List<SyoySymuResponse> kyosyList = new ArrayList<SyoySymuResponse>();

    /** 賞与の選択された行 */
    private int beforeKyosySelectedRow;

    /** 賞与の選択されたレスポンス */
    private SyoySymuResponse selectedKyosy;

    /** KmkinExistFlg */
    private boolean jkmkinExistFlg;

    /** 処理単位 **/
    private JSyrdy jsyrdy;

    /** JKmkin **/
    private JKmkin jkmkin;

    /** 最大取得件数クラス */
    private FindResultLimitter findResultLimitter;

    /** 賞与情報を削除するメニュー */
    private JMenuItem delMenuItem;

    /** 削除メニューのフラッグ */
    private boolean deleteMenuEnable;

    /**
     * This method initializes
     */
    public SyoySymuPanel() {
        super();
        // initialize builds the whole component tree through the lazy getters before it looks up
        // the services, so the three service fields are still null while the getters run; none of
        // the getters calls a service.
        initialize();
    }

    /**
     * This method initializes this
     * @return void
     */
    private void initialize() {

        this.setName("");
        this.setAutoscrolls(true);
        // The 952x573 size matches the split pane placed at x=1 with width 950 below; the child
        // panels are placed with setBounds, so changing one size means checking the others.
        this.setSize(new java.awt.Dimension(952, 573));
        this.setLocation(new java.awt.Point(0, 0));
        this.add(getMainSplitPane(), null);

        // Each service is fetched from ApplicationServiceRegistry by its class and cast, once per
        // panel instance, and kept for every later search, lookup, update and delete.
        jsyrdyAppService = (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
        syoySymuAppService = (SyoySymuAppService) ApplicationServiceRegistry.getServiceObject(SyoySymuAppService.class);
        jkmkinAppService = (JKmkinAppService) ApplicationServiceRegistry.getServiceObject(JKmkinAppService.class);

        // 取得件数に応じて、ユーザに通知するか取得制限するかを決める
        findResultLimitter = new FindResultLimitterForJinkyu();
    }

    /**
     * This method initializes mainSplitPane
     *
     * @return javax.swing.JSplitPane
     */
    private JSplitPane getMainSplitPane() {
        // Every getter in this class builds its component on the first call and returns the same
        // instance after that, so initialize and all later callers work on one shared tree.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));
            mainSplitPane.setDividerSize(5);
            // Disabling the split pane stops the user from dragging the divider; only code moves
            // it, to 440 here, to 1 for the list mode, and back to the last location for the basic
            // mode.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKojinListPanel());
            // The top 440 pixels hold the search and edit tabs and the list table fills the rest;
            // changeToBasicDisplayMode returns to this spot through getLastDividerLocation.
            mainSplitPane.setDividerLocation(440);
        }
        return mainSplitPane;
    }

    /**
     * This method initializes bodyTabbedPane
     *
     * @return javax.swing.JTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // The condition tab is index 0 and the update tab index 1; selectNowSelectedRowKyosy
            // and menuItemChangeaction test these indexes directly, so adding or reordering tabs
            // changes their behaviour.
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("賞与情報", null, getUpdatePanel(), null);
            // The update tab starts disabled and stays so until selectKyosyAt enables it for a
            // chosen row; clear and a search that does not end in one row disable it again.
            bodyTabbedPane.setEnabledComponent(getUpdatePanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes kojinListPanel
     *
     * @return javax.swing.JPanel
     */
    private CPanel getKojinListPanel() {
        if (kojinListPanel == null) {
            kojinListPanel = new CPanel();
            kojinListPanel.setLayout(new BorderLayout());
            kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
            kojinListPanel.add(getKojinListScrollPane(), BorderLayout.CENTER);
        }
        return kojinListPanel;
    }

    /**
     * This method initializes conditionPanel
     *
     * @return javax.swing.JPanel
     */
    private CPanel getConditionPanel() {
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
     * This method initializes updatePanel
     *
     * @return javax.swing.JPanel
     */
    private CPanel getUpdatePanel() {
        if (updatePanel == null) {
            // countLabel is created only here, and changePreNextButtonDisplay uses the field
            // directly, so getUpdatePanel must have run first; initialize ensures this through
            // getMainSplitPane and getBodyTabbedPane.
            countLabel = new CLabel();
            countLabel.setBounds(new Rectangle(123, 380, 81, 24));
            countLabel.setText("*/*");
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            updatePanel = new CPanel();
            updatePanel.add(getKojinBaseInfoPanel(), null);
            updatePanel.add(getSyoyoInfoPanel(), null);
            updatePanel.add(getPreButton(), null);
            updatePanel.add(getNextButton(), null);
            updatePanel.add(countLabel, null);
            updatePanel.add(getUpdateButton(), null);
        }
        return updatePanel;
    }

    /**
     * 個人情報検索条件(基本)画面のgetterです.
     * @return 個人情報検索条件(基本)画面
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * This method initializes clearButton
     *
     * @return javax.swing.JButton
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage(MessageManager.getMessage(this.getLocale(), "syoysymu.button.clear"));
            clearButton.setBounds(new java.awt.Rectangle(699, 380, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // clear empties the list, disables the update tab, clears the messages and
                    // condition fields and resets the zaisykkn choice.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * This method initializes findButton
     *
     * @return javax.swing.JButton
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage(MessageManager.getMessage(this.getLocale(), "syoysymu.button.find"));
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setBounds(new java.awt.Rectangle(783, 380, 150, 24));
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタンを押した際の動作です
     */
    protected void findAction() {
//--パフォーマンス測定開始--//
        long start = System.currentTimeMillis();

        // The argument-less verify is the search-time check of the condition panel and the menu
        // JSyrdy; it differs from verify(MessageViewer), which checks before an update.
        if (verify()) {
            // Clearing the selection first makes isChanged return false until a new row is picked,
            // so leftover edits from the previous row trigger no prompts.
            setSelectedKyosy(null);

            // 【付番】メニューから選択された処理単位の取得
            setJSyrdy(this.getSyrdyMenu().getJsyrdy());

            // 賞与の検索を実行
            setKyosyList(findSyoySymuList());

            // リストが0件の場合、検索結果なしのダイアログを表示
            if (getKyosyList().size() == 0) {
                // An empty result shows the no-result dialog and then falls into the else branch
                // below, which keeps the update tab disabled.
                SwingUtil.showNoSearchResultDialog(this);
            }

            // Exactly one row is opened at once; for example, a result of 1 calls
            // selectKyosyAt(0), while 0 or 5 rows leave the update tab disabled until the user
            // clicks a row.
            if (getKyosyList().size() == 1) {
                selectKyosyAt(0);
            } else {
                this.setEnabled(this.getBodyTabbedPane(), this.getUpdatePanel(), false);
            }
        } else {
            // When verify fails, its messages are already in the message viewer and this dialog
            // points the user to them; no search runs and the current list stays as it was.
            SwingUtil.showErrorInfoDialog(this);
        }

//--パフォーマンス測定終了--//
        long stop = System.currentTimeMillis();
        // The elapsed milliseconds from the start of findAction are logged at warn level after
        // both the success and the failure branches.
        logger.warn("【賞与管理-検索時間： " + (stop - start) + " ミリ秒】", "");
    }

    /**
     * 選択されている賞与の情報を賞与基本情報パネルに設定します.
     */
    protected void setKyosyBaseInfo() {
        // The JAgmtiPK is built from four fields of the selected row, so this needs a non-null
        // selection; selectKyosyAt calls it only after setSelectedKyosy.
        JAgmtiPK kojinBaseInfoPk = new JAgmtiPK();
        kojinBaseInfoPk.setKojinId(getSelectedKyosy().getKojinId());
        kojinBaseInfoPk.setKyosyoid(getSelectedKyosy().getKyosyoid());
        kojinBaseInfoPk.setTeksttdy(getSelectedKyosy().getTeksttdy());
        kojinBaseInfoPk.setKeyakNo(getSelectedKyosy().getKeyakNo());
        getKojinBaseInfoPanel().setJAgmtiPK(kojinBaseInfoPk);
    }

    /**
     * 選択された賞与レスポンスを保持します.
     * @param selectedKyosy
     *            選択された賞与レスポンス
     */
    protected void setSelectedKyosy(SyoySymuResponse selectedKyosy) {
        this.selectedKyosy = selectedKyosy;
    }

    /**
     * 選択されている賞与レスポンスを提供します.
     * @return 選択されている賞与レスポンス
     */
    protected SyoySymuResponse getSelectedKyosy() {
        return selectedKyosy;
    }

    /**
     * @return the beforeKyosySelectedRow
     */
    public int getBeforeKyosySelectedRow() {
        return beforeKyosySelectedRow;
    }

    /**
     * @param beforeKyosySelectedRow the beforeKyosySelectedRow to set
     */
    public void setBeforeKyosySelectedRow(int beforeKyosySelectedRow) {
        this.beforeKyosySelectedRow = beforeKyosySelectedRow;
    }

    /**
     * 賞与情報存在フラグのgetterです.
     * @return jkmkinExistFlg
     *          賞与情報存在フラグ
     */
    public boolean isJKmkinExistFlg() {
        return jkmkinExistFlg;
    }

    /**
     * 賞与情報存在フラグのsetterです.
     * @param jkmkinExistFlg 賞与情報存在フラグ
     */
    public void setJKmkinExistFlg(boolean jkmkinExistFlg) {
        this.jkmkinExistFlg = jkmkinExistFlg;
    }

    /**
     * 【付番】メニューで設定された処理単位を再取得
     * 【付番】メニューで選択された処理単位を取得
     * @return 処理単位を設定できた場合はtrue
     */
    protected boolean setSyoritdy() {
        // 賞与(処理単位)の最新化
        // 【付番】メニューで選択された処理単位を取得
        JSyrdy tmpJSyrdy = this.getJSyrdyAppService().findJSyrdyByTogsyflgOn();
        // setSyoritdy asks the service for the JSyrdy whose flag is on; when none exists, it warns
        // and returns false without touching jsyrdy.
        if (tmpJSyrdy == null) {
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(this.getLocale(), "syoysymu.msg.togsyflgNotfoundD"), //
                    MessageManager.getMessage(this.getLocale(), "find.result.title"), //
                    JOptionPane.WARNING_MESSAGE);
            return false;
        } else if (!KubunJkcmn.SHIKYU_SYOYO.valueEquals(tmpJSyrdy.getComp_id().getShikyukn())) {
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(this.getLocale(), "syoysymu.msg.shikyutaisyoErrorD"), //
                    MessageManager.getMessage(this.getLocale(), "find.result.title"), //
                    JOptionPane.WARNING_MESSAGE);
            return false;
        } else {
            // jsyrdy is replaced only on this success path, so a failed call keeps the previous
            // value.
            this.setJSyrdy(tmpJSyrdy);
            return true;
        }
    }

    /**
     * 処理単位のgetterです.
     * @return 処理単位
     */
    public JSyrdy getJSyrdy() {
        return jsyrdy;
    }

    /**
     * 処理単位のsetterです.
     * @param jsyrdy 処理単位
     */
    public void setJSyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }

    /**
     * 賞与情報のgetterです.
     * @return 賞与情報
     */
    public JKmkin getJKmkin() {
        return jkmkin;
    }

    /**
     * 賞与情報のsetterです.
     * @param jkmkin 賞与情報
     */
    public void setJKmkin(JKmkin jkmkin) {
        this.jkmkin = jkmkin;
    }

    /**
     * 賞与のリストを保持します.
     * @param resultKyosyList
     *            検索結果の賞与レスポンスのリスト
     */
    protected void setKyosyList(List<SyoySymuResponse> resultKyosyList) {
        // The limiter sees the result before it is stored; when adjust returns false, the excess
        // error carrying getFindMaxCount is added to the messages.
        if (!findResultLimitter.adjust(resultKyosyList)) {
            addErrorMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }

        // The same list object is stored and given to the table, so the model indexes that
        // modelIndex returns point straight into kyosyList.
        this.kyosyList = resultKyosyList;

        getKojinListTable().setDataList(kyosyList);

        // The list toggle button is usable only while there is at least one row; an empty result
        // or clear disables it.
        if (resultKyosyList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        // The header count shows the list size after adjust has run; for example, 12 rows gives
        // the find.count.message text with 12.
        setKyosyCountText(getKyosyList().size());
    }

    /**
     * 賞与リストのgetterです.
     * @return List 賞与リスト
     */
    protected List<SyoySymuResponse> getKyosyList() {
        return kyosyList;
    }

    /**
     * 賞与のリストを検索します.
     * @return 賞与のList
     */
    protected List<SyoySymuResponse> findSyoySymuList() {

        // The search needs the service looked up in initialize; Assert.state fails at once if the
        // registry gave nothing.
        Assert.state(getSyoySymuAppService() != null);

        // mappingToRequest copies the three condition panels into a new request; getJSyrdy must
        // already be set, because its kijunDy is read on the following lines.
        SyoySymuRequest request = mappingToRequest(new SyoySymuRequest());

        // 処理単位を設定する。
        request.setJsyrdy(getJSyrdy());

        // (画面入力値App)エンティティクラスに検索条件:有効基準日として(画面入力値)【処理単位】.基準日をセットする。
        request.setYukoKijundy(this.getJSyrdy().getKijunDy());

        // 検索元テーブルの別名を設定
        request.setFromAliasName("jagmtr");

        // 件数取得判定クラスに各値のセット
        findResultLimitter.setCount(request);

        // The request carries the condition values, the JSyrdy, its kijunDy as yukoKijundy, the
        // alias jagmtr and whatever setCount added before it goes to the service.
        return getSyoySymuAppService().findSyoySymuList(request);
    }

    /**
     * 引数の行のインデックスの賞与を表示するメソッドです.
     * @param kyosyListIndex 賞与一覧のインデックス
     */
    protected void selectKyosyAt(int kyosyListIndex) {
        // The index is a table view row and must be below the list size; negative values are not
        // checked here, so callers pass only valid rows.
        Assert.isTrue(kyosyListIndex < getKyosyList().size());
        getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);
        // The view row is converted with modelIndex because a header sort reorders the table; for
        // example, after sorting, view row 0 may be model row 3 in kyosyList.
        SyoySymuResponse response = getKyosyList().get(getKojinListTable().modelIndex(kyosyListIndex));
        // 賞与を選択
        setSelectedKyosy(response);
        // メッセージ表示エリアのクリア
        getMessageViewer().clear();
        // 基本情報を設定
        setKyosyBaseInfo();
        // 賞与情報タブを操作可能にする
        setEnabled(this.getBodyTabbedPane(), this.getUpdatePanel(), true);

        // Switching to the update tab happens after it is enabled, because a disabled tab cannot
        // be selected.
        getBodyTabbedPane().setSelectedComponent(getUpdatePanel());
        // パネルを期末勤勉に選択する。
        getSyoySymuTabbedPane().setSelectedIndex(0);
        // 前へ次へボタンの活性制御
        changePreNextButtonDisplay(kyosyListIndex);
        // When the list is expanded (divider at 1), it is collapsed so that the update tab with
        // the chosen row is visible.
        if (isKyosyListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        // init runs last because it reads the selectedKyosy set above, and the sub-tabs receive
        // the JKmkin only after the base info and the buttons are ready.
        init();
    }

    /**
     * 情報再取得します。
     */
    protected void init() {
        // 賞与情報を検索する。
        setJKmkin(findUniqueJKmkinByPrimaryKey(getSelectedKyosy()));
        // Both flags are reset before the lookup result is checked, so a row without a JKmkin
        // never inherits the flags of the previous row.
        setJKmkinExistFlg(false);
        deleteMenuEnable = false;
        // A found JKmkin turns on both flags: updateJKmkin then updates instead of creating, and
        // the delete menu item can be enabled.
        if (this.getJKmkin() != null) {
            setJKmkinExistFlg(true);
            deleteMenuEnable = true;
        }
        // Each sub-tab that implements SyoySymuPanelInterface receives the JKmkin, which is null
        // when the row has no stored record yet; tabs that do not implement it are skipped.
        for (int index = 0; index < getSyoySymuTabbedPane().getTabCount(); index++) {
            Component tab = getSyoySymuTabbedPane().getComponentAt(index);
            if (tab instanceof SyoySymuPanelInterface) {
                SyoySymuPanelInterface form = (SyoySymuPanelInterface) tab;
                form.init(getJKmkin());
            }
        }
        // パネルを期末勤勉に選択する。
        getSyoySymuTabbedPane().setSelectedIndex(0);
    }

    /**
     * 賞与情報を検索する。
     * @param response 賞与情報の一覧
     * @return JKmkin
     */
    protected JKmkin findUniqueJKmkinByPrimaryKey(SyoySymuResponse response) {
        // The key is the row's kyosyoid plus syorinen, syoritdy and shikyukn of the current
        // JSyrdy; updateJKmkin builds the same four-part key for a new record, so a created record
        // is found here on the next init.
        JKmkinPK jkmkinPK = new JKmkinPK(response.getKyosyoid(),
                this.getJSyrdy().getComp_id().getSyorinen(),
                this.getJSyrdy().getComp_id().getSyoritdy(),
                this.getJSyrdy().getComp_id().getShikyukn());
        return getJKmkinAppService().findUniqueJKmkinByPrimaryKey(jkmkinPK);
    }

    /**
     * 個人リストのヘッダパネルです.
     * @return 個人リストのヘッダパネル
     */
    private CPanel getKojinListHeaderPanel() {
        if (kojinListHeaderPanel == null) {
            // The count label is kept in a field because setKyosyCountText rewrites it after every
            // search; this panel must therefore be built before the first setKyosyList.
            kojinListHeaderCountLabel = new CLabel();
            kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));

            // The first text uses find.result.count.title with 0, while later updates use the
            // find.count.message key.
            kojinListHeaderCountLabel.setText(MessageManager.getMessage(
                    "find.result.count.title", new Object[] { new Integer(0) }));
            kojinListHeaderPanel = new CPanel();
            // A preferred width of 1 with a height of 25 lets the NORTH slot of the BorderLayout
            // stretch the header across the panel at a fixed height.
            kojinListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
            kojinListHeaderPanel.add(getDisplayListButton(), null);
        }
        return kojinListHeaderPanel;
    }

    /**
     * 個人のリストをスクロールパネルです.
     * @return 個人のリストをスクロールパネル
     */
    private CTableScrollPane getKojinListScrollPane() {
        if (kojinListScrollPane == null) {
            kojinListScrollPane = new CTableScrollPane();
            kojinListScrollPane.setBounds(new Rectangle(23, 50, 325, 38));
            kojinListScrollPane.setViewportView(getKojinListTable());
        }
        return kojinListScrollPane;
    }

    /**
     * リストの表示ボタン
     *
     * @return 個人リストのアイコンボタン
     */
    private CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
            // The icon path is read from the message resources, while the mode switches below load
            // fixed /img paths for the same button.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage(this.getLocale(), "syoysymu.img.select_prev"))));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The mode is read from the divider position each time, so the toggle stays
                    // correct even after selectKyosyAt collapses the list itself.
                    if (isBasicDisplayMode()) {
                        /* 基本表示モードになっていたら賞与一覧表示モードに変更 */
                        changeToKyosyListDisplayMode();
                    } else {
                        /* 賞与一覧表示モードになっていたら基本表示モードに変更 */
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 賞与リスト表示モードにします.
     */
    protected void changeToKyosyListDisplayMode() {
        // Putting the divider at 1 leaves almost the whole height to the list;
        // isKyosyListDisplayMode and isKojinListDisplayMode both test for exactly this value.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(SyoySymuPanel.class.getResource("/img/select_next.gif")));
    }

    /**
     * 個人のリストテーブルです.
     * @return 個人のリスト
     */
    private CListTable<SyoySymuResponse> getKojinListTable() {
        if (kojinListTable == null) {
            kojinListTable = new CListTable<SyoySymuResponse>();
            // Single selection keeps one selected row, which getSelectedKyosyIndex, the
            // previous/next buttons and the update flow all rely on.
            kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // 表
            kojinListTable.addItem("syoysymu.tableheader.kysykNo", "kysykNo"); // 給与計算用個人番号
            // Each addItem pairs a message key for the header with the SyoySymuResponse property
            // the column reads.
            kojinListTable.addItem("syoysymu.tableheader.shimeiC", "shimeiC"); // 給与計算用氏名
            kojinListTable.addItem("syoysymu.tableheader.syozkcd", "syozkName"); // 所属
            kojinListTable.addItem("syoysymu.tableheader.mibunCd", "mibunName"); // 身分コード
            // zaisykkn is shown as a kubun value resolved through the ZAISYOKU category rather
            // than as a raw code.
            kojinListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU); // 在籍
            // This panel receives both row changes and header clicks, which drive
            // selectNowSelectedRowKyosy and tableHeaderClick.
            kojinListTable.addListSelectedChangeListener(this);
            kojinListTable.addListTableHeaderClickListener(this);
            // The five widths in COLSIZE_KOJINLIST match the five columns added above, in order;
            // clear sets them again.
            kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
        }
        return kojinListTable;
    }

    /**
     * Every row change in the list table comes here, including clicks the user may then cancel at
     * the unsaved-change prompt.
     */
    public void selectedChange(CListSelectedEvent e) {
        // 選択された賞与列の表示
        selectNowSelectedRowKyosy();
    }

    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // After a header click sorts the table, the same record may now sit at a different view
        // row, so the selected row is read again.
        int rowIndex = tableHeader.getTable().getSelectedRow();

        // -1 means nothing is selected; otherwise the previous/next state and the fallback row are
        // recomputed for the new position.
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeKyosySelectedRow = rowIndex;
        }
    }

    /**
     * 選択された賞与列の表示
     */
    protected void selectNowSelectedRowKyosy() {
        // The new view row is read before any prompt, because canMoveNextKyosy may show a dialog.
        int selectedRow = getSelectedKyosyIndex();
        boolean checkChangeFlg = false;
        // 【賞与情報】タブの場合、変更チェックを行う
        if (this.getBodyTabbedPane().getSelectedIndex() != 0) {
            checkChangeFlg = true;
        }
        // When the move is allowed, selectKyosyAt opens the new row; otherwise the last accepted
        // row is selected again.
        if (canMoveNextKyosy(checkChangeFlg)) {
            selectKyosyAt(selectedRow);
        } else {
            // 選択行をもとの行に戻す
            getKojinListTable().setCListRowSelectionInterval(getBeforeKyosySelectedRow());
            changePreNextButtonDisplay(getBeforeKyosySelectedRow());
        }
    }

    /**
     * 前へ、次へボタンの活性の制御と
     * 前へ、次へボタンのツールチップテキスト表示の制御を行う.
     * @param kyosyIndex 賞与リストのindex
     */
    private void changePreNextButtonDisplay(int kyosyIndex) {
        SyoySymuResponse nextKyosy = null;
        // Every call records its index as the fallback row, so each successful selection becomes
        // the row a cancelled move returns to.
        setBeforeKyosySelectedRow(kyosyIndex);

        // On the first view row, the previous button is disabled and its tooltip emptied, which
        // keeps its handler from asking for row -1.
        if (kyosyIndex == 0) {
            // 1番目が選択されたときは、1つ前の賞与の給与計算用個人番号をセットしない
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // The tooltip shows the kysykNo of the neighbouring view row, taken through modelIndex
            // so it matches the sorted order.
            int nextKysykNo = getKojinListTable().modelIndex(kyosyIndex - 1);
            nextKyosy = getKyosyList().get(nextKysykNo);
            getPreButton().setToolTipText(nextKyosy.getKysykNo());
            getPreButton().setEnabled(true);
        }

        // On the last row the next button is disabled; for example, with 3 rows and index 2, only
        // previous is active and the label reads "3 / 3".
        if (kyosyIndex == getKyosyList().size() - 1) {
            // 最後の行が選択されたときは、1つ後の賞与の給与計算用個人番号をセットしない
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            int nowKysykNo = getKojinListTable().modelIndex(kyosyIndex + 1);
            nextKyosy = getKyosyList().get(nowKysykNo);
            getNextButton().setToolTipText(nextKyosy.getKysykNo());
            getNextButton().setEnabled(true);
        }

        // The label counts from 1; for example, index 0 of 1 row shows "1 / 1" with both buttons
        // disabled, and an empty list hides the label.
        if (getKyosyList().size() > 0) {
            // (賞与ラベルの)「カウント表示」をセットする
            int selectedKysykNo = kyosyIndex + 1;
            countLabel.setText(String.format(
                    "%s / %s", selectedKysykNo, getKyosyList().size()));
            countLabel.setVisible(true);
        } else {
            countLabel.setVisible(false);
        }
    }

    /**
     * 個人の基本情報についてのgetterです.
     * @return 個人の基本情報
     */
    private KihonInfoPanel getKojinBaseInfoPanel() {
        if (kojinBaseInfoPanel == null) {
            kojinBaseInfoPanel = new KihonInfoPanel();
            kojinBaseInfoPanel.setBounds(new java.awt.Rectangle(9, 6, 924, 45));
        }
        return kojinBaseInfoPanel;
    }

    /**
     * 前へのボタンです.
     * @return 前へのボタン
     */
    private CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setBounds(new java.awt.Rectangle(9, 380, 108, 24));
            preButton.setMessage(MessageManager.getMessage(this.getLocale(), "button.pre.jkysy"));
            preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.previous.img"))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 選択する行が変わる場合、変更チェックを行う
                    if (canMoveNextKyosy(true)) {
                        int selectedRow = getSelectedKyosyIndex();
                        int preRow = selectedRow - 1;

                        assert preRow < getKojinListTable().getRowCount();
                        // preRow is one view row up; the button is disabled on row 0, and
                        // selectKyosyAt asserts the index against the list size.
                        selectKyosyAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * 次へのボタンです.
     * @return 次へのボタン
     */
    private CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setBounds(new java.awt.Rectangle(210, 380, 108, 24));
            nextButton.setMessage(MessageManager.getMessage(this.getLocale(), "button.next.jkysy"));
            nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.next.img"))));
            // LEADING places the text before the icon, so the arrow sits on the right of the next
            // button.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 選択する行が変わる場合、変更チェックを行う
                    if (canMoveNextKyosy(true)) {
                        int selectedRow = getSelectedKyosyIndex();
                        int nextRow = selectedRow + 1;

                        assert nextRow < getKojinListTable().getRowCount();
                        // nextRow is one view row down; the button is disabled on the last row,
                        // and selectKyosyAt maps the row to the model before reading kyosyList.
                        selectKyosyAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * 賞与情報を更新するボタン
     * @return updateButton
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new java.awt.Rectangle(783, 380, 150, 24));
            updateButton.setMessage(MessageManager.getMessage(this.getLocale(), "syoysymu.button.update"));
            // The COMMIT type marks this as the saving button; the click handler runs
            // updateSyoySymuAction.
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 更新ボタンアクション
                    updateSyoySymuAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタン押下処理
     * 更新処理を行う
     */
    protected void updateSyoySymuAction() {
        // 検証処理
        if (!verify(getMessageViewer())) {
            // verify(MessageViewer) fails when the menu JSyrdy no longer matches the one searched
            // with, when nothing changed, or when a sub-tab rejects its input; nothing is saved
            // then.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 更新の確認ダイアログを表示
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(this.getLocale(), "update.dialog.message"), //
                MessageManager.getMessage(this.getLocale(), "update.dialog.title"), //
                JOptionPane.YES_NO_OPTION);
        // In JOptionPane, OK_OPTION and YES_OPTION are both 0, so the Yes answer proceeds, while
        // No or closing the dialog stops.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        // 賞与情報の更新処理
        boolean updateFlg = updateJKmkin();
        // The next-row dialogs are reached only when updateJKmkin reports success; a failure skips
        // them and reaches init at the end.
        if (updateFlg) {
            int selectedRow = getSelectedKyosyIndex();
            // nextRow is in view order; for example, with 5 rows and row 4 selected, nextRow 5 is
            // not below 5, so the finish dialog appears.
            int nextRow = selectedRow + 1;
            // 次の処理対象賞与が存在しない場合
            if (nextRow >= getKojinListTable().getRowCount()) {
                // 完了通知ダイアログを表示
                JOptionPane.showMessageDialog(this,
                        MessageManager.getMessage(this.getLocale(), "update.dialog.result.message"),
                        MessageManager.getMessage(this.getLocale(), "update.dialog.result.title"),
                        JOptionPane.INFORMATION_MESSAGE);
                // init reloads the stored JKmkin, so after a create jkmkinExistFlg becomes true
                // and the delete menu can be enabled.
                init();
                return;
            } else {
                // 次の処理対象賞与が存在する場合、次へ移動するかを確認する
                Object[] option = new Object[] {
                    MessageManager.getMessage(this.getLocale(), "button.agree"),
                    MessageManager.getMessage(this.getLocale(), "update.dialog.nextkysyk.message") };
                // The first option is the agree button and the second moves on; the dialog returns
                // the index of the chosen option.
                result = JOptionPane.showOptionDialog(this,
                        MessageManager.getMessage(this.getLocale(), "update.dialog.result.message"), //
                        MessageManager.getMessage(this.getLocale(), "update.dialog.result.title"), //
                        JOptionPane.DEFAULT_OPTION,
                        JOptionPane.INFORMATION_MESSAGE,
                        null, option, option[0]);
                // Only the second button (index 1) moves on; no change prompt is needed because
                // the edits were just saved, while index 0 or closing (-1) falls through to init.
                if (result == 1) {
                    selectKyosyAt(nextRow);
                    return;
                }
            }
        }
        // init runs after a failed save too, replacing any unsaved JKmkin built by updateJKmkin
        // with what the lookup returns now and passing it to the sub-tabs again.
        init();
    }

    /**
     * 賞与情報を更新する処理です。
     * @return isSuccess
     */
    protected boolean updateJKmkin() {
        // 賞与情報が未登録の場合は新規に作成する
        if (this.getJKmkin() == null) {
            // A row without a stored JKmkin gets a new one keyed like
            // findUniqueJKmkinByPrimaryKey, from the row's kyosyoid and the JSyrdy key parts.
            this.setJKmkin(new JKmkin());
            JKmkinPK jkmkinPK = new JKmkinPK(this.getSelectedKyosy().getKyosyoid(),
                    this.getJSyrdy().getComp_id().getSyorinen(),
                    this.getJSyrdy().getComp_id().getSyoritdy(),
                    this.getJSyrdy().getComp_id().getShikyukn());
            getJKmkin().setComp_id(jkmkinPK);
        }
        // kojinId is copied from the selected row on every save, both for new and for existing
        // records.
        getJKmkin().setKojinId(this.getSelectedKyosy().getKojinId());
        // 期末勤勉、所得税率調整からリクエストオブジェクトを設定する。
        for (int index = 0; index < getSyoySymuTabbedPane().getTabCount(); index++) {
            Component tab = getSyoySymuTabbedPane().getComponentAt(index);
            // Each sub-tab implementing RequestMapper writes its fields into the same JKmkin, in
            // tab order; a tab without it contributes nothing.
            if (tab instanceof RequestMapper) {
                RequestMapper form = (RequestMapper) tab;
                form.mappingToRequest(this.getJKmkin());
            }
        }
        try {
            // The choice between update and create follows jkmkinExistFlg as set by the last init,
            // not whether jkmkin is null now.
            if (this.isJKmkinExistFlg()) {
                getJKmkinAppService().updateJKmkin(this.getJKmkin());
            } else {
                getJKmkinAppService().createJKmkin(this.getJKmkin());
            }
            return true;
        } catch (StaleObjectStateException e) {
            // A stale-object failure shows the exclusive-error dialog and returns false instead of
            // propagating.
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        } catch (ConstraintViolationException e) {
            // A constraint violation is reported with the same exclusive-error dialog and also
            // returns false.
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        }
    }

    /**
     * 詳細情報のパネルです.
     * @return  詳細情報のパネル
     */
    private CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            syosaiInfPanel.setBounds(new java.awt.Rectangle(319, 80, 304, 273));
            // The detail frame holds the MibunCd, Jyokinkn and Zaisykkn panels; mappingToRequest
            // reads them all from here.
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "syoysymu.title.detailinfo"));
            syosaiInfPanel.add(getMibunCdPanel(), null);
            syosaiInfPanel.add(getJyokinknPanel(), null);
            syosaiInfPanel.add(getZaisykknPanel(), null);
        }
        return syosaiInfPanel;
    }

    /**
     * 除却事由のパネルです.
     * @return  除却事由のパネル
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new java.awt.Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 在籍区分のパネルです.
     * @return  在籍区分のパネル
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new java.awt.Rectangle(6, 69, 285, 21));
            // BPattern selects the layout variant of the zaisykkn choice, and ZAISYOKU_YES is its
            // default, which clear restores.
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        }
        return zaisykknPanel;
    }

    /**
     * 所属、詳細情報のパネルです.
     * @return  所属、詳細情報のパネル
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new java.awt.Rectangle(9, 80, 304, 273));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属パネルです.
     * @return  所属パネル
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new java.awt.Point(6, 15));
            // The KYOSY display type is set, and the era type is taken from JKDateUtil, before
            // clear resets the panel to its starting values.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 身分コードのパネルです.
     * @return  身分コードのパネル
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setLocation(new java.awt.Point(6, 15));
            mibunCdPanel.setSize(new java.awt.Dimension(221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 賞与情報ののパネルです.
     * @return 賞与情報ののパネル
     */
    private CPanel getSyoyoInfoPanel() {
        if (syoyoInfoPanel == null) {
            syoyoInfoPanel = new CPanel();
            syoyoInfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "syoysymu.title.syoyoInfo"));
            syoyoInfoPanel.setBounds(new java.awt.Rectangle(9, 53, 924, 291));
            syoyoInfoPanel.add(getSyoySymuTabbedPane(), null);
        }
        return syoyoInfoPanel;
    }

    /**
     * 期末勤勉、所得税率調整のTabbedPaneです。
     * @return 期末勤勉、所得税率調整のTabbedPane
     */
    private CTabbedPane getSyoySymuTabbedPane() {
        if (syoySymuTabbedPane == null) {
            syoySymuTabbedPane = new CTabbedPane();
            syoySymuTabbedPane.setBounds(new java.awt.Rectangle(6, 15, 912, 269));
            // The first tab, index 0, is the one that selectKyosyAt and init select after each
            // load.
            syoySymuTabbedPane.addTab("期末勤勉", null, getSyoySymuKmtKinbenPanel(), null);
            syoySymuTabbedPane.addTab("所得税率調整", null, getSyoySymuSyotokuzeiPanel(), null);
            // Each sub-panel gets the tabbed pane that holds it, and init, verify, isChanged and
            // updateJKmkin reach the sub-panels by walking this pane's tabs.
            getSyoySymuKmtKinbenPanel().setSyoySymuTabbedPane(syoySymuTabbedPane);
            getSyoySymuSyotokuzeiPanel().setSyoySymuTabbedPane(syoySymuTabbedPane);
        }
        return syoySymuTabbedPane;
    }

    /**
     * 期末勤勉パネルに表示するクラスのgetterです。
     * @return SyoySymuKmtKinbenPanel 期末勤勉のパネル
     */
    private SyoySymuKmtKinbenPanel getSyoySymuKmtKinbenPanel() {
        if (syoySymuKmtKinbenPanel == null) {
            syoySymuKmtKinbenPanel = new SyoySymuKmtKinbenPanel();
        }
        return syoySymuKmtKinbenPanel;
    }

    /**
     * 所得税率調整パネルに表示するクラスのgetterです。
     * @return SyoySymuSyotokuzeiPanel
     * 所得税率調整パネル
     */
    private SyoySymuSyotokuzeiPanel getSyoySymuSyotokuzeiPanel() {
        if (syoySymuSyotokuzeiPanel == null) {
            syoySymuSyotokuzeiPanel = new SyoySymuSyotokuzeiPanel();
        }
        return syoySymuSyotokuzeiPanel;
    }

    /**
     * 賞与情報を削除する処理です。
     */
    protected void deleteSyoySymuAction() {
        // 削除
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(this.getLocale(), "delete.dialog.message"), //
                MessageManager.getMessage(this.getLocale(), "delete.dialog.title"), //
                JOptionPane.YES_NO_OPTION);
        // Only Yes (value 0, as OK_OPTION) deletes; otherwise nothing changes and init is not
        // called.
        if (result != JOptionPane.OK_OPTION) {
            // 削除処理の中断
            return;
        }
        //削除処理を行う
        deleteJKmkin();

        // 賞与情報を再取得する
        init();
    }

    /**
     * 賞与情報の削除処理
     */
    protected void deleteJKmkin() {
        // 賞与情報の削除処理
        try {
            // The current jkmkin is passed as loaded; the menu offers delete only when
            // deleteMenuEnable is set, meaning init found a stored record.
            getJKmkinAppService().deleteJKmkin(this.getJKmkin());
            // The success dialog appears only after deleteJKmkin returns normally; afterwards
            // deleteSyoySymuAction calls init, whose lookup again decides both flags.
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(this.getLocale(), "delete.dialog.result.message"),
                    MessageManager.getMessage(this.getLocale(), "delete.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (StaleObjectStateException e) {
            // 削除時の排他エラーの通知
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(this.getLocale(), "create.dialog.result.error.message"),
                    MessageManager.getMessage(this.getLocale(), "update.dialog.result.title"),
                    JOptionPane.WARNING_MESSAGE);
        } catch (ConstraintViolationException e) {
            // 削除時の排他エラーの通知
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(this.getLocale(), "create.dialog.result.error.message"),
                    MessageManager.getMessage(this.getLocale(), "update.dialog.result.title"),
                    JOptionPane.WARNING_MESSAGE);
        }
    }

    @Override
    public void clear() {
        // An empty list goes through setKyosyList, so the toggle button is disabled, the table
        // emptied and the count set to 0.
        setKyosyList(new ArrayList<SyoySymuResponse>());
        setEnabled(getBodyTabbedPane(), getUpdatePanel(), false);
        getMessageViewer().clear();
        // Only the condition tab's components are cleared here; the update tab is disabled rather
        // than cleared.
        SwingUtil.clearState(getConditionPanel());
        // 個人リストテーブルの幅を設定
        getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);

        // 在職者のみ「チェック」、他は「未チェック」に初期化
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        // The inherited menu is set up again last, after the screen state is reset.
        this.reconfigureSyrdyMenu();
    }

    /**
     * Update-time check: the JSyrdy and no-change checks return early, while the per-tab checks
     * all run so every message is collected.
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // The viewer passed in is cleared first, so only messages from this check remain.
        messageViewer.clear();
        // 【付番】メニューの賞与(処理単位)と、画面上の賞与(処理単位)のチェック
        if (changedTogsyflg()) {
            // changedTogsyflg is true when the menu JSyrdy differs from the one used for the
            // search; saving then stops before any field is checked.
            addErrorMessage(this, MessageManager.getMessage(this.getLocale(), "c.jsyrdy.update.error"));
            return false;
        } else if (!isChanged()) {
            // Nothing edited in any sub-tab means nothing to save, which is reported as an error.
            addErrorMessage(this, MessageManager.getMessage(this.getLocale(), "syoysymu.msg.notupdate"));
            return false;
        }

        // Each StateVerifiable sub-tab is checked even after one fails, so the user sees all the
        // messages at once.
        for (int index = 0; index < getSyoySymuTabbedPane().getTabCount(); index++) {
            Component tab = getSyoySymuTabbedPane().getComponentAt(index);
            if (tab instanceof StateVerifiable) {
                if (!((StateVerifiable) tab).verify(messageViewer)) {
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * 検索時のバリデーションチェックを行う
     * @return 問題がなければtrue
     */
    protected boolean verify() {
        boolean result = true;

        getMessageViewer().clear();
        // &= keeps going after a failed condition check, so the JSyrdy messages below are added as
        // well.
        result &= getKojinFindConditionBasePanel().verify(getMessageViewer());

        // The menu must have a JSyrdy, and its shikyukn must equal SHIKYU_SYOYO; each failure adds
        // its own message.
        if (this.getSyrdyMenu().getJsyrdy() != null) {
            // 支給区分が賞与であるかの検証
            if (!KubunJkcmn.SHIKYU_SYOYO.valueEquals(this.getSyrdyMenu().getJsyrdy().getComp_id().getShikyukn())) {
                addErrorMessage(null, MessageManager.getMessage(getLocale(), "syoysymu.msg.shikyutaisyoError"));
                result = false;
            }
        } else {
            // 処理単位が選択されていない
            addErrorMessage(null, MessageManager.getMessage(getLocale(), "syoysymu.msg.notfoundTogsyflgError"));
            result = false;
        }
        return result;
    }

    /**
     * 賞与に移動可能か否かの判定です.
     * @param checkChangeFlg 変更チェックを行うか否か
     * @return 移動できるならtrue
     */
    protected boolean canMoveNextKyosy(boolean checkChangeFlg) {
        // With checkChangeFlg false, the move is always allowed without looking for edits.
        if (!checkChangeFlg) {
            return true;
        }

        // The dialog appears only when a sub-tab reports changes; any answer other than Yes,
        // including closing it, blocks the move.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this.getUpdatePanel(),
                    MessageManager.getMessage(this.getLocale(), "syoysymu.move.dialog.msg"), //
                    MessageManager.getMessage(this.getLocale(), "move.dialog.title"), //
                    JOptionPane.YES_NO_OPTION);
            if (JOptionPane.OK_OPTION != result) { // 変更されており、OK以外が選択
                return false;
            }
        }
        return true;
    }

    /**
     * 賞与情報に変更があるかを確認する
     * @return 変更があるならtrue
     */
    public boolean isChanged() {
        // With no row selected there is nothing to compare, so this reports no change; findAction
        // relies on this by clearing the selection first.
        if (getSelectedKyosy() == null) {
            return false;
        }
        for (int index = 0; index < getSyoySymuTabbedPane().getTabCount(); index++) {
            Component tab = getSyoySymuTabbedPane().getComponentAt(index);
            // 変更チェックを行う
            if (tab instanceof StateChangeChecker) {
                StateChangeChecker form = (StateChangeChecker) tab;
                if (form.isChanged()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The request is filled from the condition base panel, then the Syozk frame, then the detail
     * frame; any failure is rethrown as IllegalArgumentException with the cause attached.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            SwingUtil.mappingComponentToRequest(request, getKojinFindConditionBasePanel());
            SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
            SwingUtil.mappingComponentToRequest(request, getSyosaiInfPanel());

            logger.debug("リクエストへのマッピングを完了しました。");
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 【賞与管理】処理単位の履行フラグの判定
     * @return boolean true:不整合あり,false:不整合なし
     */
    protected boolean changedTogsyflg() {
        // jsyrdy1 is the JSyrdy stored at search time; a search must have set it before this runs.
        JSyrdy jsyrdy1 = getJSyrdy();

        JSyrdy jsyrdy2 = this.getJSyrdyAppService().findJSyrdyByTogsyflgOn();
        // When no JSyrdy has its flag on, this counts as a mismatch and blocks the save.
        if (jsyrdy2 == null) {
            return true;
        }

        // The syoritdy values are compared through their Christian-era formatted strings rather
        // than by Date equality, so differences the format does not show are ignored.
        String syoritdy1 = JKDateUtil.convertDateToFormattedString(
                jsyrdy1.getComp_id().getSyoritdy(), DateUtil.EraType.CHRISTIAN_ERA);
        String syoritdy2 = JKDateUtil.convertDateToFormattedString(
                jsyrdy2.getComp_id().getSyoritdy(), DateUtil.EraType.CHRISTIAN_ERA);

        // Any difference in syorinen, syoritno, syoritdy or shikyukn counts as a mismatch; only
        // when all four agree does this return false.
        if (!jsyrdy1.getComp_id().getSyorinen().equals(jsyrdy2.getComp_id().getSyorinen())) {
            return true;
        }
        if (!jsyrdy1.getComp_id().getSyoritno().equals(jsyrdy2.getComp_id().getSyoritno())) {
            return true;
        }
        if (!syoritdy1.equals(syoritdy2)) {
            return true;
        }
        if (!jsyrdy1.getComp_id().getShikyukn().equals(jsyrdy2.getComp_id().getShikyukn())) {
            return true;
        }
        return false;
    }

    /**
     * @return the requestMapperList
     */
    public RequestMapperList getRequestMapperList() {
        return requestMapperList;
    }

    /**
     * 設定されたリクエストマッパを追加します.<br>
     * @param mapper リクエストマッパ
     */
    protected void addRequest(RequestMapper mapper) {
        // The mapper is appended to requestMapperList, which getRequestMapperList returns.
        requestMapperList.add(mapper);
    }

    /**
     * 一覧表示モードかどうかを判定します。
     * @return 一覧表示モードの場合は<code>true</code>
     */
    protected boolean isKojinListDisplayMode() {
        // Only the exact divider position 1 counts as list mode; any other position is the basic
        // mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本表示モードかどうかを判定します.
     * @return 基本表示モードの場合は<code>true</code>
     */
    protected boolean isBasicDisplayMode() {
        return !isKojinListDisplayMode();
    }

    /**
     * 個人リスト表示モードにします.
     */
    protected void changeToKojinListDisplayMode() {
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(SyoySymuPanel.class.getResource("/img/select_next.gif")));
    }

    /**
     * 基本表示モードにします.
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane keeps the previous divider position as its last location, so this returns to
        // where the divider was before list mode set it to 1.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(SyoySymuPanel.class.getResource("/img/select_prev.gif")));
    }

    /**
     * 表示されている賞与の件数を表すテキストをセットします.
     * @param count 賞与の件数
     */
    protected void setKyosyCountText(int count) {
        // The count is passed as the single message argument, so the header reads as
        // find.count.message formats it.
        this.kojinListHeaderCountLabel.setText(MessageManager.getMessage(this.getLocale(), "find.count.message",
                new Object[] { new Integer(count) }));
    }

    /**
     * 賞与一覧表示モードであるかないかを判定します.
     * @return 賞与一覧表示モード中ならtrue
     */
    protected boolean isKyosyListDisplayMode() {
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 選択されている賞与リストのインデクスを渡します.
     * @return 選択された賞与リストのインデクス
     */
    protected int getSelectedKyosyIndex() {
        // This is a view row in the possibly sorted table, or -1 when nothing is selected; callers
        // convert it with modelIndex before reading kyosyList.
        return getKojinListTable().getSelectedRow();
    }

    /**
     * CTabbedPaneの指定されたコンポーネントのタブの操作可否を設定します.
     * @param tabbedPane 操作対象のCTabbedPane
     * @param component 操作対象のコンポーネント
     * @param enabled 操作可能にする場合は<code>true</code>
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        // Both arguments must be non-null, and the component must be one of the pane's tabs, or
        // the assertion fails.
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");

        // Only the tab header is enabled or disabled; the component inside keeps its own state.
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * 賞与のアプリケーションサービスを提供します.
     * @return 賞与のアプリケーションサービス
     */
    protected SyoySymuAppService getSyoySymuAppService() {
        return syoySymuAppService;
    }

    /**
     * getter for jSyrdyAppService
     * @return JSyrdyAppService
     */
    protected JSyrdyAppService getJSyrdyAppService() {
        return jsyrdyAppService;
    }

    /**
     * JKmkinAppServiceのgetterです.
     * @return JKmkinAppService
     */
    protected JKmkinAppService getJKmkinAppService() {
        return jkmkinAppService;
    }

    @Override
    public JMenuBar getMenuBar() {
        // The Edit menu holding the delete item is appended to the menu bar returned by the
        // inherited getMenuBar.
        JMenuBar menuBar = super.getMenuBar();

        // 編集
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("jkcmnmenu.menu.edit"));
        menu.add(getDelMenuItem());

        menu.addMenuListener(new MenuListener() {

            // The delete item's state is worked out again each time the menu opens, so it follows
            // the current tab and the last init.
            public void menuSelected(MenuEvent e) {
                menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 削除メニューの活性を制御します.
     */
    public void menuItemChangeaction() {
        // Delete is offered only while the update tab (index 1) is showing and init found a stored
        // JKmkin; for example, a row without a record leaves it disabled.
        if (getBodyTabbedPane().getSelectedIndex() == 1 && deleteMenuEnable) {
            // 賞与情報タブを選択されたら
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * 削除メニューアイテムを返します。
     * @return delMenuItem
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem.setText(MessageManager.getMessage("syoysymu.menuitem.delete"));
            // The item starts enabled, but menuItemChangeaction sets the real state before the
            // menu is shown.
            delMenuItem.setEnabled(true);
            delMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    deleteSyoySymuAction();
                }
            });
        }
        return delMenuItem;
    }
}
