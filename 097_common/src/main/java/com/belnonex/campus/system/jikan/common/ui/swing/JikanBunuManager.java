/*
 * Builds the field combo box of the shared base manager, then restricts its category to values not
 * excluded by environment settings. The exclusion list comes from the UNYOU_KINOU section of the
 * user environment, and the newer key takes priority over the older one. getBunsyuknFilter wraps
 * that list in a Filter. The Filter is created on the first call and cached, so it keeps the
 * exclusion list read at that time.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.DefaultBunuManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 時間割共通の分野管理クラス
 * 
 * 指定された分野を除いて、分野コンボボックスを表示する。
 * 
 * 
 */
public class JikanBunuManager extends DefaultBunuManager {

    /** 分野区分用の環境変数 */
    private static final String KNPRP_KEY_BUNSYUKN_EXCLUDE = "bunsyukn.exclude";
    /** 分野区分用の環境変数（旧） */
    private static final String KNPRP_KEY_BUNUSYBETSUKN_EXCLUDE = "bunusybetsukn.exclude";

    // 除外する分野区分のフィルタ
    private Filter<Kubun> bunsyuknFilter;

    /**
     * {@inheritDoc} 分野コンボボックスでの分野をフィルターする。
     */
    @Override
    protected KubunComboBox createBunsyuknComboBox() {
        KubunComboBox kubunComboBox = super.createBunsyuknComboBox();
        // The category is set again together with the exclusion filter, so excluded values are not
        // offered as choices.
        kubunComboBox.setKubunCategory(getKubunCategory(), getBunsyuknFilter());
        return kubunComboBox;
    }

    /**
     * 分野区分の除外データ情報を取得します。 分野区分の除外データ情報は、環境変数から取得されます。
     * 優先順：Bunsyukn→BunuSybetsukn
     * 
     * @return 除外データ情報
     */
    protected String[] getBunsyuknExcludes() {
        // The new key wins whenever it is present, even if its value is empty. The old key is
        // consulted only when the new one is absent.
        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, KNPRP_KEY_BUNSYUKN_EXCLUDE)) {
            return UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU,
                    KNPRP_KEY_BUNSYUKN_EXCLUDE);
        } else if (UserManager.get().getEnv()
                .hasKey(KubunCommon.UNYOU_KINOU, KNPRP_KEY_BUNUSYBETSUKN_EXCLUDE)) {
            return UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU,
                    KNPRP_KEY_BUNUSYBETSUKN_EXCLUDE);
        } else {
            // null means no exclusions are configured. getBunsyuknFilter treats it the same as an
            // empty array.
            return null;
        }
    }

    /**
     * 分野区分のフィルタ情報を取得します。 分野区分のフィルタ情報は、（除外エリアの）環境変数から取得されます。
     * 
     * @return 分野区分のフィルタ情報
     */
    protected Filter<Kubun> getBunsyuknFilter() {
        final String[] bunsyuknExcludeStrings = getBunsyuknExcludes();
        // Example: excludes {"1","3"} reject kubun values "1" and "3". A null or empty array gives
        // an empty list that rejects nothing.
        final List<String> bunsyuknExcludes = (bunsyuknExcludeStrings == null || bunsyuknExcludeStrings.length == 0)
                ? Collections.<String> emptyList() : Arrays.<String> asList(bunsyuknExcludeStrings);
                if (bunsyuknFilter == null) {
                    bunsyuknFilter = new Filter<Kubun>() {
                        public boolean accept(Kubun obj) {
                            // A null kubun is always rejected, even when no exclusions are
                            // configured.
                            return (obj != null && !bunsyuknExcludes.contains(obj.getValue()));
                        }
                    };
                }
                return bunsyuknFilter;
    }

}
