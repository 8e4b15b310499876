/*
 * Builds the basic-information block of the KanzBsrp search form and copies what the user entered
 * into a search request. Each child component is created by its getter on the first call and
 * cached in its field, and initialize calls the getters top to bottom to add them, so every later
 * getter call returns the same instance. Labels sit at x=6 and their inputs at x=93, and each
 * input takes its name from the matching label's text, which is why a field getter also calls its
 * label getter. mappingToRequest checks the request for null, passes it with the panel's direct
 * children to SwingUtil.mappingComponentsToRequest, and returns that same request.
 */
package com.belnonex.campus.system.kanza.kanz.bsrp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.KanzYenFromToPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;

/**
 * <PRE>
 * KanzBsrp検索_基本情報パネル
 * 
 */
public class KanzBsrpFindBasicPanel extends CPanel implements RequestMapper {

    /**
     * serialVersion
     */
    private static final long serialVersionUID = -4807740412531028196L;

    /** 資産種類コードパネル */
    private SsnsricdComPanel ssnsricdComPanel;

    /** ssnstkcd-項目名 */
    private CItemLabel ssnstkcdItemLabel;

    /** ssnstkcd-項目コンボボックス */
    private CodeComboBox ssnstkcdComboBox;

    /** 取得日-項目名 */
    private CItemLabel syutokDayItemLabel;

    /** 取得日-日付FromToパネル */
    private DateTextFieldFromToPanel dateTextFieldFromToPanel;

    /** 取得金額-項目名 */
    private CItemLabel syutkyenItemLabel;

    /** 取得金額-FromToパネル */
    private KanzYenFromToPanel syutkyenComPanel;

    /** 資産名-項目名 */
    private CItemLabel sisannamItemLabel;

    /** 資産名-Textフィールド */
    private CTextField sisannamTextField;

    /**
     * <PRE>
     * コンストラクタ。
     * </PRE>
     */
    public KanzBsrpFindBasicPanel() {
        // All children are built and added here, so the panel is complete as soon as it is
        // constructed; the getters below only create a component on their first call.
        initialize();
    }

    /**
     * 資産種類コードパネルを取得します。
     * 
     * @return 資産種類コードパネル
     */
    protected SsnsricdComPanel getSsnsricdComPanel() {
        // Built once on first call, at the top-left of the panel; the combo inside it gets the
        // CODE_SSNSRI category together with a filter, unlike the other code combos, which get a
        // category alone.
        if (ssnsricdComPanel == null) {
            ssnsricdComPanel = new SsnsricdComPanel();
            ssnsricdComPanel.setLocation(new Point(6, 15));
            // cdkan20 が TAIHTIKN_YES のコードのみ表示する
            ssnsricdComPanel.getSsnsricdComboBox().setCodeCategory(KubunKanza.CODE_SSNSRI,
                    new Filter<Code>() {

                        // Returns true only when the code's cdkan20 value equals the TAIHTIKN_YES
                        // value; valueEquals is called on the constant, so the code's value is the
                        // argument and is not itself dereferenced here.
                        @Override
                        public boolean accept(Code obj) {
                            return KubunHojin.TAIHTIKN_YES.valueEquals(obj.getCdkan20());
                        }
                    });
        }
        return ssnsricdComPanel;
    }

    /**
     * <PRE>
     * ssnstkcd-項目名称ラベルを取得します。
     * 
     * @return 項目コンボボックスのラベル
     */
    protected CItemLabel getSsnstkcdItemLabel() {
        if (ssnstkcdItemLabel == null) {
            ssnstkcdItemLabel = new CItemLabel();
            ssnstkcdItemLabel.setMessage("kanzbsrp.ilabel.ssnstkcd");
            ssnstkcdItemLabel.setLocation(new Point(6, 123));
        }
        return ssnstkcdItemLabel;
    }

    /**
     * <PRE>
     * ssnstkcd-項目コンボボックスを取得します。
     * 
     * @return ssnstkcd-項目コンボボックス
     */
    protected CodeComboBox getSsnstkcdComboBox() {
        if (ssnstkcdComboBox == null) {
            ssnstkcdComboBox = new CodeComboBox();
            ssnstkcdComboBox.setLocation(new Point(93, 123));
            // Width and height come from shared HJConst values, so this combo is sized the same as
            // the other code combos built with COMBO_WIDTH_3.
            ssnstkcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
            ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
            // The name is the label's text; calling getSsnstkcdItemLabel here creates the label
            // first if it does not exist yet, so the name never depends on initialize having added
            // the label.
            ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
            // Property name this combo carries when mappingToRequest passes it to SwingUtil.
            ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
        }
        return ssnstkcdComboBox;
    }

    /**
     * <PRE>
     * 取得日-項目名称ラベルを取得します。
     * 
     * @return 取得日項目名称ラベル
     */
    protected CItemLabel getSyutokDayItemLabel() {
        if (syutokDayItemLabel == null) {
            syutokDayItemLabel = new CItemLabel();
            syutokDayItemLabel.setMessage("kanzbsrp.ilabel.syutokdy");
            syutokDayItemLabel.setLocation(new Point(6, 150));
        }
        return syutokDayItemLabel;
    }

