/*
 * Builds a bordered panel whose tab pane holds eight sub-panels, one per tab, and maps a
 * SinrKibuReqResBean into and out of them. mappingFromResponse keeps the response's student ID and
 * SSinki list, clears every component under the tab pane and shows or hides the not-entered label.
 * mappingToRequest then uses that ID and list to build a new SSinki with the next detail number
 * and the system date. It puts that SSinki on the request bean and lets the components fill it.
 * mappingFromResponse must run first, since mappingToRequest reads the state it leaves behind.
 * Each sub-panel is created once, lazily, by its getter and reused after that.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.ui.swing;

import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.SSinkiPK;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuReqResBean;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * ［機能概要］ SinrKibuLatestSinroKibouInfoPanel.<br>
 * ［概要説明］  進路希望詳細情報のパネル.<br>
 */
public class SinrKibuLatestSinroKibouInfoPanel extends CPanel implements StateClearable,
        ResponseMapper, RequestMapper {

    private static final long serialVersionUID = -4000507058124864532L;

    /** 進路希望詳細項番の初期値. **/
    private static final int SKBSEQNO = 1;

    /** 詳細情報のタブパネル. **/
    private CTabbedPane bodyInnerTabbedPane;

    /** 進路希望情報のパネル. **/
    private SinrKibuSinroKibouInfoPanel sinrKibuSinroKibouInfoPanel;

    /** 学籍情報のパネル. **/
    private SinrKibuGakseInfoPanel sinrKibuGakseInfoPanel;

    /** 求職希望情報のパネル. **/
    private SinrKibuKyusyoKibouInfoPanel sinrKibuKyusyoKibouInfoPanel;

    /** 資格取得の実績のパネル. */
    private SinrKibuAcquiredQualificationPanel sinrKibuAcquiredQualificationPanel;

    /** 取得を目指す免許資格のパネル. */
    private SinrKibuAcquisitionHopeQualificationPanel sinrKibuAcquisitionHopeQualificationPanel;

    /** オンデマンド情報のスクロールペイン. **/
    private CScrollPane ondemInfoScrollPane;

    /** オンデマンド情報のパネル. **/
    private SinrKibuOndemInfoPanel sinrKibuOndemInfoPanel;

    /** 特記備考のパネル. */
    private TokkiBikouPanel<SSinki> tokkiBikouPanel;

    /** 表示用の進路希望情報リスト. **/
    private List<SSinki> sinroKyusyoList = new ArrayList<SSinki>();

    /** 進路希望情報の学生ID. **/
    private Integer gakseId;

    /** 企業情報のパネル */
    private SinrKibuKigyoInfoPanel sinrKibuKigyoInfoPanel;

    /**
     * コンストラクタ.
     */
    public SinrKibuLatestSinroKibouInfoPanel() {
        super();
        initialize();
    }

    /**
     * 画面の設定を行う.
     */
    protected void initialize() {
        setBevelBorder(true);
        setPreferredSize(new Dimension(1, 1));
        // The tab pane is this panel's only child, and building it creates every sub-panel through
        // the lazy getters, so later getter calls return these same instances.
        add(getBodyInnerTabbedPane(), null);
    }

    /**
     * 詳細情報のタブパネルを取得する.
     * 
     * @return 詳細情報のタブパネル
     */
    protected CTabbedPane getBodyInnerTabbedPane() {
        // Built only on the first call; the order of the addTab calls below fixes the tab order,
        // and the title strings are passed as they stand.
        if (bodyInnerTabbedPane == null) {
            bodyInnerTabbedPane = new CTabbedPane();
            bodyInnerTabbedPane.setSize(new Dimension(930, 190));
            bodyInnerTabbedPane.addTab("sinrkibu.dialog.tabtitle.sinkiinfo",
                    getSinrKibuSinroKibouInfoPanel());

            bodyInnerTabbedPane.addTab("sinrkibu.dialog.tabtitle.gakseinfo",
                    getSinrKibuGakseInfoPanel());

            bodyInnerTabbedPane.addTab("sinrkibu.dialog.tabtitle.kigyoinfo",
            		 getSinrKibuKigyoInfoPanel());

            bodyInnerTabbedPane.addTab("sinrkibu.dialog.tabtitle.kbosyinfo",
                    getSinrKibuKyusyoKibouInfoPanel());
            bodyInnerTabbedPane.addTab("sinrkibu.dialog.tabtitle.acquiredQ",
                    getSinrKibuAcquiredQualificationPanel());
            bodyInnerTabbedPane
                    .addTab("sinrkibu.dialog.tabtitle.acquisitionQ",
                            getSinrKibuAcquisitionHopeQualificationPanel());
            // The on-demand panel is added through its scroll pane, not directly, and that scroll
            // pane always shows a vertical scroll bar.
            bodyInnerTabbedPane.addTab("sinrkibu.dialog.tabtitle.ondeminfo",
                    getOndemInfoScrollPane());
            bodyInnerTabbedPane.addTab("sinrkibu.dialog.tabtitle.tokkibikou",
                    getTokkiBikouPanel());
        }
        return bodyInnerTabbedPane;
    }

    /**
     * 進路希望情報のパネルを取得する.
     * 
     * @return 進路希望情報のパネル.
     */
    protected SinrKibuSinroKibouInfoPanel getSinrKibuSinroKibouInfoPanel() {
        if (sinrKibuSinroKibouInfoPanel == null) {
            sinrKibuSinroKibouInfoPanel = new SinrKibuSinroKibouInfoPanel();
        }
        return sinrKibuSinroKibouInfoPanel;
    }

    /**
     * 学生情報のパネルを取得する.
     * 
     * @return 学生情報のパネル.
     */
    protected SinrKibuGakseInfoPanel getSinrKibuGakseInfoPanel() {
        if (sinrKibuGakseInfoPanel == null) {
            sinrKibuGakseInfoPanel = new SinrKibuGakseInfoPanel();
        }
        return sinrKibuGakseInfoPanel;
    }

    /**
     * 企業情報のパネルを取得する.
     * 
     * @return 企業情報のパネル.
     */
    protected CPanel getSinrKibuKigyoInfoPanel() {
    	if (sinrKibuKigyoInfoPanel == null) {
    		sinrKibuKigyoInfoPanel = new SinrKibuKigyoInfoPanel();
    	}
    	return sinrKibuKigyoInfoPanel;
    }

    /**
     * 求職希望情報のパネルを取得する.
     * 
     * @return 求職希望情報のパネル.
     */
    protected CPanel getSinrKibuKyusyoKibouInfoPanel() {
        if (sinrKibuKyusyoKibouInfoPanel == null) {
            sinrKibuKyusyoKibouInfoPanel = new SinrKibuKyusyoKibouInfoPanel();
        }
        return sinrKibuKyusyoKibouInfoPanel;
    }

    /**
     * 資格情報（取得の実績）パネルを取得する.
     * 
     * @return 資格情報パネル.
     */
    protected CPanel getSinrKibuAcquiredQualificationPanel() {
        if (sinrKibuAcquiredQualificationPanel == null) {
            sinrKibuAcquiredQualificationPanel = new SinrKibuAcquiredQualificationPanel();
        }
        return sinrKibuAcquiredQualificationPanel;
    }

    /**
     * 資格情報（取得を目指す免許資格）パネルを取得する.
     * 
     * @return 資格情報パネル.
     */
    protected SinrKibuAcquisitionHopeQualificationPanel getSinrKibuAcquisitionHopeQualificationPanel() {
        if (sinrKibuAcquisitionHopeQualificationPanel == null) {
            sinrKibuAcquisitionHopeQualificationPanel = new SinrKibuAcquisitionHopeQualificationPanel();
        }
        return sinrKibuAcquisitionHopeQualificationPanel;
    }

    /**
     * オンデマンド情報のスクロールペインを取得する.
     * 
     * @return オンデマンド情報のスクロールペイン.
     */
    protected CScrollPane getOndemInfoScrollPane() {
        if (ondemInfoScrollPane == null) {
            ondemInfoScrollPane = new CScrollPane();
            ondemInfoScrollPane
                    .setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // The viewport holds the lazily built on-demand panel, so this getter and
            // getSinrKibuOndemInfoPanel share one instance.
            ondemInfoScrollPane.setViewportView(getSinrKibuOndemInfoPanel());
        }
        return ondemInfoScrollPane;
    }

    /**
     * オンデマンド情報のパネルを取得する.
     * 
     * @return オンデマンド情報のパネル.
     */
    protected SinrKibuOndemInfoPanel getSinrKibuOndemInfoPanel() {
        if (sinrKibuOndemInfoPanel == null) {
            sinrKibuOndemInfoPanel = new SinrKibuOndemInfoPanel();
        }
        return sinrKibuOndemInfoPanel;
    }

    /**
     * 特記備考パネルを取得する.
     * 
     * @return　特記備考パネル.
     */
    protected TokkiBikouPanel<SSinki> getTokkiBikouPanel() {
        if (tokkiBikouPanel == null) {
            // Typed to SSinki; both text areas read from and write back to the entity's remark and
            // kyremark properties, so remarks round-trip on the same two fields.
            tokkiBikouPanel = new TokkiBikouPanel<SSinki>(SSinki.class);
            tokkiBikouPanel.setRemarkTextAreaMappingPropertyName("");
            tokkiBikouPanel.setKyremarkTextAreaMappingPropertyName("");
            tokkiBikouPanel.setRemarkTextAreaMappingFromPropertyName("remark");
            tokkiBikouPanel.setKyremarkTextAreaMappingFromPropertyName("kyremark");
            tokkiBikouPanel.setRemarkTextAreaMappingToPropertyName("remark");
            tokkiBikouPanel.setKyremarkTextAreaMappingToPropertyName("kyremark");
        }
        return tokkiBikouPanel;
    }

    /**
     * 引数のレスポンスをFrameにマッピングする.【最新進路希望情報タブ用】<br>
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
        // A null response fails here, and a non-null one must be a SinrKibuReqResBean or the casts
        // below throw ClassCastException. The student ID and list stored next are what
        // mappingToRequest later reads. The not-entered label is shown only when the response
        // carries no SSinki.
        Assert.notNull(response, "responseにnullは指定することはできません。");

        // 学生IDを取得→保持
        gakseId = ((SinrKibuReqResBean)response).getGakseId();

        // 進路希望情報リストを取得
        setSinroKyusyoList((((SinrKibuReqResBean)response).getSinkiList()));

        // 画面状態のクリア
        // 「詳細情報」タブ上の全コンポーネントのデータを初期化する。
        SwingUtil.clearState(getBodyInnerTabbedPane());

        // 進路希望情報未入力ラベルの設定
        if (((SinrKibuReqResBean)response).getSinki() == null) {
            // 取得した項目が存在しないならば、「進路希望情報未入力」ラベルを表示する
            getSinrKibuSinroKibouInfoPanel().setVisibleUnInputMsgLabel(true);
        } else {
            // 取得した項目が存在するならば、「進路希望情報未入力」ラベルを表示しない
            getSinrKibuSinroKibouInfoPanel().setVisibleUnInputMsgLabel(false);
        }

        // Runs whatever the response holds, so input on the wish panel is re-enabled on every
        // mapping.
        getSinrKibuSinroKibouInfoPanel().setDisableflg(false); //入力不可を解除

        // The response is only read here and is returned as given.
        return response;
    }

    /**
     * 引数のリクエストにFrameの画面情報をマッピングする.【最新進路希望情報タブ用】<br>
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
        // Relies on gakseId and the list left by the last mappingFromResponse. Before any such
        // call, gakseId is null and the list is the empty one created with the field, so the
        // detail number becomes 1.
        Assert.notNull(request, "requestにnullは指定することはできません。");

        // リクエスト情報にマッピングする。
        // リクエスト情報の作成
        SSinki sinki = new SSinki();
        // The key pairs gakseId with a detail number one past the largest skbseqno in the held
        // list.
        SSinkiPK pk = new SSinkiPK();

        // 学生IDの設定
        pk.setGakseId(gakseId);
        // Example: an empty list gives 1; skbseqno values 1, 3 and 2 sort to 3, 2, 1, so the new
        // number is 3 + 1 = 4.
        if(getSinroKyusyoList().size()==0)
        {
            //リストの要素がなければ、1をセット
        	pk.setSkbseqno(SKBSEQNO);
        }
        else
        {
            //リストの要素の中で最大の詳細項番に+1してセット
            ComparatorChain createDatecomparchain = new ComparatorChain();
            // The true flag reverses the BeanComparator's ascending order on the nested
            // comp_id.skbseqno property, putting the largest number first. The sort reorders the
            // held list in place, and that is the same list object taken from the response.
            createDatecomparchain.addComparator(new BeanComparator("comp_id.skbseqno"), true);      //true→降順

            //ソートをする
            Collections.sort(getSinroKyusyoList(), createDatecomparchain);
            //詳細項番リストの中で最も大きい値に+1する
            pk.setSkbseqno(getSinroKyusyoList().get(0).getComp_id().getSkbseqno() + 1);
        }

        // The key must be on the entity before component mapping:
        // SinrKibuOndemInfoPanel.mappingToRequest, when given an SSinki, copies its gakseId and
        // skbseqno into each on-demand row key.
        sinki.setComp_id(pk);

        //システム日付を設定する
        sinki.setEntrydy(DateUtil.getNowSystemDate());

        ((SinrKibuReqResBean)request).setSinki(sinki);

        // コンポーネントのデータをDTOに設定する
        SwingUtil.mappingComponentsToRequest(sinki, this.getComponents());

        // The components are given the SSinki, not the request bean, and the bean already holds
        // that SSinki, so whatever they set ends up in the request.
        return request;
    }

    /**
     * Returns the held list itself, so the sort in mappingToRequest also changes what callers of
     * this getter see.
     */
    public List<SSinki> getSinroKyusyoList() {
        return sinroKyusyoList;
    }

    /**
     * Stores the given list by reference, without copying it.
     */
    public void setSinroKyusyoList(List<SSinki> sinroKyusyoList) {
        this.sinroKyusyoList = sinroKyusyoList;
    }
}
