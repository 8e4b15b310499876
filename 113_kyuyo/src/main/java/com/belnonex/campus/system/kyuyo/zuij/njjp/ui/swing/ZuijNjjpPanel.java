/*
 * Builds the Swing screen that collects print conditions for a report, checks them, and shows the
 * printed result as a preview. The whole component tree is built lazily when initialize first
 * calls getBodyTabbedPane. Each getter that registers its sub-panel adds it to requestMapperList
 * at that moment. On print, printAction runs verify, asks the user to confirm, and then calls
 * printZuijNjjpList. That method fills a ZuijNjjpRequest through mappingToRequest and passes it to
 * the app service, whose report key drives the preview tab. The preview tab is disabled at start
 * and again by clear, and it is enabled only after a preview has started.
 */
package com.belnonex.campus.system.kyuyo.zuij.njjp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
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
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.BusyoSyozkTabPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KinkeiknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.HimokucdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KojinMeisaiSelectPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.MenaiyoPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TaisyonenPanel;
import com.belnonex.campus.system.kyuyo.zuij.njjp.app.ZuijNjjpAppService;
import com.belnonex.campus.system.kyuyo.zuij.njjp.bean.ZuijNjjpRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Screen panel that holds a condition tab and a preview tab, and exposes verification, clearing
 * and change checking through the framework interfaces it implements.
 */
