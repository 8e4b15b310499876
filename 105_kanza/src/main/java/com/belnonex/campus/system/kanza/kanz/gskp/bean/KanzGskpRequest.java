package com.belnonex.campus.system.kanza.kanz.gskp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItemList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 月別減価償却一覧表DTO
 */
public class KanzGskpRequest extends FindExtendRequest implements Pagable, PrintableRequest, ParamSettable, HojnExtractPrInfoSettable
{

    /**
     * Fixed serialVersionUID; changing it makes instances serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3695746900676569435L;

    /**
     * The column name is "ssnsricd", while the request property holding the selected codes is
     * ssnsricdList; the two names are independent.
     */
    public static final String COL_SSNSRICD = "ssnsricd";

    public static final String COL_BUMONCD = "bumoncd";

    /**
     * カラム名：ssnsricdカラム名を返します。
     * @return ssnsricd カラム名
     */
    public String getCOL_SSNSRICD()
    {
        // Returns the static constant through an instance getter, so the value is also reachable
        // as the property COL_SSNSRICD.
        return COL_SSNSRICD;
    }

    /**
     * カラム名：BUMONCDカラム名を返します。
     * @return BUMONCD カラム名
     */
    public String getCOL_BUMONCD()
    {
        return COL_BUMONCD;
    }

    /**
     * 会計年度
     */
    private Integer kaikenen;

    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * 処理条件のキー情報
     */
    private String skkjyncd;

    /**
     * 資産種別コード
     */
    private List<String> ssnsricdList;

    /**
     * 部門別出力
     */
    private String bmnstrkn;

    /**
     * 部門レベル
     */
    private List<BmnlvlInfo> bmnlvlInfoList = new ArrayList<BmnlvlInfo>();

    /**
     * 部門コード
     */
    private List<String> bumoncdList;

    /**
     * 集計項目1リスト
     */
    private CollectItemList collect1List;

    /**
     * 集計項目2リスト
     */
    private CollectItemList collect2List;

    /**
     * 集計項目1
     */
    private String collect1;

    /**
     * 集計項目2
     */
    private String collect2;

    /**
     * 印刷条件情報
     */
    private PrintInfo printInfo = new PrintInfo();

    /**
     * 区分情報
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 汎用印刷情報
     */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * 検索最大件数
     */
    private Integer maxResults;

    /**
     * 検索最初の件数
     */
    private Integer firstResult;

    /**
     * 会計年度を取得します。
     *
     * @return kaikenen
     */
    public Integer getKaikenen()
    {
        return kaikenen;
    }

    /**
     * 会計年度を設定します。
     *
     * @param kaikenen セットする kaikenen
     */
    public void setKaikenen(Integer kaikenen)
    {
        // Filled by the year spinner through the mapping name kaikenen; keep the property name in
        // step with it.
        this.kaikenen = kaikenen;
    }

    /**
     * 開示用会社コードを取得します。
     *
     * @return kaisyocd
     */
    public String getKaisyocd()
    {
        return kaisyocd;
    }

    /**
     * 開示用会社コードを設定します。
     *
     * @param kaisyocd セットする kaisyocd
     */
    public void setKaisyocd(String kaisyocd)
    {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 処理条件のキー情報を取得します。
     *
     * @return skkjyncd
     */
    public String getSkkjyncd()
    {
        return skkjyncd;
    }

    /**
     * 処理条件のキー情報を設定します。
     *
     * @param skkjyncd セットする skkjyncd
     */
    public void setSkkjyncd(String skkjyncd)
    {
        // Filled by the processing condition combo box through the mapping name skkjyncd.
        this.skkjyncd = skkjyncd;
    }

    /**
     * 資産種別コードを取得します。
     * @return ssnsricdList
     */
    public List<String> getSsnsricdList()
    {
        // Null until set. The asset type list pane maps into this property by the name
        // ssnsricdList, so renaming it breaks that mapping.
        return ssnsricdList;
    }

    /**
     * 資産種別コードを設定します。
     * @param ssnsricdList セットする ssnsricdList
     */
    public void setSsnsricdList(List<String> ssnsricdList)
    {
        this.ssnsricdList = ssnsricdList;
    }

    /**
     * 部門レベルを取得します。
     * @return bmnlvlInfoList
     */
    public List<BmnlvlInfo> getBmnlvlInfoList()
    {
        // Starts as an empty list and is never null unless a caller passes null to the setter, so
        // adding to it needs no check.
        return bmnlvlInfoList;
    }

    /**
     * 部門レベルを設定します。
     * @param bmnlvlInfoList セットする bmnlvlInfoList
     */
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList)
    {
        // Keeps the caller's list itself; later changes to that list show up here.
        this.bmnlvlInfoList = bmnlvlInfoList;
    }

