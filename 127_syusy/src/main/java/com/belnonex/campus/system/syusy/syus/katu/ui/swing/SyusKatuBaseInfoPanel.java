/*
 * Builds the basic-information tab of the job-hunting activity screen: item labels next to inputs
 * for the activity ID, target year, entry date, two flag check boxes and a submission-status combo
 * box, each input bound to a property of an SSyukt bean by mapping name. initialize creates the
 * plain labels first and then pulls the inputs from lazy getters, some of which register their
 * component for input checking. The submission-status combo box switches the enabled state of an
 * interview panel that is supplied from outside. mappingFromResponse fills in a default target
 * year before the inherited mapping runs.
 */
package com.belnonex.campus.system.syusy.syus.katu.ui.swing;

import com.belnonex.campus.domain.SSyukt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.TeisyutsuJyokyoSelectionMode;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.user.UserManager;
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
 * 就職活動管理基本情報タブ
 */
public class SyusKatuBaseInfoPanel extends AbstractEntryPanel<SSyukt> {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 4326950384791281128L;

    /** 就職活動管理ID */
    private CItemLabel katseqnoItemLabel;

    /** 対象年度 */
    private CItemLabel kyujinenItemLabel;

    /** 記入日 */
    private CItemLabel entrydyItemLabel;

    /** 会社情報公開フラグ */
    private CItemLabel kokaiflgItemLabel;

    /** 次回面談ﾌﾗｸﾞ */
    private CItemLabel nmkkiflgItemLabel;

    /** 就職活動管理ID */
    private CLabel katseqnoLabel;

    /** 対象年度 */
    private YearSpinnerPanel kyujinenYearSpinnerPanel;

    /** 対象年度コメントラベル */
    private CLabel kyujinenCommentLabel;

    /** 記入日 */
    private DateTextFieldPanel entrydyDateTextFieldPanel;

    /** 会社情報公開フラグ */
    private CCheckBox kokaiflgCheckBox;

    /** 次回面談ﾌﾗｸﾞ */
    private CCheckBox nmkkiflgCheckBox;

    /** 提出状況 */
    private CItemLabel teisyutsuJyokyoItemLabel;

    /** 提出状況 */
    private TeisyutsuJyokyoComboBox teisyutsuJyokyoComboBox;

    /** 就職活動面談 */
    private SyusKatuSinsaPanel syusKatuSinsaPanel;

    /**
     * コンストラクタ
     */
    public SyusKatuBaseInfoPanel() {
        super();
        // initialize runs from the constructor, so every component exists once construction
        // returns.
        initialize();
    }

    /**
     * 画面の初期化を行う。
     */
    protected void initialize() {

        // ﾊﾟﾈﾙ
        setSize(new Dimension(916, 150));

        // 対象年度ｺﾒﾝﾄ
        kyujinenCommentLabel = new CLabel();
        kyujinenCommentLabel.setMessage("syuskatu.commentlabel.nendo");
        kyujinenCommentLabel.setSize(new Dimension(38, 21));
        kyujinenCommentLabel.setLocation(new Point(153, 33));

        // 就職活動ID
        katseqnoLabel = new CLabel();
        katseqnoLabel.setBounds(new Rectangle(93, 6, 111, 21));
        // This label uses setMappingFromPropertyName with the nested path comp_id.katseqno, so the
        // ID is read from the key object inside the bean. The editable fields below use
        // setMappingPropertyName instead.
        katseqnoLabel.setMappingFromPropertyName("comp_id.katseqno");

        // Labels stack in rows 27 pixels apart (21 high plus a 6 pixel gap): ID at y 6, year 33,
        // entry date 60, public flag 87, next-interview flag 114. The matching inputs sit at x 93,
        // which is 6 + 81 + 6, just right of the 81-wide labels.
        nmkkiflgItemLabel = new CItemLabel();
        nmkkiflgItemLabel.setBounds(new Rectangle(6, 114, 81, 21));
        nmkkiflgItemLabel.setMessage("syuskatu.label.nmkkiflg");

        kokaiflgItemLabel = new CItemLabel();
        kokaiflgItemLabel.setBounds(new Rectangle(6, 87, 81, 21));
        kokaiflgItemLabel.setMessage("syuskatu.label.kokaiflg");

        entrydyItemLabel = new CItemLabel();
        entrydyItemLabel.setBounds(new Rectangle(6, 60, 81, 21));
        entrydyItemLabel.setMessage("syuskatu.label.entrydy");

        // The year and entry-date labels must exist before their getters run below, because those
        // getters copy the label text into the input's name.
        kyujinenItemLabel = new CItemLabel();
        kyujinenItemLabel.setBounds(new Rectangle(6, 33, 81, 21));
        kyujinenItemLabel.setMessage("syuskatu.label.kyujinen");

        // 就職活動ID
        katseqnoItemLabel = new CItemLabel();
        katseqnoItemLabel.setMessage("syuskatu.label.katseqno");
        katseqnoItemLabel.setSize(new Dimension(81, 21));
        katseqnoItemLabel.setLocation(new Point(6, 6));
        add(katseqnoItemLabel, null);
        add(kyujinenItemLabel, null);
        add(entrydyItemLabel, null);
        add(kokaiflgItemLabel, null);
        add(nmkkiflgItemLabel, null);
        add(katseqnoLabel, null);
        add(kyujinenCommentLabel, null);
        // The input getters are called only here, after all item labels have been created. Calling
        // getKyujinenYearSpinnerPanel or getEntrydyDateTextFieldPanel earlier would read a label
        // that is still null.
        add(getKyujinenYearSpinnerPanel(), null);

        add(getEntrydyDateTextFieldPanel(), null);
        add(getKokaiflgCheckBox(), null);
        add(getNmkkiflgCheckBox(), null);
        // The submission-status label is at x 283 and its combo box at x 370. The gap of 87 is the
        // same label-to-input offset as the left column (6 to 93).
        add(getTeisyutsuJyokyoItemLabel(), null);
        add(getTeisyutsuJyokyoComboBox(), null);
    }

