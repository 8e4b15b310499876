/*
 * Builds a two-tab Swing screen for requesting a bonus calculation breakdown output. The condition
 * tab collects person, affiliation, detail and sort conditions; the result tab shows a batch job's
 * preview with CSV download and starts disabled. Each child component is built by its getter on
 * first call and cached in a field, so initialize builds the whole tree once through
 * getBodyTabbedPane. The download button validates input, asks for confirmation, maps the
 * condition panel into a SyoySkupRequest with the base-amount code lists, builds CSV headers from
 * those lists, submits the request and previews the returned batch id. Clear resets every
 * component, disables the result tab again and restores the defaults.
 */
package com.belnonex.campus.system.kyuyo.syoy.skup.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.codes.app.JKCodeAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.system.kyuyo.syoy.skup.app.SyoySkupAppService;
import com.belnonex.campus.system.kyuyo.syoy.skup.bean.SyoySkupRequest;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * <code>{@link SyoySkupPanel}</code>クラス
 * <p>
 * 賞与計算内訳書画面のクラスです。
 * </p>
 * 
 */
public class SyoySkupPanel extends SyrdyMenuPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -8045317650931052133L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(SyoySkupPanel.class);

    /** 本体タブ */
    private CTabbedPane bodyTabbedPane;
    /** 出力結果パネル */
    private BatchResultPanel downloadResultPanel;
    /** 出力条件Panel */
    private CPanel conditionPanel;
    /** 個人情報検索共通ベースパネル */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    /** 所属情報Panel */
    private CPanel syozkInfoPanel;
    /** 所属Panel */
    private SyozkPanel syozkPanel;
    /** 詳細情報Panel */
    private CPanel syosaiInfPanel;
    /** ソートPanel */
    private SortPanel sortPanel;
    /** クリアボタン */
    private CButton clearButton;
    /** ダウンロードボタン */
    private CButton downloadButton;
    /** 身分コードPanel */
    private MibunCdPanel mibunCdPanel;
    /** 条件区分パネル */
    private JyokinknPanel jyokinknPanel;
    /** 在職区分パネル */
    private ZaisykknPanel zaisykknPanel;
    /** 費目コードパネル */
    private HimokucdPanel himokucdPanel;

    /** コードApplicationService */
    private JKCodeAppService codeAppService;

    /**
     * コンストラクタ
     */
    public SyoySkupPanel() {
        // Builds the complete component tree eagerly, so every lazy getter below has already
        // created its field once the constructor returns.
        initialize();
    }

    /**
     * コードApplicationServiceを返します。
     * 
     * @return コードApplicationService
     */
    public JKCodeAppService getCodeAppService() {
        return codeAppService;
    }

    /**
     * コードApplicationServiceを設定します。
     * 
     * @param codeAppService コードApplicationService
     */
    public void setCodeAppService(JKCodeAppService codeAppService) {
        this.codeAppService = codeAppService;
    }

    /**
     * フォームの初期化処理を行います。
     * 
     */
    private void initialize() {

        // The tab pane below is placed at x=1 with width 950, which fits inside this
        // 952-pixel-wide area.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // The code service is looked up only after the tree is built; this is safe because nothing
        // in the build path reaches getCodeAppService, which is only used by getCodeList during a
        // download.
        this.add(getBodyTabbedPane(), null);

        // コードApplicationServiceの設定
        codeAppService = (JKCodeAppService) ApplicationServiceRegistry
            .getServiceObject(JKCodeAppService.class);
    }

    /**
     * 本体タブを返します。 初回呼出時に取得処理を行い、2回目以降はフィールドを返します。
     * 
     * @return 本体タブ
     */
    private CTabbedPane getBodyTabbedPane() {
        // Lazy creation: the first call builds and configures the tabs, and later calls return the
        // same instance.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("出力条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("出力結果", null, getDownloadResultPanel(), null);
            // The result tab stays disabled until a download returns a batch id; downloadAction
            // enables it and clear disables it again.
            bodyTabbedPane
                .setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()), true);
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getDownloadResultPanel()),
                false);

        }
        return bodyTabbedPane;
    }

    /**
     * 出力条件Panelを返します。
     * <p>
     * 初回呼出時に取得処理を行い、2回目以降はフィールドを返します。
     * </p>
     * 
     * @return 出力条件パネル
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Each child is added with a null constraint and keeps the bounds set in its own
            // getter, so positions are controlled there rather than here.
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
     * 出力結果パネルを返します。
     * <p>
     * 初回呼出時に取得処理を行い、2回目以降はフィールドを返します。
     * </p>
     * 
     * @return 出力結果パネル
     */
    private BatchResultPanel getDownloadResultPanel() {
        if (downloadResultPanel == null) {
            downloadResultPanel = new BatchResultPanel();
            // Lets the result panel offer the batch output as a CSV download, which matches the
            // CSV header list built in createCsvHeaderItemList.
            downloadResultPanel.setUseCSVDownload(true);
        }
        return downloadResultPanel;
    }

    /**
     * 個人情報検索共通ベースパネルを返します。
     * <p>
     * 初回呼出時に取得処理を行い、2回目以降はフィールドを返します。
     * </p>
     * 
     * @return 個人情報検索共通ベースパネル
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {

        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属情報パネルを返します。
     * <p>
     * 初回呼出時に取得処理を行い、2回目以降はフィールドを返します。
     * </p>
     * 
     * @return 所属情報パネル
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // The title text is resolved from message resources for this panel's locale rather
            // than hard-coded.
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 355));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属Panelを返します。 初回呼出時に取得処理を行い、2回目以降はフィールドを返します。
     * 
     * @return 所属Panel
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new java.awt.Point(6, 15));
            // Display type and era type are set before clear() is called, so clear() is the last
            // step applied to the new affiliation panel.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報Panelを返します。 初回呼出時に取得処理を行い、2回目以降はフィールドを返します。
     * 
     * @return 詳細情報Panel
     */
    private CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            syosaiInfPanel.setBounds(new Rectangle(319, 80, 304, 355));
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                "syoyskup.title.detailinfo"));

            syosaiInfPanel.add(getMibunCdPanel(), null);
            syosaiInfPanel.add(getJyokinknPanel(), null);
            syosaiInfPanel.add(getZaisykknPanel(), null);
            syosaiInfPanel.add(getHimokucdPanel(), null);
        }
        return syosaiInfPanel;
    }

    /**
     * ソートPanelを返します。 初回呼出時に取得処理を行い、2回目以降はフィールドを返します。
     * 
     * @return ソートPanel
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 437, 459, 51));

            // The first value of each sort item is a property path; the "jagmtr" prefix matches
            // the from alias that mappingToRequest sets, so sorting by the second item refers to
            // that aliased entity.
            SortItem sortItem1 = new SortItem("jsyzhm.id.himokucd",
                MessageManager.getMessage(getLocale(), "syoyskup.sort.himokucd"));
            SortItem sortItem2 = new SortItem("jagmtr.kysykNo",
                MessageManager.getMessage(getLocale(), "syoyskup.sort.kysykNo"));

            sortPanel.addSortItems(new SortItem[] { sortItem1, sortItem2 });
        }

        return sortPanel;
    }

    /**
     * クリアボタンを返します。 初回呼出時に取得処理を行い、2回目以降はフィールドを返します。
     * 
     * @return クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setText(MessageManager.getMessage(getLocale(), "syoyskup.button.clear"));
            // Not focusable, so pressing the button does not take focus away from the field being
            // edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Runs the same reset as an external clear() call, including disabling the
                    // result tab.
                    clear();
                }
            });

        }
        return clearButton;
    }

    /**
     * ダウンロードボタンを返します。 初回呼出時に取得処理を行い、2回目以降はフィールドを返します。
     * 
     * @return ダウンロードボタン
     */
    private CButton getDownloadButton() {
        if (downloadButton == null) {
            downloadButton = new CButton();
            downloadButton.setBounds(new Rectangle(783, 513, 150, 24));
            downloadButton.setText(MessageManager
                .getMessage(getLocale(), "syoyskup.button.download"));
            // Marked as the commit-type button, separating it visually from the plain clear
            // button.
            downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
            downloadButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // All download work runs on the event thread from here; see downloadAction for
                    // the validate, confirm and submit order.
                    downloadAction();
                }
            });
        }
        return downloadButton;
    }

    /**
     * ダウンロードアクションを行います。
     * 
     */
    @SuppressWarnings("unchecked")
    protected void downloadAction() {
        // 入力チェックエラーの場合
        if (!verify()) {
            // 入力エラーメッセージ表示
            SwingUtil.showErrorInfoDialog(this);
            // verify() has already filled the message viewer, so the error dialog shows those
            // messages and nothing is submitted.
            return;
        }

        // 確認メッセージ表示
        int result = JOptionPane.showConfirmDialog(getConditionPanel(),
            MessageManager.getMessage("syoyskup.msg.downloadD"),
            MessageManager.getMessage("syoyskup.title.downloadD"),
            JOptionPane.YES_NO_OPTION);

        // Only an explicit YES continues; NO or closing the dialog leaves the screen unchanged.
        if (result == JOptionPane.YES_OPTION) {
            // リクエストオブジェクトの生成
            SyoySkupRequest request = mappingToRequest(new SyoySkupRequest());

            // Mapping happens before this try, so its IllegalArgumentException is not caught here;
            // only failures in header building, submission and preview are logged. Headers must be
            // built after mapping because they iterate the code lists that mapping sets on the
            // request.
            try {
                // CSVヘッダ項目生成
                request.setCsvHeaderItemList(createCsvHeaderItemList(request));
                // Previous result contents are cleared before submission so that the preview that
                // follows shows only the new batch.
                logger.debug("賞与計算内訳書出力ダウンロードの実行を依頼します");

                // バッチ結果 情報画面の初期化
                getDownloadResultPanel().clear();
                // 処理実行
                final long batchId = getSyoySkupService().print(request);
                // The batch id returned by the service is the handle the result panel uses to
                // follow and preview the job.
                logger.debug("賞与計算内訳書出力ダウンロード実行:バッチID=%d", batchId);
                // バッチ結果のプレビュー表示
                getDownloadResultPanel().startPreview(batchId);
                // 出力結果タブを有効化
                getBodyTabbedPane().setEnabledAt(
                    getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()), true);
                // Enabling the tab must come before selecting it; the user is then switched
                // straight to the preview.
                getBodyTabbedPane().setSelectedComponent(getDownloadResultPanel());

            } catch (Exception ex) {
                // エラーをログ出力する
                logger.error(ex, MessageManager
                    .getMessage(getLocale(), "syoyskup.msg.downloadError"));
            }
        }
    }

    /**
     * 身分コードパネルを返します。 初回呼出時に取得処理を行い、2回目以降はフィールドを返します。
     * 
     * @return 身分コードパネル
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setLocation(new java.awt.Point(6, 15));
            // Placed at the top of the detail panel; the following detail panels are stacked below
            // it at y=42, 69 and 96.
            mibunCdPanel.setSize(new java.awt.Dimension(221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 条件区分パネルを返します。
     * <p>
     * 初回呼出時に取得処理を行い、2回目以降はフィールドを返します。
     * </p>
     * 
     * @return 条件区分パネル
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            // Second row of the detail panel, directly under the status code panel.
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 在職区分パネルを返します。
     * <p>
     * 初回呼出時に取得処理を行い、2回目以降はフィールドを返します。
     * </p>
     * 
     * @return 在職区分パネル
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            // Year selection is turned off, the B pattern is used and "in office" is preselected;
            // clear() restores the same preselection after a reset.
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        }
        return zaisykknPanel;
    }

    /**
     * 費目コードパネルを返します。
     * <p>
     * 初回呼出時に取得処理を行い、2回目以降はフィールドを返します。
     * </p>
     * 
     * @return 費目コードパネル
     */
    private HimokucdPanel getHimokucdPanel() {
        if (himokucdPanel == null) {
            Date kijunDy = null;
            // The first menu on the menu bar is cast to SyrdyMenu. Because initialize reaches this
            // getter, the menu bar is read during construction, and the base date stays null when
            // no pay-day record is set.
            SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
            if (syrdyMenu.getJsyrdy() != null) {
                kijunDy = syrdyMenu.getJsyrdy().getKijunDy();
            }
            // The base date read from the pay-day menu, possibly null, is passed to the expense
            // code panel at creation time only; later pay-day changes do not rebuild this panel.
            himokucdPanel = new HimokucdPanel(180, 21, kijunDy);
            himokucdPanel.setSize(new java.awt.Dimension(267, 21));
            himokucdPanel.setLocation(new java.awt.Point(6, 96));
        }
        return himokucdPanel;
    }

    /**
     * CSVヘッダ項目生成
     * 
     * @param request
     */
    @SuppressWarnings("unchecked")
    protected List<String> createCsvHeaderItemList(SyoySkupRequest request) {
        // Column order is 15 fixed headers, then one per year-end base-amount code, then one per
        // diligence base-amount code, then 6 fixed headers. Example: with 2 and 3 codes the list
        // has 15 + 2 + 3 + 6 = 26 entries.
        List<String> itemList = new ArrayList<String>();

        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.himokucd"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.himoknam"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.settiCd"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.syozkcd1"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.syozkcd2"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.syozkcd3"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.syozkcd4"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.syozkcd5"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.szknamC"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.kysykNo"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.shimeiK"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.shimeiC"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.mibunCd"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.mibunnam"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.honkyu"));

        // Each dynamic header is the shared label followed by the code's name in full-width
        // parentheses, so there is one column per code found by getCodeList. The lists must
        // already be set on the request by mappingToRequest.
        for (Code code : request.getKimatsuKisoList()) {
            itemList
                .add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.kmkisogk")
                    + "（"
                    + code.getCodnamC() + "）");
        }
        // Same pattern as the loop above, with the diligence label and the diligence code list;
        // these columns always follow all the year-end columns.
        for (Code code : request.getKinbenKisoList()) {
            itemList
                .add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.kbkisogk")
                    + "（"
                    + code.getCodnamC() + "）");
        }

        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.kmsikyur"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.kbsikyur"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.kmkikanr"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.kbkikanr"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.kmteateg"));
        itemList.add(MessageManager.getMessage(getLocale(), "syoyskup.csvheader.kbteateg"));

        return itemList;
    }

    /**
     * オブジェクトのマッピング処理を行います。
     * 
     * @param <T> T オブジェクトのクラス
     * @param request リクエストオブジェクト
     * @return リクエストオブジェクト
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {

            // Component values are copied first, and the fixed settings below are then written
            // over the request: pay-day record, entity name "JAgmtr" with alias "jagmtr", validity
            // base date from the pay-day menu, and the null-flag condition.
            logger.debug("リクエストへのマッピングを開始します。");

            // Component→リクエストへマッピング
            SwingUtil.mappingComponentToRequest(request, getConditionPanel());
            ((SyoySkupRequest) request).setJSrydy(getSyrdyMenu().getJsyrdy());
            ((SyoySkupRequest) request).setFromName("JAgmtr");
            ((SyoySkupRequest) request).setFromAliasName("jagmtr");
            ((SyoySkupRequest) request).setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
            ((SyoySkupRequest) request).setSyonoflgIsNull(true);

            // 期末・勤勉手当の基礎額コード一覧を設定
            ((SyoySkupRequest) request).setKimatsuKisoList(getCodeList(KubunJkcmn.MEISAISYUBETSU_KIMATSUTEATE));
            ((SyoySkupRequest) request).setKinbenKisoList(getCodeList(KubunJkcmn.MEISAISYUBETSU_KINBENTEATE));

            // By this point both code lists are set, which createCsvHeaderItemList needs.
            logger.debug("リクエストへのマッピングを完了しました。");

        } catch (Exception e) {
            // Any exception from component mapping, the menu or the code lookups is wrapped here,
            // so callers see a single exception type with the cause attached.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }

        // The same instance passed in is returned, which lets callers write mappingToRequest(new
        // SyoySkupRequest()).
        return request;
    }

    /**
     * コード名称マスタを検索する
     * 
     * @param msyubtkn 明細種別区分
     * @return コード一覧
     */
    protected List<Code> getCodeList(KubunJkcmn msyubtkn) {
        // 検索条件設定
        Code findcode = new Code();
        // --- コード名称マスタ
        findcode.setComp_id(new CodePK());
        // .コード区分 ← 計算項目
        findcode.getComp_id().setCodeKn(KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        // .コード関連01 ← 支払基礎額
        findcode.setCdkan01(KubunJkcmn.SHIHARAI_KISOGAKU.getValue());
        // .コード関連04 ← 明細種別区分
        findcode.setCdkan04(msyubtkn.getValue());

        // コードを取得
        return getCodeAppService().findCodeList(findcode);
    }

    /**
     * パネルを初期化します。
     * 
     */
    @Override
    public void clear() {
        // Resets the direct children, that is the tab pane and everything inside it, and then
        // applies the screen-specific defaults below. It uses the bodyTabbedPane field directly,
        // which initialize has already created.
        SwingUtil.clearState(this.getComponents());

        // Returns the screen to its initial state, in which results can only be viewed after a new
        // download.
        bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getDownloadResultPanel()),
            false);
        // Messages from an earlier validation are removed. The in-office default is then restored,
        // because clearState would otherwise leave the in-office panel without its initial
        // selection.
        this.getMessageViewer().clear();
        // 在職者区分は、【在職】を表示
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);

        // 給与日メニューの再設定
        reconfigureSyrdyMenu();
    }

    /**
     * 画面データを検証します。
     * 
     * @param messageViewer 検証用メッセージビューア
     * @return 画面データの検証結果
     */
    public boolean verify(MessageViewer messageViewer) {

        // エラーメッセージのクリア
        this.getMessageViewer().clear();

        // The outcome depends only on the person search base panel. Its errors are written to this
        // panel's own message viewer, which downloadAction then shows in the error dialog.
        boolean result = true;

        // 個人情報検索共通ベースパネルの検証
        if (!getKojinFindConditionBasePanel().verify(this.getMessageViewer())) {
            // Failure is recorded rather than returned at once, so further checks can be added
            // while still gathering every message.
            result = false;
        }

        return result;
    }

    /**
     * 画面データを検証します。
     * 
     * @return 画面データの検証結果
     */
    protected boolean verify() {
        // Entry point used by downloadAction: it clears old messages and delegates, passing this
        // panel's own message viewer.
        boolean result = true;
        this.getMessageViewer().clear();
        if (!verify(this.getMessageViewer())) {
            result = false;
        }
        return result;
    }

    /**
     * 賞与計算内訳書Application Serviceを返します。
     * 
     * @see "getServiceObject"
     */
    protected SyoySkupAppService getSyoySkupService() {
        // Looked up from the registry on every call rather than cached in a field like the code
        // service.
        return (SyoySkupAppService) ApplicationServiceRegistry
            .getServiceObject(SyoySkupAppService.class);
    }

}
