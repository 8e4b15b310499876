/*
 * Rebuilds MKenkk rows from MKenko rows. For each refresh request, refresh deletes the MKenkk rows
 * for its jusinnen, kenkoCd and gakseId. It then reads the matching MKenko rows and folds them one
 * by one into a running merged MKenko. After each fold it inserts a new MKenkk copied from that
 * merged state, and overWriteRank adjusts rank properties during each fold.
 */
package com.belnonex.campus.domain.kenko.app.impl;

import com.belnonex.campus.domain.MKenkk;
import com.belnonex.campus.domain.MKenkkPK;
import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKenkoPK;
import com.belnonex.campus.domain.kenko.app.MKenkkAppService;
import com.belnonex.campus.domain.kenko.bean.MKenkkRefreshRequest;
import com.belnonex.campus.domain.kenko.dao.MKenkoDAO;
import com.belnonex.campus.domain.kenko.dao.MkenkkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MKenkkAppServiceImpl implements MKenkkAppService {
    /** kenkkへviewをコピーする時のコピー対象外プロパティ */
    private static final String[] TO_KENKK_NOCOPY_NAMES = new String[] {
            "comp_id", "updateno", "createdy", "updatedy", "updatskn",
            "updatuid", "gakse", "MKensm" };
    /** viewを作成するときのコピー対象外プロパティ */
    private static final String[] TO_MERGED_NOCOPY_NAMES = new String[] {
            "updateno", "createdy", "updatedy", "updatskn", "updatuid",
            "gakse", "MKensm" };
    /** 健康項目のプロパティ名とランク項目のプロパティ名のマップ */
    private static final Map<String, String> RANK_PROP_NAMEMAP = new HashMap<String, String>();
    
    static {
      // 22 pairs: each key is an MKenko value property and each value is the rank property that
      // overWriteRank checks against it.
      RANK_PROP_NAMEMAP.put("bmi", "bmiRnk");
      RANK_PROP_NAMEMAP.put("ketuatuh", "ktathrnk");
      RANK_PROP_NAMEMAP.put("ketuatul", "ktatlrnk");
      RANK_PROP_NAMEMAP.put("rbc", "rbcRnk");
      RANK_PROP_NAMEMAP.put("mcv", "mcvRnk");
      RANK_PROP_NAMEMAP.put("mch", "mchRnk");
      RANK_PROP_NAMEMAP.put("mchc", "mchcRnk");
      RANK_PROP_NAMEMAP.put("wbc", "wbcRnk");
      RANK_PROP_NAMEMAP.put("hgb", "hgbRnk");
      RANK_PROP_NAMEMAP.put("hct", "hctRnk");
      RANK_PROP_NAMEMAP.put("plat", "platRnk");
      RANK_PROP_NAMEMAP.put("neut", "neutRnk");
      RANK_PROP_NAMEMAP.put("lymp", "lympRnk");
      RANK_PROP_NAMEMAP.put("acid", "acidRnk");
      RANK_PROP_NAMEMAP.put("rdw", "rdwRnk");
      RANK_PROP_NAMEMAP.put("baso", "basoRnk");
      RANK_PROP_NAMEMAP.put("mono", "monoRnk");
      RANK_PROP_NAMEMAP.put("got", "gotRnk");
      RANK_PROP_NAMEMAP.put("gpt", "gptRnk");
      RANK_PROP_NAMEMAP.put("ggtp", "ggtpRnk");
      RANK_PROP_NAMEMAP.put("crp", "crpRnk");
      RANK_PROP_NAMEMAP.put("tch", "tchRnk");
    }

    private MkenkkDAO kenkkDAO;
    private MKenkoDAO kenkoDAO;

    @Override
    public void refresh(Set<MKenkkRefreshRequest> requestSet)
            throws IllegalArgumentException {
        // A null set fails here, and an empty set does nothing.
        Assert.notNull(requestSet, "requestSetにnullを指定することはできません");
        // Shared by all requests and never reset, so flush receives the running total of inserted
        // rows: 1 for the first, 2 for the second, and so on.
        int flushCount = 1;

        for (MKenkkRefreshRequest request : requestSet) {
            // キー情報を取得
            Integer jusinnen = request.getJusinnen();
            String kenkoCd = request.getKenkoCd();
            Integer gakseId = request.getGakseId();

            // 更新対象の健康管理を全て削除
            getKenkkDAO().deleteMkenkks(jusinnen, kenkoCd, gakseId);

            // 更新対象の健康情報を取得
            List<MKenko> kenkoList = getKenkoDAO().findEntityList(jusinnen,
                    kenkoCd, gakseId);

            // 健康情報を加工した健康管理を1件ずつ登録
            MKenko mergedMKenko = new MKenko();
            // There is one merged record per request, so values build up across that request's
            // MKenko rows but never across requests.
            mergedMKenko.setComp_id(new MKenkoPK());
            // With no matching rows, the delete stands and nothing is inserted. With rows A, B and
            // C, three rows are inserted: one from A, one from A then B, and one from A, B and C.
            for (MKenko kenko : kenkoList) {
                // comp_id is not excluded, so the merged key follows the current row, and the
                // excluded audit fields, gakse and MKensm are never copied in.
                PropertyUtil.copyPartOfProperty(mergedMKenko, kenko, false,
                        TO_MERGED_NOCOPY_NAMES);
                // Taken from the current row directly, whatever the partial copy did.
                mergedMKenko.setJyusindy(kenko.getJyusindy());
                mergedMKenko.setSaiknflg(kenko.getSaiknflg());
                // Must run before the copy below so the written row carries the rank changes.
                overWriteRank(mergedMKenko, kenko);

                MKenkk newKenkk = new MKenkk(new MKenkkPK());
                // comp_id is excluded here, and the key is filled just below by copying the merged
                // key's properties into the new MKenkkPK.
                PropertyUtil.copyPartOfProperty(newKenkk, mergedMKenko,
                        TO_KENKK_NOCOPY_NAMES);
                PropertyUtil.copyProperty(newKenkk.getComp_id(), mergedMKenko
                        .getComp_id());
                getKenkkDAO().create(newKenkk);

                // バルクオペレーション
                TransactionUtil.flush(flushCount++);
            }
        }
    }

    /**
     * マージした健康情報に、健康情報に上書きするランク項目を定義する。
     * 
     * @param mergedMKenko マージした、ランク項目を上書きされる健康情報
     * @param currentMKenko ランク項目の取得元となる健康情報
     */
    protected void overWriteRank(MKenko mergedMKenko, MKenko currentMKenko) {
        // Walks every pair from getRankPropNameMap(), reading both values from the current row;
        // only the merged record is written.
        for (Map.Entry<String, String> nameEntry : getRankPropNameMap().entrySet()) {
            // 健康項目の値
            Object itemValue = PropertyUtil.getProperty(currentMKenko, nameEntry
                    .getKey(), Object.class);
            // 健康ランク項目の値
            String rankValue = (String) PropertyUtil.getProperty(currentMKenko,
                    nameEntry.getValue(), String.class);
            // 健康項目に値があり、健康ランク項目が空の場合、ランク項目を上書きする
            if (itemValue != null && StringUtil.isEmpty(rankValue)) {
                PropertyUtil.setProperty(mergedMKenko, nameEntry.getValue(),
                        rankValue);
            }
        }
    }

    /**
     * overWriteRank reads the pairs only through this method, so an override changes which
     * properties are checked.
     */
    protected Map<String, String> getRankPropNameMap() {
        return RANK_PROP_NAMEMAP;
    }

    public MkenkkDAO getKenkkDAO() {
        return kenkkDAO;
    }

    @DAO
    public void setKenkkDAO(MkenkkDAO kenkkDAO) {
        this.kenkkDAO = kenkkDAO;
    }

    public MKenkoDAO getKenkoDAO() {
        return kenkoDAO;
    }

    @DAO
    public void setKenkoDAO(MKenkoDAO kenkoDAO) {
        this.kenkoDAO = kenkoDAO;
    }
}
