/*
 * A search request for the document list that narrows the parent FindHDenpyListRequest by one
 * business classification code and one department code, and carries paging bounds through Pagable.
 * The two list getters are overridden to rebuild the parent's lists from these single fields on
 * every call, so each list holds at most one entry. The paging fields are plain stored values with
 * no checks.
 */
package com.belnonex.campus.system.kaike.common.help.dnpf.bean;

import com.belnonex.campus.domain.entity.HBmnlvKey;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyListRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ヘルプ伝票検索クエリービーン。
 */
public class HelpDnpfRequest extends FindHDenpyListRequest implements Pagable {

    private static final long serialVersionUID = 3400020113555781980L;

    /**
     * 対象業務分類
     */
    private String unkamkcd;

    /**
     * 部門分類コード
     */
    private String bumoncd;

    // ページングのパラメータ
    private Integer firstResult;

    /**
     * Both paging bounds are Integer, so null is possible; nothing here validates them.
     */
    private Integer maxResults;

    /**
     * 業務分類コードのリストを取得する
     * 親クラスのリストにもセットする
     */
    @Override
    public List<String> getUnkamkcdList() {

        // 初期化
        setUnkamkcdList(new ArrayList<String>());

        // The parent's list is replaced before this check, so values set earlier through
        // setUnkamkcdList are dropped: unkamkcd "A1" yields ["A1"], and an empty code yields an
        // empty list.
        if (StringUtil.notEmpty(getUnkamkcd())) {
            super.getUnkamkcdList().add(getUnkamkcd());
        }

        return super.getUnkamkcdList();
    }

    /**
     * 部門分類コードのリストを取得する
     * 親クラスのリストにもセットする
     */
    @Override
    public List<BmnlvlInfo> getBmnlvlInfoList() {

        // Same rebuild as getUnkamkcdList: each call discards any list set before and starts
        // empty.
        setBmnlvlInfoList(new ArrayList<BmnlvlInfo>());

        if (StringUtil.notEmpty(getBumoncd())) {
            // Wraps the one department code in a single-element list; the other constructor
            // arguments are fixed at null, false and an empty key array.
            super.getBmnlvlInfoList().add(new BmnlvlInfo(
                    Arrays.asList(getBumoncd()),
                    null,
                    false, new HBmnlvKey[0]));
        }

        return super.getBmnlvlInfoList();
    }

    /**
     * 業務分類コードの取得します。
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * 業務分類コードの設定します。
     * @param unkamkcd 業務分類コード
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * 部門コードを取得します。
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * 部門コードの設定します。
     * @param bumoncd 部門コード
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /*
     * ページング機能
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
