/*
 * Carries grade-entry search conditions on top of the inherited student-search fields. These are a
 * student id, subject-kind and subject codes, a from/to subject code range and an array of subject
 * codes. Setting the array through either setter never leaves it null, because null or empty input
 * becomes a zero-length array. The single-value helpers write the array as one element and read
 * back its first slot.
 */
package com.belnonex.campus.system.kyomu.sisk.snhu.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 成績情報入力の入力要求クラス
 */
public class SiskSnhuRequest extends FindGakseListRequest
{

    private static final long serialVersionUID = 4128308187162768958L;

    /**
     * 学生ID
     */
    private Integer gakseId;

    /**
     * 科目種コード
     */
    private String kamsyucd;

    /**
     * 科目コード
     */
    private String kamokucd;

    /**
     * サイズなしの配列を初期化して置く
     */
    private String[] kamokucds = new String[] {};

    /**
     * 科目コード（From）
     */
    private String kamokucdFrom;

    /**
     * 科目コード（To）
     */
    private String kamokucdTo;

    public Integer getGakseId()
    {
        return gakseId;
    }

    public void setGakseId(Integer gakseId)
    {
        this.gakseId = gakseId;
    }

    public String getKamsyucd()
    {
        return kamsyucd;
    }

    public void setKamsyucd(String kamsyucd)
    {
        this.kamsyucd = kamsyucd;
    }

    public String getKamokucd()
    {
        return kamokucd;
    }

    public void setKamokucd(String kamokucd)
    {
        this.kamokucd = kamokucd;
    }

    /**
     * 科目コードが部分一致の場合、検索文字列を作成します。
     */
    public String getKamokucdLike()
    {
        // Builds a prefix pattern, so "A12" becomes "A12%". An empty code is returned unchanged,
        // without the wildcard.
        if (StringUtil.isEmpty(getKamokucd()))
        {
            return getKamokucd();
        }
        else
        {
            return getKamokucd() + "%";
        }

    }

    /**
     * Singleクエリではこのメソッド経由で科目コードをセットして下さい。
     */
    public void setKamokucdSingle(String kamokucd)
    {
        // An empty code yields a zero-length array, so a later single read returns "" rather than
        // the empty code itself.
        if (StringUtil.isEmpty(kamokucd))
        {
            kamokucds = new String[] {};
        }
        else
        {
            // Varargs wraps the single code into a one-element array, so "A12" becomes {"A12"}.
            setKamokucds(kamokucd);
        }
    }

    /**
     * IN句等でシングルクエリに科目コードをセットする場合、最初に指定された値のみを使用します。
     */
    public String getGakseknoSingle()
    {
        // Uses the first element only, so {"A12","B34"} gives "A12" and a zero-length array gives
        // "".
        if (getKamokucds() != null && getKamokucds().length != 0)
        {
            return getKamokucds()[0];
        }
        else
        {
            return "";
        }
    }

    public String[] getKamokucds()
    {
        return kamokucds;
    }

    public void setKamokucds(String... kamokucds)
    {
        if (kamokucds == null)
        {
            this.kamokucds = new String[] {};
        }
        else
        {
            // Stores the caller's array itself, so later changes to that array show through this
            // request.
            this.kamokucds = kamokucds;
        }
    }

    public String getKamokucdFrom()
    {
        return kamokucdFrom;
    }

    public void setKamokucdFrom(String kamokucdFrom)
    {
        this.kamokucdFrom = kamokucdFrom;
    }

    public String getKamokucdTo()
    {
        return kamokucdTo;
    }

    public void setKamokucdTo(String kamokucdTo)
    {
        this.kamokucdTo = kamokucdTo;
    }

}
