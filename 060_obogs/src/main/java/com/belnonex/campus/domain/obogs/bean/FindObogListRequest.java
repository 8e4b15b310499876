package com.belnonex.campus.domain.obogs.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

/** OB、OG情報の一覧情報を取得するためのLIST問い合わせリクエスト. <br/>
 *
 */
public class FindObogListRequest extends FindGakseListRequest {
    /**
     * serial version UID.
     */
    private static final long serialVersionUID = 2856428037668702613L;

    /**
     * 所属業種コード上3桁.
     */
    private String gyosycd1;

    /**
     * 勤務地コード.
     */
    private String kinadrcd;

    /**
     * 勤務先フラグ(in).
     */
    private Integer kignammode;

    /**
     * 勤務先名称(部分一致検索).
     */
    private String kinmunam;

    /** 教D勤務先保存フラグ. */
    private String mappingFromKinmunam;

    /**
     * イベント検索用勤務先情報.
     */
    private String searchkn;

    /**
     * 所属業種コード.
     */
    private String syoksycd;

    /**
     * 在籍地コード.
     */
    private String zaisyacd;

    /**
     * 卒業年(自).
     */
    private Integer sotgynenF;

    /**
     * 卒業年(至).
     */
    private Integer sotgynenT;

    /**
     * 排除フラグ.
     */
    private String houmnflg;

    /**
     * 状態コード.
     */
    private String jyotaicd;

    /**
     * 所属業種コード上3桁.
     * @return the gyosycd1
     */
    public String getGyosycd1() {
        // Bound to :gyosycd1 by query.setProperties in ObogDAOImpl, which matches parameter names
        // to bean properties, so renaming this getter silently stops the filter from binding.
        return gyosycd1;
    }

    /**
     * 所属業種コード上3桁.
     * @param gyosycd1 the gyosycd1 to set
     */
    public void setGyosycd1(String gyosycd1) {
        this.gyosycd1 = gyosycd1;
    }

    /**
     * 勤務地コード.
     * @return the kinadrcd
     */
    public String getKinadrcd() {
        return kinadrcd;
    }

    /**
     * 勤務地コード.
     * @param kinadrcd the kinadrcd to set
     */
    public void setKinadrcd(String kinadrcd) {
        this.kinadrcd = kinadrcd;
    }

    /**
     * 勤務先フラグ(in).
     * @return the kignammode
     */
    public Integer getKignammode() {
        return kignammode;
    }

    /**
     * 勤務先フラグ(in).
     * @param kignammode the kignammode to set
     */
    public void setKignammode(Integer kignammode) {
        this.kignammode = kignammode;
    }

    /**
     * 勤務先名称(部分一致検索).
     * @return the kinmunam
     */
    public String getKinmunam() {
        // Compared with like against four sinrses columns, and no wildcards are added, so the
        // value must carry its own % for a partial match.
        return kinmunam;
    }

    /**
     * 勤務先名称(部分一致検索).
     * @param kinmunam the kinmunam to set
     */
    public void setKinmunam(String kinmunam) {
        this.kinmunam = kinmunam;
    }

    /**
     * 教D勤務先保存フラグ.
     * @return the mappingFromKinmunam
     */
    public String getMappingFromKinmunam() {
        return mappingFromKinmunam;
    }

    /**
     * 教D勤務先保存フラグ.
     * @param mappingFromKinmunam the mappingFromKinmunam to set
     */
    public void setMappingFromKinmunam(String mappingFromKinmunam) {
        this.mappingFromKinmunam = mappingFromKinmunam;
    }

    /**
     * イベント検索用勤務先情報.
     * @return the searchkn
     */
    public String getSearchkn() {
        return searchkn;
    }

    /**
     * イベント検索用勤務先情報.
     * @param searchkn the searchkn to set
     */
    public void setSearchkn(String searchkn) {
        this.searchkn = searchkn;
    }

    /**
     * 卒業年(自).
     * @return the sotgynenF
     */
    public Integer getSotgynenF() {
        // Inclusive lower bound on obog.sotgynen. Null leaves the range open at this end.
        return sotgynenF;
    }

    /**
     * 卒業年(自).
     * @param sotgynenF the sotgynenF to set
     */
    public void setSotgynenF(Integer sotgynenF) {
        this.sotgynenF = sotgynenF;
    }

    /**
     * 卒業年(至).
     * @return the sotgynenT
     */
    public Integer getSotgynenT() {
        // Inclusive upper bound. With both bounds set, 2010 and 2012 select graduation years 2010,
        // 2011 and 2012.
        return sotgynenT;
    }

    /**
     * 卒業年(至).
     * @param sotgynenT the sotgynenT to set
     */
    public void setSotgynenT(Integer sotgynenT) {
        this.sotgynenT = sotgynenT;
    }

    /**
     * 所属業種コード.
     * @return the syoksycd
     */
    public String getSyoksycd() {
        return syoksycd;
    }

    /**
     * 所属業種コード.
     * @param syoksycd the syoksycd to set
     */
    public void setSyoksycd(String syoksycd) {
        this.syoksycd = syoksycd;
    }

    /**
     * 在籍地コード.
     * @return the zaisyacd
     */
    public String getZaisyacd() {
        return zaisyacd;
    }

    /**
     * 在籍地コード.
     * @param zaisyacd the zaisyacd to set
     */
    public void setZaisyacd(String zaisyacd) {
        this.zaisyacd = zaisyacd;
    }

    /**
     * 排除フラグ.
     * @return the houmnflg
     */
    public String getHoumnflg() {
        // An empty value adds no condition, so the query cannot search for an empty flag.
        return houmnflg;
    }

    /**
     * 排除フラグ.
     * @param houmnflg the houmnflg to set
     */
    public void setHoumnflg(String houmnflg) {
        this.houmnflg = houmnflg;
    }

    /**
     * 状態コード.
     * @return the jyotaicd
     */
    public String getJyotaicd() {
        // Compared for equality with obog.jyotaicd, not with any sinrses column.
        return jyotaicd;
    }

    /**
     * 状態コード.
     * @param jyotaicd the jyotaicd to set
     */
    public void setJyotaicd(String jyotaicd) {
        this.jyotaicd = jyotaicd;
    }

}
