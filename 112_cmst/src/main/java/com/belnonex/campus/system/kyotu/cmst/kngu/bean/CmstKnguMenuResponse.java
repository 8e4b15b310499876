package com.belnonex.campus.system.kyotu.cmst.kngu.bean;

import com.belnonex.campus.domain.Bsknu;
import com.belnonex.campus.domain.Ywknu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One row of the menu list. Identity is menuId alone: equals and hashCode ignore every other
 * field, so rows sharing a menu ID collapse into one as Set elements or Map keys.
 */
public class CmstKnguMenuResponse implements Serializable {

    /** serialVersionUID ． */
    private static final long serialVersionUID = -8804025922840645138L;

    /** メニュー名称C（表）（Level1）. */
    private String groupName1;

    /** メニュー名称C（表）（Level2）. */
    private String groupName2;

    /** メニュー名称C（表）（Level3）. */
    private String groupName3;

    /** メニュー名称C（表）. */
    private String mennamC;

    /** メニュID . */
    private Integer menuId;

    /** 表示階層1 . */
    private String menulv1;

    /** 表示階層2 . */
    private String menulv2;

    /** 表示階層3 . */
    private String menulv3;

    /** 表示階層4 . */
    private String menulv4;

    /** 機能名称 . */
    private String kinounam;

    /** Bsknu . */
    private Bsknu bsknu;

    /** 指定部課コード . */
    private String sybsycd;

    /** Ywknu . */
    private Ywknu ywknu;

    /** 役割コード . */
    private String yakuwacd;

    /** 権限開放フラグ . */
    private String opengflg;

    /** 対象フラグ . */
    private boolean targetFlg;

    /**
     * グループ名称1(Level1) を取得する。
     * @return グループ名称
     */
    public String getGroupName1() {
        return groupName1;
    }

    /**
     * グループ名称1(Level1) を設定する。
     * @param groupName1　　グループ名称1(Level1)
     */
    public void setGroupName1(String groupName1) {
        this.groupName1 = groupName1;
    }

    /**
     * グループ名称2(Level2) を取得する。
     * @return groupName2
     */
    public String getGroupName2() {
        return groupName2;
    }

    /**
     * グループ名称2(Level2) を設定する。
     * @param groupName2
     *            グループ名称2(Level2)
     */
    public void setGroupName2(String groupName2) {
        this.groupName2 = groupName2;
    }

    /**
     * グループ名称3(Level3) を取得する。
     * @return groupName3
     */
    public String getGroupName3() {
        return groupName3;
    }

    /**
     * グループ名称3(Level3) を設定する。
     * @param groupName3
     *            グループ名称3(Level3)
     */
    public void setGroupName3(String groupName3) {
        this.groupName3 = groupName3;
    }

    /**
     * 区切り文字で連結したグループ名称 を取得する。
     * @return groupName
     */
    public String getGroupName() {
        // Group name N joins the result only when level N+1 is not TEISU_MENUMI, so only levels
        // that have a level below them are used. Example: menulv2 and menulv3 not TEISU_MENUMI and
        // menulv4 equal to it gives groupName1, delimiter, groupName2; groupName3 is left out. A
        // null group name is still added to the list when its level qualifies.
        List<String> list = new ArrayList<String>();

        // 次の表示階層がTEISU_MENUMIでない場合に、そのグループ名称を連結対象とする。
        if (!KubunCommon.TEISU_MENUMI.valueEquals(getMenulv2())) {
            list.add(getGroupName1());
        }

        if (!KubunCommon.TEISU_MENUMI.valueEquals(getMenulv3())) {
            list.add(getGroupName2());
        }

        if (!KubunCommon.TEISU_MENUMI.valueEquals(getMenulv4())) {
            list.add(getGroupName3());
        }

        // The delimiter is read from the message key on every call, so changing the message
        // resources changes the joined text without touching this class.
        return StringUtil.collectionToDelimitedList(list,
                MessageManager.getMessage(
                        "cmstkngu.update.groupName.delimiter"));
    }

    /**
     * メニュー名称C（表） を取得する。
     * @return 　　メニュー名称C（表）
     */
    public String getMennamC() {
        return mennamC;
    }

    /**
     * メニュー名称C（表） を設定する。
     * @param mennamC　メニュー名称C（表）
     */
    public void setMennamC(String mennamC) {
        this.mennamC = mennamC;
    }

