package com.belnonex.campus.system.syusy.syus.mchb.bean;

import com.belnonex.campus.domain.SKbokn;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新規求人マッチングレスポンスクラス
 */
public class SyusMchbSinkiResponse implements Serializable {

    /**
     * One matching result passed to kiboMatch with the request. Every field is null until set,
     * except kboknList.
     */
    private static final long serialVersionUID = 6594373778163012105L;
    /** 学籍ID */
    private Integer gakseId;

    /** マッチング求人番号 */
    private Integer skbseqno;

    /** 対象年 */
    private Integer syusynen;

    /** 業種コード1 */
    private String gysycd1;

    /** 業種コード2 */
    private String gysycd2;

    /** 業種コード3 */
    private String gysycd3;

    /** 業種名１ */
    private String kgynam1;

    /** 業種名２ */
    private String kgynam2;

    /** 業種名３ */
    private String kgynam3;

    /** 企業コード１ */
    private String kigycd1;

    /** 企業コード２ */
    private String kigycd2;

    /** 企業コード３ */
    private String kigycd3;

    /** 新規メール */
    private String sinkiMailAdd;

    /** 学生メール */
    private String gakseMailAdd;

    /** メール送信ﾌﾗｸﾞ */
    private String  mailFlg;

    /** 希望職種コード1 */
    private String  sysycd1;

    /** 希望職種コード2 */
    private String  sysycd2;

    /** 希望職種コード3 */
    private String  sysycd3;

    /** マッチング求人情報マスタ */
    private List<SKbokn> kboknList = new ArrayList<>();

    /**
     * 学籍IDを取得する。
     * @return 学籍ID
     */
    public Integer getGakseId() {
        // Integer, not int, so an unset ID reads as null rather than 0.
        return gakseId;
    }

