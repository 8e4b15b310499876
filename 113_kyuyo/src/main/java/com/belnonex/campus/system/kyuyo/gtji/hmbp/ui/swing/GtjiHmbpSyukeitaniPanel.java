/*
 * Builds the aggregation-unit input group: a label and a bordered exclusive group holding a
 * no-grouping radio button, a by-affiliation radio button and an affiliation combo box that is
 * enabled only while by-affiliation is chosen. The himokuNotVisibleflg mode, fixed at
 * construction, gives a one-row layout that leaves out the no-grouping button, preselects
 * by-affiliation and enables the combo from the start. Components are built lazily by their
 * getters, and each reads the flag when it is first built. mappingToRequest copies the chosen unit
 * and affiliation into a request bean's syukeikn and syozkkn properties by reflection.
 */
package com.belnonex.campus.system.kyuyo.gtji.hmbp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * <p>
 * 表による「細目・集計区分」項目グループを表すクラスです。
 * </p>
 */
public class GtjiHmbpSyukeitaniPanel extends CPanel implements RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 3532973767253304966L;

    /** 集計区分ラベル */
    private CItemLabel syukeitaniLabel;

    /** 集計単位 */
    private ExclusiveButtonGroupPanel syukeitaniButtonGroupPanel;

    /** 集計なし */
    private KubunRadioButton noGroupRadioButton;

    /** 所属別 */
    private KubunRadioButton syozokuknRadioButton;

    /** 所属区分コンボボックス */
    private KubunComboBox syozokuknComboBox;

    /** 印刷時(細目無)使用フラグ */
    private boolean himokuNotVisibleflg;

    /**
     * コンストラクタ
     */
    public GtjiHmbpSyukeitaniPanel() {
        // Leaves the flag false, which gives the full layout with both radio buttons.
        super();
        this.initialize();
    }

    /**
     * コンストラクタ
     */
    public GtjiHmbpSyukeitaniPanel(boolean himokuNotVisibleflg) {
        super();
        // The flag must be set before initialize, because the group panel, buttons and combo read
        // it once when they are first built; changing it later through the setter does not rebuild
        // them.
        this.setHimokuNotVisibleflg(himokuNotVisibleflg);
        this.initialize();
    }

    /**
     * GUIを構築します。
     */
    protected void initialize(){

        this.setBounds(new Rectangle(0, 0, 278, 53));
        // 印刷時(細目無)時はサイズを変える
        if(this.isHimokuNotVisibleflg()){
            // Compact mode uses a single 21-pixel row instead of the 53-pixel height.
            this.setBounds(new Rectangle(0, 0, 278, 21));
        }

        // 集計区分ラベル
        this.setSyukeitaniLabel(new CItemLabel());
        this.getSyukeitaniLabel().setBounds(new Rectangle(0, 0, 81, 21));
        this.getSyukeitaniLabel().setMessage("gtjiknmp.ilabel.Syukeitani");
        this.add(this.getSyukeitaniLabel(), null);

        // This call builds the group panel and, through it, the by-affiliation button, the combo
        // and, outside compact mode, the no-grouping button.
        this.add(this.getSyukeitaniButtonGroupPanel(), null);

    }

    /**
     * 集計単位ラベルを取得します。
     *
     * @return the syukeitaniLabel
     */
    public CItemLabel getSyukeitaniLabel() {
        return syukeitaniLabel;
    }

    /**
     * 集計単位ラベルを設定します。
     *
     * @param syukeitaniLabel the syukeitaniLabel to set
     */
    public void setSyukeitaniLabel(CItemLabel syukeitaniLabel) {
        this.syukeitaniLabel = syukeitaniLabel;
    }

    /**
     * 集計単位グループボックスを取得します。
     *
     * @return the syukeitaniButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getSyukeitaniButtonGroupPanel() {
        if(syukeitaniButtonGroupPanel == null){
            syukeitaniButtonGroupPanel = new ExclusiveButtonGroupPanel();
            syukeitaniButtonGroupPanel.setBounds(new Rectangle(87, 0, 181, 50));
            syukeitaniButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            if(this.isHimokuNotVisibleflg()== true){
                // In compact mode the group panel is moved right and made smaller.
                syukeitaniButtonGroupPanel.setBounds(new Rectangle(200, 0, 50, 46));
            }
            // The no-grouping button is added only in full mode, so in compact mode by-affiliation
            // is the only choice offered.
            if(this.isHimokuNotVisibleflg()== false){
                syukeitaniButtonGroupPanel.add(this.getNoGroupRadioButton(), null);
            }
            syukeitaniButtonGroupPanel.add(this.getSyozokuknRadioButton(), null);
            // 初期値設定
            syukeitaniButtonGroupPanel.setDefaultSelectedButton(
                    this.getSyozokuknRadioButton());
            if(this.isHimokuNotVisibleflg()== false){
                // In full mode this later call names the no-grouping button, matching the
                // selection that getNoGroupRadioButton sets when the button is created.
                syukeitaniButtonGroupPanel.setDefaultSelectedButton(
                        this.getNoGroupRadioButton());
            }
            syukeitaniButtonGroupPanel.add(this.getSyozokuknComboBox(), null);
        }
        return syukeitaniButtonGroupPanel;
    }

    /**
     * 集計なしラジオボタンを取得します。
     *
     * @return the noGroupRadioButton
     */
    protected KubunRadioButton getNoGroupRadioButton() {
        if(noGroupRadioButton == null){
            noGroupRadioButton = new KubunRadioButton();
            noGroupRadioButton.setText(KubunJkcmn.SYUKEI_NASI.getName());
            // Selected at creation; together with the combo starting disabled, this is the full
            // mode's initial state.
            noGroupRadioButton.setSelected(true);
            noGroupRadioButton.setBounds(new Rectangle(1, 5, 51, 21));
            noGroupRadioButton.addActionListener (new ActionListener() {
                public void actionPerformed (ActionEvent e) {
                    // Choosing no grouping disables the combo and the by-affiliation listener
                    // enables it again, so the combo is usable only under by-affiliation.
                    getSyozokuknComboBox().setEnabled (false);
                }
            });
        }
        return noGroupRadioButton;
    }

    /**
     * 所属別ラジオボタンを取得します。
     *
     * @return the syozokuknRadioButton
     */
    protected KubunRadioButton getSyozokuknRadioButton() {
        if(syozokuknRadioButton == null){
            syozokuknRadioButton = new KubunRadioButton();
            syozokuknRadioButton.setText(KubunJkcmn.SYUKEI_SYOZOKU.getName());
            syozokuknRadioButton.setBounds(new Rectangle(1, 26, 51, 21));
            // 細目無の場合は、所属別を選択
            if(this.isHimokuNotVisibleflg()== true){
                // In compact mode this button starts selected and moves to the top row, since the
                // no-grouping button is absent.
                syozokuknRadioButton.setSelected(true);
                syozokuknRadioButton.setBounds(new Rectangle(5, 5, 51, 21));
            }
            syozokuknRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed (ActionEvent e) {
                    getSyozokuknComboBox().setEnabled (true);
                }
            });
        }
        return syozokuknRadioButton;
    }

    /**
     * 所属区分コンボボックスを取得します。
     *
     * @return the syozokuknComboBox
     */
    protected KubunComboBox getSyozokuknComboBox() {
        if(syozokuknComboBox == null){
            syozokuknComboBox = new KubunComboBox();
            syozokuknComboBox.setBounds(new Rectangle(60, 26, 111, 21));
            // Starts disabled to match the default no-grouping selection; compact mode enables it
            // because by-affiliation is preselected there.
            syozokuknComboBox.setEnabled(false);
            // 細目無の場合
            if(this.isHimokuNotVisibleflg()== true){
                syozokuknComboBox.setBounds(new Rectangle(60, 0, 111, 21));
                syozokuknComboBox.setEnabled(true);
            }
            syozokuknComboBox.setKubunCategory(KubunJkcmnCategory.SYOZOKU);
            // This listener does nothing; outside listeners are attached through
            // addSyozkknComboBoxListener.
            syozokuknComboBox.addActionListener(new ActionListener() {
                public void actionPerformed (ActionEvent e) {
                // 不要
                }
            });
        }
        return syozokuknComboBox;
    }

    /**
     * 印刷時(細目無)使用フラグを取得します。
     *
     * @return the himokuNotVisibleflg
     */
    public boolean isHimokuNotVisibleflg() {
        return himokuNotVisibleflg;
    }

    /**
     * 印刷時(細目無)使用フラグを設定します。
     *
     * @param himokuNotVisibleflg the himokuNotVisibleflg to set
     */
    public void setHimokuNotVisibleflg(boolean himokuNotVisibleflg) {
        this.himokuNotVisibleflg = himokuNotVisibleflg;
    }

    /**
     * 集計区分を取得します。
     *
     * @return 集計区分
     */
    public Kubun getSyukeikn(){
        // Stays null when neither button is selected; the no-grouping button is checked first.
        Kubun syukeikn = null;

        if(this.getNoGroupRadioButton().isSelected()){
            syukeikn = com.belnonex.campus.domain.common.jkcmn.KubunJkcmn.SYUKEI_NASI;
        }else
        if(this.getSyozokuknRadioButton().isSelected()){
            syukeikn = com.belnonex.campus.domain.common.jkcmn.KubunJkcmn.SYUKEI_SYOZOKU;
        }
        return syukeikn;
    }

    /**
     * 所属区分を取得します。
     *
     * @return 所属区分
     */
    public Kubun getSyozkkn(){
        // Read straight from the combo; which radio button is selected is not consulted.
        return this.getSyozokuknComboBox().getSelectedKubun();
    }

    /**
     * 集計区分 集計なしのActionListenerを設定します。
     *
     * @param listener ActionListener
     */
    public void addHimokuRadioActionListener(ActionListener listener){
        // Listeners added here run alongside the built-in one that disables the combo.
        this.getNoGroupRadioButton().addActionListener(listener);
    }

    /**
     * 集計区分 所属別のActionListenerを設定します。
     *
     * @param listener ActionListener
     */
    public void addSyozkRadioActionListener(ActionListener listener){
        this.getSyozokuknRadioButton().addActionListener(listener);
    }

    /**
     * 所属区分コンボボックスのActionListenerを設定します。
     *
     * @param listener ActionListener
     */
    public void addSyozkknComboBoxListener(ActionListener listener){
        this.getSyozokuknComboBox().addActionListener(listener);
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    public void clear() {
        // After the framework clear, the combo returns to the enabled state of a fresh panel
        // (disabled in full mode, enabled in compact mode), and then its selection is cleared.
        super.clear();
        this.getSyozokuknComboBox().setEnabled(false);
        if(this.isHimokuNotVisibleflg()== true){
            this.getSyozokuknComboBox().setEnabled(true);
        }
        this.getSyozokuknComboBox().clear();
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#
     * mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest (T request) throws IllegalArgumentException {
        try {
            Kubun syukeikn = null;
            // In compact mode only the by-affiliation button is consulted, so the unshown
            // no-grouping button cannot set the value; syukeikn stays null when no checked button
            // is selected.
            if(this.isHimokuNotVisibleflg()== false){
                if(this.getNoGroupRadioButton().isSelected()){
                    syukeikn = com.belnonex.campus.domain.common.jkcmn.KubunJkcmn.SYUKEI_NASI;
                }else
                if(this.getSyozokuknRadioButton().isSelected()){
                    syukeikn = com.belnonex.campus.domain.common.jkcmn.KubunJkcmn.SYUKEI_SYOZOKU;
                }
            }else{
                if(this.getSyozokuknRadioButton().isSelected()){
                    syukeikn = com.belnonex.campus.domain.common.jkcmn.KubunJkcmn.SYUKEI_SYOZOKU;
                }
            }
            // Properties are set by name through PropertyUtils, so the request needs writable
            // syukeikn and syozkkn properties that accept a Kubun; any failure is wrapped below.
            PropertyUtils.setProperty(request, "syukeikn", syukeikn);
            // syozkkn is written whatever unit is chosen, including under no grouping.
            PropertyUtils.setProperty(request, "syozkkn", this.getSyozokuknComboBox().getSelectedKubun());

            return request;
        }
        catch (Exception ex) {
            // Any reflection failure, such as a missing property, is rethrown as
            // IllegalArgumentException with the original exception kept as its cause.
            throw new IllegalArgumentException(
                    "リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
    }

}
