/*
 * Builds the Swing screen for the 出処一覧表 report and runs its print request. A main tab pane holds
 * the condition tab and a print preview tab, and the preview tab stays disabled until a print
 * succeeds. Every component is created lazily by its getter, so the first call to
 * getMainTabbedPane builds the whole condition tree. After that, the sort lists are filled and the
 * P・タッチ panel is dropped if its combo has no items. Printing runs in this order: verify the
 * conditions, ask for confirmation, map the inputs into a new KanzBsrpRequest, send it to the
 * print service, then show the returned id in the preview. clear() disables the preview again.
 */
package com.belnonex.campus.system.kanza.kanz.bsrp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.kanz.bsrp.app.KanzBsrpAppService;
import com.belnonex.campus.system.kanza.kanz.bsrp.bean.KanzBsrpRequest;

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
 * 出処一覧表 パネルクラス
 *
 */
@SuppressWarnings({ "serial" })
public class KanzBsrpPanel extends HojnExtractConPreservePanel {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = 3248500701155026131L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(KanzBsrpPanel.class);

    /**
     * メインのタブ
     */
    private CTabbedPane mainTabbedPane;

    /**
     * 出力条件入力タブ
     */
    private CPanel conditionPanel;

    /**
     * 印刷プレビューパネル
     */
    private PrintPreviewPanel printPreviewPanel;

    /**
     * 資産番号・枝番パネル
     */
    private KanzBsrpSisanNoInfoPanel sisanNoInfoPanel;

    /**
     * 更新情報パネル
     */
    private KanzBsrpUpdateInfoPanel updateInfoPanel;

    /**
     * 検索指定―基本情報パネル
     */
    private KanzBsrpFindBasicPanel findBasicPanel;

    /**
     * 検索指定―管理情報パネル
     */
    private KanzBsrpFindKanriPanel findKanriPanel;

    /**
     * 検索指定パネル
     */
    private KanzBsrpFindTabbedPane findTabbedPane;

    /**
     * P・タッチパネル
     */
    private CPanel pTouchPanel;

    /**
     * P・タッチ用コンボボックス
     */
    private BunsyoComboBox pTouchComboBox;

    /**
     * ソートパネル1
     */
    private SortPanel sort1Panel;
    /**
     * ソートパネル2
     */
    private SortPanel sort2Panel;

    /**
     * 印刷ボタン
     */
    private CButton printButton;

    /**
     * クリアボタン
     */
    private CButton clearButton;

    /**
     * コンストラクタ
     */
    public KanzBsrpPanel() {
        // The component tree is built here, during construction, not on first display.
        initialize();
    }

