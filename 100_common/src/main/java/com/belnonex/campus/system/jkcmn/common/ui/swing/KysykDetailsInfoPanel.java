/*
 * Read-only panel that shows one staff member's details as eight label and value rows under a
 * title: status, category, full-time class, job type, affiliation, latest hire date, years in
 * service and retirement date. Each row is a lazily created ViewPanel at fixed bounds, and
 * initialize adds them all. setJAgmti fills the rows from a JAgmti record, turning codes into
 * names and computing the tenure and retirement rows from the employment status. For ZAISYOKU_NO
 * and ZAISYOKU_WAIT, both of those rows use the day before the text output date.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Rectangle;
import java.util.Date;

/**
 * 教職員詳細情報を表示するパネルです。
 * 
 */
public class KysykDetailsInfoPanel extends CPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -5595772381418299056L;

    /**
     * Each field is created on the first call to its getter and kept for the life of the panel.
     */
    private ViewPanel jyokinknViewPanel;
    private ViewPanel kyosyoknViewPanel;
    private ViewPanel mibunCdViewPanel;
    private ViewPanel saiyodyViewPanel;
    private ViewPanel syoksycdViewPanel;
    private ViewPanel syozkcdViewPanel;
    private ViewPanel taisydyViewPanel;
    private ViewPanel zaisyknenViewPanel;

    /**
     * コンストラクタ
     */
    public KysykDetailsInfoPanel() {
        super();
        initialize();
    }

    /** 初期化 */
    protected void initialize() {
        this.setTitleLetter(MessageManager.getMessage(getLocale(), "kyskdtlinfo.title.kysyinfo"));
        // Rows sit in two columns at x 6 and x 270, 27 pixels apart from y 15 to y 96. The add
        // order runs down the left column from top to bottom, then down the right.
        this.add(getMibunCdViewPanel());
        this.add(getKyosyoknViewPanel());
        this.add(getJyokinknViewPanel());
        this.add(getSyoksycdViewPanel());
        this.add(getSyozkcdViewPanel());
        this.add(getSaiyodyViewPanel());
        this.add(getZaisyknenViewPanel());
        this.add(getTaisydyViewPanel());
    }

    /**
     * 常勤区分情報表示をするViewPanelを取得します。
     * @return 常勤区分情報表示をするViewPanel
     */
    protected ViewPanel getJyokinknViewPanel() {
        if (jyokinknViewPanel == null) {
            // Labels come from message keys, read with the panel's locale when the row is first
            // created.
            jyokinknViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "jKysyk.jyokinkn"));
            jyokinknViewPanel.setBounds(new Rectangle(6, 69, 258, 21));
            jyokinknViewPanel.setValueLabelWidth(171);
        }
        return jyokinknViewPanel;
    }

    /**
     * 教職員区分情報表示をするViewPanelを取得します。
     * @return 教職員区分情報表示をするViewPanel
     */
    protected ViewPanel getKyosyoknViewPanel() {
        if (kyosyoknViewPanel == null) {
            kyosyoknViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "kyosy.kyosyokn"));
            kyosyoknViewPanel.setBounds(new Rectangle(6, 42, 258, 21));
            kyosyoknViewPanel.setValueLabelWidth(171);
        }
        return kyosyoknViewPanel;
    }

    /**
     * 身分区分情報表示をするViewPanelを取得します。
     * @return 身分区分情報表示をするViewPanel
     */
    protected ViewPanel getMibunCdViewPanel() {
        if (mibunCdViewPanel == null) {
            mibunCdViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "jKysyk.mibunCd"));
            mibunCdViewPanel.setBounds(new Rectangle(6, 15, 258, 21));
            mibunCdViewPanel.setValueLabelWidth(171);
        }
        return mibunCdViewPanel;
    }

    /**
     * 最新採用情報表示をするViewPanelを取得します。
     * @return 最新採用情報表示をするViewPanel
     */
    protected ViewPanel getSaiyodyViewPanel() {
        if (saiyodyViewPanel == null) {
            saiyodyViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "jJnkjn.saiyody"));
            saiyodyViewPanel.setBounds(new Rectangle(270, 42, 258, 21));
            saiyodyViewPanel.setValueLabelWidth(171);
        }
        return saiyodyViewPanel;
    }

    /**
     * 職種情報表示をするViewPanelを取得します。
     * @return 職種情報表示をするViewPanel
     */
    protected ViewPanel getSyoksycdViewPanel() {
        if (syoksycdViewPanel == null) {
            syoksycdViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "jKysyk.syoksycd"));
            syoksycdViewPanel.setBounds(new Rectangle(6, 96, 258, 21));
            syoksycdViewPanel.setValueLabelWidth(171);
        }
        return syoksycdViewPanel;
    }

    /**
     * 所属情報表示をするViewPanelを取得します。
     * @return 所属情報表示をするViewPanel
     */
    protected ViewPanel getSyozkcdViewPanel() {
        if (syozkcdViewPanel == null) {
            syozkcdViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "kyskdtlinfo.ilabel.syozkcd"));
            // The affiliation row is 30 pixels wider than the others, and all of the extra width
            // goes to its value label (201 instead of 171).
            syozkcdViewPanel.setBounds(new Rectangle(270, 15, 288, 21));
            syozkcdViewPanel.setValueLabelWidth(201);
        }
        return syozkcdViewPanel;
    }

    /**
     * 退職日情報表示をするために表示文字列を生成する。
     * <p>退職者ではない場合は空文字を設定する</p>
     * 
     * @param jAgmti JAgmti
     * @return 退職日情報表示用の文字列
     */
    protected String getTaisydyValue(final JAgmti jAgmti) {
        // Only the ZAISYOKU_NO and ZAISYOKU_WAIT statuses get a date, and any other status returns
        // an empty string. getZaisykkn must not be null, since equals is called on it.
        if (!jAgmti.getZaisykkn().equals(KubunJkcmn.ZAISYOKU_NO.getValue())
                && !jAgmti.getZaisykkn().equals(KubunJkcmn.ZAISYOKU_WAIT.getValue())) {
            return "";
        } else {
            // 退職者の場合 テキスト出力年月日 - 1
            Date teksttdy = DateUtil.getChangedDate(jAgmti.getComp_id().getTeksttdy(), -1);
            // The adjusted date goes through the same JKDateUtil formatter used for the hire date
            // row, so both rows look alike.
            return JKDateUtil.convertDateToFormattedString(teksttdy);
        }
    }

    /**
     * 退職日情報表示をするViewPanelを取得します。
     * @return 最新職員歴 退職日情報表示をするViewPanel
     */
    protected ViewPanel getTaisydyViewPanel() {
        if (taisydyViewPanel == null) {
            taisydyViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "kyskdtlinfo.ilabel.taisydy"));
            taisydyViewPanel.setBounds(new Rectangle(270, 96, 258, 21));
            taisydyViewPanel.setValueLabelWidth(171);
        }
        return taisydyViewPanel;
    }

    /**
     * 在職年数情報表示をするために表示文字列を生成する。
     * <p>在職区分が在職なし・待ちの場合はテキスト出力年月日の前日まで、
     * それ以外の場合はシステム日付までの在職期間を表示する。</p>
     * <p>期間が求められない場合は空文字を返す。</p>
     * @param jAgmti JAgmti
     * @return 在職年数情報表示用の文字列
     */
    protected String getZaisyknenValue(JAgmti jAgmti) {
        // Both branches measure from the hire date and differ only in the end date. Staff still
        // employed are measured to today's date from JKDateUtil.getThisDate. ZAISYOKU_NO and
        // ZAISYOKU_WAIT are measured to the day before the text output date.
        if (!jAgmti.getZaisykkn().equals(KubunJkcmn.ZAISYOKU_NO.getValue())
                && !jAgmti.getZaisykkn().equals(KubunJkcmn.ZAISYOKU_WAIT.getValue())) {
            // 在職中の場合 教職員の現在の在職期間をメッセージの書式に従って表示する。
            Date saiyody = jAgmti.getSaiyody();
            Date sysdate = JKDateUtil.getThisDate();
            // Years and months are computed separately and passed as the two arguments of the
            // "kyskdtlinfo.ilabel.zainengappi" message; for example, 3 and 2 fill its first and
            // second placeholders.
            int year = DateUtil.getTermYear(saiyody, sysdate);
            int month = DateUtil.getTermMonth(saiyody, sysdate, false);
            // The term is shown only when neither part is negative and isOneDayDifference is false
            // for the two dates; otherwise the row gets an empty string.
            if (year >= 0 && month >= 0 && !JKDateUtil.isOneDayDifference(saiyody, sysdate)) {
                return MessageManager.getMessage("kyskdtlinfo.ilabel.zainengappi", new Object[] {year, month});
            } else {
                return "";
            }
        } else {
            // 在職なし・待ちの場合 システム日付ではなくテキスト出力年月日の前日までの期間を表示する。
            Date saiyody = jAgmti.getSaiyody();
            Date teksttdy = DateUtil.getChangedDate(jAgmti.getComp_id().getTeksttdy(), -1);
            int year = DateUtil.getTermYear(saiyody, teksttdy);
            int month = DateUtil.getTermMonth(saiyody, teksttdy, false);
            // Same rule as in the employed branch, applied to the adjusted text output date.
            if (year >= 0 && month >= 0 && !JKDateUtil.isOneDayDifference(saiyody, teksttdy)) {
                return MessageManager.getMessage("kyskdtlinfo.ilabel.zainengappi", new Object[] {year, month});
            } else {
                return "";
            }
        }
    }

    /**
     * 在職年数情報表示をするViewPanelを取得します。
     * @return 最新職員歴 在職年数情報表示をするViewPanel
     */
    protected ViewPanel getZaisyknenViewPanel() {
        if (zaisyknenViewPanel == null) {
            zaisyknenViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "kyskdtlinfo.ilabel.zaisyknen"));
            zaisyknenViewPanel.setBounds(new Rectangle(270, 69, 258, 21));
            zaisyknenViewPanel.setValueLabelWidth(171);
        }
        return zaisyknenViewPanel;
    }

    /**
     * 表示する教職員インスタンスを設定します。
     * @param jAgmti 教職員インスタンス
     */
    protected void setJAgmti(JAgmti jAgmti) {
        // A null record leaves every row with its previous values. Otherwise, status and job type
        // codes become names through CodeUtil.getCodnamR, and the two category rows go through the
        // KYOUSYOKUIN and JYOKIN kubun lists. A null affiliation name shows as empty, and both
        // derived rows require getZaisykkn to be non-null.
        if (jAgmti != null) {
            // 身分区分
            this.getMibunCdViewPanel().setValueLabel(
                    CodeUtil.getCodnamR(KubunCommon.CODE_KYOUINMIBUN, jAgmti.getMibunCd()));
            // 教職員区分
            this.getKyosyoknViewPanel().setValueLabel(
                    KubunCommonCategory.KYOUSYOKUIN.getKubun(jAgmti.getKyosyokn()).getName());
            // 常勤区分
            this.getJyokinknViewPanel().setValueLabel(KubunCommonCategory.JYOKIN.getKubun(jAgmti.getJyokinkn()).getName());
            // 職種
            this.getSyoksycdViewPanel().setValueLabel(CodeUtil.getCodnamR(KubunJkcmn.CODE_SYOKUSYU, jAgmti.getSyoksycd()));
            // 所属名
            this.getSyozkcdViewPanel().setValueLabel(StringUtil.nullToEmpty(jAgmti.getKszknamr()));
            // 最新採用日
            this.getSaiyodyViewPanel().setValueLabel(JKDateUtil.convertDateToFormattedString(jAgmti.getSaiyody()));
            // 在職年数
            this.getZaisyknenViewPanel().setValueLabel(getZaisyknenValue(jAgmti));
            // 退職日
            this.getTaisydyViewPanel().setValueLabel(getTaisydyValue(jAgmti));
        }
    }
}
