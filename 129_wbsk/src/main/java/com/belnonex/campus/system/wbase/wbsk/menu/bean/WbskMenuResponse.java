/*
 * Serializable result of a menu search, holding four lists of domain records: Kjsmn, Kjskg, Kjnkg
 * and Kjsbt. The constructor makes each list empty, so a fresh response never returns null from
 * its getters. The getters return the stored lists themselves, so callers may add to them
 * directly.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.bean;

import com.belnonex.campus.domain.Kjnkg;
import com.belnonex.campus.domain.Kjsbt;
import com.belnonex.campus.domain.Kjskg;
import com.belnonex.campus.domain.Kjsmn;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WbskMenuResponse implements Serializable {

    private static final long serialVersionUID = -3485675568092248366L;

    private List<Kjsmn> kjsmnList;
    private List<Kjskg> kjskgList;
    private List<Kjnkg> kjnkgList;
    private List<Kjsbt> kjsbtList;

    /**
     * Starting with empty ArrayLists rather than null lets callers iterate or add without null
     * checks, as long as no setter has replaced a list with null.
     */
    public WbskMenuResponse() {
        // 上部
        kjsmnList = new ArrayList<Kjsmn>();
        // 左部
        kjskgList = new ArrayList<Kjskg>();
        // 右部
        kjnkgList = new ArrayList<Kjnkg>();
        // ボタン
        kjsbtList = new ArrayList<Kjsbt>();
    }

    /**
     * @return kjsmnList
     */
    public List<Kjsmn> getKjsmnList() {
        return kjsmnList;
    }

    /**
     * @param kjsmnList セットする kjsmnList
     */
    public void setKjsmnList(List<Kjsmn> kjsmnList) {
        // Setters store the given list reference as is, replacing the one created by the
        // constructor.
        this.kjsmnList = kjsmnList;
    }

    /**
     * @return kjskgList
     */
    public List<Kjskg> getKjskgList() {
        return kjskgList;
    }

    /**
     * @param kjskgList セットする kjskgList
     */
    public void setKjskgList(List<Kjskg> kjskgList) {
        this.kjskgList = kjskgList;
    }

    /**
     * @return kjnkgList
     */
    public List<Kjnkg> getKjnkgList() {
        return kjnkgList;
    }

    /**
     * @param kjnkgList セットする kjnkgList
     */
    public void setKjnkgList(List<Kjnkg> kjnkgList) {
        this.kjnkgList = kjnkgList;
    }

    /**
     * @return kjsbtList
     */
    public List<Kjsbt> getKjsbtList() {
        return kjsbtList;
    }

    /**
     * @param kjsbtList セットする kjsbtList
     */
    public void setKjsbtList(List<Kjsbt> kjsbtList) {
        this.kjsbtList = kjsbtList;
    }
}
