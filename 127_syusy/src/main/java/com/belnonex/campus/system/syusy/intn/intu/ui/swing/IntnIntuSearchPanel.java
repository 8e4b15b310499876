/*
 * Builds the search form for intern records, placing item labels at x=0 and inputs at x=117, with
 * the multi-search panels at x=-3 because each draws its own label. Each child is created on first
 * call of its getter and cached in a field, so initialize() adds each one once and later getter
 * calls return that same instance. After the children are added, setInitializeValues() sets the
 * year range to the environment's year, if one is configured, and unchecks both checkboxes;
 * clear() runs the superclass clear and then reapplies these values. mappingToRequest() hands
 * every direct child to SwingUtil, which writes input values onto the caller's request under the
 * property names set in the getters.
 */
package com.belnonex.campus.system.syusy.intn.intu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerFromToPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdVariousPanel;

import java.awt.Dimension;
import java.awt.Point;

/***********************************************************************************************************<br>
 * クラス名 : 国際/国内インターン情報検索画面フォームパネル<br>
 * 関連機能 : 国際/国内インターン情報のItemLabelPanel<br>
 * 備考 : -<br>
 **********************************************************************************************************/
public class IntnIntuSearchPanel extends CPanel implements RequestMapper {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 5727553004910621543L;

    /** 就職年度ラベル */
    private CItemLabel syusynenItemLabel;
    /** 社情報公開ラベル */
    private CItemLabel kokaiflgItemLabel;
    /** 企業コードラベル */
    private CItemLabel kigyoucdItemLabel;
    /** インターングループラベル */
    private CItemLabel intgrpcdCItemLabel;
    /** 募集期間ラベル */
    private CItemLabel mkkknItemLabel;
    /** 単位認定可ラベル */
    private CItemLabel taniflgItemLabel;

    /** 就職年度 */
    private YearSpinnerFromToPanel syusynenYearSpinnerFromToPanel;
    /** 社情報公開 */
    private CCheckBox kokaiflgCheckBox;
    /** 企業コード又は名 */
    private KigyoucdVariousPanel kigyoucdVariousPanel;
    /** 企業名（部分一致） */
    private MultiSearchFieldPanel kignamMultiSearchFieldPanel;
    /** インターングループ */
    private CodeComboBox intgrpcdCodeComboBox;
    /** 団体名 */
    private MultiSearchFieldPanel dantainmMultiSearchFieldPanel;
    /** 部署 */
    private MultiSearchFieldPanel sectionMultiSearchFieldPanel;
    /** インターンテーマ */
    private MultiSearchFieldPanel intthemeTextField;
    /** 募集期間 */
    private DateTextFieldFromToPanel mkkknDateTextFieldFromToPanel;
    /** 単位認定可 */
    private CCheckBox taniflgCheckBox;

    /*********************************************************************************************************<br>
    * フォームパネル作成<br>
    * 概要 : -<br>
    * @return なし<br>
    ********************************************************************************************************/
    public IntnIntuSearchPanel() {
        // Every field starts null, so the getters called from initialize() build and configure
        // each component here; a subclass overriding initialize() or a getter changes what the
        // constructor produces.
        initialize();
    }

