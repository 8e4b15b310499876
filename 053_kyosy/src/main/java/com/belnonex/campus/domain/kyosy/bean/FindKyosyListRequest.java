package com.belnonex.campus.domain.kyosy.bean;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * <p>教職員検索リクエストBeanクラス</p>
 */
public class FindKyosyListRequest extends FindExtendRequest implements Serializable, Pagable {

    /** 職員番号定数 */
    public final static String STAFFNO = "staffNo";

    /** 個人情報.氏名(ヨミ)定数 */
    public final static String SHIMEIK = "kojin.shimeiK";

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 8203770821631859685L;
    
    /** 個人ID */
    private Integer kojinId;

    /** 職員番号の検索方法 */
    private Integer staffNoMode;

    /** 職員番号 */
    private String staffNo;
    
    /** 職員番号(from) */
    private String staffNoFrom;
    
    /** 職員番号(to) */
    private String staffNoTo;

    /** 職員番号(複数一致) */
    private String[] staffNos = new String[0];

    /** 教職員区分 */
    private String kyosyokn;

    /** 教職員区分(複数一致) */
    private String[] kyosyokns = new String[0];

    /** 氏名 */
    private String shimei;

    /** 常勤非常勤区分 */
    private String jyokinkn;

    /** マッピング用：教職員情報マッピングファイル取り込み年度 */
    private Integer mappingFromSyozkNendo;

    /** 設置コード */
    private String settiCd;

    /** 所属コード1 */
    private String syozkcd1;

    /** 所属コード2 */
    private String syozkcd2;

    /** 所属コード3 */
    private String syozkcd3;

    /** 所属コード4 */
    private String syozkcd4;

    /** 所属コード5 */
    private String syozkcd5;

    /** 教務用教員コード */
    private String ksyakcd;

    /** 身分コード */
    private String mibunCd;

    /** 専門分野コード */
    private String senbuncd;

    /** 主系列コード */
    private String syugakcd;

    /** 校務用専攻コード */
    private String syobsycd;

    /** 所属部科コード1 */
    private String sybsycd1;

    /** 所属部科コード2 */
    private String sybsycd2;

    /** 所属部科コード3 */
    private String sybsycd3;

    /** 退職フラグ */
    private String taisyflg;
    
    /** 教職員照OID */
    private Integer kyosyoid;
    
    /**
     * Kept separately from staffNo, so setting one never changes the other or the LIKE value built
     * from staffNo.
     */
    private String staffNoEq;
    
    public String getStaffNoEq() {
        return staffNoEq;
    }

    public void setStaffNoEq(String staffNo) {
        this.staffNoEq = staffNo;
    }

    /**
     * <p>教職員照OIDを取得する。</p>
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * <p>教職員照OIDを設定する。</p>
     * @param kyosyoid 教職員照OID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /** 取得最初結果番号 */
    private Integer firstResult;

    /** 取得データ最大数 */
    private Integer maxResults;

    /** ソート(null の場合はデフォルトに従う) */
    private SortItemList sort;

    /** マッピング用：教職員情報マッピングファイル取り込み時の一括突合用(職員番号)一覧 */
    private String mappingFromStaffNoMulti;

    /** マッピング用：教職員情報マッピングファイル取り込み時·一端保存されたCSVファイル名 */
    private String mappingFromKyosyCSVFilePath;

    /**
     * <p>最初結果番号を取得する。</p>
     * 
     * @return 最初結果番号
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * <p>最初結果番号を設定する。</p>
     * 
     * @param firstResult 最初結果番号
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

     /**
     * <p>取得最大データ数を取得する。</p>
     * 
     * @return 取得最大データ数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * <p>取得最大データ数を設定する。</p>
     * 
     * @param maxResults 取得最大データ数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * <p>氏名を取得する。</p>
     * 
     * @return 氏名
     */
    public String getShimei() {
        return shimei;
    }

    /**
     * <p>氏名を設定する。</p>
     * 
     * @param shimei 氏名
     */
    public void setShimei(String shimei) {
        this.shimei = shimei;
    }

    /**
     * <p>職員番号の検索方法を取得する。</p>
     * 
     * @return 職員番号の検索方法
     */
    public Integer getStaffNoMode() {
        return this.staffNoMode;
    }

    /**
     * <p>職員番号の検索方法を設定する。</p>
     * 
     * @param staffNoMode 職員番号の検索方法
     */
    public void setStaffNoMode(Integer staffNoMode) {
        this.staffNoMode = staffNoMode;
    }

    /**
     * <p>職員番号を取得する。</p>
     * 
     * @return 職員番号
     */
    public String getStaffNo() {
        return this.staffNo;
    }

