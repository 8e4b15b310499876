package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * @com.belnonex.campus.meta property-Map="disable - true"
 */
public abstract class AbstractJireJirePanel extends CPanel implements JireJirePanelInterface, StateChangeChecker,
        StateVerifiable {

    private static final long serialVersionUID = -3655888932744172439L;

    // JHATRI
    private JHatri jhatri;
    
    // 直前の教員選択情報
    private JireJireResponse selectedKysyk;

    // 追加用発令データリスト
    private List<JHatri> insertJHatriList = new ArrayList<JHatri>();

    // 削除用発令データリスト
    private List<JHatri> deleteJHatriList = new ArrayList<JHatri>();

    // 更新用発令データリスト
    private List<JHatri> updateJHatriList = new ArrayList<JHatri>();

    // 処理モード
    private JireJireJireiDialog.OPERATION_TYPE type;
    
    // 人事発令画面の発令情報パネル
    private JireJireJireiInfoPanel jireJireJireiInfoPanel;
    
    // メッセージパネル
    private MessagePanel messagePanel;
    
    // データ作成システム
    private String dnysystmkn;
    
    // 復活発令フラグ
    private boolean revivalFlg;
    
    /**
     * 初期化します。
     * 
     * @param jhatri
     *            JHATRIクラス
     * @param selectedKysyk
     *            直前の教員選択情報
     * @param insertDataList
     *            追加用発令データリスト
     * @param deleteDataList
     *            削除用発令データリスト
     * @param updateDataList
     *            更新用発令データリスト
     * @param type
     *            処理モード
     * @param jireJireJireiInfoPanel
     *            人事発令画面の発令情報パネル
     * @param messagePanel
     *            メッセージパネル
     * @param dnysystmkn
     *            データ作成システム
     * @param revivalFlg            
     *            復活発令フラグ
     */
    @Override
    public void init(JHatri jhatri, JireJireResponse selectedKysyk, List<JHatri> insertDataList,
            List<JHatri> deleteDataList, List<JHatri> updateDataList, JireJireJireiDialog.OPERATION_TYPE type, JireJireJireiInfoPanel jireJireJireiInfoPanel,
            MessagePanel messagePanel, String dnysystmkn, boolean revivalFlg) {
        // The ten values are stored as given, in this order; nothing is validated, so a null list
        // or a null type is kept until a caller reads it.
        setJHatri(jhatri);
        setSelectedKysyk(selectedKysyk);
        // The three lists replace the empty default lists by reference, so entries added or
        // removed through the getters also change the caller's lists.
        setInsertJHatriList(insertDataList);
        setDeleteJHatriList(deleteDataList);
        setUpdateJHatriList(updateDataList);
        setType(type);
        setJireJireJireiInfoPanel(jireJireJireiInfoPanel);
        setMessagePanel(messagePanel);
        setDnysystmkn(dnysystmkn);
        setRevivalFlg(revivalFlg);
    }

    /**
     * JHATRIクラス を取得します。
     * 
     * @return JHATRIクラス
     */
    protected JHatri getJHatri() {
        return jhatri;
    }

    /**
     * JHATRIを設定します。
     *
     * @param jhatri
     *            JHATRI
     */
    protected void setJHatri(JHatri jhatri) {
        this.jhatri = jhatri;
    }

    /**
     * 直前の教員選択情報 を取得します。
     * 
     * @return 直前の教員選択情報
     */
    protected JireJireResponse getSelectedKysyk() {
        return selectedKysyk;
    }

    /**
     * 直前の教員選択情報を設定します。
     *
     * @param selectedKysyk
     *            直前の教員選択情報
     */
    protected void setSelectedKysyk(JireJireResponse selectedKysyk) {
        this.selectedKysyk = selectedKysyk;
    }

    /**
     * 追加用発令データリスト を取得します。
     * 
     * @return 追加用発令データリスト
     */
    protected List<JHatri> getInsertJHatriList() {
        return insertJHatriList;
    }

    /**
     * 追加用発令データリストを設定します。
     *
     * @param insertJHatriList
     *            追加用発令データリスト
     */
    protected void setInsertJHatriList(List<JHatri> insertJHatriList) {
        this.insertJHatriList = insertJHatriList;
    }

    /**
     * 削除用発令データリスト を取得します。
     * 
     * @return 削除用発令データリスト
     */
    protected List<JHatri> getDeleteJHatriList() {
        return deleteJHatriList;
    }

    /**
     * 削除用発令データリストを設定します。
     *
     * @param deleteJHatriList
     *            削除用発令データリスト
     */
    protected void setDeleteJHatriList(List<JHatri> deleteJHatriList) {
        // The caller's list itself is kept, not a copy, so getDeleteHaturenoList sees any later
        // changes the caller makes to it.
        this.deleteJHatriList = deleteJHatriList;
    }

    /**
     * 更新用発令データリスト を取得します。
     * 
     * @return 更新用発令データリスト
     */
    protected List<JHatri> getUpdateJHatriList() {
        return updateJHatriList;
    }

    /**
     * 更新用発令データリストを設定します。
     *
     * @param updateJHatriList
     *            更新用発令データリスト
     */
    protected void setUpdateJHatriList(List<JHatri> updateJHatriList) {
        this.updateJHatriList = updateJHatriList;
    }

    /**
     * 処理モード を取得します。
     * 
     * @return 処理モード
     */
    protected JireJireJireiDialog.OPERATION_TYPE getType() {
        // Null until init or setType runs.
        return type;
    }

    /**
     * 処理モードを設定します。
     *
     * @param type
     *            処理モード
     */
    protected void setType(JireJireJireiDialog.OPERATION_TYPE type) {
        this.type = type;
    }

    /**
     * 発令番号リスト を取得します。
     * 
     * @return 発令番号リスト
     */
    protected List<Long> getDeleteHaturenoList() {

        // A fresh list is built on every call, one number per delete entry in list order;
        // duplicates are kept and an empty delete list gives an empty result. Changing the
        // returned list does not touch the delete list.
        List<Long> deleteHaturenoList = new ArrayList<Long>();

        // Throws NullPointerException if the delete list was set to null through init or
        // setDeleteJHatriList.
        for (JHatri tmpJhatri : this.getDeleteJHatriList()) {
            deleteHaturenoList.add(tmpJhatri.getHatureno());
        }

        return deleteHaturenoList;
    }

    /**
     * 人事発令画面の発令情報パネル を取得します。
     * 
     * @return 人事発令画面の発令情報パネル
     */
    protected JireJireJireiInfoPanel getJireJireJireiInfoPanel() {
        return jireJireJireiInfoPanel;
    }

    /**
     * 人事発令画面の発令情報パネルを設定します。
     *
     * @param jireJireJireiInfoPanel
     *            人事発令画面の発令情報パネル
     */
    protected void setJireJireJireiInfoPanel(JireJireJireiInfoPanel jireJireJireiInfoPanel) {
        this.jireJireJireiInfoPanel = jireJireJireiInfoPanel;
    }

    /**
     * messagePanel を取得します。
     * 
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel() {
        return messagePanel;
    }

    /**
     * messagePanelを設定します。
     *
     * @param messagePanel
     *            messagePanel
     */
    protected void setMessagePanel(MessagePanel messagePanel) {
        this.messagePanel = messagePanel;
    }

    /**
     * データ作成システム を取得します。
     * 
     * @return データ作成システム
     */
    protected String getDnysystmkn() {
        return dnysystmkn;
    }

    /**
     * データ作成システムを設定します。
     *
     * @param dnysystmkn
     *            データ作成システム
     */
    protected void setDnysystmkn(String dnysystmkn) {
        this.dnysystmkn = dnysystmkn;
    }

    /**
     * 復活発令フラグ を取得します。
     * 
     * @return 復活発令フラグ
     */
    protected boolean isRevivalFlg() {
        // False until init or setRevivalFlg runs.
        return revivalFlg;
    }

    /**
     * 復活発令フラグを設定します。
     *
     * @param revivalFlg
     *            復活発令フラグ
     */
    protected void setRevivalFlg(boolean revivalFlg) {
        this.revivalFlg = revivalFlg;
    }

}
