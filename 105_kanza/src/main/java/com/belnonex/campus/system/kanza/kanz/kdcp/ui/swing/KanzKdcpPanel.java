/*
 * Holds the print screen's two tabs: a condition tab with every search, sort and print-setting
 * panel plus clear and print buttons, and a result tab with the preview, disabled until a print
 * request succeeds. Printing verifies the condition tab and asks for confirmation. It then maps
 * this panel's components into a KanzKdcpRequest, derives a date range from the output date and
 * hands the request to the preview panel. Leaving the output date field recomputes the fiscal year
 * and pushes it into the department tree panel, and clear does the same. setMappingPanelToXml and
 * setMappingPanelFromXml copy the condition panels into and out of a serializable object using the
 * same keys in both directions.
 */
package com.belnonex.campus.system.kanza.kanz.kdcp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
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
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kanza.kanz.kdcp.bean.KanzKdcpRequest;

import java.awt.Component;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 固定資産台帳ー帳票印刷メインパネルレイアウトクラスです.
 */
public class KanzKdcpPanel extends HojnExtractConPreservePanel implements
    StateVerifiable {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 8855381872961352686L;

    private static final Logger logger = Logger.getLogger(KanzKdcpPanel.class);

    /**
     * Key for the asset-number panel's content; setMappingPanelToXml and setMappingPanelFromXml
     * must use the same value or saved conditions will not restore.
     */
    private static final String SSNNO_VARIOUSINFO = "ssnNoVariousInfo";

    /**
     * Key for the old asset-number panel, kept distinct from the current-number key so the two
     * panels do not overwrite each other.
     */
    private static final String OLDSSNNO_VARIOUSINFO = "oldssnNoVariousInfo";

    /**
     * Sort panel 1 gets no blank entry, so its items run sisanNo = 0, syutokdy = 1, ssnsricd = 2.
     * Index 2 therefore selects the ssnsricd item as the default first sort.
     */
    private static final int SORT1_INDEX_SSNSRICD = 2;

    private CTabbedPane mainTabbedPane;

    private CPanel conditionPanel;

    private KanzKdcpPreviewPanel printPreviewPanel;

    private KanzKdcpFindOutputDataPanel outputDataPanel;

    private KanzKdcpFindSisanNoPanel shisanNoInfoPanel;

    private KanzKdcpFindBasicPanel shisanBasicInfoPanel;

    private KanzKdcpFindKanriPanel shisanKanriInfoPanel;

    private KanzKdcpFindTabbedPane bumonDataTabbedPanel;

    private SortPanel sortPanel1;

    private SortPanel sortPanel2;

    private PrintPanel printPanel;

    private CButton printButton;

    private CButton clearButton;

    /**
     * The nine sort items built in createSortItemList; each one is added to both sort panels.
     */
    private List<SortItem> sortItemList = new ArrayList<SortItem>();

    /**
     * コンストラクタです.
     */
    public KanzKdcpPanel() {
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    private void initialize() {
        // Order matters here: the component tree is built first, then the sort items are filled
        // in, and finally the fiscal year is seeded from the default date that getOutputDataPanel
        // set.
        this.setSize(new java.awt.Dimension(
            HJConst.MAINPANEL_WIDTH.getIntValue(),
            HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainTabbedPane());

        // ソートアイテムを作成します。
        createSortItemList();
        // 会計年度の初期設定
        this.kaikenenChangedAction();

    }

    /**
     * TABパネルを取ります。
     * 
     * @return TABパネル
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new java.awt.Point(HJConst.LOCATION_X
                .getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.addTab("kanzkdcp.tabtitle.condition",
                getPrintConditionPanel());
            mainTabbedPane.addTab("kanzkdcp.tabtitle.result", getPrintPreviewPanel());
            mainTabbedPane.setSize(new java.awt.Dimension(
                HJConst.SPRITPANE_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
           
            // The result tab starts disabled and is enabled only after printButtonAction starts a
            // preview without error. clear disables it again.
            mainTabbedPane.setEnabledComponent(getPrintConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 表示条件画面を取ります。
     * 
     * @return 表示条件画面
     */
    protected CPanel getPrintConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getOutputDataPanel());
            conditionPanel.add(getShisanNoInfoPanel());
            conditionPanel.add(getShisanBasicInfoPanel());
            conditionPanel.add(getShisanKanriInfoPanel());
            conditionPanel.add(getBumonDataTabbedPanel());
            conditionPanel.add(getSortPanel1());
            conditionPanel.add(getSortPanel2());
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());

        }
        return conditionPanel;
    }

    /**
     * 出力対象データパネルを取ります。
     * 
     * @return 出力対象データパネル
     */
    protected KanzKdcpFindOutputDataPanel getOutputDataPanel() {
        if (outputDataPanel == null) {
            outputDataPanel = new KanzKdcpFindOutputDataPanel();
            outputDataPanel.setBounds(new java.awt.Rectangle(9, 6, 304, 72));
            // The default output date is the adjusted system date; kaikenenChangedAction in
            // initialize reads this value.
            Date sysDate = DateUtil.adjustDate(DateUtil.getNowSystemDate());
            outputDataPanel.setDefaultValueForDatePanel(sysDate);

            // The update runs on focus loss, not on each keystroke, so the tree panel's fiscal
            // year changes only when the user leaves the date field.
            outputDataPanel.getDatePanel().getDateTextField()
                .addFocusListener(new java.awt.event.FocusAdapter() {
                    @Override
                    public void focusLost(java.awt.event.FocusEvent e) {
                        kaikenenChangedAction();
                    }
                });
        }

        return outputDataPanel;
    }

    /**
     * 資産番号パネルを取ります。
     * 
     * @return 資産番号パネル
     */
    protected KanzKdcpFindSisanNoPanel getShisanNoInfoPanel() {
        if (shisanNoInfoPanel == null) {
            shisanNoInfoPanel = new KanzKdcpFindSisanNoPanel();
            shisanNoInfoPanel.setBounds(new java.awt.Rectangle(320, 6, 615, 72));
        }
        return shisanNoInfoPanel;
    }

    /**
     * 固定資産基本情報パネルを取ります。
     * 
     * @return 固定資産基本情報パネル
     */
    protected KanzKdcpFindBasicPanel getShisanBasicInfoPanel() {
        if (shisanBasicInfoPanel == null) {
            shisanBasicInfoPanel = new KanzKdcpFindBasicPanel();
            shisanBasicInfoPanel.setBounds(new java.awt.Rectangle(9, 78, 304,
                261));
        }
        return shisanBasicInfoPanel;
    }

    /**
     * 固定資産管理情報パネルを取ります。
     * 
     * @return 固定資産管理情報パネル
     */
    protected KanzKdcpFindKanriPanel getShisanKanriInfoPanel() {
        if (shisanKanriInfoPanel == null) {
            shisanKanriInfoPanel = new KanzKdcpFindKanriPanel();
            shisanKanriInfoPanel
                .setBounds(new java.awt.Rectangle(320, 78, 304, 261));
        }
        return shisanKanriInfoPanel;
    }

    /**
     * 部門データーようのパネルを取ります。
     * 
     * @return 部門データーようのパネル
     */
    protected KanzKdcpFindTabbedPane getBumonDataTabbedPanel() {
        if (bumonDataTabbedPanel == null) {
            bumonDataTabbedPanel = new KanzKdcpFindTabbedPane();
            bumonDataTabbedPanel
                .setBounds(new java.awt.Rectangle(633, 78, 304, 260));

        }
        return bumonDataTabbedPanel;
    }

    /**
     * ソート条件1パネルを取ります。
     * 
     * @return ソート条件1パネル
     */
    protected SortPanel getSortPanel1() {
        if (sortPanel1 == null) {
            sortPanel1 = new SortPanel();
            sortPanel1.setBounds(new java.awt.Rectangle(
                HJConst.SORTPANEL_X1.getIntValue(),
                HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
            // The combo box is kept narrower than the 226-pixel panel so the title border stays
            // visible around it.
            sortPanel1.getSortComboBox().setSize(203, 21);
            sortPanel1.setTitleLetterMessage("kanzkdcp.ptitle.sort1");
            // Mapping property name for this panel's selection, distinct from panel 2's
            // "sortItemList2".
            sortPanel1.setMappingToPropertyName("sortItemList1");
        }
        return sortPanel1;
    }

    /**
     * ソート条件2パネルを取ります.
     * 
     * @return ソート条件2パネル
     */
    protected SortPanel getSortPanel2() {
        if (sortPanel2 == null) {
            sortPanel2 = new SortPanel();
            sortPanel2.setBounds(new java.awt.Rectangle(
                HJConst.SORTPANEL_X2.getIntValue(),
                HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
            sortPanel2.getSortComboBox().setSize(203, 21);
            sortPanel2.setTitleLetterMessage("kanzkdcp.ptitle.sort2");
            sortPanel2.setMappingToPropertyName("sortItemList2");
        }
        return sortPanel2;
    }

    /**
     * 印刷パネルを取ります.
     * 
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new java.awt.Rectangle(
                HJConst.PRINTPANEL_X.getIntValue(),
                HJConst.PRINTPANEL_Y.getIntValue(), 924, 48));
        }
        return printPanel;
    }

    /**
     * プレビューパネルを取ります。
     * 
     * @return プレビューパネル
     */
    protected KanzKdcpPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new KanzKdcpPreviewPanel();

        }
        return printPreviewPanel;
    }

    /**
     * クリアボタンを取ります.
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The clear and print buttons use the layout constants for a screen without a split
            // pane.
            clearButton.setLocation(new java.awt.Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clearButtonAction();
                }
            });

        }
        return clearButton;
    }

    /**
     * 印刷ボタンを取ります。
     * 
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    printButtonAction();
                }
            });

        }
        return printButton;
    }

    /**
     * 会計年度を変更します.
     */
    protected void kaikenenChangedAction() {
        
    	// The fiscal year is recomputed from whatever date the panel holds now.
    	Date date = this.getOutputDataPanel().getDatePanel().getDate();
       
        // A null date clears the tree panel's fiscal year instead of leaving the previous year in
        // place.
        if (date!=null) {
            Integer kaikenen = DateUtil.getNendo(date);
            this.getBumonDataTabbedPanel().getBumonTreePanel().setKaikenen(
                kaikenen);
        } 
        else {
            this.getBumonDataTabbedPanel().getBumonTreePanel().setKaikenen(null);
        }
    }

    /**
     * クリアボタンのアクションです.
     */
    protected void clearButtonAction() {
        this.clear();
        
    }

    /**
     * 印刷ボタンアクションです。
     */
    protected void printButtonAction() {
        // Validation errors show a dialog and stop here, before the confirmation is asked.
        if (!verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }
        Object[] msg = new Object[1];
        msg[0] = MessageManager.getMessage("kanzkdcp.print.dialog.message");
        int result = JOptionPane.showConfirmDialog(
            getPrintConditionPanel(), msg, MessageManager
                .getMessage("kanzkdcp.print.dialog.title"),
            JOptionPane.YES_NO_OPTION);
        // Only an explicit YES proceeds; NO or closing the dialog returns without a change.
        if (result == JOptionPane.YES_OPTION) {
            try {
                KanzKdcpRequest request = new KanzKdcpRequest();
                // getComponents() returns this panel's direct children, so the mapping walks down
                // from the main tabbed pane into every condition panel.
                SwingUtil.mappingComponentsToRequest(request,
                    getComponents());
                // The range runs from the start of the fiscal year that contains the output date
                // up to the output date itself. The same date feeds both ends, so the range never
                // extends past the chosen day.
                request
                    .setSsnidodyFrom(DateUtil
                        .getNendoStartdy(request.getSsnidody()));
                request.setSsnidodyTo(request.getSsnidody());

                // The previous preview is cleared before the new one starts so old pages do not
                // remain if the new one fails.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(request);
                // The result tab is enabled and selected only when startPreview returns normally.
                // On an exception the error is only logged, no dialog is shown, and the screen
                // stays on the condition tab.
                this.getMainTabbedPane().setEnabledComponent(
                    getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());

            } catch (Exception e) {
                String msssageStr = "固定資産台帳出力中にエラーが発生しました。";
                logger.error(e, msssageStr);
            }

        }

    }

    /**
     * ソートアイテムリストを作成します。
     */
    protected void createSortItemList() {
        // 大項目、中項目、小項目を選択しない場合はブランクを表示します。
        SortItem sortItemBrank = new SortItem("", "");
        // The blank item is added to sort panel 2 only, and first, so index 0 there means no
        // second sort while panel 1 always has a key. Every later item sits one index higher in
        // panel 2 than in panel 1.
        this.getSortPanel2().addSortItems(new SortItem[] { sortItemBrank });

        // 資産
        SortItem sortItem0 = new SortItem("sisanNo", MessageManager
            .getMessage("kanzkdcp.sort.sisanNo"));
        sortItemList.add(sortItem0);
        // 取得年月日
        SortItem sortItem1 = new SortItem("syutokdy", MessageManager
            .getMessage("kanzkdcp.sort.syutokdy"));
        sortItemList.add(sortItem1);
        // 資産略称
        SortItem sortItem2 = new SortItem("ssnsricd", MessageManager
            .getMessage("kanzkdcp.sort.ssnsri"));
        sortItemList.add(sortItem2);
        // 資産大分類
        SortItem sortItem3 = new SortItem("sbrdaicd", MessageManager
            .getMessage("kanzkdcp.sort.sbrdai"));
        sortItemList.add(sortItem3);
        // 資産中分類
        SortItem sortItem4 = new SortItem("sbrcyucd", MessageManager
            .getMessage("kanzkdcp.sort.sbrcyu"));
        sortItemList.add(sortItem4);
        // 資産小分類
        SortItem sortItem5 = new SortItem("sbrsyocd", MessageManager
            .getMessage("kanzkdcp.sort.sbrsyo"));
        sortItemList.add(sortItem5);
        // ｸﾞﾙｰﾌﾟ
        SortItem sortItem6 = new SortItem("ssngrpcd", MessageManager
            .getMessage("kanzkdcp.sort.ssngrpcd"));
        sortItemList.add(sortItem6);
        // 班番号
        SortItem sortItem7 = new SortItem("htsisanno", MessageManager
            .getMessage("kanzkdcp.sort.htsisanno"));
        sortItemList.add(sortItem7);
        // 部門
        SortItem sortItem8 = new SortItem("bumoncd", MessageManager
            .getMessage("kanzkdcp.sort.bumon"));
        sortItemList.add(sortItem8);
       

        // Items go into both panels in list order, which is what makes SORT1_INDEX_SSNSRICD point
        // at ssnsricd in panel 1.
        for (SortItem item : sortItemList) {
            this.getSortPanel1().addSortItems(new SortItem[] { item });
            this.getSortPanel2().addSortItems(new SortItem[] { item });
        }
        // デフォルト：資産略称
        this.getSortPanel1().getSortComboBox().setSelectedIndex(
            SORT1_INDEX_SSNSRICD);

    }

    /**
     * <pre>
     * 画面のバリデーションを行います。
     * </pre>
     * @param messageViewer エラー表示したいMessageViewer
     * @return 正常かの判定
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first so that only errors from this check are shown.
        messageViewer.clear();

        // Only the condition tab is checked, which includes the department tree panel registered
        // as required input.
        return SwingUtil.verifyStates(messageViewer,
            new Component[] { getPrintConditionPanel() });
    }

    /**
     * 画面を初期化します。
     */
    @Override
    public void clear() {
        // The parent's clear runs first; the steps after it re-apply this screen's own defaults on
        // top.
        super.clear();

        // メッセージビューアのクリア
        this.getMessageViewer().clear();

        // 印刷結果タブを無効にする。
        this.getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
            false);
        // 出力対象日
        this.getOutputDataPanel().getDatePanel().setDate(
            DateUtil.getNowSystemDate());
        // The era type is taken from the UNYOU_KANZAI setting, the same way the extension search
        // panel gets its era.
        this.getOutputDataPanel().getDatePanel().setEraType(
            ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        this.getOutputDataPanel().getNowRadioButton().setSelected(true);

        // 会計年度の設定
        this.kaikenenChangedAction();
    }

    @Override
    protected Object getFindRequest() {
        // Each call returns a new, empty request.
        return new KanzKdcpRequest();
    }

    /**
	 * 検索用TABパネルを取ります
	 * 
	 * @return the TABパネル
	 */
	protected CTabbedPane getTaisyoTabbedPane(){
		// Returns the main tabbed pane, the one holding both the condition tab and the result tab.
		return getMainTabbedPane();
	}
    
    /**
     * Writes each condition panel into requestObj in turn and returns that same object. Sort
     * panels are read from their fields, so this relies on initialize having already created them.
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // マッピング出力データ
        SwingUtil.mappingComponentToRequest(requestObj, getOutputDataPanel());
        // マッピング資産ナンバー
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj,
            getShisanNoInfoPanel().getSisanNoVariousPanel(), SSNNO_VARIOUSINFO);
        // The old-number panel is stored under its own key beside the current-number panel.
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj,
            getShisanNoInfoPanel().getOldSisanNoVariousPanel(),
            OLDSSNNO_VARIOUSINFO);
        // マッピング固定資産基本情報
        SwingUtil.mappingComponentToRequest(requestObj, getShisanBasicInfoPanel());
        // マッピング固定資産管理情報
        SwingUtil.mappingComponentToRequest(requestObj, getShisanKanriInfoPanel());
        // マッピング部門データータブパネル
        SwingUtil.mappingComponentToRequest(requestObj, getBumonDataTabbedPanel());
        // マッピングソート条件パネル
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj,
            this.sortPanel1, "sortOrder1");
        // The second sort key "sortOrder2" must match the one read in setMappingPanelFromXml.
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj,
            this.sortPanel2, "sortOrder2");
        // マッピング印刷情報パネル
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj,
            getPrintPanel());
        
        return requestObj;
    }

    /**
     * Mirrors setMappingPanelToXml panel by panel with the same keys, restoring each saved
     * condition into its component.
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // マッピング出力データ
        SwingUtil.mappingComponentFromResponse(request, getOutputDataPanel());
        // マッピング資産ナンバー
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request,
            getShisanNoInfoPanel().getSisanNoVariousPanel(), SSNNO_VARIOUSINFO);
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request,
            getShisanNoInfoPanel().getOldSisanNoVariousPanel(),
            OLDSSNNO_VARIOUSINFO);
        // マッピング固定資産基本情報
        SwingUtil.mappingComponentFromResponse(request, getShisanBasicInfoPanel());
        // マッピング固定資産管理情報
        SwingUtil.mappingComponentFromResponse(request, getShisanKanriInfoPanel());
        // マッピング部門データータブパネル
        SwingUtil.mappingComponentFromResponse(request, getBumonDataTabbedPanel());
        // マッピングソート条件パネル
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, this.sortPanel1,
            "sortOrder1");
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, this.sortPanel2,
            "sortOrder2");
        // マッピング印刷情報パネル
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request,
            getPrintPanel());
        
    }
}
