/*
 * Builds the condition panel for results that have already been received, with fields for the
 * exam-date range, the exam kind (final result, first exam, or re-inspection round N), an age
 * range, issue permission and a re-inspection flag. Each component is made lazily by its getter
 * and cached in a field, and initialize adds all of them in screen order. A change listener on the
 * exam-kind group enables the round spinner and makes it required only while the re-inspection
 * radio is selected. mappingToRequest and mappingFromResponse leave most fields to SwingUtil and
 * handle hakkoflg by hand from the permission radios. verify combines the date-panel and spinner
 * checks with an age-from ≤ age-to check.
 */
package com.belnonex.campus.system.kenko.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.kenko.common.KensasyuType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *
 * 受信済前提の条件設定パネル
 * 
 */
public class KenkoGksdJyusinzumiConditionPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    /** keep serializable. */
    private static final long serialVersionUID = -7458347733685787613L;

    /** 受診日: ラベル. */
    private CItemLabel jyusindyItemLabel;
    /** 受診日: FromTo入力. */
    private DateTextFieldFromToPanel jusindyFromToPanel;
    /** 検査種: ラベル. */
    private CItemLabel kensasyuLabel;
    /** 検査種: 種別選択パネル. */
    private ExclusiveButtonGroupPanel kensasyuButtonGroupPanel;
    /** 検査種類: 最終結果. */
    private CRadioButton finalRadioButton;
    /** 検査種類: 初回検査. */
    private CRadioButton firstRadioButton;
    /** 検査種: 再検査・第x回. */
    private CRadioButton reInspectionRadioButton;
    /** 再検査・第x回: 回ラベル. */
    private CLabel kakkorLabel;
    /** 再検査・第x回: 数値入力. */
    private NumberIntegerSpinner reInspectionSpinner;
    /** 再検査・第x回: 回ラベル. */
    private CLabel kakkolLabel;
    /** 年齢: ラベル. */
    private CItemLabel nenreiItemLabel;
    /** 年齢: SpinnerFrom. */
    private NumberIntegerSpinner nenreiSpinnerFrom;
    /** 年齢: Wave(～) ラベル. */
    private CLabel waveLabel;
    /** 年齢: SpinnerTo. */
    private NumberIntegerSpinner nenreiSpinnerTo;
    /** 発行許可: ラベル. */
    private CItemLabel hakkoItemLabel;
    /** 発行許可: ラジオパネル. */
    private ExclusiveButtonGroupPanel hakkoButtonGroupPanel;
    /** 発行許可: 許可. */
    private CRadioButton kyokaRadioButton;
    /** 発行許可: 不許可. */
    private CRadioButton fukyokaRadioButton;
    /** 再検: ラベル. */
    private CItemLabel reinspectLabel;
    /** 再検: チェックボックス. */
    private CCheckBox reInspectionCheckBox;

    /**
     * コンストラクタ.
     */
    public KenkoGksdJyusinzumiConditionPanel() {
        super();
        // initialize runs every getter once, so all the component fields are filled in by the time
        // construction returns.
        initialize();
    }

    /**
     * コンポーネントの初期化.
     */
    protected void initialize() {
        // Children are placed at fixed coordinates inside this 459-wide area, with rows 27 pixels
        // apart (y = 15, 42, 69, 96, 123) and input columns starting at x = 93.
        this.setSize(new Dimension(459, 153));
        this.setPreferredSize(new Dimension(459, 152));
        this.setTitleLetterMessage("kenkogksd.title.zumigakse");

        // The add order also fixes the order in which the lazy getters first run, and
        // getNenreiSpinnerTo depends on that order.
        add(getJyusindyItemLabel(), null);
        add(getJusindyFromToPanel(), null);
        add(getKensasyuLabel(), null);
        add(getKensasyuButtonGroupPanel(), null);
        add(getKakkorLabel(), null);
        add(getReInspectionSpinner(), null);
        add(getKakkolLabel(), null);
        add(getNenreiItemLabel(), null);
        add(getNenreiSpinnerFrom(), null);
        add(getWaveLabel(), null);
        add(getNenreiSpinnerTo(), null);
        add(getHakkoItemLabel(), null);
        add(getHakkoButtonGroupPanel(), null);
        add(getReinspectLabel(), null);
        add(getReInspectionCheckBox(), null);
    }

    /**
     * 受診日: ラベルを取得する.
     * 
     * @return 受診日:ラベル
     */
    protected CItemLabel getJyusindyItemLabel() {
        // Each getter builds its component on the first call and caches it in the field, so the
        // setup block runs once and later calls return the same instance.
        if (jyusindyItemLabel == null) {
            jyusindyItemLabel = new CItemLabel();
            jyusindyItemLabel.setLocation(new Point(6, 15));
            jyusindyItemLabel.setMessage("kenkogksd.ilabel.jusindy");
        }
        return jyusindyItemLabel;
    }

    /**
     * 受診日: FromTo入力を取得する.
     * 
     * @return 受診日:FromTo入力
     */
    protected DateTextFieldFromToPanel getJusindyFromToPanel() {
        if (jusindyFromToPanel == null) {
            jusindyFromToPanel = new DateTextFieldFromToPanel();
            jusindyFromToPanel.setLocation(new Point(93, 15));
            // The date panel's name is copied from the label's displayed text, so the label getter
            // runs first to make sure the label exists and has its message.
            jusindyFromToPanel.setName(getJyusindyItemLabel().getText());
            // The from and to dates map to the separate bean properties jyusindyFrom and
            // jyusindyTo.
            jusindyFromToPanel.setMappingPropertyNameFromDate("jyusindyFrom");
            jusindyFromToPanel.setMappingPropertyNameToDate("jyusindyTo");
        }
        return jusindyFromToPanel;
    }

    /**
     * 検査種: ラベルを取得する.
     * 
     * @return 検査種:ラベル
     */
    protected CItemLabel getKensasyuLabel() {
        if (kensasyuLabel == null) {
            kensasyuLabel = new CItemLabel();
            kensasyuLabel.setLocation(new Point(6, 42));
            kensasyuLabel.setMessage("kenkogksd.ilabel.kensasyu");
        }
        return kensasyuLabel;
    }

    /**
     * 検査種: 選択パネルを取得する.
     * 
     * @return 検査種:選択パネル
     */
    protected ExclusiveButtonGroupPanel getKensasyuButtonGroupPanel() {
        if (kensasyuButtonGroupPanel == null) {
            kensasyuButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // The width of 256 holds the three 81-pixel radios at x = 0, 87 and 171. The last one
            // ends at 252.
            kensasyuButtonGroupPanel.setBounds(new Rectangle(93, 42, 256, 21));

            kensasyuButtonGroupPanel.add(getFinalRadioButton(), null);
            kensasyuButtonGroupPanel.add(getFirstRadioButton(), null);
            kensasyuButtonGroupPanel.add(getReInspectionRadioButton(), null);
            // 最終結果をデフォルトにする
            kensasyuButtonGroupPanel.setDefaultSelectedButton(getFinalRadioButton());
            // The group and each of its three radios carry the mapping name kensasyu, and each
            // radio's value is a different KensasyuType value.
            kensasyuButtonGroupPanel.setMappingPropertyName("kensasyu");
            // The listener fires on selection changes only. Before any change the spinner state
            // comes from its getter, which disables it to match the default final-result
            // selection.
            kensasyuButtonGroupPanel.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    // Re-inspection selected: the round spinner becomes editable and must be
                    // filled in. Any other kind: it is cleared, disabled and made optional, so a
                    // value entered earlier does not stay behind in a disabled field.
                    if (getReInspectionRadioButton().isSelected()) {
                        getReInspectionSpinner().setEnabled(true);
                        // 有効になった場合、必須に状態変更
                        getReInspectionSpinner().setInputRequired(true);
                    } else {
                        getReInspectionSpinner().clear();
                        getReInspectionSpinner().setEnabled(false);
                        // 無効になった場合、無効にするとともに必須解除
                        getReInspectionSpinner().setInputRequired(false);
                    }
                }
            });
        }
        return kensasyuButtonGroupPanel;
    }

    /**
     * 検査種類: 最終結果を取得する.
     * 
     * @return 検査種類ラジオ:最終結果
     */
    protected CRadioButton getFinalRadioButton() {
        if (finalRadioButton == null) {
            finalRadioButton = new CRadioButton();
            finalRadioButton.setLocation(new Point(0, 0));
            finalRadioButton.setSize(new Dimension(81, 21));
            finalRadioButton.setMessage("kenkogksd.radio.final");
            // デフォルトで選択状態
            finalRadioButton.setSelected(true);
            finalRadioButton.setMappingPropertyName("kensasyu");
            // The radio's value is the code for this exam kind, so this is the value that belongs
            // to kensasyu when the radio is chosen.
            finalRadioButton.setValue(KensasyuType.FINAL_RESULT.getValue());
        }
        return finalRadioButton;
    }

    /**
     * 検査種類: 初回検査を取得する.
     * 
     * @return 検査種類ラジオ:初回検査
     */
    protected CRadioButton getFirstRadioButton() {
        if (firstRadioButton == null) {
            firstRadioButton = new CRadioButton();
            firstRadioButton.setLocation(new Point(87, 0));
            firstRadioButton.setSize(new Dimension(81, 21));
            firstRadioButton.setMessage("kenkogksd.radio.first");
            firstRadioButton.setMappingPropertyName("kensasyu");
            firstRadioButton.setValue(KensasyuType.FIRST_EXAMIN.getValue());
        }
        return firstRadioButton;
    }

    /**
     * 検査種: 再検査・第x回を取得する.
     * 
     * @return 検査種ラジオ:再検査・第x回
     */
    protected CRadioButton getReInspectionRadioButton() {
        if (reInspectionRadioButton == null) {
            reInspectionRadioButton = new CRadioButton();
            reInspectionRadioButton.setLocation(new Point(171, 0));
            reInspectionRadioButton.setSize(new Dimension(81, 21));
            reInspectionRadioButton.setMessage("kenkogksd.radio.reins");
            reInspectionRadioButton.setMappingPropertyName("kensasyu");
            reInspectionRadioButton.setValue(KensasyuType.RE_INSPECTION.getValue());
        }
        return reInspectionRadioButton;
    }

    /**
     * 再検査・第x回: 回ラベルを取得する.
     * 
     * @return 再検査・第x回: 回ラベル
     */
    protected CLabel getKakkorLabel() {
        if (kakkorLabel == null) {
            kakkorLabel = new CLabel();
            // The "(" label sits just after the exam-kind group (93 + 256 = 349), before the
            // spinner at x = 368.
            kakkorLabel.setBounds(new Rectangle(351, 42, 15, 21));
            kakkorLabel.setMessage("kenkogksd.label.kair");
        }
        return kakkorLabel;
    }

    /**
     * 再検査・第x回: 数値入力欄を取得する.
     * 
     * @return 再検査・第x回: 数値入力欄
     */
    protected NumberIntegerSpinner getReInspectionSpinner() {
        if (reInspectionSpinner == null) {
            // 値範囲、初期値1とする
            reInspectionSpinner = new NumberIntegerSpinner(1, 1, 99, 1);
            reInspectionSpinner.setBounds(new Rectangle(368, 42, 41, 21));
            reInspectionSpinner.setName(MessageManager.getMessage("kenkogksd.spiner.jusinnam"));
            // The round number maps to the bean property jyusinno.
            reInspectionSpinner.setMappingPropertyName("jyusinno");
            // The spinner starts disabled because final result is the default kind. The kensasyu
            // listener turns it on only for re-inspection.
            reInspectionSpinner.setEnabled(false);
        }
        return reInspectionSpinner;
    }

    /**
     * 再検査・第x回: 回ラベルを取得する.
     * 
     * @return 再検査・第x回: 回ラベル
     */
    protected CLabel getKakkolLabel() {
        if (kakkolLabel == null) {
            kakkolLabel = new CLabel();
            kakkolLabel.setBounds(new Rectangle(412, 42, 30, 21));
            kakkolLabel.setMessage("kenkogksd.label.kail");
        }
        return kakkolLabel;
    }

    /**
     * 年齢: ラベルを取得する.
     * 
     * @return 年齢:ラベル
     */
    protected CItemLabel getNenreiItemLabel() {
        if (nenreiItemLabel == null) {
            nenreiItemLabel = new CItemLabel();
            nenreiItemLabel.setLocation(new Point(6, 69));
            nenreiItemLabel.setMessage("kenkogksd.ilabel.nenrei");
        }
        return nenreiItemLabel;
    }

    /**
     * 年齢: SpinnerFromを取得する.
     * 
     * @return 年齢: SpinnerFrom
     */
    protected NumberIntegerSpinner getNenreiSpinnerFrom() {
        if (nenreiSpinnerFrom == null) {
            // Both age spinners are built with the same arguments, so the from and to fields
            // behave alike.
            nenreiSpinnerFrom = new NumberIntegerSpinner(null, 0, 999, null);
            nenreiSpinnerFrom.setLocation(new Point(93, 69));
            nenreiSpinnerFrom.setSize(new Dimension(38, 21));
            nenreiSpinnerFrom.setMappingPropertyName("nenrei");
            // The spinner's name is the age label's text, which is also the text used in the range
            // error raised by verify.
            nenreiSpinnerFrom.setName(getNenreiItemLabel().getText());
            nenreiSpinnerFrom.setMappingPropertyName("nenreiFrom");
        }
        return nenreiSpinnerFrom;
    }

    /**
     * 年齢: Wave(～) ラベルを取得する.
     * 
     * @return 年齢: Wave(～) ラベル
     */
    protected CLabel getWaveLabel() {
        if (waveLabel == null) {
            waveLabel = new CLabel();
            waveLabel.setBounds(new Rectangle(144, 69, 16, 21));
            waveLabel.setMessage("kenkogksd.label.wave");
        }
        return waveLabel;
    }

    /**
     * 年齢: SpinnerToを取得する.
     * 
     * @return 年齢: SpinnerTo
     */
    protected NumberIntegerSpinner getNenreiSpinnerTo() {
        if (nenreiSpinnerTo == null) {
            // This reads the nenreiItemLabel field directly, not through its getter, so
            // getNenreiItemLabel must already have run or getText fails on null. initialize
            // ensures this by adding the age label before this spinner.
            String string = nenreiItemLabel.getText();
            nenreiSpinnerTo = new NumberIntegerSpinner(null, 0, 999, null);
            nenreiSpinnerTo.setBounds(new Rectangle(173, 69, 41, 20));
            nenreiSpinnerTo.setMappingPropertyName("nenreiTo");
            nenreiSpinnerTo.setName(string);
        }
        return nenreiSpinnerTo;
    }

    /**
     * 発行許可: ラベルを取得する.
     * 
     * @return 発行許可: ラベル
     */
    protected CItemLabel getHakkoItemLabel() {
        if (hakkoItemLabel == null) {
            hakkoItemLabel = new CItemLabel();
            hakkoItemLabel.setLocation(new Point(6, 96));
            hakkoItemLabel.setMessage("kenkogksd.ilabel.kyoka");
        }
        return hakkoItemLabel;
    }

    /**
     * 発行許可: ラジオパネルを取得する.
     * 
     * @return 発行許可: ラジオパネル
     */
    protected ExclusiveButtonGroupPanel getHakkoButtonGroupPanel() {
        if (hakkoButtonGroupPanel == null) {
            hakkoButtonGroupPanel = new ExclusiveButtonGroupPanel();
            hakkoButtonGroupPanel.setLocation(new Point(93, 96));
            hakkoButtonGroupPanel.setSize(new Dimension(201, 21));
            // The group's name comes from the issue-permission label's text, the same way the
            // other inputs take their names from their labels.
            hakkoButtonGroupPanel.setName(getHakkoItemLabel().getText());
            hakkoButtonGroupPanel.add(getKyokaRadioButton(), null);
            hakkoButtonGroupPanel.add(getFukyokaRadioButton(), null);
            // The group's default is permitted, which matches the permitted radio being selected
            // when it is built.
            hakkoButtonGroupPanel.setDefaultSelectedButton(getKyokaRadioButton());
            hakkoButtonGroupPanel.setMappingPropertyName("saiknflg");
        }
        return hakkoButtonGroupPanel;
    }

    /**
     * 発行許可: 許可ラジオを取得する.
     * 
     * @return 発行許可: 許可ラジオ
     */
    protected CRadioButton getKyokaRadioButton() {
        if (kyokaRadioButton == null) {
            kyokaRadioButton = new CRadioButton();
            kyokaRadioButton.setLocation(new Point(1, 0));
            kyokaRadioButton.setSize(new Dimension(51, 19));
            kyokaRadioButton.setMessage("kenkogksd.ilabel.kyoka");
            kyokaRadioButton.setSelected(true);
            // valueにはダミーの値をセット
            kyokaRadioButton.setValue("dummy");
        }
        return kyokaRadioButton;
    }

    /**
     * 発行許可: 不許可ラジオを取得する.
     * 
     * @return 発行許可: 不許可ラジオ
     */
    protected CRadioButton getFukyokaRadioButton() {
        if (fukyokaRadioButton == null) {
            fukyokaRadioButton = new CRadioButton();
            fukyokaRadioButton.setLocation(new Point(58, 0));
            fukyokaRadioButton.setSize(new Dimension(81, 19));
            fukyokaRadioButton.setMessage("kenkogksd.radio.hukyoka");
            fukyokaRadioButton.setSelected(false);
            // valueにはダミーの値をセット
            fukyokaRadioButton.setValue("dummy");
        }
        return fukyokaRadioButton;
    }

    /**
     * 再検: ラベルを取得する.
     * 
     * @return 再検: ラベル
     */
    protected CItemLabel getReinspectLabel() {
        if (reinspectLabel == null) {
            reinspectLabel = new CItemLabel();
            reinspectLabel.setLocation(new Point(7, 123));
            reinspectLabel.setMessage("kenkogksd.ilabel.reins");
        }
        return reinspectLabel;
    }

    /**
     * 再検: チェックボックスを取得する.
     * 
     * @return 再検: チェックボックス
     */
    protected CCheckBox getReInspectionCheckBox() {
        if (reInspectionCheckBox == null) {
            reInspectionCheckBox = new CCheckBox();
            reInspectionCheckBox.setBounds(new Rectangle(93, 123, 200, 21));
            // When checked, the box maps TAISYOU_YES to saiknflg, the same mapping name that the
            // issue-permission group is given.
            reInspectionCheckBox.setMappingPropertyName("saiknflg");
            reInspectionCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            reInspectionCheckBox.setMessage("kenkogksd.checkbox.reins");
        }
        return reInspectionCheckBox;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Generic mapping runs first over the direct children. hakkoflg is set afterwards, so the
        // hand-set value is what the request ends up with.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // 発行許可: 許可のときだけ hakkoflg に Yes をセットする
        if (getHakkoButtonGroupPanel().getSelectedButton().equals(getKyokaRadioButton())) {
            // 許可ラジオが選択された場合
            PropertyUtil.setProperty(request, "hakkoflg", KubunCommon.TAISYOU_YES.getValue());
        } else {
            // 不許可の場合
            PropertyUtil.setProperty(request, "hakkoflg", null);
        }
        return request;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Components are filled from the response first, and then the permission radios are set
        // from hakkoflg.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // 発行許可: ラジオボタン設定
        if (KubunCommon.TAISYOU_YES.valueEquals((String) PropertyUtil.getProperty(response, "hakkoflg", String.class))) {
            getKyokaRadioButton().setSelected(true);
            getFukyokaRadioButton().setSelected(false);
        } else {
            getKyokaRadioButton().setSelected(false);
            getFukyokaRadioButton().setSelected(true);
        }
        return response;
    }

    /** {@inheritDoc} */
    @Override
    public boolean verify(final MessageViewer v) {
        // Results are combined with &= so that every check runs and all their errors reach the
        // viewer, not only the first failure.
        boolean result = true;

        result &= SwingUtil.verifyStates(v, getJusindyFromToPanel());
        // The spinner's check depends on its required state, which the kensasyu listener turns on
        // only while re-inspection is selected.
        result &= getReInspectionSpinner().verify(v);

        // 年齢：範囲指定のチェック
        if (getNenreiSpinnerFrom().isInputed() && getNenreiSpinnerTo().isInputed()) {
            if (getNenreiSpinnerFrom().getIntegerValue() > getNenreiSpinnerTo().getIntegerValue()) {
                // The error is attached to the from-spinner, and the age label's text is passed as
                // the message argument.
                MessageUtil.addErrorMessage(v, getNenreiSpinnerFrom(), "kenkogksd.error.hani", new Object[] {getNenreiItemLabel().getText()});
                result = false;
            }
        }

        return result;
    }
}
