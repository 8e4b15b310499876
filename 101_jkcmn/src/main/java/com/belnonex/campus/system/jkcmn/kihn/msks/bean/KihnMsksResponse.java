package com.belnonex.campus.system.jkcmn.kihn.msks.bean;

import com.belnonex.campus.domain.JKkval;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 科目値マスタを保持するレスポンスBeanです。
 * 
 *
 */
public class KihnMsksResponse implements Serializable {

    /**
     * MSKS用の科目値のオペレーションを示す列挙型です。
     *
     */
    public static enum MSKSRESPONSE_OPERATION_TYPE {
        
        // 定数
        
        /** 削除*/
        DELETE,
        
        /** 表示*/
        DISPLAY,
        
        /** 登録*/
        ENTRY,
        
        /** 更新*/
        UPDATE
    }

    /** serialVersionUID */
    private static final long serialVersionUID = -296584761250680376L;

    //メンバ変数
    /** 科目値マスタエンティティ*/
    private JKkval jKkval;
    
    /** オペレーションタイプ*/
    private MSKSRESPONSE_OPERATION_TYPE oType = MSKSRESPONSE_OPERATION_TYPE.DISPLAY;
    

    /**
     * KihnMsksResponseを構築します。
     */
    public KihnMsksResponse() {
        super();
        // The no-argument form starts from an empty entity, so the delegating getters have an
        // object to read from.
        jKkval = new JKkval();
    }

    /**
     * KihnMsksResponseを構築します。
     * 
     * @param cJKkval 科目値マスタ
     */
    public KihnMsksResponse(JKkval cJKkval) {
        super();
        // The entity is held by reference, not copied, so changes made through getJKkval() show up
        // in the caller's object. The operation type stays DISPLAY.
        jKkval = cJKkval;
    }

    /**
     * KihnMsksResponseを構築します。
     * 
     * @param cJKkval 科目値マスタ
     * @param type オペレーションタイプ
     */
    public KihnMsksResponse(JKkval cJKkval, MSKSRESPONSE_OPERATION_TYPE type) {
        super();
        jKkval = cJKkval;
        // A null type is stored as given; only the other constructors fall back to DISPLAY.
        oType = type;
    }

    /**
     * 科目値を取得します。
     * 
     * @return 科目値
     */
    public String getAtaikn() {
        // All value getters delegate to the held entity and throw a NullPointerException if it was
        // set to null.
        return this.getJKkval().getAtaikn();
    }

    /**
     * 表示区分を取得します。
     * 
     * @return 表示区分
     */
    public String getHyoujikn() {
        return this.getJKkval().getHyoujikn();
    }

    /**
     * 科目値マスタを取得します。
     * 
     * @return 科目値マスタ
     */
    public JKkval getJKkval() {
        return jKkval;
    }

    /**
     * 科目名称を取得します。
     * 
     * @return 科目名称
     */
    public String getKskmsnam() {
        return this.getJKkval().getKskmsnam();
    }

    /**
     * 決算項目コードを取得します。
     * 
     * @return 決算項目コード
     */
    public String getKskmsycd() {
        // This reads through the composite key, so both the entity and its key must be set.
        return this.getJKkval().getComp_id().getKskmsycd();
    }

    /**
     * オペレーションタイプを取得します。
     * 
     * @return オペレーションタイプ
     */
    public MSKSRESPONSE_OPERATION_TYPE getOType() {
        return oType;
    }

    /**
     * ソート順を取得します。
     * 
     * @return ソート順
     */
    public int getSortNo() {
        return this.getJKkval().getSortNo();
    }

    /**
     * 値を取得します。
     * 
     * @return 値
     */
    public BigDecimal getValue() {
        return this.getJKkval().getValue();
    }

    /**
     * 科目値マスタを保持します。
     * 
     * @param cJKkval
     *            科目値マスタ
     */
    public void setJKkval(final JKkval cJKkval) {
        jKkval = cJKkval;
    }

    /**
     * オペレーションタイプを保持します。
     * 
     * @param type
     *            オペレーションタイプ
     */
    public void setOType(MSKSRESPONSE_OPERATION_TYPE type) {
        this.oType = type;
    }

}
