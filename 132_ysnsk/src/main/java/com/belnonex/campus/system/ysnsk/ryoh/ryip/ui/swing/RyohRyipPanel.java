/*
 * Builds a two-tab Swing screen: a condition tab for entering print conditions, and a preview tab
 * that stays disabled until a print succeeds. Each component getter creates its component once,
 * caches it in a field and returns it on later calls. Printing runs in this order: verify the
 * condition panel, ask for confirmation, build a RyohRyipRequest from the components and the
 * user's authority, call the application service, then hand the returned key to the preview panel
 * and switch to its tab. Clear resets the conditions and disables the preview tab again. Saving
 * and restoring conditions handle the sort and print panels through separate mapping calls.
 */
package com.belnonex.campus.system.ysnsk.ryoh.ryip.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.RyohiConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseSyosaiConditionPanel;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.app.RyohRyipAppService;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.bean.RyohRyipRequest;
import com.belnonex.campus.system.ysnsk.ryoh.syop.ui.swing.RyohSyopPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * The type Ryoh ryip panel.
 */
public class RyohRyipPanel extends HojnExtractConPreservePanel implements StateVerifiable {
    
    // シリアルバージョンUID
    private static final long serialVersionUID = 4338148494906937256L;
    
    /** ロガー */
    private static final Logger logger = Logger.getLogger(RyohSyopPanel.class);
    
    /** タブペイン */
    private CTabbedPane bodyTabbedPane;
    
    /** 抽出条件設定用の、部品を載せたパネル */
    private CPanel conditionPanel;
    
    /** 印刷ボタン、印刷対象のチェックボックスなどを載せるパネル */
    private PrintPanel printPanel;
    
    /** プレビュー用のパネル */
    private PrintPreviewPanel printPreviewPanel;
    
    /* 旅費条件パネルのインスタンス */
    private RyohiConditionPanel ryohiConditionPanel;
    
    /* 申請一般条件パネルのインスタンス */
    private SinseConditionPanel sinseConditionPanel;
    
    /** 詳細、拡張項目タブ用のペイン */
    private CTabbedPane findTabbedPane;
    
    /** 申請詳細条件パネルのインスタンス */
    private SinseSyosaiConditionPanel sinseSyosaiConditionPanel;
    
    /** 拡張項目のパネルのインスタンス */
    private ExtendFindPanel extendfindPanel;
    
    /** 印刷対象パネルのインスタンス */
    private CPanel miseisanckPanel;
    
    /** 印刷対象ラベルのインスタンス */
    private CItemLabel miseisanckItemLabel;
    
    /** 未精算チェックボックスのインスタンス */
    private CCheckBox miseisanCheckBox;
    
    /** ソートパネルのインスタンス */
    private SortPanel sortPanel;
    
    /** クリアボタンのインスタンス */
    private CButton clearButton;
    
    /** 印刷ボタンのインスタンス */
    private CButton printButton;

    /**
     * Instantiates a new Ryoh ryip panel.
     */
    public RyohRyipPanel() {
        // The superclass constructor runs before initialize, which then builds the whole tree
        // through the lazy getters.
        super();
        initialize();
    }
     
     /**
      * 旅費一覧表パネルの構成を組み立てる<br/>
      */
    private void initialize() {
        // The panel size comes from shared HJConst constants rather than fixed numbers.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        add(getBodyTabbedPane());
    }
    
