/*
 * Edits the lodging part of an expense entry, binding a lodging type combo box, a nights field, an
 * amount and a remark to an HSykhk bean. The amount is shown either as a computed label or as a
 * free-input amount panel. With free input off, the amount is the selected type's cdkan01 value
 * times the nights, recalculated whenever the type or nights change; with it on, the typed amount
 * is used as is. Each amount change is pushed to the parent RyohSinuEditPanel, whose lodging
 * label, grand total and settlement are recalculated. mappingFromResponse loads the bean and
 * records it in a change checker, and getPresentSykhk writes the screen back into that same bean
 * for mappingToRequest and isChanged.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HSykhk;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.KingakuPanel;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuRyohiResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuUpdateRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Every child component is created lazily by its getter and cached in a field, so getters can be
 * called in any order, including from listeners and from other getters that borrow a label's text
 * or message.
 */
public class RyohSinuSyukuhakuPanel extends AbstractSinseTabPanel {

    private static final long serialVersionUID = 1491570557193003563L;

    /**
     * Lower bound given to the free-input amount field, which is also set to accept a minus sign,
     * so negative amounts down to this value can be entered.
     */
    private static final String KINGAKU_MINVALUE = "-999999999999";

    private CItemLabel sykhkCdItemLabel;

    private CodeComboBox sykhkCdComboBox;

    private CItemLabel hakusuItemLabel;

    private NumTextField hakusuTextField;

    private CLabel hakuLabel;

    private CItemLabel sykhkkinItemLabel;

    /**
     * Read-only display of the computed amount, used while free input is off; it shares its
     * position with sykhkkinKingakuPanel and only one of the two is visible at a time.
     */
    private NumberLabel<BigDecimal> sykhkkinLabel;

    private CCheckBox freeInputCheckBox;

    /**
     * Editable amount used while free input is on.
     */
    private KingakuPanel sykhkkinKingakuPanel;

    private CItemLabel sykhkrmkItemLabel;

    private CTextField sykhkrmkTextField;

    /**
     * Enclosing edit panel, found by getEditPanel and cached.
     */
    private RyohSinuEditPanel editPanel;

    /**
     * Bean set by mappingFromResponse; getPresentSykhk writes the screen values into this same
     * instance.
     */
    private HSykhk targetSykhk;

    /** 画面上のHSykhkの値と変更前の値を比較 */
    private BeanStateChangedChecker<HSykhk> stateChangeChecker = BeanStateChangedChecker.getNull();

    /**
     * Constructor
     */
    public RyohSinuSyukuhakuPanel() {

        // Builds the component tree at once; the parent edit panel cannot be known yet because
        // this panel has not been added anywhere.
        initialize();
    }

