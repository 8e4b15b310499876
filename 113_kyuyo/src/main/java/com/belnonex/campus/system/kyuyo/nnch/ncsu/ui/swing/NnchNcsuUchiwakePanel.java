/*
 * Lays out a fixed-position, scrollable Swing form for one person's JNcyo records and an optional
 * JNchko record, fills it, detects edits and writes those edits back into an update request. The
 * constructor builds every component once through lazy getters, then picks which of two
 * overlapping captions to show for the given year. After that, init must be called: it stores the
 * records and runs displayPanel. Each shown value comes from the slot-1 record when that value is
 * non-empty, and otherwise from the slot-0 record; isChanged compares the controls against that
 * same choice. When isChanged reports a difference, mappingToRequest copies the editable controls
 * into the slot-1 record and files it as a create or an update, while verify checks the required
 * choices and the date rule.
 */
package com.belnonex.campus.system.kyuyo.nnch.ncsu.ui.swing;

import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNcyoPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyoCategory;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuUpdateResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.math.NumberUtils;

/**
 * Builds on AbstractNnchNcsuPanel for addInputCheckedComps, removeInputCheckedComps,
 * addValidationDocument, numberFormat, the stored response and the base verify. The panel's own
 * state is the jncyos array, jnchko and syorinen, all set by init. Only the combo boxes, the three
 * spinners, the four checkboxes and the date field can be edited; every NnchNcsuCLabel is
 * display-only and is never read back.
 */
public class NnchNcsuUchiwakePanel extends AbstractNnchNcsuPanel {

    /**
     * @see java.io.Serializable
     */
    private static final long serialVersionUID = 6014532070123756123L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(NnchNcsuUchiwakePanel.class);

    /**
     * Threshold used by setChokiSonpo: a year of 2007 or later shows chosnh07Label, and any
     * earlier year shows chosnhgkLabel.
     */
    private static final int KAISEI_YEAR = 2007;

    // 内訳パネル領域
    private CScrollPane       uchiwakeScrollPane;

    /**
     * Viewport content that holds every caption, value label, control and sub-panel. It is built
     * once in getUchiwakePanel and then reused.
     */
    private CPanel            uchiwakePanel;

    // 税情報
    private CItemLabel        nencyoknLabel;           // 年調
    private CItemLabel        tekizeknLabel;           // 適用税額
    private CItemLabel        hagsyaknLabel;           // 配偶者
    /**
     * Caption for kotahaknLabel1. The value beside it is read-only and shows the UMU kubun name,
     * not an editable choice.
     */
    private CItemLabel        kotahaknLabel;
    /**
     * Editable tax choices. nencyokn and tekizekn are registered as required input, while hagsyakn
     * is not, so verify never flags an empty hagsyakn.
     */
    private KubunComboBox     nencyoknComboBox;
    private KubunComboBox     tekizeknComboBox;
    private KubunComboBox     hagsyaknComboBox;
    /**
     * Shows the display name of the kotahakn value looked up in KubunJkcmnCategory.UMU, or an
     * empty string when neither record has a value.
     */
    private NnchNcsuCLabel    kotahaknLabel1;

    // 扶養数
    private CPanel            fuyosuPanel;
    private CItemLabel        fuyokotaLabel;           // 扶養人数 控除対象
    private CItemLabel        fuyokoroLabel;           // 　　　　 一般
    private CItemLabel        fukorodoLabel;           // 　　　　 老人
    private CItemLabel        fuyokotoLabel;           // 　　　　 同居老親
    /**
     * Read-only counts. fuyokoroLabel1 can show one more than the stored fuyokoro when the
     * kothrokn flag is on; see displayPanel.
     */
    private NnchNcsuCLabel    fuyokotaLabel1;
    private NnchNcsuCLabel    fuyokoroLabel1;
    private NnchNcsuCLabel    fukorodoLabel1;
    private NnchNcsuCLabel    fuyokotoLabel1;

    // 障害者
    private CPanel            fusyogaiPanel;
    private CItemLabel        syogaisoLabel;           // 障害者の数 一般障害者
    private CItemLabel        syogaitoLabel;           // 　 特別障害者
    private CItemLabel        syoitodoLabel;           // 　 （同居特障）
    /**
     * Read-only disability counts. Each can be raised by one according to haisyokn and haidoukn in
     * displayPanel, so the shown number can differ from the stored one.
     */
    private NnchNcsuCLabel    syogaisoLabel1;
    private NnchNcsuCLabel    syogaitoLabel1;
    private NnchNcsuCLabel    syoitodoLabel1;

    // 本人
    private CPanel            honninPanel;
    private CItemLabel        honsyoknLabel;           // 本人障害区分
    private CItemLabel        hongaiknLabel;           // 本人該当区分
    private NnchNcsuCLabel    honsyoknLabel1;
    private NnchNcsuCLabel    hongaiknLabel1;

    // 保険・年金
    private CItemLabel        haigsogkLabel;           // 配偶者の合計所得金額
    private CItemLabel        newseihogkLabel;         // 新生命保険料支払額
    private CItemLabel        oldseihogkLabel;         // 旧生命保険料支払額
    private CItemLabel        kaigoiryogkLabel;        // 介護医療保険料支払額
    private CItemLabel        newkojnnkgkLabel;        // 新個人年金保険料支払額
    private CItemLabel        oldkojnnkgkLabel;        // 旧個人年金保険料支払額
    private CItemLabel        chosnhgkLabel;           // 長期損害保険料支払額（07年以前）
    private CItemLabel        chosnh07Label;           // 地震保険料支払額（07年以降）
    /**
     * Caption for konknhorLabel1, which shows the formatted konknhor amount from jnchko.
     */
    private CItemLabel        konknhorLabel;
    private NnchNcsuCLabel    haigsogkLabel1;
    private NnchNcsuCLabel    newseihogkLabel1;
    private NnchNcsuCLabel    oldseihogkLabel1;
    private NnchNcsuCLabel    kaigoiryogkLabel1;
    private NnchNcsuCLabel    newkojnnkgkLabel1;
    private NnchNcsuCLabel    oldkojnnkgkLabel1;
    /**
     * Single value label for both chosnhgkLabel and chosnh07Label. It always shows the formatted
     * getChosnhgk amount, whichever caption setChokiSonpo leaves visible.
     */
    private NnchNcsuCLabel    chosnjgkLabel1;
    private NnchNcsuCLabel    konknhorLabel1;

    // 住民税
    private CItemLabel        cushtaknLabel;           // 就退職区分
    private CItemLabel        cushtadyLabel;           // 就退職年月日
    private CItemLabel        jyusyoLabel;             // 住所
    /**
     * Groups the cushtakn combo and the cushtady date field. The date field becomes required only
     * for some cushtakn choices; see setCushtaknComboBoxChanged.
     */
    private CPanel            cushtaPanel;

    private KubunComboBox     cushtaknComboBox;
    /**
     * Date field whose required flag and input-check registration are switched by
     * setCushtaknComboBoxChanged. It is also checked in verify against the chosen cushtakn.
     */
    private DateTextFieldPanel cushtadyTextField;
    private NnchNcsuCLabel    jyusyo1Label;            // 住所１
    private NnchNcsuCLabel    jyusyo2Label;            // 住所２
    private NnchNcsuCLabel    jyusyo3Label;            // 住所３
    private NnchNcsuCLabel    jyusyo4Label;            // 住所４

    // 給与支払
    private CPanel            kyusiharaiPanel;
    private CItemLabel        kyuhamanLabel;           // 給与払
    private CItemLabel        kyuhaddLabel;            // 住所
    private CItemLabel        kyutelnoLabel;           // 電話番号
    private NnchNcsuCLabel    kyuhamanLabel1;
    private NnchNcsuCLabel    kyuhadd1Label;
    private NnchNcsuCLabel    kyuhadd2Label;
    private NnchNcsuCLabel    kyuhadd3Label;
    private NnchNcsuCLabel    kyuhadd4Label;
    private NnchNcsuCLabel    kyutelnoLabel1;

    // 受給者扶養
    private CPanel            jukyuyoPanel;
    private CItemLabel        fukotajuLabel;           // 控除対象
    private CItemLabel        fukorojuLabel;           // 一般
    private CItemLabel        fukotojuLabel;           // 同居老親
    private CItemLabel        kothjuknLabel;
    private KubunComboBox     kothjuknComboBox;
    /**
     * Editable counts that are written back into fukotaju, fukoroju and fukotoju. A spinner
     * holding null leaves the matching record field untouched in mappingToRequest.
     */
    private NumberIntegerSpinner fukotajuSpinner;
    private NumberIntegerSpinner fukorojuSpinner;
    private NumberIntegerSpinner fukotojuSpinner;

    // 本人
    private CCheckBox         miseinknCheckBox;        // 未成年
    private CCheckBox         sibtaiknCheckBox;        // 死亡退職区分
    private CCheckBox         higaisknCheckBox;        // 災害区分
    private CCheckBox         gaikjnknCheckBox;        // 外国人区分

    // 源泉徴収地
    private CPanel            gensenPanel;
    private CItemLabel        gensensakicdLabel;       // 源泉徴収先
    /**
     * Editable code choice drawn from the CODE_JUMINZEISHIHARAISAKI category. Its selected code
     * number is saved to jusakicd.
     */
    private CodeComboBox      jusakicdComboBox;

    /**
     * Bean 年調申告
     */
    private JNcyo[]           jncyos;

    /**
     * Source of the eight insurance and income amounts shown in the insurance section. It may be
     * null, in which case those labels are blanked.
     */
    private JNchko            jnchko;

    // 処理年
    private String            syorinen;

    /**
     * Returns the live two-slot array rather than a copy, so callers that change an element change
     * the panel's own bean. It is null until setJncyos has run.
     */
    protected JNcyo[] getJncyos() {
        return jncyos;
    }

    public JNchko getJnchko() {
        return jnchko;
    }

    public void setJnchko(final JNchko jnchko) {
        this.jnchko = jnchko;
    }

