package com.belnonex.campus.system.kyomu.wbst.unyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

import java.util.Date;

/**
 * WEB学籍運用Beanです。
 * 運用設定画面の各タブが項目名をプロパティ名としてマッピングします。
 * 
 */
public class WbstUnyuBean extends UnyouBean {
    /** シリアルID */
    private static final long serialVersionUID = -3318826530271930964L;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分 */
    private String semekikn;

    /** 期間区分 */
    private String kikankn;

    /** 取得件数上限値 */
    private Integer maxcount;

    /** 検索可能件数 */
    private Integer findcount;

    /** 一覧画面検索結果件数 */
    private String maxDispListCount;

    /** WEB履修登録（前期後期リンク） */
    private String wrsyFlagKikanLink;

    /** WEB履修登録（講義検索ボタン） */
    private String wrsyFlagKogfButton;

    /** WEB履修登録（一括登録ボタン） */
    private String wrsyFlagIntuButton;

    /** WEB履修登録（他学部履修ボタン） */
    private String wrsyFlagOthuButton;

    /** WEB履修登録（申請ボタン） */
    private String wrsyFlagSinuButton;

    /** WEB履修登録（講義コード表示） */
    private String wrsyFlagKougicd;

    /** WEB履修登録（分野表示） */
    private String wrsyFlagBunya;

    /** WEB履修登録（シラバスリンク） */
    private String wrsyFlagSyllabus;

    /** WEB履修登録（教員表示） */
    private String wrsyFlagKyoin;

    /** WEB履修登録（教室表示） */
    private String wrsyFlagKyost;

    /** WEB履修登録（キャンパス表示） */
    private String wrsyFlagCampus;

    /** WEB履修登録（最大時限） */
    private String wrsyMaxjigen;

    /** WEB履修登録（土曜日使用） */
    private String wrsyFlagUseSaturday;

    /** WEB履修登録（申請件数表示） */
    private String wrsyFlagSinsei;

    /** WEB履修登録（定員表示） */
    private String wrsyFlagTeiin;

    /** WEB履修登録（判定結果ボタン） */
    private String wrsyFlagHanrButton;

    /** WEB履修登録（班種別選択） */
    private String wrsyFlaghansyuBox;

    /** WEB履修登録（再履修科目区分使用） */
    private String wrsyUseSaikkgb;

    /** WEB履修登録（同意確認） */
    private String wrspFlagDoikk;

    /** WEB資格課程（判定結果ボタン） */
    private String wskkFlagHanrButton;

    /** WEB資格課程（参照時の未申請表示） */
    private String wskkFlagViewMisinseiByRef;

    /** WEB成績参照（得点表示） */
    private String wssrFlagTokuten;

    /** WEB成績参照（評価表示） */
    private String wssrFlagHyoka;

    /** WEB成績参照（履修科目表示） */
    private String wssrFlagRisyuKamoku;

    /** WEB成績参照（履修単位表示） */
    private String wssrFlagRisyuTani;

    /** WEB成績参照（不足単位表示） */
    private String wssrFlagFusokuTani;

    /** 成績出力印字 */
    private String seisekiInjflg;

    /** 署名印字 */
    private String syomeiInjflg;

    /** GPA値出力 */
    private String outputGPAvalue;

    /** 印字科目 */
    private String injiKamokuFlg;

    /** WEB成績入力（得点入力） */
    private String wsskFlagTokuten;

    /** WEB成績入力（評価入力） */
    private String wsskFlagHyoka;

    /** WEB成績入力（評価メモ入力） */
    private String wsskFlagHyokaMemo;

    /** WEB成績入力（中間評価入力） */
    private String wsskFlagTyuhyoka;

    /** WEB成績入力（得点チェック） */
    private String wsskFlagTokutenCheck;

    /** WEB成績入力（評価自動変換） */
    private String autoChangeHyoka;

    /** WEB成績入力（卒業年次分離） */
    private String wsskFlagSeparateSotunen;

    /** WEB成績入力（アップロード） */
    private String wsskFlagUpload;

    /** WEB成績入力（ダウンロード） */
    private String wsskFlagDownload;

    /** WEB成績入力（授業評価） */
    private String wsskFlagJmep;

    /** WEB成績入力（成績票印刷） */
    private String wsskFlagSskp;

    /** WEB成績入力（名簿並び順） */
    private String meiboSort;

    /** WEB成績入力（保存ボタン） */
    private String wsskFlagHozonButton;

    /** WEB成績入力（提出ボタン） */
    private String wsskFlagTeisyutsuButton;

    /** WEB成績入力（追再試使用） */
    private String wsskUseTuisaiFlag;

    /** WEB成績入力（追再試受験理由） */
    private String wsskTuisaiSyriyucd;

    /** WEB成績入力（追再試チェック） */
    private String wsskTuisaiCheck;

    /** 履修登録メール配信 */
    private String wrsySendMailFlag;

    /** 履修登録メール送信元アドレス */
    private String wrsyMailAdd;

    /** 履修登録メール内容表示 */
    private String wrsyContentHyojiFlag;

    /** メッセージ連携 */
    private String wrsyMessageRenkeiFlag;

    /** メッセージ連携（メッセージ種別） */
    private String wrsyMessageRenkeiMsgsyucd;

    /** メッセージ連携（部署） */
    private String wrsyMessageRenkeiBusyocd;

    /** メッセージ連携（ユーザID） */
    private String wrsyMessageRenkeiUsercd;

    /** 職員番号（画面入力用） */
    private String staffNo;

    /** 講義変更メール配信 */
    private String changeKougiSendMailFlag;

    /** 履修期間（開始） */
    private Date wrisyukikanF;

    /** 履修期間（終了） */
    private Date wrisyukikanT;

    /** 資格課程メール配信 */
    private String wskkSendMailFlag;

    /** 資格課程メール送信元アドレス */
    private String wskkMailAdd;

    /** 資格課程メール内容表示 */
    private String wskkContentHyojiFlag;

    /** 履修登録案内メッセージ */
    private String wrsytbluMsg;

    /** 履修登録案内メッセージ（英語） */
    private String wrsytbluMsg_e;

    /** 履修登録確認案内メッセージ */
    private String wrsytbluconfirmMsg;

    /** 履修登録確認案内メッセージ（英語） */
    private String wrsytbluconfirmMsg_e;

    /** 講義選択案内メッセージ */
    private String wrsykgsuMsg;

    /** 講義選択案内メッセージ（英語） */
    private String wrsykgsuMsg_e;

    /** 一括登録案内メッセージ */
    private String wrsyintuMsg;

    /** 一括登録案内メッセージ（英語） */
    private String wrsyintuMsg_e;

    /** 他学部履修検索案内メッセージ */
    private String wrsyothfMsg;

    /** 他学部履修検索案内メッセージ（英語） */
    private String wrsyothfMsg_e;

    /** 他学部履修登録案内メッセージ */
    private String wrsyothuMsg;

    /** 他学部履修登録案内メッセージ（英語） */
    private String wrsyothuMsg_e;

    /** 判定結果案内メッセージ */
    private String wrsyhanrMsg;

    /** 判定結果案内メッセージ（英語） */
    private String wrsyhanrMsg_e;

    /** 講義検索案内メッセージ */
    private String wrsykogfMsg;

    /** 講義検索案内メッセージ（英語） */
    private String wrsykogfMsg_e;

    /** 時間割参照案内メッセージ */
    private String wrsytblrMsg;

    /** 時間割参照案内メッセージ（英語） */
    private String wrsytblrMsg_e;

    /** 履修一覧参照案内メッセージ */
    private String wrsylstrMsg;

    /** 履修一覧参照案内メッセージ（英語） */
    private String wrsylstrMsg_e;

    /** 変更確認案内メッセージ */
    private String wrsyhnkrMsg;

    /** 変更確認案内メッセージ（英語） */
    private String wrsyhnkrMsg_e;

    /** 資格課程申請案内メッセージ */
    private String wskksinuMsg;

    /** 資格課程申請案内メッセージ（英語） */
    private String wskksinuMsg_e;

    /** 資格課程申請確認案内メッセージ */
    private String wskksinuconfirmMsg;

    /** 資格課程申請確認案内メッセージ（英語） */
    private String wskksinuconfirmMsg_e;

    /** 資格課程判定一覧案内メッセージ */
    private String wskkhanlMsg;

    /** 資格課程判定一覧案内メッセージ（英語） */
    private String wskkhanlMsg_e;

    /** 資格課程判定結果案内メッセージ */
    private String wskkhanrMsg;

    /** 資格課程判定結果案内メッセージ（英語） */
    private String wskkhanrMsg_e;

    /** 資格課程申請参照案内メッセージ */
    private String wskksinrMsg;

    /** 資格課程申請参照案内メッセージ（英語） */
    private String wskksinrMsg_e;

