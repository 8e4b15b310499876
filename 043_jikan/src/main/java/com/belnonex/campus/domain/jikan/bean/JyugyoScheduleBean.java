package com.belnonex.campus.domain.jikan.bean;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Messg;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 授業スケジュール（授業計画・授業予定・教室）の情報を保持するBeanクラスです。
 */
public class JyugyoScheduleBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 施設予約ID */
    private Long sstyykid;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分 */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 時間No */
    private Integer jikanNo;

    /** 授業No */
    private Integer jygyoNo;

    /** 授業状態区分 */
    private String jgyjtikn;

    /** 時限コード */
    private String jigencd;

    /** 講義変更前グループ */
    private Long kohengrp;

    /** 講義予約担当者グループ */
    private Long yykktgrp;

    /** メッセージID */
    private Long messgId;

    /** 授業管理No */
    private Long jgknrNo;

    /** 利用者区分 */
    private String ryusyakn;

    /** 利用者ID */
    private Integer riyouId;

    /** 氏名 */
    private String shimeiC;

    /** 予約種別コード */
    private String rsvsyucd;

    /** 予約内容 */
    private String rsdetail;

    /** 備考 */
    private String bikoutxt;

    /** 申請者区分 */
    private String sinsyukn;

    /** 申請者ID */
    private Integer sinssyid;

    /** 摘要 */
    private String remark;

    /** 施設時間予約日 */
    private Date sstyykdy;

    /** 開始時刻 */
    private String stime;

    /** 終了時刻 */
    private String etime;

    /** 教室リスト */
    private List<Kyost> kyosts;

    /** 表示用教室 */
    private String dispKyost;

    /** 主担当教室コード */
    private String syutanKyostcd;

    /** 単位時間 */
    private Jikan jikan;

    /** 担当教員リスト */
    private List<Kyosy> kogiTantoList;

    /** 連絡事項 */
    private Messg messg;

    /** 掲示状態 */
    private String keijiStatus;

    /** 登録授業状態区分 */
    private String insertJgyjtikn;

    /** 登録時限コード */
    private String insertJigencd;

    /** 登録施設時間予約日 */
    private Date insertSstyykdy;

    /** 削除授業状態区分 */
    private String deleteJgyjtikn;

    /** 削除時限コード */
    private String deleteJigencd;

    /** 削除施設時間予約日 */
    private Date deleteSstyykdy;

    /**
     * 施設予約IDを取得します。
     *
     * @return 施設予約ID
     */
    public Long getSstyykid() {
        return sstyykid;
    }

    /**
     * 施設予約IDを設定します。
     *
     * @param sstyykid 施設予約ID
     */
    public void setSstyykid(Long sstyykid) {
        this.sstyykid = sstyykid;
    }

    /**
     * 履修年度を取得します。
     *
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度を設定します。
     *
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 学期区分を取得します。
     *
     * @return 学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 学期区分を設定します。
     *
     * @param semekikn 学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 講義コードを取得します。
     *
     * @return 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 講義コードを設定します。
     *
     * @param kougicd 講義コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 時間Noを取得します。
     *
     * @return 時間No
     */
    public Integer getJikanNo() {
        return jikanNo;
    }

    /**
     * 時間Noを設定します。
     *
     * @param jikanNo 時間No
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * 授業Noを取得します。
     *
     * @return 授業No
     */
    public Integer getJygyoNo() {
        return jygyoNo;
    }

    /**
     * 授業Noを設定します。
     *
     * @param jygyoNo 授業No
     */
    public void setJygyoNo(Integer jygyoNo) {
        this.jygyoNo = jygyoNo;
    }

    /**
     * 授業状態区分を取得します。
     *
     * @return 授業状態区分
     */
    public String getJgyjtikn() {
        return jgyjtikn;
    }

    /**
     * 授業状態区分を設定します。
     *
     * @param jgyjtikn 授業状態区分
     */
    public void setJgyjtikn(String jgyjtikn) {
        this.jgyjtikn = jgyjtikn;
    }

    /**
     * 時限コードを取得します。
     *
     * @return 時限コード
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * 時限コードを設定します。
     *
     * @param jigencd 時限コード
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * 講義変更前グループを取得します。
     *
     * @return 講義変更前グループ
     */
    public Long getKohengrp() {
        return kohengrp;
    }

    /**
     * 講義変更前グループを設定します。
     *
     * @param kohengrp 講義変更前グループ
     */
    public void setKohengrp(Long kohengrp) {
        this.kohengrp = kohengrp;
    }

    /**
     * 講義予約担当者グループを取得します。
     *
     * @return 講義予約担当者グループ
     */
    public Long getYykktgrp() {
        return yykktgrp;
    }

    /**
     * 講義予約担当者グループを設定します。
     *
     * @param yykktgrp 講義予約担当者グループ
     */
    public void setYykktgrp(Long yykktgrp) {
        this.yykktgrp = yykktgrp;
    }

    /**
     * メッセージIDを取得します。
     *
     * @return メッセージID
     */
    public Long getMessgId() {
        return messgId;
    }

    /**
     * メッセージIDを設定します。
     *
     * @param messgId メッセージID
     */
    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    /**
     * 授業管理Noを取得します。
     *
     * @return 授業管理No
     */
    public Long getJgknrNo() {
        return jgknrNo;
    }

    /**
     * 授業管理Noを設定します。
     *
     * @param jgknrNo 授業管理No
     */
    public void setJgknrNo(Long jgknrNo) {
        this.jgknrNo = jgknrNo;
    }

    /**
     * 利用者区分を取得します。
     *
     * @return 利用者区分
     */
    public String getRyusyakn() {
        return ryusyakn;
    }

    /**
     * 利用者区分を設定します。
     *
     * @param ryusyakn 利用者区分
     */
    public void setRyusyakn(String ryusyakn) {
        this.ryusyakn = ryusyakn;
    }

    /**
     * 利用者IDを取得します。
     *
     * @return 利用者ID
     */
    public Integer getRiyouId() {
        return riyouId;
    }

    /**
     * 利用者IDを設定します。
     *
     * @param riyouId 利用者ID
     */
    public void setRiyouId(Integer riyouId) {
        this.riyouId = riyouId;
    }

    /**
     * 氏名を取得します。
     *
     * @return 氏名
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名を設定します。
     *
     * @param shimeiC 氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 予約種別コードを取得します。
     *
     * @return 予約種別コード
     */
    public String getRsvsyucd() {
        return rsvsyucd;
    }

    /**
     * 予約種別コードを設定します。
     *
     * @param rsvsyucd 予約種別コード
     */
    public void setRsvsyucd(String rsvsyucd) {
        this.rsvsyucd = rsvsyucd;
    }

    /**
     * 予約内容を取得します。
     *
     * @return 予約内容
     */
    public String getRsdetail() {
        return rsdetail;
    }

    /**
     * 予約内容を設定します。
     *
     * @param rsdetail 予約内容
     */
    public void setRsdetail(String rsdetail) {
        this.rsdetail = rsdetail;
    }

    /**
     * 備考を取得します。
     *
     * @return 備考
     */
    public String getBikoutxt() {
        return bikoutxt;
    }

    /**
     * 備考を設定します。
     *
     * @param bikoutxt 備考
     */
    public void setBikoutxt(String bikoutxt) {
        this.bikoutxt = bikoutxt;
    }

    /**
     * 申請者区分を取得します。
     *
     * @return 申請者区分
     */
    public String getSinsyukn() {
        return sinsyukn;
    }

    /**
     * 申請者区分を設定します。
     *
     * @param sinsyukn 申請者区分
     */
    public void setSinsyukn(String sinsyukn) {
        this.sinsyukn = sinsyukn;
    }

    /**
     * 申請者IDを取得します。
     *
     * @return 申請者ID
     */
    public Integer getSinssyid() {
        return sinssyid;
    }

    /**
     * 申請者IDを設定します。
     *
     * @param sinssyid 申請者ID
     */
    public void setSinssyid(Integer sinssyid) {
        this.sinssyid = sinssyid;
    }

    /**
     * 摘要を取得します。
     *
     * @return 摘要
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 摘要を設定します。
     *
     * @param remark 摘要
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 施設時間予約日を取得します。
     *
     * @return 施設時間予約日
     */
    public Date getSstyykdy() {
        return sstyykdy;
    }

    /**
     * 施設時間予約日を設定します。
     *
     * @param sstyykdy 施設時間予約日
     */
    public void setSstyykdy(Date sstyykdy) {
        this.sstyykdy = sstyykdy;
    }

    /**
     * 開始時刻を取得します。
     *
     * @return 開始時刻
     */
    public String getStime() {
        return stime;
    }

    /**
     * 開始時刻を設定します。
     *
     * @param stime 開始時刻
     */
    public void setStime(String stime) {
        this.stime = stime;
    }

    /**
     * 終了時刻を取得します。
     *
     * @return 終了時刻
     */
    public String getEtime() {
        return etime;
    }

    /**
     * 終了時刻を設定します。
     *
     * @param etime 終了時刻
     */
    public void setEtime(String etime) {
        this.etime = etime;
    }

    /**
     * 教室リストを取得します。
     *
     * @return 教室リスト
     */
    public List<Kyost> getKyosts() {
        return kyosts;
    }

    /**
     * 教室リストを設定します。
     *
     * @param kyosts 教室リスト
     */
    public void setKyosts(List<Kyost> kyosts) {
        this.kyosts = kyosts;
    }

    /**
     * 表示用教室を取得します。
     *
     * @return 表示用教室
     */
    public String getDispKyost() {
        return dispKyost;
    }

    /**
     * 表示用教室を設定します。
     *
     * @param dispKyost 表示用教室
     */
    public void setDispKyost(String dispKyost) {
        this.dispKyost = dispKyost;
    }

    /**
     * 主担当教室コードを取得します。
     *
     * @return 主担当教室コード
     */
    public String getSyutanKyostcd() {
        return syutanKyostcd;
    }

    /**
     * 主担当教室コードを設定します。
     *
     * @param syutanKyostcd 主担当教室コード
     */
    public void setSyutanKyostcd(String syutanKyostcd) {
        this.syutanKyostcd = syutanKyostcd;
    }

    /**
     * 単位時間を取得します。
     *
     * @return 単位時間
     */
    public Jikan getJikan() {
        return jikan;
    }

    /**
     * 単位時間を設定します。
     *
     * @param jikan 単位時間
     */
    public void setJikan(Jikan jikan) {
        this.jikan = jikan;
    }

    /**
     * 担当教員リストを取得します。
     *
     * @return 担当教員リスト
     */
    public List<Kyosy> getKogiTantoList() {
        return kogiTantoList;
    }

    /**
     * 担当教員リストを設定します。
     *
     * @param kogiTantoList 担当教員リスト
     */
    public void setKogiTantoList(List<Kyosy> kogiTantoList) {
        this.kogiTantoList = kogiTantoList;
    }

    /**
     * 連絡事項を取得します。
     *
     * @return 連絡事項
     */
    public Messg getMessg() {
        return messg;
    }

    /**
     * 連絡事項を設定します。
     *
     * @param messg 連絡事項
     */
    public void setMessg(Messg messg) {
        this.messg = messg;
    }

    /**
     * 掲示状態を取得します。
     *
     * @return 掲示状態
     */
    public String getKeijiStatus() {
        return keijiStatus;
    }

    /**
     * 掲示状態を設定します。
     *
     * @param keijiStatus 掲示状態
     */
    public void setKeijiStatus(String keijiStatus) {
        this.keijiStatus = keijiStatus;
    }

    /**
     * 登録授業状態区分を取得します。
     *
     * @return 登録授業状態区分
     */
    public String getInsertJgyjtikn() {
        return insertJgyjtikn;
    }

    /**
     * 登録授業状態区分を設定します。
     *
     * @param insertJgyjtikn 登録授業状態区分
     */
    public void setInsertJgyjtikn(String insertJgyjtikn) {
        this.insertJgyjtikn = insertJgyjtikn;
    }

    /**
     * 登録時限コードを取得します。
     *
     * @return 登録時限コード
     */
    public String getInsertJigencd() {
        return insertJigencd;
    }

    /**
     * 登録時限コードを設定します。
     *
     * @param insertJigencd 登録時限コード
     */
    public void setInsertJigencd(String insertJigencd) {
        this.insertJigencd = insertJigencd;
    }

    /**
     * 登録施設時間予約日を取得します。
     *
     * @return 登録施設時間予約日
     */
    public Date getInsertSstyykdy() {
        return insertSstyykdy;
    }

    /**
     * 登録施設時間予約日を設定します。
     *
     * @param insertSstyykdy 登録施設時間予約日
     */
    public void setInsertSstyykdy(Date insertSstyykdy) {
        this.insertSstyykdy = insertSstyykdy;
    }

    /**
     * 削除授業状態区分を取得します。
     *
     * @return 削除授業状態区分
     */
    public String getDeleteJgyjtikn() {
        return deleteJgyjtikn;
    }

    /**
     * 削除授業状態区分を設定します。
     *
     * @param deleteJgyjtikn 削除授業状態区分
     */
    public void setDeleteJgyjtikn(String deleteJgyjtikn) {
        this.deleteJgyjtikn = deleteJgyjtikn;
    }

    /**
     * 削除時限コードを取得します。
     *
     * @return 削除時限コード
     */
    public String getDeleteJigencd() {
        return deleteJigencd;
    }

    /**
     * 削除時限コードを設定します。
     *
     * @param deleteJigencd 削除時限コード
     */
    public void setDeleteJigencd(String deleteJigencd) {
        this.deleteJigencd = deleteJigencd;
    }

    /**
     * 削除施設時間予約日を取得します。
     *
     * @return 削除施設時間予約日
     */
    public Date getDeleteSstyykdy() {
        return deleteSstyykdy;
    }

    /**
     * 削除施設時間予約日を設定します。
     *
     * @param deleteSstyykdy 削除施設時間予約日
     */
    public void setDeleteSstyykdy(Date deleteSstyykdy) {
        this.deleteSstyykdy = deleteSstyykdy;
    }
}
