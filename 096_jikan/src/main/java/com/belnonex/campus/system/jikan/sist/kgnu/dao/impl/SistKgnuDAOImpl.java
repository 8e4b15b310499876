/*
 * Deletes rows from one of twenty permission, allowed-time or validity tables, chosen by the
 * entity name in the request. The delete is narrowed by whichever of eight request values are set
 * and also exist as properties on that entity. A static map, built once when the class loads,
 * gives each entity its filterable items and their property paths. Building the HQL text and
 * binding its parameters walk the same item list under matching conditions, so each named
 * parameter in the query is bound once before executeUpdate runs.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.dao.impl;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.system.jikan.sist.kgnu.dao.SistKgnuDAO;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * 使用施設利用権限のDataAccessObjectの実装です。
 * <p>
 * 削除リクエストの対象テーブル(エンティティ名)の行を、リクエストに指定された項目で絞り込んで削除します。
 * 対象は施設権限(K_SKGN*)、曜日分類・授業日分類・日付の許可時間(K_SYBJ*・K_SYCL*・K_SYDJ*)、
 * 有効期間(K_SYKK*)の、全体・キャンパス・建屋・施設の各テーブルです。
 * 施設単位のテーブルは施設分類を持たないため、施設分類の指定は施設(K_SISETTBL)を通して絞り込みます。
 * </p>
 */
public class SistKgnuDAOImpl extends GenericExtendedHibernateDAOImpl<KSiset, String> implements SistKgnuDAO {

    /** 絞り込み項目 */
    private static final List<String> ITEMS = Arrays.asList("sstbunkn", "campuscd", "tateyacd", "sisetucd",
            "stkgngcd", "sstkgnkn", "datebnkn", "sstyykdy");

    /** テーブルごとの絞り込み項目のプロパティ */
    private static final Map<String, Map<String, String>> TABLES = new HashMap<String, Map<String, String>>();

    static {
        // The a, c and t entities carry sstbunkn, so each row is matched on its own
        // classification, while the s entities carry sisetucd instead. For example, KSkgnc maps
        // sstbunkn to comp_id.sstbunkn and campuscd to comp_id.campuscd.
        table("KSkgna", "comp_id.", "sstbunkn", "stkgngcd", "sstkgnkn");
        table("KSkgnc", "comp_id.", "sstbunkn", "campuscd", "stkgngcd", "sstkgnkn");
        table("KSkgnt", "comp_id.", "sstbunkn", "campuscd", "tateyacd", "stkgngcd", "sstkgnkn");
        table("KSkgns", "comp_id.", "sisetucd", "stkgngcd", "sstkgnkn");
        table("KSycla", "comp_id.", "sstbunkn", "stkgngcd");
        table("KSyclc", "comp_id.", "sstbunkn", "campuscd", "stkgngcd");
        table("KSyclt", "comp_id.", "sstbunkn", "campuscd", "tateyacd", "stkgngcd");
        table("KSycls", "comp_id.", "sisetucd", "stkgngcd");
        table("KSybja", "comp_id.", "sstbunkn", "datebnkn", "stkgngcd");
        table("KSybjc", "comp_id.", "sstbunkn", "campuscd", "datebnkn", "stkgngcd");
        table("KSybjt", "comp_id.", "sstbunkn", "campuscd", "tateyacd", "datebnkn", "stkgngcd");
        table("KSybjs", "comp_id.", "sisetucd", "datebnkn", "stkgngcd");
        table("KSydja", "comp_id.", "sstbunkn", "sstyykdy", "stkgngcd");
        table("KSydjc", "comp_id.", "sstbunkn", "campuscd", "sstyykdy", "stkgngcd");
        table("KSydjt", "comp_id.", "sstbunkn", "campuscd", "tateyacd", "sstyykdy", "stkgngcd");
        table("KSydjs", "comp_id.", "sisetucd", "sstyykdy", "stkgngcd");
        // KSykka and KSykks use an empty prefix, so their items are direct properties, such as
        // sstbunkn rather than comp_id.sstbunkn.
        table("KSykka", "", "sstbunkn");
        table("KSykkc", "comp_id.", "sstbunkn", "campuscd");
        table("KSykkt", "comp_id.", "sstbunkn", "campuscd", "tateyacd");
        table("KSykks", "", "sisetucd");
    }

