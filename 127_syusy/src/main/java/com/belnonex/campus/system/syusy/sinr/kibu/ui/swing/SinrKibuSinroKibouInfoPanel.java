/*
 * Builds the entry form for one SSinki career-wish record: a hiring-year spinner and three wish
 * rows, each a SinroKibuSinroKibouSelectPanel with a code combo box and a free-text field. Each
 * child is created lazily by its getter, and initialize() calls every getter once, so the whole
 * form exists after construction. Components carry mapping property names (syusynen, sinkicd1 to
 * sinkicd3, othersn1 to othersn3) that pair them with bean properties in the SwingUtil mapping
 * calls. mappingFromResponse fills the form from the response's sinki. clear() resets the form and
 * then reloads the default year.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.ui.swing;

import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuReqResBean;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * 新規パネルクラス
 */
public class SinrKibuSinroKibouInfoPanel extends AbstractEntryPanel<SSinki> {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = -4000507058124864532L;

    /**
     * 就職年ラベル
     */
    private CItemLabel syusynenLabel;

    /**
     * 希望職種1ラベル
     */
    private CItemLabel kibou1Label;

    /**
     * 希望職種2ラベル
     */
    private CItemLabel kibou2Label;

    /**
     * 希望職種3ラベル
     */
    private CItemLabel kibou3Label;

    /**
     * 就職年パネル
     */
    private YearSpinnerPanel syusynenYearSpinnerPanel;

    /**
     * 年度ラベル
     */
    private CLabel nendoLabel;

    /**
     * 未入力メッセージラベル
     */
    private CLabel unInputMsgLabel;

    /**
     * 希望職種1パネル
     */
    private SinroKibuSinroKibouSelectPanel sinroKibou1Panel;

    /**
     * 希望職種2パネル
     */
    private SinroKibuSinroKibouSelectPanel sinroKibou2Panel;

    /**
     * 希望職種3パネル
     */
    private SinroKibuSinroKibouSelectPanel sinroKibou3Panel;

    /** 無効フラグ */
    private boolean disableflg;

    /**
     * コンストラクタ
     */
    public SinrKibuSinroKibouInfoPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        // The panel uses a fixed 922x189 absolute layout with label rows 27 px apart (y = 3, 30,
        // 57, 84) and inputs starting at x = 93. The default-year call comes after every component
        // has been added.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(922, 189));
        this.setPreferredSize(new Dimension(922, 189));
        this.add(getSyusynenLabel(), null);
        this.add(getKibou1Label(), null);
        this.add(getKibou2Label(), null);
        this.add(getKibou3Label(), null);
        this.add(getSyusynenYearSpinnerPanel(), null);
        this.add(getNendoLabel(), null);
        this.add(getUnInputMsgLabel(), null);
        this.add(getSinroKibou1Panel(), null);
        this.add(getSinroKibou2Panel(), null);
        this.add(getSinroKibou3Panel(), null);

