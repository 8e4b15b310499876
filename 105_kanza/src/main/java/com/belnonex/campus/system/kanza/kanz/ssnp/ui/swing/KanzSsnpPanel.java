/*
 * Builds a Swing screen where the user sets filter, break, sort and print conditions on one tab,
 * sends them as a KanzSsnpRequest to KanzSsnpAppService.print, and shows the returned value on a
 * print preview tab. Lazy getters create each sub-panel once and give it fixed bounds. The
 * constructor's initialize call fills the break and sort combo boxes and passes the year of the
 * date field to the BumonTreePanel. printButtonAction runs verify, a yes/no confirmation, then
 * request mapping and preview, and enables the preview tab only when that succeeds; clear disables
 * the tab again and restores defaults. setMappingPanelToXml and setMappingPanelFromXml copy the
 * same panels into and out of a serializable request under matching keys.
 */
package com.belnonex.campus.system.kanza.kanz.ssnp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kanza.kanz.ssnp.app.KanzSsnpAppService;
import com.belnonex.campus.system.kanza.kanz.ssnp.bean.KanzSsnpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * The StateVerifiable contract is met through verify. clear, getMessageViewer and add come from
 * HojnExtractConPreservePanel; this class adds the screen-specific layout and mapping.
 */
public class KanzSsnpPanel extends HojnExtractConPreservePanel implements StateVerifiable
{

    private static final long serialVersionUID = -1529702172400876745L;
   
    private static final Logger logger = Logger.getLogger(KanzSsnpPanel.class);
    

    // ブレーク1の初期選択位置(ssnsricd)
    private static final int BREAK1_INDEX_SSNSRICD = 1;

    // 資産No情報のマッピングキー
    private static final String SSNNO_VARIOUSINFO = "ssnNoVariousInfo";
    /**
     * setMappingPanelToXml and setMappingPanelFromXml both use these keys, so a value written
     * under one is read back from the same place.
     */
    private static final String OLDSSNNO_VARIOUSINFO = "oldssnNoVariousInfo";

    /**
     * Each of these fields is null until its getter first runs, so other code should reach them
     * through the getters. The mapping methods are the exception and read the break and sort
     * fields directly.
     */
    private CTabbedPane mainTabbedPane;
    private CPanel conditionPanel;
    private PrintPreviewPanel printPreviewPanel;
    private KanzSsnpFindOutputPanel findOutputPanel;
    private KanzSsnpFindSisanNoPanel findSisanNoPanel;
    private KanzSsnpFindBasicPanel findBasicPanel;
    private KanzSsnpFindKanriPanel findKanriPanel;
    private KanzSsnpFindTabbedPanel findTabbedPanel;
    private KanzSsnpUpdateInfoPanel updateInfoPanel;
    private BreakPanel breakPanel1;
    private BreakPanel breakPanel2;
    private SortPanel sortPanel1;
    private SortPanel sortPanel2;
    private PrintPanel printPanel;
    private CButton printButton;
    private CButton clearButton;

    public KanzSsnpPanel()
    {
        // 初期化処理
        initialize();
    }

    protected void initialize()
    {
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // 対象のタブパネル
        add(getMainTabbedPane());

        // ブレークパネル
        buildBreakList();

        // ソートパネル
        buildSortList();

        // 年度の設定
        kaikenenChangedAction();
    }

