package com.belnonex.campus.system.nyusi.nyky.unyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

/**
 * 入試管理運用Beanです。
 * 運用設定画面の各タブが項目名をプロパティ名としてマッピングします。
 */
public class NykyUnyuBean extends UnyouBean {

    /** シリアルID */
    private static final long serialVersionUID = -4915608826385147903L;

    /** 入試年度 */
    private Integer nyusinen;

    /** 取得件数上限値 */
    private Integer maxcount;

    /** 検索可能件数 */
    private Integer findcount;

    /** 年号タイプ */
    private String eratypekn;

    /** 合否判定 */
    private String hanteicd;

    /** 手続 */
    private String tetuzkcd;

    /** 欠試失格判定 */
    private String ketusikkakuhanteicd;

    /** 不合格 */
    private String fugokaku;

    /** 1次合格 */
    private String itijigokaku;

    /** 1次不合格 */
    private String itijifugokaku;

    /** 出願判定 */
    private String enthancd;

    /** 性別 */
    private String sexshoki;

    /** サイン名 */
    private String signnam;

    /** 学生番号 */
    private String gakuno;

    /** 学籍 */
    private String gakse;

    /** GPA種別 */
    private String gpasyucd;

    /** 国公立フラグ */
    private String kokkouritsuflg;

    /** 募集年 */
    private Integer bosyunen;

    /** 受付番号モード */
    private String ukecdmode;

    /** 名寄せ既定（氏名） */
    private String nayosedefnamc;

    /** 名寄せ既定（氏名カナ） */
    private String nayosedefnamk;

    /** 名寄せ既定（生年月日） */
    private String nayosedefbirth;

    /** 名寄せ既定（性別） */
    private String nayosedefsex;

    /** 名寄せ既定（高校コード） */
    private String nayosedefkoucd;

    /** 桁数 */
    private Integer ukecddigit;

    /**
     * 入試年度を取得します。
     * @return 入試年度
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * 入試年度を設定します。
     * @param nyusinen 入試年度
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * 取得件数上限値を取得します。
     * @return 取得件数上限値
     */
    public Integer getMaxcount() {
        return maxcount;
    }

    /**
     * 取得件数上限値を設定します。
     * @param maxcount 取得件数上限値
     */
    public void setMaxcount(Integer maxcount) {
        this.maxcount = maxcount;
    }

    /**
     * 検索可能件数を取得します。
     * @return 検索可能件数
     */
    public Integer getFindcount() {
        return findcount;
    }

    /**
     * 検索可能件数を設定します。
     * @param findcount 検索可能件数
     */
    public void setFindcount(Integer findcount) {
        this.findcount = findcount;
    }

    /**
     * 年号タイプを取得します。
     * @return 年号タイプ
     */
    public String getEratypekn() {
        return eratypekn;
    }

    /**
     * 年号タイプを設定します。
     * @param eratypekn 年号タイプ
     */
    public void setEratypekn(String eratypekn) {
        this.eratypekn = eratypekn;
    }

    /**
     * 合否判定を取得します。
     * @return 合否判定
     */
    public String getHanteicd() {
        return hanteicd;
    }