    /**
     * Creates the panel for the given year.
     */
    public NnchNcsuUchiwakePanel(int year) {
        super();
        initialize();
        // Must follow initialize, because setChokiSonpo dereferences chosnhgkLabel and
        // chosnh07Label, which exist only once getUchiwakePanel has run. The int year is kept
        // apart from the syorinen string that init sets later.
        this.setChokiSonpo(year);
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        // The outer panel is a fixed 909 x 262 area. The scroll pane sits inside it at (6, 6) with
        // a size of 898 x 249.
        this.setBounds(new Rectangle(0, 0, 909, 262));
        this.add(getUchiwakeScrollPane(), null);
    }

    /**
     * This method initializes UchiwakeScrollPane
     *
     * @return CScrollPane
     */
    private CScrollPane getUchiwakeScrollPane() {
        if (uchiwakeScrollPane == null) {
            uchiwakeScrollPane = new CScrollPane();
            uchiwakeScrollPane.setBounds(new Rectangle(6, 6, 898, 249));
            // The content is 440 tall inside a 249-tall pane. Rows such as the address lines at y
            // 283 to 350 and the payer panel at y 268 are only reachable by scrolling down, so the
            // vertical bar is kept visible at all times.
            uchiwakeScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            uchiwakeScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            // Calling getUchiwakePanel here builds the whole component tree, including every
            // sub-panel, during construction.
            uchiwakeScrollPane.setViewportView(getUchiwakePanel());
        }
        return uchiwakeScrollPane;
    }

    /**
     * This method initializes UchiwakePanel
     *
     * @return CPanel
     */
    private CPanel getUchiwakePanel() {
        if (uchiwakePanel == null) {

            // 住所部
            jyusyo4Label = new NnchNcsuCLabel();
            jyusyo4Label.setBounds(new Rectangle(123, 350, 321, 21));

            jyusyo3Label = new NnchNcsuCLabel();
            jyusyo3Label.setBounds(new Rectangle(123, 330, 321, 21));

            jyusyo2Label = new NnchNcsuCLabel();
            jyusyo2Label.setBounds(new Rectangle(123, 310, 321, 21));

                jyusyo1Label = new NnchNcsuCLabel();
                jyusyo1Label.setBounds(new Rectangle(123, 283, 321, 21));

            jyusyoLabel = new CItemLabel();
            jyusyoLabel.setBounds(new Rectangle(6, 283, 111, 21));
            jyusyoLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.jyusyo"));

            // 保険・年金部
            konknhorLabel1 = new NnchNcsuCLabel();
            konknhorLabel1.setBounds(new Rectangle(796, 102, 71, 21));
            konknhorLabel1.setHorizontalAlignment(SwingConstants.RIGHT);

            chosnjgkLabel1 = new NnchNcsuCLabel();
            chosnjgkLabel1.setBounds(new Rectangle(796, 75, 71, 21));
            chosnjgkLabel1.setHorizontalAlignment(SwingConstants.RIGHT);

            oldkojnnkgkLabel1 = new NnchNcsuCLabel();
            oldkojnnkgkLabel1.setBounds(new Rectangle(796, 48, 71, 21));
            oldkojnnkgkLabel1.setHorizontalAlignment(SwingConstants.RIGHT);

            newkojnnkgkLabel1 = new NnchNcsuCLabel();
            newkojnnkgkLabel1.setBounds(new Rectangle(796, 21, 71, 21));
            newkojnnkgkLabel1.setHorizontalAlignment(SwingConstants.RIGHT);

            kaigoiryogkLabel1 = new NnchNcsuCLabel();
            kaigoiryogkLabel1.setBounds(new Rectangle(603, 102, 71, 21));
            kaigoiryogkLabel1.setHorizontalAlignment(SwingConstants.RIGHT);

            oldseihogkLabel1 = new NnchNcsuCLabel();
            oldseihogkLabel1.setBounds(new Rectangle(603, 75, 71, 21));
            oldseihogkLabel1.setHorizontalAlignment(SwingConstants.RIGHT);

            newseihogkLabel1 = new NnchNcsuCLabel();
            newseihogkLabel1.setBounds(new Rectangle(603, 48, 71, 21));
            newseihogkLabel1.setHorizontalAlignment(SwingConstants.RIGHT);

            haigsogkLabel1 = new NnchNcsuCLabel();
            haigsogkLabel1.setBounds(new Rectangle(603, 21, 71, 21));
            haigsogkLabel1.setHorizontalAlignment(SwingConstants.RIGHT);

            konknhorLabel = new CItemLabel();
            konknhorLabel.setBounds(new Rectangle(679, 102, 111, 21));
            konknhorLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.konknhor"));

            // 年度によって表示を切り替える（setChokiSonpo）
            chosnhgkLabel = new CItemLabel();
            chosnhgkLabel.setBounds(new Rectangle(679, 75, 111, 21));
            chosnhgkLabel.setText(MessageManager.getMessage(getLocale(),
                    "nnchncsu.ilabel.chosnhgk"));

            chosnh07Label = new CItemLabel();
            chosnh07Label.setBounds(new Rectangle(679, 75, 111, 21));
            chosnh07Label.setText(MessageManager.getMessage(getLocale(),
                    "nnchncsu.ilabel.chosnh07"));

            oldkojnnkgkLabel = new CItemLabel();
            oldkojnnkgkLabel.setBounds(new Rectangle(679, 48, 111, 21));
            oldkojnnkgkLabel.setText(MessageManager.getMessage(getLocale(),
                    "nnchncsu.ilabel.oldkojinnenkin"));

            newkojnnkgkLabel = new CItemLabel();
            newkojnnkgkLabel.setBounds(new Rectangle(679, 21, 111, 21));
            newkojnnkgkLabel.setText(MessageManager.getMessage(getLocale(),
                    "nnchncsu.ilabel.newkojinnenkin"));

            kaigoiryogkLabel = new CItemLabel();
            kaigoiryogkLabel.setBounds(new Rectangle(486, 102, 111, 21));
            kaigoiryogkLabel.setText(MessageManager.getMessage(getLocale(),
                    "nnchncsu.ilabel.kaigoiryo"));

            oldseihogkLabel = new CItemLabel();
            oldseihogkLabel.setBounds(new Rectangle(486, 75, 111, 21));
            oldseihogkLabel.setText(MessageManager.getMessage(getLocale(),
                    "nnchncsu.ilabel.oldseiho"));

            newseihogkLabel = new CItemLabel();
            newseihogkLabel.setBounds(new Rectangle(486, 48, 111, 21));
            newseihogkLabel.setText(MessageManager.getMessage(getLocale(),
                    "nnchncsu.ilabel.newseiho"));

            haigsogkLabel = new CItemLabel();
            haigsogkLabel.setBounds(new Rectangle(486, 21, 111, 21));
            haigsogkLabel.setText(MessageManager.getMessage(getLocale(),
                    "nnchncsu.ilabel.haigsogk"));

            // ---------------------------------------------------------------------------------------------------------
            // 税情報部
            // ---------------------------------------------------------------------------------------------------------
            kotahaknLabel1 = new NnchNcsuCLabel();
            // Centred because it shows a short kubun name rather than a number.
            kotahaknLabel1.setBounds(new Rectangle(123, 102, 51, 21));
            kotahaknLabel1.setHorizontalAlignment(SwingConstants.CENTER);

            kotahaknLabel = new CItemLabel();
            kotahaknLabel.setBounds(new Rectangle(6, 102, 111, 21));
            kotahaknLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.kotahakn"));

            hagsyaknLabel = new CItemLabel();
            hagsyaknLabel.setBounds(new Rectangle(6, 75, 111, 21));
            hagsyaknLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.hagsyakn"));

            tekizeknLabel = new CItemLabel();
            tekizeknLabel.setBounds(new Rectangle(6, 48, 111, 21));
            tekizeknLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.tekizekn"));

            nencyoknLabel = new CItemLabel();
            nencyoknLabel.setBounds(new Rectangle(6, 21, 111, 21));
            nencyoknLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.nencyokn"));

            uchiwakePanel = new CPanel();
            // A JScrollPane sizes its viewport view from the preferred size, so this 903 x 440
            // value is what makes the content taller than the 249-high viewport and therefore
            // scrollable.
            uchiwakePanel.setPreferredSize(new Dimension(903, 440));
            uchiwakePanel.setBounds(new Rectangle(0, 0, 903, 440));

            uchiwakePanel.add(nencyoknLabel, null);
            // Each getter called in this sequence creates its control or sub-panel on first use.
            // After this block every field referenced by displayPanel, isChanged and
            // mappingToRequest is non-null.
            uchiwakePanel.add(getNencyoknComboBox(), null);
            uchiwakePanel.add(tekizeknLabel, null);
            uchiwakePanel.add(getTekizeknComboBox(), null);
            uchiwakePanel.add(getHagsyaknComboBox(), null);
            uchiwakePanel.add(getJukyuyoPanel(), null);
            uchiwakePanel.add(getCushtaPanel(), null);
            uchiwakePanel.add(getHonninPanel(), null);
            uchiwakePanel.add(getGensenPanel(), null);
            uchiwakePanel.add(hagsyaknLabel, null);
            uchiwakePanel.add(kotahaknLabel, null);
            uchiwakePanel.add(kotahaknLabel1, null);
            uchiwakePanel.add(getFuyosuPanel(), null);
            uchiwakePanel.add(getFusyogaiPanel(), null);
            uchiwakePanel.add(haigsogkLabel, null);
            uchiwakePanel.add(newseihogkLabel, null);
            uchiwakePanel.add(oldseihogkLabel, null);
            uchiwakePanel.add(kaigoiryogkLabel, null);
            uchiwakePanel.add(newkojnnkgkLabel, null);
            uchiwakePanel.add(oldkojnnkgkLabel, null);

            // 年度によって、長期損害保険料支払額or地震保険料支払額
            uchiwakePanel.add(chosnhgkLabel, null);
            uchiwakePanel.add(chosnh07Label, null);
            uchiwakePanel.add(konknhorLabel, null);
            uchiwakePanel.add(haigsogkLabel1, null);
            uchiwakePanel.add(newseihogkLabel1, null);
            uchiwakePanel.add(oldseihogkLabel1, null);
            uchiwakePanel.add(kaigoiryogkLabel1, null);
            uchiwakePanel.add(newkojnnkgkLabel1, null);
            uchiwakePanel.add(oldkojnnkgkLabel1, null);
            uchiwakePanel.add(chosnjgkLabel1, null);
            uchiwakePanel.add(konknhorLabel1, null);
            uchiwakePanel.add(jyusyoLabel, null);
            uchiwakePanel.add(jyusyo1Label, null);
            uchiwakePanel.add(jyusyo2Label, null);
            uchiwakePanel.add(jyusyo3Label, null);
            uchiwakePanel.add(jyusyo4Label, null);
            uchiwakePanel.add(getKyusiharaiPanel(), null);
        }
        return uchiwakePanel;
    }

