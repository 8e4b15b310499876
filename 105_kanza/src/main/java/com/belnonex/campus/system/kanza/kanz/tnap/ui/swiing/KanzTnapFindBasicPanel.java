/*
 * Builds the titled search-criteria panel of fixed size 304 by 275, with labels in a column at x 6
 * and inputs at x 93. Each child is created lazily by its getter on the first call and reused
 * afterwards, and initialize adds them all once. Input getters call the matching label getter
 * first, because the input's component name is taken from that label's text. Criteria move between
 * the screen and a request or response object through SwingUtil. That mapping covers only this
 * panel's direct children and uses the mapping property names set on them: ssnstkcd, syutokdyFrom,
 * syutokdyTo and sisannam.
 */
package com.belnonex.campus.system.kanza.kanz.tnap.ui.swiing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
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

public class KanzTnapFindBasicPanel extends CPanel implements ResponseMapper, RequestMapper {
    private static final long serialVersionUID = -6004378923144248775L;

    /** 資産名 */
    private CItemLabel sisannamItemLabel;
    /**
     * Text input that maps to the sisannam property; kanji input mode is switched on when it is
     * created.
     */
    private CTextField sisannamTextField;
    /** 資産区分 */
    private SsnsricdComPanel ssnsricdComPanel;

    /** 出庫区分 */
    private CItemLabel ssnstkcdItemLabel;
    private CodeComboBox ssnstkcdComboBox;
    /** 出庫日付 */
    private CItemLabel syutokDayItemLabel;
    /**
     * One composite control that maps two properties, a from date and a to date.
     */
    private DateTextFieldFromToPanel dateTextFieldFromToPanel;
    /** 取得価格 */
    private CItemLabel syutkyenItemLabel;
    /**
     * No mapping property name is set on this panel in this class, so anything it maps comes from
     * the panel's own settings.
     */
    private KanzYenFromToPanel syutkyenComPanel;

    /**
     * コンストラクタ
     */
    public KanzTnapFindBasicPanel() {
        // Builds every child during construction; a subclass that overrides initialize runs it
        // before its own field initializers, so the override must not depend on them.
        initialize();
    }

