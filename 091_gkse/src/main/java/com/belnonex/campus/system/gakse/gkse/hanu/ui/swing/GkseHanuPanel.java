/*
 * Builds a two-tab Swing search screen: the first tab collects judgment criteria, and the second
 * lists judgment results in a table with result, date, bulk-change and update controls. The
 * criteria are judgment type and result, a judgment-condition radio group, student number,
 * affiliation, group, detail and extension panels. Each panel, button, combo box and table is
 * created lazily by its getter on first call and cached in a field, so the single
 * getBodyTabbedPane call in initialize() pulls in the whole tree. The result tab starts disabled;
 * the find button fills the shared table model, enables that tab and switches to it, while the
 * clear button disables it again and then calls clear(). The three condition radio buttons toggle
 * the visibility of the GkseHanuSyubtPanel, which initialize() hides once the tree exists.
 */
package com.belnonex.campus.system.gakse.gkse.hanu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * 検索画面の実装クラス
 */
public class GkseHanuPanel extends CPanel implements StateVerifiable, StateClearable {
    private static final long serialVersionUID = 4662759523817645363L;

    /** 列幅を指定する配列 */
    private static final int[] COLSIZE = { 10, 100, 150, 250, 200, 90, 120, 150 };


    /**
     * Each component field below stays null until its getter runs once, and labels are assigned
     * only inside their containing panel's getter, so code should reach components through the
     * getters rather than the fields.
     */
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private CPanel hanuPanel;
    private CButton findButton;
    private CButton clearButton;
    private CPanel basePanel;
    private CItemLabel judgmentTypeLabel;
    private CItemLabel judgmentResultLabel;
    private CComboBox judgmentTypeComboBox;
    private CComboBox judgmentResultComboBox;
    private CPanel judgmentConditionPanel;
    private CItemLabel judgmentConditionLabel;
    private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel;
    private CRadioButton allJudgmentCodeRadioButton;
    private CRadioButton priorityJudgmentCodeRadioButton;
    private CRadioButton specificJudgmentCodeRadioButton;
    private CPanel basicInfoPanel;
    private CItemLabel gakseknoLabel;
    private GakseknoVariousPanel gakseknoVariousPanel;
    private CPanel syozkBPanel;
    private SyozkPanel syozkPanel;
    private CPanel gakseGroupBPanel;
    private GakseGroupPanel gkgrpGroupPanel;
    private CPanel gakseSyosaiPanel;
    private GakseGradePanel gakseGradePanel;
    private GakseGaksyuPanel gakseGaksyuPanel;
    private GakseZaisekiPanel gakseZaisekiPanel;
    private CPanel extensionItemPanel;
    private GkseHanuSyubtPanel gkseHanuSyubtPanel;
    private CPanel hanuBasePanel;
    private CItemLabel hanuJudgmentTypeLabel;
    private CPanel judgmentInfoPanel;
    private JScrollPane idouListScrollPane;
    private CListTable idouListTable;
    /**
     * Single model shared by idouListTable; execFindButton writes rows straight into it, and the
     * table shows whatever rows it holds.
     */
    private DefaultTableModel gakseIdouListTableModel;
    private CItemLabel hanuResultLabel;
    private CItemLabel dateLabel;
    private CComboBox hanuResultComboBox;
    private CButton updateButton;
    private CButton bulkChangeButton;
    /**
     * Date field for the bulk-change controls, separate from the per-row DateTextFieldPanel
     * objects placed in the table model.
     */
    private DateTextFieldPanel dateTextFieldPanel;
    private CLabel hanuJudgmentLabel;

    /**
     * This is the default constructor
     */
    public GkseHanuPanel() {
        super();
        // Runs after super(), so the full component tree exists as soon as the constructor
        // returns.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The panel is 952 by 573 while the tab pane is 950 by 573 placed at x 1, leaving one
        // pixel on each side.
        this.setSize(new Dimension(952, 573));
        // This one call builds every sub-panel, because getBodyTabbedPane calls the condition and
        // result panel getters, and those call theirs in turn.
        this.add(getBodyTabbedPane(), null);

        // Must come after the tree is built: getGkseHanuSyubtPanel makes the panel visible when it
        // creates it, and the all-codes radio button is selected by default without firing its
        // listener, so without this line the panel would show while all codes is chosen.
        this.getGkseHanuSyubtPanel().setVisible(false);
    }

