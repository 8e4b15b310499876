/*
 * Extends the event entity with a company count and a student count for the list screen, plus a
 * display string for the target year range. setEvent fills the inherited fields from a plain
 * event.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.bean;

import com.belnonex.campus.domain.SEvent;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * イベントメンテナンスの画面単位情報
 */
public class SyusIvtuResponse extends SEvent
{

    private static final long serialVersionUID = 5698149745028147617L;

    /**
     * 傘下企業数.
     */
    private Long              kigyoCount;

    /**
     * 学生数.
     */
    private Long              gakseCount;

    public Long getGakseCount()
    {
        return gakseCount;
    }

    public void setGakseCount(Long gakseCount)
    {
        this.gakseCount = gakseCount;
    }

    /**
     * 傘下企業数.
     */
    public Long getKigyoCount()
    {
        return kigyoCount;
    }

    /**
     * 傘下企業数.
     */
    public void setKigyoCount(Long kigyoCount)
    {
        this.kigyoCount = kigyoCount;
    }

    /**
     * 対象年　ゲッター
     *
     * @return　String
     */
    public String getSyusynen()
    {
        // Joins the start and end years with "～"; for example 2023 and 2025 give "2023～2025". The
        // end year goes through StringUtil.nullToEmpty before it is joined.
        return getSyunenF() + "～" + StringUtil.nullToEmpty(getSyunenT());
    }

    public void setEvent(SEvent event)
    {
        // Copies the given event's properties onto this response through
        // PropertyUtil.copyProperty.
        PropertyUtil.copyProperty(this, event);
    }

}
