/*
 * Builds and drives an absolutely positioned Swing detail panel for one WRskrt bean: a
 * student/teacher target selector, a teacher-comment checkbox, and a read-only block showing the
 * judgment condition, curriculum, qualification and grade names. mappingFromResponse fills the
 * components from a WRskrt, keeps that bean, resolves display names through kubun constants, the
 * curriculum service and code tables, applies the publish-flag enabling, and then snapshots the
 * screen state. mappingToRequest copies component values into the bean inside an update request,
 * and isChanged compares the current screen with that snapshot. The radio selection decides
 * whether the comment checkbox is usable, and that checkbox writes its value into the held bean as
 * it changes. Each component is created lazily by its getter on first call, so getters can be
 * called in any order.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUpdateRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;

/**
 * 履修科目詳細パネルを表すコンポーネントです。
 */
public class RskkRskuDetailPanel extends CPanel
    implements RequestMapper, ResponseMapper, StateChangeChecker {

    private static final long serialVersionUID = 5395094847708739577L;

    private static final Logger logger = Logger
        .getLogger(RskkRskuDetailPanel.class);

    /**
     * 教育目標提出期間ラベルを表すコンポーネントです。
     */
    private CItemLabel kikndyItemLabel = null;

    /**
     * 教育目標提出期間を表すコンポーネントです。
     */
    private DateTextFieldFromToPanel kikndyDateTextFieldFromToPanel = null;

    /**
     * 持越しフラグチェックボックスを表すコンポーネントです。
     */
    private CCheckBox jinenflgCheckBox = null;

    /**
     * 履修対象学生ラベルを表すコンポーネントです。
     */
    private CItemLabel rtaisyknItemLabel = null;

    /**
     * 履修対象学生を表すコンポーネントです。
     */
    private ExclusiveButtonGroupPanel rtaisyknGroupPanel = null;

    /**
     * 学生ラジオボタンを表すコンポーネントです。
     */
    private KubunRadioButton gakseRadioButton = null;

    /**
     * 教員ラジオボタンを表すコンポーネントです。
     */
    private KubunRadioButton kyoinRadioButton = null;

    /**
     * 教員コメントラベルを表すコンポーネントです。
     */
    private CItemLabel kyoinCommentItemLabel = null;

    /**
     * 教員コメントを表すコンポーネントです。
     */
    private ButtonGroupPanel kyoinCommentGroupPanel = null;

    /**
     * 教員コメント使用フラグチェックボックスを表すコンポーネントです。
     */
    private CCheckBox rscmtflgCheckBox = null;

    /**
     * コメント提出期間ラベルを表すコンポーネントです。
     */
    private CItemLabel cmntdyItemLabel = null;

    /**
     * コメント提出期間を表すコンポーネントです。
     */
    private DateTextFieldFromToPanel cmntdyDateTextFieldFromToPanel = null;

    /**
     * 持越しフラグチェックボックスを表すコンポーネントです。
     */
    private CCheckBox cmtjnflgCheckBox = null;

    /**
     * 資格を表すコンポーネントです。
     */
    private CPanel hanteiJyokenContentPanel = null;

    /**
     * 判定条件名を表すラベルです。
     */
    private CItemLabel hntjknknItemLabel = null;

    /**
     * 判定条件名を表すコンポーネントです。
     */
    private CLabel hntjknknLabel = null;

    /**
     * カリキュラム名称を表すラベルです。
     */
    private CItemLabel crclumItemLabel = null;

    /**
     * カリキュラム名称を表すコンポーネントです。
     */
    private CLabel crclmLabel = null;

    /**
     * 資格を表すラベルです。
     */
    private CItemLabel sikakItemLabel = null;

    /**
     * 資格を表すコンポーネントです。
     */
    private CLabel sikakLabel = null;

    /**
     * グレードを表すラベルです。
     */
    private CItemLabel gradeItemLabel = null;

    /**
     * グレードを表すコンポーネントです。
     */
    private CLabel gradeLabel = null;

    /**
     * 対象の履修科目を表すプロパティです。
     */
    private WRskrt rskrt = null;

    /** リクエストの状態変化チェックを行うクラス */
    private BeanStateChangedChecker<WRskrt> stateChangedChecker =
        new BeanStateChangedChecker<WRskrt>();

    /**
     * コンストラクタ
     */
    public RskkRskuDetailPanel() {
        super();
        // Construction only assembles the layout; no bean is held yet, so the comment checkbox
        // listener ignores events until the first mappingFromResponse call.
        initialize();
    }

    /**
     * 初期化
     * <p>
     * クラスを初期化します。
     * </P>
     */
    protected void initialize() {
        // Absolute coordinates are used throughout, so this offset and every child location below
        // are pixel positions relative to the parent container.
        this.setLocation(new Point(9, 6));

        // The components added here are the direct children that getComponents returns, so they
        // are exactly what the request mapping, response mapping and change snapshot operate on.
        this.add(getRtaisyknItemLabel());
        this.add(getRtaisyknGroupPanel());
        this.add(getKyoinCommentItemLabel());
        this.add(getKyoinCommentGroupPanel());
        this.add(getHanteiJyokenContentPanel());
    }

    /**
     * getKikndyItemLabel
     * <p>
     * 教育目標提出期間項目のラベルコンポーネントを取得します。
     * <p>
     * @return the kikndyItemLabel
     */
    protected CItemLabel getKikndyItemLabel() {
        if (this.kikndyItemLabel == null) {
            this.kikndyItemLabel = new CItemLabel();
            // The item label sits at x=6 with width 141, ending at x=147, so the matching control
            // at x=153 leaves a 6-pixel gap.
            this.kikndyItemLabel.setLocation(new Point(6, 6));
            this.kikndyItemLabel.setSize(new Dimension(141, 21));
            this.kikndyItemLabel.setMessage("rskkrsku.ilabel.kikndy");
        }
        return this.kikndyItemLabel;
    }

    /**
     * getKikndyDateTextFieldFromToPanel
     * <p>
     * 教育目標提出期間コンポーネントを取得します。
     * <p>
     * @return the kikndyDateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getKikndyDateTextFieldFromToPanel() {
        if (kikndyDateTextFieldFromToPanel == null) {
            kikndyDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            kikndyDateTextFieldFromToPanel.setLocation(new Point(153, 6));
            // The from and to fields are bound to the separate bean properties kikndyF and
            // kikndyT, so one panel fills two properties of the mapped bean.
            kikndyDateTextFieldFromToPanel
                .setMappingPropertyNameFromDate("kikndyF");
            kikndyDateTextFieldFromToPanel
                .setMappingPropertyNameToDate("kikndyT");
            // Calling the label getter here creates the label if needed, so the name is taken from
            // text the label has already resolved from its message key.
            kikndyDateTextFieldFromToPanel.setName(getKikndyItemLabel()
                .getText());
            kikndyDateTextFieldFromToPanel.setNameFromDate("rskkrsku.label.kikndyF");
            kikndyDateTextFieldFromToPanel.setNameToDate("rskkrsku.label.kikndyT");
        }
        return kikndyDateTextFieldFromToPanel;
    }

    /**
     * getJinenflgCheckBox
     * <p>
     * 持越しフラグチェックボックスを取得します。
     * <p>
     * @return the jinenflgCheckBox
     */
    protected CCheckBox getJinenflgCheckBox() {
        if (this.jinenflgCheckBox == null) {
            this.jinenflgCheckBox = new CCheckBox();
            this.jinenflgCheckBox.setLocation(new Point(360, 9));
            this.jinenflgCheckBox.setSize(new Dimension(90, 15));
            this.jinenflgCheckBox.setMessage("rskkrsku.label.jinenflg");
            this.jinenflgCheckBox.setMappingPropertyName("jinenflg");
            // When checked, the property receives the TAISYOU_YES code value; when unchecked it
            // receives null rather than a separate "no" code.
            this.jinenflgCheckBox
                .setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.jinenflgCheckBox.setUncheckedValue(null);
        }
        return this.jinenflgCheckBox;
    }

    /**
     * getRtaisyknItemLabel
     * <p>
     * 履修対象学生項目のラベルコンポーネントを取得します。
     * <p>
     * @return the rtaisyknItemLabel
     */
    protected CItemLabel getRtaisyknItemLabel() {
        if (this.rtaisyknItemLabel == null) {
            this.rtaisyknItemLabel = new CItemLabel();
            this.rtaisyknItemLabel.setLocation(new Point(6, 6));
            this.rtaisyknItemLabel.setSize(new Dimension(141, 21));
            this.rtaisyknItemLabel.setMessage("rskkrsku.ilabel.rtaisykn");
        }
        return this.rtaisyknItemLabel;
    }

    /**
     * getRtaisyknGroupPanel
     * <p>
     * 履修対象学生初期化。
     * </p>
     * @return the rtaisyknGroupPanel
     */
    protected ExclusiveButtonGroupPanel getRtaisyknGroupPanel() {
        if (this.rtaisyknGroupPanel == null) {
            this.rtaisyknGroupPanel = new ExclusiveButtonGroupPanel();
            this.rtaisyknGroupPanel.setBorder(BorderFactory.createLineBorder(
                Color.gray, 1));
            this.rtaisyknGroupPanel.setLocation(new Point(153, 6));
            this.rtaisyknGroupPanel.setSize(new Dimension(201, 21));
            // Both kubun radio buttons live in one exclusive group, so selecting one clears the
            // other and the group maps a single rtaisykn value.
            this.rtaisyknGroupPanel.add(getGakseRadioButton(), null);
            this.rtaisyknGroupPanel.add(getKyoinRadioButton(), null);
            this.rtaisyknGroupPanel.setMappingPropertyName("rtaisykn");
            // The student button is the default selection and input is required, so the group
            // always starts with a value even before any response is mapped.
            this.rtaisyknGroupPanel.setDefaultSelectedButton(getGakseRadioButton());
            this.rtaisyknGroupPanel.setInputRequired(true);
            // The group's name comes from the item label text, matching the naming used for the
            // other controls on this panel.
            this.rtaisyknGroupPanel.setName(getRtaisyknItemLabel().getText());
        }
        return this.rtaisyknGroupPanel;
    }

    /**
     * getGakseRadioButton
     * <p>
     * 学生ラジオボタンを取得します。
     * <p>
     * @return the gakseRadioButton
     */
    protected CRadioButton getGakseRadioButton() {
        if (this.gakseRadioButton == null) {
            this.gakseRadioButton = new KubunRadioButton();
            // The kubun set here is the value this button stands for when the group maps rtaisykn.
            gakseRadioButton.setKubun(KubunCommon.TAISYOSYA_GAKSE);
            this.gakseRadioButton.setLocation(new Point(5, 4));
            this.gakseRadioButton.setSize(new Dimension(60, 14));
            // Selecting the button before the listener is attached means construction raises no
            // callback, while the initial state still matches the group's default selection.
            gakseRadioButton.setSelected(true);
            // Any change of this button re-evaluates whether the comment checkbox may be used;
            // that method reads only the current selection, so it is harmless that events from
            // both buttons reach it.
            gakseRadioButton.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    RskkRskuDetailPanel.this.changeRscmtflgCheckBoxEnabled();
                }
            });
        }
        return this.gakseRadioButton;
    }

    /**
     * getKyoinRadioButton
     * <p>
     * 教員ラジオボタンを取得します。
     * <p>
     * @return the kyoinRadioButton
     */
    protected CRadioButton getKyoinRadioButton() {
        if (this.kyoinRadioButton == null) {
            this.kyoinRadioButton = new KubunRadioButton();
            kyoinRadioButton.setKubun(KubunCommon.TAISYOSYA_KYOSY);
            this.kyoinRadioButton.setLocation(new Point(92, 4));
            this.kyoinRadioButton.setSize(new Dimension(60, 14));
            this.kyoinRadioButton.setMessage(KubunCommon.KYOUSYOKUIN_KYOUIN.getName());
            // This listener runs the same rule as the student button's listener, so the checkbox
            // state follows whichever button ends up selected.
            kyoinRadioButton.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    RskkRskuDetailPanel.this.changeRscmtflgCheckBoxEnabled();
                }
            });
        }
        return this.kyoinRadioButton;
    }

    /**
     * getKyoinCommentItemLabel
     * <p>
     * 教員コメント項目のラベルコンポーネントを取得します。
     * <p>
     * @return the kyoinCommentItemLabel
     */
    protected CItemLabel getKyoinCommentItemLabel() {
        if (this.kyoinCommentItemLabel == null) {
            this.kyoinCommentItemLabel = new CItemLabel();
            this.kyoinCommentItemLabel.setLocation(new Point(6, 33));
            this.kyoinCommentItemLabel.setSize(new Dimension(141, 21));
            this.kyoinCommentItemLabel.setMessage("rskkrsku.ilabel.kyoComment");
        }
        return this.kyoinCommentItemLabel;
    }

    /**
     * getKyoinCommentGroupPanel
     * <p>
     * 教員コメントフラグを取得します。
     * <p>
     * @return the kyoinCommentGroupPanel
     */
    protected ButtonGroupPanel getKyoinCommentGroupPanel() {
        if (this.kyoinCommentGroupPanel == null) {
            this.kyoinCommentGroupPanel = new ButtonGroupPanel();
            this.kyoinCommentGroupPanel.setLocation(new Point(153, 33));
            this.kyoinCommentGroupPanel.setSize(new Dimension(100, 21));
            this.kyoinCommentGroupPanel.setName(getKyoinCommentItemLabel()
                .getText());
            this.kyoinCommentGroupPanel.setBorder(BorderFactory
                .createLineBorder(Color.gray, 1));
            // The comment checkbox is the only child of this group panel, so enabling or disabling
            // the group by publish flag covers it.
            this.kyoinCommentGroupPanel.add(getRscmtflgCheckBox());
        }
        return this.kyoinCommentGroupPanel;
    }

    /**
     * getRscmtflgCheckBox
     * <p>
     * 教員コメント使用フラグチェックボックスを取得します。
     * <p>
     * @return the rscmtflgCheckBox
     */
    protected CCheckBox getRscmtflgCheckBox() {
        if (this.rscmtflgCheckBox == null) {
            this.rscmtflgCheckBox = new CCheckBox();
            this.rscmtflgCheckBox.setLocation(new Point(5, 3));
            this.rscmtflgCheckBox.setSize(new Dimension(81, 15));
            this.rscmtflgCheckBox.setMessage("rskkrsku.label.rscmtflg");
            this.rscmtflgCheckBox.setMappingPropertyName("rscmtflg");
            this.rscmtflgCheckBox
                .setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.rscmtflgCheckBox.setUncheckedValue(null);
            // The box starts checked, and because the listener is added afterwards this initial
            // selection writes nothing to any bean.
            this.rscmtflgCheckBox.setSelected(true);
            this.rscmtflgCheckBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Before the first response is mapped no bean is held, so changes made during
                    // construction or layout are ignored instead of being written.
                    if (RskkRskuDetailPanel.this.getRskrt() == null) {
                        return;
                    }

                    // Each state change is written straight into the held bean; for example,
                    // choosing the teacher button unchecks the box, and that event writes the
                    // unchecked value null into rscmtflg.
                    SwingUtil.mappingComponentToRequest(
                        RskkRskuDetailPanel.this.getRskrt(),
                        RskkRskuDetailPanel.this.getRscmtflgCheckBox());
                }
            });
        }
        return this.rscmtflgCheckBox;
    }

    /**
     * getCmntdyItemLabel
     * <p>
     * コメント提出期間項目のラベルコンポーネントを取得します。
     * <p>
     * @return the cmntdyItemLabel
     */
    protected CItemLabel getCmntdyItemLabel() {
        if (this.cmntdyItemLabel == null) {
            this.cmntdyItemLabel = new CItemLabel();
            this.cmntdyItemLabel.setLocation(new Point(6, 87));
            this.cmntdyItemLabel.setSize(new Dimension(141, 21));
            this.cmntdyItemLabel.setMessage("rskkrsku.ilabel.cmntdy");
        }
        return this.cmntdyItemLabel;
    }

    /**
     * getCmntdyDateTextFieldFromToPanel
     * <p>
     * コメント提出期間コンポーネントを取得します。
     * <p>
     * @return the cmntdyDateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getCmntdyDateTextFieldFromToPanel() {
        if (cmntdyDateTextFieldFromToPanel == null) {
            cmntdyDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            cmntdyDateTextFieldFromToPanel.setLocation(new Point(153, 87));
            // As with the other period panel, the from and to dates map to the two properties
            // cmntdyF and cmntdyT.
            cmntdyDateTextFieldFromToPanel
                .setMappingPropertyNameFromDate("cmntdyF");
            cmntdyDateTextFieldFromToPanel
                .setMappingPropertyNameToDate("cmntdyT");
            cmntdyDateTextFieldFromToPanel.setName(getCmntdyItemLabel()
                .getText());
            cmntdyDateTextFieldFromToPanel.setNameFromDate("rskkrsku.label.cmntdyF");
            cmntdyDateTextFieldFromToPanel.setNameToDate("rskkrsku.label.cmntdyT");
        }
        return cmntdyDateTextFieldFromToPanel;
    }

    /**
     * getCmtjnflgCheckBox
     * <p>
     * 持越しフラグチェックボックスを取得します。
     * <p>
     * @return the cmtjnflgCheckBox
     */
    protected CCheckBox getCmtjnflgCheckBox() {
        if (this.cmtjnflgCheckBox == null) {
            this.cmtjnflgCheckBox = new CCheckBox();
            this.cmtjnflgCheckBox.setLocation(new Point(360, 90));
            this.cmtjnflgCheckBox.setSize(new Dimension(90, 15));
            this.cmtjnflgCheckBox.setMessage("rskkrsku.label.cmtjnflg");
            this.cmtjnflgCheckBox.setMappingPropertyName("cmtjnflg");
            // The checked value is the TAISYOU_YES code and the unchecked value is null, the same
            // convention as the other flag checkboxes.
            this.cmtjnflgCheckBox
                .setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.cmtjnflgCheckBox.setUncheckedValue(null);
        }
        return this.cmtjnflgCheckBox;
    }

    /**
     * getHanteiJyokenContentPanel
     * <p>
     * 資格欄
     * </p>
     * @return the hanteiJyokenContentPanel
     */
    protected CPanel getHanteiJyokenContentPanel() {
        if (this.hanteiJyokenContentPanel == null) {
            this.hanteiJyokenContentPanel = new CPanel();
            this.hanteiJyokenContentPanel.setLocation(new Point(6, 60));
            // The height of 128 fits the last row, which starts at y=96 and is 21 high and so ends
            // at y=117, plus the titled border.
            this.hanteiJyokenContentPanel.setSize(new Dimension(450, 128));
            this.hanteiJyokenContentPanel
                .setTitleLetterMessage("rskkrsku.title.sikaku");
            // Item labels and value labels are added in pairs; each value label is filled only by
            // mappingFromResponse, not by the generic component mapping.
            this.hanteiJyokenContentPanel.add(getHntjknknItemLabel());
            this.hanteiJyokenContentPanel.add(getHntjknknLabel());
            this.hanteiJyokenContentPanel.add(getCrclumcdItemLabel());
            this.hanteiJyokenContentPanel.add(getCrclmLabel());
            this.hanteiJyokenContentPanel.add(getSikakItemLabel());
            this.hanteiJyokenContentPanel.add(getSikakLabel());
            this.hanteiJyokenContentPanel.add(getGradeItemLabel());
            this.hanteiJyokenContentPanel.add(getGradeLabel());
        }
        return this.hanteiJyokenContentPanel;
    }

    /**
     * getHntjknknItemLabel
     * <p>
     * 判定条件名を表すラベルです。
     * <p>
     * @return the hntjknknItemLabel
     */
    protected CItemLabel getHntjknknItemLabel() {
        if (this.hntjknknItemLabel == null) {
            this.hntjknknItemLabel = new CItemLabel();
            // Rows in this block start at y=15, 42, 69 and 96, a step of 27 that is a 21-pixel row
            // plus a 6-pixel gap, with labels at x=9 and values at x=96.
            this.hntjknknItemLabel.setLocation(new Point(9, 15));
            this.hntjknknItemLabel.setMessage("rskkrsku.ilabel.hntjknkn");
        }
        return this.hntjknknItemLabel;
    }

    /**
     * getHntjknknLabel
     * <p>
     * 判定条件名を表すコンポーネントです。
     * <p>
     * @return the hntjknknLabel
     */
    protected CLabel getHntjknknLabel() {
        if (this.hntjknknLabel == null) {
            this.hntjknknLabel = new CLabel();
            this.hntjknknLabel.setLocation(new Point(96, 15));
            this.hntjknknLabel.setSize(new Dimension(201, 21));
        }
        return this.hntjknknLabel;
    }

    /**
     * getCrclumcdItemLabel
     * <p>
     * カリキュラム名称項目のラベルコンポーネントを取得します。
     * <p>
     * @return the crclumItemLabel
     */
    protected CItemLabel getCrclumcdItemLabel() {
        if (this.crclumItemLabel == null) {
            this.crclumItemLabel = new CItemLabel();
            this.crclumItemLabel.setLocation(new Point(9, 42));
            // The value label beside this item is filled with the curriculum name returned by the
            // curriculum service lookup.
            this.crclumItemLabel.setMessage("rskkrsku.ilabel.crcnamR");
        }
        return this.crclumItemLabel;
    }

    /**
     * getCrclmLabel
     * <p>
     * カリキュラム名称コンポーネントを取得します。
     * <p>
     * @return the crclmLabel
     */
    protected CLabel getCrclmLabel() {
        if (this.crclmLabel == null) {
            this.crclmLabel = new CLabel();
            this.crclmLabel.setLocation(new Point(96, 42));
            this.crclmLabel.setSize(new Dimension(201, 21));
        }
        return this.crclmLabel;
    }

    /**
     * getSikakItemLabel
     * <p>
     * 資格を表すラベルです。
     * <p>
     * @return the sikakItemLabel
     */
    protected CItemLabel getSikakItemLabel() {
        if (this.sikakItemLabel == null) {
            this.sikakItemLabel = new CItemLabel();
            this.sikakItemLabel.setLocation(new Point(9, 69));
            this.sikakItemLabel.setMessage("rskkrsku.ilabel.hansyunam");
        }
        return this.sikakItemLabel;
    }

    /**
     * getSikakLabel
     * <p>
     * 資格を表すコンポーネントです。
     * <p>
     * @return the sikakLabel
     */
    protected CLabel getSikakLabel() {
        if (this.sikakLabel == null) {
            this.sikakLabel = new CLabel();
            this.sikakLabel.setLocation(new Point(96, 69));
            this.sikakLabel.setSize(new Dimension(201, 21));
        }
        return this.sikakLabel;
    }

    /**
     * getGradeItemLabel
     * <p>
     * グレードを表すラベルです。
     * <p>
     * @return the gradeItemLabel
     */
    protected CItemLabel getGradeItemLabel() {
        if (this.gradeItemLabel == null) {
            this.gradeItemLabel = new CItemLabel();
            this.gradeItemLabel.setLocation(new Point(9, 96));
            this.gradeItemLabel.setMessage("rskkrsku.ilabel.gradeCd");
        }
        return this.gradeItemLabel;
    }

    /**
     * getGradeLabel
     * <p>
     * グレードを表すコンポーネントです。
     * <p>
     * @return the gradeLabel
     */
    protected CLabel getGradeLabel() {
        if (this.gradeLabel == null) {
            this.gradeLabel = new CLabel();
            this.gradeLabel.setLocation(new Point(96, 96));
            this.gradeLabel.setSize(new Dimension(201, 21));
        }
        return this.gradeLabel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A null request is rejected before any mapping is attempted.
        Assert.notNull(request,
            "requestにnullを指定することはできません");
        // Only RskkRskuUpdateRequest is accepted, because the values are written into the WRskrt
        // it carries.
        Assert.isTrue(request instanceof RskkRskuUpdateRequest);

        RskkRskuUpdateRequest updateRequest =
            (RskkRskuUpdateRequest) request;

        // Component values go into the request's own bean, not into the bean held by this panel.
        SwingUtil.mappingComponentsToRequest(updateRequest.getRskrt(),
            getComponents());
        // The same request object is returned, so callers can chain mapping calls on it.
        return request;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The instanceof check also rejects null, since null is never an instance of any type.
        Assert.isTrue(response instanceof WRskrt);

        // Component values are filled before the bean is stored and the derived labels are set, so
        // these depend only on the response itself.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // The held bean is what the comment checkbox listener later writes into.
        setRskrt((WRskrt) response);
        // The judgment condition code is turned into a display name through the HANTEI kubun
        // category.
        getHntjknknLabel().setText(
                KubunGakseCategory.HANTEI.getKubun(getRskrt().getHntjknkn()).getName());
        // The curriculum name is fetched on every load by primary key through the application
        // service, using the bean's crclumcd.
        getCrclmLabel().setText(
                getCrclmAppService().findUniqueCrclmByPrimaryKey(getRskrt().getCrclumcd()).getCrcnamR());
        // The qualification and grade names are looked up in their code tables with hansyucd and
        // gradeCd as keys.
        getSikakLabel().setText(
                CodeUtil.getCodnamR(KubunCommon.CODE_GAKUNAISHIKAKU, getRskrt().getHansyucd()));
        getGradeLabel().setText(
                CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, getRskrt().getGradeCd()));
        // Enabling is applied before the snapshot is taken, so any checkbox change made by the
        // radio rule becomes part of the baseline and is not later reported as a user change.
        setEnabledByKokaiFlg(getRskrt().getKokaiflg());

        // A new checker is created on every load so no baseline from a previously shown bean
        // remains.
        stateChangedChecker = new BeanStateChangedChecker<WRskrt>();
        // Only these three properties are compared, so changes to any other mapped property never
        // make isChanged return true.
        stateChangedChecker.setPropertyNames(new String[] {
            "rtaisykn", "rscmtflg", "jkcmtflg" });
        // The baseline is a fresh bean built from the screen after loading and enabling, not the
        // server bean itself.
        stateChangedChecker.setBeforeBean(getPresentRskrt());
        return response;
    }

    /**
     * 設定した公開フラグの状態によってコンポーネントの活性/非活性を制御します。
     * 公開フラグがONの場合非活性にします。
     * 
     * @param kokaiflg
     *            設定する公開フラグ
     */
    protected void setEnabledByKokaiFlg(String kokaiflg) {

        // Any value other than FLAG_ON, null included, leaves the components enabled.
        boolean enabled =
            !KubunCommon.FLAG_ON.valueEquals(kokaiflg);

        // Only the target selector group and the comment group are switched; the read-only
        // judgment-condition labels are untouched.
        SwingUtil.setEnabledToComponentsExceptedLabel(enabled,
            new Component[] {
                    getRtaisyknGroupPanel(),
                    getKyoinCommentGroupPanel() });
        // After a blanket enable, the radio rule is applied again so the comment checkbox stays
        // disabled while the teacher button is selected; when the flag is on this step is skipped.
        if (enabled) {
            changeRscmtflgCheckBoxEnabled();
        }
    }

    /**
     * getRskrt
     * <p>
     * rskrt
     * </p>
     * @return the rskrt
     */
    protected WRskrt getRskrt() {
        return this.rskrt;
    }

    /**
     * setRskrt
     * <p>
     * rskrt
     * </p>
     * @param rskrt
     *            the rskrt to set
     */
    protected void setRskrt(WRskrt rskrt) {
        // Called from mappingFromResponse after the components are filled; a null bean makes the
        // checkbox listener ignore events again.
        this.rskrt = rskrt;
    }

    /**
     * changeRscmtflgCheckBoxEnabled
     * <p>
     * 履修対象の選択によって、教員コメント使用フラグチェックボックスを活性/非活性にします。
     * </p>
     */
    protected void changeRscmtflgCheckBoxEnabled() {
        // The checkbox is usable only when the student button is selected; this reads the
        // selection, not the mapped bean.
        if (getGakseRadioButton().isSelected()) {
            this.getRscmtflgCheckBox().setEnabled(true);
        } else {
            // Unchecking happens before disabling, so the teacher choice always clears the flag,
            // and the checkbox listener writes null into the held bean if one exists.
            this.getRscmtflgCheckBox().setSelected(false);
            this.getRscmtflgCheckBox().setEnabled(false);
        }
    }

    /**
     * 画面上のコンポーネントから状態を取得して、サーバから取得した値と比較し、状態変化フラグを取得します(更新確認の書込みは行いません。)。<BR>
     * 
     * @return 状態が変化していた場合はtrue、していなければfalse
     */
    public boolean isChanged() {
        // The current screen is mapped into a new bean and compared with the baseline on the three
        // configured properties.
        boolean status = stateChangedChecker.isChanged(getPresentRskrt());
        // The result is logged at debug level before being returned.
        logger.debug("isChanged = %s", status);
        return status;
    }

    /**
     * getPresentRskrt
     * <p>
     * 画面上の状態を取得します(サーバから取得した情報とのマージは行いません)。
     * </p>
     * @return the rskrt
     */
    protected WRskrt getPresentRskrt() {
        // A new WRskrt is filled on each call, so the result holds only values the direct child
        // components map and shares nothing with the held bean.
        return (WRskrt) SwingUtil.mappingComponentsToRequest(
            new WRskrt(), getComponents());
    }

    /**
     * カリキュラムアプリケーションサービスを取得します。
     * <p>
     * @return カリキュラムアプリケーションサービスを返します。
     */
    protected CrclmAppService getCrclmAppService() {
        // The service is looked up from the registry on every call rather than cached in a field.
        return (CrclmAppService) ApplicationServiceRegistry.getServiceObject(CrclmAppService.class);
    }
}
