/*
 * Backs a two-tab Swing screen: a condition tab where the user sets search, affiliation, detail
 * and sort options, and a result tab that previews a batch job's output. Every widget is built
 * lazily by its getter and cached in a field, so the first call creates it and later calls return
 * the same instance. Pressing download validates the screen, asks for confirmation, maps the
 * condition panel into a SnteZjipRequest, submits it through SnteZjipAppService.print, and starts
 * a preview of the returned batch ID. Clear resets the widgets, messages and processing-day menu,
 * then disables the result tab again.
 */
package com.belnonex.campus.system.kyuyo.snte.zjip.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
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
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.snte.zjip.app.SnteZjipAppService;
import com.belnonex.campus.system.kyuyo.snte.zjip.bean.SnteZjipRequest;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任期付最終給与月調整対象者一覧画面。
 */
public class SnteZjipPanel extends SyrdyMenuPanel implements MessageViewerSettable {

    /** 識別用の固有ID */
    private static final long serialVersionUID = 1024090697195550847L;
    /** ロガー。 */
    private static final Logger logger = Logger.getLogger(SnteZjipPanel.class);
    /** タブペイン。 */
    private CTabbedPane bodyTabbedPane;
    /** 条件パネル */
    private CPanel conditionPanel;
    /** 出力結果パネル。 */
    private BatchResultPanel outputResultPanel;

    /** ソート順パネル */
    private SortPanel sortPanel;
    /** クリアボタン */
    private CButton clearButton;
    /** ダウンロードボタン */
    private CButton downloadButton;
    /** 詳細情報パネル */
    private CPanel syosaiInfPanel;
    /** 人事区分セレクトパネル */
    private MibunCdPanel mibunCdPanel;
    /** 授業形態２セレクトパネル */
    private JyokinknPanel jyokinknPanel;
    /** 個人検索条件パネル */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    /** 所属情報パネル */
    private CPanel syozkInfoPanel;
    /** 所属パネル */
    private SyozkPanel syozkPanel;
    /** 処理日サービス */
    private JSyrdyAppService jsyrdyAppService;

    /**
     * コンストラクタ
     */
    public SnteZjipPanel() {
        // Building starts here; getBodyTabbedPane pulls in every other getter, so the whole widget
        // tree exists once the constructor returns.
        initialize();
    }

