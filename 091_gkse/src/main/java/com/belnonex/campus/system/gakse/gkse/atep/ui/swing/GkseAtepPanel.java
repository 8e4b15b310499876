/*
 * Builds a two-tab Swing screen for choosing which records to print as address labels, then runs
 * the print and shows the result. Each component is created by its getter on first call and cached
 * in a field. The chain initialize → getControlTabbedPane → getConditionPanel therefore builds the
 * whole component tree at construction. On print, printAction checks the inputs and asks for
 * confirmation. mappingToRequest then copies component values into a GakseJyusyRequest, which
 * GkseAtepAppService.print consumes. The returned Long feeds the preview tab. The address-code
 * combo decides which atena modes the atena combo offers, and the atena choice enables or disables
 * the name panel.
 */
package com.belnonex.campus.system.gakse.gkse.atep.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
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
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.AtepNamePanel;
import com.belnonex.campus.system.common.ui.swing.AtepPositionDPanel;
import com.belnonex.campus.system.common.ui.swing.AtepTelOutputPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyAtenaMode;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyRequest;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseJyusyPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.gkse.atep.app.GkseAtepAppService;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 宛名シール(学生宛) 抽出条件パネルクラスです。
 */
public class GkseAtepPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable, RequestMapper {

    /**
     * ロガーです。
     */
    private static final Logger logger = Logger.getLogger(GkseAtepPanel.class);

    /**
     * シリアルバージョンUIDです。
     */
    private static final long serialVersionUID = -5935932928104700985L;

    /**
     * フィールドです。
     */
    private CTabbedPane controlTabbedPane;
    /**
     * Content of the condition tab; filled once by getConditionPanel with the grouping panels and
     * buttons.
     */
    private CPanel conditionPanel;

    /**
     * The inner condition panels below are each built by their own getter on first use and reused
     * afterwards, positioned inside a grouping CPanel.
     */
    private GakseknoVariousPanel gakseknoVariousPanel;
    private SyozkPanel syozkPanel;
    private GakseGroupPanel gkgrpGroupPanel;
    private GakseGradePanel gakseGradePanel;
    private GakseGaksyuPanel gakseGaksyuPanel;
    private GakseZaisekiPanel gakseZaisekiPanel;

    /**
     * Print settings panel and the two action buttons sit directly on the condition tab, not
     * inside a grouping panel.
     */
    private PrintPanel printPanel;
    private CButton printButton;
    private CButton clearButton;
    private SortPanel sortPanel;
    private AtepPositionDPanel atepPositionDPanel;
    /**
     * The modes offered by this panel's atena combo are rewritten by setAtenaComboBoxMode whenever
     * the address-code selection changes.
     */
    private GkseAtepAtenaCPanel gkseAtepAtenaCPanel;
    /**
     * The enabled state of this panel's shimei part follows the atena combo through
     * setAtepNameMode.
     */
    private AtepNamePanel atepNamePanel;
    private GkseAtepKeisyouPanel gkseAtepKeisyouPanel;
    private AtepTelOutputPanel atepTelOutputPanel;

    private CItemLabel gakseknoFindLabel;
    private GakseJyusyPanel gakseJyusyPanel;

    /**
     * 印刷結果パネルです。
     */
    private PrintPreviewPanel printPreviewPanel;

    /**
     * 基本情報パネルです。
     */
    private CPanel basePanel;

    /**
     * 所属情報範囲パネルです。
     */
    private CPanel syozkBPanel;

    /**
     * 学生グループ範囲パネルです。
     */
    private CPanel gakseGroupBPanel;

    /**
     * 学籍詳細情報パネルです。
     */
    private CPanel gakseSyosaiPanel;

    /**
     * 宛先情報パネルです。
     */
    private CPanel atesakiPanel;

    /**
     * 現在学年範囲パネルです。
     */
    private CPanel positionPanel;

    /**
     * 拡張条件指定パネルです。
     */
    private ExtendFindPanel extendFindPanel;

    /**
     * コンストラクタです。
     */
    public GkseAtepPanel() {
        // The parent constructor runs first, so initialize() adds the tab pane to an already
        // constructed ExtractConditionPanel.
        super();
        initialize();
    }

    /**
     * 初期化を行います。
     */
    protected void initialize() {

        // Fixed bounds of 952x573; the tab pane at x=1 with width 950 ends at 951, leaving one
        // pixel at the right edge.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(952, 573));
        // Building the tab pane here pulls in every condition component and its listeners, so the
        // screen is complete once the constructor returns.
        this.add(getControlTabbedPane());
    }

