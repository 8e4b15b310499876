package com.belnonex.campus.system.kyuyo.nnch.fksp.bean;

import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.Setti;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 報酬支払調書(H,D)のResludt
 */
public class NnchFkspResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2228625890483125426L;

    /**
     * One row of the payment record: the person's own columns come first, followed by nested
     * objects that are each null until set.
     */
    private Integer kyosyoid;
    /**
     * kojinId and kyosyoid are both Integer ids and may be null. Nothing here ties one to the
     * other.
     */
    private Integer kojinId;
    private String kysykNo;
    private Date birthday;
    private String seibetkn;
    private String shimeiC;
    private String shimeiK;
    private String kounamC;
    private String kounamK;
    /**
     * ksetticd, ksyzkcd1 to ksyzkcd5, shimeiK and kysykNo have the same names as the jagmtr. sort
     * keys in NnchFkspRequest. Keep those strings in step when renaming any of them.
     */
    private String ksetticd;
    private String ksyzkcd1;
    private String ksyzkcd2;
    private String ksyzkcd3;
    private String ksyzkcd4;
    private String ksyzkcd5;
    private String kszknamc;
    /**
     * hgaitokn and hsyogakn are String codes stored as given. The spouse record itself is held
     * separately in nnchFkspHagushaResponse.
     */
    private String hgaitokn;
    private String hsyogakn;
    /**
     * This kazokNo is independent of the kazokNo on each NnchFkspJKzksyResponse, and neither is
     * updated from the other.
     */
    private Integer kazokNo;
    private String setainkn;

    /**
     * Because the class is Serializable, every non-transient nested object below must be
     * serializable too, or writing this bean fails with NotSerializableException.
     */
    private Setti setti;
    private NnchFkspJyusyResponse nnchFkspJyusyResponse;
    /**
     * The list is stored and returned as is, not copied, so changes made through the getter alter
     * this bean. It stays null, not empty, until set.
     */
    private List<NnchFkspJKzksyResponse> nnchFkspJKzksyResponseList;
    /**
     * The spouse uses the same type as the dependant entries but sits in its own field outside the
     * list. Nothing here stops the same object from also appearing in the list.
     */
    private NnchFkspJKzksyResponse nnchFkspHagushaResponse;
    /**
     * jkazok is a separate family master object, not derived from the list or the spouse entry.
     */
    private JKazok jkazok;

    /**
     * 教育職員ＩＤを取得。
     * @return 教育職員ＩＤ
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教育職員ＩＤを設定。
     * @param kyosyoid 教育職員ＩＤ
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 個人ＩＤを取得。
     * @return 個人ＩＤ
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人ＩＤを設定。
     * @param kojinId 個人ＩＤ
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 教育職員番号を取得。
     * @return 教育職員番号
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * 教育職員番号を設定。
     * @param kysykNo 教育職員番号
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 生年月日を取得。
     * @return 生年月日
     */
    public Date getBirthday() {
        return birthday;
    }

    /**
     * 生年月日を設定。
     * @param birthday 生年月日
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    /**
     * 性別区分（表示用）を取得。
     * @return 性別区分
     */
    public String getSeibetkn() {
        return seibetkn;
    }

    /**
     * 性別区分（表示用）を設定。
     * @param seibetkn 性別区分
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    /**
     * 氏名（漢字）を取得。
     * @return 氏名（漢字）
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名（漢字）を設定。
     * @param shimeiC 氏名（漢字）
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 氏名（カナ）を取得。
     * @return 氏名（カナ）
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名（カナ）を設定。
     * @param shimeiK 氏名（カナ）
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 氏名（航政）を取得。
     * @return 氏名（航政）
     */
    public String getKounamC() {
        return kounamC;
    }

    /**
     * 氏名（航政）を設定。
     * @param kounamC 氏名（航政）
     */
    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    /**
     * 氏名（航政読み）を取得。
     * @return 氏名（航政読み）
     */
    public String getKounamK() {
        return kounamK;
    }

    /**
     * 氏名（航政読み）を設定。
     * @param kounamK 氏名（航政読み）
     */
    public void setKounamK(String kounamK) {
        this.kounamK = kounamK;
    }

    /**
     * 設置者コードを取得。
     * @return 設置者コード
     */
    public String getKsetticd() {
        return ksetticd;
    }

    /**
     * 設置者コードを設定。
     * @param ksetticd 設置者コード
     */
    public void setKsetticd(String ksetticd) {
        this.ksetticd = ksetticd;
    }

    /**
     * 所属コード1を取得。
     * @return 所属コード1
     */
    public String getKsyzkcd1() {
        return ksyzkcd1;
    }

    /**
     * 所属コード1を設定。
     * @param ksyzkcd1 所属コード1
     */
    public void setKsyzkcd1(String ksyzkcd1) {
        this.ksyzkcd1 = ksyzkcd1;
    }

    /**
     * 所属コード2を取得。
     * @return 所属コード2
     */
    public String getKsyzkcd2() {
        return ksyzkcd2;
    }

    /**
     * 所属コード2を設定。
     * @param ksyzkcd2 所属コード2
     */
    public void setKsyzkcd2(String ksyzkcd2) {
        this.ksyzkcd2 = ksyzkcd2;
    }

    /**
     * 所属コード3を取得。
     * @return 所属コード3
     */
    public String getKsyzkcd3() {
        return ksyzkcd3;
    }

    /**
     * 所属コード3を設定。
     * @param ksyzkcd3 所属コード3
     */
    public void setKsyzkcd3(String ksyzkcd3) {
        this.ksyzkcd3 = ksyzkcd3;
    }

    /**
     * 所属コード4を取得。
     * @return 所属コード4
     */
    public String getKsyzkcd4() {
        return ksyzkcd4;
    }

    /**
     * 所属コード4を設定。
     * @param ksyzkcd4 所属コード4
     */
    public void setKsyzkcd4(String ksyzkcd4) {
        this.ksyzkcd4 = ksyzkcd4;
    }

    /**
     * 所属コード5を取得。
     * @return 所属コード5
     */
    public String getKsyzkcd5() {
        return ksyzkcd5;
    }

    /**
     * 所属コード5を設定。
     * @param ksyzkcd5 所属コード5
     */
    public void setKsyzkcd5(String ksyzkcd5) {
        this.ksyzkcd5 = ksyzkcd5;
    }

    /**
     * 所属コード名称（カナ）を取得。
     * @return 所属コード名称（カナ）
     */
    public String getKszknamc() {
        return kszknamc;
    }

    /**
     * 所属コード名称（カナ）を設定。
     * @param kszknamc 所属コード名称（カナ）
     */
    public void setKszknamc(String kszknamc) {
        this.kszknamc = kszknamc;
    }

    /**
     * 配偶者区分を取得。
     * @return 配偶者区分
     */
    public String getHgaitokn() {
        return hgaitokn;
    }

    /**
     * 配偶者区分を設定。
     * @param hgaitokn 配偶者区分
     */
    public void setHgaitokn(String hgaitokn) {
        this.hgaitokn = hgaitokn;
    }

    /**
     * 控除対象配偶者フラグを取得。
     * @return 控除対象配偶者フラグ
     */
    public String getHsyogakn() {
        return hsyogakn;
    }

    /**
     * 控除対象配偶者フラグを設定。
     * @param hsyogakn 控除対象配偶者フラグ
     */
    public void setHsyogakn(String hsyogakn) {
        this.hsyogakn = hsyogakn;
    }

    /**
     * 家族NOを取得。
     * @return 家族NO
     */
    public Integer getKazokNo() {
        return kazokNo;
    }

    /**
     * 家族NOを設定。
     * @param kazokNo 家族NO
     */
    public void setKazokNo(Integer kazokNo) {
        this.kazokNo = kazokNo;
    }

    /**
     * 世帯主区分を取得。
     * @return 世帯主区分
     */
    public String getSetainkn() {
        return setainkn;
    }

    /**
     * 世帯主区分を設定。
     * @param setainkn 世帯主区分
     */
    public void setSetainkn(String setainkn) {
        this.setainkn = setainkn;
    }

    /**
     * 設置者情報
     * @return 設置者情報
     */
    public Setti getSetti() {
        return setti;
    }

    /**
     * 設置者情報
     * @param setti 設置者情報
     */
    public void setSetti(Setti setti) {
        this.setti = setti;
    }

    /**
     * 住所情報
     * @return 住所情報
     */
    public NnchFkspJyusyResponse getNnchFkspJyusyResponse() {
        return nnchFkspJyusyResponse;
    }

    /**
     * 住所情報
     * @param nnchFkspJyusyResponse 住所情報
     */
    public void setNnchFkspJyusyResponse(NnchFkspJyusyResponse nnchFkspJyusyResponse) {
        this.nnchFkspJyusyResponse = nnchFkspJyusyResponse;
    }

    /**
     * 扶養者リスト
     * @return リスト
     */
    public List<NnchFkspJKzksyResponse> getNnchFkspJKzksyResponseList() {
        return nnchFkspJKzksyResponseList;
    }

    /**
     * 扶養者リスト
     * @param nnchFkspJKzksyResponseList リスト
     */
    public void setNnchFkspJKzksyResponseList(List<NnchFkspJKzksyResponse> nnchFkspJKzksyResponseList) {
        this.nnchFkspJKzksyResponseList = nnchFkspJKzksyResponseList;
    }

    /**
     * 配偶者情報を取得
     * @return 配偶者情報
     */
    public NnchFkspJKzksyResponse getNnchFkspHagushaResponse() {
        return nnchFkspHagushaResponse;
    }

    /**
     * 配偶者情報を設定
     * @param nnchFkspHagushaResponse 配偶者情報
     */
    public void setNnchFkspHagushaResponse(NnchFkspJKzksyResponse nnchFkspHagushaResponse) {
        this.nnchFkspHagushaResponse = nnchFkspHagushaResponse;
    }

    /**
     * 扶養控除申告書家族マスタを取得。
     * @return 扶養控除申告書家族マスタ
     */
    public JKazok getJkazok() {
        return jkazok;
    }

    /**
     * 扶養控除申告書家族マスタを設定。
     * @param jkazok 扶養控除申告書家族マスタ
     */
    public void setJkazok(JKazok jkazok) {
        this.jkazok = jkazok;
    }

}
