package com.belnonex.campus.domain.rskrt.bean;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 履修状況詳細レスポンス.
 */
public class RisyuJyokyoDetailResponse implements Serializable {

    /** SUID. */
    private static final long serialVersionUID = -1980033717759816649L;

    /** 履修カルテコード. */
    private String rsykrtcd;

    /** セット順序No. */
    private Integer setseqno;

    /** カルテ種類コード. */
    private String kamsyucd;

    /** カルテ項目コード. */
    private String kamokucd;

    /** 学生ID. */
    private Integer gakseId;

    /** 履修年度. */
    private Integer risyunen;

    /** 開講学期. */
    private String semekikn;

    /** 講義コード. */
    private String kougicd;

    /** 時間割番号. */
    private Integer jikanNo;

    /** 科目区分コード. */
    private String kmbnricd;

    /** 科目名(就職用). */
    private String kamnamC;

    /** 科目名副題(就職用). */
    private String kamnamc2;

    /** 科目名(教務用). */
    private String kamnamE;

    /** 科目名副題(教務用). */
    private String kamname2;

    /** 単位数. */
    private BigDecimal tani;

    /** 成績記載区分. */
    private String seisekkn;

    /** 出席区分. */
    private String syutokkn;

    /** 仮評価区分. */
    private String sminjflg;

    /** 評価回数. */
    private Integer hyoukakn;

    /** 評価コード. */
    private String hyoukacd;

    /** 教職員評価コード. */
    private String jhyoukacd;

    /** 評価者氏名(就職用). */
    private String hyknamC;

    /** 評価者名(就職用). */
    private String hyknamR;

    /** 評価者氏名(教務用). */
    private String hyknamE;

    /** 科目担当教師. */
    private Integer ssktanto;

    /** 科目担任教師名(漢字). */
    private String sstntnam;

    /** 科目担任教師名かな. */
    private String sstntnme;

    /** 科目担任教師. */
    private Integer jkntanto;

    /** 教職員名(漢字). */
    private String jktntnam;

    /** 教職員名(かな). */
    private String jktntnme;

    /** 振り替え. */
    private String frikaeri;

    /** 教員コメント. */
    private String kyocomnt;

    /** 更新回数. */
    private Integer updateno;

    /** 休学区分. */
    private String nonActivityFlg;

    /** 状況欄. */
    private String jyokyokn;

    /** SAW教員状況欄. */
    private String rsJyokyokn;

    /** 教職員状況欄. */
    private String jkJyokyokn;

    /** 対象者. */
    private String rtaisykn;

    /** ログインユーザー　教員フラグ. */
    private boolean loginKyosyflg;

    /** ログインユーザー　職員フラグ. */
    private boolean loginSyokflg;

    /**
     * 履修カルテコードを返します。
     * @return ※必須
     */
    public String getRsykrtcd() {
        // getJhyoukacd, getFrikaeri and getKyocomnt decide visibility at read time rather than
        // returning their field. They use the two login flags, rtaisykn and the three status
        // fields, and return "" when the value is hidden. Set those inputs before reading the
        // gated getters. Both flags default to false, so an object with no flags set is treated as
        // a viewer who is neither staff nor teacher.
        return rsykrtcd;
    }

