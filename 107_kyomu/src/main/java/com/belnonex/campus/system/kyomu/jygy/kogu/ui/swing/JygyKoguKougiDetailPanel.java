/*
 * Edits the basic settings of one Kougi record through combo boxes, spinners, four check boxes and
 * a staff-number panel, all placed at fixed coordinates. Each input is built by its getter on the
 * first call, and later calls return the same instance. mappingToRequest writes ten mapped
 * components into the request through SwingUtil, then turns the typed staff number into a Kyosy
 * through KyosyAppService. mappingFromResponse fills the same ten components and shows the staff
 * number of the response's Kyosy. verify passes every child component to SwingUtil.verifyStates.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 講義基本情報パネルです。
 */
public class JygyKoguKougiDetailPanel extends CPanel implements StateVerifiable,
        RequestMapper, ResponseMapper {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -6012946970280863625L;

    /**
     * The labels are created directly in initialize, while the inputs below are created on demand
     * by their getters.
     */
    private CItemLabel teiinItemLabel;
    private CItemLabel tateiinItemLabel;
    private CItemLabel jikannumItemLabel;
    private CItemLabel kaisyocdItemLabel;
    private CItemLabel jyukeicdItemLabel;
    private CItemLabel ssktantoItemLabel;
    private NumberIntegerSpinner teiinIntegerSpinner;
    private NumberIntegerSpinner tateiinIntegerSpinner;
    private NumberDoubleSpinner jikannumDoubleSpinner;
    private CodeComboBox jyukeicdComboBox;
    private CodeComboBox kaisyocdComboBox;
    private CCheckBox rsnoflgCheckBox;
    private CCheckBox ssknoflgCheckBox;
    private CCheckBox tusaiflgCheckBox;
    private CCheckBox tyusnflgCheckBox;
    /**
     * This panel has no mapping property name and is not in either mapping list; its value is
     * carried by hand through a Kyosy lookup.
     */
    private StaffNoPanel ssktantoPanel;
    private CItemLabel kkikancdItemLabel;
    private CodeComboBox kkikancdComboBox;


    /**
     * The default constructor.
     */
    public JygyKoguKougiDetailPanel() {
        super();
        // Runs once from the constructor, so every component exists and is added before the panel
        // is returned to a caller.
        initialize();
    }

    /**
     * パネルの初期化処理
     */
    protected void initialize() {
        // Rows sit at y = 0, 27, 54 and 81; each input is placed to the right of its label, e.g.
        // the kkikancd label at x = 0 pairs with its combo box at 84, and the teiin label at 210
        // with its spinner at 294.
        kkikancdItemLabel = new CItemLabel();
        kkikancdItemLabel.setLocation(0, 0);
        kkikancdItemLabel.setMessage("jygykogu.label.kkikancd");
        jyukeicdItemLabel = new CItemLabel();
        jyukeicdItemLabel.setMessage("jygykogu.title.jyukeicd");
        jyukeicdItemLabel.setLocation(210, 0);
        kaisyocdItemLabel = new CItemLabel();
        kaisyocdItemLabel.setLocation(0, 27);
        kaisyocdItemLabel.setMessage("jygykogu.title.kaisyocd");
        teiinItemLabel = new CItemLabel();
        teiinItemLabel.setLocation(210, 27);
        teiinItemLabel.setMessage("jygykogu.title.teiin");
        tateiinItemLabel = new CItemLabel();
        tateiinItemLabel.setLocation(352, 27);
        tateiinItemLabel.setMessage("jygykogu.title.tateiin");
        // Must be created before getJikannumDoubleSpinner first runs, because that getter copies
        // this label's text into the spinner's name.
        jikannumItemLabel = new CItemLabel();
        jikannumItemLabel.setLocation(352, 54);
        jikannumItemLabel.setMessage("jygykogu.title.jikannum");
        ssktantoItemLabel = new CItemLabel();
        ssktantoItemLabel.setMessage("jygykogu.label.ssktanto");
        ssktantoItemLabel.setLocation(new Point(0, 54));
        // Sized to the contents: the bottom row starts at y = 81 and is 21 high, ending at 102;
        // the tateiin spinner starts at x = 435 and is 46 wide, ending at 481.
        this.setSize(new Dimension(482, 103));
        this.add(teiinItemLabel, null);
        this.add(tateiinItemLabel, null);
        this.add(kaisyocdItemLabel, null);
        this.add(kkikancdItemLabel, null);
        this.add(jyukeicdItemLabel, null);
        this.add(ssktantoItemLabel, null);
        this.add(jikannumItemLabel, null);
        // These getter calls first build each input; the mapping methods later call the same
        // getters and get these instances back.
        this.add(getKkikancdComboBox(), null);
        this.add(getKaisyocdComboBox(), null);
        this.add(getSsktantoPanel(), null);
        this.add(getJyukeicdComboBox(), null);
        this.add(getTeiinIntegerSpinner(), null);
        this.add(getTateiinIntegerSpinner(), null);
        this.add(getJikannumDoubleSpinner(), null);
        this.add(getRsnoflgCheckBox(), null);
        this.add(getSsknoflgCheckBox(), null);
        this.add(getTusaiflgCheckBox(), null);
        this.add(getTyusnflgCheckBox(), null);
    }


    /**
     * teiinIntegerSpinner プロパティの値を返します。
     *
     * @return teiinIntegerSpinner プロパティの値
     */
    protected NumberIntegerSpinner getTeiinIntegerSpinner() {
        if (teiinIntegerSpinner == null) {
            // Starts with no value (null) and accepts whole numbers from 0 to 9999 in steps of 1.
            teiinIntegerSpinner = new NumberIntegerSpinner(null, 0, 9999, 1);

            teiinIntegerSpinner.setSize(46, 20);
            teiinIntegerSpinner.setLocation(294, 27);
            teiinIntegerSpinner.setMappingPropertyName("teiin");
        }
        return teiinIntegerSpinner;
    }

    /**
     * tateiinIntegerSpinner プロパティの値を返します。
     *
     * @return tateiinIntegerSpinner プロパティの値
     */
    protected NumberIntegerSpinner getTateiinIntegerSpinner() {
        if (tateiinIntegerSpinner == null) {
            // Same empty start, range and step as the teiin spinner.
            tateiinIntegerSpinner = new NumberIntegerSpinner(null, 0, 9999, 1);

            tateiinIntegerSpinner.setSize(46, 20);
            tateiinIntegerSpinner.setLocation(435, 27);
            tateiinIntegerSpinner.setMappingPropertyName("tateiin");
        }
        return tateiinIntegerSpinner;
    }

    /**
     * jyukeicdComboBox プロパティの値を返します。
     *
     * @return jyukeicdComboBox プロパティの値
     */
    protected CodeComboBox getJyukeicdComboBox() {
        if (jyukeicdComboBox == null) {
            jyukeicdComboBox = new CodeComboBox();
            jyukeicdComboBox.setSize(new Dimension(114, 21));
            jyukeicdComboBox.setLocation(new Point(294, 0));
            jyukeicdComboBox.setMappingPropertyName("jyukeicd");
            // Items come from the CODE_JYUGYOKEITAI code category, and the leading empty item lets
            // the field be left without a selection.
            jyukeicdComboBox.setCodeCategory(KubunKyomu.CODE_JYUGYOKEITAI);
            jyukeicdComboBox.setDisplayFirstEmptyItem(true);
        }
        return jyukeicdComboBox;
    }

    /**
     * kaisyocdComboBox プロパティの値を返します。
     *
     * @return kaisyocdComboBox プロパティの値
     */
    protected CodeComboBox getKaisyocdComboBox() {
        if (kaisyocdComboBox == null) {
            kaisyocdComboBox = new CodeComboBox();
            kaisyocdComboBox.setSize(new Dimension(114, 21));
            kaisyocdComboBox.setLocation(new Point(84, 27));
            kaisyocdComboBox.setMappingPropertyName("kaisyocd");
            kaisyocdComboBox.setCodeCategory(KubunKyomu.CODE_KAIKOSYOZOKU);
            kaisyocdComboBox.setDisplayFirstEmptyItem(true);
        }
        return kaisyocdComboBox;
    }

    /**
     * ssktantoPanel プロパティの値を返します。
     *
     * @return ssktantoPanel プロパティの値
     */
    protected StaffNoPanel getSsktantoPanel() {
        if (ssktantoPanel == null) {
            ssktantoPanel = new StaffNoPanel();
            ssktantoPanel.setSize(new Dimension(288, 21));
            ssktantoPanel.setLocation(new Point(84, 54));
            // The text field is named with the localized ssktanto label, using this panel's locale
            // at the moment the getter first runs, which is during construction; the field is then
            // marked as required.
            ssktantoPanel.getStaffNoTextField().setName(
                    MessageManager.getMessage(this.getLocale(),
                            "jygykogu.label.ssktanto"));
            ssktantoPanel.getStaffNoTextField().setInputRequired(true);
        }
        return ssktantoPanel;
    }

    /**
     * rsnoflgCheckBox プロパティの値を返します。
     *
     * @return rsnoflgCheckBox プロパティの値
     */
    protected CCheckBox getRsnoflgCheckBox() {
        if (rsnoflgCheckBox == null) {
            rsnoflgCheckBox = new CCheckBox();
            rsnoflgCheckBox.setSize(new Dimension(134, 21));
            rsnoflgCheckBox.setLocation(new Point(0, 81));
            rsnoflgCheckBox.setMessage("jygykogu.label.rsnoflg");
            rsnoflgCheckBox.setMappingPropertyName("rsnoflg");
            // Checked maps to the TAISYOU_YES value and unchecked to an empty string; the other
            // three check boxes use the same pair.
            rsnoflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            rsnoflgCheckBox.setUncheckedValue("");
        }
        return rsnoflgCheckBox;
    }

    /**
     * ssknoflgCheckBox プロパティの値を返します。
     *
     * @return ssknoflgCheckBox プロパティの値
     */
    protected CCheckBox getSsknoflgCheckBox() {
        if (ssknoflgCheckBox == null) {
            ssknoflgCheckBox = new CCheckBox();
            ssknoflgCheckBox.setSize(new Dimension(134, 21));
            ssknoflgCheckBox.setLocation(new Point(145, 81));
            ssknoflgCheckBox.setMessage("jygykogu.label.ssknoflg");
            ssknoflgCheckBox.setMappingPropertyName("ssknoflg");
            ssknoflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES
                    .getValue());
            ssknoflgCheckBox.setUncheckedValue("");
        }
        return ssknoflgCheckBox;
    }

    /**
     * tusaiflgCheckBox プロパティの値を返します。
     *
     * @return tusaiflgCheckBox プロパティの値
     */
    public CCheckBox getTusaiflgCheckBox() {
        if (tusaiflgCheckBox == null) {
            tusaiflgCheckBox = new CCheckBox();
            tusaiflgCheckBox.setSize(new Dimension(89, 21));
            tusaiflgCheckBox.setLocation(new Point(290, 81));
            tusaiflgCheckBox.setMessage("jygykogu.label.tusaiflg");
            tusaiflgCheckBox.setMappingPropertyName("tusaiflg");
            tusaiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES
                    .getValue());
            tusaiflgCheckBox.setUncheckedValue("");
        }
        return tusaiflgCheckBox;
    }

    /**
     * tyusnflgCheckBox プロパティの値を返します。
     *
     * @return tyusnflgCheckBox プロパティの値
     */
    public CCheckBox getTyusnflgCheckBox() {
        if (tyusnflgCheckBox == null) {
            tyusnflgCheckBox = new CCheckBox();
            tyusnflgCheckBox.setSize(new Dimension(109, 21));
            tyusnflgCheckBox.setLocation(new Point(390, 81));
            tyusnflgCheckBox.setMessage("jygykogu.label.tyusnflg");
            tyusnflgCheckBox.setMappingPropertyName("tyusnflg");
            tyusnflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES
                    .getValue());
            tyusnflgCheckBox.setUncheckedValue("");
        }
        return tyusnflgCheckBox;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Fails through Assert before any component is read when the request is not a Kougi; the
        // cast further down relies on this check.
        Assert.isTrue(request instanceof Kougi,
                "リクエストオブジェクトが講義情報ではありません");
        // Ten components are mapped by their mapping property names; the staff-number panel is not
        // in this list and is handled below.
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] { getTeiinIntegerSpinner(),
                        getJyukeicdComboBox(), getKaisyocdComboBox(),
                        getRsnoflgCheckBox(), getSsknoflgCheckBox(),
                        getTusaiflgCheckBox(), getKkikancdComboBox(),
                        getJikannumDoubleSpinner(),
                        getTateiinIntegerSpinner(),
                        getTyusnflgCheckBox() });

        // Looks up the Kyosy only when a staff number was typed. With an empty staff number
        // setKyosy is not called, so any Kyosy the request already held stays as it was.
        if (StringUtil.notEmpty(getSsktantoPanel().getStaffNo())) {
            ((Kougi) request)
                    .setKyosy(findUniqueKyosyByStaffNo(getSsktantoPanel()
                            .getStaffNo()));
        }

        // Returns the same request object; the value returned by
        // SwingUtil.mappingComponentsToRequest is not used.
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        Assert.isTrue(response instanceof Kougi,
                "レスポンスオブジェクトが講義情報ではありません");

        // The list matches mappingToRequest member for member, so a value written out comes back
        // into the same component.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] {
                getTeiinIntegerSpinner(), getJyukeicdComboBox(),
                getKaisyocdComboBox(), getRsnoflgCheckBox(),
                getSsknoflgCheckBox(), getTusaiflgCheckBox(),
                getKkikancdComboBox(),
                getJikannumDoubleSpinner(), getTateiinIntegerSpinner(),
                getTyusnflgCheckBox() });

        // A null Kyosy sets the staff number to an empty string, so a number shown for an earlier
        // record does not remain on screen.
        if (((Kougi) response).getKyosy() != null) {
            getSsktantoPanel().setStaffNo(
                    ((Kougi) response).getKyosy().getStaffNo());
        } else {
            getSsktantoPanel().setStaffNo("");
        }

        return response;
    }

    /**
     * kkikancdComboBox プロパティの値を返します。
     *
     * @return kkikancdComboBox プロパティの値
     */
    public CodeComboBox getKkikancdComboBox() {
        if (kkikancdComboBox == null) {
            kkikancdComboBox = new CodeComboBox();
            kkikancdComboBox.setSize(new Dimension(114, 21));
            kkikancdComboBox.setLocation(new Point(84, 0));
            kkikancdComboBox.setMappingPropertyName("kkikancd");
            // Unlike the other two combo boxes, this one is named from the localized label and
            // marked as required input.
            kkikancdComboBox.setName(MessageManager.getMessage(this.getLocale(),
                    "jygykogu.label.kkikancd"));
            kkikancdComboBox.setCodeCategory(KubunKyomu.CODE_KIKAN);
            kkikancdComboBox.setDisplayFirstEmptyItem(true);
            kkikancdComboBox.setInputRequired(true);
        }

        return kkikancdComboBox;
    }

    /**
     * jikannumDoubleSpinner プロパティの値を返します。
     *
     * @return jikannumDoubleSpinner プロパティの値
     */
    protected NumberDoubleSpinner getJikannumDoubleSpinner() {
        if (jikannumDoubleSpinner == null) {
            // The arguments read as initial value 0, minimum 0, maximum 99.9 and step 0.1,
            // following the same pattern as the integer spinners.
            jikannumDoubleSpinner = new NumberDoubleSpinner(Double
                    .valueOf(0), Double.valueOf(0), Double.valueOf(99.9), Double
                    .valueOf(0.1));
            jikannumDoubleSpinner.setMappingPropertyName("jikannum");

            jikannumDoubleSpinner.setLocation(new Point(435, 54));
            jikannumDoubleSpinner.setSize(new Dimension(46, 20));
            // Reads jikannumItemLabel, so this getter must not run before initialize has created
            // that label; initialize creates it before it adds this spinner.
            jikannumDoubleSpinner.setName(jikannumItemLabel.getText());
        }
        return jikannumDoubleSpinner;
    }

    /**
     * 担当教員を教員識別番号をもとに担当教員教員を取得します。
     *
     * @param staffNo 教員識別番号
     * @return 教員
     */
    protected Kyosy findUniqueKyosyByStaffNo(String staffNo) {
        // A null staff number fails here with the given message and never reaches the service;
        // mappingToRequest only calls this after a non-empty check.
        Assert.notNull(staffNo, "staffNoにnullを指定することはできません");

        // 教員識別番号のもとに担当教員を特定します
        KyosyAppService service = (KyosyAppService) ApplicationServiceRegistry
                .getServiceObject(KyosyAppService.class);
        // The service is fetched from ApplicationServiceRegistry on every call and is not cached;
        // its result is returned unchanged.
        Kyosy resultKyosy = service.findUniqueKyosyByStaffNo(staffNo);
        return resultKyosy;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Passes every direct child of this panel, labels included, to SwingUtil.verifyStates and
        // returns its result.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

}
