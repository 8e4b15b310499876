/*
 * Lays out the working and holiday conditions of an SKjtrk record as two titled sub-panels side by
 * side, each built lazily by its getter together with its children. The left panel holds two
 * from-to time rows, a flex-work checkbox and a remarks area. The right panel holds an annual
 * holiday spinner, a holiday-pattern code combo, the weekday checkbox panel and a second remarks
 * area. Every input carries a mapping property name, and mappingFromResponse loads a record only
 * through SwingUtil's generic mapping of those names.
 */
package com.belnonex.campus.system.syusy.wbrs.kjnu.ui.swing;

import com.belnonex.campus.domain.SKjtrk;
import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.BikouPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 *  勤務・募集条件パネル
 *
 */
public class WbrsKjnuKinroBosyuPanel extends AbstractEntryPanel<SKjtrk> {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2345187565910698075L;

    /** 勤務情報パネル */
    private CPanel kinroInfoPanel = null;

    /** 勤務時間：項目ラベル */
    private CItemLabel kinmhmItemLabel = null;

    /** 勤務時間（1段目）：ラベル */
    private CLabel hkinmhmLabel = null;

    /** 勤務時間（2段目）：ラベル */
    private CLabel dkinmhmLabel = null;

    /** 勤務時間（1段目） 時刻コンボボックスFromToパネル */
    private TimeComboBoxFromToPanel hkinmhmTimeFromToPanel = null;

    /** 勤務時間（2段目） 時刻コンボボックスFromToパネル */
    private TimeComboBoxFromToPanel dkinmhmTimeFromToPanel = null;

    /** フレックス勤務フラグ：項目ラベル */
    private CItemLabel flexknItemLabel = null;

    /** フレックス勤務フラグ：チェックボックス */
    private CCheckBox flexknCheckBox = null;

    /** 勤務特記事項：項目ラベル */
    private CItemLabel kinrormItemLabel = null;

    /** 勤務特記事項：備考パネル */
    private BikouPanel kinroRmBikouPanel = null;

    /** 休日情報パネル */
    private CPanel kyujitsuInfoPanel = null;

    /** 年休数：項目ラベル */
    private CItemLabel nenkyusuItemLabel = null;

    /** 年休数：数値スピナー */
    private NumberIntegerSpinner nenkyusuNumberIntegerSpinner = null;

    /** 日数ラベル */
    private CLabel nissuLabel = null;

    /** 主な休日形態：項目ラベル */
    private CItemLabel syukyucdItemLabel = null;

    /** 主な休日形態：コンボボックス */
    private CodeComboBox syukyucdComboBox = null;

    /** 休日：項目ラベル */
    private CItemLabel kyujituItemLabel = null;

    /** 休日曜日：チェックボックスパネル */
    private WbrsKjnuDaysCheckBoxPanel wbrsKjnuDaysCheckBoxPanel = null;

    /** 休日特記事項：項目ラベル */
    private CItemLabel kyujirmItemLabel = null;

    /** 休日特記事項：備考パネル */
    private BikouPanel kyujiRmBikouPanel = null;

    /**
     * コンストラクタ
     */
    public WbrsKjnuKinroBosyuPanel() {
        super();
        // initialize runs once here and adds the two sub-panels; their getters build every child.
        initialize();
    }

    /** {@inheritDoc} */
    protected void initialize() {
        // The 925 width fits both 450-wide sub-panels, placed at x 9 and x 465, with the right one
        // ending at x 915.
        this.setPreferredSize(new Dimension(925, 240));
        this.setSize(new Dimension(925, 240));
        // Only the two sub-panels are added directly; every input is a child of one of them.
        this.add(getKinroInfoPanel(), null);
        this.add(getKyujitsuInfoPanel(), null);
    }

