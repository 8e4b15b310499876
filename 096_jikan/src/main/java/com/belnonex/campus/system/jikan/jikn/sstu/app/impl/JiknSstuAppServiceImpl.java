/*
 * Manages facilities whose classroom kind is mirrored by a classroom row that has the same code as
 * the facility. The list search merges each facility with its classroom's fields, its image count
 * and a remark mark into one response row. Create, update and delete write the facility first and
 * then act on the classroom according to the facility kind or the update type. They finish with
 * saveKSstims, which replaces the images only when the edit flag is set. toKyost carries the
 * facility's fields and names onto a classroom while keeping the classroom's own version number.
 * The DAOs are set through the annotated setters and shared by all methods.
 */
package com.belnonex.campus.system.jikan.jikn.sstu.app.impl;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KSstim;
import com.belnonex.campus.domain.KSstimPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.dao.KSisetDAO;
import com.belnonex.campus.domain.jikan.dao.KSstimDAO;
import com.belnonex.campus.domain.jikan.dao.KyostDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.jikn.sstu.app.JiknSstuAppService;
import com.belnonex.campus.system.jikan.jikn.sstu.bean.JiknSstuRequest;
import com.belnonex.campus.system.jikan.jikn.sstu.bean.JiknSstuResponse;
import com.belnonex.campus.system.jikan.jikn.sstu.dao.JiknSstuDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 施設登録のアプリケーションサービス<br>
 * 施設区分が教室の施設は、施設コードを教室コードとする教室を合わせて登録・更新・削除します。
 */
public class JiknSstuAppServiceImpl implements JiknSstuAppService {

    /** 施設登録DAO */
    private JiknSstuDAO jiknSstuDAO;

    /** 施設DAO */
    private KSisetDAO kSisetDAO;

    /** 教室DAO */
    private KyostDAO kyostDAO;

    /** 施設画像DAO */
    private KSstimDAO kSstimDAO;

