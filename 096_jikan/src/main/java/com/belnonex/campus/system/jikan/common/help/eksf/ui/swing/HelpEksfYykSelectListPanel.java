/*
 * Builds the list of picked booking entries in the help dialog: a delete button, the date, a
 * time-and-period label, campus, building, facility name, the two capacities, and a mark when the
 * facility text is non-empty. Deleting a row goes through the inherited
 * yoyakuSinseListTableRowDelete. setDelList forwards the removed response to the enclosing
 * HelpEksfResultPanel, which keeps the list used when saving.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.NumberFormatPropertyOperator;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.YoyakuTaisyoKohoListPanel;

/**
 * システム予約−予約対象状況で利用するヘルプ対象情報リストのパネルです。
 */
public class HelpEksfYykSelectListPanel extends YoyakuTaisyoKohoListPanel {
    
    private static final long serialVersionUID = -8234513263897107493L;
    /**
     * 予約対象リストのカラムサイズ
     */
    private final int[] columnSize = {35, 150, 150, 150, 190, 250, 40, 40, 40};
    /**
     * コンストラクタ。
     */
    public HelpEksfYykSelectListPanel() {
        super();
        initialize();
        getYoyakuSinseListTable().setColumnWidth(columnSize);
    }

    /**
     * 要素を予約対象リストテーブルに追加します。
     */
    @Override
    protected void addColumnListTable() {
        CListTable<YoyakuInfoResponse> tbl = getYoyakuSinseListTable();
        // 削除ボタンを追加
        tbl.addDeleteButton("yoyakuTaisyo.koho.list.label.delete", "delete", 
                new CListSelectedListener[]{
                new CListSelectedListener() {
                    public void selected(CListSelectedEvent e) {
                        // Row removal is left to the inherited handler, which receives the
                        // selection event.
                        yoyakuSinseListTableRowDelete(e);
                    }   
                    }});
        
        tbl.addItem("yoyakuJikantai.dialog.label.date",
                new DefaultPropertyOperator<YoyakuInfoResponse>() {
                    @Override
                    public String getProperty(YoyakuInfoResponse res) {
                        // The booking date from the timetable key, formatted by DateUtil.
                        return DateUtil.convertDateToString(res.getkStyymviw().getComp_id().getSstyykdy());
                    }
                });
        tbl.addItem("yoyakuJikantai.dialog.label.jikantai",
                new DefaultPropertyOperator<YoyakuInfoResponse>() {
                    @Override
                    public String getProperty(YoyakuInfoResponse res) {
                        return getJikantaiString(res);
                    }
                });
        // Code columns show names looked up by code kind from the named property.
        tbl.addCodeItem("yoyakuTaisyo.jokyo.table.left.campuscd", "kSiset.campuscd", KubunCommon.CODE_CAMPUS);
        tbl.addCodeItem("yoyakuTaisyo.jokyo.table.left.tateyacd", "kSiset.tateyacd", KubunCommon.CODE_TATEYA);
        tbl.addItem("yoyakuTaisyo.jokyo.table.left.sstnamR", "kSiset.sstnamR");
        tbl.addItem("yoyakuTaisyo.jokyo.table.left.label.syuyoJy", 
                    new NumberFormatPropertyOperator("kSiset.syuyoJy"),
                    4);
        tbl.addItem("yoyakuTaisyo.jokyo.table.left.label.syuyoSk", 
                    new NumberFormatPropertyOperator("kSiset.syuyoSk"),
                    4);
        tbl.addItem("HelpEksf.jokyo.table.left.label.kosyotxtMark", 
            new DefaultPropertyOperator<YoyakuInfoResponse>() {
                @Override
                public String getProperty(YoyakuInfoResponse res) {
                    if (StringUtil.notEmpty(res.getkSiset().getKosyotxt())) {
                        return MessageManager.getMessage("HelpEksf.table.data.kosyotxtMark");
                    }
                    return null;
                }
                
            }, 0);
    }
    /**
     * 削除行のリストを事前に作成しておきます。（保存時にコントローラから利用します）
     * @param res HELPEKSFの検索結果
     */
    @Override
    protected void setDelList(YoyakuInfoResponse res) {
        // Requires an enclosing HelpEksfResultPanel; the removed response is recorded there, not
        // in this panel.
        HelpEksfResultPanel wkParentPanel = (HelpEksfResultPanel) SwingUtil.getParent(HelpEksfResultPanel.class, this);
            
        wkParentPanel.setDelList(res);
    }
    /**
     * 時限の文字列をつくります。
     * @param data YoyakuInfoResponse
     * @return 時限
     */
    private String getJikantaiString(YoyakuInfoResponse data) {
        // Start and end times need at least four characters: the first two and the next two are
        // passed as separate arguments, so "0930" gives "09" and "30". A shorter value throws
        // StringIndexOutOfBoundsException.
        String sTime = data.getkStyymviw().getComp_id().getStime();
        String eTime = data.getkStyymviw().getComp_id().getEtime();
        // A null period code becomes an empty string before the lookup; the returned Code is then
        // used directly.
        Code jigenCd = CodeUtil.getCode(KubunJikan.CODE_SISETU_JIGEN,
                StringUtil.nullToEmpty(data.getkStyykviw().getJigencd()));
                
        // The format message receives five arguments in order: start hour part, start minute part,
        // end hour part, end minute part, and the period name, with a null name turned into an
        // empty string.
        String timeStr =  MessageManager.getMessage("HelpEksf.table.column.timejigenformatstring",
       		sTime.substring(0, 2),
       		sTime.substring(2, 4),
       		eTime.substring(0, 2),
       		eTime.substring(2, 4),
       		StringUtil.nullToEmpty(jigenCd.getCodnamC()));
        return timeStr;
    }

}