    /**
     * The preview tab starts disabled. Only a successful print in printButtonAction enables it,
     * and clear disables it again.
     */
    protected CTabbedPane getMainTabbedPane()
    {
        if (mainTabbedPane == null)
        {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.addTab("kanzssnp.tabtitle.condition", getConditionPanel()); //条件設定
            mainTabbedPane.addTab("kanzssnp.tabtitle.result", getPrintPreviewPanel()); //印刷プレビュー

            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // Only the condition tab can be used at start, so the user cannot open an empty
            // preview.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * printSisantpList and verify both work from this panel's children. A sub-panel that is not
     * added here is left out of the print request and out of validation.
     */
    protected CPanel getConditionPanel()
    {
        if (conditionPanel == null)
        {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);

            conditionPanel.add(getFindOutputPanel());   //出力情報
            conditionPanel.add(getFindSisanNoPanel());  //資産No情報
            conditionPanel.add(getFindBasicPanel());    //基本情報
            conditionPanel.add(getFindKanriPanel());    //管理情報
            conditionPanel.add(getFindTabbedPanel());   //詳細情報(タブ)
            conditionPanel.add(getUpdateInfoPanel());   //更新情報
            conditionPanel.add(getBreakPanel1());       //１行目ブレークキーセットパネル
            conditionPanel.add(getBreakPanel2());       //２行目ブレークキーセットパネル
            conditionPanel.add(getSortPanel1());        //１行目ソートキーセットパネル
            conditionPanel.add(getSortPanel2());        //２行目ソートキーセットパネル
            conditionPanel.add(getPrintPanel());        //印刷パネル
            conditionPanel.add(getClearButton());		// クリアボタン
            conditionPanel.add(getPrintButton());		// 印刷ボタン
        }

        return conditionPanel;
    }

    protected KanzSsnpFindOutputPanel getFindOutputPanel()
    {
        if (findOutputPanel == null)
        {
            findOutputPanel = new KanzSsnpFindOutputPanel();
            findOutputPanel.setBounds(new Rectangle(9, 6, 304, 72));
            // システム日付を設定する
            findOutputPanel.setDefaultValueForDatePanel(DateUtil.getNowSystemDate());

            // The year is recomputed each time the date text field loses focus. A typed date
            // reaches the BumonTreePanel only when focus moves away, not on every keystroke.
            findOutputPanel.getDatePanel().getDateTextField().addFocusListener(new FocusAdapter()
            {

                @Override
                public void focusLost(FocusEvent e)
                {
                    kaikenenChangedAction();
                }
            });

        }

        return findOutputPanel;
    }

    protected KanzSsnpFindSisanNoPanel getFindSisanNoPanel()
    {
        if (findSisanNoPanel == null)
        {
            findSisanNoPanel = new KanzSsnpFindSisanNoPanel();
            findSisanNoPanel.setBounds(new Rectangle(320, 6, 615, 72));
        }

        return findSisanNoPanel;
    }

    protected KanzSsnpFindBasicPanel getFindBasicPanel()
    {
        if (findBasicPanel == null)
        {
            findBasicPanel = new KanzSsnpFindBasicPanel();
            findBasicPanel.setBounds(new Rectangle(9, 78, 304, 261));
        }

        return findBasicPanel;
    }

    protected KanzSsnpFindKanriPanel getFindKanriPanel()
    {
        if (findKanriPanel == null)
        {
            findKanriPanel = new KanzSsnpFindKanriPanel();
            findKanriPanel.setBounds(new Rectangle(320, 78, 304, 261));
        }

        return findKanriPanel;
    }

    protected KanzSsnpFindTabbedPanel getFindTabbedPanel()
    {
        if (findTabbedPanel == null)
        {
            findTabbedPanel = new KanzSsnpFindTabbedPanel();
            findTabbedPanel.setBounds(new Rectangle(633, 78, 304, 260));
        }

        return findTabbedPanel;
    }

    protected KanzSsnpUpdateInfoPanel getUpdateInfoPanel()
    {
        if (updateInfoPanel == null)
        {
            updateInfoPanel = new KanzSsnpUpdateInfoPanel();
            updateInfoPanel.setBounds(new Rectangle(9, 339, 924, 72));
            // Unlike the break and sort panels, which are handed message keys, this title is
            // resolved through MessageManager before it is set.
            updateInfoPanel.setTitleLetterMessage(MessageManager.getMessage("kanzssnp.ptitle.updateinfo"));
        }

        return updateInfoPanel;
    }

    protected BreakPanel getBreakPanel1()
    {
        if (breakPanel1 == null)
        {
            breakPanel1 = new BreakPanel();
            breakPanel1.setTitleLetterMessage("kanzSsnp.ptitle.break1");
            // The property name "breakkey1" is the name under which SwingUtil maps this combo
            // box's value into the request.
            breakPanel1.getBreakComboBox().setMappingToPropertyName("breakkey1");
            breakPanel1.setBounds(new Rectangle(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
            // breakPanel1 is already assigned above, so this nested getter call returns the same
            // instance instead of building a second one.
            getBreakPanel1().getBreakComboBox().setSize(new Dimension(203, 21));
            
        }
        return breakPanel1;
    }

    protected BreakPanel getBreakPanel2()
    {
        if (breakPanel2 == null)
        {
            breakPanel2 = new BreakPanel();
            breakPanel2.setTitleLetterMessage("kanzSsnp.ptitle.break2");
            breakPanel2.getBreakComboBox().setMappingToPropertyName("breakkey2");
            breakPanel2.setBounds(new Rectangle(HJConst.BREAKPANEL_X2.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
            breakPanel2.getBreakComboBox().setSize(new Dimension(203, 21));
        }
        return breakPanel2;
    }

    protected SortPanel getSortPanel1()
    {
        if (sortPanel1 == null)
        {
            sortPanel1 = new SortPanel();
            // "sortkey1" and "sortkey2" are the request property names that SwingUtil mapping uses
            // for the two sort combo boxes.
            sortPanel1.getSortComboBox().setMappingToPropertyName("sortkey1");
            sortPanel1.setBounds(new Rectangle(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
            sortPanel1.getSortComboBox().setSize(203, 21);
            sortPanel1.setTitleLetterMessage("kanzSsnp.ptitle.sort1");
        }
        return sortPanel1;
    }

    protected SortPanel getSortPanel2()
    {
        if (sortPanel2 == null)
        {
            sortPanel2 = new SortPanel();
            sortPanel2.getSortComboBox().setMappingToPropertyName("sortkey2");
            sortPanel2.setBounds(new Rectangle(HJConst.SORTPANEL_X2.getIntValue(), HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
            sortPanel2.getSortComboBox().setSize(203, 21);
            sortPanel2.setTitleLetterMessage("kanzSsnp.ptitle.sort2");
        }
        return sortPanel2;
    }
    private PrintPanel getPrintPanel()
    {
        if (printPanel == null)
        {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), 924, 48));
        }
        return printPanel;
    }

    
    protected PrintPreviewPanel getPrintPreviewPanel()
    {
        if (printPreviewPanel == null)
        {
            // No bounds are set here, because the panel is placed as the content of the second
            // tab.
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    protected CButton getClearButton()
    {
        if (clearButton == null)
        {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            // The button's look comes from the CLEAR attribute; its behaviour comes only from the
            // listener below.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            //クリアボタン
            clearButton.addActionListener(new ActionListener()
            {

                public void actionPerformed(ActionEvent e)
                {
                    // Delegates to clear(), so the clear button and a programmatic clear reset the
                    // screen the same way.
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    protected CButton getPrintButton()
    {
        if (printButton == null)
        {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            // 印刷ボタン
            printButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // All checks, the confirmation and the preview happen in printButtonAction, on
                    // the event thread that fires this listener.
                    printButtonAction();
                }
            });
        }

        return printButton;
    }

    /**
     * ソートリストを作成
     */
    protected void buildSortList()
    {
        SortItem sortItem;
        getSortPanel2().addSortItems(new SortItem[]
            { new SortItem("", "") });
        List<SortItem> list = new ArrayList<SortItem>();
        // ソート:資産No.
        sortItem = new SortItem("sisanNo", MessageManager.getMessage("kanzssnp.sort.sisanNo"));
        list.add(sortItem);
        // ソート:取得年月日
        sortItem = new SortItem("syutokdy", MessageManager.getMessage("kanzssnp.sort.syutokdy"));
        list.add(sortItem);
        sortItem = new SortItem("ssnsricd", MessageManager.getMessage("kanzssnp.sort.ssnsrikn"));
        list.add(sortItem);
        sortItem = new SortItem("sbrdaicd", MessageManager.getMessage("kanzssnp.sort.sbrdai"));
        list.add(sortItem);
        sortItem = new SortItem("sbrcyucd", MessageManager.getMessage("kanzssnp.sort.sbrcyu"));
        list.add(sortItem);
        sortItem = new SortItem("sbrsyocd", MessageManager.getMessage("kanzssnp.sort.sbrsyo"));
        list.add(sortItem);
        
        // Each item is added to both panels in list order, and both panels receive the same
        // SortItem instance, wrapped in a one-element array.
        Iterator<SortItem> iter=list.iterator();
        while (iter.hasNext())
        {
            sortItem = (SortItem) iter.next();
            getSortPanel1().addSortItems(new SortItem[]{sortItem});
            getSortPanel2().addSortItems(new SortItem[]{sortItem});
        }
    }

    /**
     * Both break panels start with a blank item and then receive the same twelve keys in list
     * order. Index 0 is blank and index 1 is "ssnsricd"; BREAK1_INDEX_SSNSRICD and clear() rely on
     * that position.
     */
    protected void buildBreakList()
    {
        getBreakPanel1().addBreakKeyItems(new BreakKeyItem[]
            { new BreakKeyItem("", "") });
        getBreakPanel2().addBreakKeyItems(new BreakKeyItem[]
            { new BreakKeyItem("", "") });

        BreakKeyItem item;
        List<BreakKeyItem> list = new ArrayList<BreakKeyItem>();
        item = new BreakKeyItem("ssnsricd", MessageManager.getMessage("kanzssnp.break.ssnsrikn"));
        list.add(item);
        item = new BreakKeyItem("sbrdaicd", MessageManager.getMessage("kanzssnp.break.sbrdai"));
        list.add(item);
        item = new BreakKeyItem("sbrcyucd", MessageManager.getMessage("kanzssnp.break.sbrcyu"));
        list.add(item);
        item = new BreakKeyItem("sbrsyocd", MessageManager.getMessage("kanzssnp.break.sbrsyo"));
        list.add(item);
        item = new BreakKeyItem("ssngrpcd", MessageManager.getMessage("kanzssnp.break.ssngrpcd"));
        list.add(item);
        item = new BreakKeyItem("htsisanno", MessageManager.getMessage("kanzssnp.break.htsisanno"));
        list.add(item);
        //部署＋担当者
        item = new BreakKeyItem("busyocd", MessageManager.getMessage("kanzssnp.break.busyocds"));
        list.add(item);
        item = new BreakKeyItem("tantsyno", MessageManager.getMessage("kanzssnp.break.tantsynos"));
        list.add(item);
        //キャンパスコード
        item = new BreakKeyItem("campuscd", MessageManager.getMessage("kanzssnp.break.campus"));
        list.add(item);
        //建物コード
        item = new BreakKeyItem("tatemncd", MessageManager.getMessage("kanzssnp.break.tatemn"));
        list.add(item);
        //居室コード
        item = new BreakKeyItem("kyositcd", MessageManager.getMessage("kanzssnp.break.kyosit"));
        list.add(item);
        //取引先
        item = new BreakKeyItem("stkskId", MessageManager.getMessage("kanzssnp.break.trhkskkn"));
        list.add(item);

        Iterator<BreakKeyItem> iter=list.iterator();
        while (iter.hasNext())
        {
            item = (BreakKeyItem) iter.next();
            getBreakPanel1().addBreakKeyItems(new BreakKeyItem[]{item});
            getBreakPanel2().addBreakKeyItems(new BreakKeyItem[]{item});
        }

        // Only break panel 1 gets a preset selection; break panel 2 keeps its combo box's default
        // selection.
        getBreakPanel1().getBreakComboBox().setSelectedIndex(BREAK1_INDEX_SSNSRICD);

    }

    /** 日付変更時に年度を部門ツリーへ設定するアクション */
    protected void kaikenenChangedAction()
    {
        /** 日付を取得 */
        Date date = getFindOutputPanel().getDatePanel().getDate();
        // When the date panel yields no date, the tree's year is set to null rather than left at
        // the value from the previous date.
        if (date != null)
        {
            // The year passed to the BumonTreePanel comes from DateUtil.getNendo applied to the
            // selected date.
            Integer kaikenen = DateUtil.getNendo(date);
            /** 年度毎の部門ツリーを設定する */
            getFindTabbedPanel().getBumonTreePanel().setKaikenen(kaikenen);
        }
        else
        {
            getFindTabbedPanel().getBumonTreePanel().setKaikenen(null);
        }
    }

    protected void clearButtonAction()
    {
        clear();
    }

    /**
     * 印刷ボタン押下
     */
    protected void printButtonAction()
    {
        // verify clears old messages and then validates the whole condition panel. On failure the
        // error dialog is shown and the method returns before the confirmation dialog appears.
        if (!verify(getMessageViewer()))
        {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        Object[] msg =
            { MessageManager.getMessage("kanzssnp.print.dialog.message") };
        // The dialog offers Yes and No. JOptionPane.YES_OPTION and OK_OPTION are both 0, so only
        // Yes continues. No (1) and closing the dialog (CLOSED_OPTION, -1) both return here.
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager.getMessage("kanzssnp.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION)
        {
            return;
        }
        try
        {
            // 印刷プレビュー
            getPrintPreviewPanel().clear();
            getPrintPreviewPanel().startPreview(printSisantpList());
            // These lines run only when the preview starts without an exception. On failure the
            // error is logged, the tabs stay as they were, and no dialog is shown.
            getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
            getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        }
        catch (Exception e)
        {
            logger.error(e, "資産一覧表出力中にエラーが発生しました。");
        }
    }
    /**
     * A fresh request is built on each call and filled from every child of the condition panel.
     * The service is looked up from the registry. Exceptions from the mapping or the service
     * propagate to printButtonAction, which catches them.
     */
    protected Long printSisantpList() throws Exception
    {
        KanzSsnpRequest request = new KanzSsnpRequest();
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());

        KanzSsnpAppService service = (KanzSsnpAppService) ApplicationServiceRegistry.getServiceObject(KanzSsnpAppService.class);
        return service.print(request);
    }
    
    public boolean verify(MessageViewer messageViewer)
    {
        // The viewer is cleared first so that messages from an earlier check do not mix with this
        // one's. The result is true only if every state under the condition panel verifies.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[]
            { getConditionPanel() });
    }
    
    public void clear()
    {
        // Screen defaults are applied after super.clear(), so they take effect on top of whatever
        // the parent class resets.
        super.clear();
        
        getMessageViewer().clear();
        // The preview tab is locked again until the next successful print.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        
        getFindOutputPanel().getDatePanel().setDate(DateUtil.getNowSystemDate());
        getFindOutputPanel().getDatePanel().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        getFindOutputPanel().getLastRadioButton().setSelected(true);
        
        // The literal 1 is the same position as BREAK1_INDEX_SSNSRICD and must change with it if
        // the break list order changes.
        getBreakPanel1().getBreakComboBox().setSelectedIndex(1);
        // Setting the date in code does not fire the focus listener, so the tree year is refreshed
        // explicitly to match the date just reset.
        kaikenenChangedAction();
    }

    protected Object getFindRequest()
    {
        // Returns a new empty request on each call; it carries no values from the screen.
        return new KanzSsnpRequest();
    }

    protected CTabbedPane getTaisyoTabbedPane()
    {
        // Supplies the parent class with the same tabbed pane that holds the condition and preview
        // tabs.
        return getMainTabbedPane();
    }

    protected Serializable setMappingPanelToXml(Serializable requestObj)
    {
        // Fills and returns the same requestObj. The two asset-number panels go through the
        // various-panel helper under their keys, and the other input panels are mapped by
        // component property names.
        SwingUtil.mappingComponentToRequest(requestObj, getFindOutputPanel());
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj, getFindSisanNoPanel().getSisanNoVariousPanel(),
                SSNNO_VARIOUSINFO);
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj, getFindSisanNoPanel().getOldSisanNoVariousPanel(),
                OLDSSNNO_VARIOUSINFO);
        SwingUtil.mappingComponentToRequest(requestObj, getFindBasicPanel());
        SwingUtil.mappingComponentToRequest(requestObj, getFindKanriPanel());
        SwingUtil.mappingComponentToRequest(requestObj, getFindTabbedPanel());
        SwingUtil.mappingComponentToRequest(requestObj, getUpdateInfoPanel());

        // Uses the fields directly. They are non-null only because the constructor's initialize
        // call already created them through their getters.
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, breakPanel1, "breakOrder1");
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, breakPanel2, "breakOrder2");
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, sortPanel1, "sortOrder1");
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, sortPanel2, "sortOrder2");
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
        return requestObj;
    }

    protected void setMappingPanelFromXml(Serializable request)
    {
        // Reads back in the same order and under the same keys that setMappingPanelToXml writes,
        // so one method's output can be loaded by the other.
        SwingUtil.mappingComponentFromResponse(request, getFindOutputPanel());
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request, getFindSisanNoPanel().getSisanNoVariousPanel(), SSNNO_VARIOUSINFO);
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request, getFindSisanNoPanel().getOldSisanNoVariousPanel(),
                OLDSSNNO_VARIOUSINFO);
        SwingUtil.mappingComponentFromResponse(request, getFindBasicPanel());
        SwingUtil.mappingComponentFromResponse(request, getFindKanriPanel());
        // This method does not call kaikenenChangedAction, so a date loaded here reaches the
        // tree's year only on a later focus loss or clear.
        SwingUtil.mappingComponentFromResponse(request, getFindTabbedPanel());
        SwingUtil.mappingComponentFromResponse(request, getUpdateInfoPanel());

        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, breakPanel1, "breakOrder1");
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, breakPanel2, "breakOrder2");
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, sortPanel1, "sortOrder1");
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, sortPanel2, "sortOrder2");
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());

    }
}