    /**
     * <PRE>
     * 取得日-日付FromToパネルを取得します。
     * 
     * @return 取得日-日付FromToパネル
     */
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        if (dateTextFieldFromToPanel == null) {
            dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            // Width 201 from x=93 puts the right edge at 294, inside the 304-wide panel set in
            // initialize; the name text field uses the same bounds on its own row.
            dateTextFieldFromToPanel.setBounds(new Rectangle(93, 150, 201, 21));
            // The two ends of the date range map to separate properties, syutokdyFrom and
            // syutokdyTo, so each end is mapped on its own.
            dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
            dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
            dateTextFieldFromToPanel.setName(getSyutokDayItemLabel().getText());
            // Each end gets its own name, built from a message that takes the date label's text as
            // its argument, so both ends are named after the same label.
            dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage(
                    "kanzbsrp.ilabel.syutokdyFrom", new Object[] { getSyutokDayItemLabel().getText() }));
            dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage(
                    "kanzbsrp.ilabel.syutokdyTo", new Object[] { getSyutokDayItemLabel().getText() }));
            // The era type is derived from the UNYOU_KANZAI setting through ExtendDateUtil, the
            // same call the extended-item panel in the tab pane uses.
            dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return dateTextFieldFromToPanel;
    }

    /**
     * <PRE>
     * 取得金額-項目名称ラベルを取得します。
     * 
     * @return 取得金額項目名称ラベル
     */
    protected CItemLabel getSyutkyenItemLabel() {
        if (syutkyenItemLabel == null) {
            syutkyenItemLabel = new CItemLabel();
            syutkyenItemLabel.setMessage("kanzbsrp.ilabel.syutkyen");
            syutkyenItemLabel.setLocation(new Point(6, 177));
        }
        return syutkyenItemLabel;
    }

    /**
     * <PRE>
     * 取得金額-FromToパネルを取得します。
     * 
     * @return 取得金額-FromToパネル
     */
    protected KanzYenFromToPanel getSyutkyenComPanel() {
        if (syutkyenComPanel == null) {
            syutkyenComPanel = new KanzYenFromToPanel();
            syutkyenComPanel.setLocation(new Point(93, 177));
            syutkyenComPanel.setName(getSyutkyenItemLabel().getText());
            // Both ends of the amount range take 0 through 999999999999 (twelve nines); a 13-digit
            // value such as 1000000000000 lies above the max, and any negative amount lies below
            // the min.
            syutkyenComPanel.getSyutkyenFromTextField().setMin(new BigDecimal("0"));
            syutkyenComPanel.getSyutkyenFromTextField().setMax(new BigDecimal("999999999999"));
            syutkyenComPanel.getSyutkyenToTextField().setMin(new BigDecimal("0"));
            syutkyenComPanel.getSyutkyenToTextField().setMax(new BigDecimal("999999999999"));
        }
        return syutkyenComPanel;
    }

    /**
     * <PRE>
     * 資産名-項目名称ラベルを取得します。
     * 
     * @return 資産名項目名称ラベル
     */
    protected CItemLabel getSisannamItemLabel() {
        if (sisannamItemLabel == null) {
            sisannamItemLabel = new CItemLabel();
            sisannamItemLabel.setMessage("kanzbsrp.ilabel.sisannam");
            sisannamItemLabel.setLocation(new Point(6, 231));
        }
        return sisannamItemLabel;
    }

    /**
     * <PRE>
     * 資産名-Textフィールドを取得します。
     * 
     * @return 資産名-Textフィールド
     */
    protected CTextField getSisannamTextField() {
        if (sisannamTextField == null) {
            sisannamTextField = new CTextField();
            sisannamTextField.setBounds(new Rectangle(93, 231, 201, 21));
            sisannamTextField.setMappingPropertyName("sisannam");
            sisannamTextField.setName(getSisannamItemLabel().getText());
            sisannamTextField.setKanjiInputMode(true);
            // Entry is limited to 30 by setLimitLength, with kanji input mode turned on.
            sisannamTextField.setLimitLength(30);
        }
        return sisannamTextField;
    }

    /**
     * このクラスを初期化します。
     */
    protected void initialize() {
        // Bounds and preferred size are both 304 by 275, so the panel keeps this size when a
        // layout manager reads its preferred size.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        this.setTitleLetterMessage("kanzbsrp.ptitle.basicinfo");
        // Only the components added here are direct children, and mappingToRequest reads
        // this.getComponents(); a component built but not added would not be passed on for
        // mapping.
        this.add(getSsnsricdComPanel());
        this.add(getSsnstkcdItemLabel());
        this.add(getSsnstkcdComboBox());
        this.add(getSyutokDayItemLabel());
        this.add(getDateTextFieldFromToPanel());
        this.add(getSyutkyenItemLabel());
        this.add(getSyutkyenComPanel());
        this.add(getSisannamItemLabel());
        this.add(getSisannamTextField());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The null check runs before any component is read, so nothing is mapped when the request
        // is null.
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // getComponents returns direct children only, so composite panels such as the date and
        // amount panels reach SwingUtil as single components.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        // Returns the very object it was given, so a caller can map several panels into one
        // request one after another.
        return request;
    }
}
