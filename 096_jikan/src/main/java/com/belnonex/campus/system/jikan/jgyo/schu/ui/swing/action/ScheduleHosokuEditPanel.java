/*
 * A Swing panel for editing a timetable entry's supplementary data: a class-status label, a
 * usage-purpose code combo box, a detail field and two free-text fields, each bound to a property
 * name for mapping. Every child component is built lazily by its getter, and initialize adds them
 * in display order. Calling setRsvsyucdCodeType stores a TYPE and rebuilds the panel, which
 * reloads the combo's codes through a filter that keeps only codes flagged as usable for that
 * type. Choosing a code then enables and requires the detail field, or disables and clears it,
 * according to the code's needDetail flag.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jikan.common.ui.swing.JyugyoStatusLabel;
import com.belnonex.campus.system.jikan.util.ExCodeUtil;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 時間割補足情報 編集パネルです。
 *
 */
public class ScheduleHosokuEditPanel extends CPanel{

    private static final long serialVersionUID = 6757843116248940198L;

    /**
     * Each constant holds the property name that the code filter reads from a code's CDKAN values;
     * JIHEN and KOHEN both use "useableHenko", so they filter the same codes.
     */
    public static enum TYPE {
        /** 休講の使用 */
        KYUKO("useableKyuko"),
        /** 補講の使用 */
        HOKOU("useableHokou"),
        /** 事変の使用 */
        JIHEN("useableHenko"),
        /** 授業の追加 */
        ADD_JYUGYO("useableAddJyugyo"),
        /** 補講の追加 */
        ADD_HOKOU("useableAddHokou"),
        /** 講変の使用 */
        KOHEN("useableHenko");

        private String propertyName;

        TYPE(String propertyName){
            // An empty property name is rejected when the constant is created.
            Assert.notEmpty(propertyName);
            this.propertyName = propertyName;
        }

        protected String getPropertyName(){
            return propertyName;
        }
    }

    private CItemLabel jyugyoStatusILabel;

    private CLabel jyugyoStatusLabel;

    private CItemLabel riyouMokutekiILabel;

    private CodeComboBox rsvsyucdComboBox;

    /**
     * Transient, so it is not serialized; the null check in getRsvsyucdFilter creates it again
     * when needed.
     */
    private transient Filter<Code> rsvsyucdFilter;

    private CTextField rsdetialTextField;

    private CItemLabel bikoutxtILabel;

    private CTextField bikoutxtTextField;

    private CItemLabel remarkILabel;

    private CTextField remarkTextField;

    /**
     * While null, the code filter accepts every code.
     */
    private TYPE rsvsyucdCodeType;

    public ScheduleHosokuEditPanel(){
        super();
        initialize();
    }

    /**
     * Rows sit at y = 0, 27, 54, 81 and 108, each 21 high, so the last row ends at 108 + 21 = 129,
     * the panel height.
     */
    protected void initialize() {
        setSize(new Dimension(860,129));
        add(getJyugyoStatusILabel(), null);
        add(getJyugyoStatusLabel(), null);
        add(getRiyouMokutekiILabel(), null);
        add(getRsvsyucdComboBox(), null);
        add(getRsdetialTextField(), null);
        add(getBikoutxtILabel(), null);
        add(getBikoutxtTextField(), null);
        add(getRemarkILabel(), null);
        add(getRemarkTextField(), null);
    }

    protected CItemLabel getJyugyoStatusILabel() {
        if (jyugyoStatusILabel == null) {
            jyugyoStatusILabel = new CItemLabel();
            jyugyoStatusILabel.setLocation(new Point(0, 0));
            jyugyoStatusILabel.setMessage("jgyoschu.actionedit.common.ilabel.jyugyoStatus");
            jyugyoStatusILabel.setSize(new Dimension(111, 21));
        }
        return jyugyoStatusILabel;
    }

    protected CLabel getJyugyoStatusLabel() {
        if (jyugyoStatusLabel == null) {
            jyugyoStatusLabel = new JyugyoStatusLabel();
            jyugyoStatusLabel.setLocation(new Point(117, 0));
            // Binds the label to the jgyjtikn property, which setJyugyoStatus fills through the
            // response mapping.
            jyugyoStatusLabel.setMappingFromPropertyName("jgyjtikn");
            jyugyoStatusLabel.setSize(new Dimension(141, 21));
        }
        return jyugyoStatusLabel;
    }