    /**
     * オブジェクト生成時に呼ばれる初期化処理
     */
    protected void initialize() {
        // The bounds and the preferred size are both 304 by 275, so a layout manager that honours
        // the preferred size keeps the absolute child positions in view; inputs at x 93 that are
        // 201 wide end at x 294.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        // The panel title is looked up from the message resource by key, not given as literal
        // text.
        this.setTitleLetterMessage("kanztnap.ptitle.basicinfo");

        // The add order differs from the on-screen order: the name row at y 231 is added last,
        // while the other rows sit at y 123, 150 and 177, 27 apart.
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
     * 資産種別、資産金額共通パネルを返す。
     * @return 共通パネル
     */
    protected SsnsricdComPanel getSsnsricdComPanel() {
        // Lazy creation: the first call builds and places the panel, and later calls return the
        // same instance, so calling this getter again never adds a duplicate.
        if (ssnsricdComPanel == null) {
            ssnsricdComPanel = new SsnsricdComPanel();
            ssnsricdComPanel.setLocation(new Point(6, 15));
        }
        return ssnsricdComPanel;
    }

    /**
     * 出庫区分ラベルを返す。
     * @return ラベル
     */
    protected CItemLabel getSsnstkcdItemLabel() {
        if (ssnstkcdItemLabel == null) {
            ssnstkcdItemLabel = new CItemLabel();
            ssnstkcdItemLabel.setMessage("kanztnap.ilabel.ssnstkcd");
            ssnstkcdItemLabel.setLocation(new Point(6, 123));
        }
        return ssnstkcdItemLabel;
    }

    /**
     * 出庫区分入力欄を返す。
     * @return 入力欄
     */
    protected CodeComboBox getSsnstkcdComboBox() {
        if (ssnstkcdComboBox == null) {
            ssnstkcdComboBox = new CodeComboBox();
            ssnstkcdComboBox.setLocation(new Point(93, 123));
            // Width and height come from shared HJConst values, so this combo matches other combos
            // sized with the same constants.
            ssnstkcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                                                   HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
            // Puts an empty entry first so that no code has to be chosen for this criterion.
            ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
            // Uses the label's text as the component name, which forces the label to be created
            // here if initialize has not created it yet.
            ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
            // This property name is the key that the SwingUtil mapping calls at the end of this
            // class use to read and write the combo's value.
            ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
        }
        return ssnstkcdComboBox;
    }

    /**
     * 出庫日付ラベルを返す。
     * @return ラベル
     */
    protected CItemLabel getSyutokDayItemLabel() {
        if (syutokDayItemLabel == null) {
            syutokDayItemLabel = new CItemLabel();
            syutokDayItemLabel.setMessage("kanztnap.ilabel.syutokdy");
            syutokDayItemLabel.setLocation(new Point(6, 150));
        }
        return syutokDayItemLabel;
    }

    /**
     * 出庫日From、To入力欄を返す。
     * @return 入力欄
     */
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        if (dateTextFieldFromToPanel == null) {
            dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            // The bounds of x 93, y 150 and 201 by 21 line it up with the other inputs, such as
            // the name field at x 93.
            dateTextFieldFromToPanel.setBounds(new Rectangle(93, 150, 201, 21));
            dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
            dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
            dateTextFieldFromToPanel.setName(getSyutokDayItemLabel().getText());
            // The from and to sub-fields get names built from message templates with the label
            // text as the argument, so each half has its own name distinct from the panel's name.
            dateTextFieldFromToPanel.setNameFromDate(
                    MessageManager.getMessage("kanztnap.datetextfieldfromtopanel.label.from",
                                              getSyutokDayItemLabel().getText()));
            dateTextFieldFromToPanel.setNameToDate(
                    MessageManager.getMessage("kanztnap.datetextfieldfromtopanel.label.to",
                                              getSyutokDayItemLabel().getText()));
            // The era setting comes from ExtendDateUtil for the UNYOU_KANZAI value, so date entry
            // here follows that setting rather than a default.
            dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return dateTextFieldFromToPanel;
    }

    /**
     * 取得価格ラベルを返す。
     * @return ラベル
     */
    protected CItemLabel getSyutkyenItemLabel() {
        if (syutkyenItemLabel == null) {
            syutkyenItemLabel = new CItemLabel();
            syutkyenItemLabel.setMessage("kanztnap.ilabel.syutkyen");
            syutkyenItemLabel.setLocation(new Point(6, 177));
        }
        return syutkyenItemLabel;
    }

    /**
     * 取得価格入力欄を返す。
     * @return 入力欄
     */
    protected KanzYenFromToPanel getSyutkyenComPanel() {
        if (syutkyenComPanel == null) {
            syutkyenComPanel = new KanzYenFromToPanel();
            syutkyenComPanel.setLocation(new Point(93, 177));
            // Only the component name is set here; the location is set, but the size comes from
            // the yen panel itself.
            syutkyenComPanel.setName(getSyutkyenItemLabel().getText());
        }
        return syutkyenComPanel;
    }

    /**
     * 資産名ラベルを返す。
     * @return ラベル
     */
    protected CItemLabel getSisannamItemLabel() {
        if (sisannamItemLabel == null) {
            sisannamItemLabel = new CItemLabel();
            sisannamItemLabel.setMessage("kanztnap.ilabel.sisannam");
            sisannamItemLabel.setLocation(new Point(6, 231));
        }
        return sisannamItemLabel;
    }

    /**
     * 資産名入力欄を返す。
     * @return 入力欄
     */
    protected CTextField getSisannamTextField() {
        if (sisannamTextField == null) {
            sisannamTextField = new CTextField();
            sisannamTextField.setBounds(new Rectangle(93, 231, 201, 21));
            sisannamTextField.setMappingPropertyName("sisannam");
            sisannamTextField.setName(getSisannamItemLabel().getText());
            sisannamTextField.setKanjiInputMode(true);
        }
        return sisannamTextField;
    }

    /**
     * 画面リクエストクラスの設定
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the direct children returned by getComponents are mapped, so values in nested
        // panels reach the request only if SwingUtil handles them; the same request object is
        // filled in place and returned.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * リクエストクラスを元に画面上の各コンポーネントのテキストをセットする
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The value from SwingUtil is cast back to T without a check, which is why the unchecked
        // warning is suppressed; if SwingUtil returns another type, the ClassCastException appears
        // at the caller's assignment.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

}
