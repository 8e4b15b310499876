/*
 * Builds the screen for requesting a list of changed items for the record held by the surrounding
 * SyrdyMenu, and shows the returned job in a result tab. The constructor calls initialize, which
 * pulls in the whole component tree through getBodyTabbedPane. Each getter creates its component
 * on first call and caches it in a field, so the getters also serve as the only access path. A
 * download runs verify, asks for confirmation, maps the condition panels and the ticked output
 * types into a GtjiIdkpRequest, and sends it to GtjiIdkpAppService. The Long it returns is handed
 * to the result panel's preview, and only then is the result tab enabled and shown.
 */
package com.belnonex.campus.system.kyuyo.gtji.idkp.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.idkp.app.GtjiIdkpAppService;
import com.belnonex.campus.system.kyuyo.gtji.idkp.bean.GtjiIdkpRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import org.apache.commons.lang.math.NumberUtils;

/**
 * 異動項目一覧出力画面
 */
public class GtjiIdkpPanel extends SyrdyMenuPanel implements MessageViewerSettable {

    private static final long serialVersionUID = -7414067885976373330L;

    /** ロガー. */
    private static final Logger logger = Logger.getLogger(GtjiIdkpPanel.class);

    /**
     * Holds two tabs, conditions and result. The result tab stays disabled until a download
     * completes, and clear() disables it again.
     */
    private CTabbedPane bodyTabbedPane = null;

    private CPanel conditionPanel = null;

    /**
     * Receives the Long returned by the app service through startPreview, then shows that job's
     * outcome.
     */
    private BatchResultPanel downloadResultPanel = null;

    /**
     * Its own verify runs inside verify(MessageViewer), and mappingToRequest copies its components
     * into the request.
     */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;

    /**
     * Offers a single sort key, which mappingToRequest copies into the request.
     */
    private SortPanel sortPanel = null;

    /** クリアボタン. */
    private CButton clearButton = null;

    private CButton downloadButton = null;

    /**
     * Groups the MibunCdPanel, JyokinknPanel and ZaisykknPanel, and is mapped into the request as
     * one unit.
     */
    private CPanel syosaiinfoPanel = null;

    private CPanel outputinfoPanel = null;

    /**
     * Stacks the five output-type checkboxes, 27 pixels apart.
     */
    private CPanel outputfilePanel = null;

    // 各チェックボックス
    private CCheckBox fuyoflgCheckBox = null;

    /**
     * Each of these five checkboxes adds exactly one OUTPUTTYPE constant in createPrintTypeList.
     * At least one must be ticked or verify fails.
     */
    private CCheckBox jukyoflgCheckBox = null;

    private CCheckBox kyosaiflgCheckBox = null;

    private CCheckBox syotokuflgCheckBox = null;

    private CCheckBox syokojoflgCheckBox = null;

    private CItemLabel outputfileLabel = null;

    /**
     * Ticking or unticking it copies its state to all five output-type checkboxes. The reverse
     * does not happen, and createPrintTypeList reads only the five.
     */
    private CCheckBox allflgCheckBox = null;

    private MibunCdPanel mibunCdPanel = null;

    private JyokinknPanel jyokinknPanel = null;

    private ZaisykknPanel zaisykknPanel = null;

    private CPanel syozkInfoPanel = null;

    private SyozkPanel syozkPanel = null;

    /**
     * Cached on first use by getJSyrdyAppService and not reset afterwards.
     */
    private JSyrdyAppService jsyrdyAppService = null;

    /** 帳票出力タイプ */
    public enum OUTPUTTYPE {
        /**
         * createPrintTypeList checks the boxes in this same order, so a request with several types
         * lists them in declaration order.
         */
        PRINTTYPE_FUYO, // 扶養親族
        PRINTTYPE_JUKYO, // 住居手当に関わる事項
        PRINTTYPE_KYOSAI, // 共済
        PRINTTYPE_SYOTOKU, // 所得税法適用
        PRINTTYPE_SYOKOJO; // 所控除
    }

    /**
     * Constructor.
     */
    public GtjiIdkpPanel() {
        // initialize is protected and called from the constructor. A subclass override therefore
        // runs before that subclass's own field initializers.
        initialize();
    }