    /*********************************************************************************************************<br>
    * 初期化メソッド<br>
    * 概要 : -<br>
    * @return なし<br>
    ********************************************************************************************************/
    protected void initialize() {
        // Children are placed by explicit setLocation/setSize calls in their getters, so the
        // panel's own bounds are fixed here as well. The preferred size reported to an enclosing
        // layout differs from the size set directly.
        this.setSize(new Dimension(616, 267));
        this.setPreferredSize(new Dimension(473, 265));
        // Labels go in first, then inputs, and getComponents() returns children in this add order,
        // which is also the order mappingToRequest() passes them to SwingUtil. The null argument
        // is the constraints object of Container.add.
        this.add(getSyusynenItemLabel(), null);
        this.add(getKokaiflgItemLabel(), null);
        this.add(getKigyoucdItemLabel(), null);
        this.add(getIntgrpcdCItemLabel(), null);
        this.add(getMkkknItemLabel(), null);
        this.add(getTaniflgItemLabel(), null);
        // The year panel's from/to names are built from the year label's text; its getter fetches
        // the label itself, so this call does not depend on the label having been added above.
        this.add(getSyusynenYearSpinnerFromToPanel(), null);
        this.add(getKokaiflgCheckBox(), null);
        this.add(getKigyoucdVariousPanel(), null);
        this.add(getKignamMultiSearchFieldPanel(), null);
        this.add(getIntgrpcdCodeComboBox(), null);
        this.add(getDantainmMultiSearchFieldPanel(), null);
        this.add(getSectionMultiSearchFieldPanel(), null);
        this.add(getIntthemeTextField(), null);
        this.add(getMkkknDateTextFieldFromToPanel(), null);
        this.add(getTaniflgCheckBox(), null);
        // This must stay after the adds: setInitializeValues() reads the taniflgCheckBox field
        // directly rather than through its getter, so the field must already hold the box created
        // by the add above.
        setInitializeValues();
    }

    /*********************************************************************************************************<br>
    * ItemLabelインスタンス生成<br>
    * 概要 : 就職年度<br>
    * @return 就職年度ラベル<br>
    ********************************************************************************************************/
    protected CItemLabel getSyusynenItemLabel() {
        // Lazy creation: the first call builds and configures the label, and later calls return
        // the cached one. Labels sit in one column at x=0, 21 px high, on rows 27 px apart: 0, 27,
        // 54, then 108, 216 and 243, leaving the gaps to the self-labelled search panels.
        if (syusynenItemLabel == null) {
            syusynenItemLabel = new CItemLabel();
            syusynenItemLabel.setLocation(new Point(0, 0));
            syusynenItemLabel.setSize(new Dimension(111, 21));
            // The text resolved from this key is read back by getSyusynenYearSpinnerFromToPanel()
            // to name the year spinners.
            syusynenItemLabel.setMessage("syusynen.label");
        }
        return syusynenItemLabel;
    }

    /*********************************************************************************************************<br>
    * ItemLabelインスタンス生成<br>
    * 概要 : 社情報公開<br>
    * @return 社情報公開ラベル<br>
    ********************************************************************************************************/
    protected CItemLabel getKokaiflgItemLabel() {
        // Second row, y=27, beside the publication checkbox.
        if (kokaiflgItemLabel == null) {
            kokaiflgItemLabel = new CItemLabel();
            kokaiflgItemLabel.setSize(new Dimension(111, 21));
            kokaiflgItemLabel.setLocation(new Point(0, 27));
            kokaiflgItemLabel.setMessage("intunintu.label.kokaiflg");
        }
        return kokaiflgItemLabel;
    }

    /*********************************************************************************************************<br>
    * ItemLabelインスタンス生成<br>
    * 概要 : 企業コード又は名<br>
    * @return 企業コード又は名ラベル<br>
    ********************************************************************************************************/
    protected CItemLabel getKigyoucdItemLabel() {
        // Third row, y=54, beside the company code panel; the next row, y=78, belongs to the
        // company name panel, which has its own label.
        if (kigyoucdItemLabel == null) {
            kigyoucdItemLabel = new CItemLabel();
            kigyoucdItemLabel.setLocation(new Point(0, 54));
            kigyoucdItemLabel.setSize(new Dimension(111, 21));
            kigyoucdItemLabel.setMessage("kigyoucd.label");
        }
        return kigyoucdItemLabel;
    }

    /*********************************************************************************************************<br>
    * ItemLabelインスタンス生成<br>
    * 概要 : インターングループ<br>
    * @return インターングループラベル<br>
    ********************************************************************************************************/
    protected CItemLabel getIntgrpcdCItemLabel() {
        // Row y=108 lines up with the group combo box at the same height.
        if (intgrpcdCItemLabel == null) {
            intgrpcdCItemLabel = new CItemLabel();
            intgrpcdCItemLabel.setLocation(new Point(0, 108));
            intgrpcdCItemLabel.setSize(new Dimension(111, 21));
            intgrpcdCItemLabel.setMessage("intunintu.label.intgrpcd");
        }
        return intgrpcdCItemLabel;
    }

