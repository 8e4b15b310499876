package com.belnonex.campus.system.gakse.common.bean;

import com.belnonex.campus.system.common.ui.swing.AtepNameOutputMode;

/**
 * 住所ラベル（GAKSEJYUSY）送信期です。<br>
 * {@link PrintGakseListRequest}を継承しつつ住所ラベル用のリクエストを作成します。
 * 
 * 
 *
 */
public class GakseJyusyRequest extends PrintGakseListRequest {

    /**
     * Keep this value fixed so serialized requests stay compatible with this class.
     */
    private static final long serialVersionUID = 2715910274013271410L;

    /** 住所コード */
    private String jyusyucd;

    /** 型の左からの位置（1-2）*/
    private int position;

    /**
     * 敬称区分
     */
    private KEISYO_TYPE keisyo;

    /** 敬称任意入力 */
    private String inputKeisyo;

    /** 宛名出力モード */
    private GakseJyusyAtenaMode atenaMode;

    /** 氏名出力モード */
    private AtepNameOutputMode shimeiOutputMode;

    /** 電話番号出力フラグ */
    private String telOutputFlg;

    /**
     * 敬称区分
     */
    public enum KEISYO_TYPE {
        /** 様 */
        SAMA,
        /** 殿 */
        DONO,
        /** その他 */
        SONOTA;
    }

    /**
     * 住所コードを取得します。
     * 
     * @return jyusyucd 住所コード
     */
    public String getJyusyucd() {
        return jyusyucd;
    }

    /**
     * 型の左からの位置を取得します。
     * 
     * @return position 型の左からの位置
     */
    public int getPosition() {
        return position;
    }

    /**
     * 敬称区分を取得します。
     * 
     * @return keisyo 敬称区分
     */
    public KEISYO_TYPE getKeisyo() {
        return keisyo;
    }

    /**
     * 敬称任意入力を取得します。
     * 
     * @return inputKeisyo 敬称任意入力
     */
    public String getInputKeisyo() {
        return inputKeisyo;
    }

    /**
     * 住所コードを設定します。
     * 
     * @param jyusyucd 住所コード
     */
    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    /**
     * 型の左から位置を設定します。
     * 
     * @param position 型の左から位置
     */
    public void setPosition(int position) {
        // The documented range is 1 to 2, but no check is made here. A request whose position is
        // never set keeps 0.
        this.position = position;
    }

    /**
     * 敬称区分を設定します。
     * 
     * @param keisyo 敬称区分
     */
    public void setKeisyo(KEISYO_TYPE keisyo) {
        // The honorific and both output modes start null. Anything reading this request has to
        // allow for an unset value.
        this.keisyo = keisyo;
    }

    /**
     * 敬称任意入力を設定します。
     * 
     * @param inputKeisyo 敬称任意入力
     */
    public void setInputKeisyo(String inputKeisyo) {
        this.inputKeisyo = inputKeisyo;
    }

    /**
     * 宛名出力モードを取得します。
     * 
     * @return 宛名出力モード
     */
    public GakseJyusyAtenaMode getAtenaMode() {
        return atenaMode;
    }

    /**
     * 宛名出力モードを設定します。
     * 
     * @param atenaMode 宛名出力モード
     */
    public void setAtenaMode(GakseJyusyAtenaMode atenaMode) {
        this.atenaMode = atenaMode;
    }

    /**
     * 氏名出力モードを取得します。
     * 
     * @return 氏名出力モード
     */
    public AtepNameOutputMode getShimeiOutputMode() {
        return shimeiOutputMode;
    }

    /**
     * 氏名出力モードを設定します。
     * 
     * @param shimeiOutputMode 氏名出力モード
     */
    public void setShimeiOutputMode(AtepNameOutputMode shimeiOutputMode) {
        this.shimeiOutputMode = shimeiOutputMode;
    }

    /**
     * 電話番号出力フラグを取得します。
     * 
     * @return telOutputFlg 電話番号出力フラグ
     */
    public String getTelOutputFlg() {
        return telOutputFlg;
    }

    /**
     * 電話番号出力フラグを設定します。
     * 
     * @param telOutputFlg 電話番号出力フラグ
     */
    public void setTelOutputFlg(String telOutputFlg) {
        // The flag is kept as a String and passed through without any check or conversion.
        this.telOutputFlg = telOutputFlg;
    }

}
