package com.belnonex.campus.system.sylbs.slbs.unyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

/**
 * シラバス 運用設定
 * 
 */
public class SlbsUnyuBean extends UnyouBean {

    // Constants

    /** Serial Version UID */
    private static final long serialVersionUID = 3524931270734671813L;

    // Property
    /** 登録年度 */
    private Integer registnen;
    /** 検索年度 */
    private Integer kensaknen;
    /** 運用設定年度 */
    private Integer unyostnen;

    /** シラバス添付画像ファイルサイズMAX値 */
    private Long syllabusAttachImgMaxsize;
    /** シラバス添付文書ファイルサイズMAX値 */
    private Long syllabusAttachDocMaxsize;
    /** シラバスアップロードファイルサイズMAX値 */
    private Long syllabusUploadMaxsize;
    /** 予習添付ファイルサイズMAX値 */
    private Long yoshuAttachMaxsize;
    /** 復習添付ファイルサイズMAX値 */
    private Long fukushuAttachMaxsize;
    /** レポート添付ファイルサイズMAX値 */
    private Long reportAttachMaxsize;
    /** シラバスメール タイトル */
    private String syllabusMailTitle;
    /** シラバスメール 本文（ヘッダ（１）） */
    private String syllabusMailHeader1;
    /** シラバスメール 本文（ヘッダ（２）） */
    private String syllabusMailHeader2;
    /** シラバスメール 本文（フッタ） */
    private String syllabusMailFooter;
    /** シラバスメール 本文（メッセージ（１）） */
    private String syllabusMailMsg1;
    /** シラバスメール 本文（メッセージ（２）） */
    private String syllabusMailMsg2;
    /** シラバスメール 本文（メッセージ（３）） */
    private String syllabusMailMsg3;
    /** シラバスメール 本文（シーケンス番号） */
    private String syllabusMailSeq;
    /** シラバスメール 個人アドレス */
    private String syllabusMailPersonal;
    /** シラバスメール 学期 */
    private String syllabusMailSemester;
    /** シラバスメール 講義コード */
    private String syllabusMailKougicd;
    /** シラバスメール 講義名 */
    private String syllabusMailKouginm;
    /** シラバスメール 本文（ヘッダ（担当教員）） */
    private String syllabusMailNameend;
    /** シラバスメール 本文（ステータス） */
    private String syllabusMailState;
    /** シラバスメール ホストアドレス */
    private String syllabusMailHost;
    /** シラバスメール From */
    private String syllabusMailFrom;
    /** シラバスメール BCC */
    private String syllabusMailBcc;

    /** 承認待ち一覧 タイトル */
    private String bbsMailTitle;
    /** 承認待ち一覧 本文（ヘッダ（１）） */
    private String bbsMailHeader1;
    /** 承認待ち一覧 本文（ヘッダ（２）） */
    private String bbsMailHeader2;
    /** 承認待ち一覧 本文（フッタ） */
    private String bbsMailFooter;
    /** 承認待ち一覧 個人アドレス */
    private String bbsMailPersonal;
    /** 承認待ち一覧 本文（担当教員） */
    private String bbsMailRsunam;
    /** 承認待ち一覧 本文（シーケンス番号） */
    private String bbsMailSeq;
    /** 承認待ち一覧 From */
    private String bbsMailFrom;

    /** 教員名カナ編集記号(左) */
    private String kyonamkanaKkl;
    /** 教員名カナ編集記号(右) */
    private String kyonamkanaKkr;
    /** シラバス文書 部局連絡先 かっこ(始) */
    private String syllabusBknmParenthesesSt;
    /** シラバス文書 部局連絡先 かっこ(終) */
    private String syllabusBknmParenthesesEd;
    /** リンクURL */
    private String opclnkUrl;
    /** シラバス添付画像表示可能拡張子 */
    private String syllabusAttachImgExtension;
    /** ＜プログラム＞サーバ内INPUTパス */
    private String syllabusInpTag;
    /** ＜プログラム＞zipファイルダウンロードを含むフォルダ */
    private String progDownloadFile;
    /** 教務課ソート枝番付加文字 */
    private String dcsortnoAddchar;

    /** 教務課用カリキュラム年度（開始） */
    private Integer crclumNendoBegin;
    /** 教務課用カリキュラム年度（終了） */
    private Integer crclumNendoEnd;

    // Getter and Setter

