package com.belnonex.campus.system.kyuyo.gtji.mskb.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * JKyshiResponseクラス
 * 雑支給控除明細一括計算メソッド全体でmemoryから取得出来るようにResponseクラスを持つ。
 * 
 *
 */
public class GtjiMskbJKyshiResponse implements Serializable{

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -8112234367713152625L;
    
    /**
     * 事由コード
     */
    private String jirjiycd;
    
    /**
     * 起算日 開始日
     */
    private Date kikastdy;
    
    /**
     * 起算日 終了日
     */
    private Date kikaendy;

    /**
     * 開始 直後算出 支給金額
     */
    private Integer sttchobs;
    
    /**
     * 開始 直後算出 批准金額
     */
    private Integer sttchobb;
    
    /**
     * 開始 直後算出 離職時月末
     */
    private Integer sttchori;
    
    /**
     * 開始 当月算出 支給金額
     */
    private Integer stttsubs;
    
    /**
     * 開始 当月算出 批准金額
     */
    private Integer stttsubb;
    
    /**
     * 開始 当月算出 離職時月末
     */
    private Integer stttsuri;

    /**
     * 終了 直後算出 支給金額
     */
    private Integer endchobs;

    /**
     * 終了 直後算出 批准金額
     */
    private Integer endchobb;

    /**
     * 終了 当月算出 支給金額
     */
    private Integer endtsubs;

    /**
     * 終了 当月算出 批准金額
     */
    private Integer endtsubb;

    /**
     * 経費科目コード
     */
    private String kesnkmcd;

    /**
     * 0155:休職区分
     */
    private String kysskykn;

    /**
     * 0349:処理区分コード
     */
    private String syorikkn;
    
    /**
     * 事由コードを取得します
     * 
     * @return 事由コード
     */
    public String getJirjiycd() {
        return jirjiycd;
    }

    /**
     * 事由コードを設定します
     * 
     * @param jirjiycd 事由コード
     */
    public void setJirjiycd(String jirjiycd) {
        this.jirjiycd = jirjiycd;
    }

    /**
     * KYshi.KIKASTDY、KYAbs.KIKASTDYを取得します。
     *
     * @return KIKASTDY
     */
    public Date getKikastdy() {
        // Returns the stored Date itself. Changing it through setTime changes this bean's value
        // too.
        return kikastdy;
    }

    /**
     * KYshi.KIKASTDY、KYAbs.KIKASTDYを設定します。
     *
     * @param kikastdy 設定する KIKASTDY
     */
    public void setKikastdy(Date kikastdy) {
        // Keeps the caller's Date reference, so later changes to that Date show through here.
        this.kikastdy = kikastdy;
    }
    
    /**
     * KYshi.KIKAENDY、KYAbs.KIKAENDYを取得します。
     *
     * @return KIKAENDY
     */
    public Date getKikaendy() {
        return kikaendy;
    }

    /**
     * KYshi.KIKAENDY、KYAbs.KIKAENDYを設定します。
     *
     * @param kikaendy 設定する KIKAENDY
     */
    public void setKikaendy(Date kikaendy) {
        this.kikaendy = kikaendy;
    }

    /**
     * KU_KYRIREKI.STTCHOBS直後算出 支給金額
     *
     * @return に格納されている値
     */
    public Integer getSttchobs() {
        // All amount fields are Integer and stay null until set. Unboxing a null to int throws
        // NullPointerException.
        return sttchobs;
    }

    /**
     * KU_KYRIREKI.STTCHOBS直後算出 支給金額
     *
     * @param sttchobs の次に格納する値
     */
    public void setSttchobs(Integer sttchobs) {
        this.sttchobs = sttchobs;
    }

    /**
     * KU_KYRIREKI.STTCHOBB直後算出 批准金額
     * @return に格納されている値
     */
    public Integer getSttchobb() {
        return sttchobb;
    }

    /**
     * KU_KYRIREKI.STTCHOBB直後算出 批准金額
     * @param sttchobb の次に格納する値
     */
    public void setSttchobb(Integer sttchobb) {
        this.sttchobb = sttchobb;
    }

    /**
     * KU_KYRIREKI.STTCHORI直後算出 離職時月末
     * @return に格納されている値
     */
    public Integer getSttchori() {
        return sttchori;
    }

    /**
     * KU_KYRIREKI.STTCHORI直後算出 離職時月末
     * @param sttchori の次に格納する値
     */
    public void setSttchori(Integer sttchori) {
        this.sttchori = sttchori;
    }

