/*
 * A Swing panel for entering two groups of settings and moving them to and from request and
 * response objects through ResponseMapper. The left box picks a date source: the operating
 * calendar, a day-schedule code from a combo, or an individual date list. The right box picks, for
 * normal classes and for exams separately, either the standard period timetable or a code from a
 * combo. Every child component is built lazily by its getter on first call, and the three
 * set...Enabled methods recompute enabled and required flags from the current radio selection.
 * They run at construction, on each radio click and after mappingFromResponse.
 */
package com.belnonex.campus.system.jikan.jgyo.kaib.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.KobetsuDateJigenBean;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ButtonGroup;

public class KaisaiSettingPanel extends CPanel implements ResponseMapper {
    private static final long serialVersionUID = -1011391013686723844L;

    // 開設制御
    private CPanel nitteiBasePanel = null;
    /**
     * Groups the three date-source radios so that selecting one deselects the others; it is
     * created with the field, before initialize adds the buttons to it.
     */
    private ButtonGroup nitteiGroup = new ButtonGroup();
    private CRadioButton unyouRadioButton = null;
    private CRadioButton nitteiRadioButton = null;
    private CRadioButton kobetsuRadioButton = null;
    private CLabel standardCalenderLabel = null;
    /**
     * Day-schedule code combo; only enabled and required while the nittei radio is selected.
     */
    private CodeComboBox nitteiCdComboBox = null;
    /**
     * Individual date and period list; only enabled while the kobetsu radio is selected.
     */
    private KobetsuDateListPanel kobetsuDateListPanel = null;

    // 実施時限
    private CPanel jigenBasePanel = null;
    private CItemLabel tsujyoJyugyoItemLabel = null;
    private CItemLabel shikenItemLabel = null;
    /**
     * Pairs the normal-class "standard" and "code" radios; sikenGroup below does the same for
     * exams, so the two choices are independent.
     */
    private ButtonGroup tsujyoGroup = new ButtonGroup();
    private CRadioButton tsujyoUnyouRadioButton = null;
    private CLabel standardJyugyoJikantaiLabel = null;
    private CRadioButton tsujyoJikantaiCdRadioButton = null;
    private CodeComboBox tsujyoJikantaiCdComboBox = null;
    private ButtonGroup sikenGroup = new ButtonGroup();
    private CLabel standardSikenJikantaiLabel = null;
    private CRadioButton sikenUnyouRadioButton = null;
    private CRadioButton sikenJikantaiCdRadioButton = null;
    private CodeComboBox sikenJikantaiCdComboBox = null;

    /**
     * KaisaiSettingPanel コンストラクタ
     */
    public KaisaiSettingPanel() {
        super();
        // Builds both boxes and then applies the enable rules once, so the initial state already
        // matches the default radios.
        initialize();
    }

    /**
     * 初期化処理<br> <br>
     */
    private void initialize() {
        // 開設制御
        add(getNitteiBasePanel(), null);
        // 実施時限
        add(getJigenBasePanel(), null);

        // 必須設定
        setNitteiBasePanelEnabled();
        // With all three "standard" radios selected by default, these calls leave the nittei
        // combo, the date list and both period combos disabled and not required at start.
        setTsujyoJikantaiCdComboBoxEnabled();
        setSikenJikantaiCdComboBoxEnabled();
    }

    // 開設制御パネル
    public CPanel getNitteiBasePanel() {
        // Lazy creation: the first call builds the box and its children, and later calls return
        // the same instance, so the group and add calls below run only once.
        if (nitteiBasePanel == null) {
            nitteiBasePanel = new CPanel();
            // The box spans x 9 to 471 (9 + 462); the period box starts at x 474, leaving a
            // 3-pixel gap.
            nitteiBasePanel.setLocation(new Point(9, 6));
            nitteiBasePanel.setSize(new Dimension(462, 217));
            nitteiBasePanel.setTitleLetterMessage("jgyokaib.dialog.title.nitteiPanel");

            nitteiBasePanel.add(getUnyouRadioButton(), null);
            nitteiBasePanel.add(getNitteiRadioButton(), null);
            nitteiBasePanel.add(getKobetsuRadioButton(), null);
            // Buttons are added both to the panel, for display, and to the group, for mutual
            // exclusion.
            nitteiGroup.add(getUnyouRadioButton());
            nitteiGroup.add(getNitteiRadioButton());
            nitteiGroup.add(getKobetsuRadioButton());
            nitteiBasePanel.add(getStandardCalenderLabel());
            nitteiBasePanel.add(getNitteiCdComboBox(), null);
            nitteiBasePanel.add(getKobetsuDateListPanel(), null);
        }
        return nitteiBasePanel;
    }