    /**
     * 合否判定を設定します。
     * @param hanteicd 合否判定
     */
    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }

    /**
     * 手続を取得します。
     * @return 手続
     */
    public String getTetuzkcd() {
        return tetuzkcd;
    }

    /**
     * 手続を設定します。
     * @param tetuzkcd 手続
     */
    public void setTetuzkcd(String tetuzkcd) {
        this.tetuzkcd = tetuzkcd;
    }

    /**
     * 欠席・失格合否判定を取得します。
     * @return 欠試失格判定
     */
    public String getKetusikkakuhanteicd() {
        return ketusikkakuhanteicd;
    }

    /**
     * 欠席・失格合否判定を設定します。
     * @param ketusikkakuhanteicd 欠試失格判定
     */
    public void setKetusikkakuhanteicd(String ketusikkakuhanteicd) {
        this.ketusikkakuhanteicd = ketusikkakuhanteicd;
    }

    /**
     * 不合格を取得します。
     * @return 不合格
     */
    public String getFugokaku() {
        return fugokaku;
    }

    /**
     * 不合格を設定します。
     * @param fugokaku 不合格
     */
    public void setFugokaku(String fugokaku) {
        this.fugokaku = fugokaku;
    }

    /**
     * 1次合格を取得します。
     * @return 1次合格
     */
    public String getItijigokaku() {
        return itijigokaku;
    }

    /**
     * 1次合格を設定します。
     * @param itijigokaku 1次合格
     */
    public void setItijigokaku(String itijigokaku) {
        this.itijigokaku = itijigokaku;
    }

    /**
     * 1次不合格を取得します。
     * @return 1次不合格
     */
    public String get1jifugokaku() {
        return itijifugokaku;
    }

    /**
     * 1次不合格を設定します。
     * @param itijifugokaku 1次不合格
     */
    public void set1jifugokaku(String itijifugokaku) {
        this.itijifugokaku = itijifugokaku;
    }

    /**
     * 入学合否判定を取得します。
     * @return 出願判定
     */
    public String getEnthancd() {
        return enthancd;
    }

    /**
     * 入学合否判定を設定します。
     * @param enthancd 出願判定
     */
    public void setEnthancd(String enthancd) {
        this.enthancd = enthancd;
    }

    /**
     * 性別を取得します。
     * @return 性別
     */
    public String getSexshoki() {
        return sexshoki;
    }

    /**
     * 性別を設定します。
     * @param sexshoki 性別
     */
    public void setSexshoki(String sexshoki) {
        this.sexshoki = sexshoki;
    }

    /**
     * サイン名を取得します。
     * @return サイン名
     */
    public String getSignnam() {
        return signnam;
    }

    /**
     * サイン名を設定します。
     * @param signnam サイン名
     */
    public void setSignnam(String signnam) {
        this.signnam = signnam;
    }

    /**
     * 学生番号を取得します。
     * @return 学生番号
     */
    public String getGakuno() {
        return gakuno;
    }

    /**
     * 学生番号を設定します。
     * @param gakuno 学生番号
     */
    public void setGakuno(String gakuno) {
        this.gakuno = gakuno;
    }

    /**
     * 学籍を取得します。
     * @return 学籍
     */
    public String getGakse() {
        return gakse;
    }

    /**
     * 学籍を設定します。
     * @param gakse 学籍
     */
    public void setGakse(String gakse) {
        this.gakse = gakse;
    }

    /**
     * GPA種別を取得します。
     * @return GPA種別
     */
    public String getGpasyucd() {
        return gpasyucd;
    }

    /**
     * GPA種別を設定します。
     * @param gpasyucd GPA種別
     */
    public void setGpasyucd(String gpasyucd) {
        this.gpasyucd = gpasyucd;
    }

    /**
     * 国公立フラグを取得します。
     * @return 国公立フラグ
     */
    public String getKokkouritsuflg() {
        return kokkouritsuflg;
    }

    /**
     * 国公立フラグを設定します。
     * @param kokkouritsuflg 国公立フラグ
     */
    public void setKokkouritsuflg(String kokkouritsuflg) {
        this.kokkouritsuflg = kokkouritsuflg;
    }

    /**
     * 募集年を取得します。
     * @return 募集年
     */
    public Integer getBosyunen() {
        return bosyunen;
    }

    /**
     * 募集年を設定します。
     * @param bosyunen 募集年
     */
    public void setBosyunen(Integer bosyunen) {
        this.bosyunen = bosyunen;
    }

    /**
     * 受付番号モードを取得します。
     * @return 受付番号モード
     */
    public String getUkecdmode() {
        return ukecdmode;
    }

    /**
     * 受付番号モードを設定します。
     * @param ukecdmode 受付番号モード
     */
    public void setUkecdmode(String ukecdmode) {
        this.ukecdmode = ukecdmode;
    }

    /**
     * 名寄せ既定（氏名）を取得します。
     * @return 名寄せ既定（氏名）
     */
    public String getNayosedefnamc() {
        return nayosedefnamc;
    }

    /**
     * 名寄せ既定（氏名）を設定します。
     * @param nayosedefnamc 名寄せ既定（氏名）
     */
    public void setNayosedefnamc(String nayosedefnamc) {
        this.nayosedefnamc = nayosedefnamc;
    }

    /**
     * 名寄せ既定（氏名カナ）を取得します。
     * @return 名寄せ既定（氏名カナ）
     */
    public String getNayosedefnamk() {
        return nayosedefnamk;
    }

    /**
     * 名寄せ既定（氏名カナ）を設定します。
     * @param nayosedefnamk 名寄せ既定（氏名カナ）
     */
    public void setNayosedefnamk(String nayosedefnamk) {
        this.nayosedefnamk = nayosedefnamk;
    }

    /**
     * 名寄せ既定（生年月日）を取得します。
     * @return 名寄せ既定（生年月日）
     */
    public String getNayosedefbirth() {
        return nayosedefbirth;
    }

    /**
     * 名寄せ既定（生年月日）を設定します。
     * @param nayosedefbirth 名寄せ既定（生年月日）
     */
    public void setNayosedefbirth(String nayosedefbirth) {
        this.nayosedefbirth = nayosedefbirth;
    }

    /**
     * 名寄せ既定（性別）を取得します。
     * @return 名寄せ既定（性別）
     */
    public String getNayosedefsex() {
        return nayosedefsex;
    }

    /**
     * 名寄せ既定（性別）を設定します。
     * @param nayosedefsex 名寄せ既定（性別）
     */
    public void setNayosedefsex(String nayosedefsex) {
        this.nayosedefsex = nayosedefsex;
    }

    /**
     * 名寄せ既定（高校コード）を取得します。
     * @return 名寄せ既定（高校コード）
     */
    public String getNayosedefkoucd() {
        return nayosedefkoucd;
    }

    /**
     * 名寄せ既定（高校コード）を設定します。
     * @param nayosedefkoucd 名寄せ既定（高校コード）
     */
    public void setNayosedefkoucd(String nayosedefkoucd) {
        this.nayosedefkoucd = nayosedefkoucd;
    }

    /**
     * 桁数を取得します。
     * @return 桁数
     */
    public Integer getUkecddigit() {
        return ukecddigit;
    }

    /**
     * 桁数を設定します。
     * @param ukecddigit 桁数
     */
    public void setUkecddigit(Integer ukecddigit) {
        this.ukecddigit = ukecddigit;
    }
}
