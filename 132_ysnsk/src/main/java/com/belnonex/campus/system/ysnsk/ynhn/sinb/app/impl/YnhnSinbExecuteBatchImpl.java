/*
 * Online batch that saves a budget application in one pass. It first deletes the attachment and
 * budget rows for the purpose-classification IDs named in the delete request, then walks each
 * update node in order. A node without an ID gets a fresh one from YnhnSinbDAO.findMobunId, and
 * its hierarchy rows are inserted. Budget items of new or just-deleted nodes are inserted; the
 * rest are updated with a zero-row check, and their attachments are replaced. Each node's
 * application record is then inserted or updated depending on its rowid.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HMynfi;
import com.belnonex.campus.domain.entity.HMynfiKey;
import com.belnonex.campus.domain.entity.HMysns;
import com.belnonex.campus.domain.hojin.dao.HMobunDAO;
import com.belnonex.campus.domain.hojin.dao.HMoysnDAO;
import com.belnonex.campus.domain.ysnsk.dao.HMynfiDAO;
import com.belnonex.campus.domain.ysnsk.dao.HMysnsDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.app.YnhnSinbExecuteBatch;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMobunIdRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbUpdateNodeRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbUpdateRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbYsnKomkInfo;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.dao.YnhnSinbDAO;

import java.util.HashSet;
import java.util.Set;

/**
 * 予算申請の登録バッチです。<br>
 * 入力し直した目的分類の予算項目と添付ファイルを削除し、追加された目的分類（各階層の行）を登録してから、
 * 目的分類ごとに予算項目・添付ファイル・申請情報を登録します。削除しなかった目的分類（予算項目番号0の
 * 直接入力1件どうし）の予算項目は更新番号つきで更新します。
 */
public class YnhnSinbExecuteBatchImpl extends AbstractBatch implements YnhnSinbExecuteBatch {

    /** 予算申請DAO */
    private YnhnSinbDAO ynhnSinbDAO;

    /** 予算部分（目的分類）DAO */
    private HMobunDAO hMobunDAO;

    /** 予算部分の予算DAO */
    private HMoysnDAO hMoysnDAO;

    /** 予算部分の添付ファイルDAO */
    private HMynfiDAO hMynfiDAO;