    /** 単位取得状況参照案内メッセージ */
    private String wssrtsjrMsg;

    /** 単位取得状況参照案内メッセージ（英語） */
    private String wssrtsjrMsg_e;

    /** 成績一覧参照案内メッセージ */
    private String wssrlstrMsg;

    /** 成績一覧参照案内メッセージ（英語） */
    private String wssrlstrMsg_e;

    /** GPA参照案内メッセージ */
    private String wssrgparMsg;

    /** GPA参照案内メッセージ（英語） */
    private String wssrgparMsg_e;

    /** 成績入力一覧案内メッセージ */
    private String wsskssklMsg;

    /** 成績入力一覧案内メッセージ（英語） */
    private String wsskssklMsg_e;

    /** 成績入力案内メッセージ */
    private String wssksskuMsg;

    /** 成績入力案内メッセージ（英語） */
    private String wssksskuMsg_e;

    /** 成績入力保存確認案内メッセージ */
    private String wssksskuconfirmSaveMsg;

    /** 成績入力保存確認案内メッセージ（英語） */
    private String wssksskuconfirmSaveMsg_e;

    /** 成績入力提出確認案内メッセージ */
    private String wssksskuconfirmSubmitMsg;

    /** 成績入力提出確認案内メッセージ（英語） */
    private String wssksskuconfirmSubmitMsg_e;

    /** 成績提出案内メッセージ */
    private String wsskssktMsg;

    /** 成績提出案内メッセージ（英語） */
    private String wsskssktMsg_e;

    /** 成績ダウンロード案内メッセージ */
    private String wssksskdMsg;

    /** 成績ダウンロード案内メッセージ（英語） */
    private String wssksskdMsg_e;

    /**
     * 履修年度を返します。
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度を設定します。
     * 
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 学期区分を返します。
     * 
     * @return 学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 学期区分を設定します。
     * 
     * @param semekikn 学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 期間区分を返します。
     * 
     * @return 期間区分
     */
    public String getKikankn() {
        return kikankn;
    }

    /**
     * 期間区分を設定します。
     * 
     * @param kikankn 期間区分
     */
    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    /**
     * 取得件数上限値を返します。
     * 
     * @return 取得件数上限値
     */
    public Integer getMaxcount() {
        return maxcount;
    }

    /**
     * 取得件数上限値を設定します。
     * 
     * @param maxcount 取得件数上限値
     */
    public void setMaxcount(Integer maxcount) {
        this.maxcount = maxcount;
    }

    /**
     * 検索可能件数を返します。
     * 
     * @return 検索可能件数
     */
    public Integer getFindcount() {
        return findcount;
    }

    /**
     * 検索可能件数を設定します。
     * 
     * @param findcount 検索可能件数
     */
    public void setFindcount(Integer findcount) {
        this.findcount = findcount;
    }

    /**
     * 一覧画面検索結果件数を返します。
     * 
     * @return 一覧画面検索結果件数
     */
    public String getMaxDispListCount() {
        return maxDispListCount;
    }

    /**
     * 一覧画面検索結果件数を設定します。
     * 
     * @param maxDispListCount 一覧画面検索結果件数
     */
    public void setMaxDispListCount(String maxDispListCount) {
        this.maxDispListCount = maxDispListCount;
    }

    /**
     * WEB履修登録（前期後期リンク）を返します。
     * 
     * @return WEB履修登録（前期後期リンク）
     */
    public String getWrsyFlagKikanLink() {
        return wrsyFlagKikanLink;
    }

    /**
     * WEB履修登録（前期後期リンク）を設定します。
     * 
     * @param wrsyFlagKikanLink WEB履修登録（前期後期リンク）
     */
    public void setWrsyFlagKikanLink(String wrsyFlagKikanLink) {
        this.wrsyFlagKikanLink = wrsyFlagKikanLink;
    }

    /**
     * WEB履修登録（講義検索ボタン）を返します。
     * 
     * @return WEB履修登録（講義検索ボタン）
     */
    public String getWrsyFlagKogfButton() {
        return wrsyFlagKogfButton;
    }

    /**
     * WEB履修登録（講義検索ボタン）を設定します。
     * 
     * @param wrsyFlagKogfButton WEB履修登録（講義検索ボタン）
     */
    public void setWrsyFlagKogfButton(String wrsyFlagKogfButton) {
        this.wrsyFlagKogfButton = wrsyFlagKogfButton;
    }

    /**
     * WEB履修登録（一括登録ボタン）を返します。
     * 
     * @return WEB履修登録（一括登録ボタン）
     */
    public String getWrsyFlagIntuButton() {
        return wrsyFlagIntuButton;
    }

    /**
     * WEB履修登録（一括登録ボタン）を設定します。
     * 
     * @param wrsyFlagIntuButton WEB履修登録（一括登録ボタン）
     */
    public void setWrsyFlagIntuButton(String wrsyFlagIntuButton) {
        this.wrsyFlagIntuButton = wrsyFlagIntuButton;
    }

    /**
     * WEB履修登録（他学部履修ボタン）を返します。
     * 
     * @return WEB履修登録（他学部履修ボタン）
     */
    public String getWrsyFlagOthuButton() {
        return wrsyFlagOthuButton;
    }

    /**
     * WEB履修登録（他学部履修ボタン）を設定します。
     * 
     * @param wrsyFlagOthuButton WEB履修登録（他学部履修ボタン）
     */
    public void setWrsyFlagOthuButton(String wrsyFlagOthuButton) {
        this.wrsyFlagOthuButton = wrsyFlagOthuButton;
    }

    /**
     * WEB履修登録（申請ボタン）を返します。
     * 
     * @return WEB履修登録（申請ボタン）
     */
    public String getWrsyFlagSinuButton() {
        return wrsyFlagSinuButton;
    }

    /**
     * WEB履修登録（申請ボタン）を設定します。
     * 
     * @param wrsyFlagSinuButton WEB履修登録（申請ボタン）
     */
    public void setWrsyFlagSinuButton(String wrsyFlagSinuButton) {
        this.wrsyFlagSinuButton = wrsyFlagSinuButton;
    }

    /**
     * WEB履修登録（講義コード表示）を返します。
     * 
     * @return WEB履修登録（講義コード表示）
     */
    public String getWrsyFlagKougicd() {
        return wrsyFlagKougicd;
    }

    /**
     * WEB履修登録（講義コード表示）を設定します。
     * 
     * @param wrsyFlagKougicd WEB履修登録（講義コード表示）
     */
    public void setWrsyFlagKougicd(String wrsyFlagKougicd) {
        this.wrsyFlagKougicd = wrsyFlagKougicd;
    }

    /**
     * WEB履修登録（分野表示）を返します。
     * 
     * @return WEB履修登録（分野表示）
     */
    public String getWrsyFlagBunya() {
        return wrsyFlagBunya;
    }

    /**
     * WEB履修登録（分野表示）を設定します。
     * 
     * @param wrsyFlagBunya WEB履修登録（分野表示）
     */
    public void setWrsyFlagBunya(String wrsyFlagBunya) {
        this.wrsyFlagBunya = wrsyFlagBunya;
    }

    /**
     * WEB履修登録（シラバスリンク）を返します。
     * 
     * @return WEB履修登録（シラバスリンク）
     */
    public String getWrsyFlagSyllabus() {
        return wrsyFlagSyllabus;
    }

    /**
     * WEB履修登録（シラバスリンク）を設定します。
     * 
     * @param wrsyFlagSyllabus WEB履修登録（シラバスリンク）
     */
    public void setWrsyFlagSyllabus(String wrsyFlagSyllabus) {
        this.wrsyFlagSyllabus = wrsyFlagSyllabus;
    }

    /**
     * WEB履修登録（教員表示）を返します。
     * 
     * @return WEB履修登録（教員表示）
     */
    public String getWrsyFlagKyoin() {
        return wrsyFlagKyoin;
    }

    /**
     * WEB履修登録（教員表示）を設定します。
     * 
     * @param wrsyFlagKyoin WEB履修登録（教員表示）
     */
    public void setWrsyFlagKyoin(String wrsyFlagKyoin) {
        this.wrsyFlagKyoin = wrsyFlagKyoin;
    }

    /**
     * WEB履修登録（教室表示）を返します。
     * 
     * @return WEB履修登録（教室表示）
     */
    public String getWrsyFlagKyost() {
        return wrsyFlagKyost;
    }

    /**
     * WEB履修登録（教室表示）を設定します。
     * 
     * @param wrsyFlagKyost WEB履修登録（教室表示）
     */
    public void setWrsyFlagKyost(String wrsyFlagKyost) {
        this.wrsyFlagKyost = wrsyFlagKyost;
    }

    /**
     * WEB履修登録（キャンパス表示）を返します。
     * 
     * @return WEB履修登録（キャンパス表示）
     */
    public String getWrsyFlagCampus() {
        return wrsyFlagCampus;
    }

