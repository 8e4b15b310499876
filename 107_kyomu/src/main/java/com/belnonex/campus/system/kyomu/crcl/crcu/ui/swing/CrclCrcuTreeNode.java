/*
 * Models one node of a curriculum tree shown in a Swing JTree. The user object may be a curriculum
 * (Crclm), field (Bunya), curriculum subject (Crkam), restriction group (Zente), subject
 * allocation (Haita) or a plain String, and each is-method tests its class so the other methods
 * can branch on kind. toString builds the label; for a field it totals subject counts and units by
 * recursing through child field nodes and each node's crtkmList. sortUp and sortDown renumber
 * sortNo properties through the shared bunyaSortNo counter. verify, update, setFocus and
 * whenTreeMouseClicked pick the CrclCrcuPanel tabs, fields or popup menu that fit the node kind.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.BunyaPK;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.Crtkm;
import com.belnonex.campus.domain.Haita;
import com.belnonex.campus.domain.Zente;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing.CrclCrcuTreePanel.SELECT_DISPITEM;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * カリキュラムのツリーノード
 */
public class CrclCrcuTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = -1223787128042102119L;
    /**
     * Full-width colon that joins the parts of getKey and of the subject, restriction group and
     * allocation labels.
     */
    private static final String DELIMITER = "：";
    private static final String LEFT_PARENTHESIS = "(";
    private static final String RIGHT_PARENTHESIS = ")";
    private static final String LEFT_MIDDLE_PARENTHESIS = "[";
    private static final String RIGHT_MIDDLE_PARENTHESIS = "]";
    private static final String BLANK = " ";

    /**
     * Bean property name read and written through PropertyUtil in sortUp and changeBunyaSortNo, so
     * reordered user objects must expose an Integer sortNo property.
     */
    private static final String SORT_NO = "sortNo";
    /**
     * Starting floor for the string comparison in getLastBunya; a field whose code sorts below it
     * is never picked.
     */
    private static final String DEFAULT_BUNYACD = "00";

    /** 分野の並び順No */
    private int bunyaSortNo;

    /** 科目名で使用する項目(設定) */
    private SELECT_DISPITEM selectDispItem;

    /** 制限グループNO */
    private String lmtgrpno;

    /** 配当NO */
    private Integer haitaNo;

    /** グループコード */
    private String groupCd;
    /** 科目名 */
    private String kamnamR;

    /** 科目利参考データリスト */
    private List<Crtkm> crtkmList;

    /** 分野のレベル */
    private int bunyaLevel;

    /**
     * フレームワーク用コンストラクタ。<br>
     *
     */
    protected CrclCrcuTreeNode(){
    }

    /**
     * コンストラクタ。<br>
     *
     * @param userObject ユーザーオブジェクト
     */
    protected CrclCrcuTreeNode(Object userObject){
        super(userObject);
    }

    /**
     * コンストラクタ。<br>
     *
     * @param userObject ユーザーオブジェクト
     * @param lmtgrpno   制限グループNO
     * @param kamnamR    科目名
     */
    protected CrclCrcuTreeNode(Object userObject, String lmtgrpno, String kamnamR){
        // Restriction group nodes keep their group number and subject name here, because
        // getZenteDispStr takes the name from kamnamR rather than from the Zente.
        super(userObject);
        this.lmtgrpno = lmtgrpno;
        this.kamnamR = kamnamR;
    }

    /**
     * コンストラクタ。<br>
     *
     * @param userObject 科目配当情報
     * @param haitaNo    科目配当NO
     * @param kamnamR    科目名
     */
    protected CrclCrcuTreeNode(Object userObject, Integer haitaNo, String kamnamR){
        // The allocation number and name are kept on the node; getHaitaDispStr shows kamnamR after
        // the converted subject code.
        super(userObject);
        this.haitaNo = haitaNo;
        this.kamnamR = kamnamR;
    }

    /**
     * コンストラクタ。<br>
     *
     * @param userObject カリキュラム科目配当オプション情報
     * @param haitaNo    科目配当NO
     * @param groupCd    グループコード
     * @param kamnamR    科目名
     */
    protected CrclCrcuTreeNode(Object userObject, Integer haitaNo, String groupCd, String kamnamR){
        // Adds the group code to the allocation data, readable later through getGroupcd.
        super(userObject);
        this.haitaNo = haitaNo;
        this.groupCd = groupCd;
        this.kamnamR = kamnamR;
    }

    /**
     * コンストラクタ。<br>
     *
     * @param userObject     カリキュラム情報
     * @param selectDispItem 科目名で使用する項目
     */
    protected CrclCrcuTreeNode(Object userObject, SELECT_DISPITEM selectDispItem){
        // selectDispItem decides which bracketed detail getKamokDispStr adds to subject labels.
        // Only the node built here gets it, and getKamokDispStr reads the field of the node being
        // labelled.
        super(userObject);
        this.selectDispItem = selectDispItem;
    }

    /**
     * ツリーに表示する文字列を取得する。<br>
     *
     */
    @Override
    public String toString(){

        // JTree's default renderer shows this string as the node label. The checks run in a fixed
        // order and the first matching kind wins; a user object of any other class, or null,
        // yields an empty label.
        if (isCrclm()) {
            // カリキュラム情報の場合
            return getCrclm().getCrcnamR();
        }

        if (isBunya()) {
            // 分野情報の場合
            return getBunyaDispStr(getBunya());
        }

        if (isCrkam()) {
            // 科目情報の場合
            return getKamokDispStr(getCrkam());
        }

        if (isString()) {
            // 文字列の場合
            return getString();
        }

        if (isZente()) {
            // 制限条件グループの場合
            return getZenteDispStr(getZente());
        }

        if (isHaita()) {
            // 科目配当の場合
            return getHaitaDispStr(getHaita());
        }

        return "";
    }

    /**
     * 分野のツリーノード用の表示文字列を取得する。<br>
     *
     * @param bunya 分野エンティティ
     * @return 分野のツリーノード用の表示文字列
     */
    protected String getBunyaDispStr(Bunya bunya) {
        // Counts and units come from this node's subtree, not from the bunya argument. Example: a
        // field with 3 subjects totalling 6 units passes its BUNYA code name, 3 and 6 into the
        // nodebunyaname message.
        return MessageManager.getMessage("crclcrcu.label.nodebunyaname",
                CodeUtil.getCodnamR(KubunKyomu.CODE_BUNYA, bunya.getBunyacd()), getTotalKamokCount(this), getTotalTani(this));
    }

    /**
     * 合計単位数をカウントする。<br>
     *
     * @param node カリキュラム構成ツリーノード
     * @return カリキュラムの合計単位数<br>
     */
    protected BigDecimal getTotalTani(CrclCrcuTreeNode node){
        // Sums units over direct subject children, recurses into child field nodes, then adds this
        // node's own crtkmList; other child kinds add nothing. Example: two subject children, one
        // with tani null whose master subject has 2 and one with 1.5, plus a crtkmList holding one
        // entry of 1, give 2 + 1.5 + 1 = 4.5.
        BigDecimal totalTani = new BigDecimal(0);

        for (int i = 0; i < node.getChildCount(); i++) {

            CrclCrcuTreeNode nodeChild = node.getChildAt(i);

            if (nodeChild.isBunya()) {
                // 分野の場合、再帰移動内で単位数をカウントしているのでそのまま加算する
                totalTani = totalTani.add(getTotalTani(nodeChild));

            } else if (nodeChild.isCrkam()) {
                // 単位数のnullチェック
                if (nodeChild.getCrkam().getTani() == null) {
                    // 科目マスタの単位数を加算する
                    totalTani = totalTani.add(nodeChild.getCrkam().getKamok().getTani());
                } else {
                    // カリキュラム科目の単位数を加算する
                    totalTani = totalTani.add(nodeChild.getCrkam().getTani());
                }
            }
        }

        // A null list adds nothing, so nodes without reference data need not set one.
        if (node.getCrtkmList() != null) {
            // 科目利参の合計単位数を加算する
            totalTani = totalTani.add(countCrtkmTotalTani(node.getCrtkmList()));
        }

        return totalTani;
    }

    /**
     * 科目利参の合計単位数を計算する。<br>
     *
     * @param crtkmList 科目利参リスト
     * @return 科目利参の合計単位数<br>
     */
    protected BigDecimal countCrtkmTotalTani(List<Crtkm> crtkmList) {
        BigDecimal crtkmTocalTani = new BigDecimal(0);

        // Each entry's tani is added as is; BigDecimal.add throws on null, so every Crtkm here
        // needs a unit count.
        for (Crtkm crtkm : crtkmList) {
            crtkmTocalTani = crtkmTocalTani.add(crtkm.getTani());
        }

        return crtkmTocalTani;
    }

    /**
     * カリキュラムの合計科目数を取得する。<br>
     *
     * @param node カリキュラムのツリーノード
     * @return カリキュラムに含まれる科目の合計数<br>
     */
    protected int getTotalKamokCount(CrclCrcuTreeNode node) {

        // Mirrors getTotalTani but counts. Each direct subject child adds one, each child field
        // adds its own recursive total, and the crtkmList size is added last. Example: two
        // subjects, a sub-field holding one subject, and a crtkmList of two give 2 + 1 + 2 = 5.
        int totalKamokCount = 0;

        for (int i = 0; i < node.getChildCount(); i++) {
            CrclCrcuTreeNode nodeChild = node.getChildAt(i);

            if (nodeChild.isBunya()) {
                // 分野の場合、再帰移動内で科目数をカウントしているのでそのまま加算する
                totalKamokCount += getTotalKamokCount(nodeChild);

            } else if (nodeChild.isCrkam()) {
                totalKamokCount += 1;

            }
        }

        if (node.getCrtkmList() != null) {
            // 科目利参の件数を加算する
            totalKamokCount += node.getCrtkmList().size();
        }

        return totalKamokCount;
    }

    /**
     * 分野ツリーノード状態復元用のキーを取得する。<br>
     * カリキュラムの場合、カリキュラムコードがキーとなる。<br>
     * 分野の場合、分野コード1〜3、カリキュラムコードがキーとなる。<br>
     * 科目の場合、カリキュラムコード、科目種別コード、科目コードがキーとなる。<br>
     * 以上、複数の場合に「：」で区切った文字列をキーとする。<br>
     *
     * @return キー
     */
    protected String getKey(){

        // Only curriculum, field and subject nodes contribute parts; for other kinds the list
        // stays empty. Example: a subject with curriculum C1, kind S and code K01 passes C1, S and
        // K01 with the full-width colon to collectionToDelimitedList.
        List<String> strList = new ArrayList<String>();

        if (isCrclm()) {
            // カリキュラムの場合、カリキュラムコードをキーとする
            strList.add(getCrclm().getCrclumcd());
        } else if (isBunya()) {
            // 分野の場合、分野コード1〜3、カリキュラムコードをキーとする
            strList.add(getBunya().getComp_id().getBunyacd1());
            strList.add(getBunya().getComp_id().getBunyacd2());
            strList.add(getBunya().getComp_id().getBunyacd3());
            strList.add(getBunya().getComp_id().getCrclumcd());
        } else if (isCrkam()) {
            // 科目の場合、カリキュラムコード、科目種別コード、科目コードをキーとする
            strList.add(getCrkam().getComp_id().getCrclumcd());
            strList.add(getCrkam().getComp_id().getKamsyucd());
            strList.add(getCrkam().getComp_id().getKamokucd());
        }

        return StringUtil.collectionToDelimitedList(strList, DELIMITER);

    }

    /**
     * 科目表示用文字列を取得する。<br>
     *
     * @param crkam カリキュラム科目エンティティ
     * @return 科目表示用文字列
     */
    protected String getKamokDispStr(Crkam crkam) {
        // Starts with the converted subject code, a full-width colon and the master subject's
        // short name, with null shown as empty text. isDispKamokInfo then decides whether a space
        // and a bracketed detail follow.
        StringBuilder sb = new StringBuilder();

        sb.append(KamokUtil.convertKamokucd(crkam.getComp_id().getKamsyucd(), crkam.getComp_id().getKamokucd()));
        sb.append(DELIMITER);
        sb.append(StringUtil.nullToEmpty(crkam.getKamok().getKamnamR()));

        if (isDispKamokInfo(crkam)) {
            sb.append(BLANK);
            sb.append(LEFT_MIDDLE_PARENTHESIS);
            // The bracket holds one detail chosen by selectDispItem: TANI shows the unit count
            // from getTani followed by the crclcrcu.label.tani message, BUNRUI shows the KAMOKUBUN
            // category name for getKambunkn, and SHIKIBETU shows the KAMOKSIKIBETSU code name for
            // getKambuncd.
            if (SELECT_DISPITEM.TANI.equals(selectDispItem)) {
                sb.append(String.valueOf(getTani(crkam)));
                sb.append(MessageManager.getMessage("crclcrcu.label.tani"));
            } else if (SELECT_DISPITEM.BUNRUI.equals(selectDispItem)) {
                sb.append(KubunKyomuCategory.KAMOKUBUN.getKubun(getKambunkn(crkam)).getName());
            } else if (SELECT_DISPITEM.SHIKIBETU.equals(selectDispItem)) {
                sb.append(CodeUtil.getCodnamR(KubunKyomu.CODE_KAMOKSIKIBETSU, getKambuncd(crkam)));
            }
            sb.append(RIGHT_MIDDLE_PARENTHESIS);
        }

        return sb.toString();
    }

    /**
     * 科目情報の表示判定を行う。<br>
     *
     * @param crkam カリキュラム科目
     * @return true:表示する、false:表示しない
     */
    protected boolean isDispKamokInfo(Crkam crkam) {
        // TANI always gets its bracket. BUNRUI and SHIKIBETU get it only when the value chosen by
        // getKambunkn or getKambuncd is not empty, so a subject without a category or code shows
        // no bracket. Once a check sets result to false it stays false.
        boolean result = true;

        if (SELECT_DISPITEM.BUNRUI.equals(selectDispItem)) {
            if (StringUtil.isEmpty(getKambunkn(crkam))) {
                result &= false;
            }
        } else if (SELECT_DISPITEM.SHIKIBETU.equals(selectDispItem)) {
            if (StringUtil.isEmpty(getKambuncd(crkam))) {
                result &= false;
            }
        }

        return result;
    }

    /**
     * 単位数を取得する。<br>
     *
     * @param crkam カリキュラム科目エンティティ
     * @return 単位数
     */
    protected BigDecimal getTani(Crkam crkam) {
        // A null curriculum unit count falls back to the master subject. Example: tani null with
        // master 2 returns 2, while tani 1.5 returns 1.5 whatever the master holds.
        if (crkam.getTani() == null) {
            return crkam.getKamok().getTani();
        } else {
            return crkam.getTani();
        }
    }

    /**
     * 科目の分類を取得する。<br>
     *
     * @param crkam カリキュラム科目エンティティ
     * @return 科目の分類
     */
    protected String getKambunkn(Crkam crkam) {
        // A value equal to DEFAULTVAL_DEFAULT means the curriculum subject follows the master
        // setting, so the master subject's category is returned instead.
        if (KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam.getKambunkn())) {
            return crkam.getKamok().getKambunkn();
        } else {
            return crkam.getKambunkn();
        }
    }

    /**
     * 科目の識別コードを取得する。<br>
     *
     * @param crkam カリキュラム科目エンティティ
     * @return 科目の識別コード
     */
    protected String getKambuncd(Crkam crkam) {
        // Same fallback as getKambunkn, applied to the identification code.
        if (KubunKyomu.DEFAULTVAL_DEFAULT.valueEquals(crkam.getKambuncd())) {
            return crkam.getKamok().getKambuncd();
        } else {
            return crkam.getKambuncd();
        }
    }

    /**
     * 制限条件グループツリーノード用の表示文字列を取得する。<br>
     *
     * @param zente 制限条件グループ
     * @return 制限条件グループツリーノード用の表示文字列
     */
    protected String getZenteDispStr(Zente zente) {
        // Builds the converted restricted-subject code, a full-width colon, then the stored
        // subject name with the SEIGENJYOTAI state name in round brackets.
        List<String> strList = new ArrayList<String>();

        strList.add(KamokUtil.convertKamokucd(zente.getComp_id().getLmtkmksy(), zente.getComp_id().getLmtkmkcd()));

        StringBuilder sb = new StringBuilder();
        sb.append(getKamnamR(zente));
        sb.append(LEFT_PARENTHESIS);
        sb.append(KubunKyomuCategory.SEIGENJYOTAI.getKubun(zente.getKmklmtkn()).getName());
        sb.append(RIGHT_PARENTHESIS);

        strList.add(sb.toString());

        return StringUtil.collectionToDelimitedList(strList, DELIMITER);
    }

    /**
     * 科目配当ツリーノード用の表示文字列を取得する。<br>
     *
     * @param haita 科目配当
     * @return 科目配当ツリーノード用の表示文字列
     */
    protected String getHaitaDispStr(Haita haita) {
        List<String> strList = new ArrayList<String>();

        // Converted subject code and the stored name, joined by the full-width colon.
        strList.add(KamokUtil.convertKamokucd(haita.getComp_id().getKamsyucd(), haita.getComp_id().getKamokucd()));
        strList.add(getKamnamR(haita));

        return StringUtil.collectionToDelimitedList(strList, DELIMITER) ;
    }

    /**
     * グループコード一覧用の科目名を取得する。<br>
     *
     * @param zente 制限条件グループ
     * @return 科目名
     */
    protected String getKamnamR(Zente zente) {
        // Returns the name supplied when the node was built.
        return kamnamR;
    }

    /**
     * グループコード一覧用の科目名を取得する。<br>
     *
     * @param haita 科目配当
     * @return 科目名
     */
    protected String getKamnamR(Haita haita) {
        return kamnamR;
    }

    /**
     * 選択しているUserObjectがカリキュラムエンティティの場合trueを返す。<br>
     *
     * @return true:カリキュラム情報
     */
    protected boolean isCrclm() {
        // The kind checks use instanceof, so a null user object matches none, and a subclass of an
        // entity matches its parent's kind.
        return userObject instanceof Crclm;
    }

    /**
     * 選択しているUserObjectが分野エンティティの場合trueを返す。<br>
     *
     * @return true:分野情報
     */
    protected boolean isBunya() {
        return userObject instanceof Bunya;
    }

    /**
     * 選択しているUserObjectが科目エンティティの場合trueを返す。<br>
     *
     * @return true:科目情報
     */
    protected boolean isCrkam() {
        return userObject instanceof Crkam;
    }

    /**
     * 選択しているUserObjectが文字列の場合trueを返す。<br>
     *
     * @return true:文字列
     */
    protected boolean isString() {
        return userObject instanceof String;
    }

    /**
     * 選択しているUserObjectが制限条件グループの場合trueを返す。<br>
     *
     * @return true:制限条件グループ
     */
    protected boolean isZente() {
        return userObject instanceof Zente;
    }

    /**
     * 選択しているUserObjectが科目配当の場合trueを返す。<br>
     *
     * @return true:科目配当
     */
    protected boolean isHaita() {
        return userObject instanceof Haita;
    }

    /**
     * 分野エンティティを返す。<br>
     *
     * @return 分野エンティティ
     * @exception ClassCastException 分野エンティティでない場合
     */
    protected Bunya getBunya() throws ClassCastException {
        // These cast getters expect the matching is-method to have been checked first; a user
        // object of another kind throws ClassCastException, and null returns null.
        return (Bunya) userObject;
    }

    /**
     * カリキュラム情報を返す。<br>
     *
     * @return カリキュラム情報
     * @exception ClassCastException カリキュラムエンティティでない場合
     */
    protected Crclm getCrclm() throws ClassCastException {
        return (Crclm) userObject;
    }

    /**
     * カリキュラム科目エンティティを返す。<br>
     *
     * @return カリキュラム科目エンティティ
     * @exception ClassCastException 科目エンティティでない場合
     */
    protected Crkam getCrkam() throws ClassCastException {
        return (Crkam) userObject;
    }

    /**
     * 文字列を返す。<br>
     *
     * @return 文字列
     * @exception ClassCastException 文字列でない場合
     */
    protected String getString() throws ClassCastException {
        return (String) userObject;
    }

    /**
     * 制限条件グループエンティティを返す。<br>
     *
     * @return 制限条件グループエンティティ
     * @exception ClassCastException 制限条件グループエンティティでない場合
     */
    protected Zente getZente() throws ClassCastException {
        return (Zente) userObject;
    }

    /**
     * 科目配当エンティティを返す。<br>
     *
     * @return 科目配当エンティティ
     * @exception ClassCastException 科目配当エンティティでない場合
     */
    protected Haita getHaita() throws ClassCastException {
        return (Haita) userObject;
    }

    /**
     * 制限グループNOを取得する。<br>
     *
     * @return 制限グループNO
     */
    public String getLmtgrpno() {
        return lmtgrpno;
    }

    /**
     * 科目配当NO.を取得する。<br>
     *
     * @return 科目配当NO.
     */
    protected Integer getHaitaNo() {
        return haitaNo;
    }

    /**
     * グループコードを取得する。<br>
     *
     * @return グループコード
     */
    protected String getGroupcd() {
        return groupCd;
    }

    /**
     * 子ノードのうち最後の分野エンティティを返す。<br>
     *
     * @return 最後の分野エンティティ
     */
    protected Bunya getLastBunya(){
        // A node without children has no field to return.
        int childCount = this.getChildCount();
        if (childCount == 0) {
            return null;
        }

        CrclCrcuTreeNode node = null;
        CrclCrcuTreeNode lastNode = null;
        // Walks the children and keeps the field with the highest code seen so far; ties go to the
        // later child because the comparison uses >=.
        String bunyacd = DEFAULT_BUNYACD;
        for (int i = 0; i < childCount; i++){
            node = getChildAt(i);
            if (node.isCrkam()) {
                // A subject as the first child means no field comes before the subjects, so null
                // is returned.
                if (i == 0) {
                    // 先頭が科目の場合
                    return null;
                } else {
                    // If a subject is reached before any field was picked, the previous child must
                    // be a field, since a subject at i - 1 would already have returned; that field
                    // is returned.
                    if (lastNode == null) {
                        // 分野が定義されていない場合
                        return getChildAt(i - 1).getBunya();
                    }
                }
            } else {
                BunyaPK bunyaPK = node.getBunya().getComp_id();
                // A field's own code sits at the level just before the first level holding
                // TEISU_BUNYAMI; for example, bunyacd2 equal to it means bunyacd1 is the code.
                // Codes compare as strings, so 10 ranks above 09.
                if (KubunKyomu.TEISU_BUNYAMI.valueEquals(bunyaPK.getBunyacd2())) {
                    // bunyacd1がコード値となっている
                    if (bunyaPK.getBunyacd1().compareTo(bunyacd) >= 0) {
                        lastNode = getChildAt(i);
                        bunyacd = bunyaPK.getBunyacd1();
                    }
                } else if (KubunKyomu.TEISU_BUNYAMI.valueEquals(bunyaPK.getBunyacd3())) {
                    // bunyacd2がコード値となっている
                    if (bunyaPK.getBunyacd2().compareTo(bunyacd) >= 0) {
                        lastNode = getChildAt(i);
                        bunyacd = bunyaPK.getBunyacd2();
                    }
                } else {
                    // bunyacd3がコード値となっている
                    if (bunyaPK.getBunyacd3().compareTo(bunyacd) >= 0) {
                        lastNode = getChildAt(i);
                        bunyacd = bunyaPK.getBunyacd3();
                    }
                }
            }
        }
        // Returns the field that holds the highest code among the children walked.
        return lastNode.getBunya();
    }

    /**
     * 同じ階層の科目の枝番を返す。<br>
     *
     * @return 枝番
     */
    protected int getCrkamSortNo(){
        // 子ノードの数を取得
        int childCount = this.getChildCount();
        // With no children, the first subject gets number 1.
        if (childCount == 0) {
            return 1;
        }
        CrclCrcuTreeNode node = getChildAt(childCount - 1);
        if (node.isCrkam()) {
            // A subject in last place gives its sort number plus one, e.g. 3 gives 4. A field in
            // last place restarts numbering at 1 for the subjects that follow it.
            return (node.getCrkam().getSortNo().intValue() + 1);
        } else {
            // 最終枝番は分野
            return 1;
        }
    }

    /**
     * カリキュラムのツリーノードを上に並び替える<br>
     *
     */
    public void sortUp(){
        // 自分の親の取得
        CrclCrcuTreeNode parentNode = this.getParent();
        // The root curriculum node has no parent, so it is never moved.
        if (parentNode == null) {
            // 親情報が無い場合(カリキュラムの場合）
            return;
        }

        // 親から選択しているノードの前のノードの取得
        CrclCrcuTreeNode beforeNode = (CrclCrcuTreeNode) parentNode.getChildBefore(this);

        // The first child has nothing above it.
        if (beforeNode == null) {
            // 前ノードが無い場合
            return;
        }

        // ユーザーオブジェクトから枝番の値を取得
        Integer nodeBeforeSortNo = (Integer) PropertyUtil.getProperty(beforeNode.getUserObject(), SORT_NO, Integer.class);
        // Both values are read before either is written, so the swap below uses the old numbers.
        Integer nodeChangeSortNo = (Integer) PropertyUtil.getProperty(this.getUserObject(), SORT_NO, Integer.class);

        // Only pairs of the same kind are renumbered; a field next to a subject is left alone.
        // These calls change sortNo values only and do not move the nodes within the parent.
        if (beforeNode.isBunya() && this.isBunya()) {
            // 同じ階層のノードが分野の場合
            // 並び順の呼び出し
            changeBunyaSortNo(this, beforeNode, nodeBeforeSortNo);
        } else if (beforeNode.isCrkam() && this.isCrkam()) {
            // 同じ階層のノードが科目の場合
            // 枝番の変更
            PropertyUtil.setProperty(beforeNode.getUserObject(), SORT_NO, nodeChangeSortNo);
            // Subjects just exchange numbers, e.g. 3 and 4 become 4 and 3.
            PropertyUtil.setProperty(this.getUserObject(), SORT_NO, nodeBeforeSortNo);
        }

    }

    /**
     * 分野の並び順番号を変更する。<br>
     *
     * @param node1 下の階層の分野ノード
     * @param node2 上の階層の分野ノード
     * @param aBunyaSortNo 分野の並び順初期值
     */
    protected void changeBunyaSortNo(CrclCrcuTreeNode node1, CrclCrcuTreeNode node2, int aBunyaSortNo){

        // 変更する並び順の初期値を設定 (上の階層のノード番号と同じ値)
        bunyaSortNo = aBunyaSortNo;

        // 変更した並び順を設定(下の階層のノード)
        PropertyUtil.setProperty(node1.getUserObject(), SORT_NO, bunyaSortNo);
        // node1 takes the starting number, and its nested fields follow. Example with start 5,
        // node1 having two sub-fields and node2 one: node1 gets 5, its sub-fields 6 and 7, node2
        // gets 8, and its sub-field 9.
        bunyaSortNo++;
        // 子ノードの並び順を変更
        setBunyaSortNo(node1);

        // 変更した並び順を設定(上の階層のノード)
        PropertyUtil.setProperty(node2.getUserObject(), SORT_NO, bunyaSortNo);
        // node2 is numbered only after node1's whole subtree, which puts node1's block ahead of
        // node2's.
        bunyaSortNo++;
        // 子ノードの並び順を変更
        setBunyaSortNo(node2);
    }

    /**
     * 新しい並び順でノードを変更する。<br>
     *
     * @param node ノード
     */
    protected void setBunyaSortNo(CrclCrcuTreeNode node){

        // Numbers only field descendants, depth first in child order, from the shared bunyaSortNo
        // counter; subject children and anything below them are skipped. It calls setSortNo
        // directly, whereas the two top nodes are set through PropertyUtil.
        for (int i = 0; i < node.getChildCount(); i++) {
            if (node.getChildAt(i).isBunya()) {
                node.getChildAt(i).getBunya().setSortNo(bunyaSortNo);
                bunyaSortNo++;
                setBunyaSortNo(node.getChildAt(i));
            }
        }
    }

    /**
     * カリキュラムのツリーノードを下に並び替える<br>
     *
     */
    public void sortDown(){
        // 自分の親の取得
        CrclCrcuTreeNode parentNode = getParent();
        if (parentNode == null) {
            // 親情報が無い場合(カリキュラムの場合）
            return;
        }

        // 親から選択しているノードの次のノードの取得
        CrclCrcuTreeNode afterNode = (CrclCrcuTreeNode) parentNode.getChildAfter(this);

        if (afterNode == null) {
            // 後ろノードが無い場合
            return;
        }

        // ユーザーオブジェクトから枝番の値を取得
        Integer nodeAfterSortNo = (Integer) PropertyUtil.getProperty(afterNode.getUserObject(), SORT_NO, Integer.class);
        Integer nodeChangeSortNo = (Integer) PropertyUtil.getProperty(this.getUserObject(), SORT_NO, Integer.class);

        // The lower node is passed first to changeBunyaSortNo, so afterNode takes this node's old
        // number and this node is numbered after afterNode's whole subtree.
        if (afterNode.isBunya() && this.isBunya()) {
            // 同じ階層のノードが分野の場合
            // 並び順の呼び出し
            changeBunyaSortNo(afterNode, this, nodeChangeSortNo);
        } else if (afterNode.isCrkam() && this.isCrkam()) {
            // 同じ階層のノードが科目の場合
            // 枝番の変更
            PropertyUtil.setProperty(afterNode.getUserObject(), SORT_NO, nodeChangeSortNo);
            // Subject pairs swap their sortNo values as in sortUp.
            PropertyUtil.setProperty(this.getUserObject(), SORT_NO, nodeAfterSortNo);
        }

    }

    /**
     * 選択しているノードの入力チェックを行う。<br>
     *
     * @param crclCrcuPanel カリキュラム構成パネル
     * @return true:チェックOK、false:チェックNG
     */
    protected boolean verify(CrclCrcuPanel crclCrcuPanel){

        // Clears earlier messages first, so only this check's results are shown.
        crclCrcuPanel.getMessageViewer().clear();
        boolean result = true;

        // Each node kind verifies the tabs that edit it. Restriction group, allocation and String
        // nodes have no tabs here, so result stays true for them.
        if (this.isCrclm()) {
            result &= SwingUtil.verifyStates(crclCrcuPanel.getMessageViewer(),
                    crclCrcuPanel.getCrclmInfoTabPanel(),
                    crclCrcuPanel.getCrclmInfo2TabPanel(),
                    crclCrcuPanel.getHaitaInfoTabPanel());
        } else if (this.isBunya()) {
            result &= SwingUtil.verifyStates(crclCrcuPanel.getMessageViewer(), crclCrcuPanel.getBunyaInfoTabPanel());
        } else if (this.isCrkam()) {
            result &= SwingUtil.verifyStates(crclCrcuPanel.getMessageViewer(), crclCrcuPanel.getKamokInfoTabPanel());
        }

        // On failure, the selection returns to the node held by getBeforeNode, whose path is
        // expanded and selected by path and by row before focus is set. If no such node is stored,
        // the selection is left as it is.
        if (result == false) {
            if (crclCrcuPanel.getBeforeNode() != null) {
                // 入力チェックでエラーとなった場合、直前のノードを選択し直す
                TreePath path = new TreePath(crclCrcuPanel.getBeforeNode().getPath());
                crclCrcuPanel.getCrclTree().expandPath(path);
                crclCrcuPanel.getCrclTree().setSelectionPath(path);
                crclCrcuPanel.getCrclTree().setSelectionRow(crclCrcuPanel.getCrclTree().getRowForPath(path));
                setFocus(crclCrcuPanel);
            }
        }

        return result;
    }

    /**
     * 更新処理。<br>
     *
     * @param crclCrcuPanel カリキュラム構成パネル
     */
    protected void update(CrclCrcuPanel crclCrcuPanel) {
        // Curriculum nodes map only the two curriculum tabs, unlike verify, which also checks the
        // allocation tab; other kinds map nothing.
        if (this.isCrclm()) {
            SwingUtil.mappingComponentsToRequest(this.getCrclm(),
                    crclCrcuPanel.getCrclmInfoTabPanel(),
                    crclCrcuPanel.getCrclmInfo2TabPanel());
        } else if (this.isBunya()) {
            SwingUtil.mappingComponentsToRequest(this.getBunya(), crclCrcuPanel.getBunyaInfoTabPanel());
        } else if (this.isCrkam()) {
            SwingUtil.mappingComponentsToRequest(this.getCrkam(), crclCrcuPanel.getKamokInfoTabPanel());
        }
    }

    /**
     * フォーカスセット処理。<br>
     *
     * @param crclCrcuPanel カリキュラム構成パネル
     */
    protected void setFocus(CrclCrcuPanel crclCrcuPanel) {
        if (this.isCrclm()) {
            // For a curriculum, the focus target depends on the tab showing: the name text field
            // on the info tab, otherwise the allocation tab panel itself.
            if (crclCrcuPanel.getCrclSyosaiTabbedPane().getSelectedComponent().equals(crclCrcuPanel.getCrclmInfoTabPanel())) {
                crclCrcuPanel.getCrclmInfoTabPanel().getCrclmNamePanel().getCrcnamCTextField().requestFocus();
            } else {
                crclCrcuPanel.getHaitaInfoTabPanel().requestFocus();
            }
        } else if (this.isBunya()) {
            crclCrcuPanel.getBunyaInfoTabPanel().getBunyaBaseInfoPanel().getBunyacdComboBox().requestFocus();
        } else if (this.isCrkam()) {
            crclCrcuPanel.getKamokInfoTabPanel().getKambunknComboBox().requestFocus();
        }
    }


    /**
     * カリキュラムツリーマウス押下処理。<br>
     *
     * @param evt            マウスイベント
     * @param crclCrcuPanel  カリキュラム構成パネル
     */
    protected void whenTreeMouseClicked(MouseEvent evt, CrclCrcuPanel crclCrcuPanel) {
        // 右ボタン押下時の処理
        if (SwingUtilities.isRightMouseButton(evt)) {
            // イベントソースのツリーが選択しているノードの位置に対するPopUpMenuを表示
            if (isCrclm()) {
                // Only a right-button click opens a menu, and the menu depends on this node's
                // kind; other kinds open none. The menu appears at the click point within the
                // clicked component.
                crclCrcuPanel.getCrclPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
            } else if (isBunya()) {
                crclCrcuPanel.getBunyaPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
            } else if (isCrkam()) {
                crclCrcuPanel.getKamokPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
            }
        }
    }

    /**
     * @return bunyaLevel
     */
    public int getBunyaLevel() {
        return bunyaLevel;
    }

    /**
     * @param bunyaLevel セットする bunyaLevel
     */
    public void setBunyaLevel(int bunyaLevel) {
        this.bunyaLevel = bunyaLevel;
    }

    /* (非 Javadoc)
     * @see javax.swing.tree.DefaultMutableTreeNode#getChildAt(int)
     */
    @Override
    public CrclCrcuTreeNode getChildAt(int index) {
        // These overrides narrow the inherited return types by casting; a node of any other class
        // in the tree raises ClassCastException, so every node must be a CrclCrcuTreeNode.
        return (CrclCrcuTreeNode) super.getChildAt(index);
    }

    /* (非 Javadoc)
     * @see javax.swing.tree.DefaultMutableTreeNode#getParent()
     */
    @Override
    public CrclCrcuTreeNode getParent() {
        // A null parent casts to null, which sortUp and sortDown treat as the root.
        return (CrclCrcuTreeNode) super.getParent();
    }

    /* (非 Javadoc)
     * @see javax.swing.tree.DefaultMutableTreeNode#getFirstChild()
     */
    @Override
    public CrclCrcuTreeNode getFirstChild() {
        return (CrclCrcuTreeNode) super.getFirstChild();
    }

    /* (非 Javadoc)
     * @see javax.swing.tree.DefaultMutableTreeNode#getLastChild()
     */
    @Override
    public CrclCrcuTreeNode getLastChild() {
        return (CrclCrcuTreeNode) super.getLastChild();
    }

    /* (非 Javadoc)
     * @see javax.swing.tree.DefaultMutableTreeNode#getNextNode()
     */
    @Override
    public CrclCrcuTreeNode getNextNode() {
        return (CrclCrcuTreeNode) super.getNextNode();
    }

    /* (非 Javadoc)
     * @see javax.swing.tree.DefaultMutableTreeNode#getPreviousNode()
     */
    @Override
    public CrclCrcuTreeNode getPreviousNode() {
        return (CrclCrcuTreeNode) super.getPreviousNode();
    }

    /**
     * @return crtkmList
     */
    public List<Crtkm> getCrtkmList() {
        return crtkmList;
    }

    /**
     * @param crtkmList セットする crtkmList
     */
    public void setCrtkmList(List<Crtkm> crtkmList) {
        // The list is kept as passed, and getTotalTani and getTotalKamokCount read it each time a
        // field label is built.
        this.crtkmList = crtkmList;
    }
}
