/*
 * Builds the Swing screen that collects output conditions and submits a list-output batch, then
 * shows the batch result in a second tab. Lazy getters create each sub-panel once and cache it in
 * a field, and getBodyTabbedPane pulls the whole condition tree into existence on first call. On
 * download the input is verified and confirmed, the condition panel's components are mapped into a
 * KkhnKsjpRequest, and the request gets the base date from the processing-date service and a CSV
 * header list. The request is sent through KkhnKsjpAppService.print, and the returned batch id
 * drives the result panel. clear() resets the components and rebuilds the sort panel and its
 * items, in that order.
 */
package com.belnonex.campus.system.kyuyo.kkhn.ksjp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.SortComboBox;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TekiyodyPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.kkhn.ksjp.app.KkhnKsjpAppService;
import com.belnonex.campus.system.kyuyo.kkhn.ksjp.bean.KkhnKsjpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * 休職設定者情報一覧出力画面
 */
public class KkhnKsjpPanel extends SyrdyMenuPanel
{
    /** UID */
    private static final long serialVersionUID = -5365517738962794565L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KkhnKsjpPanel.class);

    /** タブドペイン */
    private CTabbedPane bodyTabbedPane;

    /** 出力条件パネル */
    private CPanel conditionPanel;

    /** ダウンロード結果パネル */
    private BatchResultPanel downloadResultPanel;

    /** 個人検索条件基底パネルコンポーネント */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    /** 詳細情報パネル */
    private CPanel syosaiInfPanel;

    /** 身分コードパネル */
    private MibunCdPanel mibunCdPanel;

    /** 常勤区分パネル */
    private JyokinknPanel jyokinknPanel;

    /** 在職区分パネル */
    private ZaisykknPanel zaisykknPanel;

    /** ソートパネル */
    private SortPanel sortPanel;

    /** 適用年月パネル。 */
    private TekiyodyPanel tekiyodyPanel;

    /** クリアボタン */
    private CButton clearButton;
    /** ダウンロードボタン */
    private CButton downloadButton;

    /** 所属情報パネル */
    private CPanel syozkInfoPanel;

    /** 所属パネル */
    private SyozkPanel syozkPanel;

    /**
     * コンストラクターを作成します。
     */
    public KkhnKsjpPanel()
    {
        // All building happens here; afterwards every getter returns the cached instance.
        initialize();
    }

    /**
     * 初期化を行います。
     */
    private void initialize()
    {
        this.setBounds(new Rectangle(952, 573));
        // This call builds the tab pane and, through getConditionPanel, the sort panel, which
        // createSortSyozkComboBoxList below reads straight from the field.
        this.add(getBodyTabbedPane(), null);

        // Must follow the add above, because the method calls addSortItems on the sortPanel field
        // directly and would fail while it is still null.
        createSortSyozkComboBoxList();
    }

    /**
     * タブドペインを取得します。
     * 
     * @return タブドペイン
     */
    private CTabbedPane getBodyTabbedPane()
    {
        if ( bodyTabbedPane == null )
        {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.setLocation(new Point(1, 0));

            // Tabs are added in this order, so the condition tab is index 0 and the result tab is
            // index 1; the code still looks them up with indexOfComponent rather than fixed
            // indices.
            bodyTabbedPane.addTab("出力条件", null,
                    getConditionPanel(), null);
            bodyTabbedPane.addTab("出力結果", null,
                    getDownloadResultPanel(), null);

            // 初期状態
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()), true);
            // The result tab stays disabled until downloadAction gets a batch id, and clear()
            // disables it again.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getDownloadResultPanel()), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 出力条件パネルを取得します。
     * 
     * @return 出力条件パネル
     */
    private CPanel getConditionPanel()
    {
        if ( conditionPanel == null )
        {

            conditionPanel = new CPanel();
            // Child order is kojin(0), syozkInfo(1), syosai(2), sort(3), clear(4), download(5);
            // initializeSortPanel relies on these positions when it reinserts the sort panel.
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
     * ダウンロード結果パネルを取得します。
     * 
     * @return ダウンロード結果パネル
     */
    private BatchResultPanel getDownloadResultPanel()
    {
        if ( downloadResultPanel == null )
        {
            downloadResultPanel = new BatchResultPanel();
            // Turns on CSV download in the result panel, matching the CSV header list sent with
            // the request.
            downloadResultPanel.setUseCSVDownload(true);
        }
        return downloadResultPanel;
    }

    /**
     * 個人検索条件基底パネルコンポーネントを取得します。
     * 
     * @return 個人検索条件基底パネルコンポーネント
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel()
    {
        if ( kojinFindConditionBasePanel == null )
        {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     *  詳細情報パネルを取得します。
     * 
     * @return 詳細情報パネル
     */
    private CPanel getSyosaiInfPanel()
    {
        if ( syosaiInfPanel == null )
        {
            syosaiInfPanel = new CPanel();
            syosaiInfPanel.setBounds(new Rectangle(319, 80, 304, 347));
            // The title text comes from a message key resolved with this panel's locale, as do the
            // other labels here.
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kkhnksjp.title.detailinfo"));
            syosaiInfPanel.add(getMibunCdPanel(), null);
            syosaiInfPanel.add(getJyokinknPanel(), null);
            syosaiInfPanel.add(getZaisykknPanel(), null);
            syosaiInfPanel.add(getTekiyodyPanel(), null);
        }
        return syosaiInfPanel;
    }

    /**
     * 身分コードパネルを取得します。
     * @return 身分コードパネル
     */
    private MibunCdPanel getMibunCdPanel()
    {
        if ( mibunCdPanel == null )
        {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setLocation(new Point(6, 15));
            mibunCdPanel.setSize(new Dimension(221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 常勤区分パネルを取得します。
     * 
     * @return 常勤区分パネル
     */
    private JyokinknPanel getJyokinknPanel()
    {
        if ( jyokinknPanel == null )
        {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 在職区分パネルを作成します。
     * 
     * @return 在職区分パネル
     */
    private ZaisykknPanel getZaisykknPanel()
    {
        if ( zaisykknPanel == null )
        {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            // Defaults the classification to ZAISYOKU_YES; clear() sets the same value again after
            // SwingUtil.clearState.
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
        }
        return zaisykknPanel;
    }

    /**
     * 適用年月パネルを取得します。
     * 
     * @return 適用年月パネル
     */
    private TekiyodyPanel getTekiyodyPanel()
    {
        if ( tekiyodyPanel == null )
        {
            tekiyodyPanel = new TekiyodyPanel(DateUtil.DisplayType.YEAR_MONTH,
                    MessageManager.getMessage(getLocale(), "kkhnksjp.ilabel.tekiyody"));
            tekiyodyPanel.setBounds(new Rectangle(6, 96, 211, 21));
            // This name is the property under which the year-month field's value goes into the
            // request when mappingToRequest maps the condition panel.
            tekiyodyPanel.getTekiyodyTextField().setMappingPropertyName("tekiyoyear");
        }
        return tekiyodyPanel;
    }

    /**
     * ソートパネルを作成します。
     * 
     * @return ソートパネル
     */
    private SortPanel getSortPanel()
    {
        if ( sortPanel == null )
        {
            sortPanel = new SortPanel();
            // Sits below the affiliation and detail panels (y 80 + height 347 = 427), leaving a
            // 2-pixel gap.
            sortPanel.setBounds(new Rectangle(9, 429, 459, 48));
        }
        return sortPanel;
    }

    /**
     * ソートコンボボックス情報を設定します
     */
    protected void createSortSyozkComboBoxList()

    {
        // ソートの作成
        SortItem kikastdy = new SortItem("jkyshi.kikastdy", MessageManager.getMessage(getLocale(), "kkhnksjp.sort.kikastdy"));
        // Each SortItem pairs a query column path with a localized label.
        SortItem kikaendy = new SortItem("jkyshi.kikaendy", MessageManager.getMessage(getLocale(), "kkhnksjp.sort.kikaendy"));
        SortItem kysykNo = new SortItem("jagmtr.kysykNo", MessageManager.getMessage(getLocale(), "kkhnksjp.sort.kysykNo"));
        // addSortItems is called twice, first with three items and then with two. The reuse of
        // kysykNo and kikastdy in the second call shows that one SortItem instance can be passed
        // more than once.
        sortPanel.addSortItems(kikastdy, kikaendy, kysykNo);
        sortPanel.addSortItems(kysykNo, kikastdy);

        // 各ソートコンボボックスの先頭項目を選択
        for ( Component component : getSortPanel().getComponents() )
        {
            // Only direct children of the sort panel that are SortComboBox instances are touched;
            // setting index 0 selects each box's first entry.
            if ( component instanceof SortComboBox )
            {
                ((SortComboBox) component).setSelectedIndex(0);
            }

        }
    }

    /**
     * ソートパネルを初期化します。
     */
    protected void initializeSortPanel()
    {
        // Because sortPanel is set to null and getSortPanel rebuilds it, the new panel starts with
        // no sort items until createSortSyozkComboBoxList runs again.
        getConditionPanel().remove(getSortPanel());
        sortPanel = null;
        // After the removal, the children are kojin, syozkInfo, syosai, clear and download.
        // Inserting at 4 gives kojin, syozkInfo, syosai, clear, sort, download, so the sort panel
        // lands between the two buttons in child order.
        getConditionPanel().add(getSortPanel(), null, 4);
    }

    /**
     * クリアボタンを取得します。
     * 
     * @return クリアボタン
     */
    private CButton getClearButton()
    {
        if ( clearButton == null )
        {
            clearButton = new CButton();

            clearButton.setMessage(MessageManager.getMessage(getLocale(), "kkhnksjp.button.clear"));
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Marked non-focusable, unlike the download button.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener()
            {

                public void actionPerformed(ActionEvent e)
                {
                    // Delegates to the overridden clear(), which resets the whole screen, not just
                    // the condition fields.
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
    private CButton getDownloadButton()
    {
        if ( downloadButton == null )
        {
            downloadButton = new CButton();

            // The COMMIT type is set only on the download button.
            downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
            downloadButton.setMessage(MessageManager.getMessage(getLocale(), "kkhnksjp.button.download"));
            downloadButton.setBounds(new Rectangle(783, 513, 150, 24));
            downloadButton.addActionListener(new ActionListener()
            {

                public void actionPerformed(ActionEvent e)
                {
                    downloadAction();
                }
            });
        }
        return downloadButton;
    }

    /**
     * ダウンロードを実行します。
     */
    protected void downloadAction()
    {
        // Validation runs before the confirmation dialog, so invalid input shows the error dialog
        // and returns without asking.
        if ( !verify() )
        {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Only a YES answer proceeds. NO or closing the dialog leaves the screen unchanged.
        if ( JOptionPane.showConfirmDialog(getConditionPanel(),
                MessageManager.getMessage("kkhnksjp.msg.downloadD"),
                MessageManager.getMessage("kkhnksjp.title.downloadD"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION )
        {
            // mappingToRequest returns the same object it receives, so the new request can be
            // built inline. A mapping failure surfaces as IllegalArgumentException, which is
            // thrown outside the try below and is not caught here.
            KkhnKsjpRequest request = mappingToRequest(new KkhnKsjpRequest());
            // The base date comes from the processing-date record that findJSyrdyByTogsyflgOn
            // returns. This lookup is also outside the try, so its exceptions propagate to the
            // button's listener.
            request.setYukoKijundy(getJSyrdyAppService().findJSyrdyByTogsyflgOn().getKijunDy());
            try
            {
                request.setCsvHeaderItemList(createCsvHeaderItemList());
                logger.debug("休職設定者情報一覧出力ダウンロードの実行を依頼します");
                // The previous result is cleared before submitting, so a failed print leaves the
                // result panel empty.
                getDownloadResultPanel().clear();
                // print returns the batch id that the log line and startPreview use.
                long batchId = getKKhnKsjpService().print(request);
                logger.debug("休職設定者情報一覧出力ダウンロード実行:バッチID=%d", batchId);
                getDownloadResultPanel().startPreview(batchId);
                // The result tab is enabled and selected only after a batch id has been obtained.
                // Any exception from print or startPreview skips these steps.
                getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()), true);
                getBodyTabbedPane().setSelectedComponent(getDownloadResultPanel());
            }
            catch (Exception ex)
            {
                // A failure is only logged with a localized message; no dialog is shown here.
                logger.error(ex, MessageManager.getMessage(getLocale(), "kkhnksjp.msg.downloadError"));
            }
        }
    }

    /**
     * CSVヘッダー項目リストを作成します。
     * 
     * @return CSVヘッダー項目リスト
     */
    protected List<String> createCsvHeaderItemList()
    {
        // The list order is the CSV column order, so the request's header row follows it. There
        // are 27 entries: 9 basic columns, then three groups of 6.
        List<String> itemList = new ArrayList<String>();

        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.kysykNo"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.shimeiC"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.shimeiK"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.seibetkn"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.szknamC"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.jirjiycd"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.haturedy"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.kikastdy"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.kikaendy"));

        // The first group of six keys uses the stt prefix.
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.sttchobs"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.sttchobb"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.sttchori"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.stttsubs"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.stttsubb"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.stttsuri"));

        // The second group of six keys mirrors the first with the chu prefix.
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.chuchobs"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.chuchobb"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.chuchori"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.chutsubs"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.chutsubb"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.chutsuri"));

        // The third group of six keys mirrors the first with the end prefix.
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.endchobs"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.endchobb"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.endchori"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.endtsubs"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.endtsubb"));
        itemList.add(MessageManager.getMessage(getLocale(), "kkhnksjp.csvheader.endtsuri"));

        return itemList;

    }

    /**
     * 所属情報パネルを取得します。
     * @return 所属情報パネル
     */
    private CPanel getSyozkInfoPanel()
    {
        if ( syozkInfoPanel == null )
        {
            syozkInfoPanel = new CPanel();
            // The title uses the shared key title.syozk rather than a kkhnksjp key.
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 347));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属パネルを取得します。
     * @return 所属パネル
     */
    private SyozkPanel getSyozkPanel()
    {
        if ( syozkPanel == null )
        {

            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // Sets the year spinner's era type from JKDateUtil before the clear below.
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // Resets the new panel's state once at creation.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * パネル情報をリクエストにマッピングします。
     * @param <T> リクエストの型
     * @param request リクエストオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException リクエストオブジェクトへのプロパティの設定に失敗しました。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException
    {
        try
        {
            logger.debug("リクエストへのマッピングを開始します。");
            // Maps the whole condition panel, including the sort panel, into the request's
            // properties.
            SwingUtil.mappingComponentToRequest(request, getConditionPanel());
            logger.debug("リクエストへのマッピングを完了しました。");
            return request;
        }
        catch (Exception e)
        {
            // Every checked or runtime exception from the mapping is wrapped, so callers see a
            // single exception type with the cause attached.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 部品の状態をクリアします。本メソッドは特に、{@link #initialize()}メソッドのタイミング下では呼び出ししません。
     */
    @Override
    public void clear()
    {
        // Resets every child component, including the tab pane's contents, through SwingUtil.
        SwingUtil.clearState(getComponents());
        // Uses the field directly; it is non-null because the constructor already built the tab
        // pane.
        bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getDownloadResultPanel()), false);
        getMessageViewer().clear();
        // Re-applies the default classification, since clearState does not restore it.
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        // 利用可能なメニューを設定します。
        reconfigureSyrdyMenu();
        // The sort panel is rebuilt and refilled as the last two steps. Calling
        // createSortSyozkComboBoxList before initializeSortPanel would add items to the panel that
        // is about to be discarded.
        initializeSortPanel();
        createSortSyozkComboBoxList();
    }

    /**
     * 入力チェックを行います。<br>
     * @param messageViewer メッセージ表示用領域
     * @return 真偽値
     */
    public boolean verify(MessageViewer messageViewer)
    {

        // メッセージのクリア
        getMessageViewer().clear();
        // rc accumulates instead of returning early, so both the base panel and the year-month
        // panel run their checks and post all their messages in one pass.
        boolean rc = true;

        // 個人検索基底条件パネルの入力チェック
        if ( !getKojinFindConditionBasePanel().verify(getMessageViewer()) )
        {
            rc = false;
        }

        // The year-month check is the second of the two sub-panel checks.
        if ( !getTekiyodyPanel().verify(getMessageViewer()) )
        {
            rc = false;
        }

        return rc;
    }

    /**
     * 入力チェックを行います。<br>
     * <p>
     * 入力チェックの実装は各サブタイトルパネルの verify(messageViewer) に実装します。
     * 入力チェック対象のサブパネルが追加された場合はその個所も合わせて修正します。
     * </p>
     * @return 真偽値
     */
    protected boolean verify()
    {
        boolean valid = true;
        // The message viewer is cleared only when it exists.
        if ( getMessageViewer() != null )
        {
            getMessageViewer().clear();
        }
        // The same viewer is passed on, and verify(MessageViewer) clears it once more before its
        // checks.
        if ( !verify(getMessageViewer()) )
        {
            valid = false;
        }
        return valid;
    }

    /**
     * 休職設定者情報一覧サービスを取得します。
     * 
     * @return 休職設定者情報一覧サービス
     */
    protected KkhnKsjpAppService getKKhnKsjpService()
    {
        // The service is looked up from the registry on every call; nothing is cached in this
        // panel.
        return (KkhnKsjpAppService) ApplicationServiceRegistry.getServiceObject(KkhnKsjpAppService.class);
    }

    /**
     * 処理日サービスを取得します。
     * @return 処理日サービス
     */
    protected JSyrdyAppService getJSyrdyAppService()
    {
        // Used only to read the base date in downloadAction.
        return (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
    }

}