    /**
     * The tab titles are message keys. The preview tab is added disabled; printButtonAction
     * enables it after a preview starts, and clear disables it again.
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            bodyTabbedPane.setSize(
                    new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            bodyTabbedPane.addTab("ryohryip.tabtitle.printcondition", getConditionPanel());
            bodyTabbedPane.addTab("ryohryip.tabtitle.printresult", getPrintPreviewPanel());
            bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return bodyTabbedPane;
    }
    
    /**
     * 抽出条件設定用の、部品を載せたパネル<br/>
     * 
     * @return 印刷条件を設定するためのコンポーネントを含むパネル
     */
    protected CPanel getConditionPanel() {
        // Every condition component must be added here. Both verify and the condition restore work
        // from getConditionPanel, so a component left out is neither checked nor restored.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getSinseConditionPanel());
            conditionPanel.add(getRyohiConditionPanel());
            conditionPanel.add(getFindTabbedPane());
            conditionPanel.add(getMiseisanckPanel());
            conditionPanel.add(getSortPanel());
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());
        }
        return conditionPanel;
    }
    
    /**
     * 旅費条件パネルを返します。
     * 
     * @return 旅費条件パネル
     */
    protected RyohiConditionPanel getRyohiConditionPanel() {
        if (ryohiConditionPanel == null) {
            ryohiConditionPanel = new RyohiConditionPanel();
            ryohiConditionPanel.setLocation(new Point(9, 134));
            ryohiConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 168));
        }
        return ryohiConditionPanel;
    }
    
    /**
     * 申請一般条件 を返す。<br/>
     * 
     * @return 申請条件パネルのインスタンス<br/>
     */
    protected SinseConditionPanel getSinseConditionPanel() {
        if (sinseConditionPanel == null) {
            sinseConditionPanel = new SinseConditionPanel();
            sinseConditionPanel.setLocation(new Point(9, 6));
            sinseConditionPanel.setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue());  // 「申請種別」に「旅費申請」を設定する。
            // These are the same two values setKengenRequest puts on the print request, so the
            // condition panel and the printed search use the same search type and function
            // setting.
            sinseConditionPanel.setYwbsyParameter(KubunYsnsk.YSNFINDKN_RYOHISINSEI.getValue(),
                    KubunYsnsk.KINOUCHANGE_REFER.getValue());
        }
        return sinseConditionPanel;
    }
    
    /**
     * 絞り込み条件を設定するタブ用のペインを返します</br>
     * 
     * @return 申請詳細条件、拡張項目条件の設定用のタブペイン
     */
    protected CTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new CTabbedPane();
            findTabbedPane.setLocation(new Point(629, 134));
            findTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 166));

            findTabbedPane.addTab("ryohryip.tabtitle.sinsesyosai", getSinseSyosaiConditionPanel());
            
            // The extension tab is added only when the extension list has at least one entry.
            // getExtendFindPanel still creates the panel, so it exists even when no tab shows it.
            if (getExtendFindPanel().getExtndList().size() != 0) {
                findTabbedPane.addTab("ryohryip.tabtitle.extendinfo", getExtendFindPanel());
            }
        }
        return findTabbedPane;
    }

    /**
     * 申請詳細条件パネルを返します</br>
     * 
     * @return 申請詳細条件パネル
     */
    protected SinseSyosaiConditionPanel getSinseSyosaiConditionPanel() {
        if (sinseSyosaiConditionPanel == null) {
            sinseSyosaiConditionPanel = new SinseSyosaiConditionPanel();
        }
        return sinseSyosaiConditionPanel;
    }
    
    /**
     * 拡張項目パネルを返します<br/>
     * 
     * @return 拡張項目パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendfindPanel == null) {
            extendfindPanel = new ExtendFindPanel(KubunCommon.TABLE_HRYOHI);
            extendfindPanel.setLocation(new Point(0, 0));
            extendfindPanel.setSize(new Dimension(304, 269));
            extendfindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendfindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendfindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendfindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendfindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            // The date era for extension fields comes from the operation setting passed here.
            extendfindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return extendfindPanel;
    }

    /**
     * 印刷対象パネルを返します</br>
     * 
     * @return 印刷対象パネル
     */
    protected CPanel getMiseisanckPanel() {
        if (miseisanckPanel == null) {
            miseisanckPanel = new CPanel();
            miseisanckPanel.setTitleLetterMessage("ryohryip.ilabel.printtaisyo"); /* 印刷対象 */
            miseisanckPanel.setLocation(new Point(9, 304));
            miseisanckPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 45));
            miseisanckPanel.add(getMiseisanckItemLabel(), null);
            miseisanckPanel.add(getMiseisanCheckBox(), null);
        }
        return miseisanckPanel;
    }

    /**
     * 印刷対象ラベルを返します</br>
     * 
     * @return 印刷対象ラベル
     */
    protected CItemLabel getMiseisanckItemLabel() {
        if (miseisanckItemLabel == null) {
            miseisanckItemLabel = new CItemLabel();
            miseisanckItemLabel.setLocation(new Point(6, 15));
            miseisanckItemLabel.setMessage("ryohryip.ilabel.printtaisyo");
            // 印刷対象
        }
        return miseisanckItemLabel;
    }

    /**
     * 未精算チェックボックスを返します<br/>
     * 
     * @return 未精算チェックボックス
     */
    protected CCheckBox getMiseisanCheckBox() {
        if (miseisanCheckBox == null) {
            miseisanCheckBox = new CCheckBox();
            // Starts unchecked. clear unchecks it again, so a fresh screen and a cleared screen
            // both send false.
            miseisanCheckBox.setSelected(false);
            miseisanCheckBox.setCheckedValue(true);
            miseisanCheckBox.setUncheckedValue(false);
            miseisanCheckBox.setMessage("ryohryip.ilabel.miseisan");
            miseisanCheckBox.setSize(new Dimension(120, 19));
            miseisanCheckBox.setLocation(new Point(93, 15));
            // A checked box writes true and an unchecked box writes false into the request's
            // miseisanck property.
            miseisanCheckBox.setMappingPropertyName("miseisanck");
        }
        return miseisanCheckBox;
    }
    
    /**
     * プレビュー用のパネルを返します<br/>
     * 
     * @return プレビュー用のPrintPreviewPanelインスタンス
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /** ソートパネルを返します </br>
     * @return SortPanel ソートパネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
            sortPanel.setTitleLetterMessage("ryohryip.ptitle.sort");
            // Selections go into the request's sortItemList property when components are mapped.
            sortPanel.setMappingToPropertyName("sortItemList");

            // ソート項目の定義　ここから
            SortItem sortItem1 = new SortItem(RyohRyipRequest.ST_SINSEI_NO,
                    MessageManager.getMessage("ryohryip.sort.sinseino"));
            SortItem sortItem2 = new SortItem(RyohRyipRequest.ST_SINSEI_DY,
                    MessageManager.getMessage("ryohryip.sort.sinseidy"));
            SortItem sortItem3 = new SortItem(RyohRyipRequest.ST_STAFF_NO,
                    MessageManager.getMessage("ryohryip.sort.staff_no"));
            SortItem sortItem4 = new SortItem(RyohRyipRequest.ST_SHIMEI_K,
                    MessageManager.getMessage("ryohryip.sort.shimeiK"));

            getSortPanel().addSortItems(sortItem1);
            getSortPanel().addSortItems(sortItem2, sortItem1);
            getSortPanel().addSortItems(sortItem3, sortItem1);
            getSortPanel().addSortItems(sortItem4, sortItem3, sortItem1);
            // ここまで
        }
        return sortPanel;
    }
    
    /** 印刷ボタンなどを載せるパネルを返します<br/>
     * @return PrintPanel 印刷ボタンなどを載せるパネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 48));
            printPanel.setLocation(new Point(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue()));
        }
        return printPanel;
    }
    
    /** クリアボタンを返します。<br/>
     * @return the clear button
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(
                    new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // The listener only delegates, so subclasses can change the behaviour by overriding
            // clearButtonAction.
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /** クリアボタンのアクションを実装する<br/>
     */
    protected void clearButtonAction() {
        clear();
    }
    
    /** 印刷ボタンを返します。<br/>
     * @return the print button
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(
                    new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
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
    
    /** 印刷ボタンに対するアクション<br/>
     */
    protected void printButtonAction() {
        // If verification fails, the messages collected by verify are shown through the error
        // dialog and nothing is printed.
        if (!verify(this.getMessageViewer())) {
            //エラーダイアログ
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        Object[] msg = { MessageManager.getMessage("ysnsk.print.dialog.message") };
        // はい・いいえ
        int result = JOptionPane.showConfirmDialog(this, msg, MessageManager.getMessage("ysnsk.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, cancels the print.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            // The old preview is cleared first. The tab is enabled and selected only if
            // startPreview returns normally; on an exception the error is logged and the preview
            // tab keeps its previous enabled state.
            getPrintPreviewPanel().clear();
            getPrintPreviewPanel().startPreview(print());
            getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception e) {
            logger.error(e, "\u65c5\u8cbb\u7533\u8acb\u4e00\u89a7\u8868\u51fa\u529b\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002");
        }
    }
    
    /** 印刷処理を実行する。 * @return  プレビュー表示のキーオブジェクト */
    protected Long print() {
        // A new request is built for each print, so no values carry over from an earlier run.
        RyohRyipRequest request = new RyohRyipRequest();
        
        // 届出精算区分に「届出」を設定する
        PropertyUtil.setProperty(request, "tdkssnkn", KubunYsnsk.TODOKEDESEISAN_TODOKEDE.getValue());
        
        // Components are mapped after the fixed notification-settlement value is set.
        // setKengenRequest runs last, so its authority values are the ones the request carries.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        setKengenRequest(request);

        // The service returns a Long key, which printButtonAction passes to startPreview.
        return getRyohRyipAppService().print(request);
    }
    
    /**  申請一覧検索用権限設定 */
    protected void setKengenRequest(RyohRyipRequest request) {
        // 各種権限管理 
        request.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
        request.setYsfindkn(KubunYsnsk.YSNFINDKN_RYOHISINSEI.getValue());

        // The cast needs UserManager.get to return a KikanUser, otherwise a ClassCastException is
        // thrown.
        KikanUser user = (KikanUser) UserManager.get();
        // The kyosyoid is looked up through the common service from the logged-in user's kojinId.
        request.setKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));

        // When the user has no role codes, a one-element list is sent instead, so the request's
        // yakuwacd list is never empty.
        if (user.getYakuwacdList().isEmpty()) {
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        } else {
            request.setYakuwacdList(user.getYakuwacdList());
        }
    }
    
    /**  ビジネスロジックを呼びだす。 * @return RyohRyipAppServiceのインスタンス */
    protected RyohRyipAppService getRyohRyipAppService() {
        // The service is looked up in the registry on every call; nothing is cached in this panel.
        return (RyohRyipAppService) ApplicationServiceRegistry.getServiceObject(RyohRyipAppService.class);
    }
    
    protected YsnskComAppService getYsnskComAppService() {
        return (YsnskComAppService) ApplicationServiceRegistry
                .getServiceObject(YsnskComAppService.class);
    }
    
    /** パネル内の検索条件を初期状態にリセットします。<br/>
     * (ソートパネル・印刷パネルも含む。)<br/>
     */
    @Override
    public void clear() {
        // The superclass reset runs first. Then the messages, the preview tab state and the check
        // box are reset, which leaves the screen as it was when first shown.
        super.clear();
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        getMiseisanCheckBox().setSelected(false); //未精算チェックボックスを未チェックの状態に戻す
    }
    
    /** 各パネルのverifyメソッド呼び出し<br/>
     * 正常の場合trueを返す<br/>
     * @param messageViewer the message viewer
     * @return boolean boolean
     */
    public boolean verify(MessageViewer messageViewer) {

        // Clearing first means only messages from this check are shown afterwards.
        messageViewer.clear();

        // Only getConditionPanel is checked; the preview tab is not verified.
        return SwingUtil.verifyStates(messageViewer, new Component[]{getConditionPanel()});
    }
    
    /**
     * Returns a new empty request on each call.
     */
    protected Object getFindRequest() {
        return new RyohRyipRequest();
    }
    
    /**
     * The body pane holding the condition and preview tabs is the pane used here.
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        return getBodyTabbedPane();
    }

    protected void setMappingPanelFromXml(Serializable request) {
        // The sort and print panels are mapped by the two HojnExtractMappingUtil calls that
        // follow, not by this generic component mapping.
        SwingUtil.mappingComponentsFromResponse(request,
                getConditionPanel().getPartOfComponents(new Component[] { getSortPanel(), getPrintPanel() }));
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSortPanel());
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }

    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Set before the components are mapped, so a saved condition object carries true. Requests
        // built by print never set it and keep false.
        PropertyUtil.setProperty(requestObj, "conditionSave", true);
        SwingUtil.mappingComponentsToRequest(requestObj, getComponents());
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, getSortPanel());
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
        // Returns the same object it was given, now filled in.
        return requestObj;
    }
}
