package com.belnonex.campus.system.kyosy.kysy.atep.bean;

import com.belnonex.campus.system.common.ui.swing.AtepNameOutputMode;
import com.belnonex.campus.system.kyosy.common.bean.KyosyJyusyAtenaMode;
import com.belnonex.campus.system.kyosy.common.bean.PrintKyosyListRequest;

/**
 * 教職員住所宛名ラベル作成のリクエストパラメータ
 * 
 */
public class KysyAtepRequest extends PrintKyosyListRequest {

    /**
     * デフォルトシリアルバージョンIDです。
     */
    private static final long serialVersionUID = -6447113216909924843L;

    /**
     * 教職員住所宛名ラベルの敬称区分
     */
    public enum KEISYO_TYPE {

        /** 敬称「様」です。 */
        SAMA,

        /** 敬称「殿」です。 */
        DONO,

        /** 敬称「先生」です。 */
        SENSE,

        /** その他の入力可能な敬称です。 */
        SONOTA

    }

    /** 住所ID */
    private String jyusyucd;

    /** 印字位置 */
    private int position;

    /** 敬称区分 */
    private KEISYO_TYPE keisyo;

    /** その他敬称を選択した時の入力値 */
    private String inputKeisyo;

    /** 教職員住所宛名切替モード */
    private KyosyJyusyAtenaMode atenaMode;
    
    /** 氏名出力モード */
    private AtepNameOutputMode shimeiOutputMode;
    
    /** 電話番号出力フラグ */
    private String telOutputFlg;

    /**
     * 住所IDを取得する。
     * 
     * @return 住所ID
     */
    public String getJyusyucd() {
        return jyusyucd;
    }

    /**
     * 住所IDを設定する。
     * 
     * @param jyusyucd
     *            住所ID
     */
    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    /**
     * 印字位置取得
     * 
     * @return 印字位置
     */
    public int getPosition() {
        return position;
    }

    /**
     * 印字位置設定
     * 
     * @param position
     *            印字位置
     */
    public void setPosition(int position) {
        // An unset request carries position 0, since the field is a primitive int.
        this.position = position;
    }

    /**
     * 敬称区分を取得する
     * 
     * @return 敬称区分
     */
    public KEISYO_TYPE getKeisyo() {
        return keisyo;
    }

    /**
     * 敬称区分を設定する
     * 
     * @param keisyo
     *            敬称区分
     */
    public void setKeisyo(KEISYO_TYPE keisyo) {
        // The honorific panel's radio buttons map to this property by the name keisyo, so renaming
        // this accessor pair breaks that mapping. It stays null until a button value is mapped.
        this.keisyo = keisyo;
    }

    /**
     * その他敬称を選択した時の入力値を取得する
     * 
     * @return その他敬称を選択した時の入力値
     */
    public String getInputKeisyo() {
        return inputKeisyo;
    }

    /**
     * その他敬称を選択した時の入力値を設定する
     * 
     * @param inputKeisyo
     *            その他敬称を選択した時の入力値
     */
    public void setInputKeisyo(String inputKeisyo) {
        // Read together with keisyo. After mapping from a response, the panel keeps the entered
        // text only while SONOTA is selected. The panel's text field limits it to three
        // characters.
        this.inputKeisyo = inputKeisyo;
    }

    /**
     * 教職員住所宛名切替モードを取得する
     * 
     * @return 教職員住所宛名切替モード
     */
    public KyosyJyusyAtenaMode getAtenaMode() {
        return atenaMode;
    }

    /**
     * 教職員住所宛名切替モードを設定する
     * 
     * @param atenaMode
     *            教職員住所宛名切替モード
     */
    public void setAtenaMode(KyosyJyusyAtenaMode atenaMode) {
        // Filled by the name atenaMode from both KysyAtepAtenaPanel and the combo box in
        // KysyAtepAtenaCPanel.
        this.atenaMode = atenaMode;
    }

    /**
     * 氏名出力モード
     * 
     * @return 氏名出力モード
     */
    public AtepNameOutputMode getShimeiOutputMode() {
        return shimeiOutputMode;
    }

    /**
     * 氏名出力モード
     * 
     * @param shimeiOutputMode
     *            氏名出力モード
     */
    public void setShimeiOutputMode(AtepNameOutputMode shimeiOutputMode) {
        this.shimeiOutputMode = shimeiOutputMode;
    }

    /**
     * 電話番号出力フラグ
     * 
     * @return 電話番号出力フラグ
     */
    public String getTelOutputFlg() {
        return telOutputFlg;
    }

    /**
     * 電話番号出力フラグ
     * 
     * @param telOutputFlg
     *            電話番号出力フラグ
     */
    public void setTelOutputFlg(String telOutputFlg) {
        this.telOutputFlg = telOutputFlg;
    }
}
