/*
 * Builds a three-tab Swing screen for picking students and printing a list for one in-school
 * qualification: a condition tab, a target-student list tab and a print preview tab. Conditions
 * entered on the first tab are mapped into a SikkSyopRequest, sent to
 * SikkSyopAppService.findGakseList, trimmed by a FindResultLimitter and shown in the list panel.
 * The print button on that panel maps the screen state into a fresh request, calls the service's
 * print method and hands the returned id to the preview panel. Which tabs are enabled tracks
 * progress: the list tab opens only after a non-empty search and the preview only after a
 * confirmed print. Saved conditions go through mappingPanelToXml and mappingPanelFromXml, which
 * re-run the search if one had been done.
 */
package com.belnonex.campus.system.kyomu.sikk.syop.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseSyosaiInfoPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.EditableGakskkCdNotEmptyBunsyocdFilter;
import com.belnonex.campus.system.kyomu.sikk.syop.app.SikkSyopAppService;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopRequest;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopResponse;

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
 *
 * 【クラス概要】<br>
 * 提出書類向け学生一覧表印刷条件指定後のリストの画面です。<br>
 *
 */
public class SikkSyopPanel extends ExtractConditionPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = -2173069368094581504L;

    private static final Logger logger = Logger.getLogger(SikkSyopPanel.class);

    /**
     * Index of the condition tab; it matches the order in which getBaseTabbedPane adds the tabs,
     * so it must change if that order changes.
     */
    private static final int CONDITIONPANEL_INDEX   = 0;

    /**
     * Index of the target-student list tab, second in the add order; the preview tab sits at index
     * 2 and has no constant because a restored tab index is never allowed to point at it.
     */
    private static final int TARGETLISTPANEL_INDEX  = 1;

    private CTabbedPane baseTabbedPane;

    private CPanel conditionPanel;

    private CPanel hakkoDyBPanel;

    private CItemLabel hakkoDyItemLabel;

    private DateTextFieldPanel hakkoDyDateTextFieldPanel;

    private CPanel baseInfoPanel;

    private CItemLabel gakseknoItemLabel;

    private GakseknoVariousPanel gakseknoVariousPanel;

    private CPanel sikakInfoPanel;

    private CItemLabel sikakCdItemLabel;

    private CodeComboBox sikakCdComboBox;

    private CPanel syozkBPanel;

    private SyozkPanel syozkPanel;

    private CPanel gakseGroupBPanel;

    private GakseGroupPanel gakseGroupPanel;

    private CPanel detailInfoPanel;

    private GakseSyosaiInfoPanel gakseSyosaiInfoPanel;

    private ExtendFindPanel extendFindPanel;

    private SortPanel sortPanel;

    private CButton clearButton;

    private CButton findButton;

    private SikkSyopGakseListPanel gakseListPanel;

    private CButton printButton;

    private PrintPreviewPanel printPreviewPanel;

    /**
     * Result of the last search after trimming by findResultLimitter; replaced on each find and
     * reset to an empty list by clear.
     */
    private List<SikkSyopResponse> gakseList;

    /**
     * Filter handed to the qualification combo box so that it lists only the codes this filter
     * accepts.
     */
    private final EditableGakskkCdNotEmptyBunsyocdFilter gakskkcdComboFilter = new EditableGakskkCdNotEmptyBunsyocdFilter();

    /**
     * 取得候補学生一覧最大数
     */
    private FindResultLimitter findResultLimitter;

    public SikkSyopPanel() {
        // All child components are built lazily through their getters, so initialize only has to
        // fetch the tabbed pane to trigger construction of the whole tree.
        this.initialize();
    }

    /**
     *
     * このメソッドは、画面初期化をします。<br>
     */
    protected void initialize() {
        // The tabbed pane is 950 wide and placed at x = 1, so it fits inside this 952-wide panel.
        this.setSize(new Dimension(952, 573));
        this.add(this.getBaseTabbedPane(), null);
        this.setAutoscrolls(true);

        // Created here rather than at first use; getGakseList and findAction both rely on this
        // instance to cap the request and trim the returned list.
        this.findResultLimitter = new FindResultLimitterForGakumu();
    }

    /**
     * このメソッドにより、ベースタブパネルを生成します。<br>
     * @return ベースタブ
     */
    protected CTabbedPane getBaseTabbedPane() {
        // Every getter below follows the same create-once-and-cache pattern, so repeated calls
        // return the same instance; verify and the tab enable calls depend on that identity when
        // they compare components.
        if (baseTabbedPane == null) {
            baseTabbedPane = new CTabbedPane();
            baseTabbedPane.setLocation(new Point(1, 0));
            baseTabbedPane.setSize(new Dimension(950, 573));
            // Tab add order fixes the indices 0 (conditions), 1 (student list) and 2 (preview)
            // used by CONDITIONPANEL_INDEX, TARGETLISTPANEL_INDEX and the restore logic.
            baseTabbedPane.addTab("sikksyop.title.joken1tab", this.getConditionPanel());
            baseTabbedPane.addTab("sikksyop.title.joken2tab", this.getGakseListPanel());
            baseTabbedPane.addTab("sikksyop.title.resulttab", this.getPreviewPanel());
            // Only the condition tab starts enabled; the list tab is unlocked by a successful
            // search and the preview tab by a confirmed print.
            baseTabbedPane.setEnabledComponent(this.getConditionPanel(), true);
            baseTabbedPane.setEnabledComponent(this.getGakseListPanel(), false);
            baseTabbedPane.setEnabledComponent(this.getPreviewPanel(), false);
            baseTabbedPane.setSelectedComponent(this.getConditionPanel());
        }
        return baseTabbedPane;
    }

    /**
     * このメソッドは、印刷条件パネルを生成します。<br>
     * @return 印刷条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(this.getHakkoDyBPanel(), null);
            conditionPanel.add(this.getBaseInfoPanel(), null);
            conditionPanel.add(this.getSikakInfoPanel(), null);
            conditionPanel.add(this.getSyozkBPanel(), null);
            conditionPanel.add(this.getGakseGroupBPanel(), null);
            conditionPanel.add(this.getDetailInfoPanel(), null);
            conditionPanel.add(this.getExtendFindPanel(), null);
            conditionPanel.add(this.getSortPanel(), null);
            conditionPanel.add(this.getClearButton(), null);
            conditionPanel.add(this.getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * このメソッドは、発行日入力グループパネルを生成します。<br>
     * @return 発行日グループパネル
     */
    protected CPanel getHakkoDyBPanel() {
        if (hakkoDyBPanel == null) {
            hakkoDyBPanel = new CPanel();
            hakkoDyBPanel.setLocation(new Point(9, 6));
            hakkoDyBPanel.setSize(new Dimension(288, 42));
            hakkoDyBPanel.setTitleLetterMessage("sikksyop.title.issueday");
            hakkoDyBPanel.add(this.getHakkoDyItemLabel(), null);
            hakkoDyBPanel.add(this.getHakkoDyDateTextFieldPanel(), null);
        }
        return hakkoDyBPanel;
    }

    /**
     * このメソッドは、発行日ラベルを生成します。<br>
     * @return 発行日ラベル
     */
    protected CItemLabel getHakkoDyItemLabel() {
        if (hakkoDyItemLabel == null) {
            hakkoDyItemLabel = new CItemLabel();
            hakkoDyItemLabel.setLocation(new Point(6, 15));
            hakkoDyItemLabel.setMessage("sikksyop.title.issueday");
        }
        return hakkoDyItemLabel;
    }

    /**
     * このメソッドは、発行日日付テキストフィールドパネルを生成します。<br>
     * @return 発行日日付テキストフィールドパネル
     */
    protected DateTextFieldPanel getHakkoDyDateTextFieldPanel() {
        if (hakkoDyDateTextFieldPanel == null) {
            hakkoDyDateTextFieldPanel = new DateTextFieldPanel();
            hakkoDyDateTextFieldPanel.setLocation(new Point(93, 15));
            hakkoDyDateTextFieldPanel.setSize(new Dimension(97, 21));
            // Defaults the issue date to the current system date; clear sets the same default
            // again.
            hakkoDyDateTextFieldPanel.setDate(DateUtil.getNowSystemDate());
            // The mapping property name ties this field to the hakkoDy property when the screen is
            // mapped to or from a request.
            hakkoDyDateTextFieldPanel.setMappingPropertyName("hakkoDy");
            // Uses the label's text as the component name, so the field carries the same wording
            // as the label shown next to it.
            hakkoDyDateTextFieldPanel.setName(this.getHakkoDyItemLabel().getText());
            // Marked required, so verifyConditionPanel fails while the issue date is empty.
            hakkoDyDateTextFieldPanel.setInputRequired(true);
        }
        return hakkoDyDateTextFieldPanel;
    }

    /**
     * このメソッドは、基本情報パネルを生成します。<br>
     * @return 基本情報パネル
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 51));
            baseInfoPanel.setSize(new Dimension(459, 45));
            baseInfoPanel.setTitleLetterMessage("sikksyop.title.baseinfo");
            baseInfoPanel.add(this.getGakseknoItemLabel(), null);
            baseInfoPanel.add(this.getGakseknoVariousPanel(), null);
        }
        return baseInfoPanel;
    }

    /**
     * このメソッドは、学生番号ラベルを生成します。<br>
     * @return 学生番号ラベル
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 15));
            gakseknoItemLabel.setMessage("sikksyop.ilabel.gaksekno");
        }
        return gakseknoItemLabel;
    }

    /**
     * このメソッドは、学生番号入力パネルを生成します。<br>
     * @return 学生番号入力パネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(93, 15));
        }
        return gakseknoVariousPanel;
    }

    /**
     * このメソッドは、資格情報パネルを生成します。<br>
     * @return 資格情報パネル
     */
    protected CPanel getSikakInfoPanel() {
        if (sikakInfoPanel == null) {
            sikakInfoPanel = new CPanel();
            sikakInfoPanel.setLocation(new Point(471, 51));
            sikakInfoPanel.setSize(new Dimension(459, 45));
            sikakInfoPanel.setTitleLetterMessage("sikksyop.title.hansyu");
            sikakInfoPanel.add(this.getSikakCdItemLabel(), null);
            sikakInfoPanel.add(this.getSikakCdComboBox(), null);
        }
        return sikakInfoPanel;
    }

    /**
     * このメソッドは、資格区分ラベルを生成します。<br>
     * @return 資格区分ラベル
     */
    protected CItemLabel getSikakCdItemLabel() {
        if (sikakCdItemLabel == null) {
            sikakCdItemLabel = new CItemLabel();
            sikakCdItemLabel.setMessage("sikkhanu.ilabel.hansyucd");
            sikakCdItemLabel.setLocation(new Point(6, 15));
        }
        return sikakCdItemLabel;
    }

    /**
     * このメソッドは、資格区分コードコンボボックスを生成します。<br>
     * @return 資格区分コードコンボボックス
     */
    protected CodeComboBox getSikakCdComboBox() {
        if (sikakCdComboBox == null) {
            sikakCdComboBox = new CodeComboBox();
            sikakCdComboBox.setLocation(new Point(93, 15));
            sikakCdComboBox.setSize(new Dimension(201, 21));
            if (gakskkcdComboFilter != null) {
                //フィルタを設定
                sikakCdComboBox.setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU,
                                                (Filter) gakskkcdComboFilter);
            } else {
                //フィルタを設定しない
                sikakCdComboBox.setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU);
            }
            // An empty first item is shown, but because the box is also input-required, leaving it
            // on that empty item makes condition verification fail; findAction relies on this
            // before reading the selected code.
            sikakCdComboBox.setDisplayFirstEmptyItem(true);
            sikakCdComboBox.setInputRequired(true);
            sikakCdComboBox.setName(this.getSikakCdItemLabel().getText());
            // Maps the selected code to the gakskkcd request property, the value the search and
            // the print request carry as the qualification.
            sikakCdComboBox.setMappingPropertyName("gakskkcd");
        }
        return sikakCdComboBox;
    }

    /**
     *
     * このメソッドは、所属選択グループパネルを生成します。<br>
     * @return 所属選択グループパネル
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setLocation(new Point(9, 96));
            syozkBPanel.setSize(new Dimension(304, 205));
            syozkBPanel.setTitleLetterMessage("sikksyop.title.syozk");
            syozkBPanel.add(this.getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     *
     * このメソッドは、所属選択パネルを生成します。<br>
     * @return 所属選択パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     *
     * このメソッドは、学生詳細情報グループパネルを生成します。<br>
     * @return 学生詳細情報グループパネル
     */
    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();
            detailInfoPanel.setLocation(new Point(316, 96));
            detailInfoPanel.setSize(new Dimension(304, 278));
            detailInfoPanel.setTitleLetterMessage("sikksyop.title.detailinfo");
            detailInfoPanel.add(this.getGakseiSyousaiInfoPanel(), null);
        }
        return detailInfoPanel;
    }

    /**
     *
     * このメソッドは、学生詳細情報パネルを生成します。<br>
     * @return 学生詳細情報パネル
     */
    protected GakseSyosaiInfoPanel getGakseiSyousaiInfoPanel() {
        if (gakseSyosaiInfoPanel == null) {
            gakseSyosaiInfoPanel = new GakseSyosaiInfoPanel();
            gakseSyosaiInfoPanel.setLocation(new Point(9, 18));
            gakseSyosaiInfoPanel.setSize(new Dimension(289, 182));
        }
        return gakseSyosaiInfoPanel;
    }

    /**
     * このメソッドは、拡張検索パネルを生成します。<br>
     * @return 拡張検索パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // Bound to the student table constant, so the extended conditions it offers apply to
            // the student table.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(626, 96));
            extendFindPanel.setSize(new Dimension(304, 278));
            extendFindPanel.setTitleLetterMessage("sikksyop.title.extend");
        }
        return extendFindPanel;
    }

    /**
     *
     * このメソッドは、学生グループ選択グループパネルを生成します。<br>
     * @return 学生グループ選択グループパネル
     */
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setLocation(new Point(9, 304));
            gakseGroupBPanel.setSize(new Dimension(304, 70));
            gakseGroupBPanel.setTitleLetterMessage("sikksyop.title.gkgrp");
            gakseGroupBPanel.add(this.getGakseGroupPanel(), null);
        }
        return gakseGroupBPanel;
    }

    /**
     *
     * このメソッドは、学生グループ選択パネルを生成します。<br>
     * @return 学生グループ選択パネル
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new Point(6, 15));
        }
        return gakseGroupPanel;
    }

    /**
     * ソートパネルを生成します。<br>
     * @return ソートパネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(9, 377));
            // The first argument of each SortItem is the property path used for ordering and the
            // second the message shown to the user: student number and kana name.
            SortItem item1 = new SortItem(
                    "gakse.gaksekno",
                    MessageManager.getMessage("sikksyop.sort.gaksekno"));
            SortItem item2 = new SortItem(
                    "gakse.syomeiK",
                    MessageManager.getMessage("sikksyop.sort.kana"));
            sortPanel.addSortItems(item1);
            // item2 is registered with item1 passed as its second argument, while item1 is added
            // on its own.
            sortPanel.addSortItems(item2, item1);
        }
        return sortPanel;
    }

    /**
     * このメソッドにより、クリアボタンを生成します。<br>
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Delegates to the overridden clear, which also resets the student list and
                    // tab state, not only the input fields.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * このメソッドにより、検索ボタンを生成します。<br>
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 513));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Uses the no-argument overload, so a normal search always ends on the student
                    // list tab.
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * このメソッドは、アクションイベントを定義します。<br>
     */
    protected void findAction() {
        // A find started from the button always lands on the list tab; only the restore path in
        // mappingPanelFromXml passes a different index.
        this.findAction(Integer.valueOf(TARGETLISTPANEL_INDEX));
    }

    /**
     * このメソッドは、アクションイベントを定義します。<br>
     */
    protected void findAction(final Integer tabIndex) {
        // verify checks whichever tab is selected; when started from the button this is the
        // condition tab, so the required issue date and qualification must be filled in before any
        // service call.
        this.getMessageViewer().clear();
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this.getConditionPanel());
            return;
        }

        // The list panel is emptied before the new search, so an error or an empty result never
        // leaves the previous students on screen.
        this.getGakseListPanel().clear();
        this.gakseList = this.getGakseList();
        if (gakseList.size() == 0) {
            // An empty result resets the tabs to the condition tab with the list and preview
            // disabled before the no-result dialog is shown.
            this.initializeTabs();

            SwingUtil.showNoSearchResultDialog(this.getConditionPanel());
            return;
        }

        //検索結果の表示可能最大数を超える場合調整を行う
        if (!this.findResultLimitter.adjust(gakseList)) {
            //最大数を超えたことを通知
            this.addWarnMessage(
                    null,
                    "excess.error.message",
                    this.findResultLimitter.getFindMaxCount());
        }

        // The qualification name shown on the list comes from the code table lookup of the
        // selected code; reaching this line means verification passed, so a code has been chosen.
        this.getGakseListPanel().setSikakName(
                CodeUtil.getCodnamR(
                        KubunCommon.CODE_GAKUNAISHIKAKU,
                        this.getSelectedSikakcdValue()));
        // The count is taken after the limiter has adjusted the list, so it reports how many rows
        // are shown, not how many the service found.
        this.getGakseListPanel().setResultCount(gakseList.size());
        // Table rows are filled from the same list that was just counted.
        this.getGakseListPanel().mappingListTable(this.gakseList);

        // The preview is disabled after every search because any earlier preview was built from
        // the previous target list.
        this.getBaseTabbedPane().setEnabledComponent(this.getConditionPanel(), true);
        this.getBaseTabbedPane().setEnabledComponent(this.getGakseListPanel(), true);
        this.getBaseTabbedPane().setEnabledComponent(this.getPreviewPanel(), false);
        // Selects the tab given by the caller: index 1 for the button, or a restored index of 0 or
        // 1 from mappingPanelFromXml.
        this.getBaseTabbedPane().setSelectedIndex(tabIndex);
    }

    /**
     * このメソッドにより、印刷対象学生リストパネルを生成します。<br>
     * @return 印刷対象学生リストパネル
     */
    protected SikkSyopGakseListPanel getGakseListPanel() {
        if (gakseListPanel == null) {
            gakseListPanel = new SikkSyopGakseListPanel();
            // The print button is added to the list panel, so printing is started from the student
            // list tab; it shares the find button's coordinates because each sits on its own tab.
            gakseListPanel.add(this.getPrintButton(), null);
        }
        return gakseListPanel;
    }

    /**
     * このメソッドにより、印刷ボタンを生成します。<br>
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(final ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * このメソッドは、印刷ボタン押下時アクションイベントを定義します。<br>
     */
    protected void printAction() {
        // When the print button is pressed the list tab is selected, so verify runs the list
        // panel's own verification rather than the condition checks.
        this.getMessageViewer().clear();
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this.getConditionPanel());
            return;
        }

        // 対象チェック
        if (!this.verifyPrintTarget()) {
            SwingUtil.showErrorInfoDialog(this.getGakseListPanel());
            return;
        }

        int result = JOptionPane.showConfirmDialog(this.getGakseListPanel(),
                                                   new Object[] {MessageManager.getMessage("sikksyop.msg.printD")},
                                                   MessageManager
                                                           .getMessage("sikksyop.title.printD"),
                                           JOptionPane.YES_NO_OPTION);
        // 0 is JOptionPane.YES_OPTION; choosing No or closing the dialog leaves tabs and preview
        // untouched.
        if (result == 0) {
            this.getPreviewPanel().clear();
            // The id returned by the print call is passed straight to the preview, and only after
            // that are all three tabs enabled and the preview selected.
            this.getPreviewPanel().startPreview(this.printSikkSyopList());
            this.getBaseTabbedPane().setEnabledComponent(this.getConditionPanel(), true);
            this.getBaseTabbedPane().setEnabledComponent(this.getGakseListPanel(), true);
            this.getBaseTabbedPane().setEnabledComponent(this.getPreviewPanel(), true);
            this.getBaseTabbedPane().setSelectedComponent(this.getPreviewPanel());
        }
    }

    /**
     * 印刷対象の存在チェックを行います。<br>
     * @return 印刷対象リストが存在しない場合はfalse
     */
    protected boolean verifyPrintTarget() {
        // Fails when the list panel reports no chosen students and records a warning whose message
        // argument is the print-target key; callers then show the error dialog.
        if (this.getGakseListPanel().getPrintTargetList().size() == 0) {
            this.addWarnMessage(
                    null,
                    MessageManager.getMessage(
                            "input.select.message",
                            new Object[] {"sikksyop.msg.targetidrrk"}));
            return false;
        }
        return true;
    }

    /**
     * プレビュー領域を生成します。
     * @return プレビューパネル
     */
    protected PrintPreviewPanel getPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            // The panel is created empty; printAction clears it before each new preview starts.
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     *
     * このメソッドはアプリケーションサービス向け印刷要求を作り、印刷を要求します。<br>
     */
    protected Long printSikkSyopList() {
        // The request is built from the whole screen state, including the list panel's selections,
        // through mappingToRequest.
        SikkSyopRequest request = this.mappingToRequest(new SikkSyopRequest());
        logger.debug("アプリケーションサービスに印刷実行要求を指示します。");
        // Returns the id produced by the service; printAction passes it on to startPreview.
        return this.getSikkSyopAppService().print(request);
    }

    /**
     * Extends the inherited clear with resetting of this screen's own state, and is also the clear
     * button's action.
     */
    @Override
    public void clear() {
        super.clear();
        this.getMessageViewer().clear();

        // Replaced with an empty list rather than null, so later code reading gakseList sees zero
        // rows.
        this.gakseList = new ArrayList<SikkSyopResponse>();
        // Returns to the condition tab and disables the list and preview tabs, since the cleared
        // conditions no longer match any shown results.
        this.initializeTabs();
        // 初期表示日付設定
        this.getHakkoDyDateTextFieldPanel().setDate(DateUtil.getNowSystemDate());
    }

    /**
     * 各種タブの選択/非選択状態を初期化状態に戻します。<br>
     */
    protected void initializeTabs() {
        // The condition tab is selected before the other tabs are disabled, so the selected tab is
        // never one that is being switched off.
        this.getBaseTabbedPane().setSelectedComponent(this.getConditionPanel());
        this.getBaseTabbedPane().setEnabledComponent(this.getGakseListPanel(), false);
        this.getBaseTabbedPane().setEnabledComponent(this.getPreviewPanel(), false);
    }

    /**
     * このメソッドは、必須および入力フォーマットの検査を処理し、メッセージ一覧に検査にて発見された不備を報告します。<br>
     * @param  messageViewer  メッセージビューア
     * @return 検査の成否(false:エラー有り[messageViewerにメッセージ有り])
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        // The viewer is cleared here as well, so messages from a previous check are dropped even
        // when verify is called from outside this class.
        messageViewer.clear();
        //表示タブ判定
        if (this.getBaseTabbedPane().getSelectedComponent().equals(this.getGakseListPanel())) {
            //対象一覧パネルならば、対象一覧パネルの検証を実行
            return this.verifyGakseListPanel(messageViewer);
        } else {
            //条件パネルならば、条件パネルの検証を実行
            return this.verifyConditionPanel(messageViewer);
        }
    }

    /**
     * この印刷条件指定パネルの入力チェックを状態から判定します。<br>
     * @param  messageViewer  メッセージビューア
     * @return 検査の成否(false:エラー有り[messageViewerにメッセージ有り])
     */
    protected boolean verifyConditionPanel(final MessageViewer messageViewer) {
        // Checks the state of every direct child of the condition panel, including the required
        // issue date and qualification code.
        return SwingUtil.verifyStates(messageViewer, this.getConditionPanel().getComponents());
    }

    /**
     * この対象学生パネルの入力チェックを状態から判定します。<br>
     * @param  messageViewer  メッセージビューア
     * @return 検査の成否(false:エラー有り[messageViewerにメッセージ有り])
     */
    protected boolean verifyGakseListPanel(final MessageViewer messageViewer) {
        // The list panel applies its own rules; the presence of print targets is checked
        // separately by verifyPrintTarget.
        return this.getGakseListPanel().verify(messageViewer);
    }

    /**
     * この画面を表すリクエストにマッピング処理をします。<br>
     * @param request マッピング対象リクエストクラス
     * @return 引数に指定したリクエストに対して画面の状態をマッピングしたリクエスト
     */
    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Hands every component of this panel to SwingUtil for mapping, and the mapping property
        // names set on the fields, such as hakkoDy and gakskkcd, decide which request properties
        // get filled; the result is cast back to the caller's type.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * 選択コンボボックスから資格区分コードを取得します。<br>
     * @return 資格区分コード
     */
    protected String getSelectedSikakcdValue() {
        // Reads the code number from the selected code entry's id; in findAction it is reached
        // only after verification has passed with the combo box marked as required.
        return this.getSikakCdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 学生検索アプリケーションサービスのメソッドを呼び出して、
     * 学生一覧(選択用)を取得します。
     */
    public List<SikkSyopResponse> getGakseList() {
        // リクエストを生成
        SikkSyopRequest request =
            this.mappingToRequest(new SikkSyopRequest());

        //上限取得件数を設定
        this.findResultLimitter.setCount(request);

        //一覧を取得
        return this.getSikkSyopAppService().findGakseList(request);
    }

    /**
     *
     * このメソッドにより、アプリケーションサービスイメージを生成します。<br>
     * @return アプリケーションサービス
     */
    protected SikkSyopAppService getSikkSyopAppService() {
        // Looks the service up in the registry on every call instead of keeping a reference.
        return (SikkSyopAppService) ApplicationServiceRegistry
                .getServiceObject(SikkSyopAppService.class);
    }

    /**
     * Supplies the request type used for saved conditions; mappingPanelFromXml casts its response
     * to SikkSyopRequest, so this type and that cast must stay the same.
     */
    protected Serializable getExtractConditionRequest() {
        //意味のあるリクエストオブジェクト
        return new SikkSyopRequest();
    }

    protected CTabbedPane getExtractConditionTabbedPane() {
        // Exposes the same cached tabbed pane to the inherited extract-condition handling.
        return this.getBaseTabbedPane();
    }

    /**
     * Lists the condition panel and the student list panel but not the preview panel, so the
     * preview is never part of the saved or checked conditions.
     */
    @Override
    protected Component[] getConditionPanels() {
        //対象となる2つのパネル配列を返却
        return new Component[] {
                this.getConditionPanel(),
                this.getGakseListPanel() };
    }

    /**
     * Checks only the tabs that are enabled: conditions always, the student list only after a
     * search.
     */
    protected boolean verifyInputState(final MessageViewer messageViewer) {

        boolean result = true;

        if (this.getBaseTabbedPane().isEnabledComponent(this.getConditionPanel())) {
            // &= evaluates the right-hand check even after result is already false, so every
            // enabled panel still runs its check and adds its messages.
            result &= this.verifyConditionPanel(messageViewer);
        }
        if (this.getBaseTabbedPane().isEnabledComponent(this.getGakseListPanel())) {
            result &= this.verifyGakseListPanel(messageViewer);
            // With the list tab enabled, saved state must also include at least one print target,
            // otherwise a warning is added and the result is false.
            result &= this.verifyPrintTarget();
        }

        return result;
    }

    /**
     * Always saves the condition panel; the extra flags below are written only when a search has
     * enabled the list tab, which is what mappingPanelFromXml uses to decide whether to re-run it.
     */
    protected Serializable mappingPanelToXml(final Serializable request) {
        //印刷条件指定パネルの状態をマッピング
        SwingUtil.mappingComponentsToRequest(request, new Component[]
                {this.getConditionPanel() });

        //対象一覧が表示されていれば
        if (this.getBaseTabbedPane().isEnabledComponent(this.getGakseListPanel())) {
            //フラグがON
            PropertyUtil.setProperty(request, "executeFind", true);
            //選択されているタブ
            PropertyUtil.setProperty(request, "selectedTabIndex", this.getBaseTabbedPane()
                    .getSelectedIndex());
            //印刷対象学生チェックワークテーブルID
            List<Integer> pkList = this.getGakseListPanel().getPrintTargetList();
            // An empty selection is not written, so printTargetList keeps whatever the request
            // already held.
            if (ListUtil.notEmpty(pkList)) {
                PropertyUtil.setProperty(request, "printTargetList", pkList);
            }
        }

        return request;
    }

    /**
     * Restores the condition panel first, because findAction reads these restored conditions when
     * it re-runs the search.
     */
    @Override
    protected void mappingPanelFromXml(final Serializable response) {
        //条件指定パネルにマッピング
        SwingUtil.mappingComponentsFromResponse(response, new Component[]
                {this.getConditionPanel() });

        //応答上の実行フラグを評価して、実行済みフラグが立っていれば一覧パネル側にもマッピング
        SikkSyopRequest request = (SikkSyopRequest) response;
        // A null saved tab index falls back to 0; any index other than 0 or 1 also becomes 0, so a
        // saved index of 2 (the preview) reopens on the condition tab, since the preview is not
        // rebuilt.
        if (request.isExecuteFind()) {
            Integer tabIndex = (Integer) ValueUtil.convertWhenNull(
                    request.getSelectedTabIndex(),
                    Integer.valueOf(CONDITIONPANEL_INDEX));
            //表示確認
            tabIndex =
                tabIndex.intValue() == CONDITIONPANEL_INDEX
                        || tabIndex.intValue() == TARGETLISTPANEL_INDEX
                                ? tabIndex : Integer.valueOf(CONDITIONPANEL_INDEX);

            // The search must run before the selections are restored, because findAction clears
            // the list panel and refills its rows.
            this.findAction(tabIndex);

            //選択された印刷対象者を選択状態へ
            this.getGakseListPanel().mappingSelectedGakseIdList(
                    request.getPrintTargetList());
        } else {
            //実行済みじゃなければ対象学生不一致でタブ初期化
            this.getGakseListPanel().clear();
            // Without a saved search the list is emptied and the tabs return to their initial
            // state, so no students left over from earlier are shown.
            this.initializeTabs();
        }
    }
}