    /**
     * fukushuAttachMaxsizeを取得する。
     * 
     * @return fukushuAttachMaxsize
     */
    public Long getFukushuAttachMaxsize() {
        // All numeric fields use wrapper types, so null is a valid unset value. Unboxing a null
        // one into int or long throws NullPointerException.
        return fukushuAttachMaxsize;
    }

    /**
     * fukushuAttachMaxsizeを設定する。
     * 
     * @param fukushuAttachMaxsize
     *        設定するfukushuAttachMaxsize
     */
    public void setFukushuAttachMaxsize(Long fukushuAttachMaxsize) {
        // Setters here store the value as given, with no range or null check.
        this.fukushuAttachMaxsize = fukushuAttachMaxsize;
    }

    /**
     * kensaknenを取得する。
     * 
     * @return kensaknen
     */
    public Integer getKensaknen() {
        return kensaknen;
    }

    /**
     * kensaknenを設定する。
     * 
     * @param kensaknen
     *        設定するkensaknen
     */
    public void setKensaknen(Integer kensaknen) {
        this.kensaknen = kensaknen;
    }

    /**
     * registnenを取得する。
     * 
     * @return registnen
     */
    public Integer getRegistnen() {
        return registnen;
    }

    /**
     * registnenを設定する。
     * 
     * @param registnen
     *        設定するregistnen
     */
    public void setRegistnen(Integer registnen) {
        this.registnen = registnen;
    }

    /**
     * reportAttachMaxsizeを取得する。
     * 
     * @return reportAttachMaxsize
     */
    public Long getReportAttachMaxsize() {
        return reportAttachMaxsize;
    }

    /**
     * reportAttachMaxsizeを設定する。
     * 
     * @param reportAttachMaxsize
     *        設定するreportAttachMaxsize
     */
    public void setReportAttachMaxsize(Long reportAttachMaxsize) {
        this.reportAttachMaxsize = reportAttachMaxsize;
    }

    /**
     * syllabusAttachDocMaxsizeを取得する。
     * 
     * @return syllabusAttachDocMaxsize
     */
    public Long getSyllabusAttachDocMaxsize() {
        return syllabusAttachDocMaxsize;
    }

    /**
     * syllabusAttachDocMaxsizeを設定する。
     * 
     * @param syllabusAttachDocMaxsize
     *        設定するsyllabusAttachDocMaxsize
     */
    public void setSyllabusAttachDocMaxsize(Long syllabusAttachDocMaxsize) {
        this.syllabusAttachDocMaxsize = syllabusAttachDocMaxsize;
    }

    /**
     * syllabusAttachImgMaxsizeを取得する。
     * 
     * @return syllabusAttachImgMaxsize
     */
    public Long getSyllabusAttachImgMaxsize() {
        return syllabusAttachImgMaxsize;
    }

    /**
     * syllabusAttachImgMaxsizeを設定する。
     * 
     * @param syllabusAttachImgMaxsize
     *        設定するsyllabusAttachImgMaxsize
     */
    public void setSyllabusAttachImgMaxsize(Long syllabusAttachImgMaxsize) {
        this.syllabusAttachImgMaxsize = syllabusAttachImgMaxsize;
    }

    /**
     * syllabusUploadMaxsizeを取得する。
     * 
     * @return syllabusUploadMaxsize
     */
    public Long getSyllabusUploadMaxsize() {
        return syllabusUploadMaxsize;
    }

    /**
     * syllabusUploadMaxsizeを設定する。
     * 
     * @param syllabusUploadMaxsize
     *        設定するsyllabusUploadMaxsize
     */
    public void setSyllabusUploadMaxsize(Long syllabusUploadMaxsize) {
        this.syllabusUploadMaxsize = syllabusUploadMaxsize;
    }

    /**
     * unyostnenを取得する。
     * 
     * @return unyostnen
     */
    public Integer getUnyostnen() {
        return unyostnen;
    }

    /**
     * unyostnenを設定する。
     * 
     * @param unyostnen
     *        設定するunyostnen
     */
    public void setUnyostnen(Integer unyostnen) {
        this.unyostnen = unyostnen;
    }

    /**
     * yoshuAttachMaxsizeを取得する。
     * 
     * @return yoshuAttachMaxsize
     */
    public Long getYoshuAttachMaxsize() {
        return yoshuAttachMaxsize;
    }

