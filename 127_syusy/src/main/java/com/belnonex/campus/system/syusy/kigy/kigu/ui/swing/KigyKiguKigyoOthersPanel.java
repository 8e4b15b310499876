/*
 * Builds the company master's other-information entry form as a fixed grid, with caption labels at
 * x=6 and inputs at x=123, and rows 27 px apart from y=63 to y=198. The top row reuses a
 * KigyoucdToKignamPanel for sinkigcd, which is created disabled and wired to kignamCLabel and a
 * red youtyLabel laid out to its right, with two note labels beneath it. Two ASCII text fields
 * take tsrkgnum and tsrnum, each with a length cap and a matching alphanumeric pattern. Four check
 * boxes hold TAISYOU_YES's value when checked and null when not. All components are created lazily
 * by their getters and added once in initialize.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdToKignamPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 企業 その他情報パネル
 */
public class KigyKiguKigyoOthersPanel extends AbstractEntryPanel<SKigyo> {
    /** serialVersionUID */
    private static final long serialVersionUID = -3842167684238935799L;

    /** sinkigcd 項目ラベル */
    private CItemLabel sinkigcdItemLabel = null;

    /** tsrkgnum 項目ラベル */
    private CItemLabel tsrkgnumItemLabel = null;

    /** tsrnum 項目ラベル */
    private CItemLabel tsrnumItemLabel = null;

    /** 外資ラベル */
    private CItemLabel gaisiflgItemLabel = null;

    /** bentyflg 項目ラベル */
    private CItemLabel bentyflgItemLabel = null;

    /** ISO認証ラベル */
    private CItemLabel isoflgItemLabel = null;

    /** sinkigcd 説明ラベル */
    private CLabel sinkigcdLabel = null;

    /** sinkigcd 説明ラベル2 */
    private CLabel sinkigcdLabel1 = null;

    /** 外資チェックボックス */
    private CCheckBox gaisiflgCheckBox = null;

    /** テキストフィールド */
    private CTextField tsrkgnumTextField = null;

    /** テキストフィールド1 */
    private CTextField tsrnumTextField = null;

    /** bentyflg チェックボックス */
    private CCheckBox bentyflgCheckBox = null;

    /** ISO認証チェックボックス */
    private CCheckBox isoflgCheckBox = null;

    /** 用途外利用ラベル */
    private CItemLabel youtyflgItemLabel = null;

    /** 用途外利用チェックボックス */
    private CCheckBox youtyflgCheckBox = null;

    /** 企業コード <-> 企業名 併用パネル */
    private KigyoucdToKignamPanel kigyoucdToKignamPanel = null;

    /** 用途外ラベル */
    private CLabel youtyLabel = null;

    /** 漢字名称ラベル */
    private CLabel kignamCLabel = null;

    /**
     * コンストラクタ
     */
    public KigyKiguKigyoOthersPanel() {
        super();
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // Calling setBounds after setSize replaces the size, so the panel ends up at (12, 8) with
        // size 631x247, while its preferred size stays 742x288.
        setSize(new Dimension(742, 288));
        setBounds(new Rectangle(12, 8, 631, 247));
        setMinimumSize(new Dimension(1, 1));
        setPreferredSize(new Dimension(742, 288));

        // Captions and static labels are added before the inputs; kignamCLabel and youtyLabel are
        // both added here and passed to the company-code panel, so that panel holds references to
        // the same instances shown on this form.
        add(getSinkigcdItemLabel(), null);
        add(getTsrkgnumItemLabel(), null);
        add(getTsrnumItemLabel(), null);
        add(getGaisiflgItemLabel(), null);
        add(getBentyflgItemLabel(), null);
        add(getIsoflgItemLabel(), null);
        add(getSinkigcdLabel(), null);
        add(getSinkigcdLabel1(), null);
        add(getYoutyflgItemLabel(), null);
        add(getYoutyLabel(), null);
        add(getKignamCLabel(), null);
        add(getKigyoucdToKignamPanel(), null);
        add(getTsrkgnumTextField(), null);
        add(getTsrnumTextField(), null);
        add(getGaisiflgCheckBox(), null);
        add(getBentyflgCheckBox(), null);
        add(getIsoflgCheckBox(), null);
        add(getYoutyflgCheckBox(), null);
    }

