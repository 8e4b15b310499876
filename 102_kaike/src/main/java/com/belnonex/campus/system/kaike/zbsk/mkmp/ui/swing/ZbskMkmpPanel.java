/*
 * Builds a two-tab Swing screen for entering print conditions and previewing the printed result.
 * Every component is created lazily by its own getter, and the constructor's single call to
 * getBodyTabbedPane pulls in the whole tree. The year spinner pushes its value into the ysntkecd
 * panel. That panel's "ysntkecd" property change rebuilds the yosan combo and the mobun panel, and
 * the mobun panel's "mobunInfoList" change rebuilds the break key combo. Printing first verifies
 * the condition tab, then asks for confirmation, maps the components into a ZbskMkmpRequest, calls
 * ZbskMkmpAppService.print, and starts the preview with the returned value.
 */
package com.belnonex.campus.system.kaike.zbsk.mkmp.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.YsntkecdComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.KaikSkmnthknFromToPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.MobunPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.MobunTableData;
import com.belnonex.campus.system.kaike.zbsk.mkmp.app.ZbskMkmpAppService;
import com.belnonex.campus.system.kaike.zbsk.mkmp.bean.ZbskMkmpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 目的別元帳画面
 *
 */
public class ZbskMkmpPanel extends HojnExtractConPreservePanel implements StateVerifiable, PropertyChangeListener {

    /** serialVersionUID */
    private static final long serialVersionUID = 1201237886921879437L;

    /**
     * Used only to log a failure inside printButtonAction.
     */
    private static final Logger logger = Logger.getLogger(ZbskMkmpPanel.class);

    /**
     * Each component field stays null until its protected getter first runs, and all other code
     * reads the fields through those getters, so creation order follows the call chain rather than
     * the order of these declarations.
     */
    private CTabbedPane bodyTabbedPane;
    private CPanel printConditionPanel;
    private CPanel kaikeBaseInfoConBorderPanel;
    private YsntkecdComPanel conYsntkecdComPanel;
    private CItemLabel kaikenenConItemLabel;
    private YearSpinnerPanel kaikenenConSpinner;
    private CLabel nendoConLabel;
    private KaikSkmnthknFromToPanel conKaikSkmnthknFromToPanel;
    private CItemLabel taisyoYosanConItemLabel;
    private MoysnNoComboBox taisyoYosanConComboBox;
    private CPanel mobunInfoConBorderPanel;
    private MobunPanel conMobunPanel;
    private BreakPanel breakPanel;
    private PrintPanel printPanel;
    private CButton clearButton;
    private CButton printButton;
    private PrintPreviewPanel printPreviewPanel;

    /**
     * コンストラクタ
     */
    public ZbskMkmpPanel() {
        super();
        // Building the body tabbed pane reaches every other getter through getPrintConditionPanel,
        // so the full component tree exists once the constructor returns.
        initialize();
    }

    /**
     * 画面を初期化します。
     *
     */
    protected void initialize() {
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        add(getBodyTabbedPane());
    }

