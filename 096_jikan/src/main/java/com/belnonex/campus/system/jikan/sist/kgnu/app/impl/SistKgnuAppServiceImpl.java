/*
 * Reads and saves facility-use authority settings for one facility class and authority group at
 * four levels: whole class, campus, building and facility. findDataBeanMap loads authority,
 * allowed-time and effective-term rows from the four tables of each family into one LinkedHashMap
 * keyed by level, which getDataBeanList and getCopyDataBeanMap expose. storeDataBeanList writes
 * back only changed keys, deleting each key's rows and creating new ones. Rows are handled as
 * untyped beans: get and set reach fields by name through PropertyUtils, newEntity builds the
 * entity class from the table name and getDAO picks its DAO.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.app.impl;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KSkgna;
import com.belnonex.campus.domain.KSkgnc;
import com.belnonex.campus.domain.KSkgns;
import com.belnonex.campus.domain.KSkgnt;
import com.belnonex.campus.domain.KSybja;
import com.belnonex.campus.domain.KSybjc;
import com.belnonex.campus.domain.KSybjs;
import com.belnonex.campus.domain.KSybjt;
import com.belnonex.campus.domain.KSycla;
import com.belnonex.campus.domain.KSyclc;
import com.belnonex.campus.domain.KSycls;
import com.belnonex.campus.domain.KSyclt;
import com.belnonex.campus.domain.KSydja;
import com.belnonex.campus.domain.KSydjc;
import com.belnonex.campus.domain.KSydjs;
import com.belnonex.campus.domain.KSydjt;
import com.belnonex.campus.domain.KSykka;
import com.belnonex.campus.domain.KSykkc;
import com.belnonex.campus.domain.KSykks;
import com.belnonex.campus.domain.KSykkt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.util.Key;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.domain.jikan.dao.KSisetDAO;
import com.belnonex.campus.domain.jikan.dao.KSkgnaDAO;
import com.belnonex.campus.domain.jikan.dao.KSkgncDAO;
import com.belnonex.campus.domain.jikan.dao.KSkgnsDAO;
import com.belnonex.campus.domain.jikan.dao.KSkgntDAO;
import com.belnonex.campus.domain.jikan.dao.KSybjaDAO;
import com.belnonex.campus.domain.jikan.dao.KSybjcDAO;
import com.belnonex.campus.domain.jikan.dao.KSybjsDAO;
import com.belnonex.campus.domain.jikan.dao.KSybjtDAO;
import com.belnonex.campus.domain.jikan.dao.KSyclaDAO;
import com.belnonex.campus.domain.jikan.dao.KSyclcDAO;
import com.belnonex.campus.domain.jikan.dao.KSyclsDAO;
import com.belnonex.campus.domain.jikan.dao.KSycltDAO;
import com.belnonex.campus.domain.jikan.dao.KSydjaDAO;
import com.belnonex.campus.domain.jikan.dao.KSydjcDAO;
import com.belnonex.campus.domain.jikan.dao.KSydjsDAO;
import com.belnonex.campus.domain.jikan.dao.KSydjtDAO;
import com.belnonex.campus.domain.jikan.dao.KSykkaDAO;
import com.belnonex.campus.domain.jikan.dao.KSykkcDAO;
import com.belnonex.campus.domain.jikan.dao.KSykksDAO;
import com.belnonex.campus.domain.jikan.dao.KSykktDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.GenericDAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.sist.kgnu.app.SistKgnuAppService;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuAllowTimeHidukebunruiDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuAllowTimeOriginalDateDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuAllowTimeTermDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuAuthorityDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuConditionBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuEffectiveTermDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.TimeFromToBean;
import com.belnonex.campus.system.jikan.sist.kgnu.dao.SistKgnuDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 使用施設利用権限メンテナンスのアプリケーションサービスの実装クラス。
 * <p>
 * 施設権限グループの権限を、全体(施設分類)・キャンパス・建屋・施設の4段階で扱います。
 * 画面のキーは段階に応じて(施設分類)、(施設分類, キャンパス)、(施設分類, キャンパス, 建屋)、
 * (施設分類, キャンパス, 建屋, 施設)で、キャンパス・建屋の無い施設は「ZZ」とします。
 * 各段階の情報は次のテーブル(末尾 a・c・t・s が段階)に保存します。
 * </p>
 * <ul>
 * <li>権限(申請・照会・承認): K_SKGN*TBL (キャンパス・建屋は権限がある種別だけ行を持つ)</li>
 * <li>許可時間の授業日分類: K_SYCL*TBL、日付分類ごとの時間帯: K_SYBJ*TBL、個別日付の時間帯: K_SYDJ*TBL</li>
 * <li>有効期間・予約制限: K_SYKK*TBL (施設権限グループによらない)</li>
 * </ul>
 */