    /**
     * 施設を検索し、教室の項目・画像枚数・補足の有無を合わせた一覧を返します。
     * {@inheritDoc}
     */
    @Override
    public List<JiknSstuResponse> findSisetuInfoList(final JiknSstuRequest request) throws IllegalArgumentException {
        final List<JiknSstuResponse> list = new ArrayList<JiknSstuResponse>();
        for (final KSiset kSiset : this.getJiknSstuDAO().findKSisetList(request)) {
            final JiknSstuResponse response = new JiknSstuResponse();
            // The classroom is looked up by the facility code because a classroom's code is set
            // equal to its facility's code in toKyost.
            final Kyost kyost = this.getKyostDAO().findByPrimaryKey(kSiset.getSisetucd());
            if (kyost != null) {
                // The classroom is copied first and the facility second, so any property both
                // share ends up with the facility's value.
                PropertyUtil.copyProperty(response, kyost);
            }
            PropertyUtil.copyProperty(response, kSiset);
            if (kyost != null) {
                // 教室の収容人数は教室の値
                response.setSyuyoJy(kyost.getSyuyoJy());
                response.setSyuyoSk(kyost.getSyuyoSk());
            }
            // Each facility costs one extra image query; the count is the size of its image list,
            // and 0 when it has no images.
            response.setImageCount((long) this.findKSstims(kSiset.getSisetucd()).size());
            // The remark mark is set only when the spec text is non-empty; otherwise it stays
            // null.
            if (StringUtil.notEmpty(kSiset.getKosyotxt())) {
                response.setKosyotxtMark(MessageManager.getMessage("jiknsstu.table.data.kosyotxtMark"));
            }
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KSiset findByPrimaryKey(final String skmnum) {
        return this.getKSisetDAO().findByPrimaryKey(skmnum);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KSstim> findKSstims(final String skmnum) {
        return this.getKSstimDAO().findKsstimList(skmnum);
    }

    /**
     * 施設を更新し、更新種別に従って教室を更新・登録・削除します。
     * {@inheritDoc}
     */
    @Override
    public void update(final JiknSstuResponse response, final KSiset siset) throws StaleObjectStateException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.notNull(siset, "sisetにnullを指定することはできません");
        // The facility row is always updated before any classroom work, whatever the update type.
        this.getKSisetDAO().update(siset);
        // For a classroom kept as a classroom, a missing classroom row is created rather than
        // updated, so an absent row does not make the update fail.
        if (response.getUpdateType() == JiknSstuResponse.UPDATE_TYPE.UPDATE_KYOST_KSISET) {
            final Kyost kyost = this.getKyostDAO().findByPrimaryKey(siset.getSisetucd());
            if (kyost == null) {
                this.getKyostDAO().create(toKyost(new Kyost(), response));
            } else {
                this.getKyostDAO().update(toKyost(kyost, response));
            }
        } else if (response.getUpdateType() == JiknSstuResponse.UPDATE_TYPE.UPDATE_KSISET_CREATE_KYOST) {
            this.getKyostDAO().create(toKyost(new Kyost(), response));
        } else if (response.getUpdateType() == JiknSstuResponse.UPDATE_TYPE.UPDATE_KSISET_DELETE_KYOST) {
            deleteKyost(siset.getSisetucd());
        }
        saveKSstims(response);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean exists(final String skmnum) {
        return this.getKSisetDAO().exists(skmnum);
    }

    /**
     * 施設を登録します。施設区分が教室のときは教室も登録します。
     * {@inheritDoc}
     */
    @Override
    public void create(final JiknSstuResponse response) throws StaleObjectStateException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        final KSiset kSiset = new KSiset();
        // The response extends KSiset, so its facility properties can be copied straight into the
        // new entity.
        PropertyUtil.copyProperty(kSiset, response);
        this.getKSisetDAO().create(kSiset);
        // A classroom row is created only when the facility kind equals the classroom kind.
        if (KubunJikan.SISETSYUBETU_KYOST.valueEquals(response.getSstbunkn())) {
            this.getKyostDAO().create(toKyost(new Kyost(), response));
        }
        saveKSstims(response);
    }

    /**
     * 施設と、その教室・画像を削除します。
     * {@inheritDoc}
     */
    @Override
    public void delete(final JiknSstuResponse response) throws StaleObjectStateException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        final String sisetucd = response.getSisetucd();
        // The classroom and the images, which are keyed by the facility code, are removed before
        // the facility itself.
        deleteKyost(sisetucd);
        this.getKSstimDAO().deleteEntities(this.findKSstims(sisetucd));
        final KSiset kSiset = this.getKSisetDAO().findByPrimaryKey(sisetucd);
        // The facility is looked up again here, and a missing row is reported as a
        // StaleObjectStateException carrying the entity name and code; this check runs after the
        // classroom and image deletions above.
        if (kSiset == null) {
            throw new StaleObjectStateException(KSiset.class.getName(), sisetucd);
        }
        this.getKSisetDAO().delete(kSiset);
    }

    /**
     * 施設の項目を教室に移します。教室コードは施設コード、教室名は施設名です。
     *
     * @param kyost 教室
     * @param response 施設情報
     * @return 教室
     */
    protected Kyost toKyost(final Kyost kyost, final JiknSstuResponse response) {
        // The version number is saved before copying because the copy from the response could
        // replace it with a same-named value. Restoring it keeps the classroom's own value for the
        // optimistic update.
        final Integer updateno = kyost.getUpdateno();
        PropertyUtil.copyProperty(kyost, response);
        kyost.setUpdateno(updateno);
        // The classroom code and all four names are always taken from the facility's code and
        // names, whatever the copy above set.
        kyost.setKyositcd(response.getSisetucd());
        kyost.setKstnamC(response.getSstnamC());
        kyost.setKstnamR(response.getSstnamR());
        kyost.setKstnamK(response.getSstnamK());
        kyost.setKstnamE(response.getSstnamE());
        return kyost;
    }

    /**
     * 施設画像が変更されたとき、施設の画像を画面のファイルIDで置き換えます。
     *
     * @param response 施設情報
     */
    private void saveKSstims(final JiknSstuResponse response) {
        // When the images were not edited, the stored images are left untouched.
        if (!response.isFileEditFlg()) {
            return;
        }
        // Every stored image is deleted first, and then one row is created per file ID, numbered
        // from 1 in list order. For example, [f1, f2] gives (code, 1, f1) and (code, 2, f2). With
        // the edit flag set and a null list, all images are removed and none are added.
        this.getKSstimDAO().deleteEntities(this.findKSstims(response.getSisetucd()));
        if (response.getFileIdList() != null) {
            for (int i = 0; i < response.getFileIdList().size(); i++) {
                this.getKSstimDAO().create(new KSstim(new KSstimPK(response.getSisetucd(), i + 1),
                        response.getFileIdList().get(i)));
            }
        }
    }

    /**
     * 施設コードの教室があれば削除します。
     *
     * @param sisetucd 施設コード
     */
    private void deleteKyost(final String sisetucd) {
        // This does nothing when no classroom has the code, so it is safe for facilities that were
        // never classrooms.
        final Kyost kyost = this.getKyostDAO().findByPrimaryKey(sisetucd);
        if (kyost != null) {
            this.getKyostDAO().delete(kyost);
        }
    }

    /**
     * 施設登録DAOを取得します。
     * @return {@link #jiknSstuDAO}
     */
    public JiknSstuDAO getJiknSstuDAO() {
        return this.jiknSstuDAO;
    }

    /**
     * 施設登録DAOを設定します。
     * @param jiknSstuDAO 設定する {@link #jiknSstuDAO}
     */
    @DAO
    public void setJiknSstuDAO(final JiknSstuDAO jiknSstuDAO) {
        this.jiknSstuDAO = jiknSstuDAO;
    }

    /**
     * 施設DAOを取得します。
     * @return {@link #kSisetDAO}
     */
    public KSisetDAO getKSisetDAO() {
        return this.kSisetDAO;
    }

    /**
     * 施設DAOを設定します。
     * @param kSisetDAO 設定する {@link #kSisetDAO}
     */
    @DAO
    public void setKSisetDAO(final KSisetDAO kSisetDAO) {
        this.kSisetDAO = kSisetDAO;
    }

    /**
     * 教室DAOを取得します。
     * @return {@link #kyostDAO}
     */
    public KyostDAO getKyostDAO() {
        return this.kyostDAO;
    }

    /**
     * 教室DAOを設定します。
     * @param kyostDAO 設定する {@link #kyostDAO}
     */
    @DAO
    public void setKyostDAO(final KyostDAO kyostDAO) {
        this.kyostDAO = kyostDAO;
    }

    /**
     * 施設画像DAOを取得します。
     * @return {@link #kSstimDAO}
     */
    public KSstimDAO getKSstimDAO() {
        return this.kSstimDAO;
    }

    /**
     * 施設画像DAOを設定します。
     * @param kSstimDAO 設定する {@link #kSstimDAO}
     */
    @DAO
    public void setKSstimDAO(final KSstimDAO kSstimDAO) {
        this.kSstimDAO = kSstimDAO;
    }
}
