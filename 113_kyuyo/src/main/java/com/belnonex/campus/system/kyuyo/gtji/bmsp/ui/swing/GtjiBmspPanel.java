/*
 * Builds a two-tab Swing screen for printing an aggregated report. The first tab collects the
 * conditions, and the second shows a print preview that is enabled only after a print starts. Lazy
 * getters create each child component on first call and give it absolute bounds; the constructor
 * triggers all of them through the tab pane, then fills the syoritdy combo and the sort list.
 * Pressing print runs verify, asks for confirmation, maps every input panel onto a
 * GtjiBmspRequest, adds code lists and environment values, and passes the request to
 * GtjiBmspAppService.print, whose returned ID drives the preview. headerItemList is shared state:
 * the print-item dialog sets it, clear resets it to null, and verify refuses to print while it is
 * null.
 */
package com.belnonex.campus.system.kyuyo.gtji.bmsp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.codes.app.JKCodeAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.bmsp.app.GtjiBmspAppService;
import com.belnonex.campus.system.kyuyo.gtji.bmsp.bean.GtjiBmspHeaderResponse;
import com.belnonex.campus.system.kyuyo.gtji.bmsp.bean.GtjiBmspRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 部門集計【給与】パネルクラス。
 *
 */
public class GtjiBmspPanel extends SyrdyMenuPanel {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2474557733293348432L;

    /** ログ出力 */
    private static final Logger logger = Logger.getLogger(GtjiBmspPanel.class);

    /** 本体タブ */
    private CTabbedPane bodyTabbedPane;
    /** 印刷条件パネル */
    private CPanel conditionPanel;
    /** 印刷結果パネル */
    private PrintPreviewPanel outputResultPanel;
    /** 個人検索基本条件パネル */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    /** 組織パネル */
    private CPanel syozkInfoPanel;
    /** 組織パネル */
    private SyozkPanel syozkPanel;
    /** 詳細情報パネル */
    private CPanel syosaiinfoPanel;
    /** 出力情報パネル */
    private CPanel outputinfoPanel;
    /** 処理時点ラベル */
    private CItemLabel syoritdyLabel;
    /** 処理時点コンボボックス */
    private JsyrdyComboBox syoritdyComboBox;
    /** 印刷項目ラベル */
    private CItemLabel printSetItemLabel;
    /** 印刷項目ボタン */
    private CButton printSetItemButton;
    /** ソートパネル */
    private SortPanel sortPanel;
    /** 印刷パネル */
    private PrintPanel printPanel;
    /** クリアボタン */
    private CButton clearButton;
    /** 印刷ボタン */
    private CButton printButton;
    /** ヘッダ項目リスト */
    private List<GtjiBmspHeaderResponse> headerItemList;

    /** 集計単位ラベル */
    private CItemLabel syukeitaniLabel;
    /** 集計単位コンボボックス */
    private KubunComboBox syozokuknComboBox;

    /**
     * コンストラクタ
     */
    public GtjiBmspPanel() {
        // The panel is fully built here, so clear() can use the bodyTabbedPane field directly
        // afterwards.
        initialize();
    }

    /**
     * 初期化。
     */
    private void initialize() {
        // The tab pane below sits at x 1 with width 950, so it fits inside this 952-wide panel.
        this.setBounds(new java.awt.Rectangle(0, 0, 952, 573));
        // Calling getBodyTabbedPane creates every child component through the lazy getters. This
        // must happen before the next two calls touch the combo boxes and the sort panel.
        this.add(getBodyTabbedPane(), null);
        // Reads the menu's current jsyrdy; with none, the combo is left empty.
        setSyoritdyComboBoxItem();
        // Seeds the sort list from the initial aggregation-unit selection; later changes rebuild
        // it through the combo's listener.
        createSortComboBoxList();
    }

