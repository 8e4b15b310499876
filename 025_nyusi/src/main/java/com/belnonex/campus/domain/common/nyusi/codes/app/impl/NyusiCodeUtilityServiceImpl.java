/*
 * Answers code-name and code-list lookups for entrance-exam master codes by loading every code of
 * one year and code class at once and keeping it per thread. There are two ThreadLocalCache
 * instances, one for displayed codes only and one for all codes. Both are keyed by an NNycodPK
 * with only year and class set, and each is given a finder that calls findNycodListMap, which
 * queries NycodAppService and indexes rows by their full key. getCode and the name getters always
 * read the displayed-only cache, while getCodeList picks a cache from its flag. Both caches are
 * registered with ThreadLocalCacheManager here and removed in finalize.
 */
package com.belnonex.campus.domain.common.nyusi.codes.app.impl;

import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.domain.NNycodPK;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.app.NycodAppService;
import com.belnonex.campus.domain.common.nyusi.codes.app.NyusiCodeUtilityService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.service.StatefulService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueFinder;
import com.belnonex.campus.framework.util.cache.ThreadLocalCache;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link NyusiCodeUtilityService}の標準的な実装クラス.
 */
@StatefulService
public class NyusiCodeUtilityServiceImpl implements NyusiCodeUtilityService {

    /** 入試マスタコードを操作する為のサービス. */
    private NycodAppService service;

    /**
     * {@code NycodAppService}を設定する.
     * @param service 入試マスタコードを操作する為のサービス
     */
    @ApplicationService
    public void setNycodAppSerivce(final NycodAppService service) {
        this.service = service;
    }

    /**
     * {@code NycodAppService}を取得する.
     * @return 入試マスタコードを操作する為のサービス
     */
    protected NycodAppService getNycodAppService() {
        return this.service;
    }

    /** 非表示のデータも含めて取得する為のキャッシュ. */
    private final ThreadLocalCache<NNycodPK, Map<NNycodPK, NNycod>>
            codeListMapsContainsNonDisplayCache;

    /** 表示対象のデータを取得する為のキャッシュ. */
    private final ThreadLocalCache<NNycodPK, Map<NNycodPK, NNycod>>
            codeListMapsIgnoreNonDisplayCache;

    /**
     * デフォルトコンストラクタ.
     */
    public NyusiCodeUtilityServiceImpl() {

        this.codeListMapsContainsNonDisplayCache = new ThreadLocalCache<NNycodPK, Map<NNycodPK, NNycod>>(
                new ValueFinder<NNycodPK, Map<NNycodPK, NNycod>>() {
                    public Map<NNycodPK, NNycod> find(final NNycodPK key) {
                        // The finder gets the year-and-class key from getCodeListUsingCache, so
                        // its codeNo is unset; false makes this cache hold hidden codes as well.
                        return findNycodListMap(key, false);
                    }
                });

        this.codeListMapsIgnoreNonDisplayCache = new ThreadLocalCache<NNycodPK, Map<NNycodPK, NNycod>>(
                new ValueFinder<NNycodPK, Map<NNycodPK, NNycod>>() {
                    public Map<NNycodPK, NNycod> find(final NNycodPK key) {
                        return findNycodListMap(key, true);
                    }
                });

        ThreadLocalCacheManager.add(this.codeListMapsContainsNonDisplayCache);
        ThreadLocalCacheManager.add(this.codeListMapsIgnoreNonDisplayCache);
    }

    /**
     * コードリストを検索する.
     * @param nycodPK NNycodPK
     * @param ignoreNonDisplay 表示対象のデータのみ返す場合、true
     * @return コードマップ
     */
    private Map<NNycodPK, NNycod> findNycodListMap(final NNycodPK nycodPK,
            final boolean ignoreNonDisplay) {

        // The stored codeKn string is turned back into a Kubun through KubunNyusiCategory.CODE,
        // because the service takes a Kubun, not the raw value.
        List<NNycod> nycodList = this.getNycodAppService().findAllNycodList(nycodPK.getNyusinen(),
                KubunNyusiCategory.CODE.getKubun(nycodPK.getCodeKn()), ignoreNonDisplay);

        // LinkedHashMap keeps the DAO's order (sortNo, then codeNo), which getCodeList passes on;
        // a repeated comp_id keeps its first position but takes the later row.
        Map<NNycodPK, NNycod> nycodMap = new LinkedHashMap<NNycodPK, NNycod>();
        // A null list yields an empty map, never null, so containsKey and values() need no check.
        if (nycodList != null) {
            for (NNycod nycod : nycodList) {
                nycodMap.put(nycod.getComp_id(), nycod);
            }
        }

        return nycodMap;
    }

    public final String getCodnamC(final Integer nyusinen, final Kubun codeKubun,
            final String codeNo) throws IllegalArgumentException {

        // An empty or null codeNo returns "" before getCode runs, so a null nyusinen or codeKubun
        // is not checked on this path.
        if (StringUtil.isEmpty(codeNo)) {
            return "";
        }

        // getCode never returns null; an unknown code comes back as a new NNycod, and a null name
        // from either case becomes "".
        final String result = this.getCode(nyusinen, codeKubun, codeNo).getCodnamC();
        if (result == null) {
            return "";
        } else {
            return result;
        }
    }

