/*
 * Builds the search-condition panel for disposal-related contract data. It holds a Yes/No choice
 * for disposal-target assets, a department code combo, and a block of further conditions that is
 * shown only while Yes is selected: useful-life years, an acquisition-info sub-panel, a contract
 * kubun combo and a status check-box group. Each component is created lazily by its getter and
 * kept in a field, so the radio listeners, syotaiknAction, initialize and mappingToRequest all
 * work on the same instances. The Yes/No buttons drive visibility through syotaiknAction.
 * mappingToRequest copies the choice and the department code every time, but copies the dependent
 * fields only when Yes is selected.
 */
package com.belnonex.campus.system.kanza.kanz.skku.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.ZznstiknComPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;

/**
 * 検索画面（一覧・CSV）：処分関係契約情報 入力パネル。<br>
 * 
 */
public class KanzSkkuFindSykykPanel extends CPanel implements RequestMapper {

    /** SerialVersionUID */
    private static final long serialVersionUID = 4161850647471893876L;

    /** CITEMLABEL「プロパティ処分対象資産」 */
    private CItemLabel syotaiknItemLabel;

    /** ＢＵＴＴＯＮＧＲＯＵＰＰＡＮＥＬ「反転処分対象資産」 */
    private ExclusiveButtonGroupPanel syotaiknButtonGroupPanel;

    /** ＫＵＢＵＮＲＡＤＩＯＢＵＴＴＯＮ「処分対象資産有」 */
    private KubunRadioButton taihtiknYesRadioButton;

    /** ＫＵＢＵＮＲＡＤＩＯＢＵＴＴＯＮ「処分対象資産無」 */
    private KubunRadioButton taihtiknNoRadioButton;

    /** ＣＩＴＥＭＬＡＢＥＬ「反転部門コード」 */
    private CItemLabel bmnabncdItemLabel;

    /** ＣＯＤＥＣＯＭＢＯＢＯＸ「反転部門コード」 */
    private CodeComboBox bmnabncdComboBox;

    /** ＣＩＴＥＭＬＡＢＥＬ「プロパティ耐用年数」 */
    private CItemLabel taiyonenItemLabel;

    /** ＮＵＭＢＥＲＩＮＴＥＧＥＲＳＰＩＮＮＥＲ「反転プロパティ耐用年数」 */
    private NumberIntegerSpinner taiyonenSpinner;

    /** ＣＬＡＢＥＬ「年」 */
    private CLabel taiyonenLabel;

    /** 全部再取得情報コンポーネント「反転取得情報」 */
    private ZznstiknComPanel zznstiknComPanel;

    /** ＣＩＴＥＭＬＡＢＥＬ「プロパティ契約区分」 */
    private CItemLabel kykabncdItemLabel;

    /** ＣＯＤＥＣＯＭＢＯＢＯＸ「反転契約区分」 */
    private CodeComboBox kykabncdComboBox;

    /** ＣＩＴＥＭＬＡＢＥＬ「プロパティ契約順調」 */
    private CItemLabel sykjytknItemLabel;

    /** ＢＵＴＴＯＮＧＲＯＵＰＰＡＮＥＬ「反転処分状況」 */
    private ButtonGroupPanel sykjytknGroupPanel;

    /** ＣＨＥＣＫＢＯＸ「反転処分中」 */
    private CCheckBox sykcyuCheckBox;

    /** ＣＨＥＣＫＢＯＸ「反転処分済」 */
    private CCheckBox sykzumiCheckBox;

    /**
     * コンストラクタ。
     */
    public KanzSkkuFindSykykPanel() {
        initialize();
    }

    /**
     * 各コンポーネントの初期化を行います。<br>
     */
    protected void initialize() {

        // Bounds and preferred size are set to the same 304 by 272. Children sit at absolute
        // positions on rows 27 pixels apart: y 15, 42 and 69, then the acquisition sub-panel at 96
        // spans two rows, so the next row starts at 150 and the last at 177.
        this.setBounds(new Rectangle(0, 0, 304, 272));
        this.setPreferredSize(new Dimension(304, 272));
        this.setTitleLetterMessage("kanzskku.ptitle.sykykinfo");
        this.add(getSyotaiknItemLabel());
        this.add(getSyotaiknButtonGroupPanel());
        this.add(getBmnabncdItemLabel());
        this.add(getBmnabncdComboBox());
        this.add(getTaiyonenItemLabel());
        this.add(getTaiyoYearSpinner());
        this.add(getTaiyonenLabel());
        this.add(getZznstiknComPanel());
        this.add(getKykabncdItemLabel());
        this.add(getKykabncdComboBox());
        this.add(getSykjytknItemLabel());
        this.add(getSykjytknGroupPanel());

    }