    /**
     * yoshuAttachMaxsizeを設定する。
     * 
     * @param yoshuAttachMaxsize
     *        設定するyoshuAttachMaxsize
     */
    public void setYoshuAttachMaxsize(Long yoshuAttachMaxsize) {
        this.yoshuAttachMaxsize = yoshuAttachMaxsize;
    }

    /**
     * crclumNendoBeginを取得する。
     * 
     * @return crclumNendoBegin
     */
    public Integer getCrclumNendoBegin() {
        return crclumNendoBegin;
    }

    /**
     * crclumNendoBeginを設定する。
     * 
     * @param crclumNendoBegin
     *        設定するcrclumNendoBegin
     */
    public void setCrclumNendoBegin(Integer crclumNendoBegin) {
        // Begin and end are set independently, and nothing in this class keeps begin at or before
        // end.
        this.crclumNendoBegin = crclumNendoBegin;
    }

    /**
     * crclumNendoEndを取得する。
     * 
     * @return crclumNendoEnd
     */
    public Integer getCrclumNendoEnd() {
        return crclumNendoEnd;
    }

    /**
     * crclumNendoEndを設定する。
     * 
     * @param crclumNendoEnd
     *        設定するcrclumNendoEnd
     */
    public void setCrclumNendoEnd(Integer crclumNendoEnd) {
        this.crclumNendoEnd = crclumNendoEnd;
    }

    /**
     * dcsortnoAddcharを取得する。
     * 
     * @return dcsortnoAddchar
     */
    public String getDcsortnoAddchar() {
        return dcsortnoAddchar;
    }

    /**
     * dcsortnoAddcharを設定する。
     * 
     * @param dcsortnoAddchar
     *        設定するdcsortnoAddchar
     */
    public void setDcsortnoAddchar(String dcsortnoAddchar) {
        this.dcsortnoAddchar = dcsortnoAddchar;
    }

    /**
     * kyonamkanaKklを取得する。
     * 
     * @return kyonamkanaKkl
     */
    public String getKyonamkanaKkl() {
        return kyonamkanaKkl;
    }

    /**
     * kyonamkanaKklを設定する。
     * 
     * @param kyonamkanaKkl
     *        設定するkyonamkanaKkl
     */
    public void setKyonamkanaKkl(String kyonamkanaKkl) {
        this.kyonamkanaKkl = kyonamkanaKkl;
    }

    /**
     * kyonamkanaKkrを取得する。
     * 
     * @return kyonamkanaKkr
     */
    public String getKyonamkanaKkr() {
        return kyonamkanaKkr;
    }

    /**
     * kyonamkanaKkrを設定する。
     * 
     * @param kyonamkanaKkr
     *        設定するkyonamkanaKkr
     */
    public void setKyonamkanaKkr(String kyonamkanaKkr) {
        this.kyonamkanaKkr = kyonamkanaKkr;
    }

    /**
     * opclnkUrlを取得する。
     * 
     * @return opclnkUrl
     */
    public String getOpclnkUrl() {
        return opclnkUrl;
    }

    /**
     * opclnkUrlを設定する。
     * 
     * @param opclnkUrl
     *        設定するopclnkUrl
     */
    public void setOpclnkUrl(String opclnkUrl) {
        this.opclnkUrl = opclnkUrl;
    }

    /**
     * progDownloadFileを取得する。
     * 
     * @return progDownloadFile
     */
    public String getProgDownloadFile() {
        return progDownloadFile;
    }

    /**
     * progDownloadFileを設定する。
     * 
     * @param progDownloadFile
     *        設定するprogDownloadFile
     */
    public void setProgDownloadFile(String progDownloadFile) {
        this.progDownloadFile = progDownloadFile;
    }

    /**
     * syllabusAttachImgExtensionを取得する。
     * 
     * @return syllabusAttachImgExtension
     */
    public String getSyllabusAttachImgExtension() {
        return syllabusAttachImgExtension;
    }

    /**
     * syllabusAttachImgExtensionを設定する。
     * 
     * @param syllabusAttachImgExtension
     *        設定するsyllabusAttachImgExtension
     */
    public void setSyllabusAttachImgExtension(String syllabusAttachImgExtension) {
        this.syllabusAttachImgExtension = syllabusAttachImgExtension;
    }

    /**
     * syllabusBknmParenthesesEdを取得する。
     * 
     * @return syllabusBknmParenthesesEd
     */
    public String getSyllabusBknmParenthesesEd() {
        return syllabusBknmParenthesesEd;
    }

