package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * 貸出予約BEAN
 * 
 */
public class YoyakuResponse implements Serializable{

    // serialVersionUID
    private static final long serialVersionUID = 759251022156037956L;
    // 予約履歴番号
    private Long rirekino;
    // 利用日
    private Date siyouDy;
    // 時限コード
    private String jigencd;
    // 教室コード
    private String kyositcd;
    // 日次予約番号
    private String resvstkn;
    // 予約種類コード
    private String rsvsyucd;
    // 予約詳細情報
    private String ykdetail;
    // 備考テキスト
    private String bikoutxt;
    // 備考
    private String remark;
    // 開始時刻
    private String startTm;
    // 終了時刻
    private String endTm;
    // 予約コード
    private String yoyakuno;
    // 講師コード
    private String yoyakuShimeiC;
    // 履修時限名称（省略形）
    private String ryusyakn;
    // 貸出ID
    private Integer riyouId;
    // 講師コード
    private String shimeiC;
    // 登録者電話番号
    private String phoneNo;
    // 登録者メールアドレス
    private String mailAdd;
    // 教室キャンパス
    private String campuscd;
    // 教室棟コード
    private String tateyacd;
    // 教室名称（名称）
    private String kstnamC;
    // 教室名称（略称）
    private String kstnamR;
    // 表示順
    private Integer kyostSortNo;
    // 使用時間
    private Integer syuyoJy;
    // 教室状態コード
    private String kystsbcd;
    // 故障テキスト
    private String kosyotxt;
    // 節区分
    private String snkn;
    // 予約更新番号
    private Integer updateno;
    // 登録日時
    private Date createdy;
    // 履修年度 
    private Integer risyunen;
    // 学期区分 
    private String semekikn;
    // 講義コード 
    private String kougicd;
    // 時限コード 
    private Integer jikanNo;
    private String rsunamC;
    private String rsunamR;
    // 削除目標
    private String deleteTarget;
    /**
     * @return snkn
     */
    public String getSnkn()
    {
        // Only the implicit constructor exists, so every field, including the boxed numbers, is
        // null until its setter runs. All field types are serializable; a new field must be too,
        // or serializing the bean fails.
        return snkn;
    }
    /**
     * @param psnkn 
     * String 節区分
     */
    public void setSnkn(String psnkn)
    {
        this.snkn = psnkn;
    } 
    /**
     * @return rirekino
     */
    public Long getRirekino()
    {
        // rirekino is a Long while riyouId is an Integer. Compare either with equals, not ==,
        // since == on boxed values tests identity.
        return rirekino;
    }
    /**
     * @param prirekino
     * Long予約履歴番号
     */
    public void setRirekino(Long prirekino)
    {
        this.rirekino = prirekino;
    }
    /**
     * @return siyouDy
     */
    public Date getSiyouDy()
    {
        // Returns the stored Date itself; a caller that modifies it changes this bean. setSiyouDy
        // keeps the caller's object the same way.
        return siyouDy;
    }
    /**
     * @param psiyouDy
     * Date利用日
     */
    public void setSiyouDy(Date psiyouDy)
    {
        this.siyouDy = psiyouDy;
    }
    /**
     * @return jigencd
     */
    public String getJigencd()
    {
        // jigencd and jikanNo both carry the 時限コード comment, but they are separate fields of
        // different types. Setting one never updates the other.
        return jigencd;
    }
    /**
     * @param pjigencd
     * String時限コード
     */
    public void setJigencd(String pjigencd)
    {
        this.jigencd = pjigencd;
    }
    /**
     * @return kyositcd
     */
    public String getKyositcd()
    {
        return kyositcd;
    }
    /**
     * @param pkyositcd
     * String教室コード
     */
    public void setKyositcd(String pkyositcd)
    {
        this.kyositcd = pkyositcd;
    }
    /**
     * @return resvstkn
     */
    public String getResvstkn()
    {
        return resvstkn;
    }
    /**
     * @param presvstkn
     * String日次予約番号
     */
    public void setResvstkn(String presvstkn)
    {
        this.resvstkn = presvstkn;
    }
    /**
     * @return rsvsyucd
     */
    public String getRsvsyucd()
    {
        return rsvsyucd;
    }
    /**
     * @param prsvsyucd
     * String予約種類コード
     */
    public void setRsvsyucd(String prsvsyucd)
    {
        this.rsvsyucd = prsvsyucd;
    }