    // ===============================
    // 対象資産
    // ===============================
    /**
     * ＣＩＴＥＭＬＡＢＥＬ「処分対象資産」を戻します。
     * 
     * @return 「処分対象資産」
     */
    protected CItemLabel getSyotaiknItemLabel() {
        if (syotaiknItemLabel == null) {
            syotaiknItemLabel = new CItemLabel();
            syotaiknItemLabel.setMessage("kanzskku.ilabel.syotaikn");
            syotaiknItemLabel.setLocation(new Point(6, 15));
        }
        return syotaiknItemLabel;
    }

    /**
     * ＢＵＴＴＯＮＧＲＯＵＰＰＡＮＥＬ「反転処分対象資産」を戻します。
     * 
     * @return 「反転処分対象資産」
     */
    protected ExclusiveButtonGroupPanel getSyotaiknButtonGroupPanel() {
        if (syotaiknButtonGroupPanel == null) {
            syotaiknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            syotaiknButtonGroupPanel.setBounds(new Rectangle(93, 15, 201, 21));
            syotaiknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            syotaiknButtonGroupPanel.add(getTaihtiknYesRadioButton());
            syotaiknButtonGroupPanel.add(getTaihtiknNoRadioButton());
            syotaiknButtonGroupPanel.setMappingPropertyName("syotaikn");
            // Yes is registered as the default choice and is also selected at once, so the panel
            // opens in the Yes state.
            syotaiknButtonGroupPanel.setDefaultSelectedButton(getTaihtiknYesRadioButton());
            syotaiknButtonGroupPanel.setName(getSyotaiknItemLabel().getText());
            // Both buttons already have their listeners attached at this point, so selecting Yes
            // here raises a SELECTED item event that calls syotaiknAction(true). That call runs
            // the getters of the dependent components, so they are created during this first call
            // from initialize.
            getTaihtiknYesRadioButton().setSelected(true);
        }
        return syotaiknButtonGroupPanel;
    }