    /**
     * 画面上部のタブパネルを返します。
     * @return コントロールタブペイン
     */
    protected CTabbedPane getControlTabbedPane() {

        // Lazy creation guarantees the two tabs are added only once, however often the getter is
        // called.
        if (controlTabbedPane == null) {
            controlTabbedPane = new CTabbedPane();
            controlTabbedPane.setLocation(new Point(1, 0));
            controlTabbedPane.setSize(new Dimension(950, 573));
            // Tab titles are passed as message keys; the condition tab comes first and the result
            // tab second.
            controlTabbedPane.addTab("gkseatep.tabtitle.printcondition", null, getConditionPanel(), null);
            controlTabbedPane.addTab("gkseatep.tabtitle.printresult", null, getPrintPreviewPanel(), null);
            // The result tab starts disabled and is enabled only after a print completes in
            // printAction; clear() disables it again.
            controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
            controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }

        return controlTabbedPane;
    }

    /**
     * 抽出条件設定パネルを返します。
     * @return 抽出条件設定パネル
     */
    protected CPanel getConditionPanel() {

        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);

            // Each child is obtained through its getter, so this single block constructs every
            // condition component; bounds come from each child's own setLocation and setSize.
            conditionPanel.add(getBasePanel());

            conditionPanel.add(getSyozkBPanel());
            conditionPanel.add(getGakseSyosaiPanel());
            conditionPanel.add(getExtendFindPanel());
            conditionPanel.add(getGakseGroupBPanel());
            conditionPanel.add(getPositionPanel());
            conditionPanel.add(getSortPanel());
            conditionPanel.add(getAtesakiPanel());

