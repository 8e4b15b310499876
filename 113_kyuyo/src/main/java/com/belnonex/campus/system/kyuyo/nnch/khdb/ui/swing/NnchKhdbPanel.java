/*
 * Swing screen that collects search conditions, checks them and, once the user confirms, builds an
 * NnchKhdbRequest and submits it through NnchKhdbAppService.print, showing the returned result in
 * a second tab. Every child component is created lazily by its getter, and initialize() reaches
 * them all through getBodyTabbedPane, so the whole tree exists once the constructor returns. The
 * result tab starts disabled and is enabled only after a submission gets past print; clear()
 * disables it again and resets the conditions. Both verify and mappingToRequest ask
 * JSyrdyAppService for the record with the registration flag on, and verify rejects the input when
 * that record is missing, so no request is built without it.
 */
package com.belnonex.campus.system.kyuyo.nnch.khdb.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TaisyonendoPanel;
import com.belnonex.campus.system.kyuyo.nnch.khdb.app.NnchKhdbAppService;
import com.belnonex.campus.system.kyuyo.nnch.khdb.bean.NnchKhdbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * 控除保険データ引用処理画面。<br>
 * 
 */
public class NnchKhdbPanel extends SyrdyMenuPanel implements StateVerifiable, StateClearable, StateChangeChecker {

    /**
     * Used for a debug entry before each submission and for logging any exception the submission
     * throws.
     */
    private static final Logger logger = Logger.getLogger(NnchKhdbPanel.class);

    private static final long serialVersionUID = -3852542499098780412L;

    /**
     * Holds two tabs, with the condition panel added first at index 0 and the result panel second
     * at index 1.
     */
    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    private CPanel syozkInfoPanel;

    private SyozkPanel syozkPanel;

    private CPanel syosaiinfoPanel;

    private CButton clearButton;

    /**
     * Shows the outcome of print; it is cleared before each new submission.
     */
    private BatchResultPanel batchResultPanel;

    private CButton executeButton;

    private TaisyonendoPanel taisyonenPanel;

    private MibunCdPanel mibunCdPanel;

    private JyokinknPanel jyokinknPanel;

    private ZaisykknPanel zaisykknPanel;

    /**
     * Cached after the first lookup in getJSyrdyAppService; the NnchKhdb service is not cached
     * this way.
     */
    private JSyrdyAppService jsyrdyAppService;

    /**
     * 新しいNnchKhdbPanel を構築します。
     */
    public NnchKhdbPanel() {
        super();
        // Builds the full component tree through the lazy getters, so every field is set before
        // any button handler can run.
        initialize();
    }

    /**
     * 変更状態を返します.<br>
     * 常にfalseとなります。
     * 
     * @return 常にfalse
     */
    @Override
    public boolean isChanged() {
        // 変更状態なし
        return false;
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        this.setName("");
        // The tab pane inside sits at x=1 with width 950, so it fits within this 952-wide area.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.setAutoscrolls(true);
        // Adding the tab pane triggers creation of both tabs and, through them, all input panels
        // and buttons.
        this.add(getBodyTabbedPane(), null);

    }

