/*
 * Looks up name text for records at five nested levels of a code hierarchy, as of an effective
 * date, and returns an empty string instead of null whenever an input is missing or nothing is
 * found. Each per-level method checks its codes and date, asks the shared application service for
 * the matching record, then reads its name. The two full-record methods build a composite key from
 * all five codes through a private helper and read either the long or the short name. The service
 * is fetched from the registry on the first lookup and kept in a static field for every later
 * call.
 */
package com.belnonex.campus.domain.jbusy.util;

import com.belnonex.campus.domain.JBusy1;
import com.belnonex.campus.domain.JBusy2;
import com.belnonex.campus.domain.JBusy3;
import com.belnonex.campus.domain.JBusy4;
import com.belnonex.campus.domain.JBusy5;
import com.belnonex.campus.domain.JBusyo;
import com.belnonex.campus.domain.JBusyoPK;
import com.belnonex.campus.domain.jbusy.app.JBusyoAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;

import java.util.Date;

/**
 * 部署関連のユーティリティクラス
 */
public final class JBusyoUtil {

    /**
     * Cached service, filled by getJBusyoAppService on first use; all lookups go through that
     * method rather than this field, so they never see it while it is still null.
     */
    private static JBusyoAppService jbusyoAppService = null;

    /**
     * privateコンストラクタ（インスタンス化不可）
     */
    private JBusyoUtil() {
    }

    /**
     * 部署アプリケーションサービスインターフェースの取得
     *
     * @return JBusyoAppService 部署アプリケーションサービスインターフェース
     */
    private static final JBusyoAppService getJBusyoAppService() {
        // The registry is asked only while the field is null; once it is set, later calls return
        // the same object without another registry lookup.
        if (jbusyoAppService == null) {
            jbusyoAppService = (JBusyoAppService) ApplicationServiceRegistry
                    .getServiceObject(JBusyoAppService.class);
        }
        return jbusyoAppService;
    }

    /**
     * 部・名称の取得。
     *
     * @param busyocd1
     *            部コード
     * @param tekiyody
     *            適用日
     * @return 部・名称
     */
    public static final String getBusy1NamC(String busyocd1, Date tekiyody) {
        // Any null code or date short-circuits to an empty string before the service is called, so
        // callers can display the result without their own null checks.
        if (busyocd1 == null || tekiyody == null) {
            return "";
        }
        JBusy1 jbusy1 = getJBusyoAppService().findJBusy1(busyocd1, tekiyody);
        // A missing record and a record with no name are treated alike, and both give an empty
        // string.
        if (jbusy1 == null || jbusy1.getBsynamC() == null) {
            return "";
        }
        return jbusy1.getBsynamC();
    }

    /**
     * 課・名称の取得。
     *
     * @param busyocd1
     *            部コード
     * @param busyocd2
     *            課コード
     * @param tekiyody
     *            適用日
     * @return 課・名称
     */
    public static final String getBusy2NamC(String busyocd1, String busyocd2,
            Date tekiyody) {
        // Same pattern as the first level, now keyed by two codes; each deeper level adds one
        // code, up to five at level five.
        if (busyocd1 == null || busyocd2 == null || tekiyody == null) {
            return "";
        }
        JBusy2 jbusy2 = getJBusyoAppService().findJBusy2(busyocd1, busyocd2,
                tekiyody);
        if (jbusy2 == null || jbusy2.getBsynamC() == null) {
            return "";
        }
        return jbusy2.getBsynamC();
    }

    /**
     * グル・名称の取得。
     *
     * @param busyocd1
     *            部コード
     * @param busyocd2
     *            課コード
     * @param busyocd3
     *            グルコード
     * @param tekiyody
     *            適用日
     * @return グル・名称
     */
    public static final String getBusy3NamC(String busyocd1, String busyocd2,
            String busyocd3, Date tekiyody) {
        if (busyocd1 == null || busyocd2 == null || busyocd3 == null
                || tekiyody == null) {
            return "";
        }
        JBusy3 jbusy3 = getJBusyoAppService().findJBusy3(busyocd1, busyocd2,
                busyocd3, tekiyody);
        if (jbusy3 == null || jbusy3.getBsynamC() == null) {
            return "";
        }
        return jbusy3.getBsynamC();
    }

