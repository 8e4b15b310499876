/*
 * Displays a read-only detail view of one JAgmti record as twelve captioned ViewPanel rows,
 * arranged in two columns of six. initialize adds every row through its lazy getter, which creates
 * the ViewPanel on its first call with a caption, a position and a value width; later calls return
 * the same instance. setJAgmti converts the record's fields into display text and writes it into
 * those rows. It turns code values into names, and it turns the birthday into a formatted date
 * plus an age. The getters and the setter are protected, so subclasses can reach or reposition
 * individual rows.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Rectangle;

/**
 * ＪＫ共通：準個人詳細情報パネルです。<br>
 */
public class KojinDetailsInfoPanel extends CPanel {
    
    private static final long serialVersionUID = -5595772381418299056L;
    
    /**
     * Each field stays null until its matching getter is first called, so read these fields
     * through the getters.
     */
    private ViewPanel shimeiCViewPanel;
    private ViewPanel shimeiKViewPanel;
    private ViewPanel shimeiEViewPanel;
    private ViewPanel birthdayViewPanel;
    private ViewPanel ageViewPanel;
    private ViewPanel seibetknViewPanel;
    private ViewPanel gikkskknViewPanel;
    private ViewPanel kokuskcdViewPanel;
    private ViewPanel honsekcdViewPanel;
    private ViewPanel kounamCViewPanel;
    private ViewPanel kounamKViewPanel;
    private ViewPanel yusensknViewPanel;
    
    /** コンストラクタです。 */
    public KojinDetailsInfoPanel() {
        super();
        initialize();
    }
    
    /** デフォルトの初期化をします。 */
    protected void initialize() {
        // Calling each getter here creates all twelve rows and adds them to the panel once. Later
        // getter calls return these same instances.
        setTitleLetter(MessageManager.getMessage(getLocale(), "kjndtlinfo.title.kjninfo"));
        add(getShimeiCViewPanel());
        add(getShimeiKViewPanel());
        add(getShimeiEViewPanel());
        add(getBirthdayViewPanel());
        add(getAgeViewPanel());
        add(getSeibetknViewPanel());
        add(getKounamCViewPanel());
        add(getKounamKViewPanel());
        add(getYusensknViewPanel());
        add(getGikkskknViewPanel());
        add(getKokuskcdViewPanel());
        add(getHonsekcdViewPanel());
    }
    
    /**
     * 準個人の情報を表示します。
     * 
     * @param jAgmti
     *            表示情報
     */
    protected void setJAgmti(JAgmti jAgmti) {
        // Null is rejected up front, but every field inside the record may be null or empty. Plain
        // text fields go through nullToEmpty, so a missing value clears the row instead of leaving
        // old text in it.
        Assert.notNull(jAgmti, "契約情報にnullが設定されています。");
        this.getShimeiCViewPanel().setValueLabel(StringUtil.nullToEmpty(jAgmti.getShimeiC()));
        this.getShimeiKViewPanel().setValueLabel(StringUtil.nullToEmpty(jAgmti.getShimeiK()));
        this.getShimeiEViewPanel().setValueLabel(StringUtil.nullToEmpty(jAgmti.getShimeiE()));
        // With no birthday, both the birthday and age rows are left as they were, so on a reused
        // panel they keep the values from an earlier record.
        if (jAgmti.getBirthday() != null) {
            this.getBirthdayViewPanel().setValueLabel(
                    JKDateUtil.convertDateToFormattedString(jAgmti.getBirthday()));
            // The age is computed against JKDateUtil.getThisDate, and the results of getAge and
            // getAgeMonth are passed in that order as the two arguments of the
            // kjndtlinfo.ilabel.nenrei message. This lookup passes no locale, unlike the caption
            // lookups.
            this.getAgeViewPanel().setValueLabel(
                    MessageManager.getMessage("kjndtlinfo.ilabel.nenrei", JKDateUtil.getAge(jAgmti
                            .getBirthday(), JKDateUtil.getThisDate()), JKDateUtil.getAgeMonth(
                            jAgmti.getBirthday(), JKDateUtil.getThisDate())));
        }
        // The seibetkn, yusenskn and gikkskkn codes are looked up in their Kubun categories only
        // when they are non-empty. An empty code skips the lookup and leaves that row's earlier
        // text in place.
        if (StringUtil.notEmpty(jAgmti.getSeibetkn())) {
            this.getSeibetknViewPanel().setValueLabel(
                    KubunCommonCategory.SEX.getKubun(jAgmti.getSeibetkn()).getName());
        }
        this.getKounamCViewPanel().setValueLabel(StringUtil.nullToEmpty(jAgmti.getKounamC()));
        this.getKounamKViewPanel().setValueLabel(StringUtil.nullToEmpty(jAgmti.getKounamK()));
        if (StringUtil.notEmpty(jAgmti.getYusenskn())) {
            this.getYusensknViewPanel().setValueLabel(
                    KubunJkcmnCategory.YUSENSHIMEI.getKubun(jAgmti.getYusenskn()).getName());
        }
        if (StringUtil.notEmpty(jAgmti.getGikkskkn())) {
            this.getGikkskknViewPanel().setValueLabel(
                    KubunCommonCategory.GAIKOKUSEKI.getKubun(jAgmti.getGikkskkn()).getName());
        }
        // These two code-table lookups run for every record with no empty check, so both rows are
        // rewritten on each call.
        this.getKokuskcdViewPanel().setValueLabel(
                CodeUtil.getCodnamR(KubunCommon.CODE_KOKUMEI, jAgmti.getKokuskcd()));
        this.getHonsekcdViewPanel().setValueLabel(
                CodeUtil.getCodnamR(KubunCommon.CODE_TODOFUKEN, jAgmti.getHonsekcd()));
    }
    