    protected void initialize() {

        setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 146));

        add(getSykhkCdItemLabel(), null);
        add(getSykhkCdComboBox(), null);
        add(getHakusuItemLabel(), null);
        add(getHakusuTextField(), null);
        add(getHakuLabel(), null);
        add(getSykhkkinItemLabel(), null);
        add(getSykhkkinLabel(), null);
        add(getFreeInputCheckBox(), null);
        add(getSykhkkinKingakuPanel(), null);
        add(getSykhkrmkItemLabel(), null);
        add(getSykhkrmkTextField(), null);

        // Applied before any listener is attached, so the initial visibility and required-input
        // set match the unchecked box without triggering amount recalculation or a parent-panel
        // lookup.
        freeInputItemStateChanged();

        // From here on every edit of the amount or nights text reaches the parent edit panel.
        defineKingakuPanelListener();

        defineHakusuPanelListener();
    }

    /**
     * 宿泊費種別ItemLabelを取得します。
     *
     * @return 宿泊費種別ItemLabel
     */
    protected CItemLabel getSykhkCdItemLabel() {

        if (sykhkCdItemLabel == null) {

            sykhkCdItemLabel = new CItemLabel();
            sykhkCdItemLabel.setLocation(new java.awt.Point(6, 6));
            sykhkCdItemLabel.setMessage("ryohsinu.ilabel.sykhkCd");
        }
        return sykhkCdItemLabel;
    }

    /**
     * 宿泊費種別を取得します。
     *
     * @return 宿泊費種別
     */
    protected CodeComboBox getSykhkCdComboBox() {

        if (sykhkCdComboBox == null) {

            sykhkCdComboBox = new CodeComboBox();
            sykhkCdComboBox.setLocation(new java.awt.Point(93, 6));
            sykhkCdComboBox.setSize(new Dimension(
                    HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Options come from the lodging-type code category; the blank first item gives the
            // user an unselected state.
            sykhkCdComboBox.setCodeCategory(KubunYsnsk.CODE_SYUKUHAKUSYUBETU);
            sykhkCdComboBox.setMappingPropertyName("sykhkCd");
            sykhkCdComboBox.setDisplayFirstEmptyItem(true);
            sykhkCdComboBox.setName(getSykhkCdItemLabel().getMessage());

            // The listener does not look at the event type, so the action can run for both the
            // deselected and the selected event of one change; each run recomputes the same
            // result.
            sykhkCdComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    sykhkCdComboBoxAction();
                }
            });
        }
        return sykhkCdComboBox;
    }

    /**
     * 宿泊費種別を選択した時の動作です。
     */
    protected void sykhkCdComboBoxAction() {

        // フリー入力OFFの時のみ、動作させる
        if (!getFreeInputCheckBox().isSelected()) {

            // Removed first so the nights field cannot be added twice to the checked list; it is
            // re-added below only when a type is selected.
            removeInputCheckedComponents(new JComponent[] { getHakusuTextField() });

            if (getSykhkCdComboBox().isSelected()) {

                getHakusuTextField().setInputRequired(true);

                addInputCheckedComponents(new JComponent[] { getHakusuTextField() });

                // 泊数に値が入力されていたらその値に基づいて宿泊費金額を変更する
                if (StringUtil.notEmpty(getHakusuTextField().getText())) {

                    BigDecimal sykhkKingaku =
                        recalcSykhkKingaku();
                    setSykhkKingaku(sykhkKingaku);
                }

            } else {

                // With no type, nights become optional and the amount, the parent's lodging label,
                // the grand total and the settlement are reset.
                getHakusuTextField().setInputRequired(false);
                removeInputCheckedComponents(new JComponent[] { getHakusuTextField() });
                // 宿泊費金額に関連する情報をクリアする
                clearSykhkKingaku();
            }
        }
    }

    /**
     * 泊数ItemLabelを取得します。
     *
     * @return 泊数ItemLabel
     */
    protected CItemLabel getHakusuItemLabel() {

        if (hakusuItemLabel == null) {

            hakusuItemLabel = new CItemLabel();
            hakusuItemLabel.setLocation(new java.awt.Point(6, 33));
            hakusuItemLabel.setMessage("ryohsinu.ilabel.hakusu");
        }
        return hakusuItemLabel;
    }

    /**
     * 泊数TextFieldを取得します。
     *
     * @return 泊数TextField
     */
    protected NumTextField getHakusuTextField() {

        if (hakusuTextField == null) {

            hakusuTextField = new NumTextField();
            hakusuTextField.setName(getHakusuItemLabel().getText());
            hakusuTextField.setComma(false);
            hakusuTextField.setBounds(new java.awt.Rectangle(93, 33,
                    HJConst.TEXT_HAN_NUMBER_WIDTH_2.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hakusuTextField.setMappingPropertyName("hakusu");
            // Nights must be 1 to 99; comma grouping is turned off for this field, and
            // recalcSykhkKingaku parses its raw text with Integer.parseInt.
            hakusuTextField.setMin(new BigDecimal("1"));
            hakusuTextField.setMax(new BigDecimal("99"));
        }
        return hakusuTextField;
    }

    /**
     * 泊ラベルを取得します。
     *
     * @return 泊ラベル
     */
    protected CLabel getHakuLabel() {

        if (hakuLabel == null) {

            hakuLabel = new CLabel();
            hakuLabel.setLocation(new java.awt.Point(115, 33));
            hakuLabel.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            hakuLabel.setMessage("ryohsinu.label.haku");
        }
        return hakuLabel;
    }

    /**
     * 宿泊費項目ラベルを取得します。
     *
     * @return 宿泊費項目ラベル
     */
    protected CItemLabel getSykhkkinItemLabel() {

        if (sykhkkinItemLabel == null) {

            sykhkkinItemLabel = new CItemLabel();
            sykhkkinItemLabel.setLocation(new java.awt.Point(6, 60));
            sykhkkinItemLabel.setMessage("ryohsinu.ilabel.sykhkkin");
        }
        return sykhkkinItemLabel;
    }

    /**
     * フリー入力チェックボックスを取得します。
     *
     * @return フリー入力チェックボックス
     */
    protected CCheckBox getFreeInputCheckBox() {

        if (freeInputCheckBox == null) {

            freeInputCheckBox = new CCheckBox();
            freeInputCheckBox.setMessage("ryohsinu.label.freeinput");
            freeInputCheckBox.setSize(new Dimension(71,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            freeInputCheckBox.setLocation(new java.awt.Point(222, 60));
            // Checked maps freeFlg to the TAISYOU_YES value and unchecked maps it to null;
            // mappingFromResponse tests this with valueEquals to choose where the loaded amount
            // goes.
            freeInputCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            freeInputCheckBox.setUncheckedValue(null);
            freeInputCheckBox.setMappingPropertyName("freeFlg");

            // First switches which amount component is shown and which fields are required, then
            // recomputes or clears the amount for the new state.
            freeInputCheckBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    freeInputItemStateChanged();
                    changeSykhkInfoAction();
                }
            });
        }
        return freeInputCheckBox;
    }

    /**
     * フリー入力チェックボックスを選択した時の動作です。
     */
    protected void freeInputItemStateChanged() {

        // The amount panel and the label sit at the same position, so exactly one of them is made
        // visible.
        SwingUtil.setVisibleToComponents(getFreeInputCheckBox().isSelected(),
                new Component[] { getSykhkkinKingakuPanel() });

        SwingUtil.setVisibleToComponents(!getFreeInputCheckBox().isSelected(),
                new Component[] { getSykhkkinLabel() });

        // 一旦、入力必須のチェックに入っている部品をすべてリストからはずしておく（状態に応じて再度追加する）
        removeInputCheckedComponents(new JComponent[] { getSykhkkinKingakuPanel().getKingakuNumTextField(),
            getSykhkCdComboBox(), getHakusuTextField() });

        if (getFreeInputCheckBox().isSelected()) {

            // フリー入力にチェックが入っている時は宿泊費の種別、泊数は任意とし、金額のみ必須とする
            getSykhkCdComboBox().setInputRequired(false);
            getHakusuTextField().setInputRequired(false);
            getSykhkkinKingakuPanel().setInputRequired(true);

            // Only the amount field is re-added, so type and nights are neither required nor
            // checked while free input is on.
            addInputCheckedComponents(new JComponent[] { getSykhkkinKingakuPanel().getKingakuNumTextField() });

            // 宿泊費金額ラベルの値はクリアしておく
            getSykhkkinLabel().setValue(null);

        } else {

            // フリー入力にチェックが入っていない時は宿泊費金額はlabelに表示する
            getSykhkkinKingakuPanel().setInputRequired(false);
            getSykhkkinKingakuPanel().setValue(null);

            // 泊数に値が入力されていたら宿泊費の種別を必須とする
            getSykhkCdComboBox().setInputRequired(StringUtil.notEmpty(getHakusuTextField().getText()));

            // Type and nights each become required only when the other is filled, so an empty pair
            // passes while a half-filled pair must be completed.
            if (StringUtil.notEmpty(getHakusuTextField().getText())) {
                addInputCheckedComponents(new JComponent[] { getSykhkCdComboBox() });
            } else {
                // 泊数が入力されていなければ、宿泊費の種別必須チェックから外す
                removeInputCheckedComponents(new JComponent[] { getSykhkCdComboBox() });
            }

            // 宿泊費の種別が選択されていたら、泊数を必須とする
            getHakusuTextField().setInputRequired(getSykhkCdComboBox().isSelected());

            if (getSykhkCdComboBox().isSelected()) {
                addInputCheckedComponents(new JComponent[] { getHakusuTextField() });
            } else {
                removeInputCheckedComponents(new JComponent[] { getHakusuTextField() });
            }

        }
    }

    /**
     * 宿泊費金額ラベルを取得します。
     *
     * @return 宿泊費金額ラベル
     */
    protected NumberLabel<BigDecimal> getSykhkkinLabel() {

        if (sykhkkinLabel == null) {

            // The label keeps its own copy of the raw value: after a clear, getValue returns null
            // while the display shows zero, so getPresentSykhk stores null rather than zero for an
            // empty computed amount.
            sykhkkinLabel = new NumberLabel<BigDecimal>() {

                private static final long serialVersionUID = -3881087470889818768L;
                private BigDecimal value;

                @Override
                public BigDecimal getValue() {

                    return value;
                }

                @Override
                public void setValue(BigDecimal value) {
                    this.value = value;

                    super.setValue(value == null ? BigDecimal.ZERO : value);
                }
            };
            sykhkkinLabel.setLocation(new java.awt.Point(93, 60));
            sykhkkinLabel.setSize(new Dimension(
                    HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sykhkkinLabel.setComma(true);
            sykhkkinLabel.setAppendYen(true);
            sykhkkinLabel.setDispZero(true);
            sykhkkinLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            // Only maps from the bean's kingaku; writing kingaku back is done explicitly in
            // getPresentSykhk.
            sykhkkinLabel.setMappingFromPropertyName("kingaku");
        }
        return sykhkkinLabel;
    }

    /**
     * 宿泊費金額KingakuPanelを取得します。
     *
     * @return 宿泊費金額KingakuPanel
     */
    protected KingakuPanel getSykhkkinKingakuPanel() {

        if (sykhkkinKingakuPanel == null) {

            sykhkkinKingakuPanel = new KingakuPanel();
            sykhkkinKingakuPanel.setName(getSykhkkinItemLabel().getText());
            sykhkkinKingakuPanel.setLocation(new java.awt.Point(93, 60));
            sykhkkinKingakuPanel.setMappingPropertyName("kingaku");
            sykhkkinKingakuPanel.getKingakuNumTextField()
                .setMin(new BigDecimal(KINGAKU_MINVALUE));
            sykhkkinKingakuPanel.getKingakuNumTextField().setInputMinusFlg(true);
        }
        return sykhkkinKingakuPanel;
    }

    /**
     * 宿泊費備考項目ラベルを取得します。
     *
     * @return 宿泊費備考項目ラベル
     */
    protected CItemLabel getSykhkrmkItemLabel() {

        if (sykhkrmkItemLabel == null) {

            sykhkrmkItemLabel = new CItemLabel();
            sykhkrmkItemLabel.setLocation(new java.awt.Point(6, 87));
            sykhkrmkItemLabel.setMessage("ryohsinu.ilabel.sykhkrmk");
        }
        return sykhkrmkItemLabel;
    }

    /**
     * 宿泊費備考を取得します。
     *
     * @return 宿泊費備考
     */
    protected CTextField getSykhkrmkTextField() {

        if (sykhkrmkTextField == null) {

            sykhkrmkTextField = new CTextField();
            sykhkrmkTextField.setLocation(new java.awt.Point(93, 87));
            sykhkrmkTextField.setSize(new Dimension(
                    HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sykhkrmkTextField.setMessage(getSykhkrmkItemLabel().getMessage());
            sykhkrmkTextField.setKanjiInputMode(true);
            sykhkrmkTextField.setMappingPropertyName("remark");
            sykhkrmkTextField.setLimitLength(30);
        }
        return sykhkrmkTextField;
    }

    /** {@inheritDoc} */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Verification runs over all direct children of this panel, whose required flags are kept
        // in step by freeInputItemStateChanged, sykhkCdComboBoxAction and hakusuTextFieldAction.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // A request of any other type fails this assertion before anything is written.
        Assert.isTrue(request instanceof RyohSinuUpdateRequest,
                "requestがRyohSinuUpdateRequestのインスタンスではありません。");

        RyohSinuUpdateRequest updateRequest = (RyohSinuUpdateRequest) request;

        // 画面の入力内容を反映させたHSykhkをセット
        updateRequest.setHSykhk(getPresentSykhk());

        // request を返す
        return request;
    }

    /**
     * 画面の各入力内容を反映させたHSykhkを取得します。
     *
     * @return 画面の内容を反映させたHSykhk
     */
    protected HSykhk getPresentSykhk() {

        // Generic mapping receives what getPartOfComponents returns for nights, the amount panel
        // and the amount label; nights and kingaku are then set explicitly below, because their
        // source and type depend on the field value and the free-input state.
        SwingUtil.mappingComponentsToRequest(getTargetSykhk(),
                getPartOfComponents(new Component[] { getHakusuTextField(),
                    getSykhkkinKingakuPanel(), getSykhkkinLabel() }));

        // Nights is stored as an Integer through intValue, or as null when the field is empty.
        if (getHakusuTextField().getValue() != null) {
            getTargetSykhk().setHakusu(getHakusuTextField().getValue().intValue());
        } else {
            getTargetSykhk().setHakusu(null);
        }

        // The amount comes from whichever component is visible: the typed panel with free input,
        // otherwise the computed label, which yields null after a clear.
        if (getFreeInputCheckBox().isSelected()) {
            getTargetSykhk().setKingaku(getSykhkkinKingakuPanel().getValue());
        } else {
            getTargetSykhk().setKingaku((BigDecimal) getSykhkkinLabel().getValue());
        }

        return getTargetSykhk();
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        HSykhk hSykhk = ((RyohSinuRyohiResponse) response).getHSykhk();

        setTargetSykhk(hSykhk);

        SwingUtil.mappingComponentsFromResponse(
                hSykhk,
                new Component[] { getSykhkCdComboBox(), getFreeInputCheckBox(),
                    getSykhkrmkTextField() });

        // With a null bean the target is still set to null, and nights and amount keep their
        // current screen values.
        if (hSykhk != null) {

            // 泊数は一旦クリアしてから、値があればセットする
            getHakusuTextField().setValue(null);

            if (hSykhk.getHakusu() != null) {
                getHakusuTextField().setValue(hSykhk.getHakusu().intValue());
            }

            // The loaded amount goes to the panel or the label according to freeFlg, matching
            // where getPresentSykhk later reads it.
            if (KubunCommon.TAISYOU_YES.valueEquals(hSykhk.getFreeFlg())) {
                getSykhkkinKingakuPanel().setValue(hSykhk.getKingaku());
            } else {
                getSykhkkinLabel().setValue(hSykhk.getKingaku());
            }
        }

        // A fresh checker is created on each load, so isChanged compares against the bean just
        // loaded and looks only at these five properties.
        stateChangeChecker = new BeanStateChangedChecker<>();
        stateChangeChecker.setPropertyNames(new String[] { "sykhkCd", "hakusu", "freeFlg", "kingaku", "remark" });

        stateChangeChecker.setBeforeBean(hSykhk);

        return response;
    }

    @Override
    public boolean isChanged() {

        // getPresentSykhk writes the screen values into targetSykhk before the comparison, so
        // calling isChanged also updates the target bean.
        return stateChangeChecker.isChanged(getPresentSykhk());
    }

    /**
     * 宿泊費金額を算出します。
     *
     * @return 宿泊費金額
     */
    protected BigDecimal recalcSykhkKingaku() {

        // Precondition: a type is selected and the nights text is not empty, which every caller
        // checks first. The type's cdkan01 string is multiplied by the nights, so with cdkan01
        // "8000" and nights "3" the result is 8000 × 3 = 24000.
        BigDecimal sykhk = new BigDecimal(
                getSykhkCdComboBox().getSelectedCode().getCdkan01());
        Integer hakusu = Integer.parseInt(getHakusuTextField().getText());

        return sykhk.multiply(new BigDecimal(hakusu.intValue()));
    }

    /**
     * 宿泊費金額に関連する情報をクリアします。
     */
    protected void clearSykhkKingaku() {

        // The label is cleared to null, so it shows zero, and the parent's lodging label is set to
        // zero before the grand total is recomputed; settlement is recalculated here without the
        // isSeisan check that setSykhkKingaku makes.
        getSykhkkinLabel().setValue(null);
        getEditPanel().getSyukuhakuLabel().setValue(BigDecimal.ZERO);

        // 合計金額を再算出
        BigDecimal total =
            getEditPanel().calcGrandTotal();
        getEditPanel().getTotalLabel().setValue(total);

        getEditPanel().calcSeisan();
    }

    /**
     * 宿泊費金額を再計算するか確認します。<br>
     * <pre>
     * 以下の条件をAND条件とします。<br>
     *  ・フリー入力チェック：OFF<br>
     *  ・泊数入力チェック：入力あり<br>
     *  ・宿泊費の種別チェック：コンボボックス選択済み<br>
     * </pre>
     *
     * @return 再計算するときtrue、しないときfalse
     */
    protected boolean isRecalcSykhkKingaku() {

        // Free input takes precedence: with the box checked nothing is recalculated, even if type
        // and nights are filled.
        if (getFreeInputCheckBox().isSelected()) {
            return false;
        }

        if (StringUtil.notEmpty(getHakusuTextField().getText())
                && getSykhkCdComboBox().isSelected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 宿泊費関連の金額、パネルの宿泊費金額、宿泊費金額の合計、請求金額に値をセットします。
     *
     * @param sykhkKingaku 宿泊費金額
     */
    protected void setSykhkKingaku(BigDecimal sykhkKingaku) {

        // The parent's lodging label is updated before calcGrandTotal is called, and the total
        // label before calcSeisan, which runs only while the parent reports isSeisan.
        getSykhkkinLabel().setValue(sykhkKingaku);

        getEditPanel().getSyukuhakuLabel().setValue(sykhkKingaku);

        BigDecimal grandTotal = getEditPanel().calcGrandTotal();
        getEditPanel().getTotalLabel().setValue(grandTotal);

        if (getEditPanel().isSeisan()) {
            getEditPanel().calcSeisan();
        }
    }

    /**
     * フリー入力の状態に応じて宿泊費金額に関連するものを更新します。
     */
    protected void changeSykhkInfoAction() {

        // 種別と泊数から宿泊費金額を算出する
        // 金額に関連するものを更新する
        if (isRecalcSykhkKingaku()) {

            // 種別と泊数から宿泊費金額を算出する
            BigDecimal sykhkKingaku = recalcSykhkKingaku();
            setSykhkKingaku(sykhkKingaku);

        } else {
            // With free input on, or with the type or nights missing, the amount and the parent
            // totals are reset, so checking the box clears any computed amount until one is typed.
            clearSykhkKingaku();
        }
    }

    /**
     * 親の編集パネルを取得します。
     *
     * @return 編集パネル
     */
    protected RyohSinuEditPanel getEditPanel() {

        // Looked up through the component hierarchy and cached once found; it has to wait until
        // this panel sits inside a RyohSinuEditPanel, so the constructor does not call it.
        if (editPanel == null) {

            editPanel =
                (RyohSinuEditPanel) SwingUtil.getParent(RyohSinuEditPanel.class, this);
        }
        return editPanel;
    }

    /**
     * 宿泊費金額の入力を監視するリスナーを設定します。
     */
    protected void defineKingakuPanelListener() {

        // changedUpdate stays empty because Swing reports attribute changes there, not text edits;
        // insert and remove each trigger the action, so replacing the whole text runs it twice.
        getSykhkkinKingakuPanel().getKingakuNumTextField().getDocument()
            .addDocumentListener(new DocumentListener() {

                @Override
                public void changedUpdate(DocumentEvent e) {

                }

                @Override
                public void insertUpdate(DocumentEvent e) {

                    inputSykhkKingakuAction();
                }

                @Override
                public void removeUpdate(DocumentEvent e) {

                    inputSykhkKingakuAction();
                }
            });
    }

    /**
     * 泊数の入力を監視するリスナーを設定します。
     */
    protected void defineHakusuPanelListener() {

        // Same pattern as the amount listener: every insertion or removal in nights re-evaluates
        // the required state and the amount.
        getHakusuTextField().getDocument().addDocumentListener(
                new DocumentListener() {
                    @Override
                    public void changedUpdate(DocumentEvent e) {
                    }

                    @Override
                    public void insertUpdate(DocumentEvent e) {
                        hakusuTextFieldAction();
                    }

                    @Override
                    public void removeUpdate(DocumentEvent e) {
                        hakusuTextFieldAction();
                    }
                });
    }

    /**
     * 泊数が入力された時の動作です。
     */
    protected void hakusuTextFieldAction() {

        // フリー入力OFFの時のみ動作させる
        if (!getFreeInputCheckBox().isSelected()) {

            // 一旦、宿泊費の種別を必須チェックから外す
            removeInputCheckedComponents(new JComponent[] { getSykhkCdComboBox() });

            // The combo was just removed from the checked list, so adding it again below leaves it
            // there at most once.
            if ((StringUtil.notEmpty(getHakusuTextField().getText()))) {

                // 泊数が入力されたら宿泊費の種別を必須とする
                getSykhkCdComboBox().setInputRequired(true);

                addInputCheckedComponents(new JComponent[] { getSykhkCdComboBox() });

                // コンボボックスが選択されていたら金額を算出する
                if (getSykhkCdComboBox().isSelected()) {

                    // 種別と泊数から宿泊費金額を算出する
                    BigDecimal sykhkKingaku = recalcSykhkKingaku();
                    setSykhkKingaku(sykhkKingaku);
                }

            } else {

                // 泊数に値がない時は宿泊費の種別は必須にしない
                getSykhkCdComboBox().setInputRequired(false);

                // Emptying nights also resets the amount and the parent totals, even while a type
                // is still selected.
                removeInputCheckedComponents(new JComponent[] { getSykhkCdComboBox() });

                // 宿泊費金額に関連する値をクリアする
                clearSykhkKingaku();
            }
        }
    }

    /**
     * 宿泊費金額に値を入力した時の動作です。<br>
     *（パネルの宿泊費金額、宿泊費金額の合計、請求金額）
     */
    protected void inputSykhkKingakuAction() {

        // Runs for every edit whatever the free-input state; an empty field resets the amount
        // through clearSykhkKingaku, otherwise the text is parsed as the new lodging amount.
        if (StringUtil.notEmpty(getSykhkkinKingakuPanel().getKingakuNumTextField().getText())) {

            BigDecimal sykhkKingaku =
                new BigDecimal(getSykhkkinKingakuPanel().getKingakuNumTextField().getText());

            // The computed-amount label is not touched here; only the parent's lodging label, the
            // total and, when isSeisan holds, the settlement are updated.
            getEditPanel().getSyukuhakuLabel().setValue(sykhkKingaku);

            // 合計金額を再算出
            BigDecimal total =
                getEditPanel().calcGrandTotal();

            getEditPanel().getTotalLabel().setValue(total);

            if (getEditPanel().isSeisan()) {

                // 精算金額を算出
                getEditPanel().calcSeisan();
            }
        } else {

            clearSykhkKingaku();
        }
    }

    /**
     * @return targetSykhk
     */
    public HSykhk getTargetSykhk() {
        return targetSykhk;
    }

    /**
     * @param targetSykhk 設定する targetSykhk
     */
    public void setTargetSykhk(HSykhk targetSykhk) {
        // Replaces the bean that getPresentSykhk writes into; only mappingFromResponse also
        // records a bean in the change checker.
        this.targetSykhk = targetSykhk;
    }
}