    /**
     * 本体タブを取得。
     * @return 本体タブ
     */
    private CTabbedPane getBodyTabbedPane() {
        // Repeated calls return the same instance, so other methods call this getter freely to
        // look up tab indexes.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));

            bodyTabbedPane.addTab("印刷条件", null,
                    getConditionPanel(), null);

            bodyTabbedPane.addTab("印刷結果", null,
                    getOutputResultPanel(), null);

            // The conditions tab stays usable while the result tab starts disabled; printAction
            // enables it once a preview starts, and clear disables it again.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()),
                    true);
            bodyTabbedPane.setEnabledAt(
                    bodyTabbedPane.indexOfComponent(getOutputResultPanel()),
                    false);
        }
        return bodyTabbedPane;
    }

    /**
     * 印刷条件パネルを取得する。
     * @return 印刷条件パネル
     */
    private CPanel getConditionPanel() {
        // Each child carries the bounds set in its own getter, so the order of adding does not
        // decide placement.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getOutputinfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 印刷結果パネルを取得する。
     * @return 印刷結果パネル
     */
    private PrintPreviewPanel getOutputResultPanel() {
        // Created empty; printAction clears it and starts each new preview in it.
        if (outputResultPanel == null) {
            outputResultPanel = new PrintPreviewPanel();
        }
        return outputResultPanel;
    }

    /**
     * 個人検索基本条件パネルを取得。
     * @return 個人検索基本条件パネル
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // Spans the full width: x 9 plus width 924 ends at 933, the same right edge as the
            // three column panels below.
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924,
                    72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 組織パネルを取得。
     * @return 組織パネル
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            // First of three equal columns of width 304 with 6-pixel gaps, placed at x 9, 319
            // (9+304+6) and 629 (319+304+6).
            syozkInfoPanel.setBounds(new java.awt.Rectangle(9, 80, 304, 297));
        }
        return syozkInfoPanel;
    }

    /**
     * SyozkPanelを取得。
     *
     * @return 組織パネル
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new java.awt.Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報パネルを取得する。
     *
     * @return 詳細情報パネル
     */
    protected CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
            syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjibmsp.title.detailinfo"));
            syosaiinfoPanel.add(getSyukeitaniLabel(), null);
            syosaiinfoPanel.add(getSyozokuknComboBox(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * 集計単位ラベルを取得。
     *
     * @return 集計単位ラベル
     */
    protected CItemLabel getSyukeitaniLabel() {
        if (syukeitaniLabel == null) {
            syukeitaniLabel = new CItemLabel();
            syukeitaniLabel.setBounds(new Rectangle(6, 15, 81, 21));
            syukeitaniLabel.setText(MessageManager.getMessage(getLocale(), "gtjibmsp.ilabel.syukeitani"));
        }
        return syukeitaniLabel;
    }

    /**
     * 出力情報パネルを取得する。
     *
     * @return 出力情報パネル
     */
    protected CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            outputinfoPanel = new CPanel();
            outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
            outputinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjibmsp.title.outputinfo"));
            outputinfoPanel.add(getSyoritdyLabel(), null);
            outputinfoPanel.add(getSyoritdyComboBox(), null);
            outputinfoPanel.add(getPrintSetItemLabel(), null);
            outputinfoPanel.add(getPrintSetItemButton(), null);
        }
        return outputinfoPanel;
    }

    /**
     * 印刷項目ラベルを取得する。
     *
     * @return 印刷項目ラベル
     */
    protected CItemLabel getPrintSetItemLabel() {
        if (printSetItemLabel == null) {
            printSetItemLabel = new CItemLabel();
            printSetItemLabel.setBounds(new java.awt.Rectangle(6, 42, 81, 21));
            printSetItemLabel.setText(MessageManager.getMessage(getLocale(), "gtjibmsp.ilabel.printsetitem"));
            printSetItemLabel.setPreferredSize(new Dimension(181, 21));
        }
        return printSetItemLabel;
    }

    /**
     * 処理時点ラベルを取得する。
     * @return 処理時点ラベル
     */
    protected CItemLabel getSyoritdyLabel() {
        if (syoritdyLabel == null) {
            syoritdyLabel = new CItemLabel();
            syoritdyLabel.setBounds(new java.awt.Rectangle(6, 15, 81, 21));
            syoritdyLabel.setText(MessageManager.getMessage(getLocale(), "gtjibmsp.ilabel.syoritdy"));
        }
        return syoritdyLabel;
    }

    /**
     * 処理時点コンボボックスを取得する。
     * @return 処理時点コンボボックス
     */
    protected JsyrdyComboBox getSyoritdyComboBox() {
        if (syoritdyComboBox == null) {
            syoritdyComboBox = new JsyrdyComboBox();
            syoritdyComboBox.setBounds(new java.awt.Rectangle(93, 15, 201, 21));
            // Marked required, so its verify(MessageViewer), called from verify, reports an empty
            // selection.
            syoritdyComboBox.setInputRequired(true);
            // Ties this combo to the request's jsyrdy property, which mappingToRequest then reads
            // to derive kijundy.
            syoritdyComboBox.setMappingPropertyName("jsyrdy");
            // The name comes from the label's text, and getSyoritdyLabel creates the label on
            // demand if it does not exist yet.
            syoritdyComboBox.setName(getSyoritdyLabel().getText());
        }
        return syoritdyComboBox;
    }

    /**
     * 処理時点を作成する。<br>
     */
    protected void setSyoritdyComboBoxItem() {

        // The menu's jsyrdy decides both which years are searched and which item is preselected.
        JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
        // Items are removed before the null check, so a missing jsyrdy or an unparsable year
        // leaves the combo empty rather than holding old entries.
        getSyoritdyComboBox().removeAllItems();
        if (jsyrdy == null) {
            return;
        }

        JSyrdyRequest request = new JSyrdyRequest();
        try {
            // 設定されている処理年とその前年の処理時点を対象とする
            String syorinenStr = jsyrdy.getComp_id().getSyorinen();
            // Parsed so the previous year can be computed; for example "100" gives the pair {"99",
            // "100"}.
            Integer syorinen = Integer.parseInt(syorinenStr);

            request.setSyorinens(new String[] { String.valueOf(syorinen - 1), syorinenStr });
        } catch (NumberFormatException e) {
            // A non-numeric year returns before setFindJSyrdy, so no search criteria are set on
            // the combo.
            return;
        }

        getSyoritdyComboBox().setFindJSyrdy(request);
        // 初期値設定
        getSyoritdyComboBox().setSelectedJSyrdy(jsyrdy);
    }

    /**
     * 印刷パネルを取得。
     * @return 印刷パネル
     */
    private PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 432, 924, 51));
        }
        return printPanel;
    }

    /**
     * クリアボタンを取得。
     * @return クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setMessage("gtjibmsp.button.clear");
            // Not focusable, so clicking it does not take focus from the field being edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Runs the panel's clear() override, which also resets headerItemList and the
                    // result tab, not only the inputs.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * このパネルの状態をクリアします。
     */
    @Override
    public void clear() {
        // Resets the input state of the child components; headerItemList is plain field state and
        // is reset separately below.
        SwingUtil.clearState(getComponents());
        // Null makes verify reject printing until items are chosen again in the dialog.
        headerItemList = null;
        // Makes the previous preview unreachable until the next successful print.
        bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getOutputResultPanel()), false);
        getMessageViewer().clear();

        // Called before initSyoritdyComboBox, which reads the menu's jsyrdy afterwards.
        reconfigureSyrdyMenu();

        // Restores the default syoritdy selection after the component reset above.
        initSyoritdyComboBox();
    }

    /**
     * 処理時点コンボボックスの初期化を行う。<br />
     */
    protected void initSyoritdyComboBox() {
        // Only re-selects; unlike setSyoritdyComboBoxItem, it neither reloads the items nor
        // changes the find criteria, and it does nothing when the menu has no jsyrdy.
        JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
        if (jsyrdy == null) {
            return;
        }
        getSyoritdyComboBox().setSelectedJSyrdy(jsyrdy);
    }

    /**
     * 印刷ボタンを取得。
     * @return 印刷ボタン
     */
    private CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("gtjibmsp.button.print");
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clicking print runs the whole sequence of checking, confirming and
                    // previewing.
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 入力項目エラーチェックを行う。
     *
     * @param messageViewer メッセージ
     * @return true：正常終了、false：エラーあり
     */
    public boolean verify(MessageViewer messageViewer) {
        // Every check runs even after a failure, so all errors are collected in one pass; result
        // only ever moves from true to false.
        boolean result = true;

        // 制度データメニューコントロール取得
        SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
        // Assumes the first menu of the menu bar is a SyrdyMenu; any other menu type there throws
        // ClassCastException.
        if (syrdyMenu.getJsyrdy() == null) {
            // エラーメッセージ出力
            getMessageViewer().addMessage(MessageUtil.createMessage(null, MessageManager.getMessage("gtjibmsp.notfound.togsyflg.error"),
                MessageLevel.ERROR));
            result = false;
        }

        // 個人検索基本条件チェック
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            // The sub-panel reports its own errors to the passed viewer.
            result = false;
        }

        // 処理時点の必須チェック
        if (!getSyoritdyComboBox().verify(messageViewer)) {
            result = false;
        }

        // ヘッダー項目の選択チェック
        if (headerItemList == null) {
            // Added to getMessageViewer() rather than the parameter; verify() passes that same
            // viewer, so all messages end up in one place.
            getMessageViewer().addMessage(MessageUtil.createMessage(null,
                    MessageManager.getMessage(getLocale(), "gtjibmsp.headeritem.notselect"),
                    MessageLevel.ERROR));
            result = false;
        }

        // Only the presence of the gasanflg key is checked here; getGasanflg later reads its value
        // into the request.
        User user = UserManager.get();
            if (!user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "gasanflg")) {
            // エラーメッセージ出力
            getMessageViewer().addMessage(MessageUtil.createMessage(null,
                    MessageManager.getMessage(getLocale(), "gtjibmsp.gasanflg.error"),
                    MessageLevel.ERROR));
            result = false;
        }

        return result;
    }

    /**
     * 印刷を行う。<br>
     */
    protected void printAction() {
        // verify() clears the viewer first, so the error dialog reflects only this attempt.
        if (!verify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("gtjibmsp.msg.printD"),
                MessageManager.getMessage("gtjibmsp.title.printD"),
                JOptionPane.YES_NO_OPTION);

        // Any answer but Yes, including closing the dialog, cancels without touching the preview.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // The old preview is cleared before a new one starts from the ID returned by the print
            // service.
            getOutputResultPanel().clear();
            getOutputResultPanel().startPreview(printGtjiBmspList());
            getBodyTabbedPane().setEnabledAt(
                    getBodyTabbedPane().indexOfComponent(getOutputResultPanel()),
                    true);
            // The result tab is enabled and selected only after startPreview returns; an exception
            // above leaves the tabs as they were.
            getBodyTabbedPane().setSelectedComponent(getOutputResultPanel());
        } catch (Exception ex) {
            // Failures, including mapping errors wrapped as IllegalArgumentException, are only
            // logged; no message is shown to the user here.
            logger.error(ex, "部門集計表出力中にエラーが発生しました。");
        }
    }

    /**
     * 部門集計【給与】を印刷する。
     *
     * @return プレビュー対象のID
     * @throws IllegalArgumentException 例外発生時
     */
    protected Long printGtjiBmspList() throws IllegalArgumentException {

        // A fresh request is mapped on each print, so no values carry over from the previous one.
        GtjiBmspRequest request = mappingToRequest(new GtjiBmspRequest());

        // The returned Long is the ID that printAction passes to startPreview.
        return getGtjiBmspAppService().print(request);
    }

    /**
     * GtjiBmspAppServiceを取得。
     *
     * @return GtjiBmspAppService
     */
    public GtjiBmspAppService getGtjiBmspAppService() {
        // Looked up from the registry on every call rather than kept in a field.
        return (GtjiBmspAppService) ApplicationServiceRegistry
                .getServiceObject(GtjiBmspAppService.class);
    }

    /**
     * JKCodeAppServiceを取得。
     *
     * @return JKCodeAppService
     */
    public JKCodeAppService getCodeAppService() {
        return (JKCodeAppService) ApplicationServiceRegistry
                .getServiceObject(JKCodeAppService.class);
    }

    /**
     * 印刷項目ボタンを取得する。
     *
     * @return 印刷項目ボタン
     */
    protected CButton getPrintSetItemButton() {
        if (printSetItemButton == null) {
            printSetItemButton = new CButton();
            printSetItemButton.setBounds(new java.awt.Rectangle(93, 42, 141, 21));
            printSetItemButton.setText(MessageManager.getMessage(getLocale(), "gtjibmsp.button.printsetitem"));
            printSetItemButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Frame parentFrame = SwingUtil.getParentFrame(GtjiBmspPanel.this);
                    GtjiBmspPrintItemDialog gtjiBmspPrintItemDialog;
                    if (parentFrame != null) {
                        gtjiBmspPrintItemDialog = new GtjiBmspPrintItemDialog(parentFrame);
                    } else {
                        gtjiBmspPrintItemDialog = new GtjiBmspPrintItemDialog();
                    }
                    // The dialog starts from the current selection, which is null before the first
                    // update and after clear.
                    gtjiBmspPrintItemDialog.setKsnkmkItemList(headerItemList);
                    gtjiBmspPrintItemDialog.setLocationRelativeTo(GtjiBmspPanel.this);
                    gtjiBmspPrintItemDialog.toFront();
                    // Modal, so setVisible(true) blocks until the dialog closes and its result can
                    // be read right after.
                    gtjiBmspPrintItemDialog.setModal(true);
                    gtjiBmspPrintItemDialog.setVisible(true);
                    // Only the Update result replaces headerItemList; any other result keeps the
                    // previous selection.
                    if (gtjiBmspPrintItemDialog.getDialogResult().equals(GtjiBmspPrintItemDialog.DialogResult.Update)) {
                        headerItemList = gtjiBmspPrintItemDialog.getGtjiBmspHeaderList();
                    }
                }
            });
        }
        return printSetItemButton;
    }

    /**
     * リクエストオブジェクトに、設定された値をマッピングする。
     *
     * @param <T> リクエストの型
     * @param request マッピングするリクエスト
     * @return 入力項目が設定されたリクエスト
     * @throws IllegalArgumentException 例外発生時
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Every failure in this block surfaces as IllegalArgumentException: reflection errors,
        // ClassCastException from the casts when the request is not a GtjiBmspRequest, or an empty
        // code list. kijundy is read from the jsyrdy that the syoritdy combo mapping has just set,
        // so that mapping must come first. If it leaves jsyrdy null, the getKijunDy call throws
        // NullPointerException, which is also wrapped.
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // Set by reflection, so the request type needs a writable headerItemList property or
            // this call throws.
            PropertyUtils.setProperty(request, "headerItemList", headerItemList);

            // 個人基本条件マッピング
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getKojinFindConditionBasePanel() });

            // 組織マッピング
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getSyozkInfoPanel() });

            // 集計単位マッピング
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getSyozokuknComboBox() });

            // 処理時点マッピング
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getSyoritdyComboBox() });

            // ソートパネルマッピング
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getSortPanel() });

            // 印刷パネルマッピング
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getPrintPanel() });

            ((GtjiBmspRequest) request).setKsnkmkcd(getKsnkmcd());
            ((GtjiBmspRequest) request).setKsnkmkcds(getKsnkmcds());
            ((GtjiBmspRequest) request).setGasanflg(getGasanflg());
            ((GtjiBmspRequest) request).setKijundy(((GtjiBmspRequest) request).getJsyrdy().getKijunDy());
            ((GtjiBmspRequest) request).setSystemdy(DateUtil.getNowSystemDate());

            logger.debug("リクエストへのマッピングを完了しました。");

            return request;
        } catch (Exception e) {
            // The original exception is attached as the cause.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 入力チェックを行う。<br>
     * ※以下の共通メソッド"verify(MessageViewer)"をコールして、チェックを行う。
     *
     * @return 入力チェック結果（true:正常終了　false：エラーあり）
     */
    protected boolean verify() {

        // Cleared first so messages from an earlier check do not pile up.
        getMessageViewer().clear();

        return verify(getMessageViewer());
    }

    /**
     * 運用環境のgasanflgを取得します。
     *
     * @return gasanflg
     */
    protected String getGasanflg() {
        // Read from the user's environment under the UNYOU_JINKYU category; verify has already
        // checked that the key exists.
        User user = UserManager.get();
        String gasanflg = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "gasanflg");
        return gasanflg;
    }

    /**
     * 総支給額の計算項目コードを取得。
     *
     * @return 総支給額コード
     */
    protected String getKsnkmcd() {

        // 総支給額のみ取得する為、検索条件を絞る
        Code findcode = new Code();
        // The CodePK must exist before its codeKn can be set through getComp_id().
        findcode.setComp_id(new CodePK());
        findcode.getComp_id().setCodeKn(KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        findcode.setCdkan04(KubunJkcmn.MEISAISYUBETSU_SOUSHIKYUGAKU.getValue());

        // Searches by code kind plus cdkan04, and the first match is taken as the answer.
        List<Code> listCode = getCodeAppService().findCodeList(findcode);

        // An empty list throws IndexOutOfBoundsException, which mappingToRequest wraps as
        // IllegalArgumentException.
        return listCode.get(0).getComp_id().getCodeNo();
    }

    /**
     * 対象の計算項目コードを取得。
     *
     * @return 計算項目コードの配列
     */
    protected String[] getKsnkmcds() {

        List<String> codeList = new ArrayList<String>();

        // フラグがONの計算項目を取得する為、検索条件を絞る
        Code findcode = new Code();
        findcode.setComp_id(new CodePK());
        findcode.getComp_id().setCodeKn(KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        // Narrows the search to codes whose cdkan08 holds the ON flag value.
        findcode.setCdkan08(KubunCommon.FLAG_ON.getValue());

        List<Code> listCode = getCodeAppService().findCodeList(findcode);

        // Codes whose cdkan04 equals MEISAISYUBETSU_SYOUKEI are skipped; for example, three
        // flagged codes with one such entry yield two code numbers.
        for (Code code : listCode) {
            if (KubunJkcmn.MEISAISYUBETSU_SYOUKEI.valueEquals(code.getCdkan04())) {
                // 明細小計の項目を除外する。
                continue;
            }
            codeList.add(code.getComp_id().getCodeNo());
        }

        // With no matches the result is an empty array, not null.
        return codeList.toArray(new String[0]);
    }

    /**
     * 集計単位コンボボックスを取得。
     * @return 集計単位コンボボックス
     */
    protected KubunComboBox getSyozokuknComboBox() {
        if (syozokuknComboBox == null) {
            syozokuknComboBox = new KubunComboBox();
            syozokuknComboBox.setBounds(new java.awt.Rectangle(93, 15, 111, 21));
            // Items come from the SYOZOKU kubun category.
            syozokuknComboBox.setKubunCategory(KubunJkcmnCategory.SYOZOKU);
            // Maps the selection onto the request's syozok property.
            syozokuknComboBox.setMappingPropertyName("syozok");
            syozokuknComboBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Each selection change rebuilds the sort list, so its single item is labelled
                    // after the chosen unit.
                    createSortComboBoxList();
                }
            });
        }
        return syozokuknComboBox;
    }

    /**
     * ソートパネルを取得。
     *
     * @return ソートパネル
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 379, 459, 51));
        }
        return sortPanel;
    }

    /**
     * ソートコンボボックスのリストを作成する。
     */
    protected void createSortComboBoxList() {
        // Old items are removed first, so the list never holds more than the one item added below.
        getSortPanel().getSortComboBox().removeAllItems();

        // The key is the empty string; only the display name varies with the selection.
        SortItem sortItem1 = new SortItem("",
                getSyukeitaniName(getSyozokuknComboBox().getSelectedKubun()));
        // The field is non-null here because getSortPanel() above created it.
        sortPanel.addSortItems(new SortItem[] {sortItem1});

    }

    /**
     * 集計単位の名前を取得します。
     *
     * @param item 集計単位
     * @return 集計単位の名前
     */
    protected String getSyukeitaniName(Kubun item) {

        // Starts empty, so a kubun outside the six handled ones yields an empty display name.
        String name = "";

        // item must be non-null, since equals is called on it. Each SYOZOKU kubun maps to its own
        // message key; for example, SYOZOKU_SYOZOKU3 gives gtjibmsp.msg.groupname4.
        if (item.equals(KubunJkcmn.SYOZOKU_SETTI)) {
            name = MessageManager.getMessage("gtjibmsp.msg.groupname1");
        } else if (item.equals(KubunJkcmn.SYOZOKU_SYOZOKU1)) {
            name = MessageManager.getMessage("gtjibmsp.msg.groupname2");
        } else if (item.equals(KubunJkcmn.SYOZOKU_SYOZOKU2)) {
            name = MessageManager.getMessage("gtjibmsp.msg.groupname3");
        } else if (item.equals(KubunJkcmn.SYOZOKU_SYOZOKU3)) {
            name = MessageManager.getMessage("gtjibmsp.msg.groupname4");
        } else if (item.equals(KubunJkcmn.SYOZOKU_SYOZOKU4)) {
            name = MessageManager.getMessage("gtjibmsp.msg.groupname5");
        } else if (item.equals(KubunJkcmn.SYOZOKU_SYOZOKU5)) {
            name = MessageManager.getMessage("gtjibmsp.msg.groupname6");
        }

        return name;
    }

}
