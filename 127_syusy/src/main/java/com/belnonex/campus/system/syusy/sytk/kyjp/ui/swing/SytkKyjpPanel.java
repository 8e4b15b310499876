/*
 * Builds the Swing screen where report print conditions are chosen, runs the print, and shows the
 * result in a second tab. Each component getter creates its component on first call and caches it
 * in a field, so the getter chain started from initialize builds the whole tree once. The print
 * button runs printAction, which checks the inputs and asks for confirmation. It then copies the
 * component states into a SytkKyjpRequest through mappingToRequest, sends that to
 * SytkKyjpAppService, and hands the returned job ID to the preview panel. clear resets the
 * components, restores the default sheet selections and years, and disables the preview tab again.
 */
package com.belnonex.campus.system.syusy.sytk.kyjp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.syusy.sytk.kyjp.app.SytkKyjpAppService;
import com.belnonex.campus.system.syusy.sytk.kyjp.bean.SytkKyjpRequest;
import com.belnonex.campus.system.syusy.sytk.kyjp.util.SytkKyjpPrintType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 求人状況内訳出力パネル
 */
public class SytkKyjpPanel extends CPanel implements StateVerifiable, RequestMapper {
    /** シリアルバージョンID */
    private static final long serialVersionUID = -4846368390772615361L;
    /** ロガー */
    private static final Logger logger = Logger.getLogger(SytkKyjpPanel.class);
    /** メインタブ */
    private CTabbedPane mainTabbedPane;
    /** 設定パネル */
    private CPanel conditionPanel;
    /** 印刷照会パネル */
    private PrintPreviewPanel printPreviewPanel;
    /** シート種類ベースパネル */
    private CPanel sheetTypeBasePanel;
    /** シート種類チェックボックスグループパネル */
    private ButtonGroupPanel sheetTypeCheckboxGroupPanel;
    /** シート種類ラベル */
    private CItemLabel sheetTypeItemLabel;
    /** 産業_チェックボックス */
    private CCheckBox sangyCheckBox;
    /** 企画_チェックボックス */
    private CCheckBox kigadCheckBox;
    /** 企業求人原票_チェックボックス */
    private CCheckBox kiboCheckBox;
    /** 情状_チェックボックス */
    private CCheckBox jyojyoCheckBox;
    /** 基本情報パネル */
    private CPanel baseInfoPanel;
    /** 求人年度1ラベル */
    private CItemLabel kyujinen1ItemLabel;
    /** 求人年度1スピナー */
    private YearSpinnerPanel kyujinen1YearSpinnerPanel;
    /** 年度ラベル */
    private CLabel kyujinen1Label;
    /** 求人年度2ラベル */
    private CItemLabel kyujinen2ItemLabel;
    /** 求人年度2スピナー */
    private YearSpinnerPanel kyujinen2YearSpinnerPanel;
    /** 年度ラベル */
    private CLabel kyujinen2Label;

    /** 企業詳細情報パネル */
    private CPanel syosaiInfoKigyoPanel;
    /** 企業区分ラベル */
    private CItemLabel kigadrcdItemLabel;
    /** 学生比較ラベル */
    private CItemLabel kyjnaflgItemLabel;
    /** 企業訪問有無ラベル */
    private CItemLabel siyoaflgItemLabel;
    /** 就業体験ラベル */
    private CItemLabel intnaflgItemLabel;
    /** 業種問わずラベル */
    private CItemLabel youtyflgItemLabel;
    /** 企業区分コンボボックス */
    private CodeComboBox kigadrcdComboBox;
    /** 学生比較チェックボックス */
    private CCheckBox kyjnaflgCheckBox;
    /** 企業訪問有無チェックボックス */
    private CCheckBox siyoaflgCheckBox;
    /** 就業体験チェックボックス */
    private CCheckBox intnaflgCheckBox;
    /** 業種問わずチェックボックス */
    private CCheckBox youtyflgCheckBox;

    /** 事業所詳細情報パネル */
    private CPanel syosaiInfoJigyoPanel;
    /** 事業所区分ラベル */
    private CItemLabel jigadrcdItemLabel;
    /** 事業所区分コンボボックス */
    private CodeComboBox jigadrcdComboBox;

    /** 求人情報 */
    private CPanel kyujinInfoPanel;
    /** 公開フラグラベル */
    private CItemLabel kokaiflgItemLabel;
    /** 公開フラグ_チェックボックス */
    private CCheckBox kokaiflgCheckBox;
    /** 印刷パネル */
    private PrintPanel printPanel;
    /** クリアボタン */
    private CButton clearButton;
    /** 印刷ボタン */
    private CButton printButton;