    /**
     * WEB履修登録（キャンパス表示）を設定します。
     * 
     * @param wrsyFlagCampus WEB履修登録（キャンパス表示）
     */
    public void setWrsyFlagCampus(String wrsyFlagCampus) {
        this.wrsyFlagCampus = wrsyFlagCampus;
    }

    /**
     * WEB履修登録（最大時限）を返します。
     * 
     * @return WEB履修登録（最大時限）
     */
    public String getWrsyMaxjigen() {
        return wrsyMaxjigen;
    }

    /**
     * WEB履修登録（最大時限）を設定します。
     * 
     * @param wrsyMaxjigen WEB履修登録（最大時限）
     */
    public void setWrsyMaxjigen(String wrsyMaxjigen) {
        this.wrsyMaxjigen = wrsyMaxjigen;
    }

    /**
     * WEB履修登録（土曜日使用）を返します。
     * 
     * @return WEB履修登録（土曜日使用）
     */
    public String getWrsyFlagUseSaturday() {
        return wrsyFlagUseSaturday;
    }

    /**
     * WEB履修登録（土曜日使用）を設定します。
     * 
     * @param wrsyFlagUseSaturday WEB履修登録（土曜日使用）
     */
    public void setWrsyFlagUseSaturday(String wrsyFlagUseSaturday) {
        this.wrsyFlagUseSaturday = wrsyFlagUseSaturday;
    }

    /**
     * WEB履修登録（申請件数表示）を返します。
     * 
     * @return WEB履修登録（申請件数表示）
     */
    public String getWrsyFlagSinsei() {
        return wrsyFlagSinsei;
    }

    /**
     * WEB履修登録（申請件数表示）を設定します。
     * 
     * @param wrsyFlagSinsei WEB履修登録（申請件数表示）
     */
    public void setWrsyFlagSinsei(String wrsyFlagSinsei) {
        this.wrsyFlagSinsei = wrsyFlagSinsei;
    }

    /**
     * WEB履修登録（定員表示）を返します。
     * 
     * @return WEB履修登録（定員表示）
     */
    public String getWrsyFlagTeiin() {
        return wrsyFlagTeiin;
    }

    /**
     * WEB履修登録（定員表示）を設定します。
     * 
     * @param wrsyFlagTeiin WEB履修登録（定員表示）
     */
    public void setWrsyFlagTeiin(String wrsyFlagTeiin) {
        this.wrsyFlagTeiin = wrsyFlagTeiin;
    }

    /**
     * WEB履修登録（判定結果ボタン）を返します。
     * 
     * @return WEB履修登録（判定結果ボタン）
     */
    public String getWrsyFlagHanrButton() {
        return wrsyFlagHanrButton;
    }

    /**
     * WEB履修登録（判定結果ボタン）を設定します。
     * 
     * @param wrsyFlagHanrButton WEB履修登録（判定結果ボタン）
     */
    public void setWrsyFlagHanrButton(String wrsyFlagHanrButton) {
        this.wrsyFlagHanrButton = wrsyFlagHanrButton;
    }

    /**
     * WEB履修登録（班種別選択）を返します。
     * 
     * @return WEB履修登録（班種別選択）
     */
    public String getWrsyFlaghansyuBox() {
        return wrsyFlaghansyuBox;
    }

    /**
     * WEB履修登録（班種別選択）を設定します。
     * 
     * @param wrsyFlaghansyuBox WEB履修登録（班種別選択）
     */
    public void setWrsyFlaghansyuBox(String wrsyFlaghansyuBox) {
        this.wrsyFlaghansyuBox = wrsyFlaghansyuBox;
    }

    /**
     * WEB履修登録（再履修科目区分使用）を返します。
     * 
     * @return WEB履修登録（再履修科目区分使用）
     */
    public String getWrsyUseSaikkgb() {
        return wrsyUseSaikkgb;
    }

    /**
     * WEB履修登録（再履修科目区分使用）を設定します。
     * 
     * @param wrsyUseSaikkgb WEB履修登録（再履修科目区分使用）
     */
    public void setWrsyUseSaikkgb(String wrsyUseSaikkgb) {
        this.wrsyUseSaikkgb = wrsyUseSaikkgb;
    }

    /**
     * WEB履修登録（同意確認）を返します。
     * 
     * @return WEB履修登録（同意確認）
     */
    public String getWrspFlagDoikk() {
        return wrspFlagDoikk;
    }

    /**
     * WEB履修登録（同意確認）を設定します。
     * 
     * @param wrspFlagDoikk WEB履修登録（同意確認）
     */
    public void setWrspFlagDoikk(String wrspFlagDoikk) {
        this.wrspFlagDoikk = wrspFlagDoikk;
    }

    /**
     * WEB資格課程（判定結果ボタン）を返します。
     * 
     * @return WEB資格課程（判定結果ボタン）
     */
    public String getWskkFlagHanrButton() {
        return wskkFlagHanrButton;
    }

    /**
     * WEB資格課程（判定結果ボタン）を設定します。
     * 
     * @param wskkFlagHanrButton WEB資格課程（判定結果ボタン）
     */
    public void setWskkFlagHanrButton(String wskkFlagHanrButton) {
        this.wskkFlagHanrButton = wskkFlagHanrButton;
    }

    /**
     * WEB資格課程（参照時の未申請表示）を返します。
     * 
     * @return WEB資格課程（参照時の未申請表示）
     */
    public String getWskkFlagViewMisinseiByRef() {
        return wskkFlagViewMisinseiByRef;
    }

    /**
     * WEB資格課程（参照時の未申請表示）を設定します。
     * 
     * @param wskkFlagViewMisinseiByRef WEB資格課程（参照時の未申請表示）
     */
    public void setWskkFlagViewMisinseiByRef(String wskkFlagViewMisinseiByRef) {
        this.wskkFlagViewMisinseiByRef = wskkFlagViewMisinseiByRef;
    }

    /**
     * WEB成績参照（得点表示）を返します。
     * 
     * @return WEB成績参照（得点表示）
     */
    public String getWssrFlagTokuten() {
        return wssrFlagTokuten;
    }

    /**
     * WEB成績参照（得点表示）を設定します。
     * 
     * @param wssrFlagTokuten WEB成績参照（得点表示）
     */
    public void setWssrFlagTokuten(String wssrFlagTokuten) {
        this.wssrFlagTokuten = wssrFlagTokuten;
    }

    /**
     * WEB成績参照（評価表示）を返します。
     * 
     * @return WEB成績参照（評価表示）
     */
    public String getWssrFlagHyoka() {
        return wssrFlagHyoka;
    }

    /**
     * WEB成績参照（評価表示）を設定します。
     * 
     * @param wssrFlagHyoka WEB成績参照（評価表示）
     */
    public void setWssrFlagHyoka(String wssrFlagHyoka) {
        this.wssrFlagHyoka = wssrFlagHyoka;
    }

    /**
     * WEB成績参照（履修科目表示）を返します。
     * 
     * @return WEB成績参照（履修科目表示）
     */
    public String getWssrFlagRisyuKamoku() {
        return wssrFlagRisyuKamoku;
    }

    /**
     * WEB成績参照（履修科目表示）を設定します。
     * 
     * @param wssrFlagRisyuKamoku WEB成績参照（履修科目表示）
     */
    public void setWssrFlagRisyuKamoku(String wssrFlagRisyuKamoku) {
        this.wssrFlagRisyuKamoku = wssrFlagRisyuKamoku;
    }

    /**
     * WEB成績参照（履修単位表示）を返します。
     * 
     * @return WEB成績参照（履修単位表示）
     */
    public String getWssrFlagRisyuTani() {
        return wssrFlagRisyuTani;
    }

    /**
     * WEB成績参照（履修単位表示）を設定します。
     * 
     * @param wssrFlagRisyuTani WEB成績参照（履修単位表示）
     */
    public void setWssrFlagRisyuTani(String wssrFlagRisyuTani) {
        this.wssrFlagRisyuTani = wssrFlagRisyuTani;
    }

    /**
     * WEB成績参照（不足単位表示）を返します。
     * 
     * @return WEB成績参照（不足単位表示）
     */
    public String getWssrFlagFusokuTani() {
        return wssrFlagFusokuTani;
    }

    /**
     * WEB成績参照（不足単位表示）を設定します。
     * 
     * @param wssrFlagFusokuTani WEB成績参照（不足単位表示）
     */
    public void setWssrFlagFusokuTani(String wssrFlagFusokuTani) {
        this.wssrFlagFusokuTani = wssrFlagFusokuTani;
    }

    /**
     * 成績出力印字を返します。
     * 
     * @return 成績出力印字
     */
    public String getSeisekiInjflg() {
        return seisekiInjflg;
    }

    /**
     * 成績出力印字を設定します。
     * 
     * @param seisekiInjflg 成績出力印字
     */
    public void setSeisekiInjflg(String seisekiInjflg) {
        this.seisekiInjflg = seisekiInjflg;
    }

