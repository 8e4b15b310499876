/*
 * Turns the install setting stored under the all-environments key into a list of system/option
 * entries, and answers whether a given system, optionally with an option, is installed. Each entry
 * string is split on underscores: the first part is looked up as a system category through
 * KubunCommonCategory.SYSTEM, and the second part becomes the option. Both existSystem overloads
 * rebuild that list from the environment on every call, so nothing is cached between calls.
 */
package com.belnonex.campus.domain.unyu;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.unyu.bean.SystemInstallInfo;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * システム導入情報ユーティリティクラス
 * 現在導入されたシステムの情報のユーティリティクラス
 */
public final class SystemInstallUtil {
    /**オプション区切り */
    private static final String OPTIONALSPLITTER = "_";

    /**運用環境キー */
    private static final String KEY = "INSTALL";

    /**
     * コンストラクタ
     */
    private SystemInstallUtil() {
    }

    /**
     * 現在導入されたシステムの情報を取得
     * @return 現在導入されたシステムの情報
     */
    public static List<SystemInstallInfo> getInstalledSystemsInfo() {

        // A missing key or an empty array yields a new empty list, never null.
        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_ALL, KEY)) {
            String[] unyoValue = UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_ALL, KEY);

            if (unyoValue.length > 0) {
                List<String> unyuList = Arrays.asList(unyoValue);

                List<SystemInstallInfo> unyuBeanList = new ArrayList<SystemInstallInfo>();
                for (String value : unyuList) {
                    SystemInstallInfo unyoBean = new SystemInstallInfo();
                    // For example, "S_A_B" splits into S, A and B: S selects the system, A becomes
                    // the option and B is ignored. An entry without an underscore leaves the
                    // option null.
                    String[] values = value.split(OPTIONALSPLITTER);
                    unyoBean.setSystemkn(KubunCommonCategory.SYSTEM.getKubun(values[0]));
                    if (values.length > 1) {
                        unyoBean.setOptionStr(values[1]);
                    }
                    unyuBeanList.add(unyoBean);
                }
                return unyuBeanList;

            } else {
                return new ArrayList<SystemInstallInfo>();
            }
        } else {
            return new ArrayList<SystemInstallInfo>();
        }
    }

    /**
     * システム区分の環境情報を取得
     * @param systemkn システム情報
     * @return システムフラグ<br />
     *         True:   存在<br />
     *         False:  存在し無い
     */
    public static boolean existSystem(Kubun systemkn) {
        // A null option matches only entries whose option is null or empty.
        return existSystem(systemkn, null);
    }

    /**
     * システム区分とオプションの環境情報を取得
     * @param systemkn システム区分
     * @param option オプション
     * @return システムフラグ<br />
     *         True:   存在<br />
     *         False:  存在し無い
     */
    public static boolean existSystem(Kubun systemkn, String option) {
        boolean result = true;
        for (SystemInstallInfo info : getInstalledSystemsInfo()) {
            // A non-empty option must equal the entry's option exactly, while an empty option
            // matches only entries that have none. Any single match turns result false, so the
            // method returns true.
            if (systemkn.equals(info.getSystemkn())
                    && ((StringUtil.notEmpty(option) && (option.equals(info.getOptionStr()))) ||
                            (StringUtil.isEmpty(option) && StringUtil.isEmpty(info.getOptionStr())))) {
                result &= false;
            }
        }
        return !result;
    }
}
