/*
 * Carries the search conditions for the listing and turns the caller's chosen sort key into a full
 * multi-column ordering. The year, processing date, payment round and base date are not stored
 * here but are read on demand from the JSyrdy record, so setJsyrdy must run before those getters.
 * The kskmsycd, ksnkmkcd, shiharaiJiki and CSV header fields are plain values held for the caller.
 * getSort reads the sort list held by the parent request and expands each entry into a fresh
 * SortItemList built only from the class's sort-path constants.
 */
package com.belnonex.campus.system.kyuyo.gtji.hdkp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;
import java.util.List;

/**
 * <p>業務名         : 出力（給与系）<br>
 * <br>サブシステム名 : 給与系帳票　該当者一覧(給与)サービス<br>
 **/
public class GtjiHdkpRequest extends PrintKyuyoRequest {

    /**  社員NO ソート用フィールド */
    public static final String SORT_KYSYKNO = "jagmtr.kysykNo";
    /**  氏名 ソート用フィールド */
    public static final String SORT_SHIMEIK = "jagmtr.shimeiK";

    /**< 経費科目コード  */
    public static final String SORT_KSNKMKCD = "jhndkj.id.kesnkmcd";
    /**< 支給控除区分表示順ソート順  */
    public static final String SORT_CODESORTNO = "code.sortNo";
    /**< 支給控除表示順ソート順  */
    public static final String SORT_JKKVALSORTNO = "jkkval.sortNo";
    /**< 支給控除項目コード  */
    public static final String SORT_KSKMSYCD = "jhndkj.id.kskmsycd";

    /** 現シリアル値 */
    private static final long serialVersionUID = 3721936564913341956L;

    /** 会計経費系アカウントテーブル（給与系）レコード定義 */
    private JSyrdy jsyrdy;

    /** 経費科目コード  */
    private String ksnkmkcd;
    /** 支給控除項目コード  */
    private String kskmsycd;
    /** 支払状分  */
    private String shiharaiJiki;
    /** CSVヘッダ項目リスト  */
    private List<String> csvHeaderItemList;


    /**
     * @return 支給控除項目コード を戻します。
     */
    public String getKskmsycd() {
        return kskmsycd;
    }

    public String getKsnkmkcd() {
        return ksnkmkcd;
    }



    /**
     * @param kskmsycd 支給控除項目コード　を設定します。
     */
    public void setKskmsycd(String kskmsycd) {
        this.kskmsycd = kskmsycd;
    }

    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    /**
     * 年度を返します。
     * @return 年度
     */
    public String getSyorinen() {
        // Reads the year from the composite key of the JSyrdy record instead of a field of its
        // own, so calling it before setJsyrdy ends in a NullPointerException; getSyoritdy and
        // getHdkpShikyukn follow the same path through getComp_id.
        return getJsyrdy().getComp_id().getSyorinen();
    }

    /**
     * 処理日付を返します。
     * @return 処理日付
     */
    public Date getSyoritdy() {
        return getJsyrdy().getComp_id().getSyoritdy();
    }

    /**
     * 支給回シーケンスを返します。
     * @return 支給回シーケンス
     */
    public String getHdkpShikyukn() {
        return getJsyrdy().getComp_id().getShikyukn();
    }


    /**
     * 会計経費系アカウントテーブル（給与系）レコード定義を取得します。
     * @return JSyrdyエンティティ
     */
    public JSyrdy getJsyrdy() {
        return jsyrdy;
    }


