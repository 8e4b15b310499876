package com.belnonex.campus.system.common.app;

import com.belnonex.campus.domain.Knmsg;
import com.belnonex.campus.framework.util.Kubun;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * アプリケーションサービスインタフェース メニュー用
 *
 */
public class MenuResponse implements Serializable {

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -4527567461843370602L;
    /** 機能メニューID */
    private Integer menuId;
    /** 機能メニューID第1階層 */
    private String menulv1;
    /** 機能メニューID第2階層 */
    private String menulv2;
    /** 機能メニューID第3階層 */
    private String menulv3;
    /** 機能メニューID第4階層 */
    private String menulv4;
    /** 機能存在名 */
    private String kinounam;
    /** 機能名 */
    private String nameC;
    /** 機能略名 */
    private String nameR;
    /** 機能名(英字) */
    private String nameE;
    /** 実行ファイル */
    private String execFile;
    /** 機能区分 */
    private Kubun kinouKn;
    /** 表示メッセージ */
    private Knmsg knmsg;
    /** 子要素 */
    private List<MenuResponse> children = new ArrayList<MenuResponse>();

    /**
     * 実行ファイルを取得する<br>
     *
     * @return execFile 実行ファイル
     */
    public String getExecFile() {
        return this.execFile;
    }

    /**
     * 実行ファイルを設定する<br>
     *
     * @param execFile
     *            実行ファイル
     */
    public void setExecFile(String execFile) {
        this.execFile = execFile;
    }

    /**
     * 機能メニューIDを取得する<br>
     *
     * @return menuId 機能メニューID
     */
    public Integer getMenuId() {
        return this.menuId;
    }

    /**
     * 機能メニューIDを設定する<br>
     *
     * @param menuId
     *            機能メニューID
     */
    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    /**
     * 機能区分を取得する<br>
     *
     * @return kinouKn 機能区分
     */
    public Kubun getKinouKn() {
        return this.kinouKn;
    }

    /**
     * 機能区分を設定する<br>
     *
     * @param kinouKn
     *            機能区分
     */
    public void setKinouKn(Kubun kinouKn) {
        this.kinouKn = kinouKn;
    }

    /**
     * 機能名を取得する<br>
     *
     * @return nameC 機能名
     */
    public String getNameC() {
        return this.nameC;
    }

    /**
     * 機能名を設定する<br>
     *
     * @param nameC
     *            機能名
     */
    public void setNameC(String nameC) {
        this.nameC = nameC;
    }

    /**
     * 機能名(英字)を取得する<br>
     *
     * @return nameE 機能名(英字)
     */
    public String getNameE() {
        return this.nameE;
    }

    /**
     * 機能名(英字)を設定する<br>
     *
     * @param nameE
     *            機能名(英字)
     */
    public void setNameE(String nameE) {
        this.nameE = nameE;
    }

    /**
     * 機能略名を取得する<br>
     *
     * @return nameR 機能略名
     */
    public String getNameR() {
        return this.nameR;
    }

    /**
     * 機能略名を設定する<br>
     *
     * @param nameR
     *            機能略名
     */
    public void setNameR(String nameR) {
        this.nameR = nameR;
    }

    /**
     * 機能存在名を取得する<br>
     *
     * @return kinounam 機能存在名
     */
    public String getKinounam() {
        return this.kinounam;
    }

    /**
     * 機能存在名を設定する<br>
     *
     * @param kinounam
     *            機能存在名
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * 機能メニューID第1階層を取得する<br>
     *
     * @return menulv1 機能メニューID第1階層
     */
    public String getMenulv1() {
        return this.menulv1;
    }

    /**
     * 機能メニューID第1階層を設定する<br>
     *
     * @param menulv1
     *            機能メニューID第1階層
     */
    public void setMenulv1(String menulv1) {
        this.menulv1 = menulv1;
    }

    /**
     * 機能メニューID第2階層を取得する<br>
     *
     * @return menulv2 機能メニューID第2階層
     */
    public String getMenulv2() {
        return this.menulv2;
    }

    /**
     * 機能メニューID第2階層を設定する<br>
     *
     * @param menulv2
     *            機能メニューID第2階層
     */
    public void setMenulv2(String menulv2) {
        this.menulv2 = menulv2;
    }

    /**
     * 機能メニューID第3階層を取得する<br>
     *
     * @return menulv3 機能メニューID第3階層
     */
    public String getMenulv3() {
        return this.menulv3;
    }

    /**
     * 機能メニューID第3階層を設定する<br>
     *
     * @param menulv3
     *            機能メニューID第3階層
     */
    public void setMenulv3(String menulv3) {
        this.menulv3 = menulv3;
    }

    /**
     * 機能メニューID第4階層を取得する<br>
     *
     * @return menulv4 機能メニューID第4階層
     */
    public String getMenulv4() {
        return this.menulv4;
    }

    /**
     * 機能メニューID第4階層を設定する<br>
     *
     * @param menulv4
     *            機能メニューID第4階層
     */
    public void setMenulv4(String menulv4) {
        this.menulv4 = menulv4;
    }

    /**
     * 機能名を返す
     *
     * @return nameC 機能名
     */
    @Override
    public String toString() {
        // Returns null until setNameC is called.
        return this.getNameC();
    }

    /**
     * 子要素を追加する
     *
     * @param child
     *            子要素
     */
    public void addChild(MenuResponse child) {
        // No null or duplicate check is made, so adding the same child twice lists it twice. This
        // is the only way to change the children.
        this.children.add(child);
    }

    /**
     * 子要素を取得する
     *
     * @return children 子要素
     */
    public List<MenuResponse> getChildren() {
        // A read-only view over the live list: later addChild calls show through it, and modifying
        // it throws UnsupportedOperationException.
        return Collections.unmodifiableList(this.children);
    }

    /**
     * 子要素を持っているか
     *
     * @return 判定結果
     */
    public boolean hasChildren() {
        // Looks only at direct children; the children of a child are not checked.
        return !(this.children.isEmpty());
    }

    /**
     * 表示メッセージを取得する<br>
     *
     * @return 表示メッセージ
     */
    public Knmsg getKnmsg() {
        return knmsg;
    }

    /**
     * 表示メッセージを設定する<br>
     *
     * @param knmsg 表示メッセージ
     */
    public void setKnmsg(Knmsg knmsg) {
        this.knmsg = knmsg;
    }

}
