/*
 * Builds the basic-information entry area of an internship activity on a fixed grid and binds each
 * input to a property of an SIntkt bean. The constructor calls initialize, which fetches every
 * lazily built component through its getter and adds it. Several getters copy the text of their
 * row's item label, so each label getter must run before its input's getter, and initialize keeps
 * that order. Choosing a submission status in the combo box enables or disables a separately
 * supplied review panel. mappingFromResponse fills in a missing employment year from the user's
 * environment before handing the bean to the base class.
 */
package com.belnonex.campus.system.syusy.intn.katu.ui.swing;

import com.belnonex.campus.domain.SIntkt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.TeisyutsuJyokyoSelectionMode;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.TeisyutsuJyokyoComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComponent;

/**
 * 基本情報エリアパネルです.
 */
public class IntnKatuBaseInfoPanel extends AbstractEntryPanel<SIntkt> {

    /** serialVersionUID */
    private static final long serialVersionUID = 4011881465788363402L;

    /** 活動SEQ（ラベル）ラベル */
    private CItemLabel katseqnoItemLabel;
    /** 活動SEQ（表示用）ラベル */
    private CLabel katseqnoLabel;

    /** 就職予定年度（ラベル）ラベル */
    private CItemLabel syusynenItemLabel;
    /** 就職予定年度（表）年度スピナーパネル */
    private YearSpinnerPanel syusynenYearSpinnerPanel;
    /** 年度ラベル */
    private CLabel nendoLabel;

    /** 開始年月日（ラベル）ラベル */
    private CItemLabel entrydyItemLabel;
    /** 開始年月日（ラベル）日付テキスト入力パネル */
    private DateTextFieldPanel entryDyDateTextFieldPanel;

    /** 情報公開（ラベル）ラベル */
    private CItemLabel johkaiItemLabel;
    /** 情報公開（ラベル）チェックボックス */
    private CCheckBox johkaiflgCheckBox;

    /** nmkkiflg（ラベル）ラベル */
    private CItemLabel nmkkiItemLabel;
    /** nmkkiflg（ラベル）チェックボックス */
    private CCheckBox nmkkiflgCheckBox;


    /** 期間（ラベル）ラベル */
    private CItemLabel kikanItemLabel;
    /** 期間（ラベル）日付テキスト入力範囲パネル */
    private DateTextFieldFromToPanel kikanDateTextFieldFromToPanel;

    /** 参加数（ラベル）ラベル */
    private CItemLabel sankasuItemLabel;
    /** 参加数（ラベル）人数スピナーパネル */
    private NumberIntegerSpinner sankasuNumberIntegerSpinner;
    /** 参加数（ラベル）ラベル */
    private CLabel sankasuLabel;

    /** 提出状況（ラベル）ラベル */
    private CItemLabel teisyutsuJyokyoItemLabel;
    /** 提出状況（ラベル）コンボボックス */
    private TeisyutsuJyokyoComboBox teisyutsuJyokyoComboBox;

    /** 審査エリアパネル */
    private IntnKatuSinsaPanel intnKatuSinsaPanel;


    /**
     * コンストラクタです.
     */
    public IntnKatuBaseInfoPanel() {

        initialize();
    }

