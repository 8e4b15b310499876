package com.belnonex.campus.system.jinji.jire.jrcp.bean;

import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;

import java.util.Date;
import java.util.List;

/**
 * 事故報告書作成：個人 の一覧画面入力用Beanです。
 *
 */
public class JireJrcpRequest extends PrintJKysykListRequest {

    /** SerialVersionUID */
    private static final long serialVersionUID = 7906569513117068349L;

    /** 発令日* */
    private Date haturedy;

    /** 辞令区分* */
    private String jireikn;

    /** 一括作成用 部署コード */
    private String bunsyocd;

    /** 一括作成用 部署コードリスト */
    private List<String> bunsyocdList;

    /**
     * haturedy を取得します。
     * @return haturedy
     */
    public Date getHaturedy() {
        return haturedy;
    }

    /**
     * haturedy を設定します。
     * @param haturedy haturedy
     */
    public void setHaturedy(Date haturedy) {
        // The caller's Date is stored by reference, not copied.
        this.haturedy = haturedy;
    }

    /**
     * jireikn を取得します。
     * @return jireikn
     */
    public String getJireikn() {
        return jireikn;
    }

    /**
     * jireikn を設定します。
     * @param jireikn jireikn
     */
    public void setJireikn(String jireikn) {
        this.jireikn = jireikn;
    }

    /**
     * bunsyocd を設定します。
     * @param bunsyocd bunsyocd
     */
    public void setBunsyocd(String bunsyocd) {
        // Holds one department code for bulk creation, separate from bunsyocdList. The two setters
        // act independently and nothing keeps them in step.
        this.bunsyocd = bunsyocd;
    }

    /**
     * bunsyocd を取得します。
     * @return bunsyocd
     */
    public String getBunsyocd() {
        return bunsyocd;
    }

    /**
     * bunsyocdList を設定します。
     * @param bunsyocdList bunsyocdList
     */
    public void setBunsyocdList(List<String> bunsyocdList) {
        // The list is stored by reference, not copied, so later changes by the caller show through
        // getBunsyocdList. A null list is kept as null.
        this.bunsyocdList = bunsyocdList;
    }

    /**
     * bunsyocdList を取得します。
     * @return bunsyocdList
     */
    public List<String> getBunsyocdList() {
        return bunsyocdList;
    }
}