    /**
     * <p>職員番号を設定する。</p>
     * 
     * @param staffNo 職員番号
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * <p>職員番号の検索値（LIKE検索用）を取得する。</p>
     * 
     * <h4>補足</h4>
     * 
     * <p>職員番号がnullまたは空の場合はそのまま返却する。それ以外の場合は、任意長の
     * 文字列と一致の「%」を自動付加する。</p>
     * 
     * @return 職員番号(部分一致用）
     */
    public String getStaffNoLike() {
        if (StringUtil.isEmpty(this.getStaffNo())) {
            return this.getStaffNo();
        }
        // Appends a trailing wildcard for prefix matching. For example, "A12" becomes "A12%". Null
        // or empty is returned unchanged, so no bare "%" is ever produced.
        return this.getStaffNo() + "%";
    }

    /**
     * <p>職員番号(単一指定による完全一致用）を設定する。</p>
     * 
     * @param staffNoSingle 職員番号
     */
    public void setStaffNoSingle(String staffNoSingle) {
        // A null or empty value clears the multi-match list instead of storing a one-element array
        // holding an empty string.
        if (StringUtil.isEmpty(staffNoSingle)) {
            this.staffNos = new String[0];
            return;
        }
        // The single value goes through the varargs setter. For example, "A12" becomes {"A12"}.
        this.setStaffNos(staffNoSingle);
    }

     /**
     * <p>職員番号(複数指定による完全一致用）を取得する。</p>
     * 
     * @return 職員番号(複数指定による完全一致用）
     */
    public String[] getStaffNos() {
        return this.staffNos;
    }

     /**
     * <p>職員番号(複数指定による完全一致用）を設定する。</p>
     * 
     * @param staffNos 職員番号 ... (複数指定による完全一致用）
     */
    public void setStaffNos(String... staffNos) {
        // Null is normalised to an empty array, so getStaffNos never returns null through this
        // setter. A non-null array is stored as given, so later changes by the caller show
        // through.
        if (staffNos == null) {
            this.staffNos = new String[0];
            return;
        }
        this.staffNos = staffNos;
    }

    /**
     * <p>職員番号(from)を取得する。</p>
     * 
     * @return 職員番号(from)
     */
    public String getStaffNoFrom() {
        return this.staffNoFrom;
    }

    /**
     * <p>職員番号(from)を設定する。</p>
     * 
     * @param staffNoFrom 職員番号(from)
     */
    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    /**
     * <p>職員番号(to)を取得する。</p>
     * 
     * @return 職員番号(to)
     */
    public String getStaffNoTo() {
        return this.staffNoTo;
    }

    /**
     * <p>職員番号(to)を設定する。</p>
     * 
     * @param staffNoTo 職員番号(to)
     */
    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    /**
     * <p>常勤非常勤区分を取得する。</p>
     * 
     * @return 常勤非常勤区分
     */
    public String getJyokinkn() {
        return this.jyokinkn;
    }

    /**
     * <p>常勤非常勤区分を設定する。</p>
     * 
     * @param jyokinkn 常勤非常勤区分
     */
    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    /**
     * <p>常勤非常勤区分を設定する。</p>
     * 
     * <h4>説明</h4>
     * <p>引数の常勤非常勤区分に対して、非正規値のチェックを行い、問題なければ設定する。</p>
     * 
     * @param jyokinknKubun 常勤非常勤区分
     * @throws IllegalArgumentException 常勤非常勤区分にnull以外の非正規値が指定された場合。
     */
    public void setJyokinknByKubun(Kubun jyokinknKubun) throws IllegalArgumentException {
        // Null clears the condition. A non-null Kubun must belong to the JYOKIN category, and only
        // its getValue() string is stored.
        if (jyokinknKubun != null) {
            Assert.isTrue(KubunCommonCategory.JYOKIN.containsKubun(jyokinknKubun), 
                    String.format("常勤非常勤区分を指定してください[kubun=%s]", jyokinknKubun.getDefinedName()));
            
            // Only the string value is kept, so getJyokinkn returns the same kind of value that
            // setJyokinkn accepts.
            this.jyokinkn = jyokinknKubun.getValue();
        } else {
            this.jyokinkn = null;
        }
    }

    /**
     * <p>マッピング用：教職員情報マッピングファイル取り込み年度を取得する。</p>
     * 
     * @return 教職員情報マッピングファイル取り込み年度
     */
    public Integer getMappingFromSyozkNendo() {
        return this.mappingFromSyozkNendo;
    }

    /**
     * <p>マッピング用：教職員情報マッピングファイル取り込み年度を設定する。</p>
     * 
     * @param mappingFromSyozkNendo 教職員情報マッピングファイル取り込み年度
     */
    public void setMappingFromSyozkNendo(Integer mappingFromSyozkNendo) {
        this.mappingFromSyozkNendo = mappingFromSyozkNendo;
    }