    /**
     * 画面の初期化を行います. プログラムによる生成時に呼び出します.
     */
    protected void initialize() {

        // The layout uses two columns of rows 27 pixels apart (21 high plus a 6-pixel gap). The
        // left column has labels at x 6 and inputs at x 93 on rows y 6, 33, 60, 87 and 114. The
        // right column has labels at x 283 and inputs at x 370 on rows y 6, 33 and 60. The lowest
        // row ends at 135, inside the 150-pixel height.
        this.setSize(new Dimension(916, 150));

        // Each label is added before the input beside it, and that order matters. The input
        // getters read the label field's text, and that field would not yet exist if the label
        // getter had not run.
        add(getKatseqnoItemLabel(), null);
        add(getKatseqnoLabel(), null);

        add(getSyusynenItemLabel(), null);
        add(getSyusynenYearSpinnerPanel(), null);
        add(getNendoLabel(), null);

        add(getEntrydyItemLabel(), null);
        add(getEntryDyDateTextFieldPanel(), null);

        add(getJohkaiItemLabel(), null);
        add(getJohkaiflgCheckBox(), null);

        add(getNmkkiItemLabel(), null);
        add(getNmkkiflgCheckBox(), null);


        add(getKikanItemLabel(), null);
        add(getKikanDateTextFieldFromToPanel(), null);
        add(getSankasuItemLabel(), null);
        add(getSankasuNumberIntegerSpinner(), null);
        add(getSankasuLabel(), null);

        add(getTeisyutsuJyokyoItemLabel(), null);
        add(getTeisyutsuJyokyoComboBox(), null);

    }

    /**
     * 活動SEQ（ラベル）ラベルを取得します.
     * @return 活動SEQ（ラベル）ラベル
     */
    protected CItemLabel getKatseqnoItemLabel() {
        if (katseqnoItemLabel == null) {
            katseqnoItemLabel = new CItemLabel();
            katseqnoItemLabel.setMessage("intnkatu.label.katseqno_2");
            katseqnoItemLabel.setBounds(new Rectangle(6, 6, 81, 21));
        }
        return katseqnoItemLabel;
    }

    /**
     * 活動SEQ（表示用）ラベルを取得します.
     * @return 活動SEQ（表示用）ラベル
     */
    protected CLabel getKatseqnoLabel() {
        if (katseqnoLabel == null) {
            katseqnoLabel = new CLabel();

            // Uses setMappingFromPropertyName with the dotted path comp_id.katseqno, which reaches
            // the sequence number inside the entity's comp_id rather than a top-level property as
            // the other inputs do.
            katseqnoLabel.setMappingFromPropertyName("comp_id.katseqno");

            katseqnoLabel.setBounds(new Rectangle(93, 6, 111, 21));
        }
        return katseqnoLabel;
    }

    /**
     * 就職予定年度（ラベル）ラベルを取得します.
     * @return 就職予定年度（ラベル）ラベル
     */
    protected CItemLabel getSyusynenItemLabel() {
        if (syusynenItemLabel == null) {
            syusynenItemLabel = new CItemLabel();
            syusynenItemLabel.setMessage("syusynen.label");
            syusynenItemLabel.setBounds(new Rectangle(6, 33, 81, 21));
        }
        return syusynenItemLabel;
    }

    /**
     * 就職予定年度（表）年度スピナーパネルを取得します.
     * @return 就職予定年度（表）年度スピナーパネル
     */
    protected YearSpinnerPanel getSyusynenYearSpinnerPanel() {
        if (syusynenYearSpinnerPanel == null) {
            syusynenYearSpinnerPanel = new YearSpinnerPanel();
            syusynenYearSpinnerPanel.setBounds(new Rectangle(93, 33, 51, 21));
            syusynenYearSpinnerPanel.setMappingPropertyName("syusynen");
            // Reads the syusynenItemLabel field directly, so getSyusynenItemLabel must already
            // have run; the label's text becomes the component name.
            syusynenYearSpinnerPanel.setName(syusynenItemLabel.getText());
            // The spinner is marked required and registered through addInputCheckedComponents, the
            // same pattern used for the start date and the submission status combo box.
            syusynenYearSpinnerPanel.setInputRequired(true);
            addInputCheckedComponents(new JComponent[]{syusynenYearSpinnerPanel});
        }
        return syusynenYearSpinnerPanel;
    }