    /**
     * bodyTabbedPaneを返す。
     *
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue(), HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            bodyTabbedPane.addTab("zbskmkmp.tabtitle.condition", getPrintConditionPanel());
            bodyTabbedPane.addTab("zbskmkmp.tabtitle.result", getPrintPreviewPanel());
            // The preview tab starts disabled; printButtonAction enables it only after a preview
            // has started, and clear disables it again.
            bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * printConditionPanelを返す。
     *
     */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            printConditionPanel.add(getKaikeBaseInfoConBorderPanel());
            printConditionPanel.add(getMobunInfoConBorderPanel());
            printConditionPanel.add(getBreakPanel());
            printConditionPanel.add(getPrintPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    /**
     * kaikeBaseInfoConBorderPanelを返す。
     *
     */
    protected CPanel getKaikeBaseInfoConBorderPanel() {
        if (kaikeBaseInfoConBorderPanel == null) {
            kaikeBaseInfoConBorderPanel = new CPanel();
            kaikeBaseInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 261));
            kaikeBaseInfoConBorderPanel.setTitleLetterMessage("zbskmkmp.ptitle.kaikebaseinfo");
            kaikeBaseInfoConBorderPanel.add(getConYsntkecdComPanel());
            kaikeBaseInfoConBorderPanel.add(getKaikenenConItemLabel());
            kaikeBaseInfoConBorderPanel.add(getKaikenenConSpinner());
            kaikeBaseInfoConBorderPanel.add(getNendoConLabel());
            kaikeBaseInfoConBorderPanel.add(getConKaikSkmnthknFromToPanel());
            kaikeBaseInfoConBorderPanel.add(getTaisyoYosanConItemLabel());
            kaikeBaseInfoConBorderPanel.add(getTaisyoYosanConComboBox());
        }
        return kaikeBaseInfoConBorderPanel;
    }

    /**
     * conYsntkecdComPanelを返す。
     *
     */
    protected YsntkecdComPanel getConYsntkecdComPanel() {
        if (conYsntkecdComPanel == null) {
            conYsntkecdComPanel = new YsntkecdComPanel(KubunCommon.SYSTEM_KK);
            conYsntkecdComPanel.setLocation(new Point(6, 15));
            conYsntkecdComPanel.setUseConditionPanel(true);
            conYsntkecdComPanel.setInputRequired(true);
            conYsntkecdComPanel.addPropertyChangeListener(this);
            // Calling getInputedKaikenen here creates the year spinner before it is added to the
            // border panel, because this panel is the first child added there. This panel and the
            // mobun panel both send their property changes to this screen's propertyChange.
            conYsntkecdComPanel.setKaikenen(getInputedKaikenen());
        }
        return conYsntkecdComPanel;
    }

    /**
     * kaikenenConItemLabelを返す。
     *
     */
    protected CItemLabel getKaikenenConItemLabel() {
        if (kaikenenConItemLabel == null) {
            kaikenenConItemLabel = new CItemLabel();
            kaikenenConItemLabel.setLocation(new Point(6, 69));
            kaikenenConItemLabel.setMessage("zbskmkmp.ilabel.kaikenen");
        }
        return kaikenenConItemLabel;
    }

    /**
     * kaikenenConSpinnerを返す。
     *
     */
    protected YearSpinnerPanel getKaikenenConSpinner() {
        if (kaikenenConSpinner == null) {
            kaikenenConSpinner = new YearSpinnerPanel();
            kaikenenConSpinner.setLocation(new Point(93, 69));
            kaikenenConSpinner.setInputRequired(true);
            kaikenenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // Gives the key under which the spinner's year is copied when the border panel is
            // mapped to or from a request object.
            kaikenenConSpinner.setMappingPropertyName("kaikenen");
            kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
            // The starting year comes from the user environment under UNYOU_KAIKEI; clear() resets
            // the spinner from the same source.
            kaikenenConSpinner.setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
            // Both a spinner change and losing focus on the text field run kaikenenChangedAction,
            // so one edit can push the same year twice.
            kaikenenConSpinner.addSpinnerChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {
                    kaikenenChangedAction();
                }
            });
            kaikenenConSpinner.getTextField().addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenChangedAction();
                }
            });
        }
        return kaikenenConSpinner;
    }

    /**
     * nendoConLabelを返す。
     *
     */
    protected CLabel getNendoConLabel() {
        if (nendoConLabel == null) {
            nendoConLabel = new CLabel();
            nendoConLabel.setBounds(new Rectangle(146, 69, 30, 21));
            nendoConLabel.setMessage("zbskmkmp.label.nendo");
        }
        return nendoConLabel;
    }

    /**
     * conKaikSkmnthknFromToPanelを返す。
     *
     */
    protected KaikSkmnthknFromToPanel getConKaikSkmnthknFromToPanel() {
        if (conKaikSkmnthknFromToPanel == null) {
            conKaikSkmnthknFromToPanel = new KaikSkmnthknFromToPanel();
            conKaikSkmnthknFromToPanel.setLocation(new Point(6, 96));
            // The field is assigned before this call, and setSelectedInitValueToSkmnthkn calls
            // this getter again; that inner call returns the new instance instead of recursing, so
            // the assignment must stay first.
            setSelectedInitValueToSkmnthkn();
        }
        return conKaikSkmnthknFromToPanel;
    }

    /**
     * taisyoYosanConItemLabelを返す。
     *
     */
    protected CItemLabel getTaisyoYosanConItemLabel() {
        if (taisyoYosanConItemLabel == null) {
            taisyoYosanConItemLabel = new CItemLabel();
            taisyoYosanConItemLabel.setLocation(new Point(6, 150));
            taisyoYosanConItemLabel.setMessage("zbskmkmp.ilabel.taisyoyosan");
        }
        return taisyoYosanConItemLabel;
    }

    /**
     * taisyoYosanConComboBoxを返す。
     *
     */
    protected MoysnNoComboBox getTaisyoYosanConComboBox() {
        if (taisyoYosanConComboBox == null) {
            taisyoYosanConComboBox = new MoysnNoComboBox();
            taisyoYosanConComboBox.setBounds(new Rectangle(93, 150, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // With the leading empty item, no yosan needs to be chosen; the chosen value maps to
            // "yosanNo".
            taisyoYosanConComboBox.setDisplayFirstEmptyItem(true);
            taisyoYosanConComboBox.setMappingPropertyName("yosanNo");
            taisyoYosanConComboBox.setName(getTaisyoYosanConItemLabel().getText());
            // The list is built from the kaisyocd, ysntkecd and year current at creation time.
            // Later it is rebuilt only from propertyChange, and a change of year alone does not
            // rebuild it.
            taisyoYosanConComboBox.buildList(getSelectedKaisyocd(), getSelectedYsntkecd(), getInputedKaikenen());
        }
        return taisyoYosanConComboBox;
    }

    /**
     * mobunInfoConBorderPanelを返す。
     *
     */
    protected CPanel getMobunInfoConBorderPanel() {
        if (mobunInfoConBorderPanel == null) {
            mobunInfoConBorderPanel = new CPanel();
            mobunInfoConBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 261));
            mobunInfoConBorderPanel.setTitleLetterMessage("zbskmkmp.ptitle.mobuninfo");
            mobunInfoConBorderPanel.add(getConMobunPanel());
        }
        return mobunInfoConBorderPanel;
    }

    /**
     * conMobunPanelを返す。
     *
     */
    protected MobunPanel getConMobunPanel() {
        if (conMobunPanel == null) {
            conMobunPanel = new MobunPanel();
            conMobunPanel.setLocation(new Point(6, 15));
            conMobunPanel.addPropertyChangeListener(this);
            // This initial build uses the same three keys as the yosan combo. The listener added
            // above lets the panel's "mobunInfoList" event refill the break key combo.
            conMobunPanel.buildList(getSelectedKaisyocd(), getSelectedYsntkecd(), getInputedKaikenen());
        }
        return conMobunPanel;
    }

    /**
     * breakPanelを返す。
     *
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setLocation(new Point(9, 406));
        }
        return breakPanel;
    }

    /**
     * printPanelを返す。
     *
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), HJConst.PANEL_WIDTH.getIntValue(), 48));
        }
        return printPanel;
    }

    /**
     * clearButtonを返す。
     *
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * printButtonを返す。
     *
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * printPreviewPanelを返す。
     *
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 会計年度が変更された場合のアクションです。
     *
     */
    protected void kaikenenChangedAction() {
        // Only the ysntkecd panel is updated here; any rebuild of the dependent lists waits for
        // that panel to fire "ysntkecd".
        getConYsntkecdComPanel().setKaikenen(getInputedKaikenen());
    }

    /**
     * clearButtonAction
     *
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * printButtonAction
     *
     */
    protected void printButtonAction() {
        // verify clears earlier messages and then checks the direct children of the condition
        // panel; on any failure the error dialog is shown and nothing is printed.
        if (!verify(getMessageViewer())) {
            // 入力チェックエラーの場合
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }
        Object[] msg = {MessageManager.getMessage("zbskmkmp.print.dialog.message")};
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager.getMessage("zbskmkmp.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        // JOptionPane.OK_OPTION and YES_OPTION share the value 0, so choosing Yes in this YES_NO
        // dialog passes the check, while No or closing the dialog does nothing.
        if (result == JOptionPane.OK_OPTION) {
            try {
                // 印刷プレビュータブの切り替え。
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(printZbskMkmpList());
                getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                logger.error(e, "目的別元帳出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * rebuildBreakComboBox
     *
     */
    protected void rebuildBreakComboBoxList() {
        // Removing all items first keeps break keys from an earlier mobun list from lingering when
        // the list is rebuilt.
        getBreakPanel().getBreakComboBox().removeAllItems();
        List<MobunTableData> responseList = getConMobunPanel().getMobunResponseList();
        for (int i = 0; i < responseList.size(); i++) {
            // Each mobun row adds one break key: its ystlvlno as text, labelled with the
            // CODE_MOKKNR code name of its mokknrcd.
            getBreakPanel().addBreakKeyItems(new BreakKeyItem(responseList.get(i).getYstlvlno().toString(), CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR, responseList.get(i).getMokknrcd())));
        }
        // The last item is selected: with three rows the count is 3 and index 2 is chosen; an
        // empty list gives index -1.
        getBreakPanel().getBreakComboBox().setSelectedIndex(getBreakPanel().getBreakComboBox().getItemCount() - 1);
    }

    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        // Only the condition tab's direct children are passed for checking; the preview tab is
        // never verified.
        return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
    }

    @Override
    public void clear() {
        // The superclass reset runs first, and the steps below then restore the defaults it does
        // not know about.
        super.clear();
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // The year is reset before being pushed to the ysntkecd panel and before the Skmnthkn
        // default is chosen, because that default is looked up from kaisyocd and year.
        getKaikenenConSpinner().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
        getConYsntkecdComPanel().setKaikenen(getInputedKaikenen());
        setSelectedInitValueToSkmnthkn();
        // Reselects the last break key, matching what rebuildBreakComboBoxList picks.
        getBreakPanel().getBreakComboBox().setSelectedIndex(getBreakPanel().getBreakComboBox().getItemCount() - 1);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals("ysntkecd")) {
            // The new ysntkecd is taken from the event value rather than read back from the panel,
            // and the yosan list and mobun list are both rebuilt from it.
            getTaisyoYosanConComboBox().buildList(getSelectedKaisyocd(), (String) evt.getNewValue(), getInputedKaikenen());
            getConMobunPanel().buildList(getSelectedKaisyocd(), (String) evt.getNewValue(), getInputedKaikenen());
        } else if (evt.getPropertyName().equals("mobunInfoList")) {
            rebuildBreakComboBoxList();
        }
    }

    /**
     * Returns a new, empty ZbskMkmpRequest on each call.
     */
    protected Object getFindRequest() {
        return new ZbskMkmpRequest();
    }

    protected CTabbedPane getTaisyoTabbedPane() {
        return getBodyTabbedPane();
    }

    /**
     * Maps the kaike base info panel and the mobun panel by component. The break and print panels
     * are mapped through HojnExtractMappingUtil, and setMappingPanelFromXml reverses the same four
     * in the same way.
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[] { getKaikeBaseInfoConBorderPanel(), getConMobunPanel() });
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, getBreakPanel());
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
        return requestObj;
    }

    protected void setMappingPanelFromXml(Serializable request) {
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getKaikeBaseInfoConBorderPanel(), getConMobunPanel() });
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakPanel());
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }

    /**
     * 目的別元帳を出力
     *
     * @return 処理結果情報
     * @throws Exception 予期せぬエラーが発生した場合
     */
    protected Long printZbskMkmpList() throws Exception {
        ZbskMkmpRequest request = new ZbskMkmpRequest();
        // Unlike setMappingPanelToXml, the break and print panels are mapped here by SwingUtil
        // together with the other two panels.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getKaikeBaseInfoConBorderPanel(), getBreakPanel(), getPrintPanel(), getConMobunPanel() });
        // mokbunkn is set from the ysntkecd panel after mapping, so it overrides any value the
        // component mapping may have written.
        request.setMokbunkn(getConYsntkecdComPanel().getMokbunkn());
        // The service is looked up from the registry on every print; the Long it returns is handed
        // to the preview panel.
        ZbskMkmpAppService service = (ZbskMkmpAppService) ApplicationServiceRegistry.getServiceObject(ZbskMkmpAppService.class);
        return service.print(request);
    }

    /**
     * Skmnthkn の From/To に初期値を設定
     *
     */
    protected void setSelectedInitValueToSkmnthkn() {
        // When getDnpsimkn gives null, the From and To selections are left as they are. Otherwise
        // both are set to the same kubun value, looked up again for each call.
        if (getDnpsimkn() != null) {
            getConKaikSkmnthknFromToPanel().setSelectedKubunToSkmnthknFrom(getDnpsimkn());
            getConKaikSkmnthknFromToPanel().setSelectedKubunToSkmnthknTo(getDnpsimkn());
        }
    }

    /**
     * 会社コードと会計年度から取得した区分値を返す（SKMNTHKN_KSZANの場合はnull）
     *
     * @return 区分値
     */
    protected String getDnpsimkn() {
        Integer dnpsimkn = null;
        // The lookup only runs with a non-empty kaisyocd and a non-null year. Without either, the
        // result is null, and no Skmnthkn default is applied.
        if (StringUtil.notEmpty(getSelectedKaisyocd()) && getInputedKaikenen() != null) {
            dnpsimkn = HKaiunUtil.getDnpsimkn(getSelectedKaisyocd(), getInputedKaikenen());
        }
        // A found value is returned as text unless it equals SKMNTHKN_KSZAN. For example, a lookup
        // result of 3 that differs from that kubun returns "3", and a match returns null.
        if (dnpsimkn != null && !(KubunHojin.SKMNTHKN_KSZAN.valueEquals(dnpsimkn.toString()))) {
            return dnpsimkn.toString();
        }
        return null;
    }

    /**
     * 選択された会社コードを返す。
     *
     * @return 選択された会社コード
     */
    protected String getSelectedKaisyocd() {
        // Both the company code and ysntkecd are read live from the ysntkecd panel, so callers
        // always see its current selection.
        return getConYsntkecdComPanel().getKaisyocd();
    }

    /**
     * 選択されたysntkecdを返す。
     *
     * @return 選択されたysntkecd
     */
    protected String getSelectedYsntkecd() {
        return getConYsntkecdComPanel().getYsntkecd();
    }

    /**
     * 入力された会計年度を返す。
     *
     * @return 入力された会計年度
     */
    protected Integer getInputedKaikenen() {
        // Reads the spinner through its getter, so the first call also creates the spinner.
        return getKaikenenConSpinner().getYear();
    }

}
