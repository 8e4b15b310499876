/*
 * Builds the grading-judgement search panel: a required judgement-condition combo box limited to a
 * supplied set of Kubun values, an optional judgement-result combo box, and a print checkbox, laid
 * out in two rows. initialize creates every child through its lazy getter, and the order matters
 * because the condition combo box reads the condition label's text. verify checks only the
 * condition combo box. mappingToRequest copies each child's value into the request under its
 * mapping property name.
 */
package com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing;

import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Set;

/**
 * 成績判定資料における検索情報を持つパネルです。
 *
 */
public class SeisekiHanteiSiryoFindInfoPanel extends CPanel implements
        StateClearable, RequestMapper {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 1195450364992616238L;

    /**
     * 判定条件項目ラベル
     */
    private CItemLabel hanteiknFindLabel = null;
    /**
     * 判定条件コンボボックス
     */
    private KubunComboBox hanteiknComboBox = null;
    /** 判定結果項目ラベル */
    private CItemLabel hankekknFindLabel = null;
    /** 判定結果コンボボックス */
    private KubunComboBox hanteiKekkaComboBox = null;

    /** 反映項目ラベル */
    private CItemLabel hanmeiItemLabel = null;
    /**
     * 対象チェックボックス
     */
    private CCheckBox taisyoCheckBox = null;

    /** 判定条件区分のサポート集合 */
    private Set<Kubun> supportHanteiJyokenKubuns = new HashSet<Kubun>();

    /**
     * コンストラクタ
     */
    public SeisekiHanteiSiryoFindInfoPanel() {
        // With this constructor the support set stays an empty HashSet, so the condition combo
        // box's filter accepts no Kubun.
        initialize();
    }

    /**
     * コンストラクタ
     *
     * @param supportHanteiJyokenKubuns
     */
    public SeisekiHanteiSiryoFindInfoPanel(Set<Kubun> supportHanteiJyokenKubuns) {
        // The set must be stored before initialize, because the condition combo box is built there
        // with a filter that reads it. The set is kept as given, not copied.
        setSupportHanteiJyokenKubuns(supportHanteiJyokenKubuns);
        initialize();
    }

    /**
     * コンポーネントの初期化を行う。
     */
    protected void initialize() {
        setTitleLetterMessage("siskhanp.title.hantePanel");
        setBounds(new Rectangle(6, 9, 614, 68));
        // The label must be created before the condition combo box, because getHanteiknComboBox
        // reads the label field directly for its name.
        add(getHanteiknFindLabel(), null);
        add(getHanteiknComboBox(), null);
        add(getHankekknFindLabel(), null);
        add(getHanteiKekkaComboBox(), null);
        add(getHanmeiItemLabel(), null);
        add(getTaisyoCheckBox(), null);
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the condition combo box is checked, since it is the one marked input-required; the
        // result combo box and the checkbox may be left as they are.
        boolean validatesOk = SwingUtil.verifyStates(messageViewer,
                new Component[] { getHanteiknComboBox() });
        return validatesOk;
    }

    /**
     * 判定条件項目ラベルを取得します。
     *
     * @return 判定条件項目ラベル
     */
    protected CItemLabel getHanteiknFindLabel() {
        if (hanteiknFindLabel == null) {
            hanteiknFindLabel = new CItemLabel();
            hanteiknFindLabel.setMessage("siskhanp.ilabel.hntjknkn");
            hanteiknFindLabel.setLocation(6, 15);
        }
        return hanteiknFindLabel;
    }

    /**
     * @return hankekknFindLabel
     */
    public CItemLabel getHankekknFindLabel() {
        if (hankekknFindLabel == null) {
            hankekknFindLabel = new CItemLabel();
            hankekknFindLabel.setLocation(316, 15);
            hankekknFindLabel.setMessage("siskhanp.sort.hantei");
        }
        return hankekknFindLabel;
    }

    /**
     * 判定条件コンボボックスを取得します。
     *
     * @return 判定条件コンボボックス
     */
    public KubunComboBox getHanteiknComboBox() {
        if (hanteiknComboBox == null) {
            hanteiknComboBox = new KubunComboBox();
            hanteiknComboBox.setKubunCategory(KubunGakseCategory.HANTEI,
                    new Filter<Kubun>() {
                        @Override
                        public boolean accept(Kubun kubun) {
                            // The getter is called on each accept, so the filter uses whatever set
                            // the field holds at that moment, not the one present when the combo
                            // box was built.
                            return getSupportHanteiJyokenKubuns().contains(
                                    kubun);
                        }
                    });
            hanteiknComboBox.setMappingPropertyName("hntjknkn");
            // Without a leading empty item the box has no blank choice, which suits its
            // input-required setting.
            hanteiknComboBox.setDisplayFirstEmptyItem(false);
            hanteiknComboBox.setLocation(93, 15);
            hanteiknComboBox.setSize(205, 21);
            // Reads the field, not the getter, so calling this getter before getHanteiknFindLabel
            // has run throws a NullPointerException. The label's display text becomes the
            // component name.
            hanteiknComboBox.setName(hanteiknFindLabel.getText()); // 日本語名格納
            hanteiknComboBox.setInputRequired(true);
        }
        return hanteiknComboBox;
    }

    /**
     * hanteiKekkaComboBoxを取得します。
     *
     * @return hanteiKekkaComboBox
     */
    public KubunComboBox getHanteiKekkaComboBox() {
        if (hanteiKekkaComboBox == null) {
            hanteiKekkaComboBox = new KubunComboBox();
            hanteiKekkaComboBox.setKubunCategory(KubunGakseCategory.HANTEIKEKKA);
            // Unlike the condition box, this one has no filter and shows a leading empty item, so
            // the result condition is optional and every Kubun in its category is offered.
            hanteiKekkaComboBox.setDisplayFirstEmptyItem(true);
            // The combo box spans x = 402 to 607, which fits inside the panel's 614-pixel width.
            hanteiKekkaComboBox.setLocation(402, 15);
            hanteiKekkaComboBox.setSize(205, 21);
            hanteiKekkaComboBox.setMappingPropertyName("hntkekkn");
        }
        return hanteiKekkaComboBox;
    }

    /**
     * hanmeiItemLabelを取得します。
     *
     * @return hanmeiItemLabel
     */
    public CItemLabel getHanmeiItemLabel() {
        if (hanmeiItemLabel == null) {
            hanmeiItemLabel = new CItemLabel();
            hanmeiItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            hanmeiItemLabel.setMessage("siskhanp.label.hanteimeisai");
        }
        return hanmeiItemLabel;
    }

    /**
     * taisyoCheckBoxを取得します。
     *
     * @return taisyoCheckBox
     */
    public CCheckBox getTaisyoCheckBox() {
        if (taisyoCheckBox == null) {
            taisyoCheckBox = new CCheckBox();
            taisyoCheckBox.setBounds(new Rectangle(90, 42, 200, 21));
            // Selected by default; it maps to "printflg" as true when checked and false when
            // unchecked.
            taisyoCheckBox.setSelected(true);
            taisyoCheckBox.setCheckedValue(true);
            taisyoCheckBox.setMappingPropertyName("printflg");
            taisyoCheckBox.setMessage("siskhanp.ilabel.sytryoku");
            taisyoCheckBox.setUncheckedValue(false);
            taisyoCheckBox.setEnabled(true); // 有効にする
        }
        return taisyoCheckBox;
    }

    //
    // ========================================================================
    // RequestMapper
    // ========================================================================
    //
    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Every child component is passed in, but only those given a mapping property name carry
        // values: "hntjknkn", "hntkekkn" and "printflg". The same request object is returned.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    //
    // ========================================================================
    // アクセサメソッド
    // ========================================================================
    //
    /**
     * @return supportHanteiJyokenKubuns
     */
    public Set<Kubun> getSupportHanteiJyokenKubuns() {
        return supportHanteiJyokenKubuns;
    }

    /**
     * @param supportHanteiJyokenKubuns
     *            セットする supportHanteiJyokenKubuns
     */
    public void setSupportHanteiJyokenKubuns(Set<Kubun> supportHanteiJyokenKubuns) {
        // Replacing the set later changes what the filter accepts from then on, because the filter
        // reads the field on each call.
        this.supportHanteiJyokenKubuns = supportHanteiJyokenKubuns;
    }

}
