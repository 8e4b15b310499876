/*
 * Builds the screen for requesting the contract bonus calculation breakdown as a CSV download
 * batch. Each part is created lazily by its getter on first call, so the constructor's call to
 * initialize() pulls in the whole tree through getBodyTabbedPane(). The condition tab gathers the
 * search, affiliation, detail and sort inputs. downloadAction() checks them, maps them into a
 * SyoyKskpRequest, adds the calculation result and base date from the first menu, and submits the
 * request through SyoyKskpAppService. It then shows the returned batch in the result tab, which
 * clear() disables again.
 */
package com.belnonex.campus.system.kyuyo.syoy.kskp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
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
import com.belnonex.campus.system.kyuyo.common.ui.swing.HimokucdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.syoy.kskp.app.SyoyKskpAppService;
import com.belnonex.campus.system.kyuyo.syoy.kskp.bean.SyoyKskpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * <pre>
 * 契約賞与計算内訳書のユーザーインターフェースのメインパネルクラスです。
 * このクラスのインスタンスを生成したものをUI上に貼り付けることで、契約賞与計算内訳書の画面部品を利用することができます。
 * </pre>
 * 
 */
public class SyoyKskpPanel extends SyrdyMenuPanel {

    private static final long serialVersionUID = 2130912478536006358L;

    /**
     * Records debug traces around request mapping and batch submission, and the error when
     * submission fails.
     */
    private static final Logger logger = Logger.getLogger(SyoyKskpPanel.class);

    //
    // 画面部品
    //
    private CTabbedPane bodyTabbedPane;
    /**
     * Contents of the first tab; the six input areas and buttons are added to it in
     * getConditionPanel().
     */
    private CPanel conditionPanel;
    /**
     * Contents of the second tab, which shows the submitted batch and offers its CSV file.
     */
    private BatchResultPanel downloadResultPanel;

    /**
     * 個人検索エリア
     */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    /**
     * ソートエリア
     */
    private SortPanel sortPanel;
    /**
     * 「クリア」ボタン
     */
    private CButton clearButton;
    /**
     * 「ダウンロード」ボタン
     */
    private CButton downloadButton;

    /**
     * 所属条件エリア
     */
    private CPanel syozkInfoPanel;
    /**
     * Held inside syozkInfoPanel and reset to its initial state when it is created.
     */
    private SyozkPanel syozkPanel;

    /**
     * 詳細条件エリア
     */
    private CPanel syosaiinfoPanel;
    /**
     * The four detail-condition inputs are stacked vertically inside syosaiinfoPanel at y = 15,
     * 42, 69 and 96.
     */
    private MibunCdPanel mibunCdPanel;
    private JyokinknPanel jyokinknPanel;
    private ZaisykknPanel zaisykknPanel;
    private HimokucdPanel himokucdPanel;

    /**
     * <pre>
     * インスタンスを生成します。
     * </pre>
     */
    public SyoyKskpPanel() {
        // The superclass is built first, so getMenuBar() and the message viewer exist before the
        // getters below use them.
        super();
        initialize();
    }

    /**
     * <pre>
     * 画面部品の初期化処理を行います。
     * </pre>
     */
    protected void initialize() {
        // The tab pane placed here is 950 wide at x = 1, so it fits inside these 952 pixels.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * 
     * getBodyTabbedPane コンポーネントを取得します。
     * 
     * @return bodyTabbedPane コンポーネント
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(SwingConstants.TOP);
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.setLocation(new Point(1, 0));
            // The tab titles are message keys; the condition tab is added first and the result tab
            // second.
            bodyTabbedPane.addTab("syoykskp.title.condition", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("syoykskp.title.result", null, getDownloadResultPanel(), null);

            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()), true);
            // The result tab stays disabled until downloadAction() submits a batch, and clear()
            // disables it again.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getDownloadResultPanel()), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 
     * getConditionPanel コンポーネントを取得します。
     * 
     * @return conditionPanel コンポーネント
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getDownloadButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 結果表示用パネルを取得します。
     * 
     * @return 結果表示用パネル
     */
    protected BatchResultPanel getDownloadResultPanel() {
        if (downloadResultPanel == null) {
            downloadResultPanel = new BatchResultPanel();
            // Lets the user fetch the batch output as CSV from the result tab.
            downloadResultPanel.setUseCSVDownload(true);
        }
        return downloadResultPanel;
    }

