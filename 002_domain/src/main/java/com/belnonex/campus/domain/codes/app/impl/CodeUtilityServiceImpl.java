/*
 * Resolves code master entries and their Japanese, abbreviated and English names from a code kind
 * and a code value. Two ThreadLocalCache instances, one filled with ignoreNonDisplay true and one
 * with false, each map a Kubun to a CodePK-to-Code map; their ValueFinders build those maps
 * through findCodeListMap, which loads every code of the kind from CodeAppService. The constructor
 * registers both caches with ThreadLocalCacheManager, finalize removes them, and clearCache calls
 * remove on both. The name getters and exists all lead to the three-argument getCode, which
 * returns an empty Code instead of null when nothing matches.
 */
package com.belnonex.campus.domain.codes.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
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
 *
 * CodeUtilityServiceImpl: コードユーティリティクラス
 *
 */
@StatefulService
public class CodeUtilityServiceImpl implements CodeUtilityService {

    /**
     * Set through setCodeAppSerivce; until then getCodeAppService returns null and the first cache
     * fill fails with a NullPointerException.
     */
    private CodeAppService service;

    /**
     * Its finder passes false, so every map it holds comes from findAllCodeList with
     * ignoreNonDisplay false.
     */
    private final ThreadLocalCache<Kubun, Map<CodePK, Code>> codeListMapsContainsNonDisplayCache = new ThreadLocalCache<Kubun, Map<CodePK, Code>>(
            new ValueFinder<Kubun, Map<CodePK, Code>>() {
                @Override
                public Map<CodePK, Code> find(Kubun key) {
                    return findCodeListMap(key, false);
                }
            });

    /**
     * Its finder passes true; the two-argument name getters and getCode(Kubun, String) read only
     * from this cache.
     */
    private final ThreadLocalCache<Kubun, Map<CodePK, Code>> codeListMapsIgnoreNonDisplayCache = new ThreadLocalCache<Kubun, Map<CodePK, Code>>(
            new ValueFinder<Kubun, Map<CodePK, Code>>() {
                @Override
                public Map<CodePK, Code> find(Kubun key) {
                    return findCodeListMap(key, true);
                }
            });

    /**
     * コンストラクタ
     */
    public CodeUtilityServiceImpl() {
        // Each new instance registers its own pair of caches here, and finalize removes that same
        // pair.
        ThreadLocalCacheManager.add(codeListMapsContainsNonDisplayCache);
        ThreadLocalCacheManager.add(codeListMapsIgnoreNonDisplayCache);
    }

    /**
     * 指定したコード一覧のMapを作成する
     *
     * @param codeKn
     *            指定コード区分
     * @param ignoreNonDisplay
     *            コード分類使用可否
     * @return 指定コード一覧のMap
     */
    private Map<CodePK, Code> findCodeListMap(Kubun codeKn,
            boolean ignoreNonDisplay) {
        List<Code> codeList = getCodeAppService().findAllCodeList(codeKn,
                ignoreNonDisplay);
        // LinkedHashMap keeps the DAO's list order, so getCodeList returns codes in that order. If
        // two codes share a comp_id, the later value replaces the earlier one but keeps the first
        // one's position. A null list gives an empty map, never null.
        Map<CodePK, Code> codeMap = new LinkedHashMap<CodePK, Code>();
        if (codeList != null) {
            for (Code code : codeList) {
                codeMap.put(code.getComp_id(), code);
            }
        }
        return codeMap;
    }

    @ApplicationService
    public void setCodeAppSerivce(CodeAppService service) {
        this.service = service;
    }

    /**
     * CodeAppServiceを返す
     *
     * @return CodeAppService
     *
     */
    protected CodeAppService getCodeAppService() {
        return service;
    }

    @Override
    public final String getCodnamC(final Kubun codeKubun, final String codeNo)
            throws IllegalArgumentException {
        // Defaults ignoreNonDisplay to true, so the lookup reads the
        // codeListMapsIgnoreNonDisplayCache map.
        return getCodnamC(codeKubun, codeNo, true);
    }

    @Override
    public String getCodnamC(final Kubun codeKubun, final String codeNo,
            boolean ignoreNonDisplay) throws IllegalArgumentException {
        // コード値にnullがセットされた場合は空文字列を返却する。
        if (StringUtil.isEmpty(codeNo)) {
            // Returning here skips getCode's checks, so a null codeKubun paired with an empty
            // codeNo gives "" instead of an exception.
            return "";
        }
        // For a value that is not in the map, getCode hands back a new Code rather than null, so
        // this call does not fail; a null name from it becomes "" just below.
        String result = getCode(codeKubun, codeNo, ignoreNonDisplay)
                .getCodnamC();
        // codnamCにnullがセットされていた場合は空文字列として返却する。
        if (result == null) {
            return "";
        }
        return result;
    }

    @Override
    public final String getCodnamR(final Kubun codeKubun, final String codeNo)
            throws IllegalArgumentException {
        return getCodnamR(codeKubun, codeNo, true);
    }

    @Override
    public final String getCodnamR(final Kubun codeKubun, final String codeNo,
            boolean ignoreNonDisplay) throws IllegalArgumentException {
        // コード値にnullがセットされた場合は空文字列を返却する。
        if (StringUtil.isEmpty(codeNo)) {
            return "";
        }
        // Same flow as getCodnamC but reads the abbreviated name; unlike the Japanese-name
        // overload, this overload is final.
        String result = getCode(codeKubun, codeNo, ignoreNonDisplay)
                .getCodnamR();
        // codnamRにnullがセットされていた場合は空文字列として返却する。
        if (result == null) {
            return "";
        }
        return result;
    }

