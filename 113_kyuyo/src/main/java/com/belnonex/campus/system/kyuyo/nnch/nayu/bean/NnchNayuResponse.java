package com.belnonex.campus.system.kyuyo.nnch.nayu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

/**
 *
 * 年調修正更正（現行給与の納入データ作成）画面のレスポンスBean。
 *
 */
public class NnchNayuResponse extends JKysykBaseResponse {

    /** シリアル */
    private static final long serialVersionUID = -6484692105351397262L;

    /** 適用税区分 */
    private String tekizekn;

    /** 年調処理者ID */
    private java.lang.Integer nenKyosyoid;

    /** 年調修正処理No */
    private String nenKysykNo;

    /** 年調修正フラグ */
    private String nennoflg;

    /** 控除対象配偶者氏名（カナ） */
    private String kounamK;

    /** 社員氏名(カナ)(旧姓) */
    private String oldsmiK;

    /** 所属コード */
    private String syoksycd;

    /**
     * コンストラクタ
     */
    public NnchNayuResponse() {
        // Declaring the other constructors removes Java's implicit no-argument one, so this keeps
        // a way to create an empty bean and fill it through setters.
        super();
    }

    /**
     * コンストラクタ
     *
     * @param kojinId 個人ID
     * @param kyosyoid 管理処理者ID
     * @param keyakNo 契約No
     * @param kysykNo 管理処理No
     * @param shimeiC 社員氏名(カナ)
     * @param shimeiK 社員氏名
     * @param birthday 生年月日
     * @param seibetkn 性別区分
     * @param mibunCd 身分コード
     * @param kszknamr 所属名
     * @param teksttdy 適用開始年月日
     * @param tekenddy 適用終了年月日
     * @param tekizekn 適用税区分
     * @param nenKysykNo 年調修正処理No
     * @param nennoflg 年調修正フラグ
     */
    public NnchNayuResponse(
            final Integer kojinId,
            final Integer kyosyoid,
            final Integer keyakNo,
            final String kysykNo,
            final String shimeiC,
            final String shimeiK,
            final java.util.Date birthday,
            final String seibetkn,
            final String mibunCd,
            final String kszknamr,
            final java.util.Date teksttdy,
            final java.util.Date tekenddy,
            final String tekizekn,
            final String nenKysykNo,
            final String nennoflg) {

        // Arguments are positional and many share a type. Swapping two String or Date arguments
        // still compiles and silently stores values in the wrong fields.
        this.setKojinId(kojinId);
        this.setKyosyoid(kyosyoid);
        this.setKeyakNo(keyakNo);
        this.setKysykNo(kysykNo);
        this.setShimeiC(shimeiC);
        this.setShimeiK(shimeiK);
        this.setBirthday(birthday);
        this.setSeibetkn(seibetkn);
        this.setMibunCd(mibunCd);
        this.setKszknamr(kszknamr);
        this.setTeksttdy(teksttdy);
        this.setTekenddy(tekenddy);
        // tekizekn, nenKysykNo and nennoflg are this class's own fields. The values before them go
        // through setters inherited from JKysykBaseResponse.
        this.setTekizekn(tekizekn);
        this.setNenKysykNo(nenKysykNo);
        this.setNennoflg(nennoflg);
    }

