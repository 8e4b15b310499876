package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 権限によるデータアクセス制御を行うコード取得Query情報です。
 *
 *
 */
public class FindCodeWithAuthorityRequest implements Serializable,ParamSettable{
    /** SerialVersionUID */
    private static final long serialVersionUID = 3935771539980967793L;
    
    /** コード種別 */
    private String codeKn;

    /** コード */
    private String codeNo;
    
    /** 部署権限機能ID */
    private String bsykgskn;

    /** 部署権限ユーザ認証ID */
    private String usrbsykn;

    /** 部署権限共用 */
    private Integer kyosyoid;
    
    /** 業務・ユーザ・業務データアクセス権限者判定マスタ（業務別）[H_GYWD_YAKUWA].[YAKUWACD] */
    private List<String> yakuwacdList;

    /** 機能名称 */
    private String kinounam;

    /** 区分情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return コード種別
     */
    public String getCodeKn() {
        // Unlike FindCodeListWithAuthorityRequest, this class is not Pagable and carries no paging
        // fields.
        return codeKn;
    }
    /**
     * @param codeKn セットする codeKn
     */
    public void setCodeKn(String codeKn) {
        this.codeKn = codeKn;
    }
    /**
     * @return コード
     */
    public String getCodeNo() {
        return codeNo;
    }
    /**
     * @param codeNo セットする codeNo
     */
    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    /**
     * @return 部署権限機能ID
     */
    public String getBsykgskn() {
        return bsykgskn;
    }
    /**
     * @param bsykgskn セットする bsykgskn
     */
    public void setBsykgskn(String bsykgskn) {
        this.bsykgskn = bsykgskn;
    }

    /**
     * @return 部署権限ユーザ認証ID
     */
    public String getUsrbsykn() {
        return usrbsykn;
    }
    /**
     * @param usrbsykn セットする usrbsykn
     */
    public void setUsrbsykn(String usrbsykn) {
        this.usrbsykn = usrbsykn;
    }
    
 
    /**
     * @return 部署権限共用kyosyoid
     */
    public Integer getKyosyoid() {
        // kyosyoid is an Integer that stays null until set. Unboxing it without a null check
        // throws NullPointerException.
        return kyosyoid;
    }
    /**
     * @param kyosyoid セットする部署権限共用kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }
    /**
     * @return 業務・ユーザ・業務データアクセス権限者判定マスタ（業務別）
     */
    public List<String> getYakuwacdList() {
        // No initializer, so this is null until set. The setter stores the list without copying
        // it.
        return yakuwacdList;
    }
    /**
     * @param yakuwacds セットする yakuwacds
     */
    public void setYakuwacdList(List<String> yakuwacds) {
        this.yakuwacdList = yakuwacds;
    }

    /**
     * @return 機能名称
     */
    public String getKinounam() {
        return kinounam;
    }
    /**
     * @param kinounam セットする kinounam
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /* (非 Javadoc)
     * ParamSettableの実装です。
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map created with the instance. There is no setter, so it is never null,
        // and callers fill it in place.
        return kubun;
    }  

}