    /**
     * This is the default constructor
     */
    public SytkKyjpPanel() {
        // The superclass constructor finishes before initialize runs, so the component tree is
        // built on a fully set up CPanel.
        super();
        // Builds the screen and applies the default selections once, at construction time.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The tabbed pane is placed at x 1 with width 950, so it ends at 951, inside this 952-wide
        // panel; both share the height of 573.
        setSize(new Dimension(952, 573));
        // Adding the tabbed pane calls its getter, which calls the condition panel getter and,
        // through it, every subpanel getter, so this one call creates the whole component tree.
        add(getMainTabbedPane(), null);
        // Runs after the tree exists because it iterates the group panel's children. The box
        // getters already select each sheet type, so at construction this repeats that default;
        // clear relies on the same method.
        initializeSheetTypeButtonGroup();
        // Fills the two year spinners from the user's environment when a value is there; otherwise
        // they keep whatever YearSpinnerPanel starts with.
        initializeNendoYearSpinner();
    }

    /**
     * メインタブの取得
     *
     * @return mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            // The condition tab is added first and the preview tab second; both titles are passed
            // as keys, like the message keys used elsewhere on this screen.
            mainTabbedPane.addTab("tab.title.printoutputcondition", null, getConditionPanel(), null);
            mainTabbedPane.addTab("tab.title.printoutputresult", null, getPrintPreviewPanel(), null);
            // Only the condition tab is usable at start. printAction enables the preview tab after
            // a print starts successfully, and clear disables it again.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 設定パネルの取得
     *
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Each getter places its own panel. Sheet types sit at y 6 and base info at 59 (6 + 49
            // + 4). The two detail panels sit at 136 (59 + 73 + 4), the second at x 319 (9 + 304 +
            // 6). The print panel is at 293, just under the 154-high company detail panel, which
            // ends at 290.
            conditionPanel.add(getSheetTypeBasePanel(), null);
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getSyosaiInfoKigyoPanel(), null);
            conditionPanel.add(getSyosaiInfoJigyoPanel(), null);
            conditionPanel.add(getKyujinInfoPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            // The clear and print buttons live inside the condition tab, so they are hidden
            // whenever the preview tab is selected.
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * シート種類ベースパネルの取得
     *
     * @return sheetTypeBasePanel
     */
    protected CPanel getSheetTypeBasePanel() {
        if (sheetTypeBasePanel == null) {
            sheetTypeBasePanel = new CPanel();
            sheetTypeBasePanel.setLocation(new Point(9, 6));
            sheetTypeBasePanel.setSize(new Dimension(613, 49));
            // The title is given as a message key, the same way the labels below receive their
            // text.
            sheetTypeBasePanel.setTitleLetterMessage("sytkkyjp.titlemsg.sheettype");
            sheetTypeBasePanel.add(getSheetTypeItemLabel(), null);
            sheetTypeBasePanel.add(getSheetTypeCheckboxGroupPanel(), null);
        }
        return sheetTypeBasePanel;
    }

    /**
     * シート種類ラベルの取得
     *
     * @return sheetTypeItemLabel
     */
    protected CItemLabel getSheetTypeItemLabel() {
        if (sheetTypeItemLabel == null) {
            sheetTypeItemLabel = new CItemLabel();
            sheetTypeItemLabel.setLocation(new Point(9, 18));
            sheetTypeItemLabel.setSize(new Dimension(81, 21));
            sheetTypeItemLabel.setMessage("sytkkyjp.ilabel.sheettype");
        }
        return sheetTypeItemLabel;
    }

    /**
     * シート種類チェックボックスグループパネル
     *
     * @return sheetTypeCheckboxGroupPanel
     */
    protected ButtonGroupPanel getSheetTypeCheckboxGroupPanel() {
        if (sheetTypeCheckboxGroupPanel == null) {
            sheetTypeCheckboxGroupPanel = new ButtonGroupPanel();
            // Starts at x 97, to the right of the 81-wide label at x 9, which ends at 90, leaving
            // a gap of 7.
            sheetTypeCheckboxGroupPanel.setLocation(new Point(97, 15));
            sheetTypeCheckboxGroupPanel.setSize(new Dimension(450, 27));
            // The group's name is copied from the label's text. Calling the label getter here
            // builds the label and sets its message first, so getText is never read from an
            // unlabelled label.
            sheetTypeCheckboxGroupPanel.setName(getSheetTypeItemLabel().getText());
            sheetTypeCheckboxGroupPanel.add(getSangyCheckBox(), null);
            sheetTypeCheckboxGroupPanel.add(getKigadCheckBox(), null);
            sheetTypeCheckboxGroupPanel.add(getKiboCheckBox(), null);
            sheetTypeCheckboxGroupPanel.add(getJyojyoCheckBox(), null);
            // Marks the group as a required input for the check that verify runs before printing.
            sheetTypeCheckboxGroupPanel.setInputRequired(true);
        }
        return sheetTypeCheckboxGroupPanel;
    }

