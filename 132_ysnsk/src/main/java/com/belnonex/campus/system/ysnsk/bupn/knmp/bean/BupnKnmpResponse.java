package com.belnonex.campus.system.ysnsk.bupn.knmp.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 部品購入申請書のレスポンス情報です。
 */
public class BupnKnmpResponse extends HSinseInfoResponse {

    /**
     * Changing this value makes previously serialized responses fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -127453714657129291L;

    /**
     * Every field here starts as null, and none of the accessors supply a default.
     */
    private String shimeiK;

    private String kounyucd;

    private String knynamC;

    private String shrnamC;

    /**
     * Date is mutable and getKibonndy hands out the stored reference, so changing the returned
     * Date changes this response.
     */
    private Date kibonndy;

    private String nonyubsy;

    private String matomnam;

    private String ringino;

    private String kihyousyno;

    private String kihyousyC;

    private String syohnnam;

    private String kataban;

    private String seizomot;

    /**
     * tanka, suuryou and kingaku are stored independently, and nothing here computes kingaku from
     * the other two. With tanka 120 and suuryou 3, getKingaku returns only what setKingaku last
     * stored, whether 360 or not.
     */
    private BigDecimal tanka;

    /**
     * This is boxed, so it may be null, and unboxing it to int without a check throws
     * NullPointerException.
     */
    private Integer suuryou;

    private String sutanicd;

    /**
     * BigDecimal keeps the scale it is given, so 360 and 360.00 are unequal under equals but equal
     * under compareTo.
     */
    private BigDecimal kingaku;

    private String kaisyocd;

    private String ysntkecd;

    private Integer kaikenen;

    /**
     * This is a boxed Long and stays null until setMobunId is called.
     */
    private Long mobunId;

    private String busyocd;

    private String unkamkcd;

    private String bumoncd;

    private String hojokncd;

    /**
     * These fields carry no javadoc; tantonmC, remark and syhzeflg are described only on their
     * setters.
     */
    private String syhzeicd;
    private String tantonmC;
    private String camnamc;
    private String tmnnamc;
    private String kyonamc;
    private String remark;
    /**
     * The bean property is syhzeflg, taken from the accessor names; the setter's parameter
     * spelling syhzeiflg plays no part in it.
     */
    private String syhzeflg;