    /**
     *
     * タブ見出しを持つペイン<br>
     * This method initializes bodyTabbedPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(SwingConstants.TOP);
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.setLocation(new Point(1, 0));
            // Tab index 0 is the search-condition tab and index 1 the promotion and graduation
            // judgment result tab.
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("進級卒業判定結果情報", null, getHanuPanel(), null);
            // The result tab stays disabled until execFindButton enables it; the clear button
            // disables it again.
            bodyTabbedPane.setEnabledComponent(getHanuPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     *
     * 検索条件のパネル<br>
     * This method initializes conditionPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Child panels carry absolute bounds from their getters: base (y 6 to 52), judgment
            // condition (54 to 157), basic info (159 to 202), then a row at y 204 of affiliation,
            // details and extension, each separated by two pixels.
            conditionPanel.add(getBasePanel(), null);
            conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            conditionPanel.add(getCPanel(), null);
            conditionPanel.add(getCPanel1(), null);
            conditionPanel.add(getSyozkBPanel(), null);
            conditionPanel.add(getGakseGroupBPanel(), null);
            conditionPanel.add(getGakseSyosaiPanel(), null);
            conditionPanel.add(getCPanel5(), null);
            // Placed at x 468, to the right of the 460-wide condition panels that start at x 6,
            // and spanning y 54 to 204.
            conditionPanel.add(getGkseHanuSyubtPanel(), null);
            // Clear (x 699) and find (x 783) sit at y 513, below the lowest panel edge of 481
            // (group panel 411 + 70 and details panel 204 + 277).
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     *
     * 判定情報のパネル<br>
     * This method initializes hanuPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getHanuPanel() {
        if (hanuPanel == null) {
            hanuPanel = new CPanel();
            hanuPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            // Judgment base info on top (y 6 to 49), the judgment info table block below it (y 60
            // to 508), then the update button at y 510.
            hanuPanel.add(getCPanel6(), null);
            hanuPanel.add(getCPanel7(), null);
            hanuPanel.add(getCButton(), null);
        }
        return hanuPanel;
    }

    /**
     *
     * 検索ボタン<br>
     * This method initializes findButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage("検索");
            findButton.setSize(new Dimension(150, 24));
            findButton.setLocation(new Point(783, 513));
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delegates to the protected execFindButton, so a subclass that overrides it
                    // changes what the button does.
                    execFindButton();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタン押下時の処理です。
     */
    protected void execFindButton() {
        // Previous messages are cleared before any rows are added.
        getMessageViewer().clear();

        // Rows are appended to whatever the model already holds; nothing in this method removes
        // earlier rows, so each press adds another 18 rows.
        DefaultTableModel model = getIdouListTableModel();

        // Each row carries eight values matching the eight model columns: a checkbox, student
        // number, name, curriculum, judgment kind, priority, then a fresh CComboBox and
        // DateTextFieldPanel for result and date. Every row gets its own new component instances,
        // so no two rows share checkbox, combo or date state.
        model.addRow(new Object[] { new CCheckBox(), "2006000001", "テスト学生１", "2005年工学部カリキュラム", "共通判定", "1位",
                new CComboBox(), new DateTextFieldPanel() });
        model.addRow(new Object[] { new CCheckBox(), "2006000002", "テスト学生２", "2005年工学部カリキュラム", "共通判定", "1位",
                new CComboBox(), new DateTextFieldPanel() });
        model.addRow(new Object[] { new CCheckBox(), "2006000003", "テスト学生３", "2005年工学部カリキュラム", "共通判定", "1位",
                new CComboBox(), new DateTextFieldPanel() });
        model.addRow(new Object[] { new CCheckBox(), "2006000004", "テスト学生４", "2005年工学部カリキュラム", "共通判定", "1位",
                new CComboBox(), new DateTextFieldPanel() });
        model.addRow(new Object[] { new CCheckBox(), "2006000005", "テスト学生５", "2005年工学部カリキュラム", "共通判定", "1位",
                new CComboBox(), new DateTextFieldPanel() });
        model.addRow(new Object[] { new CCheckBox(), "2006000006", "テスト学生６", "2005年工学部カリキュラム", "共通判定", "1位",
                new CComboBox(), new DateTextFieldPanel() });
        model.addRow(new Object[] { new CCheckBox(), "2006000007", "テスト学生７", "2005年工学部カリキュラム", "共通判定", "1位",
                new CComboBox(), new DateTextFieldPanel() });
        model.addRow(new Object[] { new CCheckBox(), "2006000008", "テスト学生８", "2005年工学部カリキュラム", "共通判定", "1位",
                new CComboBox(), new DateTextFieldPanel() });
        model.addRow(new Object[] { new CCheckBox(), "2006000009", "テスト学生９", "2005年工学部カリキュラム", "共通判定", "1位",
                new CComboBox(), new DateTextFieldPanel() });
        model.addRow(new Object[] { new CCheckBox(), "2006000010", "テスト学生１０", "2005年工学部カリキュラム", "共通判定",
                "1位", new CComboBox(), new DateTextFieldPanel() });
        model.addRow(new Object[] { new CCheckBox(), "2006000011", "テスト学生１１", "2005年工学部カリキュラム", "共通判定",
                "1位", new CComboBox(), new DateTextFieldPanel() });
        model.addRow(new Object[] { new CCheckBox(), "2006000012", "テスト学生１２", "2005年工学部カリキュラム", "共通判定",
                "1位", new CComboBox(), new DateTextFieldPanel() });
        model.addRow(new Object[] { new CCheckBox(), "2006000013", "テスト学生１３", "2005年工学部カリキュラム", "共通判定",
                "1位", new CComboBox(), new DateTextFieldPanel() });
        model.addRow(new Object[] { new CCheckBox(), "2006000014", "テスト学生１４", "2005年工学部カリキュラム", "共通判定",
                "1位", new CComboBox(), new DateTextFieldPanel() });
        model.addRow(new Object[] { new CCheckBox(), "2006000015", "テスト学生１５", "2005年工学部カリキュラム", "共通判定",
                "1位", new CComboBox(), new DateTextFieldPanel() });

        // Student number 2006000015 appears twice, once with common judgment at priority 1 and
        // once with minor judgment at priority 2, so a student can occupy one row per judgment
        // kind.
        model.addRow(new Object[] { new CCheckBox(), "2006000015", "テスト学生１５", "2005年工学部カリキュラム", "副専攻判定",
                "2位", new CComboBox(), new DateTextFieldPanel() });

        model.addRow(new Object[] { new CCheckBox(), "2006000016", "テスト学生１６", "2005年工学部カリキュラム", "共通判定",
                "1位", new CComboBox(), new DateTextFieldPanel() });

        model.addRow(new Object[] { new CCheckBox(), "2006000016", "テスト学生１６", "2005年工学部カリキュラム", "副専攻判定",
                "2位", new CComboBox(), new DateTextFieldPanel() });

        // Switches the view to the result tab and enables it, so after one search it can also be
        // reached by clicking.
        this.getBodyTabbedPane().setSelectedComponent(this.getHanuPanel());
        this.getBodyTabbedPane().setEnabledComponent(this.getHanuPanel(), true);

    }

