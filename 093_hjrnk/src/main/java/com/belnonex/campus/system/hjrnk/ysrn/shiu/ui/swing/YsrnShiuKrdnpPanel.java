/*
 * Shows one HKrdnp header beside its detail rows, lets the user edit them, and hands the result
 * back as an update request. setEditHKrdnp must run first. It stores the header as the
 * before-state, fills the header components, converts the detail and request lists into the forms
 * the nested YsrnShiuDnpmsPanel uses, and records the exclusion keys of the rows. Until it has
 * run, isChanged returns false and getPresentHKrdnp starts from an empty bean. getPresentHKrdnp
 * rebuilds a header from that before-state plus the current component values, and isChanged,
 * verifyDenpyody and mappingToUpdateRequest all read it. The nested panel's mappingToRequest
 * compares the current rows with the stored keys to split them into created, updated and deleted
 * rows.
 */
package com.belnonex.campus.system.hjrnk.ysrn.shiu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.entity.HKrdnp;
import com.belnonex.campus.domain.entity.HSkyno;
import com.belnonex.campus.domain.hjrnk.common.bean.FindKrdnmListResponse;
import com.belnonex.campus.domain.hjrnk.common.bean.FindKrsknListResponse;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.domain.kaike.app.HDpkmjAppService;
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
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuUpdateRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiBean;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiKey;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsMeisaiCtrlPanel;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsPanel;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsRowCtrlPanel;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component.ComponentManager;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * 予算執行情報修正画面／支出情報表示画面部品<br>
 * <div lang="ja">
 * <p>
 * <b>予算執行情報修正画面／支出情報表示画面部品</b>
 * </p>
 * <ul>
 * <li>支出情報データの表示・編集領域を管理する</li>
 * </ul>
 * </div>
 */
