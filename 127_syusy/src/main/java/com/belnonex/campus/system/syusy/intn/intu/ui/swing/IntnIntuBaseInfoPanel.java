/*
 * Builds and binds the basic-information form for one SIntrn record: collection years, company
 * code and name, group name, application period, five yes/no flags, recruit count, section,
 * closing date, credit count and subject code. Each component is created lazily by its getter at a
 * fixed position and tied to an SIntrn property name. The mapping overrides call the base class
 * first and then add what property binding leaves out: the company name is fetched from
 * IntnIntuAppService by company code on load, and the company code label's text is written back on
 * save. Ticking 単位付与 enables the credit count and subject code fields, and unticking disables and
 * empties them.
 */
package com.belnonex.campus.system.syusy.intn.intu.ui.swing;

import com.belnonex.campus.domain.SIntrn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerFromToPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.intn.intu.app.IntnIntuAppService;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * インターン企業-基本情報パネル
 */
public class IntnIntuBaseInfoPanel extends AbstractEntryPanel<SIntrn> {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -7872499612198003871L;

    /**
     * 収集年度
     */
    private CItemLabel syusynenItemLabel;

    /**
     * 企業コード
     */
    private CItemLabel kigyoucdItemLabel;

    /**
     * 企業名称
     */
    private CItemLabel kignamItemLabel;

    /**
     * 団体名
     */
    private CItemLabel dantainmItemLabel;

    /**
     * 申込期間
     */
    private CItemLabel mkkknItemLabel;

    /**
     * 非公開除外
     */
    private CItemLabel kokaiflgItemLabel;

    /**
     * 募集人員
     */
    private CItemLabel boshuninItemLabel;

    /**
     * 部署
     */
    private CItemLabel sectionItemLabel;

    /**
     * 単位付与
     */
    private CItemLabel taniflgItemLabel;

    /**
     * 公演実施
     */
    private CItemLabel koendflgItemLabel;

    /**
     * 受付終了
     */
    private CItemLabel ukekyudyItemLabel;

    /**
     * 単位数
     */
    private CItemLabel tanisuItemLabel;

    /**
     * 科目コード
     */
    private CItemLabel kamokucdItemLabel;

    /**
     * 収集年度
     */
    private YearSpinnerFromToPanel syusynenYearSpinnerFromToPanel;

    /**
     * 企業コード
     */
    private CLabel kigyoucdLabel;

    /**
     * 企業名称
     */
    private CLabel kignamLabel;

    /**
     * 団体名
     */
    private CTextField dantainmTextField;

    /**
     * 申込期間
     */
    private DateTextFieldFromToPanel mkkknDateTextFieldFromToPanel;

    /**
     * 非公開除外
     */
    private CCheckBox kokaiflgCheckBox;

    /**
     * 募集人員
     */
    private NumberIntegerSpinner boshuninSpinner;

    /**
     * 部署
     */
    private CTextField sectionTextField;

    /**
     * 単位付与
     */
    private CCheckBox taniflgCheckBox;

    /**
     * 公演実施
     */
    private CCheckBox koendflgCheckBox;

    /**
     * 受付終了
     */
    private DateTextFieldPanel ukekyudyDateTextFieldPanel;

    /**
     * 単位数
     */
    private NumberIntegerSpinner tanisuSpinner;

    /**
     * 科目コード
     */
    private CTextField kamokucdTextField;

    /** 変更可 */
    private CItemLabel mchngflgItemLabel;

    /** 変更可 */
    private CCheckBox mchngflgCheckBox;

    /** 参加希望受付中 */
    private CItemLabel applyflgItemLabel;

    /** 参加希望受付中 */
    private CCheckBox applyflgCheckBox;

    /**
     * コンストラクタ
     */
    public IntnIntuBaseInfoPanel() {
        // Running changeLinedState once after building brings 単位数 and 科目コード in line with the 単位付与
        // box's initial state. The box's listener reacts only to later actions.
        initialize();
        changeLinedState();
    }