    /**
     *
     * クリアボタン<br>
     * This method initializes clearButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("クリア");
            clearButton.setSize(new Dimension(75, 24));
            clearButton.setLocation(new Point(699, 513));
            // Not focusable, so clicking it leaves keyboard focus where it was and Tab traversal
            // skips it.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Disabling the result tab first returns the tabs to their starting state from
                    // getBodyTabbedPane, where only the condition tab can be chosen.
                    getBodyTabbedPane().setEnabledComponent(getHanuPanel(), false);
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 画面の入力チェックを行います。
     *
     * @param messageViewer MessageViewer
     * @return 検証に成功する場合は true
     */
    public boolean verify(MessageViewer messageViewer) {

        return false;
    }

    /**
     *
     * 判定基本情報<br>
     * This method initializes basePanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            // Labels are created here, not by their own getters: type label at x 6 and result
            // label at x 234, each followed by its combo box at x 92 and x 321.
            judgmentResultLabel = new CItemLabel();
            judgmentResultLabel.setBounds(new Rectangle(234, 15, 81, 21));
            judgmentResultLabel.setText("判定結果");
            judgmentTypeLabel = new CItemLabel();
            judgmentTypeLabel.setBounds(new Rectangle(6, 15, 81, 21));
            judgmentTypeLabel.setText("判定区分");
            basePanel = new CPanel();
            basePanel.setBounds(new Rectangle(6, 6, 460, 46));
            basePanel.setTitleLetterMessage("判定基本情報");
            basePanel.add(judgmentTypeLabel, null);
            basePanel.add(judgmentResultLabel, null);
            basePanel.add(getCComboBox(), null);
            basePanel.add(getCComboBox1(), null);
        }
        return basePanel;
    }

    /**
     *
     * 判定区分<br>
     * This method initializes judgmentTypeComboBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CComboBox
     */
    protected CComboBox getCComboBox() {
        if (judgmentTypeComboBox == null) {
            judgmentTypeComboBox = new CComboBox();
            judgmentTypeComboBox.setBounds(new Rectangle(92, 15, 134, 22));
            // Only the type combo is marked input-required; the result combo below is not.
            judgmentTypeComboBox.setInputRequired(true);
            // The blank first entry gives an empty choice ahead of the four judgment types.
            judgmentTypeComboBox.addItem("");
            judgmentTypeComboBox.addItem("進級見込判定");
            judgmentTypeComboBox.addItem("進級本判定");
            judgmentTypeComboBox.addItem("卒業見込定");
            judgmentTypeComboBox.addItem("卒業本判定");
        }
        return judgmentTypeComboBox;
    }