    /**
     * 署名印字を返します。
     * 
     * @return 署名印字
     */
    public String getSyomeiInjflg() {
        return syomeiInjflg;
    }

    /**
     * 署名印字を設定します。
     * 
     * @param syomeiInjflg 署名印字
     */
    public void setSyomeiInjflg(String syomeiInjflg) {
        this.syomeiInjflg = syomeiInjflg;
    }

    /**
     * GPA値出力を返します。
     * 
     * @return GPA値出力
     */
    public String getOutputGPAvalue() {
        return outputGPAvalue;
    }

    /**
     * GPA値出力を設定します。
     * 
     * @param outputGPAvalue GPA値出力
     */
    public void setOutputGPAvalue(String outputGPAvalue) {
        this.outputGPAvalue = outputGPAvalue;
    }

    /**
     * 印字科目を返します。
     * 
     * @return 印字科目
     */
    public String getInjiKamokuFlg() {
        return injiKamokuFlg;
    }

    /**
     * 印字科目を設定します。
     * 
     * @param injiKamokuFlg 印字科目
     */
    public void setInjiKamokuFlg(String injiKamokuFlg) {
        this.injiKamokuFlg = injiKamokuFlg;
    }

    /**
     * WEB成績入力（得点入力）を返します。
     * 
     * @return WEB成績入力（得点入力）
     */
    public String getWsskFlagTokuten() {
        return wsskFlagTokuten;
    }

    /**
     * WEB成績入力（得点入力）を設定します。
     * 
     * @param wsskFlagTokuten WEB成績入力（得点入力）
     */
    public void setWsskFlagTokuten(String wsskFlagTokuten) {
        this.wsskFlagTokuten = wsskFlagTokuten;
    }

    /**
     * WEB成績入力（評価入力）を返します。
     * 
     * @return WEB成績入力（評価入力）
     */
    public String getWsskFlagHyoka() {
        return wsskFlagHyoka;
    }

    /**
     * WEB成績入力（評価入力）を設定します。
     * 
     * @param wsskFlagHyoka WEB成績入力（評価入力）
     */
    public void setWsskFlagHyoka(String wsskFlagHyoka) {
        this.wsskFlagHyoka = wsskFlagHyoka;
    }

    /**
     * WEB成績入力（評価メモ入力）を返します。
     * 
     * @return WEB成績入力（評価メモ入力）
     */
    public String getWsskFlagHyokaMemo() {
        return wsskFlagHyokaMemo;
    }

    /**
     * WEB成績入力（評価メモ入力）を設定します。
     * 
     * @param wsskFlagHyokaMemo WEB成績入力（評価メモ入力）
     */
    public void setWsskFlagHyokaMemo(String wsskFlagHyokaMemo) {
        this.wsskFlagHyokaMemo = wsskFlagHyokaMemo;
    }

    /**
     * WEB成績入力（中間評価入力）を返します。
     * 
     * @return WEB成績入力（中間評価入力）
     */
    public String getWsskFlagTyuhyoka() {
        return wsskFlagTyuhyoka;
    }

    /**
     * WEB成績入力（中間評価入力）を設定します。
     * 
     * @param wsskFlagTyuhyoka WEB成績入力（中間評価入力）
     */
    public void setWsskFlagTyuhyoka(String wsskFlagTyuhyoka) {
        this.wsskFlagTyuhyoka = wsskFlagTyuhyoka;
    }

    /**
     * WEB成績入力（得点チェック）を返します。
     * 
     * @return WEB成績入力（得点チェック）
     */
    public String getWsskFlagTokutenCheck() {
        return wsskFlagTokutenCheck;
    }

    /**
     * WEB成績入力（得点チェック）を設定します。
     * 
     * @param wsskFlagTokutenCheck WEB成績入力（得点チェック）
     */
    public void setWsskFlagTokutenCheck(String wsskFlagTokutenCheck) {
        this.wsskFlagTokutenCheck = wsskFlagTokutenCheck;
    }

    /**
     * WEB成績入力（評価自動変換）を返します。
     * 
     * @return WEB成績入力（評価自動変換）
     */
    public String getAutoChangeHyoka() {
        return autoChangeHyoka;
    }

    /**
     * WEB成績入力（評価自動変換）を設定します。
     * 
     * @param autoChangeHyoka WEB成績入力（評価自動変換）
     */
    public void setAutoChangeHyoka(String autoChangeHyoka) {
        this.autoChangeHyoka = autoChangeHyoka;
    }

    /**
     * WEB成績入力（卒業年次分離）を返します。
     * 
     * @return WEB成績入力（卒業年次分離）
     */
    public String getWsskFlagSeparateSotunen() {
        return wsskFlagSeparateSotunen;
    }

    /**
     * WEB成績入力（卒業年次分離）を設定します。
     * 
     * @param wsskFlagSeparateSotunen WEB成績入力（卒業年次分離）
     */
    public void setWsskFlagSeparateSotunen(String wsskFlagSeparateSotunen) {
        this.wsskFlagSeparateSotunen = wsskFlagSeparateSotunen;
    }

    /**
     * WEB成績入力（アップロード）を返します。
     * 
     * @return WEB成績入力（アップロード）
     */
    public String getWsskFlagUpload() {
        return wsskFlagUpload;
    }

    /**
     * WEB成績入力（アップロード）を設定します。
     * 
     * @param wsskFlagUpload WEB成績入力（アップロード）
     */
    public void setWsskFlagUpload(String wsskFlagUpload) {
        this.wsskFlagUpload = wsskFlagUpload;
    }

    /**
     * WEB成績入力（ダウンロード）を返します。
     * 
     * @return WEB成績入力（ダウンロード）
     */
    public String getWsskFlagDownload() {
        return wsskFlagDownload;
    }

    /**
     * WEB成績入力（ダウンロード）を設定します。
     * 
     * @param wsskFlagDownload WEB成績入力（ダウンロード）
     */
    public void setWsskFlagDownload(String wsskFlagDownload) {
        this.wsskFlagDownload = wsskFlagDownload;
    }

    /**
     * WEB成績入力（授業評価）を返します。
     * 
     * @return WEB成績入力（授業評価）
     */
    public String getWsskFlagJmep() {
        return wsskFlagJmep;
    }

    /**
     * WEB成績入力（授業評価）を設定します。
     * 
     * @param wsskFlagJmep WEB成績入力（授業評価）
     */
    public void setWsskFlagJmep(String wsskFlagJmep) {
        this.wsskFlagJmep = wsskFlagJmep;
    }

    /**
     * WEB成績入力（成績票印刷）を返します。
     * 
     * @return WEB成績入力（成績票印刷）
     */
    public String getWsskFlagSskp() {
        return wsskFlagSskp;
    }

    /**
     * WEB成績入力（成績票印刷）を設定します。
     * 
     * @param wsskFlagSskp WEB成績入力（成績票印刷）
     */
    public void setWsskFlagSskp(String wsskFlagSskp) {
        this.wsskFlagSskp = wsskFlagSskp;
    }

    /**
     * WEB成績入力（名簿並び順）を返します。
     * 
     * @return WEB成績入力（名簿並び順）
     */
    public String getMeiboSort() {
        return meiboSort;
    }

    /**
     * WEB成績入力（名簿並び順）を設定します。
     * 
     * @param meiboSort WEB成績入力（名簿並び順）
     */
    public void setMeiboSort(String meiboSort) {
        this.meiboSort = meiboSort;
    }

    /**
     * WEB成績入力（保存ボタン）を返します。
     * 
     * @return WEB成績入力（保存ボタン）
     */
    public String getWsskFlagHozonButton() {
        return wsskFlagHozonButton;
    }

    /**
     * WEB成績入力（保存ボタン）を設定します。
     * 
     * @param wsskFlagHozonButton WEB成績入力（保存ボタン）
     */
    public void setWsskFlagHozonButton(String wsskFlagHozonButton) {
        this.wsskFlagHozonButton = wsskFlagHozonButton;
    }

    /**
     * WEB成績入力（提出ボタン）を返します。
     * 
     * @return WEB成績入力（提出ボタン）
     */
    public String getWsskFlagTeisyutsuButton() {
        return wsskFlagTeisyutsuButton;
    }

    /**
     * WEB成績入力（提出ボタン）を設定します。
     * 
     * @param wsskFlagTeisyutsuButton WEB成績入力（提出ボタン）
     */
    public void setWsskFlagTeisyutsuButton(String wsskFlagTeisyutsuButton) {
        this.wsskFlagTeisyutsuButton = wsskFlagTeisyutsuButton;
    }

    /**
     * WEB成績入力（追再試使用）を返します。
     * 
     * @return WEB成績入力（追再試使用）
     */
    public String getWsskUseTuisaiFlag() {
        return wsskUseTuisaiFlag;
    }