    /**
     * 対象年度を取得する。
     *
     * @return 対象年度
     */
    protected YearSpinnerPanel getKyujinenYearSpinnerPanel() {
        // The spinner is created once, on the first call; later calls return the same instance.
        // This means its setup and input-check registration happen only once.
        if (kyujinenYearSpinnerPanel == null) {
            kyujinenYearSpinnerPanel = new YearSpinnerPanel();
            kyujinenYearSpinnerPanel.setBounds(new Rectangle(93, 33, 51, 21));
            // syusynen is the bean property the spinner edits; mappingFromResponse replaces a 0
            // there with a default before this spinner is filled.
            kyujinenYearSpinnerPanel.setMappingPropertyName("syusynen");

            kyujinenYearSpinnerPanel.setInputRequired(true);
            kyujinenYearSpinnerPanel.setName(kyujinenItemLabel.getText());

            // The spinner panel itself is the component registered for the input check.
            addInputCheckedComponents(new JComponent[] { kyujinenYearSpinnerPanel });
        }
        return kyujinenYearSpinnerPanel;
    }

    /**
     * 記入日を取得する。
     *
     * @return 記入日
     */
    protected DateTextFieldPanel getEntrydyDateTextFieldPanel() {
        if (entrydyDateTextFieldPanel == null) {
            entrydyDateTextFieldPanel = new DateTextFieldPanel();
            entrydyDateTextFieldPanel.setLocation(new Point(93, 60));
            entrydyDateTextFieldPanel.setMappingPropertyName("entrydy");
            entrydyDateTextFieldPanel.setSize(new Dimension(137, 21));

            entrydyDateTextFieldPanel.setInputRequired(true);
            entrydyDateTextFieldPanel.setName(entrydyItemLabel.getText());

            // Unlike the year spinner, the inner date text field is registered for the input check
            // rather than the wrapping panel.
            addInputCheckedComponents(new JComponent[] {
                    entrydyDateTextFieldPanel.getDateTextField() });
        }
        return entrydyDateTextFieldPanel;
    }

    /**
     * 会社情報公開フラグを取得する。
     *
     * @return 会社情報公開フラグ
     */
    protected CCheckBox getKokaiflgCheckBox() {
        if (kokaiflgCheckBox == null) {
            kokaiflgCheckBox = new CCheckBox();
            kokaiflgCheckBox.setBounds(new Rectangle(93, 87, 54, 21));
            kokaiflgCheckBox.setMappingPropertyName("kokaiflg");
            kokaiflgCheckBox.setMessage("syuskatu.checkbox.kokai");
            // Ticking stores the value of KubunCommon.TAISYOU_YES in kokaiflg. No unchecked value
            // is set here, so the component's own default applies when the box is clear.
            kokaiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        }
        return kokaiflgCheckBox;
    }

    /**
     * 次回面談フラグを取得する。
     *
     * @return 次回面談フラグ
     */
    protected CCheckBox getNmkkiflgCheckBox() {

        if (nmkkiflgCheckBox == null) {
            nmkkiflgCheckBox = new CCheckBox();
            nmkkiflgCheckBox.setMappingPropertyName("nmkkiflg");
            nmkkiflgCheckBox.setMessage("syuskatu.checkbox.kokai");
            nmkkiflgCheckBox
                    .setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            nmkkiflgCheckBox.setLocation(new Point(93, 114));
            nmkkiflgCheckBox.setSize(new Dimension(54, 21));
            // An unticked box maps null into nmkkiflg, so the property is left empty rather than
            // holding a separate "no" value.
            nmkkiflgCheckBox.setUncheckedValue(null);
        }
        return nmkkiflgCheckBox;
    }