    /**
     * This method initializes bodyTabbedPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // The order of these two addTab calls fixes the result tab at index 1, which the
            // literal index in the next line relies on.
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("実行結果", null, getBatchResultPanel(), null);
            // The result tab stays unusable until a submission succeeds; clear() disables it again
            // by looking up its index.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getExecuteButton(), null);
        }
        return conditionPanel;
    }

    /**
     * This method initializes kojinFindConditionBasePanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.
     *         KojinFindConditionBasePanel
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * This method initializes syozkInfoPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // The title comes from the message resources for the panel's locale, not from a
            // literal.
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk")); // 所属情報
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 416));
        }
        return syozkInfoPanel;
    }

    /**
     * This method initializes syozkPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // The year spinner shows eras according to JKDateUtil.getEraType.
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // Cleared after the display type and era are set, so the panel starts from its empty
            // state with those settings in place.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * This method initializes syosaiinfoPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchkhdb.title.detailinfo")); // 詳細情報
            syosaiinfoPanel.setLocation(new Point(319, 80));
            syosaiinfoPanel.setSize(new Dimension(304, 416));
            syosaiinfoPanel.add(getTaisyonenPanel(), null);
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
            syosaiinfoPanel.add(getZaisykknPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * This method initializes clearButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("nnchkhdb.button.clear");
            clearButton.setBounds(699, 513, 75, 24);
            // A non-focusable button cannot take keyboard focus, so pressing it leaves focus where
            // it was.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * {@inheritDoc}
     * 
     * @see StateClearable#clear()
     */
    @Override
    public void clear() {
        // The parent's clear runs first; the steps below then reset this screen's own parts.
        super.clear();

        // Removes messages left by an earlier failed verification.
        getMessageViewer().clear();
        // Finds the result tab by its component rather than a fixed index, so the tab order can
        // change without breaking this.
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), false);
        SwingUtil.clearState(getConditionPanel());
        // Brings back the same default selection that getZaisykknPanel sets, after the condition
        // panel's state has been cleared.
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES); // "在職"
        reconfigureSyrdyMenu();
    }

    /**
     * This method initializes batchResultPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.BatchResultPanel
     */
    private BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    /**
     * This method initializes executeButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            // Marked as a commit button, unlike the clear button, which has no type set.
            executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
            executeButton.setMessage("nnchkhdb.button.execute");
            executeButton.setBounds(783, 513, 150, 24);
            executeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    executeButtonAction();
                }
            });
        }
        return executeButton;
    }

    /**
     * This method initializes taisyonenPanel
     * 
     * @return com.belnonex.campus.system.kyuyo.common.ui.swing.TaisyonendoPanel
     */
    private TaisyonendoPanel getTaisyonenPanel() {
        if (taisyonenPanel == null) {
            taisyonenPanel = new TaisyonendoPanel();
            taisyonenPanel.setLocation(new Point(6, 15));
            taisyonenPanel.setSize(new Dimension(188, 21));
            // The same message key supplies both the visible label and the text field's name.
            taisyonenPanel.setTaisyonenLabelText(MessageManager.getMessage(getLocale(), "nnchkhdb.ilabel.syorinen"));
            taisyonenPanel.getTaisyonenTextField().setName(
                MessageManager.getMessage(getLocale(), "nnchkhdb.ilabel.syorinen"));
            // Links this field to the request property of that name when
            // SwingUtil.mappingComponentToRequest copies values.
            taisyonenPanel.getTaisyonenTextField().setMappingPropertyName("taisyonen");
            // Makes the processing year mandatory; getTaisyonenPanel().verify in
            // verify(MessageViewer) is where this is checked.
            taisyonenPanel.getTaisyonenTextField().setInputRequired(true);
        }
        return taisyonenPanel;
    }

    /**
     * This method initializes mibunCdPanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 42, 218, 21));
        }
        return mibunCdPanel;
    }

    /**
     * This method initializes jyokinknPanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 69, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * This method initializes zaisykknPanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 96, 285, 21));
            // Sets this panel to its A pattern; the in-service default is selected on the next
            // line.
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES); // "在職"
        }
        return zaisykknPanel;
    }

    /**
     * 実行ボタン処理。<br>
     */
    protected void executeButtonAction() {
        // A failed check shows the error dialog and sends nothing.
        if (!verify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "update.dialog.message"),
            MessageManager.getMessage(getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, cancels without building a
        // request.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // リクエストオブジェクトの生成と設定
        NnchKhdbRequest request = mappingToRequest(new NnchKhdbRequest());

        // Ｊ組合員給与情報を設定
        final JSyrdyPK jsyrdyPK = new JSyrdyPK();
        // The key pairs the processing year already mapped into the request with the SHIKYU_SYOYO
        // payment category.
        jsyrdyPK.setSyorinen(request.getSyorinen());
        jsyrdyPK.setShikyukn(KubunJkcmn.SHIKYU_SYOYO.getValue());
        // Runs outside the try block, so an exception here leaves the handler unlogged, and
        // neither the result tab nor its selection changes.
        List<JSyrdy> jsyrdyList = getJSyrdyAppService().findJSyrdyListBySyoritdy(jsyrdyPK);
        request.setJsyrdyList(jsyrdyList);

        // Only the preview and the tab switch are guarded; a failure at any point here is logged,
        // and the steps after it are skipped.
        try {
            // ＜結果サービスの実行（APサーバを活動化）＞
            logger.debug("控除保険データ引用処理の実行を依頼します");
            // ＜実行結果画面＞
            getBatchResultPanel().clear();
            // The previous preview is cleared first, and the value returned by print is passed
            // straight to startPreview.
            getBatchResultPanel().startPreview(getNnchKhdbAppService().print(request));

            // ＜処理が終了した場合、実行結果画面を活性状態にする＞
            setEnabled(getBodyTabbedPane(), getBatchResultPanel(), true);
            // ＜そのまま実行結果画面を表示する＞
            getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());

        }
        catch (Exception ex) {
            // The exception is only logged with a localized message; if it occurs before the tab
            // is enabled, the result tab stays disabled and the condition tab stays selected.
            logger.error(ex, MessageManager.getMessage(getLocale(), "nnchkhdb.msg.updateError"));
        }

    }

    /**
     * 指定されたコンポーネントの活性状態を設定します。
     * 
     * @param tabbedPane
     *            タブ選択ペイン
     * @param component
     *            コンポーネント
     * @param enabled
     *            true を設定すると活性状態
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        // Both arguments must be non-null, or Assert rejects the call before any index lookup.
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");
        // タブのインデックスを取得する
        int index = tabbedPane.indexOfComponent(component);
        // インデックスは0以上の時のみ
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        // Reached only when indexOfComponent found the component; a result of -1 fails the Assert
        // above instead.
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * Requestオブジェクトに値を設定します.
     * 
     * @param <T>
     *            Requestオブジェクト
     * @param request
     *            Requestオブジェクト
     * @return Requestオブジェクトに値を設定したオブジェクト。
     * @throws IllegalArgumentException
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Values are copied from three panels in turn; the detail and affiliation wrappers hold
        // the year, status and category panels, so those inputs are copied through them.
        try {
            // Although the method is generic, its body casts request to NnchKhdbRequest and the
            // first menu to SyrdyMenu, so any other type ends in a ClassCastException, which the
            // catch rewraps.
            SwingUtil.mappingComponentToRequest(request, getKojinFindConditionBasePanel());
            SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
            SwingUtil.mappingComponentToRequest(request, getSyosaiinfoPanel());

            // 対象ＤＢ
            ((NnchKhdbRequest) request).setFromName("JAgmtr");
            ((NnchKhdbRequest) request).setFromAliasName("jagmtr");

            // "有効基準日"
            SyrdyMenu syrdyMenu = (SyrdyMenu) (Object) getMenuBar().getMenu(0);
            // 有効対象日の取得
            ((NnchKhdbRequest) request).setYukoKijundy(syrdyMenu.getJsyrdy().getKijunDy());
            // 登録番号無し
            ((NnchKhdbRequest) request).setNennoflgIsNull(true);

            // ＜給与処理管理情報取得サービスの実行＞（登録モード＝ＯＮ）
            JSyrdy jsyrdy = getJSyrdyAppService().findJSyrdyByTogsyflgOn();
            ((NnchKhdbRequest) request).setJsyrdy(jsyrdy);

            // Returns the same instance it was given, now filled, which is why executeButtonAction
            // can pass a new request in and keep the result.
            return request;
        }
        catch (Exception ex) {
            // Every failure, including a cast, a menu lookup or a service call, surfaces as
            // IllegalArgumentException with the original as its cause.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
    }

    /**
     * 控除保険（生保）のアプリケーションサービス を取得します。
     * 
     * @return 控除保険（生保）AppService。
     */
    public NnchKhdbAppService getNnchKhdbAppService() {
        // Looked up from the registry on every call, with nothing cached.
        return (NnchKhdbAppService) ApplicationServiceRegistry.getServiceObject(NnchKhdbAppService.class);
    }

    /**
     * 画面の入力チェックを行う。
     */
    protected boolean verify() {
        // Clearing first keeps messages from a previous run from piling up with the new ones.
        getMessageViewer().clear();
        return verify(getMessageViewer());
    }

    /**
     * 入力チェックを行う。
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Each check runs even after an earlier one fails, so all errors are collected and shown
        // together.
        boolean result = true;
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            result = false;
        }

        if (!getTaisyonenPanel().verify(messageViewer)) {
            result = false;
        }
        // ＜給与処理管理情報取得サービスの実行＞（登録モード＝ＯＮ）
        JSyrdy jsyrdy = getJSyrdyAppService().findJSyrdyByTogsyflgOn();
        // A missing record adds an error message and fails the check, and the button handler then
        // stops before mappingToRequest.
        if (jsyrdy == null) {
            // 登録モードがＯＮの処理管理情報が存在しません。
            getMessageViewer().addMessage(new MessageObject[] {
                MessageUtil.createMessage(this,
                    MessageManager.getMessage(getLocale(), "nnchkhdb.notfound.togsyflg.error"),
                    MessageLevel.ERROR) });
            result = false;
        }

        // True only when both panels passed their checks and the flagged record was found.
        return result;
    }

    public JSyrdyAppService getJSyrdyAppService() {
        // The first call fetches the service from the registry, and later calls reuse the stored
        // instance.
        if (jsyrdyAppService == null) {
            jsyrdyAppService = (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
        }
        return jsyrdyAppService;
    }

}
