/*
 * Builds a Swing screen for entering extraction conditions and printing their result, laid out
 * with absolute coordinates on a condition tab and a result tab. Each component is created lazily
 * by its own getter, so the first call to getMainTabbedPane from initialize builds the whole tree
 * once. Printing runs verify, a yes/no confirmation and print(), which copies the condition
 * panel's component values into a RskkRskpRequest for RskkRskpAppService. The Long that service
 * returns goes to the preview panel, and only then is the result tab enabled and shown. clear()
 * disables the result tab again, and the sheet-type checkboxes switch the input status panel's
 * state.
 */
package com.belnonex.campus.system.kyomu.rskk.rskp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseSyosaiInfoPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kyomu.rskk.common.ui.swing.RsykrtcdVariousPanel;
import com.belnonex.campus.system.kyomu.rskk.rskp.app.RskkRskpAppService;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * パネルクラス。
 */
public class RskkRskpPanel extends ExtractConditionPanel implements
        StateVerifiable {

    private static final long serialVersionUID = 258418324098249266L;
    
    /**
     * Used only by printAction, to record exceptions thrown while building or previewing the
     * output.
     */
    private static final Logger logger = Logger.getLogger(RskkRskpPanel.class);

    /**
     * Holds the two tabs; getExtractConditionTabbedPane also exposes it to the
     * ExtractConditionPanel base class.
     */
    private CTabbedPane mainTabbedPane;

    private CPanel conditionPanel;

    private CPanel outputPanel;

    /**
     * sheetTypeChanged reads this field directly instead of calling the getter, which works
     * because the checkbox listeners exist only after the getter has assigned it.
     */
    private RskkRskpSheetTypePanel sheetTypePanel;

    private RskkRskpInputStatusPanel inputStatusPanel;

    private CPanel basicBasePanel;

    private CItemLabel gakseknoItemLabel;

    private GakseknoVariousPanel gakseknoVariousPanel;

    private CItemLabel rsykrtcdItemLabel;

    private RsykrtcdVariousPanel rsykrtcdVariousPanel;

    private CPanel syozkBasePanel;

    private SyozkPanel syozkPanel;

    private CPanel gakseGroupBasePanel;

    private CPanel syousaiBasePanel;

    private GakseSyosaiInfoPanel gakseiSyousaiJyouhouPanel;

    private ExtendFindPanel extendFindPanel;

    private GakseGroupPanel gakseGroupPanel;

    private SortPanel sortPanel;

    private PrintPreviewPanel printPreviewPanel;

    private PrintPanel printPanel;

    private CButton clearButton;

    private CButton printButton;

    /**
     * コンストラクタ。
     */
    public RskkRskpPanel() {
        super();
        // initialize is overridable and runs from the constructor, so it executes before any
        // subclass constructor body.
        initialize();
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {
        // The outer panel is 952 by 573 and the tabbed pane fills it at x = 1, leaving one pixel
        // on each side of its 950 width.
        this.setSize(new Dimension(952, 573));
        // Adding the tabbed pane builds every child panel and button through the lazy getters it
        // calls.
        this.add(getMainTabbedPane());
        // clear() must run after the tree exists because it disables the result tab, which
        // getMainTabbedPane has just created.
        this.clear();
    }

    /**
     * メインタブパネル。
     * 
     * @return メインタブパネル
     */
    protected CTabbedPane getMainTabbedPane() {
        // Each lazy getter creates its component only on the first call and returns that same
        // instance afterwards, so repeated calls such as the two getConditionPanel calls here
        // refer to one object.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            // Tab titles are passed as key-style strings, like the other titles and labels on this
            // screen.
            mainTabbedPane.addTab("rskkrskp.title.conditiontab",
                    getConditionPanel());
            mainTabbedPane.addTab("rskkrskp.title.resulttab",
                    getPrintPreviewPanel());

            // The result tab starts disabled; printAction enables it only after a preview has
            // started, and clear() disables it again.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 条件パネル。
     * 
     * @return　条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // All condition sub-panels and both buttons live under this one panel, so print() and
            // verify need to pass only this panel to reach every input.
            conditionPanel.add(getOutputPanel());
            conditionPanel.add(getBasicBasePanel());
            conditionPanel.add(getSyozkBasePanel());
            conditionPanel.add(getGakseGroupBasePanel());
            conditionPanel.add(getSyousaiBasePanel());
            conditionPanel.add(getExtendFindPanel());
            conditionPanel.add(getSortPanel());
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());
        }
        return conditionPanel;
    }

    /**
     * 帳票システム共通　帳票出力箇所を集めるパネル。
     * 
     * @return　帳票システム共通　帳票出力箇所を集めるパネル
     */
    protected CPanel getOutputPanel() {
        if (outputPanel == null) {
            outputPanel = new CPanel();
            // Vertical layout inside the condition panel: this panel spans y 7 to 56, the basic
            // panel 58 to 107, the left column from 109, sort at 404 and print at 455, each
            // leaving a two-pixel gap.
            outputPanel.setLocation(new Point(9, 7));
            outputPanel.setSize(new Dimension(932, 49));
            outputPanel.setTitleLetterMessage("rskkrskp.title.output");
            // The sheet type panel sits at x = 9 and the input status panel at x = 474, side by
            // side in a 932-wide box.
            outputPanel.add(getSheetTypePanel());
            outputPanel.add(getInputStatusPanel());
        }
        return outputPanel;
    }

    /**
     * 帳票システム共通 帳票種別パネル。
     * 
     * @return 帳票システム共通 帳票種別パネル
     */
    protected RskkRskpSheetTypePanel getSheetTypePanel() {
        if (sheetTypePanel == null) {
            sheetTypePanel = new RskkRskpSheetTypePanel();
            sheetTypePanel.setLocation(new Point(9, 18));
            // All three checkboxes share one handler, so any state change re-evaluates the
            // combination rather than the single box that changed.
            sheetTypePanel.getRsjuCheckBox().addItemListener(
                    new ItemListener() {
                        public void itemStateChanged(ItemEvent event) {
                            sheetTypeChanged();
                        }
                    });
            sheetTypePanel.getJkhuCheckBox().addItemListener(
                    new ItemListener() {
                        public void itemStateChanged(ItemEvent event) {
                            sheetTypeChanged();
                        }
                    });
            sheetTypePanel.getGgkuCheckBox().addItemListener(
                    new ItemListener() {
                        public void itemStateChanged(ItemEvent event) {
                            sheetTypeChanged();
                        }
                    });
        }
        return sheetTypePanel;
    }

    /**
     * 帳票種別の選択状態が変更された。
     */
    protected void sheetTypeChanged() {
        // The result is true only for one combination: the first two boxes cleared and the Ggku
        // box checked. For example, Rsju off, Jkhu off, Ggku on gives true, while Rsju on with
        // Ggku on gives false.
        boolean isGgkucheckOnly = !sheetTypePanel.getRsjuCheckBox()
                .isSelected()
                && !sheetTypePanel.getJkhuCheckBox().isSelected()
                && sheetTypePanel.getGgkuCheckBox().isSelected();
        // The getter is used here, so the input status panel exists even if the listener fires
        // before it was added to the output panel.
        getInputStatusPanel().changeState(isGgkucheckOnly);
    }

    /**
     * 帳票出力の勘案項目となる履歴カルテの入力状態パネル。
     * 
     * @return 勘案項目となる履歴カルテの入力状態パネル
     */
    protected RskkRskpInputStatusPanel getInputStatusPanel() {
        if (inputStatusPanel == null) {
            inputStatusPanel = new RskkRskpInputStatusPanel();
            inputStatusPanel.setLocation(new Point(474, 18));
        }
        return inputStatusPanel;
    }

    /**
     * 基本条件パネル。
     * 
     * @return　基本条件パネル
     */
    protected CPanel getBasicBasePanel() {
        if (basicBasePanel == null) {
            basicBasePanel = new CPanel();
            // The basic panel holds two label and input pairs on one row at y = 18.
            basicBasePanel.setLocation(new Point(9, 58));
            basicBasePanel.setSize(new Dimension(932, 49));
            basicBasePanel.setTitleLetterMessage("rskkrskp.title.baseinfo");
            basicBasePanel.add(getGakseknoItemLabel());
            basicBasePanel.add(getGakseknoVariousPanel());
            basicBasePanel.add(getRsykrtcdItemLabel());
            basicBasePanel.add(getRsykrtcdVariousPanel());
        }
        return basicBasePanel;
    }

    /**
     * 学籍番号項目ラベル。
     * 
     * @return 学籍番号項目ラベル
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(9, 18));
            // The first pair spans 9 to 90 for the label and 97 to 451 for the input. The second
            // pair starts at 474, matching the input status panel's x above, and ends at 916
            // within the 932-wide box.
            gakseknoItemLabel.setSize(new Dimension(81, 21));
            gakseknoItemLabel.setMessage("rskkrskp.ilabel.gaksekno");
        }
        return gakseknoItemLabel;
    }

    /**
     * 学籍番号入力パネル。
     * 
     * @return　学籍番号入力パネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(97, 18));
            gakseknoVariousPanel.setSize(new Dimension(354, 21));
        }
        return gakseknoVariousPanel;
    }

    /**
     * 履歴作成者項目ラベル。
     * 
     * @return 履歴作成者項目ラベル
     */
    protected CItemLabel getRsykrtcdItemLabel() {
        if (rsykrtcdItemLabel == null) {
            rsykrtcdItemLabel = new CItemLabel();
            rsykrtcdItemLabel.setLocation(new Point(474, 18));
            rsykrtcdItemLabel.setSize(new Dimension(81, 21));
            rsykrtcdItemLabel.setMessage("rskkrskp.ilabel.rsykrtcd");
        }
        return rsykrtcdItemLabel;
    }

    /**
     * 履歴作成者入力パネル。
     * 
     * @return 履歴作成者入力パネル
     */
    protected RsykrtcdVariousPanel getRsykrtcdVariousPanel() {
        if (rsykrtcdVariousPanel == null) {
            rsykrtcdVariousPanel = new RsykrtcdVariousPanel();
            rsykrtcdVariousPanel.setLocation(new Point(562, 18));
            rsykrtcdVariousPanel.setSize(new Dimension(354, 21));
        }
        return rsykrtcdVariousPanel;
    }

    /**
     * 所属条件パネル。
     * 
     * @return　所属条件パネル
     */
    protected CPanel getSyozkBasePanel() {
        if (syozkBasePanel == null) {
            syozkBasePanel = new CPanel();
            // The 307-wide boxes form three columns at x 9, 320 and 633, ending at 316, 627 and
            // 940. The left column is split into this 210-high box (109 to 319) and the group box
            // (321 to 402).
            syozkBasePanel.setLocation(new Point(9, 109));
            syozkBasePanel.setSize(new Dimension(307, 210));
            syozkBasePanel.setTitleLetterMessage("rskkrskp.title.syozk");
            syozkBasePanel.add(getSyozkPanel());
        }
        return syozkBasePanel;
    }

    /**
     * 所属入力パネル。
     * 
     * @return　所属入力パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            // An empty zero-width border keeps the nested panel from drawing a second frame inside
            // the titled box.
            syozkPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            syozkPanel.setLocation(new Point(9, 15));
        }
        return syozkPanel;
    }

    /**
     * 詳細情報条件パネル。
     * 
     * @return　詳細情報条件パネル
     */
    protected CPanel getSyousaiBasePanel() {
        if (syousaiBasePanel == null) {
            syousaiBasePanel = new CPanel();
            // This 292-high box spans y 109 to 401, level with the bottom of the left column's
            // group box at 402 and with the extend panel.
            syousaiBasePanel.setLocation(new Point(320, 109));
            syousaiBasePanel.setSize(new Dimension(307, 292));
            syousaiBasePanel.setTitleLetterMessage("rskkrskp.title.detailinfo");
            syousaiBasePanel.add(getGakseiSyousaiJyouhouPanel());
        }
        return syousaiBasePanel;
    }

    /**
     * 学生個人情報パネル。
     * 
     * @return　学生個人情報パネル
     */
    protected GakseSyosaiInfoPanel getGakseiSyousaiJyouhouPanel() {
        if (gakseiSyousaiJyouhouPanel == null) {
            gakseiSyousaiJyouhouPanel = new GakseSyosaiInfoPanel();
            gakseiSyousaiJyouhouPanel.setLocation(new Point(9, 18));
            gakseiSyousaiJyouhouPanel.setSize(new Dimension(289, 182));
        }
        return gakseiSyousaiJyouhouPanel;
    }

    /**
     * 学生グループ情報パネル。
     * 
     * @return 学生グループ情報パネル
     */
    protected CPanel getGakseGroupBasePanel() {
        if (gakseGroupBasePanel == null) {
            gakseGroupBasePanel = new CPanel();
            // The group box fills the rest of the left column below the syozk box, ending at y 402
            // just above the sort panel at 404.
            gakseGroupBasePanel.setLocation(new Point(9, 321));
            gakseGroupBasePanel.setSize(new Dimension(307, 81));
            gakseGroupBasePanel.setTitleLetterMessage("rskkrskp.title.gkgrp");
            gakseGroupBasePanel.add(getGakseGroupPanel());

        }
        return gakseGroupBasePanel;
    }

    /**
     * 学生グループ情報指定パネル。
     * 
     * @return 学生グループ情報指定パネル
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new Point(6, 15));
        }
        return gakseGroupPanel;
    }

    /**
     * 拡張検索条件パネル。
     * 
     * @return 拡張検索条件パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // The only constructor argument shown is KubunCommon.TABLE_GAKSE. It is the one
            // component here configured with a constant rather than set up purely by layout and
            // titles.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(633, 109));
            extendFindPanel.setSize(new Dimension(307, 292));
            extendFindPanel.setTitleLetterMessage("rskkrskp.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * ソート条件パネル。
     * 
     * @return　ソート条件パネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(9, 404));
            sortPanel.setSize(new Dimension(459, 49));
            sortPanel.setTitleLetterMessage("rskkrskp.title.sort");
            // Gives the sort selection the property name "sort", the name under which the mapping
            // in print() can place it on the request.
            sortPanel.setMappingToPropertyName("sort");
            SortItem sortItem1 = new SortItem("gaksekno", MessageManager
                    .getMessage("rskkrskp.sort.gaksekno", new Object[] {}));
            SortItem sortItem2 = new SortItem("rsykrtcd", MessageManager
                    .getMessage("rskkrskp.sort.rsykrtcd", new Object[] {}));
            // The third item's key is a single comma-separated list of six syozk properties, so
            // choosing it sorts by all six in the order written.
            SortItem sortItem3 = new SortItem(
                    "syozk.id.settiCd, syozk.id.syozkcd1, syozk.id.syozkcd2,"
                            + "syozk.id.syozkcd3, syozk.id.syozkcd4, syozk.id.syozkcd5",
                    MessageManager.getMessage("rskkrskp.sort.syozk",
                            new Object[] {}));
            // Three ordered choices are registered, with the same SortItem objects reused across
            // them: gaksekno then rsykrtcd; syozk then gaksekno then rsykrtcd; and rsykrtcd then
            // gaksekno.
            sortPanel.addSortItems(new SortItem[] { sortItem1, sortItem2 });
            sortPanel.addSortItems(new SortItem[] { sortItem3, sortItem1,
                    sortItem2 });
            sortPanel.addSortItems(new SortItem[] { sortItem2, sortItem1 });
        }
        return sortPanel;
    }

    /**
     * 出力条件パネル。
     * 
     * @return　出力条件パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // Spans y 455 to 498, leaving room for the buttons at y 511 below it.
            printPanel.setSize(new Dimension(931, 43));
            printPanel.setLocation(new Point(9, 455));
        }
        return printPanel;
    }

    /**
     * 実行結果確認表示パネル。
     * 
     * @return　実行結果確認表示パネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            // Unlike the other panels, no size or location is set here; the preview is placed as a
            // tab page, not at coordinates.
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * クリアボタン。
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The clear button at x 705 and the print button at x 789 sit side by side at the
            // bottom right of the condition tab.
            clearButton.setLocation(new Point(705, 511));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Calls this class's clear(), so the message viewer is emptied and the result
                    // tab is disabled as well as the inputs reset by the superclass.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタン。
     * 
     * @return　印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(789, 511));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //印刷動作を実行。
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷動作。
     */
    protected void printAction() {
        // Verification runs before the confirmation dialog, so invalid input never reaches the
        // dialog or the service.
        if (verify(getMessageViewer())) {
            // The dialog is parented on the condition panel, so it is positioned relative to that
            // panel.
            int result = JOptionPane.showConfirmDialog(getConditionPanel(),
                    MessageManager.getMessage("rskkrskp.msg.printD",
                            new Object[] {}), MessageManager.getMessage(
                            "rskkrskp.title.printD", new Object[] {}),
                    JOptionPane.YES_NO_OPTION);
            // Only an explicit Yes proceeds. No, or closing the dialog, leaves the screen
            // unchanged.
            if (result == JOptionPane.YES_OPTION) {
                try {
                    // The preview is cleared before startPreview so output from an earlier print
                    // does not remain.
                    getPrintPreviewPanel().clear();
                    getPrintPreviewPanel().startPreview(print());
                    // Enabling and selecting the result tab come after startPreview. If print() or
                    // startPreview throws, these steps are skipped and the tab stays in the state
                    // it was in before.
                    getMainTabbedPane().setEnabledComponent(
                            getPrintPreviewPanel(), true);
                    getMainTabbedPane().setSelectedComponent(
                                    getPrintPreviewPanel());
                } catch (Exception e) {
                    // The exception is logged with a fixed message and swallowed; no dialog is
                    // shown for it.
                    logger.error(e, "\u5c65\u4fee\u30ab\u30eb\u30c6\u5370\u5237\u306e\u51fa\u529b\u51e6\u7406\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002",
                            new Object[] {});
                }
            }
        } else {
            // Reached when verify returns false; verify has already filled the message viewer with
            // the failed checks.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
        }
    }

    protected Long print() throws Exception {
        // A fresh request is built on each print, so values from an earlier run cannot carry over.
        RskkRskpRequest request = new RskkRskpRequest();
        // Copies values from every component under the condition panel, including the sort
        // selection, into the matching request properties.
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] { getConditionPanel() });
        // The service is looked up from the registry on every call rather than kept in a field.
        RskkRskpAppService service = (RskkRskpAppService) ApplicationServiceRegistry
                .getServiceObject(RskkRskpAppService.class);
        // The Long returned here is passed unchanged to PrintPreviewPanel.startPreview by
        // printAction.
        return service.print(request);
    }

    @Override
    public void clear() {
        // The superclass reset runs first, then the message viewer and the result tab are reset.
        // This runs both from initialize and from the clear button.
        super.clear();
        getMessageViewer().clear();
        // Disabling the result tab means a preview from a previous run cannot be reached until the
        // next successful print.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * 条件パネルを状態チェックする。
     * 
     * @param messageViewer
     *            画面
     * @return チェックした結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // クリア処理
        messageViewer.clear();
        // 状態チェック
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                getConditionPanel(), });

    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Returns the same lazily built tabbed pane the screen itself displays.
        return getMainTabbedPane();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
     */
    protected Serializable getExtractConditionRequest() {
        // Returns a new empty request on each call; unlike print(), no component values are mapped
        // into it here.
        return new RskkRskpRequest();
    }

}
