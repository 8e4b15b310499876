package com.belnonex.campus.domain.jkysy.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.Date;

/**
 * 発令 検索条件リクエスト
 *
 */
public class JHatriRequest implements Serializable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = -1584080702229335055L;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 個人ID */
    private Integer kojinid;

    /** 発令番号 */
    private Long hatureno;

    /** 除外する発令番号の配列 */
    private Long[] notHaturenos = new Long[0];

    /** 発令日 */
    private Date haturedy;

    /** 発令日（より前） */
    private Date ltHaturedy;

    /** 発令日（以前） */
    private Date leHaturedy;

    /** 発令日（以後） */
    private Date geHaturedy;

    /** 発令コード */
    private String hatreicd;

    /** 審議区分 */
    private String singikn;

    /** 除外する審議区分 */
    private String notSingikn;

    /** 発令コードのコード区分 */
    private String codeKn;

    /** 教職員番号 */
    private String kysykNo;

    /** 前契約番号 */
    private Integer znkeykno;

    /** 前役職番号 */
    private Integer znyaksno;

    /** 役職コード */
    private String yaksykcd;

    /** 委員会コード */
    private String iinkaicd;

    /** 委員人数 */
    private Integer iinjinum;

    /** 除外する委員異動区分 */
    private String notIinidokn;

    /** 休職辞令の事由コード */
    private String jkysjiJirjiycd;

    /** 懲戒辞令の事由コード */
    private String jcykjiJirjiycd;

    /** 懲戒辞令の懲戒区分 */
    private String jcykjiCyokaikn;

    /** 再契約辞令の設置コード */
    private String jsaikeSettiCd;

    /** 再契約辞令の所属コード1 */
    private String jsaikeSyozkcd1;

    /** 再契約辞令の所属コード2 */
    private String jsaikeSyozkcd2;

    /** 再契約辞令の所属コード3 */
    private String jsaikeSyozkcd3;

    /** 再契約辞令の所属コード4 */
    private String jsaikeSyozkcd4;

    /** 再契約辞令の所属コード5 */
    private String jsaikeSyozkcd5;

    /** 再契約辞令の契約終了日（以後） */
    private Date jsaikeKeienddyGe;

    /** 契約異動辞令の設置コード */
    private String jkidjiSettiCd;

    /** 契約異動辞令の所属コード1 */
    private String jkidjiSyozkcd1;

    /** 契約異動辞令の所属コード2 */
    private String jkidjiSyozkcd2;

    /** 契約異動辞令の所属コード3 */
    private String jkidjiSyozkcd3;

    /** 契約異動辞令の所属コード4 */
    private String jkidjiSyozkcd4;

    /** 契約異動辞令の所属コード5 */
    private String jkidjiSyozkcd5;

    /** 契約異動辞令の期間開始日（以前） */
    private Date jkidjiKikastdyLe;

    /** 契約異動辞令の期間終了日（以後） */
    private Date jkidjiKikaendyGe;

    /** 役職異動辞令の設置コード */
    private String jyidjiSettiCd;

    /** 役職異動辞令の所属コード1 */
    private String jyidjiSyozkcd1;

    /** 役職異動辞令の所属コード2 */
    private String jyidjiSyozkcd2;

    /** 役職異動辞令の所属コード3 */
    private String jyidjiSyozkcd3;

    /** 役職異動辞令の所属コード4 */
    private String jyidjiSyozkcd4;

    /** 役職異動辞令の所属コード5 */
    private String jyidjiSyozkcd5;

    /** 役職異動辞令の適用開始日（以前） */
    private Date jyidjiTeksttdyLe;

    /** 役職異動辞令の適用終了日（以後） */
    private Date jyidjiTekenddyGe;

    /** 委員会辞令の適用開始日（以前） */
    private Date jiinkjTeksttdyLe;

    /** 委員会辞令の適用終了日（以後） */
    private Date jiinkjTekenddyGe;

    /** 採用辞令が存在するものに限るフラグ */
    private boolean jsaiyjExistFlg;

    /** 再契約辞令が存在するものに限るフラグ */
    private boolean jsaikeExistFlg;

    /** 退職辞令が存在するものに限るフラグ */
    private boolean jtaisjExistFlg;

    /** 異動辞令が存在するものに限るフラグ */
    private boolean jidojiExistFlg;

    /** 契約異動辞令が存在するものに限るフラグ */
    private boolean jkidjiExistFlg;

    /** 休職辞令が存在するものに限るフラグ */
    private boolean jkysjiExistFlg;

    /** 委員会辞令が存在するものに限るフラグ */
    private boolean jiinkjExistFlg;

    /** 休業辞令が存在するものに限るフラグ */
    private boolean jkyyjiExistFlg;

    /** 個人IDが設定されているものに限るフラグ */
    private boolean kojinidExistFlg;

    /** 教職員IDが設定されているものに限るフラグ */
    private boolean kyosyoidExistFlg;

    /** 関連エンティティを初期化するフラグ */
    private boolean initializeFlg = true;

    /** ソート条件 */
    private SortItemList sort;

    /**
     * 教職員IDを取得します。
     *
     * @return 教職員ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員IDを設定します。
     *
     * @param kyosyoid
     *            教職員ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 個人IDを取得します。
     *
     * @return 個人ID
     */
    public Integer getKojinid() {
        return kojinid;
    }

    /**
     * 個人IDを設定します。
     *
     * @param kojinid
     *            個人ID
     */
    public void setKojinid(Integer kojinid) {
        this.kojinid = kojinid;
    }

    /**
     * 発令番号を取得します。
     *
     * @return 発令番号
     */
    public Long getHatureno() {
        return hatureno;
    }

    /**
     * 発令番号を設定します。
     *
     * @param hatureno
     *            発令番号
     */
    public void setHatureno(Long hatureno) {
        this.hatureno = hatureno;
    }

    /**
     * 除外する発令番号の配列を取得します。
     *
     * @return 除外する発令番号の配列
     */
    public Long[] getNotHaturenos() {
        return notHaturenos;
    }

    /**
     * 除外する発令番号の配列を設定します。
     *
     * @param notHaturenos
     *            除外する発令番号の配列
     */
    public void setNotHaturenos(Long[] notHaturenos) {
        this.notHaturenos = notHaturenos;
    }

    /**
     * 発令日を取得します。
     *
     * @return 発令日
     */
    public Date getHaturedy() {
        return haturedy;
    }

    /**
     * 発令日を設定します。
     *
     * @param haturedy
     *            発令日
     */
    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    /**
     * 発令日（より前）を取得します。
     *
     * @return 発令日（より前）
     */
    public Date getLtHaturedy() {
        return ltHaturedy;
    }

    /**
     * 発令日（より前）を設定します。
     *
     * @param ltHaturedy
     *            発令日（より前）
     */
    public void setLtHaturedy(Date ltHaturedy) {
        this.ltHaturedy = ltHaturedy;
    }

    /**
     * 発令日（以前）を取得します。
     *
     * @return 発令日（以前）
     */
    public Date getLeHaturedy() {
        return leHaturedy;
    }

    /**
     * 発令日（以前）を設定します。
     *
     * @param leHaturedy
     *            発令日（以前）
     */
    public void setLeHaturedy(Date leHaturedy) {
        this.leHaturedy = leHaturedy;
    }

    /**
     * 発令日（以後）を取得します。
     *
     * @return 発令日（以後）
     */
    public Date getGeHaturedy() {
        return geHaturedy;
    }

    /**
     * 発令日（以後）を設定します。
     *
     * @param geHaturedy
     *            発令日（以後）
     */
    public void setGeHaturedy(Date geHaturedy) {
        this.geHaturedy = geHaturedy;
    }

    /**
     * 発令コードを取得します。
     *
     * @return 発令コード
     */
    public String getHatreicd() {
        return hatreicd;
    }

    /**
     * 発令コードを設定します。
     *
     * @param hatreicd
     *            発令コード
     */
    public void setHatreicd(String hatreicd) {
        this.hatreicd = hatreicd;
    }

    /**
     * 審議区分を取得します。
     *
     * @return 審議区分
     */
    public String getSingikn() {
        return singikn;
    }

    /**
     * 審議区分を設定します。
     *
     * @param singikn
     *            審議区分
     */
    public void setSingikn(String singikn) {
        this.singikn = singikn;
    }

    /**
     * 除外する審議区分を取得します。
     *
     * @return 除外する審議区分
     */
    public String getNotSingikn() {
        return notSingikn;
    }

    /**
     * 除外する審議区分を設定します。
     *
     * @param notSingikn
     *            除外する審議区分
     */
    public void setNotSingikn(String notSingikn) {
        this.notSingikn = notSingikn;
    }

    /**
     * 発令コードのコード区分を取得します。
     *
     * @return 発令コードのコード区分
     */
    public String getCodeKn() {
        return codeKn;
    }

    /**
     * 発令コードのコード区分を設定します。
     *
     * @param codeKn
     *            発令コードのコード区分
     */
    public void setCodeKn(String codeKn) {
        this.codeKn = codeKn;
    }

    /**
     * 教職員番号を取得します。
     *
     * @return 教職員番号
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * 教職員番号を設定します。
     *
     * @param kysykNo
     *            教職員番号
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 前契約番号を取得します。
     *
     * @return 前契約番号
     */
    public Integer getZnkeykno() {
        return znkeykno;
    }

    /**
     * 前契約番号を設定します。
     *
     * @param znkeykno
     *            前契約番号
     */
    public void setZnkeykno(Integer znkeykno) {
        this.znkeykno = znkeykno;
    }

    /**
     * 前役職番号を取得します。
     *
     * @return 前役職番号
     */
    public Integer getZnyaksno() {
        return znyaksno;
    }

    /**
     * 前役職番号を設定します。
     *
     * @param znyaksno
     *            前役職番号
     */
    public void setZnyaksno(Integer znyaksno) {
        this.znyaksno = znyaksno;
    }

    /**
     * 役職コードを取得します。
     *
     * @return 役職コード
     */
    public String getYaksykcd() {
        return yaksykcd;
    }

    /**
     * 役職コードを設定します。
     *
     * @param yaksykcd
     *            役職コード
     */
    public void setYaksykcd(String yaksykcd) {
        this.yaksykcd = yaksykcd;
    }

    /**
     * 委員会コードを取得します。
     *
     * @return 委員会コード
     */
    public String getIinkaicd() {
        return iinkaicd;
    }

    /**
     * 委員会コードを設定します。
     *
     * @param iinkaicd
     *            委員会コード
     */
    public void setIinkaicd(String iinkaicd) {
        this.iinkaicd = iinkaicd;
    }

    /**
     * 委員人数を取得します。
     *
     * @return 委員人数
     */
    public Integer getIinjinum() {
        return iinjinum;
    }

    /**
     * 委員人数を設定します。
     *
     * @param iinjinum
     *            委員人数
     */
    public void setIinjinum(Integer iinjinum) {
        this.iinjinum = iinjinum;
    }

    /**
     * 除外する委員異動区分を取得します。
     *
     * @return 除外する委員異動区分
     */
    public String getNotIinidokn() {
        return notIinidokn;
    }

    /**
     * 除外する委員異動区分を設定します。
     *
     * @param notIinidokn
     *            除外する委員異動区分
     */
    public void setNotIinidokn(String notIinidokn) {
        this.notIinidokn = notIinidokn;
    }

    /**
     * 休職辞令の事由コードを取得します。
     *
     * @return 休職辞令の事由コード
     */
    public String getJkysjiJirjiycd() {
        return jkysjiJirjiycd;
    }

    /**
     * 休職辞令の事由コードを設定します。
     *
     * @param jkysjiJirjiycd
     *            休職辞令の事由コード
     */
    public void setJkysjiJirjiycd(String jkysjiJirjiycd) {
        this.jkysjiJirjiycd = jkysjiJirjiycd;
    }

    /**
     * 懲戒辞令の事由コードを取得します。
     *
     * @return 懲戒辞令の事由コード
     */
    public String getJcykjiJirjiycd() {
        return jcykjiJirjiycd;
    }

    /**
     * 懲戒辞令の事由コードを設定します。
     *
     * @param jcykjiJirjiycd
     *            懲戒辞令の事由コード
     */
    public void setJcykjiJirjiycd(String jcykjiJirjiycd) {
        this.jcykjiJirjiycd = jcykjiJirjiycd;
    }

    /**
     * 懲戒辞令の懲戒区分を取得します。
     *
     * @return 懲戒辞令の懲戒区分
     */
    public String getJcykjiCyokaikn() {
        return jcykjiCyokaikn;
    }

    /**
     * 懲戒辞令の懲戒区分を設定します。
     *
     * @param jcykjiCyokaikn
     *            懲戒辞令の懲戒区分
     */
    public void setJcykjiCyokaikn(String jcykjiCyokaikn) {
        this.jcykjiCyokaikn = jcykjiCyokaikn;
    }

    /**
     * 再契約辞令の設置コードを取得します。
     *
     * @return 再契約辞令の設置コード
     */
    public String getJsaikeSettiCd() {
        return jsaikeSettiCd;
    }

    /**
     * 再契約辞令の設置コードを設定します。
     *
     * @param jsaikeSettiCd
     *            再契約辞令の設置コード
     */
    public void setJsaikeSettiCd(String jsaikeSettiCd) {
        this.jsaikeSettiCd = jsaikeSettiCd;
    }

    /**
     * 再契約辞令の所属コード1を取得します。
     *
     * @return 再契約辞令の所属コード1
     */
    public String getJsaikeSyozkcd1() {
        return jsaikeSyozkcd1;
    }

    /**
     * 再契約辞令の所属コード1を設定します。
     *
     * @param jsaikeSyozkcd1
     *            再契約辞令の所属コード1
     */
    public void setJsaikeSyozkcd1(String jsaikeSyozkcd1) {
        this.jsaikeSyozkcd1 = jsaikeSyozkcd1;
    }

    /**
     * 再契約辞令の所属コード2を取得します。
     *
     * @return 再契約辞令の所属コード2
     */
    public String getJsaikeSyozkcd2() {
        return jsaikeSyozkcd2;
    }

    /**
     * 再契約辞令の所属コード2を設定します。
     *
     * @param jsaikeSyozkcd2
     *            再契約辞令の所属コード2
     */
    public void setJsaikeSyozkcd2(String jsaikeSyozkcd2) {
        this.jsaikeSyozkcd2 = jsaikeSyozkcd2;
    }

    /**
     * 再契約辞令の所属コード3を取得します。
     *
     * @return 再契約辞令の所属コード3
     */
    public String getJsaikeSyozkcd3() {
        return jsaikeSyozkcd3;
    }

    /**
     * 再契約辞令の所属コード3を設定します。
     *
     * @param jsaikeSyozkcd3
     *            再契約辞令の所属コード3
     */
    public void setJsaikeSyozkcd3(String jsaikeSyozkcd3) {
        this.jsaikeSyozkcd3 = jsaikeSyozkcd3;
    }

    /**
     * 再契約辞令の所属コード4を取得します。
     *
     * @return 再契約辞令の所属コード4
     */
    public String getJsaikeSyozkcd4() {
        return jsaikeSyozkcd4;
    }

    /**
     * 再契約辞令の所属コード4を設定します。
     *
     * @param jsaikeSyozkcd4
     *            再契約辞令の所属コード4
     */
    public void setJsaikeSyozkcd4(String jsaikeSyozkcd4) {
        this.jsaikeSyozkcd4 = jsaikeSyozkcd4;
    }

    /**
     * 再契約辞令の所属コード5を取得します。
     *
     * @return 再契約辞令の所属コード5
     */
    public String getJsaikeSyozkcd5() {
        return jsaikeSyozkcd5;
    }

    /**
     * 再契約辞令の所属コード5を設定します。
     *
     * @param jsaikeSyozkcd5
     *            再契約辞令の所属コード5
     */
    public void setJsaikeSyozkcd5(String jsaikeSyozkcd5) {
        this.jsaikeSyozkcd5 = jsaikeSyozkcd5;
    }

    /**
     * 再契約辞令の契約終了日（以後）を取得します。
     *
     * @return 再契約辞令の契約終了日（以後）
     */
    public Date getJsaikeKeienddyGe() {
        return jsaikeKeienddyGe;
    }

    /**
     * 再契約辞令の契約終了日（以後）を設定します。
     *
     * @param jsaikeKeienddyGe
     *            再契約辞令の契約終了日（以後）
     */
    public void setJsaikeKeienddyGe(Date jsaikeKeienddyGe) {
        this.jsaikeKeienddyGe = jsaikeKeienddyGe;
    }

    /**
     * 契約異動辞令の設置コードを取得します。
     *
     * @return 契約異動辞令の設置コード
     */
    public String getJkidjiSettiCd() {
        return jkidjiSettiCd;
    }

    /**
     * 契約異動辞令の設置コードを設定します。
     *
     * @param jkidjiSettiCd
     *            契約異動辞令の設置コード
     */
    public void setJkidjiSettiCd(String jkidjiSettiCd) {
        this.jkidjiSettiCd = jkidjiSettiCd;
    }

    /**
     * 契約異動辞令の所属コード1を取得します。
     *
     * @return 契約異動辞令の所属コード1
     */
    public String getJkidjiSyozkcd1() {
        return jkidjiSyozkcd1;
    }

    /**
     * 契約異動辞令の所属コード1を設定します。
     *
     * @param jkidjiSyozkcd1
     *            契約異動辞令の所属コード1
     */
    public void setJkidjiSyozkcd1(String jkidjiSyozkcd1) {
        this.jkidjiSyozkcd1 = jkidjiSyozkcd1;
    }

    /**
     * 契約異動辞令の所属コード2を取得します。
     *
     * @return 契約異動辞令の所属コード2
     */
    public String getJkidjiSyozkcd2() {
        return jkidjiSyozkcd2;
    }

    /**
     * 契約異動辞令の所属コード2を設定します。
     *
     * @param jkidjiSyozkcd2
     *            契約異動辞令の所属コード2
     */
    public void setJkidjiSyozkcd2(String jkidjiSyozkcd2) {
        this.jkidjiSyozkcd2 = jkidjiSyozkcd2;
    }

    /**
     * 契約異動辞令の所属コード3を取得します。
     *
     * @return 契約異動辞令の所属コード3
     */
    public String getJkidjiSyozkcd3() {
        return jkidjiSyozkcd3;
    }

    /**
     * 契約異動辞令の所属コード3を設定します。
     *
     * @param jkidjiSyozkcd3
     *            契約異動辞令の所属コード3
     */
    public void setJkidjiSyozkcd3(String jkidjiSyozkcd3) {
        this.jkidjiSyozkcd3 = jkidjiSyozkcd3;
    }

    /**
     * 契約異動辞令の所属コード4を取得します。
     *
     * @return 契約異動辞令の所属コード4
     */
    public String getJkidjiSyozkcd4() {
        return jkidjiSyozkcd4;
    }

    /**
     * 契約異動辞令の所属コード4を設定します。
     *
     * @param jkidjiSyozkcd4
     *            契約異動辞令の所属コード4
     */
    public void setJkidjiSyozkcd4(String jkidjiSyozkcd4) {
        this.jkidjiSyozkcd4 = jkidjiSyozkcd4;
    }

    /**
     * 契約異動辞令の所属コード5を取得します。
     *
     * @return 契約異動辞令の所属コード5
     */
    public String getJkidjiSyozkcd5() {
        return jkidjiSyozkcd5;
    }

    /**
     * 契約異動辞令の所属コード5を設定します。
     *
     * @param jkidjiSyozkcd5
     *            契約異動辞令の所属コード5
     */
    public void setJkidjiSyozkcd5(String jkidjiSyozkcd5) {
        this.jkidjiSyozkcd5 = jkidjiSyozkcd5;
    }

    /**
     * 契約異動辞令の期間開始日（以前）を取得します。
     *
     * @return 契約異動辞令の期間開始日（以前）
     */
    public Date getJkidjiKikastdyLe() {
        return jkidjiKikastdyLe;
    }

    /**
     * 契約異動辞令の期間開始日（以前）を設定します。
     *
     * @param jkidjiKikastdyLe
     *            契約異動辞令の期間開始日（以前）
     */
    public void setJkidjiKikastdyLe(Date jkidjiKikastdyLe) {
        this.jkidjiKikastdyLe = jkidjiKikastdyLe;
    }

    /**
     * 契約異動辞令の期間終了日（以後）を取得します。
     *
     * @return 契約異動辞令の期間終了日（以後）
     */
    public Date getJkidjiKikaendyGe() {
        return jkidjiKikaendyGe;
    }

    /**
     * 契約異動辞令の期間終了日（以後）を設定します。
     *
     * @param jkidjiKikaendyGe
     *            契約異動辞令の期間終了日（以後）
     */
    public void setJkidjiKikaendyGe(Date jkidjiKikaendyGe) {
        this.jkidjiKikaendyGe = jkidjiKikaendyGe;
    }

    /**
     * 役職異動辞令の設置コードを取得します。
     *
     * @return 役職異動辞令の設置コード
     */
    public String getJyidjiSettiCd() {
        return jyidjiSettiCd;
    }

    /**
     * 役職異動辞令の設置コードを設定します。
     *
     * @param jyidjiSettiCd
     *            役職異動辞令の設置コード
     */
    public void setJyidjiSettiCd(String jyidjiSettiCd) {
        this.jyidjiSettiCd = jyidjiSettiCd;
    }

    /**
     * 役職異動辞令の所属コード1を取得します。
     *
     * @return 役職異動辞令の所属コード1
     */
    public String getJyidjiSyozkcd1() {
        return jyidjiSyozkcd1;
    }

    /**
     * 役職異動辞令の所属コード1を設定します。
     *
     * @param jyidjiSyozkcd1
     *            役職異動辞令の所属コード1
     */
    public void setJyidjiSyozkcd1(String jyidjiSyozkcd1) {
        this.jyidjiSyozkcd1 = jyidjiSyozkcd1;
    }

    /**
     * 役職異動辞令の所属コード2を取得します。
     *
     * @return 役職異動辞令の所属コード2
     */
    public String getJyidjiSyozkcd2() {
        return jyidjiSyozkcd2;
    }

    /**
     * 役職異動辞令の所属コード2を設定します。
     *
     * @param jyidjiSyozkcd2
     *            役職異動辞令の所属コード2
     */
    public void setJyidjiSyozkcd2(String jyidjiSyozkcd2) {
        this.jyidjiSyozkcd2 = jyidjiSyozkcd2;
    }

    /**
     * 役職異動辞令の所属コード3を取得します。
     *
     * @return 役職異動辞令の所属コード3
     */
    public String getJyidjiSyozkcd3() {
        return jyidjiSyozkcd3;
    }

    /**
     * 役職異動辞令の所属コード3を設定します。
     *
     * @param jyidjiSyozkcd3
     *            役職異動辞令の所属コード3
     */
    public void setJyidjiSyozkcd3(String jyidjiSyozkcd3) {
        this.jyidjiSyozkcd3 = jyidjiSyozkcd3;
    }

    /**
     * 役職異動辞令の所属コード4を取得します。
     *
     * @return 役職異動辞令の所属コード4
     */
    public String getJyidjiSyozkcd4() {
        return jyidjiSyozkcd4;
    }

    /**
     * 役職異動辞令の所属コード4を設定します。
     *
     * @param jyidjiSyozkcd4
     *            役職異動辞令の所属コード4
     */
    public void setJyidjiSyozkcd4(String jyidjiSyozkcd4) {
        this.jyidjiSyozkcd4 = jyidjiSyozkcd4;
    }

    /**
     * 役職異動辞令の所属コード5を取得します。
     *
     * @return 役職異動辞令の所属コード5
     */
    public String getJyidjiSyozkcd5() {
        return jyidjiSyozkcd5;
    }

    /**
     * 役職異動辞令の所属コード5を設定します。
     *
     * @param jyidjiSyozkcd5
     *            役職異動辞令の所属コード5
     */
    public void setJyidjiSyozkcd5(String jyidjiSyozkcd5) {
        this.jyidjiSyozkcd5 = jyidjiSyozkcd5;
    }

    /**
     * 役職異動辞令の適用開始日（以前）を取得します。
     *
     * @return 役職異動辞令の適用開始日（以前）
     */
    public Date getJyidjiTeksttdyLe() {
        return jyidjiTeksttdyLe;
    }

    /**
     * 役職異動辞令の適用開始日（以前）を設定します。
     *
     * @param jyidjiTeksttdyLe
     *            役職異動辞令の適用開始日（以前）
     */
    public void setJyidjiTeksttdyLe(Date jyidjiTeksttdyLe) {
        this.jyidjiTeksttdyLe = jyidjiTeksttdyLe;
    }

    /**
     * 役職異動辞令の適用終了日（以後）を取得します。
     *
     * @return 役職異動辞令の適用終了日（以後）
     */
    public Date getJyidjiTekenddyGe() {
        return jyidjiTekenddyGe;
    }

    /**
     * 役職異動辞令の適用終了日（以後）を設定します。
     *
     * @param jyidjiTekenddyGe
     *            役職異動辞令の適用終了日（以後）
     */
    public void setJyidjiTekenddyGe(Date jyidjiTekenddyGe) {
        this.jyidjiTekenddyGe = jyidjiTekenddyGe;
    }

    /**
     * 委員会辞令の適用開始日（以前）を取得します。
     *
     * @return 委員会辞令の適用開始日（以前）
     */
    public Date getJiinkjTeksttdyLe() {
        return jiinkjTeksttdyLe;
    }

    /**
     * 委員会辞令の適用開始日（以前）を設定します。
     *
     * @param jiinkjTeksttdyLe
     *            委員会辞令の適用開始日（以前）
     */
    public void setJiinkjTeksttdyLe(Date jiinkjTeksttdyLe) {
        this.jiinkjTeksttdyLe = jiinkjTeksttdyLe;
    }

    /**
     * 委員会辞令の適用終了日（以後）を取得します。
     *
     * @return 委員会辞令の適用終了日（以後）
     */
    public Date getJiinkjTekenddyGe() {
        return jiinkjTekenddyGe;
    }

    /**
     * 委員会辞令の適用終了日（以後）を設定します。
     *
     * @param jiinkjTekenddyGe
     *            委員会辞令の適用終了日（以後）
     */
    public void setJiinkjTekenddyGe(Date jiinkjTekenddyGe) {
        this.jiinkjTekenddyGe = jiinkjTekenddyGe;
    }

    /**
     * 採用辞令が存在するものに限るフラグを取得します。
     *
     * @return 採用辞令が存在するものに限るフラグ
     */
    public boolean isJsaiyjExistFlg() {
        return jsaiyjExistFlg;
    }

    /**
     * 採用辞令が存在するものに限るフラグを設定します。
     *
     * @param jsaiyjExistFlg
     *            採用辞令が存在するものに限るフラグ
     */
    public void setJsaiyjExistFlg(boolean jsaiyjExistFlg) {
        this.jsaiyjExistFlg = jsaiyjExistFlg;
    }

    /**
     * 再契約辞令が存在するものに限るフラグを取得します。
     *
     * @return 再契約辞令が存在するものに限るフラグ
     */
    public boolean isJsaikeExistFlg() {
        return jsaikeExistFlg;
    }

    /**
     * 再契約辞令が存在するものに限るフラグを設定します。
     *
     * @param jsaikeExistFlg
     *            再契約辞令が存在するものに限るフラグ
     */
    public void setJsaikeExistFlg(boolean jsaikeExistFlg) {
        this.jsaikeExistFlg = jsaikeExistFlg;
    }

    /**
     * 退職辞令が存在するものに限るフラグを取得します。
     *
     * @return 退職辞令が存在するものに限るフラグ
     */
    public boolean isJtaisjExistFlg() {
        return jtaisjExistFlg;
    }

    /**
     * 退職辞令が存在するものに限るフラグを設定します。
     *
     * @param jtaisjExistFlg
     *            退職辞令が存在するものに限るフラグ
     */
    public void setJtaisjExistFlg(boolean jtaisjExistFlg) {
        this.jtaisjExistFlg = jtaisjExistFlg;
    }

    /**
     * 異動辞令が存在するものに限るフラグを取得します。
     *
     * @return 異動辞令が存在するものに限るフラグ
     */
    public boolean isJidojiExistFlg() {
        return jidojiExistFlg;
    }

    /**
     * 異動辞令が存在するものに限るフラグを設定します。
     *
     * @param jidojiExistFlg
     *            異動辞令が存在するものに限るフラグ
     */
    public void setJidojiExistFlg(boolean jidojiExistFlg) {
        this.jidojiExistFlg = jidojiExistFlg;
    }

    /**
     * 契約異動辞令が存在するものに限るフラグを取得します。
     *
     * @return 契約異動辞令が存在するものに限るフラグ
     */
    public boolean isJkidjiExistFlg() {
        return jkidjiExistFlg;
    }

    /**
     * 契約異動辞令が存在するものに限るフラグを設定します。
     *
     * @param jkidjiExistFlg
     *            契約異動辞令が存在するものに限るフラグ
     */
    public void setJkidjiExistFlg(boolean jkidjiExistFlg) {
        this.jkidjiExistFlg = jkidjiExistFlg;
    }

    /**
     * 休職辞令が存在するものに限るフラグを取得します。
     *
     * @return 休職辞令が存在するものに限るフラグ
     */
    public boolean isJkysjiExistFlg() {
        return jkysjiExistFlg;
    }

    /**
     * 休職辞令が存在するものに限るフラグを設定します。
     *
     * @param jkysjiExistFlg
     *            休職辞令が存在するものに限るフラグ
     */
    public void setJkysjiExistFlg(boolean jkysjiExistFlg) {
        this.jkysjiExistFlg = jkysjiExistFlg;
    }

    /**
     * 委員会辞令が存在するものに限るフラグを取得します。
     *
     * @return 委員会辞令が存在するものに限るフラグ
     */
    public boolean isJiinkjExistFlg() {
        return jiinkjExistFlg;
    }

    /**
     * 委員会辞令が存在するものに限るフラグを設定します。
     *
     * @param jiinkjExistFlg
     *            委員会辞令が存在するものに限るフラグ
     */
    public void setJiinkjExistFlg(boolean jiinkjExistFlg) {
        this.jiinkjExistFlg = jiinkjExistFlg;
    }

    /**
     * 休業辞令が存在するものに限るフラグを取得します。
     *
     * @return 休業辞令が存在するものに限るフラグ
     */
    public boolean isJkyyjiExistFlg() {
        return jkyyjiExistFlg;
    }

    /**
     * 休業辞令が存在するものに限るフラグを設定します。
     *
     * @param jkyyjiExistFlg
     *            休業辞令が存在するものに限るフラグ
     */
    public void setJkyyjiExistFlg(boolean jkyyjiExistFlg) {
        this.jkyyjiExistFlg = jkyyjiExistFlg;
    }

    /**
     * 個人IDが設定されているものに限るフラグを取得します。
     *
     * @return 個人IDが設定されているものに限るフラグ
     */
    public boolean isKojinidExistFlg() {
        return kojinidExistFlg;
    }

    /**
     * 個人IDが設定されているものに限るフラグを設定します。
     *
     * @param kojinidExistFlg
     *            個人IDが設定されているものに限るフラグ
     */
    public void setKojinidExistFlg(boolean kojinidExistFlg) {
        this.kojinidExistFlg = kojinidExistFlg;
    }

    /**
     * 教職員IDが設定されているものに限るフラグを取得します。
     *
     * @return 教職員IDが設定されているものに限るフラグ
     */
    public boolean isKyosyoidExistFlg() {
        return kyosyoidExistFlg;
    }

    /**
     * 教職員IDが設定されているものに限るフラグを設定します。
     *
     * @param kyosyoidExistFlg
     *            教職員IDが設定されているものに限るフラグ
     */
    public void setKyosyoidExistFlg(boolean kyosyoidExistFlg) {
        this.kyosyoidExistFlg = kyosyoidExistFlg;
    }

    /**
     * 関連エンティティを初期化するフラグを取得します。
     *
     * @return 関連エンティティを初期化するフラグ
     */
    public boolean isInitializeFlg() {
        return initializeFlg;
    }

    /**
     * 関連エンティティを初期化するフラグを設定します。
     *
     * @param initializeFlg
     *            関連エンティティを初期化するフラグ
     */
    public void setInitializeFlg(boolean initializeFlg) {
        this.initializeFlg = initializeFlg;
    }

    /**
     * ソート条件を取得します。
     *
     * @return ソート条件
     */
    public SortItemList getSort() {
        return sort;
    }

    /**
     * ソート条件を設定します。
     *
     * @param sort
     *            ソート条件
     */
    public void setSort(SortItemList sort) {
        this.sort = sort;
    }
}