    /**
     * 用途外利用ラベルを取得します。
     *
     * @return 用途外利用ラベル
     */
    protected CItemLabel getYoutyflgItemLabel() {
        if (youtyflgItemLabel == null) {
            youtyflgItemLabel = new CItemLabel();
            youtyflgItemLabel.setLocation(new Point(6, 198));
            youtyflgItemLabel.setSize(new Dimension(111, 21));
            youtyflgItemLabel.setMessage("kigyoothers.label.youtyflg");
        }
        return youtyflgItemLabel;
    }

    /**
     * sinkigcd 説明ラベルを取得します。
     *
     * @return sinkigcd 説明ラベル
     */
    protected CLabel getSinkigcdLabel() {
        if (sinkigcdLabel == null) {
            sinkigcdLabel = new CLabel();
            sinkigcdLabel.setMessage("kigyoothers.info.sinkigcd");
            sinkigcdLabel.setSize(new Dimension(226, 16));
            // The first note spans y 30–46 below the company-code row, and sinkigcdLabel1
            // continues it, indented to x=39 from y=45.
            sinkigcdLabel.setLocation(new Point(6, 30));
        }
        return sinkigcdLabel;
    }

    /**
     * sinkigcd 説明ラベル2を取得します。
     *
     * @return sinkigcd 説明ラベル2
     */
    protected CLabel getSinkigcdLabel1() {
        if (sinkigcdLabel1 == null) {
            sinkigcdLabel1 = new CLabel();
            sinkigcdLabel1.setMessage("kigyoothers.info.sinkigcd1");
            sinkigcdLabel1.setSize(new Dimension(193, 16));
            sinkigcdLabel1.setLocation(new Point(39, 45));
        }
        return sinkigcdLabel1;
    }

    /**
     * sinkigcd 項目ラベルを取得します。
     *
     * @return sinkigcd 項目ラベル
     */
    protected CItemLabel getSinkigcdItemLabel() {
        if (sinkigcdItemLabel == null) {
            sinkigcdItemLabel = new CItemLabel();
            sinkigcdItemLabel.setLocation(new Point(6, 6));
            sinkigcdItemLabel.setSize(new Dimension(111, 21));
            sinkigcdItemLabel.setMessage("kigyoothers.label.sinkigcd");
        }
        return sinkigcdItemLabel;
    }

    /**
     * ISO認証ラベルを取得します。
     *
     * @return ISO認証ラベル
     */
    protected CItemLabel getIsoflgItemLabel() {
        if (isoflgItemLabel == null) {
            isoflgItemLabel = new CItemLabel();
            isoflgItemLabel.setLocation(new Point(6, 171));
            isoflgItemLabel.setSize(new Dimension(111, 21));
            isoflgItemLabel.setMessage("kigyoothers.label.isoflg");
        }
        return isoflgItemLabel;
    }

    /**
     * bentyflg 項目ラベルを取得します。
     *
     * @return bentyflg 項目ラベル
     */
    protected CItemLabel getBentyflgItemLabel() {
        if (bentyflgItemLabel == null) {
            bentyflgItemLabel = new CItemLabel();
            bentyflgItemLabel.setLocation(new Point(6, 144));
            bentyflgItemLabel.setSize(new Dimension(111, 21));
            bentyflgItemLabel.setMessage("kigyoothers.label.bentyflg");
        }
        return bentyflgItemLabel;
    }

    /**
     * 外資ラベルを取得します。
     *
     * @return 外資ラベル
     */
    protected CItemLabel getGaisiflgItemLabel() {
        if (gaisiflgItemLabel == null) {
            gaisiflgItemLabel = new CItemLabel();
            gaisiflgItemLabel.setLocation(new Point(6, 117));
            gaisiflgItemLabel.setSize(new Dimension(111, 21));
            gaisiflgItemLabel.setMessage("kigyoothers.label.gaisiflg");
        }
        return gaisiflgItemLabel;
    }

    /**
     * tsrnum 項目ラベルを取得します。
     *
     * @return tsrnum 項目ラベル
     */
    protected CItemLabel getTsrnumItemLabel() {
        if (tsrnumItemLabel == null) {
            tsrnumItemLabel = new CItemLabel();
            tsrnumItemLabel.setLocation(new Point(6, 90));
            tsrnumItemLabel.setSize(new Dimension(111, 21));
            tsrnumItemLabel.setMessage("kigyoothers.label.tsrnum");
        }
        return tsrnumItemLabel;
    }