    /**
     * 年度ラベルを取得します.
     * @return 年度ラベル
     */
    protected CLabel getNendoLabel() {
        // Sits to the right of the 51-pixel-wide year spinner, at x 153 = 93 + 51 + 9.
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("intnkatu.commentlabel.nendo");
            nendoLabel.setBounds(new Rectangle(153, 33, 38, 21));
        }
        return nendoLabel;
    }

    /**
     * 開始年月日（ラベル）ラベルを取得します.
     * @return 開始年月日（ラベル）ラベル
     */
    protected CItemLabel getEntrydyItemLabel() {
        if (entrydyItemLabel == null) {
            entrydyItemLabel = new CItemLabel();
            entrydyItemLabel.setMessage("intnkatu.label.entrydybygaku");
            entrydyItemLabel.setBounds(new Rectangle(6, 60, 81, 21));
        }
        return entrydyItemLabel;
    }

    /**
     * 開始年月日（ラベル）日付テキスト入力パネルを取得します.
     * @return 開始年月日（ラベル）日付テキスト入力パネル
     */
    protected DateTextFieldPanel getEntryDyDateTextFieldPanel() {
        if (entryDyDateTextFieldPanel == null) {
            entryDyDateTextFieldPanel = new DateTextFieldPanel();
            entryDyDateTextFieldPanel.setBounds(new Rectangle(93, 60, 97, 21));
            entryDyDateTextFieldPanel.setInputRequired(true);
            entryDyDateTextFieldPanel.setMappingPropertyName("entrydy");
            entryDyDateTextFieldPanel.setName(entrydyItemLabel.getText());
            // Only the inner date text field is registered for input checking, not the whole
            // panel, whereas the year spinner panel is registered itself.
            addInputCheckedComponents(new JComponent[]{entryDyDateTextFieldPanel.getDateTextField()});
        }
        return entryDyDateTextFieldPanel;
    }

    /**
     * 情報公開（ラベル）ラベルを取得します.
     * @return 情報公開（ラベル）ラベル
     */
    protected CItemLabel getJohkaiItemLabel() {
        if (johkaiItemLabel == null) {
            johkaiItemLabel = new CItemLabel();
            johkaiItemLabel.setMessage("intnkatu.label.kokaiflg");
            johkaiItemLabel.setBounds(new Rectangle(6, 87, 81, 21));
        }
        return johkaiItemLabel;
    }

    /**
     * 情報公開（ラベル）チェックボックスを取得します.
     * @return 情報公開（ラベル）チェックボックス
     */
    protected CCheckBox getJohkaiflgCheckBox() {
        if (johkaiflgCheckBox == null) {
            johkaiflgCheckBox = new CCheckBox();
            johkaiflgCheckBox.setMappingPropertyName("kokaiflg");
            johkaiflgCheckBox.setMessage("intnkatu.checkbox.kokai");
            johkaiflgCheckBox.setBounds(new Rectangle(93, 87, 54, 21));
            // The kokaiflg property receives the value of KubunCommon.TAISYOU_YES when the box is
            // checked and null when it is unchecked.
            johkaiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            johkaiflgCheckBox.setUncheckedValue(null);
        }
        return johkaiflgCheckBox;
    }

    /**
     * nmkkiflg（ラベル）ラベルを取得します.
     * @return nmkkiflg（ラベル）ラベル
     */
    protected CItemLabel getNmkkiItemLabel() {
        if (nmkkiItemLabel == null) {
            nmkkiItemLabel = new CItemLabel();
            nmkkiItemLabel.setMessage("intnkatu.label.nmkkiflg_2");
            nmkkiItemLabel.setBounds(new Rectangle(6, 114, 81, 21));
        }
        return nmkkiItemLabel;
    }

    /**
     * nmkkiflg（ラベル）チェックボックスを取得します.
     * @return nmkkiflg（ラベル）チェックボックス
     */
    protected CCheckBox getNmkkiflgCheckBox() {
        if (nmkkiflgCheckBox == null) {
            nmkkiflgCheckBox = new CCheckBox();
            nmkkiflgCheckBox.setMappingPropertyName("nmkkiflg");
            nmkkiflgCheckBox.setMessage("intnkatu.checkbox.kokai");
            nmkkiflgCheckBox.setBounds(new Rectangle(93, 114, 54, 21));
            // Uses the same checked and unchecked values as the publication box, here for the
            // nmkkiflg property: the value of TAISYOU_YES or null.
            nmkkiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            nmkkiflgCheckBox.setUncheckedValue(null);
        }
        return nmkkiflgCheckBox;
    }

    /**
     * 期間（ラベル）ラベルを取得します.
     * @return 期間（ラベル）ラベル
     */
    protected CItemLabel getKikanItemLabel() {
        if (kikanItemLabel == null) {
            kikanItemLabel = new CItemLabel();
            kikanItemLabel.setMessage("kikan.label");
            kikanItemLabel.setBounds(new Rectangle(283, 6, 81, 21));
        }
        return kikanItemLabel;
    }

    /**
     * 期間（ラベル）日付テキスト入力範囲パネルを取得します.
     * @return 期間（ラベル）日付テキスト入力範囲パネル
     */
    protected DateTextFieldFromToPanel getKikanDateTextFieldFromToPanel() {
        if (kikanDateTextFieldFromToPanel == null) {
            kikanDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            kikanDateTextFieldFromToPanel.setBounds(new Rectangle(370, 6, 302, 21));
            // One range panel feeds two properties: kikanF for the from date and kikanT for the to
            // date.
            kikanDateTextFieldFromToPanel.setMappingPropertyNameFromDate("kikanF");
            kikanDateTextFieldFromToPanel.setMappingPropertyNameToDate("kikanT");
            // Like the other named inputs, takes its name from the field of the label created just
            // before it.
            kikanDateTextFieldFromToPanel.setName(kikanItemLabel.getText());
        }
        return kikanDateTextFieldFromToPanel;
    }

    /**
     * 参加数（ラベル）ラベルを取得します.
     * @return 参加数（ラベル）ラベル
     */
    protected CItemLabel getSankasuItemLabel() {
        if (sankasuItemLabel == null) {
            sankasuItemLabel = new CItemLabel();
            sankasuItemLabel.setBounds(new Rectangle(283, 33, 81, 21));
            sankasuItemLabel.setMessage("intnkatu.label.sankasu");
        }
        return sankasuItemLabel;
    }

    /**
     * 参加数（ラベル）人数スピナーパネルを取得します.
     * @return 参加数（ラベル）人数スピナーパネル
     */
    protected NumberIntegerSpinner getSankasuNumberIntegerSpinner() {
        if (sankasuNumberIntegerSpinner == null) {
            sankasuNumberIntegerSpinner = new NumberIntegerSpinner(null, 0, 99999, 1);
            sankasuNumberIntegerSpinner.setBounds(new Rectangle(370, 33, 57, 21));
            // Binds to sankasu. Unlike the year and the start date, it is neither marked required
            // nor registered for input checking.
            sankasuNumberIntegerSpinner.setMappingPropertyName("sankasu");
            sankasuNumberIntegerSpinner.setName(sankasuItemLabel.getText());
        }
        return sankasuNumberIntegerSpinner;
    }

    /**
     * 参加数（ラベル）ラベルを取得します.
     * @return 参加数（ラベル）ラベル
     */
    protected CLabel getSankasuLabel() {
        if (sankasuLabel == null) {
            sankasuLabel = new CLabel();
            sankasuLabel.setBounds(new Rectangle(436, 33, 38, 21));
            sankasuLabel.setMessage("kigyosyosaiinfo.suffix.hito");
        }
        return sankasuLabel;
    }

    /**
     * 提出状況（ラベル）ラベルを取得します.
     * @return 提出状況（ラベル）ラベル
     */
    protected CItemLabel getTeisyutsuJyokyoItemLabel() {
        if (teisyutsuJyokyoItemLabel == null) {
            teisyutsuJyokyoItemLabel = new CItemLabel();
            // Only a location is set for this label and the combo box, not bounds, so no size is
            // given here.
            teisyutsuJyokyoItemLabel.setLocation(new Point(283, 60));
            teisyutsuJyokyoItemLabel.setMessage("intnkatu.label.teisyutsujyokyo");
        }
        return teisyutsuJyokyoItemLabel;
    }

    /**
     * 提出状況（ラベル）コンボボックスを取得します.
     * @return 提出状況（ラベル）コンボボックス
     */
    protected TeisyutsuJyokyoComboBox getTeisyutsuJyokyoComboBox() {
        if (teisyutsuJyokyoComboBox == null) {
            teisyutsuJyokyoComboBox = new TeisyutsuJyokyoComboBox();
            teisyutsuJyokyoComboBox.setLocation(new Point(370, 60));
            // Calls the label getter rather than reading the field, so this name works whatever
            // order the getters run in.
            teisyutsuJyokyoComboBox.setName(getTeisyutsuJyokyoItemLabel().getText());
            // Writes the selection to hozonflg through setUpdateMappingPropertyName, a different
            // setter from the setMappingPropertyName used by the other inputs.
            teisyutsuJyokyoComboBox.setUpdateMappingPropertyName("hozonflg");
            teisyutsuJyokyoComboBox.setDisplayFirstEmptyItem(true); // 空のアイテムを表示する
            teisyutsuJyokyoComboBox.setInputRequired(true);
            addInputCheckedComponents(new JComponent[]{teisyutsuJyokyoComboBox});

            // Every item event reruns changeEnabledSinsaPanel. That method reads the current
            // selection rather than the event, so the review panel follows whatever is selected
            // after the change.
            teisyutsuJyokyoComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    changeEnabledSinsaPanel();
                }
            });
        }
        return teisyutsuJyokyoComboBox;
    }

    /**
     * 審査エリアの有効/無効を切り替える.<br>
     * 提出状況が提出済みの場合のみ有効にする.
     */
    protected void changeEnabledSinsaPanel() {
        // Calling equals on the constant keeps a null mode from throwing and treats it as not
        // submitted, which disables the panel; only TEISYUTSUZUMI enables it.
        TeisyutsuJyokyoSelectionMode mode = getTeisyutsuJyokyoComboBox().getSelectedMode();
        // Acts on the panel passed to setIntnKatuSinsaPanel, which this class never builds itself.
        SwingUtil.setEnabledToComponentsExceptedLabel(
                TeisyutsuJyokyoSelectionMode.TEISYUTSUZUMI.equals(mode),
                new Component[]{getIntnKatuSinsaPanel()});

    }

    @Override
    protected SIntkt createNewBean() {
        // Returns a new, empty SIntkt on every call.
        return new SIntkt();
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // The cast assumes the response is an SIntkt; any other type fails here with a
        // ClassCastException before super is reached.
        SIntkt res = (SIntkt) response;

        // 就職予定年度に値が無い時、ユーザ環境から就職予定年度を取り出す
        if (res.getSyusynen() == null) {
            // Writes into the caller's response object itself. For example, a response whose
            // syusynen is null gets the Integer stored in the current user's environment under
            // KubunCommon.UNYOU_SYUSYOKU and key syusynen, so the base mapping on the next line
            // sees that year instead of null.
            res.setSyusynen(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen"));
        }

        return super.mappingFromResponse(response);
    }

    /**
     * 審査エリアパネルを取得します.
     * @return 審査エリアパネル
     */
    protected IntnKatuSinsaPanel getIntnKatuSinsaPanel() {
        // Returns null until setIntnKatuSinsaPanel has been called, since the field has no other
        // assignment.
        return intnKatuSinsaPanel;
    }

    /**
     * 審査エリアパネルを設定します.
     * @param intnKatuSinsaPanel 審査エリアパネル
     */
    protected void setIntnKatuSinsaPanel(IntnKatuSinsaPanel intnKatuSinsaPanel) {
        // Stores the panel whose enabled state changeEnabledSinsaPanel controls.
        this.intnKatuSinsaPanel = intnKatuSinsaPanel;
    }

}