    /**
     * シート種類Buttongoup初期化
     */
    protected void initializeSheetTypeButtonGroup() {
        // Walks the group panel's direct children and selects only CCheckBox instances; any other
        // child is left untouched. clear calls this after clearState so that all four sheet types
        // end up selected again.
        for (Component component : getSheetTypeCheckboxGroupPanel().getComponents()) {
            if (component instanceof CCheckBox) {
                ((CCheckBox) component).setSelected(true);
            }
        }
    }

    /**
     * 産業_チェックボックス
     *
     * @return sangyCheckBox
     */
    protected CCheckBox getSangyCheckBox() {
        if (sangyCheckBox == null) {
            sangyCheckBox = new CCheckBox();
            // The four sheet-type boxes share y 3 and step 104 apart in x (6, 110, 214, 318): a
            // width of 97 plus a gap of 7. The last box is 127 wide and ends at 445, inside the
            // 450-wide group panel.
            sangyCheckBox.setLocation(new Point(6, 3));
            sangyCheckBox.setSize(new Dimension(97, 21));
            // When checked, the box stands for the SANGYO print type, and when unchecked for null,
            // under the mapping property sangyflg. Each sheet type therefore appears only for a
            // ticked box.
            sangyCheckBox.setCheckedValue(SytkKyjpPrintType.SANGYO);
            sangyCheckBox.setUncheckedValue(null);
            sangyCheckBox.setSelected(true);
            sangyCheckBox.setMappingPropertyName("sangyflg");
            sangyCheckBox.setMessage("sytkkyjp.checkbox.sangy");
        }
        return sangyCheckBox;
    }

    /**
     * 企画_チェックボックス
     *
     * @return kigadCheckBox
     */
    protected CCheckBox getKigadCheckBox() {
        if (kigadCheckBox == null) {
            kigadCheckBox = new CCheckBox();
            kigadCheckBox.setLocation(new Point(110, 3));
            kigadCheckBox.setSize(new Dimension(97, 21));
            // Same pattern as the first box: KIGYO_ADDRESS when checked, null when unchecked,
            // under kigadflg.
            kigadCheckBox.setCheckedValue(SytkKyjpPrintType.KIGYO_ADDRESS);
            kigadCheckBox.setUncheckedValue(null);
            kigadCheckBox.setSelected(true);
            kigadCheckBox.setMappingPropertyName("kigadflg");
            kigadCheckBox.setMessage("sytkkyjp.checkbox.kigad");
        }
        return kigadCheckBox;
    }

    /**
     * 企業求人原票_チェックボックス
     *
     * @return kiboCheckBox
     */
    protected CCheckBox getKiboCheckBox() {
        if (kiboCheckBox == null) {
            kiboCheckBox = new CCheckBox();
            kiboCheckBox.setLocation(new Point(214, 3));
            kiboCheckBox.setSize(new Dimension(97, 21));
            // Same pattern: KIBO when checked, null when unchecked, under kiboflg.
            kiboCheckBox.setCheckedValue(SytkKyjpPrintType.KIBO);
            kiboCheckBox.setUncheckedValue(null);
            kiboCheckBox.setSelected(true);
            kiboCheckBox.setMappingPropertyName("kiboflg");
            kiboCheckBox.setMessage("sytkkyjp.checkbox.kibo");
        }
        return kiboCheckBox;
    }

    /**
     * 情状_チェックボックス
     *
     * @return jyojyoCheckBox
     */
    protected CCheckBox getJyojyoCheckBox() {
        if (jyojyoCheckBox == null) {
            jyojyoCheckBox = new CCheckBox();
            jyojyoCheckBox.setLocation(new Point(318, 3));
            jyojyoCheckBox.setSize(new Dimension(127, 21));
            // Same pattern with JYOJYO under jyojyoflg; this box is wider (127) than the other
            // three (97).
            jyojyoCheckBox.setCheckedValue(SytkKyjpPrintType.JYOJYO);
            jyojyoCheckBox.setUncheckedValue(null);
            jyojyoCheckBox.setSelected(true);
            jyojyoCheckBox.setMappingPropertyName("jyojyoflg");
            jyojyoCheckBox.setMessage("sytkkyjp.checkbox.jyojyo");
        }
        return jyojyoCheckBox;
    }

