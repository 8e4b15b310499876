package com.belnonex.campus.system.jikan.jikn.sstu.bean;

import com.belnonex.campus.domain.KSiset;

import java.io.Serializable;
import java.util.List;

/**
 * 施設登録の施設情報
 */
public class JiknSstuResponse extends KSiset implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -1769359385906870607L;

    /**
     * 更新処理種別（更新前と更新後の施設種別の組合せ）
     */
    public static enum UPDATE_TYPE {
        /** 施設のまま更新 */
        UPDATE_KSISET,
        /** 教室のまま更新 */
        UPDATE_KYOST_KSISET,
        /** 施設から教室へ変更 */
        UPDATE_KSISET_CREATE_KYOST,
        /** 教室から施設へ変更 */
        UPDATE_KSISET_DELETE_KYOST
    }

    /** 教室種別コード */
    private String kystsbcd;

    /** 収容人数（授業） */
    private Integer syuyoJy;

    /** 収容人数（試験） */
    private Integer syuyoSk;

    /** 収容人数（その他1） */
    private Integer syuyoT1;

    /** 収容人数（その他2） */
    private Integer syuyoT2;

    /** 収容人数（その他3） */
    private Integer syuyoT3;

    /** 補足 */
    private String hoskTxt;

    /** 仕様の有無マーク */
    private String kosyotxtMark;

    /** 補足の有無マーク */
    private String hoskTxtMark;

    /** 画像件数 */
    private Long imageCount;

    /** 更新処理種別 */
    private UPDATE_TYPE updateType;

    /** 設備コード1 */
    private String setubcd1;

    /** 設備コード2 */
    private String setubcd2;

    /** 設備コード3 */
    private String setubcd3;

    /** 設備コード4 */
    private String setubcd4;

    /** 設備コード5 */
    private String setubcd5;

    /** 設備コード6 */
    private String setubcd6;

    /** 設備コード7 */
    private String setubcd7;

    /** 設備コード8 */
    private String setubcd8;

    /** 設備コード9 */
    private String setubcd9;

    /** 設備コード10 */
    private String setubcd10;

    /** 設備コード11 */
    private String setubcd11;

    /** 設備コード12 */
    private String setubcd12;

    /** 設備コード13 */
    private String setubcd13;

    /** 設備コード14 */
    private String setubcd14;

    /** 設備コード15 */
    private String setubcd15;

    /** 設備コード16 */
    private String setubcd16;

    /** 設備コード17 */
    private String setubcd17;

    /** 設備コード18 */
    private String setubcd18;

    /** 設備コード19 */
    private String setubcd19;

    /** 設備コード20 */
    private String setubcd20;

    /** 施設画像のファイルIDリスト */
    private List<String> fileIdList;

    /** 施設画像の変更有無 */
    private boolean fileEditFlg;

    /**
     * 教室種別コード
     * 
     * @return kystsbcd 教室種別コード
     */
    public String getKystsbcd() {
        return kystsbcd;
    }

    /**
     * 教室種別コード
     * 
     * @param kystsbcd 教室種別コード
     */
    public void setKystsbcd(String kystsbcd) {
        this.kystsbcd = kystsbcd;
    }

    /**
     * 収容人数（授業）
     * 
     * @return syuyoJy 収容人数（授業）
     */
    public Integer getSyuyoJy() {
        return syuyoJy;
    }

    /**
     * 収容人数（授業）
     * 
     * @param syuyoJy 収容人数（授業）
     */
    public void setSyuyoJy(Integer syuyoJy) {
        this.syuyoJy = syuyoJy;
    }

    /**
     * 収容人数（試験）
     * 
     * @return syuyoSk 収容人数（試験）
     */
    public Integer getSyuyoSk() {
        return syuyoSk;
    }

    /**
     * 収容人数（試験）
     * 
     * @param syuyoSk 収容人数（試験）
     */
    public void setSyuyoSk(Integer syuyoSk) {
        this.syuyoSk = syuyoSk;
    }

    /**
     * 収容人数（その他1）
     * 
     * @return syuyoT1 収容人数（その他1）
     */
    public Integer getSyuyoT1() {
        return syuyoT1;
    }

    /**
     * 収容人数（その他1）
     * 
     * @param syuyoT1 収容人数（その他1）
     */
    public void setSyuyoT1(Integer syuyoT1) {
        this.syuyoT1 = syuyoT1;
    }

    /**
     * 収容人数（その他2）
     * 
     * @return syuyoT2 収容人数（その他2）
     */
    public Integer getSyuyoT2() {
        return syuyoT2;
    }

    /**
     * 収容人数（その他2）
     * 
     * @param syuyoT2 収容人数（その他2）
     */
    public void setSyuyoT2(Integer syuyoT2) {
        this.syuyoT2 = syuyoT2;
    }

    /**
     * 収容人数（その他3）
     * 
     * @return syuyoT3 収容人数（その他3）
     */
    public Integer getSyuyoT3() {
        return syuyoT3;
    }

    /**
     * 収容人数（その他3）
     * 
     * @param syuyoT3 収容人数（その他3）
     */
    public void setSyuyoT3(Integer syuyoT3) {
        this.syuyoT3 = syuyoT3;
    }

    /**
     * 補足
     * 
     * @return hoskTxt 補足
     */
    public String getHoskTxt() {
        return hoskTxt;
    }

    /**
     * 補足
     * 
     * @param hoskTxt 補足
     */
    public void setHoskTxt(String hoskTxt) {
        this.hoskTxt = hoskTxt;
    }

    /**
     * 仕様の有無マーク
     * 
     * @return kosyotxtMark 仕様の有無マーク
     */
    public String getKosyotxtMark() {
        return kosyotxtMark;
    }

    /**
     * 仕様の有無マーク
     * 
     * @param kosyotxtMark 仕様の有無マーク
     */
    public void setKosyotxtMark(String kosyotxtMark) {
        this.kosyotxtMark = kosyotxtMark;
    }

    /**
     * 補足の有無マーク
     * 
     * @return hoskTxtMark 補足の有無マーク
     */
    public String getHoskTxtMark() {
        return hoskTxtMark;
    }

    /**
     * 補足の有無マーク
     * 
     * @param hoskTxtMark 補足の有無マーク
     */
    public void setHoskTxtMark(String hoskTxtMark) {
        this.hoskTxtMark = hoskTxtMark;
    }

    /**
     * 画像件数
     * 
     * @return imageCount 画像件数
     */
    public Long getImageCount() {
        return imageCount;
    }

    /**
     * 画像件数
     * 
     * @param imageCount 画像件数
     */
    public void setImageCount(Long imageCount) {
        this.imageCount = imageCount;
    }

    /**
     * 更新処理種別
     * 
     * @return updateType 更新処理種別
     */
    public UPDATE_TYPE getUpdateType() {
        return updateType;
    }

    /**
     * 更新処理種別
     * 
     * @param updateType 更新処理種別
     */
    public void setUpdateType(UPDATE_TYPE updateType) {
        this.updateType = updateType;
    }

    /**
     * 設備コード1
     * 
     * @return setubcd1 設備コード1
     */
    public String getSetubcd1() {
        return setubcd1;
    }

    /**
     * 設備コード1
     * 
     * @param setubcd1 設備コード1
     */
    public void setSetubcd1(String setubcd1) {
        this.setubcd1 = setubcd1;
    }

    /**
     * 設備コード2
     * 
     * @return setubcd2 設備コード2
     */
    public String getSetubcd2() {
        return setubcd2;
    }

    /**
     * 設備コード2
     * 
     * @param setubcd2 設備コード2
     */
    public void setSetubcd2(String setubcd2) {
        this.setubcd2 = setubcd2;
    }

    /**
     * 設備コード3
     * 
     * @return setubcd3 設備コード3
     */
    public String getSetubcd3() {
        return setubcd3;
    }

    /**
     * 設備コード3
     * 
     * @param setubcd3 設備コード3
     */
    public void setSetubcd3(String setubcd3) {
        this.setubcd3 = setubcd3;
    }

    /**
     * 設備コード4
     * 
     * @return setubcd4 設備コード4
     */
    public String getSetubcd4() {
        return setubcd4;
    }

    /**
     * 設備コード4
     * 
     * @param setubcd4 設備コード4
     */
    public void setSetubcd4(String setubcd4) {
        this.setubcd4 = setubcd4;
    }

    /**
     * 設備コード5
     * 
     * @return setubcd5 設備コード5
     */
    public String getSetubcd5() {
        return setubcd5;
    }

    /**
     * 設備コード5
     * 
     * @param setubcd5 設備コード5
     */
    public void setSetubcd5(String setubcd5) {
        this.setubcd5 = setubcd5;
    }

    /**
     * 設備コード6
     * 
     * @return setubcd6 設備コード6
     */
    public String getSetubcd6() {
        return setubcd6;
    }

    /**
     * 設備コード6
     * 
     * @param setubcd6 設備コード6
     */
    public void setSetubcd6(String setubcd6) {
        this.setubcd6 = setubcd6;
    }

    /**
     * 設備コード7
     * 
     * @return setubcd7 設備コード7
     */
    public String getSetubcd7() {
        return setubcd7;
    }

    /**
     * 設備コード7
     * 
     * @param setubcd7 設備コード7
     */
    public void setSetubcd7(String setubcd7) {
        this.setubcd7 = setubcd7;
    }

    /**
     * 設備コード8
     * 
     * @return setubcd8 設備コード8
     */
    public String getSetubcd8() {
        return setubcd8;
    }

    /**
     * 設備コード8
     * 
     * @param setubcd8 設備コード8
     */
    public void setSetubcd8(String setubcd8) {
        this.setubcd8 = setubcd8;
    }

    /**
     * 設備コード9
     * 
     * @return setubcd9 設備コード9
     */
    public String getSetubcd9() {
        return setubcd9;
    }

    /**
     * 設備コード9
     * 
     * @param setubcd9 設備コード9
     */
    public void setSetubcd9(String setubcd9) {
        this.setubcd9 = setubcd9;
    }

    /**
     * 設備コード10
     * 
     * @return setubcd10 設備コード10
     */
    public String getSetubcd10() {
        return setubcd10;
    }

    /**
     * 設備コード10
     * 
     * @param setubcd10 設備コード10
     */
    public void setSetubcd10(String setubcd10) {
        this.setubcd10 = setubcd10;
    }

    /**
     * 設備コード11
     * 
     * @return setubcd11 設備コード11
     */
    public String getSetubcd11() {
        return setubcd11;
    }

    /**
     * 設備コード11
     * 
     * @param setubcd11 設備コード11
     */
    public void setSetubcd11(String setubcd11) {
        this.setubcd11 = setubcd11;
    }

    /**
     * 設備コード12
     * 
     * @return setubcd12 設備コード12
     */
    public String getSetubcd12() {
        return setubcd12;
    }

    /**
     * 設備コード12
     * 
     * @param setubcd12 設備コード12
     */
    public void setSetubcd12(String setubcd12) {
        this.setubcd12 = setubcd12;
    }

    /**
     * 設備コード13
     * 
     * @return setubcd13 設備コード13
     */
    public String getSetubcd13() {
        return setubcd13;
    }

    /**
     * 設備コード13
     * 
     * @param setubcd13 設備コード13
     */
    public void setSetubcd13(String setubcd13) {
        this.setubcd13 = setubcd13;
    }

    /**
     * 設備コード14
     * 
     * @return setubcd14 設備コード14
     */
    public String getSetubcd14() {
        return setubcd14;
    }

    /**
     * 設備コード14
     * 
     * @param setubcd14 設備コード14
     */
    public void setSetubcd14(String setubcd14) {
        this.setubcd14 = setubcd14;
    }

    /**
     * 設備コード15
     * 
     * @return setubcd15 設備コード15
     */
    public String getSetubcd15() {
        return setubcd15;
    }

    /**
     * 設備コード15
     * 
     * @param setubcd15 設備コード15
     */
    public void setSetubcd15(String setubcd15) {
        this.setubcd15 = setubcd15;
    }

    /**
     * 設備コード16
     * 
     * @return setubcd16 設備コード16
     */
    public String getSetubcd16() {
        return setubcd16;
    }

    /**
     * 設備コード16
     * 
     * @param setubcd16 設備コード16
     */
    public void setSetubcd16(String setubcd16) {
        this.setubcd16 = setubcd16;
    }

    /**
     * 設備コード17
     * 
     * @return setubcd17 設備コード17
     */
    public String getSetubcd17() {
        return setubcd17;
    }

    /**
     * 設備コード17
     * 
     * @param setubcd17 設備コード17
     */
    public void setSetubcd17(String setubcd17) {
        this.setubcd17 = setubcd17;
    }

    /**
     * 設備コード18
     * 
     * @return setubcd18 設備コード18
     */
    public String getSetubcd18() {
        return setubcd18;
    }

    /**
     * 設備コード18
     * 
     * @param setubcd18 設備コード18
     */
    public void setSetubcd18(String setubcd18) {
        this.setubcd18 = setubcd18;
    }

    /**
     * 設備コード19
     * 
     * @return setubcd19 設備コード19
     */
    public String getSetubcd19() {
        return setubcd19;
    }

    /**
     * 設備コード19
     * 
     * @param setubcd19 設備コード19
     */
    public void setSetubcd19(String setubcd19) {
        this.setubcd19 = setubcd19;
    }

    /**
     * 設備コード20
     * 
     * @return setubcd20 設備コード20
     */
    public String getSetubcd20() {
        return setubcd20;
    }

    /**
     * 設備コード20
     * 
     * @param setubcd20 設備コード20
     */
    public void setSetubcd20(String setubcd20) {
        this.setubcd20 = setubcd20;
    }

    /**
     * 施設画像のファイルIDリスト
     * 
     * @return fileIdList 施設画像のファイルIDリスト
     */
    public List<String> getFileIdList() {
        return fileIdList;
    }

    /**
     * 施設画像のファイルIDリスト
     * 
     * @param fileIdList 施設画像のファイルIDリスト
     */
    public void setFileIdList(List<String> fileIdList) {
        this.fileIdList = fileIdList;
    }

    /**
     * 施設画像の変更有無
     * 
     * @return fileEditFlg 施設画像の変更有無
     */
    public boolean isFileEditFlg() {
        return fileEditFlg;
    }

    /**
     * 施設画像の変更有無
     * 
     * @param fileEditFlg 施設画像の変更有無
     */
    public void setFileEditFlg(boolean fileEditFlg) {
        this.fileEditFlg = fileEditFlg;
    }
}