    /**
     * 勤務情報パネルを取得します。
     *
     * @return　勤務情報パネル
     */
    protected CPanel getKinroInfoPanel() {
        // Built on the first call only, so its children are added once even if the getter is
        // called again.
        if (kinroInfoPanel == null) {
            kinroInfoPanel = new CPanel();
            // Left column: 9 plus 450 ends at x 459, leaving a 6 pixel gap before the holiday
            // panel at x 465.
            kinroInfoPanel.setLocation(new Point(9, 6));
            kinroInfoPanel.setSize(new Dimension(450, 190));
            kinroInfoPanel.setTitleLetterMessage("wbrskjnu.titlemsg.kinroinfo");
            // Each child keeps the bounds set in its own getter, so the adding order does not
            // change the layout. Calling the getters here creates each child on first use.
            kinroInfoPanel.add(getKinmhmItemLabel(), null);
            kinroInfoPanel.add(getHkinmhmLabel(), null);
            kinroInfoPanel.add(getDkinmhmLabel(), null);
            kinroInfoPanel.add(getFlexknItemLabel(), null);
            kinroInfoPanel.add(getKinrormItemLabel(), null);
            kinroInfoPanel.add(getHkinmhmTimeFromToPanel(), null);
            kinroInfoPanel.add(getDkinmhmTimeFromToPanel(), null);
            kinroInfoPanel.add(getFlexknCheckBox(), null);
            kinroInfoPanel.add(getKinroRmBikouPanel(), null);
        }
        return kinroInfoPanel;
    }

    /**
     * 勤務時間：項目ラベルを取得します。
     *
     * @return 勤務時間：項目ラベル
     */
    protected CItemLabel getKinmhmItemLabel() {
        if (kinmhmItemLabel == null) {
            kinmhmItemLabel = new CItemLabel();
            // Item labels in this panel sit at x 9 and are 81 wide, on rows y 18, 45, 72 and 120;
            // the inputs start at x 96.
            kinmhmItemLabel.setBounds(new Rectangle(9, 18, 81, 21));
            kinmhmItemLabel.setMessage("wbrskjnu.label.kinmhm");
        }
        return kinmhmItemLabel;
    }

    /**
     * 勤務時間（1段目）ラベルを取得します。
     *
     * @return　勤務時間（1段目）ラベル
     */
    protected CLabel getHkinmhmLabel() {
        if (hkinmhmLabel == null) {
            hkinmhmLabel = new CLabel();
            // Short caption for the first time row, placed between the item label and the from-to
            // panel at x 140.
            hkinmhmLabel.setBounds(new Rectangle(96, 18, 38, 21));
            hkinmhmLabel.setMessage("wbrskjnu.label.hkinmhm");
        }
        return hkinmhmLabel;
    }

    /**
     * フレックス勤務フラグ：項目ラベルを取得します。
     *
     * @return　フレックス勤務フラグ：項目ラベル
     */
    protected CItemLabel getFlexknItemLabel() {
        if (flexknItemLabel == null) {
            flexknItemLabel = new CItemLabel();
            // Third row at y 72, next to the checkbox at the same height.
            flexknItemLabel.setBounds(new Rectangle(9, 72, 81, 21));
            flexknItemLabel.setMessage("wbrskjnu.label.flexkn");
        }
        return flexknItemLabel;
    }

    /**
     * 勤務時間（2段目）ラベルを取得します。
     *
     * @return　勤務時間（2段目）ラベル
     */
    protected CLabel getDkinmhmLabel() {
        if (dkinmhmLabel == null) {
            dkinmhmLabel = new CLabel();
            dkinmhmLabel.setBounds(new Rectangle(96, 45, 38, 21));
            dkinmhmLabel.setMessage("wbrskjnu.label.dkinmhm");
        }
        return dkinmhmLabel;
    }

    /**
     * 勤務特記事項：項目ラベルを取得します。
     *
     * @return　勤務特記事項：項目ラベル
     */
    protected CItemLabel getKinrormItemLabel() {
        if (kinrormItemLabel == null) {
            kinrormItemLabel = new CItemLabel();
            // Row y 120 lines up with the top of the 54-high remarks panel.
            kinrormItemLabel.setBounds(new Rectangle(9, 120, 81, 21));
            kinrormItemLabel.setMessage("wbrskjnu.label.kinrorm");
        }
        return kinrormItemLabel;
    }

