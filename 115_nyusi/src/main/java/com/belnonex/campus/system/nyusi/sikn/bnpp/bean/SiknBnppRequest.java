package com.belnonex.campus.system.nyusi.sikn.bnpp.bean;

import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

/**
 *
 * 印刷リクエストクラス
 *
 */
public class SiknBnppRequest extends PrintSgnjyListRequest implements PrintableRequest {
	
	/**
	 * Keep this value unchanged while serialized instances must stay readable; a mismatched value
	 * makes deserialization fail.
	 */
	private static final long serialVersionUID = -8499153529962993128L;

	/** 点数取得種別 */
	public static enum TOKTEN_SYUBT {
	    /**
	     * SiknBnppToktensuCountRequest reuses this enum type. Adding, renaming or removing a
	     * constant therefore affects both requests.
	     */
	    KAMOKU_TOK,    // 科目特M
	    KOJIN_TOK,    // 個人特M
	    ;
	}

	/** 帳票タイトル */
	private String  taitokkn;
	
	/** 得点取得種別 */
	private TOKTEN_SYUBT toktensyubt;

	/** 判定区分 */
	private String  hanteikn;
	
	/** 特記事情フラグ */
	private Integer tokkizami;
	
	/** 科目グループコード */
	private String  kmkgrpcd;
	
	/** 入試科目コード */
	private String  nyukamcd;
	
	/** 試験区分 */
	private String sikenkn ;


    /**
     * taitokknの取得
     * @return taitokkn
     */
    public String getTaitokkn() {
        return taitokkn;
    }

    /**
     * taitokknの設定
     * @param taitokkn
     */
    public void setTaitokkn(String taitokkn) {
        this.taitokkn = taitokkn;
    }

    /**
     * toktensyubtの取得
     * @return toktensyubt
     */
    public TOKTEN_SYUBT getToktensyubt() {
        return toktensyubt;
    }

    /**
     * toktensyubtの設定
     * @param toktensyubt
     */
    public void setToktensyubt(TOKTEN_SYUBT toktensyubt) {
        this.toktensyubt = toktensyubt;
    }

    /**
     * hanteiknの取得
     * @return hanteikn
     */
    public String getHanteikn() {
        return hanteikn;
    }

    /**
     * hanteiknの設定
     * @param hanteikn
     */
    public void setHanteikn(String hanteikn) {
        this.hanteikn = hanteikn;
    }

    /**
     * tokkizamiの取得
     * @return tokkizami
     */
    public Integer getTokkizami() {
        return tokkizami;
    }

    /**
     * tokkizamiの設定
     * @param tokkizami
     */
    public void setTokkizami(Integer tokkizami) {
        // Stored as Integer, so null stays distinct from every flag value.
        this.tokkizami = tokkizami;
    }

    /**
     * kmkgrpcdの取得
     * @return kmkgrpcd
     */
    public String getKmkgrpcd() {
        return kmkgrpcd;
    }

    /**
     * kmkgrpcdの設定
     * @param kmkgrpcd
     */
    public void setKmkgrpcd(String kmkgrpcd) {
        this.kmkgrpcd = kmkgrpcd;
    }

    /**
     * nyukamcdの取得
     * @return nyukamcd
     */
    public String getNyukamcd() {
        return nyukamcd;
    }

    /**
     * nyukamcdの設定
     * @param nyukamcd
     */
    public void setNyukamcd(String nyukamcd) {
        this.nyukamcd = nyukamcd;
    }

    /**
     * sikenknの取得
     * @return sikenkn
     */
    public String getSikenkn() {
        return sikenkn;
    }

    /**
     * sikenknの設定
     * @param sikenkn
     */
    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }

}
