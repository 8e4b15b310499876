/*
 * Holds the application's serializable request for a batch run and builds a Description of its
 * input values for display. getDescription first checks an operations flag. It then uses an
 * explicitly set description, else one supplied by a Describable request, else
 * createDefaultDescription. The default path scans the request's readable bean properties with
 * createDescriptionFromObject. That method and createDescriptionContentsToString call each other
 * recursively, flattening each value by its type into a shared key list and map. The result is
 * sorted by key and copied into the Description.
 */
package com.belnonex.campus.frameworkx.batch;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.BeanPropertyAccessException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Describable;
import com.belnonex.campus.framework.util.Description;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadColumn;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.downloadx.bean.ExtendedDownloadRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;

import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * バッチ実行時のリクエスト。
 * getApplicationRequest()でBatchRequestに設定したアプリケーション情報を取得して必要な処理を行う。
 */
public class BatchRequest {

    /**
     * The first five names are property names skipped during scanning. downloadDefinition and
     * findRequest are property names matched for special expansion. targetColumns,
     * untargetColumns, breakPage and printMode are keys emitted in place of the original property.
     */
    private static final String COND_KEY_CLASS = "class";
    private static final String COND_KEY_MAX_RESULTS = "maxResults";
    private static final String COND_KEY_ALLOW_UPLOAD_TYPES = "allowUploadTypes";
    private static final String COND_KEY_UPLOAD_CLASS_NAME = "uploadClassName";
    private static final String COND_KEY_UPLOAD_FILE_BYTES = "uploadFileBytes";
    private static final String COND_KEY_TARGET_COLUMN = "targetColumns";
    private static final String COND_KEY_UNTARGET_COLUMN = "untargetColumns";
    private static final String COND_KEY_DOWNLOAD_DEFINITION = "downloadDefinition";
    private static final String COND_KEY_FIND_REQUEST = "findRequest";
    private static final String COND_KEY_BREAK_PAGE = "breakPage";
    private static final String COND_KEY_PRINT_MODE = "printMode";
    /**
     * Joins array and collection elements into one value; for example, the Number array {1, 2.5}
     * becomes "1,2.5".
     */
    private static final String DELIMITER = ",";

    /**
     * Root object that is scanned. It is also checked with instanceof DownloadRequest to enable
     * the download-specific branches, and it is passed to the exception when property access
     * fails.
     */
    private Serializable appRequest;

    /**
     * When non-null, this overrides both the Describable and the automatic description, but only
     * while the outputBatchCondition flag is on.
     */
    private Description description;

    /**
     * バッチ実行リクエストの設定
     *
     * @param appRequest Serializable
     */
    public void setApplicationRequest(Serializable appRequest) {
        this.appRequest = appRequest;
    }

    /**
     * バッチ実行リクエストを取得する
     *
     * @return Serializable
     */
    public Serializable getApplicationRequest() {
        return appRequest;
    }


    /**
     * 設定ＵＩの入力値の詳細を取得する。<br>
     *
     * 運用機能の設定 outputBatchCondition が有効でない場合は空のDescriptionを返す。<br>
     *
     * 値の取得優先順位
     * (1) セットされている場合はそれを用いる<br>
     * (2) アプリケーションリクエストがDescribableの場合はそのgetDescription()の結果を用いる<br>
     * (3) アプリケーションリクエストのプロパティから自動的に生成する<br>
     *
     * DownloadRequestに関しては、ダウンロード定義の出力対象・非対象項目と検索条件のパラメータから記述情報を生成する<br>
     *
     * PrintInfoについては以下のルールで検索条件に追加する<br>
     * 改頁項目指定 → 「breakPage」キーで、指定した改頁項目を表示する<br>
     * 指定順       → 「printMode」キーで、printModeの名前を表示する<br>
     *
     * @return 設定ＵＩの入力値の説明情報
     */
    public Description getDescription() {
        // The flag comes from the current user's environment under UNYOU_KINOU and falls back to
        // FLAG_OFF's value, so an absent setting disables descriptions. A new empty Description is
        // returned rather than null.
        if (!KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv().getString(
                        KubunCommon.UNYOU_KINOU, "outputBatchCondition", KubunCommon.FLAG_OFF.getValue()))) {
            return new Description();
        }