    /**
     * syllabusBknmParenthesesEdを設定する。
     * 
     * @param syllabusBknmParenthesesEd
     *        設定するsyllabusBknmParenthesesEd
     */
    public void setSyllabusBknmParenthesesEd(String syllabusBknmParenthesesEd) {
        this.syllabusBknmParenthesesEd = syllabusBknmParenthesesEd;
    }

    /**
     * syllabusBknmParenthesesStを取得する。
     * 
     * @return syllabusBknmParenthesesSt
     */
    public String getSyllabusBknmParenthesesSt() {
        return syllabusBknmParenthesesSt;
    }

    /**
     * syllabusBknmParenthesesStを設定する。
     * 
     * @param syllabusBknmParenthesesSt
     *        設定するsyllabusBknmParenthesesSt
     */
    public void setSyllabusBknmParenthesesSt(String syllabusBknmParenthesesSt) {
        this.syllabusBknmParenthesesSt = syllabusBknmParenthesesSt;
    }

    /**
     * syllabusInpTagを取得する。
     * 
     * @return syllabusInpTag
     */
    public String getSyllabusInpTag() {
        return syllabusInpTag;
    }

    /**
     * syllabusInpTagを設定する。
     * 
     * @param syllabusInpTag
     *        設定するsyllabusInpTag
     */
    public void setSyllabusInpTag(String syllabusInpTag) {
        this.syllabusInpTag = syllabusInpTag;
    }

    /**
     * bbsMailFooterを取得する。
     * 
     * @return bbsMailFooter
     */
    public String getBbsMailFooter() {
        return bbsMailFooter;
    }

    /**
     * bbsMailFooterを設定する。
     * 
     * @param bbsMailFooter
     *        設定するbbsMailFooter
     */
    public void setBbsMailFooter(String bbsMailFooter) {
        this.bbsMailFooter = bbsMailFooter;
    }

    /**
     * bbsMailFromを取得する。
     * 
     * @return bbsMailFrom
     */
    public String getBbsMailFrom() {
        return bbsMailFrom;
    }

    /**
     * bbsMailFromを設定する。
     * 
     * @param bbsMailFrom
     *        設定するbbsMailFrom
     */
    public void setBbsMailFrom(String bbsMailFrom) {
        this.bbsMailFrom = bbsMailFrom;
    }

    /**
     * bbsMailHeader1を取得する。
     * 
     * @return bbsMailHeader1
     */
    public String getBbsMailHeader1() {
        return bbsMailHeader1;
    }

    /**
     * bbsMailHeader1を設定する。
     * 
     * @param bbsMailHeader1
     *        設定するbbsMailHeader1
     */
    public void setBbsMailHeader1(String bbsMailHeader1) {
        this.bbsMailHeader1 = bbsMailHeader1;
    }

    /**
     * bbsMailHeader2を取得する。
     * 
     * @return bbsMailHeader2
     */
    public String getBbsMailHeader2() {
        return bbsMailHeader2;
    }

    /**
     * bbsMailHeader2を設定する。
     * 
     * @param bbsMailHeader2
     *        設定するbbsMailHeader2
     */
    public void setBbsMailHeader2(String bbsMailHeader2) {
        this.bbsMailHeader2 = bbsMailHeader2;
    }

    /**
     * bbsMailPersonalを取得する。
     * 
     * @return bbsMailPersonal
     */
    public String getBbsMailPersonal() {
        return bbsMailPersonal;
    }

    /**
     * bbsMailPersonalを設定する。
     * 
     * @param bbsMailPersonal
     *        設定するbbsMailPersonal
     */
    public void setBbsMailPersonal(String bbsMailPersonal) {
        this.bbsMailPersonal = bbsMailPersonal;
    }

    /**
     * bbsMailRsunamを取得する。
     * 
     * @return bbsMailRsunam
     */
    public String getBbsMailRsunam() {
        return bbsMailRsunam;
    }

    /**
     * bbsMailRsunamを設定する。
     * 
     * @param bbsMailRsunam
     *        設定するbbsMailRsunam
     */
    public void setBbsMailRsunam(String bbsMailRsunam) {
        this.bbsMailRsunam = bbsMailRsunam;
    }

    /**
     * bbsMailSeqを取得する。
     * 
     * @return bbsMailSeq
     */
    public String getBbsMailSeq() {
        return bbsMailSeq;
    }

