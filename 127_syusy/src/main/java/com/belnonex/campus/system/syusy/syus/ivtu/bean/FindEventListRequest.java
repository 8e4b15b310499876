/*
 * Carries the search conditions for the event list: a target year range, an event date range, a
 * recruitment code, event category codes, company codes in single, multiple and range form, a
 * title, and the paging and sort settings required by Pagable. Each property is a plain field read
 * and written by its accessor, with no checks between them. The two array properties start as
 * empty arrays and their setters ignore null, so they are never null. Every other property stays
 * null until it is set. getKigyoucdLike derives a prefix-match pattern from the single company
 * code.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.bean;

import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.Date;

/**
 * イベントリスト取得の条件.
 *
 */
public class FindEventListRequest extends FindExtendRequest implements Serializable, Pagable
{
    private static final long serialVersionUID = 6833127040793877110L;

    /**
     * Paging and sort start as null; the class sets no default page size or order.
     */
    private Integer           maxResults;
    private Integer           firstResult;
    private SortItemList      sort;

    /**
     * Either end of the year range may be left null on its own.
     */
    private Integer           syunenF;
    private Integer           syunenT;
    private Date              eventdyFrom;
    private Date              eventdyTo;

    private String            ksbsycd;
    /**
     * Starts as an empty array so callers can loop over it without a null check; setEventcds keeps
     * that rule.
     */
    private String[]          eventcds         = new String[0];

    private String            kigyoucd;
    private String[]          kigyoucds        = new String[0];
    private String            kigyoucdFrom;
    private String            kigyoucdTo;

    private String            title;

    /**
     * 種類コード取得。（複数の種類）
     *
     * @return 未設定の場合は空の配列。
     */
    public String[] getEventcds()
    {
        return eventcds;
    }

    /**
     * パラメータで指定された種類コードを設定する。<br>
     * ※パラメータnull場合は設定しない <br>
     *
     * @param eventcds
     *            種類を設定。
     */
    public void setEventcds(String... eventcds)
    {
        // A null argument leaves the current array in place instead of clearing it. To clear the
        // codes, call setEventcds() with no arguments, which passes an empty array.
        if (eventcds != null)
        {
            // The caller's array is stored by reference, not copied, so later changes to it show
            // through getEventcds.
            this.eventcds = eventcds;
        }
    }

    /**
     * イベント開催開始日取得。
     *
     * @return 戻り値はnullの場合があります。
     */
    public Date getEventdyFrom()
    {
        return eventdyFrom;
    }

    /**
     * イベント開催開始日設定。
     *
     * @param eventdyFrom
     *            イベント開催開始日を設定。
     */
    public void setEventdyFrom(Date eventdyFrom)
    {
        this.eventdyFrom = eventdyFrom;
    }

    /**
     * イベント開催終了日取得。
     *
     * @return 戻り値はnullの場合があります。
     */
    public Date getEventdyTo()
    {
        return eventdyTo;
    }

    /**
     * イベント開催終了日設定。
     *
     * @param eventdyTo
     *            イベント開催与終了日を設定。
     */
    public void setEventdyTo(Date eventdyTo)
    {
        this.eventdyTo = eventdyTo;
    }

    /**
     * 企業コード取得。
     *
     * @return 戻り値はnullの場合があります。
     */
    public String getKigyoucd()
    {
        return kigyoucd;
    }

    /**
     * 企業コード設定。
     *
     * @param kigyoucd
     *            企業コードを設定。
     */
    public void setKigyoucd(String kigyoucd)
    {
        this.kigyoucd = kigyoucd;
    }

    /**
     * LIKE条件用の企業コード取得。
     *
     * @return 戻り値はnullの場合があります。
     */
    public String getKigyoucdLike()
    {
        // When StringUtil.isEmpty reports the code as empty, it is returned unchanged and no
        // pattern is made. Otherwise "%" is appended: for example "A12" gives "A12%", which in a
        // LIKE clause matches every code that begins with A12.
        if (StringUtil.isEmpty(getKigyoucd()))
        {
            return getKigyoucd();
        }
        else
        {
            return getKigyoucd() + "%";
        }
    }

