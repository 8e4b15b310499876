/*
 * Supports copying class days from one jgydyscd and risyunen pair to another. findJdysJdyuBeanList
 * loads the source days through JdysJdyuAppService and relabels only the bean-level key, so saving
 * that bean through updateJdysJdyuBean replaces the target pair's days with the source rows.
 * findJgydscdList lists KJgydy rows through KJgydyDAO for picking a source. readXml restores the
 * bulk setting whose file id the KJgdyj row holds, the same kind of object that the bulk service's
 * createXmlAndTbl stores. The DAOs, the update service and ObjectFileManager are injected through
 * setters.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.app.impl;

import com.belnonex.campus.domain.KJgdyj;
import com.belnonex.campus.domain.KJgdyjPK;
import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.jikan.bean.KJgydyFindRequest;
import com.belnonex.campus.domain.jikan.dao.KJgdyjDAO;
import com.belnonex.campus.domain.jikan.dao.KJgydyDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.jikan.jdys.jdyu.app.JdysJdyuAppService;
import com.belnonex.campus.system.jikan.jdys.jdyu.app.JdysJdyuCopyDataAppService;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuFindRequest;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuInputHelperAllDataBean;

import java.util.List;

/**
 * 授業日の過去データコピーアプリケーションサービス
 */
public class JdysJdyuCopyDataAppServiceImpl implements JdysJdyuCopyDataAppService {

    /** 授業日DAO */
    private KJgydyDAO kJgydyDAO;

    /** 授業日一括設定(K_JGDYJ)DAO */
    private KJgdyjDAO kJgdyjDAO;

    /** 授業日更新アプリケーションサービス */
    private JdysJdyuAppService jdysJdyuAppService;

    /** オブジェクトファイルマネージャ */
    private ObjectFileManager objectFileManager;

    /**
     * コピー元(リクエストの授業日数設定・履修年度)の授業日を、コピー先の授業日数設定・履修年度のものとして返します。
     *
     * @param request コピー元の検索条件
     * @param risyunen コピー先の授業日数設定
     * @param NendoYear コピー先の履修年度
     * @return 授業日情報(コピー元に授業日が無い場合null)
     */
    @Override
    public JdysJdyuBean findJdysJdyuBeanList(JdysJdyuFindRequest request, String risyunen, Integer NendoYear) {

        // The request is not checked here; the delegated call asserts it is not null and returns
        // null when the source has no days.
        JdysJdyuBean result = this.getJdysJdyuAppService().findJdysJdyuBeanList(request);
        if (result != null) {
            // The parameter named risyunen becomes the bean's jgydyscd and NendoYear becomes its
            // risyunen; the day rows and column map are still the source's.
            result.setJgydyscd(risyunen);
            result.setRisyunen(NendoYear);
        }
        // Null is passed on unchanged, so callers must handle a source with no days.
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KJgydy> findJgydscdList(KJgydyFindRequest findRequest) {
        // The request goes straight to the DAO; its filtering is the DAO's.
        return this.getKJgydyDAO().findKJgydyList(findRequest);
    }

    /**
     * 授業日数設定・履修年度に紐付く一括設定XMLを読み込みます。紐付くXMLが無い場合はnullを返します。
     *
     * @param compId 授業日数設定・履修年度
     * @return 一括設定の内容
     */
    @Override
    public JdysJdyuInputHelperAllDataBean readXml(KJgdyjPK compId) {

        // A null key fails before any lookup.
        Assert.notNull(compId);

        KJgdyj jgdyj = this.getKJgdyjDAO().findByPrimaryKey(compId);
        // No link row and a row with an empty file id are treated the same: no saved setting, so
        // null.
        if (jgdyj == null || StringUtil.isEmpty(jgdyj.getFileId())) {
            return null;
        }
        // Restored as JdysJdyuInputHelperAllDataBean, the type createXmlAndTbl stores under this
        // file id.
        return this.getObjectFileManager().restore(jgdyj.getFileId(), JdysJdyuInputHelperAllDataBean.class);
    }

    /**
     * 授業日DAOを取得します。
     * @return {@link #kJgydyDAO}
     */
    public KJgydyDAO getKJgydyDAO() {
        return this.kJgydyDAO;
    }

    /**
     * 授業日DAOを設定します。
     * @param kJgydyDAO 設定する {@link #kJgydyDAO}
     */
    @DAO
    public void setKJgydyDAO(KJgydyDAO kJgydyDAO) {
        this.kJgydyDAO = kJgydyDAO;
    }

    /**
     * 授業日一括設定DAOを取得します。
     * @return {@link #kJgdyjDAO}
     */
    public KJgdyjDAO getKJgdyjDAO() {
        return this.kJgdyjDAO;
    }

    /**
     * 授業日一括設定DAOを設定します。
     * @param kJgdyjDAO 設定する {@link #kJgdyjDAO}
     */
    @DAO
    public void setKJgdyjDAO(KJgdyjDAO kJgdyjDAO) {
        this.kJgdyjDAO = kJgdyjDAO;
    }

    /**
     * 授業日更新アプリケーションサービスを取得します。
     * @return {@link #jdysJdyuAppService}
     */
    public JdysJdyuAppService getJdysJdyuAppService() {
        // Both findJdysJdyuBeanList and any later save depend on this service, which is null until
        // its setter has run.
        return this.jdysJdyuAppService;
    }

    /**
     * 授業日更新アプリケーションサービスを設定します。
     * @param jdysJdyuAppService 設定する {@link #jdysJdyuAppService}
     */
    @ApplicationService
    public void setJdysJdyuAppService(JdysJdyuAppService jdysJdyuAppService) {
        this.jdysJdyuAppService = jdysJdyuAppService;
    }

    /**
     * オブジェクトファイルマネージャを取得します。
     * @return {@link #objectFileManager}
     */
    public ObjectFileManager getObjectFileManager() {
        // readXml needs this manager only when a file id is found; a key with no link row never
        // reaches it.
        return this.objectFileManager;
    }

    /**
     * オブジェクトファイルマネージャを設定します。
     * @param objectFileManager 設定する {@link #objectFileManager}
     */
    @ApplicationService
    public void setObjectFileManager(ObjectFileManager objectFileManager) {
        this.objectFileManager = objectFileManager;
    }

}