        // 就職年の初期値を設定（環境マスタ）
        setYearSpinnerInitialize();
    }

    /**
     * 就職年ラベルを取得します。
     *
     * @return 就職年ラベル
     */
    protected CItemLabel getSyusynenLabel() {
        // The label's message must be set before any caller reads getText(), because the spinner
        // and the first wish row copy that text as their display names.
        if (syusynenLabel == null) {
            syusynenLabel = new CItemLabel();
            syusynenLabel.setLocation(new Point(6, 3));
            syusynenLabel.setMessage("syusynen.label");
        }
        return syusynenLabel;
    }

    /**
     * 年度ラベルを取得します。
     *
     * @return 年度ラベル
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            // This label sits just right of the spinner, which ends at x = 144 (93 + 51), and
            // shows the unit after the year value.
            nendoLabel.setLocation(new Point(146, 3));
            nendoLabel.setSize(new Dimension(29, 21));
            nendoLabel.setMessage("sinrkibu.nendo.label");
        }
        return nendoLabel;
    }

    /**
     * 未入力メッセージラベルを取得します。
     *
     * @return 未入力メッセージラベル
     */
    protected CLabel getUnInputMsgLabel() {
        if (unInputMsgLabel == null) {
            unInputMsgLabel = new CLabel();
            // The label is right-aligned on the row at x = 674 and drawn in red. It is visible by
            // default until setVisibleUnInputMsgLabel(false) hides it.
            unInputMsgLabel.setBounds(new Rectangle(674, 3, 242, 21));
            unInputMsgLabel.setForeground(Color.red);
            unInputMsgLabel.setMessage("sinrkibu.sinki.uninput.message");
        }
        return unInputMsgLabel;
    }

    /**
     * 希望職種1ラベルを取得します。
     *
     * @return 希望職種1ラベル
     */
    protected CItemLabel getKibou1Label() {
        if (kibou1Label == null) {
            kibou1Label = new CItemLabel();
            kibou1Label.setLocation(new Point(6, 30));
            kibou1Label.setMessage("kibou1.label");
        }
        return kibou1Label;
    }

    /**
     * 希望職種2ラベルを取得します。
     *
     * @return 希望職種2ラベル
     */
    protected CItemLabel getKibou2Label() {
        if (kibou2Label == null) {
            kibou2Label = new CItemLabel();
            kibou2Label.setLocation(new Point(6, 57));
            kibou2Label.setMessage("kibou2.label");
        }
        return kibou2Label;
    }

    /**
     * 希望職種3ラベルを取得します。
     *
     * @return 希望職種3ラベル
     */
    protected CItemLabel getKibou3Label() {
        if (kibou3Label == null) {
            kibou3Label = new CItemLabel();
            kibou3Label.setLocation(new Point(6, 84));
            kibou3Label.setMessage("kibou3.label");
        }
        return kibou3Label;
    }

    /**
     * 就職年パネルを取得します。
     *
     * @return 就職年パネル
     */
    protected YearSpinnerPanel getSyusynenYearSpinnerPanel() {
        if (syusynenYearSpinnerPanel == null) {
            syusynenYearSpinnerPanel = new YearSpinnerPanel();
            // The spinner is 51 px wide to hold a four-digit year, and it sits on the same line as
            // the hiring-year label.
            syusynenYearSpinnerPanel.setBounds(new Rectangle(93, 3, 51, 21));
            syusynenYearSpinnerPanel.setInputRequired(true);
            // The spinner's name comes from the label text. Calling the lazy getter here ensures
            // the label exists and has its message, whichever component is built first.
            syusynenYearSpinnerPanel.setName(getSyusynenLabel().getText());
            syusynenYearSpinnerPanel.setMappingPropertyName("syusynen");

            // Together with setInputRequired(true), this registration puts the year into the
            // AbstractEntryPanel input check list.
            addInputCheckedComponents(new JComponent[] { syusynenYearSpinnerPanel });
        }

        return syusynenYearSpinnerPanel;
    }

    /**
     * 希望職種1パネルを取得します。
     *
     * @return 希望職種1パネル
     */
    protected SinroKibuSinroKibouSelectPanel getSinroKibou1Panel() {
        if (sinroKibou1Panel == null) {
            sinroKibou1Panel = new SinroKibuSinroKibouSelectPanel();
            // This row's panel is 820 px wide, while rows 2 and 3 use 814 px, the select panel's
            // own preferred width.
            sinroKibou1Panel.setBounds(new Rectangle(93, 30, 820, 22));
            // Only the first wish row is required. Its combo gets setInputRequired(true), a
            // display name from the kibou1 label, and registration for input checking. Rows 2 and
            // 3 set mapping names only, so they may stay empty. No row registers its free-text
            // field.
            sinroKibou1Panel.getSinkicdCodeComboBox().setMappingPropertyName("sinkicd1");
            sinroKibou1Panel.getOtherTextField().setMappingPropertyName("othersn1");
            sinroKibou1Panel.getSinkicdCodeComboBox().setInputRequired(true);
            sinroKibou1Panel.getSinkicdCodeComboBox().setName(getKibou1Label().getText());

            addInputCheckedComponents(new JComponent[] { sinroKibou1Panel.getSinkicdCodeComboBox() });
        }
        return sinroKibou1Panel;
    }

    /**
     * 希望職種2パネルを取得します。
     *
     * @return 希望職種2パネル
     */
    protected SinroKibuSinroKibouSelectPanel getSinroKibou2Panel() {
        if (sinroKibou2Panel == null) {
            sinroKibou2Panel = new SinroKibuSinroKibouSelectPanel();
            sinroKibou2Panel.setBounds(new Rectangle(93, 57, 814, 22));
            // No required flag or input-check registration here, unlike row 1, so this wish is
            // optional. Row 3 below is set up the same way.
            sinroKibou2Panel.getSinkicdCodeComboBox().setMappingPropertyName("sinkicd2");
            sinroKibou2Panel.getOtherTextField().setMappingPropertyName("othersn2");
        }

        return sinroKibou2Panel;
    }

    /**
     * 希望職種3パネルを取得します。
     *
     * @return 希望職種3パネル
     */
    protected SinroKibuSinroKibouSelectPanel getSinroKibou3Panel() {
        if (sinroKibou3Panel == null) {
            sinroKibou3Panel = new SinroKibuSinroKibouSelectPanel();
            sinroKibou3Panel.setBounds(new Rectangle(93, 84, 814, 22));
            sinroKibou3Panel.getSinkicdCodeComboBox().setMappingPropertyName("sinkicd3");
            sinroKibou3Panel.getOtherTextField().setMappingPropertyName("othersn3");
        }

        return sinroKibou3Panel;
    }

    /**
     * 就職年スピナーの初期設定
     */
    protected void setYearSpinnerInitialize() {
        // 就修年の初期値を設定
        getSyusynenYearSpinnerPanel().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen"));
    }

    @Override
    protected SSinki createNewBean() {
        // Each call returns a new, empty SSinki, which is the bean type this entry panel is
        // parameterised with.
        return new SSinki();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response fails here. A response that is not a SinrKibuReqResBean fails on the
        // casts below with ClassCastException.
        Assert.notNull(response, "responseにnullを指定することはできません");

        // With no sinki in the response, the fields keep whatever they currently hold.
        // setStateChangeChecker runs in both cases.
        if (((SinrKibuReqResBean) response).getSinki() != null) {
            SwingUtil.mappingComponentsFromResponse(
                    ((SinrKibuReqResBean) response).getSinki(), getComponents());
        }
        setStateChangeChecker();

        return response;
    }

    /**
     * 未入力メッセージラベル表示非表示制御。
     *
     * @param status 表示有無
     */
    public void setVisibleUnInputMsgLabel(boolean status) {
        // Callers switch the red missing-input notice on or off. Nothing else in this class
        // changes its visibility.
        getUnInputMsgLabel().setVisible(status);
    }

    @Override
    public void clear() {
        SwingUtil.clearState(getComponents());

        // After the generic clear, the year is read again from the environment setting (category
        // UNYOU_SYUSYOKU, key syusynen). This is the same value a newly built panel starts with.
        setYearSpinnerInitialize();
    }

    /**
     * 無効フラグ。<br>
     *
     * @return 無効フラグ
     */
    public boolean isDisableflg() {
        return this.disableflg;
    }

    /**
     * 無効フラグを設定します。<br>
     *
     * @param disableflg 無効フラグ
     */
    public void setDisableflg(boolean disableflg) {
        this.disableflg = disableflg;
    }

}
