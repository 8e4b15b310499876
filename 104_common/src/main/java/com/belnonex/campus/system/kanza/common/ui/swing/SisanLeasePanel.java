/*
 * Builds the lease tab of an asset detail screen. The tab has a yes/no lease-target radio group
 * and, beneath it, inputs for contract number, lease start and end dates, lease count, ownership
 * transfer and re-lease count. Each component is created lazily by its getter at fixed
 * coordinates, and initialize adds them all. Only the target label and group start visible.
 * mappingFromResponse fills the inputs from the response's "sisan" bean, sets their visibility
 * from lestsykn and snapshots the inputs for isChanged. mappingToRequest writes the target group,
 * plus each other input only while it is visible, into the request's hsisan bean.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoRequest;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

/**
 * リースタブの画面です。
 */
public class SisanLeasePanel extends AbstractSisanTabPanel {

    private static final long serialVersionUID = -303777708108244601L;

    /** 対象有無 ラベル */
    private CItemLabel lestsyknItemLabel;

    /** 対象有無　ラジオボタングループ */
    private ExclusiveButtonGroupPanel lestsyknButtonGroupPanel;

    /** 対象有 ラジオボタン */
    private KubunRadioButton leTaisyoRadioButton;

    /** 対象無 ラジオボタン */
    private KubunRadioButton leHiTaisyoRadioButton;

    /** リース契約番号 ラベル */
    private CItemLabel leskyknoItemLabel;

    /** リース契約番号 テキストフィールド */
    private CTextField leskyknoTextField;

    /** リース開始日 ラベル */
    private CItemLabel lesstrdyItemLabel;

    /** リース開始日 テキストフィールド */
    private DateTextFieldPanel lesstrdyTextFieldPanel;

    /** リース終了日 ラベル */
    private CItemLabel lesenddyItemLabel;

    /** リース終了日 テキストフィールド */
    private DateTextFieldPanel lesenddyTextFieldPanel;
    /** リース回数 ラベル */
    private CItemLabel lesshrnoItemLabel;

    /** リース回数　スピナー */
    private NumberIntegerSpinner lesshrnoSpinner;

    /** 回　ラベル */
    private CLabel lesshrnoLabel;

    /** 所有権移転 ラベル */
    private CItemLabel syoyukknItemLabel;

    /** 所有権移転　ラジオボタングループ */
    private ExclusiveButtonGroupPanel syoyukknButtonGroupPanel;

    /** 所有権移転　対象ラジオボタン */
    private KubunRadioButton syoTaisyoRadioButton;

    /** 所有権移転　対象無ラジオボタン */
    private KubunRadioButton syoHiTaisyoRadioButton;

    /** 再リース回数 ラベル */
    private CItemLabel sailesnoItemLabel;

    /** 再リース回数 スピナー */
    private NumberIntegerSpinner sailesnoSpinner;

    /** 回　ラベル */
    private CLabel saiLeaseCountLabel;

    /** 入力内容の変更チェッカー */
    private BeanStateChangedChecker<FindHSisanDetailResponse> stateChangedChecker;

    /**
     * Constructor
     */
    public SisanLeasePanel() {
        super();
        // initialize runs once per instance from here, so every component exists and the change
        // checker is non-null before any mapping method is called.
        initialize();
    }

    /**
     * Rows are stacked 27 pixels apart (y = 6, 33, 60, 87, 114, 141, 168). The last row at 168
     * fits inside the fixed 229-pixel height. Labels sit at x 6 and inputs at x 93.
     */
    protected void initialize() {
        setSize(new Dimension(923, 229));
        // The getters create components on first call, so the add order only fixes child order in
        // getComponents, not which component is built first; for example, the group getter already
        // builds the target label to read its text.
        this.add(getLestsyknItemLabel());
        this.add(getLeTaisyoKbnButtonGroupPanel());
        this.add(getLeskyknoItemLabel());
        this.add(getLeskyknoTextField());
        this.add(getLesstrdyItemLabel());
        this.add(getLesstrdyTextFieldPanel());
        this.add(getLesenddyItemLabel());
        this.add(getLesenddyTextFieldPanel());
        this.add(getLesshrnoItemLabel());
        this.add(getLesshrnoSpinner());
        this.add(getLesshrnoLabel());
        this.add(getSyoyukknItemLabel());
        this.add(getSyoyukknButtonGroupPanel());
        this.add(getSailesnoItemLabel());
        this.add(getSailesnoSpinner());
        this.add(getSaiLeaseCountLabel());
        // Gives isChanged a checker to call before any response has been mapped;
        // mappingFromResponse later replaces it with a real one holding a baseline.
        stateChangedChecker = BeanStateChangedChecker.getNull();
    }