    /**
     *
     * 判定結果<br>
     * This method initializes judgmentResultComboBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CComboBox
     */
    protected CComboBox getCComboBox1() {
        if (judgmentResultComboBox == null) {
            judgmentResultComboBox = new CComboBox();
            judgmentResultComboBox.setBounds(new Rectangle(321, 15, 133, 21));
            // Blank entry first, then not-yet-judged, pass and fail.
            judgmentResultComboBox.addItem("");
            judgmentResultComboBox.addItem("未判定");
            judgmentResultComboBox.addItem("合格");
            judgmentResultComboBox.addItem("不合格");
        }
        return judgmentResultComboBox;
    }

    /**
     *
     * 判定詳細情報<br>
     * This method initializes judgmentConditionPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getCPanel() {
        if (judgmentConditionPanel == null) {
            judgmentConditionLabel = new CItemLabel();
            judgmentConditionLabel.setBounds(new Rectangle(6, 15, 81, 21));
            judgmentConditionLabel.setText("判定条件");
            judgmentConditionPanel = new CPanel();
            // Sits at y 54, two pixels below the base panel that ends at 52, and is 103 tall to
            // hold the 80-pixel radio group at y 15.
            judgmentConditionPanel.setBounds(new Rectangle(6, 54, 460, 103));
            judgmentConditionPanel.setTitleLetterMessage("判定詳細情報");
            judgmentConditionPanel.add(judgmentConditionLabel, null);
            judgmentConditionPanel.add(getExclusiveButtonGroupPanel(), null);
        }
        return judgmentConditionPanel;
    }

    /**
     *
     * 判定条件<br>
     * This method initializes exclusiveButtonGroupPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
        if (exclusiveButtonGroupPanel == null) {
            exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            exclusiveButtonGroupPanel.setBounds(new Rectangle(91, 15, 361, 80));
            exclusiveButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // Buttons are stacked at y 5, 29 and 51 inside the 80-pixel group, in the order all
            // codes, priority-one codes, specific codes.
            exclusiveButtonGroupPanel.add(getJRadioButton(), null);
            exclusiveButtonGroupPanel.add(getJRadioButton1(), null);
            exclusiveButtonGroupPanel.add(getJRadioButton2(), null);
        }
        return exclusiveButtonGroupPanel;
    }

    /**
     *
     * 全ての判定種別コード<br>
     * This method initializes allJudgmentCodeRadioButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    protected CRadioButton getJRadioButton() {
        if (allJudgmentCodeRadioButton == null) {
            allJudgmentCodeRadioButton = new CRadioButton();
            allJudgmentCodeRadioButton.setBounds(new Rectangle(6, 5, 307, 21));
            allJudgmentCodeRadioButton.setText("全ての判定種別コード");
            // Selected before the listener is attached, so no item event fires during construction
            // and the type panel's visibility is left to initialize().
            allJudgmentCodeRadioButton.setSelected(true);
            allJudgmentCodeRadioButton.addItemListener(new ItemListener() {

                // Runs for every item event on this button, whether it was selected or deselected,
                // because e.getStateChange() is not checked.
                public void itemStateChanged(ItemEvent e) {
                    getGkseHanuSyubtPanel().setVisible(false);

                }
            });
        }
        return allJudgmentCodeRadioButton;
    }

    /**
     *
     * 判定優先順位1位の判定種別コード<br>
     * This method initializes priorityJudgmentCodeRadioButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    protected CRadioButton getJRadioButton1() {
        if (priorityJudgmentCodeRadioButton == null) {
            priorityJudgmentCodeRadioButton = new CRadioButton();
            priorityJudgmentCodeRadioButton.setBounds(new Rectangle(6, 29, 307, 21));
            priorityJudgmentCodeRadioButton.setText("判定優先順位1位の判定種別コード");
            priorityJudgmentCodeRadioButton.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    // Like the all-codes button, hides the type condition panel on any state
                    // change of this button.
                    getGkseHanuSyubtPanel().setVisible(false);

                }
            });
        }
        return priorityJudgmentCodeRadioButton;
    }

    /**
     *
     * 特定のカリキュラム・判定種別コード<br>
     * This method initializes specificJudgmentCodeRadioButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    protected CRadioButton getJRadioButton2() {
        if (specificJudgmentCodeRadioButton == null) {
            specificJudgmentCodeRadioButton = new CRadioButton();
            specificJudgmentCodeRadioButton.setBounds(new Rectangle(6, 51, 306, 24));
            specificJudgmentCodeRadioButton.setText("特定のカリキュラム・判定種別コード");
            specificJudgmentCodeRadioButton.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    // The only radio button whose listener makes the type condition panel visible.
                    getGkseHanuSyubtPanel().setVisible(true);
                }
            });
        }
        return specificJudgmentCodeRadioButton;
    }

    /**
     *
     * 基本情報ブロック<br>
     * This method initializes basicInfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getCPanel1() {
        if (basicInfoPanel == null) {
            gakseknoLabel = new CItemLabel();
            gakseknoLabel.setLocation(new Point(6, 15));
            // Text comes through setMessage with a key, unlike the other labels in this class,
            // which call setText directly.
            gakseknoLabel.setMessage("gksegksp.ilabel.gaksekno");
            basicInfoPanel = new CPanel();
            basicInfoPanel.setBounds(new Rectangle(6, 159, 460, 43));
            basicInfoPanel.setTitleLetterMessage("基本情報");
            basicInfoPanel.add(gakseknoLabel, null);
            basicInfoPanel.add(getGakseknoVariousPanel(), null);
        }
        return basicInfoPanel;
    }

    /**
     *
     * 学生番号<br>
     * This method initializes gakseknoVariousPanel
     *
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(93, 15));
        }
        return gakseknoVariousPanel;
    }

    /**
     *
     * 所属<br>
     * This method initializes syozkBPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            // Spans y 204 to 409; the group panel starts two pixels lower at 411.
            syozkBPanel.setBounds(new Rectangle(6, 204, 301, 205));
            syozkBPanel.setTitleLetterMessage("所属");
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     *
     * 所属<br>
     * This method initializes syozkPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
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
     * 学生グループ<br>
     * This method initializes gakseGroupBPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            // Spans y 411 to 481, which is also where the details panel ends, so the two columns
            // finish level.
            gakseGroupBPanel.setBounds(new Rectangle(6, 411, 301, 70));
            gakseGroupBPanel.setTitleLetterMessage("学生グループ");
            gakseGroupBPanel.add(getGkgrpGroupPanel(), null);
        }
        return gakseGroupBPanel;
    }

    /**
     *
     * グループ<br>
     * This method initializes gkgrpGroupPanel
     *
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel
     */
    protected GakseGroupPanel getGkgrpGroupPanel() {
        if (gkgrpGroupPanel == null) {
            gkgrpGroupPanel = new GakseGroupPanel();
            gkgrpGroupPanel.setLocation(new Point(6, 15));
            // 288 by 52 at offset (6, 15) fits inside the 301 by 70 container: 6 + 288 = 294 and
            // 15 + 52 = 67.
            gkgrpGroupPanel.setSize(new Dimension(288, 52));
        }
        return gkgrpGroupPanel;
    }