    /**
     * WEB成績入力（追再試使用）を設定します。
     * 
     * @param wsskUseTuisaiFlag WEB成績入力（追再試使用）
     */
    public void setWsskUseTuisaiFlag(String wsskUseTuisaiFlag) {
        this.wsskUseTuisaiFlag = wsskUseTuisaiFlag;
    }

    /**
     * WEB成績入力（追再試受験理由）を返します。
     * 
     * @return WEB成績入力（追再試受験理由）
     */
    public String getWsskTuisaiSyriyucd() {
        return wsskTuisaiSyriyucd;
    }

    /**
     * WEB成績入力（追再試受験理由）を設定します。
     * 
     * @param wsskTuisaiSyriyucd WEB成績入力（追再試受験理由）
     */
    public void setWsskTuisaiSyriyucd(String wsskTuisaiSyriyucd) {
        this.wsskTuisaiSyriyucd = wsskTuisaiSyriyucd;
    }

    /**
     * WEB成績入力（追再試チェック）を返します。
     * 
     * @return WEB成績入力（追再試チェック）
     */
    public String getWsskTuisaiCheck() {
        return wsskTuisaiCheck;
    }

    /**
     * WEB成績入力（追再試チェック）を設定します。
     * 
     * @param wsskTuisaiCheck WEB成績入力（追再試チェック）
     */
    public void setWsskTuisaiCheck(String wsskTuisaiCheck) {
        this.wsskTuisaiCheck = wsskTuisaiCheck;
    }

    /**
     * 履修登録メール配信を返します。
     * 
     * @return 履修登録メール配信
     */
    public String getWrsySendMailFlag() {
        return wrsySendMailFlag;
    }

    /**
     * 履修登録メール配信を設定します。
     * 
     * @param wrsySendMailFlag 履修登録メール配信
     */
    public void setWrsySendMailFlag(String wrsySendMailFlag) {
        this.wrsySendMailFlag = wrsySendMailFlag;
    }

    /**
     * 履修登録メール送信元アドレスを返します。
     * 
     * @return 履修登録メール送信元アドレス
     */
    public String getWrsyMailAdd() {
        return wrsyMailAdd;
    }

    /**
     * 履修登録メール送信元アドレスを設定します。
     * 
     * @param wrsyMailAdd 履修登録メール送信元アドレス
     */
    public void setWrsyMailAdd(String wrsyMailAdd) {
        this.wrsyMailAdd = wrsyMailAdd;
    }

    /**
     * 履修登録メール内容表示を返します。
     * 
     * @return 履修登録メール内容表示
     */
    public String getWrsyContentHyojiFlag() {
        return wrsyContentHyojiFlag;
    }

    /**
     * 履修登録メール内容表示を設定します。
     * 
     * @param wrsyContentHyojiFlag 履修登録メール内容表示
     */
    public void setWrsyContentHyojiFlag(String wrsyContentHyojiFlag) {
        this.wrsyContentHyojiFlag = wrsyContentHyojiFlag;
    }

    /**
     * メッセージ連携を返します。
     * 
     * @return メッセージ連携
     */
    public String getWrsyMessageRenkeiFlag() {
        return wrsyMessageRenkeiFlag;
    }

    /**
     * メッセージ連携を設定します。
     * 
     * @param wrsyMessageRenkeiFlag メッセージ連携
     */
    public void setWrsyMessageRenkeiFlag(String wrsyMessageRenkeiFlag) {
        this.wrsyMessageRenkeiFlag = wrsyMessageRenkeiFlag;
    }

    /**
     * メッセージ連携（メッセージ種別）を返します。
     * 
     * @return メッセージ連携（メッセージ種別）
     */
    public String getWrsyMessageRenkeiMsgsyucd() {
        return wrsyMessageRenkeiMsgsyucd;
    }

    /**
     * メッセージ連携（メッセージ種別）を設定します。
     * 
     * @param wrsyMessageRenkeiMsgsyucd メッセージ連携（メッセージ種別）
     */
    public void setWrsyMessageRenkeiMsgsyucd(String wrsyMessageRenkeiMsgsyucd) {
        this.wrsyMessageRenkeiMsgsyucd = wrsyMessageRenkeiMsgsyucd;
    }

    /**
     * メッセージ連携（部署）を返します。
     * 
     * @return メッセージ連携（部署）
     */
    public String getWrsyMessageRenkeiBusyocd() {
        return wrsyMessageRenkeiBusyocd;
    }

    /**
     * メッセージ連携（部署）を設定します。
     * 
     * @param wrsyMessageRenkeiBusyocd メッセージ連携（部署）
     */
    public void setWrsyMessageRenkeiBusyocd(String wrsyMessageRenkeiBusyocd) {
        this.wrsyMessageRenkeiBusyocd = wrsyMessageRenkeiBusyocd;
    }

    /**
     * メッセージ連携（ユーザID）を返します。
     * 
     * @return メッセージ連携（ユーザID）
     */
    public String getWrsyMessageRenkeiUsercd() {
        return wrsyMessageRenkeiUsercd;
    }

    /**
     * メッセージ連携（ユーザID）を設定します。
     * 
     * @param wrsyMessageRenkeiUsercd メッセージ連携（ユーザID）
     */
    public void setWrsyMessageRenkeiUsercd(String wrsyMessageRenkeiUsercd) {
        this.wrsyMessageRenkeiUsercd = wrsyMessageRenkeiUsercd;
    }

    /**
     * 職員番号（画面入力用）を返します。
     * 
     * @return 職員番号（画面入力用）
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * 職員番号（画面入力用）を設定します。
     * 
     * @param staffNo 職員番号（画面入力用）
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * 講義変更メール配信を返します。
     * 
     * @return 講義変更メール配信
     */
    public String getChangeKougiSendMailFlag() {
        return changeKougiSendMailFlag;
    }

    /**
     * 講義変更メール配信を設定します。
     * 
     * @param changeKougiSendMailFlag 講義変更メール配信
     */
    public void setChangeKougiSendMailFlag(String changeKougiSendMailFlag) {
        this.changeKougiSendMailFlag = changeKougiSendMailFlag;
    }

    /**
     * 履修期間（開始）を返します。
     * 
     * @return 履修期間（開始）
     */
    public Date getWrisyukikanF() {
        return wrisyukikanF;
    }

    /**
     * 履修期間（開始）を設定します。
     * 
     * @param wrisyukikanF 履修期間（開始）
     */
    public void setWrisyukikanF(Date wrisyukikanF) {
        this.wrisyukikanF = wrisyukikanF;
    }

    /**
     * 履修期間（終了）を返します。
     * 
     * @return 履修期間（終了）
     */
    public Date getWrisyukikanT() {
        return wrisyukikanT;
    }

    /**
     * 履修期間（終了）を設定します。
     * 
     * @param wrisyukikanT 履修期間（終了）
     */
    public void setWrisyukikanT(Date wrisyukikanT) {
        this.wrisyukikanT = wrisyukikanT;
    }

    /**
     * 資格課程メール配信を返します。
     * 
     * @return 資格課程メール配信
     */
    public String getWskkSendMailFlag() {
        return wskkSendMailFlag;
    }

    /**
     * 資格課程メール配信を設定します。
     * 
     * @param wskkSendMailFlag 資格課程メール配信
     */
    public void setWskkSendMailFlag(String wskkSendMailFlag) {
        this.wskkSendMailFlag = wskkSendMailFlag;
    }

    /**
     * 資格課程メール送信元アドレスを返します。
     * 
     * @return 資格課程メール送信元アドレス
     */
    public String getWskkMailAdd() {
        return wskkMailAdd;
    }

    /**
     * 資格課程メール送信元アドレスを設定します。
     * 
     * @param wskkMailAdd 資格課程メール送信元アドレス
     */
    public void setWskkMailAdd(String wskkMailAdd) {
        this.wskkMailAdd = wskkMailAdd;
    }

    /**
     * 資格課程メール内容表示を返します。
     * 
     * @return 資格課程メール内容表示
     */
    public String getWskkContentHyojiFlag() {
        return wskkContentHyojiFlag;
    }

    /**
     * 資格課程メール内容表示を設定します。
     * 
     * @param wskkContentHyojiFlag 資格課程メール内容表示
     */
    public void setWskkContentHyojiFlag(String wskkContentHyojiFlag) {
        this.wskkContentHyojiFlag = wskkContentHyojiFlag;
    }

    /**
     * 履修登録案内メッセージを返します。
     * 
     * @return 履修登録案内メッセージ
     */
    public String getWrsytbluMsg() {
        return wrsytbluMsg;
    }

    /**
     * 履修登録案内メッセージを設定します。
     * 
     * @param wrsytbluMsg 履修登録案内メッセージ
     */
    public void setWrsytbluMsg(String wrsytbluMsg) {
        this.wrsytbluMsg = wrsytbluMsg;
    }

