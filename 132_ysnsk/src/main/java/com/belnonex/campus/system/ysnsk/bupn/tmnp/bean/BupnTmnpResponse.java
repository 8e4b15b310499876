package com.belnonex.campus.system.ysnsk.bupn.tmnp.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;

import java.util.Date;

/**
 * [部品情報整備] 部品登録リスト検索一覧結果レスポンス<br>
 * <br>
 * 部品情報整備の部品登録リスト検索一覧から検索を表現します。<br>
 * 
 */
public class BupnTmnpResponse extends HSinseInfoResponse {

    /**
     * Keep this value when changing fields if previously serialized responses must still be read.
     */
    private static final long serialVersionUID = 6162827038897864915L;

    // 購入名
    private String knynamc;
    // 基準年月日
    private Date kibonndy;
    // 納入場所
    private String nonyubsy;
    // 見積依頼書番号
    private String mitumrno;
    // 商品名
    private String syohnnam;
    // 型番
    private String kataban;
    // 単価
    private Long tanka;
    // 数量
    private Long suuryou;
    // 推奨ベンダ
    private String sutanicd;
    // 明細金額
    private Long kingaku;

    // 発注日
    private Date hattyudy;

    // 部品：ROWID
    private String bupinRowid;

    // 部品明細：ROWID
    private String bpnmeRowid;

    // 部品：更新番号
    private Integer bupinUpdno;

    // 部品明細：更新番号
    private Integer bpnmeUpdno;

    /**
     * 購入名 の取得処理<br>
     * 戻り値を返します。<br>
     * @return 購入名 を戻します。
     */
    public String getKnynamc() {
        return knynamc;
    }

    /**
     * 購入名 の設定処理<br>
     * 引数の値を設定します。<br>
     * @param knynamc 購入名
     */
    public void setKnynamc(String knynamc) {
        this.knynamc = knynamc;
    }

    /**
     * 基準年月日 の取得処理<br>
     * 戻り値を返します。<br>
     * @return 基準年月日 を戻します。
     */
    public Date getKibonndy() {
        return kibonndy;
    }

    /**
     * 基準年月日 の設定処理<br>
     * 引数の値を設定します。<br>
     * @param kibonndy 基準年月日
     */
    public void setKibonndy(Date kibonndy) {
        // The Date is stored by reference, so later changes to the caller's object show through
        // here.
        this.kibonndy = kibonndy;
    }

    /**
     * 納入場所 の取得処理<br>
     * 戻り値を返します。<br>
     * @return 納入場所 を戻します。
     */
    public String getNonyubsy() {
        return nonyubsy;
    }

    /**
     * 納入場所 の設定処理<br>
     * 引数の値を設定します。<br>
     * @param nonyubsy 納入場所
     */
    public void setNonyubsy(String nonyubsy) {
        this.nonyubsy = nonyubsy;
    }

    /**
     * 見積依頼書番号 の取得処理<br>
     * 戻り値を返します。<br>
     * @return 見積依頼書番号 を戻します。
     */
    public String getMitumrno() {
        return mitumrno;
    }

    /**
     * 見積依頼書番号 の設定処理<br>
     * 引数の値を設定します。<br>
     * @param mitumrno 見積依頼書番号
     */
    public void setMitumrno(String mitumrno) {
        this.mitumrno = mitumrno;
    }

    /**
     * 商品名 の取得処理<br>
     * 戻り値を返します。<br>
     * @return 商品名 を戻します。
     */
    public String getSyohnnam() {
        return syohnnam;
    }

    /**
     * 商品名 の設定処理<br>
     * 引数の値を設定します。<br>
     * @param syohnnam 商品名
     */
    public void setSyohnnam(String syohnnam) {
        this.syohnnam = syohnnam;
    }

    /**
     * 型番 の取得処理<br>
     * 戻り値を返します。<br>
     * @return 型番 を戻します。
     */
    public String getKataban() {
        return kataban;
    }

    /**
     * 型番 の設定処理<br>
     * 引数の値を設定します。<br>
     * @param kataban 型番
     */
    public void setKataban(String kataban) {
        this.kataban = kataban;
    }

    /**
     * 単価 の取得処理<br>
     * 戻り値を返します。<br>
     * @return 単価 を戻します。
     */
    public Long getTanka() {
        // Boxed Long that is null when unset. Unboxing into long throws NullPointerException.
        return tanka;
    }