    /**
     * コンストラクタ
     *
     * @param kojinId 個人ID
     * @param kyosyoid 管理処理者ID
     * @param keyakNo 契約No
     * @param kysykNo 管理処理No
     * @param shimeiC 社員氏名(カナ)
     * @param shimeiK 社員氏名
     * @param birthday 生年月日
     * @param seibetkn 性別区分
     * @param mibunCd 身分コード
     * @param kszknamr 所属名
     * @param teksttdy 適用開始年月日
     * @param tekenddy 適用終了年月日
     * @param tekizekn 適用税区分
     * @param nenKysykNo 年調修正処理No
     * @param nennoflg 年調修正フラグ
     * @param kounamK 控除対象配偶者氏名（カナ）
     * @param oldsmiK 社員氏名(カナ)(旧姓)
     * @param syoksycd 所属コード
     * @param keisttdy 開始年月日
     * @param keienddy 終了年月日
     * @param szknamC 所属名
     */
    public NnchNayuResponse(
            final Integer kojinId,
            final Integer kyosyoid,
            final Integer keyakNo,
            final String kysykNo,
            final String shimeiC,
            final String shimeiK,
            final java.util.Date birthday,
            final String seibetkn,
            final String mibunCd,
            final String kszknamr,
            final java.util.Date teksttdy,
            final java.util.Date tekenddy,
            final String tekizekn,
            final String nenKysykNo,
            final String nennoflg,
            final String kounamK,
            final String oldsmiK,
            final String syoksycd,
            final java.util.Date keisttdy,
            final java.util.Date keienddy,
            final String szknamC) {

        // Neither constructor sets nenKyosyoid, so it stays null until setNenKyosyoid is called.
        this.setKojinId(kojinId);
        this.setKyosyoid(kyosyoid);
        this.setKeyakNo(keyakNo);
        this.setKysykNo(kysykNo);
        this.setShimeiC(shimeiC);
        this.setShimeiK(shimeiK);
        this.setBirthday(birthday);
        this.setSeibetkn(seibetkn);
        this.setMibunCd(mibunCd);
        this.setKszknamr(kszknamr);
        this.setTeksttdy(teksttdy);
        this.setTekenddy(tekenddy);
        this.setTekizekn(tekizekn);
        this.setNenKysykNo(nenKysykNo);
        this.setNennoflg(nennoflg);
        // setKounamK overrides the inherited setter, so the value lands in this class's own field
        // and getKounamK reads it back from there.
        this.setKounamK(kounamK);
        this.setOldsmiK(oldsmiK);
        this.setSyoksycd(syoksycd);
        // keisttdy, keienddy, kounamK, oldsmiK, syoksycd and szknamC are set only by this longer
        // constructor. The shorter one leaves them unset.
        this.setKeisttdy(keisttdy);
        this.setKeienddy(keienddy);
        // szknamC goes to setKszknamc, a different field from kszknamr, although both parameters
        // are documented as 所属名.
        this.setKszknamc(szknamC);
    }

    /**
     * 適用税区分を取得する。
     *
     * @return 適用税区分
     */
    public String getTekizekn() {
        return this.tekizekn;
    }

    /**
     * 適用税区分を設定する。
     *
     * @param tekizekn 適用税区分
     */
    public void setTekizekn(final String tekizekn) {
        this.tekizekn = tekizekn;
    }

    /**
     * 年調処理者IDを取得する。
     *
     * @return 年調処理者ID
     */
    public java.lang.Integer getNenKyosyoid() {
        return nenKyosyoid;
    }

    /**
     * 年調処理者IDを設定する。
     *
     * @param nenKyosyoid 年調処理者ID
     */
    public void setNenKyosyoid(final java.lang.Integer nenKyosyoid) {
        this.nenKyosyoid = nenKyosyoid;
    }

    /**
     * 年調修正処理Noを取得する。
     *
     * @return 年調修正処理No
     */
    public String getNenKysykNo() {
        return nenKysykNo;
    }

    /**
     * 年調修正処理Noを設定する。
     *
     * @param nenKysykNo 年調修正処理No
     */
    public void setNenKysykNo(final String nenKysykNo) {
        this.nenKysykNo = nenKysykNo;
    }

    /**
     * 年調修正フラグを取得する。
     *
     * @return 年調修正フラグ
     */
    public String getNennoflg() {
        return nennoflg;
    }

    /**
     * 年調修正フラグを設定する。
     *
     * @param nennoflg 年調修正フラグ
     */
    public void setNennoflg(final String nennoflg) {
        this.nennoflg = nennoflg;
    }

    /**
     * 控除対象配偶者氏名（カナ）を取得する。
     *
     * @return 控除対象配偶者氏名（カナ）
     */
    public String getKounamK() {
        return this.kounamK;
    }

    /**
     * 控除対象配偶者氏名（カナ）を設定する。
     *
     * @param kounamK 控除対象配偶者氏名（カナ）
     */
    @Override
    public void setKounamK(final String kounamK) {
        this.kounamK = kounamK;
    }

    /**
     * 社員氏名(カナ)(旧姓)を取得する。
     *
     * @return 社員氏名(カナ)(旧姓)
     */
    public String getOldsmiK() {
        return oldsmiK;
    }

    /**
     * 社員氏名(カナ)(旧姓)を設定する。
     *
     * @param oldsmiK 社員氏名(カナ)(旧姓)
     */
    public void setOldsmiK(final String oldsmiK) {
        this.oldsmiK = oldsmiK;
    }

    /**
     * 所属コードを取得する。
     *
     * @return 所属コード
     */
    public String getSyoksycd() {
        return syoksycd;
    }

    /**
     * 所属コードを設定する。
     *
     * @param syoksycd 所属コード
     */
    public void setSyoksycd(final String syoksycd) {
        this.syoksycd = syoksycd;
    }
}