    /**
     * bbsMailSeqを設定する。
     * 
     * @param bbsMailSeq
     *        設定するbbsMailSeq
     */
    public void setBbsMailSeq(String bbsMailSeq) {
        this.bbsMailSeq = bbsMailSeq;
    }

    /**
     * bbsMailTitleを取得する。
     * 
     * @return bbsMailTitle
     */
    public String getBbsMailTitle() {
        return bbsMailTitle;
    }

    /**
     * bbsMailTitleを設定する。
     * 
     * @param bbsMailTitle
     *        設定するbbsMailTitle
     */
    public void setBbsMailTitle(String bbsMailTitle) {
        this.bbsMailTitle = bbsMailTitle;
    }

    /**
     * syllabusMailBccを取得する。
     * 
     * @return syllabusMailBcc
     */
    public String getSyllabusMailBcc() {
        return syllabusMailBcc;
    }

    /**
     * syllabusMailBccを設定する。
     * 
     * @param syllabusMailBcc
     *        設定するsyllabusMailBcc
     */
    public void setSyllabusMailBcc(String syllabusMailBcc) {
        this.syllabusMailBcc = syllabusMailBcc;
    }

    /**
     * syllabusMailFooterを取得する。
     * 
     * @return syllabusMailFooter
     */
    public String getSyllabusMailFooter() {
        return syllabusMailFooter;
    }

    /**
     * syllabusMailFooterを設定する。
     * 
     * @param syllabusMailFooter
     *        設定するsyllabusMailFooter
     */
    public void setSyllabusMailFooter(String syllabusMailFooter) {
        this.syllabusMailFooter = syllabusMailFooter;
    }

    /**
     * syllabusMailFromを取得する。
     * 
     * @return syllabusMailFrom
     */
    public String getSyllabusMailFrom() {
        return syllabusMailFrom;
    }

    /**
     * syllabusMailFromを設定する。
     * 
     * @param syllabusMailFrom
     *        設定するsyllabusMailFrom
     */
    public void setSyllabusMailFrom(String syllabusMailFrom) {
        this.syllabusMailFrom = syllabusMailFrom;
    }

    /**
     * syllabusMailHeader1を取得する。
     * 
     * @return syllabusMailHeader1
     */
    public String getSyllabusMailHeader1() {
        return syllabusMailHeader1;
    }

    /**
     * syllabusMailHeader1を設定する。
     * 
     * @param syllabusMailHeader1
     *        設定するsyllabusMailHeader1
     */
    public void setSyllabusMailHeader1(String syllabusMailHeader1) {
        this.syllabusMailHeader1 = syllabusMailHeader1;
    }

    /**
     * syllabusMailHeader2を取得する。
     * 
     * @return syllabusMailHeader2
     */
    public String getSyllabusMailHeader2() {
        return syllabusMailHeader2;
    }

    /**
     * syllabusMailHeader2を設定する。
     * 
     * @param syllabusMailHeader2
     *        設定するsyllabusMailHeader2
     */
    public void setSyllabusMailHeader2(String syllabusMailHeader2) {
        this.syllabusMailHeader2 = syllabusMailHeader2;
    }

    /**
     * syllabusMailHostを取得する。
     * 
     * @return syllabusMailHost
     */
    public String getSyllabusMailHost() {
        return syllabusMailHost;
    }

    /**
     * syllabusMailHostを設定する。
     * 
     * @param syllabusMailHost
     *        設定するsyllabusMailHost
     */
    public void setSyllabusMailHost(String syllabusMailHost) {
        this.syllabusMailHost = syllabusMailHost;
    }

    /**
     * syllabusMailKougicdを取得する。
     * 
     * @return syllabusMailKougicd
     */
    public String getSyllabusMailKougicd() {
        return syllabusMailKougicd;
    }

    /**
     * syllabusMailKougicdを設定する。
     * 
     * @param syllabusMailKougicd
     *        設定するsyllabusMailKougicd
     */
    public void setSyllabusMailKougicd(String syllabusMailKougicd) {
        this.syllabusMailKougicd = syllabusMailKougicd;
    }

    /**
     * syllabusMailKouginmを取得する。
     * 
     * @return syllabusMailKouginm
     */
    public String getSyllabusMailKouginm() {
        return syllabusMailKouginm;
    }

    /**
     * syllabusMailKouginmを設定する。
     * 
     * @param syllabusMailKouginm
     *        設定するsyllabusMailKouginm
     */
    public void setSyllabusMailKouginm(String syllabusMailKouginm) {
        this.syllabusMailKouginm = syllabusMailKouginm;
    }