    /**
     * コンポーネントの初期化
     */
    protected void initialize() {

        // The panel is 923 by 127. Children sit on four rows at y = 18, 45, 72 and 99, each 21
        // high with 6 pixels between them (18 + 21 + 6 = 45).
        setLocation(new Point(9, 6));
        setSize(new Dimension(923, 127));
        setTitleLetterMessage("panel.titlemsg.baseinfo");
        // Each component carries its own bounds, so the order of these add calls does not change
        // placement. The null argument passes no layout constraint.
        add(getSyusynenItemLabel(), null);
        add(getKokaiflgItemLabel(), null);
        add(getKigyoucdItemLabel(), null);
        add(getKignamItemLabel(), null);
        add(getDantainmItemLabel(), null);
        add(getSectionItemLabel(), null);
        add(getMkkknItemLabel(), null);
        add(getApplyflgItemLabel(), null);
        add(getTaniflgItemLabel(), null);
        add(getBoshuninItemLabel(), null);
        add(getKoendflgItemLabel(), null);
        add(getMchngflgItemLabel(), null);
        add(getUkekyudyItemLabel(), null);
        add(getTanisuItemLabel(), null);
        add(getKamokucdItemLabel(), null);
        add(getSyusynenYearSpinnerFromToPanel(), null);
        add(getKigyoucdLabel(), null);
        add(getKignamLabel(), null);
        add(getDantainmTextField(), null);
        add(getMkkknDateTextFieldFromToPanel(), null);
        add(getApplyflgCheckBox(), null);
        add(getKokaiflgCheckBox(), null);
        add(getKoendflgCheckBox(), null);
        add(getMchngflgCheckBox(), null);
        add(getBoshuninSpinner(), null);
        add(getUkekyudyDateTextFieldPanel(), null);
        add(getSectionTextField(), null);
        add(getTaniflgCheckBox(), null);
        add(getTanisuSpinner(), null);
        add(getKamokucdTextField(), null);
    }

    /**
     * Public entry for callers outside the panel to re-apply the 単位付与 dependency, for example
     * after values have been set in code. In Swing an action listener fires on user clicks, not on
     * setSelected.
     */
    public void changeState() {
        changeLinedState();
    }

    /**
     * 「収集年度」ラベルを取得します。
     * 
     * @return the 収集年度label
     */
    protected CItemLabel getSyusynenItemLabel() {
        // Created on the first call and reused afterwards, like every getter here. Other getters
        // can call it to read the label's text without creating a second instance.
        if (syusynenItemLabel == null) {
            syusynenItemLabel = new CItemLabel();
            // A label column of width 81 is followed by its field 6 pixels later: 9 + 81 = 90, and
            // the field starts at 96.
            syusynenItemLabel.setLocation(new Point(9, 18));
            syusynenItemLabel.setSize(new Dimension(81, 21));
            syusynenItemLabel.setMessage("intunintu.label.syusynen");
        }
        return syusynenItemLabel;
    }

    /**
     * 「企業コード」ラベルを取得します。
     * 
     * @return the 企業コードラベル
     */
    protected CItemLabel getKigyoucdItemLabel() {
        if (kigyoucdItemLabel == null) {
            kigyoucdItemLabel = new CItemLabel();
            // setBounds gives the same result as the setLocation plus setSize pair used by the
            // other labels; 282 + 81 = 363 leaves a 4-pixel gap before the code label at 367.
            kigyoucdItemLabel.setBounds(new Rectangle(282, 18, 81, 21));
            kigyoucdItemLabel.setMessage("intunintu.label.kigyoucd");
        }
        return kigyoucdItemLabel;
    }

    /**
     * 「企業名称」ラベルを取得します。
     * 
     * @return the 企業名称label
     */
    protected CItemLabel getKignamItemLabel() {
        if (kignamItemLabel == null) {
            kignamItemLabel = new CItemLabel();
            kignamItemLabel.setLocation(new Point(9, 45));
            kignamItemLabel.setSize(new Dimension(81, 21));
            kignamItemLabel.setMessage("intunintu.label.kignam");
        }
        return kignamItemLabel;
    }