    /**
     * 基本情報パネル
     *
     * @return baseInfoPanel
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            // Full width (613) like the sheet-type panel, 73 high to hold two rows at y 15 and 42.
            baseInfoPanel.setLocation(new Point(9, 59));
            baseInfoPanel.setSize(new Dimension(613, 73));
            baseInfoPanel.setTitleLetterMessage("sytkkyjp.titlemsg.baseinfo");
            baseInfoPanel.add(getKyujinen1ItemLabel(), null);
            baseInfoPanel.add(getKyujinen1YearSpinnerPanel(), null);
            baseInfoPanel.add(getKyujinen1Label(), null);
            baseInfoPanel.add(getKyujinen2ItemLabel(), null);
            baseInfoPanel.add(getKyujinen2YearSpinnerPanel(), null);
            baseInfoPanel.add(getKyujinen2Label(), null);
        }
        return baseInfoPanel;
    }

    /**
     * 求人年度1ラベル
     *
     * @return kyujinen1ItemLabel
     */
    protected CItemLabel getKyujinen1ItemLabel() {
        if (kyujinen1ItemLabel == null) {
            kyujinen1ItemLabel = new CItemLabel();
            // Rows in this panel start at x 9 with 81-wide labels ending at 90, followed by the
            // spinner at x 95.
            kyujinen1ItemLabel.setLocation(new Point(9, 15));
            kyujinen1ItemLabel.setSize(new Dimension(81, 21));
            kyujinen1ItemLabel.setMessage("sytkkyjp.ilabel.kyujinen1");
        }
        return kyujinen1ItemLabel;
    }

    /**
     * 求人年度1スピナー
     *
     * @return kyujinen1YearSpinnerPanel
     */
    protected YearSpinnerPanel getKyujinen1YearSpinnerPanel() {
        if (kyujinen1YearSpinnerPanel == null) {
            kyujinen1YearSpinnerPanel = new YearSpinnerPanel();
            // The spinner is 51 wide and ends at 146; the suffix label follows at x 149.
            kyujinen1YearSpinnerPanel.setLocation(new Point(95, 15));
            kyujinen1YearSpinnerPanel.setSize(new Dimension(51, 21));
            // Both year spinners are required inputs for the check done in verify before printing.
            kyujinen1YearSpinnerPanel.setInputRequired(true);
            // Named from its label's text; the label getter runs first, so the text is already set
            // when it is read.
            kyujinen1YearSpinnerPanel.setName(getKyujinen1ItemLabel().getText());
            // Registered under kyujinen1, the name used when the screen state is mapped onto the
            // request.
            kyujinen1YearSpinnerPanel.setMappingPropertyName("kyujinen1");
        }
        return kyujinen1YearSpinnerPanel;
    }

    /**
     * 年度ラベル
     *
     * @return kyujinen1Label
     */
    protected CLabel getKyujinen1Label() {
        if (kyujinen1Label == null) {
            kyujinen1Label = new CLabel();
            // The year suffix label uses the same message key as the one in the second row.
            kyujinen1Label.setLocation(new Point(149, 15));
            kyujinen1Label.setSize(new Dimension(81, 21));
            kyujinen1Label.setMessage("sytkkyjp.nendo.label");
        }
        return kyujinen1Label;
    }

    /**
     * 求人年度2ラベル
     *
     * @return kyujinen2ItemLabel
     */
    protected CItemLabel getKyujinen2ItemLabel() {
        if (kyujinen2ItemLabel == null) {
            kyujinen2ItemLabel = new CItemLabel();
            // The second row sits 27 below the first (15 + 27 = 42), with the same column
            // positions.
            kyujinen2ItemLabel.setLocation(new Point(9, 42));
            kyujinen2ItemLabel.setSize(new Dimension(81, 21));
            kyujinen2ItemLabel.setMessage("sytkkyjp.ilabel.kyujinen2");
        }
        return kyujinen2ItemLabel;
    }

    /**
     * 求人年度2スピナー
     *
     * @return kyujinen2YearSpinnerPanel
     */
    protected YearSpinnerPanel getKyujinen2YearSpinnerPanel() {
        if (kyujinen2YearSpinnerPanel == null) {
            kyujinen2YearSpinnerPanel = new YearSpinnerPanel();
            // Same size and column as the first spinner, on the second row.
            kyujinen2YearSpinnerPanel.setLocation(new Point(95, 42));
            kyujinen2YearSpinnerPanel.setSize(new Dimension(51, 21));
            kyujinen2YearSpinnerPanel.setInputRequired(true);
            kyujinen2YearSpinnerPanel.setName(getKyujinen2ItemLabel().getText());
            // Registered under kyujinen2. initializeNendoYearSpinner sets this spinner to one less
            // than the first when an environment value is present.
            kyujinen2YearSpinnerPanel.setMappingPropertyName("kyujinen2");
        }
        return kyujinen2YearSpinnerPanel;
    }

