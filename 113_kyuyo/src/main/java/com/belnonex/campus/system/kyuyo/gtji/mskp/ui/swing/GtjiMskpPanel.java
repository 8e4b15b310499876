/*
 * A Swing screen that gathers output conditions and asks the application service to produce the
 * list as a job. The conditions are person search, affiliation, status code, upper amount and sort
 * order. Every sub-component is built lazily by a getter that caches it in a field, and initialize
 * reaches all of them through getBodyTabbedPane. On download, the inputs are verified and the user
 * confirms; outputGtjiMskpList then copies the condition panel's values and the menu info into a
 * GtjiMskpRequest and sends it to service.print. The returned job number starts a preview in the
 * results tab, which stays disabled until then and is disabled again by clear.
 */
package com.belnonex.campus.system.kyuyo.gtji.mskp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.system.kyuyo.gtji.mskp.app.GtjiMskpAppService;
import com.belnonex.campus.system.kyuyo.gtji.mskp.bean.GtjiMskpRequest;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 履歴リスト出力<br/>
 * UI層
 * 
 */
public class GtjiMskpPanel extends SyrdyMenuPanel implements MessageViewerSettable {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GtjiMskpPanel.class);

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -6984907294363844560L;

    /** bodyタブペイン */
    private CTabbedPane bodyTabbedPane;

    /** 条件ペイン */
    private CPanel conditionPanel;

    /** 出力結果パネル */
    private BatchResultPanel downloadResultPanel;

    /** 個人検索共通パネル */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    /** 所属情報ペイン */
    private CPanel syozkInfoPanel;

    /** 所属情報パネル */
    private SyozkPanel syozkPanel;

    /** 詳細情報ペイン */
    private CPanel syosaiInfoPanel;

    /** ソートパネル */
    private SortPanel sortPanel;

    /** クリアボタン */
    private CButton clearButton;

    /** ダウンロードボタン*/
    private CButton downloadButton;

    /** 身分コードパネル */
    private MibunCdPanel mibunCdPanel;

    /** 上限金額パネル */
    private JyokinknPanel jyokinknPanel;

    /**
     * コンストラクタ
     */
    public GtjiMskpPanel() {
        super();
       // Builds the whole component tree once; later getter calls return the cached instances.
       initialize();
    }

    /**
     * ＵＩ部品の初期化を行います。
     */
    private void initialize() {
        // Layout is absolute: each child is given pixel bounds rather than placed by a layout
        // manager.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);
    }

    public GtjiMskpAppService getGtjiMskpAppService() {
        // Looks the service up in the registry on every call instead of keeping a reference.
        return (GtjiMskpAppService) ApplicationServiceRegistry.getServiceObject(GtjiMskpAppService.class);
    }

    /**
     * bodyタブペインを取得します。
     * @return bodyタブペイン
     */
    private CTabbedPane getBodyTabbedPane() {
        // Lazy creation: the first call builds and configures the pane, and later calls reuse it.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("出力条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("出力結果", null, getDownloadResultPanel(), null);
            // The results tab starts disabled; downloadAction enables it after a job is started,
            // and clear disables it again.
            bodyTabbedPane.setEnabledComponent(getDownloadResultPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件ペインを取得します。
     * @return 条件ペイン
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Only this panel's subtree is read by mappingToRequest, so any input meant for the
            // request must be added somewhere under it.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiInfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getDownloadButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 出力結果パネルを取得します。
     * @return 出力結果パネル
     */
    private BatchResultPanel getDownloadResultPanel() {
        if (downloadResultPanel == null) {
            downloadResultPanel = new BatchResultPanel();
            // Turns on CSV download for the results panel that later previews the job.
            downloadResultPanel.setUseCSVDownload(true);
        }
        return downloadResultPanel;
    }

    /**
     * 個人検索共通パネルを取得します。
     * @return 個人検索共通パネル
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // Search conditions sit across the top (y 6 to 78). The affiliation and detail panes
            // lie below it at y 80, and the sort panel and buttons sit further down.
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属情報ペインを取得します。
     * @return 所属情報ペイン
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk", new Object[0]));
            syozkInfoPanel.add(getSyozkPanel(), null);
            // Spans x 9 to 313; the detail pane starts at 319, which leaves a 6 px gap between the
            // two.
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 355));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属情報パネルを取得します。
     * @return 所属情報パネル
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // Called after the display type and era type are set, so the reset happens on the
            // configured panel.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報ペインを取得します。
     * @return 詳細情報ペイン
     */
    private CPanel getSyosaiInfoPanel() {
        if (syosaiInfoPanel == null) {
            syosaiInfoPanel = new CPanel();
            syosaiInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjimskp.title.detailinfo", new Object[0]));
            syosaiInfoPanel.setBounds(new Rectangle(319, 80, 304, 355));
            syosaiInfoPanel.add(getMibunCdPanel(), null);
            syosaiInfoPanel.add(getJyokinknPanel(), null);
        }
        return syosaiInfoPanel;
    }

    /**
     * ソートパネルを取得します。
     * @return ソートパネル
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 437, 459, 51));

            // ソート項目の作成
            SortItem sortItem1 = new SortItem("jagmti.kysykNo", MessageManager.getMessage(getLocale(), "jKysyk.kysykNo", new Object[0]));
            // Each sort item pairs a field path key with a label taken from the message resources
            // for the current locale.
            SortItem sortItem2 = new SortItem("jkmksy.id.himokucd", MessageManager.getMessage(getLocale(), "jKmksy.himokucd", new Object[0]));
            SortItem sortItem3 = new SortItem("jkmksy.id.kesnkmcd", MessageManager.getMessage(getLocale(), "jKmksy.kesnkmcd", new Object[0]));
            // Registers all three items in one call.
            sortPanel.addSortItems(new SortItem[] { sortItem1, sortItem2, sortItem3 });
        }
        return sortPanel;
    }

    /**
     * クリアボタンを取得します。
     * @return クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Not focusable, so pressing the button does not take focus away from the field being
            // edited.
            clearButton.setFocusable(false);
            clearButton.setText(MessageManager.getMessage(getLocale(), "gtjimskp.button.clear", new Object[0]));
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Resets the screen through this panel's own clear.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * ダウンロードボタンを取得します。
     * @return ダウンロードボタン
     */
    private CButton getDownloadButton() {
        if (downloadButton == null) {
            downloadButton = new CButton();
            // Marked as the commit-type button; its label is set with setMessage from a resource
            // key.
            downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
            downloadButton.setMessage(MessageManager.getMessage(getLocale(), "gtjimskp.button.download", new Object[0]));
            downloadButton.setBounds(new Rectangle(783, 513, 150, 24));
            downloadButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Runs the whole verify, confirm and submit sequence on the event thread.
                    downloadAction();
                }
            });
        }
        return downloadButton;
    }

    /**
     * 身分コードパネルを取得します。
     * @return 身分コードパネル
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 上限金額パネルを取得します。
     * @return 上限金額パネル
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * ダウンロード実行
     */
    protected void downloadAction() {

        // 入力画面の精査
        if (!verify(getMessageViewer())) {
            // verify has already written its messages to the viewer; the dialog is shown and no
            // request is sent.
            SwingUtil.showErrorInfoDialog(this); // 入力チェックエラーダイアログの表示
            return;
        }

        // 選択時の確認メッセージ表示
        int result = JOptionPane.showConfirmDialog(
                            this,
                            MessageManager.getMessage("gtjimskp.msg.downloadD", new Object[0]),
                            MessageManager.getMessage("gtjimskp.title.downloadD", new Object[0]),
                            JOptionPane.YES_NO_OPTION);
        // Only an explicit Yes proceeds; No or closing the dialog leaves the screen unchanged.
        if (result == JOptionPane.YES_OPTION) {
            try {
                // Clears any earlier job's result before previewing the new job number.
                getDownloadResultPanel().clear();
                // If outputGtjiMskpList throws, the following tab lines are skipped, so the
                // results tab keeps its current state.
                getDownloadResultPanel().startPreview(outputGtjiMskpList());
                getBodyTabbedPane().setEnabledComponent(getDownloadResultPanel(), true);
                // Switches the user to the results tab once it is enabled.
                getBodyTabbedPane().setSelectedComponent(getDownloadResultPanel());

            } catch (Exception e) {
                // Failures are only logged with a localized message; no dialog is shown here.
                logger.error(e, MessageManager.getMessage(getLocale(), "gtjimskp.msg.downloadError",
                        new Object[0]), new Object[0]);
            }
        }
    }

    /**
     * アプリケーションサービスにダウンロード指示を行う。<br>
     *
     * @return jobNo
     * @throws Exception
     */
    protected Long outputGtjiMskpList() throws Exception {
        // Same registry lookup as getGtjiMskpAppService.
        GtjiMskpAppService service = (GtjiMskpAppService) ApplicationServiceRegistry.getServiceObject(GtjiMskpAppService.class);
        // A fresh request each time, so nothing from an earlier download is carried over.
        GtjiMskpRequest request = new GtjiMskpRequest();

        // 画面入力データのマッピング
        request = mappingToRequest(request);
        // メニュー情報の設定
        request.setJSyrdy(getSyrdyMenu().getJsyrdy());

        // Logged just before the service call.
        logger.debug("アプリケーションサービスにダウンロード実行要求を指示します", new Object[0]);

        // The Long job number returned here is what downloadAction passes to startPreview.
        return service.print(request);

    }

    /**
     * {@inheritDoc}<br>
     * 画面の再表示を行います<br>
     */
    public void clear() {
        // Resets the state of this panel's direct child components.
        SwingUtil.clearState(getComponents());
        // Also drops any messages left from an earlier verification.
        getMessageViewer().clear();
        // The tab index is found from the component, so this keeps working if tab order changes.
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()), false);
        // Restores the menu settings kept by the SyrdyMenuPanel superclass.
        reconfigureSyrdyMenu();

    }

    /**
     * {@inheritDoc}<br>
     * UIコンポーネント値の取得・数値変換処理を行い、パラメータへ設定します<br>
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Maps the values under the condition panel onto the given request object and returns that
        // same object, which lets callers use the result in place.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getConditionPanel()});
        return request;
    }

    /**
     * {@inheritDoc}<br>
     * 入力チェックを行います<br>
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears old messages first so only the current check's errors are shown.
        messageViewer.clear();
        boolean result = true;
        // 共通部の入力チェック
        result = getKojinFindConditionBasePanel().verify(messageViewer);
        // メニュー情報の入力チェック
        result &= verifyJsyrdy(messageViewer);

        // Because &= does not short-circuit, verifyJsyrdy runs even when the common check fails,
        // so both checks report to the viewer; the result is true only when both pass.
        return result;
    }
}
