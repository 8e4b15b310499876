/*
 * Builds a Swing screen where the user enters conditions for a scholarship-student list report,
 * checks them, sends a print request and shows the output. Every child component is created lazily
 * by its getter and then reused. getGkseGkspPrintPanel assembles the condition sections, and
 * getMainTabbedPane places that panel and a preview panel on two tabs. The print button runs
 * printAction: verify, then a yes/no confirmation, then printGkseSgkpList, which copies the
 * component values into a new GkseSgkpPrintRequest and passes it to GkseSgkpAppService. The
 * preview tab stays disabled until a confirmed print, and clear disables it again.
 */
package com.belnonex.campus.system.gakse.gkse.sgkp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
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
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.gkse.sgkp.app.GkseSgkpAppService;
import com.belnonex.campus.system.gakse.gkse.sgkp.bean.GkseSgkpPrintRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 奨学生一覧の印刷条件を指定する画面クラスです。<br>
 * <br>
 * 奨学生一覧データをレポート出力する画面です。<br>
 */
public class GkseSgkpPanel extends ExtractConditionPanel implements RequestMapper, StateVerifiable {

    /**
     * ロガーを定義します。
     */
    private static final Logger logger = Logger.getLogger(GkseSgkpPanel.class);

    private static final long serialVersionUID = -1919905955764421538L;

    /**
     * 印刷ボタンです。
     */
    private CButton printButton;

    /**
     * クリアボタンです。
     */
    private CButton clearButton;

    /**
     * 学生番号パネルです。
     */
    private GakseknoVariousPanel gakseknoVariousPanel;

    /**
     * 学年パネルです。
     */
    private GakseGradePanel gaksekGradePanel;

    /**
     * 学種パネルです。
     */
    private GakseGaksyuPanel gaksekGksyuPanel;

    /**
     * 学生グループパネルです。
     */
    private GakseGroupPanel gaksekGroupPanel;

    /**
     * 在籍パネルです。
     */
    private GakseZaisekiPanel gaksekZaisekiPanel;

    /**
     * 所属パネルです。
     */
    private SyozkPanel syozkPanel;

    /**
     * 基本情報パネルです。
     */
    private CPanel basePanel;

    /**
     * 学生番号パネル用のラベルです。
     */
    private CItemLabel gakseknoLabel;

    /**
     * 改ページキーのパネルです。
     */
    private BreakPanel breakPanel;

    /**
     * ソートキーのパネルです。
     */
    private SortPanel sortPanel;

    /**
     * 出力パネルです。
     */
    private PrintPanel printPanel;

    /**
     * メインのタブです。
     */
    private CTabbedPane mainTabbedPane;

    /**
     * <<印刷実行>> メインタブです。
     */
    private CPanel gkseGkspPrintPanel;

    /**
     * <<印刷結果>> メインタブです。
     */
    private PrintPreviewPanel printPreviewPanel;

    /**
     * 所属情報のパネルです。
     */
    private CPanel syozkBPanel;

    /**
     * 学生グループ情報のパネルです。
     */
    private CPanel gakseGroupBPanel;

    /**
     * 詳細情報のパネルです。
     */
    private CPanel gakseSyosaiPanel;

    /**
     * 拡張検索条件のパネルです。
     */
    private ExtendFindPanel extendFindPanel;

    /**
     * 奨学金情報のパネルです。
     */
    private CPanel gakseSyogkBPanel;

    /**
     * 奨学金種別のラベルです。
     */
    private CItemLabel syogakcdLabel;

    /**
     * 奨学金種別を管理するコンボボックスです。
     */
    private CodeComboBox syogakcdComboBox;

    /**
     * 奨学生細目区分のラベルです。
     */
    private CItemLabel syosyucdLabel;

    /**
     * 奨学生細目区分を管理するコンボボックスです。
     */
    private CodeComboBox syosyucdComboBox;

    /**
     * 受給状態のラベルです。
     */
    private CItemLabel jyukyucdLabel;

