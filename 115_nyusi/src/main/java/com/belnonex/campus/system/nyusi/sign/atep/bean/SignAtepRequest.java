/*
 * Holds the address-label print options: where printing starts, which honorific to use, free text
 * for the other case, whether to print the exam number, how to print the name, a current-address
 * code and a phone flag. It extends PrintSgnjyListRequest, so the selection criteria it inherits
 * travel with these options. The same object is passed to both SignAtepDAO queries.
 * SignAtepKeisyouPanel fills the keisyou and inputKeisyo fields by property name, so renaming
 * those fields breaks that mapping.
 */
package com.belnonex.campus.system.nyusi.sign.atep.bean;

import com.belnonex.campus.system.common.ui.swing.AtepNameOutputMode;
import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

public class SignAtepRequest extends PrintSgnjyListRequest {
    /**
     * Public string key exposed as a constant so callers share one spelling of it.
     */
    public static final String SYOMEIK = "sgnkh.syomeiK";
    // ＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜
    // シリアル
    // ＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜
    private static final long serialVersionUID = -623367546587896264L;
    /**
     * 敬称区分列挙定数
     */
    public enum KEISYO_TYPE {
        /**
         * SignAtepKeisyouPanel gives one radio button each of these values. SONOTA is the only
         * choice that uses the inputKeisyo text.
         */
        SAMA, DONO, SONOTA
    };

    // 開始位置
    private int position;
    // 敬称
    private KEISYO_TYPE keisyou;
    // 敬称 その他の場合の入力値
    private String inputKeisyo;
    // 受験番号出力チェックボックス
    private boolean jukebanInjiCheckbox;
    // 氏名出力区分コンボボックス
    private AtepNameOutputMode shimeiOutputMode;
    // 現住所コード
    private String genJyusycd;
    // TEL出力フラグ
    private String telOutputFlg;
    

    /**
     * コンストラクタ
     */
    public SignAtepRequest() {
        super();
    }

    /**
     * Start position of the output. The setter does not check the value, so callers must keep it
     * in range.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public KEISYO_TYPE getKeisyou() {
        return keisyou;
    }

    /**
     * The panel writes this property under the name "keisyou". It can be null until something sets
     * it.
     */
    public void setKeisyou(KEISYO_TYPE keisyou) {
        this.keisyou = keisyou;
    }

    public String getInputKeisyo() {
        return inputKeisyo;
    }

    /**
     * Only meaningful when keisyou is SONOTA. The panel limits its field to three characters and
     * clears it for any other choice, but this setter accepts any length.
     */
    public void setInputKeisyo(String inputKeisyo) {
        this.inputKeisyo = inputKeisyo;
    }

    public boolean isJukebanInjiCheckbox() {
        return jukebanInjiCheckbox;
    }

    public void setJukebanInjiCheckbox(boolean jukebanInjiCheckbox) {
        this.jukebanInjiCheckbox = jukebanInjiCheckbox;
    }

    public AtepNameOutputMode getShimeiOutputMode() {
        return shimeiOutputMode;
    }

    public void setShimeiOutputMode(AtepNameOutputMode shimeiOutputMode) {
        this.shimeiOutputMode = shimeiOutputMode;
    }

    public String getGenJyusycd() {
        return genJyusycd;
    }

    public void setGenJyusycd(String genJyusycd) {
        this.genJyusycd = genJyusycd;
    }

    /**
     * Held as a String, not a boolean, so its allowed values are set by whatever reads it.
     */
    public String getTelOutputFlg() {
        return telOutputFlg;
    }

    public void setTelOutputFlg(String telOutputFlg) {
        this.telOutputFlg = telOutputFlg;
    }

}