    public final String getCodnamR(final Integer nyusinen, final Kubun codeKubun,
            final String codeNo) throws IllegalArgumentException {

        if (StringUtil.isEmpty(codeNo)) {
            return "";
        }

        // Same flow as getCodnamC, reading the short name instead.
        final String result = this.getCode(nyusinen, codeKubun, codeNo).getCodnamR();
        if (result == null) {
            return "";
        } else {
            return result;
        }
    }

    public final NNycod getCode(final Integer nyusinen, final Kubun codeKubun, final String codeNo)
            throws IllegalArgumentException {

        Assert.notNull(nyusinen, "nyusinen\u306bnull\u3092\u6307\u5b9a" + "\u3059\u308b\u3053\u3068"
                + "\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(codeKubun, "codeKubun\u306bnull\u3092\u6307\u5b9a"
                + "\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(codeNo, "codeNo\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068"
                + "\u306f\u3067\u304d\u307e\u305b\u3093");

        // Accepts only classes whose defined name starts with "CODE_"; "CODE_X" passes, "CODEX"
        // does not.
        Assert.isTrue(this.isCodeKubun(codeKubun), String.format("\u6307\u5b9a\u3055\u308c" + "\u305f"
                + "\u533a\u5206\u304c\u30b3\u30fc\u30c9\u5206\u985e" + "\u533a\u5206\u3067\u306f\u3042\u308a\u307e"
                + "\u305b\u3093[kubun=%s]", codeKubun.getDefinedName()));

        // Always reads the displayed-only cache, so a code whose display flag is off counts as
        // absent and yields an empty NNycod.
        Map<NNycodPK, NNycod> codeMap = this.getCodeListUsingCache(nyusinen, codeKubun, true);

        // Example: for year 5, class value "A1" and codeNo "03", the map was loaded under (5,
        // "A1", null) and is searched with (5, "A1", "03"); this relies on NNycodPK's equals and
        // hashCode matching the comp_id values the DAO returned.
        NNycodPK key = new NNycodPK(nyusinen, codeKubun.getValue(), codeNo);

        if (codeMap.containsKey(key)) {

            return codeMap.get(key);
        } else {

            // An empty entity, not null, so callers reading names get null fields rather than a
            // NullPointerException.
            return new NNycod();
        }
    }

    /**
     * 指定されたコード区分がコードだった場合に、true.
     * @param kubun コード区分
     * @return true:コード区分の為、false:指定されたコード区分が違う場合.
     */
    private final boolean isCodeKubun(final Kubun kubun) {
        return kubun.getDefinedName().startsWith("CODE_");
    }

    /**
     * 指定した区分に属するコードをリストとして返す.
     * @param nyusinen 入試年度
     * @param codeKubun 取得したいコード区分
     * @param ignoreNonDisplay 表示対象のコードのみ取得する場合はtrue
     * @return コード情報一覧
     */
    public List<NNycod> getCodeList(final Integer nyusinen, final Kubun codeKubun,
            final boolean ignoreNonDisplay) throws IllegalArgumentException {

        // nyusinen is not asserted here; a null year goes into the cache key and reaches the DAO's
        // null check when the map is loaded.
        Assert.notNull(codeKubun, "codeKubun\u306bnull\u3092\u6307\u5b9a"
                + "\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.isTrue(this.isCodeKubun(codeKubun), String.format("\u6307\u5b9a\u3055\u308c" + "\u305f"
                + "\u533a\u5206\u304c\u30b3\u30fc\u30c9\u5206\u985e" + "\u533a\u5206\u3067\u306f\u3042\u308a\u307e"
                + "\u305b\u3093[kubun=%s]", codeKubun.getDefinedName()));

        // Mapの値をArrayListに変換して返す.
        return new ArrayList<NNycod>(this.getCodeListUsingCache(nyusinen, codeKubun,
                ignoreNonDisplay).values());
    }

    /**
     * キャッシュを利用してコードのMapを返す.
     * @param nyusinen 入試年度
     * @param codeKubun コード区分
     * @param ignoreNonDisplay 表示対象のみ取得の場合はtrue
     * @return コード一覧
     */
    private Map<NNycodPK, NNycod> getCodeListUsingCache(final Integer nyusinen,
            final Kubun codeKubun,
            final boolean ignoreNonDisplay) {

        // 入試年度、コード区分のみ設定した主キーを作って検索.
        NNycodPK key = new NNycodPK();
        // Only year and class are set and codeNo stays null, so every codeNo of a class shares one
        // cache entry and one query.
        key.setNyusinen(nyusinen);
        key.setCodeKn(codeKubun.getValue());

        // Each cache keeps its own map, so one class can be queried twice per thread, once for
        // each flag.
        if (ignoreNonDisplay) {
            return this.codeListMapsIgnoreNonDisplayCache.get(key);
        } else {
            return this.codeListMapsContainsNonDisplayCache.get(key);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Undoes the constructor's registration of both caches; the two must stay paired.
        ThreadLocalCacheManager.remove(this.codeListMapsContainsNonDisplayCache);
        ThreadLocalCacheManager.remove(this.codeListMapsIgnoreNonDisplayCache);
        super.finalize();
    }
}