    /**
     * この部分の初期化を行います。
     */
    protected void initialize() {
        // Fixed size. The tab pane below is 950x573 at x=1, so it ends at x=951 and fits inside
        // the 952-pixel width.
        this.setBounds(new Rectangle(0, 0, 952, 573));

        // The first call to getBodyTabbedPane also creates both tab contents and, through them,
        // every other component.
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * bodyTabbedPaneの初期化を行います。
     * @return コンポーネント
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.setLocation(new Point(1, 0));
            bodyTabbedPane.addTab("gtjiidkp.title.condition", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("gtjiidkp.title.result", null, getDownloadResultPanel(), null);

            // Indexes are found with indexOfComponent rather than fixed positions, so they stay
            // correct if tabs are added or reordered. clear() and download() use the same lookup.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()), true);
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getDownloadResultPanel()), false);
        }
        return bodyTabbedPane;
    }

    /**
     * パネルを取得します。
     *
     * @return パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();

            // Each child carries its own absolute bounds, so the add order only affects stacking,
            // not placement.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);

            conditionPanel.add(getOutputinfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);

            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getDownloadButton(), null);

        }

        return conditionPanel;
    }

    /**
     * ダウンロード結果パネルを取得します。
     * 
     * @return パネル
     */
    private BatchResultPanel getDownloadResultPanel() {
        if (downloadResultPanel == null) {
            downloadResultPanel = new BatchResultPanel();
            // Lets the user save the result as CSV from the result tab.
            downloadResultPanel.setUseCSVDownload(true);
        }

        return this.downloadResultPanel;
    }

    /**
     * 個人検索条件を取得します。
     *
     * @return 個人検索条件
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();

            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 並び順パネルを取得します。
     *
     * @return パネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            // Spans the left and middle columns just below the three 347-pixel group panels, which
            // start at y=80. The sort panel starts at y=429.
            sortPanel.setBounds(new Rectangle(9, 429, 459, 48));
            // The first argument is the sort expression passed on with the request, and the second
            // is its display label from the message bundle.
            SortItem sortItem1 = new SortItem("commontbl.kysyk_no", MessageManager.getMessage("jKysyk.kysykNo"));
            sortPanel.addSortItems(sortItem1);
        }
        return sortPanel;
    }

    /**
     * クリアボタンを取得します。
     *
     * @return ボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("gtjiidkp.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Because the button cannot take focus, clicking it leaves keyboard focus on the field
            // the user was editing.
            clearButton.setFocusable(false);

            clearButton.addActionListener(new ActionListener() {
                /** {@inheritDoc} */
                public void actionPerformed(ActionEvent e) {
                    // Delegates to clear(), so the button and any programmatic reset behave
                    // identically.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * ダウンロードボタンを取得します。
     *
     * @return ボタン
     */
    protected CButton getDownloadButton() {
        if (downloadButton == null) {
            downloadButton = new CButton();
            // Marked COMMIT because it starts the job request, unlike the clear button beside it.
            downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
            downloadButton.setMessage("gtjiidkp.button.download");
            downloadButton.setBounds(new Rectangle(783, 513, 150, 24));

            downloadButton.addActionListener(new ActionListener() {
                /** {@inheritDoc} */
                public void actionPerformed(ActionEvent e) {
                    // All validation, confirmation and error handling happen inside download(),
                    // not in the listener.
                    download();
                }
            });
        }
        return downloadButton;
    }

    /**
     * 詳細情報の初期化を行います。
     * 
     * @return パネル
     */
    protected CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            // The three group panels are 304 wide at x=9, 319 and 629. That gives 9+304+6=319 and
            // 319+304+6=629, so the right edge is 629+304=933, matching the search panel
            // (9+924=933).
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 347));
            syosaiinfoPanel.setTitleLetterMessage("gtjiidkp.title.detailinfo");

            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
            syosaiinfoPanel.add(getZaisykknPanel(), null);

        }

        return syosaiinfoPanel;
    }

    /**
     * 出力情報の初期化を行います。
     * 
     * @return パネル
     */
    protected CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            outputinfoPanel = new CPanel();
            outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 347));
            outputinfoPanel.setTitleLetterMessage("gtjiidkp.title.outputinfo");

            // The "all" checkbox sits at x=93, the same left edge as the checkbox panel, while the
            // label sits at x=6 on the left.
            outputinfoPanel.add(getAllflgCheckBox(), null);
            outputinfoPanel.add(getOutputfilePanel(), null);
            outputinfoPanel.add(getOutputfileLabel(), null);

        }

        return outputinfoPanel;
    }

    /** 出力ファイルのラベルを初期化します。 */
    protected CItemLabel getOutputfileLabel() {
        if (outputfileLabel == null) {
            outputfileLabel = new CItemLabel();
            outputfileLabel.setBounds(new Rectangle(6, 15, 81, 21));
            outputfileLabel.setMessage("gtjiidkp.title.outputfile");

        }
        return outputfileLabel;
    }

    /** 出力ファイルの内部のパネル */
    protected CPanel getOutputfilePanel() {
        if (this.outputfilePanel == null) {
            this.outputfilePanel = new CPanel();
            // Five rows at y=15, 42, 69, 96 and 123, each 21 high. The last ends at 144, inside
            // the 156-pixel height.
            this.outputfilePanel.setBounds(new Rectangle(93, 26, 199, 156));
            this.outputfilePanel.setTitleLetter("");

            this.outputfilePanel.add(getFuyoflgCheckBox(), null);
            this.outputfilePanel.add(getJukyoflgCheckBox(), null);
            this.outputfilePanel.add(getKyosaiflgCheckBox(), null);
            this.outputfilePanel.add(getSyotokuflgCheckBox(), null);
            this.outputfilePanel.add(getSyokojoflgCheckBox(), null);
        }
        return this.outputfilePanel;
    }

    protected CCheckBox getFuyoflgCheckBox() {
        if (this.fuyoflgCheckBox == null) {
            this.fuyoflgCheckBox = new CCheckBox();
            this.fuyoflgCheckBox.setBounds(new Rectangle(6, 15, 181, 21));
            // These checkboxes set no mnemonic key, the same as the "all" checkbox.
            this.fuyoflgCheckBox.setMnemonic(0);
            this.fuyoflgCheckBox.setMessage("gtjiidkp.title.fuyoflg");
        }
        return this.fuyoflgCheckBox;
    }

    protected CCheckBox getJukyoflgCheckBox() {
        if (this.jukyoflgCheckBox == null) {
            this.jukyoflgCheckBox = new CCheckBox();
            this.jukyoflgCheckBox.setBounds(new Rectangle(6, 42, 181, 21));
            this.jukyoflgCheckBox.setMnemonic(0);
            this.jukyoflgCheckBox.setMessage("gtjiidkp.title.jukyoflg");
        }
        return this.jukyoflgCheckBox;
    }

    protected CCheckBox getKyosaiflgCheckBox() {
        if (this.kyosaiflgCheckBox == null) {
            this.kyosaiflgCheckBox = new CCheckBox();
            this.kyosaiflgCheckBox.setBounds(new Rectangle(6, 69, 181, 21));
            this.kyosaiflgCheckBox.setMnemonic(0);
            this.kyosaiflgCheckBox.setMessage("gtjiidkp.title.kyosaiflg");
        }
        return this.kyosaiflgCheckBox;
    }

    protected CCheckBox getSyotokuflgCheckBox() {
        if (this.syotokuflgCheckBox == null) {
            this.syotokuflgCheckBox = new CCheckBox();
            this.syotokuflgCheckBox.setBounds(new Rectangle(6, 96, 181, 21));
            this.syotokuflgCheckBox.setMnemonic(0);
            this.syotokuflgCheckBox.setMessage("gtjiidkp.title.syotokuflg");
        }
        return this.syotokuflgCheckBox;
    }

    protected CCheckBox getSyokojoflgCheckBox() {
        if (this.syokojoflgCheckBox == null) {
            this.syokojoflgCheckBox = new CCheckBox();
            this.syokojoflgCheckBox.setBounds(new Rectangle(6, 123, 181, 21));
            this.syokojoflgCheckBox.setMnemonic(0);
            this.syokojoflgCheckBox.setMessage("gtjiidkp.title.syokojoflg");
        }
        return this.syokojoflgCheckBox;
    }

    protected CCheckBox getAllflgCheckBox() {
        if (allflgCheckBox == null) {
            allflgCheckBox = new CCheckBox();
            allflgCheckBox.setBounds(new Rectangle(93, 15, 81, 21));
            allflgCheckBox.setMessage("gtjiidkp.title.allflg");
            allflgCheckBox.setMnemonic(0);

            allflgCheckBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Reads the checkbox's state after the click, so the five boxes always end up
                    // matching it at the moment of the click.
                    if (getAllflgCheckBox().isSelected()) {
                        setOutputFileChecked(true);
                    } else {
                        setOutputFileChecked(false);
                    }
                }
            });

        }
        return allflgCheckBox;
    }

    /**
     * 出力するファイルのチェックボックスを変更します。
     * 
     * @param flg
     *            フラグ
     */
    protected void setOutputFileChecked(boolean flg) {
        // Shared by the "all" checkbox listener and clear(). It does not touch the "all" checkbox
        // itself.
        getFuyoflgCheckBox().setSelected(flg);
        getJukyoflgCheckBox().setSelected(flg);
        getKyosaiflgCheckBox().setSelected(flg);
        getSyotokuflgCheckBox().setSelected(flg);
        getSyokojoflgCheckBox().setSelected(flg);
    }

    /**
     * 身分区分コードパネルを取得します.
     * 
     * @return 身分区分コードパネル.
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            // The detail rows use the same 27-pixel step (y=15, 42, 69) as the output-type
            // checkboxes.
            mibunCdPanel.setBounds(new java.awt.Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 常勤区分パネルを取得します.
     * 
     * @return 常勤区分パネル.
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new java.awt.Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 在職区分パネルを取得します.
     * 
     * @return 在職区分パネル.
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new java.awt.Rectangle(6, 69, 290, 21));
            // These settings apply once at creation. clear() restores only the ZAISYOKU_YES
            // selection, after SwingUtil.clearState has run.
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
        }
        return zaisykknPanel;
    }

    /**
     * 所属区分別パネルを取得します。
     * @return 所属区分別パネル
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            // The bounds match the other two group panels: 304x347 at y=80, in the left column.
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 347));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属区分別パネルを取得します。
     * @return 所属区分別パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new java.awt.Point(6, 15));
            // The display type and era type are set before clear(), so the initial cleared state
            // is built with these settings in place.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Resets every component under this panel's direct children. The defaults restored below
        // are applied afterwards so they are not wiped again.
        SwingUtil.clearState(getComponents());

        // Messages from an earlier verify are removed, and the SyrdyMenu is brought back to its
        // configured state.
        getMessageViewer().clear();
        reconfigureSyrdyMenu();

        // Keeps the user from viewing an earlier job's result once the conditions have been reset.
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()), false);

        // 出力するファイルのチェックボックス
        getAllflgCheckBox().setSelected(false);
        // The five boxes are cleared explicitly along with "all", so no output type remains
        // selected after clearing.
        setOutputFileChecked(false);

        // 在職区分はデフォルトで"在職"を選択しておく
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
    }

    /**
     * ダウンロードします。
     */
    protected void download() {
        // 入力チェック
        if (!verify()) {
            // The error messages were already collected in the message viewer by verify; this only
            // presents them.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // ダウンロードしてもよいか尋ねる
        int result =
                JOptionPane.showConfirmDialog(this, MessageManager.getMessage("gtjiidkp.msg.downloadD"), MessageManager
                        .getMessage("gtjiidkp.title.downloadD"), JOptionPane.YES_NO_OPTION);
        // NO and closing the dialog (CLOSED_OPTION) both cancel without touching the result tab.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Order matters. The old result is cleared, the job is requested, and only if that returns
        // is the result tab enabled and selected. If anything throws, the tab keeps its previous
        // enabled state.
        try {
            // 結果表示はクリア
            getDownloadResultPanel().clear();

            // ダウンロード処理実行
            getDownloadResultPanel().startPreview(printGtjiIdkpList());

            // 結果表示に遷移
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()), true);
            // The tab is enabled first and then selected, so the user lands on the new result.
            getBodyTabbedPane().setSelectedComponent(getDownloadResultPanel());
        } catch (Exception ex) {
            // Any failure, including the IllegalArgumentException from mappingToRequest, is only
            // logged here. No dialog is shown and the condition tab stays in front.
            logger.error(ex, "異動項目一覧出力中にエラーが発生しました。");
        }
    }

    /**
     * 入力チェックを行います。
     * 
     * @return true:OK false:NG
     */
    protected boolean verify() {
        // Clearing first means the viewer holds only this run's messages, not ones left over from
        // an earlier attempt.
        getMessageViewer().clear();
        return verify(getMessageViewer());
    }

    /** {@inheritDoc} */
    public boolean verify(final MessageViewer messageViewer) {
        // Every check runs even after one fails, so all applicable error messages are shown
        // together.
        boolean result = true;

        // Without a record, the payment-category check is skipped. Later, mappingToRequest and
        // getPrevMonJSyrdy both dereference this record, so download stops here first.
        if (getSyrdyMenu().getJsyrdy() == null) {
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(this, MessageManager.getMessage("gtjiidkp.error.notfoundjsyrdy"),
                            MessageLevel.ERROR));
            result = false;
        } else {
            // A null key skips the payment-category check, so only a key carrying a non-monthly
            // category produces the error below.
            JSyrdyPK pk = getSyrdyMenu().getJsyrdy().getComp_id();

            // 支給区分 = コード値.支給区分.月次 でない場合はエラー
            if ((pk != null) && !KubunJkcmn.SHIKYU_GETSUJI.valueEquals(pk.getShikyukn())) {
                // The message is added with no source component, so the error cannot be tied to a
                // field on this screen.
                getMessageViewer().addMessage(
                        MessageUtil.createMessage(null, MessageManager.getMessage("gtjiidkp.shikyukn.error"),
                                MessageLevel.ERROR));
                result = false;
            }
        }
        //個人検索条件のチェック
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            // The person search panel reports its own errors into the passed viewer.
            result = false;
        }

        // 帳票タイプリストが選択されていない場合はエラー
        if (createPrintTypeList().size() == 0) {
            // The required-input message uses the output-file title as its argument and is
            // attached to the "all" checkbox, which serves as the field for the whole group.
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(getAllflgCheckBox(), MessageManager.getMessage("input.required.message",
                            MessageManager.getMessage("gtjiidkp.title.outputfile")), MessageLevel.ERROR));
            result = false;
        }

        return result;
    }

    /**
     * 異動項目一覧出力のJobをリクエストし作業管理コードを取得。
     *
     * @return 作業管理コード
     * @throws IllegalArgumentException 引数不正によるエラー
     */
    protected Long printGtjiIdkpList() throws IllegalArgumentException {
        // A fresh request is built for every download, so nothing carries over from an earlier
        // submission.
        GtjiIdkpRequest request = new GtjiIdkpRequest();

        // リクエストオブジェクトへ各パネルの情報を設定
        request = mappingToRequest(request);

        // The returned Long is what download passes to startPreview on the result panel.
        return getGtjiIdkpAppService().downloadGtjiIdkpList(request);
    }

    /**
     * リクエストオブジェクトへ各パネルの情報を設定.
     *
     * @param <T> リクエストオブジェクトの型
     * @param requestBean リクエストオブジェクト
     * @return 各パネルの情報が設定されたリクエストオブジェクト
     * @throws IllegalArgumentException 引数不正によるエラー
     */
    public <T> T mappingToRequest(final T requestBean) throws IllegalArgumentException {
        try {
            // The MibunCdPanel is mapped on its own here and also sits inside the detail panel
            // mapped at the last of these calls.
            SwingUtil.mappingComponentsToRequest(requestBean, getMibunCdPanel());
            SwingUtil.mappingComponentsToRequest(requestBean, getKojinFindConditionBasePanel());
            SwingUtil.mappingComponentsToRequest(requestBean, getSortPanel());
            SwingUtil.mappingComponentsToRequest(requestBean, getSyozkInfoPanel());
            SwingUtil.mappingComponentsToRequest(requestBean, getSyosaiinfoPanel());
            ((GtjiIdkpRequest) requestBean).setPrintType(createPrintTypeList());
            ((GtjiIdkpRequest) requestBean).setPrevMonJSyrdy(getPrevMonJSyrdy());
            ((GtjiIdkpRequest) requestBean).setJSyrdy(getSyrdyMenu().getJsyrdy());
            ((GtjiIdkpRequest) requestBean).setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
            // The casts require a GtjiIdkpRequest. Any other type, or a null record from the
            // SyrdyMenu, throws an exception that the catch below turns into
            // IllegalArgumentException.
            return requestBean;
        } catch (Exception ex) {
            // The original exception is kept as the cause, so the log written by download shows
            // the real failure.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
    }

    /**
     * 前年度の給与個人調定情報を取得する処理.
     *
     * @return 給与個人調定
     */
    protected JSyrdy getPrevYearJSyrdy() {
        // The lookup key takes the year from getZenNendo, the processing date moved back one year
        // by getChangedDateYear(..., -1), and the current record's payment category.
        JSyrdyPK jsyrdyPK = new JSyrdyPK();
        JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
        jsyrdyPK.setSyorinen(String.valueOf(getZenNendo(jsyrdy)));
        jsyrdyPK.setSyoritdy(DateUtil.getChangedDateYear(jsyrdy.getComp_id().getSyoritdy(), -1));
        jsyrdyPK.setShikyukn(jsyrdy.getComp_id().getShikyukn());
        // 前年度の調定情報を取得する
        JSyrdy result = getJSyrdyAppService().findUniqueJSyrdyByPrimaryKey(jsyrdyPK);
        // When no record is found, an empty JSyrdy with an empty key is returned, so callers can
        // call getComp_id() without a null check.
        if (result == null) {
            result = new JSyrdy();
            result.setComp_id(new JSyrdyPK());
        }
        return result;
    }

    /**
     * 給与個人調定から処理年を取得します.
     *
     * @param jsyrdy
     *            <br>
     *            給与個人調定
     * @return 給与個人調定の処理年
     */
    protected Integer getZenNendo(JSyrdy jsyrdy) {
        // Parses the processing year of the given record, for example "15" becomes 15.
        String syorinen = "";

        // A missing record or key yields null rather than an exception.
        if (jsyrdy == null || jsyrdy.getComp_id() == null) {
            return null;
        } else {
            syorinen = StringUtil.nullToEmpty(jsyrdy.getComp_id().getSyorinen());
            // Blank or non-numeric text yields null. Only text that NumberUtils.isNumber accepts
            // reaches Integer.valueOf.
            if (StringUtil.notEmpty(syorinen) && NumberUtils.isNumber(syorinen)) {
                return Integer.valueOf(syorinen);
            } else {
                return null;
            }
        }
    }

    /**
     * 前月の給与個人調定情報を取得する処理.
     *
     * @return 給与個人調定
     */
    protected JSyrdy getPrevMonJSyrdy() {
        JSyrdyPK jsyrdyPK = new JSyrdyPK();
        JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
        // Keeps the current processing year and syoritno but forces the payment category to the
        // monthly value. The service call decides which record is returned from that key.
        jsyrdyPK.setSyorinen(jsyrdy.getComp_id().getSyorinen());
        jsyrdyPK.setSyoritno(jsyrdy.getComp_id().getSyoritno());
        jsyrdyPK.setShikyukn(KubunJkcmn.SHIKYU_GETSUJI.getValue());
        // 前月の給与個人調定情報を取得する
        JSyrdy result = getJSyrdyAppService().findJSyrdyBySyoritno(jsyrdyPK);
        // The same empty-record fallback as the previous-year lookup, so the request always gets a
        // non-null JSyrdy with a non-null key.
        if (result == null) {
            result = new JSyrdy();
            result.setComp_id(new JSyrdyPK());
        }
        return result;
    }

    /**
     * 帳票フラグ作成
     * 
     * @return 帳票フラグリスト
     */
    protected List<OUTPUTTYPE> createPrintTypeList() {
        // Returns an empty list when nothing is ticked, which verify treats as an error.
        List<OUTPUTTYPE> list = new ArrayList<OUTPUTTYPE>();

        // 扶養親族の場合
        if (getFuyoflgCheckBox().isSelected()) {
            list.add(OUTPUTTYPE.PRINTTYPE_FUYO);
        }
        // 住居手当に関わる事項の場合
        if (getJukyoflgCheckBox().isSelected()) {
            list.add(OUTPUTTYPE.PRINTTYPE_JUKYO);
        }
        // 共済の場合
        if (getKyosaiflgCheckBox().isSelected()) {
            list.add(OUTPUTTYPE.PRINTTYPE_KYOSAI);
        }
        // 所得税法の場合
        if (getSyotokuflgCheckBox().isSelected()) {
            list.add(OUTPUTTYPE.PRINTTYPE_SYOTOKU);
        }
        // 所控除の場合
        if (getSyokojoflgCheckBox().isSelected()) {
            list.add(OUTPUTTYPE.PRINTTYPE_SYOKOJO);
        }

        return list;
    }

    /**
     * 異動項目一覧のApplicationServiceを取得します.
     *
     * @return 異動項目一覧のApplicationService
     */
    public GtjiIdkpAppService getGtjiIdkpAppService() {
        // Looked up from the registry on every call, unlike JSyrdyAppService, which is cached.
        return (GtjiIdkpAppService) ApplicationServiceRegistry.getServiceObject(GtjiIdkpAppService.class);
    }

    /**
     * 給与個人調定のアプリケーションサービスの取得を行います。
     * 
     * @return 給与個人調定のアプリケーションサービス
     */
    public JSyrdyAppService getJSyrdyAppService() {
        // Fetched from the registry once and reused for all later lookups by this panel.
        if (jsyrdyAppService == null) {
            jsyrdyAppService = (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
        }
        return jsyrdyAppService;
    }

}
