/*
 * Returns target lectures with counts from WbstSprbDAO and runs one of two print services for the
 * screen's conditions. executeBatch chooses the Sskp or the Jmep print by print type. It first
 * adds that function's default properties to the current user's env. It then copies a fixed list
 * of lecture and teacher properties into a new print request through copyConditions. The DAO and
 * both print services arrive through annotated setters and must be set before use.
 */
package com.belnonex.campus.system.kyomu.wbst.sprb.app.impl;

import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.kyomu.common.jmep.app.JmepAppService;
import com.belnonex.campus.system.kyomu.common.sskp.app.SskpAppService;
import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepKougiRequest;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpRequest;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;
import com.belnonex.campus.system.kyomu.wbst.sprb.app.WbstSprbAppService;
import com.belnonex.campus.system.kyomu.wbst.sprb.dao.WbstSprbDAO;

/**
 * 成績表一括印刷アプリケーションサービスの実装です。<br>
 * 対象講義と件数を返し、印刷種別に応じて履修情報一覧表（Jmep）または試験結果一覧表（Sskp）の印刷を、
 * 画面の講義・教員の条件で実行します。
 */
public class WbstSprbAppServiceImpl implements WbstSprbAppService {

    /** 印刷に引き継ぐ講義・教員の条件 */
    private static final String[] KOUGI_KYOSY_PROPERTIES = {"risyunen", "semekikn", "kougicdMode", "kougicd",
        "kougicds", "kougicdFrom", "kougicdTo", "mappingFromKougicdMulti", "mappingFromKougicdFilePath", "kaikokns",
        "kkikancds", "staffNoMode", "staffNo", "staffNoFrom", "staffNoTo", "staffNos", "mappingFromStaffNoMulti",
        "mappingFromKyosyCSVFilePath", "tuisaikn", "sotnenkns"};

    /** DAO */
    private WbstSprbDAO wbstSprbDAO;

    /** 履修情報一覧表印刷サービス */
    private JmepAppService jmepAppService;

    /** 試験結果一覧表印刷サービス */
    private SskpAppService sskpAppService;

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.wbst.sprb.app.WbstSprbAppService#findKougiCount(com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest)
     */
    @Override
    public List<WbstSskbFindCountResponse> findKougiCount(WbstSskbFindRequest arg) {
        // Returns the DAO result unchanged; unlike executeBatch, there is no null check on arg
        // here.
        return getWbstSprbDAO().findKougiCountList(arg);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.kyomu.wbst.sprb.app.WbstSprbAppService#executeBatch(com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest)
     */
    @Override
    public Long executeBatch(WbstSskbFindRequest arg) throws IllegalArgumentException {
        Assert.notNull(arg, "argにnullを指定することはできません");
        // printType must be set before choosing a print path.
        Assert.notNull(arg.getPrintType(), "印刷種別が指定されていません");

        // Only SISKSSKP goes to Sskp; any other print type falls through to the Jmep path below.
        if (WbstSskbFindRequest.SPRB_PRINT_TYPE.SISKSSKP == arg.getPrintType()) {
            // Default function properties for "Sskp" are added to the current user's env before
            // the print runs; the Jmep path does the same with "Jmep".
            DefaultEnvProperties.appendDefaultKinouProperties(UserManager.get().getEnv(), "Sskp");
            // The Long from print is returned unchanged to the caller.
            return getSskpAppService().print(copyConditions(arg, new SiskSskpRequest()));
        }
        DefaultEnvProperties.appendDefaultKinouProperties(UserManager.get().getEnv(), "Jmep");
        return getJmepAppService().print(copyConditions(arg, new RisyJmepKougiRequest()));
    }

    /**
     * 画面の講義・教員の条件を印刷のリクエストに写します。
     *
     * @param arg 画面の条件
     * @param request 印刷のリクエスト
     * @return 印刷のリクエスト
     */
    private <T extends PrintGakseListRequest> T copyConditions(WbstSskbFindRequest arg, T request) {
        try {
            for (String name : KOUGI_KYOSY_PROPERTIES) {
                // PropertyUtils does no type conversion, so each listed name needs a getter on
                // WbstSskbFindRequest and a setter of the same type on the target request.
                // Properties not in KOUGI_KYOSY_PROPERTIES keep the target's defaults.
                PropertyUtils.setProperty(request, name, PropertyUtils.getProperty(arg, name));
            }
        } catch (Exception e) {
            // Any failure to read or write a property, such as a name missing on either bean, is
            // reported as IllegalArgumentException with the cause kept.
            throw new IllegalArgumentException("印刷条件を作成できません", e);
        }
        return request;
    }

    /**
     * DAOを取得します。
     * @return DAO
     */
    public WbstSprbDAO getWbstSprbDAO() {
        return wbstSprbDAO;
    }

    /**
     * DAOを設定します。
     * @param wbstSprbDAO DAO
     */
    @DAO
    public void setWbstSprbDAO(WbstSprbDAO wbstSprbDAO) {
        // Injection point for the DAO used by findKougiCount.
        this.wbstSprbDAO = wbstSprbDAO;
    }

    /**
     * 履修情報一覧表印刷サービスを取得します。
     * @return 履修情報一覧表印刷サービス
     */
    public JmepAppService getJmepAppService() {
        return jmepAppService;
    }

    /**
     * 履修情報一覧表印刷サービスを設定します。
     * @param jmepAppService 履修情報一覧表印刷サービス
     */
    @ApplicationService
    public void setJmepAppService(JmepAppService jmepAppService) {
        // Injection point for the Jmep print service, which executeBatch uses for every print type
        // other than SISKSSKP.
        this.jmepAppService = jmepAppService;
    }

    /**
     * 試験結果一覧表印刷サービスを取得します。
     * @return 試験結果一覧表印刷サービス
     */
    public SskpAppService getSskpAppService() {
        return sskpAppService;
    }

    /**
     * 試験結果一覧表印刷サービスを設定します。
     * @param sskpAppService 試験結果一覧表印刷サービス
     */
    @ApplicationService
    public void setSskpAppService(SskpAppService sskpAppService) {
        // Injection point for the Sskp print service, used only when the print type is SISKSSKP.
        this.sskpAppService = sskpAppService;
    }
}