    @Override
    public final String getCodnamE(final Kubun codeKubun, final String codeNo)
            throws IllegalArgumentException {
        return getCodnamE(codeKubun, codeNo, true);
    }

    @Override
    public final String getCodnamE(final Kubun codeKubun, final String codeNo,
            boolean ignoreNonDisplay) throws IllegalArgumentException {
        // コード値にnullがセットされた場合は空文字列を返却する。
        if (StringUtil.isEmpty(codeNo)) {
            return "";
        }
        // Same flow as getCodnamC but reads the English name.
        String result = getCode(codeKubun, codeNo, ignoreNonDisplay)
                .getCodnamE();
        // codnamEにnullがセットされていた場合は空文字列として返却する。
        if (result == null) {
            return "";
        }
        return result;
    }

    @Override
    public final Code getCode(final Kubun codeKubun, final String codeNo)
            throws IllegalArgumentException {
        return getCode(codeKubun, codeNo, true);
    }

    @Override
    public final Code getCode(final CodePK pk) throws IllegalArgumentException {
        // Skips both caches and the CODE_ prefix check and queries CodeAppService on every call.
        return getCodeAppService().findUniqueCodeByPrimaryKey(pk);
    }

    @Override
    public final Code getCode(final Kubun codeKubun, final String codeNo,
            boolean ignoreNonDisplay) throws IllegalArgumentException {
        // The checks run in order: kind not null, value not null, then the CODE_ prefix. The
        // message for the third check is formatted before isTrue runs and calls getDefinedName, so
        // it relies on the first check having already rejected a null kind.
        Assert.notNull(codeKubun,
                "codeKubunにnullを指定することはできません");
        Assert.notNull(codeNo, "codeNoにnullを指定することはできません");
        Assert.isTrue(isCodeKubun(codeKubun),
                String
                        .format(
                                "指定された区分がコード分類区分ではありません[kubun=%s]",
                                codeKubun.getDefinedName()));

        // Returns the whole map for this kind from the cache that matches the flag, building it on
        // first use.
        Map<CodePK, Code> codeMap = getCodeListUsingCache(codeKubun,
                ignoreNonDisplay);

        // The lookup depends on CodePK equality: value "01" under a kind whose getValue is "X"
        // matches only a loaded Code whose comp_id equals CodePK("X", "01").
        CodePK key = new CodePK(codeKubun.getValue(), codeNo);
        // A miss returns a fresh Code and does not add it to the map, so each miss creates a new
        // object.
        return codeMap.containsKey(key) ? codeMap.get(key) : new Code();
    }

    @Override
    public boolean exists(Kubun codeKubun, String codeNo)
            throws IllegalArgumentException {
        // Uses the two-argument getCode, so only the ignoreNonDisplay true map is searched; a code
        // found only in the other map reports false. A null codeNo still throws through getCode's
        // check.
        Code code = getCode(codeKubun, codeNo);
        // コードの取得に失敗した場合はnewするため、PKとしているCodeKbun,codeNoがnullになる。
        return code.getComp_id() != null;
    }

    /**
     * 区分名称がCODE_で始まるか判定する。
     *
     * @param kubun
     *            区分
     * @return 始まる場合は<code>true</code>、それ以外は<code>false</code>
     */
    private final boolean isCodeKubun(final Kubun kubun) {
        // A Kubun whose defined name is CODE_ABC passes and one named ABC fails; startsWith is
        // case-sensitive, so code_ABC fails too.
        return kubun.getDefinedName().startsWith("CODE_");
    }

    @Override
    public List<Code> getCodeList(final Kubun codeKubun, boolean ignoreNonDisplay)
            throws IllegalArgumentException {
        // The same kind checks as getCode, without the codeNo check, since a whole kind is listed.
        Assert.notNull(codeKubun,
                "codeKubunにnullを指定することはできません");
        Assert.isTrue(isCodeKubun(codeKubun),
                String
                        .format(
                                "指定された区分がコード分類区分ではありません[kubun=%s]",
                                codeKubun.getDefinedName()));

        // キャッシュしたMapの値から新しい一覧を作成して返却する。
        return new ArrayList<Code>(getCodeListUsingCache(codeKubun,
                ignoreNonDisplay)
                .values());
    }

    /**
     * スレッドローカルキャッシュを使用してCodeの一覧を取得する。<br>
     *
     */
    private Map<CodePK, Code> getCodeListUsingCache(final Kubun codeKubun,
            boolean ignoreNonDisplay) {
        // The flag alone decides which of the two caches answers, so the two maps for one kind are
        // built and held separately.
        if (ignoreNonDisplay) {
            return codeListMapsIgnoreNonDisplayCache.get(codeKubun);
        }
        return codeListMapsContainsNonDisplayCache.get(codeKubun);
    }

    @Override
    protected void finalize() throws Throwable {
        // Unregisters the caches that the constructor registered before the superclass finalize
        // runs.
        ThreadLocalCacheManager.remove(codeListMapsContainsNonDisplayCache);
        ThreadLocalCacheManager.remove(codeListMapsIgnoreNonDisplayCache);
        super.finalize();
    }

    @Override
    public void clearCache() {
        // Both caches are cleared together, so maps loaded before this call are not reused for
        // either flag value.
        codeListMapsContainsNonDisplayCache.remove();
        codeListMapsIgnoreNonDisplayCache.remove();
    }

}
