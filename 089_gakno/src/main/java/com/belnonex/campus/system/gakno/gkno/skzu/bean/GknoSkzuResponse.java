package com.belnonex.campus.system.gakno.gkno.skzu.bean;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.io.Serializable;

/**
 * One row of the school fee account list. It holds the person, the school and the account that is
 * in use. The account serial number is a String here, unlike the Integer in the request. The
 * update count and row ID travel with each row next to the displayed values.
 */
public class GknoSkzuResponse implements Serializable
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1679397732058563299L;


    /** 個人ＩＤ */
    private Integer kojinId;

    /** 対象者番号 */
    private String taisyono;

    /** 氏名カナ */
    private String shimeiC;

    /** 入学年度 */
    private String nengakkn;

    /** 学校区分コード */
    private String gakkozcd;

    /** 学校名称 */
    private String koznamR;

    /** 口座連番 */
    private String kozrenno;

    /** 口座用金融機関コード */
    private String kinyuucd;

    /** 口座用本支店コード */
    private String honstncd;

    /** 口座用本支店名 */
    private String hstnamR;

    /** 預金種目コード */
    private String yknsmkcd;

    /** 口座番号 */
    private String kouzaNo;

    /** 口座名義 */
    private String kmgnamK;

    /** 更新回数 */
    private Integer updateno;

    /** 行ＩＤ */
    private String rowid;

    /**
     * 個人ＩＤのゲッター
     *
     * @return 個人ＩＤ
     */
    public Integer getKojinId()
    {
        return kojinId;
    }

    /**
     * 個人ＩＤのセッター
     *
     * @param kojinId 個人ＩＤ
     */

    public void setKojinId(Integer kojinId)
    {
        this.kojinId = kojinId;
    }

    /**
     * 対象者番号のゲッター
     *
     * @return 対象者番号
     */
    public String getTaisyono()
    {
        return taisyono;
    }

    /**
     * 対象者番号のセッター
     *
     * @param taisyono 対象者番号
     */

    public void setTaisyono(String taisyono)
    {
        this.taisyono = taisyono;
    }

    /**
     * 氏名カナのゲッター
     *
     * @return 氏名カナ
     */
    public String getShimeiC()
    {
        return shimeiC;
    }

    /**
     * 氏名カナのセッター
     *
     * @param shimeiC 氏名カナ
     */

    public void setShimeiC(String shimeiC)
    {
        this.shimeiC = shimeiC;
    }

    /**
     * 入学年度のゲッター
     *
     * @return 入学年度
     */
    public String getNengakkn()
    {
        return nengakkn;
    }

    /**
     * 入学年度のセッター
     *
     * @param nengakkn 入学年度
     */

    public void setNengakkn(String nengakkn)
    {
        this.nengakkn = nengakkn;
    }

    /**
     * 学校区分コードのゲッター
     *
     * @return 学校区分コード
     */
    public String getGakkozcd()
    {
        return gakkozcd;
    }

    /**
     * 学校区分コードのセッター
     *
     * @param gakkozcd 学校区分コード
     */

    public void setGakkozcd(String gakkozcd)
    {
        this.gakkozcd = gakkozcd;
    }

    /**
     * 学校名称のゲッター
     *
     * @return 学校名称
     */
    public String getKoznamR()
    {
        return koznamR;
    }

    /**
     * 学校名称のセッター
     *
     * @param koznamR 学校名称
     */

    public void setKoznamR(String koznamR)
    {
        this.koznamR = koznamR;
    }

    /**
     * 口座連番のゲッター
     *
     * @return 口座連番
     */
    public String getKozrenno()
    {
        return kozrenno;
    }

    /**
     * 口座連番のセッター
     *
     * @param kozrenno 口座連番
     */

    public void setKozrenno(String kozrenno)
    {
        this.kozrenno = kozrenno;
    }

    /**
     * 口座用金融機関コードのゲッター
     *
     * @return 口座用金融機関コード
     */
    public String getKinyuucd()
    {
        return kinyuucd;
    }

    /**
     * 口座用金融機関コードのセッター
     *
     * @param kinyuucd 口座用金融機関コード
     */

    public void setKinyuucd(String kinyuucd)
    {
        this.kinyuucd = kinyuucd;
    }

    /**
     * 口座用本支店コードのゲッター
     *
     * @return 口座用本支店コード
     */
    public String getHonstncd()
    {
        return honstncd;
    }

    /**
     * 口座用本支店コードのセッター
     *
     * @param honstncd 口座用本支店コード
     */

    public void setHonstncd(String honstncd)
    {
        this.honstncd = honstncd;
    }

    /**
     * 口座用本支店名のゲッター
     *
     * @return 口座用本支店名
     */
    public String getHstnamR()
    {
        return hstnamR;
    }

    /**
     * 口座用本支店名のセッター
     *
     * @param hstnamR 口座用本支店名
     */

    public void setHstnamR(String hstnamR)
    {
        this.hstnamR = hstnamR;
    }

    /**
     * 預金種目コードのゲッター
     *
     * @return 預金種目コード
     */
    public String getYknsmkcd()
    {
        return yknsmkcd;
    }

    /**
     * 預金種目コードのセッター
     *
     * @param yknsmkcd 預金種目コード
     */

    public void setYknsmkcd(String yknsmkcd)
    {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * 口座番号のゲッター
     *
     * @return 口座番号
     */
    public String getKouzaNo()
    {
        return kouzaNo;
    }

    /**
     * 口座番号のセッター
     *
     * @param kouzaNo 口座番号
     */

    public void setKouzaNo(String kouzaNo)
    {
        this.kouzaNo = kouzaNo;
    }

    /**
     * 口座名義のゲッター
     *
     * @return 口座名義
     */
    public String getKmgnamK()
    {
        return kmgnamK;
    }

    /**
     * 口座名義のセッター
     *
     * @param kmgnamK 口座名義
     */

    public void setKmgnamK(String kmgnamK)
    {
        this.kmgnamK = kmgnamK;
    }

    /**
     * 更新回数のゲッター
     *
     * @return 更新回数
     */
    public Integer getUpdateno()
    {
        return updateno;
    }

    /**
     * 更新回数のセッター
     *
     * @param updateno 更新回数
     */

    public void setUpdateno(Integer updateno)
    {
        this.updateno = updateno;
    }

    /**
     * 行ＩＤのゲッター
     *
     * @return 行ＩＤ
     */
    public String getRowid()
    {
        return rowid;
    }

    /**
     * 行ＩＤのセッター
     *
     * @param rowid 行ＩＤ
     */

    public void setRowid(String rowid)
    {
        this.rowid = rowid;
    }

    /**
     * 口座情報を取得
     *
     * @return 口座情報。
     */
    public String getKouzaInfo()
    {
        // Builds the one-line account text for display. The order is bank name, branch name,
        // deposit type name, account number and holder name, separated by
        // HJStringUtil.appendSpace.
        StringBuilder sb = new StringBuilder();
        // A bank code is the only gate. With no bank code the result is an empty string, never
        // null, even if the other account fields are set.
        if (StringUtil.notEmpty(getKinyuucd()))
        {
            // The bank and the deposit type are stored as codes and turned into names through the
            // code table by code kind. The branch name is appended as stored, with no lookup.
            sb.append(CodeUtil.getCodnamR(KubunHojin.CODE_KINYUU, getKinyuucd()));
            HJStringUtil.appendSpace(sb);
            sb.append(getHstnamR());
            HJStringUtil.appendSpace(sb);
            sb.append(CodeUtil.getCodnamR(KubunHojin.CODE_YKNSMK, getYknsmkcd()));
            HJStringUtil.appendSpace(sb);
            sb.append(getKouzaNo());
            HJStringUtil.appendSpace(sb);
            sb.append(getKmgnamK());
        }
        // The result is empty when there is no bank code.
        return sb.toString();
    }
}
