/*
 * Shows the codes of one code category as a group of check boxes and maps them to and from the
 * SOndem rows of an SSinki. mappingFromResponse ticks a box for each SOndem in the response's
 * SSinki, then snapshots the selected codes in the state-change checker. isChanged compares the
 * current selection against that snapshot. mappingToRequest turns each ticked code into an SOndem
 * keyed by the SSinki's student ID, detail number and code number, keeps that list and puts it on
 * the SSinki as a set. clear resets the boxes and puts the null checker back.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.SOndem;
import com.belnonex.campus.domain.SOndemPK;
import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeCheckBoxGroupPanel;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuReqResBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.swing.BorderFactory;

import org.apache.commons.beanutils.BeanComparator;

/**
 * ［機能概要] SinrKibuOndemInfoPanel.<br>
 * ［概要説明] オンデマンド情報のパネル.<br>
 */
public class SinrKibuOndemInfoPanel extends CodeCheckBoxGroupPanel implements RequestMapper,
        ResponseMapper, StateChangeChecker {

    private static final long serialVersionUID = -8027973228196728801L;

    /** オンデマンド情報リスト. **/
    private List<SOndem> ondemList = new ArrayList<SOndem>();

    /** 状態変更チェッカ. **/
    private BeanListStateChangedChecker<Code> stateChangeChecker = BeanListStateChangedChecker
            .getNull();

    /**
     * コンストラクタ.
     */
    public SinrKibuOndemInfoPanel() {
        super(160, 3);
        // Boxes are drawn from the KubunSyusy.CODE_ONDEMANDO category, and mappingFromResponse
        // looks codes up in the same category, so the two must stay in step.
        setCodeCategory(KubunSyusy.CODE_ONDEMANDO);
        setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    }

    /**
     * 引数のリクエストにFrameの画面情報をマッピングする.<br>
     * 
     * @param <T> リクエストのデータクラス.
     * @param request リクエスト情報
     * @return 引数のリクエスト
     * @throws IllegalArgumentException requestにnullを指定した場合にスローされます。
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request must be an SSinki whose key is already set, because its gakseId and skbseqno
        // are copied into every new row key.
        Assert.notNull(request, "requestにnullは指定できません");

        // リクエストから学生ID,進路希望詳細項番を取得する
        Integer gakseId = ((SSinki)request).getComp_id().getGakseId();
        Integer skbseqno = ((SSinki)request).getComp_id().getSkbseqno();

        List<SOndem> newOndemList = new ArrayList<SOndem>();

        // 進路希望希望情報のコードがあるとき (コードが１つでも選択されているとき）
        if (getSelectedCodes().size() > 0) {
            // 選択されているコードから新オンデマンド情報リストを作成する
            for (Code code : getSelectedCodes()) {
                SOndem ondem = new SOndem();
                SOndemPK pk = new SOndemPK();

                pk.setGakseId(gakseId);
                pk.setSkbseqno(skbseqno);
                // Example: with the SSinki key gakseId 10, skbseqno 4 and two ticked codes, two
                // rows are built, keyed (10, 4, codeNo), which differ only in the code number.
                pk.setOndemacd(code.getComp_id().getCodeNo());
                ondem.setComp_id(pk);
                newOndemList.add(ondem);
            }
            // オンデマンド情報リストに作成した新オンデマンド情報リストをセットする
            setOndemList(newOndemList);

            // リクエスト情報のSet型項目（オンデマンド情報）にマッピングする
            ((SSinki)request).setSOndems(new HashSet<SOndem>(getOndemList()));
        }

        // With nothing ticked, neither ondemList nor the SSinki's on-demand set is changed.
        return request;
    }

    /**
     * 引数のレスポンスをFrameにマッピングする.<br>
     * 
     * @param <T> レスポンスのデータクラス.
     * @param response レスポンス情報
     * @return 引数のレスポンス
     * @throws IllegalArgumentException responseにnullを指定した場合にスローされます。
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Nothing is ticked unless the response holds an SSinki with a non-empty on-demand set,
        // and boxes that are already ticked are not cleared here.
        Assert.notNull(response, "responseにnullは指定できません");

        // レスポンスから進路希望詳細情報を取得する
        if (((SinrKibuReqResBean)response).getSinki() != null
                && ((SinrKibuReqResBean)response).getSinki().getSOndems() != null
                && !((SinrKibuReqResBean)response).getSinki().getSOndems().isEmpty()) {

            // オンデマンド情報リストに進路希望情報のオンデマンド情報リストをセットする
            setOndemList(new ArrayList<SOndem>(((SinrKibuReqResBean)response).getSinki().getSOndems()));

            // 各オンデマンド情報のコードで、コードを選択する
            for (SOndem ondem : getOndemList()) {
                // Each stored code number is turned back into a Code of the on-demand category so
                // that the matching box can be ticked.
                selectCheckBox(
                        CodeUtil.getCode(KubunSyusy.CODE_ONDEMANDO, ondem.getComp_id().getOndemacd()),
                        true);
            }
        }

        // オンデマンド情報リストをソートする.
        sortOndemList();

        // 状態変更チェッカを新規で作成する.
        stateChangeChecker = new BeanListStateChangedChecker<Code>(getSelectedCodeList());

        // The checker built just above copies the selection after the ticking, so only changes
        // made afterwards make isChanged report a change.
        return response;
    }

    /**
     * 選択されたリストを取得する.
     * 
     * @return 選択されたコードリスト.
     */
    protected List<Code> getSelectedCodeList() {
        // Returns a new list on every call, so callers can reorder it without touching the panel's
        // selection.
        return new ArrayList<Code>(getSelectedCodes());
    }

    /**
     * 選択されたコードのリストをソートする. ソートする内容は、コード番号の昇順となります。
     */
    protected void sortOndemList() {
        // 選択されたコードをコードの昇順でソートする.
        Collections.sort(getSelectedCodeList(), new BeanComparator("comp_id.codeNo"));
    }

    /**
     * 対象パネルの状態が変更されているかをチェックします。
     * 
     * @return 状態が変更されている場合はtrue、変更されていない場合はfalse.
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        // オンデマンド情報リストをソートする
        sortOndemList();

        // オンデマンド情報が変更されているかチェックし、結果を返す.
        return stateChangeChecker.isChanged(getSelectedCodeList());
    }

    public List<SOndem> getOndemList() {
        return ondemList;
    }

    /**
     * Stores the list by reference; mappingToRequest replaces it whenever at least one code is
     * ticked.
     */
    public void setOndemList(List<SOndem> ondemList) {
        this.ondemList = ondemList;
    }

    /**
     * 画面上のコンポーネントを初期化し、状態変更チェッカをリセットする.
     */
    public void clear() {
        SwingUtil.clearState(this.getComponents());
        SwingUtil.focusFirstComponent(this);
        // Goes back to the null checker the field starts with, until the next mappingFromResponse
        // builds a fresh snapshot.
        stateChangeChecker = BeanListStateChangedChecker.getNull();
    }
}