    /**
     * 「団体名」ラベルを取得します。
     * 
     * @return the 団体名label
     */
    protected CItemLabel getDantainmItemLabel() {
        if (dantainmItemLabel == null) {
            dantainmItemLabel = new CItemLabel();
            dantainmItemLabel.setSize(new Dimension(81, 21));
            dantainmItemLabel.setLocation(new Point(9, 72));
            dantainmItemLabel.setMessage("intunintu.label.dantainm");
        }
        return dantainmItemLabel;
    }

    /**
     * 「申込期間」ラベルを取得します。
     * 
     * @return the 申込期間label
     */
    protected CItemLabel getMkkknItemLabel() {
        if (mkkknItemLabel == null) {
            mkkknItemLabel = new CItemLabel();
            mkkknItemLabel.setSize(new Dimension(81, 21));
            mkkknItemLabel.setLocation(new Point(9, 99));
            mkkknItemLabel.setMessage("intunintu.label.mkkkn");
        }
        return mkkknItemLabel;
    }

    /**
     * 「参加希望受付中」ラベルを取得する
     * 
     * @return 「参加希望受付中」ラベル
     */
    protected CItemLabel getApplyflgItemLabel() {
        if (applyflgItemLabel == null) {
            applyflgItemLabel = new CItemLabel();
            applyflgItemLabel.setLocation(new Point(302, 99));
            applyflgItemLabel.setSize(new Dimension(81, 21));
            applyflgItemLabel.setMessage("intunintu.label.applyflg");
        }
        return applyflgItemLabel;
    }

    /**
     * 「非公開除外」ラベルを取得します。
     * 
     * @return the 非公開除外label
     */
    protected CItemLabel getKokaiflgItemLabel() {
        if (kokaiflgItemLabel == null) {
            kokaiflgItemLabel = new CItemLabel();
            kokaiflgItemLabel.setSize(new Dimension(81, 21));
            // Third label column: 445 + 81 = 526, so this column's fields start at 532.
            kokaiflgItemLabel.setLocation(new Point(445, 18));
            kokaiflgItemLabel.setMessage("intunintu.label.kokaiflg");
        }
        return kokaiflgItemLabel;
    }

    /**
     * 「募集人員」ラベルを取得します。
     * 
     * @return the 募集人員label
     */
    protected CItemLabel getBoshuninItemLabel() {
        if (boshuninItemLabel == null) {
            boshuninItemLabel = new CItemLabel();
            boshuninItemLabel.setSize(new Dimension(81, 21));
            boshuninItemLabel.setLocation(new Point(445, 45));
            boshuninItemLabel.setMessage("intunintu.label.boshunin");
        }
        return boshuninItemLabel;
    }

    /**
     * 「部署」ラベルを取得します。
     * 
     * @return the 部署label
     */
    protected CItemLabel getSectionItemLabel() {
        if (sectionItemLabel == null) {
            sectionItemLabel = new CItemLabel();
            sectionItemLabel.setSize(new Dimension(81, 21));
            sectionItemLabel.setLocation(new Point(445, 72));
            sectionItemLabel.setMessage("intunintu.label.sectionname");
        }
        return sectionItemLabel;
    }

    /**
     * 「単位付与」ラベルを取得します。
     * 
     * @return the 単位付与label
     */
    protected CItemLabel getTaniflgItemLabel() {
        if (taniflgItemLabel == null) {
            taniflgItemLabel = new CItemLabel();
            taniflgItemLabel.setSize(new Dimension(81, 21));
            taniflgItemLabel.setLocation(new Point(445, 99));
            taniflgItemLabel.setMessage("intunintu.label.taniflg");
        }
        return taniflgItemLabel;
    }

    /**
     * 「公演実施」ラベルを取得します。
     * 
     * @return the 公演実施label
     */
    protected CItemLabel getKoendflgItemLabel() {
        if (koendflgItemLabel == null) {
            koendflgItemLabel = new CItemLabel();
            koendflgItemLabel.setSize(new Dimension(81, 21));
            // Fourth label column: 589 + 81 = 670, so its fields start at 676. The fifth column at
            // 731 puts its fields at 818.
            koendflgItemLabel.setLocation(new Point(589, 18));
            koendflgItemLabel.setMessage("intunintu.label.koendflg");
        }
        return koendflgItemLabel;
    }