    /**
     * 企業コード（From）取得。
     *
     * @return 戻り値はnullの場合があります。
     */
    public String getKigyoucdFrom()
    {
        return kigyoucdFrom;
    }

    /**
     * 企業コード（From）設定。
     *
     * @param kigyoucdFrom
     *            企業コード（From）を設定。
     */
    public void setKigyoucdFrom(String kigyoucdFrom)
    {
        this.kigyoucdFrom = kigyoucdFrom;
    }

    /**
     * 企業コード取得。（複数の企業）
     *
     * @return 未設定の場合は空の配列。
     */
    public String[] getKigyoucds()
    {
        return kigyoucds;
    }

    /**
     * 企業コード設定。<br>
     * ※パラメータnull場合は設定しない <br>
     *
     * @param kigyoucds
     *            企業コード（複数）を設定。
     */
    public void setKigyoucds(String... kigyoucds)
    {
        // Follows the same rule as setEventcds: null keeps the current array, so the field never
        // becomes null, and the array is stored without copying.
        if (kigyoucds != null)
        {
            this.kigyoucds = kigyoucds;
        }
    }

    /**
     * 企業コード（To）取得。
     *
     * @return 戻り値はnullの場合があります。
     */
    public String getKigyoucdTo()
    {
        return kigyoucdTo;
    }

    /**
     * 企業コード（To）設定。
     *
     * @param kigyoucdTo
     *            企業コード（To）を設定。
     */
    public void setKigyoucdTo(String kigyoucdTo)
    {
        this.kigyoucdTo = kigyoucdTo;
    }

    /**
     * 新卒採用コード取得。
     *
     * @return 戻り値はnullの場合があります。
     */
    public String getKsbsycd()
    {
        return ksbsycd;
    }

    /**
     * 新卒採用コード設定。
     *
     * @param ksbsycd
     *            新卒採用コードを設定。
     */
    public void setKsbsycd(String ksbsycd)
    {
        this.ksbsycd = ksbsycd;
    }

    /**
     * 対象年（From）取得。
     *
     * @return 戻り値はnullの場合があります。
     */
    public Integer getSyunenF()
    {
        return syunenF;
    }

    /**
     * 対象年（From）設定。
     *
     * @param syunenF
     *            対象年（From）を設定。
     */
    public void setSyunenF(Integer syunenF)
    {
        this.syunenF = syunenF;
    }

    /**
     * 対象年（To）取得。
     *
     * @return 戻り値はnullの場合があります。
     */
    public Integer getSyunenT()
    {
        return syunenT;
    }

    /**
     * 対象年（To）設定。
     *
     * @param syunenT
     *            対象年（To）を設定。
     */
    public void setSyunenT(Integer syunenT)
    {
        this.syunenT = syunenT;
    }

    /**
     * イベント（タイトル）取得。
     *
     * @return 戻り値はnullの場合があります。
     */
    public String getTitle()
    {
        return title;
    }

    /**
     * イベント（タイトル）設定。
     *
     * @param title
     *            イベント（タイトル）を設定。
     */
    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * 取得したい情報の1件目のインデックス番号を返します。
     */
    public Integer getFirstResult()
    {
        return this.firstResult;
    }

    /**
     * 取得したい情報の1件目のインデックス番号を設定します。
     *
     * @param firstResult
     *            情報の1件目のインデックス番号
     */
    public void setFirstResult(Integer firstResult)
    {
        this.firstResult = firstResult;
    }

    /**
     * 取得したい情報の件数を返します。
     */
    public Integer getMaxResults()
    {
        return this.maxResults;
    }

    /**
     * 取得したい情報の件数を設定します。
     *
     * @param maxResults
     *            情報の件数
     */
    public void setMaxResults(Integer maxResults)
    {
        this.maxResults = maxResults;
    }

    /**
     * ソート条件を取得します。
     */
    public SortItemList getSort()
    {
        return sort;
    }

    /**
     * ソート条件を設定します。
     */
    public void setSort(SortItemList sort)
    {
        this.sort = sort;
    }

}