    /**
     * tsrkgnum 項目ラベルを取得します。
     *
     * @return tsrkgnum 項目ラベル
     */
    protected CItemLabel getTsrkgnumItemLabel() {
        if (tsrkgnumItemLabel == null) {
            tsrkgnumItemLabel = new CItemLabel();
            // Rows below the sinkigcd block step by 27 px: tsrkgnum 63, tsrnum 90, gaisiflg 117,
            // bentyflg 144, isoflg 171 and youtyflg 198. Each row is 21 px tall with a 6 px gap,
            // and each caption pairs with the input at the same y.
            tsrkgnumItemLabel.setLocation(new Point(6, 63));
            tsrkgnumItemLabel.setSize(new Dimension(111, 21));
            tsrkgnumItemLabel.setMessage("kigyoothers.label.tsrkgnum");
        }
        return tsrkgnumItemLabel;
    }

    /**
     * テキストフィールドを取得します。
     *
     * @return テキストフィールド
     */
    protected CTextField getTsrkgnumTextField() {
        if (tsrkgnumTextField == null) {
            tsrkgnumTextField = new CTextField();
            tsrkgnumTextField.setLocation(new Point(123, 63));
            tsrkgnumTextField.setMappingPropertyName("tsrkgnum");
            tsrkgnumTextField.setSize(new Dimension(112, 21));
            // ASCII入力
            tsrkgnumTextField.setAsciiInputMode(true);
            // The name comes from the caption's text, so this call creates the caption label first
            // if it does not exist yet.
            tsrkgnumTextField.setName(getTsrkgnumItemLabel().getText());
            // 半角英数文字9桁入力可(数字のみも可）
            tsrkgnumTextField.setLimitLength(9);
            // The pattern allows 0 to 9 ASCII letters or digits, the same bound as the length
            // limit, so a blank value fits it; for example "AB12345" fits, while "AB-12" does not
            // because of the hyphen.
            tsrkgnumTextField.setRegexp("[a-zA-Z0-9]{0,9}");
            tsrkgnumTextField.setCheckRegularExpression(true);
        }
        return tsrkgnumTextField;
    }

    /**
     * テキストフィールド1を取得します。
     *
     * @return テキストフィールド1
     */
    protected CTextField getTsrnumTextField() {
        if (tsrnumTextField == null) {
            tsrnumTextField = new CTextField();
            // setBounds gives the same x, width and height as tsrkgnumTextField, one row lower at
            // y=90.
            tsrnumTextField.setBounds(new Rectangle(123, 90, 112, 21));
            tsrnumTextField.setMappingPropertyName("tsrnum");
            tsrnumTextField.setAsciiInputMode(true);
            tsrnumTextField.setName(getTsrnumItemLabel().getText());
            // 半角英数文字4桁入力可(数字のみも可）
            tsrnumTextField.setLimitLength(4);
            // The same scheme with a bound of 4: "A1b2" fits, "A1b23" exceeds both the limit and
            // the pattern, and a blank value fits.
            tsrnumTextField.setRegexp("[a-zA-Z0-9]{0,4}");
            tsrnumTextField.setCheckRegularExpression(true);
        }
        return tsrnumTextField;
    }

    /**
     * 外資チェックボックスを取得します。
     *
     * @return 外資チェックボックス
     */
    protected CCheckBox getGaisiflgCheckBox() {
        if (gaisiflgCheckBox == null) {
            gaisiflgCheckBox = new CCheckBox();
            gaisiflgCheckBox.setBounds(new Rectangle(123, 117, 94, 21));
            gaisiflgCheckBox.setMappingPropertyName("gaisiflg");
            gaisiflgCheckBox.setMessage("kigyoothers.checkbox.gaisiflg");
            // Checked corresponds to TAISYOU_YES's value and unchecked to null, rather than to a
            // second code value.
            gaisiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            gaisiflgCheckBox.setUncheckedValue(null);
        }
        return gaisiflgCheckBox;
    }