    /**
     * Example: year 2006 is below 2007, so chosnhgkLabel stays visible and chosnh07Label is
     * hidden. Year 2007 or any later year reverses this. The value label chosnjgkLabel1 does not
     * change either way.
     */
    private void setChokiSonpo(int year) {
        if (year >= KAISEI_YEAR) {
            this.chosnhgkLabel.setVisible(false);
            this.chosnh07Label.setVisible(true);
        } else {
            this.chosnhgkLabel.setVisible(true);
            this.chosnh07Label.setVisible(false);
        }
    }

    /**
     * This method initializes NencyoknComboBox
     *
     * @return KubunComboBox
     */
    private KubunComboBox getNencyoknComboBox() {
        if (nencyoknComboBox == null) {
            nencyoknComboBox = new KubunComboBox();
            nencyoknComboBox.setBounds(new Rectangle(123, 21, 81, 21));
            // The choices come from KubunKyuyoCategory.NENMATSUCHOSEI, with an empty first entry.
            // verify treats that entry (index 0) as missing input.
            nencyoknComboBox.setKubunCategory(KubunKyuyoCategory.NENMATSUCHOSEI);
            nencyoknComboBox.setDisplayFirstEmptyItem(true);
            // 入力保存チェック必須項目に設定
            addInputCheckedComps(nencyoknComboBox);
        }
        return nencyoknComboBox;
    }

    /**
     * This method initializes TekizeknComboBox
     *
     * @return KubunComboBox
     */
    private KubunComboBox getTekizeknComboBox() {
        if (tekizeknComboBox == null) {
            tekizeknComboBox = new KubunComboBox();
            tekizeknComboBox.setBounds(new Rectangle(123, 48, 81, 21));
            // The choices come from KubunJkcmnCategory.TEKIYOZEIHYO. Like nencyokn, this box is
            // registered as required and is checked in verify.
            tekizeknComboBox.setKubunCategory(KubunJkcmnCategory.TEKIYOZEIHYO);
            tekizeknComboBox.setDisplayFirstEmptyItem(true);
            // 入力保存チェック必須項目に設定
            addInputCheckedComps(tekizeknComboBox);
        }
        return tekizeknComboBox;
    }

    /**
     * This method initializes HagsyaknComboBox
     *
     * @return KubunComboBox
     */
    private KubunComboBox getHagsyaknComboBox() {
        if (hagsyaknComboBox == null) {
            hagsyaknComboBox = new KubunComboBox();
            hagsyaknComboBox.setBounds(new Rectangle(123, 75, 81, 21));
            // Uses the UMU category and is not passed to addInputCheckedComps, so leaving it empty
            // is accepted by both the input check and verify.
            hagsyaknComboBox.setKubunCategory(KubunJkcmnCategory.UMU);
            hagsyaknComboBox.setDisplayFirstEmptyItem(true);
        }
        return hagsyaknComboBox;
    }

    /**
     * This method initializes cushtaPanel
     *
     * @return CPanel
     */
    protected CPanel getCushtaPanel() {
        if (cushtaPanel == null) {
            cushtaPanel = new CPanel();
            cushtaPanel.setBounds(new Rectangle(216, 135, 261, 127));
            // Unlike the other sub-panels, this one takes the message key through
            // setTitleLetterMessage instead of resolving the text first with MessageManager.
            cushtaPanel.setTitleLetterMessage("nnchncsu.title.tyuto");

            cushtaknLabel = new CItemLabel();
            cushtaknLabel.setBounds(new Rectangle(6, 15, 111, 21));
            cushtaknLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.cushtakn"));

            cushtadyLabel = new CItemLabel();
            cushtadyLabel.setBounds(new Rectangle(6, 42, 111, 21));
            cushtadyLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.cushtady"));

            // cushtadyLabel has to exist before getCushtadyTextField is first called, because that
            // getter names the date text field after cushtadyLabel's text; with the order reversed
            // it would dereference a null label.
            cushtaPanel.add(cushtaknLabel);
            cushtaPanel.add(cushtadyLabel);
            cushtaPanel.add(getCushtaknComboBox());
            cushtaPanel.add(getCushtadyTextField());
        }
        return cushtaPanel;
    }

