/*
 * A Swing screen with two tabs: one for entering conditions and one for showing results. It
 * collects search conditions, checks them, builds an NnchNhspRequest and submits a print job whose
 * batch is then previewed on the results tab. Each sub-component is created lazily by its getter
 * and stored in a field, so every later call returns the same instance; indexOfComponent lookups
 * on the tab pane depend on this. The results tab stays disabled until downloadAction submits a
 * job successfully, and clear disables it again.
 */
package com.belnonex.campus.system.kyuyo.nnch.nhsp.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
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
import com.belnonex.campus.system.kyuyo.nnch.nhsp.app.NnchNhspAppService;
import com.belnonex.campus.system.kyuyo.nnch.nhsp.bean.NnchNhspRequest;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 年間保険料集計表画面クラス
 * 年間保険料集計表印刷画面CSVダウンロードを表します。
 */
public class NnchNhspPanel extends SyrdyMenuPanel
                           implements RequestMapper,
                                      StateVerifiable {

	/**
	 * Fixed serialization id; changing it makes previously serialized instances of this panel
	 * incompatible.
	 */
	private static final long serialVersionUID = -4259127169212712768L;

	/** ロガークラスです。 */
    private static final Logger logger = Logger.getLogger(NnchNhspPanel.class);

    /** 本体タブペイン */
    private CTabbedPane bodyTabbedPane;

    /** 所属情報パネル */
    private CPanel syozkInfoPanel;

    /** 所属パネル */
    private SyozkPanel syozkPanel;

    /** 条件パネル */
    private CPanel conditionPanel;

    /** 結果パネル */
    private BatchResultPanel outputResultPanel;

    /** 個人特定情報・条件基本パネル*/
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    /** 詳細情報パネル*/
    private CPanel syosaiInfPanel;

    /** ソート条件パネル*/
    private SortPanel sortPanel;

    /** クリアボタン */
    private CButton clearButton;

    /** ダウンロードボタン*/
    private CButton downloadButton;

    /** 身分毎パネル*/
    private MibunCdPanel mibunCdPanel;

    /** 給与支給控除区分パネル*/
    private JyokinknPanel jyokinknPanel;

    /** 在職控除区分パネル*/
    private ZaisykknPanel zaisykknPanel;


	/**
     * コンストラクタ
     */
    public NnchNhspPanel() {
        super();
        // Runs after the parent SyrdyMenuPanel constructor, so the inherited state exists before
        // the component tree is built.
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // Adding the tab pane builds the whole tree, because getBodyTabbedPane calls
        // getConditionPanel and getOutputResultPanel, which in turn call the remaining getters.
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * {@link #bodyTabbedPane}を取得します。
     * @return bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            // Placed at x=1 with width 950, so it ends at 951, inside the 952-wide panel set in
            // initialize.
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // 条件入力
            bodyTabbedPane.addTab("nnchnhsp.title.conditon", null, getConditionPanel(), null);    // 「条件」
            // 結果パネル
            bodyTabbedPane.addTab("nnchnhsp.title.result", null, getOutputResultPanel(), null); // 「結果」

            // Only the conditions tab starts enabled; the results tab is enabled later, at the end
            // of a successful downloadAction.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()), true);
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getOutputResultPanel()), false);
        }
        return bodyTabbedPane;
    }

    /**
     * {@link #conditionPanel}を取得します。
     * @return 条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // 1−1.条件
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            // 1−2.所属情報
            conditionPanel.add(getSyozkInfoPanel(), null);
            // 1−3.詳細情報
            conditionPanel.add(getSyosaiInfPanel(),null);
            // 1−4.ソート条件
            conditionPanel.add(getSortPanel(), null);
            // クリアボタン
            conditionPanel.add(getClearButton(), null);
            // ダウンロードボタン
            conditionPanel.add(getDownloadButton(), null);
        }
        return conditionPanel;
    }

    /**
     * {@link #kojinFindConditionBasePanel}を取得します。
     * @return 個人特定情報・条件基本パネル
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {

        // Sub-panel layout: this panel spans y 6 to 78, the two 355-high info panels start at y 80
        // and end at 435, the sort panel starts at 437, and the buttons sit at y 513.
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * {@link #outputResultPanel}を取得します。
     * @return 結果パネル
     */
    protected BatchResultPanel getOutputResultPanel() {
        if (outputResultPanel == null) {
            outputResultPanel = new BatchResultPanel();
            // CSV download is switched on for the results panel, which is where this screen's
            // output is delivered.
            outputResultPanel.setUseCSVDownload(true);
        }
        return outputResultPanel;
    }

    /**
     * {@link #syozkInfoPanel}を取得します。
     * @return 所属情報パネル
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("title.syozk"); // 所属情報
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 355));
        }
        return syozkInfoPanel;
    }

    /**
     * {@link #syozkPanel}を取得します。
     * @return 所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // The display type and the era type of the year spinner are set before clear() is
            // called on the new panel.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }


    /**
     * {@link #syosaiInfPanel}を取得します。
     * @return 詳細情報パネル
     */
    protected CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            syosaiInfPanel.setBounds(new Rectangle(319, 80, 304, 355));
            syosaiInfPanel.setTitleLetterMessage("nnchnhsp.title.detailinfo"); // 詳細情報
            syosaiInfPanel.add(getMibunCdPanel(), null); // 2−3−1.身分毎
            syosaiInfPanel.add(getJyokinknPanel(), null); // 2−3−2.給与支給区分選択
            syosaiInfPanel.add(getZaisykknPanel(), null); // 2−3−3.在職区分選択
        }
        return syosaiInfPanel;
    }

    /**
     * {@link #sortPanel}を取得します。
     * @return ソート条件パネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 437, 459, 48));
            // The sort key uses the alias jagmtr, which matches the FromAliasName set on the
            // request in downloadAction; the two must change together. It is the only sort item
            // offered.
            SortItem sortItem1 = new SortItem("jagmtr.kysykNo", MessageManager.getMessage("nnchnhsp.sort.kysykNo"));   // 給与機関号

            sortPanel.addSortItems(sortItem1);

        }
        return sortPanel;
    }

    /**
     * {@link #clearButton}を取得します。
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setMessage("nnchnhsp.button.clear");    // クリア
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    // The clear button delegates to clear(), which resets the whole screen and not
                    // just the conditions tab.
                    clear();
                }
            });

        }
        return clearButton;
    }

    /**
     *{@link #downloadButton}を取得します。
     * @return downloadButton
     */
    protected CButton getDownloadButton() {
        if (downloadButton == null) {
            downloadButton = new CButton();
            downloadButton.setBounds(new Rectangle(783, 513, 150, 24));
            downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
            downloadButton.setMessage("nnchnhsp.button.download"); // ＣＳＶダウンロード
            downloadButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    // All download work, including checking and confirmation, happens in
                    // downloadAction.
                    downloadAction();
                }
            });
        }
        return downloadButton;
    }

    /**
     * {@link #mibunCdPanel}を取得します。
     * @return 身分毎
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * {@link #jyokinknPanel}を取得します。
     * @return 給与支給区分選択
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * {@link #zaisykknPanel}を取得します。
     * @return 在職区分選択
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 285, 21));
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            // Default selection is ZAISYOKU_YES; clear() sets the same value again after
            // SwingUtil.clearState, so both places must be kept in step.
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        }
        return zaisykknPanel;

    }

    /**
     * 画面のエラーチェックをします。
     * @return エラーがなければtrueを返す
     */
    protected boolean verify() {
        boolean result = true;
        // Messages from any earlier attempt are cleared before the checks run again.
        if (getMessageViewer() != null) {
            getMessageViewer().clear();
        }
        // 各詳細パネルのverify
        if (!verify(getMessageViewer())) {
        	result = false;
        }
        return result;
    }

    /**
     *コンポーネントの状態をリクエストオブジェクトにマッピングします。
     */
    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // Copies the state of this panel's components into the request; any exception is
            // wrapped in an IllegalArgumentException with the original as cause.
            SwingUtil.mappingComponentsToRequest(request, getComponents());
            logger.debug("リクエストへのマッピングを完了しました。");
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
        // The same object that was passed in is returned, filled in, so callers get it back with
        // its own type, e.g. NnchNhspRequest.
        return request;
    }

    /**
     * メッセージベースの状態チェックを行います。
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        getMessageViewer().clear();
        boolean result = true;
        // 個人特定情報・条件基本パネル
        if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
            result = false;
        }
        // ロットが未選択の場合
        if (getSyrdyMenu().getJsyrdy() == null) {
            result = false;
            getMessageViewer().addMessage(MessageUtil.createMessage(this, MessageManager.getMessage("nnchnhsp.error.notfoundjsyrdy"), MessageLevel.INFO));// 処理ロットが選択されていません。
        }
        return result;
    }

    /**
     * 画面の状態をクリアします。
     */
    @Override
    public void clear() {
        // The order is: reset the component state, disable the results tab, clear messages,
        // restore the non-default selection, then reconfigure the inherited lot menu.
        SwingUtil.clearState(getComponents());
        // 結果パネルの活性・非活性制御
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), false);
        getMessageViewer().clear();
        // 在職控除区分の選択状態
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        reconfigureSyrdyMenu();
    }

    /**
     * CSVダウンロードボタン押下時の処理を行います。
     */
    protected void downloadAction() {
        // If the checks fail, an error dialog is shown and the method returns before any
        // confirmation prompt.
        if (!verify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), MessageManager.getMessage("nnchnhsp.msg.downloadD"), MessageManager.getMessage("nnchnhsp.title.downloadD"), JOptionPane.YES_NO_OPTION);

        // Only YES continues; choosing NO or closing the dialog returns without building a request
        // or changing the screen.
        if (result == JOptionPane.YES_OPTION) {
            // The request is first filled from the components, then completed from the selected
            // lot: its kijunDy becomes YukoKijundy, and the lot itself is attached.
            NnchNhspRequest request = mappingToRequest(new NnchNhspRequest());
            request.setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
            // The source name and alias are fixed here; the alias jagmtr is the prefix used by the
            // sort key in getSortPanel.
            request.setFromName("JAgmtr");
            request.setFromAliasName("jagmtr");
            request.setJSyrdy(this.getSyrdyMenu().getJsyrdy());

            // 処理ロット検索
            JSyrdyPK jsyrdyPK = new JSyrdyPK();
            // Syorinen comes from the already mapped request, so the lot lookup depends on
            // mappingToRequest having filled it in.
            jsyrdyPK.setSyorinen(request.getSyorinen());
            // The lot search is narrowed to the SHIKYU_SYOYO category for the same Syorinen, and
            // every matching lot is attached to the request.
            jsyrdyPK.setShikyukn(KubunJkcmn.SHIKYU_SYOYO.getValue());
            List<JSyrdy> jsyrdyList = getJSyrdyAppService().findJSyrdyListBySyoritdy(jsyrdyPK);
            request.setJsyrdyList(jsyrdyList);

            try {
                logger.debug("年間保険料集計表出力ダウンロードの実行を依頼します");
                // The results panel is cleared before submitting, so a failed submission leaves no
                // output from an earlier batch.
                getOutputResultPanel().clear();
                // print returns the id of the submitted batch; that id is what the preview and the
                // log line below use.
                long batchId = getNnchNhspService().print(request);
                logger.debug("年間保険料集計表出力ダウンロード実行:バッチID=%d", batchId);
                getOutputResultPanel().startPreview(batchId);
                // The results tab is enabled and selected only after the preview has started, so
                // an exception leaves the tabs as they were.
                getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), true);
                getBodyTabbedPane().setSelectedComponent(getOutputResultPanel());
            } catch (Exception ex) {
                // Exceptions are only logged with the download-error message and are not rethrown,
                // so no dialog is shown to the user.
                logger.error(ex, MessageManager.getMessage("nnchnhsp.msg.downloadError"));
            }
        }
    }

    /**
     * 年間保険料集計表サービスを取得します。
     * @return 年間保険料集計表サービス
     */
    protected NnchNhspAppService getNnchNhspService() {
        // The service is looked up from the registry on every call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(NnchNhspAppService.class);
    }

    /**
     * 処理ロットサービスを取得します。
     * @return 処理ロットサービス
     */
    protected JSyrdyAppService getJSyrdyAppService() {
        // The lot service is also looked up on every call; downloadAction uses it to fetch the lot
        // list attached to the request.
        return ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
    }


}