    /**
     * All twelve getters follow one pattern: 258x21 panels at x=6 (left column) or x=270 (right
     * column), rows from y=15 to y=150 in 27-px steps, and a value area 171 wide. This is the
     * bottom row of the right column, at y=150.
     */
    protected ViewPanel getHonsekcdViewPanel() {
        if (honsekcdViewPanel == null) {
            honsekcdViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                    "kojin.honsekcd"));
            honsekcdViewPanel.setBounds(new Rectangle(270, 150, 258, 21));
            honsekcdViewPanel.setValueLabelWidth(171);
        }
        return honsekcdViewPanel;
    }
    
    protected ViewPanel getKokuskcdViewPanel() {
        if (kokuskcdViewPanel == null) {
            kokuskcdViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                    "kojin.kokuskcd"));
            kokuskcdViewPanel.setBounds(new Rectangle(270, 123, 258, 21));
            kokuskcdViewPanel.setValueLabelWidth(171);
        }
        return kokuskcdViewPanel;
    }
    
    protected ViewPanel getGikkskknViewPanel() {
        if (gikkskknViewPanel == null) {
            gikkskknViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                    "kojin.gikkskkn"));
            gikkskknViewPanel.setBounds(new Rectangle(270, 96, 258, 21));
            gikkskknViewPanel.setValueLabelWidth(171);
        }
        return gikkskknViewPanel;
    }
    
    protected ViewPanel getYusensknViewPanel() {
        if (yusensknViewPanel == null) {
            yusensknViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                    "jJnkjn.yusenskn"));
            yusensknViewPanel.setBounds(new Rectangle(270, 69, 258, 21));
            yusensknViewPanel.setValueLabelWidth(171);
        }
        return yusensknViewPanel;
    }
    
    protected ViewPanel getKounamKViewPanel() {
        if (kounamKViewPanel == null) {
            kounamKViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                    "jJnkjn.kounamK"));
            kounamKViewPanel.setBounds(new Rectangle(270, 42, 258, 21));
            kounamKViewPanel.setValueLabelWidth(171);
        }
        return kounamKViewPanel;
    }
    
    protected ViewPanel getKounamCViewPanel() {
        if (kounamCViewPanel == null) {
            kounamCViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                    "jJnkjn.kounamC"));
            // The right column starts here at y=15. Placing it at x=270 leaves a 6-px gap after
            // the left column, which ends at 6+258=264.
            kounamCViewPanel.setBounds(new Rectangle(270, 15, 258, 21));
            kounamCViewPanel.setValueLabelWidth(171);
        }
        return kounamCViewPanel;
    }
    
    protected ViewPanel getSeibetknViewPanel() {
        if (seibetknViewPanel == null) {
            seibetknViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                    "kjndtlinfo.ilabel.seibetkn"));
            // This is the sixth and bottom row of the left column: 15 + 5*27 = 150.
            seibetknViewPanel.setBounds(new Rectangle(6, 150, 258, 21));
            seibetknViewPanel.setValueLabelWidth(171);
        }
        return seibetknViewPanel;
    }
    
    protected ViewPanel getAgeViewPanel() {
        if (ageViewPanel == null) {
            ageViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                    "kjndtlinfo.ilabel.age"));
            // The age row sits directly under the birthday row (96+27=123), and setJAgmti fills
            // both from the same birthday value.
            ageViewPanel.setBounds(new Rectangle(6, 123, 258, 21));
            ageViewPanel.setValueLabelWidth(171);
        }
        return ageViewPanel;
    }
    
    protected ViewPanel getBirthdayViewPanel() {
        if (birthdayViewPanel == null) {
            birthdayViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                    "kojin.birthday"));
            birthdayViewPanel.setBounds(new Rectangle(6, 96, 258, 21));
            birthdayViewPanel.setValueLabelWidth(171);
        }
        return birthdayViewPanel;
    }
    
    protected ViewPanel getShimeiEViewPanel() {
        if (shimeiEViewPanel == null) {
            shimeiEViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "kojin.shimeiE"));
            shimeiEViewPanel.setBounds(new Rectangle(6, 69, 258, 21));
            shimeiEViewPanel.setValueLabelWidth(171);
        }
        return shimeiEViewPanel;
    }
    
    protected ViewPanel getShimeiKViewPanel() {
        if (shimeiKViewPanel == null) {
            shimeiKViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "kojin.shimeiK"));
            shimeiKViewPanel.setBounds(new Rectangle(6, 42, 258, 21));
            shimeiKViewPanel.setValueLabelWidth(171);
        }
        return shimeiKViewPanel;
    }
    
    protected ViewPanel getShimeiCViewPanel() {
        if (shimeiCViewPanel == null) {
            shimeiCViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "kojin.shimeiC"));
            // First row of the left column; shimeiK and shimeiE follow at y=42 and y=69.
            shimeiCViewPanel.setBounds(new Rectangle(6, 15, 258, 21));
            shimeiCViewPanel.setValueLabelWidth(171);
        }
        return shimeiCViewPanel;
    }
}
