/*
 * Shows a required year spinner with an item label and a trailing text label. The spinner starts
 * at, and on clear returns to, the year stored under "kaikenen" for KubunCommon.UNYOU_KANZAI in
 * the current user's environment. The constructor runs initialize, which adds the three lazily
 * built components. getIdounen reads the spinner's current value.
 */
package com.belnonex.campus.system.kanza.kanz.idou.ui.swing;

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
 * 
 * <p>
 * 固定資産-系移動部分.移動年度コンポーネント
 * </p>
 * 
 */
public class KanzIdouFindSsnidonenPanel extends CPanel {

    /* serialVersionUID */
    private static final long serialVersionUID = 3573694496109566638L;

    /* Subcomponents */
    private CItemLabel        ssnidonenItemLabel;
    private YearSpinnerPanel  ssnidonenYearPanel;
    private CLabel            ssnidonenYearLabel;

    /**
     * This is the default constructor
     */
    public KanzIdouFindSsnidonenPanel() {

        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {

        // Only bounds are set here; unlike the other panels in this package, no preferred size is
        // given.
        this.setBounds(new Rectangle(0, 0, 304, 72));
        this.setTitleLetterMessage("kanzidou.ptitle.idouinfo");

        this.add(getSsnidodyItemLabel());
        this.add(getSsnidonenYearPanel());
        this.add(getSsnidonenYearLabel());
    }

    /**
     * This method initializes ssnidonenItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    public CItemLabel getSsnidodyItemLabel() {

        if (ssnidonenItemLabel == null) {
            ssnidonenItemLabel = new CItemLabel();
            ssnidonenItemLabel.setMessage("kanzidou.ilabel.ssnidody");
            ssnidonenItemLabel.setLocation(new Point(6, 15));

        }
        return ssnidonenItemLabel;
    }

    /**
     * This method initializes ssnidonenYearPanel
     * 
     * @return YearSpinnerPanel
     */
    public YearSpinnerPanel getSsnidonenYearPanel() {

        if (ssnidonenYearPanel == null) {
            ssnidonenYearPanel = new YearSpinnerPanel();
            ssnidonenYearPanel.setLocation(new Point(93, 15));
            // The year maps to the request property "kaikenen", the same key used below to read
            // the starting year.
            ssnidonenYearPanel.setMappingPropertyName("kaikenen");
            // The era comes from the same ExtendDateUtil call used for the date range in
            // KanzIdouFindBasicPanel.
            ssnidonenYearPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            ssnidonenYearPanel.setName(getSsnidodyItemLabel().getText());
            // Marked as required input, so this row cannot be left blank the way the combo
            // criteria can.
            ssnidonenYearPanel.setInputRequired(true);
            // The starting year is read from the current user's environment when the spinner is
            // first built.
            ssnidonenYearPanel.setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"));
        }
        return ssnidonenYearPanel;
    }

    /**
     * This method initializes ssnidonenYearLabel
     * 
     * @return CLabel
     */
    protected CLabel getSsnidonenYearLabel() {

        if (ssnidonenYearLabel == null) {
            ssnidonenYearLabel = new CLabel();
            // Placed at x=146 on the same row, to the right of the spinner that starts at x=93.
            ssnidonenYearLabel.setBounds(new Rectangle(146, 15, 50, 21));
            ssnidonenYearLabel.setMessage("kanzidou.ilabel.label.nend");
        }
        return ssnidonenYearLabel;
    }

    /**
     * パネル全体をクリアする
     */
    @Override
    public void clear() {

        // The base clear runs first and the environment year is set afterwards, so that year is
        // what remains whatever the base clear did to the spinner.
        super.clear();
        getSsnidonenYearPanel().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"));
    }

    /**
     * 固定資産.移動年度を返す
     * 
     * @return 移動年度
     */
    public Integer getIdounen() {

        // Returns the spinner's current Integer value, which may be a year the user entered rather
        // than the environment default.
        return getSsnidonenYearPanel().getYear();
    }
}