    /**
     * 会計経費系アカウントテーブル（給与系）レコード定義を設定します。
     * @param jsyrdy JSyrdyエンティティ
     */
    public void setJsyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }

    /**
     * 基準日を取得します。
     * @return 基準日
     */
    public Date getKijunDy() {
        // Unlike the three getters above, the base date comes straight from the JSyrdy record
        // rather than from its composite key, but it still needs setJsyrdy to have run first.
        return getJsyrdy().getKijunDy();
    }

    /**
     * 項目リストを取得します。
     * @return 項目リスト
     */
    public List<String> getCsvHeaderItemList() {
        return csvHeaderItemList;
    }

    /**
     * 項目リストを設定します。
     * @param csvHeaderItemList 項目リスト
     */
    public void setCsvHeaderItemList(List<String> csvHeaderItemList) {
        this.csvHeaderItemList = csvHeaderItemList;
    }

    /**
     * 支払状分を設定します。
     * @param shiharaiJiki 支払状分
     */
    public void setShiharaiJiki(String shiharaiJiki) {
        this.shiharaiJiki = shiharaiJiki;
    }

    /**
     * 支払状分を取得します。
     * @return 支払状分
     */
    public String getShiharaiJiki() {
        return shiharaiJiki;
    }

    /**
     * <pre>ソート項目を取得します。
     * 1.引数のソート項目が社員NOの場合、
     *     社員NO, 支給控除区分表示順, 経費科目コード, 支給控除表示順, 支給控除項目コード の順に設定します。
     *
     *
     * 2.引数のソート項目が氏名の場合、
     *    　　氏名, 社員NO, 支給控除区分表示順, 経費科目コード, 支給控除表示順, 支給控除項目コード の順に設定します。
     *
     *
     * 3.上記以外の場合、
     * 　　　支給控除区分表示順, 経費科目コード, 支給控除表示順, 支給控除項目コード, 社員NO の順に設定します。
     *
     * </pre>
     *
     * @return SortItemList
     */
    @Override
    public SortItemList getSort() {
        // 表示順を取得
        SortItemList sortList = new SortItemList();

        // When the parent holds no sort list, the result is an empty SortItemList; otherwise a new
        // list is built on every call, so repeated calls do not pile items onto an earlier result.
        if(super.getSort() != null){
            // 表示順を取得
            for (int i = 0;i < super.getSort().getSortItemList().size();i++) {
                // Each entry of the parent's list is expanded on its own, so a parent list with
                // two entries yields two groups one after the other; the cast expects every entry
                // to be a SortItem.
                SortItem sortItem = (SortItem) super.getSort().getSortItemList().get(i);
                // Matching ignores case, so a parent item of "JAGMTR.KYSYKNO" still takes this
                // branch and produces kysykNo, code.sortNo, kesnkmcd, jkkval.sortNo and kskmsycd
                // in that order.
                if (sortItem.getItem().equalsIgnoreCase(GtjiHdkpRequest.SORT_KYSYKNO)) {
                    // 社員NOの場合
                    sortList.add(new SortItem(GtjiHdkpRequest.SORT_KYSYKNO, ""));
                    // After the employee number, rows of one employee are ordered by the code sort
                    // number, then the expense code, then the jkkval sort number, then the item
                    // code.
                    sortList.add(new SortItem(GtjiHdkpRequest.SORT_CODESORTNO, ""));
                    sortList.add(new SortItem(GtjiHdkpRequest.SORT_KSNKMKCD, ""));
                    sortList.add(new SortItem(GtjiHdkpRequest.SORT_JKKVALSORTNO, ""));
                    sortList.add(new SortItem(GtjiHdkpRequest.SORT_KSKMSYCD, ""));

                }else if(sortItem.getItem().equalsIgnoreCase(GtjiHdkpRequest.SORT_SHIMEIK)){
                    // 氏名の場合
                    sortList.add(new SortItem(GtjiHdkpRequest.SORT_SHIMEIK, ""));
                    // The name key is followed by the employee number, so two people with the same
                    // name keep their rows apart before the code columns apply.
                    sortList.add(new SortItem(GtjiHdkpRequest.SORT_KYSYKNO, ""));
                    sortList.add(new SortItem(GtjiHdkpRequest.SORT_CODESORTNO, ""));
                    sortList.add(new SortItem(GtjiHdkpRequest.SORT_KSNKMKCD, ""));
                    sortList.add(new SortItem(GtjiHdkpRequest.SORT_JKKVALSORTNO, ""));
                    sortList.add(new SortItem(GtjiHdkpRequest.SORT_KSKMSYCD, ""));
                }else{
                    // Any other key, including one that names none of the constants, is not kept
                    // itself but replaced by this code-first order with the employee number last;
                    // for example, a parent item of code.sortNo yields code.sortNo, kesnkmcd,
                    // jkkval.sortNo, kskmsycd, kysykNo.
                    sortList.add(new SortItem(GtjiHdkpRequest.SORT_CODESORTNO, ""));
                    sortList.add(new SortItem(GtjiHdkpRequest.SORT_KSNKMKCD, ""));
                    sortList.add(new SortItem(GtjiHdkpRequest.SORT_JKKVALSORTNO, ""));
                    sortList.add(new SortItem(GtjiHdkpRequest.SORT_KSKMSYCD, ""));
                    sortList.add(new SortItem(GtjiHdkpRequest.SORT_KYSYKNO, ""));
                }
            }
        }
        // Callers receive only the expanded list, never the parent's own sort list.
        return sortList;

    }



}
