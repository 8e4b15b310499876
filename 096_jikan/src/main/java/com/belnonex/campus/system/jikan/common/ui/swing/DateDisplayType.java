/*
 * Turns a Date into text, by a SimpleDateFormat pattern when one is given and otherwise by
 * DateUtil in the chosen era.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日付の表示型
 *
 *
 */
public class DateDisplayType implements DisplayType<Date> {

    static private Logger logger = Logger.getLogger(DateDisplayType.class);

    /**
     * Default era, so the pattern constructor still has an era for its fallback.
     */
    private DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
    private String pattern;

    /**
     * コンストラクタ
     *
     * @param eraTpe 元号種別
     */
    public DateDisplayType(DateUtil.EraType eraTpe){
        this.eraType = eraTpe;
    }

    /**
     * @param pattern 表示書式
     */
    public DateDisplayType(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public String display(Date object) {
        // Null dates are rejected before any formatting.
        Assert.notNull(object);                 // parameter assertion

        try {
            // A null or empty pattern goes straight to DateUtil; an invalid one makes
            // SimpleDateFormat throw IllegalArgumentException, which is logged before the same
            // fallback.
            if(StringUtil.notEmpty(pattern)){
                SimpleDateFormat df = new SimpleDateFormat(pattern);
                return df.format(object);
            }
        } catch (IllegalArgumentException e) {
            logger.error(e.getMessage());
        }

        return DateUtil.convertDateToString(object, eraType);
    }
}