    /**
     * 「変更可」ラベルを取得します。
     * 
     * @return the 変更可label
     */
    protected CItemLabel getMchngflgItemLabel() {
        if (mchngflgItemLabel == null) {
            mchngflgItemLabel = new CItemLabel();
            mchngflgItemLabel.setSize(new Dimension(81, 21));
            mchngflgItemLabel.setLocation(new Point(731, 18));
            mchngflgItemLabel.setMessage("intunintu.label.mchngflg");
        }
        return mchngflgItemLabel;
    }

    /**
     * 「受付終了」ラベルを取得します。
     * 
     * @return the 受付終了label
     */
    protected CItemLabel getUkekyudyItemLabel() {
        if (ukekyudyItemLabel == null) {
            ukekyudyItemLabel = new CItemLabel();
            ukekyudyItemLabel.setSize(new Dimension(81, 21));
            ukekyudyItemLabel.setLocation(new Point(589, 45));
            ukekyudyItemLabel.setMessage("intunintu.label.ukekyudy");
        }
        return ukekyudyItemLabel;
    }

    /**
     * 「単位数」ラベルを取得します。
     * 
     * @return the 単位数label
     */
    protected CItemLabel getTanisuItemLabel() {
        if (tanisuItemLabel == null) {
            tanisuItemLabel = new CItemLabel();
            tanisuItemLabel.setLocation(new Point(589, 99));
            tanisuItemLabel.setSize(new Dimension(81, 21));
            tanisuItemLabel.setMessage("intunintu.label.tanisu");
        }
        return tanisuItemLabel;
    }

    /**
     * 「科目コード」ラベルを取得します。
     * 
     * @return the 科目コードlabel
     */
    protected CItemLabel getKamokucdItemLabel() {
        if (kamokucdItemLabel == null) {
            kamokucdItemLabel = new CItemLabel();
            kamokucdItemLabel.setSize(new Dimension(81, 21));
            kamokucdItemLabel.setLocation(new Point(731, 99));
            kamokucdItemLabel.setMessage("intunintu.label.kamokucd");
        }
        return kamokucdItemLabel;
    }

    /**
     * 「収集年度」開始・終了年度選択パネルを取得します。
     * 
     * @return the 収集年度年度spinner from to panel
     */
    protected YearSpinnerFromToPanel getSyusynenYearSpinnerFromToPanel() {
        if (syusynenYearSpinnerFromToPanel == null) {
            syusynenYearSpinnerFromToPanel = new YearSpinnerFromToPanel();
            syusynenYearSpinnerFromToPanel.setLocation(new Point(96, 18));
            syusynenYearSpinnerFromToPanel.setSize(new Dimension(187, 21));
            // Each spinner's name joins the item label's text with a from or to suffix message, so
            // both halves are told apart by name.
            syusynenYearSpinnerFromToPanel.getFromYearSpinnerPanel().setName(getSyusynenItemLabel().getText()
                    + MessageManager.getMessage("intnintu.from.label"));
            syusynenYearSpinnerFromToPanel.getToYearSpinnerPanel().setName(getSyusynenItemLabel().getText()
                    + MessageManager.getMessage("intnintu.to.label"));
            // The from and to years map to the bean's syunenF and syunenT properties.
            syusynenYearSpinnerFromToPanel.setMappingPropertyNames("syunenF", "syunenT");
            // Only the starting year is marked as required; the ending year may be left empty.
            syusynenYearSpinnerFromToPanel.getFromYearSpinnerPanel().setInputRequired(true);
            syusynenYearSpinnerFromToPanel.setName(getSyusynenItemLabel().getText());
        }
        return syusynenYearSpinnerFromToPanel;
    }

    /**
     * 「企業コード」ラベルを取得します。
     * 
     * @return the kigyoucdlabel
     */
    protected CLabel getKigyoucdLabel() {
        if (kigyoucdLabel == null) {
            kigyoucdLabel = new CLabel();
            kigyoucdLabel.setLocation(new Point(367, 18));
            kigyoucdLabel.setSize(new Dimension(68, 21));
            // Bound only in the response-to-component direction. This is why mappingToRequest
            // copies this label's text into kigyoucd itself.
            kigyoucdLabel.setMappingFromPropertyName("kigyoucd");
        }
        return kigyoucdLabel;
    }

