/*
 * Backs the executable-budget selection help panel. Most methods pass their arguments straight to
 * the injected YsnskComDAO. The exception is findMobunList, which turns the flat budget-item rows
 * into a tree listing where each row's ancestor levels come before it. Level codes live in
 * numbered properties such as moktkicd1 to moktkicd9, read and written by name through
 * PropertyUtil, so getDepth, getCode and createParent all depend on that naming.
 */
package com.belnonex.campus.system.ysnsk.common.help.synf.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoyenRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindYsnkomokListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunTreeListResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.ShikkoyenResponse;
import com.belnonex.campus.domain.ysnsk.common.dao.YsnskComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.ysnsk.common.help.synf.app.HelpSynfAppService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 執行予算選択(ヘルパーパネル)のアプリケーションサービス実装
 */
public class HelpSynfAppServiceImpl implements HelpSynfAppService {

    /** 予算階層の最大段数 */
    private static final int MAX_LEVEL = 9;

    /** 予算執行共通DAO */
    private YsnskComDAO ysnskComDAO;

    /**
     * 予算体系の段ごとの目的管理区分コードリストを取得する。
     *
     * @param kaisyocd 会社コード
     * @param ysntkecd 予算体系コード
     * @param kaikenen 会計年度
     * @return 目的管理区分コードリスト(段数順)
     */
    @Override
    public List<Code> findYstlvMokknrcdList(String kaisyocd, String ysntkecd, Integer kaikenen)
            throws IllegalArgumentException {
        // The DAO receives a fixed KubunHojin value between the budget system code and the year;
        // callers cannot choose it.
        return this.getYsnskComDAO().findYstlvMokknrcdList(kaisyocd, ysntkecd,
                KubunHojin.TEISUKN_NULLYSNSYO.getValue(), kaikenen);
    }

    /**
     * 予算科目ツリーの行を取得する。<br>
     * ツリーは親の行の下に子の行を付けるため、目的分類として登録されていない上位の段には
     * その段までのコード・名称だけを持つ行を補う。
     *
     * @param request 予算科目ツリー取得条件
     * @return 予算科目ツリーのリスト
     */
    @Override
    public List<MobunTreeListResponse> findMobunList(FindMobunListRequest request) throws IllegalArgumentException {
        List<MobunTreeListResponse> list = this.getYsnskComDAO().findMoysnKakutMobunTreeList(request);
        // Keys are the codes of levels 1 to n, each followed by a slash; for example, a level-2
        // row with code B under A has the key A/B/.
        Map<String, MobunTreeListResponse> tree = new LinkedHashMap<String, MobunTreeListResponse>();
        for (MobunTreeListResponse row : list) {
            int depth = getDepth(row);
            StringBuilder key = new StringBuilder();
            // Each level above the row's own gets a map entry, and a level with no entry yet gets
            // a parent row built from this row's codes and names.
            for (int level = 1; level < depth; level++) {
                // A null code at an upper level appends the text null, so rows missing the same
                // upper code still share a key.
                key.append(getCode(row, level)).append('/');
                // An existing entry, built or real, is kept, so each parent path is created only
                // once.
                if (!tree.containsKey(key.toString())) {
                    tree.put(key.toString(), createParent(row, level));
                }
            }
            key.append(getCode(row, depth)).append('/');
            // The row replaces any entry with the same path but keeps that entry's position. For
            // example, rows A/B then A give the keys A/ (built) and A/B/; A then replaces the
            // built A/, and the output is A followed by A/B.
            tree.put(key.toString(), row);
        }
        // The list follows the map's first-insertion order, so parents always come before their
        // children.
        return new ArrayList<MobunTreeListResponse>(tree.values());
    }

    /**
     * 予算項目(目的予算)のリストを取得する。
     *
     * @param request 予算項目取得条件
     * @return 予算項目リスト
     */
    @Override
    public List<HMoysn> findYsnkomokList(FindYsnkomokListRequest request) throws IllegalArgumentException {
        return this.getYsnskComDAO().findYsnkomokList(request);
    }

    /**
     * 執行予算の情報を取得する。
     *
     * @param request 執行予算取得条件
     * @return 執行予算情報
     */
    @Override
    public ShikkoyenResponse findShikkoyen(FindShikkoyenRequest request) throws IllegalArgumentException {
        return this.getYsnskComDAO().findShikkoyen(request);
    }

    /**
     * 行の段数(コードが設定されている最も深い段)を返す。
     */
    protected int getDepth(MobunTreeListResponse row) {
        // Depth is the deepest level with a non-empty code, not the number of codes; codes at
        // levels 1, 2 and 4 give 4.
        int depth = 0;
        // All MAX_LEVEL levels are checked and later matches overwrite earlier ones; a row with no
        // code at any level gives 0.
        for (int level = 1; level <= MAX_LEVEL; level++) {
            if (StringUtil.notEmpty(getCode(row, level))) {
                depth = level;
            }
        }
        return depth;
    }

    protected String getCode(MobunTreeListResponse row, int level) {
        // Builds the property name from the level; for example, level 3 reads moktkicd3.
        return PropertyUtil.getProperty(row, "moktkicd" + level, String.class);
    }

    /**
     * 指定段までのコード・名称を持つ上位の行を作成する。
     */
    protected MobunTreeListResponse createParent(MobunTreeListResponse row, int depth) {
        MobunTreeListResponse parent = new MobunTreeListResponse();
        // Of the fields outside the levels, only kaisyocd and ysntkecd are carried over; the
        // parent's other fields stay unset.
        parent.setKaisyocd(row.getKaisyocd());
        parent.setYsntkecd(row.getYsntkecd());
        // Copies levels 1 through depth only. A level-2 parent therefore holds mokknrcd, moktkicd,
        // moknamC and moknamR for levels 1 and 2, and its deeper levels stay empty, which makes
        // getDepth report 2 for it.
        for (int level = 1; level <= depth; level++) {
            for (String name : new String[] {"mokknrcd", "moktkicd", "moknamC", "moknamR"}) {
                PropertyUtil.setProperty(parent, name + level, PropertyUtil.getProperty(row, name + level, String.class));
            }
        }
        return parent;
    }

    /**
     * 予算執行共通DAOを取得します。
     * @return 予算執行共通DAO
     */
    public YsnskComDAO getYsnskComDAO() {
        return this.ysnskComDAO;
    }

    /**
     * 予算執行共通DAOを設定します。
     * @param ysnskComDAO 予算執行共通DAO
     */
    @DAO
    public void setYsnskComDAO(YsnskComDAO ysnskComDAO) {
        this.ysnskComDAO = ysnskComDAO;
    }
}
