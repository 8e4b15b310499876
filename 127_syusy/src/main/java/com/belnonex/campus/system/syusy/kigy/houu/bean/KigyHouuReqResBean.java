package com.belnonex.campus.system.syusy.kigy.houu.bean;

import com.belnonex.campus.domain.SHomon;
import com.belnonex.campus.domain.SHomonPK;

/**
 * ClientからServerに送信したBeanと同じ状態でClientに戻るBean。
 * <p>
 */
public class KigyHouuReqResBean extends SHomon {

    private static final long serialVersionUID = 9184871641402691746L;

    /**
     * 企業訪問
     */
    private SHomon homon;

    /**
     * 企業表示名称
     */
    private String kignamC;

    /**
     * 事業所表示名称
     */
    private String jignamC;

    /**
     * 与奪フラグ
     */
    private String youtyflg;

    /**
     * 企業訪問を取得します。
     *
     * @return the SHomon
     */
    public SHomon getHomon() {
        // This is a separate SHomon. The key accessors below read and write the inherited comp_id,
        // not this object.
        return homon;
    }

    /**
     * 企業訪問を設定します。
     *
     * @param homon
     *            SHomon
     */
    public void setHomon(final SHomon homon) {
        this.homon = homon;
    }

    /**
     * 企業表示名称を取得します。
     *
     * @return the kignamC
     */
    public String getKignamC() {
        return kignamC;
    }

    /**
     * 企業表示名称を設定します。
     *
     * @param kignamC
     *            企業表示名称
     */
    public void setKignamC(final String kignamC) {
        this.kignamC = kignamC;
    }

    /**
     * 事業所表示名称を取得します。
     *
     * @return the jignamC
     */
    public String getJignamC() {
        return jignamC;
    }

    /**
     * 事業所表示名称を設定します。
     *
     * @param jignamC
     *            事業所表示名称
     */
    public void setJignamC(final String jignamC) {
        this.jignamC = jignamC;
    }
    
    /**
     * 与奪フラグを取得します。
     *
     * @return the youtyflg
     */
    public String getYoutyflg() {
        return youtyflg;
    }

    /**
     * 与奪フラグを設定します。
     *
     * @param youtyflg
     *            与奪フラグ
     */
    public void setYoutyflg(final String youtyflg) {
        this.youtyflg = youtyflg;
    }

    
    /**
     * 年度 を取得します。
     *
     * @return 年度
     */
    public Integer getKyujinen() {
        // Even a getter creates an empty key when none exists, so a new bean returns null here
        // instead of throwing.
        checkCompId();
        return super.getComp_id().getKyujinen();
    }

    /**
     * 年度 を設定します。
     *
     * @param kyujinen 年度
     */
    public void setKyujinen(final Integer kyujinen) {
        checkCompId();
        // This writes into the existing key object, so anyone holding the same comp_id sees the
        // change.
        super.getComp_id().setKyujinen(kyujinen);
    }

    /**
     * 企業コード を取得します。
     *
     * @return 企業コード
     */
    public String getKigyoucd() {
        checkCompId();
        return super.getComp_id().getKigyoucd();
    }

    /**
     * 企業コード を設定します。
     *
     * @param kigyoucd 企業コード
     */
    public void setKigyoucd(final String kigyoucd) {
        checkCompId();
        super.getComp_id().setKigyoucd(kigyoucd);
    }


    /**
     * 事業所コード を取得します。
     *
     * @return 事業所コード
     */
    public String getJigyonum() {
        checkCompId();
        return super.getComp_id().getJigyonum();
    }

    /**
     * 事業所コード を設定します。
     *
     * @param jigyonum 事業所コード
     */
    public void setJigyonum(final String jigyonum) {
        checkCompId();
        super.getComp_id().setJigyonum(jigyonum);
    }

    /**
     * 訪問番号  を取得します。
     *
     * @return 訪問番号
     */
    public Integer getHomonnum() {
        checkCompId();
        return super.getComp_id().getHomonnum();
    }

    /**
     * 訪問番号  を設定します。
     *
     * @param homonnum 訪問番号 
     */
    public void setHomonnum(final Integer homonnum) {
        checkCompId();
        super.getComp_id().setHomonnum(homonnum);
    }

    /**
     * comp_id が未設定の場合、新しい {@link SHomonPK} を設定します。
     */
    protected void checkCompId() {
        // A new key is created only when none is set; an existing key is kept and shared.
        if (super.getComp_id() == null) {
            SHomonPK pk = new SHomonPK();
            super.setComp_id(pk);
        }
    }
}
