/*
 * Builds the CSV header and data rows for the school data download. getItemNameList resolves
 * ITEM_NAME_KEYS through MessageManager. createRecord turns one Gksyk key into eleven text columns
 * in the same order, adding the name from the Syozk row found by the key's setti code and five
 * syozk codes.
 */
package com.belnonex.campus.system.common.app.impl;

import com.belnonex.campus.domain.Gksyk;
import com.belnonex.campus.domain.GksykPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.syozk.dao.SyozkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.app.GakkoDataDownloadDataCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * DownLoadAPI(学校データ系)の連携データ作成の実装です。<br/>
 * 学校データ送信一覧のキー項目と所属名称を1レコードにします。
 */
public class GakkoDataDownloadDataCreatorImpl implements GakkoDataDownloadDataCreator {

    /** 項目名のメッセージキー */
    private static final String[] ITEM_NAME_KEYS = { "gakkodownload.item.sykeinen", "gakkodownload.item.syukeino",
            "gakkodownload.item.syukeikn", "gakkodownload.item.settiCd", "gakkodownload.item.syozkcd1",
            "gakkodownload.item.syozkcd2", "gakkodownload.item.syozkcd3", "gakkodownload.item.syozkcd4",
            "gakkodownload.item.syozkcd5", "gakkodownload.item.szknamC", "gakkodownload.item.syukeiky" };

    /** 所属マスタDAO */
    private SyozkDAO syozkDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> getItemNameList() {
        List<String> itemNameList = new ArrayList<String>();
        for (String key : ITEM_NAME_KEYS) {
            // Headers are looked up on each call, in ITEM_NAME_KEYS order, which must stay aligned
            // with the column order in createRecord.
            itemNameList.add(MessageManager.getMessage(key));
        }
        return itemNameList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> createRecord(Gksyk key) {
        GksykPK pk = key.getComp_id();
        // One SyozkDAO lookup is made per record, keyed by the setti code and syozkcd1 to syozkcd5
        // of the listing row.
        Syozk syozk = getSyozkDAO().findByPrimaryKey(new SyozkPK(pk.getSettiCd(), pk.getSyozkcd1(),
                pk.getSyozkcd2(), pk.getSyozkcd3(), pk.getSyozkcd4(), pk.getSyozkcd5()));

        List<String> record = new ArrayList<String>();
        // Columns follow ITEM_NAME_KEYS: sykeinen, syukeino, syukeikn, settiCd, syozkcd1 to
        // syozkcd5, szknamC, syukeiky; the first two are turned into text with String.valueOf.
        record.add(String.valueOf(pk.getSykeinen()));
        record.add(String.valueOf(pk.getSyukeino()));
        record.add(pk.getSyukeikn());
        record.add(pk.getSettiCd());
        record.add(pk.getSyozkcd1());
        record.add(pk.getSyozkcd2());
        record.add(pk.getSyozkcd3());
        record.add(pk.getSyozkcd4());
        record.add(pk.getSyozkcd5());
        // 所属マスタに無い所属は名称を空にする
        record.add(syozk == null ? "" : syozk.getSzknamC());
        record.add(pk.getSyukeiky());
        return record;
    }

    /**
     * 所属マスタDAOを取得します。
     * @return 所属マスタDAO
     */
    public SyozkDAO getSyozkDAO() {
        return syozkDAO;
    }

    /**
     * 所属マスタDAOを設定します。
     * @param syozkDAO 所属マスタDAO
     */
    @DAO
    public void setSyozkDAO(SyozkDAO syozkDAO) {
        this.syozkDAO = syozkDAO;
    }
}