    /**
     * リース対象区分ラベルを取得します。
     *
     * @return リース対象区分ラベル
     */
    protected CItemLabel getLestsyknItemLabel() {
        if (lestsyknItemLabel == null) {
            lestsyknItemLabel = new CItemLabel();
            // The label text comes from this message key. The paired input's setName reads that
            // text, which is why each input getter calls its label getter first.
            lestsyknItemLabel.setMessage("sisanlease.ilabel.lestsykn");
            lestsyknItemLabel.setLocation(new Point(6, 6));
        }
        return lestsyknItemLabel;
    }

    /**
     * リース対象区分のボタングループを取得します。
     *
     * @return リース対象区分のボタングループ
     */
    protected ExclusiveButtonGroupPanel getLeTaisyoKbnButtonGroupPanel() {
        if (lestsyknButtonGroupPanel == null) {
            lestsyknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            lestsyknButtonGroupPanel.setLocation(new Point(93, 6));
            // 201 pixels wide, the same width as the two date panels and the ownership group, so
            // the right edges of these inputs line up.
            lestsyknButtonGroupPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            lestsyknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            lestsyknButtonGroupPanel.add(geLeTaisyoRadioButton());
            lestsyknButtonGroupPanel.add(getLeHiTaisyoRadioButton());
            // This property name is the same one setControlLease reads through
            // response.getLestsykn(), so the selected button and the shown fields agree after a
            // mapping.
            lestsyknButtonGroupPanel.setMappingPropertyName("lestsykn");
            lestsyknButtonGroupPanel.setName(getLestsyknItemLabel().getText());
            // Defaults the group to "not a target", which matches the detail components all being
            // created hidden by their own getters.
            lestsyknButtonGroupPanel.setDefaultSelectedButton(getLeHiTaisyoRadioButton());
            getLeHiTaisyoRadioButton().setSelected(true);
        }
        return lestsyknButtonGroupPanel;
    }