    /**
     * 個人検索エリアです。
     * 
     * @return 個人検索エリア
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 347));
        }
        return syozkInfoPanel;
    }

    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // The fiscal-year spinner uses the era type that JKDateUtil reports.
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());

            // 初期状態にする
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 429, 459, 48));

            // The first value of each SortItem is a property path. The second item sorts on two
            // columns at once, and its "jagmtr" prefix must match the alias set in
            // downloadAction().
            SortItem item1 = new SortItem("jkykhm.id.himokucd", MessageManager.getMessage("syoyskup.sort.himokucd", new Object[] {}));
            SortItem item2 = new SortItem("jagmtr.kysykNo, jagmtr.id.keyakNo", MessageManager.getMessage("syoykskp.sort.kysykNo", new Object[] {}));

            // ソート項目を設定
            sortPanel.addSortItems(new SortItem[] { item1, item2 });
        }
        return sortPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("syoykskp.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Calls the panel's own clear(), reached through the outer-class reference
                    // from the anonymous listener.
                    SyoyKskpPanel.this.clear();
                }
            });
        }
        return clearButton;
    }

    protected CButton getDownloadButton() {
        if (downloadButton == null) {
            downloadButton = new CButton();
            downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
            downloadButton.setMessage("syoykskp.button.download");
            downloadButton.setBounds(new Rectangle(783, 513, 150, 24));
            downloadButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    SyoyKskpPanel.this.downloadAction();
                }
            });
        }
        return downloadButton;
    }

    protected void downloadAction() {
        // If the checks fail, the collected messages are shown in an error dialog and nothing is
        // submitted.
        if (!verify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Only YES continues; NO or closing the dialog leaves everything as it was.
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), MessageManager.getMessage("syoykskp.msg.downloadD", new Object[] {}), MessageManager.getMessage("syoykskp.title.downloadD", new Object[] {}), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            // Fills the request from the condition tab components; a mapping failure surfaces here
            // as an IllegalArgumentException, before the try block.
            SyoyKskpRequest request = mappingToRequest(new SyoyKskpRequest());

            // The first menu of the menu bar is assumed to be a SyrdyMenu; its selected
            // calculation result goes into the request.
            SyrdyMenu menu = (SyrdyMenu) getMenuBar().getMenu(0);
            request.setJSrydy(menu.getJsyrdy());
            // verify() has already rejected a null calculation result, so getKijunDy() is only
            // reached with a result present.
            request.setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
            // The view name and its alias define what the batch queries; the sort items above
            // refer to columns through this alias.
            request.setFromName("J_AGMTRVIW");
            request.setFromAliasName("jagmtr");

            try {
                logger.debug("契約賞与計算内訳書出力ダウンロードの実行を依頼します", new Object[] {});
                // Removes the previous batch from the result panel before the new one starts.
                getDownloadResultPanel().clear();
                // print() returns the id of the queued batch, which the result panel uses to
                // follow that run.
                long batchId = getSyoyKskpService().print(request);

                logger.debug("契約賞与計算内訳書出力ダウンロード実行:バッチID=%d", new Object[] { batchId });

                getDownloadResultPanel().startPreview(batchId);

                // The result tab is enabled and selected only after the submission succeeded.
                getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()), true);
                getBodyTabbedPane().setSelectedComponent(getDownloadResultPanel());
            } catch (Exception ex) {
                // A failed submission is only logged; the screen stays on the condition tab and no
                // dialog is shown.
                logger.error(ex, MessageManager.getMessage("syoykskp.msg.downloadError", new Object[] {}), new Object[] {});
            }
        }
    }

    /**
     * 詳細条件エリアです。
     * 
     * @return 詳細条件エリア
     */
    protected CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 347));
            syosaiinfoPanel.setTitleLetterMessage("syoykskp.title.detailinfo");
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
            syosaiinfoPanel.add(getZaisykknPanel(), null);
            syosaiinfoPanel.add(getHimokucdPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * 
     * getHimokucdPanel コンポーネントを取得します。
     * 
     * @return himokucdPanel コンポーネント
     */
    protected HimokucdPanel getHimokucdPanel() {
        if (himokucdPanel == null) {
            // The base date comes from the menu's calculation result, or stays null when none is
            // selected. The panel is built once, so the date in effect at first creation is the
            // one passed in.
            Date kijunDy = null;
            SyrdyMenu menu = (SyrdyMenu) getMenuBar().getMenu(0);
            if (menu.getJsyrdy() != null) {
                kijunDy = menu.getJsyrdy().getKijunDy();
            }

            himokucdPanel = new HimokucdPanel(180, 21, kijunDy);
            himokucdPanel.setSize(new Dimension(267, 21));
            himokucdPanel.setLocation(new Point(6, 96));
        }
        return himokucdPanel;
    }

    /**
     * 
     * getMibunCdPanel コンポーネントを取得します。
     * 
     * @return mibunCdPanel コンポーネント
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setLocation(new Point(6, 15));
            mibunCdPanel.setSize(new Dimension(221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 
     * getJyokinknPanel コンポーネントを取得します。
     * 
     * @return jyokinknPanel コンポーネント
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 
     * getZaisykknPanel コンポーネントを取得します。
     * 
     * @return zaisykknPanel コンポーネント
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            // Sets the employment-status selector to the B pattern without year selection and
            // preselects "employed"; clear() re-applies that default.
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);

        }
        return zaisykknPanel;
    }

    /**
     * Works for any request type: values are copied from the condition tab components into the
     * given object, which is returned. Any exception during copying is rethrown as
     * IllegalArgumentException with the original as its cause.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。", new Object[] {});
            SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
            logger.debug("リクエストへのマッピングを完了しました。", new Object[] {});
        } catch (Exception ex) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", ex);
        }

        return request;
    }

    @Override
    public void clear() {
        // Resets every child component, which also drops the "employed" default that is restored
        // at the end.
        SwingUtil.clearState(this.getComponents());

        // Disables the result tab again so an old batch cannot be viewed after the conditions were
        // reset.
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()), false);

        getMessageViewer().clear();

        // Refreshes the calculation result menu after its state was cleared.
        reconfigureSyrdyMenu();

        // 在職区分の初期値として在職を選択する
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
    }

    /**
     * 
     * このパネル上の入力状態を検査します。
     * 
     * @param messageViewer
     * @return 問題がなければtrue、エラーがあればfalseを返します
     */
    public boolean verify(MessageViewer messageViewer) {
        // Both checks always run, so a person-search error and a missing calculation result are
        // reported together. Messages are written to getMessageViewer(), which is cleared first.
        boolean result = true;

        getMessageViewer().clear();

        // 個人検索エリアのチェック
        if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
            result = false;
        }

        // 給与算定結果
        if (getSyrdyMenu().getJsyrdy() == null) {
            result = false;
            // A missing calculation result makes the check fail even though the message is added
            // at INFO level.
            getMessageViewer().addMessage(new MessageObject[] { MessageUtil.createMessage(this, MessageManager.getMessage("syoykskp.error.notfoundjsyrdy", new Object[] {}), MessageLevel.INFO) });
        }

        return result;
    }

    /**
     * 本パネル上の入力状態を検査します。
     * 
     * @return 問題がなければtrue、エラーがあればfalseを返します
     */
    protected boolean verify() {
        // Clears the viewer and delegates to verify(MessageViewer), which downloadAction() uses to
        // decide whether to go on.
        boolean result = true;

        getMessageViewer().clear();

        if (!verify(getMessageViewer())) {
            result = false;
        }

        return result;
    }

    /**
     * 契約賞与計算内訳書のアプリケーションサービスを取得します。
     * 
     * @return 契約賞与計算内訳書のアプリケーションサービス
     */
    protected SyoyKskpAppService getSyoyKskpService() {
        // Looks the service up in the registry on each call and casts it to the bonus breakdown
        // interface.
        return (SyoyKskpAppService) ApplicationServiceRegistry.getServiceObject(SyoyKskpAppService.class);
    }

}
