/*
 * Runs a modal dialog in which the user searches part detail rows for purchase linkage and picks
 * one or more of them. The dialog has two tabs: a condition tab and a result tab, and the result
 * tab is disabled until a search returns rows. A search checks the condition components, maps them
 * into a ShriSinuKnyRnkDialogRequest, and adds the payment-target kind from the user environment,
 * the authority fields and the stored application ID before calling ShriSinuAppService. Rows whose
 * application ID is in the exclusion key list are colored and cannot be chosen. The select button
 * or a list event stores the chosen rows and application numbers and disposes the dialog, and the
 * caller reads them afterwards.
 */
package com.belnonex.campus.system.ysnsk.shri.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.BupinConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseSyosaiConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseinoCooperativePanel;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.shri.sinu.app.ShriSinuAppService;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupinInfoResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuKnyRnkDialogRequest;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 購入連携用の部品明細を検索・選択するダイアログを提供します。
 */
public class ShriSinuKnyRenkeiDialog extends AbstractSearchDialog implements StateClearable, RequestMapper, StateVerifiable,
        CListSelectedListener {

    /** GENERATED */
    private static final long serialVersionUID = -570737203703472815L;

    /** 結果一覧幅 */
    private static final int[] COLSIZE = {92, 130, 265, 90, 190, 130};

    /** 除外色 */
    private static final Color EXCEPTEDCOLOR = new Color(255, 200, 150);

    /** 支払対象区分の環境設定キー */
    private static final String BUPNSHSUTAISYO = "bupnshsutaisyo";

    /** メイン画面パネル */
    private CPanel mainContentPane;

    /** メイン画面スプリットペイン */
    private JSplitPane mainSplitPane;

    /** メイン画面タブペイン */
    private CTabbedPane mainTabbedPane;

    /** メイン画面メッセージパネル */
    private MessagePanel messagePanel;

    /** 検索条件パネル */
    private CPanel conditionPanel;

    /** 申請条件パネル */
    private ShriSinuKnySinseConditionPanel sinseConditionPanel;

    /** 部品条件パネル */
    private BupinConditionPanel bupinConditionPanel;

    /** 申請詳細条件パネル */
    private SinseSyosaiConditionPanel sinseSyosaiConditionPanel;

    /** 検収情報パネル */
    private CPanel kensyuConditionPanel;

    /** 支払対象項目ラベル */
    private CItemLabel shriTaisyoItemLabel;

    /** 支払対象ラベル */
    private CLabel shriTaisyoLabel;

    /** 閉じるボタン */
    private CButton closeButton;

    /** クリアボタン */
    private CButton clearButton;

    /** 検索ボタン */
    private CButton findButton;

    /** 結果表示パネル */
    private CPanel resultPanel;

    /** 部品明細一覧選択モデル */
    private DefaultListSelectionModel bupnmeListSelectionModel;

    /** 部品明細一覧スクロールペイン */
    private CTableScrollPane bupmeListScrollPane;

    /** 部品明細一覧 */
    private CListTable<ShriSinuBupinInfoResponse> bupmeListTable;

    /** 閉じるボタン */
    private CButton closeButton2;

    /** 条件画面へボタン */
    private CButton backToFindButton;

    /** 選択ボタン */
    private CButton selectButton;

    /** 検索件数制限 */
    private FindResultLimitter findResultLimitter;

    /** 結果部品情報一覧 */
    private List<ShriSinuBupinInfoResponse> resultBupinList = new ArrayList<ShriSinuBupinInfoResponse>();

    /** 選択結果部品情報一覧 */
    private List<ShriSinuBupinInfoResponse> selectedHBupinList = new ArrayList<ShriSinuBupinInfoResponse>();

    /** 選択結果申請番号一覧 */
    private String[] selectedSinseinos = new String[0];

    /** 申請ID */
    private Integer sinseiid;

    /** 選択不可除外キー一覧 */
    private List<Integer> exceptedHBpnmeKeyList;

    /** 支払対象区分 */
    private String bupnshsutaisyo;

    /** 会計年度 */
    private Integer defaultKaikenen;


    /**
     * 連携ダイアログオブジェクトを構築します。
     *
     * @param kaikenen
     */
    public ShriSinuKnyRenkeiDialog(Integer kaikenen) {
        // Assigned before initialize() because building the content pane creates the
        // application-condition panel with this year; if assigned later, that panel would receive
        // null.
        defaultKaikenen = kaikenen;
        initialize();
    }

    /**
     * 連携ダイアログオブジェクトを構築します。
     *
     * @param owner
     * @param kaikenen
     */
    public ShriSinuKnyRenkeiDialog(Frame owner, Integer kaikenen) {
        // Same order as the other constructor: the year must be stored before initialize() builds
        // the panels.
        super(owner);
        defaultKaikenen = kaikenen;
        initialize();
    }

    /**
     * コンポーネントの初期化処理を行います。
     */
    protected void initialize() {
        {
            // Height 690 leaves room for the 658-pixel split pane plus the window frame; the width
            // is shared with other screens through HJConst.
            setSize(HJConst.MAINPANEL_WIDTH.getIntValue(), 690);
            // Being modal, showing the dialog blocks the caller until dispose(), which is why the
            // selection getters are meant to be read after it closes.
            setModal(true);
            setResizable(false);
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);

            setTitle(MessageManager.getMessage("shrisinu.dtitle.renkei"));
            // Building the content pane lazily creates the whole component tree, including the
            // payment-target label whose text is filled in just below, and the message panel used
            // as the message viewer.
            setContentPane(getMainContentPane());

            // ユーザー環境から支払対象区分を取得
            String shriTaisyoLabelMessage = "";
            User user = UserManager.get();
            // The payment-target kind is stored in a field because findBupinList later sends the
            // raw value as the inspection condition, whatever the label shows.
            bupnshsutaisyo = user.getEnv().getString(KubunCommon.UNYOU_YOSANSHIKKOU, BUPNSHSUTAISYO);

            // Only the three known kinds get a label text; any other value, including null, leaves
            // the label empty while the value is still sent unchanged in each search.
            if (KubunYsnsk.BUPNSHSUTAISYO_ALL.valueEquals(bupnshsutaisyo)) {
                shriTaisyoLabelMessage = MessageManager.getMessage("shrisinu.label.shritaisyo.all");
            } else if (KubunYsnsk.BUPNSHSUTAISYO_KENSYU.valueEquals(bupnshsutaisyo)) {
                shriTaisyoLabelMessage = MessageManager.getMessage("shrisinu.label.shritaisyo.kensyu");
            } else if (KubunYsnsk.BUPNSHSUTAISYO_NOUHIN_OR_KENSYU.valueEquals(bupnshsutaisyo)) {
                shriTaisyoLabelMessage = MessageManager.getMessage("shrisinu.label.shritaisyo.nouhinorkensyu");
            } // end if
            getShriTaisyoLabel().setText(shriTaisyoLabelMessage);

            // The limiter is needed only once a search runs, so creating it after the components
            // is early enough.
            findResultLimitter = new FindResultLimitterForYsnsk();
        }
    }

    /**
     * このコンポーネントの画面パネルを返します。
     *
     * @return このコンポーネントの画面パネル
     */
    protected CPanel getMainContentPane() {
        if (mainContentPane == null) {
            mainContentPane = new CPanel();
            mainContentPane.setBackground(new Color(204, 204, 255));
            mainContentPane.add(getMainSplitPane(), null);
        } // end if
        return mainContentPane;
    }

    /**
     * このコンポーネントのスプリットペインを返します。
     *
     * @return このコンポーネントのスプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The split pane is placed at a fixed position and size, and its divider is fixed at
            // 584, so the tabs get the top 584 pixels and the message panel gets the rest of the
            // 658, minus the 4-pixel divider.
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), 658));
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setDividerLocation(584);
            // Disabling the split pane keeps the user from dragging the divider.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));

            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        } // end if
        return mainSplitPane;
    }

    /**
     * このコンポーネントのタブコンポーネントを返します。
     *
     * @return このコンポーネントのタブコンポーネント
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();

            // Tab titles are passed as message keys; the condition tab comes first and the result
            // tab second.
            mainTabbedPane.addTab("shrisinu.tabtitle.condition",
                    null, getConditionPanel(), null);
            mainTabbedPane.addTab("shrisinu.tabtitle.konyuinfo",
                    null, getResultPanel(), null);

            // The result tab starts disabled; only findButtonAction enables it, after a search
            // that finds rows.
            mainTabbedPane.setEnabledComponent(getResultPanel(), false);
        } // end if
        return mainTabbedPane;
    }

    /**
     * このコンポーネントのメッセージパネルを返します。
     *
     * @return このコンポーネントのメッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();

            // コンポーネントのメッセージを表示するビューアの設定
            setMessageViewer(messagePanel);
        } // end if
        return messagePanel;
    }

    /**
     * 検索条件パネルを返します。
     * @return 検索条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();

            // Each sub-panel sets its own location, so the order of adding does not decide the
            // layout. The buttons all sit at y=525.
            conditionPanel.add(getSinseConditionPanel(), null);
            conditionPanel.add(getBupinConditionPanel(), null);
            conditionPanel.add(getSinseSyosaiConditionPanel(), null);
            conditionPanel.add(getKensyuConditionPanel(), null);

            conditionPanel.add(getCloseButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        } // end if
        return conditionPanel;
    }

    /**
     * 部品条件パネルを返します。
     *
     * @return 部品条件パネル
     */
    protected BupinConditionPanel getBupinConditionPanel() {
        if (bupinConditionPanel == null) {
            bupinConditionPanel = new BupinConditionPanel();

            bupinConditionPanel.setLocation(new Point(9, 134));
            // The fiscal year is read from the application-condition panel only when this panel is
            // first created; the application-condition panel is built first for that reason.
            bupinConditionPanel.setKaikenen(getSinseConditionPanel().getInputedKaikenen());

        } // end if
        return bupinConditionPanel;
    }

    /**
     * 申請詳細条件パネルを返します。
     *
     * @return 申請詳細条件パネル
     */
    protected SinseSyosaiConditionPanel getSinseSyosaiConditionPanel() {
        if (sinseSyosaiConditionPanel == null) {
            sinseSyosaiConditionPanel = new SinseSyosaiConditionPanel();

            sinseSyosaiConditionPanel.setLocation(new Point(629, 134));
            sinseSyosaiConditionPanel.setTitleLetterMessage("shrisinu.tabtitle.sinsesyosai");

            // Default values are set to match the selected states below: only "completed" is on.
            // This keeps the default state and the current state the same.
            sinseSyosaiConditionPanel.setSaveDefaultValue(false);
            sinseSyosaiConditionPanel.setSinseiDefaultValue(false);
            sinseSyosaiConditionPanel.setSyouninDefaultValue(false);
            sinseSyosaiConditionPanel.setKyakkaDefaultValue(false);
            sinseSyosaiConditionPanel.setKanryouDefaultValue(true); // 常時固定

            sinseSyosaiConditionPanel.setSelectedSaveCheckBox(false);
            sinseSyosaiConditionPanel.setSelectedSinseiCheckBox(false);
            sinseSyosaiConditionPanel.setSelectedSyouninCheckBox(false);
            sinseSyosaiConditionPanel.setSelectedKyakkaCheckBox(false);
            // With only "completed" selected and every box disabled below, the user cannot change
            // the status filter, so searches cover completed applications only.
            sinseSyosaiConditionPanel.setSelectedKanryouCheckBox(true); // 常時固定

            sinseSyosaiConditionPanel.setEnabledSaveCheckBox(false); // 常時固定
            sinseSyosaiConditionPanel.setEnabledSinseiCheckBox(false); // 常時固定
            sinseSyosaiConditionPanel.setEnabledSyouninCheckBox(false); // 常時固定
            sinseSyosaiConditionPanel.setEnabledKyakkaCheckBox(false); // 常時固定
            sinseSyosaiConditionPanel.setEnabledKanryouCheckBox(false); // 常時固定
        } // end if
        return sinseSyosaiConditionPanel;
    }

    /**
     * 申請条件パネルを返します。
     *
     * @return 申請条件パネル
     */
    protected ShriSinuKnySinseConditionPanel getSinseConditionPanel() {
        if (sinseConditionPanel == null) {
            // This is where defaultKaikenen is consumed, which is why both constructors set it
            // before initialize().
            sinseConditionPanel = new ShriSinuKnySinseConditionPanel(defaultKaikenen);

            sinseConditionPanel.setLocation(new Point(9, 6));
            // The application type and the search kind/function values are fixed here.
            // setKengenRequest sets the same search kind and function values on the request.
            sinseConditionPanel.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
            sinseConditionPanel.setYwbsyParameter(KubunYsnsk.YSNFINDKN_KOUNYUUKAGAI.getValue(), KubunYsnsk.KINOUCHANGE_SINSEI.getValue());
            // Company code and fiscal year are locked for the user and can be changed only through
            // setKaisyocd and setKaikenen.
            sinseConditionPanel.setEnabledKaisyocd(false);
            sinseConditionPanel.setEnabledKaikenen(false);
        } // end if
        return sinseConditionPanel;
    }

    /**
     * 検収情報パネルを返します。
     *
     * @return 検収情報パネル
     */
    protected CPanel getKensyuConditionPanel() {
        if (kensyuConditionPanel == null) {
            kensyuConditionPanel = new CPanel();

            kensyuConditionPanel.setLocation(new Point(9, 263));
            kensyuConditionPanel.setTitleLetterMessage("shrisinu.ptitle.kensyuinfo");
            kensyuConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 45));

            // The text of the value label is set by initialize() from the user's payment-target
            // kind, not here.
            kensyuConditionPanel.add(getShriTaisyoItemLabel());
            kensyuConditionPanel.add(getShriTaisyoLabel());
        } // end if
        return kensyuConditionPanel;
    }

    /**
     * 支払対象項目ラベルを取得します。
     *
     * @return 支払対象項目ラベル
     */
    public CItemLabel getShriTaisyoItemLabel() {
        if (shriTaisyoItemLabel == null) {
            shriTaisyoItemLabel = new CItemLabel();
            shriTaisyoItemLabel.setLocation(new Point(6, 15));
            shriTaisyoItemLabel.setMessage("shrisinu.ilabel.shritaisyo");
        }
        return shriTaisyoItemLabel;

    }

    /**
     * 支払対象ラベルを取得します。
     *
     * @return 支払対象ラベル
     */
    public CLabel getShriTaisyoLabel() {
        if (shriTaisyoLabel == null) {
            shriTaisyoLabel = new CLabel();
            shriTaisyoLabel.setLocation(new Point(93, 15));
            shriTaisyoLabel.setSize(new Dimension(150, 21));
        }
        return shriTaisyoLabel;
    }

    /**
     * 閉じるボタンを取得します
     *
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 525));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            // The result tab's close button (getClearButton2) is wired to the same
            // closeButtonAction.
            closeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * 閉じるボタン押下時の処理を実装します。
     */
    protected void closeButtonAction() {
        // Disposing without selecting leaves the stored selection as it was: an empty array and an
        // empty list if nothing was chosen earlier.
        dispose();
    }

    /**
     * クリアボタンを取得します
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), 525));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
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
     * クリアボタン押下時の処理を実装します。
     */
    protected void clearButtonAction() {
        // The result tab is disabled first, so old results cannot be reopened until a new search
        // succeeds.
        getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
        clear();
    }

    /**
     * 検索ボタンを返します。<br>
     *
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), 525));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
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
     * 検索ボタン押下時のアクションです。
     * <p>
     * <ol>
     * <li>メッセージ表示エリアを初期化</li>
     * <li>検索結果一覧を初期化</li>
     * <li>画面状態のバリデーションを行う。</li>
     * <li>検索結果返却。件数0の場合は結果タブを無効にする。</li>
     * </ol>
     * <p>
     */
    protected void findButtonAction() {
        // 初期化
        getMessageViewer().clear();
        // The table is emptied and the count title reset to 0 before validation, so a failed check
        // or an empty search never leaves stale rows on view.
        getResultListTable().clear();

        displayResultCount(0);

        // Column widths are applied here and again after the new data list is set.
        getResultListTable().setColumnWidth(COLSIZE);

        // 画面バリデーション
        if (!verify(getMessageViewer())) {
            // 画面状態NGの場合
            SwingUtil.showErrorInfoDialog(getMainContentPane());
            // When validation fails, an error dialog is shown, the messages stay in the message
            // panel and the result tab is kept disabled.
            getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
            return;
        }

        // 検索実行
        setResultBupinList(findBupinList());

        // setResultBupinList has already run the limiter check and set the count title, so this
        // size is the size of the list it stored.
        if (getResultHSinseList().size() == 0) {
            // With no rows, a no-result dialog appears on the condition panel and the user stays
            // on the condition tab.
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
            getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
            return;
        }
        getResultListTable().setDataList(getResultHSinseList());
        // The exclusion coloring reads rows back from the table, so it must run after setDataList.
        setTableExceptedHBpnmes();
        getResultListTable().setColumnWidth(COLSIZE);
        getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
        // The dialog switches to the result tab only after the tab has been enabled on the line
        // above.
        getMainTabbedPane().setSelectedComponent(getResultPanel());
    }

    /**
     * 画面の条件で部品情報を検索します。
     *
     * @return 検索結果の部品情報一覧
     */
    protected List<ShriSinuBupinInfoResponse> findBupinList() {
        // Component states are mapped first; the fields set afterwards then override whatever the
        // mapping put into those request properties.
        ShriSinuKnyRnkDialogRequest request = mappingToRequest(new ShriSinuKnyRnkDialogRequest());
        request.setKensyujoken(bupnshsutaisyo);
        setKengenRequest(request);
        // The application ID comes from setSinseiid and is null if the caller never set it.
        request.setSihsinse(getSinseiid());

        // The limiter writes its count into the request before the service call; the same limiter
        // checks the returned list in setResultBupinList.
        findResultLimitter.setCount(request);
        return getShriSinuAppService().findBupinList(request);
    }

    /**
     * 権限関連の項目をリクエストにセットします。
     *
     * @param request 各機能固有のリクエストオブジェクト
     */
    protected void setKengenRequest(ShriSinuKnyRnkDialogRequest request) {
        request.setYwbsyflg(true);
        request.setKinouchange(KubunYsnsk.KINOUCHANGE_SINSEI.getValue());
        request.setYsfindkn(KubunYsnsk.YSNFINDKN_KOUNYUUKAGAI.getValue());
        // The cast requires the logged-in user object to be a KikanUser, otherwise a
        // ClassCastException is thrown. The kyosyoid is looked up from the user's kojinId through
        // the common app service.
        KikanUser user = (KikanUser) UserManager.get();
        request.setKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));

        // 役割コードを設定、役割情報未登録の場合は空文字のみの一覧とする
        List<String> yakuwacdList = user.getYakuwacdList();
        List<String> dummyList = new ArrayList<String>();
        // A user with no roles sends a one-element list holding an empty string instead of an
        // empty list, so the role list in the request always has at least one entry.
        if (yakuwacdList.isEmpty()) {
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        } else {
            request.setYakuwacdList(user.getYakuwacdList());
        }
    }

    /**
     * 検索結果件数を一覧のタイトルに表示します。
     *
     * @param count 検索結果件数
     */
    protected void displayResultListCount(int count) {
        // The cast relies on the titled border installed in getBupmeListScrollPane. The count is
        // formatted into the "find.message.count" message and the title is turned black.
        TitledBorder border = (TitledBorder) getBupmeListScrollPane().getBorder();
        border.setTitle(String.format(MessageManager.getMessage("find.message.count"), count));
        border.setTitleColor(Color.BLACK);
    }

    /**
     * 結果部品情報リストを返します。
     *
     * @return 結果部品情報リスト
     */
    protected List<ShriSinuBupinInfoResponse> getResultHSinseList() {
        // Returns the stored list itself, not a copy, so changes made by callers affect the
        // dialog's result list.
        return resultBupinList;
    }

    /**
     * 結果部品情報リストを設定します。
     *
     * @param resultBupinList 結果部品情報リスト
     */
    protected void setResultBupinList(List<ShriSinuBupinInfoResponse> resultBupinList) {
        this.resultBupinList = resultBupinList;

        // When adjust reports false, a warning carrying the limiter's maximum count is added to
        // the message panel. The search still continues and shows its rows.
        if (!findResultLimitter.adjust(resultBupinList)) {
            addWarnMessage(null, "ysnsk.msg.excesserror", findResultLimitter.getFindMaxCount());
        }
        // The count shown in the title is the list size after the limiter has handled the list.
        displayResultCount(resultBupinList.size());

        this.resultBupinList = resultBupinList;
    }

    /**
     * 検索結果件数を表示します。
     *
     * @param count 検索結果件数
     */
    protected void displayResultCount(int count) {
        // Same TitledBorder dependency as above; the count is substituted into the locale-specific
        // "ysnsk.ptitle.findcount" message with String.format.
        TitledBorder border = (TitledBorder) getBupmeListScrollPane().getBorder();
        border.setTitle(String.format(MessageManager.getMessage(getLocale(), "ysnsk.ptitle.findcount"), count));
    }

    /**
     * 結果表示パネルを返します。
     *
     * @return 結果表示パネル
     */
    protected CPanel getResultPanel() {
        if (resultPanel == null) {
            resultPanel = new CPanel();

            // Besides the list, the result tab holds a close button (from getClearButton2), a
            // back-to-conditions button and the select button.
            resultPanel.add(getBupmeListScrollPane(), null);
            resultPanel.add(getClearButton2(), null);
            resultPanel.add(getBackToFindButton(), null);
            resultPanel.add(getSelectButton(), null);
        } // end if
        return resultPanel;
    }

    /**
     * 部品明細一覧スクロールペインを返します。
     *
     * @return 部品明細一覧スクロールペイン
     */
    protected CTableScrollPane getBupmeListScrollPane() {
        if (bupmeListScrollPane == null) {
            bupmeListScrollPane = new CTableScrollPane();
            // Keeping the vertical scrollbar always visible means the usable table width does not
            // change with the row count.
            bupmeListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            bupmeListScrollPane.setLocation(9, 3);
            bupmeListScrollPane.setSize(HJConst.PANEL_WIDTH.getIntValue(), 515);
            // This titled border is the one whose title displayResultCount rewrites on each
            // search.
            bupmeListScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("shrisinu.ptitle.bpnmeinfo"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            bupmeListScrollPane.setViewportView(getResultListTable());
        } // end if
        return bupmeListScrollPane;
    }

    /**
     * 結果一覧を返します。
     *
     * @return 結果一覧
     */
    @Override
    public CListTable<ShriSinuBupinInfoResponse> getResultListTable() {
        if (bupmeListTable == null) {
            bupmeListTable = new CListTable<ShriSinuBupinInfoResponse>();
            bupmeListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            bupmeListTable.setEnabled(true);
            bupmeListTable.setRequestFocusEnabled(true);
            bupmeListTable.setOpaque(true);
            bupmeListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            bupmeListTable.setAutoResizeColumnWidth(false);
            bupmeListTable.setShowGrid(true);
            bupmeListTable.setShowHorizontalLines(true);
            bupmeListTable.setShowVerticalLines(true);
            bupmeListTable.setUseStripe(true);
            bupmeListTable.setCellSelectionEnabled(false);
            bupmeListTable.setColumnSelectionAllowed(false);
            bupmeListTable.setRowSelectionAllowed(true);
            bupmeListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Installing the shared selection model here is what ties row selection to enabling
            // the select button.
            bupmeListTable.setSelectionModel(getBupmeListSelectionModel());

            // 申請番号列は申請番号連携パネルで表示
            bupmeListTable.addInputItem(
                MessageManager.getMessage("shrisinu.columnhead.sinseino"),
                "sinseino",
                new InputComponentCreator<ShriSinuBupinInfoResponse>() {
                    // Each application-number cell gets a new SinseinoCooperativePanel from
                    // createSinseinoPanel, owned by this dialog and in reference mode.
                    @Override
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<ShriSinuBupinInfoResponse> operator, ShriSinuBupinInfoResponse data) {
                        return createSinseinoPanel();
                    }
                });

            // Together with the application-number column there are six columns, matching the six
            // widths in COLSIZE in the same order.
            bupmeListTable.addItem("shrisinu.columnhead.sinseinm", "shimeiC");

            bupmeListTable.addItem("shrisinu.columnhead.gaiyo", "gaiyou");

            // The amount column uses NumberPropertyOperator on "kingaku" instead of a plain
            // property name.
            bupmeListTable.addItem("shrisinu.columnhead.kingaku", new NumberPropertyOperator("kingaku"));

            bupmeListTable.addItem("shrisinu.columnhead.siharanm", "shrnamC");

            bupmeListTable.addItem("shrisinu.columnhead.kihyounm", "kihyounamC");

            // Header and rows use the same height constant.
            bupmeListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            bupmeListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());

            // Registers this dialog so that the table calls selected(CListSelectedEvent) on its
            // list event.
            bupmeListTable.addListDClickListener(this);
        } // end if
        return bupmeListTable;
    }

    /**
     * セルレンダラのチェックボックスを作成して返します。
     *
     * @param value セルレンダラのチェックボックスの内容状態
     * @return チェックボックス
     */
    protected CCheckBox getCheckBox(String value) {
        // The check box maps to TAISYOU_YES when checked and to null when unchecked. A value of
        // TAISYOU_YES shows checked; any other value, including null, shows unchecked.
        CCheckBox checkBox = new CCheckBox();
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        checkBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        checkBox.setUncheckedValue(null);
        checkBox.setEnabled(true);

        if (KubunCommon.TAISYOU_YES.valueEquals(value)) {
            checkBox.setSelected(true);
        } else {
            checkBox.setSelected(false);
        } // end if

        // The box is disabled at the end, so it only displays the value and cannot be toggled.
        checkBox.setEnabled(false);

        return checkBox;
    }

    /**
     * 申請番号パネルを作成します。
     *
     * @return {@link SinseinoCooperativePanel}
     */
    protected SinseinoCooperativePanel createSinseinoPanel() {
        // 申請番号連携パネル作成
        SinseinoCooperativePanel sinseinoPanel = new SinseinoCooperativePanel();

        // The panel is owned by this dialog and is put in the reference function mode, separate
        // from the application mode used for the search.
        sinseinoPanel.setOwnerDialog(this);
        sinseinoPanel.setKinouChange(KubunYsnsk.KINOUCHANGE_REFER.getValue());

        return sinseinoPanel;
    }

    /**
     * 部品明細一覧用の選択モデルを返します。
     *
     * @return 部品明細一覧用の選択モデル
     */
    protected DefaultListSelectionModel getBupmeListSelectionModel() {
        if (bupnmeListSelectionModel == null) {
            bupnmeListSelectionModel = new DefaultListSelectionModel();
            bupnmeListSelectionModel.addListSelectionListener(new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // Intermediate adjusting events are skipped, so the button state is computed
                    // once per finished selection change.
                    if (!e.getValueIsAdjusting()) {
                        // 選択行取得
                        int index = getResultListTable().getSelectedRow();

                        // 明細選択可否チェック
                        getSelectButton().setEnabled(isRowSelectable(index));
                    }
                }
            });
        } // end if
        return bupnmeListSelectionModel;
    }


    /**
     * 閉じるボタンを取得します
     *
     * @return 閉じるボタン
     */
    protected CButton getClearButton2() {
        // Despite the method name, this builds a close button for the result tab, placed where the
        // condition tab's close button sits.
        if (closeButton2 == null) {
            closeButton2 = new CButton();
            closeButton2.setLocation(new Point(9, 525));
            closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton2.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        } // end if
        return closeButton2;
    }


    /**
     * 条件画面へボタンを返します。
     *
     * @return 条件画面へボタン
     */
    protected CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();

            backToFindButton.setLocation(new Point(YSConst.SAVEBUTTON_X.getIntValue(), 525));
            backToFindButton.setMessage("shrisinu.button.backfind");
            // The shortcut is the first character of the message, so the message must not be
            // empty.
            backToFindButton.setShortCutKey(MessageManager.getMessage("shrisinu.button.backfind.shortcut").charAt(0));
            // The button is made non-focusable, so pressing it does not take focus from the table.
            backToFindButton.setFocusable(false);
            backToFindButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    backToFindButtonAction();
                }
            });
        } // end if
        return backToFindButton;
    }

    /**
     * 条件画面へボタン押下時の処理を実装します。
     */
    protected void backToFindButtonAction() {
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
    }

    /**
     * 選択ボタンを返します。
     *
     * @return 選択ボタン
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();

            selectButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(), 525));
            selectButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            selectButton.setMessage("shrisinu.button.select");
            selectButton.setShortCutKey(MessageManager.getMessage("helpsnsf.button.select.shortcut").charAt(0));
            // The select button starts disabled; the selection listener turns it on only when the
            // selected row is not excluded.
            selectButton.setEnabled(false);
            selectButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    selectButtonAction();
                }
            });
        } // end if
        return selectButton;
    }

    /**
     * 選択ボタン押下時の処理を実装します。<br>
     */
    protected void selectButtonAction() {
        // The indices are view indices, so getViewData maps each one back to its row data.
        int[] selectedIndexs = getResultListTable().getSelectedRows();
        List<String> selectedSinseinoList = new ArrayList<String>();

        // A new list replaces the earlier selection, so repeated selections do not add up.
        setSelectedBpnmeList(new ArrayList<ShriSinuBupinInfoResponse>());

        for (int index : selectedIndexs) {
            // Excluded rows are skipped. Example: rows 0 and 2 selected, row 2 excluded gives only
            // row 0's number and data. If every row is excluded, both results are empty and the
            // dialog still closes.
            if (isRowSelectable(index)) {
                selectedSinseinoList.add(getResultListTable().getViewData(index).getSinseino());
                getSelectedBpnmeList().add(getResultListTable().getViewData(index));
            }
        }

        setSelectedSinseiNos(selectedSinseinoList.toArray(new String[0]));
        dispose();
    }


    /**
     * 選択結果(申請番号)を返します。<br>
     * ダイアログ終了後に利用してください。
     *
     * @return 選択結果(申請番号)
     */
    public String getSelectedResult() {
        // Joins the stored application numbers with a comma delimiter; before any selection the
        // array is empty.
        return StringUtil.stringArrayToDelimitedList(selectedSinseinos, ",");
    }

    /**
     * 選択結果(部品情報)を返します。<br>
     * ダイアログ終了後に利用してください。
     *
     * @return 選択結果(部品情報一覧)
     */
    public List<ShriSinuBupinInfoResponse> getSelectedBpnmeList() {
        // Returns the live list, not a copy.
        return selectedHBupinList;
    }

    /**
     * 選択結果(部品情報)を設定します。<br>
     *
     * @param bupinList 選択結果(部品情報一覧)
     */
    public void setSelectedBpnmeList(List<ShriSinuBupinInfoResponse> bupinList) {
        selectedHBupinList = bupinList;
    }


    /**
     * 選択結果(申請番号)を設定します。<br>
     *
     * @param selectedSinseiNos 選択結果(申請番号)
     */
    protected void setSelectedSinseiNos(String[] selectedSinseiNos) {
        selectedSinseinos = selectedSinseiNos;
    }

    /**
     * コンポーネントの状態をクリアします。<br>
     */
    @Override
    public void clear() {
        // Clears the state of every component reached through getComponents(); the result tab's
        // enabled state is handled separately by clearButtonAction.
        SwingUtil.clearState(getComponents());
    }

    /**
     * コンポーネントの状態をバリデートします。<br>
     *
     * @param messageViewer メッセージヴュワー
     * @return バリデーション結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared here as well, so only the messages from this check remain.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * コンポーネントの状態を各要求種別ごとのリクエストオブジェクトにマッピング
     * します。<br>
     *
     * @param <T> リクエストクラス
     * @param request リクエストオブジェクト
     * @return マッピングされたリクエストオブジェクト
     * @throws IllegalArgumentException 引数が各要求種別ごとのリクエストオブジェクトでない場合
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Rejects any other request type; per the method contract this surfaces as an
        // IllegalArgumentException.
        Assert.isTrue(request instanceof ShriSinuKnyRnkDialogRequest,
            "requestがShriSinuKnyRnkDialogRequestのインスタンスではありません。");

        // The same object is filled and returned, so the caller can keep using the reference it
        // passed in.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /*
     * 選択不可判定用
     */

    /**
     * 指定Rowに対して、選択可能かどうか判定します。
     *
     * @param index 検索対象Index
     * @return 選択可能である場合、True（除外対象である場合False）
     */
    protected boolean isRowSelectable(int index) {

        // -1 is the "no selection" value from getSelectedRow, and such a row is never selectable.
        if (index != -1) {

            // The check uses the row's application ID, matched by Integer equality. Example: with
            // exclusions [10], a row with ID 10 returns false and a row with ID 11 returns true.
            Integer key = getResultListTable().getViewData(index).getSinseiid();

            if (!getExceptedHBpnmeKeyList().contains(key)) {
                return true;
            }
        }

        return false;
    }

    /**
     * {@inheritDoc}
     *
     * @param e {@inheritDoc}
     */
    @Override
    public void selected(CListSelectedEvent e) {
        // The part list is reset before the check, so an excluded row leaves that list empty and
        // keeps the dialog open.
        setSelectedBpnmeList(new ArrayList<ShriSinuBupinInfoResponse>());
        int selectedRow = e.getViewIndex();

        if (isRowSelectable(selectedRow)) {
            // A single event yields exactly one application number and one row, and then the
            // dialog closes.
            setSelectedSinseiNos(new String[] {getSinseino(selectedRow)});
            getSelectedBpnmeList().add(getResultListTable().getViewData(selectedRow));
            dispose();
        }
    }

    /**
     * 申請番号を取得します。<br>
     * 結果一覧表示順のある申請情報を取得します。<br>
     *
     * @param index 取得対象のindex
     * @return index番目の申請番号
     */
    protected String getSinseino(int index) {
        // The index is a view index and is resolved through getViewData.
        return getResultListTable().getViewData(index).getSinseino();
    }

    /**
     * A null list, from the start or after setExceptedHBpnmeKeyList(null), is replaced by an empty
     * one, so the callers never get null.
     */
    public List<Integer> getExceptedHBpnmeKeyList() {
        if (exceptedHBpnmeKeyList == null) {
            exceptedHBpnmeKeyList = new ArrayList<Integer>();
        }
        return exceptedHBpnmeKeyList;
    }

    /**
     * Stored by reference. It should be set before a search so that setTableExceptedHBpnmes colors
     * the rows and the select checks use it.
     */
    public void setExceptedHBpnmeKeyList(List<Integer> exceptedHBpnmeKeyList) {
        this.exceptedHBpnmeKeyList = exceptedHBpnmeKeyList;
    }

    /**
     * 除外対象の行に除外色を設定します。
     */
    protected void setTableExceptedHBpnmes() {
        // Nothing to color when there are no exclusions or no rows.
        if ((getExceptedHBpnmeKeyList().isEmpty()) || (getResultListTable().getRowCount() == 0)) {
            return;
        }

        for (int i = 0; i < getResultListTable().getRowCount(); i++) {
            Integer key = getResultListTable().getData(i).getSinseiid();

            if (getExceptedHBpnmeKeyList().contains(key)) {
                // The same color goes into both the normal and the selected-row color maps, so an
                // excluded row looks the same when it is selected.
                getResultListTable().getRowBgColorMap().put(i, EXCEPTEDCOLOR);
                getResultListTable().getSelectedRowBgColorMap().put(i, EXCEPTEDCOLOR);
            }
        }
    }

    /**
     * 申請IDを返します。
     *
     * @return 申請ID
     */
    protected Integer getSinseiid() {
        // Sent in each search as the request's sihsinse.
        return sinseiid;
    }


    /**
     * 申請IDを設定します。
     *
     * @param sinseiid 申請ID
     */
    protected void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    /**
     * 会社コードを設定します。
     *
     * @param kaisyocd 会社コード
     */
    protected void setKaisyocd(String kaisyocd) {
        // Uses the field directly; initialize() in each constructor has already built this panel,
        // so it is not null here.
        sinseConditionPanel.setSelectedKaisyocd(kaisyocd);
    }

    /**
     * 会計年度を設定します。
     *
     * @param kaikenen 会計年度
     */
    protected void setKaikenen(Integer kaikenen) {
        // Updates only the application-condition panel; the part-condition panel keeps the year it
        // read when it was created.
        sinseConditionPanel.setSelectedKaikenen(kaikenen);
    }

    /**
     * AppServiceを取得します。<br>
     *
     * @return {@link ShriSinuAppService}
     */
    protected ShriSinuAppService getShriSinuAppService() {
        // The service is looked up from the registry on each call, not cached.
        return (ShriSinuAppService) ApplicationServiceRegistry.getServiceObject(ShriSinuAppService.class);
    }

    /**
     * AppServiceを返します。
     *
     * @return {@link YsnskComAppService}
     */
    protected YsnskComAppService getYsnskComAppService() {
        // Also looked up on each call. Used only to resolve kyosyoid in setKengenRequest.
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

}
