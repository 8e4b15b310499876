/*
 * Builds a fixed-layout search-condition panel whose components are created lazily by their
 * getters and placed at absolute coordinates. A two-button exclusive group chooses whether the
 * calculation target applies. Selecting either button calls syotaiknAction, which shows or hides
 * the year spinner, the remaining-condition panel, the count-condition combo and the condition
 * check boxes together. mappingToRequest always copies the group and department-code values into
 * the request. It copies the year, remaining-condition and count-condition values only while the
 * yes button is selected. Each getter builds its component on the first call and returns that same
 * instance afterward, so a component is configured only once however many getters reference it.
 */
package com.belnonex.campus.system.kanza.kanz.skkb.ui.swing;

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
 * 抽出条件画面のうち、【償却情報】画面のクラスです。
 * 
 */
public class KanzSkkbFindSykykPanel extends CPanel implements RequestMapper {

    private static final long serialVersionUID = -8339958886534544705L;

    /**
     * Every component field starts null and is filled by its own getter on first use; initialize
     * reaches all of them through the add calls below.
     */
    private CItemLabel syotaiknItemLabel = null; // 算出対象項目ラベル
    private ExclusiveButtonGroupPanel syotaiknButtonGroupPanel = null; // 算出対象項目グループ
    private KubunRadioButton taihtiknYesRadioButton = null; // 対象とする項目
    private KubunRadioButton taihtiknNoRadioButton = null; // 対象としない項目
    private CItemLabel bmnabncdItemLabel = null; // 部門別コード項目ラベル
    private CodeComboBox bmnabncdComboBox = null; // 部門別コード
    private CItemLabel taiyonenItemLabel = null; // 償却年数項目ラベル
    private NumberIntegerSpinner taiyonenSpinner = null; // 償却年数
    private CLabel taiyonenLabel = null; // 年
    private ZznstiknComPanel zznstiknComPanel = null; // 残存条件パネル

    private CItemLabel kykabncdItemLabel = null; // 回数条件項目ラベル
    private CodeComboBox kykabncdComboBox = null; // 回数条件
    private CItemLabel sykjytknItemLabel = null; // 償却条件項目ラベル
    private ButtonGroupPanel sykjytknGroupPanel = null; // 償却条件グループ
    private CCheckBox sykcyuCheckBox = null; // 償却中
    private CCheckBox sykzumiCheckBox = null; // 償却済み

    /**
     * <p>
     * コンストラクタです。
     * </p>
     */
    public KanzSkkbFindSykykPanel() {
        // The superclass constructor runs first so that initialize works on a fully constructed
        // panel; because initialize is protected and called here, a subclass override would run
        // before that subclass's own field initializers.
        super();
        initialize();
    }

    /**
     * <p>
     * 画面を初期化します。
     * </p>
     */
    protected void initialize() {

        // Bounds and preferred size are both 304 by 275. Children are placed at absolute
        // coordinates with rows 27 pixels apart: y 15, 42, 69 and 96, then 150 and 177, the gap
        // from 96 to 150 being left for the remaining-condition panel.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));

        this.setTitleLetterMessage("kanzskkb.ptitle.sykykinfo");

        // Creating the group panel here also creates both radio buttons and selects the yes
        // button. Its listener may then build the year, count and condition components through
        // their getters before they are added further down, which works because every getter is
        // lazy.
        this.add(this.getSyotaiknItemLabel());
        this.add(this.getSyotaiknButtonGroupPanel());
        this.add(this.getBmnabncdItemLabel());
        this.add(this.getBmnabncdComboBox());
        this.add(this.getTaiyonenItemLabel());
        this.add(this.getTaiyonenSpinner());
        this.add(this.getTaiyonenLabel());
        this.add(this.getZznstiknComPanel());
        this.add(this.getKykabncdItemLabel());
        this.add(this.getKykabncdComboBox());
        this.add(this.getSykjytknItemLabel());
        this.add(this.getSykjytknGroupPanel());
    }

    /**
     * <p>
     * 算出対象項目ラベルです。<br>
     * 定数値：kanzskkb.ilabel.syotaikn
     * 
     * @return syotaiknItemLabel を戻します。
     */
    protected CItemLabel getSyotaiknItemLabel() {
        if (syotaiknItemLabel == null) {
            syotaiknItemLabel = new CItemLabel();
            syotaiknItemLabel.setMessage("kanzskkb.ilabel.syotaikn");
            syotaiknItemLabel.setLocation(new Point(6, 15));
        }
        return syotaiknItemLabel;
    }

