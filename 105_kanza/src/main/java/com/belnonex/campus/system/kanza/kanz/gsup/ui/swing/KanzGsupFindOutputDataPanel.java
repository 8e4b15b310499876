/*
 * Builds the output-criteria panel for the fixed-asset subsidy list: a required base-date field
 * and a required start-year spinner, each with an item label before it and a plain label after it.
 * The constructor runs initialize, which adds the lazily created children in on-screen order. Both
 * inputs start with the era type derived from KubunCommon.UNYOU_KANZAI, and setEraType can later
 * replace it for both at once. Callers set starting values through setDefaultValueForDatePanel and
 * setDefaultValueForKaishinen, and move data in and out through the two SwingUtil mapping methods.
 */
package com.belnonex.campus.system.kanza.kanz.gsup.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;

/**
 * 固定資産補助金一覧画面のデータ基準パネルです。
 */
public class KanzGsupFindOutputDataPanel extends CPanel implements ResponseMapper, RequestMapper {

    // CAMPUS_OFF Auto-generated-serial-version-UID
    private static final long serialVersionUID = -457450759830856401L;

    /** 出力基準日 */
    private CItemLabel ssnidodyItemLabel;

    /** 出力基準日パネル */
    private DateTextFieldPanel ssnidodyPanel;

    /** 出力基準日（〜現在）ラベル */
    private CLabel ssnidodyLabel;

    /** 開始年度ラベル */
    private CItemLabel kaishinendoItemLabel;

    /** 開始年度スピナー */
    private YearSpinnerPanel kaishinendoSpinnerPanel;

    /** 開始年度（年度）ラベル */
    private CLabel kaishinendoLabel;

    /**
     * コンストラクタ
     */
    public KanzGsupFindOutputDataPanel() {
        super();
        initialize();
    }

    /**
     * 画面初期化
     */
    protected void initialize() {
        // The panel is 304 wide like the basic and management panels, but only 72 high, which is
        // enough for two rows at y=15 and 42.
        this.setBounds(new Rectangle(0, 0, 304, 72));
        this.setPreferredSize(new Dimension(304, 72));
        this.setTitleLetterMessage("kanzgsup.ptitle.outputinfo");
        this.add(getSsnidodyItemLabel());
        this.add(getSsnidodyPanel());
        this.add(getSsnidodyLabel());
        this.add(getKaishinendoItemLabel());
        this.add(getKaishinendoSpinnerPanel());
        this.add(getKaishinendoLabel());
    }

    /**
     * 「出力基準日」ラベルを返します。
     * @return 「出力基準日」ラベル
     */
    @SuppressWarnings("unused")
    protected CItemLabel getSsnidodyItemLabel() {
        if (ssnidodyItemLabel == null) {
            ssnidodyItemLabel = new CItemLabel();
            ssnidodyItemLabel.setLocation(new Point(6, 15));
            ssnidodyItemLabel.setMessage("kanzgsup.ilabel.ssnidody");
        }
        return ssnidodyItemLabel;
    }

    /**
     * 「出力基準日」日付テキストフィールドを返します。
     * @return 「出力基準日」日付テキストフィールド
     */
    protected DateTextFieldPanel getSsnidodyPanel() {
        if (ssnidodyPanel == null) {
            ssnidodyPanel = new DateTextFieldPanel();
            // Spans x=93 to 186; the trailing label starts at x=188, leaving a 2-pixel gap.
            ssnidodyPanel.setBounds(new Rectangle(93, 15, 93, 21));
            // Marked as required, unlike any input in the search panels; the same holds for the
            // start-year spinner.
            ssnidodyPanel.setInputRequired(true);
            ssnidodyPanel.setMappingPropertyName("ssnidody");
            // This era type is only the starting value; setEraType below overwrites it together
            // with the spinner's.
            ssnidodyPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            ssnidodyPanel.setName(getSsnidodyItemLabel().getText());
        }
        return ssnidodyPanel;
    }

    /**
     * 「出力基準日（〜現在）」ラベルを返します。
     * @return 「出力基準日（〜現在）」ラベル
     */
    @SuppressWarnings("unused")
    protected CLabel getSsnidodyLabel() {
        if (ssnidodyLabel == null) {
            ssnidodyLabel = new CLabel();
            ssnidodyLabel.setBounds(new Rectangle(188, 15, 57, 21));
            ssnidodyLabel.setMessage("kanzgsup.label.genzai");
        }
        return ssnidodyLabel;
    }

    /**
     * 「開始年度」ラベルを返します。
     * @return 「開始年度」ラベル
     */
    @SuppressWarnings("unused")
    protected CItemLabel getKaishinendoItemLabel() {
        if (kaishinendoItemLabel == null) {
            kaishinendoItemLabel = new CItemLabel();
            kaishinendoItemLabel.setLocation(new Point(6, 42));
            kaishinendoItemLabel.setMessage("kanzgsup.ilabel.kaishinendo");
        }
        return kaishinendoItemLabel;
    }

    /**
     * 「開始年度」年度スピナーを返します。
     * @return 「開始年度」年度スピナー
     */
    protected YearSpinnerPanel getKaishinendoSpinnerPanel() {
        if (kaishinendoSpinnerPanel == null) {
            kaishinendoSpinnerPanel = new YearSpinnerPanel();
            // Named from the start-year label's text, fetched through its getter so that the label
            // exists and already has its message set.
            kaishinendoSpinnerPanel.setName(getKaishinendoItemLabel().getText());
            // Spans x=93 to 144; the trailing 年度 label starts at x=146.
            kaishinendoSpinnerPanel.setBounds(new Rectangle(93, 42, 51, 21));
            kaishinendoSpinnerPanel.setInputRequired(true);
            kaishinendoSpinnerPanel.setMappingPropertyName("kaishinendo");
            kaishinendoSpinnerPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return kaishinendoSpinnerPanel;
    }

    /**
     * 「開始年度（年度）」ラベルを返します。
     * @return 「開始年度（年度）」ラベル
     */
    @SuppressWarnings("unused")
    protected CLabel getKaishinendoLabel() {
        if (kaishinendoLabel == null) {
            kaishinendoLabel = new CLabel();
            kaishinendoLabel.setBounds(new Rectangle(146, 42, 50, 21));
            kaishinendoLabel.setMessage("kanzgsup.label.nendo");
        }
        return kaishinendoLabel;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // 自動マッピング
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // Returns the very request it was given; the return value from SwingUtil is discarded.
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Returns SwingUtil's result with an unchecked cast to T rather than the response that was
        // passed in.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    /**
     * EraTypeを設定します。
     * @param eraType EraType
     */
    public void setEraType(DateUtil.EraType eraType) {
        // Changes the era on both inputs together, so the date field and the year spinner show the
        // same era after the call.
        getSsnidodyPanel().setEraType(eraType);
        getKaishinendoSpinnerPanel().setEraType(eraType);
    }

    /**
     * 「出力基準日」の初期値を設定します。
     * @param date 日付
     */
    public void setDefaultValueForDatePanel(Date date) {
        // Only the base date is set here; the spinner has its own setter below, which is protected
        // and so can be reached only from this package or a subclass.
        getSsnidodyPanel().setDate(date);
    }

    /**
     * 「開始年度」の初期値を設定します。
     * @param kaishinen 開始年度
     */
    protected void setDefaultValueForKaishinen(Integer kaishinen) {
        // The Integer is passed through unchanged, so handling of a null value is left to
        // YearSpinnerPanel.setYear.
        getKaishinendoSpinnerPanel().setYear(kaishinen);
    }
}
