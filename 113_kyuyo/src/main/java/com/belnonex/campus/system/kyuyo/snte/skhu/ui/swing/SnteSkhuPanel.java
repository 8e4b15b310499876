/*
 * Lets the user set search conditions, confirm, and start a batch through SnteSkhuAppService, then
 * follow it on a result tab. Child components are built lazily by private getters that create each
 * widget once on first call; initialize triggers the whole tree through getBodyTabbedPane and then
 * loads the JSante display. On execute, verify checks two sub-panels, mappingToRequest copies the
 * condition panel into a SnteSkhuRequest with fixed zaisykkn and from-name values, and the
 * returned batch id goes to BatchResultPanel.startPreview. clear resets messages and the menu,
 * disables the result tab again and reloads the JSante display.
 */
package com.belnonex.campus.system.kyuyo.snte.skhu.ui.swing;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyoriNaiyoPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.snte.skhu.app.SnteSkhuAppService;
import com.belnonex.campus.system.kyuyo.snte.skhu.bean.SnteSkhuRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * 算定結果反映の画面クラス。
 * 
 */
public class SnteSkhuPanel extends SyrdyMenuPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = 4981640974598866349L;

    private static final Logger logger = Logger.getLogger(SnteSkhuPanel.class);

    /**
     * Two tabs: conditions at index 0 and the batch result at index 1, which stays disabled until
     * an execute reaches the tab switch.
     */
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private BatchResultPanel batchResultPanel;
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    private CPanel syozkInfoPanel;
    private SyozkPanel syozkPanel;
    private CPanel syosaiinfoPanel;
    private MibunCdPanel mibunCdPanel;
    private JyokinknPanel jyokinknPanel;
    private CPanel taisyoinfoPanel;
    private SyoriNaiyoPanel syoriNaiyoPanel;
    private CItemLabel teksttmtLabel;
    private CLabel teksttmtDispLabel;
    private CButton clearButton;
    private CButton executeButton;

    /**
     * This is the default constructor
     */
    public SnteSkhuPanel() {
        super();
        // Builds all components and loads JSante data in the constructor, so a new panel is ready
        // to show without further calls.
        initialize();
    }

    private void initialize() {
        // Fixed bounds of 952 by 573; the tabbed pane inside is 950 wide at x 1, leaving a
        // one-pixel margin on each side.
        this.setBounds(new java.awt.Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);
        // Sets the teksttmt display from the current JSante once at construction; clear repeats
        // it.
        reloadSanteiInfo();
    }

    /**
     * This method initializes bodyTabbedPane
     * 
     * @return CTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        // Each getter creates its component only while the field is null, so repeated calls from
        // initialize, executeAction, verify and clear all reach the same instance.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setSize(new java.awt.Dimension(950, 573));
            bodyTabbedPane.setLocation(new java.awt.Point(1, 0));
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("実行結果", null, getBatchResultPanel(), null);
            // Index 1 is the result tab added just above; executeAction enables it and clear
            // disables it again.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel
     * 
     * @return CPanel
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            // Components added here form the source that mappingToRequest passes to
            // SwingUtil.mappingComponentToRequest, so a condition widget placed outside this panel
            // is not part of that mapping call.
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getTaisyoinfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getExecuteButton(), null);
        }
        return conditionPanel;
    }

    /**
     * this method initializes batchResultPanel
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
     * This method initializes kojinFindConditionBasePanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * This method initializes syozkInfoPanel
     * 
     * @return CPanel
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // The title comes from the message resources for this panel's locale under the
            // title.syozk key.
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new java.awt.Rectangle(9, 80, 304, 411));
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
            syozkPanel.setLocation(new java.awt.Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // clear is called after the display type and era type are set, so the panel starts
            // from its reset state under those settings.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * This method initializes syosaiinfoPanel
     * 
     * @return CPanel
     */
    private CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "snteskhu.title.detailinfo"));
            syosaiinfoPanel.setLocation(new java.awt.Point(319, 80));
            syosaiinfoPanel.setSize(new java.awt.Dimension(304, 411));
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * This method initializes mibunCdPanel
     * 
     * @return MibunCdPanel
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new java.awt.Rectangle(6, 15, 218, 21));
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
            jyokinknPanel.setBounds(new java.awt.Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * This method initializes taisyoinfoPanel
     * 
     * @return CPanel
     */
    private CPanel getTaisyoinfoPanel() {
        if (taisyoinfoPanel == null) {
            // teksttmtLabel has no getter and is built only inside this block, so it stays null
            // until getTaisyoinfoPanel first runs; it shares row y 42 with teksttmtDispLabel,
            // label at x 6 width 81 and value at x 93, leaving a 6-pixel gap.
            teksttmtLabel = new CItemLabel();
            teksttmtLabel.setBounds(new java.awt.Rectangle(6, 42, 81, 21));
            teksttmtLabel.setText(MessageManager.getMessage(getLocale(), "snteskhu.ilabel.teksttmt"));
            
            taisyoinfoPanel = new CPanel();
            taisyoinfoPanel.setBounds(new java.awt.Rectangle(629, 80, 304, 411));
            taisyoinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "snteskhu.title.taisyoinfo"));
            
            taisyoinfoPanel.add(getSyoriNaiyoPanel(), null);
            taisyoinfoPanel.add(teksttmtLabel, null);
            taisyoinfoPanel.add(getTeksttmtDispLabel(), null);
        }
        return taisyoinfoPanel;
    }

    /**
     * This method initializes syoriNaiyoPanel
     * 
     * @return SyoriNaiyoPanel
     */
    private SyoriNaiyoPanel getSyoriNaiyoPanel() {
        if (syoriNaiyoPanel == null) {
            syoriNaiyoPanel = new SyoriNaiyoPanel();
            syoriNaiyoPanel.setBounds(new java.awt.Rectangle(6, 15, 292, 21));
        }
        return syoriNaiyoPanel;
    }

    /**
     * Gets the teksttmtDispLabel.
     * 
     * @return the teksttmtDispLabel
     */
    protected CLabel getTeksttmtDispLabel() {
        // Protected rather than private like the other getters, so a subclass can reach the label
        // that reloadSanteiInfo writes.
        if (teksttmtDispLabel == null) {
            teksttmtDispLabel = new CLabel();
            teksttmtDispLabel.setBounds(new java.awt.Rectangle(93, 42, 200, 21));
        }
        return teksttmtDispLabel;
    }

    /**
     * This method initializes clearButton
     * 
     * @return CButton
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(699, 513, 75, 24);
            clearButton.setMessage("snteskhu.button.clear");
            // Not focusable, so clicking it leaves keyboard focus where it was.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Calls this class's clear override, so the result tab, messages, menu and
                    // JSante display are reset, not only the parent state.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * This method initializes executeButton
     * 
     * @return CButton
     */
    private CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setBounds(783, 513, 150, 24);
            // Typed as COMMIT, unlike the clear button, which keeps the default type.
            executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
            executeButton.setMessage("snteskhu.button.execute");
            executeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    executeAction();
                }
            });
        }
        return executeButton;
    }

    public SnteSkhuAppService getSnteSkhuAppService() {
        // Looked up from ApplicationServiceRegistry and cast on every call; the panel keeps no
        // reference to the service.
        return (SnteSkhuAppService) ApplicationServiceRegistry.getServiceObject(SnteSkhuAppService.class);
    }

    /**
     * 実行ボタンを押したときの処理。
     * 
     */
    protected void executeAction() {

        // verify receives the message viewer; on failure only the error dialog is shown and no
        // confirmation or batch follows.
        if (!this.verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        int result = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage(this.getLocale(), "snteskhu.msg.execute"),
            MessageManager.getMessage(this.getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, returns before the result panel
        // is touched.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        
        try {
            // 実行結果表示領域をクリア
            this.getBatchResultPanel().clear();
            
            // バッチ実行
            getBatchResultPanel().startPreview(this.getExecuteBatchId());
            
            // 実行結果タブを選択へ
            this.getBodyTabbedPane().setEnabledAt(this.getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), true);
            // The result tab index is found from its component rather than fixed, and the tab is
            // enabled before it is selected.
            this.getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
        }
        catch (Exception e) {
            // Any exception from clearing, starting the preview or switching tabs is only logged;
            // no dialog appears, and if it came before the tab switch the result tab stays as it
            // was.
            logger.error(e, "算定結果反映処理実行中にエラーが発生しました。");
        }
    }

    /**
     * 実行バッチのIDを返します。
     * 
     * @return 実行バッチID
     */
    protected Long getExecuteBatchId() {
        
        // 画面情報.リクエスト化
        SnteSkhuRequest request = this.mappingToRequest(new SnteSkhuRequest());
        // These values are set after mapping, so they replace whatever the screen mapped into the
        // same fields: zaisykkn becomes ZAISYOKU_YES, the use map holds only that key with an
        // empty value, and the from names are fixed strings.
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue()); // 在職区分
        Map<String, String> useZaisykkn = new HashMap<String, String>();
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setUseZaisykkn(useZaisykkn); // 使用在職区分
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");

        logger.debug("アプリケーションサービスに実行要求を指示します", new Object[] {});
        
        // バッチのIDを取得して返す
        return this.getSnteSkhuAppService().executeBatch(request);
    }

    /**
     * 算定情報を再取得する。
     */
    protected void reloadSanteiInfo() {
        // 算定情報をセット
        getSyoriNaiyoPanel().setSanteiInfo();
        
        // 算定情報があれば適用年月を表示
        JSante jsante = getSyoriNaiyoPanel().getJSante();
        // With no JSante the label keeps its previous text, so after clear an earlier year-month
        // can stay visible.
        if (jsante != null) {
            // Only the year and month of tekiyody are shown, using the display type passed to
            // JKDateUtil.
            String tekiyody = JKDateUtil.convertDateToFormattedString(jsante.getTekiyody(), DateUtil.DisplayType.YEAR_MONTH);
            getTeksttmtDispLabel().setText(tekiyody);
        }
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Both sub-panels are verified even when the first fails, so all their messages are
        // gathered in one pass; the result is false if either one fails.
        boolean result = true;
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            result = false;
        }
        if (!getSyoriNaiyoPanel().verify(messageViewer)) {
            result = false;
        }

        return result;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Fills the given object from components under conditionPanel and returns that same
        // object, which lets getExecuteBatchId create and map the request in one statement.
        SwingUtil.mappingComponentToRequest(request, getConditionPanel());
        return request;
    }

    @Override
    public void clear() {
        // The batch result panel's contents are not cleared here; executeAction clears them before
        // each run.
        super.clear();

        // MessageViewer クリア
        getMessageViewer().clear();
        
        // 実行結果タブはdisable
        this.getBodyTabbedPane().setEnabledAt(this.getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), false);
        
        // メニューを再構成
        reconfigureSyrdyMenu();
        
        // 算定情報を再取得
        reloadSanteiInfo();
    }
    
}
