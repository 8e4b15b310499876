package com.belnonex.campus.system.ysnsk.bupn.knyp.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;

/**
 * Response bean for one row of the BupnKnyp list.
 *
 */
public class BupnKnypResponse extends HSinseInfoResponse {
    /**
     * Keep this value fixed while the fields stay compatible. A new value stops rows serialized
     * under the old one from deserializing.
     */
    private static final long serialVersionUID = -5556263946926438497L;
    /**
     * Every field in this class is null until set, and no accessor substitutes a default.
     */
    private String kounyucd;
    private String knynamc;
    private String siharacd;
    private String shrnamc;
    private String nonyubsy;
    private String matomnam;

    /**
     * @return the siharacd
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * @param siharacd the siharacd to set
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * @return the shrnamc
     */
    public String getShrnamc() {
        return shrnamc;
    }

    /**
     * @param shrnamc the shrnamc to set
     */
    public void setShrnamc(String shrnamc) {
        this.shrnamc = shrnamc;
    }

    /**
     * @return the kounyucd
     */
    public String getKounyucd() {
        return kounyucd;
    }

    /**
     * @param kounyucd the kounyucd to set
     */
    public void setKounyucd(String kounyucd) {
        this.kounyucd = kounyucd;
    }

    /**
     * @return the knynamc
     */
    public String getKnynamc() {
        return knynamc;
    }

    /**
     * @param knynamc the knynamc to set
     */
    public void setKnynamc(String knynamc) {
        this.knynamc = knynamc;
    }
    /**
     * @return the kaisyocd
     */
    @Override
    public String getKaisyocd() {
        // Because this getter overrides, every call to getKaisyocd on this row returns the field
        // declared in this class, including calls made from superclass code.
        return kaisyocd;
    }

    /**
     * @param kaisyocd the kaisyocd to set
     */
    @Override
    public void setKaisyocd(String kaisyocd) {
        // This setter is paired with the getter override above. Both must use the same field, or a
        // value set through one would not be read back through the other.
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return the ysntkecd
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * @param ysntkecd the ysntkecd to set
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * @return the kaikenen
     */
    @Override
    public Integer getKaikenen() {
        // This pairs with kaisyocd: the getter and setter both override and both use this class's
        // kaikenen, which may be null.
        return kaikenen;
    }

    /**
     * @param kaikenen the kaikenen to set
     */
    @Override
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * @return the mobunId
     */
    public Long getMobunId() {
        return mobunId;
    }

    /**
     * @param mobunId the mobunId to set
     */
    public void setMobunId(Long mobunId) {
        this.mobunId = mobunId;
    }

    /**
     * @return the nonyubsy
     */
    public String getNonyubsy() {
        return nonyubsy;
    }

    /**
     * @param nonyubsy the nonyubsy to set
     */
    public void setNonyubsy(String nonyubsy) {
        this.nonyubsy = nonyubsy;
    }

    /**
     * @return the matomnam
     */
    public String getMatomnam() {
        return matomnam;
    }

    /**
     * @param matomnam the matomnam to set
     */
    public void setMatomnam(String matomnam) {
        this.matomnam = matomnam;
    }

    /**
     * @return the ringino
     */
    public String getRingino() {
        return ringino;
    }
    /**
     * @param ringino the ringino to set
     */
    public void setRingino(String ringino) {
        this.ringino = ringino;
    }

    /**
     * @return the syohnnam
     */
    public String getSyohnnam() {
        return syohnnam;
    }
    /**
     * @param syohnnam the syohnnam to set
     */
    public void setSyohnnam(String syohnnam) {
        this.syohnnam = syohnnam;
    }

    /**
     * @return the kataban
     */
    public String getKataban() {
        return kataban;
    }
    /**
     * @param kataban the kataban to set
     */
    public void setKataban(String kataban) {
        this.kataban = kataban;
    }

    /**
     * @return the tanka
     */
    public Long getTanka() {
        return tanka;
    }

    /**
     * @param tanka the tanka to set
     */
    public void setTanka(Long tanka) {
        this.tanka = tanka;
    }

    /**
     * @return the suuryou
     */
    public Long getSuuryou() {
        return suuryou;
    }

    /**
     * @param suuryou the suuryou to set
     */
    public void setSuuryou(Long suuryou) {
        this.suuryou = suuryou;
    }

    /**
     * @return the sutanicd
     */
    public String getSutanicd() {
        return sutanicd;
    }

    /**
     * @param sutanicd the sutanicd to set
     */
    public void setSutanicd(String sutanicd) {
        this.sutanicd = sutanicd;
    }


    /**
     * @return the kingaku
     */
    public Long getKingaku() {
        return kingaku;
    }

    /**
     * @param meisaikin the kingaku to set
     */
    public void setKingaku(Long meisaikin) {
        // kingaku is stored as given, and nothing here derives it from tanka and suuryou. For
        // example, tanka 1200 and suuryou 3 do not set kingaku to 3600; the caller must set it.
        this.kingaku = meisaikin;
    }
    public String getKihyousyno() {
        return kihyousyno;
    }
    public void setKihyousyno(String kihyousyno) {
        this.kihyousyno = kihyousyno;
    }

    public String getKihyousynm() {
        return kihyousynm;
    }
    public void setKihyousynm(String kihyousynm) {
        this.kihyousynm = kihyousynm;
    }
    /**
     * @return the unkamkcd
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * @param unkamkcd the unkamkcd to set
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * @return the bumoncd
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * @param bumoncd the bumoncd to set
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * @return the hojokncd
     */
    public String getHojokncd() {
        return hojokncd;
    }

    /**
     * @param hojokncd the hojokncd to set
     */
    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * @return the syhzeicd
     */
    public String getSyhzeicd() {
        return syhzeicd;
    }

    /**
     * @param syhzeicd the syhzeicd to set
     */
    public void setSyhzeicd(String syhzeicd) {
        this.syhzeicd = syhzeicd;
    }

    /**
     * @return the syhzeflg
     */
    public String getSyhzeflg() {
        return syhzeflg;
    }

    /**
     * @param syhzeflg the syhzeflg to set
     */
    public void setSyhzeflg(String syhzeflg) {
        this.syhzeflg = syhzeflg;
    }

    private String kihyousyno;
    private String kihyousynm;
    private String ringino;
    private String syohnnam;
    private String kataban;
    /**
     * tanka, suuryou and kingaku are boxed and may be null. Unboxing a null one into a long throws
     * NullPointerException, so check before doing arithmetic.
     */
    private Long tanka;
    private Long suuryou;
    private String sutanicd;
    private Long kingaku;
    /**
     * These are private to this class, so only the overriding accessors above read or write them.
     */
    private String kaisyocd;
    private String ysntkecd;
    private Integer kaikenen;
    private Long mobunId;

    private String unkamkcd;
    private String bumoncd;
    private String hojokncd;
    private String syhzeicd;
    private String syhzeflg;
}