public class ZuijNjjpPanel extends SyrdyMenuPanel
        implements MessageViewerSettable,StateVerifiable,StateClearable,StateChangeChecker{
	
    private static final long serialVersionUID = 4296848196245180146L;

    /**
     * ロガー。
     */
    private static final Logger logger = Logger.getLogger(ZuijNjjpPanel.class);

    /**
     * Tab pane whose tab 0 is the condition panel and tab 1 is the print preview.
     */
    private CTabbedPane bodyTabbedPane = null;
    
    private CPanel conditionPanel = null;

    /**
     * Preview of the last printed report; its tab is enabled only once startPreview has accepted a
     * report key.
     */
    private PrintPreviewPanel printPreviewPanel = null;
    
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
    
    private BusyoSyozkTabPanel busyoSyozkTabPanel = null;
    
    private CPanel syosaiInfPanel = null;
    
    private HimokucdPanel himokucdPanel = null;
    
    private MibunCdPanel mibunCdPanel = null;
    
    private CPanel outputInfoPanel = null;
    
    private TaisyonenPanel taisyonenPanel = null;
    
    private KinkeiknPanel kinkeiknPanel = null;
    
    private MenaiyoPanel menaiyoPanel = null;
    
    private KojinMeisaiSelectPanel kojinMesaiSelectPanel = null;
    
    private SortPanel sortPanel = null;
    
    private BreakPanel breakPanel = null;
    
    private PrintPanel printPanel = null;
    
    private CButton clearButton = null;
    
    private CButton printButton = null;

    /**
     * Sub-panels that copy their input into the request in mappingToRequest; only panels passed to
     * addRequestMapperList take part, so the detail-content and personal-detail panels are mapped
     * by hand instead.
     */
    private RequestMapperList requestMapperList = new RequestMapperList();

    /**
     * Collects the target-year text field and the kinkeikn combo box, which are added through
     * addInputCheckedComps when those panels are first built.
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /**
     * コンストラクタ。
     */
    public ZuijNjjpPanel() {
        super();
        // Everything is created here rather than in field initializers, because the getters need
        // this panel's locale and the mapper list.
        initialize();
    }

    /**
     * パネルを初期化。<br>
     *
     */
    private void initialize() {
        this.setName("");
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // This call builds every child through the chain of lazy getters, so all mapper
        // registrations happen during construction.
        this.add(getBodyTabbedPane(), null);
        this.setAutoscrolls(true);
        // Looks up the preview tab by component rather than by index; the result is the same
        // disable already done in getBodyTabbedPane.
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);
    }

    /**
     * 変更有無を返します。常に<code>false</code>。
     *
     */
    @Override
    public boolean isChanged(){
        // Always answers false, so this screen never reports its print conditions as unsaved
        // changes.
        return false;
    }
    
    /**
     * メインタブ。
     * @return メインタブ
     */
    private CTabbedPane getBodyTabbedPane() {
        // Each getter follows the same null check, so a component and its mapper registration are
        // created only once, whatever the number of calls.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
            // Index 1 is the preview tab added on the line above, and it stays disabled until a
            // print succeeds.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }
    
    /**
     * 条件panel。
     * @return 条件panel
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Adding children in this order also fixes the registration order in
            // requestMapperList: person conditions, department, fee item, status, target year,
            // kinkeikn, break, sort, print.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getBusyoSyozkTabPanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);
            conditionPanel.add(getOutputInfoPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }
    
    /**
     * 印刷プレビューパネル。
     * @return 印刷プレビューパネル
     */
    private PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 個人抽出条件パネル。
     * @return 個人抽出条件パネル
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
            // Registered so that its conditions are copied into the request when printing.
            addRequestMapperList(kojinFindConditionBasePanel);
        }
        return kojinFindConditionBasePanel;
    }
    
    /**
     * 部署所属タブパネル。
     * @return 部署所属タブパネル
     */
    private BusyoSyozkTabPanel getBusyoSyozkTabPanel() {
        if (busyoSyozkTabPanel == null) {
            // The size given to the constructor matches the width and height set in the bounds on
            // the next line.
            busyoSyozkTabPanel = new BusyoSyozkTabPanel(304, 295);
            busyoSyozkTabPanel.setBounds(new Rectangle(9, 80, 304, 295));
            addRequestMapperList(busyoSyozkTabPanel); 
        }
        return busyoSyozkTabPanel;
    }
    
    /**
     * 詳細情報パネル。
     * @return 詳細情報パネル
     */
    private CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            // Child bounds for the fee-item and status panels are relative to this titled panel,
            // not to the condition panel.
            syosaiInfPanel.setBounds(new Rectangle(319, 92, 304, 285));
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(),"zuijnjjp.title.detailinfo"));
            syosaiInfPanel.add(getHimokucdPanel(), null);
            syosaiInfPanel.add(getMibunCdPanel(), null);
        }
        return syosaiInfPanel;
    }
    
    /**
     * 費目編集パネル。
     * @return 費目編集パネル
     */
    private HimokucdPanel getHimokucdPanel() {
        if (himokucdPanel == null) {
            himokucdPanel = new HimokucdPanel();
            himokucdPanel.setBounds(new Rectangle(6, 15, 285, 21));
            addRequestMapperList(himokucdPanel);
        }
        return himokucdPanel;
    }
    
    /**
     * 身分編集パネル。
     * @return 身分編集パネル
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 42, 218, 21));
            addRequestMapperList(mibunCdPanel);
        }
        return mibunCdPanel;
    }

    /**
     *出力情報パネル。
     * @return 出力情報パネル
     */
    private CPanel getOutputInfoPanel() {
        if (outputInfoPanel == null) {
            outputInfoPanel = new CPanel();
            outputInfoPanel.setBounds(new Rectangle(629, 92, 304, 285));
            outputInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "zuijnjjp.title.outputinfo"));
            outputInfoPanel.add(getTaisyonenPanel(), null);
            outputInfoPanel.add(getKinkeiknPanel(), null);
            outputInfoPanel.add(getMenaiyoPanel(), null);
            outputInfoPanel.add(getKojinMeisaiSelectPanel(), null);
        }
        return outputInfoPanel;
    }
    
    /**
     * 対象年パネル。
     * @return 対象年パネル
     */
    private TaisyonenPanel getTaisyonenPanel() {
        if (taisyonenPanel == null) {
            taisyonenPanel = new TaisyonenPanel();
            taisyonenPanel.setLocation(new Point(6, 15));
            taisyonenPanel.setSize(new Dimension(188, 21));
            addRequestMapperList(taisyonenPanel);
            // Besides being mapped, the year text field is recorded as an input-checked component;
            // verify checks the year through taisyonenPanel.verify.
            addInputCheckedComps(taisyonenPanel.getTaisyonenTextField());
        }
        return taisyonenPanel;
    }
    
    /**
     * 個人管理区分パネル。
     * @return 個人管理区分パネル
     */
    private KinkeiknPanel getKinkeiknPanel() {
        if (kinkeiknPanel == null) {
            kinkeiknPanel = new KinkeiknPanel();
            kinkeiknPanel.setBounds(new Rectangle(6, 42, 218, 21));
            // Unlike the other panels, the kinkeikn panel adds its combo box to the input-checked
            // list before it is registered as a mapper.
            addInputCheckedComps(kinkeiknPanel.getKinkeiknComboBox());
            addRequestMapperList(kinkeiknPanel);
        }
        return kinkeiknPanel;
    }
    
    /**
     * 明細内容パネル。
     * @return 明細内容パネル
     */
    private MenaiyoPanel getMenaiyoPanel() {
        // Not registered as a mapper; mappingToRequest reads isSelectedJikansu from it to set
        // meType.
        if (menaiyoPanel == null) {
            menaiyoPanel = new MenaiyoPanel();
            menaiyoPanel.setSize(new Dimension(250, 23));
            menaiyoPanel.setLocation(new Point(6, 69));
        }
        return menaiyoPanel;
    }
    
    /**
     * 個人明細選択パネル。
     * @return 個人明細選択パネル
     */
    private KojinMeisaiSelectPanel getKojinMeisaiSelectPanel() {
        // Not registered as a mapper; mappingToRequest reads isSelectedYes from it to set koType.
        if (kojinMesaiSelectPanel == null) {
            kojinMesaiSelectPanel = new KojinMeisaiSelectPanel();
            kojinMesaiSelectPanel.setSize(new Dimension(177, 23));
            kojinMesaiSelectPanel.setLocation(new Point(6, 96));
        }
        return kojinMesaiSelectPanel;
    }

    /**
     * ソートパネル。
     * @return ソートパネル
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(475, 379, 459, 51));
            // Each SortItem pairs a property path used for sorting with a label taken from the
            // message resources for the current locale.
            SortItem sortItem1 = new SortItem("jkysyk.kysykNo", MessageManager.getMessage(getLocale(),
                    "zuijnjjp.sort.kysykNo"));
            SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager.getMessage(getLocale(),
                    "zuijnjjp.sort.shimeiK"));
            sortPanel.addSortItems(sortItem1);
            sortPanel.addSortItems(sortItem2);
            addRequestMapperList(sortPanel);
        }
        return sortPanel;
    }
    
    /**
     * ブレークパネル。
     * @return ブレークパネル
     */
    private BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setBounds(new Rectangle(9, 379, 459, 51));
            // Offers a no-break choice alongside breaking on the fee code; whichever key is
            // selected is written to the request's breakkey property.
            BreakKeyItem breakKeyItem1 = new BreakKeyItem("noBreak",MessageManager.getMessage(
                    getLocale(), ""));               
            BreakKeyItem breakKeyItem2 = new BreakKeyItem("jhendo.comp_id.himokucd",MessageManager.getMessage(
                    getLocale(), "zuijnjjp.break.himokucd"));
            breakPanel.addBreakKeyItems(breakKeyItem1);
            breakPanel.addBreakKeyItems(breakKeyItem2);
            addRequestMapperList(breakPanel);
        }
        return breakPanel;
    }
    
    /**
     * 印刷パネル。
     * @return　印刷パネル
     */
    private PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 432, 924, 51));
            // Print settings entered here reach the request only through this mapper registration.
            addRequestMapperList(printPanel);
        }
        return printPanel;
    }

    /**
     * クリアボタン。
     * @return クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setText(MessageManager.getMessage(getLocale(), "zuijnjjp.button.clear"));
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Uses the same clear as the framework, so the button and any outside caller
                    // reset the screen identically.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタン。
     * @return 印刷ボタン
     */
    private CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setText(MessageManager.getMessage(getLocale(), "zuijnjjp.button.print"));
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            // Marks the button with the framework's print type; its action runs the full verify,
            // confirm and print flow.
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 年間時間外実績表AppService取得。
     * @return 年間時間外実績表
     */
    public ZuijNjjpAppService getZuijNjjpAppService() {
        // Fetches the service from the registry on every call instead of caching it in a field.
        return  (ZuijNjjpAppService) ApplicationServiceRegistry
                .getServiceObject(ZuijNjjpAppService.class);
    }

    /**
     * {@link RequestMapperList} を取得します。
     *
     * @return {@link RequestMapperList}
     */
    protected RequestMapperList getRequestMapperList() {
        return this.requestMapperList;
    }

    /**
     * {@link RequestMapper} を{@link RequestMapperList} に追加します。
     *
     * @param mapper {@link RequestMapper}
     */
    protected void addRequestMapperList(RequestMapper mapper) {
        this.requestMapperList.add(mapper);
    }

    /**
     * 印刷アクション。
     */
    protected void printAction() {
        // verify clears old messages first, so the dialog reflects only this attempt; on any error
        // nothing is printed.
        if (!verify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Only YES_OPTION (0) continues; NO_OPTION (1) or closing the dialog (CLOSED_OPTION, -1)
        // both return without printing.
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("zuijnjjp.msg.printD"),
                MessageManager.getMessage("zuijnjjp.title.printD"),
                JOptionPane.YES_NO_OPTION);
        if(result != JOptionPane.YES_OPTION){            
            return;
        }
        Long reportKey = null;
        try {
            // The old preview is cleared before printing, so if printing fails the preview is left
            // empty while the tab keeps its previous enabled state.
            getPrintPreviewPanel().clear();
            reportKey = printZuijNjjpList();
            // The tab is enabled and selected only after the preview has started, so a thrown
            // exception leaves the user on the condition tab.
            getPrintPreviewPanel().startPreview(reportKey);
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane()
                    .indexOfComponent(getPrintPreviewPanel()), true);
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception ex) {
            // Failures, including mapping errors wrapped as IllegalArgumentException, are only
            // logged here; this method shows no message to the user.
            logger.error(ex,"年間時間外実績表出力中にエラーが発生しました。");
        }
    }

    /**
     * 年間時間外実績表を印刷。
     * @return 印刷レポートキー
     */
    protected Long printZuijNjjpList() throws IllegalArgumentException {
        // A fresh request is built for every print, so values from an earlier print never carry
        // over.
        ZuijNjjpRequest request =
                mappingToRequest(new ZuijNjjpRequest());
        return getZuijNjjpAppService().printZuijNjjpList(request);
    }

    /**
     * 入力チェックを実施します。
     *
     * @return エラーがない場合は、<code>true</code>
     */
    protected boolean verify() {
        // Clearing first means the return value of verify(MessageViewer) depends only on this
        // check.
        getMessageViewer().clear();
        return verify(getMessageViewer());
    }

    /**
     * 入力チェックを実施します。<br>
     * 与えられた {@link MessageViewer} にエラーメッセージを設定するので、エラーがあるかどうかをメッセージが設定されているかで判定することができます。<br>
     *
     * @param messageViewer {@link MessageViewer}
     * @return 入力チェックの結果、入力エラーがない場合は<code>true</code>
     */
    public boolean verify(MessageViewer messageViewer) {
        // The checks do not stop at the first failure, so the person conditions, the target year
        // and kinkeikn all report their errors in one pass.
        boolean result = true;
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            result = false;
        }
        if(!getTaisyonenPanel().verify(messageViewer)){
            result = false;         
        }
        // An unselected kinkeikn combo box adds a required-input error, labelled with the field's
        // message text, against that combo box.
        if(!getKinkeiknPanel().getKinkeiknComboBox().isSelected()){
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(
                    getKinkeiknPanel().getKinkeiknComboBox(),
                    MessageManager.getMessage(getLocale(), "input.required.message",
                    		MessageManager.getMessage(getLocale(), "jKysyk.kinkeikn")),
                    MessageLevel.ERROR));
        }
        return result;
    }

    /**
     * {@link Request} オブジェクトに画面上の各コンポーネントの値を設定する。
     *
     * @param request セットする {@link Request}
     * @return design転送情報をセットした {@link Request}
     * @throws IllegalArgumentException 各種エラー
     */
    public <T> T mappingToRequest(final T request)
    throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // Registered mappers run first, so the four properties set below overwrite any value a
            // mapper may have put under the same name.
            getRequestMapperList().mappingToRequest(request);            
            // Any state other than the hours option selected, including nothing selected, results
            // in TEATEGAKU.
            if (getMenaiyoPanel().isSelectedJikansu()) {
                PropertyUtils.setProperty(request, "meType",
                        ZuijNjjpRequest.METYPE.JIKANSU);
            } else {
                PropertyUtils.setProperty(request, "meType",
                        ZuijNjjpRequest.METYPE.TEATEGAKU);
            }
            // koType is ARI only when yes is selected, otherwise NASHI.
            if (getKojinMeisaiSelectPanel().isSelectedYes()) {
                PropertyUtils.setProperty(request, "koType",
                        ZuijNjjpRequest.KOTYPE.ARI);
            } else {
                PropertyUtils.setProperty(request, "koType",
                        ZuijNjjpRequest.KOTYPE.NASHI);
            }
            // The date is taken at mapping time, so it is the moment the print was confirmed, not
            // when the screen opened.
            PropertyUtils.setProperty(request, "date", JKDateUtil.getThisDate());
            PropertyUtils.setProperty(request,
                    "breakkey", getBreakPanel().getSelectedBreakKey());
            logger.debug("リクエストへのマッピングを完了しました。");
        } catch (Exception ex) {
            // PropertyUtils fails if the request lacks a writable property such as meType, koType,
            // date or breakkey, or if a value has the wrong type; that failure is wrapped here
            // with its cause kept.
            throw new IllegalArgumentException(
                    "リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
        return request;
    }

    /**
     * Resets sub-panels through the parent, drops messages and disables the preview tab, then
     * rebuilds the menu last so it sees the cleared state.
     */
    @Override
    public void clear() {
        super.clear();
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane()
                .indexOfComponent(getPrintPreviewPanel()),false);
        reconfigureSyrdyMenu();
    }
    
    /**
     * Records a component in inputCheckedComps; it is called from the target-year and kinkeikn
     * getters.
     */
    protected void addInputCheckedComps(JComponent component) {
        this.inputCheckedComps.add(component);
    }
}