public class YsrnShiuKrdnpPanel extends CPanel implements StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = 757603289856048523L;

    // UIオブジェクト
    private CPanel denpyoInfoBorderPanel;
    private CItemLabel kaisyocdItemLabel;
    private CLabel kaisyocdLabel;
    private CItemLabel denpyonoItemLabel;
    /**
     * Sits at the same origin as denpyonoTextField. changeStateDenpyonoComponent makes exactly one
     * of the two visible.
     */
    private CLabel denpyonoLabel;
    private CTextField denpyonoTextField;
    private CItemLabel denpyodyItemLabel;
    private DateTextFieldPanel denpyodyTextField;
    /**
     * Holds only the checkbox, drawn inside a one-pixel gray border to the right of the date field
     * (93 + 92 = 185, so it starts at 188).
     */
    private CPanel skmnthknKesanPanel;
    private CCheckBox skmnthknKesanCheckBox;
    private CItemLabel dnpsbtcdItemLabel;
    private CLabel dnpsbtcdLabel;
    private CItemLabel dnpjyoknItemLabel;
    private KubunComboBox dnpjyoknComboBox;
    private CItemLabel dnpbricdItemLabel;
    private HojnYwkgnComComboBox dnpbricdComboBox;
    private CItemLabel shtanicdItemLabel;
    private CodeComboBox shtanicdComboBox;
    private CPanel dnpmsCtrlBorderPanel;
    private DnpmsRowCtrlPanel dnpmsRowCtrlPanel;
    private CPanel dnpmsMeisaiCtrlBorderPanel;
    private DnpmsMeisaiCtrlPanel dnpmsMeisaiCtrlPanel;
    private CPanel dnpmsBorderPanel;
    /**
     * A single instance is shared by the row-control panel, the detail-control panel and the
     * right-hand border panel, because all three getters go through getDnpmsPanel.
     */
    private YsrnShiuDnpmsPanel dnpmsPanel;

    /**
     * Receives the loaded header in setEditHKrdnp. isChanged compares the header rebuilt by
     * getPresentHKrdnp against it.
     */
    private BeanStateChangedChecker<HKrdnp> hKrdnpChecker;

    // 内部保持オブジェクト
    private HKrdnp hKrdnpBefore;

    /**
     * コンストラクタ
     */
    public YsrnShiuKrdnpPanel() {
        super();
        // Builds the whole component tree during construction, so every lazy getter below has
        // already created its component before any public method is called.
        initialize();
    }

    /**
     * UIロジック初期化
     */
    protected void initialize() {
        // Children are placed with absolute bounds. The left column stacks 0–218, 220–265 and
        // 267–345, and the right column at x=310 spans the full height of 345.
        this.setSize(new Dimension(924, 345));
        // The control border panels are added before the detail border panel. Their getters
        // already create dnpmsPanel through getDnpmsPanel, so getDnpmsBorderPanel only adds the
        // instance that exists by then.
        this.add(getDenpyoInfoBorderPanel());
        this.add(getDnpmsCtrlBorderPanel());
        this.add(getDnpmsMeisaiCtrlBorderPanel());
        this.add(getDnpmsBorderPanel());

        // Created after the components. setEditHKrdnp calls setBeforeBean on it, so it must exist
        // before any data is loaded.
        hKrdnpChecker = new BeanStateChangedChecker<HKrdnp>();
    }

    /**
     * 伝票情報・枠..
     *
     * @return 伝票情報・枠..
     */
    protected CPanel getDenpyoInfoBorderPanel() {

        // Each getter creates its component on the first call and returns that same instance
        // afterwards. Because of this, the many repeated getter calls in this class all refer to
        // one component.
        if (denpyoInfoBorderPanel == null) {
            denpyoInfoBorderPanel = new CPanel();
            denpyoInfoBorderPanel.setTitleLetterMessage("ysrnshiu.ptitle.denpyinfo");
            // Height 218 leaves a two-pixel gap before the row-control panel at y=220.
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
            denpyoInfoBorderPanel.add(getDnpjyoknComboBox());
            denpyoInfoBorderPanel.add(getDnpbricdItemLabel());
            denpyoInfoBorderPanel.add(getDnpbricdComboBox());
            denpyoInfoBorderPanel.add(getShtanicdItemLabel());
            denpyoInfoBorderPanel.add(getShtanicdComboBox());
        }
        return denpyoInfoBorderPanel;
    }

    /**
     * 開所コード..
     *
     * @return 開所コード..
     */
    protected CItemLabel getKaisyocdItemLabel() {

        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            // Item labels sit at x=6 in rows 27 pixels apart (15, 42, 69, …, 177), and their value
            // components start at x=93 on the same row.
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            kaisyocdItemLabel.setMessage("ysrnshiu.ilabel.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    /**
     * 開所コード..
     *
     * @return 開所コード..
     */
    protected CLabel getKaisyocdLabel() {

        if (kaisyocdLabel == null) {
            kaisyocdLabel = new CLabel();
            kaisyocdLabel.setBounds(new Rectangle(93, 15, 201, 21));
            // setEditHKrdnp leaves this label out of its mapping list and sets its text to the
            // code's getCodnamR instead.
            kaisyocdLabel.setMappingFromPropertyName("kaisyocd");
        }
        return kaisyocdLabel;
    }

    /**
     * 伝票番号..
     *
     * @return 伝票番号..
     */
    protected CItemLabel getDenpyonoItemLabel() {

        if (denpyonoItemLabel == null) {
            denpyonoItemLabel = new CItemLabel();
            denpyonoItemLabel.setLocation(new Point(6, 42));
            denpyonoItemLabel.setMessage("ysrnshiu.ilabel.denpyono");
        }
        return denpyonoItemLabel;
    }

    /**
     * 伝票番号..
     *
     * @return 伝票番号..
     */
    protected CLabel getDenpyonoLabel() {

        if (denpyonoLabel == null) {
            denpyonoLabel = new CLabel();
            denpyonoLabel.setBounds(new Rectangle(93, 42, 201, 21));
            // Is included in the component list passed to mappingComponentsFromResponse, so it
            // receives denpyono on load. After that, setDenpyono changes it only while it is
            // visible.
            denpyonoLabel.setMappingFromPropertyName("denpyono");
        }
        return denpyonoLabel;
    }

    /**
     * 伝票番号..
     *
     * @return 伝票番号..
     */
    protected CTextField getDenpyonoTextField() {

        if (denpyonoTextField == null) {
            denpyonoTextField = new CTextField();
            denpyonoTextField.setBounds(new Rectangle(93, 42, HJConst.DENPYO_NUM_TEXT_WIDTH.getIntValue(),
                                                   HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Uses the item label's text as the component name. Calling the label getter here
            // ensures the label's message is already set.
            denpyonoTextField.setName(getDenpyonoItemLabel().getText());
            denpyonoTextField.setMappingPropertyName("denpyono");
            // Allows at most 15 characters, in ASCII input mode with a half-width alphanumeric
            // check.
            denpyonoTextField.setLimitLength(15);
            denpyonoTextField.setAsciiInputMode(true);
            denpyonoTextField.setCheckHalfAlphanumeric(true);
        }
        return denpyonoTextField;
    }

    /**
     * 伝票日..
     *
     * @return 伝票日..
     */
    protected CItemLabel getDenpyodyItemLabel() {

        if (denpyodyItemLabel == null) {
            denpyodyItemLabel = new CItemLabel();
            denpyodyItemLabel.setLocation(new Point(6, 69));
            denpyodyItemLabel.setMessage("ysrnshiu.ilabel.denpyody");
        }
        return denpyodyItemLabel;
    }

    /**
     * 伝票日..
     *
     * @return 伝票日..
     */
    protected DateTextFieldPanel getDenpyodyTextField() {

        if (denpyodyTextField == null) {
            denpyodyTextField = new DateTextFieldPanel();
            denpyodyTextField.setBounds(new Rectangle(93, 69, 92, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            denpyodyTextField.setName(getDenpyodyItemLabel().getText());
            denpyodyTextField.setMappingPropertyName("denpyody");
            denpyodyTextField.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
            // Because the date is required, verifyDenpyody can skip all its cross-checks when
            // getDate() is null. Leaving the field empty is caught by the required check in
            // verifyStates instead.
            denpyodyTextField.setInputRequired(true);
        }
        return denpyodyTextField;
    }

    /**
     * 決算パネル..
     *
     * @return 決算パネル..
     */
    protected CPanel getSkmnthknKesanPanel() {

        if (skmnthknKesanPanel == null) {
            skmnthknKesanPanel = new CPanel();
            skmnthknKesanPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            skmnthknKesanPanel.setBounds(new Rectangle(188, 69, 106, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            skmnthknKesanPanel.add(getSkmnthknKesanCheckBox());
        }
        return skmnthknKesanPanel;
    }

    /**
     * 決算..
     *
     * @return 決算..
     */
    protected CCheckBox getSkmnthknKesanCheckBox() {

        if (skmnthknKesanCheckBox == null) {
            skmnthknKesanCheckBox = new CCheckBox();
            skmnthknKesanCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 100, 15));
            skmnthknKesanCheckBox.setMessage(KubunHojin.SKMNTHKN_KESAN.getName());
            skmnthknKesanCheckBox.setMappingPropertyName("skmnthknKesan");
            // Checked maps to the SKMNTHKN_KESAN value and unchecked maps to null.
            // getInputedSkmnthknIntegerValue still reads isSelected directly instead of this
            // mapped value.
            skmnthknKesanCheckBox.setCheckedValue(KubunHojin.SKMNTHKN_KESAN.getValue());
            skmnthknKesanCheckBox.setUncheckedValue(null);
        }
        return skmnthknKesanCheckBox;
    }

    /**
     * 仕訳パターン..
     *
     * @return 仕訳パターン..
     */
    protected CItemLabel getDnpsbtcdItemLabel() {

        if (dnpsbtcdItemLabel == null) {
            dnpsbtcdItemLabel = new CItemLabel();
            dnpsbtcdItemLabel.setLocation(new Point(6, 96));
            dnpsbtcdItemLabel.setMessage("ysrnshiu.ilabel.dnpsbtcd");
        }
        return dnpsbtcdItemLabel;
    }

    /**
     * 仕訳パターン..
     *
     * @return 仕訳パターン..
     */
    protected CLabel getDnpsbtcdLabel() {

        if (dnpsbtcdLabel == null) {
            dnpsbtcdLabel = new CLabel();
            // Has no mapping property. setEditHKrdnp sets its text from HDnpsb.getDsbnamR.
            dnpsbtcdLabel.setBounds(new Rectangle(93, 96, 201, 21));
        }
        return dnpsbtcdLabel;
    }

    /**
     * 伝票条件..
     *
     * @return 伝票条件..
     */
    protected CItemLabel getDnpjyoknItemLabel() {

        if (dnpjyoknItemLabel == null) {
            dnpjyoknItemLabel = new CItemLabel();
            dnpjyoknItemLabel.setLocation(new Point(6, 123));
            dnpjyoknItemLabel.setMessage("ysrnshiu.ilabel.dnpjyokn");
        }
        return dnpjyoknItemLabel;
    }

    /**
     * 伝票条件..
     *
     * @return 伝票条件..
     */
    protected KubunComboBox getDnpjyoknComboBox() {

        if (dnpjyoknComboBox == null) {
            dnpjyoknComboBox = new KubunComboBox();
            dnpjyoknComboBox.setBounds(new Rectangle(93,
                                                     123,
                                                     HJConst.COMBO_WIDTH_3.getIntValue(),
                                                     HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            dnpjyoknComboBox.setName(getDnpjyoknItemLabel().getText());
            dnpjyoknComboBox.setMappingPropertyName("dnpjyokn");
            // Shows an empty first item but also requires input, so leaving the empty item
            // selected fails verification.
            dnpjyoknComboBox.setDisplayFirstEmptyItem(true);
            dnpjyoknComboBox.setInputRequired(true);
            // The filter drops DNPJYOKN_JSKHNE from the choices, and every other kubun in the
            // DNPJYOKN category is listed.
            dnpjyoknComboBox.setKubunCategory(KubunKaikeCategory.DNPJYOKN, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun obj) {
                    return !KubunKaike.DNPJYOKN_JSKHNE.equals(obj);
                }
            });
        }
        return dnpjyoknComboBox;
    }

    /**
     * 伝票分類..
     *
     * @return 伝票分類..
     */
    protected CItemLabel getDnpbricdItemLabel() {

        if (dnpbricdItemLabel == null) {
            dnpbricdItemLabel = new CItemLabel();
            dnpbricdItemLabel.setLocation(new Point(6, 150));
            dnpbricdItemLabel.setMessage("ysrnshiu.ilabel.dnpbricd");
        }
        return dnpbricdItemLabel;
    }

    /**
     * 伝票分類..
     *
     * @return 伝票分類..
     */
    protected HojnYwkgnComComboBox getDnpbricdComboBox() {

        if (dnpbricdComboBox == null) {
            dnpbricdComboBox = new HojnYwkgnComComboBox();
            dnpbricdComboBox.setBounds(new Rectangle(93,
                                                     150,
                                                     HJConst.COMBO_WIDTH_3.getIntValue(),
                                                     HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            dnpbricdComboBox.setName(getDnpbricdItemLabel().getText());
            dnpbricdComboBox.setMappingPropertyName("dnpbricd");
            dnpbricdComboBox.setDisplayFirstEmptyItem(true);
            // Loads its items from the KubunKaike.CODE_DNPBRI code category. Whether a selection
            // is required is decided per record in setEditHKrdnp.
            dnpbricdComboBox.setHYwkgnCodeCategory(KubunKaike.CODE_DNPBRI);
        }
        return dnpbricdComboBox;
    }

    /**
     * 消費税単位..
     *
     * @return 消費税単位..
     */
    protected CItemLabel getShtanicdItemLabel() {

        if (shtanicdItemLabel == null) {
            shtanicdItemLabel = new CItemLabel();
            shtanicdItemLabel.setLocation(new Point(6, 177));
            shtanicdItemLabel.setMessage("ysrnshiu.ilabel.shtanicd");
        }
        return shtanicdItemLabel;
    }

    /**
     * 消費税単位..
     *
     * @return 消費税単位..
     */
    protected CodeComboBox getShtanicdComboBox() {

        if (shtanicdComboBox == null) {
            shtanicdComboBox = new CodeComboBox();
            shtanicdComboBox.setBounds(new Rectangle(93,
                                                     177,
                                                     HJConst.COMBO_WIDTH_3.getIntValue(),
                                                     HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shtanicdComboBox.setName(getShtanicdItemLabel().getText());
            shtanicdComboBox.setMappingPropertyName("shtanicd");
            shtanicdComboBox.setDisplayFirstEmptyItem(true);
            shtanicdComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
            // Every item event on this combo box calls shtanicdChangedAction, which pushes the
            // selected code number into the detail panel.
            shtanicdComboBox.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    shtanicdChangedAction();
                }
            });
        }
        return shtanicdComboBox;
    }

    /**
     * 仕訳コントロール枠..
     *
     * @return 仕訳コントロール枠..
     */
    protected CPanel getDnpmsCtrlBorderPanel() {

        if (dnpmsCtrlBorderPanel == null) {
            dnpmsCtrlBorderPanel = new CPanel();
            dnpmsCtrlBorderPanel.setTitleLetterMessage("ysrnshiu.ptitle.rowctrl");
            // Sits directly below the header border panel at y=220. It holds only the row-control
            // panel, which acts on the shared detail panel.
            dnpmsCtrlBorderPanel.setBounds(new Rectangle(0, 220, HJConst.PANEL_WIDTH_13.getIntValue(), 45));
            dnpmsCtrlBorderPanel.add(getDnpmsRowCtrlPanel());
        }
        return dnpmsCtrlBorderPanel;
    }

    /**
     * Rowコントロールパネル..
     *
     * @return Rowコントロールパネル..
     */
    protected DnpmsRowCtrlPanel getDnpmsRowCtrlPanel() {

        if (dnpmsRowCtrlPanel == null) {
            dnpmsRowCtrlPanel = new DnpmsRowCtrlPanel();
            dnpmsRowCtrlPanel.setLocation(new Point(6, 15));
            // Links the row controls to the shared detail panel so that their row operations apply
            // to the rows shown on the right.
            dnpmsRowCtrlPanel.setDnpmsPanel(getDnpmsPanel());
        }
        return dnpmsRowCtrlPanel;
    }

    /**
     * 仕訳明細コントロール枠..
     *
     * @return 仕訳明細コントロール枠..
     */
    protected CPanel getDnpmsMeisaiCtrlBorderPanel() {

        if (dnpmsMeisaiCtrlBorderPanel == null) {
            dnpmsMeisaiCtrlBorderPanel = new CPanel();
            dnpmsMeisaiCtrlBorderPanel.setTitleLetterMessage("ysrnshiu.ptitle.meisaictrl");
            dnpmsMeisaiCtrlBorderPanel.setBounds(new Rectangle(0, 267, HJConst.PANEL_WIDTH_13.getIntValue(), 78));
            dnpmsMeisaiCtrlBorderPanel.add(getDnpmsMeisaiCtrlPanel());
        }
        return dnpmsMeisaiCtrlBorderPanel;
    }

    /**
     * 仕訳明細コントロールパネル..
     *
     * @return 明細コントロールパネル..
     */
    protected DnpmsMeisaiCtrlPanel getDnpmsMeisaiCtrlPanel() {

        if (dnpmsMeisaiCtrlPanel == null) {
            dnpmsMeisaiCtrlPanel = new DnpmsMeisaiCtrlPanel();
            dnpmsMeisaiCtrlPanel.setLocation(new Point(6, 15));
            // Links the detail controls to the same shared detail panel as the row controls.
            dnpmsMeisaiCtrlPanel.setDnpmsPanel(getDnpmsPanel());
        }
        return dnpmsMeisaiCtrlPanel;
    }

    /**
     * 仕訳情報枠..
     *
     * @return 仕訳情報枠..
     */
    protected CPanel getDnpmsBorderPanel() {

        if (dnpmsBorderPanel == null) {
            dnpmsBorderPanel = new CPanel();
            // Forms the right column next to the 310-pixel-wide left column and spans the full
            // panel height of 345.
            dnpmsBorderPanel.setBounds(new Rectangle(310, 0, HJConst.PANEL_WIDTH_23.getIntValue(), 345));
            dnpmsBorderPanel.setTitleLetterMessage("ysrnshiu.ptitle.dnpmsinfo");
            dnpmsBorderPanel.add(getDnpmsPanel());
        }
        return dnpmsBorderPanel;
    }

    /**
     * 仕訳明細パネル..
     *
     * @return 仕訳明細パネル..
     */
    protected YsrnShiuDnpmsPanel getDnpmsPanel() {

        if (dnpmsPanel == null) {
            dnpmsPanel = new YsrnShiuDnpmsPanel();
            dnpmsPanel.setLocation(new Point(6, 15));
            // Marks the detail panel as requiring input, so verifyStates on it also checks that
            // required detail input is present.
            dnpmsPanel.setInputRequired(true);
        }
        return dnpmsPanel;
    }

    /**
     * 消費税単位アクション..
     */
    protected void shtanicdChangedAction()
    {
        // Passes the code number of the selected entry, read through
        // getSelectedCode().getComp_id(), to the detail panel.
        getDnpmsPanel().setShtanicd(getShtanicdComboBox().getSelectedCode().getComp_id().getCodeNo());

    }

    /**
     * 支出情報修正用プロパティ設定
     *
     * @param hKrdnp 支出情報ヘッダ
     * @param krdnmList 支出情報明細
     * @param krsknList 請求情報
     * @param beforekrdnmList 排他用前状態仕訳明細キーリスト
     * @param isRefered 照会画面か
     */
    public void setEditHKrdnp(HKrdnp hKrdnp,
                        List<FindKrdnmListResponse> krdnmList,
                        List<FindKrsknListResponse> krsknList,
                        List<DnpmsMeisaiKey> beforekrdnmList,
                        boolean isRefered) {

        // 内部保持用オブジェクトへ設定
        hKrdnpBefore = hKrdnp;
        // hKrdnpBefore keeps the same reference. getPresentHKrdnp copies its properties into a new
        // bean instead of writing into it.
        hKrdnpChecker.setBeforeBean(hKrdnp);

        // 伝票管理区分で入力項目を変更
        Code code = CodeUtil.getCode(KubunHojin.CODE_KAISYO, hKrdnp.getKaisyocd());
        // Looks up the HDnpsb for this header's kaisyocd and dnpsbtcd. Its getDbrhiskn and
        // getStnhiskn flags decide below whether the two combo boxes are required.
        HDnpsb hdnpsb = HDnpsbUtil.getHDnpsb(hKrdnp.getKaisyocd(), hKrdnp.getDnpsbtcd());
        // Passes the code's getCdkan01 value as the numbering kubun, which chooses between the
        // denpyono label and the text field.
        changeStateDenpyonoComponent(code.getCdkan01());
        // Makes the combo box required only when the flag equals SETTEIKN_YES. Any other value,
        // including null, leaves it optional.
        getDnpbricdComboBox().setInputRequired(KubunHojin.SETTEIKN_YES.valueEquals(hdnpsb.getDbrhiskn()));
        getShtanicdComboBox().setInputRequired(KubunHojin.SETTEIKN_YES.valueEquals(hdnpsb.getStnhiskn()));
        // Maps header properties only into these five components. The office label, the checkbox,
        // the pattern label and the condition combo box are filled explicitly below.
        SwingUtil.mappingComponentsFromResponse(hKrdnp,
                                                new Component[] { getDenpyonoLabel(),
                                                                 getDenpyonoTextField(),
                                                                 getDenpyodyTextField(),
                                                                 getDnpbricdComboBox(),
                                                                 getShtanicdComboBox() });

        // 開所コード表示
        getKaisyocdLabel().setText(code.getCodnamR());

        // 決算チェックボックス
        getSkmnthknKesanCheckBox().setSelected(KubunHojin.SKMNTHKN_KESAN.valueEquals(StringUtil.nullToEmpty(hKrdnp.getSkmnthkn())));

        // 仕訳パターン表示
        getDnpsbtcdLabel().setText(hdnpsb.getDsbnamR());

        // 伝票条件選択
        getDnpjyoknComboBox().setSelectedKubun(hKrdnp.getDnpjyokn());

        // 仕訳パネルへ情報設定
        getDnpmsPanel().setKaisyocd(hKrdnp.getKaisyocd());
        // The detail panel needs the same kaisyocd, kaikenen and dnpsbtcd as the header before its
        // row list is set further down.
        getDnpmsPanel().setKaikenen(hKrdnp.getKaikenen());
        getDnpmsPanel().setDnpsbtcd(hKrdnp.getDnpsbtcd());
        // 照会画面の場合は制御
        SwingUtil.setEnabledToComponentsExceptedLabel(!isRefered, getDenpyoInfoBorderPanel());
        getDnpmsPanel().setNotInput(isRefered);

        // 仕訳明細リスト設定
        List<FindDnpmsListResponse> dnpmsList = convertKrdnmListToDnpmsList(krdnmList);
        // Each string returned by the service is registered in the new ComponentManager through
        // get(…, true). This happens before any row is mapped with it.
        List<String> dnpkmkknList = getHDpkmjAppService().findDnpkmkknList(hKrdnp.getKaisyocd(), hKrdnp.getDnpsbtcd());
        ComponentManager manager = new ComponentManager();
        // 仕訳コントロール設定
        for (String dnpkmkkn : dnpkmkknList) {
            manager.get(dnpkmkkn, true);
        }
        // 仕訳金額を設定
        Long dnpyoyenBerore = 0L;
        // beanにコンバートしておく
        List<DnpmsMeisaiBean> meisaiBeanList = new ArrayList<DnpmsMeisaiBean>();
        // Sums the row amounts while converting them. For example, rows of 1000 and 2500 store
        // 3500, which verifyTotalDnpyoyenChange later compares with the current total.
        for (FindDnpmsListResponse response : dnpmsList) {
            DnpmsMeisaiBean meisai = new DnpmsMeisaiBean(response);
            meisaiBeanList.add(meisai);
            dnpyoyenBerore += meisai.getDnpyoyen();
        }
        getDnpmsPanel().setDnpyoyenBerore(dnpyoyenBerore);

        // コントローラーの設定
        manager.setKaisyocd(hKrdnp.getKaisyocd());
        manager.setKaikenen(hKrdnp.getKaikenen());
        manager.setShtanicd(hKrdnp.getShtanicd());
        // 逆コンバート
        for (int i = 0; i < meisaiBeanList.size(); i++) {
            // Index i lines up because meisaiBeanList was built from dnpmsList in the same order.
            // Only updateno and rowid are copied between the i-th response and the bean mapped
            // from it.
            DnpmsMeisaiBean dnpms = manager.mappingFromResponse(meisaiBeanList.get(i));
            PropertyUtil.copyPartOfProperty(dnpmsList.get(i), dnpms, "updateno", "rowid");
        }
        // 仕訳リストの設定
        getDnpmsPanel().setDnpmsList(dnpmsList, isRefered);

        // 排他用前状態仕訳明細キーリストを保持する。
        if (beforekrdnmList == null || beforekrdnmList.size() == 0) {
            // 仕訳明細キーリスト
            beforekrdnmList = getDnpmsPanel().getMeisaiKeyList();
        }

        // A null or empty key list from the caller is replaced by the keys of the rows just set,
        // so a first load takes a snapshot of itself. A non-empty list passed by the caller is
        // kept as given.
        getDnpmsPanel().setDnmpsListBefore(beforekrdnmList);

        // 請求書リストに追加する。
        List<FindSkynoListResponse> skynoList = convertKrsknListToSkynoList(krsknList);
        // The manager maps each request entry, but only entries whose getSeikyunoList is non-null
        // are kept. mappingToRequest later iterates that list for every entry it finds.
        List<FindSkynoListResponse> clearUnusedSkynoList = new ArrayList<FindSkynoListResponse>();
        for (FindSkynoListResponse skyno : skynoList) {
            manager.mappingFromResponse(skyno);
            if (skyno.getSeikyunoList() != null) {
                clearUnusedSkynoList.add(skyno);
            }
        }
        getDnpmsPanel().setSkynoList(clearUnusedSkynoList);
    }

    /**
     * 支出情報明細を仕訳明細リストにコンバートします。
     *
     * @param krdnmList 支出情報明細リスト
     * @return 仕訳明細リスト
     */
    protected List<FindDnpmsListResponse> convertKrdnmListToDnpmsList(List<FindKrdnmListResponse> krdnmList) {
        // Copies the matching properties of each row into a new FindDnpmsListResponse, keeping the
        // order. An empty input gives an empty list.
        List<FindDnpmsListResponse> list = new ArrayList<FindDnpmsListResponse>();
        for (FindKrdnmListResponse data : krdnmList) {
            FindDnpmsListResponse dnpms = new FindDnpmsListResponse();
            PropertyUtil.copyProperty(dnpms, data);
            list.add(dnpms);
        }
        return list;
    }

    /**
     * 請求情報リストを請求書リストにコンバートします。
     *
     * @param krsknList 請求書リスト
     * @return 請求書リスト
     */
    protected List<FindSkynoListResponse> convertKrsknListToSkynoList(List<FindKrsknListResponse> krsknList) {
        // Works the same way for request entries: one FindSkynoListResponse per input element, in
        // the same order.
        List<FindSkynoListResponse> list = new ArrayList<FindSkynoListResponse>();
        for (FindKrsknListResponse data : krsknList) {
            FindSkynoListResponse skyno = new FindSkynoListResponse();
            PropertyUtil.copyProperty(skyno, data);
            list.add(skyno);
        }
        return list;
    }

    /**
     * 伝票番号ラベルが表示されている場合、伝票番号を設定します。
     *
     * @param denpyono 伝票番号
     */
    public void setDenpyono(String denpyono) {

        // The label is visible only in the automatic-numbering state set by
        // changeStateDenpyonoComponent. In the editable state this call does nothing.
        if (getDenpyonoLabel().isVisible()) {
            getDenpyonoLabel().setText(denpyono);
        }
    }

    /**
     * 伝票番号コンポーネントの状態を変化させます。
     *
     * @param fbnhohkn 伝票番号採番区分
     */
    protected void changeStateDenpyonoComponent(String fbnhohkn) {
        // When fbnhohkn equals FBNHOHKN_JIDOU, editable is false: the label is shown and the text
        // field is hidden and not required. Any other value, including null, shows the field and
        // makes it required.
        boolean editable = !KubunHojin.FBNHOHKN_JIDOU.valueEquals(fbnhohkn);
        getDenpyonoLabel().setVisible(!editable);
        getDenpyonoTextField().setVisible(editable);
        getDenpyonoTextField().setInputRequired(editable);
    }

    /**
     * 入力された skmnthkn の値を取得します。 <br>決算チェックがある場合は決算の値、
     * それ以外は伝票日から求めた値を返します。
     *
     * @return skmnthkn の値、求められない場合null
     */
    protected Integer getInputedSkmnthknIntegerValue() {
        // A checked box takes priority over the date. With the box unchecked and no date, skmnthkn
        // stays null and the method returns null.
        String skmnthkn = null;
        if (getSkmnthknKesanCheckBox().isSelected()) {
            skmnthkn = KubunHojin.SKMNTHKN_KESAN.getValue();
        } else {
            if (getDenpyodyTextField().getDate() != null) {
                skmnthkn = HJDateUtil.convertDateToSkmnthkn(getDenpyodyTextField().getDate());
            }
        }
        if (StringUtil.notEmpty(skmnthkn)) {
            // Integer.valueOf throws NumberFormatException if the chosen string is not a decimal
            // integer.
            return Integer.valueOf(skmnthkn);
        }
        return null;
    }

    /**
     * 現在の画面状態を反映させた支出情報ヘッダを取得します。
     *
     * @return 現在の支出情報ヘッダ
     */
    protected HKrdnp getPresentHKrdnp() {
        // Starts from a copy of the loaded header so that properties with no component (such as
        // kaisyocd and kaikenen) keep their loaded values. Then it overlays the five editable
        // components.
        HKrdnp hKrdnp = new HKrdnp();
        if (hKrdnpBefore != null) {
            PropertyUtil.copyProperty(hKrdnp, hKrdnpBefore);
        }
        SwingUtil.mappingComponentsToRequest(hKrdnp,
                                             new Component[] {
                                                     getDenpyonoTextField(), getDenpyodyTextField(),
                                                     getDnpjyoknComboBox(), getDnpbricdComboBox(),
                                                     getShtanicdComboBox() });
        // skmnthkn is set apart from the mapping because it comes from the checkbox or the date
        // rather than from one component.
        hKrdnp.setSkmnthkn(getInputedSkmnthknIntegerValue());
        return hKrdnp;
    }

    /**
     * 状態が変化したかどうかを検知します。
     *
     * @return ヘッダまたは仕訳が変化した場合true
     */
    @Override
    public boolean isChanged() {

        // 実体がない場合は変化なし
        if (hKrdnpBefore == null) {
            // With nothing loaded, or after clear, nothing counts as changed.
            return false;
        }

        // The non-short-circuit |= always evaluates both the header and the detail checks.
        boolean result = false;
        // ヘッダ
        result |= hKrdnpChecker.isChanged(getPresentHKrdnp());
        // 仕訳
        result |= getDnpmsPanel().isChanged();

        return result;
    }

    /**
     * 状態がvalidであるかどうか検知します。
     * <p>
     * ヘッダ、伝票日、仕訳をバリデートし、すべて正常な場合のみ貸借の整合性をバリデートします。
     * </p>
     *
     * @param messageViewer 不正時メッセージを表示する{@link MessageViewer}
     * @return valid の場合true
     * @see SwingUtil#verifyStates(MessageViewer, Component...)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // ヘッダ
        boolean result = true;
        // The non-short-circuit &= runs every check even after a failure, so all error messages
        // are added in a single pass.
        result &= SwingUtil.verifyStates(messageViewer, getDenpyoInfoBorderPanel());
        result &= verifyDenpyody(messageViewer);

        // 仕訳
        result &= SwingUtil.verifyStates(messageViewer, getDnpmsPanel());
        // verifyShrdp runs only when getShtanicdComboBox().isSelected() returns true.
        if (getShtanicdComboBox().isSelected()) {
            result &= getDnpmsPanel().verifyShrdp(messageViewer);
        }
        // The balance check runs only if every earlier check passed.
        if (result) {
            result &= getDnpmsPanel().verifyBalance(messageViewer);
        }
        return result;
    }

    /**
     * 伝票日、決算の相関バリデート
     * <p>
     * 会計年度 == 伝票日.年度
     * </p>
     * <p>
     * 決算でない場合、伝票日 >= 伝票締め区分の翌期間の開始日
     * </p>
     * <p>
     * 決算の場合、伝票日の月 == 3
     * </p>
     * @param messageViewer バリデートメッセージ
     * @return true:バリデートok,false:バリデートng
     */
    protected boolean verifyDenpyody(MessageViewer messageViewer) {
        boolean result = true;
        // Uses the rebuilt header only for kaisyocd and kaikenen. The date itself is read from the
        // field.
        HKrdnp hKrdnp = getPresentHKrdnp();
        // 伝票日
        Date denpyody = getDenpyodyTextField().getDate();
        // An empty date skips all cross-checks and returns true. The field's required flag reports
        // the empty value elsewhere.
        if (denpyody != null) {

            // 会計年度の確認
            if (!hKrdnp.getKaikenen().equals(DateUtil.getNendo(denpyody))) {
                result = false;
                MessageUtil.addErrorMessage(messageViewer, getDenpyodyTextField(), "ysrnshiu.errmsg.differentnendo"
                                ,MessageManager.getMessage("ysrnshiu.msg.kaikenen") , MessageManager.getMessage("ysrnshiu.msg.denpyody"));
            } else {
                // 決算以外
                Integer skmnthkn = getInputedSkmnthknIntegerValue();
                // A null skmnthkn cannot reach this point, because the date is non-null here and
                // the checkbox or the date supplies a value.
                if (!KubunHojin.SKMNTHKN_KESAN.valueEquals(skmnthkn.toString())) {
                    // dnpsimkn is read from the HKaiun for this kaisyocd and kaikenen. The first
                    // open period is taken to be dnpsimkn + 1.
                    Integer dnpsimkn = HKaiunUtil.getHKaiun(hKrdnp.getKaisyocd(), hKrdnp.getKaikenen()).getDnpsimkn();
                    // When the period after dnpsimkn is SKMNTHKN_KESAN itself, a non-settlement
                    // date is rejected outright.
                    if (KubunHojin.SKMNTHKN_KESAN.valueEquals(String.valueOf(dnpsimkn + 1))) {
                        result = false;
                        MessageUtil.addErrorMessage(messageViewer, getDenpyodyTextField(),
                                        "ysrnshiu.errmsg.skmnthkn.kesan");
                    } else if (denpyody.compareTo(HJDateUtil.convertSkmnthknToStartDate(hKrdnp.getKaikenen(),
                                    String.valueOf(dnpsimkn + 1))) < 0) {
                        // 伝票日が締め済み期間
                        result = false;
                        MessageUtil.addErrorMessage(messageViewer,
                                        getDenpyodyTextField(),
                                        "ysrnshiu.errmsg.skmnthkn.dnpsimkn",
                                        KubunHojinCategory.SKMNTHKN.getKubun(dnpsimkn.toString()).getName());
                    }
                } else {
                    // 決算の場合、伝票日の月は3月でなければならない
                    if (DateUtil.getMonth(denpyody)!= 3) {
                        result = false;
                        MessageUtil.addErrorMessage(messageViewer, getDenpyodyTextField(),
                                        "ysrnshiu.errmsg.denpyody.mar");

                    }
                }
            }
        }
        return result;
    }
    /**
     * UIのデータをメンバ変数に反映させずクリアします。
     */
    @Override
    public void clear() {
        // Clears the components, then drops the before-state. After this, isChanged returns false
        // and getPresentHKrdnp starts from an empty bean.
        super.clear();
        hKrdnpBefore = null;
    }

    /**
     * アップデートリクェストに変更されたプロパティをマッピングします。
     *
     * @param updateRequest アップデートリクェスト
     */
    public void mappingToUpdateRequest(YsrnShiuUpdateRequest updateRequest) {
        // The detail panel is mapped first so that updateRequest already holds dnptekyo when it is
        // copied into the header two lines below.
        SwingUtil.mappingComponentsToRequest(updateRequest, getDnpmsPanel());
        HKrdnp hKrdnp = getPresentHKrdnp();
        hKrdnp.setDnptekyo(updateRequest.getDnptekyo());
        // The header attached to the request is a fresh bean built from the before-state and the
        // current component values.
        updateRequest.setHKrdnp(hKrdnp);
    }

    /**
     * 仕訳情報を表示します。
     *
     * @see DnpmsPanel
     */
    protected static class YsrnShiuDnpmsPanel extends DnpmsPanel {

        private static final long serialVersionUID = 2153062931017288543L;

        // 内部保持オブジェクト
        private Long dnpyoyenBerore;
        /**
         * Holds the exclusion keys set by the outer panel. mappingToRequest compares the current
         * rows against it.
         */
        private List<DnpmsMeisaiKey> dnmpsListBefore;

        /**
         * デフォルトコンストラクター
         */
        public YsrnShiuDnpmsPanel() {
            super();
        }

        /**
         * 伝票摘要、仕訳明細（作成・変更・削除・全件）、排他用仕訳明細キー、請求書の紐づけ情報を設定します。
         * <p>
         * 排他用仕訳明細キーに対応する明細がない場合は削除、変更がある場合は変更とし、
         * キーに対応しない残りの明細は作成とします。
         * </p>
         *
         * @param <T> リクエストの型
         * @param request 設定先のリクエスト
         * @return 設定後のリクエスト
         */
        @Override
        public <T> T mappingToRequest(T request) throws IllegalArgumentException {

            // Commits pending edits first, so the beans compared below contain what the user
            // typed.
            commit();
            // 伝票摘要
            PropertyUtil.setProperty(request, "dnptekyo", getDnptekyo(), true);
            // 伝票明細
            List<DnpmsMeisaiBean> createList = new ArrayList<DnpmsMeisaiBean>();
            // updateList receives only rows that changed, while allList receives every row still
            // matched by a key, changed or not.
            List<DnpmsMeisaiBean> updateList = new ArrayList<DnpmsMeisaiBean>();
            List<DnpmsMeisaiBean> deleteList = new ArrayList<DnpmsMeisaiBean>();
            List<DnpmsMeisaiBean> allList = new ArrayList<DnpmsMeisaiBean>();

            // 前状態のキーごとに削除・変更を判定する。
            for (DnpmsMeisaiKey key : getDnmpsListBefore()) {
                // A key is matched to a current row by its dnprowno together with its taisykkn
                // converted into a TAISYKKN kubun.
                Integer dnprowno = key.getDnprowno();
                String taisykkn = key.getTaisykkn();
                DnpmsMeisaiBean bean = getMeisaiBean(dnprowno, (KubunHojin) KubunHojinCategory.TAISYKKN.getKubun(taisykkn));
                if (bean == null) {
                    // No current row matches this key, so a bean rebuilt from the key is sent as a
                    // deletion.
                    deleteList.add(new DnpmsMeisaiBean(key));
                } else {
                    // Copies the key's updateno and rowid onto the matched bean before
                    // key.isChanged compares them, so the request carries the before-state's
                    // values.
                    bean.setUpdateno(key.getUpdateno());
                    bean.setRowid(key.getRowid());
                    if (key.isChanged(bean)) {
                        updateList.add(bean);
                    }
                    allList.add(bean);
                    // The create loop below reads getMeisaiBeanList again. It relies on getting
                    // the same list, so that only rows with no matching key remain there.
                    getMeisaiBeanList().remove(bean);
                }
            }

            // 残った明細は作成データとする。
            for (DnpmsMeisaiBean meisai : getMeisaiBeanList()) {
                createList.add(meisai);
            }

            // Sets the four row lists and the original key list on the request as properties named
            // here. The request type must expose these names.
            PropertyUtil.setProperty(request, "createMeisaiBeanList", createList);
            PropertyUtil.setProperty(request, "updateMeisaiBeanList", updateList);
            PropertyUtil.setProperty(request, "deleteMeisaiBeanList", deleteList);
            PropertyUtil.setProperty(request, "allMeisaiBeanList", allList);
            PropertyUtil.setProperty(request, "beforekrdnmList", getDnmpsListBefore());

            // 請求書の紐づけ情報を作成する。
            List<HSkyno> hskynoList = new ArrayList<HSkyno>();
            // Expands each entry's getSeikyunoList into one HSkyno per number, and skyodrno
            // follows list order from 1. For example, a list of two numbers yields skyodrno 1 and
            // 2 for the same dnprowno and taisykkn.
            for (FindSkynoListResponse response : getSkynoList()) {
                for (int i = 0; i < response.getSeikyunoList().size(); i++) {
                    HSkyno hskyno = new HSkyno();
                    hskyno.setDnprowno(response.getDnprowno());
                    hskyno.setTaisykkn(response.getTaisykkn());
                    hskyno.setSkyodrno(i + 1);
                    hskyno.setSeikyuno(response.getSeikyunoList().get(i));
                    hskynoList.add(hskyno);
                }
            }
            PropertyUtil.setProperty(request, "hskynoList", hskynoList, true);

            return request;
        }

        /**
         * 排他用仕訳明細キーリストを取得します。
         *
         * @return 排他用仕訳明細キーリスト
         */
        private List<DnpmsMeisaiKey> getDnmpsListBefore() {
            // Private, yet still reachable from the enclosing class, as Java allows for nested
            // classes. Returns the list exactly as it was set.
            return dnmpsListBefore;
        }

        /**
         * 排他用仕訳明細キーリストを設定します。
         *
         * @param dnmpsListBefore 排他用仕訳明細リスト
         */
        private void setDnmpsListBefore(List<DnpmsMeisaiKey> dnmpsListBefore) {
            // Called by setEditHKrdnp in the outer panel. Stores the reference it is given.
            this.dnmpsListBefore = dnmpsListBefore;
        }

        /**
         * 仕訳明細の伝票金額合計が変更前から変わっていないかチェックします。
         *
         * @return 変わっていない場合true
         */
        public boolean verifyTotalDnpyoyenChange() {
            // Sums getDnpyoyen over the current rows. For example, a before-total of 3500 and
            // current rows of 1000 and 2000 (3000) add the warning and return false.
            Long totalDnpyoyen = 0L;
            for (DnpmsMeisaiBean bean : getMeisaiBeanList()) {
                totalDnpyoyen += bean.getDnpyoyen();
            }
            if (!getDnpyoyenBerore().equals(totalDnpyoyen)) {
                // The warning is attached to no component because it refers to the total of all
                // rows.
                addWarnMessage(null, "ysrnshiu.wrnmsg.dnpyoyen.change");
                return false;
            }
            return true;
        }

        /**
         * 変更前の伝票金額合計を取得します。
         *
         * @return 変更前の伝票金額合計
         */
        public Long getDnpyoyenBerore() {
            // Is null until setEditHKrdnp sets it with the total computed from the loaded rows.
            return dnpyoyenBerore;
        }

        /**
         * 変更前の伝票金額合計を設定します。
         *
         * @param dnpyoyenBerore 変更前の伝票金額合計
         */
        public void setDnpyoyenBerore(Long dnpyoyenBerore) {
            // Only setEditHKrdnp calls this, passing the sum of getDnpyoyen over the rows it
            // loads.
            this.dnpyoyenBerore = dnpyoyenBerore;
        }

    }


    /**
     * {@link HDpkmjAppService} を取得します。
     *
     * @return HDpkmjAppService
     */
    protected HDpkmjAppService getHDpkmjAppService() {
        // Looks the service up in the registry on every call and casts it to HDpkmjAppService.
        // setEditHKrdnp calls it once per load.
        return (HDpkmjAppService) ApplicationServiceRegistry.getServiceObject(HDpkmjAppService.class);
    }

}
