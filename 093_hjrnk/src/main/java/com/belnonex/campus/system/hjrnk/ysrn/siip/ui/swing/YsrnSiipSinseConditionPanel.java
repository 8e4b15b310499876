/*
 * Builds the search-condition panel for application records. Each child component is created once
 * by a lazy getter and placed by absolute coordinates. The children form two columns: labels at
 * x=6 with inputs at x=93, and labels at x=468 with inputs at x=555, on rows at y=15, 42, 69 and
 * 96. Callers configure the application-number search through the setSinssykn-style delegates,
 * then call verify and mappingToRequest. mappingToRequest copies each direct child's value into a
 * request under the property name set in its getter. clear restores all three application-type
 * check boxes to selected.
 */
package com.belnonex.campus.system.hjrnk.ysrn.siip.ui.swing;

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
 * 申請所属画面の申請条件パネルクラス
 *
 */
public class YsrnSiipSinseConditionPanel extends CPanel implements StateVerifiable, RequestMapper {
    /** シリアルバージョンID */
    private static final long serialVersionUID = -445518489613257463L;
    /** 申請書NoのLabel */
    private CItemLabel sinseinoItemLabel;
    /** 申請書No用パネル */
    private SinseinoVariousPanel sinseinoVariousPanel;
    /** 申請日のLabel */
    private CItemLabel sinseidyItemLabel;
    /** 申請日用パネル */
    private DateTextFieldFromToPanel sinseidyFromToPanel;
    /** 申請者のLabel */
    private CItemLabel sinseisyItemLabel;
    /** 申請者用パネル */
    private StaffNoVariousPanel sinseisyVariousPanel;
    /** 完了日のLabel */
    private CItemLabel kanryodyItemLabel;
    /** 完了日用パネル */
    private DateTextFieldFromToPanel kanryodyFromToPanel;
    /** 起票者部署コードのLabel */
    private CItemLabel sybsycdItemLabel;
    /** 起票者部署コード用リスト */
    private CodeComboBox sybsycdComboBox;
    /** 起票者のLabel */
    private CItemLabel kihyousyItemLabel;
    /** 起票者用パネル */
    private StaffNoVariousPanel kihyousyVariousPanel;
    /** 概要のLabel */
    private CItemLabel gaiyouItemLabel;
    /** 概要用テキストフィールド */
    private CTextField gaiyouTextField;
    /** 申請対象区分のLabel */
    private CItemLabel sinsybknConItemLabel;
    /** 申請対象区分用パネル */
    private HojnCheckBoxGroupPanel sinsybknConPanel;
    /** 旅費申請のチェックボックス */
    private CCheckBox ryohiSinseiCheckBox;
    /** 旅費精算のチェックボックス */
    private CCheckBox ryohiSeisanCheckBox;
    /** 支払依頼のチェックボックス */
    private CCheckBox shiharaiCheckBox;

    /**
     * コンストラクタ
     */
    public YsrnSiipSinseConditionPanel() {
        // Calls super() before initialize() so that the CPanel base is set up before initialize()
        // sizes it, titles it and adds children to it.
        super();
        initialize();
    }