    /** 予算部分の申請DAO */
    private HMysnsDAO hMysnsDAO;

    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    public BatchResult execute() {
        YnhnSinbUpdateRequest request = (YnhnSinbUpdateRequest) getBatchRequest().getApplicationRequest();
        // The batch name and current user ID are read once and stamped as updatskn and updatuid on
        // every row written below.
        String updatskn = getName();
        String updatuid = UserManager.get().getId();
        // 入力し直した目的分類の予算・添付ファイルを削除
        Set<Long> deletedMobunIds = new HashSet<Long>();
        // Deletion must run before the node loop, because the IDs collected here switch their
        // items from update to insert once their old rows are gone.
        if (request.getYsnDeleteRequest() != null) {
            getYnhnSinbDAO().deleteHMynfiList(request.getYsnDeleteRequest());
            getYnhnSinbDAO().deleteHMoysnList(request.getYsnDeleteRequest());
            if (request.getYsnDeleteRequest().getUnitMobunIdList() != null) {
                for (YnhnSinbMobunIdRequest unit : request.getYsnDeleteRequest().getUnitMobunIdList()) {
                    // A null ID may land in the set; this is harmless because a null node ID
                    // already short-circuits to insert before the set is consulted.
                    deletedMobunIds.addAll(unit.getMobunIdList());
                }
            }
        }
        // The total logged is the node count, matching the single countUp made per node.
        outputCountLog(request.getUpdateNodeList().size());
        for (YnhnSinbUpdateNodeRequest node : request.getUpdateNodeList()) {
            Long mobunId = node.getMobunId();
            // Example: node ID 42 listed for deletion gives insert true and keeps 42; node ID 43
            // not listed gives insert false; a null ID gives insert true and a new ID.
            boolean insert = mobunId == null || deletedMobunIds.contains(mobunId);
            if (mobunId == null) {
                // 追加された目的分類
                mobunId = getYnhnSinbDAO().findMobunId();
                for (HMobun hmobun : node.getHMobunList()) {
                    hmobun.setMobunId(mobunId);
                    hmobun.setUpdatskn(updatskn);
                    hmobun.setUpdatuid(updatuid);
                    getHMobunDAO().insert(hmobun);
                }
            }
            for (YnhnSinbYsnKomkInfo item : node.getYsnKomkInfoList()) {
                item.setMobunId(mobunId);
                item.setUpdatskn(updatskn);
                item.setUpdatuid(updatuid);
                if (insert) {
                    getHMoysnDAO().insert(item);
                } else {
                    // update returns the number of affected rows. Zero means the row no longer
                    // matched its update number, and the whole run stops with
                    // StaleObjectStateException.
                    if (getHMoysnDAO().update(item) == 0) {
                        throw new StaleObjectStateException("StaleObjectStateException");
                    }
                    // Attachments under the full item key are deleted because the loop below
                    // reinserts the item's complete current attachment list.
                    HMynfiKey key = new HMynfiKey();
                    key.setKaisyocd(item.getKaisyocd());
                    key.setKaikenen(item.getKaikenen());
                    key.setYosanNo(item.getYosanNo());
                    key.setMobunId(mobunId);
                    key.setYskomkno(item.getYskomkno());
                    getHMynfiDAO().deleteByHMynfiKey(key);
                }
                // A missing file number gets one more than the highest number seen so far in list
                // order. Example: [null, 5, null] becomes 1, 5, 6.
                int fileno = 0;
                for (HMynfi hmynfi : item.getHmynfiList()) {
                    if (hmynfi.getFileno() == null) {
                        hmynfi.setFileno(Integer.valueOf(fileno + 1));
                    }
                    fileno = Math.max(fileno, hmynfi.getFileno().intValue());
                    hmynfi.setKaisyocd(item.getKaisyocd());
                    hmynfi.setKaikenen(item.getKaikenen());
                    hmynfi.setYosanNo(item.getYosanNo());
                    hmynfi.setMobunId(mobunId);
                    hmynfi.setYskomkno(item.getYskomkno());
                    hmynfi.setUpdatskn(updatskn);
                    hmynfi.setUpdatuid(updatuid);
                    getHMynfiDAO().insert(hmynfi);
                }
            }
            // The application record is optional. A null rowid means it was never saved, so it is
            // inserted; otherwise it is updated without a row-count check.
            HMysns hmysns = node.getHMysns();
            if (hmysns != null) {
                hmysns.setMobunId(mobunId);
                hmysns.setUpdatskn(updatskn);
                hmysns.setUpdatuid(updatuid);
                if (hmysns.getRowid() == null) {
                    getHMysnsDAO().insert(hmysns);
                } else {
                    getHMysnsDAO().update(hmysns);
                }
            }
            // Logged only after all writes for the node succeed; countUp advances the processed
            // count against the total logged earlier.
            batchLogger.info("目的分類ID %d の予算申請を登録しました[予算項目 %d件]", mobunId, node.getYsnKomkInfoList().size());
            countUp(1);
        }
        return super.next();
    }

    public YnhnSinbDAO getYnhnSinbDAO() {
        return this.ynhnSinbDAO;
    }

    @DAO
    public void setYnhnSinbDAO(YnhnSinbDAO ynhnSinbDAO) {
        this.ynhnSinbDAO = ynhnSinbDAO;
    }

    public HMobunDAO getHMobunDAO() {
        return this.hMobunDAO;
    }

    @DAO
    public void setHMobunDAO(HMobunDAO hMobunDAO) {
        this.hMobunDAO = hMobunDAO;
    }

    public HMoysnDAO getHMoysnDAO() {
        return this.hMoysnDAO;
    }

    @DAO
    public void setHMoysnDAO(HMoysnDAO hMoysnDAO) {
        this.hMoysnDAO = hMoysnDAO;
    }

    public HMynfiDAO getHMynfiDAO() {
        return this.hMynfiDAO;
    }

    @DAO
    public void setHMynfiDAO(HMynfiDAO hMynfiDAO) {
        this.hMynfiDAO = hMynfiDAO;
    }

    public HMysnsDAO getHMysnsDAO() {
        return this.hMysnsDAO;
    }

    @DAO
    public void setHMysnsDAO(HMysnsDAO hMysnsDAO) {
        this.hMysnsDAO = hMysnsDAO;
    }
}
