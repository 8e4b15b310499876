package com.belnonex.campus.system.kyuyo.gtji.zhkp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

/**
 * 遡及事由条件記票共通画面検索
 */
public class GtjiZhkpRequest extends FindJKysykListRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 9153651165459278213L;
    
    /** 遡及給与申請No.:NO */
    public static final String KYSYKNO = "RESULT.kysyk_no";

    /** 人事用給与情報（対象年）:人事用給与情報（対象年） */
    public static final String KSETTICD = "RESULT.ksetticd";
    
    /**
     * Keys for attribute codes 1 to 5, in the same RESULT. namespace as KYSYKNO and KSETTICD. The
     * numbering runs 1 to 5 like the syozkcd fields of GtjiZhkpResponse.
     */
    public static final String KSYZKCD1 = "RESULT.ksyzkcd1";
    public static final String KSYZKCD2 = "RESULT.ksyzkcd2";
    public static final String KSYZKCD3 = "RESULT.ksyzkcd3";
    public static final String KSYZKCD4 = "RESULT.ksyzkcd4";
    public static final String KSYZKCD5 = "RESULT.ksyzkcd5";
    /**対象年(元)*/
    private String taisyonenMoto;
    /**対象年(先)*/
    private String taisyonenSaki;
    /** 人事用給与情報（対象年）元 */
    private JSyrdy jsyrdyMoto;
    /** 人事用給与情報（対象年）先 */
    private JSyrdy jsyrdySaki;
    
    /** 詳細flg */
    private boolean syosaiflg;
    
    /** 種類-すべて */
    private boolean allflg;
    
    /** 種類-本給 */
    private boolean honkyuflg;
    
    /** 種類-諸手当 */
    private boolean teateflg;
    
    /** 種類-控除 */
    private boolean kojoflg;
    
    /** 種類-法定控除 */
    private boolean hoteikojoflg;
    
    /** 種類-負担金 */
    private boolean futankinflg;
    
    /** 種類-基礎額 */
    private boolean kisogakuflg;
    
    /** 種類-その他 */
    private boolean sonotaflg;
    
    /**
     * @return 対象年（元）
     */
    public String getTaisyonenMoto() {
        return taisyonenMoto;
    }

    /**
     * @param taisyonenMoto 対象年（元）
     */
    public void setTaisyonenMoto(String taisyonenMoto) {
        // Stored as given, with no null, empty or format check, so any check on the year has to
        // happen before this call.
        this.taisyonenMoto = taisyonenMoto;
    }

    /**
     * @return 対象年（先）
     */
    public String getTaisyonenSaki() {
        return taisyonenSaki;
    }

    /**
     * @param taisyonenSaki 対象年（先）
     */
    public void setTaisyonenSaki(String taisyonenSaki) {
        // Set separately from taisyonenMoto. Nothing here checks that the two years are consistent
        // or in order.
        this.taisyonenSaki = taisyonenSaki;
    }
    
    /**
     * @return the jsyrdyMoto
     */
    public JSyrdy getJsyrdyMoto() {
        return jsyrdyMoto;
    }

    /**
     * @param jsyrdyMoto the jsyrdyMoto to set
     */
    public void setJsyrdyMoto(JSyrdy jsyrdyMoto) {
        // Keeps the caller's JSyrdy reference rather than a copy, so later changes to that object
        // are seen through this request.
        this.jsyrdyMoto = jsyrdyMoto;
    }

    /**
     * @return the jsyrdySaki
     */
    public JSyrdy getJsyrdySaki() {
        return jsyrdySaki;
    }

    /**
     * @param jsyrdySaki the jsyrdySaki to set
     */
    public void setJsyrdySaki(JSyrdy jsyrdySaki) {
        // As with jsyrdyMoto, the reference is shared with the caller and null is accepted.
        this.jsyrdySaki = jsyrdySaki;
    }

    /**
     * @return the syosai
     */
    public boolean isSyosaiflg() {
        return syosaiflg;
    }

    /**
     * @param syosai the syosai to set
     */
    public void setSyosaiflg(boolean syosai) {
        // The parameter is named syosai but sets syosaiflg. Like every flag in this class, it is
        // false until set.
        this.syosaiflg = syosai;
    }

    /**
     * @return the allflg
     */
    public boolean isAllflg() {
        return allflg;
    }

    /**
     * @param allflg the allflg to set
     */
    public void setAllflg(boolean allflg) {
        // Stored independently of the per-kind flags below. Setting it true does not change
        // honkyuflg through sonotaflg, and nothing stops both it and those flags from being true.
        this.allflg = allflg;
    }

    /**
     * @return the honkyuflg
     */
    public boolean isHonkyuflg() {
        return honkyuflg;
    }

    /**
     * @param honkyuflg the honkyuflg to set
     */
    public void setHonkyuflg(boolean honkyuflg) {
        this.honkyuflg = honkyuflg;
    }

    /**
     * @return the teateflg
     */
    public boolean isTeateflg() {
        return teateflg;
    }

    /**
     * @param teateflg the teateflg to set
     */
    public void setTeateflg(boolean teateflg) {
        this.teateflg = teateflg;
    }

    /**
     * @return the kojoflg
     */
    public boolean isKojoflg() {
        return kojoflg;
    }

    /**
     * @param kojoflg the kojoflg to set
     */
    public void setKojoflg(boolean kojoflg) {
        this.kojoflg = kojoflg;
    }

    /**
     * @return the hoteikojoflg
     */
    public boolean isHoteikojoflg() {
        return hoteikojoflg;
    }

    /**
     * @param hoteikojoflg the hoteikojoflg to set
     */
    public void setHoteikojoflg(boolean hoteikojoflg) {
        this.hoteikojoflg = hoteikojoflg;
    }

    /**
     * @return the futankinflg
     */
    public boolean isFutankinflg() {
        return futankinflg;
    }

    /**
     * @param futankinflg the futankinflg to set
     */
    public void setFutankinflg(boolean futankinflg) {
        this.futankinflg = futankinflg;
    }

    /**
     * @return the kisogakuflg
     */
    public boolean isKisogakuflg() {
        return kisogakuflg;
    }

    /**
     * @param kisogakuflg the kisogakuflg to set
     */
    public void setKisogakuflg(boolean kisogakuflg) {
        this.kisogakuflg = kisogakuflg;
    }

    /**
     * @return the sonotaflg
     */
    public boolean isSonotaflg() {
        return sonotaflg;
    }

    /**
     * @param sonotaflg the sonotaflg to set
     */
    public void setSonotaflg(boolean sonotaflg) {
        this.sonotaflg = sonotaflg;
    }
}