        if (description != null) {
            return description;
        } else if (appRequest != null && appRequest instanceof Describable) {
            return ((Describable)appRequest).getDescription();
        } else {
            return createDefaultDescription();
        }
    }

    /**
     * 手動で設定ＵＩの入力値の詳細に値を設定する。<br>
     *
     * @param description Description
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    /*
     * アプリケーションリクエストのプロパティから、キー順に並べた設定ＵＩの入力値の詳細を生成する。<br>
     *
     * @return Description
     */
    protected Description createDefaultDescription() {
        Description defaultDesc = new Description();

        // A null request yields an empty Description instead of failing in the property scan.
        if (appRequest == null) {
            return defaultDesc;
        }

        // Scanning fills keyList and contentsMap together. A key produced twice, such as the same
        // property name at the top level and inside findRequest, appears twice in keyList, and
        // both entries read the last value stored in the map.
        Map<String, Object> contentsMap = new HashMap<String, Object>();
        List<String> keyList = new ArrayList<String>();

        createDescriptionFromObject(appRequest, keyList, contentsMap);

        // Sorting by natural String order makes the output independent of the order in which
        // properties were discovered; for example, keys "b", "a" come out as "a", "b".
        Collections.sort(keyList);
        for (String key : keyList) {
            // Null values stored by the fallback branch are dropped here, so they never reach the
            // Description.
            if (contentsMap.get(key) != null) {
                defaultDesc.add(key, contentsMap.get(key));
            }
        }

        return defaultDesc;
    }

    /*
     * 指定オブジェクトの読み取り可能なプロパティを走査し、設定ＵＩの入力値の詳細に必要なキーと値を設定する<br>
     *
     * @param object Object 走査対象のオブジェクト
     * @param keyList List<String> キーのソート順に使用するList
     * @param contentsMap Map<String, Object> keyList と1:1の割合で設定され[キー,値]に相当する
     */
    protected void createDescriptionFromObject(Object object, List<String> keyList, Map<String, Object> contentsMap) {
        // The set is rebuilt on every call, so it also filters properties of a nested findRequest
        // object scanned through recursion.
        final Set<String> ignoreSet = new HashSet<String>();
        ignoreSet.add(COND_KEY_CLASS);
        ignoreSet.add(COND_KEY_MAX_RESULTS);
        ignoreSet.add(COND_KEY_ALLOW_UPLOAD_TYPES);
        ignoreSet.add(COND_KEY_UPLOAD_CLASS_NAME);
        ignoreSet.add(COND_KEY_UPLOAD_FILE_BYTES);

        try {
            // The commons-beanutils descriptors include "class" from getClass(), which is why that
            // name is in the ignore set. Write-only properties have no read method and are
            // skipped.
            for (PropertyDescriptor descript : PropertyUtils.getPropertyDescriptors(object)) {
                if (descript.getReadMethod() == null) {
                    continue;
                }

                String key = descript.getName();
                if (ignoreSet.contains(key)) {
                    continue;
                }

                // Invokes the getter. Any exception from introspection, from the getter, or from
                // the recursive formatting is wrapped with code FW-00040, and the exception
                // carries the root appRequest rather than the nested object.
                Object contents = PropertyUtils.getProperty(object, key);

                createDescriptionContentsToString(key, contents, keyList, contentsMap);
            }
        } catch (Exception e) {
            throw new BeanPropertyAccessException("FW-00040", e, new Object[] { appRequest });
        }
    }

    /*
     * キーと値の型に応じて、設定ＵＩの入力値の詳細に必要なListとMapを設定する(再帰処理あり)<br>
     *
     * @param key String
     * @param contents Object
     * @param keyList List<String> キーのソート順に使用するList
     * @param contentsMap Map<String, Object> keyList と1:1の割合で設定され[キー,値]に相当する
     *
     */
    @SuppressWarnings("unchecked")
    protected void createDescriptionContentsToString(String key, Object contents, List<String> keyList, Map<String, Object> contentsMap) {
        // This branch applies only when the root request is a DownloadRequest. It replaces the
        // definition with two keys that list column property names. Both keys pass through the
        // List branch, so an empty column list produces no entry.
        if (key.equals(COND_KEY_DOWNLOAD_DEFINITION) && contents instanceof DownloadDefinition
                && appRequest instanceof DownloadRequest) {
            List targetList= new ArrayList();
            for (DownloadColumn c : ((DownloadDefinition)contents).getTargetColumnList()) {
                targetList.add(c.getPropertyName());
            }
            List untargetList = new ArrayList();
            for (DownloadColumn c : ((DownloadDefinition)contents).getUnTargetColumnList()) {
                untargetList.add(c.getPropertyName());
            }

            createDescriptionContentsToString(COND_KEY_TARGET_COLUMN, targetList, keyList, contentsMap);
            createDescriptionContentsToString(COND_KEY_UNTARGET_COLUMN, untargetList, keyList, contentsMap);
        } else if (key.equals(COND_KEY_FIND_REQUEST) && contents instanceof ExtendedDownloadRequest
                && appRequest instanceof DownloadRequest) {
            // Each parameter of an ExtendedDownloadRequest becomes its own top-level key,
            // unprefixed. It is formatted by the same type rules, so a parameter's key can collide
            // with a property name.
            for (String paramKey : ((ExtendedDownloadRequest)contents).getParametersMap().keySet()) {
                ExtendedDownloadRequest edr = (ExtendedDownloadRequest)contents;
                createDescriptionContentsToString(paramKey, edr.getParametersMap().get(paramKey), keyList, contentsMap);
            }
        } else if (key.equals(COND_KEY_FIND_REQUEST) && !(contents instanceof ExtendedDownloadRequest)
                        && appRequest instanceof DownloadRequest) {
            // Any other findRequest under a DownloadRequest is scanned as a bean. Its properties
            // are merged into the same list at the same level, without a prefix.
            createDescriptionFromObject(contents, keyList, contentsMap);
        } else if (contents instanceof PrintInfo) {
            // The PrintInfo branch applies whatever the key name or root type. breakPage is added
            // only when at least one break key item exists, and it is shown through toPrintString.
            // printMode is shown by its name.
            if (((PrintInfo)contents).getBreakPage() != null &&
                    ((PrintInfo)contents).getBreakPage().getBreakKeyItemList().size() > 0) {
                createDescriptionContentsToString(COND_KEY_BREAK_PAGE, ((PrintInfo)contents).getBreakPage().toPrintString(), keyList, contentsMap);
            }
            if (((PrintInfo)contents).getPrintMode() != null) {
                createDescriptionContentsToString(COND_KEY_PRINT_MODE, ((PrintInfo)contents).getPrintMode().getName(), keyList, contentsMap);
            }
        } else if (contents instanceof String) {
            // Strings rejected by StringUtil.notEmpty are dropped, so they produce no key.
            if (StringUtil.notEmpty((String)contents)) {
                keyList.add(key);
                contentsMap.put(key, contents);
            }
        } else if (contents instanceof String[]) {
            // Empty arrays produce no key; non-empty arrays are joined with DELIMITER.
            if (((String[])contents).length > 0) {
                keyList.add(key);
                contentsMap.put(key, StringUtil.stringArrayToDelimitedList(((String[])contents), DELIMITER));
            }
        } else if (contents instanceof Number[]) {
            if (((Number[])contents).length > 0) {
                keyList.add(key);
                Number[] nums = ((Number[])contents);
                StringBuilder sb = new StringBuilder();
                // The delimiter is appended after every element except the last, so there is no
                // trailing comma; a null element is appended as "null" by StringBuilder.
                for (int i = 0; i < nums.length; i++) {
                    sb.append(nums[i]);
                    if (i < nums.length - 1) {
                        sb.append(DELIMITER);
                    }
                }
                contentsMap.put(key, sb.toString());
            }
        } else if (contents instanceof Boolean[]) {
            if (((Boolean[])contents).length > 0) {
                keyList.add(key);
                Boolean[] bools = ((Boolean[])contents);
                StringBuilder sb = new StringBuilder();
                // Same joining as for numbers, using each element's toString; for example, {true,
                // false} becomes "true,false".
                for (int i = 0; i < bools.length; i++) {
                    sb.append(bools[i].toString());
                    if (i < bools.length - 1) {
                        sb.append(DELIMITER);
                    }
                }
                contentsMap.put(key, sb.toString());
            }
        } else if (contents instanceof Date) {
            if (contents != null) {
                keyList.add(key);
                // Dates are stored as the string produced by DateUtil.convertDateToString, not as
                // the Date object.
                contentsMap.put(key, DateUtil.convertDateToString((Date)contents));
            }
        } else if (contents instanceof List) {
            // The targetColumns and untargetColumns lists built above also arrive here. An empty
            // list is dropped, and a non-empty one is joined into a single string.
            if (((List<String>)contents).size() > 0) {
                keyList.add(key);
                contentsMap.put(key, StringUtil.collectionToDelimitedList((List<String>)contents, DELIMITER));
            }
        } else if (contents instanceof Set) {
            if (((Set)contents).size() > 0) {
                keyList.add(key);
                contentsMap.put(key, StringUtil.collectionToDelimitedList((Set)contents, DELIMITER));
            }
        } else if (contents instanceof Map) {
            // A non-empty Map is stored as the map object itself, not flattened into a string.
            if (((Map)contents).size() > 0) {
                keyList.add(key);
                contentsMap.put(key, contents);
            }
        } else {
            // Every other value, including numbers, booleans and null, is stored as-is. Null
            // values still add their key to keyList but are filtered out when the Description is
            // assembled.
            keyList.add(key);
            contentsMap.put(key, contents);
        }
    }
}
