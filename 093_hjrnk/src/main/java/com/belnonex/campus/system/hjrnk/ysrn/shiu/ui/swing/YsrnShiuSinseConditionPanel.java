/*
 * Builds a search-condition panel with eight labelled inputs, placed in two columns of four rows.
 * Each component is created on the first call to its getter, cached in a field, and added to the
 * panel in initialize. The request number, applicant, drafter and summary text sit in the left
 * column. The department code, application date range, completion date range and a group of three
 * application-type check boxes sit in the right column. Each input gets a mapping property name.
 * verify and mappingToRequest hand all direct child components to SwingUtil, so the inputs are
 * checked and copied into a request object together. The three check boxes start selected, and
 * clear() selects them again after the base reset.
 */
package com.belnonex.campus.system.hjrnk.ysrn.shiu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseinoVariousPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Set;

import javax.swing.BorderFactory;

/**
 * 申請条件入力パネル
 *
 */
public class YsrnShiuSinseConditionPanel extends CPanel implements
        StateVerifiable, RequestMapper {

    /**
     * A fixed serialVersionUID keeps the serialized form stable across compatible changes to the
     * panel.
     */
    private static final long serialVersionUID = 5602874195128209968L;

    /**
     * Each label and input field below stays null until its getter first runs, and the getter then
     * builds, places and caches it. Code should therefore reach these components through the
     * getters, not the fields.
     */
    private CItemLabel sinseinoItemLabel;

    private SinseinoVariousPanel sinseinoVariousPanel;

    private CItemLabel sinseidyItemLabel;

    private DateTextFieldFromToPanel sinseidyFromToPanel;

    private CItemLabel sinseisyItemLabel;

    private StaffNoVariousPanel sinseisyVariousPanel;

    private CItemLabel kanryodyItemLabel;

    private DateTextFieldFromToPanel kanryodyFromToPanel;

    private CItemLabel sybsycdItemLabel;

    private CodeComboBox sybsycdComboBox;

    private CItemLabel kihyousyItemLabel;

    private StaffNoVariousPanel kihyousyVariousPanel;

    private CItemLabel gaiyouItemLabel;

    private CTextField gaiyouTextField;

    private CItemLabel sinsybknConItemLabel;

    private HojnCheckBoxGroupPanel sinsybknConPanel;

    private CCheckBox ryohiSinseiCheckBox;

    private CCheckBox ryohiSeisanCheckBox;

    private CCheckBox shiharaiCheckBox;

    /**
     * コンストラクター
     */
    public YsrnShiuSinseConditionPanel() {
        super();
        // Running initialize from the constructor means every getter has built its component
        // before the panel is handed to a caller.
        initialize();
    }

    /**
     * ユーザーインターフェース初期化
     */
    protected void initialize() {
        // A height of 126 leaves room for the four rows placed at y 15, 42, 69 and 96, which are
        // 27 pixels apart. The width comes from the shared panel constant.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 126));
        this.setTitleLetterMessage("sinsecondition.ptitle.baseinfo");
        // The add order does not follow the screen layout; each component takes its position from
        // its own setLocation or setBounds. The add order does fix the order of getComponents(),
        // which verify and mappingToRequest pass to SwingUtil.
        this.add(getSinseinoItemLabel(), null);
        this.add(getSinseinoVariousPanel(), null);
        this.add(getSinseisyItemLabel(), null);
        this.add(getSinseisyVariousPanel(), null);
        this.add(getKihyousyItemLabel(), null);
        this.add(getKihyousyVariousPanel(), null);
        this.add(getGaiyouItemLabel(), null);
        this.add(getGaiyouTextField(), null);
        this.add(getSybsycdItemLabel(), null);
        this.add(getSybsycdComboBox(), null);
        this.add(getSinseidyItemLabel(), null);
        this.add(getSinseidyFromToPanel(), null);
        this.add(getKanryodyItemLabel(), null);
        this.add(getKanryodyFromToPanel(), null);
        this.add(getSinsybknConItemLabel(), null);
        // The three check boxes are not added here; they are children of sinsybknConPanel. Because
        // getComponents() returns only direct children, they reach verify and mapping through that
        // group.
        this.add(getSinsybknConPanel(), null);

    }

    /**
     * 申請番号名称を取得
     *
     * @return 申請番号名称
     */
    protected CItemLabel getSinseinoItemLabel() {
        if (sinseinoItemLabel == null) {
            sinseinoItemLabel = new CItemLabel();
            // Labels in the left column sit at x 6 and their inputs at x 93. The right column uses
            // x 468 for labels and x 555 for inputs.
            sinseinoItemLabel.setLocation(new Point(6, 15));
            sinseinoItemLabel.setMessage("ysrnshiu.ilabel.sinseino");
        }
        return sinseinoItemLabel;
    }

    /**
     * 申請番号を取得
     *
     * @return 申請番号
     */
    protected SinseinoVariousPanel getSinseinoVariousPanel() {
        if (sinseinoVariousPanel == null) {
            sinseinoVariousPanel = new SinseinoVariousPanel();
            sinseinoVariousPanel.setLocation(new Point(93, 15));
            // 検索ボタンを表示する
            sinseinoVariousPanel.setSearchButtonVisible(true);
            // 前方一致、部分一致、完全一致のArgumentのプロパティ名を設定する
            sinseinoVariousPanel.getModeComboBox().setMappingPropertyName("sinseinoFindMode");
            // Set once at creation; no other method in this panel changes it afterwards.
            sinseinoVariousPanel.setYwbsyflg(false);
        }
        return sinseinoVariousPanel;
    }

    /**
     * 申請物プロパティをセット
     *
     * @param sinssykn プロパティ値
     */
    public void setSinssykn(String sinssykn) {
        // Only the request-number sub-panel receives this value; the application-type check boxes
        // are left as they are.
        getSinseinoVariousPanel().setSinssykn(sinssykn);
    }

    /**
     * 申請物プロパティをセット
     *
     * @param sinssykns プロパティ値の配列
     */
    public void setSinssykns(String... sinssykns) {
        getSinseinoVariousPanel().setSinssykns(sinssykns);
    }

    /**
     * 申請番号検索時に除外対象となる申請番号をセットします。<br>
     * 例：選択済み申請番号一覧
     *
     * @param exceptedSinseinos 除外対象となる申請番号のSet
     */
    public void setExceptedSinseinos(Set<String> exceptedSinseinos) {
        // The set is passed straight on to the request-number sub-panel, which uses it in its own
        // search.
        getSinseinoVariousPanel().setExceptedSinseinos(exceptedSinseinos);
    }

    /**
     * ログインユーザの申請のみを取得する場合にtrueをセットします。
     *
     * @param loginUserSinseiFlg ログインユーザ申請フラグ
     */
    public void setLoginUserSinseiFlg(boolean loginUserSinseiFlg) {
        // Passed straight on to the request-number sub-panel; this panel stores nothing itself.
        getSinseinoVariousPanel().setLoginUserSinseiFlg(loginUserSinseiFlg);
    }

    /**
     * 申請日名称を取得
     *
     * @return 申請日名称
     */
    protected CItemLabel getSinseidyItemLabel() {
        if (sinseidyItemLabel == null) {
            sinseidyItemLabel = new CItemLabel();
            sinseidyItemLabel.setLocation(new Point(468, 42));
            sinseidyItemLabel.setMessage("ysrnshiu.ilabel.sinseidy");
        }
        return sinseidyItemLabel;
    }

    /**
     * 申請日を取得
     *
     * @return 申請日
     */
    protected DateTextFieldFromToPanel getSinseidyFromToPanel() {
        if (sinseidyFromToPanel == null) {
            sinseidyFromToPanel = new DateTextFieldFromToPanel();
            sinseidyFromToPanel.setLocation(new Point(555, 42));
            // It uses the same COMBO_WIDTH_3 width and input height as the department combo and
            // the completion-date panel, so the right column lines up.
            sinseidyFromToPanel.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // MappingPropertyName属性を設定
            sinseidyFromToPanel.setMappingPropertyNameFromDate("sinseidyFrom");
            sinseidyFromToPanel.setMappingPropertyNameToDate("sinseidyTo");
            // Calling the label getter here makes sure the label exists and has its message set
            // before its text is read. For example, a label text X gives the from-date field the
            // name X followed by the from suffix message, and the to-date field the name X
            // followed by the to suffix.
            sinseidyFromToPanel.setName(getSinseidyItemLabel().getText());
            sinseidyFromToPanel.setNameFromDate(getSinseidyItemLabel().getText()
                    + MessageManager.getMessage("sinsecondition.label.from"));
            sinseidyFromToPanel.setNameToDate(getSinseidyItemLabel().getText()
                    + MessageManager.getMessage("sinsecondition.label.to"));
            // The era setting comes from the operation category UNYOU_YOSANSHIKKOU. The
            // completion-date panel uses the same call, so both date ranges use the same era.
            sinseidyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return sinseidyFromToPanel;
    }

    /**
     * 申請者名称を取得
     *
     * @return 申請者名称
     */
    protected CItemLabel getSinseisyItemLabel() {
        if (sinseisyItemLabel == null) {
            sinseisyItemLabel = new CItemLabel();
            sinseisyItemLabel.setLocation(new Point(6, 42));
            sinseisyItemLabel.setMessage("ysrnshiu.ilabel.sinseisy");
        }
        return sinseisyItemLabel;
    }

    /**
     * 申請者を取得
     *
     * @return 申請者
     */
    protected StaffNoVariousPanel getSinseisyVariousPanel() {
        if (sinseisyVariousPanel == null) {
            sinseisyVariousPanel = new StaffNoVariousPanel();
            sinseisyVariousPanel.setLocation(new Point(93, 42));
            // 検索ボタンを表示する
            sinseisyVariousPanel.setSearchButtonVisible(true);
            // Five sub-inputs each get their own property: single value, list, and from and to
            // bounds. The multi panel and the file panel both map to sinseisys, so a typed list
            // and a list loaded from a file fill the same property.
            sinseisyVariousPanel.getForwardPanel().setMappingPropertyName("sinseisy");
            sinseisyVariousPanel.getMultiPanel().setMappingPropertyName("sinseisys");
            sinseisyVariousPanel.getFromToPanel().getFromPanel().setMappingPropertyName("sinseisyFrom");
            sinseisyVariousPanel.getFromToPanel().getToPanel().setMappingPropertyName("sinseisyTo");
            sinseisyVariousPanel.getFilePanel().setMappingToPropertyName("sinseisys");
            // The field name is taken from the label's getMessage(), whereas the date panels use
            // getText().
            sinseisyVariousPanel.setInputTextFieldName(getSinseisyItemLabel().getMessage());
            // 前方一致、部分一致、完全一致のArgumentのプロパティ名を設定する
            sinseisyVariousPanel.getModeComboBox().setMappingPropertyName("sinseisyFindMode");
        }
        return sinseisyVariousPanel;
    }

    /**
     * 起票者名称を取得
     *
     * @return 起票者名称
     */
    protected CItemLabel getKihyousyItemLabel() {
        if (kihyousyItemLabel == null) {
            kihyousyItemLabel = new CItemLabel();
            kihyousyItemLabel.setLocation(new Point(6, 69));
            kihyousyItemLabel.setMessage("ysrnshiu.ilabel.kihyousy");
        }
        return kihyousyItemLabel;
    }

    /**
     * 起票者を取得
     *
     * @return 起票者
     */
    protected StaffNoVariousPanel getKihyousyVariousPanel() {
        if (kihyousyVariousPanel == null) {
            kihyousyVariousPanel = new StaffNoVariousPanel();
            kihyousyVariousPanel.setLocation(new Point(93, 69));
            // 検索ボタンを表示する
            kihyousyVariousPanel.setSearchButtonVisible(true);
            // This is a copy of the applicant setup with the prefix kihyousy. The two blocks must
            // be edited together to keep the two staff panels behaving alike.
            kihyousyVariousPanel.getForwardPanel().setMappingPropertyName("kihyousy");
            kihyousyVariousPanel.getMultiPanel().setMappingPropertyName("kihyousys");
            kihyousyVariousPanel.getFromToPanel().getFromPanel().setMappingPropertyName("kihyousyFrom");
            kihyousyVariousPanel.getFromToPanel().getToPanel().setMappingPropertyName("kihyousyTo");
            kihyousyVariousPanel.getFilePanel().setMappingToPropertyName("kihyousys");
            kihyousyVariousPanel.setInputTextFieldName(getKihyousyItemLabel().getMessage());
            // 前方一致、部分一致、完全一致のArgumentのプロパティ名を設定する
            kihyousyVariousPanel.getModeComboBox().setMappingPropertyName("kihyousyFindMode");
        }
        return kihyousyVariousPanel;
    }

    /**
    * 完了日名称を取得
    *
    * @return 完了日名称
    */
    protected CItemLabel getKanryodyItemLabel() {
        if (kanryodyItemLabel == null) {
            kanryodyItemLabel = new CItemLabel();
            kanryodyItemLabel.setLocation(new Point(468, 69));
            kanryodyItemLabel.setMessage("ysrnshiu.ilabel.kanryody");
        }
        return kanryodyItemLabel;
    }

    /**
     * 完了日を取得
     *
     * @return 完了日
     */
    protected DateTextFieldFromToPanel getKanryodyFromToPanel() {
        if (kanryodyFromToPanel == null) {
            kanryodyFromToPanel = new DateTextFieldFromToPanel();
            kanryodyFromToPanel.setLocation(new Point(555, 69));
            kanryodyFromToPanel.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // MappingPropertyName属性を設定
            kanryodyFromToPanel.setMappingPropertyNameFromDate("kanryodyFrom");
            // The to-date property is kanryodyTo, which pairs with the kanryodyFrom property set
            // just above.
            kanryodyFromToPanel.setMappingPropertyNameToDate("kanryodyTo");
            kanryodyFromToPanel.setName(getKanryodyItemLabel().getText());
            kanryodyFromToPanel.setNameFromDate(getKanryodyItemLabel().getText()
                    + MessageManager.getMessage("sinsecondition.label.from"));
            kanryodyFromToPanel.setNameToDate(getKanryodyItemLabel().getText()
                    + MessageManager.getMessage("sinsecondition.label.to"));
            // The same era source as the application-date panel keeps both ranges on the same era.
            kanryodyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return kanryodyFromToPanel;
    }

    /**
     * 所属部署CD名称を取得
     *
     * @return 所属部署CD名称
     */
    protected CItemLabel getSybsycdItemLabel() {
        if (sybsycdItemLabel == null) {
            sybsycdItemLabel = new CItemLabel();
            sybsycdItemLabel.setLocation(new Point(468, 15));
            sybsycdItemLabel.setMessage("ysrnshiu.ilabel.sybsycd");
        }
        return sybsycdItemLabel;
    }

    /**
     * 所属部署CDを取得
     *
     * @return 所属部署CD
     */
    protected CodeComboBox getSybsycdComboBox() {
        if (sybsycdComboBox == null) {
            sybsycdComboBox = new CodeComboBox();
            sybsycdComboBox.setLocation(new Point(555, 15));
            // The width matches the two date panels below it, so the right-hand inputs share one
            // edge.
            sybsycdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // MappingPropertyName属性を設定
            sybsycdComboBox.setMappingPropertyName("sybsycd");
            // 一番目の空の項目表示する
            sybsycdComboBox.setDisplayFirstEmptyItem(true);

            // The combo's entries come from the code category CODE_SYOKUINBUSYO, not from a list
            // built in this class.
            sybsycdComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
            // The combo's message is taken from the label's text, so the label getter runs first
            // and builds the label if needed.
            sybsycdComboBox.setMessage(getSybsycdItemLabel().getText());

        }
        return sybsycdComboBox;
    }

    /**
     * 申請概要名称を取得
     *
     * @return 申請概要名称
     */
    protected CItemLabel getGaiyouItemLabel() {
        if (gaiyouItemLabel == null) {
            gaiyouItemLabel = new CItemLabel();
            gaiyouItemLabel.setLocation(new Point(6,96));
            gaiyouItemLabel.setMessage("ysrnshiu.ilabel.gaiyou");
        }
        return gaiyouItemLabel;
    }

    /**
     * 申請概要を取得
     *
     * @return 申請概要
     */
    protected CTextField getGaiyouTextField() {
        if (gaiyouTextField == null) {
            gaiyouTextField = new CTextField();
            gaiyouTextField.setLocation(new Point(93, 96));
            // A fixed width of 328 starting at x 93 ends at x 421, which stays clear of the
            // right-column labels at x 468.
            gaiyouTextField.setSize(328, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            gaiyouTextField.setEnabled(true);
            gaiyouTextField.setName(getGaiyouItemLabel().getText());
            gaiyouTextField.setMappingPropertyName("gaiyou");
            // 漢字入力可
            gaiyouTextField.setKanjiInputMode(true);
        }
        return gaiyouTextField;
    }

    /**
     * 申請種別の条件名称を取得
     *
     * @return 申請種別の条件名称
     */
    protected CItemLabel getSinsybknConItemLabel() {
        if (sinsybknConItemLabel == null) {
            sinsybknConItemLabel = new CItemLabel();
            sinsybknConItemLabel.setLocation(new Point(468, 96));
            sinsybknConItemLabel.setMessage("ysrnshiu.ilabel.sinsybkn");
        }
        return sinsybknConItemLabel;
    }

    /**
     * チェックボックスグループパネル
     *
     * @return 申請種別の条件プロパティ
     */
    protected HojnCheckBoxGroupPanel getSinsybknConPanel() {
        if (sinsybknConPanel == null) {
            sinsybknConPanel = new HojnCheckBoxGroupPanel();
            // The 261-pixel box at x 555 holds three check boxes, each 85 pixels wide, placed at
            // TOGGLEBUTTON_X, 88 and 173. The last one ends at 258, inside the box.
            sinsybknConPanel.setBounds(new Rectangle(555, 96, 261, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sinsybknConPanel.setBorder(BorderFactory.createLineBorder(
                    Color.gray, 1));
            sinsybknConPanel.setName(getSinsybknConItemLabel().getText());
            // The group maps to the property sinssykns, while each box supplies its own checked
            // value.
            sinsybknConPanel.setMappingPropertyName("sinssykns");
            sinsybknConPanel.add(getRyohiSinseiCheckBox());
            sinsybknConPanel.add(getRyohiSeisanCheckBox());
            sinsybknConPanel.add(getShiharaiCheckBox());
            // The group is marked as required input, unlike the other conditions on this panel.
            sinsybknConPanel.setInputRequired(true);
        }
        return sinsybknConPanel;
    }

    /**
    * 旅費申請チェックボックスを取得
    * 
    * @return 旅費申請チェックボックス
    */
    protected CCheckBox getRyohiSinseiCheckBox() {
       if (ryohiSinseiCheckBox == null) {
           ryohiSinseiCheckBox = new CCheckBox();
           ryohiSinseiCheckBox.setBounds(new Rectangle(
                   HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 85, 15));
           ryohiSinseiCheckBox.setMessage(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getName());
           // The box starts selected; clear() selects it again so that state comes back after a
           // reset.
           ryohiSinseiCheckBox.setSelected(true);
           ryohiSinseiCheckBox.setCheckedValue(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue());
           // A checked box yields the SINSESYUBETSU_RYOHISINSEI value, and an unchecked one yields
           // null instead of any value.
           ryohiSinseiCheckBox.setUncheckedValue(null);
       }
       return ryohiSinseiCheckBox;
    }

    /**
     * 旅費精算チェックボックスを取得
     * 
     * @return 旅費精算チェックボックス
     */
    protected CCheckBox getRyohiSeisanCheckBox() {
       if (ryohiSeisanCheckBox == null) {
           ryohiSeisanCheckBox = new CCheckBox();
           ryohiSeisanCheckBox.setBounds(new Rectangle(88, 3, 85, 15));
           ryohiSeisanCheckBox.setMessage(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getName());
           // Starts selected like the other two boxes, so by default all three application types
           // are chosen.
           ryohiSeisanCheckBox.setSelected(true);
           ryohiSeisanCheckBox.setCheckedValue(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getValue());
           // When unchecked, this box yields null instead of the SINSESYUBETSU_RYOHISEISAN value.
           ryohiSeisanCheckBox.setUncheckedValue(null);
       }
       return ryohiSeisanCheckBox;
    }

    /**
     * 支払依頼チェックボックスを取得
     * 
     * @return 支払依頼チェックボックス
     */
    protected CCheckBox getShiharaiCheckBox() {
       if (shiharaiCheckBox == null) {
           shiharaiCheckBox = new CCheckBox();
           shiharaiCheckBox.setBounds(new Rectangle(173, 3, 85, 15));
           shiharaiCheckBox.setMessage(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getName());
           // Starts selected, which matches the state that clear() restores.
           shiharaiCheckBox.setSelected(true);
           shiharaiCheckBox.setCheckedValue(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
           // When unchecked, this box yields null instead of the SINSESYUBETSU_SHIHARAIIRAI value.
           shiharaiCheckBox.setUncheckedValue(null);
       }
       return shiharaiCheckBox;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Returns whatever SwingUtil.verifyStates reports for the direct child components, taken
        // in add order; the three check boxes count only through their group panel.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The result of SwingUtil is cast to the caller's type T without a runtime check; an
        // IllegalArgumentException from the mapping reaches the caller unchanged.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * 予算執行共通アプリケーションサービスを取得
     *
     */
    protected YsnskComAppService getYsnskComAppService() {
        // The service is looked up in the registry on every call; nothing is cached in this panel.
        return ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * 申請条件をクリアする
     *
     */
    @Override
    public void clear() {
        // The base reset runs first, and the three selections follow it. Whatever super.clear()
        // does to the boxes, they end up checked, as they were when first built.
        super.clear();
        //条件コンポーネントの初期値としてすべてチェックを入れる。
        getRyohiSinseiCheckBox().setSelected(true);
        getRyohiSeisanCheckBox().setSelected(true);
        getShiharaiCheckBox().setSelected(true);
    }
}