    /**
     * This method initializes cushtaknComboBox
     *
     * @return KubunComboBox
     */
    private KubunComboBox getCushtaknComboBox() {
        if (cushtaknComboBox == null) {
            cushtaknComboBox = new KubunComboBox();
            cushtaknComboBox.setBounds(new Rectangle(123, 15, 81, 21));
            // The choices come from KubunKyuyoCategory.SHUTAISHOKU. This box is required, and its
            // selection decides whether the date below is required.
            cushtaknComboBox.setKubunCategory(KubunKyuyoCategory.SHUTAISHOKU);
            cushtaknComboBox.setDisplayFirstEmptyItem(true);
            // A JComboBox fires an item event for the entry being deselected and another for the
            // one being selected. The handler does not look at the event state, so it runs for
            // both, and the final run reflects the new selection.
            cushtaknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(final ItemEvent e) {
                    setCushtaknComboBoxChanged();
                }
            });
            // 入力保存チェック必須項目に設定
            addInputCheckedComps(cushtaknComboBox);
        }
        return cushtaknComboBox;
    }

    /**
     * This method initializes cushtadyTextField
     *
     * @return DateTextFieldPanel
     */
    private DateTextFieldPanel getCushtadyTextField() {
        if (cushtadyTextField == null) {
            cushtadyTextField = new DateTextFieldPanel(true);
            cushtadyTextField.setBounds(new Rectangle(123, 42, 121, 21));
            // The era and format settings come from JKDateUtil, so the display style of this date
            // follows the shared setting rather than a value fixed here.
            cushtadyTextField.setEraType(JKDateUtil.getEraType());
            cushtadyTextField.setFormatType(JKDateUtil.getFormatType());
            cushtadyTextField.getDateTextField().setName(cushtadyLabel.getText());
            // Registering the field's verification document lets the inherited validation include
            // this date field. setCheckRequired on the same document is toggled later by
            // setCushtaknComboBoxChanged.
            addValidationDocument(cushtadyTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());
        }
        return cushtadyTextField;
    }

    /**
     * This method initializes FuyosuPanel
     *
     * @return CPanel
     */
    private CPanel getFuyosuPanel() {
        if (fuyosuPanel == null) {

            // Four right-aligned count labels at y 15, 42, 69 and 96, each 21 wide, placed beside
            // the 81-wide captions in the same rows.
            fuyokotoLabel1 = new NnchNcsuCLabel();
            fuyokotoLabel1.setBounds(new Rectangle(93, 96, 21, 21));
            fuyokotoLabel1.setHorizontalAlignment(SwingConstants.RIGHT);

            fukorodoLabel1 = new NnchNcsuCLabel();
            fukorodoLabel1.setBounds(new Rectangle(93, 69, 21, 21));
            fukorodoLabel1.setHorizontalAlignment(SwingConstants.RIGHT);

            fuyokoroLabel1 = new NnchNcsuCLabel();
            fuyokoroLabel1.setBounds(new Rectangle(93, 42, 21, 21));
            fuyokoroLabel1.setHorizontalAlignment(SwingConstants.RIGHT);

            fuyokotaLabel1 = new NnchNcsuCLabel();
            fuyokotaLabel1.setBounds(new Rectangle(93, 15, 21, 21));
            fuyokotaLabel1.setHorizontalAlignment(SwingConstants.RIGHT);

            fuyokotoLabel = new CItemLabel();
            fuyokotoLabel.setBounds(new Rectangle(6, 96, 81, 21));
            fuyokotoLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.fuyokoto"));

            fukorodoLabel = new CItemLabel();
            fukorodoLabel.setBounds(new Rectangle(6, 69, 81, 21));
            fukorodoLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.fukorodo"));

            fuyokoroLabel = new CItemLabel();
            fuyokoroLabel.setBounds(new Rectangle(6, 42, 81, 21));
            fuyokoroLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.fuyokoro"));

            fuyokotaLabel = new CItemLabel();
            fuyokotaLabel.setBounds(new Rectangle(6, 15, 81, 21));
            fuyokotaLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.fuyokota"));

            fuyosuPanel = new CPanel();
            // Sits at x 216, to the right of the tax-information column. fusyogaiPanel sits beside
            // it at x 351, and both are 127 tall.
            fuyosuPanel.setBounds(new Rectangle(216, 6, 126, 127));
            fuyosuPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchncsu.title.fuyosu"));
            fuyosuPanel.add(fuyokotaLabel, null);
            fuyosuPanel.add(fuyokoroLabel, null);
            fuyosuPanel.add(fukorodoLabel, null);
            fuyosuPanel.add(fuyokotoLabel, null);

            fuyosuPanel.add(fuyokotaLabel1, null);
            fuyosuPanel.add(fuyokoroLabel1, null);
            fuyosuPanel.add(fukorodoLabel1, null);
            fuyosuPanel.add(fuyokotoLabel1, null);
        }
        return fuyosuPanel;
    }

    /**
     * This method initializes fusyogaiPanel
     *
     * @return CPanel
     */
    private CPanel getFusyogaiPanel() {
        if (fusyogaiPanel == null) {

            syoitodoLabel1 = new NnchNcsuCLabel();
            syoitodoLabel1.setBounds(new Rectangle(93, 69, 21, 21));
            // Starts empty; displayPanel later overwrites it with the count, which may have been
            // raised by one.
            syoitodoLabel1.setText("");
            syoitodoLabel1.setHorizontalAlignment(SwingConstants.RIGHT);

            syogaitoLabel1 = new NnchNcsuCLabel();
            syogaitoLabel1.setBounds(new Rectangle(93, 42, 21, 21));
            syogaitoLabel1.setText("");
            syogaitoLabel1.setHorizontalAlignment(SwingConstants.RIGHT);

            syogaisoLabel1 = new NnchNcsuCLabel();
            syogaisoLabel1.setBounds(new Rectangle(93, 15, 21, 21));
            syogaisoLabel1.setText("");
            syogaisoLabel1.setHorizontalAlignment(SwingConstants.RIGHT);

            syoitodoLabel = new CItemLabel();
            syoitodoLabel.setBounds(new Rectangle(6, 69, 81, 21));
            syoitodoLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syoitodo"));

            syogaitoLabel = new CItemLabel();
            syogaitoLabel.setBounds(new Rectangle(6, 42, 81, 21));
            syogaitoLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syogaito"));

            syogaisoLabel = new CItemLabel();
            syogaisoLabel.setBounds(new Rectangle(6, 15, 81, 21));
            syogaisoLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syogaiso"));

            fusyogaiPanel = new CPanel();
            fusyogaiPanel.setBounds(new Rectangle(351, 6, 126, 127));
            fusyogaiPanel.setTitleLetter(MessageManager
                    .getMessage(getLocale(), "nnchncsu.title.fusyogai"));
            fusyogaiPanel.add(syogaisoLabel, null);
            fusyogaiPanel.add(syogaitoLabel, null);
            fusyogaiPanel.add(syoitodoLabel, null);

            fusyogaiPanel.add(syogaisoLabel1, null);
            fusyogaiPanel.add(syogaitoLabel1, null);
            fusyogaiPanel.add(syoitodoLabel1, null);
        }
        return fusyogaiPanel;
    }

    /**
     * This method initializes honninPanel
     *
     * @return CPanel
     */
    private CPanel getHonninPanel() {
        if (honninPanel == null) {

            // The two value labels show kubun names that displayPanel looks up through
            // HONNINSYOGAI and HONNINGAITO.
            hongaiknLabel1 = new NnchNcsuCLabel();
            hongaiknLabel1.setBounds(new Rectangle(93, 42, 81, 21));

            honsyoknLabel1 = new NnchNcsuCLabel();
            honsyoknLabel1.setBounds(new Rectangle(93, 15, 81, 21));

            hongaiknLabel = new CItemLabel();
            hongaiknLabel.setBounds(new Rectangle(6, 42, 81, 21));
            hongaiknLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.hongaikn"));

            honsyoknLabel = new CItemLabel();
            honsyoknLabel.setBounds(new Rectangle(6, 15, 81, 21));
            honsyoknLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.honsyokn"));

            honninPanel = new CPanel();
            honninPanel.setBounds(new Rectangle(486, 135, 186, 127));
            honninPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchncsu.title.honnin"));
            honninPanel.add(honsyoknLabel, null);
            honninPanel.add(hongaiknLabel, null);

            honninPanel.add(honsyoknLabel1, null);
            honninPanel.add(hongaiknLabel1, null);

            // The four checkboxes form a 2 x 2 grid below the labels, at x 6 or 96 and y 69 or 96.
            honninPanel.add(getMiseinknCheckBox(), null);
            honninPanel.add(getSibtaiknCheckBox(), null);
            honninPanel.add(getHigaisknCheckBox(), null);
            honninPanel.add(getGaikjnknCheckBox(), null);
        }
        return honninPanel;
    }

    /**
     * This method initializes kyusiharaiPanel
     *
     * @return CPanel
     */
    private CPanel getKyusiharaiPanel() {
        if (kyusiharaiPanel == null) {

            // Address lines run at y 42, 62, 82 and 102 under one caption, and the phone row
            // follows at y 129. All of these are read-only and are filled by displayPanel.
            kyuhadd4Label = new NnchNcsuCLabel();
            kyuhadd4Label.setBounds(new Rectangle(93, 102, 321, 21));

            kyuhadd3Label = new NnchNcsuCLabel();
            kyuhadd3Label.setBounds(new Rectangle(93, 82, 321, 21));

                kyutelnoLabel1 = new NnchNcsuCLabel();
                kyutelnoLabel1.setBounds(new Rectangle(93, 129, 171, 21));

            kyuhadd2Label = new NnchNcsuCLabel();
            kyuhadd2Label.setBounds(new Rectangle(93, 62, 321, 21));

            kyuhadd1Label = new NnchNcsuCLabel();
            kyuhadd1Label.setBounds(new Rectangle(93, 42, 321, 21));

            kyuhamanLabel1 = new NnchNcsuCLabel();
            kyuhamanLabel1.setBounds(new Rectangle(93, 15, 321, 21));

            kyutelnoLabel = new CItemLabel();
            kyutelnoLabel.setBounds(new Rectangle(6, 129, 81, 21));
            kyutelnoLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.kyutelno"));

            kyuhaddLabel = new CItemLabel();
            kyuhaddLabel.setBounds(new Rectangle(6, 42, 81, 21));
            kyuhaddLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.jyusyo"));

            kyuhamanLabel = new CItemLabel();
            kyuhamanLabel.setBounds(new Rectangle(6, 15, 81, 21));
            kyuhamanLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.kyuhaman"));

            kyusiharaiPanel = new CPanel();
            // Placed at (453, 268), below the 249-pixel viewport height, so it is only seen after
            // scrolling.
            kyusiharaiPanel.setBounds(new Rectangle(453, 268, 426, 159));
            kyusiharaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "nnchncsu.title.kyusiharai"));
            kyusiharaiPanel.add(kyuhamanLabel1, null);
            kyusiharaiPanel.add(kyuhamanLabel, null);
            kyusiharaiPanel.add(kyuhadd1Label, null);
            kyusiharaiPanel.add(kyuhadd2Label, null);
            kyusiharaiPanel.add(kyutelnoLabel1, null);
            kyusiharaiPanel.add(kyuhaddLabel, null);
            kyusiharaiPanel.add(kyutelnoLabel, null);
            kyusiharaiPanel.add(kyuhadd3Label, null);
            kyusiharaiPanel.add(kyuhadd4Label, null);
        }
        return kyusiharaiPanel;
    }

    /**
     * This method initializes jukyuyoPanel
     *
     * @return CPanel
     */
    private CPanel getJukyuyoPanel() {
        if (jukyuyoPanel == null) {

            kothjuknLabel = new CItemLabel();
            kothjuknLabel.setBounds(new Rectangle(6, 15, 111, 21));
            // kothjuknLabel reuses the kotahakn caption key, and the three count captions below
            // reuse the fuyokota, fuyokoro and fuyokoto keys. The shown wording therefore matches
            // the read-only section above.
            kothjuknLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.kotahakn"));

            fukotojuLabel = new CItemLabel();
            fukotojuLabel.setBounds(new Rectangle(6, 96, 81, 21));
            fukotojuLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.fuyokoto"));

            fukorojuLabel = new CItemLabel();
            fukorojuLabel.setBounds(new Rectangle(6, 69, 81, 21));
            fukorojuLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.fuyokoro"));

            fukotajuLabel = new CItemLabel();
            fukotajuLabel.setBounds(new Rectangle(6, 42, 81, 21));
            fukotajuLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.fuyokota"));

            jukyuyoPanel = new CPanel();
            jukyuyoPanel.setBounds(new Rectangle(6, 135, 198, 127));
            jukyuyoPanel.setTitleLetter(MessageManager
                    .getMessage(getLocale(), "nnchncsu.title.jukyuyo"));
            jukyuyoPanel.add(kothjuknLabel, null);
            jukyuyoPanel.add(fukotajuLabel, null);
            jukyuyoPanel.add(fukorojuLabel, null);
            jukyuyoPanel.add(fukotojuLabel, null);
            jukyuyoPanel.add(getKothjuknComboBox(), null);
            jukyuyoPanel.add(getFukotajuSpinner(), null);
            jukyuyoPanel.add(getFukorojuSpinner(), null);
            jukyuyoPanel.add(getFukotojuSpinner(), null);
        }
        return jukyuyoPanel;
    }

    /**
     * This method initializes kothjuknComboBox
     *
     * @return KubunComboBox
     */
    private KubunComboBox getKothjuknComboBox() {
        if (kothjuknComboBox == null) {
            kothjuknComboBox = new KubunComboBox();
            kothjuknComboBox.setBounds(new Rectangle(123, 15, 61, 21));
            // Uses the UMU category like hagsyakn and is not registered as required input. Its
            // value is written back to kothjukn.
            kothjuknComboBox.setKubunCategory(KubunJkcmnCategory.UMU);
            kothjuknComboBox.setDisplayFirstEmptyItem(true);
        }
        return kothjuknComboBox;
    }

    /**
     * This method initializes fukotajuSpinner
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner
     */
    private NumberIntegerSpinner getFukotajuSpinner() {
        if (fukotajuSpinner == null) {
            // All three spinners are constructed with the same arguments (0, 0, 99, 1).
            // displayPanel can later set a spinner to null when the record holds no value.
            fukotajuSpinner = new NumberIntegerSpinner(0,0,99,1);
            fukotajuSpinner.setBounds(new Rectangle(93, 42, 50, 21));
        }

        return fukotajuSpinner;
    }

    /**
     * This method initializes fukorojuSpinner
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner
     */
    private NumberIntegerSpinner getFukorojuSpinner() {
        if (fukorojuSpinner == null) {
            fukorojuSpinner = new NumberIntegerSpinner(0,0,99,1);
            fukorojuSpinner.setBounds(new Rectangle(93, 69, 50, 21));
        }

        return fukorojuSpinner;
    }

    /**
     * This method initializes fukotojuSpinner
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner
     */
    private NumberIntegerSpinner getFukotojuSpinner() {
        if (fukotojuSpinner == null) {
            fukotojuSpinner = new NumberIntegerSpinner(0,0,99,1);
            fukotojuSpinner.setBounds(new Rectangle(93, 96, 50, 21));
        }

        return fukotojuSpinner;
    }

    /**
     * This method initializes miseinknCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    private CCheckBox getMiseinknCheckBox() {
        if (miseinknCheckBox == null) {
            miseinknCheckBox = new CCheckBox();
            miseinknCheckBox.setBounds(new Rectangle(6, 69, 81, 21));
            miseinknCheckBox.setMessage("nnchncsu.ilabel.miseinkn");
            miseinknCheckBox.setSelected(false);
            // Checked maps to FLAG_ON and unchecked to FLAG_OFF. mappingToRequest therefore always
            // writes one of these two values, never an empty one.
            miseinknCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            miseinknCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return miseinknCheckBox;
    }

    /**
     * This method initializes sibtaiknCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    private CCheckBox getSibtaiknCheckBox() {
        if (sibtaiknCheckBox == null) {
            sibtaiknCheckBox = new CCheckBox();
            sibtaiknCheckBox.setBounds(new Rectangle(6, 96, 81, 21));
            sibtaiknCheckBox.setMessage("nnchncsu.ilabel.sibtaikn");
            sibtaiknCheckBox.setSelected(false);
            sibtaiknCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            sibtaiknCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return sibtaiknCheckBox;
    }

    /**
     * This method initializes higaisknCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    private CCheckBox getHigaisknCheckBox() {
        if (higaisknCheckBox == null) {
            higaisknCheckBox = new CCheckBox();
            higaisknCheckBox.setBounds(new Rectangle(96, 69, 81, 21));
            higaisknCheckBox.setMessage("nnchncsu.ilabel.higaiskn");
            higaisknCheckBox.setSelected(false);
            higaisknCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            higaisknCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return higaisknCheckBox;
    }

    /**
     * This method initializes gaikjnknCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    private CCheckBox getGaikjnknCheckBox() {
        if (gaikjnknCheckBox == null) {
            gaikjnknCheckBox = new CCheckBox();
            gaikjnknCheckBox.setBounds(new Rectangle(96, 96, 81, 21));
            gaikjnknCheckBox.setMessage("nnchncsu.ilabel.gaikjnkn");
            gaikjnknCheckBox.setSelected(false);
            gaikjnknCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            gaikjnknCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return gaikjnknCheckBox;
    }

    /**
     * This method initializes gensenPanel
     *
     * @return CPanel
     */
    private CPanel getGensenPanel() {
        if (gensenPanel == null) {

            gensensakicdLabel = new CItemLabel();
            // The caption is on its own row (y 15) and the combo is placed beneath it at (6, 42)
            // inside the 72-tall panel.
            gensensakicdLabel.setBounds(new Rectangle(6, 15, 81, 21));
            gensensakicdLabel.setText(MessageManager.getMessage(getLocale(),
                    "nnchncsu.ilabel.gensensakicd"));
            gensenPanel = new CPanel();
            gensenPanel.setBounds(new Rectangle(679, 135, 198, 72));
            gensenPanel.setTitleLetter(MessageManager
                    .getMessage(getLocale(), "nnchncsu.title.gensen"));
            gensenPanel.add(gensensakicdLabel, null);
            gensenPanel.add(getJusakicdComboBox(), null);
        }
        return gensenPanel;
    }

    /**
     * This method initializes jusakicdComboBox
     *
     * @return CodeComboBox
     */
    private CodeComboBox getJusakicdComboBox() {
        if (jusakicdComboBox == null) {
            jusakicdComboBox = new CodeComboBox();
            jusakicdComboBox.setLocation(new Point(6, 42));
            jusakicdComboBox.setSize(new Dimension(171, 21));
            jusakicdComboBox.setCodeCategory(KubunJkcmn.CODE_JUMINZEISHIHARAISAKI);
            jusakicdComboBox.setDisplayFirstEmptyItem(true);
            // Binds the combo to the jusakicd property name for the framework's mapping, in
            // addition to the explicit read in mappingToRequest.
            jusakicdComboBox.setMappingPropertyName("jusakicd");
        }
        return jusakicdComboBox;
    }

    /**
     * @param response
     * @param jncyoList
     * @param jnchko
     * @param syorinen
     */
    public void init(JKysykBaseResponse response,
            List<JNcyo> jncyoList, JNchko jnchko, String syorinen) {
        // The order matters: every value that displayPanel reads (the syorinen string, the
        // response, the two records and jnchko) is stored first, so the display is filled from the
        // new data.
        this.setSyorinen(syorinen);
        this.setNnchNcsuResponse(response);
        this.setJncyos(jncyoList);
        this.setJnchko(jnchko);
        displayPanel();
    }

    /**
     * 年調申告情報リストを配列にセットするメソッドです。
     *
     * @param jncyoList
     */
    protected void setJncyos(List<JNcyo> jncyoList) {

        // Slot 0 holds the record whose necysykn matches NENCHOSYUSEI_SYUSEIMAE, and slot 1 the
        // one matching NENCHOSYUSEI_SYUSEIGO.
        jncyos = new JNcyo[2];
        // Arrays.fill puts the same placeholder object into both slots. Until a matching record
        // replaces a slot, slot 0 and slot 1 are one instance, and a change made through one is
        // visible through the other.
        Arrays.fill(this.jncyos, new JNcyo(new JNcyoPK()));

        // Records with any other necysykn are ignored, and if two records share a kind the later
        // one in the list wins. A null list throws NullPointerException from the for-each loop.
        for (JNcyo jncyo : jncyoList) {
            if (KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE.valueEquals(jncyo.getComp_id().getNecysykn())) {
                this.jncyos[0] = jncyo;
            } else if (KubunKyuyo.NENCHOSYUSEI_SYUSEIGO.valueEquals(jncyo.getComp_id()
                    .getNecysykn())) {
                this.jncyos[1] = jncyo;
            }
        }
    }

    /**
     * パネル表示用のメソッドです。
     */
    protected void displayPanel() {
        // Fills every control and label from the two records, using getFirstValueStr so slot 1
        // wins whenever its value is non-empty. The insurance amounts come from jnchko instead. No
        // change event is suppressed while the controls are being set.
        String temp;

        // 年調 -------------------------------
        temp = this.getFirstValueStr(this.getJncyos()[1].getNencyokn(), this.getJncyos()[0]
                .getNencyokn());
        // An empty or null value clears the combo rather than leaving the previous person's choice
        // selected.
        if (StringUtil.notEmpty(temp)) {
            this.getNencyoknComboBox().setSelectedKubun(temp);
        } else {
            this.getNencyoknComboBox().clear();
        }

        // 適用税額 ---------------------------
        temp = this.getFirstValueStr(this.getJncyos()[1].getTekizekn(), this.getJncyos()[0]
                .getTekizekn());
        if (StringUtil.notEmpty(temp)) {
            this.getTekizeknComboBox().setSelectedKubun(temp);
        } else {
            this.getTekizeknComboBox().clear();
        }

        // 配偶者 -----------------------------
        temp = this.getFirstValueStr(this.getJncyos()[1].getHagsyakn(), this.getJncyos()[0]
                .getHagsyakn());
        if (StringUtil.notEmpty(temp)) {
            this.getHagsyaknComboBox().setSelectedKubun(temp);
        } else {
            this.getHagsyaknComboBox().clear();
        }

        temp = this.getFirstValueStr(this.getJncyos()[1].getKotahakn(), this.getJncyos()[0]
                .getKotahakn());
        if (StringUtil.notEmpty(temp)) {
            // The stored code is turned into its display name. For example, a value that matches
            // an UMU kubun shows that kubun's name, and an empty value shows "".
            this.kotahaknLabel1.setText(KubunJkcmnCategory.UMU.getKubun(temp).getName());
        } else {
            this.kotahaknLabel1.setText("");
        }

        // 受給者扶養 --------------------------
        temp = this.getFirstValueStr(this.getJncyos()[1].getKothjukn(), this.getJncyos()[0]
                .getKothjukn());
        if (StringUtil.notEmpty(temp)) {
            this.getKothjuknComboBox().setSelectedKubun(temp);
        } else {
            this.getKothjuknComboBox().clear();
        }

        // 扶養 --------------------------------
        // 扶養人数　控除対象 ------------------
        temp = this.getFirstValueStr(this.getJncyos()[1].getFuyokota(), this.getJncyos()[0]
                .getFuyokota());
        // nullToEmpty keeps a missing count from reaching setText as null; the label shows blank
        // instead.
        this.fuyokotaLabel1.setText(StringUtil.nullToEmpty(temp));

        // 扶養人数　一般----------------------
        String kothrokn = this
                .getFirstValueStr(this.getJncyos()[1].getKothrokn(), this.getJncyos()[0]
                        .getKothrokn());
        String fuyokoro = this
                .getFirstValueStr(this.getJncyos()[1].getFuyokoro(), this.getJncyos()[0]
                        .getFuyokoro());
        // 区分がONの場合、一覧の数を＋1加算する。
        if (KubunCommon.FLAG_ON.valueEquals(kothrokn)) {
            if (NumberUtils.isNumber(fuyokoro)) {
                fuyokoro = String.valueOf((Integer.parseInt(fuyokoro) + 1));
            } else {
                fuyokoro = String.valueOf(1);
            }
        }
        // When kothrokn is not FLAG_ON, the resolved fuyokoro is shown unchanged, and unlike the
        // other counts it is not passed through nullToEmpty.
        this.fuyokoroLabel1.setText(fuyokoro);

        // 扶養人数　老人----------------------
        temp = this.getFirstValueStr(this.getJncyos()[1].getFukorodo(), this.getJncyos()[0]
                .getFukorodo());
        this.fukorodoLabel1.setText(StringUtil.nullToEmpty(temp));

        // 扶養人数　同居老親------------------
        temp = this.getFirstValueStr(this.getJncyos()[1].getFuyokoto(), this.getJncyos()[0]
                .getFuyokoto());
        this.fuyokotoLabel1.setText(StringUtil.nullToEmpty(temp));

        // 障害者 ------------------------------
        // 障害者の数　一般障害者--------------
        String haisyokn = this
                .getFirstValueStr(this.getJncyos()[1].getHaisyokn(), this.getJncyos()[0]
                        .getHaisyokn());
        String syogaiso = this
                .getFirstValueStr(this.getJncyos()[1].getSyogaiso(), this.getJncyos()[0]
                        .getSyogaiso());
        // 一般障害者の場合、一覧の数を＋1加算する。
        if (KubunJkcmn.SYOGAI_IPPAN.valueEquals(haisyokn)) {
            if (NumberUtils.isNumber(syogaiso)) {
                syogaiso = String.valueOf((Integer.parseInt(syogaiso) + 1));
            } else {
                syogaiso = String.valueOf(1);
            }

        }
        this.syogaisoLabel1.setText(syogaiso);

        // 　特別障害者------------------------
        String syogaito = this
                .getFirstValueStr(this.getJncyos()[1].getSyogaito(), this.getJncyos()[0]
                        .getSyogaito());
        String haidoukn = this
                .getFirstValueStr(this.getJncyos()[1].getHaidoukn(), this.getJncyos()[0]
                        .getHaidoukn());
        // 特別障害者かつ非同居の場合、一覧の数を＋1加算する。
        if (KubunJkcmn.SYOGAI_TOKUBETSU.valueEquals(haisyokn)
                && KubunJkcmn.DOKYO_NO.valueEquals(haidoukn)) {
            if (NumberUtils.isNumber(syogaito)) {
                syogaito = String.valueOf((Integer.parseInt(syogaito) + 1));
            } else {
                syogaito = String.valueOf(1);
            }

        }
        this.syogaitoLabel1.setText(syogaito);

        // 　同居特別障害者--------------------
        String syoitodo = this
                .getFirstValueStr(this.getJncyos()[1].getSyoitodo(), this.getJncyos()[0]
                        .getSyoitodo());
        // 特別障害者かつ同居の場合、一覧の数を＋1加算する。
        if (KubunJkcmn.SYOGAI_TOKUBETSU.valueEquals(haisyokn)
                && KubunJkcmn.DOKYO_YES.valueEquals(haidoukn)) {
            if (NumberUtils.isNumber(syoitodo)) {
                syoitodo = String.valueOf((Integer.parseInt(syoitodo) + 1));
            } else {
                syoitodo = String.valueOf(1);
            }
        }
        this.syoitodoLabel1.setText(syoitodo);

        // 本人 --------------------------------
        temp = this.getFirstValueStr(this.getJncyos()[1].getHonsyokn(), this.getJncyos()[0]
                .getHonsyokn());
        if (StringUtil.notEmpty(temp)) {
            // The code is shown as its HONNINSYOGAI name; hongaikn below uses HONNINGAITO in the
            // same way.
            this.honsyoknLabel1.setText(KubunJkcmnCategory.HONNINSYOGAI.getKubun(temp).getName());
        } else {
            this.honsyoknLabel1.setText("");
        }

        // 本人該当区分
        temp = this.getFirstValueStr(this.getJncyos()[1].getHongaikn(), this.getJncyos()[0]
                .getHongaikn());
        if (StringUtil.notEmpty(temp)) {
            this.hongaiknLabel1.setText(KubunJkcmnCategory.HONNINGAITO.getKubun(temp).getName());
        } else {
            this.hongaiknLabel1.setText("");
        }

        // 受給者個別の扶養数 ------------------
        temp = this.getFirstValueStr(this.getJncyos()[1].getFukotaju(), this.getJncyos()[0]
                .getFukotaju());
        // Integer.valueOf throws NumberFormatException if the resolved text is not a plain
        // integer. An empty value sets the spinner to null rather than 0.
        if (StringUtil.notEmpty(temp)) {
            this.getFukotajuSpinner().setValue(Integer.valueOf(temp));
        } else {
        	this.getFukotajuSpinner().setValue(null);
        }

        temp = this.getFirstValueStr(this.getJncyos()[1].getFukoroju(), this.getJncyos()[0]
                .getFukoroju());
        if (StringUtil.notEmpty(temp)) {
            this.getFukorojuSpinner().setValue(Integer.valueOf(temp));
        } else {
        	this.getFukorojuSpinner().setValue(null);
        }

        temp = this.getFirstValueStr(this.getJncyos()[1].getFukotoju(), this.getJncyos()[0]
                .getFukotoju());
        if (StringUtil.notEmpty(temp)) {
            this.getFukotojuSpinner().setValue(Integer.valueOf(temp));
        } else {
        	this.getFukotojuSpinner().setValue(null);
        }

        // 未成年区分
        temp = this.getFirstValueStr(this.getJncyos()[1].getMiseinkn(), this.getJncyos()[0]
                .getMiseinkn());
        // Any value other than FLAG_ON, including null or FLAG_OFF, leaves the box unticked. The
        // same rule is used for the three checkboxes that follow.
        if (KubunCommon.FLAG_ON.valueEquals(temp)) {
            this.getMiseinknCheckBox().setSelected(true);
        } else {
            this.getMiseinknCheckBox().setSelected(false);
        }

        // 死亡退職区分
        temp = this.getFirstValueStr(this.getJncyos()[1].getSibtaikn(), this.getJncyos()[0]
                .getSibtaikn());
        if (KubunCommon.FLAG_ON.valueEquals(temp)) {
            this.getSibtaiknCheckBox().setSelected(true);
        } else {
            this.getSibtaiknCheckBox().setSelected(false);
        }

        // 災害区分
        temp = this.getFirstValueStr(this.getJncyos()[1].getSaigaikn(), this.getJncyos()[0]
                .getSaigaikn());
        if (KubunCommon.FLAG_ON.valueEquals(temp)) {
            this.getHigaisknCheckBox().setSelected(true);
        } else {
            this.getHigaisknCheckBox().setSelected(false);
        }

        // 外国人区分
        temp = this.getFirstValueStr(this.getJncyos()[1].getGaikjnkn(), this.getJncyos()[0]
                .getGaikjnkn());
        if (KubunCommon.FLAG_ON.valueEquals(temp)) {
            this.getGaikjnknCheckBox().setSelected(true);
        } else {
            this.getGaikjnknCheckBox().setSelected(false);
        }

        // 保険・年金 --------------------------
        // 配偶者の合計所得金額
        if (this.getJnchko() != null) {
            this.haigsogkLabel1.setText(numberFormat(this.getJnchko().getHaigsogk()));
        } else {
            this.haigsogkLabel1.setText("");
        }

        // 新生命保険料支払額
        if (this.getJnchko() != null) {
            this.newseihogkLabel1.setText(numberFormat(this.getJnchko().getNewsehok()));
        } else {
            this.newseihogkLabel1.setText("");
        }

        // 旧生命保険料支払額
        if (this.getJnchko() != null) {
            this.oldseihogkLabel1.setText(numberFormat(this.getJnchko().getOldsehok()));
        } else {
            this.oldseihogkLabel1.setText("");
        }

        // 介護医療保険料支払額
        if (this.getJnchko() != null) {
            this.kaigoiryogkLabel1.setText(numberFormat(this.getJnchko().getKaigohgk()));
        } else {
            this.kaigoiryogkLabel1.setText("");
        }

        // 新個人年金保険料支払額
        if (this.getJnchko() != null) {
            this.newkojnnkgkLabel1.setText(numberFormat(this.getJnchko().getNewkjngk()));
        } else {
            this.newkojnnkgkLabel1.setText("");
        }

        // 旧個人年金保険料支払額
        if (this.getJnchko() != null) {
            this.oldkojnnkgkLabel1.setText(numberFormat(this.getJnchko().getKojnnkgk()));
        } else {
            this.oldkojnnkgkLabel1.setText("");
        }

        // 長期損害保険料支払額／地震保険料支払額
        if (this.getJnchko() != null) {
            this.chosnjgkLabel1.setText(numberFormat(this.getJnchko().getChosnhgk()));
        } else {
            this.chosnjgkLabel1.setText("");
        }

        if (this.getJnchko() != null) {
            this.konknhorLabel1.setText(numberFormat(this.getJnchko().getKonknhor()));
        } else {
            this.konknhorLabel1.setText("");
        }

        // 源泉徴収 ------------------------------
        // 源泉徴収先 ----------------------------
        temp = this.getFirstValueStr(this.getJncyos()[1].getJusakicd(), this.getJncyos()[0]
                .getJusakicd());
        // setSelectedCode picks by code number, the counterpart of the getCodeNo read that
        // mappingToRequest and isChanged perform.
        if (StringUtil.notEmpty(temp)) {
            this.getJusakicdComboBox().setSelectedCode(temp);
        } else {
            this.getJusakicdComboBox().clear();
        }

        // 就退職 --------------------------------
        // 就退職区分 ----------------------------
        temp = this.getFirstValueStr(this.getJncyos()[1].getCushtakn(), this.getJncyos()[0]
                .getCushtakn());
        if (StringUtil.notEmpty(temp)) {
            this.getCushtaknComboBox().setSelectedKubun(temp);
        } else {
            this.getCushtaknComboBox().clear();
        }

        // 就退職年月日
        if (this.getJncyos()[1].getCushtady() != null) {
            this.getCushtadyTextField().setDate(this.getJncyos()[1].getCushtady());
        } else {
            this.getCushtadyTextField().setDate(this.getJncyos()[0].getCushtady());
        }

        // 　住所 ---------------------------------
        temp = this.getFirstValueStr(this.getJncyos()[1].getJyusyo1(), this.getJncyos()[0]
                .getJyusyo1());
        this.jyusyo1Label.setText(StringUtil.nullToEmpty(temp));

        temp = this.getFirstValueStr(this.getJncyos()[1].getJyusyo2(), this.getJncyos()[0]
                .getJyusyo2());
        this.jyusyo2Label.setText(StringUtil.nullToEmpty(temp));

        temp = this.getFirstValueStr(this.getJncyos()[1].getJyusyo3(), this.getJncyos()[0]
                .getJyusyo3());
        this.jyusyo3Label.setText(StringUtil.nullToEmpty(temp));

        temp = this.getFirstValueStr(this.getJncyos()[1].getJyusyo4(), this.getJncyos()[0]
                .getJyusyo4());
        this.jyusyo4Label.setText(StringUtil.nullToEmpty(temp));

        // 給与支払 ------------------------------
        // 給与払 --------------------------------
        temp = this.getFirstValueStr(this.getJncyos()[1].getKyuhaman(), this.getJncyos()[0]
                .getKyuhaman());
        this.kyuhamanLabel1.setText(StringUtil.nullToEmpty(temp));

        // 住所 ---------------------------------
        temp = this.getFirstValueStr(this.getJncyos()[1].getKyuhadd1(), this.getJncyos()[0]
                .getKyuhadd1());
        this.kyuhadd1Label.setText(StringUtil.nullToEmpty(temp));

        temp = this.getFirstValueStr(this.getJncyos()[1].getKyuhadd2(), this.getJncyos()[0]
                .getKyuhadd2());
        this.kyuhadd2Label.setText(StringUtil.nullToEmpty(temp));

        temp = this.getFirstValueStr(this.getJncyos()[1].getKyuhadd3(), this.getJncyos()[0]
                .getKyuhadd3());
        this.kyuhadd3Label.setText(StringUtil.nullToEmpty(temp));

        temp = this.getFirstValueStr(this.getJncyos()[1].getKyuhadd4(), this.getJncyos()[0]
                .getKyuhadd4());
        this.kyuhadd4Label.setText(StringUtil.nullToEmpty(temp));

        // 電話番号 -------------------------------
        temp = this.getFirstValueStr(this.getJncyos()[1].getKyutelno(), this.getJncyos()[0]
                .getKyutelno());
        this.kyutelnoLabel1.setText(StringUtil.nullToEmpty(temp));
    }

    protected String getFirstValueStr(final String str1, final String str2) {
        // Example: ("2", "3") gives "2", ("", "3") gives "3", and (null, null) gives null, which
        // callers guard with notEmpty or nullToEmpty.
        return (StringUtil.notEmpty(str1)) ? str1 : str2;
    }

    /**
     * 年調申告画面情報を引数のリクエストオブジェクトに対してデータマッピングするメソッドです。
     *
     * @see com.belnonex.campus.system.kyuyo.nnch.ncsu.ui.swing.AbstractNnchNcsuPanel#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // When nothing differs from the shown data, the request is returned untouched, and no
        // create or update record is attached to it.
        if (!this.isChanged()) {
            return request;
        }

        // The generic request must actually be an NnchNcsuUpdateResponse; any other type throws
        // ClassCastException here.
        NnchNcsuUpdateResponse response = (NnchNcsuUpdateResponse) request;

        // 年調申告情報を編集。
        JNcyo jncyo = this.getJncyos()[1];

        jncyo.setNencyokn(this.getNencyoknComboBox().getSelectedKubun().getValue());

        jncyo.setTekizekn(this.getTekizeknComboBox().getSelectedKubun().getValue());

        jncyo.setHagsyakn(this.getHagsyaknComboBox().getSelectedKubun().getValue());

        jncyo.setKothjukn(this.getKothjuknComboBox().getSelectedKubun().getValue());

        // A null spinner value skips the setter, so the record keeps its earlier count instead of
        // being cleared.
        if (this.getFukotajuSpinner().getIntegerValue() != null) {
            jncyo.setFukotaju(this.getFukotajuSpinner().getIntegerValue().toString());
        }

        if (this.getFukorojuSpinner().getIntegerValue() != null) {
            jncyo.setFukoroju(this.getFukorojuSpinner().getIntegerValue().toString());
        }

        if (this.getFukotojuSpinner().getIntegerValue() != null) {
            jncyo.setFukotoju(this.getFukotojuSpinner().getIntegerValue().toString());
        }

        if (this.getMiseinknCheckBox().isSelected()) {
            jncyo.setMiseinkn((String) this.getMiseinknCheckBox().getCheckedValue());
        } else {
            jncyo.setMiseinkn((String) this.getMiseinknCheckBox().getUncheckedValue());
        }

        if (this.getSibtaiknCheckBox().isSelected()) {
            jncyo.setSibtaikn((String) this.getSibtaiknCheckBox().getCheckedValue());
        } else {
            jncyo.setSibtaikn((String) this.getSibtaiknCheckBox().getUncheckedValue());
        }

        if (this.getHigaisknCheckBox().isSelected()) {
            jncyo.setSaigaikn((String) this.getHigaisknCheckBox().getCheckedValue());
        } else {
            jncyo.setSaigaikn((String) this.getHigaisknCheckBox().getUncheckedValue());
        }

        if (this.getGaikjnknCheckBox().isSelected()) {
            jncyo.setGaikjnkn((String) this.getGaikjnknCheckBox().getCheckedValue());
        } else {
            jncyo.setGaikjnkn((String) this.getGaikjnknCheckBox().getUncheckedValue());
        }

        // Only the selected code number is stored, taken from the selected code's composite id.
        jncyo.setJusakicd(this.getJusakicdComboBox().getSelectedCode().getComp_id().getCodeNo());

        jncyo.setCushtakn(this.getCushtaknComboBox().getSelectedKubun().getValue());

        jncyo.setCushtady(this.getCushtadyTextField().getDate());

        // この年調申告情報が新規なら、createリクエストに設定
        if (jncyo.getComp_id().getKojinId() == null) {
            this.setJNcyoKey(jncyo.getComp_id(), this.getJncyos()[0].getComp_id());
            response.setJNcyoCreate(jncyo);
            // 変更なら、updateリクエストに設定
        } else {
            response.setJNcyoUpdate(jncyo);
        }

        return request;
    }

    /**
     * JncyoKeyの値を指定bean同士でコピーするメソッドです。</br>
     * （対象beanに値を上書きしていきます）
     *
     * @param target 対象となる年調申告キー
     * @param source コピー元の年調申告キー
     */
    protected void setJNcyoKey(final JNcyoPK target, final JNcyoPK source) {

        // Copies every readable key property from source onto target. A failure is logged as fatal
        // and does not stop the method, so the three fields below are still set.
        try {
            PropertyUtils.copyProperties(target, source);
        } catch (Exception e) {
            logger.fatal(e, "年末調整申告のコピー処理で異常が発生しました。");
        }

        // These three assignments override whatever was copied: the person id comes from the
        // stored response, the year from syorinen, and the kind is forced to
        // NENCHOSYUSEI_SYUSEIGO.
        target.setKojinId(this.getNnchNcsuResponse().getKojinId());
        target.setSyorinen(this.getSyorinen());
        target.setNecysykn(KubunKyuyo.NENCHOSYUSEI_SYUSEIGO.getValue());
    }

    /**
     * パネルの状態を返却するメソッドです。</br> Beanの値と現在の表示状態の比較結果を返却します。
     *
     * @see com.belnonex.campus.system.kyuyo.nnch.ncsu.ui.swing.AbstractNnchNcsuPanel#isChanged()
     */
    @Override
    public boolean isChanged() {

        // Every comparison below is appended to one EqualsBuilder, so a single differing field
        // makes the result true.
        EqualsBuilder eq = new EqualsBuilder();

        // Returns false before init, when the array is still null, so mappingToRequest then leaves
        // the request untouched.
        if (this.getJncyos() == null) {
            return false;
        }

        String temp;

        // 年調 -----------------------------
        temp = StringUtil.emptyToNull(this.getNencyoknComboBox().getSelectedKubun().getValue());
        if (StringUtil.isEmpty(this.getJncyos()[1].getNencyokn())) {
            eq.append(temp, this.getJncyos()[0].getNencyokn());
        } else {
            eq.append(temp, this.getJncyos()[1].getNencyokn());
        }

        // 適用税額--------------------------
        temp = StringUtil.emptyToNull(this.getTekizeknComboBox().getSelectedKubun().getValue());
        if (StringUtil.isEmpty(this.getJncyos()[1].getTekizekn())) {
            eq.append(temp, this.getJncyos()[0].getTekizekn());
        } else {
            eq.append(temp, this.getJncyos()[1].getTekizekn());
        }

        // 配偶者----------------------------
        temp = StringUtil.emptyToNull(this.getHagsyaknComboBox().getSelectedKubun().getValue());
        if (StringUtil.isEmpty(this.getJncyos()[1].getHagsyakn())) {
            eq.append(temp, this.getJncyos()[0].getHagsyakn());
        } else {
            eq.append(temp, this.getJncyos()[1].getHagsyakn());
        }

        // 受給者扶養----------------------
        temp = StringUtil.emptyToNull(this.getKothjuknComboBox().getSelectedKubun().getValue());
        if (StringUtil.isEmpty(this.getJncyos()[1].getKothjukn())) {
            eq.append(temp, this.getJncyos()[0].getKothjukn());
        } else {
            eq.append(temp, this.getJncyos()[1].getKothjukn());
        }

        // A null spinner is compared as null, so a spinner cleared by displayPanel still equals an
        // empty stored value.
        if (this.getFukotajuSpinner().getIntegerValue() == null) {
            temp = null;
        } else {
            temp = this.getFukotajuSpinner().getIntegerValue().toString();
        }
        if (StringUtil.isEmpty(this.getJncyos()[1].getFukotaju())) {
            eq.append(temp, this.getJncyos()[0].getFukotaju());
        } else {
            eq.append(temp, this.getJncyos()[1].getFukotaju());
        }

        if (this.getFukorojuSpinner().getIntegerValue() == null) {
            temp = null;
        } else {
            temp = this.getFukorojuSpinner().getIntegerValue().toString();
        }
        if (StringUtil.isEmpty(this.getJncyos()[1].getFukoroju())) {
            eq.append(temp, this.getJncyos()[0].getFukoroju());
        } else {
            eq.append(temp, this.getJncyos()[1].getFukoroju());
        }

        if (this.getFukotojuSpinner().getIntegerValue() == null) {
            temp = null;
        } else {
            temp = this.getFukotojuSpinner().getIntegerValue().toString();
        }
        if (StringUtil.isEmpty(this.getJncyos()[1].getFukotoju())) {
            eq.append(temp, this.getJncyos()[0].getFukotoju());
        } else {
            eq.append(temp, this.getJncyos()[1].getFukotoju());
        }

        // 未成年区分
        if (this.getMiseinknCheckBox().isSelected()) {
            temp = (String) this.getMiseinknCheckBox().getCheckedValue();
        } else {
            temp = (String) this.getMiseinknCheckBox().getUncheckedValue();
        }
        // 修正前にデータがないとき
        if (StringUtil.isEmpty(this.getJncyos()[0].getMiseinkn())) {
            // 修正後がOFF相当かつ画面が未チェックの場合は比較しない
            if ((StringUtil.notEmpty(this.getJncyos()[1].getMiseinkn()) && !KubunCommon.FLAG_OFF
                    .valueEquals(this.getJncyos()[1].getMiseinkn()))
                    || this.getMiseinknCheckBox().isSelected()) {
                eq.append(temp, this.getJncyos()[1].getMiseinkn());
            }
            // 修正後にデータがないとき
        } else if (StringUtil.isEmpty(this.getJncyos()[1].getMiseinkn())) {
            eq.append(temp, this.getJncyos()[0].getMiseinkn());
            // 両方にデータがあるとき
        } else {
            eq.append(temp, this.getJncyos()[1].getMiseinkn());
        }

        // 死亡退職区分
        if (this.getSibtaiknCheckBox().isSelected()) {
            temp = (String) this.getSibtaiknCheckBox().getCheckedValue();
        } else {
            temp = (String) this.getSibtaiknCheckBox().getUncheckedValue();
        }
        // 修正前にデータがないとき
        if (StringUtil.isEmpty(this.getJncyos()[0].getSibtaikn())) {
            // 修正後がOFF相当かつ画面が未チェックの場合は比較しない
            if ((StringUtil.notEmpty(this.getJncyos()[1].getSibtaikn()) && !KubunCommon.FLAG_OFF
                    .valueEquals(this.getJncyos()[1].getSibtaikn()))
                    || this.getSibtaiknCheckBox().isSelected()) {
                eq.append(temp, this.getJncyos()[1].getSibtaikn());
            }
            // 修正後にデータがないとき
        } else if (StringUtil.isEmpty(this.getJncyos()[1].getSibtaikn())) {
            eq.append(temp, this.getJncyos()[0].getSibtaikn());
            // 両方にデータがあるとき
        } else {
            eq.append(temp, this.getJncyos()[1].getSibtaikn());
        }

        // 災害区分
        if (this.getHigaisknCheckBox().isSelected()) {
            temp = (String) this.getHigaisknCheckBox().getCheckedValue();
        } else {
            temp = (String) this.getHigaisknCheckBox().getUncheckedValue();
        }
        // 修正前にデータがないとき
        if (StringUtil.isEmpty(this.getJncyos()[0].getSaigaikn())) {
            // 修正後がOFF相当かつ画面が未チェックの場合は比較しない
            if ((StringUtil.notEmpty(this.getJncyos()[1].getSaigaikn()) && !KubunCommon.FLAG_OFF
                    .valueEquals(this.getJncyos()[1].getSaigaikn()))
                    || this.getHigaisknCheckBox().isSelected()) {
                eq.append(temp, this.getJncyos()[1].getSaigaikn());
            }
            // 修正後にデータがないとき
        } else if (StringUtil.isEmpty(this.getJncyos()[1].getSaigaikn())) {
            eq.append(temp, this.getJncyos()[0].getSaigaikn());
            // 両方にデータがあるとき
        } else {
            eq.append(temp, this.getJncyos()[1].getSaigaikn());
        }

        // 外国人区分
        if (this.getGaikjnknCheckBox().isSelected()) {
            temp = (String) this.getGaikjnknCheckBox().getCheckedValue();
        } else {
            temp = (String) this.getGaikjnknCheckBox().getUncheckedValue();
        }
        // 修正前にデータがないとき
        if (StringUtil.isEmpty(this.getJncyos()[0].getGaikjnkn())) {
            // 修正後がOFF相当かつ画面が未チェックの場合は比較しない
            if ((StringUtil.notEmpty(this.getJncyos()[1].getGaikjnkn()) && !KubunCommon.FLAG_OFF
                    .valueEquals(this.getJncyos()[1].getGaikjnkn()))
                    || this.getGaikjnknCheckBox().isSelected()) {
                eq.append(temp, this.getJncyos()[1].getGaikjnkn());
            }
            // 修正後にデータがないとき
        } else if (StringUtil.isEmpty(this.getJncyos()[1].getGaikjnkn())) {
            eq.append(temp, this.getJncyos()[0].getGaikjnkn());
            // 両方にデータがあるとき
        } else {
            eq.append(temp, this.getJncyos()[1].getGaikjnkn());
        }

        // 源泉徴収先----------------------
        temp = StringUtil.emptyToNull(this.getJusakicdComboBox().getSelectedCode()
                .getComp_id().getCodeNo());
        if (StringUtil.isEmpty(this.getJncyos()[1].getJusakicd())) {
            eq.append(temp, this.getJncyos()[0].getJusakicd());
        } else {
            eq.append(temp, this.getJncyos()[1].getJusakicd());
        }

        // 就退職区分----------------------
        temp = StringUtil.emptyToNull(this.getCushtaknComboBox().getSelectedKubun().getValue());
        if (StringUtil.isEmpty(this.getJncyos()[1].getCushtakn())) {
            eq.append(temp, this.getJncyos()[0].getCushtakn());
        } else {
            eq.append(temp, this.getJncyos()[1].getCushtakn());
        }

        // 就退職年月日--------------------
        Date date = this.getCushtadyTextField().getDate();
        if (this.getJncyos()[1].getCushtady() == null) {
            eq.append(date, this.getJncyos()[0].getCushtady());
        } else {
            eq.append(date, this.getJncyos()[1].getCushtady());
        }

        // Returns true when at least one compared field differs from the value that displayPanel
        // would show.
        return !eq.isEquals();
    }

    /**
     * パネル毎の妥当性チェック処理です。
     *
     * @see com.belnonex.campus.system.kyuyo.nnch.ncsu.ui.swing.AbstractNnchNcsuPanel#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Collects every problem into messageViewer rather than stopping at the first one, so a
        // user sees all errors at once.
        boolean result = true;

        // A selected index of 0 (the leading empty entry) or -1 (nothing selected) counts as a
        // missing required choice.
        if (this.getNencyoknComboBox().getSelectedIndex() <= 0) {
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(this.getNencyoknComboBox(),
                    MessageManager.getMessage("input.required.message", new Object[] { MessageManager
                            .getMessage("jNcyos.nencyokn") }), MessageLevel.ERROR) });
            result = false;
        }

        if (this.getTekizeknComboBox().getSelectedIndex() <= 0) {
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(this.getTekizeknComboBox(),
                    MessageManager.getMessage("input.required.message", new Object[] { MessageManager
                            .getMessage("jNcyos.tekizekn") }), MessageLevel.ERROR) });
            result = false;
        }

        if (this.getCushtaknComboBox().getSelectedIndex() <= 0) {
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(this.getCushtaknComboBox(),
                    MessageManager.getMessage("input.required.message", new Object[] { MessageManager
                            .getMessage("jNcyos.cushtakn") }), MessageLevel.ERROR) });
            result = false;
        }

        // &= does not short-circuit, so super.verify always runs and adds its own messages even
        // after an earlier failure.
        result &= super.verify(messageViewer);

        Kubun cushtakn = getCushtaknComboBox().getSelectedKubun();

        // Example: a date entered while cushtakn is neither SHUTAISHOKU_SHUSHOKU nor
        // SHUTAISHOKU_TAISHOKU is an error. The message is attached to the cushtakn combo, not to
        // the date field.
        if (getCushtadyTextField().getDate() != null && !cushtakn.equals(KubunKyuyo.SHUTAISHOKU_SHUSHOKU) && !cushtakn.equals(KubunKyuyo.SHUTAISHOKU_TAISHOKU)) {
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(this.getCushtaknComboBox(),
                    MessageManager.getMessage("nnchncsu.cushtady.error", new Object[] { MessageManager
                            .getMessage("jNcyos.cushtakn") }), MessageLevel.ERROR) });
            result = false;
        }

        return result;
    }

    protected void setCushtaknComboBoxChanged() {
        Kubun cushtakn = getCushtaknComboBox().getSelectedKubun();

        // For SHUTAISHOKU_SHUSHOKU or SHUTAISHOKU_TAISHOKU the date becomes required and joins the
        // input-checked components. Any other choice, including the empty entry, removes it and
        // turns the required check off.
        if (cushtakn.equals(KubunKyuyo.SHUTAISHOKU_SHUSHOKU) || cushtakn.equals(KubunKyuyo.SHUTAISHOKU_TAISHOKU)) {
            addInputCheckedComps(getCushtadyTextField().getDateTextField());
            getCushtadyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
        } else {
            removeInputCheckedComps(getCushtadyTextField().getDateTextField());
            getCushtadyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(false);
        }
    }

    /**
     * Year string used as the syorinen part of a new record's key in setJNcyoKey. It is set by
     * init and is separate from the int year passed to the constructor.
     */
    public String getSyorinen() {
        return syorinen;
    }

    public void setSyorinen(final String syorinen) {
        this.syorinen = syorinen;
    }
}