    /**
     * 年度ラベル
     *
     * @return kyujinen2Label
     */
    protected CLabel getKyujinen2Label() {
        if (kyujinen2Label == null) {
            kyujinen2Label = new CLabel();
            kyujinen2Label.setLocation(new Point(149, 42));
            kyujinen2Label.setSize(new Dimension(81, 21));
            kyujinen2Label.setMessage("sytkkyjp.nendo.label");
        }
        return kyujinen2Label;
    }

    /**
     * 企業詳細情報パネル
     *
     * @return syosaiInfoKigyoPanel
     */
    protected CPanel getSyosaiInfoKigyoPanel() {
        if (syosaiInfoKigyoPanel == null) {
            syosaiInfoKigyoPanel = new CPanel();
            // Title key for the left-hand detail panel, which holds one combo box and four flag
            // check boxes.
            syosaiInfoKigyoPanel.setTitleLetterMessage("sytkkyjp.titlemsg.syosaikigyo");
            syosaiInfoKigyoPanel.setLocation(new Point(9, 136));
            // 154 high to fit five rows at y 15, 42, 69, 96 and 123, each 21 high and 27 apart;
            // the last row ends at 144.
            syosaiInfoKigyoPanel.setSize(new Dimension(304, 154));
            syosaiInfoKigyoPanel.add(getKigadrcdItemLabel(), null);
            syosaiInfoKigyoPanel.add(getKigadrcdComboBox(), null);
            syosaiInfoKigyoPanel.add(getKyjnaflgItemLabel(), null);
            syosaiInfoKigyoPanel.add(getKyjnaflgCheckBox(), null);
            syosaiInfoKigyoPanel.add(getSiyoaflgItemLabel(), null);
            syosaiInfoKigyoPanel.add(getSiyoaflgCheckBox(), null);
            syosaiInfoKigyoPanel.add(getIntnaflgItemLabel(), null);
            syosaiInfoKigyoPanel.add(getIntnaflgCheckBox(), null);
            syosaiInfoKigyoPanel.add(getYoutyflgItemLabel(), null);
            syosaiInfoKigyoPanel.add(getYoutyflgCheckBox(), null);
        }
        return syosaiInfoKigyoPanel;
    }

    /**
     * 企業区分ラベル
     *
     * @return kigadrcdItemLabel
     */
    protected CItemLabel getKigadrcdItemLabel() {
        if (kigadrcdItemLabel == null) {
            kigadrcdItemLabel = new CItemLabel();
            // Labels in the detail panels are 111 wide at x 9 and end at 120, leaving room for the
            // inputs at x 126.
            kigadrcdItemLabel.setSize(new Dimension(111, 21));
            kigadrcdItemLabel.setLocation(new Point(9, 15));
            kigadrcdItemLabel.setMessage("sytkkyjp.ilabel.kigadrcd");
        }
        return kigadrcdItemLabel;
    }

    /**
     * 学生比較ラベル
     *
     * @return kyjnaflgItemLabel
     */
    protected CItemLabel getKyjnaflgItemLabel() {
        if (kyjnaflgItemLabel == null) {
            kyjnaflgItemLabel = new CItemLabel();
            kyjnaflgItemLabel.setSize(new Dimension(111, 21));
            // Second row of the detail panel, matching the check box placed at y 42.
            kyjnaflgItemLabel.setLocation(new Point(9, 42));
            kyjnaflgItemLabel.setMessage("sytkkyjp.ilabel.kyjnaflg");
        }
        return kyjnaflgItemLabel;
    }

    /**
     * 企業訪問有無ラベル
     *
     * @return siyoaflgItemLabel
     */
    protected CItemLabel getSiyoaflgItemLabel() {
        if (siyoaflgItemLabel == null) {
            siyoaflgItemLabel = new CItemLabel();
            siyoaflgItemLabel.setSize(new Dimension(111, 21));
            // Third row, matching the check box at y 69.
            siyoaflgItemLabel.setLocation(new Point(9, 69));
            siyoaflgItemLabel.setMessage("sytkkyjp.ilabel.siyoaflg");
        }
        return siyoaflgItemLabel;
    }

    /**
     * 就業体験ラベル
     *
     * @return intnaflgItemLabel
     */
    protected CItemLabel getIntnaflgItemLabel() {
        if (intnaflgItemLabel == null) {
            intnaflgItemLabel = new CItemLabel();
            intnaflgItemLabel.setSize(new Dimension(111, 21));
            // Fourth row, matching the check box at y 96.
            intnaflgItemLabel.setLocation(new Point(9, 96));
            intnaflgItemLabel.setMessage("sytkkyjp.ilabel.intnaflg");
        }
        return intnaflgItemLabel;
    }

