/*
 * Holds the conditions for a group lookup: an exact group code and a prefix form derived from it,
 * an OR list of codes, a code range, a name with its match mode, a date mode, and paging values.
 * It implements Pagable and Serializable. The OR list is kept as an array that the setters never
 * leave null, and setGroupCdSingle and getGroupCdSingle map that array to and from one string.
 */
package com.belnonex.campus.domain.kengn.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

public class FindKggrpListRequest implements Serializable, Pagable{
    
    private static final long serialVersionUID = -2176533381328491300L;
    
    /**
     * グループコード完全一致条件
     */
    private String groupCd;
    
    /**
     * グループコードOR検索条件
     */
    private String[] groupCds = new String[0];
    
    /**
     * グループコードFROM範囲検索条件
     */
    private String groupCdFrom;
    
    /**
     * グループコードTO範囲検索条件
     */
    private String groupCdTo;
    
    /**
     * グループ名称あいまい検索条件
     */
    private String grpnam;
    
    /**
     * 最大件数検索条件
     */
    private Integer maxResults;
    
    /**
     * 取得開始位置検索条件
     */
    private Integer firstResult;
    
    /**
     * グループコード完全一致条件
     * 
     * @return グループコード
     */
    public String getGroupCd() {
        return groupCd;
    }
    
    /**
     * グループコード完全一致条件
     * 
     * @param groupCd グループコード
     */
    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }
    
    /**
     * グループコードLIKE条件
     * 
     * @return グループコードあいまい検索条件
     */
    public String getGroupCdLike() {
        // Derived from groupCd rather than stored: whatever StringUtil.isEmpty reports as empty is
        // returned unchanged, without a wildcard.
        if (StringUtil.isEmpty(getGroupCd())) {
            return getGroupCd();
        }
        // Appends the SQL LIKE wildcard for a prefix match, e.g. groupCd "G01" gives "G01%", which
        // matches G01, G010 and G01A.
        return getGroupCd() + "%";
    }
    
    /**
     * 更新日付からあいまい検索条件(カレンダーコントロールによる指定用)
     */
    private Integer mode;
    
    /**
     * グループコードOR検索条件(名前付きSQL用)
     * 
     * @param groupCdSingle 単一のグループコード
     */
    public void setGroupCdSingle(String groupCdSingle) {
        // Replaces the whole OR list: an empty value clears it to a zero-length array, anything
        // else becomes a one-element array such as {"G01"}.
        if (StringUtil.isEmpty(groupCdSingle)) {
            groupCds = new String[0];
        } else {
            setGroupCds(groupCdSingle);
        }
    }
    
    /**
     * グループコードOR検索条件(名前付きSQL用)
     * 
     * @return 単一のグループコード
     */
    public String getGroupCdSingle() {
        // Returns an empty string, not null, when there are no codes.
        if (getGroupCds() == null || getGroupCds().length == 0) {
            return "";
        }
        
        // Only the first element is read, so for {"G01", "G02"} this returns "G01" and the rest
        // are not seen.
        return getGroupCds()[0];
    }
    
    /**
     * グループコードOR検索条件
     * 
     * @return グループコード配列（OR検索条件）
     */
    public String[] getGroupCds() {
        // Returns the held array itself, so writing into it changes this request.
        return groupCds;
    }
    
    /**
     * グループコードOR検索条件
     * 
     * @param groupCds グループコード配列（OR検索条件）
     */
    
    public void setGroupCds(String... groupCds) {
        // Maps null to a zero-length array, keeping the field non-null for getGroupCdSingle and
        // for callers that loop over it.
        if (groupCds == null) {
            this.groupCds = new String[0];
        } else {
            // When an array is passed, Java varargs hand over that same array, so later changes by
            // the caller show through here.
            this.groupCds = groupCds;
        }
    }
    
    /**
     * グループコードFROM範囲検索条件
     * 
     * @return グループコードFROM範囲検索条件
     */
    public String getGroupCdFrom() {
        return groupCdFrom;
    }
    
    /**
     * グループコードFROM範囲検索条件
     * 
     * @param groupCdFrom グループコードFROM範囲検索条件
     */
    public void setGroupCdFrom(String groupCdFrom) {
        this.groupCdFrom = groupCdFrom;
    }
    
    /**
     * グループコードTO範囲検索条件
     * 
     * @return グループコードTO範囲検索条件
     */
    public String getGroupCdTo() {
        return groupCdTo;
    }
    
    /**
     * グループコードTO範囲検索条件
     * 
     * @param groupCdTo グループコードTO範囲検索条件
     */
    public void setGroupCdTo(String groupCdTo) {
        this.groupCdTo = groupCdTo;
    }
    
    /**
     * グループ名称あいまい検索条件を取得します
     * 
     * @return グループ名称(漢字)あいまい検索条件
     */
    public String getGrpnam() {
        return grpnam;
    }
    
    /**
     * グループ名称あいまい検索条件を設定します
     * 
     * @param grpnam グループ名称(漢字)あいまい検索条件
     */
    public void setGrpnam(String grpnam) {
        this.grpnam = grpnam;
    }
    
    /**
     * 最大件数検索条件を取得します
     * 
     * @return 最大件数
     */
    public Integer getMaxResults() {
        // Null when never set; this class supplies no default for the result limit or the start
        // position.
        return maxResults;
    }
    
    /**
     * 最大件数検索条件を設定します
     * 
     * @param maxResults 最大件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
    
    /**
     * 取得開始位置検索条件を取得します
     * 
     * @return 取得開始位置
     */
    public Integer getFirstResult() {
        return firstResult;
    }
    
    /**
     * 取得開始位置検索条件を設定します
     * 
     * @param firstResult 取得開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
    
    /**
     * 更新日付からあいまい検索条件(カレンダーコントロールによる指定用)を取得します
     * 
     * @return 更新日付からあいまい検索条件(カレンダーコントロールによる指定用)
     */
    public Integer getMode() {
        return mode;
    }
    
    
    /**
     * 更新日付からあいまい検索条件(カレンダーコントロールによる指定用)を設定します
     * 
     * @param mode 更新日付からあいまい検索条件(カレンダーコントロールによる指定用)
     */
    public void setMode(Integer mode) {
        this.mode = mode;
    }
    
    /**
     * グループ名称検索モード
     */
    private Integer grpnammode;
    
    /**
     * グループ名称検索モードを取得します
     * 
     * @return グループ名称検索モード
     */
    public Integer getGrpnammode() {
        return grpnammode;
    }
    
    /**
     * グループ名称検索モードを設定します
     * 
     * @param grpnammode グループ名称検索モード
     */
    public void setGrpnammode(Integer grpnammode) {
        this.grpnammode = grpnammode;
    }
}
