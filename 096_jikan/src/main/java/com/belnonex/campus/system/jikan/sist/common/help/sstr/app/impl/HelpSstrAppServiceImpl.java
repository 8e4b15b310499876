/*
 * Loads one facility for the facility search help and fills a HelpSstrBean for display. It copies
 * the facility's properties, adds its images and takes the 20 equipment codes from the classroom
 * row with the same code. The reservation limit view row is turned into up to three text lines
 * built from message resources. The four DAOs arrive through the setters and are read through the
 * getters, and findSiset uses every one of them once the facility is found.
 */
package com.belnonex.campus.system.jikan.sist.common.help.sstr.app.impl;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KSykknviw;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.jikan.dao.KSisetDAO;
import com.belnonex.campus.domain.jikan.dao.KSstimDAO;
import com.belnonex.campus.domain.jikan.dao.KSykknviwDAO;
import com.belnonex.campus.domain.jikan.dao.KyostDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.jikan.sist.common.help.sstr.app.HelpSstrAppService;
import com.belnonex.campus.system.jikan.sist.common.help.sstr.bean.HelpSstrBean;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 施設検索のAppServiceの実装です。
 */
public class HelpSstrAppServiceImpl implements HelpSstrAppService {

    /** 施設DAO */
    private KSisetDAO kSisetDAO;

    /** 施設画像DAO */
    private KSstimDAO kSstimDAO;

    /** 施設予約期限ビューDAO */
    private KSykknviwDAO kSykknviwDAO;

    /** 教室DAO */
    private KyostDAO kyostDAO;

    /**
     * 施設情報を取得します。
     * @param sisetucd 施設UCD
     * @return 該当する施設情報(存在しない場合null)
     */
    @Override
    public HelpSstrBean findSiset(final String sisetucd) {
        // Returns null for an unknown code before any other DAO is called.
        final KSiset siset = this.getKSisetDAO().findByPrimaryKey(sisetucd);
        if (siset == null) {
            return null;
        }
        final HelpSstrBean bean = new HelpSstrBean();
        try {
            // Copies each readable entity property to the bean property of the same name; any
            // failure is rethrown unchecked as IllegalArgumentException.
            PropertyUtils.copyProperties(bean, siset);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        bean.setKsstims(this.getKSstimDAO().findKsstimList(sisetucd));
        // 設備は施設コードの教室に登録されている(施設登録と同じ)
        final Kyost kyost = this.getKyostDAO().findByPrimaryKey(sisetucd);
        // The kyost != null test in the loop condition skips the copy when no classroom has this
        // code; otherwise setubcd1 to setubcd20 are copied by name.
        for (int i = 1; kyost != null && i <= 20; i++) {
            PropertyUtil.setProperty(bean, "setubcd" + i, PropertyUtil.getProperty(kyost, "setubcd" + i, String.class));
        }

        // All three limit lines stay unset when the view has no row for this facility.
        final KSykknviw kikan = this.getKSykknviwDAO().findByPrimaryKey(sisetucd);
        if (kikan != null) {
            bean.setYoyakuSeigen1(toText(kikan));
            // The second line is the count followed by its message, and only when the count is
            // set.
            if (kikan.getYykstksu() != null) {
                bean.setYoyakuSeigen2(kikan.getYykstksu()
                        + MessageManager.getMessage("sistkgnu.effectiveterm.message.restriction1"));
            }
            // Built when either the start or end month is set; missing parts become empty text, so
            // start month 4 with no day gives "4", the left-month message, then nothing before the
            // left-day message.
            if (kikan.getYykstsmn() != null || kikan.getYyksykmn() != null) {
                bean.setYoyakuSeigen3(toText(kikan.getYykstsmn())
                        + MessageManager.getMessage("sistkgnu.effectiveterm.message.restriction2LeftMonth")
                        + toText(kikan.getYykstsdy())
                        + MessageManager.getMessage("sistkgnu.effectiveterm.message.restriction2LeftDay")
                        + toText(kikan.getYyksykmn())
                        + MessageManager.getMessage("sistkgnu.effectiveterm.message.restriction2RightMonth")
                        + toText(kikan.getYyksykdy())
                        + MessageManager.getMessage("sistkgnu.effectiveterm.message.restriction2RightDay"));
            }
        }
        return bean;
    }

    /**
     * 有効期間を「開始日～終了日」の文字列にします。
     * @param kikan 施設予約期限
     * @return 有効期間
     */
    protected String toText(final KSykknviw kikan) {
        // A missing date becomes empty text, so with only a start date the result ends in the ～;
        // the String arguments resolve to the Object overload below, not back to this method.
        return toText(kikan.getStaDate() == null ? null : DateUtil.convertDateToString(kikan.getStaDate()))
                + "\uff5e"
                + toText(kikan.getEndDate() == null ? null : DateUtil.convertDateToString(kikan.getEndDate()));
    }

    /**
     * nullを空文字にします。
     * @param value 値
     * @return 文字列
     */
    protected static String toText(final Object value) {
        // Null becomes an empty string rather than the text "null" that String.valueOf would
        // produce.
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * 施設DAOを取得します。
     * @return 施設DAO
     */
    public KSisetDAO getKSisetDAO() {
        return this.kSisetDAO;
    }

    /**
     * 施設DAOを設定します。
     * @param kSisetDAO 施設DAO
     */
    @DAO
    public void setKSisetDAO(final KSisetDAO kSisetDAO) {
        this.kSisetDAO = kSisetDAO;
    }

    /**
     * 施設画像DAOを取得します。
     * @return 施設画像DAO
     */
    public KSstimDAO getKSstimDAO() {
        return this.kSstimDAO;
    }

    /**
     * 施設画像DAOを設定します。
     * @param kSstimDAO 施設画像DAO
     */
    @DAO
    public void setKSstimDAO(final KSstimDAO kSstimDAO) {
        this.kSstimDAO = kSstimDAO;
    }

    /**
     * 施設予約期限ビューDAOを取得します。
     * @return 施設予約期限ビューDAO
     */
    public KSykknviwDAO getKSykknviwDAO() {
        return this.kSykknviwDAO;
    }

    /**
     * 施設予約期限ビューDAOを設定します。
     * @param kSykknviwDAO 施設予約期限ビューDAO
     */
    @DAO
    public void setKSykknviwDAO(final KSykknviwDAO kSykknviwDAO) {
        this.kSykknviwDAO = kSykknviwDAO;
    }

    /**
     * 教室DAOを取得します。
     * @return 教室DAO
     */
    public KyostDAO getKyostDAO() {
        return this.kyostDAO;
    }

    /**
     * 教室DAOを設定します。
     * @param kyostDAO 教室DAO
     */
    @DAO
    public void setKyostDAO(final KyostDAO kyostDAO) {
        this.kyostDAO = kyostDAO;
    }
}