    /**
     * 業種問わずラベル
     *
     * @return youtyflgItemLabel
     */
    protected CItemLabel getYoutyflgItemLabel() {
        if (youtyflgItemLabel == null) {
            youtyflgItemLabel = new CItemLabel();
            youtyflgItemLabel.setSize(new Dimension(111, 21));
            // Fifth row, matching the check box at y 123.
            youtyflgItemLabel.setLocation(new Point(9, 123));
            youtyflgItemLabel.setMessage("sytkkyjp.ilabel.youtyflg");
        }
        return youtyflgItemLabel;
    }

    /**
     * 企業区分コンボボックス
     *
     * @return kigadrcdComboBox
     */
    protected CodeComboBox getKigadrcdComboBox() {
        if (kigadrcdComboBox == null) {
            kigadrcdComboBox = new CodeComboBox();
            kigadrcdComboBox.setLocation(new Point(126, 15));
            kigadrcdComboBox.setSize(new Dimension(112, 21));
            // A leading empty item lets this selection be left unset.
            kigadrcdComboBox.setDisplayFirstEmptyItem(true);
            // Items come from the KubunCommon.CODE_TODOFUKEN code category; the combo box in the
            // other detail panel uses the same category.
            kigadrcdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            // Registered under kigadrcd for mapping onto the request.
            kigadrcdComboBox.setMappingPropertyName("kigadrcd");
        }
        return kigadrcdComboBox;
    }

    /**
     * 学生比較チェックボックス
     *
     * @return kyjnaflgCheckBox
     */
    protected CCheckBox getKyjnaflgCheckBox() {
        if (kyjnaflgCheckBox == null) {
            kyjnaflgCheckBox = new CCheckBox();
            // setBounds sets position and size in one call; the box sits at x 126 on the same row
            // as its label (y 42).
            kyjnaflgCheckBox.setBounds(new Rectangle(126, 42, 59, 21));
            // Checked stands for the TAISYOU_YES value and unchecked for null. Unlike the
            // sheet-type boxes, these are not preselected, and nothing in this class selects them
            // again after clear.
            kyjnaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kyjnaflgCheckBox.setUncheckedValue(null);
            // The on.label key is shared by the kyjnaflg, siyoaflg and intnaflg boxes. The
            // youtyflg and kokaiflg boxes use their own keys and are 130 wide instead of 59.
            kyjnaflgCheckBox.setMessage("on.label");
            kyjnaflgCheckBox.setMappingPropertyName("kyjnaflg");
        }
        return kyjnaflgCheckBox;
    }

    /**
     * 企業訪問有無チェックボックス
     *
     * @return siyoaflgCheckBox
     */
    protected CCheckBox getSiyoaflgCheckBox() {
        if (siyoaflgCheckBox == null) {
            siyoaflgCheckBox = new CCheckBox();
            // Third row, aligned with its label at y 69.
            siyoaflgCheckBox.setBounds(new Rectangle(126, 69, 59, 21));
            // Same checked/unchecked pair as the other flag boxes, under the property siyoaflg.
            siyoaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            siyoaflgCheckBox.setUncheckedValue(null);
            siyoaflgCheckBox.setMessage("on.label");
            siyoaflgCheckBox.setMappingPropertyName("siyoaflg");
        }
        return siyoaflgCheckBox;
    }

    /**
     * 就業体験チェックボックス
     *
     * @return intnaflgCheckBox
     */
    protected CCheckBox getIntnaflgCheckBox() {
        if (intnaflgCheckBox == null) {
            intnaflgCheckBox = new CCheckBox();
            // Fourth row, aligned with its label at y 96.
            intnaflgCheckBox.setBounds(new Rectangle(126, 96, 59, 21));
            // Same flag pattern under the property intnaflg.
            intnaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            intnaflgCheckBox.setUncheckedValue(null);
            intnaflgCheckBox.setMessage("on.label");
            intnaflgCheckBox.setMappingPropertyName("intnaflg");
        }
        return intnaflgCheckBox;
    }

    /**
     * 業種問わずチェックボックス
     *
     * @return youtyflgCheckBox
     */
    protected CCheckBox getYoutyflgCheckBox() {
        if (youtyflgCheckBox == null) {
            youtyflgCheckBox = new CCheckBox();
            // Wider (130) than the three boxes above to fit its own message text.
            youtyflgCheckBox.setBounds(new Rectangle(126, 123, 130, 21));
            // Same flag pattern under the property youtyflg.
            youtyflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            youtyflgCheckBox.setUncheckedValue(null);
            youtyflgCheckBox.setMessage("sytkkyjp.label.youtyflg");
            youtyflgCheckBox.setMappingPropertyName("youtyflg");
        }
        return youtyflgCheckBox;
    }