    /**
     * <p>設置コードを取得する。</p>
     * 
     * @return 設置コード
     */
    public String getSettiCd() {
        return this.settiCd;
    }

    /**
     * <p>設置コードを設定する。</p>
     * 
     * @param settiCd 設置コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * <p>所属コード1を取得する。</p>
     * 
     * @return 所属コード1
     */
    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    /**
     * <p>所属コード1を設定する。</p>
     * 
     * @param syozkcd1 所属コード1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * <p>所属コード2を取得する。</p>
     * 
     * @return 所属コード2
     */
    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    /**
     * <p>所属コード2を設定する。</p>
     * 
     * @param syozkcd2 所属コード2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * <p>所属コード3を取得する。</p>
     * 
     * @return 所属コード3
     */
    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    /**
     * <p>所属コード3を設定する。</p>
     * 
     * @param syozkcd3 所属コード3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * <p>所属コード4を取得する。</p>
     * 
     * @return 所属コード4
     */
    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    /**
     * <p>所属コード4を設定する。</p>
     * 
     * @param syozkcd4 所属コード4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * <p>所属コード5を取得する。</p>
     * 
     * @return 所属コード5
     */
    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    /**
     * <p>所属コード5を設定する。</p>
     * 
     * @param syozkcd5 所属コード5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * <p>教職員区分を取得する。</p>
     * 
     * @return 教職員区分
     */
    public String getKyosyokn() {
        return this.kyosyokn;
    }

    /**
     * <p>教職員区分を設定する。</p>
     * 
     * @param kyosyokn 教職員区分
     */
    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    /**
     * <p>職員区分を取得する。</p>
     * 
     * @return 職員区分
     */
    public String[] getKyosyokns() {
        return this.kyosyokns;
    }

    /**
     * <p>職員区分を設定する。</p>
     * 
     * @param kyosyokns 職員区分
     */
    public void setKyosyokns(String... kyosyokns) {
        // Unlike setStaffNos, this stores the argument as given, including null.
        this.kyosyokns = kyosyokns;
    }

    /**
     * <p>教職員区分を設定する。</p>
     * 
     * <h4>説明</h4>
     * <p>引数の教職員区分に対して、非正規値のチェックを行い、問題なければ設定する。</p>
     * 
     * @param kyosyoknKubuns 教職員区分
     * @throws IllegalArgumentException 教職員区分にnull以外の非正規値が指定された場合。
     */
    public void setKyosyoknByKubuns(Kubun... kyosyoknKubuns) throws IllegalArgumentException {
        // The default is an empty array, so calling with null or with no arguments clears the
        // filter.
        String[] setKyosyokns = new String[0];
        if (kyosyoknKubuns != null) {
            setKyosyokns = new String[kyosyoknKubuns.length];
            for (int i = 0; i < kyosyoknKubuns.length; i++) {
                Kubun kyosyoknKubun = kyosyoknKubuns[i];
                // Each Kubun must belong to the KYOUSYOKUIN category. Per the method contract, an
                // invalid value raises IllegalArgumentException, so the array is never
                // half-assigned.
                Assert.isTrue(KubunCommonCategory.KYOUSYOKUIN.containsKubun(kyosyoknKubun), 
                        String.format("教職員区分を指定してください[kubun=%s]", kyosyoknKubun.getDefinedName()));
                
                if (KubunCommonCategory.KYOUSYOKUIN.containsKubun(kyosyoknKubun)) {
                    setKyosyokns[i] = kyosyoknKubun.getValue();
                }
            }
        } 
        // The result keeps the input order and length. For example, two valid Kubun values give a
        // two-element array of their getValue() strings. A null argument leaves an empty array,
        // not null.
        this.kyosyokns = setKyosyokns;
    }

    /**
     * <p>教務用教員コードを取得する。</p>
     * 
     * @return 教務用教員コード
     */
    public String getKsyakcd() {
        return this.ksyakcd;
    }

    /**
     * <p>教務用教員コードを設定する。</p>
     * 
     * @param ksyakcd 教務用教員コード
     */
    public void setKsyakcd(String ksyakcd) {
        this.ksyakcd = ksyakcd;
    }

    /**
     * <p>身分コードを取得する。</p>
     * 
     * @return 身分コード
     */
    public String getMibunCd() {
        return this.mibunCd;
    }

    /**
     * <p>身分コードを設定する。</p>
     * 
     * @param mibunCd 身分コード
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    /**
     * <p>専門分野コードを取得する。</p>
     * 
     * @return 専門分野コード
     */
    public String getSenbuncd() {
        return this.senbuncd;
    }

    /**
     * <p>専門分野コードを設定する。</p>
     * 
     * @param senbuncd 専門分野コード
     */
    public void setSenbuncd(String senbuncd) {
        this.senbuncd = senbuncd;
    }