    /**
     * <p>
     * 算出対象項目グループです。
     * 
     * @return syotaiknButtonGroupPanel を戻します。
     */
    protected ExclusiveButtonGroupPanel getSyotaiknButtonGroupPanel() {
        if (syotaiknButtonGroupPanel == null) {
            syotaiknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            syotaiknButtonGroupPanel.setBounds(new Rectangle(93, 15, 201, 21));
            syotaiknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            syotaiknButtonGroupPanel.add(this.getTaihtiknYesRadioButton());
            syotaiknButtonGroupPanel.add(this.getTaihtiknNoRadioButton());
            // Names the request property that mappingToRequest fills from this group's selected
            // button.
            syotaiknButtonGroupPanel.setMappingPropertyName("syotaikn");
            syotaiknButtonGroupPanel.setDefaultSelectedButton(this.getTaihtiknYesRadioButton());

            // The group takes its name from the label's text, so the label getter runs here and
            // sets its message even if initialize has not yet added it.
            syotaiknButtonGroupPanel.setName(this.getSyotaiknItemLabel().getText());

            // When this changes the button's state, the item listener calls syotaiknAction(true),
            // so on first build the dependent fields start visible to match the yes choice.
            getTaihtiknYesRadioButton().setSelected(true);
        }
        return syotaiknButtonGroupPanel;
    }