    /**
     *
     * 学生詳細情報<br>
     * This method initializes gakseSyosaiPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getGakseSyosaiPanel() {
        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            // Middle column at x 309, two pixels right of the affiliation column ending at 307;
            // its 277 height ends at 481.
            gakseSyosaiPanel.setBounds(new Rectangle(309, 204, 301, 277));
            gakseSyosaiPanel.setTitleLetterMessage("詳細情報");
            gakseSyosaiPanel.add(getGakseGradePanel(), null);
            gakseSyosaiPanel.add(getGakseGaksyuPanel(), null);
            gakseSyosaiPanel.add(getGakseZaisekiPanel(), null);
        }
        return gakseSyosaiPanel;
    }

    /**
     *
     * 学年<br>
     * This method initializes gakseGradePanel
     *
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new Point(6, 15));
            // The grade code combo is made required once, at creation, through the grade panel's
            // own accessor.
            gakseGradePanel.getGradeCdComboBox().setInputRequired(true);
        }
        return gakseGradePanel;
    }

    /**
     *
     * 学籍<br>
     * This method initializes gakseGaksyuPanel
     *
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            // Grade, enrollment and status panels are stacked at y 15, 42 and 69, 27 pixels apart.
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     *
     * 在籍状態<br>
     * This method initializes gakseZaisekiPanel
     *
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new Point(6, 69));
        }
        return gakseZaisekiPanel;
    }

    /**
     *
     * 拡張項目<br>
     * This method initializes extensionItemPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getCPanel5() {
        if (extensionItemPanel == null) {
            extensionItemPanel = new CPanel();
            // Right column from x 612 to 931; no children are added to it here.
            extensionItemPanel.setBounds(new Rectangle(612, 204, 319, 277));
            extensionItemPanel.setTitleLetterMessage("拡張項目");
        }
        return extensionItemPanel;
    }

    /**
     *
     * 判定種別条件<br>
     * This method initializes gkseHanuSyubtPanel
     *
     * @return com.belnonex.campus.system.gakse.gkse.hanu.ui.swing.GkseHanuSyubtPanel
     */
    protected GkseHanuSyubtPanel getGkseHanuSyubtPanel() {
        if (gkseHanuSyubtPanel == null) {
            gkseHanuSyubtPanel = new GkseHanuSyubtPanel();
            gkseHanuSyubtPanel.setBounds(new Rectangle(468, 54, 466, 150));
            // Created disabled, and no method in this class enables it; the setVisible(true) below
            // is undone by initialize() and later driven by the radio buttons.
            gkseHanuSyubtPanel.setEnabled(false);
            gkseHanuSyubtPanel.setVisible(true);
        }
        return gkseHanuSyubtPanel;
    }

