/*
 * Builds a Swing screen where the user enters conditions for the purpose-based transition report,
 * prints it through ZbskMkspAppService and sees the result in a preview tab. That tab stays
 * disabled until a print succeeds. Each component is created lazily by its getter and cached in a
 * field, so getters can call each other in any order and always get one shared instance. The panel
 * listens to the company selection panel and the purpose panel. A "ysntkecd" change rebuilds the
 * budget and purpose lists, and a "mobunInfoList" change rebuilds the break combo. Condition
 * values move between components and request beans by mapping property name, both for saved
 * conditions and for printing.
 */
package com.belnonex.campus.system.kaike.zbsk.mksp.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.YsntkecdComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.MobunPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.MobunTableData;
import com.belnonex.campus.system.kaike.zbsk.mksp.app.ZbskMkspAppService;
import com.belnonex.campus.system.kaike.zbsk.mksp.bean.ZbskMkspRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * [中目]目的別推移表パネル。
 * 
 */
public class ZbskMkspPanel extends HojnExtractConPreservePanel 
										implements StateVerifiable, PropertyChangeListener {
    /** serialVersionUID */
    private static final long serialVersionUID = 7828632610411438827L;
    /** Logger */
    private static final Logger logger = Logger.getLogger(ZbskMkspPanel.class);

    /** 
     * メインタブ。
     */
    private CTabbedPane bodyTabbedPane = null;  //  @jve:decl-index=0:visual-constraint="33,276"
    /**
     * 条件パネル。
     */
    private CPanel conditionPanel = null;
    /** 
     * 開示基本情報(条件)枠。
     */
    private CPanel kaikeBaseInfoConBorderPanel = null;
    /** 
     * 会社選択パネル(条件)。
     */
    private YsntkecdComPanel conYsntkecdComPanel = null;
    /** 
     * 開示年度(条件)ラベル。
     */
    private CItemLabel kaikenenConItemLabel = null;
    /**
     * 開示年度(条件)スピナー入力。
     */
    private YearSpinnerPanel kaikenenConSpinner = null;
    /** 
     * 年度(条件)ラベル。
     */
    private CLabel nendoConLabel = null;
    /** 
     * 集計区分(条件)ラベル。
     */
    private CItemLabel skmnthknConItemLabel = null;
    /**
     * 集計区分(条件)コンボボックス。
     */
    private KubunComboBox skmnthknConComboBox = null;
    /**
     * 〜(条件)ラベル。
     */
    private CLabel toConLabel = null;
    /**
     * 実績区分(条件)ラベル。
     */
    private CItemLabel jisekyenConLabel = null;
    /**
     * 実績区分(条件)入力。
     */
    private CPanel jisekyenConCheckBoxPanel = null;
    /**
     * 実績区分(条件)チェックボックス。
     */
    private CCheckBox jisekyenConCheckBox = null;
    /**
     * 出力単位(条件)ラベル。
     */
    private CItemLabel suikskknConItemLabel = null;
    /** 
     * 出力単位(条件)パネル。
     */
    private ExclusiveButtonGroupPanel suikskknConPanel = null;
    /**
     * 月(条件)のラジオボタン。
     */
    private KubunRadioButton tukiConRadioButton = null;
    /**
     * 四半期(条件)のラジオボタン。
     */
    private KubunRadioButton sihankiConRadioButton = null;
    /**
     * 対象予算(条件)ラベル。
     */
    private CItemLabel taisyoYosanConItemLabel = null;
    /**
     * 対象予算(条件)コンボ。
     */
    private MoysnNoComboBox taisyoYosanConComboBox = null;
    /** 
     * 目的情報(条件)枠。
     */
    private CPanel mobunInfoConBorderPanel = null;
    /**
     * 目的情報(条件)パネル。
     */
    private MobunPanel conMobunPanel = null;
    /** 
     * 改ページパネル。
     */
    private BreakPanel breakPanel = null;
    /** 
     * 出力パネル。
     */
    private PrintPanel printPanel = null;
    /** 
     * クリアボタン。
     */
    private CButton clearButton = null;
    /** 
     * 印刷ボタン。
     */
    private CButton printButton = null;
    /** 
     * 印刷プレビュー。
     */
    private PrintPreviewPanel printPreviewPanel = null;

    /**
     * [中目]目的別推移表パネルの新しいインスタンスを生成します。
     */
    public ZbskMkspPanel() {
        super();
        // initialize builds the whole component tree through the lazy getters, so every condition
        // component exists once construction ends.
        initialize();
    }

    /**
     * パネルに含まれているコンポーネントを初期化します。
     */
    protected void initialize() {
        // Width and height come from HJConst constants, so changing those constants resizes this
        // panel.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Calling this getter creates both tabs and, through them, every condition component.
        this.add(getBodyTabbedPane());
    }
    
    /**
     * メインタブを返します。
     *
     * @return javax.swing.JTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue(), HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // The condition tab is added before the result tab, so the conditions tab comes first
            // and the result tab second.
            bodyTabbedPane.addTab("zbskmksp.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("zbskmksp.tabtitle.result", getPrintPreviewPanel());
            // The result tab starts disabled. printButtonAction enables and selects it after a
            // print, and clear disables it again.
            bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件パネルを返します。
     *
     * @return javax.swing.JPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
        	conditionPanel = new CPanel();
        	// The condition tab holds the base-info frame, the purpose frame, the break and print
        	// panels and the two buttons, each placed by its own bounds or location.
        	conditionPanel.setBevelBorder(true);
        	conditionPanel.add(getKaikeBaseInfoConBorderPanel());
        	conditionPanel.add(getMobunInfoConBorderPanel());
        	conditionPanel.add(getBreakPanel());
        	conditionPanel.add(getPrintPanel());
        	conditionPanel.add(getClearButton());
        	conditionPanel.add(getPrintButton());
        }
        return conditionPanel;
    }
    
    /**
     * 開示基本情報(条件)枠を返します。
     * @return CPanel
     */
    protected CPanel getKaikeBaseInfoConBorderPanel() {
        if (kaikeBaseInfoConBorderPanel == null) {
        	kaikeBaseInfoConBorderPanel = new CPanel();
        	// The frame is 258 pixels high. The purpose frame at x 319 sits to its right with the
        	// same height.
        	kaikeBaseInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 258));
        	kaikeBaseInfoConBorderPanel.setTitleLetterMessage("zbskmksp.ptitle.kaikebaseinfo");
        	// Adding the company panel first also creates the year spinner, because
        	// getConYsntkecdComPanel reads the spinner's year.
        	kaikeBaseInfoConBorderPanel.add(getConYsntkecdComPanel());
        	kaikeBaseInfoConBorderPanel.add(getKaikenenConItemLabel());
        	kaikeBaseInfoConBorderPanel.add(getKaikenenConSpinner());
        	kaikeBaseInfoConBorderPanel.add(getNendoConLabel());
        	kaikeBaseInfoConBorderPanel.add(getSkmnthknConItemLabel());
        	kaikeBaseInfoConBorderPanel.add(getSkmnthknConComboBox());
        	kaikeBaseInfoConBorderPanel.add(getToConLabel());
        	kaikeBaseInfoConBorderPanel.add(getJisekyenConLabel());
        	kaikeBaseInfoConBorderPanel.add(getJisekyenConCheckBoxPanel());
        	kaikeBaseInfoConBorderPanel.add(getSuikskknConItemLabel());
        	kaikeBaseInfoConBorderPanel.add(getSuikskknConPanel());
        	kaikeBaseInfoConBorderPanel.add(getTaisyoYosanConItemLabel());
        	kaikeBaseInfoConBorderPanel.add(getTaisyoYosanConComboBox());
        }
        return kaikeBaseInfoConBorderPanel;
    }
    
    /**
     * 会社選択パネル(条件)を返します。
     * @return com.belnonex.campus.system.hojin.common.ui.swing.YsntkecdComPanel
     */
    protected YsntkecdComPanel getConYsntkecdComPanel() {
        if (conYsntkecdComPanel == null) {
        	// The panel is created for the accounting system kubun and marked as required input.
        	conYsntkecdComPanel = new YsntkecdComPanel(KubunCommon.SYSTEM_KK);
        	conYsntkecdComPanel.setLocation(new Point(6, 15));
        	conYsntkecdComPanel.setUseConditionPanel(true);
        	conYsntkecdComPanel.setInputRequired(true);
        	// Registering this panel is what makes a "ysntkecd" change rebuild the budget and
        	// purpose lists in propertyChange.
        	conYsntkecdComPanel.addPropertyChangeListener(this);
        	// getInputedKaikenen creates the spinner lazily here, so the company panel starts with
        	// the year taken from the user environment.
        	conYsntkecdComPanel.setKaikenen(this.getInputedKaikenen());
        }
        return conYsntkecdComPanel;
    }

    /**
     * 会計年度(条件)ラベルを返します。
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKaikenenConItemLabel() {
        if (kaikenenConItemLabel == null) {
        	kaikenenConItemLabel = new CItemLabel();
        	kaikenenConItemLabel.setLocation(new Point(6, 69));
        	kaikenenConItemLabel.setMessage("zbskmksp.ilabel.kaikenen");
        }
        return kaikenenConItemLabel;
    }

    /**
     * 開示年度(条件)スピナー入力を返します。
     * @return com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel
     */
    protected YearSpinnerPanel getKaikenenConSpinner() {
        if (kaikenenConSpinner == null) {
        	kaikenenConSpinner = new YearSpinnerPanel();
        	kaikenenConSpinner.setLocation(new Point(93, 69));
        	kaikenenConSpinner.setInputRequired(true);
        	// The era type is derived from the accounting operation kubun, so the year is shown in
        	// that era.
        	kaikenenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)) ;
        	// The mapping name "kaikenen" ties this spinner to the request property of the same
        	// name when conditions are mapped.
        	kaikenenConSpinner.setMappingPropertyName("kaikenen");
        	// The label is fetched first, so it already exists when the spinner takes the label's
        	// text as its name.
        	kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
        	// The initial year is the user's environment value for accounting operation. clear()
        	// repeats this same lookup, so a reset restores it.
        	Integer staYear = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI,  "kaikenen");
        	kaikenenConSpinner.setYear(staYear);
        	// A spinner step and leaving the text field both push the year to the company panel,
        	// so typed years are picked up as well as arrow clicks.
        	kaikenenConSpinner.addSpinnerChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                	kaikenenConSpinnerAction();
                }
            });
        	kaikenenConSpinner.getTextField().addFocusListener(new FocusAdapter(){
            	@Override
                public void focusLost(FocusEvent e) {
                	kaikenenConSpinnerAction();
                }
        	});
        }
        return kaikenenConSpinner;
    }

    /**
     * 年度(条件)ラベルを返します。
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getNendoConLabel() {
        if (nendoConLabel == null) {
        	nendoConLabel = new CLabel();
        	nendoConLabel.setBounds(new Rectangle(146, 69, 30, 21));
        	nendoConLabel.setMessage("zbskmksp.label.nendo");
        }
        return nendoConLabel;
    }

    /**
     * 集計区分(条件)ラベルを返します。
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSkmnthknConItemLabel() {
        if (skmnthknConItemLabel == null) {
        	skmnthknConItemLabel = new CItemLabel();
        	skmnthknConItemLabel.setLocation(6, 96);
        	skmnthknConItemLabel.setMessage("zbskmksp.ilabel.skmnthkn");
        }
        return skmnthknConItemLabel;
    }

    /**
     * 集計区分(条件)コンボボックスを返します。
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
     */
    protected KubunComboBox getSkmnthknConComboBox() {
        if (skmnthknConComboBox == null) {
        	skmnthknConComboBox = new KubunComboBox();
        	skmnthknConComboBox.setBounds(new Rectangle(93, 96, HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        	// The filter drops the opening-balance kubun from the choices, which is why
        	// setSelectedInitValueToSkmnthkn never tries to select it.
        	skmnthknConComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN, new ZbskMkspSkmnthknFilter());
        	skmnthknConComboBox.setInputRequired(true);
        	skmnthknConComboBox.setMappingPropertyName("skmnthkn");
        	skmnthknConComboBox.setName(getSkmnthknConItemLabel().getText());
        	// The field is assigned above before this call, so the nested getSkmnthknConComboBox
        	// inside setSelectedInitValueToSkmnthkn returns this instance instead of recursing.
        	// The default depends on the company and year already chosen.
        	setSelectedInitValueToSkmnthkn(getSelectedKaisyocd(), getInputedKaikenen());
        }
        return skmnthknConComboBox;
    } 

    /**
     * 「〜」ラベルを返します。
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getToConLabel() {
        if (toConLabel == null) {
        	toConLabel = new CLabel();
        	toConLabel.setBounds(new Rectangle(247, 96, 50, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        	toConLabel.setMessage("zbskmksp.label.to");
        }
        return toConLabel;
    }

    /**
     * 実績区分(条件)ラベルを返します。
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getJisekyenConLabel() {
        if (jisekyenConLabel == null) {
        	jisekyenConLabel = new CItemLabel();
        	jisekyenConLabel.setLocation(new Point(6, 123));
        	jisekyenConLabel.setMessage("zbskmksp.ilabel.jisekyen");
        }
        return jisekyenConLabel;
    }
    
    /**
     * 実績区分(条件)入力パネルを返します。
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getJisekyenConCheckBoxPanel() {
        if (jisekyenConCheckBoxPanel == null) {
        	jisekyenConCheckBoxPanel = new CPanel();
        	jisekyenConCheckBoxPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
        	jisekyenConCheckBoxPanel.setBounds(new Rectangle(93, 123, 201, 21));
        	// The gray line border around this panel frames the single checkbox so it lines up
        	// with the radio group below it.
        	jisekyenConCheckBoxPanel.add(getJisekyenConCheckBox());
        }
        return jisekyenConCheckBoxPanel;
    }
    
    /**
     * 実績区分(条件)チェックボックスを返します。
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getJisekyenConCheckBox() {
        if (jisekyenConCheckBox == null) {
        	jisekyenConCheckBox = new CCheckBox();
        	jisekyenConCheckBox.setBounds(new Rectangle(1, 1, 150, 19));
        	jisekyenConCheckBox.setMessage("zbskmksp.label.jisekyen");
        	// The checkbox maps to request property "taihtikn", writing TAIHTIKN_YES when checked
        	// and TAIHTIKN_NO when not. It starts checked, and clear re-checks it.
        	jisekyenConCheckBox.setMappingPropertyName("taihtikn");
        	jisekyenConCheckBox.setSelected(true);
        	jisekyenConCheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
        	jisekyenConCheckBox.setUncheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
        }
        return jisekyenConCheckBox;
    }

    /**
     * 出力単位(条件)ラベルを返します。
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSuikskknConItemLabel() {
        if (suikskknConItemLabel == null) {
        	suikskknConItemLabel = new CItemLabel();
        	suikskknConItemLabel.setLocation(new Point(6, 150));
        	suikskknConItemLabel.setMessage("zbskmksp.ilabel.suikskkn");
        }
        return suikskknConItemLabel;
    }

    /**
     * 出力単位(条件)パネルを返します。
     * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getSuikskknConPanel() {
        if (suikskknConPanel == null) {
        	suikskknConPanel = new ExclusiveButtonGroupPanel();
        	suikskknConPanel.setBorder(BorderFactory.createLineBorder(Color.gray,1));
        	suikskknConPanel.setBounds(new Rectangle(93, 150, 201, 21));
        	// The group and both radio buttons share mapping name "suikskkn", and each button
        	// carries its own kubun, month or quarter.
        	suikskknConPanel.setMappingPropertyName("suikskkn");
        	suikskknConPanel.add(getTukiConRadioButton());
        	suikskknConPanel.add(getSihankiConRadioButton());
        	suikskknConPanel.setDefaultSelectedButton(getTukiConRadioButton());	//月を初期値とする
        }
        return suikskknConPanel;
    }

    /**
     * 月(条件)のラジオボタンを返します。
     * @return com.belnonex.campus.system.common.ui.swing.KubunRadioButton
     */
    protected KubunRadioButton getTukiConRadioButton() {
        if (tukiConRadioButton == null) {
        	tukiConRadioButton = new KubunRadioButton();
        	tukiConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 
        			HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	tukiConRadioButton.setKubun(KubunKaike.SUIKSKKN_TUKI);
        	tukiConRadioButton.setMappingPropertyName("suikskkn");
        	// Only SELECTED events act, so a switch runs suikskknRadioButtonAction once for the
        	// newly chosen button and not again for the one being deselected.
        	tukiConRadioButton.addItemListener(new ItemListener() {
        		public void itemStateChanged(ItemEvent e) {
        			if(e.getStateChange()==ItemEvent.SELECTED){
        				suikskknRadioButtonAction();
        			}
        		}
        	});
        	// The listener is already attached, so this selection runs suikskknRadioButtonAction
        	// during construction. The budget label and combo are created early by their getters
        	// and start hidden, with the combo cleared.
        	tukiConRadioButton.setSelected(true);
        }
        return tukiConRadioButton;
    }

    /**
     * 四半期(条件)のラジオボタンを返します。
     * @return com.belnonex.campus.system.common.ui.swing.KubunRadioButton
     */
    protected KubunRadioButton getSihankiConRadioButton() {
        if (sihankiConRadioButton == null) {
        	sihankiConRadioButton = new KubunRadioButton();
        	sihankiConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, 
        			HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	sihankiConRadioButton.setKubun(KubunKaike.SUIKSKKN_SIHANKI);
        	sihankiConRadioButton.setMappingPropertyName("suikskkn");
        	sihankiConRadioButton.addItemListener(new ItemListener() {
        		public void itemStateChanged(ItemEvent e) {
        			if(e.getStateChange()==ItemEvent.SELECTED){
        				suikskknRadioButtonAction();
        			}
        		}
        	});
        }
        return sihankiConRadioButton;
    }
    
    /**
     * 対象予算(条件)ラベルを返します。
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getTaisyoYosanConItemLabel() {
        if (taisyoYosanConItemLabel == null) {
        	taisyoYosanConItemLabel = new CItemLabel();
        	taisyoYosanConItemLabel.setLocation(new Point(6, 177));
        	taisyoYosanConItemLabel.setMessage("zbskmksp.ilabel.taisyoyosan");
        }
        return taisyoYosanConItemLabel;
    }
    
    /**
     * 対象予算(条件)コンボを返します。
     * @return com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox
     */
    protected MoysnNoComboBox getTaisyoYosanConComboBox() {
        if (taisyoYosanConComboBox == null) {
        	taisyoYosanConComboBox = new MoysnNoComboBox();
        	taisyoYosanConComboBox.setBounds(new Rectangle(93, 177, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        	// A leading empty entry lets the budget be left unselected.
        	taisyoYosanConComboBox.setDisplayFirstEmptyItem(true);
        	taisyoYosanConComboBox.setName(getTaisyoYosanConItemLabel().getText());
        	// The list depends on company, budget unit and year. propertyChange rebuilds it using
        	// the new budget unit carried by the event.
        	taisyoYosanConComboBox.buildList(getSelectedKaisyocd(), getSelectedYsntkecd(), getInputedKaikenen());
        }
        return taisyoYosanConComboBox;
    }
    
    /**
     * 目的情報(条件)枠を返します。
     * @return CPanel
     */
    protected CPanel getMobunInfoConBorderPanel() {
        if (mobunInfoConBorderPanel == null) {
        	mobunInfoConBorderPanel = new CPanel();
        	// It sits beside the base-info frame, which ends before x 319, and has the same
        	// 258-pixel height.
        	mobunInfoConBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 258));
        	mobunInfoConBorderPanel.setTitleLetterMessage("zbskmksp.ptitle.mobuninfo");
        	mobunInfoConBorderPanel.add(getConMobunPanel());
        }
        return mobunInfoConBorderPanel;
    }
    
    /**
     * 目的情報(条件)パネルを返します。
     * @return com.belnonex.campus.system.kaike.common.ui.swing.MobunPanel
     */
    protected MobunPanel getConMobunPanel() {
        if (conMobunPanel == null) {
        	conMobunPanel = new MobunPanel();
        	conMobunPanel.setLocation(new Point(6, 15));
        	// This registration routes the purpose panel's "mobunInfoList" changes to
        	// rebuildBreakComboBoxList.
        	conMobunPanel.addPropertyChangeListener(this);
        	// The initial list uses the same company, budget unit and year as the budget combo.
        	conMobunPanel.buildList(getSelectedKaisyocd(), getSelectedYsntkecd(), getInputedKaikenen());
        }
        return conMobunPanel;
    }
    
    /**
     * 改ページパネルを返します。
     * @return com.belnonex.campus.system.common.ui.swing.BreakPanel
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
        	breakPanel = new BreakPanel();
        	// Its combo is refilled from the purpose rows by rebuildBreakComboBoxList, and clear
        	// resets it to the last entry.
        	breakPanel.setLocation(new Point(9, 406));
        }
        return breakPanel;
    }

    /**
     * 出力パネルを返します。
     * @return com.belnonex.campus.system.common.ui.swing.PrintPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
        	printPanel = new PrintPanel();
        	printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), HJConst.PANEL_WIDTH.getIntValue(), 48));
        }
        return printPanel;
    }

    /**
     * クリアボタンを返します。
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
        	clearButton = new CButton();
        	clearButton.setSize(new Dimension(75, 24));
        	clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
        	clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
        	clearButton.addActionListener(new ActionListener() {
        		public void actionPerformed(ActionEvent e) {
        			// The action only delegates to clear(), which resets the conditions and
        			// disables the result tab.
        			clearButtonAction();
        		}
        	});
        }
        return clearButton;
    }

    /**
     * 印刷ボタンを返します。
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
        	printButton = new CButton();
        	printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
        	printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
        	printButton.addActionListener(new ActionListener() {
        		public void actionPerformed(ActionEvent e) {
        			// Pressing print runs validation, then confirmation, then the print and
        			// preview, all inside printButtonAction.
        			printButtonAction();
        		}
        	});
        }
        return printButton;
    }

    /**
     * 印刷プレビューを返します。
     * @return com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
        	// Content is filled by startPreview with the Long returned from printZbskMkspList.
        	printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 開示年度(条件)スピナー変更アクション。会社選択パネルに開示年度を設定します。<br>●会計基準選択コンボボックスリスト編集のため。
     */
    protected void kaikenenConSpinnerAction(){
    	//会計基準選択リストの編集を行う。
    	getConYsntkecdComPanel().setKaikenen(getKaikenenConSpinner().getYear());
    }
    
    /**
     * 出力単位(条件)の月/四半期ラジオボタン選択変更アクション。<br>●対象予算を四半期の場合のみ表示する
     */
    protected void suikskknRadioButtonAction(){
    	// Month hides the budget label and combo and calls clear on the combo. Quarter shows both
    	// again without rebuilding the combo's list.
    	if(getTukiConRadioButton().isSelected()){
    		//対象予算項目を非表示に
			getTaisyoYosanConItemLabel().setVisible(false);
			getTaisyoYosanConComboBox().clear();
			getTaisyoYosanConComboBox().setVisible(false);
    	}else{
    		getTaisyoYosanConItemLabel().setVisible(true);
			getTaisyoYosanConComboBox().setVisible(true);
    	}
    }

    /**
     * クリアボタンアクション。
     */
    protected void clearButtonAction(){
        // This is the same reset as calling clear() directly.
        clear();
	}
    
    /**
     * 印刷ボタンアクション。
     */
    protected void printButtonAction(){
    	// verify writes any failures into the message viewer. The dialog then reports them, and
    	// nothing is printed.
    	if (!this.verify(this.getMessageViewer())) {
    		SwingUtil.showErrorInfoDialog(this.getConditionPanel());
    		return;
    	}
    	
    	// Only Yes proceeds. No or closing the dialog leaves the panel unchanged.
    	Object msg[] = {MessageManager.getMessage("zbskmksp.print.dialog.message") };
    	int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager.getMessage("zbskmksp.print.dialog.title"), JOptionPane.YES_NO_OPTION);
    	if (result == JOptionPane.YES_OPTION) {
    		try {
	    		// The old preview content is cleared before the new print starts, so a failure
	    		// below leaves an empty preview.
	    		getPrintPreviewPanel().clear();
	            // printZbskMkspList builds the request and calls the service. The tab is enabled
	            // and selected only if both it and startPreview return without throwing.
	            getPrintPreviewPanel().startPreview(printZbskMkspList());
                this.getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
		        this.getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
    		} catch (Exception e) {
    			// Any exception is only logged. The user gets no dialog, and the result tab keeps
    			// its earlier enabled state.
    			logger.error(e, "目的別推移表出力中にエラーが発生しました。");
    		}
    	}
    }

	/**
     * 会社選択"ysntkecd"プロパティ変更に対してイベントを実行します。
     */
	 public void propertyChange(final PropertyChangeEvent evt) {
		 //プロパティがysntkecdの場合
		 if (evt.getPropertyName().equals("ysntkecd")) {
			 //対象予算リスト編集
			 getTaisyoYosanConComboBox().buildList(getSelectedKaisyocd(), (String)evt.getNewValue(), getInputedKaikenen());
			 //目的リスト編集
			 getConMobunPanel().buildList(getSelectedKaisyocd(), (String)evt.getNewValue(), getInputedKaikenen());
		 }
		 else if(evt.getPropertyName().equals("mobunInfoList")) {
			 // A new purpose list changes the rows the break combo is built from, so the combo is
			 // refilled. Events with any other property name are ignored.
			 rebuildBreakComboBoxList();
		 }
	 }

	/**
	 * パネルを初期化します。
	 */
	public void clear() {
		// The base reset runs first, and the steps below restore this screen's defaults. The year
		// is set before the company panel update and the kubun default because both read the
		// spinner year.
		super.clear();
		// Old validation messages are removed along with the values.
		getMessageViewer().clear();

		// 印刷プレビューのタブは非活性にする。
		getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		
		// 開示年度の初期選択
		getKaikenenConSpinner().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI,  "kaikenen"));
		
		// 会社選択の更新
		getConYsntkecdComPanel().setKaikenen(getInputedKaikenen());

		// 集計区分の初期設定
		setSelectedInitValueToSkmnthkn(getSelectedKaisyocd(), getInputedKaikenen());

		// 実績区分のチェック
		this.getJisekyenConCheckBox().setSelected(true);

		// 縦の計表示
		getBreakPanel().getBreakComboBox().setSelectedIndex(getBreakPanel().getBreakComboBox().getItemCount() - 1);
	}
	
	/**
	 * パネル内のコンポーネントを検証します。
	 * @return boolean 正常時はtrue
	 * @param messageViewer メッセージビューア
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first means the viewer holds only the messages from this check.
		messageViewer.clear();
		// The condition panel is the only root passed to SwingUtil.verifyStates, and its result is
		// returned unchanged.
		return SwingUtil.verifyStates(messageViewer, new Component[]{this.getConditionPanel()});
	}
	
	/**
	  * [中目]目的別推移表の条件を示すRequestBeanの新しいインスタンスを生成して返します。
	  * @return RequestBeanインスタンス
	  */
	protected Object getFindRequest() {
		// A fresh empty bean is returned on each call, so no state is shared between calls.
		return new ZbskMkspRequest();
	}

	/**
	 * 対象のタブを返します。
	 * @return メインタブ
	 */
	protected CTabbedPane getTaisyoTabbedPane() {
		// Conditions and results live in the same pane, so the main tab pane is returned.
		return getBodyTabbedPane();
	}

	/**
	  * パネルにRequestBeanに設定されているパネルに設定された値セットします。
	  * @param request RequestBean
	  */
	protected void setMappingPanelFromXml(Serializable request) {
		// Base-info components and the purpose panel are filled by mapping property name. The
		// break and print panels go through HojnExtractMappingUtil instead.
		SwingUtil.mappingComponentsFromResponse(request, new Component[]{this.getKaikeBaseInfoConBorderPanel(),this.getConMobunPanel()});
		//改ページパネルにRequestBeanの値をセットする
		HojnExtractMappingUtil.mappingFromResToBreakPanel(request, this.getBreakPanel());
		//出力パネルにRequestBeanの値をセットする
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request, this.getPrintPanel());
	}
	

	/**
	 * RequestBeanにパネルに設定された値をセットし、RequestBeanを返します。
	 * @param requestObj RequestBean
	 * @return RequestBeanを返します。
	 */
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// This mirrors setMappingPanelFromXml with the same components and the same split, writing
		// into the given bean and returning that same bean.
		SwingUtil.mappingComponentsToRequest(requestObj, new Component[]{this.getKaikeBaseInfoConBorderPanel(), this.getConMobunPanel()});
		HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, this.getBreakPanel());
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, this.getPrintPanel());
		return requestObj;
	}

	/**
	 * 選択された開示会社を返します。
	 * @return java.lang.String
	 */
	protected String getSelectedKaisyocd() {
		// The value is read from the company panel at call time and is not cached here.
		return this.getConYsntkecdComPanel().getKaisyocd();
	}

	/**
	 * 選択された予算単位を返します。
	 * @return java.lang.String
	 */
	protected String getSelectedYsntkecd() {
		// This is the budget unit the company panel currently holds, and it feeds the buildList
		// calls for the budget combo and the purpose panel.
		return this.getConYsntkecdComPanel().getYsntkecd();
	}

	/**
	 * 入力された開示年度を返します。
	 * @return java.lang.Integer
	 */
	protected Integer getInputedKaikenen() {
		// The first call creates the spinner, which is why getters built earlier can already ask
		// for the year.
		return this.getKaikenenConSpinner().getYear();
	}
	
	/**
	 * 集計区分(条件)の初期値を、開示会社・開示年度から取得した値に設定します。<br>
	 * 取得できない場合、または（期首残）の場合は設定しません。
	 * @param kaisyocd 開示会社コード
	 * @param kaikenen 開示年度
	 */
	protected void setSelectedInitValueToSkmnthkn(String kaisyocd, Integer kaikenen) {
		// 開示会社もしくは年度が未入力の場合は処理をしない
		if (!StringUtil.notEmpty(kaisyocd) || kaikenen == null) {
			// Without both a company and a year, the combo keeps its current selection.
			return;
		}
		// 開示会社、年度で集計区分のデフォルトを取得する
		Integer dnpsimkn = HKaiunUtil.getDnpsimkn(kaisyocd, kaikenen);
		// A null default or the opening-balance kubun is skipped because the filter removed that
		// choice. Otherwise the number is selected by its string form, so 2 is selected as kubun
		// "2".
		if (dnpsimkn != null && !KubunHojin.SKMNTHKN_KSZAN.valueEquals(dnpsimkn.toString())) {	//（期首残）は選択肢から除かれているため設定しない
			getSkmnthknConComboBox().setSelectedKubun(dnpsimkn.toString());
		}
	}
	
	/**
	 * 縦の計表示の項目を設定し直します。
	 */
	protected void rebuildBreakComboBoxList() {
		// すべての項目を開放する。
		this.getBreakPanel().getBreakComboBox().removeAllItems();
		// Entry "0" with an empty label always comes first, so the combo is never empty even when
		// there are no purpose rows.
		BreakKeyItem item = new BreakKeyItem("0", "");
		this.getBreakPanel().addBreakKeyItems(new BreakKeyItem[]{item});
		// 目的情報を使って縦の計の項目群にする。
		List<MobunTableData> responseList = this.getConMobunPanel().getMobunResponseList();
		// The last purpose row is left out. With 3 rows the combo gets the blank entry plus rows 0
		// and 1, 3 entries in all. With an empty list, size()-1 is -1 and the loop does not run.
		for(int i=0; i<responseList.size()-1; i++) {
			// Each entry's key is the row's level number, and its label is the code name looked up
			// under CODE_MOKKNR for the row's mokknrcd.
			item = new BreakKeyItem(responseList.get(i).getYstlvlno().toString(), CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR, responseList.get(i).getMokknrcd()));
			this.getBreakPanel().addBreakKeyItems(new BreakKeyItem[]{item});
		}
		// 最後の項目を選択する。
		this.getBreakPanel().getBreakComboBox().setSelectedIndex(this.getBreakPanel().getBreakComboBox().getItemCount() - 1);
	}
	
	/**
	 * 目的別推移表の印刷を実行します。
	 */
    protected Long printZbskMkspList() throws Exception{
    	// A new bean is built for each print, so nothing from earlier prints carries over.
    	ZbskMkspRequest request = new ZbskMkspRequest();
		// Unlike setMappingPanelToXml, the break and print panels are mapped here by SwingUtil
		// along with the rest, by mapping property name.
		SwingUtil.mappingComponentsToRequest(request, new Component[]{this.getKaikeBaseInfoConBorderPanel(), this.getBreakPanel(), this.getPrintPanel(), this.getConMobunPanel()});
		// The service is looked up through the registry on every print.
		ZbskMkspAppService service = (ZbskMkspAppService)ApplicationServiceRegistry.getServiceObject(ZbskMkspAppService.class);
		// The returned Long is what printButtonAction passes to startPreview. Exceptions propagate
		// up to printButtonAction.
		return service.print(request);
	}

	/**
	 * [中目]目的別推移表の集計区分コードフィルタ。<br>
	 * 「（期首残）」を除く
	 */
	public static class ZbskMkspSkmnthknFilter<T> implements Filter<Kubun> {

		/**
		 * [中目]目的別推移表の集計区分コードフィルタのインスタンスを作成します。
		 *
		 */
		public ZbskMkspSkmnthknFilter() {
			super();
		}

		/**
		 * 「（期首残）」を除く
		 */
		public boolean accept(Kubun obj) {
			// Only the opening-balance kubun is rejected, compared with equals. Every other kubun
			// passes.
			if(obj.equals(KubunHojin.SKMNTHKN_KSZAN)) {
				return false;
			}
			return true;
		}
	}

}
