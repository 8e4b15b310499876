/*
 * Builds a Swing screen with two tabs, one for entering extraction conditions and one for a print
 * preview, and drives printing from it. The print button checks a few input components, asks for a
 * yes/no confirmation, and copies the component values into a SikkHacpPrintRequest. It then passes
 * that request to SikkHacpAppService.print and hands the returned Long to the preview panel, which
 * enables and selects the preview tab. The reset button calls clear, which resets the base class
 * state, returns to the condition tab and disables the preview tab again. Every component getter
 * except the last two creates its component on first call and caches it in a field, so later calls
 * share one instance.
 */
package com.belnonex.campus.system.kyomu.sikk.hacp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.HanteiResultPanel;
import com.belnonex.campus.system.kyomu.sikk.hacp.app.SikkHacpAppService;
import com.belnonex.campus.system.kyomu.sikk.hacp.bean.SikkHacpPrintRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 教職資格判定結果リストのパネルです。
 */
public class SikkHacpPanel extends ExtractConditionPanel implements RequestMapper, StateVerifiable {

    /** ロガー */
    protected static final Logger logger = Logger.getLogger(SikkHacpPanel.class);

    /** XIF:serialVersionUID */
    private static final long serialVersionUID = 7444106486772958751L;

    /** 画面タブペイン */
    private CTabbedPane controlTabbedPane;

    /** 抽出条件入力パネル */
    private CPanel conditionPanel;

    /** 印刷プレビューパネル */
    private PrintPreviewPanel printPreviewPanel;

    /** 学生情報入力パネル */
    private CPanel gakseBPanel;

    /** 学生番号ラベル */
    private CItemLabel gakseknoItemLabel;

    /** 所属情報入力パネル */
    private CPanel syozkBPanel;

    /** 所属パネル */
    private SyozkPanel syozkPanel;

    /** 学生詳細情報入力パネル */
    private CPanel gakseSyosaiPanel;

    /** 学生学習入力パネル */
    private GakseGaksyuPanel gaksekGksyuPanel;

    /** 学生在籍情報入力パネル */
    private GakseZaisekiPanel gaksekZaisekiPanel;

    /** 学生グループ情報入力パネル */
    private CPanel gakseGroupBPanel;

    /** 学生グループ情報入力パネル */
    private GakseGroupPanel gaksekGroupPanel;

    /** 拡張検索情報入力パネル */
    private ExtendFindPanel extendFindPanel;

    /** 改ページ入力パネル */
    private BreakPanel breakPanel;

    /** 印刷情報入力パネル */
    private PrintPanel printPanel;

    /** リセットボタン */
    private CButton clearButton;

    /** 印刷ボタン */
    private CButton printButton;

    /** ソートパネル */
    private SortPanel printSortPanel;

    /** 学生番号パネル */
    private GakseknoVariousPanel gakseknoVariousPanel;

    /** 教育課程ラベル */
    private CItemLabel hanteiItemLabel;

    /** 判定情報入力パネル */
    private CPanel hanteiBPanel;

    /** 判定結果ラベル */
    private CItemLabel hanteiresultItemLabel;

    /** 学生学年情報パネル */
    private GakseGradePanel gakseGradePanel;

    /** 判定区分ラベル */
    private CItemLabel risyunenItemLabel;

    /** 判定結果パネル */
    private HanteiResultPanel hanteiResultPanel;

    /** 教職資格ラベル */
    private CItemLabel sikakcdItemLabel;

    /** 判定区分コンボボックス */
    private KubunComboBox hanjknComboBox;

    /** 教職資格コンボボックス */
    private CodeComboBox sikakcdComboBox;

    /** 教育課程パネル */
    private CrclumcdPanel crclumcdPanel;

    /**
     * インスタンスを構築します。
     */
    public SikkHacpPanel() {
        // Runs initialize during construction, so the whole component tree exists once the
        // constructor returns. getControlTabbedPane pulls in both tabs and, through them, every
        // lazy getter of the condition panel.
        this.initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        // Fixes the panel at 952 by 573. The tab pane added below starts at x=3 with width 947, so
        // it ends at x=950, inside this width.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(952, 573));
        // This is the only child added directly to the panel, so getComponents in mappingToRequest
        // sees the tab pane at top level.
        this.add(this.getControlTabbedPane(), null);
    }

