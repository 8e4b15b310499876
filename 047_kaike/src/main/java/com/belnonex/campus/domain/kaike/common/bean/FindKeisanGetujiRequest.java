package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 計算月次検索条件設定クラス.
 */
public class FindKeisanGetujiRequest implements Serializable, ParamSettable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** 会社コード */
    private String kaisyocd;

    /** 会計年度 */
    private Integer kaikenen;

    /** 算定月 */
    private String skmnthkn;

    /** 予算番号 */
    private Integer yosanNo;

    /** 按分区分 */
    private String anbunkn;

    /** 系統コード */
    private String ksnsyocd;

    /** 系統名 */
    private String ksnsyokn;

    /** 科目レベル */
    private String kmklvlkn;

    /** 科目グループコード */
    private String ksigrpcd;

    /** 内部特化ランク */
    private String naibthkn;

    /** 順学年番号 */
    private String jungakkn;

    /** 残額表示区分 */
    private String zankrkkn;

    /** 有効基準日 */
    private String ukmkgskn;

    /** システム区分 */
    private String systemkn;

    /** コード種別区分 */
    private String codsbtkn;

    /** 機能名 */
    private String kinounam;

    /** 役割コード一覧 */
    private List<String> yakuwacdList;

    /** 部門コード一覧(指定がなければ全部門) */
    private List<String> bumoncds;

    /** 区分値情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd 会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * @return 算定月
     */
    public String getSkmnthkn() {
        return skmnthkn;
    }

    /**
     * @param skmnthkn 算定月
     */
    public void setSkmnthkn(String skmnthkn) {
        this.skmnthkn = skmnthkn;
    }

    /**
     * @return 予算番号
     */
    public Integer getYosanNo() {
        return yosanNo;
    }

    /**
     * @param yosanNo 予算番号
     */
    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

    /**
     * @return 按分区分
     */
    public String getAnbunkn() {
        return anbunkn;
    }

    /**
     * @param anbunkn 按分区分
     */
    public void setAnbunkn(String anbunkn) {
        this.anbunkn = anbunkn;
    }

    /**
     * @return 系統コード
     */
    public String getKsnsyocd() {
        return ksnsyocd;
    }

    /**
     * @param ksnsyocd 系統コード
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     * @return 系統名
     */
    public String getKsnsyokn() {
        return ksnsyokn;
    }

    /**
     * @param ksnsyokn 系統名
     */
    public void setKsnsyokn(String ksnsyokn) {
        this.ksnsyokn = ksnsyokn;
    }

    /**
     * @return 科目レベル
     */
    public String getKmklvlkn() {
        return kmklvlkn;
    }

    /**
     * @param kmklvlkn 科目レベル
     */
    public void setKmklvlkn(String kmklvlkn) {
        this.kmklvlkn = kmklvlkn;
    }

    /**
     * @return 科目グループコード
     */
    public String getKsigrpcd() {
        return ksigrpcd;
    }

    /**
     * @param ksigrpcd 科目グループコード
     */
    public void setKsigrpcd(String ksigrpcd) {
        this.ksigrpcd = ksigrpcd;
    }

    /**
     * @return 内部特化ランク
     */
    public String getNaibthkn() {
        return naibthkn;
    }

    /**
     * @param naibthkn 内部特化ランク
     */
    public void setNaibthkn(String naibthkn) {
        this.naibthkn = naibthkn;
    }

    /**
     * @return 順学年番号
     */
    public String getJungakkn() {
        return jungakkn;
    }

    /**
     * @param jungakkn 順学年番号
     */
    public void setJungakkn(String jungakkn) {
        this.jungakkn = jungakkn;
    }

    /**
     * @return 残額表示区分
     */
    public String getZankrkkn() {
        return zankrkkn;
    }

    /**
     * @param zankrkkn 残額表示区分
     */
    public void setZankrkkn(String zankrkkn) {
        this.zankrkkn = zankrkkn;
    }

    /**
     * @return 有効基準日
     */
    public String getUkmkgskn() {
        return ukmkgskn;
    }

    /**
     * @param ukmkgskn 有効基準日
     */
    public void setUkmkgskn(String ukmkgskn) {
        this.ukmkgskn = ukmkgskn;
    }

    /**
     * @return システム区分
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * @param systemkn システム区分
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * @return コード種別区分
     */
    public String getCodsbtkn() {
        return codsbtkn;
    }

    /**
     * @param codsbtkn コード種別区分
     */
    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    /**
     * @return 機能名
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * @param kinounam 機能名
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * @return 役割コード一覧
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * @param yakuwacdList 役割コード一覧
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * @return 部門コード一覧
     */
    public List<String> getBumoncds() {
        return bumoncds;
    }

    /**
     * @param bumoncds 部門コード一覧
     */
    public void setBumoncds(List<String> bumoncds) {
        this.bumoncds = bumoncds;
    }

    /**
     * @see com.belnonex.campus.domain.common.hojin.util.ParamSettable#getKubun()
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

}