    protected CItemLabel getRiyouMokutekiILabel() {
        if (riyouMokutekiILabel == null) {
            riyouMokutekiILabel = new CItemLabel();
            riyouMokutekiILabel.setLocation(new Point(0, 27));
            riyouMokutekiILabel.setMessage("jgyoschu.actionedit.common.ilabel.riyouMokuteki");
            riyouMokutekiILabel.setSize(new Dimension(111, 21));
        }
        return riyouMokutekiILabel;
    }

    protected CodeComboBox getRsvsyucdComboBox() {
        if (rsvsyucdComboBox == null) {
            rsvsyucdComboBox = new CodeComboBox();
            // The filter is attached here and again in rebuildStructure, so the code list reflects
            // the type set at that moment.
            rsvsyucdComboBox.setCodeCategory(KubunJikan.CODE_RIYOUKIND,getRsvsyucdFilter());
            rsvsyucdComboBox.setDisplayFirstEmptyItem(true);
            rsvsyucdComboBox.setInputRequired(true);
            rsvsyucdComboBox.setLocation(new Point(117, 27));
            rsvsyucdComboBox.setMappingPropertyName("rsvsyucd");
            rsvsyucdComboBox.setSize(new Dimension(201, 21));
            rsvsyucdComboBox.setName(getRiyouMokutekiILabel().getText());
            // Every selection change re-evaluates whether the detail field is usable.
            rsvsyucdComboBox.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e){
                    connectedRsvsyucdRsdetailAction();
                }
            });
        }
        return rsvsyucdComboBox;
    }

    /**
     * 利用状況コードの変更に応じ、詳細入力項目の可否を決定します。
     */
    protected void connectedRsvsyucdRsdetailAction(){
        // The detail field is enabled only when the selected code's needDetail value equals
        // TAISYOU_YES; any other value, empty included, disables it.
        Code code = getRsvsyucdComboBox().getSelectedCode();
        String needDetail = ExCodeUtil.getCDKANValue(code, "needDetail");
        boolean enabled = KubunCommon.TAISYOU_YES.valueEquals(needDetail);
        getRsdetialTextField().setEnabled(enabled);
        // When disabled, the field is cleared so earlier detail text is not kept, and it stops
        // being required so validation does not demand it.
        if(!enabled){
            getRsdetialTextField().clear();
            getRsdetialTextField().setInputRequired(false);
        }else {
            getRsdetialTextField().setInputRequired(true);
        }
    }

    /**
     * One filter instance is created and reused; it delegates to rsvsyucdCodeFilterAction, so the
     * current type is read on each accept call rather than fixed when the filter is built.
     */
    protected Filter<Code> getRsvsyucdFilter(){
        if(rsvsyucdFilter == null){
            rsvsyucdFilter = new Filter<Code>(){
                public boolean accept(Code obj) {
                    return rsvsyucdCodeFilterAction(obj);
                }
            };
        }
        return rsvsyucdFilter;
    }

    /**
     * マスタの利用状況コードに応じたフィルターを実行します。
     * @param code 利用状況コード
     * @return フィルタリング結果
     */
    protected boolean rsvsyucdCodeFilterAction(Code code){
        // With no type set, no filtering takes place.
        if(getRsvsyucdCodeType() == null){ return true;}
        String value = ExCodeUtil.getCDKANValue(code, getRsvsyucdCodeType().getPropertyName());
        // A code passes only if its value is non-empty, belongs to the TAISYOU category and equals
        // TAISYOU_YES; for example, with KYUKO a code whose useableKyuko is YES is kept, while one
        // whose value is empty or another category value is dropped.
        boolean enabled = StringUtil.notEmpty(value)
            && KubunCommonCategory.TAISYOU.containsKubun(value)
            && KubunCommon.TAISYOU_YES.valueEquals(value);
        return enabled;
    }

    protected CTextField getRsdetialTextField() {
        if (rsdetialTextField == null) {
            rsdetialTextField = new CTextField();
            // Starts disabled until a code that needs detail is selected in the combo box.
            rsdetialTextField.setEnabled(false);
            rsdetialTextField.setKanjiInputMode(true);
            // Input is capped at 250 characters, the same limit as the two free-text fields below.
            rsdetialTextField.setLimitLength(250);
            rsdetialTextField.setLocation(new Point(117, 54));
            rsdetialTextField.setMappingPropertyName("rsdetail");
            rsdetialTextField.setName(getRiyouMokutekiILabel().getText());
            rsdetialTextField.setSize(new Dimension(735, 21));
        }
        return rsdetialTextField;
    }

    protected CItemLabel getBikoutxtILabel() {
        if (bikoutxtILabel == null) {
            bikoutxtILabel = new CItemLabel();
            bikoutxtILabel.setLocation(new Point(0, 81));
            bikoutxtILabel.setMessage("jgyoschu.actionedit.common.ilabel.bikoutxt");
            bikoutxtILabel.setSize(new Dimension(111, 21));
        }
        return bikoutxtILabel;
    }

    protected CTextField getBikoutxtTextField() {
        if (bikoutxtTextField == null) {
            bikoutxtTextField = new CTextField();
            bikoutxtTextField.setKanjiInputMode(true);
            bikoutxtTextField.setLimitLength(250);
            bikoutxtTextField.setLocation(new Point(117, 81));
            bikoutxtTextField.setMappingPropertyName("bikoutxt");
            bikoutxtTextField.setName(getBikoutxtILabel().getText());
            bikoutxtTextField.setSize(new Dimension(735, 21));
        }
        return bikoutxtTextField;
    }

    protected CItemLabel getRemarkILabel() {
        if (remarkILabel == null) {
            remarkILabel = new CItemLabel();
            remarkILabel.setLocation(new Point(0, 108));
            remarkILabel.setMessage("jgyoschu.actionedit.common.ilabel.remark");
            remarkILabel.setSize(new Dimension(111, 21));
        }
        return remarkILabel;
    }

    protected CTextField getRemarkTextField() {
        if (remarkTextField == null) {
            remarkTextField = new CTextField();
            remarkTextField.setKanjiInputMode(true);
            remarkTextField.setLimitLength(250);
            remarkTextField.setLocation(new Point(117, 108));
            remarkTextField.setMappingPropertyName("remark");
            remarkTextField.setName(getRemarkILabel().getText());
            remarkTextField.setSize(new Dimension(735, 21));
        }
        return remarkTextField;
    }

    /**
     * 利用状況コードの種別を設定します。
     * @param rsvsyucdCodeType 利用状況コードの種別
     */
    public void setRsvsyucdCodeType(TYPE rsvsyucdCodeType) {
        // The type is stored before the rebuild because the filter reads it while the combo
        // reloads its codes.
        this.rsvsyucdCodeType = rsvsyucdCodeType;
        rebuildStructure();
    }

    protected TYPE getRsvsyucdCodeType() {
        return rsvsyucdCodeType;
    }

    /**
     * 画面の構成、状態を更新します。
     */
    protected void rebuildStructure(){
        // Clears the state of all child components first; the combo's codes are then reloaded so
        // the filter runs again for the new type, and the detail field is disabled to match the
        // now empty selection.
        SwingUtil.clearState(getComponents());
        // 利用目的のクリア
        getRsvsyucdComboBox().setCodeCategory(KubunJikan.CODE_RIYOUKIND, getRsvsyucdFilter());
        // 利用内訳の非活性
        getRsdetialTextField().setEnabled(false);
    }

    /**
     * 授業状態 を設定します。
     * @param jyugyoStatusKubun 授業状態
     */
    protected void setJyugyoStatus(Kubun jyugyoStatusKubun){
        // The status must be non-null and belong to the JYUGYO_STATUS category; otherwise the
        // assertion fails before the label is mapped.
        Assert.notNull(jyugyoStatusKubun);
        Assert.isTrue(KubunJikanCategory.JYUGYO_STATUS.containsKubun(jyugyoStatusKubun));
        SwingUtil.mappingComponentFromResponse(jyugyoStatusKubun, getJyugyoStatusLabel());
    }
}