    /*********************************************************************************************************<br>
    * ItemLabelインスタンス生成<br>
    * 概要 : 募集期間<br>
    * @return 募集期間ラベル<br>
    ********************************************************************************************************/
    protected CItemLabel getMkkknItemLabel() {
        // Row y=216 comes after the three search panels at 132, 159 and 186, and lines up with the
        // date range panel.
        if (mkkknItemLabel == null) {
            mkkknItemLabel = new CItemLabel();
            mkkknItemLabel.setLocation(new Point(0, 216));
            mkkknItemLabel.setSize(new Dimension(111, 21));
            mkkknItemLabel.setMessage("intunintu.label.mkkkn");
        }
        return mkkknItemLabel;
    }

    /*********************************************************************************************************<br>
    * ItemLabelインスタンス生成<br>
    * 概要 : 単位認定可<br>
    * @return 単位認定可ラベル<br>
    ********************************************************************************************************/
    protected CItemLabel getTaniflgItemLabel() {
        // Last row, y=243, beside the credit checkbox; 243 plus the 21 px height gives 264, inside
        // the panel's preferred height of 265.
        if (taniflgItemLabel == null) {
            taniflgItemLabel = new CItemLabel();
            taniflgItemLabel.setLocation(new Point(0, 243));
            taniflgItemLabel.setSize(new Dimension(111, 21));
            taniflgItemLabel.setMessage("intunintu.label.taniflg");
        }
        return taniflgItemLabel;
    }

    /*********************************************************************************************************<br>
    * YearSpinnerFromToPanel<br>
    * 概要 : 就職年度<br>
    * @return 就職年度<br>
    ********************************************************************************************************/
    protected YearSpinnerFromToPanel getSyusynenYearSpinnerFromToPanel() {
        // Built once and shared: setInitializeSyusynenFromTo() later sets both spinner years
        // through this same getter.
        if (syusynenYearSpinnerFromToPanel == null) {
            syusynenYearSpinnerFromToPanel = new YearSpinnerFromToPanel();
            syusynenYearSpinnerFromToPanel.setLocation(new Point(117, 0));
            // Each spinner's name is the year label text followed by a from or to suffix from
            // MessageManager, for example the label text plus the from suffix for the start
            // spinner. The empty Object array means the messages take no parameters.
            syusynenYearSpinnerFromToPanel.getFromYearSpinnerPanel().setName(
                    this.getSyusynenItemLabel().getText()
                    + MessageManager.getMessage("intnintu.from.label", new Object[0]));
            syusynenYearSpinnerFromToPanel.getToYearSpinnerPanel().setName(
                    this.getSyusynenItemLabel().getText()
                    + MessageManager.getMessage("intnintu.to.label", new Object[0]));
            // The start year maps to request property syunenF and the end year to syunenT.
            syusynenYearSpinnerFromToPanel.setMappingPropertyNames(
                    "syunenF",
                    "syunenT");
            syusynenYearSpinnerFromToPanel.setName(this.getSyusynenItemLabel().getText());
            // Only the start year is marked as required; the end spinner keeps whatever its own
            // class defaults to.
            syusynenYearSpinnerFromToPanel.getFromYearSpinnerPanel().setInputRequired(true);
        }
        return syusynenYearSpinnerFromToPanel;
    }

    /*********************************************************************************************************<br>
    * チェックボックス作成<br>
    * 概要 : 社情報公開<br>
    * @return 社情報公開<br>
    ********************************************************************************************************/
    protected CCheckBox getKokaiflgCheckBox() {
        // Placed at x=117, y=27, in the input column beside its label.
        if (kokaiflgCheckBox == null) {
            kokaiflgCheckBox = new CCheckBox();
            kokaiflgCheckBox.setLocation(new Point(117, 27));
            kokaiflgCheckBox.setSize(new Dimension(199, 21));
            kokaiflgCheckBox.setMappingPropertyName("kokaiflg");
            // When checked, the value mapped under kokaiflg is the value of
            // KubunCommon.TAISYOU_YES; what an unchecked box contributes is decided by CCheckBox.
            kokaiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kokaiflgCheckBox.setMessage("kigyobaseinfo.label.kokaiflgOpen");
        }
        return kokaiflgCheckBox;
    }

