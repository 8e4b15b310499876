package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Carries one facility-reservation error and the values it refers to. The error codes are
 * two-character strings grouped by leading digit: 0x for times, 1x and 2x for permissions, 3x for
 * limits and 4x for overlaps. Compare them with equals, since == on strings tests identity. Every
 * field is a String, Date or Integer, all of them serializable, so any new field must be
 * serializable too or writing the bean fails.
 */
public class SisetYoyakuErrorBean implements Serializable
{
    // serialVersionUID
    private static final long serialVersionUID = 8020165465860680521L;
    // 01  開始時間不正
    public static final String ERR_INVALID_STIME = "01";
    // 02  終了時間不正
    public static final String ERR_INVALID_ETIME = "02";
    // 03  開始・終了時間不正
    public static final String ERR_TIME_FROMTO = "03";
    // 10  施設予約権限なし
    public static final String ERR_NO_KENGEN_SISETU = "10";
    // 20  時間割予約権限なし
    public static final String ERR_NO_KENGEN_TIME = "20";
    // 21  時間割使用不可能
    public static final String ERR_KENGEN_TIME = "21";
    // 31 １度に予約できる時間を超えています。
    public static final String ERR_SISETU_KIKAN1 = "31";
    // 32 施設用途:{0}の制限で、予約できる時間を超えています。
    public static final String ERR_SISETU_KIKAN2 = "32";
    // 33 施設:{0}の制限で、予約できる時間を超えています。
    public static final String ERR_SISETU_KIKAN3 = "33";
    // 41  施設予約済時間重複
    public static final String ERR_OVERLAPPED_TIME = "41";
    // 施設予約時間エラーフラグ
    private String styykekn;
    // 施設コード
    private String sisetucd;
    // 施設予約日
    private Date sstyykdy;
    // 開始時間
    private String stime;
    // 終了時間
    private String etime;
    // 開始日付
    private Date sdate;
    // 終了日付
    private Date edate;
    // 予約時間数
    private Integer yykstksu;
    // 予約時間数
    private Integer yykstsmn;
    // 予約時間数
    private Integer yykstsdy;
    // 予約時間数
    private Integer yyksykmn;
    // 予約時間数
    private Integer yyksykdy;

    /**
     * デフォルト
     */
    public SisetYoyakuErrorBean()
    {
    }

    /**
     * コンストラクターSisetYoyakuErrorBean
     * @param pstyykekn String 施設予約時間エラーフラグ
     * @param psisetucd String 施設コード
     * @param psstyykdy Date 施設予約日
     * @param pstime String 開始時間
     * @param petime String 終了時間
     * @param psdate Date 開始日付
     * @param pedate Date 終了日付
     * @param pyykstksu Integer 予約時間数
     * @param pyykstsmn Integer 予約時間数
     * @param pyykstsdy Integer 予約時間数
     * @param pyyksykmn Integer 予約時間数
     * @param pyyksykdy Integer 予約時間数
     */
    public SisetYoyakuErrorBean(String pstyykekn, String psisetucd, Date psstyykdy, String pstime,
            String petime, Date psdate, Date pedate,Integer pyykstksu,Integer pyykstsmn ,Integer pyykstsdy,Integer pyyksykmn,Integer pyyksykdy)
    {
        // Arguments are bound purely by position. The five trailing Integers share one type, so
        // swapping two of them still compiles and silently stores values in the wrong fields. Any
        // argument may be null; nothing here checks.
        this.styykekn = pstyykekn;
        this.sisetucd = psisetucd;
        // The Date is kept by reference, not copied, so a caller that later changes it also
        // changes this bean. The same holds for sdate and edate.
        this.sstyykdy = psstyykdy;
        // Times are stored as given, with no check that stime precedes etime. Since they are
        // Strings, any comparison of them is by text, not by clock value.
        this.stime = pstime;
        this.etime = petime;
        this.sdate = psdate;
        this.edate = pedate;
        // These boxed Integers may be null, and unboxing a null one to int throws
        // NullPointerException.
        this.yykstksu = pyykstksu;
        this.yykstsmn = pyykstsmn;
        this.yykstsdy = pyykstsdy;
        this.yyksykmn = pyyksykmn;
        this.yyksykdy = pyyksykdy;
    }

