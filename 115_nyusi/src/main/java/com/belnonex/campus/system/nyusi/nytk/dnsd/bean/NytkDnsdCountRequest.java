package com.belnonex.campus.system.nyusi.nytk.dnsd.bean;

import java.io.Serializable;

/**
 * 入試件数集計リクエストクラスです
 */
public class NytkDnsdCountRequest implements Serializable {
    
    /** serialVersionUID */
    private static final long serialVersionUID = 1688575732271145033L;
    /** 受験状況 */
    private String[] jyokyokns;
    /** 高校コード2重セットFrom */
    private String koukoucd2byteFrom;
    /** 高校コード2重セットTo */
    private String koukoucd2byteTo;
    /** 教科 */
    private String[] kousyukns;

    /**
     * コンストラクタ
     */
    public NytkDnsdCountRequest() {
    }

    /**
     * コンストラクタ
     * （パラメータをメンバに設定します。）
     * 
     * @param jyokyokns
     *            受験状況
     * @param koukoucd2byteFrom
     *            開始高校コード
     * @param koukoucd2byteTo
     *            終了高校コード
     * @param kousyukns
     *            教科
     */
    public NytkDnsdCountRequest(String[] jyokyokns, String koukoucd2byteFrom,
            String koukoucd2byteTo, String[] kousyukns) {
        // The arrays are stored as given, not copied. Later changes the caller makes to them show
        // up in this request.
        this.jyokyokns = jyokyokns;
        this.koukoucd2byteFrom = koukoucd2byteFrom;
        this.koukoucd2byteTo = koukoucd2byteTo;
        this.kousyukns = kousyukns;
    }

    /**
     * 受験状況を出力します。
     * 
     * @return 受験状況
     */
    public String[] getJyokyokns() {
        // Returns the stored array itself. Changing its elements changes this request.
        return jyokyokns;
    }

    /**
     * 受験状況を入力します。
     * 
     * @param jyokyokns
     *            受験状況
     */
    public void setJyokyokns(String[] jyokyokns) {
        this.jyokyokns = jyokyokns;
    }

    /**
     * 開始高校コードを出力します。
     * 
     * @return 開始高校コード
     */
    public String getKoukoucd2byteFrom() {
        // The From and To codes are kept as separate strings. This class does not check that both
        // are set or that From is not after To.
        return koukoucd2byteFrom;
    }

    /**
     * 開始高校コードを入力します。
     * 
     * @param koukoucd2byteFrom 開始高校コード
     */
    public void setKoukoucd2byteFrom(String koukoucd2byteFrom) {
        this.koukoucd2byteFrom = koukoucd2byteFrom;
    }

    /**
     * 終了高校コードを出力します。
     * 
     * @return 終了高校コード
     */
    public String getKoukoucd2byteTo() {
        return koukoucd2byteTo;
    }

    /**
     * 終了高校コードを入力します。
     * 
     * @param koukoucd2byteTo 終了高校コード
     */
    public void setKoukoucd2byteTo(String koukoucd2byteTo) {
        this.koukoucd2byteTo = koukoucd2byteTo;
    }

    /**
     * 教科を出力します。
     * 
     * @return 教科
     */
    public String[] getKousyukns() {
        // Returns the stored array itself. With the no-argument constructor, this and every other
        // field stay null until set.
        return kousyukns;
    }

    /**
     * 教科を入力します。
     * 
     * @param kousyukns
     *            教科
     */
    public void setKousyukns(String[] kousyukns) {
        this.kousyukns = kousyukns;
    }

}