    /**
     * 事業所詳細情報パネル
     *
     * @return syosaiInfoJigyoPanel
     */
    protected CPanel getSyosaiInfoJigyoPanel() {
        if (syosaiInfoJigyoPanel == null) {
            syosaiInfoJigyoPanel = new CPanel();
            syosaiInfoJigyoPanel.setTitleLetterMessage("sytkkyjp.titlemsg.syosaijigyo");
            // Placed to the right of the company detail panel, 76 high, the same size as
            // kyujinInfoPanel below it.
            syosaiInfoJigyoPanel.setLocation(new Point(319, 136));
            syosaiInfoJigyoPanel.setSize(new Dimension(304, 76));
            syosaiInfoJigyoPanel.add(getJigadrcdItemLabel(), null);
            syosaiInfoJigyoPanel.add(getJigadrcdComboBox(), null);
        }
        return syosaiInfoJigyoPanel;
    }

    /**
     * 事業所区分ラベル
     *
     * @return jigadrcdItemLabel
     */
    protected CItemLabel getJigadrcdItemLabel() {
        if (jigadrcdItemLabel == null) {
            jigadrcdItemLabel = new CItemLabel();
            jigadrcdItemLabel.setSize(new Dimension(111, 21));
            jigadrcdItemLabel.setLocation(new Point(9, 15));
            jigadrcdItemLabel.setMessage("sytkkyjp.ilabel.jigadrcd");
        }
        return jigadrcdItemLabel;
    }

    /**
     * 事業所区分コンボボックス
     *
     * @return jigadrcdComboBox
     */
    protected CodeComboBox getJigadrcdComboBox() {
        if (jigadrcdComboBox == null) {
            jigadrcdComboBox = new CodeComboBox();
            jigadrcdComboBox.setLocation(new Point(126, 15));
            jigadrcdComboBox.setSize(new Dimension(112, 21));
            // Same settings as the company combo box: an empty first item and the CODE_TODOFUKEN
            // category, but mapped under jigadrcd.
            jigadrcdComboBox.setDisplayFirstEmptyItem(true);
            jigadrcdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            jigadrcdComboBox.setMappingPropertyName("jigadrcd");
        }
        return jigadrcdComboBox;
    }

    /**
     * 求人情報
     *
     * @return kyujinInfoPanel
     */
    protected CPanel getKyujinInfoPanel() {
        if (kyujinInfoPanel == null) {
            kyujinInfoPanel = new CPanel();
            kyujinInfoPanel.setTitleLetterMessage("sytkkyjp.titlemsg.kyujiinfo");
            // At y 214, two below this office panel, which ends at 212 (136 + 76); its height of
            // 76 ends at 290, level with the company panel.
            kyujinInfoPanel.setLocation(new Point(319, 214));
            kyujinInfoPanel.setSize(new Dimension(304, 76));
            kyujinInfoPanel.add(getKokaiflgItemLabel(), null);
            kyujinInfoPanel.add(getKokaiflgCheckBox(), null);
        }
        return kyujinInfoPanel;
    }

    /**
     * 公開フラグラベル
     *
     * @return kokaiflgItemLabel
     */
    protected CItemLabel getKokaiflgItemLabel() {
        if (kokaiflgItemLabel == null) {
            kokaiflgItemLabel = new CItemLabel();
            kokaiflgItemLabel.setSize(new Dimension(111, 21));
            kokaiflgItemLabel.setLocation(new Point(9, 15));
            kokaiflgItemLabel.setMessage("sytkkyjp.ilabel.johkaikn");
        }
        return kokaiflgItemLabel;
    }

    /**
     * 公開フラグ_チェックボックス
     *
     * @return kokaiflgCheckBox
     */
    protected CCheckBox getKokaiflgCheckBox() {
        if (kokaiflgCheckBox == null) {
            kokaiflgCheckBox = new CCheckBox();
            kokaiflgCheckBox.setBounds(new Rectangle(126, 15, 130, 21));
            // Same flag pattern as the detail check boxes, here under the property kokaiflg.
            kokaiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kokaiflgCheckBox.setUncheckedValue(null);
            kokaiflgCheckBox.setMessage("sytkkyjp.label.kokaiflg");
            kokaiflgCheckBox.setMappingPropertyName("kokaiflg");
        }
        return kokaiflgCheckBox;
    }

