/*
 * A Swing screen that gathers the conditions for a report, sends a print request and shows the
 * result in a preview tab. It has two tabs: a condition tab holding the form and a result tab
 * holding the preview. Every component is built lazily by its getter and cached in a field; the
 * constructor's call to initialize builds the whole tree through the chain of getters. Printing
 * runs verify, then a confirmation dialog, then maps the form into a request and calls the
 * application service, whose result starts the preview. The selected heigan type decides which of
 * two combo boxes in the NykeiInfoPanel must be filled. Clear and restore-from-response both put
 * that state back in line.
 */
package com.belnonex.campus.system.nyusi.sikn.hgnp.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.sikn.hgnp.app.SiknHgnpAppService;
import com.belnonex.campus.system.nyusi.sikn.hgnp.bean.SiknHgnpHeiganTypeMode;
import com.belnonex.campus.system.nyusi.sikn.hgnp.bean.SiknHgnpPrintListRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Implementing StateClearable and StateVerifiable lets callers reach clear and verify through
 * those interfaces, and the overrides at the end give ExtractConditionPanel the request type and
 * tabbed pane it works with.
 */
public class SiknHgnpPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable {
    private static final Logger logger = Logger.getLogger(SiknHgnpPanel.class);

    private static final long serialVersionUID = -5935932928104700985L;

    /**
     * Every component field starts null and is set once by its getter; code that reads a field
     * directly depends on that getter having already run.
     */
    private CTabbedPane controlTabbedPane = null;
    private CPanel conditionPanel = null;
    private CButton printButton = null;
    private CButton clearButton = null;
    private PrintPreviewPanel printPreviewPanel = null;
    private PrintPanel printPanel = null;
    private CPanel nyukeiPanel = null;
    private NykeiInfoPanel nykeiInfoPanel = null;
    private CPanel jyukenNoPanel = null;
    private CItemLabel jyukenNoItemLabel = null;
    private JyukennoVariousPanel jukennoVariousPanel = null;
    private CPanel heiganTypePanel = null;
    private CItemLabel heiganTypeItemLabel = null;
    private CPanel syusinkikanPanel = null;
    private CItemLabel syusinItemLabel = null;
    private KubunComboBox syusinComboBox = null;
    /**
     * changeStateNykeiInfoPanel reads this field directly rather than through its getter, so it
     * relies on initialize having built the condition panel first.
     */
    private CComboBox heiganTypeComboBox = null;

    /**
     * コンストラクタです。
     */
    public SiknHgnpPanel() {
        super();
        // Building the tabbed pane builds the condition panel and all its children, so every
        // component field is set once the constructor returns.
        initialize();
    }

    /**
     * 初期化処理です。
     */
    protected void initialize() {
        // The tabbed pane at (1,0) with size 950x573 fits inside these 952x573 bounds.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getControlTabbedPane(), null);
    }

