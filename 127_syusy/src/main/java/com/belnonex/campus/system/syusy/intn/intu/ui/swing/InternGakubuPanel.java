/*
 * Keeps a group of faculty (学部) checkboxes in step with the SIntsz entries of an SIntrn and
 * reports whether the ticked set differs from what was loaded. mappingFromResponse ticks one box
 * per entry and stores a snapshot of those entries in a BeanListStateChangedChecker, sorted by the
 * code in each entry's key. isChanged later rebuilds the current entries through mappingToRequest
 * on a scratch SIntrn, sorts them the same way and hands them to that checker. mappingFromResponse
 * must therefore run before isChanged, because the checker field is only assigned there.
 */
package com.belnonex.campus.system.syusy.intn.intu.ui.swing;

import com.belnonex.campus.domain.SIntrn;
import com.belnonex.campus.domain.SIntsz;
import com.belnonex.campus.domain.SIntszPK;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.syusy.common.ui.swing.GakubuPanel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.BeanComparator;

/**
 * インターン-学部・パネルクラス
 */
public class InternGakubuPanel extends GakubuPanel implements StateChangeChecker {

    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = -8699262139606769560L;

    /**
     * Bean配列状態変化チェッカ
     */
    private BeanListStateChangedChecker<SIntsz> gakubuChangedChecker;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {
        // The current array is rebuilt from the checkboxes on every call, so the result always
        // reflects the boxes as they are now.
        return gakubuChangedChecker.isChanged(getCurrentIntszs());
    }

    /**
     * 現在の状態でのSIntsz配列を取得する
     * 
     * @return 現在の状態でのSIntsz配列
     */
    protected SIntsz[] getCurrentIntszs() {

        // SIntrnクラスを作成
        SIntrn aSIntrn = mappingToRequest(new SIntrn());
        // 企業-大学関連情報セット
        Set<SIntsz> intszSet = aSIntrn.getSIntszs();
        // 企業-大学関連情報リスト
        List<SIntsz> intszList = getSortedIntszSetAsList(intszSet);

        return intszList.toArray(new SIntsz[0]);
    }

    /**
     * 配列の状態変化をチェックするために、渡された企業/大学関連情報セット（intszSet）を 「主キーの学部コード」でソートしたリストを取得する。
     * 
     * @param intszSet 企業/大学関連情報セット
     * @return 「主キーの学部コード」でソートした企業/大学関連情報リスト
     */
    protected List<SIntsz> getSortedIntszSetAsList(Set<SIntsz> intszSet) {
        // Copies the set into a list so it can be sorted.
        List<SIntsz> intszList = new ArrayList<SIntsz>(intszSet);
        // BeanComparator reads the nested path comp_id.syusyocd on each element. Sorting gives the
        // snapshot and the current array one order, since HashSet iteration order is undefined:
        // sets holding codes "B" and "A" both become [A, B].
        Collections.sort(intszList, new BeanComparator("comp_id.syusyocd"));
        return intszList;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // 学部選択状態を初期化する
        selectAll(false);

        // 企業-大学関連情報リスト
        SIntrn aSIntrn = (SIntrn) response;
        Set<SIntsz> intszSet = aSIntrn.getSIntszs();
        for (SIntsz intsz : intszSet) {
            selectCheckBoxByCodeValue(intsz.getComp_id().getSyusyocd(), true);
        }

        // 状態変化チェッカを作成
        // 配列内の企業/大学関連情報を「主キーの学部コード」でソートする
        gakubuChangedChecker = new BeanListStateChangedChecker<SIntsz>();
        // Only the faculty code in each entry's key is compared, matching the key used for
        // sorting.
        gakubuChangedChecker.setPropertyNames(new String[]{"comp_id.syusyocd"});
        // The snapshot is sorted with the same helper used by getCurrentIntszs, so both arrays
        // line up for comparison.
        gakubuChangedChecker.setBeforeBeans(getSortedIntszSetAsList(intszSet).toArray(new SIntsz[0]));

        return response;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // 企業-大学関連情報リスト
        Set<SIntsz> intszSet = new HashSet<SIntsz>();
        // 選択されている学部を設定する。
        for (String syusyocd : getSelectedGakubuCodeValueSet()) {
            // Each selected code becomes a new entry whose key has 0 as its first part and the
            // code as its second. The codes come from a set, so no two entries share a code.
            intszSet.add(new SIntsz(new SIntszPK(0, syusyocd)));
        }
        // 企業-大学関連情報リストをセット
        SIntrn aSIntrn = (SIntrn) request;
        // Replaces any entries already on the request rather than merging with them.
        aSIntrn.setSIntszs(intszSet);

        return request;
    }
}