    /*********************************************************************************************************<br>
    * KigyoucdVariousPanel<br>
    * 概要 : 企業コード<br>
    * @return 企業コード<br>
    ********************************************************************************************************/
    protected KigyoucdVariousPanel getKigyoucdVariousPanel() {
        // Unlike the other inputs, no mapping property name is set on this panel here, so whatever
        // it maps comes from KigyoucdVariousPanel itself.
        if (kigyoucdVariousPanel == null) {
            kigyoucdVariousPanel = new KigyoucdVariousPanel();
            kigyoucdVariousPanel.setLocation(new Point(117, 54));
            kigyoucdVariousPanel.setSize(new Dimension(355, 21));
        }
        return kigyoucdVariousPanel;
    }

    /*********************************************************************************************************<br>
    * MultiSearchFieldPanel<br>
    * 概要 : 企業名（部分一致）<br>
    * @return 企業名（部分一致）<br>
    ********************************************************************************************************/
    protected MultiSearchFieldPanel getKignamMultiSearchFieldPanel() {
        if (kignamMultiSearchFieldPanel == null) {
            kignamMultiSearchFieldPanel = new MultiSearchFieldPanel();
            // x=-3 with width 445 lets the panel's own label (set below) line up with the
            // CItemLabel column. y=78 fits it between the company code row at 54 and the group row
            // at 108.
            kignamMultiSearchFieldPanel.setLocation(new Point(-3, 78));
            kignamMultiSearchFieldPanel.setSize(new Dimension(445, 26));
            // Input is capped at 50 characters and opened in kanji input mode; the other search
            // panels in this form use their own caps.
            kignamMultiSearchFieldPanel.getSearchTextField().setLimitLength(50);
            kignamMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
            kignamMultiSearchFieldPanel.setMappingToPropertyName("kignam");
            // The value 30 is passed to setCustomizeSize on every search panel in this form, so
            // the four panels share one setting.
            kignamMultiSearchFieldPanel.setCustomizeSize(30);
            kignamMultiSearchFieldPanel.setLabelText("intunintu.label.kignam");
            kignamMultiSearchFieldPanel.setToolTipText("kigyosearch.label.variousmatch");
            // Only this search panel sets a default search type, making a plain company-name entry
            // a partial match; the other panels keep the MultiSearchFieldPanel default.
            kignamMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
        }
        return kignamMultiSearchFieldPanel;
    }

    /*********************************************************************************************************<br>
    * CodeComboBox<br>
    * 概要 : インターングループ<br>
    * @return インターングループ<br>
    ********************************************************************************************************/
    protected CodeComboBox getIntgrpcdCodeComboBox() {
        // Placed at x=117, y=108, beside its label.
        if (intgrpcdCodeComboBox == null) {
            intgrpcdCodeComboBox = new CodeComboBox();
            intgrpcdCodeComboBox.setLocation(new Point(117, 108));
            intgrpcdCodeComboBox.setSize(new Dimension(117, 21));
            // The leading empty item gives a selectable blank, so the group filter can be left
            // unset; the choices come from the CODE_INTERNCATEGORI code category.
            intgrpcdCodeComboBox.setDisplayFirstEmptyItem(true);
            intgrpcdCodeComboBox.setCodeCategory(KubunSyusy.CODE_INTERNCATEGORI);
            // The display type constant is cast to DisplayType to match the setter's parameter
            // type; the selected code maps to intgrpcd.
            intgrpcdCodeComboBox.setCodeDisplayType((DisplayType) CodeDisplayType.CODE_NO_AND_CODNAM_R);
            intgrpcdCodeComboBox.setMappingPropertyName("intgrpcd");
        }
        return intgrpcdCodeComboBox;
    }

