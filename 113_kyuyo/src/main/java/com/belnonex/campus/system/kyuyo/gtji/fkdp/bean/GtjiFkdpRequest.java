/*
 * Print-list request that holds filter values (frkmgpcd, lists of kinyuucd and honstncd,
 * outputType), a JSyrdy and a BreakKeyItemList. The overridden getSort builds the search ordering:
 * sort keys expanded from breakkey by getBreakSortItem come first, then the inherited sort items.
 * getPrintsort exposes the inherited sort alone. The string constants are the property names
 * placed into those SortItems.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.jkcmn.common.bean.PrintJKcmnListRequest;

import java.util.Date;
import java.util.List;

public class GtjiFkdpRequest extends PrintJKcmnListRequest {

    /**
     * Break-key item names are matched case-insensitively in getBreakSortItem. The value
     * "frkmgpcd" is the same string as FURKMGR.
     */
    public static final String BK_SYOZK2 = "syozkcd2";

    public static final String BK_FRKMGPCD = "frkmgpcd";

    /**
     * JSyhketaiCd
     */
    public static final String SETTICD = "ksetticd";

    /**
     * JSyzkCd1
     */
    public static final String SYOZKCD1 = "ksyzkcd1";

    /**
     * JSyzkCd2
     */
    public static final String SYOZKCD2 = "ksyzkcd2";

    /**
     * 口座NO
     */
    public static final String KOUZANO = "jfurkm.id.kouzaNo";

    /**
     * 振込みグループ
     */
    public static final String FURKMGR = "frkmgpcd";

    /**
     * 金融コード
     */
    public static final String KINYUUCD = "kinyuucd";

    /**
     * 支店コード
     */
    public static final String HONSTNCD = "honstncd";

    public static final String KYSYKNO = "jfurkm.kysykNo";

    private static final long serialVersionUID = -7301223122154725967L;
    private String frkmgpcd;
    /**
     * Must be non-null before getSyorinen, getSyoritdy, getJfurkmShikyukn or getKijunDy is called,
     * or those getters throw NullPointerException.
     */
    private JSyrdy jsyrdy;
    /**
     * 金融機関
     */
    private List<String> kinyuucd;
    /**
     * 支店コード
     */
    private List<String> honstncd;

    /** 出力区分 */
    private OUTPUTTYPE outputType;

    /** 集計、ソート用 **/
    private BreakKeyItemList breakkey;

    /**
     * 出力区分
     */
    public enum OUTPUTTYPE {
        /** 振込み有り */
        ARI,

        /** 振込み無し */
        NASHI,
    }

    public String getFrkmgpcd() {
        return frkmgpcd;
    }

    public void setFrkmgpcd(String frkmgpcd) {
        this.frkmgpcd = frkmgpcd;
    }

    public String getSyorinen() {
        return getJSyrdy().getComp_id().getSyorinen();
    }

    public Date getSyoritdy() {
        return getJSyrdy().getComp_id().getSyoritdy();
    }

    public String getJfurkmShikyukn() {
        return getJSyrdy().getComp_id().getShikyukn();
    }

    public JSyrdy getJSyrdy() {
        return jsyrdy;
    }

    public void setJSyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }
    
    /**
     * Unlike the three getters above, this reads from the JSyrdy itself and not from its comp_id.
     */
    public Date getKijunDy(){
        return getJSyrdy().getKijunDy();
    }

    /**
     * 支店コードを取得する
     */
    public List<String> getHonstncd() {
        return honstncd;
    }

    /**
     * 金融コード取得
     * 
     * @return 金融コード
     */
    public List<String> getKinyuucd() {

        return kinyuucd;
    }

    /**
     * 支店コードをセットする
     */
    public void setHonstncd(List<String> honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * 金融コード seter
     * 
     * @param kinyuucd
     *            金融コード
     */
    public void setKinyuucd(List<String> kinyuucd) {

        this.kinyuucd = kinyuucd;
    }

    /**
     * outputTypeを取得します。
     * @return outputType
     */
    public OUTPUTTYPE getOutputType() {
        return outputType;
    }

    /**
     * outputTypeを設定します。
     * @param outputType outputType
     */
    public void setOutputType(OUTPUTTYPE outputType) {
        this.outputType = outputType;
    }

    /**
     * breakkeyを取得します。
     * @return breakkey
     */
    public BreakKeyItemList getBreakkey() {
        return breakkey;
    }

    /**
     * breakkeyを設定します。
     * @param breakkey breakkey
     */
    public void setBreakkey(BreakKeyItemList breakkey) {
        this.breakkey = breakkey;
    }

    /**
     * 印刷ソート条件を取得する
     *
     * @return 印刷ソート条件
     */
    public SortItemList getPrintsort() {
        // This returns the inherited sort without the break-key merge done in getSort, so break
        // keys never appear in this ordering.
        return super.getSort();
    }

    /**
     * 検索ソート条件を取得する
     *
     * @return 検索ソート条件
     */
    @Override
    public SortItemList getSort() {
        // Null is returned only when both sources are absent. Otherwise a new SortItemList is
        // built, even if only one source is present.
        if (getBreakkey() == null && super.getSort() == null) {
            return null;
        }
        SortItemList sortprint = new SortItemList();
        SortItemList breaksort;
        // Break keys are added first, so they become the leading sort columns. Example: breakkey
        // [syozkcd1] with an inherited sort of [X] gives ksetticd, ksyzkcd1, X.
        if (getBreakkey() != null) {
            breaksort = getBreakSortItem();
            for (int i = 0; i < breaksort.getSortItemList().size(); i++){
                SortItem sortItem = (SortItem) breaksort.getSortItemList().get(i);
                sortprint.add(sortItem);
            }
        }
        // No duplicate check is made. If the inherited sort already holds ksetticd and breakkey
        // adds it too, the key appears twice.
        if (super.getSort() != null) {
            for (int i = 0; i < super.getSort().getSortItemList().size(); i++){
                SortItem sortItem = (SortItem) super.getSort().getSortItemList().get(i);
                sortprint.add(sortItem);
            }
        }
        return sortprint;
    }

    /**
     * 集計、ソート用獲得
     *
     * @return 集計、ソートリスト
     */
    protected SortItemList getBreakSortItem() {
        // Each recognised break item expands to its key together with every key above it: settiCd
        // gives ksetticd; syozkcd1 gives ksetticd, ksyzkcd1; syozkcd2 gives all three; frkmgpcd
        // gives frkmgpcd alone. Names that match none of these add nothing.
        SortItemList sortprint = new SortItemList();
        // getBreakkey() must be non-null here; getSort calls this method only after checking that.
        for(BreakKeyItem item : getBreakkey().getBreakKeyItemList()){
            // Items that fail StringUtil.notEmpty, and items named noBreak in any letter case, are
            // skipped.
            if(!StringUtil.notEmpty(item.getItem())|| item.getItem().equalsIgnoreCase("noBreak")){
                continue;
            }
            if (item.getItem().equalsIgnoreCase(BK_FRKMGPCD)) {
                sortprint.add(new SortItem(BK_FRKMGPCD, ""));
            } else if (item.getItem().equalsIgnoreCase("settiCd")){
                sortprint.add(new SortItem(SETTICD, ""));
            } else if (item.getItem().equalsIgnoreCase("syozkcd1")) {
                sortprint.add(new SortItem(SETTICD, ""));
                sortprint.add(new SortItem(SYOZKCD1, ""));
            } else if (item.getItem().equalsIgnoreCase(BK_SYOZK2)) {
                sortprint.add(new SortItem(SETTICD, ""));
                sortprint.add(new SortItem(SYOZKCD1, ""));
                sortprint.add(new SortItem(SYOZKCD2, ""));
            }
         
        }

        return sortprint;
    }
  
}