    /**
     * <p>主系列コードを取得する。</p>
     * 
     * @return 主系列コード
     */
    public String getSyugakcd() {
        return this.syugakcd;
    }

    /**
     * <p>主系列コードを設定する。</p>
     * 
     * @param syugakcd 主系列コード
     */
    public void setSyugakcd(String syugakcd) {
        this.syugakcd = syugakcd;
    }

    /**
     * <p>校務用専攻コードを取得する。</p>
     * 
     * @return 校務用専攻コード
     */
    public String getSyobsycd() {
        return this.syobsycd;
    }

    /**
     * <p>校務用専攻コードを設定する。</p>
     * 
     * @param syobsycd 校務用専攻コード
     */
    public void setSyobsycd(String syobsycd) {
        this.syobsycd = syobsycd;
    }

    /**
     * <p>退職フラグを取得する。</p>
     * 
     * @return 退職フラグ
     */
    public String getTaisyflg() {
        return this.taisyflg;
    }

    /**
     * <p>退職フラグを設定する。</p>
     * 
     * @param taisyflg 退職フラグ
     */
    public void setTaisyflg(String taisyflg) {
        this.taisyflg = taisyflg;
    }

    /**
     * <p>ソートを取得する。</p>
     * 
     * @return ソート
     */
    public SortItemList getSort() {
        return this.sort;
    }

    /**
     * <p>ソートを設定する。</p>
     * 
     * @param sort ソート
     */
    public void setSort(SortItemList sort) {
        this.sort = sort;
    }
    
    /**
     * <p>個人OIDを取得する。</p>
     * @return 個人OID
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * <p>個人OIDを設定する。</p>
     * @param kojinId 個人OID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * <p>所属部科コード1を取得する。</p>
     * 
     * @return 所属部科コード1
     */
    public String getSybsycd1() {
        return this.sybsycd1;
    }
    
    /**
     * <p>所属部科コード1を設定する。</p>
     * 
     * @param sybsycd1 所属部科コード1
     */
    public void setSybsycd1(String sybsycd1) {
        this.sybsycd1 = sybsycd1;
    }
    
    /**
     * <p>所属部科コード2を取得する。</p>
     * 
     * @return 所属部科コード2
     */
    public String getSybsycd2() {
        return this.sybsycd2;
    }
    
    /**
     * <p>所属部科コード2を設定する。</p>
     * 
     * @param sybsycd2 所属部科コード2
     */
    public void setSybsycd2(String sybsycd2) {
        this.sybsycd2 = sybsycd2;
    }
    
    /**
     * <p>所属部科コード3を取得する。</p>
     * 
     * @return 所属部科コード3
     */
    public String getSybsycd3() {
        return this.sybsycd3;
    }
    
    /**
     * <p>所属部科コード3を設定する。</p>
     * 
     * @param sybsycd3 所属部科コード3
     */
    public void setSybsycd3(String sybsycd3) {
        this.sybsycd3 = sybsycd3;
    }

    /**
     * <p>マッピング用：教職員情報マッピングファイル取り込み時の一括突合用(職員番号)一覧</p>
     * <p>を取得する。</p>
     * 
     * @return マッピング用：教職員情報マッピングファイル取り込み時の一括突合用(職員番号)一覧
     */
    public String getMappingFromStaffNoMulti() {
        return this.mappingFromStaffNoMulti;
    }

    /**
     * <p>マッピング用：教職員情報マッピングファイル取り込み時の一括突合用(職員番号)一覧</p>
     * <p>を設定する。</p>
     * 
     * @param mappingFromStaffNoMulti マッピング用：教職員情報マッピングファイル取り込み時の一括突合用(職員番号)一覧
     */
    public void setMappingFromStaffNoMulti(String mappingFromStaffNoMulti) {
        this.mappingFromStaffNoMulti = mappingFromStaffNoMulti;
    }

    /**
     * <p>マッピング用：教職員情報マッピングファイル取り込み時·一端保存されたCSVファイル名</p>
     * <p>を取得する。</p>
     * 
     * @return マッピング用：一端保存されたCSVファイル名
     */
    public String getMappingFromKyosyCSVFilePath() {
        return this.mappingFromKyosyCSVFilePath;
    }

    /**
     * <p>マッピング用：教職員情報マッピングファイル取り込み時·一端保存されたCSVファイル名</p>
     * <p>を設定する。</p>
     * 
     * @param mappingFromKyosyCSVFilePath マッピング用：CSVファイル名
     */
    public void setMappingFromKyosyCSVFilePath(String mappingFromKyosyCSVFilePath) {
        this.mappingFromKyosyCSVFilePath = mappingFromKyosyCSVFilePath;
    }

}
