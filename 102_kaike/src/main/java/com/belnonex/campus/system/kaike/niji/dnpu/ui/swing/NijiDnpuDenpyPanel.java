/*
 * Builds a Swing panel for editing one HDenpy record together with its detail rows. The left side
 * holds header fields plus two control panels that both drive the single DnpmsPanel shown on the
 * right. Before editing, setEditHDenpy must load a record: it keeps the pre-edit bean, sets
 * visibility and required flags from the code master, the HDnpsb settings and env properties,
 * fills the components, snapshots the displayed bean into hdenpyChecker, then hands the detail
 * lists to the DnpmsPanel. After that, isChanged and verify check the edits, and
 * mappingToUpdateRequest packs the edited and original beans into a NijiDnpuUpdateRequest; each
 * rebuilds the bean from the screen through getPresentHDenpy. clear drops the stored record, so
 * isChanged reports false until another record is loaded.
 */
package com.belnonex.campus.system.kaike.niji.dnpu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.domain.entity.HDenpy;
import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindSkynoListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.kaike.common.denpy.app.DenpyVerifyAppService;
import com.belnonex.campus.system.kaike.common.denpy.bean.DenpyVerifyResult;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsMeisaiCtrlPanel;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsPanel;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsRowCtrlPanel;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;
import com.belnonex.campus.system.kaike.niji.dnpu.bean.NijiDnpuUpdateRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * 伝票の編集パネルです。
 */
public class NijiDnpuDenpyPanel extends CPanel implements StateChangeChecker, StateVerifiable {

    // ==========================================
    // フィールド
    // ==========================================

    private static final long serialVersionUID = -1584283438527394405L;

    /**
     * 入力無効項目を指定するenvのキー.
     */
    private static final String KNPRP_INPUTDISABLED = "inputDisabled";

    /**
     * Every child component is created lazily by its getter and then reused, so the fields stay
     * null until first access; other code should always go through the getters rather than the
     * fields.
     */
    private CPanel denpyoInfoBorderPanel = null;
    private CItemLabel kaisyocdItemLabel = null;
    private CLabel kaisyocdLabel = null;
    /**
     * denpyonoLabel and denpyonoTextField are placed at the same position (93, 42), and
     * changeStateDenpyonoComponent makes exactly one of them visible.
     */
    private CItemLabel denpyonoItemLabel = null;
    private CLabel denpyonoLabel = null;
    private CTextField denpyonoTextField = null;
    private CItemLabel denpyodyItemLabel = null;
    private DateTextFieldPanel denpyodyTextField = null;
    private CPanel skmnthknKesanPanel = null;
    private CCheckBox skmnthknKesanCheckBox = null;
    private CItemLabel dnpsbtcdItemLabel = null;
    private CLabel dnpsbtcdLabel = null;
    /**
     * dnpjyoknLabel and dnpjyoknComboBox overlap at (93, 123) in the same way, with
     * changeStateDnpjyoknComponent choosing which one shows.
     */
    private CItemLabel dnpjyoknItemLabel = null;
    private CLabel dnpjyoknLabel = null;
    private BeanListComboBox<SimpleBeanListItem<String>> dnpjyoknComboBox = null;
    private CItemLabel dnpbricdItemLabel = null;
    private HojnYwkgnComComboBox dnpbricdComboBox = null;
    private CItemLabel shtanicdItemLabel = null;
    private CodeComboBox shtanicdComboBox = null;

    private CPanel dnpmsCtrlBorderPanel = null;
    private DnpmsRowCtrlPanel dnpmsRowCtrlPanel = null;

    private CPanel dnpmsMeisaiCtrlBorderPanel = null;
    private DnpmsMeisaiCtrlPanel dnpmsMeisaiCtrlPanel = null;

    private CPanel dnpmsBorderPanel = null;
    /**
     * One DnpmsPanel instance is shared by the detail border panel and both control panels, so row
     * and detail operations act on the rows the user sees.
     */
    private DnpmsPanel dnpmsPanel = null;

    /** 伝票変更チェック用オブジェクト */
    private BeanStateChangedChecker<HDenpy> hdenpyChecker = null;
    /** 編集前の伝票データ */
    private HDenpy hdenpyBefore = null;

    /**
     * Only stored and returned by its accessor pair; no logic in this panel reads it.
     */
    private OperationType operationType = null;


    // ==========================================
    // 構築
    // ==========================================

    /**
     * コンストラクタ
     */
    public NijiDnpuDenpyPanel() {
        // initialize runs from the constructor, so an overriding subclass getter runs before that
        // subclass's own field initializers.
        initialize();
    }

    // ==========================================
    // プライベートメソッド
    // ==========================================

