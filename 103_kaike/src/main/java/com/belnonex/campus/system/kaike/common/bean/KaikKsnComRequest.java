/*
 * Adds twelve plain selection fields to the base form and turns the form into the two domain query
 * requests. Each conversion method builds a new request and copies this form's properties into it.
 * It then sets the five values that the base class computes on demand. Because those values come
 * from the logged-in user, ExcelPropertyUtil and fixed enums, conversion must run where
 * UserManager holds a KikanUser. The plain fields have no validation; nulls are stored and copied
 * as given.
 */
package com.belnonex.campus.system.kaike.common.bean;

import com.belnonex.campus.domain.kaike.common.bean.FindKeisanGetujiRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanKessanRequest;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * CSV用汎用フォームクラス。
 * FindKeisanKessanRequest、FindKeisanGetujiRequestのデータは基本的にこのクラスから変換する仕様とする。
 *
 */
public class KaikKsnComRequest extends KaikKsnBaseComRequest {

    /** ID */
    private static final long serialVersionUID = -691591413073135294L;

    /** 開始校コード */
    private String kaisyocd;

    /** デフォルト値：開始校年  */
    private Integer kaikenen;

    /** 初期表示:算定月 */
    private String skmnthkn;

    /** 初期表示：予算番号 */
    private Integer yosanNo;

    /** 選択アイテム：按分区分 */
    private String anbunkn;

    /** 選択アイテム：系統コード */
    private String ksnsyocd;

    /** 選択アイテム：系統名 */
    private String ksnsyokn;

    /** 選択アイテム：科目レベル */
    private String kmklvlkn;

    /** 選択アイテム：科目グループコード */
    private String ksigrpcd;

    /** 選択アイテム：内部特化ランク */
    private String naibthkn;

    /** 選択アイテム：順学年番号 */
    private String jungakkn;

    /** 選択アイテム：残額表示区分 */
    private String zankrkkn;

    /**
     * @return kaisyocd
     */
    public String getKaisyocd() {
        // The accessors below store and return values as given with no checks; the conversion
        // methods read them at the moment they are called.
        return kaisyocd;
    }

    /**
     * @param kaisyocd セットする kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return kaikenen
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * @param kaikenen セットする kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * @return skmnthkn
     */
    public String getSkmnthkn() {
        return skmnthkn;
    }

    /**
     * @param skmnthkn セットする skmnthkn
     */
    public void setSkmnthkn(String skmnthkn) {
        this.skmnthkn = skmnthkn;
    }

    /**
     * @return yosanNo
     */
    public Integer getYosanNo() {
        return yosanNo;
    }

    /**
     * @param yosanNo セットする yosanNo
     */
    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

    /**
     * @return anbunkn
     */
    public String getAnbunkn() {
        return anbunkn;
    }

    /**
     * @param anbunkn セットする anbunkn
     */
    public void setAnbunkn(String anbunkn) {
        this.anbunkn = anbunkn;
    }

    /**
     * @return ksnsyocd
     */
    public String getKsnsyocd() {
        return ksnsyocd;
    }

    /**
     * @param ksnsyocd セットする ksnsyocd
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     * @return ksnsyokn
     */
    public String getKsnsyokn() {
        return ksnsyokn;
    }

    /**
     * @param ksnsyokn セットする ksnsyokn
     */
    public void setKsnsyokn(String ksnsyokn) {
        this.ksnsyokn = ksnsyokn;
    }

    /**
     * @return kmklvlkn
     */
    public String getKmklvlkn() {
        return kmklvlkn;
    }

    /**
     * @param kmklvlkn セットする kmklvlkn
     */
    public void setKmklvlkn(String kmklvlkn) {
        this.kmklvlkn = kmklvlkn;
    }

    /**
     * @return ksigrpcd
     */
    public String getKsigrpcd() {
        return ksigrpcd;
    }

    /**
     * @param ksigrpcd セットする ksigrpcd
     */
    public void setKsigrpcd(String ksigrpcd) {
        this.ksigrpcd = ksigrpcd;
    }

    /**
     * @return naibthkn
     */
    public String getNaibthkn() {
        return naibthkn;
    }

    /**
     * @param naibthkn セットする naibthkn
     */
    public void setNaibthkn(String naibthkn) {
        this.naibthkn = naibthkn;
    }

    /**
     * @return jungakkn
     */
    public String getJungakkn() {
        return jungakkn;
    }

    /**
     * @param jungakkn セットする jungakkn
     */
    public void setJungakkn(String jungakkn) {
        this.jungakkn = jungakkn;
    }

    /**
     * @return zankrkkn
     */
    public String getZankrkkn() {
        return zankrkkn;
    }

    /**
     * @param zankrkkn セットする zankrkkn
     */
    public void setZankrkkn(String zankrkkn) {
        this.zankrkkn = zankrkkn;
    }

    /**
     * @return findKeisanKessanRequest
     */
    public FindKeisanKessanRequest getFindKeisanKessanRequest() {
        // A new request is built on every call, so later edits to this form do not reach a request
        // already returned.
        FindKeisanKessanRequest findKeisanKessanRequest = new FindKeisanKessanRequest();
        // Properties are copied from this form first. The explicit setters run afterwards, so
        // their values are the ones left in the request even where the copy set the same names.
        PropertyUtil.copyProperty(findKeisanKessanRequest, this);
        // ExcelPropertyUtil, the fixed system and code-type values, and the current user's
        // function name and role list are each fetched at this moment through the base getters.
        findKeisanKessanRequest.setUkmkgskn(this.getUkmkgskn());
        findKeisanKessanRequest.setSystemkn(this.getSystemkn());
        findKeisanKessanRequest.setCodsbtkn(this.getCodsbtkn());
        findKeisanKessanRequest.setKinounam(this.getKinounam());
        findKeisanKessanRequest.setYakuwacdList(this.getYakuwacdList());
        return findKeisanKessanRequest;
    }

    /**
     * @return findKeisanGetujiRequest
     */
    public FindKeisanGetujiRequest getFindKeisanGetujiRequest() {
        // Follows getFindKeisanKessanRequest step for step: a fresh object, the property copy,
        // then the same five derived values set explicitly.
        FindKeisanGetujiRequest findKeisanGetujiRequest = new FindKeisanGetujiRequest();
        // The copy comes before the explicit sets for the same reason as above: the derived values
        // overwrite anything the copy wrote under the same names.
        PropertyUtil.copyProperty(findKeisanGetujiRequest, this);
        findKeisanGetujiRequest.setUkmkgskn(this.getUkmkgskn());
        findKeisanGetujiRequest.setSystemkn(this.getSystemkn());
        findKeisanGetujiRequest.setCodsbtkn(this.getCodsbtkn());
        findKeisanGetujiRequest.setKinounam(this.getKinounam());
        // Needs a KikanUser from UserManager, like the function name lookup; without one, the cast
        // in the base getter throws.
        findKeisanGetujiRequest.setYakuwacdList(this.getYakuwacdList());
        return findKeisanGetujiRequest;
    }

}