    /**
     * 印刷パネルの取得
     *
     * @return PrintPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // 613 wide like the other full-width panels, placed at y 293 just below the detail
            // panels.
            printPanel.setSize(new Dimension(613, 43));
            printPanel.setLocation(new Point(9, 293));
        }
        return printPanel;
    }

    /**
     * クリアボタンの取得
     *
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Clear (x 705, ending 780) and print (x 789, ending 939) sit at the bottom right at y
            // 511, inside the 950-wide tab.
            clearButton.setLocation(new Point(705, 511));
            clearButton.setSize(new Dimension(75, 24));
            clearButton.setMessage("sytkkyjp.clear.button");
            // Not focusable, so clicking it does not move keyboard focus off the field being
            // edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The qualified call reaches the panel's clear, not a member of the anonymous
                    // listener.
                    SytkKyjpPanel.this.clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタンの取得
     *
     * @return printButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(789, 511));
            printButton.setSize(new Dimension(150, 24));
            // Given the PRINT button type and a wider size of 150 than the clear button.
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("sytkkyjp.print.button");
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // All print handling goes through printAction, so the checks and confirmation
                    // always come before the service call.
                    SytkKyjpPanel.this.printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷実行
     */
    protected void printAction() {

        // Old messages are cleared first, so the viewer only shows errors from this attempt.
        getMessageViewer().clear();

        // verify writes errors into the viewer and returns false; the error dialog is then shown
        // and nothing is printed.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
        } else {
            // The confirm dialog is shown over the condition panel with Yes and No buttons; the
            // title and text come from message keys.
            int result = JOptionPane.showConfirmDialog(this.getConditionPanel(),
                    MessageManager.getMessage("print.dialog.confirm.message"), MessageManager
                            .getMessage("print.dialog.title"), JOptionPane.YES_NO_OPTION);
            // In JOptionPane, OK_OPTION and YES_OPTION are both 0, so this branch runs on Yes. No
            // (1) and closing the dialog (-1) fall through and nothing is printed.
            if (result == JOptionPane.OK_OPTION) {
                try {
                    // The preview is cleared before the print runs. print() is evaluated as the
                    // argument to startPreview, so if either throws, the preview stays cleared and
                    // the tab is neither enabled nor selected.
                    this.getPrintPreviewPanel().clear();
                    this.getPrintPreviewPanel().startPreview(print());
                    // Only after the preview has started is its tab enabled and brought to the
                    // front.
                    getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                    getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
                } catch (Exception e) {
                    // Any exception from printing or preview is logged here and not rethrown, so
                    // the screen stays on the condition tab.
                    logger.error(e, "求人状況内訳の出力中にエラーが発生しました。");
                }
            }
        }
    }

    /**
     * 印刷照会パネルの取得
     *
     * @return PrintPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            // Created with no location or size set here, unlike the other components in this
            // class.
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 初期値クリア
     */
    @Override
    public void clear() {
        // getComponents returns this panel's direct children, here the tabbed pane that holds the
        // whole screen.
        SwingUtil.clearState(getComponents());

        getMessageViewer().clear();
        // These run after clearState so that the defaults win: all sheet-type boxes selected and
        // the years taken from the environment. The detail flags, combo boxes and publication flag
        // are not set back here.
        initializeSheetTypeButtonGroup();
        initializeNendoYearSpinner();

        // Disables the preview tab again, as at construction; the selected tab is not changed
        // here.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * 年度スピナー初期化　(画面の初期値を設定)
     */
    protected void initializeNendoYearSpinner() {
        // UserManager.get() is tested first because getEnv is called on its result; hasKey then
        // makes sure the syusynen entry exists before it is read.
        if (UserManager.get() != null && UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_SYUSYOKU, "syusynen")) {
            // initYear - 1 below unboxes this Integer, so this step relies on getInteger returning
            // a value once hasKey is true.
            Integer initYear = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen");
            // The second spinner is always set to one below the first: a stored 30 sets the
            // spinners to 30 and 29.
            getKyujinen1YearSpinnerPanel().setYear(initYear);
            getKyujinen2YearSpinnerPanel().setYear(initYear - 1);
        }
    }

    /**
     * 入力項目チェック
     *
     * @param messageViewer メッセージビューア
     * @return エラー時はfalse
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Passes this panel's direct children and the viewer to SwingUtil.verifyStates;
        // printAction stops before the confirmation dialog when this returns false.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 状態をリクエストにマッピング
     *
     * @param <T> リクエスト
     * @param request リクエスト
     * @return リクエスト
     * @throws IllegalArgumentException IllegalArgumentException
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Components are matched to the request through the mapping property names set above, such
        // as sangyflg or kyujinen1. The result is cast back to T, which is why the unchecked
        // warning is suppressed.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * 印刷
     *
     * @return ジョブID
     */
    protected Long print() {
        // The service is looked up by its class on every print call rather than held in a field.
        SytkKyjpAppService service = (SytkKyjpAppService) ApplicationServiceRegistry
                .getServiceObject(SytkKyjpAppService.class);
        // A new request is filled from the current screen state, so each print reflects the
        // conditions at the moment the button is pressed.
        SytkKyjpRequest request = this.mappingToRequest(new SytkKyjpRequest());
        // Returns the job ID from the service; printAction passes it straight to startPreview.
        return service.print(request);
    }

}
