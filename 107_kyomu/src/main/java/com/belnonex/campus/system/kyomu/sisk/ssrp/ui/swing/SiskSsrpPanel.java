/*
 * Builds a two-tab Swing screen: the first tab collects print conditions and the second shows a
 * print preview. Those conditions are academic year and semester, staff, lecture code,
 * affiliation, grade, study, group, a date range, break keys, sort order and print options. Each
 * component is made on the first call to its getter and reused afterwards, and the constructor
 * builds the whole tree through getMainTabbedPane and getConditionPanel. On print, verify checks
 * the input and the user confirms. mappingToRequest then fills a SiskSsrpRequest,
 * SiskSsrpAppService.print runs, and its Long result goes to the preview panel, whose tab is
 * enabled only after that succeeds. Changes in the year panel are pushed into the lecture code
 * panel so both stay in step.
 */
package com.belnonex.campus.system.kyomu.sisk.ssrp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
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
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyomu.sisk.ssrp.app.SiskSsrpAppService;
import com.belnonex.campus.system.kyomu.sisk.ssrp.bean.SiskSsrpRequest;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 成績修正履歴一覧表印刷GUIクラスです。
 *
 */
public class SiskSsrpPanel extends ExtractConditionPanel implements
        RequestMapper, StateVerifiable {
    /**
     * Fixed serial version for the Serializable contract that Swing components carry; changing it
     * makes earlier serialized forms of this panel incompatible.
     */
    private static final long serialVersionUID = -7508084217049652878L;

    /**
     * Used only by printAction, to record an exception thrown while printing or starting the
     * preview.
     */
    private final static Logger logger = Logger.getLogger(SiskSsrpPanel.class);

    /**
     * Component fields stay null until their getter first runs, so code should reach them through
     * the getters rather than the fields directly.
     */
    private CPanel baseInfoPanel;

    /**
     * Created inside getBaseInfoPanel, not by a getter of its own, so it exists only once that
     * container has been built.
     */
    private CItemLabel risyunenItemLabel;

    private RisyunenPanel risyunenPanel;

    private CPanel syokinKougiPanel;

    private CItemLabel kyosyoidItemLabel;

    private StaffNoVariousPanel staffNoVariousPanel;

    private CItemLabel kougicdItemLabel;

    private KougicdVariousPanel kougicdVariousPanel;

    private CPanel syozkBPanel;

    private SyozkPanel syozkPanel;

    private CPanel detailInfoPanel;

    private GakseGradePanel gakseGradePanel;

    private GakseGaksyuPanel gakseGaksyuPanel;

    private CPanel groupBPanel;

    private GakseGroupPanel gakseGroupPanel;

    private CPanel sisksydyPanel;

    /**
     * Created in getSisksydyPanel and read by verify for its label text; the constructor builds
     * the condition panel first, so it is set before verify can run.
     */
    private CItemLabel sydyItemLabel;

    private DateTextFieldPanel dateTextFieldFromPanel;

    private DateTextFieldPanel dateTextFieldToPanel;

    private CLabel waveLabel;

    private BreakPanel breakPanel;

    private SortPanel sortPanel;

    private PrintPanel printPanel;

    private CButton clearButton;

    private CButton printButton;

    private CTabbedPane mainTabbedPane;

    private CPanel conditionPanel;

    /**
     * Receives the Long returned by the print service through startPreview; its tab stays disabled
     * until a print completes.
     */
    private PrintPreviewPanel printPreviewPanel;

    /**
     * This method initializes
     *
     */
    public SiskSsrpPanel() {
        super();
        // Builds every component up front, because getMainTabbedPane calls getConditionPanel,
        // which calls each section getter in turn.
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        this.setName("");
        // The panel is 952x573 and the tabbed pane inside it is 946x568, leaving a small margin on
        // each side.
        this.setSize(new Dimension(952, 573));
        this.setLocation(new Point(1, 0));
        this.setAutoscrolls(true);
        this.add(getMainTabbedPane(), null);

    }

    /**
     * This method initializes mainTabbedPane
     *
     * @return メインのタブペイン
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            // The body runs once; later calls return the same tabbed pane, so the tabs are added
            // only one time.
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(0, 0));
            mainTabbedPane.setSize(new Dimension(946, 568));
            mainTabbedPane.addTab("siskssrp.tabtitle.printcondition", null,
                    getConditionPanel(), null);
            mainTabbedPane.addTab("siskssrp.tabtitle.printresult", null,
                    getPrintPreviewPanel(), null);
            // The condition tab is usable from the start.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The preview tab stays disabled until printAction finishes a preview; clear disables
            // it again.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * This method initializes conditionPanel
     *
     * @return 条件指定パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setSize(new Dimension(946, 568));
            conditionPanel.setBevelBorder(true);
            // Sections are laid out at fixed points, so the order of adding does not set their
            // positions. The getters are lazy, so adding them in another order still builds each
            // component once.
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getSyokinKougiPanel(), null);
            conditionPanel.add(getSyozkBPanel(), null);
            conditionPanel.add(getDetailInfoPanel(), null);
            conditionPanel.add(getGroupBPanel(), null);
            conditionPanel.add(getSisksydyPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * This method initializes baseInfoPanel
     *
     * @return 基本情報パネル
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            // Labels are positioned at x=6 and their input components at x=93, a layout used
            // across the sections.
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setLocation(new Point(6, 15));
            risyunenItemLabel.setMessage("siskssrp.ilabel.risyunen");
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(304, 73));
            baseInfoPanel.setTitleLetterMessage("siskssrp.title.baseInfo");
            baseInfoPanel.add(risyunenItemLabel, null);
            baseInfoPanel.add(getRisyunenPanel(), null);
        }
        return baseInfoPanel;
    }

    /**
     * This method initializes risyunenPanel
     *
     * @return 実施年度、実施学期コンポーネント
     */
    protected RisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            risyunenPanel.setSize(new Dimension(157, 21));
            risyunenPanel.setLocation(new Point(93, 15));
            // The year panel is marked as required; verify passes it to SwingUtil.verifyStates
            // together with the staff and lecture code panels.
            risyunenPanel.setInputRequired(true);
            // Every change to year or semester is copied into the lecture code panel, so its
            // lookups use the values currently shown.
            risyunenPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    getKougicdVariousPanel().setRisyunen(
                            getRisyunenPanel().getRisyunen());
                    getKougicdVariousPanel().setSemekikn(
                            getRisyunenPanel().getSemekikn());
                }
            });
        }
        return risyunenPanel;
    }

    /**
     * This method initializes syokinKougiPanel
     *
     * @return 初期値（所属教員、講義コード）コンポーネント
     */
    protected CPanel getSyokinKougiPanel() {
        if (syokinKougiPanel == null) {
            kougicdItemLabel = new CItemLabel();
            kougicdItemLabel.setLocation(new Point(6, 45));
            kougicdItemLabel.setMessage("siskssrp.ilabel.kougicd");
            kyosyoidItemLabel = new CItemLabel();
            kyosyoidItemLabel.setLocation(new Point(6, 18));
            kyosyoidItemLabel.setMessage("siskssrp.ilabel.kyosyoid");
            syokinKougiPanel = new CPanel();
            // Sections sit in two columns, the left at x=9 and the right at x=318, with full-width
            // rows below from y=311.
            syokinKougiPanel.setLocation(new Point(318, 6));
            syokinKougiPanel.setSize(new Dimension(616, 73));
            syokinKougiPanel.setTitleLetterMessage("siskssrp.title.syokinKougi");
            syokinKougiPanel.add(kyosyoidItemLabel, null);
            syokinKougiPanel.add(getStaffNoVariousPanel(), null);
            syokinKougiPanel.add(kougicdItemLabel, null);
            syokinKougiPanel.add(getKougicdVariousPanel(), null);
        }
        return syokinKougiPanel;
    }

    /**
     * This method initializes staffNoVariousPanel
     *
     * @return 教員コンポーネント
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.setLocation(new Point(93, 18));
        }
        return staffNoVariousPanel;
    }

    /**
     * This method initializes kougicdVariousPanel
     *
     * @return 講義コードコンポーネント
     */
    protected KougicdVariousPanel getKougicdVariousPanel() {
        if (kougicdVariousPanel == null) {
            kougicdVariousPanel = new KougicdVariousPanel();
            // The lecture code panel sits on the second row of this section (y=45), below the
            // staff panel at y=18.
            kougicdVariousPanel.setLocation(new Point(93, 45));
            // Seeds the lecture code panel with the current year and semester at creation. The
            // year panel's field is assigned before its listener calls back into this getter, so
            // the two getters cannot recurse endlessly.
            kougicdVariousPanel.setRisyunen(getRisyunenPanel().getRisyunen());
            kougicdVariousPanel.setSemekikn(getRisyunenPanel().getSemekikn());
            // Copies the year and semester again whenever the mode combo box changes, in addition
            // to the copy made by the year panel's own listener.
            kougicdVariousPanel.addModeComboBoxChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    getKougicdVariousPanel().setRisyunen(
                            getRisyunenPanel().getRisyunen());
                    getKougicdVariousPanel().setSemekikn(
                            getRisyunenPanel().getSemekikn());
                }
            });
        }
        return kougicdVariousPanel;
    }

    /**
     * This method initializes syozkBPanel
     *
     * @return 所属情報の入力パネル
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setSize(new Dimension(304, 222));
            syozkBPanel.setLocation(new Point(9, 84));
            syozkBPanel.setTitleLetterMessage("siskssrp.title.syozk");
            // The affiliation panel is its own section; getBreakPanel also attaches a listener to
            // it, linking affiliation choices to the break options.
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * This method initializes syozkPanel
     *
     * @return 所属(部門１－５を使う)コンポーネント
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * This method initializes DetailInfoPanel
     *
     * @return　詳細情報の選択パネル
     */
    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();
            detailInfoPanel.setSize(new Dimension(307, 72));
            detailInfoPanel.setLocation(new Point(318, 84));
            detailInfoPanel.setTitleLetterMessage("siskssrp.title.detailInfo");
            // Grade and study panels stack at y=15 and y=42 inside one 307x72 section.
            detailInfoPanel.add(getGakseGradePanel(), null);
            detailInfoPanel.add(getGakseGaksyuPanel(), null);
        }
        return detailInfoPanel;
    }

    /**
     * This method initializes gakseGradePanel
     *
     * @return　学生学年コンポーネント
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * This method initializes gakseGaksyuPanel
     *
     * @return　学生学修コンポーネント
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     * This method initializes groupBPanel
     *
     * @return　学生グループコンポーネント
     */
    protected CPanel getGroupBPanel() {
        if (groupBPanel == null) {
            groupBPanel = new CPanel();
            groupBPanel.setSize(new Dimension(307, 72));
            groupBPanel.setLocation(new Point(318, 159));
            groupBPanel.setTitleLetterMessage("siskssrp.title.gaksegrp");
            groupBPanel.add(getGakseGroupPanel(), null);
        }
        return groupBPanel;
    }

    /**
     * This method initializes gakseGroupPanel
     *
     * @return　学生グループコンポーネント
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setSize(new Dimension(290, 50));
            gakseGroupPanel.setLocation(new Point(6, 15));
        }
        return gakseGroupPanel;
    }

    /**
     * This method initializes sisksydyPanel
     *
     * @return 日付範囲パネル
     */
    protected CPanel getSisksydyPanel() {
        if (sisksydyPanel == null) {
            // The wave label at x=200 sits between the FROM field (x=93, first row) and the TO
            // field (x=162, second row y=44), marking the range.
            waveLabel = new CLabel();
            waveLabel.setLocation(new Point(200, 15));
            waveLabel.setSize(new Dimension(17, 20));
            waveLabel.setMessage("siskssrp.ilabel.wave");
            sydyItemLabel = new CItemLabel();
            sydyItemLabel.setLocation(new Point(6, 15));
            sydyItemLabel.setMessage("siskssrp.ilabel.sisksydy");
            sisksydyPanel = new CPanel();
            sisksydyPanel.setSize(new Dimension(307, 72));
            sisksydyPanel.setLocation(new Point(318, 234));
            sisksydyPanel.setTitleLetterMessage("siskssrp.title.sisksydy");
            sisksydyPanel.add(sydyItemLabel, null);
            sisksydyPanel.add(waveLabel, null);
            sisksydyPanel.add(getDateTextFieldFromPanel(), null);
            sisksydyPanel.add(getDateTextFieldToPanel(), null);
        }
        return sisksydyPanel;
    }

    /**
     * This method initializes dateTextFieldFromPanel
     *
     * @return　日付FROM(yyyy/MM/dd形式)コンポーネント
     */
    protected DateTextFieldPanel getDateTextFieldFromPanel() {
        if (dateTextFieldFromPanel == null) {
            dateTextFieldFromPanel = new DateTextFieldPanel();
            dateTextFieldFromPanel.setLocation(new Point(93, 15));
            // The property names match the request's setSisksydyFrom and setSisksydyTo, which
            // mappingToRequest overwrites when a date is entered.
            dateTextFieldFromPanel.setMappingPropertyName("sisksydyFrom");
            dateTextFieldFromPanel
                    .setMessage("siskssrp.label.sisksydyfrom");
        }
        return dateTextFieldFromPanel;
    }

    /**
     * This method initializes dateTextFieldToPanel
     *
     * @return　日付TO(yyyy/MM/dd形式)コンポーネント
     */
    protected DateTextFieldPanel getDateTextFieldToPanel() {
        if (dateTextFieldToPanel == null) {
            dateTextFieldToPanel = new DateTextFieldPanel();
            dateTextFieldToPanel.setLocation(new Point(162, 44));
            dateTextFieldToPanel.setMappingPropertyName("sisksydyTo");
            dateTextFieldToPanel.setMessage("siskssrp.label.sisksydyto");
        }
        return dateTextFieldToPanel;
    }

    /**
     * This method initializes breakPanel
     *
     * @return 基準コンポーネント
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setSize(new Dimension(459, 45));
            breakPanel.setLocation(new Point(9, 311));
            // Each key pairs a property name with a label text from MessageManager.
            BreakKeyItem settiCD = new BreakKeyItem("settiCd", MessageManager
                    .getMessage("breakKey.settiCD"));
            BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1", MessageManager
                    .getMessage("breakKey.syozkcd1"));
            BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2", MessageManager
                    .getMessage("breakKey.syozkcd2"));
            BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3", MessageManager
                    .getMessage("breakKey.syozkcd3"));
            BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4", MessageManager
                    .getMessage("breakKey.syozkcd4"));
            BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5", MessageManager
                    .getMessage("breakKey.syozkcd5"));
            // Six break options are added, each one key longer than the last: the first uses only
            // settiCd and the sixth uses settiCd then syozkcd1 through syozkcd5.
            breakPanel
                    .addBreakKeyItems(new BreakKeyItem[] { (settiCD) });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { (settiCD), (syozkcd1) });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { (settiCD), (syozkcd1),
                    (syozkcd2) });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { (settiCD), (syozkcd1),
                    (syozkcd2), (syozkcd3) });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { (settiCD), (syozkcd1),
                    (syozkcd2), (syozkcd3), (syozkcd4) });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { (settiCD), (syozkcd1),
                    (syozkcd2), (syozkcd3), (syozkcd4), (syozkcd5) });

            // Wires a SyozkBreakFilter holding the break combo box as the affiliation panel's
            // listener for selection changes. getSyozkPanel returns the instance already placed in
            // the affiliation section.
            getSyozkPanel().setSettiSelectedChangedListener(
                    new SyozkBreakFilter(breakPanel.getBreakComboBox()));
        }
        return breakPanel;
    }

    /**
     * This method initializes sortPanel
     *
     * @return 成績ソートのコンポーネント
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setSize(new Dimension(463, 45));
            sortPanel.setLocation(new Point(471, 311));
            sortPanel.setTitleLetterMessage("siskssrp.title.sort");
            // Sort keys are property paths of the data being sorted; only the date key is given an
            // explicit order.
            SortItem sortItem1 = new SortItem("gakse.gaksekno", MessageManager
                    .getMessage("siskssrp.sort.gaksekno"));
            SortItem sortItem2 = new SortItem("kyosy.staffNo", MessageManager
                    .getMessage("siskssrp.sort.staffNo"));
            SortItem sortItem3 = new SortItem("kougi.id.kougicd", MessageManager
                    .getMessage("siskssrp.sort.kougicd"));
            // The date key sorts descending, so within equal leading keys the latest date comes
            // first.
            SortItem sortItem4 = new SortItem("sirrk.sisksydy", MessageManager
                    .getMessage("siskssrp.sort.sisksydy"), SortItem.ORDER.DESC);
            // Four sort choices, each led by a different key and followed by the rest. For
            // example, the second orders by staff number, then student number, then date
            // descending, then lecture code.
            sortPanel.addSortItems(new SortItem[] { (sortItem1), (sortItem4), (sortItem3) });
            sortPanel.addSortItems(new SortItem[] { (sortItem2), (sortItem1), (sortItem4),
                    (sortItem3) });
            sortPanel.addSortItems(new SortItem[] { (sortItem3), (sortItem1), (sortItem4)
                    });
            sortPanel.addSortItems(new SortItem[] { (sortItem4), (sortItem1), (sortItem3)
                    });
            // The chosen sort is mapped onto the request property named sort.
            sortPanel.setMappingToPropertyName("sort");
        }
        return sortPanel;
    }

    /**
     * This method initializes printPanel
     *
     * @return 印刷出力順コンポーネント
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setSize(new Dimension(925, 45));
            // Spans the full width (925) on the third row, under the break and sort panels.
            printPanel.setLocation(new Point(9, 359));
        }
        return printPanel;
    }

    /**
     * This method initializes clearButton
     *
     * @return 「クリア」ボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(696, 510));
            // Only its attribute and position are set here; clicking it calls clear.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * クリアします。
     */
    @Override
    public void clear() {
        // After the inherited reset, this clears the panel's messages and disables the preview
        // tab. A preview from an earlier print then cannot be opened until the next print enables
        // the tab again.
        super.clear();
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * This method initializes printButton
     *
     * @return 「印刷」ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(780, 510));
            // Clicking runs printAction, which verifies, asks for confirmation and then prints.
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
     * 印刷を行ないます。
     */
    protected void printAction() {
        // Verification errors go to the panel's message viewer; an error dialog is shown and
        // nothing is printed.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        Object[] msg = { MessageManager.getMessage("siskssrp.msg.printD") };
        // The confirm dialog is centered on the condition panel and offers Yes and No.
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg,
                MessageManager.getMessage("siskssrp.title.printD"),
                JOptionPane.YES_NO_OPTION);
        // 0 is JOptionPane.YES_OPTION; No or closing the dialog returns another value and skips
        // printing.
        if (result == 0) {
            try {
                // The old preview is cleared before the new one starts. If printing throws, the
                // catch below logs it and the tab is neither enabled nor selected by this call.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(printSiskSsrpList());
                // The preview tab is enabled and selected only after startPreview returns, so the
                // user is moved to it only when the preview has started.
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
                        true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception ex) {
                // Any exception from the clear, print or preview steps is logged with a fixed
                // message.
                logger.error(ex, "成績修正履歴一覧表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 画面の条件で帳票を出力し、プレビュー用の結果を取得します。
     *
     * @return 出力結果
     */
    protected Long printSiskSsrpList() {
        // A new request is built on each print, so values from an earlier print do not carry over.
        SiskSsrpRequest request = mappingToRequest(new SiskSsrpRequest());
        // The service is looked up in ApplicationServiceRegistry by interface each time; its print
        // result is the Long handed to startPreview.
        SiskSsrpAppService service = (SiskSsrpAppService) ApplicationServiceRegistry
                .getServiceObject(SiskSsrpAppService.class);
        return service.print(request);
    }

    /**
     * 画面情報から該当のリクエストを設定します。
     *
     * @param <T>
     *            リクエストのジェネリクス型
     * @param request
     *            リクエストオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException
     *             不明なパラメータ指定の場合
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Generic mapping runs over the condition panel's direct child components first; the
        // explicit date handling below then replaces the date range values.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel()
                .getComponents());

        // The cast means this method works only with a SiskSsrpRequest; any other type throws
        // ClassCastException here when a FROM date is entered.
        if (getDateTextFieldFromPanel().getDate() != null) {
            ((SiskSsrpRequest) request)
                    .setSisksydyFrom(DateUtil
                            .getDateMinimumTime(getDateTextFieldFromPanel()
                                    .getDate()));
        }
        // The TO date is likewise replaced with DateUtil.getDateMaximumTime of the entered date,
        // only when one is entered.
        if (getDateTextFieldToPanel().getDate() != null) {
            ((SiskSsrpRequest) request).setSisksydyTo(DateUtil
                    .getDateMaximumTime(getDateTextFieldToPanel().getDate()));
        }
        return request;
    }

    /**
     * 入力チェックを行います。入力でエラーメッセージがないときはtrueを返します。
     *
     * @param messageViewer
     *            エラー表示
     * @return エラーがない場合はtrueを返す。
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clears this panel's own message viewer, not the one passed in; the constructor-built
        // panel reports through the same viewer in printAction.
        getMessageViewer().clear();

        // `&=` does not short-circuit, so the date check below still runs after a failure here,
        // and errors from both checks are collected in one pass.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {
                getRisyunenPanel(), getStaffNoVariousPanel(),
                getKougicdVariousPanel() });

        // 日付入力パネルのＦＲＯＭ-ＴＯチェック
        result &= verifyDateInputPanel(messageViewer,
                getDateTextFieldFromPanel(), getDateTextFieldToPanel(),
                sydyItemLabel.getText());

        return result;
    }

    /**
     * 日付範囲範囲チェック(ＦＲＯＭ-ＴＯの並び)を行います。入力でエラーメッセージがないときはtrueを返します。
     *
     * @param messageViewer
     *            エラー表示
     * @param dateInputPanelFrom
     *            入力パネルＦＲＯＭ
     * @param dateInputPanelTo
     *            入力パネルＴＯ
     * @param name
     *            入力パネル名
     * @return エラーがない場合はtrueを返す。
     */
    protected boolean verifyDateInputPanel(MessageViewer messageViewer,
            DateTextFieldPanel dateInputPanelFrom,
            DateTextFieldPanel dateInputPanelTo, String name) {
        boolean result = true;

        // Both date panels pass through the generic state check first, which covers their
        // individual input errors.
        result &= SwingUtil.verifyStates(messageViewer,
                new Component[] { dateInputPanelFrom, dateInputPanelTo });

        // The ordering comparison runs only when both fields passed the state check; otherwise the
        // error from that check is reported alone, without an extra ordering message.
        if (result
                && !DateUtil.compareTo(dateInputPanelFrom.getDate(),
                        dateInputPanelTo.getDate())) {
            // The ordering error is attached to the FROM date's text field, and the message key
            // gets the range name as its argument.
            MessageUtil.addErrorMessage(messageViewer, dateInputPanelFrom
                    .getDateTextField(), MessageManager.getMessage(
                    "siskssrp.msg.dateerrer", name));
            // Makes the result false when DateUtil.compareTo rejects the FROM/TO pair.
            result &= false;
        }
        return result;
    }

    /**
     * This method initializes printPreviewPanel
     *
     * @return 印刷プレビューのパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            // Created empty; the PrintPreviewPanel is filled only through startPreview in
            // printAction.
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * Hook for the extract condition base panel: each call returns a fresh, empty SiskSsrpRequest
     * rather than a shared instance.
     */
    @Override
    protected Serializable getExtractConditionRequest() {
        return new SiskSsrpRequest();
    }

    /**
     * Hook for the extract condition base panel: returns the same tabbed pane that holds the
     * condition and preview tabs, building it if needed.
     */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        return getMainTabbedPane();
    }
}