public class SistKgnuAppServiceImpl implements SistKgnuAppService {

    /** キャンパス・建屋の無い施設のコード */
    private static final String ZZ = "ZZ";

    /** 権限の種別 */
    private static final String[] KENGEN_KINDS = { KubunJikan.SISETKENGEN_SINSEI.getValue(),
            KubunJikan.SISETKENGEN_SYOKAI.getValue(), KubunJikan.SISETKENGEN_SYONIN.getValue() };

    /** 有効期間の項目 */
    private static final String[] TERM_ITEMS = { "staDate", "endDate", "yykstksu", "yykstsmn", "yykstsdy", "yyksykmn",
            "yyksykdy" };

    /** 段階ごとのキーの項目 */
    private static final String[][] LEVEL_ITEMS = { {}, { "sstbunkn" }, { "sstbunkn", "campuscd" },
            { "sstbunkn", "campuscd", "tateyacd" }, { "sisetucd" } };

    private KSisetDAO kSisetDAO;
    private SistKgnuDAO sistKgnuDAO;
    private KSkgnaDAO kSkgnaDAO;
    private KSkgncDAO kSkgncDAO;
    private KSkgntDAO kSkgntDAO;
    private KSkgnsDAO kSkgnsDAO;
    private KSyclaDAO kSyclaDAO;
    private KSyclcDAO kSyclcDAO;
    private KSycltDAO kSycltDAO;
    private KSyclsDAO kSyclsDAO;
    private KSybjaDAO kSybjaDAO;
    private KSybjcDAO kSybjcDAO;
    private KSybjtDAO kSybjtDAO;
    private KSybjsDAO kSybjsDAO;
    private KSydjaDAO kSydjaDAO;
    private KSydjcDAO kSydjcDAO;
    private KSydjtDAO kSydjtDAO;
    private KSydjsDAO kSydjsDAO;
    private KSykkaDAO kSykkaDAO;
    private KSykkcDAO kSykkcDAO;
    private KSykktDAO kSykktDAO;
    private KSykksDAO kSykksDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Long getSisetCount(KSisetFindRequest req) {
        // Count and list take the same request, so a paged list can be shown with its total.
        return getKSisetDAO().count(req);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KSiset> getSisetList(KSisetFindRequest req) {
        return getKSisetDAO().find(req);
    }

    /**
     * 施設分類・施設権限グループの権限・許可時間・有効期間を、画面のキーごとにまとめて返します。
     *
     * @param cond 検索条件(施設分類・施設権限グループ)
     * @return 画面のキーごとのデータ
     */
    @Override
    public List<SistKgnuDataBean> getDataBeanList(SistKgnuConditionBean cond) {
        // Values come in the order keys were first met while reading: authority rows level by
        // level, then any keys first seen in allowed-time or term rows.
        return new ArrayList<SistKgnuDataBean>(findDataBeanMap(cond).values());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<Key, SistKgnuDataBean> getCopyDataBeanMap(SistKgnuConditionBean cond) {
        // Returns the map findDataBeanMap builds rather than a list, so entries can be looked up
        // by Key.
        return findDataBeanMap(cond);
    }

    /**
     * 変更されたキーの権限・許可時間・有効期間を、画面の内容で置き換えます。<br>
     * 施設マスタに無い施設のデータ(削除状態)は保存しません。
     *
     * @param cond 検索条件(施設分類・施設権限グループ)
     * @param dataBeanLst 一覧に表示する全データ
     * @param copyDataBeanMapOften1 読み込み時のデータ
     */
    @Override
    public void storeDataBeanList(SistKgnuConditionBean cond, List<SistKgnuDataBean> dataBeanLst,
            Map<Key, SistKgnuDataBean> copyDataBeanMapOften1) {
        Assert.notNull(cond, "condにnullを指定することはできません");
        Assert.notNull(dataBeanLst, "dataBeanLstにnullを指定することはできません");
        for (SistKgnuDataBean dataBean : dataBeanLst) {
            // Only changed, non-deleted keys are rewritten; all other keys keep their stored rows.
            if (!dataBean.isChangeFlag() || dataBean.isDeletedFlag()) {
                continue;
            }
            // Key size gives the level: 1 class, 2 campus, 3 building, 4 facility. keys is padded
            // to four with null, so key (A, 01) gives level 2 and keys {A, 01, null, null}.
            int level = dataBean.getKey().count();
            String[] keys = new String[4];
            for (int i = 0; i < level; i++) {
                keys[i] = (String) dataBean.getKey().getKey(i);
            }
            // The three stores are independent; each deletes and recreates its own rows for the
            // key, and the term store ignores the authority group.
            storeAuthority(level, keys, cond.getStkgngcd(), dataBean.getAuthorityDataBeanList());
            storeAllowTimeTerm(level, keys, cond.getStkgngcd(), dataBean.getAllowTimeTermDataBean());
            storeEffectiveTerm(level, keys, dataBean.getEffectiveTermDataBean());
        }
    }

    /**
     * 施設分類・施設権限グループの権限(全段階)を削除します。<br>
     * 全体の申請権限の更新番号が画面の読み込み時と違う場合は、他のユーザが更新したものとします。
     *
     * @param req 削除条件
     */
    @Override
    public void deleteAuthority(DeleteKengenRequest req) {
        Assert.notNull(req, "reqにnullを指定することはできません");
        Integer updateno = null;
        // Among the whole-class rows for this group, only the SINSEI kind's update number is
        // checked; with no such row updateno stays null.
        for (KSkgna kSkgna : getKSkgnaDAO().find(req.getSstbunkn(), req.getStkgngcd())) {
            if (KubunJikan.SISETKENGEN_SINSEI.valueEquals(kSkgna.getComp_id().getSstkgnkn())) {
                updateno = kSkgna.getUpdateno();
            }
        }
        // Checked before any delete, so a stale screen removes nothing.
        checkUpdateno(req.getCheckUpdateno(), updateno, KSkgna.class, req.getSstbunkn());
        // Authority tables are cleared at all four levels; false keeps the group in the delete
        // condition.
        for (String table : new String[] { "KSkgna", "KSkgnc", "KSkgnt", "KSkgns" }) {
            deleteTable(table, req, false);
        }
    }

    /**
     * 施設分類の有効期間(全段階)を削除します。<br>
     * 全体の有効期間の更新番号が画面の読み込み時と違う場合は、他のユーザが更新したものとします。
     *
     * @param req 削除条件
     */
    @Override
    public void deleteTerm(DeleteKengenRequest req) {
        Assert.notNull(req, "reqにnullを指定することはできません");
        // Term rows are keyed by facility class alone, so the whole-class row is read by primary
        // key.
        KSykka kSykka = getKSykkaDAO().findByPrimaryKey(req.getSstbunkn());
        checkUpdateno(req.getCheckUpdateno(), kSykka == null ? null : kSykka.getUpdateno(), KSykka.class,
                req.getSstbunkn());
        for (String table : new String[] { "KSykka", "KSykkc", "KSykkt", "KSykks" }) {
            // true drops the authority group from the delete condition, because term tables are
            // not split by group.
            deleteTable(table, req, true);
        }
    }

    /**
     * 読み込み時の更新番号と現在の更新番号を比べます(行が無い場合は-1またはnull)。
     */
    protected void checkUpdateno(Integer checkUpdateno, Integer updateno, Class<?> entity, String id) {
        // Both -1 and null mean no row existed when the screen loaded. Check -1 with no current
        // row passes; check 3 with current 3 passes; check 3 with current 4, or -1 with a current
        // row, throws StaleObjectStateException.
        Integer expected = checkUpdateno == null || checkUpdateno.intValue() == -1 ? null : checkUpdateno;
        if (expected == null ? updateno != null : !expected.equals(updateno)) {
            throw new StaleObjectStateException(entity.getName(), id);
        }
    }

    /**
     * テーブルの施設分類(・施設権限グループ)の行と、施設マスタに無い施設の行を削除します。
     */
    protected void deleteTable(String table, DeleteKengenRequest req, boolean term) {
        // A new request per table, so the caller's request stays unchanged across the four calls.
        DeleteKengenRequest request = new DeleteKengenRequest();
        request.setTargetTable(table);
        request.setSstbunkn(req.getSstbunkn());
        request.setStkgngcd(term ? null : req.getStkgngcd());
        getSistKgnuDAO().deleteKengenTable(request);
        // Facility-level tables, whose names end in s, also lose rows for facility codes in the
        // dead-link list; that second delete drops the class filter but keeps the group value set
        // above.
        if (table.endsWith("s") && ListUtil.notEmpty(req.getDeadLinkSisetucdList())) {
            request.setSstbunkn(null);
            request.setDeadLinkSisetucdList(req.getDeadLinkSisetucdList());
            getSistKgnuDAO().deleteKengenTable(request);
        }
    }

    /**
     * 条件のデータを画面のキーごとにまとめます。
     */
    protected Map<Key, SistKgnuDataBean> findDataBeanMap(SistKgnuConditionBean cond) {
        Assert.notNull(cond, "condにnullを指定することはできません");
        String sstbunkn = cond.getSstbunkn();
        String stkgngcd = cond.getStkgngcd();
        // LinkedHashMap keeps keys in first-read order, which becomes the order of
        // getDataBeanList.
        Map<Key, SistKgnuDataBean> map = new LinkedHashMap<Key, SistKgnuDataBean>();

        // 権限
        readAuthority(map, 1, getKSkgnaDAO().find(sstbunkn, stkgngcd));
        readAuthority(map, 2, getKSkgncDAO().find(sstbunkn, stkgngcd));
        readAuthority(map, 3, getKSkgntDAO().find(sstbunkn, stkgngcd));
        readAuthority(map, 4, getKSkgnsDAO().find(sstbunkn, stkgngcd));
        for (SistKgnuDataBean dataBean : map.values()) {
            fillAuthorityKinds(dataBean, stkgngcd);
        }
        // 許可時間
        readAllowTime(map, 1, getKSyclaDAO().find(sstbunkn, stkgngcd));
        readAllowTime(map, 2, getKSyclcDAO().find(sstbunkn, stkgngcd));
        readAllowTime(map, 3, getKSycltDAO().find(sstbunkn, stkgngcd));
        readAllowTime(map, 4, getKSyclsDAO().find(sstbunkn, stkgngcd));
        readAllowTime(map, 1, getKSybjaDAO().find(sstbunkn, stkgngcd));
        readAllowTime(map, 2, getKSybjcDAO().find(sstbunkn, stkgngcd));
        readAllowTime(map, 3, getKSybjtDAO().find(sstbunkn, stkgngcd));
        readAllowTime(map, 4, getKSybjsDAO().find(sstbunkn, stkgngcd));
        readAllowTime(map, 1, getKSydjaDAO().find(sstbunkn, stkgngcd));
        readAllowTime(map, 2, getKSydjcDAO().find(sstbunkn, stkgngcd));
        readAllowTime(map, 3, getKSydjtDAO().find(sstbunkn, stkgngcd));
        readAllowTime(map, 4, getKSydjsDAO().find(sstbunkn, stkgngcd));
        // 有効期間
        List<Object> terms = new ArrayList<Object>();
        // The whole-class term is a single row per class, wrapped in a list so readEffectiveTerm
        // can be reused.
        KSykka kSykka = getKSykkaDAO().findByPrimaryKey(sstbunkn);
        if (kSykka != null) {
            terms.add(kSykka);
        }
        readEffectiveTerm(map, 1, terms);
        // Campus and building terms are queried with a facility search request carrying only the
        // class; facility terms are found by class directly.
        KSisetFindRequest request = new KSisetFindRequest();
        request.setSstbunkn(sstbunkn);
        readEffectiveTerm(map, 2, getKSykkcDAO().find(request));
        readEffectiveTerm(map, 3, getKSykktDAO().find(request));
        readEffectiveTerm(map, 4, getKSykksDAO().find(sstbunkn));
        return map;
    }

    /**
     * 権限の行を読み込みます。キャンパス・建屋の行は権限がある種別だけにあります。
     */
    protected void readAuthority(Map<Key, SistKgnuDataBean> map, int level, Collection<?> rows) {
        for (Object row : rows) {
            SistKgnuAuthorityDataBean authority = new SistKgnuAuthorityDataBean();
            // get looks in comp_id first, so key fields such as sstkgnkn and stkgngcd are found
            // whether they sit in the id or on the row.
            authority.setSstkgnkn((String) get(row, "sstkgnkn"));
            authority.setStkgngcd((String) get(row, "stkgngcd"));
            String sstkgflg = (String) get(row, "sstkgflg");
            // A missing flag means the row exists because the kind is granted: campus and building
            // rows carry no flag, and storeAuthority writes them only for granted kinds.
            authority.setSstkgflg(sstkgflg == null ? KubunCommon.FLAG_ON.getValue() : sstkgflg);
            authority.setUpdateno((Integer) get(row, "updateno"));
            getDataBean(map, level, row).getAuthorityDataBeanList().add(authority);
        }
    }

    /**
     * 権限の無い種別を「権限なし」で補います。
     */
    protected void fillAuthorityKinds(SistKgnuDataBean dataBean, String stkgngcd) {
        // Each of the three kinds absent from the key's list is appended as FLAG_OFF with no
        // update number, so each key reaching here ends up with all three kinds.
        for (String kind : KENGEN_KINDS) {
            boolean found = false;
            for (SistKgnuAuthorityDataBean authority : dataBean.getAuthorityDataBeanList()) {
                found |= kind.equals(authority.getSstkgnkn());
            }
            if (!found) {
                SistKgnuAuthorityDataBean authority = new SistKgnuAuthorityDataBean();
                authority.setSstkgnkn(kind);
                authority.setStkgngcd(stkgngcd);
                authority.setSstkgflg(KubunCommon.FLAG_OFF.getValue());
                dataBean.getAuthorityDataBeanList().add(authority);
            }
        }
    }

    /**
     * 許可時間(授業日分類・日付分類の時間帯・個別日付の時間帯)の行を読み込みます。
     */
    protected void readAllowTime(Map<Key, SistKgnuDataBean> map, int level, Collection<?> rows) {
        for (Object row : rows) {
            // Fetches or creates the key's bean and adds to its allowed-time part rather than
            // replacing it, so rows from the three families merge.
            SistKgnuAllowTimeTermDataBean allowTime = getDataBean(map, level, row).getAllowTimeTermDataBean();
            String jgydyscd = (String) get(row, "jgydyscd");
            // A field the row does not have reads as null, and each branch runs only when its
            // field is non-null, so a row contributes only the parts its entity carries.
            if (jgydyscd != null) {
                allowTime.setJgydyscd(jgydyscd);
            }
            String datebnkn = (String) get(row, "datebnkn");
            if (datebnkn != null) {
                SistKgnuAllowTimeHidukebunruiDataBean bean = new SistKgnuAllowTimeHidukebunruiDataBean();
                bean.setDatebnkn(datebnkn);
                // stime and etime are HHmm strings split into hour and minute by toTimeBean.
                bean.setTimeBean(toTimeBean((String) get(row, "stime"), (String) get(row, "etime")));
                allowTime.getHidukebunruiDataBeanList().add(bean);
            }
            Date sstyykdy = (Date) get(row, "sstyykdy");
            if (sstyykdy != null) {
                SistKgnuAllowTimeOriginalDateDataBean bean = new SistKgnuAllowTimeOriginalDateDataBean();
                bean.setSstyykdy(sstyykdy);
                bean.setTimeBean(toTimeBean((String) get(row, "stime"), (String) get(row, "etime")));
                allowTime.getOriginalDateDataBeanList().add(bean);
            }
        }
    }

    /**
     * 有効期間の行を読み込みます。
     */
    protected void readEffectiveTerm(Map<Key, SistKgnuDataBean> map, int level, Collection<?> rows) {
        for (Object row : rows) {
            SistKgnuEffectiveTermDataBean term = new SistKgnuEffectiveTermDataBean();
            // Copies the seven TERM_ITEMS by name; a field missing from the row reads as null,
            // while a field missing on the bean makes set throw IllegalStateException.
            for (String item : TERM_ITEMS) {
                set(term, item, get(row, item));
            }
            term.setUpdateno((Integer) get(row, "updateno"));
            // One term per key: a later row for the same key replaces the earlier one.
            getDataBean(map, level, row).setEffectiveTermDataBean(term);
        }
    }

    /**
     * 行の画面のキーのデータを返します(無ければ作ります)。
     */
    protected SistKgnuDataBean getDataBean(Map<Key, SistKgnuDataBean> map, int level, Object row) {
        List<Object> keys = new ArrayList<Object>();
        // The key grows with level: class; class and campus; class, campus and building; all four
        // for a facility. Empty campus or building become ZZ, so such a facility gets a key like
        // (A, ZZ, ZZ, S1).
        keys.add(get(row, "sstbunkn"));
        if (level >= 2) {
            keys.add(zz((String) get(row, "campuscd")));
        }
        if (level >= 3) {
            keys.add(zz((String) get(row, "tateyacd")));
        }
        if (level == 4) {
            keys.add(get(row, "sisetucd"));
        }
        // Rows from different tables that build an equal Key share one bean.
        Key key = new Key(keys);
        SistKgnuDataBean dataBean = map.get(key);
        if (dataBean == null) {
            dataBean = new SistKgnuDataBean();
            dataBean.setKey(key);
            map.put(key, dataBean);
        }
        return dataBean;
    }

    /**
     * キーの権限を置き換えます。
     */
    protected void storeAuthority(int level, String[] keys, String stkgngcd, List<SistKgnuAuthorityDataBean> list) {
        // Entity name by level, 1 to 4.
        String table = new String[] { null, "KSkgna", "KSkgnc", "KSkgnt", "KSkgns" }[level];
        // Existing rows for the key and group are removed first, so the list replaces them
        // entirely.
        delete(table, level, keys, stkgngcd);
        for (SistKgnuAuthorityDataBean authority : list) {
            // Class and facility tables store each kind with its flag; campus and building tables
            // are written without a flag and only for kinds whose flag is FLAG_ON.
            boolean flagTable = level == 1 || level == 4;
            if (!flagTable && !KubunCommon.FLAG_ON.valueEquals(authority.getSstkgflg())) {
                continue;
            }
            Object entity = newEntity(table, level, keys, stkgngcd);
            set(entity, "comp_id.sstkgnkn", authority.getSstkgnkn());
            if (flagTable) {
                set(entity, "sstkgflg", authority.getSstkgflg());
            }
            create(table, entity);
        }
    }

    /**
     * キーの許可時間を置き換えます。
     */
    protected void storeAllowTimeTerm(int level, String[] keys, String stkgngcd, SistKgnuAllowTimeTermDataBean allowTime) {
        // Suffix a, c, t or s picks the level's table in each of the three families.
        String suffix = new String[] { null, "a", "c", "t", "s" }[level];
        delete("KSycl" + suffix, level, keys, stkgngcd);
        delete("KSybj" + suffix, level, keys, stkgngcd);
        delete("KSydj" + suffix, level, keys, stkgngcd);
        // A day-class row is created only when a value is set; otherwise the level has none, since
        // the delete above already removed it.
        if (StringUtil.notEmpty(allowTime.getJgydyscd())) {
            Object entity = newEntity("KSycl" + suffix, level, keys, stkgngcd);
            set(entity, "jgydyscd", allowTime.getJgydyscd());
            create("KSycl" + suffix, entity);
        }
        // One date-class row per entry here and one single-date row per entry below, each with its
        // time range.
        for (SistKgnuAllowTimeHidukebunruiDataBean bean : allowTime.getHidukebunruiDataBeanList()) {
            Object entity = newEntity("KSybj" + suffix, level, keys, stkgngcd);
            set(entity, "comp_id.datebnkn", bean.getDatebnkn());
            setTime(entity, bean.getTimeBean());
            create("KSybj" + suffix, entity);
        }
        for (SistKgnuAllowTimeOriginalDateDataBean bean : allowTime.getOriginalDateDataBeanList()) {
            Object entity = newEntity("KSydj" + suffix, level, keys, stkgngcd);
            set(entity, "comp_id.sstyykdy", bean.getSstyykdy());
            setTime(entity, bean.getTimeBean());
            create("KSydj" + suffix, entity);
        }
    }

    /**
     * キーの有効期間を置き換えます(空の場合は削除します)。
     */
    protected void storeEffectiveTerm(int level, String[] keys, SistKgnuEffectiveTermDataBean term) {
        String table = new String[] { null, "KSykka", "KSykkc", "KSykkt", "KSykks" }[level];
        // Deleted with a null group because term tables are shared by all authority groups.
        delete(table, level, keys, null);
        // An empty or absent term leaves the key with no row, which is how a term is cleared.
        if (term == null || term.isEmpty()) {
            return;
        }
        Object entity = newEntity(table, level, keys, null);
        for (String item : TERM_ITEMS) {
            set(entity, item, get(term, item));
        }
        create(table, entity);
    }

    /**
     * テーブルのキー(・施設権限グループ)の行を削除します。
     */
    protected void delete(String table, int level, String[] keys, String stkgngcd) {
        DeleteKengenRequest request = new DeleteKengenRequest();
        request.setTargetTable(table);
        // Facility rows match by facility code alone; other levels match by class plus campus and
        // building, which are null below their level.
        if (level == 4) {
            request.setSisetucd(keys[3]);
        } else {
            request.setSstbunkn(keys[0]);
            request.setCampuscd(keys[1]);
            request.setTateyacd(keys[2]);
        }
        request.setStkgngcd(stkgngcd);
        getSistKgnuDAO().deleteKengenTable(request);
    }

    /**
     * テーブルのキー(・施設権限グループ)のエンティティを作ります。
     */
    protected Object newEntity(String table, int level, String[] keys, String stkgngcd) {
        try {
            // The class is looked up by name in KSiset's package, so table names used here must
            // equal the entity class names.
            Class<?> entityClass = Class.forName(KSiset.class.getPackage().getName() + "." + table);
            Object entity = entityClass.newInstance();
            String prefix = "";
            // Entities with a composite id get a new comp_id and take their key fields there;
            // others take them directly.
            if (PropertyUtils.isWriteable(entity, "comp_id")) {
                set(entity, "comp_id", PropertyUtils.getPropertyType(entity, "comp_id").newInstance());
                prefix = "comp_id.";
            }
            // Level 4 uses only the facility code from the fourth key. Level 3 with keys {A, 01,
            // B1, null} sets sstbunkn A, campuscd 01 and tateyacd B1.
            String[] values = level == 4 ? new String[] { keys[3] } : keys;
            String[] items = LEVEL_ITEMS[level];
            for (int i = 0; i < items.length; i++) {
                set(entity, prefix + items[i], values[i]);
            }
            // The group is written into comp_id, so callers pass it only for group-keyed tables;
            // term callers pass null.
            if (stkgngcd != null) {
                set(entity, "comp_id.stkgngcd", stkgngcd);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked, so the store methods need no checked
            // handling.
            throw new IllegalStateException(e);
        }
    }

    /**
     * エンティティを登録します。
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected void create(String table, Object entity) {
        ((GenericDAO) getDAO(table)).create(entity);
    }

    /**
     * テーブルのDAOを返します。
     */
    protected GenericDAO<?, ?> getDAO(String table) {
        // Maps each of the twenty entity names to its DAO; any other name throws
        // IllegalArgumentException.
        switch (table) {
        case "KSkgna": return getKSkgnaDAO();
        case "KSkgnc": return getKSkgncDAO();
        case "KSkgnt": return getKSkgntDAO();
        case "KSkgns": return getKSkgnsDAO();
        case "KSycla": return getKSyclaDAO();
        case "KSyclc": return getKSyclcDAO();
        case "KSyclt": return getKSycltDAO();
        case "KSycls": return getKSyclsDAO();
        case "KSybja": return getKSybjaDAO();
        case "KSybjc": return getKSybjcDAO();
        case "KSybjt": return getKSybjtDAO();
        case "KSybjs": return getKSybjsDAO();
        case "KSydja": return getKSydjaDAO();
        case "KSydjc": return getKSydjcDAO();
        case "KSydjt": return getKSydjtDAO();
        case "KSydjs": return getKSydjsDAO();
        case "KSykka": return getKSykkaDAO();
        case "KSykkc": return getKSykkcDAO();
        case "KSykkt": return getKSykktDAO();
        case "KSykks": return getKSykksDAO();
        default: throw new IllegalArgumentException(table);
        }
    }

    /**
     * 時間帯をエンティティの開始・終了時刻(HHmm)に設定します。
     */
    protected void setTime(Object entity, TimeFromToBean time) {
        // With no time range, stime and etime stay unset.
        if (time == null) {
            return;
        }
        set(entity, "stime", toTime(time.getFromHour(), time.getFromMinute()));
        set(entity, "etime", toTime(time.getToHour(), time.getToMinute()));
    }

    /**
     * 時・分を時刻(HHmm)にします。
     */
    protected String toTime(Integer hour, Integer minute) {
        // If either part is missing the result is null rather than half a time.
        if (hour == null || minute == null) {
            return null;
        }
        // Zero-padded: hour 9 and minute 5 give "0905".
        return String.format("%02d%02d", hour, minute);
    }

    /**
     * 開始・終了時刻(HHmm)を時間帯にします。
     */
    protected TimeFromToBean toTimeBean(String stime, String etime) {
        TimeFromToBean bean = new TimeFromToBean();
        // Strings shorter than four characters leave that end unset; "0905" gives hour 9 and
        // minute 5, and non-digit text makes Integer.valueOf throw NumberFormatException.
        if (stime != null && stime.length() >= 4) {
            bean.setFromHour(Integer.valueOf(stime.substring(0, 2)));
            bean.setFromMinute(Integer.valueOf(stime.substring(2, 4)));
        }
        if (etime != null && etime.length() >= 4) {
            bean.setToHour(Integer.valueOf(etime.substring(0, 2)));
            bean.setToMinute(Integer.valueOf(etime.substring(2, 4)));
        }
        return bean;
    }

    /**
     * 行の項目を、キー(comp_id)・項目の順に探して返します(無ければnull)。
     */
    protected Object get(Object row, String item) {
        try {
            // comp_id is checked first, so a name present in both the id and the row resolves to
            // the id's value; a null id falls through to the row.
            if (PropertyUtils.isReadable(row, "comp_id")) {
                Object id = PropertyUtils.getProperty(row, "comp_id");
                if (id != null && PropertyUtils.isReadable(id, item)) {
                    return PropertyUtils.getProperty(id, item);
                }
            }
            if (PropertyUtils.isReadable(row, item)) {
                return PropertyUtils.getProperty(row, item);
            }
            // An unknown field reads as null, which the readers treat as absent.
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 項目を設定します。
     */
    protected void set(Object bean, String item, Object value) {
        try {
            // PropertyUtils resolves nested names such as comp_id.sstkgnkn, which is why newEntity
            // creates comp_id before setting its fields.
            PropertyUtils.setProperty(bean, item, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 空のキャンパス・建屋を「ZZ」にします。
     */
    protected String zz(String code) {
        // Null and empty both become ZZ, so rows without campus or building share one key.
        return StringUtil.isEmpty(code) ? ZZ : code;
    }

    public KSisetDAO getKSisetDAO() {
        return kSisetDAO;
    }

    @DAO
    public void setKSisetDAO(KSisetDAO kSisetDAO) {
        this.kSisetDAO = kSisetDAO;
    }

    public SistKgnuDAO getSistKgnuDAO() {
        return sistKgnuDAO;
    }

    /**
     * sistKgnuDAO carries the table-by-name delete used by every store and delete path.
     */
    @DAO
    public void setSistKgnuDAO(SistKgnuDAO sistKgnuDAO) {
        this.sistKgnuDAO = sistKgnuDAO;
    }

    public KSkgnaDAO getKSkgnaDAO() {
        return kSkgnaDAO;
    }

    @DAO
    public void setKSkgnaDAO(KSkgnaDAO kSkgnaDAO) {
        this.kSkgnaDAO = kSkgnaDAO;
    }

    public KSkgncDAO getKSkgncDAO() {
        return kSkgncDAO;
    }

    @DAO
    public void setKSkgncDAO(KSkgncDAO kSkgncDAO) {
        this.kSkgncDAO = kSkgncDAO;
    }

    public KSkgntDAO getKSkgntDAO() {
        return kSkgntDAO;
    }

    @DAO
    public void setKSkgntDAO(KSkgntDAO kSkgntDAO) {
        this.kSkgntDAO = kSkgntDAO;
    }

    public KSkgnsDAO getKSkgnsDAO() {
        return kSkgnsDAO;
    }

    @DAO
    public void setKSkgnsDAO(KSkgnsDAO kSkgnsDAO) {
        this.kSkgnsDAO = kSkgnsDAO;
    }

    public KSyclaDAO getKSyclaDAO() {
        return kSyclaDAO;
    }

    @DAO
    public void setKSyclaDAO(KSyclaDAO kSyclaDAO) {
        this.kSyclaDAO = kSyclaDAO;
    }

    public KSyclcDAO getKSyclcDAO() {
        return kSyclcDAO;
    }

    @DAO
    public void setKSyclcDAO(KSyclcDAO kSyclcDAO) {
        this.kSyclcDAO = kSyclcDAO;
    }

    public KSycltDAO getKSycltDAO() {
        return kSycltDAO;
    }

    @DAO
    public void setKSycltDAO(KSycltDAO kSycltDAO) {
        this.kSycltDAO = kSycltDAO;
    }

    public KSyclsDAO getKSyclsDAO() {
        return kSyclsDAO;
    }

    @DAO
    public void setKSyclsDAO(KSyclsDAO kSyclsDAO) {
        this.kSyclsDAO = kSyclsDAO;
    }

    public KSybjaDAO getKSybjaDAO() {
        return kSybjaDAO;
    }

    @DAO
    public void setKSybjaDAO(KSybjaDAO kSybjaDAO) {
        this.kSybjaDAO = kSybjaDAO;
    }

    public KSybjcDAO getKSybjcDAO() {
        return kSybjcDAO;
    }

    @DAO
    public void setKSybjcDAO(KSybjcDAO kSybjcDAO) {
        this.kSybjcDAO = kSybjcDAO;
    }

    public KSybjtDAO getKSybjtDAO() {
        return kSybjtDAO;
    }

    @DAO
    public void setKSybjtDAO(KSybjtDAO kSybjtDAO) {
        this.kSybjtDAO = kSybjtDAO;
    }

    public KSybjsDAO getKSybjsDAO() {
        return kSybjsDAO;
    }

    @DAO
    public void setKSybjsDAO(KSybjsDAO kSybjsDAO) {
        this.kSybjsDAO = kSybjsDAO;
    }

    public KSydjaDAO getKSydjaDAO() {
        return kSydjaDAO;
    }

    @DAO
    public void setKSydjaDAO(KSydjaDAO kSydjaDAO) {
        this.kSydjaDAO = kSydjaDAO;
    }

    public KSydjcDAO getKSydjcDAO() {
        return kSydjcDAO;
    }

    @DAO
    public void setKSydjcDAO(KSydjcDAO kSydjcDAO) {
        this.kSydjcDAO = kSydjcDAO;
    }

    public KSydjtDAO getKSydjtDAO() {
        return kSydjtDAO;
    }

    @DAO
    public void setKSydjtDAO(KSydjtDAO kSydjtDAO) {
        this.kSydjtDAO = kSydjtDAO;
    }

    public KSydjsDAO getKSydjsDAO() {
        return kSydjsDAO;
    }

    @DAO
    public void setKSydjsDAO(KSydjsDAO kSydjsDAO) {
        this.kSydjsDAO = kSydjsDAO;
    }

    public KSykkaDAO getKSykkaDAO() {
        return kSykkaDAO;
    }

    @DAO
    public void setKSykkaDAO(KSykkaDAO kSykkaDAO) {
        this.kSykkaDAO = kSykkaDAO;
    }

    public KSykkcDAO getKSykkcDAO() {
        return kSykkcDAO;
    }

    @DAO
    public void setKSykkcDAO(KSykkcDAO kSykkcDAO) {
        this.kSykkcDAO = kSykkcDAO;
    }

    public KSykktDAO getKSykktDAO() {
        return kSykktDAO;
    }

    @DAO
    public void setKSykktDAO(KSykktDAO kSykktDAO) {
        this.kSykktDAO = kSykktDAO;
    }

    public KSykksDAO getKSykksDAO() {
        return kSykksDAO;
    }

    @DAO
    public void setKSykksDAO(KSykksDAO kSykksDAO) {
        this.kSykksDAO = kSykksDAO;
    }
}