    /**
     * テーブルの絞り込み項目を登録します。
     *
     * @param name エンティティ名
     * @param prefix 項目のプロパティの接頭辞
     * @param items 絞り込み項目
     */
    private static void table(String name, String prefix, String... items) {
        // Maps each item name to its property path, for example sisetucd to comp_id.sisetucd; a
        // later call with the same name replaces the earlier entry.
        Map<String, String> map = new HashMap<String, String>();
        for (String item : items) {
            map.put(item, prefix + item);
        }
        TABLES.put(name, map);
    }

    /**
     * コンストラクタ
     */
    public SistKgnuDAOImpl() {
        super(KSiset.class);
    }

    /**
     * 対象テーブルの行を削除します。
     *
     * @param deleteKengenRequest 削除リクエスト(targetTableにエンティティ名)
     * @throws IllegalArgumentException 予期せぬテーブル名が渡された場合
     */
    @Override
    public void deleteKengenTable(DeleteKengenRequest deleteKengenRequest) throws IllegalArgumentException {
        Assert.notNull(deleteKengenRequest, "deleteKengenRequestにnullを指定することはできません");
        // An unknown or null entity name finds no entry and is rejected before any HQL is built.
        Map<String, String> properties = TABLES.get(deleteKengenRequest.getTargetTable());
        if (properties == null) {
            throw new IllegalArgumentException("予期せぬテーブル名です[" + deleteKengenRequest.getTargetTable() + "]");
        }
        // All eight values are gathered whatever the table; the loops below skip any that are null
        // or not defined for the chosen entity, so an item the table lacks is ignored rather than
        // failing.
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("sstbunkn", deleteKengenRequest.getSstbunkn());
        values.put("campuscd", deleteKengenRequest.getCampuscd());
        values.put("tateyacd", deleteKengenRequest.getTateyacd());
        values.put("sisetucd", deleteKengenRequest.getSisetucd());
        values.put("stkgngcd", deleteKengenRequest.getStkgngcd());
        values.put("sstkgnkn", deleteKengenRequest.getSstkgnkn());
        values.put("datebnkn", deleteKengenRequest.getDatebnkn());
        values.put("sstyykdy", deleteKengenRequest.getSstyykdy());

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, deleteKengenRequest.getTargetTable(), "e");
        HQLUtil.appendWhere(strQuery);
        for (String item : ITEMS) {
            if (values.get(item) != null && properties.containsKey(item)) {
                HQLUtil.andAppend(strQuery, "e." + properties.get(item) + " = :" + item);
            }
        }
        // Only the five entities registered with sisetucd can take either facility clause; for
        // every other entity both flags below are false.
        boolean sisetLevel = properties.containsKey("sisetucd");
        // 施設マスタに無くなった施設の行は、施設コードのリストで削除する
        boolean deadLink = sisetLevel && ListUtil.notEmpty(deleteKengenRequest.getDeadLinkSisetucdList());
        // The classification subquery is used only when a classification is given without a
        // specific facility and no dead-link list is present. For example, target KSkgns with
        // sstbunkn set, sisetucd null and an empty list matches KSiset rows on e.comp_id.sisetucd
        // and s.sstbunkn = :sstbunkn.
        boolean bySstbunkn = sisetLevel && !deadLink && values.get("sstbunkn") != null && values.get("sisetucd") == null;
        // 施設単位のテーブルは施設の施設分類で絞り込む
        HQLUtil.andAppend(strQuery, "exists (from KSiset s where s.sisetucd = e." + properties.get("sisetucd")
                + " and s.sstbunkn = :sstbunkn)", bySstbunkn);
        HQLUtil.andAppend(strQuery, "e." + properties.get("sisetucd") + " in (:deadLinkSisetucdList)", deadLink);

        Query query = getSession().createQuery(strQuery.toString());
        // Binding mirrors the clauses built above; for facility tables sstbunkn is bound only
        // through the subquery flag, because those entities have no sstbunkn property and the
        // first loop left it out.
        for (String item : ITEMS) {
            if (values.get(item) != null && (properties.containsKey(item) || ("sstbunkn".equals(item) && bySstbunkn))) {
                query.setParameter(item, values.get(item));
            }
        }
        // The list is bound only when its in clause was requested, which keeps the query text and
        // its bindings in step.
        if (deadLink) {
            query.setParameterList("deadLinkSisetucdList", deleteKengenRequest.getDeadLinkSisetucdList());
        }
        query.executeUpdate();
    }
}