    // 「運用カレンダー」ラジオボタン
    public CRadioButton getUnyouRadioButton() {
        if (unyouRadioButton == null) {
            unyouRadioButton = new CRadioButton();
            unyouRadioButton.setMessage("jgyokaib.dialog.ilabel.unyou");
            unyouRadioButton.setSize(new Dimension(163,15));
            unyouRadioButton.setLocation(new Point(3, 16));
            // All three date radios share the mapping property nitteiSelOption and differ only by
            // value, "1", "2" or "3", which mappingFromResponse compares against.
            unyouRadioButton.setMappingPropertyName("nitteiSelOption");
            unyouRadioButton.setValue("1");
            // The operating-calendar radio is the default selection, so exactly one date radio is
            // selected from construction on.
            unyouRadioButton.setSelected(true);
            // Each date radio re-runs the same enable rule on click, whichever button fired it.
            unyouRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setNitteiBasePanelEnabled();
                }
            });
        }
        return unyouRadioButton;
    }

    // 「日程」ラジオボタン
    public CRadioButton getNitteiRadioButton() {
        if (nitteiRadioButton == null) {
            nitteiRadioButton = new CRadioButton();
            nitteiRadioButton.setMessage("jgyokaib.dialog.ilabel.nittei");
            nitteiRadioButton.setSize(new Dimension(163,15));
            nitteiRadioButton.setLocation(new Point(3, 41));
            nitteiRadioButton.setMappingPropertyName("nitteiSelOption");
            nitteiRadioButton.setValue("2");
            nitteiRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setNitteiBasePanelEnabled();
                }
            });
        }
        return nitteiRadioButton;
    }

    // 「個別」ラジオボタン
    public CRadioButton getKobetsuRadioButton() {
        if (kobetsuRadioButton == null) {
            kobetsuRadioButton = new CRadioButton();
            kobetsuRadioButton.setMessage("jgyokaib.dialog.ilabel.kobetsu");
            kobetsuRadioButton.setSize(new Dimension(163,15));
            kobetsuRadioButton.setLocation(new Point(3, 66));
            kobetsuRadioButton.setMappingPropertyName("nitteiSelOption");
            kobetsuRadioButton.setValue("3");
            kobetsuRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setNitteiBasePanelEnabled();
                }
            });
        }
        return kobetsuRadioButton;
    }

    // 運用カレンダーの標準設定Label
    public CLabel getStandardCalenderLabel() {
        if (standardCalenderLabel == null) {
            standardCalenderLabel = new CLabel();
            standardCalenderLabel.setLocation(new Point(183, 16));
            standardCalenderLabel.setSize(new Dimension(177,16));
            // The label text is computed once, when the label is first created, from the current
            // user's environment; later environment changes do not update it.
            standardCalenderLabel.setMessage(getDefaultJyugyoDaysString());
        }
        return standardCalenderLabel;
    }

    // 日程区分コンボ
    public CodeComboBox getNitteiCdComboBox() {
        if (nitteiCdComboBox == null) {
            nitteiCdComboBox = new CodeComboBox();
            nitteiCdComboBox.setDisplayFirstEmptyItem(true);
            nitteiCdComboBox.setLocation(new Point(183, 41));
            nitteiCdComboBox.setSize(new Dimension(177,21));
            nitteiCdComboBox.setMappingPropertyName("nitteiCd");
            // The code category decides which code list the combo offers; the same category is
            // used to look up the default calendar name in getDefaultJyugyoDaysString.
            nitteiCdComboBox.setCodeCategory(KubunJikan.CODE_JYUGYO_DAYS);
            nitteiCdComboBox.setMessage("jgyokaib.dialog.combo.nitteiCd");
        }
        return nitteiCdComboBox;
    }

    // 個別日程リスト
    public KobetsuDateListPanel getKobetsuDateListPanel() {
        if (kobetsuDateListPanel == null) {
            kobetsuDateListPanel = new KobetsuDateListPanel();
            // The list sits below the third radio, which is at y 66, and ends at y 208 (81 + 127),
            // inside the box's height of 217.
            kobetsuDateListPanel.setLocation(new Point(3, 81));
            kobetsuDateListPanel.setSize(new Dimension(443,127));
        }
        return kobetsuDateListPanel;
    }

    /**
     * 日程の各ラジオボタン選択に伴い、ComboBoxの使用可否を自動調整 <br><br>
     */
    protected void setNitteiBasePanelEnabled() {

        // The branches test the grouped radios; because the group keeps one button selected, at
        // most one branch runs per call.
        if (getUnyouRadioButton().isSelected()) {
            getStandardCalenderLabel().setEnabled(true);
            getNitteiCdComboBox().setInputRequired(false);
            getNitteiCdComboBox().setEnabled(false);
            getKobetsuDateListPanel().setEnabled(false);
            // Clears the required flag on the list's inner date field and period combo; the
            // kobetsu branch turns them back on through setInputRequiedForInputPanel.
            getKobetsuDateListPanel().getDateInputPanel().getDateTextField().setInputRequired(false);
            getKobetsuDateListPanel().getJigenComboBox().setInputRequired(false);

        }

        // Nittei branch: the combo becomes enabled and required, while the standard label and the
        // individual list are greyed out.
        if (getNitteiRadioButton().isSelected()) {
            getStandardCalenderLabel().setEnabled(false);
            getNitteiCdComboBox().setEnabled(true);
            getNitteiCdComboBox().setInputRequired(true);
            getKobetsuDateListPanel().setEnabled(false);
            getKobetsuDateListPanel().getDateInputPanel().getDateTextField().setInputRequired(false);
            getKobetsuDateListPanel().getJigenComboBox().setInputRequired(false);

        }

        // Kobetsu branch: only the individual list stays active; the combo is made not required as
        // well as disabled.
        if (getKobetsuRadioButton().isSelected()) {
            getStandardCalenderLabel().setEnabled(false);
            getNitteiCdComboBox().setInputRequired(false);
            getNitteiCdComboBox().setEnabled(false);
            getKobetsuDateListPanel().setEnabled(true);
            getKobetsuDateListPanel().setInputRequiedForInputPanel(); // 内部の必須設定
        }

    }

    // 実施時限
    public CPanel getJigenBasePanel() {
        // Built lazily like the date box; placed at x 474 so it sits to the right of it.
        if (jigenBasePanel == null) {
            jigenBasePanel = new CPanel();
            jigenBasePanel.setLocation(new Point(474, 6));
            jigenBasePanel.setSize(new Dimension(456, 217));
            jigenBasePanel.setTitleLetterMessage("jgyokaib.dialog.title.jigenPanel");

            // 通常授業
            jigenBasePanel.add(getTsujyoJyugyoItemLabel());
            jigenBasePanel.add(getTsujyoUnyouRadioButton(), null);
            jigenBasePanel.add(getStandardJyugyoJikantaiLabel());
            jigenBasePanel.add(getTsujyoJikantaiCdRadioButton(), null);
            // The normal-class pair must be in its own group so that choosing it does not clear
            // the exam choice.
            tsujyoGroup.add(getTsujyoUnyouRadioButton());
            tsujyoGroup.add(getTsujyoJikantaiCdRadioButton());
            jigenBasePanel.add(getTsujyoJikantaiCdComboBox(), null);

            // 試験
            jigenBasePanel.add(getShikenItemLabel());
            jigenBasePanel.add(getSikenUnyouRadioButton(), null);
            jigenBasePanel.add(getStandardSikenJikantaiLabel());
            jigenBasePanel.add(getSikenJikantaiCdRadioButton(), null);
            // Exam radios get a separate group for the same reason.
            sikenGroup.add(getSikenUnyouRadioButton());
            sikenGroup.add(getSikenJikantaiCdRadioButton());
            jigenBasePanel.add(getSikenJikantaiCdComboBox(), null);
        }
        return jigenBasePanel;
    }

    /** 通常授業Label */
    public CItemLabel getTsujyoJyugyoItemLabel() {
        if (tsujyoJyugyoItemLabel == null) {
            tsujyoJyugyoItemLabel = new CItemLabel();
            tsujyoJyugyoItemLabel.setLocation(new Point(6, 15));
            tsujyoJyugyoItemLabel.setMessage("jgyokaib.dialog.ilabel.tsujyoJyugyo");
        }
        return tsujyoJyugyoItemLabel;
    }

    /** 試験Label */
    public CItemLabel getShikenItemLabel() {
        if (shikenItemLabel == null) {
            shikenItemLabel = new CItemLabel();
            shikenItemLabel.setLocation(new Point(6, 69));
            shikenItemLabel.setMessage("jgyokaib.dialog.ilabel.shiken");
        }
        return shikenItemLabel;
    }

    /** 「運用時限割」ラジオボタン(通常授業) */
    public CRadioButton getTsujyoUnyouRadioButton() {
        if (tsujyoUnyouRadioButton == null) {
            tsujyoUnyouRadioButton = new CRadioButton();
            tsujyoUnyouRadioButton.setMessage("jgyokaib.dialog.ilabel.unyou");
            tsujyoUnyouRadioButton.setSize(new Dimension(133,15));
            // The radio sits at x 86, to the right of the item label at x 6; the standard label
            // and code combo line up at x 267.
            tsujyoUnyouRadioButton.setLocation(new Point(86, 19));
            tsujyoUnyouRadioButton.setMappingPropertyName("tsujyoJigenOption");
            tsujyoUnyouRadioButton.setValue("1");
            // Default is the standard timetable, so setTsujyoJikantaiCdComboBoxEnabled starts with
            // the combo disabled.
            tsujyoUnyouRadioButton.setSelected(true);
            tsujyoUnyouRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setTsujyoJikantaiCdComboBoxEnabled();
                }
            });
        }
        return tsujyoUnyouRadioButton;
    }

    // 通常授業の標準時間Label
    public CLabel getStandardJyugyoJikantaiLabel() {
        if (standardJyugyoJikantaiLabel == null) {
            standardJyugyoJikantaiLabel = new CLabel();
            standardJyugyoJikantaiLabel.setLocation(new Point(267, 19));
            standardJyugyoJikantaiLabel.setSize(new Dimension(177, 16));
            // Text is fixed when the label is first built, from the environment key
            // jyugyoJigenJikantaiCode.
            standardJyugyoJikantaiLabel.setMessage(getJyugyoJigenJikantaiString());

        }
        return standardJyugyoJikantaiLabel;
    }

    /** 「時限コード」ラジオボタン(通常授業) */
    public CRadioButton getTsujyoJikantaiCdRadioButton() {
        if (tsujyoJikantaiCdRadioButton == null) {
            tsujyoJikantaiCdRadioButton = new CRadioButton();
            tsujyoJikantaiCdRadioButton.setMessage("jgyokaib.dialog.ilabel.jikantaiCd");
            tsujyoJikantaiCdRadioButton.setSize(new Dimension(173,15));
            tsujyoJikantaiCdRadioButton.setLocation(new Point(86, 45));
            // Shares tsujyoJigenOption with the standard radio; value "2" is what
            // mappingFromResponse checks to restore this choice.
            tsujyoJikantaiCdRadioButton.setMappingPropertyName("tsujyoJigenOption");
            tsujyoJikantaiCdRadioButton.setValue("2");
            tsujyoJikantaiCdRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setTsujyoJikantaiCdComboBoxEnabled();
                }
            });
        }
        return tsujyoJikantaiCdRadioButton;
    }

    // 通常授業の時限時間割区分コード
    public CodeComboBox getTsujyoJikantaiCdComboBox() {
        if (tsujyoJikantaiCdComboBox == null) {
            tsujyoJikantaiCdComboBox = new CodeComboBox();
            tsujyoJikantaiCdComboBox.setDisplayFirstEmptyItem(true);
            tsujyoJikantaiCdComboBox.setLocation(new Point(267, 45));
            tsujyoJikantaiCdComboBox.setSize(new Dimension(177,21));
            tsujyoJikantaiCdComboBox.setMappingPropertyName("tsujyoJigenJikanCd");
            // Normal-class and exam combos draw on the same code category and differ only in their
            // mapping property names.
            tsujyoJikantaiCdComboBox.setCodeCategory(KubunJikan.CODE_JIGEN_JIKAN);
            tsujyoJikantaiCdComboBox.setMessage("jgyokaib.dialog.combo.tsujyoJigenJikanCd");
        }
        return tsujyoJikantaiCdComboBox;
    }

    // 試験の標準時間Label
    public CLabel getStandardSikenJikantaiLabel() {
        if (standardSikenJikantaiLabel == null) {
            standardSikenJikantaiLabel = new CLabel();
            standardSikenJikantaiLabel.setLocation(new Point(267, 73));
            standardSikenJikantaiLabel.setSize(new Dimension(177, 16));
            // Text comes from the environment key sikenJigenJikantaiCode, read once at creation.
            standardSikenJikantaiLabel.setMessage(getSikenJigenJikantaiString());
        }
        return standardSikenJikantaiLabel;
    }

    /** 「運用時限割」ラジオボタン(試験) */
    public CRadioButton getSikenUnyouRadioButton() {
        if (sikenUnyouRadioButton == null) {
            sikenUnyouRadioButton = new CRadioButton();
            sikenUnyouRadioButton.setMessage("jgyokaib.dialog.ilabel.unyou");
            sikenUnyouRadioButton.setSize(new Dimension(163,15));
            sikenUnyouRadioButton.setLocation(new Point(86, 73));
            // Value "1" marks the standard exam timetable; only "2" is acted on when mapping from
            // a response.
            sikenUnyouRadioButton.setMappingPropertyName("sikenJigenOption");
            sikenUnyouRadioButton.setValue("1");
            sikenUnyouRadioButton.setSelected(true);
            sikenUnyouRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setSikenJikantaiCdComboBoxEnabled();
                }
            });
        }
        return sikenUnyouRadioButton;
    }

    /** 「時限コード」ラジオボタン(試験) */
    public CRadioButton getSikenJikantaiCdRadioButton() {
        if (sikenJikantaiCdRadioButton == null) {
            sikenJikantaiCdRadioButton = new CRadioButton();
            sikenJikantaiCdRadioButton.setMessage("jgyokaib.dialog.ilabel.jikantaiCd");
            sikenJikantaiCdRadioButton.setSize(new Dimension(173,15));
            sikenJikantaiCdRadioButton.setLocation(new Point(86, 98));
            sikenJikantaiCdRadioButton.setMappingPropertyName("sikenJigenOption");
            sikenJikantaiCdRadioButton.setValue("2");
            sikenJikantaiCdRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setSikenJikantaiCdComboBoxEnabled();
                }
            });
        }
        return sikenJikantaiCdRadioButton;
    }

    // 試験の時限時間割区分コード
    public CodeComboBox getSikenJikantaiCdComboBox() {
        if (sikenJikantaiCdComboBox == null) {
            sikenJikantaiCdComboBox = new CodeComboBox();
            sikenJikantaiCdComboBox.setDisplayFirstEmptyItem(true);
            sikenJikantaiCdComboBox.setLocation(new Point(267, 95));
            sikenJikantaiCdComboBox.setSize(new Dimension(177,21));
            sikenJikantaiCdComboBox.setMappingPropertyName("sikenJigenJikanCd");
            sikenJikantaiCdComboBox.setCodeCategory(KubunJikan.CODE_JIGEN_JIKAN);
            sikenJikantaiCdComboBox.setMessage("jgyokaib.dialog.combo.sikenJigenJikanCd");
        }
        return sikenJikantaiCdComboBox;
    }

    /**
     * 通常授業の各ラジオボタン選択に伴い、ComboBoxの使用可否を自動調整 <br><br>
     */
    protected void setTsujyoJikantaiCdComboBoxEnabled() {

        // Two-way rule: choosing the code radio enables the combo, makes it required and greys out
        // the standard label; any other state, including the standard radio, reverses all three.
        if (getTsujyoJikantaiCdRadioButton().isSelected()) {
            getTsujyoJikantaiCdComboBox().setEnabled(true);
            getTsujyoJikantaiCdComboBox().setInputRequired(true);
            getStandardJyugyoJikantaiLabel().setEnabled(false);
        } else {
            getTsujyoJikantaiCdComboBox().setEnabled(false);
            getTsujyoJikantaiCdComboBox().setInputRequired(false);
            getStandardJyugyoJikantaiLabel().setEnabled(true);
        }
    }

    /**
     * 試験の各ラジオボタン選択に伴い、ComboBoxの使用可否を自動調整 <br><br>
     */
    protected void setSikenJikantaiCdComboBoxEnabled() {

        // Same rule as the normal-class method, applied to the exam combo and label.
        if (getSikenJikantaiCdRadioButton().isSelected()) {
            getSikenJikantaiCdComboBox().setEnabled(true);
            getSikenJikantaiCdComboBox().setInputRequired(true);
            getStandardSikenJikantaiLabel().setEnabled(false);
        } else {
            getSikenJikantaiCdComboBox().setEnabled(false);
            getSikenJikantaiCdComboBox().setInputRequired(false);
            getStandardSikenJikantaiLabel().setEnabled(true);
        }
    }

    /**
     * デフォルト運用カレンダーの値を取得<br>
     * 運用カレンダーが定義されていない場合は未登録メッセージ<br> <br>
     */
    protected String getDefaultJyugyoDaysString() {
        String wStr;
        try {
            // Expects UserManager.get() to return a KikanUser, otherwise the cast throws
            // ClassCastException, which is not caught here; the code is read from the
            // UNYOU_JIKANWARI section under defaultJyugyoDaysCode.
            String defaultCd = ((KikanUser) UserManager.get()).getEnv().getString(KubunCommon.UNYOU_JIKANWARI,
                "defaultJyugyoDaysCode");
            // The configured code is looked up in the day-schedule category, the same list the
            // nittei combo offers.
            Code code = CodeUtil.getCode(KubunJikan.CODE_JYUGYO_DAYS, defaultCd, true);
            // A code object whose comp_id is null is treated as not registered and gets the
            // "nothing" message instead of its short name.
            if (code.getComp_id() != null) {
                wStr = code.getCodnamR();
            } else {
                wStr = MessageManager.getMessage("jgyokaib.dialog.ilabel.calenderNothing");
            }
        } catch (PropertyAccessException e) {
            wStr = MessageManager.getMessage("jgyokaib.dialog.ilabel.calenderNothing");
        }
        // Either result is passed as the single argument of the standardCalender message, so the
        // label always has a prefix around the name or the "nothing" text.
        return MessageManager.getMessage("jgyokaib.dialog.ilabel.standardCalender", new Object[] { wStr });
    }

    /**
     * 授業時限の初期時間割コードを取得<br>
     * 授業時限の初期時間割コードが定義されていない場合は未登録メッセージ<br> <br>
     */
    protected String getJyugyoJigenJikantaiString() {
        String wStr;
        try {
            // Same pattern as getDefaultJyugyoDaysString, but it reads jyugyoJigenJikantaiCode and
            // looks it up in the period-timetable category.
            String defaultCd = ((KikanUser) UserManager.get()).getEnv().getString(KubunCommon.UNYOU_JIKANWARI,
                "jyugyoJigenJikantaiCode");
            // The lookup uses CODE_JIGEN_JIKAN, the category shown by the normal-class combo.
            Code code = CodeUtil.getCode(KubunJikan.CODE_JIGEN_JIKAN, defaultCd, true);
            if (code.getComp_id() != null) {
                wStr = code.getCodnamR();
            } else {
                wStr = MessageManager.getMessage("jgyokaib.dialog.ilabel.calenderNothing");
            }
        } catch (PropertyAccessException e) {
            wStr = MessageManager.getMessage("jgyokaib.dialog.ilabel.calenderNothing");
        }
        return MessageManager.getMessage("jgyokaib.dialog.ilabel.standardCalender", new Object[] { wStr });
    }

    /**
     * 試験時限の初期時間割コードを取得<br>
     * 試験時限の初期時間割コードが定義されていない場合は未登録メッセージ<br> <br>
     */
    protected String getSikenJigenJikantaiString() {
        String wStr;
        try {
            String defaultCd = ((KikanUser) UserManager.get()).getEnv().getString(KubunCommon.UNYOU_JIKANWARI,
                "sikenJigenJikantaiCode");
            // Exam variant: reads sikenJigenJikantaiCode and looks it up in the period-timetable
            // category; otherwise it follows the same null and exception handling as the two
            // methods above.
            Code code = CodeUtil.getCode(KubunJikan.CODE_JIGEN_JIKAN, defaultCd, true);
            if (code.getComp_id() != null) {
                wStr = code.getCodnamR();
            } else {
                wStr = MessageManager.getMessage("jgyokaib.dialog.ilabel.calenderNothing");
            }
        } catch (PropertyAccessException e) {
            wStr = MessageManager.getMessage("jgyokaib.dialog.ilabel.calenderNothing");
        }
        return MessageManager.getMessage("jgyokaib.dialog.ilabel.standardCalender", new Object[] { wStr });
    }

    /**
     * Copies component values into the given request in two passes, first the date box and then
     * the period box, and returns the same object so the call can be chained.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getNitteiBasePanel() });
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getJigenBasePanel() });
        return request;
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(
     * java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // 開設設定
        if ("2".equals(PropertyUtil.getProperty(response, "nitteiSelOption", String.class))) {
            // Response value "2" selects the nittei radio and fills only the day-schedule combo;
            // the individual list is not touched in this case.
            getNitteiRadioButton().setSelected(true);
            SwingUtil.mappingComponentsFromResponse(response, new Component[] { getNitteiCdComboBox() });
        } else if ("3".equals(PropertyUtil.getProperty(response, "nitteiSelOption", String.class))) {
            // Value "3" selects the kobetsu radio; the date list is then taken from dateJigenList
            // rather than through component mapping.
            getKobetsuRadioButton().setSelected(true);
            // The property is read as a raw List and cast to KobetsuDateJigenBean elements, so the
            // response must hold beans of that type.
            List<KobetsuDateJigenBean> list = (List<KobetsuDateJigenBean>) PropertyUtil.getProperty(response,
                "dateJigenList", java.util.List.class);
            getKobetsuDateListPanel().setDateList(list);
            // The list panel is told to repaint its table after the data is replaced, so the new
            // rows are shown.
            getKobetsuDateListPanel().repaintDateListTable();

        } else {
            // Null, "1" or any other value falls back to the operating-calendar radio, so a date
            // radio is always selected after this step.
            getUnyouRadioButton().setSelected(true); // デフォルト、ラジオボタンデータがNULLの場合
        }

        // 実施時限
        if ("2".equals(PropertyUtil.getProperty(response, "tsujyoJigenOption", String.class))) {
            // Only "2" is acted on: it selects the code radio and fills the combo, while any other
            // value leaves the current normal-class selection and combo as they are.
            getTsujyoJikantaiCdRadioButton().setSelected(true);
            SwingUtil.mappingComponentsFromResponse(response, new Component[] { getTsujyoJikantaiCdComboBox() });
        }

        // Exam settings follow the same rule, read from sikenJigenOption.
        if ("2".equals(PropertyUtil.getProperty(response, "sikenJigenOption", String.class))) {
            getSikenJikantaiCdRadioButton().setSelected(true);
            SwingUtil.mappingComponentsFromResponse(response, new Component[] { getSikenJikantaiCdComboBox() });
        }
        // Selecting radios with setSelected does not run their action listeners, so the enable
        // rules are re-run here to match the restored selection.
        setNitteiBasePanelEnabled();
        setTsujyoJikantaiCdComboBoxEnabled();
        setSikenJikantaiCdComboBoxEnabled();
        return response;
    }

}