    /**
     * syllabusMailMsg1を取得する。
     * 
     * @return syllabusMailMsg1
     */
    public String getSyllabusMailMsg1() {
        return syllabusMailMsg1;
    }

    /**
     * syllabusMailMsg1を設定する。
     * 
     * @param syllabusMailMsg1
     *        設定するsyllabusMailMsg1
     */
    public void setSyllabusMailMsg1(String syllabusMailMsg1) {
        this.syllabusMailMsg1 = syllabusMailMsg1;
    }

    /**
     * syllabusMailMsg2を取得する。
     * 
     * @return syllabusMailMsg2
     */
    public String getSyllabusMailMsg2() {
        return syllabusMailMsg2;
    }

    /**
     * syllabusMailMsg2を設定する。
     * 
     * @param syllabusMailMsg2
     *        設定するsyllabusMailMsg2
     */
    public void setSyllabusMailMsg2(String syllabusMailMsg2) {
        this.syllabusMailMsg2 = syllabusMailMsg2;
    }

    /**
     * syllabusMailMsg3を取得する。
     * 
     * @return syllabusMailMsg3
     */
    public String getSyllabusMailMsg3() {
        return syllabusMailMsg3;
    }

    /**
     * syllabusMailMsg3を設定する。
     * 
     * @param syllabusMailMsg3
     *        設定するsyllabusMailMsg3
     */
    public void setSyllabusMailMsg3(String syllabusMailMsg3) {
        this.syllabusMailMsg3 = syllabusMailMsg3;
    }

    /**
     * syllabusMailNameendを取得する。
     * 
     * @return syllabusMailNameend
     */
    public String getSyllabusMailNameend() {
        return syllabusMailNameend;
    }

    /**
     * syllabusMailNameendを設定する。
     * 
     * @param syllabusMailNameend
     *        設定するsyllabusMailNameend
     */
    public void setSyllabusMailNameend(String syllabusMailNameend) {
        this.syllabusMailNameend = syllabusMailNameend;
    }

    /**
     * syllabusMailPersonalを取得する。
     * 
     * @return syllabusMailPersonal
     */
    public String getSyllabusMailPersonal() {
        return syllabusMailPersonal;
    }

    /**
     * syllabusMailPersonalを設定する。
     * 
     * @param syllabusMailPersonal
     *        設定するsyllabusMailPersonal
     */
    public void setSyllabusMailPersonal(String syllabusMailPersonal) {
        this.syllabusMailPersonal = syllabusMailPersonal;
    }

    /**
     * syllabusMailSemesterを取得する。
     * 
     * @return syllabusMailSemester
     */
    public String getSyllabusMailSemester() {
        return syllabusMailSemester;
    }

    /**
     * syllabusMailSemesterを設定する。
     * 
     * @param syllabusMailSemester
     *        設定するsyllabusMailSemester
     */
    public void setSyllabusMailSemester(String syllabusMailSemester) {
        this.syllabusMailSemester = syllabusMailSemester;
    }

    /**
     * syllabusMailSeqを取得する。
     * 
     * @return syllabusMailSeq
     */
    public String getSyllabusMailSeq() {
        return syllabusMailSeq;
    }

    /**
     * syllabusMailSeqを設定する。
     * 
     * @param syllabusMailSeq
     *        設定するsyllabusMailSeq
     */
    public void setSyllabusMailSeq(String syllabusMailSeq) {
        this.syllabusMailSeq = syllabusMailSeq;
    }

    /**
     * syllabusMailStateを取得する。
     * 
     * @return syllabusMailState
     */
    public String getSyllabusMailState() {
        return syllabusMailState;
    }

    /**
     * syllabusMailStateを設定する。
     * 
     * @param syllabusMailState
     *        設定するsyllabusMailState
     */
    public void setSyllabusMailState(String syllabusMailState) {
        this.syllabusMailState = syllabusMailState;
    }

    /**
     * syllabusMailTitleを取得する。
     * 
     * @return syllabusMailTitle
     */
    public String getSyllabusMailTitle() {
        return syllabusMailTitle;
    }

    /**
     * syllabusMailTitleを設定する。
     * 
     * @param syllabusMailTitle
     *        設定するsyllabusMailTitle
     */
    public void setSyllabusMailTitle(String syllabusMailTitle) {
        this.syllabusMailTitle = syllabusMailTitle;
    }
}