    /**
     * パネルの初期化を行う関数。<br>
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));

        // getMainTabbedPane builds the condition panel, and through it every sub-panel getter. The
        // tree therefore exists before the sort panels are filled and before the P・タッチ check
        // below.
        this.add(getMainTabbedPane());

        // ソートパネルの初期化
        initializeSortPanels();

        // Ｐ・タッチ用コンボボックス
        initializePTouchPanel();
    }

    // Built once; later calls return the same pane. The condition tab is added first and the
    // preview tab second.
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(
                    HJConst.LOCATION_X.getIntValue(),
                    HJConst.LOCATION_Y.getIntValue()));
            // 出力条件タブの初期化
            mainTabbedPane
                    .addTab("kanzbsrp.tabtitle.condition", getPrintConditionPanel());
            // 印刷プレビューパネル
            mainTabbedPane.addTab("kanzbsrp.tabtitle.result", getPrintPreviewPanel());
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH
                    .getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // The preview tab starts disabled. printButtonAction enables it after a successful
            // print, and clear() disables it again.
            mainTabbedPane.setEnabledComponent(getPrintConditionPanel(), true);
            // 印刷プレビュー
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    // Each child sets its own bounds in its getter, so the order of these adds does not decide
    // placement.
    protected CPanel getPrintConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // 資産番号・枝番パネルの初期化
            conditionPanel.add(getSisanNoInfoPanel());
            // 更新情報パネルの初期化
            conditionPanel.add(getUpdateInfoPanel());
            // 検索指定―基本情報パネルの初期化
            conditionPanel.add(getFindBasicPanel());
            // 検索指定―管理情報パネルの初期化
            conditionPanel.add(getFindKanriPanel());
            // 検索指定パネルの初期化
            conditionPanel.add(getFindTabbedPane());
            // Ｐ・タッチ用コンボボックスの初期化
            conditionPanel.add(getPTouchPanel());
            // ソートパネル１の初期化
            conditionPanel.add(getSort1Panel());
            // ソートパネル２の初期化
            conditionPanel.add(getSort2Panel());
            // クリアボタン
            conditionPanel.add(getClearButton());
            // 印刷ボタン
            conditionPanel.add(getPrintButton());
        }
        return conditionPanel;
    }

    protected KanzBsrpSisanNoInfoPanel getSisanNoInfoPanel() {
        if (sisanNoInfoPanel == null) {
            sisanNoInfoPanel = new KanzBsrpSisanNoInfoPanel();
            // The top row sits at y=6 with a height of 99, so the search row below starts at
            // y=105.
            sisanNoInfoPanel.setBounds(new Rectangle(9, 6, 615, 99));
        }
        return sisanNoInfoPanel;
    }

    protected KanzBsrpUpdateInfoPanel getUpdateInfoPanel() {
        if (updateInfoPanel == null) {
            updateInfoPanel = new KanzBsrpUpdateInfoPanel();
            updateInfoPanel.setBounds(new Rectangle(633, 6, 304, 99));
        }
        return updateInfoPanel;
    }

    protected KanzBsrpFindBasicPanel getFindBasicPanel() {
        if (findBasicPanel == null) {
            findBasicPanel = new KanzBsrpFindBasicPanel();
            // The three search panels share the row at y=105, at x=9, 320 and 633, each 304 wide,
            // and sit beside the top-row panels.
            findBasicPanel.setBounds(new Rectangle(9, 105, 304, 263));
        }
        return findBasicPanel;
    }

    protected KanzBsrpFindKanriPanel getFindKanriPanel() {
        if (findKanriPanel == null) {
            findKanriPanel = new KanzBsrpFindKanriPanel();
            findKanriPanel.setBounds(new Rectangle(320, 105, 304, 263));
        }
        return findKanriPanel;
    }

    protected KanzBsrpFindTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new KanzBsrpFindTabbedPane();
            findTabbedPane.setBounds(new Rectangle(633, 105, 304, 262));
        }
        return findTabbedPane;
    }

    protected CPanel getPTouchPanel() {
        if (pTouchPanel == null) {
            pTouchPanel = new CPanel();
            // The title is set before the combo is created and added. When the combo's getter
            // calls getPTouchPanel to read that title, the field is already assigned, so it gets
            // this same panel and not a new one.
            pTouchPanel.setTitleLetterMessage("kanzbsrp.ptitle.bunsyocd");
            // Shares the y=465 row with the two sort panels; only the x position comes from a
            // constant.
            pTouchPanel.setBounds(new Rectangle(
                    HJConst.BREAKPANEL_X1.getIntValue(), 465, 226, 48));
            pTouchPanel.add(getPTouchComboBox());
        }
        return pTouchPanel;
    }

    protected BunsyoComboBox getPTouchComboBox() {
        if (pTouchComboBox == null) {
            // 分掌コードコンボ
            pTouchComboBox = new BunsyoComboBox();
            // The category decides which items the combo offers. initializePTouchPanel hides the
            // whole panel when this yields no items.
            pTouchComboBox.setBunsyoCategory(KubunCommon.SYSTEM_KZ,
                    KubunKanza.BUNSYUKN_BHNSEL);
            pTouchComboBox.setBounds(new Rectangle(9, 18, 203, 21));
            pTouchComboBox.setInputRequired(true);
            // getTitleLetter is read from the panel, so the combo is named after the panel title
            // set above.
            pTouchComboBox.setName(getPTouchPanel().getTitleLetter());
            pTouchComboBox.setMappingPropertyName("bunsyocd");
        }
        return pTouchComboBox;
    }

    protected SortPanel getSort1Panel() {
        if (sort1Panel == null) {
            sort1Panel = new SortPanel();
            sort1Panel.setTitleLetterMessage("kanzbsrp.ilabel.sortItemList1");
            sort1Panel.setBounds(new Rectangle(
                    HJConst.SORTPANEL_X1.getIntValue(), 465, 226, 48));
            // Gives the sort combo the same 203x21 size as the P・タッチ combo in the same row.
            sort1Panel.getSortComboBox().setSize(203, 21);
            // Sort 1 is mapped to two request properties: sortItemList1 for the selection and
            // sortItemList1String for its string form.
            sort1Panel.setMappingToPropertyName("sortItemList1");
            sort1Panel.setMappingStringPropertyName("sortItemList1String");
        }
        return sort1Panel;
    }

    protected SortPanel getSort2Panel() {
        if (sort2Panel == null) {
            sort2Panel = new SortPanel();
            sort2Panel.setTitleLetterMessage("kanzbsrp.ilabel.sortItemList2");
            sort2Panel.setBounds(new Rectangle(
                    HJConst.SORTPANEL_X2.getIntValue(), 465, 226, 48));
            sort2Panel.getSortComboBox().setSize(203, 21);
            sort2Panel.setMappingToPropertyName("sortItemList2");
            sort2Panel.setMappingStringPropertyName("sortItemList2String");
        }
        return sort2Panel;
    }

    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * ソートパネルに並び順の項目を設定する関数。<br>
     * 第2ソートには先頭に空の項目を加える。
     */
    protected void initializeSortPanels() {
        // Builds eleven entries, each pairing a column-style key with a label read from the
        // message resources.
        List<SortItem> sortItemList = new ArrayList<SortItem>();
        sortItemList.add(new SortItem("sisan_no", MessageManager.getMessage("kanzbsrp.sort.sisanNo")));
        sortItemList.add(new SortItem("syutokdy", MessageManager.getMessage("kanzbsrp.sort.syutokdy")));
        sortItemList.add(new SortItem("ssnsricd", MessageManager.getMessage("kanzbsrp.sort.ssnsricd")));
        sortItemList.add(new SortItem("sbrdaicd", MessageManager.getMessage("kanzbsrp.sort.sbrdaicd")));
        sortItemList.add(new SortItem("sbrcyucd", MessageManager.getMessage("kanzbsrp.sort.sbrcyucd")));
        sortItemList.add(new SortItem("sbrsyocd", MessageManager.getMessage("kanzbsrp.sort.sbrsyocd")));
        sortItemList.add(new SortItem("busyocd", MessageManager.getMessage("kanzbsrp.sort.busyocd")));
        sortItemList.add(new SortItem("tantsyno", MessageManager.getMessage("kanzbsrp.sort.tantsyno")));
        sortItemList.add(new SortItem("campuscd", MessageManager.getMessage("kanzbsrp.sort.campuscd")));
        sortItemList.add(new SortItem("tatemncd", MessageManager.getMessage("kanzbsrp.sort.tatemncd")));
        sortItemList.add(new SortItem("kyositcd", MessageManager.getMessage("kanzbsrp.sort.kyositcd")));

        // Sort 1 gets the eleven items with no blank entry, so a key is always chosen for the
        // first sort.
        for (SortItem item : sortItemList) {
            this.getSort1Panel().addSortItems(item);
        }

        // The blank item goes in only after sort 1 has been filled, so only sort 2 starts with an
        // empty choice. For example, sort 1 lists 11 items while sort 2 lists 12, with "" at index
        // 0.
        sortItemList.add(0, new SortItem("", ""));
        for (SortItem item : sortItemList) {
            this.getSort2Panel().addSortItems(item);
        }
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X
                    .getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            // Not focusable, so pressing clear does not move focus away from the input field.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs this class's clear(), which also disables the preview before the
                    // superclass resets the rest.
                    clear();
                }
            });
        }
        return clearButton;
    }

    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.setLocation(new Point(HJConst.CONBUTTON_X
                            .getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y
                            .getIntValue()));
          printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    @Override
    public void clear() {
        // メッセージの消去
        this.getMessageViewer().clear();
        // 印刷プレビューの編集不可
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        super.clear();
    }

    /**
     * 印刷ボタンを押下したときの処理を行う関数。<br>
     */
    protected void printButtonAction() {
        // 初期化
        this.getMessageViewer().clear();
        // エラーチェック
        if (!verify(getMessageViewer())) {
            // エラーが存在する場合
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            // On a failed check, the messages written by verify stay in the viewer and no dialog
            // or print follows.
            return;
        }
        // 確認メッセージ出力
        Object[] msg = { MessageManager
                .getMessage("kanzbsrp.print.dialog.message") };
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg,
            MessageManager.getMessage("kanzbsrp.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        // 0 is JOptionPane.YES_OPTION. Choosing No (1) or closing the dialog (-1) leaves the
        // screen unchanged.
        if (result == 0) {
            try {
              // プレビューの印刷イベントを呼び出す
                getPrintPreviewPanel().clear();
                // The old preview is cleared first. The Long returned by print() is then handed to
                // the preview to show.
                getPrintPreviewPanel().startPreview(print());

                // 印刷プレビュー
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                // The tab is enabled before it is selected, so the user is switched to the new
                // preview.
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception ex) {
                //例外の場合
                logger.error(ex, "処理中にエラーが発生しました。");
            }
        }
    }

    /**
     * Ｐ・タッチ用コンボボックスの初期化を実行する処理を行う関数。<br>
     */
    protected void initializePTouchPanel() {
      // Runs after the tree is built. If the combo is empty, the panel is both hidden and removed,
      // so it takes no part in verify or in the request mapping that walks the condition panel.
      if (getPTouchComboBox().getItemCount() == 0) {
            // Ｐ・タッチ用コンボボックスが未設定の場合は非表示とする
            getPTouchPanel().setVisible(false);
            getPrintConditionPanel().remove(getPTouchPanel());
        }
    }

    /**
     * 出力条件パネルの入力チェックを行う関数。<br>
     */
    public boolean verify(MessageViewer mv) {
        // Checks every component under the condition panel, writes errors to mv, and returns false
        // if any check fails.
        return SwingUtil.verifyStates(mv, new Component[] { getPrintConditionPanel() });
    }

    /**
     * 画面の入力内容で印刷処理を依頼する関数。<br>
     */
    protected Long print() throws Exception {
    	// The service is looked up from the registry on every print and must also implement
    	// GenericPrintBatchApplicationService, because of the cast below.
    	KanzBsrpAppService service =
		  (KanzBsrpAppService)ApplicationServiceRegistry.getServiceObject(KanzBsrpAppService.class);
    	 // A fresh request is filled from this panel's components, which holds the main tab pane
    	 // and through it the condition inputs. The returned Long is what printButtonAction passes
    	 // to startPreview.
    	 return ((GenericPrintBatchApplicationService) service ).print(
    			 (Serializable) SwingUtil.mappingComponentsToRequest(getFindRequest(), getComponents()));
    }

    @Override
    protected KanzBsrpRequest getFindRequest() {
        // A new request on each call, so no values from an earlier print carry over.
        return new KanzBsrpRequest();
    }

    protected CTabbedPane getTaisyoTabbedPane() {
        return getMainTabbedPane();
    }

    /**
     * 保存された条件を画面に反映する関数。<br>
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // Pushes the values of a stored condition object back into this panel's components through
        // the same mapping that print() uses.
        SwingUtil.mappingComponentsFromResponse(request, getComponents());
    }

    /**
     * 画面の入力内容を条件オブジェクトに設定する関数。<br>
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Writes the current inputs into the given object and returns what the mapping returns,
        // for storing as a saved condition.
        return (Serializable) SwingUtil.mappingComponentsToRequest(requestObj, getComponents());
    }

}
