/*
 * Builds a small titled input panel with one labelled, required year spinner, and exposes that
 * year through setIdounen and getIdounen. Each child is created lazily by its getter on first call
 * and kept in a field, so initialize and later callers share the same instances. The spinner
 * starts at the user's environment value for key kaikenen under UNYOU_KANZAI and maps to the
 * request property kaikenen.
 */
package com.belnonex.campus.system.kanza.kanz.skku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * 検索画面（一覧・CSV）：異動年度情報 入力パネル。
 * 
 */
public class KanzSkkuFindSsnidonenPanel extends CPanel {

    /** SerialVersionUID */
    private static final long serialVersionUID = 3573694496109566638L;

    /** 施設拡張ＩＴＥＭＬＡＢＥＬ「propertySsnidody」 */
    private CItemLabel ssnidonenItemLabel;

    /** 施設拡張ＩＴＥＭＰＡＮＥＬ「propertyKaikenen」 */
    private YearSpinnerPanel ssnidonenYearPanel;

    /** 年ラベル */
    private CLabel ssnidonenYearLabel;

    /**
     * コンストラクタ。
     */
    public KanzSkkuFindSsnidonenPanel() {
        initialize();
    }

    /**
     * 各コンポーネントの初期化を行います。
     */
    protected void initialize() {

        // The panel is fixed at 304 by 72 with a title from a message key. Children use absolute
        // positions on one row at y 15: the label at x 6, the spinner at x 93 and the year label
        // at x 146.
        this.setBounds(new Rectangle(0, 0, 304, 72));
        this.setTitleLetterMessage("kanzskku.ptitle.idouinfo");
        this.add(getSsnidodyItemLabel());
        this.add(getSsnidonenYearPanel());
        this.add(getSsnidonenYearLabel());
    }

    /**
     * ＣＩＴＥＭＬＡＢＥＬ「propertySsnidonen」を戻します。
     * 
     * @return 「propertySsnidonen」
     */
    public CItemLabel getSsnidodyItemLabel() {
        if (ssnidonenItemLabel == null) {
            ssnidonenItemLabel = new CItemLabel();
            ssnidonenItemLabel.setMessage("kanzskku.ilabel.ssnidody");
            ssnidonenItemLabel.setLocation(new Point(6, 15));
        }
        return ssnidonenItemLabel;
    }

    /**
     * ＹＥＡＲＳＰＩＮＮＥＲＰＡＮＥＬ「propertyKaikenen」を戻します。
     * 
     * @return 「propertyKaikenen」
     */
    public YearSpinnerPanel getSsnidonenYearPanel() {
    	
        if (ssnidonenYearPanel == null) {
            ssnidonenYearPanel = new YearSpinnerPanel();
            ssnidonenYearPanel.setLocation(new Point(93, 15));
            ssnidonenYearPanel.setMappingPropertyName("kaikenen");
            ssnidonenYearPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            // The spinner's name is taken from the item label's text, and calling the label getter
            // here creates the label first if needed, so the order of the adds in initialize does
            // not matter for this.
            ssnidonenYearPanel.setName(getSsnidodyItemLabel().getText());
            ssnidonenYearPanel.setInputRequired(true);
            // The starting year is read from the user's environment under UNYOU_KANZAI with key
            // kaikenen, the same name the spinner maps to.
            ssnidonenYearPanel.setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"));
        }
        return ssnidonenYearPanel;
    }

    /**
     * ＣＬＡＢＥＬ「ｎｅｎｄ」を戻します。
     * 
     * @return 「CLabel」
     */
    protected CLabel getSsnidonenYearLabel() {
        if (ssnidonenYearLabel == null) {
            ssnidonenYearLabel = new CLabel();
            ssnidonenYearLabel.setBounds(new Rectangle(146, 15, 50, 21));
            ssnidonenYearLabel.setMessage("kanzskku.ilabel.label.nend");
        }
        return ssnidonenYearLabel;
    }
    
    /**
     * Writes into the same spinner that getIdounen reads and that maps to kaikenen, replacing the
     * environment default set when the spinner was created.
     */
    public void setIdounen(Integer kaikenen){
    	getSsnidonenYearPanel().setYear(kaikenen);
    }
    
    public Integer getIdounen(){
    	return getSsnidonenYearPanel().getYear();
    }
}