    /**
     * 履修カルテコードを設定します。
     * @param rsykrtcd ※十分なチェックを施すこと
     */
    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }

    /**
     * セット順序Noを返します。
     * @return ※必須
     */
    public Integer getSetseqno() {
        return setseqno;
    }

    /**
     * セット順序Noを設定します。
     * @param setseqno ※十分なチェックを施すこと
     */
    public void setSetseqno(Integer setseqno) {
        this.setseqno = setseqno;
    }

    /**
     * カルテ種類コードを返します。
     * @return ※必須
     */
    public String getKamsyucd() {
        return kamsyucd;
    }

    /**
     * カルテ種類コードを設定します。
     * @param kamsyucd ※十分なチェックを施すこと
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /**
     * カルテ項目コードを返します。
     * @return ※必須
     */
    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * カルテ項目コードを設定します。
     * @param kamokucd ※十分なチェックを施すこと
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    /**
     * 学生IDを返します。
     * @return ※必須
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * 学生IDを設定します。
     * @param gakseId ※十分なチェックを施すこと
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * 履修年度を返します。
     * @return ※必須
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度を設定します。
     * @param risyunen ※十分なチェックを施すこと
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 開講学期を返します。
     * @return ※必須
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 開講学期を設定します。
     * @param semekikn ※十分なチェックを施すこと
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 講義コードを返します。
     * @return ※null可
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 講義コードを設定します。
     * @param kougicd ※十分なチェックを施すこと
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 時間割番号を返します。
     * @return ※必須
     */
    public Integer getJikanNo() {
        return jikanNo;
    }

    /**
     * 時間割番号を設定します。
     * @param jikanNo ※十分なチェックを施すこと
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * 科目区分コードを返します。
     * @return ※null可
     */
    public String getKmbnricd() {
        return kmbnricd;
    }

    /**
     * 科目区分コードを設定します。
     * @param kmbnricd ※十分なチェックを施すこと
     */
    public void setKmbnricd(String kmbnricd) {
        this.kmbnricd = kmbnricd;
    }

    /**
     * 科目名(就職用)を返します。
     * @return ※必須
     */
    public String getKamnamC() {
        return kamnamC;
    }

    /**
     * 科目名(就職用)を設定します。
     * @param kamnamC ※十分なチェックを施すこと
     */
    public void setKamnamC(String kamnamC) {
        this.kamnamC = kamnamC;
    }

    /**
     * 科目名副題(就職用)を返します。
     * @return ※null可
     */
    public String getKamnamc2() {
        return kamnamc2;
    }

    /**
     * 科目名副題(就職用)を設定します。
     * @param kamnamc2 ※十分なチェックを施すこと
     */
    public void setKamnamc2(String kamnamc2) {
        this.kamnamc2 = kamnamc2;
    }

    /**
     * 科目名(教務用)を返します。
     * @return ※必須
     */
    public String getKamnamE() {
        return kamnamE;
    }

    /**
     * 科目名(教務用)を設定します。
     * @param kamnamE ※十分なチェックを施すこと
     */
    public void setKamnamE(String kamnamE) {
        this.kamnamE = kamnamE;
    }

    /**
     * 科目名副題(教務用)を返します。
     * @return ※null可
     */
    public String getKamname2() {
        return kamname2;
    }

    /**
     * 科目名副題(教務用)を設定します。
     * @param kamname2 ※十分なチェックを施すこと
     */
    public void setKamname2(String kamname2) {
        this.kamname2 = kamname2;
    }

    /**
     * 単位数を返します。
     * @return ※必須
     */
    public BigDecimal getTani() {
        // BigDecimal keeps fractional unit counts exact. For example, 1.5 stays 1.5 instead of
        // becoming a binary approximation.
        return tani;
    }

    /**
     * 単位数を設定します。
     * @param tani ※十分なチェックを施すこと
     */
    public void setTani(BigDecimal tani) {
        this.tani = tani;
    }

    /**
     * 成績記載区分を返します。
     * @return ※必須
     */
    public String getSeisekkn() {
        return seisekkn;
    }

    /**
     * 成績記載区分を設定します。
     * @param seisekkn ※十分なチェックを施すこと
     */
    public void setSeisekkn(String seisekkn) {
        this.seisekkn = seisekkn;
    }

    /**
     * 出席区分を返します。
     * @return ※null可
     */
    public String getSyutokkn() {
        return syutokkn;
    }

    /**
     * 出席区分を設定します。
     * @param syutokkn ※十分なチェックを施すこと
     */
    public void setSyutokkn(String syutokkn) {
        this.syutokkn = syutokkn;
    }

    /**
     * 仮評価区分を返します。
     * @return ※null可
     */
    public String getSminjflg() {
        return sminjflg;
    }

    /**
     * 仮評価区分を設定します。
     * @param sminjflg ※十分なチェックを施すこと
     */
    public void setSminjflg(String sminjflg) {
        this.sminjflg = sminjflg;
    }

    /**
     * 評価回数を返します。
     * @return ※null可
     */
    public Integer getHyoukakn() {
        return hyoukakn;
    }

    /**
     * 評価回数を設定します。
     * @param hyoukakn ※十分なチェックを施すこと
     */
    public void setHyoukakn(Integer hyoukakn) {
        this.hyoukakn = hyoukakn;
    }

    /**
     * 評価コードを返します。
     * @return ※null可
     */
    public String getHyoukacd() {
        return hyoukacd;
    }

    /**
     * 評価コードを設定します。
     * @param hyoukacd ※十分なチェックを施すこと
     */
    public void setHyoukacd(String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }

    /**
     * 教職員評価コードを返します。
     * @return ※null可
     */
    public String getJhyoukacd() {
        // The staff flag is tested first, so it wins when both flags are true.
        if (isLoginSyokflg()) {
            return jhyoukacd; // ログインユーザーが職員の場合は常に表示する
        } else {
            if (isLoginKyosyflg()) {
                // Only jkJyokyokn gates this value. For example, a teacher viewing a row whose
                // jkJyokyokn is not RISYKARUTE_JYOKYO_ZUMI gets "", while a viewer with neither
                // flag always sees the stored code.
                if (!KubunKyomu.RISYKARUTE_JYOKYO_ZUMI.valueEquals(getJkJyokyokn())) {
                    // ログインユーザー権限(教員) ＆ 教職員入力欄の状況欄が状況済以外の場合は非表示にする
                    return "";
                }
            } else {
                // 上記以外の場合は表示する
            }
        }
        // Reached by a teacher once jkJyokyokn is RISYKARUTE_JYOKYO_ZUMI, and by every viewer with
        // neither flag.
        return jhyoukacd;
    }

    /**
     * 教職員評価コードを設定します。
     * @param jhyoukacd ※十分なチェックを施すこと
     */
    public void setJhyoukacd(String jhyoukacd) {
        // The raw value is stored, but the getter may still return "" depending on the viewer. A
        // set followed by a get does not always give back the same value.
        this.jhyoukacd = jhyoukacd;
    }

    /**
     * 評価者氏名(就職用)を返します。
     * @return ※null可
     */
    public String getHyknamC() {
        return hyknamC;
    }

    /**
     * 評価者氏名(就職用)を設定します。
     * @param hyknamC ※十分なチェックを施すこと
     */
    public void setHyknamC(String hyknamC) {
        this.hyknamC = hyknamC;
    }

    /**
     * 評価者名(就職用)を返します。
     * @return ※null可
     */
    public String getHyknamR() {
        return hyknamR;
    }

    /**
     * 評価者名(就職用)を設定します。
     * @param hyknamR ※十分なチェックを施すこと
     */
    public void setHyknamR(String hyknamR) {
        this.hyknamR = hyknamR;
    }

    /**
     * 評価者氏名(教務用)を返します。
     * @return ※null可
     */
    public String getHyknamE() {
        return hyknamE;
    }

    /**
     * 評価者氏名(教務用)を設定します。
     * @param hyknamE ※十分なチェックを施すこと
     */
    public void setHyknamE(String hyknamE) {
        this.hyknamE = hyknamE;
    }

    /**
     * 科目担当教師を返します。
     * @return ※null可
     */
    public Integer getSsktanto() {
        return ssktanto;
    }

    /**
     * 科目担当教師を設定します。
     * @param ssktanto ※十分なチェックを施すこと
     */
    public void setSsktanto(Integer ssktanto) {
        this.ssktanto = ssktanto;
    }

    /**
     * 科目担任教師名(漢字)を返します。
     * @return ※null可
     */
    public String getSstntnam() {
        return sstntnam;
    }

    /**
     * 科目担任教師名(漢字)を設定します。
     * @param sstntnam ※十分なチェックを施すこと
     */
    public void setSstntnam(String sstntnam) {
        this.sstntnam = sstntnam;
    }

    /**
     * 科目担任教師名かなを返します。
     * @return ※null可
     */
    public String getSstntnme() {
        return sstntnme;
    }

    /**
     * 科目担任教師名かなを設定します。
     * @param sstntnme ※十分なチェックを施すこと
     */
    public void setSstntnme(String sstntnme) {
        this.sstntnme = sstntnme;
    }

    /**
     * 科目担任教師を返します。
     * @return ※null可
     */
    public Integer getJkntanto() {
        return jkntanto;
    }

    /**
     * 科目担任教師を設定します。
     * @param jkntanto ※十分なチェックを施すこと
     */
    public void setJkntanto(Integer jkntanto) {
        this.jkntanto = jkntanto;
    }

    /**
     * 教職員名(漢字)を返します。
     * @return ※null可
     */
    public String getJktntnam() {
        return jktntnam;
    }

    /**
     * 教職員名(漢字)を設定します。
     * @param jktntnam ※十分なチェックを施すこと
     */
    public void setJktntnam(String jktntnam) {
        this.jktntnam = jktntnam;
    }

    /**
     * 教職員名(かな)を返します.
     * @return ※null可
     */
    public String getJktntnme() {
        return jktntnme;
    }

    /**
     * 教職員名(かな)を設定します。
     * @param jktntnme ※十分なチェックを施すこと
     */
    public void setJktntnme(String jktntnme) {
        this.jktntnme = jktntnme;
    }

    /**
     * 振り替えを返します。
     * @return ※null可
     */
    public String getFrikaeri() {
        // Staff always see the value. A teacher is gated on jyokyokn when rtaisykn is
        // TAISYOSYA_KYOSY, and on rsJyokyokn otherwise. A viewer with neither flag is gated on
        // jyokyokn, and only when rtaisykn is TAISYOSYA_KYOSY.
        if (isLoginSyokflg()) {
            return frikaeri; // ログインユーザーが職員の場合は常に表示する
        } else {
            if (isLoginKyosyflg()) {
                if (KubunCommon.TAISYOSYA_KYOSY.valueEquals(getRtaisykn())) {
                    // 対象者：教職員(教員)
                    if (!KubunKyomu.RISYKARUTE_JYOKYO_ZUMI.valueEquals(getJyokyokn())) {
                        // ログインユーザー権限(教員) ＆ 状況欄が状況済以外の場合は非表示にする
                        return "";
                    } else {
                        // 上記以外の場合は表示する
                    }
                } else {
                    if (!KubunKyomu.RISYKARUTE_JYOKYO_ZUMI.valueEquals(getRsJyokyokn())) {
                        // ログインユーザー権限(教員) ＆ SAW教員入力欄の状況欄が状況済以外の場合は非表示にする
                        return "";
                    } else {
                        // 上記以外の場合は表示する
                    }
                }
            } else {
                // 上記以外の場合は表示する
            }
        }
        // A teacher who got past the checks above never enters this branch, because the teacher
        // flag is tested again here. It applies only to viewers with neither flag.
        if (!isLoginKyosyflg() && KubunCommon.TAISYOSYA_KYOSY.valueEquals(getRtaisykn())) {
            // ログインユーザー権限(教員以外) ＆ 対象者が教員の場合は状況欄によって表示非表示の判断を行う

            if (!KubunKyomu.RISYKARUTE_JYOKYO_ZUMI.valueEquals(getJyokyokn())) {
                // ログインユーザー権限(教員以外) ＆ 対象者が教職員(教員) ＆ 状況欄が状況済以外の場合は非表示にする
                return "";
            } else {
                // 上記以外の場合は表示する
            }
        } else {
            // 上記以外の場合は表示する
        }

        return frikaeri;

    }

    /**
     * 振り替えを設定します。
     * @param frikaeri ※十分なチェックを施すこと
     */
    public void setFrikaeri(String frikaeri) {
        this.frikaeri = frikaeri;
    }

    /**
     * 教員コメントを返します。
     * @return ※null可
     */
    public String getKyocomnt() {
        // Unlike the other gated getters, the teacher flag plays no part here.
        if (isLoginSyokflg()) {
            return kyocomnt; // ログインユーザーが職員の場合は常に表示する
        } else {
            // Only rtaisykn and jyokyokn decide. For TAISYOSYA_GAKSE rows the comment stays ""
            // until jyokyokn is RISYKARUTE_JYOKYO_ZUMI. For any other rtaisykn it is always shown.
            if (KubunCommon.TAISYOSYA_GAKSE.valueEquals(getRtaisykn())) {
                if (!KubunKyomu.RISYKARUTE_JYOKYO_ZUMI.valueEquals(getJyokyokn())) {
                    // 対象者が学生(学生) ＆ 状況欄が状況済以外の場合は非表示にする(教員コメント)
                    return "";
                }
            } else {
                // 上記以外の場合は表示する
            }
        }
        return kyocomnt;
    }

    /**
     * 教員コメントを設定します。
     * @param kyocomnt ※十分なチェックを施すこと
     */
    public void setKyocomnt(String kyocomnt) {
        this.kyocomnt = kyocomnt;
    }

    /**
     * 更新回数を返します。
     * @return ※null可
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * 更新回数を設定します。
     * @param updateno ※十分なチェックを施すこと
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 休学区分を返します。
     * @return ※null可
     */
    public String getNonActivityFlg() {
        return nonActivityFlg;
    }

    /**
     * 休学区分を設定します。
     * @param nonActivityFlg ※十分なチェックを施すこと
     */
    public void setNonActivityFlg(String nonActivityFlg) {
        this.nonActivityFlg = nonActivityFlg;
    }

    /**
     * 状況欄を返します。
     * @return ※必須
     */
    public String getJyokyokn() {
        // jyokyokn gates getFrikaeri and getKyocomnt, so changing it changes what those getters
        // return.
        return jyokyokn;
    }

    /**
     * 状況欄を設定します。
     * @param jyokyokn 状況欄
     */
    public void setJyokyokn(String jyokyokn) {
        this.jyokyokn = jyokyokn;
    }

    /**
     * SAW教員状況欄を返します。
     * @return SAW教員状況欄
     */
    public String getRsJyokyokn() {
        // rsJyokyokn is read only by getFrikaeri, for a teacher viewing a row whose rtaisykn is
        // not TAISYOSYA_KYOSY.
        return rsJyokyokn;
    }

    /**
     * SAW教員状況欄を設定します。
     * @param rsJyokyokn SAW教員状況欄
     */
    public void setRsJyokyokn(String rsJyokyokn) {
        this.rsJyokyokn = rsJyokyokn;
    }

    /**
     * 教職員状況欄を返します。
     * @return 教職員状況欄
     */
    public String getJkJyokyokn() {
        // jkJyokyokn is read only by getJhyoukacd, to decide what a teacher sees.
        return jkJyokyokn;
    }

    /**
     * 教職員状況欄を設定します。
     * @param jkJyokyokn 教職員状況欄
     */
    public void setJkJyokyokn(String jkJyokyokn) {
        this.jkJyokyokn = jkJyokyokn;
    }

    /**
     * 対象者を返します。
     * @return ※null可
     */
    public String getRtaisykn() {
        // rtaisykn selects which status field gates getFrikaeri, and whether getKyocomnt is gated
        // at all.
        return rtaisykn;
    }

    /**
     * 対象者を設定します。
     * @param rtaisykn 対象者
     */
    public void setRtaisykn(String rtaisykn) {
        this.rtaisykn = rtaisykn;
    }

    /**
     * ログインユーザー　教員フラグを返します。
     *
     * @return ※true：教員　false：教員以外
     */
    public boolean isLoginKyosyflg() {
        return loginKyosyflg;
    }

    /**
     * ログインユーザー　教員フラグを設定します。
     *
     * @param loginKyosyflg ※十分なチェックを施すこと
     */
    public void setLoginKyosyflg(boolean loginKyosyflg) {
        this.loginKyosyflg = loginKyosyflg;
    }

    /**
     * ログインユーザー　職員フラグを返します。
     *
     * @return ※true：職員　false：職員以外
     */
    public boolean isLoginSyokflg() {
        return loginSyokflg;
    }

    /**
     * ログインユーザー　職員フラグを設定します。
     *
     * @param loginSyokflg ※十分なチェックを施すこと
     */
    public void setLoginSyokflg(boolean loginSyokflg) {
        this.loginSyokflg = loginSyokflg;
    }
}