    /**
     *
     * 判定基本情報<br>
     * This method initializes hanuBasePanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getCPanel6() {
        if (hanuBasePanel == null) {
            hanuJudgmentLabel = new CLabel();
            hanuJudgmentLabel.setBounds(new Rectangle(93, 15, 213, 22));
            // The text is fixed at creation; no method here copies the judgment type chosen on the
            // condition tab into this label.
            hanuJudgmentLabel.setText("卒業見込判定");
            hanuJudgmentTypeLabel = new CItemLabel();
            hanuJudgmentTypeLabel.setBounds(new Rectangle(6, 15, 81, 21));
            hanuJudgmentTypeLabel.setText("判定区分");
            hanuBasePanel = new CPanel();
            hanuBasePanel.setBounds(new Rectangle(6, 6, 460, 43));
            hanuBasePanel.setTitleLetterMessage("判定基本情報");
            hanuBasePanel.add(hanuJudgmentTypeLabel, null);
            hanuBasePanel.add(hanuJudgmentLabel, null);
        }
        return hanuBasePanel;
    }

    /**
     *
     * 判定情報<br>
     * This method initializes judgmentInfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getCPanel7() {
        if (judgmentInfoPanel == null) {
            dateLabel = new CItemLabel();
            // Labels, combo, button and date field all sit on the row at y 414 to 417, below the
            // scroll pane, which ends at 18 + 388 = 406.
            dateLabel.setBounds(new Rectangle(198, 417, 81, 21));
            dateLabel.setText("年月日");
            hanuResultLabel = new CItemLabel();
            hanuResultLabel.setBounds(new Rectangle(9, 417, 81, 21));
            hanuResultLabel.setText("判定結果");
            judgmentInfoPanel = new CPanel();
            // 934 wide starting at x 3, ending at x 937 inside the 950-wide tab pane; its bottom
            // edge at 508 leaves room for the update button at 510.
            judgmentInfoPanel.setBounds(new Rectangle(3, 60, 934, 448));
            judgmentInfoPanel.setTitleLetterMessage("判定情報");
            judgmentInfoPanel.add(getIdouListScrollPane(), null);
            judgmentInfoPanel.add(hanuResultLabel, null);
            judgmentInfoPanel.add(dateLabel, null);
            judgmentInfoPanel.add(getCComboBox2(), null);
            judgmentInfoPanel.add(getCButton1(), null);
            judgmentInfoPanel.add(getDateTextFieldPanel(), null);
        }
        return judgmentInfoPanel;
    }

    /**
     *
     * 異動一覧用のスクロールペイン<br>
     * This method initializes idouListScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    protected JScrollPane getIdouListScrollPane() {
        if (idouListScrollPane == null) {
            idouListScrollPane = new JScrollPane();
            idouListScrollPane.setName("gakseListScrollPane");
            // 910 by 388, placed at (6, 18) inside the 934-wide judgment info panel.
            idouListScrollPane.setPreferredSize(new Dimension(910, 388));
            idouListScrollPane.setLocation(new Point(6, 18));
            idouListScrollPane.setSize(new Dimension(910, 388));
            idouListScrollPane.setViewportView(getIdouListTable());
        }
        return idouListScrollPane;
    }

    /**
     * 異動一覧用のテーブル
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTable
     */
    @SuppressWarnings("deprecation")
    protected CTable getIdouListTable() {
        if (idouListTable == null) {
            idouListTable = new CListTable();
            // The model is set first, because JTable by default builds its TableColumns from the
            // model when it is assigned, and the width loop below reads those columns by index.
            idouListTable.setModel(getIdouListTableModel());
            idouListTable.setSize(new Dimension(668, 92));
            idouListTable.setRequestFocusEnabled(true);
            idouListTable.setOpaque(true);
            idouListTable.setColumnSelectionAllowed(false);
            // Single-row selection, with column selection turned off above.
            idouListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            idouListTable.setShowGrid(true);
            idouListTable.setShowHorizontalLines(true);
            idouListTable.setShowVerticalLines(true);
            idouListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // When the viewport width changes, only the columns to the right of the one being
            // resized are adjusted.
            idouListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            idouListTable.setMinimumSize(new Dimension(668, 92));
            idouListTable.setLocation(new Point(1, 25));
            idouListTable.setRowSelectionAllowed(true);
            idouListTable.setAutoResizeColumnWidth(false);
            idouListTable.setSortable(false);
            // Column reordering is off, so view column indices stay equal to model indices and
            // COLSIZE and the row arrays in execFindButton line up with the headers.
            idouListTable.getTableHeader().setReorderingAllowed(false);

            ListSelectionModel model = idouListTable.getSelectionModel();

            // Applies COLSIZE by position; this relies on the model already having at least
            // COLSIZE.length columns.
            for (int i = 0; i < COLSIZE.length; i++) {
                idouListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }

            model.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {

                }

            });

        }
        return idouListTable;
    }

    /**
     * 異動一覧用のテーブルモデル
     *
     * @return javax.swing.table.DefaultTableModel
     */
    protected DefaultTableModel getIdouListTableModel() {
        if (gakseIdouListTableModel == null) {
            // Starts with no rows; the eight columns are added in the same order as the values in
            // each execFindButton row.
            gakseIdouListTableModel = new DefaultTableModel();

            // Blank header for the leading checkbox column.
            gakseIdouListTableModel.addColumn("");
            gakseIdouListTableModel.addColumn("学籍番号");
            gakseIdouListTableModel.addColumn("氏名");
            gakseIdouListTableModel.addColumn("カリキュラム");
            gakseIdouListTableModel.addColumn("判定種別");
            gakseIdouListTableModel.addColumn("優先順位");
            gakseIdouListTableModel.addColumn("判定結果");
            gakseIdouListTableModel.addColumn("年月日");

        }
        return gakseIdouListTableModel;
    }

    /**
     *
     * 判定結果<br>
     * This method initializes hanuResultComboBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CComboBox
     */
    protected CComboBox getCComboBox2() {
        if (hanuResultComboBox == null) {
            hanuResultComboBox = new CComboBox();
            // Shares the y 417 row with the result label at x 9 and the date label at x 198.
            hanuResultComboBox.setBounds(new Rectangle(96, 417, 97, 22));
            hanuResultComboBox.addItem("");
            hanuResultComboBox.addItem("未判定");
            hanuResultComboBox.addItem("合格");
            hanuResultComboBox.addItem("不合格");
        }
        return hanuResultComboBox;
    }

    /**
     *
     * 更新ボタン<br>
     * This method initializes updateButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // No action listener is attached to this button in this class.
            updateButton.setBounds(new Rectangle(786, 510, 150, 24));
            updateButton.setMessage("更新");
            updateButton.setPreferredSize(new Dimension(150, 24));
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
        }
        return updateButton;
    }

    /**
     *
     * 一括変更ボタン<br>
     * This method initializes bulkChangeButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCButton1() {
        if (bulkChangeButton == null) {
            bulkChangeButton = new CButton();
            // At x 417 on the bottom row, right of the date field that ends at 285 + 122 = 407; no
            // action listener is attached here.
            bulkChangeButton.setBounds(new Rectangle(417, 414, 150, 24));
            bulkChangeButton.setMessage("一括変更");
            bulkChangeButton.setPreferredSize(new Dimension(150, 24));
        }
        return bulkChangeButton;
    }

    /**
     *
     * 年月日<br>
     * This method initializes dateTextFieldPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
     */
    protected DateTextFieldPanel getDateTextFieldPanel() {
        if (dateTextFieldPanel == null) {
            dateTextFieldPanel = new DateTextFieldPanel();
            dateTextFieldPanel.setBounds(new Rectangle(285, 417, 122, 21));
            // The date is taken when the panel is first created, during construction, and is not
            // refreshed when a search runs.
            dateTextFieldPanel.setDate(new Date());
        }
        return dateTextFieldPanel;
    }

} //  @jve:decl-index=0:visual-constraint="10,10"