    /**
     * setShimeiK
     *
     * @param shimeiK
     *            shimeiK
     */
    public void setShimeiK(final String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * getShimeiK
     *
     * @return shimeiK.
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 購入申請者コードを取得します。
     *
     * @return 購入申請者コード。
     */
    public String getKounyucd() {
        return kounyucd;
    }

    /**
     * 購入申請者コードを設定します。
     *
     * @param kounyucd
     *            購入申請者コード。
     */
    public void setKounyucd(final String kounyucd) {
        this.kounyucd = kounyucd;
    }

    /**
     * 購入申請者　IDを取得します。
     *
     * @return 購入申請者　ID
     */
    public String getKnynamC() {
        return knynamC;
    }

    /**
     * 購入申請者　IDを設定します。
     *
     * @param knynamC
     *            購入申請者　ID
     */
    public void setKnynamC(final String knynamC) {
        this.knynamC = knynamC;
    }

    /**
     * 私費立替者　IDを取得します。
     *
     * @return 私費立替者　ID
     */
    public String getShrnamC() {
        return shrnamC;
    }

    /**
     * 私費立替者　IDを設定します。
     *
     * @param shrnamC
     *            私費立替者　ID
     */
    public void setShrnamC(final String shrnamC) {
        this.shrnamC = shrnamC;
    }

    /**
     * 起案日付を取得します。
     *
     * @return 起案日付
     */
    public Date getKibonndy() {
        return kibonndy;
    }

    /**
     * 起案日付を設定します。
     *
     * @param kibonndy
     *            起案日付
     */
    public void setKibonndy(final Date kibonndy) {
        // This stores the caller's Date without copying, so later changes to that object show
        // through getKibonndy.
        this.kibonndy = kibonndy;
    }

    /**
     * 納入先を取得します。
     *
     * @return 納入先
     */
    public String getNonyubsy() {
        return nonyubsy;
    }

    /**
     * 納入先を設定します。
     *
     * @param nonyubsy
     *            納入先
     */
    public void setNonyubsy(final String nonyubsy) {
        this.nonyubsy = nonyubsy;
    }

    /**
     * 一括購入名を取得します。
     *
     * @return 一括購入名
     */
    public String getMatomnam() {
        return matomnam;
    }

    /**
     * 一括購入名を設定します。
     *
     * @param matomnam
     *            一括購入名
     */
    public void setMatomnam(final String matomnam) {
        this.matomnam = matomnam;
    }

    /**
     * 稟議書番号を取得します。
     *
     * @return 稟議書番号
     */
    public String getRingino() {
        return ringino;
    }

    /**
     * 稟議書番号を設定します。
     *
     * @param ringino
     *            稟議書番号
     */
    public void setRingino(final String ringino) {
        this.ringino = ringino;
    }

    /**
     * 仕様書番号を取得します。
     *
     * @return 仕様書番号
     */
    public String getKihyousyno() {
        return kihyousyno;
    }

    /**
     * 仕様書番号を設定します。
     *
     * @param kihyousyno
     *            仕様書番号
     */
    public void setKihyousyno(final String kihyousyno) {
        this.kihyousyno = kihyousyno;
    }

    /**
     * 仕様書区分を取得します。
     *
     * @return 仕様書区分
     */
    public String getKihyousyC() {
        return kihyousyC;
    }

    /**
     * 仕様書区分を設定します。
     *
     * @param kihyousyC
     *            仕様書区分
     */
    public void setKihyousyC(final String kihyousyC) {
        this.kihyousyC = kihyousyC;
    }

    /**
     * 商品名を取得します。
     *
     * @return 商品名
     */
    public String getSyohnnam() {
        return syohnnam;
    }

    /**
     * 商品名を設定します。
     *
     * @param syohnnam
     *            商品名
     */
    public void setSyohnnam(final String syohnnam) {
        this.syohnnam = syohnnam;
    }

    /**
     * 型番を取得します。
     *
     * @return 型番
     */
    public String getKataban() {
        return kataban;
    }

    /**
     * 型番を設定します。
     *
     * @param kataban
     *            型番
     */
    public void setKataban(final String kataban) {
        this.kataban = kataban;
    }

    /**
     * 製造メーカーを取得します。
     *
     * @return 製造メーカー
     */
    public String getSeizomot() {
        return seizomot;
    }

    /**
     * 製造メーカーを設定します。
     *
     * @param seizomot
     *            製造メーカー
     */
    public void setSeizomot(final String seizomot) {
        this.seizomot = seizomot;
    }

    /**
     * 単価を取得します。
     *
     * @return 単価
     */
    public BigDecimal getTanka() {
        return tanka;
    }

    /**
     * 単価を設定します。
     *
     * @param tanka
     *            単価
     */
    public void setTanka(final BigDecimal tanka) {
        this.tanka = tanka;
    }

    /**
     * 数量を取得します。
     *
     * @return 数量
     */
    public Integer getSuuryou() {
        return suuryou;
    }

    /**
     * 数量を設定します。
     *
     * @param suuryou
     *            数量
     */
    public void setSuuryou(final Integer suuryou) {
        this.suuryou = suuryou;
    }

    /**
     * 数量単位コードを取得します。
     *
     * @return 数量単位コード
     */
    public String getSutanicd() {
        return sutanicd;
    }

    /**
     * 数量単位コードを設定します。
     *
     * @param sutanicd
     *            数量単位コード
     */
    public void setSutanicd(final String sutanicd) {
        this.sutanicd = sutanicd;
    }

    /**
     * 金額を取得します。
     *
     * @return 金額
     */
    public BigDecimal getKingaku() {
        return kingaku;
    }

    /**
     * 金額を設定します。
     *
     * @param kingaku
     *            金額
     */
    public void setKingaku(final BigDecimal kingaku) {
        this.kingaku = kingaku;
    }

    /**
     * 会社コードを取得します。
     *
     * @return 会社コード
     */
    @Override
    public String getKaisyocd() {
        // This overrides the HSinseInfoResponse accessor, so code holding this object as the
        // superclass type reads this field.
        return kaisyocd;
    }

    /**
     * 会社コードを設定します。
     *
     * @param kaisyocd
     *            会社コード
     */
    @Override
    public void setKaisyocd(final String kaisyocd) {
        // Because the setter is overridden, callers typed as HSinseInfoResponse write this class's
        // field.
        this.kaisyocd = kaisyocd;
    }

    /**
     * 予算単位を取得します。
     *
     * @return 予算単位
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 予算単位を設定します。
     *
     * @param ysntkecd
     *            予算単位
     */
    public void setYsntkecd(final String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * 会計年度を取得します。
     *
     * @return 会計年度
     */
    @Override
    public Integer getKaikenen() {
        // This is overridden like getKaisyocd, and the value is a boxed Integer that can be null.
        return kaikenen;
    }

    /**
     * 会計年度を設定します。
     *
     * @param kaikenen
     *            会計年度
     */
    @Override
    public void setKaikenen(final Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 部分ＩＤを取得します。
     *
     * @return 部分ＩＤ
     */
    public Long getMobunId() {
        return mobunId;
    }

    /**
     * 部分ＩＤを設定します。
     *
     * @param mobunId
     *            部分ＩＤ
     */
    public void setMobunId(final Long mobunId) {
        this.mobunId = mobunId;
    }

    /**
     * 部署コードを設定
     *
     * @param busyocd String
     */
    public void setBusyocd(final String busyocd) {
        this.busyocd = busyocd;
    }

    /**
     * 部署コードを取得します。
     *
     * @return 部署コード
     */
    public String getBusyocd() {
        return busyocd;
    }

    /**
     * 購入申請者名を設定します。
     *
     * @param tantonmC 購入申請者名
     */
    public void setTantonmC(final String tantonmC) {
        this.tantonmC = tantonmC;
    }

    /**
     * 運財財務課コードを取得します。
     *
     * @return 運財財務課コード
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * 運財財務課コードを設定します。
     *
     * @param unkamkcd
     *            運財財務課コード
     */
    public void setUnkamkcd(final String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * 部門コードを取得します。
     *
     * @return 部門コード
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * 部門コードを設定します
     *
     * @param bumoncd
     *            部門コード
     */
    public void setBumoncd(final String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * 奨学寄付金コードを取得します。
     *
     * @return 奨学寄付金コード
     */
    public String getHojokncd() {
        return hojokncd;
    }

    /**
     * setHojokncd
     *
     * @param hojokncd
     *            hojokncd
     */
    public void setHojokncd(final String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * syhzeicdを取得します
     *
     * @return syhzeicd
     */
    public String getSyhzeicd() {
        return syhzeicd;
    }

    /**
     * syhzeicdを設定します
     *
     * @param syhzeicd
     *            syhzeicd
     */
    public void setSyhzeicd(final String syhzeicd) {
        this.syhzeicd = syhzeicd;
    }

    /**
     * getTantonmC
     *
     * @return tantonmC
     */
    public String getTantonmC() {
        return tantonmC;
    }

    /**
     * setCamnamc
     *
     * @param camnamc
     *            camnamc
     */
    public void setCamnamc(final String camnamc) {
        this.camnamc = camnamc;
    }

    /**
     * getCamnamc
     *
     * @return camnamc.
     */
    public String getCamnamc() {
        return camnamc;
    }

    /**
     * setTmnnamc
     *
     * @param tmnnamc
     *            tmnnamc
     */
    public void setTmnnamc(final String tmnnamc) {
        this.tmnnamc = tmnnamc;
    }

    /**
     * getTmnnamc
     *
     * @return tmnnamc.
     */
    public String getTmnnamc() {
        return tmnnamc;
    }

    /**
     * setKyonamc
     *
     * @param kyonamc
     *            kyonamc
     */
    public void setKyonamc(final String kyonamc) {
        this.kyonamc = kyonamc;
    }

    /**
     * getKyonamc
     *
     * @return kyonamc.
     */
    public String getKyonamc() {
        return kyonamc;
    }

    /**
     * getRemark.
     *
     * @return Remark.
     */
    public String getRemark() {
        return remark;
    }

    /**
     * setRemark.
     *
     * @param remark 備考
     */
    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * getSyhzeflg.
     *
     * @return syhzeflg.
     */
    public String getSyhzeflg() {
        return syhzeflg;
    }

    /**
     * setSyhzeflg.
     *
     * @param syhzeiflg 消費税フラグ
     */
    public void setSyhzeflg(final String syhzeiflg) {
        this.syhzeflg = syhzeiflg;
    }
}