    /**
     * 提出状況ラベルを返す。<br />
     *
     * @return 提出状況ラベル
     */
    protected CItemLabel getTeisyutsuJyokyoItemLabel() {
        // Created lazily so that getTeisyutsuJyokyoComboBox can call this getter for its name even
        // if the label has not been added yet.
        if (teisyutsuJyokyoItemLabel == null) {
            teisyutsuJyokyoItemLabel = new CItemLabel();
            teisyutsuJyokyoItemLabel.setLocation(new Point(283, 6));
            teisyutsuJyokyoItemLabel.setMessage("syuskatu.label.teisyutsujyokyo");
        }
        return teisyutsuJyokyoItemLabel;
    }

    /**
     * 提出状況コンボボックスを返す。<br />
     *
     * @return 提出状況コンボボックス
     */
    protected TeisyutsuJyokyoComboBox getTeisyutsuJyokyoComboBox() {
        if (teisyutsuJyokyoComboBox == null) {
            teisyutsuJyokyoComboBox = new TeisyutsuJyokyoComboBox();
            teisyutsuJyokyoComboBox.setLocation(new Point(370, 6));
            //表示名設定
            teisyutsuJyokyoComboBox.setName(getTeisyutsuJyokyoItemLabel().getText());
            //更新対象フィールドを「hozonflg」に
            teisyutsuJyokyoComboBox.setUpdateMappingPropertyName("hozonflg");
            // An empty first entry is offered, and the box is both marked required and registered
            // for input checking, so leaving that entry selected is subject to the required-input
            // check.
            teisyutsuJyokyoComboBox.setDisplayFirstEmptyItem(true);
            teisyutsuJyokyoComboBox.setInputRequired(true);
            addInputCheckedComponents(new JComponent[] { teisyutsuJyokyoComboBox });

            // Every item event re-evaluates the current selection. Swing fires both a deselect and
            // a select event for one change, but both calls read the same current mode and reach
            // the same result.
            teisyutsuJyokyoComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    changeEnabledSinsaPanel();
                }
            });
        }
        return teisyutsuJyokyoComboBox;
    }

    /**
     * 就職活動面談パネルの有効・無効を切り替える。
     */
    protected void changeEnabledSinsaPanel() {
        // equals is called on the constant, so a null mode yields false and disables the interview
        // panel. Only TEISYUTSUZUMI enables it. The panel passed here is whatever
        // setSyusKatuSinsaPanel received; this class never creates it.
        TeisyutsuJyokyoSelectionMode mode = getTeisyutsuJyokyoComboBox()
                .getSelectedMode();

        // 提出済みの場合のみ就職活動面談パネルを有効にする
        SwingUtil.setEnabledToComponentsExceptedLabel(
                TeisyutsuJyokyoSelectionMode.TEISYUTSUZUMI.equals(mode),
                new Component[] { getSyusKatuSinsaPanel() });
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#createNewBean()
     */
    @Override
    protected SSyukt createNewBean() {
        // Supplies a blank SSyukt to the inherited entry-panel logic.
        return new SSyukt();
    }

    /**
     * 対象年度が未設定の場合はデフォルト値を設定してからマッピングする。<br />
     *
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#mappingFromResponse(Object)
     */
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // The cast accepts SSyukt and its subclasses, such as SyusKatuResponse; any other type
        // throws ClassCastException.
        SSyukt res = (SSyukt) response;

        // 対象年度が0の場合デフォルト値を代入する。
        if (res.getSyusynen() == 0) {
            // A year of 0 counts as unset and is replaced by the syusynen value from the current
            // user's environment under KubunCommon.UNYOU_SYUSYOKU; any nonzero year is kept. The
            // response object itself is changed, so the caller's bean also holds the default
            // afterwards.
            res.setSyusynen(UserManager.get().getEnv().getInteger(
                    KubunCommon.UNYOU_SYUSYOKU, "syusynen"));
        }
        // The inherited mapping runs only after the default has been written, so the spinner shows
        // the filled-in year.
        return super.mappingFromResponse(response);
    }

    /**
     * Getter<br />
     *
     * @return 就職活動面談
     */
    protected SyusKatuSinsaPanel getSyusKatuSinsaPanel() {
        return syusKatuSinsaPanel;
    }

    /**
     * Setter
     *
     * @param syusKatuSinsaPanel
     *            就職活動面談
     */
    protected void setSyusKatuSinsaPanel(SyusKatuSinsaPanel syusKatuSinsaPanel) {
        // This panel must be set before the submission-status combo box fires an item event,
        // because changeEnabledSinsaPanel hands it straight to SwingUtil.
        this.syusKatuSinsaPanel = syusKatuSinsaPanel;
    }
}
