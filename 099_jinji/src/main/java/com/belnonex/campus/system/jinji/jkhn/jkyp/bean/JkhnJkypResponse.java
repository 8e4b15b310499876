package com.belnonex.campus.system.jinji.jkhn.jkyp.bean;

import java.io.Serializable;

/**
 * 教職員数状況表のレスポンス用beanクラス(集計単位の所属と身分または職種ごとの人数)
 */
public class JkhnJkypResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 6519357028411846903L;

    /** 設置コード */
    private String settiCd;

    /** 所属コード1 */
    private String syozkcd1;

    /** 所属コード2 */
    private String syozkcd2;

    /** 所属コード3 */
    private String syozkcd3;

    /** 所属コード4 */
    private String syozkcd4;

    /** 所属コード5 */
    private String syozkcd5;

    /** 身分コードまたは職種コード */
    private String kbncd;

    /** 人数 */
    private Long ninzu;

    /**
     * 設置コードを取得します。
     * @return 設置コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置コードを設定します。
     * @param settiCd 設置コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属コード1を取得します。
     * @return 所属コード1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属コード1を設定します。
     * @param syozkcd1 所属コード1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード2を取得します。
     * @return 所属コード2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード2を設定します。
     * @param syozkcd2 所属コード2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード3を取得します。
     * @return 所属コード3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード3を設定します。
     * @param syozkcd3 所属コード3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード4を取得します。
     * @return 所属コード4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード4を設定します。
     * @param syozkcd4 所属コード4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード5を取得します。
     * @return 所属コード5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属コード5を設定します。
     * @param syozkcd5 所属コード5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 身分コードまたは職種コードを取得します。
     * @return 身分コードまたは職種コード
     */
    public String getKbncd() {
        return kbncd;
    }

    /**
     * 身分コードまたは職種コードを設定します。
     * @param kbncd 身分コードまたは職種コード
     */
    public void setKbncd(String kbncd) {
        this.kbncd = kbncd;
    }

    /**
     * 人数を取得します。
     * @return 人数
     */
    public Long getNinzu() {
        return ninzu;
    }

    /**
     * 人数を設定します。
     * @param ninzu 人数
     */
    public void setNinzu(Long ninzu) {
        this.ninzu = ninzu;
    }
}
