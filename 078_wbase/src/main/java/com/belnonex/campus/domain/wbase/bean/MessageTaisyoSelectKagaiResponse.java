package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;

/**
 * メッセージ送信対象選択の課外活動を格納するBeanクラス
 * 
 */
public class MessageTaisyoSelectKagaiResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 課外活動団体コード */
    private String katdancd;

    /** 退部者除外フラグ */
    private boolean exclude;

    /**
     * 課外活動団体コードを取得します。
     * 
     * @return katdancd
     */
    public String getKatdancd() {
        return katdancd;
    }

    /**
     * 課外活動団体コードを設定します。
     * 
     * @param katdancd 課外活動団体コード
     */
    public void setKatdancd(String katdancd) {
        this.katdancd = katdancd;
    }

    /**
     * 退部者除外フラグを取得します。
     * 
     * @return exclude
     */
    public boolean isExclude() {
        return exclude;
    }

    /**
     * 退部者除外フラグを設定します。
     * 
     * @param exclude 退部者除外フラグ
     */
    public void setExclude(boolean exclude) {
        this.exclude = exclude;
    }
}