    /**
     * コントロールタブドペインの取得です。
     * @return 検索タブドペイン
     */
    protected CTabbedPane getControlTabbedPane() {
        if (controlTabbedPane == null) {
            controlTabbedPane = new CTabbedPane();
            controlTabbedPane.setLocation(new Point(1, 0));
            controlTabbedPane.setSize(new Dimension(950, 573));
            // The first tab holds the form and the second the print preview.
            controlTabbedPane.addTab("siknhgnp.title.find", this.getConditionPanel());
            controlTabbedPane.addTab("siknhgnp.title.result", this.getPrintPreviewPanel());
            controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The result tab starts disabled; printAction enables it only after a preview has
            // started, and clear disables it again.
            controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return controlTabbedPane;
    }

    /**
     * 条件パネルです。
     * @return 条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // Children are added here in order, so each one's getter runs at this point and
            // creates its component.
            conditionPanel.add(getNykeiPanel(), null);
            conditionPanel.add(getHeiganTypePanel(), null);
            conditionPanel.add(getSyusinkikanPanel(), null);
            conditionPanel.add(getJyukenNoPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 入学形態パネルの取得です。
     * @return 入学形態パネル
     */
    protected CPanel getNykeiPanel() {
        if (nyukeiPanel == null) {
            nyukeiPanel = new CPanel();
            nyukeiPanel.setTitleLetterMessage("siknhgnp.title.nyukeitai");
            nyukeiPanel.setBounds(new Rectangle(9, 9, 304, 152));
            nyukeiPanel.add(getNykeiInfoPanel());
        }
        return nyukeiPanel;
    }

    /**
     * 入学形態情報パネルの取得です。
     * @return 入学形態情報パネル
     */
    protected NykeiInfoPanel getNykeiInfoPanel() {
        if (nykeiInfoPanel == null) {
            nykeiInfoPanel = new NykeiInfoPanel();
            nykeiInfoPanel.setBounds(new Rectangle(6, 15, 291, 131));
            // Requiring the nysed combo at start matches what changeStateNykeiInfoPanel sets for
            // DOUITSUSEIDO, the first item added to the heigan type combo.
            nykeiInfoPanel.getNysedBeanListComboBox().setInputRequired(true);
        }
        return nykeiInfoPanel;
    }

    /**
     * 併願種別パネルの取得です。
     * @return 併願種別パネル
     */
    protected CPanel getHeiganTypePanel() {
        if (heiganTypePanel == null) {
            heiganTypePanel = new CPanel();
            heiganTypePanel.setBounds(new Rectangle(9, 163, 304, 42));
            heiganTypePanel.setTitleLetterMessage("siknhgnp.title.heigansyubetsu");
            heiganTypePanel.add(getHeiganTypeItemLabel(), null);
            heiganTypePanel.add(getHeiganTypeComboBox(), null);
        }
        return heiganTypePanel;
    }

    /**
     * 併願種別ラベルを返します。
     * @return 併願種別ラベル
     */
    protected CItemLabel getHeiganTypeItemLabel() {
        if (heiganTypeItemLabel == null) {
            heiganTypeItemLabel = new CItemLabel();
            heiganTypeItemLabel.setLocation(new Point(6, 15));
            heiganTypeItemLabel.setMessage("siknhgnp.ilabel.heigansyubetsu");
        }
        return heiganTypeItemLabel;
    }

    /**
     * 併願種別コンボボックスの取得です。
     * @return 併願種別コンボボックス
     */
    protected CComboBox getHeiganTypeComboBox() {
        if (heiganTypeComboBox == null) {
            heiganTypeComboBox = new CComboBox();
            heiganTypeComboBox.setBounds(new Rectangle(93, 15, 181, 21));

            // Three modes are offered, in this order; the chosen one is mapped under the name
            // heiganType when printSiknHgnpList builds the request, and createGrpNyusedcds reads
            // it back from there.
            heiganTypeComboBox.addItem(SiknHgnpHeiganTypeMode.DOUITSUSEIDO);
            heiganTypeComboBox.addItem(SiknHgnpHeiganTypeMode.DOUITSUGROUP);
            heiganTypeComboBox.addItem(SiknHgnpHeiganTypeMode.NENDOALL);
            heiganTypeComboBox.setMappingPropertyName("heiganType");
            // Each selection change re-derives which NykeiInfoPanel combo box is required, so
            // verify checks the right field.
            heiganTypeComboBox.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {
						changeStateNykeiInfoPanel();
					}
				});
        }
        return heiganTypeComboBox;
    }

    /**
     * 入学形態情報パネルを切り替えます。
     */
    protected void changeStateNykeiInfoPanel() {
        // DOUITSUSEIDO requires the nysed combo, DOUITSUGROUP requires the group combo, and any
        // other mode, such as NENDOALL, requires neither; the two flags are always set together so
        // no stale requirement is left from an earlier mode.
        if (heiganTypeComboBox.getSelectedItem().equals(SiknHgnpHeiganTypeMode.DOUITSUSEIDO)) {
            this.getNykeiInfoPanel().getNysedBeanListComboBox().setInputRequired(true);
            this.getNykeiInfoPanel().getNysedGrpBeanListComboBox().setInputRequired(false);
        }else if (heiganTypeComboBox.getSelectedItem().equals(SiknHgnpHeiganTypeMode.DOUITSUGROUP)) {
            this.getNykeiInfoPanel().getNysedBeanListComboBox().setInputRequired(false);
            this.getNykeiInfoPanel().getNysedGrpBeanListComboBox().setInputRequired(true);
        }else {
            this.getNykeiInfoPanel().getNysedBeanListComboBox().setInputRequired(false);
            this.getNykeiInfoPanel().getNysedGrpBeanListComboBox().setInputRequired(false);
        }
    }

    /**
     * 出身機関パネルを返します。
     * @return 出身機関パネル
     */
    protected CPanel getSyusinkikanPanel() {
        if (syusinkikanPanel == null) {
            syusinkikanPanel = new CPanel();
            syusinkikanPanel.setBounds(new Rectangle(9, 207, 304, 42));
            syusinkikanPanel.setTitleLetterMessage("siknhgnp.title.kikanprintcontrol");
            syusinkikanPanel.add(getSyusinItemLabel(), null);
            syusinkikanPanel.add(getSyusinComboBox(), null);
        }
        return syusinkikanPanel;
    }

    /**
     * 出身ラベルを返します。
     * @return 出身ラベル
     */
    protected CItemLabel getSyusinItemLabel() {
        if (syusinItemLabel == null) {
            syusinItemLabel = new CItemLabel();
            syusinItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            syusinItemLabel.setMessage("siknhgnp.ilabel.syussin");
        }
        return syusinItemLabel;
    }

    /**
     * 出身コンボボックスを返します。
     * @return 出身コンボボックス
     */
    protected KubunComboBox getSyusinComboBox() {
        if (syusinComboBox == null) {
            syusinComboBox = new KubunComboBox();
            // Its items come from the SYUSSIN kubun category; the leading empty item lets the user
            // leave it unset, and its value is mapped under the name syussin.
            syusinComboBox.setKubunCategory(KubunNyusiCategory.SYUSSIN);
            syusinComboBox.setBounds(new Rectangle(93, 15, 120, 21));
            syusinComboBox.setDisplayFirstEmptyItem(true);
            syusinComboBox.setMappingPropertyName("syussin");
        }
        return syusinComboBox;
    }

    /**
     * 受験番号パネルを返します。
     * @return 受験番号パネル
     */
    protected CPanel getJyukenNoPanel() {
        if (jyukenNoPanel == null) {
            jyukenNoPanel = new CPanel();
            jyukenNoPanel.setBounds(new Rectangle(9, 251, 459, 45));
            jyukenNoPanel.add(getJyukenNoItemLabel(), null);
            jyukenNoPanel.setTitleLetterMessage("siknhgnp.title.jyukennoinfo");
            jyukenNoPanel.add(getJukennoVariousPanel(), null);
        }
        return jyukenNoPanel;
    }

    /**
     * 受験番号ラベルを返します。
     * @return 受験番号ラベル
     */
    protected CItemLabel getJyukenNoItemLabel() {
        if (jyukenNoItemLabel == null) {
            jyukenNoItemLabel = new CItemLabel();
            jyukenNoItemLabel.setBounds(new Rectangle(9, 15, 81, 21));
            jyukenNoItemLabel.setMessage("siknhgnp.ilabel.jyukenno");
        }
        return jyukenNoItemLabel;
    }

    /**
     * 各種受験番号パネルを返します。
     * @return 各種受験番号パネル
     */
    protected JyukennoVariousPanel getJukennoVariousPanel() {
        if (jukennoVariousPanel == null) {
            jukennoVariousPanel = new JyukennoVariousPanel();
            jukennoVariousPanel.setBounds(new Rectangle(97, 15, 354, 21));
        }
        return jukennoVariousPanel;
    }

    /**
     * PrintPanelを返します。
     * @return printPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // This is the only condition component that spans nearly the full 926-pixel width of
            // the form.
            printPanel.setBounds(new Rectangle(9, 298, 926, 45));
        }
        return printPanel;
    }

    /**
     * 印刷ボタンです。
     * CButtonオブジェクトを返します。
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printAction();
				}
			});
        }
        return printButton;
    }

    /**
     * 印刷します。
     */
    protected void printAction() {
        // Failing verification shows the error dialog and returns before any confirmation or
        // service call, so no print request is sent for an invalid form.
        if (!verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        Object[] msg = { MessageManager.getMessage("siknhgnp.msg.printD") };
        // Only a YES answer continues; NO or closing the dialog returns without printing and
        // leaves the tabs as they were.
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager
                .getMessage("siknhgnp.title.printD"), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            try {
                // The old preview is cleared before the new one starts, and the result tab is
                // enabled and selected only after startPreview returns, so if printSiknHgnpList or
                // startPreview throws, the exception is logged and the user stays on the condition
                // tab.
                this.getPrintPreviewPanel().clear();
                this.getPrintPreviewPanel().startPreview(this.printSiknHgnpList());
                getControlTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), true);
                getControlTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());
            }catch (Exception ex) {
                logger.error(ex, "帳票出力中にエラーが発生しました。" , new Object[0]);
            }
        }
    }

    /**
     * 帳票を印刷します。
     * @return ジョブID
     * @throws Exception
     */
    protected Long printSiknHgnpList() throws Exception {
        SiknHgnpAppService service = (SiknHgnpAppService) ApplicationServiceRegistry
                .getServiceObject(SiknHgnpAppService.class);
        // The request is filled from the condition panel's components through their mapping
        // property names, for example heiganType and syussin.
        SiknHgnpPrintListRequest request = (SiknHgnpPrintListRequest) SwingUtil.mappingComponentsToRequest(
                new SiknHgnpPrintListRequest(), new Component[] { this.getConditionPanel() });

        // The group name and group codes are added only when a group code is selected;
        // getSelectedBean is cast to NSdgrp, so the group combo's selected bean must be of that
        // type here.
        if (StringUtil.notEmpty(this.getNykeiInfoPanel().getSedgrpCd())) {
            request.setGrpnamC(((NSdgrp) this.getNykeiInfoPanel().getNysedGrpBeanListComboBox().getSelectedBean())
                    .getGrpnamC());
            // This reads the heiganType already mapped into the request, so it must run after
            // mappingComponentsToRequest.
            request.setGrpNyusedcds(this.createGrpNyusedcds(request));
        }
        // The nysed name is added independently of the group branch, so a request can carry both,
        // one or neither name.
        if (StringUtil.notEmpty(this.getNykeiInfoPanel().getNyusedCd())) {
            request.setSednamC(((NNysed) this.getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean())
                    .getSednamC());
        }

        logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[0]);
        // The value returned by the service is what printAction passes to startPreview.
        return service.print(request);
    }

    /**
     * グループの中の入試制度コードを取得します。
     * @param request リクエスト
     * @return 入試制度コード
     */
    protected String[] createGrpNyusedcds(SiknHgnpPrintListRequest request){
        // Codes are collected only for DOUITSUGROUP; any other mode returns an empty array, never
        // null. For example, with three NNysed entries in the nysed combo's list, the result holds
        // their three codes in list order.
        List<String> nyusedcdList = new ArrayList<String>();
        if (request.getHeiganType().equals(SiknHgnpHeiganTypeMode.DOUITSUGROUP)) {
            for (NNysed nysed : this.getNykeiInfoPanel().getNysedBeanListComboBox().getNysedList()) {
                nyusedcdList.add(nysed.getComp_id().getNyusedcd());
            }
        }

        // Passing a zero-length array lets toArray allocate an array of exactly the list's size.
        return nyusedcdList.toArray(new String[0]);
    }

    /**
     * クリアボタンです。
     * CButton オブジェクトを返します。
     * @return clearButton を返します。
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
        }
        return clearButton;
    }
    /*
     * （非 Javadoc）
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // The superclass clear runs first, then the screen returns to the condition tab and hides
        // the result tab, then clears messages.
        super.clear();
        // Selecting the condition tab before disabling the result tab means the tab being disabled
        // is no longer the selected one.
        getControlTabbedPane().setSelectedComponent(getConditionPanel());
        getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        this.getMessageViewer().clear();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are cleared first so only the problems found by this check are shown;
        // the result is verifyStates' outcome over the whole condition panel.
        messageViewer.clear();

        return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
    }

    /**
     * 印刷プレビューです。
     * @return printPreviewPanelを返します。
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            // No bounds are set here because the panel is placed as the content of the result tab.
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
     */
    protected Serializable getExtractConditionRequest() {
        // A new empty request is returned on each call, so no state from an earlier print is
        // shared.
        return new SiknHgnpPrintListRequest();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // The superclass works on the same tabbed pane this panel built, not a separate one.
        return getControlTabbedPane();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#mappingPanelFromXml(java.io.Serializable)
     */
    protected void mappingPanelFromXml(Serializable response) {
        super.mappingPanelFromXml(response);
        // After the superclass restores the components from a response, this re-derives the
        // required flags so they match the restored heigan type.
        changeStateNykeiInfoPanel();
    }
}