    /**
     * 画面タブペインを返します。
     * 
     * @return 画面タブペイン
     */
    protected CTabbedPane getControlTabbedPane() {
        // Created once and reused by clear, printAction and getExtractConditionTabbedPane, so tab
        // state changes made in any of them act on the same pane.
        if (this.controlTabbedPane == null) {
            this.controlTabbedPane = new CTabbedPane();
            this.controlTabbedPane.setLocation(new Point(3, 0));
            this.controlTabbedPane.setSize(new Dimension(947, 573));
            // 「抽出条件入力タブ」タブを設定
            this.controlTabbedPane.addTab("sikkhacp.title.maintab", null, this.getConditionPanel(), null);
            // 「印刷プレビュータブ」タブを設定します。
            this.controlTabbedPane.addTab("sikkhacp.title.resulttab", null, this.getPrintPreviewPanel(), null);
            // The preview tab starts disabled. Only a successful run of printAction enables it,
            // and clear disables it again.
            this.controlTabbedPane.setEnabledComponent(this.getConditionPanel(), true);
            this.controlTabbedPane.setEnabledComponent(this.getPrintPreviewPanel(), false);
        }
        return this.controlTabbedPane;
    }

    /**
     * 抽出条件入力パネルを返します。
     * 
     * @return 抽出条件入力パネルを返します
     */
    protected CPanel getConditionPanel() {
        // The child order below matches the vertical layout. The judgment panel sits at y=2,
        // student info at y=95, affiliation, group, detail and extend search at y=139 to 346,
        // break and sort at y=420, print settings at y=467, and the buttons at y=513.
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setPreferredSize(new Dimension(9, 9));
            this.conditionPanel.setBevelBorder(true);
            this.conditionPanel.add(this.getHanteiBPanel(), null);
            this.conditionPanel.add(this.getGakseBPanel(), null);
            // getSyozkBPanel creates the SyozkPanel here. getBreakPanel, called later, fetches the
            // same cached instance to attach its listener, so the listener ends up on the visible
            // panel whatever the add order is.
            this.conditionPanel.add(this.getSyozkBPanel(), null);
            this.conditionPanel.add(this.getGakseGroupBPanel(), null);
            this.conditionPanel.add(this.getGakseSyosaiPanel(), null);
            this.conditionPanel.add(this.getExtendFindPanel(), null);
            this.conditionPanel.add(this.getBreakPanel(), null);
            this.conditionPanel.add(this.getPrintSortPanel(), null);
            this.conditionPanel.add(this.getPrintPanel(), null);
            this.conditionPanel.add(this.getPrintButton(), null);
            this.conditionPanel.add(this.getClearButton(), null);
        }
        return this.conditionPanel;
    }

    /**
     * 印刷プレビューパネルを返します。
     * 
     * @return 印刷プレビューパネルを返します。
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (this.printPreviewPanel == null) {
            this.printPreviewPanel = new PrintPreviewPanel();
        }
        return this.printPreviewPanel;
    }

    /**
     * 判定情報入力パネルを返します。
     * 
     * @return 判定情報入力パネル
     */
    protected CPanel getHanteiBPanel() {
        // The four labels exist only inside this getter, so those label fields stay null until the
        // first call. Each label sits at x=6 on the row of its input: y=15 lines up with the combo
        // box at (96,15), y=40 with the curriculum panel at (96,40), and y=65 with the code combo
        // box at (96,65).
        if (this.hanteiBPanel == null) {
            this.sikakcdItemLabel = new CItemLabel();
            this.sikakcdItemLabel.setLocation(new Point(6, 65));
            this.sikakcdItemLabel.setMessage("sikkhacp.ilabel.sikakcd");
            this.risyunenItemLabel = new CItemLabel();
            this.risyunenItemLabel.setLocation(new Point(6, 15));
            this.risyunenItemLabel.setMessage("sikkhacp.ilabel.hntjknkn");
            this.hanteiItemLabel = new CItemLabel();
            this.hanteiItemLabel.setLocation(new Point(6, 40));
            this.hanteiItemLabel.setMessage("sikkhacp.ilabel.crclumcd");
            this.hanteiresultItemLabel = new CItemLabel();
            // The result label at (341,66) sits just left of the result panel at (429,66), on the
            // third row of this 92-high panel.
            this.hanteiresultItemLabel.setLocation(new Point(341, 66));
            this.hanteiresultItemLabel.setMessage("sikkhacp.ilabel.hntjknkekka");
            this.hanteiBPanel = new CPanel();
            this.hanteiBPanel.setTitleLetterMessage("sikkhacp.title.sikakhantei");
            this.hanteiBPanel.setLocation(new Point(9, 2));
            this.hanteiBPanel.setSize(new Dimension(924, 92));
            this.hanteiBPanel.add(this.risyunenItemLabel, null);
            this.hanteiBPanel.add(this.hanteiItemLabel, null);
            this.hanteiBPanel.add(this.sikakcdItemLabel, null);
            this.hanteiBPanel.add(this.getHanjknComboBox(), null);
            this.hanteiBPanel.add(this.getCrclumcdPanel(), null);
            this.hanteiBPanel.add(this.getCodeComboBox(), null);
            this.hanteiBPanel.add(this.hanteiresultItemLabel, null);
            this.hanteiBPanel.add(this.getHanteiResultPanel(), null);
        }
        return this.hanteiBPanel;
    }

    /**
     * 判定結果パネルを返します。
     * 
     * @return 判定結果パネル
     */
    public HanteiResultPanel getHanteiResultPanel() {
        // Public, and one of the three components checked in verify, so its state can block
        // printing.
        if (this.hanteiResultPanel == null) {
            this.hanteiResultPanel = new HanteiResultPanel();
            this.hanteiResultPanel.setLocation(new Point(429, 66));
            this.hanteiResultPanel.setSize(new Dimension(197, 21));
        }
        return this.hanteiResultPanel;
    }

    /**
     * 学生情報入力パネルを返します。
     * 
     * @return 学生情報入力パネル
     */
    protected CPanel getGakseBPanel() {
        // The label at x=6 and the number panel at x=97 share row y=15 inside this 459-wide panel.
        if (this.gakseBPanel == null) {
            this.gakseknoItemLabel = new CItemLabel();
            this.gakseknoItemLabel.setLocation(new Point(6, 15));
            this.gakseknoItemLabel.setMessage("sikkhacp.ilabel.gaksekno");
            this.gakseBPanel = new CPanel();
            this.gakseBPanel.setLocation(new Point(9, 95));
            this.gakseBPanel.setSize(new Dimension(459, 42));
            this.gakseBPanel.setTitleLetterMessage("sikkhacp.title.baseinfo");
            this.gakseBPanel.add(this.gakseknoItemLabel, null);
            this.gakseBPanel.add(this.getGakseknoVariousPanel(), null);
        }
        return this.gakseBPanel;
    }

    /**
     * 学生番号パネルを返します。
     * 
     * @return 学生番号パネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        // verify checks this panel, so invalid student number input stops printAction before the
        // confirmation dialog.
        if (this.gakseknoVariousPanel == null) {
            this.gakseknoVariousPanel = new GakseknoVariousPanel();
            this.gakseknoVariousPanel.setLocation(new Point(97, 15));
        }
        return this.gakseknoVariousPanel;
    }

    /**
     * 所属情報入力パネルを返します。
     * 
     * @return 所属情報入力パネルです
     */
    protected CPanel getSyozkBPanel() {
        if (this.syozkBPanel == null) {
            this.syozkBPanel = new CPanel();
            this.syozkBPanel.setTitleLetterMessage("sikkhacp.title.syozk");
            this.syozkBPanel.setLocation(new Point(9, 139));
            // Its height of 205 runs from y=139 to y=344. The group panel below starts at y=346,
            // so the two stack without overlap in the left column.
            this.syozkBPanel.setSize(new Dimension(304, 205));
            this.syozkBPanel.add(this.getSyozkPanel(), null);
        }
        return this.syozkBPanel;
    }

    /**
     * 所属パネルを返します。
     * 
     * @return 所属パネルです
     */
    protected SyozkPanel getSyozkPanel() {
        if (this.syozkPanel == null) {
            this.syozkPanel = new SyozkPanel();
            this.syozkPanel.setLocation(new Point(6, 15));
        }
        return this.syozkPanel;
    }

    /**
     * 学生詳細情報入力パネルを返します。
     * 
     * @return 学生詳細情報入力パネルです
     */
    protected CPanel getGakseSyosaiPanel() {
        if (this.gakseSyosaiPanel == null) {
            this.gakseSyosaiPanel = new CPanel();
            this.gakseSyosaiPanel.setTitleLetterMessage("sikkhacp.title.syosai");
            // This panel sits in the middle column at x=316, width 304 and height 277, the same
            // size as the extend search panel at x=626.
            this.gakseSyosaiPanel.setLocation(new Point(316, 139));
            this.gakseSyosaiPanel.setSize(new Dimension(304, 277));
            this.gakseSyosaiPanel.add(this.getGakseGradePanel(), null);
            this.gakseSyosaiPanel.add(this.getGaksekGksyuPanel(), null);
            this.gakseSyosaiPanel.add(this.getGaksekZaisekiPanel(), null);
        }
        return this.gakseSyosaiPanel;
    }

    /**
     * 学生学年情報パネルを獲得します。
     * 
     * @return 学生学年情報パネル
     */
    protected GakseGradePanel getGakseGradePanel() {
        // The grade, study and enrollment panels stack at y=15, 42 and 70 inside the detail panel.
        if (this.gakseGradePanel == null) {
            this.gakseGradePanel = new GakseGradePanel();
            this.gakseGradePanel.setLocation(6, 15);
        }
        return this.gakseGradePanel;
    }

    /**
     * 学生学習情報入力パネルを返します。
     * 
     * @return 学生学習情報入力パネルです
     */
    protected GakseGaksyuPanel getGaksekGksyuPanel() {
        if (this.gaksekGksyuPanel == null) {
            this.gaksekGksyuPanel = new GakseGaksyuPanel();
            this.gaksekGksyuPanel.setLocation(new Point(6, 42));
        }
        return this.gaksekGksyuPanel;
    }

    /**
     * 学生在籍情報入力パネルを返します。
     * 
     * @return 学生在籍情報入力パネルです
     */
    protected GakseZaisekiPanel getGaksekZaisekiPanel() {
        if (this.gaksekZaisekiPanel == null) {
            this.gaksekZaisekiPanel = new GakseZaisekiPanel();
            this.gaksekZaisekiPanel.setLocation(new Point(6, 70));
        }
        return this.gaksekZaisekiPanel;
    }

    /**
     * 拡張検索情報入力パネルを返します。
     * 
     * @return 拡張検索情報入力パネルです
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (this.extendFindPanel == null) {
            // Built with the KubunCommon.TABLE_GAKSE constant. verify includes it, so its input is
            // checked before printing.
            this.extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            this.extendFindPanel.setLocation(new Point(626, 139));
            this.extendFindPanel.setSize(new Dimension(304, 277));
            this.extendFindPanel.setTitleLetterMessage("sikkhacp.title.extend");
        }
        return this.extendFindPanel;
    }

    /**
     * 学生グループ情報入力パネルを返します。
     * 
     * @return 学生グループ情報入力パネル
     */
    protected CPanel getGakseGroupBPanel() {
        if (this.gakseGroupBPanel == null) {
            this.gakseGroupBPanel = new CPanel();
            this.gakseGroupBPanel.setTitleLetterMessage("sikkhacp.title.gaksegroup");
            this.gakseGroupBPanel.setLocation(new Point(9, 346));
            // Height 70 from y=346 ends at y=416. That matches the detail and extend panels, which
            // end at 139+277=416.
            this.gakseGroupBPanel.setSize(new Dimension(304, 70));
            this.gakseGroupBPanel.add(this.getGaksekGroupPanel(), null);
        }
        return this.gakseGroupBPanel;
    }

    /**
     * 学生グループパネルを返します。
     * 
     * @return 学生グループパネルです
     */
    protected GakseGroupPanel getGaksekGroupPanel() {
        if (this.gaksekGroupPanel == null) {
            this.gaksekGroupPanel = new GakseGroupPanel();
            this.gaksekGroupPanel.setLocation(new Point(6, 15));
            this.gaksekGroupPanel.setSize(new Dimension(288, 52));
        }
        return this.gaksekGroupPanel;
    }

    /**
     * 改ページ情報入力パネルを返します。
     * 
     * @return 改ページ情報入力パネルです
     */
    protected BreakPanel getBreakPanel() {
        // The break combo box gets seven cumulative choices. The first is an empty key, then
        // settiCd alone, and each later choice adds one more key, syozkcd1 through syozkcd5, to
        // the previous one.
        if (this.breakPanel == null) {
            this.breakPanel = new BreakPanel();
            this.breakPanel.setLocation(new Point(9, 420));
            // The empty key and empty label give the option of no page break; it is the first
            // entry in the list.
            BreakKeyItem none = new BreakKeyItem("", "");
            BreakKeyItem settiCD = new BreakKeyItem("settiCd", MessageManager.getMessage(this.getLocale(),
                    "breakKey.settiCD"));
            BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1", MessageManager.getMessage(this.getLocale(),
                    "breakKey.syozkcd1"));
            BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2", MessageManager.getMessage(this.getLocale(),
                    "breakKey.syozkcd2"));
            BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3", MessageManager.getMessage(this.getLocale(),
                    "breakKey.syozkcd3"));
            BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4", MessageManager.getMessage(this.getLocale(),
                    "breakKey.syozkcd4"));
            BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5", MessageManager.getMessage(this.getLocale(),
                    "breakKey.syozkcd5"));
            this.breakPanel.addBreakKeyItems(new BreakKeyItem[] { none });
            this.breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD });
            this.breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1 });
            this.breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2 });
            this.breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3 });
            this.breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4 });
            this.breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4,
                    syozkcd5 });
            // Gives a SyozkBreakFilter a handle on the break combo box and registers it for setti
            // selection changes on the affiliation panel. Whatever the filter does to the break
            // choices therefore follows that selection.
            this.getSyozkPanel().setSettiSelectedChangedListener(new SyozkBreakFilter(this.breakPanel.getBreakComboBox()));
        }
        return this.breakPanel;
    }

    /**
     * 印刷ソートパネルを返します。
     * 
     * @return 印刷ソートパネルです
     */
    protected SortPanel getPrintSortPanel() {
        // Mapped to the request property "sort", with two choices. The first sorts by gaksekno
        // only. The second sorts by hanteikekka with gaksekno as the second key, so rows with
        // equal results keep student number order.
        if (this.printSortPanel == null) {
            this.printSortPanel = new SortPanel();
            this.printSortPanel.setLocation(new Point(474, 420));
            this.printSortPanel.setTitleLetterMessage("sikkhacp.title.sort");
            this.printSortPanel.setMappingToPropertyName("sort");
            SortItem sortItem1 = new SortItem("gaksekno", MessageManager.getMessage(this.getLocale(),
                    "siskhacp.sort.gaksekno"));
            SortItem sortItem2 = new SortItem("hanteikekka", MessageManager.getMessage(this.getLocale(),
                    "siskhacp.sort.hantei"));
            // ソート項目1
            this.printSortPanel.addSortItems(new SortItem[] { sortItem1 });
            // ソート項目2
            this.printSortPanel.addSortItems(new SortItem[] { sortItem2, sortItem1 });
        }
        return this.printSortPanel;
    }

    /**
     * 印刷情報入力パネルを返します。
     * 
     * @return 印刷情報入力パネル
     */
    protected PrintPanel getPrintPanel() {
        if (this.printPanel == null) {
            this.printPanel = new PrintPanel();
            this.printPanel.setLocation(new Point(9, 467));
        }
        return this.printPanel;
    }

    /**
     * リセットボタンを返します。
     * 
     * @return リセットボタン
     */
    protected CButton getClearButton() {
        // SikkHacpPanel.this is needed because a plain this inside the anonymous listener refers
        // to the listener, not the panel.
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(699, 513));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    SikkHacpPanel.this.clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * 画面をクリアし、抽出条件入力タブに戻します。
     */
    @Override
    public void clear() {
        // The base class reset runs first. The tab steps after it run even if the preview was
        // showing, so the user always lands back on the condition tab.
        super.clear();
        this.getControlTabbedPane().setSelectedComponent(this.getConditionPanel());
        // Only the tab is disabled here; the preview content is kept until printAction clears it
        // before the next run.
        this.getControlTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), false);
        this.getMessageViewer().clear();
    }

    /**
     * 印刷ボタンを返します。
     * 
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        // The button is placed at x=783, to the right of the reset button at x=699, on the same
        // row y=513.
        if (this.printButton == null) {
            this.printButton = new CButton();
            this.printButton.setLocation(new Point(783, 513));
            this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            this.printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    SikkHacpPanel.this.printAction();
                }
            });
        }
        return this.printButton;
    }

    /**
     * 印刷ボタン押下時動作です。
     */
    protected void printAction() {
        // Validation runs before the confirmation dialog. On failure the messages collected by
        // verify remain in the viewer, an error dialog is shown, and nothing is printed.
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 印刷確認
        Object[] msg = new Object[] { MessageManager.getMessage("sikkhacp.msg.printD") };
        // キャンセルなら処理しない
        int result = JOptionPane.showConfirmDialog(this.getConditionPanel(), msg,
                MessageManager.getMessage("siskhacp.title.printD"), JOptionPane.YES_NO_OPTION);
        // Any answer other than YES, including closing the dialog, which returns CLOSED_OPTION,
        // leaves the screen unchanged.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // 教職資格判定結果リスト印刷処理
        try {
            // [事前リセット]
            this.getPrintPreviewPanel().clear();
            // [実行]
            this.getPrintPreviewPanel().startPreview(this.print());
            // The preview tab is enabled before it is selected, and both steps happen only after
            // startPreview returns.
            this.getControlTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), true);
            this.getControlTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());
        } catch (Exception ex) {
            logger.error(ex, "教職資格判定結果リスト出力中にエラーが発生しました。");
        }
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // A null viewer is rejected up front because it is cleared and then filled below.
        Assert.notNull(messageViewer, "messageViewerにnullを指定することはできません");
        // メッセージのクリアを行います
        messageViewer.clear();
        // Only these three components are checked, in this order. The result of
        // SwingUtil.verifyStates decides whether printAction continues.
        return SwingUtil.verifyStates(messageViewer, new Component[] { this.getHanteiResultPanel(),
                this.getGakseknoVariousPanel(), this.getExtendFindPanel() });
    }

    /**
     * 印刷を実行します。
     * 
     * @return 印刷ID
     */
    protected Long print() {
        // The service is looked up from the registry on every print rather than held in a field.
        SikkHacpAppService service = ApplicationServiceRegistry.getServiceObject(SikkHacpAppService.class);
        // A new request is filled for each run, so values from an earlier print are never carried
        // over.
        SikkHacpPrintRequest request = this.mappingToRequest(new SikkHacpPrintRequest());
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The returned Long is the id that printAction passes to startPreview.
        return service.print(request);
    }

    /**
     * 画面から取得した値を印刷リクエストクラスとして出力します。
     * 
     * @param <T>
     *            印刷リクエストクラス
     * @param request
     *            印刷リクエストクラスのインスタンス
     * @return 印刷リクエストクラスのインスタンス
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Starts from this panel's top-level components, which is the single tab pane added in
        // initialize. The mapping property names set on the combo boxes and panels, such as
        // "hntjknkn", "gakskkcd", "crclumcd" and "sort", are the names used for the request.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        // Although the signature accepts any T, this cast throws ClassCastException unless the
        // argument is a SikkHacpPrintRequest.
        SikkHacpPrintRequest sikkHacpPrintRequest = (SikkHacpPrintRequest) request;
        // ソートの設定を生成
        sikkHacpPrintRequest.setSortItems();
        return request;
    }

    /**
     * 判定区分コンボボックスを返します。
     * 
     * @return 判定区分コンボボックス
     */
    protected KubunComboBox getHanjknComboBox() {
        // Input is required, and there is no leading empty item, so some allowed entry is always
        // selected. The value maps to "hntjknkn".
        if (this.hanjknComboBox == null) {
            this.hanjknComboBox = new KubunComboBox();
            this.hanjknComboBox.setLocation(new Point(96, 15));
            this.hanjknComboBox.setSize(new Dimension(211, 20));
            this.hanjknComboBox.setDisplayFirstEmptyItem(false);
            this.hanjknComboBox.setMappingPropertyName("hntjknkn");
            this.hanjknComboBox.setInputRequired(true);
            // The filter limits the HANTEI category to two entries. Any other Kubun in that
            // category is left out of the list.
            this.hanjknComboBox.setKubunCategory(KubunGakseCategory.HANTEI, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun obj) {
                    // The constants are on the left of equals, so a null obj returns false instead
                    // of throwing. For example, HANTEI_SHIKAKUMI passes and any third HANTEI value
                    // is rejected.
                    if (KubunGakse.HANTEI_SHIKAKU.equals(obj) || KubunGakse.HANTEI_SHIKAKUMI.equals(obj)) {
                        return true;
                    }
                    return false;
                }
            });
        }
        return this.hanjknComboBox;
    }

    /**
     * 教職資格コンボボックスを返します。
     * 
     * @return 教職資格コンボボックス
     */
    protected CodeComboBox getCodeComboBox() {
        if (this.sikakcdComboBox == null) {
            this.sikakcdComboBox = new CodeComboBox();
            this.sikakcdComboBox.setLocation(new Point(96, 65));
            this.sikakcdComboBox.setSize(new Dimension(211, 21));
            // Unlike the judgment combo box, a leading empty item is shown, so the user may leave
            // this code unselected. It maps to "gakskkcd".
            this.sikakcdComboBox.setDisplayFirstEmptyItem(true);
            this.sikakcdComboBox.setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU);
            this.sikakcdComboBox.setMappingPropertyName("gakskkcd");
        }
        return this.sikakcdComboBox;
    }

    /**
     * 教育課程パネルを返します。
     * 
     * @return 教育課程パネルです
     */
    protected CrclumcdPanel getCrclumcdPanel() {
        if (this.crclumcdPanel == null) {
            this.crclumcdPanel = new CrclumcdPanel();
            this.crclumcdPanel.setLocation(new Point(96, 40));
            // Width 459 from x=96 reaches x=555 on row y=40. It overlaps no other input, because
            // the result panel is on row y=66.
            this.crclumcdPanel.setSize(new Dimension(459, 21));
            this.crclumcdPanel.setMappingPropertyName("crclumcd");
        }
        return this.crclumcdPanel;
    }

    /**
     * 抽出条件のリクエストを返します。
     * 
     * @return 抽出条件のリクエスト
     */
    protected Serializable getExtractConditionRequest() {
        // Returns a new request on every call rather than a cached one.
        return new SikkHacpPrintRequest();
    }

    /**
     * 抽出条件のタブペインを返します。
     * 
     * @return 画面タブペイン
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Returns the same cached pane as getControlTabbedPane, so both names refer to one
        // instance.
        return this.getControlTabbedPane();
    }
}
