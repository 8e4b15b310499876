/*
 * Builds a tabbed Swing screen whose first tab collects search conditions, whose second and third
 * tabs show payment-history or voucher results, and whose fourth tab shows a batch result. The
 * find button validates the condition tab, copies its components into a SharJtmbRequest, passes
 * that request to SharJtmbAppService, and then enables and selects either the history tab or the
 * voucher tab, depending on the selected radio button. Every component is created lazily by its
 * getter, so one instance is shared by layout, validation, mapping and tab enabling. The selected
 * company code drives the payment-subject combo and the default payment-date range. The request
 * built by the last accepted search is kept in nowExecRequest.
 */
package com.belnonex.campus.system.kaike.shar.jtmb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.UnkamkcdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.DenpyonoVariousPanel;
import com.belnonex.campus.system.kaike.shar.jtmb.app.SharJtmbAppService;
import com.belnonex.campus.system.kaike.shar.jtmb.bean.SharJtmbRequest;
import com.belnonex.campus.system.kaike.shar.jtmb.bean.SharJtmbResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * 取戻処理のメインパネル。
 */
public class SharJtmbPanel extends HojnExtractConPreservePanel implements StateVerifiable, RequestMapper, ResponseMapper {
    private static final long serialVersionUID = -7626956225686432944L;

    /** タブ。 */
    private CTabbedPane mainTabbedPane;

    /** 検索条件パネル */
    private CPanel conditionPanel;

    /** 支払履歴パネル */
    private SharJtmbSiharaRirekiPanel sharJykbSiharaRirekiPanel;

    /** 伝票パネル */
    private SharJtmbDenpyoPanel sharJykbDenpyoPanel;

    /** 実行結果パネル。*/
    private BatchResultPanel batchResultPanel;

    /** 取戻対象項目。*/
    private CItemLabel trmdsTaisyoItemLabel;

    /** 取戻対象ボタングループ。*/
    private ExclusiveButtonGroupPanel trmdsTaisyoButtonGroupPanel;

    /** 支払履歴ラジオボタン。*/
    private CRadioButton shrirekiRadioButton;

    /** 伝票ラジオボタン。*/
    private CRadioButton denpyoRadioButton;

    /** 会計基本情報条件ボーダーパネル。*/
    private CPanel kaikeBaseInfoConBorderPanel;

    /** 会社コード項目。*/
    private CItemLabel kaisyocdItemLabel;

    /** 会社コードコンボ。*/
    private HojnKaisyocdComComboBox hojnKaisyocdComComboBox;

    /** 伝票番号項目。*/
    private CItemLabel denpyonoItemLabel;

    /** 伝票番号コンポーネント。*/
    private DenpyonoVariousPanel denpyonoVariousPanel;

    /** 支払情報条件ボーダーパネル。*/
    private CPanel siharaiInfoConBorderPanel;

    /** 支払単位項目。*/
    private CItemLabel shtanicdItemLabel;

    /** 支払単位コンボボックス。*/
    private CodeComboBox shtanicdComboBox;

    /** 支払い日項目。*/
    private CItemLabel siharadyItemLabel;

    /** 支払い日テキストフィールド。*/
    private DateTextFieldFromToPanel siharadyTextFieldFromToPanel;

    /** 未払い項目。*/
    private CItemLabel mibaraiItemLabel;

    /** 未払いボタングループ。 */
    private ButtonGroupPanel mibaraiButtonGroupPanel;

    /** 対象ボタン。*/
    private CCheckBox taisyoCheckBox;

    /** 非対象ボタン。*/
    private CCheckBox hitaisyoCheckBox;

    /** 支払科目項目。*/
    private CItemLabel sihakmkItemLabel;

    /** 支払科目コンボ。 */
    private UnkamkcdComboBox sihakmkComboBox;

    /** 支払条件項目。*/
    private CItemLabel shrjyoknItemLabel;

    /** 支払条件ボタングループ。 */
    private HojnCheckBoxGroupPanel shrjyoknButtonGroupPanel;

    /** 確定チェックボックス。*/
    private CCheckBox kakuteiCheckBox;

    /** 済チェックボックス。*/
    private CCheckBox sumiCheckBox;

    /** 取消ボタン。*/
    private CButton clearButton;

    /** 抽出ボタン。*/
    private CButton findButton;

    /**
     * Request built by the most recent search that passed validation; null until the first such
     * search. It is replaced only after validation succeeds, so a rejected search leaves the
     * previous request readable through getNowExecRequest.
     */
    private SharJtmbRequest nowExecRequest;