            // Print settings, then the clear button at x=699 and the print button at x=783, both
            // on the row y=513.
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());
        }

        return conditionPanel;
    }

    /**
     * 印刷結果画面を返します。
     * @return printPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {

        if (printPreviewPanel == null) {
            // Created empty; it receives content only through startPreview in printAction.
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 基本情報-学籍番号 with 生年月日パネルを返します。
     * @return 学籍番号 with 生年月日パネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {

        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            // Placed at x=93 so it sits to the right of the label at (6,15) on the same row of
            // basePanel.
            gakseknoVariousPanel.setLocation(new Point(93, 15));
        }
        return gakseknoVariousPanel;
    }

    /**
     * 所属情報範囲パネルを返します。
     * @return 所属情報範囲パネル
     */
    protected SyozkPanel getSyozkPanel() {

        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            // Coordinates are relative to syozkBPanel, the container it is added to.
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 学生グループパネルを返します。
     * @return 学生グループパネル
     */
    protected GakseGroupPanel getGkgrpGroupPanel() {

        if (gkgrpGroupPanel == null) {
            gkgrpGroupPanel = new GakseGroupPanel();
            // Relative to gakseGroupBPanel, at the same offset used for the other single-child
            // group panels.
            gkgrpGroupPanel.setLocation(new Point(6, 15));
        }
        return gkgrpGroupPanel;
    }

    /**
     * 学生詳細情報-学年範囲パネルを返します。
     * @return 学年範囲パネル
     */
    protected GakseGradePanel getGakseGradePanel() {

        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            // The three detail panels are stacked inside gakseSyosaiPanel at y=15, 42 and 69, a
            // 27-pixel step.
            gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * 学生詳細情報-学修パネルを返します。
     * @return 学修パネル
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {

        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     * 学生詳細情報-在籍状態範囲パネルを返します。
     * @return 在籍状態範囲パネル
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {

        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new Point(6, 69));
        }
        return gakseZaisekiPanel;
    }

    /**
     * 印刷実行ボタンを返します。
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {

        if (printButton == null) {
            printButton = new CButton();
            // The clear button sits 84 pixels to the left of this one on the same row.
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            // The listener only delegates, so an override of printAction changes what the button
            // does.
            printButton.addActionListener(new ActionListener() {

                /*
                 * (非 Javadoc)
                 *
                 * @see
                 * java.awt.event.ActionListener#actionPerformed(java.awt.event
                 * .ActionEvent)
                 */
                @Override
                public void actionPerformed(ActionEvent e) {

                    printAction();
                }
            });

        }

        return printButton;
    }

    /**
     * 印刷処理を行います。
     */
    protected void printAction() {

        // バリデーション
        if (!verify(getMessageViewer())) {
            // Failed checks show the error dialog over the condition tab and stop before the
            // confirmation or any service call.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // 確認メッセージボックスの表示
        Object[] msg = { MessageManager.getMessage("gkseatep.msg.printD") };
        // With YES_NO_OPTION, closing the dialog returns CLOSED_OPTION, which is not YES_OPTION,
        // so it cancels just like choosing No.
        int result = JOptionPane.showConfirmDialog(this.getConditionPanel(), msg,
                MessageManager.getMessage("gkseatep.title.printD"), JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {

            // The preview is cleared before printGakseAtenaList runs. If the print throws, the old
            // content is already gone, and the tab enable and select calls below are skipped.
            getPrintPreviewPanel().clear();
            getPrintPreviewPanel().startPreview(printGakseAtenaList());

            // The result tab is enabled before it is selected, so the user is moved onto a tab
            // that can be used.
            getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
            getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());

        } catch (Exception ex) {

            // Errors from the service or the preview are only logged here; no dialog is shown and
            // the condition tab stays selected.
            logger.error(ex, "宛名シール(学生宛)出力中にエラーが発生しました。");
        }
    }

    /**
     * クリアボタンを返します。
     * @return <code>CButton</code> クリアボタン
     */
    protected CButton getClearButton() {

        if (clearButton == null) {
            clearButton = new CButton();
            // Same row as the print button (y=513), to its left.
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {

                    // Calls this class's clear(), so the result tab is disabled and messages are
                    // removed along with the parent's reset.
                    clear();
                }
            });
        }

        return clearButton;
    }

    /**
     * 画面のクリアを行います。
     */
    @Override
    public void clear() {

        // The parent's clear runs first; afterwards the result tab is disabled and the message
        // viewer emptied, so no stale preview or message remains reachable.
        super.clear();
        // The field is used directly; it is already set because the constructor's initialize()
        // built the tab pane.
        controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        getMessageViewer().clear();
    }

    /**
     * チェックを行います。
     * @param messageViewer メッセージ表示Viewer
     * @return チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {

        // Emptying the viewer first keeps messages from an earlier check from mixing with this
        // run's results.
        messageViewer.clear();

        // Passes the components held directly by this panel, among them the tab pane added in
        // initialize; walking into nested inputs is left to SwingUtil.verifyStates.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * 基本情報パネルを返します。
     * @return <code>CPanel</code> 基本情報パネル
     */
    protected CPanel getBasePanel() {

        if (basePanel == null) {
            basePanel = new CPanel();
            // The title is given as a message key, like every other grouping panel here.
            basePanel.setTitleLetterMessage("gkseatep.title.baseinfo");
            basePanel.setSize(new Dimension(459, 42));
            basePanel.setLocation(new Point(9, 6));
            // Label at (6,15) and the various panel at (93,15) form one row of the 42-pixel-high
            // base box.
            basePanel.add(getGakseknoFindLabel());
            basePanel.add(getGakseknoVariousPanel());
        }
        return basePanel;
    }

    /**
     * 学籍番号のラベルを返します。
     * @return <code>CItemLabel</code> 学籍番号のラベル
     */
    protected CItemLabel getGakseknoFindLabel() {

        if (gakseknoFindLabel == null) {
            gakseknoFindLabel = new CItemLabel();
            gakseknoFindLabel.setLocation(new Point(6, 15));
            gakseknoFindLabel.setMessage("gkseatep.ilabel.gaksekno");
        }
        return gakseknoFindLabel;
    }

    /**
     * 所属情報範囲パネルを返します。
     * @return <code>CPanel</code> 所属情報範囲パネル
     */
    protected CPanel getSyozkBPanel() {

        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setTitleLetterMessage("gkseatep.title.syozk");
            // Three 304x205 boxes share the row y=51 at x=9, 319 and 629. Each gap is 6 pixels
            // (9+304=313, +6=319), and the last ends at 933.
            syozkBPanel.setSize(new Dimension(304, 205));
            syozkBPanel.setLocation(new Point(9, 51));
            syozkBPanel.add(getSyozkPanel());
        }
        return syozkBPanel;
    }

    /**
     * 学生グループ範囲パネルを返します。
     * @return <code>CPanel</code> 学生グループ範囲パネル
     */
    protected CPanel getGakseGroupBPanel() {

        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setTitleLetterMessage("gkseatep.title.gakseGroup");
            // Starts the left column below the 205-high boxes (51+205=256, plus a 5-pixel gap).
            // Group 261–333, position 339–387 and sort 393–441 follow.
            gakseGroupBPanel.setLocation(new Point(9, 261));
            gakseGroupBPanel.setSize(new Dimension(459, 72));
            gakseGroupBPanel.add(getGkgrpGroupPanel());
        }
        return gakseGroupBPanel;
    }

    /**
     * 学籍詳細情報パネルを返します。
     * @return <code>CPanel</code> 学籍詳細情報パネル
     */
    protected CPanel getGakseSyosaiPanel() {

        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setSize(new Dimension(304, 205));
            gakseSyosaiPanel.setLocation(new Point(319, 51));
            gakseSyosaiPanel.setTitleLetterMessage("gkseatep.title.detailinfo");
            gakseSyosaiPanel.add(getGakseGradePanel());
            gakseSyosaiPanel.add(getGakseGaksyuPanel());
            gakseSyosaiPanel.add(getGakseZaisekiPanel());
        }
        return gakseSyosaiPanel;
    }

    /**
     * 拡張条件指定パネルを返します。
     * @return <code>ExtendFindPanel</code> 拡張条件指定パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {

        if (extendFindPanel == null) {
            // KubunCommon.TABLE_GAKSE tells the extend panel which table's conditions to offer.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(629, 51));
            extendFindPanel.setSize(new Dimension(304, 205));
            extendFindPanel.setTitleLetterMessage("gkseatep.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * 宛先情報パネルを返します。
     * @return <code>CPanel</code> 宛先情報パネル
     */
    protected CPanel getAtesakiPanel() {

        if (atesakiPanel == null) {
            atesakiPanel = new CPanel();
            // Right of the 459-wide left column (9+459=468, +6=474). At 180 high it ends at 441,
            // level with the bottom of the sort panel.
            atesakiPanel.setLocation(new Point(474, 261));
            atesakiPanel.setSize(new Dimension(459, 180));
            atesakiPanel.setTitleLetterMessage("gkseatep.title.atesakiinfo");
            // Address, atena, name, keisyou and TEL rows are placed at y=18, 45, 72, 99 and 126
            // inside this box.
            atesakiPanel.add(getGakseJyusyPanel());
            atesakiPanel.add(getGkseAtepAtenaCPanel());
            atesakiPanel.add(getAtepNamePanel());
            atesakiPanel.add(getGkseAtepKeisyouPanel());
            atesakiPanel.add(getAtepTelOutputPanel());
        }
        return atesakiPanel;
    }

    /**
     * 学生用住所選択パネルを返します。
     * @return <code>GakseJyusyPanel</code> 学生用住所選択パネル
     */
    protected GakseJyusyPanel getGakseJyusyPanel() {

        if (gakseJyusyPanel == null) {
            gakseJyusyPanel = new GakseJyusyPanel();
            gakseJyusyPanel.setLocation(new Point(6, 18));
            gakseJyusyPanel.setSize(new Dimension(288, 21));
            // Hiding the empty first item and requiring input keeps the combo from offering a
            // blank address code.
            gakseJyusyPanel.getJyusyucdComboBox().setDisplayFirstEmptyItem(false);
            gakseJyusyPanel.getJyusyucdComboBox().setInputRequired(true);
            // Runs before the item listener is attached, so any selection made here fires no
            // listener call. The block below applies the matching atena modes for that initial
            // selection instead.
            gakseJyusyPanel.setGakseGenJyusyucd();
            gakseJyusyPanel.addJyusyucdComboBoxItemListener(new JyusyComboboxItemListener());

            // 初期値設定
            if (gakseJyusyPanel.getJyusyucdComboBox().getItemCount() > 0
                    && gakseJyusyPanel.getJyusyucdComboBox().isSelected()
                    && StringUtil.notEmpty(gakseJyusyPanel.getJyusyucdComboBox().getSelectedCode().getComp_id()
                            .getCodeKn())) {
                // Calling this may create the atena panel early through its getter; the cached
                // instance is the one later added to atesakiPanel.
                setAtenaComboBoxMode(gakseJyusyPanel.getJyusyucdComboBox());
            }
        }
        return gakseJyusyPanel;
    }

    /**
     * 学生用住所選択のアイテムイベントを制御するクラスです。
     */
    protected class JyusyComboboxItemListener implements ItemListener {

        /*
         * (非 Javadoc)
         * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
         */
        @Override
        public void itemStateChanged(ItemEvent e) {

            // Only SELECTED events are handled, so a selection change that also fires DESELECTED
            // updates the modes once. The instanceof check keeps the cast from throwing.
            if (e.getStateChange() == ItemEvent.SELECTED && e.getSource() instanceof CodeComboBox) {
                setAtenaComboBoxMode((CodeComboBox) e.getSource());
            }
        }
    }

    /**
     * 学生用住所選択のアイテム選択変更に伴う処理です。
     * @param combobox
     */
    protected void setAtenaComboBoxMode(CodeComboBox combobox) {
        // Builds the atena modes for the selected address code. If cdkan01 equals FLAG_ON, the
        // list is just [GAKUSEI]. Otherwise it is [SELECT, GAKUSEI, RENMEI] in that order.
        List<GakseJyusyAtenaMode> modeList = new ArrayList<GakseJyusyAtenaMode>();
        Code code = combobox.getSelectedCode();
        String cdkan01 = code.getCdkan01();
        if (!KubunCommon.FLAG_ON.valueEquals(cdkan01)) {
            modeList.add(GakseJyusyAtenaMode.SELECT);
        }
        modeList.add(GakseJyusyAtenaMode.GAKUSEI);
        if (!KubunCommon.FLAG_ON.valueEquals(cdkan01)) {
            modeList.add(GakseJyusyAtenaMode.RENMEI);
        }
        // The list is passed in insertion order; how the atena combo applies it is up to
        // GkseAtepAtenaCPanel.
        getGkseAtepAtenaCPanel().setAtenaComboBoxMode(modeList);
    }

    /**
     * 学生用宛名選択パネルを返します。
     * @return <code>GkseAtepAtenaCPanel</code> 学生用宛名選択パネル
     */
    protected GkseAtepAtenaCPanel getGkseAtepAtenaCPanel() {

        if (gkseAtepAtenaCPanel == null) {
            gkseAtepAtenaCPanel = new GkseAtepAtenaCPanel();
            gkseAtepAtenaCPanel.setLocation(new Point(6, 45));
            gkseAtepAtenaCPanel.setSize(new Dimension(373, 21));
            // Input is required on the atena combo, and its listener drives the name panel through
            // setAtepNameMode.
            gkseAtepAtenaCPanel.getAtenaComboBox().setInputRequired(true);
            gkseAtepAtenaCPanel.getAtenaComboBox().addItemListener(new AtenaComboBoxItemListener());
        }
        return gkseAtepAtenaCPanel;
    }

    /**
     * 宛名選択のアイテムイベントを制御するクラスです。
     */
    protected class AtenaComboBoxItemListener implements ItemListener {

        /*
         * (非 Javadoc)
         * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
         */
        @Override
        public void itemStateChanged(ItemEvent e) {

            // Same filter as the address listener: SELECTED events from a CComboBox only.
            if (e.getStateChange() == ItemEvent.SELECTED && e.getSource() instanceof CComboBox) {
                setAtepNameMode((CComboBox) e.getSource());
            }
        }
    }

    /**
     * 宛名選択のアイテム選択変更に伴う処理です。
     * @param combobox
     */
    protected void setAtepNameMode(CComboBox combobox) {
        // The shimei part is enabled for any selected item other than GakseJyusyAtenaMode.SELECT.
        // For example, choosing GAKUSEI enables it and choosing SELECT disables it.
        getAtepNamePanel().setShimeiPanelEnabled(!GakseJyusyAtenaMode.SELECT.equals(combobox.getSelectedItem()));
    }

    /**
     * 宛先-氏名パネルを返します。
     * @return <code>AtepNamePanel</code> 宛先-氏名パネル
     */
    protected AtepNamePanel getAtepNamePanel() {

        if (atepNamePanel == null) {
            atepNamePanel = new AtepNamePanel();
            // Third row of the address box, 27 pixels below the atena row.
            atepNamePanel.setLocation(new Point(6, 72));
        }
        return atepNamePanel;
    }

    /**
     * 宛先-敬称パネルを返します。
     * @return <code>GkseAtepKeisyouPanel</code> 宛先-敬称パネル
     */
    protected GkseAtepKeisyouPanel getGkseAtepKeisyouPanel() {

        if (gkseAtepKeisyouPanel == null) {
            gkseAtepKeisyouPanel = new GkseAtepKeisyouPanel();
            // Fourth row of the address box.
            gkseAtepKeisyouPanel.setLocation(new Point(6, 99));
        }
        return gkseAtepKeisyouPanel;
    }

    /**
     * 宛先-TEL出力パネルを返します。
     * @return <code>AtepTelOutputPanel</code> 宛先-TEL出力パネル
     */
    protected AtepTelOutputPanel getAtepTelOutputPanel() {

        if (atepTelOutputPanel == null) {
            atepTelOutputPanel = new AtepTelOutputPanel();
            // Fifth and last row of the address box; 126 plus a row height stays within the
            // 180-high panel.
            atepTelOutputPanel.setLocation(new Point(6, 126));
        }
        return atepTelOutputPanel;
    }

    /**
     * 並び順情報パネルを返します。
     * @return <code>SortPanel</code> 並び順情報パネル
     */
    protected SortPanel getSortPanel() {

        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(9, 393));
            sortPanel.setSize(new Dimension(459, 48));
            // Sort keys are property paths ("gaksekno", "kojin.shimeiK"), and their labels come
            // from message keys.
            SortItem sortItem1 = new SortItem("gaksekno",
                    MessageManager.getMessage("gkseatep.label.sortGaksekno"));
            SortItem sortItem2 = new SortItem("kojin.shimeiK",
                    MessageManager.getMessage("gkseatep.label.sortKana"));
            // sortItem1 is registered on its own, then sortItem2 is registered together with
            // sortItem1.
            sortPanel.addSortItems(sortItem1);
            sortPanel.addSortItems(sortItem2, sortItem1);
        }
        return sortPanel;
    }

    /**
     * 印刷条件情報パネルを返します。
     * @return <code>printPanel</code> 印刷条件情報パネル
     */
    protected PrintPanel getPrintPanel() {

        if (printPanel == null) {
            printPanel = new PrintPanel();
            // Below the left column's sort panel, which ends at y=441.
            printPanel.setLocation(new Point(9, 447));
        }
        return printPanel;
    }

    /**
     * 現在年次範囲パネルを返します。
     * @return <code>CPanel</code> 現在年次範囲パネル
     */
    protected CPanel getPositionPanel() {

        if (positionPanel == null) {
            positionPanel = new CPanel();
            positionPanel.setLocation(new Point(9, 339));
            positionPanel.setSize(new Dimension(459, 48));
            positionPanel.setTitleLetterMessage("gkseatep.title.positioninfo");
            positionPanel.add(getAtepPositionDPanel());
        }
        return positionPanel;
    }

    /**
     * 年次範囲パネルを返します。
     * @return <code>AtepPositionDPanel</code> 年次範囲パネル
     */
    protected AtepPositionDPanel getAtepPositionDPanel() {

        if (atepPositionDPanel == null) {
            atepPositionDPanel = new AtepPositionDPanel();
            atepPositionDPanel.setLocation(new Point(6, 15));
            // Fits inside the 459x48 positionPanel at offset (6,15).
            atepPositionDPanel.setSize(new Dimension(439, 22));
        }
        return atepPositionDPanel;
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest
     * (java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Copies the values of this panel's components into the given request through SwingUtil.
        // The same object is returned, so a caller can create and fill a request in one
        // expression.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * 宛名シール(学生宛)の印刷を行います。
     * @return <code>Long</code>
     * @throws Exception
     */
    protected Long printGakseAtenaList() throws Exception {
        // The service is looked up from the registry by class on each print and cast to
        // GkseAtepAppService.
        GkseAtepAppService service = (GkseAtepAppService) ApplicationServiceRegistry
                .getServiceObject(GkseAtepAppService.class);
        // A fresh request is filled from the current inputs, so values from an earlier print are
        // not carried over.
        GakseJyusyRequest request = mappingToRequest(new GakseJyusyRequest());

        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The Long from the service is returned to printAction, which passes it to startPreview;
        // any exception propagates to printAction's catch.
        return service.print(request);
    }

    /** (非 Javadoc)
     * @see ExtractConditionPanel#getExtractConditionRequest()
     */
    @Override
    protected Serializable getExtractConditionRequest() {

        // Supplies the parent with a new GakseJyusyRequest, the same request type that
        // printGakseAtenaList fills for printing.
        return new GakseJyusyRequest();
    }

    /** (非 Javadoc)
     * @see ExtractConditionPanel#getExtractConditionTabbedPane()
     */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {

        // Hands the parent the same tab pane that holds the condition and result tabs.
        return getControlTabbedPane();
    }

}