    /**
     * ＫＵＢＵＮＲＡＤＩＯＢＵＴＴＯＮ「propertyTaihtiknYes」を戻します。
     * 
     * @return 「propertyTaihtiknYes」
     */
    protected KubunRadioButton getTaihtiknYesRadioButton() {
        if (taihtiknYesRadioButton == null) {
            taihtiknYesRadioButton = new KubunRadioButton();
            // Yes takes the first toggle x position and No takes the second, both with the same
            // width constant, so the two buttons sit side by side inside the bordered group. The
            // status check boxes further down reuse the same two positions.
            taihtiknYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            taihtiknYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            taihtiknYesRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);
            // Only SELECTED events are handled, so a DESELECTED event never changes visibility.
            // The state changes only when a button becomes selected.
            taihtiknYesRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        syotaiknAction(true);
                    }
                }
            });
        }
        return taihtiknYesRadioButton;
    }

    /**
     * ＫＵＢＵＮＲＡＤＩＯＢＵＴＴＯＮ「propertyTaihtiknNo」を戻します。
     * 
     * @return 「propertyTaihtiknNo」
     */
    protected KubunRadioButton getTaihtiknNoRadioButton() {
        if (taihtiknNoRadioButton == null) {
            taihtiknNoRadioButton = new KubunRadioButton();
            taihtiknNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            taihtiknNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            taihtiknNoRadioButton.setKubun(KubunHojin.TAIHTIKN_NO);
            taihtiknNoRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        // Selecting No hides the dependent block. Those fields then also stay out
                        // of the request, because mappingToRequest checks the Yes button.
                        syotaiknAction(false);
                    }
                }
            });
        }
        return taihtiknNoRadioButton;
    }

    /**
     * 対象資産切替
     * 
     * @param flg 表示切替フラグ（ｔｒｕｅ：表示、ｆａｌｓｅ：非表示）
     */
    protected void syotaiknAction(boolean flg) {

        // The list names every dependent component, including the two check boxes that already sit
        // inside the status group. Each one's own visible flag therefore follows the choice, as
        // well as its container's.
        Component[] components = new Component[] {
                // 耐用年数項目
                getTaiyonenItemLabel(),
                getTaiyoYearSpinner(),
                getTaiyonenLabel(),
                // 取得状況項目
                getKykabncdItemLabel(),
                getKykabncdComboBox(),
                getSykjytknItemLabel(),
                getSykjytknGroupPanel(),
                getSykcyuCheckBox(),
                getSykzumiCheckBox(),

        };

        SwingUtil.setVisibleToComponents(flg, components);

        // The acquisition sub-panel is toggled separately with setVisible rather than through the
        // shared list. The department code row is never toggled and stays visible in both states.
        getZznstiknComPanel().setVisible(flg);

    }

    /**
     * ＣＩＴＥＭＬＡＢＥＬ「部門コード」を戻します。
     * 
     * @return 「部門コード」
     */
    protected CItemLabel getBmnabncdItemLabel() {
        if (bmnabncdItemLabel == null) {
            bmnabncdItemLabel = new CItemLabel();
            bmnabncdItemLabel.setMessage("kanzskku.ilabel.bmnabncd");
            bmnabncdItemLabel.setLocation(new Point(6, 42));
        }
        return bmnabncdItemLabel;
    }

    /**
     * ＣＯＤＥＣＯＭＢＯＢＯＸ「反転部門コード」を戻します。
     * 
     * @return 「反転部門コード」
     */
    protected CodeComboBox getBmnabncdComboBox() {
        if (bmnabncdComboBox == null) {
            bmnabncdComboBox = new CodeComboBox();
            bmnabncdComboBox.setLocation(new Point(93, 42));
            // Width and height come from shared constants. Both code combos use the same constants
            // and the CODE_ZAIKJY category, and each offers an empty first item ahead of the
            // codes.
            bmnabncdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bmnabncdComboBox.setCodeCategory(KubunHojin.CODE_ZAIKJY);
            bmnabncdComboBox.setDisplayFirstEmptyItem(true);
            bmnabncdComboBox.setMappingPropertyName("bmnabncd");
            // As throughout this panel, a component's name is its item label's text, and calling
            // the label getter builds the label if it does not exist yet.
            bmnabncdComboBox.setName(getBmnabncdItemLabel().getText());
        }
        return bmnabncdComboBox;
    }

    // ===============================
    // 耐用年数項目
    // ===============================
    /**
     * ＣＩＴＥＭＬＡＢＥＬ「propertyTaiyonen」を戻します。
     * 
     * @return 「propertyTaiyonen」
     */
    protected CItemLabel getTaiyonenItemLabel() {
        if (taiyonenItemLabel == null) {
            taiyonenItemLabel = new CItemLabel();
            taiyonenItemLabel.setMessage("kanzskku.ilabel.taiyonen");
            taiyonenItemLabel.setLocation(new Point(6, 69));
        }
        return taiyonenItemLabel;
    }

    /**
     * ＮＵＭＢＥＲＩＮＴＥＧＥＲＳＰＩＮＮＥＲ「反転プロパティ耐用年数」を戻します。
     * 
     * @return 「反転プロパティ耐用年数」
     */
    protected NumberIntegerSpinner getTaiyoYearSpinner() {
        
        if (taiyonenSpinner == null) {
            taiyonenSpinner = new NumberIntegerSpinner(null, 1, 999, 1);
            taiyonenSpinner.setBounds(new Rectangle(93, 69, 42, 21));
            taiyonenSpinner.setMappingPropertyName("taiyonen");
            taiyonenSpinner.setName(getTaiyonenItemLabel().getText());
        }
        return taiyonenSpinner;
    }

    /**
     * ＣＬＡＢＥＬ「ｎｅｎ」を戻します。
     * 
     * @return 「CLabel」
     */
    protected CLabel getTaiyonenLabel() {
        if (taiyonenLabel == null) {
            taiyonenLabel = new CLabel();
            // The spinner is 42 pixels wide starting at x 93, so it ends at 135, and this unit
            // label starts just after it at x 137.
            taiyonenLabel.setBounds(new Rectangle(137, 69, 45, 21));
            taiyonenLabel.setMessage("kanzskku.ilabel.label.nen");
        }
        return taiyonenLabel;
    }

    // ===============================
    // 取得情報項目
    // ===============================
    /**
     * 全部再取得情報項目設定を戻します。
     * 
     * @return 「反転取得情報」
     */
    protected ZznstiknComPanel getZznstiknComPanel() {
        if (zznstiknComPanel == null) {
            zznstiknComPanel = new ZznstiknComPanel();
            zznstiknComPanel.setLocation(new Point(6, 96));
            // One sub-panel carries four mapping property names (zznstikn, zanzonrt, zanznyen,
            // bibouyen), so the single mapping call in mappingToRequest can fill four request
            // properties.
            zznstiknComPanel.setMappingPropertyName("zznstikn", "zanzonrt", "zanznyen", "bibouyen");
        }
        return zznstiknComPanel;
    }

    /**
     * ＣＩＴＥＭＬＡＢＥＬ「propertyKykabncd」を戻します。
     * 
     * @return 「propertyKykabncd」
     */
    protected CItemLabel getKykabncdItemLabel() {
        if (kykabncdItemLabel == null) {
            kykabncdItemLabel = new CItemLabel();
            kykabncdItemLabel.setMessage("kanzskku.ilabel.kykabncd");
            kykabncdItemLabel.setLocation(new Point(6, 150));
        }
        return kykabncdItemLabel;
    }

    /**
     * ＣＯＤＥＣＯＭＢＯＢＯＸ「反転契約区分」を戻します。
     * 
     * @return 「反転契約区分」
     */
    protected CodeComboBox getKykabncdComboBox() {
        
        if (kykabncdComboBox == null) {
            kykabncdComboBox = new CodeComboBox();
            kykabncdComboBox.setLocation(new Point(93, 150));
            kykabncdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kykabncdComboBox.setCodeCategory(KubunHojin.CODE_ZAIKJY);
            kykabncdComboBox.setDisplayFirstEmptyItem(true);
            kykabncdComboBox.setMappingPropertyName("kykabncd");
            kykabncdComboBox.setName(getKykabncdItemLabel().getText());
        }
        return kykabncdComboBox;
    }

    protected CItemLabel getSykjytknItemLabel() {
        if (sykjytknItemLabel == null) {
            sykjytknItemLabel = new CItemLabel();
            sykjytknItemLabel.setLocation(new Point(6, 177));
            sykjytknItemLabel.setMessage("kanzskku.ilabel.sykjytkn");
        }
        return sykjytknItemLabel;
    }

    protected ButtonGroupPanel getSykjytknGroupPanel() {
        if (sykjytknGroupPanel == null) {
            sykjytknGroupPanel = new ButtonGroupPanel();
            sykjytknGroupPanel.setBounds(new Rectangle(93, 177, 201, 21));
            sykjytknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            sykjytknGroupPanel.add(getSykcyuCheckBox());
            sykjytknGroupPanel.add(getSykzumiCheckBox());
            sykjytknGroupPanel.setName(getSykjytknItemLabel().getText());
            // The status group is marked required. It holds two check boxes whose checked and
            // unchecked values are true and false. In-progress starts checked and completed starts
            // unchecked, so the default state already has one box ticked.
            sykjytknGroupPanel.setInputRequired(true);
        }
        return sykjytknGroupPanel;
    }

    protected CCheckBox getSykcyuCheckBox() {
        if (sykcyuCheckBox == null) {
            sykcyuCheckBox = new CCheckBox();
            sykcyuCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // The caption comes from the kubun's name, not from a message key as the item labels
            // use.
            sykcyuCheckBox.setMessage(KubunKanza.SYKJYTKN_SYKCYU.getName());
            sykcyuCheckBox.setCheckedValue(true);
            sykcyuCheckBox.setUncheckedValue(false);
            sykcyuCheckBox.setSelected(true);
            sykcyuCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        }
        return sykcyuCheckBox;
    }

    protected CCheckBox getSykzumiCheckBox() {
        if (sykzumiCheckBox == null) {
            sykzumiCheckBox = new CCheckBox();
            sykzumiCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            sykzumiCheckBox.setMessage(KubunKanza.SYKJYTKN_SYKZUMI.getName());
            sykzumiCheckBox.setCheckedValue(true);
            sykzumiCheckBox.setUncheckedValue(false);
            sykzumiCheckBox.setSelected(false);
            sykzumiCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        }
        return sykzumiCheckBox;
    }

    /**
     * Maps the conditions into the given request and returns that same object.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        
        // Rejects a null request before anything is mapped.
        Assert.notNull(request, "requestにnullを指定することはできません");
        
        // 対象資産
        SwingUtil.mappingComponentToRequest(request, this.getSyotaiknButtonGroupPanel());
        // The disposal choice and the department code are mapped in both states.
        SwingUtil.mappingComponentToRequest(request, this.getBmnabncdComboBox());

        // Dependent fields are copied only while Yes is selected, so values left in hidden
        // components after switching to No do not reach the request. With Yes selected, the
        // spinner, the four acquisition properties and the contract kubun are added.
        if (this.getTaihtiknYesRadioButton().isSelected()) {
            SwingUtil.mappingComponentToRequest(request, this.getTaiyoYearSpinner());
            SwingUtil.mappingComponentToRequest(request, this.getZznstiknComPanel());
            SwingUtil.mappingComponentToRequest(request, this.getKykabncdComboBox());
        }

        return request;
    }
}