    /**
     * 係・名称の取得。
     *
     * @param busyocd1
     *            部コード
     * @param busyocd2
     *            課コード
     * @param busyocd3
     *            グルコード
     * @param busyocd4
     *            係コード
     * @param tekiyody
     *            適用日
     * @return 係・名称
     */
    public static final String getBusy4NamC(String busyocd1, String busyocd2,
            String busyocd3, String busyocd4, Date tekiyody) {
        if (busyocd1 == null || busyocd2 == null || busyocd3 == null
                || busyocd4 == null || tekiyody == null) {
            return "";
        }
        JBusy4 jbusy4 = getJBusyoAppService().findJBusy4(busyocd1, busyocd2,
                busyocd3, busyocd4, tekiyody);
        if (jbusy4 == null || jbusy4.getBsynamC() == null) {
            return "";
        }
        return jbusy4.getBsynamC();
    }

    /**
     * 班・名称の取得。
     *
     * @param busyocd1
     *            部コード
     * @param busyocd2
     *            課コード
     * @param busyocd3
     *            グルコード
     * @param busyocd4
     *            係コード
     * @param busyocd5
     *            班コード
     * @param tekiyody
     *            適用日
     * @return 班・名称
     */
    public static final String getBusy5NamC(String busyocd1, String busyocd2,
            String busyocd3, String busyocd4, String busyocd5, Date tekiyody) {
        // All five codes plus the date are required; for example, with busyocd5 null the method
        // returns an empty string without touching the service.
        if (busyocd1 == null || busyocd2 == null || busyocd3 == null
                || busyocd4 == null || busyocd5 == null || tekiyody == null) {
            return "";
        }
        JBusy5 jbusy5 = getJBusyoAppService().findJBusy5(busyocd1, busyocd2,
                busyocd3, busyocd4, busyocd5, tekiyody);
        if (jbusy5 == null || jbusy5.getBsynamC() == null) {
            return "";
        }
        return jbusy5.getBsynamC();
    }

    /**
     * 部署・名称(長)の取得。
     *
     * @param busyocd1
     *            部コード
     * @param busyocd2
     *            課コード
     * @param busyocd3
     *            グルコード
     * @param busyocd4
     *            係コード
     * @param busyocd5
     *            班コード
     * @param tekiyody
     *            適用日
     * @return 部署・名称
     */
    public static final String getBusyoNamC(String busyocd1, String busyocd2,
            String busyocd3, String busyocd4, String busyocd5, Date tekiyody) {
        // The null checks and the lookup are delegated to getBusyo, which returns null rather than
        // an empty string so that this method can choose which name field to read.
        JBusyo jbusyo = getBusyo(busyocd1, busyocd2, busyocd3, busyocd4,
                busyocd5, tekiyody);
        if (jbusyo == null || jbusyo.getBsynamC() == null) {
            return "";
        }
        return jbusyo.getBsynamC();
    }

    /**
     * 部署・名称(略)の取得。
     *
     * @return 部署・略称（取得できない場合は空文字）
     */
    public static final String getBusyoNamR(String busyocd1, String busyocd2,
            String busyocd3, String busyocd4, String busyocd5, Date tekiyody) {
        // Shares getBusyo with getBusyoNamC and differs only in reading the short name getBsynamR
        // instead of getBsynamC.
        JBusyo jbusyo = getBusyo(busyocd1, busyocd2, busyocd3, busyocd4,
                busyocd5, tekiyody);
        if (jbusyo == null || jbusyo.getBsynamR() == null) {
            return "";
        }
        return jbusyo.getBsynamR();
    }

    /**
     * 部署の取得。いずれかの引数がnullの場合はnullを返す。
     */
    private static final  JBusyo getBusyo(String busyocd1, String busyocd2,
            String busyocd3, String busyocd4, String busyocd5, Date tekiyody) {
        // Unlike the per-level methods, this helper signals missing input with null; both public
        // callers turn that null into an empty string.
        if (busyocd1 == null || busyocd2 == null || busyocd3 == null
                || busyocd4 == null || busyocd5 == null || tekiyody == null) {
            return null;
        }
        // The key's first field is passed as null and only the five codes fill it; the date goes
        // to the service as a separate argument.
        JBusyoPK jbusyoPK = new JBusyoPK(null, busyocd1, busyocd2, busyocd3,
                busyocd4, busyocd5);
        // Whatever the service returns, including null when nothing matches, goes straight back to
        // the caller.
        return getJBusyoAppService().findUniqueJBusyoByPrimary(jbusyoPK,
                tekiyody);
    }
}
