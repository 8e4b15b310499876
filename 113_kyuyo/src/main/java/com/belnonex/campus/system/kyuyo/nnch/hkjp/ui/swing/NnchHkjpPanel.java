/*
 * Builds a payroll-menu screen where the user sets output conditions (person search, affiliation,
 * status filters, sort order) and starts a batch that produces the list as a CSV download. Each
 * child component is created by its getter on the first call and kept in a field, so later calls
 * return the same instance, and each getter sets that child's fixed bounds. The download button
 * runs these steps in order: verification, a yes/no confirmation, mapping the condition components
 * into an NnchHkjpRequest, building the CSV header row, then the application service, whose
 * returned batch id drives the progress display on the second tab. The result tab stays disabled
 * until a batch starts, and clear disables it again.
 */
package com.belnonex.campus.system.kyuyo.nnch.hkjp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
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
import com.belnonex.campus.system.kyuyo.nnch.hkjp.app.NnchHkjpAppService;
import com.belnonex.campus.system.kyuyo.nnch.hkjp.bean.NnchHkjpRequest;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * @class
 *          保険料等控除一覧表を出力する制御用パネル
 */
public class NnchHkjpPanel extends SyrdyMenuPanel implements
        StateVerifiable, StateClearable, StateChangeChecker {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(NnchHkjpPanel.class);

    /** serialVersionUID */
    private static final long serialVersionUID = 2072372594857619230L;

    /** 全ての画面要素を配置するためのタブペイン */
    private CTabbedPane bodyTabbedPane = null;

    /** 出力条件画面用パネル */
    private CPanel conditionPanel = null;

    /** 一覧表出力用パネル */
    private BatchResultPanel downloadResultPanel = null;

    /**
     * @field
     *        個人検索の出力条件パネル
     */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;

    /**
     * @field
     *        所属情報入力パネル
     */
    private CPanel syozkInfoPanel = null;

    /** 所属パネル */
    private SyozkPanel syozkPanel = null;

    /** 詳細情報の入力パネル */
    private CPanel syosaiInfPanel = null;

    /** ソートの条件パネル */
    private SortPanel sortPanel = null;

    /** クリアボタン */
    private CButton clearButton = null;

    /** 一覧表のダウンロードボタン */
    private CButton downloadButton = null;

    /** 身分コードパネル */
    private com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel mibunCdPanel = null;

    /** 常勤状況パネル */
    private JyokinknPanel jyokinknPanel = null;

    /** 在職状況パネル */
    private com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel zaisykknPanel = null;

    /**
     * @method
     *         コンストラクタ
     */
    public NnchHkjpPanel() {
        super();

        // initialize runs after the superclass constructor. Building the tab pane here creates
        // every condition and result component in one pass, because each getter calls the getters
        // of its children.
        initialize();
    }

    /**
     * @method
     *         画面の初期化
     */
    private void initialize() {
        this.setName("");
        // The panel is 952x573 and the tab pane inside it sits at x=1 with width 950, so 952 - (1
        // + 950) leaves a one-pixel margin on the right as well as the left.
        this.setBounds(new java.awt.Rectangle(0, 0, 952, 573));
        this.setAutoscrolls(true);
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * @method
     *         入力チェック処理
     */
    public boolean verify(final MessageViewer messageViewer) {

        // メッセージパネルを初期化
        getMessageViewer().clear();

        // Starts as true and only becomes false on a failed check, so each check can be its own
        // if-block that records a failure without stopping the other checks.
        boolean result = true;

        // 個人検索の出力条件パネルの入力チェック
        if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
            // Only the person-search condition panel is validated here; the affiliation, detail
            // and sort inputs have no check in this method.
            result = false;
        }

        return result;
    }

    /**
     * @method
     *         設定の変更を確認する。
     */
    public boolean isChanged() {
        // Always returns false, whatever has been entered, so this panel never reports pending
        // changes to a caller.
        return false;
    }

    /**
     * @method
     *         タブペインの生成
     * @return コントロールパネルを含むタブペイン
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(javax.swing.JTabbedPane.TOP);
            bodyTabbedPane.addTab("出力条件", null, getConditionPanel(), null);
            // Tab order matters: the condition panel is added first at index 0 and the result
            // panel second at index 1, which is the literal index disabled on the next line.
            bodyTabbedPane.addTab("出力結果", null, getDownloadResultPanel(), null);
            // The result tab is disabled until downloadAction starts a batch; later code finds the
            // tab with indexOfComponent instead of relying on this literal index.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * @method
     *         出力条件パネルの生成
     * @return 出力条件パネル
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            // Children are added from top to bottom on screen. For example, the affiliation box at
            // x=9 with width 304 ends at 313 and the detail box starts at 319, a 6-pixel gap. Both
            // boxes end at y=80+355=435, just above the sort panel at y=437.
            conditionPanel = new CPanel();
            // 個人検索の出力条件パネルの生成
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            // 所属コード入力パネル生成
            conditionPanel.add(getSyozkInfoPanel(), null);
            // 保険料等控除個人別一覧表詳細情報入力パネル生成
            conditionPanel.add(getSyosaiInfPanel(), null);
            // ソートの条件設定パネルの作成
            conditionPanel.add(getSortPanel(), null);
            // クリアボタン生成
            conditionPanel.add(getClearButton(), null);
            // ダウンロードボタン生成
            conditionPanel.add(getDownloadButton(), null);
        }
        return conditionPanel;
    }

    /**
     * @method
     *         出力結果パネルの生成
     * @return 出力結果パネル
     */
    private BatchResultPanel getDownloadResultPanel() {
        if (downloadResultPanel == null) {
            downloadResultPanel = new BatchResultPanel();
            // CSV download is turned on for the result panel, matching the header row that
            // downloadAction builds with createCsvHeaderItemList and puts in the request.
            downloadResultPanel.setUseCSVDownload(true);
        }
        return downloadResultPanel;
    }

    /**
     * 個人検索の出力条件パネルの設定
     * 
     * @return KojinFindConditionBasePanel
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // Spans almost the full tab width at the top (x=9, width 924) and is 72 high, so it
            // ends at y=78, just above the two boxes that start at y=80.
            kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(9, 6,
                    924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 保険料等控除個人別一覧表詳細情報入力パネルの作成
     * 
     * @return CPanel
     */
    private CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(
                    getLocale(), "nnchhkjp.title.detailinfo"));
            syosaiInfPanel.setBounds(new java.awt.Rectangle(319, 80, 304, 355));
            // The three status panels stack at y=15, 42 and 69, each 21 high, so each ends 6
            // pixels above the next one (15+21=36, then 42).
            syosaiInfPanel.add(getMibunCdPanel(), null);
            syosaiInfPanel.add(getJyokinknPanel(), null);
            syosaiInfPanel.add(getZaisykknPanel(), null);
        }
        return syosaiInfPanel;
    }

    /**
     * @method
     *         身分コードパネルの生成
     * @return 身分コードパネル
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new java.awt.Rectangle(6, 15, 218, 21));
        }
        return mibunCdPanel;
    }

    /**
     * @method
     *         常勤状況パネルの生成
     * @return 常勤状況パネル
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new java.awt.Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * @method
     *         在職状況パネルの作成
     * @return 在職状況パネル
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
             zaisykknPanel= new ZaisykknPanel();
             zaisykknPanel.setBounds(new java.awt.Rectangle(6, 69,
            		 285, 21));
             zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
             // The filter defaults to in-service. clear sets this same value again after the
             // generic reset, so a cleared screen matches a newly built one.
             zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        }
        return zaisykknPanel;
    }

    /**
     * ソートの条件設定パネルの作成
     * 
     * @return SortPanel
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new java.awt.Rectangle(9, 437, 459, 51));
            // ソートの項目を追加
            SortItem sortItem1 = new SortItem(
                "jagmtr.kysykNo",
                MessageManager.getMessage(getLocale(),
                    "nnchhkjp.sort.kysykNo"));
            // The single sort key "jagmtr.kysykNo" uses the same "jagmtr" prefix that
            // downloadAction sets as the request's FROM alias, so the key and the alias must
            // change together.
            sortPanel.addSortItems(new SortItem[] { sortItem1 });
        }
        return sortPanel;
    }

    /**
     * @method
     *         クリアボタンの生成
     * @return クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage(MessageManager.getMessage(getLocale(),
                "nnchhkjp.button.clear"));
            clearButton.setBounds(new java.awt.Rectangle(699, 513, 75, 24));
            // Not focusable, so clicking clear does not take keyboard focus away from the field
            // being edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(final java.awt.event.ActionEvent e) {
                    // クリア
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * @method
     *         システムのクリア
     */
    public void clear() {
        // The inherited menu state is reset first. The steps below then clear this panel's
        // messages, disable the result tab, clear the condition inputs and restore the in-service
        // default before the menu area is set up again.
        super.clear();

        // メッセージパネルを初期化
        getMessageViewer().clear();

        // 「出力結果」タブを無効にする
        getBodyTabbedPane().setEnabledAt(
                getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()),
                false);

        // 「出力条件」パネル内をクリア
        SwingUtil.clearState(getConditionPanel());
        // 在職状況パネルには在職の状態をセットする
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);

        // メニュー領域の設定を行う
        reconfigureSyrdyMenu();
    }

    /**
     * @method
     *         ダウンロードボタンの生成
     * @return ダウンロードボタン
     */
    private CButton getDownloadButton() {
        if (downloadButton == null) {
            downloadButton = new CButton();
            downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
            downloadButton.setMessage(MessageManager.getMessage(getLocale(),
                "nnchhkjp.button.download"));
            downloadButton.setBounds(new java.awt.Rectangle(783, 513, 150, 24));
            downloadButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(final java.awt.event.ActionEvent e) {
                    // Delegates to the protected downloadAction, so a subclass can change the
                    // download steps without replacing this listener.
                    downloadAction();
                }
            });
        }
        return downloadButton;
    }

    /**
     * 一覧表ダウンロードボタン押下時の処理
     */
    protected void downloadAction() {
        // 入力チェック
        if (!verify()) {
            // If verification fails, an error dialog is shown and nothing is sent; the details
            // were already written to the panel's message viewer during the check.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 実行確認
        int result = JOptionPane.showConfirmDialog(getConditionPanel(),
            MessageManager.getMessage("nnchhkjp.msg.downloadD"),
            MessageManager.getMessage("nnchhkjp.title.downloadD"),
            JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, returns without changing the
        // screen or contacting the service.
        if (result == JOptionPane.YES_OPTION) {
            // 出力条件入力内容取得
            NnchHkjpRequest request = mappingToRequest(new NnchHkjpRequest());
            // FROM句作成
            request.setFromName("JAgmtr");
            // The FROM name and alias are set after the component mapping, so values copied from
            // the screen cannot overwrite them. The alias matches the "jagmtr." prefix of the sort
            // key.
            request.setFromAliasName("jagmtr");

            // The mapping call sits above this try, so an IllegalArgumentException from
            // mappingToRequest leaves downloadAction instead of being logged by the catch below.
            try {

                // CSVヘッダーリスト作成
                request.setCsvHeaderItemList(createCsvHeaderItemList());

                // アプリケーションサービス呼び出し
                logger.debug(
                    "保険料等控除一覧出力ダウンロードの実行を依頼します",
                    new Object[0]);
                // Clearing the result panel before print removes the preview of any earlier batch,
                // so the panel shows only the batch started now.
                getDownloadResultPanel().clear();
                // print returns a numeric batch id rather than the output itself. The id is logged
                // and then passed to the result panel, which shows that batch's progress.
                long batchId = getNnchHkjpService().print(request);
                logger.debug(
                    "保険料等控除一覧出力ダウンロード実行:バッチID=%d",
                    new Object[] { batchId });

                // 進捗状況をパネルに表示
                getDownloadResultPanel().startPreview(batchId);
                // 進捗状況タブに切り替え
                getBodyTabbedPane().setEnabledAt(
                    getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()),
                    true);
                // The result tab is found with indexOfComponent, as in clear, and after it is
                // enabled it is brought to the front so the progress is shown at once.
                getBodyTabbedPane().setSelectedComponent(getDownloadResultPanel());
            } catch (Exception e) {
                // A failure in header building, the service call or the preview is only logged at
                // error level with a localized message. No dialog is shown, and the steps after
                // the failing one, such as enabling the result tab, are skipped.
                logger.error(e,
                    MessageManager.getMessage(getLocale(),
                        "nnchhkjp.msg.downloadError"),
                    new Object[0]);
            }
        }
    }

    /**
     * @method
     *         CSVヘッダーリスト作成
     * @return CSVヘッダーリスト
     */
    protected List<String> createCsvHeaderItemList() {
        // CSVヘッダーリスト作成
        // CSVヘッダーにはメッセージマネージャから項目名を取得する
        List<String> itemList = new ArrayList<String>();
        // Each header is a localized label looked up by key, and the order of the adds is the
        // column order of the header row.
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.kysykNo"));
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.shimeiC"));
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.shimeiK"));
        // 身分コード
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.mibuncd"));
        // 身分コード名称
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.mibunnam"));
        // 在職状況
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.zaisykkn"));
        // 在職状況名称
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.zaisyknam"));
        // 設置コード
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.settiCd"));
        // 所属コード１
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.syozkcd1"));
        // 所属コード２
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.syozkcd2"));
        // 所属コード３
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.syozkcd3"));
        // 所属コード４
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.syozkcd4"));
        // 所属コード５
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.syozkcd5"));
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.szknamC"));
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.syorinen"));
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.newsehok"));
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.oldsehok"));
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.kaigohgk"));
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.newkjngk"));
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.kojnnkgk"));
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.sehokjgk"));
        // 2007年以降の場合は下記の項目を表示する
        if (getSyrdyMenu().getYear() >= 2007) {
            // The year comes from the payroll menu, the same value mappingToRequest sends as the
            // processing year. For 2007 or later these two keys replace the two in the else
            // branch, so either way the branch adds exactly two columns after the 21 fixed ones.
            itemList.add(MessageManager.getMessage(getLocale(),
                "nnchhkjp.csvheader.chosnh07"));
            itemList.add(MessageManager.getMessage(getLocale(),
                "nnchhkjp.csvheader.jsnhkjgk"));
        }
        // 2007年より前の場合は下記の項目を表示する
        else {
            itemList.add(MessageManager.getMessage(getLocale(),
                "nnchhkjp.csvheader.chosnhgk"));
            itemList.add(MessageManager.getMessage(getLocale(),
                "nnchhkjp.csvheader.sonhkjgk"));
        }
        // These five columns follow the two year-dependent ones in every case, which brings the
        // list to 28 entries before the 2009 check.
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.sksyahor"));
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.konknhor"));
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.skkyosik"));
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.haigsogk"));
        itemList.add(MessageManager.getMessage(getLocale(),
            "nnchhkjp.csvheader.jyusyukj"));
        // 2009年以降の場合は下記の項目を表示する
        if (getSyrdyMenu().getYear() >= 2009) {
            // A 29th column is added only for 2009 or later. For example, year 2008 gives 21 + 2 +
            // 5 = 28 headers, and year 2010 gives 29.
            itemList.add(MessageManager.getMessage(getLocale(),
                "nnchhkjp.csvheader.kyjustdy"));
        }

        // A new list is built on every call, so each request gets its own header list that matches
        // the menu year at the moment of download.
        return itemList;
    }

    /**
     * 所属情報入力パネルの作成
     * 
     * @return 所属情報入力パネル
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(
                    getLocale(), "title.syozk"));
            // The affiliation panel sits inside this titled box at offset (6,15), the same offset
            // the detail box uses for its first child panel.
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new java.awt.Rectangle(9, 80, 304, 355));
        }
        return syozkInfoPanel;
    }

    /**
     * @method
     *         所属パネルの作成
     * @return 所属パネル
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            // ロケーションを指定
            syozkPanel.setLocation(new java.awt.Point(6, 15));
            // 表示類型を指定
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // 年度スピンボタンの元号タイプを指定
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // 所属パネルをクリアする
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * リクエストへのマッピングメソッド
     */
    public <T> T mappingToRequest(final T request)
            throws IllegalArgumentException {

        // Every step, including both casts to NnchHkjpRequest, runs inside this try. Passing any
        // other request type therefore ends in an IllegalArgumentException that wraps the
        // ClassCastException, as does any failure in the component mapping.
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // 出力条件の入力内容
            SwingUtil.mappingComponentToRequest(request, getConditionPanel());
            // 基準日
            ((NnchHkjpRequest) request).setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
            // 処理年
            ((NnchHkjpRequest) request).setSyoritdyNen(Integer.
                    toString(getSyrdyMenu().getYear()));

            logger.debug("リクエストへのマッピングを完了しました。");
            // The same object that was passed in is returned after it is filled. The processing
            // year goes in as a decimal string, so menu year 2010 becomes "2010", and the base
            // date comes from the menu's current processing record.
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 保険料等控除個人別一覧表ダウンロード入力チェック
     * 
     * @return true:正常 false:エラー
     */
    protected boolean verify() {
        boolean result = true;

        // メッセージパネルを初期化
        getMessageViewer().clear();

        // 入力チェック
        if (!verify(getMessageViewer())) {
            result = false;
        }

        // Returns true only when the person-search condition check passes. The message viewer is
        // cleared here and again inside verify(MessageViewer) before any check runs.
        return result;
    }

    /**
     * @method
     *         保険料等控除個人別一覧表アプリケーションサービス取得
     * @return 保険料等控除個人別一覧表アプリケーションサービス
     */
    protected NnchHkjpAppService getNnchHkjpService() {
        // The service is fetched from the registry on every call and not kept in a field, so each
        // download uses whatever the registry returns at that moment.
        return (NnchHkjpAppService) ApplicationServiceRegistry.getServiceObject(NnchHkjpAppService.class);
    }

}
