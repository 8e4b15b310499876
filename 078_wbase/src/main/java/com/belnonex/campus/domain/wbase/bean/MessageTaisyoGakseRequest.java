package com.belnonex.campus.domain.wbase.bean;

import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest.SSGAKFLG_TYPE;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.GenericPagableRequest;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 学生送信対象選択検索条件を格納するBeanクラス
 * 
 */
public class MessageTaisyoGakseRequest extends GenericPagableRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 学籍番号検索モード */
    private String gakseknoSearchMode;

    /** 学籍番号 */
    private String gaksekno;

    /** 学籍番号群 */
    private String[] gakseknos = new String[] {};

    /** 学籍番号(以上) */
    private String gakseknoFrom;

    /** 学籍番号(以下) */
    private String gakseknoTo;

    /** 学生氏名 */
    private String gakseShimei;

    /** 学生氏名検索モード */
    private String gakseShimeiSearchMode;

    /** 所属リスト */
    private List<SyozkPK> gakseSyozkPKList = new ArrayList<SyozkPK>();

    /** 学年コード群 */
    private String[] gradeCds = new String[] {};

    /** 学生種別コード */
    private String gaksyucd;

    /** 学生身分区分 */
    private String gakseikn;

    /** 在籍区分群 */
    private String[] zaisekkns = new String[] {};

    /** 退学済除外の検索区分 */
    private SSGAKFLG_TYPE ssgakflgType;

    /** 講義コードリスト */
    private List<String> kougicdList = new ArrayList<String>();

    /** 学生グループキーリスト */
    private List<String> groupYearCdList = new ArrayList<String>();

    /** 課外活動リスト */
    private List<MessageTaisyoSelectKagaiResponse> katdancdList = new ArrayList<MessageTaisyoSelectKagaiResponse>();

    /** 主指導教員フラグ */
    private boolean sysidoin;

    /** 副指導教員フラグ */
    private boolean fksidoin;

    /** 履修年 */
    private Integer risyunen;

    /** 学期区分 */
    private String semekikn;

    /** 教職員ID */
    private Integer kyosyoid;

    /**
     * 学籍番号検索モードを取得します。
     * 
     * @return gakseknoSearchMode
     */
    public String getGakseknoSearchMode() {
        return gakseknoSearchMode;
    }

    /**
     * 学籍番号検索モードを設定します。
     * 
     * @param gakseknoSearchMode 学籍番号検索モード
     */
    public void setGakseknoSearchMode(String gakseknoSearchMode) {
        this.gakseknoSearchMode = gakseknoSearchMode;
    }

    /**
     * 学籍番号を取得します。
     * 
     * @return gaksekno
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * 学籍番号を設定します。
     * 
     * @param gaksekno 学籍番号
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * 学籍番号群を取得します。
     * 
     * @return gakseknos
     */
    public String[] getGakseknos() {
        return gakseknos;
    }

    /**
     * 学籍番号群を設定します。
     * 
     * @param gakseknos 学籍番号群
     */
    public void setGakseknos(String... gakseknos) {
        this.gakseknos = gakseknos;
    }

    /**
     * 学籍番号(以上)を取得します。
     * 
     * @return gakseknoFrom
     */
    public String getGakseknoFrom() {
        return gakseknoFrom;
    }

    /**
     * 学籍番号(以上)を設定します。
     * 
     * @param gakseknoFrom 学籍番号(以上)
     */
    public void setGakseknoFrom(String gakseknoFrom) {
        this.gakseknoFrom = gakseknoFrom;
    }

    /**
     * 学籍番号(以下)を取得します。
     * 
     * @return gakseknoTo
     */
    public String getGakseknoTo() {
        return gakseknoTo;
    }

    /**
     * 学籍番号(以下)を設定します。
     * 
     * @param gakseknoTo 学籍番号(以下)
     */
    public void setGakseknoTo(String gakseknoTo) {
        this.gakseknoTo = gakseknoTo;
    }

    /**
     * 学生氏名を取得します。
     * 
     * @return gakseShimei
     */
    public String getGakseShimei() {
        return gakseShimei;
    }

    /**
     * 学生氏名を設定します。
     * 
     * @param gakseShimei 学生氏名
     */
    public void setGakseShimei(String gakseShimei) {
        this.gakseShimei = gakseShimei;
    }

    /**
     * 学生氏名検索モードを取得します。
     * 
     * @return gakseShimeiSearchMode
     */
    public String getGakseShimeiSearchMode() {
        return gakseShimeiSearchMode;
    }

    /**
     * 学生氏名検索モードを設定します。
     * 
     * @param gakseShimeiSearchMode 学生氏名検索モード
     */
    public void setGakseShimeiSearchMode(String gakseShimeiSearchMode) {
        this.gakseShimeiSearchMode = gakseShimeiSearchMode;
    }

    /**
     * 所属リストを取得します。
     * 
     * @return gakseSyozkPKList
     */
    public List<SyozkPK> getGakseSyozkPKList() {
        return gakseSyozkPKList;
    }

    /**
     * 所属リストを設定します。
     * 
     * @param gakseSyozkPKList 所属リスト
     */
    public void setGakseSyozkPKList(List<SyozkPK> gakseSyozkPKList) {
        this.gakseSyozkPKList = gakseSyozkPKList;
    }

    /**
     * 学年コード群を取得します。
     * 
     * @return gradeCds
     */
    public String[] getGradeCds() {
        return gradeCds;
    }

    /**
     * 学年コード群を設定します。
     * 
     * @param gradeCds 学年コード群
     */
    public void setGradeCds(String... gradeCds) {
        this.gradeCds = gradeCds;
    }

    /**
     * 学生種別コードを取得します。
     * 
     * @return gaksyucd
     */
    public String getGaksyucd() {
        return gaksyucd;
    }

    /**
     * 学生種別コードを設定します。
     * 
     * @param gaksyucd 学生種別コード
     */
    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }

    /**
     * 学生身分区分を取得します。
     * 
     * @return gakseikn
     */
    public String getGakseikn() {
        return gakseikn;
    }

    /**
     * 学生身分区分を設定します。
     * 
     * @param gakseikn 学生身分区分
     */
    public void setGakseikn(String gakseikn) {
        this.gakseikn = gakseikn;
    }

    /**
     * 在籍区分群を取得します。
     * 
     * @return zaisekkns
     */
    public String[] getZaisekkns() {
        return zaisekkns;
    }

    /**
     * 在籍区分群を設定します。
     * 
     * @param zaisekkns 在籍区分群
     */
    public void setZaisekkns(String... zaisekkns) {
        this.zaisekkns = zaisekkns;
    }

    /**
     * 退学済除外の検索区分を取得します。
     * 
     * @return ssgakflgType
     */
    public SSGAKFLG_TYPE getSsgakflgType() {
        return ssgakflgType;
    }

    /**
     * 退学済除外の検索区分を設定します。
     * 
     * @param ssgakflgType 退学済除外の検索区分
     */
    public void setSsgakflgType(SSGAKFLG_TYPE ssgakflgType) {
        this.ssgakflgType = ssgakflgType;
    }

    /**
     * 講義コードリストを取得します。
     * 
     * @return kougicdList
     */
    public List<String> getKougicdList() {
        return kougicdList;
    }

    /**
     * 講義コードリストを設定します。
     * 
     * @param kougicdList 講義コードリスト
     */
    public void setKougicdList(List<String> kougicdList) {
        this.kougicdList = kougicdList;
    }

    /**
     * 学生グループキーリストを取得します。
     * 
     * @return groupYearCdList
     */
    public List<String> getGroupYearCdList() {
        return groupYearCdList;
    }

    /**
     * 学生グループキーリストを設定します。
     * 
     * @param groupYearCdList 学生グループキーリスト
     */
    public void setGroupYearCdList(List<String> groupYearCdList) {
        this.groupYearCdList = groupYearCdList;
    }

    /**
     * 課外活動リストを取得します。
     * 
     * @return katdancdList
     */
    public List<MessageTaisyoSelectKagaiResponse> getKatdancdList() {
        return katdancdList;
    }

    /**
     * 課外活動リストを設定します。
     * 
     * @param katdancdList 課外活動リスト
     */
    public void setKatdancdList(List<MessageTaisyoSelectKagaiResponse> katdancdList) {
        this.katdancdList = katdancdList;
    }

    /**
     * 主指導教員フラグを取得します。
     * 
     * @return sysidoin
     */
    public boolean isSysidoin() {
        return sysidoin;
    }

    /**
     * 主指導教員フラグを設定します。
     * 
     * @param sysidoin 主指導教員フラグ
     */
    public void setSysidoin(boolean sysidoin) {
        this.sysidoin = sysidoin;
    }

    /**
     * 副指導教員フラグを取得します。
     * 
     * @return fksidoin
     */
    public boolean isFksidoin() {
        return fksidoin;
    }

    /**
     * 副指導教員フラグを設定します。
     * 
     * @param fksidoin 副指導教員フラグ
     */
    public void setFksidoin(boolean fksidoin) {
        this.fksidoin = fksidoin;
    }

    /**
     * 履修年を取得します。
     * 
     * @return risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年を設定します。
     * 
     * @param risyunen 履修年
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 学期区分を取得します。
     * 
     * @return semekikn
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
     * 教職員IDを取得します。
     * 
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員IDを設定します。
     * 
     * @param kyosyoid 教職員ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 学籍番号の前方一致検索用の値を取得します。
     * 学籍番号が未設定の場合はその値をそのまま返します。
     * 
     * @return 学籍番号(Like)
     */
    public String getGakseknoLike() {
        if (StringUtil.isEmpty(getGaksekno())) {
            return getGaksekno();
        }
        return getGaksekno() + "%";
    }

    /**
     * 課外活動の退部者除外に使うシステム日付を取得します。
     * 
     * @return システム日付(時分秒なし)
     */
    public Date getSystemdy() {
        return DateUtil.adjustDate(DateUtil.getNowSystemDate());
    }
}
