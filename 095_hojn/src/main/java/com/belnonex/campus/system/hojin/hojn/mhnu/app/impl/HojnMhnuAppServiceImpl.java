/*
 * Builds and maintains the 分担 grid over HMbhnk headers and HMbhms detail groups. findMoktkiList
 * makes one response row per distinct combination of lending-side level codes taken from the
 * lending budget system's HMobun rows. It then attaches to each row the detail group whose lending
 * codes match it, along with that group's borrowing-side codes. The private helpers levels, names
 * and key supply the ordered level codes, per-level name lookups and a tab-joined match key, and
 * both passes use the same key so that rows and groups line up. update and delete write the header
 * first and only touch detail groups after that write succeeds.
 */
package com.belnonex.campus.system.hojin.hojn.mhnu.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.entity.HMbhms;
import com.belnonex.campus.domain.entity.HMbhnk;
import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.common.bean.FindHMocodListRequest;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.HMbhmsDAO;
import com.belnonex.campus.domain.hojin.dao.HMbhnkDAO;
import com.belnonex.campus.domain.hojin.dao.HMocodDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.hojn.mhnu.app.HojnMhnuAppService;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuMktkRequest;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuMktkResponse;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuRequest;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.mhnu.dao.HojnMhnuDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 法人実績分担のアプリケーションサービス実装クラスです。
 * <p>
 * 分担の一覧は、貸す予算体系の目的分類ごとに1行で、貸す側の階層（予算所属の階層）の目的コードと、
 * その行に割り当てた借りる側の階層の目的コード（分担明細のグループ）を持ちます。
 * </p>
 */
public class HojnMhnuAppServiceImpl implements HojnMhnuAppService {

    /** 分担の階層の最大数 */
    private static final int MAX_LEVEL = 9;

    /** 法人実績分担DAO */
    private HojnMhnuDAO hojnMhnuDAO;

    /** 分担要綱DAO */
    private HMbhnkDAO hmbhnkDAO;

    /** 分担明細DAO */
    private HMbhmsDAO hmbhmsDAO;

    /** 目的コードDAO */
    private HMocodDAO hmocodDAO;

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    public HojnMhnuDAO getHojnMhnuDAO() {
        return hojnMhnuDAO;
    }

    @DAO
    public void setHojnMhnuDAO(HojnMhnuDAO hojnMhnuDAO) {
        this.hojnMhnuDAO = hojnMhnuDAO;
    }

    public HMbhnkDAO getHmbhnkDAO() {
        return hmbhnkDAO;
    }

    @DAO
    public void setHmbhnkDAO(HMbhnkDAO hmbhnkDAO) {
        this.hmbhnkDAO = hmbhnkDAO;
    }

    public HMbhmsDAO getHmbhmsDAO() {
        return hmbhmsDAO;
    }

    @DAO
    public void setHmbhmsDAO(HMbhmsDAO hmbhmsDAO) {
        this.hmbhmsDAO = hmbhmsDAO;
    }

    public HMocodDAO getHmocodDAO() {
        return hmocodDAO;
    }

    @DAO
    public void setHmocodDAO(HMocodDAO hmocodDAO) {
        this.hmocodDAO = hmocodDAO;
    }

    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HMbhnk> findHMbhnkList(HojnMhnuRequest request) throws IllegalArgumentException {
        return getHojnMhnuDAO().findHMbhnkList(request);
    }

    /**
     * 予算所属の階層の目的管理コードを取得します（会社・予算体系・予算所属・年度）。
     * {@inheritDoc}
     */
    @Override
    public List<Code> findYstlvMokknrcdList(String kaisyocd, String ysntkecd, String ysnsyocd, Integer kaikenen)
            throws IllegalArgumentException {
        return getHojnComDAO().findYstlvMokknrcdList(kaisyocd, ysntkecd, ysnsyocd, kaikenen);
    }