    /**
     * 部門別出力を取得します。
     * @return bmnstrkn
     */
    public String getBmnstrkn()
    {
        return bmnstrkn;
    }

    /**
     * 部門別出力を設定します。
     * @param bmnstrkn セットする bmnstrkn
     */
    public void setBmnstrkn(String bmnstrkn)
    {
        this.bmnstrkn = bmnstrkn;
    }

    /**
     * 部門コードを取得します。
     * @return bumoncdList
     */
    public List<String> getBumoncdList()
    {
        return bumoncdList;
    }

    /**
     * 部門コードを設定します。
     * @param bumoncdList セットする bumoncdList
     */
    public void setBumoncdList(List<String> bumoncdList)
    {
        this.bumoncdList = bumoncdList;
    }

    /**
     * 集計項目1リストを取得します。
     * @return collect1List
     */
    public CollectItemList getCollect1List()
    {
        return collect1List;
    }

    /**
     * 集計項目1リストを設定します。
     * @param collect1List セットする collect1List
     */
    public void setCollect1List(CollectItemList collect1List)
    {
        this.collect1List = collect1List;
    }

    /**
     * 集計項目2リストを取得します。
     * @return collect2List
     */
    public CollectItemList getCollect2List()
    {
        return collect2List;
    }

    /**
     * 集計項目2リストを設定します。
     * @param collect2List セットする collect2List
     */
    public void setCollect2List(CollectItemList collect2List)
    {
        this.collect2List = collect2List;
    }

    /**
     * 集計項目1を取得します。
     * @return collect1
     */
    public String getCollect1()
    {
        return collect1;
    }

    /**
     * 集計項目1を設定します。
     * @param collect1 セットする collect1
     */
    public void setCollect1(String collect1)
    {
        this.collect1 = collect1;
    }

    /**
     * 集計項目2を取得します。
     * @return collect2
     */
    public String getCollect2()
    {
        return collect2;
    }

    /**
     * 集計項目2を設定します。
     * @param collect2 セットする collect2
     */
    public void setCollect2(String collect2)
    {
        this.collect2 = collect2;
    }

    /**
     * 印刷条件情報を取得します。
     * @return printInfo
     */
    public PrintInfo getPrintInfo()
    {
        // Created with the request and has no setter, so callers fill this same object in place.
        return printInfo;
    }

    /**
     * 区分情報を取得します。
     * @return kubun
     */
    public Map<String, Map<String, String>> getKubun()
    {
        // Same rule as printInfo: the map starts empty and can only be changed in place.
        return kubun;
    }

    /**
     * 汎用印刷情報を取得します。
     * @return hojnExtractPrintInfoRequest
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo()
    {
        // The property is named extractPrintInfo, not after the field. It starts non-null, but the
        // setter accepts null.
        return hojnExtractPrintInfoRequest;
    }

    /**
     * 汎用印刷情報を設定します。
     * @param hojnExtractPrintInfoRequest セットする hojnExtractPrintInfoRequest
     */
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest)
    {
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }

    /**
     * 検索最大件数を取得します。
     * @return maxResults
     */
    public Integer getMaxResults()
    {
        // Both paging values are Integer and stay null until set; unboxing them without a check
        // throws NullPointerException.
        return maxResults;
    }

    /**
     * 検索最大件数を設定します。
     * @param maxResults セットする maxResults
     */
    public void setMaxResults(Integer maxResults)
    {
        this.maxResults = maxResults;
    }

    /**
     * 検索最初の件数を取得します。
     * @return firstResult
     */
    public Integer getFirstResult()
    {
        return firstResult;
    }

    /**
     * 検索最初の件数を設定します。
     * @param firstResult セットする firstResult
     */
    public void setFirstResult(Integer firstResult)
    {
        this.firstResult = firstResult;
    }

}
