package com.belnonex.campus.system.kenko.kenk.kenp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.TaisyoComboBox;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kenko.kenk.kenp.app.KenkKenpAppService;
import com.belnonex.campus.system.kenko.kenk.kenp.bean.KenkKenpPrintRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * <p>タイトル: 健康診断票印刷画面です。</p>
 *
 */
public class KenkKenpPanel extends ExtractConditionPanel implements RequestMapper,
        StateVerifiable {

    /** logger */
    private static final Logger logger = Logger.getLogger(KenkKenpPanel.class);

    /** デフォルトのシリアルID番号 */
    private static final long serialVersionUID = -25280000747140576L;

    /** 学籍基準用パネル */
    private GakseknoVariousPanel gakseknoVariousPanel;

    /** 学籍2号用パネル */
    private GakseGradePanel gaksekGradePanel;
    /** 学籍3号用パネル */
    private GakseGaksyuPanel gaksekGksyuPanel;
    /** 学籍4号用パネル */
    private GakseGroupPanel gaksekGroupPanel;
    /** 学籍12号用パネル */
    private GakseZaisekiPanel gaksekZaisekiPanel;
    /** 所属用パネル */
    private SyozkPanel syozkPanel;

    /** 基準CPanel */
    private CPanel basePanel;

    /** 学生番号CItemLabel */
    private CItemLabel gakseknoLabel;

    /** 出力用CPanel */
    private CPanel outputPanel;

    /** 出力用Labelパネル */
    private CItemLabel outputItemLabel;

    /** 出力用ラジオボタン */
    private CRadioButton baseRadioButton;

    /** 出力用ラジオボタン */
    private CRadioButton ketuekiRadioButton;

    /** 出力用ボタングループパネル */
    private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel;

    /** 改ページパネル */
    private BreakPanel breakPanel;

    /** ソートパネル */
    private SortPanel sortPanel;
    
    /** 印刷パネル */
    private PrintPanel printPanel;

    /** メインタブペイン */
    private CTabbedPane mainTabbedPane;

    /** パネル */
    private CPanel kenkKenpPrintPanel;

    /** プレビューパネル */
    private PrintPreviewPanel printPreviewPanel;

    /** 所属パネル */
    private CPanel syozkBPanel;

    /** グループパネル */
    private CPanel gakseGroupBPanel;

    /** 3号パネル */
    private CPanel gakseSyosaiPanel;

    /** 条件抽出パネル */
    private ExtendFindPanel extendFindPanel;

    /** 受診情報パネル */
    private CPanel jusinInfoPanel;

    /** 受診年ラベル */
    private CItemLabel jusinnenItemLabel;

    /** 受診年 */
    private YearSpinnerPanel jusinnenSpinner;

    /** 年度ラベル */
    private CLabel nendoLabel;

    /** 再検査ラベル */
    private CItemLabel saiknflgItemLabel;

    /** 再検査コンボボックス */
    private TaisyoComboBox saiknflgComboBox;

    /** 健康コード(受診者の大分類)ラベル */
    private CItemLabel kenkoCdItemLabel;

    /** 健康コード(受診者の大分類)ボックス */
    private CodeComboBox kenkoCdComboBox;

    /** クリアーボタン */
    private CButton clearButton;

    /** 印刷プレビューボタン */
    private CButton printButton;

    /** 検査種別ラベル */
    private CItemLabel kensasyuItemLabel;

    /** 検査種別ボタングループパネル */
    private ExclusiveButtonGroupPanel kensasyuButtonGroupPanel;
    /** 最終結果ラジオボタン */
    private CRadioButton finalRadioButton;
    /** 初回検査ラジオボタン */
    private CRadioButton firstRadioButton;
    /** 再検査ラジオボタン */
    private CRadioButton reexamineRadioButton;

    /** 回数スピンナー */
    private NumberIntegerSpinner kaisuNumberSpinner;

    /** 始 */
    private CLabel startLabel;

    /** 終 */
    private CLabel endLabel;

    /**
     * <p>コンストラクタです。</p>
     */
    public KenkKenpPanel() {
        // The superclass is set up first so that initialize can add the tab pane to an already
        // constructed container.
        super();
        initialize();
    }

    /**
     * <p>画面を初期化します。</p>
     */
    protected void initialize() {
        // The panel is given a fixed size and its children are placed by explicit locations and
        // sizes throughout this class; changing one coordinate may make neighbouring components
        // overlap.
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);
    }

    /**
     * <p>メインタブペインを取得します。</p>
     * @return メインタブペインパネルのインスタンス
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation: the pane and both of its tabs are built only once, and later calls such
        // as the one in clear return this same instance.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("kenkkenp.title.maintab", null, getKenkKenpPrintPanel(), null);
            mainTabbedPane.addTab("kenkkenp.title.resulttab", null, getPrintPreviewPanel(), null);
            // メインタブは、使用可能とする。
            mainTabbedPane.setEnabledComponent(getKenkKenpPrintPanel(), true);
            // 結果タブは、使用不可とする。
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * <p>メイン画面のパネルを取得します。</p>
     * @return メイン画面のパネルのインスタンス
     */
    protected CPanel getKenkKenpPrintPanel() {
        if (kenkKenpPrintPanel == null) {
            kenkKenpPrintPanel = new CPanel();
            kenkKenpPrintPanel.setBevelBorder(true);
            // The order of adding follows the screen from top to bottom (receipt info, base,
            // output, then the three condition columns, then break, sort, print and the buttons);
            // positions come from each child's own setLocation, not from this order.
            kenkKenpPrintPanel.add(getJusinInfoPanel(), null);
            kenkKenpPrintPanel.add(getBasePanel(), null);
            kenkKenpPrintPanel.add(getOutputPanel(), null);

            kenkKenpPrintPanel.add(getSyozkBPanel(), null);
            kenkKenpPrintPanel.add(getGakseGroupBPanel(), null);
            kenkKenpPrintPanel.add(getGakseSyosaiPanel(), null);
            kenkKenpPrintPanel.add(getExtendFindPanel(), null);
            kenkKenpPrintPanel.add(getBreakPanel(), null);
            kenkKenpPrintPanel.add(getSortPanel(), null);
            kenkKenpPrintPanel.add(getPrintPanel(), null);
            kenkKenpPrintPanel.add(getClearButton(), null);
            kenkKenpPrintPanel.add(getPrintButton(), null);
        }
        return kenkKenpPrintPanel;
    }

    /**
     * <p>受診者情報パネルを取得します。</p>
     * @return 受診者情報パネルのインスタンス
     */
    protected CPanel getJusinInfoPanel() {
        if (jusinInfoPanel == null) {
            // The start and end labels have no getters and are created only here, so they stay
            // null until this panel is first built.
            startLabel = new CLabel();
            startLabel.setLocation(new Point(648, 42));
            startLabel.setSize(new Dimension(10, 21));
            startLabel.setMessage("kenkkenp.label.start");
            endLabel = new CLabel();
            endLabel.setLocation(new Point(702, 42));
            endLabel.setSize(new Dimension(21, 21));
            endLabel.setMessage("kenkkenp.label.end");
            jusinInfoPanel = new CPanel();
            jusinInfoPanel.setSize(new Dimension(924, 72));
            jusinInfoPanel.setLocation(new Point(9, 6));
            jusinInfoPanel.setTitleLetterMessage("kenkkenp.title.jyusininfo");
            jusinInfoPanel.add(getJusinnenItemLabel(), null);
            jusinInfoPanel.add(getJusinnenSpinner(), null);
            jusinInfoPanel.add(getNendoLabel(), null);
            jusinInfoPanel.add(getSaiknflgItemLabel(), null);
            jusinInfoPanel.add(getSaiknflgComboBox(), null);
            jusinInfoPanel.add(getKenkoCdItemLabel(), null);
            jusinInfoPanel.add(getKenkoCdComboBox(), null);
            jusinInfoPanel.add(getKensasyuItemLabel(), null);
            jusinInfoPanel.add(getKensasyuButtonGroupPanel(), null);
            // The start label, count spinner and end label are added in that order and placed at x
            // 648, 658 and 702 so that they read as one phrase around the spinner.
            jusinInfoPanel.add(startLabel, null);
            jusinInfoPanel.add(getKaisuNumberSpinner(), null);
            jusinInfoPanel.add(endLabel, null);
        }
        return jusinInfoPanel;
    }

    /**
     * <p>受診年ラベルを取得します。</p>
     * @return 受診年ラベルのインスタンス
     */
    protected CItemLabel getJusinnenItemLabel() {
        // Label for the exam year spinner; its text is also reused as that spinner's name.
        if (jusinnenItemLabel == null) {
            jusinnenItemLabel = new CItemLabel();
            jusinnenItemLabel.setLocation(new Point(6, 15));
            jusinnenItemLabel.setMessage("kenkkenp.ilabel.jusinnen");
        }
        return jusinnenItemLabel;
    }

    /**
     * <p>再検査ラベルを取得します。</p>
     * @return 再検査ラベルのインスタンス
     */
    protected CItemLabel getSaiknflgItemLabel() {
        // Label for the re-exam combo box; the combo box takes over its message key.
        if (saiknflgItemLabel == null) {
            saiknflgItemLabel = new CItemLabel();
            saiknflgItemLabel.setLocation(new Point(6, 42));
            saiknflgItemLabel.setMessage("kenkkenp.ilabel.saikensa");
        }
        return saiknflgItemLabel;
    }

    /**
     * <p>検査種別ラベルを取得します。</p>
     * @return 検査種別ラベルのインスタンス
     */
    protected CItemLabel getKensasyuItemLabel() {
        // Label for the exam type radio group, placed on the second row next to the re-exam combo
        // box.
        if (kensasyuItemLabel == null) {
            kensasyuItemLabel = new CItemLabel();
            kensasyuItemLabel.setLocation(new Point(315, 42));
            kensasyuItemLabel.setMessage("kenkkenp.ilabel.kensasyu");
        }
        return kensasyuItemLabel;
    }

    /**
     * <p>健康コード(受診者の大分類)ラベルを取得します。</p>
     * @return 健康コード(受診者の大分類)ラベルのインスタンス
     */
    protected CItemLabel getKenkoCdItemLabel() {
        // Label for the health code combo box, placed on the first row at x 315.
        if (kenkoCdItemLabel == null) {
            kenkoCdItemLabel = new CItemLabel();
            kenkoCdItemLabel.setLocation(new Point(315, 15));
            kenkoCdItemLabel.setMessage("kenkkenp.ilabel.kenkoCd");
        }
        return kenkoCdItemLabel;
    }

    /**
     * <p>受診年を取得します。</p>
     * @return 受診年のインスタンス
     */
    protected YearSpinnerPanel getJusinnenSpinner() {
        // The year spinner is required input and is mapped to the request property "jusinnen".
        if (jusinnenSpinner == null) {
            jusinnenSpinner = new YearSpinnerPanel();
            jusinnenSpinner.setLocation(new Point(93, 15));
            jusinnenSpinner.setMappingPropertyName("jusinnen");
            jusinnenSpinner.setInputRequired(true);
            // Calling getJusinnenItemLabel here creates the label if it does not exist yet, so the
            // spinner's name always comes from an existing label.
            jusinnenSpinner.setName(this.getJusinnenItemLabel().getText());
            // The starting year is the login user's health year; with no logged-in user,
            // getKenkonen returns null and that null is passed on.
            jusinnenSpinner.setYear(this.getKenkonen());
        }
        return jusinnenSpinner;
    }

    /**
     * <p>ログインユーザの入力可能な健康年度を返却します。</p>
     * @return 健康年度
     */
    protected Integer getKenkonen() {
        // UserManager.get() is checked for null before the environment is read, so the screen can
        // be built without a login; in that case the method returns null instead of failing.
        if (UserManager.get() != null) {
            return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KENKOU, "kenkonen");
        } else {
            return null;
        }
    }
    
    /**
     * <p>年度ラベルを取得します。</p>
     * @return 年度ラベルのインスタンス
     */
    protected CLabel getNendoLabel() {
        // Fixed-size label placed just right of the year spinner (x 147 against the spinner at
        // 93).
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setLocation(new Point(147, 15));
            nendoLabel.setSize(new Dimension(31, 21));
            nendoLabel.setMessage("kenkkenp.label.nendo");
        }
        return nendoLabel;
    }

    /**
     * <p>再検査コンボボックスを取得します。</p>
     * @return 再検査コンボボックスのインスタンス
     */
    protected TaisyoComboBox getSaiknflgComboBox() {
        // Maps to the request property "saiknflg" and takes its message key from the matching item
        // label.
        if (saiknflgComboBox == null) {
            saiknflgComboBox = new TaisyoComboBox(true);
            saiknflgComboBox.setLocation(new Point(93, 42));
            saiknflgComboBox.setSize(new Dimension(201, 21));
            saiknflgComboBox.setMappingPropertyName("saiknflg");
            saiknflgComboBox.setMessage(this.getSaiknflgItemLabel().getMessage());
        }
        return saiknflgComboBox;
    }

    /**
     * <p>健康コード(受診者の大分類)コンボボックスを取得します。</p>
     * @return 健康コード(受診者の大分類)コンボボックスのインスタンス
     */
    protected CodeComboBox getKenkoCdComboBox() {
        // The health code choices come from the code category KubunKenko.CODE_SINDANSYUBETU and
        // map to the request property "kenkoCd".
        if (kenkoCdComboBox == null) {
            kenkoCdComboBox = new CodeComboBox();
            kenkoCdComboBox.setLocation(new Point(402, 15));
            kenkoCdComboBox.setSize(new Dimension(201, 21));
            kenkoCdComboBox.setMappingPropertyName("kenkoCd");
            kenkoCdComboBox.setCodeCategory(KubunKenko.CODE_SINDANSYUBETU);
            // The list shows an empty first entry while the field is marked as required input, so
            // the user has to pick a value for verify to succeed.
            kenkoCdComboBox.setDisplayFirstEmptyItem(true);
            kenkoCdComboBox.setInputRequired(true);
            kenkoCdComboBox.setMessage(this.getKenkoCdItemLabel().getMessage());
        }
        return kenkoCdComboBox;
    }

    /**
     * <p>検査種別ボタングループパネルを取得します。</p>
     * @return 検査種別ボタングループパネルのインスタンス
     */
    protected ExclusiveButtonGroupPanel getKensasyuButtonGroupPanel() {
        // The three exam type buttons share one exclusive group mapped to "kensasyu"; the value of
        // the selected button becomes the request value.
        if (kensasyuButtonGroupPanel == null) {
            kensasyuButtonGroupPanel = new ExclusiveButtonGroupPanel();
            kensasyuButtonGroupPanel.setLocation(new Point(402, 42));
            kensasyuButtonGroupPanel.setSize(new Dimension(240, 21));
            kensasyuButtonGroupPanel.setMappingPropertyName("kensasyu");
            kensasyuButtonGroupPanel.add(getFinalRadioButton(), null);
            kensasyuButtonGroupPanel.add(getFirstRadioButton(), null);
            kensasyuButtonGroupPanel.add(getReexamineRadioButton(), null);
            // The final result button is both the default of the group and selected on creation,
            // so a fresh or reset screen starts on final result.
            kensasyuButtonGroupPanel.setDefaultSelectedButton(getFinalRadioButton());
        }
        return kensasyuButtonGroupPanel;
    }


    /**
     * <p>最終結果ラジオボタンを取得します。</p>
     * @return 最終結果ラジオボタンのインスタンス
     */
    protected CRadioButton getFinalRadioButton() {
        // Creates the final result button already selected and carrying the FINAL_RESULT value.
        if (finalRadioButton == null) {
            finalRadioButton = new CRadioButton();
            finalRadioButton.setLocation(new Point(0, 1));
            finalRadioButton.setSize(new Dimension(80, 21));
            finalRadioButton.setMessage("kenkkenp.radio.final");
            finalRadioButton.setSelected(true);
            finalRadioButton.setValue(KenkKenpPrintRequest.KENSASYU_TYPE.FINAL_RESULT);
            // This call runs while the group is still being built: it creates the re-exam button
            // and the count spinner if needed, and because re-exam is not selected it leaves the
            // spinner disabled and not required. The field is already assigned at this point, and
            // the re-exam getter does not call back into this method, so no loop can occur.
            changeKaisuSpinnerEnabled();
            // Each of the three radio buttons has the same listener, so every click on any of them
            // brings the spinner state back in line with the current selection.
            finalRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    changeKaisuSpinnerEnabled();
                }
            });
        }
        return finalRadioButton;
    }

    /**
     * <p>初回検査ラジオボタンを取得します。</p>
     * @return 初回検査ラジオボタンのインスタンス
     */
    protected CRadioButton getFirstRadioButton() {
        // Carries the FIRST_EXAMIN value; it is never preselected.
        if (firstRadioButton == null) {
            firstRadioButton = new CRadioButton();
            firstRadioButton.setLocation(new Point(80, 1));
            firstRadioButton.setSize(new Dimension(80, 21));
            firstRadioButton.setMessage("kenkkenp.radio.first");
            firstRadioButton.setValue(KenkKenpPrintRequest.KENSASYU_TYPE.FIRST_EXAMIN);
            firstRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    changeKaisuSpinnerEnabled();
                }
            });
        }
        return firstRadioButton;
    }

    /**
     * <p>再検査ラジオボタンを取得します。</p>
     * @return 再検査ラジオボタンのインスタンス
     */
    protected CRadioButton getReexamineRadioButton() {
        // Carries the RE_INSPECTION value; only this button enables the count spinner.
        if (reexamineRadioButton == null) {
            reexamineRadioButton = new CRadioButton();
            reexamineRadioButton.setLocation(new Point(160, 1));
            reexamineRadioButton.setSize(new Dimension(80, 21));
            reexamineRadioButton.setMessage("kenkkenp.radio.saikensa");
            reexamineRadioButton.setValue(KenkKenpPrintRequest.KENSASYU_TYPE.RE_INSPECTION);
            reexamineRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    changeKaisuSpinnerEnabled();
                }
            });
        }
        return reexamineRadioButton;
    }

    /**
     * 使用可否に対する入力必須の入力可能を制御します。
     */
    protected void changeKaisuSpinnerEnabled() {
        // When re-exam is selected, the spinner is enabled, gets focus and becomes required;
        // otherwise it is disabled and not required, so verify does not ask for a count that will
        // not be used. Focus moves only in the re-exam case, including when this is called from
        // clear or the XML restore.
        if (this.getReexamineRadioButton().isSelected()) {
            this.getKaisuNumberSpinner().setEnabled(true);
            this.getKaisuNumberSpinner().requestFocus();
            this.getKaisuNumberSpinner().setInputRequired(true);
        } else {
            this.getKaisuNumberSpinner().setEnabled(false);
            this.getKaisuNumberSpinner().setInputRequired(false);
        }
    }

    /**
     * <p>回数スピンナーを取得します。</p>
     * @return 回数スピンナーパネルのインスタンス
     */
    protected NumberIntegerSpinner getKaisuNumberSpinner() {
        if (kaisuNumberSpinner == null) {
            // The count spinner is mapped to the request property "jyusinno", not to a name
            // matching the field.
            kaisuNumberSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            kaisuNumberSpinner.setMappingPropertyName("jyusinno");
            kaisuNumberSpinner.setLocation(new Point(658, 42));
            kaisuNumberSpinner.setSize(new Dimension(40, 21));
            // The spinner's name is read from the message resource rather than from a label,
            // because the start and end labels around it carry no item text.
            kaisuNumberSpinner.setName(MessageManager.getMessage("kenkkenp.spinner.kaisu", new Object[] {}));
        }
        return kaisuNumberSpinner;
    }

    /**
     * <p>基準パネルを取得します。</p>
     * @return 基準パネルのインスタンス
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            // The student number label is created only inside this getter and has no getter of its
            // own.
            gakseknoLabel = new CItemLabel();
            gakseknoLabel.setLocation(new Point(6, 15));
            gakseknoLabel.setMessage("kenkkenp.ilabel.gaksekno");

            basePanel = new CPanel();

            basePanel.setSize(new Dimension(459, 45));
            basePanel.setLocation(new Point(9, 80));
            basePanel.setTitleLetterMessage("kenkkenp.title.baseinfo");
            basePanel.add(gakseknoLabel, null);
            // The base panel holds the student number label and the student number filter panel on
            // a single row.
            basePanel.add(this.getGakseknoVariousPanel(), null);
        }
        return basePanel;
    }

    /**
     * <p>学籍基準用パネルを取得します。</p>
     * @return 学籍基準用パネルのインスタンス
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        // Student number filter panel; its placement at x 93 lines it up with the other input
        // columns.
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(93, 15));
        }
        return gakseknoVariousPanel;
    }

    /**
     * <p>出力パネルを取得します。</p>
     * @return 出力パネルのインスタンス
     */
    protected CPanel getOutputPanel() {
        // The output item label, like the student number label, exists only after this getter has
        // run.
        if (outputPanel == null) {
            outputItemLabel = new CItemLabel();
            outputItemLabel.setLocation(new Point(6, 15));
            outputItemLabel.setMessage("kenkkenp.ilabel.output");

            outputPanel = new CPanel();
            outputPanel.setLocation(new Point(471, 80));
            outputPanel.setSize(new Dimension(462, 45));
            outputPanel.add(outputItemLabel, null);
            outputPanel.setTitleLetterMessage("kenkkenp.title.output");
            outputPanel.add(this.getExclusiveButtonGroupPanel(), null);
        }
        return outputPanel;
    }

    /**
     * <p>基本出力ラジオボタンを取得します。</p>
     * @return 基本出力ラジオボタンのインスタンス
     */
    protected CRadioButton getBaseRadioButton() {
        // Carries the OUTPUT_BASE value and is selected on creation, matching the group default
        // below.
        if (baseRadioButton == null) {
            baseRadioButton = new CRadioButton();
            baseRadioButton.setLocation(new Point(0, 0));
            baseRadioButton.setSize(new Dimension(141, 21));
            baseRadioButton.setMessage("kenkkenp.button.base");
            baseRadioButton.setValue(KenkKenpPrintRequest.OUTPUT_TYPE.OUTPUT_BASE);
            baseRadioButton.setSelected(true);
        }
        return baseRadioButton;
    }

    /**
     * <p>血液出力ラジオボタンを取得します。</p>
     * @return 血液出力ラジオボタンのインスタンス
     */
    protected CRadioButton getKetuekiRadioButton() {
        // Carries the OUTPUT_KETUEKI value, placed 175 pixels right of the base button.
        if (ketuekiRadioButton == null) {
            ketuekiRadioButton = new CRadioButton();
            ketuekiRadioButton.setLocation(new Point(175, 0));
            ketuekiRadioButton.setSize(new Dimension(141, 21));
            ketuekiRadioButton.setMessage("kenkkenp.button.ketueki");
            ketuekiRadioButton.setValue(KenkKenpPrintRequest.OUTPUT_TYPE.OUTPUT_KETUEKI);
        }
        return ketuekiRadioButton;
    }

    /**
     * <p>出力ボタングループパネルを取得します。</p>
     * @return 出力ボタングループパネルのインスタンス
     */
    protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
        // Exclusive group mapped to "output"; the base button is the default, so one of the two
        // output types is always set after a reset.
        if (exclusiveButtonGroupPanel == null) {
            exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            exclusiveButtonGroupPanel.setLocation(new Point(93, 15));
            exclusiveButtonGroupPanel.setSize(new Dimension(358, 21));
            exclusiveButtonGroupPanel.setMappingPropertyName("output");
            exclusiveButtonGroupPanel.add(this.getBaseRadioButton(), null);
            exclusiveButtonGroupPanel.add(this.getKetuekiRadioButton(), null);
            exclusiveButtonGroupPanel.setDefaultSelectedButton(getBaseRadioButton());
        }
        return exclusiveButtonGroupPanel;
    }

    /**
     * <p>所属パネルを取得します。</p>
     * @return 所属パネルのインスタンス
     */
    protected CPanel getSyozkBPanel() {
        // Titled frame that wraps the affiliation panel; getBreakPanel later reaches the same
        // affiliation panel to link page break choices to it.
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setLocation(new Point(9, 127));
            syozkBPanel.setSize(new Dimension(304, 208));
            syozkBPanel.setTitleLetterMessage("kenkkenp.title.syozk");
            syozkBPanel.add(this.getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * <p>グループパネルを取得します。</p>
     * @return グループパネルのインスタンス
     */
    protected CPanel getGakseGroupBPanel() {
        // Frame for the group filter, placed directly below the affiliation frame (y 337 = 127 +
        // 208 + 2).
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setLocation(new Point(9, 337));
            gakseGroupBPanel.setSize(new Dimension(304, 72));
            gakseGroupBPanel.setTitleLetterMessage("kenkkenp.title.gaksegrp");
            gakseGroupBPanel.add(this.getGaksekGroupPanel(), null);
        }
        return gakseGroupBPanel;
    }

    /**
     * <p>3号以降パネルを取得します。</p>
     * @return 3号以降パネルのインスタンス
     */
    protected CPanel getGakseSyosaiPanel() {
        // Stacks the grade, course and enrollment panels at y 15, 42 and 69 in one 282-pixel-high
        // column.
        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setSize(new Dimension(304, 282));
            gakseSyosaiPanel.setLocation(new Point(319, 127));
            gakseSyosaiPanel.setTitleLetterMessage("kenkkenp.title.detailinfo");
            gakseSyosaiPanel.add(this.getGaksekGradePanel(), null);
            gakseSyosaiPanel.add(this.getGaksekGksyuPanel(), null);
            gakseSyosaiPanel.add(this.getGaksekZaisekiPanel(), null);
        }
        return gakseSyosaiPanel;
    }

    /**
     * <p>条件抽出パネルを取得します。</p>
     * @return 条件抽出パネルのインスタンス
     */
    protected ExtendFindPanel getExtendFindPanel() {
        // The extended find panel is built for the KubunCommon.TABLE_GAKSE table and takes the
        // right-hand column at the same height as the detail column.
        if (extendFindPanel == null) {
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(629, 127));
            extendFindPanel.setSize(new Dimension(304, 282));
            extendFindPanel.setTitleLetterMessage("kenkkenp.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * <p>所属用パネルを取得します。</p>
     * @return 所属用パネルのインスタンス
     */
    protected SyozkPanel getSyozkPanel() {
        // Affiliation panel; it is shared by the affiliation frame and by the page break link in
        // getBreakPanel.
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * <p>学籍2号用パネルを取得します。</p>
     * @return 学籍2号用パネルのインスタンス
     */
    protected GakseGradePanel getGaksekGradePanel() {
        // Grade filter on the top row of the detail column.
        if (gaksekGradePanel == null) {
            gaksekGradePanel = new GakseGradePanel();
            gaksekGradePanel.setLocation(new Point(6, 15));
        }
        return gaksekGradePanel;
    }

    /**
     * <p>学籍3号用CPanelを取得します。</p>
     * @return 学籍3号用CPanelのインスタンス
     */
    protected GakseGaksyuPanel getGaksekGksyuPanel() {
        // Course filter, placed on the second row of the detail column.
        if (gaksekGksyuPanel == null) {
            gaksekGksyuPanel = new GakseGaksyuPanel();
            gaksekGksyuPanel.setLocation(new Point(6, 42));
        }
        return gaksekGksyuPanel;
    }

    /**
     * <p>学籍4号用CPanelを取得します。</p>
     * @return 学籍4号用CPanelのインスタンス
     */
    protected GakseGroupPanel getGaksekGroupPanel() {
        // Group filter shown inside the group frame.
        if (gaksekGroupPanel == null) {
            gaksekGroupPanel = new GakseGroupPanel();
            gaksekGroupPanel.setLocation(new Point(6, 15));
        }
        return gaksekGroupPanel;
    }

    /**
     * <p>学籍12号用CPanelを取得します。</p>
     * @return 学籍12号用CPanelのインスタンス
     */
    protected GakseZaisekiPanel getGaksekZaisekiPanel() {
        // Enrollment filter on the third row of the detail column.
        if (gaksekZaisekiPanel == null) {
            gaksekZaisekiPanel = new GakseZaisekiPanel();
            gaksekZaisekiPanel.setLocation(new Point(6, 69));
        }
        return gaksekZaisekiPanel;
    }

    /**
     * <p>改ページパネルを取得します。</p>
     * @return 改ページパネルのインスタンス
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setLocation(new Point(9, 411));
            // The first choice is one item whose key and label are both empty strings.
            BreakKeyItem none = new BreakKeyItem("", "");
            BreakKeyItem settiCD = new BreakKeyItem("settiCd",
                    MessageManager.getMessage("breakKey.settiCD", new Object[] {}));
            BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1",
                    MessageManager.getMessage("breakKey.syozkcd1", new Object[] {}));
            BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2",
                    MessageManager.getMessage("breakKey.syozkcd2", new Object[] {}));
            BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3",
                    MessageManager.getMessage("breakKey.syozkcd3", new Object[] {}));
            BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4",
                    MessageManager.getMessage("breakKey.syozkcd4", new Object[] {}));
            BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5",
                    MessageManager.getMessage("breakKey.syozkcd5", new Object[] {}));
            BreakKeyItem grade = new BreakKeyItem("Grade",
                    MessageManager.getMessage("breakKey.grade", new Object[] {}));

            // Seven break choices are added; from the second one on, each adds one more
            // affiliation level between settiCd and Grade. For example, the fourth choice breaks
            // by settiCd, syozkcd1, syozkcd2 and Grade, and the last one uses all five affiliation
            // levels.
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {none });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {settiCD, grade });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {settiCD, syozkcd1,
                    grade });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {settiCD, syozkcd1,
                    syozkcd2, grade });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {settiCD, syozkcd1,
                    syozkcd2, syozkcd3, grade });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {settiCD, syozkcd1,
                    syozkcd2, syozkcd3, syozkcd4, grade });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {settiCD, syozkcd1,
                    syozkcd2, syozkcd3, syozkcd4, syozkcd5, grade });

            // Registers a SyozkBreakFilter on the affiliation panel's settiCd selection, fed with
            // this panel's break combo box. The listener is set only when the break panel is
            // built, and calling getSyozkPanel here creates that panel if it is still missing.
            getSyozkPanel().setSettiSelectedChangedListener(new SyozkBreakFilter(breakPanel.getBreakComboBox()));
        }
        return breakPanel;
    }

    /**
     * <p>ソートパネルを取得します。</p>
     * @return ソートパネルのインスタンス
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(474, 411));
            // Sort keys are request property paths: "gaksekno" directly and "kojin.shimeiK"
            // through the kojin object.
            SortItem sortItem1 = new SortItem("gaksekno", MessageManager
                    .getMessage("sort.gaksekno", new Object[] {}));
            SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager
                    .getMessage("sort.kana", new Object[] {}));

            // Two sort choices: student number alone, or kana name with student number as the
            // second key to order equal names.
            sortPanel.addSortItems(new SortItem[] {sortItem1 });
            sortPanel.addSortItems(new SortItem[] {sortItem2, sortItem1 });
        }
        return sortPanel;
    }

    /**
     * <p>印刷パネルを取得します。</p>
     * @return 印刷パネルのインスタンス
     */
    protected PrintPanel getPrintPanel() {
        // Print options panel spanning the full width below the break and sort panels.
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(9, 461));
            printPanel.setSize(new Dimension(925, 45));
        }
        return printPanel;
    }

    /**
     * <p>クリアボタンを取得します。</p>
     * @return クリアボタンのインスタンス
     */
    protected CButton getClearButton() {
        // The clear button's look comes from its CLEAR attribute; clicking it runs this class's
        // clear override, not only the base reset.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 511));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * <p>画面をクリアします。</p>
     */
    @Override
    public void clear() {
        // The base reset runs first; the steps after it bring back the state this screen needs
        // afterwards.
        super.clear();
        // Messages from an earlier verify or print are removed together with the inputs.
        getMessageViewer().clear();
        // The result tab is disabled so a preview from an earlier print cannot be opened after the
        // conditions were reset.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // The spinner's enabled and required state is recomputed from whichever exam type button
        // is selected after the reset.
        changeKaisuSpinnerEnabled();
        // The exam year is set back to the login user's health year, null when no user is logged
        // in.
        this.getJusinnenSpinner().setYear(this.getKenkonen());
    }

    /**
     * <p>印刷ボタンを取得します。</p>
     * @return 印刷ボタンのインスタンス
     */
    protected CButton getPrintButton() {
        // The print button's look comes from its PRINT attribute; its click starts printAction.
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 511));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * <p>一覧の印刷を実行します。</p>
     */
    protected void printAction() {
        // Validation covers the whole condition panel; on failure an error dialog is shown and
        // nothing is sent to the service.
        if (!verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        Object[] msg = {MessageManager.getMessage("kenkkenp.msg.printD", new Object[] {}) };
        // Asks for confirmation with a Yes/No dialog; any result other than YES_OPTION, including
        // closing the dialog, ends the method without printing.
        int result = JOptionPane.showConfirmDialog(this
                .getKenkKenpPrintPanel(), msg, MessageManager.getMessage(
                "kenkkenp.title.printD", new Object[] {}),
                JOptionPane.YES_NO_OPTION);

        // On Yes, the preview is cleared first so that output from an earlier run is not mixed
        // with the new one; the print call then runs inside the button's action handler, and its
        // returned id starts the preview.
        if (result == JOptionPane.YES_OPTION) {
            // 印刷プレビュー初期化
            this.getPrintPreviewPanel().clear();

            // 印刷プレビューの表示
            this.getPrintPreviewPanel().startPreview(printKenkKenpList());

            // 結果タブを使用可能とする。
            this.getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
            // 結果タブを表示します。
            this.getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        }
    }

    /**
     * <p>印刷タブの値を元に、印刷を実行します。</p>
     * @return 呼び出しのコネクションID
     */
    protected Long printKenkKenpList() {
        // The application service is looked up by its interface class in the registry at every
        // print, not cached.
        KenkKenpAppService printServive = (KenkKenpAppService) ApplicationServiceRegistry
                .getServiceObject(KenkKenpAppService.class);

        // A new request is filled through mappingToRequest, which writes each mapped component
        // value into the property named by that component; the same instance is returned.
        KenkKenpPrintRequest request = new KenkKenpPrintRequest();
        request = this.mappingToRequest(request);

        logger.debug("アプリケーションサービスに印刷実行要求を指示します。", new Object[0]);

        // The service's return value is the connection id that printAction passes to startPreview.
        return printServive.print(request);
    }

    /**
     * <p>印刷プレビューパネルを取得します。</p>
     * @return 印刷プレビューパネルのインスタンス
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // Created on first use; getMainTabbedPane adds it as the second tab.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes the request and this panel's direct child components to SwingUtil; the result is
        // cast back to the caller's type without a check.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is emptied first so that only messages from this check are shown; only the
        // condition panel is checked, the preview tab is not.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                                                    this.getKenkKenpPrintPanel() });
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
     */
    protected Serializable getExtractConditionRequest() {
        // Gives the base class a new, empty request object on each call.
        return new KenkKenpPrintRequest();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // The base class works on the same main tab pane this screen builds.
        return this.getMainTabbedPane();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#mappingPanelFromXml(Serializable)
     */
    @Override
    protected void mappingPanelFromXml(Serializable response) {
        // After the base class restores saved conditions, the spinner state is recomputed from the
        // restored exam type; if re-exam is not selected, any restored count is cleared so a stale
        // value is not left in the disabled spinner.
        super.mappingPanelFromXml(response);
        changeKaisuSpinnerEnabled();
        if (!this.getReexamineRadioButton().isSelected()) {
            this.getKaisuNumberSpinner().clear();
        }
    }
}