    /**
     * 「企業名称」ラベルを取得します。
     * 
     * @return the kignamlabel
     */
    protected CLabel getKignamLabel() {
        if (kignamLabel == null) {
            kignamLabel = new CLabel();
            kignamLabel.setLocation(new Point(96, 45));
            // Has no mapping property. Its text is set in mappingFromResponse from the service
            // lookup and is never written to the request.
            kignamLabel.setSize(new Dimension(300, 21));
        }
        return kignamLabel;
    }

    /**
     * 「団体名」テキストボックスを取得します。
     * 
     * @return the 団体名text field
     */
    protected CTextField getDantainmTextField() {
        if (dantainmTextField == null) {
            dantainmTextField = new CTextField();
            dantainmTextField.setSize(new Dimension(300, 21));
            dantainmTextField.setLocation(new Point(96, 72));
            // Accepts at most 35 characters, with kanji input mode turned on. The 部署 field uses
            // the same settings.
            dantainmTextField.setLimitLength(35);
            dantainmTextField.setKanjiInputMode(true);
            dantainmTextField.setMappingPropertyName("dantainm");
        }
        return dantainmTextField;
    }

    /**
     * 「申込期間」開始・終了日Fromtoパネルを取得する
     * 
     * @return the 申込期間date text field from to panel
     */
    protected DateTextFieldFromToPanel getMkkknDateTextFieldFromToPanel() {
        if (mkkknDateTextFieldFromToPanel == null) {
            mkkknDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            mkkknDateTextFieldFromToPanel.setLocation(new Point(96, 99));
            mkkknDateTextFieldFromToPanel.setName(getMkkknItemLabel().getMessage());
            // Only the start date of the application period is required; the end date may stay
            // empty.
            mkkknDateTextFieldFromToPanel.setInputRequiredFromDate(true);
            mkkknDateTextFieldFromToPanel.setNameFromDate(getMkkknItemLabel().getText()
                    + MessageManager.getMessage("intnintu.from.label"));
            mkkknDateTextFieldFromToPanel.setNameToDate(getMkkknItemLabel().getText()
                    + MessageManager.getMessage("intnintu.to.label"));
            // The start and end dates map to mkkknF and mkkknT.
            mkkknDateTextFieldFromToPanel.setMappingPropertyNameFromDate("mkkknF");
            mkkknDateTextFieldFromToPanel.setMappingPropertyNameToDate("mkkknT");
        }
        return mkkknDateTextFieldFromToPanel;
    }

    /**
     * 「参加希望受付中」チェックボックス
     * 
     * @return the 「参加希望受付中」
     */
    protected CCheckBox getApplyflgCheckBox() {
        if (applyflgCheckBox == null) {
            applyflgCheckBox = new CCheckBox();
            applyflgCheckBox.setLocation(new Point(388, 99));
            applyflgCheckBox.setSize(new Dimension(55, 21));
            applyflgCheckBox.setMappingPropertyName("applyflg");
            // A ticked box maps to the TAISYOU_YES value and an unticked one to null, so no
            // separate "no" code is ever produced. 非公開除外, 公演実施, 変更可 and 単位付与 use the same pair of
            // values.
            applyflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            applyflgCheckBox.setMessage("intunintu.checkbox.applyflg");
            applyflgCheckBox.setUncheckedValue(null);
        }
        return applyflgCheckBox;
    }

    /**
     * 「非公開除外」チェックボックスを取得します。
     * 
     * @return the kokaiflgcheck box
     */
    protected CCheckBox getKokaiflgCheckBox() {
        if (kokaiflgCheckBox == null) {
            kokaiflgCheckBox = new CCheckBox();
            kokaiflgCheckBox.setLocation(new Point(532, 18));
            kokaiflgCheckBox.setSize(new Dimension(51, 21));
            kokaiflgCheckBox.setMessage("kigyobaseinfo.label.kokaiflgOpen");
            // Its message key comes from another screen's resource group, so the caption is shared
            // with that screen.
            kokaiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kokaiflgCheckBox.setUncheckedValue(null);
            kokaiflgCheckBox.setMappingPropertyName("kokaiflg");
        }
        return kokaiflgCheckBox;
    }