    /**
     * 勤務時間（1段目） 時刻コンボボックスFromToパネルを取得します。
     *
     * @return　勤務時間（1段目） 時刻コンボボックスFromToパネル
     */
    protected TimeComboBoxFromToPanel getHkinmhmTimeFromToPanel() {
        if (hkinmhmTimeFromToPanel == null) {
            hkinmhmTimeFromToPanel = new TimeComboBoxFromToPanel();
            hkinmhmTimeFromToPanel.setBounds(new Rectangle(140, 18, 216, 21));
            // Both end names come from message keys under wbrskjnu.message.error, fetched once
            // when the panel is built, with an empty argument array.
            hkinmhmTimeFromToPanel.setFromToNames(
                        MessageManager.getMessage("wbrskjnu.message.error.hkineventfrom", new Object[0]),
                        MessageManager.getMessage("wbrskjnu.message.error.hkineventto", new Object[0]));
            // Four bean properties are passed in the order the from-to panel takes them. Renaming
            // any of hkinmSh, hkinmSm, hkinmEh or hkinmEm on the bean must be matched here.
            hkinmhmTimeFromToPanel.setMappingPropertyNames("hkinmSh", "hkinmSm", "hkinmEh", "hkinmEm");
            // Minute choices step by five, the same as in the second row.
            hkinmhmTimeFromToPanel.setMinuteInterval(TimeComboBoxPanel.MINUTE_INTERVAL.FIVE);
        }
        return hkinmhmTimeFromToPanel;
    }

    /**
     * 勤務時間（2段目） 時刻コンボボックスFromToパネルを取得します。
     *
     * @return　勤務時間（2段目） 時刻コンボボックスFromToパネル
     */
    protected TimeComboBoxFromToPanel getDkinmhmTimeFromToPanel() {
        if (dkinmhmTimeFromToPanel == null) {
            dkinmhmTimeFromToPanel = new TimeComboBoxFromToPanel();
            dkinmhmTimeFromToPanel.setBounds(new Rectangle(140, 45, 216, 21));
            dkinmhmTimeFromToPanel.setFromToNames(
                    MessageManager.getMessage("wbrskjnu.message.error.dkineventfrom", new Object[0]),
                    MessageManager.getMessage("wbrskjnu.message.error.dkineventto", new Object[0]));
            // Same setup as the first row, but bound to the dkinm properties with its own message
            // keys, one row lower at y 45.
            dkinmhmTimeFromToPanel.setMappingPropertyNames("dkinmSh", "dkinmSm", "dkinmEh", "dkinmEm");
            dkinmhmTimeFromToPanel.setMinuteInterval(TimeComboBoxPanel.MINUTE_INTERVAL.FIVE);
        }
        return dkinmhmTimeFromToPanel;
    }

    /**
     * フレックス勤務フラグチェックボックス取得
     *
     * @return　フレックス勤務フラグチェックボックス
     */
    protected CCheckBox getFlexknCheckBox() {
        if (flexknCheckBox == null) {
            flexknCheckBox = new CCheckBox();
            flexknCheckBox.setBounds(new Rectangle(96, 72, 78, 21));
            flexknCheckBox.setMessage("wbrskjnu.label.ariflglabel");
            // Bound to flexkn. A checked box stores the value of KubunCommon.TAISYOU_YES and an
            // unchecked box stores null, so the property holds only that value or null.
            flexknCheckBox.setMappingPropertyName("flexkn");
            // チェックした時に保持する値を設定
            flexknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            // チェックしなかった時に保持する値を設定
            flexknCheckBox.setUncheckedValue(null);
        }
        return flexknCheckBox;
    }

    /**
     * 勤務特記事項：備考パネルを取得します。
     *
     * @return　勤務特記事項：備考パネル
     */
    protected BikouPanel getKinroRmBikouPanel() {
        if (kinroRmBikouPanel == null) {
            kinroRmBikouPanel = new BikouPanel();
            kinroRmBikouPanel.setBounds(new Rectangle(96, 120, 345, 54));
            // The remarks text area is set for kanji input, limited to 500 characters and bound to
            // kinroRm. Its name is taken from the item label's text; getKinrormItemLabel creates
            // that label if needed.
            kinroRmBikouPanel.getBikouTextArea().setKanjiInputMode(true);
            kinroRmBikouPanel.getBikouTextArea().setLimitLength(500);
            kinroRmBikouPanel.getBikouTextArea().setMappingPropertyName("kinroRm");
            kinroRmBikouPanel.getBikouTextArea().setName(getKinrormItemLabel().getText());
        }
        return kinroRmBikouPanel;
    }

