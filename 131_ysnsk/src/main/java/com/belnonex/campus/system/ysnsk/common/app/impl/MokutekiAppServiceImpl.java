/*
 * Builds a "/"-joined string of names or codes for an execution budget: classification levels 1 to
 * MAX_LEVEL from findMobun, then the operating subject, then the department. The findMoknam
 * variants call join in name mode and findMoktkicd calls it in code mode. Only name mode queries
 * the subject and department masters. append drops empty values, so separators appear only between
 * parts that are present.
 */
package com.belnonex.campus.system.ysnsk.common.app.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.hojin.dao.HBumonDAO;
import com.belnonex.campus.domain.hojin.dao.HUnkmkDAO;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunResponse;
import com.belnonex.campus.domain.ysnsk.common.dao.YsnskComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.ysnsk.common.app.MokutekiAppService;
import com.belnonex.campus.system.ysnsk.common.bean.SkysnInfoRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 執行予算(目的分類・運営科目・部門)のコード・名称を取得する。<br>
 * 名称は目的分類の各段の名称、運営科目名、部門名を、コードは同じ順のコードを "/" でつないだもの。
 */
public class MokutekiAppServiceImpl implements MokutekiAppService {

    /** 区切り */
    private static final String SEPARATOR = "/";

    /** 予算階層の最大段数 */
    private static final int MAX_LEVEL = 9;

    /** 予算執行共通DAO */
    private YsnskComDAO ysnskComDAO;

    /** 運営科目マスタDAO */
    private HUnkmkDAO hUnkmkDAO;

    /** 部門マスタDAO */
    private HBumonDAO hBumonDAO;

    /**
     * 執行予算の名称を取得する。
     * @param mokutekicd 執行予算(会社コード・会計年度を持つ SkysnInfoRequest)
     * @return 執行予算名称
     */
    @Override
    public String findMoknam(Serializable mokutekicd) throws IllegalArgumentException {
        // The argument must be a SkysnInfoRequest or the cast throws ClassCastException; a null
        // argument fails at the first getter.
        SkysnInfoRequest skysn = (SkysnInfoRequest) mokutekicd;
        return findMoknam(skysn.getKaisyocd(), skysn.getYsntkecd(), skysn.getKaikenen(), skysn.getMobunId(),
                skysn.getUnkamkcd(), skysn.getBumoncd());
    }

    /**
     * 執行予算の名称を取得する。名称の取得は処分の有無で絞らないため、flg によらず同じ結果になる。
     * @param mokutekicd 執行予算(会社コード・会計年度を持つ SkysnInfoRequest)
     * @param flg 処分なし
     * @return 執行予算名称
     */
    @Override
    public String findMoknam(Serializable mokutekicd, boolean flg) throws IllegalArgumentException {
        return findMoknam(mokutekicd);
    }

    @Override
    public String findMoknam(String kaisyocd, String ysntkecd, Integer kaikenen, Long mobunId, String unkamkcd,
            String bumoncd) {
        return join(kaisyocd, ysntkecd, kaikenen, mobunId, unkamkcd, bumoncd, true);
    }

    @Override
    public String findMoktkicd(String kaisyocd, String ysntkecd, Integer kaikenen, Long mobunId, String unkamkcd,
            String bumoncd) {
        return join(kaisyocd, ysntkecd, kaikenen, mobunId, unkamkcd, bumoncd, false);
    }

    /**
     * 目的分類の各段、運営科目、部門の名称またはコードをつなぐ。
     */
    protected String join(String kaisyocd, String ysntkecd, Integer kaikenen, Long mobunId, String unkamkcd,
            String bumoncd, boolean name) {
        StringBuilder sb = new StringBuilder();
        // The classification part needs the purpose id, company, budget code and year; if any is
        // missing the string begins with the subject.
        if (mobunId != null && StringUtil.notEmpty(kaisyocd) && StringUtil.notEmpty(ysntkecd) && kaikenen != null) {
            FindMobunRequest request = new FindMobunRequest();
            request.setKaisyocd(kaisyocd);
            request.setYsntkecd(ysntkecd);
            request.setKaikenen(kaikenen);
            request.setMobunId(mobunId);
            MobunResponse mobun = this.getYsnskComDAO().findMobun(request);
            if (mobun != null) {
                // Levels are read by property name, moktkicd1 to moktkicd9. A level counts only
                // when its code is non-empty, and name mode appends that level's moknamC property.
                // Example: codes A and B at levels 1 and 2 with the rest empty give "A/B".
                for (int level = 1; level <= MAX_LEVEL; level++) {
                    String code = PropertyUtil.getProperty(mobun, "moktkicd" + level, String.class);
                    if (StringUtil.notEmpty(code)) {
                        append(sb, name ? PropertyUtil.getProperty(mobun, "moknamC" + level, String.class) : code);
                    }
                }
            }
        }
        // A subject code equal to KubunYsnsk.TEISU_NULLUNKMK is left out, just like an empty one.
        if (StringUtil.notEmpty(unkamkcd) && !KubunYsnsk.TEISU_NULLUNKMK.valueEquals(unkamkcd)) {
            String ukanam = null;
            // Without a company code, or with no master row, the name stays null and append drops
            // it, so the name string can have fewer parts than the code string.
            if (name && StringUtil.notEmpty(kaisyocd)) {
                HUnkmk key = new HUnkmk();
                key.setKaisyocd(kaisyocd);
                key.setUnkamkcd(unkamkcd);
                HUnkmk hunkmk = this.getHUnkmkDAO().findHUnkmk(key);
                ukanam = hunkmk == null ? null : hunkmk.getUkanamC();
            }
            append(sb, name ? ukanam : unkamkcd);
        }
        if (StringUtil.notEmpty(bumoncd) && !KubunYsnsk.TEISU_NULLBUMON.valueEquals(bumoncd)) {
            String bmnnam = null;
            // The department name needs both company and year, and only the first row found is
            // used.
            if (name && StringUtil.notEmpty(kaisyocd) && kaikenen != null) {
                List<HBumon> list = this.getHBumonDAO().findHBumonList(kaisyocd, kaikenen, bumoncd);
                bmnnam = list.isEmpty() ? null : list.get(0).getBmnnamC();
            }
            append(sb, name ? bmnnam : bumoncd);
        }
        // Returns an empty string when no part is present.
        return sb.toString();
    }

    /**
     * Adds the separator only when text already exists, so "" then "A" then "B" gives "A/B".
     */
    private static void append(StringBuilder sb, String value) {
        if (StringUtil.isEmpty(value)) {
            return;
        }
        if (sb.length() > 0) {
            sb.append(SEPARATOR);
        }
        sb.append(value);
    }

    public YsnskComDAO getYsnskComDAO() {
        return this.ysnskComDAO;
    }

    @DAO
    public void setYsnskComDAO(YsnskComDAO ysnskComDAO) {
        this.ysnskComDAO = ysnskComDAO;
    }

    public HUnkmkDAO getHUnkmkDAO() {
        return this.hUnkmkDAO;
    }

    @DAO
    public void setHUnkmkDAO(HUnkmkDAO hUnkmkDAO) {
        this.hUnkmkDAO = hUnkmkDAO;
    }

    public HBumonDAO getHBumonDAO() {
        return this.hBumonDAO;
    }

    @DAO
    public void setHBumonDAO(HBumonDAO hBumonDAO) {
        this.hBumonDAO = hBumonDAO;
    }
}
