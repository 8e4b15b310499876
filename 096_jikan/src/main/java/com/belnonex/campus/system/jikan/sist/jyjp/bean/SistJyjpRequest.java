package com.belnonex.campus.system.jikan.sist.jyjp.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.SistCommonPrintRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 帳票に対し、印刷に必要な諸情報を保持するBean.
 */
public class SistJyjpRequest extends SistCommonPrintRequest implements Serializable, PrintableRequest, Pagable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -8452850466337512805L;

    /** 最大件数. */
    private Integer maxResults;

    /** 対象データ取得開始行数. */
    private Integer firstResult;

    /** 履修年度 */
    private Integer risyunen;

    /** 授業期コード */
    private String semekikn;

    /** キャンパスコード */
    private String campuscd;

    /** 講義コード */
    private String kougicd;

    /** 講義コード（複数選択） */
    private String[] kougicds;

    /** 講義コード（範囲指定FROM） */
    private String kougicdFrom;

    /** 講義コード（範囲指定TO） */
    private String kougicdTo;

    /** 曜日区分（月） */
    private String yobiknMon;

    /** 曜日区分（火） */
    private String yobiknTsu;

    /** 曜日区分（水） */
    private String yobiknWed;

    /** 曜日区分（木） */
    private String yobiknThe;

    /** 曜日区分（金） */
    private String yobiknFri;

    /** 曜日区分（土） */
    private String yobiknSat;

    /** 曜日区分（日） */
    private String yobiknSun;

    /** 時間帯コード */
    private String jgntimcd;

    /** 時限コード（複数選択） */
    private String[] jigencds = {};

    /** プリントメタ情報 */
    private PrintInfo printInfo = new PrintInfo();

    /** 施設コードキーワードモード */
    private Integer sisetucdMode;

    /** 講義コードキーワードモード */
    private Integer kougicdMode;

    /** ダミー項目 */
    private String dummy;

    /** kyosyoid（複数選択） */
    private Integer[] kyosyoids;

    /**
     * risyunenを取得します。
     * @return risyunen risyunen
     */
    @Override
    public Integer getRisyunen() {
        // Overrides the parent's accessor with this class's own field, so the value is kept here.
        return risyunen;
    }

    /**
     * risyunenに値を設定します。
     * @param risyunen risyunen をセットします。
     */
    @Override
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * semekiknを取得します。
     * @return semekikn semekikn
     */
    @Override
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * semekiknに値を設定します。
     * @param semekikn semekikn をセットします。
     */
    @Override
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return the kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd the kougicd to set
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * kougicdsを取得します。
     * @return kougicds kougicds
     */
    public String[] getKougicds() {
        // Unlike jigencds, this array has no default and is null until set.
        return kougicds;
    }

    /**
     * kougicdsに値を設定します。
     * @param kougicds kougicds をセットします。
     */
    public void setKougicds(String[] kougicds) {
        this.kougicds = kougicds;
    }

    /**
     * @return the kougicdFrom
     */
    public String getKougicdFrom() {
        return kougicdFrom;
    }

    /**
     * @param kougicdFrom the kougicdFrom to set
     */
    public void setKougicdFrom(String kougicdFrom) {
        this.kougicdFrom = kougicdFrom;
    }

    /**
     * @return the kougicdTo
     */
    public String getKougicdTo() {
        return kougicdTo;
    }

    /**
     * @param kougicdTo the kougicdTo to set
     */
    public void setKougicdTo(String kougicdTo) {
        this.kougicdTo = kougicdTo;
    }

    /**
     * 施設コードの前方一致検索条件を取得します。
     * @return 施設コードの前方一致検索条件
     */
    @Override
    public String getSisetucdLike() {
        // Adds a trailing % for a prefix LIKE match, e.g. "A1" becomes "A1%".
        if (StringUtil.isEmpty(this.getSisetucd())) {
            // Null or empty comes back unchanged rather than as a lone "%", which would match
            // every row.
            return this.getSisetucd();
        } else {
            return this.getSisetucd() + "%";
        }
    }

    /**
     * 講義コードの前方一致検索条件を取得します。
     * @return 講義コードの前方一致検索条件
     */
    public String getKougicdLike() {
        // Same rule as getSisetucdLike, applied to kougicd: "K01" gives "K01%", and null or empty
        // is returned unchanged.
        if (StringUtil.isEmpty(this.getKougicd())) {
            return this.getKougicd();
        } else {
            return this.getKougicd() + "%";
        }
    }

    /**
     * campuscdを取得します。
     * @return campuscd campuscd
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * campuscdに値を設定します。
     * @param campuscd campuscd をセットします。
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * jgntimcdを取得します。
     * @return jgntimcd jgntimcd
     */
    public String getJgntimcd() {
        return jgntimcd;
    }

    /**
     * jgntimcdに値を設定します。
     * @param jgntimcd jgntimcd をセットします。
     */
    public void setJgntimcd(String jgntimcd) {
        this.jgntimcd = jgntimcd;
    }

    /**
     * jigencdsを取得します。
     * @return jigencds jigencds
     */
    public String[] getJigencds() {
        // Starts as an empty array, so this returns null only after setJigencds(null).
        return jigencds;
    }

    /**
     * jigencdsに値を設定します。
     * @param jigencds jigencds をセットします。
     */
    public void setJigencds(String[] jigencds) {
        // The array is kept as passed, not copied.
        this.jigencds = jigencds;
    }

    /**
     * yobiknMonを取得します。
     * @return yobiknMon yobiknMon
     */
    public String getYobiknMon() {
        return yobiknMon;
    }

    /**
     * yobiknMonに値を設定します。
     * @param yobiknMon yobiknMon をセットします。
     */
    public void setYobiknMon(String yobiknMon) {
        this.yobiknMon = yobiknMon;
    }

    /**
     * yobiknTsuを取得します。
     * @return yobiknTsu yobiknTsu
     */
    public String getYobiknTsu() {
        return yobiknTsu;
    }

    /**
     * yobiknTsuに値を設定します。
     * @param yobiknTsu yobiknTsu をセットします。
     */
    public void setYobiknTsu(String yobiknTsu) {
        this.yobiknTsu = yobiknTsu;
    }

    /**
     * yobiknWedを取得します。
     * @return yobiknWed yobiknWed
     */
    public String getYobiknWed() {
        return yobiknWed;
    }

    /**
     * yobiknWedに値を設定します。
     * @param yobiknWed yobiknWed をセットします。
     */
    public void setYobiknWed(String yobiknWed) {
        this.yobiknWed = yobiknWed;
    }

    /**
     * yobiknTheを取得します。
     * @return yobiknThe yobiknThe
     */
    public String getYobiknThe() {
        return yobiknThe;
    }

    /**
     * yobiknTheに値を設定します。
     * @param yobiknThe yobiknThe をセットします。
     */
    public void setYobiknThe(String yobiknThe) {
        this.yobiknThe = yobiknThe;
    }

    /**
     * yobiknFriを取得します。
     * @return yobiknFri yobiknFri
     */
    public String getYobiknFri() {
        return yobiknFri;
    }

    /**
     * yobiknFriに値を設定します。
     * @param yobiknFri yobiknFri をセットします。
     */
    public void setYobiknFri(String yobiknFri) {
        this.yobiknFri = yobiknFri;
    }

    /**
     * yobiknSatを取得します。
     * @return yobiknSat yobiknSat
     */
    public String getYobiknSat() {
        return yobiknSat;
    }

    /**
     * yobiknSatに値を設定します。
     * @param yobiknSat yobiknSat をセットします。
     */
    public void setYobiknSat(String yobiknSat) {
        this.yobiknSat = yobiknSat;
    }

    /**
     * yobiknSunを取得します。
     * @return yobiknSun yobiknSun
     */
    public String getYobiknSun() {
        return yobiknSun;
    }

    /**
     * yobiknSunに値を設定します。
     * @param yobiknSun yobiknSun をセットします。
     */
    public void setYobiknSun(String yobiknSun) {
        this.yobiknSun = yobiknSun;
    }


    /**
     * 設定済みの曜日区分を月曜から順に配列で取得します。
     * @return 曜日区分配列
     */
    public String[] getYobikns() {
        // The order is fixed Monday to Sunday by field, not by the codes' values. Null and empty
        // entries are skipped and duplicates are kept. E.g. Mon "a" and Wed "c" with the rest
        // unset gives {"a", "c"}; nothing set gives an empty array, never null.
        List<String> yobiknList = new ArrayList<String>();
        if (StringUtil.notEmpty(this.getYobiknMon())) {
            yobiknList.add(this.getYobiknMon());
        }
        if (StringUtil.notEmpty(this.getYobiknTsu())) {
            yobiknList.add(this.getYobiknTsu());
        }
        if (StringUtil.notEmpty(this.getYobiknWed())) {
            yobiknList.add(this.getYobiknWed());
        }
        if (StringUtil.notEmpty(this.getYobiknThe())) {
            yobiknList.add(this.getYobiknThe());
        }
        if (StringUtil.notEmpty(this.getYobiknFri())) {
            yobiknList.add(this.getYobiknFri());
        }
        if (StringUtil.notEmpty(this.getYobiknSat())) {
            yobiknList.add(this.getYobiknSat());
        }
        if (StringUtil.notEmpty(this.getYobiknSun())) {
            yobiknList.add(this.getYobiknSun());
        }
        // The target array is sized to the list, so toArray fills and returns that same array.
        return yobiknList.toArray(new String[yobiknList.size()]);
    }

    /**
     * {@inheritDoc}
     */
    public PrintInfo getPrintInfo() {
        // Created with the request and never replaced; every caller gets the same instance and
        // edits it in place.
        return printInfo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFirstResult(final Integer firstResult) {
        // The paging values are Integers with no default, so both are null until set.
        this.firstResult = firstResult;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * sisetucdModeを取得します。
     * @return sisetucdMode sisetucdMode
     */
    public Integer getSisetucdMode() {
        // Mode values are stored as given; no range is checked here.
        return sisetucdMode;
    }

    /**
     * sisetucdModeに値を設定します。
     * @param sisetucdMode sisetucdMode をセットします。
     */
    public void setSisetucdMode(Integer sisetucdMode) {
        this.sisetucdMode = sisetucdMode;
    }

    /**
     * kougicdModeを取得します。
     * @return kougicdMode kougicdMode
     */
    public Integer getKougicdMode() {
        return kougicdMode;
    }

    /**
     * kougicdModeに値を設定します。
     * @param kougicdMode kougicdMode をセットします。
     */
    public void setKougicdMode(Integer kougicdMode) {
        this.kougicdMode = kougicdMode;
    }

    /**
     * @return the dummy
     */
    public String getDummy() {
        return dummy;
    }

    /**
     * @param dummy the dummy to set
     */
    public void setDummy(String dummy) {
        this.dummy = dummy;
    }

    /**
     * kyosyoids
     * @return Integer[]
     */
    public Integer[] getKyosyoids() {
        // Null until set, with no empty default, unlike jigencds.
        return kyosyoids;
    }

    /**
     * kyosyoids
     * @param kyosyoids
     */
    public void setKyosyoids(Integer[] kyosyoids) {
        this.kyosyoids = kyosyoids;
    }
}
