/*
 * Collects everything one download run needs: the KougiBean targets, output and log file names, a
 * base name, six per-category file names, a download type, form and period settings, and a list of
 * CrclmszkBean entries. The period and evaluation fields share names and types with
 * KikanSettingRequest, so values can be moved between the two one field at a time without
 * conversion, while kogiwrky, kogiwrkyKn, formname and the curriculum fields exist only here.
 * Every member is a plain field with a getter and setter, nothing is derived, and lists and Dates
 * are held by reference.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class KougiDataDownloadBean implements Serializable {

    /**
     * Fixed version id; serialization also needs the targets and crclmszks list instances and
     * their elements to be serializable, which holds for KougiBean.
     */
    private static final long serialVersionUID = -8281768887227202084L;

    //ログファイル名
    private String logFileName;

    //対象講義
    private List<KougiBean> targets;

    /**
     * fileName and fileNameBase are stored independently; setting one never updates the other, so
     * a caller that wants them related must set both.
     */
    private String fileName;

    private String fileNameBase;

    private String formnum;

    private String formname;

    private String kogiwrky;

    private String kogiwrkyKn;

    /**
     * Each date pair here is stored as two independent Date fields; either may be null, and
     * nothing in this class orders them or copies them on set.
     */
    private Date torokuF;

    private Date torokuT;

    private Date kokaiF;

    private Date kokaiT;

    private String yosyuKn;

    /**
     * Integer rather than int, so null and 0 are different states; unboxing a null from
     * getYosyunum throws NullPointerException.
     */
    private Integer yosyunum;

    private String bbsKn;

    private String hyofmnum;

    private String hyokaKn;

    private String hyokainKn;

    private Date hyokaF;

    private Date hyokaT;

    private Date hkokaiF;

    private Date hkokaiT;

    /**
     * crclmszkType is a free string kept apart from the crclmszks list; the class does not tie the
     * list's contents to this value.
     */
    private String crclmszkType;

    private List<CrclmszkBean> crclmszks;

    /**
     * The six per-category names from kougiFileName to koukmFileName are separate from fileName
     * and logFileName, and each stays null unless its own setter is called.
     */
    private String kougiFileName;

    private String kogiwrkyFileName;

    private String kogitntoFileName;

    private String jknwrFileName;

    private String jikkyFileName;

    private String koukmFileName;

    /**
     * Typed with SyllabusDownloadRequest.TYPE; the field starts null and is returned exactly as
     * set.
     */
    private SyllabusDownloadRequest.TYPE downloadType;

    public SyllabusDownloadRequest.TYPE getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(SyllabusDownloadRequest.TYPE downloadType) {
        this.downloadType = downloadType;
    }

    public String getBbsKn() {
        return bbsKn;
    }

    public void setBbsKn(String bbsKn) {
        this.bbsKn = bbsKn;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileNameBase() {
        return fileNameBase;
    }

    public void setFileNameBase(String fileNameBase) {
        this.fileNameBase = fileNameBase;
    }

    public String getFormname() {
        return formname;
    }

    public void setFormname(String formname) {
        this.formname = formname;
    }

    public String getFormnum() {
        return formnum;
    }

    public void setFormnum(String formnum) {
        this.formnum = formnum;
    }

    public Date getHkokaiF() {
        return hkokaiF;
    }

    public void setHkokaiF(Date hkokaiF) {
        this.hkokaiF = hkokaiF;
    }

    public Date getHkokaiT() {
        return hkokaiT;
    }

    public void setHkokaiT(Date hkokaiT) {
        this.hkokaiT = hkokaiT;
    }

    public String getHyofmnum() {
        return hyofmnum;
    }

    public void setHyofmnum(String hyofmnum) {
        this.hyofmnum = hyofmnum;
    }

    public Date getHyokaF() {
        return hyokaF;
    }

    public void setHyokaF(Date hyokaF) {
        this.hyokaF = hyokaF;
    }

    public String getHyokainKn() {
        return hyokainKn;
    }

    public void setHyokainKn(String hyokainKn) {
        this.hyokainKn = hyokainKn;
    }

    public String getHyokaKn() {
        return hyokaKn;
    }

    public void setHyokaKn(String hyokaKn) {
        this.hyokaKn = hyokaKn;
    }

    public Date getHyokaT() {
        return hyokaT;
    }

    public void setHyokaT(Date hyokaT) {
        this.hyokaT = hyokaT;
    }

    public String getKogiwrky() {
        return kogiwrky;
    }

    public void setKogiwrky(String kogiwrky) {
        this.kogiwrky = kogiwrky;
    }

    public String getKogiwrkyKn() {
        return kogiwrkyKn;
    }

    public void setKogiwrkyKn(String kogiwrkyKn) {
        this.kogiwrkyKn = kogiwrkyKn;
    }

    public Date getKokaiF() {
        return kokaiF;
    }

    public void setKokaiF(Date kokaiF) {
        this.kokaiF = kokaiF;
    }

    public Date getKokaiT() {
        return kokaiT;
    }

    public void setKokaiT(Date kokaiT) {
        this.kokaiT = kokaiT;
    }

    public String getLogFileName() {
        return logFileName;
    }

    public void setLogFileName(String logFileName) {
        this.logFileName = logFileName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing targets through it changes
     * this bean.
     */
    public List<KougiBean> getTargets() {
        return targets;
    }

    public void setTargets(List<KougiBean> targets) {
        this.targets = targets;
    }

    public Date getTorokuF() {
        return torokuF;
    }

    public void setTorokuF(Date torokuF) {
        this.torokuF = torokuF;
    }

    public Date getTorokuT() {
        return torokuT;
    }

    public void setTorokuT(Date torokuT) {
        this.torokuT = torokuT;
    }

    public String getYosyuKn() {
        return yosyuKn;
    }

    public void setYosyuKn(String yosyuKn) {
        this.yosyuKn = yosyuKn;
    }

    public Integer getYosyunum() {
        return yosyunum;
    }

    public void setYosyunum(Integer yosyunum) {
        this.yosyunum = yosyunum;
    }

    public List<CrclmszkBean> getCrclmszks() {
        return crclmszks;
    }

    public void setCrclmszks(List<CrclmszkBean> crclmszks) {
        this.crclmszks = crclmszks;
    }

    public String getCrclmszkType() {
        return crclmszkType;
    }

    public void setCrclmszkType(String crclmszkType) {
        this.crclmszkType = crclmszkType;
    }

    public String getJikkyFileName() {
        return jikkyFileName;
    }

    public void setJikkyFileName(String jikkyFileName) {
        this.jikkyFileName = jikkyFileName;
    }

    public String getJknwrFileName() {
        return jknwrFileName;
    }

    public void setJknwrFileName(String jknwrFileName) {
        this.jknwrFileName = jknwrFileName;
    }

    public String getKogitntoFileName() {
        return kogitntoFileName;
    }

    public void setKogitntoFileName(String kogitntoFileName) {
        this.kogitntoFileName = kogitntoFileName;
    }

    public String getKogiwrkyFileName() {
        return kogiwrkyFileName;
    }

    public void setKogiwrkyFileName(String kogiwrkyFileName) {
        this.kogiwrkyFileName = kogiwrkyFileName;
    }

    public String getKougiFileName() {
        return kougiFileName;
    }

    public void setKougiFileName(String kougiFileName) {
        this.kougiFileName = kougiFileName;
    }

    public String getKoukmFileName() {
        return koukmFileName;
    }

    public void setKoukmFileName(String koukmFileName) {
        this.koukmFileName = koukmFileName;
    }

}