    /**
     * 任期付最終給与月調整対象者一覧画面側で各パーツを配置するよう、メソッドのオーバーライドを規約。
     */
    protected void initialize() {
        // The tabbed pane sits at x=1 with width 950, which fits inside this 952-wide panel; both
        // share the height of 573.
        this.setBounds(new java.awt.Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * バディタブパネル
     * 
     * @return バディタブパネル
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Only this getter creates the tabbed pane, so other methods call the getter rather than
        // reading the field. The result tab is added second, giving it index 1 for the
        // setEnabledAt call below; later code finds it with indexOfComponent instead.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));
            // 条件パネル
            bodyTabbedPane.addTab("sntezjip.title.condition", null, getConditionPanel(), null);
            // 出力結果パネル
            bodyTabbedPane.addTab("sntezjip.title.result", null, getOutputResultPanel(), null);
            // 出力結果パネルは操作させない。
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件パネル
     * 
     * @return 条件パネル
     */
    protected CPanel getConditionPanel() {
        // mappingToRequest maps this whole panel into the request, so every child added here can
        // supply request values.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getDownloadButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 出力結果パネルの取得。
     *
     * @return 出力結果パネル
     */
    protected BatchResultPanel getOutputResultPanel() {
        if (outputResultPanel == null) {
            outputResultPanel = new BatchResultPanel();
            // Turns on the CSV download option of the shared batch result panel for this screen.
            outputResultPanel.setUseCSVDownload(true);
        }
        return outputResultPanel;
    }

    /**
     * ソート順パネル
     * 
     * @return ソート順パネル
     */
    protected SortPanel getSortPanel() {
        // Each SortItem pairs a column expression with a message-key label. The jagmtr prefix
        // matches the alias that downloadAction sets as fromAliasName. The y range 437–488 starts
        // just below the two 355-high info panels that begin at y=80 (80+355=435).
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new java.awt.Rectangle(9, 437, 459, 51));
            SortItem si = new SortItem("jkysai.gkkigono,jkysai.kyosaino", MessageManager.getMessage("sntezjip.sort.kyosaino"));
            // The name sort uses kysykNo as a second key, so rows with equal shimeiK still come
            // out in a fixed order.
            SortItem si2 = new SortItem("jagmtr.shimeiK, jagmtr.kysykNo", MessageManager.getMessage("sntezjip.sort.shimeiK"));
            SortItem si3 = new SortItem("jagmtr.kysykNo", MessageManager.getMessage("sntezjip.sort.kysykNo"));
            // Items go in through three separate calls, one array each, in the order in which they
            // are offered.
            sortPanel.addSortItems(new SortItem[] {si});
            sortPanel.addSortItems(new SortItem[] {si2});
            sortPanel.addSortItems(new SortItem[] {si3});
        }
        return sortPanel;
    }

    /**
     * クリアボタン
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("sntezjip.button.clear");
            clearButton.setBounds(new java.awt.Rectangle(699, 513, 75, 24));
            // Because the button is not focusable, clicking it does not move keyboard focus away
            // from the current input field.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clearing also disables the result tab, so a finished preview is hidden until
                    // the next download.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * ダウンロードボタン
     * @return ダウンロードボタン
     */
    protected CButton getDownloadButton() {
        if (downloadButton == null) {
            downloadButton = new CButton();
            // COMMIT marks this as the screen's main action button; its right edge is 783+150=933,
            // aligned with the search panel's right edge (9+924).
            downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
            downloadButton.setMessage("sntezjip.button.download");
            downloadButton.setBounds(new java.awt.Rectangle(783, 513, 150, 24));
            downloadButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // All download work, including validation and confirmation, happens in
                    // downloadAction on the event thread.
                    downloadAction();
                }
            });
        }
        return downloadButton;
    }

    /**
     * 詳細情報パネル 
     *  
     * @return 詳細情報パネル 
     */
    protected CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            // Placed beside the affiliation panel: that one covers x 9–313, this one starts at 319
            // with the same width 304 and height 355.
            syosaiInfPanel.setBounds(new java.awt.Rectangle(319, 80, 304, 355));
            syosaiInfPanel.setTitleLetterMessage("sntezjip.title.detailinfo");
            syosaiInfPanel.add(getMibunCdPanel(), null);
            syosaiInfPanel.add(getJyokinknPanel(), null);
        }
        return syosaiInfPanel;
    }

    /**
     * 人事区分セレクトパネル
     * 
     * @return 人事区分セレクトパネル
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            // The bounds are relative to the detail panel, so the two selectors stack at y=15 and
            // y=42.
            mibunCdPanel.setBounds(new java.awt.Rectangle(6, 15, 218, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 授業形態2セレクトパネル
     * 
     * @return 授業形態2セレクトパネル
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new java.awt.Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 個人検索条件パネル 
     *  
     * @return 個人検索条件パネル 
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // This is the top strip of the condition tab, 72 high; the info panels start just
            // below it at y=80.
            kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属情報パネル 
     *  
     * @return 所属情報パネル 
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // The title uses a shared message key rather than one with the sntezjip prefix.
            syozkInfoPanel.setTitleLetterMessage("title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new java.awt.Rectangle(9, 80, 304, 355));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属パネル 
     *  
     * @return 所属パネル 
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // The display type and era type are set before the single clear() call, so the nendo
            // spinner is set up with the configured era when cleared.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * ダウンロード処理。
     */
    protected void downloadAction() {
        // 妥当性検証を実施する。
        boolean isSuccess = verify();

        // On a failed check, nothing is sent; the messages gathered by verify are shown in an
        // error dialog instead.
        if (!isSuccess) {
            // バリエーションエラーのポップアップ表示
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The dialog is parented to the condition panel; any answer other than YES, including
        // closing the dialog, ends the action with no request built.
        int result = javax.swing.JOptionPane.showConfirmDialog(getConditionPanel(), MessageManager.getMessage("sntezjip.msg.downloadD"),
                MessageManager.getMessage("sntezjip.title.downloadD"), javax.swing.JOptionPane.YES_NO_OPTION);

        if (result != javax.swing.JOptionPane.YES_OPTION) {
            return;
        }

        // リクエスト情報を設定する。
        SnteZjipRequest request = this.mappingToRequest(new SnteZjipRequest());
        // 条件の有効基準日付を所属定義表示機能の画面フレームの状態クラスに指定された処理日のオブジェクトを設定する。
        request.setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
        // The from name and alias set the base table for the query; the sort expressions above use
        // the same jagmtr alias.
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        // Limits the output to the in-service status held in the map built by getUseZaisykkn.
        request.setUseZaisykkn(getUseZaisykkn());
        // Any failure from here on is only logged and shows no dialog, and the result tab keeps
        // whatever enabled state it had.
        try {
            logger.debug("随時改定対象者一覧ダウンロードの実行を依頼します");
            // The result panel is cleared before submission, so a failed print leaves it empty
            // rather than showing the previous batch.
            getOutputResultPanel().clear();
            // print returns the batch ID, and the preview uses that ID to follow the job's output.
            long batchId = getSnteZjipAppService().print(request);
            logger.debug("随時改定対象者一覧ダウンロード実行:バッチID=%d", new Object[] {batchId});
            getOutputResultPanel().startPreview(batchId);
            // タブの出力結果を開く。
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), true);
            // The result tab is enabled on the line above and then selected here, so the view
            // switches to the preview of the batch just started.
            getBodyTabbedPane().setSelectedComponent(getOutputResultPanel());
        } catch (Exception e) {
            // The exception is logged with the download-error message and then swallowed, so the
            // caller never sees it.
            logger.error(e, MessageManager.getMessage("sntezjip.msg.downloadError"), new Object[0]);
        }
    }

    /**
     * getUseZaisykkn
     * @return Map<String, String>
     */
    protected Map<String, String> getUseZaisykkn() {
        // Builds a new one-entry map on each call: the ZAISYOKU_YES value is the key and an empty
        // string is the value.
        Map<String, String> useZaisykkn = new HashMap<String, String>();
        // 在籍区分が、在籍の情報を取得したい。
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        return useZaisykkn;
    }

    /**
     * UI コンポーネントの値をリクエストにマッピングします。
     * 
     * @param <T> リクエスト
     * @param request マッピング元
     * @return マッピング後のリクエスト
     * @throws IllegalArgumentException マッピングに失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Generic in signature, but the casts below need a SnteZjipRequest; any other type fails
        // with a ClassCastException, which the catch wraps.
        try {
            // 個人情報系パネルのマッピングを行う。
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getConditionPanel()});
            // 処理する処理日情報を取得する。
            JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
            // 履歴選択フラグ立ちの処理日の物を取得する。
            ((SnteZjipRequest) request).setJSyrdy(jsyrdy);
            // 初回改定アプリケーションサービスを呼び出す。
            ((SnteZjipRequest) request).setJSyrdyList(getSnteZjipAppService().findSnteJSyrdy(jsyrdy));

        } catch (Exception e) {
            // Mapping errors, cast errors and service errors all come out as this one unchecked
            // exception with the cause attached.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", e);
        }
        // Returns the same object that was passed in, now filled in, so callers can chain on the
        // result.
        return request;
    }

    /**
     * 画面項目の妥当性判定を実施します、Wrapperメソッド。<br>
     * バリデーション結果は、ステータスバーまたはダイアログに表示されます。
     * 
     * @return 画面項目の妥当性チェックに成功した場合は true
     */
    protected boolean verify() {
        // Clearing first keeps messages from an earlier press out of this run's result.
        getMessageViewer().clear();
        return verify(getMessageViewer());
    }

    /**
     * 画面項目の妥当性判定を実施します。
     *
     * @see com.belnonex.campus.framework.ui.swing.MessageViewerSettable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     *
     * @param messageViewer バリデーション結果としてのメッセージを格納するビュー
     * @return 画面項目の妥当性チェックに成功した場合は true
     */
    public boolean verify(MessageViewer messageViewer) {

        // No check returns early; each failure only sets result to false, so one pass collects
        // every error message.
        boolean result = true;

        // 個人検索条件項目の確認。
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            result = false;
        }

        // 処理日情報を取得する。
        JSyrdy jsyrdy = getJSyrdyAppService().findJSyrdyByTogsyflgOn();

        // A null processing day sets result to false, but the list lookup below still runs with
        // that null value.
        if (jsyrdy == null) {
            getMessageViewer().addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage("sntezjip.notfound.togsyflg.error"), MessageLevel.ERROR));
            result = false;
        }

        // 初回改定アプリケーションサービスを呼び出す。
        List<JSyrdy> jsyrdyList = getSnteZjipAppService().findSnteJSyrdy(jsyrdy);

        // Fewer than four processing days counts as not found; for example, a list of 3 fails
        // here, and so does a null list.
        if (jsyrdyList == null || jsyrdyList.size() < 4) {
            getMessageViewer().addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage("sntezjip.notfound.jsyrdys.error"), MessageLevel.ERROR));
            result = false;
        }

        // Runs whenever the list is non-null, even after the size check failed, so both errors can
        // be reported together.
        if (jsyrdyList != null && verifyJSyrdyList(jsyrdyList)) {
            getMessageViewer().addMessage(MessageUtil.createMessage(this, MessageManager.getMessage("sntezjip.error.jsyrdys"),
                    MessageLevel.ERROR));
            result = false;
        }

        return result;
    }

    /**
     * 任期付改定処理日リストが不正かどうかチェックする。
     * @param jsyrdyList jsyrdyList
     * @return 不正な場合はtrue
     */
    protected boolean verifyJSyrdyList(List<JSyrdy> jsyrdyList) {
        // Compares every pair once (j starts at i+1). For processing days A, B, A the pair i=0,
        // j=2 matches and true is returned at once.
        for (int i = 0; i < jsyrdyList.size(); i++) {
            for (int j = i + 1; j < jsyrdyList.size(); j++) {
                if (jsyrdyList.get(i).getComp_id().getSyoritdy().equals(jsyrdyList.get(j).getComp_id().getSyoritdy())) {
                    return true;
                }
            }
        }
        // Reached only when every syoritdy is distinct; an empty or one-element list always ends
        // here.
        return false;
    }

    /**
     * 初期状態へクリアする。
     */
    @Override
    public void clear() {
        // getComponents of this panel returns the tabbed pane, so the clear state is applied
        // starting from that pane.
        SwingUtil.clearState(getComponents());
        getMessageViewer().clear();
        // The processing-day menu is reset after the widgets, before the result tab is disabled.
        reconfigureSyrdyMenu();
        // 出力結果タブを操作不可にする。
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), false);
    }

    /**
     * アプリケーションサービス。
     * 
     * @return SnteZjipAppService
     */
    public SnteZjipAppService getSnteZjipAppService() {
        // Looks the service up in the registry on every call, with no caching, unlike
        // getJSyrdyAppService.
        return (SnteZjipAppService) ApplicationServiceRegistry.getServiceObject(SnteZjipAppService.class);
    }

    /**
     * 処理日情報アプリケーションサービス。
     * 
     * @return 処理日情報アプリケーションサービス
     */
    public JSyrdyAppService getJSyrdyAppService() {
        // The service is looked up once and then reused from the field.
        if (jsyrdyAppService == null) {
            jsyrdyAppService = (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
        }
        return jsyrdyAppService;
    }
}