    /**
     * 履修登録案内メッセージ（英語）を返します。
     * 
     * @return 履修登録案内メッセージ（英語）
     */
    public String getWrsytbluMsg_e() {
        return wrsytbluMsg_e;
    }

    /**
     * 履修登録案内メッセージ（英語）を設定します。
     * 
     * @param wrsytbluMsg_e 履修登録案内メッセージ（英語）
     */
    public void setWrsytbluMsg_e(String wrsytbluMsg_e) {
        this.wrsytbluMsg_e = wrsytbluMsg_e;
    }

    /**
     * 履修登録確認案内メッセージを返します。
     * 
     * @return 履修登録確認案内メッセージ
     */
    public String getWrsytbluconfirmMsg() {
        return wrsytbluconfirmMsg;
    }

    /**
     * 履修登録確認案内メッセージを設定します。
     * 
     * @param wrsytbluconfirmMsg 履修登録確認案内メッセージ
     */
    public void setWrsytbluconfirmMsg(String wrsytbluconfirmMsg) {
        this.wrsytbluconfirmMsg = wrsytbluconfirmMsg;
    }

    /**
     * 履修登録確認案内メッセージ（英語）を返します。
     * 
     * @return 履修登録確認案内メッセージ（英語）
     */
    public String getWrsytbluconfirmMsg_e() {
        return wrsytbluconfirmMsg_e;
    }

    /**
     * 履修登録確認案内メッセージ（英語）を設定します。
     * 
     * @param wrsytbluconfirmMsg_e 履修登録確認案内メッセージ（英語）
     */
    public void setWrsytbluconfirmMsg_e(String wrsytbluconfirmMsg_e) {
        this.wrsytbluconfirmMsg_e = wrsytbluconfirmMsg_e;
    }

    /**
     * 講義選択案内メッセージを返します。
     * 
     * @return 講義選択案内メッセージ
     */
    public String getWrsykgsuMsg() {
        return wrsykgsuMsg;
    }

    /**
     * 講義選択案内メッセージを設定します。
     * 
     * @param wrsykgsuMsg 講義選択案内メッセージ
     */
    public void setWrsykgsuMsg(String wrsykgsuMsg) {
        this.wrsykgsuMsg = wrsykgsuMsg;
    }

    /**
     * 講義選択案内メッセージ（英語）を返します。
     * 
     * @return 講義選択案内メッセージ（英語）
     */
    public String getWrsykgsuMsg_e() {
        return wrsykgsuMsg_e;
    }

    /**
     * 講義選択案内メッセージ（英語）を設定します。
     * 
     * @param wrsykgsuMsg_e 講義選択案内メッセージ（英語）
     */
    public void setWrsykgsuMsg_e(String wrsykgsuMsg_e) {
        this.wrsykgsuMsg_e = wrsykgsuMsg_e;
    }

    /**
     * 一括登録案内メッセージを返します。
     * 
     * @return 一括登録案内メッセージ
     */
    public String getWrsyintuMsg() {
        return wrsyintuMsg;
    }

    /**
     * 一括登録案内メッセージを設定します。
     * 
     * @param wrsyintuMsg 一括登録案内メッセージ
     */
    public void setWrsyintuMsg(String wrsyintuMsg) {
        this.wrsyintuMsg = wrsyintuMsg;
    }

    /**
     * 一括登録案内メッセージ（英語）を返します。
     * 
     * @return 一括登録案内メッセージ（英語）
     */
    public String getWrsyintuMsg_e() {
        return wrsyintuMsg_e;
    }

    /**
     * 一括登録案内メッセージ（英語）を設定します。
     * 
     * @param wrsyintuMsg_e 一括登録案内メッセージ（英語）
     */
    public void setWrsyintuMsg_e(String wrsyintuMsg_e) {
        this.wrsyintuMsg_e = wrsyintuMsg_e;
    }

    /**
     * 他学部履修検索案内メッセージを返します。
     * 
     * @return 他学部履修検索案内メッセージ
     */
    public String getWrsyothfMsg() {
        return wrsyothfMsg;
    }

    /**
     * 他学部履修検索案内メッセージを設定します。
     * 
     * @param wrsyothfMsg 他学部履修検索案内メッセージ
     */
    public void setWrsyothfMsg(String wrsyothfMsg) {
        this.wrsyothfMsg = wrsyothfMsg;
    }

    /**
     * 他学部履修検索案内メッセージ（英語）を返します。
     * 
     * @return 他学部履修検索案内メッセージ（英語）
     */
    public String getWrsyothfMsg_e() {
        return wrsyothfMsg_e;
    }

    /**
     * 他学部履修検索案内メッセージ（英語）を設定します。
     * 
     * @param wrsyothfMsg_e 他学部履修検索案内メッセージ（英語）
     */
    public void setWrsyothfMsg_e(String wrsyothfMsg_e) {
        this.wrsyothfMsg_e = wrsyothfMsg_e;
    }

    /**
     * 他学部履修登録案内メッセージを返します。
     * 
     * @return 他学部履修登録案内メッセージ
     */
    public String getWrsyothuMsg() {
        return wrsyothuMsg;
    }

    /**
     * 他学部履修登録案内メッセージを設定します。
     * 
     * @param wrsyothuMsg 他学部履修登録案内メッセージ
     */
    public void setWrsyothuMsg(String wrsyothuMsg) {
        this.wrsyothuMsg = wrsyothuMsg;
    }

    /**
     * 他学部履修登録案内メッセージ（英語）を返します。
     * 
     * @return 他学部履修登録案内メッセージ（英語）
     */
    public String getWrsyothuMsg_e() {
        return wrsyothuMsg_e;
    }

    /**
     * 他学部履修登録案内メッセージ（英語）を設定します。
     * 
     * @param wrsyothuMsg_e 他学部履修登録案内メッセージ（英語）
     */
    public void setWrsyothuMsg_e(String wrsyothuMsg_e) {
        this.wrsyothuMsg_e = wrsyothuMsg_e;
    }

    /**
     * 判定結果案内メッセージを返します。
     * 
     * @return 判定結果案内メッセージ
     */
    public String getWrsyhanrMsg() {
        return wrsyhanrMsg;
    }

    /**
     * 判定結果案内メッセージを設定します。
     * 
     * @param wrsyhanrMsg 判定結果案内メッセージ
     */
    public void setWrsyhanrMsg(String wrsyhanrMsg) {
        this.wrsyhanrMsg = wrsyhanrMsg;
    }

    /**
     * 判定結果案内メッセージ（英語）を返します。
     * 
     * @return 判定結果案内メッセージ（英語）
     */
    public String getWrsyhanrMsg_e() {
        return wrsyhanrMsg_e;
    }

    /**
     * 判定結果案内メッセージ（英語）を設定します。
     * 
     * @param wrsyhanrMsg_e 判定結果案内メッセージ（英語）
     */
    public void setWrsyhanrMsg_e(String wrsyhanrMsg_e) {
        this.wrsyhanrMsg_e = wrsyhanrMsg_e;
    }

    /**
     * 講義検索案内メッセージを返します。
     * 
     * @return 講義検索案内メッセージ
     */
    public String getWrsykogfMsg() {
        return wrsykogfMsg;
    }

    /**
     * 講義検索案内メッセージを設定します。
     * 
     * @param wrsykogfMsg 講義検索案内メッセージ
     */
    public void setWrsykogfMsg(String wrsykogfMsg) {
        this.wrsykogfMsg = wrsykogfMsg;
    }

    /**
     * 講義検索案内メッセージ（英語）を返します。
     * 
     * @return 講義検索案内メッセージ（英語）
     */
    public String getWrsykogfMsg_e() {
        return wrsykogfMsg_e;
    }

    /**
     * 講義検索案内メッセージ（英語）を設定します。
     * 
     * @param wrsykogfMsg_e 講義検索案内メッセージ（英語）
     */
    public void setWrsykogfMsg_e(String wrsykogfMsg_e) {
        this.wrsykogfMsg_e = wrsykogfMsg_e;
    }

    /**
     * 時間割参照案内メッセージを返します。
     * 
     * @return 時間割参照案内メッセージ
     */
    public String getWrsytblrMsg() {
        return wrsytblrMsg;
    }

    /**
     * 時間割参照案内メッセージを設定します。
     * 
     * @param wrsytblrMsg 時間割参照案内メッセージ
     */
    public void setWrsytblrMsg(String wrsytblrMsg) {
        this.wrsytblrMsg = wrsytblrMsg;
    }

    /**
     * 時間割参照案内メッセージ（英語）を返します。
     * 
     * @return 時間割参照案内メッセージ（英語）
     */
    public String getWrsytblrMsg_e() {
        return wrsytblrMsg_e;
    }