    /**
     * @return edate
     */
    public Date getEdate()
    {
        // Returns the stored Date itself, so changing it changes this bean.
        return edate;
    }

    /**
     * @return etime
     */
    public String getEtime()
    {
        return etime;
    }

    /**
     * @return sdate
     */
    public Date getSdate()
    {
        return sdate;
    }

    /**
     * @return sisetucd
     */
    public String getSisetucd()
    {
        return sisetucd;
    }

    /**
     * @return sstyykdy
     */
    public Date getSstyykdy()
    {
        // Returns the stored Date itself, not a copy. Editing it edits this bean.
        return sstyykdy;
    }

    /**
     * @return stime
     */
    public String getStime()
    {
        return stime;
    }

    /**
     * @return styykekn
     */
    public String getStyykekn()
    {
        return styykekn;
    }

    /**
     * @return yykstksu
     */
    public Integer getYykstksu()
    {
        return yykstksu;
    }

    /**
     * @return yykstsdy
     */
    public Integer getYykstsdy()
    {
        return yykstsdy;
    }

    /**
     * @return yykstsmn
     */
    public Integer getYykstsmn()
    {
        return yykstsmn;
    }

    /**
     * @return yyksykdy
     */
    public Integer getYyksykdy()
    {
        return yyksykdy;
    }

    /**
     * @return yyksykmn
     */
    public Integer getYyksykmn()
    {
        return yyksykmn;
    }

    /**
     * @param pedate
     *            Date 終了日付
     */
    public void setEdate(Date pedate)
    {
        this.edate = pedate;
    }

    /**
     * @param petime
     *            String 終了時間
     */
    public void setEtime(String petime)
    {
        this.etime = petime;
    }

    /**
     * @param psdate
     *            Date 開始日付
     */
    public void setSdate(Date psdate)
    {
        this.sdate = psdate;
    }

    /**
     * @param psisetucd
     *            String 施設コード
     */
    public void setSisetucd(String psisetucd)
    {
        this.sisetucd = psisetucd;
    }

    /**
     * @param psstyykdy
     *            Date 施設予約日
     */
    public void setSstyykdy(Date psstyykdy)
    {
        this.sstyykdy = psstyykdy;
    }

    /**
     * @param pstime
     *            String 開始時間
     */
    public void setStime(String pstime)
    {
        this.stime = pstime;
    }

    /**
     * @param pstyykekn
     *            String 施設予約時間エラーフラグ
     */
    public void setStyykekn(String pstyykekn)
    {
        this.styykekn = pstyykekn;
    }

    /**
     * @param pyykstksu
     *            Integer 予約時間数
     */
    public void setYykstksu(Integer pyykstksu)
    {
        this.yykstksu = pyykstksu;
    }

    /**
     * @param pyykstsdy
     *            Integer 予約時間数
     */
    public void setYykstsdy(Integer pyykstsdy)
    {
        this.yykstsdy = pyykstsdy;
    }

    /**
     * @param pyykstsmn
     *            Integer 予約時間数
     */
    public void setYykstsmn(Integer pyykstsmn)
    {
        this.yykstsmn = pyykstsmn;
    }

    /**
     * @param pyksykdy
     *            Integer 予約時間数
     */
    public void setYyksykdy(Integer pyksykdy)
    {
        this.yyksykdy = pyksykdy;
    }

    /**
     * @param pyksykmn
     *            Integer 予約時間数
     */
    public void setYyksykmn(Integer pyksykmn)
    {
        this.yyksykmn = pyksykmn;
    }

}