    /**
     * 初期化
     */
    protected void initialize() {
        // The left column stacks three border panels at y 0, 220 and 267 with heights 218, 45 and
        // 78, ending at 345, which matches both this height and the full-height detail border
        // panel placed at x 310.
        this.setSize(new Dimension(924, 345));
        this.add(getDenpyoInfoBorderPanel());
        this.add(getDnpmsCtrlBorderPanel());
        this.add(getDnpmsMeisaiCtrlBorderPanel());
        // Adding the detail border panel last creates the DnpmsPanel, which the control panel
        // getters above have already created and linked, so the same instance is reused here.
        this.add(getDnpmsBorderPanel());
        //入力有効/無効の設定
        setEnabledToComponents();
        // 変更チェッカーの設定
        this.hdenpyChecker = new BeanStateChangedChecker<>();
    }

    // ==========================================
    // GUI初期化用メソッド
    // ==========================================

    protected CPanel getDenpyoInfoBorderPanel() {
        // Rows inside this panel sit 27 pixels apart (y 15, 42, 69, 96, 123, 150, 177), with item
        // labels at x 6 and values or inputs at x 93.
        if (denpyoInfoBorderPanel == null) {
            denpyoInfoBorderPanel = new CPanel();
            denpyoInfoBorderPanel.setTitleLetterMessage("nijidnpu.ptitle.denpyinfo");
            denpyoInfoBorderPanel.setBounds(new Rectangle(0, 0, HJConst.PANEL_WIDTH_13.getIntValue(), 218));
            denpyoInfoBorderPanel.add(getKaisyocdItemLabel());
            denpyoInfoBorderPanel.add(getKaisyocdLabel());
            denpyoInfoBorderPanel.add(getDenpyonoItemLabel());
            denpyoInfoBorderPanel.add(getDenpyonoLabel());
            denpyoInfoBorderPanel.add(getDenpyonoTextField());
            denpyoInfoBorderPanel.add(getDenpyodyItemLabel());
            denpyoInfoBorderPanel.add(getDenpyodyTextField());
            denpyoInfoBorderPanel.add(getSkmnthknKesanPanel());
            denpyoInfoBorderPanel.add(getDnpsbtcdItemLabel());
            denpyoInfoBorderPanel.add(getDnpsbtcdLabel());
            denpyoInfoBorderPanel.add(getDnpjyoknItemLabel());
            denpyoInfoBorderPanel.add(getDnpjyoknLabel());
            denpyoInfoBorderPanel.add(getDnpjyoknComboBox());
            denpyoInfoBorderPanel.add(getDnpbricdItemLabel());
            denpyoInfoBorderPanel.add(getDnpbricdComboBox());
            denpyoInfoBorderPanel.add(getShtanicdItemLabel());
            denpyoInfoBorderPanel.add(getShtanicdComboBox());
        }
        return denpyoInfoBorderPanel;
    }

    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            kaisyocdItemLabel.setMessage("nijidnpu.ilabel.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    protected CLabel getKaisyocdLabel() {
        if (kaisyocdLabel == null) {
            kaisyocdLabel = new CLabel();
            kaisyocdLabel.setBounds(new Rectangle(93, 15, 201, 21));
            // Although a mapping property is set, setEditHDenpy leaves this label out of its
            // mapping call and writes the company name from the code master directly.
            kaisyocdLabel.setMappingFromPropertyName("kaisyocd");
        }
        return kaisyocdLabel;
    }

    protected CItemLabel getDenpyonoItemLabel() {
        if (denpyonoItemLabel == null) {
            denpyonoItemLabel = new CItemLabel();
            denpyonoItemLabel.setLocation(new Point(6, 42));
            denpyonoItemLabel.setMessage("nijidnpu.ilabel.denpyono");
        }
        return denpyonoItemLabel;
    }

    protected CLabel getDenpyonoLabel() {
        if (denpyonoLabel == null) {
            denpyonoLabel = new CLabel();
            denpyonoLabel.setBounds(new Rectangle(93, 42, 201, 21));
            // Shown instead of the text field when numbering is automatic; setEditHDenpy maps the
            // record's denpyono into it and setDenpyono can overwrite it later.
            denpyonoLabel.setMappingFromPropertyName("denpyono");
        }
        return denpyonoLabel;
    }

