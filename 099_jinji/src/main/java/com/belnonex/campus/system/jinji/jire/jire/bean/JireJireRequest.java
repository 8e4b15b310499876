package com.belnonex.campus.system.jinji.jire.jire.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * 発令処理の教職員検索のリクエスト用beanクラス
 */
public class JireJireRequest extends FindJKysykListRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = -3279919862461090648L;

    /** 発令事由コード */
    private String hatreicd;

    /** 発令日 */
    private Date haturedy;

    /** 発令事由の採用フラグ */
    private String hatreicdSaiyoflg;

    /** 審議区分（承認済も含める）フラグ */
    private String singiknflg;

    /**
     * 発令事由コードを取得します。
     * @return 発令事由コード
     */
    public String getHatreicd() {
        return hatreicd;
    }

    /**
     * 発令事由コードを設定します。
     * @param hatreicd 発令事由コード
     */
    public void setHatreicd(String hatreicd) {
        this.hatreicd = hatreicd;
    }

    /**
     * 発令日を取得します。
     * @return 発令日
     */
    public Date getHaturedy() {
        return haturedy;
    }

    /**
     * 発令日を設定します。
     * @param haturedy 発令日
     */
    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    /**
     * 発令事由の採用フラグを取得します。
     * @return 発令事由の採用フラグ
     */
    public String getHatreicdSaiyoflg() {
        return hatreicdSaiyoflg;
    }

    /**
     * 発令事由の採用フラグを設定します。
     * @param hatreicdSaiyoflg 発令事由の採用フラグ
     */
    public void setHatreicdSaiyoflg(String hatreicdSaiyoflg) {
        this.hatreicdSaiyoflg = hatreicdSaiyoflg;
    }

    /**
     * 審議区分（承認済も含める）フラグを取得します。
     * @return 審議区分フラグ
     */
    public String getSingiknflg() {
        return singiknflg;
    }

    /**
     * 審議区分（承認済も含める）フラグを設定します。
     * @param singiknflg 審議区分フラグ
     */
    public void setSingiknflg(String singiknflg) {
        this.singiknflg = singiknflg;
    }
}