    /**
     * @return ykdetail
     */
    public String getYkdetail()
    {
        return ykdetail;
    }
    /**
     * @param pykdetail
     * String予約詳細情報
     */
    public void setYkdetail(String pykdetail)
    {
        this.ykdetail = pykdetail;
    }
    /**
     * @return startTm
     */
    public String getStartTm()
    {
        // startTm and endTm are Strings with no check that start precedes end. Comparing them
        // compares text, not times.
        return startTm;
    }
    /**
     * @param pstartTm
     * String開始時刻
     */
    public void setStartTm(String pstartTm)
    {
        this.startTm = pstartTm;
    }
    /**
     * @return endTm
     */
    public String getEndTm()
    {
        return endTm;
    }
    /**
     * @param pendTm
     * String終了時刻
     */
    public void setEndTm(String pendTm)
    {
        this.endTm = pendTm;
    }
    /**
     * @return ryusyakn
     */
    public String getRyusyakn()
    {
        return ryusyakn;
    }
    /**
     * @param pryusyakn
     * String履修時限名称（省略形）
     */
    public void setRyusyakn(String pryusyakn)
    {
        this.ryusyakn = pryusyakn;
    }
    /**
     * @return RiyouId
     */
    public Integer getRiyouId()
    {
        // riyouId is boxed and may be null; unboxing it to int throws NullPointerException.
        return riyouId;
    }
    /**
     * @param priyouId
     * Integer貸出ID
     */
    public void setRiyouId(Integer priyouId)
    {
        this.riyouId = priyouId;
    }
    /**
     * @return ShimeiC
     */
    public String getShimeiC()
    {
        // shimeiC and yoyakuShimeiC both carry the 講師コード comment but are independent fields. Each
        // setter touches only its own.
        return shimeiC;
    }
    /**
     * @param pshimeiC
     * String講師コード
     */
    public void setShimeiC(String pshimeiC)
    {
        this.shimeiC = pshimeiC;
    }
    /**
     * @return PhoneNo
     */
    public String getPhoneNo()
    {
        return phoneNo;
    }
    /**
     * @param pphoneNo
     * String登録者電話番号
     */
    public void setPhoneNo(String pphoneNo)
    {
        this.phoneNo = pphoneNo;
    }
    /**
     * @return MailAdd
     */
    public String getMailAdd()
    {
        return mailAdd;
    }
    /**
     * @param pmailAdd
     * String登録者メールアドレス
     */
    public void setMailAdd(String pmailAdd)
    {
        this.mailAdd = pmailAdd;
    }
    /**
     * @return Campuscd
     */
    public String getCampuscd()
    {
        return campuscd;
    }
    /**
     * @param pcampuscd
     * String教室キャンパス
     */
    public void setCampuscd(String pcampuscd)
    {
        this.campuscd = pcampuscd;
    }
    /**
     * @return TateyaCd
     */
    public String getTateyacd()
    {
        return tateyacd;
    }
    /**
     * @param ptateyacd
     * String教室棟コード
     */
    public void setTateyacd(String ptateyacd)
    {
        this.tateyacd = ptateyacd;
    }
    /**
     * @return KstnamC
     */
    public String getKstnamC()
    {
        // kstnamC and kstnamR are set separately. Neither getter falls back to the other when its
        // own field is null.
        return kstnamC;
    }
    /**
     * @param pkstnamC
     * String教室名称（名称）
     */
    public void setKstnamC(String pkstnamC)
    {
        this.kstnamC = pkstnamC;
    }
    /**
     * @return KstnamR
     */
    public String getKstnamR()
    {
        return kstnamR;
    }
    /**
     * @param pkstnamR
     * String教室名称（略称）
     */
    public void setKstnamR(String pkstnamR)
    {
        this.kstnamR = pkstnamR;
    }
    /**
     * @return KyostSortNo
     */
    public Integer getKyostSortNo()
    {
        // Null until set, so sorting by unboxing this value throws on a null.
        return kyostSortNo;
    }
    /**
     * @param pkyostSortNo
     * Integer表示順
     */
    public void setKyostSortNo(Integer pkyostSortNo)
    {
        this.kyostSortNo = pkyostSortNo;
    }
    /**
     * @return yoyakuno
     */
    public String getYoyakuno()
    {
        return yoyakuno;
    }
    /**
     * @param pyoyakuno
     * String予約コード
     */
    public void setYoyakuno(String pyoyakuno)
    {
        this.yoyakuno = pyoyakuno;
    }
    /**
     * @return yoyakuShimeiC
     */
    public String getYoyakuShimeiC()
    {
        return yoyakuShimeiC;
    }
    /**
     * @param pyoyakuShimeiC
     * String講師コード
     */
    public void setYoyakuShimeiC(String pyoyakuShimeiC)
    {
        this.yoyakuShimeiC = pyoyakuShimeiC;
    }
    /**
     * @return updateno 
     */
    public Integer getUpdateno()
    {
        // Null until set. Arithmetic or an int comparison on it unboxes and throws
        // NullPointerException when null.
        return updateno;
    }
    /**
     * @param pupdateno
     *            Integer 予約更新番号
     */
    public void setUpdateno(Integer pupdateno)
    {
        this.updateno =pupdateno;
    }
    /**
     * @return createdy 
     */
    public Date getCreatedy()
    {
        // Returns the stored Date itself, not a copy. setCreatedy likewise keeps the caller's
        // object.
        return createdy;
    }
    /**
     * @param pcreatedy 
     *          Date 登録日時
     */
    public void setCreatedy(Date pcreatedy)
    {
        this.createdy = pcreatedy;
    }
    /**
     * @return the rsunamC
     */
    public String getRsunamC()
    {
        return rsunamC;
    }
    /**
     * @param prsunamC
     *            the rsunamC to set
     */
    public void setRsunamC(String prsunamC)
    {
        this.rsunamC = prsunamC;
    }
    /**
     * @return the risyunen
     */
    public Integer getRisyunen()
    {
        return risyunen;
    }
    /**
     * @param prisyunen
     *            the risyunen to set
     */
    public void setRisyunen(Integer prisyunen)
    {
        this.risyunen = prisyunen;
    }
    /**
     * @return the semekikn
     */
    public String getSemekikn()
    {
        return semekikn;
    }
    /**
     * @param psemekikn
     *            the semekikn to set
     */
    public void setSemekikn(String psemekikn)
    {
        this.semekikn = psemekikn;
    }
    /**
     * @return the kougicd
     */
    public String getKougicd()
    {
        return kougicd;
    }
    /**
     * @param pkougicd
     *            the kougicd to set
     */
    public void setKougicd(String pkougicd)
    {
        this.kougicd = pkougicd;
    }
    /**
     * @return the jikanNo
     */
    public Integer getJikanNo()
    {
        return jikanNo;
    }
    /**
     * @param pjikanNo
     *            the jikanNo to set
     */
    public void setJikanNo(Integer pjikanNo)
    {
        this.jikanNo = pjikanNo;
    }
    /**
     * @return the rsunamR
     */
    public String getRsunamR()
    {
        return rsunamR;
    }
    /**
     * @param prsunamR
     *            the rsunamR to set
     */
    public void setRsunamR(String prsunamR)
    {
        this.rsunamR = prsunamR;
    }
    /**
     * @return bikoutxt
     */
    public String getBikoutxt()
    {
        return bikoutxt;
    }
    /**
     * @param pbikoutxt 
     *            備考テキスト
     */
    public void setBikoutxt(String pbikoutxt)
    {
        this.bikoutxt = pbikoutxt;
    }
    /**
     * @return remark
     */
    public String getRemark()
    {
        return remark;
    }
    /**
     * @param premark 
     *            備考
     */
    public void setRemark(String premark)
    {
        this.remark = premark;
    } 
    /**
     * @return syuyoJy
     */
    public Integer getSyuyoJy()
    {
        return syuyoJy;
    }
    /**
     * @param pSyuyoJy 
     *            使用時間
     */
    public void setSyuyoJy(Integer pSyuyoJy)
    {
        this.syuyoJy = pSyuyoJy;
    }
    /**
     * @return kystsbcd
     */
    public String getKystsbcd()
    {
        return kystsbcd;
    }
    /**
     * @param pkystsbcd 
     *            教室状態コード
     */
    public void setKystsbcd(String pkystsbcd)
    {
        this.kystsbcd = pkystsbcd;
    }  
    /**
     * @return kosyotxt
     */
    public String getKosyotxt()
    {
        return kosyotxt;
    }
    /**
     * @param pkosyotxt 
     *            故障テキスト
     */
    public void setKosyotxt(String pkosyotxt)
    {
        this.kosyotxt = pkosyotxt;
    }  
    /**
     * @return deleteTarget
     */
    public String getDeleteTarget()
    {
        return deleteTarget;
    }
    /**
     * @param pdeleteTarget 
     *            削除目標
     */
    public void setDeleteTarget(String pdeleteTarget)
    {
        this.deleteTarget = pdeleteTarget;
    }
}