    /**
     * 単価 の設定処理<br>
     * 引数の値を設定します。<br>
     * @param tanka 単価
     */
    public void setTanka(Long tanka) {
        this.tanka = tanka;
    }

    /**
     * 数量 の取得処理<br>
     * 戻り値を返します。<br>
     * @return 数量 を戻します。
     */
    public Long getSuuryou() {
        return suuryou;
    }

    /**
     * 数量 の設定処理<br>
     * 引数の値を設定します。<br>
     * @param suuryou 数量
     */
    public void setSuuryou(Long suuryou) {
        this.suuryou = suuryou;
    }

    /**
     * 推奨ベンダ の取得処理<br>
     * 戻り値を返します。<br>
     * @return 推奨ベンダ を戻します。
     */
    public String getSutanicd() {
        return sutanicd;
    }

    /**
     * 推奨ベンダ の設定処理<br>
     * 引数の値を設定します。<br>
     * @param sutanicd 推奨ベンダ
     */
    public void setSutanicd(String sutanicd) {
        this.sutanicd = sutanicd;
    }

    /**
     * 明細金額 の取得処理<br>
     * 戻り値を返します。<br>
     * @return 明細金額 を戻します。
     */
    public Long getKingaku() {
        // The line amount is held independently of tanka and suuryou. Nothing here computes it or
        // checks that it equals their product.
        return kingaku;
    }

    /**
     * 明細金額 の設定処理<br>
     * 引数の値を設定します。<br>
     * @param meisaikin 明細金額
     */
    public void setKingaku(Long meisaikin) {
        // The parameter name differs from the field, but it sets kingaku.
        this.kingaku = meisaikin;
    }

    /**
     * 発注日 の取得処理<br>
     * 戻り値を返します。<br>
     * @return 発注日 を戻します。
     */
    public Date getHattyudy() {
        return hattyudy;
    }

    /**
     * 発注日 の設定処理<br>
     * 引数の値を設定します。<br>
     * @param hattyudy 発注日
     */
    public void setHattyudy(Date hattyudy) {
        this.hattyudy = hattyudy;
    }

    /**
     * 部品：ROWID の取得処理<br>
     * 戻り値を返します。<br>
     * @return 部品：ROWID を戻します。
     */
    public String getBupinRowid() {
        // The ROWID and update number come in one pair for 部品 and another for 部品明細. Keep each pair
        // with its own table and never mix them across tables.
        return bupinRowid;
    }

    /**
     * 部品：ROWID の設定処理<br>
     * 引数の値を設定します。<br>
     * @param bupinRowid 部品：ROWID
     */
    public void setBupinRowid(String bupinRowid) {
        this.bupinRowid = bupinRowid;
    }

    /**
     * 部品明細：ROWID の取得処理<br>
     * 戻り値を返します。<br>
     * @return 部品明細：ROWID を戻します。
     */
    public String getBpnmeRowid() {
        return bpnmeRowid;
    }

    /**
     * 部品明細：ROWID の設定処理<br>
     * 引数の値を設定します。<br>
     * @param bpnmeRowid 部品明細：ROWID
     */
    public void setBpnmeRowid(String bpnmeRowid) {
        this.bpnmeRowid = bpnmeRowid;
    }

    /**
     * 部品：更新番号 の取得処理<br>
     * 戻り値を返します。<br>
     * @return 部品：更新番号 を戻します。
     */
    public Integer getBupinUpdno() {
        // Boxed Integer that may be null when the row has not been loaded.
        return bupinUpdno;
    }

    /**
     * 部品：更新番号 の設定処理<br>
     * 引数の値を設定します。<br>
     * @param bupinUpdno 部品：更新番号
     */
    public void setBupinUpdno(Integer bupinUpdno) {
        this.bupinUpdno = bupinUpdno;
    }

    /**
     * 部品明細：更新番号 の取得処理<br>
     * 戻り値を返します。<br>
     * @return 部品明細：更新番号 を戻します。
     */
    public Integer getBpnmeUpdno() {
        return bpnmeUpdno;
    }

    /**
     * 部品明細：更新番号 の設定処理<br>
     * 引数の値を設定します。<br>
     * @param bpnmeUpdno 部品明細：更新番号
     */
    public void setBpnmeUpdno(Integer bpnmeUpdno) {
        this.bpnmeUpdno = bpnmeUpdno;
    }

}
