/*
 * Year spinner for founding years, with a fixed lower bound of year 1000. getMinDate turns
 * MINIMUM_NENDO into a Date through the inherited convertYearToDate on first use and caches it.
 * The eraType constructor runs the default constructor and then applies setEraType.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;

import java.util.Date;

/**
 * 企業設立年を入力するための年スピナーパネルです。<br>
 * 入力可能な最小の年を1000年とします。
 */
public class KigyoSetsuritsuYearSpinnerPanel extends YearSpinnerPanel {

    /**
     * default serial version id
     */
    private static final long serialVersionUID = 8070235030527652556L;

    /**
     * 年の最小値、1000固定
     */
    private static final Integer MINIMUM_NENDO = 1000;

    /**
     * 入力可能最少値の日付
     */
    private Date minDate;

    /**
     * デフォルトコンストラクタ
     */
    public KigyoSetsuritsuYearSpinnerPanel() {
    }

    /**
     * 暦の種別を指定するコンストラクタ
     *
     * @param eraType
     *            DateUtil.EraType
     */
    public KigyoSetsuritsuYearSpinnerPanel(DateUtil.EraType eraType) {
        this();
        setEraType(eraType);
    }

    /**
     * 入力可能な最小の日付を取得します。
     * @return 入力可能最少値の日付
     */
    public Date getMinDate() {
        // The bound is a constant, so the Date is built once and the same instance is returned
        // after that.
        if (minDate == null) {
            minDate = convertYearToDate(MINIMUM_NENDO);
        }
        return minDate;
    }


}