    /**
     * 休日情報パネルを取得します。
     *
     * @return　休日情報パネル
     */
    protected CPanel getKyujitsuInfoPanel() {
        if (kyujitsuInfoPanel == null) {
            kyujitsuInfoPanel = new CPanel();
            kyujitsuInfoPanel.setSize(new Dimension(450, 190));
            // Right column: starts at x 465 and ends at x 915, inside the 925-wide outer panel.
            kyujitsuInfoPanel.setLocation(new Point(465, 6));
            kyujitsuInfoPanel.setTitleLetterMessage("wbrskjnu.titlemsg.kyujitsuinfo");
            kyujitsuInfoPanel.add(getNenkyusuItemLabel(), null);
            kyujitsuInfoPanel.add(getNissuLabel(), null);
            kyujitsuInfoPanel.add(getSyukyucdItemLabel(), null);
            kyujitsuInfoPanel.add(getKyujituItemLabel(), null);
            kyujitsuInfoPanel.add(getKyujirmItemLabel(), null);
            kyujitsuInfoPanel.add(getNenkyusuNumberIntegerSpinner(), null);
            kyujitsuInfoPanel.add(getSyukyucdComboBox(), null);
            kyujitsuInfoPanel.add(getWbrsKjnuDaysCheckBoxPanel(), null);
            kyujitsuInfoPanel.add(getKyujiRmBikouPanel(), null);
        }
        return kyujitsuInfoPanel;
    }

    /**
     * 年休数：項目ラベルを取得します。
     *
     * @return　年休数：項目ラベル
     */
    protected CItemLabel getNenkyusuItemLabel() {
        if (nenkyusuItemLabel == null) {
            nenkyusuItemLabel = new CItemLabel();
            // Same row positions as the working panel's labels, so the item labels of both columns
            // line up.
            nenkyusuItemLabel.setBounds(new Rectangle(9, 18, 81, 21));
            nenkyusuItemLabel.setMessage("wbrskjnu.label.nenkyusu");
        }
        return nenkyusuItemLabel;
    }

    /**
     * 日数ラベルを取得します。
     *
     * @return　日数ラベル
     */
    protected CLabel getNissuLabel() {
        if (nissuLabel == null) {
            nissuLabel = new CLabel();
            // Caption placed just after the spinner, which spans x 96 to 144.
            nissuLabel.setBounds(new Rectangle(147, 18, 21, 21));
            nissuLabel.setMessage("wbrskjnu.label.nissu");
        }
        return nissuLabel;
    }

    /**
     * 主な休日形態：項目ラベルを取得します。
     *
     * @return　主な休日形態：項目ラベル
     */
    protected CItemLabel getSyukyucdItemLabel() {
        if (syukyucdItemLabel == null) {
            syukyucdItemLabel = new CItemLabel();
            syukyucdItemLabel.setBounds(new Rectangle(9, 45, 81, 21));
            syukyucdItemLabel.setMessage("wbrskjnu.label.syukyucd");
        }
        return syukyucdItemLabel;
    }

    /**
     * 休日：項目ラベルを取得します。
     *
     * @return　休日：項目ラベル
     */
    protected CItemLabel getKyujituItemLabel() {
        if (kyujituItemLabel == null) {
            kyujituItemLabel = new CItemLabel();
            // Row y 72 matches the top of the weekday checkbox panel.
            kyujituItemLabel.setBounds(new Rectangle(9, 72, 81, 21));
            kyujituItemLabel.setMessage("wbrskjnu.label.kyujitu");
        }
        return kyujituItemLabel;
    }

    /**
     * 休日特記事項：項目ラベルを取得します。
     *
     * @return　休日特記事項：項目ラベル
     */
    protected CItemLabel getKyujirmItemLabel() {
        if (kyujirmItemLabel == null) {
            kyujirmItemLabel = new CItemLabel();
            // Remarks row at y 120, the same as in the working panel.
            kyujirmItemLabel.setBounds(new Rectangle(9, 120, 81, 21));
            kyujirmItemLabel.setMessage("wbrskjnu.label.kyujirm");
        }
        return kyujirmItemLabel;
    }

