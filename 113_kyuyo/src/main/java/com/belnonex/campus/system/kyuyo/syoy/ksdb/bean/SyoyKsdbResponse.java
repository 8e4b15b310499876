package com.belnonex.campus.system.kyuyo.syoy.ksdb.bean;

import com.belnonex.campus.domain.JKyshi;

import java.io.Serializable;
import java.util.Date;

/**
 * Per-applicant row of the 昇給審査資料, with the same three 業務 blocks as SyoyKsdbHyoujunLogResponse but
 * no totals. All accessors store and return values as given; nothing is derived or checked here.
 */
public class SyoyKsdbResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1379461741133372869L;

    /** 技法区分 */
    private String gkkigono;

    /** 代表者フラグ */
    private String daihyflg;

    /** 拠点・詳細内部コード */
    private String kyosaino;

    /** 個人内部ID */
    private Integer kojinId;

    /** 拠点内部ID */
    private Integer kyosyoid;

    /** 欅通番 */
    private Integer keyakNo;

    /** 申請者氏名（漢字） */
    private String kounamK;

    /** 生年月日 */
    private Date birthday;

    /** 業務1セット名（漢字） */
    private String setnamK;

    /** 業務1セット名（カナ） */
    private String setnamC;

    /** 業務1セット名（略称） */
    private String setmsnmK;

    /** 業務1基準報酬 */
    private Integer kihnkyo1;

    /** 業務1現報酬 */
    private Integer genbkyo1;

    /** 業務1比較報酬 */
    private Integer hiktkyo1;

    /** 業務2基準報酬 */
    private Integer kihnkyo2;

    /** 業務2現報酬 */
    private Integer genbkyo2;

    /** 業務2比較報酬 */
    private Integer hiktkyo2;

    /** 業務3基準報酬 */
    private Integer kihnkyo3;

    /** 業務3現報酬 */
    private Integer genbkyo3;

    /** 業務3比較報酬 */
    private Integer hiktkyo3;

    /** 平均報酬 */
    private Integer heikingk;

    /** 推奨支給単位 */
    private JKyshi jkyshi;

    /** 支給単位 */
    private Integer shikyugk;

    /** 昇給予定年月 */
    private Date syshikmt;

    /**  件数 */
    private Long count;

    /** 起算日 */
    private Date kikastdy;

    /** 作成年月日 */
    private Date sakuseday;

    /** 平均報酬(拠点単位) */
    private Integer heikingkAvrage;

    /**
     * @return gkkigono
     */
    public String getGkkigono() {
        return gkkigono;
    }

    /**
     * @param gkkigono セットする gkkigono
     */
    public void setGkkigono(String gkkigono) {
        this.gkkigono = gkkigono;
    }

    /**
     * @return daihyflg
     */
    public String getDaihyflg() {
        return daihyflg;
    }

    /**
     * @param daihyflg セットする daihyflg
     */
    public void setDaihyflg(String daihyflg) {
        this.daihyflg = daihyflg;
    }

    /**
     * @return kyosaino
     */
    public String getKyosaino() {
        // kyosaino is a String code, while kyosyoid is a separate Integer ID; setting one never
        // updates the other.
        return kyosaino;
    }

    /**
     * @param kyosaino セットする kyosaino
     */
    public void setKyosaino(String kyosaino) {
        this.kyosaino = kyosaino;
    }

    /**
     * @return kojinId
     */
    public Integer getKojinId() {
        // Integer IDs are null until set; unboxing a null kojinId into an int throws
        // NullPointerException.
        return kojinId;
    }

    /**
     * @param kojinId セットする kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return keyakNo
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * @param keyakNo セットする keyakNo
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * @return kounamK
     */
    public String getKounamK() {
        return kounamK;
    }

    /**
     * @param kounamK セットする kounamK
     */
    public void setKounamK(String kounamK) {
        // The field comment labels kounamK as the applicant's name, whereas
        // SyoyKsdbHyoujunLogResponse uses the same name for the 拠点 name.
        this.kounamK = kounamK;
    }

    /**
     * @return birthday
     */
    public Date getBirthday() {
        return birthday;
    }

    /**
     * @param birthday セットする birthday
     */
    public void setBirthday(Date birthday) {
        // birthday and the other Date fields are stored and returned by reference, unlike
        // SyoyKksuResponse, which passes its Date through JKPropertyUtil.getClone.
        this.birthday = birthday;
    }

    /**
     * @return setnamK
     */
    public String getSetnamK() {
        return setnamK;
    }

    /**
     * @param setnamK セットする setnamK
     */
    public void setSetnamK(String setnamK) {
        // setnamK, setnamC and setmsnmK are independent; setting one name form leaves the others
        // unchanged.
        this.setnamK = setnamK;
    }

    /**
     * @return setnamC
     */
    public String getSetnamC() {
        return setnamC;
    }

    /**
     * @param setnamC セットする setnamC
     */
    public void setSetnamC(String setnamC) {
        this.setnamC = setnamC;
    }

    /**
     * @return setmsnmK
     */
    public String getSetmsnmK() {
        return setmsnmK;
    }

    /**
     * @param setmsnmK セットする setmsnmK
     */
    public void setSetmsnmK(String setmsnmK) {
        this.setmsnmK = setmsnmK;
    }

    /**
     * @return kihnkyo1
     */
    public Integer getKihnkyo1() {
        return kihnkyo1;
    }

    /**
     * @param kihnkyo1 セットする kihnkyo1
     */
    public void setKihnkyo1(Integer kihnkyo1) {
        this.kihnkyo1 = kihnkyo1;
    }

    /**
     * @return genbkyo1
     */
    public Integer getGenbkyo1() {
        return genbkyo1;
    }

    /**
     * @param genbkyo1 セットする genbkyo1
     */
    public void setGenbkyo1(Integer genbkyo1) {
        this.genbkyo1 = genbkyo1;
    }

    /**
     * @return hiktkyo1
     */
    public Integer getHiktkyo1() {
        return hiktkyo1;
    }

    /**
     * @param hiktkyo1 セットする hiktkyo1
     */
    public void setHiktkyo1(Integer hiktkyo1) {
        this.hiktkyo1 = hiktkyo1;
    }

    /**
     * @return kihnkyo2
     */
    public Integer getKihnkyo2() {
        return kihnkyo2;
    }

    /**
     * @param kihnkyo2 セットする kihnkyo2
     */
    public void setKihnkyo2(Integer kihnkyo2) {
        this.kihnkyo2 = kihnkyo2;
    }

    /**
     * @return genbkyo2
     */
    public Integer getGenbkyo2() {
        return genbkyo2;
    }

    /**
     * @param genbkyo2 セットする genbkyo2
     */
    public void setGenbkyo2(Integer genbkyo2) {
        this.genbkyo2 = genbkyo2;
    }

    /**
     * @return hiktkyo2
     */
    public Integer getHiktkyo2() {
        return hiktkyo2;
    }

    /**
     * @param hiktkyo2 セットする hiktkyo2
     */
    public void setHiktkyo2(Integer hiktkyo2) {
        this.hiktkyo2 = hiktkyo2;
    }

    /**
     * @return kihnkyo3
     */
    public Integer getKihnkyo3() {
        return kihnkyo3;
    }

    /**
     * @param kihnkyo3 セットする kihnkyo3
     */
    public void setKihnkyo3(Integer kihnkyo3) {
        this.kihnkyo3 = kihnkyo3;
    }

    /**
     * @return genbkyo3
     */
    public Integer getGenbkyo3() {
        return genbkyo3;
    }

    /**
     * @param genbkyo3 セットする genbkyo3
     */
    public void setGenbkyo3(Integer genbkyo3) {
        this.genbkyo3 = genbkyo3;
    }

    /**
     * @return hiktkyo3
     */
    public Integer getHiktkyo3() {
        return hiktkyo3;
    }

    /**
     * @param hiktkyo3 セットする hiktkyo3
     */
    public void setHiktkyo3(Integer hiktkyo3) {
        this.hiktkyo3 = hiktkyo3;
    }

    /**
     * @return heikingk
     */
    public Integer getHeikingk() {
        // heikingk is stored as given and never recomputed from genbkyo1..3 or the other amounts,
        // so changing those needs a fresh setHeikingk.
        return heikingk;
    }

    /**
     * @param heikingk セットする heikingk
     */
    public void setHeikingk(Integer heikingk) {
        this.heikingk = heikingk;
    }

    /**
     * @return jkyshi
     */
    public JKyshi getJkyshi() {
        return jkyshi;
    }

    /**
     * @param jkyshi セットする jkyshi
     */
    public void setJkyshi(JKyshi jkyshi) {
        // Keeps the JKyshi reference as passed; later changes to that object show through this
        // row.
        this.jkyshi = jkyshi;
    }

    /**
     * @return shikyugk
     */
    public Integer getShikyugk() {
        // shikyugk is independent of jkyshi; setting one leaves the other unchanged.
        return shikyugk;
    }

    /**
     * @param shikyugk セットする shikyugk
     */
    public void setShikyugk(Integer shikyugk) {
        this.shikyugk = shikyugk;
    }

    /**
     * syshikmtを取得
     *
     * @return syshikmt
     */
    public Date getSyshikmt() {
        return syshikmt;
    }

    /**
     * @param syshikmt セットする syshikmt
     */
    public void setSyshikmt(Date syshikmt) {
        this.syshikmt = syshikmt;
    }

    /**
     * countを取得
     *
     * @return count
     */
    public Long getCount() {
        // count is a Long, unlike the Integer amounts, so storing it in an int needs an explicit
        // conversion such as intValue().
        return count;
    }

    /**
     * @param count セットする count
     */
    public void setCount(Long count) {
        this.count = count;
    }

    /**
     * kikastdyを取得
     *
     * @return kikastdy
     */
    public Date getKikastdy() {
        // kikastdy and syshikmt are plain Dates with no ordering between them enforced here.
        return kikastdy;
    }

    /**
     * @param kikastdy セットする kikastdy
     */
    public void setKikastdy(Date kikastdy) {
        this.kikastdy = kikastdy;
    }

    /**
     * sakusedayを取得
     *
     * @return sakuseday
     */
    public Date getSakuseday() {
        // sakuseday shares its name with the request's 作成年月日 but is a separate field; copying
        // between them is left to the caller.
        return sakuseday;
    }

    /**
     * @param sakuseday セットする sakuseday
     */
    public void setSakuseday(Date sakuseday) {
        this.sakuseday = sakuseday;
    }

    /**
     * heikingkAvrageを取得
     *
     * @return the heikingkAvrage
     */
    public Integer getHeikingkAvrage() {
        // Each row holds its own heikingkAvrage; nothing here keeps rows of the same 拠点 in
        // agreement or ties it to heikingk.
        return heikingkAvrage;
    }

    /**
     * heikingkAvrageを設定
     *
     * @param heikingkAvrage the heikingkAvrage to set
     */
    public void setHeikingkAvrage(Integer heikingkAvrage) {
        this.heikingkAvrage = heikingkAvrage;
    }

}