    /**
     * 受給状態を管理するコンボボックスです。
     */
    private CodeComboBox jyukyucdComboBox;

    /**
     * 引数なしのコンストラクタです。 <br>
     */
    public GkseSgkpPanel() {
        // The superclass constructor runs first, then initialize builds the component tree through
        // the lazy getters.
        super();
        // After this call the main tabbed pane and every condition component exist, because the
        // getters chain down from getMainTabbedPane.
        initialize();
    }

    /**
     * コンポーネントの初期化を行います。
     */
    protected void initialize() {
        // The panel is 952 by 573. The tabbed pane added next is 950 wide and placed at x=1, so
        // its right edge lands at 951, inside the panel.
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);
    }

    /**
     * メインのタブを返します。
     *
     * @return the main tabbed pane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Each getter in this class follows this pattern: create once on the first call and return
        // the same instance afterwards. Repeated calls therefore never build duplicate components,
        // and the order in which getters are first called does not matter.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new java.awt.Point(1, 0));
            // The condition tab is added first and the preview tab second. Both titles are passed
            // as message-key strings, like the other title keys in this panel.
            mainTabbedPane.addTab("gksesgkp.title.maintab", null, this.getGkseGkspPrintPanel(), null);
            mainTabbedPane.addTab("gksesgkp.title.resulttab", null, this.getPrintPreviewPanel(), null);
            mainTabbedPane.setSize(new java.awt.Dimension(950, 573));
            // Only the condition tab starts enabled. printAction enables the preview tab after a
            // confirmed print, and clear disables it again.
            mainTabbedPane.setEnabledComponent(this.getGkseGkspPrintPanel(), true);
            mainTabbedPane.setEnabledComponent(this.getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 印刷結果の印刷プレビューパネルを返します。
     *
     * @return the printPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 印刷実行パネルを返します。
     *
     * @return the printForm panel
     */
    protected CPanel getGkseGkspPrintPanel() {
        if (gkseGkspPrintPanel == null) {
            gkseGkspPrintPanel = new CPanel();
            gkseGkspPrintPanel.setBevelBorder(true);
            // The sections are stacked by absolute location, each starting 2 pixels below the one
            // above. The scholarship section spans y=6 to 78, the base section starts at 80 and
            // ends at 125, and the three columns start at 127. The affiliation column ends at
            // 127+208=335, and the group section starts at 337. Break and sort keys sit at 411,
            // output settings at 461, and the buttons at 509.
            gkseGkspPrintPanel.add(getGakseSyogkBPanel(), null);
            gkseGkspPrintPanel.add(getBasePanel(), null);
            gkseGkspPrintPanel.add(getSyozkBPanel(), null);
            gkseGkspPrintPanel.add(getGakseGroupBPanel(), null);
            gkseGkspPrintPanel.add(getGakseSyosaiPanel(), null);
            gkseGkspPrintPanel.add(getExtendFindPanel(), null);
            gkseGkspPrintPanel.add(getBreakPanel(), null);
            gkseGkspPrintPanel.add(getSortPanel(), null);
            gkseGkspPrintPanel.add(getPrintPanel(), null);
            gkseGkspPrintPanel.add(getClearButton(), null);
            gkseGkspPrintPanel.add(getPrintButton(), null);
        }
        return gkseGkspPrintPanel;
    }

    /**
     * 奨学金情報パネルを返します。
     *
     * @return the gakse syogk b panel
     */
    protected CPanel getGakseSyogkBPanel() {
        if (gakseSyogkBPanel == null) {
            // The three labels are created only inside this branch, so they exist only after
            // getGakseSyogkBPanel has run once.
            syogakcdLabel = new CItemLabel();
            syogakcdLabel.setLocation(new java.awt.Point(6, 15));
            syogakcdLabel.setMessage("gksesgkp.ilabel.syogakcd"); // 奨学金種別
            syosyucdLabel = new CItemLabel();
            syosyucdLabel.setLocation(new java.awt.Point(6, 42));
            syosyucdLabel.setMessage("gksesgkp.ilabel.syosyucd"); // 奨学生細目区分
            jyukyucdLabel = new CItemLabel();
            jyukyucdLabel.setLocation(new java.awt.Point(313, 15));
            jyukyucdLabel.setMessage("gksesgkp.ilabel.jyukyucd"); // 受給状態
            gakseSyogkBPanel = new CPanel();
            gakseSyogkBPanel.setSize(new java.awt.Dimension(924, 72));
            gakseSyogkBPanel.setLocation(new java.awt.Point(9, 6));
            gakseSyogkBPanel.setTitleLetterMessage("gksesgkp.title.syogkinfo"); // 奨学金情報
            gakseSyogkBPanel.add(syogakcdLabel, null);
            // Labels sit at x=6 or x=313, and their combos sit at x=93 or x=400, so each combo
            // lies 87 pixels to the right of its label.
            gakseSyogkBPanel.add(getSyogakcdComboBox(), null);
            gakseSyogkBPanel.add(syosyucdLabel, null);
            gakseSyogkBPanel.add(getSyosyucdComboBox(), null);
            gakseSyogkBPanel.add(jyukyucdLabel, null);
            gakseSyogkBPanel.add(getJyukyucdComboBox(), null);
        }
        return gakseSyogkBPanel;
    }

    /**
     * 奨学金種別コンボボックスを返します。
     *
     * @return the syogakcd combo box
     */
    protected CodeComboBox getSyogakcdComboBox() {
        if (syogakcdComboBox == null) {
            syogakcdComboBox = new CodeComboBox();
            syogakcdComboBox.setLocation(new java.awt.Point(93, 15));
            syogakcdComboBox.setSize(new java.awt.Dimension(201, 21));
            // mappingToRequest uses this name to copy the selected value into the request property
            // "syogakcd". Per the mappingToRequest contract, a mismatched property type raises
            // IllegalArgumentException.
            syogakcdComboBox.setMappingPropertyName("syogakcd");
            // An empty entry appears at the top of the list, so the user can leave this condition
            // unselected.
            syogakcdComboBox.setDisplayFirstEmptyItem(true);
            // The code category decides which set of codes this combo is loaded with.
            syogakcdComboBox.setCodeCategory(KubunGakse.CODE_SYOGKSYUBETSU);
        }
        return syogakcdComboBox;
    }

    /**
     * 奨学生細目区分コンボボックスを返します。
     *
     * @return the syosyucd combo box
     */
    protected CodeComboBox getSyosyucdComboBox() {
        if (syosyucdComboBox == null) {
            syosyucdComboBox = new CodeComboBox();
            syosyucdComboBox.setLocation(new java.awt.Point(93, 42));
            syosyucdComboBox.setSize(new java.awt.Dimension(201, 21));
            // This combo maps to the "syosyucd" request property, using the same pattern as the
            // scholarship-type combo.
            syosyucdComboBox.setMappingPropertyName("syosyucd");
            syosyucdComboBox.setDisplayFirstEmptyItem(true);
            syosyucdComboBox.setCodeCategory(KubunGakse.CODE_SYOGKSAIYO);
        }
        return syosyucdComboBox;
    }

    /**
     * 受給状態コンボボックスを返します。
     *
     * @return the jyukyucd combo box
     */
    protected CodeComboBox getJyukyucdComboBox() {
        if (jyukyucdComboBox == null) {
            jyukyucdComboBox = new CodeComboBox();
            jyukyucdComboBox.setLocation(new java.awt.Point(400, 15));
            jyukyucdComboBox.setSize(new java.awt.Dimension(201, 21));
            jyukyucdComboBox.setCodeCategory(KubunGakse.CODE_JYUKYUJOTAI);
            jyukyucdComboBox.setDisplayFirstEmptyItem(true);
            // The setters here run in a different order from the other two combos, but the combo
            // ends up configured the same way: code category, empty first item and mapping name.
            jyukyucdComboBox.setMappingPropertyName("jyukyucd");
        }
        return jyukyucdComboBox;
    }

    /**
     * 基本情報パネルを返します。
     *
     * @return the basePanel
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            // Like the other labels, this label is created only when its section is first built.
            // The student-number panel sits at x=93, in the same column as the combos above it.
            gakseknoLabel = new CItemLabel();
            gakseknoLabel.setLocation(new java.awt.Point(6, 15));
            gakseknoLabel.setMessage("gksesgkp.ilabel.gaksekno"); // 学生番号
            basePanel = new CPanel();
            basePanel.setSize(new java.awt.Dimension(924, 45));
            basePanel.setLocation(new java.awt.Point(9, 80));
            basePanel.setTitleLetterMessage("gksesgkp.title.baseinfo");
            basePanel.add(gakseknoLabel, null);
            basePanel.add(getGakseknoVariousPanel(), null);
        }
        return basePanel;
    }

    /**
     * 所属情報パネルを返します。
     *
     * @return the syozkBPanel
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setSize(new java.awt.Dimension(304, 208));
            syozkBPanel.setLocation(new java.awt.Point(9, 127));
            syozkBPanel.setTitleLetterMessage("gksesgkp.title.syozk"); // 所属情報
            // The affiliation section is a titled frame. The actual affiliation inputs come from
            // the SyozkPanel placed inside it at (6, 15).
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * 所属パネルを返します。
     *
     * @return the syozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new java.awt.Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 学生グループ情報パネルを返します。
     *
     * @return the gakseGroupBPanel
     */
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setLocation(new java.awt.Point(9, 337));
            gakseGroupBPanel.setSize(new java.awt.Dimension(304, 72));
            gakseGroupBPanel.setTitleLetterMessage("gksesgkp.title.gaksegrp");
            // The group frame is the same width as the affiliation frame, 304, and sits directly
            // below it in the left column.
            gakseGroupBPanel.add(getGaksekGroupPanel(), null);
        }
        return gakseGroupBPanel;
    }

    /**
     * 学生番号パネルを返します。
     *
     * @return the gakseknoVariousPanel
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new java.awt.Point(93, 15));
        }
        return gakseknoVariousPanel;
    }

    /**
     * 学年パネルを返します。
     *
     * @return the gaksekGradePanel
     */
    protected GakseGradePanel getGaksekGradePanel() {
        if (gaksekGradePanel == null) {
            gaksekGradePanel = new GakseGradePanel();
            gaksekGradePanel.setLocation(new java.awt.Point(6, 15));
        }
        return gaksekGradePanel;
    }

    /**
     * 学種パネルを返します。
     *
     * @return the gaksekGksyuPanel
     */
    protected GakseGaksyuPanel getGaksekGksyuPanel() {
        if (gaksekGksyuPanel == null) {
            gaksekGksyuPanel = new GakseGaksyuPanel();
            gaksekGksyuPanel.setLocation(new java.awt.Point(6, 42));
        }
        return gaksekGksyuPanel;
    }

    /**
     * 学生グループパネルを返します。
     *
     * @return the gaksekGroupPanel
     */
    protected GakseGroupPanel getGaksekGroupPanel() {
        if (gaksekGroupPanel == null) {
            gaksekGroupPanel = new GakseGroupPanel();
            gaksekGroupPanel.setLocation(new java.awt.Point(6, 15));
        }
        return gaksekGroupPanel;
    }

    /**
     * 在籍パネルを返します。
     *
     * @return the gaksekZaisekiPanel
     */
    protected GakseZaisekiPanel getGaksekZaisekiPanel() {
        if (gaksekZaisekiPanel == null) {
            gaksekZaisekiPanel = new GakseZaisekiPanel();
            gaksekZaisekiPanel.setLocation(new java.awt.Point(6, 69));
        }
        return gaksekZaisekiPanel;
    }

    /**
     * 詳細情報パネルを返します。
     *
     * @return the gakseSyosaiPanel
     */
    protected CPanel getGakseSyosaiPanel() {
        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setSize(new java.awt.Dimension(304, 282));
            gakseSyosaiPanel.setLocation(new java.awt.Point(319, 127));
            gakseSyosaiPanel.setTitleLetterMessage("gksesgkp.title.detailinfo"); // 詳細情報
            gakseSyosaiPanel.add(getGaksekGradePanel(), null);
            gakseSyosaiPanel.add(getGaksekGksyuPanel(), null);
            // The grade, course type and enrollment panels sit at y=15, 42 and 69, a 27-pixel step
            // that matches the label rows of the scholarship section.
            gakseSyosaiPanel.add(getGaksekZaisekiPanel(), null);
        }
        return gakseSyosaiPanel;
    }

    /**
     * 拡張検索パネルを返します。
     *
     * @return the extendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // The extended search panel is built for the KubunCommon.TABLE_GAKSE table and takes
            // the right column at x=629, which is 319+304+6.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new java.awt.Point(629, 127));
            extendFindPanel.setSize(new java.awt.Dimension(304, 282));
            extendFindPanel.setTitleLetterMessage("gksesgkp.title.extend"); // 拡張検索条件
        }
        return extendFindPanel;
    }

    /**
     * 改ページキーパネルを返します。
     *
     * @return the breakPanel
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setLocation(new java.awt.Point(9, 411));

            // Each break key pairs an internal key ("syogakcd", "syozk", "Grade") with display
            // text taken from MessageManager.
            BreakKeyItem syogakcd = new BreakKeyItem("syogakcd", MessageManager.getMessage("breakKey.syogakcd"));
            BreakKeyItem syozk = new BreakKeyItem("syozk", MessageManager.getMessage("breakKey.syozk"));
            BreakKeyItem grade = new BreakKeyItem("Grade", MessageManager.getMessage("breakKey.grade"));

            // Three break-key choices are registered, each one extending the previous. The first
            // is scholarship type; the second adds affiliation; the third adds grade. The same
            // BreakKeyItem instances are shared across the three arrays.
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { syogakcd });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { syogakcd, syozk });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { syogakcd, syozk, grade });
        }
        return breakPanel;
    }

    /**
     * ソートキーパネルを返します。
     *
     * @return the sortPanel
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new java.awt.Point(474, 411));

            // Sort keys are property paths, some of them dotted, such as "kojin.shimeiK", paired
            // with display text from MessageManager.
            SortItem sortItem1 = new SortItem("gaksekno", MessageManager.getMessage("sort.gaksekno"));
            SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager.getMessage("sort.kana"));
            SortItem sortItem3 = new SortItem("syogk.id.saiyonen", MessageManager.getMessage("sort.saiyonen"));

            // Two sort orders are offered. The first is student number, then the year value. The
            // second is kana name, then student number, then the year value. The kana key is
            // offered only in the second order.
            sortPanel.addSortItems(new SortItem[] { sortItem1, sortItem3 });
            sortPanel.addSortItems(new SortItem[] { sortItem2, sortItem1, sortItem3 });
        }
        return sortPanel;
    }

    /**
     * 印刷パネルを返します。
     *
     * @return the printPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new java.awt.Point(9, 461));
            printPanel.setSize(new java.awt.Dimension(925, 45));
        }
        return printPanel;
    }

    /**
     * クリアボタンを返します。
     *
     * @return the clear button
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(699, 509));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Inside the anonymous listener, plain this would refer to the listener. The
                    // qualified GkseSgkpPanel.this reaches the panel's overridden clear.
                    GkseSgkpPanel.this.clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 各コンポーネントの入力内容をクリアする.
     */
    @Override
    public void clear() {
        // Input values are reset through the superclass first. Then the message area is emptied so
        // errors from an earlier check disappear.
        super.clear();
        this.getMessageViewer().clear();
        // The preview tab is only disabled here, not emptied. Its old content is cleared at the
        // start of the next confirmed print.
        getMainTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), false);
    }

    /**
     * 印刷ボタンを返します。
     *
     * @return the printButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new java.awt.Point(783, 509));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    GkseSgkpPanel.this.printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷ボタン押下時のアクションの定義です。
     */
    protected void printAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // verify has already written its messages into the viewer. The dialog reports the
            // failure, and the early return prevents the confirmation and the service call.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 印刷したいか確認
        Object[] modalText = { MessageManager.getMessage("gksesgkp.msg.printD") };
        // The confirmation dialog is parented to the condition panel, with its message and title
        // taken from MessageManager.
        int result = JOptionPane.showConfirmDialog(this.getGkseGkspPrintPanel(), modalText, //
                MessageManager.getMessage("gksesgkp.title.printD"), JOptionPane.YES_NO_OPTION);
        // Only YES continues. NO, or closing the dialog, leaves the screen unchanged. On YES, the
        // preview is cleared, printGkseSgkpList runs in this listener, and its Long result goes to
        // startPreview.
        if (result == JOptionPane.YES_OPTION) {
            // 結果をクリア
            getPrintPreviewPanel().clear();
            // 印刷
            getPrintPreviewPanel().startPreview(printGkseSgkpList());
            // 結果タブに変更
            getMainTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), true);
            // The preview tab is enabled just before this line, and this call switches the display
            // to it.
            getMainTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());
        }
    }

    /**
     * アプリケーションサービスに印刷指示を出します。
     */
    protected Long printGkseSgkpList() {
        // The print service is looked up by its class in ApplicationServiceRegistry and cast to
        // GkseSgkpAppService.
        GkseSgkpAppService service = (GkseSgkpAppService) ApplicationServiceRegistry
                .getServiceObject(GkseSgkpAppService.class);
        // リクエストオブジェクトに自動マッピングします。
        GkseSgkpPrintRequest request = mappingToRequest(new GkseSgkpPrintRequest());
        // By this point the request has been filled from the screen. A new GkseSgkpPrintRequest is
        // created on each print, so values from an earlier run do not carry over.
        logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[0]);
        // The Long returned by service.print is handed unchanged to startPreview by printAction.
        return service.print(request);
    }

    /**
     * 各コンポーネントから入力値を取得してリクエストオブジェクトにマッピングします。
     *
     * @param <T>     リクエストオブジェクトのクラスタイプ
     * @param request リクエストオブジェクト
     * @return mappingしたリクエストオブジェクト （同じオブジェクトを返します）
     * @throws IllegalArgumentException マッピング対象に指定されたプロパティの型がrequestのプロパティの型と一致しないとき
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only this panel's direct children are passed, and after initialize that is the main
        // tabbed pane. The condition components sit nested inside it. The cast is unchecked, and
        // the contract says the same request object is returned.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * 入力項目をチェックします。
     *
     * @param viewer メッセージビュアー
     * @return 入力チェックエラーなしの場合はtrue, それ以外はfalse
     */
    public boolean verify(MessageViewer viewer) {
        // Clearing first means the viewer ends up holding only the messages from this check.
        viewer.clear();
        // Only the condition panel and its contents are checked, not the preview tab. The result
        // is true when no errors are found.
        return SwingUtil.verifyStates(viewer, new Component[] { this.getGkseGkspPrintPanel() });
    }

    /**
     * 抽出条件を保持するリクエストオブジェクトを返します。
     */
    protected Serializable getExtractConditionRequest() {
        // Each call returns a new, empty request object.
        return new GkseSgkpPrintRequest();
    }

    /**
     * 抽出条件を表示するタブを返します。
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // The extraction conditions and the preview share the main tabbed pane rather than a
        // separate one.
        return this.getMainTabbedPane();
    }
}