    /**
     * コンストラクタ。
     */
    public SharJtmbPanel() {
        // The parent constructor runs before any field here is set, so every getter below still
        // sees null fields at that point and creates its component on first use.
        super();
        initialize();
    }
    
    /**
     *
     * クラスの初期化をします。
     *
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
            .getIntValue()));
        // Adding the tab pane builds the whole component tree through the lazy getters. The
        // company combo is created before the payment-subject combo, which reads the current
        // company selection while it is being built.
        this.add(getMainTabbedPane());
        // Only the condition tab is usable at start; the three result tabs are enabled only after
        // a search returns rows.
        getMainTabbedPane().setEnabledComponent(getSharJykbSiharaRirekiPanel(), false);
        getMainTabbedPane().setEnabledComponent(getSharJykbDenpyoPanel(), false);
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        // Explicitly pushes the company code that is selected at start into the payment-subject
        // combo, so the combo is set even if no item event has fired yet.
        kaisyocdComComboBoxAction();
    }

    /**
     * メインタブ。
     *
     * @return パネル。
     */
    protected CTabbedPane getMainTabbedPane() {
        // Later calls return this same instance, and the tab enabling and selection code relies on
        // that because it passes the cached child panels by identity.
        if (mainTabbedPane == null) {
            // タブを生成します。
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.setTabPlacement(1);

            // 検索条件タブを追加します。
            mainTabbedPane.addTab("sharjtmb.tabtitle.condition",
                getConditionPanel());

            // 支払履歴情報タブを追加します。
            mainTabbedPane.addTab("sharjtmb.tabtitle.shrirekiinfo",
                getSharJykbSiharaRirekiPanel());

            // 伝票情報タブを追加します。
            mainTabbedPane.addTab("sharjtmb.tabtitle.denpyoinfo",
                getSharJykbDenpyoPanel());

            // 実行結果タブを追加します。
            mainTabbedPane.addTab("sharjtmb.tabtitle.executeresult",
                getBatchResultPanel());
        }
        return mainTabbedPane;
    }

    /**
     * 条件。
     *
     * @return パネル。
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            // 条件パネルを生成します。
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            
            // Everything added to this panel is walked by verifyFindCondition and by the mapping
            // methods, so a component placed here takes part in both validation and request
            // mapping.
            conditionPanel.add(getTrmdsTaisyoItemLabel());
            conditionPanel.add(getTrmdsTaisyoButtonGroupPanel());
            
            conditionPanel.add(getKaikeBaseInfoConBorderPanel());

            conditionPanel.add(getSiharaiInfoConBorderPanel());

            conditionPanel.add(getClearButton());

            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }
    
    protected CItemLabel getTrmdsTaisyoItemLabel() {
        if (trmdsTaisyoItemLabel == null) {
            trmdsTaisyoItemLabel = new CItemLabel();
            trmdsTaisyoItemLabel.setLocation(9, 6);
            trmdsTaisyoItemLabel.setMessage("sharjtmb.ilabel.trmdstaisyo");
            
        }
        return trmdsTaisyoItemLabel;
    }
    
    protected ExclusiveButtonGroupPanel getTrmdsTaisyoButtonGroupPanel() {
        if(trmdsTaisyoButtonGroupPanel == null) {
            trmdsTaisyoButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // The width is 201, the same as the other two-button groups, so that the two toggle
            // positions line up.
            trmdsTaisyoButtonGroupPanel.setBounds(new Rectangle(96, 6, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            trmdsTaisyoButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            trmdsTaisyoButtonGroupPanel.add(getShrirekiRadioButton());
            trmdsTaisyoButtonGroupPanel.add(getDenpyoRadioButton());
            // The history button is the default, and findButtonAction reads this radio to choose
            // which result tab to open.
            trmdsTaisyoButtonGroupPanel.setDefaultSelectedButton(getShrirekiRadioButton());
            // The value of the selected radio button is mapped into the request property
            // torimodosiTypekn.
            trmdsTaisyoButtonGroupPanel.setMappingPropertyName("torimodosiTypekn");
        }
        return trmdsTaisyoButtonGroupPanel;
    }
    
    protected CRadioButton getShrirekiRadioButton() {
        if(shrirekiRadioButton == null) {
            shrirekiRadioButton = new CRadioButton();
            shrirekiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            shrirekiRadioButton.setMessage("sharjtmb.label.shrireki");
            // The request type constant set here is the value that is mapped when this button is
            // selected.
            shrirekiRadioButton.setValue(SharJtmbRequest.SELECT_TORIMODOSI_TYPE.TORIMODOSI_SIHARAIRIREKI);
            shrirekiRadioButton.setSelected(true);
        }
        return shrirekiRadioButton;
    }
    
    protected CRadioButton getDenpyoRadioButton() {
        if(denpyoRadioButton == null) {
            denpyoRadioButton = new CRadioButton();
            denpyoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            denpyoRadioButton.setMessage("sharjtmb.label.denpyo");
            denpyoRadioButton.setValue(SharJtmbRequest.SELECT_TORIMODOSI_TYPE.TORIMODOSI_DENPYO);
        }
        return denpyoRadioButton;
    }

    /**
     * 会計基本情報条件ボーダーパネル。
     * @return
     */
    protected CPanel getKaikeBaseInfoConBorderPanel() {
        if (kaikeBaseInfoConBorderPanel == null) {
            kaikeBaseInfoConBorderPanel = new CPanel();
            kaikeBaseInfoConBorderPanel.setTitleLetterMessage("sharjtmb.title.kaikebaseinfo");
            kaikeBaseInfoConBorderPanel.setBounds(new Rectangle(9, 29, HJConst.PANEL_WIDTH_23
                .getIntValue(), 72));
            kaikeBaseInfoConBorderPanel.add(getKaisyocdItemLabel());
            kaikeBaseInfoConBorderPanel.add(getHojnKaisyocdComComboBox());
            kaikeBaseInfoConBorderPanel.add(getDenpyonoItemLabel());
            kaikeBaseInfoConBorderPanel.add(getDenpyonoVariousPanel());
        }
        return kaikeBaseInfoConBorderPanel;
    }