    protected CTextField getDenpyonoTextField() {
        if (denpyonoTextField == null) {
            denpyonoTextField = new CTextField();
            denpyonoTextField.setBounds(new Rectangle(93, 42, HJConst.DENPYO_NUM_TEXT_WIDTH.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The component name is taken from the item label's text, so the component carries the
            // same text as its visible label.
            denpyonoTextField.setName(getDenpyonoItemLabel().getText());
            denpyonoTextField.setMappingPropertyName("denpyono");
            // Input is capped at 15 characters, typed in ASCII mode and checked for half-width
            // alphanumerics.
            denpyonoTextField.setLimitLength(15);
            denpyonoTextField.setAsciiInputMode(true);
            denpyonoTextField.setCheckHalfAlphanumeric(true);
        }
        return denpyonoTextField;
    }

    protected CItemLabel getDenpyodyItemLabel() {
        if (denpyodyItemLabel == null) {
            denpyodyItemLabel = new CItemLabel();
            denpyodyItemLabel.setLocation(new Point(6, 69));
            denpyodyItemLabel.setMessage("nijidnpu.ilabel.denpyody");
        }
        return denpyodyItemLabel;
    }

    protected DateTextFieldPanel getDenpyodyTextField() {
        if (denpyodyTextField == null) {
            denpyodyTextField = new DateTextFieldPanel();
            denpyodyTextField.setBounds(new Rectangle(93, 69, 92, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            denpyodyTextField.setName(getDenpyodyItemLabel().getText());
            denpyodyTextField.setMappingPropertyName("denpyody");
            // The era shown is taken from the UNYOU_KAIKEI operation property, and an empty date
            // fails the required check.
            denpyodyTextField.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            denpyodyTextField.setInputRequired(true);
        }
        return denpyodyTextField;
    }

    protected CPanel getSkmnthknKesanPanel() {
        if (skmnthknKesanPanel == null) {
            skmnthknKesanPanel = new CPanel();
            skmnthknKesanPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            // The bordered box sits immediately right of the date field (188 = 93 + 92 + 3) and
            // shares its row, so it is enabled or disabled together with the date.
            skmnthknKesanPanel.setBounds(new Rectangle(188, 69, 106, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            skmnthknKesanPanel.add(getSkmnthknKesanCheckBox());
        }
        return skmnthknKesanPanel;
    }

    protected CCheckBox getSkmnthknKesanCheckBox() {
        if (skmnthknKesanCheckBox == null) {
            skmnthknKesanCheckBox = new CCheckBox();
            skmnthknKesanCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 100, 15));
            skmnthknKesanCheckBox.setMessage(KubunHojin.SKMNTHKN_KESAN.getName());
            skmnthknKesanCheckBox.setMappingPropertyName("skmnthknKesan");
            // Checked maps to the SKMNTHKN_KESAN value and unchecked to null, but getPresentHDenpy
            // does not map this box directly; getInputedSkmnthknIntegerValue reads isSelected
            // instead.
            skmnthknKesanCheckBox.setCheckedValue(KubunHojin.SKMNTHKN_KESAN.getValue());
            skmnthknKesanCheckBox.setUncheckedValue(null);
        }
        return skmnthknKesanCheckBox;
    }

    protected CItemLabel getDnpsbtcdItemLabel() {
        if (dnpsbtcdItemLabel == null) {
            dnpsbtcdItemLabel = new CItemLabel();
            dnpsbtcdItemLabel.setLocation(new Point(6, 96));
            dnpsbtcdItemLabel.setMessage("nijidnpu.ilabel.dnpsbtcd");
        }
        return dnpsbtcdItemLabel;
    }

    protected CLabel getDnpsbtcdLabel() {
        if (dnpsbtcdLabel == null) {
            dnpsbtcdLabel = new CLabel();
            // Has no mapping property; setEditHDenpy fills it with the HDnpsb short name.
            dnpsbtcdLabel.setBounds(new Rectangle(93, 96, 201, 21));
        }
        return dnpsbtcdLabel;
    }

    protected CItemLabel getDnpjyoknItemLabel() {
        if (dnpjyoknItemLabel == null) {
            dnpjyoknItemLabel = new CItemLabel();
            dnpjyoknItemLabel.setLocation(new Point(6, 123));
            dnpjyoknItemLabel.setMessage("nijidnpu.ilabel.dnpjyokn");
        }
        return dnpjyoknItemLabel;
    }

    protected CLabel getDnpjyoknLabel() {
        if (dnpjyoknLabel == null) {
            dnpjyoknLabel = new CLabel();
            // Has no mapping property; setEditHDenpy fills it with the category name of the
            // effective dnpjyokn, or null when that value is empty or unknown.
            dnpjyoknLabel.setBounds(new Rectangle(93, 123, 201, 21));
        }
        return dnpjyoknLabel;
    }

    protected BeanListComboBox<SimpleBeanListItem<String>> getDnpjyoknComboBox() {
        if (dnpjyoknComboBox == null) {
            dnpjyoknComboBox = new BeanListComboBox<SimpleBeanListItem<String>>();
            dnpjyoknComboBox.setBounds(new Rectangle(93, 123, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            dnpjyoknComboBox.setName(getDnpjyoknItemLabel().getText());
            // Each list item shows its "item" property, and the selected item's "value" is what
            // maps to and from the bean's dnpjyokn.
            dnpjyoknComboBox.setPropertyNameForDisplay("item");
            dnpjyoknComboBox.setMappingToItemPropertyName("value");
            dnpjyoknComboBox.setMappingPropertyName("dnpjyokn");
            // With the leading empty item plus the required flag, leaving the combo unselected
            // fails verification whenever it is visible.
            dnpjyoknComboBox.setDisplayFirstEmptyItem(true);
            dnpjyoknComboBox.setInputRequired(true);
        }
        return dnpjyoknComboBox;
    }

    protected CItemLabel getDnpbricdItemLabel() {
        if (dnpbricdItemLabel == null) {
            dnpbricdItemLabel = new CItemLabel();
            dnpbricdItemLabel.setLocation(new Point(6, 150));
            dnpbricdItemLabel.setMessage("nijidnpu.ilabel.dnpbricd");
        }
        return dnpbricdItemLabel;
    }

    protected HojnYwkgnComComboBox getDnpbricdComboBox() {
        if (dnpbricdComboBox == null) {
            dnpbricdComboBox = new HojnYwkgnComComboBox();
            dnpbricdComboBox.setBounds(new Rectangle(93, 150, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            dnpbricdComboBox.setName(getDnpbricdItemLabel().getText());
            dnpbricdComboBox.setMappingPropertyName("dnpbricd");
            dnpbricdComboBox.setDisplayFirstEmptyItem(true);
            // Items come from the KubunKaike.CODE_DNPBRI category; its required flag is set per
            // record in setEditHDenpy.
            dnpbricdComboBox.setHYwkgnCodeCategory(KubunKaike.CODE_DNPBRI);
        }
        return dnpbricdComboBox;
    }

    protected CItemLabel getShtanicdItemLabel() {
        if (shtanicdItemLabel == null) {
            shtanicdItemLabel = new CItemLabel();
            shtanicdItemLabel.setLocation(new Point(6, 177));
            shtanicdItemLabel.setMessage("nijidnpu.ilabel.shtanicd");
        }
        return shtanicdItemLabel;
    }

    protected CodeComboBox getShtanicdComboBox() {
        if (shtanicdComboBox == null) {
            shtanicdComboBox = new CodeComboBox();
            shtanicdComboBox.setBounds(new Rectangle(93, 177, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shtanicdComboBox.setName(getShtanicdItemLabel().getText());
            shtanicdComboBox.setMappingPropertyName("shtanicd");
            shtanicdComboBox.setDisplayFirstEmptyItem(true);
            shtanicdComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
            // The listener runs on every item event of the combo, including deselection events,
            // and each run simply pushes the current selection to the detail panel.
            shtanicdComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    shtanicdChangedAction();
                }
            });
        }
        return shtanicdComboBox;
    }

    protected CPanel getDnpmsCtrlBorderPanel() {
        if (dnpmsCtrlBorderPanel == null) {
            dnpmsCtrlBorderPanel = new CPanel();
            dnpmsCtrlBorderPanel.setTitleLetterMessage("nijidnpu.ptitle.rowctrl");
            dnpmsCtrlBorderPanel.setBounds(new Rectangle(0, 220, HJConst.PANEL_WIDTH_13.getIntValue(), 45));
            dnpmsCtrlBorderPanel.add(getDnpmsRowCtrlPanel());
        }
        return dnpmsCtrlBorderPanel;
    }

    protected DnpmsRowCtrlPanel getDnpmsRowCtrlPanel() {
        if (dnpmsRowCtrlPanel == null) {
            dnpmsRowCtrlPanel = new DnpmsRowCtrlPanel();
            dnpmsRowCtrlPanel.setLocation(new Point(6, 15));
            // Linking to getDnpmsPanel here creates the shared detail panel early, before the
            // detail border panel adds it.
            dnpmsRowCtrlPanel.setDnpmsPanel(getDnpmsPanel());
        }
        return dnpmsRowCtrlPanel;
    }

    protected CPanel getDnpmsMeisaiCtrlBorderPanel() {
        if (dnpmsMeisaiCtrlBorderPanel == null) {
            dnpmsMeisaiCtrlBorderPanel = new CPanel();
            dnpmsMeisaiCtrlBorderPanel.setTitleLetterMessage("nijidnpu.ptitle.meisaictrl");
            // Placed directly below the row control panel (220 + 45 + 2 = 267) and ending at the
            // overall height of 345.
            dnpmsMeisaiCtrlBorderPanel.setBounds(new Rectangle(0, 267, HJConst.PANEL_WIDTH_13.getIntValue(), 78));
            dnpmsMeisaiCtrlBorderPanel.add(getDnpmsMeisaiCtrlPanel());
        }
        return dnpmsMeisaiCtrlBorderPanel;
    }

    protected DnpmsMeisaiCtrlPanel getDnpmsMeisaiCtrlPanel() {
        if (dnpmsMeisaiCtrlPanel == null) {
            dnpmsMeisaiCtrlPanel = new DnpmsMeisaiCtrlPanel();
            dnpmsMeisaiCtrlPanel.setLocation(new Point(6, 15));
            dnpmsMeisaiCtrlPanel.setDnpmsPanel(getDnpmsPanel());
        }
        return dnpmsMeisaiCtrlPanel;
    }

    protected CPanel getDnpmsBorderPanel() {
        if (dnpmsBorderPanel == null) {
            dnpmsBorderPanel = new CPanel();
            dnpmsBorderPanel.setBounds(new Rectangle(310, 0, HJConst.PANEL_WIDTH_23.getIntValue(), 345));
            dnpmsBorderPanel.setTitleLetterMessage("nijidnpu.ptitle.dnpmsinfo");
            dnpmsBorderPanel.add(getDnpmsPanel());
        }
        return dnpmsBorderPanel;
    }

    protected DnpmsPanel getDnpmsPanel() {
        if (dnpmsPanel == null) {
            dnpmsPanel = new DnpmsPanel();
            dnpmsPanel.setLocation(new Point(6, 15));
            // The detail rows themselves take part in the required-input check that verify runs on
            // the DnpmsPanel.
            dnpmsPanel.setInputRequired(true);
        }
        return dnpmsPanel;
    }

    /**
     * 選択された処理単位を明細パネルに反映します。
     */
    protected void shtanicdChangedAction() {
        // Passes the code number from the selected Code's composite id to the detail panel, so
        // detail rows follow the shtanicd chosen in the header.
        getDnpmsPanel().setShtanicd(getShtanicdComboBox().getSelectedCode().getComp_id().getCodeNo());
    }

    /**
     * @return operationType.
     */
    public OperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(OperationType operationType) {
        this.operationType = operationType;
    }

    /**
     * 指定された伝票データで画面の編集データを設定します。
     * @param hdenpy 伝票データ
     * @param dnpmsList 伝票明細データリスト
     * @param skynoList 明細パネルに設定するリスト
     * @param isRefered 参照の場合true
     */
    public void setEditHDenpy(HDenpy hdenpy, List<FindDnpmsListResponse> dnpmsList, List<FindSkynoListResponse> skynoList, boolean isRefered) {
        // Stored first because getPresentHDenpy, called below to build the checker snapshot,
        // copies every field from this bean.
        this.hdenpyBefore = hdenpy;
        // The company code entry supplies cdkan01, which decides whether the number is
        // auto-assigned, and its short name for the company label.
        Code code = CodeUtil.getCode(KubunHojin.CODE_KAISYO, hdenpy.getKaisyocd());
        // The HDnpsb settings for this company and dnpsbtcd control whether dnpjyokn can be
        // changed and whether dnpbricd and shtanicd are required.
        HDnpsb hdnpsb = HDnpsbUtil.getHDnpsb(hdenpy.getKaisyocd(), hdenpy.getDnpsbtcd());
        //カスタマイズ情報を入力項目に反映・伝票番号
        changeStateDenpyonoComponent(code.getCdkan01());
        //カスタマイズ情報を入力項目に反映・伝票状況
        String dnpjyokn = getPropDnpjyokn();
        // The combo is editable only when no valid env value exists and jyohnkkn equals KAHIKN_KA;
        // otherwise the read-only label shows instead.
        changeStateDnpjyoknComponent(dnpjyokn, hdnpsb.getJyohnkkn());
        // Without a valid env value the record's own dnpjyokn is used; a valid env value replaces
        // what the record holds on screen.
        if (dnpjyokn == null) {
            dnpjyokn = hdenpy.getDnpjyokn();
        }
        // The choice list is limited to the effective value and those that sort after it, so the
        // selection offered can stay or move forward but never go back.
        rebuildDnpjyoknComboBox(dnpjyokn);
        // dnpbricd becomes required only when the HDnpsb flag dbrhiskn equals SETTEIKN_YES;
        // stnhiskn does the same for shtanicd on the next line.
        getDnpbricdComboBox().setInputRequired(KubunHojin.SETTEIKN_YES.valueEquals(hdnpsb.getDbrhiskn()));
        getShtanicdComboBox().setInputRequired(KubunHojin.SETTEIKN_YES.valueEquals(hdnpsb.getStnhiskn()));
        //---- マスタデータとのコードの名称変換 ----------------------------------
        SwingUtil.mappingComponentsFromResponse(hdenpy, new Component[] {
                getDenpyonoLabel(),
                getDenpyonoTextField(),
                getDenpyodyTextField(),
                getDnpbricdComboBox(),
                getShtanicdComboBox()});
        // The label shows the code's short name, not the raw kaisyocd held in the bean.
        getKaisyocdLabel().setText(code.getCodnamR());                  // 会社
        // The box is checked only when the record's skmnthkn equals the SKMNTHKN_KESAN value; a
        // null value is turned into an empty string first, which leaves it unchecked.
        getSkmnthknKesanCheckBox().setSelected(KubunHojin.SKMNTHKN_KESAN.valueEquals(
                StringUtil.nullToEmpty(hdenpy.getSkmnthkn())));         // 決算
        // Shows the HDnpsb short name for the dnpsbtcd, which cannot be edited on this panel.
        getDnpsbtcdLabel().setText(hdnpsb.getDsbnamR());                // 伝票種別
        // Uses the effective dnpjyokn, so when the env value applies the label shows its name
        // rather than the record's stored status.
        getDnpjyoknLabel().setText(getKubunName(KubunKaikeCategory.DNPJYOKN, dnpjyokn));             // 伝票状況
        //---- 非表示コンポーネントへのプロパティ対応付け ----------------------------------
        getDnpjyoknComboBox().setSelectedProperty(dnpjyokn);

        // The snapshot is taken from the screen after all header components are filled, so
        // differences produced by the mapping itself, such as skmnthkn recomputed from the date or
        // the env dnpjyokn, are not reported as user changes.
        this.hdenpyChecker.setBeforeBean(getPresentHDenpy());
        //---- 明細パネル ----------------------------------
        getDnpmsPanel().setKaisyocd(hdenpy.getKaisyocd());
        // The detail panel receives kaisyocd, kaikenen and dnpsbtcd before its lists, so that
        // context is in place when the rows are set.
        getDnpmsPanel().setKaikenen(hdenpy.getKaikenen());
        getDnpmsPanel().setDnpsbtcd(hdenpy.getDnpsbtcd());
        // 伝票明細リスト設定
        getDnpmsPanel().setDnpmsList(dnpmsList, isRefered);
        // Set after the detail list, which receives isRefered for read-only display.
        getDnpmsPanel().setSkynoList(skynoList);
    }

    /**
     * 指定された伝票番号で画面の伝票番号を設定します。
     * @param denpyono 伝票番号
     */
    public void setDenpyono(String denpyono) {
        // Writes only while the label is visible, which is the automatic-numbering case; a visible
        // text field keeps the user's input.
        if (getDenpyonoLabel().isVisible()) {
            getDenpyonoLabel().setText(denpyono);
        }
    }

    /**
     * カスタマイズ情報を入力項目に反映します。
     */
    protected void setEnabledToComponents() {
        // Defaults to an empty list, so without the env key every contains check below is false
        // and every listed component stays enabled.
        List<String> inputDisabledComps = new ArrayList<>();
        EnvProperties env = UserManager.get().getEnv();
        // The env value is a string array of component keys, e.g. ["denpyono", "shtanicd"]
        // disables the denpyono text field and the shtanicd combo.
        if (env.hasKey(KubunCommon.UNYOU_KINOU, KNPRP_INPUTDISABLED)) {
            String[] inputDisabled = env.getStringArray(KubunCommon.UNYOU_KINOU, KNPRP_INPUTDISABLED);
            // Both the date field and the box around the kesan checkbox, listed on the "denpyody"
            // line below, are switched together by the single "denpyody" key.
            inputDisabledComps = Arrays.asList(inputDisabled);
        }
        //伝票番号
        SwingUtil.setEnabledToComponents(!inputDisabledComps.contains("denpyono"), new Component[] {
                getDenpyonoTextField()});
        //伝票日付
        SwingUtil.setEnabledToComponents(!inputDisabledComps.contains("denpyody"), new Component[] {
                getDenpyodyTextField(), getSkmnthknKesanPanel()});
        //伝票状況
        SwingUtil.setEnabledToComponents(!inputDisabledComps.contains("dnpjyokn"), new Component[] {
                getDnpjyoknComboBox()});
        //伝票分類
        SwingUtil.setEnabledToComponents(!inputDisabledComps.contains("dnpbricd"), new Component[] {
                getDnpbricdComboBox()});
        //処理単位
        SwingUtil.setEnabledToComponents(!inputDisabledComps.contains("shtanicd"), new Component[] {
                getShtanicdComboBox()});
    }

    /**
     * 伝票番号のコンポーネント状態変更
     * @param fbnhohkn コードマスタ->附番方法区分
     */
    protected void changeStateDenpyonoComponent(String fbnhohkn) {
        // The number is editable unless the code master's fbnhohkn is FBNHOHKN_JIDOU, in which
        // case it is display-only.
        boolean editable = !KubunHojin.FBNHOHKN_JIDOU.valueEquals(fbnhohkn);
        getDenpyonoLabel().setVisible(!editable);
        getDenpyonoTextField().setVisible(editable);
        // The text field is required only while it is the visible input, so a hidden field never
        // fails the required check.
        getDenpyonoTextField().setInputRequired(editable);
    }

    /**
     * 伝票状況のコンポーネント状態変更
     * @param dnpjyokn 伝票状況
     * @param jyohnkkn 変更可否区分
     */
    protected void changeStateDnpjyoknComponent(String dnpjyokn, String jyohnkkn) {
        // Both conditions must hold: with an env value set, or with jyohnkkn differing from
        // KAHIKN_KA, the combo is hidden and the label shows.
        boolean editable = true;
        editable &= dnpjyokn == null;
        editable &= KubunHojin.KAHIKN_KA.valueEquals(jyohnkkn);
        getDnpjyoknLabel().setVisible(!editable);
        getDnpjyoknComboBox().setVisible(editable);
    }

    /**
     * 伝票状況コンボボックスの中身を組み直す。
     * @param dnpjyokn 伝票状況
     */
    protected void rebuildDnpjyoknComboBox(String dnpjyokn) {
        List<SimpleBeanListItem<String>> beanList = new ArrayList<>();
        // With a null status every category entry is offered; otherwise each entry is kept only if
        // its value sorts at or after dnpjyokn.
        for (Kubun kubun : KubunKaikeCategory.DNPJYOKN.getKubuns()) {
            if (dnpjyokn != null) {
                // compareTo compares strings character by character, so "10" sorts before "2";
                // with values "1", "2" and "3" and dnpjyokn "2", the list holds "2" and "3".
                if (kubun.getValue().compareTo(dnpjyokn) >= 0) {
                    beanList.add(new SimpleBeanListItem<String>(kubun.getValue(), kubun.getName()));
                }
            } else {
                beanList.add(new SimpleBeanListItem<String>(kubun.getValue(), kubun.getName()));
            }
        }
        // Replacing the list happens before setEditHDenpy selects the effective value, so that
        // value is present among the items.
        getDnpjyoknComboBox().setBeanList(beanList);
    }

    /**
     * 伝票状況のプロパティ値を取得する.プロパティが未設定または区分に無い値の場合、nullを返す。
     * @return 伝票状況
     */
    protected String getPropDnpjyokn() {
        EnvProperties env = UserManager.get().getEnv();
        // A value is returned only when the key exists under UNYOU_KINOU and the value is a member
        // of the DNPJYOKN category; anything else yields null, which lets the record's value and
        // the combo take over.
        if (env.hasKey(KubunCommon.UNYOU_KINOU, "dnpjyokn")) {
            String dnpjyokn = env.getString(KubunCommon.UNYOU_KINOU, "dnpjyokn");
            if (KubunKaikeCategory.DNPJYOKN.containsKubun(dnpjyokn)) {
                return dnpjyokn;
            }
        }
        return null;
    }

    /**
     * 入力された決算または伝票日付から求めた値を整数値で取得する.
     * @return 整数値
     */
    protected Integer getInputedSkmnthknIntegerValue() {
        String skmnthkn = null;
        // The checkbox takes precedence: when checked the SKMNTHKN_KESAN value is used and the
        // date is ignored.
        if (getSkmnthknKesanCheckBox().isSelected()) {
            skmnthkn = KubunHojin.SKMNTHKN_KESAN.getValue();
        } else {
            if (getDenpyodyTextField().getDate() != null) {
                // Otherwise the value is derived from the entered date; with no date the result
                // stays null.
                skmnthkn = HJDateUtil.convertDateToSkmnthkn(getDenpyodyTextField().getDate());
            }
        }
        if (StringUtil.notEmpty(skmnthkn)) {
            // Integer.valueOf throws NumberFormatException if the derived string is not numeric;
            // an empty or null string returns null instead.
            return Integer.valueOf(skmnthkn);
        }
        return null;
    }

    /**
     * 画面の伝票情報から伝票データを取得します。
     * @return 編集後の伝票データ
     */
    protected HDenpy getPresentHDenpy() {
        // 画面に無い項目は編集前の伝票データからコピー
        HDenpy hdenpy = new HDenpy();
        // Fields not shown on screen are copied from the stored bean; with no stored bean the
        // result holds only the mapped component values.
        if (this.hdenpyBefore != null) {
            PropertyUtil.copyProperty(hdenpy, this.hdenpyBefore);
        }
        //変更対象項目のデータマッピング
        SwingUtil.mappingComponentsToRequest(hdenpy, new Component[] {
                getDenpyonoTextField(),
                getDenpyodyTextField(),
                getDnpjyoknComboBox(),
                getDnpbricdComboBox(),
                getShtanicdComboBox()});
        //個別項目のデータマッピング
        hdenpy.setSkmnthkn(getInputedSkmnthknIntegerValue());
        return hdenpy;
    }

    /**
     * 指定されたカテゴリ内の区分に対応する区分名を取得します。
     * @param category カテゴリ
     * @param value 区分値
     * @return 区分名
     */
    protected String getKubunName(KubunCategory category, String value) {
        // Empty or null values and values outside the category all yield null, which leaves the
        // target label blank.
        if (StringUtil.isEmpty(value)) {
            return null;
        }
        if (category.containsKubun(value)) {
            return category.getKubun(value).getName();
        }
        return null;
    }

    // ==========================================
    // StateChangeChecker のインタフェース実装
    // ==========================================

    /**
     * {@inheritDoc}<BR>
     * 伝票の変更状態をチェックします。
     * @return 変更されている場合はtrue
     */
    @Override
    public boolean isChanged() {
        // Returns false before any record is loaded and after clear.
        if (this.hdenpyBefore == null) {
            return false;
        }

        boolean result = false;
        // Uses non-short-circuit |= so the detail panel check always runs, even when the header
        // has already changed.
        result |= this.hdenpyChecker.isChanged(getPresentHDenpy());
        result |= getDnpmsPanel().isChanged();

        return result;
    }

    /**
     * 画面の入力内容を更新リクエストに設定します。
     * @param updateRequest 更新リクエスト
     */
    public void mappingToUpdateRequest(NijiDnpuUpdateRequest updateRequest) {
        //データマッピング
        SwingUtil.mappingComponentsToRequest(updateRequest, new Component[]{
            getDnpmsPanel()
            });
        // Built after the detail panel has been mapped into the request, so the request's dnptekyo
        // is already available for the check below.
        HDenpy hdenpy = getPresentHDenpy();
        //伝票作成区分が自動でない場合のみ伝票摘要を上書きする
        if (!KubunKaike.DNPSKSKN_JIDOU.valueEquals(hdenpy.getDnpskskn())) {
            hdenpy.setDnptekyo(updateRequest.getDnptekyo());
        }
        updateRequest.setHdenpy(hdenpy);
        // Sends the original bean alongside the edited one, so the server side receives both.
        updateRequest.setHdenpyBefore(hdenpyBefore);
    }

    // ==========================================
    // StateVerifiable のインタフェース実装
    // ==========================================

    /**
     * {@inheritDoc}<BR>
     * パネル内の検証処理を行います。
     * @param messageViewer メッセージを出力するViewer
     * @return 検証OKの場合はtrue
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // &= does not short-circuit, so every check runs and adds its messages even after an
        // earlier failure.
        boolean result = true;
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getDenpyoInfoBorderPanel()});
        result &= verifyDenpyody(messageViewer);
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getDnpmsPanel()});
        // The shrdp check on the details runs only when a shtanicd is selected in the header.
        if (getShtanicdComboBox().isSelected()) {
            result &= getDnpmsPanel().verifyShrdp(messageViewer);
        }
        // The balance check runs only when all earlier checks passed, so it works on inputs that
        // are already valid.
        if (result) {
            result &= getDnpmsPanel().verifyBalance(messageViewer);
        }
        return result;
    }

    /**
     * 画面の伝票日付の妥当性をチェックします。入力チェック後に実行してください。
     * @param messageViewer メッセージを出力するViewer
     * @return 検証OKの場合はtrue
     */
    protected boolean verifyDenpyody(MessageViewer messageViewer) {
        // Meant to run after the required checks on the header panel, which verify performs first.
        boolean result = true;
        HDenpy hdenpy = getPresentHDenpy();
        Date denpyody = getDenpyodyTextField().getDate();
        // With no date entered, this check passes and leaves the required-field message to the
        // earlier verifyStates call.
        if (denpyody != null) {
            //伝票日付チェック
            DenpyVerifyResult verifyResult = getDenpyVerifyAppService().verifyDenpyody(
                    hdenpy.getKaisyocd(), denpyody, hdenpy.getKaikenen(), getInputedSkmnthknIntegerValue().toString());
            if (verifyResult.isError()) {
                result = false;
                // The error is attached to the date field using the message returned by the
                // service, with an empty argument array.
                MessageUtil.addErrorMessage(messageViewer, getDenpyodyTextField(), verifyResult.getMessage(), new Object[0]);
            }
        }
        return result;
    }

    // ==========================================
    // オーバーライド
    // ==========================================

    /** {@inheritDoc} */
    @Override
    public void clear() {
        super.clear();
        // Clearing the stored bean after the components makes isChanged return false and
        // getPresentHDenpy start from an empty bean until setEditHDenpy runs again.
        this.hdenpyBefore = null;
    }

    // ==========================================
    // サービスオブジェクト取得用のメソッド
    // ==========================================

    /**
     * 伝票検証アプリを取得します。
     * @return 伝票検証アプリ
     */
    protected DenpyVerifyAppService getDenpyVerifyAppService() {
        // The service is looked up from the registry on each call and not cached in this panel.
        return ApplicationServiceRegistry.getServiceObject(DenpyVerifyAppService.class);
    }

}