    /**
     * <p>
     * 対象とする項目です。<br>
     * 区分：KubunHojin.TAIHTIKN_YES<br>
     * 
     * @return taihtiknYesRadioButton を戻します。
     */
    protected KubunRadioButton getTaihtiknYesRadioButton() {
        if (taihtiknYesRadioButton == null) {
            taihtiknYesRadioButton = new KubunRadioButton();
            // Positioned inside the 21-pixel-high group at y 3 with height 15, so 3 + 15 = 18
            // leaves 3 pixels below. The no button uses the same width at the second x constant so
            // that the two sit side by side.
            taihtiknYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                .getIntValue(), 15));
            taihtiknYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            taihtiknYesRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);
            taihtiknYesRadioButton.addItemListener(new ItemListener(){

                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Item listeners fire for both selection and deselection. Acting only on
                    // SELECTED means switching from no to yes calls syotaiknAction once with true,
                    // while the no button's deselection event is ignored.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        syotaiknAction(true);
                    }
                }

            });
        }
        return taihtiknYesRadioButton;
    }

    /**
     * <p>
     * 対象としない項目です。<br>
     * 区分：KubunHojin.TAIHTIKN_NO<br>
     * 
     * @return taihtiknNoRadioButton を戻します。
     */
    protected KubunRadioButton getTaihtiknNoRadioButton() {
        if (taihtiknNoRadioButton == null) {
            taihtiknNoRadioButton = new KubunRadioButton();
            taihtiknNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                .getIntValue(), 15));
            taihtiknNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            taihtiknNoRadioButton.setKubun(KubunHojin.TAIHTIKN_NO);
            taihtiknNoRadioButton.addItemListener(new ItemListener(){

                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Same rule as the yes button: only this button's own selection triggers the
                    // action, here with false to hide the dependent fields.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        syotaiknAction(false);
                    }
                }

            });
        }
        return taihtiknNoRadioButton;
    }

    /**
     * <p>
     * 部門別コード項目ラベルです。<br>
     * 定数値：kanzskkb.ilabel.bmnabncd
     * 
     * @return bmnabncdItemLabel を戻します。
     */
    protected CItemLabel getBmnabncdItemLabel() {
        if (bmnabncdItemLabel == null) {
            bmnabncdItemLabel = new CItemLabel();
            bmnabncdItemLabel.setMessage("kanzskkb.ilabel.bmnabncd");
            bmnabncdItemLabel.setLocation(new Point(6, 42));
        }
        return bmnabncdItemLabel;
    }

    /**
     * <p>
     * 部門別コードです。
     * 
     * @return bmnabncdComboBox を戻します。
     */
    protected CodeComboBox getBmnabncdComboBox() {
        if (bmnabncdComboBox == null) {
            bmnabncdComboBox = new CodeComboBox();
            bmnabncdComboBox.setLocation(new Point(93, 42));
            // Width and height come from shared layout constants; the same pair sizes the
            // count-condition combo, so both combos line up at x 93.
            bmnabncdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Both this combo and the count-condition combo draw their entries from the same code
            // category.
            bmnabncdComboBox.setCodeCategory(KubunHojin.CODE_ZAIKJY);
            // A leading empty entry lets the user leave the department code unselected.
            bmnabncdComboBox.setDisplayFirstEmptyItem(true);
            bmnabncdComboBox.setName(this.getBmnabncdItemLabel().getText());
            bmnabncdComboBox.setMappingPropertyName("bmnabncd");
        }
        return bmnabncdComboBox;
    }

    /**
     * <p>
     * 償却年数項目ラベルです。<br>
     * 定数値：kanzskkb.ilabel.taiyonen
     * 
     * @return taiyonenItemLabel を戻します。
     */
    protected CItemLabel getTaiyonenItemLabel() {
        if (taiyonenItemLabel == null) {
            taiyonenItemLabel = new CItemLabel();
            taiyonenItemLabel.setMessage("kanzskkb.ilabel.taiyonen");
            taiyonenItemLabel.setLocation(new Point(6, 69));
        }
        return taiyonenItemLabel;
    }

    /**
     * <p>
     * 償却年数です。
     * 
     * @return taiyonenSpinner を戻します。
     */
    protected NumberIntegerSpinner getTaiyonenSpinner() {
        if (taiyonenSpinner == null) {
            taiyonenSpinner = new NumberIntegerSpinner(null, 1, 999, 1);
            // Placed at x 93 like the other inputs and 42 pixels wide, so it ends at 93 + 42 =
            // 135. The 年 label starts at 137, two pixels to the right.
            taiyonenSpinner.setBounds(new Rectangle(93, 69, 42, 21));
            taiyonenSpinner.setMappingPropertyName("taiyonen");
            taiyonenSpinner.setName(getTaiyonenItemLabel().getText());
        }
        return taiyonenSpinner;
    }

    /**
     * <p>
     * 「年」ラベルです。<br>
     * 定数値：kanzskkb.ilabel.label.nen
     * 
     * @return taiyonenLabel を戻します。
     */
    protected CLabel getTaiyonenLabel() {
        if (taiyonenLabel == null) {
            taiyonenLabel = new CLabel();
            taiyonenLabel.setBounds(new Rectangle(137, 69, 15, 21));
            taiyonenLabel.setMessage("kanzskkb.ilabel.label.nen");
        }
        return taiyonenLabel;
    }

    /**
     * <p>
     * 残存条件パネルです。
     * 
     * @return zznstiknComPanel を戻します。
     */
    protected ZznstiknComPanel getZznstiknComPanel() {
        if (zznstiknComPanel == null) {
            zznstiknComPanel = new ZznstiknComPanel();
            zznstiknComPanel.setLocation(new Point(6, 96));
            // The composite panel takes four request property names. mappingToRequest passes the
            // whole panel in one call, so all four are handled together.
            zznstiknComPanel.setMappingPropertyName("zznstikn", "zanzonrt", "zanznyen", "bibouyen");
        }
        return zznstiknComPanel;
    }

    /**
     * <p>
     * 回数条件項目ラベルです。<br>
     * 定数値：kanzskkb.ilabel.kykabncd
     * 
     * @return kykabncdItemLabel を戻します。
     */
    protected CItemLabel getKykabncdItemLabel() {
        if (kykabncdItemLabel == null) {
            kykabncdItemLabel = new CItemLabel();
            kykabncdItemLabel.setLocation(new Point(6, 150));
            kykabncdItemLabel.setMessage("kanzskkb.ilabel.kykabncd");
        }
        return kykabncdItemLabel;
    }

    /**
     * <p>
     * 回数条件です。
     * 
     * @return kykabncdComboBox を戻します。
     */
    protected CodeComboBox getKykabncdComboBox() {
        if (kykabncdComboBox == null) {
            kykabncdComboBox = new CodeComboBox();
            // Same position column and size as the department-code combo, one 27-pixel row below
            // the remaining-condition block.
            kykabncdComboBox.setBounds(new Rectangle(93, 150, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kykabncdComboBox.setDisplayFirstEmptyItem(true);
            kykabncdComboBox.setName(this.getKykabncdItemLabel().getText());
            kykabncdComboBox.setMappingPropertyName("kykabncd");
            kykabncdComboBox.setCodeCategory(KubunHojin.CODE_ZAIKJY);
        }
        return kykabncdComboBox;
    }

    /**
     * <p>
     * 償却条件項目ラベルです。<br>
     * 定数値：kanzskkb.ilabel.sykjytkn
     * 
     * @return sykjytknItemLabel を戻します。
     */
    protected CItemLabel getSykjytknItemLabel() {
        if (sykjytknItemLabel == null) {
            sykjytknItemLabel = new CItemLabel();
            sykjytknItemLabel.setLocation(new Point(6, 177));
            sykjytknItemLabel.setMessage("kanzskkb.ilabel.sykjytkn");
        }
        return sykjytknItemLabel;
    }

    /**
     * <p>
     * 償却条件グループです。
     * 
     * @return sykjytknGroupPanel を戻します。
     */
    protected ButtonGroupPanel getSykjytknGroupPanel() {
        if (sykjytknGroupPanel == null) {
            sykjytknGroupPanel = new ButtonGroupPanel();
            sykjytknGroupPanel.setBounds(new Rectangle(93, 177, 201, 21));
            sykjytknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            sykjytknGroupPanel.add(this.getSykcyuCheckBox());
            sykjytknGroupPanel.add(this.getSykzumiCheckBox());
            sykjytknGroupPanel.setName(this.getSykjytknItemLabel().getText());
            // This group is the only control on the panel flagged as required input.
            sykjytknGroupPanel.setInputRequired(true);
        }
        return sykjytknGroupPanel;
    }

    /**
     * <p>
     * 償却中です。
     * 
     * @return sykcyuCheckBox を戻します。
     */
    protected CCheckBox getSykcyuCheckBox() {
        if (sykcyuCheckBox == null) {
            sykcyuCheckBox = new CCheckBox();
            sykcyuCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // The caption comes from the domain constant's name rather than a message key, unlike
            // the item labels.
            sykcyuCheckBox.setMessage(KubunKanza.SYKJYTKN_SYKCYU.getName());
            // Checked maps to true and unchecked to false. The in-progress box starts checked and
            // the finished box starts unchecked, so by default only in-progress items are
            // selected.
            sykcyuCheckBox.setCheckedValue(true);
            sykcyuCheckBox.setUncheckedValue(false);
            sykcyuCheckBox.setSelected(true);
            sykcyuCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        }
        return sykcyuCheckBox;
    }

    /**
     * <p>
     * 償却済みです。
     * 
     * @return sykzumiCheckBox を戻します。
     */
    protected CCheckBox getSykzumiCheckBox() {
        if (sykzumiCheckBox == null) {
            sykzumiCheckBox = new CCheckBox();
            sykzumiCheckBox
                .setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            sykzumiCheckBox.setMessage(KubunKanza.SYKJYTKN_SYKZUMI.getName());
            sykzumiCheckBox.setCheckedValue(true);
            sykzumiCheckBox.setUncheckedValue(false);
            sykzumiCheckBox.setSelected(false);
            sykzumiCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        }
        return sykzumiCheckBox;
    }

    /**
     * <p>
     * コンポーネントの表示または非表示を切り替えます。
     * </p>
     * 
     * @param flg true:対象とする false:対象としない
     */
    protected void syotaiknAction(boolean flg) {
        // Nine components switch together. The check boxes are listed individually as well as
        // through their enclosing group. The calculation-target group and the department-code
        // combo are not in the list, so they stay visible in both states.
        SwingUtil.setVisibleToComponents(flg, new Component[] { getTaiyonenItemLabel(), getTaiyonenSpinner(), getTaiyonenLabel(),
            getKykabncdItemLabel(), getKykabncdComboBox(), getSykjytknItemLabel(), getSykjytknGroupPanel(), getSykcyuCheckBox(),
            getSykzumiCheckBox() });
        // The remaining-condition panel is toggled on its own, outside the shared helper call,
        // with the same flag.
        getZznstiknComPanel().setVisible(flg);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A null request is rejected before any component is read, matching the declared
        // IllegalArgumentException.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The calculation-target choice and the department code are mapped whatever the choice is.
        SwingUtil.mappingComponentToRequest(request, this.getSyotaiknButtonGroupPanel());
        SwingUtil.mappingComponentToRequest(request, this.getBmnabncdComboBox());
        // This reads the yes button's selection directly rather than the visibility of the fields.
        // The year, remaining-condition and count-condition values are therefore copied only while
        // yes is selected.
        if (this.getTaihtiknYesRadioButton().isSelected()) {
            SwingUtil.mappingComponentToRequest(request, this.getTaiyonenSpinner());
            SwingUtil.mappingComponentToRequest(request, this.getZznstiknComPanel());
            SwingUtil.mappingComponentToRequest(request, this.getKykabncdComboBox());
        }
        // The same request object passed in is returned, now carrying the mapped values.
        return request;
    }
}