    /*********************************************************************************************************<br>
    * MultiSearchFieldPanel<br>
    * 概要 : 団体名<br>
    * @return 団体名<br>
    ********************************************************************************************************/
    protected MultiSearchFieldPanel getDantainmMultiSearchFieldPanel() {
        // Row y=132, below the group combo box, using the same -3 offset and 445 width as the
        // other self-labelled panels.
        if (dantainmMultiSearchFieldPanel == null) {
            dantainmMultiSearchFieldPanel = new MultiSearchFieldPanel();
            dantainmMultiSearchFieldPanel.setLocation(new Point(-3, 132));
            dantainmMultiSearchFieldPanel.setSize(new Dimension(445, 26));
            // The organisation name allows at most 35 characters, fewer than the 50 allowed for
            // the company name.
            dantainmMultiSearchFieldPanel.getSearchTextField().setLimitLength(35);
            dantainmMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
            dantainmMultiSearchFieldPanel.setCustomizeSize(30);
            dantainmMultiSearchFieldPanel.setLabelText("intunintu.label.dantainm");
            dantainmMultiSearchFieldPanel.setMappingToPropertyName("dantainm");
        }
        return dantainmMultiSearchFieldPanel;
    }

    /*********************************************************************************************************<br>
    * MultiSearchFieldPanel<br>
    * 概要 : 部署<br>
    * @return 部署<br>
    ********************************************************************************************************/
    protected MultiSearchFieldPanel getSectionMultiSearchFieldPanel() {
        // Row y=159, one 27 px step below the organisation name panel; like that panel it caps
        // input at 35 characters and maps to section.
        if (sectionMultiSearchFieldPanel == null) {
            sectionMultiSearchFieldPanel = new MultiSearchFieldPanel();
            sectionMultiSearchFieldPanel.setLocation(new Point(-3, 159));
            sectionMultiSearchFieldPanel.setSize(new Dimension(445, 26));
            sectionMultiSearchFieldPanel.getSearchTextField().setLimitLength(35);
            sectionMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
            sectionMultiSearchFieldPanel.setCustomizeSize(30);
            sectionMultiSearchFieldPanel.setLabelText("intunintu.label.sectionname");
            sectionMultiSearchFieldPanel.setMappingToPropertyName("section");
        }
        return sectionMultiSearchFieldPanel;
    }

    /*********************************************************************************************************<br>
    * MultiSearchFieldPanel<br>
    * 概要 : インターンテーマ<br>
    * @return インターンテーマ<br>
    ********************************************************************************************************/
    protected MultiSearchFieldPanel getIntthemeTextField() {
        // Row y=186, the last of the search panels. No kanji input mode is set here, unlike the
        // other three panels.
        if (intthemeTextField == null) {
            intthemeTextField = new MultiSearchFieldPanel();
            intthemeTextField.setLocation(new Point(-3, 186));
            intthemeTextField.setSize(new Dimension(445, 26));
            intthemeTextField.setCustomizeSize(30);
            intthemeTextField.setLabelText("intunintu.label.inttheme");
            intthemeTextField.setMappingToPropertyName("inttheme");
            // Theme input is capped at 50 characters.
            intthemeTextField.getSearchTextField().setLimitLength(50);
        }
        return intthemeTextField;
    }

    /*********************************************************************************************************<br>
    * DateTextFieldFromToPanel<br>
    * 概要 : 募集期間<br>
    * @return 募集期間<br>
    ********************************************************************************************************/
    protected DateTextFieldFromToPanel getMkkknDateTextFieldFromToPanel() {
        // Placed at x=117, y=216, with width 295, beside its label.
        if (mkkknDateTextFieldFromToPanel == null) {
            mkkknDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            mkkknDateTextFieldFromToPanel.setLocation(new Point(117, 216));
            mkkknDateTextFieldFromToPanel.setSize(new Dimension(295, 21));
            // The from/to dates are named the same way as the year spinners: the period label text
            // plus the from or to suffix message.
            mkkknDateTextFieldFromToPanel.setNameFromDate(
                    this.getMkkknItemLabel().getText()
                    + MessageManager.getMessage("intnintu.from.label", new Object[0]));
            mkkknDateTextFieldFromToPanel.setNameToDate(
                    this.getMkkknItemLabel().getText()
                    + MessageManager.getMessage("intnintu.to.label", new Object[0]));
            mkkknDateTextFieldFromToPanel.setName(this.getMkkknItemLabel().getText());
            // Start and end dates map to request properties mkkknF and mkkknT. Neither date is
            // marked required here, so the period can stay open at either end.
            mkkknDateTextFieldFromToPanel.setMappingPropertyNameFromDate("mkkknF");
            mkkknDateTextFieldFromToPanel.setMappingPropertyNameToDate("mkkknT");
        }
        return mkkknDateTextFieldFromToPanel;
    }

