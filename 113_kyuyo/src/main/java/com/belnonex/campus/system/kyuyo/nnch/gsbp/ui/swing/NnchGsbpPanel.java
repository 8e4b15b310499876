/*
 * Swing screen that collects search and output conditions for the 源泉徴収簿 output and prints it
 * through NnchGsbpAppService. It holds two tabs: a condition tab with person, organisation,
 * detail, address-type, sort and print settings, and a result tab with a print preview that stays
 * disabled until a print succeeds. The print button runs verify(), asks the user to confirm, fills
 * an NnchGsbpRequest through mappingToRequest(), passes the service's print result to the preview,
 * and then enables and selects the result tab. clear() resets the inputs, restores the default
 * address-type code, disables the result tab again and rebuilds the menu state. Every component
 * field starts as null and is built on demand by its getter, so call order decides when each
 * component is created.
 */
package com.belnonex.campus.system.kyuyo.nnch.gsbp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.nnch.gsbp.app.NnchGsbpAppService;
import com.belnonex.campus.system.kyuyo.nnch.gsbp.bean.NnchGsbpRequest;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 源泉徴収簿出力の画面です。
 * 
 */
public class NnchGsbpPanel extends SyrdyMenuPanel implements RequestMapper , StateVerifiable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -3343950738839330358L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(NnchGsbpPanel.class);

    /**
     * Each of these fields stays null until its getter creates it, so other code should always go
     * through the getter rather than read the field directly.
     */
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private PrintPreviewPanel printPreviewPanel;
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    private CPanel syozkInfoPanel;
    private SyozkPanel syozkPanel;
    private CPanel syosaiinfoPanel;
    private MibunCdPanel mibunCdPanel;
    private JyokinknPanel jyokinknPanel;
    private ZaisykknPanel zaisykknPanel;
    private CPanel outputinfoPanel;
    private SortPanel sortPanel;
    private PrintPanel printPanel;
    private CButton clearButton;
    private CButton printButton;
    private CodeComboBox jyusyucdComboBox;
    private CItemLabel jyusyucdLabel;

    /**
     * コンストラクタ
     */
    public NnchGsbpPanel() {
        // 画面初期化
        initialize();
    }

    /**
     * 画面初期化処理です。
     */
    protected void initialize() {
        // Children are added with explicit bounds and a null constraint, so the pixel rectangles
        // in each getter decide where everything sits on the 952x573 panel.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        add(getBodyTabbedPane(), null);

        // ソートルール作成
        this.createSortComboBoxList();
    }

    /**
     * bodyTabbedPaneを表わすCTabbedPaneです。
     * 
     * このメソッドは、 bodyTabbedPaneの初期化を行い、そして返します。
     * 
     * @return bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Building the tabbed pane also builds both tab contents, because addTab calls
        // getConditionPanel() and getPrintPreviewPanel().
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab(MessageManager.getMessage("nnchgsbp.title.findCondition"), null, getConditionPanel(), null);
            bodyTabbedPane.addTab(MessageManager.getMessage("nnchgsbp.title.findResult"), null, getPrintPreviewPanel(), null);
            // Index 1 is the result tab added just above. It stays disabled until printAction()
            // enables it and is disabled again by clear().
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * conditionPanelを表わすCPanelです。
     * 
     * このメソッドは、 conditionPanelの初期化を行い、そして返します。
     * 
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            // Each add call invokes a lazy getter, so this block creates the whole condition-tab
            // component tree the first time it runs.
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
     * Lazily creates the preview panel that shows print output. It is cleared and refilled on
     * every confirmed print.
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * Lazily creates the person-search condition panel. Its own verify() is one of the two checks
     * in verify(MessageViewer).
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * syozkInfoPanelを表わすCPanelです。
     * 
     * このメソッドは、 syozkInfoPanelの初期化を行い、そして返します。
     * 
     * @return syozkInfoPanel
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // The title is set from a message key, as with the other titled CPanels on this
            // screen.
            syozkInfoPanel.setTitleLetterMessage("title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
        }
        return syozkInfoPanel;
    }

    /**
     * syozkPanelを表わすSyozkPanelです。
     * 
     * このメソッドは、 syozkPanelの初期化を行い、そして返します。
     * 
     * @return syozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // The display type and the spinner's era type are set before clear() runs, so the
            // reset happens after the panel is configured for this screen.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * syosaiinfoPanelを表わすCPanelです。
     * 
     * このメソッドは、 syosaiinfoPanelの初期化を行い、そして返します。
     * 
     * @return syosaiinfoPanel
     */
    protected CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setTitleLetterMessage("nnchgsbp.title.detailinfo");
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
            syosaiinfoPanel.add(getZaisykknPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * mibunCdPanelを表わすMibunCdPanelです。
     * 
     * このメソッドは、 mibunCdPanelの初期化を行い、そして返します。
     * 
     * @return mibunCdPanel
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            // The three detail panels share x=6 and sit at y=15, 42 and 69, each 21 pixels high,
            // stacked inside syosaiinfoPanel.
            mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
        }
        return mibunCdPanel;
    }

    /**
     * jyokinknPanelを表わすJyokinknPanelです。
     * 
     * このメソッドは、 jyokinknPanelの初期化を行い、そして返します。
     * 
     * @return jyokinknPanel
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * zaisykknPanelを表わすZaisykknPanelです。
     * 
     * このメソッドは、 zaisykknPanelの初期化を行い、そして返します。
     * 
     * @return zaisykknPanel
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 156, 21));
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            // Both year-specification options are switched off for this screen.
            zaisykknPanel.setNenShiteiSaiyo(false);
            zaisykknPanel.setNenShitei(false);
        }
        return zaisykknPanel;
    }

    /**
     * outputinfoPanelを表わすCPanelです。
     * 
     * このメソッドは、 outputinfoPanelの初期化を行い、そして返します。
     * 
     * @return outputinfoPanel
     */
    protected CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            outputinfoPanel = new CPanel();
            outputinfoPanel.setTitleLetterMessage("nnchgsbp.title.outputinfo");
            outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
            outputinfoPanel.add(getJyusyucdLabel(), null);
            outputinfoPanel.add(getJyusyucdComboBox(), null);
        }
        return outputinfoPanel;
    }

    /**
     * Lazily creates the address-type label. Its text also becomes the combo box's component name.
     */
    protected CItemLabel getJyusyucdLabel() {
        if (jyusyucdLabel == null) {
            jyusyucdLabel = new CItemLabel();
            jyusyucdLabel.setBounds(6, 15, 81, 21);
            jyusyucdLabel.setMessage("nnchgsbp.ilabel.jyusyucd");
        }
        return jyusyucdLabel;
    }

    /**
     * sortPanelを表わすSortPanelです。
     * 
     * このメソッドは、 sortPanelの初期化を行い、そして返します。
     * 
     * @return sortPanel
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 379, 459, 51));
        }
        return sortPanel;
    }

    /**
     * printPanelを表わすPrintPanelです。
     * 
     * このメソッドは、 printPanelの初期化を行い、そして返します。
     * 
     * @return printPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 432, 924, 51));
        }
        return printPanel;
    }

    /**
     * clearButtonを表わすCButtonです。
     * 
     * このメソッドは、 clearButtonの初期化を行い、そして返します。
     * 
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("nnchgsbp.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * printButtonを表わすCButtonです。
     * 
     * このメソッドは、 printButtonの初期化を行い、そして返します。
     * 
     * @return printButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("nnchgsbp.button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * Lazily builds the required address-type combo box. It maps to the request property
     * "jyusyucd".
     */
    protected CodeComboBox getJyusyucdComboBox() {
        if (jyusyucdComboBox == null) {
            jyusyucdComboBox = new CodeComboBox();
            jyusyucdComboBox.setBounds(new Rectangle(93, 15, 131, 22));
            jyusyucdComboBox.setActionCommand("jyusyucdComboBox");
            // getJyusySonotaCode() calls getJyusyCodeList() again, so the code service is queried
            // twice while the combo box is built.
            jyusyucdComboBox.setCodeList(getJyusyCodeList());
            jyusyucdComboBox.setSelectedCode(getJyusySonotaCode());
            jyusyucdComboBox.setMappingPropertyName("jyusyucd");
            // getJyusyucdLabel() creates the label first if needed, so the name is never taken
            // from a missing component.
            jyusyucdComboBox.setName(getJyusyucdLabel().getText());
            // Marking the box as input-required lets verify() reject an empty selection before
            // mappingToNnchGsbpRequest reads getSelectedCode().
            jyusyucdComboBox.setInputRequired(true);
        }
        return jyusyucdComboBox;
    }

    /**
     * 表示するコードリストを取得します。<br>
     * <br>
     * ■選択肢の取得制御<br>
     * ・「コード管理(CDKAN01)」の項目にFLAG_ONが設定されているコード<br>
     * <br>
     * ・「コード管理(CDKAN03)」の項目にFLAG_ONが設定されているコード<br>
     * <br>
     * @return 表示するコードリスト
     */
    protected List<Code> getJyusyCodeList() {
        // A code is kept when either CDKAN01 or CDKAN03 carries FLAG_ON. List order follows the
        // order the service returns, and the result is an empty list when nothing matches.
        List<Code> jyusyCodeList = new ArrayList<Code>();
        for (Code code : getCodeUtilityService().getCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true)) {
            // The constant is on the left of equals, so a null CDKAN01 or CDKAN03 value simply
            // fails to match instead of throwing.
            if (KubunCommon.FLAG_ON.getValue().equals(code.getCdkan01()) || KubunCommon.FLAG_ON.getValue().equals(code.getCdkan03())) {
                jyusyCodeList.add(code);
            }
        }
        return jyusyCodeList;
    }

    /**
     * 規定の住所種別のコードを取得します。<br>
     * <br>
     * ・「コード管理(CDKAN03)」の項目にFLAG_ONが設定されているコードが存在する場合、最も若いコードとします。<br>
     * ・「コード管理(CDKAN03)」の項目にFLAG_ONが設定されているコードが存在しなかった場合、<br>
     * 　最初の選択肢とします。<br>
     * <br>
     * @return 規定の住所種別
     */
    protected String getJyusySonotaCode() {
        // Code numbers of the displayed codes whose CDKAN03 is FLAG_ON are collected here.
        List<String> codeList = new ArrayList<String>();
        List<Code> jyusyCodeList = getJyusyCodeList();
        for (Code code : jyusyCodeList) {
            if (KubunCommon.FLAG_ON.getValue().equals(code.getCdkan03())) {
                codeList.add(code.getComp_id().getCodeNo());
            }
        }
        if (codeList.size() > 0) {
            // The sort is by string, so for flagged codes "03" and "01" the result is "01", and
            // "10" would come before "9".
            Collections.sort(codeList);
            return codeList.get(0);
        } else if (jyusyCodeList.size() > 0) {
            // When no code has CDKAN03 on, the first displayed code is the default. With an empty
            // list the method returns null, and the combo box starts with no selection.
            return jyusyCodeList.get(0).getComp_id().getCodeNo();
        }
        return null;
    }

    /**
     * The service is looked up from the registry on every call rather than cached in a field.
     */
    protected CodeUtilityService getCodeUtilityService() {
        return (CodeUtilityService)ApplicationServiceRegistry.getServiceObject(CodeUtilityService.class);
    }

    /**
     * 源泉徴収簿出力のアプリケーションサービスを返します。
     * @return 源泉徴収簿出力のアプリケーションサービス
     */
    public NnchGsbpAppService getNnchGsbpAppService() {
        // The service is resolved on each call. printAction() uses it once per confirmed print.
        return (NnchGsbpAppService)ApplicationServiceRegistry.getServiceObject(NnchGsbpAppService.class);
    }

    /**
     * 印刷ボタンクリック時の動作です。
     */
    protected void printAction() {
        // When validation fails, collected messages are shown in an error dialog and the
        // confirmation dialog is never reached.
        if (!verify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 印刷確認ダイアログの表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("dialog.msg.print"), MessageManager
                .getMessage("dialogtitle.print"), JOptionPane.YES_NO_OPTION);
        // In Swing, YES_OPTION and OK_OPTION share the value 0, so only a Yes click continues; No
        // or closing the dialog returns.
        if (result != JOptionPane.OK_OPTION) {
            // キャンセルの場合、処理なし
            return;
        }

        // リクエストクラスを作成
        NnchGsbpRequest request = mappingToRequest(new NnchGsbpRequest());
        // Any exception from clearing, printing or previewing is only logged here. The result tab
        // is enabled only after startPreview returns normally.
        try {
            // 印刷
            getPrintPreviewPanel().clear();
            getPrintPreviewPanel().startPreview(getNnchGsbpAppService().print(request));
            // The tab index is looked up by component instead of a fixed 1, so it keeps working if
            // the tab order changes.
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception e) {
            logger.error(e, "源泉徴収簿出力中にエラーが発生しました。");
        }
    }

    /**
     * Clears the shared message viewer first so messages from an earlier attempt do not mix with
     * this one.
     */
    protected boolean verify() {
        getMessageViewer().clear();
        return verify(getMessageViewer());
    }

    /**
     * Both checks run even after the first one fails, so the viewer collects the errors from the
     * person conditions and the address-type box together. Returns true only when both pass.
     */
    public boolean verify(final MessageViewer messageViewer) {

        boolean result = true;
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            result = false;
        }
        if (!getJyusyucdComboBox().verify(messageViewer)) {
            result = false;
        }

        return result;
    }

    /**
     * The argument is cast to NnchGsbpRequest. A wrong type, or any exception thrown while
     * mapping, comes back to the caller as an IllegalArgumentException that wraps the cause.
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        try {
            mappingToNnchGsbpRequest((NnchGsbpRequest)request);
            return request;
        } catch (Exception ex) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
    }

    /**
     * 画面->NnchGsbpRequest 値引き継ぎを行います。
     */
    protected void mappingToNnchGsbpRequest(final NnchGsbpRequest request) {
        // The menu's date object is copied to the request, and its base date is reused below as
        // the validity base date.
        request.setJSyrdy(getSyrdyMenu().getJsyrdy());
        // This assumes verify() has passed. With no selected code, getSelectedCode() would throw,
        // and mappingToRequest would wrap that exception.
        request.setJyusyucd(String.valueOf(getJyusyucdComboBox().getSelectedCode().getComp_id().getCodeNo()));
        // 有効基準日 は呼び出し元の基準日とする
        request.setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
        // After the explicit values are set, the framework maps the components inside the
        // condition panel onto the request by their mapping property names.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getConditionPanel()});
    }

    /**
     * 画面をクリアします。
     */
    public void clear() {
        // The parent class resets first. The address-type box is then set back to the same default
        // used at creation, because that default is chosen by this class.
        super.clear();
        getJyusyucdComboBox().setSelectedCode(getJyusySonotaCode());

        getMessageViewer().clear();
        // The result tab is disabled so a stale preview cannot be selected until the next
        // successful print.
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);

        // メニュー状態の再構成
        reconfigureSyrdyMenu();
    }
    
    /**
     * ソート項目のコンボボックスの内容を生成します。
     */
    protected void createSortComboBoxList() {
    	
    	// Each SortItem pairs a property path with a label read from a message key. All eight
    	// paths point to properties under "jagmtr".
    	SortItem sortItem1 = new SortItem("jagmtr.ksetticd", MessageManager.getMessage("nnchgsbp.sort.settiCd"));
    	SortItem sortItem2 = new SortItem("jagmtr.ksyzkcd1", MessageManager.getMessage("nnchgsbp.sort.syozkcd1"));
    	SortItem sortItem3 = new SortItem("jagmtr.ksyzkcd2", MessageManager.getMessage("nnchgsbp.sort.syozkcd2"));
    	SortItem sortItem4 = new SortItem("jagmtr.ksyzkcd3", MessageManager.getMessage("nnchgsbp.sort.syozkcd3"));
    	SortItem sortItem5 = new SortItem("jagmtr.ksyzkcd4", MessageManager.getMessage("nnchgsbp.sort.syozkcd4"));
    	SortItem sortItem6 = new SortItem("jagmtr.ksyzkcd5", MessageManager.getMessage("nnchgsbp.sort.syozkcd5"));
    	SortItem sortItem7 = new SortItem("jagmtr.shimeiK", MessageManager.getMessage("nnchgsbp.sort.shimeiK"));
    	SortItem sortItem8 = new SortItem("jagmtr.kysykNo", MessageManager.getMessage("nnchgsbp.sort.kysykNo"));
    	
    	// ソート項目のクリア
    	getSortPanel().getSortComboBox().removeAllItems();
    	
    	// 選択項目を追加
    	getSortPanel().addSortItems(sortItem1,sortItem2,sortItem3,sortItem4,sortItem5,sortItem6,sortItem8);
    	getSortPanel().addSortItems(sortItem1,sortItem2,sortItem3,sortItem4,sortItem5,sortItem6,sortItem7);
    	getSortPanel().addSortItems(sortItem8);
    	getSortPanel().addSortItems(sortItem7);
    	
    }
}