    /**
     * 「公演実施」チェックボックスを取得します。
     * 
     * @return the koendflgcheck box
     */
    protected CCheckBox getKoendflgCheckBox() {
        if (koendflgCheckBox == null) {
            koendflgCheckBox = new CCheckBox();
            koendflgCheckBox.setLocation(new Point(676, 18));
            koendflgCheckBox.setSize(new Dimension(51, 21));
            koendflgCheckBox.setMessage("kigyobaseinfo.label.koendflgOn");
            koendflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            koendflgCheckBox.setUncheckedValue(null);
            koendflgCheckBox.setMappingPropertyName("koendflg");
        }
        return koendflgCheckBox;
    }

    /**
     * 「変更可」チェックボックスを取得します。
     * 
     * @return the 変更可チェックボックス
     */
    protected CCheckBox getMchngflgCheckBox() {
        if (mchngflgCheckBox == null) {
            mchngflgCheckBox = new CCheckBox();
            mchngflgCheckBox.setLocation(new Point(818, 18));
            mchngflgCheckBox.setSize(new Dimension(71, 21));
            mchngflgCheckBox.setMessage("intunintu.checkbox.mchngflg");
            mchngflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            mchngflgCheckBox.setUncheckedValue(null);
            mchngflgCheckBox.setMappingPropertyName("mchngflg");
        }
        return mchngflgCheckBox;
    }

    /**
     * 「募集人員」spinnerを取得します。
     * 
     * @return the 募集人員spinner
     */
    protected NumberIntegerSpinner getBoshuninSpinner() {
        if (boshuninSpinner == null) {
            // Constructed with 0, 0, 999999 and 1. The 単位数 spinner passes null as its first
            // argument instead.
            boshuninSpinner = new NumberIntegerSpinner(0, 0, 999999, 1);
            boshuninSpinner.setLocation(new Point(532, 45));
            boshuninSpinner.setSize(new Dimension(51, 21));
            boshuninSpinner.setMappingPropertyName("boshunin");
            // The name is taken from the 募集人員 label's text, so that label getter runs here if it
            // has not run yet.
            boshuninSpinner.setName(getBoshuninItemLabel().getText());
        }
        return boshuninSpinner;
    }

    /**
     * 「受付終了」テキストボックス（日時）を取得します。
     * 
     * @return the 受付終了date text field panel
     */
    protected DateTextFieldPanel getUkekyudyDateTextFieldPanel() {
        if (ukekyudyDateTextFieldPanel == null) {
            ukekyudyDateTextFieldPanel = new DateTextFieldPanel();
            ukekyudyDateTextFieldPanel.setLocation(new Point(676, 45));
            ukekyudyDateTextFieldPanel.setSize(new Dimension(97, 21));
            ukekyudyDateTextFieldPanel.setMappingPropertyName("ukekyudy");
            // The name is set on the inner date text field rather than on the wrapping panel.
            ukekyudyDateTextFieldPanel.getDateTextField().setName(getUkekyudyItemLabel().getText());
            // The closing date is required, unlike the end of the application period.
            ukekyudyDateTextFieldPanel.setInputRequired(true);
        }
        return ukekyudyDateTextFieldPanel;
    }

    /**
     * 「部署」テキストボックスを取得します。
     * 
     * @return the 部署text field
     */
    protected CTextField getSectionTextField() {
        if (sectionTextField == null) {
            sectionTextField = new CTextField();
            sectionTextField.setLocation(new Point(532, 72));
            sectionTextField.setSize(new Dimension(300, 21));
            sectionTextField.setLimitLength(35);
            sectionTextField.setKanjiInputMode(true);
            sectionTextField.setMappingPropertyName("section");
        }
        return sectionTextField;
    }