    /**
     * リース対象区分のラジオボタン（対象）を取得します。
     *
     * @return リース対象区分のラジオボタン（対象）
     */
    protected KubunRadioButton geLeTaisyoRadioButton() {
        if (leTaisyoRadioButton == null) {
            leTaisyoRadioButton = new KubunRadioButton();
            // The two buttons share y 3 and width TOGGLEBUTTON_WIDTH_12. They differ only in x
            // (TOGGLEBUTTON_X here, TOGGLEBUTTON_X2_12 for the other), which places them side by
            // side inside the bordered group.
            leTaisyoRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X.getIntValue(), 3));
            leTaisyoRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            leTaisyoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // The YES kubun is the value this button represents in the group; setControlLease
            // compares lestsykn against the same constant to decide visibility.
            leTaisyoRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);

            leTaisyoRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The listener is an inner class, so getComponents() here is the panel's own
                    // child list; choosing "target" shows every direct child, matching what
                    // setControlLease does for YES.
                    SwingUtil.setVisibleToComponents(true, getComponents());
                }
            });

        }
        return leTaisyoRadioButton;
    }

    /**
     * リース対象区分のラジオボタン（対象無）を取得します。
     *
     * @return リース対象区分のラジオボタン（対象無）
     */
    protected KubunRadioButton getLeHiTaisyoRadioButton() {
        if (leHiTaisyoRadioButton == null) {
            leHiTaisyoRadioButton = new KubunRadioButton();
            leHiTaisyoRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3));
            leHiTaisyoRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            leHiTaisyoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            leHiTaisyoRadioButton.setKubun(KubunHojin.TAIHTIKN_NO);

            leHiTaisyoRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Hides every child first and then re-shows the target label and group, so the
                    // user can still switch back; reversing the two calls would hide the group
                    // too.
                    SwingUtil.setVisibleToComponents(false, getComponents());
                    SwingUtil.setVisibleToComponents(true,
                                    getLestsyknItemLabel(),
                                    getLeTaisyoKbnButtonGroupPanel());

                }
            });

        }
        return leHiTaisyoRadioButton;
    }

    /**
     * リース契約番号ラベルを取得します。
     *
     * @return リース契約番号ラベル
     */
    protected CItemLabel getLeskyknoItemLabel() {
        if (leskyknoItemLabel == null) {
            leskyknoItemLabel = new CItemLabel();
            leskyknoItemLabel.setMessage("sisanlease.ilabel.leskykno");
            leskyknoItemLabel.setLocation(new Point(6, 33));
            // Starts hidden; it appears only through the YES button's listener or setControlLease.
            leskyknoItemLabel.setVisible(false);
        }
        return leskyknoItemLabel;
    }

    /**
     * リース契約番号を取得します。
     *
     * @return リース契約番号
     */
    protected CTextField getLeskyknoTextField() {
        if (leskyknoTextField == null) {
            leskyknoTextField = new CTextField();
            leskyknoTextField.setLocation(new Point(93, 33));
            leskyknoTextField.setSize(new Dimension(HJConst.TEXT_HAN_WIDTH_15.getIntValue(),HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            leskyknoTextField.setVisible(false);
            leskyknoTextField.setMappingPropertyName("leskykno");
            // Accepts at most 15 characters in ASCII input mode.
            leskyknoTextField.setLimitLength(15);
            leskyknoTextField.setAsciiInputMode(true);
            // The component's name is the label text, so the label message must already be set,
            // which getLeskyknoItemLabel ensures.
            leskyknoTextField.setName(getLeskyknoItemLabel().getText());
        }
        return leskyknoTextField;
    }

    /**
     * リース開始日ラベルを取得します。
     *
     * @return リース開始日ラベル
     */
    protected CItemLabel getLesstrdyItemLabel() {
        if (lesstrdyItemLabel == null) {
            lesstrdyItemLabel = new CItemLabel();
            lesstrdyItemLabel.setMessage("sisanlease.ilabel.lesstrdy");
            lesstrdyItemLabel.setLocation(new Point(6, 60));
            lesstrdyItemLabel.setVisible(false);
        }
        return lesstrdyItemLabel;
    }

    /**
     * リース開始日を取得します。
     *
     * @return リース開始日
     */
    protected DateTextFieldPanel getLesstrdyTextFieldPanel() {
        if (lesstrdyTextFieldPanel == null) {
            lesstrdyTextFieldPanel = new DateTextFieldPanel();
            lesstrdyTextFieldPanel.setLocation(new Point(93, 60));
            lesstrdyTextFieldPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            lesstrdyTextFieldPanel.setMappingPropertyName("lesstrdy");
            lesstrdyTextFieldPanel.setName(getLesstrdyItemLabel().getText());
            // Both date panels take their era type from the same
            // getEraFromUnprp(KubunCommon.UNYOU_KANZAI) call, so the start and end dates use one
            // era setting.
            lesstrdyTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            lesstrdyTextFieldPanel.setVisible(false);
        }
        return lesstrdyTextFieldPanel;
    }

    /**
     * リース終了日ラベルを取得します。
     *
     * @return リース終了日ラベル
     */
    protected CItemLabel getLesenddyItemLabel() {
        if (lesenddyItemLabel == null) {
            lesenddyItemLabel = new CItemLabel();
            lesenddyItemLabel.setMessage("sisanlease.ilabel.lesenddy");
            lesenddyItemLabel.setLocation(new Point(6, 87));
            lesenddyItemLabel.setVisible(false);
        }
        return lesenddyItemLabel;
    }

    /**
     * リース終了日を取得します。
     *
     * @return リース終了日
     */
    protected DateTextFieldPanel getLesenddyTextFieldPanel() {
        if (lesenddyTextFieldPanel == null) {
            lesenddyTextFieldPanel = new DateTextFieldPanel();
            lesenddyTextFieldPanel.setLocation(new Point(93, 87));
            lesenddyTextFieldPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            lesenddyTextFieldPanel.setMappingPropertyName("lesenddy");
            lesenddyTextFieldPanel.setName(getLesenddyItemLabel().getText());
            lesenddyTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            lesenddyTextFieldPanel.setVisible(false);
        }
        return lesenddyTextFieldPanel;
    }

    /**
     * リース回数ラベルを取得します。
     *
     * @return リース回数ラベル
     */
    protected CItemLabel getLesshrnoItemLabel() {
        if (lesshrnoItemLabel == null) {
            lesshrnoItemLabel = new CItemLabel();
            lesshrnoItemLabel.setMessage("sisanlease.ilabel.lesshrno");
            lesshrnoItemLabel.setLocation(new Point(6, 114));
            lesshrnoItemLabel.setVisible(false);
        }
        return lesshrnoItemLabel;
    }

    /**
     * リース回数を取得します。
     *
     * @return リース回数
     */
    protected NumberIntegerSpinner getLesshrnoSpinner() {
        if (lesshrnoSpinner == null) {
            // Same construction as the re-lease spinner except the third argument, 999 here
            // against 99 there.
            lesshrnoSpinner = new NumberIntegerSpinner(null, 1, 999, 1);
            lesshrnoSpinner.setLocation(new Point(93, 114));
            // At x 93 with width 42 the spinner ends at 135. The "回" label at x 137 leaves a
            // 2-pixel gap, and the re-lease row repeats this layout.
            lesshrnoSpinner.setSize(new Dimension(42, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            lesshrnoSpinner.setName(getLesshrnoItemLabel().getText());
            lesshrnoSpinner.setMappingPropertyName("lesshrno");
            lesshrnoSpinner.setVisible(false);
        }
        return lesshrnoSpinner;
    }

    /**
     * 回ラベルを取得します。
     *
     * @return 回ラベル
     */
    protected CLabel getLesshrnoLabel() {
        if (lesshrnoLabel == null) {
            lesshrnoLabel = new CLabel();
            lesshrnoLabel.setLocation(new Point(137, 114));
            lesshrnoLabel.setSize(new Dimension(45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Uses the same message key as the re-lease count label; it is display only and never
            // passed to a mapping call.
            lesshrnoLabel.setMessage("sisanlease.label.kai");
            lesshrnoLabel.setVisible(false);
        }
        return lesshrnoLabel;
    }

    /**
     * 所有権移転ラベルを取得します。
     *
     * @return 所有権移転ラベル
     */
    protected CItemLabel getSyoyukknItemLabel() {
        if (syoyukknItemLabel == null) {
            syoyukknItemLabel = new CItemLabel();
            syoyukknItemLabel.setMessage("sisanlease.ilabel.syoyukkn");
            syoyukknItemLabel.setLocation(new Point(6, 141));
            syoyukknItemLabel.setVisible(false);
        }
        return syoyukknItemLabel;
    }

    /**
     * 所有権移転のボタングループを取得します。
     *
     * @return 所有権移転のボタングループ
     */
    protected ExclusiveButtonGroupPanel getSyoyukknButtonGroupPanel() {
        if (syoyukknButtonGroupPanel == null) {
            syoyukknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            syoyukknButtonGroupPanel.setLocation(new Point(93, 141));
            syoyukknButtonGroupPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syoyukknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            syoyukknButtonGroupPanel.add(getSyoTaisyoRadioButton());
            // The method name with its doubled n is used as declared.
            syoyukknButtonGroupPanel.add(getSyoHiTaisyoRadioButtonn());
            syoyukknButtonGroupPanel.setMappingPropertyName("syoyukkn");
            syoyukknButtonGroupPanel.setName(getSyoyukknItemLabel().getText());
            // Unlike the lease-target group, this group defaults to the YES button. Its buttons
            // have no listeners, so changing the selection never alters visibility.
            syoyukknButtonGroupPanel.setDefaultSelectedButton(getSyoTaisyoRadioButton());
            getSyoTaisyoRadioButton().setSelected(true);
            // Only the group panel is hidden. Its radio buttons are not direct children of this
            // panel, so they are not reached by the getComponents visibility toggles and keep
            // their own visibility.
            syoyukknButtonGroupPanel.setVisible(false);
        }
        return syoyukknButtonGroupPanel;
    }

    /**
     * 所有権移転のラジオボタン（対象）を取得します。
     *
     * @return 所有権移転のラジオボタン（対象）
     */
    protected KubunRadioButton getSyoTaisyoRadioButton() {
        if (syoTaisyoRadioButton == null) {
            syoTaisyoRadioButton = new KubunRadioButton();
            syoTaisyoRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X.getIntValue(), 3));
            syoTaisyoRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            syoTaisyoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            syoTaisyoRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);
        }
        return syoTaisyoRadioButton;
    }

    /**
     * 所有権移転のラジオボタン（対象無）を取得します。
     *
     * @return 所有権移転のラジオボタン（対象無）
     */
    protected KubunRadioButton getSyoHiTaisyoRadioButtonn() {
        if (syoHiTaisyoRadioButton == null) {
            syoHiTaisyoRadioButton = new KubunRadioButton();
            syoHiTaisyoRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3));
            syoHiTaisyoRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            syoHiTaisyoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            syoHiTaisyoRadioButton.setKubun(KubunHojin.TAIHTIKN_NO);
        }
        return syoHiTaisyoRadioButton;
    }

    /**
     * 再リース回数ラベルを取得します。
     *
     * @return 再リース回数ラベル
     */
    protected CItemLabel getSailesnoItemLabel() {
        if (sailesnoItemLabel == null) {
            sailesnoItemLabel = new CItemLabel();
            sailesnoItemLabel.setMessage("sisanlease.ilabel.sailesno");
            sailesnoItemLabel.setLocation(new Point(6, 168));
            sailesnoItemLabel.setVisible(false);
        }
        return sailesnoItemLabel;
    }

    /**
     * 再リース回数を取得します。
     *
     * @return 再リース回数
     */
    protected NumberIntegerSpinner getSailesnoSpinner() {
        if (sailesnoSpinner == null) {
            // The bounds argument is 99, so the re-lease count is capped lower than the lease
            // count spinner's 999.
            sailesnoSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            sailesnoSpinner.setLocation(new Point(93, 168));
            sailesnoSpinner.setSize(new Dimension(42, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sailesnoSpinner.setVisible(false);
            sailesnoSpinner.setMappingPropertyName("sailesno");
            sailesnoSpinner.setName(getSailesnoItemLabel().getText());
        }
        return sailesnoSpinner;
    }

    /**
     * 再リース回ラベルを取得します。
     *
     * @return 再リース回ラベル
     */
    protected CLabel getSaiLeaseCountLabel() {
        if (saiLeaseCountLabel == null) {
            saiLeaseCountLabel = new CLabel();
            saiLeaseCountLabel.setLocation(new Point(137, 168));
            saiLeaseCountLabel.setSize(new Dimension(45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            saiLeaseCountLabel.setMessage("sisanlease.label.kai");
            saiLeaseCountLabel.setVisible(false);
        }
        return saiLeaseCountLabel;
    }

    /**
     * リースのコンポーネントを制御します。
     *
     * @param response 資産詳細
     */
    protected void setControlLease(FindHSisanDetailResponse response) {
        // The twelve detail components are shown when lestsykn equals TAIHTIKN_YES and hidden
        // otherwise. The target label and group are not listed, so they keep their current
        // visibility. response is dereferenced directly, so it must not be null.
        SwingUtil.setVisibleToComponents(KubunHojin.TAIHTIKN_YES.valueEquals(response.getLestsykn()),
                        getLeskyknoItemLabel(),
                        getLeskyknoTextField(),
                        getLesstrdyItemLabel(),
                        getLesstrdyTextFieldPanel(),
                        getLesenddyItemLabel(),
                        getLesenddyTextFieldPanel(),
                        getLesshrnoItemLabel(),
                        getLesshrnoSpinner(),
                        getLesshrnoLabel(),
                        getSyoyukknItemLabel(),
                        getSyoyukknButtonGroupPanel(),
                        getSailesnoItemLabel(),
                        getSailesnoSpinner(),
                        getSaiLeaseCountLabel());
    }

    /**
     * リース資産の入力情報を取得します。
     * @return リース資産
     */
    protected FindHSisanDetailResponse getEditLeaseSisan() {
        // Builds a fresh bean from the current values of every direct child, without checking
        // visibility. Inputs hidden by a "not a target" choice still count toward isChanged even
        // though mappingToRequest skips them.
        FindHSisanDetailResponse sisan = new FindHSisanDetailResponse();
        SwingUtil.mappingComponentsToRequest(sisan, getComponents());
        return sisan;
    }

    /**
     * 入力情報に変更があったか否かを取得します。
     * @return 変更した場合はtrue、しなかった場合はfalse
     */
    @Override
    public boolean isChanged() {
        // Compares the current inputs with the baseline taken at the end of mappingFromResponse;
        // both sides come from getEditLeaseSisan, so only values this panel holds are compared.
        return stateChangedChecker.isChanged(getEditLeaseSisan());
    }

    /**
     * Response入力パネルへマッピングを行います。<br>
     * @param response Responseオブジェクト
     * @return  本引数をそのまま返します。
     * @exception IllegalArgumentException 本引数がnullの場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The null check comes before the property lookup, so a null argument fails with the
        // documented IllegalArgumentException rather than inside PropertyUtil.
        Assert.notNull(response, "responseにnullを指定することはできません");
        // The outer response type is generic and unchecked; only its "sisan" property, read as
        // FindHSisanDetailResponse, feeds this tab.
        FindHSisanDetailResponse sisan = (FindHSisanDetailResponse) PropertyUtil.getProperty(response, "sisan", FindHSisanDetailResponse.class);
        SwingUtil.mappingComponentsFromResponse(sisan, getComponents());
        // Runs after the values are filled, so visibility follows the lestsykn value the group was
        // just set to, without needing a button click.
        setControlLease(sisan);
        // A new checker is created on each mapping, so mapping another asset resets the baseline
        // instead of comparing against the previous asset.
        stateChangedChecker = new BeanStateChangedChecker<FindHSisanDetailResponse>();
        // The baseline is read back from the filled components rather than taken from sisan
        // itself. Properties this panel does not hold therefore cannot make isChanged report a
        // change right after loading.
        stateChangedChecker.setBeforeBean(getEditLeaseSisan());
        return response;
    }

    /**
     * 入力パネルからRequestへマッピングを行います。<br>
     * 表示中の項目のみマッピングします。
     * @param request Requestオブジェクト
     * @return  本引数をそのまま返します。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request must be an UpdateHSisanInfoRequest or the cast throws ClassCastException.
        // The target group is written unconditionally because the listeners never hide it.
        SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest)request).getHsisan(), getLeTaisyoKbnButtonGroupPanel());
        // isVisible reads each component's own flag, which setControlLease and the radio listeners
        // set. The checks follow the lease-target choice even when the tab itself is not on
        // screen, and when the choice is "not a target" these hsisan properties are left unchanged
        // by this call.
        if (getLeskyknoTextField().isVisible()) {
            SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest)request).getHsisan(), getLeskyknoTextField());
        }
        if (getLesstrdyTextFieldPanel().isVisible()) {
            SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest)request).getHsisan(), getLesstrdyTextFieldPanel());
        }
        if (getLesenddyTextFieldPanel().isVisible()) {
            SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest)request).getHsisan(), getLesenddyTextFieldPanel());
        }
        if (getLesshrnoSpinner().isVisible()) {
            SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest)request).getHsisan(), getLesshrnoSpinner());
        }
        if (getSyoyukknButtonGroupPanel().isVisible()) {
            SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest)request).getHsisan(), getSyoyukknButtonGroupPanel());
        }
        if (getSailesnoSpinner().isVisible()) {
            SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest)request).getHsisan(), getSailesnoSpinner());
        }
        return request;
    }

}
