package com.belnonex.campus.system.jkcmn.kihn.mscs.bean;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JMeisk;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 教数(共通)各科点登録 <BR>
 * <BR>
 * 各科目点に関するレスポンスクラスです <BR>
 */
public class KihnMscsKkvalResponse implements Serializable {

    /**
     * Changing this value stops instances serialized under the current value from being
     * deserialized.
     */
    private static final long serialVersionUID = 7047456460108135970L;

    /**
     * 教数(共通)各科点登録 <BR>
     * <BR>
     * 操作解析を行うためのタイプ ENTRY:insert UPDATE:update DELETE:delete
     * DISPLAY:何もしない、ダイアログからの戻り値　<BR>
     * デフォルト値はDISPLAY
     */
    public enum KIHNMSCS_OPERATION_TYPE {
        /**
         * 登録用
         */
        ENTRY,
        /**
         * 更新用
         */
        UPDATE,
        /**
         * 削除用
         */
        DELETE,
        /**
         * 表示用
         */
        DISPLAY;
    }

    /**
     * 明細に対するコードコンポーネントの属性
     */
    private KIHNMSCS_OPERATION_TYPE oType;

    /**
     * 教数(共通)基本情報 <BR>
     * <BR>
     * 明細に対するコードコンポーネントの属性 「J_KKVAL」
     */
    private JKkval jKkval;

    /**
     * 教数(共通)基本情報 <BR>
     * <BR>
     * 明細に対するコードコンポーネントの属性 「J_MEISK」
     */
    private JMeisk jMeisk;

    {
        // An instance initializer runs before every constructor body. So the no-arg and
        // two-argument constructors leave the type as DISPLAY, and only the three-argument
        // constructor replaces it.
        oType = KIHNMSCS_OPERATION_TYPE.DISPLAY;
    }

    /**
     * コンストラクター
     */
    public KihnMscsKkvalResponse() {
    }

    /**
     * 明細と各科点を一括でセットできるコンストラクター
     * 
     * @param meisk
     *            明細データ
     * @param kkval
     *            各科点データ
     */
    public KihnMscsKkvalResponse(JMeisk meisk, JKkval kkval) {
        this.jMeisk = meisk;
        this.jKkval = kkval;
    }

    /**
     * 明細と各科点と操作タイプ を一括でセットできるコンストラクター
     * 
     * @param meisk
     *            明細データ
     * @param kkval
     *            各科点データ
     * @param mode
     *            Type
     */
    public KihnMscsKkvalResponse(JMeisk meisk, JKkval kkval, KIHNMSCS_OPERATION_TYPE mode) {
        this.jMeisk = meisk;
        this.jKkval = kkval;
        // The mode is stored as given, including null, which replaces the DISPLAY default.
        this.oType = mode;
    }

    /**
     * J_KKVAL.値区分に対するgetter
     * 
     * @return 存在すれば値区分を 存在しなければnull
     */
    public String getAtaikn() {
        // Returns null when no JKkval is held, instead of throwing.
        if (this.getJKkval() != null) {
            return this.getJKkval().getAtaikn();
        } else
            return null;
    }

    /**
     * J_MEISK.教科コードを取得する。
     * 
     * @return 存在すれば教科コードを 存在しなければnull
     */
    public String getKskmsycd() {
        if (this.getJMeisk() != null) {
            // Both codes come from the JMeisk composite id. Null is returned only when no JMeisk
            // is held.
            return this.getJMeisk().getComp_id().getKskmsycd();
        }
        return null;
    }

    /**
     * J_MEISK.科目名の取得を行う
     * 
     * @return 存在すれば科目名を 存在しなければnull
     */
    public String getKskmsnam() {
        if (this.getJMeisk() != null) {
            return this.getJMeisk().getKskmsnam();
        } else
            return null;
    }

    /**
     * J_MEISK.過去教科コードの取得
     * 
     * @return 存在すれば過去教科コードを 存在しなければnull
     */
    public String getKsnkmkcd() {
        if (this.getJMeisk() != null) {
            return this.getJMeisk().getComp_id().getKsnkmkcd();
        } else
            return null;
    }

    /**
     * J_KKVAL.各科点に対するgetter
     * 
     * @return 存在すれば各科点を 存在しなければnull
     */
    public BigDecimal getValue() {
        // Returns null when no JKkval is held, so a null here does not by itself mean a stored
        // value of null.
        if (this.getJKkval() != null) {
            return this.getJKkval().getValue();
        } else
            return null;
    }

    /**
     * 戻り値<BR>
     * 教数(共通)各科点登録<BR>
     * JKkvalに対するgetter
     * 
     * @return 各科点データ
     */
    public JKkval getJKkval() {
        return jKkval;
    }

    /**
     * 設定する値<BR>
     * 教数(共通)各科点登録<BR>
     * JKkvalに対するsetter
     * 
     * @param val
     *            各科点データ
     */
    public void setJKkval(JKkval val) {
        this.jKkval = val;
    }

    /**
     * 戻り値<BR>
     * 教数(共通)各科点登録<BR>
     * JMeiskに対するgetter
     * 
     * @return JMeiskデータ
     */
    public JMeisk getJMeisk() {
        return jMeisk;
    }

    /**
     * 設定する値<BR>
     * 教数(共通)各科点登録<BR>
     * JMeiskに対するsetter
     * 
     * @param meisk
     *            JMeiskデータ
     */
    public void setJMeisk(JMeisk meisk) {
        this.jMeisk = meisk;
    }

    /**
     * 戻り値<BR>
     * 教数(共通)各科点登録<BR>
     * KIHNMSCS_OPERATION_TYPEに対するgetter
     * 
     * @return KIHNMSCS_OPERATION_TYPEデータ
     */
    public KIHNMSCS_OPERATION_TYPE getOType() {
        return oType;
    }

    /**
     * 設定する値<BR>
     * 教数(共通)各科点登録<BR>
     * KIHNMSCS_OPERATION_TYPEに対するsetter<BR>
     * ENTRY:insert UPDATE:update DELETE:delete DISPLAY:何もしない、 ダイアログからの戻り値
     * 
     * @param type
     *            KIHNMSCS_OPERATION_TYPEデータ
     */
    public void setOType(KIHNMSCS_OPERATION_TYPE type) {
        // Accepts null, which replaces the DISPLAY default.
        oType = type;
    }
}