    /**
     * 時間割参照案内メッセージ（英語）を設定します。
     * 
     * @param wrsytblrMsg_e 時間割参照案内メッセージ（英語）
     */
    public void setWrsytblrMsg_e(String wrsytblrMsg_e) {
        this.wrsytblrMsg_e = wrsytblrMsg_e;
    }

    /**
     * 履修一覧参照案内メッセージを返します。
     * 
     * @return 履修一覧参照案内メッセージ
     */
    public String getWrsylstrMsg() {
        return wrsylstrMsg;
    }

    /**
     * 履修一覧参照案内メッセージを設定します。
     * 
     * @param wrsylstrMsg 履修一覧参照案内メッセージ
     */
    public void setWrsylstrMsg(String wrsylstrMsg) {
        this.wrsylstrMsg = wrsylstrMsg;
    }

    /**
     * 履修一覧参照案内メッセージ（英語）を返します。
     * 
     * @return 履修一覧参照案内メッセージ（英語）
     */
    public String getWrsylstrMsg_e() {
        return wrsylstrMsg_e;
    }

    /**
     * 履修一覧参照案内メッセージ（英語）を設定します。
     * 
     * @param wrsylstrMsg_e 履修一覧参照案内メッセージ（英語）
     */
    public void setWrsylstrMsg_e(String wrsylstrMsg_e) {
        this.wrsylstrMsg_e = wrsylstrMsg_e;
    }

    /**
     * 変更確認案内メッセージを返します。
     * 
     * @return 変更確認案内メッセージ
     */
    public String getWrsyhnkrMsg() {
        return wrsyhnkrMsg;
    }

    /**
     * 変更確認案内メッセージを設定します。
     * 
     * @param wrsyhnkrMsg 変更確認案内メッセージ
     */
    public void setWrsyhnkrMsg(String wrsyhnkrMsg) {
        this.wrsyhnkrMsg = wrsyhnkrMsg;
    }

    /**
     * 変更確認案内メッセージ（英語）を返します。
     * 
     * @return 変更確認案内メッセージ（英語）
     */
    public String getWrsyhnkrMsg_e() {
        return wrsyhnkrMsg_e;
    }

    /**
     * 変更確認案内メッセージ（英語）を設定します。
     * 
     * @param wrsyhnkrMsg_e 変更確認案内メッセージ（英語）
     */
    public void setWrsyhnkrMsg_e(String wrsyhnkrMsg_e) {
        this.wrsyhnkrMsg_e = wrsyhnkrMsg_e;
    }

    /**
     * 資格課程申請案内メッセージを返します。
     * 
     * @return 資格課程申請案内メッセージ
     */
    public String getWskksinuMsg() {
        return wskksinuMsg;
    }

    /**
     * 資格課程申請案内メッセージを設定します。
     * 
     * @param wskksinuMsg 資格課程申請案内メッセージ
     */
    public void setWskksinuMsg(String wskksinuMsg) {
        this.wskksinuMsg = wskksinuMsg;
    }

    /**
     * 資格課程申請案内メッセージ（英語）を返します。
     * 
     * @return 資格課程申請案内メッセージ（英語）
     */
    public String getWskksinuMsg_e() {
        return wskksinuMsg_e;
    }

    /**
     * 資格課程申請案内メッセージ（英語）を設定します。
     * 
     * @param wskksinuMsg_e 資格課程申請案内メッセージ（英語）
     */
    public void setWskksinuMsg_e(String wskksinuMsg_e) {
        this.wskksinuMsg_e = wskksinuMsg_e;
    }

    /**
     * 資格課程申請確認案内メッセージを返します。
     * 
     * @return 資格課程申請確認案内メッセージ
     */
    public String getWskksinuconfirmMsg() {
        return wskksinuconfirmMsg;
    }

    /**
     * 資格課程申請確認案内メッセージを設定します。
     * 
     * @param wskksinuconfirmMsg 資格課程申請確認案内メッセージ
     */
    public void setWskksinuconfirmMsg(String wskksinuconfirmMsg) {
        this.wskksinuconfirmMsg = wskksinuconfirmMsg;
    }

    /**
     * 資格課程申請確認案内メッセージ（英語）を返します。
     * 
     * @return 資格課程申請確認案内メッセージ（英語）
     */
    public String getWskksinuconfirmMsg_e() {
        return wskksinuconfirmMsg_e;
    }

    /**
     * 資格課程申請確認案内メッセージ（英語）を設定します。
     * 
     * @param wskksinuconfirmMsg_e 資格課程申請確認案内メッセージ（英語）
     */
    public void setWskksinuconfirmMsg_e(String wskksinuconfirmMsg_e) {
        this.wskksinuconfirmMsg_e = wskksinuconfirmMsg_e;
    }

    /**
     * 資格課程判定一覧案内メッセージを返します。
     * 
     * @return 資格課程判定一覧案内メッセージ
     */
    public String getWskkhanlMsg() {
        return wskkhanlMsg;
    }

    /**
     * 資格課程判定一覧案内メッセージを設定します。
     * 
     * @param wskkhanlMsg 資格課程判定一覧案内メッセージ
     */
    public void setWskkhanlMsg(String wskkhanlMsg) {
        this.wskkhanlMsg = wskkhanlMsg;
    }

    /**
     * 資格課程判定一覧案内メッセージ（英語）を返します。
     * 
     * @return 資格課程判定一覧案内メッセージ（英語）
     */
    public String getWskkhanlMsg_e() {
        return wskkhanlMsg_e;
    }

    /**
     * 資格課程判定一覧案内メッセージ（英語）を設定します。
     * 
     * @param wskkhanlMsg_e 資格課程判定一覧案内メッセージ（英語）
     */
    public void setWskkhanlMsg_e(String wskkhanlMsg_e) {
        this.wskkhanlMsg_e = wskkhanlMsg_e;
    }

    /**
     * 資格課程判定結果案内メッセージを返します。
     * 
     * @return 資格課程判定結果案内メッセージ
     */
    public String getWskkhanrMsg() {
        return wskkhanrMsg;
    }

    /**
     * 資格課程判定結果案内メッセージを設定します。
     * 
     * @param wskkhanrMsg 資格課程判定結果案内メッセージ
     */
    public void setWskkhanrMsg(String wskkhanrMsg) {
        this.wskkhanrMsg = wskkhanrMsg;
    }

    /**
     * 資格課程判定結果案内メッセージ（英語）を返します。
     * 
     * @return 資格課程判定結果案内メッセージ（英語）
     */
    public String getWskkhanrMsg_e() {
        return wskkhanrMsg_e;
    }

    /**
     * 資格課程判定結果案内メッセージ（英語）を設定します。
     * 
     * @param wskkhanrMsg_e 資格課程判定結果案内メッセージ（英語）
     */
    public void setWskkhanrMsg_e(String wskkhanrMsg_e) {
        this.wskkhanrMsg_e = wskkhanrMsg_e;
    }

    /**
     * 資格課程申請参照案内メッセージを返します。
     * 
     * @return 資格課程申請参照案内メッセージ
     */
    public String getWskksinrMsg() {
        return wskksinrMsg;
    }

    /**
     * 資格課程申請参照案内メッセージを設定します。
     * 
     * @param wskksinrMsg 資格課程申請参照案内メッセージ
     */
    public void setWskksinrMsg(String wskksinrMsg) {
        this.wskksinrMsg = wskksinrMsg;
    }

    /**
     * 資格課程申請参照案内メッセージ（英語）を返します。
     * 
     * @return 資格課程申請参照案内メッセージ（英語）
     */
    public String getWskksinrMsg_e() {
        return wskksinrMsg_e;
    }

    /**
     * 資格課程申請参照案内メッセージ（英語）を設定します。
     * 
     * @param wskksinrMsg_e 資格課程申請参照案内メッセージ（英語）
     */
    public void setWskksinrMsg_e(String wskksinrMsg_e) {
        this.wskksinrMsg_e = wskksinrMsg_e;
    }

    /**
     * 単位取得状況参照案内メッセージを返します。
     * 
     * @return 単位取得状況参照案内メッセージ
     */
    public String getWssrtsjrMsg() {
        return wssrtsjrMsg;
    }

    /**
     * 単位取得状況参照案内メッセージを設定します。
     * 
     * @param wssrtsjrMsg 単位取得状況参照案内メッセージ
     */
    public void setWssrtsjrMsg(String wssrtsjrMsg) {
        this.wssrtsjrMsg = wssrtsjrMsg;
    }

    /**
     * 単位取得状況参照案内メッセージ（英語）を返します。
     * 
     * @return 単位取得状況参照案内メッセージ（英語）
     */
    public String getWssrtsjrMsg_e() {
        return wssrtsjrMsg_e;
    }

    /**
     * 単位取得状況参照案内メッセージ（英語）を設定します。
     * 
     * @param wssrtsjrMsg_e 単位取得状況参照案内メッセージ（英語）
     */
    public void setWssrtsjrMsg_e(String wssrtsjrMsg_e) {
        this.wssrtsjrMsg_e = wssrtsjrMsg_e;
    }