    /**
     * KU_KYRIREKI.STTTSUBS当月算出 支給金額
     * @return に格納されている値
     */
    public Integer getStttsubs() {
        return stttsubs;
    }

    /**
     * KU_KYRIREKI.STTTSUBS当月算出 支給金額
     * @param stttsubs の次に格納する値
     */
    public void setStttsubs(Integer stttsubs) {
        this.stttsubs = stttsubs;
    }

    /**
     * KU_KYRIREKI.STTTSUBB当月算出 批准金額
     * @return に格納されている値
     */
    public Integer getStttsubb() {
        return stttsubb;
    }

    /**
     * KU_KYRIREKI.STTTSUBB当月算出 批准金額
     * @param stttsubb の次に格納する値
     */
    public void setStttsubb(Integer stttsubb) {
        this.stttsubb = stttsubb;
    }

    /**
     * KU_KYRIREKI.STTTSURI当月算出 離職時月末
     * @return に格納されている値
     */
    public Integer getStttsuri() {
        return stttsuri;
    }

    /**
     * KU_KYRIREKI.STTTSURI当月算出 離職時月末
     * @param stttsuri の次に格納する値
     */
    public void setStttsuri(Integer stttsuri) {
        this.stttsuri = stttsuri;
    }

    /**
     * KU_KYRIREKI.ENDCHOBS復職直後算出 支給金額
     * @return に格納されている値
     */
    public Integer getEndchobs() {
        // The end side holds only 支給金額 and 批准金額 for 直後 and 当月; it has no 離職時月末 value, unlike the
        // start side.
        return endchobs;
    }

    /**
     * KU_KYRIREKI.ENDCHOBS復職直後算出 支給金額
     * @param endchobs の次に格納する値
     */
    public void setEndchobs(Integer endchobs) {
        this.endchobs = endchobs;
    }

    /**
     * KU_KYRIREKI.ENDCHOBB復職直後算出 批准金額
     * @return ENDCHOBB
     */
    public Integer getEndchobb() {
        return endchobb;
    }

    /**
     * KU_KYRIREKI.ENDCHOBB復職直後算出 批准金額
     * @param endchobb の次に格納する値
     */
    public void setEndchobb(Integer endchobb) {
        this.endchobb = endchobb;
    }

    /**
     * KU_KYRIREKI.ENDTSUBS復職当月算出 支給金額
     * @return  に格納されている値
     */
    public Integer getEndtsubs() {
        return endtsubs;
    }

    /**
     * KU_KYRIREKI.ENDTSUBS復職当月算出 支給金額
     * @param endtsubs の次に格納する値
     */
    public void setEndtsubs(Integer endtsubs) {
        this.endtsubs = endtsubs;
    }

    /**
     * KU_KYRIREKI.ENDTSUBB復職当月算出 批准金額
     * @return に格納されている値
     */
    public Integer getEndtsubb() {
        return endtsubb;
    }


    /**
     * KU_KYRIREKI.ENDTSUBB復職当月算出 批准金額
     * @param endtsubb の次に格納する値
     */
    public void setEndtsubb(Integer endtsubb) {
        this.endtsubb = endtsubb;
    }

    /**
     * 経費科目コードを取得します。
     *
     * @return 経費科目コード
     */
    public String getKesnkmcd() {
        return kesnkmcd;
    }


    /**
     * 経費科目コードを設定します。
     *
     * @param kesnkmcd 経費科目コード
     */
    public void setKesnkmcd(String kesnkmcd) {
        this.kesnkmcd = kesnkmcd;
    }

    /**
     * 0155:休職区分
     *
     * @return に格納されている値を取得
     */
    public String getKysskykn() {
        // The code value is kept as a String exactly as given; nothing checks it against code
        // 0155.
        return kysskykn;
    }

    /**
     * 0155:休職区分
     *
     * @param kysskykn 休職区分
     */
    public void setKysskykn(String kysskykn) {
        this.kysskykn = kysskykn;
    }

    /**
     * 0349:処理区分コード
     *
     * @return the syorikkn
     */
    public String getSyorikkn() {
        // Kept as a String exactly as given; nothing checks it against code 0349.
        return syorikkn;
    }

    /**
     * 0349:処理区分コード
     *
     * @param syorikkn the syorikkn to set
     */
    public void setSyorikkn(String syorikkn) {
        this.syorikkn = syorikkn;
    }

}