    /**
     * 年度・会社・貸す予算体系の分担要綱を取得します。ない場合はnullを返します。
     * {@inheritDoc}
     */
    @Override
    public HMbhnk findHMbhnk(HojnMhnuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Paging fields on the request still reach the DAO, so when firstResult is set, the row
        // returned here need not be the first match overall.
        List<HMbhnk> list = getHojnMhnuDAO().findHMbhnkList(request);
        if (list.isEmpty()) {
            // A null return rather than an empty list is what update checks to detect an existing
            // header.
            return null;
        }
        return list.get(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnMhnuMktkResponse> findMoktkiList(HojnMhnuMktkRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The lending side uses hmtytkcd and hmtysycd, and the borrowing side uses hskytkcd and
        // hskysycd. Each list keeps at most MAX_LEVEL codes, and its order decides the numeric
        // suffix (index plus one) of the response properties.
        List<String> motoLevels = levels(request.getKaisyocd(), request.getHmtytkcd(), request.getHmtysycd(),
                request.getKaikenen());
        List<String> sakiLevels = levels(request.getKaisyocd(), request.getHskytkcd(), request.getHskysycd(),
                request.getKaikenen());

        // 貸す予算体系の目的分類ごとの、貸す側の階層の目的コード
        Map<Long, Map<String, String>> mobunMap = new LinkedHashMap<Long, Map<String, String>>();
        // Flat HMobun rows are regrouped by mobunId into maps from level code to code. The
        // LinkedHashMap keeps the DAO's order, so when two classifications carry the same codes,
        // the one returned first becomes the row. A repeated level code within one mobunId
        // overwrites the earlier value.
        for (HMobun hmobun : getHojnMhnuDAO().findHMobunList(request.getKaisyocd(), request.getHmtytkcd())) {
            if (!mobunMap.containsKey(hmobun.getMobunId())) {
                mobunMap.put(hmobun.getMobunId(), new HashMap<String, String>());
            }
            mobunMap.get(hmobun.getMobunId()).put(hmobun.getMokknrcd(), hmobun.getMoktkicd());
        }
        List<Map<String, String>> motoNames = names(motoLevels, request.getKaikenen());
        // The TreeMap orders the final list by key string, which sorts by the level-1 code, then
        // the level-2 code and so on, rather than by mobunId.
        Map<String, HojnMhnuMktkResponse> rows = new TreeMap<String, HojnMhnuMktkResponse>();
        for (Map<String, String> codes : mobunMap.values()) {
            String key = key(motoLevels, codes);
            // A classification missing a code at any lending level produces no row, and a repeat
            // of an existing combination is dropped. Example: levels [A, B] and codes {A=01, B=02}
            // give the key "01<tab>02<tab>", so a later mobunId with the same two codes is
            // skipped.
            if (key == null || rows.containsKey(key)) {
                continue;
            }
            HojnMhnuMktkResponse response = new HojnMhnuMktkResponse();
            for (int j = 0; j < motoLevels.size(); j++) {
                String code = codes.get(motoLevels.get(j));
                // Properties are set by name, so moktkcd and moknamR with suffixes 1 up to the
                // level count must exist on the response. A code with no entry in the name map
                // sets moknamR to null.
                PropertyUtil.setProperty(response, "moktkcd" + (j + 1), code);
                PropertyUtil.setProperty(response, "moknamR" + (j + 1), motoNames.get(j).get(code));
            }
            rows.put(key, response);
        }

        // 分担明細のグループを、貸す側の目的コードが同じ行に割り当てる
        Map<Long, Map<String, String>> lendMap = new HashMap<Long, Map<String, String>>();
        Map<Long, Map<String, String>> borrowMap = new HashMap<Long, Map<String, String>>();
        for (HMbhms hmbhms : getHojnMhnuDAO().findHMbhmsList(request.getKaisyocd(), request.getKaikenen(),
                request.getHmtytkcd())) {
            // Details are fetched for the lending system only and are split by their own ysntkecd.
            // Rows equal to hmtytkcd describe a group's lending side, rows equal to hskytkcd its
            // borrowing side, and any other row is ignored. When the two codes are equal, every
            // row goes to lendMap.
            Map<Long, Map<String, String>> map = request.getHmtytkcd().equals(hmbhms.getYsntkecd()) ? lendMap
                    : request.getHskytkcd().equals(hmbhms.getYsntkecd()) ? borrowMap : null;
            if (map == null) {
                continue;
            }
            if (!map.containsKey(hmbhms.getHnkgrpno())) {
                map.put(hmbhms.getHnkgrpno(), new HashMap<String, String>());
            }
            // Within one hnkgrpno the map goes from mokknrcd to moktkicd, and a later detail with
            // the same mokknrcd overwrites the earlier one.
            map.get(hmbhms.getHnkgrpno()).put(hmbhms.getMokknrcd(), hmbhms.getMoktkicd());
        }
        List<Map<String, String>> sakiNames = names(sakiLevels, request.getKaikenen());
        for (Map.Entry<Long, Map<String, String>> group : lendMap.entrySet()) {
            // The same lending levels and key function are used as for the rows, so a group
            // attaches only when its codes match a row on every lending level. A group with no
            // matching row is dropped.
            String key = key(motoLevels, group.getValue());
            HojnMhnuMktkResponse response = key == null ? null : rows.get(key);
            if (response == null) {
                continue;
            }
            // When the group has no borrowing details, codes is null and the loop below does
            // nothing, leaving a row that has a group number but empty borrowing columns.
            response.setHnkgrpno(group.getKey());
            Map<String, String> codes = borrowMap.get(group.getKey());
            for (int j = 0; codes != null && j < sakiLevels.size(); j++) {
                String code = codes.get(sakiLevels.get(j));
                PropertyUtil.setProperty(response, "mokskcd" + (j + 1), code);
                // A borrowing level missing from the group sets both its code and its name to
                // null.
                PropertyUtil.setProperty(response, "moksknR" + (j + 1), sakiNames.get(j).get(code));
            }
        }
        // Rows come back in key order, and the list holds only rows whose lending codes were
        // complete.
        return new ArrayList<HojnMhnuMktkResponse>(rows.values());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HMocod> findHMocodList(FindHMocodListRequest request) throws IllegalArgumentException {
        return getHojnComDAO().findHMocodList(request);
    }

    /**
     * 分担要綱を登録（行IDのない新規）または更新し、変更された行の明細グループを削除し、
     * 新しい明細グループを新しいグループ番号で登録します。更新対象がない（他で更新済み）場合、
     * 新規の組み合わせが既に登録されている場合はfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(HojnMhnuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        HMbhnk hmbhnk = request.getHmbhnk();
        Assert.notNull(hmbhnk, "hmbhnkにnullを指定することはできません");
        // An empty rowid marks a new header. The duplicate check reuses findHMbhnk with kaikenen,
        // kaisyocd and ysntkecd (set from hmtytkcd), so an existing header for that year, company
        // and lending code returns false before anything is written.
        if (StringUtil.isEmpty(hmbhnk.getRowid())) {
            HojnMhnuRequest key = new HojnMhnuRequest();
            key.setKaikenen(hmbhnk.getKaikenen());
            key.setKaisyocd(hmbhnk.getKaisyocd());
            key.setYsntkecd(hmbhnk.getHmtytkcd());
            if (findHMbhnk(key) != null) {
                return false;
            }
            getHmbhnkDAO().insert(hmbhnk);
        } else if (getHmbhnkDAO().update(hmbhnk) == 0) {
            return false;
        }
        // Deletions run before the maximum group number is read, so numbers freed at the top can
        // be handed out again. Each element must carry kaisyocd, kaikenen and hmtytkcd to pass
        // toParam's assertions, and per the DAO contract a null hnkgrpno removes every detail of
        // that header.
        if (request.getHmbhmsList() != null) {
            for (HMbhms group : request.getHmbhmsList()) {
                getHojnMhnuDAO().deleteHMbhmsGroup(group);
            }
        }
        if (request.getHmbhmsListList() != null) {
            Long max = getHojnMhnuDAO().findMaxHnkgrpno(hmbhnk.getKaisyocd(), hmbhnk.getKaikenen(),
                    hmbhnk.getHmtytkcd());
            // New groups are numbered from the current maximum plus one, and a null maximum (no
            // details yet) makes the first group 1. Example: with a maximum of 7 and three lists,
            // the groups become 8, 9 and 10. A list whose entries are all skipped still uses up
            // its number.
            long hnkgrpno = max == null ? 0L : max.longValue();
            for (List<HMbhms> group : request.getHmbhmsListList()) {
                hnkgrpno++;
                for (HMbhms hmbhms : group) {
                    // 目的コードの選ばれていない階層は明細にしない
                    if (StringUtil.isEmpty(hmbhms.getMoktkicd())) {
                        continue;
                    }
                    // The key fields are copied from the header and overwrite whatever the caller
                    // set on the detail.
                    hmbhms.setKaisyocd(hmbhnk.getKaisyocd());
                    hmbhms.setKaikenen(hmbhnk.getKaikenen());
                    hmbhms.setHmtytkcd(hmbhnk.getHmtytkcd());
                    hmbhms.setHnkgrpno(hnkgrpno);
                    getHmbhmsDAO().insert(hmbhms);
                }
            }
        }
        return true;
    }

    /**
     * 分担要綱とその明細をすべて削除します。削除対象がない場合はfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean delete(HMbhnk mhnu) throws IllegalArgumentException {
        Assert.notNull(mhnu, "mhnuにnullを指定することはできません");
        // The header is deleted first; when zero rows are deleted, false is returned and the
        // details are left untouched.
        if (getHmbhnkDAO().delete(mhnu) == 0) {
            return false;
        }
        // hnkgrpno stays null so that deleteHMbhmsGroup removes every group for this company, year
        // and lending code.
        HMbhms all = new HMbhms();
        all.setKaisyocd(mhnu.getKaisyocd());
        all.setKaikenen(mhnu.getKaikenen());
        all.setHmtytkcd(mhnu.getHmtytkcd());
        getHojnMhnuDAO().deleteHMbhmsGroup(all);
        return true;
    }

    /**
     * 予算所属の階層の目的管理コード（最大9階層）を画面と同じ順で返します。
     */
    private List<String> levels(String kaisyocd, String ysntkecd, String ysnsyocd, Integer kaikenen) {
        List<String> levels = new ArrayList<String>();
        for (Code code : getHojnComDAO().findYstlvMokknrcdList(kaisyocd, ysntkecd, ysnsyocd, kaikenen)) {
            // Codes past the ninth are still iterated but dropped, and the rest keep the DAO's
            // order.
            if (levels.size() < MAX_LEVEL) {
                levels.add(code.getComp_id().getCodeNo());
            }
        }
        return levels;
    }

    /**
     * 階層ごとの目的コードの略称を返します。
     */
    private List<Map<String, String>> names(List<String> levels, Integer kaikenen) {
        // Returns one map per level at the same index as levels, mapping moktkicd to moknamR for
        // the given year. A later duplicate moktkicd overwrites the earlier name.
        List<Map<String, String>> names = new ArrayList<Map<String, String>>();
        for (String mokknrcd : levels) {
            HMocod query = new HMocod();
            query.setMokknrcd(mokknrcd);
            query.setKaikenen(kaikenen);
            Map<String, String> map = new HashMap<String, String>();
            for (HMocod hmocod : getHmocodDAO().findMokknrList(query)) {
                map.put(hmocod.getMoktkicd(), hmocod.getMoknamR());
            }
            names.add(map);
        }
        return names;
    }

    /**
     * 階層の目的コードを並べたキーを返します。貸す側の階層のいずれかにコードがない場合はnullです。
     */
    private static String key(List<String> levels, Map<String, String> codes) {
        // With no levels the key is null, so findMoktkiList builds no rows and attaches no groups.
        if (levels.isEmpty()) {
            return null;
        }
        StringBuilder key = new StringBuilder();
        for (String mokknrcd : levels) {
            String code = codes.get(mokknrcd);
            if (StringUtil.isEmpty(code)) {
                return null;
            }
            key.append(code).append('\t');
        }
        return key.toString();
    }
}
