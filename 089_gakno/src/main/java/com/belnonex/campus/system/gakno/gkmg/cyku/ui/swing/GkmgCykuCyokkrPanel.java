/*
 * Builds a fixed-size input form of three titled sections placed side by side, and moves its
 * values between the widgets and a request or response bean by property name. Each widget is
 * created on the first call to its getter and then kept in a field, so layout, default selection
 * and mapping all work on the same instance. initialize() attaches the sections and selects one
 * button per two-button group. mappingToRequest and mappingFromResponse walk each section, sending
 * most widgets through SwingUtil under the names cdkan01 to cdkan14, while the year spinner, and
 * on the way out the digit-count spinner, are read or written directly through PropertyUtil.
 * mappingTaisyoknFromResponse refreshes only the target-year label, and verify and clear pass this
 * panel's direct children to SwingUtil.
 */
package com.belnonex.campus.system.gakno.gkmg.cyku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.CKubunLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * 調書科目別設定 入力パネル
 *
 */
public class GkmgCykuCyokkrPanel extends CPanel
                                  implements
                                      StateVerifiable, 
                                      RequestMapper,
                                      ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -1843612331304550195L;

    /** 管理・データタイトルパネル */
    private CPanel kanriBorderPanel;
    
    /** 「対象年度ラベル」項目名 */
    private CItemLabel taisyoknItemLabel;

    /** 対象年度値 */
    private CKubunLabel taisyoknLabel;

    /** 「調書年度ラベル」項目名 */
    private CItemLabel cyosynenItemLabel;

    /** 調書年度値 */
    private YearSpinnerPanel cyosynenSpinner;

    /** 調書年度ラベル「年度」 */
    private CLabel cyosynenLabel;

    /** 「調書書式コードラベル」項目名 */
    private CItemLabel cysykicdItemLabel;

    /** 調書書式コード値 */
    private CodeComboBox cysykicdComboBox;

    /** 「年間完結チェックラベル」項目名 */
    private CItemLabel nygkttzkItemLabel;

    /** 年間完結チェック値グループ */
    private ExclusiveButtonGroupPanel nygkttzkGroupPanel;

    /** 年間完結チェック有りラジオボタン */
    private CRadioButton nygkttzkOnRadioButton;

    /** 年間完結チェック無しラジオボタン */
    private CRadioButton nygkttzkOffRadioButton;

    /** 「基本所要時間ラベル」項目名 */
    private CItemLabel kfriskknItemLabel;

    /** 基本所要時間値グループ */
    private ExclusiveButtonGroupPanel kfriskknGroupPanel;

    /** 科目ラジオボタン */
    private KubunRadioButton kamokuRadioButton;

    /** 未収入ラジオボタン */
    private KubunRadioButton mizyukinRadioButton;

    /** 金融設定タイトルパネル */
    private CPanel kingksetBorderPanel;

    /** 「所属勘定」項目名 */
    private CItemLabel syozkknItemLabel;

    /** 所属勘定値 */
    private KubunComboBox syozkknComboBox;

    /** 「年合算可ラベル」項目名 */
    private CItemLabel nygkstndItemLabel;

    /** 年合算可値グループ */
    private ExclusiveButtonGroupPanel nygkstndGroupPanel;

    /** 年合算可有りラジオボタン */
    private CRadioButton nygkstndOnRadioButton;

    /** 年合算可無しラジオボタン */
    private CRadioButton nygkstndOffRadioButton;

    /** 「年間基準額ラベル」項目名 */
    private CItemLabel ngknenkinItemLabel;

    /** 年間基準額値グループ */
    private ExclusiveButtonGroupPanel ngknenkinGroupPanel;

    /** 年間基準額固定有りラジオボタン */
    private CRadioButton ngknenkinOnRadioButton;

    /** 年間基準額固定無しラジオボタン */
    private CRadioButton ngknenkinOffRadioButton;

    /** 「年期合算可ラベル」項目名 */
    private CItemLabel ngksemkinItemLabel;

    /** 年期合算可値グループ */
    private ExclusiveButtonGroupPanel ngksemkinGroupPanel;

    /** 年期合算可有りラジオボタン */
    private CRadioButton ngksemkinOnRadioButton;

    /** 年期合算可無しラジオボタン */
    private CRadioButton ngksemkinOffRadioButton;

    /** 「学年別基準額ラベル」項目名 */
    private CItemLabel gradekinItemLabel;

    /** 学年別基準額値グループ */
    private ExclusiveButtonGroupPanel gradekinGroupPanel;

    /** 学年別基準額固定有りラジオボタン */
    private CRadioButton gradekinOnRadioButton;

    /** 学年別基準額固定無しラジオボタン */
    private CRadioButton gradekinOffRadioButton;

    /** 整理番号設定タイトルパネル */
    private CPanel seirinoBorderPanel;

    /** 「自動加算可ラベル」項目名 */
    private CItemLabel nonumaddItemLabel;

    /** 自動加算可値グループ */
    private ExclusiveButtonGroupPanel nonumaddGroupPanel;

    /** 自動加算可有りラジオボタン */
    private CRadioButton nonumaddOnRadioButton;

    /** 自動加算可無しラジオボタン */
    private CRadioButton nonumaddOffRadioButton;

    /** 「整理番号桁数ラベル」項目名 */
    private CItemLabel nonumberItemLabel;

    /** 整理番号桁数値 */
    private NumberIntegerSpinner nonumberSpinner;

    /** 整理番号桁数ラベル「(1〜10)」 */
    private CLabel nonumberLabel;

    /** 「チェックデジットコントロールラベル」項目名 */
    private CItemLabel chkdigitItemLabel;

    /** チェックデジットコントロール値グループ */
    private ExclusiveButtonGroupPanel chkdigitGroupPanel;

    /** チェックデジットコントロールオンラジオボタン */
    private CRadioButton chkdigitOnRadioButton;

    /** チェックデジットコントロールオフラジオボタン */
    private CRadioButton chkdigitOffRadioButton;

    /** 「カナ名カナ文字修正ラベル」項目名 */
    private CItemLabel kanachekItemLabel;

    /** カナ名カナ文字修正値グループ */
    private ExclusiveButtonGroupPanel kanachekGroupPanel;

    /** カナ名カナ文字修正オンラジオボタン */
    private CRadioButton kanachekOnRadioButton;

    /** カナ名カナ文字修正オフラジオボタン */
    private CRadioButton kanachekOffRadioButton;

    /**
     * コンストラクタ
     * 
     */
    public GkmgCykuCyokkrPanel() {
        super();
        // initialize is protected and is called from this constructor, so an override in a
        // subclass runs before that subclass's own field initializers have been applied.
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     * 
     */
    protected void initialize() {

        // The 924 by 258 area holds three sections, each 303 pixels wide, at x 2, 307 and 612; the
        // last one ends at 612 + 303 = 915. Each section starts at y 6 and is 215 tall, so it ends
        // at 221.
        this.setBounds(new Rectangle(0, 0, 924, 258));
        // The three section getters call every other widget getter, directly or through a group
        // panel, so once these three lines have run, every widget field in the class has been
        // created.
        this.add(getKanriBorderPanel());
        this.add(getKingksetBorderPanel());
        this.add(getSeirinoBorderPanel());

        // These selections match the buttons that the group panels register with
        // setDefaultSelectedButton. The form opens with the Off button selected in each yes/no
        // group, except the check-digit group, and with the subject button selected in the
        // time-basis group.
        this.getNygkttzkOffRadioButton().setSelected(true);
        this.getKamokuRadioButton().setSelected(true);
        this.getGradekinOffRadioButton().setSelected(true);
        this.getNgknenkinOffRadioButton().setSelected(true);
        this.getNgksemkinOffRadioButton().setSelected(true);
        this.getNygkstndOffRadioButton().setSelected(true);
        this.getNonumaddOffRadioButton().setSelected(true);
        // The check-digit group is the only yes/no group that starts on its On button;
        // getChkdigitGroupPanel registers the same button as its default.
        this.getChkdigitOnRadioButton().setSelected(true);
        this.getKanachekOffRadioButton().setSelected(true);
    }

    /**
     * 管理・データタイトルパネルを取得します。
     * <p/>
     * @return 管理・データタイトルパネル
     */
    protected CPanel getKanriBorderPanel() {
        // The panel is built once. The add order below is the order in which getComponents()
        // returns the children, and so the order in which both mapping loops visit this section's
        // widgets.
        if (kanriBorderPanel == null) {
            kanriBorderPanel = new CPanel();
            kanriBorderPanel.setTitleLetterMessage("gkmgcykucyokkr.ptitle.kanri");
            // Rows in this section sit at y 15, 42, 69, 96 and 123, 27 pixels apart. Item labels
            // start at x 6 with width 81, and values start at x 93 with width 201, ending at 294
            // inside the 303-pixel section.
            kanriBorderPanel.setBounds(new Rectangle(2, 6, 303, 215));
            kanriBorderPanel.add(getTaisyoknItemLabel());
            kanriBorderPanel.add(getTaisyoknLabel());
            kanriBorderPanel.add(getCyosynenItemLabel());
            // Both mapping methods recognise the year spinner by its type, YearSpinnerPanel, and
            // handle it outside their loops. Any other YearSpinnerPanel added to this section
            // would be skipped by those loops as well.
            kanriBorderPanel.add(getNendoSpinner());
            kanriBorderPanel.add(getCyosynenLabel());
            kanriBorderPanel.add(getCysykicdItemLabel());
            kanriBorderPanel.add(getCysykicdComboBox());
            kanriBorderPanel.add(getNygkttzkItemLabel());
            kanriBorderPanel.add(getNygkttzkGroupPanel());
            kanriBorderPanel.add(getKfriskknItemLabel());
            kanriBorderPanel.add(getKfriskknGroupPanel());
        }
        return kanriBorderPanel;
    }

    /**
     * 「対象年度」項目名を取得します。
     * <p/>
     * @return 「対象年度」項目名
     */
    protected CItemLabel getTaisyoknItemLabel() {
        if (taisyoknItemLabel == null) {
            taisyoknItemLabel = new CItemLabel();
            // Like most item labels it gets explicit 81 by 21 bounds; the few that only get a
            // location take their size from CItemLabel itself.
            taisyoknItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            taisyoknItemLabel.setMessage("gkmgcykucyokkr.ilabel.taisyokn");
        }
        return taisyoknItemLabel;
    }

    /**
     * 対象年度値を取得します。
     * <p/>
     * @return 対象年度値
     */
    protected CKubunLabel getTaisyoknLabel() {
        if (taisyoknLabel == null) {
        	taisyoknLabel = new CKubunLabel();
            // Width 201 matches the other value widgets, so the label lines up with the controls
            // in the rows below.
            taisyoknLabel.setBounds(new Rectangle(93, 15, 201, 21));
            taisyoknLabel.setKubunCategory(KubunHojinCategory.TAISYOKN);
            // This is the only widget configured through setMappingFromPropertyName instead of
            // setMappingPropertyName. Because it sits in the management section, the section loops
            // of both mapping methods reach it, and mappingTaisyoknFromResponse can also refresh
            // it on its own.
            taisyoknLabel.setMappingFromPropertyName("cdkan01");
        }
        return taisyoknLabel;
    }

    /**
     * 「調書年度」項目名を取得します。
     * <p/>
     * @return 「調書年度」項目名
     */
    protected CItemLabel getCyosynenItemLabel() {
        if (cyosynenItemLabel == null) {
            cyosynenItemLabel = new CItemLabel();
            cyosynenItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            cyosynenItemLabel.setMessage("gkmgcykucyokkr.ilabel.cyosynen");
        }
        return cyosynenItemLabel;
    }

    /**
     * 調書年度スピナーを取得します。
     * <p/>
     * @return 調書年度スピナー
     */
    protected YearSpinnerPanel getNendoSpinner() {
        if (cyosynenSpinner == null) {
        	cyosynenSpinner = new YearSpinnerPanel();
            // Only a location is set here, so the spinner's size comes from YearSpinnerPanel; the
            // "year" suffix label is placed to its right at x 146.
            cyosynenSpinner.setLocation(new Point(93, 42));
            cyosynenSpinner.setMappingPropertyName("cdkan02");
            // The component name is copied from the item label's text. Calling
            // getCyosynenItemLabel() builds that label first if it does not exist yet. The text is
            // read once, at creation, so a later change to the label's message does not change
            // this name.
            cyosynenSpinner.setName(getCyosynenItemLabel().getText());
            // Only three widgets in this form are flagged as required input: this spinner, the
            // account combo box and the digit-count spinner.
            cyosynenSpinner.setInputRequired(true);
            // The era comes from ExtendDateUtil for KubunCommon.UNYOU_GAKUNOU, not from a fixed
            // value set here.
            cyosynenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return cyosynenSpinner;
    }

    /**
     * 調書年度ラベル「年度」を取得します。
     *
     * @return 調書年度ラベル「年度」
     */
    protected CLabel getCyosynenLabel() {
        if (cyosynenLabel == null) {
           cyosynenLabel = new CLabel();
           // Placed 53 pixels to the right of the spinner's x of 93, and sized 40 by 21 to match
           // the row height.
           cyosynenLabel.setLocation(new Point(146, 42));
           cyosynenLabel.setSize(new Dimension(40, 21));
           cyosynenLabel.setMessage("gkmgcykucyokkr.label.cyosynen");
          }
        return cyosynenLabel;
    }

    /**
     * 「調書書式コード」項目名を取得します。
     * <p/>
     * @return 「調書書式コード」項目名
     */
    protected CItemLabel getCysykicdItemLabel() {
        if (cysykicdItemLabel == null) {
            cysykicdItemLabel = new CItemLabel();
            // Only a location is given, so this label keeps the default size of CItemLabel instead
            // of the 81 by 21 bounds used by most other item labels.
            cysykicdItemLabel.setLocation(new Point(6, 69));
            cysykicdItemLabel.setMessage("gkmgcykucyokkr.ilabel.cysykicd");
        }
        return cysykicdItemLabel;
    }

    /**
     * 調書書式コードコンボボックスを取得します。
     * <p/>
     * @return 調書書式コードコンボボックス
     */
    protected CodeComboBox getCysykicdComboBox() {
        if (cysykicdComboBox == null) {
        	cysykicdComboBox = new CodeComboBox();
        	// The width comes from HJConst.COMBO_WIDTH_3, not the 201 pixels used by the other
        	// value widgets in this section.
        	cysykicdComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
        	cysykicdComboBox.setMappingPropertyName("cdkan04");
        	// An empty first entry is shown, and, unlike the account combo box, this combo box is
        	// not flagged as required. The choices come from the KubunGakno.CODE_CYSYKI code
        	// category.
        	cysykicdComboBox.setDisplayFirstEmptyItem(true);
        	cysykicdComboBox.setCodeCategory(KubunGakno.CODE_CYSYKI);
        	cysykicdComboBox.setName(getCysykicdItemLabel().getText());
        }
        return cysykicdComboBox;
    }

    /**
     * 「年間完結チェック」項目名を取得します。
     * <p/>
     * @return 「年間完結チェック」項目名
     */
    protected CItemLabel getNygkttzkItemLabel() {
        if (nygkttzkItemLabel == null) {
            nygkttzkItemLabel = new CItemLabel();
            nygkttzkItemLabel.setBounds(new Rectangle(6, 96, 81, 21));
            nygkttzkItemLabel.setMessage("gkmgcykucyokkr.ilabel.nygkttzk");
        }
        return nygkttzkItemLabel;
    }

    /**
     * 年間完結チェック値グループを取得します。
     * <p/>
     * @return 年間完結チェック値グループ
     */
    protected ExclusiveButtonGroupPanel getNygkttzkGroupPanel() {
        if (nygkttzkGroupPanel == null) {
        	nygkttzkGroupPanel = new ExclusiveButtonGroupPanel();
        	nygkttzkGroupPanel.setBounds(new Rectangle(93, 96, 201, 21));
        	// Each two-button group is framed by a one-pixel gray line border drawn around both of
        	// its buttons.
        	nygkttzkGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        	nygkttzkGroupPanel.add(getNygkttzkOnRadioButton());
        	nygkttzkGroupPanel.add(getNygkttzkOffRadioButton());
        	// The default registered here is the same Off button that initialize() selects when
        	// the panel is constructed.
        	nygkttzkGroupPanel.setDefaultSelectedButton(getNygkttzkOffRadioButton());
        	// The group and both of its buttons share the property name cdkan03. Every yes/no
        	// group in this form follows the same pattern, each with its own cdkanNN name.
        	nygkttzkGroupPanel.setMappingPropertyName("cdkan03");
        }
        return nygkttzkGroupPanel;
    }

    /**
     * 年間完結チェック有りラジオボタンを取得します。
     * <p/>
     * @return 年間完結チェック有りラジオボタン
     */
    protected CRadioButton getNygkttzkOnRadioButton() {
        if (nygkttzkOnRadioButton == null) {
        	nygkttzkOnRadioButton = new CRadioButton();
        	// On buttons sit at HJConst.TOGGLEBUTTON_X and Off buttons at
        	// HJConst.TOGGLEBUTTON_X2_12. Both are 3 pixels down and 15 tall inside the 21-pixel
        	// group, with the width HJConst.TOGGLEBUTTON_WIDTH_12. Every button pair in this form
        	// uses this placement.
        	nygkttzkOnRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	nygkttzkOnRadioButton.setMessage(KubunHojin.TAIHTIKN_YES.getName());
        	// The displayed text and the stored value both come from the single constant
        	// KubunHojin.TAIHTIKN_YES, so the caption and the value always come from the same
        	// source.
        	nygkttzkOnRadioButton.setValue(KubunHojin.TAIHTIKN_YES.getValue());
        	nygkttzkOnRadioButton.setMappingPropertyName("cdkan03");
        }
        return nygkttzkOnRadioButton;
    }

    /**
     * 年間完結チェック無しラジオボタンを取得します。
     * <p/>
     * @return 年間完結チェック無しラジオボタン
     */
    protected CRadioButton getNygkttzkOffRadioButton() {
        if (nygkttzkOffRadioButton == null) {
        	nygkttzkOffRadioButton = new CRadioButton();
        	nygkttzkOffRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	nygkttzkOffRadioButton.setMessage(KubunHojin.TAIHTIKN_NO.getName());
        	nygkttzkOffRadioButton.setValue(KubunHojin.TAIHTIKN_NO.getValue());
        	nygkttzkOffRadioButton.setMappingPropertyName("cdkan03");
        }
        return nygkttzkOffRadioButton;
    }

    /**
     * 「基本所要時間」項目名を取得します。
     * <p/>
     * @return 「基本所要時間」項目名
     */
    protected CItemLabel getKfriskknItemLabel() {
        if (kfriskknItemLabel == null) {
        	kfriskknItemLabel = new CItemLabel();
        	// Only a location is set, so the size comes from CItemLabel, as with the form-code
        	// label.
        	kfriskknItemLabel.setLocation(new Point(6, 123));
        	kfriskknItemLabel.setMessage("gkmgcykucyokkr.ilabel.kfriskkn");
        }
        return kfriskknItemLabel;
    }

    /**
     * 基本所要時間値グループを取得します。
     * <p/>
     * @return 基本所要時間値グループ
     */
    protected ExclusiveButtonGroupPanel getKfriskknGroupPanel() {
        if (kfriskknGroupPanel == null) {
        	kfriskknGroupPanel = new ExclusiveButtonGroupPanel();
        	kfriskknGroupPanel.setBounds(new Rectangle(93, 123, 201, 21));
        	kfriskknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        	// Unlike the other groups, this one holds KubunRadioButton instances that get their
        	// value through setKubun, and the buttons are given no property name. Only the group
        	// carries the name cdkan14.
        	kfriskknGroupPanel.add(getKamokuRadioButton());
        	kfriskknGroupPanel.add(getMizyukinRadioButton());
        	// The subject button is both the default registered here and the button initialize()
        	// selects.
        	kfriskknGroupPanel.setDefaultSelectedButton(getKamokuRadioButton());
        	kfriskknGroupPanel.setMappingPropertyName("cdkan14");
        }
        return kfriskknGroupPanel;
    }

    /**
     * 科目ラジオボタンを取得します。
     * <p/>
     * @return 科目ラジオボタン
     */
    protected KubunRadioButton getKamokuRadioButton() {
        if (kamokuRadioButton == null) {
        	kamokuRadioButton = new KubunRadioButton();
        	kamokuRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	// The display type is set to KubunDisplayType.NAME, and the kubun that follows is
        	// KubunGakno.KFRISKKN_KAMOKU.
        	kamokuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
        	kamokuRadioButton.setKubun(KubunGakno.KFRISKKN_KAMOKU);
        }
        return kamokuRadioButton;
    }

    /**
     * 未収入ラジオボタンを取得します。
     * <p/>
     * @return 未収入ラジオボタン
     */
    protected KubunRadioButton getMizyukinRadioButton() {
        if (mizyukinRadioButton == null) {
        	mizyukinRadioButton = new KubunRadioButton();
        	mizyukinRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	mizyukinRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
        	// This button is placed at the second toggle position, like the Off buttons of the
        	// yes/no groups, and its kubun is KubunGakno.KFRISKKN_MZYUTO.
        	mizyukinRadioButton.setKubun(KubunGakno.KFRISKKN_MZYUTO);
        }
        return mizyukinRadioButton;
    }

    /**
     * 金融設定タイトルパネルを取得します。
     * <p/>
     * @return 金融設定タイトルパネル
     */
    protected CPanel getKingksetBorderPanel() {
        if (kingksetBorderPanel == null) {
        	kingksetBorderPanel = new CPanel();
        	kingksetBorderPanel.setTitleLetterMessage("gkmgcykucyokkr.ptitle.kingkset");
        	// The second section starts at x 307, two pixels after the first section's right edge
        	// at 305, and has the same 303 by 215 size.
        	kingksetBorderPanel.setBounds(new Rectangle(307, 6, 303, 215));
        	// Children are added in a different order from their rows on screen. By y position the
        	// rows are account 15, per-grade 42, annual 69, term 96 and annual summation 123.
        	// getComponents() on this section follows the add order, not the row order.
        	kingksetBorderPanel.add(getSyozkknItemLabel());
        	kingksetBorderPanel.add(getSyozkknComboBox());
        	kingksetBorderPanel.add(getNygkstndItemLabel());
        	kingksetBorderPanel.add(getGradekinItemLabel());
        	kingksetBorderPanel.add(getGradekinGroupPanel());
        	kingksetBorderPanel.add(getNgknenkinGroupPanel());
        	kingksetBorderPanel.add(getNgksemkinItemLabel());
        	kingksetBorderPanel.add(getNgksemkinGroupPanel());
        	kingksetBorderPanel.add(getNygkstndGroupPanel());
        	kingksetBorderPanel.add(getNgknenkinItemLabel());
        }
        return kingksetBorderPanel;
    }

    /**
     * 「所属勘定」項目名を取得します。
     * <p/>
     * @return 「所属勘定」項目名
     */
    protected CItemLabel getSyozkknItemLabel() {
        if (syozkknItemLabel == null) {
        	syozkknItemLabel = new CItemLabel();
        	syozkknItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        	syozkknItemLabel.setMessage("gkmgcykucyokkr.ilabel.syozkkn");
        }
        return syozkknItemLabel;
    }

    /**
     * 所属勘定値を取得します。
     * <p/>
     * @return 所属勘定値
     */
    protected KubunComboBox getSyozkknComboBox() {
        if (syozkknComboBox == null) {
        	syozkknComboBox = new KubunComboBox();
        	syozkknComboBox.setBounds(new Rectangle(93, 15, 201, 21));
        	// A blank first entry is shown even though the field is flagged as required. The
        	// choices come from KubunHojinCategory.SYOZOKKN, and the value is mapped under
        	// cdkan05.
        	syozkknComboBox.setDisplayFirstEmptyItem(true);
        	syozkknComboBox.setKubunCategory(KubunHojinCategory.SYOZOKKN);
        	syozkknComboBox.setMappingPropertyName("cdkan05");
        	// The name is taken from the item label's current text, and the label is created first
        	// if needed.
        	syozkknComboBox.setName(getSyozkknItemLabel().getText());
        	syozkknComboBox.setInputRequired(true);
        }
        return syozkknComboBox;
    }

    /**
     * 「学年別基準額」項目名を取得します。
     * <p/>
     * @return 「学年別基準額」項目名
     */
    protected CItemLabel getGradekinItemLabel() {
        if (gradekinItemLabel == null) {
        	gradekinItemLabel = new CItemLabel();
        	gradekinItemLabel.setMessage("gkmgcykucyokkr.ilabel.gradekin");
        	gradekinItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
        }
        return gradekinItemLabel;
    }

    /**
     * 学年別基準額値グループを取得します。
     * <p/>
     * @return 学年別基準額値グループ
     */
    protected ExclusiveButtonGroupPanel getGradekinGroupPanel() {
        if (gradekinGroupPanel == null) {
        	gradekinGroupPanel = new ExclusiveButtonGroupPanel();
        	gradekinGroupPanel.setBounds(new Rectangle(93, 42, 201, 21));
        	gradekinGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        	gradekinGroupPanel.add(getGradekinOnRadioButton());
        	gradekinGroupPanel.add(getGradekinOffRadioButton());
        	// As in the other yes/no groups, the registered default is the Off button, which
        	// initialize() also selects.
        	gradekinGroupPanel.setDefaultSelectedButton(getGradekinOffRadioButton());
        	gradekinGroupPanel.setMappingPropertyName("cdkan06");
        }
        return gradekinGroupPanel;
    }


    /**
     * 学年別基準額固定有りラジオボタンを取得します。
     * <p/>
     * @return 学年別基準額固定有りラジオボタン
     */
    protected CRadioButton getGradekinOnRadioButton() {
        if (gradekinOnRadioButton == null) {
        	gradekinOnRadioButton = new CRadioButton();
        	gradekinOnRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	// The per-grade, annual, term and annual-summation groups all take their captions and
        	// values from the KubunHojin.SETTEIKN_YES and SETTEIKN_NO pair. They differ only in
        	// their property names, cdkan06 to cdkan09.
        	gradekinOnRadioButton.setMessage(KubunHojin.SETTEIKN_YES.getName());
        	gradekinOnRadioButton.setValue(KubunHojin.SETTEIKN_YES.getValue());
        	gradekinOnRadioButton.setMappingPropertyName("cdkan06");
        }
        return gradekinOnRadioButton;
    }

    /**
     * 学年別基準額固定無しラジオボタンを取得します。
     * <p/>
     * @return 学年別基準額固定無しラジオボタン
     */
    protected CRadioButton getGradekinOffRadioButton() {
        if (gradekinOffRadioButton == null) {
        	gradekinOffRadioButton = new CRadioButton();
        	gradekinOffRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	gradekinOffRadioButton.setMessage(KubunHojin.SETTEIKN_NO.getName());
        	gradekinOffRadioButton.setValue(KubunHojin.SETTEIKN_NO.getValue());
        	gradekinOffRadioButton.setMappingPropertyName("cdkan06");
        }
        return gradekinOffRadioButton;
    }

    /**
     * 「年間基準額」項目名を取得します。
     * <p/>
     * @return 「年間基準額」項目名
     */
    protected CItemLabel getNgknenkinItemLabel() {
        if (ngknenkinItemLabel == null) {
        	ngknenkinItemLabel = new CItemLabel();
        	ngknenkinItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
        	ngknenkinItemLabel.setMessage("gkmgcykucyokkr.ilabel.ngknenkin");
        }
        return ngknenkinItemLabel;
    }

    /**
     * 年間基準額値グループを取得します。
     * <p/>
     * @return 年間基準額値グループ
     */
    protected ExclusiveButtonGroupPanel getNgknenkinGroupPanel() {
        if (ngknenkinGroupPanel == null) {
        	ngknenkinGroupPanel = new ExclusiveButtonGroupPanel();
        	ngknenkinGroupPanel.setBounds(new Rectangle(93, 69, 201, 21));
        	ngknenkinGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        	ngknenkinGroupPanel.add(getNgknenkinOnRadioButton());
        	ngknenkinGroupPanel.add(getNgknenkinOffRadioButton());
        	ngknenkinGroupPanel.setDefaultSelectedButton(getNgknenkinOffRadioButton());
        	// cdkan07 is shared by this group and its two buttons, so all three refer to the same
        	// request property.
        	ngknenkinGroupPanel.setMappingPropertyName("cdkan07");
        }
        return ngknenkinGroupPanel;
    }

    /**
     * 年間基準額固定有りラジオボタンを取得します。
     * <p/>
     * @return 年間基準額固定有りラジオボタン
     */
    protected CRadioButton getNgknenkinOnRadioButton() {
    	if (ngknenkinOnRadioButton == null) {
    		ngknenkinOnRadioButton = new CRadioButton();
    		ngknenkinOnRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
    		ngknenkinOnRadioButton.setMessage(KubunHojin.SETTEIKN_YES.getName());
    		ngknenkinOnRadioButton.setValue(KubunHojin.SETTEIKN_YES.getValue());
    		ngknenkinOnRadioButton.setMappingPropertyName("cdkan07");
    	}
    	return ngknenkinOnRadioButton;
    }

    /**
     * 年間基準額固定無しラジオボタンを取得します。
     * <p/>
     * @return 年間基準額固定無しラジオボタン
     */
    protected CRadioButton getNgknenkinOffRadioButton() {
        if (ngknenkinOffRadioButton == null) {
        	ngknenkinOffRadioButton = new CRadioButton();
        	ngknenkinOffRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	ngknenkinOffRadioButton.setMessage(KubunHojin.SETTEIKN_NO.getName());
        	ngknenkinOffRadioButton.setValue(KubunHojin.SETTEIKN_NO.getValue());
        	ngknenkinOffRadioButton.setMappingPropertyName("cdkan07");
        }
        return ngknenkinOffRadioButton;
    }

    /**
     * 「年期合算可」項目名を取得します。
     * <p/>
     * @return 「年期合算可」項目名
     */
    protected CItemLabel getNgksemkinItemLabel() {
        if (ngksemkinItemLabel == null) {
        	ngksemkinItemLabel = new CItemLabel();
        	ngksemkinItemLabel.setBounds(new Rectangle(6, 96, 81, 21));
        	ngksemkinItemLabel.setMessage("gkmgcykucyokkr.ilabel.ngksemkin");
        }
        return ngksemkinItemLabel;
    }

    /**
     * 年期合算可値グループを取得します。
     * <p/>
     * @return 年期合算可値グループ
     */
    protected ExclusiveButtonGroupPanel getNgksemkinGroupPanel() {
        if (ngksemkinGroupPanel == null) {
        	ngksemkinGroupPanel = new ExclusiveButtonGroupPanel();
        	ngksemkinGroupPanel.setBounds(new Rectangle(93, 96, 201, 21));
        	ngksemkinGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        	ngksemkinGroupPanel.add(getNgksemkinOnRadioButton());
        	ngksemkinGroupPanel.add(getNgksemkinOffRadioButton());
        	ngksemkinGroupPanel.setDefaultSelectedButton(getNgksemkinOffRadioButton());
        	// cdkan08 is shared by this group and both of its buttons.
        	ngksemkinGroupPanel.setMappingPropertyName("cdkan08");
        }
        return ngksemkinGroupPanel;
    }

    /**
     * 年期合算可有りラジオボタンを取得します。
     * <p/>
     * @return 年期合算可有りラジオボタン
     */
    protected CRadioButton getNgksemkinOnRadioButton() {
    	if (ngksemkinOnRadioButton == null) {
    		ngksemkinOnRadioButton = new CRadioButton();
    		ngksemkinOnRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
    		ngksemkinOnRadioButton.setMessage(KubunHojin.SETTEIKN_YES.getName());
    		ngksemkinOnRadioButton.setValue(KubunHojin.SETTEIKN_YES.getValue());
    		ngksemkinOnRadioButton.setMappingPropertyName("cdkan08");
    	}
    	return ngksemkinOnRadioButton;
    }

    /**
     * 年期合算可無しラジオボタンを取得します。
     * <p/>
     * @return 年期合算可無しラジオボタン
     */
    protected CRadioButton getNgksemkinOffRadioButton() {
        if (ngksemkinOffRadioButton == null) {
        	ngksemkinOffRadioButton = new CRadioButton();
        	ngksemkinOffRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	ngksemkinOffRadioButton.setMessage(KubunHojin.SETTEIKN_NO.getName());
        	ngksemkinOffRadioButton.setValue(KubunHojin.SETTEIKN_NO.getValue());
        	ngksemkinOffRadioButton.setMappingPropertyName("cdkan08");
        }
        return ngksemkinOffRadioButton;
    }

    /**
     * 「年合算可」項目名を取得します。
     * <p/>
     * @return 「年合算可」項目名
     */
    protected CItemLabel getNygkstndItemLabel() {
        if (nygkstndItemLabel == null) {
        	nygkstndItemLabel = new CItemLabel();
        	nygkstndItemLabel.setBounds(new Rectangle(6, 123, 81, 21));
        	nygkstndItemLabel.setMessage("gkmgcykucyokkr.ilabel.nygkstnd");
        }
        return nygkstndItemLabel;
    }

    /**
     * 年合算可値グループを取得します。
     * <p/>
     * @return 年合算可値グループ
     */
    protected ExclusiveButtonGroupPanel getNygkstndGroupPanel() {
        if (nygkstndGroupPanel == null) {
        	nygkstndGroupPanel = new ExclusiveButtonGroupPanel();
        	nygkstndGroupPanel.setBounds(new Rectangle(93, 123, 201, 21));
        	nygkstndGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        	nygkstndGroupPanel.add(getNygkstndOnRadioButton());
        	nygkstndGroupPanel.add(getNygkstndOffRadioButton());
        	nygkstndGroupPanel.setDefaultSelectedButton(getNygkstndOffRadioButton());
        	// cdkan09 is shared by this group and both of its buttons, the last of the four
        	// SETTEIKN-based groups.
        	nygkstndGroupPanel.setMappingPropertyName("cdkan09");
        }
        return nygkstndGroupPanel;
    }

    /**
     * 年合算可有りラジオボタンを取得します。
     * <p/>
     * @return 年合算可有りラジオボタン
     */
    protected CRadioButton getNygkstndOnRadioButton() {
    	if (nygkstndOnRadioButton == null) {
    		nygkstndOnRadioButton = new CRadioButton();
    		nygkstndOnRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
    		nygkstndOnRadioButton.setMessage(KubunHojin.SETTEIKN_YES.getName());
    		nygkstndOnRadioButton.setValue(KubunHojin.SETTEIKN_YES.getValue());
    		nygkstndOnRadioButton.setMappingPropertyName("cdkan09");
    	}
    	return nygkstndOnRadioButton;
    }

    /**
     * 年合算可無しラジオボタンを取得します。
     * <p/>
     * @return 年合算可無しラジオボタン
     */
    protected CRadioButton getNygkstndOffRadioButton() {
        if (nygkstndOffRadioButton == null) {
        	nygkstndOffRadioButton = new CRadioButton();
        	nygkstndOffRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	nygkstndOffRadioButton.setMessage(KubunHojin.SETTEIKN_NO.getName());
        	nygkstndOffRadioButton.setValue(KubunHojin.SETTEIKN_NO.getValue());
        	nygkstndOffRadioButton.setMappingPropertyName("cdkan09");
        }
        return nygkstndOffRadioButton;
    }

    /**
     * 整理番号設定タイトルパネルを取得します。
     * <p/>
     * @return 整理番号設定タイトルパネル
     */
    protected CPanel getSeirinoBorderPanel() {
        if (seirinoBorderPanel == null) {
        	seirinoBorderPanel = new CPanel();
        	seirinoBorderPanel.setTitleLetterMessage("gkmgcykucyokkr.ptitle.seirino");
        	// The third section starts at x 612, two pixels after the second section's right edge
        	// at 610, and ends at 915 inside the 924-pixel panel.
        	seirinoBorderPanel.setBounds(new Rectangle(612, 6, 303, 215));
        	seirinoBorderPanel.add(getNonumaddItemLabel());
        	seirinoBorderPanel.add(getNonumaddGroupPanel());
        	seirinoBorderPanel.add(getNonumberItemLabel());
        	// The digit-count spinner is the one child of this section that mappingToRequest skips
        	// by type and writes itself. mappingFromResponse does not skip it and fills the whole
        	// section through SwingUtil.
        	seirinoBorderPanel.add(getNonumberSpinner());
        	seirinoBorderPanel.add(getNonumberLabel());
        	seirinoBorderPanel.add(getChkdigitItemLabel());
        	seirinoBorderPanel.add(getChkdigitGroupPanel());
        	seirinoBorderPanel.add(getKanachekItemLabel());
        	seirinoBorderPanel.add(getKanachekGroupPanel());
        }

        return seirinoBorderPanel;
    }

    /**
     * 「自動加算可」項目名を取得します。
     * <p/>
     * @return 「自動加算可」項目名
     */
    protected CItemLabel getNonumaddItemLabel() {
        if (nonumaddItemLabel == null) {
        	nonumaddItemLabel = new CItemLabel();
        	nonumaddItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        	nonumaddItemLabel.setMessage("gkmgcykucyokkr.ilabel.nonumadd");
        }
        return nonumaddItemLabel;
    }

    /**
     * 自動加算可値グループを取得します。
     * <p/>
     * @return 自動加算可値グループ
     */
    protected ExclusiveButtonGroupPanel getNonumaddGroupPanel() {
        if (nonumaddGroupPanel == null) {
        	nonumaddGroupPanel = new ExclusiveButtonGroupPanel();
        	nonumaddGroupPanel.setBounds(new Rectangle(93, 15, 201, 21));
        	nonumaddGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        	nonumaddGroupPanel.add(getNonumaddOnRadioButton());
        	nonumaddGroupPanel.add(getNonumaddOffRadioButton());
        	nonumaddGroupPanel.setDefaultSelectedButton(getNonumaddOffRadioButton());
        	nonumaddGroupPanel.setMappingPropertyName("cdkan10");
        }
        return nonumaddGroupPanel;
    }

    /**
     * 自動加算可有りラジオボタンを取得します。
     * <p/>
     * @return 自動加算可有りラジオボタン
     */
    protected CRadioButton getNonumaddOnRadioButton() {
        if (nonumaddOnRadioButton == null) {
        	nonumaddOnRadioButton = new CRadioButton();
        	nonumaddOnRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	// The auto-add and check-digit groups both use the KubunHojin.FUKAKN_YES and FUKAKN_NO
        	// pair. Both therefore store the same two values, under cdkan10 and cdkan12
        	// respectively.
        	nonumaddOnRadioButton.setMessage(KubunHojin.FUKAKN_YES.getName());
        	nonumaddOnRadioButton.setValue(KubunHojin.FUKAKN_YES.getValue());
        	nonumaddOnRadioButton.setMappingPropertyName("cdkan10");
        }
        return nonumaddOnRadioButton;
    }

    /**
     * 自動加算可無しラジオボタンを取得します。
     * <p/>
     * @return 自動加算可無しラジオボタン
     */
    protected CRadioButton getNonumaddOffRadioButton() {
        if (nonumaddOffRadioButton == null) {
        	nonumaddOffRadioButton = new CRadioButton();
        	nonumaddOffRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	nonumaddOffRadioButton.setMessage(KubunHojin.FUKAKN_NO.getName());
        	nonumaddOffRadioButton.setValue(KubunHojin.FUKAKN_NO.getValue());
        	nonumaddOffRadioButton.setMappingPropertyName("cdkan10");
        }
        return nonumaddOffRadioButton;
    }

    /**
     * 「整理番号桁数」項目名を取得します。
     * <p/>
     * @return 「整理番号桁数」項目名
     */
    protected CItemLabel getNonumberItemLabel() {
        if (nonumberItemLabel == null) {
        	nonumberItemLabel = new CItemLabel();
        	// Height 22 here, one pixel taller than the other item labels, which are 21.
        	nonumberItemLabel.setBounds(new Rectangle(6, 42, 81, 22));
        	nonumberItemLabel.setMessage("gkmgcykucyokkr.ilabel.nonumber");
        }
        return nonumberItemLabel;
    }

    /**
     * 整理番号桁数値を取得します。
     * <p/>
     * @return 整理番号桁数値
     */
    protected NumberIntegerSpinner getNonumberSpinner() {
        if (nonumberSpinner == null) {
        	// The constructor receives null, 1, 10 and 1. The 1 and 10 correspond to the 1 to 10
        	// range shown by the label to the right.
        	nonumberSpinner = new NumberIntegerSpinner(null, 1, 10, 1);
        	// At x 93 with width 34 the spinner ends at 127, and the range label follows at x 129.
        	nonumberSpinner.setBounds(new Rectangle(93, 42, 34, 21));
        	nonumberSpinner.setName(getNonumberItemLabel().getText());
        	nonumberSpinner.setMappingPropertyName("cdkan11");
        	// Required input. mappingToRequest writes this spinner's value itself from
        	// getIntegerValue(), under cdkan11.
        	nonumberSpinner.setInputRequired(true);
        }
        return nonumberSpinner;
    }

    /**
     * 整理番号桁数ラベル「(1〜10)」を取得します。
     * <p/>
     * @return 整理番号桁数ラベル「(1〜10)」
     */
    protected CLabel getNonumberLabel() {
    	if (nonumberLabel == null) {
    		nonumberLabel = new CLabel();
    		// Size 20 by 21 at x 129, just right of the spinner, in the same row at y 42.
    		nonumberLabel.setLocation(new Point(129, 42));
    		nonumberLabel.setSize(new Dimension(20, 21));
    		nonumberLabel.setMessage("gkmgcykucyokkr.label.nonumber");
    	}
    	return nonumberLabel;
    }

    /**
     * 「チェックデジットコントロール」項目名を取得します。
     * <p/>
     * @return 「チェックデジットコントロール」項目名
     */
    protected CItemLabel getChkdigitItemLabel() {
        if (chkdigitItemLabel == null) {
        	chkdigitItemLabel = new CItemLabel();
        	chkdigitItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
        	chkdigitItemLabel.setMessage("gkmgcykucyokkr.ilabel.chkdigit");
        }
        return chkdigitItemLabel;
    }

    /**
     * チェックデジットコントロール値グループを取得します。
     * <p/>
     * @return チェックデジットコントロール値グループ
     */
    protected ExclusiveButtonGroupPanel getChkdigitGroupPanel() {
        if(chkdigitGroupPanel == null) {
            chkdigitGroupPanel = new ExclusiveButtonGroupPanel();
            chkdigitGroupPanel.setBounds(new Rectangle(93, 69, 201, 21));
            chkdigitGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            chkdigitGroupPanel.add(getChkdigitOnRadioButton());
            chkdigitGroupPanel.add(getChkdigitOffRadioButton());
            // The check-digit group registers its On button as the default, the opposite of every
            // other yes/no group in this form.
            chkdigitGroupPanel.setDefaultSelectedButton(getChkdigitOnRadioButton());
            chkdigitGroupPanel.setMappingPropertyName("cdkan12");
        }
        return chkdigitGroupPanel;
    }

    /**
     * チェックデジットコントロールオンラジオボタンを取得します。
     * <p/>
     * @return チェックデジットコントロールオンラジオボタン
     */
    protected CRadioButton getChkdigitOnRadioButton() {
        if(chkdigitOnRadioButton == null) {
            chkdigitOnRadioButton = new CRadioButton();
            chkdigitOnRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            chkdigitOnRadioButton.setMessage(KubunHojin.FUKAKN_YES.getName());
            chkdigitOnRadioButton.setValue(KubunHojin.FUKAKN_YES.getValue());
            chkdigitOnRadioButton.setMappingPropertyName("cdkan12");
        }
        return chkdigitOnRadioButton;
    }

    /**
     * チェックデジットコントロールオフラジオボタンを取得します。
     * <p/>
     * @return チェックデジットコントロールオフラジオボタン
     */
    protected CRadioButton getChkdigitOffRadioButton() {
        if(chkdigitOffRadioButton == null) {
            chkdigitOffRadioButton = new CRadioButton();
            chkdigitOffRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            chkdigitOffRadioButton.setMessage(KubunHojin.FUKAKN_NO.getName());
            chkdigitOffRadioButton.setValue(KubunHojin.FUKAKN_NO.getValue());
            chkdigitOffRadioButton.setMappingPropertyName("cdkan12");
        }
        return chkdigitOffRadioButton;
    }

    /**
     * 「カナ名カナ文字修正」項目名を取得します。
     * <p/>
     * @return 「カナ名カナ文字修正」項目名
     */
    protected CItemLabel getKanachekItemLabel() {
        if(kanachekItemLabel == null) {
            kanachekItemLabel = new CItemLabel();
            kanachekItemLabel.setBounds(new Rectangle(6, 96, 81, 21));
            kanachekItemLabel.setMessage("gkmgcykucyokkr.ilabel.kanachek");
        }
        return kanachekItemLabel;
    }

    /**
     * カナ名カナ文字修正値グループを取得します。
     * <p/>
     * @return カナ名カナ文字修正値グループ
     */
    protected ExclusiveButtonGroupPanel getKanachekGroupPanel() {
        if(kanachekGroupPanel == null) {
        	kanachekGroupPanel = new ExclusiveButtonGroupPanel();
        	kanachekGroupPanel.setBounds(new Rectangle(93, 96, 201, 21));
        	kanachekGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        	kanachekGroupPanel.add(getKanachekOnRadioButton());
        	kanachekGroupPanel.add(getKanachekOffRadioButton());
        	kanachekGroupPanel.setDefaultSelectedButton(getKanachekOffRadioButton());
        	kanachekGroupPanel.setMappingPropertyName("cdkan13");
        }
        return kanachekGroupPanel;
    }

    /**
     * カナ名カナ文字修正オンラジオボタンを取得します。
     * <p/>
     * @return カナ名カナ文字修正オンラジオボタン
     */
    protected CRadioButton getKanachekOnRadioButton() {
        if(kanachekOnRadioButton == null) {
        	kanachekOnRadioButton = new CRadioButton();
        	kanachekOnRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	// The kana-correction group uses the KubunHojin.CHECKKN_YES and CHECKKN_NO pair,
        	// mapped under cdkan13.
        	kanachekOnRadioButton.setMessage(KubunHojin.CHECKKN_YES.getName());
        	kanachekOnRadioButton.setValue(KubunHojin.CHECKKN_YES.getValue());
        	kanachekOnRadioButton.setMappingPropertyName("cdkan13");
        }
        return kanachekOnRadioButton;
    }

    /**
     * カナ名カナ文字修正オフラジオボタンを取得します。
     * <p/>
     * @return カナ名カナ文字修正オフラジオボタン
     */
    protected CRadioButton getKanachekOffRadioButton() {
        if(kanachekOffRadioButton == null) {
        	kanachekOffRadioButton = new CRadioButton();
        	kanachekOffRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	kanachekOffRadioButton.setMessage(KubunHojin.CHECKKN_NO.getName());
        	kanachekOffRadioButton.setValue(KubunHojin.CHECKKN_NO.getValue());
        	kanachekOffRadioButton.setMappingPropertyName("cdkan13");
        }
        return kanachekOffRadioButton;
    }



    /**
     * オブジェクトの値を一時保存用インスタンスにマッピングします。
     *
     * @param request 一時保存用インスタンス
     * @return 値を設定した一時保存用インスタンス
     */
    @Override
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request)
      throws IllegalArgumentException {

    	/* 管理・データタイトルパネルの各項目の値をマッピングします。ただし、調書年度はそれ以外の処理でマッピングを行うため、マッピング対象から除外します。
    	 */
        for(Component component : this.getKanriBorderPanel().getComponents()) {
        	// 調書年度スピナーをマッピング対象から除外します。
        	if(!(component instanceof YearSpinnerPanel)) {
        		// Every other management widget, including the read-only target-year label, is
        		// passed to SwingUtil one at a time. After the loop, the skipped year spinner's
        		// getYear() result goes through StringUtil.nullToEmpty and then
        		// StringUtil.emptyToNull. PropertyUtil then sets that result under the spinner's
        		// own property name, cdkan02.
        		SwingUtil.mappingComponentToRequest(request, component);
        	}
        }

        // 調書年度をマッピングします。
        PropertyUtil.setProperty(request,
        						 this.getNendoSpinner().getMappingPropertyName(),
                                 StringUtil.emptyToNull(StringUtil.nullToEmpty(this.getNendoSpinner().getYear())));
        
        // 金融設定タイトルパネルをマッピングします。
        SwingUtil.mappingComponentsToRequest(request, new Component[]{
	                this.getKingksetBorderPanel()
	        });

        // 整理番号設定タイトルパネルの各項目の値をマッピングします。ただし、整理番号桁数はそれ以外の処理でマッピングを行うため、マッピング対象から除外します。
        for (Component component : this.getSeirinoBorderPanel().getComponents()) {
        	// The match is by type, so any NumberIntegerSpinner in this section is skipped here;
        	// in this section that is only the digit-count spinner. After the loop its
        	// getIntegerValue() goes through the same nullToEmpty and emptyToNull pair and is
        	// written under cdkan11.
        	if(!(component instanceof NumberIntegerSpinner)) {
        		SwingUtil.mappingComponentToRequest(request, component);
        	}
        }

        // 整理番号桁数をマッピングします。
		PropertyUtil.setProperty(request,
                				 this.getNonumberSpinner().getMappingPropertyName(),
                                 StringUtil.emptyToNull(StringUtil.nullToEmpty(this.getNonumberSpinner().getIntegerValue())));

        // The same instance that was passed in is returned, now carrying values from all three
        // sections in the order management, financial, serial number.
        return request;
    }

    /**
     * 一時保存用インスタンスのマッピング対象プロパティ値を画面に表示します。
     *
     * @param response 一時保存用インスタンス
     * @return 値を設定した一時保存用インスタンス
     */
    @Override
    @SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response)
      throws IllegalArgumentException{

    	//管理・データタイトルパネルをマッピングします。
    	//ただし、調書年度はそれ以外の処理でマッピングを行うため、マッピング対象から除外します。
        for(Component kanriBorderPanelComponent : this.getKanriBorderPanel().getComponents()) {
        	// 調書年度をマッピング対象から除外します。
        if(!(kanriBorderPanelComponent instanceof YearSpinnerPanel)) {
        		// Same type-based exclusion as in mappingToRequest. The target-year label is
        		// filled here along with the rest of the management widgets.
        		SwingUtil.mappingComponentFromResponse(response, kanriBorderPanelComponent);
            }
        }
        // 調書年度をスピナーに設定します。
        String cyosyunen = (String) PropertyUtil.getProperty(response,
        										    this.getNendoSpinner().getMappingPropertyName(),
												    String.class);
        // The year is read as a String and converted with Integer.parseInt, so the response needs
        // a decimal integer string under cdkan02. A null, empty or non-numeric value makes
        // parseInt throw NumberFormatException. The financial and serial-number sections are
        // filled after this line, so in that case they stay as they were.
        this.getNendoSpinner().setYear(Integer.parseInt(cyosyunen));

        // 金融設定タイトルパネルをマッピングします。
        SwingUtil.mappingComponentsFromResponse(response, new Component[] {
	                this.getKingksetBorderPanel()
	        });
        
        // The serial-number section is mapped as a whole here, digit-count spinner included,
        // whereas mappingToRequest writes that spinner's value itself.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] {
	        		this.getSeirinoBorderPanel()
	        });
        // The same instance that was passed in is returned after the three sections have been
        // filled.
        return response;
    }
    
   /**
    * 対象年度をフォームに反映します。
    *
    * @param response 一時保存用インスタンス
    * @param <T> 一時保存用インスタンスの型
    * @return 値を設定した一時保存用インスタンス
    */
    @SuppressWarnings("unchecked") 
    public <T> T mappingTaisyoknFromResponse(T response) {
        // Only the target-year label is refreshed from the response; every other widget is left as
        // it is. The method returns whatever SwingUtil.mappingComponentsFromResponse returns, cast
        // to T.
        return (T) SwingUtil.mappingComponentsFromResponse(response, new Component[] {this.getTaisyoknLabel()});
    }
    
    /**
     * オブジェクトが画面表示できる状態かをチェックします。
     *
     * @param messageViewer メッセージ表示インスタンス
     * @return 状態チェック結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The direct children of this panel are the three section panels added in initialize(), so
        // those are what SwingUtil.verifyStates receives. Its boolean result is returned
        // unchanged.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * 画面に表示されている値をクリアします。
     */
    @Override
    public void clear() {
        // The three section panels are likewise passed to SwingUtil.clearState. This method does
        // not itself reselect the default buttons that initialize() chose.
        SwingUtil.clearState(this.getComponents());
    }
}