    /**
     * 会社コード項目。
     * @return
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("sharjtmb.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdItemLabel;
    }

    /**
     * 会社コードコンボボックス。
     * @return
     */
    protected HojnKaisyocdComComboBox getHojnKaisyocdComComboBox() {
        if (hojnKaisyocdComComboBox == null) {
            // The combo is built for the KK system code and shows no empty first item, so it opens
            // on a real code. getSelectedKaisyocd and getSihakmkComboBox dereference that
            // selection without a null check.
            hojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            hojnKaisyocdComComboBox.setMappingPropertyName("kaisyocd");
            hojnKaisyocdComComboBox.setLocation(new Point(93, 15));
            hojnKaisyocdComComboBox.setInputRequired(true);
            hojnKaisyocdComComboBox.setDisplayFirstEmptyItem(false);
            hojnKaisyocdComComboBox.setName(getKaisyocdItemLabel().getText());
            // Each item event on the company combo re-runs the sync into the payment-subject
            // combo. The default date range is not recomputed here; only the constructor and
            // clear() set it.
            hojnKaisyocdComComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    SharJtmbPanel.this.kaisyocdComComboBoxAction();
                }
            });
        }
        return hojnKaisyocdComComboBox;
    }

    /**
     * 伝票番号項目。
     * @return
     */
    protected CItemLabel getDenpyonoItemLabel() {
        if (denpyonoItemLabel == null) {
            denpyonoItemLabel = new CItemLabel();
            denpyonoItemLabel.setMessage("sharjtmb.ilabel.denpyono");
            denpyonoItemLabel.setLocation(new Point(6, 42));
        }
        return denpyonoItemLabel;
    }

    /**
     * 伝票番号コンポーネント。
     * @return
     */
    protected DenpyonoVariousPanel getDenpyonoVariousPanel() {
        if (denpyonoVariousPanel == null) {
            denpyonoVariousPanel = new DenpyonoVariousPanel();
            denpyonoVariousPanel.setBounds(new Rectangle(93, 42, 404,
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return denpyonoVariousPanel;
    }

    /**
     * 支払情報条件ボーダーパネル。
     * @return
     */
    protected CPanel getSiharaiInfoConBorderPanel() {
        if (siharaiInfoConBorderPanel == null) {
            siharaiInfoConBorderPanel = new CPanel();
            siharaiInfoConBorderPanel.setTitleLetterMessage("sharjtmb.title.shiharaiinfo");
            siharaiInfoConBorderPanel.setBounds(new Rectangle(9, 103, HJConst.PANEL_WIDTH_12
                .getIntValue(), 153));
            siharaiInfoConBorderPanel.add(getShtanicdItemLabel());
            siharaiInfoConBorderPanel.add(getShtanicdComboBox());
            siharaiInfoConBorderPanel.add(getSiharadyItemLabel());
            siharaiInfoConBorderPanel.add(getSiharadyTextFieldFromToPanel());
            siharaiInfoConBorderPanel.add(getMibaraiItemLabel());
            siharaiInfoConBorderPanel.add(getMibaraiButtonGroupPanel());
            siharaiInfoConBorderPanel.add(getSihakmkItemLabel());
            siharaiInfoConBorderPanel.add(getSihakmkComboBox());
            siharaiInfoConBorderPanel.add(getShrjyoknItemLabel());
            siharaiInfoConBorderPanel.add(getShrjyoknButtonGroupPanel());
        }
        return siharaiInfoConBorderPanel;
    }

    /**
     * 支払単位項目。
     * @return
     */
    protected CItemLabel getShtanicdItemLabel() {
        if (shtanicdItemLabel == null) {
            shtanicdItemLabel = new CItemLabel();
            shtanicdItemLabel.setMessage("sharjtmb.ilabel.shtanicd");
            shtanicdItemLabel.setLocation(new Point(6, 15));
        }
        return shtanicdItemLabel;
    }

    /**
     * 支払単位コンボボックス。
     * @return
     */
    protected CodeComboBox getShtanicdComboBox() {
        if (shtanicdComboBox == null) {
            shtanicdComboBox = new CodeComboBox();
            // The choices come from the code category CODE_SHTANI. The empty first item lets the
            // user leave this condition unset.
            shtanicdComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
            shtanicdComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3
                .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shtanicdComboBox.setDisplayFirstEmptyItem(true);
            shtanicdComboBox.setMappingPropertyName("shtanicd");
            shtanicdComboBox.setName(getShtanicdItemLabel().getText());
        }
        return shtanicdComboBox;
    }

    /**
     * 支払い日項目。
     * @return
     */
    protected CItemLabel getSiharadyItemLabel() {
        if (siharadyItemLabel == null) {
            siharadyItemLabel = new CItemLabel();
            siharadyItemLabel.setMessage("sharjtmb.ilabel.siharady");
            siharadyItemLabel.setLocation(new Point(6, 42));
        }
        return siharadyItemLabel;
    }

    /**
     * 支払い日テキストフィールド。
     * @return
     */
    protected DateTextFieldFromToPanel getSiharadyTextFieldFromToPanel() {
        if (siharadyTextFieldFromToPanel == null) {
            siharadyTextFieldFromToPanel = new DateTextFieldFromToPanel();
            siharadyTextFieldFromToPanel.setBounds(new Rectangle(93, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The era used to display dates is read from the accounting operation properties.
            siharadyTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // The payment-date range is mapped into the request properties denpyodyFrom and
            // denpyodyTo.
            siharadyTextFieldFromToPanel.setMappingPropertyNameFromDate("denpyodyFrom");
            siharadyTextFieldFromToPanel.setMappingPropertyNameToDate("denpyodyTo");
            // This reads the label field directly and does not call its getter, so
            // getSiharadyItemLabel must have run first. The border panel adds the label just
            // before this panel, which keeps that order; calling this getter earlier would
            // dereference a null field.
            siharadyTextFieldFromToPanel.setName(siharadyItemLabel.getText());
            siharadyTextFieldFromToPanel.setNameFromDate("sharjtmb.ilabel.siharadyfrom");
            siharadyTextFieldFromToPanel.setNameToDate("sharjtmb.ilabel.siharadyto");
            // The default dates are computed once, from the company selected at build time, and
            // are reapplied only by clear().
            siharadyTextFieldFromToPanel.setDateFromDate(getInitSiharadyFrom());
            siharadyTextFieldFromToPanel.setDateToDate(getInitSiharadyTo());
        }
        return siharadyTextFieldFromToPanel;
    }

    /**
     * 未払い項目。
     * @return
     */
    protected CItemLabel getMibaraiItemLabel() {
        if (mibaraiItemLabel == null) {
            mibaraiItemLabel = new CItemLabel();
            mibaraiItemLabel.setMessage("sharjtmb.ilabel.mibarai");
            mibaraiItemLabel.setLocation(new Point(6, 69));
        }
        return mibaraiItemLabel;
    }

    /**
     * 未払ボタングループ。
     * @return
     */
    protected ButtonGroupPanel getMibaraiButtonGroupPanel() {
        if (mibaraiButtonGroupPanel == null) {
            mibaraiButtonGroupPanel = new ButtonGroupPanel();
            mibaraiButtonGroupPanel.setBounds(new Rectangle(93, 69, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The group takes its name from the label text, so the label is created here if it
            // does not exist yet.
            mibaraiButtonGroupPanel.setName(getMibaraiItemLabel().getText());
            mibaraiButtonGroupPanel.add(getTaisyoCheckBox());
            mibaraiButtonGroupPanel.add(getHitaisyoCheckBox());
            mibaraiButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // Both check boxes below map to the same property, mibaraikn, and mappingToRequest
            // overwrites the value that the generic mapping produces.
            mibaraiButtonGroupPanel.setInputRequired(true);
        }
        return mibaraiButtonGroupPanel;
    }

    /**
     * 対象ボタン。
     * @return
     */
    protected CCheckBox getTaisyoCheckBox() {
        if (taisyoCheckBox == null) {
            taisyoCheckBox = new CCheckBox();
            taisyoCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                .getIntValue(), 15));
            taisyoCheckBox.setMessage(KubunHojin.TAIHTIKN_YES.getName());
            // A checked box yields the YES value and an unchecked box yields null. Both boxes
            // start checked, and mappingToRequest turns that state into a null mibaraikn.
            taisyoCheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
            taisyoCheckBox.setUncheckedValue(null);
            taisyoCheckBox.setSelected(true);
            taisyoCheckBox.setMappingPropertyName("mibaraikn");
        }
        return taisyoCheckBox;
    }

    /**
     * 非対象ボタン。
     * @return
     */
    protected CCheckBox getHitaisyoCheckBox() {
        if (hitaisyoCheckBox == null) {
            hitaisyoCheckBox = new CCheckBox();
            hitaisyoCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            hitaisyoCheckBox.setMessage(KubunHojin.TAIHTIKN_NO.getName());
            hitaisyoCheckBox.setCheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
            hitaisyoCheckBox.setUncheckedValue(null);
            hitaisyoCheckBox.setSelected(true);
            hitaisyoCheckBox.setMappingPropertyName("mibaraikn");
        }
        return hitaisyoCheckBox;
    }

    /**
     * 支払科目項目。
     * @return
     */
    protected CItemLabel getSihakmkItemLabel() {
        if (sihakmkItemLabel == null) {
            sihakmkItemLabel = new CItemLabel();
            sihakmkItemLabel.setMessage("sharjtmb.ilabel.sihakmk");
            sihakmkItemLabel.setLocation(new Point(6, 96));
        }
        return sihakmkItemLabel;
    }

    /**
     * 支払科目コンボボックス。
     * @return
     */
    protected UnkamkcdComboBox getSihakmkComboBox() {
        if (sihakmkComboBox == null) {
            // These three payment-kind values restrict the subjects that the combo lists.
            String[] shrknLists = {
                KubunHojin.SHRSKNKN_GENKIN.getValue(),
                KubunHojin.SHRSKNKN_YOKIN.getValue(),
                KubunHojin.SHRSKNKN_SYOKUTI.getValue()
            };
            // The subject grouping value is read from the user's environment properties under the
            // accounting operation key.
            String ukmkgskn = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn");
            sihakmkComboBox = new UnkamkcdComboBox(shrknLists, null, KubunCommon.SYSTEM_KK.getValue(), ukmkgskn);
            // The company is seeded with toString() of the selected code because the combo is
            // being created inside the condition tree. initialize then replaces it through
            // kaisyocdComComboBoxAction with the code number from getSelectedKaisyocd.
            sihakmkComboBox.setKaisyocd(getHojnKaisyocdComComboBox().getSelectedCode().toString());
            sihakmkComboBox.setBounds(new Rectangle(93, 96, HJConst.COMBO_WIDTH_3
                    .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sihakmkComboBox.setName("sharjtmb.ilabel.sihakmk");
            sihakmkComboBox.setMappingPropertyName("shrkmkcd");
            sihakmkComboBox.setDisplayFirstEmptyItem(true);
        }
        return sihakmkComboBox;
    }

    /**
     * 支払条件項目。
     * @return
     */
    protected CItemLabel getShrjyoknItemLabel() {
        if (shrjyoknItemLabel == null) {
            shrjyoknItemLabel = new CItemLabel();
            shrjyoknItemLabel.setMessage("sharjtmb.ilabel.shrjyokn");
            shrjyoknItemLabel.setLocation(new Point(6, 123));
        }
        return shrjyoknItemLabel;
    }

    /**
     * 支払条件ボタングループ。
     * @return
     */
    protected HojnCheckBoxGroupPanel getShrjyoknButtonGroupPanel() {
        if (shrjyoknButtonGroupPanel == null) {
            shrjyoknButtonGroupPanel = new HojnCheckBoxGroupPanel();
            shrjyoknButtonGroupPanel.setBounds(new Rectangle(93, 123, 201, 21));
            shrjyoknButtonGroupPanel.setName(getShrjyoknItemLabel().getText());
            shrjyoknButtonGroupPanel.add(getKakuteiCheckBox());
            shrjyoknButtonGroupPanel.add(getSumiCheckBox());
            // Both check boxes in this group map to shrjyokns. Each one contributes its constant
            // value when checked and null when unchecked, and both start checked.
            shrjyoknButtonGroupPanel.setMappingPropertyName("shrjyokns");
            shrjyoknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            shrjyoknButtonGroupPanel.setInputRequired(true);
        }
        return shrjyoknButtonGroupPanel;
    }

    /**
     * 確定チェックボックス。
     * @return
     */
    protected CCheckBox getKakuteiCheckBox() {
        if (kakuteiCheckBox == null) {
            kakuteiCheckBox = new CCheckBox();
            kakuteiCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                .getIntValue(), 15));
            kakuteiCheckBox.setMessage(KubunKaike.SHRJYOKN_KAKUTEI.getName());
            // Selected by default; clear() selects it again.
            kakuteiCheckBox.setSelected(true);
            kakuteiCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_KAKUTEI.getValue());
            kakuteiCheckBox.setUncheckedValue(null);
            kakuteiCheckBox.setMappingPropertyName("shrjyokns");
        }
        return kakuteiCheckBox;
    }

    /**
     * 済チェックボックス。
     * @return
     */
    protected CCheckBox getSumiCheckBox() {
        if (sumiCheckBox == null) {
            sumiCheckBox = new CCheckBox();
            sumiCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            sumiCheckBox.setMessage(KubunKaike.SHRJYOKN_SUMI.getName());
            // Selected by default; clear() selects it again.
            sumiCheckBox.setSelected(true);
            sumiCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_SUMI.getValue());
            sumiCheckBox.setUncheckedValue(null);
            sumiCheckBox.setMappingPropertyName("shrjyokns");
        }
        return sumiCheckBox;
    }

    /**
     * 取消ボタン。
     * @return
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y
                .getIntValue()));
            // The CLEAR attribute sets the button's role. The listener calls the overridden
            // clear(), which also disables the result tabs.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    SharJtmbPanel.this.clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 抽出ボタン。
     * @return
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y
                .getIntValue()));
            // The FIND attribute sets the button's role. The listener runs findButtonAction, the
            // only path that enables a result tab.
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 支払履歴パネル。
     * @return
     */
    protected SharJtmbSiharaRirekiPanel getSharJykbSiharaRirekiPanel() {
        if (sharJykbSiharaRirekiPanel == null) {
            // Created without options; findButtonAction later fills it with results and toggles
            // its select button.
            sharJykbSiharaRirekiPanel = new SharJtmbSiharaRirekiPanel();
        }
        return sharJykbSiharaRirekiPanel;
    }

    /**
     * 伝票パネル。
     * @return
     */
    protected SharJtmbDenpyoPanel getSharJykbDenpyoPanel() {
        if (sharJykbDenpyoPanel == null) {
            // Filled by findButtonAction when the voucher radio is selected.
            sharJykbDenpyoPanel = new SharJtmbDenpyoPanel();
        }
        return sharJykbDenpyoPanel;
    }

    /**
     * 実行結果パネル。
     * @return
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
            // Only built and disabled here; this panel enables this tab in no method, and every
            // search and every clear disables it.
            batchResultPanel.setBevelBorder(true);
        }
        return batchResultPanel;
    }

    /**
     * 画面選択された会社コードを取得します。
     *
     * @return 会社コード
     */
    protected String getSelectedKaisyocd() {
        // Returns the code number from the selected code's id. A selection must exist, because
        // each step of the chain is dereferenced directly.
        return getHojnKaisyocdComComboBox().getSelectedCode().getComp_id()
            .getCodeNo();
    }

    /**
     *
     * 会社コードのイベント。
     *
     */
    protected void kaisyocdComComboBoxAction() {
        // Called from initialize and from each company item event, so the subject combo always
        // follows the current company.
        String kaisyocd = getSelectedKaisyocd();
        getSihakmkComboBox().setKaisyocd(kaisyocd);

    }

    /**
     * 抽出ボタンのイベント。
     */
    protected void findButtonAction() {
        // メッセージをクリアします。
        getMessageViewer().clear();

        // 検索条件チェックを行います。
        if (!verifyFindCondition(getMessageViewer())) {
            // On a validation failure the error dialog is shown and the method returns before the
            // tabs are touched or nowExecRequest is replaced.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // 支払履歴情報/伝票情報/一括実行結果タブを無効化します。
        getMainTabbedPane().setEnabledComponent(getSharJykbSiharaRirekiPanel(),
            false);
        getMainTabbedPane().setEnabledComponent(getSharJykbDenpyoPanel(), false);
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);

        // 要求を生成します。
        nowExecRequest = mappingToRequest(new SharJtmbRequest());

        // アプリケーションを実行します。
        List<SharJtmbResponse> responseList = getSharJtmbAppService()
            .findSharJtmbList(nowExecRequest);

        // The service result is dereferenced without a null check, so an empty list is what
        // signals no hits.
        if (!responseList.isEmpty()) {
            // 支払履歴選択の場合
            if (getShrirekiRadioButton().isSelected()) {
                // 支払履歴情報の選択ボタンを無効化します。
                getSharJykbSiharaRirekiPanel().getSelectButton().setEnabled(
                    false);

                // 支払履歴情報タブを有効化します。
                getSharJykbSiharaRirekiPanel().setResultResponseList(responseList);
                getMainTabbedPane().setEnabledComponent(
                    getSharJykbSiharaRirekiPanel(), true);
                getMainTabbedPane().setSelectedComponent(
                    getSharJykbSiharaRirekiPanel());
            } else {
                // 実行中支払履歴情報をnullセットします。
                getSharJykbSiharaRirekiPanel().setNowExecSelectedData(null);

                // 伝票情報タブを有効化します。
                getSharJykbDenpyoPanel().setResultResponseListFromCondition(
                    responseList);
                getMainTabbedPane().setEnabledComponent(getSharJykbDenpyoPanel(),
                    true);
                getMainTabbedPane().setSelectedComponent(getSharJykbDenpyoPanel());
            }
        } else {
            // With no hits, all three result tabs stay disabled and only a notice dialog is shown.
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }
    }

    /**
     * アプリケーションサービスを取得します。
     *
     * @return SharJtmbAppService
     */
    protected SharJtmbAppService getSharJtmbAppService() {
        // The service is looked up from the registry on every call rather than cached in a field.
        return (SharJtmbAppService) ApplicationServiceRegistry
            .getServiceObject(SharJtmbAppService.class);
    }

    protected Integer getPrpKaikenen() {
        // The fiscal year is read from the user's accounting environment properties, and both
        // default-date methods use it.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     * 支払日(自)の初期値を取得します。
     * @return
     */
    protected Date getInitSiharadyFrom() {
        // A default exists only when a company code is selected and HKaiunUtil returns a value for
        // that company and fiscal year; otherwise null is returned and the from field is left
        // empty.
        if (StringUtil.notEmpty(getSelectedKaisyocd())) {
            Integer dnpsimkn = HKaiunUtil.getDnpsimkn(getSelectedKaisyocd(), getPrpKaikenen());
            if (dnpsimkn != null) {
                // The returned number is increased by one before conversion. For example, 3
                // becomes 4, and "4" is passed with the fiscal year to get the start date of that
                // period.
                dnpsimkn = dnpsimkn + 1;
                return HJDateUtil.convertSkmnthknToStartDate(getPrpKaikenen(), dnpsimkn.toString());
            }
        }
        return null;
    }

    /**
     * 支払日(至)の初期値を取得します。
     * @return
     */
    protected Date getInitSiharadyTo() {
        // Same lookup as the from date; null is returned when the company code is empty or no
        // value is found.
        if (StringUtil.notEmpty(getSelectedKaisyocd())) {
            Integer dnpsimkn = HKaiunUtil.getDnpsimkn(getSelectedKaisyocd(), getPrpKaikenen());
            if (dnpsimkn != null) {
                // Increased by one as in the from date; for example, 3 becomes 4, and the end date
                // of period "4" is returned, so the two defaults span a single period.
                dnpsimkn = dnpsimkn + 1;
                return HJDateUtil.convertSkmnthknToEndDate(getPrpKaikenen(), dnpsimkn.toString());
            }
        }
        return null;
    }

    @Override
    public void clear() {
        // The parent reset runs first so that the explicit defaults set below take effect after
        // it.
        super.clear();
        getMessageViewer().clear();
        // The date defaults are recomputed from the company selected now, so this is the point
        // where a company change reaches the date range.
        getSiharadyTextFieldFromToPanel().setDateFromDate(getInitSiharadyFrom());
        getSiharadyTextFieldFromToPanel().setDateToDate(getInitSiharadyTo());
        // All four check boxes return to checked, which makes mibaraikn map to null again and puts
        // both shrjyokns values back in the request.
        getTaisyoCheckBox().setSelected(true);
        getHitaisyoCheckBox().setSelected(true);
        getKakuteiCheckBox().setSelected(true);
        getSumiCheckBox().setSelected(true);

        // 支払履歴/伝票/結果タブを無効化にします。
        getMainTabbedPane().setEnabledComponent(getSharJykbSiharaRirekiPanel(), false);
        getMainTabbedPane().setEnabledComponent(getSharJykbDenpyoPanel(), false);
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
    }

    public boolean verifyFindCondition(MessageViewer messageViewer) {
        // Starting from true, the &= leaves the result equal to the single verifyStates call.
        boolean result = true;
        messageViewer.clear();

        // 検索項目で、入力チェック
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });

        return result;
    }

    public boolean verify(MessageViewer messageViewer) {
        // Clears the viewer and verifies an empty component array, so no component of this screen
        // is checked here.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] { });
    }

    /**
     * 要求を取得します。
     * 
     * @return 要求
     */
    protected SharJtmbRequest getNowExecRequest() {
        return nowExecRequest;
    }

    /**
     * Any object that is not a SharJtmbRequest is returned untouched. For a SharJtmbRequest the
     * generic mapping runs first, and mibaraikn is then set from the two check boxes.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        if (request instanceof SharJtmbRequest) {
            // convert mapping String Properties
            SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
            SharJtmbRequest jtmbRequest = (SharJtmbRequest) request;
            // Only the first box checked gives YES, and only the second box checked gives NO. Both
            // checked (the default) or neither checked gives null, which sets no filter on
            // mibaraikn.
            if (getTaisyoCheckBox().isSelected() && !getHitaisyoCheckBox().isSelected()) {
                jtmbRequest.setMibaraikn(KubunHojin.TAIHTIKN_YES.getValue());
            } else if (getHitaisyoCheckBox().isSelected() && !getTaisyoCheckBox().isSelected()) {
                jtmbRequest.setMibaraikn(KubunHojin.TAIHTIKN_NO.getValue());
            } else {
                jtmbRequest.setMibaraikn(null);
            }
        }
        return request;
    }

    /**
     * The reverse mapping also applies only to SharJtmbRequest, even though the parameter is named
     * response.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        if (response instanceof SharJtmbRequest) {
            // convert mapping String Properties
            SwingUtil.mappingComponentsFromResponse(response, getConditionPanel().getComponents());
            String mibaraikn = ((SharJtmbRequest) response).getMibaraikn();
            // A null mibaraikn checks both boxes, YES checks only the first, and NO checks only
            // the second. A saved request with neither box checked therefore comes back with both
            // boxes checked.
            getTaisyoCheckBox().setSelected(mibaraikn == null || KubunHojin.TAIHTIKN_YES.valueEquals(mibaraikn));
            getHitaisyoCheckBox().setSelected(mibaraikn == null || KubunHojin.TAIHTIKN_NO.valueEquals(mibaraikn));
        }
        return response;
    }

    /**
     * Returns a new empty request each time.
     */
    protected Object getFindRequest() {
        return new SharJtmbRequest();
    }

    protected CTabbedPane getTaisyoTabbedPane() {
        // Points the inherited logic at the main tab pane.
        return getMainTabbedPane();
    }
    
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // The cast means any object other than a SharJtmbRequest throws ClassCastException. The
        // conditions are serialized through the same mapping as a search, including the mibaraikn
        // rule.
        return mappingToRequest((SharJtmbRequest)requestObj);
    }

    protected void setMappingPanelFromXml(Serializable request) {
        // Restores the condition tab from a saved request through mappingFromResponse, with the
        // same cast requirement.
        mappingFromResponse((SharJtmbRequest)request);
    }
}