    /*********************************************************************************************************<br>
    * チェックボックス作成<br>
    * 概要 : 単位認定可<br>
    * @return 単位認定可<br>
    ********************************************************************************************************/
    protected CCheckBox getTaniflgCheckBox() {
        if (taniflgCheckBox == null) {
            taniflgCheckBox = new CCheckBox();
            taniflgCheckBox.setLocation(new Point(117, 243));
            taniflgCheckBox.setSize(new Dimension(117, 21));
            taniflgCheckBox.setMappingPropertyName("taniflg");
            taniflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            taniflgCheckBox.setMessage("intunintu.label.taniflgon");
        }
        return taniflgCheckBox;
    }

    /*********************************************************************************************************<br>
    * 就職年度、単位認定可、公開チェックボックスの初期表示<br>
    * 概要 : -<br>
    * @return なし<br>
    ********************************************************************************************************/
    protected void setInitializeValues() {
        // The year range is set first, then both flag checkboxes are cleared, so every search
        // starts with no publication or credit filter.
        setInitializeSyusynenFromTo();
        this.getKokaiflgCheckBox().setSelected(false);
        // Reads the field directly, so calling this before getTaniflgCheckBox() has run would hit
        // a null field.
        this.taniflgCheckBox.setSelected(false);
    }

    /*********************************************************************************************************<br>
    * 就職年度の初期表示<br>
    * 概要 : 運用環境の就職年度を開始・終了の両方に設定する<br>
    * @return なし<br>
    ********************************************************************************************************/
    protected void setInitializeSyusynenFromTo() {
        // Skips setup when no user is available or when the employment-year key is missing from
        // the environment, which leaves both spinners at their own defaults. The hasKey check
        // keeps getInteger from being called for an absent key.
        if ((UserManager.get() != null)
            && (UserManager.get().getEnv().hasKey(
                KubunCommon.UNYOU_SYUSYOKU,
                "syusynen"))) {
            // UserManager.get() is called again here instead of being kept in a local variable, so
            // the three calls assume the current user does not change between them.
            Integer initYear =
                UserManager.get().getEnv().getInteger(
                    KubunCommon.UNYOU_SYUSYOKU,
                    "syusynen");
            // Both ends get the same year; for example, an environment year Y yields a from-to
            // range of Y to Y, limiting the default search to one year.
            this.getSyusynenYearSpinnerFromToPanel().getFromYearSpinnerPanel().setYear(initYear);
            this.getSyusynenYearSpinnerFromToPanel().getToYearSpinnerPanel().setYear(initYear);
        }
    }

    /*********************************************************************************************************<br>
    * フォーム初期化<br>
    * 概要 : クリア後に初期値を再設定する<br>
    * @return なし<br>
    ********************************************************************************************************/
    @Override
    public void clear() {
        // 画面クリアします。
        super.clear();
        // Reapplies the initial values after whatever super.clear() leaves, so a cleared form
        // again shows the environment year in the required start spinner and both checkboxes off.
        this.setInitializeValues();
    }

    /*********************************************************************************************************<br>
    * パネル内容マッピング<br>
    * 概要 : パネルに入力されたデータをリクエストオブジェクトにマッピングする。<br>
    * @param <T>    リクエストオブジェクト<br>
    * @return リクエストオブジェクト<br>
    * @throws IllegalArgumentException<br>
    ********************************************************************************************************/
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes only the direct children, in add order; the labels carry no mapping name. The
        // same request object passed in is filled and returned, and IllegalArgumentException is
        // declared for the caller.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

}