    /**
     * 年休数：数値スピナーを取得します。
     *
     * @return　年休数：数値スピナー
     */
    protected NumberIntegerSpinner getNenkyusuNumberIntegerSpinner() {
        if (nenkyusuNumberIntegerSpinner == null) {
            // Built from a null first argument and the integers 0, 365 and 1.
            nenkyusuNumberIntegerSpinner = new NumberIntegerSpinner(null, new Integer(0),
                    new Integer(365), new Integer(1));
            nenkyusuNumberIntegerSpinner.setBounds(new Rectangle(96, 18, 48, 21));
            // Loaded from the bean property nenkyusu by the generic mapping.
            nenkyusuNumberIntegerSpinner.setMappingPropertyName("nenkyusu");
        }
        return nenkyusuNumberIntegerSpinner;
    }

    /**
     * 主な休日形態：コンボボックスを取得します。
     *
     * @return　主な休日形態：コンボボックス
     */
    protected CodeComboBox getSyukyucdComboBox() {
        if (syukyucdComboBox == null) {
            syukyucdComboBox = new CodeComboBox();
            syukyucdComboBox.setBounds(new Rectangle(96, 45, 120, 21));
            // An empty first entry lets the field show no code. The entries come from code
            // category KubunSyusy.CODE_SYUKYUKEITAI, and the chosen code maps to syukyucd.
            syukyucdComboBox.setDisplayFirstEmptyItem(true);
            syukyucdComboBox.setMappingPropertyName("syukyucd");
            syukyucdComboBox.setCodeCategory(KubunSyusy.CODE_SYUKYUKEITAI);
        }
        return syukyucdComboBox;
    }

    /**
     * 休日曜日：チェックボックスパネルを取得します。
     *
     * @return　休日曜日：チェックボックスパネル
     */
    protected WbrsKjnuDaysCheckBoxPanel getWbrsKjnuDaysCheckBoxPanel() {
        if (wbrsKjnuDaysCheckBoxPanel == null) {
            wbrsKjnuDaysCheckBoxPanel = new WbrsKjnuDaysCheckBoxPanel();
            // At 43 high it spans y 72 to 115, covering two rows. This is why the remarks row
            // starts at y 120 in both columns.
            wbrsKjnuDaysCheckBoxPanel.setBounds(new Rectangle(96, 72, 178, 43));
        }
        return wbrsKjnuDaysCheckBoxPanel;
    }

    /**
     * 休日特記事項：備考パネルを取得します。
     *
     * @return　休日特記事項：備考パネル
     */
    protected BikouPanel getKyujiRmBikouPanel() {
        if (kyujiRmBikouPanel == null) {
            kyujiRmBikouPanel = new BikouPanel();
            // 345 wide from x 96, ending at x 441 inside the 450-wide panel. The text area below
            // gets the same 500-character kanji setup as the working remarks, bound to kyujiRm.
            kyujiRmBikouPanel.setBounds(new Rectangle(96, 120, 345, 54));
            kyujiRmBikouPanel.getBikouTextArea().setKanjiInputMode(true);
            kyujiRmBikouPanel.getBikouTextArea().setLimitLength(500);
            kyujiRmBikouPanel.getBikouTextArea().setMappingPropertyName("kyujiRm");
            // The name is copied from the holiday remarks item label, which is created on demand
            // if needed.
            kyujiRmBikouPanel.getBikouTextArea().setName(getKyujirmItemLabel().getText());
        }
        return kyujiRmBikouPanel;
    }

    /** {@inheritDoc} */
    protected SKjtrk createNewBean() {
        SKjtrk kjtrk = new SKjtrk();

        // As in the base info panel, comp_id starts as an empty key object rather than null.
        SKjtrkPK kjtrkPK = new SKjtrkPK();
        kjtrk.setComp_id(kjtrkPK);
        return kjtrk;
    }

    /** {@inheritDoc} */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // A null response is rejected before any mapping.
        Assert.notNull(response,
                "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // 通常のフィールドへの差込
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // Called after the generic mapping, so it sees the loaded values; loading does nothing
        // beyond these two steps.
        setStateChangeChecker();
        return response;

    }

}