    /**
     * 学籍IDを設定する。
     * @param gakseId 学籍ID
     */
    public void setGakseId(final Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * マッチング求人番号を取得する。
     * @return マッチング求人番号
     */
    public Integer getSkbseqno() {
        return skbseqno;
    }

    /**
     * マッチング求人番号を設定する。
     * @param skbseqno マッチング求人番号
     */
    public void setSkbseqno(final Integer skbseqno) {
        this.skbseqno = skbseqno;
    }

    /**
     * 対象年を取得する。
     * @return 対象年
     */
    public Integer getSyusynen() {
        // Holds a single year, while the request carries a nendoF–nendoT range.
        return syusynen;
    }

    /**
     * 対象年を設定する。
     * @param syusynen 対象年
     */
    public void setSyusynen(final Integer syusynen) {
        this.syusynen = syusynen;
    }

    /**
     * 業種コード1を取得する。
     * @return 業種コード1
     */
    public String getGysycd1() {
        // One code per slot here, while FindKiboMatchingListRequest holds arrays (gyosycds1..3)
        // for the same three slots.
        return gysycd1;
    }

    /**
     * 業種コード1を設定する。
     * @param gysycd1 業種コード1
     */
    public void setGysycd1(final String gysycd1) {
        this.gysycd1 = gysycd1;
    }

    /**
     * 業種コード2を取得する。
     * @return 業種コード2
     */
    public String getGysycd2() {
        return gysycd2;
    }

    /**
     * 業種コード2を設定する。
     * @param gysycd2 業種コード2
     */
    public void setGysycd2(final String gysycd2) {
        this.gysycd2 = gysycd2;
    }

    /**
     * 業種コード3を取得する。
     * @return 業種コード3
     */
    public String getGysycd3() {
        return gysycd3;
    }

    /**
     * 業種コード3を設定する。
     * @param gysycd3 業種コード3
     */
    public void setGysycd3(final String gysycd3) {
        this.gysycd3 = gysycd3;
    }

    /**
     * 業種名１を取得する。
     * @return 業種名１
     */
    public String getKgynam1() {
        // The request bean wraps these names in % through its *Like getters. This bean keeps them
        // plain.
        return kgynam1;
    }

    /**
     * 業種名１を設定する。
     * @param kgynam1 業種名１
     */
    public void setKgynam1(final String kgynam1) {
        this.kgynam1 = kgynam1;
    }

    /**
     * 業種名２を取得する。
     * @return 業種名２
     */
    public String getKgynam2() {
        return kgynam2;
    }

    /**
     * 業種名２を設定する。
     * @param kgynam2 業種名２
     */
    public void setKgynam2(final String kgynam2) {
        this.kgynam2 = kgynam2;
    }

    /**
     * 業種名３を取得する。
     * @return 業種名３
     */
    public String getKgynam3() {
        return kgynam3;
    }

    /**
     * 業種名３を設定する。
     * @param kgynam3 業種名３
     */
    public void setKgynam3(final String kgynam3) {
        this.kgynam3 = kgynam3;
    }

    /**
     * 企業コード１を取得する。
     * @return 企業コード１
     */
    public String getKigycd1() {
        return kigycd1;
    }

    /**
     * 企業コード１を設定する。
     * @param kigycd1 企業コード１
     */
    public void setKigycd1(final String kigycd1) {
        this.kigycd1 = kigycd1;
    }

    /**
     * 企業コード２を取得する。
     * @return 企業コード２
     */
    public String getKigycd2() {
        return kigycd2;
    }

    /**
     * 企業コード２を設定する。
     * @param kigycd2 企業コード２
     */
    public void setKigycd2(final String kigycd2) {
        this.kigycd2 = kigycd2;
    }

    /**
     * 企業コード３を取得する。
     * @return 企業コード３
     */
    public String getKigycd3() {
        return kigycd3;
    }

    /**
     * 企業コード３を設定する。
     * @param kigycd3 企業コード３
     */
    public void setKigycd3(final String kigycd3) {
        this.kigycd3 = kigycd3;
    }

    /**
     * 新規メールを取得する。
     * @return 新規メール
     */
    public String getSinkiMailAdd() {
        // Two addresses are kept separately, and neither is validated here.
        return sinkiMailAdd;
    }

    /**
     * 新規メールを設定する。
     * @param sinkiMailAdd 新規メール
     */
    public void setSinkiMailAdd(final String sinkiMailAdd) {
        this.sinkiMailAdd = sinkiMailAdd;
    }

    /**
     * 学生メールを取得する。
     * @return 学生メール
     */
    public String getGakseMailAdd() {
        return gakseMailAdd;
    }

    /**
     * 学生メールを設定する。
     * @param gakseMailAdd 学生メール
     */
    public void setGakseMailAdd(final String gakseMailAdd) {
        this.gakseMailAdd = gakseMailAdd;
    }

    /**
     * メール送信ﾌﾗｸﾞを取得する。
     * @return メール送信ﾌﾗｸﾞ
     */
    public String getMailFlg() {
        // A flag held as a String. No values are checked in this class.
        return mailFlg;
    }

    /**
     * メール送信ﾌﾗｸﾞを設定する。
     * @param mailFlg メール送信ﾌﾗｸﾞ
     */
    public void setMailFlg(final String mailFlg) {
        this.mailFlg = mailFlg;
    }

    /**
     * 希望職種1取得
     * @return sysycd1 希望職種1
     */
    public String getSysycd1() {
        // Single desired-kind codes, matching the sysycd1..3 fields of
        // FindKiboMatchingKyujiListRequest.
        return sysycd1;
    }
    /**
     * 希望職種1
     * @param sysycd1 セットする sysycd1
     */
    public void setSysycd1(final String sysycd1) {
        this.sysycd1 = sysycd1;
    }
    /**
     * 希望職種2取得
     * @return sysycd2 希望職種2
     */
    public String getSysycd2() {
        return sysycd2;
    }
    /**
     * 希望職種2
     * @param sysycd2 セットする sysycd2
     */
    public void setSysycd2(final String sysycd2) {
        this.sysycd2 = sysycd2;
    }
    /**
     * 希望職種3取得
     * @return sysycd3 希望職種3
     */
    public String getSysycd3() {
        return sysycd3;
    }
    /**
     * 希望職種3
     * @param sysycd3 セットする sysycd3
     */
    public void setSysycd3(final String sysycd3) {
        this.sysycd3 = sysycd3;
    }

    /**
     * マッチング求人情報マスタ
     * @return kboknList マッチング求人情報マスタ
     */
    public List<SKbokn> getKboknList() {
        // Returns the live list, so callers can add to it directly. It starts empty.
        return kboknList;
    }
    /**
     * マッチング求人情報マスタ
     * @param kboknList マッチング求人情報マスタ
     */
    public void setKboknList(final List<SKbokn> kboknList) {
        // Unlike the array setters in the request beans, null is stored here. After
        // setKboknList(null), the getter returns null.
        this.kboknList = kboknList;
    }
}