    /**
     * 成績一覧参照案内メッセージを返します。
     * 
     * @return 成績一覧参照案内メッセージ
     */
    public String getWssrlstrMsg() {
        return wssrlstrMsg;
    }

    /**
     * 成績一覧参照案内メッセージを設定します。
     * 
     * @param wssrlstrMsg 成績一覧参照案内メッセージ
     */
    public void setWssrlstrMsg(String wssrlstrMsg) {
        this.wssrlstrMsg = wssrlstrMsg;
    }

    /**
     * 成績一覧参照案内メッセージ（英語）を返します。
     * 
     * @return 成績一覧参照案内メッセージ（英語）
     */
    public String getWssrlstrMsg_e() {
        return wssrlstrMsg_e;
    }

    /**
     * 成績一覧参照案内メッセージ（英語）を設定します。
     * 
     * @param wssrlstrMsg_e 成績一覧参照案内メッセージ（英語）
     */
    public void setWssrlstrMsg_e(String wssrlstrMsg_e) {
        this.wssrlstrMsg_e = wssrlstrMsg_e;
    }

    /**
     * GPA参照案内メッセージを返します。
     * 
     * @return GPA参照案内メッセージ
     */
    public String getWssrgparMsg() {
        return wssrgparMsg;
    }

    /**
     * GPA参照案内メッセージを設定します。
     * 
     * @param wssrgparMsg GPA参照案内メッセージ
     */
    public void setWssrgparMsg(String wssrgparMsg) {
        this.wssrgparMsg = wssrgparMsg;
    }

    /**
     * GPA参照案内メッセージ（英語）を返します。
     * 
     * @return GPA参照案内メッセージ（英語）
     */
    public String getWssrgparMsg_e() {
        return wssrgparMsg_e;
    }

    /**
     * GPA参照案内メッセージ（英語）を設定します。
     * 
     * @param wssrgparMsg_e GPA参照案内メッセージ（英語）
     */
    public void setWssrgparMsg_e(String wssrgparMsg_e) {
        this.wssrgparMsg_e = wssrgparMsg_e;
    }

    /**
     * 成績入力一覧案内メッセージを返します。
     * 
     * @return 成績入力一覧案内メッセージ
     */
    public String getWsskssklMsg() {
        return wsskssklMsg;
    }

    /**
     * 成績入力一覧案内メッセージを設定します。
     * 
     * @param wsskssklMsg 成績入力一覧案内メッセージ
     */
    public void setWsskssklMsg(String wsskssklMsg) {
        this.wsskssklMsg = wsskssklMsg;
    }

    /**
     * 成績入力一覧案内メッセージ（英語）を返します。
     * 
     * @return 成績入力一覧案内メッセージ（英語）
     */
    public String getWsskssklMsg_e() {
        return wsskssklMsg_e;
    }

    /**
     * 成績入力一覧案内メッセージ（英語）を設定します。
     * 
     * @param wsskssklMsg_e 成績入力一覧案内メッセージ（英語）
     */
    public void setWsskssklMsg_e(String wsskssklMsg_e) {
        this.wsskssklMsg_e = wsskssklMsg_e;
    }

    /**
     * 成績入力案内メッセージを返します。
     * 
     * @return 成績入力案内メッセージ
     */
    public String getWssksskuMsg() {
        return wssksskuMsg;
    }

    /**
     * 成績入力案内メッセージを設定します。
     * 
     * @param wssksskuMsg 成績入力案内メッセージ
     */
    public void setWssksskuMsg(String wssksskuMsg) {
        this.wssksskuMsg = wssksskuMsg;
    }

    /**
     * 成績入力案内メッセージ（英語）を返します。
     * 
     * @return 成績入力案内メッセージ（英語）
     */
    public String getWssksskuMsg_e() {
        return wssksskuMsg_e;
    }

    /**
     * 成績入力案内メッセージ（英語）を設定します。
     * 
     * @param wssksskuMsg_e 成績入力案内メッセージ（英語）
     */
    public void setWssksskuMsg_e(String wssksskuMsg_e) {
        this.wssksskuMsg_e = wssksskuMsg_e;
    }

    /**
     * 成績入力保存確認案内メッセージを返します。
     * 
     * @return 成績入力保存確認案内メッセージ
     */
    public String getWssksskuconfirmSaveMsg() {
        return wssksskuconfirmSaveMsg;
    }

    /**
     * 成績入力保存確認案内メッセージを設定します。
     * 
     * @param wssksskuconfirmSaveMsg 成績入力保存確認案内メッセージ
     */
    public void setWssksskuconfirmSaveMsg(String wssksskuconfirmSaveMsg) {
        this.wssksskuconfirmSaveMsg = wssksskuconfirmSaveMsg;
    }

    /**
     * 成績入力保存確認案内メッセージ（英語）を返します。
     * 
     * @return 成績入力保存確認案内メッセージ（英語）
     */
    public String getWssksskuconfirmSaveMsg_e() {
        return wssksskuconfirmSaveMsg_e;
    }

    /**
     * 成績入力保存確認案内メッセージ（英語）を設定します。
     * 
     * @param wssksskuconfirmSaveMsg_e 成績入力保存確認案内メッセージ（英語）
     */
    public void setWssksskuconfirmSaveMsg_e(String wssksskuconfirmSaveMsg_e) {
        this.wssksskuconfirmSaveMsg_e = wssksskuconfirmSaveMsg_e;
    }

    /**
     * 成績入力提出確認案内メッセージを返します。
     * 
     * @return 成績入力提出確認案内メッセージ
     */
    public String getWssksskuconfirmSubmitMsg() {
        return wssksskuconfirmSubmitMsg;
    }

    /**
     * 成績入力提出確認案内メッセージを設定します。
     * 
     * @param wssksskuconfirmSubmitMsg 成績入力提出確認案内メッセージ
     */
    public void setWssksskuconfirmSubmitMsg(String wssksskuconfirmSubmitMsg) {
        this.wssksskuconfirmSubmitMsg = wssksskuconfirmSubmitMsg;
    }

    /**
     * 成績入力提出確認案内メッセージ（英語）を返します。
     * 
     * @return 成績入力提出確認案内メッセージ（英語）
     */
    public String getWssksskuconfirmSubmitMsg_e() {
        return wssksskuconfirmSubmitMsg_e;
    }

    /**
     * 成績入力提出確認案内メッセージ（英語）を設定します。
     * 
     * @param wssksskuconfirmSubmitMsg_e 成績入力提出確認案内メッセージ（英語）
     */
    public void setWssksskuconfirmSubmitMsg_e(String wssksskuconfirmSubmitMsg_e) {
        this.wssksskuconfirmSubmitMsg_e = wssksskuconfirmSubmitMsg_e;
    }

    /**
     * 成績提出案内メッセージを返します。
     * 
     * @return 成績提出案内メッセージ
     */
    public String getWsskssktMsg() {
        return wsskssktMsg;
    }

    /**
     * 成績提出案内メッセージを設定します。
     * 
     * @param wsskssktMsg 成績提出案内メッセージ
     */
    public void setWsskssktMsg(String wsskssktMsg) {
        this.wsskssktMsg = wsskssktMsg;
    }

    /**
     * 成績提出案内メッセージ（英語）を返します。
     * 
     * @return 成績提出案内メッセージ（英語）
     */
    public String getWsskssktMsg_e() {
        return wsskssktMsg_e;
    }

    /**
     * 成績提出案内メッセージ（英語）を設定します。
     * 
     * @param wsskssktMsg_e 成績提出案内メッセージ（英語）
     */
    public void setWsskssktMsg_e(String wsskssktMsg_e) {
        this.wsskssktMsg_e = wsskssktMsg_e;
    }

    /**
     * 成績ダウンロード案内メッセージを返します。
     * 
     * @return 成績ダウンロード案内メッセージ
     */
    public String getWssksskdMsg() {
        return wssksskdMsg;
    }

    /**
     * 成績ダウンロード案内メッセージを設定します。
     * 
     * @param wssksskdMsg 成績ダウンロード案内メッセージ
     */
    public void setWssksskdMsg(String wssksskdMsg) {
        this.wssksskdMsg = wssksskdMsg;
    }

    /**
     * 成績ダウンロード案内メッセージ（英語）を返します。
     * 
     * @return 成績ダウンロード案内メッセージ（英語）
     */
    public String getWssksskdMsg_e() {
        return wssksskdMsg_e;
    }

    /**
     * 成績ダウンロード案内メッセージ（英語）を設定します。
     * 
     * @param wssksskdMsg_e 成績ダウンロード案内メッセージ（英語）
     */
    public void setWssksskdMsg_e(String wssksskdMsg_e) {
        this.wssksskdMsg_e = wssksskdMsg_e;
    }
}