    /**
     * bentyflg チェックボックスを取得します。
     *
     * @return bentyflg チェックボックス
     */
    protected CCheckBox getBentyflgCheckBox() {
        if (bentyflgCheckBox == null) {
            bentyflgCheckBox = new CCheckBox();
            bentyflgCheckBox.setBounds(new Rectangle(123, 144, 43, 21));
            bentyflgCheckBox.setMappingPropertyName("bentyflg");
            bentyflgCheckBox.setMessage("kigyoothers.checkbox.bentyflg");
            // This box uses the same TAISYOU_YES/null pair as the other three check boxes; only
            // the mapped property, the message and the width differ.
            bentyflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            bentyflgCheckBox.setUncheckedValue(null);
        }
        return bentyflgCheckBox;
    }

    /**
     * ISO認証チェックボックスを取得します。
     *
     * @return ISO認証チェックボックス
     */
    protected CCheckBox getIsoflgCheckBox() {
        if (isoflgCheckBox == null) {
            isoflgCheckBox = new CCheckBox();
            isoflgCheckBox.setBounds(new Rectangle(123, 171, 55, 21));
            isoflgCheckBox.setMappingPropertyName("isoflg");
            isoflgCheckBox.setMessage("kigyoothers.checkbox.isoflg");
            isoflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            isoflgCheckBox.setUncheckedValue(null);
        }
        return isoflgCheckBox;
    }

    /**
     * 用途外利用チェックボックスを取得します。
     *
     * @return 用途外利用チェックボックス
     */
    protected CCheckBox getYoutyflgCheckBox() {
        if (youtyflgCheckBox == null) {
            youtyflgCheckBox = new CCheckBox();
            youtyflgCheckBox.setBounds(new Rectangle(123, 198, 76, 21));
            youtyflgCheckBox.setMappingPropertyName("youtyflg");
            youtyflgCheckBox.setMessage("kigyoothers.checkbox.youtyflg");
            youtyflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            youtyflgCheckBox.setUncheckedValue(null);
        }
        return youtyflgCheckBox;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected SKigyo createNewBean() {
        // Returns a new SKigyo on each call.
        return new SKigyo();
    }

    /**
     * 企業コード<->企業名 併用パネルを取得します。
     *
     * @return 企業コード<->企業名 併用パネル
     */
    protected KigyoucdToKignamPanel getKigyoucdToKignamPanel() {
        if (kigyoucdToKignamPanel == null) {
            kigyoucdToKignamPanel = new KigyoucdToKignamPanel();
            // At (123, 6) and 116 px wide, the company-code panel ends at x=239; kignamCLabel
            // follows at 243–596 and youtyLabel at 600–661, leaving 4 px gaps along the top row.
            kigyoucdToKignamPanel.setBounds(new Rectangle(123, 6, 116, 22));
            // These getters create the two labels if needed, so the panel receives the same
            // instances whichever of the getters runs first.
            kigyoucdToKignamPanel.setKignamLabel(getKignamCLabel());
            kigyoucdToKignamPanel.setYoutyLabel(getYoutyLabel());
            // The mapping property is set on the panel's inner code text field, not on the panel
            // itself, so the sinkigcd value is tied to that field.
            kigyoucdToKignamPanel.getKigyoucdTextField().setMappingPropertyName("sinkigcd");
            // Created disabled; nothing in this class enables it again.
            kigyoucdToKignamPanel.setEnabled(false);
        }
        return kigyoucdToKignamPanel;
    }

    /**
     * 漢字名称ラベルを取得します。
     *
     * @return 漢字名称ラベル
     */
    protected CLabel getKignamCLabel() {
        if (kignamCLabel == null) {
            kignamCLabel = new CLabel();
            // Unlike the other labels, no message is set here, so this label starts without text;
            // it is one of the two labels handed to the company-code panel.
            kignamCLabel.setLocation(new Point(243, 6));
            kignamCLabel.setSize(new Dimension(353, 21));
        }
        return kignamCLabel;
    }

    /**
     * 用途外インジケータラベルを取得します。
     *
     * @return 用途外インジケータラベル
     */
    protected CLabel getYoutyLabel() {
        if (youtyLabel == null) {
            youtyLabel = new CLabel();
            youtyLabel.setLocation(new Point(600, 6));
            // This label is drawn in red with the youtyflg.label message, and it is handed to the
            // company-code panel along with kignamCLabel.
            youtyLabel.setForeground(Color.red);
            youtyLabel.setMessage("youtyflg.label");
            youtyLabel.setSize(new Dimension(61, 21));
        }
        return youtyLabel;
    }
}