    /**
     * メニュID を取得する。
     * @return メニュID
     */
    public Integer getMenuId() {
        return menuId;
    }

    /**
     * メニュID を設定する。
     * @param menuId メニュID
     */
    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    /**
     * 表示階層1 を取得する。
     * @return 表示階層1
     */
    public String getMenulv1() {
        return menulv1;
    }

    /**
     * 表示階層1 を設定する。
     * @param menulv1 表示階層1
     */
    public void setMenulv1(String menulv1) {
        this.menulv1 = menulv1;
    }

    /**
     * 表示階層2 を取得する。
     * @return 表示階層2
     */
    public String getMenulv2() {
        return menulv2;
    }

    /**
     * 表示階層2 を設定する。
     * @param menulv2 表示階層2
     */
    public void setMenulv2(String menulv2) {
        this.menulv2 = menulv2;
    }

    /**
     * 表示階層3 を取得する。
     * @return 表示階層3
     */
    public String getMenulv3() {
        return menulv3;
    }

    /**
     * 表示階層3 を設定する。
     * @param menulv3 表示階層3
     */
    public void setMenulv3(String menulv3) {
        this.menulv3 = menulv3;
    }

    /**
     * 表示階層4 を取得する。
     * @return 表示階層4
     */
    public String getMenulv4() {
        return menulv4;
    }

    /**
     * 表示階層4 を設定する。
     * @param menulv4 表示階層4
     */
    public void setMenulv4(String menulv4) {
        this.menulv4 = menulv4;
    }

    /**
     * 機能名称 を取得する。
     * @return 機能名称
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機能名称 を設定する。
     * @param kinounam 機能名称
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * Bsknu を取得する。
     * @return Bsknu
     */
    public Bsknu getBsknu() {
        return bsknu;
    }

    /**
     * Bsknu を設定する。
     * @param bsknu Bsknu
     */
    public void setBsknu(Bsknu bsknu) {
        this.bsknu = bsknu;
    }

    /**
     * 指定部課コード を取得する。
     * @return 指定部課コード
     */
    public String getSybsycd() {
        return sybsycd;
    }

    /**
     * 指定部課コード を設定する。
     * @param sybsycd 指定部課コード
     */
    public void setSybsycd(String sybsycd) {
        this.sybsycd = sybsycd;
    }

    /**
     * Ywknu を取得する。
     * @return Ywknu
     */
    public Ywknu getYwknu() {
        return ywknu;
    }

    /**
     * Ywknu を設定する。
     * @param ywknu Ywknu
     */
    public void setYwknu(Ywknu ywknu) {
        this.ywknu = ywknu;
    }

    /**
     * 役割コード を取得する。
     * @return 役割コード
     */
    public String getYakuwacd() {
        return yakuwacd;
    }

    /**
     * 役割コード を設定する。
     * @param yakuwacd 役割コード
     */
    public void setYakuwacd(String yakuwacd) {
        this.yakuwacd = yakuwacd;
    }

    /**
     * 権限開放フラグ を取得する。
     * @return 権限開放フラグ
     */
    public String getOpengflg() {
        return opengflg;
    }

    /**
     * 権限開放フラグ を設定する。
     * @param opengflg 権限開放フラグ
     */
    public void setOpengflg(String opengflg) {
        this.opengflg = opengflg;
    }

    /**
     * 対象フラグ を取得する。
     * @return 対象フラグ
     */
    public boolean isTargetFlg() {
        // False until set, because it is a primitive boolean.
        return targetFlg;
    }

    /**
     * 対象フラグ を設定する。
     * @param targetFlg 対象フラグ
     */
    public void setTargetFlg(boolean targetFlg) {
        this.targetFlg = targetFlg;
    }

    /*
     * (非 Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes menuId only, to stay consistent with equals; rows with a null menuId all share
        // one hash.
        return new HashCodeBuilder().append(this.getMenuId()).toHashCode();
    }

    /*
     * (非 Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass instead of instanceof, so a subclass instance never equals a plain
        // CmstKnguMenuResponse, keeping equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        CmstKnguMenuResponse other = (CmstKnguMenuResponse) obj;
        // Null-safe menuId comparison: two rows that both lack a menu ID are equal.
        if (this.menuId == null) {
            if (other.menuId != null) {
                return false;
            }
        } else if (!this.menuId.equals(other.menuId)) {
            return false;
        }
        return true;
    }

}
