package com.belnonex.campus.system.gakno.gkmg.cyjt.bean;

import java.io.Serializable;

/**
 *
 * 削除用リクエストクラス。
 */
public class GkmgCyjtDeleteRequest implements Serializable {

    /** シリアルバージョンUID。 */
    private static final long serialVersionUID = 6228692231888978345L;

    /** 徴収企画コード。 */
    private String cyokkrcd;

    /** 徴収単位コード。 */
    private String cytanicd;

    /** 徴収予定年度。 */
    private Integer cyosynen;

    /** 徴収期コード。 */
    private String cysykicd;

    /** 徴収項目名称。 */
    private String taisyokn;

    /** 徴収対象項目ID（徴収抽出見込額フラグ）。 */
    private Integer taisyId;

    /** 徴収予定に対する対象者情報繰上げ回数ID。 */
    private Integer cyorrkno;

    /** 徴収A行徴収請求区分コード。 */
    private String cyptsbcd;

    /**
     * 徴収企画コードを取得します。
     *
     * @return 徴収企画コード。
     */
    public String getCyokkrcd() {
        // Every field starts as null. Nothing in this class requires a value before it is sent.
        return cyokkrcd;
    }

    /**
     * 徴収企画コードを設定します。
     *
     * @param cyokkrcd
     *            徴収企画コード。
     */
    public void setCyokkrcd(final String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * 徴収単位コードを取得します。
     *
     * @return 徴収単位コード。
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * 徴収単位コードを設定します。
     *
     * @param cytanicd
     *            徴収単位コード。
     */
    public void setCytanicd(final String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * 徴収予定年度を取得します。
     *
     * @return 徴収予定年度。
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * 徴収予定年度を設定します。
     *
     * @param cyosynen
     *            徴収予定年度。
     */
    public void setCyosynen(final Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * 徴収期コードを取得します。
     *
     * @return 徴収期コード。
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * 徴収期コードを設定します。
     *
     * @param cysykicd
     *            徴収期コード。
     */
    public void setCysykicd(final String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * 徴収項目名称を取得します。
     *
     * @return 徴収対象項目名称。
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * 徴収項目名称を設定します。
     *
     * @param taisyokn
     *            徴収項目名称。
     */
    public void setTaisyokn(final String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * 徴収対象項目ID（徴収抽出見込額フラグ）を取得します。
     *
     * @return 徴収対象項目ID。
     */
    public Integer getTaisyId() {
        // Integer, null until set. Code that treats it as a flag must handle null separately from
        // any number.
        return taisyId;
    }

    /**
     * 徴収対象項目ID（徴収抽出見込額フラグ）を設定します。
     *
     * @param taisyId
     *            徴収対象項目ID。
     */
    public void setTaisyId(final Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * 徴収予定に対する対象者情報繰上げ回数IDを取得します。
     *
     * @return 徴収予定に対する対象者情報繰上げ回数ID。
     */
    public Integer getCyorrkno() {
        return cyorrkno;
    }

    /**
     * 徴収予定に対する対象者情報繰上げ回数IDを設定します。
     *
     * @param cyorrkno
     *            徴収予定に対する対象者情報繰上げ回数ID。
     */
    public void setCyorrkno(final Integer cyorrkno) {
        this.cyorrkno = cyorrkno;
    }

    /**
     * 徴収A行徴収請求区分コードを取得します。
     *
     * @return 徴収A行徴収請求区分コード。
     */
    public String getCyptsbcd() {
        // Stored and returned as given, with no format check.
        return cyptsbcd;
    }

    /**
     * 徴収A行徴収請求区分コードを設定します。
     *
     * @param cyptsbcd
     *           徴収A行徴収請求区分コード。
     */
    public void setCyptsbcd(final String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

}