    /**
     * 申請所属画面の検索条件パネルを初期化する。
     */
    protected void initialize() {

        // パネル設定
        setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 126));// パネルサイズを設定
        // The height of 126 leaves room for the four rows at 27-pixel spacing: the last row starts
        // at y=96.
        setTitleLetterMessage("ysrnsiip.ptitle.sinsebaseinfo");

        // Adds each label before its input. The input getters also call their label getters,
        // because they read the label's text or message to name themselves, so either order yields
        // the same label instances.
        add(getSinseinoItemLabel(), null);
        add(getSinseinoVariousPanel(), null);
        add(getSinseisyItemLabel(), null);
        add(getSinseisyVariousPanel(), null);
        add(getKihyousyItemLabel(), null);
        add(getKihyousyVariousPanel(), null);
        add(getGaiyouItemLabel(), null);
        add(getGaiyouTextField(), null);

        // The second block fills the right-hand column. It draws on the same lazy getters, so this
        // adding order sets only the child order that getComponents() later returns to verify and
        // mapping.
        add(getSybsycdItemLabel(), null);
        add(getSybsycdComboBox(), null);
        add(getSinseidyItemLabel(), null);
        add(getSinseidyFromToPanel(), null);
        add(getKanryodyItemLabel(), null);
        add(getKanryodyFromToPanel(), null);
        add(getSinsybknConItemLabel(), null);
        add(getSinsybknConPanel(), null);

    }

    /**
     * 申請書No用のLabel取得
     * 
     */
    protected CItemLabel getSinseinoItemLabel() {
        // The null check makes every getter idempotent, so repeated calls from initialize, the
        // input getters and clear all share one instance.
        if (sinseinoItemLabel == null) {
            sinseinoItemLabel = new CItemLabel();
            sinseinoItemLabel.setLocation(new Point(6, 15));
            // The message is set before the label is returned, so callers that read getText() or
            // getMessage() right after creation see the resolved label.
            sinseinoItemLabel.setMessage("ysrnsiip.ilabel.sinseino");
        }
        return sinseinoItemLabel;
    }

    /**
     * 申請書No用パネル取得
     * 
     */
    protected SinseinoVariousPanel getSinseinoVariousPanel() {
        if (this.sinseinoVariousPanel == null) {
            // パネルインスタンス生成
            sinseinoVariousPanel = new SinseinoVariousPanel();
            // Sits at x=93 on the first row, the input column shared by the other left-hand fields
            // below it.
            sinseinoVariousPanel.setLocation(new Point(93, 15));
            sinseinoVariousPanel.setSearchButtonVisible(true);
            // Only the mode combo box gets a mapping name here, so the chosen search mode reaches
            // the request as sinseinoFindMode.
            sinseinoVariousPanel.getModeComboBox().setMappingPropertyName("sinseinoFindMode");
            
            sinseinoVariousPanel.setYwbsyflg(false);
        }
        return sinseinoVariousPanel;
    }

    /**
     * 申請種別区分のセット
     * 
     * @param sinssykn 申請種別区分
     */
    public void setSinssykn(String sinssykn) {
        // Delegates to the application-number panel, which the constructor has already created, so
        // callers can set the application type from outside without reaching into child panels.
        getSinseinoVariousPanel().setSinssykn(sinssykn);
    }

    /**
     * 申請種別区分リストのセット
     * 
     * @param sinssykns 申請種別区分群
     */
    public void setSinssykns(String... sinssykns) {
        // Varargs form of the delegate above: the caller-supplied array is passed through
        // unchanged.
        getSinseinoVariousPanel().setSinssykns(sinssykns);
    }

    /**
     * 除外申請書NoリストSet
     * 
     * @param exceptedSinseinos
     */
    public void setExceptedSinseinos(Set<String> exceptedSinseinos) {
        // The set of application numbers to exclude is handed straight to the application-number
        // panel; this panel keeps no copy of it.
        getSinseinoVariousPanel().setExceptedSinseinos(exceptedSinseinos);
    }

    /**
     * 申請者フラグの設定
     * 
     * @param loginUserSinseiFlg 申請者フラグ
     */
    public void setLoginUserSinseiFlg(boolean loginUserSinseiFlg) {
        // The flag is forwarded as is; this panel does not read it itself.
        getSinseinoVariousPanel().setLoginUserSinseiFlg(loginUserSinseiFlg);
    }

    /**
     * 申請日用Label取得
     * 
     */
    protected CItemLabel getSinseidyItemLabel() {
        if (sinseidyItemLabel == null) {
            sinseidyItemLabel = new CItemLabel();
            // Right-hand column, second row (y=42), beside the applicant row on the left.
            sinseidyItemLabel.setLocation(new Point(468, 42));
            sinseidyItemLabel.setMessage("ysrnsiip.ilabel.sinseidy");
        }
        return sinseidyItemLabel;
    }

    /**
     * 申請日用パネル取得
     * 
     */
    protected DateTextFieldFromToPanel getSinseidyFromToPanel() {
        if (sinseidyFromToPanel == null) {
            sinseidyFromToPanel = new DateTextFieldFromToPanel();
            sinseidyFromToPanel.setLocation(new Point(555, 42));
            sinseidyFromToPanel.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The From and To dates map to separate properties, sinseidyFrom and sinseidyTo, so
            // each bound of the range is filled independently.
            sinseidyFromToPanel.setMappingPropertyNameFromDate("sinseidyFrom");
            sinseidyFromToPanel.setMappingPropertyNameToDate("sinseidyTo");
            // The panel and each date field take their names from the label text. For the From
            // field, the label text is joined with the message for sinsecondition.label.from,
            // which keeps the two fields' names apart.
            sinseidyFromToPanel.setName(getSinseidyItemLabel().getText());
            sinseidyFromToPanel.setNameFromDate(getSinseidyItemLabel().getText()
                    + MessageManager.getMessage("sinsecondition.label.from"));
            sinseidyFromToPanel.setNameToDate(getSinseidyItemLabel().getText()
                    + MessageManager.getMessage("sinsecondition.label.to"));
            // The era type for date display comes from ExtendDateUtil, using the
            // KubunCommon.UNYOU_YOSANSHIKKOU setting; the completion-date panel below uses the
            // same call.
            sinseidyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return sinseidyFromToPanel;
    }

    /**
     * 申請者用Label取得
     * 
     */
    protected CItemLabel getSinseisyItemLabel() {
        if (sinseisyItemLabel == null) {
            sinseisyItemLabel = new CItemLabel();
            sinseisyItemLabel.setLocation(new Point(6, 42));
            sinseisyItemLabel.setMessage("ysrnsiip.ilabel.sinseisy");
        }
        return sinseisyItemLabel;
    }

    /**
     * 申請者用パネル取得
     * 
     */
    protected StaffNoVariousPanel getSinseisyVariousPanel() {
        if (sinseisyVariousPanel == null) {
            sinseisyVariousPanel = new StaffNoVariousPanel();
            sinseisyVariousPanel.setLocation(new Point(93, 42));
            sinseisyVariousPanel.setSearchButtonVisible(true);
            // The staff panel offers several input modes. The single-entry panel maps to sinseisy,
            // the multi-entry panel to sinseisys, and the range panels to sinseisyFrom and
            // sinseisyTo.
            sinseisyVariousPanel.getForwardPanel().setMappingPropertyName("sinseisy");
            sinseisyVariousPanel.getMultiPanel().setMappingPropertyName("sinseisys");
            sinseisyVariousPanel.getFromToPanel().getFromPanel().setMappingPropertyName("sinseisyFrom");
            sinseisyVariousPanel.getFromToPanel().getToPanel().setMappingPropertyName("sinseisyTo");
            // The file panel shares the sinseisys property with the multi-entry panel, so both
            // fill the same list property on the request.
            sinseisyVariousPanel.getFilePanel().setMappingToPropertyName("sinseisys");
            // Uses getMessage() rather than getText() on the label, unlike the date panels. This
            // name is passed to setInputTextFieldName.
            sinseisyVariousPanel.setInputTextFieldName(getSinseisyItemLabel().getMessage());
            // The mode combo box maps to sinseisyFindMode, which carries the selected input mode
            // into the request.
            sinseisyVariousPanel.getModeComboBox().setMappingPropertyName("sinseisyFindMode");
        }
        return sinseisyVariousPanel;
    }

    /**
     * 起票者用Label取得
     * 
     */
    protected CItemLabel getKihyousyItemLabel() {
        if (kihyousyItemLabel == null) {
            kihyousyItemLabel = new CItemLabel();
            kihyousyItemLabel.setLocation(new Point(6, 69));
            kihyousyItemLabel.setMessage("ysrnsiip.ilabel.kihyousy");
        }
        return kihyousyItemLabel;
    }

    /**
     * 起票者用パネル取得
     * 
     */
    protected StaffNoVariousPanel getKihyousyVariousPanel() {
        if (kihyousyVariousPanel == null) {
            kihyousyVariousPanel = new StaffNoVariousPanel();
            // Mirrors the applicant panel one row lower (y=69), with every mapping name switched
            // to the kihyousy prefix. Any new mapping added to one staff panel needs a matching
            // change here.
            kihyousyVariousPanel.setLocation(new Point(93, 69));
            kihyousyVariousPanel.setSearchButtonVisible(true);
            kihyousyVariousPanel.getForwardPanel().setMappingPropertyName("kihyousy");
            kihyousyVariousPanel.getMultiPanel().setMappingPropertyName("kihyousys");
            kihyousyVariousPanel.getFromToPanel().getFromPanel().setMappingPropertyName("kihyousyFrom");
            kihyousyVariousPanel.getFromToPanel().getToPanel().setMappingPropertyName("kihyousyTo");
            kihyousyVariousPanel.getFilePanel().setMappingToPropertyName("kihyousys");
            kihyousyVariousPanel.setInputTextFieldName(getKihyousyItemLabel().getMessage());
            kihyousyVariousPanel.getModeComboBox().setMappingPropertyName("kihyousyFindMode");
        }
        return kihyousyVariousPanel;
    }

    /**
     * 完了日用Label取得
     * 
     */
    protected CItemLabel getKanryodyItemLabel() {
        if (kanryodyItemLabel == null) {
            kanryodyItemLabel = new CItemLabel();
            kanryodyItemLabel.setLocation(new Point(468, 69));
            kanryodyItemLabel.setMessage("ysrnsiip.ilabel.kanryody");
        }
        return kanryodyItemLabel;
    }

    /**
     * 完了日用パネル取得
     * 
     */
    protected DateTextFieldFromToPanel getKanryodyFromToPanel() {
        if (kanryodyFromToPanel == null) {
            kanryodyFromToPanel = new DateTextFieldFromToPanel();
            kanryodyFromToPanel.setLocation(new Point(555, 69));
            kanryodyFromToPanel.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Same setup as the application-date panel, mapped to kanryodyFrom and kanryodyTo and
            // named from the completion-date label.
            kanryodyFromToPanel.setMappingPropertyNameFromDate("kanryodyFrom");
            kanryodyFromToPanel.setMappingPropertyNameToDate("kanryodyTo");
            kanryodyFromToPanel.setName(getKanryodyItemLabel().getText());
            kanryodyFromToPanel.setNameFromDate(getKanryodyItemLabel().getText()
                    + MessageManager.getMessage("sinsecondition.label.from"));
            kanryodyFromToPanel.setNameToDate(getKanryodyItemLabel().getText()
                    + MessageManager.getMessage("sinsecondition.label.to"));
            kanryodyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return kanryodyFromToPanel;
    }

    /**
     * 部署用Label取得
     * 
     */
    protected CItemLabel getSybsycdItemLabel() {
        if (sybsycdItemLabel == null) {
            sybsycdItemLabel = new CItemLabel();
            sybsycdItemLabel.setLocation(new Point(468, 15));
            sybsycdItemLabel.setMessage("ysrnsiip.ilabel.sybsycd");
        }
        return sybsycdItemLabel;
    }

    /**
     * 起票者部署コード用リスト取得
     * 
     */
    protected CodeComboBox getSybsycdComboBox() {
        if (sybsycdComboBox == null) {
            sybsycdComboBox = new CodeComboBox();
            // First row of the right-hand column, level with the application-number panel.
            sybsycdComboBox.setLocation(new Point(555, 15));
            sybsycdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sybsycdComboBox.setMappingPropertyName("sybsycd");
            // A leading empty item is shown so the department can be left unselected. Codes are
            // loaded from the KubunCommon.CODE_SYOKUINBUSYO category.
            sybsycdComboBox.setDisplayFirstEmptyItem(true);
            sybsycdComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
            // setMessage takes the label's text here, where the text field below uses setName.
            sybsycdComboBox.setMessage(getSybsycdItemLabel().getText());
        }
        return sybsycdComboBox;
    }

    /**
     * 概要用Label取得
     * 
     */
    protected CItemLabel getGaiyouItemLabel() {
        if (gaiyouItemLabel == null) {
            gaiyouItemLabel = new CItemLabel();
            gaiyouItemLabel.setLocation(new Point(6, 96));
            gaiyouItemLabel.setMessage("ysrnsiip.ilabel.gaiyou");
        }
        return gaiyouItemLabel;
    }

    /**
     * 概要用テキストフィールド取得
     * 
     */
    protected CTextField getGaiyouTextField() {
        if (gaiyouTextField == null) {
            gaiyouTextField = new CTextField();
            gaiyouTextField.setLocation(new Point(93, 96));
            // The width is 328, so the field ends at x=421 (93+328), before the right-hand label
            // column starts at x=468.
            gaiyouTextField.setSize(328, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            gaiyouTextField.setEnabled(true);
            gaiyouTextField.setName(getGaiyouItemLabel().getText());
            gaiyouTextField.setMappingPropertyName("gaiyou");
            // Kanji input mode is turned on because the summary is free text.
            gaiyouTextField.setKanjiInputMode(true);
        }
        return gaiyouTextField;
    }

    /**
     * 申請対象区分Label取得
     * 
     */
    protected CItemLabel getSinsybknConItemLabel() {
        if (sinsybknConItemLabel == null) {
            sinsybknConItemLabel = new CItemLabel();
            sinsybknConItemLabel.setLocation(new Point(468, 96));
            sinsybknConItemLabel.setMessage("ysrnsiip.ilabel.sinsybkn");
        }
        return sinsybknConItemLabel;
    }

    /**
     * 申請対象区分用チェックボックスグループ取得
     * 
     */
    protected HojnCheckBoxGroupPanel getSinsybknConPanel() {
        if (sinsybknConPanel == null) {
            // パネルのインスタンス生成
            sinsybknConPanel = new HojnCheckBoxGroupPanel();
            // The group spans x=555 to 816 (555+261), wide enough for the three 85-pixel check
            // boxes it contains.
            sinsybknConPanel.setBounds(new Rectangle(555, 96, 261, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // A one-pixel gray border marks out the group of check boxes.
            sinsybknConPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            sinsybknConPanel.setName(getSinsybknConItemLabel().getText());
            // The group maps to a single property, sinssykns, that gathers the values of the check
            // boxes inside it.
            sinsybknConPanel.setMappingPropertyName("sinssykns");
            sinsybknConPanel.add(getRyohiSinseiCheckBox());
            sinsybknConPanel.add(getRyohiSeisanCheckBox());
            sinsybknConPanel.add(getShiharaiCheckBox());
            // The group is flagged as required input.
            sinsybknConPanel.setInputRequired(true);
        }
        return sinsybknConPanel;
    }
    
    /**
     * 旅費申請用チェックボックス取得
     * 
     */
    protected CCheckBox getRyohiSinseiCheckBox() {
        if (ryohiSinseiCheckBox == null) {
            ryohiSinseiCheckBox = new CCheckBox();
            // The check boxes sit at group-relative x positions TOGGLEBUTTON_X, 88 and 173, each
            // 85 wide. This puts the third box at 173 to 258, inside the group's 261 width.
            ryohiSinseiCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 85, 15));
            ryohiSinseiCheckBox.setMessage(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getName());
            // Starts selected, so a fresh panel searches all three application types. clear() puts
            // this default back.
            ryohiSinseiCheckBox.setSelected(true);
            // When checked, the box is set to carry this type's code value. When unchecked, it is
            // set to null.
            ryohiSinseiCheckBox.setCheckedValue(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue());
            ryohiSinseiCheckBox.setUncheckedValue(null);
        }
        return ryohiSinseiCheckBox;
    }

    /**
     * 旅費精算チェック取得
     *
     * @return 旅費精算チェック
     */
    protected CCheckBox getRyohiSeisanCheckBox() {
        if (ryohiSeisanCheckBox == null) {
            ryohiSeisanCheckBox = new CCheckBox();
            // Second slot in the group: x=88 is the width of the first box's 85-pixel slot plus 3.
            ryohiSeisanCheckBox.setBounds(new Rectangle(88, 3, 85, 15));
            ryohiSeisanCheckBox.setMessage(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getName());
            ryohiSeisanCheckBox.setSelected(true);
            // Uses the same checked/null pairing as the first box, with the travel-settlement type
            // code.
            ryohiSeisanCheckBox.setCheckedValue(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getValue());
            ryohiSeisanCheckBox.setUncheckedValue(null);
        }
        return ryohiSeisanCheckBox;
    }

    /**
     * 支払依頼チェック取得
     *
     * @return 支払依頼チェック
     */
    protected CCheckBox getShiharaiCheckBox() {
        if (shiharaiCheckBox == null) {
            shiharaiCheckBox = new CCheckBox();
            // Third slot: x=173 is 88+85, directly after the second box.
            shiharaiCheckBox.setBounds(new Rectangle(173, 3, 85, 15));
            shiharaiCheckBox.setMessage(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getName());
            shiharaiCheckBox.setSelected(true);
            // Same pattern again, using the payment-request type code as the checked value.
            shiharaiCheckBox.setCheckedValue(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
            shiharaiCheckBox.setUncheckedValue(null);
        }
        return shiharaiCheckBox;
    }

    /**
     * Passes the panel's direct children to SwingUtil.verifyStates. getComponents() returns only
     * top-level children, so the check boxes are reached only through their group panel.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The result and any messages shown through messageViewer come from SwingUtil; this method
        // adds no checks of its own.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request object goes to SwingUtil together with the direct children, and the result
        // is cast back to T unchecked. The mapping names set in the getters above are what line up
        // with the request's properties.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * 共通サービス取得
     * 
     * @return 共通サービス
     */
    protected YsnskComAppService getYsnskComAppService() {
        // Looks up the service by its class in ApplicationServiceRegistry and casts the result;
        // nothing is cached, so each call performs a fresh lookup.
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }
    
    /**
     * Runs the shared clear first, then selects all three check boxes again. A cleared panel
     * therefore matches the state the getters set up, whatever super.clear() leaves them in.
     */
    @Override
    public void clear() {
        // 共通処理
        super.clear();
        // 個別チェックボックス初期化
        getRyohiSinseiCheckBox().setSelected(true);
        // All three are reset explicitly, since each starts out selected in its getter.
        getRyohiSeisanCheckBox().setSelected(true);
        getShiharaiCheckBox().setSelected(true);
    }
}