    /**
     * 「単位付与」チェックボックスを取得します。
     * 
     * @return the 単位付与check box
     */
    protected CCheckBox getTaniflgCheckBox() {
        if (taniflgCheckBox == null) {
            taniflgCheckBox = new CCheckBox();
            taniflgCheckBox.setLocation(new Point(532, 99));
            taniflgCheckBox.setSize(new Dimension(51, 21));
            taniflgCheckBox.setMessage("intunintu.label.taniflgon");
            taniflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            taniflgCheckBox.setUncheckedValue(null);
            taniflgCheckBox.setMappingPropertyName("taniflg");
            // Each click on the box re-runs changeLinedState, so the two credit fields follow the
            // box immediately.
            taniflgCheckBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeLinedState();
                }
            });
        }
        return taniflgCheckBox;
    }

    /**
     * 各コンポーネントの状態を動的に変化させる。
     * 
     */
    protected void changeLinedState() {
        // Reads the 単位付与 box's state each time, so this method gives the same result when called
        // from the constructor, the listener or changeState.
        if (getTaniflgCheckBox().isSelected()) {
            getTanisuSpinner().setEnabled(true);
            getKamokucdTextField().setEnabled(true);

        } else {
            // Disables both fields while the box is unticked.
            getTanisuSpinner().setEnabled(false);
            getKamokucdTextField().setEnabled(false);
            // Clearing drops any credit count or subject code typed while the box was ticked.
            // Ticking it again re-enables the fields but does not bring the old values back.
            getTanisuSpinner().clear();
            getKamokucdTextField().clear();
        }
    }

    /**
     * 「単位数」spinnerを取得します。
     * 
     * @return the 単位数spinner
     */
    protected NumberIntegerSpinner getTanisuSpinner() {
        if (tanisuSpinner == null) {
            // Bound to the tanisu property. Its enabled state and contents are managed by
            // changeLinedState rather than set here.
            tanisuSpinner = new NumberIntegerSpinner(null, 0, 99999, 1);
            tanisuSpinner.setLocation(new Point(676, 99));
            tanisuSpinner.setSize(new Dimension(50, 21));
            tanisuSpinner.setMappingPropertyName("tanisu");
        }

        return tanisuSpinner;
    }

    /**
     * 「科目コード」テキストボックスを取得します。
     * 
     * @return the 科目コードtext field
     */
    protected CTextField getKamokucdTextField() {
        if (kamokucdTextField == null) {
            kamokucdTextField = new CTextField();
            kamokucdTextField.setLocation(new Point(818, 99));
            kamokucdTextField.setSize(new Dimension(96, 21));
            // Limited to 15 characters. Kanji mode is not turned on, unlike the 団体名 and 部署 fields.
            kamokucdTextField.setLimitLength(15);
            kamokucdTextField.setMappingPropertyName("kamokucd");
        }
        return kamokucdTextField;
    }

    /**
     * 空の{@link SIntrn}オブジェクトを生成する。<br />
     * 
     * @return 空の{@link SIntrn}オブジェクト
     */
    @Override
    protected SIntrn createNewBean() {
        // Hook required by AbstractEntryPanel, which uses it when it needs a fresh, empty record
        // bean.
        return new SIntrn();
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The base mapping runs first, so the bound components, including the company code label,
        // are filled before the name lookup below.
        super.mappingFromResponse(response);

        // Makes one service call per load, using the company code of the response itself. The
        // result goes straight into the label with no mapping property involved.
        String kignamC = getAppService().findKignamC(((SIntrn) response).getKigyoucd());
        getKignamLabel().setText(kignamC);

        return response;
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The base mapping runs first. Afterwards kigyoucd is set from the company code label's
        // displayed text, because that label is bound only in the from-response direction. A
        // request therefore carries the code that was last loaded into the label.
        super.mappingToRequest(request);

        // 企業コードを設定する
        ((SIntrn) request).setKigyoucd(getKigyoucdLabel().getText());

        return request;
    }

    /**
     * {@link IntnIntuAppService}サービスを取得する。<br />
     * 
     * @return the SIntrnアプリケーションサービス
     */
    protected IntnIntuAppService getAppService() {
        // The service is looked up in the registry on every call rather than kept in a field.
        return (IntnIntuAppService) ApplicationServiceRegistry.getServiceObject(IntnIntuAppService.class);
    }
}
